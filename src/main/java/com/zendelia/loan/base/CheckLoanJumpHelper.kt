/*
 * Takes one loan product chosen elsewhere through capital checks, protocol dialogs and an apply
 * request until it lands on a native page or a web view, then reports the outcome through a
 * callback. start and both neiLianStart overloads store the product in fields and pick a branch.
 * Each branch calls a BankLoanBusinessViewModel method with one of the LiveData fields, and the
 * observer bound to that field in init picks the next step. Observers read the fields when a
 * result arrives, so later calls overwrite what pending requests will see. Most navigation goes
 * through jump or jumpPageWeb, and both fire the stored finish callback after navigating.
 */
package com.zendelia.loan.base

import android.os.Bundle
import androidx.collection.arrayMapOf
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.base.buried.fullburied.Buried721Constant
import com.zendelia.loan.base.buried.fullburied.ClickPointBuriedEvent
import com.zendelia.loan.base.buried.fullburied.CommonBuriedUtils
import com.zendelia.loan.base.buried.fullburied.EventBuriedUtil
import com.zendelia.loan.base.buried.fullburied.PointBuriedPageList
import com.zendelia.loan.base.buried.fullburied.ProductDisplayBuriedPointEvent
import com.zendelia.loan.base.buried.fullburied.enums.CommonTypeEnums
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.dialog.OnlineApplyProtocolDialog
import com.zendelia.loan.common.dialog.OnlineLoanDetailProtocolDialog
import com.zendelia.loan.common.dialog.OnlineLoanRecommedDialog
import com.zendelia.loan.common.enums.CommonEnums
import com.zendelia.loan.common.extensions.showFragmentDialog
import com.zendelia.loan.common.global.GlobalVariables
import com.zendelia.loan.common.module.CommonModule
import com.zendelia.loan.common.utils.SingleLiveData
import com.zendelia.loan.common.utils.StringUtils
import com.zendelia.loan.model.apiloan.ProductBean
import com.zendelia.loan.model.common.CommonProductProtocolBean
import com.zendelia.loan.model.common.IfCapital
import com.zendelia.loan.model.common.ProtocolAll
import com.zendelia.loan.model.onlineloan.ApplyOnlineLendingLoan
import org.json.JSONObject

/**
 * Holds the state of one product flow at a time. activity may be null, and every dialog and
 * display event reached through activity?. is then skipped. lifecycleOwner is used only in init to
 * bind the observers, so results are delivered only while that owner is at least started.
 */
