package com.jalvono.allegiant;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalvono.allegiant.databinding.SeatSelectionItemNameBindingImpl;
import com.jalvono.allegiant.databinding.SeatSelectionItemSeatSpacerBindingImpl;
import com.jalvono.allegiant.databinding.SeatSelectionItemSeatsSectionBindingImpl;
import com.jalvono.allegiant.databinding.SeatSelectionItemSeatsSectionSplitBindingImpl;
import com.jalvono.allegiant.databinding.SeatSelectionItemSectionHeaderLeftBindingImpl;
import com.jalvono.allegiant.databinding.SeatSelectionItemSectionHeaderRightBindingImpl;
import com.jalvono.allegiant.databinding.SeatSelectionItemSelectSeatsHelperBindingImpl;
import com.jalvono.allegiant.databinding.SeatSelectionItemTakenSeatBindingImpl;
import com.jalvono.allegiant.databinding.SeatSelectionItemTravelerItemBindingImpl;
import com.jalvono.allegiant.databinding.SeatSelectionItemUnavailableSeatBindingImpl;
import com.jalvono.allegiant.databinding.SeatSelectionReviewFragmentBindingImpl;
import com.jalvono.allegiant.databinding.SelectBillingAddressFragmentBindingImpl;
import com.jalvono.allegiant.databinding.SelectPaymentMethodFragmentBindingImpl;
import com.jalvono.allegiant.databinding.ShareIntineraryDialogBindingImpl;
import com.jalvono.allegiant.databinding.ShowingHeaderBindingImpl;
import com.jalvono.allegiant.databinding.SsrArrivalFlightItemBindingImpl;
import com.jalvono.allegiant.databinding.SsrDepartureFlightItemBindingImpl;
import com.jalvono.allegiant.databinding.SsrListItemBindingImpl;
import com.jalvono.allegiant.databinding.SsrUseSameOptionItemBindingImpl;
import com.jalvono.allegiant.databinding.TravelAlertLayoutBindingImpl;
import com.jalvono.allegiant.databinding.TravelDocumentPassportBindingImpl;
import com.jalvono.allegiant.databinding.TravelerInformationHeaderListItemBindingImpl;
import com.jalvono.allegiant.databinding.TravelerInformationListItemBindingImpl;
import com.jalvono.allegiant.databinding.TravelerListItemBindingImpl;
import com.jalvono.allegiant.databinding.TravelerReviewItemBindingImpl;
import com.jalvono.allegiant.databinding.TravelerSsrAdditionalInfoListItemBindingImpl;
import com.jalvono.allegiant.databinding.TravelerSsrListItemBindingImpl;
import com.jalvono.allegiant.databinding.TravelerSsrSubListItemBindingImpl;
import com.jalvono.allegiant.databinding.TravelersFragmentBindingImpl;
import com.jalvono.allegiant.databinding.TripsFragmentBindingImpl;
import com.jalvono.allegiant.databinding.UpcomingTripDepartReturnRowBindingImpl;
import com.jalvono.allegiant.databinding.UpcomingTripRowBindingImpl;
import com.jalvono.allegiant.databinding.UpdateDetailsBulletPointsTextBindingImpl;
import com.jalvono.allegiant.databinding.VehiclePromoDetailDialogueBindingImpl;
import com.jalvono.allegiant.databinding.VehiclePromoDetailItemBindingImpl;
import com.jalvono.allegiant.databinding.VoucherItemBindingImpl;
import com.jalvono.allegiant.databinding.VoucherOrPromoCodeFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves layout ids to their binding classes for this module. It declares, through
 * collectDependencies, the other mappers that take part alongside it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to a local id in 1..237, which the switch in getDataBinder splits
   * into blocks of 50. SparseIntArray returns 0 for a missing key, so 0 means "not one of this
   * mapper's layouts".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(237);

  /**
   * Handles local ids 201..237, the fifth block of 50. Each case builds its binding only when the
   * view tag equals that layout's exact tag string. Any other tag throws IllegalArgumentException,
   * whose message is built from the received tag and a fixed text naming the layout.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  201: {
        // The literal is on the left, so a non-String or unexpected tag just fails the comparison.
        // The mismatch is then reported by the throw below.
        if ("layout/seat_selection_item_name_0".equals(tag)) {
          return new SeatSelectionItemNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for seat_selection_item_name is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/seat_selection_item_seat_spacer_0".equals(tag)) {
          return new SeatSelectionItemSeatSpacerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for seat_selection_item_seat_spacer is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/seat_selection_item_seats_section_0".equals(tag)) {
          return new SeatSelectionItemSeatsSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for seat_selection_item_seats_section is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/seat_selection_item_seats_section_split_0".equals(tag)) {
          return new SeatSelectionItemSeatsSectionSplitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for seat_selection_item_seats_section_split is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/seat_selection_item_section_header_left_0".equals(tag)) {
          return new SeatSelectionItemSectionHeaderLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for seat_selection_item_section_header_left is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/seat_selection_item_section_header_right_0".equals(tag)) {
          return new SeatSelectionItemSectionHeaderRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for seat_selection_item_section_header_right is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/seat_selection_item_select_seats_helper_0".equals(tag)) {
          return new SeatSelectionItemSelectSeatsHelperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for seat_selection_item_select_seats_helper is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/seat_selection_item_taken_seat_0".equals(tag)) {
          return new SeatSelectionItemTakenSeatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for seat_selection_item_taken_seat is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/seat_selection_item_traveler_item_0".equals(tag)) {
          return new SeatSelectionItemTravelerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for seat_selection_item_traveler_item is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/seat_selection_item_unavailable_seat_0".equals(tag)) {
          return new SeatSelectionItemUnavailableSeatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for seat_selection_item_unavailable_seat is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/seat_selection_review_fragment_0".equals(tag)) {
          return new SeatSelectionReviewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for seat_selection_review_fragment is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/select_billing_address_fragment_0".equals(tag)) {
          return new SelectBillingAddressFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_billing_address_fragment is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/select_payment_method_fragment_0".equals(tag)) {
          return new SelectPaymentMethodFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_payment_method_fragment is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/share_intinerary_dialog_0".equals(tag)) {
          return new ShareIntineraryDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_intinerary_dialog is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/showing_header_0".equals(tag)) {
          return new ShowingHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for showing_header is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/ssr_arrival_flight_item_0".equals(tag)) {
          return new SsrArrivalFlightItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ssr_arrival_flight_item is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/ssr_departure_flight_item_0".equals(tag)) {
          return new SsrDepartureFlightItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ssr_departure_flight_item is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/ssr_list_item_0".equals(tag)) {
          return new SsrListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ssr_list_item is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/ssr_use_same_option_item_0".equals(tag)) {
          return new SsrUseSameOptionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ssr_use_same_option_item is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/travel_alert_layout_0".equals(tag)) {
          return new TravelAlertLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for travel_alert_layout is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/travel_document_passport_0".equals(tag)) {
          return new TravelDocumentPassportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for travel_document_passport is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/traveler_information_header_list_item_0".equals(tag)) {
          return new TravelerInformationHeaderListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for traveler_information_header_list_item is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/traveler_information_list_item_0".equals(tag)) {
          return new TravelerInformationListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for traveler_information_list_item is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/traveler_list_item_0".equals(tag)) {
          return new TravelerListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for traveler_list_item is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/traveler_review_item_0".equals(tag)) {
          return new TravelerReviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for traveler_review_item is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/traveler_ssr_additional_info_list_item_0".equals(tag)) {
          return new TravelerSsrAdditionalInfoListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for traveler_ssr_additional_info_list_item is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/traveler_ssr_list_item_0".equals(tag)) {
          return new TravelerSsrListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for traveler_ssr_list_item is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/traveler_ssr_sub_list_item_0".equals(tag)) {
          return new TravelerSsrSubListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for traveler_ssr_sub_list_item is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/travelers_fragment_0".equals(tag)) {
          return new TravelersFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for travelers_fragment is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/trips_fragment_0".equals(tag)) {
          return new TripsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trips_fragment is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/upcoming_trip_depart_return_row_0".equals(tag)) {
          return new UpcomingTripDepartReturnRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for upcoming_trip_depart_return_row is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/upcoming_trip_row_0".equals(tag)) {
          return new UpcomingTripRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for upcoming_trip_row is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/update_details_bullet_points_text_0".equals(tag)) {
          return new UpdateDetailsBulletPointsTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for update_details_bullet_points_text is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/vehicle_promo_detail_dialogue_0".equals(tag)) {
          return new VehiclePromoDetailDialogueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vehicle_promo_detail_dialogue is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/vehicle_promo_detail_item_0".equals(tag)) {
          return new VehiclePromoDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vehicle_promo_detail_item is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/voucher_item_0".equals(tag)) {
          return new VoucherItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voucher_item is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/voucher_or_promo_code_fragment_0".equals(tag)) {
          return new VoucherOrPromoCodeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voucher_or_promo_code_fragment is invalid. Received: " + tag);
      }
    }
    // Reached only for an id in this block that has no case, 238 to 250.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below. The list is built fresh on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    result.add(new com.syvetra.algtskrcommon.DataBinderMapperImpl());
    return result;
  }

  public String convertBrIdToString(int localId) {
    // Returns the lookup's entry for localId as is; no default is substituted here.
    String tmpBrId = InnerBrLookup.sKeys.get(localId);
    return tmpBrId;
  }

  /**
   * Resolves a single root view to its binding. It returns null for layouts not in
   * INTERNAL_LAYOUT_ID_LOOKUP and throws when the view has no tag or a tag that does not match the
   * layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only local ids above 0 are handled here. Unknown layouts return null instead of throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is required before dispatch because each case matches on it. An untagged view
      // throws rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Maps a local id onto the helper that owns its block of 50: ids 1–50 go to case 0, 51–100
      // to case 1, and so on. For example, 201 gives (201 - 1) / 50 = 4 and 237 gives 236 / 50 =
      // 4, so every id from 201 to 237 reaches internalGetViewDataBinding4. A local id above 250
      // matches no case and falls through to return null.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a layout tag string to its id. It returns 0 when the tag is null or
   * unknown.
   */
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing tag maps to 0, the same "unknown" value used by the layout lookup. The ternary
    // keeps a null Integer from being unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array yields null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked, and only for a known layout. This overload returns
    // null in every case that does not throw: for a null or empty array, an unknown layout, or a
    // tagged first view.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Holds the tag-to-layout-id entries read by getLayoutId, sized for 237 entries.
   */
  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(237);
  }
}
