/*
 * Abstract holder of three mode constants, 1 to 3, and two getters that return fixed build and
 * version strings.
 */
package app.liveness;

//探测器常量配置
public abstract class DetectorConstants {
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    public static final int MODE_THREE = 3;

    public String getBuildId() {
        return "aea37e8046484d755b443d17041be068dea5af15,892,20241023095903";
    }

    public String getVersionName() {
        return "MegLiveStill 5.7.18A";
    }
}
