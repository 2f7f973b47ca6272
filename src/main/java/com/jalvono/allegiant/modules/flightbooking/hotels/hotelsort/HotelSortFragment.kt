/*
 * Inflates the hotel sort layout with data binding and binds it to a screen-scoped
 * HotelSortViewModel. Once the view exists, it seeds that view model from the booking state of the
 * activity-scoped FlightBookingViewModel. It then sends the view model's navigation events to this
 * fragment's nav controller.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels.hotelsort

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.core.NavigationObserver
import com.jalvono.allegiant.databinding.FragmentHotelSortBinding
import com.jalvono.allegiant.lib.fragments.BaseFragment
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel

class HotelSortFragment : BaseFragment() {

    private lateinit var binding: FragmentHotelSortBinding
    private val hotelSortViewModel: HotelSortViewModel by viewModels()
    private val flightBookingViewModel: FlightBookingViewModel by activityViewModels()

    init {
        // Injection runs at construction, before any lifecycle callback.
        AllegiantApplication.component().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<FragmentHotelSortBinding>(
            inflater, R.layout.fragment_hotel_sort, container, false
        ).apply {
            // Lets LiveData bound in the layout update the views, and stop updating them, with the
            // view's lifecycle rather than the fragment's.
            lifecycleOwner = viewLifecycleOwner
            viewModel = hotelSortViewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // flightBookingState must already hold a value here; otherwise the !! throws
        // NullPointerException.
        hotelSortViewModel.setupUIData(flightBookingViewModel.flightBookingState.value!!)
        hotelSortViewModel.navigationEvent.observe(
            viewLifecycleOwner,
            NavigationObserver(findNavController())
        )
    }
}
