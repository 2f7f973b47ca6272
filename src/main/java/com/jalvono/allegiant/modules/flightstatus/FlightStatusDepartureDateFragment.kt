/*
 * Shows a list of departure-day strings passed in through the fragment arguments. When the user
 * picks one, it writes the pick into the shared flight booking state and returns to the previous
 * screen. getInstance attaches the argument bundle. onViewCreated reads the "DAYS" list, the
 * selected day and the "PAGE_NAVIGATION" value, then builds the inner adapter from them. The
 * adapter's click handler uses the page value to choose which state field receives the pick.
 * onCreate changes the toolbar and hides the status image. onDestroyView resets both and releases
 * the ButterKnife binding made in onCreateView.
 */
package com.jalvono.allegiant.modules.flightstatus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder
import com.jalvono.allegiant.R
import com.jalvono.allegiant.databinding.FlightStatusDepartureDateItemBinding
import com.jalvono.allegiant.lib.fragments.BaseFragment
import com.jalvono.allegiant.lib.util.DateUtils
import com.jalvono.allegiant.modules.checkin.activity.MainActivity
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.util.UniversalUtils
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView

class FlightStatusDepartureDateFragment : BaseFragment() {
    @BindView(R.id.flight_status_departure_date_recycler_view)
    lateinit var recyclerView: FastScrollRecyclerView
    /**
     * Set in onCreate by casting the host activity, so a host that is not a MainActivity makes
     * that cast throw; all later toolbar and back-navigation calls go through this reference.
     */
    private var activity: MainActivity? = null
    private lateinit var bind: Unbinder
    private lateinit var flightStatusViewModel: FlightStatusViewModel
    private var days: ArrayList<String>? = null
    /**
     * Filled from the arguments in onViewCreated; it stays empty when the key is absent.
     */
    var selectedPage: String = ""
    var selectedDay: String = ""

    @OnClick(R.id.back_to_search)
    fun backToSearch() {
        activity?.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = getActivity() as MainActivity?
        UniversalUtils.closeKeyboard(requireActivity())
        activity?.titleText?.setText(getString(R.string.flight_status_search_route))
        activity?.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        activity?.supportActionBar!!.setDisplayShowTitleEnabled(false)

        // Scoped to the activity, so this fragment shares one FlightStatusViewModel instance with
        // any other fragment that obtains it from the same activity.
        flightStatusViewModel = ViewModelProvider(requireActivity()).get(FlightStatusViewModel::class.java)
        activity?.findViewById<View>(R.id.flightStatusImageView)?.visibility = View.GONE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.flight_status_departure_date_fragment, container, false)
        // Assigns the @BindView fields such as recyclerView, so they must not be touched before
        // this or after bind.unbind() in onDestroyView.
        bind = ButterKnife.bind(this, view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        activity?.supportActionBar?.setDisplayHomeAsUpEnabled(false)
        activity?.supportActionBar?.setDisplayShowTitleEnabled(false)
        activity?.findViewById<View>(R.id.flightStatusImageView)?.visibility = View.INVISIBLE
        bind.unbind()
    }

