/*
 * A centered, non-cancelable dialog asks the user to accept or change the cached city. build
 * inflates the layout through data binding and shows CacheUtil.location, or 未知 when it is null. It
 * also wires the buttons to the optional callbacks. onResume widens the window and subscribes to
 * the select_time_task event to show a countdown in seconds.
 */
package com.zendelia.loan.bankloan.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.zendelia.loan.bankloan.R
import com.zendelia.loan.bankloan.databinding.CityChoiceAffirmDialogBinding
import com.zendelia.loan.common.cache.CacheUtil
import com.zendelia.loan.common.dialog.BaseDialogFragment
import com.zendelia.loan.common.utils.WindowParam
import com.zendelia.loan.common.utils.dp2px
import com.zendelia.loan.common.eventbus.EventBusManager
import com.zendelia.loan.common.eventbus.EventCallback

@WindowParam(
    gravity = Gravity.CENTER,
    outSideCanceled = false,
    canceled = false,
    backKeyCanceled = false
)
class CityChoiceAffirmDialog(
    private val onConfirm: (() -> Unit)? = {},
    private val onModifiedCity: (() -> Unit)? = {}
) : BaseDialogFragment() {

    // Kept so the event callback registered in onResume can reach the countdown view; it is null
    // until the view is bound.
    private var binding: CityChoiceAffirmDialogBinding? = null

    override fun build(savedInstanceState: Bundle?) {
        buildDialog { R.layout.city_choice_affirm_dialog }
        onView {
            onBindingView<CityChoiceAffirmDialogBinding>(this) {
                binding = this
                tvCity.text = CacheUtil.location ?: "未知"

                // Confirm does not dismiss, so closing the dialog after confirming is left to
                // onConfirm.
                tvConfirm.setOnClickListener {
                    onConfirm?.invoke()
                }

                tvModifiedCity.setOnClickListener {
                    onModifiedCity?.invoke()
                    dismissAllowingStateLoss()
                }

                // Tapping the city row acts the same as the modify button.
                llCity.setOnClickListener {
                    onModifiedCity?.invoke()
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        dialog?.run {
            window?.run {
                // With the window at full width, 27 dp of side padding insets the dialog from both
                // screen edges.
                decorView.setPadding(27.dp2px(), 0, 27.dp2px(), 0)
                attributes.run {
                    width = WindowManager.LayoutParams.MATCH_PARENT
                    height = WindowManager.LayoutParams.WRAP_CONTENT
                    dialog?.window?.attributes = this
                }
            }
        }
        // Each posted value is shown with an s suffix, so 12 becomes 12s; the ?. calls skip the
        // update while binding is still null.
        EventBusManager.getInstance().register("select_time_task", EventCallback<String> {
            binding?.tvCountDown?.text = "${it}s"
        })

    }
}
