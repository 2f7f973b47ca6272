/*
 * Holds the string and number constants for Google Analytics reporting, and builds the hits and
 * value maps that screens send. Event categories, actions, labels and screen names are plain
 * strings. Custom dimension and metric slots are integers, collected with display names in the
 * Custom_Dimensions and Custom_Metrics enums. sendAccertifyErrorToAnalytics and
 * sendCustomDataToAnalytics build a hit and send it through the application's default tracker.
 * gaCustomDimension and gaCustomMetrics send nothing: they read the current FlightBookingState and
 * the repository's most recent order and return maps keyed by enum indexPos for the caller to
 * attach. isInternationalOrNot writes the shared mutable BRAND_TYPE, so its result depends on
 * which caller ran last.
 */
package com.jalvono.allegiant.util

import com.google.android.gms.analytics.HitBuilders
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.cards.models.Flight
import com.jalvono.allegiant.cards.utils.TimelineUtils
import com.jalvono.allegiant.modules.deals.model.EncryptionType
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel
import com.jalvono.allegiant.modules.flightbooking.models.BundleOrderItem
import com.jalvono.allegiant.modules.flightbooking.models.ItineraryAncillaryOrderItem
import com.jalvono.allegiant.modules.flightbooking.models.Order
import com.jalvono.allegiant.modules.flightbooking.models.SeatOrderItem
import com.jalvono.allegiant.modules.flightbooking.models.TravelerAncillaryOrderItem
import com.jalvono.allegiant.modules.flightbooking.models.VehicleOrderItem
import com.jalvono.allegiant.restservices.model.FlightChange
import com.jalvono.allegiant.restservices.model.FlightChangeType
import com.jalvono.allegiant.restservices.model.ModifyOrderRequest
import com.jalvono.allegiant.type.AncillaryShopItemType
import com.jalvono.allegiant.type.FlightDiscountType
import com.jalvono.allegiant.type.LoyaltyPointsStatus
import com.jalvono.allegiant.type.OrderItemType
import pricing.Money
import org.threeten.bp.LocalDateTime
import java.math.BigDecimal
import kotlin.jvm.JvmStatic

/**
 * Singleton, so every constant, the mutable brand fields and the helper methods are shared
 * process-wide by all callers.
 */
object GoogleAnalyticsHelper {

    /**
     * Event category values for HitBuilders setCategory; some share their text with ACTION_ or
     * LABEL_ constants, so a report cannot tell them apart by string alone.
     */
    const val CATEGORY_BUNDLE = "Bundle"
    const val CATEGORY_RENTAL_CARS = "3rd Party/Cars"
    const val CATEGORY_TRIP_FLEX = "Trip Flex"
    const val CATEGORY_CARRY_ON_BAGS = "Carry On Bag"
    const val CATEGORY_CHECKED_BAGS = "Checked Bag"
    const val CATEGORY_PRIORITY_BOARDING = "Priority Boarding"
    const val CATEGORY_PET_IN_CABIN = "Pet In Cabin"
    const val CATEGORY_HOTELS = "3rd Party/Hotels"
    const val CATEGORY_MANAGE_TRAVEL = "Manage Travel"
    const val CATEGORY_DEPARTING_FLIGHT = "Departing Flight"
    const val CATEGORY_RETURNING_FLIGHT = "Returning Flight"
    /**
     * The text reads "Site Navigation Clicks" even though the constant name says SLICKS; the
     * string value is what gets reported.
     */
    const val CATEGORY_SITE_NAVIGATION_SLICKS = "Site Navigation Clicks"
    const val CATEGORY_ECOMMERCE = "Ecommerce"
    const val CATEGORY_SEATS = "Seats"
    const val CATEGORY_CLICK_TRACKING = "Click Tracking"
    const val CATEGORY_CART_TRIP_FLEX = "TripFlex"
    const val CATEGORY_CART_TRAVEL_INSURANCE = "Travel Insurance"
    const val CATEGORY_SITE_CLICK_TRACKING = "Site Click Tracking"

    /**
     * Event action values; several are whole actions while others are fragments meant to be
     * concatenated.
     */
    const val ACTION_HOME_SCREEN = "Home Screen"
    const val ACTION_FLIGHT_SEARCH = "Flight Search"
    const val ACTION_MODIFY_DATE_DEPARTURE = "Change Date Departure Card"
    const val ACTION_MODIFY_DATE_RETURN = "Change Date Return Card"
    const val ACTION_CHECKOUT = "Checkout"
    const val ACTION_BOOKING_CONFIRMATION = "Confirmation"
    const val ACTION_FLIGHT_REVIEW = "Flight Review"
    const val ACTION_BOOKING_PATH = "Booking Path"
    /**
     * Has the same text as ACTION_CHECKOUT, so manage-travel confirmations and booking checkouts
     * report under one identical action string.
     */
    const val ACTION_MANAGE_TRAVEL_CONFIRMATION = "Checkout"
    const val ACTION_CHECKED_BAGS = "Checked Bags"
    const val ACTION_CARRY_ON_BAGS = "Carry On Bags"
    const val ACTION_PRIORITY_ACCESS = "Priority Access"
    const val ACTION_HOTELS = "Hotel"
    const val ACTION_FLIGHT_CHOOSER = "Flight Chooser"
    /**
     * The leading " - " means this is a suffix appended to another action or screen name, e.g.
     * ACTION_FLIGHT_CHOOSER + this gives "Flight Chooser - Returning Flight".
     */
    const val ACTION_RETURNING_FLIGHT = " - Returning Flight"
    const val ACTION_DEPARTING_FLIGHT = " - Departing Flight"
    const val ACTION_FOOTER = "Footer"
    const val ACTION_INTERNAL_PROMOTIONS = "Internal Promotions"
    const val ACTION_REVIEW_PAYMENT = "Review and Payment"
    const val ACTION_RENTAL_CAR_MODIFY = "Rental Car | Modify"
    const val ACTION_RENTAL_CAR_FILTER = "Rental Car | Filter"
    const val ACTION_RENTAL_CAR_DETAIL = "Detail"
    const val ACTION_RENTAL_CAR = "Rental Car"
    const val ACTION_BUNDLE = "Bundle"
    const val ACTION_CLOSE_BUNDLE = "Previous Page"
    const val ACTION_CART = "Cart"
    const val ACTION_PROMO_IMPRESSION = "Promo Impression"
    const val ACTION_PROMO_CLICK = "Promo Click"
    const val ACTION_PET_IN_CABIN = "Pet in Cabin"
    const val ACTION_SEAT_CHOOSER = "Seat Chooser"
    const val ACTION_TRAVELER = "Traveler"
    const val ACTION_TRAVELER_DETAILS = "Traveler Details"
    const val ACTION_TRIP_FLEX = "Trip Flex"
    /**
     * A sentence-like action value; it must stay exactly as written for existing reports to keep
     * grouping with it.
     */
    const val ACTION_TAPPED_INFLIGHT_MENU = "tapped Or loaded from user tap notification"
    const val ACTION_REVIEW_PAYMENT_VOUCHER = "Allegiant Voucher"
    const val ACTION_REVIEW_PAYMENT_PROMO_CODE = "Allegiant Promo Code"
    const val ACTION_REVIEW_PAYMENT_PROMO_CODE_VOUCHER = "Allegiant Voucher or Promo Code"
    /**
     * Same text as PROMOTION_POSITION_REVIEW_PAYMENT, so the apply-now action and the banner
     * position report under one string.
     */
    const val ACTION_APPLY_NOW = "Review and Payment|Allegiant World Mastercard"

    /**
     * Action strings that follow enhanced-ecommerce step names (impression, click, detail, add,
     * remove, purchase).
     */
    const val ACTION_PRODUCT_IMPRESSION = "Product Impression"
    const val ACTION_PRODUCT_CLICK = "Product Click"
    const val ACTION_PRODUCT_DETAIL = "Product Detail"
    const val ACTION_ADD_TO_CART = "Add to Cart"
    const val ACTION_REMOVE_FROM_CART = "Remove from Cart"
    const val ACTION_PURCHASE = "Purchase"
    const val ACTION_CONFIRMATION_CONDITIONS = "Confirmation | Conditions"
    const val ACTION_ADD_PAYMENT_METHOD = "Add Payment Method"
    const val ACTION_ADD_BILLING_ADDRESS = "Add Billing Address"

    // General
    const val LABEL_ACCOUNT = "Account"
    /**
     * Event label values; labels ending in a space or "| " are prefixes that callers complete with
     * a name.
     */
    const val LABEL_CONFIRM_TRAVELERS = "Confirm Travelers"
    const val LABEL_TERMS_AND_CONDITIONS_APPLY = "Terms and conditions apply."
    const val LABEL_HOME = "Home"
    const val LABEL_FLIGHTS = "Flights"
    const val LABEL_HOTELS = "Hotels"
    const val LABEL_CARS = "Cars"
    const val LABEL_MANAGE_MY_TRIPS = "Manage My Trips"
    const val LABEL_TRIP_FLEX_SELECTED = "Trip flex selected"
    const val LABEL_HOME_SCREEN = "Home Screen"
    const val LABEL_SELECT_FLIGHT = "Select Flight"
    const val LABEL_MAKE_CHANGES = "Make Changes"
    const val LABEL_PAGE_NUMBER_PAGINATION = "Page Number"
    const val LABEL_NEXT_PAGE_PAGINATION = "Next Page"

