package com.jalvono.allegiant;

import androidx.databinding.DataBinderMapper;

/*
 * Layout ID constants used by the data binding mapper, which map each layout to an integer identifier.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * These values, as declared, run from 1 to 237 with each number held by exactly one constant,
   * and 0 is never used. They are private static final ints set from literals, so they are
   * compile-time constants and can serve as switch case labels. If two of them shared a value and
   * both appeared in one switch, Java would reject it as a duplicate case label.
   */
  private static final int LAYOUT_ACTIVITYHOTELSELECT = 1;

  /**
   * Constants are declared in name order, not number order: this one takes 3 while the next takes
   * 2. Read a constant's value from its own line instead of inferring it from its position in the
   * list.
   */
  private static final int LAYOUT_ADDBILLINGADDRESSFRAGMENT = 3;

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

  private static final int LAYOUT_BAGSEXTRASPERONSALITEMCARDVIEW = 14;

  private static final int LAYOUT_BAGSEXTRASPETINCABINCARD = 15;

  private static final int LAYOUT_BAGSEXTRASPETINCABINCARDFORMT = 16;

  private static final int LAYOUT_BAGSEXTRASPRIORITYACCESSCARD = 17;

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
   * Here too name order and number order differ: 30 is declared ahead of 28 and 29. The three
   * values are still distinct, so moving lines around changes nothing, but renumbering them to
   * match their position would swap which layout each number stands for.
   */
  private static final int LAYOUT_BOOKINGCONFIRMATIONCONDITIONSFRAGMENT = 30;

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

  private static final int LAYOUT_CARSCOMPANYICONANDPRICEITEM = 50;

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
   * 63 comes before 62 here because the two names sort the other way round from their numbers.
   */
  private static final int LAYOUT_DROPDOWNMENUPOPUPITEM = 63;

  private static final int LAYOUT_DROPOFFHEADER = 62;

  private static final int LAYOUT_EXITROWREQUIREMENTITEM = 64;

  private static final int LAYOUT_EXTRASREVIEWITEM = 65;

  private static final int LAYOUT_EXTRASREVIEWTRIPFLEXITEM = 66;

  private static final int LAYOUT_FILTERCATEGORYBAGSCAPACITYTITLE = 67;

  private static final int LAYOUT_FILTERCATEGORYCARTYPETITLE = 68;

  private static final int LAYOUT_FILTERCATEGORYPASSENGERCAPACITYTITLE = 69;

  private static final int LAYOUT_FILTERSELECTIONCHIP = 70;

  private static final int LAYOUT_FLIGHTLISTITEM = 71;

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

  private static final int LAYOUT_FRAGMENTHOTELSEARCHRESULTLIST = 100;

  /**
   * 103 is declared ahead of 101 and 102. Keep all three values as they are; assigning them by
   * position would give this name a number already held by another constant.
   */
  private static final int LAYOUT_FRAGMENTHOTELSLIST = 103;

  private static final int LAYOUT_FRAGMENTHOTELSORT = 101;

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

  private static final int LAYOUT_HOTELSLISTITEMSKR = 150;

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
   * 184 is declared ahead of 182 and 183, another place where the numbers do not follow the names.
   */
  private static final int LAYOUT_PROMOSSUMMARYITEM = 184;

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

  private static final int LAYOUT_SEATMAPFRAGMENT = 196;

  private static final int LAYOUT_SEATSELECTIONITEMAVAILABLESEAT = 197;

  private static final int LAYOUT_SEATSELECTIONITEMEXITROW = 198;

  private static final int LAYOUT_SEATSELECTIONITEMFLIGHTCARD = 199;

  private static final int LAYOUT_SEATSELECTIONITEMLETTERNUMBEREMPTYSEAT = 200;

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
   * 229 is declared ahead of 226 to 228, which follow under names that sort later.
   */
  private static final int LAYOUT_TRAVELERSFRAGMENT = 229;

  private static final int LAYOUT_TRAVELERSSRADDITIONALINFOLISTITEM = 226;

  private static final int LAYOUT_TRAVELERSSRLISTITEM = 227;

  private static final int LAYOUT_TRAVELERSSRSUBLISTITEM = 228;

  private static final int LAYOUT_TRIPSFRAGMENT = 230;

  private static final int LAYOUT_UPCOMINGTRIPDEPARTRETURNROW = 231;

  private static final int LAYOUT_UPCOMINGTRIPROW = 232;

  private static final int LAYOUT_UPDATEDETAILSBULLETPOINTSTEXT = 233;

  private static final int LAYOUT_VEHICLEPROMODETAILDIALOGUE = 234;

  private static final int LAYOUT_VEHICLEPROMODETAILITEM = 235;

  private static final int LAYOUT_VOUCHERITEM = 236;

  /**
   * 237 is the highest value in the set. A newly added constant would take 238 so that no number
   * is held twice and none of the existing values has to move.
   */
  private static final int LAYOUT_VOUCHERORPROMOCODEFRAGMENT = 237;

}