class CheckLoanJumpHelper(
    private var activity: FragmentActivity?,
    lifecycleOwner: LifecycleOwner,
    private val bankViewModel: BankLoanBusinessViewModel,
    private var wherePage: Int? = null,
) {
    /**
     * The product passed to the last start or neiLianStart. Observers read its default amount,
     * terms, detail flag and id when a result arrives. applyOnlineLoan does not change it, so
     * after applying for a recommended product it still holds the first one.
     */
    private var productBean: ProductBean? = null
    /**
     * id, name and needCapitalFlag are copied from productBean on entry and overwritten by each
     * applyOnlineLoan call. The apply observer and the result pages therefore use the product most
     * recently applied for. id is built with a string template, so a null product id becomes the
     * text "null".
     */
    private var id: String? = null
    private var name: String = ""
    /**
     * Only 0 and 1 count as the ysr case (see isYsrLoad). Null or any other value sends start to
     * the protocol check instead of the capital checks.
     */
    private var needCapitalFlag: Int? = null
    /**
     * Set to true before a one-click apply and set back to false by each start or neiLianStart,
     * so finishes report true only for the one-click route of the current product.
     */
    private var isAutoApply = false // 是否是自动申请
    /**
     * homeUserStatus and hasOnlineAndCreidt start empty and are set only by the second
     * neiLianStart overload and the public applyOnlineLoan. Other entry points keep whatever an
     * earlier call left, and these values go into the capital bundles and the conversion event.
     */
    private var homeUserStatus: String = ""
    private var hasOnlineAndCreidt: String = ""
    /**
     * Set only by neiLianStart, and start leaves it as is. A start after a neiLianStart therefore
     * still carries the earlier value into getLiuChengValue and into the event switch of the
     * product-capital observer. The initial 0 maps to no flow value.
     */
    private var chanpinLiuCheng: Int? = 0
    /**
     * Each LiveData below is handed to a view-model request and observed in init. A result on one
     * of them drives the next step of the flow.
     */
    private val ifCapitalLiveDataResponse = MutableLiveData<BaseResult<IfCapital>>()
    /**
     * Holds the user capital judge answer until the product-capital check answers, because the
     * decision in that second observer needs both answers.
     */
    private var isUserCapitalJudge = false
    private val userCapitalJudge = MutableLiveData<BaseResult<Boolean>>()
    private val checkUserProductCapital = MutableLiveData<BaseResult<Boolean>>()
    private val applyOnlineLendingLoan = MutableLiveData<BaseResult<ApplyOnlineLendingLoan>>()
    /**
     * First item of the last recommendation list. The recommendation dialog and its apply
     * callbacks read this bean, not productBean.
     */
    private var recommendDialogProBean: ProductBean? = null
    /**
     * Replaced on every entry call and by every applyOnlineLoan call, and any of them may pass
     * null. It receives the web URL or an empty string, plus isAutoApply.
     */
    private var onHelperFinishCallBack: ((productUrl: String?,autoApply:Boolean) -> Unit)? = null// 申请链接的回调

    /**
     * Only copied into the web page bundles by applyOnlineLoanJump. start sets it but neiLianStart
     * does not, so those flows keep the value from the last start, which is false initially.
     */
    private var isChannelConfing: Boolean? = false//渠道链接是否需要confing接口

    // 获取协议
    private val getProtocolAll = MutableLiveData<BaseResult<ProtocolAll>>()

    /**
     * Protocol result for the recommended product, kept apart from getProtocolAll so that its
     * observer shows the recommendation dialog instead of running the intercept check.
     */
    private val getProtocolAllRecommed = MutableLiveData<BaseResult<ProtocolAll>>()

    /**
     * Carries the recommendation list requested from the intercept dialog. The observer uses only
     * its first item and ignores a null or empty list.
     */
    private val productNetLaonRecommend: SingleLiveData<BaseResult<List<ProductBean>>> =
        SingleLiveData()

    /**
     * Reports a product show event for productBean with the given window flag and position. The
     * source is TRIPARTITE_INSTITUTIONS when platformCode is non-empty. Otherwise it is XD for
     * needCapitalFlag 0 or 1 and WALLET for any other value, null included. For example, an empty
     * platformCode with flag 1 gives XD. If strToJsonStr returns null, an empty string is sent.
     */
    private fun addBurid(
        isType: Int,
        exposurePosition: Int
    ) {
        var productSource: CommonTypeEnums.ProductSource?
        if (productBean?.platformCode?.isNotEmpty() == true) {
            productSource = CommonTypeEnums.ProductSource.TRIPARTITE_INSTITUTIONS
        } else {
            if (productBean?.needCapitalFlag == 0) {
                productSource = CommonTypeEnums.ProductSource.XD
            } else if (productBean?.needCapitalFlag == 1) {
                productSource = CommonTypeEnums.ProductSource.XD
            } else {
                productSource = CommonTypeEnums.ProductSource.WALLET
            }
        }

        val jsonObject = JSONObject()
        // With a null productBean the id is written as the text "null".
        jsonObject.put("productId", "${productBean?.id}")
        jsonObject.put("productSource", productSource.type)
        jsonObject.put("isWindow", isType)
        jsonObject.put("exposurePosition", exposurePosition)
        EventBuriedUtil.clickEventBuried721Special(
            CommonModule.context,
            Buried721Constant.JR_APP_PRODUCT_SHOW_MODE.toString(), StringUtils.strToJsonStr(jsonObject) ?: ""
        )

    }

    /**
     * Sends the same show event as addBurid, but for recommendDialogProBean, always as a window at
     * the dialog position. Any exception while building or sending it is only logged, so the
     * dialog that follows is still shown.
     */
    private fun addOnlineProShowBuried() {
        try {


            var productSource: CommonTypeEnums.ProductSource?
            if (recommendDialogProBean?.platformCode?.isNotEmpty() == true) {
                productSource = CommonTypeEnums.ProductSource.TRIPARTITE_INSTITUTIONS
            } else {
                if (recommendDialogProBean?.needCapitalFlag == 0) {
                    productSource = CommonTypeEnums.ProductSource.XD
                } else if (recommendDialogProBean?.needCapitalFlag == 1) {
                    productSource = CommonTypeEnums.ProductSource.XD
                } else {
                    productSource = CommonTypeEnums.ProductSource.WALLET
                }
            }

            val jsonObject = JSONObject()
            jsonObject.put("productId", "${recommendDialogProBean?.id}")
            jsonObject.put("productSource", productSource.type)
            jsonObject.put("isWindow", CommonTypeEnums.IsYes.YES.type)
            jsonObject.put("exposurePosition", CommonEnums.ProductPointPosition.DIALOG.position)
            EventBuriedUtil.clickEventBuried721Special(
                CommonModule.context,
                Buried721Constant.JR_APP_PRODUCT_SHOW_MODE.toString(),
                StringUtils.strToJsonStr(jsonObject) ?: ""
            )
        } catch (e: Exception) {
            LogUtils.i(e.toString())
        }
    }

    /**
     * Binds every observer once, before any entry call can start a request. Each onStart/onFinish
     * pair toggles bankViewModel.isLoading. Empty results do nothing, except for the apply
     * request.
     */
    init {
        productNetLaonRecommend.observe(lifecycleOwner, object : IStateObserver<List<ProductBean>> {

            override fun onStart() {
                bankViewModel.isLoading.postValue(true)
            }

            override fun onFinish() {
                bankViewModel.isLoading.postValue(false)
            }

            override fun onEmpty(response: String?, message: String?) {
            }

            // Only the first recommended product is used. It is stored before the protocol request
            // so that the later dialog callbacks can read it.
            override fun onSuccess(response: List<ProductBean>?) {
                val productNetLaonRecommend = response as List<ProductBean>?
                if (productNetLaonRecommend.isNullOrEmpty()) return
                recommendDialogProBean = productNetLaonRecommend[0]
                showOnlineLoanRecommedDialog(recommendDialogProBean)
            }
        })
        ifCapitalLiveDataResponse.observe(lifecycleOwner, object : IStateObserver<IfCapital> {

            override fun onStart() {
                bankViewModel.isLoading.postValue(true)
            }

            override fun onFinish() {
                bankViewModel.isLoading.postValue(false)
            }

            override fun onEmpty(requestData: String?, msg: String?) {

            }

            // hasCapital true opens the bank detail web view without calling the finish callback.
            // False, or a null result, goes to the bank capital page through jump, which does call
            // it.
            override fun onSuccess(requestData: IfCapital?) {
                val ifCapital = requestData as IfCapital?
                if (ifCapital?.hasCapital == true) {// 已填写
                    NavigationUtils.navigationBankDetailWebView()
                } else {// 未填写
                    val isLiuchengValue = getLiuChengValue()
                    jump(
                        "/bankLoan/capital",
                        bundleOf(
                            "IS_LIUCHENG" to isLiuchengValue,
                            "homeUserStaus" to homeUserStatus,
                            "home_user_staus_is_liuzi" to "1",
                            "hasOnlineAndCreidt" to hasOnlineAndCreidt
                        )
                    )
                }
            }
        })
        // Reached only from the ysr branch with needCapitalFlag 1, in start or neiLianStart.
        userCapitalJudge.observe(lifecycleOwner, object : IStateObserver<Boolean> {
            /**
             *
             * 注册控制权益loadingDialog的一些生命周期
             */
            override fun onFinish() {
                bankViewModel.isLoading.postValue(false)
            }

            override fun onStart() {
                bankViewModel.isLoading.postValue(true)
            }

            override fun onEmpty(requestData: String?, msg: String?) {
            }

            // A null answer counts as false. The product-capital request is sent only from here,
            // so its answer always follows this one.
            override fun onSuccess(requestData: Boolean?) {
                isUserCapitalJudge = (requestData as Boolean?) ?: false
                bankViewModel.getCheckUserProductCapital(
                    checkUserProductCapital,
                    arrayMapOf("id" to "${productBean?.id}")
                )
            }

        })
        checkUserProductCapital.observe(lifecycleOwner, object : IStateObserver<Boolean> {
            /**
             *
             * 注册控制权益loadingDialog的一些生命周期
             */
            override fun onFinish() {
                bankViewModel.isLoading.postValue(false)
            }

            override fun onStart() {
                bankViewModel.isLoading.postValue(true)
            }

            override fun onEmpty(requestData: String?, msg: String?) {
            }

            // The flow goes straight on only when the judge answer is false and the product check
            // is true. For example, judge false and check true, with isJumpOnlineLoanDetails
            // false, reports the event for the current flow and does a one-click apply. Every
            // other combination, including null answers read as false, opens the online loan
            // capital page with the product's defaults.
            override fun onSuccess(requestData: Boolean?) {
                val checkUserProduct = (requestData as Boolean?) ?: false
                if (!isUserCapitalJudge && checkUserProduct) {
                    if (productBean?.isJumpOnlineLoanDetails == true) {
                        val isLiuchengValue = getLiuChengValue()
                        jumpOnlineDetail(
                            bundleOf(
                                "product_id" to "$id",
                                "product_name" to name,
                                "need_capital_flag" to needCapitalFlag,
                                "IS_LIUCHENG" to isLiuchengValue,
                                "homeUserStaus" to homeUserStatus,
                                "hasOnlineAndCreidt" to hasOnlineAndCreidt
                            )
                        )
                    } else {


                        // Values 1 to 6 report the event with the same window flag and position
                        // that neiLianStart used on entry. 0 or any other value reports nothing.
                        when(chanpinLiuCheng){
                            1->{
                                addBurid(
                                    CommonTypeEnums.IsYes.NOT.type,
                                    CommonEnums.ProductPointPosition.CHECK_LOAN_JUMP.position
                                )
                            }
                            2->{
                                addBurid(
                                    CommonTypeEnums.IsYes.YES.type,
                                    CommonEnums.ProductPointPosition.DIALOG.position
                                )
                            }
                            3->{
                                addBurid(
                                    CommonTypeEnums.IsYes.NOT.type,
                                    CommonEnums.ProductPointPosition.OTHER.position
                                )
                            }
                            4->{
                                addBurid(
                                    CommonTypeEnums.IsYes.NOT.type,
                                    CommonEnums.ProductPointPosition.IS_ELEMENTSMANUAL_LANJIE.position
                                )
                            }
                            5->{
                                addBurid(
                                    CommonTypeEnums.IsYes.NOT.type,
                                    CommonEnums.ProductPointPosition.IS_OCR_ELEMENTSMANUAL_LANJIE.position
                                )
                            }
                            6->{
                                addBurid(
                                    CommonTypeEnums.IsYes.NOT.type,
                                    CommonEnums.ProductPointPosition.IS_VERIFYOCR_LANJIE.position
                                )
                            }
                        }
                        // Marks this apply as one-click so the finish callback reports true. It
                        // stays set until the next start or neiLianStart resets it.
                        isAutoApply = true
                        // The term falls back to maxTerm's string form when defaultTerm is null.
                        // For example, defaultTerm null and maxTerm 12 send "12", and both null
                        // send "null".
                        applyOnlineLoan(
                            "$id",
                            name,
                            productBean?.defaultLoanMoney?.toString(),
                            "${productBean?.defaultTerm ?: "${productBean?.maxTerm}"}",
                            needCapitalFlag,
                            onHelperFinishCallBack
                        )
                    }

                } else {
                    val isLiuchengValue = getLiuChengValue()
                    jump(
                        "/onlineloan/capital",
                        bundleOf(
                            "product_id" to "${id}",
                            "need_capital_flag" to needCapitalFlag,
                            "detail_page_status" to productBean?.detailPageStatus,
                            "default_loan_money" to "${productBean?.defaultLoanMoney}",
                            "default_term" to (productBean?.defaultTerm
                                ?: "${productBean?.maxTerm}"),
                            "product_name" to name,
                            "IS_LIUCHENG" to isLiuchengValue,
                            "homeUserStaus" to homeUserStatus,
                            "hasOnlineAndCreidt" to hasOnlineAndCreidt
                        )
                    )
                }
            }
        })

        // Reads homeUserStatus, needCapitalFlag, id and name from the fields, so it reflects
        // whatever the last applyOnlineLoan call stored.
        applyOnlineLendingLoan.observe(lifecycleOwner, object : IStateObserver<ApplyOnlineLendingLoan> {
            /**
             *
             * 注册控制权益loadingDialog的一些生命周期
             */
            override fun onFinish() {
                bankViewModel.isLoading.postValue(false)
            }

            override fun onStart() {
                bankViewModel.isLoading.postValue(true)
            }

            override fun onSuccess(requestData: ApplyOnlineLendingLoan?) {
                // The conversion event is sent only for the four listed homeUserStatus values.
                // orderNum comes from the response and is null when the response is.
                val applyOnlineLoan = requestData as ApplyOnlineLendingLoan?

                val contains =
                    listOf("1", "5", "7", "13").contains(homeUserStatus)
                if (contains) {
                    val json = JSONObject()
                    json.put("userStatus", homeUserStatus)
                    json.put("isEnterthecreditretentionpage", 0)
                    json.put("isCompletedcreditretention", 0)
                    json.put("isMatchedproduct", 1)
                    json.put("matchProducttype", hasOnlineAndCreidt)
                    json.put("isApplyproducts", 1)
                    json.put("applyProducttype", 1)
                    json.put("orderNum",applyOnlineLoan?.orderNo)
                    CommonBuriedUtils.apiRejectedUserConversionBuried(
                        CommonModule.context,
                        StringUtils.strToJsonStr(json).toString()
                    )
                }
                // For ysr products only a SUCCESS status continues to the link handling. Any other
                // status, or a null response, opens the result page with that status. Other
                // products always go to applyOnlineLoanJump.
                if (isYsrLoad(needCapitalFlag)) {
                    if (applyOnlineLoan != null && applyOnlineLoan.status == ApplyOnlineLendingLoan.ApplyStatus.SUCCESS.status) {
                        applyOnlineLoanJump(applyOnlineLoan)
                    } else {
                        jump(
                            "/onlineloan/result",
                            bundleOf(
                                "exploreWherePage" to wherePage,
                                "product_ids" to id,
                                "product_commit_state" to applyOnlineLoan?.status,
                                "product_name" to name
                            )
                        )
                    }
                } else {
                    applyOnlineLoanJump(applyOnlineLoan)
                }
            }

            // An empty apply result opens the result page as FAIL for ysr products and shows a
            // toast with the server message otherwise. The toast path does not call the finish
            // callback.
            override fun onEmpty(requestData: String?, msg: String?) {
                if (isYsrLoad(needCapitalFlag)) {
                    jump(
                        "/onlineloan/result",
                        bundleOf(
                            "exploreWherePage" to wherePage,
                            "product_ids" to id,
                            "product_name" to name,
                            "product_commit_state" to ApplyOnlineLendingLoan.ApplyStatus.FAIL.status
                        )
                    )
                } else {
                    ToastUtils.showLong(msg)
                }
            }

        })


        getProtocolAll.observe(lifecycleOwner, object : IStateObserver<ProtocolAll> {
            /**
             *
             * 注册控制权益loadingDialog的一些生命周期
             */
            override fun onFinish() {
                bankViewModel.isLoading.postValue(false)
            }

            override fun onStart() {
                bankViewModel.isLoading.postValue(true)
            }

            override fun onEmpty(response: String?, message: String?) {
            }

            // Only protocols with protocolSource 1 trigger the intercept dialog, and when none do,
            // the product is applied for directly. The dialog receives the whole onlineLoanList,
            // not just the filtered items, and is reached only when that list is non-null and
            // non-empty.
            override fun onSuccess(requestData: ProtocolAll?) {
                val conpermentBean = requestData as ProtocolAll?
                // 检测需要跳拦截页的协议
                val isIntercept =
                    conpermentBean?.onlineLoanList?.filter { item -> item.protocolSource == 1 }
                if (isIntercept.isNullOrEmpty()) {
                    applyOnlineLoan(
                        "$id",
                        name,
                        productBean?.defaultLoanMoney?.toString(),
                        "${productBean?.defaultTerm ?: "${productBean?.maxTerm}"}",
                        needCapitalFlag,
                        onHelperFinishCallBack
                    )
                } else {
                    showOnlineLoanInterceptDialog(
                        conpermentBean?.onlineLoanList,
                        productBean?.textProName ?: ""
                    )
                }
            }
        })



        getProtocolAllRecommed.observe(lifecycleOwner, object : IStateObserver<ProtocolAll> {
            /**
             *
             * 注册控制权益loadingDialog的一些生命周期
             */
            override fun onFinish() {
                bankViewModel.isLoading.postValue(false)
            }

            override fun onStart() {
                bankViewModel.isLoading.postValue(true)
            }

            override fun onEmpty(response: String?, message: String?) {
            }

            // The dialog's first and third callbacks both end in applyOnlineLoan for the
            // recommended product, the third after a protocol detail dialog. The second callback
            // does nothing. The show event and the exposure event are sent before the dialog is
            // displayed.
            override fun onSuccess(requestData: ProtocolAll?) {
                val recommendDialog = requestData as ProtocolAll?

                val onlineRecomecomDialog = OnlineLoanRecommedDialog(
                    // 先调用协议组，再调用推荐网贷
                    recommendDialog?.onlineLoanList,
                    recommendDialogProBean,
                    {
                        // Applying here overwrites id, name, needCapitalFlag and the callback with
                        // the recommended product's values. productBean and isAutoApply keep their
                        // current values.
                        applyOnlineLoan(
                            "${recommendDialogProBean?.id}",
                            "${recommendDialogProBean?.textProName}",
                            recommendDialogProBean?.defaultLoanMoney?.toString(),
                            "${recommendDialogProBean?.defaultTerm ?: recommendDialogProBean?.maxTerm}",
                            recommendDialogProBean?.needCapitalFlag,
                            onHelperFinishCallBack
                        )
                    },
                    {
                    },
                    {
                        activity?.showFragmentDialog(OnlineLoanDetailProtocolDialog(recommendDialog?.onlineLoanList,
                            {
                                applyOnlineLoan(
                                    "${recommendDialogProBean?.id}",
                                    "${recommendDialogProBean?.textProName}",
                                    recommendDialogProBean?.defaultLoanMoney?.toString(),
                                    "${recommendDialogProBean?.defaultTerm ?: recommendDialogProBean?.maxTerm}",
                                    recommendDialogProBean?.needCapitalFlag,
                                    onHelperFinishCallBack
                                )
                            }))
                    }
                )
                addOnlineProShowBuried()  // 添加商品弹出埋点
                CommonBuriedUtils.dialogExplorsureBuried(
                    activity,
                    "关闭网贷协议弹窗弹出弹窗"
                )
                activity?.showFragmentDialog(onlineRecomecomDialog)
            }
        })

    }

    /**
     * @param productBean（需要传递）
     * @param isChannelConfing（不需要传递，默认false）
     * @param onHelperFinishCallBack（默认null）
     */
    fun start(
        productBean: ProductBean,
        isChannelConfing: Boolean? = false,
        onHelperFinishCallBack: ((productUrl: String?,autoApp:Boolean) -> Unit)? = null
    ) {
        // Resets the per-product state before branching, because the helper is reused for each
        // product and observers read these fields later. Bank products go to the capital check.
        // ysr products with flag 1 go through the two capital requests, and with flag 0 either to
        // the protocol check or to a one-click apply. Everything else goes to the protocol check.
        this.onHelperFinishCallBack = onHelperFinishCallBack
        this.productBean = productBean
        this.isChannelConfing = isChannelConfing
        this.isAutoApply = false
        this.needCapitalFlag = productBean.needCapitalFlag
        this.id = "${productBean.id}"
        this.name = "${productBean.textProName}"
        // The display event is sent only when the global apply source is the home wallet list and
        // an activity is present.
        if (GlobalVariables.applySource == CommonEnums.ApplySource.HOME_VIEW_WALLET_LIST_NET_PRO) {
            activity?.let {
                ProductDisplayBuriedPointEvent(
                    it
                ).productDisplayBuriedPoint(
                    productBean,
                    CommonEnums.ProductPointPosition.HOME_VIEW_WALLET_LIST_NET_PRO
                )
            }
        }
        if (productBean.isBankType()) {/** 跳转提额申请web*/
            bankViewModel.ifUserCapital(ifCapitalLiveDataResponse)
        } else if (isYsrLoad(needCapitalFlag)) {// ysr 产品
            // Within the ysr branch, this condition means needCapitalFlag is 1.
            if (needCapitalFlag != 0) {// 绑卡判断流程，需要提现额度流程
                bankViewModel.getUserCapitalJudge(
                    userCapitalJudge,
                    arrayMapOf("id" to "${productBean.id}")
                )
            } else {
                if (productBean?.isJumpOnlineLoanDetails == true) {
                    jumpOnlineDetail(
                        bundleOf(
                            "product_id" to "$id",
                            "product_name" to name,
                            "need_capital_flag" to needCapitalFlag
                        )
                    )
                } else {
                    // 一键申请的产品
                    isAutoApply = true
                    // One-click apply with the default amount as text. A null defaultLoanMoney
                    // sends null as loanMoney.
                    applyOnlineLoan(
                        "$id",
                        name,
                        productBean.defaultLoanMoney?.toString(),
                        "${productBean.defaultTerm ?: "${productBean.maxTerm}"}",
                        needCapitalFlag,
                        onHelperFinishCallBack
                    )
                }
            }

        } else {
            jumpOnlineDetail(
                bundleOf(
                    "product_id" to "${productBean.id}",
                    "product_name" to name,
                    "need_capital_flag" to needCapitalFlag
                )
            )
        }
    }

    /**
     * Maps chanpinLiuCheng 1 to 6 to the flow value passed as IS_LIUCHENG, for example 3 gives
     * "IS_BILL_LIUCHENG". 0, null or any other value yields an empty string.
     */
    private fun getLiuChengValue(): String {
        var isLiuchengValue = ""
        if (chanpinLiuCheng == 1) {
            isLiuchengValue = "IS_LIUCHENG"
        } else if (chanpinLiuCheng == 2) {
            isLiuchengValue = "IS_CHANPIN_LIUCHENG"
        } else if (chanpinLiuCheng == 3) {
            isLiuchengValue = "IS_BILL_LIUCHENG"
        } else if (chanpinLiuCheng == 4) {
            isLiuchengValue = "IS_ELEMENTSMANUAL_LANJIE"
        } else if (chanpinLiuCheng == 5) {
            isLiuchengValue = "IS_OCR_ELEMENTSMANUAL_LANJIE"
        } else if (chanpinLiuCheng == 6) {
            isLiuchengValue = "IS_VERIFYOCR_LANJIE"
        }
        return isLiuchengValue
    }


    /**
     * 用于跳转
     * @param path 路径地址
     * @param bundle 参数
     */
    private fun jump(path: String, bundle: Bundle? = null) {
        // A null bundle uses the path-only overload. After navigating, the finish callback always
        // receives an empty URL and the current isAutoApply.
        if (bundle == null) {
            NavigationUtils.navigation(path)
        } else {
            NavigationUtils.navigation(path, bundle)
        }
        onHelperFinishCallBack?.invoke("",isAutoApply)
    }

    /**
     * 获取网贷产品协议，bundle 未使用
     */
    private fun jumpOnlineDetail(bundle: Bundle? = null) {

        // Requests protocol package 216 for the current id. The ysr flag is 1 for any
        // needCapitalFlag except -1, null included, while the apply request uses isYsrLoad. A null
        // flag therefore sends 1 here but 0 when applying.
        bankViewModel.getProtocolAll(
            mapOf(
                "packageType" to 216,
                "productIds" to "$id",
                "compliantNewPackage" to 1,
                "ysrOnlineLoanFlag" to if (needCapitalFlag != -1) 1 else 0 // 0:普网 1：ysr
            ), getProtocolAll
        )
    }

    /**
     * 申请网贷产品的接口
     */
    internal fun applyOnlineLoan(
        id: String,
        name: String,
        needMoney: String?,
        term: String?,
        needCapitalFlag: Int?,
        onHelperFinishCallBack: ((productUrl: String?,autoApply:Boolean) -> Unit)? = null
    ) {
        // Stores the product values first, because the apply observer reads fields rather than the
        // request and must handle the answer for this product. It leaves homeUserStatus,
        // hasOnlineAndCreidt and isAutoApply unchanged.
        this.needCapitalFlag = needCapitalFlag
        this.id = id
        this.name = name
        this.onHelperFinishCallBack = onHelperFinishCallBack
        val userStatus = CacheUtil.homeStatus
        // CacheUtil.homeStatus is sent as is unless it equals "-1000", in which case an empty
        // string is sent.
        val userStatusStr = if (userStatus != "-1000") {
            CacheUtil.homeStatus
        } else {
            ""
        }
        // buriedFieldsJson carries the page trail that PointBuriedPageList holds at the moment of
        // the request.
        bankViewModel.applyOnlineLendingLoan(
            applyOnlineLendingLoan,
            mapOf(
                "id" to id,
                "sourcePage" to GlobalVariables.applySource.source,
                "loanMoney" to needMoney,
                "loanMonth" to term,
                "userStatus" to userStatusStr,
                "ysrOnlineLoanFlag" to if (isYsrLoad(needCapitalFlag)) 1 else 0,
                "buriedFieldsJson" to PointBuriedPageList.getFromPageAndCurrentPageJson()
            ) as Map<String, Any>
        )
    }

    /**
     * Without a URL, ysr products open the result page as SUCCESS, and others show a toast and
     * then call the callback with an empty URL. With a URL, browserType 1 opens the web view with
     * page type 5. Any other value, null included, adds the "browser" key instead. Both URL paths
     * hand the URL to the callback.
     */
    private fun applyOnlineLoanJump(loan: ApplyOnlineLendingLoan?) {
        if (loan?.url.isNullOrEmpty()) {// 无跳转链接
            if (isYsrLoad(needCapitalFlag)) {
                jump(
                    "/onlineloan/result",
                    bundleOf(
                        "exploreWherePage" to wherePage,
                        "product_ids" to id,
                        "product_commit_state" to ApplyOnlineLendingLoan.ApplyStatus.SUCCESS.status,
                        "product_name" to name
                    )
                )

            } else {
                ToastUtils.showLong("申请成功")
                onHelperFinishCallBack?.invoke("",isAutoApply)
            }
        } else {// 有跳转链接
            // Reaching this branch means loan and its url are non-null.
            if (loan?.browserType == 1) {
                val webTitle = ""
                val webUrl = loan.url
                val bundle = bundleOf(
                    "title" to webTitle,
                    "url" to webUrl,
                    "exploreWherePage" to wherePage,
                    "product_id" to id,
                    "common_web_page_type" to 5, // 表述经过申请接口和没经过申请接口，webview的样式不同
                    "apply_jump_web_page" to true,
                    "isChannelConfing" to isChannelConfing
                )

                if (isYsrLoad(needCapitalFlag)) {// ysr 产品添加id
                    bundle.putString("product_id", id)
                }
                jumpPageWeb(bundle)
            } else {
                // Other browserType values mark the bundle with the "browser" key and leave out
                // common_web_page_type.
                val browser = "browser"
                val kongstring = ""
                val webTitle = kongstring
                val webUrl = loan?.url
                val bundle = bundleOf(
                    "browser" to browser,
                    "title" to webTitle,
                    "url" to webUrl,
                    "exploreWherePage" to wherePage,
                    "product_id" to id,
                    "apply_jump_web_page" to true,
                    "isChannelConfing" to isChannelConfing
                )
                if (isYsrLoad(needCapitalFlag)) {// ysr 产品添加id
                    bundle.putString("product_id", id)
                }
                jumpPageWeb(bundle)
            }
        }
    }

    /**
     * 用于跳转网页
     * @param bundle 参数
     */
    private fun jumpPageWeb(bundle: Bundle) {
        // Navigates first, then passes the bundle's url, or an empty string when it is absent or
        // null, to the callback with isAutoApply.
        NavigationUtils.navigationWebView(bundle)
        if(onHelperFinishCallBack!=null){
            onHelperFinishCallBack?.invoke(bundle.getString("url",""),isAutoApply)
        }
    }

    /**
     * True only for 0 and 1, so null, -1 and every other value are false. This decides the ysr
     * branches and the ysrOnlineLoanFlag of the apply request.
     */
    private fun isYsrLoad(integer: Int?): Boolean {
        return integer == 0 || integer == 1
    }

    private fun showOnlineLoanInterceptDialog(
        interceptList: ArrayList<CommonProductProtocolBean>?,
        cropFullName: String
    ) {
        // Joins every protocol name with no separator, for example names A and B give "AB", and
        // passes that text to the dialog.
        val tel = interceptList?.joinToString("") {

              "${it.name}"
        }

        // The three callbacks do the following: request recommendations, apply for the current
        // product after click events, or open the protocol detail dialog. The extra exposure event
        // below, like the extra click event inside, is sent only when
        // GlobalVariables.isInvalidUserAndShowAd is set.
        val commonProtocolDialog = OnlineApplyProtocolDialog(
            tel!!,
            cropFullName,
            //  获取推荐网贷
            {
                bankViewModel.noBankLoanAndGetNetLoan(
                    productNetLaonRecommend
                )
            },

            //  网贷继续申请
            {
                ClickPointBuriedEvent(activity!!)
                    .setKeyName("普网网贷申请协议弹窗点击")
                    .setKeyContent("普网网贷申请协议弹窗点击")
                    .start()
                if (GlobalVariables.isInvalidUserAndShowAd) {

                    // 无效用户且有广告弹窗时的埋点
                    activity?.let {
                        ClickPointBuriedEvent(it)
                            .setKeyName("普网单品广告申请")
                            .setKeyContent("普网单品广告申请")
                            .start()
                    }
                }
                applyOnlineLoan(
                    "$id",
                    name,
                    productBean?.defaultLoanMoney?.toString(),
                    "${productBean?.defaultTerm ?: "${productBean?.maxTerm}"}",
                    needCapitalFlag,
                    onHelperFinishCallBack
                )
            },
            {
                showOnlineLoanDetailProtocolDialog(interceptList)
            }
        )
        if (GlobalVariables.isInvalidUserAndShowAd) {

            // 无效用户且有广告弹窗时的埋点
            CommonBuriedUtils.dialogExplorsureBuried(
                activity,
                "普网单品广告解锁"
            )

        }
        CommonBuriedUtils.dialogExplorsureBuried(
            activity,
            "普网网贷申请协议弹窗"
        )

        activity?.showFragmentDialog(commonProtocolDialog)
    }

    /**
     * 推荐产品跳转详情
     */

    internal fun showOnlineLoanDetailProtocolDialog(protocolList: List<CommonProductProtocolBean>?) {
        // Confirming applies with the stored id, name and flag, together with productBean's
        // default amount and term.
        var onlineDetailProtocolDialog = OnlineLoanDetailProtocolDialog(protocolList,
            {
                applyOnlineLoan(
                    "$id",
                    name,
                    productBean?.defaultLoanMoney?.toString(),
                    "${productBean?.defaultTerm ?: "${productBean?.maxTerm}"}",
                    needCapitalFlag,
                    onHelperFinishCallBack
                )
            })
        activity?.showFragmentDialog(onlineDetailProtocolDialog)

    }

    /**
     * 获取推荐产品的协议，结果返回后弹出推荐弹窗
     */
    private fun showOnlineLoanRecommedDialog(proBeanDialog: ProductBean?) {
        // Uses the recommended product's id and the same -1 rule for the ysr flag. The result goes
        // to getProtocolAllRecommed, so its own observer builds the recommendation dialog.
        bankViewModel.getProtocolAll(
            mapOf(
                "packageType" to 216,
                "productIds" to "${proBeanDialog?.id}",
                "compliantNewPackage" to 1,
                "ysrOnlineLoanFlag" to if (proBeanDialog?.needCapitalFlag != -1) 1 else 0 // 0:普网 1：ysr
            ), getProtocolAllRecommed
        )
    }


    /**
     * 申请网贷产品的接口
     * 同时记录首页用户状态
     */
    fun applyOnlineLoan(
        id: String,
        name: String,
        homeUserStatus: String,
        hasOnlineAndCreidt: String,
        needMoney: String?,
        term: String?,
        needCapitalFlag: Int?,
        onHelperFinishCallBack: ((productUrl: String?,autoApply:Boolean) -> Unit)? = null
    ) {
        // Sends the same request as the internal overload, but also stores homeUserStatus and
        // hasOnlineAndCreidt so that the apply observer can send the conversion event with them.
        this.needCapitalFlag = needCapitalFlag
        this.id = id
        this.name = name
        this.onHelperFinishCallBack = onHelperFinishCallBack
        this.homeUserStatus = homeUserStatus
        this.hasOnlineAndCreidt = hasOnlineAndCreidt
        val userStatus = CacheUtil.homeStatus
        val userStatusStr = if (userStatus != "-1000") {
            CacheUtil.homeStatus
        } else {
            ""
        }
        bankViewModel.applyOnlineLendingLoan(
            applyOnlineLendingLoan,
            mapOf(
                "id" to id,
                "sourcePage" to GlobalVariables.applySource.source,
                "loanMoney" to needMoney,
                "loanMonth" to term,
                "userStatus" to userStatusStr,
                "ysrOnlineLoanFlag" to if (isYsrLoad(needCapitalFlag)) 1 else 0,
                "buriedFieldsJson" to PointBuriedPageList.getFromPageAndCurrentPageJson()
            ) as Map<String, Any>
        )
    }


    /**
     * 跳转网贷详情页
     */
    fun neiLianStart(
        productBean: ProductBean,
        chanpinLiudCheng: Int,
        onHelperFinishCallBack: ((productUrl: String?,autoApply:Boolean) -> Unit)? = null
    ) {
        // Works like start, but records chanpinLiuCheng and reports a show event for it up front.
        // It keeps homeUserStatus, hasOnlineAndCreidt and isChannelConfing from earlier calls.
        this.onHelperFinishCallBack = onHelperFinishCallBack
        this.productBean = productBean
        this.isAutoApply = false
        this.needCapitalFlag = productBean.needCapitalFlag
        this.id = "${productBean.id}"
        this.name = "${productBean.textProName}"
        this.chanpinLiuCheng = chanpinLiudCheng
        //来做埋点

        if (chanpinLiuCheng == 1) {
            addBurid(
                CommonTypeEnums.IsYes.NOT.type,
                CommonEnums.ProductPointPosition.CHECK_LOAN_JUMP.position
            )
        } else if (chanpinLiuCheng == 2) {
            addBurid(
                CommonTypeEnums.IsYes.YES.type,
                CommonEnums.ProductPointPosition.DIALOG.position
            )
        } else if (chanpinLiuCheng == 3) {
            addBurid(
                CommonTypeEnums.IsYes.NOT.type,
                CommonEnums.ProductPointPosition.OTHER.position
            )
        }else if (chanpinLiuCheng == 4) {
            addBurid(
                CommonTypeEnums.IsYes.NOT.type,
                CommonEnums.ProductPointPosition.IS_ELEMENTSMANUAL_LANJIE.position
            )
        }else if (chanpinLiuCheng == 5) {
            addBurid(
                CommonTypeEnums.IsYes.NOT.type,
                CommonEnums.ProductPointPosition.IS_OCR_ELEMENTSMANUAL_LANJIE.position
            )
        }else if (chanpinLiuCheng == 6) {
            addBurid(
                CommonTypeEnums.IsYes.NOT.type,
                CommonEnums.ProductPointPosition.IS_VERIFYOCR_LANJIE.position
            )
        }
        // Branches the same way as start. The capital observers later read the chanpinLiuCheng set
        // above.
        if (productBean.isBankType()) {/** 跳转提额申请web*/
            bankViewModel.ifUserCapital(ifCapitalLiveDataResponse)
        } else if (isYsrLoad(needCapitalFlag)) {// ysr 产品
            if (needCapitalFlag != 0) {// 绑卡判断流程，需要提现额度流程
                bankViewModel.getUserCapitalJudge(
                    userCapitalJudge,
                    arrayMapOf("id" to "${productBean.id}")
                )
            } else {
                if (productBean?.isJumpOnlineLoanDetails == true) {
                    val isLiuchengValue = getLiuChengValue()

                    jumpOnlineDetail(
                        bundleOf(
                            "product_id" to "$id",
                            "product_name" to name,
                            "need_capital_flag" to needCapitalFlag,
                            "IS_LIUCHENG" to isLiuchengValue,
                            "homeUserStaus" to homeUserStatus,
                            "hasOnlineAndCreidt" to hasOnlineAndCreidt
                        )
                    )

                } else {
                    // 一键申请的产品
                    isAutoApply = true
                    applyOnlineLoan(
                        "$id",
                        name,
                        productBean.defaultLoanMoney?.toString(),
                        "${productBean.defaultTerm ?: "${productBean.maxTerm}"}",
                        needCapitalFlag,
                        onHelperFinishCallBack
                    )
                }

            }

        } else {
            val isLiuchengValue = getLiuChengValue()
            jumpOnlineDetail(
                bundleOf(
                    "product_id" to "$id",
                    "product_name" to name,
                    "need_capital_flag" to needCapitalFlag,
                    "IS_LIUCHENG" to isLiuchengValue,
                    "homeUserStaus" to homeUserStatus,
                    "hasOnlineAndCreidt" to hasOnlineAndCreidt
                )
            )
        }
    }


    // 同时记录首页用户状态
    fun neiLianStart(
        productBean: ProductBean,
        chanpinLiudCheng: Int,
        userStatus: String,
        hasOnlineAndCreidt: String,
        onHelperFinishCallBack: ((productUrl: String?,autoApply:Boolean) -> Unit)? = null
    ) {
        // Runs the same flow as the other overload, but also replaces homeUserStatus and
        // hasOnlineAndCreidt. These values reach the capital bundles and, after the apply, the
        // conversion event.
        this.onHelperFinishCallBack = onHelperFinishCallBack
        this.productBean = productBean
        this.homeUserStatus = userStatus
        this.hasOnlineAndCreidt = hasOnlineAndCreidt
        this.isAutoApply = false
        this.needCapitalFlag = productBean.needCapitalFlag
        this.id = "${productBean.id}"
        this.name = "${productBean.textProName}"
        this.chanpinLiuCheng = chanpinLiudCheng
        //来做埋点
        if (chanpinLiuCheng == 1) {
            addBurid(
                CommonTypeEnums.IsYes.NOT.type,
                CommonEnums.ProductPointPosition.CHECK_LOAN_JUMP.position
            )
        } else if (chanpinLiuCheng == 2) {
            addBurid(
                CommonTypeEnums.IsYes.YES.type,
                CommonEnums.ProductPointPosition.DIALOG.position
            )
        } else if (chanpinLiuCheng == 3) {
            addBurid(
                CommonTypeEnums.IsYes.NOT.type,
                CommonEnums.ProductPointPosition.OTHER.position
            )
        }else if (chanpinLiuCheng == 4) {
            addBurid(
                CommonTypeEnums.IsYes.NOT.type,
                CommonEnums.ProductPointPosition.IS_ELEMENTSMANUAL_LANJIE.position
            )
        }else if (chanpinLiuCheng == 5) {
            addBurid(
                CommonTypeEnums.IsYes.NOT.type,
                CommonEnums.ProductPointPosition.IS_OCR_ELEMENTSMANUAL_LANJIE.position
            )
        }else if (chanpinLiuCheng == 6) {
            addBurid(
                CommonTypeEnums.IsYes.NOT.type,
                CommonEnums.ProductPointPosition.IS_VERIFYOCR_LANJIE.position
            )
        }
        if (productBean.isBankType()) {/** 跳转提额申请web*/
            bankViewModel.ifUserCapital(ifCapitalLiveDataResponse)
        } else if (isYsrLoad(needCapitalFlag)) {// ysr 产品
            // As in start, inside the ysr branch this means needCapitalFlag is 1, which leads to
            // the judge and product-capital requests.
            if (needCapitalFlag != 0) {// 绑卡判断流程，需要提现额度流程
                bankViewModel.getUserCapitalJudge(
                    userCapitalJudge,
                    arrayMapOf("id" to "${productBean.id}")
                )
            } else {
                if (productBean?.isJumpOnlineLoanDetails == true) {
                    val isLiuchengValue = getLiuChengValue()

                    jumpOnlineDetail(
                        bundleOf(
                            "product_id" to "$id",
                            "product_name" to name,
                            "need_capital_flag" to needCapitalFlag,
                            "IS_LIUCHENG" to isLiuchengValue,
                            "homeUserStaus" to homeUserStatus,
                            "hasOnlineAndCreidt" to hasOnlineAndCreidt
                        )
                    )

                } else {
                    // 一键申请的产品
                    isAutoApply = true
                    applyOnlineLoan(
                        "$id",
                        name,
                        productBean.defaultLoanMoney?.toString(),
                        "${productBean.defaultTerm ?: "${productBean.maxTerm}"}",
                        needCapitalFlag,
                        onHelperFinishCallBack
                    )
                }

            }

        } else {
            val isLiuchengValue = getLiuChengValue()
            jumpOnlineDetail(
                bundleOf(
                    "product_id" to "$id",
                    "product_name" to name,
                    "need_capital_flag" to needCapitalFlag,
                    "IS_LIUCHENG" to isLiuchengValue,
                    "homeUserStaus" to homeUserStatus,
                    "hasOnlineAndCreidt" to hasOnlineAndCreidt
                )
            )
        }
    }
}