    const val LABEL_BACK_TO_RESULTS = "Back to Results"
    const val LABEL_EXIT_SEARCH = "Exit Search"

    // Flight Booking
    const val LABEL_PREVIOUS_MONTH = "Previous Month"
    const val LABEL_NEXT_MONTH = "Next Month"
    const val LABEL_VIEW_MONTH = "View Month"
    const val LABEL_10_PLUS_TRAVELERS = "10+ Travelers"
    const val LABEL_PRIORITY_ACCESS_SELECTED = "Priority Access Selected"
    const val LABEL_PET_IN_CABIN_SELECTED = "Pet In Cabin Selected"
    const val LABEL_ROUND_TRIP_DISCOUNT = "Round Trip Discount | View Return Flights"

    // Manage Trips
    const val LABEL_FLIGHT_NUMBER = "Flight Number"
    const val LABEL_ADD_NEW_TRIP = "Add New Trip"
    const val LABEL_CHANGE_FLIGHT_CITY = "Mobile Change Flight(s) City"
    const val LABEL_CHANGE_FLIGHT_DATE = "Mobile Change Flight Date"
    const val LABEL_FLIGHT_STATUS = "Flight Status"
    const val LABEL_CHECK_IN = "Check-In"
    const val LABEL_BOOK_FLIGHT = "Book Flight"
    const val LABEL_HAZ_MAT = "Haz. Mat URL"

    const val LABEL_AWMC_APPLY_NOW = "AWMC | Apply Now"

    // Traveler Details
    const val LABEL_TRAVELER_SPECIAL_SERVICES = "Special Services"

    const val LABEL_CLOSE = "Exit Booking Path"

    // Confirmation
    const val LABEL_BOOKING_CONFIRMATION_RECEIPT = "Receipt and Payment"
    const val LABEL_BOOKING_CONFIRMATION_MANAGE_TRIP = "Modify Travel"
    const val LABEL_BOOKING_CONFIRMATION_SHARE = "Share"
    const val LABEL_BOOKING_CONFIRMATION_CONDITIONS = "Conditions"

    const val LABEL_TIME_OUT = "Skip Hotel Timeout"
    const val LABEL_NO_THANKS = "No Thanks"
    const val LABEL_ALLOW = "Allow"
    const val LABEL_DONT_ALLOW = "Don't Allow"
    const val LABEL_WHILE_USING_THE_APP_OR_ONLY_THIS_TIME = "While Using the App or Only This Time"
    const val LABEL_PREVIOUS_PAGE = "Previous Page"
    const val LABEL_RETURN_TO_LISTVIEW = "Return To ListView"

    const val LABEL_MODIFY_STAY = "Customize Hotel Stay"
    const val LABEL_SKIP_HOTELS = "Skip Hotels"
    const val LABEL_NO_HOTEL_RESULTS = "Skip Hotel No Results"
    const val LABEL_SAME_DAY_TRAVEL = "Skip Hotel Same Day Depart & Return"

    // Hotel error codes
    const val SAME_DAY_TRAVEL = "SAME_STAY_DEPART_AND_RETURN_DATE_ARE_NOT_ALLOWED"
    const val TRAVELLER_MIN_AGE = "TRAVELERS_MINIMUM_AGE_POLICY_NOT_MET"
    const val DURATION_MORETHAN_30DAYS = "STAY_DURATION_MAX_LIMIT_EXCEEDED"
    /**
     * Two near-identical texts differ only by a hyphen, so they report as separate values.
     */
    const val HOTEL_CLIENT_SIDE_ERRORS = "Client-Side Error"
    const val CLIENT_SIDE_ERROR = "Client Side Error"

    // Skip Car
    const val LABEL_BACK = "back"
    const val LABEL_CAR_RENTAL_EXIT = "Exit"
    const val LABEL_SKIP_CARS = "Skip Cars"
    const val LABEL_CAR_FILTER = "Filter"
    const val LABEL_CAR_MODIFY = "Modify"

    // Rental Car
    const val LABEL_CAR_RENTAL_TERMS = "Rental Terms"
    const val LABEL_CAR_RENTAL_TERMS_UPDATE = "Update"
    const val LABEL_SEE_TERMS = "See Terms"
    const val LABEL_BOOK_A_CAR = "Book a Car"
    /**
     * A sort-order value rather than a label; its exact text matters to whatever reads it.
     */
    const val CAR_SORT_VALUE = "cheapest asc"

    const val LABEL_TAXES_CARRIER_GOVT_CHARGES = "Taxes, carrier charges, & government fees"

    // Bundles
    const val LABEL_CART_EDIT_BUNDLE = "Edit | Bundle"
    const val LABEL_SELECT_BUNDLE = "Select Bundle"
    const val LABEL_USE_SAME_OPTION = "Use the same option for all flights"

    // Cart
    const val LABEL_CHECKOUT = "Checkout | "
    const val LABEL_EDIT = "Edit "
    const val LABEL_SELECT = "Select "
    const val LABEL_CART_CHECKOUT = "Checkout"
    const val LABEL_VIEW_CART = "View Cart"

    const val LABEL_TRAVELLER_MIN_AGE = "Skip Hotel Younger Than Minimum Age"
    const val LABEL_DURATION_MORETHAN_30DAYS = "Skip Hotel Greater than 30 Days"

    /**
     * TOTAL_TAPS holds 2, the same slot number as Custom_Metrics.Total_Taps, which uses a literal
     * 2 rather than this constant.
     */
    const val TAPPED = "tapped"
    const val TOTAL_TAPS = 2
    const val FEATURES = "Features"
    const val PERMISSIONS = "Permissions"
    const val LOCATION_ACCESS_POPUP = "location access pop-up"
    const val NOTIFICATION_PERMISSION_POPUP="Notification permission pop-up"
    const val LABEL_CANCEL = "Cancel"
    const val LABEL_SEARCH = "Search"
    const val LABEL_CHANGE_DATE = "Change Date"
    /**
     * The leading space lets these be appended directly after another word.
     */
    const val LABEL_DEPARTING_FLIGHT = " Departing Flight"
    const val LABEL_RETURNING_FLIGHT = " Returning Flight"
    const val LABEL_SELECT_SEATS = "Select Seats"
    const val LABEL_SKIP_SEATS = "Skip Seats"
    const val LABEL_OTP = "OTP | "

    /**
     * SCREEN_NAME_CONFIRMATION and SCREEN_NAME_BOOKING_CONFIRMATION hold the same text, so either
     * reports the same screen.
     */
    const val SCREEN_NAME_CONFIRMATION = "Confirmation"
    const val SCREEN_NAME_FLIGHT_SEARCH = "Flight Search"
    const val SCREEN_NAME_FLIGHT_CHOOSER = "Flight Chooser"
    const val SCREEN_NAME_FLIGHT_REVIEW = "Flight Review"
    /**
     * Suffixes with a leading " - " that are appended to a base screen name such as
     * SCREEN_NAME_FLIGHT_CHOOSER.
     */
    const val SCREEN_NAME_SELECT_DEPARTING_FLIGHT = " - Select Departing Flight"
    const val SCREEN_NAME_SELECT_RETURNING_FLIGHT = " - Select Returning Flight"
    const val SCREEN_NAME_RETURNING_FLIGHT = " - Returning Flight"
    const val SCREEN_NAME_DEPARTING_FLIGHT = " - Departing Flight"
    const val SCREEN_NAME_CAR = "Auto"
    const val SCREEN_NAME_MISCELLANEOUS = "Miscellaneous"
    const val SCREEN_NAME_FLIGHTS_REVIEW = "Flights Review"
    const val SCREEN_NAME_REVIEW_PAYMENT = "Review and Payment"
    const val SCREEN_NAME_BOOKING_CONFIRMATION = "Confirmation"
    const val SCREEN_NAME_INFLIGHT_SALES_MENU = "Inflight Menu"
    const val SCREEN_NAME_MORE = "More"
    const val SCREEN_NAME_PAYMENT_RECEIVED = "Payment Received"
    const val SCREEN_NAME_PAYMENT_SUMMARY = "Purchase Summary"
    const val SCREEN_NAME_PAYMENT_TYPE = "Saved Card"
    const val SCREEN_NAME_REMOVE_TRIP = "Remove Trips"
    const val SCREEN_NAME_PRIORITY_ACCESS = "Priority Access"
    const val SCREEN_NAME_HOTEL = "Hotels"
    const val SCREEN_NAME_SEAT_CHOOSER = "Seat Chooser"
    const val SCREEN_NAME_SEAT_MAP = "Seat Selection"
    const val SCREEN_NAME_BUNDLE = "Bundle"
    const val SCREEN_NAME_BAGS_AND_EXTRAS = "Bags and extras"
    const val SCREEN_NAME_BAG_SELECTION = "Baggage Options"
    const val SCREEN_NAME_TRAVELER = "Traveler"
    const val SCREEN_NAME_TRAVELERS = "Travelers"
    const val SCREEN_NAME_SAVED_TRAVELER = "Saved Travelers"
    const val SCREEN_NAME_BILLING = "Billing Information"
    const val SCREEN_NAME_PHOTOS_AND_VIDEOS_ONBOARD = "Photos and Videos Onboard"
    const val SCREEN_NAME_TIMELINE_LAST_ADULT = "Timeline - Last adult warning"
    /**
     * The backslash escapes the dollar sign so Kotlin keeps it as a literal character instead of
     * starting a string template.
     */
    const val SCREEN_NAME_ZERO_CHANGE = "\$0 change"

