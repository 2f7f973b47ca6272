/*
 * Fills an android.os.Bundle with analytics parameters at two levels: event-wide fields from
 * buildEventData and per-item fields from buildItemData. Both write into the Bundle they are given
 * and return that same instance, so a caller can build it in place and pass it on. buildEventData
 * skips every argument left at its default, while buildItemData writes all its keys every time. No
 * state is kept between calls, and the companion object lets callers use
 * GenerateFAData.buildEventData(...) without an instance.
 */
package com.jalvono.allegiant.analytics

import android.os.Bundle

class GenerateFAData {
    companion object {

        /**
         * Defaults act as "not given" markers: null for strings, -1 for quantity and -1.1 for
         * value. Only non-negative numbers are written, so quantity 0 or value 0.0 is still put.
         * For example, value=12.5 adds "value"=12.5, while the default -1.1 adds nothing. A
         * non-null empty string is still added.
         */
        fun buildEventData(
            itemParam: Bundle,
            destination_iata: String?=null,
            origin_iata: String?=null,
            currency: String? = null,
            value: Double = -1.1,
            tax: String? = null,
            transactionId: String? = null,
            affiliation: String? = null,
            quantity : Long = -1,
            saved_traveler_completed_booking: String? = null,
            coupon: String? = null,
            paymentType: String? = null,
        ) = run {
            // Keys already in itemParam stay unless a non-null argument writes the same key, in
            // which case the new value replaces the old one.
            currency?.let {
                itemParam.putString("currency", currency)
            }
            tax?.let {
                itemParam.putString("tax", tax)
            }
            transactionId?.let {
                itemParam.putString("transaction_id", transactionId)
            }
            affiliation?.let {
                itemParam.putString("affiliation", affiliation)
            }
            saved_traveler_completed_booking?.let {
                itemParam.putString("saved_traveler_completed_booking", saved_traveler_completed_booking)
            }
            coupon?.let {
                itemParam.putString("coupon", coupon)
            }
            paymentType?.let {
                itemParam.putString("payment_type", paymentType)
            }
            if(quantity>=0){
                itemParam.putLong("quantity", quantity)
            }
            if(value>=0){
                itemParam.putDouble("value", value)
            }
           // These null checks behave like the ?.let blocks above: the key is added only when the
           // IATA code is non-null.
           if(destination_iata!=null){
                itemParam.putString("destination_iata", destination_iata)
            }
            if(origin_iata!=null){
                itemParam.putString("origin_iata", origin_iata)
            }
            // run returns its last expression, so the function returns the same Bundle it was
            // given.
            itemParam
        }

        /**
         * The numeric fields (discount, the three item discounts, quantity, index and price) have
         * no defaults, so callers must supply them, and they are written as given, even when
         * negative. All string fields are put without a null check, so a null argument stores the
         * key with a null value: getString still returns null, but containsKey returns true.
         */
        fun buildItemData(
            itemBundle: Bundle,
            itemId: String? = null,
            itemName: String? = null,
            coupon: String? = null,
            discount: Double,
            itemCategory: String? = null,
            itemCategory2: String? = null,
            itemCategory3: String? = null,
            itemCategory4: String? = null,
            itemCategory5: String? = null,
            itemVariant: String? = null,
            quantity: Long,
            item_flight_voucher_discount: Double,
            item_round_trip_discount: Double,
            itemListName: String? = null,
            promotionId: String? = null,
            promotionName: String? = null,
            item_loyalty_points_discount: Double,
            item_booking_start: String? = null,
            item_flight_booking_type: String? = null,
            item_booking_end: String? = null,
            item_booking_days_out: String? = null,
            childCount : String? = null,
            lapInfantCount : String? = null,
            seatInfantCount : String? = null,
            item_credit_applied: String? = null,
            item_market_type: String? = null,
            item_focus_city: String? = null,
            totalTravelerCount: String? = null,
            adultCount :String? = null,
            item_allegiant_card_used: String? = null,
            index: Long,
            price: Double,
            item_haul: String? = null,
            item_brand: String? = null,
            hasMandatoryFee : String? = null,
            mandatoryFeeAmount : String? = null,
            partialReserved : String? = null,
            origin_iata: String?=null,
            destination_iata : String?=null,
        ) = run {
            itemBundle.putString("item_id", itemId)
            itemBundle.putString("item_name", itemName)
            itemBundle.putString("coupon", coupon)
            itemBundle.putDouble("discount", discount)
            itemBundle.putString("item_category", itemCategory)
            itemBundle.putString("item_category2", itemCategory2)
            itemBundle.putString("item_category3", itemCategory3)
            itemBundle.putString("item_category5", itemCategory5)
            itemBundle.putString("item_variant", itemVariant)
            itemBundle.putLong("quantity", quantity)
            itemBundle.putDouble("item_flight_voucher_discount", item_flight_voucher_discount)
            itemBundle.putDouble("item_round_trip_discount", item_round_trip_discount)
            // affiliation is fixed to TYPE_MOBILE_BOOKING on every call, and no parameter can
            // override it.
            itemBundle.putString("affiliation", TYPE_MOBILE_BOOKING)
            // The brand falls back to TYPE_G4 only for null; an empty string is stored as it is.
            if(item_brand==null)
                itemBundle.putString("item_brand", TYPE_G4)
            else
                itemBundle.putString("item_brand", item_brand)
            itemBundle.putString("item_category4", itemCategory4)
            itemBundle.putString("item_list_name", itemListName)
            itemBundle.putString("promotion_id", promotionId)
            itemBundle.putString("promotion_name", promotionName)
            itemBundle.putDouble("item_loyalty_points_discount", item_loyalty_points_discount)
            itemBundle.putString("item_flight_booking_type", item_flight_booking_type)
            itemBundle.putString("item_booking_start", item_booking_start)
            itemBundle.putString("item_booking_end", item_booking_end)
            itemBundle.putString("item_booking_days_out", item_booking_days_out)
            // Traveler counts are stored as strings, and some key names differ from their
            // parameters: lapInfantCount goes to item_count_lap_child and seatInfantCount goes to
            // item_count_infant.
            itemBundle.putString("item_count_child",childCount )
            itemBundle.putString("item_count_lap_child",lapInfantCount )
            itemBundle.putString("item_count_infant",seatInfantCount )
            itemBundle.putString("item_count_adult",adultCount )
            itemBundle.putString("item_count_total",totalTravelerCount )
            itemBundle.putString("item_focus_city", item_focus_city)
            itemBundle.putString("item_market_type", item_market_type)
            itemBundle.putString("item_credit_applied", item_credit_applied)
            itemBundle.putString("item_allegiant_card_used", item_allegiant_card_used)
            itemBundle.putString("item_haul", item_haul)
            itemBundle.putLong("index", index)
            itemBundle.putDouble("price", price)
            // hasMandatoryFee maps to item_mandatory_fees_required and partialReserved maps to
            // item_partial_reservation, so readers must use these key names.
            itemBundle.putString("item_mandatory_fees_required", hasMandatoryFee)
            itemBundle.putString("item_mandatory_fees_amount", mandatoryFeeAmount)
            itemBundle.putString("item_partial_reservation",partialReserved)
            itemBundle.putString("origin_iata",origin_iata)
            itemBundle.putString("destination_iata",destination_iata)

            itemBundle
        }
    }
}
