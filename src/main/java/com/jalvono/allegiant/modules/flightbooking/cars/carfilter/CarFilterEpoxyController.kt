/*
 * Turns the options in listOfAvailableFilters into an Epoxy list of three collapsible sections:
 * car category, passenger capacity and luggage capacity. Each section is a title row, optionally
 * followed by one row per option. A title tap flips that section's expanded flag, and an option
 * tap flips that option's optionSelected in place. Both then ask the view model to rebuild, and
 * the next buildModels pass draws the new state. listOfAvailableFilters must be assigned before
 * the first build.
 */
package com.jalvono.allegiant.modules.flightbooking.cars.carfilter

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.CarFilterItemBindingModel_
import com.jalvono.allegiant.FilterCategoryBagsCapacityTitleBindingModel_
import com.jalvono.allegiant.FilterCategoryCarTypeTitleBindingModel_
import com.jalvono.allegiant.FilterCategoryPassengerCapacityTitleBindingModel_

class CarFilterEpoxyController(
    val context: Context,
    val viewModel: CarFiltersViewModel
) : EpoxyController() {

    /**
     * Expanded flags for the three sections. All start true, so every section opens expanded. They
     * live only in this controller, so a new instance starts fully expanded again.
     */
    var typeSelected: Boolean = true
    var passSelected: Boolean = true
    var luggageSelected: Boolean = true
    /**
     * Read on every build. Option rows mutate its CarsFilterOptionViewData objects directly, so
     * any other holder of the same instance sees the selection changes.
     */
    lateinit var listOfAvailableFilters: CarsFilterViewData

    init {
        AllegiantApplication.component().inject(this)
    }

    companion object {
        private const val EPOXY_ID_CAR_TYPE = "CARTYPE"
        private const val EPOXY_ID_CAR_OPTION = "CAROPTION"
        private const val EPOXY_ID_PASSENGER_CAPACITY = "PASSENGERCAPACITY"
        private const val EPOXY_ID_PASSENGER_CAPACITY_EXPANDED = "PASSENGERCAPACITYEXPANDED"
        private const val EPOXY_ID_LUGGAGE_CAPACITY = "LUGGAGECAPACITY"
        private const val EPOXY_ID_LUGGAGE_CAPACITY_EXPANDED = "LUGGAGECAPACITYEXPANDED"
    }



    /**
     * Title rows are always emitted. Option rows follow only while their section flag is true, so
     * collapsing drops the rows from the model list but keeps their selections in
     * listOfAvailableFilters.
     */
    override fun buildModels() {
        FilterCategoryCarTypeTitleBindingModel_()
            .id(EPOXY_ID_CAR_TYPE)
            .expandFilterOptionClick(object: CarFilterOptionListener{
                override fun onFilterOptionClicked() {
                    // Only the flag changes here. The rows appear or vanish on the rebuild that
                    // rebuildEpoxy signals.
                    typeSelected = !typeSelected
                    viewModel.rebuildEpoxy()
                }
            })
            .addTo(this@CarFilterEpoxyController)

        if (typeSelected)  {
            // Each id combines a section prefix with the index, so index 0 here and index 0 in the
            // passenger section give different ids and rows stay distinct across sections.
            listOfAvailableFilters.availableCategories.forEachIndexed { index, carsFilterOptionViewData ->
                CarFilterItemBindingModel_()
                    .id(EPOXY_ID_CAR_OPTION, index.toString())
                    .optionName(carsFilterOptionViewData.optionName)
                    .optionSelected(carsFilterOptionViewData.optionSelected)
                    .itemClicked(object : CarOptionSelectedListener{
                        override fun onItemSelected() {
                            // The listener captures this option object, so the toggle lands on the
                            // same entry that optionSelected was bound from.
                            carsFilterOptionViewData.optionSelected = !carsFilterOptionViewData.optionSelected
                            viewModel.rebuildEpoxy()
                        }
                    })
                    .addTo(this@CarFilterEpoxyController)
            }
        }

        FilterCategoryPassengerCapacityTitleBindingModel_()
            .id(EPOXY_ID_PASSENGER_CAPACITY)
            .expandPassengerCapacityClicked(object: CarFilterOptionListener{
                override fun onFilterOptionClicked() {
                    passSelected = !passSelected
                    viewModel.rebuildEpoxy()
                }

            })
            .addTo(this@CarFilterEpoxyController)

        // Follows the same pattern as the category section, with its own id prefix so these rows
        // never share an id with category or luggage rows.
        if (passSelected)  {
            listOfAvailableFilters.availablePassengerCapacity.forEachIndexed { index, carsFilterOptionViewData ->
                CarFilterItemBindingModel_()
                    .id(EPOXY_ID_PASSENGER_CAPACITY_EXPANDED, index.toString())
                    .optionName(carsFilterOptionViewData.optionName)
                    .optionSelected(carsFilterOptionViewData.optionSelected)
                    .itemClicked(object: CarOptionSelectedListener{
                        override fun onItemSelected() {
                            carsFilterOptionViewData.optionSelected = !carsFilterOptionViewData.optionSelected
                            viewModel.rebuildEpoxy()
                        }
                    })
                    .addTo(this@CarFilterEpoxyController)
            }
        }

        FilterCategoryBagsCapacityTitleBindingModel_()
            .id(EPOXY_ID_LUGGAGE_CAPACITY)
            .expandLuggageCapacityClicked(object: CarFilterOptionListener{
                override fun onFilterOptionClicked() {
                    luggageSelected = !luggageSelected
                    viewModel.rebuildEpoxy()
                }

            })
            .addTo(this@CarFilterEpoxyController)

        // Rows follow list order. When setupFilters built the list, it is already sorted by
        // numeric bag count.
        if(luggageSelected) {
            listOfAvailableFilters.availableLuggageCapacity.forEachIndexed { index, carsFilterOptionViewData ->
                CarFilterItemBindingModel_()
                    .id(EPOXY_ID_LUGGAGE_CAPACITY_EXPANDED, index.toString())
                    .optionName(carsFilterOptionViewData.optionName)
                    .optionSelected(carsFilterOptionViewData.optionSelected)
                    .itemClicked(object: CarOptionSelectedListener{
                        override fun onItemSelected() {
                            carsFilterOptionViewData.optionSelected = !carsFilterOptionViewData.optionSelected
                            viewModel.rebuildEpoxy()
                        }
                    })
                    .addTo(this@CarFilterEpoxyController)
            }
        }
    }
}
