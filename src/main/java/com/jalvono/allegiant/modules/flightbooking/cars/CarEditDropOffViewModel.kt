/*
 * Lets the user change the car pickup and drop-off dates of a flight booking and then waits for a
 * refreshed vehicle offer. The init block injects dependencies and builds carViewData from
 * whatever offer the repo already holds. setupUIData must run before the dialogs or validators,
 * because it derives minPickupTime, maxDropOffTime and roundTrip from the booked flights and seeds
 * the observable date fields and their strings. The date dialogs bound their pickers with those
 * limits and write picks back through the companion callbacks. saveSelected re-attaches
 * vehiclesObserver to the repo's offer LiveData, which on success updates the selected vendor
 * offer and posts a back navigation, and on error posts a dialog event and logs an analytics
 * event.
 */
package com.jalvono.allegiant.modules.flightbooking.cars

import com.jalvono.allegiant.util.SingleLiveEvent
import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.analytics.FirebaseHelper
import com.jalvono.allegiant.core.NavigationEvent
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.core.Status
import com.jalvono.allegiant.core.ToastEvent
import com.jalvono.allegiant.core.GenericCustomDialogEvent
import com.jalvono.allegiant.core.GenericCustomStringDialogEvent
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.airportlist.postServerDefaultErrorDialog
import com.jalvono.allegiant.modules.flightbooking.airportlist.postServerErrorDialog
import com.jalvono.allegiant.modules.flightbooking.airportlist.postNoInternetError
import org.threeten.bp.format.DateTimeFormatter
import com.jalvono.allegiant.modules.flightbooking.models.VehicleShopOffer
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo
import com.jalvono.allegiant.util.call
import com.jalvono.allegiant.util.orDef
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import java.util.Locale
import javax.inject.Inject

class CarEditDropOffViewModel : ViewModel() {

    @Inject
    lateinit var flightBookingRepo: FlightBookingRepo
    @Inject
    lateinit var flightBookingState: FlightBookingState
    @Inject
    lateinit var assetsBaseUrl: String
    @Inject
    lateinit var firebaseHelper: FirebaseHelper

    /**
     * Assigned only when the repo already holds offer data at construction; reading it otherwise
     * throws UninitializedPropertyAccessException.
     */
    lateinit var carViewData: CarsViewData
    /**
     * Set by setupUIData; the lower bound for pickup and drop-off checks and the pickup picker.
     */
    var minPickupTime: LocalDateTime? = null
    /**
     * Upper bound for drop-off, set by setupUIData; for round trips it also caps the pickup
     * picker.
     */
    var maxDropOffTime: LocalDateTime? = null
    var roundTrip = false

    private val _availableCarsData = MediatorLiveData<CarsViewData>()
    /**
     * Observable fields for data binding; each date field has a matching display string that every
     * writer updates together with it.
     */
    var pickupDateLocalDateTime = ObservableField<LocalDateTime?>()
    var pickupLocalDateTimeString = ObservableField<String>()
    var dropOffLocalDateTime = ObservableField<LocalDateTime?>()
    var dropOffLocalDateTimeString = ObservableField<String>()

    private val _navigationEvent = SingleLiveEvent<NavigationEvent>()
    val navigationEvent: LiveData<NavigationEvent>
        get() = _navigationEvent

    private val _toastEvent = SingleLiveEvent<ToastEvent>()
    val toastEvent: LiveData<ToastEvent>
        get() = _toastEvent

    private val _saveCLicked = SingleLiveEvent<Any>()
    val saveClicked: LiveData<Any>
        get() = _saveCLicked

    private val _isLoadingState = MutableLiveData<Boolean>(false)
    val isLoadingState: LiveData<Boolean>
        get() = _isLoadingState

    private val _errorEvent = SingleLiveEvent<Void?>()
    val errorEvent: LiveData<Void?>
        get() = _errorEvent

    /**
     * A plain MutableLiveData rather than a single event, so the last dialog event stays stored
     * and reaches any observer that attaches later.
     */
    private val _errorCustomDialogEvent = MutableLiveData<GenericCustomStringDialogEvent>()
    val errorCustomDialogEvent: LiveData<GenericCustomStringDialogEvent>
        get() = _errorCustomDialogEvent

    private val _noInternetCustomDialogEvent = MutableLiveData<GenericCustomDialogEvent>()
    val noInternetCustomDialogEvent: LiveData<GenericCustomDialogEvent>
        get() = _noInternetCustomDialogEvent

