/*
 * Keeps the app's settings, session data, device details and ad and page flags in key-value
 * storage, with MmkvUtils doing every read and write. Nearly every value has a setter that calls
 * encode and a getter that calls a typed decode (decodeString, decodeInt, decodeLong,
 * decodeBoolean, decodeDouble or decodeParcelable) under the same fixed key. Some keys come from
 * the constants at the top and most are string literals written out inside the methods. The object
 * keeps no fields of its own in memory, so every getter reads storage again. A getter only sees
 * what was written under exactly the same key string, and clearAll removes a fixed subset of those
 * keys.
 */
package com.zendelia.loan.common.cache

import com.blankj.utilcode.util.LogUtils
import com.zendelia.loan.common.utils.LogUtil
import com.zendelia.loan.common.utils.MmkvUtils
import com.zendelia.loan.model.common.AdConfigBean
import com.zendelia.loan.model.common.DisplayBuriedListBean
import com.zendelia.loan.model.common.MapLocationInfo
import com.zendelia.loan.model.common.OcrStatusInfo
import com.zendelia.loan.model.common.SysConfig
import com.zendelia.loan.model.common.ToponConfigBean
import com.zendelia.loan.model.common.UserDrawCashRecordBean
import com.zendelia.loan.model.common.UserInfo
import com.zendelia.loan.model.home.InvalidUserAdConfigBean
import com.zendelia.loan.model.home.UpdateApp

object CacheUtil {
    /**
     * Same text as the literal fallback that homeStatus passes and coalesces to, so a change to
     * one must be made to the other.
     */
    const val DEF_HOME_STATUS = "-1000"
    const val INTERNAL_HOME_STATUS = "-1001"
    /**
     * Same string that getIsChapingAd and setIsChapingAd spell out literally; renaming the key
     * means changing all three places.
     */
    const val IS_CHAPING_AD = "is_chaping_ad"
    /**
     * Same string that clearAll removes as a literal; no getter or setter in this object reads or
     * writes it.
     */
    const val OPERATION_BEANS = "operation_beans"

    /**
     * Only these private constants are used by name. Many other keys below are inline literals,
     * and KEY_USER_PHONE's value is also written out as a literal in clearAll.
     */
    private const val KEY_USER_INFO = "key_user_info"
    private const val KEY_USER_PHONE = "key_user_phone"
    private const val KEY_USER_LOGIN = "key_user_login"

    private const val KEY_VERSION_CODE = "key_version_code"
    private const val KEY_APPLICATION_NAME = "key_app_name"
    private const val KEY_API_VERSION_NAME = "key_api_version_name"

    private const val KEY_CUSTOMER_PHONE_NUMBER = "key_customer_phone_number"
    private const val KEY_KFID = "key_kfid"

    private const val KEY_DEVICE_ID = "key_device_id"
    private const val KEY_IMAGE_ADDRESS = "key_image_address"
    private const val KEY_PLAT_FORM = "key_plat_form"
    private const val KEY_SYSTEM_VERSION = "key_system_version"
    private const val KEY_PHONE_MODEL = "key_phone_model"
    /**
     * The value "key_location" holds the plain location string from setLocation. It is separate
     * from "key_location_info_new", which holds the MapLocationInfo parcel, so writing one never
     * updates the other.
     */
    private const val KEY_LOCATION_CITY = "key_location"

    private const val KEY_CHANNEL_ID = "key_channel_id"

    private const val KEY_BASE_URL = "key_base_url"
    private const val KEY_VALUE_FILTER = "key_value_filter"

    private const val KEY_MAC_ADDRESS = "key_mac_address"
    private const val KEY_UMENG_OAID = "key_oa_id"


    /**
     * Passes "-1" as the default to decodeString and returns the nullable result as it is, with no
     * coalescing. Callers must handle both "-1" and null.
     */
    fun getFilterValue(): String? {
        return MmkvUtils.decodeString(
            KEY_VALUE_FILTER, "-1"
        )
    }

    fun getMacAddress(): String? {
        return MmkvUtils.decodeString(KEY_MAC_ADDRESS, "")
    }

    fun getOAID(): String? {
        return MmkvUtils.decodeString(KEY_UMENG_OAID, "")
    }

    fun setFilterValue(value: String) {
        MmkvUtils.encode(
            KEY_VALUE_FILTER, value
        )
    }

    fun setBaseUrl(value: String?) {
        MmkvUtils.encode(KEY_BASE_URL, value)
    }

    /**
     * The elvis operator turns a null read into "", so this getter never returns null. That holds
     * even though setBaseUrl accepts a null value.
     */
    fun getBaseUrl(): String {
        return MmkvUtils.decodeString(KEY_BASE_URL, "") ?: ""
    }

    fun setMacAddress(value: String?) {
        MmkvUtils.encode(KEY_MAC_ADDRESS, value)
    }

    fun setOAID(value: String?) {
        MmkvUtils.encode(KEY_UMENG_OAID, value)
    }

    /**
     * Each bill or order page flag pairs a setter and a getter on one literal key. Keys are
     * matched as exact strings, so both sides must keep the same spelling and case. For example,
     * "billfragment_orderwithdrawv160fragment" is all lower case while its neighbours are mixed
     * case.
     */
    fun setBillfragmentOrdercreditapplicationfragment(value: Boolean) {
        MmkvUtils.encode(
            "billfragment_OrderCreditApplicationFragment", value
        )
    }

    fun setBillfragmentOrderwithdrawv160fragment(value: Boolean) {
        MmkvUtils.encode(
            "billfragment_orderwithdrawv160fragment", value
        )
    }

    fun setBillfragmentOrderwalletapplicationrecordv160fragment(value: Boolean) {
        MmkvUtils.encode(
            "billfragment_OrderWalletApplicationRecordV160Fragment", value
        )
    }

    fun setOrdertabactivityOrderwalletapplicationrecordv160fragment(value: Boolean) {
        MmkvUtils.encode(
            "OrderTabActivity_OrderWalletApplicationRecordV160Fragment",
            value
        )
    }

    fun setBillfragmentRepaymentbillfragment(value: Boolean) {
        MmkvUtils.encode(
            "billfragment_RepaymentBillFragment", value
        )
    }

