/*
 * Shows hotel search results as price pins on a Google Map and keeps the screen-scoped
 * HotelsViewMapViewModel in step with the activity-scoped FlightBookingViewModel. Hotels arrive
 * through the hotelInformation LiveData. Its observer stores them in hotelsList, switches between
 * the map and the empty-state message, and draws one marker per hotel tagged with the hotel id;
 * later lookups match that tag against hotelsList to restyle pins and fill the footer card. The
 * map arrives through getMapAsync, so setMarkerOnMap does nothing until onMapReady assigns map,
 * and onMapReady then draws any hotels already delivered. The chosen pin is held in selectedMarker
 * and copied into the shared booking state's selectedHotelLatitude so a redraw can select it
 * again.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels.hotelviewmap

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.OnMapsSdkInitializedCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.ui.RotationLayout
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.analytics.FirebaseHelper
import com.jalvono.allegiant.core.GenericCustomDialogObserver
import com.jalvono.allegiant.core.GenericStringCustomDialogObserver
import com.jalvono.allegiant.core.MapType
import com.jalvono.allegiant.core.NavigationObserver
import com.jalvono.allegiant.core.ToastObserver
import com.jalvono.allegiant.databinding.FragmentHotelViewMapBinding
import com.jalvono.allegiant.lib.fragments.BaseFragment
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel
import com.jalvono.allegiant.modules.flightbooking.hotels.HotelPromoDetailsDialogue
import com.jalvono.allegiant.modules.flightbooking.hotels.onItemClickListeners
import com.jalvono.allegiant.modules.flightbooking.models.Hotel
import com.jalvono.allegiant.modules.flightbooking.models.HotelPromo
import com.jalvono.allegiant.modules.flightbooking.models.PackageHotelSearchInput
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo
import com.jalvono.allegiant.type.HotelSort
import com.jalvono.allegiant.util.GoogleAnalyticsHelper
import javax.inject.Inject
import kotlin.math.ln
import logging.Logger2
import markers.MarkerBackground
import markers.MarkerIconFactory
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.jalvono.allegiant.util.addUserAgentHeaderToUrl
import app.resources.SharedUtils

/**
 * Registers itself as the map-ready, marker-click and SDK-initialized callback, so every map event
 * for this screen lands on this one instance.
 */
