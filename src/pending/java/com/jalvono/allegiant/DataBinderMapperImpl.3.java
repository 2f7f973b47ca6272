package com.jalvono.allegiant;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.databinding.ActivityHotelSelectBindingImpl;
import com.jalvono.allegiant.databinding.AdListItemBindingImpl;
import com.jalvono.allegiant.databinding.AddBillingAddressFragmentBindingImpl;
import com.jalvono.allegiant.databinding.AirportListFragmentBindingImpl;
import com.jalvono.allegiant.databinding.AirportListItemBindingImpl;
import com.jalvono.allegiant.databinding.AmenityListItemBindingImpl;
import com.jalvono.allegiant.databinding.BaggageFeesItemBindingImpl;
import com.jalvono.allegiant.databinding.BagsExtrasCarryOnCardviewBindingImpl;
import com.jalvono.allegiant.databinding.BagsExtrasCarryOnCardviewReturnBindingImpl;
import com.jalvono.allegiant.databinding.BagsExtrasCheckedBagCardviewBindingImpl;
import com.jalvono.allegiant.databinding.BagsExtrasCheckedBagCardviewReturnBindingImpl;
import com.jalvono.allegiant.databinding.BagsExtrasFreePriorityBofaCardBindingImpl;
import com.jalvono.allegiant.databinding.BagsExtrasGolfBagCardBindingImpl;
import com.jalvono.allegiant.databinding.BagsExtrasPeronsalItemCardviewBindingImpl;
import com.jalvono.allegiant.databinding.BagsExtrasPetInCabinCardBindingImpl;
import com.jalvono.allegiant.databinding.BagsExtrasPetInCabinCardForMtBindingImpl;
import com.jalvono.allegiant.databinding.BagsExtrasPriorityAccessCardBindingImpl;
import com.jalvono.allegiant.databinding.BagsExtrasPriorityAcessCardIncludedBothSegmentBindingImpl;
import com.jalvono.allegiant.databinding.BagsExtrasTripFlexCardBindingImpl;
import com.jalvono.allegiant.databinding.BagsExtrasTripFlexCardIncludedBothSegmentBindingImpl;
import com.jalvono.allegiant.databinding.BillingAddressItemBindingImpl;
import com.jalvono.allegiant.databinding.BookingConfirmationConditionBagsHeaderBindingImpl;
import com.jalvono.allegiant.databinding.BookingConfirmationConditionBagsItemBindingImpl;
import com.jalvono.allegiant.databinding.BookingConfirmationConditionImportantNoticesHeaderBindingImpl;
import com.jalvono.allegiant.databinding.BookingConfirmationConditionImportantNoticesItemBindingImpl;
import com.jalvono.allegiant.databinding.BookingConfirmationConditionSeatAssignmentsHeaderBindingImpl;
import com.jalvono.allegiant.databinding.BookingConfirmationConditionSeatAssignmentsItemBindingImpl;
import com.jalvono.allegiant.databinding.BookingConfirmationConditionThingsToKnowExpandHeaderBindingImpl;
import com.jalvono.allegiant.databinding.BookingConfirmationConditionThingsToKnowItemBindingImpl;
import com.jalvono.allegiant.databinding.BookingConfirmationConditionsFragmentBindingImpl;
import com.jalvono.allegiant.databinding.BookingConfirmationFragmentBindingImpl;
import com.jalvono.allegiant.databinding.BookingConfirmationReceiptExpandHeaderBindingImpl;
import com.jalvono.allegiant.databinding.BookingConfirmationReceiptItemBindingImpl;
import com.jalvono.allegiant.databinding.BookingConfirmationReceiptPaymentFragmentBindingImpl;
import com.jalvono.allegiant.databinding.BookingConfirmationReceiptPromoItemBindingImpl;
import com.jalvono.allegiant.databinding.BpFragmentBindingImpl;
import com.jalvono.allegiant.databinding.BulletLineTextBindingImpl;
import com.jalvono.allegiant.databinding.BundlesFragmentBindingImpl;
import com.jalvono.allegiant.databinding.BundlesListItemBindingImpl;
import com.jalvono.allegiant.databinding.CalendarDayBindingImpl;
import com.jalvono.allegiant.databinding.CalendarDayLegendBindingImpl;
import com.jalvono.allegiant.databinding.CalendarFragmentBindingImpl;
import com.jalvono.allegiant.databinding.CalendarHeaderBindingImpl;
import com.jalvono.allegiant.databinding.CarFilterItemBindingImpl;
import com.jalvono.allegiant.databinding.CarPromoInnerItemBindingImpl;
import com.jalvono.allegiant.databinding.CarryOnDepartingFlightHeaderListItemBindingImpl;
import com.jalvono.allegiant.databinding.CarryOnListItemBindingImpl;
import com.jalvono.allegiant.databinding.CarryOnReturningFlightHeaderListItemBindingImpl;
import com.jalvono.allegiant.databinding.CarsAmenitiesListItemBindingImpl;
import com.jalvono.allegiant.databinding.CarsCompanyIconAndPriceItemBindingImpl;

