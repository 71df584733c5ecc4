/*
 * Detection settings with their defaults, on top of DetectBaseConfig.
 */
package app.liveness;

public class DetectConfig2 extends DetectBaseConfig {

    // 活体检测类型
    public com.megvii.lv5.LivenessType liveType = com.megvii.lv5.LivenessType.Meglive;
    public int detectMode = 1;
    public String licence;
    public ActionConfig cameraConfig = null;
    public boolean saveVideo = false;
    public boolean showTips = false;

    /**
     * With no camera config set, each call returns a new default ActionConfig, so changes made to
     * it are not kept.
     */
    public ActionConfig getCameraConfig() {
        return cameraConfig != null ? cameraConfig : new ActionConfig();
    }
}
