/*
 * Drives the hotel details screen of a flight-and-hotel package booking. The screen loads details,
 * lets the user select or remove a room, and routes to cars, review and payment, gallery,
 * breakdown or more-info screens. init must run after hotelId and searchCriteriaInput are set. It
 * attaches hotelDetailsDataObserver to the repository and asks FlightBookingViewModel to fetch
 * details. A successful result fills room, header, tab and analytics LiveData. Room selection and
 * removal follow one pattern: re-attach an observer to a repository LiveData, then emit an event
 * that the view acts on. The matching observer (flightOrderObserver or removeHotelRoomObserver)
 * reacts to the result, and onCleared detaches all three observers.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails

import com.jalvono.allegiant.util.SingleLiveEvent
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.google.android.gms.analytics.ecommerce.Product
import com.google.android.gms.analytics.ecommerce.Promotion
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.analytics.AnalyticsImpressionData
import com.jalvono.allegiant.analytics.AnalyticsPromoImpressionData
import com.jalvono.allegiant.analytics.FirebaseHelper
import com.jalvono.allegiant.core.NavigationEvent
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.core.Status
import com.jalvono.allegiant.core.GenericCustomDialogEvent
import com.jalvono.allegiant.core.GenericCustomStringDialogEvent
import com.jalvono.allegiant.modules.checkin.util.FirebaseStorageSharedPreferences
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel
import com.jalvono.allegiant.modules.flightbooking.airportlist.postAction
import com.jalvono.allegiant.modules.flightbooking.airportlist.postNoInternetError
import com.jalvono.allegiant.modules.flightbooking.airportlist.postServerDefaultErrorDialog
import com.jalvono.allegiant.modules.flightbooking.airportlist.postServerErrorDialog
import com.jalvono.allegiant.modules.flightbooking.airportlist.setProductBrandAndCategory
import com.jalvono.allegiant.modules.flightbooking.hotels.HotelUtils
import com.jalvono.allegiant.modules.flightbooking.hotels.SelectedRoomViewData
import com.jalvono.allegiant.modules.flightbooking.hotels.totalpopup.TotalPackageBreakDownData
import com.jalvono.allegiant.modules.flightbooking.models.HotelDetails
import com.jalvono.allegiant.modules.flightbooking.models.HotelImage
import com.jalvono.allegiant.modules.flightbooking.models.HotelRoom
import com.jalvono.allegiant.modules.flightbooking.models.ImageGalleryList
import com.jalvono.allegiant.modules.flightbooking.models.Order
import com.jalvono.allegiant.modules.flightbooking.models.PackageHotelSearchInput
import com.jalvono.allegiant.modules.flightbooking.order.OrderViewModel
import com.jalvono.allegiant.type.HotelSort
import com.jalvono.allegiant.util.GoogleAnalyticsHelper
import com.jalvono.allegiant.util.call
import com.jalvono.allegiant.util.defRating
import com.jalvono.allegiant.util.isSameValue
import com.jalvono.allegiant.util.orDef
import com.jalvono.allegiant.util.toLiveData

/**
 * Inherits its repository, booking state, navigation event and extras totals from OrderViewModel.
 */
class HotelDetailsViewModel : OrderViewModel() {
    /**
     * Must be set before details arrive, because handleRoomResponse prefixes it to the hotel image
     * path.
     */
    lateinit var assetsBaseUrl: String

    /**
     * Shared by all three repository observers: LOADING sets it true, SUCCESS and ERROR set it
     * false, and selectHotelRoom ignores taps while it is true.
     */
    private val _isLoadingState = SingleLiveEvent<Boolean>()
    var isLoadingState = _isLoadingState.toLiveData()

    private val _continueButtonClicked = SingleLiveEvent<Boolean>()
    var continueButtonClicked = _continueButtonClicked.toLiveData()

    /**
     * Assigned in init and used again after a room removal to reload the details.
     */
    private lateinit var flightBookingViewModel: FlightBookingViewModel

    private val _roomInformation = MutableLiveData<HotelDetails>()
    val roomInformation = _roomInformation.toLiveData()

