/*
 * Builds clickable agreement text on a TextView. Private helpers each wrap one whole string in a
 * single ClickableSpan. The public TextView extensions add a lead-in span followed by protocol
 * link spans; most of them first clear the view and set LinkMovementMethod with a transparent
 * highlight. A click calls NavigationUtils in one of three ways: it opens a protocol list route
 * with parallel name and url lists, opens a web view with a title and url, or goes to a given
 * path. The lead-in span runs its listener only when its flag is false, and name and url lists are
 * paired by position.
 */
package com.zendelia.loan.arouter.utils

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.zendelia.loan.arouter.R
import com.zendelia.loan.common.module.CommonModule
import com.zendelia.loan.model.common.AgreementPlatformBean

/**
 * 网贷机构协议（一块显示）
 * [names] 协议名称
 * [urls] 协议链接地址
 */
private fun generateSpanForApi(names: List<String>, urls: List<String>): SpannableString {
    // Both lists go to the route unchanged, so the page that receives them can pair each name with
    // the url at the same position.
    val clickSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            //跳转协议列表页
            NavigationUtils.navigation(
                "/apiLoan/protocols", bundleOf(
                    "protocol_names" to names,
                    "protocol_urls" to urls,
                )
            )
        }

        // The colour comes from a resource, the background is transparent to hide the pressed
        // highlight, and the underline is removed; if styling throws, the error is printed and the
        // paint may be left partly styled.
        override fun updateDrawState(ds: TextPaint) {
            try {
                ds.color = ContextCompat.getColor(CommonModule.context, R.color.color_2B5DF5)
                //去掉点击后的背景颜色
                ds.bgColor = Color.parseColor("#00000000")
                ds.isUnderlineText = false
            } catch (ignored: Throwable) {
               ignored.printStackTrace()
            }
        }
    }

    // One fixed label stands for the whole list, so a single click covers every protocol passed
    // in.
    val spanText = SpannableString("《机构协议包》")
    // The span runs from 0 to the full length, so the whole label is clickable;
    // EXCLUSIVE_EXCLUSIVE keeps text appended later at either edge out of the link.
    spanText.setSpan(
        clickSpan, 0, spanText.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return spanText
}


/**
 * 设置协议文案
 * [name] 协议名称
 * [url] 协议链接地址
 */
private fun generateSpanForCommon(name: String, url: String): SpannableString {
    val clickSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            //跳转网页
            Log.i("普通网贷协议点击", "普通网贷协议点击$url")
            // The protocol name is shown as the page title and the url is the page that opens.
            NavigationUtils.navigationWebView(bundleOf("title" to name, "url" to url))
        }

        override fun updateDrawState(ds: TextPaint) {
            try {
                ds.color = ContextCompat.getColor(CommonModule.context, R.color.color_2B5DF5)
                //去掉点击后的背景颜色
                ds.bgColor = Color.parseColor("#00000000")
                ds.isUnderlineText = false
            } catch (ignored: Throwable) {
               ignored.printStackTrace()
            }
        }
    }

    val spanText = SpannableString(name)
    spanText.setSpan(
        clickSpan, 0, spanText.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return spanText
}

/**
 * 是否阅读后跳转协议
 */
private fun generateSpanIsReadProtocol(
    text: String,
    isChecked: Boolean,
    listener: () -> Unit = {}
): SpannableString {
    val clickSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            // When isChecked is true the span looks the same but a click does nothing; the callers
            // pass isShowCreditProtocol == true, or a literal false so that the listener always
            // runs.
            if (!isChecked) {
                listener.invoke()
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            try {
                // This is a fixed grey rather than the blue resource colour, so the lead-in looks
                // different from the protocol links.
                ds.color = Color.parseColor("#999999")
                //去掉点击后的背景颜色
                ds.bgColor = Color.parseColor("#00000000")
                ds.isUnderlineText = false
            } catch (ignored: Throwable) {
               ignored.printStackTrace()
            }
        }
    }

    val spanText = SpannableString(text)
    spanText.setSpan(
        clickSpan, 0, spanText.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return spanText
}


/**
 * [startText] 是不可点击的开头文案，[checkTxt] 是可点击文案，
 * 点击后跳转 [path] 并回调 [listener]
 */
fun TextView.jumpActivity(path: String, startText: String, checkTxt: String, listener: () -> Unit = {}) {
    // This appends to the existing text and does not clear it, so calling it twice shows the start
    // text and link twice.
    this.append(startText)
    this.append(jumpAtySpanFor(path, checkTxt, listener))
}


private fun jumpAtySpanFor(pathUrl: String, clickText: String, listener: () -> Unit = {}): SpannableString {
    val clickSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            //跳转页面
            NavigationUtils.navigation(pathUrl)
            // The navigation starts before the listener runs.
            listener.invoke()
        }

        override fun updateDrawState(ds: TextPaint) {
            try {
                ds.color = ContextCompat.getColor(CommonModule.context, R.color.color_2B5DF5)
                //去掉点击后的背景颜色
                ds.bgColor = Color.parseColor("#00000000")
                ds.isUnderlineText = false
            } catch (ignored: Throwable) {
              ignored.printStackTrace()
            }
        }
    }

    val spanText = SpannableString(clickText)
    spanText.setSpan(clickSpan, 0, spanText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spanText

}

/**
 * 显示多个普通网贷协议统一
 * [protocolName] 协议名称
 * [protocolUrl] 协议链接地址
 */
