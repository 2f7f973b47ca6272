/*
 * Feeds a fixed list of day cells to a `RecyclerView`, one data-bound view per day. Each bind
 * hands the day, the shared view model and its current selected option to the layout's binding
 * expressions.
 */
package com.jalvono.allegiant.modules.flightbooking.results.monthviewcalendar

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jalvono.allegiant.databinding.MonthViewCalendarDayBinding

class MonthViewAdapter(
    private val days: List<DayOfMonthPriceData>,
    private val monthViewModel: ViewMonthViewModel
) : RecyclerView.Adapter<MonthViewAdapter.CalendarDayViewHolder>() {

    override fun getItemCount(): Int = days.size
    override fun onBindViewHolder(holder: CalendarDayViewHolder, position: Int) {
        holder.bind(days[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarDayViewHolder {
        val binding = MonthViewCalendarDayBinding.inflate(LayoutInflater.from(parent.context))
        return CalendarDayViewHolder(binding)
    }

    inner class CalendarDayViewHolder(val binding: MonthViewCalendarDayBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DayOfMonthPriceData) {
            binding.dayOfMonthPriceData = item
            binding.monthViewModel = this@MonthViewAdapter.monthViewModel
            // This is read at bind time, so a later change in selection shows only once the row is
            // bound again.
            binding.selectedFlightOption = this@MonthViewAdapter.monthViewModel.selectedFlightOption
            // This applies the new values at once, so a recycled view does not briefly show the
            // previous day's data.
            binding.executePendingBindings()
        }

    }
}
