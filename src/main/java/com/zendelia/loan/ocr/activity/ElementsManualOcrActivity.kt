/*
 * Runs the ID-card OCR real-name verification screen: the user photographs both sides of the card,
 * a chosen OCR provider reads name and ID number from the images, and the confirmed data is
 * submitted for certification. Tapping a card side sets cardSelectSide and txType, asks for camera
 * and storage permissions, then either opens the in-app camera or, for the Tencent signed mode,
 * fetches a signature and starts the Tencent SDK. Camera results set frontFilePath and
 * backFilePath, and once both exist autoStartOcr sends the two compressed, Base64-encoded images
 * to the provider's endpoint. LiveData observers copy the recognised fields into the ViewModel,
 * the edit boxes and the shared bean. Submitting runs userAuth, then the certification observer
 * builds the full record, and the later user-info success moves on to the progress page.
 */
package com.zendelia.loan.ocr.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Base64
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.tencent.cloud.huiyansdkocr.WbCloudOcrSDK
import com.tencent.cloud.huiyansdkocr.net.resultmodel.EXIDCardResult
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.arouter.utils.jumpActivity
import com.zendelia.loan.arouter.utils.showNewMultipleAgreementPlatform
import com.zendelia.loan.base.BankLoanBusinessViewModel
import com.zendelia.loan.base.BaseResult
import com.zendelia.loan.base.BaseViewModel
import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.base.annotation.PageLabel
import com.zendelia.loan.base.buried.BuriedUtils
import com.zendelia.loan.base.buried.fullburied.Buried721Constant
import com.zendelia.loan.base.buried.fullburied.ClickPointBuriedEvent
import com.zendelia.loan.base.buried.fullburied.EventBuriedUtil
import com.zendelia.loan.base.buried.fullburied.enums.CommonTypeEnums
import com.zendelia.loan.common.binding.setSingleClick
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.dialog.AgreeProtocolDialog
import com.zendelia.loan.common.dialog.AskPermissionBeforeDialog
import com.zendelia.loan.common.dialog.ForgotIDCardDialog
import com.zendelia.loan.common.extensions.isAgree
import com.zendelia.loan.common.extensions.pushEvent
import com.zendelia.loan.common.extensions.requestPermissions
import com.zendelia.loan.common.extensions.showFragmentDialog
import com.zendelia.loan.common.glide.loadRoundImageNoneCache
import com.zendelia.loan.common.global.GlobalVariables
import com.zendelia.loan.common.utils.AgreementsUtils
import com.zendelia.loan.common.utils.FileUtils
import com.zendelia.loan.common.utils.StringUtils
import com.zendelia.loan.model.apiloan.OcrCategorize
import com.zendelia.loan.model.common.AgreementPlatformBean
import com.zendelia.loan.model.common.UserInfo
import com.zendelia.loan.model.ocr.ChuangLanOcrResponse
import com.zendelia.loan.model.ocr.CommonOcrResponse
import com.zendelia.loan.model.ocr.TXOcrResponse
import com.zendelia.loan.model.ocr.TXOcrSignBean
import com.zendelia.loan.model.ocr.VerifiedBean
import com.zendelia.loan.model.ocr.WYOcrResponse
import com.zendelia.loan.ocr.R
import com.zendelia.loan.ocr.databinding.ActivityIdentityCardLayoutBinding
import com.zendelia.loan.ocr.dialog.ElementsInterceptDialog
import com.zendelia.loan.ocr.utils.IDUtils
import com.zendelia.loan.ocr.utils.OcrUtils
import com.zendelia.loan.ocr.viewmodels.ElementsManualViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.util.regex.Pattern
import org.json.JSONException
import org.json.JSONObject

/**
 * Activity behind the OCR real-name page; Hilt injects it through the generated base class, and
 * the route string is how other screens open it.
 */
@PageLabel(code = "ysr1027", name = "前置二要素页-识别")
@AndroidEntryPoint
@Route(path = "/ocr/elementsNanualOcr")
class ElementsManualOcrActivity : Hilt_ElementsManualOcrActivity() {

    /**
     * Created on first access and scoped to this activity through ViewModelProvider; nothing in
     * this class reads it.
     */
    private val bankViewModel by lazy { ViewModelProvider(this).get(BankLoanBusinessViewModel::class.java) }
    /**
     * Set in onCreate before setListener, subscribeUi or addTextChangedListener run, since each of
     * them touches views through it.
     */
    internal lateinit var binding: ActivityIdentityCardLayoutBinding
    /**
     * Holds every request and LiveData this screen uses; it is also handed to the layout as
     * binding.data and exposed to the base class through getViewModel.
     */
    internal val viewModel: ElementsManualViewModel by lazy { ViewModelProvider(this).get(ElementsManualViewModel::class.java) }
    /**
     * Written by onPermissionsGranted just before the signature request, and read back by
     * tengxunOcrStart, so the SDK input uses the same random string the signature was made with.
     */
    private var nonce: String? = null                                  // 腾讯OCR模式 - 临时存储随机数

