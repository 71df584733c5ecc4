/*
 * Shows a loading screen while the liveness detector starts up, reading its setup from static
 * fields that must be set before launch: videoMode picks whether videoConfig or legacyConfig is
 * used. onCreate takes the biz token and language from that config, starts a spinning progress
 * icon, then starts LivenessSession2 with callback objects that wrap this activity; the two modes
 * pass different callback classes. The back key and the close button both open one quit dialog.
 * Confirming reports a user cancel and closes the screen. onDestroy clears the static setup, so
 * each launch must supply it again.
 */
package com.megvii.lv5.sdk.loading;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.liveness.Analytics;
import app.liveness.DataPointStore;
import app.liveness.DetectBaseConfig;
import app.liveness.ErrorCallback;
import app.liveness.LivenessSession;
import app.liveness.LivenessSession2;
import app.liveness.LivenessUtils;
import app.liveness.LoadingCallback;
import app.liveness.LoadingFinishListener;
import app.liveness.LoadingResultListener;
import app.liveness.LocalizedStrings;
import app.liveness.MediaPathResolver;
import app.liveness.ResultNotifier;
import app.liveness.ShowDialogTask;
import app.liveness.SuccessCallback;
import app.liveness.UiRunnable;

import com.megvii.lv5.DeltaUploader;
import com.megvii.lv5.DetectFailureType;
import com.megvii.lv5.lib.jni.MegDelta;
import com.megvii.lv5.sdk.R;

import liveness.listener.Listener;

import liveness.callback.DetectionConfig;
import liveness.callback.VideoConfig;

public class LoadingActivity extends Activity implements View.OnClickListener {

    /**
     * Launch inputs shared through static state; videoMode decides which config is read, and all
     * but videoMode are nulled in onDestroy.
     */
    public static DetectionConfig legacyConfig;
    public static VideoConfig videoConfig;
    public static boolean videoMode;
    public static Listener videoFlowListener;
    public Context appContext;
    public ProgressBar progressBar;
    public TextView loadingText;
    public RelativeLayout closeLayout;
    /**
     * Tagged on every analytics event from this screen.
     */
    public String bizToken;

    /**
     * Kept so onDestroy can dismiss a dialog that is still showing instead of leaving its window
     * behind.
     */
    public AlertDialog quitDialog = null;

    /**
     * Lets code on any thread hand ShowDialogTask to this activity's UI thread.
     */
    public static void scheduleUiTask(LoadingActivity activity) {
        activity.runOnUiThread(new ShowDialogTask(activity));
    }

