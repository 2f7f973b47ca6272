// Stand-in server (tests and local runs): the REST endpoints of the app's Retrofit interfaces and the SDKs' endpoints.
package stubserver;

import static stubserver.StubServer.arr;
import static stubserver.StubServer.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.BiFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import stubserver.StubServer.Req;
import stubserver.StubServer.Resp;

/**
 * Answers HTTP requests by matching them against a table of routes that the constructor fills,
 * each holding a method, a path pattern and a handler. Path templates become regular expressions
 * by replacing each {name} with a ([^/]+) group, so handlers read path values from the Matcher by
 * position. handle tries the routes in the order they were registered and returns the first one
 * whose method and whole path match, or else a 404 error body. Handlers read and change the shared
 * Store (logins and tokens, profiles, saved travelers and cards, trips and check-ins), and some
 * only record the request body under a channel name. timeline turns a trip into cards, and the
 * journey ids it builds (J plus the order number, then S and a 1-based sequence) are what segment,
 * tripByJourney, cardId and place parse back.
 */
final class Rest {
    private record Route(String method, Pattern path, BiFunction<Req, Matcher, Resp> fn) {}

    private final Store st;
    private final List<Route> routes = new ArrayList<>();

    private void on(String method, String path, BiFunction<Req, Matcher, Resp> fn) {
        routes.add(new Route(method, Pattern.compile(path.replaceAll("\\{[a-zA-Z]+}", "([^/]+)")), fn));
    }

    /** The offer's layout: a column with the placement heading, the offer's title and its body (rich text with a link) from its copy. */
    static String offersLayout() {
        return StubServer.GSON.toJson(obj("breakpoints", obj("mobile", 0),
                "layout", obj("type", "Column", "node", obj("children", arr(List.of(
                        obj("type", "BasicText", "node", obj("value", "Exclusive offers")),
                        obj("type", "BasicText", "node", obj("value", "%^creative.title^%")),
                        obj("type", "RichText", "node", obj("value", "%^creative.body^%"))))))));
    }

    /** The error body RestCallsUtils reads from a 4xx answer: a ServerException. */
    static String error(String code, String message) { return StubServer.GSON.toJson(obj("code", code, "message", message)); }

    static Resp fail(int status, String code, String message) { return new Resp(status, error(code, message)); }

    Resp handle(Req q) {
        for (Route r : routes) {
            Matcher m = r.path.matcher(q.path());
            if (r.method.equals(q.method()) && m.matches()) return r.fn.apply(q, m);
        }
        return fail(404, "NOT_FOUND", "No such endpoint: " + q.method() + " /" + q.path());
    }

    private Resp recordOk(String channel, Req q, JsonElement answer) {
        st.record(channel, obj("method", q.method(), "path", q.path(), "body", body(q)));
        return answer == null ? Resp.empty() : Resp.ok(answer);
    }

    /** The body as JSON, or as its text when it is not JSON (the device-security SDK posts multipart form data). */
    private static JsonElement body(Req q) {
        try { return q.json(); } catch (JsonParseException e) { return new JsonPrimitive(q.body()); }
    }

