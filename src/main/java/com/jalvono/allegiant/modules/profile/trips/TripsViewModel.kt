/*
 * Holds the trips screen's state: the upcoming-trip list, a loading flag and dialog events, all
 * exposed as read-only LiveData. init() clears the repository's shared upcomingTripsLiveData and
 * attaches a forever observer. fetchUpcomingTrips() then asks the repository for trips using the
 * credentials' access token. The observer turns each ResultWrapper status into loading, data or
 * dialog updates, but only for values published after init has attached it. onCleared detaches the
 * observer again.
 */
package com.jalvono.allegiant.modules.profile.trips

import com.jalvono.allegiant.util.SingleLiveEvent
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.core.Status
import com.jalvono.allegiant.core.GenericCustomDialogEvent
import com.jalvono.allegiant.modules.deals.model.CredentialsDetails
import com.jalvono.allegiant.modules.flightbooking.airportlist.postServerDefaultErrorDialog
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo
import com.jalvono.allegiant.modules.profile.trips.models.UpcomingTrips
import com.jalvono.allegiant.modules.flightbooking.airportlist.postNoInternetError
import javax.inject.Inject
import kotlinx.coroutines.launch

class TripsViewModel : ViewModel() {

    /**
     * Filled by the component injection in the init block, which runs after the property
     * initializers above it; none of those touch profileRepo.
     */
    @Inject
    lateinit var profileRepo: FlightBookingRepo

    /**
     * Must be set before fetchUpcomingTrips; if it or its accessToken is null, no request is made.
     */
    var credentials: CredentialsDetails? = null
    private val _upcomingTripsInfo: MutableLiveData<List<UpcomingTrips>?> = MutableLiveData()
    val upcomingTripsInfo: LiveData<List<UpcomingTrips>?> = _upcomingTripsInfo

    private val _isLoadingState = MutableLiveData<Boolean>(false)
    var isLoadingState: LiveData<Boolean> = this._isLoadingState

    private val _errorDialogEvent = MutableLiveData<Any?>()
    val genericDialogEvent: LiveData<Any?> = this._errorDialogEvent

    private val _noInternetDialogEvent = MutableLiveData<GenericCustomDialogEvent>()
    val noInternetDialogEvent: LiveData<GenericCustomDialogEvent> = this._noInternetDialogEvent

    /**
     * Posted true by every init() call.
     */
    private val _upcomingTripsQueryApiCall: SingleLiveEvent<Boolean> = SingleLiveEvent()
    var upcomingTripsQueryApiCall: LiveData<Boolean> = this._upcomingTripsQueryApiCall

    /**
     * Starts true, and rebuildEpoxy only ever posts true, so observers are re-notified with the
     * same value rather than a changed one.
     */
    private val _isDepartCheckInClicked = MutableLiveData<Boolean>(true)
    val departCheckInClicked: LiveData<Boolean> = this._isDepartCheckInClicked

    init {
        AllegiantApplication.component().inject(this)
    }

    val destinationCityName = MutableLiveData<String>()

    val departureDate = MutableLiveData<String>()
    val confirmationId = MutableLiveData<String>()
    /**
     * Null values and any status other than LOADING, SUCCESS or ERROR are ignored, which covers
     * the null that init() stores before attaching.
     */
    private val tripsDataObserver = Observer<ResultWrapper<List<UpcomingTrips>>?> { value ->
        when (value?.status) {
            Status.LOADING -> {
                _isLoadingState.postValue(true)
            }
            Status.SUCCESS -> {
                _isLoadingState.postValue(false)
                fillUpcomingTripsData(value?.data)
            }
            Status.ERROR -> {
                _isLoadingState.postValue(false)
                displayHTTPErrorMessages(value?.message)
            }
            else -> {
                //do nothing
            }
        }
    }

    /**
     * Both "503" and "Error" post the default server dialog; any other message, null included,
     * goes to postNoInternetError.
     */
    private fun displayHTTPErrorMessages(response: String?) {
        if (response == "503") {
            _noInternetDialogEvent.postServerDefaultErrorDialog()
        } else if (response == "Error") {
            _noInternetDialogEvent.postServerDefaultErrorDialog()
        } else {
            postNoInternetError(_noInternetDialogEvent)
        }
    }

    /**
     * Runs in viewModelScope, so it is cancelled when the ViewModel is cleared; screen state
     * changes only through tripsDataObserver, not through this call's result.
     */
    fun fetchUpcomingTrips() {
        viewModelScope.launch {
            if (credentials != null) {
                credentials?.accessToken?.let {
                    profileRepo.getUpcomingTrips(it)
                }

            }
        }

    }
    fun fillUpcomingTripsData(data: List<UpcomingTrips>?) {
        // Uses setValue, so it must run on the main thread, as LiveData observer callbacks like
        // tripsDataObserver do.
        _upcomingTripsInfo.value = data
    }

    fun init(context: Context) {
        // Shows loading immediately, before any repository value arrives.
        _isLoadingState.postValue(true)
        this._upcomingTripsQueryApiCall.postValue(true)
        profileRepo.upcomingTripsLiveData.removeObserver(tripsDataObserver)
        // Needed because observeForever delivers the current value at once; a stale SUCCESS or
        // ERROR from an earlier visit would otherwise replay. This uses setValue, so init must be
        // called on the main thread.
        profileRepo.upcomingTripsLiveData.value = null
        profileRepo.upcomingTripsLiveData.observeForever(tripsDataObserver)

    }

    fun rebuildEpoxy(){
        this._isDepartCheckInClicked.postValue(true)
    }

    override fun onCleared() {
        // observeForever is not bound to a lifecycle, so without this the repository keeps
        // notifying and referencing this cleared ViewModel.
        profileRepo.upcomingTripsLiveData.removeObserver(tripsDataObserver)
        super.onCleared()
    }
}
