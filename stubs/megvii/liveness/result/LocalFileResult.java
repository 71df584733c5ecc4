/*
 * Stand-in for the Megvii liveness SDK's local-file result (liveness.result.LocalFileResult): the paths
 * of the packed liveness file and of the screen-recording file that ConfigStore.toSdkResult fills
 * and the SDK callbacks (liveness/callback) hand to the host.
 */
package liveness.result;

public class LocalFileResult {
    private String filePath;
    private String screenFilePath;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getScreenFilePath() {
        return screenFilePath;
    }

    public void setScreenFilePath(String screenFilePath) {
        this.screenFilePath = screenFilePath;
    }
}
