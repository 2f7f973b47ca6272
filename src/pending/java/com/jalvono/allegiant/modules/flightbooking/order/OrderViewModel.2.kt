package com.jalvono.allegiant.modules.flightbooking.order

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalvono.allegiant.R
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.models.BundleType
import com.jalvono.allegiant.modules.flightbooking.models.FlightOrderItem
import com.jalvono.allegiant.modules.flightbooking.models.Order
import com.jalvono.allegiant.modules.flightbooking.models.SeatOrderItem
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.ReviewBundleSectionViewState
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.ReviewCarSectionViewState
import com.jalvono.allegiant.util.formatCarPickupDropOffDate
import pricing.Money

/**
 * Builds the review screen's bundle and car section states from `order` and `flightBookingState`.
 */
abstract class OrderViewModel : ViewModel() {

    enum class SeatLocationFormat {
        ROW_COL, COL_ROW
    }

    /**
     * This must be assigned before any setup method runs. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var flightBookingState: FlightBookingState

    private val _bundleSectionViewState = MutableLiveData<ReviewBundleSectionViewState>()
    private val _departingBundleSectionViewState = MutableLiveData<ReviewBundleSectionViewState>()
    private val _returningBundleSectionViewState = MutableLiveData<ReviewBundleSectionViewState>()
    private val _carSectionViewState = MutableLiveData<ReviewCarSectionViewState>()

    /**
     * When this is null, every lookup below resolves to null, so each section falls back to zero
     * amounts and no bundle or car.
     */
    var order: Order? = null

    private fun String.replaceLast(oldValue: String, newValue: String): String {
        val index = this.lastIndexOf(oldValue)
        return if (index == -1) this else replaceRange(index, index + oldValue.length, newValue)
    }

    /**
     * Returns either the flightId from the flightOrderItem or a flightId, or a default flightId
     */
    private fun resolveFlightId(flightOrderItem: FlightOrderItem?, flightId: String?, defaultFlightId: String?) : String? {
        // The order item's flight id takes priority, then `flightId`, then `defaultFlightId`. The
        // result is null only when all three are null.
        flightOrderItem?.flight?.flightId?.let { return it }
        if (flightId != null) return flightId
        return defaultFlightId
    }

    /**
     * Returns seat location specified by SeatLocationFormat (row, col) or (col, row)
     */
    private fun seatLocation(item: SeatOrderItem?, format: SeatLocationFormat): String {
        if (item == null) return "N/A"
        return when (format) {
            SeatLocationFormat.ROW_COL -> "${item.row}${item.column}"
            SeatLocationFormat.COL_ROW -> "${item.column}${item.row}"
        }
    }

    private fun setBundleTier() {
        flightBookingState.apply {
            departingFlightOption?.flight?.flightId?.let {
                departingSelectedBundleTier = order?.getSegBundleOrderItem(it)?.bundle?.tier
            }

            returningFlightOption?.flight?.flightId?.let {
                returningSelectedBundleTier = order?.getSegBundleOrderItem(it)?.bundle?.tier
            }
        }
    }

