/*
 * Builds a seat-map grid on an Epoxy recycler view for one direction of a trip. Each seat row
 * becomes a fixed run of cells: left exit marker, three left seat slots, an aisle cell showing the
 * row number, three right seat slots and a right exit marker. Each seat's cell type comes from
 * traveler seat assignments, the view model's seat order items and the seat's own availability and
 * restriction flags. These inputs are read once, before the model-building block runs.
 */
package com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap

import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.jalvono.allegiant.availableSeat
import com.jalvono.allegiant.exitRow
import com.jalvono.allegiant.letterNumberEmptySeat
import com.jalvono.allegiant.takenSeat
import com.jalvono.allegiant.unavailableSeat
import com.jalvono.allegiant.modules.flightbooking.models.SeatRow
import com.jalvono.allegiant.type.FlightSeatPosition

/**
 * isOutgoing picks whether departing or returning seat fields are compared. longestRowSize sets
 * the grid width. With longestRowSize 6 the span count is 9, matching the nine cells emitted per
 * row, so each row fills one grid line.
 */
fun EpoxyRecyclerView.setupSeatMapRecycler(
    seatRows: List<SeatRow>,
    longestRowSize: Int,
    isOutgoing: Boolean,
    seatMapViewModel: SeatMapViewModel
) {
    // Read once here, so the model-building block below works from these values rather than
    // rereading the view model. Either value may be null, and every null-safe lookup then finds
    // nothing.
    val travelers = seatMapViewModel.travelers.value
    val selectedTraveler = seatMapViewModel.getSelectedTraveler()?.traveler
    // Seats of the row plus both exit markers and the row number column
    val gridSpanCount = longestRowSize + 3

    layoutManager = GridLayoutManager(context, gridSpanCount)

    // Order items are matched by joining row and column into a string and comparing it to seat.id.
    // For example, row 12 and column "C" give "12C".
    val seatOrderItemList = seatMapViewModel.getSeatOrderItem()
    withModels {
        setSpanCount(gridSpanCount)

        // A single counter across all rows gives every model a distinct id, even though many
        // models share the same string prefix.
        var idCount = 0L
        for (row in seatRows) {
            exitRow {
                id("exitRow", idCount++)
                isRightExit(false)
                isAvailable(row.hasLeftExit)
            }

            // Left side seats
            listOf(
                row.seats.firstOrNull { it.seatPosition == FlightSeatPosition.WINDOW_LEFT },
                row.seats.firstOrNull { it.seatPosition == FlightSeatPosition.MIDDLE_LEFT },
                row.seats.firstOrNull { it.seatPosition == FlightSeatPosition.AISLE_LEFT }
            ).forEach { seat ->
                if (seat != null) {
                    // True when any traveler, not just the selected one, currently holds this seat
                    // for the chosen direction.
                    val isSelectedByUser =
                        travelers?.find { if (isOutgoing) it.departingFlightSeat?.id == seat.id else it.returningFlightSeat?.id == seat.id } != null
                    // Non-null only when this seat is the selected traveler's original seat for
                    // this direction. This lets that traveler pick the seat again even though it
                    // reports unavailable.
                    val takenOriginalFlightSeat =
                        travelers?.firstOrNull { travelerSeat -> travelerSeat.traveler.id == selectedTraveler?.id && (if (isOutgoing) travelerSeat.departingOriginalFlightSeat?.id == seat.id else travelerSeat.returningOriginalFlightSeat?.id == seat.id) }
                    // The traveler currently holding this seat, passed to taken and unavailable
                    // cells. It is null when nobody holds it.
                    val takenTraveler =
                        travelers?.firstOrNull { if (isOutgoing) it.departingFlightSeat?.id == seat.id else it.returningFlightSeat?.id == seat.id }?.traveler
                    val seatCoolOrderedSeat =
                        seatOrderItemList?.firstOrNull { it.row.toString() + it.column == seat.id }
                    when {
                        // The branches are checked in order, and the first match decides the cell.
                        // A seat found in the order items that no traveler holds shows as
                        // unavailable, even when seat.isAvailable is true.
                        seatCoolOrderedSeat != null && !isSelectedByUser -> unavailableSeat {
                            id("unavailableSeat", idCount++)
                            traveler(takenTraveler)
                        }

                        // A free seat is selectable only if it is not SSR-restricted and not
                        // restricted for the selected traveler. The manage-travel redirect flag
                        // feeds that restriction check.
                        seat.isAvailable
                                && !seat.isRestrictedBySSR
                                && !seat.isRestrictedForTraveler(
                            selectedTraveler,
                            seatMapViewModel.flightBookingState.isRedirectedFromManageTravel
                        )
                                && !isSelectedByUser -> availableSeat {
                            id("availableSeat", idCount++)
                            seat(seat)
                            seatMapViewModel(seatMapViewModel)
                        }

                        // Example: a seat with isAvailable false, which is the selected traveler's
                        // original seat and which no traveler holds now, falls here. It is shown
                        // as selectable again.
                        !seat.isAvailable && !isSelectedByUser && takenOriginalFlightSeat != null -> availableSeat {
                            id("availableSeat", idCount++)
                            seat(seat)
                            seatMapViewModel(seatMapViewModel)
                        }

                        // The selected traveler's original seat, now held again by a traveler,
                        // shows as taken with that holder.
                        !seat.isAvailable && isSelectedByUser && takenOriginalFlightSeat != null -> takenSeat {
                            id("availableSeat", idCount++)
                            traveler(takenTraveler)
                            seatMapViewModel(seatMapViewModel)
                        }

                        seat.isAvailable && isSelectedByUser -> takenSeat {
                            id("availableSeat", idCount++)
                            traveler(takenTraveler)
                            seatMapViewModel(seatMapViewModel)
                        }

                        else -> unavailableSeat {
                            id("unavailableSeat", idCount++)
                            traveler(takenTraveler)
                        }
                    }
                } else {
                    // A missing seat position still takes a hidden cell, so the remaining cells
                    // keep their columns.
                    letterNumberEmptySeat {
                        id("noSeat", idCount++)
                        shouldShow(false)
                        letterNumber("")
                    }
                }
            }

            // Aisle
            letterNumberEmptySeat {
                id("noSeat", idCount++)
                // This visible cell is the aisle column and displays the row id as its label.
                shouldShow(true)
                letterNumber(row.id.toString())
            }

            // Right side seats
            listOf(
                row.seats.firstOrNull { it.seatPosition == FlightSeatPosition.AISLE_RIGHT },
                row.seats.firstOrNull { it.seatPosition == FlightSeatPosition.MIDDLE_RIGHT },
                row.seats.firstOrNull { it.seatPosition == FlightSeatPosition.WINDOW_RIGHT }
            ).forEach { seat ->

                if (seat != null) {
                    // The right side repeats the left side's lookups and branch order exactly, so
                    // both sides classify seats the same way.
                    val isSelectedByUser =
                        travelers?.find { if (isOutgoing) it.departingFlightSeat?.id == seat.id else it.returningFlightSeat?.id == seat.id } != null
                    val takenOriginalFlightSeat =
                        travelers?.firstOrNull { travelerSeat -> travelerSeat.traveler.id == selectedTraveler?.id && (if (isOutgoing) travelerSeat.departingOriginalFlightSeat?.id == seat.id else travelerSeat.returningOriginalFlightSeat?.id == seat.id) }
                    val takenTraveler =
                        travelers?.firstOrNull { if (isOutgoing) it.departingFlightSeat?.id == seat.id else it.returningFlightSeat?.id == seat.id }?.traveler
                    val seatCoolOrderedSeat =
                        seatOrderItemList?.firstOrNull { it.row.toString() + it.column == seat.id }
                    when {
                        seatCoolOrderedSeat != null && !isSelectedByUser -> unavailableSeat {
                            id("unavailableSeat", idCount++)
                            traveler(takenTraveler)
                        }

                        seat.isAvailable
                                && !seat.isRestrictedBySSR
                                && !seat.isRestrictedForTraveler(
                            selectedTraveler,
                            seatMapViewModel.flightBookingState.isRedirectedFromManageTravel
                        )
                                && !isSelectedByUser -> availableSeat {
                            id("availableSeat", idCount++)
                            seat(seat)
                            seatMapViewModel(seatMapViewModel)
                        }

                        !seat.isAvailable && !isSelectedByUser && takenOriginalFlightSeat != null -> availableSeat {
                            id("availableSeat", idCount++)
                            seat(seat)
                            seatMapViewModel(seatMapViewModel)
                        }

                        !seat.isAvailable && isSelectedByUser && takenOriginalFlightSeat != null -> takenSeat {
                            id("availableSeat", idCount++)
                            traveler(takenTraveler)
                            seatMapViewModel(seatMapViewModel)
                        }

                        seat.isAvailable && isSelectedByUser -> takenSeat {
                            id("availableSeat", idCount++)
                            traveler(takenTraveler)
                            seatMapViewModel(seatMapViewModel)
                        }

                        else -> unavailableSeat {
                            id("unavailableSeat", idCount++)
                            traveler(takenTraveler)
                        }
                    }
                } else {
                    // A hidden placeholder keeps the right-side columns aligned when a position is
                    // absent.
                    letterNumberEmptySeat {
                        id("noSeat", idCount++)
                        shouldShow(false)
                        letterNumber("")
                    }
                }
            }
            // The right exit marker is always the last cell in the row, whether or not the row has
            // a right exit.
            exitRow {
                id("exitRow", idCount++)
                isRightExit(true)
                isAvailable(row.hasRightExit)
            }
        }
    }
}