    Rest(Store st) {
        this.st = st;
        JsonObject cfg = st.config;
        // app start
        on("GET", "configurations", (q, m) -> Resp.ok(st.sub(cfg.get("configurations"))));
        on("GET", "booking-properties", (q, m) -> Resp.ok(cfg.get("bookingProperties")));
        on("GET", "lookup/country", (q, m) -> {
            JsonArray a = new JsonArray();
            for (JsonElement c : cfg.getAsJsonArray("countries")) a.add(obj("code", c.getAsJsonObject().get("code"), "name", c.getAsJsonObject().get("name")));
            return Resp.ok(a);
        });
        on("GET", "lookup/country/{c}/state", (q, m) -> {
            for (JsonElement c : cfg.getAsJsonArray("countries"))
                if (c.getAsJsonObject().get("code").getAsString().equalsIgnoreCase(m.group(1))) return Resp.ok(c.getAsJsonObject().get("states"));
            return fail(404, "COUNTRY_NOT_FOUND", "Unknown country " + m.group(1));
        });
        on("GET", "lookup/routes", (q, m) -> {
            JsonArray a = new JsonArray();
            int id = 1;
            for (String o : st.origins()) {
                JsonObject ap = st.airports.get(o);
                a.add(obj("id", id++, "airportCode", o, "city", ap.get("city"), "description", ap.get("displayName"), "destinations", st.destinationsOf(o)));
            }
            return Resp.ok(a);
        });
        on("POST", "notifications/subscribe", (q, m) -> recordOk("notifications", q, null));
        on("PUT", "notifications/unsubscribe", (q, m) -> recordOk("notifications", q, null));
        on("PUT", "notifications/updateSubscriber", (q, m) -> recordOk("notifications", q, null));
        on("POST", "crash/devicelogs", (q, m) -> recordOk("crash-logs", q, null));
        on("GET", "payment-types", (q, m) -> Resp.ok(cfg.get("paymentTypes")));
        on("GET", "storedpayment/properties", (q, m) -> Resp.ok(cfg.get("storedPaymentProperties")));
        // profile (REST generation)
        on("POST", "user-profile/login", (q, m) -> {
            JsonObject b = q.json().getAsJsonObject();
            String user = b.has("userName") ? b.get("userName").getAsString() : b.has("emailAddress") ? b.get("emailAddress").getAsString() : null;
            String token = st.login(user, b.has("password") ? b.get("password").getAsString() : null);
            if (token == null) return fail(401, "INVALID_CREDENTIALS", "The email address or password is incorrect.");
            return Resp.ok(credentials(st.customer(token), token));
        });
        on("GET", "user-profile", (q, m) -> userProfile(q.q("accessToken")));
        on("GET", "user-profile/details", (q, m) -> userProfile(q.q("accessToken")));
        on("POST", "user-profile/register", (q, m) -> {
            JsonObject b = q.json().getAsJsonObject();
            JsonObject cred = b.has("credentialsDetails") ? b.getAsJsonObject("credentialsDetails") : new JsonObject();
            JsonObject acc = b.has("accountDetails") ? b.getAsJsonObject("accountDetails") : new JsonObject();
            String email = cred.has("userName") ? cred.get("userName").getAsString() : null;
            if (email == null || !email.contains("@")) return fail(400, "EMAIL_IS_INVALID", "A valid email address is required.");
            if (st.profiles.containsKey(email.toLowerCase())) return fail(409, "CUSTOMER_EMAIL_IN_USE", "An account with this email already exists.");
            st.addProfile(email, cred.has("password") ? cred.get("password").getAsString() : "", str(acc, "firstName"), str(acc, "lastName"), str(acc, "dateOfBirth"));
            String token = st.login(email, cred.has("password") ? cred.get("password").getAsString() : "");
            return userProfile(token);
        });
        on("GET", "user-profile/resetPassword", (q, m) -> st.profiles.containsKey(String.valueOf(q.q("emailAddress")).toLowerCase())
                ? recordOk("password-reset", q, null) : fail(404, "CUSTOMER_NOT_FOUND", "No account uses this email address."));
        on("PUT", "user-profile/savePassword", (q, m) -> {
            JsonObject b = q.json().getAsJsonObject();
            JsonObject c = st.customer(str(b, "accessToken"));
            if (c == null) return fail(401, "NOT_SIGNED_IN", "Please sign in again.");
            JsonObject p = st.profiles.get(c.get("primaryEmailAddress").getAsString().toLowerCase());
            if (b.has("oldPassword") && !p.get("password").getAsString().equals(str(b, "oldPassword"))) return fail(400, "CUSTOMER_CURRENT_PASSWORD_WRONG", "The current password is incorrect.");
            p.addProperty("password", str(b, b.has("newPassword") ? "newPassword" : "password"));
            return Resp.ok(credentials(c, str(b, "accessToken")));
        });
        on("GET", "saved-travelers/users/{id}", (q, m) -> {
            JsonObject c = st.customer(q.q("accessToken"));
            return c == null ? fail(401, "NOT_SIGNED_IN", "Please sign in again.") : Resp.ok(c.get("savedTravelers"));
        });
        on("GET", "storedpayment/user/{id}", (q, m) -> {
            JsonObject c = st.customer(q.q("accessToken"));
            return c == null ? fail(401, "NOT_SIGNED_IN", "Please sign in again.") : Resp.ok(c.get("storedCards"));
        });
        on("POST", "saved-travelers/?", (q, m) -> withCustomer(q, c -> {
            JsonObject t = q.json().getAsJsonObject();
            t.addProperty("id", "st-" + java.util.UUID.randomUUID().toString().substring(0, 8));
            c.getAsJsonArray("savedTravelers").add(t);
            return Resp.empty();
        }));
        on("PUT", "saved-travelers/?", (q, m) -> withCustomer(q, c -> {
            JsonObject t = q.json().getAsJsonObject();
            for (JsonElement e : c.getAsJsonArray("savedTravelers"))
                if (e.getAsJsonObject().get("id").getAsString().equals(str(t, "id"))) { for (String k : t.keySet()) e.getAsJsonObject().add(k, t.get(k)); return Resp.empty(); }
            return fail(404, "TRAVELER_NOT_FOUND", "No saved traveler " + str(t, "id"));
        }));
        on("DELETE", "saved-travelers/users/{u}/travelers/{t}", (q, m) -> withCustomer(q, c ->
                c.getAsJsonArray("savedTravelers").asList().removeIf(e -> e.getAsJsonObject().get("id").getAsString().equals(m.group(2)))
                        ? Resp.empty() : fail(404, "TRAVELER_NOT_FOUND", "No saved traveler " + m.group(2))));
        on("POST", "storedpayment/?", (q, m) -> withCustomer(q, c -> {
            JsonObject p = q.json().getAsJsonObject();
            p.addProperty("id", "card-" + java.util.UUID.randomUUID().toString().substring(0, 8));
            c.getAsJsonArray("storedCards").add(p);
            return Resp.empty();
        }));
        on("PUT", "storedpayment/?", (q, m) -> withCustomer(q, c -> {
            JsonObject p = q.json().getAsJsonObject();
            for (JsonElement e : c.getAsJsonArray("storedCards"))
                if (e.getAsJsonObject().get("id").getAsString().equals(str(p, "id"))) { for (String k : p.keySet()) e.getAsJsonObject().add(k, p.get(k)); return Resp.empty(); }
            return fail(404, "CARD_NOT_FOUND", "No stored card " + str(p, "id"));
        }));
        on("DELETE", "storedpayment/user/{u}/paymentcards/{id}", (q, m) -> withCustomer(q, c ->
                c.getAsJsonArray("storedCards").asList().removeIf(e -> e.getAsJsonObject().get("id").getAsString().equals(m.group(2)))
                        ? Resp.empty() : fail(404, "CARD_NOT_FOUND", "No stored card " + m.group(2))));
        on("GET", "storedpayment/{u}/paymentcards/{id}", (q, m) -> withCustomer(q, c -> {
            for (JsonElement e : c.getAsJsonArray("storedCards")) if (e.getAsJsonObject().get("id").getAsString().equals(m.group(2))) return Resp.ok(e);
            return fail(404, "CARD_NOT_FOUND", "No stored card " + m.group(2));
        }));
        on("PUT", "user-profile/{id}/accountV2", (q, m) -> withCustomer(q, c -> {
            JsonObject b = q.json().getAsJsonObject();
            for (String k : new String[] {"firstName", "middleName", "lastName", "dateOfBirth", "gender"}) if (b.has(k)) c.add(k, b.get(k));
            return Resp.ok(b);
        }));
        on("PUT", "user-profile/{id}/contactV2", (q, m) -> withCustomer(q, c -> {
            JsonObject b = q.json().getAsJsonObject();
            st.record("contact-details", b);
            return Resp.ok(b);
        }));
        on("PUT", "order/{id}/travelers", (q, m) -> {
            JsonObject t = st.findTrip(m.group(1), null, null);
            if (t == null) return fail(404, "ORDER_NOT_FOUND", "Unknown order " + m.group(1));
            for (JsonElement e : q.json().getAsJsonArray())
                for (JsonElement x : t.getAsJsonArray("travelers"))
                    if (x.getAsJsonObject().get("id").getAsString().equals(str(e.getAsJsonObject(), "id")) && e.getAsJsonObject().has("knownTravelerNumber"))
                        x.getAsJsonObject().add("knownTravelerNumber", e.getAsJsonObject().get("knownTravelerNumber"));
            return Resp.empty();
        });
        on("PUT", "orders/updateSSR", (q, m) -> recordOk("ssr", q, null));
        on("PUT", "orders/modifyV4", (q, m) -> {
            JsonObject b = q.json().getAsJsonObject();
            JsonObject t = st.findTrip(str(b, "confirmationNumber") != null ? str(b, "confirmationNumber") : str(b, "orderNumber"), null, null);
            if (t == null) return fail(404, "ORDER_NOT_FOUND", "Unknown order");
            st.record("modify", b);
            if (!st.isPaid(t)) return fail(402, "PAYMENT_DECLINED", "The payment was not authorized.");
            return Resp.ok(obj("flightChangeResponse", obj("success", true, "confirmationNumber", t.get("confirmationNumber"), "orderNumber", t.get("orderNumber"))));
        });
        // trips and check-in
        on("GET", "cards", (q, m) -> {
            JsonObject t = st.findTrip(q.q("confirmationNumber"), q.q("firstName"), q.q("lastName"));
            return t == null ? fail(404, "ORDER_NOT_FOUND", "We could not find a trip with that confirmation code and name.") : Resp.ok(timeline(t));
        });
        on("GET", "cards/{userId}", (q, m) -> {
            JsonObject c = st.customer(q.q("accessToken"));
            if (c == null) return fail(401, "NOT_SIGNED_IN", "Please sign in again.");
            JsonArray a = new JsonArray();
            for (JsonObject t : st.trips.values()) if (c.get("primaryEmailAddress").getAsString().equalsIgnoreCase(str(t, "owner"))) a.add(timeline(t));
            return Resp.ok(a);
        });
        on("GET", "journey/checkin", (q, m) -> {
            JsonObject t = st.findTrip(q.q("confirmationNumber"), null, null);
            return t == null ? fail(404, "ORDER_NOT_FOUND", "Unknown confirmation code.") : Resp.ok(timeline(t).get("journey"));
        });
        on("PUT", "journey/{id}/completeCheckinLite", (q, m) -> {
            JsonObject t = tripByJourney(m.group(1));
            if (t == null) return fail(404, "ORDER_NOT_FOUND", "Unknown journey " + m.group(1));
            List<String> ids = new ArrayList<>();
            JsonElement b = q.json();
            if (b.isJsonObject() && b.getAsJsonObject().has("travelers"))
                for (JsonElement e : b.getAsJsonObject().getAsJsonArray("travelers")) ids.add(place(t, e.isJsonObject() ? str(e.getAsJsonObject(), "id") : e.getAsString()));
            // the journey named is one flight's (J<order>S<sequence>): its travelers are checked in on that flight
            int n = segment(m.group(1));
            String err = st.checkIn(t, n, ids);
            if (err != null) return fail(400, err, err.equals("BALANCE_DUE") ? "The trip has a balance due." : "Check-in is not open for this trip.");
            JsonArray info = new JsonArray();
            for (JsonElement e : t.getAsJsonArray("travelers")) {
                String id = e.getAsJsonObject().get("id").getAsString();
                if (ids.isEmpty() || ids.contains(id)) info.add(obj("travelerId", cardId(t, id), "resultCode", "SUCCESS", "bagTags", new JsonArray()));
            }
            return Resp.ok(obj("flightId", timeline(t).getAsJsonObject("cardData").getAsJsonArray("flights").get(n).getAsJsonObject().get("dataId"), "info", info));
        });
        on("PUT", "journey/{id}/generateBoardingPassWithIATACode", this::boardingPasses);
        on("PUT", "reaccom/acknowledge", (q, m) -> recordOk("reaccom", q, null));
        // flight status (also under www/: the app roots its flight-status client at the assets URL, the environment's wwwURL)
        // by airports: the route's scheduled flights of that day, past days too (a status shows yesterday to tomorrow), not the sale window's; none is a 404, as by number
        on("GET", "(?:www/)?g4search/api/flightstatus/{dep}/{arr}/{date}", (q, m) -> {
            JsonArray a = new JsonArray();
            LocalDate d = LocalDate.parse(m.group(3));
            for (JsonObject s : st.schedule())
                if (s.get("origin").getAsString().equalsIgnoreCase(m.group(1)) && s.get("destination").getAsString().equalsIgnoreCase(m.group(2)) && Store.fliesOn(s, d))
                    a.add(status(st.flight(s, d)));
            if (a.size() == 0) return fail(404, "FLIGHT_NOT_FOUND", "No flights " + m.group(1) + "-" + m.group(2) + " on " + d);
            return Resp.ok(a);
        });
        on("GET", "(?:www/)?g4search/api/flightstatus/{number}/{date}", (q, m) -> {
            JsonObject s = st.scheduleOf(m.group(1).replaceAll("^G4", ""));
            LocalDate d = LocalDate.parse(m.group(2));
            if (s == null || !Store.fliesOn(s, d)) return fail(404, "FLIGHT_NOT_FOUND", "No flight " + m.group(1) + " on " + d);
            return Resp.ok(status(st.flight(s, d)));
        });
        // extras (older native flow)
        on("GET", "ancillary-prices", (q, m) -> {
            JsonArray a = new JsonArray();
            String[][] types = {{"CHECK_IN_BAG", "CHECKED_BAG"}, {"CARRY_ON_BAG", "CARRY_ON"}, {"PRIORITY_BOARDING", "PRIORITY_BOARDING"}};
            for (String[] t : types) {
                for (int n = 1; n <= 3; n++) {
                    BigDecimal price = st.cart.unitPrice(t[0], n);
                    if (price != null && (n == 1 || t[0].equals("CHECK_IN_BAG"))) a.add(obj("code", t[0], "cost", price, "quantity", n, "type", t[1]));
                }
            }
            return Resp.ok(a);
        });
        on("GET", "bundles", (q, m) -> Resp.ok(st.bundleOffers(1)));
        on("GET", "seats/{flight}/G4/DEPARTING/{date}/{n}/map", (q, m) -> {
            JsonArray a = new JsonArray();
            List<String> taken = st.taken();
            JsonArray cols = st.seats.getAsJsonArray("columns");
            String[] pos = {"WINDOW", "MIDDLE", "AISLE", "AISLE", "MIDDLE", "WINDOW"};
            for (int row = 1; row <= st.seats.get("rows").getAsInt(); row++)
                for (int c = 0; c < cols.size(); c++) {
                    String seat = row + cols.get(c).getAsString();
                    boolean exit = st.seatPrice(row).equals(st.seats.getAsJsonObject("prices").get("exit").getAsBigDecimal()), legroom = row <= 2;
                    a.add(obj("row", String.valueOf(row), "column", cols.get(c).getAsString(), "available", !taken.contains(seat), "empty", false, "exitRow", exit, "legroom", legroom,
                            "legroomStars", legroom ? "3" : "1", "position", pos[c % pos.length], "premium", legroom, "price", st.seatPrice(row), "restrictedBySSR", false,
                            "allegiantExtra", false, "giant", false, "initials", null));
                }
            return Resp.ok(a);
        });
        on("PUT", "seats/select", (q, m) -> {
            JsonObject b = q.json().getAsJsonObject();
            if (b.has("seats"))
                for (JsonElement e : b.getAsJsonArray("seats")) {
                    JsonObject seat = e.getAsJsonObject();
                    boolean free = !st.taken().contains(str(seat, "row") + str(seat, "column"));
                    seat.addProperty("resultCode", free ? "AVAILABLE" : "UNAVAILABLE");
                    seat.addProperty("expiryDate", LocalDateTime.now().plusMinutes(15).withNano(0).toString());
                }
            return Resp.ok(b);
        });
        // payment tokenization: scripts that answer "not paid" until a test marks the order paid
        on("GET", "pie/v1/encryption.js", (q, m) -> new Resp(200, "var PIE_STUB = { paid: false, encrypt: function (v) { return 'stub:' + v.length; } };", "application/javascript"));
        on("GET", "pie/v1/1/getkey.js", (q, m) -> new Resp(200, "var PIE = { K: 'stub-key', L: 6, E: 4, key_id: '1', phase: 0 };", "application/javascript"));
        // the web site's account page, for the user of the session its authToken cookie names
        on("GET", "(?:www/)?my-account", (q, m) -> {
            JsonObject c = q.authToken() == null ? null : st.customer(q.authToken());
            if (c == null) return new Resp(401, "<!DOCTYPE html><html><body><h1>Please log in</h1></body></html>", "text/html; charset=utf-8");
            return new Resp(200, "<!DOCTYPE html><html><head><title>My account</title></head><body><h1>" + str(c, "firstName") + " " + str(c, "lastName") + "</h1><p>"
                    + String.format("%,d", c.getAsJsonObject("loyalty").get("total").getAsInt()) + " points</p></body></html>", "text/html; charset=utf-8");
        });
        // documents the data names (the More tab's in-flight menu): one plain PDF
        on("GET", ".+\\.pdf", (q, m) -> Resp.file("documents/inflight-menu.pdf", "application/pdf"));
        // pictures the data names (hotels, rooms and cars under the assets URL, the launcher's banners): one plain placeholder each kind
        on("GET", ".+\\.png", (q, m) -> Resp.file(q.path().contains("banner") ? "images/banner.png" : "images/picture.png", "image/png"));
        // web pages the app opens (content, mobile booking, site links, the travel alerts page): a plain page naming what was asked for
        on("GET", "(www|content|mdot|viva|travel-alerts)(/.*)?", (q, m) -> new Resp(200, "<!DOCTYPE html><html><head><title>" + q.path() + "</title></head><body><h1>Stand-in page</h1><p>" + q.path()
                + "</p></body></html>", "text/html; charset=utf-8"));
        // SDK endpoints: accept and record
        Risk risk = new Risk(st);
        on("GET", "risk-collect/device/conf", (q, m) -> risk.conf(q));
        on("POST", "risk-collect/device/events", (q, m) -> risk.events(q));
        on("POST", "device-security/.*", (q, m) -> recordOk("device-security", q, obj("status", "ok")));
        on("GET", "offers/v1/init", (q, m) -> recordOk("offers", q, obj("defaultLaunchDelayMilliseconds", 0, "clientTimeoutMilliseconds", 5000, "clientSessionTimeoutMilliseconds", 1800000, "fonts", new JsonArray(), "featureFlags", new JsonObject())));
        on("POST", "offers/v1/experiences", (q, m) -> recordOk("offers", q, obj("sessionId", "offers-session", "token", "session-token", "pageContext", obj("pageInstanceGuid", "page-1", "token", "page-token"),
                "plugins", arr(List.of(obj("plugin", obj("id", "offers-plugin", "name", "Embedded offer", "targetElementSelector", "RoktEmbedded1",
                        "config", obj("instanceGuid", "plugin-1", "token", "plugin-token", "outerLayoutSchema", offersLayout(), "slots", arr(List.of(obj("instanceGuid", "slot-1", "token", "slot-token",
                                "offer", obj("campaignId", "campaign-1", "creative", obj("referralCreativeId", "creative-1", "instanceGuid", "creative-1", "token", "creative-token",
                                        "copy", obj("creative.title", "Save 20% on your hotel", "creative.body", "Add a <b>stay</b> to your <a href=\"https://example.com/stay\">trip</a>."))))))))))))));
        on("POST", "offers/v[12]/(events|diagnostics|timings)", (q, m) -> recordOk("offers", q, null));
    }

