/*
 * Shows the booking-confirmation conditions screen as a list of expandable rows, one for each
 * ConditionItem value, drawn by a BookingConfirmationConditionsEpoxyController. The fragment owns
 * the row list. A header tap swaps the tapped entry for a copy with its expanded flag flipped,
 * gives the controller the new list and rebuilds the models. onCreateView creates the binding and
 * the controller, and initAdapters in onViewCreated then uses both. The share menu item builds an
 * email from the activity-scoped view model, and header, back and share taps are logged for
 * analytics.
 */
package com.jalvono.allegiant.modules.bookingconfirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.analytics.FirebaseHelper
import com.jalvono.allegiant.databinding.BookingConfirmationConditionsFragmentBinding
import com.jalvono.allegiant.lib.fragments.BaseFragment
import com.jalvono.allegiant.util.shareIntent
import com.jalvono.allegiant.util.toggleItem
import javax.inject.Inject

class ConditionsFragment : BaseFragment() {

    @Inject
    lateinit var firebaseHelper: FirebaseHelper

    init {
        // Injection runs at construction, so firebaseHelper is set before any lifecycle callback
        // can log through it.
        AllegiantApplication.component().inject(this)
    }

    /**
     * This is scoped to the activity, so the confirmation number and flight dates come from state
     * that other screens of the same activity have set.
     */
    private val bookingConfirmationViewModel: BookingConfirmationViewModel by activityViewModels()

    private lateinit var binding: BookingConfirmationConditionsFragmentBinding

    private lateinit var epoxyController: BookingConfirmationConditionsEpoxyController

    /**
     * This is null until initAdapters runs. Because the header listener uses safe calls, the list
     * stays null instead of throwing.
     */
    private var list: MutableList<ConditionsData>? = null

    private fun initAdapters() {
        // Every enum value starts collapsed, in declaration order, so a list index matches the row
        // index the header listener receives. The list is rebuilt on each view creation, so
        // expansion state does not survive view recreation.
        list = ConditionItem.values().map { ConditionsData(it, false) }.toMutableList()
        binding.conditionsRecyclerView.adapter = epoxyController.adapter
        binding.conditionsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        epoxyController.items = list
        epoxyController.requestModelBuild()
    }

    private fun sendAnalyticsData(selectedRow: ConditionsData) {
        // The when covers every enum value, so adding a ConditionItem forces a new label branch
        // here.
        val analyticEvent = when (selectedRow.item) {
            ConditionItem.BAGS -> getString(R.string.analytics_bags)
            ConditionItem.THINGS_TO_KNOW -> getString(R.string.analytics_things_to_know)
            ConditionItem.IMPORTANT_NOTICES -> getString(R.string.analytics_important_notices)
            ConditionItem.SEAT_ASSIGNMENTS -> getString(R.string.seat_assignments)
        }
        trackAnalyticsEvent(
            "Site Click Tracking",
            "Confirmation | Conditions",
            analyticEvent
        )
    }

    private fun shareBooking() {
        // An empty string is used when the confirmation number has no value yet.
        val emailBody = getString(R.string.itinerary_email_body, bookingConfirmationViewModel.getConfirmationNumber().value ?: "")
        // The arrival date picks the subject template: if it is present, the departure and arrival
        // dates fill the dated template; otherwise only the departure date is passed.
        val emailSubject = if (bookingConfirmationViewModel.getArrivalFlightDate().value != null) {
            requireContext().getString(
                R.string.itinerary_email_subject_with_dates,
                bookingConfirmationViewModel.getDepartureFlightDate().value,
                bookingConfirmationViewModel.getArrivalFlightDate().value
            )
        } else {
            requireContext().getString(
                R.string.itinerary_email_subject,
                bookingConfirmationViewModel.getDepartureFlightDate().value
            )
        }

        shareIntent(
            getString(R.string.share_message),
            emailBody,
            emailSubject
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first stops this fragment's menu from piling up on items that are already in
        // the menu.
        menu.clear()
        inflater.inflate(R.menu.menu_fare_breakdown, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BookingConfirmationConditionsFragmentBinding.inflate(inflater, container, false)
        // Binding LiveData to the view lifecycle stops updates when the view is destroyed, even if
        // the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = bookingConfirmationViewModel
        setupToolbar(binding.toolbar, R.string.conditions, false, R.drawable.ic_arrow_back_white_24dp)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
        // The controller is created here because initAdapters, called from onViewCreated, attaches
        // its adapter.
        epoxyController = BookingConfirmationConditionsEpoxyController()
        epoxyController.viewModel = bookingConfirmationViewModel
        epoxyController.onHeaderClickListener = object : HeaderClickListener {
            // item is the row index and isExpanded is the state before the tap. For example,
            // tapping collapsed row 2 replaces list[2] with a copy where isExpanded is true,
            // leaves the other rows as they are, and logs analytics only for row 2.
            override fun onHeaderClick(icon: ImageView, isExpanded: Boolean, item: Int) {
                // The arrow icon is turned right away; the row content changes only after the
                // model rebuild below.
                icon.toggleItem(isExpanded)
                list = list?.mapIndexed { index, data ->
                    if (index == item) {                        
                        sendAnalyticsData(data)
                        data.copy(isExpanded = !isExpanded)
                    } else {
                        data
                    }
                }?.toMutableList()
                epoxyController.items = list
                epoxyController.requestModelBuild()
            }
        }

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Neither branch returns true, so the result always comes from the superclass, which still
        // receives the item after logging.
        when (item.itemId) {
            android.R.id.home -> {
                triggerSiteClickTrack("Back Button")
            }
            R.id.action_share -> {
                triggerSiteClickTrack("Share Button")
                shareBooking()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initAdapters()
    }

    /**
     * The label defaults to null, while the action is fixed to "Conditions"; the last two
     * arguments name the screen for the event.
     */
    fun triggerSiteClickTrack(btnName: String? = null) {
        firebaseHelper.logFAEvent(
            "site_click_tracking",
            bundleOf(
                "click_tracking_label" to btnName,
                "click_tracking_action" to "Conditions"
            ),
            "ConditionsPage",
            "Conditions"
        )
    }
}
