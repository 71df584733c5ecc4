/*
 * Shows the bill screen: a ViewPager2 of order, bill and application pages with a MagicIndicator
 * tab strip above it. onViewCreated fills the page list through initViewpage, which picks a two-
 * or three-page layout (setAFace) or the five-page layout (setBFace) from cached package and
 * switch values, and then draws the tabs with magicIndicator. A page change, or a
 * "tab_bill_selected" or "tab_bill_index" event, turns the pager index into a refresh number
 * through refreshPage and posts the string event that number stands for. tabList and
 * mAdapter.fragments are filled together, so the title at each index matches the page at that
 * index.
 */
package com.zendelia.loan.home.ui

import com.zendelia.loan.common.eventbus.EventBusManager
import com.zendelia.loan.common.eventbus.EventCallback
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.base.BaseResult
import com.zendelia.loan.base.BankLoanBusinessViewModel
import com.zendelia.loan.base.IStateObserver
import com.zendelia.loan.base.annotation.PageLabel
import com.zendelia.loan.base.buried.fullburied.ClickPointBuriedEvent
import com.zendelia.loan.base.buried.fullburied.enums.CommonTypeEnums
import com.zendelia.loan.common.adapter.FragmentPagerAdapter
import com.zendelia.loan.common.binding.ktxRunOnUi
import com.zendelia.loan.common.binding.setPagerTitleListener
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.extensions.asColor
import com.zendelia.loan.common.extensions.pushEvent
import com.zendelia.loan.common.global.GlobalVariables
import com.zendelia.loan.common.utils.dp2px
import com.zendelia.loan.common.viewpager.ViewPager2Helper
import com.zendelia.loan.home.R
import com.zendelia.loan.home.databinding.FragmengBillBinding
import com.zendelia.loan.home.dialog.LoanApplyRecordBackDialog
import com.zendelia.loan.home.ui.bill.OrderCreditApplicationFragment
import com.zendelia.loan.home.ui.bill.OrderWalletApplicationRecordV160Fragment
import com.zendelia.loan.home.ui.bill.OrderWithdrawV160Fragment
import com.zendelia.loan.home.ui.bill.RepaymentBillFragment
import com.zendelia.loan.home.ui.bill.WithDrawNewFragment
import com.zendelia.loan.home.viewmodels.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import org.greenrobot.eventbus.EventBus

@PageLabel(code = "ysr3001", name = "账单")
@AndroidEntryPoint
class BillFragment : Hilt_BillFragment(){

    /**
     * Assigned in onCreateView, so it is only usable from then until the view is destroyed.
     */
    lateinit var binding: FragmengBillBinding

    /**
     * Taken from the host activity's ViewModelProvider in onCreate, so it is scoped to the
     * activity and outlives this fragment's view.
     */
    lateinit var viewModel: HomeViewModel

    /**
     * Scoped to this fragment. Only the record dialog's confirm action uses it, to request a
     * withdraw URL.
     */
    private val bankLoanBusinessViewModel by lazy {
        ViewModelProvider(this).get(BankLoanBusinessViewModel::class.java)
    }
    /**
     * Holds the five-title default until setAFace or setBFace replaces it. The navigator's
     * getCount reads its size, so it must have as many entries as mAdapter.fragments.
     */
    var tabList = listOf(
        "借款产品",
        "提现订单",
        "还款账单",
        "信贷申请",
        "钱包申请",
    )

    /**
     * Stays -1 until the pager callback reports a selection. Afterwards it holds the last selected
     * index.
     */
    var pagePostion = -1

    /**
     * Lazy so that `activity` is read after attach. Its page list is rebuilt each time the view
     * is created.
     */
    private val mAdapter by lazy {
        FragmentPagerAdapter(activity as AppCompatActivity, arrayListOf())
    }