    private Resp withCustomer(Req q, java.util.function.Function<JsonObject, Resp> fn) {
        JsonObject c = st.customer(q.q("accessToken") != null ? q.q("accessToken") : q.authToken());
        return c == null ? fail(401, "NOT_SIGNED_IN", "Please sign in again.") : fn.apply(c);
    }

    static String str(JsonObject o, String k) { return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null; }

    private Resp userProfile(String token) {
        JsonObject c = st.customer(token);
        if (c == null) return fail(401, "NOT_SIGNED_IN", "Please sign in again.");
        return Resp.ok(obj("userProfileId", Long.parseLong(c.get("id").getAsString()), "fareClubUser", c.get("isFclubMember"),
                "credentialsDetails", credentials(c, token),
                "accountDetails", obj("firstName", c.get("firstName"), "lastName", c.get("lastName"), "dateOfBirth", c.get("dateOfBirth"), "gender", c.get("gender")),
                "contactDetails", obj("emailAddress", c.get("primaryEmailAddress"), "phone", c.get("primaryPhoneNumber")),
                "billingDetailsList", new JsonArray()));
    }

    private JsonObject credentials(JsonObject c, String token) {
        return obj("userName", c.get("userName"), "accessToken", token, "allegiantUserId", Long.parseLong(c.get("id").getAsString()),
                "authSessionId", "session-" + token, "authSessionExpiryTimestamp", LocalDateTime.now().plusHours(2).withNano(0).toString(),
                "tokenExpiryTimestamp", LocalDateTime.now().plusHours(2).withNano(0).toString());
    }

