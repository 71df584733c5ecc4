/*
 * Shows the loan record screen as a ViewPager2 of order fragments under a MagicIndicator tab strip
 * whose titles come from mList. During onCreate it picks layout A or B from package checks and a
 * cached switch. That choice fills the pager adapter's fragments and mList together, after which
 * the tab navigator is built, bound to the pager, and the page from the intent extras is selected.
 * Each page change records pagePostion, posts an EventBus refresh string and may show a retention
 * dialog. Back handling on the first page goes through the same dialog check, while other pages
 * finish, first opening the main screen when the intent asks for it.
 */
package com.zendelia.loan.home.ui.mine.order

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.base.BankLoanBusinessViewModel
import com.zendelia.loan.base.BaseActivity
import com.zendelia.loan.base.annotation.PageLabel
import com.zendelia.loan.common.adapter.FragmentPagerAdapter
import com.zendelia.loan.common.binding.setPagerTitleListener
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.extensions.asColor
import com.zendelia.loan.common.global.GlobalVariables
import com.zendelia.loan.common.utils.dp2px
import com.zendelia.loan.common.utils.textColor
import com.zendelia.loan.common.viewpager.ViewPager2Helper
import com.zendelia.loan.home.R
import com.zendelia.loan.home.databinding.ActivityLoanOrderTabLayoutBinding
import com.zendelia.loan.home.dialog.LoanApplyRecordBackDialog
import com.zendelia.loan.home.ui.bill.OrderCreditApplicationFragment
import com.zendelia.loan.home.ui.bill.OrderWalletApplicationRecordV160Fragment
import com.zendelia.loan.home.ui.bill.OrderWithdrawV160Fragment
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

/**
 * Loan record activity, reachable by the route below, whose back behaviour depends on the page
 * last reported by the pager binding.
 */
@PageLabel(code = "ysr5002", name = "借款记录页")
@AndroidEntryPoint
@Route(path = "/home/mine/order")
class OrderTabActivity : Hilt_OrderTabActivity() {
    /**
     * Assigned in onCreate before initView and click run, so every view access below depends on
     * that order.
     */
    private lateinit var binding: ActivityLoanOrderTabLayoutBinding
    private lateinit var viewModel: HomeViewModel // 首页viewModel

    /**
     * Tab titles read by the navigator for count and text; setAFace or setBFace replaces it before
     * magicIndicator runs, and its size must equal the number of fragments added alongside it.
     */
    private var mList = arrayListOf("借款产品", "提现订单", "信贷申请", "钱包申请")

    /**
     * Starts with an empty list and is attached to the pager before addFragment appends the pages.
     */
    private val mAdapter: FragmentPagerAdapter by lazy { FragmentPagerAdapter(this, arrayListOf()) }

    /**
     * Created on first use, which only happens in the dialog's confirm callback for applyType 1.
     */
    private val bankLoanBusinessViewModel: BankLoanBusinessViewModel by lazy {
        ViewModelProvider(this)[BankLoanBusinessViewModel::class.java]
    }

    /**
     * Stays -1 until the pager binding reports a page, so a back press before that takes the plain
     * finish branch.
     */
    private var pagePostion = -1

    /**
     * Chooses A when the paste marketing package is paired with aorBPackage "A"; otherwise B only
     * when cached update data exists with recordTopApplySwitch 1, e.g. switch 0 or no data falls
     * back to A.
     */
    private fun addFragment() {
        //只有粘贴
        if (CommonUtils.isPasteMarketingPackage() && CacheUtil.aorBPackage == "A") {
            setAFace()
        } else {
            val updateData = CacheUtil.updateData
            //顶部申请开关为1时展示B版
            if (updateData != null && updateData.recordTopApplySwitch == 1) {
                setBFace()
            } else {
                setAFace()
            }
        }
    }

    /**
     * secondTitle is created by setTitleBar in onCreate before this runs; the ?. call skips the
     * listener when it is null.
     */
    private fun click() {
        secondTitle?.setOnClickListener {
            NavigationUtils.navigation("/apiLoan/feedback")
        }
    }


    /**
     * 初始化控件
     */
    private fun initView() {
        // Keeps one neighbouring page alive on each side of the current one.
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.adapter = mAdapter
        // Fragments and mList must be settled here, before magicIndicator reads mList.size for the
        // tab count.
        addFragment()
        // -1 keeps the count badge on the first tab hidden.
        magicIndicator(-1)
        viewPager2HelperBind()
        // 设置页面跳转
        val extras = intent?.extras
        if (extras != null) {
            // A missing key gives position 0. The fragments are already added at this point.
            val position = extras.getInt(KEY_TAB_POSITION)
            // Jumps without animation; the pager binding callback then records the position in
            // pagePostion.
            binding.viewPager.setCurrentItem(position, false)
        }
    }

