package com.jalvono.allegiant;

import android.util.SparseArray;
import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Holds two static lookup tables: layout tag strings to layout resource ids, and int keys to
 * String names. The tables are built once per process and only read after that.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps tag strings to layout ids. Each key is "layout/" plus the layout resource name plus "_0".
   * For example, "layout/calendar_day_0" maps to R.layout.calendar_day. A string missing the
   * prefix or the suffix gets no match.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The capacity of 237 equals the number of puts below. HashMap rounds it up to 256 buckets
     * with a 0.75 load factor, which gives a threshold of 192. The table therefore doubles to 512
     * once, when the 193rd entry goes in. If you change the entry count, change this number with
     * it, or the sizing no longer matches the contents.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(237);

    static {
      // Keys must stay unique. A second put with the same key silently replaces the first id, and
      // only one entry survives. The values are int R.layout constants boxed to Integer. A get for
      // an unknown tag returns null, and unboxing that null into an int throws
      // NullPointerException, so callers must check before unboxing. The entries are sorted by
      // name only for readability, since HashMap ignores insertion order. A new layout needs its
      // own line here, in the same "layout/<name>_0" form, naming the same resource on both sides.
      // A key paired with a different layout's id would send lookups to the wrong layout without
      // any error.
      sKeys.put("layout/activity_hotel_select_0", com.jalvono.allegiant.R.layout.activity_hotel_select);
      sKeys.put("layout/ad_list_item_0", com.jalvono.allegiant.R.layout.ad_list_item);
      sKeys.put("layout/add_billing_address_fragment_0", com.jalvono.allegiant.R.layout.add_billing_address_fragment);
      sKeys.put("layout/airport_list_fragment_0", com.jalvono.allegiant.R.layout.airport_list_fragment);
      sKeys.put("layout/airport_list_item_0", com.jalvono.allegiant.R.layout.airport_list_item);
      sKeys.put("layout/amenity_list_item_0", com.jalvono.allegiant.R.layout.amenity_list_item);
      sKeys.put("layout/baggage_fees_item_0", com.jalvono.allegiant.R.layout.baggage_fees_item);
      sKeys.put("layout/bags_extras_carry_on_cardview_0", com.jalvono.allegiant.R.layout.bags_extras_carry_on_cardview);
      sKeys.put("layout/bags_extras_carry_on_cardview_return_0", com.jalvono.allegiant.R.layout.bags_extras_carry_on_cardview_return);
      sKeys.put("layout/bags_extras_checked_bag_cardview_0", com.jalvono.allegiant.R.layout.bags_extras_checked_bag_cardview);
      sKeys.put("layout/bags_extras_checked_bag_cardview_return_0", com.jalvono.allegiant.R.layout.bags_extras_checked_bag_cardview_return);
      // Layout names are used exactly as the resource files spell them. The key string and the
      // R.layout field must match character for character, including unusual spellings.
      sKeys.put("layout/bags_extras_free_priority_bofa_card_0", com.jalvono.allegiant.R.layout.bags_extras_free_priority_bofa_card);
      sKeys.put("layout/bags_extras_golf_bag_card_0", com.jalvono.allegiant.R.layout.bags_extras_golf_bag_card);
      sKeys.put("layout/bags_extras_peronsal_item_cardview_0", com.jalvono.allegiant.R.layout.bags_extras_peronsal_item_cardview);
      sKeys.put("layout/bags_extras_pet_in_cabin_card_0", com.jalvono.allegiant.R.layout.bags_extras_pet_in_cabin_card);
      // Variants such as "_for_mt" are separate resources with separate keys, so each needs its
      // own entry and its own id.
      sKeys.put("layout/bags_extras_pet_in_cabin_card_for_mt_0", com.jalvono.allegiant.R.layout.bags_extras_pet_in_cabin_card_for_mt);
      sKeys.put("layout/bags_extras_priority_access_card_0", com.jalvono.allegiant.R.layout.bags_extras_priority_access_card);
      // The key copies the resource name's spelling exactly. A corrected spelling in the key alone
      // would no longer match the field name.
      sKeys.put("layout/bags_extras_priority_acess_card_included_both_segment_0", com.jalvono.allegiant.R.layout.bags_extras_priority_acess_card_included_both_segment);
      sKeys.put("layout/bags_extras_trip_flex_card_0", com.jalvono.allegiant.R.layout.bags_extras_trip_flex_card);
      sKeys.put("layout/bags_extras_trip_flex_card_included_both_segment_0", com.jalvono.allegiant.R.layout.bags_extras_trip_flex_card_included_both_segment);
      sKeys.put("layout/billing_address_item_0", com.jalvono.allegiant.R.layout.billing_address_item);
      sKeys.put("layout/booking_confirmation_condition_bags_header_0", com.jalvono.allegiant.R.layout.booking_confirmation_condition_bags_header);
      sKeys.put("layout/booking_confirmation_condition_bags_item_0", com.jalvono.allegiant.R.layout.booking_confirmation_condition_bags_item);
      sKeys.put("layout/booking_confirmation_condition_important_notices_header_0", com.jalvono.allegiant.R.layout.booking_confirmation_condition_important_notices_header);
      sKeys.put("layout/booking_confirmation_condition_important_notices_item_0", com.jalvono.allegiant.R.layout.booking_confirmation_condition_important_notices_item);
      sKeys.put("layout/booking_confirmation_condition_seat_assignments_header_0", com.jalvono.allegiant.R.layout.booking_confirmation_condition_seat_assignments_header);
      sKeys.put("layout/booking_confirmation_condition_seat_assignments_item_0", com.jalvono.allegiant.R.layout.booking_confirmation_condition_seat_assignments_item);
      sKeys.put("layout/booking_confirmation_condition_things_to_know_expand_header_0", com.jalvono.allegiant.R.layout.booking_confirmation_condition_things_to_know_expand_header);
      sKeys.put("layout/booking_confirmation_condition_things_to_know_item_0", com.jalvono.allegiant.R.layout.booking_confirmation_condition_things_to_know_item);
      sKeys.put("layout/booking_confirmation_conditions_fragment_0", com.jalvono.allegiant.R.layout.booking_confirmation_conditions_fragment);
      sKeys.put("layout/booking_confirmation_fragment_0", com.jalvono.allegiant.R.layout.booking_confirmation_fragment);
      sKeys.put("layout/booking_confirmation_receipt_expand_header_0", com.jalvono.allegiant.R.layout.booking_confirmation_receipt_expand_header);
      sKeys.put("layout/booking_confirmation_receipt_item_0", com.jalvono.allegiant.R.layout.booking_confirmation_receipt_item);
      sKeys.put("layout/booking_confirmation_receipt_payment_fragment_0", com.jalvono.allegiant.R.layout.booking_confirmation_receipt_payment_fragment);
      sKeys.put("layout/booking_confirmation_receipt_promo_item_0", com.jalvono.allegiant.R.layout.booking_confirmation_receipt_promo_item);
      sKeys.put("layout/bp_fragment_0", com.jalvono.allegiant.R.layout.bp_fragment);
      sKeys.put("layout/bullet_line_text_0", com.jalvono.allegiant.R.layout.bullet_line_text);
      sKeys.put("layout/bundles_fragment_0", com.jalvono.allegiant.R.layout.bundles_fragment);
      sKeys.put("layout/bundles_list_item_0", com.jalvono.allegiant.R.layout.bundles_list_item);
      sKeys.put("layout/calendar_day_0", com.jalvono.allegiant.R.layout.calendar_day);
      sKeys.put("layout/calendar_day_legend_0", com.jalvono.allegiant.R.layout.calendar_day_legend);
      sKeys.put("layout/calendar_fragment_0", com.jalvono.allegiant.R.layout.calendar_fragment);
      sKeys.put("layout/calendar_header_0", com.jalvono.allegiant.R.layout.calendar_header);
      sKeys.put("layout/car_filter_item_0", com.jalvono.allegiant.R.layout.car_filter_item);
      sKeys.put("layout/car_promo_inner_item_0", com.jalvono.allegiant.R.layout.car_promo_inner_item);
      sKeys.put("layout/carry_on_departing_flight_header_list_item_0", com.jalvono.allegiant.R.layout.carry_on_departing_flight_header_list_item);
      sKeys.put("layout/carry_on_list_item_0", com.jalvono.allegiant.R.layout.carry_on_list_item);
      sKeys.put("layout/carry_on_returning_flight_header_list_item_0", com.jalvono.allegiant.R.layout.carry_on_returning_flight_header_list_item);
      sKeys.put("layout/cars_amenities_list_item_0", com.jalvono.allegiant.R.layout.cars_amenities_list_item);
      sKeys.put("layout/cars_company_icon_and_price_item_0", com.jalvono.allegiant.R.layout.cars_company_icon_and_price_item);
      sKeys.put("layout/cars_single_car_item_0", com.jalvono.allegiant.R.layout.cars_single_car_item);
      sKeys.put("layout/checked_bag_list_item_0", com.jalvono.allegiant.R.layout.checked_bag_list_item);
      sKeys.put("layout/child_ageselect_layout_0", com.jalvono.allegiant.R.layout.child_ageselect_layout);
      sKeys.put("layout/confirmation_fragment_0", com.jalvono.allegiant.R.layout.confirmation_fragment);
      sKeys.put("layout/dashboard_account_details_0", com.jalvono.allegiant.R.layout.dashboard_account_details);
      sKeys.put("layout/dashboard_tile_item_0", com.jalvono.allegiant.R.layout.dashboard_tile_item);
      sKeys.put("layout/day_price_list_item_0", com.jalvono.allegiant.R.layout.day_price_list_item);
      sKeys.put("layout/departing_flight_fragment_0", com.jalvono.allegiant.R.layout.departing_flight_fragment);
      sKeys.put("layout/destination_advert_fragment_layout_0", com.jalvono.allegiant.R.layout.destination_advert_fragment_layout);
      sKeys.put("layout/dialog_pet_in_cabin_0", com.jalvono.allegiant.R.layout.dialog_pet_in_cabin);
      sKeys.put("layout/dialog_priority_access_0", com.jalvono.allegiant.R.layout.dialog_priority_access);
      sKeys.put("layout/drop_off_header_0", com.jalvono.allegiant.R.layout.drop_off_header);
      sKeys.put("layout/dropdown_menu_popup_item_0", com.jalvono.allegiant.R.layout.dropdown_menu_popup_item);
      sKeys.put("layout/exit_row_requirement_item_0", com.jalvono.allegiant.R.layout.exit_row_requirement_item);
      sKeys.put("layout/extras_review_item_0", com.jalvono.allegiant.R.layout.extras_review_item);
      sKeys.put("layout/extras_review_tripflex_item_0", com.jalvono.allegiant.R.layout.extras_review_tripflex_item);
      sKeys.put("layout/filter_category_bags_capacity_title_0", com.jalvono.allegiant.R.layout.filter_category_bags_capacity_title);
      sKeys.put("layout/filter_category_car_type_title_0", com.jalvono.allegiant.R.layout.filter_category_car_type_title);
      sKeys.put("layout/filter_category_passenger_capacity_title_0", com.jalvono.allegiant.R.layout.filter_category_passenger_capacity_title);
      sKeys.put("layout/filter_selection_chip_0", com.jalvono.allegiant.R.layout.filter_selection_chip);
      sKeys.put("layout/flight_list_item_0", com.jalvono.allegiant.R.layout.flight_list_item);
      // Each "_new" layout is a distinct resource from its counterpart without the suffix. Both
      // keys exist, and each maps to its own id.
      sKeys.put("layout/flight_list_item_new_0", com.jalvono.allegiant.R.layout.flight_list_item_new);
      sKeys.put("layout/flight_roundtrip_discount_applied_list_item_0", com.jalvono.allegiant.R.layout.flight_roundtrip_discount_applied_list_item);
      sKeys.put("layout/flight_roundtrip_discount_list_item_0", com.jalvono.allegiant.R.layout.flight_roundtrip_discount_list_item);
      sKeys.put("layout/flight_roundtrip_discount_remove_return_flight_0", com.jalvono.allegiant.R.layout.flight_roundtrip_discount_remove_return_flight);
      sKeys.put("layout/flight_search_fragment_0", com.jalvono.allegiant.R.layout.flight_search_fragment);
      sKeys.put("layout/flight_select_footer_list_item_type_one_0", com.jalvono.allegiant.R.layout.flight_select_footer_list_item_type_one);
      sKeys.put("layout/flight_select_footer_list_item_type_two_0", com.jalvono.allegiant.R.layout.flight_select_footer_list_item_type_two);
      sKeys.put("layout/flight_select_header_list_item_0", com.jalvono.allegiant.R.layout.flight_select_header_list_item);
      sKeys.put("layout/flight_status_airport_list_fragment_0", com.jalvono.allegiant.R.layout.flight_status_airport_list_fragment);
      sKeys.put("layout/flight_status_airport_list_item_0", com.jalvono.allegiant.R.layout.flight_status_airport_list_item);
      sKeys.put("layout/flight_status_departure_date_item_0", com.jalvono.allegiant.R.layout.flight_status_departure_date_item);
      sKeys.put("layout/footer_layout_map_view_0", com.jalvono.allegiant.R.layout.footer_layout_map_view);
      sKeys.put("layout/fragment_add_saved_traveler_0", com.jalvono.allegiant.R.layout.fragment_add_saved_traveler);
      sKeys.put("layout/fragment_allways_member_layout_0", com.jalvono.allegiant.R.layout.fragment_allways_member_layout);
      sKeys.put("layout/fragment_bags_and_extras_0", com.jalvono.allegiant.R.layout.fragment_bags_and_extras);
      sKeys.put("layout/fragment_bags_and_extras_mt_0", com.jalvono.allegiant.R.layout.fragment_bags_and_extras_mt);
      sKeys.put("layout/fragment_cancel_trip_0", com.jalvono.allegiant.R.layout.fragment_cancel_trip);
      sKeys.put("layout/fragment_car_details_0", com.jalvono.allegiant.R.layout.fragment_car_details);
      sKeys.put("layout/fragment_car_edit_drop_off_0", com.jalvono.allegiant.R.layout.fragment_car_edit_drop_off);
      sKeys.put("layout/fragment_car_filters_0", com.jalvono.allegiant.R.layout.fragment_car_filters);
      sKeys.put("layout/fragment_cars_list_0", com.jalvono.allegiant.R.layout.fragment_cars_list);
      sKeys.put("layout/fragment_cars_rental_terms_0", com.jalvono.allegiant.R.layout.fragment_cars_rental_terms);
      sKeys.put("layout/fragment_cart_0", com.jalvono.allegiant.R.layout.fragment_cart);
      sKeys.put("layout/fragment_filter_hotel_0", com.jalvono.allegiant.R.layout.fragment_filter_hotel);
      sKeys.put("layout/fragment_global_login_0", com.jalvono.allegiant.R.layout.fragment_global_login);
      sKeys.put("layout/fragment_hotel_details_0", com.jalvono.allegiant.R.layout.fragment_hotel_details);
      sKeys.put("layout/fragment_hotel_filters_0", com.jalvono.allegiant.R.layout.fragment_hotel_filters);
      sKeys.put("layout/fragment_hotel_gallery_0", com.jalvono.allegiant.R.layout.fragment_hotel_gallery);
      sKeys.put("layout/fragment_hotel_search_result_list_0", com.jalvono.allegiant.R.layout.fragment_hotel_search_result_list);
      sKeys.put("layout/fragment_hotel_sort_0", com.jalvono.allegiant.R.layout.fragment_hotel_sort);
      sKeys.put("layout/fragment_hotel_view_map_0", com.jalvono.allegiant.R.layout.fragment_hotel_view_map);
      sKeys.put("layout/fragment_hotels_list_0", com.jalvono.allegiant.R.layout.fragment_hotels_list);
      sKeys.put("layout/fragment_loading_0", com.jalvono.allegiant.R.layout.fragment_loading);
      sKeys.put("layout/fragment_loyalty_points_0", com.jalvono.allegiant.R.layout.fragment_loyalty_points);
      sKeys.put("layout/fragment_modify_stay_0", com.jalvono.allegiant.R.layout.fragment_modify_stay);
      sKeys.put("layout/fragment_month_view_flight_price_0", com.jalvono.allegiant.R.layout.fragment_month_view_flight_price);
      sKeys.put("layout/fragment_more_0", com.jalvono.allegiant.R.layout.fragment_more);
      sKeys.put("layout/fragment_more_information_0", com.jalvono.allegiant.R.layout.fragment_more_information);
      sKeys.put("layout/fragment_review_and_payment_0", com.jalvono.allegiant.R.layout.fragment_review_and_payment);
      sKeys.put("layout/fragment_review_and_payment_bofa_layout_0", com.jalvono.allegiant.R.layout.fragment_review_and_payment_bofa_layout);
      sKeys.put("layout/fragment_review_and_payment_createprofile_layout_0", com.jalvono.allegiant.R.layout.fragment_review_and_payment_createprofile_layout);
      // Names describing a condition, such as a zero or negative amount, are still just resource
      // names here. This table does no checking of its own; it only maps the tag to the id.
      sKeys.put("layout/fragment_review_and_payment_for_zero_or_negative_0", com.jalvono.allegiant.R.layout.fragment_review_and_payment_for_zero_or_negative);
      sKeys.put("layout/fragment_review_and_payment_paymentsummary_layout_0", com.jalvono.allegiant.R.layout.fragment_review_and_payment_paymentsummary_layout);
      sKeys.put("layout/fragment_review_and_payment_promocode_layout_0", com.jalvono.allegiant.R.layout.fragment_review_and_payment_promocode_layout);
      sKeys.put("layout/fragment_review_and_payment_sticky_layout_0", com.jalvono.allegiant.R.layout.fragment_review_and_payment_sticky_layout);
      sKeys.put("layout/fragment_review_and_payment_termprivacy_layout_0", com.jalvono.allegiant.R.layout.fragment_review_and_payment_termprivacy_layout);
      sKeys.put("layout/fragment_review_and_payment_top_text_for_mt_0", com.jalvono.allegiant.R.layout.fragment_review_and_payment_top_text_for_mt);
      sKeys.put("layout/fragment_review_and_payment_travel_insurance_layout_0", com.jalvono.allegiant.R.layout.fragment_review_and_payment_travel_insurance_layout);
      sKeys.put("layout/fragment_review_and_payment_tripsummary_layout_0", com.jalvono.allegiant.R.layout.fragment_review_and_payment_tripsummary_layout);
      sKeys.put("layout/fragment_search_by_airport_0", com.jalvono.allegiant.R.layout.fragment_search_by_airport);
      sKeys.put("layout/fragment_search_hotels_0", com.jalvono.allegiant.R.layout.fragment_search_hotels);
      sKeys.put("layout/fragment_sign_up_0", com.jalvono.allegiant.R.layout.fragment_sign_up);
      sKeys.put("layout/fragment_sort_hotels_0", com.jalvono.allegiant.R.layout.fragment_sort_hotels);
      sKeys.put("layout/fragment_ssr_0", com.jalvono.allegiant.R.layout.fragment_ssr);
      sKeys.put("layout/fragment_total_breakdown_0", com.jalvono.allegiant.R.layout.fragment_total_breakdown);
      sKeys.put("layout/fragment_traveler_information_0", com.jalvono.allegiant.R.layout.fragment_traveler_information);
      sKeys.put("layout/fragment_traveler_information_edit_0", com.jalvono.allegiant.R.layout.fragment_traveler_information_edit);
      sKeys.put("layout/fragment_update_password_0", com.jalvono.allegiant.R.layout.fragment_update_password);
      sKeys.put("layout/gallery_list_item_0", com.jalvono.allegiant.R.layout.gallery_list_item);
      sKeys.put("layout/generic_custom_title_view_0", com.jalvono.allegiant.R.layout.generic_custom_title_view);
      sKeys.put("layout/government_fees_item_0", com.jalvono.allegiant.R.layout.government_fees_item);
      sKeys.put("layout/hotel_amenities_info_0", com.jalvono.allegiant.R.layout.hotel_amenities_info);
      sKeys.put("layout/hotel_filter_amenity_item_0", com.jalvono.allegiant.R.layout.hotel_filter_amenity_item);
      sKeys.put("layout/hotel_filter_landmark_item_0", com.jalvono.allegiant.R.layout.hotel_filter_landmark_item);
      sKeys.put("layout/hotel_filter_list_inner_checkbox_item_0", com.jalvono.allegiant.R.layout.hotel_filter_list_inner_checkbox_item);
      sKeys.put("layout/hotel_filter_list_inner_radio_item_0", com.jalvono.allegiant.R.layout.hotel_filter_list_inner_radio_item);
      sKeys.put("layout/hotel_filter_list_item_0", com.jalvono.allegiant.R.layout.hotel_filter_list_item);
      sKeys.put("layout/hotel_filter_neighborhood_item_0", com.jalvono.allegiant.R.layout.hotel_filter_neighborhood_item);
      sKeys.put("layout/hotel_filters_applied_inner_item_0", com.jalvono.allegiant.R.layout.hotel_filters_applied_inner_item);
      sKeys.put("layout/hotel_information_item_0", com.jalvono.allegiant.R.layout.hotel_information_item);
      sKeys.put("layout/hotel_list_item_0", com.jalvono.allegiant.R.layout.hotel_list_item);
      sKeys.put("layout/hotel_map_view_search_filter_total_0", com.jalvono.allegiant.R.layout.hotel_map_view_search_filter_total);
      sKeys.put("layout/hotel_policy_0", com.jalvono.allegiant.R.layout.hotel_policy);
      sKeys.put("layout/hotel_promo_detail_dialogue_0", com.jalvono.allegiant.R.layout.hotel_promo_detail_dialogue);
      sKeys.put("layout/hotel_promo_detail_item_0", com.jalvono.allegiant.R.layout.hotel_promo_detail_item);
      sKeys.put("layout/hotel_promo_inner_item_0", com.jalvono.allegiant.R.layout.hotel_promo_inner_item);
      sKeys.put("layout/hotel_search_filter_total_0", com.jalvono.allegiant.R.layout.hotel_search_filter_total);
      sKeys.put("layout/hotels_list_item_new_0", com.jalvono.allegiant.R.layout.hotels_list_item_new);
      sKeys.put("layout/hotels_list_item_skr_0", com.jalvono.allegiant.R.layout.hotels_list_item_skr);
      sKeys.put("layout/infant_in_lap_information_list_item_0", com.jalvono.allegiant.R.layout.infant_in_lap_information_list_item);
      sKeys.put("layout/information_dialog_0", com.jalvono.allegiant.R.layout.information_dialog);
      sKeys.put("layout/instantcredit_webview_0", com.jalvono.allegiant.R.layout.instantcredit_webview);
      sKeys.put("layout/know_which_items_layout_0", com.jalvono.allegiant.R.layout.know_which_items_layout);
      sKeys.put("layout/layout_checkin_business_rules_0", com.jalvono.allegiant.R.layout.layout_checkin_business_rules);
      sKeys.put("layout/layout_traveller_emergency_contact_0", com.jalvono.allegiant.R.layout.layout_traveller_emergency_contact);
      sKeys.put("layout/log_in_dialog_0", com.jalvono.allegiant.R.layout.log_in_dialog);
      sKeys.put("layout/loyalty_history_item_points_header_0", com.jalvono.allegiant.R.layout.loyalty_history_item_points_header);
      sKeys.put("layout/menu_cart_0", com.jalvono.allegiant.R.layout.menu_cart);
      sKeys.put("layout/month_view_calendar_day_0", com.jalvono.allegiant.R.layout.month_view_calendar_day);
      sKeys.put("layout/month_view_calendar_day_data_0", com.jalvono.allegiant.R.layout.month_view_calendar_day_data);
      sKeys.put("layout/no_flights_list_item_0", com.jalvono.allegiant.R.layout.no_flights_list_item);
      sKeys.put("layout/noupcoming_trips_0", com.jalvono.allegiant.R.layout.noupcoming_trips);
      sKeys.put("layout/package_information_car_0", com.jalvono.allegiant.R.layout.package_information_car);
      sKeys.put("layout/package_information_fragment_0", com.jalvono.allegiant.R.layout.package_information_fragment);
      sKeys.put("layout/package_information_hotel_0", com.jalvono.allegiant.R.layout.package_information_hotel);
      sKeys.put("layout/package_information_traveler_list_item_0", com.jalvono.allegiant.R.layout.package_information_traveler_list_item);
      sKeys.put("layout/paragraph_description_textview_0", com.jalvono.allegiant.R.layout.paragraph_description_textview);
      sKeys.put("layout/payment_method_fragment_0", com.jalvono.allegiant.R.layout.payment_method_fragment);
      sKeys.put("layout/payment_method_item_0", com.jalvono.allegiant.R.layout.payment_method_item);
      sKeys.put("layout/pet_in_cabin_arrival_flight_item_0", com.jalvono.allegiant.R.layout.pet_in_cabin_arrival_flight_item);
      sKeys.put("layout/pet_in_cabin_departure_flight_item_0", com.jalvono.allegiant.R.layout.pet_in_cabin_departure_flight_item);
      sKeys.put("layout/pet_in_cabin_person_item_0", com.jalvono.allegiant.R.layout.pet_in_cabin_person_item);
      sKeys.put("layout/pickup_drop_off_airport_header_0", com.jalvono.allegiant.R.layout.pickup_drop_off_airport_header);
      sKeys.put("layout/pickup_time_header_0", com.jalvono.allegiant.R.layout.pickup_time_header);
      sKeys.put("layout/points_loyalty_inner_list_item_0", com.jalvono.allegiant.R.layout.points_loyalty_inner_list_item);
      sKeys.put("layout/points_pagination_list_item_0", com.jalvono.allegiant.R.layout.points_pagination_list_item);
      sKeys.put("layout/price_recycler_0", com.jalvono.allegiant.R.layout.price_recycler);
      sKeys.put("layout/priority_access_traveler_item_0", com.jalvono.allegiant.R.layout.priority_access_traveler_item);
      sKeys.put("layout/profile_dashboard_fragment_0", com.jalvono.allegiant.R.layout.profile_dashboard_fragment);
      sKeys.put("layout/profile_points_fragment_0", com.jalvono.allegiant.R.layout.profile_points_fragment);
      sKeys.put("layout/promo_voucher_error_item_0", com.jalvono.allegiant.R.layout.promo_voucher_error_item);
      sKeys.put("layout/promo_voucher_item_0", com.jalvono.allegiant.R.layout.promo_voucher_item);
      sKeys.put("layout/promos_summary_item_0", com.jalvono.allegiant.R.layout.promos_summary_item);
      sKeys.put("layout/rental_days_header_0", com.jalvono.allegiant.R.layout.rental_days_header);
      sKeys.put("layout/returning_flight_fragment_0", com.jalvono.allegiant.R.layout.returning_flight_fragment);
      sKeys.put("layout/review_flights_fragment_0", com.jalvono.allegiant.R.layout.review_flights_fragment);
      sKeys.put("layout/review_promo_voucher_item_0", com.jalvono.allegiant.R.layout.review_promo_voucher_item);
      sKeys.put("layout/review_taxes_item_0", com.jalvono.allegiant.R.layout.review_taxes_item);
      sKeys.put("layout/room_select_layout_0", com.jalvono.allegiant.R.layout.room_select_layout);
      sKeys.put("layout/rooms_list_item_0", com.jalvono.allegiant.R.layout.rooms_list_item);
      sKeys.put("layout/route_list_item_0", com.jalvono.allegiant.R.layout.route_list_item);
      sKeys.put("layout/routes_flight_item_0", com.jalvono.allegiant.R.layout.routes_flight_item);
      sKeys.put("layout/schedule_depart_list_item_0", com.jalvono.allegiant.R.layout.schedule_depart_list_item);
      sKeys.put("layout/schedule_return_list_item_0", com.jalvono.allegiant.R.layout.schedule_return_list_item);
      sKeys.put("layout/seat_map_fragment_0", com.jalvono.allegiant.R.layout.seat_map_fragment);
      sKeys.put("layout/seat_selection_item_available_seat_0", com.jalvono.allegiant.R.layout.seat_selection_item_available_seat);
      sKeys.put("layout/seat_selection_item_exit_row_0", com.jalvono.allegiant.R.layout.seat_selection_item_exit_row);
      sKeys.put("layout/seat_selection_item_flight_card_0", com.jalvono.allegiant.R.layout.seat_selection_item_flight_card);
      sKeys.put("layout/seat_selection_item_letter_number_empty_seat_0", com.jalvono.allegiant.R.layout.seat_selection_item_letter_number_empty_seat);
      sKeys.put("layout/seat_selection_item_name_0", com.jalvono.allegiant.R.layout.seat_selection_item_name);
      sKeys.put("layout/seat_selection_item_seat_spacer_0", com.jalvono.allegiant.R.layout.seat_selection_item_seat_spacer);
      sKeys.put("layout/seat_selection_item_seats_section_0", com.jalvono.allegiant.R.layout.seat_selection_item_seats_section);
      sKeys.put("layout/seat_selection_item_seats_section_split_0", com.jalvono.allegiant.R.layout.seat_selection_item_seats_section_split);
      sKeys.put("layout/seat_selection_item_section_header_left_0", com.jalvono.allegiant.R.layout.seat_selection_item_section_header_left);
      sKeys.put("layout/seat_selection_item_section_header_right_0", com.jalvono.allegiant.R.layout.seat_selection_item_section_header_right);
      sKeys.put("layout/seat_selection_item_select_seats_helper_0", com.jalvono.allegiant.R.layout.seat_selection_item_select_seats_helper);
      sKeys.put("layout/seat_selection_item_taken_seat_0", com.jalvono.allegiant.R.layout.seat_selection_item_taken_seat);
      sKeys.put("layout/seat_selection_item_traveler_item_0", com.jalvono.allegiant.R.layout.seat_selection_item_traveler_item);
      sKeys.put("layout/seat_selection_item_unavailable_seat_0", com.jalvono.allegiant.R.layout.seat_selection_item_unavailable_seat);
      sKeys.put("layout/seat_selection_review_fragment_0", com.jalvono.allegiant.R.layout.seat_selection_review_fragment);
      sKeys.put("layout/select_billing_address_fragment_0", com.jalvono.allegiant.R.layout.select_billing_address_fragment);
      sKeys.put("layout/select_payment_method_fragment_0", com.jalvono.allegiant.R.layout.select_payment_method_fragment);
      sKeys.put("layout/share_intinerary_dialog_0", com.jalvono.allegiant.R.layout.share_intinerary_dialog);
      sKeys.put("layout/showing_header_0", com.jalvono.allegiant.R.layout.showing_header);
      sKeys.put("layout/ssr_arrival_flight_item_0", com.jalvono.allegiant.R.layout.ssr_arrival_flight_item);
      sKeys.put("layout/ssr_departure_flight_item_0", com.jalvono.allegiant.R.layout.ssr_departure_flight_item);
      sKeys.put("layout/ssr_list_item_0", com.jalvono.allegiant.R.layout.ssr_list_item);
      sKeys.put("layout/ssr_use_same_option_item_0", com.jalvono.allegiant.R.layout.ssr_use_same_option_item);
      sKeys.put("layout/travel_alert_layout_0", com.jalvono.allegiant.R.layout.travel_alert_layout);
      sKeys.put("layout/travel_document_passport_0", com.jalvono.allegiant.R.layout.travel_document_passport);
      sKeys.put("layout/traveler_information_header_list_item_0", com.jalvono.allegiant.R.layout.traveler_information_header_list_item);
      sKeys.put("layout/traveler_information_list_item_0", com.jalvono.allegiant.R.layout.traveler_information_list_item);
      sKeys.put("layout/traveler_list_item_0", com.jalvono.allegiant.R.layout.traveler_list_item);
      sKeys.put("layout/traveler_review_item_0", com.jalvono.allegiant.R.layout.traveler_review_item);
      sKeys.put("layout/traveler_ssr_additional_info_list_item_0", com.jalvono.allegiant.R.layout.traveler_ssr_additional_info_list_item);
      sKeys.put("layout/traveler_ssr_list_item_0", com.jalvono.allegiant.R.layout.traveler_ssr_list_item);
      sKeys.put("layout/traveler_ssr_sub_list_item_0", com.jalvono.allegiant.R.layout.traveler_ssr_sub_list_item);
      sKeys.put("layout/travelers_fragment_0", com.jalvono.allegiant.R.layout.travelers_fragment);
      sKeys.put("layout/trips_fragment_0", com.jalvono.allegiant.R.layout.trips_fragment);
      sKeys.put("layout/upcoming_trip_depart_return_row_0", com.jalvono.allegiant.R.layout.upcoming_trip_depart_return_row);
      sKeys.put("layout/upcoming_trip_row_0", com.jalvono.allegiant.R.layout.upcoming_trip_row);
      sKeys.put("layout/update_details_bullet_points_text_0", com.jalvono.allegiant.R.layout.update_details_bullet_points_text);
      sKeys.put("layout/vehicle_promo_detail_dialogue_0", com.jalvono.allegiant.R.layout.vehicle_promo_detail_dialogue);
      sKeys.put("layout/vehicle_promo_detail_item_0", com.jalvono.allegiant.R.layout.vehicle_promo_detail_item);
      sKeys.put("layout/voucher_item_0", com.jalvono.allegiant.R.layout.voucher_item);
      // Last entry. Counting the lines from the first put to here gives 237, the capacity given to
      // the map above.
      sKeys.put("layout/voucher_or_promo_code_fragment_0", com.jalvono.allegiant.R.layout.voucher_or_promo_code_fragment);
    }

    /**
     * The private constructor stops instantiation, since the class exists only to hold the static
     * sKeys map. Code in this package reads the map as InnerLayoutIdLookup.sKeys without needing
     * an instance.
     */
    private InnerLayoutIdLookup() {}
  }

  /**
   * Second table, keyed by int instead of by String. No instance is needed to reach it, because
   * sKeys is static and package-private.
   */
  public static class InnerBrLookup {
    /**
     * SparseArray stores int keys unboxed in a sorted array and finds them by binary search. A
     * lookup costs O(log n) and allocates no Integer per key. The 368 is only an initial size
     * hint. SparseArray grows past it when more keys are added, and it does not pre-fill any
     * slots. get on an absent key returns null unless a default is passed to the two-argument get.
     * Putting an existing key replaces the old name, so each key maps to one String at most. Like
     * the map above, this field is final but its contents are not, and SparseArray does no
     * locking.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(368);
  }
}