    override fun onPause() {
        // If the fragment is still shown when paused, it backs out of itself through the
        // activity's back handling.
        super.onPause()
        if (isVisible)
            activity?.onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            days = it.getStringArrayList("DAYS")
            // The default turns a missing key into an empty string, and toString keeps the field
            // type non-null.
            selectedDay = it.getString("selectedDate", "").toString()
            selectedPage = it.getString("PAGE_NAVIGATION", "").toString()
            // With no day list, this returns before any adapter is set. A missing arguments bundle
            // skips this block, so days stays null and the adapter is set to null; the list is
            // empty in both cases.
            if (days == null) return
        }
        val adapter =
            days?.let { FlightStatusDepartureDateAdapter(it, selectedDay, selectedPage) }
        recyclerView.adapter = adapter
    }

    /**
     * Builds one row per day string and marks the row whose text equals selectedDay with the check
     * drawable.
     */
    inner class FlightStatusDepartureDateAdapter(
        private val days: ArrayList<String>,
        private val selectedDay: String,
        val selectedPage: String
    ) :
        RecyclerView.Adapter<FlightStatusDepartureDateAdapter.FlightStatusViewHolder>() {
        var date: String? = null
        override fun getItemCount(): Int {
            return days.size
        }

        override fun onBindViewHolder(holder: FlightStatusViewHolder, position: Int) {
            if (selectedDay == days[position])
                holder.departureDateTextView.setCheckMarkDrawable(R.drawable.check)
            holder.departureDateTextView.text = days[position]
            holder.departureDateTextView.setOnClickListener {
                // The page value picks the target field: "SearchByAirport" writes selectedDate and
                // "SearchByFlight" writes selectedDateForFlight. Any other value makes a tap do
                // nothing.
                if (selectedPage == "SearchByAirport") {
                    val plane = it as CheckedTextView
                    // Tapping a checked row only unchecks it and sets date from offset 0; no state
                    // is written and the screen stays open.
                    if (plane.isChecked) {
                        plane.isChecked = false
                        date = DateUtils.parseToUI(flightStatusViewModel.getDate(0))
                    } else {
                        plane.isChecked = true
                        plane.setCheckMarkDrawable(resources.getDrawable(R.drawable.check))
                        // Compares the tapped text with the first three entries and pairs them
                        // with getDate offsets -1, 0 and 1. For example, tapping the second row
                        // stores days[1] and uses getDate(0). Matching is by value, so equal texts
                        // resolve to the earliest branch, and reaching a later branch reads
                        // days[1] or days[2], which needs that many entries.
                        when {
                            days[position] == days[0] -> {
                                date = DateUtils.parseToUI(flightStatusViewModel.getDate(-1))
                                (flightStatusViewModel.flightBookingState.value as FlightBookingState).selectedDate =
                                    days[0]
                                // The state is written before leaving, so the new value is in
                                // place by the time this fragment is popped.
                                activity!!.onBackPressed()
                            }
                            days[position] == days[1] -> {
                                date = DateUtils.parseToUI(flightStatusViewModel.getDate(0))
                                (flightStatusViewModel.flightBookingState.value as FlightBookingState).selectedDate =
                                    days[1]
                                activity!!.onBackPressed()
                            }
                            days[position] == days[2] -> {
                                date = DateUtils.parseToUI(flightStatusViewModel.getDate(1))
                                (flightStatusViewModel.flightBookingState.value as FlightBookingState).selectedDate =
                                    days[2]
                                activity!!.onBackPressed()
                            }
                        }
                    }

                } else if (selectedPage == "SearchByFlight") {
                    // Same flow as the airport branch, but it writes selectedDateForFlight.
                    val plane = it as CheckedTextView
                    if (plane.isChecked) {
                        plane.isChecked = false
                        date = DateUtils.parseToUI(flightStatusViewModel.getDate(0))
                    } else {
                        plane.isChecked = true
                        plane.setCheckMarkDrawable(resources.getDrawable(R.drawable.check))
                        when {
                            days[position] == days[0] -> {
                                date = DateUtils.parseToUI(flightStatusViewModel.getDate(-1))
                                (flightStatusViewModel.flightBookingState.value as FlightBookingState).selectedDateForFlight =
                                    days[0]
                                activity!!.onBackPressed()
                            }
                            days[position] == days[1] -> {
                                date = DateUtils.parseToUI(flightStatusViewModel.getDate(0))
                                (flightStatusViewModel.flightBookingState.value as FlightBookingState).selectedDateForFlight =
                                    days[1]
                                activity!!.onBackPressed()
                            }
                            days[position] == days[2] -> {
                                date = DateUtils.parseToUI(flightStatusViewModel.getDate(1))
                                (flightStatusViewModel.flightBookingState.value as FlightBookingState).selectedDateForFlight =
                                    days[2]
                                activity!!.onBackPressed()
                            }
                        }
                    }

                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlightStatusViewHolder {
            // attachToRoot is false because the RecyclerView adds the row view itself.
            val binding = FlightStatusDepartureDateItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return FlightStatusViewHolder(binding)
        }

        inner class FlightStatusViewHolder(databinding: FlightStatusDepartureDateItemBinding) :
            RecyclerView.ViewHolder(databinding.root) {
            val departureDateTextView: CheckedTextView = databinding.departureDateName
        }
    }

    companion object {
        /**
         * The bundle is expected to carry the "DAYS", "selectedDate" and "PAGE_NAVIGATION" keys
         * that onViewCreated reads.
         */
        fun getInstance(bundle: Bundle): FlightStatusDepartureDateFragment {
            val br = FlightStatusDepartureDateFragment()
            br.arguments = bundle
            return br
        }
    }
}
