/*
 * Converts between text and Base64 and from Base64 to Bitmap, and writes a Bitmap as a JPEG under
 * the app's folder in external storage. Each method catches the failures it expects and returns a
 * fallback value instead of throwing: an empty string, a null bitmap, or the file path even when
 * the write failed.
 */
package com.zendelia.loan.ocr.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Base64;

import com.blankj.utilcode.util.LogUtils;
import com.zendelia.loan.common.module.CommonModule;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class Base64Util {

    /**
     * 将字符串转成base64字符串
     */
    public static String encodeToString(String str) {
        // Stays empty if UTF-8 encoding fails, so the caller gets an empty string rather than an
        // exception.
        String resultStr = "";
        try {
            byte[] bytes = str.getBytes("UTF-8");
            //Base64.DEFAULT 输出时有换行符
            resultStr = Base64.encodeToString(bytes, Base64.DEFAULT);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return resultStr;
    }

    /**
     * 将base64编码的字符串解码成字符串
     */
    public static String decodeToString(String base64Str) {
        String resultStr = "";
        try {
            // Malformed Base64 makes Base64.decode throw IllegalArgumentException, which this
            // catch does not handle.
            byte[] bytes = base64Str.getBytes("UTF-8");

            resultStr = new String(Base64.decode(bytes, Base64.DEFAULT));
        } catch (UnsupportedEncodingException e) {
            LogUtils.e("imgPaths", "UnsupportedEncodingException:"+e.toString());
            e.printStackTrace();
        }
        return resultStr;
    }

    public static String saveBitmapFile(Bitmap bitmap,String filename){
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() +
                "/Android/data/" + CommonModule.INSTANCE.getContext() .getPackageName()+"/"+filename);
        // Any earlier file with the same name is removed first so the new JPEG replaces it.
        if(file.exists()){
            file.delete();
        }
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            // Quality 100 asks for the least lossy JPEG; flushing before close pushes the buffered
            // bytes into the file.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Returned whether or not the write succeeded, so the path alone does not prove the file
        // exists.
        return file.getAbsolutePath();
    }

    public static Bitmap stringtoBitmap(String string) {
        //将字符串转换成Bitmap类型
        Bitmap bitmap = null;
        try {
            byte[] bitmapArray;
            bitmapArray = Base64.decode(string, Base64.DEFAULT);
            // decodeByteArray returns null for bytes that are not an image, and a decode failure
            // is caught below, so both cases end with a null result.
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
