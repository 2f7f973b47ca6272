package com.jalvono.allegiant;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalvono.allegiant.databinding.InfantInLapInformationListItemBindingImpl;
import com.jalvono.allegiant.databinding.InformationDialogBindingImpl;
import com.jalvono.allegiant.databinding.InstantcreditWebviewBindingImpl;
import com.jalvono.allegiant.databinding.KnowWhichItemsLayoutBindingImpl;
import com.jalvono.allegiant.databinding.LayoutCheckinBusinessRulesBindingImpl;
import com.jalvono.allegiant.databinding.LayoutTravellerEmergencyContactBindingImpl;
import com.jalvono.allegiant.databinding.LogInDialogBindingImpl;
import com.jalvono.allegiant.databinding.LoyaltyHistoryItemPointsHeaderBindingImpl;
import com.jalvono.allegiant.databinding.MenuCartBindingImpl;
import com.jalvono.allegiant.databinding.MonthViewCalendarDayBindingImpl;
import com.jalvono.allegiant.databinding.MonthViewCalendarDayDataBindingImpl;
import com.jalvono.allegiant.databinding.NoFlightsListItemBindingImpl;
import com.jalvono.allegiant.databinding.NoupcomingTripsBindingImpl;
import com.jalvono.allegiant.databinding.PackageInformationCarBindingImpl;
import com.jalvono.allegiant.databinding.PackageInformationFragmentBindingImpl;
import com.jalvono.allegiant.databinding.PackageInformationHotelBindingImpl;
import com.jalvono.allegiant.databinding.PackageInformationTravelerListItemBindingImpl;
import com.jalvono.allegiant.databinding.ParagraphDescriptionTextviewBindingImpl;
import com.jalvono.allegiant.databinding.PaymentMethodFragmentBindingImpl;
import com.jalvono.allegiant.databinding.PaymentMethodItemBindingImpl;
import com.jalvono.allegiant.databinding.PetInCabinArrivalFlightItemBindingImpl;
import com.jalvono.allegiant.databinding.PetInCabinDepartureFlightItemBindingImpl;
import com.jalvono.allegiant.databinding.PetInCabinPersonItemBindingImpl;
import com.jalvono.allegiant.databinding.PickupDropOffAirportHeaderBindingImpl;
import com.jalvono.allegiant.databinding.PickupTimeHeaderBindingImpl;
import com.jalvono.allegiant.databinding.PointsLoyaltyInnerListItemBindingImpl;
import com.jalvono.allegiant.databinding.PointsPaginationListItemBindingImpl;
import com.jalvono.allegiant.databinding.PriceRecyclerBindingImpl;
import com.jalvono.allegiant.databinding.PriorityAccessTravelerItemBindingImpl;
import com.jalvono.allegiant.databinding.ProfileDashboardFragmentBindingImpl;
import com.jalvono.allegiant.databinding.ProfilePointsFragmentBindingImpl;
import com.jalvono.allegiant.databinding.PromoVoucherErrorItemBindingImpl;
import com.jalvono.allegiant.databinding.PromoVoucherItemBindingImpl;
import com.jalvono.allegiant.databinding.PromosSummaryItemBindingImpl;
import com.jalvono.allegiant.databinding.RentalDaysHeaderBindingImpl;
import com.jalvono.allegiant.databinding.ReturningFlightFragmentBindingImpl;
import com.jalvono.allegiant.databinding.ReviewFlightsFragmentBindingImpl;
import com.jalvono.allegiant.databinding.ReviewPromoVoucherItemBindingImpl;
import com.jalvono.allegiant.databinding.ReviewTaxesItemBindingImpl;
import com.jalvono.allegiant.databinding.RoomSelectLayoutBindingImpl;
import com.jalvono.allegiant.databinding.RoomsListItemBindingImpl;
import com.jalvono.allegiant.databinding.RouteListItemBindingImpl;
import com.jalvono.allegiant.databinding.RoutesFlightItemBindingImpl;
import com.jalvono.allegiant.databinding.ScheduleDepartListItemBindingImpl;
import com.jalvono.allegiant.databinding.ScheduleReturnListItemBindingImpl;
import com.jalvono.allegiant.databinding.SeatMapFragmentBindingImpl;
import com.jalvono.allegiant.databinding.SeatSelectionItemAvailableSeatBindingImpl;
import com.jalvono.allegiant.databinding.SeatSelectionItemExitRowBindingImpl;
import com.jalvono.allegiant.databinding.SeatSelectionItemFlightCardBindingImpl;
import com.jalvono.allegiant.databinding.SeatSelectionItemLetterNumberEmptySeatBindingImpl;

