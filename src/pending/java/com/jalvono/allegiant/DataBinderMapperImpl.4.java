package com.jalvono.allegiant;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalvono.allegiant.databinding.CarsSingleCarItemBindingImpl;
import com.jalvono.allegiant.databinding.CheckedBagListItemBindingImpl;
import com.jalvono.allegiant.databinding.ChildAgeselectLayoutBindingImpl;
import com.jalvono.allegiant.databinding.ConfirmationFragmentBindingImpl;
import com.jalvono.allegiant.databinding.DashboardAccountDetailsBindingImpl;
import com.jalvono.allegiant.databinding.DashboardTileItemBindingImpl;
import com.jalvono.allegiant.databinding.DayPriceListItemBindingImpl;
import com.jalvono.allegiant.databinding.DepartingFlightFragmentBindingImpl;
import com.jalvono.allegiant.databinding.DestinationAdvertFragmentLayoutBindingImpl;
import com.jalvono.allegiant.databinding.DialogPetInCabinBindingImpl;
import com.jalvono.allegiant.databinding.DialogPriorityAccessBindingImpl;
import com.jalvono.allegiant.databinding.DropOffHeaderBindingImpl;
import com.jalvono.allegiant.databinding.DropdownMenuPopupItemBindingImpl;
import com.jalvono.allegiant.databinding.ExitRowRequirementItemBindingImpl;
import com.jalvono.allegiant.databinding.ExtrasReviewItemBindingImpl;
import com.jalvono.allegiant.databinding.ExtrasReviewTripflexItemBindingImpl;
import com.jalvono.allegiant.databinding.FilterCategoryBagsCapacityTitleBindingImpl;
import com.jalvono.allegiant.databinding.FilterCategoryCarTypeTitleBindingImpl;
import com.jalvono.allegiant.databinding.FilterCategoryPassengerCapacityTitleBindingImpl;
import com.jalvono.allegiant.databinding.FilterSelectionChipBindingImpl;
import com.jalvono.allegiant.databinding.FlightListItemBindingImpl;
import com.jalvono.allegiant.databinding.FlightListItemNewBindingImpl;
import com.jalvono.allegiant.databinding.FlightRoundtripDiscountAppliedListItemBindingImpl;
import com.jalvono.allegiant.databinding.FlightRoundtripDiscountListItemBindingImpl;
import com.jalvono.allegiant.databinding.FlightRoundtripDiscountRemoveReturnFlightBindingImpl;
import com.jalvono.allegiant.databinding.FlightSearchFragmentBindingImpl;
import com.jalvono.allegiant.databinding.FlightSelectFooterListItemTypeOneBindingImpl;
import com.jalvono.allegiant.databinding.FlightSelectFooterListItemTypeTwoBindingImpl;
import com.jalvono.allegiant.databinding.FlightSelectHeaderListItemBindingImpl;
import com.jalvono.allegiant.databinding.FlightStatusAirportListFragmentBindingImpl;
import com.jalvono.allegiant.databinding.FlightStatusAirportListItemBindingImpl;
import com.jalvono.allegiant.databinding.FlightStatusDepartureDateItemBindingImpl;
import com.jalvono.allegiant.databinding.FooterLayoutMapViewBindingImpl;
import com.jalvono.allegiant.databinding.FragmentAddSavedTravelerBindingImpl;
import com.jalvono.allegiant.databinding.FragmentAllwaysMemberLayoutBindingImpl;
import com.jalvono.allegiant.databinding.FragmentBagsAndExtrasBindingImpl;
import com.jalvono.allegiant.databinding.FragmentBagsAndExtrasMtBindingImpl;
import com.jalvono.allegiant.databinding.FragmentCancelTripBindingImpl;
import com.jalvono.allegiant.databinding.FragmentCarDetailsBindingImpl;
import com.jalvono.allegiant.databinding.FragmentCarEditDropOffBindingImpl;
import com.jalvono.allegiant.databinding.FragmentCarFiltersBindingImpl;
import com.jalvono.allegiant.databinding.FragmentCarsListBindingImpl;
import com.jalvono.allegiant.databinding.FragmentCarsRentalTermsBindingImpl;
import com.jalvono.allegiant.databinding.FragmentCartBindingImpl;
import com.jalvono.allegiant.databinding.FragmentFilterHotelBindingImpl;
import com.jalvono.allegiant.databinding.FragmentGlobalLoginBindingImpl;
import com.jalvono.allegiant.databinding.FragmentHotelDetailsBindingImpl;
import com.jalvono.allegiant.databinding.FragmentHotelFiltersBindingImpl;
import com.jalvono.allegiant.databinding.FragmentHotelGalleryBindingImpl;
import com.jalvono.allegiant.databinding.FragmentHotelSearchResultListBindingImpl;

