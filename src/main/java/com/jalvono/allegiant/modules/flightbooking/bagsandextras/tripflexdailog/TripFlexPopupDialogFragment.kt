/*
 * A dialog in which the user picks which travelers get the trip-flex extra on the departing
 * flight, the returning flight or both, and then submits only changed picks. onCreateDialog loads
 * the latest order and prefills the two selection sets according to the mode. It then snapshots
 * them as the initial state and wires the list callbacks, the add button and three observers. Each
 * toggle changes a set and calls render, which rebuilds the rows through the shared view model and
 * enables the button only when the selection is touched, differs from the snapshot and nothing is
 * loading. The view models are activity-scoped, and firebaseHelper must be set before
 * onCreateDialog runs or it is created there.
 */
package com.jalvono.allegiant.modules.flightbooking.bagsandextras.tripflexdailog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.analytics.FirebaseHelper
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.priorityaccessdialog.PriorityAccessTravelerItemType
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.priorityaccessdialog.PriorityAccessTravelerViewData
import com.jalvono.allegiant.modules.flightbooking.models.Order

/**
 * The three view models come from activityViewModels, so they are shared with other fragments of
 * the same activity and outlive this dialog.
 */
class TripFlexPopupDialogFragment : DialogFragment() {
    private lateinit var firebaseHelper: FirebaseHelper
    private val flightBookingViewModel: FlightBookingViewModel by activityViewModels()
    private val tripFlexDialogViewModel: TripFlexDialogViewModel by activityViewModels()
    private val bagsAndExtrasViewModel : BagsAndExtrasViewModel by activityViewModels()
    private lateinit var adapter: TripFlexPopupAdapter
    /**
     * Rows from the last render. enabledTravelerIdsForSegment reads them, so a header toggle acts
     * on the rows the user last saw.
     */
    private var latestRows: List<TripFlexRow> = emptyList()
    /**
     * Live traveler-id selections for the departing and returning segments, changed by the toggle
     * callbacks.
     */
    private val selectedDep = mutableSetOf<String>()
    private val selectedRet = mutableSetOf<String>()
    private lateinit var order: Order
    /**
     * Snapshot taken after prefill. render and the add button compare the live sets against it
     * with set equality.
     */
    private val initialDep = mutableSetOf<String>()
    private val initialRet = mutableSetOf<String>()
    /**
     * Set by any accepted toggle on that segment, even one later undone, and passed on to
     * buildTripFlexSelectionsList.
     */
    private var depTouched = false
    private var retTouched = false
    /**
     * Kept so setDialogTouchBlocked can reach the window from observers and onDismiss.
     */
    private var createdDialog: Dialog? = null
    /**
     * Travelers already counted as selected for logging, seeded from the prefill. After the sync
     * they are only added to, so re-checking a header does not log the same traveler twice.
     */
    private val oldSelectedDep = mutableSetOf<String>()
    private val oldSelectedRet = mutableSetOf<String>()

    /**
     * Read from arguments on first use, and a missing value falls back to BOTH_ALA_CARTE.
     * requireArguments throws when no arguments were set, and valueOf throws on a name that is not
     * a constant.
     */
    private val mode: TripFlexPopupMode by lazy {
        TripFlexPopupMode.valueOf(
            requireArguments().getString(ARG_MODE) ?: "BOTH_ALA_CARTE"
        )
    }




    /**
     * Only rows of this segment that are enabled count. For example, rows A (enabled) and B
     * (disabled) on segment "D" give [A].
     */
    private fun enabledTravelerIdsForSegment(segmentId: String): List<String> =
        latestRows.filterIsInstance<TripFlexRow.TravelerRow>()
            .filter { it.segmentId == segmentId && it.enabled }
            .map { it.travelerId }

