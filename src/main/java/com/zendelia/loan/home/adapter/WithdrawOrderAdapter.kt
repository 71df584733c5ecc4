/*
 * Binds each withdrawal order to one list row, filling in the product name, apply time, logo and
 * formatted amounts, plus a status label and a description chosen by the order's numeric status
 * and product type. The caller passes two callbacks at construction: one for the row's action
 * button and one for the whole row. Two flags, set through haveAllProcess and showDivideLine, are
 * read on every later bind. Rows are recycled, so each bind rewrites the visibility and text it
 * depends on. Highlighted descriptions pass TextViewUtil.setTwoColor a start and end character
 * index that bracket the inserted value in the sentence.
 */
package com.zendelia.loan.home.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zendelia.loan.base.buried.fullburied.CommonBuriedUtils
import com.zendelia.loan.common.binding.ktxRunOnUi
import com.zendelia.loan.common.binding.setSingleClick
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.glide.loadImage
import com.zendelia.loan.common.utils.TextViewUtil
import com.zendelia.loan.home.R
import com.zendelia.loan.home.databinding.ItemWithdrawOrderLayoutBinding
import com.zendelia.loan.model.home.OrderWithdraw
import java.text.DecimalFormat

/**
 * Takes its layout from item_withdraw_order_layout. heTongClickListener receives the item whose
 * goWithDraw button was tapped, and itemClickListener receives the item whose whole row was
 * tapped.
 */
