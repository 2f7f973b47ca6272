/*
 * Hosts the flight-booking navigation graph, connecting its view model to booking state held on
 * the application object and sending users back to tabs of the main activity. onCreate binds the
 * views, passes stored credentials to the view model, starts loading the signed-in customer and,
 * if the application flag says the user came from review and payment, reloads that order through
 * checkReviewAndPayment; onNewIntent runs the same check. The order result goes through
 * mostOrderData, which shows or hides the progress bar, clears the saved booking state and, on
 * success, opens the review-and-payment screen. A re-login dialog appears when onResume finds the
 * force-logout flag or when an EventBus token-refresh-failure event arrives.
 */
package com.jalvono.allegiant.modules.flightbooking

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar

import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment

import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.analytics.FirebaseHelper
import com.jalvono.allegiant.cards.models.Timeline
import com.jalvono.allegiant.cards.tasks.CardsRestTask
import com.jalvono.allegiant.core.NavigationObserver
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.core.Status
import com.jalvono.allegiant.lib.activities.BaseActivity2
import com.jalvono.allegiant.modules.checkin.activity.MainActivity
import com.jalvono.allegiant.modules.flightbooking.models.Customer
import com.jalvono.allegiant.modules.flightbooking.models.Order
import com.jalvono.allegiant.util.AccessTokenUtil

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import com.obridex.accountprotection.TSAccountProtection
import com.raltetia.roktsdk.Rokt

class FlightBookingActivity : BaseActivity2(), CardsRestTask.CardsRestCallFinished {

    @Inject
    lateinit var allegiantApplication: AllegiantApplication

    var firebaseHelper: FirebaseHelper? = null

    lateinit var vivaURL: String

    /**
     * Reused for every analytics event, so each call to sendFSEvent overwrites the same two keys.
     */
    private val faBundle = Bundle()

    private val flightBookingViewModel: FlightBookingViewModel by viewModels()
    private lateinit var navHostFragment: NavHostFragment
    private lateinit var progressBar: ProgressBar

    /**
     * Runs only when the application's fromReviewAndPayment flag is set, and clears it so the
     * order is requested once per return. Dispatchers.Main posts the coroutine, so the flag reset
     * and the state copy below run before the observer is attached and the order is requested.
     */
    private fun checkReviewAndPayment() {
        if (application != null) {
            if ((application as AllegiantApplication).fromReviewAndPayment) {
                /** get order details **/
                GlobalScope.launch(Dispatchers.Main) {
                    // observeForever is not tied to the lifecycle, which is why onDestroy has to
                    // remove this observer.
                    flightBookingViewModel.flightBookingRepo.orderLiveData.observeForever(mostOrderData)
                    flightBookingViewModel.flightBookingRepo.getOrder(((application as AllegiantApplication).flightBookingState.transactionId).toString())
                }

                /** reset flag */
                (application as AllegiantApplication).setFromReviewAndPayment(false)

                /** Set state */
                if (allegiantApplication.flightBookingState != null) {
                    // Copies the application-held booking state into the view model so the
                    // fragments resume with the same selections.
                    flightBookingViewModel.flightBookingState.value = allegiantApplication.flightBookingState
                }
            }
        }
    }

    /**
     * Every final outcome clears the application's saved booking state, so a later check cannot
     * reload the same order; only LOADING leaves it in place.
     */
    private val mostOrderData = object : Observer<ResultWrapper<Order>?> {
        override fun onChanged(result: ResultWrapper<Order>?) {
            // Null is expected here because the SUCCESS branch resets the LiveData to null, which
            // delivers null to this observer again.
            if (result == null) return
            when (result.status) {
                Status.LOADING -> progressBar.setVisibility(View.VISIBLE)
                Status.ERROR -> {
                    allegiantApplication.flightBookingState = null
                    progressBar.setVisibility(View.GONE)
                }
                Status.SUCCESS -> {
                    progressBar.setVisibility(View.GONE)
                    // Clearing the stored value stops a later observeForever registration from
                    // receiving this SUCCESS again and navigating a second time.
                    flightBookingViewModel.flightBookingRepo.orderLiveData.value = null
                    allegiantApplication.flightBookingState = null
                    navHostFragment.navController
                        .navigate(
                            R.id.reviewAndPaymentFragment,
                            null
                        )
                }
                else -> {
                    progressBar.setVisibility(View.GONE)
                    allegiantApplication.flightBookingState = null
                }
            }
        }
    }

