package com.zendelia.loan.ocr

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.shadows.ShadowToast

/** The text of the latest toast: a plain one, or the text view inside ToastUtils' custom one. */
internal fun lastToast(): String? =
    ShadowToast.getTextOfLatestToast() ?: ShadowToast.getLatestToast()?.view?.let { textIn(it) }

private fun textIn(view: View): String? = when (view) {
    is TextView -> view.text.toString()
    is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textIn(view.getChildAt(it)) }
    else -> null
}