    /**
     * The boarding passes of a journey's checked-in travelers (of those the body names, or all) as the
     * app's boarding pass response reads them: the flight id and one pass per traveler.
     */
    private Resp boardingPasses(Req q, Matcher m) {
        JsonObject t = tripByJourney(m.group(1));
        if (t == null) return fail(404, "ORDER_NOT_FOUND", "Unknown journey " + m.group(1));
        int n = segment(m.group(1));
        JsonObject f = timeline(t).getAsJsonObject("cardData").getAsJsonArray("flights").get(n).getAsJsonObject();
        JsonObject dep = f.getAsJsonObject("departureAirport"), arr = f.getAsJsonObject("arrivalAirport");
        List<String> ids = new ArrayList<>();
        JsonElement b = q.json();
        if (b.isJsonObject() && b.getAsJsonObject().has("travelers")) for (JsonElement e : b.getAsJsonObject().getAsJsonArray("travelers")) ids.add(place(t, e.getAsString()));
        JsonArray passes = new JsonArray();
        for (JsonElement e : t.getAsJsonArray("travelers")) {
            JsonObject x = e.getAsJsonObject();
            if (!st.checkedIn(t, n, x.get("id").getAsString()) || !ids.isEmpty() && !ids.contains(x.get("id").getAsString())) continue;
            JsonObject bp = st.boardingPass(t, x, n);
            passes.add(obj("travelerId", cardId(t, x.get("id").getAsString()), "paxNum", x.get("id"), "firstName", x.get("firstName"), "lastName", x.get("lastName"), "flightNumber", f.get("flightNumber"),
                    "itineraryNbr", t.get("confirmationNumber"), "departDateLocal", f.get("departureScheduledLocal"),
                    "boardDateTime", LocalDateTime.parse(f.get("departureScheduledLocal").getAsString()).minusMinutes(45).toString(),
                    "departingAirportCode", dep.get("code"), "destinationAirportCode", arr.get("code"),
                    "departCityState", dep.get("city").getAsString() + ", " + dep.get("state").getAsString(), "arriveCityState", arr.get("city").getAsString() + ", " + arr.get("state").getAsString(),
                    "barcodeData", bp.get("barCode"), "boardingPassImage", bp.get("barCode"), "zone", bp.get("boardingZone"), "gateNumber", bp.get("departureGate"), "terminalNumber", "",
                    "seat", bp.get("seatNumber"), "boardingSequence", bp.get("boardingSequence"), "exitRow", bp.get("exitRowSeat"), "precheckIndidcatorEnabled", bp.get("preCheckIndicator"),
                    "checkedInBagCount", "0", "hasCarryOn", false, "hasPriorityBoarding", false, "ancillaryType", "NORMAL", "ssrs", new JsonArray()));
        }
        if (passes.isEmpty()) return fail(400, "NOT_CHECKED_IN", "Check in before getting boarding passes.");
        return Resp.ok(obj("flightId", f.get("journeyId"), "boardingPassResults", passes));
    }