    /**
     * The list is cleared first because the lazy adapter outlives the view. Without the clear, a
     * recreated view would append a second copy of every page.
     */
    private fun initViewpage() {
        mAdapter.fragments.clear()
        // A paste-marketing package in group "A" always gets the short layout. Otherwise the five
        // pages are shown only when recordTopApplySwitch is 1. A null updateData compares unequal
        // to 1 and falls back to setAFace.
        if (CommonUtils.isPasteMarketingPackage() && CacheUtil.aorBPackage == "A") {
            setAFace()
        } else {
            if (CacheUtil.updateData?.recordTopApplySwitch == 1) {
                setBFace()
            } else {
                setAFace()
            }
        }
        // Keeps up to two pages on each side of the current one alive, so in the three-page layout
        // every page stays attached.
        binding.viewPager.offscreenPageLimit = 2
        // Set after the list is filled, so the pager reads the final page count.
        binding.viewPager.adapter = mAdapter
    }

    /**
     * 指示器
     */
    fun magicIndicator(filteredDataCount: Int) {
        // Event callbacks can call this while the fragment has no activity. It returns early then,
        // because CommonNavigator needs a context.
        if (activity == null) {
            return
        }
        // A fresh navigator is built on each call. Redrawing the badge count means replacing the
        // whole tab strip.
        val commonNavigator = CommonNavigator(activity)
        // With adjust mode off, each tab keeps its own width and the strip can scroll, instead of
        // splitting the width evenly.
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabList.size
            }

