/*
 * Shows a searchable list of bank names and returns the one the user taps to the caller. onCreate
 * reads a parcelable list of SupportBankResult.Bank from the launching intent's extras under
 * BUNDLE_KEY_NAME. It keeps only their names as a master list and feeds that list to a
 * BaseQuickAdapter. Typing in the search box swaps the adapter's data for a filtered copy. Tapping
 * a row sends that name back as RESULT_OK under INTENT_KEY_NAME and finishes.
 */
package com.zendelia.loan.apiloan.ui

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendelia.loan.apiloan.R
import com.zendelia.loan.apiloan.databinding.ActivitySupportBankCardBinding
import com.zendelia.loan.common.utils.statusbar.StatusBarUtil
import com.zendelia.loan.model.apiloan.SupportBankResult
import dagger.hilt.android.AndroidEntryPoint
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/apiLoan/support/bank")
@AndroidEntryPoint
class SupportBankCardActivity : Hilt_SupportBankCardActivity() {
    private lateinit var binding: ActivitySupportBankCardBinding
    /**
     * Unfiltered master list of names that every search starts from.
     */
    private lateinit var arrayList: MutableList<String?>
    private var adapter: Adapter? = null

    @Suppress("INVISIBLE_SETTER", "UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_support_bank_card
        )
        binding.lifecycleOwner = this

        // Pads the title bar by the status bar height so it sits below the status bar.
        binding.titleBarLayout.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0)
        val bundle = intent.extras
        // The cast fails if the extras lack the list, so callers must supply it.
        val data = bundle?.getParcelableArrayList<Parcelable>(BUNDLE_KEY_NAME) as ArrayList<SupportBankResult.Bank>
        arrayList = data.map {
            it.bankName
        }.toMutableList()

        adapter = Adapter()
        adapter!!.data = arrayList
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        //返回键
        binding.backView.setOnClickListener {
            finish()
        }
        //点击选项
        adapter?.setOnItemClickListener { _, _, i ->
            adapter?.data?.get(i)?.let { s -> //选项内容
                val intent = Intent()
                intent.putExtra(INTENT_KEY_NAME, s)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // Whitespace-only input counts as empty and restores the full list.
                if (editable.toString().isNotBlank()) {
                    // Uses a case-sensitive substring test, always against the full master list
                    // rather than the previous results.
                    val newList = arrayList.filter { s ->
                        s.toString().contains(editable.toString())
                    }
                    adapter?.setNewInstance(newList as MutableList<String?>)
                } else {
                    //输入框为空时变为原始数据
                    adapter?.setNewInstance(arrayList)
                }
            }
        })
    }

    /**
     * Binds each bank name to the row's text view.
     */
    class Adapter : BaseQuickAdapter<String?, BaseViewHolder>(R.layout.item_support_bank_card) {
        override fun convert(holder: BaseViewHolder, s: String?) {
            holder.setText(R.id.textViewCustom, s)
        }
    }

    companion object {
        /**
         * Result extra key under which the chosen bank name is returned.
         */
        const val INTENT_KEY_NAME = "name"
        /**
         * Extras key under which callers must supply the bank list.
         */
        const val BUNDLE_KEY_NAME = "data"
    }
}