    /**
     * Uses the view model's most recent order when there is one and otherwise keeps the previous
     * order, then rebuilds every row from the current selections and booking state.
     */
    private fun render(addBtn: MaterialButton, depId: String, retId: String) {
        tripFlexDialogViewModel.getMostRecentOrder()?.let { latest -> order = latest }
        latestRows = tripFlexDialogViewModel.buildTripFlexRows(
            order = order,
            departingFlightId = depId,
            returningFlightId = retId,
            mode = mode,
            selectedDep = selectedDep,
            selectedRet = selectedRet,
            flightBookingState = flightBookingViewModel.flightBookingState.value
        )

        adapter.submitList(latestRows)

        val isDirty = when (mode) {
            TripFlexPopupMode.RETURN_ONLY -> retTouched                                              // 回程：有改动就行
            TripFlexPopupMode.DEPART_ONLY -> depTouched                                              // 去程（或无回程）
            TripFlexPopupMode.BOTH_ALA_CARTE -> depTouched || retTouched                            // 两边：任一边有改动即可
        }

        // Set equality ignores order. Checking traveler A and then unchecking A leaves touched
        // true but no difference, so the button stays disabled.
        val isDiff = when (mode) {
            TripFlexPopupMode.RETURN_ONLY -> selectedRet != initialRet                               // 回程：仅回程有差异即可
            TripFlexPopupMode.DEPART_ONLY -> selectedDep != initialDep                               // 去程：仅去程有差异即可
            TripFlexPopupMode.BOTH_ALA_CARTE -> selectedDep != initialDep || selectedRet != initialRet
        }

        // A null loading value counts as not loading.
        val isLoading = tripFlexDialogViewModel.isLoadingState.getValue() == true
        // The button needs all three conditions, so it stays disabled while a request is running
        // even when the selection changed.
        addBtn.isEnabled = isDirty && isDiff && !isLoading

    }

