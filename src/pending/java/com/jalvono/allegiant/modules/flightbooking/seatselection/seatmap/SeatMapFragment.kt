package com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.analytics.FirebaseHelper
import com.jalvono.allegiant.databinding.SeatMapFragmentBinding
import com.jalvono.allegiant.lib.fragments.BaseFragment
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel
import com.jalvono.allegiant.modules.flightbooking.models.Seatmap
import com.jalvono.allegiant.modules.flightbooking.seatselection.SeatSection
import javax.inject.Inject
import com.airbnb.epoxy.EpoxyRecyclerView
import com.jalvono.allegiant.availableSeat
import com.jalvono.allegiant.exitRow
import com.jalvono.allegiant.letterNumberEmptySeat
import com.jalvono.allegiant.takenSeat
import com.jalvono.allegiant.unavailableSeat
import com.jalvono.allegiant.modules.flightbooking.models.SeatRow
import com.jalvono.allegiant.type.FlightSeatPosition

/**
 * Each row always emits nine cells: two exit markers, three left slots, the aisle label and three
 * right slots. With longestRowSize 6 the span is 9, so one row fills exactly one grid line; any
 * other value shifts the cells of later rows.
 */
fun EpoxyRecyclerView.setupSeatMapRecycler(
    seatRows: List<SeatRow>,
    longestRowSize: Int,
    isOutgoing: Boolean,
    seatMapViewModel: SeatMapViewModel
) {
    // Travelers and the selected traveler are read once here and captured by the model-building
    // lambda below.
    val travelers = seatMapViewModel.travelers.value
    val selectedTraveler = seatMapViewModel.selectedTraveler?.traveler
    // Seats of the row plus both exit markers and the row number column
    val gridSpanCount = longestRowSize + 3

    layoutManager = GridLayoutManager(context, gridSpanCount)

    val seatOrderItemList = seatMapViewModel.seatOrderItem
    withModels {
        // Keeps the controller's span count equal to the layout manager's, so cell spans are
        // computed against the same grid.
        setSpanCount(gridSpanCount)

        // One counter is shared by every cell, so ids stay unique even though prefixes repeat, and
        // stay the same across rebuilds while the rows keep the same layout.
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
                    // True when any traveler, not only the selected one, holds this seat in the
                    // direction shown; false when travelers is null.
                    val isSelectedByUser =
                        travelers?.find { if (isOutgoing) it.departingFlightSeat?.id == seat.id else it.returningFlightSeat?.id == seat.id } != null
                    // Only the selected traveler's original seat matches, so other travelers'
                    // original seats keep the unavailable look.
                    val takenOriginalFlightSeat =
                        travelers?.firstOrNull { travelerSeat -> travelerSeat.traveler.id == selectedTraveler?.id && (if (isOutgoing) travelerSeat.departingOriginalFlightSeat?.id == seat.id else travelerSeat.returningOriginalFlightSeat?.id == seat.id) }
                    val takenTraveler =
                        travelers?.firstOrNull { if (isOutgoing) it.departingFlightSeat?.id == seat.id else it.returningFlightSeat?.id == seat.id }?.traveler
                    val seatCoolOrderedSeat =
                        seatOrderItemList?.firstOrNull { it.row + it.column == seat.id }
                    when {
                        // Branch order matters because the first match wins. A seat found in
                        // seatOrderItem that no traveler holds is shown unavailable, even when the
                        // seat reports itself available.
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

                        // An unavailable seat that was the selected traveler's original seat, and
                        // that no traveler now holds, can still be picked.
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

                        // A held seat shows as taken even when it is restricted for the selected
                        // traveler, because the restriction branch only covers seats nobody holds.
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
                    // This invisible placeholder keeps the remaining seats in their columns when
                    // this position has no seat.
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
                shouldShow(true)
                // The aisle cell carries the row number label.
                letterNumber(row.id.toString())
            }

            // Right side seats
            listOf(
                row.seats.firstOrNull { it.seatPosition == FlightSeatPosition.AISLE_RIGHT },
                row.seats.firstOrNull { it.seatPosition == FlightSeatPosition.MIDDLE_RIGHT },
                row.seats.firstOrNull { it.seatPosition == FlightSeatPosition.WINDOW_RIGHT }
            ).forEach { seat ->

                if (seat != null) {
                    val isSelectedByUser =
                        travelers?.find { if (isOutgoing) it.departingFlightSeat?.id == seat.id else it.returningFlightSeat?.id == seat.id } != null
                    val takenOriginalFlightSeat =
                        travelers?.firstOrNull { travelerSeat -> travelerSeat.traveler.id == selectedTraveler?.id && (if (isOutgoing) travelerSeat.departingOriginalFlightSeat?.id == seat.id else travelerSeat.returningOriginalFlightSeat?.id == seat.id) }
                    val takenTraveler =
                        travelers?.firstOrNull { if (isOutgoing) it.departingFlightSeat?.id == seat.id else it.returningFlightSeat?.id == seat.id }?.traveler
                    val seatCoolOrderedSeat =
                        seatOrderItemList?.firstOrNull { it.row + it.column == seat.id }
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
                    letterNumberEmptySeat {
                        id("noSeat", idCount++)
                        shouldShow(false)
                        letterNumber("")
                    }
                }
            }
            exitRow {
                id("exitRow", idCount++)
                isRightExit(true)
                isAvailable(row.hasRightExit)
            }
        }
    }
}

