/*
 * Shows a dialog where the user picks which travelers get priority boarding on each flight and
 * passes the chosen list back to a save listener. The caller must use show, which stores the
 * prices, current selections, flight ids, listener and analytics helper in lateinit fields before
 * the dialog is created. onCreateDialog reads the shared booking state, builds the dialog's view
 * model and list controller, and fills the full traveler list. onViewCreated then observes the
 * view model: cabin traveler updates rebuild the list, newly checked travelers are logged to
 * analytics, and the full list is kept for saving.
 */
package com.jalvono.allegiant.modules.flightbooking.bagsandextras.priorityaccessdialog

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.analytics.FirebaseHelper
import com.jalvono.allegiant.databinding.DialogPriorityAccessBinding
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewData
import com.jalvono.allegiant.modules.flightbooking.models.MoneyTotal
import com.jalvono.allegiant.modules.flightbooking.models.TravelerAncillarySelection
import com.jalvono.allegiant.type.AncillaryShopItemType
import com.jalvono.allegiant.util.isDepartingCardShown
import java.util.ArrayList

/**
 * bundleTypes is passed straight to the list controller.
 */
class PriorityAccessDialogFragment(val bundleTypes: Map<String, String>) : DialogFragment() {

    private val flightBookingViewModel: FlightBookingViewModel by activityViewModels()
    private val priorityAccessDialogViewModel: PriorityAccessDialogViewModel by viewModels()
    private lateinit var application: AllegiantApplication
    private lateinit var epoxyController: PriorityAccessDialogEpoxyController
    private lateinit var priorityAccessTravelerViewData: List<PriorityAccessTravelerViewData>
    private lateinit var priorityAccessAllTravelerViewData: List<PriorityAccessTravelerViewData>
    private lateinit var binding: DialogPriorityAccessBinding
    private lateinit var price: MoneyTotal
    private lateinit var saveListener: PriorityAccessTravelerSaveListener
    private lateinit var travelerAncillarySelection: List<TravelerAncillarySelection>
    private lateinit var departFlightId: String
    private lateinit var returnFlightId: String
    private var oldClickedValues = ArrayList<PriorityAccessTravelerViewData>()
    private lateinit var firebaseHelper: FirebaseHelper
    private lateinit var bagsAndExtrasViewData: BagsAndExtrasViewData
    private var hasChild = false

