/*
 * Fills an EpoxyRecyclerView with the left half of a seat map, with one five-column grid line for
 * each row that has at least one left window, middle or aisle seat. The caller passes in the rows,
 * and SeatMapViewModel supplies the travelers, the selected traveler, the seat sizes and the seats
 * already in the order. For each row the builder may add a full-width section header and, on the
 * 7M3 layout, a full-width spacer. It then always adds five one-column cells: exit marker, window,
 * middle, aisle and row number. Each seat cell's state comes from comparing the seat with every
 * traveler's current and original seat for the chosen direction, and with the seat order.
 */
package com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap.bindingadapters

import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.jalvono.allegiant.availableSeat as availableSeatBindingModel
import com.jalvono.allegiant.exitRow as exitRowBindingModel
import com.jalvono.allegiant.letterNumberEmptySeat as letterNumberEmptySeatBindingModel
import com.jalvono.allegiant.seatSpacer as seatSpacerBindingModel
import com.jalvono.allegiant.sectionHeaderLeft as sectionHeaderLeftBindingModel
import com.jalvono.allegiant.takenSeat as takenSeatBindingModel
import com.jalvono.allegiant.unavailableSeat as unavailableSeatBindingModel
import com.jalvono.allegiant.modules.flightbooking.models.SeatRow
import com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap.SeatMapViewModel
import com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap.getLeftSeatTypeNames
import com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap.getLeftSideIdForRow
import com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap.hasLeftMixedSeatTypes
import com.jalvono.allegiant.type.FlightSeatPosition

