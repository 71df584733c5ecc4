/*
 * Shows the user's red-packet balance and lets them withdraw it, moving between the view model,
 * three LiveData observers and navigation to the home screen. onResume loads the account; the
 * account observer fills the views and sets the button's text and enabled state. A withdraw click
 * reads the cached account and, if the rules pass, calls goWithDraw. A successful withdrawal then
 * triggers a WeChat bind check, and that check's result leads to another account load. The
 * observers are registered in onCreate, before the first onResume load, so they receive its
 * result.
 */
package com.zendelia.loan.home.ui.mine

import android.graphics.Color
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import androidx.core.os.bundleOf
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.base.BaseResult
import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.base.annotation.PageLabel
import com.zendelia.loan.base.buried.fullburied.ClickPointBuriedEvent
import com.zendelia.loan.common.binding.setSingleClick
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.extensions.setNumberTypeFace
import com.zendelia.loan.common.extensions.showChildFragmentDialog
import com.zendelia.loan.home.R
import com.zendelia.loan.home.databinding.RedBagAmountActivityLayoutBinding
import com.zendelia.loan.home.dialog.FollowWeXinOfficialDialog
import com.zendelia.loan.home.viewmodels.RedBagViewModel
import com.zendelia.loan.model.home.RedBagAccountBean
import dagger.hilt.android.AndroidEntryPoint
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 红包提现
 */
@PageLabel(code = "ysr5010", name = "红包余额")
@AndroidEntryPoint
@Route(path = "/home/mine/RedBagAmountActivity")
class RedBagAmountActivity : Hilt_RedBagAmountActivity() {
    /**
     * Scoped to this activity by ViewModelProvider(this). The observers and the click handler
     * share this one instance, so the click handler can read the account the observer last
     * received.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(RedBagViewModel::class.java)
    }

    /**
     * Assigned in onCreate before initView and initData run. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: RedBagAmountActivityLayoutBinding

    /**
     * Created on first use and reused after that. Every bound-WeChat result shows this same dialog
     * instance.
     */
    private val followWeXinOfficialDialog: FollowWeXinOfficialDialog by lazy {
        FollowWeXinOfficialDialog()
    }

