/*
 * A text field for an expiry date. Assigning `date` shows it as full month name, day and year,
 * then rebuilds a date picker dialog that a click on the field opens. Picking a day in the dialog
 * assigns `date` again, which updates the text and rebuilds the dialog, so the picker is wired up
 * only after the first assignment. The dialog opens on `currentDate` and blocks days before the
 * moment it is built.
 */
package com.jalvono.allegiant.modules.flightbooking.travelerinformation.travelerDocument

import android.app.DatePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.textfield.TextInputEditText
import java.util.Calendar
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class ExpiryDateEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 2130969082
) : TextInputEditText(context, attrs, defStyleAttr) {

    /**
     * Assigning null leaves the shown text as it was but still rebuilds the picker.
     */
    var date: LocalDate? = null
        set(value) {
            field = value
            value?.let {
                setText(DateTimeFormatter.ofPattern(DATE_PATTERN).format(it))
            }
            setupDatePicker()
        }

    /**
     * This is read only when the dialog is built, so set it before `date` for it to take effect.
     */
    var currentDate: LocalDate = LocalDate.now()

    private fun setupDatePicker() {
        with(Calendar.getInstance()) {
            get(Calendar.YEAR)
            get(Calendar.MONTH)
            get(Calendar.DAY_OF_MONTH)
        }
        // The dialog counts months from zero and LocalDate from one, hence month + 1 here and
        // monthValue - 1 below; for example, March is 2 in the dialog and 3 in LocalDate.
        val datePicker = DatePickerDialog(
            context,
            DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
                date = LocalDate.of(year, month + 1, dayOfMonth)
            },
            this@ExpiryDateEditText.currentDate.year,
            this@ExpiryDateEditText.currentDate.monthValue - 1,
            this@ExpiryDateEditText.currentDate.dayOfMonth
        )
        // Days before the current instant are disabled.
        datePicker.datePicker.minDate = Calendar.getInstance()
            .timeInMillis
        // Clicks the view showing the current year so the picker opens on it
        ArrayList<View>()
            .also {
                // Only the first matching view is clicked; if no view matches, nothing happens.
                datePicker.datePicker.findViewsWithText(
                    it,
                    this@ExpiryDateEditText.currentDate.year.toString(),
                    View.FIND_VIEWS_WITH_TEXT
                )
            }
            .getOrNull(0)?.callOnClick()
        // Each rebuild replaces the click listener, so only the newest dialog is shown.
        setOnClickListener { datePicker.show() }
    }

    companion object {

        /**
         * Full month name, day without padding, and a four-digit year.
         */
        private const val DATE_PATTERN = "MMMM d, yyyy"
    }
}
