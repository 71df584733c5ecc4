/*
 * Shows a notice page whose image depends on whether the user has the member role. An optional
 * link into the main screen's tab 1 appears when the wallet tab is enabled and a wallet token is
 * stored. Leaving the page through finish posts two refresh events and routes back to the main
 * screen's tab 0.
 */
package com.zendelia.loan.home.ui.mine

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.base.BaseActivity
import com.zendelia.loan.base.BaseViewModel
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.extensions.pushEvent
import com.zendelia.loan.common.glide.loadIntImage
import com.zendelia.loan.home.R
import com.zendelia.loan.home.databinding.ActivityExcessiveBinding
import com.zendelia.loan.home.viewmodels.PersonCenterViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/home/mine/excessiveActivity")
class ExcessiveActivity : Hilt_ExcessiveActivity() {
    private lateinit var binding: ActivityExcessiveBinding
    private val viewModel: PersonCenterViewModel by lazy {
        ViewModelProvider(this).get(PersonCenterViewModel::class.java)
    }

    private val tvMore by lazy {
        findViewById<View>(R.id.tvMore)!!
    }

    var type = 1

    private fun intView(){
        val isMember = CommonUtils.isMemberRole()
        if (isMember) binding.imgPath.loadIntImage(R.mipmap.iv_vip_excessive) else binding.imgPath.loadIntImage(R.mipmap.ic_ordinary_excessive)
        binding.tvCenter.text = resources.getString(R.string.notice_str)
        // A null, empty or blank token hides the link even when showWalletTab is true.
        tvMore.visibility = if(CommonUtils.showWalletTab() && !CacheUtil.getUnionWalletToken().isNullOrBlank()) View.VISIBLE else View.GONE

        tvMore.setOnClickListener {
            // Opens the main screen on tab index 1 without finishing this page, unlike finish,
            // which targets index 0.
            ARouter.getInstance().build("/app/main").with(bundleOf("switch_tab_index" to 1)).navigation()
        }
    }

    override val getViewModel: BaseViewModel
        get() = viewModel

    /**
     * The refresh events are posted and the route to the main screen is requested before
     * super.finish, so each call to finish refreshes page and user info.
     */
    override fun finish() {
        pushEvent("refresh_page_info")
        pushEvent("refresh_user_info")
        NavigationUtils.navigation("/app/main", bundleOf("switch_tab_index" to 0))
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set before intView because both the binding and the lazily found tvMore
        // need the inflated views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_excessive)
        binding.lifecycleOwner = this

        setTitleBar("")
        intView()
    }
}
