/*
 * A plain loading dialog with a fixed layout that a touch outside the dialog does not dismiss.
 */
package com.zendelia.loan.common.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.zendelia.loan.common.R

class AppLoadingDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.loading_dialog_layout)
        setCanceledOnTouchOutside(false)
    }
}
