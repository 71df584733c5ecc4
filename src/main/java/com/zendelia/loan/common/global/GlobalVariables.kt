/*
 * Holds app-wide mutable state in one singleton object that callers across the process read and
 * write directly. isInvalidUserAndShowAd is worked out again on each read from isInvalid and the
 * cached invalid-user ad config, and reset() returns some of the fields to their starting values.
 */
package com.zendelia.loan.common.global

import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.enums.CommonEnums
import com.zendelia.loan.model.home.OrderWithdraw

/**
 *@description 变量存储
 */
object GlobalVariables {
    //申请入口
    var applySource = CommonEnums.ApplySource.SOURCE_AD
    var listDatahaveAllProcess = false  //列表是否已经加载完全部数据

    /**
     * 记录最后一次切换标签页显示的时间
     */
    var LastTabSwitchDisplayTime:Long = 0
    /**
     *  用户是否无效
     */
    var isInvalid = false

    /**
     * 无效用户且配置了无效用户广告
     */
    val isInvalidUserAndShowAd:Boolean
        get() {
            // The && short-circuits, so CacheUtil is queried only when isInvalid is true; with
            // isInvalid false the result is false and the cache is never touched.
            return isInvalid && CacheUtil.getInvalidUserADConfig() != null
        }

    var isOpenProSwitch = false

    /**
     * 是否显示贷款申请记录弹窗
     */
    var shouldShowLoanApplyRecordDialog = false

    /**
     * 贷款申请记录倒计时标志
     */
    var loanApplyRecordCountDownTimer = false

    /**
     *半额提放中跳转的数据
     */
    var halfCanWithDrawProcessData: OrderWithdraw.Data? = null

    /**
     * 是否打开过钱包
     */
    var isOpenwalletPage = false

    var carLoanWhere = 0

    /**
     * 账单列表跳转进来时用于定位位置
     */
    var billIndex = -1

    /**
     * 当前贴片广告位置
     */
    var adCahpingPosition = CommonEnums.AdvertisingPosition.POSITION_HOME_CHAPING_AD

    /**
     * 首页网贷列表来源
     */
    var homeNetLoanListSource = CommonEnums.NetLoanListPosition.HOME_VIEW

    /**
     * 广告位开关
     */
    var adSwitchOn = true

    /**
     * 账单列表显示空数据时使用哪个view显示
     */
    var showBillNodataType = "apiView"

    /**
     * 重置部分变量
     */
    fun reset() {
        // Only these five fields are restored; billIndex, halfCanWithDrawProcessData and the other
        // fields keep whatever values they last held.
        applySource = CommonEnums.ApplySource.SOURCE_AD
        LastTabSwitchDisplayTime = 0
        isInvalid = false
        adSwitchOn = true
        isOpenwalletPage = false
    }

}
