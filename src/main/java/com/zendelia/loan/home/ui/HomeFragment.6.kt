package com.zendelia.loan.home.ui

import android.Manifest
import android.text.SpannedString
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.k0
import com.zendelia.loan.base.annotation.PageLabel
import com.zendelia.loan.base.ext.homeChannelConfigJump
import com.zendelia.loan.base.utils.DialogManagerUtil
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.extensions.mainRequestPermissions
import com.zendelia.loan.common.extensions.pushEvent
import com.zendelia.loan.common.extensions.toSpanned
import com.zendelia.loan.common.listener.OnBannerItemClickListener
import com.zendelia.loan.common.utils.sp2px
import com.zendelia.loan.home.R
import com.zendelia.loan.home.databinding.FragmentHomeBinding
import com.zendelia.loan.home.dialog.ExposureGuideDialog
import com.zendelia.loan.home.viewmodels.HomeViewModel
import com.zendelia.loan.model.common.UserHomeStatus
import com.zendelia.loan.model.home.ChannelAppHome
import com.zendelia.loan.model.home.ChannelConfigBean
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@PageLabel(
    code = "ysr1001", name = "首页"
)
class HomeFragment : Fragment(),
    OnBannerItemClickListener {

    lateinit var binding: FragmentHomeBinding

    lateinit var viewModel: HomeViewModel

    /**
     * 点位
     */
    var channelConfigList: MutableList<ChannelConfigBean>? = null
    private var locationMapInfo: Map<String, Any?>? = null

    private var pageIndex = 1

    var haveCredit = false
    var haveNetLoan = false
    var haveCarLoan = false
    var haveApi = false
    var haveNetLoanList = false
    private var isShowExposure = false

    private var isNotLogin: Boolean = false

    /**
     * 刷新产品列表
     */
    private fun refreshProductInfo() {

        if (CommonUtils.isLogin()) {
            // With no stored location map, the cached location is sent under the "autoCity" key
            // instead.
            if (locationMapInfo == null) {
                viewModel.cityUpdate(
                    params = mapOf("autoCity" to CacheUtil.getLocation())
                )
            } else {
                locationMapInfo?.let {
                    viewModel.cityUpdate(
                        params = it
                    )
                }
            }
        }
    }

    private fun refreshUi() {
        // Skips all refreshing while the fragment is not attached to an activity.
        if (!isAdded) return
        if (CommonUtils.isLogin()) {
            viewModel.getHomeBroadcastSwitch()

            loadAndShowBannerAd()
            //以下是刷新首页数据的方法
            pushEvent("refresh_page_info")

        }

        // User info is refreshed whether or not the user is logged in.
        refreshUserInfo()
    }


    private fun requestPermissions() {
        activity?.let {
            it.mainRequestPermissions(
                arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                k0.o(getString(R.string.all_permissions_is_granted))

                locationStart()
            }
        }
    }

    private fun refreshUserInfo() {
        pushEvent("refresh_user_info")
    }

    fun ricycleViewCLickJump(linkList: List<Int>?, it: Int, itemPos: Int, clickPoint: Int) {
        // Only the first entry equal to `it` triggers the click record and jump; the return below
        // ends the method, so duplicate entries never fire twice.
        linkList?.forEach { item ->
            if (it.equals(item)) {
                clickPoint(itemPos, clickPoint,1)
                // The link is picked by itemPos in channelConfigList and clickPoint in that
                // entry's config.
                val link = channelConfigList?.get(itemPos)?.config?.get(clickPoint)?.link.toString()
                activity?.let {
                    homeChannelConfigJump(
                        it,
                        requireActivity(),
                        viewLifecycleOwner,
                        link,
                        bankLoanViewModel,
                        haveCredit,
                        haveNetLoan,
                        haveCarLoan,
                        haveApi,
                        haveNetLoanList
                    )
                }

                return
            }
        }
    }

    /**
     * 添加保存点的函数
     */
    private fun savePoint(item: ChannelAppHome?) {
        /**
         * 判断是否是选择过的
         */
        if (isNotLogin && !item?.id.equals(CacheUtil.getChannelConfigId()) || !isNotLogin) {
            // Channel id falls back from the stored channel id to the clip channel id, then to an
            // empty string.
            val userChannelId = if (!CacheUtil.getChannelId().isNullOrEmpty()){
                CacheUtil.getChannelId().toString()
            }else{
                if (!CacheUtil.getClipChannelId().isNullOrEmpty()){
                    CacheUtil.getClipChannelId().toString()
                }else{
                    ""
                }
            }
            // Prefers the cached user's userId and falls back to the clip user id when there is no
            // user info or no userId.
            val userTokenId =
                if (CacheUtil.getUserInfo() != null && CacheUtil.getUserInfo()?.userId != null) CacheUtil.getUserInfo()?.userId.toString() else CacheUtil.getClipUserId()
                    .toString()
            val userId = userTokenId
            val channelId = userChannelId
            // A null or empty item id is sent as "0".
            val customId = if (item?.id.isNullOrEmpty()) "0" else item?.id.toString()
            viewModel.saveUserHomeCustom(
                params = mapOf(
                    "userId" to userId, "channelId" to channelId, "customId" to customId
                )
            )
        }
    }
    private fun setExposeView(userHomeStatus: UserHomeStatus) {
        viewModel.userStatus = userHomeStatus.userStatus
        viewModel.status = userHomeStatus.status
        isShowExposure = userHomeStatus.isShowExposure
        // The exposure window info is requested only when the server flag and isShowDialog() both
        // allow it; otherwise the dialog manager records ExposureGuideDialog as NOT_SHOW.
        if (isShowExposure && isShowDialog()) {
            queryViewModel.operationHomeSecondWindowInfo(
                mapOf(
                    "locationId" to 39, "userType" to CacheUtil.getAorBPackage()
                )
            )
        } else {
            mDialogManagerUtil.setDialogState(
                ExposureGuideDialog::class.java.simpleName, DialogManagerUtil.Event.NOT_SHOW, null
            )
        }
        /**
         * 可用额度提现角标特殊处理
         */
        if (listOf("2", "3", "6").contains(userHomeStatus.userStatus)) {
            val cardCornerMarkers =
                CacheUtil.getSystemData()?.cardCornerMarkers?.paramValue
            viewModel.exposureBtnContentTag.value =
                if ("0" == cardCornerMarkers) "" else cardCornerMarkers
        } else {
            viewModel.exposureBtnContentTag.value = ""
        }
        /**曝光位文案*/
        when (userHomeStatus.status) {
            "1" -> {
                viewModel.exposureStateTipsLd.value = "可用额度（元）"
                binding.tvOrderState.setBackground(
                    ContextCompat.getDrawable(
                        requireContext(), R.mipmap.ic_popup_down
                    )
                )
                viewModel.exposureAmountLd.value = "正在评估..."
                viewModel.exposureAmountTitleLd.value = ""
                // Progress wording uses 24sp; amount states use 48sp.
                viewModel.exposureAmountTextSizeLd.value = sp2px(24)
                viewModel.exposureSmallTitleLd.value = SpannedString("额度评估中，请等待")
                viewModel.exposureBtnContentLd.value = "查看进度"

            }
            /**授信*/
            "2" -> {
                viewModel.exposureStateTipsLd.value = "恭喜您，审核通过！ "
                binding.tvOrderState.setBackground(
                    ContextCompat.getDrawable(
                        requireContext(), R.mipmap.ic_popup_down
                    )
                )
                viewModel.exposureAmountTitleLd.value = "- 可用额度(元) -"
                // A missing quota falls back to "200,000" here, but status "6" passes the quota
                // through unchanged, even when null.
                viewModel.exposureAmountLd.value = userHomeStatus.quota ?: "200,000"
                viewModel.exposureAmountTextSizeLd.value = sp2px(48)
                viewModel.exposureSmallTitleLd.value =
                    viewModel.exposureSmallTitleTwo.toSpanned(63)
                viewModel.exposureBtnContentLd.value = "立即提现"

            }
            "6" -> {
                // Statuses "6" and "1", "2", "-1" set tvOrderState's background; "-2", "3", "4"
                // and "5" leave whatever background was set before.
                viewModel.exposureStateTipsLd.value = "   "
                viewModel.exposureAmountTitleLd.value = "- 可用额度(元) -"
                binding.tvOrderState.setBackground(
                    ContextCompat.getDrawable(
                        requireContext(), R.mipmap.explore_loan_again_icon
                    )
                )
                viewModel.exposureAmountLd.value = userHomeStatus.quota

                viewModel.exposureAmountTextSizeLd.value = sp2px(48)
                viewModel.exposureSmallTitleLd.value =
                    viewModel.exposureSmallTitleOne.toSpanned(63)
                viewModel.exposureBtnContentLd.value = "再提一笔"
            }
            "-1" -> {
                k0.o("时间", "5555会员显示：" + System.currentTimeMillis())
                viewModel.exposureStateTipsLd.value = "资料已提交"
                binding.tvOrderState.setBackground(
                    ContextCompat.getDrawable(
                        requireContext(), R.mipmap.ic_popup_down
                    )
                )
                viewModel.exposureAmountLd.value = "正在认证..."
                viewModel.exposureAmountTitleLd.value = ""
                viewModel.exposureAmountTextSizeLd.value = sp2px(24)
                viewModel.exposureSmallTitleLd.value = SpannedString("资料认证中，请等待")
                viewModel.exposureBtnContentLd.value = "查看进度"
                // Only the "-1" (submitted, verifying) state schedules a timed refresh, passing
                // 5000.
                refreshAtAScheduledTime(5000)

            }
            "-2" -> {
                // "-2" and "3"/"4"/"5" show the same "activate up to 200,000" layout.
                viewModel.exposureStateTipsLd.value = ""
                viewModel.exposureAmountTitleLd.value = "- 您可激活最高额度(元) -"
                viewModel.exposureAmountLd.value = "200,000"

                viewModel.exposureAmountTextSizeLd.value = sp2px(48)
                viewModel.exposureSmallTitleLd.value =
                    viewModel.exposureSmallTitleOne.toSpanned(63)
                viewModel.exposureBtnContentLd.value = "激活额度"
            }
            "3", "4", "5" -> {
                if (listOf("2", "3", "6").contains(userHomeStatus.userStatus)) {
                    viewModel.exposureBtnContentLd.value = "激活额度"
                } else {
                    viewModel.exposureBtnContentLd.value = "激活额度"
                   }
                viewModel.exposureStateTipsLd.value = ""
                viewModel.exposureAmountTitleLd.value = "- 您可激活最高额度(元) -"
                viewModel.exposureAmountLd.value = "200,000"
                viewModel.exposureAmountTextSizeLd.value = sp2px(48)
                viewModel.exposureSmallTitleLd.value =
                    viewModel.exposureSmallTitleOne.toSpanned(63)
            }
            else -> {}
        }
    }


}
