/*
 * Keyboard view for entering car plates that holds two layouts loaded from XML, a province layout
 * shown first and a letter layout, and paints every key itself. Each constructor runs
 * initKeyboards, which loads both layouts, turns off the key preview popup and captures the
 * display metrics that onDraw uses to convert its dp and sp sizes. showLetterKeyboard and
 * showProvinceKeyboard swap the active layout. onDraw then paints a background, a drawable for
 * each key, the labels and the icons over the default rendering.
 */
package wang.relish.widget.vehicleedittext;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.zendelia.tech.onlineloan.R;

import java.util.Arrays;
import java.util.List;

/**
 * 输入车牌号码的键盘视图。<br>
 * 由{@link Keyboard}和{@link KeyboardView}结合
 *
 */
class CarNumberKeyboardView extends KeyboardView {
    /**
     * Built once in initKeyboards; the show methods compare the active keyboard to these by
     * reference to skip redundant setKeyboard calls.
     */
    private Keyboard provinceKeyboard;
    private Keyboard letterKeyboard;
    /**
     * Created lazily on the first draw and reused; its colour and text size are reset for each
     * key.
     */
    private Paint paint;

    /**
     * This is taken from the window when the context is an Activity and from the context's resources otherwise.
     */
    private DisplayMetrics dm;

    public CarNumberKeyboardView(Context context) {
        super(context, null);
        initKeyboards(context);
    }

    /**
     * Every constructor calls this right after super, so dm and both layouts exist before the
     * first draw.
     */
    private void initKeyboards(Context context) {
        provinceKeyboard = new Keyboard(context, R.xml.keyboard_car_number_provinces);
        letterKeyboard = new Keyboard(context, R.xml.keyboard_car_number_letters);
        setKeyboard(provinceKeyboard);
        setPreviewEnabled(false);
        if (context instanceof Activity) {
            WindowManager wm = ((Activity) context).getWindowManager();
            dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
        } else {
            dm = context.getResources().getDisplayMetrics();
        }
    }

    public CarNumberKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initKeyboards(context);
    }

    public CarNumberKeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initKeyboards(context);
    }

    public static CarNumberKeyboardView create(Context context) {
        return new CarNumberKeyboardView(context);
    }

    /**
     * Returns early when the letter layout is already active.
     */
    void showLetterKeyboard() {
        if (getKeyboard() == letterKeyboard) {
            return;
        }
        setKeyboard(letterKeyboard);
    }

    void showProvinceKeyboard() {
        if (getKeyboard() == provinceKeyboard) {
            return;
        }
        setKeyboard(provinceKeyboard);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The default rendering is drawn first, and the background rectangle below then paints
        // over it.
        super.onDraw(canvas);
        if (null == paint) {
            paint = new Paint();
        }
        Keyboard keyboard = getKeyboard();
        if (null == keyboard) {
            return;
        }
        Rect rect = new Rect();
        getDrawingRect(rect);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.keyboard_bg_color));//设置颜色
        canvas.drawRect(rect, paint);//绘制
        List<Keyboard.Key> keys = keyboard.getKeys();

        if (keys != null && keys.size() > 0) {
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setAntiAlias(true);
            paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL));

            // Key gaps are 2.82dp horizontal and 5.65dp vertical; at density 3.0 these are 8.46px
            // and 16.95px, truncated to 8 and 16 when used as insets.
            float space = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.82f, dm);
            float space1 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5.65f, dm);
            float txtSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, dm);
            for (Keyboard.Key key : keys) {
                boolean isDone = "完成".equals(key.label);
                Drawable drawable;
                // Keys whose first code is in this list get the gray background; all others get
                // the white one.
                if (Arrays.asList(new Integer[]{Keyboard.KEYCODE_CANCEL, 64578, 964636, Keyboard.KEYCODE_DELETE}).contains(key.codes[0])) {
                    drawable = ContextCompat.getDrawable(getContext(), R.drawable.btn_gray);
                } else {
                    drawable = ContextCompat.getDrawable(getContext(), R.drawable.btn_white);
                }
                // The background is inset by the gaps: at density 3.0, a key at (0,0) sized
                // 100x150 gives the rectangle (8,16,92,134).
                Rect rect1 = new Rect(key.x + (int) space, key.y + (int) space1, key.x + key.width - (int) space, key.y + key.height - (int) space1);
                drawable.setBounds(rect1);
                if (!isDone) {
                    drawable.draw(canvas);
                } else {
                    // The 完成 key gets no background, and its x is set to 110 horizontal gaps
                    // (930px at density 3.0); this writes into the Key object, and the label below
                    // is centred on the moved x.
                    key.x = (int) (110 * space);
                }

                int color;
                if (key.label != null) {//绘制文字
                    // Sizes scale the 10sp base: 1.6x for 完成, 1.51x for the two listed codes,
                    // 2.02x otherwise; at scaledDensity 3.0 that gives 48, 45.3 and 60.6px.
                    if (isDone) {
                        paint.setTextSize(txtSize * 1.6f);
                    } else if (Arrays.asList(new Integer[]{64578, 964636}).contains(key.codes[0])) {
                        paint.setTextSize(txtSize * 1.51f);
                    } else {
                        paint.setTextSize(txtSize * 2.02f);
                    }
                    if (isDone) {
                        color = getContext().getResources().getColor(R.color.color_007bff);
                    } else if (key.codes[0] == Keyboard.KEYCODE_DONE) {
                        color = getContext().getResources().getColor(R.color.black);
                    } else {
                        color = getContext().getResources().getColor(R.color.black);
                    }

                    paint.setColor(color);
                    Rect bounds = new Rect(key.x, key.y, key.x + key.width, key.y + key.height);
                    Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
                    // Centres the text vertically: with bounds 0..150, font top -40 and bottom 10,
                    // the baseline is (150 - 10 + 40) / 2 = 90.
                    int baseline = (bounds.bottom + bounds.top - fontMetrics.bottom - fontMetrics.top) / 2;
                    canvas.drawText(key.label.toString(), bounds.centerX(), baseline + ("完成".equals(key.label) ? (int) (1 * space) : 0), paint);
                }
                if (key.icon != null && !"完成".equals(key.label)) {
                    // Icons are inset from the background rectangle by 2.5 vertical gaps on each
                    // side, 42px at density 3.0.
                    int intrinsicWidth = (int) (2.5f * space1);
                    Rect rect2 = new Rect(rect1.left + intrinsicWidth, rect1.top + intrinsicWidth, rect1.right - intrinsicWidth, rect1.bottom - intrinsicWidth);
                    key.icon.setBounds(rect2);
                    key.icon.draw(canvas);
                }
            }
        }
    }

}