    private val _selectedRoomInformation = MutableLiveData<HotelRoom>()
    val selectedRoomInformation = _selectedRoomInformation.toLiveData()

    private val _selectedRoomIndex = MutableLiveData<Int>()
    val selectedRoomIndex = _selectedRoomIndex.toLiveData()

    /**
     * Read by init and by the reload after removal, so it must be assigned before init or a
     * lateinit exception is thrown.
     */
    lateinit var hotelId: String
    lateinit var searchCriteriaInput: PackageHotelSearchInput
    val hotelInformation = MutableLiveData<HotelInformationData>()

    private val _noInternetDialogEvent = MutableLiveData<GenericCustomDialogEvent>()
    val noInternetDialogEvent = _noInternetDialogEvent.toLiveData()

    private val _errorCustomDialogEvent = MutableLiveData<GenericCustomStringDialogEvent>()
    val errorCustomDialogEvent = _errorCustomDialogEvent.toLiveData()

    private var _detailApiCall = SingleLiveEvent<Any>()
    val detailApiCall = _detailApiCall.toLiveData()

    /**
     * Carries the chosen room id to the view, which performs the select call; the result comes
     * back through flightOrderObserver.
     */
    private val _selectHotelAPI = SingleLiveEvent<String>()
    val selectHotelAPI = _selectHotelAPI.toLiveData()

    /**
     * Holds the room id from the current order, and is reset to "" after removal so the same room
     * can be chosen again.
     */
    private val _selectedRoomId = SingleLiveEvent<String>()
    val selectedRoomId = _selectedRoomId.toLiveData()

    /**
     * Carries the hotel order item id for the view to remove; the result comes back through
     * removeHotelRoomObserver.
     */
    private val _removeHotelFromCart = SingleLiveEvent<String>()
    val removeHotelFromCart: LiveData<String> = _removeHotelFromCart

    private val _hotelsEventVehicles = SingleLiveEvent<Any>()
    val hotelsEventVehicles: LiveData<Any> = _hotelsEventVehicles

    private val _selectedHotelDetailedPromo = SingleLiveEvent<ProductPromos>()
    val selectedHotelDetailedPromo: LiveData<ProductPromos> =
        _selectedHotelDetailedPromo.toLiveData()

    /**
     * Copied from the loaded details and passed on to the breakdown and more-info screens.
     */
    var sunseekerPromotion: Boolean = false

    val continueButtonState = MutableLiveData<Boolean>(false)

    val removeRoomButtonState = MutableLiveData<Boolean>(false)

    private lateinit var firebaseHelper: FirebaseHelper

    private val _hotelInfoTabClicked = MutableLiveData<Boolean>(false)
    val hotelInfoTabClicked = _hotelInfoTabClicked.toLiveData()

    private val _hotelAmenityList = MutableLiveData<List<String>>()
    val hotelAmenityList = _hotelAmenityList.toLiveData()

    /**
     * Only postValue is used here; no sources are added to this mediator.
     */
    private val _moreInfoEvent = MediatorLiveData<SelectedRoomViewData>()
    val moreInfoEvent = _moreInfoEvent.toLiveData()

    private val _removeCartEvent = SingleLiveEvent<Boolean>()
    val removeCartEvent = _removeCartEvent.toLiveData()

    private val _analyticsAddEcommerceEvent = SingleLiveEvent<Boolean>()
    val analyticsAddEcommerceEvent = _analyticsAddEcommerceEvent.toLiveData()

    private val _analyticsPromoImpressionEvent = SingleLiveEvent<AnalyticsPromoImpressionData>()
    val analyticsPromoImpressionEvent = _analyticsPromoImpressionEvent.toLiveData()

    private val _analyticsImpressionEvent = SingleLiveEvent<AnalyticsImpressionData>()
    val analyticsImpressionEvent = _analyticsImpressionEvent.toLiveData()

    private val _analyticsImpressionSortEvent = SingleLiveEvent<AnalyticsImpressionData>()
    val analyticsImpressionSortEvent = _analyticsImpressionSortEvent.toLiveData()

