// Stand-in for play-services-analytics (com.google.android.gms.analytics.ecommerce.Product): no served version carries its classes.
package com.google.android.gms.analytics.ecommerce;

import java.util.LinkedHashMap;
import java.util.Map;

/** A product of an e-commerce hit: its fields as hit parameters. */
public class Product {
    final Map<String, String> params = new LinkedHashMap<>();

    public Product setId(String id) { return put("id", id); }
    public Product setName(String name) { return put("nm", name); }
    public Product setBrand(String brand) { return put("br", brand); }
    public Product setCategory(String category) { return put("ca", category); }
    public Product setVariant(String variant) { return put("va", variant); }
    public Product setPrice(double price) { return put("pr", String.valueOf(price)); }
    public Product setQuantity(int quantity) { return put("qt", String.valueOf(quantity)); }
    public Product setPosition(int position) { return put("ps", String.valueOf(position)); }
    public Product setCustomDimension(int index, String value) { return put("cd" + index, value); }

    private Product put(String key, String value) {
        params.put(key, value);
        return this;
    }

    /** The parameters of this product, each key prefixed as the hit names it. */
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
