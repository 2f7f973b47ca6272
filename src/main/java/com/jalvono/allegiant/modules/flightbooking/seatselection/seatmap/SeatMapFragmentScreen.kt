package com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.analytics.FirebaseHelper
import com.jalvono.allegiant.databinding.SeatMapFragmentBinding
import com.jalvono.allegiant.lib.fragments.BaseFragment
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel
import com.jalvono.allegiant.modules.flightbooking.models.Seatmap
import com.jalvono.allegiant.modules.flightbooking.seatselection.ExitRowConfirmationDialogFragment
import com.jalvono.allegiant.modules.flightbooking.seatselection.SeatSection
import javax.inject.Inject
import kotlin.jvm.internal.Ref

/**
 * The seat map of one flight (layout seat_map_fragment): the travelers carousel, the column
 * headers and the seat sections of [SeatMapViewModel]. The helper classes of this package
 * (observers, model builders, select-seat actions) call back into it.
 */
class SeatMapFragment : BaseFragment() {

    @Inject
    lateinit var allegiantApplication: AllegiantApplication

    @Inject
    lateinit var firebaseHelper: FirebaseHelper

    lateinit var binding: SeatMapFragmentBinding

    val flightBookingViewModel: FlightBookingViewModel by activityViewModels()

    val seatMapViewModel: SeatMapViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SeatMapFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.seatMapViewModel = seatMapViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // the seat swap's traveler arrows: the view model shows each only where there is a traveler before or after
        seatMapViewModel.leftarrow = binding.eswapLeftArrowButton
        seatMapViewModel.rightArrow = binding.eswapRightArrowButton
        seatMapViewModel.setupSeatMap(flightBookingViewModel.flightBookingState.value)
        setupTravelersEpoxyDataBinding()
        seatMapViewModel.seatMap.observe(viewLifecycleOwner, SeatmapChangedObserver(this))
        seatMapViewModel.separatedRows.observe(viewLifecycleOwner, SeatSectionsChangedObserver(this))
        seatMapViewModel.selectSeat.observe(viewLifecycleOwner) { seat ->
            ActuallySelectSeatAction(this, seat).invoke()
        }
        // An exit row seat is taken only once the traveler confirms the exit row requirements.
        seatMapViewModel.exitRowConfirmationDialogEvent.observe(viewLifecycleOwner) { seat ->
            ExitRowConfirmationDialogFragment().show(childFragmentManager, ActuallySelectSeatAction(this, seat))
        }
        // The select button hands this flight's picks to the booking and the server; once the server
        // has them, the review screen shows them.
        binding.seatMapSelectButton.setOnClickListener {
            seatMapViewModel.selectedFlightId?.let { flightBookingViewModel.updateSeatSelectionsForFlight(it, seatMapViewModel.getSeatSelections()) }
            seatMapViewModel.ensureNoSeatSelectionError()
        }
        seatMapViewModel.ensureNoSeatSelectionErrorAtServer.observe(viewLifecycleOwner) {
            findNavController().navigate(SeatMapFragmentDirections.actionSeatMapFragmentToSeatSelectionReviewFragment())
        }
    }

    fun setupTravelersEpoxyDataBinding() {
        binding.travelerNameRecycler.withModels(TravelersCarouselBuilder(CAROUSEL_KEY, this, NAME_KEY))
    }

    /** One label cell a seat column, with the exit markers and the row number column around them, on the seat grid's span. */
    fun setupHeadersEpoxyDataBinding(seatMap: Seatmap) {
        val newGridSpanCount = (seatMap.rows.maxOfOrNull { it.seats.size } ?: 0) + 3
        val layoutManager = GridLayoutManager(requireContext(), newGridSpanCount)
        binding.headersRecycler.layoutManager = layoutManager
        binding.headersRecycler.withModels(HeadersBuilder(newGridSpanCount, layoutManager, seatMap, AISLE_KEY, COLUMN_KEY))
    }

    fun setupSeatMapEpoxyDataBinding(separatedRows: List<SeatSection>) {
        // Every section lays its rows out on the grid of the longest row of the whole map.
        val longestRowSize = Ref.IntRef()
        longestRowSize.element = separatedRows.flatMap { it.seatRows }.maxOfOrNull { it.seats.size } ?: 0
        binding.seatSelectionRecycler.withModels(SeatSectionsBuilder(separatedRows, this, SECTION_KEY, longestRowSize))
    }

    companion object {
        private const val CAROUSEL_KEY = "travelersCarousel"
        private const val NAME_KEY = "travelerName"
        private const val AISLE_KEY = "aisle"
        private const val COLUMN_KEY = "column"
        private const val SECTION_KEY = "section"
    }
}
