/*
 * Serializable pair of a file path and a screen file path with plain getters and setters; both
 * start as null and are never checked.
 */
package app.liveness;

import java.io.Serializable;

//存储文件路径和截图文件路径
public class FilePaths implements Serializable {
    private String screenFilePath;
    private String filePath;

    public String getFilePath() {
        return this.filePath;
    }

    public String getScreenFilePath() {
        return this.screenFilePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setScreenFilePath(String screenFilePath) {
        this.screenFilePath = screenFilePath;
    }
}
