/*
 * Stand-in for the Megvii liveness SDK's parser cursor (app.liveness.ParserCursor): the position
 * HeaderElementParser reads from and the bound it stops at.
 */
package app.liveness;

public class ParserCursor {
    public int pos;
    public final int upperBound;

    public ParserCursor(int pos, int upperBound) {
        this.pos = pos;
        this.upperBound = upperBound;
    }

    public void updatePos(int pos) {
        if (pos < 0 || pos > upperBound) throw new IndexOutOfBoundsException("pos " + pos + " out of 0.." + upperBound);
        this.pos = pos;
    }
}