    const val SCREEN_MAIN_ACTIVITY = "Main Activity"

    const val SCREEN_NAME_FREQUENTLY_QUESTIONS = "Frequently Asked Questions"

    /**
     * Same text as LABEL_PREVIOUS_PAGE.
     */
    const val LABEL_PREVIOUS_PAGE_PAGINATION = "Previous Page"

    const val LABEL_OPTIONAL_BAGGAGE_CHARGES = "Optional baggage charges"
    const val LABEL_OPTIONAL_SERVICES_FEES = "Optional Services & Fees"
    const val LABEL_TAXES_CARRIER_GOV_FEES = "Taxes, carrier charges, and government fees"

    const val LABEL_MORE = "More"
    const val LABEL_CHANGED_BAG_FEES_POLICY = "Changed Bag Fees & Policy"
    const val LABEL_VIEW_BAGGAGE_POLICY = "View Baggage Policy"

    const val LABEL_SELECT_SEAT = "Select Seat"

    const val LABEL_CART_EDIT = "Edit | "
    const val LABEL_ADD_TO_CART = "Add to Cart | "
    const val LABEL_REMOVE_FROM_CART = "Remove from Cart | "
    /**
     * An identifier-style key, not display text, unlike the labels around it.
     */
    const val PAYMENT_CLICK_TRACKING_ACTION = "paymentClickTrackingAction"

    const val LABEL_ADD_TRAVELER = "Add Traveler"

    /**
     * Parts of a seat label built as LABEL_SELECT_SEAT_TRAVELER + traveler number + a direction
     * suffix, e.g. "Traveler 2 | Departing".
     */
    const val LABEL_SELECT_SEAT_TRAVELER = "Traveler "
    const val LABEL_SELECT_SEAT_RETURNING = " | Returning"
    const val LABEL_SELECT_SEAT_DEPARTING = " | Departing"

    // Purchase Summary labels constants
    const val LABEL_PURCHASE = "Purchase | "
    const val LABEL_AIR_ANCILLARY_TRIPFLEX = "Air Ancillary/TripFlex/"
    const val LABEL_AIR_TRIPFLEX = "tripflex"
    const val LABEL_FLIGHT_CASE = " Flight "
    const val LABEL_FLIGHT = " FLIGHT "
    const val LABEL_AIR_ANCILLARY_TRAVEL_INSURANCE = "Air Ancillary/Travel Insurance/"

    // Review and Payment
    const val LABEL_REVIEW_PAYMENT_EDIT_FLIGHT = "Edit | Flight Info"
    const val LABEL_REVIEW_PAYMENT_EDIT_TRAVELER = "Edit | Travelers"
    const val LABEL_REVIEW_PAYMENT_EDIT_SEAT = "Edit | Seats"
    const val LABEL_REVIEW_PAYMENT_EDIT_BAG = "Edit | Bags"
    const val LABEL_REVIEW_PAYMENT_EDIT_BUNDLE = "Edit | Bundle"
    const val LABEL_REVIEW_PAYMENT_EDIT_EXTRA = "Edit | Extras"
    const val LABEL_REVIEW_PAYMENT_EXPAND_TRIP_SUMMARY = "Expand Trip Summary"
    const val LABEL_REVIEW_PAYMENT_COLLAPSE_TRIP_SUMMARY = "Collapse Trip Summary"
    const val LABEL_REVIEW_PAYMENT_BILLING_ADDRESS = "Billing Address"
    const val LABEL_REVIEW_PAYMENT_PAYMENT_METHOD = "Payment Method"
    /**
     * Both the promo code action and the apply-now action report the label "Apply"; they are told
     * apart only by their action.
     */
    const val LABEL_REVIEW_PAYMENT_PROMO_CODE_VOUCHER = "Apply"
    const val LABEL_REVIEW_PAYMENT_APPLY_NOW = "Apply"
    const val LABEL_REVIEW_PAYMENT_REMOVE_PROMO_CODE_VOUCHER = "Remove"
    const val LABEL_REVIEW_PAYMENT_ALLEGIANT_POINTS = "Use my MyAllegiant Points | "
    const val LABEL_REVIEW_PAYMENT_EMAIL_TERMS_CONDITIONS = "Terms and Conditions"
    const val LABEL_REVIEW_PAYMENT_EMAIL_PURCHASE_TRIP = "Purchase My Trip"
    const val LABEL_REVIEW_PAYMENT_EMAIL_SIGN_UP = "Email Sign Up"
    const val LABEL_REVIEW_PAYMENT_EMAIL_PRIVACY_POLICY = "Privacy Policy"
    const val LABEL_REVIEW_PAYMENT_PROMO_VOUCHER = "Apply Allegiant Voucher or Promo Code"
    const val LABEL_REVIEW_PAYMENT_PROMO_CODE_INACTIVE = "Promo Code no longer active"
    const val LABEL_ADD_PAYMENT_METHOD_BILLING_ADDRESS = "Save"

    // Promotion constants
    const val PROMOTION_NAME_REVIEW_PAYMENT = "Allegiant World Mastercard Payment Page Banner"
    const val PROMOTION_POSITION_REVIEW_PAYMENT = "Review and Payment|Allegiant World Mastercard"
    const val PROMOTION_CREATIVE_REVIEW_PAYMENT = "Allegiant World Mastercard Payment Page Banner"
    const val PROMOTION_BANNER_TOP_POSITION = "Top"
    const val PROMOTION_BANNER_BOTTOM_POSITION = "Bottom"

    const val PROMOTION_NAME_CC = "Credit Card Bonus Offer"
    const val PROMOTION_CREATIVE_NAME_CC = "Credit Card"

    /**
     * Values for the booking-type custom dimension slot BOOKING_TYPE_DIMEN.
     */
    const val BOOKING_TYPE_REGULAR = "Regular"
    const val BOOKING_TYPE_NRPS = "NRPS"

    const val ACTION_HOTEL = "Hotel"

    /**
     * Checkout step numbers are kept as strings, "1" to "9", not integers.
     */
    const val CHECKOUT_STEP = "Checkout Step"
    const val CHECKOUT_STEP_ONE = "1"
    const val CHECKOUT_STEP_TWO = "2"
    const val CHECKOUT_STEP_THREE = "3"
    const val CHECKOUT_STEP_FOUR = "4"
    const val CHECKOUT_STEP_FIVE = "5"
    const val CHECKOUT_STEP_SIX = "6"
    const val CHECKOUT_STEP_SEVEN = "7"
    const val CHECKOUT_STEP_EIGHT = "8"
    const val CHECKOUT_STEP_NINE = "9"

    // GA Custom Variable keys
    const val NAME_ORIGIN_IATA = "origin_iata"
    const val NAME_DESTINATION_IATA = "destination_iata"
    const val NAME_SEARCH_TYPE = "search_type"
    const val NAME_DEPARTING_DATE = "departing_date"
    const val NAME_RETURNING_DATE = "returning_date"
    const val NAME_ROUTE_DIRECTIONAL = "route_directional"
    const val NAME_BOOKING_DAYS_OUT = "booking_days_out"
    const val NAME_CHILD_PAX_COUNT = "child_count"
    const val NAME_LAP_CHILD_PAX_COUNT = "lap_count"
    const val NAME_BOOKING_CHANNEL = "booking_channel"

    const val NAME_CART_REPOPULATION_MESSAGE = "cart_repopulation_message"

    const val NAME_CC_LOYALTY_POINTS_AVAILABLE = "cc_loyalty_points_available"
    const val NAME_CC_INSTANT_CREDIT_AVAILABLE = "cc_instant_credit_available"
    const val NAME_CC_INSTANT_CREDIT_APPLIED_ON_PURCHASE =
        "cc_instant_credit_applied_on_purchase" //( yes/no )
    const val NAME_CC_BOOKED_WITH_ALLEGIANT_CARD = "cc_booked_with_allegiant_card"
    const val NAME_CC_LOYALTY_POINTS_REDEEMED = "cc_loyalty_points_redeemed"
    const val NAME_CC_ALLEGIANT_CARD_HOLDER = "cc_allegiant_card_holder"

    const val NAME_EE_CONFIRMATION_LINKED_LOYALTY_ACCOUNT =
        "ee_confirmation_linked_loyalty_account"

    const val NAME_PRODUCT_AFFINITY = "product affinity"
    const val NAME_TOTAL_PAX_COUNT = "total_count"
    const val NAME_ADULT_PAX_COUNT = "adult_count"
    const val NAME_MARKET = "market"
    const val NAME_SOFTWARE_VERSION = "software_version"

    /**
     * These positions differ from the like-named entries in Custom_Dimensions (OriginIATA is 19
     * there, 3 here), and gaCustomDimension keys its map by the enum positions, so the two sets
     * are not interchangeable.
     */
    const val INDEX_ORIGIN_IATA = 3
    const val INDEX_DESTINATION_IATA = 4
    const val INDEX_SEARCH_TYPE = 5
    const val INDEX_DEPARTING_DATE = 6
    const val INDEX_RETURNING_DATE = 7
    const val INDEX_ROUTE_DIRECTIONAL = 8
    const val INDEX_BOOKING_DAYS_OUT = 9
    const val INDEX_CHILD_PAX_COUNT = 10
    const val INDEX_LAP_CHILD_PAX_COUNT = 11
    const val INDEX_BOOKING_CHANNEL = 12