/**
 * Turns a layout id plus the tag on an inflated root view into a generated binding. The ids
 * handled here run from 51 through 100, with one case per layout. Every case either returns a
 * binding or throws, so a known id with a bad tag never turns into a quiet null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps a layout id to its generated binding, checking the root view's tag; unknown ids give null.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Only ids 51 to 100 match. Any other value, including 0 or a negative number, falls out of
    // the switch. Each case ends in a return or a throw, so no break statements are needed and no
    // case can fall through into the next.
    switch(localizedLayoutId) {
      case  51: {
        // Calling equals on the literal means a null tag does not raise NullPointerException. It
        // just fails the match and reaches the throw below, whose message then ends in "Received:
        // null". The comparison is exact and case-sensitive, so the whole string must match,
        // including the "layout/" prefix and the "_0" suffix.
        if ("layout/cars_single_car_item_0".equals(tag)) {
          // The tag is checked before the binding is built, so no binding object is created for a
          // view whose tag does not match.
          return new CarsSingleCarItemBindingImpl(component, view);
        }
        // A known id with a wrong or missing tag is treated as a caller error rather than an
        // unknown layout. It throws IllegalArgumentException instead of returning null, so callers
        // that test the result for null will not see this case.
        throw new IllegalArgumentException("The tag for cars_single_car_item is invalid. Received: " + tag);
      }
      // flight_list_item and flight_list_item_new have separate ids and separate tags. The tag
      // "layout/flight_list_item_0" does not satisfy this case, because equals compares whole
      // strings, not prefixes.
      case  52: {
        if ("layout/checked_bag_list_item_0".equals(tag)) {
          // The three roundtrip-discount layouts at 73, 74 and 75 share a long common prefix. Each
          // id accepts only its own full tag, so a view from one of them passed with a
          // neighbouring id throws.
          return new CheckedBagListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for checked_bag_list_item is invalid. Received: " + tag);
      }
      // The type-one and type-two footers differ only in the last word of the tag. For example, id
      // 78 paired with "layout/flight_select_footer_list_item_type_one_0" throws rather than
      // building the type-one binding.
      case  53: {
        if ("layout/child_ageselect_layout_0".equals(tag)) {
          return new ChildAgeselectLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for child_ageselect_layout is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/confirmation_fragment_0".equals(tag)) {
          return new ConfirmationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for confirmation_fragment is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/dashboard_account_details_0".equals(tag)) {
          return new DashboardAccountDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_account_details is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/dashboard_tile_item_0".equals(tag)) {
          return new DashboardTileItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_tile_item is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/day_price_list_item_0".equals(tag)) {
          return new DayPriceListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for day_price_list_item is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/departing_flight_fragment_0".equals(tag)) {
          return new DepartingFlightFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for departing_flight_fragment is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/destination_advert_fragment_layout_0".equals(tag)) {
          return new DestinationAdvertFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for destination_advert_fragment_layout is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/dialog_pet_in_cabin_0".equals(tag)) {
          return new DialogPetInCabinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pet_in_cabin is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/dialog_priority_access_0".equals(tag)) {
          return new DialogPriorityAccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_priority_access is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/drop_off_header_0".equals(tag)) {
          return new DropOffHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drop_off_header is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/dropdown_menu_popup_item_0".equals(tag)) {
          return new DropdownMenuPopupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dropdown_menu_popup_item is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/exit_row_requirement_item_0".equals(tag)) {
          return new ExitRowRequirementItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exit_row_requirement_item is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/extras_review_item_0".equals(tag)) {
          return new ExtrasReviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for extras_review_item is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/extras_review_tripflex_item_0".equals(tag)) {
          return new ExtrasReviewTripflexItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for extras_review_tripflex_item is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/filter_category_bags_capacity_title_0".equals(tag)) {
          return new FilterCategoryBagsCapacityTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_category_bags_capacity_title is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/filter_category_car_type_title_0".equals(tag)) {
          return new FilterCategoryCarTypeTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_category_car_type_title is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/filter_category_passenger_capacity_title_0".equals(tag)) {
          return new FilterCategoryPassengerCapacityTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_category_passenger_capacity_title is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/filter_selection_chip_0".equals(tag)) {
          return new FilterSelectionChipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_selection_chip is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/flight_list_item_0".equals(tag)) {
          return new FlightListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_list_item is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/flight_list_item_new_0".equals(tag)) {
          return new FlightListItemNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_list_item_new is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/flight_roundtrip_discount_applied_list_item_0".equals(tag)) {
          return new FlightRoundtripDiscountAppliedListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_roundtrip_discount_applied_list_item is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/flight_roundtrip_discount_list_item_0".equals(tag)) {
          return new FlightRoundtripDiscountListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_roundtrip_discount_list_item is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/flight_roundtrip_discount_remove_return_flight_0".equals(tag)) {
          return new FlightRoundtripDiscountRemoveReturnFlightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_roundtrip_discount_remove_return_flight is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/flight_search_fragment_0".equals(tag)) {
          return new FlightSearchFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_search_fragment is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/flight_select_footer_list_item_type_one_0".equals(tag)) {
          return new FlightSelectFooterListItemTypeOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_select_footer_list_item_type_one is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/flight_select_footer_list_item_type_two_0".equals(tag)) {
          return new FlightSelectFooterListItemTypeTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_select_footer_list_item_type_two is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/flight_select_header_list_item_0".equals(tag)) {
          return new FlightSelectHeaderListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_select_header_list_item is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/flight_status_airport_list_fragment_0".equals(tag)) {
          return new FlightStatusAirportListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_status_airport_list_fragment is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/flight_status_airport_list_item_0".equals(tag)) {
          return new FlightStatusAirportListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_status_airport_list_item is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/flight_status_departure_date_item_0".equals(tag)) {
          return new FlightStatusDepartureDateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_status_departure_date_item is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/footer_layout_map_view_0".equals(tag)) {
          return new FooterLayoutMapViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_layout_map_view is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/fragment_add_saved_traveler_0".equals(tag)) {
          return new FragmentAddSavedTravelerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_saved_traveler is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/fragment_allways_member_layout_0".equals(tag)) {
          return new FragmentAllwaysMemberLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_allways_member_layout is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/fragment_bags_and_extras_0".equals(tag)) {
          return new FragmentBagsAndExtrasBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bags_and_extras is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/fragment_bags_and_extras_mt_0".equals(tag)) {
          return new FragmentBagsAndExtrasMtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bags_and_extras_mt is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/fragment_cancel_trip_0".equals(tag)) {
          return new FragmentCancelTripBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cancel_trip is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/fragment_car_details_0".equals(tag)) {
          return new FragmentCarDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_car_details is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/fragment_car_edit_drop_off_0".equals(tag)) {
          return new FragmentCarEditDropOffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_car_edit_drop_off is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/fragment_car_filters_0".equals(tag)) {
          return new FragmentCarFiltersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_car_filters is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/fragment_cars_list_0".equals(tag)) {
          return new FragmentCarsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cars_list is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/fragment_cars_rental_terms_0".equals(tag)) {
          return new FragmentCarsRentalTermsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cars_rental_terms is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/fragment_cart_0".equals(tag)) {
          return new FragmentCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/fragment_filter_hotel_0".equals(tag)) {
          return new FragmentFilterHotelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter_hotel is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/fragment_global_login_0".equals(tag)) {
          return new FragmentGlobalLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_global_login is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/fragment_hotel_details_0".equals(tag)) {
          return new FragmentHotelDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hotel_details is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/fragment_hotel_filters_0".equals(tag)) {
          return new FragmentHotelFiltersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hotel_filters is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/fragment_hotel_gallery_0".equals(tag)) {
          return new FragmentHotelGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hotel_gallery is invalid. Received: " + tag);
      }
      // This is the highest id handled here. A new layout needs its own case whose id, tag
      // literal, binding class and message name all refer to that same layout. Nothing in this
      // method checks that those four agree.
      case  100: {
        if ("layout/fragment_hotel_search_result_list_0".equals(tag)) {
          return new FragmentHotelSearchResultListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hotel_search_result_list is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 51 to 100. A null result therefore means the id was not
    // recognised. It never means the tag was checked and rejected.
    return null;
  }
}
