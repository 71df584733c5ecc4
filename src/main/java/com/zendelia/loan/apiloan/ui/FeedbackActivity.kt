/*
 * Runs the complaint and feedback screen: the user picks a product from earlier loan records,
 * types the complaint, and may attach up to three gallery images. On submit, the form is checked
 * first. With no images it sends the feedback straight away. Otherwise it uploads the files with
 * OkHttp, decrypts the reply, joins the returned image URLs, and then sends the feedback through
 * ApiLoanViewModel. LiveData observers fill the product popup from the history response, drive the
 * loading state and close the screen once sending succeeds. onCreate must register the observers
 * before initPageInfo asks for the history.
 */
package com.zendelia.loan.apiloan.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.annotation.RequiresApi
import androidx.collection.arrayMapOf
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.zendelia.loan.apiloan.R
import com.zendelia.loan.apiloan.adapter.PhotoGalleryAdapter
import com.zendelia.loan.apiloan.databinding.ActivityFeedbackBinding
import com.zendelia.loan.apiloan.utils.PhotoUtils
import com.zendelia.loan.apiloan.viewmodels.ApiLoanViewModel
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.base.BaseResult
import com.zendelia.loan.base.BaseViewModel
import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.base.annotation.PageLabel
import com.zendelia.loan.base.buried.fullburied.ClickPointBuriedEvent
import com.zendelia.loan.common.binding.setSingleClick
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.constant.ConfigUrls
import com.zendelia.loan.common.dialog.AskPermissionBeforeDialog
import com.zendelia.loan.common.dialog.CommonPopupWindow
import com.zendelia.loan.common.extensions.requestPermissions
import com.zendelia.loan.common.extensions.showFragmentDialog
import com.zendelia.loan.common.net.ApiService
import com.zendelia.loan.common.net.util.ApiDomain
import com.zendelia.loan.common.net.util.YocEncryptUtil
import com.zendelia.loan.common.utils.toFile
import com.zendelia.loan.model.apiloan.HistoryIds
import com.zendelia.loan.model.common.PhotoGalleryInfo
import com.zendelia.loan.model.common.UploadResult
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 投诉建议页
 */
@PageLabel(code = "ysr5004", name = "意见反馈页")
@AndroidEntryPoint
@Route(path = "/apiLoan/feedback")
class FeedbackActivity : Hilt_FeedbackActivity(), TextWatcher {

    /**
     * Bound in onCreate before anything else touches views, so every later method assumes it is
     * initialised.
     */
    private lateinit var binding: ActivityFeedbackBinding

    /**
     * Both the type and the product id are set only by tapping a record in the popup; they stay
     * null if no record was chosen.
     */
    private var feedbackType: String? = null
    private var popupWindow: CommonPopupWindow? = null
    private var selectId: String? = null
    /**
     * Comma-joined URLs of the uploaded images; cleared on every submit tap so a retry does not
     * pile up URLs from earlier attempts.
     */
    private var backImgUrl: String = ""
    /**
     * Files actually queued for upload; it can hold fewer entries than the gallery adapter if a
     * picked item could not be turned into a file.
     */
    private var files = ArrayList<File>()

    private val mAdapter: PhotoGalleryAdapter by lazy {
        PhotoGalleryAdapter()
    }

    private val viewModel: ApiLoanViewModel by lazy {
        ViewModelProvider(this)[ApiLoanViewModel::class.java]
    }

    /**
     * Strips the "enc-" marker and CRLF breaks, AES-CBC decrypts with the ApiDomain key and
     * offset, and parses the result as UploadResult. Returned entries are joined with commas:
     * ["a","b"] builds "a,b," and then the last character is dropped to give "a,b". Feedback is
     * then sent with the image list whether or not any URL came back.
     */
    private fun dataUpload(result: String?) {
        val decStr = result?.replace("enc-", "")?.replace("\r\n", "")
        val str = YocEncryptUtil.aesDecCbc(decStr, ApiDomain.SIGN_KEY, ApiDomain.SIGN_OFFSET)
        LogUtils.e("ghh", "上传图片成功11：" + str)
        val uploadResult = Gson().fromJson(str, UploadResult::class.java)
        uploadResult?.data?.let {
            if (it.isNotEmpty()) {
                for (index in it.indices) {
                    backImgUrl += it[index] + ","
                }
                backImgUrl = backImgUrl.substring(0, backImgUrl.length - 1)
                LogUtils.e("ghh", "上传图片成功11：" + backImgUrl)
            }
        }

        submitFeedback(true)
    }

