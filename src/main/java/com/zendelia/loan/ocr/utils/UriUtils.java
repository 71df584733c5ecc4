/*
 * Turns an image path into a Uri chosen by Android version. From Android 10 it looks the file up
 * in the MediaStore images table, inserting a row if the file exists but is not indexed. On
 * Android 7 to 9 it wraps the file with a FileProvider whose authority starts with the package
 * name. Below 7 the Uri parsed from the path is returned unchanged.
 */
package com.zendelia.loan.ocr.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

public class UriUtils {

    /**
     * Returns the content Uri of the row whose DATA column equals path, or null when the id column
     * is missing, the file is absent or any exception occurs; the finally block closes the cursor
     * on every path.
     */
    private static Uri getImageContentUri(Context context, String path) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ",
                    new String[]{path}, null);
            Uri imageUri = null;
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex(MediaStore.MediaColumns._ID);
                if (columnIndex == -1)
                    return null;

                int id = cursor.getInt(columnIndex);
                imageUri = Uri.withAppendedPath(Uri.parse("content://media/external/images/media"), "" + id);
            } else {
                if (new File(path).exists()) {
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.Media.DATA, path);
                    imageUri = context.getContentResolver().insert(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

                } else {
                    return null;
                }
            }
            return imageUri;
        } catch (Exception e) {
            // any failure yields no uri
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return null;
    }


    public static Uri getUriByPath(Context context, String imgPath) {
        Uri uri = Uri.parse(imgPath);
        // On Android 10 and up, substring(1) drops the first character of the path, so
        // "/sdcard/a.jpg" is looked up as "sdcard/a.jpg". On 7 to 9 the authority must match a
        // provider the app declares, or getUriForFile throws IllegalArgumentException.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            //适配android 10
            uri = getImageContentUri(context, uri.getPath().substring(1));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //适配android 7-9
            uri = FileProvider.getUriForFile(context,
                    context.getPackageName() + ".chuanglan.FileProvider",
                    new File(uri.getPath()));
        }
        // Below Android 7 this is still the Uri parsed directly from imgPath.
        return uri;
    }
}
