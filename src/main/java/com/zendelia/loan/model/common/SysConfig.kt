package com.zendelia.loan.model.common

import android.os.Parcel
import android.os.Parcelable

import kotlin.jvm.JvmField

import q2.PropertyWhitelist

@PropertyWhitelist
class SysConfig : Parcelable {

    /**
     * Every entry is nullable. A config item that was absent when the parcel was written comes
     * back as null, so readers must null-check each one.
     */
    val detectionAuthUrl: Jcsjsqxy?
    val ocrType: TencentOcrOrAliOcr?
    val dynamicVipUrl: IosDtUrl?
    val showwechatpay: Showwechatpay?
    val showalipay: Showalipay?
    val loginType: LoginType?
    val customerServiceUrl: CustomerServiceUrl?
    val walletLoanPlanPage: WalletLoanPlanPage?
    var idCardPageOpen: IdCardPageOpen?
    val weixinCopywriting: Wxwa?
    val showWeixinCopywriting: Gzwx?
    val showMemberTab: ShowMemberTab?
    val ifOpenCredit: IfOpenCredit?
    val memberSwitch: ShowMemberSwitch?
    var billingSwitch: BillingSwitch?

    var apkSha256Hash: ApkSha256Hash?

    val gzwxtc: Gzwxtc?

    val jiwei_dt_url: JiweiDtUrl?
    val smsMonitorConfig: SmsMonitorConfig?
    val smsConfig: SmsConfig?
    val loanProductRouteConfigScoreMax: LoanProductRouteConfigScoreMax?   //得分高区间

    val fastRefundSwitch: FastRefundSwitch?
    val loanProductRouteConfigScoreMin: LoanProductRouteConfigScoreMin?   //得分低区间

    val authenticationLimit: AuthenticationLimit?
    val picturePrefix: PicturePrefix?   //图片前缀
    val walletPicturePrefix: PalletPicturePrefix?  //图片前缀
    val vipMemberPage: VipMemberPage?
    val duXiaoManIntervalTime: DuXiaoManIntervalTime?
    val productRecommendStatus: ProductRecommendStatus?
    val auditUserId: AuditUserId?
    val pageStayPopDelay: PageStayPopDelay?
    val hotStartAdTimes: HotStartAdTimes?
    val tencentOcrAuthMethod: CommonConfig?
    /**
     * 卡片角标
     */
    val cardCornerMarkers: CardCornerMarkers?

    /**
     * 还款总额显示切换
     */
    val repaymentTotalShow: RepaymentTotalShow?

    /**
     * 尾页激励广告
     */
    val tailIncentiveAdvertising: TailIncentiveAdvertising?

    /**
     * 插屏广告关闭设置
     */
    val interstitalAdCloseSetting: InterstitalAdCloseSetting?

