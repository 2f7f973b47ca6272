/*
 * Holds a fare bundle's name, icon URL and tier as strings, plus a list of Rule objects; with the
 * no-argument constructor every field starts null.
 */
package com.jalvono.allegiant.cards.models;

import java.util.List;

/**
 * The fare bundle of a journey: its name, icon and tier.
 */
public class Bundle {

    private String name;
    private String iconUrl;
    private String tier;
    private List<Rule> rules;

    public Bundle() {
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(final String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getTier() {
        return tier;
    }

    public void setTier(final String tier) {
        this.tier = tier;
    }

    /**
     * Returns the field itself, not a copy, so the result can be null and callers should check it.
     */
    public List<Rule> getRules() {
        return rules;
    }
}
