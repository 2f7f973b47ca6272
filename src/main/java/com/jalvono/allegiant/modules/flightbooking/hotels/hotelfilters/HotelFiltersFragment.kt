/*
 * Hosts the hotel filter screen. When its view is created, it seeds HotelFilterViewModel from the
 * shared FlightBookingViewModel booking state. It then rebuilds the Epoxy list of filter sections
 * whenever the section list changes, and shows a wrapping row of applied filters whenever the
 * selection is non-empty. When the view model emits updateFilters as true, the selected filters
 * are reported to analytics and the screen navigates up. Two binding adapters let the layouts
 * format filter labels and attach each section's inner adapter. The close button, the toolbar home
 * item and the close menu item all leave the screen.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels.hotelfilters

import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.airbnb.epoxy.EpoxyRecyclerView
import com.jalvono.allegiant.R
import androidx.core.content.ContextCompat
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.hotelFilterListItem
import com.jalvono.allegiant.analytics.FirebaseHelper
import com.jalvono.allegiant.core.NavigationObserver
import com.jalvono.allegiant.databinding.FragmentHotelFiltersBinding
import com.jalvono.allegiant.lib.fragments.BaseFragment
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel
import com.jalvono.allegiant.modules.flightbooking.models.HotelFilterNameCount
import com.jalvono.allegiant.modules.flightbooking.models.HotelFiltersCustomModel
import com.google.android.flexbox.FlexboxItemDecoration

/**
 * For "Hotel Rating" rows, "1" uses the singular star string plus a trailing space, and any other
 * value, such as "4", is formatted into star_ratings_and_up. Other filter types show the text
 * unchanged.
 */
@BindingAdapter(value = ["setCustomText", "filterType"])
fun TextView.setCustomText(ratingFilterText: String, filterType: String) {

    val modifiedText = if (filterType == "Hotel Rating") {
        if (ratingFilterText != "1") {
            context?.getString(R.string.star_ratings_and_up, ratingFilterText)
        } else {
            context?.getString(R.string.star_rating, ratingFilterText) + " "
        }
    } else {
        ratingFilterText
    }
    text = modifiedText
}

/**
 * Attaches the section's HotelFilterInnerItemAdapter, as given, to its list.
 */
@BindingAdapter(value = ["submitList", "filterType"])
fun EpoxyRecyclerView.setUpFilterItems(adapter: HotelFilterInnerItemAdapter, filterType: String) {
    setAdapter(adapter)
}

class HotelFiltersFragment : BaseFragment() {
    /**
     * Declared lateinit, so reading it before the inject call in init has assigned it throws
     * UninitializedPropertyAccessException. The close button's click logging uses it.
     */
    lateinit var firebaseHelper: FirebaseHelper
    /**
     * The booking view model is shared with the activity, while the filter view model below is
     * scoped to this fragment and is lost when the fragment is removed.
     */
    private val flightBookingViewModel: FlightBookingViewModel by activityViewModels()
    internal val hotelFilterViewModel: HotelFilterViewModel by viewModels()
    private lateinit var binding: FragmentHotelFiltersBinding

    init {
        AllegiantApplication.component().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.actionbar_hotel_filter_close, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_hotel_filters, container, false)
        // The view's lifecycle owner lets LiveData in the layout update the views, and those
        // updates stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = hotelFilterViewModel
        initListeners()

