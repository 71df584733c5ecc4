/*
 * Stand-in for the Chuanglan face-verify SDK's request helpers (com.chuanglan.sdk.face.utils.DataProcessUtils):
 * md5 as lower-case hex; getSign, the MD5 of the parameters sorted by name as name=value&... followed
 * by the key; encodePostParams, the parameters as an UTF-8 form body.
 */
package com.chuanglan.sdk.face.utils;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

public class DataProcessUtils {
    public static String md5(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static String getSign(Map<String, Object> params, String key) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, Object> entry : new TreeMap<>(params).entrySet()) {
            if (entry.getValue() == null || "sign".equals(entry.getKey())) continue;
            text.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
        }
        text.append(key);
        return md5(text.toString().getBytes(StandardCharsets.UTF_8));
    }

    public static byte[] encodePostParams(Map<String, Object> params) throws Exception {
        StringBuilder body = new StringBuilder();
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                if (body.length() > 0) body.append('&');
                body.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
            }
        }
        return body.toString().getBytes(StandardCharsets.UTF_8);
    }
}