    /**
     * FLAG_NOT_TOUCHABLE makes the window ignore touches while loading. This does nothing when the
     * dialog window does not exist yet.
     */
    private fun setDialogTouchBlocked(block: Boolean) {
        createdDialog?.window?.let { w ->
            if (block) {
                w.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                )
            } else {
                w.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Clears the block so a dismiss that happens mid-load does not leave the window flag set.
        setDialogTouchBlocked(false)
    }

    /**
     * Copies the live sets into both the comparison snapshot and the logging baseline, then clears
     * the touched flags. It runs right after prefill.
     */
    private fun syncInitialFromCurrentSelection() {
        initialDep.clear()
        initialRet.clear()
        initialDep.addAll(selectedDep)
        initialRet.addAll(selectedRet)

        oldSelectedDep.clear()
        oldSelectedRet.clear()
        oldSelectedDep.addAll(selectedDep)
        oldSelectedRet.addAll(selectedRet)

        depTouched = false
        retTouched = false
    }



    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        createdDialog = dialog
        dialog.setContentView(R.layout.fragment_tripflex_popup)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // A tap outside dismisses the dialog like the close button, and neither submits anything.
        dialog.setCanceledOnTouchOutside(true)

        val dialogTitle = dialog.findViewById<MaterialTextView>(R.id.dialogTitle)
        val subTitle = dialog.findViewById<MaterialTextView>(R.id.subTitle)
        val rv = dialog.findViewById<RecyclerView>(R.id.travelersRecyclerView)
        val addBtn = dialog.findViewById<MaterialButton>(R.id.addToCartBtn)
        val closeBtn = dialog.findViewById<ImageView>(R.id.closeBtn)
        val loadingLayout = dialog.findViewById<View>(R.id.loadingLayout)



        closeBtn.setOnClickListener { dismissAllowingStateLoss() }
        tripFlexDialogViewModel.reset()
        // Shown without the custom show (newInstance, or recreated): it makes its own, as the screens do.
        if (!::firebaseHelper.isInitialized) firebaseHelper = FirebaseHelper(requireActivity().application as AllegiantApplication)
        // Dependencies are handed to the shared view model before any call below uses it.
        // flightBookingState is the value at this moment, while render passes the current value
        // each time.
        tripFlexDialogViewModel.firebaseHelper = firebaseHelper
        tripFlexDialogViewModel.flightBookingState = flightBookingViewModel.flightBookingState.value
        tripFlexDialogViewModel.bagsAndExtrasViewModel = bagsAndExtrasViewModel

        // Creating the dialog fails with this exception when there is no order.
        order =
            tripFlexDialogViewModel.getMostRecentOrder() ?: throw IllegalStateException("Order not found")
        val selectedItems = order.getFlightOrderItems()
        // The first flight order item is treated as departing and the second as returning. A
        // missing item gives an empty id, so a one-way order has retId "".
        val depId: String = selectedItems.getOrNull(0)?.flight?.flightId.orEmpty()
        val retId: String = selectedItems.getOrNull(1)?.flight?.flightId.orEmpty()


        selectedDep.clear(); selectedRet.clear()
        val translations = flightBookingViewModel.flightBookingState.value.flightBundleMobileTranslations

        // An empty or missing translation falls back to the string resource, and the same pattern
        // is used for the subtitle and the button text.
        val titleWhenChanging = translations?.ancillaryBundleTranslations?.tripFlexLabelMD?.takeIf { it.isNotEmpty() }
        dialogTitle.text = titleWhenChanging ?: getString(R.string.set_default_text)

        // Prices become text through toString and are then compared with the literal "$0.00".
        val depMin: String = tripFlexDialogViewModel.getTripFlexBasePrice(order, depId).toString()
        val retMin: String = tripFlexDialogViewModel.getTripFlexBasePrice(order, retId).toString()

        val checkinTripFlexTranslation = translations?.ancillaryBundleTranslations?.extrasTripFlexDescriptionMD
            ?.takeIf { it.isNotEmpty() } ?: getString(R.string.extrasTripFlexDescriptionMD)
        // Falls back to the return price when the departing one is zero
        var useMinPrice = depMin
        // For example, depMin "$0.00" and retMin "$25.00" fill {{price}} with "$25.00". If both
        // are "$0.00", the subtitle keeps its layout text.
        if (useMinPrice == "\$0.00") useMinPrice = retMin
        if (useMinPrice != "\$0.00") {
            val formatted = checkinTripFlexTranslation.replace("{{price}}", useMinPrice)
            subTitle.text = formatted
        }

        addBtn.text = translations?.commonTranslations?.addToCartMD?.takeIf { it.isNotEmpty() } ?: getString(R.string.add_to_cart)

        //  Prefill
        when (mode) {
            // Every non-blank traveler id goes into the departing set, so that side looks fully
            // selected while the returning set comes from the order's existing trip-flex picks.
            TripFlexPopupMode.RETURN_ONLY -> {
                selectedDep.addAll(order.travelers.mapNotNull { it.id }.filter { it.isNotBlank() })
                if (retId.isNotBlank()) selectedRet.addAll(tripFlexDialogViewModel.getTripFlexSelectedTravelerIdsFromOrder(order, retId))
            }
            // This mirrors RETURN_ONLY: the returning set is filled with all travelers only when a
            // return flight exists.
            TripFlexPopupMode.DEPART_ONLY -> {
                if (retId.isNotBlank()) selectedRet.addAll(order.travelers.mapNotNull { it.id }.filter { it.isNotBlank() })
                selectedDep.addAll(tripFlexDialogViewModel.getTripFlexSelectedTravelerIdsFromOrder(order,depId))
            }
            TripFlexPopupMode.BOTH_ALA_CARTE -> {
                selectedDep.addAll(tripFlexDialogViewModel.getTripFlexSelectedTravelerIdsFromOrder(order, depId))
                if (retId.isNotBlank()) selectedRet.addAll(tripFlexDialogViewModel.getTripFlexSelectedTravelerIdsFromOrder(order, retId))
            }
        }

        // This must follow the prefill so that dirtiness and logging are measured against the
        // prefilled sets.
        syncInitialFromCurrentSelection()


        // Both callbacks compare the segment id they receive against these literals, and any other
        // id changes nothing except the re-render.
        val departingSegmentId = "D"
        val returningSegmentId = "R"


        // A header check selects every enabled traveler in the segment. An uncheck clears the
        // whole set, including any selected traveler whose row is disabled.
        val onSegmentToggled: (segmentId: String, checked: Boolean) -> Unit = onSegmentToggled@{ segmentId, checked ->
            val enabledIdsAll = enabledTravelerIdsForSegment(segmentId)
            val travelerDataList = mutableListOf<PriorityAccessTravelerViewData>()

            if (segmentId == departingSegmentId) {
                // Toggles on the segment that this mode does not edit are dropped, with no
                // re-render.
                if (mode == TripFlexPopupMode.RETURN_ONLY) return@onSegmentToggled
                depTouched = true
                // Only travelers not already in the logging baseline are collected. With
                // oldSelectedDep {A} and enabled [A, B], only B is logged.
                if (checked) {
                    enabledIdsAll.forEach { travelerId ->
                        if (!oldSelectedDep.contains(travelerId)) {
                            val traveler = order.travelers.find { it.id == travelerId }
                            if (traveler != null) {
                                travelerDataList.add(
                                    PriorityAccessTravelerViewData(
                                        traveler,
                                        isChecked = true,
                                        itemType = PriorityAccessTravelerItemType.DEPARTING,
                                        isRemovable = true
                                    ),
                                )
                            }
                        }
                    }
                }
                selectedDep.clear()
                if (checked) selectedDep.addAll(enabledIdsAll)
            }else if (segmentId == returningSegmentId) {
                if (mode == TripFlexPopupMode.DEPART_ONLY) return@onSegmentToggled
                retTouched = true
                if (checked) {
                    enabledIdsAll.forEach { travelerId ->
                        if (!oldSelectedRet.contains(travelerId)) {
                            val traveler = order.travelers.find { it.id == travelerId }
                            if (traveler != null) {
                                travelerDataList.add(
                                    PriorityAccessTravelerViewData(
                                        traveler,
                                        isChecked = true,
                                        itemType = PriorityAccessTravelerItemType.RETURNING,
                                        isRemovable = true
                                    ),
                                )
                            }
                        }
                    }
                }
                selectedRet.clear()
                if (checked) selectedRet.addAll(enabledIdsAll)
            }

            // The analytics event fires only when there are new travelers, using the TRIP_FLEX
            // extra price. A blank price or the literal "null" becomes "0.0".
            if (travelerDataList.isNotEmpty()){
                val dollarsText: String? = bagsAndExtrasViewModel.availableBagsAndExtrasData.value?.extras
                    ?.firstOrNull { it.type.name == "TRIP_FLEX" }
                    ?.price?.amount?.dollarsText

                val price = if (dollarsText.isNullOrBlank() || dollarsText == "null") "0.0" else dollarsText
                // This local shadows the field and uses the repository's latest order, and logging
                // is skipped when it is null.
                val order = flightBookingViewModel.flightBookingRepo.mostRecentOrder
                if (order != null) {
                    firebaseHelper.logAncillariesAddRemoveEvents(
                        flightBookingViewModel.flightBookingState.value,
                        order,
                        "select_item",
                        "BagsPage",
                        "Bags",
                        travelerDataList,
                        price,
                        "TripFlex"
                    )
                }
                // Logged travelers join the baseline, so checking the header again after an
                // uncheck logs nothing new.
                if (segmentId == departingSegmentId) {
                    oldSelectedDep.addAll(enabledIdsAll)
                }else {
                    oldSelectedRet.addAll(enabledIdsAll)
                }

            }

            render(addBtn, depId, retId)
        }

        val onTravelerToggled: (segmentId: String, travelerId: String) -> Unit = onTravelerToggled@{ segmentId, travelerId ->
            if (segmentId == departingSegmentId) {
                if (mode == TripFlexPopupMode.RETURN_ONLY) return@onTravelerToggled
                depTouched = true
                // add returns false when the id is already present, so the id is removed instead
                // and its membership flips.
                if (!selectedDep.add(travelerId)) selectedDep.remove(travelerId)
            }else if (segmentId == returningSegmentId){
                if (mode ==TripFlexPopupMode.DEPART_ONLY) return@onTravelerToggled
                retTouched = true
                if (!selectedRet.add(travelerId)) selectedRet.remove(travelerId)
            }

            render(addBtn, depId, retId)
        }

        adapter = TripFlexPopupAdapter(onHeaderToggle = onSegmentToggled, onTravelerToggle = onTravelerToggled)
        rv.layoutManager = LinearLayoutManager(requireContext())
        rv.adapter = adapter


        // When nothing differs from the snapshot for the edited segments, the dialog closes
        // without sending a request.
        addBtn.setOnClickListener {
            when (mode) {
                TripFlexPopupMode.RETURN_ONLY -> if (selectedRet == initialRet) {
                    dismissAllowingStateLoss()
                    return@setOnClickListener
                }
                TripFlexPopupMode.DEPART_ONLY -> if (selectedDep == initialDep) {
                    dismissAllowingStateLoss()
                    return@setOnClickListener
                }
                TripFlexPopupMode.BOTH_ALA_CARTE -> {
                    if (selectedDep == initialDep && selectedRet == initialRet) {
                        dismissAllowingStateLoss()
                        return@setOnClickListener
                    }
                }
            }

            // Copies are passed so that toggles made while the request runs cannot change the
            // submitted sets.
            val depSet = selectedDep.toSet()
            val retSet = selectedRet.toSet()

            val tripFlexSelectedList =  tripFlexDialogViewModel.buildTripFlexSelectionsList(
                departingFlightId = depId,
                returningFlightId = retId,
                selectedDepartTravelerIds = depSet,
                selectedReturnTravelerIds = retSet,
                mode = mode,
                depTouched = depTouched,
                retTouched = retTouched
            )
            // The outcome arrives through the observers below and not as a return value.
            tripFlexDialogViewModel.selectItineraryAncillaries(list = ArrayList(tripFlexSelectedList))
        }
        // While loading, the overlay shows, touches are blocked and render runs again so the
        // button is disabled.
        tripFlexDialogViewModel.isLoadingState.observe(this) {
            val loading = it == true
            loadingLayout?.visibility = if (loading) View.VISIBLE else View.GONE
            setDialogTouchBlocked(loading)
            render(addBtn, depId, retId)
        }

        tripFlexDialogViewModel.selectResultEvent.observe(this) { e ->
            e.let { event ->

                val selected = event?.data
                // An event without data is ignored and the dialog stays open.
                if (selected ==null) {
                    return@observe
                }
                order = selected

                // The parent fragment manager receives the flight ids, the final selections and
                // the mode under "TRIP_FLEX_RESULT" before the dialog closes.
                parentFragmentManager.setFragmentResult(
                    "TRIP_FLEX_RESULT",
                    bundleOf(
                        "depFlightId" to depId,
                        "retFlightId" to retId,
                        "selectedDep" to ArrayList(selectedDep),
                        "selectedRet" to ArrayList(selectedRet),
                        "mode" to mode.name
                    )
                )
                dismissAllowingStateLoss()
            }
        }


        // Passes the view model's tripFlexList to the booking view model and starts its selection.
        tripFlexDialogViewModel.selectItineraryAncillariesEvent.observe(this) { select ->
            select.let { _ ->
                val tripFlexSelectedList = tripFlexDialogViewModel.tripFlexList
                flightBookingViewModel.setItineraryAncillarySelections(tripFlexSelectedList)
                flightBookingViewModel.selectItineraryAncillaries()
            }
        }

        // The first render runs after all wiring. Touched flags are false at this point, so the
        // button starts disabled.
        render(addBtn, depId, retId)



        return dialog
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // The window is sized once it exists: full width, content height and centered,
            // resizing for the soft keyboard.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    /**
     * Sets firebaseHelper before showing because onCreateDialog reads it. An instance shown
     * without it makes its own there.
     */
    fun show(manager: FragmentManager, mode: TripFlexPopupMode, bookingKey: String, firebaseHelper: FirebaseHelper) {
        // The helper is stored before show, so onCreateDialog finds it already initialized.
        this.firebaseHelper = firebaseHelper
        arguments = Bundle().apply {
            putString(ARG_MODE, mode.name)
            putString(ARG_BOOKING_KEY, bookingKey)
        }
        show(manager, "TripFlexPopup")
    }

    companion object {
        private const val ARG_MODE = "ARG_MODE"
        private const val ARG_BOOKING_KEY = "ARG_BOOKING_KEY"

        /**
         * No helper is set here, so onCreateDialog creates one from the application.
         */
        fun newInstance(mode: TripFlexPopupMode, bookingKey: String) =
            TripFlexPopupDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_MODE, mode.name)
                    putString(ARG_BOOKING_KEY, bookingKey)
                }
            }
    }
}
