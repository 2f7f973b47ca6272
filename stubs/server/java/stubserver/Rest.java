// Stand-in server (tests and local runs): the REST endpoints of the app's Retrofit interfaces and the SDKs' endpoints.
package stubserver;

import static stubserver.StubServer.arr;
import static stubserver.StubServer.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import stubserver.StubServer.Req;
import stubserver.StubServer.Resp;

final class Rest {
    private record Route(String method, Pattern path, BiFunction<Req, Matcher, Resp> fn) {}

    private final Store st;
    private final List<Route> routes = new ArrayList<>();

    private void on(String method, String path, BiFunction<Req, Matcher, Resp> fn) {
        routes.add(new Route(method, Pattern.compile(path.replaceAll("\\{[a-zA-Z]+}", "([^/]+)")), fn));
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
        st.record(channel, obj("method", q.method(), "path", q.path(), "body", q.json()));
        return answer == null ? Resp.empty() : Resp.ok(answer);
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
                for (JsonElement e : b.getAsJsonObject().getAsJsonArray("travelers")) if (e.isJsonObject() && e.getAsJsonObject().has("id")) ids.add(e.getAsJsonObject().get("id").getAsString());
            String err = st.checkIn(t, ids);
            if (err != null) return fail(400, err, err.equals("BALANCE_DUE") ? "The trip has a balance due." : "Check-in is not open for this trip.");
            return Resp.ok(obj("success", true, "journeyId", m.group(1), "confirmationCode", t.get("confirmationNumber"), "checkedInTravelers", t.get("checkedIn")));
        });
        on("PUT", "journey/{id}/generateBoardingPassWithIATACode", (q, m) -> {
            JsonObject t = tripByJourney(m.group(1));
            if (t == null) return fail(404, "ORDER_NOT_FOUND", "Unknown journey " + m.group(1));
            JsonArray passes = new JsonArray();
            for (JsonElement e : t.getAsJsonArray("travelers"))
                if (st.checkedIn(t, e.getAsJsonObject().get("id").getAsString())) passes.add(st.boardingPass(t, e.getAsJsonObject(), 0));
            if (passes.isEmpty()) return fail(400, "NOT_CHECKED_IN", "Check in before getting boarding passes.");
            return Resp.ok(obj("boardingPasses", passes));
        });
        on("PUT", "reaccom/acknowledge", (q, m) -> recordOk("reaccom", q, null));
        // flight status
        on("GET", "g4search/api/flightstatus/{dep}/{arr}/{date}", (q, m) -> {
            JsonArray a = new JsonArray();
            for (JsonObject o : st.flightOptions(m.group(1), m.group(2), LocalDate.parse(m.group(3)))) a.add(status(o));
            return Resp.ok(a);
        });
        on("GET", "g4search/api/flightstatus/{number}/{date}", (q, m) -> {
            JsonObject s = st.scheduleOf(m.group(1).replaceAll("^G4", ""));
            LocalDate d = LocalDate.parse(m.group(2));
            if (s == null || !Store.fliesOn(s, d)) return fail(404, "FLIGHT_NOT_FOUND", "No flight " + m.group(1) + " on " + d);
            return Resp.ok(status(st.flightOption(s, d)));
        });
        // extras (older native flow)
        on("GET", "ancillary-prices", (q, m) -> {
            JsonArray a = new JsonArray();
            for (JsonElement e : st.ancillaries.getAsJsonArray("items")) {
                JsonObject x = e.getAsJsonObject();
                JsonArray prices = x.getAsJsonArray("prices");
                for (int i = 0; i < prices.size(); i++) a.add(obj("code", x.get("type"), "name", x.get("name"), "quantity", i + 1, "price", prices.get(i), "currency", "USD"));
            }
            return Resp.ok(a);
        });
        on("GET", "bundles", (q, m) -> Resp.ok(st.bundleOffers(1)));
        on("GET", "seats/{flight}/G4/DEPARTING/{date}/{n}/map", (q, m) -> {
            JsonArray a = new JsonArray();
            List<String> taken = st.taken();
            for (int row = 1; row <= st.seats.get("rows").getAsInt(); row++)
                for (JsonElement col : st.seats.getAsJsonArray("columns")) {
                    String seat = row + col.getAsString();
                    a.add(obj("seatNumber", seat, "row", row, "column", col.getAsString(), "available", !taken.contains(seat), "price", st.seatPrice(row), "currency", "USD"));
                }
            return Resp.ok(a);
        });
        on("PUT", "seats/select", (q, m) -> {
            JsonObject b = q.json().getAsJsonObject();
            String seat = str(b, "seatNumber");
            if (seat != null && st.taken().contains(seat)) return fail(409, "SEAT_TAKEN", "Seat " + seat + " is no longer available.");
            b.addProperty("expiresAt", LocalDateTime.now().plusMinutes(15).toString());
            return Resp.ok(b);
        });
        // payment tokenization: scripts that answer "not paid" until a test marks the order paid
        on("GET", "pie/v1/encryption.js", (q, m) -> new Resp(200, "var PIE_STUB = { paid: false, encrypt: function (v) { return 'stub:' + v.length; } };", "application/javascript"));
        on("GET", "pie/v1/1/getkey.js", (q, m) -> new Resp(200, "var PIE = { K: 'stub-key', L: 6, E: 4, key_id: '1', phase: 0 };", "application/javascript"));
        // SDK endpoints: accept and record
        on("GET", "risk-collect/device/conf", (q, m) -> recordOk("risk", q, obj("enabled", true, "collectionIntervalSeconds", 300)));
        on("POST", "risk-collect/device/events", (q, m) -> recordOk("risk", q, obj("status", "ok")));
        on("POST", "device-security/.*", (q, m) -> recordOk("device-security", q, obj("status", "ok")));
        on("GET", "offers/v1/init", (q, m) -> recordOk("offers", q, obj("defaultLaunchDelayMilliseconds", 0, "clientTimeoutMilliseconds", 5000, "clientSessionTimeoutMilliseconds", 1800000, "fonts", new JsonArray(), "featureFlags", new JsonObject())));
        on("POST", "offers/v1/experiences", (q, m) -> recordOk("offers", q, obj("sessionId", "offers-session", "pageContext", obj("pageInstanceGuid", "page-1"), "plugins", new JsonArray())));
        on("POST", "offers/v[12]/(events|diagnostics|timings)", (q, m) -> recordOk("offers", q, null));
    }

    private static String str(JsonObject o, String k) { return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null; }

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
                "authSessionId", "session-" + token, "authSessionExpiryTimestamp", LocalDateTime.now().plusHours(2).toString(),
                "tokenExpiryTimestamp", LocalDateTime.now().plusHours(2).toString());
    }

    private JsonObject tripByJourney(String journeyId) {
        for (JsonObject t : st.trips.values()) if (("J" + t.get("orderNumber").getAsString()).equals(journeyId) || t.get("orderNumber").getAsString().equals(journeyId)) return t;
        return null;
    }

    private JsonObject status(JsonObject option) {
        JsonObject f = option.getAsJsonObject("flight");
        return obj("flightNumber", f.get("number"), "departureAirportCode", f.getAsJsonObject("origin").get("code"), "arrivalAirportCode", f.getAsJsonObject("destination").get("code"),
                "departureScheduled", f.get("departingTime"), "arrivalScheduled", f.get("arrivalTime"), "departureEstimated", f.get("departingTime"), "arrivalEstimated", f.get("arrivalTime"),
                "status", LocalDateTime.parse(f.get("departingTime").getAsString()).isBefore(LocalDateTime.now()) ? "DEPARTED" : "ON_TIME");
    }

    /** A trip as the cards (timeline) API gives it. */
    JsonObject timeline(JsonObject t) {
        String journeyId = "J" + t.get("orderNumber").getAsString(), code = t.get("confirmationNumber").getAsString();
        boolean open = st.checkInOpen(t), paid = st.isPaid(t);
        JsonArray travelers = new JsonArray(), flights = new JsonArray(), cards = new JsonArray();
        int rph = 1;
        for (JsonElement e : t.getAsJsonArray("travelers")) {
            JsonObject x = e.getAsJsonObject();
            boolean in = st.checkedIn(t, x.get("id").getAsString());
            travelers.add(obj("id", x.get("id"), "dataId", x.get("id"), "rph", rph++, "journeyId", journeyId, "firstName", x.get("firstName"), "lastName", x.get("lastName"),
                    "dateOfBirth", x.get("dateOfBirth"), "seat", x.get("seat"), "canCheckin", open && paid && !in, "checkedIn", in, "confirmationCode", code, "primary", rph == 2,
                    "state", in ? "CHECKED_IN" : "BOOKED"));
        }
        int seq = 1;
        LocalDateTime first = null;
        for (JsonElement e : t.getAsJsonArray("segments")) {
            JsonObject seg = e.getAsJsonObject();
            LocalDateTime dep = st.departure(seg);
            if (first == null) first = dep;
            JsonObject f = st.flight(st.scheduleOf(seg.get("flightNumber").getAsString()), dep.toLocalDate());
            flights.add(obj("dataId", f.get("id"), "journeyId", journeyId, "flightNumber", seg.get("flightNumber"), "confirmationCode", code, "sequenceNumber", seq++,
                    "departureAirport", airportDetails(seg.get("origin").getAsString()), "arrivalAirport", airportDetails(seg.get("destination").getAsString()),
                    "departureScheduledLocal", f.get("departingTime"), "arrivalScheduledLocal", f.get("arrivalTime"),
                    "departureScheduledUTC", f.get("departingTime"), "arrivalScheduledUTC", f.get("arrivalTime"),
                    "checkInWindow", obj("startDate", dep.toLocalDate().minusDays(1).atStartOfDay().toString(), "endDate", dep.minusMinutes(45).toString()),
                    "allowsMobileBoardingPass", true, "canCancel", true, "canModify", true, "departureStatus", "ON_TIME", "arrivalStatus", "ON_TIME", "travelers", travelers));
        }
        boolean allIn = t.getAsJsonArray("checkedIn").size() == t.getAsJsonArray("travelers").size();
        String[] types = {"FLIGHT_BANNER", allIn ? "BOARDING_PASS" : open ? "CHECKIN_OPEN" : "CHECKIN_OPENS_AT", "DEPARTURE", "PASSENGERS", "MANAGE_TRAVEL"};
        int n = 1;
        for (String type : types)
            cards.add(obj("id", code + "-" + n++, "cardType", type, "startDate", first.minusDays(7).toString(), "endDate", first.plusDays(1).toString(), "confirmationCode", code, "visible", true));
        BigDecimal due = paid ? BigDecimal.ZERO : Store.money(99);
        JsonObject journey = obj("orderId", Long.parseLong(t.get("orderNumber").getAsString()), "orderNumber", t.get("orderNumber"), "confirmationCode", code, "balanceDue", due,
                "providerId", "G4", "travelerFirstName", t.getAsJsonArray("travelers").get(0).getAsJsonObject().get("firstName"),
                "travelerLastName", t.getAsJsonArray("travelers").get(0).getAsJsonObject().get("lastName"), "transactionId", journeyId);
        return obj("confirmationNumber", code, "orderNumber", t.get("orderNumber"), "orderId", Long.parseLong(t.get("orderNumber").getAsString()), "balanceDue", due,
                "providerId", "G4", "transactionId", journeyId, "journey", journey, "journeys", arr(List.of(journey)), "cards", cards,
                "cardData", obj("flights", flights, "travelers", travelers, "bundled", false));
    }

    private JsonObject airportDetails(String code) {
        JsonObject a = st.airports.get(code);
        return obj("code", code, "airportCode", code, "city", a.get("city"), "name", a.get("title"), "state", a.get("state"));
    }
}
