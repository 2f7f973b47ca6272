/*
 * Shows the signed-in user's profile dashboard. It inflates a data-bound layout and gives the
 * dashboard view model a context and the host activity. It then reacts to that view model's
 * LiveData streams: it renders tiles, toggles a progress bar, fills in account details, opens the
 * points page or a web page, and retries after a no-internet dialog. The activity-scoped
 * ProfileViewModel receives the stored credentials and the tile-section queries. The host must be
 * a MainActivity, which supplies the fake action bar, the title texts and fragment navigation. The
 * binding is created in onCreateView before onViewCreated wires observers and listeners, and a
 * card lookup for the user id starts once the view exists.
 */
package com.jalvono.allegiant.modules.profile.dashboard

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.dashboardTileItem
import com.jalvono.allegiant.cards.tasks.CardsRestTask
import com.jalvono.allegiant.core.GenericCustomDialogEvent
import com.jalvono.allegiant.core.GenericCustomDialogObserver
import com.jalvono.allegiant.databinding.ProfileDashboardFragmentBinding
import com.jalvono.allegiant.lib.fragments.BaseFragment
import com.jalvono.allegiant.modules.checkin.activity.MainActivity
import com.jalvono.allegiant.modules.profile.ProfileViewModel
import com.jalvono.allegiant.modules.profile.login.GlobalLoginFragment
import com.jalvono.allegiant.modules.profile.models.DashboardTilesUiItem
import com.jalvono.allegiant.modules.profile.points.ProfilePointsFragment
import com.jalvono.allegiant.modules.profile.trips.TripsFragment
import com.jalvono.allegiant.util.GenericCustomDialogFragment
import javax.inject.Inject
import logging.Logger

class ProfileDashboardFragment : BaseFragment() {

    /**
     * Injection runs at construction, so allegiantApplication is set before any lifecycle callback
     * reads it.
     */
    init {
        AllegiantApplication.component().inject(this)
    }

    /**
     * Set in onAttach with a plain cast, so attaching to an activity of any other type throws.
     * This fragment never resets it to null.
     */
    internal var mainActivity: MainActivity? = null
    /**
     * Scoped to this fragment, while profileViewModel is scoped to the activity and so is shared
     * with other fragments of the same activity.
     */
    private val dashboardViewModel: DashboardViewModel by viewModels()
    private val profileViewModel: ProfileViewModel by activityViewModels()
    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    private lateinit var dataBinding: ProfileDashboardFragmentBinding

