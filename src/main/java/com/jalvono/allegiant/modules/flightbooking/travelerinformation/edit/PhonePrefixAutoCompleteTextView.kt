/*
 * A dropdown field for choosing a phone prefix from PhonePrefixUtils.prefixes, filled at
 * construction. Typed or selected text is parsed back into a prefix. That prefix becomes
 * selectedPhonePrefix and is passed to the listener. setPhonePrefix sets both the selection and
 * the displayed text.
 */
package com.jalvono.allegiant.modules.flightbooking.travelerinformation.edit

import android.content.Context
import android.util.AttributeSet
import android.widget.ArrayAdapter
import com.jalvono.allegiant.R
import com.jalvono.allegiant.util.PhonePrefix
import com.jalvono.allegiant.util.PhonePrefixUtils
import androidx.appcompat.widget.AppCompatAutoCompleteTextView

class PhonePrefixAutoCompleteTextView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.autoCompleteTextViewStyle
) : AppCompatAutoCompleteTextView(context, attributeSet, defStyleAttr) {

    private var onPrefixChangedListener: ((value: PhonePrefix) -> Unit)? = null
    var selectedPhonePrefix: PhonePrefix? = null
        private set

    private fun setPhonePrefixesDropdown() {
        val adapter = ArrayAdapter(
            context,
            R.layout.list_item,
            PhonePrefixUtils.prefixes
        )
        this.setAdapter(adapter)
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        // Text that doesn't parse keeps the previous selection and doesn't call the listener.
        PhonePrefixUtils.parseFormattedCountryCode(text?.toString())?.let {
            selectedPhonePrefix = it
            onPrefixChangedListener?.invoke(it)
        }
    }

    fun setOnPrefixChangedListener(listener: (selectedItem: PhonePrefix) -> Unit) {
        this.onPrefixChangedListener = listener
    }

    init {
        setPhonePrefixesDropdown()
    }

    /**
     * A null prefix falls back to the first entry in the list. If the list is empty, both the
     * selection and the text end up null.
     */
    fun setPhonePrefix(prefix: PhonePrefix?) {
        (prefix ?: PhonePrefixUtils.prefixes.getOrNull(0)).also { selectedPrefix ->
            selectedPhonePrefix = selectedPrefix
            // Passing false stops the dropdown from filtering. setText still reaches
            // onTextChanged, which may set the selection again and call the listener.
            setText(selectedPrefix?.toString(), false)
        }
    }
}
