/*
 * Shows a flat list of trip flex rows: segment headers with a checkbox, and traveler rows that
 * show either an added price or an included badge. getItemViewType picks a layout by row kind,
 * onCreateViewHolder inflates it, and onBindViewHolder passes the row and the matching callback to
 * its holder. A header checkbox change goes to onHeaderToggle with the segment id. A traveler row
 * tap goes to onTravelerToggle only while the row is enabled. The adapter keeps no selection of
 * its own; shown state changes when a new list is submitted and diffed by Diff.
 */
package com.jalvono.allegiant.modules.flightbooking.bagsandextras.tripflexdailog

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.jalvono.allegiant.R

/**
 * These are view type codes; onCreateViewHolder treats any value other than VT_HEADER as a
 * traveler row.
 */
private const val VT_HEADER = 1
private const val VT_TRAVELER = 2

class TripFlexPopupAdapter(
    private val onHeaderToggle: (segmentId: String, checked: Boolean) -> Unit,
    private val onTravelerToggle: (segmentId: String, travelerId: String) -> Unit
) : ListAdapter<TripFlexRow, RecyclerView.ViewHolder>(Diff()) {

    /**
     * The when has no else branch, so every TripFlexRow kind must map to one of the two types
     * here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is TripFlexRow.SegmentHeader -> VT_HEADER
            is TripFlexRow.TravelerRow -> VT_TRAVELER
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VT_HEADER -> {
                // Passing parent with attachToRoot false gives the view its layout params, and
                // RecyclerView attaches the view itself.
                val v = inflater.inflate(
                    R.layout.item_trip_flex_segment_header,
                    parent,
                    false
                )
                HeaderVH(v)
            }

            else -> {
                val v = inflater.inflate(R.layout.item_trip_flex_traveler_row, parent, false)
                TravelerVH(v)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts rely on getItemViewType having created the holder class that matches this
        // row's kind.
        when (val item = getItem(position)) {
            is TripFlexRow.SegmentHeader -> (holder as HeaderVH).bind(item, onHeaderToggle)
            is TripFlexRow.TravelerRow -> (holder as TravelerVH).bind(item, onTravelerToggle)
        }
    }

    class HeaderVH(v: android.view.View) : RecyclerView.ViewHolder(v) {
        private val tvSegmentTitle: TextView = v.findViewById(R.id.tv_segment_title)
        private val cbSegment: CheckBox = v.findViewById(R.id.cbSegment)

        fun bind(row: TripFlexRow.SegmentHeader, onHeaderToggle: (String, Boolean) -> Unit) {
            tvSegmentTitle.text = row.title

            // The listener is cleared before isChecked is set, so restoring a recycled holder's
            // state does not fire the previous row's callback with a stale segment id.
            cbSegment.setOnCheckedChangeListener(null)
            cbSegment.isEnabled = row.enabled
            cbSegment.isChecked = row.checked
            // This reports the checkbox's new value rather than a flip, so the caller receives the
            // state the user set.
            cbSegment.setOnCheckedChangeListener { _, checked ->
                onHeaderToggle(row.segmentId, checked)
            }
        }
    }

    class TravelerVH(v: android.view.View) : RecyclerView.ViewHolder(v) {
        private val name: MaterialTextView = v.findViewById(R.id.tvName)
        private val right: MaterialTextView = v.findViewById(R.id.tvRight)

        fun bind(row: TripFlexRow.TravelerRow, onTravelerToggle: (String, String) -> Unit) {
            name.text = row.travelerName

            when {
                // Any casing of INCLUDED, such as "included", shows the green bold badge with a
                // leading check icon and upper-case text.
                row.rightText.equals("INCLUDED", ignoreCase = true) -> {
                    right.text = "INCLUDED"
                    right.isAllCaps = true
                    right.setTextColor(
                        ContextCompat.getColor(
                            right.context, R.color.type_included_green
                        )
                    )
                    right.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_check_flex, 0, 0, 0
                    )
                    right.compoundDrawablePadding =
                        right.resources.getDimensionPixelSize(R.dimen.margin_x4)
                    right.typeface = ResourcesCompat.getFont(right.context, R.font.open_sans_bold)
                }

                else -> {
                    // Default
                    right.text = " + ${row.rightText}"
                    // Caps, colour and icon are reset because holders are recycled and would
                    // otherwise keep the badge styling. For example, rightText "12.00" is shown as
                    // " + 12.00".
                    right.isAllCaps = false
                    right.setTextColor(
                        ContextCompat.getColor(
                            right.context,
                            android.R.color.black
                        )
                    )
                    right.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                    right.typeface = ResourcesCompat.getFont(right.context, R.font.open_sans_bold)
                }
            }

            // Disabled rows are dimmed to 0.6 alpha.
            val en = row.enabled
            itemView.isEnabled = en
            itemView.alpha = if (en) 1f else 0.6f

            // The handler checks row.enabled again and passes only ids, leaving the toggle logic
            // to the caller.
            itemView.setOnClickListener {
                if (row.enabled) onTravelerToggle(row.segmentId, row.travelerId)
            }
        }
    }

    class Diff : DiffUtil.ItemCallback<TripFlexRow>() {
        /**
         * Headers match by segment id. Traveler rows match by segment id and traveler id together,
         * so the same traveler in two segments stays as two items. A header never matches a
         * traveler row.
         */
        override fun areItemsTheSame(old: TripFlexRow, new: TripFlexRow): Boolean {
            return when {
                old is TripFlexRow.SegmentHeader && new is TripFlexRow.SegmentHeader -> old.segmentId == new.segmentId
                old is TripFlexRow.TravelerRow && new is TripFlexRow.TravelerRow -> old.segmentId == new.segmentId && old.travelerId == new.travelerId
                else -> false
            }
        }

        /**
         * Rows that are unequal by == are rebound.
         */
        override fun areContentsTheSame(old: TripFlexRow, new: TripFlexRow): Boolean {
            return old == new
        }
    }
}
