// Stand-in for play-services-analytics (com.google.android.gms.analytics.ecommerce.Promotion): no served version carries its classes.
package com.google.android.gms.analytics.ecommerce;

import java.util.LinkedHashMap;
import java.util.Map;

/** An internal promotion shown or clicked, as hit parameters. */
public class Promotion {
    public static final String ACTION_CLICK = "click";
    public static final String ACTION_VIEW = "view";

    private final Map<String, String> params = new LinkedHashMap<>();

    public Promotion setId(String id) { return put("id", id); }
    public Promotion setName(String name) { return put("nm", name); }
    public Promotion setCreative(String creative) { return put("cr", creative); }
    public Promotion setPosition(String position) { return put("ps", position); }

    private Promotion put(String key, String value) {
        params.put(key, value);
        return this;
    }

    public Map<String, String> build(String prefix) {
        Map<String, String> out = new LinkedHashMap<>();
        for (Map.Entry<String, String> e : params.entrySet()) {
            out.put(prefix + e.getKey(), e.getValue());
        }
        return out;
    }

    @Override
    public String toString() { return params.toString(); }
}