    /** The place in its trip (from 0) of the flight a journey id names (J<order>S<sequence>); the first for the trip's own. */
    private static int segment(String journeyId) {
        Matcher seq = Pattern.compile("S(\\d+)$").matcher(journeyId);
        return seq.find() ? Integer.parseInt(seq.group(1)) - 1 : 0;
    }

    private JsonObject tripByJourney(String journeyId) {
        for (JsonObject t : st.trips.values()) if (journeyId.matches("J" + t.get("orderNumber").getAsString() + "(S\\d+)?") || t.get("orderNumber").getAsString().equals(journeyId)) return t;
        return null;
    }

    /** The id the timeline gives a trip's traveler, its own across trips (the app stores travelers by it alone): the order number, then the traveler's place on the order. */
    private static String cardId(JsonObject t, String place) { return t.get("orderNumber").getAsString() + place; }

    /** The traveler's place on the order, from the timeline's id of it. */
    private static String place(JsonObject t, String cardId) {
        String o = t.get("orderNumber").getAsString();
        return cardId.startsWith(o) ? cardId.substring(o.length()) : cardId;
    }

    /** A flight as the flight status API gives it (FlightStatusResultG4). */
    private JsonObject status(JsonObject f) {
        LocalDateTime dep = LocalDateTime.parse(f.get("departingTime").getAsString()), arr = LocalDateTime.parse(f.get("arrivalTime").getAsString()), now = LocalDateTime.now();
        String depStatus = now.isAfter(dep) ? "DEPARTED" : "ON_TIME", arrStatus = now.isAfter(arr) ? "ARRIVED" : "ON_TIME";
        return obj("flight", Integer.parseInt(f.get("number").getAsString()), "departDate", dep.toLocalDate().toString(), "departStatus", depStatus, "arrivalStatus", arrStatus,
                "departureInfo", info(f.getAsJsonObject("origin"), f.get("departingTime").getAsString(), now.isAfter(dep), "A" + (f.get("number").getAsInt() % 9 + 1), null),
                "arrivalInfo", info(f.getAsJsonObject("destination"), f.get("arrivalTime").getAsString(), now.isAfter(arr), "B" + (f.get("number").getAsInt() % 7 + 1), String.valueOf(f.get("number").getAsInt() % 5 + 1)));
    }