/**
 * Maps a layout id plus the root tag of a view to the binding class for that layout. This method
 * handles only ids 151 to 200, and each of those ids names exactly one layout and one binding
 * class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
/**
 * For an id in 151..200 with its matching tag, this returns a new binding for the given view. The
 * same id with any other tag throws IllegalArgumentException, and any other id returns null. The
 * component and view go to the binding constructor as received, with no check here.
 */
private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int internalId, Object tag) {
        // Ids run consecutively and the cases follow the layout names in alphabetical order. The
        // id for a layout and the layout named in its case must move together; changing one
        // without the other binds a view to the wrong class or makes every tag for that id fail.
        switch(internalId) {
          case  151: {
              // The literal is the receiver of equals, so a null tag or a tag that is not a String
              // compares false and reaches the throw below instead of causing a
              // NullPointerException. The match is exact and case-sensitive, so
              // "layout/infant_in_lap_information_list_item" without the "_0" ending, or with any
              // other ending, is rejected.
              if ("layout/infant_in_lap_information_list_item_0".equals(tag)) {
                  // Construction happens only after the tag check passes, so a binding never wraps
                  // a view whose tag names another layout. Each call creates a fresh instance;
                  // nothing here caches or reuses bindings.
                  return new InfantInLapInformationListItemBindingImpl(component, view);
              }
              // The received tag goes into the message, so a failure shows which tag arrived (null
              // included) next to the layout that was expected. Every case ends this way, and
              // nothing after a failed check tries another layout.
              throw new IllegalArgumentException("The tag for infant_in_lap_information_list_item is invalid. Received: " + tag);
          }
          case  152: {
              if ("layout/information_dialog_0".equals(tag)) {
                  return new InformationDialogBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for information_dialog is invalid. Received: " + tag);
          }
          case  153: {
              if ("layout/instantcredit_webview_0".equals(tag)) {
                  return new InstantcreditWebviewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for instantcredit_webview is invalid. Received: " + tag);
          }
          case  154: {
              if ("layout/know_which_items_layout_0".equals(tag)) {
                  return new KnowWhichItemsLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for know_which_items_layout is invalid. Received: " + tag);
          }
          case  155: {
              if ("layout/layout_checkin_business_rules_0".equals(tag)) {
                  return new LayoutCheckinBusinessRulesBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_checkin_business_rules is invalid. Received: " + tag);
          }
          case  156: {
              if ("layout/layout_traveller_emergency_contact_0".equals(tag)) {
                  return new LayoutTravellerEmergencyContactBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_traveller_emergency_contact is invalid. Received: " + tag);
          }
          case  157: {
              if ("layout/log_in_dialog_0".equals(tag)) {
                  return new LogInDialogBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for log_in_dialog is invalid. Received: " + tag);
          }
          case  158: {
              if ("layout/loyalty_history_item_points_header_0".equals(tag)) {
                  return new LoyaltyHistoryItemPointsHeaderBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for loyalty_history_item_points_header is invalid. Received: " + tag);
          }
          case  159: {
              if ("layout/menu_cart_0".equals(tag)) {
                  return new MenuCartBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for menu_cart is invalid. Received: " + tag);
          }
          case  160: {
              if ("layout/month_view_calendar_day_0".equals(tag)) {
                  // This name is a prefix of the next layout, month_view_calendar_day_data.
                  // Because equals is used, the tag "layout/month_view_calendar_day_data_0" never
                  // matches here; a startsWith-style test would lose that separation.
                  return new MonthViewCalendarDayBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for month_view_calendar_day is invalid. Received: " + tag);
          }
          case  161: {
              if ("layout/month_view_calendar_day_data_0".equals(tag)) {
                  // Ids 160 and 161 differ only by the "_data" part of the layout name, and each
                  // must stay paired with its own class.
                  return new MonthViewCalendarDayDataBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for month_view_calendar_day_data is invalid. Received: " + tag);
          }
          case  162: {
              if ("layout/no_flights_list_item_0".equals(tag)) {
                  return new NoFlightsListItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for no_flights_list_item is invalid. Received: " + tag);
          }
          case  163: {
              if ("layout/noupcoming_trips_0".equals(tag)) {
                  return new NoupcomingTripsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for noupcoming_trips is invalid. Received: " + tag);
          }
          case  164: {
              // Ids 164 to 167 share the package_information prefix, but each tag must still match
              // its own id. A car view arriving with the hotel id throws rather than binding as a
              // hotel.
              if ("layout/package_information_car_0".equals(tag)) {
                  return new PackageInformationCarBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for package_information_car is invalid. Received: " + tag);
          }
          case  165: {
              if ("layout/package_information_fragment_0".equals(tag)) {
                  return new PackageInformationFragmentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for package_information_fragment is invalid. Received: " + tag);
          }
          case  166: {
              if ("layout/package_information_hotel_0".equals(tag)) {
                  return new PackageInformationHotelBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for package_information_hotel is invalid. Received: " + tag);
          }
          case  167: {
              if ("layout/package_information_traveler_list_item_0".equals(tag)) {
                  return new PackageInformationTravelerListItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for package_information_traveler_list_item is invalid. Received: " + tag);
          }
          case  168: {
              if ("layout/paragraph_description_textview_0".equals(tag)) {
                  return new ParagraphDescriptionTextviewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for paragraph_description_textview is invalid. Received: " + tag);
          }
          case  169: {
              if ("layout/payment_method_fragment_0".equals(tag)) {
                  return new PaymentMethodFragmentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for payment_method_fragment is invalid. Received: " + tag);
          }
          case  170: {
              if ("layout/payment_method_item_0".equals(tag)) {
                  return new PaymentMethodItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for payment_method_item is invalid. Received: " + tag);
          }
          case  171: {
              // The arrival (171) and departure (172) layouts have separate binding classes.
              // Swapping their ids would still compile and would only fail at run time with the
              // tag error.
              if ("layout/pet_in_cabin_arrival_flight_item_0".equals(tag)) {
                  return new PetInCabinArrivalFlightItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for pet_in_cabin_arrival_flight_item is invalid. Received: " + tag);
          }
          case  172: {
              if ("layout/pet_in_cabin_departure_flight_item_0".equals(tag)) {
                  return new PetInCabinDepartureFlightItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for pet_in_cabin_departure_flight_item is invalid. Received: " + tag);
          }
          case  173: {
              if ("layout/pet_in_cabin_person_item_0".equals(tag)) {
                  return new PetInCabinPersonItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for pet_in_cabin_person_item is invalid. Received: " + tag);
          }
          case  174: {
              if ("layout/pickup_drop_off_airport_header_0".equals(tag)) {
                  return new PickupDropOffAirportHeaderBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for pickup_drop_off_airport_header is invalid. Received: " + tag);
          }
          case  175: {
              if ("layout/pickup_time_header_0".equals(tag)) {
                  return new PickupTimeHeaderBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for pickup_time_header is invalid. Received: " + tag);
          }
          case  176: {
              if ("layout/points_loyalty_inner_list_item_0".equals(tag)) {
                  return new PointsLoyaltyInnerListItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for points_loyalty_inner_list_item is invalid. Received: " + tag);
          }
          case  177: {
              if ("layout/points_pagination_list_item_0".equals(tag)) {
                  return new PointsPaginationListItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for points_pagination_list_item is invalid. Received: " + tag);
          }
          case  178: {
              if ("layout/price_recycler_0".equals(tag)) {
                  return new PriceRecyclerBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for price_recycler is invalid. Received: " + tag);
          }
          case  179: {
              if ("layout/priority_access_traveler_item_0".equals(tag)) {
                  return new PriorityAccessTravelerItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for priority_access_traveler_item is invalid. Received: " + tag);
          }
          case  180: {
              if ("layout/profile_dashboard_fragment_0".equals(tag)) {
                  return new ProfileDashboardFragmentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for profile_dashboard_fragment is invalid. Received: " + tag);
          }
          case  181: {
              if ("layout/profile_points_fragment_0".equals(tag)) {
                  return new ProfilePointsFragmentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for profile_points_fragment is invalid. Received: " + tag);
          }
          case  182: {
              // Three layouts here mention promo vouchers: the error item (182), the item (183)
              // and the review item (188). Their tags differ in full, so none is accepted for
              // another id.
              if ("layout/promo_voucher_error_item_0".equals(tag)) {
                  return new PromoVoucherErrorItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for promo_voucher_error_item is invalid. Received: " + tag);
          }
          case  183: {
              if ("layout/promo_voucher_item_0".equals(tag)) {
                  return new PromoVoucherItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for promo_voucher_item is invalid. Received: " + tag);
          }
          case  184: {
              if ("layout/promos_summary_item_0".equals(tag)) {
                  return new PromosSummaryItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for promos_summary_item is invalid. Received: " + tag);
          }
          case  185: {
              if ("layout/rental_days_header_0".equals(tag)) {
                  return new RentalDaysHeaderBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for rental_days_header is invalid. Received: " + tag);
          }
          case  186: {
              if ("layout/returning_flight_fragment_0".equals(tag)) {
                  return new ReturningFlightFragmentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for returning_flight_fragment is invalid. Received: " + tag);
          }
          case  187: {
              if ("layout/review_flights_fragment_0".equals(tag)) {
                  return new ReviewFlightsFragmentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for review_flights_fragment is invalid. Received: " + tag);
          }
          case  188: {
              if ("layout/review_promo_voucher_item_0".equals(tag)) {
                  return new ReviewPromoVoucherItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for review_promo_voucher_item is invalid. Received: " + tag);
          }
          case  189: {
              if ("layout/review_taxes_item_0".equals(tag)) {
                  return new ReviewTaxesItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for review_taxes_item is invalid. Received: " + tag);
          }
          case  190: {
              if ("layout/room_select_layout_0".equals(tag)) {
                  return new RoomSelectLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for room_select_layout is invalid. Received: " + tag);
          }
          case  191: {
              // rooms_list_item (191) and room_select_layout (190) are distinct layouts despite
              // the similar names, and the plural "rooms" is part of the tag.
              if ("layout/rooms_list_item_0".equals(tag)) {
                  return new RoomsListItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for rooms_list_item is invalid. Received: " + tag);
          }
          case  192: {
              if ("layout/route_list_item_0".equals(tag)) {
                  return new RouteListItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for route_list_item is invalid. Received: " + tag);
          }
          case  193: {
              // routes_flight_item (193) and route_list_item (192) differ only in "routes" versus
              // "route"; the exact match is what keeps them apart.
              if ("layout/routes_flight_item_0".equals(tag)) {
                  return new RoutesFlightItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for routes_flight_item is invalid. Received: " + tag);
          }
          case  194: {
              // The depart (194) and return (195) list items are told apart only by the tag text,
              // since both arrive here as a plain View.
              if ("layout/schedule_depart_list_item_0".equals(tag)) {
                  return new ScheduleDepartListItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for schedule_depart_list_item is invalid. Received: " + tag);
          }
          case  195: {
              if ("layout/schedule_return_list_item_0".equals(tag)) {
                  return new ScheduleReturnListItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for schedule_return_list_item is invalid. Received: " + tag);
          }
          case  196: {
              if ("layout/seat_map_fragment_0".equals(tag)) {
                  return new SeatMapFragmentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for seat_map_fragment is invalid. Received: " + tag);
          }
          case  197: {
              // Ids 197 to 200 all start with seat_selection_item, and each must still see its
              // full tag. Id 200 is the last one this method handles.
              if ("layout/seat_selection_item_available_seat_0".equals(tag)) {
                  return new SeatSelectionItemAvailableSeatBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for seat_selection_item_available_seat is invalid. Received: " + tag);
          }
          case  198: {
              if ("layout/seat_selection_item_exit_row_0".equals(tag)) {
                  return new SeatSelectionItemExitRowBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for seat_selection_item_exit_row is invalid. Received: " + tag);
          }
          case  199: {
              if ("layout/seat_selection_item_flight_card_0".equals(tag)) {
                  return new SeatSelectionItemFlightCardBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for seat_selection_item_flight_card is invalid. Received: " + tag);
          }
          case  200: {
              if ("layout/seat_selection_item_letter_number_empty_seat_0".equals(tag)) {
                  return new SeatSelectionItemLetterNumberEmptySeatBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for seat_selection_item_letter_number_empty_seat is invalid. Received: " + tag);
          }
      }
      // This line is reached only when internalId is outside 151..200, because a matching id
      // either returns a binding or throws. So null means the id is not covered by this method,
      // while a known id with a bad tag raises an exception; the two outcomes never overlap.
      return null;
    }
}