    /**
     * Runs after show has set the lateinit arguments. Reading price, travelerAncillarySelection or
     * the flight ids before that throws. Every use of flightBookingState.value!! here assumes the
     * activity's booking state is already set.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_priority_access,
            null,
            false
        )
        // The binding is inflated here rather than in onCreateView so it can be handed to the
        // alert builder below.
        binding.price = price
        application = requireActivity().application as AllegiantApplication
        // hasChild decides both which list the add button saves and whether the full traveler list
        // is kept.
        hasChild = flightBookingViewModel.flightBookingState.value!!.isRequiredUnselectedPax
        priorityAccessDialogViewModel.isManageTravel =
            flightBookingViewModel.flightBookingState.value!!.isRedirectedFromManageTravel
        // The child flag on the view model is set only when the user came from manage travel and
        // required passengers are still unselected.
        if (flightBookingViewModel.flightBookingState.value!!.isRedirectedFromManageTravel == true && hasChild) {
            priorityAccessDialogViewModel.isHasChild.set(true)
        }
        binding.priorityAccess = priorityAccessDialogViewModel

        // The full list is saved only in the same manage-travel-with-child case flagged above.
        // Otherwise the cabin list from the latest observer update is saved. Either list must have
        // been emitted at least once before the tap, or the lateinit read throws.
        binding.addButton.setOnClickListener {
            if (hasChild && priorityAccessDialogViewModel.isManageTravel == true) {
                saveListener.onSave(priorityAccessAllTravelerViewData)
            } else {
                saveListener.onSave(priorityAccessTravelerViewData)
            }
            dismiss()
        }
        binding.closePicIcon.setOnClickListener { dismiss() }

        epoxyController = PriorityAccessDialogEpoxyController(requireContext(), bundleTypes)
        epoxyController.flightBookingState = flightBookingViewModel.flightBookingState.value
        // Row taps pass only the traveler's position. The view model works out the new checked
        // state using hasChild.
        epoxyController.listener = object : PriorityAccessTravelerSelectionListener {
            override fun onSelected(travelerPosition: Int) {
                priorityAccessDialogViewModel.personClicked(travelerPosition, hasChild)
            }
        }
        epoxyController.price = price
        priorityAccessDialogViewModel.initViewData(
            travelerAncillarySelection,
            departFlightId,
            returnFlightId,
            flightBookingViewModel.flightBookingState.value!!.travelers,
            flightBookingViewModel.flightBookingState.value!!.isRoundTrip,
            flightBookingViewModel.flightBookingState.value
        )

        // The full list starts empty on each dialog creation, so reopening does not duplicate
        // entries.
        priorityAccessDialogViewModel._priorityAccessAllCabinTravelers.value =
            arrayListOf()
        flightBookingViewModel.flightBookingState.value!!.allTravelers?.let { allTravelers ->
            for (traveler in allTravelers) {
                // For each traveler, a departing entry is added only when a departing option
                // exists and its card is shown. A returning entry is added only on round trips. So
                // a round trip with both cards shown gives two entries per traveler.
                if (flightBookingViewModel.flightBookingState.value!!.departingFlightOption != null && flightBookingViewModel.flightBookingState.value!!.isDepartingCardShown(
                        application
                    )
                ) {
                    priorityAccessDialogViewModel._priorityAccessAllCabinTravelers.value?.add(
                        PriorityAccessTravelerViewData(
                            traveler,
                            priorityAccessDialogViewModel.existsInPreviousSelections(
                                traveler,
                                departFlightId
                            ),
                            PriorityAccessTravelerItemType.DEPARTING,
                            travelerAncillarySelection.find { travelerAncillarySelection ->
                                travelerAncillarySelection.travelerId == traveler.id
                                        && travelerAncillarySelection.flightId == departFlightId
                                        && travelerAncillarySelection.type == AncillaryShopItemType.PRIORITY_BOARDING
                            }?.isRemovable ?: true
                        )
                    )
                }
                if (flightBookingViewModel.flightBookingState.value!!.isRoundTrip == true) {
                    priorityAccessDialogViewModel._priorityAccessAllCabinTravelers.value?.add(
                        PriorityAccessTravelerViewData(
                            traveler,
                            priorityAccessDialogViewModel.existsInPreviousSelections(
                                traveler,
                                returnFlightId
                            ),
                            PriorityAccessTravelerItemType.RETURNING,
                            travelerAncillarySelection.find { travelerAncillarySelection ->
                                travelerAncillarySelection.travelerId == traveler.id
                                        && travelerAncillarySelection.flightId == returnFlightId
                                        && travelerAncillarySelection.type == AncillaryShopItemType.PRIORITY_BOARDING
                            }?.isRemovable ?: true
                        )
                    )
                }
            }
        }
        // Adding to the list in place does not notify LiveData observers, so the filled list is
        // assigned back to trigger an update.
        priorityAccessDialogViewModel._priorityAccessAllCabinTravelers.value =
            priorityAccessDialogViewModel._priorityAccessAllCabinTravelers.value
        binding.recyclerView.setAdapter(epoxyController.adapter)

        val dialogBuilder = MaterialAlertDialogBuilder(requireActivity())

        dialogBuilder.setView(binding.getRoot())

        return dialogBuilder.create()
    }

    /**
     * Returns the binding built in onCreateDialog, which runs before this in a DialogFragment.
     * This gives onViewCreated a view lifecycle for the observers.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        priorityAccessDialogViewModel.priorityAccessCabinTravelers
            .observe(viewLifecycleOwner, Observer { data: List<PriorityAccessTravelerViewData> ->
                epoxyController.travelers = data
                // Kept as the list the add button saves in the default case.
                priorityAccessTravelerViewData = data
                epoxyController.requestModelBuild()
            })

        priorityAccessDialogViewModel.priorityAccessTravelersClicked
            .observe(viewLifecycleOwner, Observer { data ->
                // Only travelers that became checked since the previous update are logged
                var prioritiesNotContained = arrayListOf<PriorityAccessTravelerViewData>()
                // With no baseline yet, the checked entries in the first emission are passed on
                // for logging.
                if (oldClickedValues.isEmpty()) {
                    oldClickedValues = ArrayList(data.toList())
                    prioritiesNotContained = ArrayList(oldClickedValues.filter { it.isChecked })
                } else {
                    // Entries are compared by position. For example, if the old flags are [false,
                    // true] and the new ones are [true, true], only the entry at index 0 is
                    // logged. Entries that became unchecked are never logged.
                    for ((index, value) in data.withIndex()) {
                        if (oldClickedValues[index].isChecked != value.isChecked && value.isChecked) {
                            prioritiesNotContained.add(value)
                        }
                    }
                    oldClickedValues = ArrayList(data.toList())
                }
                if (prioritiesNotContained.isNotEmpty()) {
                    // The price is the dollars text of the extras entry whose type name is
                    // PRIORITY_ACCESS. If the view data was never given or no entry matches,
                    // toString on null produces the text "null".
                    val priorityAccessPrice = (if (::bagsAndExtrasViewData.isInitialized) bagsAndExtrasViewData.extras.find {
                        it.type.name == "PRIORITY_ACCESS"
                    }?.price?.amount?.dollarsText else null).toString()
                    // Nothing is logged when the repository has no recent order.
                    flightBookingViewModel.flightBookingRepo.mostRecentOrder?.let { mostRecentOrder ->
                        firebaseHelper.logAncillariesAddRemoveEvents(
                            flightBookingViewModel.flightBookingState.value!!,
                            mostRecentOrder, "select_item",
                            "BagsPage",
                            "Bags", prioritiesNotContained, priorityAccessPrice, "Priority Boarding"
                        )
                    }
                }
            })

        priorityAccessDialogViewModel.priorityAccessAllCabinTravelers
            .observe(viewLifecycleOwner, Observer { masterList: List<PriorityAccessTravelerViewData> ->
                if (hasChild == true) {
                    // The full list is stored only when hasChild is set, which is the only case in
                    // which the add button reads it.
                    priorityAccessAllTravelerViewData = masterList
                }
            })
    }

    /**
     * Entry point for callers. It stores the arguments before super.show so they are in place when
     * the fragment framework calls onCreateDialog.
     */
    fun show(
        manager: FragmentManager,
        price: MoneyTotal,
        travelerAncillarySelection: List<TravelerAncillarySelection>,
        departFlightId: String,
        returnFlightId: String,
        saveListener: PriorityAccessTravelerSaveListener,
        firebaseHelper: FirebaseHelper,
        bagsAndExtrasViewData: BagsAndExtrasViewData?
    ) {
        this.saveListener = saveListener
        this.price = price
        this.travelerAncillarySelection = travelerAncillarySelection
        this.departFlightId = departFlightId
        this.returnFlightId = returnFlightId
        this.firebaseHelper = firebaseHelper
        // If bagsAndExtrasViewData is null, the field stays uninitialized, and the price lookup
        // checks isInitialized before reading it.
        bagsAndExtrasViewData?.let { this.bagsAndExtrasViewData = it }
        super.show(manager, "priority-access-dialog")
    }
}
