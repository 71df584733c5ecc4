/*
 * Shows a full-screen consent dialog with a privacy notice that includes the app name, and makes
 * the two agreement titles in the notice tappable links. build() inflates the layout, fills the
 * welcome line and the notice, and wires the buttons; onResume() then stretches the window and
 * takes over the back key. The first link opens entry 0 of protocolUrls and the second opens entry
 * 1, so the order of that list decides which page each title opens. Confirm dismisses the dialog
 * and then calls agreeListener; Cancel and Back only call refusedListener and do not dismiss it
 * here.
 */
package com.zendelia.loan.wallet.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.zendelia.loan.arouter.utils.NavigationUtils
import com.zendelia.loan.base.annotation.PageLabel
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.databinding.DialogSplashAgreementDialogBinding
import com.zendelia.loan.common.dialog.BaseDialogFragment
import com.zendelia.loan.common.utils.WindowParam
import com.zendelia.loan.wallet.R

@PageLabel(code = "ysr1010", name = "安装页")
@WindowParam(gravity = Gravity.CENTER)
class SplashAgreementDialog() : BaseDialogFragment() {
    /**
     * Null when the no-arg constructor is used; the link taps then pass a null url.
     */
    private var protocolUrls: MutableList<String>? = null
    /**
     * No-op defaults, so buttons and back presses do nothing extra when no callbacks were given.
     */
    private var agreeListener: () -> Unit = { }
    private var refusedListener: () -> Unit = { }
    lateinit var binding: DialogSplashAgreementDialogBinding
    /**
     * Entry 0 of protocolUrls must be the registration service agreement and entry 1 the privacy
     * policy, matching the spans below.
     */
    constructor(
        protocolUrls: MutableList<String>,
        agreeListener: () -> Unit = { },
        refusedListener: () -> Unit = { }
    ) : this() {
        this.protocolUrls = protocolUrls
        this.agreeListener = agreeListener
        this.refusedListener = refusedListener
    }

    override fun build(bundle: Bundle?) {
        buildDialog {
            R.layout.dialog_splash_agreement_dialog
        }

        onView {
            onBindingView<DialogSplashAgreementDialogBinding>(this) {
                binding = this
                executePendingBindings()
                // Fills the welcome format string with the cached app name.
                binding.tvWelcomeTips.text = String.format(this@onView.resources.getString(R.string.welcome_use_app), CacheUtil.applicationName)
                val msgString = CacheUtil.applicationName + "平台尊重并保护用户隐私，请您认真阅读并确认您已经充分理解本隐私政策各条款内容，以便您做出适当选择。示例平台会根据本隐私政策的约定，通过您直接提供、平台搜集及从第三方获取您的信息。示例平台将在注册登录、借款申请、还款服务、支付结算及客服服务等方面为完成实名制管理、客户身份识别、风险审核、信用评估收集您的身份信息、交易信息及设备信息。并且，您在使用示例不同功能及不同服务场景下，您将需要开启相应的设备权限，如相机权限、位置权限、数据使用权限、通讯录权限。请点击同意以确认您已阅读并同意《用户注册服务协议》和《隐私政策》，如有疑问，请联系客服。"
                //需要设置文本超链接显示，第一步创建SpannableString
                val spannableStr = SpannableString(msgString)
                //第二步获取关键字符串的位置
                val ServiceProtocolStart = msgString.indexOf("《用户注册服务协议》")
                // The end is exclusive, to match SPAN_EXCLUSIVE_EXCLUSIVE: a start of 300 with the
                // 10-character bracketed title gives the range 300 to 310.
                val ServiceProtocolEnd = ServiceProtocolStart + "《用户注册服务协议》".length

                val privacyStart = msgString.indexOf("《隐私政策》")
                val privacyEnd = privacyStart + "《隐私政策》".length
                // indexOf returns -1 when the title is missing, and setSpan would throw on that
                // negative start, so no link is added then.
                if (ServiceProtocolStart != -1) {
                    //第三步为关键字符串设置超链接
                    spannableStr.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // The title is empty; the agreement URL comes from entry 0.
                            val parm = bundleOf("title" to "", "url" to protocolUrls?.get(0))
                            NavigationUtils.navigationWebView(parm)
                        }

                        // Drops the underline and colours the link blue when it is drawn.
                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.isUnderlineText = false//是否设置下划线
                            ds.color = Color.BLUE//设置超链接文字颜色
                        }
                    }, ServiceProtocolStart, ServiceProtocolEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // A plain colour span as well, so the title stays blue apart from the
                    // clickable span's drawing.
                    spannableStr.setSpan(ForegroundColorSpan(Color.BLUE), ServiceProtocolStart, ServiceProtocolEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                if (privacyStart != -1) {
                    spannableStr.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            val parm = bundleOf("title" to "", "url" to protocolUrls?.get(1))
                            NavigationUtils.navigationWebView(parm)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.isUnderlineText = false//是否设置下划线
                            ds.color = Color.BLUE//设置超链接文字颜色
                        }
                    }, privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannableStr.setSpan(ForegroundColorSpan(Color.BLUE), privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                //最后一步设置超链接
                tvNotice.text = spannableStr
                // Without LinkMovementMethod, taps never reach the ClickableSpan onClick handlers.
                tvNotice.movementMethod = LinkMovementMethod.getInstance()
                binding.btnCancel.setOnClickListener {
                    refusedListener.invoke()
                }
                binding.btnConfirm.setOnClickListener {
                    // Dismisses first, so agreeListener runs after the dialog has started closing.
                    dismiss()
                    agreeListener.invoke()
                }
            }
        }

    }

    /**
     * Window attributes are changed here because the dialog window exists by this point; each
     * resume reapplies full-screen size and replaces the key listener.
     */
    override fun onResume() {
        super.onResume()
        val window = dialog?.window
        if (window != null) {
            val layoutParams = window.attributes
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            dialog?.window?.attributes = layoutParams

            // Consumes only the ACTION_UP of the back key, the event on which the dialog would
            // cancel, so back never closes it. Each press calls refusedListener once.
            dialog?.setOnKeyListener { dialog, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    refusedListener.invoke()
                    // 禁用返回按钮
                    true
                } else {
                    false
                }
            }
        }
    }
}
