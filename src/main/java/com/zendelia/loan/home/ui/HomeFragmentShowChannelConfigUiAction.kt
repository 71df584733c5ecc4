/*
 * Builds the home fragment's channel config area in place of the exposure layout and wires up its
 * taps. It hides layoutExposure and builds a ChannelConfigLayout from channelConfigList and the
 * fragment's have* flags. It inserts that layout into homeParentLayout at the exposure view's
 * index and, for logged-in users, records each item's visibility. It then sets a click listener on
 * every item of every row group, and taps by users not logged in raise the login dialog instead.
 * Any exception is logged, and the rest of the build is skipped.
 */
package com.zendelia.loan.home.ui

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.zendelia.loan.base.buried.fullburied.ClickPointBuriedEvent
import com.zendelia.loan.common.business.CommonUtils
import com.zendelia.loan.common.utils.dp2px
import com.zendelia.loan.home.ui.home.ChannelConfigLayout

object HomeFragmentShowChannelConfigUiAction: (HomeFragment) -> Unit {
    /**
     * Passes the tapped view's id, with its row and item position, to ricycleViewCLickJump once
     * for each of the nine id lists, null entries included.
     */
    private fun onChannelItemClick(homeFragment: HomeFragment,tempIdLists:List<List<Int>?>,itemView:View,rowIndex:Int,itemIndex:Int,view:View){
        if (!CommonUtils.isLogin()) {
            homeFragment.viewModel.showLoginDialog.postValue(true)
            return
        }
        for(list in tempIdLists){
            homeFragment.ricycleViewCLickJump(list,itemView.id,rowIndex,itemIndex)
        }
    }
    override fun invoke(homeFragment:HomeFragment) {
        try {
            // Stops when the fragment has no activity, since requireActivity below would throw.
            if(homeFragment.activity==null)
                return
            //设置广告位不可见
            homeFragment.binding. layoutExposure.visibility=(View.GONE)
            Log.i("曝光位控件展示","showChannelConfigUi1")
            //动态设置view高度
            homeFragment.apply {
                mCreatChannelConfigLayout= ChannelConfigLayout()
                channelConfigLayout=mCreatChannelConfigLayout.createLayout(requireActivity(),channelConfigList, homeFragment.haveCredit, homeFragment.haveNetLoan, homeFragment.haveCarLoan, homeFragment.haveApi,
                    homeFragment.haveNetLoanList
                ) {
                    // Callback passed to createLayout: users not logged in get the login dialog;
                    // logged-in users log a click event and start watchAd(3).
                    if (!CommonUtils.isLogin()) {
                        viewModel.showLoginDialog.postValue(true)
                        return@createLayout
                    } else {
                        ClickPointBuriedEvent(homeFragment).setKeyName("审核加速").setKeyContent(
                            "首页看广告加速"
                        ).start()
                        //看广告加速
                        watchAd(3)
                        return@createLayout
                    }
                }

                //给控件父布局动态设置样式
                val params= LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
                params?.setMargins(16.dp2px(),0,16.dp2px(),0)
                channelConfigLayout?.layoutParams=params

                //找到广告位的下标，位动态创建的曝光位控件腾出位置
                val index= binding.homeParentLayout.indexOfChild(binding. layoutExposure)
                //把自定义配置位添加到父布局上
                binding. homeParentLayout.addView(channelConfigLayout,index)
                //判断父控件是否挂载view了
                homeFragment.selfViewShow= channelConfigLayout!!.childCount>0
                // isChangedList is rebuilt from scratch, with one visibility entry per item in row
                // order, only when the user is logged in and the layout has children.
                if(CommonUtils.isLogin()&&selfViewShow){
                    isChangedList.clear()
                    //给里面的circle获取展示状态
                    for (i in 0..<channelConfigLayout!!.childCount){
                        val view=channelConfigLayout?.getChildAt(i)
                        if(view is ViewGroup){
                            for ( j in 0..<view.childCount){
                                val childItem= view.getChildAt(j)
                                val visible= productDisplay.viewIsAllVisible(childItem)
                                isChangedList.add(visible)
                            }
                        }
                    }
                }
                val tempIdLists= (1..9).map {
                    mCreatChannelConfigLayout.getTempImageViewIdList(it)
                }

                //给自定义控件设置点击事件
                for (i in 0..<channelConfigLayout!!.childCount){
                    val view=channelConfigLayout?.getChildAt(i)
                    if(view is ViewGroup){
                        for ( j in 0..<view.childCount){
                            val childItem= view.getChildAt(j)
                            childItem?.setOnClickListener {
                                onChannelItemClick(homeFragment, tempIdLists, childItem, i, j, it)
                            }

                        }
                    }
                }
            }

        }catch (e:Exception){
            Log.e("自定义配置异常",e.toString())
        }
    }
}
