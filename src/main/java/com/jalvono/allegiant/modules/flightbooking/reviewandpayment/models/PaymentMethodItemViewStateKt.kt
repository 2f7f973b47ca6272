/*
 * Collects data-binding adapters and lookup tables for the payment card form. Layouts bind
 * attribute names to these top-level functions, which act on Material text fields and dropdowns;
 * none of them keeps state of its own. Card regex tables map a card number to a display name or a
 * short code. Parallel fallback tables follow the same layout. The month and year adapters fill
 * the expiry dropdowns. The editable flag shows or clears error styling on the expiry layouts. The
 * selected-value adapters write a stored month or year into those dropdowns.
 */
@file:JvmName("PaymentMethodItemViewStateKt")

package com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.databinding.BindingAdapter
import org.joda.time.chrono.ISOChronology
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jalvono.allegiant.R
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.MethodOfFieldPopulation.CARD_APPLIED_VIA_ICE
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.MethodOfFieldPopulation.MANUAL_ENTRY
import com.jalvono.allegiant.util.CreditCardNumberFormattingTextWatcher
import org.joda.time.DateTimeUtils
import org.joda.time.DateTimeZone

const val MAX_STORED_PAYMENT_METHODS = 4

const val MASKED_CVV = "***"

/**
 * Keys are anchored regexes, and a number can match more than one of them: 4078871234 fits both
 * the 407887 entry and the 4 entry. A HashMap does not keep insertion order.
 */
val cardPatterns = hashMapOf(
    "^3[47][0-9]{5,}$" to "American Express",
    "^528072[0-9]{0,10}$" to "Allegiant World Mastercard",
    "^407887[0-9]{0,10}$" to "Allways Rewards Visa",
    "^4[0-9]{6,}$" to "VISA",
    "^5[1-5][0-9]{5,}$" to "Mastercard",
    "^3(?:0[0-5]|[68][0-9])[0-9]{4,}$" to "Diners",
    "^6(?:011|5[0-9]{2})[0-9]{3,}$" to "Discover",
    "^(?:2131|1800|35\\d{3})\\d{11}$" to "JCB",
    "^(62[0-9]{14,17})$" to "China Union Pay",
)

val fallbackCardPatterns = hashMapOf(
    "^27179[0-9]{0,11}$" to "Mastercard",
)

/**
 * Uses the same regex keys as cardPatterns, so a key matched in one table finds its code in the
 * other.
 */
val cardToCodePatterns = hashMapOf(
    "^3[47][0-9]{5,}$" to "AX",
    "^528072[0-9]{0,10}$" to "LM",
    "^407887[0-9]{0,10}$" to "LV",
    "^4[0-9]{6,}$" to "VI",
    "^5[1-5][0-9]{5,}$" to "MC",
    "^3(?:0[0-5]|[68][0-9])[0-9]{4,}$" to "DC",
    "^6(?:011|5[0-9]{2})[0-9]{3,}$" to "DS",
    "^(?:2131|1800|35\\d{3})\\d{11}$" to "JC",
    "^(62[0-9]{14,17})$" to "UP",
)

val fallbackCardToCodePatterns = hashMapOf(
    "^27179[0-9]{0,11}$" to "MC",
)

/**
 * Index 0 is January, so month numbers 1 to 12 map to index month minus 1.
 */
val monthsMenuList: List<String> = listOf(
    "Jan",
    "Feb",
    "Mar",
    "Apr",
    "May",
    "Jun",
    "Jul",
    "Aug",
    "Sep",
    "Oct",
    "Nov",
    "Dec"
)

@BindingAdapter(
    value = ["modeOfCardSelection", "showEncryptedCvv"],
    requireAll = false
)
fun maskedCardNumber(
    view: TextInputEditText?,
    mode: MethodOfFieldPopulation? = MANUAL_ENTRY,
    maskedCardNumber: String?
) {
    // Formatting happens only for a card applied that way with a non-blank masked number; every
    // other mode leaves the field untouched.
    if (mode == CARD_APPLIED_VIA_ICE && !maskedCardNumber.isNullOrBlank()) {
        val creditCardNumberFormattingTextWatcher = CreditCardNumberFormattingTextWatcher()
        view?.addTextChangedListener(creditCardNumberFormattingTextWatcher)
        // Runs the watcher once on the text already present, so it is formatted at bind time
        // instead of waiting for the next edit.
        view?.editableText?.let { creditCardNumberFormattingTextWatcher.afterTextChanged(it) }
    }
}

@BindingAdapter(value = ["setError"], requireAll = true)
fun setErrorEnable(textInputLayout: TextInputLayout, errorMsg: String?) {
    textInputLayout.editText?.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(editable: Editable) {
            // Clears the error as soon as the field holds any text. An empty field keeps whatever
            // error is already set.
            if (textInputLayout.editText?.text.isNullOrEmpty().not()) {
                textInputLayout.setError(null)
            }
        }

    })
}

@BindingAdapter(value = ["monthAdapter"], requireAll = true)
fun setMonthAdapter(view: AutoCompleteTextView, context: Context) {
    view.setAdapter(
        ArrayAdapter(
            context,
            R.layout.autocomplete_list_menu,
            monthsMenuList
        )
    )
}

@BindingAdapter(value = ["editable"], requireAll = false)
fun setMonthInputLayout(view: TextInputLayout, canEdit: Boolean = false) {
    if (!canEdit) {
        // A one-space message puts the layout into its error state without readable text when the
        // field cannot be edited.
        view.setError(" ")
    } else {
        view.setError(null)
    }
}

@BindingAdapter(value = ["canEdit", "setSelectedMonthAdapter"], requireAll = false)
fun setSelectedMonth(view: AutoCompleteTextView, month: Int?, canEdit: Boolean = false) {
    if (canEdit && month != null) {
        // Expects month in 1..12; for example 3 reads index 2, "Mar". Passing false to setText
        // keeps the dropdown from filtering or opening.
        view.setText(monthsMenuList[month - 1], false)
    }
}

// Offers the current year and the 99 years after it.
@BindingAdapter(value = ["yearAdapter"])
fun setYearAdapter(view: AutoCompleteTextView, context: Context) {
    val yearsList = mutableListOf<Int>()
    // Shifts the current instant so that its UTC fields equal the local time in the default zone.
    // Reading the year in UTC then gives the local year even when UTC has already moved to the
    // next one.
    val currentDate =
        ISOChronology.getInstance().getZone().getMillisKeepLocal(DateTimeZone.UTC, DateTimeUtils.currentTimeMillis())
    val currentYear = ISOChronology.getInstanceUTC().year().get(currentDate)
    // With current year Y this yields Y, Y+1 … Y+99, 100 entries.
    for (year in 0 until 100) {
        yearsList.add(year + currentYear)
    }
    view.setAdapter(
        ArrayAdapter(
            context,
            R.layout.autocomplete_list_menu,
            yearsList
        )
    )
}

@BindingAdapter(value = ["editable"])
fun setYearInputLayout(view: TextInputLayout, canEdit: Boolean = false) {
    if (!canEdit) {
        // Same rule as the month layout: a one-space error marks the field as not editable, and
        // null clears it.
        view.setError(" ")
    } else {
        view.setError(null)
    }
}

@BindingAdapter(value = ["canEdit", "setSelectedYearAdapter"], requireAll = false)
fun setSelectedYear(view: AutoCompleteTextView, year: Int?, canEdit: Boolean = false) {
    if (canEdit && year != null) {
        // Writes the year as plain text. Passing false to setText keeps the dropdown from
        // filtering or opening.
        view.setText(year.toString(), false)
    }
}
