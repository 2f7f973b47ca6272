/*
 * Shows a screen for changing the hotel stay's room count. The screen's own view model backs the
 * layout, and spinner choices reach it as room counts. Once the view exists, the booking state
 * shared across the activity seeds that view model. Navigation events go to the nav controller.
 * Each roomList emission rebuilds the spinner and preselects the booked count.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels.modifystay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.core.NavigationObserver
import com.jalvono.allegiant.databinding.FragmentModifyStayBinding
import com.jalvono.allegiant.lib.fragments.BaseFragment
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel

class ModifyStayFragment : BaseFragment() {

    private val modifyStayViewModel: ModifyStayViewModel by viewModels()
    /**
     * Scoped to the activity, so this is the same booking state that the other flight booking
     * fragments hosted there read and write.
     */
    private val flightBookingViewModel: FlightBookingViewModel by activityViewModels()

    private lateinit var binding: FragmentModifyStayBinding

    init {
        // Injection runs at construction, before any lifecycle callback can use injected members.
        AllegiantApplication.component().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_modify_stay, container, false)
        // Lets LiveData-bound layout expressions update while the view lives and stop when it is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.viewModel = modifyStayViewModel

        binding.fragmentModifyStayRoomSelection.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Spinner positions are zero-based, room counts start at one
                modifyStayViewModel.selectedRoom(position + 1)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! throws if the shared booking state has no value yet, so that state must be set
        // before this screen opens.
        modifyStayViewModel.setupUIData(flightBookingViewModel.flightBookingState.value!!)
        modifyStayViewModel.navigationEvent.observe(viewLifecycleOwner, NavigationObserver(findNavController()))

        modifyStayViewModel.roomList.observe(viewLifecycleOwner) {
            val arrayAdapter = ArrayAdapter(binding.root.context, R.layout.spinner_layout, it)
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.fragmentModifyStayRoomSelection.adapter = arrayAdapter

            // The adapter is replaced on every emission, so the booked count is reapplied each
            // time. For example, roomCount 2 selects index 1, the second entry. The selection can
            // fire onItemSelected, which sends 2 back to the view model.
            binding.fragmentModifyStayRoomSelection.setSelection(flightBookingViewModel.flightBookingState.value!!.roomCount - 1)
        }
    }
}
