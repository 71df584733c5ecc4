/*
 * Wraps an AlertDialog that cannot be cancelled, with a title, a message and two buttons whose
 * clicks call listeners set after construction.
 */
package com.zendelia.loan.ocr.widget

import android.app.AlertDialog
import android.content.Context

/**
 * 活体认证失败后的提示框：取消 / 重试
 */
class MyAlertDialog(context: Context, title: String, msg: String) {
    private var cancelClickListener: (() -> Unit)? = null
    private var confirmClickListener: (() -> Unit)? = null

    private val dialog: AlertDialog = AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(msg)
        .setCancelable(false)
        .setNegativeButton("取消") { _, _ -> cancelClickListener?.invoke() }
        .setPositiveButton("重试") { _, _ -> confirmClickListener?.invoke() }
        .create()

    val isShowing: Boolean
        get() = dialog.isShowing

    fun show() = dialog.show()

    fun dismiss() = dialog.dismiss()

    fun setCancelClickListener(listener: () -> Unit) {
        cancelClickListener = listener
    }

    fun setConfirmClickListener(listener: () -> Unit) {
        confirmClickListener = listener
    }
}
