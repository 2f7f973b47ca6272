/*
 * Builds the right-hand half of a seat map as Epoxy models in a five-column grid, one block of
 * cells per seat row. Each row may add a full-width section header and a spacer, then always adds
 * a row-number cell, three seat cells in aisle, middle, window order, and an exit marker, which is
 * five cells. Traveler, selection, seat-size and seat-order data are read from the view model once
 * per call, and the model-building block reuses those values on every rebuild. A running counter
 * paired with fixed string keys gives each model its id.
 */
@file:JvmName("RightSeatMapRecyclerKt")

package com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap.bindingadapters

import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.jalvono.allegiant.AvailableSeatBindingModel_
import com.jalvono.allegiant.ExitRowBindingModel_
import com.jalvono.allegiant.LetterNumberEmptySeatBindingModel_
import com.jalvono.allegiant.SeatSpacerBindingModel_
import com.jalvono.allegiant.SectionHeaderRightBindingModel_
import com.jalvono.allegiant.TakenSeatBindingModel_
import com.jalvono.allegiant.UnavailableSeatBindingModel_
import com.jalvono.allegiant.modules.flightbooking.models.SeatRow
import com.jalvono.allegiant.modules.flightbooking.models.Traveler
import com.jalvono.allegiant.modules.flightbooking.seatselection.TravelerSeatSelectionViewData
import com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap.SeatMapViewModel
import com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap.getRightSideIdForRow
import com.jalvono.allegiant.type.FlightSeatPosition

