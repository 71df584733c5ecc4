/*
 * Mutable settings for model location, version and actions, with defaults of 2, 10, 0 and 5 for
 * the four int fields.
 */
package app.liveness;

import java.util.List;

//配置信息实体
public class DetectConfig extends DetectBaseConfig {
    public String modelDir;
    public String modelName;
    public String modelUrl;
    public String modelVersion;
    public List<String> actions;
    public int actionCount = 2;
    public int timeoutSeconds = 10;
    public int retryCount = 0;
    public int maxRetries = 5;
}
