/*
 * Builds the car selection list for an Epoxy RecyclerView from a FlightBookingState and a list of
 * VehicleShopItem, and narrows that list using the filter selections held in the same state. The
 * fragment must assign flightBookingState before any models appear. It then sets
 * listOfAvailableCars from filterList, marks the chosen car with updatedSelectedIndex and calls
 * requestModelBuild. buildModels emits five fixed headers and then one row per car, and each row
 * carries its own CarsVendorAdapter for that car's vendor offers. Clicks in the headers and rows
 * are passed on to CarsViewModel.
 */
package com.jalvono.allegiant.modules.flightbooking.cars

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.CarsSingleCarItemBindingModel_
import com.jalvono.allegiant.DropOffHeaderBindingModel_
import com.jalvono.allegiant.PickupDropOffAirportHeaderBindingModel_
import com.jalvono.allegiant.PickupTimeHeaderBindingModel_
import com.jalvono.allegiant.R
import com.jalvono.allegiant.RentalDaysHeaderBindingModel_
import com.jalvono.allegiant.ShowingHeaderBindingModel_
import com.jalvono.allegiant.modules.checkin.util.FirebaseStorageSharedPreferences
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.models.VehicleShopItem
import com.jalvono.allegiant.util.orDef
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

class CarsEpoxyController(
  val context: Context,
  val viewModel: CarsViewModel,
  val onPriceSelect: () -> Unit) : EpoxyController() {

  companion object {
    private const val EPOXY_ID_PICKUP_DROP_OFF_AIRPORT_HEADER = "PickupDropOffAirportHeader"
    private const val EPOXY_ID_TOTAL_ROW_LIST = "totalRowList"
    private const val EPOXY_ID_PICKUP_TIME_HEADER = "PickupTimeHeader"
    private const val EPOXY_ID_DROP_OFF_TIME_HEADER = "DepartingTimeHeader"
    private const val EPOXY_ID_SHOWING_HEADER = "ShowingHeader"
    private val CARS_KEY = "carsId"
  }

  /**
   * Shared booking state. Until it is assigned, buildModels emits nothing, and filterList throws
   * as soon as it reads the state, because the property is lateinit.
   */
  lateinit var flightBookingState: FlightBookingState
  /**
   * Cars currently shown, already filtered. updatedSelectedIndex sets each item's isSelected flag
   * in place.
   */
  var listOfAvailableCars: List<VehicleShopItem> = emptyList()
  /**
   * Number of selected filter options. filterList computes it and the showing header displays it.
   */
  var appliedFilterSize: Int = 0


  /**
   * Uses US month names and a 12-hour clock: month abbreviation, two-digit day and year, then hour
   * and minute with AM or PM.
   */
  private fun formatCarDate(dateTime: LocalDateTime): String {
    return DateTimeFormatter.ofPattern("MMM dd yyyy, h:mm a", Locale.US).format(dateTime)
  }

  init {
    AllegiantApplication.component().inject(this)
  }

  override fun buildModels() {
    // The state arrives through the fragment's LiveData observer, so a build requested before that
    // produces an empty list.
    if (::flightBookingState.isInitialized) {
      PickupDropOffAirportHeaderBindingModel_().apply {
        id(EPOXY_ID_PICKUP_DROP_OFF_AIRPORT_HEADER)
        // The pickup location is the destination airport code of the departing flight. It is null
        // when any link in that chain is absent.
        pickupLocation(flightBookingState.departingFlightOption?.flight?.destination?.code)
      }.addTo(this)
      // When no pickup date has been chosen, the header shows the current time instead; the
      // drop-off header below does the same.
      val pickupTime = flightBookingState.carPickupDate?.let { formatCarDate(it) } ?: formatCarDate(LocalDateTime.now())
      PickupTimeHeaderBindingModel_().apply {
        id(EPOXY_ID_PICKUP_TIME_HEADER)
        pickupLocation(pickupTime)
        // The pickup and drop-off headers both open the same edit screen.
        modifyEvent(object : ModifyClickListener {
          override fun onModifyPickupTime() {
            viewModel.goToEditDropOffPickup()
          }
        })
      }.addTo(this)

      val dropOffTime = flightBookingState.carDropOffDate?.let { formatCarDate(it) } ?: formatCarDate(LocalDateTime.now())
      DropOffHeaderBindingModel_().apply {
        id(EPOXY_ID_DROP_OFF_TIME_HEADER)
        dropOffLocation(dropOffTime)
        modifyEvent(object : ModifyClickListener {
          override fun onModifyPickupTime() {
            viewModel.goToEditDropOffPickup()
          }
        })
      }.addTo(this)
      // Rental days are set only when both dates exist. The dates are passed as their toString
      // forms, and the view model counts the days between them.
      RentalDaysHeaderBindingModel_().apply {
        id(EPOXY_ID_TOTAL_ROW_LIST)
        flightBookingState.carPickupDate?.let {
          flightBookingState.carDropOffDate?.let { dropOffdate ->
            totalRentalDays(viewModel.getDaysBetweenDates(flightBookingState.carPickupDate.toString(),
              flightBookingState.carDropOffDate.toString()))
          }
        }
      }.addTo(this)
      ShowingHeaderBindingModel_().apply {
        id(EPOXY_ID_SHOWING_HEADER)
        viewModel(viewModel)
        // The count shown is taken after filtering, because listOfAvailableCars holds the filtered
        // list.
        filteredCarsArraySize(listOfAvailableCars.size)
        filterSize(appliedFilterSize)
        filterEvent(object : FilterClickListener {
          override fun onFilterCars() {
            viewModel.goToFilterPage()
          }
        })
      }.addTo(this)

      // Ids are built from the list position, so after refiltering a different car can take an id
      // that another car used before.
      listOfAvailableCars.forEachIndexed { i, value ->
        CarsSingleCarItemBindingModel_().apply {
          id("car", i.toString())
          position(i)
          vehicleShopItem(value)
          carCapacity(value.vehicle.seats.toString())
          bagsCapacity(value.vehicle.bags.toString())
          carType("${value.vehicle.category} ${value.vehicle.type}")
          carUrl(viewModel.assetsBaseUrl + value.vehicle.decodedImageURL())
          isSelected(value.isSelected)
          carsViewModel(viewModel)
          // Mandatory-fee mode needs both the remote flag and the booking state's flag. In that
          // mode the taxes text comes from translations when the page disclaimer translation is
          // non-empty, and from a local string otherwise.
          if (FirebaseStorageSharedPreferences.getShowCarsMandatoryFee() && flightBookingState.hasMandatoryCarFee) {
            hasMandatoryFee(false)
            if (flightBookingState.carMobileTranslations
                ?.carDealScreenTranslations?.carsPageDisclaimerTextMD?.isNotEmpty().orDef()) {
              taxesNotIncluded(flightBookingState.carMobileTranslations?.carDealScreenTranslations?.taxesDisclaimerMD)
            } else {
              taxesNotIncluded(String.format(context.getString(R.string.cars_includes_fee)))

            }
          } else {
            // Outside mandatory-fee mode, the row shows the generic taxes-not-included text.
            hasMandatoryFee(true)
            taxesNotIncluded(String.format(context.getString(R.string.taxes_not_included)))
          }


          // No promotions gives a fixed string, and one promotion gives its headline. Several
          // promotions give the first headline plus the count of the others; for example, three
          // promotions format the first headline with 2.
          if (value.vehicle.vehiclePromotions.isEmpty()) {
            promoDisplayFlag(false)
            promotionHeadingText(context.getString(R.string.no_promo_code_applied))
          } else {
            promoDisplayFlag(true)
            if (value.vehicle.vehiclePromotions.size == 1) {
              promotionHeadingText(value.vehicle.vehiclePromotions[0].headlineDescription)
            } else {
              promotionHeadingText(String.format(context.getString(R.string.promo_code_applied_success,
                value.vehicle.vehiclePromotions[0].headlineDescription,
                value.vehicle.vehiclePromotions.size - 1)))
            }
          }
          // Every model build creates a new vendor adapter per row, so each adapter reads the
          // booking state as it is at build time.
          companyadapterIncard(CarsVendorAdapter(value.vendorOffer, viewModel, value, flightBookingState))
        }.addTo(this)
      }
    }
  }

  /**
   * Keeps the cars that pass all three filter groups (luggage, seats and category). As a side
   * effect it recomputes appliedFilterSize.
   */
  fun filterList(fullCarList: List<VehicleShopItem>): List<VehicleShopItem> {
    // Checks the list the controller holds before this call replaces it.
    if (listOfAvailableCars.isEmpty()) {
      viewModel.triggerZeroSearch()
    }
    val filteredListCar: MutableList<VehicleShopItem> = mutableListOf()
    // A car passes a filter group when nothing in that group is selected or a selected option matches it
    fullCarList.forEach {
      // Reset for every car. The count depends only on the selections, so the value left after the
      // loop is the total number of selected options. An empty input list leaves the previous
      // value unchanged.
      appliedFilterSize = 0
      var isBagsFiltered = false
      var isSeatFiltered = false
      var isCategoryFiltered = false
      var bagshasFilter = false
      var seatshasFilter = false
      var categoryhasFilter = false

      if (flightBookingState.vehicleFilterSelections?.availableLuggageCapacity.isNullOrEmpty()) {
        isBagsFiltered = true
      }
      flightBookingState.vehicleFilterSelections?.availableLuggageCapacity?.forEach { bagsData ->
        if (bagsData.optionName.toInt() == it.vehicle.bags && bagsData.optionSelected) {
          isBagsFiltered = true
        }
        if (bagsData.optionSelected) {
          appliedFilterSize++
          bagshasFilter = true
        }
      }
      if (!bagshasFilter) {
        isBagsFiltered = true
      }
      if (flightBookingState.vehicleFilterSelections?.availablePassengerCapacity.isNullOrEmpty()) {
        isSeatFiltered = true
      }
      flightBookingState.vehicleFilterSelections?.availablePassengerCapacity?.forEach { seatsData ->
        if (seatsData.optionName.toInt() == it.vehicle.seats && seatsData.optionSelected) {
          isSeatFiltered = true
        }
        if (seatsData.optionSelected) {
          appliedFilterSize++
          seatshasFilter = true
        }
      }
      if (!seatshasFilter) {
        isSeatFiltered = true
      }

      if (flightBookingState.vehicleFilterSelections?.availableCategories.isNullOrEmpty()) {
        isCategoryFiltered = true
      }
      flightBookingState.vehicleFilterSelections?.availableCategories?.forEach { carsData ->
        if (carsData.optionName == it.vehicle.category && carsData.optionSelected) {
          isCategoryFiltered = true
        }
        if (carsData.optionSelected) {
          appliedFilterSize++
          categoryhasFilter = true
        }
      }
      if (!categoryhasFilter) {
        isCategoryFiltered = true
      }

      // The three groups combine with AND, and within a group any selected option that matches is
      // enough. For example, with bags 2 and 3 selected and no seat or category option selected, a
      // car with 3 bags is kept whatever its seats.
      if (isCategoryFiltered && isBagsFiltered && isSeatFiltered) {
        filteredListCar.add(it)
      }
    }

    return filteredListCar
  }

  /**
   * Marks a car as selected when any of its vendor offers has the id of the chosen offer, and
   * clears the flag on every other car. It does not rebuild the models, so callers follow it with
   * requestModelBuild.
   */
  fun updatedSelectedIndex(selectedCar: SelectedCarViewData) {
    listOfAvailableCars.forEachIndexed { i, list ->
      var selected = false
      for (value in list.vendorOffer) {
        if (selectedCar.selectedVehicleVendorOffer.id == value.id) {

          selected = true
        }
      }
      listOfAvailableCars[i].isSelected = selected
    }
  }
}
