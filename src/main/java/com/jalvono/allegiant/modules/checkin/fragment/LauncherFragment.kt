/*
 * Drives the home screen shown inside the main activity. On creation it loads configuration from a
 * REST call, from a JSON file in Firebase Storage and from Remote Config, and on each resume it
 * rebuilds the trip shortcuts from the local timeline database. updateView reads flights,
 * travelers and journeys and sets which trip, booking and check-in controls show. On the first run
 * it unregisters stored trips from push notifications, and each trip is deleted from the database
 * once the server accepts. Remote Config values are copied into FirebaseStorageSharedPreferences
 * and application preferences, then drive the promo banners, a banner carousel, the update and
 * maintenance dialogs and a menu download. Call order matters: onAttach sets activity, onCreate
 * builds the preference editor and view models, onViewCreated starts the observers, and
 * onDestroyView cancels pending calls and unbinds the views.
 */
package com.jalvono.allegiant.modules.checkin.fragment

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.app.DownloadManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.text.Html
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.ecommerce.Promotion
import com.google.android.gms.tasks.Task
import com.google.android.material.button.MaterialButton
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.storage.FileDownloadTask
import com.google.firebase.storage.FirebaseStorage
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.analytics.FirebaseHelper
import com.jalvono.allegiant.cards.activity.TimelineActivity
import com.jalvono.allegiant.cards.database.BundleDataSource
import com.jalvono.allegiant.cards.database.CardsDataSource
import com.jalvono.allegiant.cards.database.FlightDataSource
import com.jalvono.allegiant.cards.database.GroundTransportationDataSource
import com.jalvono.allegiant.cards.database.HotelReservationDataSource
import com.jalvono.allegiant.cards.database.JourneyDataSource
import com.jalvono.allegiant.cards.database.RoomDataSource
import com.jalvono.allegiant.cards.database.TravelerDataSource
import com.jalvono.allegiant.cards.database.TripFlexDataSource
import com.jalvono.allegiant.cards.models.Flight
import com.jalvono.allegiant.cards.models.Journey
import com.jalvono.allegiant.cards.models.Traveler
import com.jalvono.allegiant.cards.tasks.CardsRestTask
import com.jalvono.allegiant.cards.utils.TimelineUtils
import com.jalvono.allegiant.cards.viewmodel.TravelInsuranceViewModel
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.core.Status
import com.jalvono.allegiant.gcm.GCMRegistrationData
import com.jalvono.allegiant.handlers.ConfigurationsCall
import com.jalvono.allegiant.handlers.CountriesCallback
import com.jalvono.allegiant.modules.bookflight.MdotActivity
import com.jalvono.allegiant.modules.checkin.activity.FindTripActivity
import com.jalvono.allegiant.modules.checkin.activity.MainActivity
import com.jalvono.allegiant.modules.checkin.custom.RemoveTripItem
import com.jalvono.allegiant.modules.checkin.data.DatabaseHelper
import com.jalvono.allegiant.modules.checkin.model.json.JsonJourneyParam
import com.jalvono.allegiant.modules.checkin.notification.ApiNotificationViewModel
import com.jalvono.allegiant.modules.checkin.util.AppConfigModel
import com.jalvono.allegiant.modules.checkin.util.FirebaseStorageSharedPreferences
import com.jalvono.allegiant.modules.checkin.util.GeneralUtils
import com.jalvono.allegiant.modules.deals.model.UserProfile
import com.jalvono.allegiant.modules.flightbooking.FlightBookingActivity
import com.jalvono.allegiant.modules.flightbooking.models.Notification
import com.jalvono.allegiant.modules.flightbooking.models.TravelInsurance
import com.jalvono.allegiant.modules.profile.update.UpdatePasswordViewModel
import com.jalvono.allegiant.modules.upsell.comparators.FlightComparator
import com.jalvono.allegiant.restservices.ConfigurationsRestService
import com.jalvono.allegiant.restservices.LookupsRestService
import com.jalvono.allegiant.restservices.RestCallsUtils
import com.jalvono.allegiant.restservices.SubscribeForGcmRestService
import com.jalvono.allegiant.restservices.UserProfileRestService
import com.jalvono.allegiant.restservices.model.ConfigurationData
import com.jalvono.allegiant.util.AccessTokenUtil
import com.jalvono.allegiant.util.CustomTabLauncher
import com.jalvono.allegiant.util.FIleUtils
import com.jalvono.allegiant.util.JsonUtil
import com.jalvono.allegiant.util.RestErrorLoggingHelper
import com.jalvono.allegiant.util.SafeLogger
import com.jalvono.allegiant.util.UniversalUtils
import com.obridex.accountprotection.TSAccountProtection
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.Objects
import java.util.Random
import logging.Logger
import me.relex.circleindicator.CircleIndicator3
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Kept across configuration changes because onCreate sets retainInstance, so fields such as
 * showDialog, handler and the pending call list outlive a single view, while ButterKnife rebinds
 * the view fields in each onCreateView.
 */
class LauncherFragment : Fragment() {
    /**
     * Base that openTravelAdvisoryLink puts in front of the relative link path of an advisory.
     */
    private val ALLEGIANT_URL: String = "https://www.airline.example"
    /**
     * Rebuilt from scratch by updateView, with one entry per journey; removeJourneys matches
     * confirmation codes against it and addTripsForGuestUser reads it.
     */
    private val availableTripItems: MutableList<RemoveTripItem?> = ArrayList<RemoveTripItem?>()

    /**
     * Set by updateView to the stored flights; whether it is empty decides the check-in listener
     * and whether the trip layouts are shown.
     */
    var flights: MutableList<Flight>? = null
    /**
     * Filled from the journeys in updateView and sent with the guest-user card request.
     */
    private var firstname: String? = null
    private var lastname: String? = null
    /**
     * Public, so the host can set it before onCreateView; onResume recomputes it from the
     * fromUpdatePassword argument.
     */
    var fromUpdatePassword: Boolean = false

    /**
     * Nullable binding that onCreateView also assigns directly before ButterKnife binds;
     * showCarousal checks it before use.
     */
    @JvmField
    @BindView(R.id.carousalViewPager)
    var carousalViewPager: ViewPager2? = null

    @BindView(R.id.circleIndicator)
    lateinit var circleIndicator: CircleIndicator3

    @BindView(R.id.messageLayout)
    lateinit var messageLayout: ConstraintLayout

    @BindView(R.id.responseMessage)
    lateinit var responseMessage: TextView

    @BindView(R.id.addTripLayout)
    lateinit var addTripLayout: ViewGroup

    @BindView(R.id.manageMyTripsLayout)
    lateinit var manageMyTripsLayout: ViewGroup

    @BindView(R.id.bookFlightLayout)
    lateinit var bookFlightLayout: ViewGroup

    @BindView(R.id.checkinLayout)
    lateinit var checkinLayout: ViewGroup

    @BindView(R.id.launcherImage)
    lateinit var launcherImage: ImageView

    @BindView(R.id.checkinText)
    lateinit var checkInText: TextView

    /**
     * Shows the journey count, and is hidden when the timeline has no journeys.
     */
    @BindView(R.id.myTripsBadge)
    lateinit var myTripsBadge: TextView

    /**
     * Nullable, so showTravelAdvisoryResult does nothing when the layout has no advisory strip.
     */
    @JvmField
    @BindView(R.id.travelAdvisoryLayout)
    var travelAdvisoryPlaceHolder: ConstraintLayout? = null

    @JvmField
    @BindView(R.id.travelAdvisoryTitle)
    var travelAdvisoryTitleView: TextView? = null

    @JvmField
    @BindView(R.id.leftBanner)
    var leftBanner: ImageView? = null

    @JvmField
    @BindView(R.id.rightBanner)
    var rightBanner: ImageView? = null

    private lateinit var application: AllegiantApplication
    private var activity: MainActivity? = null

    /**
     * Kept so that onDestroyView can cancel it.
     */
    private var configurationDataCall: Call<ConfigurationData?>? = null
    private var unSubscribeCall: Call<Void?>? = null
    private val unSubscribeCalls: MutableList<Call<Void?>> = ArrayList()
    /**
     * Holds the last profile request; checkAccessToken reads its isExecuted flag to see whether a
     * fetch has already started.
     */
    private var userProfileCall: Call<UserProfile?>? = null
    var databaseHelper: DatabaseHelper? = null
    var flightDataSource: FlightDataSource? = null
    var bundleDataSource: BundleDataSource? = null
    var tripFlexDataSource: TripFlexDataSource? = null
    private var travelerDataSource: TravelerDataSource? = null
    private var journeyDataSource: JourneyDataSource? = null
    private var cardsDataSource: CardsDataSource? = null
    var firebaseHelper: FirebaseHelper? = null
    /**
     * Loaded from preferences in onCreate and reloaded after each configuration response.
     */
    private var configurationData: ConfigurationData? = null
    /**
     * Starts as the default preferences set in onCreate, and updateView switches it to the
     * CACHE_VALUE file. sendUnRegistrationToServer reads its token from whichever file this field
     * points to at that moment.
     */
    private var sharedPreferences: SharedPreferences? = null
    /**
     * Created once in onCreate and reused by showTravelInsuranceTranslations for every result.
     */
    private var travelInsuranceEditor: SharedPreferences.Editor? = null
    private var travelInsurancePreference: SharedPreferences? = null
    private var journeyList: List<Journey?>? = null
    private var roomDataSource: RoomDataSource? = null
    private var hotelReservationDataSource: HotelReservationDataSource? = null
    private var groundTransportationDataSource: GroundTransportationDataSource? = null
    private var carousalAdapter: CarousalAdapter? = null
    private var promoPageCallback: PromoPageCallback? = null

    private var unbinder: Unbinder? = null
    private var requestMultiplePermissionsLauncher: ActivityResultLauncher<Array<String>>? =
        null

