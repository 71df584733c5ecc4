/*
 * Builds the parameter maps sent with SDK requests: face verification, certify-ID retrieval,
 * verification result report, log report and initialization. Every map carries the app ID from
 * FaceVerifyApplication. The certify-ID, report and log builders also read the application context
 * for the package name and package signature, so FaceVerifyApplication must hold a context before
 * they are called. Only getCertifyIdParams and getLogReportParams add a "sign" entry, computed by
 * DataProcessUtils.getSign over the entries already in the map, keyed with the MD5 of the app ID
 * bytes.
 */
package com.chuanglan.sdk.face.net;

import android.os.Build;

import com.chuanglan.sdk.face.FaceVerifyApplication;
import com.chuanglan.sdk.face.manager.FaceVerifyManager;
import com.chuanglan.sdk.face.tools.LogTool;
import com.chuanglan.sdk.face.utils.AppInfoUtils;
import com.chuanglan.sdk.face.utils.AppStringUtils;
import com.chuanglan.sdk.face.utils.DataProcessUtils;

import java.util.HashMap;
import java.util.Map;

public class NetParams
{
    /**
     * volatile makes the double-checked locking in getInstance hand other threads a fully
     * constructed instance.
     */
    private volatile static NetParams instance = null;

    private NetParams()
    {
    }

    public static NetParams getInstance()
    {
        if (instance == null)
        {
            synchronized (NetParams.class)
            {
                if (instance == null)
                {
                    instance = new NetParams();
                }
            }
        }
        return instance;
    }


    /**
     * @function: 活体验证
     * @param: extern_param
     * @param: zim_data
     * @param: zim_id
     */
    public Map<String, Object> faceVerifyParams(String extern_param, String zim_data, String zim_id)
    {
        // The capacity passed to HashMap here and below only sizes the table; it does not limit
        // the number of entries.
        Map<String, Object> params = new HashMap<>(4);
        params.put("zim_data", zim_data);
        params.put("extern_param", extern_param);
        params.put("zim_id", zim_id);
        params.put("appId", FaceVerifyApplication.getAppId());
        return params;
    }

    /**
     * @function: 获取CERTIFY ID 的请求参数
     * @desc: 参数带签名
     */
    public Map<String, Object> getCertifyIdParams(String model)
    {
        Map<String, Object> params = new HashMap<>(11);
        String packageName = FaceVerifyApplication.getContext().getPackageName();
        String sign = AppInfoUtils.getPackageSign(FaceVerifyApplication.getContext());
        LogTool.d("PROCESS_SDK_LOGTAG<-->", "packageName-->", packageName, sign);
        params.put("client", 2);
        params.put("model", model);
        params.put("appId", FaceVerifyApplication.getAppId());
        params.put("version", "1.0.0");
        params.put("productType", "0");
        params.put("packageName", packageName);
        params.put("packageSign", sign);
        params.put("timeStamp", System.currentTimeMillis());
        params.put("random", AppStringUtils.getUuid());
        params.put("metaInfo", FaceVerifyManager.getInstance().getMetaInfos(FaceVerifyApplication.getContext()));
        // The signature covers every entry put above, including timeStamp and random, but not
        // itself, so a parameter added after this line would be sent unsigned; getBytes uses the
        // platform default charset.
        params.put("sign", DataProcessUtils.getSign(params, DataProcessUtils.md5(FaceVerifyApplication.getAppId().getBytes())));
        return params;
    }

    /**
     * @function: 实名报备接口
     * @param: certifyId
     * @param: resultcode
     * @param: resultmsg
     * @param: localRes
     */
    public Map<String, Object> getFaceVerifyReportParams(String certifyId, int resultcode, String resultmsg, int localRes)
    {
        Map<String, Object> params = new HashMap<>(11);
        String packageName = FaceVerifyApplication.getContext().getPackageName();
        // The package signature is fetched here only for the debug log; this map has no
        // packageSign or sign entry.
        String sign = AppInfoUtils.getPackageSign(FaceVerifyApplication.getContext());
        LogTool.d("PROCESS_SDK_LOGTAG<-->", "packageName-->", packageName, sign);
        params.put("appId", FaceVerifyApplication.getAppId());
        params.put("packageName", packageName);
        params.put("certifyId", certifyId);
        params.put("resultCode", resultcode);
        params.put("resultMsg", resultmsg);
        params.put("client", 2);
        params.put("localResult", localRes);
        return params;
    }

    /**
     * @function: 日志上报接口
     * @param: sdkLog
     */
    public Map<String, Object> getLogReportParams(String sdkLog)
    {
        Map params = new HashMap(11);
        String packageName = FaceVerifyApplication.getContext().getPackageName();
        // sign first holds the package signature, which is sent as packageSign, and is then
        // overwritten with the request signature.
        String sign = AppInfoUtils.getPackageSign(FaceVerifyApplication.getContext());
        LogTool.d("PROCESS_SDK_LOGTAG<-->", "packageName-->", packageName, sign);
        params.put("appId", FaceVerifyApplication.getAppId());
        params.put("packageName", packageName);
        params.put("packageSign", sign);
        params.put("random", AppStringUtils.getUuid());
        // The signature is computed before sdkLog is added, so it covers only appId, packageName,
        // packageSign and random; sdkLog is sent as "text|millis|brand|model|display".
        sign = DataProcessUtils.getSign(params, DataProcessUtils.md5(FaceVerifyApplication.getAppId().getBytes()));
        // 手机品牌(BRAND：手机制造商,MODEL：手机型号,DISPLAY：显示版本信息——改字段含义视手机厂商定制而定)
        params.put("sdkLog", sdkLog + "|" + System.currentTimeMillis() + "|" + Build.BRAND + "|" + Build.MODEL + "|" + Build.DISPLAY);
        params.put("sign", sign);
        return params;
    }




    /**
     * @function: 初始化接口组装参数
     * @param: metaInfo
     * @param: zimId
     */
    public Map<String, Object> initProxyParams(String metaInfo, String zimId)
    {
        Map<String, Object> params = new HashMap<>(3);
        params.put("meta_info", metaInfo);
        params.put("zim_id", zimId);
        params.put("appId", FaceVerifyApplication.getAppId());
        return params;
    }
}
