/*
 * Stand-in for the Megvii liveness SDK's record file (liveness.RecordFile): one file of a session
 * (path, "image" or "video", the action it shows, whether it is encrypted), as the detector lists
 * them and LivenessResult carries them.
 */
package liveness;

public class RecordFile {
    public String path;
    public String type;
    public String action;
    public boolean encrypted;

    public RecordFile(String path, String type, String action, boolean encrypted) {
        this.path = path;
        this.type = type;
        this.action = action;
        this.encrypted = encrypted;
    }
}