class HotelsViewMapFragment : BaseFragment(), onItemClickListeners, OnMapReadyCallback,
    GoogleMap.OnMarkerClickListener,
    OnMapsSdkInitializedCallback {

    /**
     * Assigned only in onMapReady. setMarkerOnMap and the map-type observer check isInitialized
     * before using it.
     */
    private lateinit var map: GoogleMap
    private lateinit var binding: FragmentHotelViewMapBinding
    /**
     * Screen-scoped state for the map, filters and footer, recreated with this fragment.
     */
    private val hotelViewMapViewModel: HotelsViewMapViewModel by viewModels()
    /**
     * Shared with the other fragments of the hosting activity; its flightBookingState carries the
     * sort, filter and selection values across the booking screens.
     */
    private val flightBookingViewModel : FlightBookingViewModel by activityViewModels()
    /**
     * The pin drawn in the selected style, or null when none is selected. It is reset whenever the
     * map is cleared, because map.clear() removes the marker it points to.
     */
    var selectedMarker: Marker? = null

    @Inject
    lateinit var firebaseHelper: FirebaseHelper

    @Inject
    lateinit var flightBookingRepo: FlightBookingRepo

    /**
     * Injection runs in the constructor, so both injected fields are ready before any lifecycle
     * callback or companion helper uses them.
     */
    init {
        AllegiantApplication.component().inject(this)
    }

    /**
     * Requires hotel.promos to be non-null, because the !! throws otherwise. postValue applies the
     * promo visibility on a later main-thread pass, while the footer text is set at once.
     */
    private fun checkForPromoIsAvailable(hotel: Hotel) {
        if (hotel.promos!!.isNotEmpty()) {
            hotelViewMapViewModel._isPromoVisible.postValue(true)
            binding.footerMapView.setPromoText(constructPromoText(hotel.promos ?: emptyList()))
        } else {
            hotelViewMapViewModel._isPromoVisible.postValue(false)
        }
    }

    /**
     * Builds the unselected pin for hotelsList[index]. Hotels with sunseekerPromotion true get one
     * colour and text style, and all others get a second pair. The index must be in range.
     */
    private fun checkIconFactory(hotelsList: List<Hotel>, index: Int): MarkerIconFactory {
        return if (hotelsList[index].sunseekerPromotion == true) {
            setIconFactory(
                ContextCompat.getColor(requireContext(), R.color.hotels_view_map_fragment_0431), R.style.hotels_view_map_fragment_015c
            )
        } else {
            setIconFactory(
                ContextCompat.getColor(requireContext(), R.color.hotels_view_map_fragment_0065), R.style.hotels_view_map_fragment_015b
            )
        }
    }

    /**
     * Scans every hotel rather than stopping at the first match, so with duplicate ids the last
     * match wins. Returns null when no id equals the tag, so callers that !! the result need a tag
     * that belongs to a listed hotel.
     */
    private fun checkIconFactorySelection(marker: Marker): MarkerIconFactory? {
        val tag = marker.tag
        var iconFactory: MarkerIconFactory? = null
        // hotelsList is filled by the hotelInformation observer before any marker exists, so it is
        // set whenever a marker can be clicked.
        for (hotel in hotelViewMapViewModel.hotelsList!!) {
            if (hotel.id!! == tag) {
                // Selected pins use different colours from checkIconFactory, but both branches
                // share one text style.
                if (hotel.sunseekerPromotion == true) {
                    iconFactory = setIconFactory(
                        ContextCompat.getColor(
                            requireContext(), R.color.hotels_view_map_fragment_0432
                        ), R.style.hotels_view_map_fragment_015c
                    )
                } else {
                    iconFactory = setIconFactory(
                        ContextCompat.getColor(
                            requireContext(), R.color.hotels_view_map_fragment_0064
                        ), R.style.hotels_view_map_fragment_015c
                    )
                }
            }
        }
        return iconFactory
    }

    /**
     * Chooses between the map and the empty-state message. Example: no results, hotel not
     * modified, search property "Inn". The map is hidden, the message gets the second text and is
     * shown by the property check, which returns early. Because of that return, the flag-clearing
     * line at the end is skipped.
     */
    private fun handleUIVisibility(noResults: Boolean) {
        if (noResults) {
            binding.noHotelsErrorMessage.visibility = View.GONE
            binding.viewMap.visibility = View.GONE

            // A modified hotel selection always shows the message. Otherwise the message stays
            // hidden unless a property search or a filter list is present below.
            if (flightBookingViewModel.flightBookingState.value.isHotelModified) {
                context?.let { binding.noHotelsErrorMessage.text = it.getString(R.string.hotels_view_map_fragment_0476) }
                binding.noHotelsErrorMessage.visibility = View.VISIBLE
                hotelViewMapViewModel._isLoadingState.value = false
            } else {
                context?.let {
                    binding.noHotelsErrorMessage.text = it.getString(R.string.hotels_view_map_fragment_04ef)
                    // Here the loading state is cleared only when a context is attached.
                    hotelViewMapViewModel._isLoadingState.value = false
                }
            }

            // Both early returns below leave isHotelModifiedClearStatus unchanged; only the branch
            // with results, or an empty state with no search and no filters, reaches the reset.
            if (flightBookingViewModel.flightBookingState.value.selectedSearchByProperty != null) {
                val value = flightBookingViewModel.flightBookingState.value.selectedSearchByProperty
                if (value != null && value.isNotEmpty()) {
                    binding.noHotelsErrorMessage.visibility = View.VISIBLE
                    return
                }
            }

            if (flightBookingViewModel.flightBookingState.value.selectedFilterNameCountList != null) {
                binding.noHotelsErrorMessage.visibility = View.VISIBLE
                return
            }

        } else {
            binding.noHotelsErrorMessage.visibility = View.GONE
            binding.viewMap.visibility = View.VISIBLE
        }

        // Clearing the flag
        flightBookingViewModel.flightBookingState.value.isHotelModifiedClearStatus = false
    }

    /**
     * The close button goes through the companion helper, which logs analytics before leaving the
     * screen.
     */
    private fun initListeners() {
        binding.hotelFilterClose.setOnClickListener { view ->
            onFilterCloseClick(this, view)
        }
    }

    /**
     * Makes the whole title bold for use as a pin label.
     */
    private fun makeCharSequence(title: String): CharSequence {
        val spannableStringBuilder = SpannableStringBuilder(title)
        spannableStringBuilder.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            title.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableStringBuilder
    }

    /**
     * Redraws the pin in the selected colours, labelled with the hotel's package total found
     * through the marker tag.
     */
    private fun manageStyleforMarker(marker: Marker) {
        // To change the style of the selected marker into selection style
        val iconFactory = checkIconFactorySelection(marker)
        marker.setIcon(
            BitmapDescriptorFactory.fromBitmap(
                iconFactory!!.makeIcon(makeCharSequence(retriveMarkerTitle(marker)))
            )
        )
    }

    /**
     * Restores a pin to its unselected look. It finds the hotel's index from the marker tag so
     * checkIconFactory can choose the promotion or normal colours.
     */
    private fun removeSelectedMarker(marker: Marker) {
        val tag = marker.tag
        var iconFactory: MarkerIconFactory? = null
        for ((index, hotel) in hotelViewMapViewModel.hotelsList!!.withIndex()) {
            if (hotel.id == tag) {
                iconFactory = checkIconFactory(
                    hotelViewMapViewModel.hotelsList!!, index
                )
            }
        }
        marker.setIcon(
            BitmapDescriptorFactory.fromBitmap(
                iconFactory!!.makeIcon(makeCharSequence(retriveMarkerTitle(marker)))
            )
        )
    }

    /**
     * Clears the map, which also removes the previous zoom circle, then adds one price pin per
     * hotel and zooms around the first hotel. A hotel becomes selected when its id matches the
     * saved selection or, failing that, when inOrder is true. Each match is styled and shown in
     * the footer in turn, so selectedMarker ends on the last match.
     */
    private fun setMarkerOnMap(hotelsList: List<Hotel>) {

        // Hotels that arrive before the map is ready are drawn later by onMapReady, which reads
        // the same hotelInformation value.
        if (!::map.isInitialized) return

        map?.clear()

        // These defaults matter only for an empty list. Both callers pass non-empty lists, so
        // index 0 always overwrites them.
        var selectedRoomLat: Double = 0.0
        var selectedRoomLang: Double = 0.0

        val builder = LatLngBounds.Builder()
        // Using the index to match the Price according to the promo added or not
        for ((index, hotel) in hotelsList.withIndex()) {

            // The label is the package total's toString, so it must match what retriveMarkerTitle
            // produces when the pin is later restyled.
            val iconFactory: MarkerIconFactory = checkIconFactory(hotelsList, index)
            val roomRate = hotel.prices?.packageTotal?.amount
            val options =
                MarkerOptions().anchor(0.5f, 0.5f).icon(
                    BitmapDescriptorFactory.fromBitmap(
                        iconFactory.makeIcon(makeCharSequence(roomRate.toString()))
                    )
                )
            // Every hotel must have a geoPoint with both coordinates; the !! throws otherwise.
            val roomRateLat = hotel.geoPoint!!.latitude!!
            val roomRateLang = hotel.geoPoint!!.longitude!!

            // this point is used for ZOOM level
            if (index == 0) {
                selectedRoomLat = roomRateLat
                selectedRoomLang = roomRateLang
            }

            val roomRatePoint = LatLng(roomRateLat, roomRateLang)

            if (map != null) {

                // The 1.0 vertical anchor replaces the 0.5 set above, so the pin's bottom centre
                // sits on the hotel's coordinate.
                val marker = map.addMarker(
                    options
                        .position(roomRatePoint)
                        .anchor(0.5f, 1.0f)
                )

                // The tag is the only link from a marker back to its hotel; every restyle, title
                // and footer lookup compares it with hotel.id.
                marker!!.tag = hotel.id!!

                /** Hotel list to ViewMap marker click highlighter  */
                val itemSelectedLatitude = LatLng(roomRateLat, roomRateLang)

                builder.include(itemSelectedLatitude)

                // Compared with the id as a string. The selectedMarker observer stores the marker
                // tag's string here before clearing the map, so the same hotel is selected again
                // after the redraw.
                if (flightBookingViewModel.flightBookingState.value.selectedHotelLatitude == hotel.id.toString()) {

                    selectedMarker = marker
                    manageStyleforMarker(marker)
                    showFooterView(marker) // To show the Footer View of selected Hotel
                } else if (hotel.inOrder == true) {
                    selectedMarker = marker
                    manageStyleforMarker(marker)
                    showFooterView(marker)
                }
                /** Hotel list to ViewMap marker click highlighter  */
            }
        }
        // Centres on the first hotel, not on the selected one; showFooterView has already animated
        // toward any selected hotel.
        zoomLevel(selectedRoomLat, selectedRoomLang)
        hotelViewMapViewModel._isLoadingState.postValue(false)
    }

    /**
     * Returns one of two labels, depending on whether the booking holds a vehicle selection.
     */
    fun constructPackageDisplayText(): String {
        return if (flightBookingViewModel.flightBookingState.value.vehicleSelection != null) {
            requireContext().getString(R.string.hotels_view_map_fragment_0320)
        } else {
            requireContext().getString(R.string.hotels_view_map_fragment_031f)
        }
    }

    /**
     * Example: three promos whose first headline is "Free breakfast" give "Free breakfast + 2".
     * One promo gives its headline alone, and none gives "".
     */
    fun constructPromoText(hotelPromos: List<HotelPromo>): String {
        return when (val count = hotelPromos.size) {
            0 -> {
                ""
            }

            1 -> {
                hotelPromos[0].headlineDescription
            }

            else -> {
                (hotelPromos[0].headlineDescription + " + " + (count - 1))
            }
        }
    }

    /**
     * Calculates the map zoom level that fits the given circle.
     *
     * @return zoom level
     */
    fun getZoomLevel(circle: Circle?): Float {
        // With no circle the result is just the 0.5 offset.
        var zoomLevel = 0f
        if (circle != null) {
            // Each doubling of the radius lowers the zoom by one level, anchored at zoom 16 for
            // 500 m. Example: 8046.7 m gives scale 16.09, log2 of 4.01, zoom 11.99, and 12.49
            // after the offset.
            val scale = circle.radius / 500
            zoomLevel = (16 - ln(scale.toDouble()) / ln(2.0)).toFloat()
        }
        return zoomLevel + .5f
    }

    /**
     * Hands the hotel name back to the shared view model on exit. It prefers the text searched
     * after Go and otherwise uses the name this screen was opened with. It uses setValue, so it
     * must run on the main thread.
     */
    fun manageSearchedValueOnBackPress() {

        if (hotelViewMapViewModel.searchHotelNameAfterGoClick.value.toString().isEmpty()) {
            flightBookingViewModel.selectedHotelNameLiveData.setValue(
                hotelViewMapViewModel.selectedHotelName.value.toString()
            )
        } else {
            flightBookingViewModel.selectedHotelNameLiveData.setValue(
                hotelViewMapViewModel.searchHotelNameAfterGoClick.value.toString()
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag onCreateOptionsMenu would not be called for this fragment.
        this.setHasOptionsMenu(true)
        // Passes this fragment as the callback, so onMapsSdkInitialized reports which renderer was
        // chosen.
        MapsInitializer.initialize(
            app, MapsInitializer.Renderer.LATEST, this
        )

        // Seeds the name from the navigation arguments before the view exists. The observer in
        // onViewCreated fills it from the shared value only when it is still empty.
        this.arguments?.let {
            hotelViewMapViewModel.selectedHotelName.setValue(
                HotelsViewMapFragmentArgs.fromBundle(it).hotelSearchByPropertyName
            )
        }

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.hotels_view_map_fragment_0009, menu)
        // The cart item shows a custom action view, so its click is wired on that view and not
        // handled in onOptionsItemSelected. If the item has no action view, no listener is set.
        val cartMenuItem = menu.findItem(R.id.viewcart)
        cartMenuItem.actionView?.setOnClickListener { view ->
            onViewCartClick(this, view)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_hotel_view_map, container, false
        )
        // Needed so LiveData-bound expressions in the layouts update for as long as the view
        // lives.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.hotelViewMapViewModel = hotelViewMapViewModel
        // The filter bar and the footer are separate bound layouts, and each needs the view model
        // set on it.
        binding.totalFilterLayout.hotelViewMapViewModel = hotelViewMapViewModel
        binding.footerMapView.hotelViewMapViewModel = hotelViewMapViewModel

        initListeners()

        // Hides the sort action, the view-on-map action and their dividers from the shared filter
        // bar on this screen.
        binding.totalFilterLayout.fragmentHotelActionSort.visibility = View.GONE
        binding.totalFilterLayout.fragmentHotelFilterDivider.visibility = View.GONE
        binding.totalFilterLayout.fragmentHotelMapDivider.visibility = View.GONE
        binding.totalFilterLayout.fragmentHotelActionViewOnMap.visibility = View.GONE

        // The cast requires view_map to be a SupportMapFragment in the child fragment manager; the
        // map is delivered later to onMapReady.
        var googleMapView: SupportMapFragment =
            this.childFragmentManager.findFragmentById(R.id.view_map) as SupportMapFragment
        googleMapView.getMapAsync(this)

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs the same reset as the back and close paths, so the filter is cleared and the name
        // handed back however the fragment goes away.
        hotelViewMapViewModel._clearFilter.postValue(true)
        manageSearchedValueOnBackPress()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // From here on the lateinit map is usable, and marker clicks route to onMarkerClick.
        map = googleMap
        map.setOnMarkerClickListener(this)
        map.getUiSettings().setZoomControlsEnabled(true)

        // Hotels delivered before the map was ready are drawn now.
        val pendingHotels = hotelViewMapViewModel.hotelInformation.value?.hotelsList
        if (pendingHotels != null && pendingHotels.isNotEmpty()) {
            setMarkerOnMap(pendingHotels)
        }

        // Registered only once the map exists, so the observer can always call map.clear().
        // selectedMarker is dropped because its marker no longer exists on the map.
        hotelViewMapViewModel.clearMapArea.observe(
            viewLifecycleOwner
        ) { void ->
            map.clear()
            selectedMarker = null
        }
    }

    override fun onMapsSdkInitialized(renderer: MapsInitializer.Renderer) {
        // Both renderers log the same event.
        when (renderer) {
            MapsInitializer.Renderer.LATEST -> {
                Logger2.logRendererInit()
            }

            MapsInitializer.Renderer.LEGACY -> Logger2.logRendererInit()
        }
    }

    /**
     * Restores the previous pin, if any, then selects the clicked one and shows its footer.
     * Clicking the selected pin again restores it and then selects it once more.
     */
    override fun onMarkerClick(marker: Marker): Boolean {


        // If previos selected position is not null
        if (selectedMarker != null) {

            removeSelectedMarker(selectedMarker!!)

            selectedMarker = marker

            manageStyleforMarker(marker)

            showFooterView(marker) // If MArker is selected, can get the VIEW
        } else {
            selectedMarker = marker

            manageStyleforMarker(marker)

            showFooterView(marker) // If MArker is selected, can get the VIEW
        }
        return true // consume the click so the default marker behaviour does not run
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // The toolbar up button asks for confirmation to leave for flight search, while the system
        // back callback below pops this screen directly.
        if (item.itemId == android.R.id.home) {
            val context = requireContext()
            flightBookingViewModel.showExitToFlightSearchConfirmationDialog(context)
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onPageClick(positon: String) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        trackScreenView(
            "Hotels",
            GoogleAnalyticsHelper.gaCustomDimension(flightBookingViewModel)
        )

        // Checkout is disabled whenever this screen opens.
        flightBookingViewModel.flightBookingState.value.canCheckOut = false

        flightBookingViewModel.selectedHotelNameLiveData.observe(
            viewLifecycleOwner
        ) { s ->

            if (hotelViewMapViewModel.selectedHotelName.value == null || hotelViewMapViewModel.selectedHotelName.value?.length == 0) {
                hotelViewMapViewModel.selectedHotelName.setValue(s)
            }

        }

        // Starts the view model from the current shared booking state before the event observers
        // below are attached.
        hotelViewMapViewModel.init(flightBookingViewModel.flightBookingState.value)

        val navController = findNavController()

        hotelViewMapViewModel.navigationEvent.observe(
            viewLifecycleOwner, NavigationObserver(navController)
        )
        hotelViewMapViewModel.noInternetCustomDialogEvent.observe(
            viewLifecycleOwner, GenericCustomDialogObserver(
                requireContext(),
                {}
            )
            { }
        )
        hotelViewMapViewModel.toastEvent.observe(
            viewLifecycleOwner,
            ToastObserver(requireContext())
        )

        hotelViewMapViewModel.errorCustomDialogEvent.observe(
            viewLifecycleOwner,
            GenericStringCustomDialogObserver(requireContext(),
                { activity?.finish() },
                { activity?.onBackPressed() }
            )
        )

        // The emitted value is ignored; the shared view model is asked for the default sort.
        hotelViewMapViewModel.makeApiCallForHotelDefaultSort.observe(
            viewLifecycleOwner
        ) { sortType -> flightBookingViewModel.getHotelDefaultSort() }

        // Fetches hotels with the shared sort. If none has been chosen, this view model's default
        // is stored first, so the same sort stays in place for later requests. It asks for up to
        // 1000 hotels from offsetPageValue, and hotelSearchInput must hold a
        // PackageHotelSearchInput or the cast throws.
        hotelViewMapViewModel.makeApiCallForHotels.observe(
            viewLifecycleOwner
        ) {
            val sortType: HotelSort = hotelViewMapViewModel.defaultSort
            if (flightBookingViewModel.flightBookingState.value.sortSelected == null) {
                flightBookingViewModel.flightBookingState.value.sortSelected = sortType
            }

            val value = flightBookingViewModel.flightBookingState.value.sortSelected
            val finalSortType = if (value == null) {
                sortType
            } else {
                value
            }

            flightBookingViewModel.getHotels(
                finalSortType,
                hotelViewMapViewModel.offsetPageValue,
                1000,
                hotelViewMapViewModel.hotelSearchInput.value as PackageHotelSearchInput,
                hotelViewMapViewModel.getSelectedFilters()
            )
        }


        // A filter reset hides the footer and forgets the saved selection, but only when a pin was
        // selected, then clears every marker before the next results arrive.
        hotelViewMapViewModel.clearFilter.observe(
            viewLifecycleOwner
        ) { value ->
            if (value) {
                hotelViewMapViewModel._isFooterVisible.value = false
                if (selectedMarker != null) {
                    flightBookingViewModel.flightBookingState.value.selectedHotelLatitude = ""
                }
                map!!.clear()
                selectedMarker = null
            }
        }

        // Unlike the filter reset, this keeps the selected hotel's id in the shared state, so
        // setMarkerOnMap selects that hotel again after the redraw.
        hotelViewMapViewModel.selectedMarker.observe(
            viewLifecycleOwner
        ) { value ->
            if (value) {
                hotelViewMapViewModel._isFooterVisible.value = false
                if (selectedMarker != null) {
                    flightBookingViewModel.flightBookingState.value.selectedHotelLatitude = selectedMarker?.tag.toString()
                }
                map!!.clear()
                selectedMarker = null
            }
        }

        // hotelsList is stored before drawing because every marker lookup reads it.
        hotelViewMapViewModel.hotelInformation.observe(
            viewLifecycleOwner
        ) { hotelInformation ->
            val hotelsList: List<Hotel>? = hotelInformation.hotelsList
            if (hotelsList != null && !hotelsList.isEmpty()) {
                hotelViewMapViewModel.hotelsList = hotelsList
                handleUIVisibility(false)
                setMarkerOnMap(hotelsList)
            } else {
                handleUIVisibility(true)
            }
        }

        // MAP Type changer
        hotelViewMapViewModel.googleMapType.observe(
            viewLifecycleOwner
        ) { value ->
            when (value) {
                // The two tabs swap highlight colours, and the map type changes only once the map
                // is ready.
                MapType.MAP -> {
                    binding.selectionMap.setTextColor(requireContext().getColor(R.color.seat_map_native_fragment_0034))
                    binding.selectionSatellite.setTextColor(requireContext().getColor(R.color.hotels_view_map_fragment_00bc))
                    if (::map.isInitialized) {
                        map?.mapType = GoogleMap.MAP_TYPE_NORMAL
                    }
                }

                MapType.SATELLITE -> {
                    binding.selectionMap.setTextColor(requireContext().getColor(R.color.hotels_view_map_fragment_00bc))
                    binding.selectionSatellite.setTextColor(requireContext().getColor(R.color.seat_map_native_fragment_0034))
                    if (::map.isInitialized) {
                        // Hybrid draws satellite imagery with road and place labels.
                        map?.mapType = GoogleMap.MAP_TYPE_HYBRID
                        //To restrict the default terrain change after we set the hybrid
                        map?.uiSettings?.isIndoorLevelPickerEnabled = false
                    }
                }

                else -> {}
            }
        }

        // Selected Hotel promo details
        hotelViewMapViewModel.selectedHotelPromo.observe(
            viewLifecycleOwner
        ) { hotelPromo ->
            getContext()?.let { context ->
                activity?.supportFragmentManager?.let {
                    // Shown on the activity's fragment manager with an empty tag.
                    HotelPromoDetailsDialogue(context, hotelPromo)
                        .show(it, "")
                }
            }
        }

        // Deselects without clearing the map. The pin returns to its unselected style, and the
        // saved selection and footer are cleared.
        hotelViewMapViewModel.clearSelectionSelect.observe(
            viewLifecycleOwner
        ) {
            if (getContext() != null) {
                selectedMarker?.let {
                    flightBookingViewModel.flightBookingState.value.selectedHotelLatitude = ""
                    removeSelectedMarker(it)
                    hotelViewMapViewModel._isFooterVisible.postValue(false)
                }
            }
        }

        // True hides the empty-state message and blocks input while loading; false unblocks it,
        // and null changes nothing.
        hotelViewMapViewModel.isLoadingState.observe(
            viewLifecycleOwner
        ) { aBoolean ->
            if (aBoolean == true) {
                binding.noHotelsErrorMessage.visibility = View.GONE
                disableUserInteractionWhileProgressBar()
            } else if (aBoolean == false) {
                enableUserInteractionWhileProgressBar()
            }
        }

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed. It
        // runs the same reset as the close button, minus the analytics.
        val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                hotelViewMapViewModel._clearFilter.postValue(true)
                manageSearchedValueOnBackPress()
                findNavController().popBackStack()
            }
        }

        val activity = requireActivity()
        activity.onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
    }

    /**
     * Returns the package total of the hotel whose id equals the tag, or "" when none matches. A
     * matched hotel must have a non-null amount.
     */
    fun retriveMarkerTitle(marker: Marker): String {
        val tag = marker.tag
        var amount = ""
        for (hotel in hotelViewMapViewModel.hotelsList!!) {
            if (hotel.id!! == tag) {
                amount = hotel.prices?.packageTotal?.amount!!.toString()
            }
        }
        return amount
    }

    /**
     * Function used to set the customised pin view
     *
     * @param colorID
     * @param iconGenText
     * @return the configured icon factory
     */
    fun setIconFactory(colorID: Int, iconGenText: Int): MarkerIconFactory {

        // Each call builds a new factory and inflates a new layout, so pin styles never share
        // state.
        val context = requireContext()

        val iconFactory = MarkerIconFactory()

        iconFactory.background = MarkerBackground(context)
        iconFactory.setContentView(
            LayoutInflater.from(context).inflate(R.layout.hotels_view_map_fragment_0032, null) as ViewGroup
        )
        // The inflated layout's first child must be a RotationLayout that contains markertextview,
        // or the cast or lookup fails.
        iconFactory.setTextView(((iconFactory.getContentView().getChildAt(0) as RotationLayout)).findViewById<TextView>(R.id.markertextview))
        iconFactory.setColor(Color.WHITE)
        // The base appearance is applied first, then iconGenText overrides any attributes that
        // both styles set.
        iconFactory.getTextView()?.setTextAppearance(context, R.style.hotels_view_map_fragment_053f)
        iconFactory.getTextView()?.setTextAppearance(context, iconGenText)
        // This colour follows the white set above, so the caller's colour is the one in effect.
        iconFactory.setColor(colorID)
        return iconFactory
    }

    /**
     * Marks the footer visible at once, then fills it from the hotel whose id equals the marker
     * tag and animates the camera to that hotel at zoom 16. The image URL is assetsBaseUrl joined
     * directly to the hotel's imageUrl.
     */
    fun showFooterView(marker: Marker) {
        val tag = marker!!.tag
        hotelViewMapViewModel._isFooterVisible.value = true

        for ((index, hotel) in hotelViewMapViewModel.hotelsList!!.withIndex()) {
            if (hotel.id!! == tag) {
                binding.footerMapView.setSunseekerPromotion( hotel.sunseekerPromotion)
                binding.footerMapView.setHotelImage( ((hotelViewMapViewModel.assetsBaseUrl + hotel.imageUrl)))
                binding.footerMapView.setHotelName(hotel.Name.toString())
                binding.footerMapView.setHotelRoomRate(
                    hotel.prices?.packageTotal?.amount.toString()
                )
                binding.footerMapView.setInOrder(hotel.inOrder)
                // The index is the hotel's position in hotelsList, the list the footer's actions
                // are tied to.
                binding.footerMapView.setHotelIndex(index)
                binding.footerMapView.setHotel(hotel)
                binding.footerMapView.setPackageDisplayText(constructPackageDisplayText())
                val roomRateLat = hotel.geoPoint!!.latitude!!
                val roomRateLang = hotel.geoPoint!!.longitude!!
                val roomRatePoint = LatLng(roomRateLat, roomRateLang)
                val cameraUpdate = CameraUpdateFactory.newLatLngZoom(roomRatePoint, 16f)
                map.animateCamera(cameraUpdate)
                binding.footerMapView.setFeaturedFlag(hotel.featured)
                checkForPromoIsAvailable(hotel)
            }
        }
    }

    /**
     * This function used to zoom in or zoon out
     * the points inside the circle.
     * We have given 5 Miles as a range
     *
     * @param selectedLat
     * @param selectedLong
     */
    fun zoomLevel(selectedLat: Double, selectedLong: Double) {
        // Number of Miles
        // for 5 Miles we have 8046.7 meter
        val metter = 8046.7

        // To change the circle stroke width
        val strokewidth = 0.1f

        // Instantiating CircleOptions to draw a circle around the marker
        val circleOptions = CircleOptions()
            .center(LatLng(selectedLat, selectedLong))
            .radius(metter).strokeColor(Color.GRAY)
            .strokeWidth(strokewidth)

        // Drawing circle in the GoogleMap
        val circle = map?.addCircle(
            circleOptions
        )
        val zoomLevel = getZoomLevel(circle)
        // Example: getZoomLevel gives about 12.49 for the 5-mile circle. The camera jumps in to
        // about 17.49 on the first hotel, then animates out to 12.49 over 2000 ms.
        val startZoomLevel = 5f + zoomLevel
        map?.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    selectedLat, selectedLong
                ), startZoomLevel
            )
        )
        map?.animateCamera(
            CameraUpdateFactory.zoomTo(zoomLevel), 2000, null
        )
    }

    companion object {
        /**
         * Companion members can reach the fragment's private view models, so these handlers take
         * the fragment explicitly.
         */
        fun onViewCartClick(fragment: HotelsViewMapFragment, view: View) {
            fragment.trackAnalyticsEvent(
                "Site Click Tracking",
                "Cart",
                "View Cart"
            )
            // Logs the click before asking the shared view model to show the cart.
            fragment.flightBookingViewModel.showCart()
        }

        fun onFilterCloseClick(fragment: HotelsViewMapFragment, view: View) {
            // Logs the close click with two localized labels before running the same reset and pop
            // as the back callback.
            val eventparams = Bundle()
            eventparams.putString(
                "click_tracking_label",
                fragment.getString(R.string.hotels_view_map_fragment_0823)
            )
            eventparams.putString(
                "click_tracking_action",
                fragment.getString(R.string.hotels_view_map_fragment_01b8)
            )
            fragment.firebaseHelper.logFAEvent(
                "site_click_tracking",
                eventparams,
                "HotelsPage",
                "Hotels Listing"
            )
            fragment.hotelViewMapViewModel._clearFilter.postValue(true)
            fragment.manageSearchedValueOnBackPress()
            fragment.findNavController().popBackStack()
        }
    }
}

/**
 * Loads with Glide only when a URL is given; a null URL leaves the view's current image in place.
 */
fun loadImage(view: ImageView, imageUrl: String?) {
    if (imageUrl != null) {
        Glide.with(view.context).load(imageUrl.addUserAgentHeaderToUrl()).into(view)
    }
}

fun TextView.setCustomText(filterSelectionApplied: Boolean) {
    // An applied filter gets the tooltip background with white text; otherwise the view gets a
    // blue background with black text.
    if(filterSelectionApplied){
        background = SharedUtils.getDrawable(context,R.drawable.flight_booking_tooltip_background)
        setTextColor(context.getColor(R.color.text_white))
    } else {
        setBackgroundColor(context.getColor(R.color.blue))
        setTextColor(context.getColor(R.color.text_black))
    }
}
