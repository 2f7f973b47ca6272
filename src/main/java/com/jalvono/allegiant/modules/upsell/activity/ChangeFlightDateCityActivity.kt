/*
 * Hosts a navigation graph for changing a booked flight's date or city, driven by a
 * FlightBookingViewModel scoped to this activity. On create it resets the transaction id, marks
 * the booking state as coming from manage travel, routes the view model's navigation events to the
 * nav controller and loads the signed-in customer to fill user fields. A new intent either jumps
 * to review and payment or clears the booking state.
 */
package com.jalvono.allegiant.modules.upsell.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.cards.models.Timeline
import com.jalvono.allegiant.cards.tasks.CardsRestTask
import com.jalvono.allegiant.core.NavigationObserver
import com.jalvono.allegiant.lib.activities.BaseActivity2
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel
import androidx.navigation.findNavController

class ChangeFlightDateCityActivity : BaseActivity2(), CardsRestTask.CardsRestCallFinished {

    private lateinit var navHostFragment: NavHostFragment

    private val flightBookingViewModel: FlightBookingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.change_flight_date_city_activity)

        (flightBookingViewModel.flightBookingState.value as FlightBookingState).transactionId = null

        // The cast expects change_flight_nav_graph_fragment in the layout to be a NavHostFragment;
        // checkReviewAndPayment navigates through this reference later.
        navHostFragment = supportFragmentManager.findFragmentById(
            R.id.change_flight_nav_graph_fragment
        ) as NavHostFragment

        navHostFragment.navController

        // LiveData delivers these navigation events only while the activity is at least started.
        flightBookingViewModel.navigationEvent.observe(
            this,
            NavigationObserver(findNavController(R.id.change_flight_nav_graph_fragment))
        )

        (flightBookingViewModel.flightBookingState.value as FlightBookingState).isRedirectedFromManageTravel = true


        flightBookingViewModel.credentials = (application as AllegiantApplication).credentials
        flightBookingViewModel.fetchAuthenticatedCustomer()

        // populateUserFields reruns on every customer emission, including a value already held
        // when observation begins.
        flightBookingViewModel.flightBookingRepo.customerLiveData.observe(this, Observer {
            flightBookingViewModel.populateUserFields()
        })
    }

    override fun onDestroy() {
        (flightBookingViewModel.flightBookingState.value as FlightBookingState).transactionId = null
        // LiveData would drop these lifecycle-bound observers on destroy anyway; this removes them
        // before super.onDestroy runs.
        flightBookingViewModel.navigationEvent.removeObservers(this)
        super.onDestroy()
    }

    override fun onSupportNavigateUp(): Boolean {
        return findNavController(R.id.change_flight_nav_graph_fragment)
            .navigateUp()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        checkReviewAndPayment()
    }

    override fun updateTrips(trips: MutableList<Timeline>?) {
        println("No implementation")
    }

    override fun updateTimeline(timeline: Timeline?) {
        println("No implementation")
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * The application-wide fromManageTravel flag is reset once read, so each setting triggers only
     * one jump to review and payment.
     */
    private fun checkReviewAndPayment() {
        if (application != null && (application as AllegiantApplication).fromManageTravel) {
            (application as AllegiantApplication).fromManageTravel = false
            navHostFragment.navController.navigate(R.id.booking_review_and_payment_fragment)
        } else {
            flightBookingViewModel.clearBookingState(true)
        }
    }

}
