/*
 * Launches the system camera with an output URI pointing at a fresh file in a cache directory,
 * then hands that file's path back to the caller. photoFile carries the file from openCamera
 * through onSaveInstanceState and onCreate to onActivityResult. A non-null photoFile after
 * recreation means a capture is already in progress, so the camera is not launched again.
 */
package com.zendelia.loan.ocr.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.zendelia.loan.base.BaseActivity
import java.io.File

/**
 * 拍摄身份证：调起系统相机拍照，照片路径以 filePath 返回给调用页（VerifyOcrActivity、ElementsManualOcrActivity）。
 * contentType 为 IDCardFront / IDCardBack，决定照片文件名。没有可用相机时提示并以 RESULT_CANCELED 返回。
 */
@Route(path = "/ocr/takePhoto")
class TakePhotoActivity : BaseActivity() {

    /**
     * Stays null until a camera app is known to exist. It is therefore still null when the
     * no-camera branch finishes the activity.
     */
    private var photoFile: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The path survives a process restart while the camera app is in front.
        photoFile = savedInstanceState?.getString(KEY_PHOTO_PATH)?.let { File(it) }
        if (photoFile == null) {
            openCamera()
        }
    }

    private fun openCamera() {
        // Uses the "ocr" folder under the external cache when storage is mounted and
        // externalCacheDir is not null. Otherwise it falls back to the internal cache.
        val storagePath: File = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            externalCacheDir?.let { File(it, "ocr") }
        } else {
            null
        } ?: File(cacheDir, "ocr")
        if (!storagePath.exists()) {
            storagePath.mkdirs()
        }
        val contentType = intent.getStringExtra("contentType") ?: "IDCard"
        // With contentType "IDCardFront" the file becomes "IDCardFront_<millis>.jpg". A missing
        // extra gives the prefix "IDCard".
        val file = File(storagePath, "${contentType}_${System.currentTimeMillis()}.jpg")
        val imageCapture = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (imageCapture.resolveActivity(packageManager) == null) {
            // 设备没有可用的相机
            LogUtils.e("拍照", "没有可用的相机")
            ToastUtils.showShort("未检测到可用的相机")
            setResult(RESULT_CANCELED)
            finish()
            return
        }
        // The authority must match a FileProvider declared for this app, and the file must lie in
        // one of its configured paths. Otherwise getUriForFile throws IllegalArgumentException.
        val imageUri: Uri = FileProvider.getUriForFile(this, "$packageName.chuanglan.FileProvider", file)
        imageCapture.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        // The grant flags let the camera app write the picture through the content URI without
        // file permissions of its own.
        imageCapture.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        photoFile = file
        startActivityForResult(imageCapture, REQUEST_CODE_CAMERA)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        photoFile?.let { outState.putString(KEY_PHOTO_PATH, it.absolutePath) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes leave the result unset and keep the activity open.
        if (requestCode != REQUEST_CODE_CAMERA) return
        val file = photoFile
        // A cancelled capture, or one that wrote nothing, keeps the caller's previous photo.
        if (resultCode == RESULT_OK && file != null && file.length() > 0) {
            setResult(RESULT_OK, Intent().putExtra("filePath", file.absolutePath))
        } else {
            setResult(RESULT_CANCELED)
        }
        finish()
    }

    companion object {
        private const val REQUEST_CODE_CAMERA = 1001
        private const val KEY_PHOTO_PATH = "photo_path"
    }
}
