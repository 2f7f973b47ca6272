/*
 * Resolves data binding objects for this module's layouts and answers two reverse lookups.
 * getDataBinder turns a layout resource id into a dense local index from 1 to 242 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then picks one of five helper methods by the index's block of 50,
 * and that helper builds the matching binding only when the view's tag is the exact string
 * expected for that layout. getLayoutId maps such a tag string back to the resource id through
 * InnerLayoutIdLookup, and convertBrIdToString turns a numeric property id into its name through
 * InnerBrLookup. All three tables are static and filled by static initializers, and the methods
 * here only read them, so calls share no per-instance state and need no set-up order.
 */
package com.jalvono.allegiant;

import android.util.SparseArray;
import android.util.SparseIntArray;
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
import com.jalvono.allegiant.databinding.FlightListItemLegacyBindingImpl;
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
import com.jalvono.allegiant.databinding.SeatSelectionItemAvailableNfcSeatBindingImpl;
import com.jalvono.allegiant.databinding.SeatSelectionItemAvailableSeatBindingImpl;
import com.jalvono.allegiant.databinding.SeatSelectionItemExitRowBindingImpl;
import com.jalvono.allegiant.databinding.SeatSelectionItemFlightCardBindingImpl;
import com.jalvono.allegiant.databinding.SeatSelectionItemLetterNumberEmptySeatBindingImpl;
import com.jalvono.allegiant.databinding.SeatSelectionItemNameBindingImpl;
import com.jalvono.allegiant.databinding.SeatSelectionItemNfcSeatsSectionBindingImpl;
import com.jalvono.allegiant.databinding.SeatSelectionItemNfcTakenSeatBindingImpl;
import com.jalvono.allegiant.databinding.SeatSelectionItemSeatSpacerBindingImpl;
import com.jalvono.allegiant.databinding.SeatSelectionItemSeatsSectionBindingImpl;
import com.jalvono.allegiant.databinding.SeatSelectionItemSeatsSectionSplitBindingImpl;
import com.jalvono.allegiant.databinding.SeatSelectionItemSectionHeaderInlineLeftBindingImpl;
import com.jalvono.allegiant.databinding.SeatSelectionItemSectionHeaderInlineRightBindingImpl;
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