    fun setRepaymentbillactivityPage(value: Boolean) {
        MmkvUtils.encode(
            "RepaymentBillActivityPage", value
        )
    }

    fun setOrdertabactivityOrdercreditapplicationfragment(value: Boolean) {
        MmkvUtils.encode(
            "OrderTabActivity_OrderCreditApplicationFragment", value
        )
    }

    fun setOrdertabactivityOrderwithdrawv160fragment(value: Boolean) {
        MmkvUtils.encode(
            "OrderTabActivity_OrderWithdrawV160Fragment", value
        )
    }

    /**
     * These page-flag getters return decodeBoolean's nullable result with no fallback, so callers
     * must treat null themselves.
     */
    fun getBillfragmentOrdercreditapplicationfragment(): Boolean? {
        return MmkvUtils.decodeBoolean(
            "billfragment_OrderCreditApplicationFragment"
        )
    }

    fun getBillfragmentOrderwithdrawv160fragment(): Boolean? {
        return MmkvUtils.decodeBoolean(
            "billfragment_orderwithdrawv160fragment"
        )
    }

    fun getBillfragmentOrderwalletapplicationrecordv160fragment(): Boolean? {
        return MmkvUtils.decodeBoolean(
            "billfragment_OrderWalletApplicationRecordV160Fragment"
        )
    }

    fun getBillfragmentRepaymentbillfragment(): Boolean? {
        return MmkvUtils.decodeBoolean(
            "billfragment_RepaymentBillFragment"
        )
    }

    fun getRepaymentbillactivityPage(): Boolean? {
        return MmkvUtils.decodeBoolean(
            "RepaymentBillActivityPage"
        )
    }

    fun getOrdertabactivityOrdercreditapplicationfragment(): Boolean? {
        return MmkvUtils.decodeBoolean(
            "OrderTabActivity_OrderCreditApplicationFragment"
        )
    }

    fun getOrdertabactivityOrderwithdrawv160fragment(): Boolean? {
        return MmkvUtils.decodeBoolean(
            "OrderTabActivity_OrderWithdrawV160Fragment"
        )
    }

    fun getOrdertabactivityOrderwalletapplicationrecordv160fragment(): Boolean? {
        return MmkvUtils.decodeBoolean(
            "OrderTabActivity_OrderWalletApplicationRecordV160Fragment"
        )
    }

    fun getChannelId(): String? {
        return MmkvUtils.decodeString(KEY_CHANNEL_ID, "")
    }

    fun setChannelId(value: String?) {
        MmkvUtils.encode(KEY_CHANNEL_ID, value)
    }

    /**
     * Decoded as a UserInfo parcel from KEY_USER_INFO on every access; nothing is kept in memory
     * here. clearAll removes this key.
     */
    val userInfo: UserInfo?
        get() = MmkvUtils.decodeParcelable(
            KEY_USER_INFO,
            UserInfo::class.java
        )

    /**
     * Writes the user's id to the error log under a fixed tag before storing the whole object.
     */
    fun setUserInfo(userInfo: UserInfo) {
        LogUtil.e("----------1userInfo", userInfo.id.toString())
        MmkvUtils.encode(KEY_USER_INFO, userInfo)
    }

    fun setClipChannelId(value: String?) {
        MmkvUtils.encode(
            "clip_channel_id", value
        )
    }

    /**
     * clearAll removes "clip_channel_id", but "open_install_channel_id" is not in its list and
     * survives.
     */
    val clipChannelId: String?
        get() = MmkvUtils.decodeString("clip_channel_id", "")

    fun setOpenInstallChannelId(value: String?) {
        MmkvUtils.encode("open_install_channel_id", value)
    }

    val openInstallChannelId: String?
        get() = MmkvUtils.decodeString(
            "open_install_channel_id",
            ""
        )

    /**
     * Falls back to false when decodeBoolean yields null.
     */
    fun getInstallAppAgree(): Boolean {
        return MmkvUtils.decodeBoolean("install_app_agree")
                ?: false
    }

    fun setInstallAppAgree(value: Boolean) {
        MmkvUtils.encode("install_app_agree", value)
    }

    val installApplicationInfo: String?
        get() = MmkvUtils.decodeString("key_app_package_info", "")

    fun setInstallApplicationInfo(info: String) {
        MmkvUtils.encode("key_app_package_info", info)
    }

    fun setChannelType(value: String?) {
        MmkvUtils.encode("key_channel_type", value)
    }

    val channelType: String?
        get() = MmkvUtils.decodeString("key_channel_type", "")

    /**
     * Never returns null: a null read becomes "".
     */
    fun getUserAgent(): String {
        return MmkvUtils.decodeString("user_agent", "") ?: ""
    }

    fun setUserAgent(value: String?) {
        MmkvUtils.encode("user_agent", value)
    }

    fun getClipClickId(): String {
        return MmkvUtils.decodeString("clip_click_id", "") ?: ""
    }

    fun setClipClickId(clickId: String) {
        MmkvUtils.encode("clip_click_id", clickId)
    }

    // A stored 0 means no clip user id is set
    fun getClipUserId(): Int? {
        // A null from decodeInt also fails the `== 0` test and comes back as null. After
        // setClipUserId(7) this returns 7, and after setClipUserId(0) it returns null.
        val value = MmkvUtils.decodeInt("clip_user_id", 0)
        return if (value == 0) {
            null
        } else {
            value
        }
    }

    fun setClipUserId(value: Int?) {
        MmkvUtils.encode("clip_user_id", value)
    }

    /**
     * Unlike getClipUserId, a stored or default 0 is returned as 0 here, not turned into null.
     */
    fun getClipJumpWhere(): Int? {
        return MmkvUtils.decodeInt("clip_jump_where", 0)
    }

    fun setClipJumpWhere(value: Int?) {
        MmkvUtils.encode("clip_jump_where", value)
    }

    /**
     * The default "A" applies through decodeString, but a null read becomes "" rather than "A".
     * Callers may therefore see "A", "", or whatever setAorBPackage stored.
     */
    val aorBPackage: String
        get() = MmkvUtils.decodeString("set_A_or_B_package", "A") ?: ""

