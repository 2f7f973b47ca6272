package com.jalvono.allegiant.modules.flightbooking

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvono.allegiant.modules.deals.model.CredentialsDetails
import com.jalvono.allegiant.modules.flightbooking.models.BookOrderCustomer
import com.jalvono.allegiant.modules.flightbooking.models.BookOrderPayment
import com.jalvono.allegiant.modules.flightbooking.models.Customer
import com.jalvono.allegiant.modules.flightbooking.models.MinimalBookOrderInput
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.BillingAddressItemViewState
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.BillingAddressViewState
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.MethodOfFieldPopulation
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.PaymentMethodItemViewState
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.PaymentMethodViewState
import java.util.UUID
import kotlinx.coroutines.launch

class FlightBookingViewModel() : ViewModel() {

	var credentials: CredentialsDetails? = null

	/**
	 * Must be assigned before any call, onCleared included, or access throws.
	 */
	lateinit var flightBookingRepo: FlightBookingRepo

	fun login(userName: String, password: String) {
		viewModelScope.launch {
			flightBookingRepo.login(userName, password)
		}
	}

	fun minimalBookOrder(minimalBookOrderInput: MinimalBookOrderInput) {
		// The state is captured before launch. Both the loading copy and minimalBookOrderCoroutine
		// get this snapshot, not the value at the time the coroutine runs.
		flightBookingState.value.let {
			viewModelScope.launch {
				flightBookingState.postValue(
					it.copy(
						getOrderLoading = true
					)
				)
				minimalBookOrderCoroutine(minimalBookOrderInput, this@FlightBookingViewModel, it)
			}
		}
	}

	fun modifyOrder(
		customer: BookOrderCustomer,
		payment: BookOrderPayment
	){
		flightBookingState.value.let {
			viewModelScope.launch {
				flightBookingRepo.modifyOrder(
					credentials?.accessToken,
					it.transactionId!!,
					customer,
					payment
				)
			}
		}
	}

	/**
	 * Same call as modifyOrder, but no payment is sent.
	 */
	fun modifyOrderForZeroOrNegative(customer: BookOrderCustomer){
		flightBookingState.value.let {
			viewModelScope.launch {
				flightBookingRepo.modifyOrder(
					credentials?.accessToken,
					it.transactionId!!,
					customer
				)
			}
		}
	}

	override fun onCleared() {
		super.onCleared()
		// Detaches the observers so that the repository's LiveData stops calling into this cleared
		// ViewModel.
		flightBookingRepo.flightsLiveData.removeObserver(syncFlightsObserver)
		flightBookingRepo.selectFlightsLiveData.removeObserver(syncTravelersObserver)
		flightBookingRepo.getModifyOrderLiveData.removeObserver(syncFindOrderTravelersObserver)
		flightBookingRepo.paymentSettingsLoyaltyLiveData.removeObserver(paymentSettingsLoyaltyObserver)
	}

	fun populateUserFields() {
		val customerDetails =
			flightBookingRepo.customerLiveData.value?.data as Customer?
		val profileBillingAddress = customerDetails?.billingAddress
		// An empty string when no phone is stored. Card addresses below pass null instead.
		val profilePhoneNumber = customerDetails?.primaryPhoneNumber?.number ?: ""
		val mostRecentStoredCards = flightBookingRepo.getMostRecentStoredCards()

		// Cleared first so that repeated calls rebuild the lists instead of appending duplicates.
		flightBookingState.value.billingAddresses?.clear()
		if (profileBillingAddress != null) {
			// A new random id on every call, so ids from an earlier population never match entries
			// built now.
			val addressId = UUID.randomUUID().toString()
			customerDetails.let {
				flightBookingState.value.billingAddresses?.add(
					BillingAddressItemViewState(
						selected = false,
						viewState = BillingAddressViewState(
							id = addressId,
							firstName = customerDetails.firstName,
							middleName = customerDetails.middleName,
							lastName = customerDetails.lastName,
							phoneNumber = profilePhoneNumber,
							address1 = profileBillingAddress.line1,
							address2 = profileBillingAddress.line2,
							city = profileBillingAddress.city,
							state = profileBillingAddress.state,
							postalCode = profileBillingAddress.postalCode,
							country = profileBillingAddress.country,
							primaryPhoneCountryCode = customerDetails.primaryPhoneNumber?.countryCode
						),
					).apply {
						// The profile address is never preselected. Only the entry of the primary
						// (or first) stored card starts selected.
						this.profileAddress = true
					}
				)
			}
		}

		flightBookingState.value.paymentMethods?.clear()
		// Select the primary card, or the first card when none is marked primary
		val primaryIndex =
			mostRecentStoredCards?.indexOfFirst { it.isPrimary == true }?.coerceAtLeast(0) ?: 0
		// Each stored card gets a fresh billing-address entry, and the card's billingAddressId
		// points at it. That id is the only link between a card and its address, so the two adds
		// must share addressId.
		mostRecentStoredCards?.forEachIndexed { index, paymentMethod ->
			val addressId = UUID.randomUUID().toString()
			flightBookingState.value.billingAddresses?.add(
				BillingAddressItemViewState(
					selected = primaryIndex == index,
					viewState = BillingAddressViewState(
						id = addressId,
						firstName = customerDetails?.firstName,
						lastName = customerDetails?.lastName,
						middleName = customerDetails?.middleName,
						phoneNumber = customerDetails?.primaryPhoneNumber?.number,
						address1 = paymentMethod.billingAddress?.line1,
						address2 = paymentMethod.billingAddress?.line2,
						city = paymentMethod.billingAddress?.city,
						state = paymentMethod.billingAddress?.state,
						postalCode = paymentMethod.billingAddress?.postalCode,
						country = paymentMethod.billingAddress?.country,
						primaryPhoneCountryCode = customerDetails?.primaryPhoneNumber?.countryCode
					)
				)
			)

			flightBookingState.value.paymentMethods?.add(
				PaymentMethodItemViewState(
					selected = primaryIndex == index,
					viewState = PaymentMethodViewState(
						id = paymentMethod.id,
						methodOfFieldPopulation = MethodOfFieldPopulation.STORED_CARD,
						isPrimary = paymentMethod.isPrimary,
						cardType = paymentMethod.code,
						amexJewelNumber = paymentMethod.token,
						fullNameOnCard = paymentMethod.fullName,
						expirationMonth = paymentMethod.expireMonth,
						expirationYear = paymentMethod.expireYear,
						canBeEdited = false,
						isExpired = paymentMethod.isExpired,
						billingAddressId = addressId
					)
				)
			)
		}
	}

	fun reSendEmail(reSendEmail: String) {
		// Unlike the other order calls, a missing transactionId makes this a silent no-op.
		val transactionId = flightBookingState.value.transactionId ?: return
		viewModelScope.launch {
			flightBookingRepo.reSendEmail(reSendEmail, transactionId)
		}
	}

	fun removeOrderItems(orderItemIds: List<String>) {
		flightBookingState.value.let {
			viewModelScope.launch {
				flightBookingRepo.removeOrderItems(it.transactionId!!, orderItemIds)
			}
		}
	}
}
