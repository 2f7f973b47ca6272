/*
 * Groups a user's purchased orders with their favorited deals and a logged-in flag. The fields are
 * package-private, so code in the same package can reach them without the accessors.
 */
package com.jalvono.allegiant.modules.deals.model;

import java.util.List;

public class DealsAndPurchases {

    List<UserOrderDetails> purchasedDeals;

    List<Deal> favoritedDeals;

    boolean isLoggedIn;

    public List<UserOrderDetails> getPurchasedDeals() {
        return purchasedDeals;
    }

    public void setPurchasedDeals(final List<UserOrderDetails> userOrderDetails) {
        this.purchasedDeals = userOrderDetails;
    }

    public List<Deal> getFavoritedDeals() {
        return favoritedDeals;
    }

    public void setFavoritedDeals(final List<Deal> favoritedDeals) {
        this.favoritedDeals = favoritedDeals;
    }

    /**
     * Because the pair is named get/setIsLoggedIn, bean introspection sees a property called
     * isLoggedIn.
     */
    public void setIsLoggedIn(final boolean isLoggedIn) {
        this.isLoggedIn = isLoggedIn;
    }

    public boolean getIsLoggedIn() {
        return isLoggedIn;
    }
}