    private val _isSkrHotel = MutableLiveData<Boolean?>(false)
    val isSkrHotel = _isSkrHotel.toLiveData()

    private val _roomsAndRatesTextColor = MutableLiveData(0)
    val roomsAndRatesTextColor = _roomsAndRatesTextColor
    private val _isLayoutVisible = MutableLiveData(false)
    val isLayoutVisible = _isLayoutVisible.toLiveData()


    /**
     * Dependency injection runs at construction, before init or any observer can fire.
     */
    init {
        AllegiantApplication.component().inject(this)
    }

    /**
     * Attached with observeForever in init, so it receives results without a lifecycle owner until
     * onCleared removes it.
     */
    private val hotelDetailsDataObserver = object : Observer<ResultWrapper<HotelDetails>?> {
        override fun onChanged(t: ResultWrapper<HotelDetails>?) {
            // A null wrapper gives a null status and falls into the empty else branch, so the null
            // reset done in init is ignored.
            when (t?.status) {
                Status.LOADING -> _isLoadingState.postValue(true)
                Status.SUCCESS -> {
                    _isLoadingState.postValue(false)
                    // data is asserted non-null in handleRoomResponse, so a SUCCESS without data
                    // throws.
                    handleRoomResponse(t?.data)
                    _isLayoutVisible.postValue(true)
                }
                Status.ERROR -> {
                    _isLoadingState.postValue(false)
                    displayHTTPErrorMessages(t?.message)
                    val params = Bundle()
                    params.putString("error_message", t?.message)
                    // Errors are also logged to Firebase with the raw message under the
                    // client_side_error event.
                    firebaseHelper.logFAEvent(
                        "client_side_error",
                        params,
                        "HotelsPage",
                        "Hotels Details"
                    )
                }

                else -> {}
            }

        }

    }

    /**
     * Publishes the loaded details, fires the impression analytics, then derives button states,
     * header data, info tabs and the sunseeker flag. Button states use value rather than
     * postValue, so this must run on the main thread, which observeForever callbacks do.
     */
    private fun handleRoomResponse(data: HotelDetails?) {
        _roomInformation.postValue(data!!)
        sendImpressionData(data)
        sendPromoImpressionAnalytics(data)


        // Both buttons start enabled only when the loaded details report the room as already
        // booked.
        continueButtonState.value = data.isRoomAlreadyBooked()
        removeRoomButtonState.value = data.isRoomAlreadyBooked()

        hotelInformation.postValue(
            HotelInformationData(
                data.id.orEmpty(),
                data.name.orEmpty(),
                assetsBaseUrl + data.image.orEmpty(),
                data.address.orEmpty(),
                data.rating.defRating(),
                hotelGallery = data.hotelGallery,
                sunseekerPromotion = data.sunseekerPromotion!!,
            )
        )
        sunseekerPromotion = data.sunseekerPromotion!!
        addHotelInformationList(data)
        manageSkrUi(data)

    }

    private fun manageSkrUi(data: HotelDetails) {
        _isSkrHotel.postValue(data.sunseekerPromotion)
    }

    /**
     * Attached in selectHotelRoom; on success it reconciles the room list with the repository's
     * most recent order.
     */
    private val flightOrderObserver = object : Observer<ResultWrapper<Order>?> {
        override fun onChanged(t: ResultWrapper<Order>?) {
            when (t?.status) {
                Status.LOADING -> _isLoadingState.postValue(true)
                Status.SUCCESS -> {
                    _isLoadingState.postValue(false)
                    handleRoomSelected()
                }
                Status.ERROR -> {
                    _isLoadingState.postValue(false)
                    displayHTTPErrorMessages(t?.message)
                }

                else -> {}
            }
        }

    }

    /**
     * Emits the click event, then runs the same cars-or-payment navigation used after a room is
     * selected.
     */
    fun clickOnContinueAction() {
        _continueButtonClicked.value = true
        checkVehiclesResultsData()
    }

