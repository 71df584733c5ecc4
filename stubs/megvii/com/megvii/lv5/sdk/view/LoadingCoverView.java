/*
 * Stand-in for the Megvii liveness SDK's progress cover (com.megvii.lv5.sdk.view.LoadingCoverView):
 * a ring that ProgressAnimationListener fills by progress (0..1, status PROGRESSING) and that
 * LoadingEndListener marks END, when it is drawn full.
 */
package com.megvii.lv5.sdk.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class LoadingCoverView extends View {
    public enum Status {
        PROGRESSING,
        END
    }

    public float progress;
    public Status status = Status.PROGRESSING;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public LoadingCoverView(Context context) {
        this(context, null);
    }

    public LoadingCoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8f);
        paint.setColor(Color.parseColor("#2B5DF5"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = paint.getStrokeWidth();
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        float sweep = status == Status.END ? 360f : 360f * Math.max(0f, Math.min(1f, progress));
        canvas.drawArc(bounds, -90f, sweep, false, paint);
    }
}
