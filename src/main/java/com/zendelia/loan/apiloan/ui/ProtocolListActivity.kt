/*
 * Shows a list of protocols whose names and URLs arrive as two string lists in the launching
 * intent. onCreate inflates the layout and then calls initView, which builds the adapter and fills
 * it. Tapping an entry sends PDF links to pdfReader and opens any other link in the web view, with
 * the protocol name as its title.
 */
package com.zendelia.loan.apiloan.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.zendelia.loan.apiloan.R
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.base.BaseActivity
import com.zendelia.loan.common.adapter.CommonProtocolsAdapter
import com.zendelia.loan.common.databinding.LayoutCommonRecyclerViewBinding
import com.zendelia.loan.common.utils.LinkTypeUtil
import com.zendelia.loan.common.utils.pdfReader
import com.zendelia.loan.model.common.CommonProtocol
import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
@Route(path = "/apiLoan/protocols")
class ProtocolListActivity : Hilt_ProtocolListActivity() {

    private lateinit var binding: LayoutCommonRecyclerViewBinding
    private var protocolAdapter: CommonProtocolsAdapter? = null

    /**
     * Uncaught failures from the click coroutines are printed here instead of going to the
     * thread's default handler.
     */
    private val coroutineExceptionHandler = CoroutineExceptionHandler{_,error ->
        error.printStackTrace()
    }

    private fun initView() {
        // The callback receives the tapped CommonProtocol, and each tap launches its own coroutine
        // on the main thread.
        protocolAdapter = CommonProtocolsAdapter {
            CoroutineScope(Dispatchers.Main).launch(coroutineExceptionHandler) {
                if (LinkTypeUtil.isPDFUrl(it.url)) {
                    println("This is a PDF file URL.")

                    pdfReader(it.url)
                } else {
                    println("This is not a PDF file URL.")

                    NavigationUtils.navigationWebView(
                        bundleOf(
                            "url" to it.url,
                            "title" to it.name,
                        )
                    )
                }
            }
        }
        binding.recyclerView.adapter = protocolAdapter

        // These extras are parallel lists, so the name at index i belongs to the URL at index i.
        val tags: ArrayList<String>? = intent.extras?.getStringArrayList("protocol_names")
        val urls: ArrayList<String>? = intent.extras?.getStringArrayList("protocol_urls")
        // Pair each protocol name with the URL at the same position
        val tagList = tags?.mapIndexed { index, tag -> CommonProtocol(urls?.get(index) ?: "", tag) }
        // If "protocol_names" is absent, tagList is null and that null is passed to setList. If
        // only the URL list is absent, every entry gets an empty URL.
        protocolAdapter?.setList(tagList)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before initView runs, because initView reads
        // binding.recyclerView and the lateinit property would throw if it were unset.
        binding = DataBindingUtil.setContentView(this, R.layout.layout_common_recycler_view)
        binding.lifecycleOwner = this
        setTitleBar("机构协议包")
        initView()
    }

}
