package com.jalvono.allegiant.modules.flightbooking.travelerinformation.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.jalvono.allegiant.core.NavigationObserver
import com.jalvono.allegiant.databinding.FragmentTravelerInformationEditBinding
import com.jalvono.allegiant.lib.fragments.BaseFragment
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.TravelerViewData

/**
 * The traveler details form (layout fragment_traveler_information_edit), bound to
 * [TravelerInformationEditViewModel] for the booking state of the flow.
 */
class TravelerInformationEditFragment : BaseFragment() {

    lateinit var binding: FragmentTravelerInformationEditBinding

    val flightBookingViewModel: FlightBookingViewModel by activityViewModels()

    val travelerInformationEditViewModel: TravelerInformationEditViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTravelerInformationEditBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.flightBookingViewModel = flightBookingViewModel
        binding.travelerInformationEditViewModel = travelerInformationEditViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        travelerInformationEditViewModel.initTravelerInfoEdit(flightBookingViewModel.flightBookingState.value, null)
        travelerInformationEditViewModel.fillSsrInfo()
        // the form shows the traveler being edited, with its type and place among the travelers
        val state = flightBookingViewModel.flightBookingState.value
        binding.traveler = travelerInformationEditViewModel.traveler.value
        state.currentlyEditingTravelerPosition?.let { position ->
            binding.position = position
            binding.travelerType = TravelerViewData.generateTravelerViewDatas(state)[position].travelerType
        }
        travelerInformationEditViewModel.navigationEvent.observe(viewLifecycleOwner, NavigationObserver(findNavController()))
    }
}