fun TextView.showMultipleProtocols(
    protocolName: List<String>,
    protocolUrl: List<String>,
    isChecked: Boolean? = true,
    protocolStart: String? = context.getString(R.string.already_read_and_agree_protocols),
    isShowCreditProtocol: Boolean? = false,
    listener: () -> Unit = {}
) {
    /**标记当前TextView设置可以点击**/
    movementMethod = LinkMovementMethod.getInstance()
    highlightColor = ContextCompat.getColor(context, android.R.color.transparent);
    // Clearing first makes a repeated call replace the content instead of adding to it.
    text = ""
    //已阅读并同意
    if (isChecked == true) {
        this.append(
            generateSpanIsReadProtocol(
                if (protocolStart.isNullOrEmpty()) context.getString(R.string.already_read_and_agree_protocols) else protocolStart,
                isShowCreditProtocol == true,
                listener
            )
        )
    }
    // Each url is taken from protocolUrl at the name's index: a shorter url list throws
    // IndexOutOfBoundsException, and extra urls are ignored. The links are appended with no
    // separators between them.
    protocolName.forEachIndexed { index, string ->
        this.append(generateSpanForCommon(protocolName[index], protocolUrl[index]))
    }
}


/**
 * 显示多个普通网贷协议统一
 * [protocolName] 协议名称
 * [protocolUrl] 协议链接地址
 */
fun TextView.showMultipleProtocolsNotice(protocolName: List<String>, protocolUrl: List<String>, listener: () -> Unit = {}) {
    /**标记当前TextView设置可以点击**/
    movementMethod = LinkMovementMethod.getInstance()
    highlightColor = ContextCompat.getColor(context, android.R.color.transparent);
    text = ""
    //已阅读并同意
    this.append(
        generateSpanIsReadProtocol(context.getString(R.string.protocols_start), false, listener)
    )
    protocolName.forEachIndexed { index, string ->
        this.append(
            generateSpanForCommon(
                protocolName[index],
                protocolUrl[index]
            )
        )
    }
    // The closing string is plain text after the links, so it is not clickable.
    this.append(context.getString(R.string.protocols_end))
}

/**
 * 显示新版机构协议（多个协议整合一起显示）
 * [protocolList] 协议列表数据
 * [protocolStart] 开头内容
 * [listener] 勾选事件
 */
fun TextView.showNewJiGouAgreement(
    protocolList: List<AgreementPlatformBean>,
    protocolStart: String? = context.getString(R.string.already_read_and_agree_protocols),
    listener: () -> Unit = {}
) {
    /**标记当前TextView设置可以点击**/
    movementMethod = LinkMovementMethod.getInstance()
    highlightColor = ContextCompat.getColor(context, android.R.color.transparent);
    text = ""
    // With an empty list the view stays blank, and no lead-in or listener is attached.
    if (protocolList.isEmpty()) return
    //已阅读并同意
    this.append(
        generateSpanIsReadProtocol(
            protocolStart ?: context.getString(R.string.already_read_and_agree_protocols),
            false,
            listener
        )
    )
    val protocolNameList = protocolList.map { it.name }
    val protocolUrlList = protocolList.map { it.detailUrl }
    // Mapping keeps the size, so after the early return this list has as many entries as
    // protocolList.
    if (protocolNameList.isNotEmpty()) {
        this.append(generateSpanForApi(protocolNameList, protocolUrlList))
    }
}

/**
 * 显示新版机构协议（多个协议整合一起显示）
 * [protocolList] 协议列表数据
 * [protocolStart] 开头内容
 * [listener] 勾选事件
 */
fun TextView.showNewMultipleAgreementPlatform(
    protocolList: List<AgreementPlatformBean>,
    protocolStart: String? = context.getString(R.string.already_read_and_agree_protocols),
    listener: () -> Unit = {}
) {
    /**标记当前TextView设置可以点击**/
    movementMethod = LinkMovementMethod.getInstance()
    highlightColor = ContextCompat.getColor(context, android.R.color.transparent);
    text = ""
    if (protocolList.isEmpty()) return

    //已阅读并同意
    this.append(
        generateSpanIsReadProtocol(
            protocolStart ?: context.getString(R.string.already_read_and_agree_protocols)
            , false,
            listener
        )
    )
    // Beans whose id is null or empty are merged into the single package label. Both lists use the
    // same filter so their positions still match. For example, ids ["", "7", null] send the first
    // and third beans to the package and the second to its own link.
    val protocolNameList = protocolList.filter { TextUtils.isEmpty(it.id) }.map { it.name }
    val protocolUrlList = protocolList.filter { TextUtils.isEmpty(it.id) }.map { it.detailUrl }
    if (protocolNameList.isNotEmpty()) {
        this.append(generateSpanForApi(protocolNameList, protocolUrlList))
    }
    // Beans with a non-empty id come after the package label, each as its own web-view link, in
    // list order.
    for (bean in protocolList) {
        if (!TextUtils.isEmpty(bean.id)) {
            this.append(
                generateSpanForCommon(
                    bean.name,
                    bean.detailUrl
                )
            )
        }
    }
}


/**
 * 显示单个协议
 * 第一个参数 TextView
 * [protocolName] 协议链接名称
 * [protocolUrl] 协议链接地址
 * [protocolStart] 开始语
 */
fun TextView.showSingleProtocols(protocolName: String, protocolUrl: String, protocolStart: String?) {
    /**标记当前TextView设置可以点击**/
    movementMethod = LinkMovementMethod.getInstance()
    //highlightColor 默认选中文本时的底色为灰色，设置透明色。去除选中文本的强光效果
    highlightColor = ContextCompat.getColor(context, android.R.color.transparent);
    //已阅读并同意
    text = if (protocolStart.isNullOrBlank()) "我已阅读" else protocolStart
    // The link is appended right after the lead-in with no space, and the lead-in defaults to a
    // fixed phrase when protocolStart is null or blank.
    this.append(generateSpanForCommon(protocolName, protocolUrl))
}
