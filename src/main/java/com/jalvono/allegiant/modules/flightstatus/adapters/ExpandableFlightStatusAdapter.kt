/*
 * Adapts a list of flight status results to an expandable list. Each flight is one group whose
 * header shows its flight number. Each group has exactly one child row, which shows departure and
 * arrival status text, status colors and times. Both rows read the same list element by group
 * position, and recycled views are rebound on every call.
 */
package com.jalvono.allegiant.modules.flightstatus.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.jalvono.allegiant.R
import com.jalvono.allegiant.lib.util.DateUtils
import com.jalvono.allegiant.modules.checkin.activity.MainActivity
import com.jalvono.allegiant.modules.flightstatus.dto.FlightStatusResult
import com.jalvono.allegiant.modules.flightstatus.helper.FlightStatusHelper

class ExpandableFlightStatusAdapter(
    private val activity: MainActivity,
    private val flights: ArrayList<FlightStatusResult>?
    ) : BaseExpandableListAdapter() {


    /**
     * Fetched once from the activity's system services and reused for every header and detail row.
     */
    private val inflater: LayoutInflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getGroupCount(): Int {
        // One group per flight. The list must be non-null whenever the list view asks for counts
        // or items.
        return flights!!.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // Each flight expands to exactly one detail row, so childPosition is never needed to pick
        // data.
        return 1
    }

    override fun getGroup(groupPosition: Int): FlightStatusResult {
        return flights!![groupPosition]
    }

    override fun getChild(groupPosition: Int, childPosition: Int): FlightStatusResult {
        return flights!![groupPosition]
    }

    /**
     * Ids are always zero and hasStableIds is false, so the list view cannot use ids to tell rows
     * apart.
     */
    override fun getGroupId(groupPosition: Int): Long {
        return 0
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return 0
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
        // Reuses the recycled header view when one is given. Otherwise it inflates a new one
        // without attaching it to the parent.
        val currentView = convertView ?: inflater.inflate(R.layout.flight_expandablelistview_header, parent, false)
        val flightData = getGroup(groupPosition)
        val flightHeaderTxt = currentView.findViewById<TextView>(R.id.flightListFlightHeaderTxt)
        val departDate = DateUtils.formatDateToHhMmA(flightData.departTime)
        val arrivalDate =  DateUtils.formatDateToHhMmA(flightData.arrivalTime)
        // TODO translate
        val flightHeaderText = String.format("Flight %s", flightData.flightNumber)
        // For example, a flightNumber of 123 produces the header Flight 123.
        flightHeaderTxt.text = flightHeaderText

        return currentView
    }

    /**
     * Detail rows are not selectable, so taps on them do not count as child clicks.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return false
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        viewGroup: ViewGroup
    ): View {
        val currentView = convertView ?: inflater.inflate(R.layout.flight_expandablelistview_item, viewGroup, false)
        // The child reads the same flight as its group, because every group has only one child.
        val flightData = getGroup(groupPosition)
        val flightStatusDetailsLayout = currentView.findViewById<LinearLayout>(R.id.flightStatusDetailsLayout)
        val estimatedTimeTextView = currentView.findViewById<TextView>(R.id.estimatedTimeTextView)
        val departStatus = currentView.findViewById<LinearLayout>(R.id.departStatus)
        val arrivalTimeTextView = currentView.findViewById<TextView>(R.id.arrivalTimeTextView)
        val departureStatusTxt = currentView.findViewById<TextView>(R.id.departureStatusTxt)
        val arrivalStatusTxt = currentView.findViewById<TextView>(R.id.arrivalStatusTxt)

        // Status text and color are both looked up in FlightStatusHelper from the same status
        // value, so each label's wording and color stay in step.
        departureStatusTxt.text = FlightStatusHelper.getStatus(flightData.departureStatus)
        ContextCompat.getColor(activity, FlightStatusHelper.getStatusColor(flightData.departureStatus))
        departureStatusTxt.setTextColor(ContextCompat.getColor(activity, FlightStatusHelper.getStatusColor(flightData.departureStatus)))
        arrivalStatusTxt.text = FlightStatusHelper.getStatus(flightData.arrivalStatus)
        arrivalStatusTxt.setTextColor(ContextCompat.getColor(activity, FlightStatusHelper.getStatusColor(flightData.arrivalStatus)))

        // Shows the most current departure time available: actual first, then estimated, then
        // scheduled. For example, with no actual time but an estimate present, the estimate is
        // shown.
        if (flightData.departureActualTime != null) {
            estimatedTimeTextView.text = DateUtils.formatDateToFullInformation(flightData.departureActualTime)
        } else if (flightData.departureEstimatedTime != null) {
            estimatedTimeTextView.text = DateUtils.formatDateToFullInformation(flightData.departureEstimatedTime)
        } else {
            estimatedTimeTextView.text = DateUtils.formatDateToFullInformation(flightData.departureScheduledTime)
        }

        // Arrival time uses the same order: actual, then estimated, then scheduled.
        if (flightData.arrivalActualTime != null) {
            arrivalTimeTextView.text = DateUtils.formatDateToFullInformation(flightData.arrivalActualTime)
        } else if (flightData.arrivalEstimatedTime != null) {
            arrivalTimeTextView.text = DateUtils.formatDateToFullInformation(flightData.arrivalEstimatedTime)
        } else {
            arrivalTimeTextView.text = DateUtils.formatDateToFullInformation(flightData.arrivalScheduledTime)
        }

        return currentView
    }


}
