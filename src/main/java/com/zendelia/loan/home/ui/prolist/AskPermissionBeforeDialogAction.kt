/*
 * Zero-argument callback that runs the activity's top-banner click jump with the product and apply
 * button it was built with.
 */
package com.zendelia.loan.home.ui.prolist

import android.widget.TextView
import com.zendelia.loan.model.apiloan.ProductBean
import kotlin.jvm.internal.Lambda

internal class AskPermissionBeforeDialogAction(
        private val activity: NewProListActivity,
        private val data: ProductBean,
        private val tvApply: TextView
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        invoke_2()
    }

    fun invoke_2() {

        // Passes both captured values on unchanged and checks neither.
        activity.topBannerCLickJump(data, tvApply)
    }
}
