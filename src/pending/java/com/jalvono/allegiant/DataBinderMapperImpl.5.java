package com.jalvono.allegiant;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import com.jalvono.allegiant.databinding.FragmentHotelSortBindingImpl;
import com.jalvono.allegiant.databinding.FragmentHotelViewMapBindingImpl;
import com.jalvono.allegiant.databinding.FragmentHotelsListBindingImpl;
import com.jalvono.allegiant.databinding.FragmentLoadingBindingImpl;
import com.jalvono.allegiant.databinding.FragmentLoyaltyPointsBindingImpl;
import com.jalvono.allegiant.databinding.FragmentModifyStayBindingImpl;
import com.jalvono.allegiant.databinding.FragmentMonthViewFlightPriceBindingImpl;
import com.jalvono.allegiant.databinding.FragmentMoreBindingImpl;
import com.jalvono.allegiant.databinding.FragmentMoreInformationBindingImpl;
import com.jalvono.allegiant.databinding.FragmentReviewAndPaymentBindingImpl;
import com.jalvono.allegiant.databinding.FragmentReviewAndPaymentBofaLayoutBindingImpl;
import com.jalvono.allegiant.databinding.FragmentReviewAndPaymentCreateprofileLayoutBindingImpl;
import com.jalvono.allegiant.databinding.FragmentReviewAndPaymentForZeroOrNegativeBindingImpl;
import com.jalvono.allegiant.databinding.FragmentReviewAndPaymentPaymentsummaryLayoutBindingImpl;
import com.jalvono.allegiant.databinding.FragmentReviewAndPaymentPromocodeLayoutBindingImpl;
import com.jalvono.allegiant.databinding.FragmentReviewAndPaymentStickyLayoutBindingImpl;
import com.jalvono.allegiant.databinding.FragmentReviewAndPaymentTermprivacyLayoutBindingImpl;
import com.jalvono.allegiant.databinding.FragmentReviewAndPaymentTopTextForMtBindingImpl;
import com.jalvono.allegiant.databinding.FragmentReviewAndPaymentTravelInsuranceLayoutBindingImpl;
import com.jalvono.allegiant.databinding.FragmentReviewAndPaymentTripsummaryLayoutBindingImpl;
import com.jalvono.allegiant.databinding.FragmentSearchByAirportBindingImpl;
import com.jalvono.allegiant.databinding.FragmentSearchHotelsBindingImpl;
import com.jalvono.allegiant.databinding.FragmentSignUpBindingImpl;
import com.jalvono.allegiant.databinding.FragmentSortHotelsBindingImpl;
import com.jalvono.allegiant.databinding.FragmentSsrBindingImpl;
import com.jalvono.allegiant.databinding.FragmentTotalBreakdownBindingImpl;
import com.jalvono.allegiant.databinding.FragmentTravelerInformationBindingImpl;
import com.jalvono.allegiant.databinding.FragmentTravelerInformationEditBindingImpl;
import com.jalvono.allegiant.databinding.FragmentUpdatePasswordBindingImpl;
import com.jalvono.allegiant.databinding.GalleryListItemBindingImpl;
import com.jalvono.allegiant.databinding.GenericCustomTitleViewBindingImpl;
import com.jalvono.allegiant.databinding.GovernmentFeesItemBindingImpl;
import com.jalvono.allegiant.databinding.HotelAmenitiesInfoBindingImpl;
import com.jalvono.allegiant.databinding.HotelFilterAmenityItemBindingImpl;
import com.jalvono.allegiant.databinding.HotelFilterLandmarkItemBindingImpl;
import com.jalvono.allegiant.databinding.HotelFilterListInnerCheckboxItemBindingImpl;
import com.jalvono.allegiant.databinding.HotelFilterListInnerRadioItemBindingImpl;
import com.jalvono.allegiant.databinding.HotelFilterListItemBindingImpl;
import com.jalvono.allegiant.databinding.HotelFilterNeighborhoodItemBindingImpl;
import com.jalvono.allegiant.databinding.HotelFiltersAppliedInnerItemBindingImpl;
import com.jalvono.allegiant.databinding.HotelInformationItemBindingImpl;
import com.jalvono.allegiant.databinding.HotelListItemBindingImpl;
import com.jalvono.allegiant.databinding.HotelMapViewSearchFilterTotalBindingImpl;
import com.jalvono.allegiant.databinding.HotelPolicyBindingImpl;
import com.jalvono.allegiant.databinding.HotelPromoDetailDialogueBindingImpl;
import com.jalvono.allegiant.databinding.HotelPromoDetailItemBindingImpl;
import com.jalvono.allegiant.databinding.HotelPromoInnerItemBindingImpl;
import com.jalvono.allegiant.databinding.HotelSearchFilterTotalBindingImpl;
import com.jalvono.allegiant.databinding.HotelsListItemNewBindingImpl;
import com.jalvono.allegiant.databinding.HotelsListItemSkrBindingImpl;