/**
 * Turns a numeric layout index plus the root view's tag into the matching binding object. Nothing
 * is cached here: every successful call constructs a new binding around the given view and
 * component.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Creates the binding for layout indexes 1 to 50 after checking the view's tag.
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int layoutId, Object tag) {
        // Every case below ends in either a return or a throw, so control never falls from one
        // case label into the next. A new case added without one of them would silently run the
        // following case's tag check. It would then either build that layout's binding class or
        // throw with the wrong layout name in the message.
        switch(layoutId) {
            case 1: {
                // The literal is the receiver of equals, so a null tag is compared rather than
                // dereferenced. A view with no tag reaches the throw below with "Received: null"
                // instead of causing a NullPointerException. The match is exact and
                // case-sensitive. For example, "layout/activity_hotel_select_0" succeeds, while
                // "layout/activity_hotel_select" (missing the suffix) and
                // "Layout/activity_hotel_select_0" (different case) both fail.
                if ("layout/activity_hotel_select_0".equals(tag)) {
                    return new ActivityHotelSelectBindingImpl(component, view);
                }
                // A tag that is present but names a different layout is rejected instead of
                // producing a binding over a view hierarchy it was not built for. The message
                // includes the received tag, so a mismatch shows which layout the view actually
                // came from. For example, passing index 1 with a view tagged
                // "layout/ad_list_item_0" reports that tag here.
                throw new IllegalArgumentException("The tag for activity_hotel_select is invalid. Received: " + tag);
            }
            case 2: {
                // The indexes follow the same order as the imports, which runs alphabetically by
                // layout name: 1 is activity_hotel_select, 2 is ad_list_item, 3 is
                // add_billing_address_fragment. The index is the only thing here that ties a
                // layout to its binding class. If two case numbers were swapped, each view's tag
                // would be checked against the other layout's literal, and inflating either layout
                // would throw.
                if ("layout/ad_list_item_0".equals(tag)) {
                    return new AdListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ad_list_item is invalid. Received: " + tag);
            }
            case 3: {
                if ("layout/add_billing_address_fragment_0".equals(tag)) {
                    return new AddBillingAddressFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for add_billing_address_fragment is invalid. Received: " + tag);
            }
            case 4: {
                if ("layout/airport_list_fragment_0".equals(tag)) {
                    return new AirportListFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for airport_list_fragment is invalid. Received: " + tag);
            }
            case 5: {
                if ("layout/airport_list_item_0".equals(tag)) {
                    return new AirportListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for airport_list_item is invalid. Received: " + tag);
            }
            case 6: {
                if ("layout/amenity_list_item_0".equals(tag)) {
                    return new AmenityListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for amenity_list_item is invalid. Received: " + tag);
            }
            case 7: {
                if ("layout/baggage_fees_item_0".equals(tag)) {
                    return new BaggageFeesItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for baggage_fees_item is invalid. Received: " + tag);
            }
            case 8: {
                if ("layout/bags_extras_carry_on_cardview_0".equals(tag)) {
                    return new BagsExtrasCarryOnCardviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bags_extras_carry_on_cardview is invalid. Received: " + tag);
            }
            case 9: {
                if ("layout/bags_extras_carry_on_cardview_return_0".equals(tag)) {
                    return new BagsExtrasCarryOnCardviewReturnBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bags_extras_carry_on_cardview_return is invalid. Received: " + tag);
            }
            case 10: {
                if ("layout/bags_extras_checked_bag_cardview_0".equals(tag)) {
                    return new BagsExtrasCheckedBagCardviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bags_extras_checked_bag_cardview is invalid. Received: " + tag);
            }
            case 11: {
                if ("layout/bags_extras_checked_bag_cardview_return_0".equals(tag)) {
                    return new BagsExtrasCheckedBagCardviewReturnBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bags_extras_checked_bag_cardview_return is invalid. Received: " + tag);
            }
            case 12: {
                if ("layout/bags_extras_free_priority_bofa_card_0".equals(tag)) {
                    return new BagsExtrasFreePriorityBofaCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bags_extras_free_priority_bofa_card is invalid. Received: " + tag);
            }
            case 13: {
                if ("layout/bags_extras_golf_bag_card_0".equals(tag)) {
                    return new BagsExtrasGolfBagCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bags_extras_golf_bag_card is invalid. Received: " + tag);
            }
            case 14: {
                // The tag literal, the layout name in the message and the class name all keep the
                // spelling "peronsal" as it stands. The tag check compares against the view's tag
                // character for character. If only one spelling were changed, every view of this
                // layout would fail the check and throw, even though the index is correct.
                if ("layout/bags_extras_peronsal_item_cardview_0".equals(tag)) {
                    return new BagsExtrasPeronsalItemCardviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bags_extras_peronsal_item_cardview is invalid. Received: " + tag);
            }
            case 15: {
                if ("layout/bags_extras_pet_in_cabin_card_0".equals(tag)) {
                    return new BagsExtrasPetInCabinCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bags_extras_pet_in_cabin_card is invalid. Received: " + tag);
            }
            case 16: {
                if ("layout/bags_extras_pet_in_cabin_card_for_mt_0".equals(tag)) {
                    return new BagsExtrasPetInCabinCardForMtBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bags_extras_pet_in_cabin_card_for_mt is invalid. Received: " + tag);
            }
            case 17: {
                if ("layout/bags_extras_priority_access_card_0".equals(tag)) {
                    return new BagsExtrasPriorityAccessCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bags_extras_priority_access_card is invalid. Received: " + tag);
            }
            case 18: {
                // This literal keeps the spelling "acess" from the layout name, unlike index 17's
                // "access". The two are different layouts with separate indexes and separate
                // binding classes. A view tagged for index 17 never matches here, and one tagged
                // for this layout never matches there.
                if ("layout/bags_extras_priority_acess_card_included_both_segment_0".equals(tag)) {
                    return new BagsExtrasPriorityAcessCardIncludedBothSegmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bags_extras_priority_acess_card_included_both_segment is invalid. Received: " + tag);
            }
            case 19: {
                if ("layout/bags_extras_trip_flex_card_0".equals(tag)) {
                    return new BagsExtrasTripFlexCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bags_extras_trip_flex_card is invalid. Received: " + tag);
            }
            case 20: {
                // The "included_both_segment" variant is its own layout with its own index and
                // binding class, separate from index 19. A view inflated from the plain trip flex
                // card carries the other tag and throws if it is passed with index 20. The same
                // pairing applies to indexes 17 and 18.
                if ("layout/bags_extras_trip_flex_card_included_both_segment_0".equals(tag)) {
                    return new BagsExtrasTripFlexCardIncludedBothSegmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bags_extras_trip_flex_card_included_both_segment is invalid. Received: " + tag);
            }
            case 21: {
                if ("layout/billing_address_item_0".equals(tag)) {
                    return new BillingAddressItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for billing_address_item is invalid. Received: " + tag);
            }
            case 22: {
                if ("layout/booking_confirmation_condition_bags_header_0".equals(tag)) {
                    return new BookingConfirmationConditionBagsHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for booking_confirmation_condition_bags_header is invalid. Received: " + tag);
            }
            case 23: {
                if ("layout/booking_confirmation_condition_bags_item_0".equals(tag)) {
                    return new BookingConfirmationConditionBagsItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for booking_confirmation_condition_bags_item is invalid. Received: " + tag);
            }
            case 24: {
                if ("layout/booking_confirmation_condition_important_notices_header_0".equals(tag)) {
                    return new BookingConfirmationConditionImportantNoticesHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for booking_confirmation_condition_important_notices_header is invalid. Received: " + tag);
            }
            case 25: {
                if ("layout/booking_confirmation_condition_important_notices_item_0".equals(tag)) {
                    return new BookingConfirmationConditionImportantNoticesItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for booking_confirmation_condition_important_notices_item is invalid. Received: " + tag);
            }
            case 26: {
                if ("layout/booking_confirmation_condition_seat_assignments_header_0".equals(tag)) {
                    return new BookingConfirmationConditionSeatAssignmentsHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for booking_confirmation_condition_seat_assignments_header is invalid. Received: " + tag);
            }
            case 27: {
                if ("layout/booking_confirmation_condition_seat_assignments_item_0".equals(tag)) {
                    return new BookingConfirmationConditionSeatAssignmentsItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for booking_confirmation_condition_seat_assignments_item is invalid. Received: " + tag);
            }
            case 28: {
                if ("layout/booking_confirmation_condition_things_to_know_expand_header_0".equals(tag)) {
                    return new BookingConfirmationConditionThingsToKnowExpandHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for booking_confirmation_condition_things_to_know_expand_header is invalid. Received: " + tag);
            }
            case 29: {
                if ("layout/booking_confirmation_condition_things_to_know_item_0".equals(tag)) {
                    return new BookingConfirmationConditionThingsToKnowItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for booking_confirmation_condition_things_to_know_item is invalid. Received: " + tag);
            }
            case 30: {
                if ("layout/booking_confirmation_conditions_fragment_0".equals(tag)) {
                    return new BookingConfirmationConditionsFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for booking_confirmation_conditions_fragment is invalid. Received: " + tag);
            }
            case 31: {
                if ("layout/booking_confirmation_fragment_0".equals(tag)) {
                    return new BookingConfirmationFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for booking_confirmation_fragment is invalid. Received: " + tag);
            }
            case 32: {
                if ("layout/booking_confirmation_receipt_expand_header_0".equals(tag)) {
                    return new BookingConfirmationReceiptExpandHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for booking_confirmation_receipt_expand_header is invalid. Received: " + tag);
            }
            case 33: {
                if ("layout/booking_confirmation_receipt_item_0".equals(tag)) {
                    return new BookingConfirmationReceiptItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for booking_confirmation_receipt_item is invalid. Received: " + tag);
            }
            case 34: {
                if ("layout/booking_confirmation_receipt_payment_fragment_0".equals(tag)) {
                    return new BookingConfirmationReceiptPaymentFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for booking_confirmation_receipt_payment_fragment is invalid. Received: " + tag);
            }
            case 35: {
                if ("layout/booking_confirmation_receipt_promo_item_0".equals(tag)) {
                    return new BookingConfirmationReceiptPromoItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for booking_confirmation_receipt_promo_item is invalid. Received: " + tag);
            }
            case 36: {
                if ("layout/bp_fragment_0".equals(tag)) {
                    return new BpFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bp_fragment is invalid. Received: " + tag);
            }
            case 37: {
                if ("layout/bullet_line_text_0".equals(tag)) {
                    return new BulletLineTextBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bullet_line_text is invalid. Received: " + tag);
            }
            case 38: {
                if ("layout/bundles_fragment_0".equals(tag)) {
                    return new BundlesFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bundles_fragment is invalid. Received: " + tag);
            }
            case 39: {
                if ("layout/bundles_list_item_0".equals(tag)) {
                    return new BundlesListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bundles_list_item is invalid. Received: " + tag);
            }
            case 40: {
                if ("layout/calendar_day_0".equals(tag)) {
                    return new CalendarDayBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for calendar_day is invalid. Received: " + tag);
            }
            case 41: {
                if ("layout/calendar_day_legend_0".equals(tag)) {
                    return new CalendarDayLegendBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for calendar_day_legend is invalid. Received: " + tag);
            }
            case 42: {
                if ("layout/calendar_fragment_0".equals(tag)) {
                    return new CalendarFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for calendar_fragment is invalid. Received: " + tag);
            }
            case 43: {
                if ("layout/calendar_header_0".equals(tag)) {
                    return new CalendarHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for calendar_header is invalid. Received: " + tag);
            }
            case 44: {
                if ("layout/car_filter_item_0".equals(tag)) {
                    return new CarFilterItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for car_filter_item is invalid. Received: " + tag);
            }
            case 45: {
                if ("layout/car_promo_inner_item_0".equals(tag)) {
                    return new CarPromoInnerItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for car_promo_inner_item is invalid. Received: " + tag);
            }
            case 46: {
                if ("layout/carry_on_departing_flight_header_list_item_0".equals(tag)) {
                    return new CarryOnDepartingFlightHeaderListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for carry_on_departing_flight_header_list_item is invalid. Received: " + tag);
            }
            case 47: {
                if ("layout/carry_on_list_item_0".equals(tag)) {
                    return new CarryOnListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for carry_on_list_item is invalid. Received: " + tag);
            }
            case 48: {
                if ("layout/carry_on_returning_flight_header_list_item_0".equals(tag)) {
                    return new CarryOnReturningFlightHeaderListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for carry_on_returning_flight_header_list_item is invalid. Received: " + tag);
            }
            case 49: {
                if ("layout/cars_amenities_list_item_0".equals(tag)) {
                    return new CarsAmenitiesListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cars_amenities_list_item is invalid. Received: " + tag);
            }
            // Index 50 is the last one handled by this switch. Adding a layout here means adding a
            // case with its own tag literal, and the stated range of 1 to 50 above then no longer
            // holds.
            case 50: {
                if ("layout/cars_company_icon_and_price_item_0".equals(tag)) {
                    return new CarsCompanyIconAndPriceItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cars_company_icon_and_price_item is invalid. Received: " + tag);
            }
        }
        // Any index outside 1 to 50 reaches this line, including zero and negative values. The
        // method returns null here instead of throwing. Callers must therefore treat null as "no
        // binding for this index" and check the result before using it. Only a known index with a
        // wrong or missing tag throws.
        return null;
    }
}
