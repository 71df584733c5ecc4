package wang.relish.widget.vehicleedittext;

import android.widget.EditText;

/**
 * Stands in for the vehicle-edittext library's VehicleKeyboardHelper (not served by the
 * registries): gives a plain EditText the car-number keyboard.
 */
public final class VehicleKeyboardHelper {
    private VehicleKeyboardHelper() {
    }

    public static void bind(EditText editText) {
        KeyboardAttacher.attach(editText, new CarNumberKeyboardView(editText.getContext()));
    }
}
