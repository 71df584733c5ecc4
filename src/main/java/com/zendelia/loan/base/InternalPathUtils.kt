/*
 * Maps a link name to an in-app destination. Some names open a routed page by path, and others
 * open the shared web page with a title or display flags in a bundle. Each matched branch returns
 * at once, so the final toast shows only for names that no branch matches, including null.
 */
package com.zendelia.loan.base

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ToastUtils
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.common.constant.ConfigUrls
import com.zendelia.loan.common.global.GlobalVariables

object InternalPathUtils {
    /**
     * 根据名称启动内链页面，未匹配时给出提示
     */
    fun starter(context: FragmentActivity?, name: String?) {
        when (name) {
            "在线客服" -> {
                NavigationUtils.navigationWebView(
                    bundleOf(
                        "title" to "在线客服",
                        "url" to ConfigUrls.ONLINE_CUSTOMER_URL
                    )
                )
                return
            }
            "实名认证" -> {
                NavigationUtils.navigation("/query/realName")
                return
            }
            "我的消息" -> {
                NavigationUtils.navigation("/home/mineMessage")
                return
            }
            "IM" -> {
                NavigationUtils.navigationWebView(
                    bundleOf(
                        "title" to "在线咨询",
                        "url" to ConfigUrls.IM_URL
                    )
                )
                return
            }
            "OCR" -> {
                NavigationUtils.navigation("/ocr/verifyOcr")
                return
            }
            "车抵贷列表" -> {
                // The list URL gets "&fromProListPage=1" appended only when
                // GlobalVariables.carLoanWhere is 1; any other value, such as 0, opens
                // CAR_LOAN_URL unchanged.
                val url =
                    if (GlobalVariables.carLoanWhere == 1) ConfigUrls.CAR_LOAN_URL + "&fromProListPage=1" else ConfigUrls.CAR_LOAN_URL
                // Unlike the other web destinations, this one passes show_title false and a page
                // type of 7 with the URL, and sends no title.
                NavigationUtils.navigationWebView(
                    bundleOf(
                        "show_title" to false,
                        "url" to url,
                        "common_web_page_type" to 7
                    )
                )
                return
            }
            "意见反馈" -> {
                NavigationUtils.navigation("/apiLoan/feedback")
                return
            }

            else -> {
            }
        }
        ToastUtils.showShort("未匹配到相应的内链地址")
    }
}
