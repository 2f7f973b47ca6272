/*
 * Declares top-level compile-time string constants that serve as labels, category paths, type
 * values and date patterns for analytics parameters elsewhere in the package. In the shown code
 * only TYPE_MOBILE_BOOKING (the fixed affiliation) and TYPE_G4 (the fallback item brand) are read,
 * both by GenerateFAData.buildItemData. Several constants share the same text, such as HOTEL and
 * TYPE_HOTELS, so they compare equal and either one matches the other.
 */
package com.jalvono.allegiant.analytics

const val TYPE_MOBILE_BOOKING = "Mobile-Booking"
const val TYPE_MOBILE_BOOKING_HOMEPAGE = "Mobile-homepage"
const val Allegiant = "Examplair"
const val TYPE_INSURANCE = "Allianz"
const val TYPE_G4 = "G4"
const val DEFAULT = "Default"
const val CURRENCY = "USD"
const val TYPE_AIR_ANCILLARY = "Air Ancillary"
const val TYPE_HOTELS = "Hotel"
const val TYPE_VEHICLES = "Vehicle"
const val SEATS = "Seats"
const val ROUND_TRIP = "ROUND TRIP"
const val COMMA = ", "
const val DEPARTING = "Departing"
const val TYPE_CUSTOMER = "Customer"
/**
 * Pattern letters follow the standard Java date formatters: "hh" is a 12-hour clock, "a" is the
 * AM/PM marker and "E" is the short weekday name, so changing the letter case changes which field
 * is printed.
 */
const val DATE_FORMAT_HH_MM_A_E_MMM_DD_YYYY = "hh:mm a, E MMM dd, yyyy"
const val RETURNING = "Returning"
const val EditFlight = "Edit Flight"
/**
 * These Edit values begin with a space, so appending one to another word keeps a gap between them.
 * EditFlight and EditTraveler have no leading space and can stand alone.
 */
const val EditSeats = " Seats"
const val EditBags = " Bags"
const val EditExtras = " Extras"
const val EditHotel = " Hotel"
const val EditBundle = " Bundle"
const val EditCar = " Car"
const val EditTraveler = "Edit Traveler"
/**
 * ONE_WAY and ONE_WAY_CAPS differ only in case and spelling, so a plain equals check against one
 * will not match text in the other form.
 */
const val ONE_WAY = "OneWay"
const val ONE_WAY_CAPS = "ONEWAY"
const val HYPHEN = "-"
const val TRIP_FLEX_TP = "TP"
const val PRIORITY_BOARDING_PB = "PB"
const val HOTEL = "Hotel"
const val CARRY_ON_BAGS = "Carry On Bag"
const val Hotels = "3rd Party/Hotels"
const val Cars = "Cars"
const val SUBMIT = "SUBMIT"
const val PRIORITY_BOARDING = "Priority Boarding"
const val EXISTING_USER_ALWAYS_ACCOUNT_LOGIN = "existing-user-allways-account-login"
const val TRIP_FLEX = "TripFlex"
const val CHECK_IN_BAG = "Check In Bag"
const val CARRY_ON_BAG_AIRPORT = "Carry On Bag Airport"
const val CHECK_IN_BAG_AIRPORT = "Check In Bag Airport"
const val CARRY_ON_BAG_PREDEPARTURE = "Carry On Bag Predeparture"
const val CHECK_IN_BAG_PREDEPARTURE = "Check In Bag Predeparture"
const val FORGOT_PASSWORD_ALWAYS_ACCOUNT_LOGIN = "forgot-password-allways-account-login"
const val PET_IN_CABIN = "Pet In Cabin"
/**
 * These category values hold a two-level path split by "/". CARRY_ON_BAGS holds only the bare
 * name.
 */
const val CARRY_ON_BAGS_CATEGORY_2 = "Bags/Carry On Bag"
const val Cars_category = "3rd Party/Cars"
const val CHECK_IN_BAGS_CATEGORY_2 = "Bags/Checked Bags"
const val TRAVELER_INSURANCE = "Travel Insurance"
const val LOG_IN = "LOG IN"
const val SIGN_UP = "SIGN-UP"
const val NEW_USER_ALWAYS_ACCOUNT_LOGIN = "new-user-allways-account-login"
const val PAYMENT = "PAYMENT"
const val PROMO_NAME_BANNER = "Allways Rewards Visa Payment Page Banner"
const val PROMO_POSITION_BANNER = "Review and Payment Page"
/**
 * "MM" is month and "mm" is minutes, so this pattern must keep capital MM to print the month.
 */
const val DATE_FORMAT_YYYY_MM_DD = "yyyy-MM-dd"
const val PETC = "PETC"
const val FLIGHTS = "Flights"
const val ByEmail = "By Email"
const val UNKNOWN_ERROR = "Unknown, Something went wrong"
const val TYPE_GUEST = "Guest"
const val TYPE_RETURN = "Return"
const val BUNDLE = "Bundle"
const val AIR  = "Air"
