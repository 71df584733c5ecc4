/*
 * Stand-in for Android-PickerView's com.bigkoo.pickerview.listener.CustomListener (the library is
 * not served here): gets the app's own header layout once it is inflated, to wire its buttons.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