    /**
     * Attached in onClickRemoveButton. On success it disables both buttons, clears the selected
     * room id, reloads the details and emits removeCartEvent. The reload result flows back through
     * hotelDetailsDataObserver.
     */
    private val removeHotelRoomObserver = object : Observer<ResultWrapper<Order>?> {
        override fun onChanged(t: ResultWrapper<Order>?) {
            when (t?.status) {
                Status.LOADING -> _isLoadingState.postValue(true)
                Status.ERROR -> {
                    _isLoadingState.postValue(false)
                    displayHTTPErrorMessages(t?.message)
                }

                Status.SUCCESS -> {
                    _isLoadingState.postValue(false)
                    continueButtonState.value = false
                    removeRoomButtonState.value = false
                    _selectedRoomId.value = ""
                    // Reload the hotel details now that the room is out of the cart
                    flightBookingViewModel.getHotelDetails(searchCriteriaInput, hotelId)
                    _removeCartEvent.value = true
                }

                else -> {}
            }
        }

    }

    /**
     * Builds the info tab keys in a fixed order, skipping empty sections. For example, details
     * with only a description and a policy give [description, policies].
     */
    private fun addHotelInformationList(hotelDetails: HotelDetails?) {

        val amenitiesList = ArrayList<String>()

        if (hotelDetails?.description.orEmpty().isNotEmpty()) {
            amenitiesList.add(DESCRIPTION)
        }
        if (hotelDetails?.showsDescription.orEmpty().isNotEmpty()) {
            amenitiesList.add(SHOWS)
        }
        if (hotelDetails?.diningDescription.orEmpty().isNotEmpty()) {
            amenitiesList.add(DINING)
        }
        // The comparison with true is needed because let on a null hotelDetails yields null.
        if (hotelDetails?.let { verifyAmenitiesExist(it) } == true) {
            amenitiesList.add(AMENITIES)
        }

        if (hotelDetails?.let { verifyPolicyExist(it) } == true) {
            amenitiesList.add(POLICIES)
        }


        _hotelAmenityList.postValue(amenitiesList)
    }

    /**
     * Fires the vehicles event first, then posts the navigation.
     */
    private fun checkVehiclesResultsData() {
        _hotelsEventVehicles.call()
        redirectionCarsAvailable()
    }

    /**
     * Counts as present if amenitiesDescription is non-null, even when empty, or if the amenities
     * list has entries.
     */
    private fun verifyAmenitiesExist(hotelDetails: HotelDetails?) =
        hotelDetails?.amenitiesDescription != null || hotelDetails?.amenities.orEmpty()
            .isNotEmpty()


    private fun verifyPolicyExist(hotelDetails: HotelDetails?) =
        hotelDetails?.hotelPolicy != null


    /**
     * In-order flags are cleared even when the guard rejects the tap. The call proceeds only when
     * not loading and either the room differs from the selected one or the order's hotel no longer
     * matches the search. For example, with "R1" selected and still matching, tapping "R1" does
     * nothing, while tapping "R2" proceeds.
     */
    fun selectHotelRoom(roomId: String) {
        clearRoomSelections()
        if (_isLoadingState.value != true && (_selectedRoomId.value != roomId || getInOrderValue(
                true
            ) == false)
        ) {
            val defaultDataLiveDate = flightBookingRepo.selectHotelLiveData
            // The observer is detached and the value nulled before re-attaching, because LiveData
            // hands its current value to a new observer. Without this, a stale order result would
            // trigger handleRoomSelected again.
            defaultDataLiveDate.removeObserver(flightOrderObserver)
            defaultDataLiveDate.value = null
            defaultDataLiveDate.observeForever(flightOrderObserver)
            _selectHotelAPI.value = roomId
        }
    }