    public final void showQuitDialog(Context context, String str) {
        // The SDK name is a shared static, so it is set again right before each event is built.
        Analytics.sdkName = "liveness-sdk";
        DataPointStore.add(Analytics.Holder.INSTANCE.buildEvent("click_quit_icon", bizToken, 4));

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder
                .setMessage(str)
                .setCancelable(false)
                .setPositiveButton(getString(R.string.meglive_loadingpage_dialog_yes),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                Analytics.sdkName = "liveness-sdk";
                                Analytics analytics = Analytics.Holder.INSTANCE;
                                DataPointStore.add(analytics.buildEvent("click_confirm_quit", bizToken, 4));
                                Analytics.sdkName = "liveness-sdk";
                                DataPointStore.add(analytics.buildEvent("cancel_loading:user_cancel", bizToken, 4));
                                // Video mode reports the cancel through ResultNotifier; legacy
                                // mode reports it through the loading session after an optional
                                // upload.
                                if (videoMode) {
                                    ResultNotifier.Holder.INSTANCE.notifyFailure(DetectFailureType.USER_CANCEL);
                                } else {
                                    LivenessSession session = LivenessSession.LoadingFeedback.INSTANCE;
                                    DetectFailureType failureType = DetectFailureType.USER_CANCEL;
                                    if (session.bizToken != null) {
                                        DetectionConfig config = session.config;
                                        // The data upload needs the token, host and session data;
                                        // if any is missing, the session is still finished with
                                        // USER_CANCEL.
                                        if (config != null && config.getHost() != null && session.sessionData != null) {
                                            try {
                                                // The native libraries must be loaded before the
                                                // MegDelta call; a load failure is caught by the
                                                // Throwable handler below.
                                                System.loadLibrary("megface_v5");
                                                System.loadLibrary("faceidlivenessv5");
                                                String deltaInfo = LivenessUtils.buildDeltaInfo(session.bizToken, session.sessionData);
                                                byte[] deltaWithoutVideo = MegDelta.getDeltaWithoutVideo(DataPointStore.getRecords(), deltaInfo, "");
                                                DeltaUploader.getInstance().upload(session.bizToken, session.config.getHost(),
                                                        session.sessionData, 2, deltaWithoutVideo, null);
                                            } catch (Throwable e) {
                                                // upload errors do not stop the cancel flow
                                            }
                                        }
                                    }
                                    // Runs whether or not the upload was tried or failed, so the
                                    // caller always gets the USER_CANCEL code and message.
                                    session.finishWithFailure(failureType.getOutsideCode(), failureType.getMessage());
                                }
                                finish();
                                dialog.dismiss();
                            }
                        })
                .setNegativeButton(getString(R.string.meglive_loadingpage_dialog_no),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                Analytics.sdkName = "liveness-sdk";
                                DataPointStore.add(Analytics.Holder.INSTANCE.buildEvent("click_cancel_quit", bizToken, 4));
                                // Declining only logs and closes the dialog; loading keeps going.
                                dialog.dismiss();
                            }
                        });
        quitDialog = builder.create();
        quitDialog.show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_loading);
        // Used when the active config or its token is null.
        String biometricsToken = "default-token";
        if (videoMode) {
            if (videoConfig != null && videoConfig.getBiztoken() != null) {
                biometricsToken = videoConfig.getBiztoken();
            }
        } else if (legacyConfig != null && legacyConfig.getBizToken() != null) {
            biometricsToken = legacyConfig.getBizToken();
        }


        bizToken = biometricsToken;
        // The language comes from the same config the mode selects.
        String appLanguage = videoMode ? videoConfig.getLanguage() : legacyConfig.getLanguage();
        LivenessUtils.setLocale(this, appLanguage); // ปรับภาษาตาม config
        appContext = getApplicationContext();

        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        progressBar.setVisibility(View.VISIBLE);
        loadingText = (TextView) findViewById(R.id.tv_loading);
        loadingText.setText(LocalizedStrings.of(this).localize(getString(R.string.key_liveness_home_loading_page_text)));
        closeLayout = (RelativeLayout) findViewById(R.id.rl_loading_close);
        closeLayout.setOnClickListener(this);

        //progreee bar anim
        RotateAnimation anim = (RotateAnimation) AnimationUtils.loadAnimation(this, R.anim.mg_liveness_progress_circle_shape);
        // One full turn per second, repeated forever; the linear interpolator keeps the speed
        // even, with no easing at the end of each turn.
        anim.setDuration(1000);
        anim.setRepeatCount(Animation.INFINITE);
        anim.setInterpolator(new LinearInterpolator());

        // The icon is looked up through a localized key, so each locale can use its own drawable;
        // the spin only starts when one is found.
        int loaddingIconID2 = LocalizedStrings.of(this).resolveId(getString(R.string.key_liveness_loading_icon));
        Drawable drawable = getResources().getDrawable(loaddingIconID2);

        if (drawable != null) {
            progressBar.setIndeterminateDrawable(drawable);
            progressBar.startAnimation(anim);
        }

        // onCreate runs on the UI thread, so runOnUiThread runs this task at once, before the
        // detector is started.
        runOnUiThread(new UiRunnable(this));


        // init detector
        if (videoMode) {
            DetectBaseConfig options = LivenessUtils.toDetectConfig(videoConfig);

            // Video mode resolves the media path from the config; the legacy path below passes
            // null.
            options.mediaPath = MediaPathResolver.resolve(appContext, videoConfig.getMediaResourcePath());
            LivenessSession2.Holder.INSTANCE
                    .init(appContext.getApplicationContext(), options,
                            new LoadingResultListener(this),
                            new LoadingFinishListener(this),
                            videoFlowListener != null ? new ErrorCallback(this) : null);
        } else {
            DetectBaseConfig options = LivenessUtils.toLaunchParams(legacyConfig);
            options.mediaPath = MediaPathResolver.resolve(appContext, null);
            LivenessSession2.Holder.INSTANCE
                    .init(appContext.getApplicationContext(), options, new SuccessCallback(this), new LoadingCallback(this), null);
        }
        Analytics.sdkName = "liveness-sdk";
        // Logged after the detector start has been requested.
        DataPointStore.add(Analytics.Holder.INSTANCE.buildEvent("enter_loading_page", bizToken, 4));
    }

    @Override
    public void onBackPressed() {
        // Back and the close button lead to the same confirmation.
        showQuitDialog(this, getString(R.string.meglive_loadingpage_dialog_tips));
    }

    @Override
    public void onClick(View view) {
        showQuitDialog(this, getString(R.string.meglive_loadingpage_dialog_tips));
    }

    @Override
    public void onDestroy() {
        if (quitDialog != null && quitDialog.isShowing()) {
            quitDialog.dismiss();
        }
        super.onDestroy();
        // Cleared after super.onDestroy so the static fields do not keep this launch's config and
        // listener alive.
        legacyConfig = null;
        videoConfig = null;
        videoFlowListener = null;
    }
}