    init {
        AllegiantApplication.component().inject(this)

        val vehicleShopOfferResponse = flightBookingRepo.vehiclesShopOfferLiveData.value
        val vehicleShopOffer = vehicleShopOfferResponse?.data
        if (vehicleShopOffer != null) {
            carViewData = CarsViewData(
                vehicleShopOffer.pickUpDate,
                vehicleShopOffer.dropOffDate,
                vehicleShopOffer.filters,
                vehicleShopOffer.vehicles,
                vehicleShopOffer.vendors
            )
            _availableCarsData.value = carViewData
        }
    }

    /**
     * Maps the result message to a dialog: "503" posts the server error dialog, "Error" posts the
     * default error on the no-internet channel, and any other message, null included, posts the
     * no-internet error.
     */
    private fun displayHTTPErrorMessages(message: String?) {
        when (message) {
            "503" -> _errorCustomDialogEvent.postServerErrorDialog()
            "Error" -> _noInternetCustomDialogEvent.postServerDefaultErrorDialog()
            else -> postNoInternetError(_noInternetCustomDialogEvent)
        }
    }

    /**
     * After new offer data arrives, swaps the stored selected vendor offer for the offer with the
     * same id found in mostRecentCarsList, so the selection carries the refreshed data; with no
     * match the selection is left unchanged.
     */
    private fun updateSelectedCarDataAfterTimeChange() {
        flightBookingRepo.mostRecentCarsList?.vehicles?.forEach { vehicleShopItem ->
            vehicleShopItem.vendorOffer.forEach { vehicleOffer ->
                if (flightBookingState.vehicleSelection?.selectedVehicleVendorOffer?.id == vehicleOffer.id) {
                    flightBookingState.vehicleSelection?.selectedVehicleVendorOffer =
                        vehicleOffer
                }
            }
        }
    }

    @SuppressLint("FragmentLiveDataObserve")
    fun saveSelected() {
        // Fires the save signal first; the observer below only reacts to results posted to the
        // repo LiveData.
        _saveCLicked.call()
        flightBookingRepo.vehiclesShopOfferLiveData.removeObserver(vehiclesObserver)
        // Clearing the value before observing matters because LiveData hands its current value to
        // a newly added observer; a leftover SUCCESS result would otherwise navigate back at once.
        // The null value reaches the observer and falls into its empty branch.
        flightBookingRepo.vehiclesShopOfferLiveData.value = null
        flightBookingRepo.vehiclesShopOfferLiveData.observeForever(vehiclesObserver)
    }

