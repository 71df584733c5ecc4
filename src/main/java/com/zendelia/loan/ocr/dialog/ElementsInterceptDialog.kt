/*
 * Centered two-button dialog, marked non-cancelable through WindowParam, so the user leaves it
 * only by choosing a button. Each button dismisses the dialog first, then runs its callback. The
 * layout is bound in build, and width and side padding are applied in onResume.
 */
package com.zendelia.loan.ocr.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.WindowManager
import androidx.core.view.isVisible
import com.zendelia.loan.common.binding.setSingleClick
import com.zendelia.loan.common.dialog.BaseDialogFragment
import com.zendelia.loan.common.extensions.setNumberTypeFace
import com.zendelia.loan.common.utils.WindowParam
import com.zendelia.loan.common.utils.dp2px
import com.zendelia.loan.ocr.R
import com.zendelia.loan.ocr.databinding.DialogElmentsBackInterceptBinding

/**
 * @Desc :返回拦截弹窗
 */
@WindowParam(outSideCanceled = false,canceled = false, gravity = Gravity.CENTER)
class ElementsInterceptDialog(
    private val isShowTag:Boolean=false,
    private val continueListener:()->Unit={},
    private val giveUpListener:()->Unit,

    ) : BaseDialogFragment() {

    // Assigned inside onBindingView; reading it before the view is bound throws because it is
    // lateinit.
    private lateinit var binding: DialogElmentsBackInterceptBinding

    override fun build(savedInstanceState: Bundle?) {
        buildDialog {
            R.layout.dialog_elments_back_intercept
        }
        onView {            onBindingView<DialogElmentsBackInterceptBinding> {
            binding=this
            executePendingBindings()
            binding.tvLoanAmountTips.setNumberTypeFace(true)
            binding.tvCancel.setSingleClick {
                dismiss()
                // Dismiss runs before the callback; giveUpListener has no default, so every caller
                // must supply it.
                giveUpListener.invoke()
            }
            binding.tvContinue.setSingleClick {
                dismiss()
                // continueListener defaults to a no-op, so callers that pass nothing just close
                // the dialog.
                continueListener.invoke()

            }
            // The tag stays hidden unless the constructor flag isShowTag is true, which it is not
            // by default.
            binding.tvTag.isVisible=isShowTag
        }


        }
    }

    override fun onResume() {
        super.onResume()
        dialog?.window.let {
            // With no dialog or window yet there is nothing to size, so onResume stops here.
            it ?: return
            // 52dp of horizontal padding on each side turns the full-width window into an inset
            // card.
            it.decorView.setPadding(52.dp2px(),0,52.dp2px(),0)
            val params: WindowManager.LayoutParams = it.attributes
            params.width = MATCH_PARENT
            params.height = WRAP_CONTENT
            // Assigning attributes back to the window applies the changed width and height.
            dialog?.window?.attributes = params
        }
    }



}
