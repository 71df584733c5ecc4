/*
 * Shows a consent screen before face verification. The start button proceeds only when the privacy
 * checkbox is ticked, and the choice is saved under "cl_face_a5" either way. A press while
 * unticked reveals a tip and animates the privacy area. The back arrow, the hardware back key and
 * any setup failure in onCreate all report a back action to VerifyModel and close the task. A
 * static WeakReference exposes the live instance.
 */
package com.chuanglan.sdk.face.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chuanglan.sdk.face.FaceVerifyApplication;
import com.chuanglan.sdk.face.R;
import com.chuanglan.sdk.face.model.VerifyModel;
import com.chuanglan.sdk.face.tools.LogTool;
import com.chuanglan.sdk.face.tools.SpTool;

import java.lang.ref.WeakReference;

public class GuidanceActivity extends Activity {

    /**
     * This is set in initView, so it stays null if setContentView throws. Because the reference is
     * weak, it does not keep a finished activity in memory.
     */
    public static WeakReference<GuidanceActivity> weakReference;
    private RelativeLayout mBackRootLayout;
    private Button mStartBtn;
    private RelativeLayout mPrivacyText;
    private CheckBox mCheckBox;
    private RelativeLayout mCheckboxRootLayout;
    private RelativeLayout mPrivacyRootLayout;
    private TextView mTipText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An exception while inflating the layout or binding views closes the screen through
        // back(), so VerifyModel still receives the back action.
        try {
            LogTool.d("EXCEPTION_SDK_LOGTAG<-->", "GuidanceActivity onCreate-->");
            setContentView(R.layout.face_verify_fuidance_activity);
            initView();
            setListener();
        } catch (Exception e) {
            back();
            e.printStackTrace();
            LogTool.d("EXCEPTION_SDK_LOGTAG<-->", "GuidanceActivityonCreate Exception-->", e);
        }
    }

    private void back() {
        // VerifyModel is notified first, and the activity is closed afterwards.
        VerifyModel.getInstance().faceVerifyBackAction();
        finishtask();
    }

    private void finishtask() {
        try {
            // finishAndRemoveTask exists from API 21; older versions fall back to finish().
            if (Build.VERSION.SDK_INT >= 21) {
                finishAndRemoveTask();
            } else {
                finish();
            }
        } catch (Exception e) {
            LogTool.d("EXCEPTION_SDK_LOGTAG<-->", "GuidanceActivity finishtask Exception-->", e);

            e.printStackTrace();
        }

    }

    private void initView() {
        mBackRootLayout = (RelativeLayout) findViewById(R.id.face_verify_titlebar_back_root);
        mStartBtn = (Button) findViewById(R.id.face_verify_start);
        mPrivacyText = (RelativeLayout) findViewById(R.id.face_verify_privacy_text_rootlayout);
        mCheckboxRootLayout = (RelativeLayout) findViewById(R.id.face_verify_privacy_checkbox_rootlayout);
        mCheckBox = (CheckBox) findViewById(R.id.face_verify_privacy_checkbox);
        mPrivacyRootLayout = (RelativeLayout) findViewById(R.id.face_verify_privacy_rootlayout);
        mTipText = (TextView) findViewById(R.id.face_verify_privacy_tip);
        weakReference = new WeakReference<>(this);
    }

    private void setListener() {
        mBackRootLayout.setOnClickListener(view -> {
            back();
        });

        mStartBtn.setOnClickListener(view -> {
            // The flag is written on every press, so an unticked press overwrites an earlier true
            // with false.
            if (mCheckBox.isChecked()) {
                SpTool.putBoolean(FaceVerifyApplication.getContext(), "cl_face_a5", true);
                // This activity is not finished here. VerifyModel decides what happens next.
                VerifyModel.getInstance().faceVerifyStartAction();
            } else {
                SpTool.putBoolean(FaceVerifyApplication.getContext(), "cl_face_a5", false);
                mTipText.setVisibility(View.VISIBLE);
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.face_verify_transla_checkbox);
                mPrivacyRootLayout.startAnimation(animation);
            }
        });


        mCheckboxRootLayout.setOnClickListener(view -> {
            // Taps anywhere on the row are forwarded to the checkbox, which toggles it and fires
            // the checked-change listener below.
            mCheckBox.performClick();
        });

        mPrivacyText.setOnClickListener(view -> {
            startActivity(new Intent(GuidanceActivity.this, PrivacyActivity.class));
        });

        mCheckBox.setOnCheckedChangeListener((CompoundButton compoundButton, boolean b) -> {
            // Ticking only hides the tip. Unticking does not show it again; only the next unticked
            // start press does.
            if (b) {
                mTipText.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 means only the initial press is handled, so holding the key does not
        // call back() repeatedly.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            back();
        }
        // super is still called, so the default back-key handling also runs after back().
        return super.onKeyDown(keyCode, event);
    }
}
