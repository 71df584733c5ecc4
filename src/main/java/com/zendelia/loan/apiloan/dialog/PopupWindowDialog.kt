package com.zendelia.loan.apiloan.dialog

import com.zendelia.loan.common.dialog.BaseDialogFragment

/**
 * Base of this package's popup dialogs: a BaseDialogFragment (build, buildDialog, onView,
 * onBindingView, showLoading/cancelLoading), laid out by the subclass's @WindowParam.
 */
abstract class PopupWindowDialog : BaseDialogFragment()
