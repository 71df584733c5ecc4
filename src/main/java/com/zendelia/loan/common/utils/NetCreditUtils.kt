/*
 * Picks which one of four caller-supplied navigation callbacks runs on apply, from the optional
 * product settings and the cached user's certification status; each check treats missing settings
 * as false, and commonApply tests them in a fixed priority.
 */
package com.zendelia.loan.common.utils

import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.model.bankloan.HasCapital

class NetCreditUtils(
    private val commonPro: CommonPro?
) {

    data class CommonPro(
        val productId: String?,
        val type: Int?,
        val exclusive: Int?,
        val isRisk: Int?,
        val preposeCredit: Int?,
        val frontFilter: Int?,
        val minAgeLimit: Int?,
        val maxAgeLimit: Int?,
        val ifDetailPage: Int?
    )

    /**
     * 年龄段判断条件
     */
    private fun ageInterval(capital: HasCapital?): Boolean {
        /**
         * The range is inclusive at both ends: with limits 18 and 55, an age of 55 passes and 56
         * fails; a missing limit, capital or age gives false.
         */
        return commonPro?.let { productInfo ->
            if (productInfo.minAgeLimit != null && productInfo.maxAgeLimit != null) {
                capital?.age?.let {
                    it in productInfo.minAgeLimit..productInfo.maxAgeLimit
                } == true
            } else false
        } ?: false
    }

    /**
     * 判断条件是否不是都满足普通产品
     */
    private fun notCommonProduct(): Boolean {
        // True as soon as any single field matches: type 3, exclusive 1, isRisk 1 or preposeCredit
        // 0; a null preposeCredit does not count as 0.
        return commonPro?.let { product ->
            if (product.type == 3) {
                true
            } else if (product.exclusive == 1) {
                true
            } else if (product.isRisk == 1) {
                true
            } else if (product.preposeCredit == 0) {
                true
            } else {
                false
            }
        } ?: false
    }

    /**
     * 判断是被开启前置过滤
     */
    private fun openFrontFilter(): Boolean {
        return commonPro?.let {
            it.frontFilter == 1
        } ?: false
    }

    private fun verified(): Boolean {
        // A missing cached user yields null, which is not 100, so the user counts as unverified.
        return CacheUtil.userInfo?.certificationStatus == 100
    }

    /**
     * 是否进入详情页
     */
    private fun ifDetailPage(): Int? {
        // Returns 0 without settings, but returns null when settings exist with no ifDetailPage
        // value; both fall through to continueApply.
        return if (commonPro == null) 0 else commonPro.ifDetailPage
    }

    /**
     * 常规申请操作
     */
    fun commonApply(
        capital: HasCapital?,
        startDetail: () -> Unit,
        continueApply: () -> Unit,
        doCapital: () -> Unit,
        recommendProduct: () -> Unit
    ) {
        //判断是否开启前置过滤
        if (openFrontFilter()) {
            //判断是否已经完成认证
            if (verified()) {
                //判断年龄是否在范围内
                if (ageInterval(capital)) {
                    //进入产品详情页
                    startDetail.invoke()
                } else {
                    //进入推荐产品页面
                    recommendProduct.invoke()
                }
            } else {
                //走资质认证页面
                doCapital.invoke()
            }
        } else if (notCommonProduct()) {//判断条件是否不是都满足普通产品
            // Reached only when front filtering is off, so verification and age are not checked on
            // this path.
            startDetail.invoke()
        } else if (ifDetailPage() == 1) {//获取ifDetailPage的值
            startDetail.invoke()
        } else {
            // Also taken when no product settings were given, since every check above then fails.
            continueApply.invoke()
        }
    }
}
