/*
 * Shows a hotel price breakdown as a full-width dialog with a transparent background, built from
 * popup data passed in the navigation arguments and the activity's booking state.
 * TotalBreakdownViewModel builds its display text in onCreate, before the view exists, and the
 * data-bound layout then reads it from that view model. Its events are handed on: a chosen room
 * type goes back to the caller as a fragment result, and remove or select requests become calls on
 * the shared FlightBookingViewModel. Closing logs a click-tracking event first and then navigates
 * up.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels.totalpopup

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.analytics.FirebaseHelper
import com.jalvono.allegiant.core.NavigationObserver
import com.jalvono.allegiant.databinding.FragmentTotalBreakdownBinding
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel
import javax.inject.Inject

class TotalBreakdownFragment: DialogFragment() {

    companion object {
        const val ROOM_KEY = "ROOM"
        /**
         * Request key the calling screen must listen on to get the chosen room type stored under
         * ROOM_KEY.
         */
        const val ROOM_CHANGES = "ROOM_CHANGES"
        const val REMOVE = "REMOVE"
        const val ADD = "ADD"
    }

    @Inject
    lateinit var firebaseHelper: FirebaseHelper

    private val totalBreakdownViewModel by viewModels<TotalBreakdownViewModel>()
    /**
     * Scoped to the activity, so booking changes made here are seen by the other booking screens
     * that share it.
     */
    private val flightBookingViewModel by activityViewModels<FlightBookingViewModel>()
    private lateinit var binding: FragmentTotalBreakdownBinding

    init {
        // Injecting in the constructor makes firebaseHelper available before any lifecycle
        // callback uses it.
        AllegiantApplication.component().inject(this)
    }

    private fun initListeners() {
        binding.fragmentTotalBreakdownActionClose.setOnClickListener {
            val siteTrackingTitle = getString(R.string.select_package_clickTag2) + " | " + getString(R.string.listing_clickTag1)
            // If the breakdown data has not loaded yet, the label is null and the tracking falls
            // back to "Hotels Listing".
            val totalPackageBreakDownData = totalBreakdownViewModel.totalPackageBreakDownLiveData.value
            sendFAEventSiteClickTracking(siteTrackingTitle, totalPackageBreakDownData?.name)
            findNavController().navigateUp()
        }
    }

    private fun sendDataToDetails(roomType: String) {
        val result = bundleOf(ROOM_KEY to roomType)
        // The result is set before navigating up, so the previous destination has it when it
        // resumes.
        setFragmentResult(ROOM_CHANGES, result)
        findNavController().navigateUp()
    }

    private fun sendFAEventSiteClickTracking(title: String, label : String ?= null) {
        val bundle = Bundle()
        if (label == null) {
            bundle.putString("click_tracking_label", "Hotels Listing") // listing page
        } else {
            bundle.putString("click_tracking_label", label)
        }
        bundle.putString("click_tracking_action", title)
        firebaseHelper?.logFAEvent(
            "site_click_tracking",
            bundle,
            "HotelsPage",
            "Hotels Listing"
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the view model gets no popup data, but the display text below is still
        // built.
        arguments?.let { totalBreakdownViewModel.hotelPopUpData(TotalBreakdownFragmentArgs.fromBundle(it).hotelPopupData) }

        // Takes a one-time snapshot of the booking state, which may be null; later state changes
        // do not rebuild this text.
        totalBreakdownViewModel.constructPackageDisplayText(flightBookingViewModel.flightBookingState.value, requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<FragmentTotalBreakdownBinding>(inflater, R.layout.fragment_total_breakdown, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            totalBreakdownViewModel = this@TotalBreakdownFragment.totalBreakdownViewModel
        }

        initListeners()

        return binding.root
    }

    override fun onStart() {
        // Window changes are made in onStart, once the dialog window exists; the transparent
        // background lets the layout's own shape show.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(totalBreakdownViewModel) {
            navigationEvent.observe(
                viewLifecycleOwner,
                NavigationObserver(findNavController())
            )

            navigateBack.observe(viewLifecycleOwner, object: Observer<String> {
                override fun onChanged(roomType: String) {
                    // An empty room type is ignored, so only a real selection closes the dialog
                    // with a result.
                    if (roomType.isNotEmpty()) {
                        sendDataToDetails(roomType)
                    }
                }
            })

            removeHotelFromCart.observe(viewLifecycleOwner, object: Observer<String> {
                override fun onChanged(bookingId: String) {
                    // The single booking id is wrapped in a one-item list for the bulk removal
                    // call.
                    flightBookingViewModel.removeOrderItems(listOf(bookingId))
                }

            })

            selectHotelAPI.observe(viewLifecycleOwner, object: Observer<String> {
                override fun onChanged(bookingId: String) {
                    flightBookingViewModel.selectHotelRoom(bookingId)
                }

            })

        }
    }
}