fun EpoxyRecyclerView.setupLeftSeatMapRecycler(
    seatRows: List<SeatRow>,
    longestRowSize: Int,
    isOutgoing: Boolean, //data display needs to adjust to whether we're showing outgoing or returning flight info.
    seatMapViewModel: SeatMapViewModel
) {
    // Five columns must match the five one-column cells added per row. Headers and spacers
    // override their span to all five, so each takes a grid line of its own.
    val spans = 5 //exit row, window, middle, aisle, row number
    // These values are read once, when this function runs, so every later model build inside
    // withModels reuses them instead of asking the view model again.
    val travelers = seatMapViewModel.travelers.value
    val selectedTraveler = seatMapViewModel.getSelectedTraveler()
    val traveler = selectedTraveler?.traveler
    // In the size map below, an id such as "12" becomes key 12, while a non-numeric id gives a
    // null key that is then dropped. If two sizes share an id, associate keeps the later name.
    val seatMap = seatMapViewModel.seatMap.value

    // Map sizeId -> seat size name; sizes whose id is not a number are left out
    val seatSizeIdToName: Map<Int, String?> =
        seatMap?.seatSizes?.associate { it.id.toIntOrNull() to it.name }
            ?.filterKeys { it != null }
            ?.mapKeys { it.key!! } ?: emptyMap()

    // Check for 7M3 aircraft layout (uses its own row spacers)
    val is7M3Aircraft = seatMapViewModel.is7M3AircraftAndIsLayoutEnabledFor7M3()

    val gridLayoutManager = GridLayoutManager(context, spans)

    // Seats already in the seat order
    val arrayOfSeats = seatMapViewModel.getSeatOrderItem()

    layoutManager = gridLayoutManager

    // The counter and previous section name are declared inside the block, so they start fresh on
    // each model build.
    withModels {
        // The controller's span count is set to match the grid, so spanSizeOverride values are
        // measured against five columns.
        setSpanCount(spans)

        // Filter rows to only include those with seats on the left side
        val filteredRows = seatRows.filter { row ->
            row.seats.any { seat ->
                seat.seatPosition == FlightSeatPosition.WINDOW_LEFT ||
                seat.seatPosition == FlightSeatPosition.MIDDLE_LEFT ||
                seat.seatPosition == FlightSeatPosition.AISLE_LEFT
            }
        }

        // Running id counter for the models
        var dynamicDataId = 0L

        // Track previous section name for detecting section transitions
        var previousSectionName: String? = null


        // Rows without any left seat were removed by the filter above, so they get no cells here,
        // not even a row number.
        filteredRows.forEach { row ->
            // Determine section name for this row using its left side size ID
            val rowLeftSizeId = getLeftSideIdForRow(row)
            // A row with no left size id, or with an id missing from the map, gets a blank section
            // name.
            val rowSectionName = rowLeftSizeId?.let { sizeId ->
                seatSizeIdToName[sizeId]
            } ?: ""
            val hasMixedTypes = hasLeftMixedSeatTypes(row)

            // Debug logging for section detection
            val rowSeatTypes = if (hasMixedTypes) getLeftSeatTypeNames(row, seatSizeIdToName) else emptySet()
            Log.d("SeatMapDebug", "LEFT Row ${row.id}: sizeId=$rowLeftSizeId, sectionName='$rowSectionName', previousSection='$previousSectionName', hasMixed=$hasMixedTypes, types=$rowSeatTypes")

            // Add section header:
            // 1. At the first non-blank section name
            // 2. When section changes (both names non-blank but different)
            val isNewSection = (previousSectionName == null && rowSectionName.isNotBlank()) ||
                (previousSectionName != null && rowSectionName.isNotBlank() && previousSectionName != rowSectionName)

            // Blank names never start a section and never overwrite previousSectionName. Rows
            // named "Economy", "", "Economy" give one header, while "Economy", "Legroom" give two.
            if (isNewSection) {
                // Determine the section header text
                val headerText = if (hasMixedTypes && rowSeatTypes.size > 1) {
                    // Mixed types joined with " / ", Legroom types first
                    rowSeatTypes.sortedBy { if (it.contains("Legroom")) 0 else 1 }.joinToString(" / ")
                } else {
                    // Uniform: just the section name
                    rowSectionName
                }

                // For a mixed set {"Standard", "Extra Legroom"} the header reads "Extra Legroom /
                // Standard". sortedBy is stable, so names within each group keep the set's order.
                sectionHeaderLeftBindingModel {
                    // The string repeats across rows, but pairing it with the running counter
                    // keeps every model id in one build distinct.
                    id("leftSectionHeader", dynamicDataId++)
                    headerText(headerText)
                    spanSizeOverride { _, _, _ -> spans }
                }
            }
            if (rowSectionName.isNotBlank()) {
                previousSectionName = rowSectionName
            }

            // Row spacer heights for the 7M3 layout; other layouts get no spacer
            val topSpacerHeight = if (is7M3Aircraft) {
                // For example, row 15 gets 5.5 and row 6 falls to the else branch and gets 2. On
                // other layouts the height is 0, so the check below adds no spacer.
                when (row.id) {
                    1, 2, 3, 4, 5, 27, 28 -> 8f
                    15 -> 5.5f
                    16, 17 -> 8f
                    7, 8, 9, 10, 11, 12, 14 -> 5f
                    else -> 2f
                }
            } else {
                0f
            }
            if (topSpacerHeight > 0) {
                seatSpacerBindingModel {
                    id("leftRowSpacer_row${row.id}", dynamicDataId++)
                    spacerHeight(topSpacerHeight)
                    spanSizeOverride { _, _, _ -> spans }
                }
            }


            // The exit cell is added for every row so the columns stay aligned. isAvailable only
            // carries whether the row has a left exit.
            exitRowBindingModel {
                id("leftExitRow", dynamicDataId++)
                isRightExit(false)
                isAvailable(row.hasLeftExit)
            }

            val windowSeat = row.seats.find { it.seatPosition == FlightSeatPosition.WINDOW_LEFT }
            val middleSeat = row.seats.find { it.seatPosition == FlightSeatPosition.MIDDLE_LEFT }
            val aisleSeat = row.seats.find { it.seatPosition == FlightSeatPosition.AISLE_LEFT }

            // The fixed window, middle, aisle order fixes each seat's column. A missing seat stays
            // null and becomes a hidden placeholder below.
            val rowSeats = listOf(windowSeat, middleSeat, aisleSeat)

            rowSeats.forEach { seat ->
                if (seat != null) {
                    // True when any traveler's current seat for this direction has this id. A null
                    // traveler list gives false here and for the history check.
                    val isTaken =
                        travelers?.find { if (isOutgoing) it.departingFlightSeat?.id == seat.id else it.returningFlightSeat?.id == seat.id } != null
                    // Only the selected traveler's original seat for this direction counts as
                    // history.
                    val isInTravelerHistory = travelers?.find {
                        it.traveler.id == traveler?.id &&
                                (if (isOutgoing) it.departingOriginalFlightSeat?.id == seat.id else it.returningOriginalFlightSeat?.id == seat.id)
                    } != null
                    // This uses the same predicate as isTaken, so it is non-null exactly when
                    // isTaken is true.
                    val otherTraveler =
                        travelers?.find { if (isOutgoing) it.departingFlightSeat?.id == seat.id else it.returningFlightSeat?.id == seat.id }
                            ?.traveler
                    // Seat already in the order, matched by row + column
                    val seatOrderSeat = arrayOfSeats?.find { it.row.toString() + it.column == seat.id }

                    when {
                        // The first matching branch wins. An ordered seat that no traveler
                        // currently holds shows as unavailable before any availability check.
                        seatOrderSeat != null && !isTaken -> {
                            unavailableSeatBindingModel {
                                id("leftUnavailableSeat", dynamicDataId++)
                                traveler(otherTraveler)
                            }
                        }
                        // A seat is selectable only when it is available, unrestricted by SSR,
                        // allowed for the selected traveler and held by nobody.
                        seat.isAvailable && !seat.isRestrictedBySSR && !seat.isRestrictedForTraveler(traveler, seatMapViewModel.flightBookingState.isRedirectedFromManageTravel) && !isTaken -> {
                            availableSeatBindingModel {
                                id("leftAvailableSeat", dynamicDataId++)
                                seat(seat)
                                seatMapViewModel(seatMapViewModel)
                            }
                        }
                        // A seat the selected traveler originally held stays selectable even when
                        // marked unavailable, as long as no traveler holds it now.
                        !seat.isAvailable && !isTaken && isInTravelerHistory -> {
                            availableSeatBindingModel {
                                id("leftAvailableSeat", dynamicDataId++)
                                seat(seat)
                                seatMapViewModel(seatMapViewModel)
                            }
                        }
                        !seat.isAvailable && isTaken && isInTravelerHistory -> {
                            takenSeatBindingModel {
                                id("leftAvailableSeat", dynamicDataId++)
                                traveler(otherTraveler)
                                seatMapViewModel(seatMapViewModel)
                            }
                        }
                        // Any case not matched above, such as a restricted seat or an unavailable
                        // seat with no history, falls through to the unavailable cell.
                        seat.isAvailable && isTaken -> {
                            takenSeatBindingModel {
                                id("leftAvailableSeat", dynamicDataId++)
                                traveler(otherTraveler)
                                seatMapViewModel(seatMapViewModel)
                            }
                        }
                        else -> {
                            unavailableSeatBindingModel {
                                id("leftUnavailableSeat", dynamicDataId++)
                                traveler(otherTraveler)
                            }
                        }
                    }
                } else {
                    // The hidden placeholder still takes one column, so the seats after it do not
                    // shift left.
                    letterNumberEmptySeatBindingModel {
                        id("leftNoSeat", dynamicDataId++)
                        shouldShow(false)
                        letterNumber("")
                    }
                }
            }

            // The visible row number fills the fifth column and completes the row's grid line.
            letterNumberEmptySeatBindingModel {
                id("leftNoSeat", dynamicDataId++)
                shouldShow(true)
                letterNumber(row.id.toString())
            }

        }
    }
}
