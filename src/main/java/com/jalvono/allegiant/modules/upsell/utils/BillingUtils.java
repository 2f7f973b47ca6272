/*
 * Helpers for the card payment and order-modification screens. They detect card networks by
 * matching numbers against the per-network field patterns in PaymentType lists, check CVV and
 * expiry input, and compute price differences for bags, seats and priority boarding. They also
 * build the BillingItem rows summarizing one traveler's changes, reading flight changes from the
 * ModifyOrderRequest held by AncillaryFlowActivity. Card protection is an asynchronous chain:
 * processModifyOrderData loads the WebView, onPageFinished calls injectPaymentScript, two scripts
 * are downloaded and injected, then validatePayment runs ValidatePANChecksum and, on true,
 * ProtectPANandCVV, whose result goes back to the StoredPayment or to the hosting activity.
 */
package com.jalvono.allegiant.modules.upsell.utils;

import okhttp3.ResponseBody;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.cards.models.CardField;
import com.jalvono.allegiant.cards.models.Flight;
import com.jalvono.allegiant.cards.models.PaymentType;
import com.jalvono.allegiant.cards.models.Traveler;
import com.jalvono.allegiant.lib.activities.BaseActivity;
import com.jalvono.allegiant.modules.checkin.activity.MainActivity;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.TravelerOptionType;
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.PriceComponent;
import com.jalvono.allegiant.modules.deals.model.EncryptionType;
import com.jalvono.allegiant.modules.deals.model.UserProfile;
import com.jalvono.allegiant.modules.upsell.activity.AncillaryFlowActivity;
import com.jalvono.allegiant.modules.upsell.models.BillingItem;
import com.jalvono.allegiant.restservices.RestCallsUtils;
import com.jalvono.allegiant.restservices.TokenizationRestService;
import com.jalvono.allegiant.restservices.model.FlightChange;
import com.jalvono.allegiant.restservices.model.FlightChangeType;
import com.jalvono.allegiant.restservices.model.ModifyOrderRequest;
import com.jalvono.allegiant.restservices.model.ServerException;
import com.jalvono.allegiant.restservices.model.storedpayment.CardEncryption;
import com.jalvono.allegiant.restservices.model.storedpayment.CardInfo;
import com.jalvono.allegiant.restservices.model.storedpayment.StoredPayment;
import com.jalvono.allegiant.restservices.model.storedpayment.StoredPaymentProperties;
import com.jalvono.allegiant.util.CrashLoggingHelper;
import com.jalvono.allegiant.util.RestErrorLoggingHelper;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import com.google.gson.Gson;

public final class BillingUtils {

    public static final String SEAT_CODE = "SF";
    /**
     * Codes that getPriceComponents compares with PriceComponent.getCode() to pick carry-on,
     * checked-bag and priority entries out of a flight's baggage options.
     */
    private static final String CHECKED_BAGS_CODE = "BPP";
    private static final String CARRY_ON_CODE = "BBB";
    private static final String PRIORITY_ACCESS_CODE = "PB";
    /**
     * Log tag used when a downloaded script body cannot be read in injectJS.
     */
    private static final String TAG = BillingUtils.class.getName();
    /**
     * Inclusive length bounds for isValidCvv: 3 and 4 characters pass, 2 and 5 fail.
     */
    private static final int MAX_ALLOWED_CVV_DIGITS = 4;
    private static final int MIN_ALLOWED_CVV_DIGITS = 3;
    /**
     * Private constructor so the class cannot be instantiated; every member is static.
     */
    private BillingUtils() {
    }


    /**
     * A null properties object imposes no limit and allows storing. Otherwise the test is a strict
     * less-than: with a maximum of 5, a user holding 4 cards may add one more, and a user holding
     * 5 may not.
     */
    public static boolean canWeStoreCreditCard(int numberOfCards, StoredPaymentProperties storedPaymentProperties) {

        if (storedPaymentProperties == null) {
            return true;

        } else {
            return numberOfCards < storedPaymentProperties.getDefaultMaxCardCount();
        }
    }

    /**
     * Maps a PaymentType's display name to the enum by exact, case-sensitive string comparison.
     * Any name not listed falls through to UNKNOWN. These labels are the same strings that
     * getCreditCardTypeByCode returns, so a code can go through that method and then be compared
     * with these cases.
     */
    private static CreditCardType ccType(PaymentType ccNetwork) {
        CreditCardType creditCardType = CreditCardType.UNKNOWN;

        switch (ccNetwork.getName()) {
            case "American Express":
                creditCardType = CreditCardType.AMERICAN_EXPRESS;
                break;
            case "Allegiant World Mastercard":
                creditCardType = CreditCardType.ALLEGIANT_MASTERCARD;
                break;
            case "Allways Rewards Visa":
                creditCardType = CreditCardType.ALLWAYS_REWARDS_VISA;
                break;
            case "Mastercard":
                creditCardType = CreditCardType.MASTERCARD;
                break;
            case "JCB":
                creditCardType = CreditCardType.JCB;
                break;
            case "Visa":
                creditCardType = CreditCardType.VISA;
                break;
            case "Discover":
                creditCardType = CreditCardType.DISCOVER;
                break;
            case "Union Pay":
                creditCardType = CreditCardType.UNION_PAY;
                break;
            case "Diners":
                creditCardType = CreditCardType.DINERS_CLUB;
                break;
            default:
                break;
        }

        return creditCardType;
    }

    /**
     * Returns true as soon as one entry's name maps to cardTyp through ccType. Passing UNKNOWN
     * therefore returns true whenever the list holds a network whose name ccType does not
     * recognize. A null list is treated as having no active networks.
     */
    public static boolean checkActive(final List<PaymentType> paymentTypes, CreditCardType cardTyp) {
        if (paymentTypes == null) return false;
        for (PaymentType ctypes : paymentTypes) {
            if (BillingUtils.ccType(ctypes) == cardTyp) return true;
        }

        return false;
    }


    /**
     * Seeds a request with the flight's journey id, the order id as text and a zero total of scale
     * 2. The later price helpers add flight changes to this request. A user profile is attached
     * only when one is given, wrapped in a new UserProfile built from it.
     */
    public static ModifyOrderRequest createInitialDataForModifyOrderRequest(long orderId, UserProfile userProfile, Flight flight) {
        ModifyOrderRequest modifyOrderRequest = new ModifyOrderRequest();
        modifyOrderRequest.setFlightId(flight.getJourneyId());
        modifyOrderRequest.setOrderId(String.valueOf(orderId));
        if (userProfile != null) {
            modifyOrderRequest.setUserProfile(new UserProfile(userProfile));
        }

        modifyOrderRequest.setTotalCost(new BigDecimal("0.00"));

        return modifyOrderRequest;
    }