    fun setupUIData(flightBookingState: FlightBookingState) {
        // Replaces the injected state with the caller's instance, which all later lookups here
        // use.
        this.flightBookingState = flightBookingState
        // Example: a departing flight arriving at 10:00 gives a minPickupTime of 10:30.
        minPickupTime = flightBookingState.departingFlightOption?.flight?.arrivalTime?.plusMinutes(30L)
        pickupDateLocalDateTime.set(flightBookingState.carPickupDate ?: minPickupTime)
        if (flightBookingState.isRoundTrip) {
            roundTrip = true
            // 30 minutes before the return flight departs
            maxDropOffTime = flightBookingState.returningFlightOption?.flight?.departingTime?.let {
                it.minusMinutes(30L)
            }
            dropOffLocalDateTime.set(flightBookingState.carDropOffDate ?: maxDropOffTime)
        }else{
            // One way: the cap is 30 days after the saved pickup, or after minPickupTime when none
            // is saved, e.g. 10:30 plus 30 days.
            maxDropOffTime = (flightBookingState.carPickupDate ?: minPickupTime)?.plusDays(30L)
            dropOffLocalDateTime.set(flightBookingState.carDropOffDate ?: maxDropOffTime)
        }
        // Pattern "MMM dd, yyyy" in US locale gives an abbreviated month, two-digit day and
        // four-digit year.
        dropOffLocalDateTimeString.set(DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.US).format(dropOffLocalDateTime.get()).toString())
        pickupLocalDateTimeString.set(DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.US).format(pickupDateLocalDateTime.get()).toString())
    }

    fun showDropOffDateDialog(context: Context) {
        // DatePickerDialog months are zero-based, so the one-based monthValue is reduced by 1;
        // with no date the picker opens at day 1, month 0, year 1970.
        val day = dropOffLocalDateTime.get()?.dayOfMonth ?: 1
        val month = (dropOffLocalDateTime.get()?.monthValue ?: 1) - 1
        val year = dropOffLocalDateTime.get()?.year ?: 1970

        DatePickerDialog(
            context,
            { picker, selectedYear, selectedMonth, selectedDay ->
                onDropOffDateSet(this, picker, selectedYear, selectedMonth, selectedDay)
            },
            year, month, day
        )
            .apply {
                // drop-off window ends at maxDropOffTime and starts at the pickup date
                datePicker.maxDate = maxDropOffTime?.let { ZonedDateTime.ofLocal(it, ZoneId.systemDefault(), null).toInstant() }?.toEpochMilli() ?: 0L
                // Limits are converted to epoch milliseconds in the device's default zone; a null
                // limit becomes 0L.
                datePicker.minDate = pickupDateLocalDateTime.get()?.let { ZonedDateTime.ofLocal(it, ZoneId.systemDefault(), null).toInstant() }?.toEpochMilli() ?: 0L

            // make the views showing the year unclickable
            val ls: ArrayList<View> = java.util.ArrayList()
            // The search uses the year the dialog opened with, so only views whose text contains
            // that year are made unclickable.
            datePicker.findViewsWithText(ls, year.toString(), View.FIND_VIEWS_WITH_TEXT)
            ls.forEach { it.isClickable = false }

        }.show()
    }

    fun showPickupDateDialog(context: Context) {
        val day = pickupDateLocalDateTime.get()?.dayOfMonth ?: 1
        val month = (pickupDateLocalDateTime.get()?.monthValue ?: 1) - 1
        val year = pickupDateLocalDateTime.get()?.year ?: 1970

        DatePickerDialog(
            context,
            { picker, selectedYear, selectedMonth, selectedDay ->
                onPickupDateSet(this, picker, selectedYear, selectedMonth, selectedDay)
            },
            year, month, day
        ).apply {
            // Round trips cap pickup at the drop-off limit, 30 minutes before the return flight
            // departs.
            if(roundTrip){
                datePicker.maxDate =
                    maxDropOffTime?.let { ZonedDateTime.ofLocal(it, ZoneId.systemDefault(), null).toInstant() }?.toEpochMilli()
                        ?: 0L
            }else{
                // one way: at most 30 days after the earliest pickup time
                datePicker.maxDate =
                    minPickupTime?.let { ZonedDateTime.ofLocal(it.plusDays(30L), ZoneId.systemDefault(), null).toInstant() }?.toEpochMilli()
                        ?: 0L
            }

            // The earliest selectable pickup is minPickupTime, the departing arrival plus 30
            // minutes.
            datePicker.minDate = minPickupTime?.let { ZonedDateTime.ofLocal(it, ZoneId.systemDefault(), null).toInstant() }?.toEpochMilli() ?: 0L

            // make the views showing the year unclickable
            val ls: ArrayList<View> = java.util.ArrayList()
            datePicker.findViewsWithText(ls, year.toString(), View.FIND_VIEWS_WITH_TEXT)
            ls.forEach { it.isClickable = false }
        }.show()
    }

    /**
     * Status LOADING only raises the loading flag; a null wrapper or any other status, such as the
     * null set in saveSelected, is ignored.
     */
    private val vehiclesObserver = Observer<ResultWrapper<VehicleShopOffer?>?> { vehiclesShopOfferResultWrapper ->
        when (vehiclesShopOfferResultWrapper?.status) {
            Status.LOADING -> _isLoadingState.postValue(true)
            Status.ERROR -> {
                _isLoadingState.postValue(false)
                displayHTTPErrorMessages(vehiclesShopOfferResultWrapper?.message)
                val bundle = Bundle()
                bundle.putString("error_message", vehiclesShopOfferResultWrapper?.message)
                // Records the failure message under "error_message" in an analytics event named
                // "client_side_error".
                firebaseHelper.logFAEvent("client_side_error", bundle, "CarsPage", "Cars")
            }
            Status.SUCCESS -> {
                _isLoadingState.postValue(false)
                updateSelectedCarDataAfterTimeChange()
                // setValue rather than postValue: observer callbacks run on the main thread, so
                // the navigation is delivered immediately after the selection update.
                _navigationEvent.setValue(NavigationEvent.Back())
            }
            else -> {}
        }
    }

    companion object {
        fun onDropOffDateSet(model: CarEditDropOffViewModel, datePicker: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
            // Adds 1 to turn the zero-based picker month into a one-based month, so picker month 2
            // becomes month 3; the time is set to midnight. No range check is done here, since the
            // picker's min and max dates bound the choice.
            val pickupLocalDateTime = LocalDateTime.of(year, month+1, dayOfMonth, 0, 0)
            val locale = Locale.US
            model.dropOffLocalDateTimeString.set(DateTimeFormatter.ofPattern("MMM dd, yyyy", locale).format(pickupLocalDateTime).toString())
            model.dropOffLocalDateTime.set(pickupLocalDateTime)
        }

        /**
         * Builds the pickup from the picked date plus the current drop-off hour and minute, passed
         * through orDef when the drop-off is null.
         */
        fun onPickupDateSet(model: CarEditDropOffViewModel, datePicker: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
            val pickupLocalDateTime = LocalDateTime.of(
                year,
                month + 1,
                dayOfMonth,
                model.dropOffLocalDateTime.get()?.hour.orDef(),
                model.dropOffLocalDateTime.get()?.minute.orDef())

            val locale = Locale.US
            model.pickupLocalDateTimeString.set(DateTimeFormatter.ofPattern("MMM dd, yyyy", locale).format(pickupLocalDateTime).toString())
            model.pickupDateLocalDateTime.set(pickupLocalDateTime)
            // Only one-way trips move the drop-off; round trips keep it bounded by the return
            // flight.
            if (!model.roundTrip) {
                val pickup = model.pickupDateLocalDateTime.get()
                val dropOff = model.dropOffLocalDateTime.get()
                if (pickup != null && dropOff != null && pickup.compareTo(dropOff) > 0) {
                    // Example: a pickup moved to day 10 while the drop-off is on day 8 pushes the
                    // drop-off to day 13 at the pickup's time.
                    model.dropOffLocalDateTime.set(pickup.plusDays(3L))
                    model.dropOffLocalDateTimeString.set(
                        DateTimeFormatter.ofPattern("MMM dd, yyyy", locale)
                            .format(model.dropOffLocalDateTime.get()).toString()
                    )


                }
            }
        }
    }

    override fun onCleared() {
        // The observer was added with observeForever, so the repo LiveData keeps a reference to it
        // until it is removed here.
        flightBookingRepo.vehiclesShopOfferLiveData.removeObserver(vehiclesObserver)
        super.onCleared()
    }

    /**
     * Expects setupUIData to have run so minPickupTime is set. A pickup earlier than that is
     * replaced with minPickupTime, the toast shows that time as "MMM dd, h:mm a", and false is
     * returned; otherwise the pickup is stored and true is returned.
     */
    fun validatePickepDate(pickupDate: LocalDateTime, context: Context): Boolean {
        if (pickupDate.compareTo(minPickupTime) < 0) {
            pickupDateLocalDateTime.set(minPickupTime)
            _toastEvent.postValue(
                ToastEvent(
                    context.getString(
                        R.string.cars_min_pickup_time,
                        DateTimeFormatter.ofPattern("MMM dd, h:mm a", Locale.US)
                            .format(pickupDateLocalDateTime.get()).toString()
                    )
                )
            )
            return false
        }
        pickupDateLocalDateTime.set(pickupDate)
        return true
    }

    /**
     * Checks run in order: earlier than minPickupTime, then earlier than the current pickup, both
     * with the same toast and no change to the stored drop-off; then later than maxDropOffTime.
     */
    fun validateDropOffDate(dropOffDateTime: LocalDateTime, context: Context): Boolean {
        if (dropOffDateTime.compareTo(minPickupTime) < 0) {
            _toastEvent.postValue(ToastEvent(R.string.cars_pickup_day_dropoff_before_pickup))
            return false
        }
        if (dropOffDateTime.compareTo(pickupDateLocalDateTime.get()) < 0) {
            _toastEvent.postValue(ToastEvent(R.string.cars_pickup_day_dropoff_before_pickup))
            return false
        }
        if (dropOffDateTime.compareTo(maxDropOffTime) > 0) {
            // Clamps instead of rejecting: with a limit of 17:30, a 19:00 drop-off is stored as
            // 17:30 and false is still returned.
            dropOffLocalDateTime.set(maxDropOffTime)
            if (roundTrip) {
                // Round trips name the clamped time in the message; one-way trips use a fixed
                // string.
                _toastEvent.postValue(ToastEvent(
                    context.getString(
                    R.string.cars_dropoff_day_dropoff_after_retune,
                    DateTimeFormatter.ofPattern("MMM dd, h:mm a", Locale.US)
                        .format(dropOffLocalDateTime.get()).toString()
                )))
            } else {
                _toastEvent.postValue(ToastEvent(R.string.cars_dropoff_day_dropoff_after_arrival))
            }

            return false
        }
        dropOffLocalDateTime.set(dropOffDateTime)
        return true
    }
}
