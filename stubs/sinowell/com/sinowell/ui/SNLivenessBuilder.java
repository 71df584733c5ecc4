/*
 * Stand-in for the Sinowell liveness SDK's settings builder (com.sinowell.ui.SNLivenessBuilder),
 * with the setters that ocr/activity/xinnuoweier/LivenessBuildUtils.getSettingBuilder calls and the
 * one member that ocr/activity/xinnuoweier/XinNuoWeiErFaceActivity calls to run the liveness
 * session with those settings. The session needs the device camera; this host has none, so
 * startLiveness() answers through the given callback with a failure, "no camera". It never
 * passes. The callback comes on the main thread after the call returns, as the SDK's does. No
 * network calls.
 */
package com.sinowell.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sinowell.ui.enums.SNLivenessComplexity;
import com.sinowell.ui.enums.SNLivenessMotion;
import com.sinowell.ui.enums.SNLivenessOutputType;
import com.sinowell.ui.enums.SNVideoType;

import java.util.ArrayList;
import java.util.List;

public class SNLivenessBuilder {
    private final Context context;
    private String token;
    private final List<SNLivenessMotion> motionList = new ArrayList<>();
    private SNLivenessComplexity complexity;
    private SNLivenessOutputType outputType;
    private SNVideoType videoType;
    private boolean play;
    private int verifyTimeOut;
    private boolean debug;
    private String verifyTokenUrl;

    public SNLivenessBuilder(Context context) {
        this.context = context;
    }

    public SNLivenessBuilder setToken(String token) {
        this.token = token;
        return this;
    }

    public SNLivenessBuilder setMotionList(List<SNLivenessMotion> motionList) {
        this.motionList.clear();
        if (motionList != null) this.motionList.addAll(motionList);
        return this;
    }

    public SNLivenessBuilder setComplexity(SNLivenessComplexity complexity) {
        this.complexity = complexity;
        return this;
    }

    public SNLivenessBuilder setOutputType(SNLivenessOutputType outputType) {
        this.outputType = outputType;
        return this;
    }

    public SNLivenessBuilder setVideoType(SNVideoType videoType) {
        this.videoType = videoType;
        return this;
    }

    public SNLivenessBuilder setPlay(boolean play) {
        this.play = play;
        return this;
    }

    public SNLivenessBuilder setVerifyTimeOut(int verifyTimeOut) {
        this.verifyTimeOut = verifyTimeOut;
        return this;
    }

    public SNLivenessBuilder setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public SNLivenessBuilder setVerifyTokenUrl(String verifyTokenUrl) {
        this.verifyTokenUrl = verifyTokenUrl;
        return this;
    }

    /** The result of a session: passed or not, and the reason when not. */
    public interface ResultCallback {
        void onResult(boolean passed, String message);
    }

    /** Runs the session with these settings: no camera here, so the callback gets a failure. */
    public void startLiveness(ResultCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(false, "no camera"));
    }
}