    /**
     * Builds the tab strip from mList; a positive filteredDataCount shows a badge on tab 0, e.g. 3
     * shows "3", while 0 or -1 hides it with INVISIBLE so the title keeps its layout space.
     */
    private fun magicIndicator(filteredDataCount: Int) {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter =
            object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return mList.size
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val indicator = LinePagerIndicator(context)
                    // EXACTLY mode draws the underline at the fixed 40dp width rather than
                    // matching the title width.
                    indicator.mode = LinePagerIndicator.MODE_EXACTLY
                    indicator.lineHeight = 3.dp2px().toFloat()
                    indicator.lineWidth = 40.dp2px().toFloat()
                    indicator.roundRadius = 2f
                    indicator.setColors(R.color.color_theme.asColor())
                    return indicator
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val titleView = CommonPagerTitleView(context)
                    titleView.setContentView(R.layout.item_detail_tab_text)
                    val textView = titleView.findViewById<TextView>(R.id.tvTabTitle)!!
                    val jieKuanProNum = titleView.findViewById<TextView>(R.id.jieKuanProNum)!!
                    // Both views were already asserted non-null above, so the ?. calls never skip.
                    if (index == 0 && filteredDataCount > 0) {
                        jieKuanProNum?.visibility = View.VISIBLE
                        jieKuanProNum?.text = filteredDataCount.toString()

                    } else {

                        jieKuanProNum?.visibility = View.INVISIBLE
                    }
                    textView.text = mList[index]
                    titleView.setPagerTitleListener(textView)
                    // Tapping a title selects that page with the pager's default animation.
                    titleView.setOnClickListener {
                        binding.viewPager.currentItem = index
                    }
                    // Only enter and leave are used: the tab being entered turns bold and the one
                    // being left returns to normal weight.
                    titleView.onPagerTitleChangeListener =
                        object : CommonPagerTitleView.OnPagerTitleChangeListener {
                            override fun onSelected(index: Int, totalCount: Int) {
                            }

                            override fun onDeselected(index: Int, totalCount: Int) {
                            }

                            override fun onLeave(
                                index: Int,
                                totalCount: Int,
                                leavePercent: Float,
                                leftToRight: Boolean,
                            ) {
                                textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                            }

                            override fun onEnter(
                                index: Int,
                                totalCount: Int,
                                enterPercent: Float,
                                leftToRight: Boolean,
                            ) {
                                textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                            }
                        }
                    return titleView
                }