    /**
     * Registers the observers for the account, WeChat-bind and withdraw responses. Together they
     * chain withdraw success to a bind check and then to an account refresh.
     */
    private fun initData() {
        //红包详情
        viewModel.getRedBagAccountResponse().observe(this, object : IStateObserver<RedBagAccountBean> {
            override fun onStart() {
                handleLoading(true)
            }

            // An empty account response shows the server message and closes the page, because
            // there is nothing to display.
            override fun onEmpty(code: String?, message: String?) {
                ToastUtils.showShort(message)
                finish()
            }

            override fun onSuccess(data: RedBagAccountBean?) {
                val bean = data as RedBagAccountBean?
                binding.run {
                    bean?.run {
                        tvRedAmount.text = receivetAmount.toString()
                        tvHasGrab.text = "${receivetAmount}元"
                        //默认开启提现按钮
                        btWithdraw.isEnabled = true
                        btWithdraw.alpha = 1.0f
                        //前端根据 firstReceivet 判断是否已提现
                        if (firstReceivet == 1) {
                            tvHasTip.text = buildSpannedString {
                                append("已获得")
                                inSpans(
                                    ForegroundColorSpan(
                                        Color.parseColor("#E65656")
                                    )
                                ) {
                                    append("${receivetAmount}元")
                                }
                                append("/${receivetAmount}元")
                                // A zero or negative amount appends "（0%）" and hides the side
                                // panel, whatever the total is.
                                if (receivetAmount > 0) {
                                    //总金额大于已获得金额时，展示非首次提现剩余金额（总金额 - 已获得金额）
                                    if (receivetAmountCount > receivetAmount) {
                                        clNotFirstLeft.isVisible = true
                                        tvNotFirstLeft.text = buildSpannedString {
                                            append("非首次提现剩余")
                                            inSpans(
                                                ForegroundColorSpan(
                                                    Color.parseColor("#FF103C")
                                                )
                                            ) {
                                                // Remaining equals total minus received, for example
                                                // 5 − 3 = 2. This branch runs only when the total is
                                                // larger, so the result is positive.
                                                append("${receivetAmountCount - receivetAmount}")
                                            }
                                            append("元")
                                        }
                                    } else {
                                        clNotFirstLeft.isVisible = false
                                    }
                                    append("（100%）")
                                } else {
                                    clNotFirstLeft.isVisible = false
                                    append("（0%）")
                                }
                            }
                            //首次操作按钮文案
                            btWithdraw.text = "首次无门槛提现"
                        } else {
                            // In the non-first branch the percentage comes straight from
                            // receivetProgress, not from a ratio worked out here.
                            tvHasTip.text = buildSpannedString {
                                append("已获得")
                                inSpans(
                                    ForegroundColorSpan(
                                        Color.parseColor("#E65656")
                                    )
                                ) {
                                    append("${receivetAmount}元")
                                }
                                append("/${receivetAmountCount}元")
                                append("（${receivetProgress}%）")
                            }
                            //非首次操作按钮文案
                            btWithdraw.text = "立即提现"
                        }

                        tvAdsTip.text = "看视频领${receivetAmountCount}元"
                        tvAdTopHasCollect.text = "${receivetAmount}"
                        // Any fraction is dropped by toInt, so 59.9 fills the bar to 59.
                        progressBar.progress = receivetProgress.toInt()
                        tvAdBottomHasCollect.text = buildSpannedString {
                            append("已获得")
                            inSpans(
                                ForegroundColorSpan(
                                    Color.parseColor("#E65656")
                                )
                            ) {
                                append("${receivetAmount}元")
                            }
                            append("/${receivetAmountCount}元")
                            append("（${receivetProgress}%）")
                        }
                        //审核中，禁用提现按钮
                        if (auditStatus ?: -1 == 0) {
                            btWithdraw.text = "人工审核中..."
                            btWithdraw.isEnabled = false
                            btWithdraw.alpha = 0.5f
                        }
                    }
                }
            }

            // Hides the loading state that onStart showed.
            override fun onFinish() {
                handleLoading(false)
            }
        })

        //微信绑定检测
        viewModel.getWeiXinBindResponse().observe(this, object : IStateObserver<Boolean> {
            override fun onStart() {}

            override fun onEmpty(code: String?, message: String?) {
                ToastUtils.showShort(message)
            }

            override fun onSuccess(data: Boolean?) {
                // Null is treated as not bound. Either branch then reloads the account, so the
                // balance refreshes after a withdrawal.
                if ((data as Boolean?) != true) {
                    //未绑定微信
                    if (com.blankj.utilcode.util.AppUtils.isAppInstalled("com.tencent.mm")) {
                        //已安装微信
                        CommonUtils.openWeChatMini(this@RedBagAmountActivity)
                    } else {
                        //未安装微信
                        ToastUtils.showShort("非常抱歉，你还未安装微信！")
                    }
                } else {
                    //关注微信公众号
                    this@RedBagAmountActivity.showChildFragmentDialog(followWeXinOfficialDialog)
                    // This success toast appears only after a withdrawal when WeChat is already
                    // bound. In the unbound case the mini program opens instead.
                    ToastUtils.showLong("提现申请提交成功，微信入账中")
                }
                //刷新红包数据
                viewModel.getRedBagAccount()
            }

            override fun onFinish() {}
        })

        // The withdraw response drives the bind check. A failed or empty response only shows its
        // message and triggers no refresh.
        viewModel.getRedBagWithDrawResponse().observe(this, object : IStateObserver<String> {
            override fun onEmpty(code: String?, message: String?) {
                ToastUtils.showLong(message)
            }

            override fun onStart() {
                handleLoading(true)
            }

            // The returned string is ignored. Success only starts the WeChat bind check.
            override fun onSuccess(data: String?) {
                //检测是否绑定微信
                viewModel.checkWeiXinBind()
            }

            override fun onFinish() {
                handleLoading(false)
            }

        })
    }

