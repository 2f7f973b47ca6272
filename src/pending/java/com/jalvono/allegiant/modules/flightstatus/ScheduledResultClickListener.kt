/*
 * Click listener for the date arrows on the scheduled results screen. It stores the fragment,
 * route codes, date bounds and a shared mutable reference to the selected date. On each click it
 * forwards all of them to the fragment's left-arrow handler when clickType is 0, and to the
 * right-arrow handler for any other value.
 */
package com.jalvono.allegiant.modules.flightstatus

import android.view.View

import java.util.Date

import kotlin.jvm.internal.Ref

class ScheduledResultClickListener (
    private val fragment: ScheduledResultFragment,
    private val originCode: String,
    private val selectedDateRef: Ref.ObjectRef<String>,
    private val startDate: Date,
    private val destinationCode: String,
    private val endDate: Date,
    private val clickType: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when(clickType) {
            0 -> ScheduledResultFragment.handleLeftArrowClick(
                fragment,
                originCode,
                selectedDateRef,
                startDate,
                destinationCode,
                endDate,
                v)
            else -> ScheduledResultFragment.handleRightArrowClick(
                fragment,
                originCode,
                selectedDateRef,
                startDate,
                destinationCode,
                endDate,
                v)
        }
    }
}
