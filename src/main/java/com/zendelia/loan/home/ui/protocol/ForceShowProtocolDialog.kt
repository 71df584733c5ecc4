/*
 * Shows a bottom dialog that pages through the web page of each contract in a ViewPager2, with a
 * MagicIndicator tab strip whose titles come from the contract and an optional product name. build
 * binds the layout, wires the agree, cancel and close buttons, sets the initial button text, and
 * then calls initPageAdapter to fill the adapter and the navigator from protocol. A page-change
 * callback forwards scroll events to the indicator and advances viewPosition. Once the last page
 * is selected, the cancel label switches to "拒绝", which routes its click to refuseListener instead
 * of cancelListener.
 */
package com.zendelia.loan.home.ui.protocol

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.zendelia.loan.base.buried.fullburied.ClickPointBuriedEvent
import com.zendelia.loan.common.adapter.FragmentPagerAdapter
import com.zendelia.loan.common.binding.setPagerTitleListener
import com.zendelia.loan.common.binding.setSingleClick
import com.zendelia.loan.common.dialog.BaseDialogFragment
import com.zendelia.loan.common.extensions.asColor
import com.zendelia.loan.common.fragemnt.AgreementWebFragmentNew
import com.zendelia.loan.common.utils.WindowParam
import com.zendelia.loan.common.utils.dp2px
import com.zendelia.loan.home.R
import com.zendelia.loan.home.databinding.DialogForceShowProtocolBinding
import com.zendelia.loan.model.bean.IContracts
import com.zendelia.loan.model.common.ProDetail
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * All three cancel flags are false, and dismiss() is called in the tvBtn, tvCancel and ivBlck
 * click handlers below.
 */
