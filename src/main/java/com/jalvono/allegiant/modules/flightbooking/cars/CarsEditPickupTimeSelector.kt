/*
 * A text field that lets the user pick a pickup time. initDateSpinner builds a TimePickerDialog
 * that opens on click, starting from pickupDate's time. The chosen hour and minute are combined
 * with pickupDate's calendar day and passed to setNewTime. setNewTime stores the value, shows it
 * as h:mm a text, then rebuilds the dialog from pickupDate. Set pickupDate first, because it
 * supplies both the day and the dialog's starting time.
 */
package com.jalvono.allegiant.modules.flightbooking.cars

import android.app.TimePickerDialog
import android.content.Context
import android.util.AttributeSet

import com.google.android.material.textfield.TextInputEditText

import java.util.Locale

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime

import org.threeten.bp.format.DateTimeFormatter

class CarsEditPickupTimeSelector @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    // default style attribute
    defStyleAttr: Int = 2130969082
) : TextInputEditText(context, attrs, defStyleAttr) {

    /**
     * Read-only to callers; changes only through setNewTime.
     */
    var time: LocalDateTime? = null
        private set

    var pickupDate: LocalDateTime = LocalDateTime.now()


    fun initDateSpinner() {
        val lt = pickupDate.toLocalTime()

        val timeSetListener = TimePickerDialog.OnTimeSetListener { _, hourOfDay, minuteOfHour ->
            val period = LocalDate.of(pickupDate.year, pickupDate.monthValue, pickupDate.dayOfMonth)
            val time = LocalTime.of(hourOfDay, minuteOfHour)
            setNewTime(LocalDateTime.of(period, time))
        }

        // The final false selects a 12-hour clock, matching the displayed pattern.
        val picker = TimePickerDialog(context, timeSetListener, lt.hour, lt.minute, false)
        setOnClickListener { picker.show() }
    }

    fun setNewTime(time: LocalDateTime?) {
        this.time = time
        setText(if (time != null) DateTimeFormatter.ofPattern("h:mm a", Locale.US).format(time) else null)
        initDateSpinner()
    }

}
