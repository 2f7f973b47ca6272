/*
 * Runs profile actions (log in with password or auth code, sign-up, password reset, loyalty
 * history, dashboard tiles) by launching each repository call in viewModelScope, so the calls are
 * cancelled when the view model is cleared. None of these functions returns a result. The
 * repository is field-injected in init. Loyalty history and tiles need credentials with an access
 * token to be set first, or they do nothing.
 */
package com.jalvono.allegiant.modules.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.modules.deals.model.CredentialsDetails
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo
import com.jalvono.allegiant.modules.profile.models.LoyaltyHistoryInput
import com.jalvono.allegiant.type.RegisterCustomerInput
import javax.inject.Inject
import kotlinx.coroutines.launch

class ProfileViewModel : ViewModel() {
    @Inject
    lateinit var profileRepo: FlightBookingRepo

    init {
        // Injection runs during construction, so profileRepo is set before any launched call uses
        // it.
        AllegiantApplication.component().inject(this)
    }

    /**
     * Callers set this before getLoyaltyHistory or fetchTilesSections; a null value or null
     * accessToken makes those calls skip the repository without error.
     */
    var credentials: CredentialsDetails? = null

    fun logIn(userName: String, password: String, transactionId: String?, fromWhichPage: String) {
        viewModelScope.launch {
            // A null transactionId is sent as an empty string, as in signUp and logInWithAuthCode.
            profileRepo.logInCall(userName, password, transactionId.orEmpty(), fromWhichPage)
        }
    }

    fun logInWithAuthCode(authCode: String?, transactionId: String?) {
        viewModelScope.launch {
            profileRepo.logInWithAuthCode(authCode.orEmpty(), transactionId.orEmpty())
        }
    }

    fun signUp(input: RegisterCustomerInput, transactionId: String?) {
        viewModelScope.launch {
            profileRepo.signUp(input, transactionId.orEmpty())
        }
    }

    fun resetPassword(email: String) {
        viewModelScope.launch {
            profileRepo.resetPassword(email)
        }
    }

    fun getLoyaltyHistory(loyaltyHistoryInput: LoyaltyHistoryInput) {
        viewModelScope.launch {
            credentials?.accessToken?.let {
                profileRepo.getLoyaltyHistory(loyaltyHistoryInput, it)
            }
        }
    }


    /**
     * The value of from is passed unchanged to getDashBoardTiles together with the access token.
     */
    fun fetchTilesSections(from: String) {
        viewModelScope.launch {
            credentials?.accessToken?.let {
                profileRepo.getDashBoardTiles(from, it)
            }
        }
    }

}
