/*
 * Shows a bottom-anchored dialog, placed by its WindowParam, that tells the user where to find an
 * ID card photo and ends with a tappable calendar-reminder link. build inflates the layout, styles
 * the tip text with spans and wires the buttons. The link asks for calendar read and write
 * permissions; its trailing block then runs clikCanlendarLister and dismisses. The launch button
 * dismisses and then runs clikLister. onResume resizes the window each time the dialog comes back
 * to the foreground.
 */
package com.zendelia.loan.common.dialog

import android.Manifest
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.zendelia.loan.common.R
import com.zendelia.loan.common.extensions.requestPermissions
import com.zendelia.loan.common.utils.WindowParam

@WindowParam(gravity = Gravity.BOTTOM, canceled = false)
class ForgotIDCardDialog(private var clikLister: () -> Unit = {}, private var clikCanlendarLister: () -> Unit = {}) :
    BaseDialogFragment() {
    override fun build(savedInstanceState: Bundle?) {
        buildDialog { R.layout.forgot_id_card_dialog }
        onView {
            val s = "若您忘记身份证号码或相册中没有身份证照片，可在支付宝APP查找下载。" +
                    "支付宝未找到照片？设置日历提醒 >"
            // Every span below uses the fixed offsets 0–34 and 34–s.length as character indices
            // into s, so editing either sentence means recomputing them, or the colors, sizes and
            // link will cover the wrong characters.
            val builder = SpannableStringBuilder(s)
            // the first sentence takes the first 34 chars, the rest is the calendar link
            builder.setSpan(
                ForegroundColorSpan(Color.parseColor("#666666")),
                0,
                34,
                0
            )
            // A scale of 1f keeps the first sentence at the view's own text size, and only the
            // link part is shrunk to 0.8 below.
            builder.setSpan(
                RelativeSizeSpan(1f),
                0,
                34,
                0
            )

            builder.setSpan(
                ForegroundColorSpan(Color.parseColor("#2B5DF5")),
                34,
                s.length,
                0
            )
            builder.setSpan(
                RelativeSizeSpan(0.8f),
                34,
                s.length,
                0
            )
            // The clickable span covers the same range as the link color and size spans, so
            // tapping anywhere in the second sentence triggers it.
            builder.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // When the fragment is detached, activity is null and the tap does
                        // nothing. The denied block only shows a toast and leaves the dialog open.
                        activity?.requestPermissions(
                            arrayOf(
                                Manifest.permission.WRITE_CALENDAR,
                                Manifest.permission.READ_CALENDAR
                            ),
                            denied = {
                                ToastUtils.showShort("权限拒绝，设置提醒失败")
                            },
                        ) {
                            clikCanlendarLister()
                            dismiss()
                        }
                    }

                    // The settings come after super so that the color, transparent background and
                    // missing underline replace the default link styling that super applies.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = Color.parseColor("#2B5DF5")
                        ds.bgColor = Color.parseColor("#00000000")
                        ds.isUnderlineText = false
                    }
                }, 34, s.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            val checkTipTwo = findViewById<TextView>(R.id.checkTipTwo)!!
            checkTipTwo.text = builder
            // Without LinkMovementMethod the ClickableSpan never gets taps, and the transparent
            // highlight hides the press highlight.
            checkTipTwo.movementMethod = LinkMovementMethod.getInstance()
            checkTipTwo.highlightColor = Color.TRANSPARENT

            findViewById<View>(R.id.tipClose)!!.setOnClickListener {
                dismiss()
            }

            // This path dismisses before calling clikLister, the reverse of the calendar path,
            // which calls first and dismisses after.
            findViewById<View>(R.id.clickLaunch)!!.setOnClickListener {
                dismiss()
                clikLister()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Done in onResume, once the window exists: it adds 270 px of top padding to the decor
        // view and makes the window full width with content height.
        dialog?.window?.let { window ->
            window.decorView.setPadding(0, 270, 0, 0)
            val params = window.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            dialog?.window?.attributes = params
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
