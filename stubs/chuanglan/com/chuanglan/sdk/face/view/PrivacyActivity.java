/*
 * Stand-in for the Chuanglan face-verify SDK's privacy-text page (com.chuanglan.sdk.face.view.PrivacyActivity),
 * which GuidanceActivity opens from its privacy line: a page with the privacy title that the back
 * key closes. The SDK's own text is not here.
 */
package com.chuanglan.sdk.face.view;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.chuanglan.sdk.face.R;

public class PrivacyActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(R.string.face_verify_privacy_title);
        setContentView(text);
    }
}
