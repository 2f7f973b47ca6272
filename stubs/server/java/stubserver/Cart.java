// Stand-in server (tests and local runs): the order being built across calls (search, flights, bundle, travelers, extras, payment).
package stubserver;

import com.google.gson.JsonObject;

final class Cart {
    private final Store st;
    JsonObject criteria;
    int party = 1;

    Cart(Store st) { this.st = st; }

    /** A new search starts a new order. */
    synchronized void search(JsonObject criteria, int party) {
        this.criteria = criteria;
        this.party = Math.max(1, party);
    }
}
