/*
 * Sends a log string to the log-report endpoint as a form-encoded POST through one lazily created
 * instance. The body comes from NetParams and the URL from RequestConstant. Both outcomes are only
 * logged, so callers get nothing back.
 */
package com.chuanglan.sdk.face.model;

import com.chuanglan.sdk.face.constants.RequestConstant;
import com.chuanglan.sdk.face.net.NetClient;
import com.chuanglan.sdk.face.net.NetConfig;
import com.chuanglan.sdk.face.net.NetListener;
import com.chuanglan.sdk.face.net.NetParams;
import com.chuanglan.sdk.face.tools.LogTool;

import java.util.HashMap;
import java.util.Map;

public class LogReportModel {

    private static volatile LogReportModel logReportModel;

    private LogReportModel() {
    }

    /**
     * Double-checked locking: the volatile field makes the instance created inside the lock
     * visible to threads that read it outside the lock.
     */
    public static LogReportModel getInstance() {
        if (logReportModel == null) {
            synchronized (LogReportModel.class) {
                if (logReportModel == null) {
                    logReportModel = new LogReportModel();
                }
            }
        }
        return logReportModel;
    }



    /**
     * 日志上报
     */
    public void logReport(String smsLog) {
        // Exceptions raised while building parameters or starting the request are printed and
        // dropped, so a report never throws to the caller.
        try {
            final Map<String, Object> logReportParams = NetParams.getInstance().getLogReportParams(smsLog);
            String logReportUrl = RequestConstant.getLogReportUrl();
            NetClient netClient = new NetClient(logReportUrl);
            Map<String, Object> header = new HashMap<>(1);
            header.put("Content-Type", "application/x-www-form-urlencoded");
            NetConfig netConfig = new NetConfig();
            netConfig.setAsynchronousRequest(true);

            // The success and failure callbacks only log the code and body, and a failed report is
            // not retried.
            netClient.post(logReportParams, header, netConfig, new NetListener() {
                @Override
                public void onSuccess(int code, String response) {
                    LogTool.v("NET_INFO_SDK_LOGTAG<-->", "logReport response-->" , response);
                }

                @Override
                public void onFailure(int code, String response) {
                    LogTool.d("PROCESS_SDK_LOGTAG<-->", "logReport  onFailure-->" ,  code);
                    LogTool.v("NET_INFO_SDK_LOGTAG<-->", "logReport onFailure response-->", response);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();

        }
    }


}
