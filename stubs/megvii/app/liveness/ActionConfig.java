/*
 * Stand-in for the Megvii liveness SDK's per-type session options (app.liveness.ActionConfig), with
 * the fields and setters the SDK code reads and writes: timeouts (s), action counts and sequences,
 * flash colour counts, the flash light switch.
 */
package app.liveness;

public class ActionConfig {
    public int livenessTimeout = 10;
    public Integer actionCount;
    public int[] actionSequence;
    public int flashTimeout = 120;
    public int flashColorCount = 4;
    public int initiativeTimeout = 10;
    public Integer initiativeActionCount;
    public int[] initiativeSequence;
    public int initiativeFlashTimeout = 120;
    public int initiativeColorCount = 4;
    public int distanceTimeout = 10;
    public int distanceFlashTimeout = 120;
    public int distanceColorCount = 4;
    public boolean flashLight;

    public void setActionCount(Integer actionCount) {
        this.actionCount = actionCount;
    }

    public void setInitiativeActionCount(Integer initiativeActionCount) {
        this.initiativeActionCount = initiativeActionCount;
    }
}