    private static JsonObject info(JsonObject airport, String localTime, boolean happened, String gate, String claim) {
        // times with milliseconds, as the app reads them (its flight duration parses yyyy-MM-dd'T'HH:mm:ss.SSS)
        String time = localTime + ".000";
        return obj("locationCode", airport.get("code"), "city", airport.get("city"), "state", airport.get("state"), "terminal", "1", "gate", gate, "baggageClaim", claim,
                "scheduledTime", time, "scheduledUTC", time, "estimatedTime", time, "actualTime", happened ? time : null, "display_name", airport.get("displayName"),
                "airport_title", airport.get("title"), "country", airport.get("country"), "country_name", airport.get("country").getAsString().equals("US") ? "United States" : airport.get("country"));
    }

    /** A trip as the cards (timeline) API gives it. */
    JsonObject timeline(JsonObject t) {
        String journeyId = "J" + t.get("orderNumber").getAsString(), code = t.get("confirmationNumber").getAsString();
        boolean open = st.checkInOpen(t), paid = st.isPaid(t), canceled = "CANCELED".equals(t.get("status").getAsString());
        JsonArray travelers = new JsonArray(), flights = new JsonArray(), cards = new JsonArray();
        boolean primary = true, swapped = false;
        for (JsonElement e : t.getAsJsonArray("segments")) swapped |= e.getAsJsonObject().has("seatSwap");
        for (JsonElement e : t.getAsJsonArray("travelers")) {
            JsonObject x = e.getAsJsonObject();
            // the travelers are the first flight's (journey S1)
            boolean in = st.checkedIn(t, 0, x.get("id").getAsString());
            // a traveler's rph and paxNum are its place on the order, its id there (the app matches order travelers and their prices to them); its id here is its own across trips
            travelers.add(obj("id", cardId(t, x.get("id").getAsString()), "dataId", "TRAVELERS-" + journeyId, "rph", Integer.parseInt(x.get("id").getAsString()), "paxNum", x.get("id"), "journeyId", journeyId + "S1", "firstName", x.get("firstName"), "lastName", x.get("lastName"),
                    "dateOfBirth", x.get("dateOfBirth"), "seat", x.get("seat").isJsonNull() ? new JsonPrimitive("Not Assigned") : x.get("seat"), "canCheckin", open && paid && !in, "checkedIn", in, "confirmationCode", code, "primary", primary,
                    // a traveler of a trip whose seats went to an aircraft swap has lost its seat (the no-seat card is for it)
                    "iropUnassigned", swapped,
                    // a traveler of a trip with a balance due cannot check in until it is paid
                    "state", in ? "CHECKED_IN" : paid ? "BOOKED" : "NOT_ELIGIBLE"));
            primary = false;
        }
        int seq = 1;
        for (JsonElement e : t.getAsJsonArray("segments")) {
            JsonObject seg = e.getAsJsonObject();
            LocalDateTime dep = st.departure(seg);
            JsonObject f = st.flight(st.scheduleOf(seg.get("flightNumber").getAsString()), dep.toLocalDate());
            // each segment is a journey of its own; the app reads the journey back from the second part of the flight's id
            flights.add(obj("dataId", "FLIGHT-" + journeyId + "S" + seq, "journeyId", journeyId + "S" + seq, "flightNumber", seg.get("flightNumber"), "confirmationCode", code, "sequenceNumber", seq++,
                    "departureAirport", airportDetails(seg.get("origin").getAsString()), "arrivalAirport", airportDetails(seg.get("destination").getAsString()),
                    "departureScheduledLocal", f.get("departingTime"), "arrivalScheduledLocal", f.get("arrivalTime"),
                    "departureScheduledUTC", f.get("departingTime"), "arrivalScheduledUTC", f.get("arrivalTime"),
                    "checkInWindow", obj("startDate", dep.toLocalDate().minusDays(1).atStartOfDay().toString(), "endDate", dep.minusMinutes(45).toString()),
                    "allowsMobileBoardingPass", true, "canCancel", true, "canModify", true, "departureStatus", canceled ? "USER_CANCELLED" : "ONTIME", "arrivalStatus", canceled ? "USER_CANCELLED" : "ONTIME", "travelers", travelers,
                    "flightDispositionType", seg.get("disposition")));
        }
        // the check-in card is served from the start and starts when check-in opens; until then the check-in-opens card says when
        // (a flight whose travelers are all checked in has the boarding pass card in their place, below)
        List<String> types = new ArrayList<>(List.of("FLIGHT_BANNER", "CHECKIN_OPEN", "DEPARTURE", "PASSENGERS", "MANAGE_TRAVEL"));
        if (!open) types.add(1, "CHECKIN_OPENS_AT");
        // an unpaid trip's travelers are not eligible: the check-in notice tells of the balance due
        if (!paid) types.add(1, "CHECKIN_NOTICE");
        // a trip the user cancelled gets the flight notice card, which shows the cancellation for its flights (cancelled by the user);
        // it carries the trip's rebook address (a flight with an alert gets it too: the travel alert's modify buttons open that address)
        if (canceled) types.add(1, "FLIGHT_NOTICE");
        int n = 1, k = 0;
        DateTimeFormatter cardDate = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS"), opens = DateTimeFormatter.ofPattern("EEE, MMM d, h:mm a", Locale.US);
        for (JsonElement e : flights) {
            JsonObject f = e.getAsJsonObject(), seg = t.getAsJsonArray("segments").get(k++).getAsJsonObject();
            LocalDateTime dep = LocalDateTime.parse(f.get("departureScheduledLocal").getAsString());
            LocalDateTime checkIn = LocalDateTime.parse(f.getAsJsonObject("checkInWindow").get("startDate").getAsString());
            List<String> shown = new ArrayList<>(types);
            boolean allIn = true;
            for (JsonElement x : t.getAsJsonArray("travelers")) allIn &= st.checkedIn(t, k - 1, x.getAsJsonObject().get("id").getAsString());
            if (allIn) { shown.remove("CHECKIN_OPENS_AT"); shown.set(shown.indexOf("CHECKIN_OPEN"), "BOARDING_PASS"); }
            // a flight's weather alert and its seats lost to an aircraft swap each get the card that leads to travel alert / update details
            if (seg.has("disposition")) shown.add(1, "ANTICIPATED_DISRUPTION");
            if (seg.has("disposition") && !canceled) shown.add(1, "FLIGHT_NOTICE");
            if (seg.has("seatSwap")) shown.add(1, "NO_SEAT");
            for (String type : shown) {
                JsonObject ref = obj("flight", f.get("dataId"), "travelers", "TRAVELERS-" + journeyId);
                if (type.equals("CHECKIN_OPENS_AT")) ref.addProperty("message", checkIn.format(opens));
                if (type.equals("FLIGHT_NOTICE") && canceled) ref.addProperty("message1", "Flight " + f.get("flightNumber").getAsString() + " has been cancelled.");
                if (type.equals("FLIGHT_NOTICE")) ref.addProperty("url", st.sub(new JsonPrimitive("{base}www/manage-travel/" + code)).getAsString());
                if (type.equals("ANTICIPATED_DISRUPTION")) {
                    ref.addProperty("message1", "Weather may affect flight " + f.get("flightNumber").getAsString() + " from " + f.getAsJsonObject("departureAirport").get("city").getAsString() + " on " + dep.format(opens) + ".");
                    ref.addProperty("message2", "Review your travel options");
                }
                // a check-in card starts when its flight's check-in opens (the app's check-in reminder looks for it that day); the check-in-opens card ends then;
                // a flight banner starts at its departure (the timeline scrolls to the flight whose banner started less than a day ago, or is still to come)
                cards.add(obj("id", code + "-" + n++, "cardType", type, "startDate", (type.equals("CHECKIN_OPEN") ? checkIn : type.equals("FLIGHT_BANNER") ? dep : dep.minusDays(7)).format(cardDate),
                        "endDate", (type.equals("CHECKIN_OPENS_AT") ? checkIn : dep.plusDays(1)).format(cardDate), "confirmationCode", code, "visible", true,
                        "dataReference", ref));
            }
        }
        BigDecimal due = paid ? BigDecimal.ZERO : Store.money(99);
        JsonObject journey = obj("orderId", Long.parseLong(t.get("orderNumber").getAsString()), "orderNumber", t.get("orderNumber"), "confirmationCode", code, "balanceDue", due,
                "providerId", "G4", "operatedBy", "G4", "travelerFirstName", t.getAsJsonArray("travelers").get(0).getAsJsonObject().get("firstName"),
                "travelerLastName", t.getAsJsonArray("travelers").get(0).getAsJsonObject().get("lastName"), "transactionId", journeyId);
        return obj("confirmationNumber", code, "orderNumber", t.get("orderNumber"), "orderId", Long.parseLong(t.get("orderNumber").getAsString()), "balanceDue", due,
                "providerId", "G4", "operatedBy", "G4", "transactionId", journeyId, "journey", journey, "journeys", arr(List.of(journey)), "cards", cards,
                "cardData", obj("flights", flights, "travelers", travelers, "bundled", false));
    }

    private JsonObject airportDetails(String code) {
        JsonObject a = st.airports.get(code);
        return obj("code", code, "airportCode", code, "city", a.get("city"), "name", a.get("title"), "state", a.get("state"));
    }
}
