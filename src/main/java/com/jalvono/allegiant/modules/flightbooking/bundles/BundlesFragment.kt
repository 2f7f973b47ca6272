/*
 * Runs the bundle-selection step of flight booking. It ties a screen-scoped BundlesViewModel and
 * the activity-shared FlightBookingViewModel to a RecyclerView adapter and a cart menu.
 * onCreateView binds the layout and requests translations only while the repository's bullet list
 * is empty. onViewCreated initializes the bundle view model from the shared booking state, sends
 * screen and checkout-step analytics, then registers LiveData observers. Those observers pass
 * bundle choices, deselections, seat and bag clearing and primary traveler checks to the shared
 * view model, block touches while loading, and append translated bullet strings to the repository.
 */
package com.jalvono.allegiant.modules.flightbooking.bundles

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.gms.analytics.ecommerce.ProductAction
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.analytics.AnalyticsEcommerceData
import com.jalvono.allegiant.analytics.FirebaseHelper
import com.jalvono.allegiant.core.ErrorObserver
import com.jalvono.allegiant.core.GenericCustomDialogObserver
import com.jalvono.allegiant.core.GenericStringCustomDialogObserver
import com.jalvono.allegiant.core.NavigationObserver
import com.jalvono.allegiant.databinding.BundlesFragmentBinding
import com.jalvono.allegiant.lib.fragments.BaseFragment
import com.jalvono.allegiant.modules.flightbooking.FlightBookingActivity
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel
import com.jalvono.allegiant.modules.flightbooking.models.AncillaryPageTranslations
import com.jalvono.allegiant.util.GoogleAnalyticsHelper
import com.jalvono.allegiant.util.orDef
import kotlinx.coroutines.launch
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

class BundlesFragment : BaseFragment() {
  private val bundlesViewModel: BundlesViewModel by viewModels()
  internal val flightBookingViewModel: FlightBookingViewModel by activityViewModels()
  private lateinit var binding: BundlesFragmentBinding
  private lateinit var adapter: BundlesAdapter
  lateinit var firebaseHelper: FirebaseHelper
  private lateinit var application: AllegiantApplication
  /**
   * Injection runs in the constructor, so it happens before any lifecycle callback reads injected
   * members.
   */
  init {
    AllegiantApplication.component().inject(this)
  }

  /**
   * Each call adds three entries, in first-second-third order, to the repository's list. A null
   * triple still adds three, because toString on a null value gives "null".
   */
  private fun addBulletContents (pointContents: Triple<String, String, String>?) {
    bundlesViewModel.flightBookingRepo.priorityAccessBulletContents += pointContents?.first.toString()
    bundlesViewModel.flightBookingRepo.priorityAccessBulletContents += pointContents?.second.toString()
    bundlesViewModel.flightBookingRepo.priorityAccessBulletContents += pointContents?.third.toString()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Without this flag onCreateOptionsMenu is never called and the cart icon would not appear.
    setHasOptionsMenu(true)
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(R.menu.shopping_cart_main_menu, menu)
    val view = menu.findItem(R.id.action_shopping_cart).actionView

    // A custom action view's clicks do not reach onOptionsItemSelected, so the listener is
    // attached directly. It is skipped when the item has no action view.
    view?.setOnClickListener {
      onCartClick(it)
    }
    super.onCreateOptionsMenu(menu, inflater)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    binding = DataBindingUtil.inflate(inflater, R.layout.bundles_fragment, container, false)
    setupToolbar(binding.toolbar, R.string.header_title, anImageDrawableResID = R.drawable.back)
    binding.lifecycleOwner = viewLifecycleOwner
    binding.bundlesViewModel = bundlesViewModel
    binding.flightBookingViewModel = flightBookingViewModel
    adapter = BundlesAdapter(bundlesViewModel, flightBookingViewModel)
    binding.bundleItemsRecyclerview.adapter = adapter
    // Disables default item animations, so lists submitted to the adapter redraw without change
    // animations.
    binding.bundleItemsRecyclerview.itemAnimator = null
    // The cast assumes the host is FlightBookingActivity; any other host throws
    // ClassCastException.
    application = (activity as FlightBookingActivity).allegiantApplication
    //check if translations are already saved so we dont make an unnessesary API call
    if (bundlesViewModel.flightBookingRepo.priorityAccessBulletContents.isEmpty()) {
      bundlesViewModel.fetchTranslations()
    }
    return binding.root
  }