    /**
     * Scans networks in list order and returns the first whose accountNumber field pattern fully
     * matches the number, because String.matches needs the whole string to match. When two
     * networks' patterns overlap, the earlier one in the list wins. Null inputs or no match give
     * UNKNOWN.
     */
    public static CreditCardType creditCardType(List<PaymentType> paymentTypesArray, String account_number) {

        if (account_number == null || paymentTypesArray == null) {
            return CreditCardType.UNKNOWN;
        }

        for (PaymentType ccNetwork : paymentTypesArray) {

            List<CardField> cardFields = ccNetwork.getFields();
            for (CardField cardField : cardFields) {

                if (cardField.getName().equals("accountNumber")) {

                    if (account_number.matches(cardField.getRegex())) {
                        return BillingUtils.ccType(ccNetwork);
                    }

                }
            }

        }

        return CreditCardType.UNKNOWN;
    }

    /**
     * Same scan and first-match rule as creditCardType, but each accountNumber field is tested
     * with its getRegexMin() pattern instead of getRegex().
     */
    public static CreditCardType creditCardTypeByMinRegex(List<PaymentType> paymentTypesArray, String account_number) {

        if (paymentTypesArray == null || account_number == null) {
            return CreditCardType.UNKNOWN;
        }

        for (PaymentType ccNetwork : paymentTypesArray) {

            List<CardField> cardFields = ccNetwork.getFields();
            for (CardField cardField : cardFields) {

                if (cardField.getName().equals("accountNumber")) {

                    if (account_number.matches(cardField.getRegexMin())) {
                        return BillingUtils.ccType(ccNetwork);
                    }

                }
            }

        }

        return CreditCardType.UNKNOWN;
    }

    /**
     * Public entry point into the download-and-inject chain. processModifyOrderData calls it from
     * onPageFinished.
     */
    public static void injectPaymentScript(BaseActivity activity, WebView webView, StoredPayment storedPayment) {
        injectJS(activity, storedPayment, webView);
    }

    /**
     * Public wrapper around loadJavaScriptIntoHtml, called once both encoded scripts are ready.
     */
    public static void loadJavaScriptIntoPage(WebView webView, String javaScriptString1, String javaScriptString2) {
        loadJavaScriptIntoHtml(webView, javaScriptString1, javaScriptString2);
    }

    /**
     * Public wrapper that starts checksum validation and then encryption of the stored card.
     */
    public static void validatePayment(BaseActivity activity, WebView webView, StoredPayment storedPayment) {
        validateInformation(activity, webView, storedPayment);
    }


    /**
     * Sums, over this traveler's flight changes of the given type, the new seat base price minus
     * the traveler's current one. A traveler with no seat price component counts as 0.00. Example:
     * current base 10.00 and a change at 25.00 give 15.00. Each matching change subtracts the same
     * current price again.
     */
    public static BigDecimal getBaseFareForTravelerFlightChange(AncillaryFlowActivity ancillaryFlowActivity, Traveler traveler, FlightChangeType flightChangeType) {
        BigDecimal newBaseFare = new BigDecimal("0.00");
        for (FlightChange flightChange : ancillaryFlowActivity.getModifyOrderRequest().getFlightChangesForType(flightChangeType)) {
            if (flightChange.getTravelerId().equals(traveler.getId())) {
                BigDecimal travelerBaseFare = new BigDecimal("0.00");
                BigDecimal changeBaseFare = new BigDecimal("0.00");

                if (traveler.getSeatPriceComponent() != null) {
                    travelerBaseFare = traveler.getSeatPriceComponent().getBasePrice();
                }

                changeBaseFare = flightChange.getSeatPriceComponent().getBasePrice();
                newBaseFare = newBaseFare.add(changeBaseFare.subtract(travelerBaseFare));
            }
        }

        return newBaseFare;
    }


    /**
     * Returns a copy of the chosen carry-on component whose cost is the difference from what the
     * traveler already holds, or the absolute component when no current entry exists. It returns
     * null when the chosen quantity has no entry. A chosen quantity of 0 gets a synthetic
     * zero-cost component, since the journey's option list may have no quantity-0 entry.
     */
    public static PriceComponent getCarryOnBagsPrices(List<Flight> selectedFlights, Traveler traveler, String journeyId, int numberOfSelectedCarryOnBags) {
        PriceComponent priceComponentSelected = null;
        PriceComponent priceComponentCurrent = null;
        PriceComponent differencePrice = null;

        List<PriceComponent> priceComponents = BillingUtils.pricesForThisJourney(selectedFlights, journeyId);

        if (numberOfSelectedCarryOnBags == 0) {
            priceComponentSelected = new PriceComponent();
            priceComponentSelected.setCost(BigDecimal.ZERO);
            priceComponentSelected.setQuantity(0);
            priceComponentSelected.setType(TravelerOptionType.CARRY_ON);
            priceComponentSelected.setCode(BillingUtils.CARRY_ON_CODE);
        } else {
            priceComponentSelected = BillingUtils.getPriceComponents(priceComponents, BillingUtils.CARRY_ON_CODE, numberOfSelectedCarryOnBags);
        }

        if (priceComponentSelected != null) {
            // Current carry-on quantity is 1 or 0 from the traveler's flag. Example: choosing 1 at
            // 35.00 with one already bought gives 0.00, and choosing 0 while holding one priced at
            // 35.00 gives -35.00.
            int numberOfBoughtCarryOns = traveler.isCarryOn() ? 1 : 0;
            priceComponentCurrent = BillingUtils.getPriceComponents(priceComponents, BillingUtils.CARRY_ON_CODE, numberOfBoughtCarryOns);

            if (priceComponentCurrent != null) {
                differencePrice = new PriceComponent(priceComponentSelected);
                differencePrice.setCost(priceComponentSelected.getCost().subtract(priceComponentCurrent.getCost()));
                return differencePrice;
            }
        }

        // Reached when the traveler's current quantity has no price entry, for example no
        // quantity-0 row for someone without a carry-on. The full price of the chosen option is
        // then returned.
        return priceComponentSelected;
    }