                override fun getTitleWeight(context: Context?, index: Int): Float {
                    return 1f
                }
            }
        binding.magicIndicator.setNavigator(commonNavigator)
    }

    /**
     * Layout A: the Huawei package gets one withdraw tab with the strip hidden; any other package
     * gets two tabs, with titles and fragments kept in the same order.
     */
    private fun setAFace() {
        when (CommonUtils.isHuaWeiMarketingPackage()) {
            true -> {
                mList = arrayListOf("提现订单")
                binding.magicIndicator.visibility = View.GONE
                mAdapter.fragments.add(WithDrawNewFragment.newInstance(false))
            }
            else -> {
                mList = arrayListOf("借款产品", "提现订单")
                binding.magicIndicator.visibility = View.VISIBLE
                mAdapter.fragments.add(OrderWithdrawV160Fragment.newInstance(false))
                mAdapter.fragments.add(WithDrawNewFragment.newInstance(false))
            }
        }

    }

    /**
     * Layout B: four fragments are added in the same order as the four titles, so page index i
     * shows mList[i].
     */
    private fun setBFace() {
        mAdapter.fragments.add(OrderWithdrawV160Fragment.newInstance(false))
        mAdapter.fragments.add(WithDrawNewFragment.newInstance(false))
        mList = arrayListOf("借款产品", "提现订单", "信贷申请", "钱包申请")
        binding.magicIndicator.visibility = View.VISIBLE
        mAdapter.fragments.add(OrderCreditApplicationFragment.newInstance(false))
        mAdapter.fragments.add(OrderWalletApplicationRecordV160Fragment.newInstance(false))
    }

    /**
     * When both global flags are set and the cache reports the dialog not yet shown, it shows the
     * retention dialog and returns without finishing. In that case the activity only closes from
     * the dialog's second callback when isBack is true. Otherwise, with isBack it optionally opens
     * the main screen and finishes, and without isBack it does nothing.
     */
    private fun showLanjieDialog(isBack: Boolean) {
        // 满足条件且未展示过时弹出挽留弹窗
        if (GlobalVariables.loanApplyRecordCountDownTimer && GlobalVariables.shouldShowLoanApplyRecordDialog) {
            if (CacheUtil.getHaveShowLoanApplyRecordDialog() == false) {
                val loanProcess = GlobalVariables.halfCanWithDrawProcessData
                showDialog(
                    LoanApplyRecordBackDialog(loanProcess, {
                        // applyType 1 requests a withdraw URL through the view model; any other
                        // type, or a null process, routes to the receive page with product and
                        // order ids, which are null when the process is null.
                        if (loanProcess != null && loanProcess.applyType == 1) {
                            bankLoanBusinessViewModel.getWithdrawUrl(
                                bankLoanBusinessViewModel.walletApiData,
                                mapOf(
                                    "loanProductId" to loanProcess.productId,
                                    "orderNo" to loanProcess.orderNo
                                )
                            )
                        } else {
                            NavigationUtils.navigation(
                                "/apiLoan/receive/organ",
                                bundleOf("product_id" to loanProcess?.productId, "order_no" to loanProcess?.orderNo)
                            )
                        }
                    }, {
                        if (isBack) {
                            finish()
                        }
                    }, this, R.style.wechat_dialog)
                )
                return
            }
        }
        if (isBack) {
            val extras = intent.extras
            if (extras != null) {
                // getInt gives 0 for a missing key, so only an explicit 13 opens the main screen
                // on tab 0 before finishing.
                if (extras.getInt("BACK_HOME_PAGE") == 13) {
                    NavigationUtils.navigation("/app/main", bundleOf("switch_tab_index" to 0))
                }
            }
            finish()
        }
    }

    private fun viewPager2HelperBind() {

        // The callback receives the newly selected page index, which becomes the state used by
        // both back handlers.
        ViewPager2Helper.bind(binding.magicIndicator, binding.viewPager) {
            pagePostion = it
            if (pagePostion != -1) {
                // Pages after the first pass isBack false, so the check may show the dialog but
                // never finishes the activity.
                if (pagePostion != 0) {
                    showLanjieDialog(false)
                }
                // Position 0 refreshes orders and 1 refreshes the wallet; 2 and 3 in layout B both
                // post the credit refresh string.
                when (pagePostion) {
                    0 -> EventBus.getDefault().post("bill_refresh_page_order")
                    1 -> EventBus.getDefault()
                        .post("activity_bill_refresh_page_wallet")

                    else -> EventBus.getDefault()
                        .post("activity_credit_refresh_page_bill")
                }
            }

        }
    }

    /**
     * Title bar back button uses the same branching as the hardware back key below.
     */
    override fun onBackBtnClick() {
        when (pagePostion) {
            0 -> showLanjieDialog(true)
            else -> {
                val extras = intent.extras
                if (extras != null) {
                    if (extras.getInt("BACK_HOME_PAGE") == 13) {
                        NavigationUtils.navigation("/app/main", bundleOf("switch_tab_index" to 0))
                    }
                }
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initView, which reads the pager and indicator from it.
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_loan_order_tab_layout)
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        setTitleBar("借款记录", "投诉建议")
        // Colours the second title that setTitleBar has just created.
        secondTitle?.textColor(R.color.color_2F79FF)
        initView()
        click()
    }

    /**
     * 处理按键事件
     *
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // 如果是返回键
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // 反馈当前是哪个pager被选中了
            when (pagePostion) {
                // On the first page, closing depends on the dialog logic and may not happen at
                // once.
                0 -> showLanjieDialog(true)
                else -> {
                    val extras = intent.extras
                    if (extras != null) {
                        if (extras.getInt("BACK_HOME_PAGE") == 13) {
                            NavigationUtils.navigation(
                                "/app/main",
                                bundleOf("switch_tab_index" to 0)
                            )
                        }
                    }
                    finish()
                }
            }
            // Consumes the key so super does not also finish the activity.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Holds the intent extra key that initView reads to pick the initial page.
     */
    companion object {
        /** 打开时switch TabLayout位置，传递给当前Act的Bundle的key */
        const val KEY_TAB_POSITION = "key_position"
    }

}