    private fun initPageInfo() {
        //初始化图片加载适配器
        val info = PhotoGalleryInfo("")
        // The first adapter item has an empty path and acts as the "add image" tile; the click
        // handler and the counter both depend on it staying at the front.
        mAdapter.addData(info)
        // Requested after subscribeUi has attached the observer, so the reply reaches
        // setPopupWindowItems.
        viewModel.historyIds()
    }

    /**
     * 初始化view
     */
    private fun initView() {
        val mLayoutManager = LinearLayoutManager(this)
        mLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.apply {
            recyclerView.layoutManager = mLayoutManager
            recyclerView.adapter = mAdapter
            //不支持选择产品
            if (CommonUtils.isPasteMarketingPackage() && CacheUtil.aorBPackage == "A"
            ) {
                tvNameTips.visibility = View.GONE
                tvRecord.visibility = View.GONE
                tvFeedProduct.visibility = View.GONE
            } else {
                CacheUtil.updateData?.let {
                    if (it.complaintProductSwitch == 0) {//switch 0屏蔽，1显示
                        tvNameTips.visibility = View.GONE
                        tvRecord.visibility = View.GONE
                        tvFeedProduct.visibility = View.GONE
                    }
                }
            }

            //华为渠道不展示在线客服
            tvCustomer.visibility =
                if (CommonUtils.isHuaWeiMarketingPackage()) View.GONE else View.VISIBLE
        }

    }

    /**
     * 打开相册
     */
    fun openGallery() {
        // The picked image comes back in onActivityResult under GALLERY_REQUEST_CODE.
        PhotoUtils.openAlbum(this@FeedbackActivity, GALLERY_REQUEST_CODE)
    }