    /**
     * Snapshots the booking state from FlightBookingViewModel and computes the seats, bags and
     * extras totals used by the breakdown popup. It then re-attaches the details observer with a
     * null reset, so a previous hotel's result is not replayed, and finally requests details.
     */
    fun init(flightBookingViewModel: FlightBookingViewModel, firebaseHelper: FirebaseHelper) {
        this.flightBookingViewModel = flightBookingViewModel
        this.firebaseHelper = firebaseHelper
        flightBookingState = flightBookingViewModel.flightBookingState.value
        getSeatsBagsAndExtrasTotal(flightBookingState)
        val hotelDetailsLiveData = flightBookingRepo.hotelDetailsLiveData
        hotelDetailsLiveData.removeObserver(hotelDetailsDataObserver)
        hotelDetailsLiveData.value = null
        hotelDetailsLiveData.observeForever(hotelDetailsDataObserver)
        flightBookingViewModel.getHotelDetails(searchCriteriaInput, hotelId)
    }

    /**
     * Resets both buttons, then rebuilds the room list against the hotel item of the most recent
     * order. If the order has no hotel item, the buttons stay disabled and the list is untouched.
     * For every room that ends up selected or in order, it enables continue and runs
     * checkVehiclesResultsData, which posts navigation.
     */
    @SuppressLint("SuspiciousIndentation")
    fun handleRoomSelected() {
        continueButtonState.value = false
        removeRoomButtonState.value = false
        val hotelOrderItem = flightBookingRepo.mostRecentOrder?.findHotelOrderItem()
        if (hotelOrderItem != null) {
            val rooms = ArrayList<HotelRoom>()
            // Mark the room that belongs to the current order as selected
            _roomInformation.value?.rooms?.forEachIndexed { index, room ->
                val roomCopy = room.copy()
                if (room.id == hotelOrderItem.roomId) {
                    _selectedRoomId.value = hotelOrderItem.roomId
                    roomCopy.isSelected = true
                    rooms.add(roomCopy)
                    // Stores the original room, not the flagged copy.
                    _selectedRoomInformation.value = room
                    _selectedRoomIndex.value = index
                    _analyticsAddEcommerceEvent.value = true
                } else {
                    roomCopy.isSelected = false
                    rooms.add(roomCopy)
                }
                if (roomCopy.isSelected || roomCopy.inOrder.orDef()) {
                    continueButtonState.value = true
                    checkVehiclesResultsData()
                }
                if (roomCopy.inOrder.orDef()) {
                    removeRoomButtonState.value = true
                }
            }
            // Replaces the room list only when details are already loaded.
            _roomInformation.value?.copy(rooms = rooms)?.let { _roomInformation.value = it }
        }
    }

    fun hotelInformationTabClicked(hotelInfoClicked: Boolean) {
        _hotelInfoTabClicked.postValue(hotelInfoClicked)
    }

    /**
     * Maps the error message to a dialog. "503" gives the server error dialog and "Error" gives
     * the default server dialog. Any other message, including null, gives the no-internet dialog.
     */
    private fun displayHTTPErrorMessages(response: String?) {
        if (response == "503") {
            _errorCustomDialogEvent.postServerErrorDialog()
        } else if (response == "Error") {
            _noInternetDialogEvent.postServerDefaultErrorDialog()
        } else {
            _noInternetDialogEvent.postNoInternetError()
        }
    }

    fun clearRoomSelections() {
        // Mutates inOrder in place on the current room objects without publishing a new value, so
        // observers are not notified.
        _roomInformation.value?.rooms?.let { it.indices.forEach { _roomInformation.value?.rooms!![it].inOrder = false } }
    }

    private fun sendFAEventSiteClickTracking(title: String?, label: String?) {
        val params = Bundle().apply {
            // The label is "<destination code> | <label>"; a missing destination renders as "null
            // | ..." through string templating.
            putString("click_tracking_label", "${flightBookingState.destinationAirport?.airport?.code} | $label")
            putString("click_tracking_action", title)
        }
        firebaseHelper.logFAEvent(
            "site_click_tracking",
            params,
            "HotelsPage",
            "Hotels Details"
        )
    }

