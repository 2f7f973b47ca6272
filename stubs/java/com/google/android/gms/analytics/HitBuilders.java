// Stand-in for play-services-analytics (com.google.android.gms.analytics.HitBuilders): no served version carries its classes.
package com.google.android.gms.analytics;

import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;
import com.google.android.gms.analytics.ecommerce.Promotion;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Builders of the parameter maps that {@link Tracker#send(Map)} takes. */
public class HitBuilders {

    @SuppressWarnings("unchecked")
    public static class HitBuilder<T extends HitBuilder> {
        private final Map<String, String> params = new LinkedHashMap<>();
        private final List<Product> products = new ArrayList<>();
        private final Map<String, List<Product>> impressions = new LinkedHashMap<>();
        private final List<Promotion> promotions = new ArrayList<>();
        private ProductAction productAction;

        public T set(String name, String value) {
            params.put(name, value);
            return (T) this;
        }

        public T setCustomDimension(int index, String dimension) {
            return set("&cd" + index, dimension);
        }

        public T setCustomMetric(int index, float metric) {
            return set("&cm" + index, String.valueOf(metric));
        }

        public T addProduct(Product product) {
            products.add(product);
            return (T) this;
        }

        public T addImpression(Product product, String impressionList) {
            List<Product> list = impressions.get(impressionList);
            if (list == null) {
                list = new ArrayList<>();
                impressions.put(impressionList, list);
            }
            list.add(product);
            return (T) this;
        }

        public T addPromotion(Promotion promotion) {
            promotions.add(promotion);
            return (T) this;
        }

        public T setProductAction(ProductAction action) {
            productAction = action;
            return (T) this;
        }

        public T setPromotionAction(String action) {
            return set("&promoa", action);
        }

        public T setNewSession() {
            return set("&sc", "start");
        }

        public Map<String, String> build() {
            Map<String, String> hit = new LinkedHashMap<>(params);
            if (productAction != null) {
                hit.putAll(productAction.build());
            }
            for (int i = 0; i < products.size(); i++) {
                hit.putAll(products.get(i).build("&pr" + (i + 1)));
            }
            for (int i = 0; i < promotions.size(); i++) {
                hit.putAll(promotions.get(i).build("&promo" + (i + 1)));
            }
            int list = 1;
            for (Map.Entry<String, List<Product>> e : impressions.entrySet()) {
                hit.put("&il" + list + "nm", e.getKey());
                for (int i = 0; i < e.getValue().size(); i++) {
                    hit.putAll(e.getValue().get(i).build("&il" + list + "pi" + (i + 1)));
                }
                list++;
            }
            return hit;
        }
    }

    public static class EventBuilder extends HitBuilder<EventBuilder> {
        public EventBuilder() {
            set("&t", "event");
        }

        public EventBuilder(String category, String action) {
            this();
            setCategory(category);
            setAction(action);
        }

        public EventBuilder setCategory(String category) { return set("&ec", category); }
        public EventBuilder setAction(String action) { return set("&ea", action); }
        public EventBuilder setLabel(String label) { return set("&el", label); }
        public EventBuilder setValue(long value) { return set("&ev", Long.toString(value)); }
    }

    public static class ScreenViewBuilder extends HitBuilder<ScreenViewBuilder> {
        public ScreenViewBuilder() {
            set("&t", "screenview");
        }
    }
}
