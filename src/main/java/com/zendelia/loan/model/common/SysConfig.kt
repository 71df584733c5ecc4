/*
 * Models the server's system configuration as 37 optional key/value entries and moves it between
 * Android components through a Parcel. Each entry is its own small Parcelable type holding
 * paramKey and paramValue. Some are written by hand and some are generated by @Parcelize, and a
 * few add helpers that turn paramValue into a flag or a scaled number. SysConfig.writeToParcel
 * writes a presence int for each entry and then hands off to that entry's own writeToParcel.
 * CREATOR.createFromParcel consumes the same sequence by evaluating constructor arguments left to
 * right, so the write blocks, the reader arguments and the constructor parameters must move
 * together. Equality is written out field by field, while hashCode stays the data-class one, and
 * both cover every property.
 */
package com.zendelia.loan.model.common

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.parcelableCreator

import kotlin.jvm.JvmField

/**
 * @describe 系统配置表
 *
 * Holds server-side settings where any entry may be absent, so every property is nullable. Parcel
 * order follows the constructor order, and a reader must use that same order.
 *
 * Three properties are var (idCardPageOpen, billingSwitch, apkSha256Hash), and equality covers
 * them. Changing one after the object sits in a hash-based set or map changes its hash, so lookups
 * can then miss it.
 *
 * All 37 parameters are nullable and positional, in the order CREATOR reads them. A new config
 * item must be added at the same index here, in CREATOR and in the write order.
 */
