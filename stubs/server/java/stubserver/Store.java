// Stand-in server (tests and local runs): its data and state (flights by schedule, profiles, sign-ins, trips, the cart, payments).
package stubserver;

import static stubserver.StubServer.arr;
import static stubserver.StubServer.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class Store {
    private final StubServer server;
    final JsonObject config = StubServer.load("config.json").getAsJsonObject();
    final Map<String, JsonObject> airports = new LinkedHashMap<>();
    final JsonObject flightData = StubServer.load("flights.json").getAsJsonObject();
    final JsonObject bundles = StubServer.load("bundles.json").getAsJsonObject();
    final JsonObject ancillaries = StubServer.load("ancillaries.json").getAsJsonObject();
    final JsonObject seats = StubServer.load("seats.json").getAsJsonObject();
    final JsonArray hotels = StubServer.load("hotels.json").getAsJsonArray();
    final JsonArray cars = StubServer.load("cars.json").getAsJsonArray();
    /** email (lower case) -> {password, customer}. */
    final Map<String, JsonObject> profiles = new LinkedHashMap<>();
    /** access token -> email. */
    final Map<String, String> tokens = new HashMap<>();
    /** confirmation number -> trip. */
    final Map<String, JsonObject> trips = new LinkedHashMap<>();
    final Set<String> paid = new HashSet<>();
    final Map<String, List<JsonElement>> received = new LinkedHashMap<>();
    /** The token of the last sign-in, used when a call carries none. */
    volatile String lastToken;
    /** The order being built (flights, bundle, travelers, extras); one per server. */
    final Cart cart = new Cart(this);

    Store(StubServer server) {
        this.server = server;
        for (JsonElement a : StubServer.load("airports.json").getAsJsonArray()) airports.put(a.getAsJsonObject().get("code").getAsString(), a.getAsJsonObject());
        for (JsonElement p : StubServer.load("profiles.json").getAsJsonArray()) {
            JsonObject o = p.getAsJsonObject();
            profiles.put(o.getAsJsonObject("customer").get("primaryEmailAddress").getAsString().toLowerCase(), o);
        }
        for (JsonElement t : StubServer.load("trips.json").getAsJsonObject().getAsJsonArray("trips")) {
            JsonObject o = t.getAsJsonObject();
            trips.put(o.get("confirmationNumber").getAsString().toUpperCase(), o);
            if (o.get("paid").getAsBoolean()) paid.add(o.get("orderNumber").getAsString());
        }
    }

    void record(String channel, JsonElement what) {
        synchronized (received) { received.computeIfAbsent(channel, k -> new ArrayList<>()).add(what); }
    }

    /** A copy of e with every "{base}" replaced by this server's address. */
    JsonElement sub(JsonElement e) {
        return com.google.gson.JsonParser.parseString(StubServer.GSON.toJson(e).replace("{base}", server.baseUrl()));
    }

    JsonObject appConfiguration() { return sub(config.get("appConfiguration")).getAsJsonObject(); }

    /** Values a test set over config.json's remoteConfig. */
    final JsonObject remoteOverrides = new JsonObject();

    /**
     * The remote configuration values as the app reads them: config.json's remoteConfig, with
     * appConfiguration and bagsPrices from the app configuration file, and a test's overrides;
     * JSON values (banners, bag prices, the configuration) go as the JSON strings the app parses.
     */
    JsonObject remoteConfig() {
        JsonObject values = sub(config.get("remoteConfig")).getAsJsonObject();
        JsonObject app = appConfiguration();
        values.add("appConfiguration", app);
        values.add("bagsPrices", app.get("bagsPrices"));
        synchronized (remoteOverrides) { for (Map.Entry<String, JsonElement> e : remoteOverrides.entrySet()) values.add(e.getKey(), e.getValue()); }
        for (Map.Entry<String, JsonElement> e : values.entrySet())
            if (!e.getValue().isJsonPrimitive()) e.setValue(new JsonPrimitive(StubServer.GSON.toJson(e.getValue())));
        return values;
    }

    static LocalDate today() { return LocalDate.now(); }

    // ------------------------------------------------------------ flights

    List<JsonObject> schedule() {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : flightData.getAsJsonArray("schedule")) l.add(e.getAsJsonObject());
        return l;
    }

    LocalDate lastSaleDate() { return today().plusDays(flightData.get("saleWindowDays").getAsInt()); }

    static boolean fliesOn(JsonObject s, LocalDate d) {
        for (JsonElement day : s.getAsJsonArray("days")) if (day.getAsInt() == d.getDayOfWeek().getValue()) return true;
        return false;
    }

    static BigDecimal money(double v) { return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP); }

    /** Per-person fare of a scheduled flight on a date. */
    static BigDecimal fare(JsonObject s, LocalDate d) { return money(s.get("fare").getAsDouble() + (d.getDayOfMonth() % 4) * 10); }

    /** The flights of a route on a date, as FlightOption objects; none outside the sale window. */
    List<JsonObject> flightOptions(String origin, String destination, LocalDate date) {
        List<JsonObject> out = new ArrayList<>();
        if (date == null || date.isBefore(today()) || date.isAfter(lastSaleDate())) return out;
        for (JsonObject s : schedule())
            if (s.get("origin").getAsString().equalsIgnoreCase(origin) && s.get("destination").getAsString().equalsIgnoreCase(destination) && fliesOn(s, date))
                out.add(flightOption(s, date));
        return out;
    }

    JsonObject scheduleOf(String number) {
        for (JsonObject s : schedule()) if (s.get("number").getAsString().equals(number)) return s;
        return null;
    }

    /** Flight option id: NUMBER_yyyy-MM-dd. */
    JsonObject flightOptionById(String id) {
        if (id == null || !id.contains("_")) return null;
        JsonObject s = scheduleOf(id.substring(0, id.indexOf('_')));
        return s == null ? null : flightOption(s, LocalDate.parse(id.substring(id.indexOf('_') + 1)));
    }

    JsonObject flight(JsonObject s, LocalDate date) {
        LocalTime dep = LocalTime.parse(s.get("departingTime").getAsString()), arr = LocalTime.parse(s.get("arrivalTime").getAsString());
        boolean overnight = arr.isBefore(dep);
        String id = s.get("number").getAsString() + "_" + date;
        return obj("__typename", "Flight", "id", id, "number", s.get("number").getAsString(),
                "departingTime", LocalDateTime.of(date, dep).toString() + ":00",
                "arrivalTime", LocalDateTime.of(overnight ? date.plusDays(1) : date, arr).toString() + ":00",
                "isOvernight", overnight, "providerId", "G4",
                "origin", airports.get(s.get("origin").getAsString()), "destination", airports.get(s.get("destination").getAsString()),
                "aircraft", s.get("aircraft"), "operatedBy", null);
    }

    JsonObject flightOption(JsonObject s, LocalDate date) {
        BigDecimal price = fare(s, date), strike = price.add(money(s.get("strikethru").getAsDouble() - s.get("fare").getAsDouble()));
        double onTime = s.get("onTime").getAsDouble();
        JsonArray refs = new JsonArray();
        for (JsonElement b : bundles.getAsJsonArray("list")) refs.add(b.getAsJsonObject().get("bundleReference"));
        JsonObject f = flight(s, date);
        return obj("__typename", "FlightOption", "id", f.get("id").getAsString(), "flight", f,
                "amountDue", obj("strikethruPrice", strike, "price", price),
                "strikethruPrice", strike, "price", price, "baseFare", price.subtract(money(price.doubleValue() * 0.1)),
                "availableSeatsCount", s.get("seats").getAsInt() - taken().size(),
                "discountType", null, "totalDiscountValue", null, "incentiveType", null, "incentiveSavedAmount", null, "incentiveReturnDate", null,
                "onTimePerformance", obj("onTimeArrival", onTime, "thirtyMinuteLate", Math.max(0, 100 - onTime - 2), "cancellations", 1.0,
                        "disclaimer", "On-time figures are for the last 30 days."),
                "bundleReferences", refs, "flightFeeForfeit", null);
    }

    /** Lowest fare per date of a route between two dates (inclusive). */
    JsonArray lowFares(String origin, String destination, LocalDate from, LocalDate to) {
        JsonArray out = new JsonArray();
        for (LocalDate d = from; d != null && !d.isAfter(to); d = d.plusDays(1)) {
            BigDecimal best = null, strike = null;
            for (JsonObject o : flightOptions(origin, destination, d)) {
                BigDecimal p = o.get("price").getAsBigDecimal();
                if (best == null || p.compareTo(best) < 0) { best = p; strike = o.get("strikethruPrice").getAsBigDecimal(); }
            }
            if (best != null) {
                JsonObject fare = obj("salesTotal", best, "strikethrough", strike);
                out.add(obj("__typename", "LowFareFlightCalendarDate", "date", d.toString(), "fare", fare, "fareDue", fare));
            }
        }
        return out;
    }

    List<String> destinationsOf(String origin) {
        List<String> l = new ArrayList<>();
        for (JsonObject s : schedule()) if (s.get("origin").getAsString().equals(origin) && !l.contains(s.get("destination").getAsString())) l.add(s.get("destination").getAsString());
        return l;
    }

    List<String> origins() {
        List<String> l = new ArrayList<>();
        for (JsonObject s : schedule()) if (!l.contains(s.get("origin").getAsString())) l.add(s.get("origin").getAsString());
        return l;
    }

    /** Dates a route flies, from today to the end of the sale window. */
    JsonArray flyingDates(String origin, String destination) {
        JsonArray out = new JsonArray();
        for (LocalDate d = today(); !d.isAfter(lastSaleDate()); d = d.plusDays(1))
            if (!flightOptions(origin, destination, d).isEmpty()) out.add(obj("__typename", "FlightCalendarDate", "date", d.toString()));
        return out;
    }

    JsonObject market(String origin, String destination) {
        JsonObject o = airports.get(origin), d = airports.get(destination);
        if (o == null || d == null || !destinationsOf(origin).contains(destination)) return null;
        return obj("__typename", "FlightMarket", "origin", o, "destination", d,
                "type", o.get("country").getAsString().equals(d.get("country").getAsString()) ? "DOMESTIC" : "INTERNATIONAL",
                "calendar", obj("__typename", "FlightCalendar", "availableFrom", today().toString(), "availableUntil", lastSaleDate().toString(),
                        "departingDates", flyingDates(origin, destination), "returningDates", flyingDates(destination, origin)));
    }

    // ------------------------------------------------------------ bundles

    static JsonObject moneyTotal(BigDecimal amount) { return obj("__typename", "MoneyTotal", "amount", amount.setScale(2, RoundingMode.HALF_UP), "currency", "USD"); }

    /** Bundle offers priced for a party of the given size. */
    JsonObject bundleOffers(int party) {
        JsonArray list = new JsonArray();
        BigDecimal maxSaved = BigDecimal.ZERO;
        for (JsonElement e : bundles.getAsJsonArray("list")) {
            JsonObject b = e.getAsJsonObject();
            BigDecimal pct = b.get("discountPercent").getAsBigDecimal(), original = BigDecimal.ZERO;
            JsonArray anc = new JsonArray();
            for (JsonElement a : b.getAsJsonArray("ancillaries")) {
                JsonObject x = a.getAsJsonObject();
                BigDecimal p = x.get("price").getAsBigDecimal();
                BigDecimal off = p.multiply(pct).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
                original = original.add(p);
                anc.add(obj("type", x.get("type"), "name", x.get("name"), "numberOfIncludedItems", x.get("numberOfIncludedItems"),
                        "price", moneyTotal(p.subtract(off)), "strikethruPrice", moneyTotal(p), "discount", moneyTotal(off)));
            }
            BigDecimal perPerson = original.subtract(original.multiply(pct).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP));
            BigDecimal n = BigDecimal.valueOf(party), savedPerson = original.subtract(perPerson);
            maxSaved = maxSaved.max(savedPerson.multiply(n));
            list.add(obj("__typename", "BundleOffer", "bundleReference", b.get("bundleReference"), "id", b.get("id"), "tier", b.get("tier"), "name", b.get("name"),
                    "icon", b.get("icon"), "banner", b.get("banner"), "discount", obj("__typename", "PercentDiscount", "value", pct),
                    "discountType", "PERCENT", "ancillaries", anc,
                    "originalPricePerParty", moneyTotal(original.multiply(n)), "bundlePricePerParty", moneyTotal(perPerson.multiply(n)),
                    "originalPricePerPerson", moneyTotal(original), "bundlePricePerPerson", moneyTotal(perPerson),
                    "savingsPerParty", moneyTotal(savedPerson.multiply(n)), "savingsPerPerson", moneyTotal(savedPerson),
                    "pricePerPerson", perPerson));
        }
        return obj("__typename", "BundleOffers", "maxSavedPrice", moneyTotal(maxSaved), "maxSavedPriceFor", "PARTY", "list", list,
                "allAncillariesList", bundles.get("allAncillariesList"));
    }

    JsonObject bundle(String idOrRef) {
        for (JsonElement e : bundleOffers(1).getAsJsonArray("list")) {
            JsonObject b = e.getAsJsonObject();
            if (b.get("id").getAsString().equals(idOrRef) || b.get("bundleReference").getAsString().equals(idOrRef)) return b;
        }
        return null;
    }

    // ------------------------------------------------------------ seats

    List<String> taken() {
        List<String> l = new ArrayList<>();
        for (JsonElement e : seats.getAsJsonArray("taken")) l.add(e.getAsString());
        return l;
    }

    BigDecimal seatPrice(int row) {
        JsonObject p = seats.getAsJsonObject("prices");
        for (JsonElement r : seats.getAsJsonArray("legroomRows")) if (r.getAsInt() == row) return p.get("legroom").getAsBigDecimal();
        for (JsonElement r : seats.getAsJsonArray("exitRows")) if (r.getAsInt() == row) return p.get("exit").getAsBigDecimal();
        return p.get("standard").getAsBigDecimal();
    }

    // ------------------------------------------------------------ profiles and sign-in

    JsonObject customer(String token) {
        String email = tokens.get(token != null ? token : lastToken == null ? "" : lastToken);
        return email == null ? null : profiles.get(email).getAsJsonObject("customer");
    }

    /** Signs in; returns the new token, or null when the user is unknown or the password wrong. */
    String login(String email, String password) {
        JsonObject p = email == null ? null : profiles.get(email.toLowerCase());
        if (p == null || !p.get("password").getAsString().equals(password)) return null;
        return newToken(email);
    }

    String newToken(String email) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, email.toLowerCase());
        lastToken = token;
        return token;
    }

    JsonObject addProfile(String email, String password, String first, String last, String dob) {
        JsonObject c = obj("id", String.valueOf(1000 + profiles.size() + 1), "loyaltyId", "L" + (1000 + profiles.size() + 1), "userName", email,
                "firstName", first, "middleName", null, "lastName", last, "suffix", null, "gender", null, "dateOfBirth", dob,
                "primaryPhoneNumber", null, "secondaryPhoneNumber", null, "primaryEmailAddress", email, "billingAddress", null,
                "profile", obj("preferredDepartureAirport", null, "isReceivingNewsletter", false, "employeeId", null, "redressNumber", null,
                        "emergencyContactFirstName", null, "emergencyContactLastName", null, "emergencyContactPhone", null, "knownTravelerNumber", null),
                "isFclubMember", false, "loyalty", obj("status", "ACTIVE", "total", 0, "pointsValue", 0), "isLoyaltyCardLinked", false,
                "storedCards", new JsonArray(), "savedTravelers", new JsonArray(), "totalAvailableSpend", moneyTotal(BigDecimal.ZERO), "forceResetPassword", false);
        JsonObject p = obj("password", password, "customer", c);
        profiles.put(email.toLowerCase(), p);
        return c;
    }

    // ------------------------------------------------------------ trips

    /** The trip with this confirmation code (or order number) whose traveler has these names; null if none. */
    JsonObject findTrip(String code, String first, String last) {
        if (code == null) return null;
        JsonObject t = trips.get(code.toUpperCase());
        if (t == null) for (JsonObject x : trips.values()) if (x.get("orderNumber").getAsString().equals(code)) t = x;
        if (t == null || last == null) return t;
        for (JsonElement tr : t.getAsJsonArray("travelers")) {
            JsonObject o = tr.getAsJsonObject();
            if (o.get("lastName").getAsString().equalsIgnoreCase(last.trim()) && (first == null || first.isBlank() || o.get("firstName").getAsString().equalsIgnoreCase(first.trim()))) return t;
        }
        return null;
    }

    boolean isPaid(JsonObject trip) { return paid.contains(trip.get("orderNumber").getAsString()) || paid.contains(trip.get("confirmationNumber").getAsString()); }

    LocalDateTime departure(JsonObject segment) {
        JsonObject s = scheduleOf(segment.get("flightNumber").getAsString());
        return LocalDateTime.of(today().plusDays(segment.get("dayOffset").getAsInt()), LocalTime.parse(s.get("departingTime").getAsString()));
    }

    /** Check-in opens at the start of the day before the first departure and closes 45 minutes before it. */
    boolean checkInOpen(JsonObject trip) {
        LocalDateTime dep = departure(trip.getAsJsonArray("segments").get(0).getAsJsonObject()), now = LocalDateTime.now();
        return !now.isBefore(dep.toLocalDate().minusDays(1).atStartOfDay()) && now.isBefore(dep.minusMinutes(45));
    }

    /** Whether the traveler is checked in on the trip's flight [segment] (its place in the trip, from 0): checkedIn holds "segment:travelerId". */
    boolean checkedIn(JsonObject trip, int segment, String travelerId) {
        for (JsonElement e : trip.getAsJsonArray("checkedIn")) if (e.getAsString().equals(segment + ":" + travelerId)) return true;
        return false;
    }

    /** Checks travelers in on the trip's flight [segment] (all when ids is empty); returns null, or the reason it cannot. */
    String checkIn(JsonObject trip, int segment, List<String> ids) {
        if (!checkInOpen(trip)) return "CHECKIN_WINDOW_CLOSED";
        if (!isPaid(trip)) return "BALANCE_DUE";
        for (JsonElement e : trip.getAsJsonArray("travelers")) {
            String id = e.getAsJsonObject().get("id").getAsString();
            if ((ids == null || ids.isEmpty() || ids.contains(id)) && !checkedIn(trip, segment, id)) trip.getAsJsonArray("checkedIn").add(new JsonPrimitive(segment + ":" + id));
        }
        return null;
    }

    JsonObject boardingPass(JsonObject trip, JsonObject traveler, int segment) {
        JsonObject seg = trip.getAsJsonArray("segments").get(segment).getAsJsonObject();
        String seat = traveler.get("seat").isJsonNull() ? (10 + segment) + "B" : traveler.get("seat").getAsString();
        return obj("__typename", "BoardingPass", "barCode", "M1" + traveler.get("lastName").getAsString().toUpperCase() + "/" + traveler.get("firstName").getAsString().toUpperCase()
                        + " " + trip.get("confirmationNumber").getAsString() + " " + seg.get("origin").getAsString() + seg.get("destination").getAsString() + "G4" + seg.get("flightNumber").getAsString(),
                "boardingZone", "B", "preCheckIndicator", false, "departureGate", "A" + (segment + 3), "seatNumber", seat,
                "boardingSequence", String.valueOf(10 + Math.floorMod(traveler.get("id").getAsString().hashCode(), 50)), "exitRowSeat", seat.startsWith("12"), "selecteeIndicator", false);
    }
}
