/*
 * Lets the user change the pickup and drop-off date and time of a rental car search and re-run the
 * search. A screen-scoped CarEditDropOffViewModel holds the edited values and is seeded from the
 * activity-scoped FlightBookingViewModel when the view is created. The Update menu action builds
 * date-times from the chosen dates and the time buttons, validates pickup and then drop-off, and
 * only then writes both back to the shared view model. When saveClicked emits, vehicles are
 * fetched again with the edited dates.
 */
package com.jalvono.allegiant.modules.flightbooking.cars

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.analytics.FirebaseHelper
import com.jalvono.allegiant.core.GenericCustomDialogObserver
import com.jalvono.allegiant.core.GenericStringCustomDialogObserver
import com.jalvono.allegiant.core.NavigationObserver
import com.jalvono.allegiant.core.ToastObserver
import com.jalvono.allegiant.databinding.FragmentCarEditDropOffBinding
import com.jalvono.allegiant.lib.fragments.BaseFragment
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel
import androidx.navigation.fragment.findNavController
import javax.inject.Inject
import org.threeten.bp.LocalDateTime

class CarEditDropOffFragment : BaseFragment() {

    @Inject
    lateinit var firebaseHelper: FirebaseHelper

    private lateinit var binding: FragmentCarEditDropOffBinding
    /**
     * Scoped to this fragment, so the edited values are dropped when the screen is left.
     */
    private val carEditDropOffViewModel by viewModels<CarEditDropOffViewModel>()

    /**
     * Set in onAttach and handed to the validators, which run only after the fragment is attached.
     */
    private lateinit var mContext: Context
    /**
     * Shared with the other screens of the activity, which is how the new dates reach the booking
     * flow.
     */
    private val flightBookingViewModel by activityViewModels<FlightBookingViewModel>()

    init {
        // Injection runs at construction, before any lifecycle callback, so the fields are set
        // before first use.
        AllegiantApplication.component().inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment's menu callbacks below are not called.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Inflate the menu; this adds items to the action bar if it is present.
        inflater.inflate(R.menu.menu_update_modify, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    @SuppressLint("FragmentLiveDataObserve")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_car_edit_drop_off, container, false)
        // Lets the layout's data binding observe the view model's LiveData for the life of the
        // view.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = carEditDropOffViewModel
        // Replaces the injected helper with one built from app.
        firebaseHelper = FirebaseHelper(app)
        setupToolbar(binding.toolbar, aTitleID = R.string.cars_modify_search, anImageDrawableResID = R.drawable.ic_close_white)
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar close icon logs an exit and leaves without writing any dates back.
            android.R.id.home -> {
                trackAnalyticsEvent("Site Click Tracking", "Rental Car | Modify", "Exit")
                findNavController().navigateUp()
                return true
            }

            R.id.action_update -> {
                // Combine the chosen date with the time picked on the button; fall back to now
                val pickupDateFinal = carEditDropOffViewModel.pickupDateLocalDateTime?.get()?.toLocalDate()?.let {
                    // The date comes from the view model and the time from the button, so a chosen
                    // day with a button time of 14:30 becomes that day at 14:30. An unset date
                    // gives now instead.
                    LocalDateTime.of(it, binding.pickupTimeButton.time?.toLocalTime())
                } ?: LocalDateTime.now()
                // Drop-off is only built and checked when pickup passes, and the shared view model
                // changes only when both pass.
                if (carEditDropOffViewModel.validatePickepDate(pickupDateFinal, mContext)) {
                    val dropOffDateFinal = carEditDropOffViewModel.dropOffLocalDateTime?.get()?.toLocalDate()?.let {
                        LocalDateTime.of(it, binding.dropOffTimeButton.time?.toLocalTime())
                    } ?: LocalDateTime.now()
                    if (carEditDropOffViewModel.validateDropOffDate(dropOffDateFinal, mContext)) {
                        trackAnalyticsEvent("Site Click Tracking", "Rental Car | Modify", "Update")
                        flightBookingViewModel.setPickupDate(carEditDropOffViewModel.pickupDateLocalDateTime.get())
                        flightBookingViewModel.setDropOffDate(carEditDropOffViewModel.dropOffLocalDateTime.get())
                        carEditDropOffViewModel.saveSelected()
                    }

                }
                // Returns true whether or not validation passed, so the Update item is always
                // consumed here.
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        if (firebaseHelper != null) {
            firebaseHelper.triggerScreenView("CarsPage",
                "Cars",
                this@CarEditDropOffFragment::class.java.simpleName)
        }
    }

    @SuppressLint("FragmentLiveDataObserve")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        carEditDropOffViewModel.toastEvent.observe(viewLifecycleOwner, ToastObserver(requireContext()))
        // Copies the current booking state into the edit view model before the other observers are
        // attached.
        carEditDropOffViewModel.setupUIData(flightBookingViewModel.flightBookingState.value)
        carEditDropOffViewModel.navigationEvent.observe(viewLifecycleOwner, NavigationObserver(findNavController()))

        flightBookingViewModel.flightBookingState.observe(viewLifecycleOwner) {
        }

        carEditDropOffViewModel.saveClicked.observe(viewLifecycleOwner) {
            // Each unset date falls back to now, so the fetch always receives two date-times.
            flightBookingViewModel.fetchVehicles(
                carEditDropOffViewModel.pickupDateLocalDateTime.get() ?: LocalDateTime.now(),
                carEditDropOffViewModel.dropOffLocalDateTime.get() ?: LocalDateTime.now()
            )
        }

        carEditDropOffViewModel.noInternetCustomDialogEvent.observe(
            viewLifecycleOwner,
            GenericCustomDialogObserver(
                requireContext(),
                highLightedButtonClick = { },
                normalButtonOnClick = { })
        )
        // The highlighted button closes the whole activity, while the normal button acts as a back
        // press.
        carEditDropOffViewModel.errorCustomDialogEvent.observe(
            viewLifecycleOwner,
            GenericStringCustomDialogObserver(
                requireContext(),
                highLightedButtonClick = { activity?.finish() },
                normalButtonOnClick = { activity?.onBackPressed() })
        )

        // Blocks touches while a load is running and restores them when it ends.
        carEditDropOffViewModel.isLoadingState.observe(viewLifecycleOwner) {
            if (it) {
                disableUserInteractionWhileProgressBar()
            } else {
                enableUserInteractionWhileProgressBar()
            }
        }

    }

}