    private var userProfileRestService: UserProfileRestService? = null
    private var remoteConfig: FirebaseRemoteConfig? = null
    /**
     * Remote Config link targets for the two promo banners, filled by the delayed block in
     * onRemoteConfigFetched. When a value is null or empty, the click handlers use their built-in
     * fallback address.
     */
    private var homeBannerBottomLeftLinkUrl: String? = null
    private var homeBannerBottomRightLinkUrl: String? = null

    // Shared with the carousel page callback, which drives the auto-scroll
    internal var handler: Handler? = null
    internal var runnable: Runnable? = null
    /**
     * Shared by both analytics senders: sendFAEvent clears it first, and sendAccessPopupEvent only
     * overwrites the same two keys.
     */
    private val faBundle = Bundle()
    protected var apiNotificationViewModel: ApiNotificationViewModel? = null
    private var travelInsuranceViewModel: TravelInsuranceViewModel? = null
    /**
     * Lets the password-error dialog appear only once per fragment instance.
     */
    private var showDialog: Boolean? = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stores the host cast to MainActivity. onCreate and every later callback dereference
        // activity, so they depend on this running first.
        activity = getActivity() as MainActivity?
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // application is also reassigned in initialSetupDB; onResume reads it, so it has to be set
        // by this point.
        application = activity!!.getAllegiantApplication()

        // Configuration flags are fetched only on a fresh creation with a network; a restored or
        // offline start keeps what onCreate loaded from preferences.
        if (savedInstanceState == null && hasNetworkConnectivity()) {
            configurationFlagsRestCall()
        }
        // Countries are requested on every activity creation, whatever the connectivity.
        getCountryData()

