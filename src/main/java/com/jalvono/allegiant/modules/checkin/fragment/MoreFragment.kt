/*
 * Shows the More tab. It builds its view with data binding and binds individual rows with
 * ButterKnife on the same root. It shows the logout row only for a logged-in user, and menu taps
 * open other screens through MainActivity.replaceFragment. Logging out goes through a confirmation
 * dialog and then callLogOutAPI. When MoreViewModel's logoutRes emits, callHomeFragment clears the
 * session and selects the home tab. Every callback reads mainActivity, which onCreate sets, so it
 * must run before the view is built.
 */
package com.jalvono.allegiant.modules.checkin.fragment

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TableRow
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.core.GenericCustomDialogEvent
import com.jalvono.allegiant.databinding.FragmentMoreBinding
import com.jalvono.allegiant.modules.checkin.activity.MainActivity
import com.jalvono.allegiant.modules.checkin.util.FirebaseStorageSharedPreferences
import com.jalvono.allegiant.modules.deals.model.CredentialsDetails
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo
import com.jalvono.allegiant.util.GenericCustomDialogFragment
import com.jalvono.allegiant.util.orDef
import javax.inject.Inject

@SuppressLint("NonConstantResourceId")
class MoreFragment : Fragment() {
    /**
     * Captured in onCreate. It is null when no activity is attached then, and a host of any type
     * other than MainActivity makes that cast throw.
     */
    private var mainActivity: MainActivity? = null
    /**
     * Holds the ButterKnife binding so onDestroyView can release the row fields below.
     */
    private var unbinder: Unbinder? = null

    /**
     * The logout row, assigned by ButterKnife.bind in onCreateView and left null before that.
     */
    @BindView(R.id.logoutItem)
    @JvmField
    var logOutItem: TableRow? = null

    @BindView(R.id.viewLogOut)
    @JvmField
    var viewLogOut: View? = null

    /**
     * The in-flight menu badge, shown or hidden by addBadgeToView.
     */
    @BindView(R.id.menuitem_badge)
    @JvmField
    var badge: FrameLayout? = null

    /**
     * Read from the application in onViewCreated; its access token is sent with the logout call.
     */
    var credentials: CredentialsDetails? = null

    @Inject
    lateinit var allegiantApplication: AllegiantApplication

    @Inject
    lateinit var flightBookingRepo: FlightBookingRepo

    lateinit var databinding: FragmentMoreBinding

    /**
     * Scoped to the activity, so the booking state cleared on logout is the same instance other
     * fragments of that activity see.
     */
    private val flightBookingViewModel by activityViewModels<FlightBookingViewModel>()

    /**
     * Scoped to this fragment; its logoutRes and isLoadingState are observed in onViewCreated.
     */
    private val moreViewModel by viewModels<MoreViewModel>()

    init {
        // Injection runs at construction so the @Inject fields are set before any lifecycle
        // callback uses them.
        AllegiantApplication.component().inject(this)
    }

    /**
     * Runs on each logoutRes emission; setting selectedItemId selects the home tab as a tap on it
     * would.
     */
    private fun callHomeFragment() {
        allegiantApplication.sessionDetails = null
        val bnv = mainActivity?.bottomNavigationView
        bnv?.selectedItemId = R.id.tab_home
    }

    /**
     * Steps run in this order: the application's own logout, the view model request whose result
     * later triggers callHomeFragment, the token logout, then clearing booking state.
     */
    private fun callLogOutAPI() {
        allegiantApplication.logout()
        moreViewModel.performLogoutRes()
        flightBookingViewModel.callLogout(credentials?.accessToken.toString())
        flightBookingViewModel.clearBookingState(false)
    }


    fun addBadgeToView() {
        // Shows the badge when the application reports one should show and hides it in every other
        // case, including when no activity is attached.
        if (mainActivity?.application?.shouldShowBadge().orDef()) {
            badge?.visibility = View.VISIBLE
        } else {
            badge?.visibility = View.GONE
        }
    }

    @OnClick(R.id.inFlightMenuItem)
    fun inFlightSalesMenuClick() {
        if (mainActivity?.application != null) {
            // Badge and notification cleanup happens only when a badge was due, but the menu
            // screen opens on every tap.
            if (mainActivity?.application?.shouldShowBadge().orDef()) {
                mainActivity?.let {
                    // Hide the in-flight menu badge
                    it.application?.isInFlightMenuBadgeVisible = false
                    it.removeBadge(R.id.inFlightMenuBadge)
                    val notificationManager =
                        it.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    // cancelAll removes every notification this app has posted, not only the
                    // in-flight one.
                    notificationManager.cancelAll()
                }
            }
        }
        mainActivity?.replaceFragment(
            InFlightSalesMenuFragment.instance, "inFlightSalesMenu", true
        )
    }

