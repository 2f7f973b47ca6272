/*
 * Shows the details of one selected rental car and lets the user select it or remove it from the
 * booking cart. The fragment inflates a data-bound layout whose Compose view renders
 * CarDetailsDisplay from a screen-scoped CarDetailsViewModel. An activity-scoped
 * FlightBookingViewModel holds the shared booking state and performs the cart actions. Each
 * booking-state change makes the screen view model recheck cart membership and rebuild its UI, and
 * observers on its LiveData then toggle the remove button, the button labels and the progress
 * overlay.
 */
package com.jalvono.allegiant.modules.flightbooking.cars.cardetails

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
import androidx.navigation.fragment.findNavController

import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.core.GenericCustomDialogObserver
import com.jalvono.allegiant.core.GenericStringCustomDialogObserver
import com.jalvono.allegiant.core.NavigationObserver
import com.jalvono.allegiant.databinding.FragmentCarDetailsBinding
import com.jalvono.allegiant.lib.fragments.BaseFragment
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel
import com.jalvono.allegiant.modules.flightbooking.cars.cardetails.components.CarDetailsDisplay
import com.jalvono.allegiant.util.orDef

class CarDetailsFragment : BaseFragment() {

    /**
     * Scoped to this fragment, while the view model on the next line is shared with the hosting
     * activity and the other booking screens.
     */
    private val carDetailsViewModel: CarDetailsViewModel by viewModels()
    private val flightBookingViewModel: FlightBookingViewModel by activityViewModels()

    /**
     * Assigned in onCreateView, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentCarDetailsBinding

    init {
        // Runs at construction, before any lifecycle callback.
        AllegiantApplication.component().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu is never invoked and the cart icon is not shown.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.generic_cart_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Returns true for the cart and up items so the event stops here, and passes every other id to
     * the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.cartMenuItem -> {
            flightBookingViewModel.showCart()
            true
        }

        android.R.id.home -> {
            findNavController().navigateUp()
            true
        }

        else -> {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_car_details, container, false)
        setupToolbar(binding.toolbar, R.string.cars_toolbar_car_details)
        // The layout's LiveData bindings update only with a lifecycle owner, and the view
        // lifecycle stops them when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = carDetailsViewModel

        binding.carsParentComposeView.setContent {
            CarDetailsDisplay(
                carDetailsViewModel = carDetailsViewModel
            )
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with (carDetailsViewModel) {
            // Every observer uses the view lifecycle, so each is removed with the view and added
            // once again when the view is recreated.
            navigationEvent.observe(viewLifecycleOwner, NavigationObserver(findNavController()))

            // The highlighted button retries by asking the shared model to select the vehicle
            // again.
            noInternetCustomDialogEvent.observe(viewLifecycleOwner, GenericCustomDialogObserver(requireContext(),
                highLightedButtonClick = { flightBookingViewModel.selectVehicle() },
                normalButtonOnClick = {}
            ))

            // The highlighted button closes the whole activity, while the other only goes back one
            // step.
            errorCustomDialogEvent.observe(viewLifecycleOwner, GenericStringCustomDialogObserver(requireContext(),
                highLightedButtonClick = { requireActivity().finish() },
                normalButtonOnClick = { requireActivity().onBackPressedDispatcher.onBackPressed() }
            ))

            removeCarFromCart.observe(viewLifecycleOwner) { orderItemId ->
                flightBookingViewModel.removeOrderItems(orderItemIds = listOf(orderItemId))
            }
        }

        // The cart check reads the LiveData's current value rather than the delivered one, and it
        // runs before setupUI.
        flightBookingViewModel.flightBookingState.observe(viewLifecycleOwner) { flightBookingState ->
            carDetailsViewModel.checkIfCarIsInCart(flightBookingViewModel.flightBookingState.value)
            carDetailsViewModel.setupUI(
                selectedCarDetails = flightBookingState.vehicleSelection,
                flightBookingState = flightBookingState
            )
        }

        carDetailsViewModel.isSelectedCarInCart.observe(viewLifecycleOwner) { isSelectedCarInCart ->
            if (isSelectedCarInCart) {
                binding.removeCarButton.visibility = View.VISIBLE
                binding.space.visibility = View.VISIBLE
                binding.removeCarButton.text = carDetailsViewModel.carsMobileTranslations.value?.carDetailsScreenTranslations?.removeCarButtonLabel ?: getText(R.string.cars_remove_car_button)
                binding.checkoutButton.text = carDetailsViewModel.carsMobileTranslations.value?.carDetailsScreenTranslations?.continueButtonLabel ?: getText(R.string.general_button_continue)

            }
            else {
                binding.removeCarButton.visibility = View.GONE
                binding.space.visibility = View.GONE

                binding.checkoutButton.text = carDetailsViewModel.carsMobileTranslations.value?.carDetailsScreenTranslations?.selectCarButtonLabel ?: getText(R.string.cars_select_button)
            }
        }

        // Translations and cart status can arrive in either order, so this re-applies both labels.
        // A null cart status is resolved through orDef before the label is chosen.
        carDetailsViewModel.carsMobileTranslations.observe(viewLifecycleOwner){ translations ->
            binding.checkoutButton.text = if (carDetailsViewModel.isSelectedCarInCart.value.orDef()){
                translations?.carDetailsScreenTranslations?.continueButtonLabel ?: getText(R.string.general_button_continue)
            } else {
                translations?.carDetailsScreenTranslations?.selectCarButtonLabel ?: getText(R.string.cars_select_button)
            }
            binding.removeCarButton.text = translations?.carDetailsScreenTranslations?.removeCarButtonLabel ?: getText(R.string.cars_remove_car_button)
        }

        carDetailsViewModel.isLoadingState.observe(viewLifecycleOwner){
            // The progress bar and the interaction lock change together, so interaction is enabled
            // again once loading ends.
            if (it) {
                binding.progressBar.visibility = View.VISIBLE
                disableUserInteractionWhileProgressBar()
            } else {
                binding.progressBar.visibility = View.GONE
                enableUserInteractionWhileProgressBar()
            }
        }
    }
}
