/*
 * Turns key codes from a KeyboardView into edits on one EditText: delete, caret moves, confirm and
 * character insertion. onKey first offers each code to interceptKey, which a subclass may override
 * to consume it, and passes KEYCODE_CANCEL to the abstract onConfirm. The other listener callbacks
 * do nothing.
 */
package wang.relish.widget.vehicleedittext;

import android.annotation.SuppressLint;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.widget.EditText;

abstract
class EditTextKeyHandler implements KeyboardView.OnKeyboardActionListener {
    private final EditText editText;

    EditTextKeyHandler(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        // A true result from an override skips all the default handling below.
        if (interceptKey(primaryCode, keyCodes)) {
            return;
        }
        if (null == editText) {
            return;
        }

        if (primaryCode == Keyboard.KEYCODE_DELETE) {    // 回退
            // Bounds are clamped to 0 because the selection getters return -1 when there is no
            // selection. With selection 2..5 that range is deleted; with the caret at 3, only
            // index 2 is deleted.
            int start = Math.max(editText.getSelectionStart(), 0);
            int end = Math.max(editText.getSelectionEnd(), 0);
            if (start != end) {
                editText.getText().delete(start, end);
            } else if (start > 0) {
                editText.getText().delete(start - 1, end);
            }
        } else if (primaryCode == Keyboard.KEYCODE_CANCEL) {
            onConfirm();
        } else if (primaryCode == 1) {         // 左移动
            int selectionStart = editText.getSelectionStart();
            if (selectionStart > 0) {
                editText.setSelection(selectionStart - 1);
            }
        } else if (primaryCode == 2) {     // 右移动
            int selectionStart = editText.getSelectionStart();
            if (selectionStart < editText.length()) {
                editText.setSelection(selectionStart + 1);
            }
        } else {            // 输入键盘值
            // The code is inserted as one char, and min and max order a backward selection:
            // selecting from 3 back to 1 and pressing code 65 replaces indices 1..3 with "A".
            String code = Character.toString((char) primaryCode);
            int start = Math.max(editText.getSelectionStart(), 0);
            int end = Math.max(editText.getSelectionEnd(), 0);
            int offset = Math.min(start, end);
            editText.getText().replace(offset, Math.max(start, end), code, 0, code.length());
        }
    }


    @SuppressLint("SetTextI18n")
    public boolean interceptKey(int primaryCode, int[] keyCodes) {
        return false;
    }

    @Override
    public void onPress(int primaryCode) {
        // empty
    }

    @Override
    public void onRelease(int primaryCode) {
        // empty
    }

    @Override
    public void onText(CharSequence charSequence) {
        // empty
    }

    @Override
    public void swipeLeft() {
        // empty
    }

    @Override
    public void swipeRight() {
        // empty
    }

    @Override
    public void swipeDown() {
        // empty
    }

    @Override
    public void swipeUp() {
        // empty
    }

    public abstract void onConfirm();
}