            override fun getTitleWeight(context: Context?, index: Int): Float {
                return 1f
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                commonPagerTitleView.setContentView(R.layout.item_detail_tab_text)
                val tab = commonPagerTitleView.findViewById<TextView>(R.id.tvTabTitle)!!
                val hotStyle = commonPagerTitleView.findViewById<TextView>(R.id.jieKuanProNum)!!
                // The count badge shows only on index 0 and only when the count is positive.
                // Passing -1, as onViewCreated and the non-positive branch of "bill_top_num" do,
                // hides it. INVISIBLE keeps the badge's space in the layout.
                if (index == 0 && filteredDataCount > 0) {
                    Log.i("借款产品刷新", "getTitleView成功$filteredDataCount")
                    hotStyle?.visibility = View.VISIBLE
                    hotStyle?.text = filteredDataCount.toString()
                } else {
                    Log.i("借款产品刷新", "getTitleView失败$filteredDataCount")
                    hotStyle?.visibility = View.INVISIBLE
                }
                tab?.text = tabList[index]
                commonPagerTitleView.setPagerTitleListener(tab!!)
                // A tap moves the pager to that index and records a click event keyed by the tab
                // title.
                commonPagerTitleView.setOnClickListener {
                    binding.viewPager.setCurrentItem(index)
                    ClickPointBuriedEvent(this@BillFragment)
                        .setKeyName(tabList[index])
                        .setKeyContent(tabList[index])
                        .start()
                }
                commonPagerTitleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {}
                    override fun onDeselected(index: Int, totalCount: Int) {}
                    // The title leaving selection goes back to normal weight, and the one entering
                    // turns bold, so only the current tab is bold.
                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                        tab?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    }
                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                        tab?.typeface = Typeface.defaultFromStyle(Typeface.BOLD) // 切换的时候对文字进行加粗
                    }
                })
                return commonPagerTitleView
            }

            // MODE_EXACTLY draws the line at lineWidth: a 40dp by 3dp bar with rounded ends in the
            // theme color, under the selected title.
            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context).apply {
                    mode = LinePagerIndicator.MODE_EXACTLY
                    lineHeight = 3.dp2px().toFloat()
                    lineWidth = 40.dp2px().toFloat()
                    roundRadius = 2f
                    setColors(R.color.color_theme.asColor())
                }
                return indicator
            }
        }

        // The callback passed to bind receives the selected position. It stores that position
        // before deciding which refresh event to send.
        binding.magicIndicator.navigator = commonNavigator
        ViewPager2Helper.bind(binding.magicIndicator, binding.viewPager) { position: Int ->
            pagePostion = position
            // Each page gets its own refresh event: the layouts differ in which page stands at
            // which index (see refreshPage).
            if (pagePostion != -1) {
                // The record dialog is never offered on index 0. It needs the countdown flag and
                // the allow flag to be set, and the cached "already shown" marker to be false.
                if (pagePostion != 0) {
                    //申请记录如果开启计时，并且允许弹窗的时候弹窗
                    if (GlobalVariables.loanApplyRecordCountDownTimer && GlobalVariables.shouldShowLoanApplyRecordDialog && CacheUtil.getHaveShowLoanApplyRecordDialog() == false) {
                        // The confirm action depends on the in-progress record. applyType 1
                        // fetches a withdraw URL with its product id and order number. Any other
                        // type, including a null record, opens the receive route with the same two
                        // values. The dismiss action does nothing extra.
                        val data = GlobalVariables.halfCanWithDrawProcessData
                        LoanApplyRecordBackDialog(
                            data,
                            {
                                if (data?.applyType == 1) {
                                    bankLoanBusinessViewModel.getWithdrawUrl(
                                        bankLoanBusinessViewModel.walletApiData,
                                        mapOf("loanProductId" to data.productId, "orderNo" to data.orderNo)
                                    )
                                } else {
                                    NavigationUtils.navigation("/apiLoan/receive/organ", bundleOf("product_id" to data?.productId, "order_no" to data?.orderNo))
                                }
                            },
                            {
                            },
                            requireContext(), R.style.wechat_dialog
                        ).show()
                    }
                }

                // Example: in the five-page layout, position 3 holds
                // OrderCreditApplicationFragment. refreshPage returns 2, and
                // "credit_refresh_page_bill" is posted.
                when(refreshPage(pagePostion)) {
                    0 -> {
                        // The order pages are notified through both EventBus and pushEvent. The
                        // other pages get only the EventBus post.
                        EventBus.getDefault().post("bill_refresh_page_order")
                        pushEvent("bill_refresh_page_order", pagePostion)
                    }
                    1 -> {
                        EventBus.getDefault().post("bill_refresh_page_bill")
                    }
                    2 -> {
                        EventBus.getDefault().post("credit_refresh_page_bill")
                    }
                    else -> {
                        EventBus.getDefault().post("bill_refresh_page_wallet")
                    }
                }


            }
        }
    }

    /**
     * The refresh number of the page at this pager index, as the pages read it: 0 the order pages
     * (借款产品, 提现订单), 1 还款账单, 2 信贷申请, 3 钱包申请.
     */
    private fun refreshPage(index: Int) = when (mAdapter.fragments.getOrNull(index)) {
        is RepaymentBillFragment -> 1
        is OrderCreditApplicationFragment -> 2
        is OrderWalletApplicationRecordV160Fragment -> 3
        else -> 0
    }

    /**
     * In a Huawei marketing package, 借款产品 is left out and only two pages are shown. Otherwise
     * three pages are shown. The titles are listed in the same order as the fragments added after
     * them.
     */
    private fun setAFace() {
        if (CommonUtils.isHuaWeiMarketingPackage()){
            tabList = listOf(
                "提现订单",
                "还款账单"
            )
            mAdapter.fragments.add(WithDrawNewFragment.newInstance(true))
            mAdapter.fragments.add(RepaymentBillFragment.newInstance())
        } else{
            tabList = listOf(
                "借款产品",
                "提现订单",
                "还款账单"
            )
            mAdapter.fragments.add(OrderWithdrawV160Fragment.newInstance(true))
            mAdapter.fragments.add(WithDrawNewFragment.newInstance(true))
            mAdapter.fragments.add(RepaymentBillFragment.newInstance())
        }
    }

    /**
     * Lists all five pages in the same order as the default tabList, with a title for each one.
     */
    private fun setBFace() {
        tabList = listOf(
            "借款产品",
            "提现订单",
            "还款账单",
            "信贷申请",
            "钱包申请",
        )
        mAdapter.fragments.add(OrderWithdrawV160Fragment.newInstance(true))
        mAdapter.fragments.add(WithDrawNewFragment.newInstance(true))
        mAdapter.fragments.add(RepaymentBillFragment.newInstance())
        mAdapter.fragments.add(OrderCreditApplicationFragment.newInstance(true))
        mAdapter.fragments.add(OrderWalletApplicationRecordV160Fragment.newInstance(true))
    }

    /**
     * Observes the activity-scoped state with the fragment as owner. Only onSuccess acts: it sets
     * GlobalVariables.isInvalid to true when the value is 1 and to false for any other value,
     * including null.
     */
    private fun subscribeUi() {
        viewModel.state.observe(
            this, object : IStateObserver<Int> {
                override fun onChanged(result: BaseResult<Int>?) {
                    super.onChanged(result)
                }
                override fun onSuccess(data: Int?) {
                    GlobalVariables.isInvalid = data == 1
                }
                override fun onEmpty(msg: String?, code: String?) {
                }
                override fun onStart() {
                }
                override fun onFinish() {
                }
            }
        )
    }

    /**
     * Registers three named events through the chained register calls of EventBusManager.
     */
    override fun addInterfaceListener() {
        EventBusManager.getInstance()
            .register("tab_bill_selected", object : EventCallback<String> {
                override fun function(data: String?) {
                    // Re-sends the refresh for the page already showing. Only the order pages also
                    // get the EventBus post.
                    if (pagePostion != -1) {
                        // The current index is mapped again, so the re-sent event matches
                        // whichever fragment actually sits there in this layout.
                        val page = refreshPage(pagePostion)
                        when(page) {
                            0 -> {
                                EventBus.getDefault().post("bill_refresh_page_order")
                            }
                        }
                        // pushEvent is sent for every page, with the refresh number as payload.
                        // Only page 0 also gets the EventBus post just above.
                        pushEvent(when(page) {
                            0 -> {
                                "bill_refresh_page_order"
                            }
                            1 -> {
                                "bill_refresh_page_bill"
                            }
                            2 -> {
                                "credit_refresh_page_bill"
                            }
                            else -> {
                                "bill_refresh_page_wallet"
                            }
                        }, page)
                    }
                }
            })
            .register("tab_bill_index", object: EventCallback<Int?> {
                override fun function(data: Int?) {
                    // The pager moves only when the requested index differs from the current one.
                    // A null request moves it to index 0. Example: pagePostion 2 and data 0 gives
                    // setCurrentItem(0).
                    if (pagePostion != data || data == null) {
                        binding.viewPager.setCurrentItem(data ?: 0)
                    }

                    // A null index passes this check. It yields a null page, which takes the else
                    // branch and pushes the wallet event with a null payload.
                    if (data != -1) {
                        val page = data?.let { refreshPage(it) }
                        when(page) {
                            0 -> {
                                EventBus.getDefault().post("bill_refresh_page_order")
                            }
                        }
                        pushEvent(when(page) {
                            0 -> {
                                "bill_refresh_page_order"
                            }
                            1 -> {
                                "bill_refresh_page_bill"
                            }
                            2 -> {
                                "credit_refresh_page_bill"
                            }
                            else -> {
                                "bill_refresh_page_wallet"
                            }
                        }, page)
                    }
                }
            })
            .register("bill_top_num", object : EventCallback<Int> {
                override fun function(data: Int?) {
                    // A positive count redraws the strip, with its badge, inside ktxRunOnUi. Zero,
                    // negative or null redraws it directly with -1, which hides the badge.
                    if (data != null && data > 0) {
                        ktxRunOnUi {
                            magicIndicator(data)
                            Log.i("借款产品刷新", "成功$data")
                        }
                    } else {
                        magicIndicator(-1)
                        Log.i("借款产品刷新", "失败")
                    }
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity must be present by onCreate, otherwise the fragment throws. The shared view
        // model cannot be obtained without it.
        viewModel = activity?.let { ViewModelProvider(it).get(HomeViewModel::class.java) }
            ?: throw Exception("Invalid Activity")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated with attach set to false because the fragment manager adds the
        // returned root to the container.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragmeng_bill, container, false)
        // Binding to the view lifecycle stops the layout's LiveData observers when the view is
        // destroyed, even though the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.model = viewModel
        return binding.root
    }

    /**
     * Each time the fragment is shown, it hides the loading state and asks for the bill page's
     * state again. The result reaches the observer set up in subscribeUi.
     */
    override fun onShowFragment() {
        super.onShowFragment()
        handleLoading(false)
        viewModel.getState(CommonTypeEnums.FromPageType.BILL_PAGE)
    }

    /**
     * initViewpage must run before magicIndicator. The indicator reads tabList for its count and
     * binds to a pager that already has its adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewpage()
        binding.complaintTv.setOnClickListener {
            NavigationUtils.navigation("/apiLoan/feedback")
        }
        subscribeUi()
        magicIndicator(-1)
    }

    /**
     * Only the base behaviour runs here. The binding and the adapter's page list stay until the
     * next onCreateView and initViewpage replace them.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
