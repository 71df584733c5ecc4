package com.zendelia.loan.model.common

import android.os.Parcel
import android.os.Parcelable
import annotations.PropertyWhitelist

/**
 * Holds server-side settings where any entry may be absent, so every property is nullable. Parcel
 * order follows the constructor order, and a reader must use that same order.
 */
@PropertyWhitelist
data class SysConfig(
    private val detectionAuthUrl: Jcsjsqxy?,
    // ocr；图片识别
    private val ocrType: TencentOcrOrAliOcr?,
    private val dynamicVipUrl: IosDtUrl?,
    // 微信支付
    private val showwechatpay: Showwechatpay?,
    // 支付宝支付
    private val showalipay: Showalipay?,
    // 登录类型
    private val loginType: LoginType?,
    private val customerServiceUrl: CustomerServiceUrl?,
    private val walletLoanPlanPage: WalletLoanPlanPage?,
    private var idCardPageOpen: IdCardPageOpen?,
    private val weixinCopywriting: Wxwa?,
    private val showWeixinCopywriting: Gzwx?,
    // 是否显示会员tab
    private val showMemberTab:ShowMemberTab?,
    private val ifOpenCredit: IfOpenCredit?,
    // 是否显示会员开关
    private val memberSwitch: ShowMemberSwitch?,
    private var billingSwitch: BillingSwitch?,
    // apk的sha256Hash
    private var apkSha256Hash: ApkSha256Hash?,
    private val gzwxtc: Gzwxtc?,
    private val jiwei_dt_url: JiweiDtUrl?,
    // 短信监控配置
    private val smsMonitorConfig: SmsMonitorConfig?,
    // 短信配置
    private val smsConfig: SmsConfig?,
    private val loanProductRouteConfigScoreMax: LoanProductRouteConfigScoreMax?,
    private val fastRefundSwitch: FastRefundSwitch?,
    private val loanProductRouteConfigScoreMin: LoanProductRouteConfigScoreMin?,
    private val authenticationLimit: AuthenticationLimit?,
    private val picturePrefix: PicturePrefix?,
    private val walletPicturePrefix: PalletPicturePrefix?,
    private val vipMemberPage: VipMemberPage?,
    private val duXiaoManIntervalTime: DuXiaoManIntervalTime?,
    // 产品推荐状态
    private val productRecommendStatus: ProductRecommendStatus?,
    // 审核的用户id
    private val auditUserId: AuditUserId?,
    // 页面停留弹窗延迟时间
    private val pageStayPopDelay: PageStayPopDelay?,
    // 热启动广告展示次数
    private val hotStartAdTimes: HotStartAdTimes?,
    private val tencentOcrAuthMethod: CommonConfig?,
    private val cardCornerMarkers: CardCornerMarkers?,
    private val repaymentTotalShow: RepaymentTotalShow?,
    private val tailIncentiveAdvertising: TailIncentiveAdvertising?,
    // 插屏广告弹窗关闭
    private val interstitalAdCloseSetting: InterstitalAdCloseSetting?
) : Parcelable {
    // Each field is written as a presence flag (0 = null, 1 = present) followed by its content
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The writes below are the byte layout. Inserting, removing or reordering a block shifts
        // every later field for any reader, which then reads ints as content or content as ints.
        if (detectionAuthUrl == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Nested content is written inline by calling writeToParcel directly, so no class name
            // goes into the parcel. The reader must know each concrete type from its position
            // alone.
            detectionAuthUrl.writeToParcel(out, flags)
        }
        if (ocrType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            ocrType.writeToParcel(out, flags)
        }
        if (dynamicVipUrl == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            dynamicVipUrl.writeToParcel(out, flags)
        }
        if (showwechatpay == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            showwechatpay.writeToParcel(out, flags)
        }
        if (showalipay == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            showalipay.writeToParcel(out, flags)
        }
        if (loginType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            loginType.writeToParcel(out, flags)
        }
        if (customerServiceUrl == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            customerServiceUrl.writeToParcel(out, flags)
        }
        if (walletLoanPlanPage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            walletLoanPlanPage.writeToParcel(out, flags)
        }
        // Each flag is one int. With all 37 entries null the parcel holds 37 zeros, which is 148
        // bytes. A present entry adds its own content after its 1.
        if (idCardPageOpen == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // This property is a var, so Kotlin does not smart-cast it after the null check, and
            // !! is needed here. The same applies to billingSwitch and apkSha256Hash.
            idCardPageOpen!!.writeToParcel(out, flags)
        }
        if (weixinCopywriting == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            weixinCopywriting.writeToParcel(out, flags)
        }
        if (showWeixinCopywriting == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            showWeixinCopywriting.writeToParcel(out, flags)
        }
        if (showMemberTab == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            showMemberTab.writeToParcel(out, flags)
        }
        if (ifOpenCredit == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            ifOpenCredit.writeToParcel(out, flags)
        }
        if (memberSwitch == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            memberSwitch.writeToParcel(out, flags)
        }
        if (billingSwitch == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            billingSwitch!!.writeToParcel(out, flags)
        }
        if (apkSha256Hash == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            apkSha256Hash!!.writeToParcel(out, flags)
        }
        if (gzwxtc == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            gzwxtc.writeToParcel(out, flags)
        }
        if (jiwei_dt_url == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            jiwei_dt_url.writeToParcel(out, flags)
        }
        if (smsMonitorConfig == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            smsMonitorConfig.writeToParcel(out, flags)
        }
        if (smsConfig == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            smsConfig.writeToParcel(out, flags)
        }
        // Max is written before fastRefundSwitch and Min after it. This keeps the constructor
        // order rather than grouping the two scores, so a reader must not read them as a pair.
        if (loanProductRouteConfigScoreMax == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            loanProductRouteConfigScoreMax.writeToParcel(out, flags)
        }
        if (fastRefundSwitch == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            fastRefundSwitch.writeToParcel(out, flags)
        }
        if (loanProductRouteConfigScoreMin == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            loanProductRouteConfigScoreMin.writeToParcel(out, flags)
        }
        if (authenticationLimit == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            authenticationLimit.writeToParcel(out, flags)
        }
        if (picturePrefix == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            picturePrefix.writeToParcel(out, flags)
        }
        if (walletPicturePrefix == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            walletPicturePrefix.writeToParcel(out, flags)
        }
        if (vipMemberPage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            vipMemberPage.writeToParcel(out, flags)
        }
        if (duXiaoManIntervalTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            duXiaoManIntervalTime.writeToParcel(out, flags)
        }
        if (productRecommendStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            productRecommendStatus.writeToParcel(out, flags)
        }
        if (auditUserId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            auditUserId.writeToParcel(out, flags)
        }
        if (pageStayPopDelay == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            pageStayPopDelay.writeToParcel(out, flags)
        }
        if (hotStartAdTimes == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            hotStartAdTimes.writeToParcel(out, flags)
        }
        // The declared type is the shared CommonConfig and not a dedicated class. The reader must
        // rebuild this slot as CommonConfig.
        if (tencentOcrAuthMethod == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            tencentOcrAuthMethod.writeToParcel(out, flags)
        }
        if (cardCornerMarkers == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            cardCornerMarkers.writeToParcel(out, flags)
        }
        if (repaymentTotalShow == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            repaymentTotalShow.writeToParcel(out, flags)
        }
        if (tailIncentiveAdvertising == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            tailIncentiveAdvertising.writeToParcel(out, flags)
        }
        // This is the last block. Anything written after it has to be read after it, or every
        // earlier field stays in place but the new data is lost.
        if (interstitalAdCloseSetting == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            interstitalAdCloseSetting.writeToParcel(out, flags)
        }
    }
}