    /**
     * Same difference logic as getCarryOnBagsPrices, but the current quantity is the traveler's
     * checked-bag count. Example: holding 1 bag priced at 30.00 and choosing 2 priced at 70.00
     * gives a component for 2 bags costing 40.00. If the current count has no entry, the absolute
     * price of the chosen count is returned.
     */
    public static PriceComponent getCheckedBagsPrices(List<Flight> selectedFlights, Traveler traveler, String journeyId, int numberOfSelectedCheckedBags) {
        PriceComponent priceComponentSelected = null;
        PriceComponent priceComponentCurrent = null;
        PriceComponent differencePrice = null;

        List<PriceComponent> priceComponents = BillingUtils.pricesForThisJourney(selectedFlights, journeyId);

        if (numberOfSelectedCheckedBags == 0) {
            priceComponentSelected = new PriceComponent();
            priceComponentSelected.setCost(BigDecimal.ZERO);
            priceComponentSelected.setQuantity(0);
            priceComponentSelected.setType(TravelerOptionType.CHECKED_BAG);
            priceComponentSelected.setCode(BillingUtils.CHECKED_BAGS_CODE);
        } else {
            priceComponentSelected = BillingUtils.getPriceComponents(priceComponents, BillingUtils.CHECKED_BAGS_CODE, numberOfSelectedCheckedBags);
        }


        if (priceComponentSelected != null) {
            priceComponentCurrent = BillingUtils.getPriceComponents(priceComponents, BillingUtils.CHECKED_BAGS_CODE, traveler.getCheckedBags());
            if (priceComponentCurrent != null) {
                differencePrice = new PriceComponent(priceComponentSelected);
                differencePrice.setCost(priceComponentSelected.getCost().subtract(priceComponentCurrent.getCost()));
                return differencePrice;
            }
        }

        return priceComponentSelected;
    }

    /**
     * Same first-match scan as creditCardTypeByMinRegex, but it returns the network's code rather
     * than the enum. Null inputs or no match give null.
     */
    public static String getCreditCardCodeByMinRegex(List<PaymentType> paymentTypesArray, String account_number) {

        if (paymentTypesArray == null || account_number == null) {
            return null;
        }

        for (PaymentType ccNetwork : paymentTypesArray) {

            List<CardField> cardFields = ccNetwork.getFields();
            for (CardField cardField : cardFields) {

                if (cardField.getName().equals("accountNumber")) {

                    if (account_number.matches(cardField.getRegexMin())) {

                        return ccNetwork.getCode();

                    }

                }

            }

        }

        return null;
    }

    /**
     * Turns a two-letter network code into the display name used by ccType, so codes from stored
     * payments can label card rows. Null or unlisted codes give an empty string, which ccType
     * would treat as UNKNOWN.
     */
    public static String getCreditCardTypeByCode(String code) {
        if (code == null) {
            return "";
        }

        switch (code) {
            case "VI":
                return "Visa";
            case "MC":
                return "Mastercard";
            case "JC":
                return "JCB";
            case "LM":
                return "Allegiant World Mastercard";
            case "LV":
                return "Allways Rewards Visa";
            case "UP":
                return "Union Pay";
            case "DS":
                return "Discover";
            case "DC":
                return "Diners";
            case "AX":
                return "American Express";
            default:
                return "";
        }
    }

    /**
     * Mirrors getBaseFareForTravelerFlightChange using the federal excise tax amount. Example:
     * current FET 0.75 and a change at 1.50 add 0.75. A traveler with no seat price component
     * counts as 0.00.
     */
    public static BigDecimal getFetPriceForTravelerFlightChange(AncillaryFlowActivity ancillaryFlowActivity, Traveler traveler, FlightChangeType flightChangeType) {
        BigDecimal newFetPrice = new BigDecimal("0.00");

        for (FlightChange flightChange : ancillaryFlowActivity.getModifyOrderRequest().getFlightChangesForType(flightChangeType)) {
            if (flightChange.getTravelerId().equals(traveler.getId())) {
                BigDecimal travelerFetPrice = new BigDecimal("0.00");
                BigDecimal changeFetPrice = new BigDecimal("0.00");

                if (traveler.getSeatPriceComponent() != null) {
                    travelerFetPrice = traveler.getSeatPriceComponent().getFetPrice();
                }

                changeFetPrice = flightChange.getSeatPriceComponent().getFetPrice();
                newFetPrice = newFetPrice.add(changeFetPrice.subtract(travelerFetPrice));
            }
        }

        return newFetPrice;
    }

    /**
     * Linear search for the first component with both the requested code and exactly the requested
     * quantity. Returns null when none exists, and the callers above test for that.
     */
    private static PriceComponent getPriceComponents(List<PriceComponent> priceComponents, String typeOfComponent, int numberOfBags) {
        for (PriceComponent priceComponent : priceComponents) {
            if (priceComponent.getCode().equals(typeOfComponent) && numberOfBags == priceComponent.getQuantity()) {
                return priceComponent;
            }
        }
        return null;
    }

    /**
     * Sums the quoted prices of this traveler's changes of the given type. Unlike the base-fare
     * and FET helpers, nothing is subtracted for what the traveler already holds.
     */
    public static BigDecimal getPriceForTravelerFlightChange(AncillaryFlowActivity ancillaryFlowActivity,
                                                             Traveler traveler,
                                                             FlightChangeType flightChangeType) {
        BigDecimal newBaseFare = new BigDecimal("0.00");
        for (FlightChange flightChange : ancillaryFlowActivity.getModifyOrderRequest().getFlightChangesForType(flightChangeType)) {
            if (flightChange.getTravelerId().equals(traveler.getId())) {
                BigDecimal quotedPriceValue = flightChange.getQuotedPriceValue();
                newBaseFare = newBaseFare.add(quotedPriceValue);
            }
        }

        return newBaseFare;
    }


    /**
     * Finds the option list of the first flight that carries this traveler id, then picks the
     * priority-access entry with quantity 1. Returns null if none exists.
     */
    public static PriceComponent getPriorityAccessPrices(List<Flight> selectedFlights, String travelerId) {
        List<PriceComponent> priceComponents = BillingUtils.pricesForThisTraveler(selectedFlights, travelerId);
        return BillingUtils.getPriceComponents(priceComponents, BillingUtils.PRIORITY_ACCESS_CODE, 1);
    }


