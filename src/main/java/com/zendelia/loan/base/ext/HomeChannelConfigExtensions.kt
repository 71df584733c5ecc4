/*
 * Routes a home-screen channel tap to the first configured business whose availability flag is
 * true. The comma-separated link lists candidate names in priority order. Each name is paired with
 * its flag, the pairs are scanned in that order, and only the first enabled one starts its flow.
 * When none qualifies, control falls back to the wallet tab or wallet page. The online-loan
 * application path is asynchronous: it hands a local SingleLiveData to the view model, and the
 * observer registered at the end continues the loan check with the first returned product.
 */
package com.zendelia.loan.base.ext

import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.base.BankLoanBusinessViewModel
import com.zendelia.loan.base.BankLoanHelper
import com.zendelia.loan.base.BaseResult
import com.zendelia.loan.base.CheckLoanJumpHelper
import com.zendelia.loan.base.ExposureHelper
import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.base.buried.fullburied.CommonBuriedUtils
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.constant.ConfigUrls
import com.zendelia.loan.common.enums.CommonEnums.ApplySource
import com.zendelia.loan.common.enums.CommonEnums.NetLoanListPosition
import com.zendelia.loan.common.global.GlobalVariables
import com.zendelia.loan.common.module.CommonModule
import com.zendelia.loan.common.utils.LogUtil
import com.zendelia.loan.common.utils.SingleLiveData
import com.zendelia.loan.model.apiloan.ProductBean