/*
 * Layout ID constants used by the data binding mapper, which map each layout to an integer identifier.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * These values, as declared, run from 1 to 242 with each number held by exactly one constant,
   * and 0 is never used. They are private static final ints set from literals, so they are
   * compile-time constants and can serve as switch case labels. If two of them shared a value and
   * both appeared in one switch, Java would reject it as a duplicate case label.
   */
  private static final int LAYOUT_ACTIVITYHOTELSELECT = 1;

  /**
   * Declared ahead of LAYOUT_ADLISTITEM yet holding 3 rather than 2. The declarations run in order
   * of the constant names, where ADD sorts before ADL. The numbers follow the layout names in the
   * static block, where ad_list_item precedes add_billing_address_fragment because an underscore
   * has a lower character code than the letter d. Moving declarations around changes nothing at
   * run time, because only the values reach the switches.
   */
  private static final int LAYOUT_ADDBILLINGADDRESSFRAGMENT = 3;

  /**
   * Both the static block's put and a case label in internalGetViewDataBinding0 name this
   * constant, so both follow any change to its value. The block routing does not: getDataBinder
   * sends 2 to that helper because (2 - 1) / 50 is 0. If this became 60, (60 - 1) / 50 would be 1,
   * so internalGetViewDataBinding1 would receive it, find no case and return null. A new value
   * must therefore stay unique and within 1 to 50, the block of the helper that holds its case.
   */
  private static final int LAYOUT_ADLISTITEM = 2;

  private static final int LAYOUT_AIRPORTLISTFRAGMENT = 4;

  private static final int LAYOUT_AIRPORTLISTITEM = 5;

  private static final int LAYOUT_AMENITYLISTITEM = 6;

  private static final int LAYOUT_BAGGAGEFEESITEM = 7;

  private static final int LAYOUT_BAGSEXTRASCARRYONCARDVIEW = 8;

  private static final int LAYOUT_BAGSEXTRASCARRYONCARDVIEWRETURN = 9;

  private static final int LAYOUT_BAGSEXTRASCHECKEDBAGCARDVIEW = 10;

  private static final int LAYOUT_BAGSEXTRASCHECKEDBAGCARDVIEWRETURN = 11;

  private static final int LAYOUT_BAGSEXTRASFREEPRIORITYBOFACARD = 12;

  private static final int LAYOUT_BAGSEXTRASGOLFBAGCARD = 13;

  /**
   * Spelled peronsal, exactly as in its layout name bags_extras_peronsal_item_cardview. The tag
   * literal in its case, the key in InnerLayoutIdLookup and the R field all carry the same
   * spelling. Because the tag check compares whole strings, changing the spelling in only one of
   * those places makes the check fail, and getDataBinder then throws for this layout.
   */
  private static final int LAYOUT_BAGSEXTRASPERONSALITEMCARDVIEW = 14;

  private static final int LAYOUT_BAGSEXTRASPETINCABINCARD = 15;

  private static final int LAYOUT_BAGSEXTRASPETINCABINCARDFORMT = 16;

  private static final int LAYOUT_BAGSEXTRASPRIORITYACCESSCARD = 17;

  /**
   * Like its layout, this constant is spelled acess, and it is a layout apart from the priority
   * access card at 17. The two have separate tags, so a tag written with one spelling never
   * satisfies the other's case. Each also gets its own binding class, built only in its own case.
   */
  private static final int LAYOUT_BAGSEXTRASPRIORITYACESSCARDINCLUDEDBOTHSEGMENT = 18;

  private static final int LAYOUT_BAGSEXTRASTRIPFLEXCARD = 19;

  private static final int LAYOUT_BAGSEXTRASTRIPFLEXCARDINCLUDEDBOTHSEGMENT = 20;

  private static final int LAYOUT_BILLINGADDRESSITEM = 21;

  private static final int LAYOUT_BOOKINGCONFIRMATIONCONDITIONBAGSHEADER = 22;

  private static final int LAYOUT_BOOKINGCONFIRMATIONCONDITIONBAGSITEM = 23;

  private static final int LAYOUT_BOOKINGCONFIRMATIONCONDITIONIMPORTANTNOTICESHEADER = 24;

  private static final int LAYOUT_BOOKINGCONFIRMATIONCONDITIONIMPORTANTNOTICESITEM = 25;

  private static final int LAYOUT_BOOKINGCONFIRMATIONCONDITIONSEATASSIGNMENTSHEADER = 26;

  private static final int LAYOUT_BOOKINGCONFIRMATIONCONDITIONSEATASSIGNMENTSITEM = 27;

  /**
   * Holds 30 although it is declared before the constants holding 28 and 29. In the static block
   * the two booking_confirmation_condition_things_to_know layouts come before
   * booking_confirmation_conditions_fragment. That is because condition followed by an underscore
   * sorts before conditions, and values are handed out in that order of puts.
   */
  private static final int LAYOUT_BOOKINGCONFIRMATIONCONDITIONSFRAGMENT = 30;

  /**
   * Together with the constant after it, this fills 28 and 29, so the fourteen booking
   * confirmation layouts take 22 to 35 without a gap. All of them sit below 51, so they share
   * internalGetViewDataBinding0, and that helper's switch holds one case for each of the fourteen.
   */
  private static final int LAYOUT_BOOKINGCONFIRMATIONCONDITIONTHINGSTOKNOWEXPANDHEADER = 28;

  private static final int LAYOUT_BOOKINGCONFIRMATIONCONDITIONTHINGSTOKNOWITEM = 29;

  private static final int LAYOUT_BOOKINGCONFIRMATIONFRAGMENT = 31;

  private static final int LAYOUT_BOOKINGCONFIRMATIONRECEIPTEXPANDHEADER = 32;

  private static final int LAYOUT_BOOKINGCONFIRMATIONRECEIPTITEM = 33;

  private static final int LAYOUT_BOOKINGCONFIRMATIONRECEIPTPAYMENTFRAGMENT = 34;

  private static final int LAYOUT_BOOKINGCONFIRMATIONRECEIPTPROMOITEM = 35;

  private static final int LAYOUT_BPFRAGMENT = 36;

  private static final int LAYOUT_BULLETLINETEXT = 37;

  private static final int LAYOUT_BUNDLESFRAGMENT = 38;

  private static final int LAYOUT_BUNDLESLISTITEM = 39;

  private static final int LAYOUT_CALENDARDAY = 40;

  private static final int LAYOUT_CALENDARDAYLEGEND = 41;

  private static final int LAYOUT_CALENDARFRAGMENT = 42;

  private static final int LAYOUT_CALENDARHEADER = 43;

  private static final int LAYOUT_CARFILTERITEM = 44;

  private static final int LAYOUT_CARPROMOINNERITEM = 45;

  private static final int LAYOUT_CARRYONDEPARTINGFLIGHTHEADERLISTITEM = 46;

  private static final int LAYOUT_CARRYONLISTITEM = 47;

  private static final int LAYOUT_CARRYONRETURNINGFLIGHTHEADERLISTITEM = 48;

  private static final int LAYOUT_CARSAMENITIESLISTITEM = 49;

  /**
   * Index 50 ends the first block: (50 - 1) / 50 is 0 in integer division, so
   * internalGetViewDataBinding0 serves it. That helper has one case for each index from 1 to 50
   * and none beyond.
   */
  private static final int LAYOUT_CARSCOMPANYICONANDPRICEITEM = 50;

  /**
   * Index 51 starts the second block: (51 - 1) / 50 is 1, so internalGetViewDataBinding1 serves
   * it. A value moved across such a boundary must have its case moved to the other helper as well.
   * Otherwise the helper that now receives the index has no case for it and returns null.
   */
  private static final int LAYOUT_CARSSINGLECARITEM = 51;

  private static final int LAYOUT_CHECKEDBAGLISTITEM = 52;

  private static final int LAYOUT_CHILDAGESELECTLAYOUT = 53;

  private static final int LAYOUT_CONFIRMATIONFRAGMENT = 54;

  private static final int LAYOUT_DASHBOARDACCOUNTDETAILS = 55;

  private static final int LAYOUT_DASHBOARDTILEITEM = 56;

  private static final int LAYOUT_DAYPRICELISTITEM = 57;

  private static final int LAYOUT_DEPARTINGFLIGHTFRAGMENT = 58;

  private static final int LAYOUT_DESTINATIONADVERTFRAGMENTLAYOUT = 59;

  private static final int LAYOUT_DIALOGPETINCABIN = 60;

  private static final int LAYOUT_DIALOGPRIORITYACCESS = 61;

  /**
   * Holds 63 while the constant declared after it holds 62. The layout names decide the numbers.
   * drop_off_header sorts before dropdown_menu_popup_item because the underscore after drop has a
   * lower code than the letter d, so drop_off_header takes 62 and this layout takes the next
   * value.
   */
  private static final int LAYOUT_DROPDOWNMENUPOPUPITEM = 63;

  /**
   * 62 is handled by internalGetViewDataBinding1 because (62 - 1) / 50 is 1. The popup item at 63
   * goes to the same helper, so the swap in declaration order between these two constants does not
   * affect routing at all.
   */
  private static final int LAYOUT_DROPOFFHEADER = 62;

  private static final int LAYOUT_EXITROWREQUIREMENTITEM = 64;

  private static final int LAYOUT_EXTRASREVIEWITEM = 65;

  private static final int LAYOUT_EXTRASREVIEWTRIPFLEXITEM = 66;

  private static final int LAYOUT_FILTERCATEGORYBAGSCAPACITYTITLE = 67;

  private static final int LAYOUT_FILTERCATEGORYCARTYPETITLE = 68;

  private static final int LAYOUT_FILTERCATEGORYPASSENGERCAPACITYTITLE = 69;

  private static final int LAYOUT_FILTERSELECTIONCHIP = 70;

  private static final int LAYOUT_FLIGHTLISTITEM = 71;

  /**
   * Index 72, for the layout flight_list_item_new, next to flight_list_item at 71. The two layouts
   * have different tags and different cases in internalGetViewDataBinding1, and each case accepts
   * only its own tag.
   */
  private static final int LAYOUT_FLIGHTLISTITEMNEW = 72;

  private static final int LAYOUT_FLIGHTROUNDTRIPDISCOUNTAPPLIEDLISTITEM = 73;

  private static final int LAYOUT_FLIGHTROUNDTRIPDISCOUNTLISTITEM = 74;

  private static final int LAYOUT_FLIGHTROUNDTRIPDISCOUNTREMOVERETURNFLIGHT = 75;

  private static final int LAYOUT_FLIGHTSEARCHFRAGMENT = 76;

  private static final int LAYOUT_FLIGHTSELECTFOOTERLISTITEMTYPEONE = 77;

  private static final int LAYOUT_FLIGHTSELECTFOOTERLISTITEMTYPETWO = 78;

  private static final int LAYOUT_FLIGHTSELECTHEADERLISTITEM = 79;

  private static final int LAYOUT_FLIGHTSTATUSAIRPORTLISTFRAGMENT = 80;

  private static final int LAYOUT_FLIGHTSTATUSAIRPORTLISTITEM = 81;

  private static final int LAYOUT_FLIGHTSTATUSDEPARTUREDATEITEM = 82;

  private static final int LAYOUT_FOOTERLAYOUTMAPVIEW = 83;

  private static final int LAYOUT_FRAGMENTADDSAVEDTRAVELER = 84;

  private static final int LAYOUT_FRAGMENTALLWAYSMEMBERLAYOUT = 85;

  private static final int LAYOUT_FRAGMENTBAGSANDEXTRAS = 86;

  private static final int LAYOUT_FRAGMENTBAGSANDEXTRASMT = 87;

  private static final int LAYOUT_FRAGMENTCANCELTRIP = 88;

  private static final int LAYOUT_FRAGMENTCARDETAILS = 89;

  private static final int LAYOUT_FRAGMENTCAREDITDROPOFF = 90;

  private static final int LAYOUT_FRAGMENTCARFILTERS = 91;

  private static final int LAYOUT_FRAGMENTCARSLIST = 92;

  private static final int LAYOUT_FRAGMENTCARSRENTALTERMS = 93;

  private static final int LAYOUT_FRAGMENTCART = 94;

  private static final int LAYOUT_FRAGMENTFILTERHOTEL = 95;

  private static final int LAYOUT_FRAGMENTGLOBALLOGIN = 96;

  private static final int LAYOUT_FRAGMENTHOTELDETAILS = 97;

  private static final int LAYOUT_FRAGMENTHOTELFILTERS = 98;

  private static final int LAYOUT_FRAGMENTHOTELGALLERY = 99;

  /**
   * Index 100 ends the second block: (100 - 1) / 50 gives 1 in integer division, so the last case
   * of internalGetViewDataBinding1 handles this layout, and 101 already belongs to the next
   * helper.
   */
  private static final int LAYOUT_FRAGMENTHOTELSEARCHRESULTLIST = 100;

  /**
   * Declared between the search-result list and the sort screen, yet holding 103, after both.
   * Without underscores the constant names sort HOTELSEARCH, HOTELSLIST, HOTELSORT. The layout
   * names instead sort fragment_hotel_search_result_list, fragment_hotel_sort,
   * fragment_hotel_view_map, fragment_hotels_list, because hotel followed by an underscore comes
   * before hotels.
   */
  private static final int LAYOUT_FRAGMENTHOTELSLIST = 103;

  /**
   * Index 101 opens the third block: (101 - 1) / 50 is 2, so internalGetViewDataBinding2 receives
   * it, even though the constant holding 100 belongs to the previous helper.
   */
  private static final int LAYOUT_FRAGMENTHOTELSORT = 101;

  /**
   * 102 and 103 land in the same helper as 101, so the swapped declaration order of these three
   * constants has no effect on which method builds their bindings.
   */
  private static final int LAYOUT_FRAGMENTHOTELVIEWMAP = 102;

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

  /**
   * Index 150 closes the third block: (150 - 1) / 50 is 2, so internalGetViewDataBinding2 handles
   * it. That helper's cases run from 101 to this one.
   */
  private static final int LAYOUT_HOTELSLISTITEMSKR = 150;

  /**
   * Index 151 opens the fourth block: (151 - 1) / 50 is 3, which sends it to
   * internalGetViewDataBinding3 as that switch's first case.
   */
  private static final int LAYOUT_INFANTINLAPINFORMATIONLISTITEM = 151;

  private static final int LAYOUT_INFORMATIONDIALOG = 152;

  private static final int LAYOUT_INSTANTCREDITWEBVIEW = 153;

  private static final int LAYOUT_KNOWWHICHITEMSLAYOUT = 154;

  private static final int LAYOUT_LAYOUTCHECKINBUSINESSRULES = 155;

  private static final int LAYOUT_LAYOUTTRAVELLEREMERGENCYCONTACT = 156;

  private static final int LAYOUT_LOGINDIALOG = 157;

  private static final int LAYOUT_LOYALTYHISTORYITEMPOINTSHEADER = 158;

  private static final int LAYOUT_MENUCART = 159;

  private static final int LAYOUT_MONTHVIEWCALENDARDAY = 160;

  private static final int LAYOUT_MONTHVIEWCALENDARDAYDATA = 161;

  private static final int LAYOUT_NOFLIGHTSLISTITEM = 162;

  private static final int LAYOUT_NOUPCOMINGTRIPS = 163;

  private static final int LAYOUT_PACKAGEINFORMATIONCAR = 164;

  private static final int LAYOUT_PACKAGEINFORMATIONFRAGMENT = 165;

  private static final int LAYOUT_PACKAGEINFORMATIONHOTEL = 166;

  private static final int LAYOUT_PACKAGEINFORMATIONTRAVELERLISTITEM = 167;

  private static final int LAYOUT_PARAGRAPHDESCRIPTIONTEXTVIEW = 168;

  private static final int LAYOUT_PAYMENTMETHODFRAGMENT = 169;

  private static final int LAYOUT_PAYMENTMETHODITEM = 170;

  private static final int LAYOUT_PETINCABINARRIVALFLIGHTITEM = 171;

  private static final int LAYOUT_PETINCABINDEPARTUREFLIGHTITEM = 172;

  private static final int LAYOUT_PETINCABINPERSONITEM = 173;

  private static final int LAYOUT_PICKUPDROPOFFAIRPORTHEADER = 174;

  private static final int LAYOUT_PICKUPTIMEHEADER = 175;

  private static final int LAYOUT_POINTSLOYALTYINNERLISTITEM = 176;

  private static final int LAYOUT_POINTSPAGINATIONLISTITEM = 177;

  private static final int LAYOUT_PRICERECYCLER = 178;

  private static final int LAYOUT_PRIORITYACCESSTRAVELERITEM = 179;

  private static final int LAYOUT_PROFILEDASHBOARDFRAGMENT = 180;

  private static final int LAYOUT_PROFILEPOINTSFRAGMENT = 181;

  /**
   * Holds 184 although it is declared before the two promo voucher constants holding 182 and 183.
   * Without underscores, PROMOSSUMMARY sorts before PROMOVOUCHER. Among the layout names,
   * promo_voucher_error_item and promo_voucher_item precede promos_summary_item, because promo
   * followed by an underscore sorts before promos.
   */
  private static final int LAYOUT_PROMOSSUMMARYITEM = 184;

  /**
   * 182 and 183 are consecutive, with the error item first because error sorts before item. All
   * three promo constants fall in internalGetViewDataBinding3, whose block runs from 151 to 200.
   */
  private static final int LAYOUT_PROMOVOUCHERERRORITEM = 182;

  private static final int LAYOUT_PROMOVOUCHERITEM = 183;

  private static final int LAYOUT_RENTALDAYSHEADER = 185;

  private static final int LAYOUT_RETURNINGFLIGHTFRAGMENT = 186;

  private static final int LAYOUT_REVIEWFLIGHTSFRAGMENT = 187;

  private static final int LAYOUT_REVIEWPROMOVOUCHERITEM = 188;

  private static final int LAYOUT_REVIEWTAXESITEM = 189;

  private static final int LAYOUT_ROOMSELECTLAYOUT = 190;

  private static final int LAYOUT_ROOMSLISTITEM = 191;

  private static final int LAYOUT_ROUTELISTITEM = 192;

  private static final int LAYOUT_ROUTESFLIGHTITEM = 193;

  private static final int LAYOUT_SCHEDULEDEPARTLISTITEM = 194;

  private static final int LAYOUT_SCHEDULERETURNLISTITEM = 195;

  /**
   * seat_map_fragment takes 196, and most seat_selection_item layouts follow it from 197, because
   * seat_map sorts before seat_selection among the layout names.
   */
  private static final int LAYOUT_SEATMAPFRAGMENT = 196;

  private static final int LAYOUT_SEATSELECTIONITEMAVAILABLESEAT = 197;

  private static final int LAYOUT_SEATSELECTIONITEMEXITROW = 198;

  private static final int LAYOUT_SEATSELECTIONITEMFLIGHTCARD = 199;

  /**
   * Index 200 is the last of the fourth block, since (200 - 1) / 50 is 3. The seat_selection_item
   * layouts are therefore split across helpers: the four from 197 to 200 are built by
   * internalGetViewDataBinding3, and the rest by internalGetViewDataBinding4.
   */
  private static final int LAYOUT_SEATSELECTIONITEMLETTERNUMBEREMPTYSEAT = 200;

  /**
   * This is the first case of internalGetViewDataBinding4. Every later index, up to and including
   * the five appended at the end of the declarations, is routed to that same helper.
   */
  private static final int LAYOUT_SEATSELECTIONITEMNAME = 201;

  private static final int LAYOUT_SEATSELECTIONITEMSEATSPACER = 202;

  private static final int LAYOUT_SEATSELECTIONITEMSEATSSECTION = 203;

  private static final int LAYOUT_SEATSELECTIONITEMSEATSSECTIONSPLIT = 204;

  private static final int LAYOUT_SEATSELECTIONITEMSECTIONHEADERLEFT = 205;

  private static final int LAYOUT_SEATSELECTIONITEMSECTIONHEADERRIGHT = 206;

  private static final int LAYOUT_SEATSELECTIONITEMSELECTSEATSHELPER = 207;

  private static final int LAYOUT_SEATSELECTIONITEMTAKENSEAT = 208;

  private static final int LAYOUT_SEATSELECTIONITEMTRAVELERITEM = 209;

  private static final int LAYOUT_SEATSELECTIONITEMUNAVAILABLESEAT = 210;

  private static final int LAYOUT_SEATSELECTIONREVIEWFRAGMENT = 211;

  private static final int LAYOUT_SELECTBILLINGADDRESSFRAGMENT = 212;

  private static final int LAYOUT_SELECTPAYMENTMETHODFRAGMENT = 213;

  private static final int LAYOUT_SHAREINTINERARYDIALOG = 214;

  private static final int LAYOUT_SHOWINGHEADER = 215;

  private static final int LAYOUT_SSRARRIVALFLIGHTITEM = 216;

  private static final int LAYOUT_SSRDEPARTUREFLIGHTITEM = 217;

  private static final int LAYOUT_SSRLISTITEM = 218;

  private static final int LAYOUT_SSRUSESAMEOPTIONITEM = 219;

  private static final int LAYOUT_TRAVELALERTLAYOUT = 220;

  private static final int LAYOUT_TRAVELDOCUMENTPASSPORT = 221;

  private static final int LAYOUT_TRAVELERINFORMATIONHEADERLISTITEM = 222;

  private static final int LAYOUT_TRAVELERINFORMATIONLISTITEM = 223;

  private static final int LAYOUT_TRAVELERLISTITEM = 224;

  private static final int LAYOUT_TRAVELERREVIEWITEM = 225;

  /**
   * Holds 229 but is declared before the three traveler ssr constants holding 226 to 228.
   * TRAVELERSF sorts before TRAVELERSS among the constant names. Among the layout names,
   * traveler_ssr_* come before travelers_fragment, because traveler followed by an underscore
   * sorts before travelers.
   */
  private static final int LAYOUT_TRAVELERSFRAGMENT = 229;

  /**
   * 226 to 228 run additional info, list item, then sub list item, following their layout names in
   * order. All three lie in the fifth block, together with travelers_fragment at 229.
   */
  private static final int LAYOUT_TRAVELERSSRADDITIONALINFOLISTITEM = 226;

  private static final int LAYOUT_TRAVELERSSRLISTITEM = 227;

  private static final int LAYOUT_TRAVELERSSRSUBLISTITEM = 228;

  private static final int LAYOUT_TRIPSFRAGMENT = 230;

  private static final int LAYOUT_UPCOMINGTRIPDEPARTRETURNROW = 231;

  private static final int LAYOUT_UPCOMINGTRIPROW = 232;

  private static final int LAYOUT_UPDATEDETAILSBULLETPOINTSTEXT = 233;

  private static final int LAYOUT_VEHICLEPROMODETAILDIALOGUE = 234;

  private static final int LAYOUT_VEHICLEPROMODETAILITEM = 235;

  /**
   * voucher_item takes 236, and voucher_or_promo_code_fragment, next in name order, takes 237,
   * which is the last value handed out by name order.
   */
  private static final int LAYOUT_VOUCHERITEM = 236;

  /**
   * 237 is the highest value of the first set; the five layouts declared after it take 238 to
   * 242. A newly added constant would take 243 so that no number is held twice and none of the
   * existing values has to move.
   */
  private static final int LAYOUT_VOUCHERORPROMOCODEFRAGMENT = 237;

  /**
   * First of five values appended after the name-ordered run. By name,
   * seat_selection_item_available_nfc_seat would sort before seat_selection_item_available_seat at
   * 197, since n comes before s, yet this constant holds 238. For these five, the number says
   * nothing about where the name falls.
   */
  private static final int LAYOUT_SEATSELECTIONITEMAVAILABLENFCSEAT = 238;

  /**
   * 239 goes, like the other appended values, to internalGetViewDataBinding4, because (239 - 1) /
   * 50 is 4. Its case sits after the one for 237 in that helper's switch.
   */
  private static final int LAYOUT_SEATSELECTIONITEMNFCSEATSSECTION = 239;

  /**
   * 240, for seat_selection_item_nfc_taken_seat. In the static block this value and the four
   * around it are written as literal numbers rather than through these constants, so each literal
   * must equal its constant.
   */
  private static final int LAYOUT_SEATSELECTIONITEMNFCTAKENSEAT = 240;

  /**
   * Like the constant after it, this one names a layout separate from the section header left and
   * right layouts at 205 and 206. It has its own tag, its own case and its own binding class.
   */
  private static final int LAYOUT_SEATSELECTIONITEMSECTIONHEADERINLINELEFT = 241;

  /**
   * The highest index. Eight more indices, 243 to 250, fit in the fifth block before
   * getDataBinder's switch would need another case and another helper.
   */
  private static final int LAYOUT_SEATSELECTIONITEMSECTIONHEADERINLINERIGHT = 242;


  /**
   * The initial capacity of 242 equals the number of put calls below. The backing arrays are
   * therefore sized once and do not grow while the static block runs. Adding an entry without
   * raising this number still works, but the arrays are reallocated on that put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(242);

  static {
    // Keys are R.layout resource ids and values are local indices. SparseIntArray.get returns 0
    // for a key it does not hold, so getDataBinder reads 0 as not one of these layouts, which is
    // why no constant uses 0. For example, a layout id not listed here yields 0, and the mapper
    // returns null for it without reading the view's tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hotel_select, LAYOUT_ACTIVITYHOTELSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_list_item, LAYOUT_ADLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_billing_address_fragment, LAYOUT_ADDBILLINGADDRESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.airport_list_fragment, LAYOUT_AIRPORTLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.airport_list_item, LAYOUT_AIRPORTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amenity_list_item, LAYOUT_AMENITYLISTITEM);
    // Worked path for one entry: getDataBinder called with R.layout.baggage_fees_item reads 7
    // here. 7 is above 0, and (7 - 1) / 50 is 0, so internalGetViewDataBinding0 takes case 7. If
    // the view's tag is "layout/baggage_fees_item_0", it returns a new BaggageFeesItemBindingImpl.
    // Any other non-null tag throws IllegalArgumentException naming baggage_fees_item.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.baggage_fees_item, LAYOUT_BAGGAGEFEESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bags_extras_carry_on_cardview, LAYOUT_BAGSEXTRASCARRYONCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bags_extras_carry_on_cardview_return, LAYOUT_BAGSEXTRASCARRYONCARDVIEWRETURN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bags_extras_checked_bag_cardview, LAYOUT_BAGSEXTRASCHECKEDBAGCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bags_extras_checked_bag_cardview_return, LAYOUT_BAGSEXTRASCHECKEDBAGCARDVIEWRETURN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bags_extras_free_priority_bofa_card, LAYOUT_BAGSEXTRASFREEPRIORITYBOFACARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bags_extras_golf_bag_card, LAYOUT_BAGSEXTRASGOLFBAGCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bags_extras_peronsal_item_cardview, LAYOUT_BAGSEXTRASPERONSALITEMCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bags_extras_pet_in_cabin_card, LAYOUT_BAGSEXTRASPETINCABINCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bags_extras_pet_in_cabin_card_for_mt, LAYOUT_BAGSEXTRASPETINCABINCARDFORMT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bags_extras_priority_access_card, LAYOUT_BAGSEXTRASPRIORITYACCESSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bags_extras_priority_acess_card_included_both_segment, LAYOUT_BAGSEXTRASPRIORITYACESSCARDINCLUDEDBOTHSEGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bags_extras_trip_flex_card, LAYOUT_BAGSEXTRASTRIPFLEXCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bags_extras_trip_flex_card_included_both_segment, LAYOUT_BAGSEXTRASTRIPFLEXCARDINCLUDEDBOTHSEGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.billing_address_item, LAYOUT_BILLINGADDRESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_confirmation_condition_bags_header, LAYOUT_BOOKINGCONFIRMATIONCONDITIONBAGSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_confirmation_condition_bags_item, LAYOUT_BOOKINGCONFIRMATIONCONDITIONBAGSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_confirmation_condition_important_notices_header, LAYOUT_BOOKINGCONFIRMATIONCONDITIONIMPORTANTNOTICESHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_confirmation_condition_important_notices_item, LAYOUT_BOOKINGCONFIRMATIONCONDITIONIMPORTANTNOTICESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_confirmation_condition_seat_assignments_header, LAYOUT_BOOKINGCONFIRMATIONCONDITIONSEATASSIGNMENTSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_confirmation_condition_seat_assignments_item, LAYOUT_BOOKINGCONFIRMATIONCONDITIONSEATASSIGNMENTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_confirmation_condition_things_to_know_expand_header, LAYOUT_BOOKINGCONFIRMATIONCONDITIONTHINGSTOKNOWEXPANDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_confirmation_condition_things_to_know_item, LAYOUT_BOOKINGCONFIRMATIONCONDITIONTHINGSTOKNOWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_confirmation_conditions_fragment, LAYOUT_BOOKINGCONFIRMATIONCONDITIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_confirmation_fragment, LAYOUT_BOOKINGCONFIRMATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_confirmation_receipt_expand_header, LAYOUT_BOOKINGCONFIRMATIONRECEIPTEXPANDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_confirmation_receipt_item, LAYOUT_BOOKINGCONFIRMATIONRECEIPTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_confirmation_receipt_payment_fragment, LAYOUT_BOOKINGCONFIRMATIONRECEIPTPAYMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_confirmation_receipt_promo_item, LAYOUT_BOOKINGCONFIRMATIONRECEIPTPROMOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bp_fragment, LAYOUT_BPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bullet_line_text, LAYOUT_BULLETLINETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bundles_fragment, LAYOUT_BUNDLESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bundles_list_item, LAYOUT_BUNDLESLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_day, LAYOUT_CALENDARDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_day_legend, LAYOUT_CALENDARDAYLEGEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_fragment, LAYOUT_CALENDARFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_header, LAYOUT_CALENDARHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_filter_item, LAYOUT_CARFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_promo_inner_item, LAYOUT_CARPROMOINNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carry_on_departing_flight_header_list_item, LAYOUT_CARRYONDEPARTINGFLIGHTHEADERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carry_on_list_item, LAYOUT_CARRYONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carry_on_returning_flight_header_list_item, LAYOUT_CARRYONRETURNINGFLIGHTHEADERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cars_amenities_list_item, LAYOUT_CARSAMENITIESLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cars_company_icon_and_price_item, LAYOUT_CARSCOMPANYICONANDPRICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cars_single_car_item, LAYOUT_CARSSINGLECARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checked_bag_list_item, LAYOUT_CHECKEDBAGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_ageselect_layout, LAYOUT_CHILDAGESELECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirmation_fragment, LAYOUT_CONFIRMATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_account_details, LAYOUT_DASHBOARDACCOUNTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_tile_item, LAYOUT_DASHBOARDTILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.day_price_list_item, LAYOUT_DAYPRICELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.departing_flight_fragment, LAYOUT_DEPARTINGFLIGHTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.destination_advert_fragment_layout, LAYOUT_DESTINATIONADVERTFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pet_in_cabin, LAYOUT_DIALOGPETINCABIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_priority_access, LAYOUT_DIALOGPRIORITYACCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drop_off_header, LAYOUT_DROPOFFHEADER);
    // dropdown_menu_popup_item takes 63 right after drop_off_header's 62, even though the
    // constants were declared the other way round. In this block the values still climb by exactly
    // one per line.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dropdown_menu_popup_item, LAYOUT_DROPDOWNMENUPOPUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exit_row_requirement_item, LAYOUT_EXITROWREQUIREMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.extras_review_item, LAYOUT_EXTRASREVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.extras_review_tripflex_item, LAYOUT_EXTRASREVIEWTRIPFLEXITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_category_bags_capacity_title, LAYOUT_FILTERCATEGORYBAGSCAPACITYTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_category_car_type_title, LAYOUT_FILTERCATEGORYCARTYPETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_category_passenger_capacity_title, LAYOUT_FILTERCATEGORYPASSENGERCAPACITYTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_selection_chip, LAYOUT_FILTERSELECTIONCHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flight_list_item, LAYOUT_FLIGHTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flight_list_item_new, LAYOUT_FLIGHTLISTITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flight_roundtrip_discount_applied_list_item, LAYOUT_FLIGHTROUNDTRIPDISCOUNTAPPLIEDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flight_roundtrip_discount_list_item, LAYOUT_FLIGHTROUNDTRIPDISCOUNTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flight_roundtrip_discount_remove_return_flight, LAYOUT_FLIGHTROUNDTRIPDISCOUNTREMOVERETURNFLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flight_search_fragment, LAYOUT_FLIGHTSEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flight_select_footer_list_item_type_one, LAYOUT_FLIGHTSELECTFOOTERLISTITEMTYPEONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flight_select_footer_list_item_type_two, LAYOUT_FLIGHTSELECTFOOTERLISTITEMTYPETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flight_select_header_list_item, LAYOUT_FLIGHTSELECTHEADERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flight_status_airport_list_fragment, LAYOUT_FLIGHTSTATUSAIRPORTLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flight_status_airport_list_item, LAYOUT_FLIGHTSTATUSAIRPORTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flight_status_departure_date_item, LAYOUT_FLIGHTSTATUSDEPARTUREDATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_layout_map_view, LAYOUT_FOOTERLAYOUTMAPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_saved_traveler, LAYOUT_FRAGMENTADDSAVEDTRAVELER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_allways_member_layout, LAYOUT_FRAGMENTALLWAYSMEMBERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bags_and_extras, LAYOUT_FRAGMENTBAGSANDEXTRAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bags_and_extras_mt, LAYOUT_FRAGMENTBAGSANDEXTRASMT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cancel_trip, LAYOUT_FRAGMENTCANCELTRIP);
    // Second worked path: R.layout.fragment_car_details reads 89 here. (89 - 1) / 50 is 1, so
    // internalGetViewDataBinding1 checks for the tag "layout/fragment_car_details_0" before it
    // builds FragmentCarDetailsBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_details, LAYOUT_FRAGMENTCARDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_edit_drop_off, LAYOUT_FRAGMENTCAREDITDROPOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_car_filters, LAYOUT_FRAGMENTCARFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cars_list, LAYOUT_FRAGMENTCARSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cars_rental_terms, LAYOUT_FRAGMENTCARSRENTALTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cart, LAYOUT_FRAGMENTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter_hotel, LAYOUT_FRAGMENTFILTERHOTEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_global_login, LAYOUT_FRAGMENTGLOBALLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hotel_details, LAYOUT_FRAGMENTHOTELDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hotel_filters, LAYOUT_FRAGMENTHOTELFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hotel_gallery, LAYOUT_FRAGMENTHOTELGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hotel_search_result_list, LAYOUT_FRAGMENTHOTELSEARCHRESULTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hotel_sort, LAYOUT_FRAGMENTHOTELSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hotel_view_map, LAYOUT_FRAGMENTHOTELVIEWMAP);
    // fragment_hotels_list gets 103, after fragment_hotel_view_map's 102, because hotel followed
    // by an underscore sorts before hotels. Its constant, declared ahead of the other two, is the
    // one out of line; this value is in sequence.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hotels_list, LAYOUT_FRAGMENTHOTELSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loading, LAYOUT_FRAGMENTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loyalty_points, LAYOUT_FRAGMENTLOYALTYPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_modify_stay, LAYOUT_FRAGMENTMODIFYSTAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_month_view_flight_price, LAYOUT_FRAGMENTMONTHVIEWFLIGHTPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more_information, LAYOUT_FRAGMENTMOREINFORMATION);
    // fragment_review_and_payment reads 110, and (110 - 1) / 50 is 2, so
    // internalGetViewDataBinding2 builds FragmentReviewAndPaymentBindingImpl. The ten review and
    // payment layouts after it take 111 to 120, in name order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_review_and_payment, LAYOUT_FRAGMENTREVIEWANDPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_review_and_payment_bofa_layout, LAYOUT_FRAGMENTREVIEWANDPAYMENTBOFALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_review_and_payment_createprofile_layout, LAYOUT_FRAGMENTREVIEWANDPAYMENTCREATEPROFILELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_review_and_payment_for_zero_or_negative, LAYOUT_FRAGMENTREVIEWANDPAYMENTFORZEROORNEGATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_review_and_payment_paymentsummary_layout, LAYOUT_FRAGMENTREVIEWANDPAYMENTPAYMENTSUMMARYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_review_and_payment_promocode_layout, LAYOUT_FRAGMENTREVIEWANDPAYMENTPROMOCODELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_review_and_payment_sticky_layout, LAYOUT_FRAGMENTREVIEWANDPAYMENTSTICKYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_review_and_payment_termprivacy_layout, LAYOUT_FRAGMENTREVIEWANDPAYMENTTERMPRIVACYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_review_and_payment_top_text_for_mt, LAYOUT_FRAGMENTREVIEWANDPAYMENTTOPTEXTFORMT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_review_and_payment_travel_insurance_layout, LAYOUT_FRAGMENTREVIEWANDPAYMENTTRAVELINSURANCELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_review_and_payment_tripsummary_layout, LAYOUT_FRAGMENTREVIEWANDPAYMENTTRIPSUMMARYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_by_airport, LAYOUT_FRAGMENTSEARCHBYAIRPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_hotels, LAYOUT_FRAGMENTSEARCHHOTELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sort_hotels, LAYOUT_FRAGMENTSORTHOTELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ssr, LAYOUT_FRAGMENTSSR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_total_breakdown, LAYOUT_FRAGMENTTOTALBREAKDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_traveler_information, LAYOUT_FRAGMENTTRAVELERINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_traveler_information_edit, LAYOUT_FRAGMENTTRAVELERINFORMATIONEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_password, LAYOUT_FRAGMENTUPDATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallery_list_item, LAYOUT_GALLERYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.generic_custom_title_view, LAYOUT_GENERICCUSTOMTITLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.government_fees_item, LAYOUT_GOVERNMENTFEESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hotel_amenities_info, LAYOUT_HOTELAMENITIESINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hotel_filter_amenity_item, LAYOUT_HOTELFILTERAMENITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hotel_filter_landmark_item, LAYOUT_HOTELFILTERLANDMARKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hotel_filter_list_inner_checkbox_item, LAYOUT_HOTELFILTERLISTINNERCHECKBOXITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hotel_filter_list_inner_radio_item, LAYOUT_HOTELFILTERLISTINNERRADIOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hotel_filter_list_item, LAYOUT_HOTELFILTERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hotel_filter_neighborhood_item, LAYOUT_HOTELFILTERNEIGHBORHOODITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hotel_filters_applied_inner_item, LAYOUT_HOTELFILTERSAPPLIEDINNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hotel_information_item, LAYOUT_HOTELINFORMATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hotel_list_item, LAYOUT_HOTELLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hotel_map_view_search_filter_total, LAYOUT_HOTELMAPVIEWSEARCHFILTERTOTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hotel_policy, LAYOUT_HOTELPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hotel_promo_detail_dialogue, LAYOUT_HOTELPROMODETAILDIALOGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hotel_promo_detail_item, LAYOUT_HOTELPROMODETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hotel_promo_inner_item, LAYOUT_HOTELPROMOINNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hotel_search_filter_total, LAYOUT_HOTELSEARCHFILTERTOTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hotels_list_item_new, LAYOUT_HOTELSLISTITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hotels_list_item_skr, LAYOUT_HOTELSLISTITEMSKR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.infant_in_lap_information_list_item, LAYOUT_INFANTINLAPINFORMATIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.information_dialog, LAYOUT_INFORMATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.instantcredit_webview, LAYOUT_INSTANTCREDITWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.know_which_items_layout, LAYOUT_KNOWWHICHITEMSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_checkin_business_rules, LAYOUT_LAYOUTCHECKINBUSINESSRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_traveller_emergency_contact, LAYOUT_LAYOUTTRAVELLEREMERGENCYCONTACT);
    // log_in_dialog reads 157 and goes to internalGetViewDataBinding3, since (157 - 1) / 50 is 3.
    // If its root view carries no tag, getDataBinder throws RuntimeException before that helper is
    // called, so the helper's own message never appears for a missing tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.log_in_dialog, LAYOUT_LOGINDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loyalty_history_item_points_header, LAYOUT_LOYALTYHISTORYITEMPOINTSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_cart, LAYOUT_MENUCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.month_view_calendar_day, LAYOUT_MONTHVIEWCALENDARDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.month_view_calendar_day_data, LAYOUT_MONTHVIEWCALENDARDAYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_flights_list_item, LAYOUT_NOFLIGHTSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.noupcoming_trips, LAYOUT_NOUPCOMINGTRIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.package_information_car, LAYOUT_PACKAGEINFORMATIONCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.package_information_fragment, LAYOUT_PACKAGEINFORMATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.package_information_hotel, LAYOUT_PACKAGEINFORMATIONHOTEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.package_information_traveler_list_item, LAYOUT_PACKAGEINFORMATIONTRAVELERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paragraph_description_textview, LAYOUT_PARAGRAPHDESCRIPTIONTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_method_fragment, LAYOUT_PAYMENTMETHODFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_method_item, LAYOUT_PAYMENTMETHODITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pet_in_cabin_arrival_flight_item, LAYOUT_PETINCABINARRIVALFLIGHTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pet_in_cabin_departure_flight_item, LAYOUT_PETINCABINDEPARTUREFLIGHTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pet_in_cabin_person_item, LAYOUT_PETINCABINPERSONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pickup_drop_off_airport_header, LAYOUT_PICKUPDROPOFFAIRPORTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pickup_time_header, LAYOUT_PICKUPTIMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.points_loyalty_inner_list_item, LAYOUT_POINTSLOYALTYINNERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.points_pagination_list_item, LAYOUT_POINTSPAGINATIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.price_recycler, LAYOUT_PRICERECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.priority_access_traveler_item, LAYOUT_PRIORITYACCESSTRAVELERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_dashboard_fragment, LAYOUT_PROFILEDASHBOARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_points_fragment, LAYOUT_PROFILEPOINTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.promo_voucher_error_item, LAYOUT_PROMOVOUCHERERRORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.promo_voucher_item, LAYOUT_PROMOVOUCHERITEM);
    // promos_summary_item takes 184, after promo_voucher_error_item at 182 and promo_voucher_item
    // at 183, because the underscore after promo sorts before s.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.promos_summary_item, LAYOUT_PROMOSSUMMARYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rental_days_header, LAYOUT_RENTALDAYSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.returning_flight_fragment, LAYOUT_RETURNINGFLIGHTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_flights_fragment, LAYOUT_REVIEWFLIGHTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_promo_voucher_item, LAYOUT_REVIEWPROMOVOUCHERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_taxes_item, LAYOUT_REVIEWTAXESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_select_layout, LAYOUT_ROOMSELECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rooms_list_item, LAYOUT_ROOMSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.route_list_item, LAYOUT_ROUTELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.routes_flight_item, LAYOUT_ROUTESFLIGHTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.schedule_depart_list_item, LAYOUT_SCHEDULEDEPARTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.schedule_return_list_item, LAYOUT_SCHEDULERETURNLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seat_map_fragment, LAYOUT_SEATMAPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seat_selection_item_available_seat, LAYOUT_SEATSELECTIONITEMAVAILABLESEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seat_selection_item_exit_row, LAYOUT_SEATSELECTIONITEMEXITROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seat_selection_item_flight_card, LAYOUT_SEATSELECTIONITEMFLIGHTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seat_selection_item_letter_number_empty_seat, LAYOUT_SEATSELECTIONITEMLETTERNUMBEREMPTYSEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seat_selection_item_name, LAYOUT_SEATSELECTIONITEMNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seat_selection_item_seat_spacer, LAYOUT_SEATSELECTIONITEMSEATSPACER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seat_selection_item_seats_section, LAYOUT_SEATSELECTIONITEMSEATSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seat_selection_item_seats_section_split, LAYOUT_SEATSELECTIONITEMSEATSSECTIONSPLIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seat_selection_item_section_header_left, LAYOUT_SEATSELECTIONITEMSECTIONHEADERLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seat_selection_item_section_header_right, LAYOUT_SEATSELECTIONITEMSECTIONHEADERRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seat_selection_item_select_seats_helper, LAYOUT_SEATSELECTIONITEMSELECTSEATSHELPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seat_selection_item_taken_seat, LAYOUT_SEATSELECTIONITEMTAKENSEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seat_selection_item_traveler_item, LAYOUT_SEATSELECTIONITEMTRAVELERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seat_selection_item_unavailable_seat, LAYOUT_SEATSELECTIONITEMUNAVAILABLESEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seat_selection_review_fragment, LAYOUT_SEATSELECTIONREVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_billing_address_fragment, LAYOUT_SELECTBILLINGADDRESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_payment_method_fragment, LAYOUT_SELECTPAYMENTMETHODFRAGMENT);
    // share_intinerary_dialog reads 214, and (214 - 1) / 50 is 4, so internalGetViewDataBinding4
    // handles it. The spelling intinerary runs alike through the R field, the tag literal and the
    // binding class name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_intinerary_dialog, LAYOUT_SHAREINTINERARYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.showing_header, LAYOUT_SHOWINGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ssr_arrival_flight_item, LAYOUT_SSRARRIVALFLIGHTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ssr_departure_flight_item, LAYOUT_SSRDEPARTUREFLIGHTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ssr_list_item, LAYOUT_SSRLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ssr_use_same_option_item, LAYOUT_SSRUSESAMEOPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.travel_alert_layout, LAYOUT_TRAVELALERTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.travel_document_passport, LAYOUT_TRAVELDOCUMENTPASSPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.traveler_information_header_list_item, LAYOUT_TRAVELERINFORMATIONHEADERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.traveler_information_list_item, LAYOUT_TRAVELERINFORMATIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.traveler_list_item, LAYOUT_TRAVELERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.traveler_review_item, LAYOUT_TRAVELERREVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.traveler_ssr_additional_info_list_item, LAYOUT_TRAVELERSSRADDITIONALINFOLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.traveler_ssr_list_item, LAYOUT_TRAVELERSSRLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.traveler_ssr_sub_list_item, LAYOUT_TRAVELERSSRSUBLISTITEM);
    // travelers_fragment gets 229, after the three traveler_ssr layouts at 226 to 228, even though
    // its constant was declared before theirs.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.travelers_fragment, LAYOUT_TRAVELERSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trips_fragment, LAYOUT_TRIPSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upcoming_trip_depart_return_row, LAYOUT_UPCOMINGTRIPDEPARTRETURNROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upcoming_trip_row, LAYOUT_UPCOMINGTRIPROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.update_details_bullet_points_text, LAYOUT_UPDATEDETAILSBULLETPOINTSTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vehicle_promo_detail_dialogue, LAYOUT_VEHICLEPROMODETAILDIALOGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vehicle_promo_detail_item, LAYOUT_VEHICLEPROMODETAILITEM);
    // Every put from the first one down to the one after this passes a LAYOUT_ constant. For those
    // layouts, the stored value and the switch's case label come from the same name and cannot
    // drift apart.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voucher_item, LAYOUT_VOUCHERITEM);
    // Its value of 237 ends the pinned keys; five more follow. Values run from 1 to 242 with no
    // gaps or repeats, even though the keys skip numbers. Because of that, the entry count and the
    // largest value stay equal. Putting a key that is already present overwrites its value instead
    // of adding an entry. That would leave one index unused and break the match between count and
    // largest value. A new key therefore needs a new value of 243, not a reused one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voucher_or_promo_code_fragment, LAYOUT_VOUCHERORPROMOCODEFRAGMENT);
    // These layouts have no pinned id, so their keys are read from R; they sort after the keys above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvono.allegiant.R.layout.seat_selection_item_available_nfc_seat, 238);
    // The value is a bare literal, while the case for this layout in internalGetViewDataBinding4
    // is labelled LAYOUT_SEATSELECTIONITEMNFCSEATSSECTION. They agree only because both are 239.
    // If one changed alone, getDataBinder would look for the stored number in that helper, and
    // with no case holding it the call would return null for this layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvono.allegiant.R.layout.seat_selection_item_nfc_seats_section, 239);
    // Same pairing for 240 with LAYOUT_SEATSELECTIONITEMNFCTAKENSEAT. Nothing in the code ties the
    // literal to the constant, so the two match only by value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvono.allegiant.R.layout.seat_selection_item_nfc_taken_seat, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvono.allegiant.R.layout.seat_selection_item_section_header_inline_left, 241);
    // With this put the first four blocks hold 50 entries each and the fifth holds 42, from 201 to
    // 242. These counts equal the number of cases in internalGetViewDataBinding0 to
    // internalGetViewDataBinding4 in turn.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvono.allegiant.R.layout.seat_selection_item_section_header_inline_right, 242);
  }


    // Creates the binding for layout indexes 1 to 50 after checking the view's tag.
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int layoutId, Object tag) {
        // The index arrives already translated by INTERNAL_LAYOUT_ID_LOOKUP, so these labels are
        // compared with 1 to 50 and never with resource ids. A case is chosen by its value, so the
        // order in which cases are written does not change which one runs. They are written in
        // ascending value order, which makes a gap in the sequence easy to spot.
        switch(layoutId) {
            // The string literal is the receiver of equals, so a tag that is not a String just
            // fails the test instead of causing an error. A null tag would fail the same way, but
            // getDataBinder rejects null before calling any helper, so here only a wrong string or
            // a non-String object reaches the throw.
            case LAYOUT_ACTIVITYHOTELSELECT: {
                if ("layout/activity_hotel_select_0".equals(tag)) {
                    // A new binding object is built on every call, and the mapper keeps no cache.
                    // Two calls for the same view therefore return two distinct instances. The
                    // component argument is passed to the constructor as received, and the mapper
                    // neither checks nor stores it.
                    return new ActivityHotelSelectBindingImpl(component, view);
                }
                // String concatenation calls toString on the tag, so the message shows whatever
                // object the view carries as tag. For example, a view tagged
                // "layout/ad_list_item_0" but passed with activity_hotel_select's id yields a
                // message ending in that string, which makes the mismatch between id and tag
                // visible.
                throw new IllegalArgumentException("The tag for activity_hotel_select is invalid. Received: " + tag);
            }
            case LAYOUT_ADLISTITEM: {
                if ("layout/ad_list_item_0".equals(tag)) {
                    return new AdListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ad_list_item is invalid. Received: " + tag);
            }
            case LAYOUT_ADDBILLINGADDRESSFRAGMENT: {
                if ("layout/add_billing_address_fragment_0".equals(tag)) {
                    return new AddBillingAddressFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for add_billing_address_fragment is invalid. Received: " + tag);
            }
            // Each case accepts exactly one tag. "layout/airport_list_fragment_0" passes. A tag
            // for the neighbouring airport_list_item, or the same name with any other suffix,
            // fails and throws. No prefix or partial matching is done.
            case LAYOUT_AIRPORTLISTFRAGMENT: {
                if ("layout/airport_list_fragment_0".equals(tag)) {
                    return new AirportListFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for airport_list_fragment is invalid. Received: " + tag);
            }
            case LAYOUT_AIRPORTLISTITEM: {
                if ("layout/airport_list_item_0".equals(tag)) {
                    return new AirportListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for airport_list_item is invalid. Received: " + tag);
            }
            case LAYOUT_AMENITYLISTITEM: {
                if ("layout/amenity_list_item_0".equals(tag)) {
                    return new AmenityListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for amenity_list_item is invalid. Received: " + tag);
            }
            case LAYOUT_BAGGAGEFEESITEM: {
                if ("layout/baggage_fees_item_0".equals(tag)) {
                    return new BaggageFeesItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for baggage_fees_item is invalid. Received: " + tag);
            }
            case LAYOUT_BAGSEXTRASCARRYONCARDVIEW: {
                if ("layout/bags_extras_carry_on_cardview_0".equals(tag)) {
                    return new BagsExtrasCarryOnCardviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bags_extras_carry_on_cardview is invalid. Received: " + tag);
            }
            case LAYOUT_BAGSEXTRASCARRYONCARDVIEWRETURN: {
                if ("layout/bags_extras_carry_on_cardview_return_0".equals(tag)) {
                    return new BagsExtrasCarryOnCardviewReturnBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bags_extras_carry_on_cardview_return is invalid. Received: " + tag);
            }
            case LAYOUT_BAGSEXTRASCHECKEDBAGCARDVIEW: {
                if ("layout/bags_extras_checked_bag_cardview_0".equals(tag)) {
                    return new BagsExtrasCheckedBagCardviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bags_extras_checked_bag_cardview is invalid. Received: " + tag);
            }
            case LAYOUT_BAGSEXTRASCHECKEDBAGCARDVIEWRETURN: {
                if ("layout/bags_extras_checked_bag_cardview_return_0".equals(tag)) {
                    return new BagsExtrasCheckedBagCardviewReturnBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bags_extras_checked_bag_cardview_return is invalid. Received: " + tag);
            }
            case LAYOUT_BAGSEXTRASFREEPRIORITYBOFACARD: {
                if ("layout/bags_extras_free_priority_bofa_card_0".equals(tag)) {
                    return new BagsExtrasFreePriorityBofaCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bags_extras_free_priority_bofa_card is invalid. Received: " + tag);
            }
            case LAYOUT_BAGSEXTRASGOLFBAGCARD: {
                if ("layout/bags_extras_golf_bag_card_0".equals(tag)) {
                    return new BagsExtrasGolfBagCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bags_extras_golf_bag_card is invalid. Received: " + tag);
            }
            case LAYOUT_BAGSEXTRASPERONSALITEMCARDVIEW: {
                if ("layout/bags_extras_peronsal_item_cardview_0".equals(tag)) {
                    return new BagsExtrasPeronsalItemCardviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bags_extras_peronsal_item_cardview is invalid. Received: " + tag);
            }
            case LAYOUT_BAGSEXTRASPETINCABINCARD: {
                if ("layout/bags_extras_pet_in_cabin_card_0".equals(tag)) {
                    return new BagsExtrasPetInCabinCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bags_extras_pet_in_cabin_card is invalid. Received: " + tag);
            }
            case LAYOUT_BAGSEXTRASPETINCABINCARDFORMT: {
                if ("layout/bags_extras_pet_in_cabin_card_for_mt_0".equals(tag)) {
                    return new BagsExtrasPetInCabinCardForMtBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bags_extras_pet_in_cabin_card_for_mt is invalid. Received: " + tag);
            }
            case LAYOUT_BAGSEXTRASPRIORITYACCESSCARD: {
                if ("layout/bags_extras_priority_access_card_0".equals(tag)) {
                    return new BagsExtrasPriorityAccessCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bags_extras_priority_access_card is invalid. Received: " + tag);
            }
            case LAYOUT_BAGSEXTRASPRIORITYACESSCARDINCLUDEDBOTHSEGMENT: {
                if ("layout/bags_extras_priority_acess_card_included_both_segment_0".equals(tag)) {
                    return new BagsExtrasPriorityAcessCardIncludedBothSegmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bags_extras_priority_acess_card_included_both_segment is invalid. Received: " + tag);
            }
            case LAYOUT_BAGSEXTRASTRIPFLEXCARD: {
                if ("layout/bags_extras_trip_flex_card_0".equals(tag)) {
                    return new BagsExtrasTripFlexCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bags_extras_trip_flex_card is invalid. Received: " + tag);
            }
            case LAYOUT_BAGSEXTRASTRIPFLEXCARDINCLUDEDBOTHSEGMENT: {
                if ("layout/bags_extras_trip_flex_card_included_both_segment_0".equals(tag)) {
                    return new BagsExtrasTripFlexCardIncludedBothSegmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bags_extras_trip_flex_card_included_both_segment is invalid. Received: " + tag);
            }
            case LAYOUT_BILLINGADDRESSITEM: {
                if ("layout/billing_address_item_0".equals(tag)) {
                    return new BillingAddressItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for billing_address_item is invalid. Received: " + tag);
            }
            case LAYOUT_BOOKINGCONFIRMATIONCONDITIONBAGSHEADER: {
                if ("layout/booking_confirmation_condition_bags_header_0".equals(tag)) {
                    return new BookingConfirmationConditionBagsHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for booking_confirmation_condition_bags_header is invalid. Received: " + tag);
            }
            case LAYOUT_BOOKINGCONFIRMATIONCONDITIONBAGSITEM: {
                if ("layout/booking_confirmation_condition_bags_item_0".equals(tag)) {
                    return new BookingConfirmationConditionBagsItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for booking_confirmation_condition_bags_item is invalid. Received: " + tag);
            }
            case LAYOUT_BOOKINGCONFIRMATIONCONDITIONIMPORTANTNOTICESHEADER: {
                if ("layout/booking_confirmation_condition_important_notices_header_0".equals(tag)) {
                    return new BookingConfirmationConditionImportantNoticesHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for booking_confirmation_condition_important_notices_header is invalid. Received: " + tag);
            }
            case LAYOUT_BOOKINGCONFIRMATIONCONDITIONIMPORTANTNOTICESITEM: {
                if ("layout/booking_confirmation_condition_important_notices_item_0".equals(tag)) {
                    return new BookingConfirmationConditionImportantNoticesItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for booking_confirmation_condition_important_notices_item is invalid. Received: " + tag);
            }
            case LAYOUT_BOOKINGCONFIRMATIONCONDITIONSEATASSIGNMENTSHEADER: {
                if ("layout/booking_confirmation_condition_seat_assignments_header_0".equals(tag)) {
                    return new BookingConfirmationConditionSeatAssignmentsHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for booking_confirmation_condition_seat_assignments_header is invalid. Received: " + tag);
            }
            case LAYOUT_BOOKINGCONFIRMATIONCONDITIONSEATASSIGNMENTSITEM: {
                if ("layout/booking_confirmation_condition_seat_assignments_item_0".equals(tag)) {
                    return new BookingConfirmationConditionSeatAssignmentsItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for booking_confirmation_condition_seat_assignments_item is invalid. Received: " + tag);
            }
            case LAYOUT_BOOKINGCONFIRMATIONCONDITIONTHINGSTOKNOWEXPANDHEADER: {
                if ("layout/booking_confirmation_condition_things_to_know_expand_header_0".equals(tag)) {
                    return new BookingConfirmationConditionThingsToKnowExpandHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for booking_confirmation_condition_things_to_know_expand_header is invalid. Received: " + tag);
            }
            case LAYOUT_BOOKINGCONFIRMATIONCONDITIONTHINGSTOKNOWITEM: {
                if ("layout/booking_confirmation_condition_things_to_know_item_0".equals(tag)) {
                    return new BookingConfirmationConditionThingsToKnowItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for booking_confirmation_condition_things_to_know_item is invalid. Received: " + tag);
            }
            case LAYOUT_BOOKINGCONFIRMATIONCONDITIONSFRAGMENT: {
                if ("layout/booking_confirmation_conditions_fragment_0".equals(tag)) {
                    return new BookingConfirmationConditionsFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for booking_confirmation_conditions_fragment is invalid. Received: " + tag);
            }
            case LAYOUT_BOOKINGCONFIRMATIONFRAGMENT: {
                if ("layout/booking_confirmation_fragment_0".equals(tag)) {
                    return new BookingConfirmationFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for booking_confirmation_fragment is invalid. Received: " + tag);
            }
            case LAYOUT_BOOKINGCONFIRMATIONRECEIPTEXPANDHEADER: {
                if ("layout/booking_confirmation_receipt_expand_header_0".equals(tag)) {
                    return new BookingConfirmationReceiptExpandHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for booking_confirmation_receipt_expand_header is invalid. Received: " + tag);
            }
            case LAYOUT_BOOKINGCONFIRMATIONRECEIPTITEM: {
                if ("layout/booking_confirmation_receipt_item_0".equals(tag)) {
                    return new BookingConfirmationReceiptItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for booking_confirmation_receipt_item is invalid. Received: " + tag);
            }
            case LAYOUT_BOOKINGCONFIRMATIONRECEIPTPAYMENTFRAGMENT: {
                if ("layout/booking_confirmation_receipt_payment_fragment_0".equals(tag)) {
                    return new BookingConfirmationReceiptPaymentFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for booking_confirmation_receipt_payment_fragment is invalid. Received: " + tag);
            }
            case LAYOUT_BOOKINGCONFIRMATIONRECEIPTPROMOITEM: {
                if ("layout/booking_confirmation_receipt_promo_item_0".equals(tag)) {
                    return new BookingConfirmationReceiptPromoItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for booking_confirmation_receipt_promo_item is invalid. Received: " + tag);
            }
            // Short names get the same treatment: the tag must be exactly "layout/bp_fragment_0".
            // The exception text names bp_fragment, which is the resource name without the layout/
            // prefix and without the _0 suffix.
            case LAYOUT_BPFRAGMENT: {
                if ("layout/bp_fragment_0".equals(tag)) {
                    return new BpFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bp_fragment is invalid. Received: " + tag);
            }
            case LAYOUT_BULLETLINETEXT: {
                if ("layout/bullet_line_text_0".equals(tag)) {
                    return new BulletLineTextBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bullet_line_text is invalid. Received: " + tag);
            }
            case LAYOUT_BUNDLESFRAGMENT: {
                if ("layout/bundles_fragment_0".equals(tag)) {
                    return new BundlesFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bundles_fragment is invalid. Received: " + tag);
            }
            case LAYOUT_BUNDLESLISTITEM: {
                if ("layout/bundles_list_item_0".equals(tag)) {
                    return new BundlesListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bundles_list_item is invalid. Received: " + tag);
            }
            case LAYOUT_CALENDARDAY: {
                if ("layout/calendar_day_0".equals(tag)) {
                    return new CalendarDayBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for calendar_day is invalid. Received: " + tag);
            }
            case LAYOUT_CALENDARDAYLEGEND: {
                if ("layout/calendar_day_legend_0".equals(tag)) {
                    return new CalendarDayLegendBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for calendar_day_legend is invalid. Received: " + tag);
            }
            case LAYOUT_CALENDARFRAGMENT: {
                if ("layout/calendar_fragment_0".equals(tag)) {
                    return new CalendarFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for calendar_fragment is invalid. Received: " + tag);
            }
            case LAYOUT_CALENDARHEADER: {
                if ("layout/calendar_header_0".equals(tag)) {
                    return new CalendarHeaderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for calendar_header is invalid. Received: " + tag);
            }
            case LAYOUT_CARFILTERITEM: {
                if ("layout/car_filter_item_0".equals(tag)) {
                    return new CarFilterItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for car_filter_item is invalid. Received: " + tag);
            }
            case LAYOUT_CARPROMOINNERITEM: {
                if ("layout/car_promo_inner_item_0".equals(tag)) {
                    return new CarPromoInnerItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for car_promo_inner_item is invalid. Received: " + tag);
            }
            case LAYOUT_CARRYONDEPARTINGFLIGHTHEADERLISTITEM: {
                if ("layout/carry_on_departing_flight_header_list_item_0".equals(tag)) {
                    return new CarryOnDepartingFlightHeaderListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for carry_on_departing_flight_header_list_item is invalid. Received: " + tag);
            }
            case LAYOUT_CARRYONLISTITEM: {
                if ("layout/carry_on_list_item_0".equals(tag)) {
                    return new CarryOnListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for carry_on_list_item is invalid. Received: " + tag);
            }
            case LAYOUT_CARRYONRETURNINGFLIGHTHEADERLISTITEM: {
                if ("layout/carry_on_returning_flight_header_list_item_0".equals(tag)) {
                    return new CarryOnReturningFlightHeaderListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for carry_on_returning_flight_header_list_item is invalid. Received: " + tag);
            }
            case LAYOUT_CARSAMENITIESLISTITEM: {
                if ("layout/cars_amenities_list_item_0".equals(tag)) {
                    return new CarsAmenitiesListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cars_amenities_list_item is invalid. Received: " + tag);
            }
            // Every case ends in either a return or a throw, so no case falls through into the
            // next one. Adding a case without one of the two would let control run into the
            // following case's tag check.
            case LAYOUT_CARSCOMPANYICONANDPRICEITEM: {
                if ("layout/cars_company_icon_and_price_item_0".equals(tag)) {
                    return new CarsCompanyIconAndPriceItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for cars_company_icon_and_price_item is invalid. Received: " + tag);
            }
        }
        // Reached only for an index that none of the cases above matches. getDataBinder sends this
        // helper only indices 1 to 50, and each of them has a case here.
        return null;
    }


  // Maps a layout id to its generated binding, checking the root view's tag; unknown ids give null.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Receives indices 51 to 100, the block for which (index - 1) / 50 is 1. Apart from the range,
    // the cases use the same exact-tag check as the first helper.
    switch(localizedLayoutId) {
      // Index 51 is this helper's first case. The helpers are split only by number ranges, not by
      // kind of layout, so list items, fragments and dialogs sit side by side here in name order.
      case  LAYOUT_CARSSINGLECARITEM: {
        if ("layout/cars_single_car_item_0".equals(tag)) {
          return new CarsSingleCarItemBindingImpl(component, view);
        }
        // IllegalArgumentException is unchecked, so it passes up through getDataBinder unchanged.
        // That method neither catches it nor turns it into null, which keeps a wrong tag distinct
        // from an unknown layout, and an unknown layout gives null.
        throw new IllegalArgumentException("The tag for cars_single_car_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKEDBAGLISTITEM: {
        if ("layout/checked_bag_list_item_0".equals(tag)) {
          return new CheckedBagListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for checked_bag_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHILDAGESELECTLAYOUT: {
        if ("layout/child_ageselect_layout_0".equals(tag)) {
          return new ChildAgeselectLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for child_ageselect_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CONFIRMATIONFRAGMENT: {
        if ("layout/confirmation_fragment_0".equals(tag)) {
          return new ConfirmationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for confirmation_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DASHBOARDACCOUNTDETAILS: {
        if ("layout/dashboard_account_details_0".equals(tag)) {
          return new DashboardAccountDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_account_details is invalid. Received: " + tag);
      }
      case  LAYOUT_DASHBOARDTILEITEM: {
        if ("layout/dashboard_tile_item_0".equals(tag)) {
          return new DashboardTileItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dashboard_tile_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DAYPRICELISTITEM: {
        if ("layout/day_price_list_item_0".equals(tag)) {
          return new DayPriceListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for day_price_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DEPARTINGFLIGHTFRAGMENT: {
        if ("layout/departing_flight_fragment_0".equals(tag)) {
          return new DepartingFlightFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for departing_flight_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DESTINATIONADVERTFRAGMENTLAYOUT: {
        if ("layout/destination_advert_fragment_layout_0".equals(tag)) {
          return new DestinationAdvertFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for destination_advert_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPETINCABIN: {
        if ("layout/dialog_pet_in_cabin_0".equals(tag)) {
          return new DialogPetInCabinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pet_in_cabin is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRIORITYACCESS: {
        if ("layout/dialog_priority_access_0".equals(tag)) {
          return new DialogPriorityAccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_priority_access is invalid. Received: " + tag);
      }
      case  LAYOUT_DROPOFFHEADER: {
        if ("layout/drop_off_header_0".equals(tag)) {
          return new DropOffHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drop_off_header is invalid. Received: " + tag);
      }
      case  LAYOUT_DROPDOWNMENUPOPUPITEM: {
        if ("layout/dropdown_menu_popup_item_0".equals(tag)) {
          return new DropdownMenuPopupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dropdown_menu_popup_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EXITROWREQUIREMENTITEM: {
        if ("layout/exit_row_requirement_item_0".equals(tag)) {
          return new ExitRowRequirementItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exit_row_requirement_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EXTRASREVIEWITEM: {
        if ("layout/extras_review_item_0".equals(tag)) {
          return new ExtrasReviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for extras_review_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EXTRASREVIEWTRIPFLEXITEM: {
        if ("layout/extras_review_tripflex_item_0".equals(tag)) {
          return new ExtrasReviewTripflexItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for extras_review_tripflex_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERCATEGORYBAGSCAPACITYTITLE: {
        if ("layout/filter_category_bags_capacity_title_0".equals(tag)) {
          return new FilterCategoryBagsCapacityTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_category_bags_capacity_title is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERCATEGORYCARTYPETITLE: {
        if ("layout/filter_category_car_type_title_0".equals(tag)) {
          return new FilterCategoryCarTypeTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_category_car_type_title is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERCATEGORYPASSENGERCAPACITYTITLE: {
        if ("layout/filter_category_passenger_capacity_title_0".equals(tag)) {
          return new FilterCategoryPassengerCapacityTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_category_passenger_capacity_title is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERSELECTIONCHIP: {
        if ("layout/filter_selection_chip_0".equals(tag)) {
          return new FilterSelectionChipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_selection_chip is invalid. Received: " + tag);
      }
      case  LAYOUT_FLIGHTLISTITEM: {
        if ("layout/flight_list_item_0".equals(tag)) {
          return new FlightListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FLIGHTLISTITEMNEW: {
        if ("layout/flight_list_item_new_0".equals(tag)) {
          // The class built for flight_list_item_new is FlightListItemLegacyBindingImpl. Unlike
          // the cases around it, its name does not follow the layout name, so code that casts this
          // mapper's result for this layout must expect that class.
          return new FlightListItemLegacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_list_item_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FLIGHTROUNDTRIPDISCOUNTAPPLIEDLISTITEM: {
        if ("layout/flight_roundtrip_discount_applied_list_item_0".equals(tag)) {
          return new FlightRoundtripDiscountAppliedListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_roundtrip_discount_applied_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FLIGHTROUNDTRIPDISCOUNTLISTITEM: {
        if ("layout/flight_roundtrip_discount_list_item_0".equals(tag)) {
          return new FlightRoundtripDiscountListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_roundtrip_discount_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FLIGHTROUNDTRIPDISCOUNTREMOVERETURNFLIGHT: {
        if ("layout/flight_roundtrip_discount_remove_return_flight_0".equals(tag)) {
          return new FlightRoundtripDiscountRemoveReturnFlightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_roundtrip_discount_remove_return_flight is invalid. Received: " + tag);
      }
      case  LAYOUT_FLIGHTSEARCHFRAGMENT: {
        if ("layout/flight_search_fragment_0".equals(tag)) {
          return new FlightSearchFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_search_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FLIGHTSELECTFOOTERLISTITEMTYPEONE: {
        if ("layout/flight_select_footer_list_item_type_one_0".equals(tag)) {
          return new FlightSelectFooterListItemTypeOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_select_footer_list_item_type_one is invalid. Received: " + tag);
      }
      case  LAYOUT_FLIGHTSELECTFOOTERLISTITEMTYPETWO: {
        if ("layout/flight_select_footer_list_item_type_two_0".equals(tag)) {
          return new FlightSelectFooterListItemTypeTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_select_footer_list_item_type_two is invalid. Received: " + tag);
      }
      case  LAYOUT_FLIGHTSELECTHEADERLISTITEM: {
        if ("layout/flight_select_header_list_item_0".equals(tag)) {
          return new FlightSelectHeaderListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_select_header_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FLIGHTSTATUSAIRPORTLISTFRAGMENT: {
        if ("layout/flight_status_airport_list_fragment_0".equals(tag)) {
          return new FlightStatusAirportListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_status_airport_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FLIGHTSTATUSAIRPORTLISTITEM: {
        if ("layout/flight_status_airport_list_item_0".equals(tag)) {
          return new FlightStatusAirportListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_status_airport_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FLIGHTSTATUSDEPARTUREDATEITEM: {
        if ("layout/flight_status_departure_date_item_0".equals(tag)) {
          return new FlightStatusDepartureDateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_status_departure_date_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FOOTERLAYOUTMAPVIEW: {
        if ("layout/footer_layout_map_view_0".equals(tag)) {
          return new FooterLayoutMapViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_layout_map_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDSAVEDTRAVELER: {
        if ("layout/fragment_add_saved_traveler_0".equals(tag)) {
          return new FragmentAddSavedTravelerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_saved_traveler is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALLWAYSMEMBERLAYOUT: {
        if ("layout/fragment_allways_member_layout_0".equals(tag)) {
          return new FragmentAllwaysMemberLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_allways_member_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBAGSANDEXTRAS: {
        if ("layout/fragment_bags_and_extras_0".equals(tag)) {
          return new FragmentBagsAndExtrasBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bags_and_extras is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBAGSANDEXTRASMT: {
        if ("layout/fragment_bags_and_extras_mt_0".equals(tag)) {
          return new FragmentBagsAndExtrasMtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bags_and_extras_mt is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCANCELTRIP: {
        if ("layout/fragment_cancel_trip_0".equals(tag)) {
          return new FragmentCancelTripBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cancel_trip is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARDETAILS: {
        if ("layout/fragment_car_details_0".equals(tag)) {
          return new FragmentCarDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_car_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAREDITDROPOFF: {
        if ("layout/fragment_car_edit_drop_off_0".equals(tag)) {
          return new FragmentCarEditDropOffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_car_edit_drop_off is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARFILTERS: {
        if ("layout/fragment_car_filters_0".equals(tag)) {
          return new FragmentCarFiltersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_car_filters is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARSLIST: {
        if ("layout/fragment_cars_list_0".equals(tag)) {
          return new FragmentCarsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cars_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARSRENTALTERMS: {
        if ("layout/fragment_cars_rental_terms_0".equals(tag)) {
          return new FragmentCarsRentalTermsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cars_rental_terms is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCART: {
        if ("layout/fragment_cart_0".equals(tag)) {
          return new FragmentCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILTERHOTEL: {
        if ("layout/fragment_filter_hotel_0".equals(tag)) {
          return new FragmentFilterHotelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter_hotel is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGLOBALLOGIN: {
        if ("layout/fragment_global_login_0".equals(tag)) {
          return new FragmentGlobalLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_global_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOTELDETAILS: {
        if ("layout/fragment_hotel_details_0".equals(tag)) {
          return new FragmentHotelDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hotel_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOTELFILTERS: {
        if ("layout/fragment_hotel_filters_0".equals(tag)) {
          return new FragmentHotelFiltersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hotel_filters is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOTELGALLERY: {
        if ("layout/fragment_hotel_gallery_0".equals(tag)) {
          return new FragmentHotelGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hotel_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOTELSEARCHRESULTLIST: {
        if ("layout/fragment_hotel_search_result_list_0".equals(tag)) {
          return new FragmentHotelSearchResultListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hotel_search_result_list is invalid. Received: " + tag);
      }
    }
    // Reached only for an index without a case. getDataBinder routes just 51 to 100 here, and each
    // of those has a case above.
    return null;
  }


  /**
   * Builds bindings for indices 101 to 150, the block for which (index - 1) / 50 is 2, with the
   * same exact-tag check as the other helpers. The final modifiers on the parameters only stop
   * them being reassigned inside this method. They change nothing for callers.
   */
  private final ViewDataBinding internalGetViewDataBinding2(final DataBindingComponent component,
                                     final View view, final int internalId, final Object tag) {
    switch (internalId) {
      // fragment_hotel_sort is matched here at 101, while fragment_hotel_search_result_list at 100
      // sits in the previous helper. Related screens can end up in different helpers, since the
      // split depends only on their numbers.
      case  LAYOUT_FRAGMENTHOTELSORT: {
        if ("layout/fragment_hotel_sort_0".equals(tag)) {
          return new FragmentHotelSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hotel_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOTELVIEWMAP: {
        if ("layout/fragment_hotel_view_map_0".equals(tag)) {
          return new FragmentHotelViewMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hotel_view_map is invalid. Received: " + tag);
      }
      // Case 103 follows cases 101 and 102 in this switch, matching the values rather than the
      // declaration order of the three constants.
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
      // fragment_review_and_payment and its ten siblings, ending in _bofa_layout,
      // _for_zero_or_negative, _top_text_for_mt and so on, are eleven distinct layouts with eleven
      // cases from 110 to 120. Each is matched only by its own full tag, never by the shared
      // beginning.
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
      // hotel_map_view_search_filter_total at 143 and hotel_search_filter_total at 148 share the
      // ending search_filter_total. equals compares the whole string, so neither tag satisfies the
      // other's case.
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
      // Case 150 is the last one in this helper. (150 - 1) / 50 is 2, while 151 gives 3 and goes
      // to internalGetViewDataBinding3.
      case  LAYOUT_HOTELSLISTITEMSKR: {
        if ("layout/hotels_list_item_skr_0".equals(tag)) {
          return new HotelsListItemSkrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hotels_list_item_skr is invalid. Received: " + tag);
      }
    }
    // Reached only for an index outside 101 to 150. getDataBinder routes no other index here.
    return null;
  }


/**
 * Builds bindings for indices 151 to 200, the block for which (index - 1) / 50 is 3. The tag must
 * equal the literal in the matching case, otherwise the method throws. An index with no case gives
 * null.
 */
private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int internalId, Object tag) {
        switch(internalId) {
          // Index 151 is this helper's first case, for infant_in_lap_information_list_item, which
          // takes the first number after hotels_list_item_skr at 150.
          case  LAYOUT_INFANTINLAPINFORMATIONLISTITEM: {
              if ("layout/infant_in_lap_information_list_item_0".equals(tag)) {
                  return new InfantInLapInformationListItemBindingImpl(component, view);
              }
              // If getDataBinder is called with R.layout.infant_in_lap_information_list_item for a
              // view whose tag belongs to another layout, the call fails here. The message carries
              // that other tag, appended after the fixed text.
              throw new IllegalArgumentException("The tag for infant_in_lap_information_list_item is invalid. Received: " + tag);
          }
          case  LAYOUT_INFORMATIONDIALOG: {
              if ("layout/information_dialog_0".equals(tag)) {
                  return new InformationDialogBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for information_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_INSTANTCREDITWEBVIEW: {
              if ("layout/instantcredit_webview_0".equals(tag)) {
                  return new InstantcreditWebviewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for instantcredit_webview is invalid. Received: " + tag);
          }
          case  LAYOUT_KNOWWHICHITEMSLAYOUT: {
              if ("layout/know_which_items_layout_0".equals(tag)) {
                  return new KnowWhichItemsLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for know_which_items_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTCHECKINBUSINESSRULES: {
              if ("layout/layout_checkin_business_rules_0".equals(tag)) {
                  return new LayoutCheckinBusinessRulesBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_checkin_business_rules is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTTRAVELLEREMERGENCYCONTACT: {
              if ("layout/layout_traveller_emergency_contact_0".equals(tag)) {
                  return new LayoutTravellerEmergencyContactBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_traveller_emergency_contact is invalid. Received: " + tag);
          }
          case  LAYOUT_LOGINDIALOG: {
              if ("layout/log_in_dialog_0".equals(tag)) {
                  return new LogInDialogBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for log_in_dialog is invalid. Received: " + tag);
          }
          case  LAYOUT_LOYALTYHISTORYITEMPOINTSHEADER: {
              if ("layout/loyalty_history_item_points_header_0".equals(tag)) {
                  return new LoyaltyHistoryItemPointsHeaderBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for loyalty_history_item_points_header is invalid. Received: " + tag);
          }
          case  LAYOUT_MENUCART: {
              if ("layout/menu_cart_0".equals(tag)) {
                  return new MenuCartBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for menu_cart is invalid. Received: " + tag);
          }
          case  LAYOUT_MONTHVIEWCALENDARDAY: {
              if ("layout/month_view_calendar_day_0".equals(tag)) {
                  return new MonthViewCalendarDayBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for month_view_calendar_day is invalid. Received: " + tag);
          }
          // month_view_calendar_day at 160 and month_view_calendar_day_data at 161 are adjacent in
          // value and in this switch. Their tags differ only by the _data part, and each case
          // accepts just its own tag.
          case  LAYOUT_MONTHVIEWCALENDARDAYDATA: {
              if ("layout/month_view_calendar_day_data_0".equals(tag)) {
                  return new MonthViewCalendarDayDataBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for month_view_calendar_day_data is invalid. Received: " + tag);
          }
          case  LAYOUT_NOFLIGHTSLISTITEM: {
              if ("layout/no_flights_list_item_0".equals(tag)) {
                  return new NoFlightsListItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for no_flights_list_item is invalid. Received: " + tag);
          }
          case  LAYOUT_NOUPCOMINGTRIPS: {
              if ("layout/noupcoming_trips_0".equals(tag)) {
                  return new NoupcomingTripsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for noupcoming_trips is invalid. Received: " + tag);
          }
          // The four package_information layouts take 164 to 167 in name order: car, fragment,
          // hotel, then traveler list item. All four are handled in this helper.
          case  LAYOUT_PACKAGEINFORMATIONCAR: {
              if ("layout/package_information_car_0".equals(tag)) {
                  return new PackageInformationCarBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for package_information_car is invalid. Received: " + tag);
          }
          case  LAYOUT_PACKAGEINFORMATIONFRAGMENT: {
              if ("layout/package_information_fragment_0".equals(tag)) {
                  return new PackageInformationFragmentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for package_information_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_PACKAGEINFORMATIONHOTEL: {
              if ("layout/package_information_hotel_0".equals(tag)) {
                  return new PackageInformationHotelBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for package_information_hotel is invalid. Received: " + tag);
          }
          case  LAYOUT_PACKAGEINFORMATIONTRAVELERLISTITEM: {
              if ("layout/package_information_traveler_list_item_0".equals(tag)) {
                  return new PackageInformationTravelerListItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for package_information_traveler_list_item is invalid. Received: " + tag);
          }
          case  LAYOUT_PARAGRAPHDESCRIPTIONTEXTVIEW: {
              if ("layout/paragraph_description_textview_0".equals(tag)) {
                  return new ParagraphDescriptionTextviewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for paragraph_description_textview is invalid. Received: " + tag);
          }
          case  LAYOUT_PAYMENTMETHODFRAGMENT: {
              if ("layout/payment_method_fragment_0".equals(tag)) {
                  return new PaymentMethodFragmentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for payment_method_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_PAYMENTMETHODITEM: {
              if ("layout/payment_method_item_0".equals(tag)) {
                  return new PaymentMethodItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for payment_method_item is invalid. Received: " + tag);
          }
          case  LAYOUT_PETINCABINARRIVALFLIGHTITEM: {
              if ("layout/pet_in_cabin_arrival_flight_item_0".equals(tag)) {
                  return new PetInCabinArrivalFlightItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for pet_in_cabin_arrival_flight_item is invalid. Received: " + tag);
          }
          case  LAYOUT_PETINCABINDEPARTUREFLIGHTITEM: {
              if ("layout/pet_in_cabin_departure_flight_item_0".equals(tag)) {
                  return new PetInCabinDepartureFlightItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for pet_in_cabin_departure_flight_item is invalid. Received: " + tag);
          }
          case  LAYOUT_PETINCABINPERSONITEM: {
              if ("layout/pet_in_cabin_person_item_0".equals(tag)) {
                  return new PetInCabinPersonItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for pet_in_cabin_person_item is invalid. Received: " + tag);
          }
          case  LAYOUT_PICKUPDROPOFFAIRPORTHEADER: {
              if ("layout/pickup_drop_off_airport_header_0".equals(tag)) {
                  return new PickupDropOffAirportHeaderBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for pickup_drop_off_airport_header is invalid. Received: " + tag);
          }
          case  LAYOUT_PICKUPTIMEHEADER: {
              if ("layout/pickup_time_header_0".equals(tag)) {
                  return new PickupTimeHeaderBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for pickup_time_header is invalid. Received: " + tag);
          }
          case  LAYOUT_POINTSLOYALTYINNERLISTITEM: {
              if ("layout/points_loyalty_inner_list_item_0".equals(tag)) {
                  return new PointsLoyaltyInnerListItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for points_loyalty_inner_list_item is invalid. Received: " + tag);
          }
          case  LAYOUT_POINTSPAGINATIONLISTITEM: {
              if ("layout/points_pagination_list_item_0".equals(tag)) {
                  return new PointsPaginationListItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for points_pagination_list_item is invalid. Received: " + tag);
          }
          case  LAYOUT_PRICERECYCLER: {
              if ("layout/price_recycler_0".equals(tag)) {
                  return new PriceRecyclerBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for price_recycler is invalid. Received: " + tag);
          }
          case  LAYOUT_PRIORITYACCESSTRAVELERITEM: {
              if ("layout/priority_access_traveler_item_0".equals(tag)) {
                  return new PriorityAccessTravelerItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for priority_access_traveler_item is invalid. Received: " + tag);
          }
          case  LAYOUT_PROFILEDASHBOARDFRAGMENT: {
              if ("layout/profile_dashboard_fragment_0".equals(tag)) {
                  return new ProfileDashboardFragmentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for profile_dashboard_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_PROFILEPOINTSFRAGMENT: {
              if ("layout/profile_points_fragment_0".equals(tag)) {
                  return new ProfilePointsFragmentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for profile_points_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_PROMOVOUCHERERRORITEM: {
              if ("layout/promo_voucher_error_item_0".equals(tag)) {
                  return new PromoVoucherErrorItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for promo_voucher_error_item is invalid. Received: " + tag);
          }
          case  LAYOUT_PROMOVOUCHERITEM: {
              if ("layout/promo_voucher_item_0".equals(tag)) {
                  return new PromoVoucherItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for promo_voucher_item is invalid. Received: " + tag);
          }
          // Case 184, promos_summary_item, follows the two promo voucher cases at 182 and 183,
          // matching the values rather than the declaration order of their constants.
          case  LAYOUT_PROMOSSUMMARYITEM: {
              if ("layout/promos_summary_item_0".equals(tag)) {
                  return new PromosSummaryItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for promos_summary_item is invalid. Received: " + tag);
          }
          case  LAYOUT_RENTALDAYSHEADER: {
              if ("layout/rental_days_header_0".equals(tag)) {
                  return new RentalDaysHeaderBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for rental_days_header is invalid. Received: " + tag);
          }
          case  LAYOUT_RETURNINGFLIGHTFRAGMENT: {
              if ("layout/returning_flight_fragment_0".equals(tag)) {
                  return new ReturningFlightFragmentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for returning_flight_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_REVIEWFLIGHTSFRAGMENT: {
              if ("layout/review_flights_fragment_0".equals(tag)) {
                  return new ReviewFlightsFragmentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for review_flights_fragment is invalid. Received: " + tag);
          }
          case  LAYOUT_REVIEWPROMOVOUCHERITEM: {
              if ("layout/review_promo_voucher_item_0".equals(tag)) {
                  return new ReviewPromoVoucherItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for review_promo_voucher_item is invalid. Received: " + tag);
          }
          case  LAYOUT_REVIEWTAXESITEM: {
              if ("layout/review_taxes_item_0".equals(tag)) {
                  return new ReviewTaxesItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for review_taxes_item is invalid. Received: " + tag);
          }
          case  LAYOUT_ROOMSELECTLAYOUT: {
              if ("layout/room_select_layout_0".equals(tag)) {
                  return new RoomSelectLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for room_select_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_ROOMSLISTITEM: {
              if ("layout/rooms_list_item_0".equals(tag)) {
                  return new RoomsListItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for rooms_list_item is invalid. Received: " + tag);
          }
          case  LAYOUT_ROUTELISTITEM: {
              if ("layout/route_list_item_0".equals(tag)) {
                  return new RouteListItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for route_list_item is invalid. Received: " + tag);
          }
          case  LAYOUT_ROUTESFLIGHTITEM: {
              if ("layout/routes_flight_item_0".equals(tag)) {
                  return new RoutesFlightItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for routes_flight_item is invalid. Received: " + tag);
          }
          case  LAYOUT_SCHEDULEDEPARTLISTITEM: {
              if ("layout/schedule_depart_list_item_0".equals(tag)) {
                  return new ScheduleDepartListItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for schedule_depart_list_item is invalid. Received: " + tag);
          }
          case  LAYOUT_SCHEDULERETURNLISTITEM: {
              if ("layout/schedule_return_list_item_0".equals(tag)) {
                  return new ScheduleReturnListItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for schedule_return_list_item is invalid. Received: " + tag);
          }
          case  LAYOUT_SEATMAPFRAGMENT: {
              if ("layout/seat_map_fragment_0".equals(tag)) {
                  return new SeatMapFragmentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for seat_map_fragment is invalid. Received: " + tag);
          }
          // seat_selection_item_available_seat at 197 is the first of the four seat selection
          // items built in this helper. The others of that family are built in
          // internalGetViewDataBinding4, where the available nfc seat has its own case at 238.
          case  LAYOUT_SEATSELECTIONITEMAVAILABLESEAT: {
              if ("layout/seat_selection_item_available_seat_0".equals(tag)) {
                  return new SeatSelectionItemAvailableSeatBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for seat_selection_item_available_seat is invalid. Received: " + tag);
          }
          case  LAYOUT_SEATSELECTIONITEMEXITROW: {
              if ("layout/seat_selection_item_exit_row_0".equals(tag)) {
                  return new SeatSelectionItemExitRowBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for seat_selection_item_exit_row is invalid. Received: " + tag);
          }
          case  LAYOUT_SEATSELECTIONITEMFLIGHTCARD: {
              if ("layout/seat_selection_item_flight_card_0".equals(tag)) {
                  return new SeatSelectionItemFlightCardBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for seat_selection_item_flight_card is invalid. Received: " + tag);
          }
          case  LAYOUT_SEATSELECTIONITEMLETTERNUMBEREMPTYSEAT: {
              if ("layout/seat_selection_item_letter_number_empty_seat_0".equals(tag)) {
                  return new SeatSelectionItemLetterNumberEmptySeatBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for seat_selection_item_letter_number_empty_seat is invalid. Received: " + tag);
          }
      }
      // Reached only for an index outside 151 to 200. Every index getDataBinder sends here has a
      // case above.
      return null;
    }

  /**
   * Handles local ids 201..242, the fifth block of 50. Each case builds its binding only when the
   * view tag equals that layout's exact tag string. Any other tag throws IllegalArgumentException,
   * whose message is built from the received tag and a fixed text naming the layout.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Receives indices 201 to 242, the block for which (index - 1) / 50 is 4. The appended values
    // from 238 on are handled here as well, after the name-ordered cases that end at 237.
    switch(internalId) {
      // Case 201, seat_selection_item_name, is the first seat selection item in this helper. The
      // four before it, 197 to 200, are built by internalGetViewDataBinding3.
      case  LAYOUT_SEATSELECTIONITEMNAME: {
        if ("layout/seat_selection_item_name_0".equals(tag)) {
          return new SeatSelectionItemNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for seat_selection_item_name is invalid. Received: " + tag);
      }
      case  LAYOUT_SEATSELECTIONITEMSEATSPACER: {
        if ("layout/seat_selection_item_seat_spacer_0".equals(tag)) {
          return new SeatSelectionItemSeatSpacerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for seat_selection_item_seat_spacer is invalid. Received: " + tag);
      }
      case  LAYOUT_SEATSELECTIONITEMSEATSSECTION: {
        if ("layout/seat_selection_item_seats_section_0".equals(tag)) {
          return new SeatSelectionItemSeatsSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for seat_selection_item_seats_section is invalid. Received: " + tag);
      }
      case  LAYOUT_SEATSELECTIONITEMSEATSSECTIONSPLIT: {
        if ("layout/seat_selection_item_seats_section_split_0".equals(tag)) {
          return new SeatSelectionItemSeatsSectionSplitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for seat_selection_item_seats_section_split is invalid. Received: " + tag);
      }
      case  LAYOUT_SEATSELECTIONITEMSECTIONHEADERLEFT: {
        if ("layout/seat_selection_item_section_header_left_0".equals(tag)) {
          return new SeatSelectionItemSectionHeaderLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for seat_selection_item_section_header_left is invalid. Received: " + tag);
      }
      case  LAYOUT_SEATSELECTIONITEMSECTIONHEADERRIGHT: {
        if ("layout/seat_selection_item_section_header_right_0".equals(tag)) {
          return new SeatSelectionItemSectionHeaderRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for seat_selection_item_section_header_right is invalid. Received: " + tag);
      }
      case  LAYOUT_SEATSELECTIONITEMSELECTSEATSHELPER: {
        if ("layout/seat_selection_item_select_seats_helper_0".equals(tag)) {
          return new SeatSelectionItemSelectSeatsHelperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for seat_selection_item_select_seats_helper is invalid. Received: " + tag);
      }
      case  LAYOUT_SEATSELECTIONITEMTAKENSEAT: {
        if ("layout/seat_selection_item_taken_seat_0".equals(tag)) {
          return new SeatSelectionItemTakenSeatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for seat_selection_item_taken_seat is invalid. Received: " + tag);
      }
      case  LAYOUT_SEATSELECTIONITEMTRAVELERITEM: {
        if ("layout/seat_selection_item_traveler_item_0".equals(tag)) {
          return new SeatSelectionItemTravelerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for seat_selection_item_traveler_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SEATSELECTIONITEMUNAVAILABLESEAT: {
        if ("layout/seat_selection_item_unavailable_seat_0".equals(tag)) {
          return new SeatSelectionItemUnavailableSeatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for seat_selection_item_unavailable_seat is invalid. Received: " + tag);
      }
      case  LAYOUT_SEATSELECTIONREVIEWFRAGMENT: {
        if ("layout/seat_selection_review_fragment_0".equals(tag)) {
          return new SeatSelectionReviewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for seat_selection_review_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTBILLINGADDRESSFRAGMENT: {
        if ("layout/select_billing_address_fragment_0".equals(tag)) {
          return new SelectBillingAddressFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_billing_address_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTPAYMENTMETHODFRAGMENT: {
        if ("layout/select_payment_method_fragment_0".equals(tag)) {
          return new SelectPaymentMethodFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_payment_method_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAREINTINERARYDIALOG: {
        if ("layout/share_intinerary_dialog_0".equals(tag)) {
          return new ShareIntineraryDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_intinerary_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOWINGHEADER: {
        if ("layout/showing_header_0".equals(tag)) {
          return new ShowingHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for showing_header is invalid. Received: " + tag);
      }
      case  LAYOUT_SSRARRIVALFLIGHTITEM: {
        if ("layout/ssr_arrival_flight_item_0".equals(tag)) {
          return new SsrArrivalFlightItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ssr_arrival_flight_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SSRDEPARTUREFLIGHTITEM: {
        if ("layout/ssr_departure_flight_item_0".equals(tag)) {
          return new SsrDepartureFlightItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ssr_departure_flight_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SSRLISTITEM: {
        if ("layout/ssr_list_item_0".equals(tag)) {
          return new SsrListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ssr_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SSRUSESAMEOPTIONITEM: {
        if ("layout/ssr_use_same_option_item_0".equals(tag)) {
          return new SsrUseSameOptionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ssr_use_same_option_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TRAVELALERTLAYOUT: {
        if ("layout/travel_alert_layout_0".equals(tag)) {
          return new TravelAlertLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for travel_alert_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TRAVELDOCUMENTPASSPORT: {
        if ("layout/travel_document_passport_0".equals(tag)) {
          return new TravelDocumentPassportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for travel_document_passport is invalid. Received: " + tag);
      }
      case  LAYOUT_TRAVELERINFORMATIONHEADERLISTITEM: {
        if ("layout/traveler_information_header_list_item_0".equals(tag)) {
          return new TravelerInformationHeaderListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for traveler_information_header_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TRAVELERINFORMATIONLISTITEM: {
        if ("layout/traveler_information_list_item_0".equals(tag)) {
          return new TravelerInformationListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for traveler_information_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TRAVELERLISTITEM: {
        if ("layout/traveler_list_item_0".equals(tag)) {
          return new TravelerListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for traveler_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TRAVELERREVIEWITEM: {
        if ("layout/traveler_review_item_0".equals(tag)) {
          return new TravelerReviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for traveler_review_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TRAVELERSSRADDITIONALINFOLISTITEM: {
        if ("layout/traveler_ssr_additional_info_list_item_0".equals(tag)) {
          return new TravelerSsrAdditionalInfoListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for traveler_ssr_additional_info_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TRAVELERSSRLISTITEM: {
        if ("layout/traveler_ssr_list_item_0".equals(tag)) {
          return new TravelerSsrListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for traveler_ssr_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TRAVELERSSRSUBLISTITEM: {
        if ("layout/traveler_ssr_sub_list_item_0".equals(tag)) {
          return new TravelerSsrSubListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for traveler_ssr_sub_list_item is invalid. Received: " + tag);
      }
      // Case 229, travelers_fragment, comes after the three traveler ssr cases at 226 to 228,
      // following the values and not the declaration order of the constants.
      case  LAYOUT_TRAVELERSFRAGMENT: {
        if ("layout/travelers_fragment_0".equals(tag)) {
          return new TravelersFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for travelers_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TRIPSFRAGMENT: {
        if ("layout/trips_fragment_0".equals(tag)) {
          return new TripsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trips_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_UPCOMINGTRIPDEPARTRETURNROW: {
        if ("layout/upcoming_trip_depart_return_row_0".equals(tag)) {
          return new UpcomingTripDepartReturnRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for upcoming_trip_depart_return_row is invalid. Received: " + tag);
      }
      case  LAYOUT_UPCOMINGTRIPROW: {
        if ("layout/upcoming_trip_row_0".equals(tag)) {
          return new UpcomingTripRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for upcoming_trip_row is invalid. Received: " + tag);
      }
      case  LAYOUT_UPDATEDETAILSBULLETPOINTSTEXT: {
        if ("layout/update_details_bullet_points_text_0".equals(tag)) {
          return new UpdateDetailsBulletPointsTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for update_details_bullet_points_text is invalid. Received: " + tag);
      }
      case  LAYOUT_VEHICLEPROMODETAILDIALOGUE: {
        if ("layout/vehicle_promo_detail_dialogue_0".equals(tag)) {
          return new VehiclePromoDetailDialogueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vehicle_promo_detail_dialogue is invalid. Received: " + tag);
      }
      case  LAYOUT_VEHICLEPROMODETAILITEM: {
        if ("layout/vehicle_promo_detail_item_0".equals(tag)) {
          return new VehiclePromoDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vehicle_promo_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VOUCHERITEM: {
        if ("layout/voucher_item_0".equals(tag)) {
          return new VoucherItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voucher_item is invalid. Received: " + tag);
      }
      // Case 237 is the last name-ordered layout. Its put in the static block passes the constant,
      // unlike the five cases after it, whose puts pass literal numbers.
      case  LAYOUT_VOUCHERORPROMOCODEFRAGMENT: {
        if ("layout/voucher_or_promo_code_fragment_0".equals(tag)) {
          return new VoucherOrPromoCodeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voucher_or_promo_code_fragment is invalid. Received: " + tag);
      }
      // Case 238 for seat_selection_item_available_nfc_seat. The static block stores the literal
      // 238 for this layout, and that literal must equal LAYOUT_SEATSELECTIONITEMAVAILABLENFCSEAT
      // for this case to be reached.
      case  LAYOUT_SEATSELECTIONITEMAVAILABLENFCSEAT: {
        if ("layout/seat_selection_item_available_nfc_seat_0".equals(tag)) {
          return new SeatSelectionItemAvailableNfcSeatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for seat_selection_item_available_nfc_seat is invalid. Received: " + tag);
      }
      case  LAYOUT_SEATSELECTIONITEMNFCSEATSSECTION: {
        if ("layout/seat_selection_item_nfc_seats_section_0".equals(tag)) {
          return new SeatSelectionItemNfcSeatsSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for seat_selection_item_nfc_seats_section is invalid. Received: " + tag);
      }
      case  LAYOUT_SEATSELECTIONITEMNFCTAKENSEAT: {
        if ("layout/seat_selection_item_nfc_taken_seat_0".equals(tag)) {
          return new SeatSelectionItemNfcTakenSeatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for seat_selection_item_nfc_taken_seat is invalid. Received: " + tag);
      }
      case  LAYOUT_SEATSELECTIONITEMSECTIONHEADERINLINELEFT: {
        if ("layout/seat_selection_item_section_header_inline_left_0".equals(tag)) {
          return new SeatSelectionItemSectionHeaderInlineLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for seat_selection_item_section_header_inline_left is invalid. Received: " + tag);
      }
      // Case 242 is the highest index and the last case in the whole mapper. Its tag, like every
      // other, ends in _0.
      case  LAYOUT_SEATSELECTIONITEMSECTIONHEADERINLINERIGHT: {
        if ("layout/seat_selection_item_section_header_inline_right_0".equals(tag)) {
          return new SeatSelectionItemSectionHeaderInlineRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for seat_selection_item_section_header_inline_right is invalid. Received: " + tag);
      }
    }
    // Reached only for an id in this block that has no case, 243 to 250.
    return null;
  }

  /**
   * Lists the mappers of other modules, in a new list on every call. Each mapper in it is also a
   * new instance, so a caller may change the returned list without affecting later calls.
   * getDataBinder in this class answers only for the layouts in INTERNAL_LAYOUT_ID_LOOKUP and
   * returns null for any other.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three add calls below, so the list never has to grow while it
    // is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The mapper of the androidx data binding base adapters module, built with its no-argument
    // constructor.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper that the Epoxy library's data binding module provides, also built with no
    // arguments.
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    // The mapper from the com.syvetra.algtskrcommon package, built the same way as the two before
    // it.
    result.add(new com.syvetra.algtskrcommon.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a numeric property id into its name by reading InnerBrLookup.sKeys directly. For
   * example, 0 gives "_all", 365 gives "viewModel" and 366 gives "viewmodel". An id with no entry,
   * such as 368 or -1, gives null, since SparseArray.get returns null for a missing key. The first
   * such read initializes InnerBrLookup and runs its static block.
   */
  public String convertBrIdToString(int localId) {
    String tmpBrId = InnerBrLookup.sKeys.get(localId);
    // Returned as it is, null included. Nothing here substitutes a default name for an unknown id.
    return tmpBrId;
  }

  /**
   * Builds the binding for one root view, with three outcomes. A known layout with a matching tag
   * gives a new binding. An id not in INTERNAL_LAYOUT_ID_LOOKUP gives null. A known layout whose
   * tag is null or does not match throws. The tag is read only after the id is found, so an
   * unknown layout returns null even for a view with no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // SparseIntArray.get does a binary search over its sorted keys and returns 0 when the key is
    // absent. With 242 keys this takes at most 8 probes, since 2 to the 8th power is 256.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // 0 means not found. A negative index cannot come back, because every stored value lies from 1
    // to 242.
    if(localizedLayoutId > 0) {
      // The view's tag is read once, and that same object is handed to the helper, which compares
      // it with a string literal.
      final Object tag = view.getTag();
      if(tag == null) {
        // This throws RuntimeException, not the IllegalArgumentException the helpers throw, so a
        // caller that catches only IllegalArgumentException does not catch a missing tag.
        throw new RuntimeException("view must have a tag");
      }
      // Maps a local id onto the helper that owns its block of 50: ids 1–50 go to case 0, 51–100
      // to case 1, and so on. For example, 201 gives (201 - 1) / 50 = 4 and 242 gives 241 / 50 =
      // 4, so every id from 201 to 242 reaches internalGetViewDataBinding4. A local id above 250
      // matches no case and falls through to return null.
      switch((localizedLayoutId - 1) / 50) {
        // Case 0 covers 1 to 50: index 1 gives 0 / 50 and index 50 gives 49 / 50, and both are 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Case 1 covers 51 to 100: 51 gives 50 / 50, which is 1, and 100 gives 99 / 50, which is
        // also 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Case 2 covers 101 to 150: 101 gives 100 / 50, which is 2, and 150 gives 149 / 50, also
        // 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Case 3 covers 151 to 200: 151 gives 150 / 50, which is 3, and 200 gives 199 / 50, also
        // 3.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          // Each case returns the helper's result directly, so a null from a helper, which it
          // gives only for an index without a case, reaches the caller unchanged.
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout id was not found, or when a found index lies beyond 250 and matches
    // no case above.
    return null;
  }

  /**
   * Maps a tag string such as "layout/fragment_cart_0" back to R.layout.fragment_cart through
   * InnerLayoutIdLookup. It returns the resource id, not the local index from
   * INTERNAL_LAYOUT_ID_LOOKUP, so its result has the same kind as the layoutId argument of
   * getDataBinder.
   */
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, so such a call does not initialize
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a string that is not a key, for example a tag from a layout not
    // listed here, or a listed name with a suffix other than _0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional unboxes only when a value is present, so an unknown tag yields 0 instead of
    // a NullPointerException from unboxing null.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for a binding whose root is several views. It returns null for a null or empty array.
   * For an id found in INTERNAL_LAYOUT_ID_LOOKUP, it reads the first view's tag and throws if that
   * tag is null. After that check it also returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The null test comes first, so views.length is never read on a null array.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as in the single-view overload, so an unknown id gives 0 and skips the tag
    // check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The other views in the array are not inspected.
      final Object tag = views[0].getTag();
      // The same RuntimeException and message as in the single-view overload.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for an unknown id, for an empty array, and for a known id whose first view has a
    // non-null tag.
    return null;
  }


  /**
   * Holds the tag-to-resource-id map for getLayoutId. As a nested class with its own static block,
   * it is initialized the first time sKeys is read, not when DataBinderMapperImpl loads.
   * getDataBinder never reads it, so that method alone never builds this map.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The capacity of 242 equals the number of puts below. HashMap rounds it up to 256 buckets
     * with a 0.75 load factor, which gives a threshold of 192. The table therefore doubles to 512
     * once, when the 193rd entry goes in. If you change the entry count, change this number with
     * it, or the sizing no longer matches the contents.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(242);

    static {
      // Keys are the exact tag strings the helper switches test for: "layout/" plus the resource
      // name plus "_0". Values are the R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP. So
      // for a view tagged "layout/activity_hotel_select_0", getLayoutId returns
      // R.layout.activity_hotel_select, and passing that to getDataBinder leads back to case 1 of
      // internalGetViewDataBinding0 with the same tag.
      sKeys.put("layout/activity_hotel_select_0", com.jalvono.allegiant.R.layout.activity_hotel_select);
      // The order matches the static block of INTERNAL_LAYOUT_ID_LOOKUP, but a HashMap keeps no
      // order, so the sequence of these puts has no effect on lookups.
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
      sKeys.put("layout/bags_extras_free_priority_bofa_card_0", com.jalvono.allegiant.R.layout.bags_extras_free_priority_bofa_card);
      sKeys.put("layout/bags_extras_golf_bag_card_0", com.jalvono.allegiant.R.layout.bags_extras_golf_bag_card);
      sKeys.put("layout/bags_extras_peronsal_item_cardview_0", com.jalvono.allegiant.R.layout.bags_extras_peronsal_item_cardview);
      sKeys.put("layout/bags_extras_pet_in_cabin_card_0", com.jalvono.allegiant.R.layout.bags_extras_pet_in_cabin_card);
      sKeys.put("layout/bags_extras_pet_in_cabin_card_for_mt_0", com.jalvono.allegiant.R.layout.bags_extras_pet_in_cabin_card_for_mt);
      sKeys.put("layout/bags_extras_priority_access_card_0", com.jalvono.allegiant.R.layout.bags_extras_priority_access_card);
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
      // Keys are compared with String.equals after hashing, so letter case and every character
      // count. For example, "layout/Fragment_hotels_list_0" would not be found, and getLayoutId
      // would return 0 for it.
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
      // Counting the lines from the first put to here gives 237; the five below make 242, the
      // capacity given to the map above.
      sKeys.put("layout/voucher_or_promo_code_fragment_0", com.jalvono.allegiant.R.layout.voucher_or_promo_code_fragment);
      // The local index for this layout is the literal 238, but the value here is read from R.
      // Nothing in this map depends on the 1 to 242 numbering.
      sKeys.put("layout/seat_selection_item_available_nfc_seat_0", com.jalvono.allegiant.R.layout.seat_selection_item_available_nfc_seat);
      sKeys.put("layout/seat_selection_item_nfc_seats_section_0", com.jalvono.allegiant.R.layout.seat_selection_item_nfc_seats_section);
      sKeys.put("layout/seat_selection_item_nfc_taken_seat_0", com.jalvono.allegiant.R.layout.seat_selection_item_nfc_taken_seat);
      sKeys.put("layout/seat_selection_item_section_header_inline_left_0", com.jalvono.allegiant.R.layout.seat_selection_item_section_header_inline_left);
      sKeys.put("layout/seat_selection_item_section_header_inline_right_0", com.jalvono.allegiant.R.layout.seat_selection_item_section_header_inline_right);
    }

    /**
     * The private constructor keeps the class from being instantiated. It exists only to hold
     * sKeys and the static block that fills it.
     */
    private InnerLayoutIdLookup() {}
  }



    /*
     * Table that maps numeric binding IDs to their property names.
     */
    public static class InnerBrLookup {
        /**
         * Ids 0 to 367 map to 368 property names, the same number as the capacity given here. The
         * names follow character-code order, in which uppercase letters and the underscore come
         * before lowercase letters, so each id is the name's position in that sorted list. With
         * 368 keys, a binary search takes at most 9 probes.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(368);

        static {
            // Id 0 is "_all". The leading underscore has a lower code than any lowercase letter,
            // so this name sorts first and takes 0, ahead of addBags at 1.
            sKeys.put(0, "_all");
            sKeys.put(1, "addBags");
            sKeys.put(2, "addEdit");
            sKeys.put(3, "addExtras");
            sKeys.put(4, "addToCart");
            sKeys.put(5, "additionalInfo");
            sKeys.put(6, "additionalInfoLinkText");
            sKeys.put(7, "additionalInfoTextWatcher");
            sKeys.put(8, "adultTravelerViewData");
            sKeys.put(9, "airport");
            sKeys.put(10, "airportListViewModel");
            sKeys.put(11, "allegiantExtraIncluded");
            sKeys.put(12, "alwaysPrice");
            sKeys.put(13, "amenName");
            sKeys.put(14, "amenities");
            sKeys.put(15, "amenitiesNotes");
            sKeys.put(16, "amenity");
            sKeys.put(17, "amenityIcon");
            sKeys.put(18, "amenityName");
            sKeys.put(19, "applicableBookingsTextMD");
            // arrival_time at 20 and arriveCity at 21 match up to arriv, where a comes before e.
            // The underscore later in arrival_time plays no part in their order.
            sKeys.put(20, "arrival_time");
            sKeys.put(21, "arriveCity");
            sKeys.put(22, "arriveTime");
            sKeys.put(23, "background");
            sKeys.put(24, "backgroundTint");
            sKeys.put(25, "baggageFees");
            sKeys.put(26, "bagsAndExtrasViewModel");
            sKeys.put(27, "bagsCapacity");
            sKeys.put(28, "basicBundleDep");
            sKeys.put(29, "basicBundleRet");
            sKeys.put(30, "basicIncludeText");
            sKeys.put(31, "billingAddress");
            sKeys.put(32, "blackOutDatesText");
            sKeys.put(33, "blurb");
            sKeys.put(34, "boardingPassViewModel");
            sKeys.put(35, "bonusBundleDep");
            sKeys.put(36, "bonusBundleRet");
            sKeys.put(37, "bonusIncludeText");
            sKeys.put(38, "bookATripClick");
            sKeys.put(39, "bothSegInc");
            sKeys.put(40, "bottomStickyViewVisibility");
            sKeys.put(41, "bundleIcon");
            sKeys.put(42, "bundlePrice");
            sKeys.put(43, "bundleTier");
            sKeys.put(44, "bundles");
            sKeys.put(45, "bundlesViewModel");
            sKeys.put(46, "calendarViewModel");
            sKeys.put(47, "cancelTripViewModel");
            sKeys.put(48, "carCapacity");
            sKeys.put(49, "carDetailsViewModel");
            sKeys.put(50, "carType");
            sKeys.put(51, "carTypeCarDetails");
            sKeys.put(52, "carUrl");
            sKeys.put(53, "cardDescription");
            sKeys.put(54, "carryOnSelectionChangedListener");
            sKeys.put(55, "carryOnViewModel");
            sKeys.put(56, "carsViewModel");
            sKeys.put(57, "cartViewModel");
            sKeys.put(58, "changeFeesLabelMD");
            sKeys.put(59, "changesFlightOnlyTextMD");
            sKeys.put(60, "changesPackageTextMD");
            sKeys.put(61, "checkIn");
            sKeys.put(62, "checkInAge");
            sKeys.put(63, "checkInValue");
            sKeys.put(64, "checkOutValue");
            sKeys.put(65, "checked");
            sKeys.put(66, "click");
            sKeys.put(67, "code");
            sKeys.put(68, "companyUrl");
            sKeys.put(69, "companyadapter");
            sKeys.put(70, "companyadapterIncard");
            sKeys.put(71, "confirmationId");
            sKeys.put(72, "content");
            sKeys.put(73, "context");
            sKeys.put(74, "continueToSeatSelection");
            sKeys.put(75, "dashboardTile");
            sKeys.put(76, "dashboardViewModel");
            sKeys.put(77, "date");
            sKeys.put(78, "dayAndPrice");
            sKeys.put(79, "dayOfMonthPriceData");
            sKeys.put(80, "decrementBagEvent");
            sKeys.put(81, "decrementButtonContentDescription");
            sKeys.put(82, "decrementEnabled");
            sKeys.put(83, "depart");
            sKeys.put(84, "departCheckInButtonStyle");
            sKeys.put(85, "departCheckInClick");
            sKeys.put(86, "departCheckInEnabled");
            sKeys.put(87, "departCity");
            sKeys.put(88, "departDay");
            sKeys.put(89, "departFlightNumber");
            sKeys.put(90, "departMonth");
            sKeys.put(91, "departTime");
            sKeys.put(92, "departVisibility");
            sKeys.put(93, "departingFlightViewModel");
            sKeys.put(94, "departtext");
            sKeys.put(95, "departureAirport");
            sKeys.put(96, "departureBundle");
            sKeys.put(97, "departureDate");
            sKeys.put(98, "departureMD");
            // departure_time sits at 99, after departureMD at 98, because the uppercase M has a
            // lower code than the underscore.
            sKeys.put(99, "departure_time");
            sKeys.put(100, "description");
            sKeys.put(101, "destinationCityName");
            sKeys.put(102, "details");
            sKeys.put(103, "displayAlwaysPtsUI");
            sKeys.put(104, "dropOffLocation");
            sKeys.put(105, "edit");
            sKeys.put(106, "editFlightEvent");
            sKeys.put(107, "editInfantClicked");
            sKeys.put(108, "editable");
            sKeys.put(109, "event");
            sKeys.put(110, "expandFilterOptionClick");
            sKeys.put(111, "expandLuggageCapacityClicked");
            sKeys.put(112, "expandPassengerCapacityClicked");
            sKeys.put(113, "extra");
            sKeys.put(114, "faq");
            sKeys.put(115, "featuredFlag");
            sKeys.put(116, "fee");
            sKeys.put(117, "feeData");
            sKeys.put(118, "filterEvent");
            sKeys.put(119, "filterSize");
            sKeys.put(120, "filteredCarsArraySize");
            sKeys.put(121, "firstName");
            sKeys.put(122, "flightBookingViewModel");
            sKeys.put(123, "flightId");
            sKeys.put(124, "flightListViewData");
            sKeys.put(125, "flightSearchViewModel");
            sKeys.put(126, "flightStatusViewModel");
            sKeys.put(127, "flight_date");
            sKeys.put(128, "flight_duration");
            sKeys.put(129, "flight_number");
            sKeys.put(130, "forOnlyText");
            sKeys.put(131, "formattedCentPortion");
            sKeys.put(132, "formattedDollarPortion");
            sKeys.put(133, "formattedDollarPortionSeg");
            sKeys.put(134, "from");
            sKeys.put(135, "galleryImage");
            sKeys.put(136, "galleryIndex");
            sKeys.put(137, "handler");
            sKeys.put(138, "hasMandatoryFee");
            sKeys.put(139, "header");
            sKeys.put(140, "headerText");
            sKeys.put(141, "heading");
            sKeys.put(142, "hotel");
            sKeys.put(143, "hotelDetailsViewModel");
            sKeys.put(144, "hotelFilterCustomModel");
            sKeys.put(145, "hotelFilterItemNameCount");
            sKeys.put(146, "hotelImage");
            sKeys.put(147, "hotelImageUrl");
            sKeys.put(148, "hotelIndex");
            sKeys.put(149, "hotelName");
            sKeys.put(150, "hotelNameText");
            sKeys.put(151, "hotelRating");
            sKeys.put(152, "hotelRoom");
            sKeys.put(153, "hotelRoomRate");
            // hotelViewMapViewModel, hotel_company and hotelsViewModel take 154, 155 and 156.
            // After hotel, uppercase V sorts before the underscore, and the underscore sorts
            // before lowercase s.
            sKeys.put(154, "hotelViewMapViewModel");
            sKeys.put(155, "hotel_company");
            sKeys.put(156, "hotelsViewModel");
            sKeys.put(157, "iconBackground");
            sKeys.put(158, "inFlightMenuDesc");
            sKeys.put(159, "inOrder");
            sKeys.put(160, "includedInBundle");
            sKeys.put(161, "includedLowercaseMD");
            sKeys.put(162, "incrementBagEvent");
            sKeys.put(163, "incrementEnabled");
            sKeys.put(164, "index");
            sKeys.put(165, "infantInLapViewData");
            sKeys.put(166, "innerItemsAdapter");
            sKeys.put(167, "isAdWeatherAlertCancelFlow");
            sKeys.put(168, "isAvailable");
            sKeys.put(169, "isBlackOutDatesExist");
            sKeys.put(170, "isCancelAllowed");
            sKeys.put(171, "isCancelCompleted");
            sKeys.put(172, "isCarryOnIncluded");
            sKeys.put(173, "isCarryOnSelected");
            sKeys.put(174, "isChecked");
            sKeys.put(175, "isCvvVisible");
            sKeys.put(176, "isEligiblePayWithPoints");
            sKeys.put(177, "isEnabled");
            sKeys.put(178, "isExpanded");
            sKeys.put(179, "isFirstItem");
            sKeys.put(180, "isLastItem");
            sKeys.put(181, "isLoggedIn");
            sKeys.put(182, "isMandatoryNoticeShown");
            sKeys.put(183, "isOutgoing");
            sKeys.put(184, "isPaidByPaypal");
            sKeys.put(185, "isRedirectedFromMT");
            sKeys.put(186, "isRightExit");
            sKeys.put(187, "isRoundTrip");
            sKeys.put(188, "isSeatReSelectionNeeded");
            sKeys.put(189, "isSelected");
            sKeys.put(190, "isSkr");
            sKeys.put(191, "isStrikeThroughZero");
            sKeys.put(192, "isTravelInsuranceAdded");
            sKeys.put(193, "isTravelInsuranceVisible");
            sKeys.put(194, "isTripFlexSelectableForDept");
            sKeys.put(195, "isTripFlexSelectableForRet");
            sKeys.put(196, "item");
            sKeys.put(197, "itemClicked");
            sKeys.put(198, "label");
            sKeys.put(199, "lastName");
            sKeys.put(200, "letterNumber");
            sKeys.put(201, "links");
            sKeys.put(202, "listener");
            sKeys.put(203, "loginViewModel");
            sKeys.put(204, "longestRow");
            sKeys.put(205, "loyaltyHistoryItem");
            sKeys.put(206, "loyaltyHistoryList");
            // mContext takes 207, between loyaltyHistoryList and manageMyTripsClick, because the
            // uppercase C after m sorts before the lowercase a of manage.
            sKeys.put(207, "mContext");
            sKeys.put(208, "manageMyTripsClick");
            sKeys.put(209, "mandatoryNoticeText");
            sKeys.put(210, "middleName");
            sKeys.put(211, "model");
            sKeys.put(212, "modifyEvent");
            sKeys.put(213, "monthViewCalendarClick");
            sKeys.put(214, "monthViewModel");
            sKeys.put(215, "monthYear");
            sKeys.put(216, "moreInformationViewModel");
            sKeys.put(217, "name");
            sKeys.put(218, "noBundle");
            sKeys.put(219, "noUpcomingTripsVisibility");
            sKeys.put(220, "number");
            sKeys.put(221, "numberOfBags");
            sKeys.put(222, "occupancyDatesText");
            sKeys.put(223, "offerPrice");
            sKeys.put(224, "onGovFeeHeaderClickListener");
            sKeys.put(225, "onHeaderClickListener");
            sKeys.put(226, "optionName");
            sKeys.put(227, "optionSelected");
            sKeys.put(228, "orderViewModel");
            sKeys.put(229, "originCityName");
            sKeys.put(230, "otherTitle");
            sKeys.put(231, "packageDisplayText");
            sKeys.put(232, "parkingApplicable");
            sKeys.put(233, "parkingApplicableIncludes");
            sKeys.put(234, "parkingIncludesHeading");
            sKeys.put(235, "paymentMethod");
            sKeys.put(236, "pciFlag");
            sKeys.put(237, "perPerson");
            sKeys.put(238, "perPersonPrice");
            sKeys.put(239, "pickupDateAndTime");
            sKeys.put(240, "pickupLocation");
            sKeys.put(241, "plusButtonContentDescription");
            sKeys.put(242, "pointsPagination");
            sKeys.put(243, "pointsViewModel");
            sKeys.put(244, "position");
            sKeys.put(245, "postPurchasePriceLayout");
            sKeys.put(246, "price");
            // prior_price at 247 comes before priorityAccess at 248, since the underscore has a
            // lower code than the letter i.
            sKeys.put(247, "prior_price");
            sKeys.put(248, "priorityAccess");
            sKeys.put(249, "priorityAccessTitle");
            sKeys.put(250, "promo");
            sKeys.put(251, "promoContent");
            sKeys.put(252, "promoDisplayFlag");
            sKeys.put(253, "promoOrVoucher");
            sKeys.put(254, "promoOrVoucherError");
            sKeys.put(255, "promoStatus");
            sKeys.put(256, "promoText");
            sKeys.put(257, "promoTitle");
            sKeys.put(258, "promoVoucherViewModel");
            sKeys.put(259, "promotionHeadingText");
            sKeys.put(260, "pwdRule");
            sKeys.put(261, "quote");
            sKeys.put(262, "quotePrice");
            sKeys.put(263, "radiohandler");
            sKeys.put(264, "realIdData");
            sKeys.put(265, "remove");
            sKeys.put(266, "rental_company");
            sKeys.put(267, "rental_type");
            sKeys.put(268, "reservationDatesText");
            sKeys.put(269, "resortFeeApplicable");
            sKeys.put(270, "resortFeeApplicableHeading");
            sKeys.put(271, "resortFeeApplicableIncludes");
            sKeys.put(272, "returnAirport");
            sKeys.put(273, "returnArriveCity");
            sKeys.put(274, "returnArriveTime");
            sKeys.put(275, "returnBundle");
            sKeys.put(276, "returnCheckInButtonStyle");
            sKeys.put(277, "returnCheckInClick");
            sKeys.put(278, "returnCheckInEnabled");
            sKeys.put(279, "returnDepartCity");
            sKeys.put(280, "returnDepartDay");
            sKeys.put(281, "returnDepartFlightNumber");
            sKeys.put(282, "returnDepartMonth");
            sKeys.put(283, "returnDepartTime");
            sKeys.put(284, "returnMD");
            sKeys.put(285, "returnSegment");
            sKeys.put(286, "returnText");
            sKeys.put(287, "returnVisibility");
            sKeys.put(288, "returningFlightViewModel");
            sKeys.put(289, "reviewAndPaymentViewModel");
            sKeys.put(290, "reviewFlightViewModel");
            sKeys.put(291, "reviewPromoVoucherPaymentViewModel");
            sKeys.put(292, "roomDescription");
            sKeys.put(293, "roomId");
            sKeys.put(294, "roomImageUrl");
            sKeys.put(295, "roomIndex");
            sKeys.put(296, "roomName");
            sKeys.put(297, "roomsAmenities");
            sKeys.put(298, "screenNumber");
            sKeys.put(299, "searchByName");
            sKeys.put(300, "seat");
            sKeys.put(301, "seatMapViewModel");
            sKeys.put(302, "seatRows");
            sKeys.put(303, "seatSection");
            sKeys.put(304, "seatSelectionCardViewData");
            sKeys.put(305, "seatSelectionViewData");
            sKeys.put(306, "seatSelectionViewModel");
            sKeys.put(307, "seat_number");
            sKeys.put(308, "seatsAvailable");
            sKeys.put(309, "selectFlightEvent");
            sKeys.put(310, "selectListener");
            sKeys.put(311, "selected");
            sKeys.put(312, "selectedFlightOption");
            sKeys.put(313, "selectedRouteFlightId");
            sKeys.put(314, "shareViewModel");
            sKeys.put(315, "shouldHideDefaultDate");
            sKeys.put(316, "shouldShow");
            sKeys.put(317, "shouldShowBlueBar");
            sKeys.put(318, "shouldShowBookedLabel");
            sKeys.put(319, "shouldVisibleCurrentlyBooked");
            sKeys.put(320, "showDivider");
            sKeys.put(321, "showEditTripFlex");
            sKeys.put(322, "spacerHeight");
            sKeys.put(323, "ssrSelectionListener");
            sKeys.put(324, "strokeColor");
            sKeys.put(325, "sunseekerPromotion");
            sKeys.put(326, "tax");
            sKeys.put(327, "taxesNotIncluded");
            sKeys.put(328, "termsConditionsText");
            sKeys.put(329, "text");
            sKeys.put(330, "textColor");
            sKeys.put(331, "title");
            sKeys.put(332, "to");
            sKeys.put(333, "totalBreakdownViewModel");
            sKeys.put(334, "totalBundleDep");
            sKeys.put(335, "totalBundleRet");
            sKeys.put(336, "totalCarList");
            sKeys.put(337, "totalDueAtHotelCheckout");
            sKeys.put(338, "totalIncludeText");
            sKeys.put(339, "totalPackagePrice");
            sKeys.put(340, "totalPackagePriceText");
            sKeys.put(341, "totalPrice");
            sKeys.put(342, "totalRentalDays");
            sKeys.put(343, "travel_date");
            sKeys.put(344, "traveler");
            sKeys.put(345, "travelerDocumentViewModel");
            sKeys.put(346, "travelerId");
            sKeys.put(347, "travelerInfoState");
            sKeys.put(348, "travelerInformationEditViewModel");
            sKeys.put(349, "travelerName");
            sKeys.put(350, "travelerType");
            sKeys.put(351, "travelerViewData");
            sKeys.put(352, "travelers");
            sKeys.put(353, "travelersViewModel");
            sKeys.put(354, "travellerInfoViewData");
            sKeys.put(355, "travellerRealIdData");
            sKeys.put(356, "tripFlexDescription");
            sKeys.put(357, "tripFlexReturnSegmentMD");
            sKeys.put(358, "tripName");
            sKeys.put(359, "tripflexTitle");
            sKeys.put(360, "tripsViewModel");
            sKeys.put(361, "tripsVisibility");
            sKeys.put(362, "useSameOptionListener");
            sKeys.put(363, "vehicle");
            sKeys.put(364, "vehicleShopItem");
            // viewModel at 365 and viewmodel at 366 differ only in the case of one letter. They
            // are separate entries, and uppercase M sorts first.
            sKeys.put(365, "viewModel");
            sKeys.put(366, "viewmodel");
            // The highest id, 367. convertBrIdToString returns null for any larger id.
            sKeys.put(367, "voucherViewModel");
        }

        /**
         * As with InnerLayoutIdLookup, this class cannot be instantiated, and its table is reached
         * only through the static sKeys field.
         */
        private InnerBrLookup() {}
    }

}