    /**
     * Inflates one stored-card row and fills in the network name, a masked number, the expiry and
     * the default and expired markers. The layout is inflated with a null parent. The token must
     * have at least six characters for the icon lookup and at least four for the masked number.
     */
    public static View getStoredCardItemView(BaseActivity activity, StoredPayment storedPayment, boolean applyRedBackgroundIfExpired, boolean showRemoveCardOption) {

        View cardItemView = LayoutInflater.from(activity).inflate(R.layout.list_item_card_networks_with_delete, null);
        ImageView cardIcon = cardItemView.findViewById(R.id.image_icon);
        TextView cardNumber = cardItemView.findViewById(R.id.text_card_number);
        TextView cardType = cardItemView.findViewById(R.id.text_card_type);
        TextView defaultCard = cardItemView.findViewById(R.id.text_default_card);


        TextView cardExpiryDate = cardItemView.findViewById(R.id.text_expire);

        String cardNo = storedPayment.getToken();

        if (!showRemoveCardOption) {
            cardItemView.findViewById(R.id.layoutDelete).setVisibility(View.INVISIBLE);
        }

        String cardTypeStr = BillingUtils.getCreditCardTypeByCode(storedPayment.getCode());
        // The first six characters of the token are matched against network patterns by
        // setCreditCardTypeImage to choose the icon.
        String bin = storedPayment.getToken().substring(0, 6);

        // The default-card label is shown only for the primary card.
        if (storedPayment.isPrimary() == true) {
            defaultCard.setVisibility(View.VISIBLE);
        }
        cardExpiryDate.setText(activity.getString(R.string.expiry_date_with_slash,
                storedPayment.getPrettyExpMonth(),
                storedPayment.get2kExpYear()));

        BillingUtils.setCreditCardTypeImage(activity, bin, cardIcon);
        cardType.setText(cardTypeStr);
        // Only the last four characters of the token are shown, placed into the card_number_hide
        // format string.
        cardNumber.setText(activity.getString(R.string.card_number_hide, cardNo.substring(cardNo.length() - 4)));

        // An expired card always shows the expired text and icon. The red background is applied
        // only when the caller asks for it.
        if (storedPayment.isExpired() == true) {

            cardItemView.findViewById(R.id.text_expired).setVisibility(View.VISIBLE);
            cardItemView.findViewById(R.id.imageView_expires).setVisibility(View.VISIBLE);
            if (applyRedBackgroundIfExpired) {
                cardItemView.setBackgroundColor(activity.getResources().getColor(R.color.card_selected_background_color));
            }

            // On an expired non-primary card the default label is removed from layout entirely
            // with GONE.
            if (storedPayment.isPrimary() == false) {
                defaultCard.setVisibility(View.GONE);
            }

        }

        return cardItemView;
    }


    /**
     * Total of quoted prices for every traveler's change of this type. It starts at 0.00, so an
     * empty change list yields 0.00.
     */
    public static BigDecimal getTotalOrderForFlightChange(AncillaryFlowActivity ancillaryFlowActivity, FlightChangeType flightChangeType) {
        BigDecimal total = new BigDecimal("0.00");
        for (FlightChange flightChange : ancillaryFlowActivity.getModifyOrderRequest().getFlightChangesForType(flightChangeType)) {
            BigDecimal quotedPriceValue = flightChange.getQuotedPriceValue();
            total = total.add(quotedPriceValue);
        }

        return total;
    }


