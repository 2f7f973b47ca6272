package com.jalvono.allegiant.cards.models;

/**
 * The fare bundle of a journey: its name, icon and tier.
 */
public class Bundle {

    private String name;
    private String iconUrl;
    private String tier;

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
}