    @Inject
    lateinit var allegiantApplication: AllegiantApplication

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mainActivity = activity as MainActivity
        mainActivity?.fakeActionBar?.visibility = View.VISIBLE
        mainActivity?.titleText?.text = getString(R.string.title_point_frag)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.profile_dashboard_fragment, container, false)
        // A lifecycle owner is required for LiveData expressions in the layout to update the
        // views.
        dataBinding.lifecycleOwner = this
        dataBinding.viewModel = dashboardViewModel
        // The included account-info layout has its own binding variable, so the view model must be
        // set on it separately.
        dataBinding.accountInfoLayout.viewModel = dashboardViewModel
        return dataBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hides the end-of-title text that onViewCreated turned into the logout control.
        mainActivity?.titleEndText?.visibility = View.GONE
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Copies the application's credentials into the shared view model before any tile-section
        // query is forwarded to it below.
        profileViewModel.credentials =
            (activity?.applicationContext as AllegiantApplication).credentials

        // Runs only when a context exists; the no-internet dialog's retry makes this same call.
        context?.let { dashboardViewModel.init(it, mainActivity) }

        dashboardViewModel.tilesDataList.observe(viewLifecycleOwner) { dataList ->
            loadTilesUI(dataList)
        }

        // The dashboard view model only emits the query; the fetch itself runs in the
        // activity-scoped profile view model.
        dashboardViewModel.tilesSectionQueryApiCall.observe(viewLifecycleOwner) {
            profileViewModel.fetchTilesSections(it)
        }

        dashboardViewModel.isLoadingState.observe(viewLifecycleOwner) {
            // A null value matches neither branch, so the progress bar and interaction state stay
            // as they were.
            when {
                it == true -> {
                    dataBinding.progressBar.visibility = View.VISIBLE
                    disableUserInteractionWhileProgressBar()
                }

                it == false -> {
                    dataBinding.progressBar.visibility = View.GONE
                    enableUserInteractionWhileProgressBar()
                }
            }
        }
        // The first lambda is the retry action, which re-runs init; the second is a no-op.
        dashboardViewModel.noInternetDialogEvent.observe(
            viewLifecycleOwner,
            GenericCustomDialogObserver(requireContext(), {
                context?.let { dashboardViewModel.init(it, mainActivity) }
            }, {})
        )

        dashboardViewModel.tileClicked.observe(viewLifecycleOwner) {
            // Tile ids are matched as plain strings. TRIPS and PROMOS only log, and any other id
            // is ignored.
            when (it) {
                "TRIPS" -> {
                    Logger.e()
                }
                "PROMOS" -> {
                    Logger.e()
                }
                "POINTS" -> {
                    dashboardViewModel.performPointsClick()
                }
                "PROFILE" -> {
                    dashboardViewModel.performProfileClick()
                }
            }
        }

        // Any emission opens the same fixed address; the emitted value is not read.
        dashboardViewModel.loadConfiguredUrl.observe(viewLifecycleOwner) {
            goToInstagramSite()
        }

        dashboardViewModel.displayAccountInfo.observe(viewLifecycleOwner) {
            displayAccountInfoValues()
        }

        dashboardViewModel.loadPointsPage.observe(viewLifecycleOwner) {
            loadPointsPage()
        }

        dataBinding.accountInfoLayout.tripsTabTextDashboard.setOnClickListener {
            mainActivity?.replaceFragment(
                TripsFragment(),
                "upcoming_trips", true
            )
        }

        dataBinding.accountInfoLayout.pointsTabTextDashboard.setOnClickListener {
            loadPointsPage()
        }

        // The end-of-title text becomes a logout control that first asks for confirmation.
        mainActivity?.titleEndText?.let {
            it.visibility = View.VISIBLE
            it.setOnClickListener {
                val genericDialogEvent = GenericCustomDialogEvent(
                    GenericCustomDialogFragment.ViewData(
                        alertTitle = R.string.logout,
                        alertMessage = R.string.are_you_sure,
                        highLightedButton = R.string.yup,
                        normalButton = R.string.nope
                    )
                )
                // On confirmation the application logs out, then the login fragment replaces this
                // one with false as the last argument, unlike the true used for the trips and
                // points pages.
                genericDialogEvent.showDialog(
                    requireContext(),
                    highLightedButtonClick = {
                        allegiantApplication.logout()
                        mainActivity?.replaceFragment(
                            GlobalLoginFragment.newInstance(Bundle()),
                            "login_frag",
                            false
                        )
                    },
                    normalButtonOnClick = {}
                )
            }
        }

        // Starts a card lookup for the current user id each time the view is created.
        retrieveTripsForUserId()
    }

    /**
     * Reads plain properties and the current value of several LiveData fields at the moment
     * displayAccountInfo fires. Later changes to those fields show only if displayAccountInfo
     * emits again.
     */
    private fun displayAccountInfoValues() {
        dataBinding.accountInfoLayout.welcomeName.text =
            context?.getString(R.string.welcome_name_text, dashboardViewModel.welcomeFirstName)
        dataBinding.accountInfoLayout.topPointsValue.text = context?.getString(
            R.string.my_allegiant_points,
            dashboardViewModel.loyaltyPoints,
            dashboardViewModel.loyaltyPointsValue
        )
        // The card image is always the same drawable, whatever card is linked.
        dataBinding.accountInfoLayout.ccImage.setImageResource(R.drawable.ic_master_card)
        dataBinding.accountInfoLayout.myAllegiantTextLoyaltyId.text = context?.getString(
            R.string.my_allegiant_loyalty_id_text,
            dashboardViewModel.accountId
        )

        val linkRedemptionVoucherText =
            context?.getString(R.string.link_redemption_vouchers)

        // A null value counts as not linked, so the text is shown without an underline.
        val isLinkedRedemptionVoucher = dashboardViewModel.displayHyperLinkVoucher.value
        if (isLinkedRedemptionVoucher == true) {
            val spannableString = SpannableString(linkRedemptionVoucherText)
            // The underline spans the whole string, from 0 to its length, with no span flags.
            spannableString.setSpan(
                UnderlineSpan(),
                0,
                spannableString.length,
                0
            )
            dataBinding.accountInfoLayout.totalVoucherPlaceHolder.text = spannableString
        } else
            dataBinding.accountInfoLayout.totalVoucherPlaceHolder.text = linkRedemptionVoucherText

        // When no loyalty card is linked, the points views are removed, but the card image is made
        // INVISIBLE so it keeps its layout space.
        if (dashboardViewModel.loyaltyCardLinked.value == true) {
            dataBinding.accountInfoLayout.topPointsValue.visibility = View.VISIBLE
            dataBinding.accountInfoLayout.pointsRedemptionLayout.visibility = View.VISIBLE
            dataBinding.accountInfoLayout.ccImage.visibility = View.VISIBLE
            dataBinding.accountInfoLayout.pointsTabTextDashboard.visibility = View.VISIBLE
        } else {
            dataBinding.accountInfoLayout.topPointsValue.visibility = View.GONE
            dataBinding.accountInfoLayout.pointsRedemptionLayout.visibility = View.GONE
            dataBinding.accountInfoLayout.ccImage.visibility = View.INVISIBLE
            dataBinding.accountInfoLayout.pointsTabTextDashboard.visibility = View.GONE
        }
        // These take the current LiveData values; a value that has not been set yet leaves the
        // view empty.
        dataBinding.accountInfoLayout.pointsRedemptionValue.text =
            dashboardViewModel.totalRedemptionValue.value
        dataBinding.accountInfoLayout.totalVoucherValue.text =
            dashboardViewModel.voucherValue.value
        dataBinding.accountInfoLayout.availableSpendValue.text =
            dashboardViewModel.availableSpend.value
    }

    /**
     * Hands an ACTION_VIEW intent to whatever app handles the address; nothing happens if the
     * fragment has no activity.
     */
    private fun goToInstagramSite() {
        val browserIntent =
            Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/exampleairline/"))
        activity?.startActivity(browserIntent)
    }

    /**
     * Shared by the points tab click and the view model's loadPointsPage event, so both open the
     * same page under the tag POINTS.
     */
    private fun loadPointsPage() {
        mainActivity?.replaceFragment(
            ProfilePointsFragment.getInstance(null),
            "POINTS", true
        )
    }

    private fun retrieveTripsForUserId() {
        val cardsRestTask = CardsRestTask(mainActivity)
        // The user id is converted with toString before the call, and the fragment does not use a
        // result from it.
        cardsRestTask.getCardsByUserId(allegiantApplication.getUserId_2().toString())
    }

    /**
     * withModels rebuilds the whole list on each call. Each tile's id is its position, so a list
     * of three items gets ids 0, 1 and 2. Every tile receives the dashboard view model together
     * with its data item.
     */
    private fun loadTilesUI(tilesDataList: List<DashboardTilesUiItem>) {
        dataBinding.dashboardTilesList.withModels {
            tilesDataList.forEachIndexed { index, dashboardTilesUiItem ->
                dashboardTileItem {
                    id(index).dashboardTile(dashboardTilesUiItem)
                        .dashboardViewModel(dashboardViewModel)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun getInstance(bundle: Bundle?): Fragment {
            return ProfileDashboardFragment().apply {
                arguments = bundle
            }
        }
    }
}
