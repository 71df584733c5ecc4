package wang.relish.widget.vehicleedittext;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

/**
 * Stands in for the vehicle-edittext library's KeyboardAttacher (not served by the registries):
 * shows a car-number keyboard at the bottom of the window while the edit text has focus, in place of
 * the system input method. The province keys come first; after the first character the letter keys.
 */
class KeyboardAttacher {
    /** Key code of the key that switches to the letter keys. */
    static final int KEYCODE_LETTERS = 964636;
    /** Key code of the key that switches back to the province keys. */
    static final int KEYCODE_PROVINCES = 64578;

    private KeyboardAttacher() {
    }

    static void attach(final EditText editText, final CarNumberKeyboardView keyboardView) {
        editText.setShowSoftInputOnFocus(false);
        final PopupWindow popup = new PopupWindow(keyboardView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        keyboardView.setOnKeyboardActionListener(new EditTextKeyHandler(editText) {
            @Override
            public boolean interceptKey(int primaryCode, int[] keyCodes) {
                if (primaryCode == KEYCODE_LETTERS) {
                    keyboardView.showLetterKeyboard();
                    return true;
                }
                if (primaryCode == KEYCODE_PROVINCES) {
                    keyboardView.showProvinceKeyboard();
                    return true;
                }
                return false;
            }

            @Override
            public void onKey(int primaryCode, int[] keyCodes) {
                super.onKey(primaryCode, keyCodes);
                if (primaryCode != KEYCODE_LETTERS && primaryCode != KEYCODE_PROVINCES) {
                    showKeysFor(editText, keyboardView);
                }
            }

            @Override
            public void onConfirm() {
                // Focus may move back to this field when it is the first focusable one, so the
                // keyboard is closed after the focus change.
                editText.clearFocus();
                popup.dismiss();
            }
        });
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    show(editText, keyboardView, popup);
                } else {
                    popup.dismiss();
                }
                if (editText instanceof VehicleEditText && ((VehicleEditText) editText).focusChangeListener != null) {
                    ((VehicleEditText) editText).focusChangeListener.onFocusChange(v, hasFocus);
                }
            }
        });
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editText.hasFocus()) {
                    show(editText, keyboardView, popup);
                }
            }
        });
    }

    private static void show(EditText editText, CarNumberKeyboardView keyboardView, PopupWindow popup) {
        showKeysFor(editText, keyboardView);
        Activity activity = activityOf(editText.getContext());
        if (popup.isShowing() || activity == null || activity.isFinishing()) {
            return;
        }
        popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /** The first character is a province; the rest are letters and digits. */
    private static void showKeysFor(EditText editText, CarNumberKeyboardView keyboardView) {
        if (editText.getSelectionStart() <= 0) {
            keyboardView.showProvinceKeyboard();
        } else {
            keyboardView.showLetterKeyboard();
        }
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