    @OnClick(R.id.logoutItem)
    fun logOutClick() {
        val dialog = GenericCustomDialogEvent(
            GenericCustomDialogFragment.ViewData(
                alertTitle = R.string.logOutTitle,
                alertMessage = R.string.logOutDesc1,
                highLightedButton = R.string.yesLabel,
                normalButton = R.string.dialogCancel,
                shouldShowNormalButton = true,
            )
        )
        // The highlighted button runs the logout and the cancel callback does nothing.
        dialog.showDialog(requireContext(), { callLogOutAPI() }, { })

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mainActivity?.let {
            it.fakeActionBar?.visibility = View.VISIBLE
            it.titleText?.text = "More"
            // Sets the analytics screen name as well as the visible title.
            it.allegiantApplication?.defaultTracker?.setScreenName("More")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainActivity = activity as MainActivity?
        if (arguments != null && requireArguments().getBoolean(getString(R.string.notification))) {
            if (mainActivity != null) {
                inFlightSalesMenuClick()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        databinding = DataBindingUtil.inflate(inflater, R.layout.fragment_more, container, false)
        databinding.viewModel = moreViewModel
        // Must follow the inflate so ButterKnife binds against the data-bound root.
        unbinder = ButterKnife.bind(this, databinding.root)

        databinding.inFlightMenuDesc = FirebaseStorageSharedPreferences.getInFlightMenuDesc()

        // The logout row and its divider show only if the activity, its application and isLoggedIn
        // == true all hold. Each other case hides them.
        if (mainActivity != null) {
            if (mainActivity?.application != null) {
                if (mainActivity?.application?.isLoggedIn == true) {
                    logOutItem?.visibility = View.VISIBLE
                    viewLogOut?.visibility = View.VISIBLE
                } else {
                    logOutItem?.visibility = View.GONE
                    viewLogOut?.visibility = View.GONE
                }
            } else {
                logOutItem?.visibility = View.GONE
                viewLogOut?.visibility = View.GONE
            }
        } else {
            logOutItem?.visibility = View.GONE
            viewLogOut?.visibility = View.GONE
        }
        return databinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the ButterKnife references so the destroyed view is not kept alive.
        unbinder?.unbind()
    }

    override fun onResume() {
        super.onResume()
        // Restores the title each time this screen returns to the front.
        mainActivity?.titleText?.text = "More"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addBadgeToView()
        // The cast throws if the application context is not an AllegiantApplication.
        credentials = (activity?.applicationContext as AllegiantApplication).credentials
        // Bound to the view lifecycle, so the observer is dropped with the view, and each emission
        // navigates home.
        moreViewModel.logoutRes.observe(viewLifecycleOwner, Observer {
            callHomeFragment()
        })
        moreViewModel.isLoadingState.observe(viewLifecycleOwner) {
            // Shows the progress bar while the view model reports loading.
            databinding.progressBar.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    @OnClick(R.id.miscellaneousItem)
    fun openSourceLibrariesClick() {
        mainActivity?.replaceFragment(
            MiscellaneousFragment.getInstance(),
            "miscellaneous",
            true
        )
    }

    @OnClick(R.id.photosAndVideosOnboard)
    fun photosAndVideosOnboardPage() {
        mainActivity?.replaceFragment(
            PhotosAndVideosOnboardFragment(),
            "photos_and_videos_onboard",
            true
        )
    }

    @OnClick(R.id.privacyPolicyItem)
    fun privacyPolicyPage() {
        mainActivity?.replaceFragment(PrivacyPolicy(), "privacy_policy", true)
    }

    @OnClick(R.id.removeTripItem)
    fun removeTrip() {
        mainActivity?.replaceFragment(RemoveTripFragment(), "remove_trip", true)
    }

    @OnClick(R.id.supportItem)
    fun supportPage() {
        mainActivity?.replaceFragment(FaqsFragment(), "asked_questions", true)
    }

    companion object {
        const val MORE = "MORE"
        private val TAG = "MoreFragment"
    }
}
