/*
 * A dropdown text field offers a fixed list of carry-on choices and tells a listener whether the
 * second entry is now shown. The adapter is filled once, at construction, from a string array.
 * onTextChanged matches the text against the adapter items and reports true only for index 1. The
 * skipListener flag lets callers change the text without reaching the listener, and showDropDown
 * opens the popup only while the view is clickable.
 */
package com.jalvono.allegiant.modules.flightbooking.bagsandextras

import android.content.Context
import android.util.AttributeSet
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import com.jalvono.allegiant.R

class CarryOnBagAutoCompleteTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 2130968649
) : AppCompatAutoCompleteTextView(context, attrs, defStyleAttr) {
    /**
     * While true, onTextChanged reports nothing; the extension setter turns it on around its own
     * setText call.
     */
    private var skipListener: Boolean = false
    private var onSelectionChangedListener: OnCarryOnItemSelectionChangedListener? = null

    init {
        setAdapter(
            ArrayAdapter(
                context,
                R.layout.dropdown_menu_popup_item,
                resources.getStringArray(R.array.carry_on_bag_auto_complete_text_view_0001)
            )
        )
    }

    /**
     * Compares the whole text with each adapter item by string equality. The first match calls the
     * listener with true for index 1 and false for any other index. Text that matches no item
     * calls nothing.
     */
    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        if (adapter != null && !skipListener) {
            for (i in 0 until adapter.count) {
                if (adapter.getItem(i).toString() == text?.toString()) {
                    onSelectionChangedListener?.onCarryOnItemSelectionChanged(i == 1)
                    return
                }
            }
        }
    }

    fun setSelectionChangedListener(listener: OnCarryOnItemSelectionChangedListener) {
        onSelectionChangedListener = listener
    }

    /**
     * A view that is not clickable keeps its popup closed, so setClickable(false) blocks choosing
     * from the list.
     */
    override fun showDropDown() {
        if (isClickable) {
            super.showDropDown()
        }
    }

    fun getSkipListener(): Boolean {
        return skipListener
    }

    fun setSkipListener(skipListener: Boolean) {
        this.skipListener = skipListener
    }

    interface OnCarryOnItemSelectionChangedListener {
        fun onCarryOnItemSelectionChanged(selected: Boolean)
    }
}