    /**
     * firebaseHelper is only assigned in onCreate, so the not-null assertion throws if a
     * navigation method runs before that.
     */
    private fun sendFSEvent(fs: String) {
        faBundle.putString("click_tracking_label", fs)
        faBundle.putString("click_tracking_action", "Flight Search")
        firebaseHelper!!.logFAEvent(
            "site_click_tracking",
            faBundle,
            "FlightsPage",
            "Flight Search"
        )
    }

    fun goToFlightStatus() {
        sendFSEvent("Flight Status")
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("FLIGHT_STATUS_SELECTED", true)
        // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity in this task to the front,
        // finishing activities above it, and hands it this intent through onNewIntent instead of
        // creating a new instance. The boolean extra selects the tab.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
    }

    fun goToHome() {
        sendFSEvent("Home")
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("HOME_SELECTED", true)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
    }

    fun goToMore() {
        sendFSEvent("More")
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("MORE_SELECTED", true)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
    }

    fun goToMyAccount() {
        sendFSEvent("Account")
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("ACCOUNT_SELECTED", true)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
    }

    init {
        AllegiantApplication.component().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_flight_booking)

        // Called after setContentView; navHostFragment and progressBar must be set before
        // checkReviewAndPayment, because mostOrderData uses both.
        AllegiantApplication.component().inject(this)

        firebaseHelper = FirebaseHelper((application as AllegiantApplication))
        // Initialises the SDK with the tag string resource and the app's version name, or an empty
        // string when the package has none.
        Rokt.init(getString(R.string.rokt_tag_id), packageManager.getPackageInfo(packageName, 0).versionName.orEmpty(), this)

        EventBus.getDefault().register(this)

        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragmentContainerView_1) as NavHostFragment

        /** Show/Hide progress bar */
        progressBar = findViewById(R.id.progressBar)
        progressBar.setVisibility(View.GONE)


        // Clears any transaction id left over in the view model so a fresh booking does not reuse
        // an old order.
        val navController = navHostFragment.navController
        /** Reset state */
        flightBookingViewModel.flightBookingState.value.transactionId = null

        /** Get credentials */
        flightBookingViewModel.credentials = (application as AllegiantApplication).credentials
        // Credentials are assigned on the line above first because this fetch and
        // populateUserFields depend on them.
        flightBookingViewModel.fetchAuthenticatedCustomer()
        flightBookingViewModel.navigationEvent.observe(this, NavigationObserver(navController))
        flightBookingViewModel.flightBookingRepo.customerLiveData.observe(
            this,
            object : Observer<ResultWrapper<Customer?>?> {
                // The delivered result is ignored; every change simply asks the view model to
                // refill user fields from its own data.
                override fun onChanged(customerResult: ResultWrapper<Customer?>?) {
                    flightBookingViewModel.populateUserFields()
                }
            })
        // if the activity was created from review and payment then
        // get order details.
        checkReviewAndPayment()
        if (flightBookingViewModel.credentials != null) {
            // Gives the account-protection SDK the user name, or an empty string if it is null.
            TSAccountProtection.setUserID(flightBookingViewModel.credentials?.userName ?: "")
        }
    }

    override fun onDestroy() {
        flightBookingViewModel.navigationEvent.removeObservers(this)
        // Removing the forever observer stops it from holding this destroyed activity and from
        // navigating with its stale NavController.
        flightBookingViewModel.flightBookingRepo.orderLiveData.removeObserver(mostOrderData)
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Covers the case where the activity already exists and is brought back from review and
     * payment, where onCreate does not run again.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // if the activity was resumed from review and payment then
        // get order details.
        checkReviewAndPayment()
        setIntent(intent)
    }

    override fun onResume() {
        super.onResume()

        // The flag is consumed before the dialog is shown, so each force-logout produces one
        // dialog on the next resume.
        if ((application as AllegiantApplication).forceLogout) {
            (application as AllegiantApplication).setForceLogout(false)
            AccessTokenUtil.displayReLoginAlertDialog(this)
        }
    }

    /**
     * Up navigation moves back through the fragment graph, not between activities.
     */
    override fun onSupportNavigateUp(): Boolean {
        return navHostFragment.navController.navigateUp()
    }

    override fun updateTimeline(timeline: Timeline?) {
        println("No implementation")
    }

    override fun updateTrips(trips: List<Timeline?>?) {
        println("No implementation")
    }

    /**
     * EventBus delivers this on the main thread, and only while the activity is registered,
     * between onCreate and onDestroy. Clearing forceLogout stops onResume from showing a second
     * dialog for the same failure.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTokenRefreshFailed(event: TokenRefreshFailedEvent) {
        (application as AllegiantApplication).setForceLogout(false)
        AccessTokenUtil.displayReLoginAlertDialog(this)
    }
}