    /**
     * The device description values read here through their constants are written by setDeviceId,
     * setPlatForm, setSystemVersion, setPhoneModel, setApplicationName and setImageAddress. None
     * of these keys is in clearAll's list.
     */
    val deviceId: String?
        get() = MmkvUtils.decodeString(KEY_DEVICE_ID, "")

    val imageUriAddress: String?
        get() = MmkvUtils.decodeString(KEY_IMAGE_ADDRESS, "")

    val platForm: String?
        get() = MmkvUtils.decodeString(KEY_PLAT_FORM, "")
    val systemVersion: String?
        get() = MmkvUtils.decodeString(KEY_SYSTEM_VERSION, "")
    val phoneModel: String?
        get() = MmkvUtils.decodeString(KEY_PHONE_MODEL, "")
    val applicationName: String?
        get() = MmkvUtils.decodeString(KEY_APPLICATION_NAME, "")

    fun setUnionWalletToken(value: String?) {
        MmkvUtils.encode(
            "key_union_wallet_token", value
        )
    }

    /**
     * Reads the token twice: once to build the log line and once for the returned value. Both
     * reads use the same key and the same "" default.
     */
    fun getUnionWalletToken(): String? {
        val loggedToken = MmkvUtils.decodeString("key_union_wallet_token", "")
        // A non-empty token is logged only as "***". The read value is logged as it is only when
        // it is null or empty.
        LogUtils.i("钱包联登TOKEN = " + if (loggedToken.isNullOrEmpty()) loggedToken else "***")
        return MmkvUtils.decodeString(
            "key_union_wallet_token",
            ""
        )
    }


    /**
     * Default 1 passed to decodeInt; the nullable result is returned without coalescing.
     */
    fun getVersionCode(): Int? {
        return MmkvUtils.decodeInt(KEY_VERSION_CODE, 1)
    }

    fun setVersionCode(value: Int?) {
        MmkvUtils.encode(KEY_VERSION_CODE, value)
    }

    fun getApiVersionName(): String? {
        return MmkvUtils.decodeString(KEY_API_VERSION_NAME, "")
    }

    fun setApiVersionName(value: String?) {
        MmkvUtils.encode(KEY_API_VERSION_NAME, value)
    }

    /**
     * Parcel stored under "key_location_info_new" and decoded as MapLocationInfo on each access.
     */
    val locationInfo: MapLocationInfo?
        get() = MmkvUtils.decodeParcelable(
            "key_location_info_new",
            MapLocationInfo::class.java
        )

    fun setLocationInfo(location: MapLocationInfo) {
        MmkvUtils.encode("key_location_info_new", location)
    }

    fun setLocation(location: String) {
        MmkvUtils.encode(KEY_LOCATION_CITY, location)
    }

    fun setLocationWhere(value: Int?) {
        MmkvUtils.encode("key_location_where", value)
    }

    /**
     * Default 1 is passed to decodeInt and the result stays nullable.
     */
    fun getLocationWhere(): Int? {
        return MmkvUtils.decodeInt(
            "key_location_where", 1
        )
    }

    val location: String?
        get() = MmkvUtils.decodeString(KEY_LOCATION_CITY, "")


    val phoneBrand: String?
        get() = MmkvUtils.decodeString("key_phone_brand", "")

    /**
     * Stores whatever Long the caller passes. The getter falls back to 0L, and clearAll removes
     * this key together with "five_watch_ad_times".
     */
    fun setFiveWatchAdSameDay(value: Long) {
        MmkvUtils.encode(
            "five_watch_ad_same_day", value
        )
    }

    fun getFiveWatchAdSameDay(): Long {
        return MmkvUtils.decodeLong("five_watch_ad_same_day")
                ?: 0L
    }


    /**
     * Default 0 is passed, and a null read is also coalesced to 0, so this always returns a
     * non-null Int.
     */
    fun getFiveWatchAdTimes(): Int {
        return MmkvUtils.decodeInt(
            "five_watch_ad_times", 0
        ) ?: 0
    }

    fun setFiveWatchAdTimes(value: Int?) {
        MmkvUtils.encode(
            "five_watch_ad_times", value
        )
    }


    fun setPlatForm(value: String?) {
        MmkvUtils.encode(KEY_PLAT_FORM, value)
    }

    fun setApplicationName(value: String?) {
        MmkvUtils.encode(KEY_APPLICATION_NAME, value)
    }

    /**
     * No fallback: returns decodeBoolean's nullable result, even though setPackageMode only ever
     * writes a non-null Boolean.
     */
    fun packageMode(): Boolean? {
        return MmkvUtils.decodeBoolean(
            "key_package_mode"
        )
    }

    fun setPackageMode(value: Boolean) {
        MmkvUtils.encode("key_package_mode", value)
    }

    val customerPhone: String?
        get() = MmkvUtils.decodeString(KEY_CUSTOMER_PHONE_NUMBER, "")

    fun setCustomerPhone(value: String?) {
        MmkvUtils.encode(KEY_CUSTOMER_PHONE_NUMBER, value)
    }

    fun setKfId(value: String?) {
        MmkvUtils.encode(KEY_KFID, value)
    }

    val kfId: String?
        get() = MmkvUtils.decodeString(KEY_KFID, "")

    /**
     * "login_out_user_phone" is not in clearAll's list, so it outlives the "key_user_phone" entry
     * that clearAll removes.
     */
    fun setLoginOutPhone(value: String) {
        MmkvUtils.encode("login_out_user_phone", value)
    }

    fun getLoginOutPhone(): String? {
        return MmkvUtils.decodeString("login_out_user_phone", "")
    }

    fun setLoginOutToHome(value: Boolean) {
        MmkvUtils.encode("is_login_out_to_home", value)
    }

    /**
     * Falls back to false when decodeBoolean yields null.
     */
    fun isLoginOutToHome(): Boolean {
        return MmkvUtils.decodeBoolean("is_login_out_to_home")
                ?: false
    }

    /**
     * Like the other Long pairs below, this stores any Long the caller passes and reads it back
     * with 0L as the fallback. clearAll removes this key, but it does not remove the jibenxinxi,
     * online_apply, unlock_all_pro or zidingyi keys.
     */
    fun setBankLiuziTixianDialog(value: Long) {
        MmkvUtils.encode("bank_liuzi_tixian_dialog", value)
    }