    /**
     * Sets up the number typefaces and the click handlers for the withdraw and collect-money
     * buttons.
     */
    private fun initView() {
        binding.run {
            tvRedAmount.setNumberTypeFace(true)
            tvAdTopHasCollect.setNumberTypeFace(true)
            //提现按钮
            btWithdraw.setSingleClick {
                // Reads the last value the account LiveData received. If no account has loaded
                // yet, data is null and the click does nothing.
                val data = viewModel.getRedBagAccountResponse().value as BaseResult<RedBagAccountBean>?
                data?.data?.run {
                    //余额不足
                    if (receivetAmount <= 0) {
                        // A zero or negative balance sends the user to collect packets. This also
                        // closes the page, because goHomeGiveCash finishes it.
                        ToastUtils.showLong("暂无红包余额，正在为您跳转到领红包页面")
                        goHomeGiveCash()
                        return@setSingleClick
                    }

                    // Any positive balance below 0.1 is rejected, for example 0.05. A balance of
                    // exactly 0.1 passes.
                    if (receivetAmount < 0.1) {
                        //低于0.1 提现不足
                        ToastUtils.showLong("余额低于最低提现金额0.1元，请继续参与")
                        goHomeGiveCash()
                        return@setSingleClick
                    } else {
                        // A first withdrawal has no threshold. Later withdrawals need the balance
                        // to reach receivetAmountCount: with 3 of 5 the user is sent back to watch
                        // videos, and with 5 of 5 the withdrawal proceeds.
                        if (firstReceivet == 1) {
                            //首次提现 无门槛
                            ClickPointBuriedEvent(this@RedBagAmountActivity).apply {
                                setKeyName("立即提现")
                                setKeyContent("立即提现")
                            }.start()
                            // Sends the balance and the reward ids from the cached account. The
                            // withdraw observer handles the response.
                            viewModel.goWithDraw(
                                hashMapOf(
                                    "receivetAmount" to receivetAmount,
                                    "receiveRewardIds" to receiveRewardIds
                                )
                            )
                        } else {
                            //达到最高可领 ---> 提现
                            if (receivetAmount >= receivetAmountCount) {
                                //可提现
                                ClickPointBuriedEvent(this@RedBagAmountActivity).apply {
                                    setKeyName("立即提现")
                                    setKeyContent("立即提现")
                                }.start()
                                viewModel.goWithDraw(
                                    hashMapOf(
                                        "receivetAmount" to receivetAmount,
                                        "receiveRewardIds" to receiveRewardIds
                                    )
                                )
                            } else {
                                //跳转主页---领红包tab
                                ToastUtils.showLong("请继续观看视频，获取指定金额${receivetAmountCount}元后可继续提现")
                                // Navigates to the main screen's collect tab and closes this page.
                                goHomeGiveCash()
                            }
                        }
                    }
                }
            }

            //去领钱
            tvCollectMoney.setSingleClick {
                // Records the click event before navigating.
                ClickPointBuriedEvent(this@RedBagAmountActivity).apply {
                    setKeyName("去领钱")
                    setKeyContent("去领钱")
                }.start()
                goHomeGiveCash()
            }
        }
    }

    /**
     * Opens the main route on tab index 2 with the flag for the collect-packet ad, then finishes
     * this activity.
     */
    fun goHomeGiveCash() {
        NavigationUtils.navigation(
            "/app/main",
            bundleOf(
                "switch_tab_index" to 2, //主页领红包tab
                "give_cash_show_ad" to true, //看视频，展示领红包广告
            )
        )
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is assigned here, before initView and initData read it.
        binding = DataBindingUtil.setContentView(this, R.layout.red_bag_amount_activity_layout)
        // Without a lifecycle owner, LiveData bindings in the layout would not update.
        binding.lifecycleOwner = this
        // Sets an empty main title and "提现记录" as the second title, which onSecondTitleClick
        // handles.
        setTitleBar("", "提现记录", R.color.color_333333)

        // Both calls need the binding. initData registers the observers before onResume makes the
        // first load.
        initView()
        initData()
    }

    /**
     * Reloads the balance each time the page becomes visible, including the first time, so it
     * reflects withdrawals or collections made elsewhere.
     */
    override fun onResume() {
        super.onResume()
        //获取余额
        viewModel.getRedBagAccount()
    }

    /**
     * Opens the withdrawal-record page without closing this one.
     */
    override fun onSecondTitleClick() {
        NavigationUtils.navigation("/home/mine/recordActivity")
    }

}
