/*
 * Shows a dialog for choosing which travelers bring a pet in the cabin on the departing and
 * returning legs, then hands the chosen list to a caller-supplied save listener. The caller opens
 * it through the custom show overload, which fills the fragment's fields. onCreateDialog then
 * builds the bound view and the Epoxy controller, and seeds PetInCabinDialogViewModel from the
 * activity-wide booking state. Taps on traveler rows go through the controller's listener to
 * personClicked. onViewCreated observes the view model's LiveData to rebuild the rows, show the
 * pet count text and log a selection analytics event.
 */
package com.jalvono.allegiant.modules.flightbooking.bagsandextras.petincabindialog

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
import com.jalvono.allegiant.R
import com.jalvono.allegiant.analytics.FirebaseHelper
import com.jalvono.allegiant.databinding.DialogPetInCabinBinding
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewData
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.priorityaccessdialog.PriorityAccessTravelerItemType
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.priorityaccessdialog.PriorityAccessTravelerViewData
import com.jalvono.allegiant.modules.flightbooking.models.MoneyTotal
import com.jalvono.allegiant.modules.flightbooking.models.SsrSelection
import androidx.core.text.parseAsHtml

class PetInCabinDialogFragment : DialogFragment() {
    /**
     * Scoped to the activity, so it holds the booking state shared with the rest of the booking
     * flow; the other two view models belong to this dialog alone.
     */
    private val flightBookingViewModel: FlightBookingViewModel by activityViewModels()
    private val petInCabinDialogViewModel: PetInCabinDialogViewModel by viewModels()
    private val bagsAndExtrasViewModel: BagsAndExtrasViewModel by viewModels()