    /**
     * Builds one product per room with a 1-based position. It then posts two impression events
     * with the same products: one categorised "Ecommerce", and one categorised by the chosen sort,
     * or the default sort if none is chosen.
     */
    private fun sendImpressionData(data: HotelDetails?) {
        if (data?.rooms.isNullOrEmpty()) return
        val list: ArrayList<Product> = ArrayList()
        data?.rooms?.forEachIndexed { index, item ->
            val product = setProductBrandAndCategory(GoogleAnalyticsHelper, Product(), "Ecommerce").setName("${data.name}")
                .setPosition(index + 1)
                .setId(data.id.orEmpty())
                .setVariant(item.name.orEmpty())
            list.add(product)
        }
        if (list.isNotEmpty()) {
            _analyticsImpressionEvent.postValue(
                AnalyticsImpressionData(
                    "Product Impression",
                    "Ecommerce",
                    list
                )
            )
            val sortName =
                if (flightBookingState.sortSelected != null) flightBookingState.sortSelected?.toSortString() else flightBookingState.defaultSort?.toSortString()
            _analyticsImpressionSortEvent.postValue(
                AnalyticsImpressionData(
                    "Product Impression",
                    sortName,
                    list
                )
            )
        }
    }

    /**
     * Collects one promotion per promo across all rooms, all positioned as "Hotel Details"; no
     * event is posted when there are no promos.
     */
    private fun sendPromoImpressionAnalytics(data: HotelDetails?) {
        val list: ArrayList<Promotion> = ArrayList()
        (data?.rooms ?: emptyList()).forEach {

            if ((it.roomPromos ?: emptyList()).isNotEmpty()) {
                (it.roomPromos ?: emptyList()).forEach { promo ->
                    val promotion = Promotion()
                        .setName(promo.headlineDescription)
                        .setCreative(promo.code)
                        .setPosition("Hotel Details")
                    list.add(promotion)
                }
            }
        }
        if (list.isNotEmpty()) {
            _analyticsPromoImpressionEvent.postValue(
                AnalyticsPromoImpressionData(
                    "Promo Impression",
                    "Ecommerce",
                    list
                )
            )
        }
    }

    /**
     * Converts the sort into its analytics label; both featured orders share one label, and any
     * other value gives "".
     */
    private fun HotelSort.toSortString(): String {
        return when (this) {
            HotelSort.FEATURED_DESC,
            HotelSort.FEATURED_ASC -> "Most Popular"

            HotelSort.PRICE_ASC -> "Price (Low to High)"
            HotelSort.PRICE_DESC -> "Price (High to Low)"
            HotelSort.NAME_DESC -> "Name (A-Z)"
            HotelSort.NAME_ASC -> "Name (Z-A)"
            else -> ""
        }
    }

    fun onClickGoToHotelsTermsButton() {
        _navigationEvent.postAction(R.id.hotelTermsFragment)
    }

    fun onClickGoToHotelsTermsConditionsButton() {
        _navigationEvent.postAction(R.id.hotelAndSunseekerTermsAndConditionsFragment)
    }

    /**
     * Returns the argument only when the most recent order has a hotel item that HotelUtils
     * matches against the current search criteria; otherwise it returns false.
     * getInOrderValue(false) is therefore always false.
     */
    fun getInOrderValue(inOrder: Boolean): Boolean {
        val hotelOrderItem = flightBookingRepo.mostRecentOrder?.findHotelOrderItem()
        val criteria = flightBookingRepo.hotelsLiveData.value?.data?.packageHotelSearchCriteria

        hotelOrderItem?.let {
            if (HotelUtils().getInOrderValue(criteria, it)) {
                return inOrder
            } else {
                return false
            }
        } ?: kotlin.run {
            return false
        }

    }


    /**
     * Re-attaches the removal observer with the same null reset as selection, then emits the hotel
     * order item id. If the order has no hotel item, the assertion throws.
     */
    fun onClickRemoveButton() {
        val hotelOrderItemId =
            flightBookingRepo.mostRecentOrder?.findHotelOrderItem()?.id
        flightBookingRepo.removeOrderItemsLiveData.removeObserver(removeHotelRoomObserver)
        flightBookingRepo.removeOrderItemsLiveData.value = null
        flightBookingRepo.removeOrderItemsLiveData.observeForever(removeHotelRoomObserver)
        _removeHotelFromCart.postValue(hotelOrderItemId!!)
    }