@WindowParam(outSideCanceled = false, canceled = false, backKeyCanceled = false, gravity = 0x50)
class ForceShowProtocolDialog(
    private val protocol: List<IContracts>,
    private val prName: List<ProDetail>?,
    val agreeListener: () -> Unit = {},
    val cancelListener: () -> Unit = {},
    var refuseListener: () -> Unit = {}
) : BaseDialogFragment() {

    // Assigned inside build's onBindingView. updataTextState reads it, so calling that method
    // before the view is bound throws UninitializedPropertyAccessException.
    private lateinit var binding: DialogForceShowProtocolBinding
    // Being lazy, activity is read on first use in initPageAdapter, after the fragment is
    // attached. The cast throws if the host is not an AppCompatActivity.
    private val mAdapter by lazy {
        FragmentPagerAdapter(activity as AppCompatActivity, fragments = arrayListOf())
    }
    // Furthest page index counted as reached. It is only ever incremented, by onPageSelected.
    private var viewPosition = 0

    // True while a selection comes from a tab click that is not ahead of viewPosition, or from the
    // initial bind in build. onPageSelected clears it.
    private var isButton = false

    private fun initPageAdapter(binding: DialogForceShowProtocolBinding) {
        protocol.forEach {
            // A null protocolUrl becomes an empty string, so the page count still equals
            // protocol.size.
            mAdapter.fragments.add(AgreementWebFragmentNew(it.protocolUrl ?: ""))
        }
        binding.viewPager.apply {
            adapter = mAdapter
        }
        binding.magicIndicator.apply {
            val navigator = CommonNavigator(this@ForceShowProtocolDialog.context).apply {
                isAdjustMode = false
                adapter = object : CommonNavigatorAdapter() {
                    override fun getCount(): Int {
                        return protocol.size
                    }


                    override fun getTitleWeight(context: Context?, index: Int): Float {
                        return 1.0f
                    }

                    override fun getTitleView(
                        context: Context,
                        position: Int
                    ): IPagerTitleView {
                        val commonPagerTitleView =
                            CommonPagerTitleView(context)
                        commonPagerTitleView.setContentView(com.zendelia.loan.base.R.layout.item_detail_tab_text)
                        val title =
                            commonPagerTitleView.findViewById<TextView>(com.zendelia.loan.base.R.id.tvTabTitle)!!
                        // Prefix lookup takes the first ProDetail whose id, compared as a string,
                        // equals loanProductId. For example, id 12 with loanProductId "12" gives
                        // "name - protocolName". Any exception is logged and the title has no
                        // prefix.
                        var prDname = ""
                        try {
                            val filterList =
                                prName?.filter { it.id.toString() == protocol[position].loanProductId }
                            if (!filterList.isNullOrEmpty()) {
                                prDname = filterList[0].name ?: ""
                            }
                        } catch (e: Exception) {
                            Log.e("", e.toString())
                        }
                        // The separator is added only when a name was found.
                        if (prDname.isNotEmpty()) prDname += " - "
                        title.apply {
                            text =
                                prDname + (protocol[position].protocolName ?: "")
                        }
                        commonPagerTitleView.setPagerTitleListener(title)
                        // With viewPosition 1, tapping tab 3 gives 3 - 1 = 2 ≥ 1, so isButton ends
                        // false and onPageSelected may advance viewPosition. Tapping tab 1 or 0
                        // leaves it true.
                        commonPagerTitleView.setOnClickListener {
                            isButton = true
                            if (position - viewPosition >= 1) isButton = false
                            binding.viewPager.currentItem = position
                        }

                        return commonPagerTitleView
                    }

                    override fun getIndicator(context: Context): IPagerIndicator {
                        val indicator = LinePagerIndicator(context)
                        indicator.apply {
                            xOffset = 10.dp2px().toFloat()
                            mode = 1
                            lineHeight = 2.dp2px().toFloat()
                            roundRadius = 1f
                            setColors(com.zendelia.loan.base.R.color.color_theme.asColor())
                        }
                        return indicator
                    }
                }
            }
            setNavigator(navigator)
        }

        // Forwarding every callback lets the indicator follow both swipes and the currentItem
        // changes made by tab clicks.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                binding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageScrollStateChanged(state: Int) {
                binding.magicIndicator.onPageScrollStateChanged(state)
            }

            override fun onPageSelected(position: Int) {
                binding.magicIndicator.onPageSelected(position)
                // This runs only when position ≥ viewPosition. Trace: with viewPosition 0 and
                // isButton false, selecting page 1 raises viewPosition to 1, and the second check
                // (1 > 1) fails. Jumping from 0 to 3 raises it to 1, then to 2.
                if (position > viewPosition - 1) {
                    if (viewPosition == 0 && !isButton) {
                        viewPosition += 1
                    }
                    if (position > viewPosition) {
                        viewPosition += 1
                    }
                    if (isButton) {
                        isButton = false
                    }
                    // The page number passed is 1-based, so the last page gives protocol.size -
                    // tag = 0.
                    updataTextState(position + 1)
                }
            }
        })
    }

    override fun build(savedInstanceState: Bundle?) {
        buildDialog {
            R.layout.dialog_force_show_protocol
        }

        // binding is set before updataTextState and initPageAdapter run, since both read it.
        onView { view ->
            onBindingView<DialogForceShowProtocolBinding>(view) {
                binding = this@onBindingView
                isButton = true
                executePendingBindings()
                // This flag is local to this binding, so the click event is started at most once
                // per bound view.
                var isBuriedPoint = false
                tvBtn.setOnClickListener {
                    if (!isBuriedPoint) {
                        ClickPointBuriedEvent(this@ForceShowProtocolDialog.binding.tvBtn).start()
                        isBuriedPoint = true
                    }
                    agreeListener()
                    dismiss()
                }
                // The label starts as "放弃", so a cancel click calls cancelListener until
                // updataTextState changes the label.
                tvCancel.text = "放弃"
                tvCancel.setSingleClick {
                    // The branch keys on the visible label text. Editing either string here or in
                    // updataTextState changes which listener fires.
                    if (this@ForceShowProtocolDialog.binding.tvCancel.text.toString() == "放弃") {
                        cancelListener.invoke()
                    } else {
                        refuseListener.invoke()
                    }
                    dismiss()
                }
                ivBlck.setOnClickListener {
                    dismiss()
                }
                // With a single protocol, 1 - 1 = 0, so the "拒绝" label shows immediately.
                updataTextState(1)
                initPageAdapter(binding)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.apply {
            // Set before super.onCreateView so the window carries the animation when the view is
            // created.
            setWindowAnimations(R.style.anim_push_bottom) // 底部弹出动画
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume: full screen width and a height that wraps the content.
        dialog?.window?.apply {
            val params = this.attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT // 宽度，与屏幕相同即可
                height = ViewGroup.LayoutParams.WRAP_CONTENT // 高度，根据需要直接自适应即可
            }
            setAttributes(params)
        }
    }

    // tag is a 1-based page number. The cancel label is set to "拒绝" only when tag equals
    // protocol.size, and no branch sets it back. Both branches give tvBtn the same text.
    fun updataTextState(tag: Int) {
        val defaultNumber = protocol.size - tag
        if (defaultNumber == 0) {
            binding.tvCancel.text = "拒绝"
            binding.tvBtn.text = "已全部阅读并同意,继续申请"
        } else {
            binding.tvBtn.text = "已全部阅读并同意,继续申请"
        }
    }
}
