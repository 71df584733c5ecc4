/*
 * Builds an editable form from a list of SupplementInfo rows, picking one of three layouts per
 * row: free text or phone input, a tappable read-only value, or bank card number input. Typing in
 * an input row trims the text, writes it back into that row's replenishDataVal, and pushes the
 * whole list to the view model's supplementAdapterData. Tapping a read-only value calls listener
 * with its row, and tapping forgotCard calls bankListener. Each EditText keeps its current
 * TextWatcher in its tag, so a recycled view can drop the watcher left over from its previous row.
 */
package com.zendelia.loan.apiloan.adapter

import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.SingleLineTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendelia.loan.apiloan.R
import com.zendelia.loan.apiloan.bean.SupplementInfo
import com.zendelia.loan.apiloan.viewmodels.ApiLoanViewModel
import com.zendelia.loan.common.binding.setSingleClick

/**
 * The view model receives the full item list after every edit. The two lambdas let the caller
 * handle value picking and the bank card action.
 */
class SupplementAdapter(
    list: MutableList<SupplementInfo>?,
    private val viewModel: ApiLoanViewModel,
    private val listener: (SupplementInfo) -> Unit,
    private val bankListener: () -> Unit,
) : BaseMultiItemQuickAdapter<SupplementInfo, BaseViewHolder>(list) {

    /**
     * The values must match each SupplementInfo's item type, because BaseMultiItemQuickAdapter
     * uses that type to choose the layout registered in init.
     */
    companion object {
        const val TYPE_OF_INPUT_LAYOUT = 0
        const val TYPE_OF_TEXTVIEW_LAYOUT = 1
        const val TYPE_OF_BANK_NUMBER_LAYOUT = 2
    }

    init {
        addItemType(TYPE_OF_INPUT_LAYOUT, R.layout.item_type_input_layout)
        addItemType(TYPE_OF_TEXTVIEW_LAYOUT, R.layout.item_type_show_layout)
        addItemType(TYPE_OF_BANK_NUMBER_LAYOUT, R.layout.item_type_bank_number_layout)
    }

    override fun convert(holder: BaseViewHolder, item: SupplementInfo) {
        when (holder.itemViewType) {
            TYPE_OF_INPUT_LAYOUT -> {
                holder.getView<EditText>(R.id.etResult)
                    .apply {
                        // Hides the tip first because holders are reused. Only a phone row whose
                        // name contains the company-phone label shows it again.
                        holder.setGone(R.id.tip, true)
                        // A showType of 5 gets a phone keypad and a 20-character limit. Every
                        // other type gets plain text with a 30-character limit.
                        if (item.showType == 5) {
                            hint = "请输入电话"
                            filters= arrayOf(InputFilter.LengthFilter(20))
                            inputType = InputType.TYPE_CLASS_PHONE
                            if (item.replenishDataName.contains("公司电话")){
                                holder.setGone(R.id.tip,false)
                            }
                        } else {
                            hint = "请输入"
                            filters= arrayOf(InputFilter.LengthFilter(30))
                            inputType = InputType.TYPE_CLASS_TEXT
                        }

                        // 强制单行显示
                        transformationMethod = SingleLineTransformationMethod.getInstance()

                        // 清除监听器
                        setOnClickListener(null)
                        // Removes the watcher bound for the previous row before setText. Otherwise
                        // filling in this row's value would fire the old watcher and overwrite the
                        // other row's replenishDataVal.
                        val oldWatcher = tag
                        if (oldWatcher is TextWatcher) {
                            removeTextChangedListener(oldWatcher)
                        }
                        // The value is filled in before the new watcher is added, so binding does
                        // not count as an edit or push data to the view model.
                        holder.setText(R.id.etResult, item.replenishDataVal)

                        val watcher = object : TextWatcher {
                            override fun afterTextChanged(editable: Editable) {
                                if (!TextUtils.isEmpty(editable)) {
                                    // 去掉首尾空白字符
                                    val text = editable.toString()
                                    // Trims with the same rule as Java's String.trim: every char
                                    // at or below a space counts as blank. For example, "  ab "
                                    // moves left from 0 to 2, then right from 4 to 3, which yields
                                    // "ab". For all-blank input such as "  ", left passes right
                                    // and subSequence(2, 2) gives "".
                                    var left = 0
                                    var right = text.length - 1
                                    var leftFound = false
                                    while (left <= right) {
                                        val isEmpty = text[if (!leftFound) left else right] <= ' '
                                        if (!leftFound) {
                                            if (!isEmpty) {
                                                leftFound = true
                                            } else {
                                                left += 1
                                            }
                                        } else {
                                            if (!isEmpty) {
                                                break
                                            } else {
                                                right -= 1
                                            }
                                        }
                                    }
                                    // Only the stored value is trimmed. The text shown in the
                                    // EditText keeps its spaces.
                                    item.replenishDataVal = text.subSequence(left, right + 1).toString()
                                } else {
                                    item.replenishDataVal = ""
                                }
                                // The whole list is sent on every change, so observers always see
                                // every row's latest value.
                                viewModel.supplementAdapterData.setValue(data) // 更新数据
                            }

                            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                        }
                        addTextChangedListener(watcher)
                        // The tag keeps the watcher so the next bind of this view can find it and
                        // remove it.
                        tag = watcher
                    }
            }
            TYPE_OF_TEXTVIEW_LAYOUT -> {
                // The click listener is set again on each bind, so a recycled view calls listener
                // with its current row, not an earlier one.
                holder.setText(R.id.tvResult, item.replenishDataVal).apply {
                    getView<TextView>(R.id.tvResult).setOnClickListener { listener(item) }
                }
            }
            TYPE_OF_BANK_NUMBER_LAYOUT->{
                // Works like the input branch, including the watcher swap and trimming, but always
                // uses text input with a 30-character limit and never touches the tip view.
                holder.getView<EditText>(R.id.etResult)
                    .apply {
                        hint="请输入银行卡号"
                        filters= arrayOf(InputFilter.LengthFilter(30))
                        inputType = InputType.TYPE_CLASS_TEXT
                        // Only wires forgotCard to bankListener; the row's own data is not passed
                        // along.
                        holder.getView<View>(R.id.forgotCard).setSingleClick { bankListener() }

                        transformationMethod = SingleLineTransformationMethod.getInstance()

                        // 清除监听器
                        setOnClickListener(null)
                        val oldWatcher = tag
                        if (oldWatcher is TextWatcher) {
                            removeTextChangedListener(oldWatcher)
                        }
                        // As in the input branch, the old watcher is removed before the value is
                        // set and the new one is added after, so binding does not write back to
                        // the data.
                        holder.setText(R.id.etResult, item.replenishDataVal)

                        val watcher = object : TextWatcher {
                            override fun afterTextChanged(editable: Editable) {
                                if (!TextUtils.isEmpty(editable)) {
                                    // 去掉首尾空白字符
                                    val text = editable.toString()
                                    var left = 0
                                    var right = text.length - 1
                                    var leftFound = false
                                    while (left <= right) {
                                        val isEmpty = text[if (!leftFound) left else right] <= ' '
                                        if (!leftFound) {
                                            if (!isEmpty) {
                                                leftFound = true
                                            } else {
                                                left += 1
                                            }
                                        } else {
                                            if (!isEmpty) {
                                                break
                                            } else {
                                                right -= 1
                                            }
                                        }
                                    }
                                    item.replenishDataVal = text.subSequence(left, right + 1).toString()
                                } else {
                                    item.replenishDataVal = ""
                                }
                                viewModel.supplementAdapterData.setValue(data) // 更新数据
                            }

                            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                        }
                        addTextChangedListener(watcher)
                        tag = watcher
                    }
            }
        }
        // Runs for every view type after the type-specific branch, so every row shows its
        // replenishDataName as the title.
        holder.setText(R.id.tvTitle, item.replenishDataName)
    }
}
