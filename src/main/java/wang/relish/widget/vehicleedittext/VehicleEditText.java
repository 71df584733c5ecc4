/*
 * Edit text that, in each constructor, creates its own CarNumberKeyboardView and passes both to
 * KeyboardAttacher.attach. The three setters ending in 2 only store the given listeners in
 * package-visible fields; they do not register them on the view.
 */
package wang.relish.widget.vehicleedittext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

public class VehicleEditText extends androidx.appcompat.widget.AppCompatEditText {
    /**
     * These stay null until the matching setter below is called.
     */
    View.OnTouchListener touchListener;
    View.OnFocusChangeListener focusChangeListener;
    View.OnKeyListener keyEventListener;

    public VehicleEditText(Context context) {
        super(context);
        attachKeyboard();
    }

    public VehicleEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        attachKeyboard();
    }

    public VehicleEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        attachKeyboard();
    }

    private void attachKeyboard() {
        CarNumberKeyboardView carNumberKeyboardView = new CarNumberKeyboardView(getContext());
        KeyboardAttacher.attach(this, carNumberKeyboardView);
    }

    public void setOnFocusChangeListener2(OnFocusChangeListener onFocusChangeListener) {
        this.focusChangeListener = onFocusChangeListener;
    }

    public void setOnKeyListener2(OnKeyListener keyListener) {
        this.keyEventListener = keyListener;
    }

    public void setOnTouchListener2(OnTouchListener onTouchListener) {
        this.touchListener = onTouchListener;
    }
}
