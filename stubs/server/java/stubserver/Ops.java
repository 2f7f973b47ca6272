// Stand-in server (tests and local runs): the GraphQL operations, dispatched on operationName.
package stubserver;

import static stubserver.StubServer.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.BiFunction;
import stubserver.StubServer.Req;
import stubserver.StubServer.Resp;

final class Ops {
    /** A refusal the app reads from the response's errors list. */
    static final class GqlError extends RuntimeException {
        final String code;
        GqlError(String code, String message) { super(message); this.code = code; }
    }

    /** Operations whose documents are page texts: missing leaves get labels. */
    private static final Set<String> TEXT_OPS = Set.of("paymentPageTranslationsQuery", "getFlightBundleMobileTranslationQuery", "getMobileTranslationQuery",
            "googleAnalyticsData", "ancillaryPageTranslations", "confirmationPageTranslations", "getCarsMobileTranslationQuery", "getDBPaymentPageTranslationsQuery",
            "getFlightSearchFormTranslations", "getSeatsPageTranslationsQuery", "HotelSortConfigurations", "loginSignupFormTranslations", "nFCImagesQuery",
            "reviewPageTranslations", "travelInsuranceTranslationsQuery", "travelerPageTranslations", "weatherAlertTranslations", "DestinationAdvert",
            "realIdDestinationAdvert", "travelerDestinationAdvert");

    private final Store st;
    private final Map<String, BiFunction<JsonObject, Req, JsonObject>> ops = new HashMap<>();
    private final Map<String, Gql.Doc> docs = new java.util.concurrent.ConcurrentHashMap<>(); // requests arrive on several threads