    const val INDEX_TOTAL_PAX_COUNT = 15
    const val INDEX_ADULT_PAX_COUNT = 16
    const val INDEX_MARKET = 18
    const val INDEX_SOFTWARE_VERSION = 23

    const val INDEX_PRODUCT_AFFINITY = 17
    const val INDEX_CC_LOYALTY_POINTS_AVAILABLE = 24
    const val INDEX_CC_INSTANT_CREDIT_AVAILABLE = 25
    const val INDEX_CC_INSTANT_CREDIT_APPLIED_ON_PURCHASE = 26
    const val INDEX_CC_BOOKED_WITH_ALLEGIANT_CARD = 27

    const val INDEX_CART_REPOPULATION_MESSAGE = 30
    const val INDEX_EE_CONFIRMATION_LINKED_LOYALTY_ACCOUNT = 31

    /**
     * Names of the two flight search result views.
     */
    const val LIST_VIEW = "list view"
    const val CALENDAR_VIEW = "calendar view"

    const val ANDROID_PLATFORM = "Android"
    /**
     * TOTAL_TIME is 11 and feeds Custom_Metrics.Total_CheckIn_Time, so it is a metric slot, not a
     * duration.
     */
    const val TOTAL_TIME = 11


    // Time related GA Parameters
    const val BAGGAGE_OPTIONS_TIME = 3
    const val SEAT_SELECTION_TIME = 4
    const val CONFIRMATION_PAGE_TIME = 5
    const val BILLING_INFORMATION_TIME = 6
    const val PAYMENT_TYPE_TIME = 7
    const val PAYMENT_SUMMARY_TIME = 8
    const val PAYMENT_RECEIVED_TIME = 9

    /**
     * Direction letters and an empty appender string for callers building composite values.
     */
    const val D = "D"
    const val R = "R"
    const val APPENDER = ""


    // Dimension values

    const val DEP_AIRPORT_DIMEN = 3
    const val DEST_AIRPORT_DIMEN = 4
    const val PLATFORM = 5
    const val PAYMENT_TYPE = 8
    const val USER_TYPE = 9
    /**
     * User-type values; sendCustomDataToAnalytics sends USER when the application reports a login
     * and GUEST otherwise.
     */
    const val USER_TYPE_LOGGED_IN = "USER"
    const val USER_TYPE_GUEST = "GUEST"
    /**
     * Same text as the literal gaCustomDimension writes for a one-way Search_Type.
     */
    const val ONE_WAY = "One Way"
    const val CUSTOM_USER_ID = 10
    const val ITN_CODE_DIMEN = 1
    const val FLIGHT_NUMBER_DIMEN = 2
    const val FCLUB_DIMEN = 15
    const val USERNAME_DIMEN = 14
    const val BOOKING_TYPE_DIMEN = 13
    const val FLOW_TYPE = 6
    /**
     * Flow-type values chosen by whether the check-in window is open for the current flight.
     */
    const val FLOW_TYPE_CHECK_IN_DIMENSION="Check-in"
    const val FLOW_TYPE_MODIFY_ORDER_DIMENSION="Modify Order"
    /**
     * Payment-type values chosen from the encryption type of the first billing entry.
     */
    const val PAYMENT_TYPE_NEW = "NEW"
    const val PAYMENT_TYPE_STORED = "STORED"

    /**
     * RETURN matches the literal gaCustomDimension writes for a round trip; GUEST is its
     * Customer_Type value for unauthenticated users.
     */
    const val RETURN = "Return"
    const val GUEST = "Guest"
    const val USER_TYPE_DIMENSION_GUEST="Guest"
    const val NONE = "none"
    /**
     * Booking channel values: modify when the booking state came from manage travel, booking
     * otherwise.
     */
    const val MOBILE_BOOKING = "M - Booking"
    const val MOBILE_MODIFY = "M - Modify"

    // booking related metrics
    const val TOTAL_SPEND = 16
    const val SEATS_SPEND = 14
    const val PRIORITY_ACCESS_SPEND = 15
    const val CARRY_ON_SPEND = 12
    const val CHECKED_BAGS_SPEND = 13
    const val PASSENGERS_CHECKED_IN_METRIC = 1
    const val CHECKIN_COMPLETED = 17

    const val INCREASE = "increase"
    const val DECREASE = "decrease"
    /**
     * Yes/No strings used as values for the boolean-like confirmation dimensions.
     */
    const val YES = "Yes"
    const val NO = "No"

    /**
     * Customer_Type value for an authenticated user in gaCustomDimension.
     */
    const val LOGGED_IN_USER = "Logged In User"

    // product affinity
    const val PRODUCT_FLIGHT = "Flight"

    const val ACTION_UPDATE_PASSENGER = "Update Pax Details"
    const val USD = "USD"

    /**
     * Mutable shared state: empty until isInternationalOrNot first runs, then holds whichever
     * brand that call chose, visible to every reader of this object.
     */
    var BRAND_TYPE = ""

    /**
     * Slot numbers for two more card-related custom variables, listed apart from the other INDEX_
     * constants.
     */
    const val INDEX_CC_LOYALTY_POINTS_REDEEMED = 28
    const val INDEX_CC_ALLEGIANT_CARD_HOLDER = 29

    const val BRAND_ALLIANZ = "Allianz"
    const val BRAND_EHI = "EHI"
    /**
     * BRAND_G4 is public and writable, while BRAND_VB is private; reassigning either changes what
     * isInternationalOrNot returns afterwards.
     */
    var BRAND_G4 = "G4-Test"
    private var BRAND_VB = "VB-Test"

    /**
     * Sums quotedPriceValue over the given changes in BigDecimal starting at 0.00 and converts to
     * Float only once at the end, so rounding happens a single time; an empty list gives 0.0, and
     * 25.00 plus 30.50 gives 55.5.
     */
    private fun getTotalSpendForType(flightChanges: List<FlightChange>): Float {
        var total = BigDecimal("0.00")
        for (fc in flightChanges) {
            total = total.add(fc.quotedPriceValue)
        }
        return total.toFloat()
    }


    /**
     * Builds one event hit with the given category and action and the error text as its label,
     * then sends it through the application's default tracker.
     */
    @JvmStatic
    fun sendAccertifyErrorToAnalytics(
        app: AllegiantApplication,
        category: String,
        action: String,
        error: String
    ) {
        val builder = HitBuilders.EventBuilder()
            .setCategory(category)
            .setAction(action)
            .setLabel(error)

        val mGaTracker = app.getDefaultTracker()

        // When the application has no tracker the hit is built but never sent, and nothing reports
        // the drop.
        if (mGaTracker != null){
            mGaTracker.send(builder.build())
        }
    }

    /**
     * Sends one screen-view hit for a modify-order purchase. Its custom dimensions come from the
     * application's confirmation number, current flight, login state and tracker client id, and
     * its custom metrics are per-type spend totals taken from the request. The tracker is fetched
     * here without the null check that sendAccertifyErrorToAnalytics makes.
     */
    @JvmStatic
    fun sendCustomDataToAnalytics(
        application: AllegiantApplication,
        modifyOrderRequest: ModifyOrderRequest
    ) {
        // "&cid" is the tracker's client id field; a null value is later sent as an empty string
        // in CUSTOM_USER_ID.
        val clientId : String? = application.getDefaultTracker().get("&cid")
       // Only the first billing entry decides the type. PIE encryption maps to NEW and any other
       // encryption to STORED. With no billing entry, the payment type dimension is sent empty.
       val paymentType = if (modifyOrderRequest.userProfile.billingDetailsList.isNotEmpty()) {
            // Only index 0 is examined; later billing entries never affect the payment type.
            if (modifyOrderRequest.userProfile.billingDetailsList.get(0).creditCardDetails
                    .encryptionType != EncryptionType.PIE
            ) {
                PAYMENT_TYPE_STORED
            } else {
                PAYMENT_TYPE_NEW
            }
        } else {
            ""
        }

        // The application's current flight supplies the flight number and the departure and
        // arrival airport codes for dimensions 2 to 4.
        val flight: Flight = application.getFlight()
        // Each setCustomDimension call fills one slot number from the constants above; dimension 5
        // always gets the literal "Android", which has the same text as ANDROID_PLATFORM.
        val screenViewBuilder: HitBuilders.ScreenViewBuilder = HitBuilders.ScreenViewBuilder()
            .setCustomDimension(ITN_CODE_DIMEN, application.getConfirmationNumber())
            .setCustomDimension(FLIGHT_NUMBER_DIMEN, flight.flightNumber)
            .setCustomDimension(DEP_AIRPORT_DIMEN, flight.departureAirport.code)
            .setCustomDimension(DEST_AIRPORT_DIMEN, flight.arrivalAirport.code)
            .setCustomDimension(
                PLATFORM,
                "Android"
            )
            .setCustomDimension(
                FLOW_TYPE,
                if (TimelineUtils.isCheckinWindowOpen(flight)) FLOW_TYPE_CHECK_IN_DIMENSION else FLOW_TYPE_MODIFY_ORDER_DIMENSION
            )
            .setCustomDimension(PAYMENT_TYPE, paymentType)
            .setCustomDimension(
                USER_TYPE, if (application.isLoggedIn()) USER_TYPE_LOGGED_IN else USER_TYPE_GUEST
            )
            .setCustomDimension(
                CUSTOM_USER_ID,
                if (clientId != null) clientId else ""
            )

        // Each spend total filters the request's flight changes to one change type and sums their
        // quoted prices; with no changes of that type the metric is 0.0.
        var carryon: Float =
            getTotalSpendForType(modifyOrderRequest.getFlightChangesForType(FlightChangeType.ADD_PREPAID_CARRYON_SEGMENT))
        var checkedBags: Float =
            getTotalSpendForType(modifyOrderRequest.getFlightChangesForType(FlightChangeType.ADD_PREPAID_BAG_SEGMENT))
        var seats: Float =
            getTotalSpendForType(modifyOrderRequest.getFlightChangesForType(FlightChangeType.ADD_SEAT_SELECTION))
        var priority: Float =
            getTotalSpendForType(modifyOrderRequest.getFlightChangesForType(FlightChangeType.ADD_PRIORITY_BOARDING_SEGMENT))

        // Metrics 12 to 15 get the four per-type sums, while 16 takes the request's totalCost
        // directly rather than adding those four, so it also counts whatever other charges
        // totalCost holds.
        screenViewBuilder.setCustomMetric(
            CARRY_ON_SPEND,
            carryon
        )
            .setCustomMetric(
                CHECKED_BAGS_SPEND,
                checkedBags
            )
            .setCustomMetric(SEATS_SPEND, seats)
            .setCustomMetric(
                PRIORITY_ACCESS_SPEND, priority
            )
            .setCustomMetric(
                TOTAL_SPEND,
                modifyOrderRequest.totalCost.toFloat()
            )
        // Fetches the tracker again and sends the built screen view.
        application.getDefaultTracker().send(screenViewBuilder.build())
    }

