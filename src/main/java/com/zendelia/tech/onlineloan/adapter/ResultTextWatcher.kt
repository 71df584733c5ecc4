/*
 * Copies every text change of an EditText into the BasicInfo held in that EditText's plain tag, so
 * the item's fieldValue follows the typing.
 */
package com.zendelia.tech.onlineloan.adapter

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.zendelia.tech.onlineloan.data.CapitalsOnline

internal class ResultTextWatcher(private val text: EditText) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        (text.tag as CapitalsOnline.BasicInfo).fieldValue = s.toString()
    }

    override fun afterTextChanged(s: Editable?) {}

}