    fun redirectionCarsAvailable() {
        // Checkout is marked allowed before either route is taken.
        flightBookingState.canCheckOut = true
        // Cars come next only when the remote cars flag is on and vehicles were found; otherwise
        // the flow goes straight to review and payment.
        if (FirebaseStorageSharedPreferences.getCarsEnable() && flightBookingState.vehiclesTotalCount.orDef() > 0)
            _navigationEvent.postValue(
                NavigationEvent.Directions(HotelDetailsFragmentDirections.actionPackagedHotelDetailsFragmentToCarsListFragment())
            )
        else
            _navigationEvent.postValue(
                NavigationEvent.Directions(HotelDetailsFragmentDirections.actionPackagedHotelDetailsFragmentToReviewAndPaymentFragment())
            )
    }

    /**
     * An empty image list causes no navigation; value is set directly, so this must be called on
     * the main thread.
     */
    fun showHotelGallery(hotel: List<HotelImage>) {
        val list = ImageGalleryList()
        list.addAll(hotel)

        if (list.isNullOrEmpty()) return
        _navigationEvent.value = NavigationEvent.Directions(
            HotelDetailsFragmentDirections.actionPackagedHotelDetailsFragmentToHotelGalleryFragment(list)
        )

    }

    fun checkHotelMandatoryFee(hotelRoom: HotelRoom): Boolean {
        // True when the daily average mandatory fee, defaulted by orDef, is not zero.
        return !hotelRoom.prices?.dailyAverageMandatoryFee.orDef().isSameValue(0)
    }

    /**
     * Uses the translated label when present, else the string resource, and substitutes the raw
     * fee into {{fee}}. For example, "Fee {{fee}}/night" with a fee printing as 25 gives "Fee
     * 25/night". The result is "" when the fee is zero.
     */
    fun displayMandatoryFeeText(context: Context, hotelRoom: HotelRoom): String {
        return if (!hotelRoom.prices?.dailyAverageMandatoryFee.orDef().isSameValue(0)) {
            val text = if (!flightBookingState.mobileTranslations?.hotelScreenTranslations?.resortFeesPerNightLabelMD.isNullOrEmpty())
                flightBookingState.mobileTranslations?.hotelScreenTranslations?.resortFeesPerNightLabelMD?.trimIndent().toString()
            else
                context.getString(R.string.mandatory_fee)
            text.replace("{{fee}}", "${hotelRoom.prices?.dailyAverageMandatoryFee}")
        } else {
            ""
        }
    }

    /**
     * Emits only <li> items with no enclosing list tag; the result is "" when there are no
     * amenities.
     */
    fun formBulletPointsForAmenities(): String {
        val amenitiesList = java.lang.StringBuilder()
        _roomInformation?.value?.amenities?.forEach {
            amenitiesList.append("<li>").append(it.name).append("</li>")
        }
        return amenitiesList.toString()
    }

