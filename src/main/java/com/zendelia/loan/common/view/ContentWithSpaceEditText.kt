/*
 * Re-spaces the field's text after every edit: it removes all spaces, then inserts one before raw
 * positions 6, 10 and 14. A length filter caps the spaced text. The watcher's flag stops its own
 * rewrite from formatting again.
 */
package com.zendelia.loan.common.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * An ID-number field that shows the 18 characters in groups of 6, 4, 4 and 4 separated by spaces
 * ("110101 1990 0307 1234", 21 characters, the length ElementsManualViewModel waits for); callers
 * strip the spaces from text.
 */
class ContentWithSpaceEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    init {
        // The cap of 21 is 18 digits plus the three separator spaces that format inserts.
        filters = arrayOf(InputFilter.LengthFilter(21))
        addTextChangedListener(object : TextWatcher {
            // When replace runs it fires afterTextChanged again on the same Editable. While this
            // flag is set, that nested call returns at once.
            private var formatting = false
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (formatting || s == null) return
                val formatted = format(s.toString())
                // The text is written back only when it differs. Otherwise every callback would
                // replace the text, which would fire another callback.
                if (formatted != s.toString()) {
                    formatting = true
                    s.replace(0, s.length, formatted)
                    formatting = false
                }
            }
        })
    }

    private fun format(text: String): String {
        // Removing the existing spaces first makes the result the same however the text was typed
        // or pasted. For example, "1101011990" or "110 1011990" both become "110101 1990".
        val raw = text.replace(" ", "")
        val out = StringBuilder()
        raw.forEachIndexed { i, c ->
            if (i == 6 || i == 10 || i == 14) out.append(' ')
            out.append(c)
        }
        return out.toString()
    }
}
