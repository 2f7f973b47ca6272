/*
 * Models analytics hits that are later flattened into string maps. A HitBuilder holds an event
 * name, a category, an action, a label, an int value and two maps of custom entries. getValues
 * merges all of these into one unmodifiable String-to-String map, which FirebaseHelper2.send turns
 * into a Bundle. HitBuilder.Builder gathers fields through chained setters, and build hands them
 * to the private constructor.
 */
package com.jalvono.allegiant.analytics;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class HitBuilders2 {

    public static class AncillaryEvent extends HitBuilder {
        private static final String EVENT_NAME = "g4_mobile_event_ancillary";

        /**
         * Private, so only code inside HitBuilders2 can create one; it fixes the event name
         * through the single-argument HitBuilder constructor.
         */
        private AncillaryEvent() {
            super("g4_mobile_event_ancillary");
        }
    }

    public static class MobileEvent extends HitBuilder {
        private static final String EVENT_NAME = "g4_mobile_event";

        private MobileEvent() {
            super("g4_mobile_event");
        }
    }

    public static class ScreenViewEvent extends HitBuilder {
        private static final String EVENT_NAME = "g4_mobile_event_screen_view";

        private ScreenViewEvent() {
            super("g4_mobile_event_screen_view");
        }
    }

    public static class HitBuilder {
        private String action;
        /**
         * Keys are either String names or Integer indexes, taken from the two setCustomDimension
         * overloads; getValues turns index 3 into the key "3".
         */
        private Map<Object, String> customDimensions;
        /**
         * Values may be Float or Integer; getValues writes 2.5f as "2.5" and 3 as "3".
         */
        private Map<Object, Object> customMetric;
        private String eventName;
        private String category;
        private String label;
        /**
         * Defaults to 0 and is always written out, even when it was never set.
         */
        private int value;

        /**
         * This path sets only the event name and leaves every other field unset, with both maps empty.
         */
        public HitBuilder(String eventName) {
            this.eventName = eventName;
            this.customDimensions = new HashMap();
            this.customMetric = new HashMap();
        }

        /**
         * Leaves eventName unset, so getEventName returns null for a hit made through
         * Builder.build.
         */
        private HitBuilder(String category, String action, String label, Map<Object, String> customDimensions, Map<Object, Object> customMetric, int value) {
            this.category = category;
            this.action = action;
            this.label = label;
            // The Builder's maps are stored by reference, not copied, so later setter calls on the
            // same Builder still change what this hit's getValues returns.
            this.customDimensions = customDimensions;
            this.customMetric = customMetric;
            this.value = value;
        }

        public String getEventName() {
            return eventName;
        }

        /**
         * Fields are written in a fixed order: category, action and label are added only when
         * non-empty (TextUtils.isEmpty is true for null and ""), then value, then dimensions, then
         * metrics. On a duplicate key the later put wins, so a custom dimension named "category"
         * replaces the category field. A metric replaces a dimension that has the same key text.
         */
        public Map<String, String> getValues() {
            HashMap hashMap = new HashMap();
            if (!TextUtils.isEmpty(this.category)) {
                hashMap.put("category", this.category);
            }
            if (!TextUtils.isEmpty(this.action)) {
                hashMap.put("action", this.action);
            }
            if (!TextUtils.isEmpty(this.label)) {
                hashMap.put("label", this.label);
            }
            hashMap.put("value", String.valueOf(this.value));
            for (Map.Entry next : this.customDimensions.entrySet()) {
                // A String key "1" and an Integer key 1 are different map keys but both become "1"
                // here. Which one survives then depends on HashMap iteration order, which is
                // unspecified. A null value becomes the text "null".
                hashMap.put(String.valueOf(next.getKey()), String.valueOf(next.getValue()));
            }
            for (Map.Entry next : this.customMetric.entrySet()) {
                hashMap.put(String.valueOf(next.getKey()), String.valueOf(next.getValue()));
            }
            // Callers get a read-only view, so an attempt to put into it throws
            // UnsupportedOperationException.
            return Collections.unmodifiableMap(hashMap);
        }

        public static class Builder {
            private String action;
            private String category;
            private Map<Object, String> customDimensions = new HashMap();
            private Map<Object, Object> customMetric = new HashMap();
            private String label;
            private int value;

            public Builder setCustomDimension(String key, String value) {
                this.customDimensions.put(key, value);
                return this;
            }

            public Builder setCustomDimension(Integer index, String value) {
                this.customDimensions.put(index, value);
                return this;
            }

            /**
             * Float and Integer metrics share one map, so setting the same key twice keeps only
             * the last value, whatever its type.
             */
            public Builder setCustomMetric(String key, Float value) {
                this.customMetric.put(key, value);
                return this;
            }

            public Builder setCustomMetric(Integer index, Integer value) {
                this.customMetric.put(index, value);
                return this;
            }

            public Builder setCustomMetric(String key, Integer value) {
                this.customMetric.put(key, value);
                return this;
            }

            public Builder setCategory(String category) {
                this.category = category;
                return this;
            }

            public Builder setAction(String action) {
                this.action = action;
                return this;
            }

            public Builder setLabel(String label) {
                this.label = label;
                return this;
            }

            public Builder setValue(int value) {
                this.value = value;
                return this;
            }

            /**
             * The same Builder can be built again, but all hits built from it share its two maps.
             */
            public HitBuilder build() {
                return new HitBuilder(this.category, this.action, this.label, this.customDimensions, this.customMetric, this.value);
            }
        }
    }

    /**
     * Never instantiated; the outer class only groups the nested hit types.
     */
    private HitBuilders2() {
    }
}