    /**
     * position must index the current room list; with no details loaded the list is empty and any
     * position throws. The room is marked selected in the popup only if it is selected or in order
     * and the order still matches the search.
     */
    fun showTotalBreakdownPopUp(position: Int, title: String) {
        val hotelRoom = (_roomInformation?.value?.rooms ?: emptyList())[position]
        val isAlreadyBooked = hotelRoom.inOrder.orDef() || hotelRoom.isSelected
        val inorder = if (isAlreadyBooked) {
            getInOrderValue(true)
        } else {
            isAlreadyBooked
        }

        sendFAEventSiteClickTracking(
            title,
            "${hotelInformation.value?.hotelName} | ${hotelRoom.name.orEmpty()}"
        )

        val breakDownData = TotalPackageBreakDownData(
            hotelRoom.name.orEmpty(),
            hotelRoom.roomPromos ?: emptyList(),
            hotelRoom.roomPriceBreakDown?.totalPackageWithTax?.amount.orDef()
                .add(seatsBagsAndExtrasTaxesCost),
            hotelRoom.roomPriceBreakDown?.totalPackage?.amount.orDef(),
            "ROOM",
            hotelRoom.id,
            isSelected = inorder,
            sunseekerPromotion = sunseekerPromotion,
            dailyAverageMandatoryFee = hotelRoom.prices?.dailyAverageMandatoryFee,
            totalDueToday = hotelRoom.roomPriceBreakDown?.totalDueToday.orDef()
                .add(seatsBagsAndExtrasTaxesCost),
            totalDueAtHotelCheckout = hotelRoom.roomPriceBreakDown?.totalDueAtHotelCheckout,
            totalMandatoryFees = hotelRoom.roomPriceBreakDown?.totalMandatoryFees,
            seatsBagsExtrasTotal = seatsBagsAndExtrasTotalCost,
            seatsBagsExtrasTotalTaxes = seatsBagsAndExtrasTaxesCost
        )
        _navigationEvent.postValue(
            NavigationEvent.Directions(
                HotelDetailsFragmentDirections.actionPackagedHotelDetailsFragmentToTotalBreakdownFragment(breakDownData)
            )
        )
    }

    /**
     * Requires hotelInformation to be loaded, because it is asserted non-null. Only the first room
     * promo is logged; first() throws if roomPromos is an empty list.
     */
    fun onClickHotelPromotion(hotelRoom: HotelRoom, position: Int) {

        _selectedHotelDetailedPromo.postValue(

            ProductPromos(
                hotelRoom = hotelRoom,
                hotelInformationData = hotelInformation.value!!,
                position = position
            )
        )

        val promo = hotelRoom.roomPromos?.first()
        val hotelId = hotelInformation.value?.hotelId.orEmpty()
        val hotelName = hotelInformation.value?.hotelName.orEmpty()

        firebaseHelper.logFAHotelPromo(
            "select_promotion",
            promo,
            hotelId,
            hotelName,
            flightBookingRepo.mostRecentOrder,
            position = position,
            hotelRoomId = hotelRoom.id,
            hotelRoomName = hotelRoom.name,
            isHotelListing = false
        )
    }


    /**
     * Requires a loaded hotel name, because it is asserted non-null twice. It posts the room
     * context, tracks the click and navigates to the more-info screen with the given text and the
     * sunseeker flag.
     */
    fun showMoreInformation(
        roomName: String,
        roomIndex: Int,
        moreInfoData: String,
        roomID: String,
        title: String
    ) {
        val selectedRoomViewData = SelectedRoomViewData(
            hotelInformation.value?.hotelName!!,
            roomName,
            roomIndex,
            roomID
        )
        _moreInfoEvent.postValue(selectedRoomViewData)
        sendFAEventSiteClickTracking(
            title,
            "${hotelInformation.value?.hotelName!!} | $roomName"
        )
        _navigationEvent.postValue(
            NavigationEvent.Directions(
                HotelDetailsFragmentDirections.actionPackagedHotelDetailsFragmentToMoreInformationFragment(
                    moreInfoData,
                    sunseekerPromotion
                )
            )
        )
    }

    /**
     * The three observers were attached with observeForever, so they must be detached here or the
     * repository LiveData would keep notifying this cleared ViewModel.
     */
    override fun onCleared() {
        flightBookingRepo.hotelDetailsLiveData.removeObserver(hotelDetailsDataObserver)
        flightBookingRepo.selectHotelLiveData.removeObserver(flightOrderObserver)
        flightBookingRepo.removeOrderItemsLiveData.removeObserver(removeHotelRoomObserver)
        super.onCleared()
    }

    /**
     * Tab keys published through hotelAmenityList, in the order addHotelInformationList adds them.
     */
    companion object {
        const val DESCRIPTION = "description"
        const val SHOWS = "shows"
        const val DINING = "dining"
        const val AMENITIES = "amenities"
        const val POLICIES = "policies"
    }


}