    /**
     * Returns dimension values keyed by Custom_Dimensions.indexPos for the caller to attach.
     * Route, date and passenger fields are always filled. Product affinity, loyalty, card,
     * discount, saved-traveler and bundle fields are added only when screenName is CONFIRMATION.
     * couponCode defaults to an empty list and only decides CC_Loyalty_Points_Redeemed. Values may
     * be null or empty strings.
     */
    fun gaCustomDimension(
        flightBookingViewModel: FlightBookingViewModel,
        couponCode: List<String?>? = ArrayList(),
        screenName: Custom_Dimensions_Screen = Custom_Dimensions_Screen.FLIGHT_CHOOSER_SEARCH

    ): HashMap<Int, String?> {

        // The cast needs the LiveData to hold a FlightBookingState; a null value or another type
        // makes the cast throw before any map is built.
        val flightBookingState = flightBookingViewModel.flightBookingState.value as FlightBookingState

        // days between today and the departing date
        val daysOut: Int = if (flightBookingState.departingDate != null) {
            (flightBookingState.departingDate!!.toEpochDay() - LocalDateTime.now().toLocalDate().toEpochDay()).toInt()
        } else {
            // With no departing date the days-out value is 0, the same as a same-day departure;
            // with a date it is epoch-day difference, e.g. departure on the 10th seen on the 3rd
            // gives 7, and a past date gives a negative number.
            0
        }

        // Missing flight options count as zero discount; these totals are read only in the
        // CONFIRMATION branch.
        val discount = flightBookingState.departingFlightOption?.totalDiscountValue ?: Money(0)
        val returnDiscount = flightBookingState.returningFlightOption?.totalDiscountValue ?: Money(0)
        // Keys are enum indexPos values, so a later put with the same key would overwrite an
        // earlier one.
        val hashMap = HashMap<Int, String?>()
        // A missing origin or destination airport is sent as an empty string rather than left out.
        hashMap.put(Custom_Dimensions.OriginIATA.indexPos, flightBookingState.originAirport?.airport?.code ?: "")
        hashMap.put(Custom_Dimensions.DestinationIATA.indexPos, flightBookingState.destinationAirport?.airport?.code ?: "")
        // Literals that match the RETURN and ONE_WAY constants, chosen by isRoundTrip.
        hashMap.put(
            Custom_Dimensions.Search_Type.indexPos,
            if (flightBookingState.isRoundTrip) "Return" else "One Way"
        )
        // `?: ""` then toString gives the date's standard text or an empty string when no date is
        // set.
        hashMap.put(Custom_Dimensions.Departing_Date.indexPos, (flightBookingState.departingDate ?: "").toString())
        hashMap.put(Custom_Dimensions.Returning_Date.indexPos, (flightBookingState.returningDate ?: "").toString())
        // Origin and destination codes are joined with no separator, e.g. "AAA" and "BBB" give
        // "AAABBB"; a missing side leaves only the other code.
        hashMap.put(
            Custom_Dimensions.Route_Directional.indexPos,
            "${flightBookingState.originAirport?.airport?.code ?: ""}${flightBookingState.destinationAirport?.airport?.code ?: ""}"
        )
        hashMap.put(Custom_Dimensions.Booking_Days_Out.indexPos, "$daysOut")
        hashMap.put(Custom_Dimensions.Child_Pax_Count.indexPos, "${flightBookingState.childCount}")
        hashMap.put(Custom_Dimensions.Lap_Child_Pax_Count.indexPos, "${flightBookingState.lapInfantCount}")
        // MOBILE_MODIFY when the booking state came from manage travel, MOBILE_BOOKING otherwise.
        hashMap.put(Custom_Dimensions.Booking_Channel.indexPos, if (flightBookingState.isRedirectedFromManageTravel) MOBILE_MODIFY else MOBILE_BOOKING)
        // Depends only on the view model's authentication check.
        hashMap.put(
            Custom_Dimensions.Customer_Type.indexPos,
            if (flightBookingViewModel.isUserAuthenticated()) LOGGED_IN_USER else GUEST
        )
        // Adults, children and seated infants are counted and lap infants are left out, e.g. 2
        // adults, 1 child, 1 seated infant and 1 lap infant give "4".
        hashMap.put(
            Custom_Dimensions.Total_Pax_Count.indexPos,
            "${flightBookingState.adultCount + flightBookingState.childCount + flightBookingState.seatInfantCount}"
        )
        hashMap.put(Custom_Dimensions.Adult_Pax_Count.indexPos, "${flightBookingState.adultCount}")
        // Market receives the same joined origin-destination string as Route_Directional.
        hashMap.put(
            Custom_Dimensions.Market.indexPos,
            "${flightBookingState.originAirport?.airport?.code ?: ""}${flightBookingState.destinationAirport?.airport?.code ?: ""}"
        )
        // Everything below reads the repository's most recent order, so it only has data once that
        // order has been stored.
        if (screenName == Custom_Dimensions_Screen.CONFIRMATION) {
            // Keeps order items that are BundleOrderItem and typed FLIGHT_BUNDLE; with no recent
            // order the list is null and the bundle fields stay empty.
            val bundle =
                flightBookingViewModel.flightBookingRepo.mostRecentOrder?.orderItems?.filterIsInstance<BundleOrderItem>()
                    ?.filter {
                        it.type == OrderItemType.FLIGHT_BUNDLE
                    }

            // Both start as "" and can become null when no qualifying bundle matches the tier, so
            // the map may carry "" or null for them.
            var bundleType: String? = ""
            var bundleProducts: String? = ""
            if (bundle?.isNotEmpty() == true) {
                // Only the first bundle's tier is looked up among the order's qualifying bundled
                // ancillaries; the product names are joined with "|" and null names become "",
                // e.g. "Seat|Bag".
                val bundledAncillaries =
                    flightBookingViewModel.flightBookingRepo.mostRecentOrder?.qualifyingBundledAncillaries?.bundledAncillaries?.find { it.tier == bundle.first().bundle.tier }
                bundleType = bundledAncillaries?.name
                bundleProducts =
                    bundledAncillaries?.ancillaries?.joinToString("|", transform = { it.name.orEmpty() })
            }
            // A LinkedHashSet drops duplicates and keeps insertion order, so each affinity appears
            // once and always in the order of the checks below, whatever the order of the items.
            val productAffinities: MutableSet<String> = LinkedHashSet()
            // The filter-and-forEach adds the same value for every matching item; the set keeps
            // one, so three flight items still yield a single "Air".
            flightBookingViewModel.flightBookingRepo.mostRecentOrder?.orderItems?.filter {
                it.type == OrderItemType.FLIGHT
            }?.forEach {
                productAffinities.add(Product_Affinity.Air.item)
            }
            flightBookingViewModel.flightBookingRepo.mostRecentOrder?.orderItems?.filter {
                it.type == OrderItemType.FLIGHT_BUNDLE
            }?.forEach {
                productAffinities.add(Product_Affinity.Bundle.item)
            }
            flightBookingViewModel.flightBookingRepo.mostRecentOrder?.orderItems?.filter {
                it.type == OrderItemType.SEAT
            }?.forEach {
                productAffinities.add(Product_Affinity.Seats.item)
            }
            flightBookingViewModel.flightBookingRepo.mostRecentOrder?.orderItems?.filter {
                it.type == OrderItemType.FLIGHT_ANCILLARY
            }?.forEach {
                // Assumes every FLIGHT_ANCILLARY item is a TravelerAncillaryOrderItem; an item of
                // another class with that type makes this cast throw.
                if ((it as TravelerAncillaryOrderItem).ancillaryType == AncillaryShopItemType.PRIORITY_BOARDING) {
                    productAffinities.add(Product_Affinity.PB.item)
                }
            }
            flightBookingViewModel.flightBookingRepo.mostRecentOrder?.orderItems?.filter {
                it.type == OrderItemType.ITINERARY_ANCILLARY
            }?.forEach {
                // Assumes every ITINERARY_ANCILLARY item is an ItineraryAncillaryOrderItem, with
                // the same throw on a mismatch.
                if ((it as ItineraryAncillaryOrderItem).ancillaryType == AncillaryShopItemType.TRIP_FLEX) {
                    productAffinities.add(Product_Affinity.TP.item)
                }
            }
            flightBookingViewModel.flightBookingRepo.mostRecentOrder?.orderItems?.filter {
                it.type == OrderItemType.FLIGHT_ANCILLARY
            }?.forEach {
                // Any of the three carry-on variants, whether bought in advance, at the airport or
                // before departure, counts as a carry-on affinity.
                if ((it as TravelerAncillaryOrderItem).ancillaryType in listOf(
                        AncillaryShopItemType.CARRY_ON_BAG,
                        AncillaryShopItemType.CARRY_ON_BAG_AIRPORT,
                        AncillaryShopItemType.CARRY_ON_BAG_PREDEPARTURE
                    )
                ) {
                    productAffinities.add(Product_Affinity.Carry_on_Bag.item)
                }
            }
            flightBookingViewModel.flightBookingRepo.mostRecentOrder?.orderItems?.filter {
                it.type == OrderItemType.FLIGHT_ANCILLARY
            }?.forEach {
                // Same grouping for the three checked-bag variants.
                if ((it as TravelerAncillaryOrderItem).ancillaryType in listOf(
                        AncillaryShopItemType.CHECK_IN_BAG,
                        AncillaryShopItemType.CHECK_IN_BAG_AIRPORT,
                        AncillaryShopItemType.CHECK_IN_BAG_PREDEPARTURE
                    )
                ) {
                    productAffinities.add(Product_Affinity.Checked_Bag.item)
                }
            }
            // True only when some traveler has an SSR with code "PETC"; null travelers or null SSR
            // lists count as false.
            val isPetInCabin =
                flightBookingViewModel.flightBookingRepo.mostRecentOrder?.travelers?.any { traveler ->
                    traveler.ssrs?.any { ssr -> ssr.code == "PETC" } == true
                } == true
            if (isPetInCabin) {
                productAffinities.add(Product_Affinity.PETC.item)
            }
            // Hotel, rental car and travel insurance affinities come straight from order item
            // type, with no cast.
            flightBookingViewModel.flightBookingRepo.mostRecentOrder?.orderItems?.filter {
                it.type == OrderItemType.HOTEL
            }?.forEach {
                productAffinities.add(Product_Affinity.Hotel.item)
            }
            flightBookingViewModel.flightBookingRepo.mostRecentOrder?.orderItems?.filter {
                it.type == OrderItemType.VEHICLE
            }?.forEach {
                productAffinities.add(Product_Affinity.Rental_Car.item)
            }
            flightBookingViewModel.flightBookingRepo.mostRecentOrder?.orderItems?.filter {
                it.type == OrderItemType.TRAVEL_INSURANCE
            }?.forEach {
                productAffinities.add(Product_Affinity.TravelInsurance.item)
            }
            // The affinities are joined with ", ", e.g. an order with a flight and seats gives
            // "Air, Seats"; an empty set gives "".
            hashMap.put(Custom_Dimensions.Product_Affinity.indexPos, productAffinities.joinToString(", "))
            // A fixed version literal written into the map, not read from build information.
            hashMap.put(Custom_Dimensions.Software_Version.indexPos, "7.9.5")
            // YES needs a linked loyalty card and an ACTIVE points status; missing customer data
            // gives NO.
            hashMap.put(
                Custom_Dimensions.CC_Loyalty_Points_Available.indexPos, if (flightBookingViewModel.flightBookingRepo.customerLiveData.value?.data?.isLoyaltyCardLinked == true &&
                    flightBookingViewModel.flightBookingRepo.customerLiveData.value?.data?.loyaltyPoints?.status == LoyaltyPointsStatus.ACTIVE) {
                    YES
                } else {
                    NO
                }
            )
            // Both instant-credit dimensions are always NO.
            hashMap.put(Custom_Dimensions.CC_Instant_Credit_Available.indexPos, NO)
            hashMap.put(Custom_Dimensions.CC_Instant_Credit_Applied_on_Purchase.indexPos, NO)
            // YES only when some payment method is selected and carries the card-holder flag; a
            // null list gives NO.
            hashMap.put(
                Custom_Dimensions.CC_Booked_with_Allegiant_Card.indexPos,
                if (flightBookingState.paymentMethods?.any { it.payment.isAllegiantMasterCardHolder && it.selected } == true)
                    YES
                else NO
            )
            // Decided only by couponCode: null or empty gives NO, any entry gives YES.
            hashMap.put(Custom_Dimensions.CC_Loyalty_Points_Redeemed.indexPos, if (couponCode?.isNotEmpty() == true) YES else NO)
            // CC_Allegiant_Card_Holder and EE_Confirmation_Linked_Loyalty_Account are both derived
            // from the same linked-card flag, so they always match.
            hashMap.put(
                Custom_Dimensions.CC_Allegiant_Card_Holder.indexPos,
                if (flightBookingViewModel.flightBookingRepo.customerLiveData.value?.data?.isLoyaltyCardLinked == true) YES else NO
            )
            hashMap.put(
                Custom_Dimensions.EE_Confirmation_Linked_Loyalty_Account.indexPos,
                (if (flightBookingViewModel.flightBookingRepo.customerLiveData.value?.data?.isLoyaltyCardLinked == true) YES else NO)
            )
            // YES when departing plus returning discount is above zero, e.g. 10 and 0 give YES,
            // and 0 and 0 give NO.
            hashMap.put(Custom_Dimensions.Flight_Discount.indexPos, if (discount.add(returnDiscount)
                    .compareTo(Money(0)) > 0
            ) YES else NO)
            // Needs both options typed ROUND_TRIP and a positive combined discount; a one-way trip
            // has no returning option and gets NO.
            hashMap.put(
                Custom_Dimensions.Round_Trip_Discount.indexPos,
                if (flightBookingState.departingFlightOption?.discountType == FlightDiscountType.ROUND_TRIP && flightBookingState.returningFlightOption?.discountType == FlightDiscountType.ROUND_TRIP && discount.add(returnDiscount)
                        .compareTo(Money(0)) > 0
                ) YES else NO
            )
            // Rereads the state value and asks whether any traveler matches the most recent saved
            // travelers, and only counts it for an authenticated user.
            hashMap.put(
                Custom_Dimensions.Saved_Traveler_Completed_Booking.indexPos,
                if (((flightBookingViewModel.flightBookingState.value as FlightBookingState).travelers?.any {
                        it.sameAsSavedTraveler(
                            flightBookingViewModel.flightBookingRepo.mostRecentSavedTravelers
                        )
                    } == true) && flightBookingViewModel.isUserAuthenticated()
                ) YES else NO
            )
            // YES when a selected payment method has an id different from its token;
            // gaCustomMetrics applies the same test for Itin_Saved_Payment_Type_Applied.
            hashMap.put(
                Custom_Dimensions.ITN_Saved_Payment_Type_Applied.indexPos,
                if (flightBookingState.paymentMethods?.any { it.payment.id != it.payment.token && it.selected } == true) YES else NO
            )
            // gaTravelerSaved is nullable, so only an explicit true with an authenticated user
            // gives YES.
            hashMap.put(
                Custom_Dimensions.Saved_Traveler_Traveler_Saved.indexPos,
                if ((flightBookingViewModel.flightBookingState.value as FlightBookingState).gaTravelerSaved == true && flightBookingViewModel.isUserAuthenticated()) YES else NO
            )
            hashMap.put(
                Custom_Dimensions.Bundle_Type.indexPos,
                bundleType
            )
            hashMap.put(
                Custom_Dimensions.Bundle_Products.indexPos,
                bundleProducts
            )
        }
        // The map has the basic keys for every screen and the extra keys only for CONFIRMATION.
        return hashMap
    }

