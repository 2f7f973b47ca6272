// Stand-in server (tests and local runs): the order being built across calls (search, flights, bundle, travelers, seats, extras, hotel, car, payments, booking).
package stubserver;

import static stubserver.Store.money;
import static stubserver.Store.moneyTotal;
import static stubserver.StubServer.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Cart {
    private final Store st;
    private int orders = 500100, seq;
    String orderNumber, status = "OPEN", confirmationNumber, bookingDate, departingId, returningId;
    int adults = 1, children;
    final List<JsonObject> travelers = new ArrayList<>();
    /** flight id -> bundle reference. */
    final Map<String, String> bundles = new LinkedHashMap<>();
    /** flight id + "/" + traveler id -> seat id. */
    final Map<String, String> seats = new LinkedHashMap<>();
    /** {id, type, quantity, flightId, travelerId, itinerary}. */
    final List<JsonObject> extras = new ArrayList<>();
    JsonObject hotel, vehicle, customer, hotelSearch, vehicleSearch;
    /** {__typename, paymentMethod, amount, ...}. */
    final List<JsonObject> payments = new ArrayList<>();
    /** The booked trip this order changes (GetModifyOrder), or null while a new order is built. */
    JsonObject trip;

    Cart(Store st) { this.st = st; }

    /** A new search starts a new order. */
    synchronized void search(JsonObject criteria, int party) {
        trip = null;
        orderNumber = String.valueOf(++orders);
        status = "OPEN"; confirmationNumber = null; bookingDate = null; departingId = null; returningId = null;
        adults = Math.max(1, Ops.i(criteria, "adultsCount", 1)); children = Ops.i(criteria, "childrenCount", 0);
        travelers.clear(); bundles.clear(); seats.clear(); extras.clear(); payments.clear();
        hotel = null; vehicle = null; customer = null;
        for (int n = 1; n <= adults + children; n++)
            travelers.add(obj("id", String.valueOf(n), "firstName", null, "lastName", null, "isPrimary", n == 1, "isEligibleForSubmittingResidencyDetails", false,
                    "passengerType", n <= adults ? "ADULT" : "CHILD", "ssrs", new JsonArray(), "documents", new JsonArray()));
    }

    /** The order becomes the booked trip's, to be changed: its flights, travelers (their special services are the trip's own), seats, customer and what was paid. */
    synchronized void modify(JsonObject t) {
        search(new JsonObject(), 0);
        orders--;
        trip = t; orderNumber = t.get("orderNumber").getAsString(); confirmationNumber = t.get("confirmationNumber").getAsString(); status = "ORDERED";
        travelers.clear(); adults = 0;
        for (JsonElement e : t.getAsJsonArray("segments")) {
            JsonObject seg = e.getAsJsonObject();
            String id = seg.get("flightNumber").getAsString() + "_" + st.departure(seg).toLocalDate();
            if (departingId == null) departingId = id; else returningId = id;
        }
        for (JsonElement e : t.getAsJsonArray("travelers")) {
            JsonObject x = e.getAsJsonObject();
            if (!x.has("ssrs")) x.add("ssrs", new JsonArray());
            if ("ADULT".equals(Ops.s(x, "type"))) adults++; else children++;
            JsonObject mine = obj("id", x.get("id"), "firstName", x.get("firstName"), "lastName", x.get("lastName"), "dateOfBirth", x.get("dateOfBirth"), "isPrimary", travelers.isEmpty(),
                    "isEligibleForSubmittingResidencyDetails", false, "passengerType", x.get("type"), "documents", new JsonArray());
            mine.add("ssrs", x.get("ssrs"));
            travelers.add(mine);
            if (Ops.s(x, "seat") != null) seats.put(departingId + "/" + x.get("id").getAsString(), x.get("seat").getAsString());
        }
        customer = obj("firstName", travelers.get(0).get("firstName"), "lastName", travelers.get(0).get("lastName"), "email", t.get("owner"));
        if (st.isPaid(t)) payments.add(obj("__typename", "CreditCardPayment", "type", "CREDIT_CARD", "paymentMethod", "CREDIT_CARD", "paymentStatus", "APPROVED", "amount", total(), "name", "Card", "description", "Card on file",
                "billingAddress", obj("line1", "On file", "city", st.airports.get(Ops.s(t.getAsJsonArray("segments").get(0).getAsJsonObject(), "origin")).get("city"))));
    }

    int party() { return travelers.size(); }

    List<String> flightIds() {
        List<String> l = new ArrayList<>();
        if (departingId != null) l.add(departingId);
        if (returningId != null) l.add(returningId);
        return l;
    }

    private void need() { if (orderNumber == null) throw new Ops.GqlError("ORDER_NOT_FOUND", "There is no order yet; search for flights first."); }

    /** Picks the flights; the bundle, seats and extras of earlier flights go. Returns an error code or null. */
    synchronized String selectFlights(String departing, String returning) {
        need();
        if (st.flightOptionById(departing) == null || returning != null && st.flightOptionById(returning) == null) return "FLIGHT_NOT_FOUND";
        departingId = departing; returningId = returning;
        bundles.clear(); seats.clear(); extras.removeIf(e -> !e.get("itinerary").getAsBoolean());
        return null;
    }

    synchronized void selectBundle(String flightId, String bundle) {
        need();
        if (bundle == null || bundle.isEmpty()) { if (flightId == null) bundles.clear(); else bundles.remove(flightId); return; }
        JsonObject b = st.bundle(bundle);
        if (b == null) throw new Ops.GqlError("BUNDLE_UNAVAILABLE", "No bundle " + bundle);
        for (String f : flightIds()) if (flightId == null || flightId.equals(f)) bundles.put(f, b.get("bundleReference").getAsString());
    }

    synchronized void updateTravelers(JsonArray in) {
        need();
        for (JsonElement e : in) {
            JsonObject t = e.getAsJsonObject(), mine = traveler(Ops.s(t, "id"));
            if (mine == null && Ops.s(t, "id") == null) for (JsonObject x : travelers) if (x.get("firstName").isJsonNull()) { mine = x; break; }
            if (mine == null) throw new Ops.GqlError("NO_ORDER", "No traveler " + Ops.s(t, "id") + " on the order");
            for (Map.Entry<String, JsonElement> f : t.entrySet()) if (!f.getKey().equals("id")) mine.add(f.getKey(), f.getKey().equals("ssrs") ? ssrs(f.getValue(), null) : f.getValue());
        }
    }

    /** The special services the data defines ({code, title, description}): offered on the given flight, or, for those a traveler chose ({code, flightId, additionalInfo}), as chosen. */
    JsonArray ssrs(JsonElement chosen, String flight) {
        JsonArray a = new JsonArray();
        for (JsonElement e : chosen != null && chosen.isJsonArray() ? chosen.getAsJsonArray() : st.ancillaries.getAsJsonArray("ssrs")) {
            JsonObject c = e.getAsJsonObject(), x = null;
            for (JsonElement d : st.ancillaries.getAsJsonArray("ssrs")) if (d.getAsJsonObject().get("code").equals(c.get("code"))) x = d.getAsJsonObject().deepCopy();
            if (x == null) continue;
            x.addProperty("__typename", "Ssr");
            x.add("__implements", StubServer.GSON.toJsonTree(List.of("SsrUnion")));
            x.add("flightId", flight != null ? new JsonPrimitive(flight) : c.get("flightId"));
            x.add("additionalInfo", c.has("additionalInfo") ? c.get("additionalInfo") : null);
            x.add("price", moneyTotal(ssrPrice(x.get("code").getAsString())));
            x.addProperty("display", true);
            if (flight == null) x.addProperty("status", "PENDING");
            x.add("allowedPax", StubServer.GSON.toJsonTree(travelers.stream().map(t -> t.get("id").getAsString()).toList()));
            a.add(x);
        }
        return a;
    }

    /** A special service's price: a pet in the cabin costs the pet-in-cabin extra's, the others nothing. */
    BigDecimal ssrPrice(String code) { return code.equals("PETC") ? unitPrice("PET_IN_CABIN", 1) : BigDecimal.ZERO; }

    JsonObject traveler(String id) {
        for (JsonObject t : travelers) if (t.get("id").getAsString().equals(id)) return t;
        return null;
    }

    /** Seats: each {flightId, travelerId, seatId}; a taken seat is refused. */
    synchronized String selectSeats(JsonArray in) {
        need();
        for (JsonElement e : in) {
            JsonObject s = e.getAsJsonObject();
            String flight = Ops.s(s, "flightId"), trav = Ops.s(s, "travelerId"), seat = Ops.s(s, "seatId");
            if (!flightIds().contains(flight) || trav == null || traveler(trav) == null) return "ORDER_NOT_FOUND";
            if (seat == null) { seats.remove(flight + "/" + trav); continue; }
            if (st.taken().contains(seat)) return "UNKNOWN_ERROR";
            for (Map.Entry<String, String> x : seats.entrySet())
                if (x.getKey().startsWith(flight + "/") && x.getValue().equals(seat) && !x.getKey().equals(flight + "/" + trav)) return "UNKNOWN_ERROR";
            seats.put(flight + "/" + trav, seat);
        }
        return null;
    }

    /**
     * Extras: each {type, quantity, flightId, travelerId}; quantity 0 removes. A new booking's traveler call is its whole
     * selection (the app leaves out what it takes off), so the traveler extras it does not list go; a change to a booked
     * trip sends its zeros, and an itinerary call only what changed. What a bundle includes is in the bundle, not here.
     */
    synchronized void selectExtras(JsonArray in, boolean itinerary) {
        need();
        if (trip == null && !itinerary) extras.removeIf(x -> !x.get("itinerary").getAsBoolean());
        for (JsonElement e : in) {
            JsonObject a = e.getAsJsonObject();
            String type = Ops.s(a, "type"), flight = Ops.s(a, "flightId"), trav = Ops.s(a, "travelerId");
            extras.removeIf(x -> x.get("type").getAsString().equals(type) && String.valueOf(Ops.s(x, "flightId")).equals(String.valueOf(flight))
                    && String.valueOf(Ops.s(x, "travelerId")).equals(String.valueOf(trav)));
            if (unitPrice(type, 1) == null) throw new Ops.GqlError("UNKNOWN_ERROR", "Unknown extra " + type);
            int q = Ops.i(a, "quantity", 1);
            if (q > 0) extras.add(obj("id", "X" + (++seq), "type", type, "quantity", q, "flightId", flight, "travelerId", trav, "itinerary", itinerary));
        }
    }

    synchronized void removeItems(JsonArray ids) {
        need();
        for (JsonElement e : ids) {
            String id = e.getAsString();
            extras.removeIf(x -> x.get("id").getAsString().equals(id));
            bundles.entrySet().removeIf(b -> ("B-" + b.getKey()).equals(id));
            seats.entrySet().removeIf(s -> ("S-" + s.getKey()).equals(id));
            if (hotel != null && id.equals("H-" + orderNumber)) hotel = null;
            if (vehicle != null && id.equals("V-" + orderNumber)) vehicle = null;
        }
    }

    synchronized String selectRoom(String roomId) {
        need();
        for (JsonElement h : st.hotels)
            for (JsonElement r : h.getAsJsonObject().getAsJsonArray("rooms"))
                if (r.getAsJsonObject().get("id").getAsString().equals(roomId)) { hotel = obj("hotel", h, "room", r, "search", hotelSearch); return null; }
        return "RATE_NOT_FOUND";
    }

    synchronized void selectVehicle(String offerId) {
        need();
        for (JsonElement c : st.cars) if (("O-" + c.getAsJsonObject().get("id").getAsString()).equals(offerId) || c.getAsJsonObject().get("id").getAsString().equals(offerId)) {
            vehicle = obj("car", c, "search", vehicleSearch);
            return;
        }
        throw new Ops.GqlError("VEHICLE_UNAVAILABLE", "No vehicle offer " + offerId);
    }

    synchronized String addPromo(String code) {
        need();
        JsonObject codes = st.config.getAsJsonObject("promoCodes");
        if (code == null || !codes.has(code.toUpperCase()) || code.equalsIgnoreCase("comment")) return "INVALID_PROMO";
        payments.removeIf(p -> p.get("__typename").getAsString().equals("PromoPayment"));
        BigDecimal off = codes.get(code.toUpperCase()).getAsBigDecimal().min(total());
        payments.add(obj("__typename", "PromoPayment", "id", code.toUpperCase(), "paymentMethod", "PROMO", "paymentStatus", "APPROVED", "amount", off, "description", code.toUpperCase() + " promotion"));
        return null;
    }

    synchronized String addVoucher(String number) {
        need();
        JsonObject v = st.config.getAsJsonObject("vouchers");
        if (number == null || !v.has(number) || number.equals("comment")) return "INVALID_VOUCHER";
        BigDecimal use = v.get(number).getAsBigDecimal().min(balanceDue());
        if (use.signum() <= 0) return "VOUCHER_BALANCE_ZERO";
        payments.add(obj("__typename", "VoucherPayment", "id", number, "type", "CR", "paymentMethod", "VOUCHER", "paymentStatus", "APPROVED", "amount", use));
        return null;
    }

    /** Books with a card (or PayPal) for the balance. The card is not charged here: the payment stays PENDING and the booking refused until a test marks the order paid. */
    synchronized List<String> book(JsonObject cust, JsonObject payment) {
        need();
        List<String> errors = new ArrayList<>();
        if (!"OPEN".equals(status) && trip == null) { errors.add("ORDER_ALREADY_BOOKED"); return errors; }
        if (departingId == null) errors.add("FLIGHT_UNAVAILABLE");
        for (JsonObject t : travelers) if (t.get("firstName").isJsonNull() || t.get("lastName").isJsonNull()) { errors.add("ORDER_NO_TRAVELERS"); break; }
        if (cust == null || Ops.s(cust, "email") == null) errors.add("ORDER_NO_CUSTOMER");
        if (!errors.isEmpty()) return errors;
        customer = cust;
        BigDecimal due = balanceDue();
        JsonObject card = payment == null ? null : payment.getAsJsonObject("creditCardPayment");
        payments.removeIf(p -> p.get("__typename").getAsString().equals("CreditCardPayment") || p.get("__typename").getAsString().equals("PayPalPayment"));
        if (due.signum() > 0) {
            if (card == null && (payment == null || !payment.has("paypalPayment"))) { errors.add("PAYMENT_WRONG_AMOUNT"); return errors; }
            boolean paid = st.paid.contains(orderNumber);
            String number = card == null ? "" : String.valueOf(Ops.s(card, "number"));
            payments.add(card != null
                    ? obj("__typename", "CreditCardPayment", "type", "CREDIT_CARD", "paymentMethod", "CREDIT_CARD", "paymentStatus", paid ? "APPROVED" : "PENDING", "amount", due,
                        "name", "Card", "code", Ops.s(card, "type"), "holderName", Ops.s(card, "cardHolderName"), "description", "Card ending " + last4(number), "number", "XXXX" + last4(number), "billingAddress", address(payment, card))
                    : obj("__typename", "PayPalPayment", "paymentMethod", "PAYPAL", "paymentStatus", paid ? "APPROVED" : "PENDING", "amount", due, "paypalEmail", Ops.s(cust, "email"), "billingAddress", address(payment, null)));
            if (!paid) { errors.add("PAYMENT_DECLINED"); return errors; }
        }
        status = "ORDERED";
        bookingDate = LocalDate.now().toString();
        if (trip == null) confirmationNumber = "C" + orderNumber;
        st.trips.put(confirmationNumber, trip != null ? (trip = trip()) : trip());
        st.paid.add(orderNumber);
        return errors;
    }

    private static String last4(String n) { return n.length() >= 4 ? n.substring(n.length() - 4) : n; }

    /** The payment's billing address (the payment's own, else the card's) as an Address, its country and state from the configuration. */
    private JsonObject address(JsonObject payment, JsonObject card) {
        JsonObject in = payment.has("billingAddress") && payment.get("billingAddress").isJsonObject() ? payment.getAsJsonObject("billingAddress")
                : card != null && card.has("billingAddress") && card.get("billingAddress").isJsonObject() ? card.getAsJsonObject("billingAddress") : null;
        if (in == null) return null;
        JsonObject country = null, state = null;
        for (JsonElement c : st.config.getAsJsonArray("countries")) if (c.getAsJsonObject().get("code").getAsString().equals(Ops.s(in, "countryCode"))) country = c.getAsJsonObject();
        if (country != null && country.has("states"))
            for (JsonElement x : country.getAsJsonArray("states")) if (x.getAsJsonObject().get("code").getAsString().equals(Ops.s(in, "stateCode"))) state = x.getAsJsonObject();
        return obj("line1", Ops.s(in, "line1"), "line2", Ops.s(in, "line2"), "city", Ops.s(in, "city"), "postalCode", Ops.s(in, "postalCode"), "state", state, "country", country);
    }

    /** The booked order as a trip, so find-trip, check-in and boarding passes work on it. */
    private JsonObject trip() {
        JsonArray trav = new JsonArray(), segs = new JsonArray();
        for (JsonObject t : travelers)
            trav.add(obj("id", t.get("id"), "firstName", t.get("firstName"), "lastName", t.get("lastName"), "dateOfBirth", t.get("dateOfBirth"), "type", t.get("passengerType"),
                    "seat", seats.get(departingId + "/" + t.get("id").getAsString()), "ssrs", t.get("ssrs")));
        for (String f : flightIds()) {
            JsonObject o = st.flightOptionById(f).getAsJsonObject("flight");
            segs.add(obj("flightNumber", o.get("number"), "origin", o.getAsJsonObject("origin").get("code"), "destination", o.getAsJsonObject("destination").get("code"),
                    "dayOffset", ChronoUnit.DAYS.between(Store.today(), LocalDate.parse(f.substring(f.indexOf('_') + 1)))));
        }
        return obj("orderNumber", orderNumber, "confirmationNumber", confirmationNumber, "owner", Ops.s(customer, "email"), "status", "ORDERED", "paid", true,
                "travelers", trav, "segments", segs, "checkedIn", trip != null ? trip.get("checkedIn") : new JsonArray());
    }

    // ------------------------------------------------------------ prices

    BigDecimal unitPrice(String type, int quantity) {
        for (JsonElement e : st.ancillaries.getAsJsonArray("items")) {
            JsonObject a = e.getAsJsonObject();
            if (!a.get("type").getAsString().equals(type)) continue;
            JsonArray p = a.getAsJsonArray("prices");
            BigDecimal sum = BigDecimal.ZERO;
            for (int n = 0; n < quantity; n++) sum = sum.add(p.get(Math.min(n, p.size() - 1)).getAsBigDecimal());
            return sum;
        }
        return null;
    }

    private boolean bundleIncludes(String flight, String type) {
        String ref = bundles.get(flight);
        if (ref == null) return false;
        for (JsonElement a : st.bundle(ref).getAsJsonArray("ancillaries")) if (a.getAsJsonObject().get("type").getAsString().startsWith(type)) return true;
        return false;
    }

    private BigDecimal rate(String k) { return st.config.get(k).getAsBigDecimal(); }

    BigDecimal flightSubtotal(String f) { return st.flightOptionById(f).get("price").getAsBigDecimal().multiply(BigDecimal.valueOf(party())); }
    BigDecimal flightTaxes(String f) { return flightSubtotal(f).multiply(rate("taxRate")).setScale(2, RoundingMode.HALF_UP); }
    BigDecimal flightFees(String f) { return rate("segmentFeePerPerson").multiply(BigDecimal.valueOf(party())).setScale(2, RoundingMode.HALF_UP); }
    BigDecimal bundlePrice(String f) { return bundles.containsKey(f) ? st.bundle(bundles.get(f)).get("pricePerPerson").getAsBigDecimal().multiply(BigDecimal.valueOf(party())) : BigDecimal.ZERO; }
    BigDecimal seatPrice(String f, String seat) { return bundleIncludes(f, "SEAT") ? BigDecimal.ZERO : st.seatPrice(Integer.parseInt(seat.replaceAll("\\D", ""))); }
    BigDecimal extraPrice(JsonObject x) {
        String f = Ops.s(x, "flightId"), type = x.get("type").getAsString();
        int q = x.get("quantity").getAsInt() - (f != null && bundleIncludes(f, type) ? 1 : 0);
        return q <= 0 ? BigDecimal.ZERO : unitPrice(type, q);
    }
    long nights() { return hotel == null ? 0 : Math.max(1, days(hotel.get("search"), "checkIn", "checkOut")); }
    long rentalDays() { return vehicle == null ? 0 : Math.max(1, days(vehicle.get("search"), "from", "to")); }
    private long days(JsonElement search, String a, String b) {
        if (search == null || !search.isJsonObject()) return 1;
        LocalDate x = Ops.date(search.getAsJsonObject().get(a)), y = Ops.date(search.getAsJsonObject().get(b));
        return x == null || y == null ? 1 : ChronoUnit.DAYS.between(x, y);
    }
    BigDecimal hotelSubtotal() { return hotel == null ? BigDecimal.ZERO : hotel.getAsJsonObject("room").get("pricePerNight").getAsBigDecimal().multiply(BigDecimal.valueOf(nights())); }
    BigDecimal hotelTaxes() { return hotelSubtotal().multiply(new BigDecimal("0.12")).setScale(2, RoundingMode.HALF_UP); }
    BigDecimal hotelMandatory() { return hotel == null ? BigDecimal.ZERO : hotel.getAsJsonObject("room").get("resortFeePerNight").getAsBigDecimal().multiply(BigDecimal.valueOf(nights())); }
    BigDecimal carSubtotal() { return vehicle == null ? BigDecimal.ZERO : vehicle.getAsJsonObject("car").get("pricePerDay").getAsBigDecimal().multiply(BigDecimal.valueOf(rentalDays())); }
    BigDecimal carFees() { return vehicle == null ? BigDecimal.ZERO : vehicle.getAsJsonObject("car").get("feesPerDay").getAsBigDecimal().multiply(BigDecimal.valueOf(rentalDays())); }

    BigDecimal taxes() {
        BigDecimal t = hotelTaxes();
        for (String f : flightIds()) t = t.add(flightTaxes(f));
        return t;
    }

    BigDecimal fees() {
        BigDecimal t = carFees();
        for (String f : flightIds()) t = t.add(flightFees(f));
        return t;
    }

    /** Everything on the order, taxes and fees included (hotel fees due at the hotel are not). */
    BigDecimal total() {
        BigDecimal t = taxes().add(fees()).add(hotelSubtotal()).add(carSubtotal());
        for (String f : flightIds()) t = t.add(flightSubtotal(f)).add(bundlePrice(f));
        for (Map.Entry<String, String> s : seats.entrySet()) t = t.add(seatPrice(s.getKey().split("/")[0], s.getValue()));
        for (JsonObject x : extras) t = t.add(extraPrice(x));
        for (JsonObject x : travelers) for (JsonElement r : x.getAsJsonArray("ssrs")) t = t.add(ssrPrice(Ops.s(r.getAsJsonObject(), "code")));
        return money(t.doubleValue());
    }

    BigDecimal totalPaid() {
        BigDecimal p = BigDecimal.ZERO;
        for (JsonObject x : payments) if (x.get("paymentStatus").getAsString().equals("APPROVED")) p = p.add(x.get("amount").getAsBigDecimal());
        return p;
    }

    BigDecimal balanceDue() { return total().subtract(totalPaid()).max(BigDecimal.ZERO); }

    // ------------------------------------------------------------ the Order object

    private static JsonObject breakdown(String name, String code, BigDecimal v) {
        JsonArray b = new JsonArray();
        if (v.signum() != 0) b.add(obj("name", name, "code", code, "value", moneyTotal(v)));
        return obj("breakdown", b, "total", moneyTotal(v));
    }

    private static JsonObject due(BigDecimal sub, BigDecimal tax, BigDecimal fee) {
        return obj("total", moneyTotal(sub.add(tax).add(fee)), "subTotal", moneyTotal(sub), "taxesAndFees", tax.add(fee),
                "taxes", breakdown("Taxes", "US", tax), "fees", breakdown("Segment fee", "SEG", fee));
    }

    private JsonArray shop(String flight) {
        JsonArray out = new JsonArray();
        for (JsonElement e : st.ancillaries.getAsJsonArray("items")) {
            JsonObject a = e.getAsJsonObject();
            String type = a.get("type").getAsString();
            // pet in cabin is offered as the flights' PETC special service
            if (type.equals("TRAVEL_INSURANCE") || type.equals("PET_IN_CABIN")) continue;
            // the order's trip flex: one offer a booked flight and traveler
            if (type.equals("TRIP_FLEX") && flight == null) {
                for (String f : flightIds()) for (JsonObject t : travelers) for (JsonElement x : shop(f)) if (Ops.s(x.getAsJsonObject(), "type").equals(type)) {
                    x.getAsJsonObject().add("travelerId", t.get("id"));
                    out.add(x);
                }
                continue;
            }
            JsonArray prices = new JsonArray(), per = new JsonArray();
            for (int q = 1; q <= a.get("max").getAsInt(); q++) {
                boolean inc = flight != null && q == 1 && bundleIncludes(flight, type);
                BigDecimal p = inc ? BigDecimal.ZERO : unitPrice(type, q);
                prices.add(obj("quantity", q, "price", moneyTotal(p), "strikethruPrice", moneyTotal(p.add(BigDecimal.TEN)), "isIncludedInBundle", inc));
                for (JsonObject t : travelers) per.add(obj("quantity", q, "price", moneyTotal(p), "isIncludedInBundle", inc, "travelerId", t.get("id")));
            }
            out.add(type.equals("TRIP_FLEX")
                    ? obj("__typename", "TripflexAncillaryShopItem", "__implements", List.of("AncillaryShopItemInterface"), "type", type, "flightId", flight, "travelerId", null, "pricesBreakdown", prices)
                    : obj("__typename", "AncillaryShopItem", "__implements", List.of("AncillaryShopItemInterface"), "type", type, "pricesBreakdown", prices, "travelerPricesBreakdown", per));
        }
        return out;
    }

    private JsonObject seatmap(String flight) {
        JsonArray rows = new JsonArray(), cols = st.seats.getAsJsonArray("columns");
        List<String> taken = new ArrayList<>(st.taken());
        for (Map.Entry<String, String> s : seats.entrySet()) if (s.getKey().startsWith(flight + "/")) taken.add(s.getValue());
        String[] pos = {"WINDOW_LEFT", "MIDDLE_LEFT", "AISLE_LEFT", "AISLE_RIGHT", "MIDDLE_RIGHT", "WINDOW_RIGHT"};
        boolean inBundle = bundleIncludes(flight, "SEAT");
        for (int r = 1; r <= st.seats.get("rows").getAsInt(); r++) {
            JsonArray seatList = new JsonArray();
            boolean exit = false;
            for (JsonElement x : st.seats.getAsJsonArray("exitRows")) exit |= x.getAsInt() == r;
            for (int c = 0; c < cols.size(); c++) {
                String id = r + cols.get(c).getAsString();
                BigDecimal p = inBundle ? BigDecimal.ZERO : st.seatPrice(r);
                JsonObject sp = obj("subtotal", p, "taxes", breakdown("Taxes", "US", BigDecimal.ZERO), "taxesIncludedInBundle", breakdown("Taxes", "US", BigDecimal.ZERO));
                JsonArray tsp = new JsonArray();
                for (JsonObject t : travelers) tsp.add(obj("travelerId", t.get("id"), "isUpgradePrice", false, "subtotal", p, "taxes", sp.get("taxes"), "taxesIncludedInBundle", sp.get("taxes"), "total", p));
                seatList.add(obj("id", id, "type", "SEAT", "price", moneyTotal(p), "seatPrice", sp, "travelerSeatPrices", tsp, "priorityBoardingPrice", moneyTotal(BigDecimal.ZERO),
                        "position", pos[c % pos.length], "sizeId", r <= 2 ? 2 : 1, "isAvailable", !taken.contains(id), "isPremium", r <= 2, "isExitRow", exit,
                        "isRestrictedBySSR", false, "isIncludedInBundle", inBundle, "seatRestrictions", exit ? List.of("NO_CHILDREN") : List.of()));
            }
            rows.add(obj("id", r, "hasLeftExit", exit, "hasRightExit", exit, "seats", seatList));
        }
        return obj("colsMap", cols, "rows", rows,
                "seatSizesMap", List.of(obj("id", "1", "name", "Standard", "description", "Standard seat", "legroomStars", 1), obj("id", "2", "name", "Legroom+", "description", "Extra legroom", "legroomStars", 3)));
    }

    /** The order with every field any of the app's order fragments selects; projection picks what a document asks for. */
    synchronized JsonObject order() {
        need();
        JsonArray items = new JsonArray(), quoted = new JsonArray();
        List<Object> travNums = new ArrayList<>();
        for (int n = 1; n <= travelers.size(); n++) travNums.add(n);
        for (String f : flightIds()) {
            JsonObject flight = st.flightOptionById(f).getAsJsonObject("flight");
            flight.add("status", obj("arrival", obj("status", "ON_TIME"), "departure", obj("status", "ON_TIME")));
            BigDecimal sub = flightSubtotal(f), tax = flightTaxes(f), fee = flightFees(f);
            items.add(obj("__typename", "FlightOrderItem", "__implements", List.of("OrderItem"), "id", "F-" + f, "type", "FLIGHT", "canBeCanceled", true, "flight", flight,
                    "price", obj("subtotal", sub, "taxesAndFees", tax.add(fee), "taxes", breakdown("Taxes", "US", tax), "fees", breakdown("Segment fee", "SEG", fee),
                            "discountType", null, "discountValue", null, "total", sub.add(tax).add(fee)),
                    "journeyId", flightIds().indexOf(f) + 1, "journeyTravelerIds", travNums, "seatmap", seatmap(f), "ancillariesShop", shop(f),
                    "availableSsrs", ssrs(null, f), "ssrsShop", ssrs(null, f), "balanceDue", due(sub, tax, fee), "orderItemStatus", status.equals("OPEN") ? "PENDING" : "ORDERED"));
            quoted.add(obj("itemType", "FLIGHT", "journeyId", flightIds().indexOf(f) + 1, "flightId", f, "price", moneyTotal(sub), "bookedTotalPrice", moneyTotal(sub.add(tax).add(fee)),
                    "balanceDue", moneyTotal(sub.add(tax).add(fee)), "fees", new JsonArray(), "taxes", new JsonArray(), "extraPaidtaxes", new JsonArray(), "bundletaxes", new JsonArray(), "usedByTravelers", new JsonArray()));
            if (bundles.containsKey(f)) {
                JsonObject b = st.bundleOffers(party()).getAsJsonArray("list").asList().stream().map(JsonElement::getAsJsonObject)
                        .filter(x -> x.get("bundleReference").getAsString().equals(bundles.get(f))).findFirst().get();
                for (JsonElement a : b.getAsJsonArray("ancillaries")) a.getAsJsonObject().add("discount", obj("__typename", "FlatDiscount", "amount", a.getAsJsonObject().getAsJsonObject("discount").get("amount"), "currency", "USD"));
                b.addProperty("__typename", "FlightBundleAncillary");
                items.add(obj("__typename", "BundleOrderItem", "__implements", List.of("OrderItem"), "id", "B-" + f, "type", "FLIGHT_BUNDLE", "flightId", f, "bundle", b, "price", moneyTotal(bundlePrice(f))));
            }
        }
        for (Map.Entry<String, String> s : seats.entrySet()) {
            String[] k = s.getKey().split("/");
            BigDecimal p = seatPrice(k[0], s.getValue());
            items.add(obj("__typename", "SeatOrderItem", "__implements", List.of("OrderItem"), "id", "S-" + s.getKey(), "type", "SEAT", "flightId", k[0], "travelerId", k[1],
                    "column", s.getValue().replaceAll("\\d", ""), "row", Integer.parseInt(s.getValue().replaceAll("\\D", "")), "price", moneyTotal(p),
                    "seatPrice", obj("subtotal", p, "taxes", breakdown("Taxes", "US", BigDecimal.ZERO), "taxesIncludedInBundle", breakdown("Taxes", "US", BigDecimal.ZERO)),
                    "bundledAncillaryPrice", moneyTotal(BigDecimal.ZERO), "isBundledAncillaryIncluded", bundleIncludes(k[0], "SEAT"), "balanceDue", due(p, BigDecimal.ZERO, BigDecimal.ZERO),
                    "orderItemStatus", "PENDING"));
        }
        for (JsonObject x : extras) {
            BigDecimal p = extraPrice(x);
            boolean itin = x.get("itinerary").getAsBoolean(), ins = x.get("type").getAsString().equals("TRAVEL_INSURANCE");
            items.add(obj("__typename", ins ? "TravelInsuranceOrderItem" : itin ? "ItineraryAncillaryOrderItem" : "TravelerAncillaryOrderItem", "__implements", List.of("OrderItem"),
                    "id", x.get("id"), "type", ins ? "TRAVEL_INSURANCE" : itin ? "ITINERARY_ANCILLARY" : "FLIGHT_ANCILLARY", "flightId", x.get("flightId"), "travelerId", x.get("travelerId"),
                    "ancillaryType", x.get("type"), "quantity", x.get("quantity"), "price", moneyTotal(p), "bundledAncillaryPrice", moneyTotal(BigDecimal.ZERO),
                    "isBundledAncillaryIncluded", p.signum() == 0, "balanceDue", due(p, BigDecimal.ZERO, BigDecimal.ZERO), "orderItemStatus", "PENDING", "isRemovable", true));
        }
        if (hotel != null) {
            JsonObject h = hotel.getAsJsonObject("hotel"), r = hotel.getAsJsonObject("room");
            JsonObject s = hotel.get("search") != null && hotel.get("search").isJsonObject() ? hotel.getAsJsonObject("search") : new JsonObject();
            items.add(obj("__typename", "HotelOrderItem", "__implements", List.of("OrderItem"), "id", "H-" + orderNumber, "type", "HOTEL", "hotelId", h.get("id"), "roomId", r.get("id"),
                    "roomType", r.get("name"), "adultCount", adults, "childrenCount", children, "roomsCount", Ops.i(s, "roomsCount", 1), "confirmationNumber", confirmationNumber, "stayLength", nights(),
                    "checkin", obj("time", Ops.s(s, "checkIn")), "checkout", obj("time", Ops.s(s, "checkOut")),
                    "hotel", obj("name", h.get("name"), "address", h.get("address"), "phone", null, "promos", new JsonArray()),
                    "price", obj("subtotal", hotelSubtotal(), "taxesAndFees", hotelTaxes(), "total", hotelSubtotal().add(hotelTaxes()), "totalMandatoryFees", hotelMandatory())));
        }
        if (vehicle != null) {
            // the car's taxes and fees, which its offers list apart from the price, are due at the rental counter
            JsonObject c = vehicle.getAsJsonObject("car");
            JsonObject s = vehicle.get("search") != null && vehicle.get("search").isJsonObject() ? vehicle.getAsJsonObject("search") : new JsonObject();
            items.add(obj("__typename", "VehicleOrderItem", "__implements", List.of("OrderItem"), "id", "V-" + orderNumber, "type", "VEHICLE", "vehicle", Ops.vehicle(c),
                    "vendor", Ops.vendor(c), "pickUpDate", s.get("from"), "dropOffDate", s.get("to"), "location", s.get("locationCode"), "confirmationNumber", confirmationNumber,
                    "price", obj("subtotal", moneyTotal(carSubtotal()), "taxesAndFees", moneyTotal(carFees()), "taxesAndFeesDueAtRentalSite", moneyTotal(carFees()),
                            "total", moneyTotal(carSubtotal().add(carFees()))), "promotions", new JsonArray()));
        }
        JsonArray pays = new JsonArray();
        for (JsonObject p : payments) {
            JsonObject o = p.deepCopy();
            o.add("__implements", StubServer.GSON.toJsonTree(List.of("OrderPayment")));
            o.addProperty("paymentType", "CHARGE");
            o.add("total", moneyTotal(p.get("amount").getAsBigDecimal()));
            pays.add(o);
        }
        JsonObject cust = customer == null ? null : obj("firstName", customer.get("firstName"), "lastName", customer.get("lastName"), "email", customer.get("email"),
                "billingAddress", null, "phone", null, "registrationStatus", obj("optedInForRegistration", false, "isRegistered", false, "errors", new JsonArray()));
        BigDecimal total = total();
        return obj("__typename", "Order", "status", status, "orderNumber", orderNumber, "customer", cust, "loyaltyCustomer", obj("isLoyaltyCardLinked", false),
                "travelers", travelers, "bookingDate", bookingDate, "confirmationNumber", confirmationNumber, "payments", pays, "items", items,
                "price", obj("taxes", moneyTotal(taxes()), "fees", moneyTotal(fees()), "total", total, "balanceDue", balanceDue(), "totalPaid", totalPaid()),
                "qualifyingBundledAncillaries", st.bundleOffers(party()), "ancillaryShop", shop(null), "isInternational", false,
                "loyalty", obj("id", "LOY-" + orderNumber, "rewardPoints", total.intValue(), "bonusAndRewardPoints", total.intValue(), "totalPoints", 0, "enrolled", false, "eligible", true,
                        "applicablePoints", 0, "applicableAmount", moneyTotal(BigDecimal.ZERO), "futureStatementCredit", moneyTotal(BigDecimal.ZERO), "dueAmount", moneyTotal(BigDecimal.ZERO),
                        "totalDueAmount", moneyTotal(BigDecimal.ZERO), "bonusPoints", 0,
                        "earningPoints", obj("masterCardPoints", 0, "allwaysPoints", total.intValue(), "totalEarning", total.intValue())),
                "quotedPrices", quoted, "orderFees", new JsonArray(), "hasHotelOrVehicleOrder", hotel != null || vehicle != null,
                "refundPolicy", obj("name", "Standard", "description", "Changes and cancellations may carry a fee."), "promoError", null);
    }
}