    /**
     * 设置监听
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun setListener() {
        binding.apply {
            tvFeedContent.addTextChangedListener(this@FeedbackActivity)
            mAdapter.setOnItemClickListener { _, _, position ->
                if (mAdapter.data[position].path == null || mAdapter.data[position].path == "") {
                    // MAX_ITEM_COUNT includes the add tile, so a size of 4 means three images are
                    // already attached.
                    if (mAdapter.data.size == MAX_ITEM_COUNT) {
                        ToastUtils.showShort("最多可选择" + maxImagesCount + "张图片")
                        return@setOnItemClickListener
                    }
                    val permissionAllow =
                        checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && checkSelfPermission(
                            Manifest.permission.CAMERA
                        ) == PackageManager.PERMISSION_GRANTED
                    // For the paste marketing package, an explanation dialog is shown first when
                    // storage or camera access is missing, and its confirm action makes the
                    // request. Every other case requests at once. Either way the gallery opens
                    // only from the permission callback.
                    if (CommonUtils.isPasteMarketingPackage() && !permissionAllow) {
                        val tips = getString(R.string.yijian_fankui_tip_str)
                        this@FeedbackActivity.showFragmentDialog(
                            AskPermissionBeforeDialog(tips, {
                                this@FeedbackActivity.requestPermissions(
                                    arrayOf(
                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.CAMERA
                                    )
                                ) { openGallery() }
                            })
                        )
                    } else {
                        this@FeedbackActivity.requestPermissions(
                            arrayOf(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA
                            )
                        ) { openGallery() }
                    }
                }
            }

            tvSubmit.setSingleClick {
                backImgUrl = ""
                // A null cached config makes this false, which skips the product-name check.
                val complaintProductSwitch = CacheUtil.updateData?.complaintProductSwitch == 1
                //未屏蔽产品 && 非A包
                if (complaintProductSwitch &&
                    tvFeedProduct.text.isBlank() && !(CommonUtils.isPasteMarketingPackage() && CacheUtil.aorBPackage == "A")
                ) {
                    ToastUtils.showShort("请输入投诉产品名")
                    return@setSingleClick
                }

                if (tvFeedContent.text.isBlank()) {
                    ToastUtils.showShort("请输入投诉内容")
                    return@setSingleClick
                }
                // With no files, feedback is sent without the picture field; with files, it is
                // sent only after the upload reply arrives.
                if (files.isEmpty()) {
                    submitFeedback(false)
                } else {
                    val url = ApiService.BASE_URL + "web/file/upload"
                    uploadImages(files, url)
                }
            }
            //点击查看历史投诉记录
            tvRecord.setOnClickListener {
                // Does nothing until a non-empty history response has built the popup.
                popupWindow?.showAsDropDown(tvRecord)
            }
            tvCustomer.setSingleClick {
                val bundle = bundleOf(
                    "title" to "在线客服",
                    "url" to ConfigUrls.ONLINE_CUSTOMER_URL,
                )
                NavigationUtils.navigationWebView(bundle)
            }
            // The second title slot reads "历史反馈" and leads to the feedback history screen.
            getSecondTitle()?.setOnClickListener {
                NavigationUtils.navigation("/apiLoan/feedbackHistory")
            }
        }
    }

    // 返回选中图片的路径
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results for the gallery request are handled; cancelled picks leave the
        // adapter and files unchanged.
        if (GALLERY_REQUEST_CODE == requestCode && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                data.data?.let { it ->
                    val path: String =
                        PhotoUtils.getPath(
                            this@FeedbackActivity.applicationContext,
                            it
                        )
                    // 将数据写入集合
                    mAdapter.addData(PhotoGalleryInfo(path))
                    // The add tile is excluded from the count: after two picks the adapter holds 3
                    // items and the label reads "2/3".
                    binding.tvCount.text = "${mAdapter.data.size - 1}/${maxImagesCount}"
                    if (path.isNotEmpty()) {
                        // The file is queued only when a path was resolved and the URI converts to
                        // a file; the adapter entry is added either way.
                        it.toFile(this@FeedbackActivity)?.let { file ->
                            files.add(file)
                        }
                    }
                }
            }
        }
    }

    /**
     * Same API 23 requirement as setListener, which this calls.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_feedback)
        binding.lifecycleOwner = this

        setTitleBar("投诉建议")
        getSecondTitle()?.text = "历史反馈"
        initView()
        setListener()
        subscribeUi()
        // Must run after subscribeUi so the history reply has an observer waiting.
        initPageInfo()
    }

    /**
     * 设置popupWindow选项
     */
    private fun setPopupWindowItems(list: List<HistoryIds>) {
        // The popup is built once, from the first non-empty history list; later responses do not
        // rebuild it.
        if (popupWindow == null) {
            val listStr = arrayListOf<String>().apply {
                list.forEach {
                    add(it.feedbackTitle)
                }
            }
            popupWindow = CommonPopupWindow(this@FeedbackActivity, listStr)
            // The selection is read back from the current history response by position, so the
            // popup labels must stay in the same order as that response's data.
            popupWindow?.adapter?.setOnItemClickListener { _, _, position ->
                selectId =
                    (viewModel.historyIdsResponse.value as BaseResult<List<HistoryIds>>?)?.data?.get(
                        position
                    )?.loanProductId.toString()
                feedbackType =
                    (viewModel.historyIdsResponse.value as BaseResult<List<HistoryIds>>?)?.data?.get(
                        position
                    )?.feedbackType.toString()
                val title = (viewModel.historyIdsResponse.value as BaseResult<List<HistoryIds>>?)?.data?.get(position)?.feedbackTitle
                binding.tvFeedProduct.text = title

                // After copying the chosen record's id, type and title, the popup is closed and a
                // click event is logged with the shown product title.
                popupWindow?.dismiss()
                ClickPointBuriedEvent(this@FeedbackActivity).setKeyName("选择申请记录")
                    .setKeyContent(binding.tvFeedProduct.text.toString()).start()
            }
        }
    }

    /**
     * 订阅UI数据
     */
    private fun subscribeUi() {
        viewModel.apply {
            // Upload results from the view model are only logged here; the image upload this
            // screen actually uses goes through uploadImages.
            uploadResultResponse.observe(this@FeedbackActivity) {
                LogUtils.e("图片上传", "$it")
            }

            historyIdsResponse.observe(this@FeedbackActivity, object : IStateObserver<List<HistoryIds>> {
                override fun onSuccess(data: List<HistoryIds>?) {
                    (data as List<HistoryIds>?)?.let {
                        // An empty list leaves popupWindow null, so the record selector never
                        // opens.
                        if (it.isNotEmpty()) {
                            setPopupWindowItems(it)
                        }
                    }
                }

                override fun onEmpty(code: String?, msg: String?) {
                }

                override fun onStart() {
                }

                override fun onFinish() {
                }
            })

            feedBackResultResponse.observe(this@FeedbackActivity, object : IStateObserver<String> {

                // The loading state is shown from start to finish of the feedback request; success
                // shows a toast and closes the screen.
                override fun onStart() {
                    handleLoading(true)
                }

                override fun onSuccess(data: String?) {
                    data as String?
                    ToastUtils.showShort("提交成功")
                    finish()
                }

                override fun onEmpty(code: String?, msg: String?) {
                }

                override fun onFinish() {
                    handleLoading(false)
                }
            })
        }
    }

