/*
 * Shows the billing addresses held in the shared booking state as a selectable list, with a cancel
 * menu item that leaves the screen. When the view is created, the activity-scoped booking view
 * model's address list is handed to this screen's own view model. That view model's address
 * LiveData drives list rebuilds, and its navigation events are followed through the nav
 * controller. Choosing a row writes the selection straight back into the booking state's list,
 * then rebuilds the models so the new selection shows.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment.selectbillingaddress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.jalvono.allegiant.R
import com.jalvono.allegiant.billingAddressItem
import com.jalvono.allegiant.core.NavigationObserver
import com.jalvono.allegiant.databinding.SelectBillingAddressFragmentBinding
import com.jalvono.allegiant.lib.fragments.BaseFragment
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.BillingAddressItemViewState

class SelectBillingAddressFragment : BaseFragment() {

    private lateinit var binding: SelectBillingAddressFragmentBinding

    private val selectBillingAddressViewModel: SelectBillingAddressViewModel by viewModels()
    private val flightBookingViewModel: FlightBookingViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called, so the
        // cancel item would never appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_add_card, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.select_billing_address_fragment, container, false)
        setupToolbar(binding.toolbar, R.string.SelectBillingAddress_Title)
        binding.viewModel = selectBillingAddressViewModel

        // The !! throws if the booking state has no value yet, so it must be set before this
        // screen opens; init runs on every view creation and resets the shown list.
        selectBillingAddressViewModel.init(flightBookingViewModel.flightBookingState.value!!.billingAddresses)

        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.cancel_item -> {
                // Leaves without touching the booking state; any selection made here is already
                // stored there.
                findNavController().navigateUp()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        selectBillingAddressViewModel.billingAddresses.observe(viewLifecycleOwner, Observer {
            buildList(it)
        })

        selectBillingAddressViewModel.navigationEvent.observe(viewLifecycleOwner, Observer { findNavController().navigate(it) })
    }

    private fun buildList(billingAddress: List<BillingAddressItemViewState>?) {
        // A null list is treated as empty, which hides the address group.
        binding.paymentViewGroup.isVisible = (billingAddress ?: listOf()).isNotEmpty()
        binding.recyclerView.withModels {
            (billingAddress ?: listOf()).forEachIndexed { index, item ->
                billingAddressItem {
                    // The model id joins index and first address line, e.g. index 2 with "10 Oak
                    // Rd" gives "210 Oak Rd".
                    id("$index" + item.address.line1)
                    billingAddress(item)
                    index(index)
                    selectListener(object : BillingAddressSelected {
                        override fun onSelect(selectedIndex: Int) {
                            // Replace every stored address with an unselected copy before marking the chosen one
                            flightBookingViewModel.flightBookingState.value?.billingAddresses?.forEachIndexed { index, billingAddressItemViewState ->
                                val deselected = flightBookingViewModel.flightBookingState.value?.billingAddresses!![index].copy(selected = false)
                                // Assigning by index needs the stored list to be mutable; copy
                                // keeps every other field and only clears selected.
                                flightBookingViewModel.flightBookingState.value?.billingAddresses!![index] = deselected
                            }

                            // Marks the copy now stored at the chosen slot, so selected must be a
                            // mutable property of the item.
                            flightBookingViewModel.flightBookingState.value?.billingAddresses?.get(selectedIndex)?.selected = true
                            // The rebuild reads the list passed to init, the same object as the
                            // booking state's list, so the in-place changes appear.
                            requestModelBuild()
                        }
                    })
                }
            }
        }
    }
}
