/*
 * The constructor takes four coordinates but keeps none, so every instance holds no state.
 */
package app.liveness;

//浮点数矩形：构造时传入四个浮点坐标，但不保存
public class FloatRect {
    public FloatRect(float left, float top, float right, float bottom) {
    }
}