data class SysConfig constructor(
    val detectionAuthUrl: Jcsjsqxy?,
    // ocr；图片识别
    val ocrType: TencentOcrOrAliOcr?,
    val dynamicVipUrl: IosDtUrl?,
    // 微信支付
    val showwechatpay: Showwechatpay?,
    // 支付宝支付
    val showalipay: Showalipay?,
    // 登录类型
    val loginType: LoginType?,
    val customerServiceUrl: CustomerServiceUrl?,
    val walletLoanPlanPage: WalletLoanPlanPage?,
    var idCardPageOpen: IdCardPageOpen?,
    val weixinCopywriting: Wxwa?,
    val showWeixinCopywriting: Gzwx?,
    // 是否显示会员tab
    val showMemberTab: ShowMemberTab?,
    val ifOpenCredit: IfOpenCredit?,
    // 是否显示会员开关
    val memberSwitch: ShowMemberSwitch?,
    var billingSwitch: BillingSwitch?,
    // apk的sha256Hash
    var apkSha256Hash: ApkSha256Hash?,
    val gzwxtc: Gzwxtc?,
    val jiwei_dt_url: JiweiDtUrl?,
    // 短信监控配置
    val smsMonitorConfig: SmsMonitorConfig?,
    // 短信配置
    val smsConfig: SmsConfig?,
    val loanProductRouteConfigScoreMax: LoanProductRouteConfigScoreMax?,   //得分高区间
    val fastRefundSwitch: FastRefundSwitch?,
    val loanProductRouteConfigScoreMin: LoanProductRouteConfigScoreMin?,   //得分低区间
    val authenticationLimit: AuthenticationLimit?,
    val picturePrefix: PicturePrefix?,   //图片前缀
    val walletPicturePrefix: PalletPicturePrefix?,  //图片前缀
    val vipMemberPage: VipMemberPage?,
    val duXiaoManIntervalTime: DuXiaoManIntervalTime?,
    // 产品推荐状态
    val productRecommendStatus: ProductRecommendStatus?,
    // 审核的用户id
    val auditUserId: AuditUserId?,
    // 页面停留弹窗延迟时间
    val pageStayPopDelay: PageStayPopDelay?,
    // 热启动广告展示次数
    val hotStartAdTimes: HotStartAdTimes?,
    /* 授权方式 */
    val tencentOcrAuthMethod: CommonConfig?,

    /**
     * 产品卡片角标显示（卡片角标）
     */
    val cardCornerMarkers: CardCornerMarkers?,
    /**
     * 还总共需要还款多少钱（还款总额显示切换）
     */
    val repaymentTotalShow: RepaymentTotalShow?,
    /**
     * 尾部激励广告
     */
    val tailIncentiveAdvertising: TailIncentiveAdvertising?,

    /**
     * 插屏广告是否展示关闭按钮（插屏广告弹窗关闭设置）
     */
    val interstitalAdCloseSetting: InterstitalAdCloseSetting?
) : Parcelable {

    // Returns 0 because the parcel carries only ints, longs and strings, with no file descriptors,
    // so no special-content bit is reported; the hand-written entries below return 0 for the same
    // reason.
    override fun describeContents(): Int {
        return 0
    }

    // Replaces the generated data-class equality with an explicit check, but hashCode is not
    // overridden, so it remains the generated one built from all constructor properties. This
    // method must keep comparing that same set, or two objects could be equal yet hash
    // differently. It returns false at the first entry that differs.
    override fun equals(o: Any?): Boolean {
        // Identity short-circuit: an instance compared with itself is equal without inspecting any
        // entry.
        if (this === o) {
            return true
        }
        // Rejects null and every other type; after this check Kotlin smart-casts o to SysConfig,
        // which lets the following lines read its properties directly.
        if (o !is SysConfig) {
            return false
        }

        // Each `!=` is null-safe: two nulls count as equal and null against a value counts as
        // different. Two values compare through the entry's generated data-class equals, so both
        // paramKey and paramValue must match.
        if (detectionAuthUrl != o.detectionAuthUrl) {
            return false
        }
        if (ocrType != o.ocrType) {
            return false
        }
        if (dynamicVipUrl != o.dynamicVipUrl) {
            return false
        }
        // The checks do not follow constructor order here (loginType comes before the two payment
        // flags). That only changes which mismatch returns first, not the outcome.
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
        // Reached only after all 37 entries matched, including the three var properties as they
        // stand at call time.
        return true
    }


    // Each field is written as a presence flag (0 = null, 1 = present) followed by its content
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The flag comes first so the reader can decide whether to call the entry's creator. A
        // null entry takes exactly one int, so a null detectionAuthUrl leaves a single 0 here and
        // the next int read is ocrType's flag.
        if (detectionAuthUrl == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Delegates to the entry with the same flags. For this @Parcelize type the body is
            // generated by the plugin and must match what parcelableCreator<Jcsjsqxy>() reads back
            // at the same position.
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
        // Same flag pattern for a mutable property. Kotlin cannot smart-cast a var member after a
        // null test, so the call below needs an explicit assertion.
        if (idCardPageOpen == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // `!!` asserts that the value seen by the null check above is still non-null. Smart
            // casts are not allowed here because idCardPageOpen is a var and could be reassigned
            // between the check and the use.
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
            // billingSwitch is also a var, so it needs the same `!!` instead of a smart cast.
            billingSwitch!!.writeToParcel(out, flags)
        }
        if (apkSha256Hash == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // apkSha256Hash is the third var property and is written with the same `!!` pattern.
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
        // tencentOcrAuthMethod is typed CommonConfig, so the reader must use CommonConfig.CREATOR
        // at this position rather than a type named after the property.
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
        // The last entry written. Any constructor property added after interstitalAdCloseSetting
        // needs its flag and body after this block and its argument after the matching one in
        // CREATOR.
        if (interstitalAdCloseSetting == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            interstitalAdCloseSetting.writeToParcel(out, flags)
        }
    }

    // Holds the creator that the Android framework uses to rebuild a SysConfig from a Parcel, for
    // example when one is passed through a Bundle or Intent extra.
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SysConfig> = object : Parcelable.Creator<SysConfig> {
            // Rebuilds an object from the exact stream that writeToParcel produced. Each argument
            // reads one int and treats 0 as null and any other value as present. @Parcelize
            // entries are rebuilt through parcelableCreator<T>(), and hand-written ones through
            // their CREATOR field.
            override fun createFromParcel(parcel: Parcel): SysConfig {
                // Kotlin evaluates arguments left to right, so each flag is read just before the
                // entry it guards. For example, if ocrType was written as null, the reader gets 0,
                // passes null and moves straight on to the dynamicVipUrl flag without reading any
                // strings. Swapping two arguments or two parameters shifts every later read.
                return SysConfig(
                    if (parcel.readInt() == 0) null else parcelableCreator<Jcsjsqxy>().createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null else TencentOcrOrAliOcr.CREATOR.createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null else parcelableCreator<IosDtUrl>().createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Showwechatpay.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcelableCreator<Showalipay>().createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcelableCreator<LoginType>().createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else CustomerServiceUrl.CREATOR.createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null else WalletLoanPlanPage.CREATOR.createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null else IdCardPageOpen.CREATOR.createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null else parcelableCreator<Wxwa>().createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null else parcelableCreator<Gzwx>().createFromParcel(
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
                    if (parcel.readInt() == 0) null else parcelableCreator<Gzwxtc>().createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null else parcelableCreator<JiweiDtUrl>().createFromParcel(parcel),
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

            // Used by the framework to build typed arrays; returns an array of the requested size
            // with every slot null.
            override fun newArray(size: Int): Array<SysConfig?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Generic key/value entry that SysConfig uses for tencentOcrAuthMethod. It is written as two
    // strings and read back in the same order.
    data class CommonConfig(val paramKey: String, val paramValue: String): Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes paramKey, then paramValue. The creator reads in that order, so swapping these two
         * calls would swap key and value after a round trip.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // with(dest) makes dest the receiver, so both writeString calls go to the destination
            // parcel.
            with(dest) {
                writeString(paramKey)
                writeString(paramValue)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CommonConfig> = object : Parcelable.Creator<CommonConfig> {
                // Both reads use `!!`, so a parcel holding a null string at either position throws
                // NullPointerException instead of producing an entry with a null field.
                override fun createFromParcel(parcel: Parcel): CommonConfig {
                    return CommonConfig(
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<CommonConfig?> = arrayOfNulls(size)
            }
        }
    }

    // Uses the same two-string layout as CommonConfig. SysConfig writes this entry last and reads
    // it last.
    data class InterstitalAdCloseSetting(val paramKey: String, val paramValue: String): Parcelable{
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(paramKey)
                writeString(paramValue)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<InterstitalAdCloseSetting> = object : Parcelable.Creator<InterstitalAdCloseSetting> {
                override fun createFromParcel(parcel: Parcel): InterstitalAdCloseSetting {
                    return InterstitalAdCloseSetting(
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<InterstitalAdCloseSetting?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * 身份认证页面是否走旧版本
     * 1 老版本
     * 2 新版本
     */
    data class IdCardPageOpen(val paramKey: String, val paramValue: String): Parcelable {
        /**
         * The 1/2 meanings in the doc comment above are not parsed in this class; paramValue stays
         * a String, and callers compare the text.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(paramKey)
                writeString(paramValue)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<IdCardPageOpen> = object : Parcelable.Creator<IdCardPageOpen> {
                override fun createFromParcel(parcel: Parcel): IdCardPageOpen {
                    return IdCardPageOpen(
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<IdCardPageOpen?> = arrayOfNulls(size)
            }
        }
    }
    // Entry for hotStartAdTimes. paramValue is kept as text and is not converted to a count here.
    data class HotStartAdTimes(val paramKey: String, val paramValue: String):Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(paramKey)
                writeString(paramValue)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<HotStartAdTimes> = object : Parcelable.Creator<HotStartAdTimes> {
                override fun createFromParcel(parcel: Parcel): HotStartAdTimes {
                    return HotStartAdTimes(
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<HotStartAdTimes?> = arrayOfNulls(size)
            }
        }
    }


    // Unlike the other entries, paramValue is a Long, written with writeLong and read with
    // readLong. Reading it as a string would misalign everything after it in the SysConfig parcel.
    data class PageStayPopDelay(val paramKey: String, val paramValue: Long):Parcelable {
        /**
         * Recomputed on every access as paramValue times 1000, so 5 gives 5000. Long
         * multiplication is unchecked, so inputs above Long.MAX_VALUE / 1000 wrap around instead
         * of throwing.
         */
        val value: Long get() = paramValue * 1000

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(paramKey)
                // Stored as a Long to pair with readLong in the creator below; the key string goes
                // first.
                writeLong(paramValue)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PageStayPopDelay> = object : Parcelable.Creator<PageStayPopDelay> {
                // Reads the key string first and then the long, mirroring writeToParcel. Only the
                // key passes through `!!`, since readLong has no null case.
                override fun createFromParcel(parcel: Parcel): PageStayPopDelay {
                    return PageStayPopDelay(
                        parcel.readString()!!,
                        parcel.readLong()
                    )
                }

                override fun newArray(size: Int): Array<PageStayPopDelay?> = arrayOfNulls(size)
            }
        }
    }
    // Entry for auditUserId, kept as text in paramValue with no numeric parsing.
    data class AuditUserId(val paramKey: String, val paramValue: String):Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(paramKey)
                writeString(paramValue)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AuditUserId> = object : Parcelable.Creator<AuditUserId> {
                override fun createFromParcel(parcel: Parcel): AuditUserId {
                    return AuditUserId(
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<AuditUserId?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * 是否开信用服务
     */
    data class IfOpenCredit(val paramKey: String, val paramValue: String):Parcelable {
        /**
         * Like every hand-written entry here, reports no file descriptors because it writes only
         * two strings.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(paramKey)
                writeString(paramValue)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<IfOpenCredit> = object : Parcelable.Creator<IfOpenCredit> {
                override fun createFromParcel(parcel: Parcel): IfOpenCredit {
                    return IfOpenCredit(
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<IfOpenCredit?> = arrayOfNulls(size)
            }
        }
    }

    // SysConfig's reader calls this creator directly as Showwechatpay.CREATOR, while the similar
    // Showalipay is @Parcelize and is reached through parcelableCreator.
    data class Showwechatpay(val paramKey: String, val paramValue: String):Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(paramKey)
                writeString(paramValue)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Showwechatpay> = object : Parcelable.Creator<Showwechatpay> {
                override fun createFromParcel(parcel: Parcel): Showwechatpay {
                    return Showwechatpay(
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<Showwechatpay?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * 图片前缀
     */
    data class PicturePrefix(
        val paramKey: String,
        val paramValue: String
    ) : Parcelable {

        /**
         * Writes the key first and the value second, the order the companion creator reads them
         * in.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(paramKey)
            parcel.writeString(paramValue)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PicturePrefix> {
            override fun createFromParcel(parcel: Parcel): PicturePrefix {
                // Arguments are read left to right, so the first string becomes paramKey and the
                // second paramValue; a null at either position throws through `!!`.
                return PicturePrefix(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<PicturePrefix?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * 素材图片前缀
     */
    data class PalletPicturePrefix(
        val paramKey: String,
        val paramValue: String
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(paramKey)
            parcel.writeString(paramValue)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Same named-companion pattern as PicturePrefix. This type backs walletPicturePrefix and
         * is read back as PalletPicturePrefix.CREATOR.
         */
        companion object CREATOR : Parcelable.Creator<PalletPicturePrefix> {
            override fun createFromParcel(parcel: Parcel): PalletPicturePrefix {
                return PalletPicturePrefix(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<PalletPicturePrefix?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * 会员tab
     */
    data class ShowMemberTab(
        val paramKey: String,
        val paramValue: String
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(paramKey)
            parcel.writeString(paramValue)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Named companion, so ShowMemberTab.CREATOR is both the static field and the object
         * SysConfig's reader calls.
         */
        companion object CREATOR : Parcelable.Creator<ShowMemberTab> {
            override fun createFromParcel(parcel: Parcel): ShowMemberTab {
                return ShowMemberTab(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ShowMemberTab?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * 会员开关
     */
    data class ShowMemberSwitch(
        val paramKey: String,
        val paramValue: String
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(paramKey)
            parcel.writeString(paramValue)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Backs SysConfig.memberSwitch; the property name and the type name differ, but the reader
         * picks the creator by type.
         */
        companion object CREATOR : Parcelable.Creator<ShowMemberSwitch> {
            override fun createFromParcel(parcel: Parcel): ShowMemberSwitch {
                return ShowMemberSwitch(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ShowMemberSwitch?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * 计费开关
     */
    data class BillingSwitch(
        val paramKey: String,
        val paramValue: String
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(paramKey)
            parcel.writeString(paramValue)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * BillingSwitch and ApkSha256Hash back two of SysConfig's var properties. Their own fields
         * are val, so changing either setting means assigning a new entry object.
         */
        companion object CREATOR : Parcelable.Creator<BillingSwitch> {
            override fun createFromParcel(parcel: Parcel): BillingSwitch {
                return BillingSwitch(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<BillingSwitch?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * 跳转市场签名码
     */
    data class ApkSha256Hash(
        val paramKey: String,
        val paramValue: String
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(paramKey)
            parcel.writeString(paramValue)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Creator for the apkSha256Hash entry. The value is a plain string, and this class does
         * not compute or check any hash.
         */
        companion object CREATOR : Parcelable.Creator<ApkSha256Hash> {
            override fun createFromParcel(parcel: Parcel): ApkSha256Hash {
                return ApkSha256Hash(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ApkSha256Hash?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * 会员页面
     */
    data class VipMemberPage(
        val paramKey: String,
        val paramValue: String
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(paramKey)
            parcel.writeString(paramValue)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Named-companion creator for vipMemberPage, with the same key-then-value read order.
         */
        companion object CREATOR : Parcelable.Creator<VipMemberPage> {
            override fun createFromParcel(parcel: Parcel): VipMemberPage {
                return VipMemberPage(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<VipMemberPage?> {
                return arrayOfNulls(size)
            }
        }
    }


    // @Parcelize has the kotlinx.parcelize plugin generate writeToParcel, describeContents and the
    // creator from the two constructor properties. Because no CREATOR is declared in source,
    // SysConfig reaches these types through parcelableCreator<T>().
    @Parcelize
    data class Showalipay(val paramKey:String, val paramValue:String):Parcelable

    // Generated Parcelable for loginType. Adding a property here changes the generated layout on
    // both the write and read side together.
    @Parcelize
    data class LoginType(val paramKey:String, val paramValue:String):Parcelable

    @Parcelize
    data class Jcsjsqxy(val paramKey:String, val paramValue:String):Parcelable

    // Backs dynamicVipUrl; the type name and the property name differ, and the reader picks the
    // creator by type.
    @Parcelize
    data class IosDtUrl(val paramKey:String, val paramValue:String):Parcelable

    @Parcelize
    data class Gzwxtc(val paramKey:String, val paramValue:String):Parcelable

    @Parcelize
    data class Gzwx(val paramKey:String, val paramValue:String):Parcelable

    @Parcelize
    data class JiweiDtUrl(val paramKey:String, val paramValue:String):Parcelable

    // Backs weixinCopywriting, just as Gzwx backs showWeixinCopywriting.
    @Parcelize
    data class Wxwa(val paramKey:String, val paramValue:String):Parcelable

    // Here the companion is declared before the methods. Member order inside the class does not
    // affect parcelling; only the order of the writeString and readString calls does.
    data class FastRefundSwitch(
        val paramKey: String,
        val paramValue: String
    ) : Parcelable {
        /**
         * A named companion, so FastRefundSwitch.CREATOR resolves to this object both from Kotlin
         * and as the static field.
         */
        companion object CREATOR : Parcelable.Creator<FastRefundSwitch> {
            override fun createFromParcel(parcel: Parcel): FastRefundSwitch {
                return FastRefundSwitch(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<FastRefundSwitch?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(paramKey)
            parcel.writeString(paramValue)
        }
    }


    data class SmsConfig(
        val paramKey: String,
        val paramValue: String
    ) : Parcelable {
        /**
         * Reads the key, then the value, matching writeToParcel below, which also writes the key
         * first.
         */
        companion object CREATOR : Parcelable.Creator<SmsConfig> {
            override fun createFromParcel(parcel: Parcel): SmsConfig {
                return SmsConfig(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<SmsConfig?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(paramKey)
            parcel.writeString(paramValue)
        }
    }

    data class SmsMonitorConfig(
        val paramKey: String,
        val paramValue: String
    ) : Parcelable {
        /**
         * Creator for smsMonitorConfig, with the same two-string layout; a null string in the
         * parcel fails through `!!`.
         */
        companion object CREATOR : Parcelable.Creator<SmsMonitorConfig> {
            override fun createFromParcel(parcel: Parcel): SmsMonitorConfig {
                return SmsMonitorConfig(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<SmsMonitorConfig?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(paramKey)
            parcel.writeString(paramValue)
        }
    }

    data class WalletLoanPlanPage(
        val paramKey: String,
        val paramValue: String
    ) : Parcelable {
        /**
         * Creator for walletLoanPlanPage. SysConfig calls it when that entry's presence flag is
         * non-zero.
         */
        companion object CREATOR : Parcelable.Creator<WalletLoanPlanPage> {
            override fun createFromParcel(parcel: Parcel): WalletLoanPlanPage {
                return WalletLoanPlanPage(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<WalletLoanPlanPage?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(paramKey)
            parcel.writeString(paramValue)
        }
    }

    data class TencentOcrOrAliOcr(
        val paramKey: String,
        val paramValue: String
    ) : Parcelable {
        /**
         * Creator for the ocrType entry. The value stays a String, and no choice between OCR
         * providers is made in this class.
         */
        companion object CREATOR : Parcelable.Creator<TencentOcrOrAliOcr> {
            override fun createFromParcel(parcel: Parcel): TencentOcrOrAliOcr {
                return TencentOcrOrAliOcr(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<TencentOcrOrAliOcr?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(paramKey)
            parcel.writeString(paramValue)
        }
    }

    // Score bound kept as a String. This class does no numeric conversion and does not check that
    // the Min entry stays below the Max entry.
    data class LoanProductRouteConfigScoreMax(
        val paramKey: String,
        val paramValue: String
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<LoanProductRouteConfigScoreMax> {
            override fun createFromParcel(parcel: Parcel): LoanProductRouteConfigScoreMax {
                return LoanProductRouteConfigScoreMax(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<LoanProductRouteConfigScoreMax?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(paramKey)
            parcel.writeString(paramValue)
        }
    }

    data class LoanProductRouteConfigScoreMin(
        val paramKey: String,
        val paramValue: String
    ) : Parcelable {
        /**
         * Creator for the lower score bound. It reads the same way as the upper bound's creator,
         * and both are positional inside SysConfig's stream.
         */
        companion object CREATOR : Parcelable.Creator<LoanProductRouteConfigScoreMin> {
            override fun createFromParcel(parcel: Parcel): LoanProductRouteConfigScoreMin {
                return LoanProductRouteConfigScoreMin(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<LoanProductRouteConfigScoreMin?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(paramKey)
            parcel.writeString(paramValue)
        }
    }

    // CREATOR here is an anonymous object in a public property, so Kotlin types it as
    // Parcelable.Creator<AuthenticationLimit>. @JvmField exposes it as the static field that the
    // framework reads.
    data class AuthenticationLimit(val paramKey: String, val paramValue: String): Parcelable {

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<AuthenticationLimit> {
                // Expression-bodied creator: reads the key, then the value, each forced non-null
                // with `!!`.
                override fun createFromParcel(parcel: Parcel) = AuthenticationLimit(parcel.readString()!!, parcel.readString()!!)
                override fun newArray(i: Int) = arrayOfNulls<AuthenticationLimit>(i)
            }
        }
        override fun describeContents() = 0

        /**
         * The parameter i carries the write flags. Only two strings are written, so the flags do
         * not change the output.
         */
        override fun writeToParcel(out: Parcel, i: Int) {
            out.writeString(paramKey)
            out.writeString(paramValue)
        }
    }


    data class CustomerServiceUrl(val paramKey: String, val paramValue: String): Parcelable {

        /**
         * Same anonymous-creator pattern as AuthenticationLimit; SysConfig reads it as
         * CustomerServiceUrl.CREATOR.
         */
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CustomerServiceUrl> {
                override fun createFromParcel(parcel: Parcel) = CustomerServiceUrl(parcel.readString()!!, parcel.readString()!!)
                override fun newArray(i: Int) = arrayOfNulls<CustomerServiceUrl>(i)
            }
        }
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, i: Int) {
            out.writeString(paramKey)
            out.writeString(paramValue)
        }
    }


    data class CardCornerMarkers(val paramKey: String, val paramValue: String): Parcelable {

        /**
         * Creator for cardCornerMarkers; the value is passed on as text without parsing.
         */
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CardCornerMarkers> {
                override fun createFromParcel(parcel: Parcel) = CardCornerMarkers(parcel.readString()!!, parcel.readString()!!)
                override fun newArray(i: Int) = arrayOfNulls<CardCornerMarkers>(i)
            }
        }
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, i: Int) {
            out.writeString(paramKey)
            out.writeString(paramValue)
        }
    }


    data class RepaymentTotalShow(val paramKey: String, val paramValue: String): Parcelable {

        /**
         * True only when paramValue is exactly "1". Values such as "0", "01", " 1" or "true" all
         * give false, because there is no trimming, case folding or numeric parsing.
         */
        fun isOpen() = paramValue == "1"

        /**
         * Anonymous creator typed as Parcelable.Creator<RepaymentTotalShow>; the isOpen helper is
         * not part of the parcel and is recomputed from paramValue.
         */
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<RepaymentTotalShow> {
                override fun createFromParcel(parcel: Parcel) = RepaymentTotalShow(parcel.readString()!!, parcel.readString()!!)
                override fun newArray(i: Int) = arrayOfNulls<RepaymentTotalShow>(i)
            }
        }
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, i: Int) {
            out.writeString(paramKey)
            out.writeString(paramValue)
        }
    }


    /**
     * 尾页激励广告信息
     */
    data class TailIncentiveAdvertising(val paramKey: String, val paramValue: String): Parcelable {

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<TailIncentiveAdvertising> {
                // Rebuilds the entry from two strings in key-then-value order.
                override fun createFromParcel(parcel: Parcel) = TailIncentiveAdvertising(parcel.readString()!!, parcel.readString()!!)
                override fun newArray(i: Int) = arrayOfNulls<TailIncentiveAdvertising>(i)
            }
        }
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, i: Int) {
            out.writeString(paramKey)
            out.writeString(paramValue)
        }

    }


    /**
     * 是否可推荐完商品再显示主界面
     */
    data class ProductRecommendStatus(val paramKey: String, val paramValue: String): Parcelable {

        /**
         * Returns true only for the exact text "1", the same test as RepaymentTotalShow.isOpen.
         */
        fun poductRecommendSwitch() = try {
            paramValue == "1"
        } catch (e : Exception){
            false
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ProductRecommendStatus> {
                // Key-then-value creator; the switch result is derived again after unparcelling
                // and is not stored.
                override fun createFromParcel(parcel: Parcel) = ProductRecommendStatus(parcel.readString()!!, parcel.readString()!!)
                override fun newArray(i: Int) = arrayOfNulls<ProductRecommendStatus>(i)
            }
        }
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, i: Int) {
            out.writeString(paramKey)
            out.writeString(paramValue)
        }

    }


    /**
     * 毒小满激励广告轮询时间
     */
    data class DuXiaoManIntervalTime(val paramKey: String, val paramValue: String): Parcelable {

        /**
         * Parses paramValue as a whole number and multiplies it by 1000, so "3" yields 3000. Text
         * that toLong cannot parse, such as "", "1.5", "abc" or a number outside the Long range,
         * throws NumberFormatException and falls back to 2000L. A parsed negative value such as
         * "-2" is not caught and yields -2000.
         */
        fun getIntervalTime() = try {
            paramValue.toLong() * 1000
        } catch (e : Exception){
            // 默认轮询时间为2秒
            2000L
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<DuXiaoManIntervalTime> {
                // Reads the raw string value, so getIntervalTime applies its parsing and fallback
                // after every round trip.
                override fun createFromParcel(parcel: Parcel) = DuXiaoManIntervalTime(parcel.readString()!!, parcel.readString()!!)
                override fun newArray(i: Int) = arrayOfNulls<DuXiaoManIntervalTime>(i)
            }
        }
        override fun describeContents() = 0

        /**
         * Writes the raw string, not the parsed interval, so an unparseable value survives the
         * parcel unchanged.
         */
        override fun writeToParcel(out: Parcel, i: Int) {
            out.writeString(paramKey)
            out.writeString(paramValue)
        }
    }
}
