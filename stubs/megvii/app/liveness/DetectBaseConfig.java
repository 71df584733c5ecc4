/*
 * Stand-in for the Megvii liveness SDK's session options base (app.liveness.DetectBaseConfig), which
 * DetectConfig (legacy mode) and DetectConfig2 (new mode) extend, with the fields the SDK code
 * reads: token and language, layout and sound options, model and media paths, and which options
 * the host set (featureFlags).
 */
package app.liveness;

public class DetectBaseConfig {
    public String bizToken;
    public String language;
    public boolean landscape;
    public int verticalDetection = 2;
    public int suggestVolume;
    public boolean showLogo = true;
    public boolean noVoice;
    public boolean changeVoice;
    public int flashDuration;
    public String modelPath;
    public String mediaPath;
    public FeatureFlags featureFlags = new FeatureFlags();

    /** Which of the options above the host set, so only those are sent with the licence request. */
    public static class FeatureFlags {
        public boolean verticalShooting;
        public boolean changeVoice;
        public boolean voiceLowest;
        public boolean noVoice;
        public boolean showLogo;
    }
}