    /**
     * Returns metric values keyed by Custom_Metrics.indexPos. Revenue and bundle passenger count
     * come from the given order, while item counts come from the repository's most recent order
     * and discounts and passenger totals from the booking state, so the two orders are expected to
     * be the same purchase. Revenue is total minus taxes and fees in dollars, e.g. 300.00 total
     * with 40.00 taxes and 10.00 fees gives 250.0.
     */
    fun gaCustomMetrics(
        flightBookingViewModel: FlightBookingViewModel,
        order: Order
    ): HashMap<Int, Float> {
        // Same precondition as gaCustomDimension: the state LiveData must hold a
        // FlightBookingState or the cast throws.
        val flightBookingState = flightBookingViewModel.flightBookingState.value as FlightBookingState

        // Missing flight options count as zero discount; only Round_Trip_Discount_Total uses
        // these.
        val discount = flightBookingState.departingFlightOption?.totalDiscountValue ?: Money(0)
        val returnDiscount = flightBookingState.returningFlightOption?.totalDiscountValue ?: Money(0)
        // Holds the trip flex lookup despite its name; any non-null result sets Trip_Flex_ITNs to
        // 1.
        val seatItems = flightBookingViewModel.flightBookingRepo.mostRecentOrder
            ?.findItineraryAncillaryByType(AncillaryShopItemType.TRIP_FLEX)
        // Seat order items of type SEAT; their count, not quantities, becomes Seats_Segs.
        val intItems =
            flightBookingViewModel.flightBookingRepo.mostRecentOrder?.orderItems?.filterIsInstance<SeatOrderItem>()
                ?.filter { it.type == OrderItemType.SEAT }
        // Any vehicle item sets ITN_Auto to 1, however many there are.
        val vehicleItems =
            flightBookingViewModel.flightBookingRepo.mostRecentOrder?.orderItems?.filterIsInstance<VehicleOrderItem>()
                ?.filter { it.type == OrderItemType.VEHICLE }
        // Any bundle item makes Bundles_Purchased equal to the order's traveler count, and the
        // first bundle's price becomes Bundles_Total_Revenue.
        val bundleItems =
            flightBookingViewModel.flightBookingRepo.mostRecentOrder?.orderItems?.filterIsInstance<BundleOrderItem>()
                ?.filter { it.type == OrderItemType.FLIGHT_BUNDLE }
        // The first flight order item is taken as departing and the second as returning; a one-way
        // order has no second item, so the return side stays null.
        val departingFlight = flightBookingViewModel.flightBookingRepo.mostRecentOrder?.getFlightOrderItems()?.getOrNull(0)
        val returnFlight = flightBookingViewModel.flightBookingRepo.mostRecentOrder?.getFlightOrderItems()?.getOrNull(1)
        var departCheckedBag = 0
        var departCarryOnBag = 0
        var departPriorityBoarding = 0
        var returnCheckedBag = 0
        var returnCarryOnBag = 0
        var returnPriorityBoarding = 0
        // A missing flight gives an empty id, and the per-traveler lookups then run with "".
        val departingFlightId = departingFlight?.flight?.flightId ?: ""
        val returningFlightId = returnFlight?.flight?.flightId ?: ""
        // For each traveler, six lookups fetch the carry-on, checked-bag and priority-boarding
        // items on each flight id and add their quantities, e.g. 2 travelers with 1 checked bag
        // each way give Checked_Bags_Segs 4.
        flightBookingViewModel.flightBookingRepo.mostRecentOrder?.travelers?.forEach { traveler ->
            val cabinItemText = flightBookingViewModel.flightBookingRepo.mostRecentOrder?.findTravelerItemByTravelerIdAndFlightId(
                traveler.id,
                departingFlightId,
                AncillaryShopItemType.CARRY_ON_BAG
            )
            val checkedItemText =
                flightBookingViewModel.flightBookingRepo.mostRecentOrder?.findTravelerItemByTravelerIdAndFlightId(
                    traveler.id,
                    departingFlightId,
                    AncillaryShopItemType.CHECK_IN_BAG
                )
            val departingPriority =
                flightBookingViewModel.flightBookingRepo.mostRecentOrder?.findTravelerItemByTravelerIdAndFlightId(
                    traveler.id,
                    departingFlightId,
                    AncillaryShopItemType.PRIORITY_BOARDING
                )


            // Despite the departing prefix, these three lookups use returningFlightId and feed the
            // return counters; only the exact CARRY_ON_BAG, CHECK_IN_BAG and PRIORITY_BOARDING
            // types are matched, not the airport or predeparture variants.
            val departingCabinItemText =
                flightBookingViewModel.flightBookingRepo.mostRecentOrder?.findTravelerItemByTravelerIdAndFlightId(
                    traveler.id,
                    returningFlightId,
                    AncillaryShopItemType.CARRY_ON_BAG
                )
            val departingCheckedItemText =
                flightBookingViewModel.flightBookingRepo.mostRecentOrder?.findTravelerItemByTravelerIdAndFlightId(
                    traveler.id,
                    returningFlightId,
                    AncillaryShopItemType.CHECK_IN_BAG
                )
            val returningPriority =
                flightBookingViewModel.flightBookingRepo.mostRecentOrder?.findTravelerItemByTravelerIdAndFlightId(
                    traveler.id,
                    returningFlightId,
                    AncillaryShopItemType.PRIORITY_BOARDING
                )

            // A null lookup adds nothing, so travelers without that item leave the counters
            // unchanged.
            cabinItemText?.let { departCarryOnBag += cabinItemText.quantity }
            departingCabinItemText?.let { returnCarryOnBag += departingCabinItemText.quantity }
            checkedItemText?.let { departCheckedBag += checkedItemText.quantity }
            departingCheckedItemText?.let { returnCheckedBag += departingCheckedItemText.quantity }
            departingPriority?.let { departPriorityBoarding += departingPriority.quantity }
            returningPriority?.let { returnPriorityBoarding += returningPriority.quantity }
        }

        // revenue without taxes and fees
        val price = order.price.total.subtract(order.price.taxes.amount.add(order.price.fees.amount))
            .toDollars2()
            .toFloat()
        // The order's traveler count when any bundle exists, e.g. 3 travelers give 3.0, otherwise
        // 0.
        val bundleTotalPax: Float =
            if (bundleItems?.isNotEmpty() == true) order.travelers.size.toFloat() else 0f
        // Lap infants are left out, as in gaCustomDimension.
        val totalPax = (
                flightBookingState.adultCount + flightBookingState.childCount + flightBookingState.seatInfantCount).toFloat()

        // The same passenger total fills four metrics and the same revenue fills two. ITN_Hotel,
        // ITN_Shuttle and Flight_Discount_Total are always 0. EE_Purchase_PaxSegs doubles the
        // passenger total for a round trip, e.g. 3 passengers give 6. A missing bundle price gives
        // 0.
        return hashMapOf<Int,Float>(
            (Custom_Metrics.VP_Payment_Page_Total_Pax.indexPos to totalPax),
            (Custom_Metrics.EE_Checkout_Total_Pax.indexPos to totalPax),
            (Custom_Metrics.VP_Confirmation_Page_Total_Pax.indexPos to totalPax),
            (Custom_Metrics.EE_Purchase_Total_Pax.indexPos to totalPax),
            Pair(Custom_Metrics.VP_Payment_Page_Revenue.indexPos, price),
            Pair(Custom_Metrics.EE_Checkout_Revenue.indexPos, price),
            Pair(
                Custom_Metrics.Loyalty_Points_Value.indexPos,
                if (flightBookingViewModel.flightBookingRepo.customerLiveData.value?.data?.isLoyaltyCardLinked == true &&
                    flightBookingViewModel.flightBookingRepo.customerLiveData.value?.data?.loyaltyPoints?.status == LoyaltyPointsStatus.ACTIVE
                ) {
                    // The linked customer's points value in dollars when the card is linked and
                    // points are ACTIVE; a null value along the chain gives 0.
                    flightBookingViewModel.flightBookingRepo.customerLiveData.value?.data?.loyaltyPoints?.totalValue?.toDollars2()
                        ?.toFloat() ?: 0F
                } else 0F
            ),

            Pair(
                Custom_Metrics.ITN_Hotel.indexPos,
                0f
            ),
            Pair(Custom_Metrics.ITN_Auto.indexPos, if (vehicleItems?.isNotEmpty() == true) 1f else 0f),
            Pair(Custom_Metrics.ITN_Shuttle.indexPos, 0f),
            Pair(Custom_Metrics.Seats_Segs.indexPos, intItems?.size?.toFloat() ?: 0f),
            Pair(
                Custom_Metrics.Checked_Bags_Segs.indexPos,
                departCheckedBag.toFloat() + returnCheckedBag.toFloat()
            ),
            Pair(
                Custom_Metrics.Carry_On_Bags_Segs.indexPos,
                departCarryOnBag.toFloat() + returnCarryOnBag.toFloat()
            ),
            Pair(
                Custom_Metrics.Priority_Boarding_Segs.indexPos,
                departPriorityBoarding.toFloat() + returnPriorityBoarding.toFloat()
            ),
            Pair(
                Custom_Metrics.Trip_Flex_ITNs.indexPos,
                if (seatItems != null) 1f else 0f
            ),
            Pair(Custom_Metrics.Flight_Discount_Total.indexPos, 0f),
            Pair(
                Custom_Metrics.Round_Trip_Discount_Total.indexPos,
                if (flightBookingState.departingFlightOption?.discountType == FlightDiscountType.ROUND_TRIP && flightBookingState.returningFlightOption?.discountType == FlightDiscountType.ROUND_TRIP) {
                    // Unlike the Round_Trip_Discount dimension there is no positive-total check
                    // here, so a zero sum is reported as 0.0.
                    discount.add(
                        returnDiscount
                    ).toDollars2().toFloat()
                } else {
                    // Any trip where either option is not ROUND_TRIP reports no round-trip
                    // discount.
                    0f
                }
            ),
            Pair(
                Custom_Metrics.EE_Purchase_PaxSegs.indexPos,
                if (flightBookingState.isRoundTrip) totalPax + totalPax else totalPax

            ),
            Pair(
                Custom_Metrics.Itin_Saved_Payment_Type_Applied.indexPos,
                if (flightBookingState.paymentMethods?.any { it.payment.id != it.payment.token && it.selected } == true) 1f else 0f
            ),
            Pair(
                Custom_Metrics.Bundles_Total_Revenue.indexPos,
                bundleItems?.firstOrNull()?.price?.amount?.toDollars2()?.toFloat() ?: 0F
            ),
            Pair(
                Custom_Metrics.Bundles_Purchased.indexPos,
                bundleTotalPax
            ),
        )
    }