        // onResume hides the bar and clears the title in the same way, so the state also holds
        // after returning from other screens.
        activity!!.fakeActionBar.setVisibility(View.GONE)
        activity!!.titleText.setText("")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // updateView runs first because it reads the database and sets the layout state.
        // Permissions are registered here because the launcher has to be registered before the
        // fragment is started.
        updateView()
        setRandomBackground()
        askForPermissions()
        // Stamping the current time as the last config update makes the next onResume find
        // isTimeToRetrieveConfiguration false, so storage and Remote Config are fetched once here
        // and not again at resume. Example: stamp at 10,000 ms and resume at 10,050 ms give a due
        // time of 3,610,000 ms, so there is no second fetch.
        val currentTimeMillis =
            System.currentTimeMillis()
        val editor =
            requireActivity().getSharedPreferences(
                PREFERENCE_GROUP_CONFIGURATION_NAME,
                Activity.MODE_PRIVATE
            )
                .edit()
        editor.putLong(PREFERENCE_FIELD_LAST_CONFIG_UPDATE, currentTimeMillis)
        editor.apply()
        // Both run without the upgrade flag, so Remote Config keeps its hourly minimum fetch
        // interval.
        initializeFirebaseStorageConfig()
        initializeFirebaseRemoteConfig(false)
        // The view models are null when onCreate found no host, and then nothing is observed.
        if (apiNotificationViewModel != null) {
            val flightBookingRepo = apiNotificationViewModel!!.flightBookingRepo
            if (flightBookingRepo != null) {
                // The view lifecycle is the owner, so results arrive only while this fragment's
                // view exists, and the observer is removed with the view.
                flightBookingRepo.travelAdvisoryLiveData.observe(
                    viewLifecycleOwner
                ) { resultWrapper: ResultWrapper<*>? ->
                    this.showTravelAdvisoryResult(
                        resultWrapper
                    )
                }
            }
        }
        if (travelInsuranceViewModel != null) {
            val flightBookingRepo = travelInsuranceViewModel!!.flightBookingRepo
            if (flightBookingRepo != null) {
                // Each emission while the view exists is persisted by
                // showTravelInsuranceTranslations.
                flightBookingRepo.travelInsuranceTranslationsLiveData.observe(
                    viewLifecycleOwner
                ) { resultWrapper: ResultWrapper<*>? ->
                    this.showTravelInsuranceTranslations(
                        resultWrapper
                    )
                }
            }
        }
    }

    /**
     * Shows the advisory strip only for a SUCCESS result whose title, summary and link URL are all
     * non-empty; any other status or an empty field hides it. The response is dereferenced with
     * !!, so a null response throws.
     */
    fun showTravelAdvisoryResult(response: ResultWrapper<*>?) {
        // The placeholder binding is nullable, so nothing is touched without it.
        val placeHolder = travelAdvisoryPlaceHolder
        if (placeHolder != null) {
            if (response!!.status == Status.SUCCESS) {
                val data = response.data as Notification
                if (!TextUtils.isEmpty(data.title) && !TextUtils.isEmpty(data.summary)
                    && !TextUtils.isEmpty(data.link?.url)
                ) {
                    placeHolder.setVisibility(View.VISIBLE)
                    val titleView = travelAdvisoryTitleView
                    if (titleView != null) {
                        titleView.text = data.title
                    }
                    // A tap opens the full advisory dialog with the same Notification.
                    placeHolder.setOnClickListener {
                        showTravelAdvisory(response.data as Notification)
                    }
                    return
                }
                placeHolder.setVisibility(View.GONE)
                return
            }
            placeHolder.setVisibility(View.GONE)
        }
    }

    /**
     * Writes the eight translation strings under fixed keys in the
     * TRAVEL_INSURANCE_TRANSLATIONS_DATA preferences and saves them with one apply. A null payload
     * writes nothing, so the previous translations stay.
     */
    fun showTravelInsuranceTranslations(response: ResultWrapper<*>?) {
        val data = response!!.data as TravelInsurance?

        if (data != null) {
            travelInsuranceEditor!!.putString(
                "TRAVEL_INSURANCE_TRANSLATION_CUSTOMER_CARE_NUMBER_LABEL",
                data.travelInsuranceCustomerCareNumberLabel
            )
            travelInsuranceEditor!!.putString(
                "TRAVEL_INSURANCE_TRANSLATION_DESCRIPTION",
                data.travelInsuranceDescription
            )
            travelInsuranceEditor!!.putString(
                "TRAVEL_INSURANCE_TRANSLATION_CARD_DESCRIPTION",
                data.travelInsuranceCardDescription
            )
            travelInsuranceEditor!!.putString(
                "TRAVEL_INSURANCE_TRANSLATION_CUSTOMER_CARE_NUMBER",
                data.travelInsuranceCustomerCareNumber
            )
            travelInsuranceEditor!!.putString(
                "TRAVEL_INSURANCE_TRANSLATION_MORE_INFORMATION_LABEL",
                data.travelInsuranceMoreInformationLabel
            )
            travelInsuranceEditor!!.putString(
                "TRAVEL_INSURANCE_TRANSLATION_VIEW_DETAILS_BUTTON_LABEL",
                data.travelInsuranceViewDetailsButtonLabel
            )
            travelInsuranceEditor!!.putString(
                "TRAVEL_INSURANCE_TRANSLATION_WEBSITE_TEXT",
                data.travelInsuranceWebsiteText
            )
            travelInsuranceEditor!!.putString(
                "TRAVEL_INSURANCE_TRANSLATION_VIEW_PLAN_LINK",
                data.travelInsuranceViewPlanLink
            )
            // apply saves to disk in the background, but readers in the same process see the new
            // values at once.
            travelInsuranceEditor!!.apply()
        }
    }

    /**
     * Builds a full-width dialog pinned to the top of the screen with a transparent window
     * background. The content is set and the dialog shown before its views are looked up, and a
     * tap outside the dialog cancels it.
     */
    private fun showTravelAdvisory(notification: Notification) {
        val dialog = Dialog(requireContext(), R.style.launcher_fragment_015a)
        val window = dialog.window
        if (window != null) {
            window.setGravity(Gravity.TOP)
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog.setContentView(R.layout.launcher_fragment_00e4)
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
        val summaryView = dialog.findViewById<TextView>(R.id.summary_view)
        // Html.fromHtml turns the markup into styled text and can leave trailing newlines.
        // Example: a summary of a single paragraph reading Delays ends in newlines, and the next
        // step keeps only the six letters, with their styling.
        val summary = Html.fromHtml(notification.summary)
        // Cuts the text to the length of its trimmed form, dropping trailing whitespace
        summaryView.text = summary.subSequence(0, summary.toString().trimEnd { it <= ' ' }.length)
        // LinkMovementMethod makes links inside the summary clickable.
        summaryView.movementMethod = LinkMovementMethod.getInstance()
        dialog.findViewById<TextView>(R.id.launcher_fragment_0c11).text = notification.title
        // link is non-null here, because showTravelAdvisoryResult required a non-empty link URL
        // before it enabled the click.
        dialog.findViewById<TextView>(R.id.launcher_fragment_0c10).text = notification.link!!.title
        dialog.findViewById<View>(R.id.launcher_fragment_0c10).setOnClickListener {
            openTravelAdvisoryLink(notification, dialog)
        }
        dialog.findViewById<View>(R.id.launcher_fragment_0c0e).setOnClickListener(
            DialogClickListener(
                dialog,
                0
            )
        )
    }

    /**
     * The advisory URL is a path appended to the base field. Example: a url of /alerts becomes the
     * base followed by /alerts. It opens in a custom tab, and then the dialog is dismissed.
     */
    private fun openTravelAdvisoryLink(notification: Notification, dialog: Dialog) {
        val url = notification.link!!.url
        val context = requireContext()
        val advisoryUrl = ALLEGIANT_URL + url
        CustomTabLauncher.openCustomTab(context, advisoryUrl)
        dialog.dismiss()
    }

    /**
     * Reports the top promotion to the analytics tracker twice, once as an internal-promotion
     * click and once as an ecommerce promo event, then opens the link. The promo name and creative
     * come from the homeBannerTopPromo keys, and the target comes from
     * homeBannerBottomLeftLinkUrl. remoteConfig must already be set, which onViewCreated does.
     */
    @OnClick(R.id.leftBanner)
    fun leftBannerClick() {
        val homeBannerTopPromoName = remoteConfig!!.getString("homeBannerTopPromoName")
        val homeBannerTopPromoCreative = remoteConfig!!.getString("homeBannerTopPromoCreative")

        val promotion =
            Promotion()
                .setName(homeBannerTopPromoName)
                .setPosition("Top")
                .setCreative(homeBannerTopPromoCreative)

        application.getDefaultTracker().send(
            HitBuilders.EventBuilder().addPromotion(promotion).setPromotionAction("click")
                .setCategory("Internal Promotions")
                .setAction("click")
                .setLabel(homeBannerTopPromoName)
                .build()
        )

        application.getDefaultTracker().send(
            HitBuilders.EventBuilder()
                .addPromotion(promotion)
                .setCategory("Ecommerce")
                .setAction("Promo Impression")
                .build()
        )

        // homeBannerBottomLeftLinkUrl stays null until the delayed Remote Config block runs.
        // TextUtils.isEmpty treats null like empty, so a click before then goes to the fallback.
        val url =
            if (!TextUtils.isEmpty(homeBannerBottomLeftLinkUrl)) homeBannerBottomLeftLinkUrl else "https://promo.bank.example/m2/ubox/page?mbox=AirlineHome&mboxDefault=https://apply.bank.example/applynow/timeout.go&at_property=YOUR_PROPERTY_ID&tagname=Airline-HP-MDA"

        UniversalUtils.openWebPageInBrowser(
            activity,
            url
        )
    }

    /**
     * Same flow as leftBannerClick, using the Bottom position, the homeBannerBottomPromo keys and
     * the right-hand link.
     */
    @OnClick(R.id.rightBanner)
    fun rightBannerClick() {
        val homeBannerBottomPromoName = remoteConfig!!.getString("homeBannerBottomPromoName")
        val homeBannerBottomPromoCreative = remoteConfig!!.getString("homeBannerBottomPromoCreative")

        val promotion =
            Promotion()
                .setName(homeBannerBottomPromoName)
                .setPosition("Bottom")
                .setCreative(homeBannerBottomPromoCreative)

        application.getDefaultTracker().send(
            HitBuilders.EventBuilder().addPromotion(promotion).setPromotionAction("click")
                .setCategory("Internal Promotions")
                .setAction("click")
                .setLabel(homeBannerBottomPromoName)
                .build()
        )

        application.getDefaultTracker().send(
            HitBuilders.EventBuilder()
                .addPromotion(promotion)
                .setCategory("Ecommerce")
                .setAction("Promo Impression")
                .build()
        )

        // Same null-or-empty fallback rule as the left banner.
        val url =
            if (!TextUtils.isEmpty(homeBannerBottomRightLinkUrl)) homeBannerBottomRightLinkUrl else "https://partners.carrental.example/airlinemobile"

        UniversalUtils.openWebPageInBrowser(
            activity,
            url
        )
    }

    /**
     * Rebuilds the home state from the timeline database. It returns early when the host is
     * missing or destroyed or the fragment is detached, because every step below needs them.
     * onViewCreated and onResume both call it, so it runs twice on the first display.
     */
    fun updateView() {
        val activity: Activity? = this.activity
        if (activity == null || activity.isDestroyed || this.isDetached) {
            return
        }
        // Opens the database and creates new data sources on every call; all the reads below go
        // through them.
        initialSetupDB()
        flights = flightDataSource!!.read()

        val travelers = travelerDataSource!!.read()


        // This branch only shows the add and manage controls; removeJourneys and removeTrip are
        // what hide manage-trips.
        if (flights!!.size > 0) {
            addTripLayout.setVisibility(View.VISIBLE)
            manageMyTripsLayout.setVisibility(View.VISIBLE)
        }
        // The badge counts the journeys of the built timeline. Example: three journeys show 3, and
        // none hide the badge.
        val journeys = flightDataSource!!.buildTimeline().getJourneys()
        if (journeys != null && journeys.size > 0) {
            myTripsBadge.setVisibility(View.VISIBLE)
            myTripsBadge.setText(journeys.size.toString())
        } else {
            myTripsBadge.setVisibility(View.GONE)
        }

        for (i in journeys.indices) {
            firstname = journeys.get(i).getTravelerFirstName()
            lastname = journeys.get(i).getTravelerLastName()
        }

        // Booking is shown in every case.
        bookFlightLayout.setVisibility(View.VISIBLE)

        updateCheckinButton(flights, travelers)

        // Each journey becomes one RemoveTripItem holding its confirmation code and its flights
        // sorted by FlightComparator, with the all flag off.
        availableTripItems.clear()
        for (i in journeys.indices) {
            val currentJourney = journeys.get(i)

            val removeTripItem = RemoveTripItem()

            val flightsByConfCode =
                flightDataSource!!.getFlightsByConfCode(currentJourney.getConfirmationCode())

            Collections.sort(flightsByConfCode, FlightComparator())

            removeTripItem.setConfirmationCode(currentJourney.getConfirmationCode())
            removeTripItem.setFlights(flightsByConfCode)
            removeTripItem.setAll(false)
            availableTripItems.add(removeTripItem)
        }

        // Replaces the default preferences assigned in onCreate; the token read in
        // sendUnRegistrationToServer comes from this file afterwards.
        sharedPreferences = getActivity()!!.getSharedPreferences(CACHE_VALUE, Context.MODE_PRIVATE)

        // Stored trips are unregistered only once, until the flag is set
        val isTripsRemoved = sharedPreferences!!.getBoolean("CACHE_VALUE", false)
        // The flag is written even when there are no trips, so later runs skip this block whether
        // or not anything was unregistered.
        if (!isTripsRemoved) {
            if (availableTripItems.size > 0) {
                removeJourneys(journeys)
            }
            val editorS = sharedPreferences!!.edit()
            editorS.putBoolean("CACHE_VALUE", true)
            editorS.apply()
        }

        // Handling of the arguments runs last, after the layouts are set.
        getBundleData()
    }

    /**
     * Uses the fragment arguments to choose the top message. A password error shows the error
     * dialog once. A login with the message enabled shows the email-updated text. Otherwise the
     * message appears only while UpdatePasswordViewModel.isPasswordChanged is set. Any arguments
     * also mark the account tab as checked, and having no arguments hides the message.
     */
    private fun getBundleData() {
        if (arguments != null) {
            activity!!.bottomNavigationView.menu.findItem(R.id.accountFragment)
                .setChecked(true)

            val isPswdError = requireArguments().getBoolean("isPswdError", false)
            val isLogin = requireArguments().getBoolean("isLogin", false)
            val isMessageEnabled = requireArguments().getBoolean("isMessageEnabled", false)

            if (isPswdError) {
                if (showDialog == true) {
                    showDialog = false
                    showErrorDialog()
                }
            } else if (isLogin && isMessageEnabled) {
                messageLayout.setVisibility(View.VISIBLE)
                responseMessage.text = "Email Address has been updated"
            } else {
                if (UpdatePasswordViewModel.isPasswordChanged) {
                    messageLayout.setVisibility(View.VISIBLE)
                }
            }
        } else {
            messageLayout.setVisibility(View.GONE)
        }
    }

    /**
     * All data sources share one database handle opened from the application's timeline helper.
     * FirebaseHelper and DatabaseHelper are recreated on every call.
     */
    fun initialSetupDB() {
        application = (activity!!
            .getApplication() as AllegiantApplication)
        firebaseHelper = FirebaseHelper(application)
        databaseHelper = DatabaseHelper(activity)
        val instance = application.timelineDBHelper
        val mDatabase = instance.open()
        flightDataSource = FlightDataSource(mDatabase)
        bundleDataSource = BundleDataSource(mDatabase)
        tripFlexDataSource = TripFlexDataSource(mDatabase)
        travelerDataSource = TravelerDataSource(mDatabase)
        journeyDataSource = JourneyDataSource(mDatabase)
        cardsDataSource = CardsDataSource(mDatabase)
        hotelReservationDataSource = HotelReservationDataSource(mDatabase)
        roomDataSource = RoomDataSource(mDatabase)
        groundTransportationDataSource = GroundTransportationDataSource(mDatabase)
    }

    /**
     * Requests cards for a passenger built from the trip items and the names taken in updateView;
     * the two boolean flags are passed to CardsRestTask unchanged.
     */
    fun addTripsForGuestUser() {
        val cardsRestTask = CardsRestTask(getActivity())

        val passenger = JsonJourneyParam.Passenger()
        for (i in availableTripItems.indices) {
            passenger.setConfirmationCode(availableTripItems.get(i)!!.confirmationCode)
            passenger.setFirstName(firstname)
            passenger.setLastName(lastname)
        }
        cardsRestTask.getCardsByPassenger(passenger, true, false)
    }

    /**
     * Creates a new dialog with the error-modal layout on each call. The close button and the
     * back-to-login button get DialogClickListener with codes 1 and 2.
     */
    private fun showErrorDialog() {
        val errorModalDialog = Dialog(requireContext())

        errorModalDialog.setContentView(R.layout.popup_error_modal)
        val closeButton = errorModalDialog.findViewById<ImageView>(R.id.img_close_button)

        val buttonBackToLogin =
            errorModalDialog.findViewById<MaterialButton>(R.id.btn_back_to_login)


        closeButton.setOnClickListener(
            DialogClickListener(
                errorModalDialog,
                1
            )
        )

        buttonBackToLogin.setOnClickListener(
            DialogClickListener(
                errorModalDialog,
                2
            )
        )

        if (!errorModalDialog.isShowing) {
            errorModalDialog.show()
        }
    }

    /**
     * The listener's second argument is 0 when no flights are stored and 1 otherwise; flights must
     * be non-null. The label changes to the view-boarding-pass text only when TimelineUtils finds
     * boarding passes for these travelers and flights, and otherwise it is left as it is.
     */
    private fun updateCheckinButton(
        flights: MutableList<Flight>?, travelers: MutableList<Traveler?>?,
    ) {
        if (flights!!.isEmpty()) {
            checkinLayout.setOnClickListener(LauncherClickListener(this, 0))
        } else {
            checkinLayout.setOnClickListener(LauncherClickListener(this, 1))
        }

        if (TimelineUtils.hasBoardingPasses(travelers, flights, databaseHelper)) {
            checkInText.setText(R.string.view_boarding_pass_button_label)
        }
    }

    /**
     * Logs a site_click_tracking event with the given label and Home Screen as the action. It
     * clears the shared bundle first so that no earlier key is sent along.
     */
    private fun sendFAEvent(action: String) {
        faBundle.clear()
        faBundle.putString("click_tracking_label", action)
        faBundle.putString("click_tracking_action", "Home Screen")
        firebaseHelper!!.logFAEvent(
            "site_click_tracking",
            faBundle,
            "HomePage",
            "Home Page"
        )
    }

    /**
     * Logs the user's answer to a permission pop-up as a site_click_tracking event. It overwrites
     * the label and action keys without clearing faBundle, which gives the same content because
     * only these two keys are ever set.
     */
    private fun sendAccessPopupEvent(action: String, actionType: String) {
        faBundle.putString("click_tracking_label", action)
        faBundle.putString("click_tracking_action", actionType)
        firebaseHelper!!.logFAEvent(
            "site_click_tracking",
            faBundle,
            "HomePage",
            "Home Page"
        )
    }

    /**
     * Resets the static password-changed flag, so getBundleData stops showing the message once the
     * user moves on from the home screen.
     */
    private fun disablePasswordVisibility() {
        UpdatePasswordViewModel.isPasswordChanged = false
    }

    /**
     * Matches every trip item against every journey by confirmation code and starts one
     * unregistration call per match. Example: items A and B against journeys A, B and C start two
     * calls. The list is cleared at once, before any response; journeys leave the database only in
     * the success callback.
     */
    fun removeJourneys(journeys: MutableList<Journey>) {
        var itemToBeRemoved: Journey
        var currentTripItem: RemoveTripItem


        for (i in availableTripItems.indices) {
            currentTripItem = availableTripItems.get(i)!!

            for (j in journeys.indices) {
                itemToBeRemoved = journeys.get(j)
                if (currentTripItem.getConfirmationCode()
                        .equals(itemToBeRemoved.getConfirmationCode())
                ) {
                    sendUnRegistrationToServer(itemToBeRemoved, currentTripItem)
                }
            }
        }
        journeys.clear()
        manageMyTripsLayout.setVisibility(View.GONE)
    }

    /**
     * Sends the push token together with the trip's flights converted to JSON, using DEFAULT when
     * no token is stored. A successful response removes the trip locally. A failure or an error
     * response is only logged, so the trip stays in the database.
     */
    private fun sendUnRegistrationToServer(journey: Journey, currentTrip: RemoveTripItem) {
        val token = sharedPreferences!!.getString("tokenValue", "DEFAULT")

        val instance = currentTrip.flights
        val flightsResponse = Flight.convertFlightsToJson(instance)

        val bodyObject = GCMRegistrationData(token, flightsResponse)


        // Each matching journey starts its own call. All of them are kept, so onDestroyView can
        // cancel every one.
        unSubscribeCall = activity!!.retrofit!!.create(
            SubscribeForGcmRestService::class.java
        ).unSubscribeForFlight(bodyObject)
        unSubscribeCalls.add(unSubscribeCall!!)


        unSubscribeCall!!.enqueue(object : Callback<Void?> {
            override fun onFailure(call: Call<Void?>, t: Throwable) {
                RestErrorLoggingHelper.logClientError(call.request(), t.message)
                SafeLogger.v(LOG_TAG, "Failed to unregistered for GCM")
            }

            override fun onResponse(call: Call<Void?>, response: Response<Void?>) {
                if (response.isSuccessful) {
                    removeTrip(journey)
                } else {
                    val error = RestCallsUtils.getServerException(response)
                    RestErrorLoggingHelper.logErrorsFromServer(call.request(), error)
                }
            }
        })
    }

    /**
     * Deletes everything tied to a confirmation code. Child rows go first because they are found
     * through the flights: cards by flight data id, and hotel reservations (with their rooms) and
     * ground transportation by journey id. After that the flights, travelers, bundles, trip-flex
     * rows, boarding passes and the journey are deleted.
     */
    private fun removeTrip(journey: Journey) {
        val conf = journey.getConfirmationCode()

        val flights = flightDataSource!!.getFlightsByConfCode(conf)

        for (flight in flights) {
            cardsDataSource!!.deleteByFlightReference(flight.dataId)
            hotelReservationDataSource!!.deleteByJourneyId(roomDataSource, flight.journeyId)
            groundTransportationDataSource!!.deleteByJourneyId(flight.journeyId)
        }

        flightDataSource!!.deleteByConfirmationCode(conf)

        travelerDataSource!!.deleteByConfirmationCode(conf)

        bundleDataSource!!.deleteByConfirmationCode(conf)
        tripFlexDataSource!!.deleteByConfirmationCode(conf)
        activity!!.databaseHelper.deleteBoardingPassesByConfNumber(journey.getConfirmationCode())
        journeyDataSource!!.delete(journey)
        manageMyTripsLayout.setVisibility(View.GONE)

        // Cards are then requested again: for a logged-in user only when no journey remains, and
        // for the guest passenger in every case.
        addTripsForLoggedInUser()
        addTripsForGuestUser()
    }

    /**
     * Inflates the layout and binds the annotated views; the Unbinder is kept for onDestroyView.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val rootView = inflater.inflate(R.layout.fragment_launcher, container, false)
        carousalViewPager = rootView.findViewById(R.id.carousalViewPager)
        // fromUpdatePassword is recomputed only in onResume, so here it holds the value from an
        // earlier resume or one set by the host.
        if (fromUpdatePassword) {
            activity!!.bottomNavigationView.menu.findItem(R.id.accountFragment)
                .setChecked(true)
            Logger.log()
        }
        unbinder = ButterKnife.bind(this, rootView)
        return rootView
    }

    /**
     * Cancels the pending network calls tied to this screen, then unbinds the views and shows the
     * action bar that onResume hides.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // isExecuted turns true once enqueue has been called, so a call that never started is
        // skipped.
        if (configurationDataCall != null && configurationDataCall!!.isExecuted) {
            configurationDataCall!!.cancel()
        }
        for (call in unSubscribeCalls) {
            call.cancel()
        }
        unbinder!!.unbind()
        activity!!.supportActionBar!!.show()
    }

    /**
     * activity comes from onAttach, which runs before onCreate. The view models come from the
     * activity's ViewModelProvider, so they are shared with the activity's other fragments and
     * outlive this fragment. retainInstance keeps this instance across configuration changes, so
     * onCreate does not run again in that case.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AllegiantApplication.component().inject(this)
        if (activity != null && activity!!.allegiantApplication != null) {
            configurationData = activity!!.allegiantApplication.loadConfigurationsFromPreferences()
            apiNotificationViewModel = ViewModelProvider(
                activity!!, activity!!.defaultViewModelProviderFactory
            ).get(ApiNotificationViewModel::class.java)
            travelInsuranceViewModel = ViewModelProvider(
                activity!!, activity!!.defaultViewModelProviderFactory
            ).get(TravelInsuranceViewModel::class.java)
        }
        // updateView later replaces this with the CACHE_VALUE file.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity)
        travelInsurancePreference = requireActivity().getSharedPreferences(
            "TRAVEL_INSURANCE_TRANSLATIONS_DATA", 0
        )
        travelInsuranceEditor = travelInsurancePreference!!.edit()
        // Because the instance is retained, fields such as showDialog and the pending calls
        // survive a rotation.
        retainInstance = true
    }

    /**
     * A logged-in user with no access token or no expiry date gets a profile fetch; otherwise the
     * token is validated.
     */
    override fun onResume() {
        super.onResume()
        if (AccessTokenUtil.validateIfLoggedInAndAccessTokenNullOrExpiryDateIsNull(application)) {
            retrieveFullProfileWithRestService()
        } else {
            AccessTokenUtil.validateAccessToken(activity, application)
        }
        // The pending forced logout is cleared before the re-login dialog is shown, so the dialog
        // appears only once per request.
        if (application.getForceLogout()) {
            application.setForceLogout(false)
            AccessTokenUtil.displayReLoginAlertDialog(context)
        }

        activity!!.fakeActionBar.setVisibility(View.GONE)
        activity!!.titleText.setText("")

        fromUpdatePassword = (arguments != null
                && requireArguments().getBoolean("fromUpdatePassword", false))

        updateView()
        setRandomBackground()

        // If the package lookup fails, the version falls back to 0.
        var versionCode: Int
        try {
            versionCode =
                requireActivity().packageManager.getPackageInfo(requireActivity().packageName, 0).versionCode
        } catch (e: Exception) {
            Logger.log()
            versionCode = 0
        }

        // A version code above the one stored after the last Remote Config fetch forces an
        // immediate refetch. Example: installed 120 with 119 stored refetches with a zero
        // interval, then 120 is stored, and later resumes take the hourly path.
        if (versionCode > FirebaseStorageSharedPreferences.getVersionChangeFetchFirebase()) {
            initializeFirebaseStorageConfig()
            initializeFirebaseRemoteConfig(true)
        } else {
            // Otherwise storage and Remote Config are refreshed at most once per
            // TIME_INTERVAL_BETWEEN_CONFIG_UPDATES.
            if (isTimeToRetrieveConfiguration()) {
                initializeFirebaseStorageConfig()
                initializeFirebaseRemoteConfig(false)
            }
        }


        activity!!.supportActionBar!!.hide()
        // The handler is created once on the current looper and then reused. The runnable is
        // posted after 30,000 ms, and onPause removes it, so it runs only while the fragment is
        // resumed.
        if (handler == null) {
            handler = Handler(Looper.myLooper()!!)
        }
        handler!!.postDelayed(runnable, 30000L)
    }

    override fun onPause() {
        super.onPause()
        handler!!.removeCallbacks(runnable)
    }

    /**
     * When online, opens the mobile web flow with the activity's URL; otherwise shows a
     * connectivity toast.
     */
    private fun navigateToMdotFlow() {
        if (hasNetworkConnectivity()) {
            val intent = Intent(activity, MdotActivity::class.java)
            intent.putExtra("url", activity!!.mdotFlowUrl)
            activity!!.startActivity(intent)
            application.userProfile
            return
        }
        Toast.makeText(
            activity,
            "Please check your internet connectivity and try again.",
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Returns early when checkAccessToken returns true. Otherwise it opens the timeline with
     * CHECKIN_BUTTON set, or, when offline, shows the dialog that offers to continue offline.
     */
    private fun navigateToMyTripsOrTimeline() {

        if (checkAccessToken()) {
            return
        }

        if (hasNetworkConnectivity()) {
            val timelineIntent = Intent(getActivity(), TimelineActivity::class.java)
            timelineIntent.putExtra("CHECKIN_BUTTON", true)
            startActivity(timelineIntent)
        } else {
            displayContinueOfflineDialog()
        }
    }

    /**
     * Returns true when navigation must stop. For a logged-in user with no token data, the first
     * call starts a profile fetch and lets navigation go ahead; once that call has run, it blocks.
     * Every other case returns the result of AccessTokenUtil.validateAccessToken.
     */
    private fun checkAccessToken(): Boolean {
        if (AccessTokenUtil.validateIfLoggedInAndAccessTokenNullOrExpiryDateIsNull(application)) {
            if (!userProfileCall!!.isExecuted) {
                retrieveFullProfileWithRestService()
                return false
            } else {
                return true
            }
        } else {
            return AccessTokenUtil.validateAccessToken(activity, activity!!.allegiantApplication)
        }
    }

    private fun displayContinueOfflineDialog() {
        val dialogBuilder = AlertDialog.Builder(
            getActivity()
        )
        dialogBuilder.setTitle("No Internet Connection")
        dialogBuilder.setMessage("Some features may not be available and your flight info may appear out of date.")
            .setCancelable(false)
            .setPositiveButton(
                "Continue Offline",
                DialogInterface.OnClickListener { dialog: DialogInterface?, id: Int ->
                    val intent = Intent(getActivity(), TimelineActivity::class.java)
                    getActivity()!!.startActivity(intent)
                })
        // This overrides the earlier setCancelable(false), so back or a tap outside closes the
        // dialog. The positive button opens the timeline without the CHECKIN_BUTTON extra.
        dialogBuilder.setCancelable(true)
        dialogBuilder.show()
    }

    @OnClick(R.id.addTripLayout)
    fun onClickAddNewTrip() {
        disablePasswordVisibility()
        sendFAEvent("Add New Trip")
        val intent = Intent(getActivity(), FindTripActivity::class.java)
        startActivity(intent)
    }

    /**
     * Resets the password flag and logs the click, then runs the token and network checks before
     * opening the timeline.
     */
    fun onClickCheckinButton() {
        disablePasswordVisibility()
        sendFAEvent("Check-In")
        navigateToMyTripsOrTimeline()
    }

    /**
     * The token check comes first, so a blocked navigation logs no event and leaves the password
     * flag as it is.
     */
    @OnClick(R.id.manageMyTripsLayout)
    fun onClickManageMyTrips() {
        if (checkAccessToken()) {
            return
        }
        disablePasswordVisibility()
        sendFAEvent("Manage My Trips")
        val intent = Intent(getActivity(), TimelineActivity::class.java)
        startActivity(intent)
    }

    /**
     * Both application flags are cleared before the booking screen starts.
     */
    @OnClick(R.id.bookFlightLayout)
    fun onClickBookFlightButton() {
        disablePasswordVisibility()
        sendFAEvent("Book Flight")
        val intent = Intent(getActivity(), FlightBookingActivity::class.java)
        application.setFromReviewAndPayment(false)
        application.setFromManageTravel(false)
        startActivity(intent)
    }

    /**
     * Creates the configuration service from the host's Retrofit instance and enqueues it with a
     * ConfigurationsCall that receives LauncherConfigCallback and the activity's FirebaseHelper.
     * The call is stored so that onDestroyView can cancel it.
     */
    private fun configurationFlagsRestCall() {
        val configurationsRestService = activity!!
            .getRetrofit()!!.create(ConfigurationsRestService::class.java)

        configurationDataCall = configurationsRestService.getConfiguration()
        val asyncCallCompletedCallback = ConfigurationsCall(
            LauncherConfigCallback(this),
            (getActivity() as MainActivity?)!!.firebaseHelper
        )
        configurationDataCall!!.enqueue(asyncCallCompletedCallback)
    }

    /**
     * Enqueues the countries lookup with a CountriesCallback that gets the activity's ormLiteUtil.
     * The call is not stored, so onDestroyView does not cancel it.
     */
    private fun getCountryData() {
        val lookupsRestService = activity!!
            .getRetrofit()!!.create(LookupsRestService::class.java)
        val countryList = lookupsRestService.countries
        countryList.enqueue(CountriesCallback(getActivity(), activity!!.ormLiteUtil))
    }

    // Invoked through LauncherConfigCallback once the configuration call completes
    fun onConfigurationFlagsLoaded(response: ConfigurationData) {
        // Saves and then reloads, so configurationData holds the persisted form of the response. A
        // forced update redirects right away.
        application.saveConfigurationsToPreferences(response)
        configurationData = application.loadConfigurationsFromPreferences()
        if (response.isForceUpdate) {
            GeneralUtils.forceAppUpdate(activity, response.getUpdateUrl())
        }
    }

    /**
     * Reads the downloaded file line by line into one string without line breaks, which JSON
     * parsing tolerates. It parses the string with Gson into AppConfigModel and stores the
     * default, maximum and minimum counts for adults and children. Every nested section is
     * dereferenced with !!.
     */
    private fun onStorageConfigDownloaded(
        file: File,
        snapshot: FileDownloadTask.TaskSnapshot,
    ) {
        try {
            val fr =
                FileReader(file)
            val br = BufferedReader(fr)
            var line: String?
            var total = ""
            // use closes the reader, and the FileReader inside it, even when reading fails.
            br.use {
                while ((br.readLine().also { line = it }) != null) {
                    total += line
                }
            }
            val appConfigModel =
                Gson().fromJson(
                    total,
                    AppConfigModel::class.java
                )
            FirebaseStorageSharedPreferences.putValues(
                appConfigModel.contentConfiguration!!.travelerInput!!.adults!!.default,
                "adultsDefaultValue"
            )
            FirebaseStorageSharedPreferences.putValues(
                appConfigModel.contentConfiguration!!.travelerInput!!.adults!!.maxValue,
                "adultsMaxValue"
            )
            FirebaseStorageSharedPreferences.putValues(
                appConfigModel.contentConfiguration!!.travelerInput!!.adults!!.minValue,
                "adultsMinValue"
            )
            FirebaseStorageSharedPreferences.putValues(
                appConfigModel.contentConfiguration!!.travelerInput!!.children!!.default,
                "childrenDefaultValue"
            )
            FirebaseStorageSharedPreferences.putValues(
                appConfigModel.contentConfiguration!!.travelerInput!!.children!!.maxValue,
                "childrenMaxValue"
            )
            FirebaseStorageSharedPreferences.putValues(
                appConfigModel.contentConfiguration!!.travelerInput!!.children!!.minValue,
                "childrenMinValue"
            )
            // The temp file is removed once its values are stored.
            file.delete()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Returns true once an hour has passed since the stored time, and in that case stores the
     * current time, so a true answer also restarts the interval. Example: a stored 1,000,000 ms
     * gives a due time of 4,600,000 ms; at 4,600,001 ms it returns true and stores 4,600,001. A
     * missing time reads as 0, which makes the check due at once.
     */
    private fun isTimeToRetrieveConfiguration(): Boolean {
        val configurationPreferences = application.getSharedPreferences(
            PREFERENCE_GROUP_CONFIGURATION_NAME,
            Context.MODE_PRIVATE
        )
        val lastRetrievalTimeMillis =
            configurationPreferences.getLong(PREFERENCE_FIELD_LAST_CONFIG_UPDATE, 0)
        val timeMillisToRetrieveConfiguration =
            (lastRetrievalTimeMillis + TIME_INTERVAL_BETWEEN_CONFIG_UPDATES)
        val currentTimeMillis = Date().time
        if (currentTimeMillis > timeMillisToRetrieveConfiguration) {
            val editor = configurationPreferences.edit()
            editor.putLong(PREFERENCE_FIELD_LAST_CONFIG_UPDATE, currentTimeMillis)
            editor.apply()
            return true
        }
        return false
    }

    /**
     * Compares the installed version code with two Remote Config values. Below
     * androidRequiredVersion it shows a dialog that cannot be cancelled and leads only to the
     * store. Below androidRecommendedVersion it prompts unless that version was already declined.
     * Example: required 100, recommended 110 and installed 105 give the prompt, which is skipped
     * if 110 was declined; 111 prompts again. A missing key reads as 0, and then no dialog shows.
     */
    private fun checkVersion() {
        val recommendedVersion =
            remoteConfig!!.getLong("androidRecommendedVersion")
        val requiredVersion =
            remoteConfig!!.getLong("androidRequiredVersion")
        try {
            val versionCode =
                getActivity()!!.packageManager.getPackageInfo(getActivity()!!.packageName, 0).versionCode
            if (versionCode < requiredVersion) {
                val alert = AlertDialog.Builder(getActivity())
                alert.setMessage(R.string.launcher_fragment_064d)
                alert.setCancelable(false)

                alert.setPositiveButton(
                    R.string.launcher_fragment_0813,
                    DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int ->
                        val editor =
                            application.getSharedPreferences(
                                PREFERENCE_GROUP_CONFIGURATION_NAME,
                                Activity.MODE_PRIVATE
                            )
                                .edit()
                        // Removing the stored time makes the next isTimeToRetrieveConfiguration
                        // call due at once, so configuration is fetched again when the user
                        // returns.
                        editor.remove(PREFERENCE_FIELD_LAST_CONFIG_UPDATE)
                        editor.apply()
                        // The market URI opens the store app. If nothing can handle it,
                        // startActivity throws and the web store page opens instead.
                        try {
                            val intent =
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=com.jalvono.allegiant")
                                )
                            startActivity(intent)
                        } catch (e: Exception) {
                            val intent =
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=com.jalvono.allegiant")
                                )
                            startActivity(intent)
                        }
                    })

                val updateDialog = alert.create()
                updateDialog.show()
            } else if (versionCode < recommendedVersion) {
                val preferences =
                    application.getSharedPreferences(
                        PREFERENCE_GROUP_CONFIGURATION_NAME, 0
                    )
                val lastRejectedRecommendedVersion =
                    preferences.getLong(PREFERENCE_FIELD_LAST_REJECTED_RECOMMENDED_VERSION, 0)
                if (recommendedVersion > lastRejectedRecommendedVersion) {
                    val alert = AlertDialog.Builder(getActivity())
                    alert.setMessage(R.string.launcher_fragment_061a)
                    alert.setCancelable(false)

                    alert.setPositiveButton(
                        R.string.launcher_fragment_0813,
                        DialogInterface.OnClickListener { dialog: DialogInterface, which: Int ->
                            try {
                                val intent =
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("market://details?id=com.jalvono.allegiant")
                                    )
                                startActivity(intent)
                            } catch (e: Exception) {
                                val intent = Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=com.jalvono.allegiant")
                                )
                                startActivity(intent)
                            }
                            dialog.cancel()
                        })

                    // Declining stores this recommended version, so it is not offered again; only
                    // a higher version brings the prompt back.
                    alert.setNegativeButton(R.string.launcher_fragment_0812,
                        DialogInterface.OnClickListener { dialog: DialogInterface, which: Int ->
                            val preferencesEditor = preferences.edit()
                            preferencesEditor.putLong(
                                PREFERENCE_FIELD_LAST_REJECTED_RECOMMENDED_VERSION,
                                recommendedVersion
                            )
                            preferencesEditor.apply()
                            dialog.cancel()
                        })

                    val updateDialog = alert.create()
                    updateDialog.show()
                }
            }
        } catch (exc: Exception) {
            // version unavailable, the check is skipped
        }
    }

    /**
     * Downloads AppConfiguration.json from the root of the default storage bucket into a new
     * temporary file and hands it to onStorageConfigDownloaded on success. If the temporary file
     * cannot be created, the download is skipped. It also assigns a random user id once, when the
     * application has none.
     */
    private fun initializeFirebaseStorageConfig() {
        val tmpAppConfig = FirebaseStorage.getInstance().reference.child("AppConfiguration.json")
        try {
            val file = File.createTempFile("tempAppConfig", "json")
            val downloadFile =
                tmpAppConfig.getFile(Uri.fromFile(file))
            downloadFile.addOnSuccessListener { snapshot: FileDownloadTask.TaskSnapshot ->
                onStorageConfigDownloaded(
                    file,
                    snapshot
                )
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        if (activity!!.allegiantApplication.userIdForToken == null) {
            // nextInt(100000000) yields 0 to 99,999,999. Example: 4821 is stored as the string
            // 4821 on the application and passed to TSAccountProtection.setUserID.
            val userIdToken = Random().nextInt(100000000).toLong()
            activity!!.allegiantApplication.userIdForToken = userIdToken.toString()
            TSAccountProtection.setUserID(userIdToken.toString())
        }
    }

    /**
     * An upgrade sets the minimum fetch interval to 0, so the fetch goes to the server at once;
     * otherwise values fetched less than 3600 s ago are reused. The four banner flags default to
     * false until a fetch delivers them.
     */
    private fun initializeFirebaseRemoteConfig(isUpgrade: Boolean) {
        remoteConfig = FirebaseRemoteConfig.getInstance()

        val configSettings =
            FirebaseRemoteConfigSettings.Builder()
        if (isUpgrade) {
            configSettings.setMinimumFetchIntervalInSeconds(0)
        } else {
            configSettings.setMinimumFetchIntervalInSeconds(3600L)
        }
        remoteConfig!!.setConfigSettingsAsync(configSettings.build())

        val defaults: MutableMap<String, Any> =
            HashMap<String, Any>()
        defaults.put("enableHomeBannerRight", false)
        defaults.put("enableHomeBannerLeft", false)
        defaults.put("homeBanner", false)
        defaults.put("enableBanner", false)
        remoteConfig!!.setDefaultsAsync(defaults)
        // The listener is tied to the activity, so it is removed when the activity stops. It runs
        // on completion whether or not the fetch succeeded, and the getters then return the active
        // or default values.
        remoteConfig!!.fetchAndActivate()
            .addOnCompleteListener(activity!!) { task -> onRemoteConfigFetched(task) }
    }

    /**
     * Works in two parts. A block posted 500 ms later stores most values, updates the banners and
     * sets up the carousel. The version check, the maintenance check, the bag prices, the card
     * banner and the version stamp run at once. So checkVersion and checkMaintenanceMode read
     * remoteConfig before the delayed block has stored anything.
     */
    private fun onRemoteConfigFetched(task: Task<*>?) {
        // Handler() takes the current thread's looper; the completion listener runs on the main
        // thread, so the delayed block also runs there and can touch views.
        Handler().postDelayed({
            homeBannerBottomLeftLinkUrl =
                remoteConfig!!.getString("homeBannerBottomLeftLinkUrl")
            val homeTopBannerImageUrlFirebase =
                remoteConfig!!.getString("homeTopBannerImageUrl")
            val enableHomeBannerLeftLink =
                remoteConfig!!.getBoolean("enableHomeBannerLeft")
            homeBannerBottomRightLinkUrl =
                remoteConfig!!.getString("homeBannerBottomRightLinkUrl")
            val homeBottomBannerImageUrlFirebase =
                remoteConfig!!.getString("homeBottomBannerImageUrl")
            val enableHomeBannerRightLink =
                remoteConfig!!.getBoolean("enableHomeBannerRight")
            val homeBannerList =
                remoteConfig!!.getString("homeBanner")
            // An empty outage message is replaced by the app's own dashboard string before it is
            // stored.
            if (remoteConfig!!.getString("extendedOutageMessage").isEmpty()) {
                FirebaseStorageSharedPreferences.putValues(
                    activity!!.getString(R.string.dashboard_outage_message_error),
                    "extendedOutageMessage"
                )
            } else {
                FirebaseStorageSharedPreferences.putValues(
                    remoteConfig!!.getString("extendedOutageMessage"),
                    "extendedOutageMessage"
                )
            }
            val covid19AcknowledgementTitle =
                remoteConfig!!.getString("covid19AcknowledgementTitle")

            val covid19AcknowledgementBody =
                remoteConfig!!.getString("covid19AcknowledgementBody")

            application
                .saveCOIVDMessageFlagPreferences(remoteConfig!!.getBoolean("showCovid19Acknowledgement"))
            application
                .saveCOIVDMessagePreferences(
                    covid19AcknowledgementTitle,
                    covid19AcknowledgementBody
                )

            FirebaseStorageSharedPreferences.putValues(
                remoteConfig!!.getBoolean("instantCreditBannerEnabled"),
                "instantCreditBannerEnabled"
            )
            FirebaseStorageSharedPreferences.putValues(
                remoteConfig!!.getBoolean("mccpRebrandEnabled"),
                "mccpRebrandEnabled"
            )
            FirebaseStorageSharedPreferences.putValues(
                remoteConfig!!.getBoolean("showRoktAdvertisement"),
                "showRoktAdvertisement"
            )
            FirebaseStorageSharedPreferences.putValues(remoteConfig!!.getBoolean("showHotels"), "showHotels")
            FirebaseStorageSharedPreferences.putValues(
                remoteConfig!!.getString("inFlightMenuFileUrl"),
                "inFlightMenuFileUrl"
            )
            FirebaseStorageSharedPreferences.putValues(
                remoteConfig!!.getString("inFlightMenuFileUploadDate"),
                "inFlightMenuFileUploadDate"
            )
            FirebaseStorageSharedPreferences.putValues(
                remoteConfig!!.getBoolean("showRoktAdvertisementMccp"),
                "showRoktAdvertisementMccp"
            )

            FirebaseStorageSharedPreferences.putValues(
                remoteConfig!!.getBoolean("isPayPalEnabled"),
                "isPayPalEnabled"
            )

            FirebaseStorageSharedPreferences.putValues(
                remoteConfig!!.getBoolean("isPayPalWithTIEnabled"),
                "isPayPalWithTIEnabled"
            )

            FirebaseStorageSharedPreferences.putValues(
                remoteConfig!!.getString("payPalAuthPercent"),
                "payPalAuthPercent"
            )

            FirebaseStorageSharedPreferences.putValues(
                remoteConfig!!.getBoolean("isIdentityProtectionEnabled"),
                "isIdentityProtectionEnabled"
            )

            FirebaseStorageSharedPreferences.putValues(
                remoteConfig!!.getBoolean("isIdentityProtectionRecommendationEnabled"),
                "isIdentityProtectionRecommendationEnabled"
            )

            FirebaseStorageSharedPreferences.putValues(
                remoteConfig!!.getBoolean("isTravelInsuranceEnabled"),
                "isTravelInsuranceEnabled"
            )

            FirebaseStorageSharedPreferences.putValues(
                remoteConfig!!.getString("travelInsuranceCountries"),
                "travelInsuranceCountries"
            )

            FirebaseStorageSharedPreferences.putValues(
                remoteConfig!!.getBoolean("isCarsEnabled"),
                "isCarsEnabled"
            )

            FirebaseStorageSharedPreferences.putValues(
                remoteConfig!!.getString("inFlightMenuName"),
                "inFlightMenuName"
            )

            FirebaseStorageSharedPreferences.putValues(
                remoteConfig!!.getBoolean("showCarsMandatoryFees"),
                "showCarsMandatoryFees"
            )

            FirebaseStorageSharedPreferences.putValues(
                remoteConfig!!.getBoolean("hideEmailSubscriptionOptInCheckbox"),
                "hideEmailSubscriptionOptInCheckbox"
            )

            FirebaseStorageSharedPreferences.putValues(
                remoteConfig!!.getBoolean("paypalBannerEnabled"),
                "paypalBannerEnabled"
            )

            FirebaseStorageSharedPreferences.putValues(
                remoteConfig!!.getBoolean("isBOFAPriorityBoardingEnabled"),
                "isBOFAPriorityBoardingEnabled"
            )

            FirebaseStorageSharedPreferences.putValues(
                remoteConfig!!.getBoolean("enablePartialCheckIn"),
                "enablePartialCheckIn"
            )

            FirebaseStorageSharedPreferences.putValues(
                remoteConfig!!.getBoolean("enable7M3Layout"),
                "enable7M3Layout"
            )

            // The menu file is requested on every config result; pdfDownload skips it when a file
            // with the same name already exists.
            pdfDownload(remoteConfig!!.getString("inFlightMenuFileUrl"))
            // An empty defaultBundleTier falls back to the value in the AppConfiguration.json
            // asset bundled with the app.
            var defaultBundleTypeValue = remoteConfig!!.getString("defaultBundleTier")

            val isDefaultBundleTypeValueEmpty = defaultBundleTypeValue.isEmpty()

            if (isDefaultBundleTypeValueEmpty) {
                defaultBundleTypeValue = JsonUtil.getDefaultBundleValue(
                    JsonUtil.getJsonFromAssets(
                        activity,
                        "AppConfiguration.json"
                    )
                )
            }

            application.saveConfigValue("defaultBundleTier", defaultBundleTypeValue)

            updateHomeBanner(
                homeTopBannerImageUrlFirebase,
                enableHomeBannerLeftLink,
                homeBottomBannerImageUrlFirebase,
                enableHomeBannerRightLink
            )

            val showSelfRegistrationFlights =
                remoteConfig!!.getBoolean("isAccountRegistrationEnabled")

            val nonMobilePCIDSSEnabled =
                remoteConfig!!.getBoolean("mobilePCIDSSEnabled")

            val isExistingAccntRegEnabled =
                remoteConfig!!.getBoolean("isProfileUpdateEnabled")

            application
                .setAccountRegistrationEnabled(
                    showSelfRegistrationFlights,
                    isExistingAccntRegEnabled,
                    nonMobilePCIDSSEnabled
                )

            val hotelSearchResultPageSizeValue =
                remoteConfig!!.getLong("hotelSearchResultPageSize")

            FirebaseStorageSharedPreferences.putValues(
                hotelSearchResultPageSizeValue.toInt(),
                "hotelSearchResultPageSize"
            )

            // homeBanner is parsed as a JSON list. An empty value or one that is not a list, such
            // as the default false, fails and leaves the list empty. Only the first five entries
            // are looked at, and those with enableBanner are kept. Example: seven entries flagged
            // true, false, true, true, false, true, true give three banners.
            val enabledBanners = ArrayList<HomeBanner>()
            var homeBanners = ArrayList<HomeBanner>()
            try {
                homeBanners = GsonBuilder().create()
                    .fromJson<Any>(homeBannerList, object : TypeToken<List<HomeBanner>>() {}.getType()) as ArrayList<HomeBanner>
            } catch (e: Exception) {
                Logger.log()
            }

            if (homeBanners.size > 0) {
                val deducedSize = Math.min(homeBanners.size, 5)
                for (index in 0..<deducedSize) {
                    if (homeBanners.get(index).enableBanner) {
                        enabledBanners.add(homeBanners.get(index))
                    }
                }
            }

            // When no banner is enabled, nothing is set up, so an earlier carousel stays as it
            // was.
            if (enabledBanners.size > 0) {
                showCarousal(enabledBanners, enabledBanners.size)
            }
        }, 500)
        // These run before the posted block.
        checkVersion()
        checkMaintenanceMode()

        // Bag prices and the card banner are stored only when non-empty, so an empty value leaves
        // the earlier stored values in place.
        var fireFlexLine = ""
        val bagJson: String
        if (!remoteConfig!!.getString("bagsPrices").isEmpty()) {
            bagJson = remoteConfig!!.getString("bagsPrices")
        } else {
            bagJson = ""
        }

        if (!bagJson.isEmpty()) {
            FirebaseStorageSharedPreferences.putValues(bagJson, "bagsPrices")
        }

        if (!remoteConfig!!.getString("iceCardBanner").isEmpty()) {
            fireFlexLine = remoteConfig!!.getString("iceCardBanner")
        }

        if (!fireFlexLine.isEmpty()) FirebaseStorageSharedPreferences.putValues(
            fireFlexLine,
            "iceCardBanner"
        )

        // Stores the current version code as the last fetched version; onResume compares against
        // it to decide on an upgrade fetch.
        try {
            val applicationInfo =
                requireActivity().packageManager.getPackageInfo(requireActivity().packageName, 0)
            FirebaseStorageSharedPreferences.putValues(
                applicationInfo.versionCode,
                "versionChangeFetchFirebase"
            )
        } catch (e: Exception) {
            Logger.log()
        }
    }

    /**
     * Downloads the in-flight menu through DownloadManager into the app's external pdfs directory,
     * and only while the fragment is attached. The file name comes from the URL, so a URL with a
     * new name is downloaded again, while an existing name does nothing. The download id is saved
     * under downloadId in the PREFERENCE_DOWNLOAD_ID preferences.
     */
    private fun pdfDownload(fileUrl: String) {
        if (isAdded && context != null && getActivity() != null) {
            val filenameFromUrl = FIleUtils.getFilenameFromUrl(fileUrl)
            Objects.requireNonNull(filenameFromUrl)
            val file = File(
                "${context!!.getExternalFilesDir("pdfs")}${File.separator}$filenameFromUrl"
            )
            if (!file.exists()) {
                FIleUtils.checkIfFilesOrDirectoryExistAndDelete(file)
                val downloadManager =
                    context!!.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                val request = DownloadManager.Request(Uri.parse(fileUrl))
                request.setDestinationInExternalFilesDir(context, "pdfs", filenameFromUrl)
                // VISIBILITY_HIDDEN keeps the download out of the notification area.
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN)
                val downloadId = downloadManager.enqueue(request)
                val editor = requireActivity()
                    .getSharedPreferences(PREFERENCE_DOWNLOAD_ID, 0).edit()
                editor.putLong("downloadId", downloadId)
                editor.apply()
            }
        }
    }

    /**
     * Needs both banner bindings. Each banner's visibility follows its flag. An enabled banner
     * with a non-empty path loads the remote image, passing its dots drawable as the last
     * argument. Every other case loads only the drawable, with disk caching off.
     */
    private fun updateHomeBanner(
        homeTopBannerPath: String?,
        enableHomeBannerLeftLink: Boolean,
        homeBottomBannerPath: String?,
        enableHomeBannerRightLink: Boolean,
    ) {
        if (leftBanner != null && rightBanner != null) {
            leftBanner!!.setVisibility(if (enableHomeBannerLeftLink) View.VISIBLE else View.GONE)
            rightBanner!!.setVisibility(if (enableHomeBannerRightLink) View.VISIBLE else View.GONE)
            val diskCacheStrategy = DiskCacheStrategy.NONE

            if (enableHomeBannerLeftLink && homeTopBannerPath != null && !TextUtils.isEmpty(
                    homeTopBannerPath
                )
            ) {
                UniversalUtils.loadImage(
                    activity,
                    homeTopBannerPath,
                    leftBanner,
                    R.drawable.dots
                )
            } else {
                Glide.with(
                    requireContext()
                )
                    .load(R.drawable.dots).diskCacheStrategy(diskCacheStrategy).into(leftBanner!!)
            }

            if (enableHomeBannerRightLink && homeBottomBannerPath != null && !TextUtils.isEmpty(
                    homeBottomBannerPath
                )
            ) {
                UniversalUtils.loadImage(
                    activity,
                    homeBottomBannerPath,
                    rightBanner,
                    R.drawable.m2dots
                )
            } else {
                Glide.with(
                    requireContext()
                )
                    .load(R.drawable.m2dots).diskCacheStrategy(diskCacheStrategy)
                    .into(rightBanner!!)
            }
        }
    }

    /**
     * For a logged-in user with no stored journeys, fetches cards by user id when CardsRestTask
     * reports that it is ready, then records the update time through CardsRestTask.
     */
    private fun addTripsForLoggedInUser() {
        if (application.isLoggedIn) {
            val databaseAdapter = application.timelineDBHelper

            val dbInstance = databaseAdapter.open()
            val dataSource = JourneyDataSource(dbInstance)


            val data = dataSource.read()

            if (data.isEmpty()) {
                if (CardsRestTask.isReadyToBeUpdated(getActivity())) {
                    val cardsTask = CardsRestTask(getActivity())
                    cardsTask.getCardsByUserId(application.getUserId().toString())
                    CardsRestTask.updateLastUpdatedTime(getActivity())
                }
            }
        }
    }

    /**
     * Counts as connected only when a mobile or Wi-Fi network reports isConnected; other
     * transports count as offline.
     */
    private fun hasNetworkConnectivity(): Boolean {
        val cm = getActivity()!!
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val networkInfoW = cm!!.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
        val networkInfoWifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
        return networkInfoW != null && networkInfoW.isConnected || (networkInfoWifi != null && networkInfoWifi.isConnected)
    }

    private fun processProfileDownloadResponse(userProfile: UserProfile) {
        application.setUserProfile(userProfile)
    }

    /**
     * Requests the profile with the stored user id and access token. A successful response with a
     * non-null body is stored on the application, and any other outcome is only logged. The call
     * is kept in userProfileCall for checkAccessToken.
     */
    private fun retrieveFullProfileWithRestService() {
        val userId =
            application
                .getCredentials()!!.allegiantUserId.toString()
        val accessToken = application.getCredentials()!!.accessToken
        userProfileRestService =
            activity!!
                .getRetrofit()!!.create(
                    UserProfileRestService::class.java
                )

        userProfileCall =
            userProfileRestService!!.getUserProfile(userId, accessToken)
        userProfileCall!!.enqueue(object : Callback<UserProfile?> {
            override fun onFailure(call: Call<UserProfile?>, t: Throwable) {
                RestErrorLoggingHelper.logClientError(call.request(), t.message)
            }

            override fun onResponse(
                call: Call<UserProfile?>,
                response: Response<UserProfile?>,
            ) {
                val responseProfile = response.body()
                if (response.isSuccessful && responseProfile != null) {
                    this@LauncherFragment.processProfileDownloadResponse(responseProfile)
                } else {
                    val error = RestCallsUtils.getServerException(response)
                    RestErrorLoggingHelper.logErrorsFromServer(call.request(), error)
                }
            }
        })
    }

    /**
     * When inMaintenanceMode is true, shows a dialog that cannot be cancelled, with three strings
     * joined into its message. Its button removes the stored config time so the next resume
     * refetches, then finishAffinity closes every activity of the task. requireContext throws
     * IllegalStateException when the fragment is detached, and that exception is caught and
     * logged.
     */
    private fun checkMaintenanceMode() {
        val isMaintenanceMode =
            remoteConfig!!.getBoolean("inMaintenanceMode")
        if (isMaintenanceMode) {
            try {
                val finalMessage = (requireContext().getString(R.string.inMaintenanceModeMessage) +
                        requireContext().getString(R.string.inMaintenanceModeTimeMessage) +
                        requireContext().getString(R.string.inMaintenanceModeCanceledMessage))
                val alert = AlertDialog.Builder(getActivity())
                alert.setMessage(finalMessage)
                alert.setCancelable(false)

                alert.setPositiveButton(
                    R.string.hotels_view_map_fragment_01b8,
                    DialogInterface.OnClickListener { dialog: DialogInterface, which: Int ->
                        val editor =
                            application.getSharedPreferences(
                                PREFERENCE_GROUP_CONFIGURATION_NAME,
                                Activity.MODE_PRIVATE
                            )
                                .edit()
                        editor.remove(PREFERENCE_FIELD_LAST_CONFIG_UPDATE)
                        editor.apply()
                        dialog.dismiss()
                        if (getActivity() != null) {
                            getActivity()!!.finishAffinity()
                        }
                    })

                val updateDialog = alert.create()
                updateDialog.show()
            } catch (e: IllegalStateException) {
                Logger.e("check Maintenance Mode")
                Logger.log()
            }
        }
    }

    /**
     * Registers the launcher in onViewCreated, before the fragment starts, as
     * registerForActivityResult requires. The request covers the application's whole PERMISSIONS
     * list and is sent only when at least one of them is not granted.
     */
    private fun askForPermissions() {
        requestMultiplePermissionsLauncher =
            registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions()
            ) { permissions: Map<String, Boolean> ->
                this.handlePermissionsResult(
                    permissions
                )
            }
        val permissionsToRequest = AllegiantApplication.PERMISSIONS.toTypedArray()

        if (!arePermissionsGranted(permissionsToRequest)) {
            requestMultiplePermissionsLauncher!!.launch(permissionsToRequest)
        }
    }

    /**
     * Logs one analytics answer for location and one for notifications when each appears in the
     * result; a value other than true counts as denied.
     */
    fun handlePermissionsResult(permissions: Map<String, Boolean>) {
        if (permissions.containsKey(Manifest.permission.ACCESS_FINE_LOCATION)) {
            val isPermissionAllowed =
                true == permissions.get(Manifest.permission.ACCESS_FINE_LOCATION)
            if (isPermissionAllowed) {
                sendAccessPopupEvent(
                    "While Using the App or Only This Time",
                    "location access pop-up"
                )
            } else {
                sendAccessPopupEvent("Don't Allow", "location access pop-up")
            }
        }
        if (permissions.containsKey(Manifest.permission.POST_NOTIFICATIONS)) {
            val isPermissionAllowed =
                true == permissions.get(Manifest.permission.POST_NOTIFICATIONS)
            if (isPermissionAllowed) {
                sendAccessPopupEvent("Allow", "Notification permission pop-up")
            } else {
                sendAccessPopupEvent("Don't Allow", "Notification permission pop-up")
            }
        }
    }

    /**
     * Stops at the first permission that is not granted; an empty array counts as granted.
     */
    private fun arePermissionsGranted(permissions: Array<String>): Boolean {
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    /**
     * Picks the index floor(random × count), which lies between 0 and count − 1; with the single
     * image it is always 0. Disk caching is off.
     */
    private fun setRandomBackground() {
        val images =
            intArrayOf(R.drawable.classic)

        val randIndex = (Math.random() * images.size).toInt()

        Glide.with(requireContext())
            .load(images[randIndex]).diskCacheStrategy(DiskCacheStrategy.NONE).into(launcherImage)
    }


    private fun setUpTransformer(vpBanner: ViewPager2?) {
        if (vpBanner != null) {
            val transformer =
                CompositePageTransformer()

            transformer.addTransformer(
                CompositePageTransformer()
            )
            vpBanner.setPageTransformer(transformer)
        }
    }

    /**
     * position passes the banner count to PromoPageCallback. Any earlier callback is unregistered
     * first, so repeated Remote Config results don't stack callbacks on the pager.
     */
    private fun showCarousal(banners: ArrayList<HomeBanner>?, position: Int) {
        setUpTransformer(carousalViewPager)

        // A handler is created only if onResume has not created one, and the auto-scroll callback
        // uses it from now on.
        if (handler == null) {
            handler = Handler(Looper.myLooper()!!)
        }

        val carousalViewPager = this.carousalViewPager
        if (carousalViewPager != null) {
            promoPageCallback?.let { carousalViewPager.unregisterOnPageChangeCallback(it) }
            promoPageCallback = PromoPageCallback(this, position)
            carousalViewPager.registerOnPageChangeCallback(promoPageCallback!!)
            if (banners != null && banners.size > 0) {
                carousalAdapter = CarousalAdapter(banners, requireContext(), application)
                carousalViewPager.adapter = carousalAdapter
                // An offscreenPageLimit equal to the banner count keeps every page built; clipping
                // is turned off so that neighbouring pages can show.
                carousalViewPager.offscreenPageLimit = banners.size
                carousalViewPager.clipToPadding = false
                carousalViewPager.clipChildren = false
                // Child 0 of a ViewPager2 is its internal RecyclerView, and this turns off its
                // overscroll effect.
                carousalViewPager.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
                circleIndicator.setViewPager(carousalViewPager)
                // Impression events for all banners are logged once, when the adapter is set.
                carousalAdapter!!.logAllPromoEvents("promotion_impression")
            }
        }
    }

    companion object {
        /**
         * Log tag of this screen
         */
        val LOG_TAG: String =
            LauncherFragment::class.java.simpleName

        /**
         * Time of the last configuration fetch, in ms, in the configurationPreferences group.
         * onViewCreated and isTimeToRetrieveConfiguration write it, and the update and maintenance
         * dialogs remove it.
         */
        private const val PREFERENCE_FIELD_LAST_CONFIG_UPDATE =
            "preferenceFieldLastConfigUpdate"

        /**
         * This preference holds the last rejected version number if recommended update is available.
         */
        private const val PREFERENCE_FIELD_LAST_REJECTED_RECOMMENDED_VERSION =
            "preferenceFieldLastRejectedRecommendedVersion"
        private const val TIME_INTERVAL_BETWEEN_CONFIG_UPDATES: Long = 60 * 60 * 1000L // 1 Hour in milliseconds
        private const val PREFERENCE_GROUP_CONFIGURATION_NAME = "configurationPreferences"
        const val DEFAULTBUNDLETIER: String = "defaultBundleTier"

        /**
         * Name of the preferences file whose CACHE_VALUE boolean records that the one-time trip
         * unregistration has run.
         */
        private const val CACHE_VALUE = "prefChache"
        const val REMOVED_ITNS: String = "REMOVED_ITNS"

        const val ASK_MULTIPLE_PERMISSION_REQUEST_CODE: Int = 1

        /**
         * Preferences file that holds the id of the last menu download.
         */
        internal const val PREFERENCE_DOWNLOAD_ID: String = "inflight_menu_download_pref"
    }
}
