/*
 * Rotates a view about the X or Y axis with android.graphics.Camera while moving it along Z,
 * giving a 3D flip. initialize() must run before applyTransformation() because it creates the
 * Camera. Each frame interpolates the angle, applies Camera depth and rotation, scales the
 * perspective terms by screen density, and then moves the rotation centre to (pivotX, pivotY).
 */
package app.liveness;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.ContextThemeWrapper;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class FlipAnimation extends Animation {
    public final float depth;
    public final float fromDegrees;
    public final boolean reverse;
    public final float pivotX;
    public final float pivotY;
    public final float toDegrees;

    public Camera camera;
    public final int axis;
    public float density = 1.0f;

    public FlipAnimation(ContextThemeWrapper fromContext, float fromDegrees, float toDegrees, float pivotX, float pivotY, float depth, boolean reverse, int axis) {
        this.fromDegrees = fromDegrees;
        this.toDegrees = toDegrees;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.depth = depth;
        this.reverse = reverse;
        this.axis = axis;
        // The density replaces the default 1.0 and divides the matrix's perspective row in
        // applyTransformation().
        this.density = fromContext.getResources().getDisplayMetrics().density;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        // Linear interpolation: from 0 to 180 degrees at time 0.5 gives 90.
        float degrees = fromDegrees + (toDegrees - fromDegrees) * interpolatedTime;
        float centerX = pivotX;
        float centerY = pivotY;
        Camera camera = this.camera;
        Matrix matrix = t.getMatrix();
        camera.save();
        // With reverse false, depth 300 at time 0.25 gives 225 and reaches 0 at the end; with
        // reverse true the same time gives 75 and reaches full depth at the end.
        float depthZ = reverse ? (depth * interpolatedTime) : (depth * (1.0f - interpolatedTime));
        camera.translate(0.0f, 0.0f, depthZ);
        // Axis 0 rotates about X; any other value rotates about Y.
        if (axis == 0) {
            camera.rotateX(degrees);
        } else {
            camera.rotateY(degrees);
        }
        camera.getMatrix(matrix);
        camera.restore();
        // scale the perspective terms by the screen density
        float[] mValues = new float[9];
        matrix.getValues(mValues);
        // The perspective entries shrink with density, e.g. 0.002 becomes 0.001 at density 2.
        mValues[6] = mValues[6] / density;
        mValues[7] = mValues[7] / density;
        matrix.setValues(mValues);
        // Translating by -centre before and +centre after makes the rotation happen around the
        // pivot instead of the view's origin.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        // The camera is created here, not in the constructor, so applyTransformation() would throw
        // NullPointerException if it ran before initialize().
        camera = new Camera();
    }
}