    private lateinit var binding: DialogPetInCabinBinding
    private lateinit var epoxyController: PetInCabinDialogEpoxyController
    private lateinit var saveListener: PetInCabinTravelerSaveListener
    private lateinit var price: MoneyTotal
    private lateinit var ssrSelections: List<SsrSelection>
    private lateinit var departFlightId: String
    private lateinit var returnFlightId: String
    /**
     * Written only by the petInCabinTravelers observer; the add button passes whatever it last
     * received to the save listener.
     */
    private lateinit var petInCabinTravelerViewData: List<PetInCabinTravelerViewData>
    private var isSelectedSeatExitRow = false
    private lateinit var firebaseHelper: FirebaseHelper
    private lateinit var bagsAndExtrasViewData: BagsAndExtrasViewData
    /**
     * Last clicked state, converted to the priority-access types the analytics call takes; the
     * observer below reads it only to tell the first emission (empty) from later ones.
     */
    private var oldClickedValues = java.util.ArrayList<PriorityAccessTravelerViewData>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Recreated (rotation, process restore) without the custom show: its values and save
        // listener are gone, so the dialog closes and is opened again from its card.
        if (!::price.isInitialized) {
            dismiss()
            return super.onCreateDialog(savedInstanceState)
        }
        // Inflated with no parent because the view is handed to the alert dialog builder instead
        // of a container.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.dialog_pet_in_cabin, null, false)
        binding.price = price
        binding.isSeatReSelectionNeeded = isSelectedSeatExitRow
        // Saves the most recent traveler list from the view model, then closes; the close icon
        // below closes without saving.
        binding.addButton.setOnClickListener {
            saveListener.onSave(petInCabinTravelerViewData)
            dismiss()
        }
        binding.closePicIcon.setOnClickListener {
            dismiss()
        }
        epoxyController = PetInCabinDialogEpoxyController(requireContext()).apply {
            // The `!!` here and in the later state reads requires the booking state LiveData to
            // hold a value before the dialog opens.
            flightBookingState = flightBookingViewModel.flightBookingState.value!!
        }
        // Row taps pass only an index; the view model updates its lists, and the observers in
        // onViewCreated redraw from them.
        epoxyController.listener = object : PetInCabinTravelerSelectionListener {
            override fun onSelected(index: Int) {
                petInCabinDialogViewModel.personClicked(index)
            }
        }
        epoxyController.price = price
        val travelers = flightBookingViewModel.flightBookingState.value!!.travelers
        val isRoundTrip = flightBookingViewModel.flightBookingState.value!!.isRoundTrip
        // This runs before any observer exists, but LiveData delivers its latest value once the
        // observers in onViewCreated become active, so the initial data still reaches the list.
        petInCabinDialogViewModel.initViewData(ssrSelections, departFlightId, returnFlightId, travelers, isRoundTrip,
            price,
            flightBookingViewModel.flightBookingState.value!!)
        binding.recyclerView.setAdapter(epoxyController.getAdapter())
        // parseAsHtml turns the markup in the string resource into styled text.
        binding.petInCabinWarning.text = getString(R.string.pet_in_cabin_warning_message).parseAsHtml()
        // The dialog shows binding.root, which is the same view onCreateView returns.
        return MaterialAlertDialogBuilder(requireActivity()).setView(binding.root).create()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // DialogFragment runs onCreateDialog before onCreateView, so binding is already
        // initialized here, unless that closed the dialog; then there is no view to set up.
        return if (::binding.isInitialized) binding.root else null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each emission replaces both the controller's list and the cached list used by the add
        // button, then asks Epoxy to rebuild the rows.
        petInCabinDialogViewModel.petInCabinTravelers.observe(viewLifecycleOwner) {
            epoxyController.travelers = it
            petInCabinTravelerViewData = it
            epoxyController.requestModelBuild()
        }
        // Extra lines and layout appear only when the booking was reached from manage travel;
        // otherwise they keep their layout visibility.
        if (flightBookingViewModel.flightBookingState.value!!.isRedirectedFromManageTravel) {
            binding.horizontalLine.visibility = View.VISIBLE
            binding.addedLayout.visibility = View.VISIBLE
        }
        /**
         * Binding value to text field for price
         */
        petInCabinDialogViewModel.petcCount.observe(viewLifecycleOwner) {
            // The count is shown with a dollar sign in front, so a value of 50 shows as "$50".
            binding.mytextview2.text = "$" + it
        }
        petInCabinDialogViewModel.petInCabinTravelersClicked.observe(viewLifecycleOwner) {
            val itModelList = java.util.ArrayList<PriorityAccessTravelerViewData>()
            // On the first emission every traveler row goes into the event list, checked or not;
            // for example, two travelers on a round trip give four entries.
            if (oldClickedValues.isEmpty()) {
                it.forEach {
                    if (it.itemType == PetInCabinTravelerItemType.DEPARTING) {
                        itModelList.add(PriorityAccessTravelerViewData(it.traveler,
                            it.isChecked,
                            PriorityAccessTravelerItemType.DEPARTING,
                            true))
                        oldClickedValues.add(PriorityAccessTravelerViewData(it.traveler,
                            it.isChecked,
                            PriorityAccessTravelerItemType.DEPARTING,
                            true))
                    } else {
                        itModelList.add(PriorityAccessTravelerViewData(it.traveler,
                            it.isChecked,
                            PriorityAccessTravelerItemType.RETURNING,
                            true))
                        oldClickedValues.add(PriorityAccessTravelerViewData(it.traveler,
                            it.isChecked,
                            PriorityAccessTravelerItemType.RETURNING,
                            true))
                    }
                }
            } else {
                // On later emissions only checked rows are logged: if one departing traveler is
                // checked out of four rows, the event carries one entry.
                it.forEach {
                    if (it.isChecked) {
                        if (it.itemType == PetInCabinTravelerItemType.DEPARTING) {
                            itModelList.add(PriorityAccessTravelerViewData(it.traveler,
                                it.isChecked,
                                PriorityAccessTravelerItemType.DEPARTING,
                                true))
                        } else {
                            itModelList.add(PriorityAccessTravelerViewData(it.traveler,
                                it.isChecked,
                                PriorityAccessTravelerItemType.RETURNING,
                                true))
                        }
                    }
                }
                // The snapshot is rebuilt from all current rows, checked or not, so it stays
                // non-empty after the first emission.
                oldClickedValues.clear()
                it.forEach {
                    if (it.itemType == PetInCabinTravelerItemType.DEPARTING) {
                        oldClickedValues.add(PriorityAccessTravelerViewData(it.traveler,
                            it.isChecked,
                            PriorityAccessTravelerItemType.DEPARTING,
                            true))
                    } else {
                        oldClickedValues.add(PriorityAccessTravelerViewData(it.traveler,
                            it.isChecked,
                            PriorityAccessTravelerItemType.RETURNING,
                            true))
                    }
                }
            }
            // No event is sent when a later emission has nothing checked.
            if (itModelList.isNotEmpty()) {
                // The price comes from the extras entry whose type name is PET_IN_CABIN; if the
                // view data was never set or has no such entry, the null turns into the string
                // "null".
                val price =
                    (if (::bagsAndExtrasViewData.isInitialized) bagsAndExtrasViewData.extras.find { it.type.name == "PET_IN_CABIN" }?.price?.amount?.dollarsText else null).toString()
                // The event is logged only when the repository has a most recent order.
                flightBookingViewModel.flightBookingRepo.mostRecentOrder?.let { mostRecentOrder ->
                    firebaseHelper.logAncillariesAddRemoveEvents(flightBookingViewModel.flightBookingState.value!!,
                        mostRecentOrder,
                        "select_item",
                        "BagsPage",
                        "Bags",
                        itModelList,
                        price,
                        "Pet In Cabin")
                }
            }
        }
    }

    /**
     * Entry point for opening the dialog; the framework's own show(manager, tag) does not set
     * these fields.
     */
    fun show(
        manager: FragmentManager,
        price: MoneyTotal,
        ssrSelections: List<SsrSelection>,
        departFlightId: String,
        returnFlightId: String,
        isSelectedSeatExitRow: Boolean,
        saveListener: PetInCabinTravelerSaveListener,
        firebaseHelper: FirebaseHelper,
        bagsAndExtrasViewData: BagsAndExtrasViewData?,
    ) {
        // These fields must be set before the dialog is shown: onCreateDialog closes the dialog
        // without them, and the observers read them without a null check.
        this.saveListener = saveListener
        this.price = price
        this.ssrSelections = ssrSelections
        this.departFlightId = departFlightId
        this.returnFlightId = returnFlightId
        this.isSelectedSeatExitRow = isSelectedSeatExitRow
        this.firebaseHelper = firebaseHelper
        // A null argument leaves the field uninitialized, which the isInitialized check in the
        // analytics price lookup allows for.
        if (bagsAndExtrasViewData != null) {
            this.bagsAndExtrasViewData = bagsAndExtrasViewData
        }
        // The tag names this dialog in the FragmentManager.
        show(manager, "pet-in-cabin-dialog")
    }
}
