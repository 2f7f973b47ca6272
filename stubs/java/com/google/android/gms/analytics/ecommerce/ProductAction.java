// Stand-in for play-services-analytics (com.google.android.gms.analytics.ecommerce.ProductAction): no served version carries its classes.
package com.google.android.gms.analytics.ecommerce;

import java.util.LinkedHashMap;
import java.util.Map;

/** The action (add, remove, checkout, click...) an e-commerce hit reports on its products. */
public class ProductAction {
    /**
     * Only four of the library's action names; the library also defines others such as purchase,
     * detail and refund.
     */
    public static final String ACTION_ADD = "add";
    public static final String ACTION_CHECKOUT = "checkout";
    public static final String ACTION_CLICK = "click";
    public static final String ACTION_REMOVE = "remove";

    private final Map<String, String> params = new LinkedHashMap<>();

    public ProductAction(String action) {
        params.put("&pa", action);
    }

    public ProductAction setCheckoutStep(int step) { return put("&cos", String.valueOf(step)); }
    public ProductAction setTransactionId(String id) { return put("&ti", id); }
    public ProductAction setTransactionAffiliation(String affiliation) { return put("&ta", affiliation); }
    public ProductAction setTransactionRevenue(double revenue) { return put("&tr", String.valueOf(revenue)); }
    public ProductAction setTransactionTax(double tax) { return put("&tt", String.valueOf(tax)); }
    public ProductAction setTransactionCouponCode(String couponCode) { return put("&tcc", couponCode); }

    private ProductAction put(String key, String value) {
        params.put(key, value);
        return this;
    }

    public Map<String, String> build() { return new LinkedHashMap<>(params); }

    @Override
    public String toString() { return params.toString(); }
}
