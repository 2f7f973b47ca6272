/*
 * Shows a vertical list of upcoming trips driven by TripsViewModel. onCreateView builds the Epoxy
 * controller and adapter. onViewCreated then hands the view model the application's credentials,
 * calls init and observes its LiveData. Trip data feeds the controller, a query event calls
 * fetchUpcomingTrips, and the loading flag toggles the progress bar and user interaction.
 */
package com.jalvono.allegiant.modules.profile.trips

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.core.GenericCustomDialogObserver
import com.jalvono.allegiant.databinding.TripsFragmentBinding
import com.jalvono.allegiant.lib.fragments.BaseFragment
import com.jalvono.allegiant.modules.checkin.activity.MainActivity
import java.util.Locale

class TripsFragment : BaseFragment() {

    private val tripsViewModel: TripsViewModel by viewModels()

    init {
        // Injection runs in the constructor, before any lifecycle callback.
        AllegiantApplication.component().inject(this)
    }

    private lateinit var binding: TripsFragmentBinding
    private lateinit var upcomingTripEpoxyController: UpcomingTripEpoxyController

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as MainActivity?)?.apply {
            fakeActionBar?.visibility = View.VISIBLE
            titleText?.text = getString(R.string.my_account).uppercase(Locale.ENGLISH)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.trips_fragment, container, false)
        // Bound LiveData follows the view's lifecycle, so updates stop when the view is destroyed,
        // even if the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = tripsViewModel
        upcomingTripEpoxyController = UpcomingTripEpoxyController(requireContext(), tripsViewModel)
        binding.tripsEpoxyRecyclerView.setAdapter(upcomingTripEpoxyController.adapter)
        binding.tripsEpoxyRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Credentials are assigned before init so they are already set when init runs.
        tripsViewModel.credentials = (activity?.applicationContext as AllegiantApplication).credentials
        context?.let { tripsViewModel.init(it) }
        tripsViewModel.apply {
            upcomingTripsInfo.observe(viewLifecycleOwner) {
                upcomingTripEpoxyController.upcomingTripsInfo = it
                // Assigning the data does not redraw the list; this rebuild does.
                upcomingTripEpoxyController.requestModelBuild()
            }
            upcomingTripsQueryApiCall.observe(viewLifecycleOwner) {
                fetchUpcomingTrips()
            }
            isLoadingState.observe(viewLifecycleOwner) {
                // The value is a nullable Boolean, so a null leaves the progress bar and
                // interaction unchanged.
                if (it == true) {
                    binding.progressBar.visibility = View.VISIBLE
                    disableUserInteractionWhileProgressBar()
                } else if (it == false) {
                    binding.progressBar.visibility = View.GONE
                    enableUserInteractionWhileProgressBar()
                }
            }
            noInternetDialogEvent.observe(
                viewLifecycleOwner,
                GenericCustomDialogObserver(
                    requireContext(),
                    { this@TripsFragment.context?.let { tripsViewModel.init(it) } }
                ) {}
            )
            departCheckInClicked.observe(viewLifecycleOwner) {
                // The emitted value is ignored; only a list rebuild is requested.
                upcomingTripEpoxyController.requestModelBuild()
            }
        }
    }
}
