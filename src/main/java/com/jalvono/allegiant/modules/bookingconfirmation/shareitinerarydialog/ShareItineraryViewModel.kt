/*
 * Backs a dialog that shares the most recent booking's itinerary with up to five email addresses.
 * On creation it injects its dependencies and copies the confirmation number and customer name
 * from the repository's most recent order, defaulting each to an empty string. The view writes the
 * email fields two-way and calls enableButton to refresh the share button state. onShareClicked
 * logs a click, fires the shareEmails event and attaches shareEmailObserver to the repository's
 * response LiveData. The observer turns loading, error and success results into loading state,
 * toast events and a dialog close, and is detached again in onCleared.
 */
package com.jalvono.allegiant.modules.bookingconfirmation.shareitinerarydialog

import androidx.core.os.bundleOf
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.analytics.FirebaseHelper
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.core.Status
import com.jalvono.allegiant.core.ToastEvent
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo
import com.jalvono.allegiant.util.call
import javax.inject.Inject
import com.jalvono.allegiant.util.SingleLiveEvent
import retrofit2.Retrofit

class ShareItineraryViewModel : ViewModel() {

    /**
     * These are field-injected, so they can only be used after the inject call at the start of
     * init.
     */
    @Inject
    lateinit var retrofit: Retrofit
    @Inject
    lateinit var flightBookingRepo: FlightBookingRepo
    @Inject
    lateinit var firebaseHelper: FirebaseHelper

    private val _isLoadingState = MutableLiveData(false)
    val isLoadingState: LiveData<Boolean> = _isLoadingState
    private val _buttonEnabled = MutableLiveData<Boolean>()
    val buttonEnabled: LiveData<Boolean> = _buttonEnabled
    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> = _errorMessage

    val confirmationNumber = MutableLiveData<String>()
    val firstName = MutableLiveData<String>()
    val lastName = MutableLiveData<String>()
    /**
     * Fires the one-shot close event; _closeDialog is declared below, which works because it is
     * only read when this function runs, after construction.
     */
    fun closeClicked() = _closeDialog.call()

    private val _closeDialog = SingleLiveEvent<Any>()
    val closeDialog: LiveData<Any> = _closeDialog
    private val _toastEvent = SingleLiveEvent<ToastEvent>()
    val toastEvent: LiveData<ToastEvent> = _toastEvent
    private val _shareEmails = SingleLiveEvent<Any>()
    val shareEmails: LiveData<Any> = _shareEmails


    /**
     * Two-way bound email inputs; enableButton treats null and blank values alike, as empty.
     */
    val emailTwoWay: MutableLiveData<String?> = MutableLiveData<String?>()
    val emailTwoWay2: MutableLiveData<String?> = MutableLiveData<String?>()
    val emailTwoWay3: MutableLiveData<String?> = MutableLiveData<String?>()
    val emailTwoWay4: MutableLiveData<String?> = MutableLiveData<String?>()
    val emailTwoWay5: MutableLiveData<String?> = MutableLiveData<String?>()


    /**
     * Holds the index of the last shown email row; init sets it to 0 and only onAddClicked changes
     * it.
     */
    var lastVisibleIndex = ObservableField<Int>()

    init {
        AllegiantApplication.component().inject(this)

        confirmationNumber.value = flightBookingRepo.mostRecentOrder?.confirmationNumber ?: ""
        firstName.value = flightBookingRepo.mostRecentOrder?.customer?.firstName ?: ""
        lastName.value = flightBookingRepo.mostRecentOrder?.customer?.lastName ?: ""
        lastVisibleIndex.set(0)
    }

    fun enableButton() {
        _buttonEnabled.value = !emailTwoWay.value.isNullOrBlank()
                || !emailTwoWay2.value.isNullOrBlank()
                || !emailTwoWay3.value.isNullOrBlank()
                || !emailTwoWay4.value.isNullOrBlank()
                || !emailTwoWay5.value.isNullOrBlank()
    }

    fun onAddClicked() {
        // The non-null assertion relies on init having set 0; each click adds one, and this code
        // sets no upper bound.
        val lastIndex = lastVisibleIndex.get()!!
        lastVisibleIndex.set(lastIndex + 1)
    }

    fun onShareClicked() {
        triggerSiteClickTrack("Share")
        // A missing order and an empty confirmation number both lead to the generic error toast.
        if ((flightBookingRepo.mostRecentOrder?.confirmationNumber ?: "").isNotEmpty()) {
            _shareEmails.call()
            // Clear any previous result before observing again
            flightBookingRepo.addShareEmailResponseLiveData.removeObserver(shareEmailObserver)
            // Setting null before observeForever means the observer is first handed null, which
            // its else branch ignores, instead of a result left over from an earlier share.
            flightBookingRepo.addShareEmailResponseLiveData.value = null
            flightBookingRepo.addShareEmailResponseLiveData.observeForever(shareEmailObserver)
        } else {
            _toastEvent.postValue(ToastEvent(R.string.error_generic))
        }

    }

    /**
     * The loading flag is set with setValue, so this must run on the main thread; toasts go
     * through postValue.
     */
    private val shareEmailObserver = Observer<ResultWrapper<Boolean?>?> {
        when (it?.status) {
            Status.LOADING -> _isLoadingState.value = true
            Status.ERROR -> {
                _isLoadingState.value = false
                _toastEvent.postValue(ToastEvent(R.string.error_generic))
            }
            Status.SUCCESS -> {
                val data = it.data
                // A success with null data shows no toast but still ends loading and closes the
                // dialog.
                if (data == true) {
                    _toastEvent.postValue(ToastEvent(R.string.share_itinerary_success_message))
                } else if (data == false) {
                    _toastEvent.postValue(ToastEvent(R.string.error_generic))
                }
                _isLoadingState.value = false
                _closeDialog.call() }
            else -> {}
        }
    }


    fun triggerSiteClickTrack(btnName : String? = null) {
        // With the default argument the label is null.
        val bundle = bundleOf("click_tracking_label" to btnName,
            "click_tracking_action" to "Confirmation")

        firebaseHelper.logFAEvent("site_click_tracking", bundle, "ConfirmationPage", "Confirmation")
    }

    override fun onCleared() {
        // observeForever is not bound to a lifecycle, so without this removal the repository would
        // keep this ViewModel reachable.
        flightBookingRepo.addShareEmailResponseLiveData.removeObserver(shareEmailObserver)
        super.onCleared()
    }
}