    fun getBankLiuziTixianDialog(): Long {
        return MmkvUtils.decodeLong("bank_liuzi_tixian_dialog")
                ?: 0L
    }

    fun setJibenxinxiSameDay(value: Long) {
        MmkvUtils.encode(
            "jibenxinxi_same_day", value
        )
    }

    fun getJibenxinxiSameDay(): Long {
        return MmkvUtils.decodeLong("jibenxinxi_same_day")
                ?: 0L
    }

    fun setOnlineApplyBackSameDay(value: Long) {
        MmkvUtils.encode(
            "online_apply_back_same_day", value
        )
    }

    fun getOnlineApplyBackSameDay(): Long {
        return MmkvUtils.decodeLong("online_apply_back_same_day")
                ?: 0L
    }

    fun setUnlockAllProSameDay(value: Long) {
        MmkvUtils.encode(
            "unlock_all_pro_same_day", value
        )
    }

    fun getUnlockAllProSameDay(): Long {
        return MmkvUtils.decodeLong("unlock_all_pro_same_day")
                ?: 0L
    }

    fun setZidingyiAdSameDay(value: Long) {
        MmkvUtils.encode(
            "zidingyi_ad_same_day", value
        )
    }

    fun getZidingyiAdSameDay(): Long {
        return MmkvUtils.decodeLong("zidingyi_ad_same_day")
                ?: 0L
    }

    /**
     * Accepts null. The getter passes 0 as the default and returns the nullable result without
     * coalescing.
     */
    fun setHotStartAdTimes(value: Int?) {
        MmkvUtils.encode(
            "hotStartAdTimes", value
        )
    }

    fun getHotStartAdTimes(): Int? {
        return MmkvUtils.decodeInt("hotStartAdTimes", 0)
    }

    fun setListPageAdSwitch(value: Boolean) {
        MmkvUtils.encode(
            "list_page_ad_switch", value
        )
    }

    fun getListPageAdSwitch(): Boolean {
        return MmkvUtils.decodeBoolean("list_page_ad_switch")
                ?: false
    }

    fun setListPageOriginalAdSwitch(value: Boolean) {
        MmkvUtils.encode(
            "list_page_original_ad_switch", value
        )
    }

    fun getListPageOriginalAdSwitch(): Boolean {
        return MmkvUtils.decodeBoolean(
            "list_page_original_ad_switch"
        ) ?: false
    }

    fun setSplashAdTimes(value: Int) {
        MmkvUtils.encode(
            "splash_ad_times", value
        )
    }

    /**
     * Default 0; the result is not coalesced, so callers may still receive null.
     */
    fun getSplashAdTimes(): Int? {
        return MmkvUtils.decodeInt("splash_ad_times", 0)
    }

    fun setSmsUserId(value: String?) {
        MmkvUtils.encode("smsUserId", value)
    }

    fun setSmsChannelId(value: String?) {
        MmkvUtils.encode("smsChannelId", value)
    }

    fun getSmsUserId(): String? {
        return MmkvUtils.decodeString("smsUserId", "")
    }

    fun getSmsChannelId(): String? {
        return MmkvUtils.decodeString("smsChannelId", "")
    }

    /**
     * Holds the JSON text exactly as the caller passed it to setChannelConfigJson; nothing in this
     * object parses it.
     */
    fun getChannelConfigJson(): String? {
        return MmkvUtils.decodeString("channel_config_json", "")
    }

    fun setChannelConfigJson(channelConfigListJsonStr: String) {
        MmkvUtils.encode(
            "channel_config_json",
            channelConfigListJsonStr
        )
    }

    /**
     * clearAll removes "ChannelConfig_Ad_Times", but it keeps "channel_config_json",
     * "channel_config_id" and "channel_config_name".
     */
    fun setChannelConfigAdTimes(value: Int) {
        MmkvUtils.encode(
            "ChannelConfig_Ad_Times", value
        )
    }

    fun getChannelConfigAdTimes(): Int? {
        return MmkvUtils.decodeInt(
            "ChannelConfig_Ad_Times", 0
        )
    }

    /**
     * Stored as a Double; the getter falls back to 0.0.
     */
    fun setAverageIncome(value: Double) {
        MmkvUtils.encode(
            "averageIncome", value
        )
    }

    fun getAverageIncome(): Double {
        return MmkvUtils.decodeDouble("averageIncome")
                ?: 0.0
    }


    /**
     * Accepts a null bean and passes it straight to encode. The getter decodes the same key as an
     * AdConfigBean parcel.
     */
    fun saveADConfig(bean: AdConfigBean?) {
        MmkvUtils.encode("ad_config", bean)
    }

    /**
     * The only encode call in this object that passes a third argument (true); the getter reads
     * the key back with decodeParcelable.
     */
    fun saveInvalidUserADConfig(bean: InvalidUserAdConfigBean?) {
        MmkvUtils.encode("invalid_user_adconfig", bean, true)
    }

    fun getInvalidUserADConfig(): InvalidUserAdConfigBean? {
        return MmkvUtils.decodeParcelable(
            "invalid_user_adconfig",
            InvalidUserAdConfigBean::class.java
        )
    }

    fun getADConfig(): AdConfigBean? {
        return MmkvUtils.decodeParcelable(
            "ad_config",
            AdConfigBean::class.java
        )
    }

    /**
     * Default -1 is passed to decodeInt, and the nullable result is returned as it is.
     */
    fun getAdPlatform(): Int? {
        return MmkvUtils.decodeInt(
            "advPlatform", -1
        )
    }

    fun saveAdPlatform(value: Int) {
        MmkvUtils.encode("advPlatform", value)
    }

    fun getChannelConfigId(): String? {
        return MmkvUtils.decodeString("channel_config_id", "")
    }

    fun setChannelConfigId(channelConfigIdStr: String) {
        MmkvUtils.encode(
            "channel_config_id",
            channelConfigIdStr
        )
    }

    fun getChannelConfigName(): String? {
        return MmkvUtils.decodeString("channel_config_name", "")
    }