    /**
     * Builds one traveler's summary rows in a fixed order: seat, seat FET when it changed, then a
     * priority, carry-on and checked-bag header each followed by a row per leg. One-way gives 7
     * rows and a round trip 10, before FET rows. If the traveler is not among the selected
     * travelers, the list stays empty.
     */
    public static List<BillingItem> initDefaultItemsForTraveler(AncillaryFlowActivity ancillaryFlowActivity, Traveler traveler, List<Flight> flightDisplayList, Flight travelerFlight) {

        // The display list must not be empty: index 0 is always treated as the departure flight.
        Flight departureFlight = flightDisplayList.get(0);
        Flight returnFlight = null;

        // A return flight is taken only when the list has exactly two entries. With any other size
        // only the departure leg is used.
        if (flightDisplayList.size() == 2) {
            returnFlight = flightDisplayList.get(1);
        }

        List<BillingItem> billingItems = new ArrayList();

        Traveler departureFlightTraveler = null;

        // The loop does not stop at the first hit, so if several travelers share a pax number the
        // last one wins. The same rule applies to the two loops below.
        for (Traveler travelerIt : departureFlight.getTravelers()) {
            if (travelerIt.getPaxNum().equals(traveler.getPaxNum())) {
                departureFlightTraveler = travelerIt;
            }
        }

        Traveler returnFlightTraveler = null;
        if (returnFlight != null) {
            for (Traveler travelerIt : returnFlight.getTravelers()) {
                if (travelerIt.getPaxNum().equals(traveler.getPaxNum())) {
                    returnFlightTraveler = travelerIt;
                }
            }
        }

        Traveler selectedTraveler = null;

        // Only selected travelers get rows. selectedTraveler also supplies the seat and the
        // priority flag used below.
        for (Traveler travelerIt : ancillaryFlowActivity.getSelectedTravelers()) {
            if (travelerIt.getPaxNum().equals(traveler.getPaxNum())) {
                selectedTraveler = travelerIt;
            }
        }

        // SEAT SELECTION
        if (selectedTraveler != null) {

            // The seat row uses travelerFlight for its airports and flight number, while every
            // later row is pinned to the departure or return flight.
            BillingItem billingItem = new BillingItem();
            billingItem.setTravelerId(selectedTraveler.getId());
            billingItem.setTitle(ancillaryFlowActivity.getString(R.string.modify_order_item_seat_for_flight_number_title,
                    travelerFlight.getDepartureAirport().getCode(),
                    travelerFlight.getArrivalAirport().getCode()));
            billingItem.setFlightNumber(travelerFlight.getFlightNumber());
            billingItem.setItem(selectedTraveler.getSeat());
            billingItem.setPrice(ancillaryFlowActivity.getString(R.string.modify_order_item_price_text));
            billingItem.setStyle(true);
            billingItem.setEditStyle(true);
            billingItem.setChangeType(FlightChangeType.ADD_SEAT_SELECTION);

            billingItems.add(billingItem);

            // One FET row is added for each seat change of this traveler whose excise tax differs
            // from the current seat's. A traveler without a seat price component counts as 0.00.
            for (FlightChange flightChange : ancillaryFlowActivity.getModifyOrderRequest().getFlightChangesForType(FlightChangeType.ADD_SEAT_SELECTION)) {
                if (flightChange.getTravelerId().equals(selectedTraveler.getId())) {
                    BigDecimal travelerFetPrice = new BigDecimal("0.00");
                    BigDecimal changeFetPrice = new BigDecimal("0.00");

                    if (selectedTraveler.getSeatPriceComponent() != null) {
                        travelerFetPrice = selectedTraveler.getSeatPriceComponent().getFetPrice();
                    }

                    changeFetPrice = flightChange.getSeatPriceComponent().getFetPrice();
                    BigDecimal fetDiff = changeFetPrice.subtract(travelerFetPrice);

                    // compareTo ignores scale, so 0.00 and 0 count as equal here, which equals
                    // would not do. Example: new FET 1.50 against current 0.75 gives a row priced
                    // "$0.75", and a cheaper seat gives a negative amount such as "$-0.75".
                    if (fetDiff.compareTo(BigDecimal.ZERO) != 0) {
                        //Seat FET
                        BillingItem billingItemSeatFetItemPayment = new BillingItem();
                        billingItemSeatFetItemPayment.setTravelerId(selectedTraveler.getId());
                        billingItemSeatFetItemPayment.setFlightNumber(travelerFlight.getFlightNumber());
                        billingItemSeatFetItemPayment.setTitle("U.S. Federal Excise Tax - Seats");
                        billingItemSeatFetItemPayment.setItem("");
                        billingItemSeatFetItemPayment.setPrice("$" + fetDiff.toString());
                        billingItemSeatFetItemPayment.setEditStyle(false);
                        billingItemSeatFetItemPayment.setChangeType(FlightChangeType.ADD_SEAT_SELECTION);

                        billingItems.add(billingItemSeatFetItemPayment);
                    }
                }
            }


            //Priority boarding
            BillingItem billingItemPriorityBoarding = new BillingItem();
            billingItemPriorityBoarding.setTitle(ancillaryFlowActivity.getString(R.string.modify_order_item_priority_boarding_title));

            //always appears next to the departure flight
            billingItemPriorityBoarding.setTravelerId(departureFlightTraveler.getId());
            billingItemPriorityBoarding.setFlightNumber(departureFlight.getFlightNumber());
            billingItemPriorityBoarding.setStyle(true);
            billingItemPriorityBoarding.setEditStyle(true);
            billingItemPriorityBoarding.setChangeType(FlightChangeType.ADD_PRIORITY_BOARDING);


            billingItems.add(billingItemPriorityBoarding);

            BillingItem billingItemPriorityBoardingSegment = new BillingItem();

            // Round trips use the round-trip title format for the outbound row. One-way trips
            // build a plain "DEP ➔ ARR" title from the airport codes.
            if (returnFlight != null) {
                billingItemPriorityBoardingSegment.setTitle(ancillaryFlowActivity.getString(R.string.modify_order_item_priority_boarding_title_round_trip,
                        departureFlight.getDepartureAirport().getCode(),
                        departureFlight.getArrivalAirport().getCode()));
            } else {
                billingItemPriorityBoardingSegment.setTitle(departureFlight.getDepartureAirport().getCode() + " ➔ " + departureFlight.getArrivalAirport().getCode());
            }

            //always appears next to the departure flight
            billingItemPriorityBoardingSegment.setTravelerId(departureFlightTraveler.getId());
            billingItemPriorityBoardingSegment.setFlightNumber(departureFlight.getFlightNumber());
            // Priority is recorded as "1" or "0" from the selected traveler's flag, and the return
            // row below uses the same flag.
            billingItemPriorityBoardingSegment.setItem(selectedTraveler.isPriority() ? "1" : "0");
            billingItemPriorityBoardingSegment.setPrice(ancillaryFlowActivity.getString(R.string.modify_order_item_price_text));
            billingItemPriorityBoardingSegment.setChangeType(FlightChangeType.ADD_PRIORITY_BOARDING_SEGMENT);

            billingItems.add(billingItemPriorityBoardingSegment);


            if (returnFlight != null) {

                BillingItem billingItemPriorityBoardingSegmentReturn = new BillingItem();
                billingItemPriorityBoardingSegmentReturn.setTitle(ancillaryFlowActivity.getString(R.string.modify_order_item_priority_boarding_title_round_trip_return,
                        returnFlight.getDepartureAirport().getCode(),
                        returnFlight.getArrivalAirport().getCode()));

                // Return-leg rows are keyed to the traveler found in the return flight, which must
                // exist when a return flight is present.
                billingItemPriorityBoardingSegmentReturn.setTravelerId(returnFlightTraveler.getId());
                billingItemPriorityBoardingSegmentReturn.setFlightNumber(returnFlight.getFlightNumber());
                billingItemPriorityBoardingSegmentReturn.setPrice(ancillaryFlowActivity.getString(R.string.modify_order_item_price_text));
                billingItemPriorityBoardingSegmentReturn.setChangeType(FlightChangeType.ADD_PRIORITY_BOARDING_SEGMENT);
                billingItemPriorityBoardingSegmentReturn.setItem(selectedTraveler.isPriority() ? "1" : "0");

                billingItems.add(billingItemPriorityBoardingSegmentReturn);

            }


            //carry on
            //CARRY ON HEADER
            BillingItem billingItemCarryOn = new BillingItem();
            billingItemCarryOn.setTitle(ancillaryFlowActivity.getString(R.string.passenger_prepaid_carryon));

            //always appears next to the departure flight
            billingItemCarryOn.setTravelerId(departureFlightTraveler.getId());
            billingItemCarryOn.setFlightNumber(departureFlight.getFlightNumber());
            billingItemCarryOn.setStyle(true);
            billingItemCarryOn.setEditStyle(true);
            billingItemCarryOn.setChangeType(FlightChangeType.ADD_PREPAID_CARRYON);


            billingItems.add(billingItemCarryOn);

            //CARRY ON segment


            BillingItem billingItemCarryOnSegment = new BillingItem();

            if (returnFlight != null) {
                // The carry-on and checked-bag segment rows reuse the priority-boarding title
                // strings for their leg labels.
                billingItemCarryOnSegment.setTitle(ancillaryFlowActivity.getString(R.string.modify_order_item_priority_boarding_title_round_trip,
                        departureFlight.getDepartureAirport().getCode(),
                        departureFlight.getArrivalAirport().getCode()));
            } else {
                billingItemCarryOnSegment.setTitle(departureFlight.getDepartureAirport().getCode() + " ➔ " + departureFlight.getArrivalAirport().getCode());
            }

            //always appears next to the departure flight
            billingItemCarryOnSegment.setTravelerId(departureFlightTraveler.getId());
            billingItemCarryOnSegment.setFlightNumber(departureFlight.getFlightNumber());
            // Unlike priority, the carry-on state comes from each leg's own traveler, so the two
            // legs can differ.
            billingItemCarryOnSegment.setItem(departureFlightTraveler.isCarryOn() ? "1" : "0");
            billingItemCarryOnSegment.setPrice(ancillaryFlowActivity.getString(R.string.modify_order_item_price_text));
            billingItemCarryOnSegment.setChangeType(FlightChangeType.ADD_PREPAID_CARRYON_SEGMENT);


            billingItems.add(billingItemCarryOnSegment);


            if (returnFlight != null) {

                BillingItem billingItemCarryOnSegmentReturn = new BillingItem();
                billingItemCarryOnSegmentReturn.setTitle(ancillaryFlowActivity.getString(R.string.modify_order_item_priority_boarding_title_round_trip_return,
                        returnFlight.getDepartureAirport().getCode(),
                        returnFlight.getArrivalAirport().getCode()));

                billingItemCarryOnSegmentReturn.setTravelerId(returnFlightTraveler.getId());
                billingItemCarryOnSegmentReturn.setFlightNumber(returnFlight.getFlightNumber());
                billingItemCarryOnSegmentReturn.setPrice(ancillaryFlowActivity.getString(R.string.modify_order_item_price_text));
                billingItemCarryOnSegmentReturn.setChangeType(FlightChangeType.ADD_PREPAID_CARRYON_SEGMENT);
                billingItemCarryOnSegmentReturn.setItem(returnFlightTraveler.isCarryOn() ? "1" : "0");

                billingItems.add(billingItemCarryOnSegmentReturn);

            }


            //checked bags
            BillingItem billingItemCheckedBag = new BillingItem();
            billingItemCheckedBag.setTitle(ancillaryFlowActivity.getString(R.string.modify_order_item_checkbag_title));

            //always appears next to the departure flight
            billingItemCheckedBag.setTravelerId(departureFlightTraveler.getId());
            billingItemCheckedBag.setFlightNumber(departureFlight.getFlightNumber());
            billingItemCheckedBag.setStyle(true);
            billingItemCheckedBag.setEditStyle(true);
            billingItemCheckedBag.setChangeType(FlightChangeType.ADD_PREPAID_BAG);


            billingItems.add(billingItemCheckedBag);


            //CHECKED BAGS SEGMENT
            BillingItem billingItemCheckedBagSegment = new BillingItem();

            if (returnFlight != null) {
                billingItemCheckedBagSegment.setTitle(ancillaryFlowActivity.getString(R.string.modify_order_item_priority_boarding_title_round_trip,
                        departureFlight.getDepartureAirport().getCode(),
                        departureFlight.getArrivalAirport().getCode()));
            } else {
                billingItemCheckedBagSegment.setTitle(departureFlight.getDepartureAirport().getCode() + " ➔ " + departureFlight.getArrivalAirport().getCode());
            }

            //always appears next to the departure flight
            billingItemCheckedBagSegment.setTravelerId(departureFlightTraveler.getId());
            // The current bag count is kept as the old quantity and also shown as the item text,
            // so a later edit can be compared with what was already bought.
            billingItemCheckedBagSegment.setOldQuantity(departureFlightTraveler.getCheckedBags());
            billingItemCheckedBagSegment.setFlightNumber(departureFlight.getFlightNumber());
            billingItemCheckedBagSegment.setPrice(ancillaryFlowActivity.getString(R.string.modify_order_item_price_text));
            billingItemCheckedBagSegment.setChangeType(FlightChangeType.ADD_PREPAID_BAG_SEGMENT);
            billingItemCheckedBagSegment.setItem(departureFlightTraveler.getCheckedBags() + "");

            billingItems.add(billingItemCheckedBagSegment);


            if (returnFlight != null) {

                //checked bags segment
                BillingItem billingItemCheckedBagSegReturn = new BillingItem();
                billingItemCheckedBagSegReturn.setTitle(ancillaryFlowActivity.getString(R.string.modify_order_item_priority_boarding_title_round_trip_return,
                        returnFlight.getDepartureAirport().getCode(),
                        returnFlight.getArrivalAirport().getCode()));

                billingItemCheckedBagSegReturn.setTravelerId(returnFlightTraveler.getId());
                billingItemCheckedBagSegReturn.setOldQuantity(returnFlightTraveler.getCheckedBags());
                billingItemCheckedBagSegReturn.setFlightNumber(returnFlight.getFlightNumber());
                billingItemCheckedBagSegReturn.setPrice(ancillaryFlowActivity.getString(R.string.modify_order_item_price_text));
                billingItemCheckedBagSegReturn.setItem(returnFlightTraveler.getCheckedBags() + "");
                billingItemCheckedBagSegReturn.setChangeType(FlightChangeType.ADD_PREPAID_BAG_SEGMENT);

                billingItems.add(billingItemCheckedBagSegReturn);

            }

        }
        return billingItems;
    }


