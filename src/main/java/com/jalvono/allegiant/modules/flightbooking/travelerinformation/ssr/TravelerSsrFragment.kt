/*
 * Runs the add-ons screen, where a traveler picks SSR entries per flight and types extra info for
 * each direction. onCreateView builds a TravelerSsrEpoxyController and wires its selection,
 * use-same-option and two text-watcher hooks straight to TravelerSsrViewModel. onViewCreated then
 * seeds that view model from the activity-scoped booking state and observes its LiveData,
 * rebuilding the controller's models on each change. The save menu item hands off to the view
 * model, which emits navigation events through NavigationObserver.
 */
package com.jalvono.allegiant.modules.flightbooking.travelerinformation.ssr

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvono.allegiant.R
import com.jalvono.allegiant.core.NavigationObserver
import com.jalvono.allegiant.databinding.FragmentSsrBinding
import com.jalvono.allegiant.lib.fragments.BaseFragment
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel

class TravelerSsrFragment : BaseFragment() {
    private val travelerSsrViewModel: TravelerSsrViewModel by viewModels()
    /**
     * Scoped to the activity, so this booking state is the same instance other booking screens in
     * that activity use.
     */
    private val flightBookingViewModel: FlightBookingViewModel by activityViewModels()
    private lateinit var binding: FragmentSsrBinding
    /**
     * Assigned in onCreateView; reading additionalInfoText before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var ssrEpoxyController: TravelerSsrEpoxyController

    // Pushes the additional info of the displayed departing-flight SSRs to the view model
    val additionalInfoText: Unit
        get() {
            // The getter is read only for its side effect. Each matching SSR overwrites
            // additionalInfo, so with two displayed departing SSRs only the second one's text
            // remains. When ssrs is null, nothing is written.
            ssrEpoxyController.ssrs?.filter {
                it.shouldDisplay && it.flightId == flightBookingViewModel.flightBookingState.value.departingFlightOption?.flight?.flightId
            }?.forEach {
                travelerSsrViewModel.additionalInfo = it.additionalInfo.toString()
            }
        }

    override fun onResume() {
        super.onResume()
        // Resize lets the keyboard shrink the window so text fields in the list stay reachable
        // while this screen is showing.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

    }

    override fun onPause() {
        super.onPause()
        // Pan is set when leaving so the resize mode does not carry over to other screens.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag onCreateOptionsMenu is never called and the save item does not appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ssr, container, false)
        setupToolbar(binding.toolbar, R.string.add_ons)
        // Needed for LiveData expressions in the layout bound to viewModel to update.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = travelerSsrViewModel
        ssrEpoxyController = TravelerSsrEpoxyController(requireContext())
        ssrEpoxyController.ssrSelectionListener = object : SsrSelectionListener {
            override fun onSelected(ssrCode: String, flightId: String, travelerId: String?) {
                // travelerId is dropped; the view model keys the selection only by SSR code and
                // flight.
                travelerSsrViewModel.onSsrSelected(ssrCode, flightId)
            }
        }
        ssrEpoxyController.useSameOptionListener = object : UseSameOptionListener {
            override fun onSelected() {
                travelerSsrViewModel.onUseSameOptionSelected()
            }
        }

        ssrEpoxyController.additionalInfoDepartingTextWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Only afterTextChanged forwards anything, sending the whole current text on every
                // edit.
                travelerSsrViewModel.onAdditionalInfoDepartingUpdated(s.toString())
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        }

        ssrEpoxyController.additionalInfoReturningTextWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                travelerSsrViewModel.onAdditionalInfoReturningUpdated(s.toString())
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        }

        // The adapter stays empty until requestModelBuild runs in one of the observers below.
        binding.recyclerView.adapter = ssrEpoxyController.adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // LinkMovementMethod makes links parsed from the HTML string respond to taps; without it
        // they render but do nothing.
        binding.faqTextView.movementMethod = LinkMovementMethod.getInstance()
        binding.faqTextView.text = HtmlCompat.fromHtml(
            resources.getString(R.string.ssr_frequently_asked_questions_url),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        binding.noteBody.movementMethod = LinkMovementMethod.getInstance()
        binding.noteBody.text = HtmlCompat.fromHtml(
            resources.getString(R.string.ssr_note_body),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        binding.ssrHeader.movementMethod = LinkMovementMethod.getInstance()
        binding.ssrHeader.text = HtmlCompat.fromHtml(
            resources.getString(R.string.ssr_header),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        // The note body is filled but hidden, so its text is ready if something later makes it
        // visible.
        binding.noteBody.visibility = View.GONE
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs before the observers attach and uses the booking state's current value.
        travelerSsrViewModel.init(flightBookingViewModel.flightBookingState.value)
        travelerSsrViewModel.navigationEvent.observe(
            viewLifecycleOwner,
            NavigationObserver(findNavController())
        )
        travelerSsrViewModel.ssrViewData.observe(viewLifecycleOwner, object : Observer<List<SsrViewData>> {
            override fun onChanged(ssrViewData: List<SsrViewData>) {
                // The booking state is refreshed before setting ssrs so the rebuilt models match
                // the latest flight data.
                ssrEpoxyController.flightBookingState = flightBookingViewModel.flightBookingState.value
                ssrEpoxyController.ssrs = ssrViewData
                ssrEpoxyController.requestModelBuild()
            }
        })
        travelerSsrViewModel.useSameOptionSSR.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(useSameOptionSSR: Boolean) {
                ssrEpoxyController.useSameOptionSelection = useSameOptionSSR
                ssrEpoxyController.requestModelBuild()
            }
        })
        travelerSsrViewModel.additionalTextChanged.observe(viewLifecycleOwner, object : Observer<Boolean>{
            override fun onChanged(value: Boolean) {
                if (value) {
                    // Reading the property runs its getter; a false value does nothing.
                    additionalInfoText
                }
            }

        })
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_save, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_save -> {
                // Returning true marks the click as handled so it is not passed to the superclass.
                travelerSsrViewModel.saveClicked()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