    //监听输入框内容变化
    private fun addTextChangedListener() {
        //只允许输入中文和·
        val emoji = InputFilter { source: CharSequence, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int ->
            val pattern = Pattern.compile("[·\\u4e00-\\u9fa5]+")
            val matcher = pattern.matcher(source.toString())
            // Checks the whole inserted text: "张三" or "·" pass unchanged (null keeps the source),
            // but "张3" is rejected as a whole. On a deletion the source is empty and fails the "+"
            // pattern, yet returning "" still equals the deletion, so deleting keeps working.
            // Because TextView.setText also runs filters, OCR names with other characters are
            // dropped the same way.
            if (!matcher.matches()) "" else null
        }
        binding.edName.filters = arrayOf(emoji)
        // Both watchers copy every edit into the ViewModel's autoOcrRealName and autoOcrCardId, so
        // text typed or corrected by hand ends up in the same LiveData the OCR observers write to.
        binding.edName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {
                if (TextUtils.isEmpty(editable.toString())) {
                    viewModel.autoOcrRealName.setValue("")
                } else {
                    viewModel.autoOcrRealName.setValue(editable.toString())
                }
            }
        })

        binding.edNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {
                if (TextUtils.isEmpty(editable.toString())) {
                    viewModel.autoOcrCardId.setValue("")
                } else {
                    viewModel.autoOcrCardId.setValue(editable.toString())
                }
            }
        })
    }


    /**
     * Sends the two-element submission event with authentMode set to the OCR authentication type;
     * any exception while building or sending it is only logged, so the submit flow goes on.
     */
    private fun apiProClickEventBuried() {
        try {
            val jsonObject = JSONObject()
            jsonObject.put(
                "authentMode", CommonTypeEnums.AuthentMode.OCR_AUTHENTICATION.type
            )
            EventBuriedUtil.clickEventBuried721Special(
                this, Buried721Constant.JR_APP_TWO_ELEMENTS_MODE.toString(),
                StringUtils.strToJsonStr(jsonObject).toString()
            )

        } catch (e: Exception) {
            LogUtils.e("721埋点", "二要素认证提交埋点异常" + e)
        }
    }

    /**
     * Called from onActivityResult once both image paths are set; each side is read from disk,
     * compressed by getBitmapFromFile and Base64-encoded, then one request is sent to the endpoint
     * that matches category.
     */
    private fun autoStartOcr() {

        // Base64.DEFAULT inserts line breaks into the encoded text; the same encoding is used
        // again when the certification map is built.
        val frontStr = Base64.encodeToString((FileUtils.bitmapToByteArray(getBitmapFromFile(frontFilePath))), Base64.DEFAULT)
        val backStr = Base64.encodeToString((FileUtils.bitmapToByteArray(getBitmapFromFile(backFilePath))), Base64.DEFAULT)
        when (category) {
            is OcrCategorize.WangYi -> {
                viewModel.applyWyOcrResult(
                    mapOf(
                        "idCardFront" to frontStr,
                        "idCardBack" to backStr,
                    )
                )
            }

            is OcrCategorize.ChuangLan -> {
                viewModel.applyChuangLanOcrResult(
                    mapOf(
                        "idCardFront" to frontStr,
                        "idCardBack" to backStr,
                    )
                )
            }

            is OcrCategorize.TengXun -> {
                // The Tencent upload gets its own order number ("ocrOrderNo" plus the current
                // millisecond time) and a fresh 32-character random string, made locally for this
                // request and separate from the nonce field.
                val orderNo = "ocrOrderNo" + System.currentTimeMillis()
                val nonce = OcrUtils.randomAlphabetic(32)
                viewModel.applyTxOcrResult(
                    mapOf(
                        "orderNo" to orderNo,
                        "nonce" to nonce,
                        "idCardFront" to frontStr,
                        "idCardBack" to backStr,
                    )
                )
            }

            is OcrCategorize.XinNuoWeiEr -> {
                // XinNuoWeiEr and FaceDoublePlus share commonOcrResult and differ only by
                // supplierCode 4 or 5; the commonOcrApplyResponse observer picks its report type
                // from CacheUtil.getOcrType using the same two numbers.
                viewModel.commonOcrResult(
                    mapOf(
                        "idCardFront" to frontStr,
                        "idCardBack" to backStr,
                        "supplierCode" to 4
                    )
                )
            }

            is OcrCategorize.FaceDoublePlus -> {
                viewModel.commonOcrResult(
                    mapOf(
                        "idCardFront" to frontStr,
                        "idCardBack" to backStr,
                        "supplierCode" to 5
                    )
                )
            }

            else -> {
                // Any other category is treated like ChuangLan, and the certification observer's
                // else branch also reads the ChuangLan response.
                viewModel.applyChuangLanOcrResult(
                    mapOf(
                        "idCardFront" to frontStr,
                        "idCardBack" to backStr,
                    )
                )
            }
        }
    }

    //压缩文件大小
    private fun compressImage(bitmap: Bitmap?): Bitmap? {
        // Encodes the bitmap as JPEG and, while the output is over IMAGE_MAX_BYTE (204800 bytes),
        // re-encodes at a quality that drops by 10 on each pass. The result is decoded back into a
        // new Bitmap, so callers get pixels that already carry the JPEG loss.
        val baos = ByteArrayOutputStream()
        bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, baos) //质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        var options = 100
        // Worked trace: the first loop pass encodes at 100 again, then 90, 80 and so on; after the
        // pass at quality 10 options reaches 0 and the loop stops. If even quality 10 stays above
        // 204800 bytes, that larger output is what gets returned.
        while (baos.toByteArray().size > IMAGE_MAX_BYTE) {
            //循环判断如果压缩后的图片是否大于200kb,大于继续压缩
            baos.reset() //重置baos即清空baos
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos) //这里压缩options%，把压缩后的数据存放到baos中
            options -= 10 //每次都减少10
            if (options <= 0) {
                break
            }
        }
        // Decodes from the final buffer contents, whichever pass produced them.
        val bitmapAfter: Bitmap? = BitmapFactory.decodeStream(ByteArrayInputStream(baos.toByteArray()), null, null)
        return bitmapAfter
    }

    //拿到压缩过大小的文件
    private fun getBitmapFromFile(path: String?): Bitmap? {
        // Reads and compresses one card image. A missing file is caught and gives null, as does a
        // file BitmapFactory cannot decode; only a decoded bitmap goes through compressImage.
        val bitmap: Bitmap?
        try {
            // use closes the stream after decoding, including when decoding throws.
            bitmap = FileInputStream(path).use { fis -> BitmapFactory.decodeStream(fis) }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            return null
        }
        return if (null != bitmap) {
            compressImage(bitmap)
        } else null
    }

    /**
     * True when the front (portrait) side was the last side tapped; takePhoto uses it to choose
     * the content type and request code.
     */
    private val selectFrontSide: Boolean
        get() = cardSelectSide == CARD_FRONT_SIDE

    /**
     * Called after the permission request in the side-tap handlers; the side and txType have
     * already been set by then.
     */
    fun onPermissionsGranted() {
        when (category) {
            is OcrCategorize.WangYi -> takePhoto()
            is OcrCategorize.ChuangLan -> takePhoto()
            is OcrCategorize.TengXun -> {
                val paramValue = CacheUtil.systemData?.tencentOcrAuthMethod?.paramValue
                // paramValue "2" means the in-app camera is used, as for the other providers; any
                // other value, or no value, takes the signed SDK path below.
                val freeOcr = paramValue != null && paramValue.toInt() == 2
                if (freeOcr) {
                    takePhoto()
                } else {
                    // The signature request sends the nonce and the package name with dots removed
                    // (for example "a.b.c" becomes "abc"); the SDK only starts later, from the
                    // tengXunOcrGetSign observer.
                    nonce = OcrUtils.randomAlphabetic(32)
                    viewModel.tengXunOcrGetSign(mapOf("nonceStr" to nonce!!, "packageName" to packageName.replace(".", "")))
                    //进行腾讯OCR调用
                }
            }

            is OcrCategorize.XinNuoWeiEr -> takePhoto()
            is OcrCategorize.FaceDoublePlus -> takePhoto()
            else -> takePhoto()
        }
    }

    /**
     * Registers all LiveData observers with this activity as lifecycle owner; it runs once from
     * onCreate. The provider observers show the loading state on start and finish, and report
     * success or failure with the provider type.
     */
    private fun subscribeUi() {
        viewModel.agreementPlatformResponse.observe(
            this, object : IStateObserver<List<AgreementPlatformBean>> {
                override fun onChanged(result: BaseResult<List<AgreementPlatformBean>>?) {
                    super.onChanged(result)
                }

                // Shows the agreement titles in tvPrivacyName; the callback passed in ticks the
                // agreement box. A null list leaves the text as it is.
                override fun onSuccess(data: List<AgreementPlatformBean>?) {
                    val agreement = data as List<AgreementPlatformBean>?
                    if (agreement != null) {
                        // The same list is read again after certification to report which
                        // contracts were signed.
                        binding.tvPrivacyName.showNewMultipleAgreementPlatform(agreement) {
                            binding.cbAgreement.isChecked = true
                        }
                    }
                }

                override fun onEmpty(code: String?, msg: String?) {
                }
                override fun onStart() {
                }

                override fun onFinish() {
                }
            }
        )

        viewModel.commonOcrApplyResponse.observe(this, object : IStateObserver<CommonOcrResponse> {
            override fun onChanged(result: BaseResult<CommonOcrResponse>?) {
                super.onChanged(result)
            }

            // Unlike the other providers, this response is written straight into the edit boxes;
            // the TextWatchers then copy it into autoOcrRealName and autoOcrCardId.
            override fun onSuccess(data: CommonOcrResponse?) {
                val response = data as CommonOcrResponse?
                binding.edNumber.setText(response?.idcard)
                // setText goes through the name InputFilter, so a name with characters outside
                // Chinese and "·" leaves the box unchanged.
                binding.edName.setText(response?.name)
                //721
                if (CacheUtil.getOcrType() == 4) {
                    // Only cached OCR types 4 and 5 produce a report here; any other cached type
                    // fills the fields without sending one.
                    ocr721SuccessOrFail(
                        "",
                        CommonTypeEnums.OcrType.XIN_NUO_WEI_ER_OCR,
                        CommonTypeEnums.IsSuccess.YES.type
                    )
                } else if (CacheUtil.getOcrType() == 5) {
                    ocr721SuccessOrFail(
                        "",
                        CommonTypeEnums.OcrType.FACE_DOUBLE_PLUS_OCR,
                        CommonTypeEnums.IsSuccess.YES.type
                    )
                }
            }

            override fun onEmpty(code: String?, msg: String?) {
                ToastUtils.showShort("OCR信息上传失败")
                if (CacheUtil.getOcrType() == 4) {
                    ocr721SuccessOrFail(
                        msg ?: "",
                        CommonTypeEnums.OcrType.XIN_NUO_WEI_ER_OCR,
                        CommonTypeEnums.IsSuccess.NOT.type
                    )
                } else if (CacheUtil.getOcrType() == 5) {
                    ocr721SuccessOrFail(
                        msg ?: "",
                        CommonTypeEnums.OcrType.FACE_DOUBLE_PLUS_OCR,
                        CommonTypeEnums.IsSuccess.NOT.type
                    )
                }
            }

            override fun onStart() {
                handleLoading(true)
            }

            override fun onFinish() {
                handleLoading(false)
            }
        })

        viewModel.wyOcrApplyResponse.observe(this, object : IStateObserver<WYOcrResponse> {
            override fun onChanged(result: BaseResult<WYOcrResponse>?) {
                super.onChanged(result)
            }

            // Only name and ID number go into the ViewModel here; the other card fields stay in
            // wyOcrApplyResponse and are read back when the certification map is built.
            override fun onSuccess(data: WYOcrResponse?) {
                val response = data as WYOcrResponse?
                viewModel.autoOcrRealName.setValue(response?.idCardName.orEmpty())
                viewModel.autoOcrCardId.setValue(response?.idCardNo.orEmpty())
                //721
                ocr721SuccessOrFail(
                    "", CommonTypeEnums.OcrType.WANGYI_OCR, CommonTypeEnums.IsSuccess.YES.type
                )
            }

            override fun onEmpty(code: String?, msg: String?) {
                ToastUtils.showShort("OCR信息上传失败")
                //721
                ocr721SuccessOrFail(
                    msg ?: "", CommonTypeEnums.OcrType.WANGYI_OCR, CommonTypeEnums.IsSuccess.NOT.type
                )
            }

            override fun onStart() {
                handleLoading(true)
            }

            override fun onFinish() {
                handleLoading(false)
            }
        })

        viewModel.txOcrApplyResponse.observe(this, object : IStateObserver<TXOcrResponse> {
            override fun onChanged(result: BaseResult<TXOcrResponse>?) {
                super.onChanged(result)
            }

            // The name and ID number go to the ViewModel; the other card fields are copied into
            // bean, because the TengXun certification branch reads bean and not the response
            // LiveData.
            override fun onSuccess(data: TXOcrResponse?) {
                val response = data as TXOcrResponse?
                viewModel.autoOcrRealName.setValue(response?.name.orEmpty())
                viewModel.autoOcrCardId.setValue(response?.idcard.orEmpty())

                //721
                ocr721SuccessOrFail(
                    "", CommonTypeEnums.OcrType.TENGXUN_OCR, CommonTypeEnums.IsSuccess.YES.type
                )

                // These are the same bean fields the Tencent SDK callback fills, so whichever of
                // the two ran last decides what gets submitted.
                bean.sex = response?.sex
                bean.nation = response?.nation
                bean.birth = response?.birth
                bean.address = response?.address
                bean.office = response?.authority
                bean.validDate = response?.validDate
            }

            override fun onEmpty(code: String?, msg: String?) {
                ToastUtils.showShort("OCR信息上传失败")
                //721
                ocr721SuccessOrFail(
                    msg ?: "", CommonTypeEnums.OcrType.TENGXUN_OCR, CommonTypeEnums.IsSuccess.NOT.type
                )
            }

            override fun onStart() {
                handleLoading(true)
            }

            override fun onFinish() {
                handleLoading(false)
            }
        })

        viewModel.chuangLanOcrApplyResponse.observe(this, object : IStateObserver<ChuangLanOcrResponse> {
            override fun onChanged(result: BaseResult<ChuangLanOcrResponse>?) {
                super.onChanged(result)
            }

            // Same handling as the NetEase response: only name and ID go to the ViewModel, and the
            // full data is read back from chuangLanOcrApplyResponse at certification time.
            override fun onSuccess(data: ChuangLanOcrResponse?) {
                val response = data as ChuangLanOcrResponse?
                viewModel.autoOcrRealName.setValue(response?.idCardName.orEmpty())
                viewModel.autoOcrCardId.setValue(response?.idCardNo.orEmpty())

                //721
                ocr721SuccessOrFail(
                    "", CommonTypeEnums.OcrType.CHUANGLAN_OCR, CommonTypeEnums.IsSuccess.YES.type
                )
            }

            override fun onEmpty(code: String?, msg: String?) {
                ToastUtils.showShort("OCR信息上传失败")
                //721
                ocr721SuccessOrFail(
                    msg ?: "", CommonTypeEnums.OcrType.CHUANGLAN_OCR, CommonTypeEnums.IsSuccess.NOT.type
                )
            }

            override fun onStart() {
                handleLoading(true)
            }

            override fun onFinish() {
                handleLoading(false)
            }
        })

        viewModel.tengXunOcrGetSign.observe(this, object : IStateObserver<TXOcrSignBean> {
            override fun onChanged(result: BaseResult<TXOcrSignBean>?) {
                super.onChanged(result)
            }

            // This local bean is the signature response, not the VerifiedBean field; it carries
            // appId, userId and sign into tengxunOcrStart.
            override fun onSuccess(data: TXOcrSignBean?) {
                val bean = data as TXOcrSignBean?
                tengxunOcrStart(bean)
            }

            override fun onEmpty(code: String?, msg: String?) {
                ToastUtils.showShort(msg)
            }

            override fun onStart() {
            }

            override fun onFinish() {
            }
        })

        // A true value enables the submit button, shows the edit area and blocks the ID-number box
        // for 200 ms. A false value only disables the button and leaves the edit area as it was.
        viewModel.hiddenOcrResult.observe(this) {
            binding.tvApply.isEnabled = it
            if (it) {
                binding.llEdit.visibility = View.VISIBLE
                //暂时禁用身份证号输入框，200毫秒后恢复
                binding.edNumber.isEnabled = false
                // The re-enable is posted on the view itself, so it runs on the UI thread after
                // the delay.
                binding.edNumber.postDelayed({ binding.edNumber.isEnabled = true }, 200)
            }
        }

        viewModel.certificationResponse.observe(
            this, object : IStateObserver<Any> {
                override fun onChanged(result: BaseResult<Any>?) {
                    super.onChanged(result)
                }

                // Builds the full certification record from the current edit-box text plus the
                // extra fields of the latest response for the active provider. If that response
                // LiveData has no data, only the two image fields are put into the map for those
                // branches.
                override fun onSuccess(data: Any?) {
                    val dataMap = mutableMapOf<String, Any?>()
                    when (category) {
                        is OcrCategorize.WangYi -> {
                            viewModel.wyOcrApplyResponse.value?.data?.let {
                                dataMap["name"] = binding.edName.text.toString().trim()
                                dataMap["idCardNo"] = binding.edNumber.text.toString().replace(" ", "")
                                // Any value other than "女", including null, is sent as 1.
                                dataMap["gender"] = if (it.sex == "女") 0 else 1
                                dataMap["race"] = it.nationality
                                dataMap["birthday"] = it.birthDate
                                dataMap["address"] = it.address
                                dataMap["issuingAuthority"] = it.authority
                                // Joins the two fields with a dash, e.g. start "s" and end "e"
                                // give "s-e"; a null field becomes the text "null" inside the
                                // template.
                                dataMap["validDate"] = "${it.startDate}-${it.endDate}"
                            }
                        }

                        is OcrCategorize.ChuangLan -> {
                            viewModel.chuangLanOcrApplyResponse.value?.data?.let {
                                dataMap["name"] = binding.edName.text.toString().trim()
                                dataMap["idCardNo"] = binding.edNumber.text.toString().replace(" ", "")
                                dataMap["gender"] = if (it.sex == "女") 0 else 1
                                dataMap["race"] = it.nationality
                                dataMap["birthday"] = it.birthDate
                                dataMap["address"] = it.address
                                dataMap["issuingAuthority"] = it.authority
                                dataMap["validDate"] = "${it.startDate}-${it.endDate}"
                            }
                        }

                        is OcrCategorize.TengXun -> {
                            // TengXun has no stored response object to read, so the extra fields
                            // come from bean, filled by txOcrApplyResponse or by the SDK callback.
                            dataMap["name"] = binding.edName.text.toString().trim()
                            dataMap["idCardNo"] = binding.edNumber.text.toString().replace(" ", "")
                            dataMap["gender"] = if (bean.sex == "女") 0 else 1
                            dataMap["race"] = bean.nation
                            dataMap["birthday"] = bean.birth
                            dataMap["address"] = bean.address
                            dataMap["issuingAuthority"] = bean.office
                            dataMap["validDate"] = bean.validDate
                        }

                        is OcrCategorize.XinNuoWeiEr -> {
                            viewModel.commonOcrApplyResponse.value?.data?.let {
                                dataMap["name"] = binding.edName.text.toString().trim()
                                dataMap["idCardNo"] = binding.edNumber.text.toString().replace(" ", "")
                                dataMap["gender"] = if (it.sex == "女") 0 else 1
                                dataMap["race"] = it.nation
                                dataMap["birthday"] = it.birth
                                dataMap["address"] = it.address
                                dataMap["issuingAuthority"] = it.authority
                                dataMap["validDate"] = it.validDate
                            }
                        }

                        is OcrCategorize.FaceDoublePlus -> {
                            viewModel.commonOcrApplyResponse.value?.data?.let {
                                dataMap["name"] = binding.edName.text.toString().trim()
                                dataMap["idCardNo"] = binding.edNumber.text.toString().replace(" ", "")
                                dataMap["gender"] = if (it.sex == "女") 0 else 1
                                dataMap["race"] = it.nation
                                dataMap["birthday"] = it.birth
                                dataMap["address"] = it.address
                                dataMap["issuingAuthority"] = it.authority
                                dataMap["validDate"] = it.validDate
                            }
                        }

                        else -> {
                            viewModel.chuangLanOcrApplyResponse.value?.data?.let {
                                dataMap["name"] = binding.edName.text.toString().trim()
                                dataMap["idCardNo"] = binding.edNumber.text.toString().replace(" ", "")
                                dataMap["gender"] = if (it.sex == "女") 0 else 1
                                dataMap["race"] = it.nationality
                                dataMap["birthday"] = it.birthDate
                                dataMap["address"] = it.address
                                dataMap["issuingAuthority"] = it.authority
                                dataMap["validDate"] = "${it.startDate}-${it.endDate}"
                            }
                        }
                    }
                    // Both images are read from disk and compressed again here instead of reusing
                    // the strings made in autoStartOcr, so the files must still exist at this
                    // point.
                    dataMap["idCardPositivePath"] =
                        Base64.encodeToString((FileUtils.bitmapToByteArray(getBitmapFromFile(frontFilePath))), Base64.DEFAULT)
                    dataMap["idCardNegativePath"] =
                        Base64.encodeToString((FileUtils.bitmapToByteArray(getBitmapFromFile(backFilePath))), Base64.DEFAULT)
                    // The OCR detail request is sent before the certification request; its
                    // observer below does nothing with the result.
                    viewModel.getOcrDetail()
                    viewModel.certificationAddUserReal(dataMap as Map<String, Any>)
                }

                override fun onEmpty(code: String?, msg: String?) {
                    ToastUtils.showShort(msg)
                }

                override fun onStart() {
                    handleLoading(true)
                }

                override fun onFinish() {
                    handleLoading(false)
                }
            })

        viewModel.certificationAddUserRealResponse.observe(this,
            object : IStateObserver<Any> {
                override fun onChanged(result: BaseResult<Any>?) {
                    super.onChanged(result)
                }

                // After the record is saved, this reports the submission mode, then reports the
                // signed contracts if the agreement list loaded, then reloads user info; the move
                // to the next page happens in that observer.
                override fun onSuccess(data: Any?) {
                    apiProClickEventBuried()
                    viewModel.agreementPlatformResponse.value?.data?.let {
                        BuriedUtils.getContractSign(AgreementsUtils.getContractSignMap("APP_OCR_CERTIFICATION", "", it))
                    }
                    viewModel.getUserInfo()
                }

                override fun onEmpty(code: String?, msg: String?) {
                    ToastUtils.showShort(msg)
                }

                override fun onStart() {
                    handleLoading(true)
                }

                override fun onFinish() {
                    handleLoading(false)
                }

            }
        )

        viewModel.userInfoResponse.observe(
            this, object : IStateObserver<UserInfo> {
                override fun onChanged(result: BaseResult<UserInfo>?) {
                    super.onChanged(result)
                }

                // Sends both refresh events so other screens reload, then opens the progress page
                // and closes this one, so going back from there does not return here.
                override fun onSuccess(data: UserInfo?) {
                    (data as UserInfo?)
                    pushEvent("refresh_page_info")
                    //推送刷新前审个人信息
                    pushEvent("refresh_user_info")
                    NavigationUtils.navigation("/ocr/elementsNanualProgress")
                    finish()
                }

                override fun onEmpty(code: String?, msg: String?) {
                }

                override fun onStart() {
                }

                override fun onFinish() {
                }
            }
        )

        // Every callback is empty, so the getOcrDetail result has no visible effect on this
        // screen.
        viewModel.ocrResponse.observe(this, object : IStateObserver<com.zendelia.loan.model.common.OcrStatusInfo> {
            override fun onChanged(result: BaseResult<com.zendelia.loan.model.common.OcrStatusInfo>?) {
                super.onChanged(result)
            }

            override fun onSuccess(data: com.zendelia.loan.model.common.OcrStatusInfo?) {
            }

            override fun onEmpty(code: String?, msg: String?) {
            }

            override fun onStart() {
            }

            override fun onFinish() {
            }
        })
    }

    /**
     * Chosen once on first use; every when (category) in this class then sees the same provider
     * for the life of the activity.
     */
    private val category: OcrCategorize by lazy { OcrCategoryProvider() }
    /**
     * Both paths stay null until the camera returns a result. autoStartOcr and submission both
     * need the two of them set.
     */
    internal var backFilePath: String? = null
    internal var frontFilePath: String? = null
    /**
     * Set by the side-tap handlers before the permission request; takePhoto reads it through
     * selectFrontSide.
     */
    internal var cardSelectSide = CARD_FRONT_SIDE //0 正面 1 反面
    /**
     * Opens the capture screen for the selected side; request code 100 marks the front and 200 the
     * back, and onActivityResult uses that code to know which path to store.
     */
    private fun takePhoto() {
        NavigationUtils.navigationForResult(
            this@ElementsManualOcrActivity,
            "/ocr/takePhoto",
            bundleOf("contentType" to if (selectFrontSide) "IDCardFront" else "IDCardBack"),
            if (selectFrontSide) CL_OPEN_CAMERA_FRONT_REQUEST_CODE else CL_OPEN_CAMERA_BACK_REQUEST_CODE
        )
    }

    override val getViewModel: BaseViewModel
        get() = viewModel

    //腾讯OCR唤起辅助方法
    private fun tengxunOcrStart(bean: TXOcrSignBean?) {
        // Starts the Tencent SDK scan for the side in txType, using the signature from the server.
        // This call makes its own order number, while the nonce comes from the field so it matches
        // the string sent when signing.
        val bundle = Bundle()
        val txOrderNo = "ocrOrderNo" + System.currentTimeMillis()
        val data = WbCloudOcrSDK.InputData(
            txOrderNo,  //订单号
            bean?.appId,
            "1.0.0",  //OCR SDK服务版本号
            nonce,  //获取签名时传入的随机数
            bean?.userId,  //用户帐号信息
            bean?.sign
        ) //获取的签名

        // The bundle passes the input data and UI options to the SDK; scan_time is 20 * 1000 =
        // 20000 milliseconds.
        bundle.putSerializable("inputData", data)
        //设置标题栏的颜色
        bundle.putString("title_bar_color", "#ffffff")
        bundle.putString("title_bar_content", "身份证识别")
        bundle.putString("water_mask_text", "仅供本次业务使用")
        //扫描时长
        bundle.putLong("scan_time", 20 * 1000)
        bundle.putString("ocr_flag", "1")

        // The SDK object is a shared instance; init needs the activity, the scan side and the
        // bundle, and the scan only starts once login succeeds.
        val wbCloudOcrSDK: WbCloudOcrSDK = WbCloudOcrSDK.getInstance()
        var faceCardResult: EXIDCardResult? = null
        wbCloudOcrSDK.init(this, txType, bundle, object : WbCloudOcrSDK.OcrLoginListener {
            override fun onLoginSuccess() {
                // The result message is kept whatever the result code, and the submit handler
                // later reports it.
                wbCloudOcrSDK.startActivityForOcr(this@ElementsManualOcrActivity, { resultCode, resultMsg ->
                    //记录腾讯扫码后的信息, 点击提交时要带上
                    txScanResultMsg = resultMsg ?: ""
                    //resultCode值为0是正常结束
                    if (resultCode == "0") {
                        // The recognised card comes from the SDK instance, not from the callback
                        // arguments.
                        faceCardResult = wbCloudOcrSDK.resultReturn
                        faceCardResult?.let {
                            // A front-side scan gives name, ID number and the personal fields; a
                            // back-side scan gives only issuing office and validity, so both sides
                            // must be scanned to fill bean completely.
                            if (txType == WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeFrontSide) {
                                viewModel.autoOcrRealName.setValue(it.name)
                                viewModel.autoOcrCardId.setValue(it.cardNum)
                                // The qualified this is needed because the parameter named bean is
                                // the signature object and hides the VerifiedBean field.
                                this@ElementsManualOcrActivity.bean.sex = it.sex
                                this@ElementsManualOcrActivity.bean.nation = it.nation
                                this@ElementsManualOcrActivity.bean.birth = it.birth
                                this@ElementsManualOcrActivity.bean.address = it.address
                            } else {
                                this@ElementsManualOcrActivity.bean.office = it.office
                                this@ElementsManualOcrActivity.bean.validDate = it.validDate
                            }
                        }
                    }
                }, txType)
            }

            // Login failure only shows the SDK's message; nothing is retried and no report is
            // sent.
            override fun onLoginFailed(errorCode: String?, errorMsg: String?) {
                ToastUtils.showShort(errorMsg)
            }
        })
    }

    /**
     * Builds the OCR report with success flag, supplier name, supplier code and message. A
     * JSONException is printed and the report is still sent with whatever was put before the
     * failure.
     */
    internal fun ocr721SuccessOrFail(message: String, ocrType: CommonTypeEnums.OcrType, isSuccess: Int) {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("isSuccess", isSuccess)
            jsonObject.put("supplierName", ocrType.ocrName)
            jsonObject.put("supplierCode", ocrType.ocrCode)
            jsonObject.put("message", message)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        EventBuriedUtil.clickEventBuried721Special(
            this, Buried721Constant.JR_APP_OCR_ATTESTATION_MODE.toString(),
            StringUtils.strToJsonStr(jsonObject).toString()
        )
    }

    /**
     * Stores the captured image path for the side named by the request code, shows a rounded
     * preview, and once both paths are set starts OCR. Retaking one side therefore runs OCR again
     * with both images.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled capture leaves the earlier path and preview in place.
        if (resultCode == Activity.RESULT_CANCELED) return
        when (requestCode) {
            CL_OPEN_CAMERA_FRONT_REQUEST_CODE -> {
                frontFilePath = data?.getStringExtra("filePath")
                // The front flag is set through a posted runnable, so it changes on a later
                // UI-thread pass; the back flag below is set at once.
                binding.ivManCard.post {
                    viewModel.autoOcrFront.setValue(!TextUtils.isEmpty(frontFilePath))
                }
                frontFilePath?.let { binding.ivManCard.loadRoundImageNoneCache(File(it), 10) }
                // Either side's result can be the second to arrive, so both branches check the
                // other path before calling autoStartOcr.
                if (backFilePath != null) autoStartOcr()
            }
            CL_OPEN_CAMERA_BACK_REQUEST_CODE -> {
                backFilePath = data?.getStringExtra("filePath")
                viewModel.autoOcrReverse.setValue(!TextUtils.isEmpty(backFilePath))
                backFilePath?.let { binding.ivBackMan.loadRoundImageNoneCache(File(it), 10) }
                if (frontFilePath != null) autoStartOcr()
            }
        }
    }

    /**
     * Asks for confirmation before leaving; on confirm it opens the wallet page when
     * GlobalVariables.isOpenwalletPage is set, and in both cases finishes.
     */
    override fun onBackBtnClick() {
        showFragmentDialog(
            ElementsInterceptDialog(true) {
                if (GlobalVariables.isOpenwalletPage)
                    NavigationUtils.navigation("/home/home/walletNew")
                finish()
            }
        )
    }

    /**
     * Side passed to the Tencent SDK; the tap handlers set it together with cardSelectSide, so it
     * always names the same side as the in-app camera path would.
     */
    internal var txType: WbCloudOcrSDK.WBOCRTYPEMODE = WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeFrontSide   //正反面识别
    /**
     * Holds the message of the last Tencent scan; the submit handler sends it when the Tencent
     * auth method is 1.
     */
    internal var txScanResultMsg: String = ""                              //腾讯OCR模式 - 扫描结果信息
    /**
     * Collects card fields beyond name and ID for the Tencent path; the TengXun certification
     * branch reads only this object.
     */
    internal var bean: VerifiedBean = VerifiedBean()
    /**
     * Binds the layout, hands the ViewModel to the layout, sets the title, wires clicks and
     * observers, requests the agreement list, and adds the input filter and watchers last.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_identity_card_layout)
        binding.lifecycleOwner = this
        binding.data = viewModel
        binding.tvNotCrad.jumpActivity("/ocr/elementsNanual", "没带身份证？", "点此继续申请") {
            finish()
        }
        setTitleBar("实名认证")
        setListener()
        subscribeUi()
        //获取隐私协议平台
        viewModel.getAgreementPlatform("APP_OCR_CERTIFICATION")
        addTextChangedListener()
    }

    /**
     * Intercepts the hardware back key on key down and routes it to the same confirmation dialog
     * as the title bar back button; other keys go to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            onBackBtnClick()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Wires every click on the page: the forgot-card dialog, the submit button, the agreement
     * checkbox, the two card sides and the no-card link.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    fun setListener() {
        binding.forgotCard.setSingleClick {
            val dialog = ForgotIDCardDialog({
                NavigationUtils.navigation("/ocr/elementsNanual")
                finish()
            }, {
                finish()
            })
            showFragmentDialog(dialog)
        }
        // Submission checks run in order: back image, front image, agreement, non-empty name,
        // valid ID number. The first failing check shows its message and stops the click.
        binding.tvApply.setSingleClick {
            if (backFilePath == null) {
                Toast.makeText(applicationContext, "请上传身份证国徽面", Toast.LENGTH_SHORT).show()
                return@setSingleClick
            }
            if (frontFilePath == null) {
                Toast.makeText(applicationContext, "请上传身份证人像面", Toast.LENGTH_SHORT).show()
                return@setSingleClick
            }
            //校验隐私协议
            if (!binding.cbAgreement.isAgree()) {
                // The dialog text is the agreement line with the "我已阅读" prefix removed; confirming
                // the dialog ticks the box, and the user must tap submit again.
                val agreementPlatform = binding.root.findViewById<TextView>(R.id.tvPrivacyName)!!.text.toString().trim().replace("我已阅读", "")
                showFragmentDialog(AgreeProtocolDialog(agreementPlatform) {
                    binding.cbAgreement.isChecked = true
                })
                return@setSingleClick
            }
            // The trim drops every character up to a space, so a name made only of whitespace or
            // control characters counts as empty.
            if (TextUtils.isEmpty(binding.edName.text.toString().trim { it <= ' ' })) {
                Toast.makeText(applicationContext, "姓名不能为空", Toast.LENGTH_SHORT).show()
                return@setSingleClick
            }

            // Spaces are removed before IDUtils checks the number, and the same stripped value is
            // what gets sent.
            if (!IDUtils.isIdNumber(binding.edNumber.text.toString().replace(" ", ""))) {
                Toast.makeText(applicationContext, "请输入正确的身份证号码", Toast.LENGTH_SHORT).show()
                return@setSingleClick
            }
            val queryMap = mutableMapOf(
                "realName" to binding.edName.text.toString().trim(),
                "idcard" to binding.edNumber.text.toString().replace(" ", ""),
            )
            when (category) {
                is OcrCategorize.WangYi -> {}
                is OcrCategorize.ChuangLan -> {}
                is OcrCategorize.TengXun -> {
                    // Only when the Tencent auth method is 1 is the stored scan message reported
                    // as a success here; other providers report from their OCR observers instead.
                    val auth = CacheUtil.systemData?.tencentOcrAuthMethod?.paramValue
                    if (auth != null && auth.toInt() == 1) {
                        ocr721SuccessOrFail(
                            txScanResultMsg, CommonTypeEnums.OcrType.TENGXUN_OCR, CommonTypeEnums.IsSuccess.YES.type
                        )
                    }
                }

                is OcrCategorize.XinNuoWeiEr -> {}
                is OcrCategorize.FaceDoublePlus -> {}
                else -> {}
            }
            // Sends only name and ID number; the full record with images is built later in the
            // certificationResponse observer.
            viewModel.userAuth(queryMap)
        }
        // Sends a click event each time the box becomes checked, including when a dialog ticks it
        // in code; unchecking sends nothing.
        binding.cbAgreement.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                ClickPointBuriedEvent(this).setKeyName("同意协议").setKeyContent("同意协议").start()
            }
        }
        // Front-side tap. In a build where isPasteMarketingPackage is true and either permission
        // is missing, an explanation dialog comes before the system request; otherwise the request
        // starts at once.
        binding.clayoutZ.setSingleClick {
            // Both permissions are checked separately, so missing only one of them is enough to
            // show the dialog.
            if (CommonUtils.isPasteMarketingPackage() && (checkSelfPermission(
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED)
            ) {
                showFragmentDialog(
                    AskPermissionBeforeDialog(getString(R.string.take_photo_tip_str), {
                        cardSelectSide = CARD_FRONT_SIDE
                        txType = WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeFrontSide
                        requestPermissions(arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            onPermissionsGranted()
                        }
                    })
                )
                return@setSingleClick
            }
            // The side and the SDK side are set before the request, because onPermissionsGranted
            // and takePhoto read them.
            cardSelectSide = CARD_FRONT_SIDE
            txType = WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeFrontSide
            requestPermissions(arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                onPermissionsGranted()
            }
        }
        binding.clayoutF.setSingleClick {
            if (CommonUtils.isPasteMarketingPackage() && (checkSelfPermission(
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED)
            ) {
                showFragmentDialog(
                    AskPermissionBeforeDialog(getString(R.string.take_photo_tip_str), {
                        // Back-side tap, same flow as the front but with the back values for
                        // cardSelectSide and txType.
                        cardSelectSide = CARD_BACK_SIDE
                        txType = WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeBackSide
                        requestPermissions(arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            onPermissionsGranted()
                        }
                    })
                )
                return@setSingleClick
            }
            cardSelectSide = CARD_BACK_SIDE
            txType = WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeBackSide
            requestPermissions(arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                onPermissionsGranted()
            }
        }
        binding.tvNotCrad.setSingleClick {
            //没有身份证进入二要素实名页
            NavigationUtils.navigation("/ocr/elementsNanual")
            finish()
        }
    }

    /**
     * Request codes 100 and 200 tell the two capture results apart, and side values 0 and 1 are
     * compared through selectFrontSide.
     */
    companion object {
        const val CL_OPEN_CAMERA_FRONT_REQUEST_CODE = 100
        const val CL_OPEN_CAMERA_BACK_REQUEST_CODE = 200
        private const val CARD_FRONT_SIDE = 0
        private const val CARD_BACK_SIDE = 1
        /**
         * 1024 * 200 = 204800 bytes, the target size that compressImage tries to reach.
         */
        private const val IMAGE_MAX_BYTE = 1024 * 200// 压缩到不超过200k
    }
}
