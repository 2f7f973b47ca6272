/*
 * Binds each day's low-fare data to one calendar cell, one RecyclerView item per list entry. Every
 * cell shares the same ViewMonthViewModel and its selectedFlightOption. Only the day item and a
 * computed strikethrough flag differ per cell.
 */
package com.jalvono.allegiant.modules.flightbooking.results.monthviewcalendar

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jalvono.allegiant.databinding.MonthViewCalendarDayDataBinding

class MonthViewDataAdapter constructor(
    private val days: List<DayOfMonthLowFareData>,
    private val monthViewModel: ViewMonthViewModel
) : RecyclerView.Adapter<MonthViewDataAdapter.CalendarDayDataViewHolder>() {

    inner class CalendarDayDataViewHolder(val binding: MonthViewCalendarDayDataBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DayOfMonthLowFareData) {
            binding.dayOfMonthPriceData = item

            // Reads fareDue when the booking came from manage travel and fare otherwise. The flag
            // is true when the strikethrough's rounded dollars text is exactly "0" or is null or
            // empty, so a missing strikethrough also counts as zero.
            binding.isStrikeThroughZero = when {
                monthViewModel.flightBookingState.isRedirectedFromManageTravel -> (item.lowFareResponseData?.fareDue?.strikethrough?.toRoundedDollarsText()
                    ?: "").contentEquals("0") || item.lowFareResponseData?.fareDue?.strikethrough?.toRoundedDollarsText()
                    .isNullOrEmpty()

                else -> (item.lowFareResponseData?.fare?.strikethrough?.toRoundedDollarsText()
                    ?: "").contentEquals("0") || item.lowFareResponseData?.fare?.strikethrough?.toRoundedDollarsText()
                    .isNullOrEmpty()
            }
            binding.monthViewModel = monthViewModel
            binding.selectedFlightOption = monthViewModel.selectedFlightOption
            // Applies the bindings immediately rather than on the next frame, so a recycled holder
            // shows this day's values at once.
            binding.executePendingBindings()
        }
    }

    override fun getItemCount(): Int {
        return days.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarDayDataViewHolder {
        val binding = MonthViewCalendarDayDataBinding.inflate(LayoutInflater.from(parent.context))
        return CalendarDayDataViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CalendarDayDataViewHolder, position: Int) {
        holder.bind(days[position])
    }
}