    /**
     * 上传图片
     * @param files  files 图片
     * @param url 上传图片的接口链接
     */
    fun uploadImages(files: List<File>, url: String) {
        // A new client is built per upload. Each file becomes a form part named "file" typed
        // image/jpeg, and a "type" field of "1" and the cached user token go with them.
        val client = OkHttpClient()
        val requestBodyBuilder = MultipartBody.Builder()
            .setType(MultipartBody.FORM)

        // 添加图片文件参数
        for (file in files) {
            requestBodyBuilder.addFormDataPart(
                "file", file.name,
                RequestBody.create("image/jpeg".toMediaTypeOrNull(), file)
            )
        }

        // 添加自定义参数
        requestBodyBuilder.addFormDataPart("type", "1")

        val request = Request.Builder()
            .url(url)
            .addHeader("Content-Type", "multipart/form-data")
            .addHeader("token", CacheUtil.userToken())
            .post(requestBodyBuilder.build())
            .build()

        // The request is asynchronous. A failure only logs and toasts, so no feedback is sent; a
        // successful reply goes on to dataUpload.
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // 图片上传失败
                LogUtils.e("ghh", "上传图片失败：" + e)
                ToastUtils.showShort("提交失败")
            }

            override fun onResponse(call: Call, response: Response) {
                if (response.isSuccessful) {
                    // 图片上传成功
                    val responseData = response.body?.string()
                    LogUtils.e("ghh", "上传图片成功：" + responseData)
                    dataUpload(result = responseData)
                } else {
                    LogUtils.e("ghh", "上传图片失败：" + response.code)
                    ToastUtils.showShort("提交失败" + response.code)
                    // Closed here because the body was never read; in the success branch reading
                    // it with string() consumes the body.
                    response.close()
                }
            }
        })
    }

    /**
     * 提交请求的功能
     * @param uploadPic 是否附带已上传的图片地址
     */
    private fun submitFeedback(uploadPic: Boolean) {
        val param = arrayMapOf<String, Any?>()
        // When the product row is hidden, fixed placeholder values go in place of a product: id 0,
        // a fixed title and type 0.
        if ((CacheUtil.updateData?.complaintProductSwitch == 0 ) || CommonUtils.isPasteMarketingPackage() && CacheUtil.aorBPackage == "A") {
            param["loanProductId"] = 0
            param["feedbackTitle"] = "示例应用,客服请忽略"
            param["feedbackType"] = 0
        } else {
            // The product id is left out when no history record was chosen, while the title comes
            // from whatever the product field holds and feedbackType may be null.
            if (!selectId.isNullOrEmpty()){
                param["loanProductId"] = selectId
            }
            param["feedbackTitle"] = binding.tvFeedProduct.text.toString()
            param["feedbackType"] = feedbackType
        }
        param["feedbackContent"] = binding.tvFeedContent.text.toString()
        // The picture list is attached only on the upload path, where backImgUrl has just been
        // rebuilt.
        if (uploadPic){
            param["feedbackPicList"] = backImgUrl
        }
        viewModel.feedBackContent(param as Map<String, Any>)
    }

    companion object {
        const val GALLERY_REQUEST_CODE = 200  //请求相册标识请求码
        const val MAX_ITEM_COUNT = 4
    }

    override val getViewModel: BaseViewModel
        get() = viewModel

    /**
     * Three images: MAX_ITEM_COUNT minus the add tile.
     */
    private val maxImagesCount: Int
        get() = MAX_ITEM_COUNT - 1

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
    }

    /**
     * Refreshes the length counter on every edit: 15 characters show "15/200", and empty text
     * shows "0/200".
     */
    override fun afterTextChanged(s: Editable?) {
        if (binding.tvFeedContent.text.toString().isNotEmpty()) {
            binding.tvFeedContentNum.text =
                "${binding.tvFeedContent.text.toString().length}/200"
        } else {
            binding.tvFeedContentNum.text = "0/200"
        }
    }

}
