/*
 * Builds the price breakdown shown in a total-package popup for a flight-plus-hotel booking, and
 * drives the select or remove action taken from it. The caller first passes package figures to
 * hotelPopUpData, which stores them in the popup LiveData and in plain fields.
 * constructPackageDisplayText then reads those figures, together with the order captured at
 * construction. It merges outbound and inbound taxes and fees, then publishes tax and pre-tax
 * amounts, button text and translated labels. goToHotelDetailPage either navigates or emits an id
 * while re-registering a forever observer on a repo LiveData; those observers become loading,
 * dialog and navigate-back events until onCleared detaches them.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels.totalpopup

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.core.NavigationEvent
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.core.Status
import com.jalvono.allegiant.core.GenericCustomDialogEvent
import com.jalvono.allegiant.core.GenericCustomStringDialogEvent
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.airportlist.postServerDefaultErrorDialog
import com.jalvono.allegiant.modules.flightbooking.airportlist.postServerErrorDialog
import com.jalvono.allegiant.modules.flightbooking.airportlist.postNoInternetError
import com.jalvono.allegiant.modules.flightbooking.models.Order
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.TaxOrGovernmentFeeViewState
import com.jalvono.allegiant.util.orDef
import com.jalvono.allegiant.util.toLiveData
import com.jalvono.allegiant.util.SingleLiveEvent
import pricing.Money

class TotalBreakdownViewModel : ViewModel() {

    /**
     * Each of the SingleLiveEvent-backed streams in this class is exposed read-only via
     * toLiveData, so only this ViewModel writes them.
     */
    private val _navigationEvent = SingleLiveEvent<NavigationEvent>()
    val navigationEvent: LiveData<NavigationEvent> = _navigationEvent.toLiveData()

    private val _isLoadingState = SingleLiveEvent<Boolean>()
    var isLoadingState: LiveData<Boolean> = _isLoadingState.toLiveData()

    private val _selectHotelAPI = SingleLiveEvent<String>()
    val selectHotelAPI: LiveData<String> = _selectHotelAPI.toLiveData()

    /**
     * Mirrors the popup's isSelected flag from hotelPopUpData, and is set true after a successful
     * select. goToHotelDetailPage reads it to choose between removing and selecting.
     */
    val isSelectedState = MutableLiveData(false)

    /**
     * Receives "ADD" after a successful select and "REMOVE" after a successful removal.
     */
    val navigateBack = MutableLiveData("")

    private val _noInternetDialogEvent = MutableLiveData<GenericCustomDialogEvent>()
    val noInternetDialogEvent: LiveData<GenericCustomDialogEvent> = _noInternetDialogEvent.toLiveData()

    private val _errorCustomDialogEvent = MutableLiveData<GenericCustomStringDialogEvent>()
    val errorCustomDialogEvent: LiveData<GenericCustomStringDialogEvent> = _errorCustomDialogEvent.toLiveData()

    private val _removeHotelFromCart = SingleLiveEvent<String>()
    val removeHotelFromCart: LiveData<String> = _removeHotelFromCart.toLiveData()

    var sunseekerPromotion: Boolean = false

    /**
     * These four are overwritten by hotelPopUpData. constructPackageDisplayText compares
     * dailyAverageMandatoryFee and totalMandatoryFees against Money(0), so their values before
     * that call decide which labels appear.
     */
    var dailyAverageMandatoryFee: Money? = Money(0)
    var totalDueToday: Money? = Money(0)
    var totalDueAtHotelCheckout: Money? = Money(0)
    var totalMandatoryFees: Money? = Money(0)

    private val _isDailyAverageMandatoryFee = SingleLiveEvent<Boolean>()
    var isDailyAverageMandatoryFee: LiveData<Boolean> = _isDailyAverageMandatoryFee.toLiveData()

    private val _mandatoryFeeCollectedText = SingleLiveEvent<String>()
    val mandatoryFeeCollectedText: LiveData<String> = _mandatoryFeeCollectedText.toLiveData()

    private val _resortFeePerNightLabelText = SingleLiveEvent<String>()
    val resortFeePerNightLabelText: LiveData<String> = _resortFeePerNightLabelText.toLiveData()
    private val _totalPriceLabelText = SingleLiveEvent<String>()
    val totalPriceLabelText: LiveData<String> = _totalPriceLabelText.toLiveData()
    private val _totalDueTodayLabelText = SingleLiveEvent<String>()
    val totalDueTodayLabelText: LiveData<String> = _totalDueTodayLabelText.toLiveData()
    private val _dueAtHotelLabelText = SingleLiveEvent<String>()
    val dueAtHotelLabelText: LiveData<String> = _dueAtHotelLabelText.toLiveData()

    /**
     * Supplied by the component injection in init. It must be set before init reads
     * mostRecentOrder, so the inject call has to stay first.
     */
    lateinit var flightBookingRepo: FlightBookingRepo
    /**
     * Captured once at construction. The fee breakdown uses this snapshot, while
     * goToHotelDetailPage reads mostRecentOrder fresh from the repo.
     */
    private var order: Order? = null

    var selectedHotelPosition = 0

    /**
     * Holds the figures from hotelPopUpData, with totalPackageCost already including
     * seatsBagsExtrasTotal. Both constructPackageDisplayText and goToHotelDetailPage read it, so
     * hotelPopUpData must run before either.
     */
    private val _hotelPopUpLiveData = MutableLiveData<TotalPackageBreakDownData?>()
    val totalPackageBreakDownLiveData = _hotelPopUpLiveData.toLiveData()

    val selectionState = MutableLiveData<String>()
    val actionButtonText = MutableLiveData<String>()

    val taxAndGovtFee = MutableLiveData<Money?>()
    val packageCostWithoutTax = MutableLiveData<Money?>()

    companion object {
        // Fee code that splits a flight's fee breakdown into the govtFee group and the
        // other-charges group.
        private const val CVV = "CVV"
        private const val FLIGHT_HOTEL_CAR = "Flight + Hotel + Car"
        private const val FLIGHT_HOTEL = "Flight + Hotel"
        private const val ROOM_BUTTON_TEXT = "SELECT ROOM"
        private const val HOTEL_ROOM_SELECTED_BUTTON_TEXT = "ROOM SELECTED"
        private const val HOTEL_BUTTON_TEXT = "ROOMS AND RATES"
    }

    init {
        // Injection fills flightBookingRepo; reading mostRecentOrder on the next line depends on
        // it.
        AllegiantApplication.component().inject(this)
        order = flightBookingRepo.mostRecentOrder
    }

    /**
     * Needs hotelPopUpData to have run first, because every amount and branch below reads the
     * popup LiveData and the mandatory-fee fields. The "HOTEL" origin derives the tax figure from
     * the itemized flight taxes and fees. Any other origin derives it from the totalPackageCost
     * minus totalPackageWithoutTax difference.
     */
    fun constructPackageDisplayText(flightBookingState: FlightBookingState, context: Context) {
        // Any non-null vehicle selection makes the package a flight, hotel and car package.
        val selectionState = if (flightBookingState.vehicleSelection != null) FLIGHT_HOTEL_CAR else FLIGHT_HOTEL
        this.selectionState.value = selectionState

        // Looks up each leg's order item by its flight id in the order snapshot. If the leg, its
        // flight id or the snapshot is missing, that side's lists stay null and its loops below
        // are skipped.
        val outboundOrderItem = flightBookingState.departingFlightOption?.flight?.flightId?.let { order?.findFlightOrderItemByFlightId(it) }
        val outboundGovtFeeItems = outboundOrderItem?.price?.fees?.breakdown?.filter { it.code == CVV }
        val inboundOrderItem = flightBookingState.returningFlightOption?.flight?.flightId?.let { order?.findFlightOrderItemByFlightId(it) }
        val inboundGovtFeeItems = inboundOrderItem?.price?.fees?.breakdown?.filter { it.code == CVV }

        val outboundOtherChargeItems = outboundOrderItem?.price?.fees?.breakdown?.filter { it.code != CVV }
        val outboundItemizedTaxItems = outboundOrderItem?.price?.taxes?.breakdown
        val inboundOtherChargeItems = inboundOrderItem?.price?.fees?.breakdown?.filter { it.code != CVV }
        val inboundItemizedTaxItems = inboundOrderItem?.price?.taxes?.breakdown

        val govtFeeTaxDetail = ArrayList<TaxOrGovernmentFeeViewState>()
        var govtFeeTotal = Money(0)
        // Pairs are driven by the outbound leg and matched by name, using the first inbound item
        // with that name. An inbound CVV fee whose name has no outbound match gets no row or total
        // here.
        outboundGovtFeeItems?.forEach { outboundGovtFeeItem ->
            val inboundGovtFeeAmount =
                inboundGovtFeeItems?.find { outboundGovtFeeItem.name == it.name }?.value?.amount
                    .orDef()
            govtFeeTaxDetail.add(
                TaxOrGovernmentFeeViewState(
                    outboundGovtFeeItem.name,
                    outboundGovtFeeItem.value.amount.add(inboundGovtFeeAmount).toString()
                )
            )
            // The running total adds the same combined amount that the row displays, so the listed
            // rows sum to govtFeeTotal.
            govtFeeTotal = govtFeeTotal.add(
                (outboundGovtFeeItem.value.amount).add(inboundGovtFeeAmount)
            )
        }

        val bookingFeeAndTaxesList = ArrayList<TaxOrGovernmentFeeViewState>()
        var bookingFeeAndTaxesTotal = Money(0)
        // Example: outbound taxes A 10 and B 4, inbound taxes A 10, B 4 and C 3. This loop adds
        // rows A 20 and B 8; the next loop adds C 3, giving a bookingFeeAndTaxesTotal of 31.
        outboundItemizedTaxItems?.forEach { outboundTax ->
            val inboundTaxAmount =
                inboundItemizedTaxItems?.find { outboundTax.name == it.name }?.value?.amount.orDef()
            bookingFeeAndTaxesList.add(
                TaxOrGovernmentFeeViewState(
                    outboundTax.name,
                    outboundTax.value.amount.add(inboundTaxAmount).toString()
                )
            )
            bookingFeeAndTaxesTotal = bookingFeeAndTaxesTotal.add(outboundTax.value.amount.add(inboundTaxAmount))
        }

        // Taxes that only appear on the return flight
        inboundItemizedTaxItems?.forEach { inboundTax ->
            val outboundTax = bookingFeeAndTaxesList.none { inboundTax.name == it.name }

            // none is true when no row of that name exists yet. The tax is then added at its
            // inbound amount only, because no outbound amount exists to pair it with.
            if (outboundTax) {
                bookingFeeAndTaxesList.add(
                    TaxOrGovernmentFeeViewState(
                        inboundTax.name,
                        inboundTax.value.amount.toString()
                    )
                )

                bookingFeeAndTaxesTotal = bookingFeeAndTaxesTotal.add(inboundTax.value.amount)
            }
        }

        // Other charges go into the same list and total as taxes. The combined
        // bookingFeeAndTaxesTotal therefore covers both taxes and non-CVV fees.
        outboundOtherChargeItems?.forEach { outboundOtherCharges ->
            val inboundOtherChargesAmount =
                inboundOtherChargeItems?.find { outboundOtherCharges.name == it.name }?.value?.amount.orDef()
            bookingFeeAndTaxesList.add(
                TaxOrGovernmentFeeViewState(
                    outboundOtherCharges.name,
                    outboundOtherCharges.value.amount.add(inboundOtherChargesAmount).toString()
                )
            )
            bookingFeeAndTaxesTotal = bookingFeeAndTaxesTotal.add((outboundOtherCharges.value.amount).add(inboundOtherChargesAmount))
        }

        // Other charges that only appear on the return flight
        inboundOtherChargeItems?.forEach { inboundOtherCharges ->
            val outboundOtherCharges = bookingFeeAndTaxesList.none { inboundOtherCharges.name == it.name }

            // The name check runs against the whole list, tax rows included. An inbound-only
            // charge that shares a name with a tax row is therefore neither listed nor totalled.
            if (outboundOtherCharges) {
                bookingFeeAndTaxesList.add(
                    TaxOrGovernmentFeeViewState(
                        inboundOtherCharges.name,
                        inboundOtherCharges.value.amount.toString()
                    )
                )
                bookingFeeAndTaxesTotal = bookingFeeAndTaxesTotal.add(inboundOtherCharges.value.amount)
            }
        }

        // Origin of the popup, set by the caller through hotelPopUpData; only the exact value
        // "HOTEL" selects the itemized path.
        val navigationFrom = _hotelPopUpLiveData.value?.navigationFrom
        if (navigationFrom?.equals("HOTEL").orDef()) {
            val buttontext: String =
                if (_hotelPopUpLiveData.value?.isSelected.orDef()) HOTEL_ROOM_SELECTED_BUTTON_TEXT
                else HOTEL_BUTTON_TEXT
            actionButtonText.value = buttontext
            // Tax figure for the HOTEL path: flight taxes and other charges, plus CVV fees, plus
            // taxes on seats, bags and extras.
            taxAndGovtFee.value = bookingFeeAndTaxesTotal.add(govtFeeTotal).add(_hotelPopUpLiveData.value?.seatsBagsExtrasTotalTaxes.orDef())
            // Pre-tax figure: stored total, minus both flight fee totals, mandatory fees, extras
            // and extras taxes. Example: 1050 (1000 plus 50 extras), minus 60, 20, 30, 50 and 5,
            // gives 885. With mandatory fees at zero, the else branch skips that subtraction.
            packageCostWithoutTax.value =
                if (Money(0) != totalMandatoryFees.orDef()) {
                    _hotelPopUpLiveData.value?.totalPackageCost?.subtract(bookingFeeAndTaxesTotal)?.subtract(govtFeeTotal)?.subtract(totalMandatoryFees.orDef()).orDef().subtract(_hotelPopUpLiveData.value?.seatsBagsExtrasTotal.orDef()).subtract(_hotelPopUpLiveData.value?.seatsBagsExtrasTotalTaxes.orDef())
                } else {
                    _hotelPopUpLiveData.value?.totalPackageCost?.subtract(bookingFeeAndTaxesTotal)?.subtract(govtFeeTotal).orDef().subtract(_hotelPopUpLiveData.value?.seatsBagsExtrasTotal.orDef()).subtract(_hotelPopUpLiveData.value?.seatsBagsExtrasTotalTaxes.orDef())
                }
            // A non-zero daily mandatory fee adds the fees-collected, per-night and due-at-hotel
            // labels. The due-today label here comes from the hotel screen translations.
            if (Money(0) != dailyAverageMandatoryFee.orDef()) {
                // postValue is delivered later on the main thread, while the label helpers below
                // set values at once. Observers therefore get the label texts before this flag.
                _isDailyAverageMandatoryFee.postValue(true)
                displayBreakdownTotalFeesCollected(flightBookingState, context)
                displayBreakdownResortFeePerNight(flightBookingState, context)
                displayTotalPriceLabelText(flightBookingState, context)
                displayTotalDueLabelTextForHotel(flightBookingState, context)
                displayDueAtHotelLabelText(flightBookingState, context)

            } else {
                displayTotalPriceLabelText(flightBookingState, context)
                displayTotalDueLabelTextForHotel(flightBookingState, context)
                _isDailyAverageMandatoryFee.postValue(false)
            }
        } else {
            // Outside the HOTEL path the unselected button reads SELECT ROOM rather than ROOMS AND
            // RATES.
            actionButtonText.value =
                if (_hotelPopUpLiveData.value?.isSelected.orDef()) HOTEL_ROOM_SELECTED_BUTTON_TEXT else ROOM_BUTTON_TEXT
            // Example: stored total 1050 (1000 plus 50 extras), without-tax 900 and extras 50 give
            // a tax figure of 100, i.e. 1050 - 900 - 50.
            taxAndGovtFee.value =
                _hotelPopUpLiveData.value?.totalPackageCost?.subtract(_hotelPopUpLiveData.value?.totalPackageWithoutTax.orDef())
                    .orDef().subtract(_hotelPopUpLiveData.value?.seatsBagsExtrasTotal.orDef())
            // Takes mandatory fees from the popup data, not from the field. With 900 without tax
            // and 30 in fees, the figure is 870.
            packageCostWithoutTax.value =
                _hotelPopUpLiveData.value?.totalPackageWithoutTax.orDef().subtract(_hotelPopUpLiveData.value?.totalMandatoryFees.orDef())
        }
        // This block runs only for the rooms path. The HOTEL path posts its labels above.
        if (!navigationFrom?.equals("HOTEL").orDef()) {
            // Same label set as the HOTEL path, except that the due-today label uses the rooms
            // translation from the hotel detail screen.
            if (Money(0) != dailyAverageMandatoryFee.orDef()) {
                _isDailyAverageMandatoryFee.postValue(true)
                displayBreakdownTotalFeesCollected(flightBookingState, context)
                displayBreakdownResortFeePerNight(flightBookingState, context)
                displayTotalPriceLabelText(flightBookingState, context)
                displayTotalDueLabelTextForRooms(flightBookingState, context)
                displayDueAtHotelLabelText(flightBookingState, context)

            } else {
                displayTotalPriceLabelText(flightBookingState, context)
                displayTotalDueLabelTextForRooms(flightBookingState, context)
                _isDailyAverageMandatoryFee.postValue(false)
            }
        }
    }

    /**
     * Each label helper below follows the same pattern. It prefers a non-empty server translation
     * with trimIndent applied, falls back to a string resource, sets the LiveData synchronously,
     * and returns what it set.
     */
    private fun displayBreakdownTotalFeesCollected(
        flightBookingState: FlightBookingState,
        context: Context
    ): String? {
        val totalFeesCollected = if (!flightBookingState.mobileTranslations?.hotelDetailScreenTranslations?.breakdownTotalFeesCollectedAtHotelLabelMD.isNullOrEmpty()) {
            flightBookingState.mobileTranslations?.hotelDetailScreenTranslations?.breakdownTotalFeesCollectedAtHotelLabelMD?.trimIndent()
                .toString()
        } else {
            context.getString(R.string.total_fees_collected_at_hotel_label)
        }
        _mandatoryFeeCollectedText.value = totalFeesCollected
        return _mandatoryFeeCollectedText.value
    }

    private fun displayBreakdownResortFeePerNight(
        flightBookingState: FlightBookingState,
        context: Context
    ): String? {
        // The {{fee}} placeholder is filled from dailyAverageMandatoryFee's toString, whether the
        // text comes from the translation or the resource.
        val dailyAverage = if (!flightBookingState.mobileTranslations?.hotelDetailScreenTranslations?.breakdownResortFeePerNightLabelMD.isNullOrEmpty()) {
            flightBookingState.mobileTranslations?.hotelDetailScreenTranslations?.breakdownResortFeePerNightLabelMD
                ?.trimIndent().toString()
                .replace("{{fee}}", dailyAverageMandatoryFee.toString())
        } else {
            context.getString(R.string.resort_fee_per_night_price_label)
                .replace("{{fee}}", dailyAverageMandatoryFee.toString())
        }
        _resortFeePerNightLabelText.value = dailyAverage
        return _resortFeePerNightLabelText.value
    }

    private fun displayTotalPriceLabelText(
        flightBookingState: FlightBookingState,
        context: Context
    ): String? {
        // Reads the rooms key from the hotel detail translations. Both the HOTEL path and the
        // rooms path use this one key.
        val price = if (!flightBookingState.mobileTranslations?.hotelDetailScreenTranslations?.totalPriceLabelMDRooms.isNullOrEmpty()) {
            flightBookingState.mobileTranslations?.hotelDetailScreenTranslations?.totalPriceLabelMDRooms
                ?.trimIndent().toString()
        } else {
            context.getString(R.string.total_price_label)
        }
        _totalPriceLabelText.value = price
        return _totalPriceLabelText.value
    }

    private fun displayTotalDueLabelTextForRooms(
        flightBookingState: FlightBookingState,
        context: Context
    ): String? {
        val totalDueText = if (!flightBookingState.mobileTranslations?.hotelDetailScreenTranslations?.totalDueTodayLabelMDRooms.isNullOrEmpty()) {
            flightBookingState.mobileTranslations?.hotelDetailScreenTranslations?.totalDueTodayLabelMDRooms
                ?.trimIndent().toString()
        } else {
            context.getString(R.string.total_due_today_label_text)
        }
        _totalDueTodayLabelText.value = totalDueText
        return _totalDueTodayLabelText.value
    }

    private fun displayTotalDueLabelTextForHotel(
        flightBookingState: FlightBookingState,
        context: Context
    ): String? {
        // Unlike the rooms variant, this reads hotelScreenTranslations. Both fall back to the same
        // string resource.
        val totalDueText = if (!flightBookingState.mobileTranslations?.hotelScreenTranslations?.totalDueTodayLabelMD.isNullOrEmpty()) {
            flightBookingState.mobileTranslations?.hotelScreenTranslations?.totalDueTodayLabelMD
                ?.trimIndent().toString()
        } else {
            context.getString(R.string.total_due_today_label_text)
        }
        _totalDueTodayLabelText.value = totalDueText
        return _totalDueTodayLabelText.value
    }

    private fun displayDueAtHotelLabelText(
        flightBookingState: FlightBookingState,
        context: Context
    ): String? {
        // The due-at-hotel label also reads hotelScreenTranslations, on both paths.
        val dueAtHotelText = if (!flightBookingState.mobileTranslations?.hotelScreenTranslations?.dueAtHotelLabelMD.isNullOrEmpty()) {
            flightBookingState.mobileTranslations?.hotelScreenTranslations?.dueAtHotelLabelMD?.trimIndent().toString()
        } else {
            context.getString(R.string.total_due_at_hotel_label_text)
        }
        _dueAtHotelLabelText.value = dueAtHotelText
        return _dueAtHotelLabelText.value
    }

    /**
     * Copies the incoming data field for field, except that seatsBagsExtrasTotal is folded into
     * totalPackageCost. This is why constructPackageDisplayText later subtracts the extras again,
     * and why calling this twice with the same input gives the same result.
     */
    fun hotelPopUpData(totalPackageBreakDownData: TotalPackageBreakDownData) {
        _hotelPopUpLiveData.value = TotalPackageBreakDownData(
            totalPackageBreakDownData.name,
            totalPackageBreakDownData.promos,
            totalPackageBreakDownData.totalPackageCost.orDef().add(totalPackageBreakDownData.seatsBagsExtrasTotal),
            totalPackageBreakDownData.totalPackageWithoutTax,
            totalPackageBreakDownData.navigationFrom,
            totalPackageBreakDownData.hotelOrRoomId,
            totalPackageBreakDownData.searchCriteria,
            totalPackageBreakDownData.isSelected,
            totalPackageBreakDownData.sunseekerPromotion,
            totalPackageBreakDownData.dailyAverageMandatoryFee,
            totalPackageBreakDownData.totalDueToday,
            totalPackageBreakDownData.totalDueAtHotelCheckout,
            totalPackageBreakDownData.totalMandatoryFees,
            totalPackageBreakDownData.seatsBagsExtrasTotal,
            totalPackageBreakDownData.seatsBagsExtrasTotalTaxes
        )


        // postValue defers this update. A goToHotelDetailPage call made straight after this may
        // still read the previous selection.
        isSelectedState.postValue(totalPackageBreakDownData.isSelected)
        sunseekerPromotion = totalPackageBreakDownData.sunseekerPromotion
        dailyAverageMandatoryFee = totalPackageBreakDownData.dailyAverageMandatoryFee
        // Due-today, like the package cost, includes seats, bags and extras; the other fee fields
        // are stored as given.
        totalDueToday = totalPackageBreakDownData.totalDueToday.orDef().add(totalPackageBreakDownData.seatsBagsExtrasTotal)
        totalDueAtHotelCheckout = totalPackageBreakDownData.totalDueAtHotelCheckout
        totalMandatoryFees = totalPackageBreakDownData.totalMandatoryFees
    }

    /**
     * The HOTEL origin always navigates, whatever the selection state. Otherwise a selected room
     * is removed and an unselected one is selected. On the HOTEL path searchCriteria must be
     * present.
     */
    fun goToHotelDetailPage() {
        if (_hotelPopUpLiveData.value?.navigationFrom?.equals("HOTEL").orDef()) {
            _navigationEvent.value = NavigationEvent.Directions(
                TotalBreakdownFragmentDirections.actionTotalBreakdownFragmentToHotelDetailsFragment(
                    _hotelPopUpLiveData.value?.searchCriteria!!, _hotelPopUpLiveData.value?.hotelOrRoomId ?: ""
                )
            )
        } else if (isSelectedState.value.orDef()) {
            // Uses the repo's current order rather than the snapshot, so a hotel item added after
            // construction is still found. An order item id is required here.
            val mostRecentOrder = flightBookingRepo.mostRecentOrder
            val orderItem = mostRecentOrder?.findHotelOrderItem()
            val id = orderItem?.id
            // Detach, clear, then reattach. observeForever delivers the current value at once, and
            // clearing to null makes that first delivery fall into the observer's no-op branch
            // instead of replaying an earlier result.
            flightBookingRepo.removeOrderItemsLiveData.removeObserver(removeHotelRoomObserver)
            flightBookingRepo.removeOrderItemsLiveData.value = null
            flightBookingRepo.removeOrderItemsLiveData.observeForever(removeHotelRoomObserver)
            _removeHotelFromCart.postValue(id!!)
        } else {
            // Same reset as the remove branch, for the select flow. The emitted hotelOrRoomId then
            // goes out through selectHotelAPI.
            flightBookingRepo.selectHotelLiveData.removeObserver(flightOrderObserver)
            flightBookingRepo.selectHotelLiveData.value = null
            flightBookingRepo.selectHotelLiveData.observeForever(flightOrderObserver)
            _selectHotelAPI.value = _hotelPopUpLiveData.value?.hotelOrRoomId
        }
    }

    /**
     * Converts select-hotel results into loading, selection and navigate-back signals. A null
     * result or an unhandled status does nothing.
     */
    private val flightOrderObserver = Observer<ResultWrapper<Order>?> { resultWrapper ->
        when (resultWrapper?.status) {
            Status.LOADING -> {
                _isLoadingState.postValue(true)
            }
            Status.SUCCESS -> {
                _isLoadingState.postValue(false)
                // A successful select marks the room as selected, so a later goToHotelDetailPage
                // call outside the HOTEL origin goes down the remove branch.
                isSelectedState.postValue(true)
                navigateBack.postValue("ADD")
            }
            Status.ERROR -> {
                _isLoadingState.postValue(false)
                displayHTTPErrorMessages(resultWrapper.message)
            }
            else -> {

            }
        }
    }

    /**
     * Only "503" uses the string dialog event. "Error" posts the default server dialog, and any
     * other message, null included, posts the no-internet dialog on the same event.
     */
    private fun displayHTTPErrorMessages(message: String?) {
        when (message) {
            "503" -> postServerErrorDialog(_errorCustomDialogEvent)
            "Error" -> postServerDefaultErrorDialog(_noInternetDialogEvent)
            else -> postNoInternetError(_noInternetDialogEvent)
        }
    }

    /**
     * Handles removal results in the same way but leaves isSelectedState unchanged. The screen
     * learns of the change only through the "REMOVE" value.
     */
    private val removeHotelRoomObserver = Observer<ResultWrapper<Order>?> { result ->
        when (result?.status) {
            Status.LOADING -> {
                _isLoadingState.postValue(true)
            }
            Status.ERROR -> {
                _isLoadingState.postValue(false)
                displayHTTPErrorMessages(result.message)
            }
            Status.SUCCESS -> {
                _isLoadingState.postValue(false)
                navigateBack.postValue("REMOVE")
            }
            else -> {}
        }
    }

    /**
     * Both observers were added with observeForever and are never removed automatically. Detaching
     * them here stops the repo LiveData from keeping this ViewModel reachable after it is cleared.
     */
    override fun onCleared() {
        flightBookingRepo.removeOrderItemsLiveData.removeObserver(removeHotelRoomObserver)
        flightBookingRepo.selectHotelLiveData.removeObserver(flightOrderObserver)
        super.onCleared()
    }
}