    /**
     * Compares typeOfTravel exactly and case-sensitively with "INTERNATIONAL"; any other value,
     * including null, picks BRAND_G4. The choice is also stored in shared BRAND_TYPE before being
     * returned.
     */
    fun isInternationalOrNot(flightBookingState: FlightBookingState): String {
        BRAND_TYPE = if (flightBookingState.typeOfTravel == "INTERNATIONAL") {
            BRAND_VB
        } else {
            BRAND_G4
        }
        return BRAND_TYPE
    }

    /**
     * The item strings are what gaCustomDimension joins into the Product_Affinity dimension, so
     * renaming one changes the reported text.
     */
    enum class Product_Affinity(val item: String) {
        Air("Air"),
        Seats("Seats"),
        Checked_Bag("Checked Bag"),
        Carry_on_Bag("Carry-on Bag"),
        PB("PB"),
        TP("TP"),
        PETC("PETC"),
        Rental_Car("Rental Car"),
        Hotel("Hotel"),
        Bundle("Bundle"),
        TravelInsurance("Travel Insurance")
    }

    /**
     * indexPos is the metric slot used as the key in gaCustomMetrics and other hit builders;
     * several entries reference the constants above, so editing those constants moves these slots
     * too.
     */
    enum class Custom_Metrics(val item: String, val indexPos: Int) {
        Passengers_Checked_In("Passengers Checked In", PASSENGERS_CHECKED_IN_METRIC),
        Total_Taps("Total Taps", 2),
        Baggage_Options_Time("Baggage Options Time", BAGGAGE_OPTIONS_TIME),
        Seat_Selection_Time("Seat Selection Time", SEAT_SELECTION_TIME),
        Confirmation_Page_Time("Confirmation Page Time", CONFIRMATION_PAGE_TIME),
        Billing_Information_Time("Billing Information Time", BILLING_INFORMATION_TIME),
        Payment_Type_Time("Payment Type Time", PAYMENT_TYPE_TIME),
        Payment_Summary_Time("Payment Summary Time", PAYMENT_SUMMARY_TIME),
        Payment_Received_Time("Payment Received Time", PAYMENT_RECEIVED_TIME),
        HazMat_Time("HazMat Time", 10),
        Total_CheckIn_Time("Total Check-In Time", TOTAL_TIME),
        Carry_On_spend("Carry On (spend)", CARRY_ON_SPEND),
        Checked_Bags_spend("Checked Bags (spend)", CHECKED_BAGS_SPEND),
        Seats_spend("Seats (spend)", SEATS_SPEND),
        Priority_Access_spend("Priority Access (spend)", PRIORITY_ACCESS_SPEND),
        Total_spend("Total (spend)", TOTAL_SPEND),
        CheckIn_Complete_Time("Check-In Complete Time", CHECKIN_COMPLETED),
        Crashes_per_Session("Crashes per Session", 18),
        VP_Payment_Page_Total_Pax("VP Payment Page Total Pax", 19),
        EE_Checkout_Total_Pax("EE Checkout Total Pax", 20),
        VP_Confirmation_Page_Total_Pax("VP Confirmation Page Total Pax", 21),
        Total_Pax_Count_Modify_Booking("Total Pax Count - Modify Booking", 22),
        EE_Purchase_Total_Pax("EE Purchase Total Pax", 23),
        VP_Payment_Page_Revenue("VP Payment Page Revenue", 24),
        EE_Checkout_Revenue("EE Checkout Revenue", 25),
        Loyalty_Points_Value("Loyalty Points Value", 26),
        ITN_Hotel("ITN - Hotel", 27),
        ITN_Auto("ITN - Auto", 28),
        ITN_Shuttle("ITN -Shuttle", 29),
        Unused("Unused", 30),
        Seats_Segs("Seats (Segs)", 31),
        Checked_Bags_Segs("Checked Bags (Segs)", 32),
        Carry_On_Bags_Segs("Carry On Bags (Segs)", 33),
        Priority_Boarding_Segs("Priority Boarding (Segs)", 34),
        Trip_Flex_ITNs("Trip Flex (ITNs)", 35),
        Flight_Discount_Total("Flight Discount Total", 36),
        Round_Trip_Discount_Total("Round Trip Discount Total", 37),
        EE_Purchase_PaxSegs("EE Purchase PaxSegs", 38),
        Itin_Saved_Payment_Type_Applied("Itin Saved Payment Type Applied", 39),
        Bundles_Total_Revenue("Bundles Total Revenue", 40),
        Bundles_Purchased("Bundles Purchased", 41),

    }

