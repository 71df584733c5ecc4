/*
 * Hilt-built view model for the personal center and its related pages (messages, bills,
 * withdrawals, banners, account actions). Every public request method wraps exactly one
 * HomeRepository call in the inherited launch helper and passes it the holder that should receive
 * that call's BaseResult. The screen reads the result back through the matching getter. The only
 * state is the injected repository and these holders, and no method reads another's result, so
 * they can be called in any order. Several repository calls feed more than one holder, so each
 * page slot observes its own stream.
 */
package com.zendelia.loan.home.viewmodels

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.zendelia.loan.base.BaseResult
import com.zendelia.loan.base.BaseViewModel
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.utils.SingleLiveData
import com.zendelia.loan.home.data.HomeRepository
import com.zendelia.loan.model.apiloan.BillInfo
import com.zendelia.loan.model.apiloan.ProductBean
import com.zendelia.loan.model.apiloan.RepaymentInfo
import com.zendelia.loan.model.bankloan.ExamineResult
import com.zendelia.loan.model.common.AgreementHistoryBean
import com.zendelia.loan.model.common.Banner
import com.zendelia.loan.model.common.OperationWindow
import com.zendelia.loan.model.common.ProDetail
import com.zendelia.loan.model.common.RandomWithdBean
import com.zendelia.loan.model.common.SaveRewardRecordBean
import com.zendelia.loan.model.common.WithdrawProducts
import com.zendelia.loan.model.home.ApplyRecordInfo
import com.zendelia.loan.model.home.HomeWindow
import com.zendelia.loan.model.home.MessageCount
import com.zendelia.loan.model.home.MessageListBean
import com.zendelia.loan.model.home.OrderWithdraw
import com.zendelia.loan.model.home.RedBagAccountBean
import com.zendelia.loan.model.home.TxFreeReportInfo
import com.zendelia.loan.model.home.UpdateApp
import com.zendelia.loan.model.home.WalletTabPro

/**
 * The repository arrives through the constructor and stays private, so every network request in
 * this view model goes through it and screens never build one themselves.
 */