    /**
     * Downloads the two scripts in sequence: the second call is enqueued only after the first body
     * has been read and encoded. Both scripts are then injected and validation starts. Each
     * failure path reports through the activity, and the paths that close the progress dialog are
     * marked.
     */
    private static void injectJS(BaseActivity activity, StoredPayment storedPayment, WebView webView) {

        final TokenizationRestService downloadService = activity.getRetrofitForTokenization().create(TokenizationRestService.class);
        final Call<ResponseBody> downloadPEncryptJSCall = downloadService.getEncryption();
        final Call<ResponseBody> downloadSwitchJSCall = downloadService.getKey();

        downloadPEncryptJSCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> pEncryptResponse) {
                if (pEncryptResponse.isSuccessful() && pEncryptResponse.body() != null) {
                    // The streams live in an array because the inner callback can only capture
                    // effectively final locals, but it still needs to store into slot 1.
                    InputStream[] inputStreams = new InputStream[2];
                    try {
                        // string() reads the whole response body. For a ByteArrayInputStream,
                        // available() is the full remaining length, so the buffer holds the entire
                        // script after one read.
                        String stringBody = pEncryptResponse.body().string();
                        inputStreams[0] = new ByteArrayInputStream(stringBody.getBytes(Charset.forName("UTF-8")));

                        byte[] buffer = new byte[inputStreams[0].available()];
                        inputStreams[0].read(buffer);
                        inputStreams[0].close();

                        // Base64-encode the encryption script
                        final String javaScriptAsString1 = Base64.encodeToString(buffer, Base64.NO_WRAP);


                        downloadSwitchJSCall.enqueue(new Callback<ResponseBody>() {
                            @Override
                            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> switchResponse) {
                                if (switchResponse.isSuccessful() && switchResponse.body() != null) {
                                    try {
                                        //Get the body load it into the string from bytestream
                                        String stringBody = switchResponse.body().string();
                                        inputStreams[1] = new ByteArrayInputStream(stringBody.getBytes(Charset.forName("UTF-8")));

                                        byte[] buffer = new byte[inputStreams[1].available()];
                                        inputStreams[1].read(buffer);
                                        inputStreams[1].close();

                                        // Base64-encode the key script
                                        String javaScriptAsString2 = Base64.encodeToString(buffer, Base64.NO_WRAP);

                                        // Injection is issued before validation on the same
                                        // WebView, so both scripts are appended to the page before
                                        // ValidatePANChecksum is evaluated.
                                        BillingUtils.loadJavaScriptIntoPage(webView, javaScriptAsString1, javaScriptAsString2);
                                        BillingUtils.validatePayment(activity, webView, storedPayment);

                                    } catch (IOException e) {
                                        // A body that cannot be read closes the dialog, records
                                        // the exception, and logs whatever server error can be
                                        // extracted from the response.
                                        Log.i(TAG, e.getMessage());
                                        activity.showCustomDialog(false);
                                        CrashLoggingHelper.logHandledException(e);
                                        ServerException serverException = RestCallsUtils.getServerException(switchResponse);
                                        RestErrorLoggingHelper.logErrorsFromServer(call.request(), serverException);
                                    }
                                } else {
                                    // A non-success HTTP status or an empty body is handed to the
                                    // activity's standard error dialog.
                                    activity.showErrorDialog(call, switchResponse);
                                }
                            }

                            @Override
                            public void onFailure(Call<ResponseBody> call, Throwable t) {
                                // Transport failures close the dialog, show the generic error and
                                // log the client-side message.
                                activity.showCustomDialog(false);
                                activity.showError(activity.getString(R.string.error), activity.getString(R.string.general_error_message), null);
                                RestErrorLoggingHelper.logClientError(call.request(), t.getMessage());
                            }
                        });

                    } catch (IOException e) {
                        // Same handling as the inner read failure, but it reports the first
                        // response, the one for the encryption script.
                        Log.i(TAG, e.getMessage());
                        activity.showCustomDialog(false);
                        CrashLoggingHelper.logHandledException(e);
                        ServerException serverException = RestCallsUtils.getServerException(pEncryptResponse);
                        RestErrorLoggingHelper.logErrorsFromServer(call.request(), serverException);
                    }
                } else {
                    activity.showErrorDialog(call, pEncryptResponse);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                activity.showCustomDialog(false);
                activity.showError(activity.getString(R.string.error), activity.getString(R.string.general_error_message), null);
                RestErrorLoggingHelper.logClientError(call.request(), t.getMessage());
            }
        });
    }

    /**
     * The month is 1-based and is compared with Calendar.MONTH plus one, since Calendar months
     * start at 0. The year must be four digits to compare with Calendar.YEAR. Both strings must be
     * numeric, or parseInt throws. Example: if the current month index is 2 in year Y, then 3/Y is
     * valid, 2/Y is not, and any later year passes.
     */
    public static boolean isExpiryDateValid(String emonth, String eyear) {
        if (TextUtils.isEmpty(emonth) || TextUtils.isEmpty(eyear)) {
            return false;
        }


        int year = Integer.parseInt(eyear);
        int month = Integer.parseInt(emonth);


        Calendar c = Calendar.getInstance();

        int calMonth = c.get(Calendar.MONTH);
        int calYear = c.get(Calendar.YEAR);


        if (year < calYear) {
            return false;

        } else if (year == calYear) {

            if (month >= (calMonth + 1)) {

                return true;
            } else {

                return false;
            }
        } else {

            return true;
        }
    }

    /**
     * Only the length is checked here; validateCVV tests the characters against the network's own
     * pattern.
     */
    public static boolean isValidCvv(String cvv) {
        return !TextUtils.isEmpty(cvv) && cvv.length() >= MIN_ALLOWED_CVV_DIGITS && cvv.length() <= MAX_ALLOWED_CVV_DIGITS;
    }

    /**
     * Each javascript: load appends a script element to the page head whose text is the
     * atob-decoded string. The encryption script is added first and the key script second.
     */
    private static void loadJavaScriptIntoHtml(WebView webView, String javaScriptAsString1, String javaScriptAsString2) {
        // Put the base64-encoded JS into the html
        webView.loadUrl("javascript:(function() {"
                + "var parent = document.getElementsByTagName('head').item(0);"
                + "var script = document.createElement('script');"
                + "script.type = 'text/javascript';"
                + "script.innerHTML = window.atob('" + javaScriptAsString1 + "');"
                + "parent.appendChild(script)"
                + "})()");

        webView.loadUrl("javascript:(function() {"
                + "var parent = document.getElementsByTagName('head').item(0);"
                + "var script = document.createElement('script');"
                + "script.type = 'text/javascript';"
                + "script.innerHTML = window.atob('" + javaScriptAsString2 + "');"
                + "parent.appendChild(script)"
                + "})()");
    }

    /**
     * Prepares a stored card for an update call: the card number becomes the token, encryption is
     * marked TOKEN and the card is no longer flagged expired. It changes and returns the same
     * instance.
     */
    public static StoredPayment prepareStoredPaymentCardUpdate(StoredPayment storedPayment) {
        CardInfo cardInfo = new CardInfo();
        CardEncryption cardEncryption = new CardEncryption();
        cardEncryption.setType(EncryptionType.TOKEN.name());
        cardInfo.setNbr(storedPayment.getToken());
        cardInfo.setEncryption(cardEncryption);
        storedPayment.setCardInfo(cardInfo);
        storedPayment.setExpired(false);

        return storedPayment;
    }


    /**
     * Matches journeyId against each flight's data id and returns that flight's baggage options.
     * If nothing matches, it returns an empty list, so getPriceComponents then yields null rather
     * than failing.
     */
    private static List<PriceComponent> pricesForThisJourney(List<Flight> allTheSelectedFlights, String journeyId) {
        if (allTheSelectedFlights != null) {
            for (Flight flight : allTheSelectedFlights) {
                if (flight.getDataId().equals(journeyId)) {
                    return flight.getBaggageCheckinOptions();
                }
            }
        }

        return new ArrayList<>();
    }


    /**
     * The journeyId parameter is compared with traveler ids, and getPriorityAccessPrices passes a
     * traveler id. The first flight carrying that traveler supplies the option list, and no match
     * gives an empty list.
     */
    private static List<PriceComponent> pricesForThisTraveler(List<Flight> allTheSelectedFlights, String journeyId) {

        if (allTheSelectedFlights != null) {
            for (Flight flight : allTheSelectedFlights) {
                List<Traveler> travelers = flight.getTravelers();
                for (Traveler traveler : travelers) {
                    if (traveler.getId().equals(journeyId)) {
                        return flight.getBaggageCheckinOptions();
                    }
                }
            }
        }
        return new ArrayList<>();
    }

    /**
     * Starts the card-protection chain. It shows the progress dialog, enables JavaScript so the
     * injected scripts and evaluateJavascript calls can run, and installs a client whose
     * onPageFinished triggers script download and injection.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public static void processModifyOrderData(final BaseActivity activity, final WebView webView, final StoredPayment storedPayment) {

        activity.showCustomDialog(true);

        webView.getSettings().setJavaScriptEnabled(true);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.i("onPageFinished", "Finished loading URL: " + url);
                injectPaymentScript(activity, webView, storedPayment);
            }


            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                activity.showCustomDialog(false);

            }


            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        // Loading starts here; everything after this point continues from onPageFinished.
        webView.loadUrl("");
    }

    /**
     * Passes the token and the entered CVV to the page's ProtectPANandCVV function. The callback's
     * value is JSON text, which Gson parses into a string array. setEncryptedValueToBillingDetails
     * treats index 0 as the card number and index 1 as the CVV. The dialog is closed once the
     * values are handed on.
     */
    private static void protectPANandCVV(final BaseActivity activity, WebView webView, final StoredPayment billingCreditCard) {
        webView.evaluateJavascript("javascript:ProtectPANandCVV('" + billingCreditCard.getToken() + "','" + billingCreditCard.getCardInfo().getEncryption().getCvv() + "')", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                Gson gson = new Gson();
                String[] encryptedValues = gson.fromJson(value, String[].class);
                List<String> encryptedValueList = Arrays.asList(encryptedValues);
                setEncryptedValueToBillingDetails(activity, encryptedValueList, billingCreditCard);
                activity.showCustomDialog(false);
            }
        });
    }

    /**
     * Sets the no-card icon first, then tests every pattern in turn, so a later match overrides an
     * earlier one. For example, 622126 matches both the Discover and Union Pay patterns and ends
     * with the Union Pay icon. 528072 matches the Mastercard pattern and is then replaced by the
     * final branded drawable. String.matches anchors the whole string, so a pattern without ^
     * behaves the same.
     */
    private static void setCreditCardTypeImage(Context context, String bin, ImageView icon) {

        icon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_no_card_icon));

        // Visa
        if (bin.matches("^4[0-9]{0,15}$")) {
            icon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_logo_visa));
        }

        // Mastercard
        if (bin.matches("^((5[1-5][0-9]{0,4})|([2]((22)[1-9]|720|([3-6][0-9]{0,2}))[0-9]{0,2}))[0-9]{0,10}$")) {
            icon.setImageDrawable(context.getResources().getDrawable(R.drawable.cc_mastercard));
        }

        // American Express
        if (bin.matches("3[47][0-9]{0,13}$")) {
            icon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_logo_amex));
        }

        // Diners Club
        if (bin.matches("^3(?:0[0-5]|[68][0-9])[0-9]{0,11}$")) {
            icon.setImageDrawable(context.getResources().getDrawable(R.drawable.diners_club));
        }

        // Discover
        if (bin.matches("^6(?:011[0-9]{0,2}|4[4-9][0-9]{0,3}|5[0-9]{0,4}|22(?:12[6-9]|1[3-9][0-9]{0,1}|[2-8][0-9]{0,2}|9[0-1][0-9]{0,1}|92[0-5]))[0-9]{0,10}$")) {
            icon.setImageDrawable(context.getResources().getDrawable(R.drawable.discover));
        }

        // JCB
        if (bin.matches("^(?:2131|1800|35[0-9]{0,3})[0-9]{0,11}$")) {
            icon.setImageDrawable(context.getResources().getDrawable(R.drawable.jcb));
        }

        // Union pay
        if (bin.matches("^62(?:2(?:126|[2-8][0-9]{2}|9(?:[0-1][0-9]|2[0-5]))|[4-6][0-9]{3}|8[2-8][0-9]{2})[0-9]{0,10}$")) {
            icon.setImageDrawable(context.getResources().getDrawable(R.drawable.unionpay));
        }

        if (bin.matches("^528072[0-9]{0,10}$")) {
            icon.setImageDrawable(context.getResources().getDrawable(R.drawable.credit_card_logo_allegiant));
        }
    }

    /**
     * For MainActivity the encrypted number replaces both the token and the card number, the
     * encrypted CVV replaces the CVV, and the card is added. AncillaryFlowActivity receives the
     * raw list instead. Any other activity gets nothing.
     */
    private static void setEncryptedValueToBillingDetails(BaseActivity activity, List<String> encryptedValueList, StoredPayment billingCreditCard) {
        if (activity instanceof MainActivity) {
            billingCreditCard.setToken(encryptedValueList.get(0));
            billingCreditCard.getCardInfo().getEncryption().setCvv(encryptedValueList.get(1));
            billingCreditCard.getCardInfo().setNbr(encryptedValueList.get(0));
            ((MainActivity) activity).addStoredPayment(billingCreditCard);
        } else if (activity instanceof AncillaryFlowActivity) {
            ((AncillaryFlowActivity) activity).setEncryptedValueToBillingDetailsAndProcess(encryptedValueList);
        }
    }

    /**
     * Expired cards offer updating, and all others offer removal.
     */
    public static void updateButtonBasedOnCard(BaseActivity activity, StoredPayment storedPayment, Button buttonPrimaryCall) {
        if (storedPayment.isExpired()) {
            buttonPrimaryCall.setText(R.string.my_trips_update_credit_card);
        } else {
            buttonPrimaryCall.setText(activity.getString(R.string.button_remove_card));
        }
    }

    /**
     * Uses a string result with three meanings: "true" when the CVV matches the selected network's
     * encryption.cvv pattern, an empty string when no check is possible, and otherwise the digits
     * left after stripping non-digits from the pattern. For the pattern ^\d{3}$ that leftover is
     * "3". Only the first matching network's first cvv field decides the result.
     */
    public static String validateCVV(String cvv, CreditCardType selectedCcType, List<PaymentType> paymentTypesArray) {

        if (TextUtils.isEmpty(cvv)) {
            return "";
        }

        if (selectedCcType == null) {
            return "";
        }

        if (paymentTypesArray == null) {
            return "";
        }

        for (PaymentType ccNetwork : paymentTypesArray) {
            if (selectedCcType == BillingUtils.ccType(ccNetwork)) {

                List<CardField> cardFields = ccNetwork.getFields();
                for (CardField cardField : cardFields) {
                    if (cardField.getName().equals("encryption.cvv")) {

                        if (cvv.matches(cardField.getRegex())) {
                            return "true";

                        } else {
                            return cardField.getRegex().replaceAll("\\D+", "");

                        }

                    }
                }
            }
        }

        return "";
    }


    /**
     * Asks the page to check the token with ValidatePANChecksum. The callback value is JSON text,
     * so only a bare true passes Boolean.valueOf, while a quoted string or null does not. Success
     * moves on to encryption; otherwise the generic error is shown and the dialog closed.
     */
    private static void validateInformation(final BaseActivity activity, WebView webView, final StoredPayment storedPayment) {
        webView.evaluateJavascript("javascript:ValidatePANChecksum('" + storedPayment.getToken() + "')", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                Log.d("ValidatePANChecksum", value);

                if (Boolean.valueOf(value)) {
                    protectPANandCVV(activity, webView, storedPayment);

                } else {
                    activity.showError(activity.getString(R.string.error), activity.getString(R.string.general_error_message), null);
                    activity.showCustomDialog(false);
                }
            }
        });
    }

}