/**
 * The seat map of one journey: the column headers, the seat sections and the travelers carousel
 * come from [SeatMapViewModel]; a seat tap goes through the view model's checks, and the select
 * button sends the selections to the server before going back to the review.
 */
class SeatMapFragment : BaseFragment() {

    @Inject
    lateinit var allegiantApplication: AllegiantApplication

    @Inject
    lateinit var firebaseHelper: FirebaseHelper

    val seatMapViewModel by activityViewModels<SeatMapViewModel>()

    val flightBookingViewModel by activityViewModels<FlightBookingViewModel>()

    private val args by navArgs<SeatMapFragmentArgs>()

    lateinit var binding: SeatMapFragmentBinding

    init {
        AllegiantApplication.component().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.seat_map_fragment, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.seatMapViewModel = seatMapViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        seatMapViewModel.setupSeatMap(flightBookingViewModel.flightBookingState.value as FlightBookingState)
        binding.travelerNameRecycler.withModels(TravelersCarouselBuilder("travelersCarousel", this, "travelerName"))
        seatMapViewModel.seatMap.observe(viewLifecycleOwner, SeatMapFragmentSeatmapObserver(this))
        seatMapViewModel.separatedRows.observe(viewLifecycleOwner, SeatMapFragmentSectionsObserver(this))
        seatMapViewModel.exitRowConfirmationDialogEvent.observe(viewLifecycleOwner) { seat ->
            showSeatDialog(getString(R.string.exit_row), SeatMapFragmentOnViewCreated2SelectSeatAction(this, seat))
        }
        seatMapViewModel.boeingWarningDialogEvent.observe(viewLifecycleOwner) { seat ->
            showSeatDialog(getString(R.string.pet_in_cabin_warning_message), SeatMapFragmentOnViewCreated3SelectSeatAction(this, seat))
        }
        seatMapViewModel.selectSeat.observe(viewLifecycleOwner) { seat ->
            SeatMapFragmentOnViewCreated4SelectSeatAction(this, seat).invoke()
        }
        seatMapViewModel.ensureNoSeatSelectionErrorAtServer.observe(viewLifecycleOwner) { noError ->
            if (noError) {
                findNavController().navigate(R.id.action_seatMapFragment_to_seatSelectionReviewFragment)
            }
        }
        binding.bottomButton.visibility = if (args.isDisplayContinue) View.VISIBLE else View.GONE
        binding.seatMapSelectButton.setOnClickListener(SeatMapClickListener(this, 0))
        binding.closeIcon.setOnClickListener(SeatMapClickListener(this, 1))
        binding.leftArrowButton.setOnClickListener { seatMapViewModel.leftArrowClicked() }
        binding.rightArrowButton.setOnClickListener { seatMapViewModel.rightArrowClicked() }
    }

    private fun showSeatDialog(message: String, selectSeat: () -> Unit) {
        AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ -> selectSeat() }
            .setNegativeButton(android.R.string.cancel, SeatMapDialogClickListener())
            .show()
    }

    /** Column letters over the seat grid: one cell per seat column, the aisle and the row number. */
    fun setupHeadersEpoxyDataBinding(seatMap: Seatmap) {
        val longestRowSize = seatMap.rows.maxOfOrNull { it.seats.size } ?: 0
        val layoutManager = GridLayoutManager(context, longestRowSize + 3)
        binding.headersRecycler.layoutManager = layoutManager
        binding.headersRecycler.withModels(SeatMapFragmentHeadersModel(longestRowSize + 3, layoutManager, seatMap, "aisle", "column"))
    }

    fun setupSeatMapEpoxyDataBinding(seatSections: List<SeatSection>) {
        val longestRowSize = seatSections.flatMap { it.seatRows }.maxOfOrNull { it.seats.size } ?: 0
        binding.seatSelectionRecycler.withModels(
            SeatMapFragmentSeparatedSectionsModel(
                seatSections,
                seatMapViewModel.is7M3AircraftAndIsLayoutEnabledFor7M3(),
                false,
                longestRowSize,
                seatMapViewModel.isDepartingFlight(),
                this
            )
        )
    }

    companion object {
        /** The select button: the chosen seats are checked against the server first. */
        @JvmStatic
        fun onSeatMapClick(fragment: SeatMapFragment, view: View) {
            fragment.seatMapViewModel.ensureNoSeatSelectionError()
        }

        /** The close icon of the blue bar. */
        @JvmStatic
        fun onSeatMapAlternateClick(fragment: SeatMapFragment, view: View) {
            fragment.seatMapViewModel.closeBlueBar()
        }

        @JvmStatic
        fun onDialogClick(dialogInterface: DialogInterface, i: Int) {
            dialogInterface.dismiss()
        }
    }
}