    private fun setupBundleSection(isExpandable: Boolean) {
        val departingFlightsOrderItem =
            flightBookingState.departingFlightOption?.flight?.flightId?.let { order?.findFlightOrderItemByFlightId(it) }
        val returningFlightsOrderItem =
            flightBookingState.returningFlightOption?.flight?.flightId?.let { order?.findFlightOrderItemByFlightId(it) }
        // This sums, over all travelers, the seat taxes already included in a bundle for both
        // legs. With no travelers it stays zero. For example, 2 travelers with 3.00 departing and
        // 2.00 returning give 10.00.
        var totalTaxesIncludedInBundle = Money(0)
        flightBookingState.travelers?.forEach {
            // Without a departing flight order item, the lookup uses the literal id "1". The
            // returning lookup below uses "2".
            val departingSeatOrderItem = order?.findSeatOrderItemByTravelerIdAndFlightId(
                it.id,
                departingFlightsOrderItem?.flight?.flightId ?: "1"
            )

            val returningSeatOrderItem = order?.findSeatOrderItemByTravelerIdAndFlightId(
                it.id,
                returningFlightsOrderItem?.flight?.flightId ?: "2"
            )

            val departingTaxesIncludedInBundle = departingSeatOrderItem?.seatPrice?.taxesIncludedInBundle?.total?.amount ?: Money(0)
            val returningTaxesIncludedInBundle = returningSeatOrderItem?.seatPrice?.taxesIncludedInBundle?.total?.amount ?: Money (0)

            totalTaxesIncludedInBundle = totalTaxesIncludedInBundle.add(departingTaxesIncludedInBundle.add(returningTaxesIncludedInBundle))
        }


        // Travelers coming from manage travel use the tier already stored on the state. Otherwise
        // the tier comes from the chosen flight option.
        val departingAllegiantFlexOrderItem = if (flightBookingState.isRedirectedFromManageTravel) {
            flightBookingState.departingSelectedBundleTier?.let {
                order?.findBundleOrderItemByBundleTier(it.toInt())
            }
        } else {
            flightBookingState.departingFlightOption?.flight?.bundleTier?.let {
                order?.findBundleOrderItemByBundleTier(it.toInt())
            }
        }

        val returningAllegiantFlexOrderItem = if (flightBookingState.isRedirectedFromManageTravel) {
            flightBookingState.returningSelectedBundleTier?.let {
                order?.findBundleOrderItemByBundleTier(it.toInt())
            }
        } else {
            flightBookingState.returningFlightOption?.flight?.bundleTier?.let {
                order?.findBundleOrderItemByBundleTier(it.toInt())
            }
        }

        val allegiantFlexOrderItem = order?.findBundleOrderItem()

        // The displayed amount is the bundle price minus the summed seat taxes. For example, 50.00
        // minus 10.00 shows "40.00". With no bundle item it shows zero.
        _bundleSectionViewState.value = ReviewBundleSectionViewState(
            amount = (allegiantFlexOrderItem?.price?.amount?.subtract(totalTaxesIncludedInBundle) ?: Money(0))
                .toString(),
            isExpandable = isExpandable,
            hasFlex = allegiantFlexOrderItem != null,
            bundleName = allegiantFlexOrderItem?.bundle?.name,
            banner = allegiantFlexOrderItem?.bundle?.banner,
            backgroundColor = when (allegiantFlexOrderItem?.bundle?.tier) {
                // Any tier not listed here, or a null tier, gets the same colour as BONUS.
                BundleType.BASIC.tier -> R.color.surfaceVariant

                BundleType.BONUS.tier -> R.color.onSurface

                BundleType.TOTAL.tier -> R.color.safetyOrange

                else -> R.color.onSurface
            },
            bundle = allegiantFlexOrderItem?.bundle,
            checkedBagQuantity = bundledCheckedInBagQuantity
        )

        // The same two-leg tax total from above is subtracted here. The same happens for the
        // returning state.
        _departingBundleSectionViewState.value = ReviewBundleSectionViewState(
            amount = (departingAllegiantFlexOrderItem?.price?.amount?.subtract(totalTaxesIncludedInBundle) ?: Money(0))
                .toString(),
            isExpandable = isExpandable,
            hasFlex = departingAllegiantFlexOrderItem != null,
            bundleName = departingAllegiantFlexOrderItem?.bundle?.name,
            banner = departingAllegiantFlexOrderItem?.bundle?.banner,
            backgroundColor = when (departingAllegiantFlexOrderItem?.bundle?.tier) {
                BundleType.BASIC.tier -> R.color.surfaceVariant

                BundleType.BONUS.tier -> R.color.onSurface

                BundleType.TOTAL.tier -> R.color.safetyOrange

                else -> R.color.onSurface
            },
            bundle = departingAllegiantFlexOrderItem?.bundle,
            checkedBagQuantity = bundledCheckedInBagQuantity
        )

        _returningBundleSectionViewState.value = ReviewBundleSectionViewState(
            amount = (returningAllegiantFlexOrderItem?.price?.amount?.subtract(totalTaxesIncludedInBundle) ?: Money(0))
                .toString(),
            isExpandable = isExpandable,
            hasFlex = returningAllegiantFlexOrderItem != null,
            bundleName = returningAllegiantFlexOrderItem?.bundle?.name,
            banner = returningAllegiantFlexOrderItem?.bundle?.banner,
            backgroundColor = when (returningAllegiantFlexOrderItem?.bundle?.tier) {
                BundleType.BASIC.tier -> R.color.surfaceVariant

                BundleType.BONUS.tier -> R.color.onSurface

                BundleType.TOTAL.tier -> R.color.safetyOrange

                else -> R.color.onSurface
            },
            bundle = returningAllegiantFlexOrderItem?.bundle,
            checkedBagQuantity = bundledCheckedInBagQuantity,
        )
    }

    /**
     * Every visibility and price flag follows whether the order holds a car item.
     */
    private fun setupCarSection(isExpandable: Boolean) {
        val carOrderItem = order?.findCarOrderItem()
        _carSectionViewState.value = ReviewCarSectionViewState(
            isCar = carOrderItem != null,
            isCarSectionShown = carOrderItem != null,
            isCarPriced = carOrderItem != null,
            carName = carOrderItem?.vehicle?.category + " " + carOrderItem?.vehicle?.type,
            carDescription = carOrderItem?.vehicle?.description,
            // date and time on separate lines
            carPickupDate = carOrderItem?.pickUpDate?.let { formatCarPickupDropOffDate(it) }?.first + "\n" +
                carOrderItem?.pickUpDate?.let { formatCarPickupDropOffDate(it) }?.second,
            carDropOffDate = carOrderItem?.dropOffDate?.let { formatCarPickupDropOffDate(it) }?.first + "\n" +
                carOrderItem?.dropOffDate?.let { formatCarPickupDropOffDate(it) }?.second,
            carVendorLogo = carOrderItem?.vendor?.logo,
            carVendorPrice = carOrderItem?.price?.total?.amount?.toString(),
        )
    }

}