class WithdrawOrderAdapter(
    val heTongClickListener: (OrderWithdraw.Data) -> Unit,
    val itemClickListener: (OrderWithdraw.Data) -> Unit,
) : BaseQuickAdapter<OrderWithdraw.Data, BaseDataBindingHolder<ItemWithdrawOrderLayoutBinding>>(R.layout.item_withdraw_order_layout) {

    /**
     * Overwritten on every convert call, so it always points to the holder bound most recently,
     * not to any particular row.
     */
    private var mHolder: BaseDataBindingHolder<ItemWithdrawOrderLayoutBinding>? = null
    /**
     * Read only for status 3 orders whose productType is not 1. Together with a cached flag, it
     * decides whether those rows show the review-time estimate or the credit-deadline text.
     */
    private var haveAllProcess = false
    /**
     * When true, every row except the one at adapter position 0 shows its divider.
     */
    private var showLine = false

    /**
     * Only stores the flag. Rows already on screen keep their old text until they are bound again,
     * for example after notifyDataSetChanged.
     */
    fun haveAllProcess(haveAllProcess: Boolean) {
        this.haveAllProcess = haveAllProcess
    }

    /**
     * Like haveAllProcess, this changes only rows bound after the call.
     */
    fun showDivideLine(showLine: Boolean) {
        this.showLine = showLine
    }

    /**
     * Called for each row as it scrolls into view and again when it is rebound. Listeners are set
     * on every call so a recycled holder never passes the previous row's item to a callback.
     */
    @SuppressLint("SuspiciousIndentation")
    override fun convert(
        holder: BaseDataBindingHolder<ItemWithdrawOrderLayoutBinding>,
        item: OrderWithdraw.Data
    ) {
        mHolder = holder
        // The handler is attached whatever state the order is in. The contract check further down
        // changes only how this button looks.
        holder.dataBinding?.goWithDraw?.setSingleClick {
            heTongClickListener.invoke(item)
        }

        holder.dataBinding?.withdrawItem?.setSingleClick {
            itemClickListener.invoke(item)
        }

        // All text, image and style updates are made inside the ktxRunOnUi block, while the click
        // listeners above are attached directly.
        ktxRunOnUi {

            holder.dataBinding?.tvProductName?.text = item.textProName
            holder.dataBinding?.tvCreateDate?.text = item.applyTime
            holder.dataBinding?.ivLogo?.loadImage(item.textProLogo)
            // The ",###" pattern groups thousands and drops decimals, so 25000 shows as "25,000".
            holder.dataBinding?.tvLoanAmount?.text =
                DecimalFormat(",###").format(if (item.loanQuota == 0) 0 else item.loanQuota)
            // A quota of 0 is shown as 10,000 rather than 0.
            holder.dataBinding?.tiXiangAmount?.text =
                DecimalFormat(",###").format(if (item.quota == 0) 10000 else item.quota)

            // The first row never gets a divider, even when showLine is true.
            holder.dataBinding?.dividerLine?.visibility =
                if (showLine && holder.absoluteAdapterPosition != 0) View.VISIBLE else View.GONE

            // The highlighted style needs both canContractQuery == 1 and a non-empty
            // contractQueryUrl. If either check fails, the muted background and text colour are
            // used instead.
            if (item.canContractQuery == 1 && !item.contractQueryUrl.isNullOrEmpty()) {
                holder.dataBinding?.goWithDraw?.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_2b5df5_corner_23_stroke)
                holder.dataBinding?.goWithDraw?.setTextColor(Color.parseColor("#2B5DF5"))
            } else {
                holder.dataBinding?.goWithDraw?.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_f1f3ff_corner_23)
                holder.dataBinding?.goWithDraw?.setTextColor(Color.parseColor("#A2ACE7"))
            }

            // Some branches below hide this label. Resetting it to visible first stops a recycled
            // row from keeping a hidden label when it is bound to a status whose branch never sets
            // visibility, such as 1 or 4 to 12.
            holder.dataBinding?.btnStatus?.visibility =
                View.VISIBLE
            // Each branch sets the label's text and colour and chooses whether the description is
            // shown. The status values covered are 1 to 10 and 12.
            when (item.status) {
                1 -> {//申请失败
                    holder.dataBinding?.btnStatus?.text = "申请失败"
                    holder.dataBinding?.btnStatus?.setTextColor(Color.parseColor("#F53F3F"))
                    // A null or empty failReason hides the description, so a stale reason from a
                    // recycled row never appears.
                    if (item.failReason?.isNotEmpty() == true) {
                        holder.dataBinding?.tvDescription?.visibility =
                            View.VISIBLE
                        holder.dataBinding?.tvDescription?.text = item.failReason
                    } else {
                        holder.dataBinding?.tvDescription?.visibility = View.GONE
                    }
                }
                2 -> {
                    // For productType 1 the status label is hidden and only the estimated review
                    // time is shown.
                    if (item.productType == 1) {
                        holder.dataBinding?.btnStatus?.visibility =
                            View.GONE
                        holder.dataBinding?.tvDescription?.visibility = View.VISIBLE

                        // Index 7 is just past the 7-character prefix "预估审核通过：", and 13 is 7 plus
                        // the 6 characters of "3分钟-2天". The time range is the highlighted span.
                        holder.dataBinding?.tvDescription?.run {
                            TextViewUtil.setTwoColor(
                                this,
                                "预估审核通过：${"3分钟-2天"}",
                                7, 13, "#666666", "#2B5DF5"
                            )
                        }
                    } else {

                        // For other product types the label reads "审核中" and the same review-time
                        // sentence follows.
                        holder.dataBinding?.btnStatus?.visibility =
                            View.VISIBLE
                        holder.dataBinding?.btnStatus?.text = "审核中"
                        holder.dataBinding?.btnStatus?.setTextColor(Color.parseColor("#333333"))

                        holder.dataBinding?.tvDescription?.visibility =
                            View.VISIBLE

                        holder.dataBinding?.tvDescription?.run {
                            TextViewUtil.setTwoColor(
                                this,
                                "预估审核通过：${"3分钟-2天"}",
                                7, 13, "#666666", "#2B5DF5"
                            )
                        }
                    }

                }
                3 -> {
                    holder.dataBinding?.btnStatus?.text = "审核通过"
                    holder.dataBinding?.btnStatus?.setTextColor(Color.parseColor("#333333"))
                    // productType 1 hides the label that was just set and shows only the deadline
                    // text, if there is one.
                    if (item.productType == 1) {
                        holder.dataBinding?.btnStatus?.visibility =
                            View.GONE
                        if (item.creditDeadline?.isNotEmpty() == true) {
                            holder.dataBinding?.tvDescription?.visibility =
                                View.VISIBLE
                            // The highlight starts at index 4, just past "额度将在", and covers the
                            // deadline's length. For example, a deadline of "2天" gives the span 4
                            // to 6.
                            val content = "额度将在${item.creditDeadline}后失效，请尽快提现!"
                            holder.dataBinding?.tvDescription?.run {
                                TextViewUtil.setTwoColor(
                                    this,
                                    content,
                                    4, 4 + (item.creditDeadline.toString()).length,
                                    "#666666", "#2B5DF5"
                                )
                            }
                        } else {
                            holder.dataBinding?.tvDescription?.visibility = View.GONE
                        }
                    } else {
                        // When the adapter flag is set and the cached value is false, the approved
                        // row shows the review-time estimate instead of the credit deadline. Any
                        // other cached result falls through to the deadline text.
                        if (haveAllProcess && CacheUtil.getHaveShowHalfWithDrawChangeShenhe() == false) {
                            holder.dataBinding?.btnStatus?.visibility = View.VISIBLE
                            holder.dataBinding?.tvDescription?.visibility = View.VISIBLE
                            holder.dataBinding?.tvDescription?.run {
                                TextViewUtil.setTwoColor(
                                    this,
                                    "预估审核通过：${"3分钟-2天"}",
                                    7, 13, "#666666", "#2B5DF5"
                                )
                            }

                        } else {
                            holder.dataBinding?.btnStatus?.visibility =
                                View.VISIBLE
                            if (item.creditDeadline?.isNotEmpty() == true) {
                                holder.dataBinding?.tvDescription?.visibility = View.VISIBLE

                                val content = "额度将在${item.creditDeadline}后失效，请尽快提现!"
                                holder.dataBinding?.tvDescription?.run {
                                    TextViewUtil.setTwoColor(
                                        this,
                                        content,
                                        4, 4 + (item.creditDeadline.toString()).length,
                                        "#666666", "#2B5DF5"
                                    )
                                }
                            } else {
                                holder.dataBinding?.tvDescription?.visibility = View.GONE

                            }
                        }
                    }

                    // Sends an exposure event for this product each time a status 3 row is bound,
                    // so scrolling the same row back into view sends it again.
                    CommonBuriedUtils.beWithDrawnProductExposureBuried(
                        context,
                        item.productId.toString(),
                        item.productType,
                        1
                    )
                }
                4 -> {
                    holder.dataBinding?.btnStatus?.text = "审核拒绝"
                    holder.dataBinding?.btnStatus?.setTextColor(Color.parseColor("#F53F3F"))
                    holder.dataBinding?.tvDescription?.visibility = View.VISIBLE

                    // With no expirationTime the sentence stops after the rejection. Otherwise the
                    // date is added and highlighted.
                    if (item.expirationTime.isNullOrEmpty()) {
                        holder.dataBinding?.tvDescription?.text = "您的借款申请审核没有通过"
                    } else {
                        val content = item.expirationTime.toString()
                        // Index 23 is the length of the fixed text before the date
                        // ("您的借款申请审核没有通过，如仍有资金需求，请于"). The highlight covers exactly the date
                        // string.
                        holder.dataBinding?.tvDescription?.run {
                            TextViewUtil.setTwoColor(
                                this,
                                "您的借款申请审核没有通过，如仍有资金需求，请于${content}后再次申请",
                                23, 23 + (content.toString()).length, "#666666", "#2B5DF5"
                            )
                        }
                    }
                }
                5 -> {
                    holder.dataBinding?.btnStatus?.text = "放款中"
                    holder.dataBinding?.btnStatus?.setTextColor(Color.parseColor("#39A887"))
                    holder.dataBinding?.tvDescription?.visibility = View.GONE
                }
                6 -> {
                    holder.dataBinding?.btnStatus?.text = "放款成功"
                    holder.dataBinding?.btnStatus?.setTextColor(Color.parseColor("#39A887"))
                    holder.dataBinding?.tvDescription?.visibility = View.VISIBLE
                    // Both branches start with the same 14-character prefix "您的借款申请已放款，授信总额", so
                    // the highlight range is the same either way. canReloan == 1 only adds the
                    // closing sentence about reapplying.
                    if (item.canReloan == 1) {
                        // The amount comes from the raw quota, not the formatted text shown above.
                        // A quota of 5000 gives "5000元" and highlights indices 14 to 19, while a
                        // quota of 0 shows "0元" here even though the amount field above shows
                        // 10,000.
                        val amount = "${item.quota}元"
                        holder.dataBinding?.tvDescription?.run {
                            TextViewUtil.setTwoColor(
                                this,
                                "您的借款申请已放款，授信总额$amount，订单结清后可再次申请",
                                14, 14 + amount.length, "#666666", "#2B5DF5"
                            )
                        }
                    } else {
                        val amount = "${item.quota}元"

                        holder.dataBinding?.tvDescription?.run {
                            TextViewUtil.setTwoColor(
                                this,
                                "您的借款申请已放款，授信总额$amount",
                                14, 14 + amount.length, "#666666", "#2B5DF5"
                            )
                        }
                    }
                }
                7 -> {
                    holder.dataBinding?.btnStatus?.text = "放款失败"
                    holder.dataBinding?.btnStatus?.setTextColor(Color.parseColor("#F53F3F"))
                    // As with status 1, an empty or null failReason hides the description.
                    if (item.failReason?.isNotEmpty() == true) {
                        holder.dataBinding?.tvDescription?.visibility =
                            View.VISIBLE
                        holder.dataBinding?.tvDescription?.text = item.failReason
                        holder.dataBinding?.tvDescription?.visibility = View.VISIBLE
                    } else {
                        holder.dataBinding?.tvDescription?.visibility = View.GONE
                    }
                }
                8 -> {
                    holder.dataBinding?.btnStatus?.text = "已逾期"
                    holder.dataBinding?.btnStatus?.setTextColor(Color.parseColor("#F53F3F"))
                    holder.dataBinding?.tvDescription?.visibility =
                        View.VISIBLE
                    holder.dataBinding?.tvDescription?.text = "您的借款订单已逾期，请尽快处理！"
                }
                9 -> {
                    holder.dataBinding?.btnStatus?.text = "已结清"
                    holder.dataBinding?.btnStatus?.setTextColor(Color.parseColor("#999999"))
                    holder.dataBinding?.tvDescription?.visibility =
                        View.VISIBLE
                    holder.dataBinding?.tvDescription?.text = "您的借款申请已全部结清，若仍有需要可再次申请"
                }
                // Unlike most failure states, the label text is white, and the description always
                // asks the user to reapply.
                10 -> {
                    holder.dataBinding?.btnStatus?.text = "重新申请"
                    holder.dataBinding?.btnStatus?.setTextColor(Color.parseColor("#ffffff"))
                    holder.dataBinding?.tvDescription?.text = "可借额度已失效，如仍有资金需求，请重新申请该产品"
                    holder.dataBinding?.tvDescription?.visibility =
                        View.VISIBLE
                }
                // Uses the same sentence and the same highlight rule (index 23 plus the date's
                // length) as status 4, but with a white "再次申请" label instead of a red rejection
                // label.
                12 -> {
                    holder.dataBinding?.btnStatus?.text = "再次申请"
                    holder.dataBinding?.btnStatus?.setTextColor(Color.parseColor("#ffffff"))
                    holder.dataBinding?.tvDescription?.visibility =
                        View.VISIBLE
                    if (item.expirationTime.isNullOrEmpty()) {
                        holder.dataBinding?.tvDescription?.text = "您的借款申请审核没有通过"
                    } else {
                        val content = item.expirationTime.toString()
                        holder.dataBinding?.tvDescription?.run {
                            TextViewUtil.setTwoColor(
                                this,
                                "您的借款申请审核没有通过，如仍有资金需求，请于${content}后再次申请",
                                23, 23 + (content.toString()).length, "#666666", "#2B5DF5"
                            )
                        }
                    }
                }
            }
        }

    }
}
