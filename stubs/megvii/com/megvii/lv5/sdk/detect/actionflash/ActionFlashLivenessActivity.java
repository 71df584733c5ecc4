/*
 * Stand-in for the Megvii liveness SDK's action-and-flash liveness screen
 * (com.megvii.lv5.sdk.detect.actionflash.ActionFlashLivenessActivity): the title view and its
 * measured height that TitleMeasurer sets. The detection itself needs the native engine and a
 * camera, which this host has not, so the screen shows just its title.
 */
package com.megvii.lv5.sdk.detect.actionflash;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class ActionFlashLivenessActivity extends Activity {
    public TextView titleView;
    public int titleHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView = new TextView(this);
        setContentView(titleView);
    }
}
