package com.zendelia.loan.model.common

import android.os.Parcelable
import annotations.PropertyWhitelist

/**
 * Three properties are var (idCardPageOpen, billingSwitch, apkSha256Hash), and equality covers
 * them. Changing one after the object sits in a hash-based set or map changes its hash, so lookups
 * can then miss it.
 */
@PropertyWhitelist
data class SysConfig constructor(
    val detectionAuthUrl: Jcsjsqxy?,
    val ocrType: TencentOcrOrAliOcr?,
    val dynamicVipUrl: IosDtUrl?,
    val showwechatpay: Showwechatpay?,
    val showalipay: Showalipay?,
    val loginType: LoginType?,
    val customerServiceUrl: CustomerServiceUrl?,
    val walletLoanPlanPage: WalletLoanPlanPage?,
    var idCardPageOpen: IdCardPageOpen?,
    val weixinCopywriting: Wxwa?,
    val showWeixinCopywriting: Gzwx?,
    val showMemberTab: ShowMemberTab?,
    val ifOpenCredit: IfOpenCredit?,
    val memberSwitch: ShowMemberSwitch?,
    var billingSwitch: BillingSwitch?,
    var apkSha256Hash: ApkSha256Hash?,
    val gzwxtc: Gzwxtc?,
    val jiwei_dt_url: JiweiDtUrl?,
    val smsMonitorConfig: SmsMonitorConfig?,
    val smsConfig: SmsConfig?,
    val loanProductRouteConfigScoreMax: LoanProductRouteConfigScoreMax?,
    val fastRefundSwitch: FastRefundSwitch?,
    val loanProductRouteConfigScoreMin: LoanProductRouteConfigScoreMin?,
    val authenticationLimit: AuthenticationLimit?,
    val picturePrefix: PicturePrefix?,
    val walletPicturePrefix: PalletPicturePrefix?,
    val vipMemberPage: VipMemberPage?,
    val duXiaoManIntervalTime: DuXiaoManIntervalTime?,
    val productRecommendStatus: ProductRecommendStatus?,
    val auditUserId: AuditUserId?,
    val pageStayPopDelay: PageStayPopDelay?,
    val hotStartAdTimes: HotStartAdTimes?,
    /* 授权方式 */
    val tencentOcrAuthMethod: CommonConfig?,

    /**
     * 产品卡片角标显示
     */
    val cardCornerMarkers: CardCornerMarkers?,
    /**
     * 还总共需要还款多少钱
     */
    val repaymentTotalShow: RepaymentTotalShow?,
    /**
     * 尾部激励广告
     */
    val tailIncentiveAdvertising: TailIncentiveAdvertising?,

    /**
     * 插屏广告是否展示关闭按钮
     */
    val interstitalAdCloseSetting: InterstitalAdCloseSetting?
) : Parcelable {

    // Zero means no flattened value carries a file descriptor. None of these properties is one.
    override fun describeContents(): Int {
        return 0
    }

    // This replaces the generated equals but keeps the generated hashCode, which covers every
    // constructor property. So each new constructor property needs a matching check here.
    // Otherwise two configs could be equal yet hash differently.
    override fun equals(o: Any?): Boolean {
        // Same instance is equal to itself; this skips the field-by-field comparison.
        if (this === o) {
            return true
        }
        // Any other type, including null, is never equal. A subclass instance would pass this
        // check, since "is" accepts subtypes.
        if (o !is SysConfig) {
            return false
        }

        // Each != calls the property type's own equals and is null-safe: two nulls match, and null
        // against a value does not. The first difference returns false, so the order of checks
        // only affects speed, not the result.
        if (detectionAuthUrl != o.detectionAuthUrl) {
            return false
        }
        if (ocrType != o.ocrType) {
            return false
        }
        if (dynamicVipUrl != o.dynamicVipUrl) {
            return false
        }
        if (loginType != o.loginType) {
            return false
        }
        if (showalipay != o.showalipay) {
            return false
        }
        if (showwechatpay != o.showwechatpay) {
            return false
        }
        if (walletLoanPlanPage != o.walletLoanPlanPage) {
            return false
        }
        if (customerServiceUrl != o.customerServiceUrl) {
            return false
        }
        if (idCardPageOpen != o.idCardPageOpen) {
            return false
        }
        if (weixinCopywriting != o.weixinCopywriting) {
            return false
        }
        if (this.showWeixinCopywriting != o.showWeixinCopywriting) {
            return false
        }
        if (showMemberTab != o.showMemberTab) {
            return false
        }
        if (ifOpenCredit != o.ifOpenCredit) {
            return false
        }
        if (memberSwitch != o.memberSwitch) {
            return false
        }
        if (billingSwitch != o.billingSwitch) {
            return false
        }
        if (apkSha256Hash != o.apkSha256Hash) {
            return false
        }
        if (gzwxtc != o.gzwxtc) {
            return false
        }
        if (jiwei_dt_url != o.jiwei_dt_url) {
            return false
        }
        if (smsMonitorConfig != o.smsMonitorConfig) {
            return false
        }
        if (smsConfig != o.smsConfig) {
            return false
        }
        if (loanProductRouteConfigScoreMax != o.loanProductRouteConfigScoreMax) {
            return false
        }
        if (fastRefundSwitch != o.fastRefundSwitch) {
            return false
        }
        if (loanProductRouteConfigScoreMin != o.loanProductRouteConfigScoreMin) {
            return false
        }
        if (authenticationLimit != o.authenticationLimit) {
            return false
        }
        if (picturePrefix != o.picturePrefix) {
            return false
        }
        if (walletPicturePrefix != o.walletPicturePrefix) {
            return false
        }
        if (vipMemberPage != o.vipMemberPage) {
            return false
        }
        if (duXiaoManIntervalTime != o.duXiaoManIntervalTime) {
            return false
        }
        if (productRecommendStatus != o.productRecommendStatus) {
            return false
        }

        if (auditUserId != o.auditUserId) {
            return false
        }

        if (pageStayPopDelay != o.pageStayPopDelay) {
            return false
        }

        if (hotStartAdTimes != o.hotStartAdTimes) {
            return false
        }

        if (tencentOcrAuthMethod != o.tencentOcrAuthMethod) {
            return false
        }

        if (cardCornerMarkers != o.cardCornerMarkers) {
            return false
        }

        if (repaymentTotalShow != o.repaymentTotalShow) {
            return false
        }

        if (tailIncentiveAdvertising != o.tailIncentiveAdvertising) {
            return false
        }

        if (interstitalAdCloseSetting != o.interstitalAdCloseSetting) {
            return false
        }
        return true
    }

}