    fun setChannelConfigName(channelConfigIdStr: String) {
        MmkvUtils.encode(
            "channel_config_name",
            channelConfigIdStr
        )
    }

    /**
     * Reads KEY_USER_LOGIN, the key setToken writes. A null read becomes "", so the result is
     * never null. clearAll removes this key.
     */
    fun userToken(): String {
        return MmkvUtils.decodeString(KEY_USER_LOGIN, "") ?: ""
    }

    /**
     * Nullable, unlike userToken. setUserPhone writes the same KEY_USER_PHONE key.
     */
    val userPhone: String?
        get() = MmkvUtils.decodeString(KEY_USER_PHONE, "")

    fun setToken(token: String) {
        MmkvUtils.encode(KEY_USER_LOGIN, token)
    }

    fun setUserPhone(value: String) {
        MmkvUtils.encode(KEY_USER_PHONE, value)
    }

    fun setGiveUpOcrPage(value: Int) {
        MmkvUtils.encode(
            "give_up_ocr_page", value
        )
    }

    /**
     * Default 0 passed; the nullable result is not coalesced.
     */
    fun getGiveUpOcrPage(): Int? {
        return MmkvUtils.decodeInt(
            "give_up_ocr_page", 0
        )
    }

    fun setHaveShowLoanApplyRecordDialog(value: Boolean) {
        MmkvUtils.encode(
            "have_show_loan_apply_record_dialog", value
        )
    }

    fun getHaveShowLoanApplyRecordDialog(): Boolean? {
        return MmkvUtils.decodeBoolean(
            "have_show_loan_apply_record_dialog"
        )
    }

    fun setHaveShowHalfWithDrawChangeShenhe(value: Boolean) {
        MmkvUtils.encode(
            "have_show_half_with_draw_change_shenhe", value
        )
    }

    fun getHaveShowHalfWithDrawChangeShenhe(): Boolean? {
        return MmkvUtils.decodeBoolean(
            "have_show_half_with_draw_change_shenhe"
        )
    }

    fun setJibenXinxiZuigaoXk(value: Int) {
        MmkvUtils.encode(
            "jiben_xinxi_zuigao_xk", value
        )
    }

    /**
     * Default 0 is passed and a null read is coalesced to 0, so the result is never null.
     * getJibenXinxiTongguoLv below works the same way.
     */
    fun getJibenXinxiZuigaoXk(): Int {
        return MmkvUtils.decodeInt("jiben_xinxi_zuigao_xk", 0)
                ?: 0
    }

    fun setJibenXinxiTongguoLv(value: Int) {
        MmkvUtils.encode(
            "jiben_xinxi_tongguo_lv", value
        )
    }

    fun getJibenXinxiTongguoLv(): Int {
        return MmkvUtils.decodeInt("jiben_xinxi_tongguo_lv", 0)
                ?: 0
    }

    /**
     * Stored under "server_device_id", separate from KEY_DEVICE_ID, which setDeviceId writes and
     * deviceId reads. The two values are never synchronised here.
     */
    fun saveServerDeviceId(deviceId: String) {
        MmkvUtils.encode(
            "server_device_id", deviceId
        )
    }

    /**
     * Never null: a null read becomes "".
     */
    fun getServerDeviceId(): String {
        return MmkvUtils.decodeString("server_device_id", "") ?: ""
    }

    fun getUnlockType(): Int {
        return MmkvUtils.decodeInt("unlockType", 0)
                ?: 0
    }

    fun setUnlockType(value: Int) {
        MmkvUtils.encode("unlockType", value)
    }

    /**
     * The getter turns a null read into "". clearAll does not remove "noLoginUid".
     */
    fun saveNoLoginUid(noLoginUid: String) {
        MmkvUtils.encode("noLoginUid", noLoginUid)
    }

    fun getNoLoginUid(): String {
        return MmkvUtils.decodeString("noLoginUid", "") ?: ""
    }

    fun saveServerToponAdConfig(config: ToponConfigBean) {
        MmkvUtils.encode(
            "server_topon_ad_config", config
        )
    }

    /**
     * Decoded as a ToponConfigBean parcel from the key that saveServerToponAdConfig writes.
     */
    fun getServerToponAdConfig(): ToponConfigBean? {
        return MmkvUtils.decodeParcelable(
            "server_topon_ad_config",
            ToponConfigBean::class.java
        )
    }

    fun setDaojishiDingbuWu(value: Long) {
        MmkvUtils.encode(
            "daojishi_dingbu_wu", value
        )
    }

    /**
     * Falls back to 300000L, not 0L, when decodeLong yields null.
     */
    fun getDaojishiDingbuWu(): Long {
        return MmkvUtils.decodeLong("daojishi_dingbu_wu")
                ?: 300000L
    }

    /**
     * The exposure guide setters 10 to 14 use five independent Long keys, each with a 0L fallback.
     * clearAll removes the keys for 10, 11, 12 and 13 only.
     */
    fun setExposureGuideTime10(value: Long) {
        MmkvUtils.encode(
            "exposure_guide_show_time10", value
        )
    }

    fun getExposureGuideTime10(): Long {
        return MmkvUtils.decodeLong("exposure_guide_show_time10")
                ?: 0L
    }

    fun setExposureGuideTime11(value: Long) {
        MmkvUtils.encode(
            "exposure_guide_show_time11", value
        )
    }

    fun getExposureGuideTime11(): Long {
        return MmkvUtils.decodeLong("exposure_guide_show_time11")
                ?: 0L
    }

    fun setExposureGuideTime12(value: Long) {
        MmkvUtils.encode(
            "exposure_guide_show_time12", value
        )
    }

    fun getExposureGuideTime12(): Long {
        return MmkvUtils.decodeLong("exposure_guide_show_time12")
                ?: 0L
    }

    fun setExposureGuideTime13(value: Long) {
        MmkvUtils.encode(
            "exposure_guide_show_time13", value
        )
    }

    fun getExposureGuideTime13(): Long {
        return MmkvUtils.decodeLong("exposure_guide_show_time13")
                ?: 0L
    }

    fun setExposureGuideTime14(value: Long) {
        MmkvUtils.encode(
            "exposure_guide_show_time14", value
        )
    }

