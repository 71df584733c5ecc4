/*
 * Downloads a file in the view model's coroutine scope and publishes its progress through
 * LiveData. downloadStarter resolves the target file under the app's external files directory and
 * collects the DownloadManager flow. Each status becomes a progress value, a completion callback
 * with the absolute path, or a short toast, and cancelRequest passes cancellation on to
 * DownloadManager.
 */
package com.zendelia.loan.base.download

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.zendelia.loan.common.utils.LogUtil
import java.io.File
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class DownloadViewModel(val context: Application) :
    androidx.lifecycle.AndroidViewModel(context) {

    val progress = MutableLiveData<Int>()


    /**
     * Downloads [downLoadUrl] into the app's external files dir as [fileName],
     * publishing progress and passing the file's absolute path to [finishDownLoad] when done.
     */
    fun downloadStarter(downLoadUrl: String, fileName: String, finishDownLoad: (path:String) -> Unit) {
        viewModelScope.launch {
            // Reset before collecting so observers do not keep the last value from an earlier
            // download.
            progress.value = 0
            val file = File(context.getExternalFilesDir(null), fileName)
            LogUtils.d("\u4e0b\u8f7d\u521b\u5efa\u6587\u4ef6>>>"+fileName)
            DownloadManager.download(downLoadUrl, file = file).collect {
                when (it) {
                    is DownloadStatus.Progress -> {
                        LogUtil.i("progress", "progress: ${it.progress}")
                        progress.value = it.progress
                    }
                    is DownloadStatus.Done -> {
                        // Forced to 100 before the callback runs, even if the last Progress event
                        // reported less.
                        progress.value = 100
                        finishDownLoad.invoke(file.absolutePath)
                    }
                    is DownloadStatus.Err -> {
                        // On error progress keeps its last value and finishDownLoad is never
                        // called.
                        ToastUtils.showShort(it.toString())
                    }
                }
            }
        }



    }

    fun cancelRequest(){
        DownloadManager.cancel()
    }

}
