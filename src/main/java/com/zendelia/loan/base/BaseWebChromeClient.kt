/*
 * Sends a web page's file-input and media-permission requests to native pickers and the system
 * camera, then returns the chosen Uri to the page. onShowFileChooser reads the accept types. It
 * either shows a bottom dialog or opens a chooser, and stores the page's callback in uploadFiles
 * for picker paths or in mFilePathCallback for camera paths. The capture helpers write to a cache
 * file whose Uri is kept in imageUri or videoUri, check or request permissions, and launch the
 * camera with request code 100 or 120. Picker intents use code 0. The host screen must forward its
 * onActivityResult here so the stored callback is answered and cleared.
 */
package com.zendelia.loan.base

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.LogUtils
import com.zendelia.loan.common.dialog.BottomItemPicDialog
import com.zendelia.loan.common.extensions.requestPermissions
import com.zendelia.loan.common.extensions.showFragmentDialog
import com.zendelia.loan.common.module.CommonModule
import java.io.File

/**
 * @description webChromeClient解析
 */
open class BaseWebChromeClient constructor(
    var activity: FragmentActivity? = null,
    val fragment: Fragment? = null
) : WebChromeClient() {

    // web上传照片所需参数
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Callback stored by the picker paths. onActivityResult answers it from the returned intent's
     * data alone.
     */
    private var uploadFiles: ValueCallback<Array<Uri>>? = null
    /**
     * Target Uri for the photo. It is read back on request code 100 because the camera writes the
     * file instead of returning data.
     */
    private var imageUri: Uri? = null
    /**
     * Fallback result for request code 120 when the video app returns no data Uri.
     */
    private var videoUri: Uri? = null

    /**
     * Builds a jpg under an "images" cache folder and launches the camera into it. The mounted
     * branch already yields a File, so the internal cache is used only when external storage is
     * not mounted. Returns false on every path that completes.
     */
    private fun captureImageFromCamera(): Boolean {
        //调用系统相机 拍摄图片
        val storagePath: File = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()){
            //如果有外部存储，就使用外部缓存目录
            File(CommonModule.context.getExternalCacheDir(), "images")
        }else{
            null
        } ?: File(CommonModule.context.getCacheDir(), "images")
        if (!storagePath.exists()){
            storagePath.mkdirs()
        }
        // Named by the current time in milliseconds, so repeated captures get distinct files.
        val outputImage = File(storagePath, "${System.currentTimeMillis()}.jpg")
        val imageCapture = Intent("android.media.action.IMAGE_CAPTURE")
        if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            imageUri = FileProvider.getUriForFile(CommonModule.context, CommonModule.context.packageName + ".fileProvider", outputImage)
            imageCapture.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
            imageCapture.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        } else {
            imageUri = Uri.fromFile(outputImage)
            imageCapture.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
            imageCapture.addCategory(Intent.CATEGORY_DEFAULT)
        }
        // Launches at once only when both CAMERA and READ_EXTERNAL_STORAGE are granted. Otherwise
        // it asks through the activity, and with no activity no request is made.
        if(ContextCompat.checkSelfPermission(CommonModule.context, Manifest.permission.CAMERA)== PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(CommonModule.context, Manifest.permission.READ_EXTERNAL_STORAGE)==PackageManager.PERMISSION_GRANTED){
            startCameraForResult(imageCapture)
        } else {
            activity?.let { activity ->
                activity.requestPermissions(arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE), {
                    mFilePathCallback?.onReceiveValue(null)
                    mFilePathCallback = null
                }, {
                    startCameraForResult(imageCapture)
                    LogUtils.d("相机权限申请成功")
                })
            }
        }
        return false
    }

    // video拍摄
    private fun captureVideoFromCamera() {
        //调用系统相机 录制视频
        val storagePath: File = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()){
            //如果有外部存储，就使用外部缓存目录
            File(CommonModule.context.getExternalCacheDir(), "video")
        }else{
            null
        } ?: File(CommonModule.context.getCacheDir(), "video")
        if (!storagePath.exists()){
            storagePath.mkdirs()
        }
        // Same flow as photo capture, but with a "video" folder, an .mp4 file,
        // ACTION_VIDEO_CAPTURE, an extra RECORD_AUDIO permission and request code 120.
        val outputVideoImage = File(storagePath, "${System.currentTimeMillis()}.mp4")
        val videoCapture = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            videoUri = FileProvider.getUriForFile(CommonModule.context, CommonModule.context.packageName + ".fileProvider", outputVideoImage)
            videoCapture.putExtra(MediaStore.EXTRA_OUTPUT, videoUri)
            videoCapture.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        } else {
            videoUri = Uri.fromFile(outputVideoImage)
            videoCapture.putExtra(MediaStore.EXTRA_OUTPUT, videoUri)
            videoCapture.addCategory(Intent.CATEGORY_DEFAULT)
        }
        if(ContextCompat.checkSelfPermission(CommonModule.context, Manifest.permission.CAMERA)== PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(CommonModule.context, Manifest.permission.READ_EXTERNAL_STORAGE)==PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(CommonModule.context, Manifest.permission.RECORD_AUDIO)==PackageManager.PERMISSION_GRANTED){
            startVideoForResult(videoCapture)
        }else{
            activity?.let { activity ->
                activity.requestPermissions(arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO), {
                    mFilePathCallback?.onReceiveValue(null)
                    mFilePathCallback = null
                }, {
                    startVideoForResult(videoCapture)
                    LogUtils.d("相机权限申请成功")
                })
            }
        }
    }

    /**
     * Any-type picker with request code 0. onActivityResult does not test that code; it answers
     * uploadFiles from the returned data alone.
     */
    private fun openFileChooseProcess() {
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = "*/*"//设置文件类型, 当前会打开选择文件的页面, 设置成image/*;只能打开图片选择页面
        // startActivityForResult returns Unit, so the elvis branch runs only when fragment is
        // null. The fragment therefore takes precedence over the activity.
        fragment?.startActivityForResult(Intent.createChooser(i, "文件选择"), 0)
            ?: activity?.startActivityForResult(Intent.createChooser(i, "文件选择"), 0)
    }

    // 启动文件选择器
    private fun openImageChooseProcess() {
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = "image/*"//设置文件类型, 当前会打开选择图片的页面, 设置成*/*; 打开文件选择器
        fragment?.startActivityForResult(Intent.createChooser(i, "图片选择"), 0)
            ?: activity?.startActivityForResult(Intent.createChooser(i, "图片选择"), 0)
    }

    // 启动文件选择器
    private fun openVideoChooseProcess() {
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = "video/*"
        //设置文件类型, 当前会打开选择视频的页面, 设置成*/*; 打开文件选择器
        fragment?.startActivityForResult(Intent.createChooser(i, "视频选择"), 0)
            ?: activity?.startActivityForResult(Intent.createChooser(i, "视频选择"), 0)
    }

    /**
     * Starts the camera only if some installed activity resolves the intent; if none does, nothing
     * is started. An exception answers the page with null and clears the camera callback.
     */
    private fun startCameraForResult(imageCapture: Intent){
        try {
            val packageManager: PackageManager? = CommonModule.context.packageManager
            if (packageManager != null && imageCapture.resolveActivity(packageManager) != null) {
                // 启动系统相机
                fragment?.startActivityForResult(imageCapture, 100)
                    ?: activity?.startActivityForResult(imageCapture, 100)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            mFilePathCallback?.onReceiveValue(null)
            mFilePathCallback = null
        }
    }

    /**
     * Video twin of startCameraForResult, using request code 120 so onActivityResult can tell it
     * apart.
     */
    private fun startVideoForResult(videoCapture: Intent){
        try {
            val packageManager: PackageManager? = CommonModule.context.packageManager
            if (packageManager != null && videoCapture.resolveActivity(packageManager) != null) {
                // 启动系统相机
                fragment?.startActivityForResult(videoCapture, 120)
                    ?: activity?.startActivityForResult(videoCapture, 120)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            mFilePathCallback?.onReceiveValue(null)
            mFilePathCallback = null
        }
    }

    /**
     * 返回调用图片选择器照片数据(图片一个URL,视频一个URL,)
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Camera branch. With code 120 and RESULT_OK it prefers the returned data Uri and falls
        // back to videoUri. With code 100 and RESULT_OK it uses imageUri. Any other pair, such as
        // a cancelled capture, leaves result null.
        mFilePathCallback?.let {
            var result: Uri? = null
            if (requestCode == 120 && resultCode == Activity.RESULT_OK) {
                result = data?.data ?: videoUri
            }
            if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
                result = imageUri
            }
            if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
                result = imageUri
            }
            // Wraps the single Uri because the callback takes Array<Uri>. Clearing the field
            // afterwards keeps a later result from answering the same callback twice.
            it.onReceiveValue(if (result == null) null else arrayOf(result))
            mFilePathCallback = null
        }

        // Picker branch. It ignores requestCode and resultCode; a cancelled picker returns no
        // data, so the page receives null.
        uploadFiles?.let {
            if (data?.data != null) {
                it.onReceiveValue(arrayOf(data.data!!))
            } else {
                it.onReceiveValue(null)
            }
            uploadFiles = null
        }
    }

    /**
     * Asks the user before granting; choosing "允许" grants every requested resource and dismissing
     * denies. The host is the activity, or else the fragment's activity. When neither exists, the
     * request is denied at once.
     */
    override fun onPermissionRequest(request: PermissionRequest?) {
        request ?: return
        // The page gets the camera or microphone only once the user allows its origin.
        val dialog = BottomItemPicDialog(mutableListOf("允许"), "${request.origin.host}请求使用摄像头或麦克风", {
            request.grant(request.resources)
        }) {
            request.deny()
        }
        (activity ?: fragment?.activity)?.showFragmentDialog(dialog) ?: request.deny()
    }

    /**
     * Returns true on every path, telling WebView the chooser is handled here. Null or empty
     * accept types return immediately with no picker shown.
     */
    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        val acceptType = fileChooserParams?.acceptTypes
        if (acceptType == null || acceptType.isEmpty()) {
            return true
        }
        if (acceptType.any { it.contains("video") }) {//视频上传
            val dialog = BottomItemPicDialog(mutableListOf("选择视频", "录制视频"), "请选择", {
                if ("选择视频" == it) {
                    uploadFiles = filePathCallback
                    openVideoChooseProcess()
                } else if ("录制视频" == it) {
                    mFilePathCallback = filePathCallback
                    captureVideoFromCamera()
                }
            }) {
                filePathCallback?.onReceiveValue(null)
                mFilePathCallback = null
            }
            activity?.let { activity->
                activity.showFragmentDialog(dialog)
            }
        }
        // Substring match, so "image/png" qualifies. "拍照" stores the callback for the camera path,
        // while "选择图片" stores it for the picker path.
        if (acceptType.any { it.contains("image") }) {//静态图片上传
            val dialog = BottomItemPicDialog(mutableListOf("选择图片", "拍照"), "请选择", {
                if ("选择图片" == it) {
                    uploadFiles = filePathCallback
                    openImageChooseProcess()
                } else if ("拍照" == it) {
                    mFilePathCallback = filePathCallback
                    captureImageFromCamera()
                }
            }){
                filePathCallback?.onReceiveValue(null)
            }
            activity?.let { activity->
                activity.showFragmentDialog(dialog)
            }
        }
        // Types naming neither video nor image, such as "application/pdf", go straight to the
        // any-type picker without a dialog.
        if (!acceptType.any { it.contains("video") } && !acceptType.any { it.contains("image") }) {//表示其他文件上传，如:pdf、apk
            uploadFiles = filePathCallback
            openFileChooseProcess()
        }
        return true
    }


}