    companion object {

        // The platform finds this creator by the exact field name CREATOR. @JvmField exposes it as
        // a static field on the class instead of through the companion, which is what that lookup
        // needs.
        @JvmField
        val CREATOR: Parcelable.Creator<SysConfig> = object : Parcelable.Creator<SysConfig> {
            // Each field takes one int flag: 0 means null with nothing following, and any other
            // value means the nested object's data comes next. A parcel with every field null
            // still holds 37 zero ints, which is 148 bytes at 4 bytes per int.
            override fun createFromParcel(parcel: Parcel): SysConfig {
                // Arguments are positional: the nth argument consumes the nth flag/object pair, so
                // this list must stay in the same order as the constructor parameters and as the
                // fields are written to the parcel. Inserting, removing or swapping one entry
                // shifts every later read onto the wrong type's data.
                return SysConfig(
                    if (parcel.readInt() == 0) null else Jcsjsqxy.CREATOR.createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null else TencentOcrOrAliOcr.CREATOR.createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null else IosDtUrl.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Showwechatpay.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Showalipay.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else LoginType.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else CustomerServiceUrl.CREATOR.createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null else WalletLoanPlanPage.CREATOR.createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null else IdCardPageOpen.CREATOR.createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null else Wxwa.CREATOR.createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null else Gzwx.CREATOR.createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null else ShowMemberTab.CREATOR.createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null else IfOpenCredit.CREATOR.createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null else ShowMemberSwitch.CREATOR.createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null else BillingSwitch.CREATOR.createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null else ApkSha256Hash.CREATOR.createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null else Gzwxtc.CREATOR.createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null else JiweiDtUrl.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else SmsMonitorConfig.CREATOR.createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null else SmsConfig.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else LoanProductRouteConfigScoreMax.CREATOR.createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null else FastRefundSwitch.CREATOR.createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null else LoanProductRouteConfigScoreMin.CREATOR.createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null else AuthenticationLimit.CREATOR.createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null else PicturePrefix.CREATOR.createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null else PalletPicturePrefix.CREATOR.createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null else VipMemberPage.CREATOR.createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null else DuXiaoManIntervalTime.CREATOR.createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null else ProductRecommendStatus.CREATOR.createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null else AuditUserId.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else PageStayPopDelay.CREATOR.createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null else HotStartAdTimes.CREATOR.createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null else CommonConfig.CREATOR.createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null else CardCornerMarkers.CREATOR.createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null else RepaymentTotalShow.CREATOR.createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null else TailIncentiveAdvertising.CREATOR.createFromParcel(
                        parcel
                    ),
                    if (0 == parcel.readInt()) null else InterstitalAdCloseSetting.CREATOR.createFromParcel(
                        parcel
                    )
                )
            }

            // The array starts filled with nulls, hence the nullable element type. The caller
            // fills in the elements.
            override fun newArray(size: Int): Array<SysConfig?> {
                return arrayOfNulls(size)
            }
        }
    }
     /**
      * All 37 parameters are nullable and positional, in the order CREATOR reads them. A new
      * config item must be added at the same index here, in CREATOR and in the write order.
      */
     constructor(
        detectionAuthUrl: Jcsjsqxy?,
        ocrType: TencentOcrOrAliOcr?,
        dynamicVipUrl: IosDtUrl?,
        showwechatpay: Showwechatpay?,
        showalipay: Showalipay?,
        loginType: LoginType?,
        customerServiceUrl: CustomerServiceUrl?,
        walletLoanPlanPage: WalletLoanPlanPage?,
        idCardPageOpen: IdCardPageOpen?,
        weixinCopywriting: Wxwa?,
        showWeixinCopywriting: Gzwx?,
        showMemberTab: ShowMemberTab?,
        ifOpenCredit: IfOpenCredit?,
        memberSwitch: ShowMemberSwitch?,
        billingSwitch: BillingSwitch?,
        apkSha256Hash: ApkSha256Hash?,
        gzwxtc: Gzwxtc?,
        jiwei_dt_url: JiweiDtUrl?,
        smsMonitorConfig: SmsMonitorConfig?,
        smsConfig: SmsConfig?,
        loanProductRouteConfigScoreMax: LoanProductRouteConfigScoreMax?,
        fastRefundSwitch: FastRefundSwitch?,
        loanProductRouteConfigScoreMin: LoanProductRouteConfigScoreMin?,
        authenticationLimit: AuthenticationLimit?,
        picturePrefix: PicturePrefix?,
        walletPicturePrefix: PalletPicturePrefix?,
        vipMemberPage: VipMemberPage?,
        duXiaoManIntervalTime: DuXiaoManIntervalTime?,
        productRecommendStatus: ProductRecommendStatus?,
        auditUserId: AuditUserId?,
        pageStayPopDelay: PageStayPopDelay?,
        hotStartAdTimes: HotStartAdTimes?,
        tencentOcrAuthMethod: CommonConfig?,
        cardCornerMarkers: CardCornerMarkers?,
        repaymentTotalShow: RepaymentTotalShow?,
        tailIncentiveAdvertising: TailIncentiveAdvertising?,
        interstitalAdCloseSetting: InterstitalAdCloseSetting?,

    ) {
        // The val fields get their only value here. idCardPageOpen, billingSwitch and
        // apkSha256Hash are var, so their values can change after construction and may differ from
        // what was read from the parcel.
        this.detectionAuthUrl = detectionAuthUrl
        this.ocrType = ocrType
        this.dynamicVipUrl = dynamicVipUrl
        this.showwechatpay = showwechatpay
        this.showalipay = showalipay
        this.loginType = loginType
        this.customerServiceUrl = customerServiceUrl
        this.walletLoanPlanPage = walletLoanPlanPage
        this.idCardPageOpen = idCardPageOpen
        this.weixinCopywriting = weixinCopywriting
        this.showWeixinCopywriting = showWeixinCopywriting
        this.showMemberTab = showMemberTab
        this.ifOpenCredit = ifOpenCredit
        this.memberSwitch = memberSwitch
        this.billingSwitch = billingSwitch
        this.apkSha256Hash = apkSha256Hash
        this.gzwxtc = gzwxtc
        this.jiwei_dt_url = jiwei_dt_url
        this.smsMonitorConfig = smsMonitorConfig
        this.smsConfig = smsConfig
        this.loanProductRouteConfigScoreMax = loanProductRouteConfigScoreMax
        this.fastRefundSwitch = fastRefundSwitch
        this.loanProductRouteConfigScoreMin = loanProductRouteConfigScoreMin
        this.authenticationLimit = authenticationLimit
        this.picturePrefix = picturePrefix
        this.walletPicturePrefix = walletPicturePrefix
        this.vipMemberPage = vipMemberPage
        this.duXiaoManIntervalTime = duXiaoManIntervalTime
        this.productRecommendStatus = productRecommendStatus
        this.auditUserId = auditUserId
        this.pageStayPopDelay = pageStayPopDelay
        this.hotStartAdTimes = hotStartAdTimes
        this.tencentOcrAuthMethod = tencentOcrAuthMethod
        this.cardCornerMarkers = cardCornerMarkers
        this.repaymentTotalShow = repaymentTotalShow
        this.tailIncentiveAdvertising = tailIncentiveAdvertising
        this.interstitalAdCloseSetting = interstitalAdCloseSetting
    }

}