    /**
     * Of these values, only CONFIRMATION changes what gaCustomDimension writes; every other value
     * takes the default path.
     */
    enum class Custom_Dimensions_Screen {
        FLIGHT_CHOOSER_SEARCH,
        DEPARTING_FLIGHT,
        RETURNING_FLIGHT,
        REVIEW_FLIGHTS,
        BUNDLE,
        TRAVELERS,
        SEATS,
        BAGS_AND_EXTRAS,
        AUTO_RENTAL_CAR,
        REVIEW_AND_PAYMENT,
        CONFIRMATION
    }

    /**
     * indexPos is the custom dimension slot used as the key in gaCustomDimension's map; the first
     * entries reuse the dimension constants above and the rest use literal slot numbers, and item
     * holds the display name.
     */
    enum class Custom_Dimensions(val item: String, val indexPos: Int) {
        ITN_Code("ITN Code", ITN_CODE_DIMEN),
        Flight_Number("Flight Number", FLIGHT_NUMBER_DIMEN),
        Departure_Airport("Departure Airport", DEP_AIRPORT_DIMEN),
        Destination_Airport("Destination Airport", DEST_AIRPORT_DIMEN),
        Platform("Platform", PLATFORM),
        Flow_Type("Flow Type", FLOW_TYPE),
        Flow_Status("Flow Status", 7),
        Payment_Type("Payment Type", PAYMENT_TYPE),
        User_Type("User Type", USER_TYPE),
        Custom_User_ID("Custom User ID", CUSTOM_USER_ID),
        Event("Event", 11),
        vcbc("vcbc", 12),
        Booking_Type("Booking Type", BOOKING_TYPE_DIMEN),
        Username("Username", USERNAME_DIMEN),
        FareClub("FareClub", FCLUB_DIMEN),
        Adhoc_ITN_Saved_Payment_Type_Applied(
            "Adhoc ITN: Saved Payment Type Applied",
            16
        ),
        G4Nache("G4Nache", 17),
        SessionID("SessionID", 18),
        OriginIATA("OriginIATA", 19),
        DestinationIATA("DestinationIATA", 20),
        Search_Type("Search Type", 21),
        Departing_Date("Departing Date", 22),
        Returning_Date("Returning Date", 23),
        Route_Directional("Route (Directional)", 24),
        Booking_Days_Out("Booking Days Out", 25),
        Child_Pax_Count("Child Pax Count", 26),
        Lap_Child_Pax_Count("Lap Child Pax Count", 27),
        Booking_Channel("Booking Channel", 28),
        Customer_Type("Customer Type", 29),
        Segment("Segment", 30),
        Total_Pax_Count("Total Pax Count", 31),
        Adult_Pax_Count("Adult Pax Count", 32),
        Product_Affinity("Product Affinity", 33),
        Market("Market", 34),
        Maxymiser_Campaign("Maxymiser Campaign", 35),
        Maxymiser_Campaign_2("Maxymiser Campaign 2", 36),
        Silo_Server_Name("Silo/Server Name", 37),
        Search_Manifest_ID("Search Manifest ID", 38),
        Software_Version("Software Version", 39),
        CC_Loyalty_Points_Available("CC: Loyalty Points Available", 40),
        CC_Instant_Credit_Available("CC: Instant Credit Available", 41),
        CC_Instant_Credit_Applied_on_Purchase("CC: Instant Credit Applied on Purchase", 42),
        CC_Booked_with_Allegiant_Card("CC: Booked with Allegiant Card",
            43
        ),
        CC_Loyalty_Points_Redeemed("CC: Loyalty Points Redeemed", 44),
        CC_Allegiant_Card_Holder("CC: Allegiant Card Holder", 45),
        Cart_Repopulation_Message("Cart Repopulation Message", 46),
        EE_Confirmation_Linked_Loyalty_Account(
            "EE Confirmation Linked Loyalty Account",
            47
        ),
        Flight_Discount("Flight Discount", 48),
        Round_Trip_Discount("Round Trip Discount", 49),
        Maxymiser_Campaign_3("Maxymiser Campaign 3", 50),
        Maxymiser_Campaign_4("Maxymiser Campaign 4", 51),
        Focus_City_DataImport("Focus City (DataImport)", 52),
        Haul_DataImport("Haul (DataImport)", 53),
        Market_Type_DataImport("Market Type (DataImport)", 54),
        Saved_Traveler_Completed_Booking("Saved Traveler - Completed Booking", 55),
        ITN_Saved_Payment_Type_Applied("ITN: Saved Payment Type Applied", 56),
        Saved_Traveler_Traveler_Saved("Saved Traveler - Traveler Saved", 57),
        TIME_Universal_ID("TIME - Universal ID", 58),
        CMN_Customer_Model_Number("CMN - Customer Model Number", 59),
        Bundle_Type("Bundle Type", 60),
        Bundle_Products("Bundle Products", 61),
    }
}