        // Applied filters are laid out left to right and wrap onto new lines instead of scrolling
        // sideways.
        binding.selectedFiltersRecyclerView.layoutManager = FlexboxLayoutManager(requireContext()).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP

        }

        // Dividers between the selected filter items
        binding.selectedFiltersRecyclerView.addItemDecoration(
            FlexboxItemDecoration(requireContext()).apply {
                setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.modify_selections))
                setOrientation(FlexboxItemDecoration.BOTH)
            }
        )

        binding.hotelFiltersRecyclerView.addItemDecoration(
            DividerItemDecoration(binding.hotelFiltersRecyclerView.context, DividerItemDecoration.VERTICAL).apply {
                // The !! throws if the fragment has no context or the drawable cannot be loaded.
                setDrawable(this@HotelFiltersFragment.context?.let { ContextCompat.getDrawable(it, R.drawable.gray_divider) }!!)

            }
        )
        return binding.root
    }

    private fun initListeners() {
        binding.hotelFilterClose.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("click_tracking_label", getString(R.string.label_filter_hotel_close))
            bundle.putString("click_tracking_action", getString(R.string.action_close_hotel_filter))
            firebaseHelper.logFAEvent("site_click_tracking", bundle, "HotelsPage", "Hotels Listing")

            // The hotel name in the shared view model is cleared before leaving. The toolbar exits
            // in onOptionsItemSelected only navigate up.
            flightBookingViewModel.selectedHotelNameLiveData.value = ""
            findNavController().navigateUp()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Seeds the filter view model with the current booking state before the observers below
        // start reading its LiveData.
        hotelFilterViewModel.init(flightBookingViewModel.flightBookingState.value)
        hotelFilterViewModel.navigationEvent.observe(viewLifecycleOwner, NavigationObserver(findNavController()))

        hotelFilterViewModel.hotelFilterCustomModelList.observe(viewLifecycleOwner) {
            loadSections(it)
        }

        hotelFilterViewModel.selectedFilters.observe(viewLifecycleOwner) { filterList ->
            if (filterList?.isNotEmpty() == true) {
                binding.selectedFiltersRecyclerView.visibility = View.VISIBLE
                showSelectedFilters(hotelFilterViewModel.formSelectedList())
            } else {
                binding.selectedFiltersRecyclerView.visibility = View.GONE
            }
        }
        hotelFilterViewModel.updateFilters.observe(viewLifecycleOwner) { it->
            if (it==true){
                val amenities = ArrayList<String>()
                val nearby = ArrayList<String>()
                val neighborhood = ArrayList<String>()
                hotelFilterViewModel.selectedFilters.value?.forEach { selectedItem->
                    if (selectedItem.filterType == "Hotel Rating"){
                        trackAnalyticsEvent("Site Click Tracking", "Hotel",selectedItem.filterType+" | "+selectedItem.name)
                    }
                    if (selectedItem.filterType == "Price Per Night"){
                        trackAnalyticsEvent("Site Click Tracking", "Hotel",selectedItem.filterType+" | "+selectedItem.name)
                    }
                    when(selectedItem.filterType){
                        "Amenities" -> {
                            amenities.add(selectedItem.name.toString())
                        }
                        "Neighborhood" -> {
                            neighborhood.add(selectedItem.name.toString())
                        }
                        "Nearby" -> {
                            nearby.add(selectedItem.name.toString())
                        }
                    }
                }
                if (amenities.size>0){
                    var amenitiesList = amenities.toString()
                    amenitiesList = amenitiesList.replace("[", "").replace("]", "")
                    trackAnalyticsEvent("Site Click Tracking", "Hotel","Amenities | $amenitiesList")
                }
                if (neighborhood.size>0){
                    var neighborhoodsList = neighborhood.toString()
                    neighborhoodsList = neighborhoodsList.replace("[", "").replace("]", "")
                    trackAnalyticsEvent("Site Click Tracking", "Hotel","Neighborhood | $neighborhoodsList")
                }
                if (nearby.size>0){
                    var nearbyList = nearby.toString()
                    nearbyList = nearbyList.replace("[", "").replace("]", "")
                    trackAnalyticsEvent("Site Click Tracking", "Hotel","Nearby | $nearbyList")
                }
                // Navigation happens only after every event has been sent, and only when the flag
                // is true.
                findNavController().navigateUp()
            }
        }
    }

    private fun loadSections(filtersCustomModelList: List<HotelFiltersCustomModel>) {
        // withModels rebuilds every section model on each emission. The id built from filterType
        // lets Epoxy match a section to its previous model, while a new inner adapter is created
        // for each section every time.
        binding.hotelFiltersRecyclerView.withModels {
            filtersCustomModelList.forEach { hotelFilterCustomModel ->
                hotelFilterListItem {
                    id("SectionHeader${hotelFilterCustomModel.filterType}")
                    hotelFilterCustomModel(hotelFilterCustomModel)
                    viewModel(hotelFilterViewModel)
                    // If the fragment has no context, the section gets a null adapter.
                    innerItemsAdapter(context?.let {
                        HotelFilterInnerItemAdapter(
                            it,
                            hotelFilterCustomModel.items,
                            hotelFilterViewModel,
                            viewLifecycleOwner,
                            hotelFilterCustomModel.filterType
                        )
                    })
                }
            }
        }
    }

    private fun showSelectedFilters(list: List<HotelFilterNameCount>) {
        binding.selectedFiltersRecyclerView.adapter = HotelFilterSelectionAdapter(list, hotelFilterViewModel)
    }

    /**
     * Both the toolbar home arrow and the close menu item leave the screen without logging or
     * clearing the hotel name.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                findNavController().navigateUp()
                true
            }
            R.id.menu_close -> {
                findNavController().navigateUp()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