fun FragmentActivity.homeChannelConfigJump(
    activity: FragmentActivity,
    lifecycleOwner: LifecycleOwner,
    link: String,
    bankLoanBusinessViewModel: BankLoanBusinessViewModel,
    haveCredit: Boolean,//信贷业务存在
    haveNetLoan: Boolean,//普通网贷存在
    haveCarLoan: Boolean,//车抵贷存在
    haveApi: Boolean,//API申请流程存在
    haveNetLoanList: Boolean,//普通网贷列表存在
) {
    LogUtil.i(
        "信贷网贷车抵贷状态",
        "初始：haveCredit:$haveCredit,haveNetLoan:$haveNetLoan,haveCarLoan:$haveCarLoan,haveApi:$haveApi,haveNetLoanList:$haveNetLoanList"
    )
    // Local holder for the product list; only the 普通网贷申请 branch passes it to the view model, so on
    // every other path nothing feeds the observer below.
    val data = SingleLiveData<BaseResult<List<ProductBean>>>()

    // Both maps are keyed by the split names in link order; associateWith keeps one entry per
    // name, so a duplicated name counts once, at its first position.
    val initList=link.split(",").associateWith { true }.toMutableMap()
    // Every name starts as not jumpable; names not matched below, including unknown ones or ones
    // with surrounding spaces (split does not trim), stay false and are skipped.
    val transLinkList = link.split(",").associateWith { false }.toMutableMap()
    transLinkList.forEach { (k, v) ->
        //链接名称对应的业务存在则可跳转，否则跳转状态为false

        when (k) {
            "信贷业务" -> {
                transLinkList["信贷业务"] = haveCredit
            }

            "普通网贷列表" -> {
                transLinkList["普通网贷列表"] = haveNetLoanList
            }

            "普通网贷申请" -> {
                transLinkList["普通网贷申请"] = haveNetLoan
            }

            "车抵贷列表" -> {
                transLinkList["车抵贷列表"] = haveCarLoan
            }

            "API申请流程" -> {
                transLinkList["API申请流程"] = haveApi
            }
        }
    }
    transLinkList.forEach { (k, v) ->//k：链接名称；v：是否可跳转；
        LogUtil.i("信贷网贷车抵贷状态", "canJumpMap：canJumpKey:${k},canJumpValue:${v}")

    }
    // Stays true until a flow starts, and decides whether the wallet fallback runs.
    var jumpNone = true
    //按链接顺序遍历，在canJumpMap中找到名称相同的链接时，根据canJumpValue判断是否跳转，只跳转第一个可跳转的链接
    run breaking@{
        // Example: link "车抵贷列表,信贷业务" with haveCarLoan false and haveCredit true: the car entry
        // matches but is false, so the scan moves on and 信贷业务 starts BankLoanHelper with 5.
        initList.forEach { (canJumpKey, canJumpValue) ->
            if (!jumpNone) {
                return@breaking
            }
            // Looks up the same name in transLinkList; because both maps were built from the same
            // split, every outer name finds exactly one match.
            transLinkList.forEach { (canJumpKey2, canJumpValue2) ->
                if (canJumpKey == canJumpKey2) {
                    if (canJumpValue2) {
                        when (canJumpKey) {
                            "信贷业务" -> {
                                GlobalVariables.applySource = ApplySource.OTHER
                                BankLoanHelper(
                                    activity,
                                    lifecycleOwner,
                                    bankLoanBusinessViewModel
                                ).start(5)
                            }

                            "普通网贷列表" -> {
                                GlobalVariables.homeNetLoanListSource =
                                    NetLoanListPosition.HOME_VIEW
                                GlobalVariables.applySource = ApplySource.HOME_VIEW_NET_PRO
                                NavigationUtils.navigation(
                                    "/bankLoan/recommend/noBankLoan/netLoan", bundleOf(
                                        "net_list" to "config_channel_and_net_list"
                                    )
                                )
                            }

                            "普通网贷申请" -> {
                                GlobalVariables.applySource =
                                    ApplySource.HOME_VIEW_WALLET_LIST_NET_PRO
                                bankLoanBusinessViewModel.walletOnlineLendingLoan(data)
                            }

                            "车抵贷列表" -> {
                                NavigationUtils.navigationWebView(
                                    bundleOf(
                                        "show_title" to false,
                                        "url" to ConfigUrls.CAR_LOAN_URL
                                    )
                                )
                            }

                            "API申请流程" -> {
                                CommonBuriedUtils.exposurePositionTriggerBuried(
                                    CommonModule.context,
                                    2
                                )
                                ExposureHelper(
                                    activity,
                                    lifecycleOwner,
                                    bankLoanBusinessViewModel
                                ).start(8)
                            }

                            else -> {}
                        }
                        jumpNone = false
                        // Leaves the whole run block, ending both loops so later enabled names are
                        // never started.
                        return@breaking
                    }
                }
            }
        }
    }
    // Reached when link held no enabled name, including an empty link, which splits into one blank
    // name that matches nothing.
    if (jumpNone) {
        //都没有跳转
        //判断钱包tab 是否在底部导航加载
        if (CommonModule.isDebug()) {
            Toast.makeText(activity, "保底走钱包tab逻辑", Toast.LENGTH_SHORT).show()
        }
        // The wallet tab is index 1 of the main screen; without that tab, the standalone wallet
        // page opens only when isOpenwalletPage is set, otherwise nothing happens.
        if (CommonUtils.showWalletTab()) {
            NavigationUtils.navigation(
                "/app/main", bundleOf(
                    "switch_tab_index" to 1
                )
            )
        } else {//钱包tab没有
            if (GlobalVariables.isOpenwalletPage) {//钱包子页面
                NavigationUtils.navigation("/home/home/walletNew")
            }
        }

    }

    //网贷申请
    data.observe(lifecycleOwner, object : IStateObserver<List<ProductBean>> {
        override fun onStart() {
            bankLoanBusinessViewModel.isLoading.postValue(true)
        }

        override fun onSuccess(data: List<ProductBean>?) {
            // A null or empty list only shows a toast; otherwise the first product is checked,
            // with the receiver activity as lifecycle owner rather than the lifecycleOwner
            // parameter.
            if (data.isNullOrEmpty()) {
                ToastUtils.showShort("很遗憾，您暂无可申请的产品")
                return
            }
            CheckLoanJumpHelper(activity, this@homeChannelConfigJump, bankLoanBusinessViewModel)
                .start(data[0], true)
        }

        override fun onEmpty(code: String?, msg: String?) {

        }

        override fun onFinish() {
            bankLoanBusinessViewModel.isLoading.postValue(false)
        }
    })
}
