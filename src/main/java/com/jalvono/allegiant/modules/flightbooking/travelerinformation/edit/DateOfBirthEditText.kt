/*
 * Shows a date of birth as text and lets the user change it through a DatePickerDialog opened by
 * tapping the field. Setting date formats the text and rebuilds the dialog and its click listener,
 * so the field opens no picker until date has been assigned at least once, even to null. The
 * dialog's callback writes back through the same setter, which repeats that cycle. minDate and
 * travelerType are set by callers, and only minDate is read here.
 */
package com.jalvono.allegiant.modules.flightbooking.travelerinformation.edit

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.jalvono.allegiant.R
import com.jalvono.allegiant.modules.flightbooking.models.TravelerType
import java.util.Calendar
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

class DateOfBirthEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = com.google.android.material.R.attr.editTextStyle) : TextInputEditText(context, attrs, defStyleAttr) {

    var minDate: LocalDateTime? = null
    lateinit var travelerType: TravelerType
    var date: LocalDate? = null
        set(value) {
            field = value
            // The text is the full month name, the day without padding and a four-digit year. A
            // null date clears the text.
            setText(value?.let { DateTimeFormatter.ofPattern("MMMM d, yyyy").format(it) })
            setupDatePicker()
        }

    private fun setupDatePicker() {
        val c = Calendar.getInstance()
        val defaultYear = c[Calendar.YEAR]
        val defaultMonth = c[Calendar.MONTH]
        val defaultDay = c[Calendar.DAY_OF_MONTH]
        val dateToUse = date
        val selectedDay = dateToUse?.dayOfMonth ?: defaultDay
        // LocalDate numbers months 1 to 12, while DatePickerDialog numbers them 0 to 11. March (3)
        // opens as 2, and the callback adds 1 back.
        val selectedMonth = dateToUse?.monthValue?.minus(1) ?: defaultMonth
        val selectedYear = dateToUse?.year ?: defaultYear
        val datePickerDialog = DatePickerDialog(
            context,
            R.style.DatePickerTheme,
            { view, year, month, dayOfMonth -> this.date = LocalDate.of(year, month + 1, dayOfMonth) },
            selectedYear,
            selectedMonth,
            selectedDay
        )

        // Future dates can't be picked. The ceiling is the current time when the dialog is built,
        // not when it is shown.
        datePickerDialog.datePicker.maxDate = org.joda.time.DateTime().millis

        // Open the picker on the selected year
        val year = ArrayList<View>()
        // This searches the picker's views for text equal to the year. If nothing matches, nothing
        // is clicked.
        datePickerDialog.datePicker.findViewsWithText(year, selectedYear.toString(), View.FIND_VIEWS_WITH_TEXT)
        year.getOrNull(0)?.callOnClick()

        // The min date is read at tap time, so a minDate set after date still applies. A null
        // minDate leaves the picker's default floor.
        setOnClickListener {
            val minDateForPicker = minDate?.let { ZonedDateTime.ofLocal(it, ZoneId.systemDefault(), null).toInstant() }?.toEpochMilli()
            if (minDateForPicker != null) datePickerDialog.datePicker.minDate = minDateForPicker

            datePickerDialog.show()
            // The buttons exist only after show(), so they have to be coloured after it.
            datePickerDialog
                .getButton(AlertDialog.BUTTON_NEGATIVE)
                .setTextColor(context.resources.getColor(R.color.alaska))

            datePickerDialog
                .getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(context.resources.getColor(R.color.alaska))
        }
    }
}
