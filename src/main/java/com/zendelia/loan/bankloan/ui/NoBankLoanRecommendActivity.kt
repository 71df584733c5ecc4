/*
 * Shows a pull-to-refresh list of loan products loaded through BankLoanBusinessViewModel,
 * switching between the list and an empty view, and records click and display events. onCreate
 * binds the layout, reads the "net_list" extra into type, wires the adapter, refresh listener and
 * pre-draw hook, then starts observing productNetLaonRecommend. Each onResume triggers
 * autoRefresh, whose listener asks the view model to fill productNetLaonRecommend. The observer
 * then updates the list and reports the visible products. The type value chooses both the apply
 * source used on click and the position reported with display events.
 */
package com.zendelia.loan.bankloan.ui

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.zendelia.loan.bankloan.R
import com.zendelia.loan.bankloan.databinding.NoBankLoanRecommendLayoutBinding
import com.zendelia.loan.base.BankLoanBusinessViewModel
import com.zendelia.loan.base.BaseActivity
import com.zendelia.loan.base.BaseResult
import com.zendelia.loan.base.CheckLoanJumpHelper
import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.base.annotation.PageLabel
import com.zendelia.loan.base.buried.fullburied.ClickPointBuriedEvent
import com.zendelia.loan.base.buried.fullburied.CommonBuriedUtils
import com.zendelia.loan.base.buried.fullburied.ProductDisplayBuriedPointEvent
import com.zendelia.loan.common.adapter.ProductListAdapter
import com.zendelia.loan.common.enums.CommonEnums
import com.zendelia.loan.common.global.GlobalVariables
import com.zendelia.loan.common.utils.CrossfadeUtil
import com.zendelia.loan.common.utils.SingleLiveData
import com.zendelia.loan.model.apiloan.ProductBean
import dagger.hilt.android.AndroidEntryPoint

/**
 * 银行推荐的网贷产品
 */
@PageLabel(code = "ysr1049", name = "无信贷产品页")
@AndroidEntryPoint
@Route(path = "/bankLoan/recommend/noBankLoan/netLoan")
class NoBankLoanRecommendActivity : Hilt_NoBankLoanRecommendActivity() {

    private lateinit var binding: NoBankLoanRecommendLayoutBinding
    private val bankViewModel by lazy {
        getViewModel(BankLoanBusinessViewModel::class.java)
    }

    /**
     * Filled by noBankLoanAndGetNetLoan and observed in subScribleUi, which handles its start,
     * success, empty and finish states.
     */
    private val productNetLaonRecommend = SingleLiveData<BaseResult<List<ProductBean>>>()
    /**
     * If the extra is missing, calling toString on the null result gives "null", so neither of the
     * known type branches matches.
     */
    private var type = ""

    private val productDisplay: ProductDisplayBuriedPointEvent by lazy {
        ProductDisplayBuriedPointEvent(this)
    }
    /**
     * The same list object is passed to every productDisplayBuriedPoint call, so whatever it holds
     * carries over between draws. Both slots start at -1.
     */
    private var bottomProductPos = ArrayList<Int>().apply {
        add(-1)
        add(-1)
    }
    private val adapter by lazy {
        // Item click callback: it logs a click event named after the product, then passes the
        // product to checkLowYieldFlag.
        ProductListAdapter {
            ClickPointBuriedEvent(this)
                .setKeyName("立即申请")
                .setKeyContent(it.textProName.toString()).start()
            checkLowYieldFlag(it)
        }
    }


    /**
     * Sets GlobalVariables.applySource from type before CheckLoanJumpHelper starts, so the helper
     * runs with this page's source. For any other type, the previous global value is left
     * unchanged.
     */
    internal fun checkLowYieldFlag(it: ProductBean) {
        if (type == "no_bank_and_net_list") {
            GlobalVariables.applySource = CommonEnums.ApplySource.NO_BANK_LOAN_RECOMMOND_NET_PRO
        } else if (type == "config_channel_and_net_list") {
            GlobalVariables.applySource = CommonEnums.ApplySource.HOME_VIEW_NET_PRO
        }

        CheckLoanJumpHelper(this, this,bankViewModel).start(it)
    }

    private fun initView() {
        setTitleBar("产品列表")
        type = intent?.getStringExtra("net_list").toString()
        binding.noBankLoanAndNetListView.adapter = adapter
        // Returning true lets every frame draw. Because this listener runs before each draw,
        // display reporting repeats many times rather than once.
        binding.noBankLoanAndNetListView.viewTreeObserver.addOnPreDrawListener {
            productBootomRecycle()
            true
        }
        binding.refreshLayout.setOnRefreshListener {
            bankViewModel.noBankLoanAndGetNetLoan(productNetLaonRecommend)
        }
        binding.refreshLayout.setEnableLoadMore(false)
    }

    /**
     * 渲染结束产品的埋点
     */
    private fun productBootomRecycle() {
        // Starts at the no-bank position, so an unrecognised type, including "null", is reported
        // under it.
        var productPosition: CommonEnums.ProductPointPosition = CommonEnums.ProductPointPosition.NO_BANK_LOAN_RECOMMOND_NET_PRO
        if (type == "no_bank_and_net_list") {
            productPosition = CommonEnums.ProductPointPosition.NO_BANK_LOAN_RECOMMOND_NET_PRO
        } else if (type == "config_channel_and_net_list") {
            productPosition = CommonEnums.ProductPointPosition.HOME_VIEW_WALLET_LIST_NET_PRO
        }
        productDisplay.productDisplayBuriedPoint(
            binding.noBankLoanAndNetListView.layoutManager,
            bottomProductPos, adapter.data,
            productPosition
        )
    }


    private fun subScribleUi() {
        productNetLaonRecommend.observe(this, object : IStateObserver<List<ProductBean>> {
            override fun onEmpty(stringRes: String?, msg: String?) {
                CrossfadeUtil.crossfadeIn(binding.llEmpty)
                CrossfadeUtil.crossfadeOut(binding.noBankLoanAndNetListView)
            }

            // Ends both the loading indicator and the refresh animation that autoRefresh started.
            override fun onFinish() {
                handleLoading(false)
                binding.refreshLayout.finishRefresh()
            }

            override fun onStart() {
                handleLoading(true)
            }

            override fun onSuccess(data: List<ProductBean>?) {
                // A null list and an empty list both take the empty-view branch, just like
                // onEmpty.
                val tmpList = data as List<ProductBean>?
                if (tmpList.isNullOrEmpty()) {
                    CrossfadeUtil.crossfadeIn(binding.llEmpty)
                    CrossfadeUtil.crossfadeOut(binding.noBankLoanAndNetListView)
                } else {
                    CrossfadeUtil.crossfadeOut(binding.llEmpty)
                    CrossfadeUtil.crossfadeIn(binding.noBankLoanAndNetListView)
                    adapter.setList(tmpList)
                    // Reports display immediately after the new data is set, in addition to the
                    // reports from the pre-draw hook.
                    productBootomRecycle()
                }
            }
        })

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.no_bank_loan_recommend_layout)
        binding.lifecycleOwner = this
        // type is only assigned in initView, so read the extra directly here
        if (intent?.getStringExtra("net_list") == "no_bank_and_net_list") {
            CommonBuriedUtils.isMatchsuccessfullyBuried(this, "0")
        }
        initView()
        subScribleUi()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first. This is what causes the initial load, since
        // onCreate never calls the view model itself.
        binding.refreshLayout.autoRefresh()
    }
}