    fun getExposureGuideTime14(): Long {
        return MmkvUtils.decodeLong("exposure_guide_show_time14")
                ?: 0L
    }

    /**
     * Takes a nullable Boolean and passes it straight to encode. The getter treats a null read as
     * false.
     */
    fun setDoubleInterstitialAd(value: Boolean?) {
        MmkvUtils.encode(
            "control_interstitial_ad", value
        )
    }

    fun getDoubleInterstitialAd(): Boolean {
        return MmkvUtils.decodeBoolean("control_interstitial_ad")
                ?: false
    }

    /**
     * The setter and getter share the literal key "quanliang_double_chaping_switch". The getter
     * falls back to false.
     */
    fun setAuanliangDoubleChapingSwitch(value: Boolean) {
        MmkvUtils.encode(
            "quanliang_double_chaping_switch", value
        )
    }

    fun getAuanliangDoubleChapingSwitch(): Boolean {
        return MmkvUtils.decodeBoolean(
            "quanliang_double_chaping_switch"
        ) ?: false
    }

    fun setWeiliangAdSwitch(value: Boolean) {
        MmkvUtils.encode(
            "weiliang_ad_switch", value
        )
    }

    fun getWeiliangAdSwitch(): Boolean {
        return MmkvUtils.decodeBoolean("weiliang_ad_switch")
                ?: false
    }

    fun setHomeChapingAdSwitch(value: Boolean) {
        MmkvUtils.encode(
            "home_chaping_ad_switch", value
        )
    }

    fun getHomeChapingAdSwitch(): Boolean {
        return MmkvUtils.decodeBoolean("home_chaping_ad_switch")
                ?: false
    }

    fun setProApplyChapingAdSwitch(value: Boolean) {
        MmkvUtils.encode(
            "pro_apply_chaping_ad_switch", value
        )
    }

    fun getProApplyChapingAdSwitch(): Boolean {
        return MmkvUtils.decodeBoolean(
            "pro_apply_chaping_ad_switch"
        ) ?: false
    }

    fun setListBackWatchad(value: Boolean) {
        MmkvUtils.encode(
            "acquireListBackWatchAd", value
        )
    }

    fun getListBackWatchad(): Boolean {
        return MmkvUtils.decodeBoolean("acquireListBackWatchAd")
                ?: false
    }

    fun setLowYieldFlagAdSwitch(value: Boolean) {
        MmkvUtils.encode(
            "acquireLowYieldFlag_ad_switch", value
        )
    }

    fun getLowYieldFlagAdSwitch(): Boolean {
        return MmkvUtils.decodeBoolean(
            "acquireLowYieldFlag_ad_switch"
        ) ?: false
    }

    fun setMineChapingAdSwitch(value: Boolean) {
        MmkvUtils.encode(
            "mine_chaping_ad_switch", value
        )
    }

    fun getMineChapingAdSwitch(): Boolean {
        return MmkvUtils.decodeBoolean("mine_chaping_ad_switch")
                ?: false
    }

    fun setChaPingAdCloseMethod(value: Int) {
        MmkvUtils.encode(
            "chaPingAdCloseMethod", value
        )
    }

    /**
     * Default 0 is passed to decodeInt and the nullable result is returned as it is.
     */
    fun getChaPingAdCloseMethod(): Int? {
        return MmkvUtils.decodeInt(
            "chaPingAdCloseMethod", 0
        )
    }

    fun setChaPingAdCountDown(value: Int) {
        MmkvUtils.encode(
            "chaPingAdCountDown", value
        )
    }

    /**
     * Default 6, not 0, is passed to decodeInt.
     */
    fun getChaPingAdCountDown(): Int? {
        return MmkvUtils.decodeInt(
            "chaPingAdCountDown", 6
        )
    }

    /**
     * The key is spelled "chaPingAdswitchStatus" in both the setter and the getter, and both must
     * stay identical.
     */
    fun setChapingAdSwitchStatus(value: Int) {
        MmkvUtils.encode(
            "chaPingAdswitchStatus", value
        )
    }

    fun getChapingAdSwitchStatus(): Int? {
        return MmkvUtils.decodeInt(
            "chaPingAdswitchStatus", 0
        )
    }

    /**
     * Decoded as a SysConfig parcel from "key_system_params" on every access.
     */
    val systemData: SysConfig?
        get() = MmkvUtils.decodeParcelable(
            "key_system_params",
            SysConfig::class.java
        )

    fun setSystemData(systemParamBean: SysConfig) {
        MmkvUtils.encode("key_system_params", systemParamBean)
    }

    fun setUserDrawCashRecord(userDrawCashRecordBean: UserDrawCashRecordBean) {
        MmkvUtils.encode(
            "key_user_draw_cash_record",
            userDrawCashRecordBean
        )
    }

    /**
     * Read from the key that setUserDrawCashRecord writes; clearAll removes this key.
     */
    val userDrawCashRecord: UserDrawCashRecordBean?
        get() = MmkvUtils.decodeParcelable(
            "key_user_draw_cash_record",
            UserDrawCashRecordBean::class.java
        )

    fun setImageAddress(value: String?) {
        MmkvUtils.encode(KEY_IMAGE_ADDRESS, value)
    }

    /**
     * Default 5 is passed to decodeInt and the nullable result is returned as it is.
     */
    fun getHomeBankDialogNum(): Int? {
        return MmkvUtils.decodeInt(
            "home_bank_dialog_num", 5
        )
    }

    fun setHomeBankDialogNum(value: Int) {
        MmkvUtils.encode(
            "home_bank_dialog_num", value
        )
    }

    /**
     * Falls back to 0L. clearAll removes "notify_dialog_show_time".
     */
    fun getNotifyDialogTime(): Long {
        return MmkvUtils.decodeLong("notify_dialog_show_time")
                ?: 0L
    }

    fun setNotifyDialogTime(value: Long) {
        MmkvUtils.encode(
            "notify_dialog_show_time", value
        )
    }

    fun getUserCheckWatchAd(): Boolean {
        return MmkvUtils.decodeBoolean("user_check_watch_ad")
                ?: false
    }

