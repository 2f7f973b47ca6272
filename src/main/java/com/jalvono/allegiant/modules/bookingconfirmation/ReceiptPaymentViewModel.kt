/*
 * Turns the current order's payments and its hotel and car items into receipt summary rows, which
 * are published as promotions and vouchers LiveData. init stores the booking state and then calls
 * setupOrder from the OrderViewModel base before the loaders read order. The class also toggles
 * the airline-fee expansion in the flight section state and reports whether the booking came from
 * manage travel or includes a PayPal payment. The application component injects the view model
 * when it is constructed.
 */
package com.jalvono.allegiant.modules.bookingconfirmation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.models.PromoPayment
import com.jalvono.allegiant.modules.flightbooking.models.VoucherPayment
import com.jalvono.allegiant.modules.flightbooking.order.OrderViewModel
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.ReviewFlightSectionViewState
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.SummaryPromo
import com.jalvono.allegiant.type.PaymentMethod
import pricing.Money

class ReceiptPaymentViewModel : OrderViewModel() {
  // region - Promotions -
  val promotions: LiveData<List<SummaryPromo>> get() = _promotions
  private val _promotions: MutableLiveData<List<SummaryPromo>> = MutableLiveData()
  /**
   * Builds summary items for the flight, hotel and car promotions of the order.
   */
  private fun loadPromotions() {
    val promoAndVouchers: MutableList<SummaryPromo> = mutableListOf()

    // Add existing promotional items (Flight Cart)
    order?.payments.let {
      val list =
          it.orEmpty()
              .filter { it.paymentMethod == PaymentMethod.PROMO }
              .map { it as PromoPayment }
              .map {
                // A positive total prints as its amount with a minus prefix, so an amount that
                // prints as 15.00 shows "-15.00"; a zero or negative total shows "Applied".
                val price: String =
                    if (it.total.amount.compareTo(Money(0)) > 0) {
                      "-" + it.total.amount
                    } else {
                      "Applied"
                    }
                SummaryPromo("Promo", it.description, price)
              }
      promoAndVouchers.addAll(list)
    }

    // Add promotions for hotels (Hotel Cart)
    order
        ?.findHotelOrderItem()
        ?.hotel
        ?.promos
        ?.asSequence()
        ?.filter { it.fragments.hotelCartPromo.headlineDescription.isNotBlank() }
        ?.map { promo ->
          SummaryPromo("Promo", promo.fragments.hotelCartPromo.headlineDescription, "Applied")
        }
        ?.toList()
        .let { it?.let { promoAndVouchers.addAll(it) } }

    // Add promotions for cars
    order
        ?.findCarOrderItem()
        ?.vehiclePromotions
        ?.asSequence()
        ?.filter { it.fragments.vehiclePromotion.headlineDescription.isNotBlank() }
        ?.map { promo ->
          SummaryPromo(
              "Promo", promo.fragments.vehiclePromotion.headlineDescription, "Applied")
        }
        ?.toList()
        .let { it?.let { promoAndVouchers.addAll(it) } }

    // Hotel and car promos with a blank headline are skipped, and each kept one shows "Applied"
    // because no amount is read; rows come in the order flight promos, hotel promos, car promos.
    _promotions.value = promoAndVouchers
  }

  /**
   * Order matters: setupOrder must run first so that loadPromotions and loadVouchers read the
   * order it prepares.
   */
  private fun loadTaxesAndTripTotal() {
    setupOrder(flightBookingState, true)
    loadPromotions()
    loadVouchers()
  }
  // endregion

  // region  - Vouchers -
  val vouchersList: LiveData<List<SummaryPromo>> get() = _vouchersList
  private val _vouchersList: MutableLiveData<List<SummaryPromo>> = MutableLiveData()

  /**
   * Voucher payments become rows labelled by the voucher id with a minus-prefixed total; unlike
   * promos, a zero total still shows as "-" plus the amount rather than "Applied".
   */
  private fun loadVouchers() {
    val list =
        (order?.payments.orEmpty())
            .filter { it.paymentMethod == PaymentMethod.VOUCHER }
            .map { it as VoucherPayment }
            .map { voucher ->
              SummaryPromo(
                  "Voucher", voucher.id.toString(), "-" + voucher.total.amount)
            }
    val promoAndVouchers: MutableList<SummaryPromo> = mutableListOf()
    promoAndVouchers.addAll(list)
    _vouchersList.value = promoAndVouchers
  }
  // endregion
  fun init(bookingState: FlightBookingState) {
    // Must be assigned before loading, because loadTaxesAndTripTotal passes it to setupOrder.
    this.flightBookingState = bookingState
    loadTaxesAndTripTotal()
  }

  /**
   * Flips isAirLineFeeExpanded on a copy of the current state, treating a missing flag as false; a
   * null state yields a null copy, and null is published.
   */
  fun expandAirLineFees() {
    _flightSectionViewState.value =
        flightSectionViewState.value?.copy(
            isAirLineFeeExpanded =
                !((flightSectionViewState.value as ReviewFlightSectionViewState?)?.isAirLineFeeExpanded
                    ?: false))
  }

  fun isRedirectedFromManageTravel(): Boolean {
    return this.flightBookingState.isRedirectedFromManageTravel
  }

  /**
   * Returns true at the first payment whose method is PAYPAL; a null order, null payments or no
   * PayPal payment gives false.
   */
  fun isPayPalCompleted(): Boolean {
    order?.payments?.forEach { payment ->
      when (payment.paymentMethod) {
        PaymentMethod.PAYPAL -> {
          return true
        }
        else -> {}
      }
    }
    return false
  }

  val header: LiveData<Any>
    get() = _header

  private val _header = MutableLiveData<Any>()

  /**
   * Runs during construction, so injected members are set before init(bookingState) can be called.
   */
  init {
    AllegiantApplication.component().inject(this)
  }
}
