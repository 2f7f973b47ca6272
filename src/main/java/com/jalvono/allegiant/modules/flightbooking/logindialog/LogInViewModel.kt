/*
 * Backs a login dialog: the caller writes email and password, isButtonEnabled sets whether both
 * are non-blank, and logInClicked posts them through a Retrofit service. A good response stores
 * the credentials here and on the application instance, then starts a customer fetch on the
 * repository. Loading stays on until onCustomerFetched clears it and fires the close event.
 * Failures log the error, publish a message and clear loading.
 */
package com.jalvono.allegiant.modules.flightbooking.logindialog

import com.jalvono.allegiant.util.SingleLiveEvent
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.modules.deals.model.CredentialsDetails
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo
import com.jalvono.allegiant.restservices.RestCallsUtils
import com.jalvono.allegiant.restservices.UserProfileRestService
import com.jalvono.allegiant.util.RestErrorLoggingHelper
import com.jalvono.allegiant.util.call
import javax.inject.Inject
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class LogInViewModel: ViewModel() {
@Inject lateinit var retrofit: Retrofit
    @Inject lateinit var flightBookingRepo: FlightBookingRepo

    var credentials: CredentialsDetails? = null
    val email = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    private val _isLoadingState = MutableLiveData(false)
    val isLoadingState: LiveData<Boolean> = _isLoadingState
    private val _buttonEnabled = MutableLiveData<Boolean>()
    val buttonEnabled: LiveData<Boolean> = _buttonEnabled
    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> = _errorMessage
    private val _closeDialog = SingleLiveEvent<Any>()
    val closeDialog: LiveData<Any> = _closeDialog


    init{
        // Fills both lateinit injected fields; without it logInClicked would throw on retrofit.
        AllegiantApplication.component().inject(this)
    }

    fun closeClicked(){
        _closeDialog.call()
    }

    fun isButtonEnabled() {
        _buttonEnabled.value = !email.value.isNullOrBlank() && !password.value.isNullOrBlank()
    }

    fun logInClicked() {
        // TextUtils.isEmpty rejects only null or "", so a whitespace-only password passes this
        // guard even though isButtonEnabled disables the button for it.
        if (TextUtils.isEmpty(email.value) || TextUtils.isEmpty(password.value)) {
            return
        }

        _isLoadingState.value = true

        val details = CredentialsDetails(
            email.value!!,
            password.value!!
        )
        // enqueue returns at once; Retrofit on Android runs these callbacks on the main thread,
        // where setting LiveData.value is allowed.
        retrofit.create(UserProfileRestService::class.java).login(details)
            .enqueue(object : Callback<CredentialsDetails> {
                override fun onFailure(call: Call<CredentialsDetails>, t: Throwable) {
                    RestErrorLoggingHelper.logClientError(call.request(), t.message)
                    _errorMessage.value = t.message
                    _isLoadingState.value = false
                }

                override fun onResponse(
                    call: Call<CredentialsDetails>,
                    response: Response<CredentialsDetails>
                ) {
                    val creds = response.body()
                    // Success needs a 2xx status and a parsed body; a 2xx reply with an empty body
                    // takes the error branch.
                    if (response.raw().isSuccessful && creds != null) {
                        credentials = creds
                        val instance = AllegiantApplication.instance
                        if (instance != null) {
                            instance.credentials = creds
                            instance.accessToken = creds.accessToken
                        } else {
                            RestErrorLoggingHelper.logClientError(null, "Application instance is null.")
                            _errorMessage.value = "Application error occurred."
                            _isLoadingState.value = false
                        }
                        // Loading is left on here and ends only when onCustomerFetched runs;
                        // viewModelScope cancels the fetch if the view model is cleared.
                        viewModelScope.launch {
                            flightBookingRepo.getCustomer(creds.accessToken)
                        }
                    } else {
                        // Handles non-2xx codes and null bodies: the server error is parsed for
                        // the log, while the user sees a fixed message.
                        val serverException = RestCallsUtils.getServerException(response)
                        RestErrorLoggingHelper.logErrorsFromServer(call.request(), serverException)
                        _errorMessage.value = "Something went wrong."
                        _isLoadingState.value = false
                    }
                }
            })
    }
    /**
     * Nothing in this class calls it; the observer of the customer fetch must, or loading stays
     * true after a good login.
     */
    fun onCustomerFetched() {
        _isLoadingState.value = false
        _closeDialog.call()
    }



    /**
     * The code is stored as the password, so the next logInClicked sends it in the password field.
     */
    fun setEmailWithCode(emailText : String, code: String) {
        email.value = emailText
        password.value = code
    }
}
