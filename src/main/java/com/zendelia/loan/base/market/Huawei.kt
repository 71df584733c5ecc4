/*
 * Queries the AppGallery content provider for install attribution of a given package. Both
 * functions run the same query with the package name as the selection argument and read the first
 * row. A row with more than four columns counts as supported. getInstallInfo joins the three time
 * columns into text, while getTrackId returns column 4 and, if it parses as JSON, logs selected
 * fields. Any exception from the query is swallowed and the result built so far is returned, which
 * is null when nothing was read.
 */
package com.zendelia.loan.base.market

import android.database.Cursor
import android.net.Uri
import android.text.TextUtils
import com.zendelia.loan.common.module.CommonModule
import com.zendelia.loan.common.utils.LogUtil
import org.json.JSONException
import org.json.JSONObject

object Huawei {
    private const val PROVIDER_URI = "content://com.huawei.appmarket.commondata/item/5"

    /**
     * 获取华为应用市场归因数据
     * @param pkgName 应用的applicationId
     */
    fun getInstallInfo(pkgName: String): String? {
        var result: String? = null
        val uri = Uri.parse(PROVIDER_URI)
        val resolver = CommonModule.context.contentResolver
        var cursor: Cursor? = null
        try {
            // The package name is passed as the selection argument while the selection itself is
            // null, so how it is matched is left to the provider.
            cursor = resolver.query(uri, null, null, arrayOf(pkgName), null)
            if (cursor != null) {
                // The return value of moveToFirst is not checked; if the cursor has no rows, the
                // getString calls below throw and the catch leaves result null.
                cursor.moveToFirst()
                LogUtil.i("华为", "packageName= $pkgName")
                // Five columns are needed because index 4 is read; with fewer, the store is logged
                // as unsupported and null is returned.
                if (cursor.columnCount > 4) {
                    LogUtil.i("华为", "enter AppGallery time = " + cursor.getString(1))
                    LogUtil.i("华为", "installed time = " + cursor.getString(2))
                    LogUtil.i("华为", "download time = " + cursor.getString(3))
                    LogUtil.i("华为", "track id = " + cursor.getString(4))
                    // Only columns 1 to 3 go into the text; the track id in column 4 is logged but
                    // left out of the result.
                    result = "enter AppGallery time = " + cursor.getString(1) + "\n" +
                            "installed time = " + cursor.getString(2) + "\n" +
                            "download time = " + cursor.getString(3)
                } else {
                    LogUtil.e("华为", "AppGallery not support")
                }
            }
        } catch (e: Exception) {
            // 查询失败时忽略，返回已取得的结果
        } finally {
            // Closing in finally releases the cursor on success, on an unsupported reply and after
            // an exception.
            cursor?.close()
        }
        return result
    }

    /**
     * 获取华为应用市场归因trackID
     * 以json格式数据返回信息。
     * @param pkgName 应用的applicationId
     */
    fun getTrackId(pkgName: String): String? {
        var result: String? = null
        val uri = Uri.parse(PROVIDER_URI)
        val resolver = CommonModule.context.contentResolver
        var cursor: Cursor? = null
        try {
            cursor = resolver.query(uri, null, null, arrayOf(pkgName), null)
            if (cursor != null) {
                cursor.moveToFirst()
                LogUtil.i("华为", "packageName= $pkgName")
                if (cursor.columnCount > 4) {
                    LogUtil.i("华为", "enter AppGallery time = " + cursor.getString(1))
                    LogUtil.i("华为", "installed time = " + cursor.getString(2))
                    LogUtil.i("华为", "download time = " + cursor.getString(3))
                    LogUtil.i("华为", "track id = " + cursor.getString(4))
                    // Column 4 is returned as is; the JSON parsing below only logs and never
                    // changes it.
                    result = cursor.getString(4)
                } else {
                    LogUtil.e("华为", "AppGallery not support")
                }
            }
        } catch (e: Exception) {
            // 查询失败时忽略，继续处理已取得的结果
        } finally {
            cursor?.close()
        }
        // Parsing is skipped when the track id is null or empty.
        if (!TextUtils.isEmpty(result)) {
            try {
                val json = JSONObject(result)
                // getString throws JSONException if channel is missing, and the indexed get calls
                // do the same for their keys, so the first missing key stops the remaining logs.
                LogUtil.i("华为", "json channel id = " + json.getString("channel"))
                LogUtil.i("华为", "json callback = " + json["callback"])
                LogUtil.i("华为", "json taskid = " + json["taskid"])
                LogUtil.i("华为", "json subTaskId = " + json["subTaskId"])
                LogUtil.i("华为", "json RTAID = " + json["RTAID"])
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        return result
    }

    /**
     * These are the same column positions that the queries above read by literal index.
     */
    private const val INDEX_ENTER_AG_TIME = 1
    private const val INDEX_INSTALLED_FINISH_TIME = 2
    private const val INDEX_START_DOWNLOAD_TIME = 3
    private const val INDEX_TRACKID = 4
}