fun EpoxyRecyclerView.setupRightSeatMapRecycler(
    seatRows: List<SeatRow>,
    longestRowSize: Int,
    isOutgoing: Boolean,
    seatMapViewModel: SeatMapViewModel
) {
    // These values are read once when the function runs. The withModels block below closes over
    // them, so it only sees newer data if this function is called again.
    val travelers: List<TravelerSeatSelectionViewData>? = seatMapViewModel.travelers.value
    val traveler: Traveler? = seatMapViewModel.getSelectedTraveler()?.traveler
    val seatMapData = seatMapViewModel.seatMap.value
    val seatSizes = seatMapData?.seatSizes
    // Seat size id -> section name; sizes whose id is not numeric are skipped
    val sectionNameMap: Map<Int, String?> = if (seatMapData != null && seatSizes != null) {
        // Ids that are not numeric map to null and are then dropped. With sizes ("3","Comfort")
        // and ("x","Std") the map is {3: "Comfort"}. If two sizes share a numeric id, associate
        // keeps the later one.
        seatSizes
            .map { it.id.toIntOrNull() to it.name }
            .associate { it }
            .filterKeys { it != null }
            .mapKeys { it.key!! } as Map<Int, String?>
    } else {
        emptyMap()
    }
    val is7M3Aircraft = seatMapViewModel.is7M3AircraftAndIsLayoutEnabledFor7M3()
    // Five columns hold the number cell, three seats and the exit cell. Headers and spacers
    // override their span to all five.
    val spanCount = 5
    val layoutManager = GridLayoutManager(context, spanCount)
    val seatOrderItem = seatMapViewModel.getSeatOrderItem()
    val rightNoSeatModelKey = "rightNoSeat"
    val rightUnavailableSeatModelKey = "rightUnavailableSeat"
    val rightAvailableSeatModelKey = "rightAvailableSeat"
    val rightExitRowModelKey = "rightExitRow"
    val rightSectionHeaderId = "rightSectionHeader"
    val rightSpacerIdPrefix = "rightRowSpacer_row"

    // The grid layout manager is attached before models are built so that the span overrides below
    // take effect.
    setLayoutManager(layoutManager)
    withModels {
        setSpanCount(spanCount)
        // The counter restarts at zero on every build, so the same rows give the same ids each
        // time.
        var id = 0L
        var previousSection: String? = null
        seatRows.forEach { row ->
            val rightSideId = getRightSideIdForRow(row)
            // A row with no right-side size id, or an id missing from the map, gets an empty name
            // and never starts a section.
            val sectionName = rightSideId?.let { sectionNameMap[it] } ?: ""
            Log.d("SeatMapDebug", "RIGHT Row ${row.id}: sizeId=$rightSideId, sectionName='$sectionName', previousSection='$previousSection'")

            // Show section header for first seat or when section changes
            val shouldShowSectionHeader = (previousSection == null && !sectionName.isBlank()) ||
                (previousSection != null && !sectionName.isBlank() && previousSection != sectionName)

            // For row names "A", "A", "", "B", headers appear before the first and fourth rows.
            // The blank row leaves previousSection at "A", so a later "A" would not repeat the
            // header.
            if (shouldShowSectionHeader) {
                SectionHeaderRightBindingModel_()
                    .id(rightSectionHeaderId, id++)
                    .headerText(sectionName)
                    .spanSizeOverride { _, _, _ -> spanCount }
                    .addTo(this)
            }
            if (!sectionName.isBlank()) {
                previousSection = sectionName
            }

            // Spacer rows for the 7M3 layout
            val spacerHeight = if (is7M3Aircraft) {
                // The first matching branch wins. Row 28 gets 8, rows 1–3 and 16–18 get 8, rows
                // 4–12, 14 and 15 get 1, and every other row, such as 13 or 20, gets 2.
                when {
                    row.id == 28 -> 8f
                    row.id in 1..3 -> 8f
                    row.id in 4..12 -> 1f
                    row.id == 14 || row.id == 15 -> 1f
                    row.id in 16..18 -> 8f
                    else -> 2f
                }
            } else {
                0f // No spacing for regular aircraft
            }
            if (spacerHeight > 0f) {
                SeatSpacerBindingModel_()
                    .id(rightSpacerIdPrefix + row.id, id++)
                    .spacerHeight(spacerHeight)
                    .spanSizeOverride { _, _, _ -> spanCount }
                    .addTo(this)
            }

            // Rows with no right-hand seats still get a hidden number cell, which keeps each row
            // at five cells.
            val hasRightSeat = row.seats.any {
                it.seatPosition == FlightSeatPosition.AISLE_RIGHT ||
                    it.seatPosition == FlightSeatPosition.MIDDLE_RIGHT ||
                    it.seatPosition == FlightSeatPosition.WINDOW_RIGHT
            }
            LetterNumberEmptySeatBindingModel_()
                .id(rightNoSeatModelKey, id++)
                .shouldShow(hasRightSeat)
                .letterNumber(if (hasRightSeat) row.id.toString() else "")
                .addTo(this)
            // Seats (AISLE, MIDDLE, WINDOW)
            val aisle = row.seats.find { it.seatPosition == FlightSeatPosition.AISLE_RIGHT }
            val window = row.seats.find { it.seatPosition == FlightSeatPosition.WINDOW_RIGHT }
            val middle = row.seats.find { it.seatPosition == FlightSeatPosition.MIDDLE_RIGHT }
            // The list order fixes the column order, from aisle to window. The order of the find
            // calls above does not matter.
            listOf(aisle, middle, window).forEach { seat ->
                if (seat != null) {
                    // isTraveler is true when any traveler holds this seat on the current leg.
                    val isTraveler = if (isOutgoing) travelers?.any { it.departingFlightSeat?.id == seat.id } == true else travelers?.any { it.returningFlightSeat?.id == seat.id } == true
                    // isSelected is true only when the selected traveler's original seat on this
                    // leg is this one.
                    val isSelected = if (isOutgoing) travelers?.any { it.traveler.id == traveler?.id && it.departingOriginalFlightSeat?.id == seat.id } == true else travelers?.any { it.traveler.id == traveler?.id && it.returningOriginalFlightSeat?.id == seat.id } == true
                    // A seat-order entry with row 12 and column "C" matches a seat whose id is
                    // "12C".
                    val seatInSeatOrder = seatOrderItem?.find { (it.row.toString() + it.column) == seat.id }
                    // This is the first traveler holding the seat on this leg, or null if no one
                    // does.
                    val travelerForSeat = travelers?.find { (if (isOutgoing) it.departingFlightSeat?.id else it.returningFlightSeat?.id) == seat.id }?.traveler
                    // The branches are tested in order. A seat that appears in the seat order and
                    // is not a traveler's seat shows as unavailable, even when isAvailable is
                    // true.
                    when {
                        seatInSeatOrder != null && !isTraveler -> {
                            UnavailableSeatBindingModel_().id(rightUnavailableSeatModelKey, id++)
                                .traveler(travelerForSeat)
                                .addTo(this)
                        }
                        // An open seat shows as available only when no SSR or per-traveler
                        // restriction applies and no traveler holds it.
                        seat.isAvailable && !seat.isRestrictedBySSR && !seat.isRestrictedForTraveler(traveler, seatMapViewModel.flightBookingState.isRedirectedFromManageTravel) && !isTraveler -> {
                            AvailableSeatBindingModel_().id(rightAvailableSeatModelKey, id++).seat(seat).seatMapViewModel(seatMapViewModel).addTo(this)
                        }
                        // A seat marked unavailable but still matching the selected traveler's
                        // original seat stays selectable.
                        !seat.isAvailable && !isTraveler && isSelected -> {
                            AvailableSeatBindingModel_().id(rightAvailableSeatModelKey, id++).seat(seat).seatMapViewModel(seatMapViewModel).addTo(this)
                        }
                        !seat.isAvailable && isTraveler && isSelected -> {
                            TakenSeatBindingModel_().id(rightAvailableSeatModelKey, id++).traveler(travelerForSeat).seatMapViewModel(seatMapViewModel).addTo(this)
                        }
                        seat.isAvailable && isTraveler -> {
                            TakenSeatBindingModel_().id(rightAvailableSeatModelKey, id++).traveler(travelerForSeat).seatMapViewModel(seatMapViewModel).addTo(this)
                        }
                        else -> {
                            UnavailableSeatBindingModel_().id(rightUnavailableSeatModelKey, id++)
                                .traveler(travelerForSeat)
                                .addTo(this)
                        }
                    }
                } else {
                    // A missing seat position becomes a hidden blank cell, so the cells after it
                    // keep their columns.
                    LetterNumberEmptySeatBindingModel_().id(rightNoSeatModelKey, id++).shouldShow(false).letterNumber("").addTo(this)
                }
            }
            // Right side: exit row marker comes after the seats
            ExitRowBindingModel_().id(rightExitRowModelKey, id++).isRightExit(true).isAvailable(row.hasRightExit).addTo(this)
        }
    }
}