    fun setUserCheckWatchAd(value: Boolean) {
        MmkvUtils.encode(
            "user_check_watch_ad", value
        )
    }

    /**
     * Reads the key "have_show_finger", the same key that setHaveShowSplashAd writes, and returns
     * the nullable result.
     */
    val haveShowSplashAd: Boolean?
        get() = MmkvUtils.decodeBoolean("have_show_finger")

    /**
     * Falls back to true when decodeBoolean yields null. clearAll removes this key.
     */
    val isFirtShowPage: Boolean
        get() = MmkvUtils.decodeBoolean(
            "key_is_firt_show_page"
        ) ?: true

    fun setHaveShowSplashAd(value: Boolean) {
        MmkvUtils.encode("have_show_finger", value)
    }

    fun setIsFirtShowPage(value: Boolean) {
        MmkvUtils.encode(
            "key_is_firt_show_page", value
        )
    }

    /**
     * Writes any string to "set_A_or_B_package", the key that aorBPackage reads, whatever its
     * parameter is called.
     */
    fun setAorBPackage(isShowWallet: String) {
        MmkvUtils.encode("set_A_or_B_package", isShowWallet)
    }

    val updateData: UpdateApp?
        get() = MmkvUtils.decodeParcelable(
            "update_data",
            UpdateApp::class.java
        )

    fun setUpdateData(updateApp: UpdateApp) {
        MmkvUtils.encode("update_data", updateApp)
    }

    fun setProtocolHand(value: Boolean) {
        MmkvUtils.encode("protocol_hand", value)
    }

    fun getProtocolHand(): Boolean? {
        return MmkvUtils.decodeBoolean("protocol_hand")
    }

    /**
     * Uses the literal "is_chaping_ad", which matches IS_CHAPING_AD. A null read becomes false.
     */
    fun getIsChapingAd(): Boolean {
        return MmkvUtils.decodeBoolean("is_chaping_ad")
                ?: false
    }

    /**
     * Accepts null and passes it straight to encode.
     */
    fun setIsChapingAd(value: Boolean?) {
        MmkvUtils.encode("is_chaping_ad", value)
    }

    fun getQiPingEcpm(): Double {
        return MmkvUtils.decodeDouble("qiping_ecpm")
                ?: 0.0
    }

    fun setQiPingEcpm(value: Double) {
        MmkvUtils.encode("qiping_ecpm", value)
    }

    fun setShowMemberChange(tShow: String) {
        MmkvUtils.encode("key_show_member_change", tShow)
    }

    /**
     * Never null: a null read becomes "". clearAll removes this key.
     */
    val showMemberChange: String
        get() = MmkvUtils.decodeString("key_show_member_change", "")
                ?: ""

    fun setHomeStatus(status: String) {
        MmkvUtils.encode("home_status", status)
    }

    /**
     * Reads the key twice: once for the log line and once for the return value. A null read
     * becomes "-1000" both times, the same value as DEF_HOME_STATUS.
     */
    val homeStatus: String
        get() {
            val status = MmkvUtils.decodeString("home_status", "-1000") ?: "-1000"
            LogUtil.e("Mmkv", "status: $status")
            return MmkvUtils.decodeString("home_status", "-1000") ?: "-1000"
        }

    fun setOfficialAccount(value: String) {
        MmkvUtils.encode(
            "key_official_account", value
        )
    }

    fun getOfficialAccount(): String? {
        return MmkvUtils.decodeString(
            "key_official_account", ""
        )
    }

    fun setOfficialAccountImage(value: String) {
        MmkvUtils.encode(
            "key_official_account_image", value
        )
    }

    fun getOfficialAccountImage(): String? {
        return MmkvUtils.decodeString(
            "key_official_account_image", ""
        )
    }

    fun setOfficialEmail(value: String) {
        MmkvUtils.encode("key_official_email", value)
    }

    fun getOfficialEmail(): String? {
        return MmkvUtils.decodeString(
            "key_official_email", ""
        )
    }

    fun setPrivacyPolicy(value: String?) {
        MmkvUtils.encode("key_privacy_policy", value)
    }

    /**
     * privacyPolicy and personInfoServiceProtocol both turn a null read into "", so neither
     * returns null.
     */
    val privacyPolicy: String
        get() = MmkvUtils.decodeString("key_privacy_policy", "") ?: ""
    val personInfoServiceProtocol: String
        get() = MmkvUtils.decodeString(
            "key_person_info_service_protocol",
            ""
        ) ?: ""

    /**
     * Falls back to false. setAgreeProtocol only ever writes true, and clearAll does not remove
     * this key, so once set it stays true.
     */
    fun agreeUseProtocol(): Boolean {
        return MmkvUtils.decodeBoolean("key_agree_protocol") ?: false
    }

    fun setPersonInfoServiceProtocol(value: String?) {
        MmkvUtils.encode(
            "key_person_info_service_protocol",
            value
        )
    }

    fun setAgreeProtocol() {
        MmkvUtils.encode("key_agree_protocol", true)
    }

    /**
     * Never null: a null read becomes "". setAlias writes the same "gtpush_alias" key.
     */
    val alias: String
        get() = MmkvUtils.decodeString("gtpush_alias", "") ?: ""

    fun setAlias(alias: String) {
        MmkvUtils.encode("gtpush_alias", alias)
    }

