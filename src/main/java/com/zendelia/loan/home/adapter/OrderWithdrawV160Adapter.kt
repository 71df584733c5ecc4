/*
 * Binds loan-withdrawal order rows for a list. Each OrderWithdraw.Data item fills an
 * ItemLoanDtxBinding, and the item's status, buttonType and productType codes pick the row's
 * status label, description, amounts and action button. The host sets the haveAllProcess and
 * showDivideLine flags, and convert reads both each time a row binds. For status 2 a five-minute
 * countdown runs from the order's createTime against network time. The running CountDownTimer is
 * stored in the time view's tag, so the next bind of that recycled view can cancel it first.
 */
package com.zendelia.loan.home.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zendelia.loan.base.buried.fullburied.CommonBuriedUtils
import com.zendelia.loan.common.binding.ktxRunOnUi
import com.zendelia.loan.common.binding.setSingleClick
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.extensions.setNumberTypeFace
import com.zendelia.loan.common.glide.loadImage
import com.zendelia.loan.common.utils.TextViewUtil
import com.zendelia.loan.home.R
import com.zendelia.loan.home.databinding.ItemLoanDtxBinding
import com.zendelia.loan.model.home.OrderWithdraw
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The constructor listener receives the bound row's data when its action button is tapped.
 */
class OrderWithdrawV160Adapter(
    val itemClickListener: (OrderWithdraw.Data) -> Unit
) :
    BaseQuickAdapter<OrderWithdraw.Data, BaseDataBindingHolder<ItemLoanDtxBinding>>(R.layout.item_loan_dtx) {

    /**
     * Controls the row divider together with the row's adapter position.
     */
    private var showLine = false
    private var mHolder: BaseDataBindingHolder<ItemLoanDtxBinding>? = null
    /**
     * Read only for status 3 rows whose productType is not 1, where it can switch the row into an
     * "updating" presentation.
     */
    private var haveAllProcess = false

    /**
     * Only rows bound after this call see the new value, because convert reads the flag at bind
     * time.
     */
    fun haveAllProcess(haveAllProcess: Boolean) {
        this.haveAllProcess = haveAllProcess
    }

    /**
     * A divider is shown only when this is true and the row is not at adapter position 0, so the
     * first row never gets one.
     */
    fun showDivideLine(showLine: Boolean) {
        this.showLine = showLine
    }

    /**
     * Builds the status-2 description as a SpannableString with clickable words, then installs it
     * on the given view; a null view makes the call a no-op apart from building the text.
     */
    private fun shenhezhongDianji(tvDescription: TextView?) {
        var txt = "您的借款订单审核中，可在首页浏览更多产品……"
        // The longer text, which also mentions the wallet page, is used only when the wallet tab
        // is shown and either this is not the paste-marketing package or the cached package
        // variant is not "A".
        if ((!CommonUtils.isPasteMarketingPackage() || CacheUtil.aorBPackage != "A") && CommonUtils.showWalletTab()) {
            txt = "您的借款订单审核中，可在首页或钱包页浏览更多产品……"
        }

        val s = SpannableString(txt)
        // Both candidate texts contain this word, so the index is found and the span covers its
        // two characters.
        val indexOf = txt.indexOf("首页", startIndex = 0, ignoreCase = false)
        s.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Opens the main route with no extra arguments.
                ARouter.getInstance().build("/app/main").navigation()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Drops the default link underline and paints the link with the app's blue color.
                ds.setUnderlineText(false)
                ds.color = context.resources.getColor(R.color.color_2B5DF5)
            }
        }, indexOf, indexOf + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The second link is added only when the longer text was chosen and the wallet tab is
        // still shown.
        if (txt.contains("钱包") && CommonUtils.showWalletTab()) {
            val indexOf2 = txt.indexOf("钱包", startIndex = 0, ignoreCase = false)
            s.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Opens the main route with switch_tab_index set to 1, so the main screen can
                    // select that tab.
                    ARouter.getInstance().build("/app/main")
                        .with(bundleOf("switch_tab_index" to 1))
                        .navigation()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.setUnderlineText(false)
                    ds.color = context.resources.getColor(R.color.color_2B5DF5)

                }
            }, indexOf2, indexOf2 + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        tvDescription?.text = s
        // ClickableSpan only receives taps when the TextView uses a LinkMovementMethod.
        tvDescription?.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Shows a mm:ss countdown of the time left in a five-minute window that starts at beginTime;
     * the view stays hidden unless a timer actually starts.
     */
    private fun startCountdown(tvLeftTime: TextView?, beginTime: String?) {
        try {
            val timeFormat = "yyyy-MM-dd HH:mm:ss"
            val simpleDateFormat = SimpleDateFormat(timeFormat, Locale.getDefault())
            // A null beginTime throws inside the try, and so does text that does not match the
            // pattern; both cases end in the catch, which hides the view.
            val beginRequestTime = simpleDateFormat.parse(beginTime!!) ?: return

            val currentTime = Date()
            // Elapsed time is measured against network time; the local Date is only written to the
            // log.
            val networkTimeFromAPI = CommonUtils.getNetworkTimeFromAPI()

            Log.i("五分钟倒计时", "本地时间：$currentTime" + "互联网时间：$networkTimeFromAPI")

            // 1000 * 60 * 5 = 300000 ms.
            val allTime = 1000 * 60 * 5.toLong() // 5分钟
            // Example: createTime 10:00:00 and network time 10:02:30 give 150000 ms elapsed, so
            // the timer below runs for 300000 - 150000 = 150000 ms.
            val timeDifference = networkTimeFromAPI.time - beginRequestTime.time

            // 检查时间已过但不超过5分钟
            tvLeftTime?.visibility = View.GONE
            // Zero or negative means the begin time is not yet reached by network time, so no
            // timer starts.
            if (timeDifference <= 0) {
                Log.i("五分钟倒计时", "时间未到，无法开始倒计时")
                return
            } else if (timeDifference > allTime) {
                Log.i("五分钟倒计时", "倒计时超过5分钟，已停止倒计时")
                return
            }

            // 尝试启动倒计时
            val timer = object : CountDownTimer(allTime - timeDifference, 1000) {
                // Example: 149000 ms left gives 149 s, which is 2 minutes and 29 seconds, shown as
                // "02:29".
                override fun onTick(millisUntilFinished: Long) {
                    val seconds = millisUntilFinished / 1000
                    val minutes = seconds / 60
                    val remainingSeconds = seconds % 60
                    val timeString = String.format("%02d:%02d", minutes, remainingSeconds)
                    tvLeftTime?.text = timeString
                }

                override fun onFinish() {
                    tvLeftTime?.visibility = View.GONE
                }
            }

            // The view is made visible only when a timer is actually started. The early returns
            // above leave it hidden.
            tvLeftTime?.visibility = View.VISIBLE
            // Stored so that convert can cancel this timer when the same view is bound again.
            tvLeftTime?.tag = timer
            timer.start()
        } catch (e: Exception) {
            // Any failure in parsing or in the time lookup leaves the countdown hidden.
            tvLeftTime?.visibility = View.GONE
        }
    }

    /**
     * Rows are recycled, so each branch below sets text, color and visibility itself instead of
     * relying on earlier values.
     */
    @SuppressLint("SuspiciousIndentation")
    override fun convert(
        holder: BaseDataBindingHolder<ItemLoanDtxBinding>,
        data: OrderWithdraw.Data
    ) {
        val itemLoanDtxBinding = holder.dataBinding
        itemLoanDtxBinding?.data = data
        mHolder = holder

        itemLoanDtxBinding?.tvLoanAmount?.setNumberTypeFace(true)
        itemLoanDtxBinding?.yiXiangAmount?.setNumberTypeFace(true)

        // The product-number view shows for status 3, or for buttonType 1 or 2, whatever the
        // status.
        val show =
            if (data.status == 3 || data.buttonType == 1 || data.buttonType == 2) View.VISIBLE else View.GONE
        itemLoanDtxBinding?.jieKuanProNum?.visibility = show
        // Cancels any timer left on this recycled view by an earlier bind before a new one may
        // start.
        val tvTime = itemLoanDtxBinding?.downTime
        (tvTime?.tag as? CountDownTimer)?.cancel()

        // Only status 2 gets a countdown; every other status hides the view, which an earlier bind
        // may have made visible.
        if (data.status == 2) {
            startCountdown(tvTime, data.createTime)
        } else {
            tvTime?.visibility = View.GONE
        }

        // The tap passes this row's data to the constructor listener.
        itemLoanDtxBinding?.goWithDraw?.setSingleClick {
            itemClickListener(data)
        }
        this.ktxRunOnUi {

            val tvstatus = itemLoanDtxBinding?.btnStatus
            val tvDescription = itemLoanDtxBinding?.tvDescription
            val tvLoanAmount = itemLoanDtxBinding?.tvLoanAmount
            val goWithDraw = itemLoanDtxBinding?.goWithDraw

            itemLoanDtxBinding?.tvProductName?.text = data.textProName
            itemLoanDtxBinding?.tvCreateDate?.text = data.createTime
            itemLoanDtxBinding?.ivLogo?.loadImage(data.textProLogo)

            // The ",###" pattern groups thousands, for example 12345 becomes "12,345"; status 2
            // later replaces this text with "--".
            tvLoanAmount?.text = DecimalFormat(",###").format(data.userAmount.let {
                if (it == 0) 0 else it
            })
            itemLoanDtxBinding?.yiXiangAmount?.text =
                DecimalFormat(",###").format(data.quota.let {
                    if (it == 0) 0 else it
                })
            // Uses the holder's current absolute position, so the row at position 0 never shows
            // the divider.
            itemLoanDtxBinding?.dividerLine?.visibility =
                if (showLine && holder.absoluteAdapterPosition != 0) View.VISIBLE else View.GONE
            // Maps buttonType to the button label; 1, 4 and unknown codes share one label, and 3
            // and 5 share another.
            val tvwithdraw = when (data.buttonType) {
                1 -> "去提现"

                2 -> "再提一笔"

                3 -> "重新申请"

                4 -> "去提现"

                5 -> "重新申请"

                else -> "去提现"
            }
            goWithDraw?.text = tvwithdraw
            // buttonType 1 to 3 get the filled button style with white text; all other codes get
            // the light style.
            if (data.buttonType == 1 || data.buttonType == 2 || data.buttonType == 3) {
                goWithDraw?.background = ContextCompat.getDrawable(context, R.drawable.explore_btn_bg)
                goWithDraw?.setTextColor(Color.parseColor("#FFFFFF"))
            } else {
                goWithDraw?.background = ContextCompat.getDrawable(context,
                    R.drawable.bg_f1f3ff_corner_23
                )
                goWithDraw?.setTextColor(Color.parseColor("#A2ACE7"))
            }

            // Resets the description color first, because statuses 7 and 10 switch it to blue and
            // the view may be reused.
            tvDescription?.setTextColor(Color.parseColor("#666666"))
            when (data.status) {
                1 -> {
                    tvstatus?.text = "申请失败"
                    tvstatus?.setTextColor(Color.parseColor("#F53F3F"))
                    tvDescription?.text = "您的借款订单申请失败，如仍有资金需求，请重新申请"
                    tvDescription?.visibility = View.VISIBLE
                }

                2 -> {
                    tvstatus?.text = "审核中"
                    tvstatus?.setTextColor(Color.parseColor("#333333"))
                    // The amount is masked while under review.
                    tvLoanAmount?.text = "--"
                    tvDescription?.visibility = View.VISIBLE
                    shenhezhongDianji(tvDescription)
                }

                4 -> {
                    tvstatus?.text = "审核失败"
                    tvstatus?.setTextColor(Color.parseColor("#F53F3F"))
                    tvDescription?.visibility = View.VISIBLE
                    // With no expiration time, a plain refusal message is shown with no highlight.
                    if (data.expirationTime.isNullOrEmpty()) {
                        tvDescription?.text = "您的借款申请审核没有通过"
                    } else {
                        val text1 = data.expirationTime.toString()
                        val text = "您的借款申请审核未通过，如仍有资金需求，请于${text1}后再次申请"
                        tvDescription?.let {
                            // The fixed prefix before the date is 22 characters long, so the
                            // highlight spans exactly the inserted expirationTime text.
                            TextViewUtil.setTwoColor(it, text, 22, 22 + text1.length, "#666666", "#2B5DF5")
                        }
                    }
                }

                3 -> {
                    // productType 1 picks its description from buttonType; other product types
                    // depend on haveAllProcess and a cached flag.
                    if (data.productType == 1) {
                        tvstatus?.text = "审核通过"
                        tvstatus?.setTextColor(Color.parseColor("#333333"))
                        when (data.buttonType) {
                            1, 2 -> {
                                // "额度将在" is 4 characters, so indices 4 to 4 plus the deadline
                                // length color only the deadline.
                                if (!data.creditDeadline.isNullOrEmpty()) {
                                    tvDescription?.visibility = View.VISIBLE
                                    val text1 = data.creditDeadline
                                    val text = "额度将在${text1}后失效，请尽快提现!"
                                    tvDescription?.let {
                                        TextViewUtil.setTwoColor(
                                            it,
                                            text,
                                            4,
                                            4 + text1.toString().length,
                                            "#666666",
                                            "#2B5DF5"
                                        )
                                    }
                                } else {
                                    tvDescription?.visibility = View.GONE
                                }

                            }

                            4 -> {
                                tvDescription?.visibility = View.VISIBLE
                                // The prefix before the amount is 14 characters, so the highlight
                                // covers the amount digits but not "元".
                                val text = "您的借款订单已放款，授信总额${data.userAmount}元"
                                tvDescription?.let {
                                    TextViewUtil.setTwoColor(
                                        it,
                                        text,
                                        14,
                                        14 + data.userAmount.toString().length,
                                        "#666666",
                                        "#2B5DF5"
                                    )
                                }
                            }

                            3 -> {
                                tvDescription?.visibility = View.VISIBLE
                                val text = "您的借款申请已通过，授信总额${data.userAmount}元，如有需要可重新申请"
                                tvDescription?.let {
                                    TextViewUtil.setTwoColor(
                                        it,
                                        text,
                                        14,
                                        14 + data.userAmount.toString().length,
                                        "#666666",
                                        "#2B5DF5"
                                    )
                                }
                            }

                            else -> tvDescription?.visibility = View.GONE
                        }


                    } else {
                        // When every process has been run and the cached flag is false, the row
                        // shows an under-review state and overrides the button label and style set
                        // earlier.
                        if (haveAllProcess && CacheUtil.getHaveShowHalfWithDrawChangeShenhe() == false) {
                            tvstatus?.text = "审核中"
                            tvstatus?.setTextColor(Color.parseColor("#333333"))
                            tvLoanAmount?.text = "--"
                            goWithDraw?.text = "去提现"
                            goWithDraw?.background = ContextCompat.getDrawable(context,
                                R.drawable.bg_f1f3ff_corner_23
                            )
                            goWithDraw?.setTextColor(Color.parseColor("#A2ACE7"))

                            tvDescription?.visibility = View.VISIBLE
                            val h = "60s"
                            tvDescription?.let {
                                // The text before h is 10 characters and h is 3, so indices 10 to
                                // 13 color exactly "60s".
                                TextViewUtil.setTwoColor(
                                    it,
                                    "订单状态更新中，预计${h}内更新完成后即可提现",
                                    10,
                                    13,
                                    "#666666",
                                    "#2B5DF5"
                                )
                            }

                        } else {
                            tvstatus?.text = "审核通过"
                            tvstatus?.setTextColor(Color.parseColor("#333333"))
                            if (!data.creditDeadline.isNullOrEmpty()) {
                                tvDescription?.visibility = View.VISIBLE
                                val text1 = data.creditDeadline
                                val text = "额度将在${text1}后失效，请尽快提现!"
                                tvDescription?.let {
                                    TextViewUtil.setTwoColor(
                                        it,
                                        text,
                                        4,
                                        4 + text1.toString().length,
                                        "#666666",
                                        "#2B5DF5"
                                    )
                                }
                            } else {
                                tvDescription?.visibility = View.GONE
                            }
                        }
                    }

                    // Reports a product exposure event on every bind of a status 3 row, so a row
                    // scrolled back into view reports again.
                    CommonBuriedUtils.beWithDrawnProductExposureBuried(
                        context,
                        data.productId.toString(),
                        data.productType,
                        1
                    )

                }

                5 -> {
                    tvstatus?.text = "放款中"
                    tvDescription?.text = "放款进行中，请注意查收短信"
                    tvstatus?.setTextColor(Color.parseColor("#4F6AC8"))
                    tvDescription?.visibility = View.VISIBLE
                }

                // Statuses 6 and 8 share one presentation; text1 includes "元", so the highlight
                // from index 14 covers the quota and its unit.
                6, 8 -> {
                    tvstatus?.text = "放款成功"
                    tvstatus?.setTextColor(Color.parseColor("#999999"))
                    tvDescription?.visibility = View.VISIBLE
                    if (data.canReloan == 1) {
                        val text1 = "${data.quota}元"
                        val text =
                            "您的借款申请已放款，授信总额${text1}，订单结清后可再次申请"
                        tvDescription?.let {
                            TextViewUtil.setTwoColor(
                                it,
                                text,
                                14,
                                14 + text1.length,
                                "#666666",
                                "#2B5DF5"
                            )
                        }
                    } else {
                        val text1 = "${data.quota}元"
                        val text =
                            "您的借款申请已放款，授信总额${text1}"
                        tvDescription?.let {
                            TextViewUtil.setTwoColor(
                                it,
                                text,
                                14,
                                14 + text1.length,
                                "#666666",
                                "#2B5DF5"
                            )
                        }
                    }
                }

                // A failure reason is shown in blue when present; otherwise the description is
                // hidden.
                7 -> {
                    tvstatus?.text = "放款失败"
                    tvstatus?.setTextColor(Color.parseColor("#999999"))
                    if (!data.failReason.isNullOrEmpty()) {
                        tvDescription?.text = data.failReason
                        tvDescription?.visibility = View.VISIBLE
                        tvDescription?.setTextColor(Color.parseColor("#2B5DF5"))
                    } else {
                        tvDescription?.visibility = View.GONE
                    }
                }

                // canReloan 1 picks the reapply wording and white label text.
                9 -> {
                    tvDescription?.visibility = View.VISIBLE
                    if (data.canReloan == 1) {
                        tvstatus?.text = "再次申请"
                        tvstatus?.setTextColor(Color.parseColor("#ffffff"))
                        tvDescription?.text = "您的借款申请已全部结清，若仍有需要可再次申请"
                    } else {
                        tvDescription?.text = "您的借款申请已全部结清"
                        tvstatus?.text = "已结清"
                    }

                }

                10 -> {
                    tvstatus?.text = "额度失效"
                    tvstatus?.setTextColor(Color.parseColor("#F53F3F"))
                    tvDescription?.text = "可借额度已失效，如仍有资金需求，请重新申请"
                    tvDescription?.visibility = View.VISIBLE
                    tvDescription?.setTextColor(Color.parseColor("#2B5DF5"))
                }

                // The prefix before the date is 23 characters here, one more than in status 4,
                // because its wording is one character longer.
                12 -> {
                    tvstatus?.text = "再次申请"
                    tvDescription?.visibility = View.VISIBLE
                    if (data.expirationTime.isNullOrEmpty()) {
                        tvDescription?.text = "您的借款申请审核没有通过"
                    } else {
                        val text1 = data.expirationTime.toString()
                        val text = "您的借款申请审核没有通过，如仍有资金需求，请于${text1}后再次申请"
                        tvDescription?.let {
                            TextViewUtil.setTwoColor(
                                it,
                                text,
                                23,
                                23 + text1.length,
                                "#666666",
                                "#2B5DF5"
                            )
                        }
                    }
                    tvstatus?.setTextColor(Color.parseColor("#ffffff"))
                }

            }

        }

    }
}
