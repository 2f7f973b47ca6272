/*
 * Wraps a DatePickerDialog in a DialogFragment that opens on today's date. It passes the picked
 * year, month and day to a lambda supplied through show. The month arrives 0-based, as
 * DatePickerDialog reports it. If no lambda is stored, a pick is ignored.
 */
package com.jalvono.allegiant.modules.flightbooking.travelerinformation.edit

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import java.util.Calendar

class DatePickerDialogFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {

    private var onDateSetListener: ((year: Int, month: Int, day: Int) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]

        return DatePickerDialog(requireContext(), this, year, month, day)
    }

    override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
        onDateSetListener?.invoke(year, month, day)
    }

    fun show(fragmentManager: FragmentManager, onDateSetListener: ((year: Int, month: Int, day: Int) -> Unit)) {
        // The tag lets the FragmentManager find this dialog later.
        show(fragmentManager, DATE_PICKER_TAG)
        this.onDateSetListener = onDateSetListener
    }

    companion object {
        private const val DATE_PICKER_TAG = "dateOfBirthPicker"
    }
}