@HiltViewModel
class PersonCenterViewModel @Inject constructor(private val repository: HomeRepository) :
    BaseViewModel() {

    //保存奖励记录状态
    private val _saveRewardRecordResponse = SingleLiveData<BaseResult<SaveRewardRecordBean>>()

    // 首页弹窗接口回调
    private val _showWindowResponse = SingleLiveData<BaseResult<List<HomeWindow>>>()

    // 我的-运营位弹窗接口回调
    private val _activityShowWindowResponse =
        SingleLiveData<BaseResult<List<HomeWindow>>>()

    // 我的-运营位弹窗接口回调
    private val _operationWindowResponse =
        SingleLiveData<BaseResult<List<OperationWindow>>>()

    // 首页top弹窗二接口回调
    private val _operationWindowHomeSecondResponse = SingleLiveData<BaseResult<List<OperationWindow>>>()

    // 可提现金额查询
    private val _withdrawProductsResponse = MutableLiveData<BaseResult<WithdrawProducts>>()

    // 提现结果查询
    private val _examineResultResponse = SingleLiveData<BaseResult<ExamineResult>>()

    // 更新app（app更新）
    private val _updateAppResponse = SingleLiveData<BaseResult<UpdateApp>>()

    // 公共升级a/b（app更新）
    private val _updateAppAorBResponse = SingleLiveData<BaseResult<UpdateApp>>()

    // 银行贷款-还款地址
    private val _repaymentUrlResponse = SingleLiveData<BaseResult<String>>()

    // 个人中心底部banner查询
    private val _bannerByBottomResponse = MutableLiveData<BaseResult<List<Banner>>>()

    // 第一次
    private val _bannerByDoubleResponseOne = SingleLiveData<BaseResult<List<Banner>>>()

    // 第二次
    private val _bannerByDoubleResponseTwo = SingleLiveData<BaseResult<List<Banner>>>()

    // 账户注销
    private val _cancelAccountResponse = SingleLiveData<BaseResult<String>>()

    // 账户注销(新)
    private val _logOffResponse = SingleLiveData<BaseResult<Any>>()

    // 登出
    private val _outLoginResponse = SingleLiveData<BaseResult<Any>>()

    // 账单查询
    private val _billResponse = SingleLiveData<BaseResult<List<BillInfo>>>()

    // 还款明细查询
    private val _repaymentPlanListResponse = SingleLiveData<BaseResult<List<BillInfo>>>()

    // 订单申请量
    private val _orderNumResponse = SingleLiveData<BaseResult<Int>>()

    // 消息数量
    private val _messageCountResponse = SingleLiveData<BaseResult<MessageCount>>()

    // 消息列表
    private val _messageListResponse = SingleLiveData<BaseResult<MessageListBean>>()

    // 消息详情
    private val _messageDetailResponse = SingleLiveData<BaseResult<MessageListBean.MessageData>>()

    // 消息已读
    private val _messageReadResponse = SingleLiveData<BaseResult<Any>>()

    // 消息列表阅读全部
    private val _messageReadAllResponse = SingleLiveData<BaseResult<Any>>()

    //合作产品查询
    private val _apiProductsResponse = MutableLiveData<BaseResult<List<ProDetail>>>()

    //协议历史查询
    private val _apiProtocolHistoryResponse =
        MutableLiveData<BaseResult<List<AgreementHistoryBean>>>()

    //还款相关信息
    private val _repaymentInfoResponse = SingleLiveData<BaseResult<RepaymentInfo>>()

    // 极速报告参数查询接口
    private val _txFreeReportInfo = SingleLiveData<BaseResult<TxFreeReportInfo>>()

    // 极速报告查看进度
    private val _txFreeReportProgress = SingleLiveData<BaseResult<Int>>()

    // 极速报告查看总数
    private val _txFreeReportTotal = MutableLiveData<BaseResult<Int>>()

    // 个人中心中部free banner查询
    private val _personFreeReportBannerTwoTotal = MutableLiveData<BaseResult<Int>>()

    // 个人中心free浮标查询
    private val _personFreeReportViewTotal = MutableLiveData<BaseResult<Int>>()

    // 直达线上处理产品列表
    private val _directOnlineHandle = SingleLiveData<BaseResult<ArrayList<ProductBean>>>()

    /**
     * Declared as MediatorLiveData, but in this class it is filled only by getWalletTabProList
     * through launch. No sources are added here, so it acts as a plain holder unless a caller adds
     * sources through the public getter.
     */
    private val _walletTabProListResponse = MediatorLiveData<BaseResult<WalletTabPro>>()

    //随机提现信息
    private val _getRandomWithdListResponseOne = SingleLiveData<BaseResult<List<RandomWithdBean>>>()

    //查询现金账户余额
    private val _redBagAccountResponse = SingleLiveData<BaseResult<RedBagAccountBean>>()

    //查询现金账户余额
    private val _redBagAccountToastResponse = SingleLiveData<BaseResult<RedBagAccountBean>>()

    //查询现金账户余额(提现)
    private val _redBagAccountTixianResponse = SingleLiveData<BaseResult<RedBagAccountBean>>()

    //查询现金账户余额(立即提现)
    private val _redBagAccountLiJiTiXianResponse = SingleLiveData<BaseResult<RedBagAccountBean>>()

    /**
     * Runs when the view model is constructed, so a logged-in user's profile is requested without
     * the screen asking. Kotlin runs initializers top to bottom: holders declared above are ready,
     * but those declared below this block are still null here. Code added to this block must
     * therefore touch only the repository, inherited members or fields declared above it.
     */
    init {
        // When the user is not logged in, nothing is requested, and nothing else in this class
        // calls getUserInfo, so a later login has to call it explicitly to fill the user holder.
        if (CommonUtils.isLogin()) {
            getUserInfo()
        }
    }

    //提现信息查询v160
    private val _withdrawOrderV160Response = MutableLiveData<BaseResult<OrderWithdraw>>()

    //提现信息查询(new)
    private val _withdrawOrderNewResponse = MutableLiveData<BaseResult<OrderWithdraw>>()

    //贷款产品信息查询
    private val _loanProListResponse = MutableLiveData<BaseResult<OrderWithdraw>>()

    //贷后申请记录-贷款还款
    private val _loanAndBankApplyRecordResponse = SingleLiveData<BaseResult<ApplyRecordInfo>>()

    //Getcredit申请记录
    private val _getcreditApplyRecordResponse = SingleLiveData<BaseResult<ApplyRecordInfo>>()

    // 活动弹窗接口
    fun getActivityShowWindow(map: Map<String, Any>) {
        // Uses the repository's index-window call; the reply is a list of HomeWindow and lands
        // only in the activity-window holder.
        launch(_activityShowWindowResponse) {
            repository.getIndexWindow(map)
        }
    }

    // 运营位弹窗接口
    fun operationWindowInfo(map: Map<String, Any>) {
        // operationWindowInfo and operationHomeSecondWindowInfo make the identical repository call
        // and differ only in the target holder. This lets two screen slots request with different
        // maps, with each observer getting only its own reply.
        launch(_operationWindowResponse) {
            repository.operationWindowInfo(map)
        }
    }

    // 首页弹窗二接口
    fun operationHomeSecondWindowInfo(map: Map<String, Any>) {
        // Same request as operationWindowInfo, routed to the home second-window holder; callers
        // pick the method by which slot should refresh, not by endpoint.
        launch(_operationWindowHomeSecondResponse) {
            repository.operationWindowInfo(map)
        }
    }

    // 个人可提现金额查询
    fun personalCenterWithdrawn() {
        // Takes no arguments. As a MutableLiveData, the holder keeps the latest result and hands
        // it to any observer that attaches later, for example after a configuration change.
        launch(_withdrawProductsResponse) {
            repository.withdrawCashProduct()
        }
    }
    // 银行贷款-还款地址
    fun repaymentUrl(map: Map<String, Any>) {
        launch(_repaymentUrlResponse) {
            repository.repaymentUrl(map)
        }
    }

    // 版本更新
    fun getUpdateApp() {
        launch(_updateAppResponse) {
            repository.updateApp()
        }
    }

    // 协议平台查询
    fun getAgreementPlatform(sinType: String) {
        // Writes into _agreementPlatformResponse, which this class inherits rather than declares;
        // sinType goes to the repository unchanged.
        launch(_agreementPlatformResponse) {
            repository.agreementPlatform(sinType)
        }
    }

    // 合同签署
    fun getContractSign(map: Map<String, Any>) {
        // Like getAgreementPlatform, this writes into an inherited holder, _contractSign; the
        // caller-built map is forwarded as is.
        launch(_contractSign) {
            repository.contractSign(map)
        }
    }

    /**
     * Overrides the base method so user info is loaded through this view model's repository into
     * the inherited userInfoResponse. The init call works because the constructor property and
     * inherited holder both exist before this class's init block runs.
     */
    override fun getUserInfo() {
        launch(userInfoResponse) {
            repository.getUserInfo()
        }
    }

    // 通用banner查询
    fun getIndexBannerByBottom(map: Map<String, Any>) {
        // getIndexBannerByBottom, ByDoubleOne and ByDoubleTwo all call getIndexBanner, and the map
        // decides which banners come back. Separate holders keep a bottom-slot reply from reaching
        // the double-slot observers. Only the bottom holder is a MutableLiveData that keeps its
        // last value.
        launch(_bannerByBottomResponse) {
            repository.getIndexBanner(map)
        }
    }

    // 通用banner查询
    fun getIndexBannerByDoubleOne(map: Map<String, Any>) {
        // Pairs with getIndexBannerByDoubleTwo: both requests can be in flight at once, and each
        // reply reaches only its own holder.
        launch(_bannerByDoubleResponseOne) {
            repository.getIndexBanner(map)
        }
    }

    // 通用banner查询
    fun getIndexBannerByDoubleTwo(map: Map<String, Any>) {
        launch(_bannerByDoubleResponseTwo) {
            repository.getIndexBanner(map)
        }
    }

    // 账号注销
    fun cancelAccount() {
        // cancelAccount and logOff use different repository calls and separate holders, so
        // observers of one never see the other's result.
        launch(_cancelAccountResponse) {
            repository.getCancelAccount()
        }
    }

    // 账号注销
    fun logOff() {
        launch(_logOffResponse) {
            repository.logOff()
        }
    }

    // 登出
    fun outLogin() {
        launch(_outLoginResponse) {
            repository.outLogin()
        }
    }

    // 账单查询
    fun getBillList() {
        launch(_billResponse) {
            repository.getBillList()
        }
    }

    // 还款明细查询
    fun repaymentPlanList(map: Map<String, Any>) {
        launch(_repaymentPlanListResponse) {
            repository.repaymentPlanList(map)
        }
    }

    // 订单提现管理
    fun withdrawOrdersV160(currentPageNum: Int) {
        // Builds a new map on each call so parallel requests do not share parameters. For example,
        // withdrawOrdersV160(2) sends currentPageNum = "2" as a string and pageSize = 50 as an
        // Int.
        val map = mutableMapOf<String, Any>()
        // The string template turns the page number into text while pageSize stays numeric. There
        // is no range check, so 0 or negative pages are sent as they are.
        map["currentPageNum"] = "$currentPageNum"
        map["pageSize"] = 50
        launch(_withdrawOrderV160Response) {
            repository.withdrawOrderV160(map)
        }
    }

    // 订单提现管理
    fun withdrawOrderNew(currentPageNum: Int) {
        // Same parameters as withdrawOrdersV160, with a fixed page of 50, but a different
        // repository call and holder, so the two result streams stay apart.
        val map = mutableMapOf<String, Any>()
        map["currentPageNum"] = "$currentPageNum"
        map["pageSize"] = 50
        launch(_withdrawOrderNewResponse) {
            repository.withdrawOrderNew(map)
        }
    }

    //贷款产品信息查询
    fun loanProList(currentPageNum: Int) {
        // Same paging map shape; the result uses the same OrderWithdraw model as the two
        // withdrawal queries, but goes to its own holder.
        val map = mutableMapOf<String, Any>()
        map["currentPageNum"] = "$currentPageNum"
        map["pageSize"] = 50
        launch(_loanProListResponse) {
            repository.loanProList(map)
        }
    }

    //贷后申请记录-贷款还款
    fun getLoanAndBankApplyRecord(currentPageNum: Int) {
        // Fixed page size of 50; the paged apply records land in a holder separate from the
        // Getcredit records, though both use ApplyRecordInfo.
        val map = mutableMapOf<String, Any>()
        map["currentPageNum"] = "$currentPageNum"
        map["pageSize"] = 50
        launch(_loanAndBankApplyRecordResponse) {
            repository.getLoanAndBankApplyRecord(map)
        }
    }

    //获取Getcredit申请记录
    fun getcreditApplyRecord(currentPageNum: Int) {
        val map = mutableMapOf<String, Any>()
        map["currentPageNum"] = "$currentPageNum"
        // The only paged query here that asks for 100 rows: getcreditApplyRecord(1) sends
        // currentPageNum = "1" and pageSize = 100.
        map["pageSize"] = 100
        launch(_getcreditApplyRecordResponse) {
            repository.getcreditApplyRecord(map)
        }
    }

    // 消息数量
    fun getMessageCount() {
        launch(_messageCountResponse) {
            repository.getMessageCount()
        }
    }

    /**
     * Getters return the private holder itself, so observers watch the same instance that the
     * request method above writes to.
     */
    val messageCountResponse: SingleLiveData<BaseResult<MessageCount>>
        get() = _messageCountResponse

    // 消息列表
    fun getMessageList(map: Map<String, Any>) {
        launch(_messageListResponse) {
            repository.getMessageList(map)
        }
    }

    val messageListResponse: SingleLiveData<BaseResult<MessageListBean>>
        get() = _messageListResponse

    // 消息列表详情
    fun getMessageDetail(map: Map<String, Any>) {
        launch(_messageDetailResponse) {
            repository.getMessageDetail(map)
        }
    }

    val messageDetailResponse: SingleLiveData<BaseResult<MessageListBean.MessageData>>
        get() = _messageDetailResponse

    // 消息已读
    fun getMessageRead(map: Map<String, Any>) {
        launch(_messageReadResponse) {
            repository.getMessageRead(map)
        }
    }

    val messageReadResponse: SingleLiveData<BaseResult<Any>>
        get() = _messageReadResponse

    // 消息列表阅读全部
    fun getMessageReadAll() {
        launch(_messageReadAllResponse) {
            repository.getMessageReadAll()
        }
    }

    val messageReadAllResponse: SingleLiveData<BaseResult<Any>>
        get() = _messageReadAllResponse

    /**
     * No parameters; fills the partner product holder, which as a MutableLiveData keeps the last
     * list for observers that attach later.
     */
    fun apiProductPage() {
        launch(_apiProductsResponse) {
            repository.apiProductPage()
        }
    }


    val apiProductsResponse: MutableLiveData<BaseResult<List<ProDetail>>>
        get() = _apiProductsResponse

    // 协议历史查询
    fun agreementHistory() {
        launch(_apiProtocolHistoryResponse) {
            repository.agreementHistory()
        }
    }

    val apiProtocolHistoryResponse: MutableLiveData<BaseResult<List<AgreementHistoryBean>>>
        get() = _apiProtocolHistoryResponse


    /**
     * The map is forwarded unchanged, and repayment details reach observers through
     * repaymentInfoResponse.
     */
    fun repaymentInfo(map: Map<String, Any>) {
        launch(_repaymentInfoResponse) {
            repository.repaymentInfo(map)
        }
    }

    // 极速报告参数查询接口
    fun txFreeReport() {
        launch(_txFreeReportInfo) {
            repository.txFreeReport()
        }
    }

    // 查看总数
    fun freeReportViewTotal(pageCode: String) {
        // freeReportViewTotal, personFreeReportBannerTwoTotal and personFreeReportViewTotal all
        // call repository.freeReportViewTotal with the caller's pageCode. Three holders let the
        // report page, the middle banner and the floating marker each show their own count.
        launch(_txFreeReportTotal) {
            repository.freeReportViewTotal(pageCode)
        }
    }

    // 个人中心中部banner查看总数
    fun personFreeReportBannerTwoTotal(pageCode: String) {
        launch(_personFreeReportBannerTwoTotal) {
            repository.freeReportViewTotal(pageCode)
        }
    }

    // 个人中心浮标查看总数
    fun personFreeReportViewTotal(pageCode: String) {
        launch(_personFreeReportViewTotal) {
            repository.freeReportViewTotal(pageCode)
        }
    }

    // 查看进度
    fun freeReportViewCount(pageCode: String) {
        // Takes the same pageCode input but uses a different repository call, freeReportViewCount.
        // Its Int result goes to the progress holder, not to any of the total holders.
        launch(_txFreeReportProgress) {
            repository.freeReportViewCount(pageCode)
        }
    }

    // 直达线上处理产品查询
    fun directOnlineHandle() {
        launch(_directOnlineHandle) {
            repository.directOnlineHandle()
        }
    }

    //获取钱包tab产品列表
    fun getWalletTabProList(map: Map<String, Any>) {
        // The map goes to the repository unchanged, and the WalletTabPro reply is written into the
        // MediatorLiveData holder.
        launch(_walletTabProListResponse) {
            repository.getWalletTabProList(map)
        }
    }

    //随机提现信息
    fun getRandomWithdList() {
        launch(_getRandomWithdListResponseOne) {
            repository.getRandomWithdList()
        }
    }

    //保存奖励记录
    fun saveRewardRecord(map: Map<String, Any>) {
        launch(_saveRewardRecordResponse) {
            repository.saveRewardRecord(map)
        }
    }

    //查询现金账户余额
    fun getRedBagAccount() {
        // getRedBagAccount and its Toast, Tixian and LiJiTiXian variants all run the same balance
        // query with no parameters. Only the receiving holder differs, so callers choose the
        // variant by which observer should react to the balance.
        launch(_redBagAccountResponse) {
            repository.getRedBagAccount()
        }
    }

    //查询现金账户余额
    fun getRedBagAccountToast() {
        launch(_redBagAccountToastResponse) {
            repository.getRedBagAccount()
        }
    }

    //查询现金账户余额(提现)
    fun getRedBagAccountTixianToast() {
        launch(_redBagAccountTixianResponse) {
            repository.getRedBagAccount()
        }
    }

    //查询现金账户余额(立即提现)
    fun getRedBagAccountLiJiTiXian() {
        launch(_redBagAccountLiJiTiXianResponse) {
            repository.getRedBagAccount()
        }
    }


    // 提现结果查询
    fun examineResult(map: Map<String, Any>) {
        // The map is forwarded unchanged to the withdrawal result query; the ExamineResult reply
        // goes only to examineResultResponse.
        launch(_examineResultResponse) {
            repository.examineResult(map)
        }
    }


    /**
     * Each read-only property returns its backing holder typed as that holder's declared class. A
     * MutableLiveData or MediatorLiveData exposed here therefore stays settable by whoever holds
     * the reference.
     */
    val cancelAccountResponse: SingleLiveData<BaseResult<String>> get() = _cancelAccountResponse
    val billResponse: SingleLiveData<BaseResult<List<BillInfo>>> get() = _billResponse
    val orderNumResponse: SingleLiveData<BaseResult<Int>> get() = _orderNumResponse
    val bannerByBottomResponse: MutableLiveData<BaseResult<List<Banner>>> get() = _bannerByBottomResponse
    val bannerByDoubleResponseOne: SingleLiveData<BaseResult<List<Banner>>> get() = _bannerByDoubleResponseOne
    val bannerByDoubleResponseTwo: SingleLiveData<BaseResult<List<Banner>>> get() = _bannerByDoubleResponseTwo
    val repaymentUrlResponse: SingleLiveData<BaseResult<String>> get() = _repaymentUrlResponse
    val updateAppResponse: SingleLiveData<BaseResult<UpdateApp>> get() = _updateAppResponse
    val updateAppAorBResponse: SingleLiveData<BaseResult<UpdateApp>> get() = _updateAppAorBResponse
    val examineResultResponse: SingleLiveData<BaseResult<ExamineResult>> get() = _examineResultResponse
    val showWindowResponse: SingleLiveData<BaseResult<List<HomeWindow>>> get() = _showWindowResponse
    val activityShowWindowResponse: SingleLiveData<BaseResult<List<HomeWindow>>> get() = _activityShowWindowResponse
    val operationWindowResponse: SingleLiveData<BaseResult<List<OperationWindow>>> get() = _operationWindowResponse
    val operationWindowHomeSecondResponse: SingleLiveData<BaseResult<List<OperationWindow>>> get() = _operationWindowHomeSecondResponse
    val withdrawProductsResponse: MutableLiveData<BaseResult<WithdrawProducts>> get() = _withdrawProductsResponse
    val repaymentPlanListResponse: SingleLiveData<BaseResult<List<BillInfo>>> get() = _repaymentPlanListResponse
    /**
     * Exposed as MediatorLiveData, so a screen may add its own sources to the same holder that
     * getWalletTabProList writes to.
     */
    val walletTabProListResponse: MediatorLiveData<BaseResult<WalletTabPro>> get() = _walletTabProListResponse
    val saveRewardRecordResponse: SingleLiveData<BaseResult<SaveRewardRecordBean>> get() = _saveRewardRecordResponse
    val getRandomWithdListResponseOne: SingleLiveData<BaseResult<List<RandomWithdBean>>> get() = _getRandomWithdListResponseOne
    val redBagAccountResponse: SingleLiveData<BaseResult<RedBagAccountBean>> get() = _redBagAccountResponse
    val redBagAccountToastResponse: SingleLiveData<BaseResult<RedBagAccountBean>> get() = _redBagAccountToastResponse
    val redBagAccountTixianResponse: SingleLiveData<BaseResult<RedBagAccountBean>> get() = _redBagAccountTixianResponse
    val redBagAccountLiJiTiXianResponse: SingleLiveData<BaseResult<RedBagAccountBean>> get() = _redBagAccountLiJiTiXianResponse
    /**
     * withdrawOrderV160Response, withdrawOrderNewResponse and loanProListResponse share the
     * OrderWithdraw type but are fed by three different paged queries.
     */
    val withdrawOrderV160Response: MutableLiveData<BaseResult<OrderWithdraw>> get() = _withdrawOrderV160Response
    val withdrawOrderNewResponse: MutableLiveData<BaseResult<OrderWithdraw>> get() = _withdrawOrderNewResponse
    val loanProListResponse: MutableLiveData<BaseResult<OrderWithdraw>> get() = _loanProListResponse
    val loanAndBankApplyRecordResponse: SingleLiveData<BaseResult<ApplyRecordInfo>> get() = _loanAndBankApplyRecordResponse
    val getcreditApplyRecordResponse: SingleLiveData<BaseResult<ApplyRecordInfo>> get() = _getcreditApplyRecordResponse
    val logOffResponse: SingleLiveData<BaseResult<Any>> get() = _logOffResponse
    val outLoginResponse: SingleLiveData<BaseResult<Any>> get() = _outLoginResponse
    val txFreeReportInfo: SingleLiveData<BaseResult<TxFreeReportInfo>> get() = _txFreeReportInfo
    val txFreeReportTotal: MutableLiveData<BaseResult<Int>> get() = _txFreeReportTotal
    val txFreeReportProgress: SingleLiveData<BaseResult<Int>> get() = _txFreeReportProgress
    val personFreeReportBannerTwoTotal: MutableLiveData<BaseResult<Int>> get() = _personFreeReportBannerTwoTotal
    val personFreeReportViewTotal: MutableLiveData<BaseResult<Int>> get() = _personFreeReportViewTotal
    val directOnlineHandle: SingleLiveData<BaseResult<ArrayList<ProductBean>>> get() = _directOnlineHandle
    val repaymentInfoResponse: SingleLiveData<BaseResult<RepaymentInfo>> get() = _repaymentInfoResponse

}
