/*
 * Keeps one lazily created instance whose init passes the caller's context and configuration
 * string first to FaceVerifyApplication and then to DTFacade. Any Throwable from either step is
 * logged as a warning and swallowed, so a failure in the first step skips the second and the
 * caller sees no error.
 */
package com.chuanglan.sdk.face.model;

import android.content.Context;

import com.chuanglan.sdk.face.FaceVerifyApplication;
import com.chuanglan.sdk.face.api.VerifyConfig;
import com.chuanglan.sdk.face.tools.LogTool;
import com.dtf.face.api.DTFacade;

public class InitModel {

    private static volatile InitModel instance;

    private InitModel() {
    }

    public static InitModel getInstance() {
        if (instance == null) {
            synchronized (InitModel.class) {
                if (instance == null) {
                    instance = new InitModel();
                }
            }
        }

        return instance;
    }


    public void init(Context context, String configs, VerifyConfig config) {

        LogTool.d("PROCESS_SDK_LOGTAG<-->", "InitModel init-->", context, configs);

        try {

            //门面初始化
            FaceVerifyApplication.init(context, configs);

            DTFacade.init(context, null);
        } catch (Throwable throwable) {

            LogTool.w("EXCEPTION_SDK_LOGTAG<-->", "init异常-->", throwable);
        }
    }
}