    /**
     * Removes the session, channel, base URL and several dialog, ad-count and page keys one at a
     * time. Any key not listed stays, including device details, ad switches, agreement state and
     * the show-free flags. A getter with a fallback returns that fallback after this call, for
     * example true from isFirtShowPage.
     */
    fun clearAll() {
        MmkvUtils.removeKey(KEY_USER_INFO)
        MmkvUtils.removeKey("key_user_phone")
        MmkvUtils.removeKey(KEY_USER_LOGIN)
        MmkvUtils.removeKey("key_union_wallet_token")
        MmkvUtils.removeKey(KEY_CHANNEL_ID)
        MmkvUtils.removeKey("clip_channel_id")
        MmkvUtils.removeKey("key_channel_type")
        MmkvUtils.removeKey(KEY_BASE_URL)
        MmkvUtils.removeKey("exposure_guide_show_time10")
        MmkvUtils.removeKey("exposure_guide_show_time11")
        MmkvUtils.removeKey("exposure_guide_show_time12")
        MmkvUtils.removeKey("exposure_guide_show_time13")
        MmkvUtils.removeKey("notify_dialog_show_time")
        MmkvUtils.removeKey("key_is_firt_show_page")
        // Same key that setXieyiGengxin writes, so getXieyiGengxin reads false afterwards whenever
        // decodeBoolean then yields null.
        MmkvUtils.removeKey("xieyigengxin")
        MmkvUtils.removeKey("home_status")
        MmkvUtils.removeKey("key_show_member_change")
        MmkvUtils.removeKey("operation_beans")
        MmkvUtils.removeKey("key_user_draw_cash_record")
        MmkvUtils.removeKey("bank_liuzi_tixian_dialog")
        MmkvUtils.removeKey("five_watch_ad_same_day")
        MmkvUtils.removeKey("five_watch_ad_times")
        MmkvUtils.removeKey("ChannelConfig_Ad_Times")
    }

    fun setXieyiGengxin(value: Boolean) {
        MmkvUtils.encode("xieyigengxin", value)
    }

    /**
     * Falls back to false when decodeBoolean yields null.
     */
    fun getXieyiGengxin(): Boolean {
        return MmkvUtils.decodeBoolean("xieyigengxin")
                ?: false
    }

    /**
     * The show-free flags all return decodeBoolean's nullable result with no fallback, and none of
     * them is cleared by clearAll.
     */
    fun setShowFreeAnim(value: Boolean) {
        MmkvUtils.encode(
            "show_free_anim", value
        )
    }

    fun getShowFreeAnim(): Boolean? {
        return MmkvUtils.decodeBoolean("show_free_anim")
    }

    fun setShowFreeOneTime(value: Boolean) {
        MmkvUtils.encode(
            "show_free_ad_only_one_time", value
        )
    }

    fun getShowFreeOneTime(): Boolean? {
        return MmkvUtils.decodeBoolean(
            "show_free_ad_only_one_time"
        )
    }

    fun setShowFreeOneTimeTab(value: Boolean) {
        MmkvUtils.encode(
            "show_free_ad_only_one_time_tab", value
        )
    }

    fun getShowFreeOneTimeTab(): Boolean? {
        return MmkvUtils.decodeBoolean(
            "show_free_ad_only_one_time_tab"
        )
    }

    fun setShowFreeOneTimeMine(value: Boolean) {
        MmkvUtils.encode(
            "show_free_ad_only_one_time_mine", value
        )
    }

    fun getShowFreeOneTimeMine(): Boolean? {
        return MmkvUtils.decodeBoolean(
            "show_free_ad_only_one_time_mine"
        )
    }

    fun setShowFreeOneTimeBankResult(value: Boolean) {
        MmkvUtils.encode(
            "show_free_ad_only_one_time_bank_rsult", value
        )
    }

    fun getShowFreeOneTimeBankResult(): Boolean? {
        return MmkvUtils.decodeBoolean(
            "show_free_ad_only_one_time_bank_rsult"
        )
    }

    /**
     * This setter and getShowFreeOneTimeOnlineResult share the key
     * "show_free_ad_only_one_time_onlie_rsult", even though the method names are spelled
     * differently.
     */
    fun setShowFreeOneTimeOnlieResult(value: Boolean) {
        MmkvUtils.encode(
            "show_free_ad_only_one_time_onlie_rsult", value
        )
    }

    fun getShowFreeOneTimeOnlineResult(): Boolean? {
        return MmkvUtils.decodeBoolean(
            "show_free_ad_only_one_time_onlie_rsult"
        )
    }

    fun setWalletTabAdType(adType: String) {
        MmkvUtils.encode("wallet_tab_ad_type", adType)
    }

    /**
     * Never null: a null read becomes "".
     */
    fun getWalletTabAdType(): String {
        return MmkvUtils.decodeString("wallet_tab_ad_type", "")
                ?: ""
    }

    /**
     * The caller chooses the key, and it must match the one given to saveBuriedInfo. It must also
     * not equal any fixed key in this object, or the two values overwrite each other.
     */
    fun getBuriedInfo(key: String): DisplayBuriedListBean? {
        return MmkvUtils.decodeParcelable(
            key,
            DisplayBuriedListBean::class.java
        )
    }

    fun setDeviceId(value: String?) {
        MmkvUtils.encode(KEY_DEVICE_ID, value)
    }


    fun setSystemVersion(value: String?) {
        MmkvUtils.encode(KEY_SYSTEM_VERSION, value)
    }
    fun setPhoneModel(value: String?) {
        MmkvUtils.encode(KEY_PHONE_MODEL, value)
    }
    fun setVivoPhoneState(value: Boolean) {
        MmkvUtils.encode("vivo_phone_state", value)
    }

    /**
     * No fallback; callers handle null from decodeBoolean themselves.
     */
    fun getVivoPhoneState(): Boolean? {
        return MmkvUtils.decodeBoolean(
            "vivo_phone_state"
        )
    }

    /**
     * Writes a possibly null DisplayBuriedListBean under the caller's key. getBuriedInfo decodes
     * it back with the same key.
     */
    fun saveBuriedInfo(key: String, bean: DisplayBuriedListBean?) {
        MmkvUtils.encode(key, bean)
    }

    fun setPhoneBrand(value: String?) {
        MmkvUtils.encode("key_phone_brand", value)
    }

    /**
     * Decoded as an OcrStatusInfo parcel from "key_ocr_info", which setOcrInfo writes.
     */
    fun getOcrInfo(): OcrStatusInfo? {
        return MmkvUtils.decodeParcelable(
            "key_ocr_info",
            OcrStatusInfo::class.java
        )
    }

    fun setOcrInfo(userInfo: OcrStatusInfo) {
        MmkvUtils.encode("key_ocr_info", userInfo)
    }

    /**
     * Default 1 is passed to decodeInt and the nullable result is returned without coalescing.
     */
    fun getOcrType(): Int? {
        return MmkvUtils.decodeInt(
            "key_ocr_type", 1
        )
    }

    fun setOcrType(value: Int) {
        MmkvUtils.encode("key_ocr_type", value)
    }

}