  private fun onCartClick(view: View) {
    trackAnalyticsEvent(
      category = "Site Click Tracking",
      label = "Cart",
      action = "View Cart"
    )
    flightBookingViewModel.showCart()
    // Logs only after showCart has been requested, tagging the event with the bundles screen and
    // content group.
    flightBookingViewModel.logFAShowCartEvent(
      flightBookingViewModel,
      firebaseHelper,
      app,
      "BundlesPage",
      "Bundles"
    )
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      // The toolbar back arrow does not pop the stack. It logs a click, asks before leaving for
      // flight search, and returns true to consume the event.
      android.R.id.home -> {
        val bundle =
          bundleOf(
            "click_tracking_label" to "Previous Page",
            "click_tracking_action" to "Bundles",
          )
        firebaseHelper.logFAEvent(
          event = "site_click_tracking",
          params = bundle,
          screenView = "BundlesPage",
          contentGroup = "Bundles",
        )
        flightBookingViewModel.showExitToFlightSearchConfirmationDialog(requireContext())
        true
      }
      else -> super.onOptionsItemSelected(item)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Runs before the observers below are attached, so the view model is set up from the current
    // shared booking state first.
    bundlesViewModel.init(
            flightBookingViewModel.isUserAuthenticated(),
            flightBookingState = flightBookingViewModel.flightBookingState.value,
    )
    // The remote config value for the default tier is passed as-is; saveDefaultBundle decides what
    // an absent value means.
    val config = (activity?.application as AllegiantApplication).getConfigValue("defaultBundleTier")
    bundlesViewModel.saveDefaultBundle(config)
    trackScreenView(
      screenName = "Bundle",
      customDimension = GoogleAnalyticsHelper.gaCustomDimension(flightBookingViewModel),
    )
    sendCheckoutStepAnalytics()
    // These fields are written on the current shared state object. Checkout is turned off and the
    // bundle screen number is recorded while this step is shown.
    flightBookingViewModel.flightBookingState.value.canCheckOut = false
    flightBookingViewModel.flightBookingState.value.currentActiveScreenNumber = FlightBookingState.ScreenNumber.BUNDLE.number

    // Null lists are ignored, so the adapter keeps its previous items.
    bundlesViewModel.focusedBundleItemsData.observe(viewLifecycleOwner) {
      it?.let {
        adapter.submitList(it)
      }
    }

    bundlesViewModel.selectedBundleData.observe(viewLifecycleOwner) {
      it?.let {
        flightBookingViewModel.setSelectedBundleType(it)
      }
    }

    // Both the seat-selection click and the error observer's retry continue the flow through
    // selectBundle.
    bundlesViewModel.selectSeatsClickEvent.observe(viewLifecycleOwner) {
      flightBookingViewModel.selectBundle()
    }

    bundlesViewModel.navigationEvent.observe(viewLifecycleOwner, NavigationObserver(findNavController()))
    bundlesViewModel.errorEvent.observe(
      viewLifecycleOwner,
      ErrorObserver(
        context = requireContext(),
      ) { flightBookingViewModel.selectBundle() },
    )
    bundlesViewModel.deSelectBundleClickEvent.observe(
      viewLifecycleOwner,
    ) {
      // Items are removed only for a non-null, non-empty list, so the emptyList fallback below is
      // never the value passed.
      par ->
      if (par?.isNullOrEmpty() == false) {
        flightBookingViewModel.removeOrderItems(par ?: emptyList())
      }
    }

    bundlesViewModel.clearSeatsBags.observe(viewLifecycleOwner) {
      if (it.orDef()) {
        flightBookingViewModel.clearSeatsBags()
      }
    }
    // The dialog's first action retries selectBundle; the second does nothing.
    bundlesViewModel.noInternetCustomDialogEvent.observe(
      viewLifecycleOwner,
      GenericCustomDialogObserver(requireContext(), { flightBookingViewModel.selectBundle() }, {}),
    )

    // One dialog action finishes the whole activity; the other only triggers back navigation.
    bundlesViewModel.errorCustomDialogEvent.observe(
      viewLifecycleOwner,
      GenericStringCustomDialogObserver(
        requireContext(),
        { activity?.finish() },
        { activity?.onBackPressed() },
      ),
    )
    bundlesViewModel.checkForPrimaryTravlerEvent.observe(
      viewLifecycleOwner,
    ) {
      // The coroutine runs in the fragment's lifecycleScope, so it is cancelled if the fragment is
      // destroyed before getPrimaryTraveler finishes.
      lifecycleScope.launch {
        flightBookingViewModel.getPrimaryTraveler()

      }
    }

    // Null loading values leave the current touch-blocking state unchanged.
    bundlesViewModel.isLoadingState.observe(viewLifecycleOwner){
      it?.let {
        when (it){
          true -> disableUserInteractionWhileProgressBar()
          false -> enableUserInteractionWhileProgressBar()
        }
      }
    }

    bundlesViewModel.translationsApiCall.observe(viewLifecycleOwner) {
      // Only an explicit true starts the fetch; null and false do nothing.
      if (it == true)
        flightBookingViewModel.fetchAncillariesPageTranslations()
    }

    bundlesViewModel.ancillariesPageTranslations.observe(viewLifecycleOwner){
      it?.let {
        //use this value to populate the bullet point strings in view model.
        //store them as strings in a list so i can just map them to the view instead.
        val value = bundlesViewModel.flightBookingRepo.ancillaryPageTranslationsLiveData.value?.data as AncillaryPageTranslations?
        addBulletContents(value?.AncillaryPageTranslationsMessage())
      }
    }
  }

  /**
   * Reports checkout step 2 as a Google Analytics ProductAction. The step is passed both as that
   * integer and as the string constant.
   */
  private fun sendCheckoutStepAnalytics() {
    val productAction =
      ProductAction(
        ProductAction.ACTION_CHECKOUT,
      ).setCheckoutStep(BUNDLES_CHECKOUT_STEP.toInt())
    // With no departing destination, the label below becomes "Checkout | null".
    val destinationCode = flightBookingViewModel.flightBookingState.value.departingFlightOption?.flight?.destination?.code
    trackAnalyticsEcommerceStep(
      AnalyticsEcommerceData(
        currencyCode = "USD",
        productAction = productAction,
        action = "Checkout",
        category = "Ecommerce",
        label = "Checkout | $destinationCode",
        step = BUNDLES_CHECKOUT_STEP,
      ),
    )
  }

  companion object {
    /**
     * Stored as a string and converted with toInt for setCheckoutStep, so it must stay numeric.
     */
    private const val BUNDLES_CHECKOUT_STEP = "2"
  }
}
