/*
 * Stand-in for Android-PickerView's com.bigkoo.pickerview.listener.OnTimeSelectChangeListener (the
 * library is not served here): hears each change of the date shown in the time picker.
 */
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
