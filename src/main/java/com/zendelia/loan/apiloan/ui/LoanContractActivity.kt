/*
 * Shows a contract page whose title and HTML body come from the launch intent's extras. Image
 * sources in the HTML are made absolute, and the result is rendered in the layout's WebView.
 * Without extras, the title falls back to a fixed heading and nothing is loaded.
 */
package com.zendelia.loan.apiloan.ui

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.LogUtils
import com.zendelia.loan.apiloan.R
import com.zendelia.loan.apiloan.databinding.ActivityLoanContractLayoutBinding
import com.zendelia.loan.base.BaseActivity
import com.zendelia.loan.common.cache.CacheUtil
import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint
import org.jsoup.Jsoup

/**
 * 合同详情页
 */
@AndroidEntryPoint
@Route(path = "/apiLoan/contract")
class LoanContractActivity : Hilt_LoanContractActivity() {

    private val TAG = this::class.java.simpleName

    private lateinit var binding: ActivityLoanContractLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_loan_contract_layout)
        binding.lifecycleOwner = this
        // Missing title or html keys default to empty strings, so an empty page is still loaded.
        intent?.extras?.run {
            val title = getString("title", "")
            setTitleBar(title)
            val html = getString("html", "")
            loadHtml(html)
        }
        if (intent?.extras == null) {
            setTitleBar("借款合同")
        }
    }

    /**
     * 加载html
     */
    private fun loadHtml(html: String) = try {
        val document = Jsoup.parse(html)
        val imgElement = document.select("img[src]")
        for (item in imgElement) {
            // A relative src such as "img/a.png" becomes CacheUtil.imageUriAddress + "/img/a.png".
            // Any src starting with "http", including https, is kept as is.
            val url =
                if (item.attr("src").startsWith("http")) item.attr("src") else ((CacheUtil.imageUriAddress) + "/" + item.attr(
                    "src"
                ))
            item.attr("src", url)
        }
        val doc = document.toString()
        // With a null base URL, other relative links in the page are not resolved against the
        // image address.
        binding.webView.loadDataWithBaseURL(null, doc, "text/html", "utf-8", null)
    } catch (e: Exception) {
        // Parse or load errors are only logged, which leaves the WebView empty.
        LogUtils.e(TAG, e.toString())
    }
}