// Turns a layout id and a view into the matching generated binding for each
// hotel, fare and checkout layout.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal layout ids for this mapper, running 101 to 150 with no gaps, one per binding class
   * below. Each value must stay distinct because all of them are case labels in one switch, so a
   * duplicate will not compile. An id outside this set falls through to the null return.
   */
  private static final int LAYOUT_FRAGMENTHOTELSORT = 101;

  private static final int LAYOUT_FRAGMENTHOTELVIEWMAP = 102;

  private static final int LAYOUT_FRAGMENTHOTELSLIST = 103;

  private static final int LAYOUT_FRAGMENTLOADING = 104;

  private static final int LAYOUT_FRAGMENTLOYALTYPOINTS = 105;

  private static final int LAYOUT_FRAGMENTMODIFYSTAY = 106;

  private static final int LAYOUT_FRAGMENTMONTHVIEWFLIGHTPRICE = 107;

  private static final int LAYOUT_FRAGMENTMORE = 108;

  private static final int LAYOUT_FRAGMENTMOREINFORMATION = 109;

  private static final int LAYOUT_FRAGMENTREVIEWANDPAYMENT = 110;

  private static final int LAYOUT_FRAGMENTREVIEWANDPAYMENTBOFALAYOUT = 111;

  private static final int LAYOUT_FRAGMENTREVIEWANDPAYMENTCREATEPROFILELAYOUT = 112;

  private static final int LAYOUT_FRAGMENTREVIEWANDPAYMENTFORZEROORNEGATIVE = 113;

  private static final int LAYOUT_FRAGMENTREVIEWANDPAYMENTPAYMENTSUMMARYLAYOUT = 114;

  private static final int LAYOUT_FRAGMENTREVIEWANDPAYMENTPROMOCODELAYOUT = 115;

  private static final int LAYOUT_FRAGMENTREVIEWANDPAYMENTSTICKYLAYOUT = 116;

  private static final int LAYOUT_FRAGMENTREVIEWANDPAYMENTTERMPRIVACYLAYOUT = 117;

  private static final int LAYOUT_FRAGMENTREVIEWANDPAYMENTTOPTEXTFORMT = 118;

  private static final int LAYOUT_FRAGMENTREVIEWANDPAYMENTTRAVELINSURANCELAYOUT = 119;

  private static final int LAYOUT_FRAGMENTREVIEWANDPAYMENTTRIPSUMMARYLAYOUT = 120;

  private static final int LAYOUT_FRAGMENTSEARCHBYAIRPORT = 121;

  private static final int LAYOUT_FRAGMENTSEARCHHOTELS = 122;

  private static final int LAYOUT_FRAGMENTSIGNUP = 123;

  private static final int LAYOUT_FRAGMENTSORTHOTELS = 124;

  private static final int LAYOUT_FRAGMENTSSR = 125;

  private static final int LAYOUT_FRAGMENTTOTALBREAKDOWN = 126;

  private static final int LAYOUT_FRAGMENTTRAVELERINFORMATION = 127;

  private static final int LAYOUT_FRAGMENTTRAVELERINFORMATIONEDIT = 128;

  private static final int LAYOUT_FRAGMENTUPDATEPASSWORD = 129;

  private static final int LAYOUT_GALLERYLISTITEM = 130;

  private static final int LAYOUT_GENERICCUSTOMTITLEVIEW = 131;

  private static final int LAYOUT_GOVERNMENTFEESITEM = 132;

  private static final int LAYOUT_HOTELAMENITIESINFO = 133;

  private static final int LAYOUT_HOTELFILTERAMENITYITEM = 134;

  private static final int LAYOUT_HOTELFILTERLANDMARKITEM = 135;

  private static final int LAYOUT_HOTELFILTERLISTINNERCHECKBOXITEM = 136;

  private static final int LAYOUT_HOTELFILTERLISTINNERRADIOITEM = 137;

  private static final int LAYOUT_HOTELFILTERLISTITEM = 138;

  private static final int LAYOUT_HOTELFILTERNEIGHBORHOODITEM = 139;

  private static final int LAYOUT_HOTELFILTERSAPPLIEDINNERITEM = 140;

  private static final int LAYOUT_HOTELINFORMATIONITEM = 141;

  private static final int LAYOUT_HOTELLISTITEM = 142;

  private static final int LAYOUT_HOTELMAPVIEWSEARCHFILTERTOTAL = 143;

  private static final int LAYOUT_HOTELPOLICY = 144;

  private static final int LAYOUT_HOTELPROMODETAILDIALOGUE = 145;

  private static final int LAYOUT_HOTELPROMODETAILITEM = 146;

  private static final int LAYOUT_HOTELPROMOINNERITEM = 147;

  private static final int LAYOUT_HOTELSEARCHFILTERTOTAL = 148;

  private static final int LAYOUT_HOTELSLISTITEMNEW = 149;

  private static final int LAYOUT_HOTELSLISTITEMSKR = 150;

  /**
   * Builds the binding for one of ids 101 to 150. The id picks the case, and the tag only confirms
   * that the view really came from that layout. For example, id 110 with tag
   * "layout/fragment_review_and_payment_0" yields a FragmentReviewAndPaymentBindingImpl. The same
   * id with any other tag throws IllegalArgumentException. Id 100 returns null and the tag is
   * never read. The component and view are handed to the binding constructor as given.
   */
  private final ViewDataBinding internalGetViewDataBinding2(final DataBindingComponent component,
                                     final View view, final int internalId, final Object tag) {
    // The switch is on int constants, so the order of the cases has no effect on the result. A new
    // layout can go anywhere, as long as its id, tag string and binding class agree within one
    // case.
    switch (internalId) {
      // Every case follows the same pattern: compare the tag, construct the binding, or throw.
      // Keep the three names in step when editing one case. A tag string that does not match the
      // layout makes that id throw on every bind.
      case  LAYOUT_FRAGMENTHOTELSORT: {
        // The literal is the receiver of equals, so a null tag gives false rather than a
        // NullPointerException and ends up in the throw below. Only the exact string ending in
        // "_0" is accepted. A tag naming the same layout with another suffix is rejected like any
        // other mismatch.
        if ("layout/fragment_hotel_sort_0".equals(tag)) {
          return new FragmentHotelSortBindingImpl(component, view);
        }
        // Reaching here means the id was recognised but the tag did not match, so the view came
        // from some other layout or variant. The message carries the received tag, which may be
        // null, so the mismatch can be traced from the exception.
        throw new IllegalArgumentException("The tag for fragment_hotel_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOTELVIEWMAP: {
        if ("layout/fragment_hotel_view_map_0".equals(tag)) {
          return new FragmentHotelViewMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hotel_view_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOTELSLIST: {
        if ("layout/fragment_hotels_list_0".equals(tag)) {
          return new FragmentHotelsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hotels_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOADING: {
        if ("layout/fragment_loading_0".equals(tag)) {
          return new FragmentLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOYALTYPOINTS: {
        if ("layout/fragment_loyalty_points_0".equals(tag)) {
          return new FragmentLoyaltyPointsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loyalty_points is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMODIFYSTAY: {
        if ("layout/fragment_modify_stay_0".equals(tag)) {
          return new FragmentModifyStayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_modify_stay is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMONTHVIEWFLIGHTPRICE: {
        if ("layout/fragment_month_view_flight_price_0".equals(tag)) {
          return new FragmentMonthViewFlightPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_month_view_flight_price is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMORE: {
        if ("layout/fragment_more_0".equals(tag)) {
          return new FragmentMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOREINFORMATION: {
        if ("layout/fragment_more_information_0".equals(tag)) {
          return new FragmentMoreInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more_information is invalid. Received: " + tag);
      }
      // Id 110 is the review-and-payment screen itself. Ids 111 to 120 that follow each have their
      // own tag check and binding class, so each part is bound through its own case and not
      // through this one.
      case  LAYOUT_FRAGMENTREVIEWANDPAYMENT: {
        if ("layout/fragment_review_and_payment_0".equals(tag)) {
          return new FragmentReviewAndPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review_and_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREVIEWANDPAYMENTBOFALAYOUT: {
        if ("layout/fragment_review_and_payment_bofa_layout_0".equals(tag)) {
          return new FragmentReviewAndPaymentBofaLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review_and_payment_bofa_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREVIEWANDPAYMENTCREATEPROFILELAYOUT: {
        if ("layout/fragment_review_and_payment_createprofile_layout_0".equals(tag)) {
          return new FragmentReviewAndPaymentCreateprofileLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review_and_payment_createprofile_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREVIEWANDPAYMENTFORZEROORNEGATIVE: {
        if ("layout/fragment_review_and_payment_for_zero_or_negative_0".equals(tag)) {
          return new FragmentReviewAndPaymentForZeroOrNegativeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review_and_payment_for_zero_or_negative is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREVIEWANDPAYMENTPAYMENTSUMMARYLAYOUT: {
        if ("layout/fragment_review_and_payment_paymentsummary_layout_0".equals(tag)) {
          return new FragmentReviewAndPaymentPaymentsummaryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review_and_payment_paymentsummary_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREVIEWANDPAYMENTPROMOCODELAYOUT: {
        if ("layout/fragment_review_and_payment_promocode_layout_0".equals(tag)) {
          return new FragmentReviewAndPaymentPromocodeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review_and_payment_promocode_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREVIEWANDPAYMENTSTICKYLAYOUT: {
        if ("layout/fragment_review_and_payment_sticky_layout_0".equals(tag)) {
          return new FragmentReviewAndPaymentStickyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review_and_payment_sticky_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREVIEWANDPAYMENTTERMPRIVACYLAYOUT: {
        if ("layout/fragment_review_and_payment_termprivacy_layout_0".equals(tag)) {
          return new FragmentReviewAndPaymentTermprivacyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review_and_payment_termprivacy_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREVIEWANDPAYMENTTOPTEXTFORMT: {
        if ("layout/fragment_review_and_payment_top_text_for_mt_0".equals(tag)) {
          return new FragmentReviewAndPaymentTopTextForMtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review_and_payment_top_text_for_mt is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREVIEWANDPAYMENTTRAVELINSURANCELAYOUT: {
        if ("layout/fragment_review_and_payment_travel_insurance_layout_0".equals(tag)) {
          return new FragmentReviewAndPaymentTravelInsuranceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review_and_payment_travel_insurance_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREVIEWANDPAYMENTTRIPSUMMARYLAYOUT: {
        if ("layout/fragment_review_and_payment_tripsummary_layout_0".equals(tag)) {
          return new FragmentReviewAndPaymentTripsummaryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review_and_payment_tripsummary_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHBYAIRPORT: {
        if ("layout/fragment_search_by_airport_0".equals(tag)) {
          return new FragmentSearchByAirportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_by_airport is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHHOTELS: {
        if ("layout/fragment_search_hotels_0".equals(tag)) {
          return new FragmentSearchHotelsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_hotels is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUP: {
        if ("layout/fragment_sign_up_0".equals(tag)) {
          return new FragmentSignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSORTHOTELS: {
        if ("layout/fragment_sort_hotels_0".equals(tag)) {
          return new FragmentSortHotelsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sort_hotels is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSSR: {
        if ("layout/fragment_ssr_0".equals(tag)) {
          return new FragmentSsrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ssr is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOTALBREAKDOWN: {
        if ("layout/fragment_total_breakdown_0".equals(tag)) {
          return new FragmentTotalBreakdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_total_breakdown is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRAVELERINFORMATION: {
        if ("layout/fragment_traveler_information_0".equals(tag)) {
          return new FragmentTravelerInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_traveler_information is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRAVELERINFORMATIONEDIT: {
        if ("layout/fragment_traveler_information_edit_0".equals(tag)) {
          return new FragmentTravelerInformationEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_traveler_information_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPDATEPASSWORD: {
        if ("layout/fragment_update_password_0".equals(tag)) {
          return new FragmentUpdatePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update_password is invalid. Received: " + tag);
      }
      case  LAYOUT_GALLERYLISTITEM: {
        if ("layout/gallery_list_item_0".equals(tag)) {
          return new GalleryListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gallery_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GENERICCUSTOMTITLEVIEW: {
        if ("layout/generic_custom_title_view_0".equals(tag)) {
          return new GenericCustomTitleViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for generic_custom_title_view is invalid. Received: " + tag);
      }
      case  LAYOUT_GOVERNMENTFEESITEM: {
        if ("layout/government_fees_item_0".equals(tag)) {
          return new GovernmentFeesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for government_fees_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTELAMENITIESINFO: {
        if ("layout/hotel_amenities_info_0".equals(tag)) {
          return new HotelAmenitiesInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hotel_amenities_info is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTELFILTERAMENITYITEM: {
        if ("layout/hotel_filter_amenity_item_0".equals(tag)) {
          return new HotelFilterAmenityItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hotel_filter_amenity_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTELFILTERLANDMARKITEM: {
        if ("layout/hotel_filter_landmark_item_0".equals(tag)) {
          return new HotelFilterLandmarkItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hotel_filter_landmark_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTELFILTERLISTINNERCHECKBOXITEM: {
        if ("layout/hotel_filter_list_inner_checkbox_item_0".equals(tag)) {
          return new HotelFilterListInnerCheckboxItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hotel_filter_list_inner_checkbox_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTELFILTERLISTINNERRADIOITEM: {
        if ("layout/hotel_filter_list_inner_radio_item_0".equals(tag)) {
          return new HotelFilterListInnerRadioItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hotel_filter_list_inner_radio_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTELFILTERLISTITEM: {
        if ("layout/hotel_filter_list_item_0".equals(tag)) {
          return new HotelFilterListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hotel_filter_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTELFILTERNEIGHBORHOODITEM: {
        if ("layout/hotel_filter_neighborhood_item_0".equals(tag)) {
          return new HotelFilterNeighborhoodItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hotel_filter_neighborhood_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTELFILTERSAPPLIEDINNERITEM: {
        if ("layout/hotel_filters_applied_inner_item_0".equals(tag)) {
          return new HotelFiltersAppliedInnerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hotel_filters_applied_inner_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTELINFORMATIONITEM: {
        if ("layout/hotel_information_item_0".equals(tag)) {
          return new HotelInformationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hotel_information_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTELLISTITEM: {
        if ("layout/hotel_list_item_0".equals(tag)) {
          return new HotelListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hotel_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTELMAPVIEWSEARCHFILTERTOTAL: {
        if ("layout/hotel_map_view_search_filter_total_0".equals(tag)) {
          return new HotelMapViewSearchFilterTotalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hotel_map_view_search_filter_total is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTELPOLICY: {
        if ("layout/hotel_policy_0".equals(tag)) {
          return new HotelPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hotel_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTELPROMODETAILDIALOGUE: {
        if ("layout/hotel_promo_detail_dialogue_0".equals(tag)) {
          return new HotelPromoDetailDialogueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hotel_promo_detail_dialogue is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTELPROMODETAILITEM: {
        if ("layout/hotel_promo_detail_item_0".equals(tag)) {
          return new HotelPromoDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hotel_promo_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTELPROMOINNERITEM: {
        if ("layout/hotel_promo_inner_item_0".equals(tag)) {
          return new HotelPromoInnerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hotel_promo_inner_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTELSEARCHFILTERTOTAL: {
        if ("layout/hotel_search_filter_total_0".equals(tag)) {
          return new HotelSearchFilterTotalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hotel_search_filter_total is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTELSLISTITEMNEW: {
        if ("layout/hotels_list_item_new_0".equals(tag)) {
          return new HotelsListItemNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hotels_list_item_new is invalid. Received: " + tag);
      }
      // This is the last case and holds the highest id, 150. A further layout needs an unused id
      // and its own case here, because reusing an existing value will not compile.
      case  LAYOUT_HOTELSLISTITEMSKR: {
        if ("layout/hotels_list_item_skr_0".equals(tag)) {
          return new HotelsListItemSkrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hotels_list_item_skr is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 101 to 150, since every listed id either returns a binding or
    // throws before this point. Null means this method has no binding for that id, whatever the
    // tag says.
    return null;
  }

}