    Ops(Store st) {
        this.st = st;
        JsonObject cfg = st.config;
        // app start
        ops.put("getNotifications", (v, q) -> obj("transactionId", tx(), "notifications", st.sub(cfg.get("notifications"))));
        for (String t : TEXT_OPS) ops.put(t, (v, q) -> texts(v));
        ops.put("confirmationPageTranslations", (v, q) -> pageTexts(v, "application", "confirmationPage"));
        ops.put("loginSignupFormTranslations", (v, q) -> loginTexts(v));
        ops.put("getDBPaymentPageTranslationsQuery", (v, q) -> pageTexts(v, "application", "paymentPage"));
        ops.put("ancillaryPageTranslations", (v, q) -> pageTexts(v, "application", "ancillariesPage"));
        ops.put("getFlightBundleMobileTranslationQuery", (v, q) -> pageTexts(v, "allegiantApplication", "flightItemWithBundle", "ancillariesPage"));
        // the weather alert's texts are the manage-travel page's: its document reads them on that type only
        ops.put("weatherAlertTranslations", (v, q) -> { JsonObject r = texts(v); r.getAsJsonObject("allegiantApplication").addProperty("__typename", "DesktopManageTravel"); return r; });
        // flight search
        ops.put("getFlightLocations", (v, q) -> {
            JsonArray locs = new JsonArray();
            for (String o : st.origins()) {
                JsonArray dests = new JsonArray();
                for (String d : st.destinationsOf(o)) dests.add(obj("__typename", "FlightDestination", "id", d, "name", st.airports.get(d).get("displayName"), "airport", st.airports.get(d)));
                locs.add(obj("__typename", "FlightLocation", "id", o, "name", st.airports.get(o).get("displayName"), "airport", st.airports.get(o), "destinations", dests));
            }
            return obj("flightLocations", locs);
        });
        ops.put("lowFareFlightCalendar", (v, q) -> {
            JsonObject c = v.getAsJsonObject("lowFareCalendarSearchCriteria");
            LocalDate from = date(c.get("searchStartDate")), to = date(c.get("searchEndDate"));
            if (from.isBefore(Store.today())) from = Store.today();
            return obj("lowFareFlightCalendar", st.lowFares(s(c, "origin"), s(c, "destination"), from, to));
        });
        ops.put("getFlightMarket", (v, q) -> {
            JsonObject m = st.market(s(v, "origin"), s(v, "destination"));
            if (m == null) throw new GqlError("FLIGHT_MARKET_NOT_FOUND", "No flights between " + s(v, "origin") + " and " + s(v, "destination"));
            return obj("flightMarket", m);
        });
        ops.put("getDepartingFlightMarketPrices", (v, q) -> marketPrices(v, false));
        ops.put("getReturningFlightMarketPrices", (v, q) -> marketPrices(v, true));
        ops.put("getDepartureFlights", (v, q) -> flights(v, q));
        ops.put("getReturnFlights", (v, q) -> flights(v, q));
        ops.put("getFlights", (v, q) -> flights(v, q));
        // sign-in and profile
        ops.put("login", (v, q) -> {
            String user = s(v, "userName");
            if (user == null || !st.profiles.containsKey(user.toLowerCase())) throw new GqlError("CUSTOMER_NOT_FOUND", "We could not find an account for " + user + ".");
            String token = st.login(user, s(v, "password"));
            if (token == null) return obj("login", obj("viewer", null, "token", null, "errors", List.of("CUSTOMER_CURRENT_PASSWORD_WRONG")));
            return obj("login", obj("viewer", st.customer(token), "token", token, "errors", new JsonArray(), "authSessionId", "session-" + token,
                    "authSessionExpiryTimestamp", LocalDateTime.now().plusHours(2).withNano(0).toString(), "tokenExpiryTimestamp", LocalDateTime.now().plusHours(2).withNano(0).toString()));
        });
        ops.put("signUp", (v, q) -> {
            JsonObject in = v.getAsJsonObject("customerAccountt");
            String email = s(in, "emailAddress");
            List<String> errors = new ArrayList<>();
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) errors.add("EMAIL_IS_INVALID");
            else if (st.profiles.containsKey(email.toLowerCase())) errors.add("CUSTOMER_EMAIL_IN_USE");
            if (s(in, "firstName") == null || s(in, "lastName") == null) errors.add("CUSTOMER_NAME_INVALID");
            if (!errors.isEmpty()) return obj("registerCustomer", obj("account", null, "errors", errors, "token", null));
            JsonObject c = st.addProfile(email, s(in, "password"), s(in, "firstName"), s(in, "lastName"), s(in, "dateOfBirth"));
            return obj("registerCustomer", obj("account", c, "errors", new JsonArray(), "token", st.login(email, s(in, "password"))));
        });
        BiFunction<JsonObject, Req, JsonObject> viewer = (v, q) -> obj("viewer", signedIn(q));
        ops.put("getCustomer", viewer);
        ops.put("getUpcomingTrips", viewer);
        ops.put("getSavedTraveler", viewer);
        ops.put("logout", (v, q) -> {
            String token = q.authToken() != null ? q.authToken() : st.lastToken;
            boolean was = token != null && st.tokens.remove(token) != null;
            if (token != null && token.equals(st.lastToken)) st.lastToken = null;
            return obj("logout", obj("result", was));
        });
        ops.put("refreshAuthToken", (v, q) -> {
            String old = s(v.getAsJsonObject("oldTokenDetails"), "authToken");
            String email = st.tokens.get(old != null ? old : String.valueOf(q.authToken()));
            if (email == null) return obj("refreshAuthToken", obj("viewer", null, "token", null, "tokenExpiryTimestamp", null, "errors", List.of("INVALID_AUTH_SESSION")));
            st.tokens.remove(old);
            String token = st.newToken(email);
            return obj("refreshAuthToken", obj("viewer", st.customer(token), "token", token, "tokenExpiryTimestamp", LocalDateTime.now().plusHours(2).withNano(0).toString(), "errors", new JsonArray()));
        });
        ops.put("updateMyPassword", (v, q) -> {
            JsonObject c = signedIn(q), p = st.profiles.get(c.get("primaryEmailAddress").getAsString().toLowerCase());
            if (!p.get("password").getAsString().equals(s(v, "existingPassword")))
                return obj("updateMyPassword", obj("result", false, "errors", List.of("CUSTOMER_CURRENT_PASSWORD_WRONG")));
            p.addProperty("password", s(v, "password"));
            c.addProperty("forceResetPassword", false);
            return obj("updateMyPassword", obj("result", true, "errors", new JsonArray()));
        });
        ops.put("submitResetPasswordRequest", (v, q) -> {
            boolean known = s(v, "email") != null && st.profiles.containsKey(s(v, "email").toLowerCase());
            if (known) {
                String token = UUID.randomUUID().toString();
                resetTokens.put(token, s(v, "email").toLowerCase());
                st.record("password-reset", obj("email", s(v, "email"), "token", token));
            }
            return obj("submitResetPasswordRequest", obj("result", known, "errors", known ? new JsonArray() : StubServer.GSON.toJsonTree(List.of("INVALID_EMAIL"))));
        });
        // trips and check-in
        ops.put("beginCheckIn", (v, q) -> {
            JsonObject in = v.getAsJsonObject("beginCheckInInput");
            JsonObject t = st.findTrip(s(in, "orderNumber"), s(in, "firstName"), s(in, "lastName"));
            if (t == null) return obj("beginCheckIn", obj("transactionId", tx(), "order", null, "errors", List.of("ORDER_NOT_FOUND")));
            lastCheckIn = t;
            if (!st.checkInOpen(t)) return obj("beginCheckIn", obj("transactionId", tx(), "order", null, "errors", List.of("CHECKIN_WINDOW_CLOSED")));
            return obj("beginCheckIn", obj("transactionId", tx(), "order", order(t), "errors", new JsonArray()));
        });
        ops.put("passengerCheckIn", (v, q) -> {
            JsonObject in = v.getAsJsonObject("checkInData");
            JsonObject t = lastCheckIn;
            if (t == null) return obj("checkin", obj("order", null, "errors", List.of("ORDER_NOT_FOUND")));
            List<String> ids = new ArrayList<>();
            if (in.has("travelerIds")) for (JsonElement e : in.getAsJsonArray("travelerIds")) ids.add(e.getAsString());
            // the flight is the order item the call names (FI-<order>-<place>)
            String item = s(in, "flightNumber");
            String err = st.checkIn(t, item != null && item.matches("FI-\\d+-\\d+") ? Integer.parseInt(item.substring(item.lastIndexOf('-') + 1)) : 0, ids);
            if (err != null) return obj("checkin", obj("order", null, "errors", List.of("UNKNOWN_ERROR")));
            return obj("checkin", obj("order", order(t), "errors", new JsonArray()));
        });
        ops.put("findOrderForBoardingPass", (v, q) -> obj("transactionId", tx(), "findOrder", obj("order", order(trip(v)))));
        ops.put("findOrder", (v, q) -> obj("transactionId", tx(), "findOrder", obj("order", order(trip(v)), "errors", new JsonArray())));
        // the order being built
        Cart cart = st.cart;
        ops.put("updateFlights", (v, q) -> {
            String error = cart.selectFlights(s(v, "departingFlightId"), s(v, "returningFlightId"));
            // the bundles chosen on the results sheets come with the flights
            JsonObject b = error == null && v.has("selections") && v.get("selections").isJsonObject() ? v.getAsJsonObject("selections") : null;
            List<String> f = cart.flightIds();
            if (b != null && !f.isEmpty()) cart.selectBundle(f.get(0), tier(s(b, "outboundTier")));
            if (b != null && f.size() > 1) cart.selectBundle(f.get(1), tier(s(b, "inboundTier")));
            return orderResult("selectFlights", error);
        });
        ops.put("selectFlights", ops.get("updateFlights"));
        // operations whose classes the app still lacks: answered under the root field their document selects
        ops.put("getOrder", (v, q) -> obj("*", cart.order()));
        ops.put("removePaymentFromOrder", (v, q) -> {
            String id = s(v, "paymentId");
            boolean gone = cart.payments.removeIf(p -> id != null && id.equals(s(p, "id")));
            return obj("*", obj("order", cart.order(), "errors", gone ? new JsonArray() : StubServer.GSON.toJsonTree(List.of("UNKNOWN_ERROR"))));
        });
        ops.put("savePaymentCreditCardType", (v, q) -> { st.record("card-type", v); return obj("*", obj("order", cart.order(), "errors", new JsonArray())); });
        ops.put("updateLastCompletedStep", (v, q) -> { st.record("last-step", v); return obj("*", obj("success", true, "result", true, "order", cart.orderNumber == null ? null : cart.order(), "errors", new JsonArray())); });
        ops.put("addLoyaltyPayment", (v, q) -> {
            JsonObject c = signedIn(q);
            int have = c.getAsJsonObject("loyalty").get("total").getAsInt(), want = i(v, "points", have);
            if (v.has("payment") && v.get("payment").isJsonObject()) want = i(v.getAsJsonObject("payment"), "points", want);
            BigDecimal value = BigDecimal.valueOf(Math.min(have, want)).multiply(st.config.getAsJsonObject("paymentSettings").get("loyaltyPointsValue").getAsBigDecimal()).min(cart.balanceDue());
            if (want > have || value.signum() <= 0) return obj("*", obj("order", cart.order(), "errors", List.of("INSUFFICIENT_POINTS")));
            cart.payments.add(obj("__typename", "LoyaltyPayment", "id", "LP-" + cart.orderNumber, "paymentMethod", "LOYALTY_POINTS", "paymentStatus", "APPROVED", "amount", value, "points", want));
            return obj("*", obj("order", cart.order(), "errors", new JsonArray()));
        });
        ops.put("loginWithAuthCode", (v, q) -> {
            String code = s(v, "authCode");
            String email = code == null ? null : st.tokens.containsKey(code) ? st.tokens.get(code) : code.startsWith("authcode:") ? code.substring(9).toLowerCase() : null;
            if (email == null || !st.profiles.containsKey(email)) return obj("*", obj("viewer", null, "token", null, "errors", List.of("INVALID_AUTH_CODE")));
            String token = st.newToken(email);
            return obj("*", obj("viewer", st.customer(token), "token", token, "errors", new JsonArray(), "authSessionId", "session-" + token,
                    "authSessionExpiryTimestamp", LocalDateTime.now().plusHours(2).withNano(0).toString(), "tokenExpiryTimestamp", LocalDateTime.now().plusHours(2).withNano(0).toString()));
        });
        ops.put("getProfile", (v, q) -> obj("*", signedIn(q)));
        ops.put("selectBundle", (v, q) -> {
            if (v.has("tier")) {
                cart.selectBundle(null, tier(s(v, "tier")));
                return obj("*", obj("order", cart.order(), "errors", new JsonArray()));
            }
            if (v.has("selectedBundles") && v.get("selectedBundles").isJsonObject()) {
                JsonObject b = v.getAsJsonObject("selectedBundles");
                List<String> f = cart.flightIds();
                if (!f.isEmpty()) cart.selectBundle(f.get(0), tier(s(b, "outboundTier")));
                if (f.size() > 1) cart.selectBundle(f.get(1), tier(s(b, "inboundTier")));
            } else cart.selectBundle(s(v, "flightId"), s(v, "bundleId") != null ? s(v, "bundleId") : s(v, "bundleReference"));
            return obj("*", obj("order", cart.order(), "errors", new JsonArray()));
        });
        ops.put("updateOrderTravelers", (v, q) -> { cart.updateTravelers(v.getAsJsonArray("travelers")); return orderResult("updateOrderTravelers", null); });
        ops.put("updateKTN", ops.get("updateOrderTravelers"));
        ops.put("selectSeats", (v, q) -> orderResult("selectSeats", cart.selectSeats(v.getAsJsonArray("seatSelection"))));
        ops.put("seatUpdate", ops.get("selectSeats"));
        ops.put("selectItineraryAncillaries", (v, q) -> { cart.selectExtras(v.getAsJsonArray("iteneraryAncillaries"), true); return orderResult("selectItineraryAncillaries", null); });
        ops.put("selectTravelerAncillaries", (v, q) -> { cart.selectExtras(firstArray(v), false); return obj("*", obj("order", cart.order(), "errors", new JsonArray())); });
        ops.put("updateTravelerAncillaries", ops.get("selectTravelerAncillaries"));
        ops.put("removeOrderItems", (v, q) -> { cart.removeItems(v.getAsJsonArray("orderItemIds")); return orderResult("removeOrderItems", null); });
        ops.put("PackagedHotelRoomSelection", (v, q) -> orderResult("selectRoomPackage", cart.selectRoom(s(v, "roomId"))));
        ops.put("selectVehicle", (v, q) -> { cart.selectVehicle(s(v, "vehicleVendorOfferId")); return orderResult("selectVehicle", null); });
        ops.put("addPromoPayment", (v, q) -> orderResult("addPromoPayment", cart.addPromo(s(v.getAsJsonObject("payment"), "code"))));
        ops.put("addVoucherPayment", (v, q) -> orderResult("addVoucherPayment", cart.addVoucher(s(v.getAsJsonObject("payment"), "number"))));
        ops.put("getOrder", (v, q) -> obj("order", cart.order()));
        BiFunction<JsonObject, Req, JsonObject> book = (v, q) -> {
            List<String> errors = cart.book(v.getAsJsonObject("customer"), v.getAsJsonObject("payment"));
            JsonArray failures = new JsonArray();
            for (String e : errors) failures.add(obj("title", e, "message", e.equals("PAYMENT_DECLINED") ? "The payment was not authorized." : e));
            return obj("bookOrder", obj("order", cart.order(), "errors", errors, "failures", failures));
        };
        ops.put("bookedOrder", book);
        ops.put("bookOrder", book);
        ops.put("KTNBookOrderMutation", book);
        ops.put("modifyOrder", book);
        ops.put("getCountries", (v, q) -> obj("countries", cfg.get("countries")));
        // account: saved travelers, stored cards, details, passwords, loyalty
        ops.put("addSavedTraveler", (v, q) -> {
            JsonObject c = signedIn(q), t = v.getAsJsonObject("traveler").deepCopy();
            t.addProperty("id", "st-" + UUID.randomUUID().toString().substring(0, 8));
            c.getAsJsonArray("savedTravelers").add(t);
            return obj("addSavedTraveler", obj("savedTravelers", c.get("savedTravelers")));
        });
        ops.put("updateSavedTraveler", (v, q) -> {
            JsonObject c = signedIn(q), t = v.getAsJsonObject("traveler");
            JsonObject mine = byId(c.getAsJsonArray("savedTravelers"), s(t, "id"));
            for (Map.Entry<String, JsonElement> e : t.entrySet()) mine.add(e.getKey(), e.getValue());
            return obj("updateSavedTraveler", obj("savedTravelers", c.get("savedTravelers")));
        });
        ops.put("deleteSavedTraveler", (v, q) -> {
            JsonObject c = signedIn(q);
            c.getAsJsonArray("savedTravelers").remove(byId(c.getAsJsonArray("savedTravelers"), s(v, "travelerId")));
            return obj("deleteSavedTraveler", obj("savedTravelers", c.get("savedTravelers")));
        });
        ops.put("addStoredCard", (v, q) -> {
            JsonObject c = signedIn(q), in = v.getAsJsonObject("storedCard");
            JsonObject card = storedCard("card-" + UUID.randomUUID().toString().substring(0, 8), in, v.getAsJsonObject("billingAddress"));
            if (card.get("primary").getAsBoolean()) for (JsonElement e : c.getAsJsonArray("storedCards")) e.getAsJsonObject().addProperty("primary", false);
            c.getAsJsonArray("storedCards").add(card);
            return obj("addStoredCard", obj("storedCards", c.get("storedCards")));
        });
        ops.put("updateStoredCard", (v, q) -> {
            JsonObject c = signedIn(q), in = v.getAsJsonObject("storedCard");
            JsonArray cards = c.getAsJsonArray("storedCards");
            JsonObject old = byId(cards, s(in, "id"));
            JsonObject card = storedCard(s(in, "id"), in, v.getAsJsonObject("billingAddress"));
            if (s(in, "cardNumber") == null) card.add("token", old.get("token"));
            cards.set(cards.asList().indexOf(old), card);
            return obj("updateStoredCard", obj("storedCards", cards));
        });
        ops.put("deleteStoredCard", (v, q) -> {
            JsonObject c = signedIn(q);
            c.getAsJsonArray("storedCards").remove(byId(c.getAsJsonArray("storedCards"), s(v, "storedCardId")));
            return obj("deleteStoredCard", obj("storedCards", c.get("storedCards")));
        });
        ops.put("updateMyAccount", (v, q) -> {
            JsonObject c = signedIn(q), in = v.getAsJsonObject("customerAccountInformation");
            for (String k : new String[] {"firstName", "middleName", "lastName", "suffix", "gender", "dateOfBirth"}) if (in.has(k)) c.add(k, in.get(k));
            for (String k : new String[] {"knownTravelerNumber", "redressNumber", "emergencyContactFirstName", "emergencyContactLastName"}) if (in.has(k)) c.getAsJsonObject("profile").add(k, in.get(k));
            if (in.has("primaryPhoneNumber") && in.get("primaryPhoneNumber").isJsonObject()) c.add("primaryPhoneNumber", in.get("primaryPhoneNumber"));
            return obj("updateMyAccount", obj("customer", c, "errors", new JsonArray()));
        });
        ops.put("validatePasswordToken", (v, q) -> {
            String email = resetTokens.get(s(v, "token"));
            return obj("validatePasswordToken", email == null ? obj("customer", null, "errors", List.of("INVALID_TOKEN"))
                    : obj("customer", st.profiles.get(email).get("customer"), "errors", new JsonArray()));
        });
        ops.put("resetPassword", (v, q) -> {
            String email = resetTokens.remove(s(v, "token"));
            if (email == null) return obj("resetPassword", obj("account", null, "errors", List.of("INVALID_TOKEN")));
            st.profiles.get(email).addProperty("password", s(v, "password"));
            return obj("resetPassword", obj("account", st.profiles.get(email).get("customer"), "errors", new JsonArray()));
        });
        ops.put("LoyaltyHistory", (v, q) -> { JsonObject c = signedIn(q); return obj("viewer", obj("id", c.get("id"), "loyaltyHistory", loyaltyHistory(c))); });
        ops.put("tilesSectionQuery", (v, q) -> { JsonObject c = signedIn(q).deepCopy(); c.add("loyaltyHistory", loyaltyHistory(c)); return obj("viewer", c); });
        // settings, insurance, e-mails, instant credit, risk scoring
        ops.put("payment", (v, q) -> obj("settings", obj("loyalty", obj("isRedemptionEnabledForNavitaire", true), "paypal", obj("enabled", true, "clientToken", "stub-paypal-client-token"))));
        ops.put("paymentSettingsQuery", (v, q) -> obj("settings", obj("card", obj("frontEndServerDomain", st.sub(new JsonPrimitive("{base}")), "merchantId", "stub-merchant"))));
        ops.put("travelInsurance", (v, q) -> {
            BigDecimal price = cart.orderNumber == null ? BigDecimal.ZERO : cart.total().multiply(new BigDecimal("0.07")).setScale(2, java.math.RoundingMode.HALF_UP);
            return obj("upsellQuote", obj("quote", obj("quoteId", "Q-" + cart.orderNumber, "totalPrice", price, "featureSegments", new JsonArray(),
                    "contentDetails", obj("header", "Protect your trip", "intro", "Cover cancellations and delays.", "body", "Trip protection costs " + price + " USD for this order.",
                            "callToAction", "Add trip protection", "footer", "", "disclaimer", "Terms apply.", "options", List.of(obj("text", "Yes", "value", "Yes, protect my trip", "type", "SELECT_INSURANCE"),
                                    obj("text", "No", "value", "No thanks", "type", "DECLINE_INSURANCE")), "disclaimerUri", st.sub(new JsonPrimitive("{base}www/insurance")))), "errors", new JsonArray()));
        });
        ops.put("resendEmail", (v, q) -> { st.record("emails", v); return obj("resendEmail", obj("success", s(v, "email") != null && s(v, "email").contains("@"), "errors", new JsonArray())); });
        ops.put("addEmailsToShareItinerary", (v, q) -> {
            JsonObject t = st.findTrip(s(v, "orderNumber"), s(v, "firstName"), s(v, "lastName"));
            if (t != null) st.record("emails", v);
            return obj("secureResend", obj("result", t != null, "errors", t == null ? StubServer.GSON.toJsonTree(List.of("ORDER_NOT_FOUND")) : new JsonArray()));
        });
        ops.put("applyForInstantCredit", (v, q) -> obj("applyForInstantCredit", obj("bofaUrl", st.sub(new JsonPrimitive("{base}www/credit")), "payload", s(v, "application"), "errors", new JsonArray(), "token", "ic-" + tx(), "tokenName", "token")));
        ops.put("accessInstantCreditDetails", (v, q) -> obj("accessInstantCreditDetails", obj("instantCreditDetails", obj("available", false, "limitError", null, "tokenName", null, "token", null, "cardDetails", null), "errors", new JsonArray())));
        ops.put("identityProtectionRecommendation", (v, q) -> { st.record("risk", v); return obj("identityProtectionRecommendation", obj("recommendation", obj("recommendationType", "ALLOW", "riskScore", 0), "errors", new JsonArray())); });
        ops.put("SaveOrderHistory", (v, q) -> { st.record("order-history", v); return obj("saveOrderHistory", obj("status", "SAVED", "errors", new JsonArray())); });
        // manage a booked trip
        ops.put("GetModifyOrder", (v, q) -> { cart.modify(trip(v)); return obj("getModifyOrder", obj("order", cart.order())); });
        ops.put("resetModifyOrder", (v, q) -> obj("resetModify", obj("success", st.findTrip(s(v, "orderNumber"), null, null) != null, "errors", new JsonArray())));
        ops.put("cancelOrder", (v, q) -> {
            JsonObject t = trip(v);
            boolean quote = v.has("isQuoteOnly") && v.get("isQuoteOnly").getAsBoolean();
            BigDecimal paid = BigDecimal.ZERO;
            for (JsonElement e : t.getAsJsonArray("segments")) {
                JsonObject seg = e.getAsJsonObject();
                paid = paid.add(Store.fare(st.scheduleOf(seg.get("flightNumber").getAsString()), st.departure(seg).toLocalDate()).multiply(BigDecimal.valueOf(t.getAsJsonArray("travelers").size())));
            }
            if (!quote) t.addProperty("status", "CANCELED");
            return obj("cancelOrder", obj("refundAmount", st.isPaid(t) ? paid : 0, "orderStatus", quote ? t.get("status") : new JsonPrimitive("CANCELED"), "errors", new JsonArray(), "penalty", 0, "refundType", st.isPaid(t) ? "REFUND_TO_VOUCHER_WITHOUT_TRIPFLEX" : "NO_REFUND"));
        });
        ops.put("cancelSegment", (v, q) -> {
            JsonObject c = v.getAsJsonObject("segmentSearchCriteria");
            JsonObject t = st.findTrip(s(c, "orderNumber"), s(c, "firstName"), s(c, "lastName"));
            if (t == null) return obj("cancelSegment", obj("segmentStatus", "CANCEL_FAILED", "amountPaid", null, "amountToRefund", null, "errors", List.of("ORDER_NOT_FOUND"), "refundType", "NO_REFUND"));
            JsonArray segs = t.getAsJsonArray("segments");
            int n = s(c, "segmentId") != null && s(c, "segmentId").endsWith("-1") && segs.size() > 1 ? 1 : 0;
            JsonObject seg = segs.get(n).getAsJsonObject();
            BigDecimal paid = Store.fare(st.scheduleOf(seg.get("flightNumber").getAsString()), st.departure(seg).toLocalDate()).multiply(BigDecimal.valueOf(t.getAsJsonArray("travelers").size()));
            boolean quote = v.has("isQuoteOnly") && v.get("isQuoteOnly").getAsBoolean();
            if (!quote) segs.remove(n);
            return obj("cancelSegment", obj("segmentStatus", quote ? "ORDERED" : "CANCELED", "amountPaid", Store.moneyTotal(paid), "amountToRefund", Store.moneyTotal(st.isPaid(t) ? paid : BigDecimal.ZERO),
                    "errors", new JsonArray(), "refundType", st.isPaid(t) ? "REFUND_TO_VOUCHER_WITHOUT_TRIPFLEX" : "NO_REFUND"));
        });
        ops.put("updateOrderTravelerSsrsForMT", (v, q) -> {
            JsonArray in = v.getAsJsonArray("ssrs");
            for (JsonElement e : in) {
                JsonObject x = e.getAsJsonObject(), t = cart.traveler(s(x, "travelerId"));
                if (t == null) return obj("updateOrderTravelerSsrs", obj("order", null, "errors", List.of("UNKNOWN_ERROR")));
                // one of a code a flight: a repeat replaces it, and one marked removed goes
                t.getAsJsonArray("ssrs").asList().removeIf(r -> String.valueOf(s(r.getAsJsonObject(), "code")).equals(s(x, "code")) && String.valueOf(s(r.getAsJsonObject(), "flightId")).equals(s(x, "flightId")));
                if (x.has("removed") && !x.get("removed").isJsonNull() && x.get("removed").getAsBoolean()) continue;
                t.getAsJsonArray("ssrs").add(obj("status", "PENDING", "flightId", x.get("flightId"), "code", x.get("code"), "title", x.get("code"), "description", x.get("additionalInfo"),
                        "price", Store.moneyTotal(cart.ssrPrice(s(x, "code"))), "additionalInfo", x.get("additionalInfo"), "display", true));
            }
            return obj("updateOrderTravelerSsrs", obj("order", cart.order(), "errors", new JsonArray()));
        });
        ops.put("updateOrderTravelerSsrs", ops.get("updateOrderTravelerSsrsForMT"));
        ops.put("updateKTNForTravelers", (v, q) -> {
            if (cart.orderNumber != null) cart.updateTravelers(v.getAsJsonArray("travelers"));
            return obj("updateTravelerInfo", obj("order", cart.orderNumber == null ? null : cart.order(), "errors", new JsonArray()));
        });
        ops.put("getHotelLocations", (v, q) -> {
            JsonArray a = new JsonArray();
            for (String code : st.airports.keySet()) a.add(obj("id", code, "name", st.airports.get(code).get("city"), "title", st.airports.get(code).get("displayName"), "description", st.airports.get(code).get("title")));
            return obj("hotelLocations", a);
        });
        // hotels and cars
        ops.put("PackagedHotels", (v, q) -> {
            JsonObject c = packageCriteria(v.has("packageHotelSearchCriteria") && v.get("packageHotelSearchCriteria").isJsonObject() ? v.getAsJsonObject("packageHotelSearchCriteria") : new JsonObject());
            cart.hotelSearch = c;
            JsonArray list = new JsonArray();
            JsonObject filters = v.has("filters") && v.get("filters").isJsonObject() ? v.getAsJsonObject("filters") : new JsonObject();
            String by = s(filters, "searchBy"), rating = s(filters, "rating"), sort = s(v, "sort");
            // the rating filter reads "N Stars & Up": the hotels rated N or more; each rating of the place's hotels is offered with that count
            java.util.TreeMap<Integer, Integer> ratings = new java.util.TreeMap<>();
            for (JsonElement h : st.hotels) if ((s(c, "locationCode") == null || h.getAsJsonObject().get("airport").getAsString().equalsIgnoreCase(s(c, "locationCode")))
                    && (by == null || h.getAsJsonObject().get("name").getAsString().toLowerCase().contains(by.toLowerCase()))) {
                int stars = h.getAsJsonObject().get("rating").getAsInt();
                ratings.merge(stars, 1, Integer::sum);
                if (rating == null || rating.isEmpty() || stars >= Integer.parseInt(rating)) list.add(hotel(h.getAsJsonObject(), c));
            }
            JsonArray ratingFilters = new JsonArray();
            for (int r : ratings.keySet()) ratingFilters.add(obj("name", String.valueOf(r), "count", ratings.tailMap(r).values().stream().mapToInt(Integer::intValue).sum()));
            if (sort != null && !sort.startsWith("FEATURED")) {
                List<JsonElement> sorted = new ArrayList<>(list.asList());
                sorted.sort(java.util.Comparator.comparing((JsonElement h) -> sort.startsWith("NAME") ? h.getAsJsonObject().get("name").getAsString() : sort.startsWith("RATING") ? String.valueOf(h.getAsJsonObject().get("rating").getAsInt())
                        : String.format("%012.2f", h.getAsJsonObject().getAsJsonObject("prices").get("lowestRoom").getAsBigDecimal())));
                if (sort.endsWith("_DESC")) java.util.Collections.reverse(sorted);
                list = new JsonArray();
                for (JsonElement h : sorted) list.add(h);
            }
            BigDecimal low = null;
            for (JsonElement h : list) { BigDecimal p = h.getAsJsonObject().getAsJsonObject("prices").get("lowestRoom").getAsBigDecimal(); low = low == null || p.compareTo(low) < 0 ? p : low; }
            return obj("hotelsForPackage", obj("result", obj("list", list, "totalCount", list.size(), "filters", obj("amenities", new JsonArray(), "landmarks", new JsonArray(),
                    "neighborhoods", new JsonArray(), "ratings", ratingFilters, "priceRanges", new JsonArray()), "lowestHotelPrice", low, "minRooms", 1, "maxRooms", 4),
                    "errors", new JsonArray()), "packageHotelSearchCriteria", c);
        });
        ops.put("PackageHotelDetails", (v, q) -> {
            JsonObject c = v.has("packageHotelSearchCriteria") && v.get("packageHotelSearchCriteria").isJsonObject() ? v.getAsJsonObject("packageHotelSearchCriteria") : new JsonObject();
            for (JsonElement h : st.hotels) if (h.getAsJsonObject().get("id").getAsString().equals(s(v, "hotelId")))
                return obj("hotelsForPackage", obj("result", obj("hotel", hotel(h.getAsJsonObject(), c)), "errors", new JsonArray()));
            throw new GqlError("HOTEL_UNAVAILABLE", "No hotel " + s(v, "hotelId"));
        });
        ops.put("getHotelsQuery", (v, q) -> {
            JsonObject c = v.getAsJsonObject("hotelSearchCriteria");
            JsonArray list = new JsonArray();
            for (JsonElement h : st.hotels) if (s(c, "locationCode") == null || h.getAsJsonObject().get("airport").getAsString().equalsIgnoreCase(s(c, "locationCode"))) list.add(hotel(h.getAsJsonObject(), c));
            return obj("hotels", obj("list", list, "mapList", list, "totalCount", list.size(), "filters", obj("amenities", new JsonArray(), "landmarks", new JsonArray(), "neighborhoods", new JsonArray(), "ratings", new JsonArray())));
        });
        ops.put("getVehicles", (v, q) -> {
            JsonObject c = v.getAsJsonObject("criteria");
            cart.vehicleSearch = c;
            JsonArray list = new JsonArray(), vendors = new JsonArray();
            for (JsonElement e : st.cars) {
                JsonObject car = e.getAsJsonObject();
                long days = Math.max(1, java.time.temporal.ChronoUnit.DAYS.between(date(c.get("from")), date(c.get("to"))));
                BigDecimal price = car.get("pricePerDay").getAsBigDecimal().multiply(BigDecimal.valueOf(days)), fees = car.get("feesPerDay").getAsBigDecimal().multiply(BigDecimal.valueOf(days));
                list.add(obj("id", car.get("id"), "vehicle", vehicle(car), "vendorOffer", List.of(obj("id", "O-" + car.get("id").getAsString(), "vendor", vendor(car),
                        "priceBreakdown", obj("price", Store.moneyTotal(price), "taxesAndFees", Store.moneyTotal(fees), "averageDailyRentalAmount", Store.moneyTotal(car.get("pricePerDay").getAsBigDecimal()))))));
                if (!vendors.contains(vendor(car))) vendors.add(vendor(car));
            }
            return obj("vehicles", obj("result", obj("list", list, "pickUpDate", c.get("from"), "dropOffDate", c.get("to"), "location", c.get("locationCode"), "vendorsMap", vendors,
                    "filtersMap", obj("category", new JsonArray(), "seats", new JsonArray(), "bags", new JsonArray(), "priceRanges", new JsonArray()), "totalCount", list.size()), "errors", new JsonArray()));
        });
    }

    /** Search criteria the app left out come from the order's flights: the destination, from the outbound arrival to the return departure (3 nights one-way), one room. */
    private JsonObject packageCriteria(JsonObject c) {
        List<String> f = st.cart.orderNumber == null ? List.of() : st.cart.flightIds();
        if (f.isEmpty()) return c;
        JsonObject out = st.flightOptionById(f.get(0)).getAsJsonObject("flight"), back = f.size() > 1 ? st.flightOptionById(f.get(1)).getAsJsonObject("flight") : null;
        JsonObject full = c.deepCopy();
        LocalDate in = date(out.get("arrivalTime"));
        if (s(full, "locationCode") == null) full.add("locationCode", out.getAsJsonObject("destination").get("code"));
        if (s(full, "checkIn") == null) full.addProperty("checkIn", in.toString());
        if (s(full, "checkOut") == null) full.addProperty("checkOut", (back != null ? date(back.get("departingTime")) : in.plusDays(3)).toString());
        if (!full.has("roomsCount") || full.get("roomsCount").isJsonNull()) full.addProperty("roomsCount", 1);
        return full;
    }

    static String tier(String t) { return t == null || t.equals("0") ? null : "bundle-" + t; }

    private static JsonArray firstArray(JsonObject v) {
        for (Map.Entry<String, JsonElement> e : v.entrySet()) if (e.getValue().isJsonArray()) return e.getValue().getAsJsonArray();
        return new JsonArray();
    }

    /** {root: {order, errors}} for a cart mutation; a refusal keeps the order as it was. */
    private JsonObject orderResult(String root, String error) {
        return obj(root, obj("order", st.cart.order(), "errors", error == null ? new JsonArray() : StubServer.GSON.toJsonTree(List.of(error))));
    }

    static JsonObject vehicle(JsonObject c) {
        return obj("category", c.get("category"), "type", c.get("category"), "description", c.get("model"), "image", c.get("image"), "code", c.get("id"), "seats", c.get("seats"), "bags", c.get("bags"), "promos", new JsonArray());
    }

    static JsonObject vendor(JsonObject c) {
        String name = c.get("vendor").getAsString();
        return obj("id", name.replaceAll("\\W", "").toUpperCase(), "name", name, "logo", null);
    }

    /** A hotel priced for a stay: nights from the search dates. */
    private JsonObject hotel(JsonObject h, JsonObject c) {
        LocalDate in = date(c.get("checkIn") != null ? c.get("checkIn") : c.get("from")), out = date(c.get("checkOut") != null ? c.get("checkOut") : c.get("to"));
        long nights = in == null || out == null ? 1 : Math.max(1, java.time.temporal.ChronoUnit.DAYS.between(in, out));
        JsonArray rooms = new JsonArray();
        BigDecimal low = null, lowFee = BigDecimal.ZERO;
        for (JsonElement e : h.getAsJsonArray("rooms")) {
            JsonObject r = e.getAsJsonObject();
            BigDecimal rate = r.get("pricePerNight").getAsBigDecimal(), fee = r.get("resortFeePerNight").getAsBigDecimal(), total = rate.multiply(BigDecimal.valueOf(nights));
            BigDecimal tax = total.multiply(new BigDecimal("0.12")).setScale(2, java.math.RoundingMode.HALF_UP), mandatory = fee.multiply(BigDecimal.valueOf(nights));
            if (low == null || rate.compareTo(low) < 0) { low = rate; lowFee = fee; }
            rooms.add(obj("id", r.get("id"), "name", r.get("name"), "image", h.get("image"), "description", r.get("name"), "gallery", gallery(r.get("id").getAsString(), r.get("name").getAsString()), "inOrder", false,
                    "amenities", new JsonArray(), "options", new JsonArray(), "promos", new JsonArray(),
                    "prices", obj("lowestRoom", rate, "dailyAverageRate", rate, "strikeThroughRate", null, "dailyAverageMandatoryFee", fee),
                    "priceBreakdown", obj("packageTotal", Store.moneyTotal(total), "packageTotalWithTaxes", Store.moneyTotal(total.add(tax)), "total", total.add(tax).add(mandatory),
                            "totalDueToday", total.add(tax), "totalDueAtHotelCheckout", mandatory, "totalMandatoryFees", mandatory)));
        }
        BigDecimal stay = low.multiply(BigDecimal.valueOf(nights)), stayTax = stay.multiply(new BigDecimal("0.12")).setScale(2, java.math.RoundingMode.HALF_UP);
        BigDecimal mandatory = lowFee.multiply(BigDecimal.valueOf(nights));
        return obj("__typename", "Hotel", "id", h.get("id"), "name", h.get("name"), "address", h.get("address"), "description", h.get("name").getAsString() + " in " + h.get("city").getAsString(),
                "image", h.get("image"), "hotelGallery", gallery(h.get("id").getAsString(), h.get("name").getAsString()), "inOrder", st.cart.hotel != null && st.cart.hotel.getAsJsonObject("hotel").get("id").equals(h.get("id")),
                "featured", false, "sunseekerPromotion", false, "rating", h.get("rating"), "promos", new JsonArray(),
                "prices", obj("lowestRoom", low, "dailyAverageRate", low, "strikeThroughRate", null, "dailyAverageMandatoryFee", lowFee, "packageTotal", Store.moneyTotal(stay),
                        "totalDueToday", stay.add(stayTax), "totalDueAtHotelCheckout", mandatory, "totalMandatoryFees", mandatory),
                "geoPoint", obj("latitude", h.get("latitude"), "longitude", h.get("longitude")), "rooms", rooms, "amenities", new JsonArray(),
                "showsDescription", "Evening shows near " + h.get("name").getAsString(), "amenitiesDescription", "Pool, fitness room and free Wi-Fi",
                "diningDescription", "Restaurant and bar on site, breakfast from 7:00", "accommodations", null,
                // the schema types these policy fields as strings (a null reads "null"): a fee applies "at" the hotel, its inclusions are words, none is ""
                "policy", obj("description", "Standard hotel policy", "checkIn", "15:00", "checkOut", "11:00", "checkInMinimumAge", 21,
                        "resortFeeApplicable", lowFee.signum() > 0 ? h.get("name").getAsString() : "", "resortFeeInclusions", lowFee.signum() > 0 ? "Pool, fitness room and Wi-Fi" : "",
                        "parkFeeApplicable", "", "parkFeeInclusions", ""));
    }

    /** Three pictures of a hotel or room, at paths the stand-in serves (each .png is its placeholder picture). */
    private static JsonArray gallery(String id, String name) {
        JsonArray a = new JsonArray();
        for (int i = 1; i <= 3; i++) a.add(obj("path", "images/hotels/" + id + "-" + i + ".png", "alternativeText", name + " " + i));
        return a;
    }

    private volatile JsonObject lastCheckIn;
    /** Password-reset tokens handed out by submitResetPasswordRequest (and readable by tests through received("password-reset")). */
    private final Map<String, String> resetTokens = new java.util.concurrent.ConcurrentHashMap<>();

    private static JsonObject byId(JsonArray a, String id) {
        for (JsonElement e : a) if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        throw new GqlError("NOT_FOUND", "No item " + id);
    }

    private JsonObject storedCard(String id, JsonObject in, JsonObject billing) {
        String number = s(in, "cardNumber") == null ? "" : s(in, "cardNumber");
        int y = i(in, "expireYear", 0), m = i(in, "expireMonth", 0);
        LocalDate now = Store.today();
        JsonObject country = null;
        for (JsonElement c : st.config.getAsJsonArray("countries")) if (c.getAsJsonObject().get("code").getAsString().equals(s(billing, "countryCode"))) country = c.getAsJsonObject();
        return obj("id", id, "primary", in.has("primary") && in.get("primary").getAsBoolean(), "code", number.startsWith("4") ? "VI" : number.startsWith("5") ? "MC" : number.startsWith("3") ? "AX" : "DS",
                "token", "tok_" + (number.length() >= 4 ? number.substring(number.length() - 4) : number), "fullName", s(in, "fullName"), "expireMonth", m, "expireYear", y,
                "expired", y < now.getYear() || y == now.getYear() && m < now.getMonthValue(),
                "billingAddress", billing == null ? null : obj("line1", s(billing, "line1"), "line2", s(billing, "line2"), "city", s(billing, "city"), "postalCode", s(billing, "postalCode"),
                        "state", s(billing, "stateCode") == null ? null : obj("code", s(billing, "stateCode"), "name", s(billing, "stateCode")), "country", country));
    }

    private static JsonObject loyaltyHistory(JsonObject c) {
        int total = c.getAsJsonObject("loyalty").get("total").getAsInt();
        LocalDate d = Store.today().withDayOfMonth(1);
        JsonObject entry = obj("date", d.toString(), "description", "Points balance", "in", total, "out", 0, "total", total);
        return obj("listByMonth", List.of(obj("monthAndYear", d.getMonth() + " " + d.getYear(), "list", List.of(entry))), "filterOptions", new JsonArray(), "totalCount", 1);
    }

    Resp handle(Req q) {
        JsonObject body = q.json().getAsJsonObject();
        String text = body.has("query") ? body.get("query").getAsString() : "";
        JsonObject vars = body.has("variables") && body.get("variables").isJsonObject() ? body.getAsJsonObject("variables") : new JsonObject();
        Gql.Doc doc = docs.computeIfAbsent(text, Gql::parse);
        // operationName picks a handler here, not an operation in the document, which is read only
        // for the selections to project; in GraphQL operationName must name one of the document's
        // operations, and that operation is what runs.
        String name = body.has("operationName") && !body.get("operationName").isJsonNull() ? body.get("operationName").getAsString() : doc.opName;
        st.record("graphql", obj("operationName", name, "variables", vars));
        BiFunction<JsonObject, Req, JsonObject> op = name == null ? null : ops.get(name);
        // A name that has no handler is tried again with its first letter lower-cased, so
        // GetCustomer reaches getCustomer, whereas GraphQL matches operation names exactly.
        if (op == null && name != null) op = ops.get(Character.toLowerCase(name.charAt(0)) + name.substring(1));
        if (op == null) return errors("UNKNOWN_OPERATION", "The stand-in server does not answer operation " + name);
        try {
            JsonObject data = op.apply(vars, q);
            // Unlike GraphQL, which resolves each root field by its own name, the one answer is
            // copied under every root field the document selects, except __typename and any field
            // the handler has already filled.
            if (data.has("*")) { // the answer goes under whatever root field the document selects
                JsonElement any = data.remove("*");
                for (Gql.Sel x : doc.sels) if (x.name != null && !x.name.equals("__typename") && !data.has(x.name)) data.add(x.name, any);
            }
            Gql.Ctx c = new Gql.Ctx(doc, vars, TEXT_OPS.contains(name) ? Gql.LABELS : null);
            return Resp.ok(obj("data", Gql.project(data, doc.sels, c, doc.opType.equals("mutation") ? "Mutation" : "Query")));
        } catch (GqlError e) {
            return errors(e.code, e.getMessage());
        } catch (RuntimeException e) {
            return errors("INVALID_INPUT", "The request's variables do not fit " + name + ": " + e);
        }
    }

    private static Resp errors(String code, String message) {
        JsonObject err = obj("message", message, "locations", new JsonArray(), "extensions", obj("code", code, "errorCode", code));
        return Resp.ok(obj("errors", List.of(err), "data", JsonNull.INSTANCE));
    }

    static String tx() { return UUID.randomUUID().toString(); }

    static String s(JsonObject o, String k) { return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null; }

    static int i(JsonObject o, String k, int def) { return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsInt() : def; }

    /** A Date variable: "yyyy-MM-dd", or a DateRangeInput's date. */
    static LocalDate date(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonObject()) return date(e.getAsJsonObject().get("date"));
        return LocalDate.parse(e.getAsString().substring(0, 10));
    }

    private JsonObject signedIn(Req q) {
        JsonObject c = st.customer(q.authToken());
        if (c == null) throw new GqlError("UNAUTHENTICATED", "Please sign in again.");
        return c;
    }

    /** The page texts, with the texts that the data file gives for each group (config [group]) in place of their labels or empty values. */
    private JsonObject pageTexts(JsonObject v, String root, String... groups) {
        JsonObject r = texts(v), translations = new JsonObject();
        for (String group : groups) translations.add(group, st.config.get(group));
        r.getAsJsonObject(root).add("translations", translations);
        return r;
    }

    /** The page texts, the application typed as the mobile booking path that the login page's document asks for, with its label (config loginSignUpForm). */
    private JsonObject loginTexts(JsonObject v) {
        JsonObject r = texts(v);
        for (String root : List.of("application", "allegiantApplication")) {
            r.getAsJsonObject(root).addProperty("__typename", "MobileAppBookingPath");
            r.getAsJsonObject(root).add("translations", obj("loginSignUpForm", st.config.get("loginSignUpForm")));
        }
        return r;
    }

    /** Labels for a page: the document's own field names, with the settings the data file gives. */
    private JsonObject texts(JsonObject v) {
        JsonObject crit = v.has("criteria") && v.get("criteria").isJsonObject() ? v.getAsJsonObject("criteria") : new JsonObject();
        JsonArray markets = new JsonArray();
        String market = s(crit, "market");
        if (market != null && market.length() >= 6) {
            JsonObject o = st.airports.get(market.substring(0, 3)), d = st.airports.get(market.substring(market.length() - 3));
            if (o != null && d != null)
                markets.add(obj("itemHaul", Math.abs(o.getAsJsonObject("geoPoint").get("longitude").getAsDouble() - d.getAsJsonObject("geoPoint").get("longitude").getAsDouble()) > 20 ? "LONG" : "SHORT",
                        "market", market, "itemMarketType", o.get("country").equals(d.get("country")) ? "DOMESTIC" : "INTERNATIONAL", "itemFocusCity", d.get("city")));
        }
        JsonObject app = obj("id", s(v, "name") == null ? "MOBILEAPPBOOKINGPATH" : s(v, "name"), "configurations", st.sub(st.config.get("paymentPageConfigurations")),
                "images", new JsonArray(), "destinationAdverts", new JsonArray(),
                "googleAnalytics", obj("flightMarkets", obj("flightMarkets", markets, "errors", new JsonArray())),
                "hotelSortConfigurations", obj("default", "FEATURED_DESC", "available", List.of("FEATURED_DESC", "PRICE_ASC", "PRICE_DESC", "RATING_DESC", "NAME_ASC")));
        return obj("application", app, "allegiantApplication", app);
    }

    /** Flights for a FlightSearchCriteriaInput: departing from departDate (+- its range), returning from returnDate; a search within a trip's change (a transaction id) keeps the trip's order. */
    private JsonObject flights(JsonObject v, Req q) {
        JsonObject c = v.getAsJsonObject("criteria");
        String o = s(c, "origin"), d = s(c, "destination");
        int party = i(c, "adultsCount", 1) + i(c, "childrenCount", 0);
        if (st.cart.trip == null || q.transactionId() == null || q.transactionId().isEmpty()) st.cart.search(c, party);
        JsonObject out = obj("loyaltyFare", obj("discount", 0), "bundleOffers", st.bundleOffers(party),
                "departing", range(o, d, c.get("departDate")), "returning", c.has("returnDate") && !c.get("returnDate").isJsonNull() ? range(d, o, c.get("returnDate")) : new JsonArray());
        return obj("transactionId", tx(), "flights", out);
    }

    private JsonArray range(String o, String d, JsonElement when) {
        JsonArray a = new JsonArray();
        LocalDate day = date(when);
        if (day == null) return a;
        int minus = 0, plus = 0;
        if (when.isJsonObject()) { minus = i(when.getAsJsonObject(), "minusDays", 0); plus = i(when.getAsJsonObject(), "plusDays", 0); }
        for (LocalDate x = day.minusDays(minus); !x.isAfter(day.plusDays(plus)); x = x.plusDays(1)) for (JsonObject f : st.flightOptions(o, d, x)) a.add(f);
        return a;
    }

    private JsonObject marketPrices(JsonObject v, boolean returning) {
        String o = s(v, "origin"), d = s(v, "destination");
        JsonObject m = st.market(o, d);
        if (m == null) throw new GqlError("FLIGHT_MARKET_NOT_FOUND", "No flights between " + o + " and " + d);
        m.add("prices", returning ? st.lowFares(d, o, date(v.get("from")), date(v.get("to"))) : st.lowFares(o, d, date(v.get("from")), date(v.get("to"))));
        return obj("flightMarket", m);
    }

    private JsonObject trip(JsonObject v) {
        JsonObject c = v.getAsJsonObject("orderSearchCriteria");
        JsonObject t = st.findTrip(s(c, "orderNumber"), s(c, "firstName"), s(c, "lastName"));
        if (t == null) throw new GqlError("ORDER_NOT_FOUND", "We could not find a trip with that confirmation code and name.");
        return t;
    }

    /** A booked trip as an Order: flight items with their travelers and boarding passes, and its customer (the owner's e-mail). */
    private JsonObject order(JsonObject t) {
        JsonArray items = new JsonArray();
        JsonArray segs = t.getAsJsonArray("segments");
        for (int n = 0; n < segs.size(); n++) {
            JsonObject seg = segs.get(n).getAsJsonObject();
            LocalDateTime dep = st.departure(seg);
            JsonObject f = st.flight(st.scheduleOf(seg.get("flightNumber").getAsString()), dep.toLocalDate());
            JsonArray travelers = new JsonArray();
            for (JsonElement e : t.getAsJsonArray("travelers")) {
                JsonObject x = e.getAsJsonObject();
                boolean in = st.checkedIn(t, n, x.get("id").getAsString());
                travelers.add(obj("__typename", "FlightTraveler", "id", x.get("id"), "status", in ? "CHECKED_IN" : "NOT_CHECKED_IN",
                        "boardingPass", in ? st.boardingPass(t, x, n) : null));
            }
            f.add("travelers", travelers);
            items.add(obj("__typename", "FlightOrderItem", "__implements", List.of("OrderItem"), "id", "FI-" + t.get("orderNumber").getAsString() + "-" + n,
                    "journeyId", "J" + t.get("orderNumber").getAsString(), "type", "FLIGHT", "flight", f,
                    "canBeCanceled", dep.isAfter(LocalDateTime.now()) && !"CANCELED".equals(t.get("status").getAsString())));
        }
        JsonObject first = t.getAsJsonArray("travelers").get(0).getAsJsonObject();
        return obj("__typename", "Order", "orderNumber", t.get("orderNumber"), "confirmationNumber", t.get("confirmationNumber"), "status", t.get("status"), "items", items,
                "customer", obj("__typename", "OrderCustomer", "firstName", first.get("firstName"), "lastName", first.get("lastName"), "email", t.get("owner")));
    }
}
