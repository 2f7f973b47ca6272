package com.jalvono.allegiant.modules.upsell.models;

/**
 * One row of the seat-map legend: the kind of seat, its description and the drawable of its icon.
 */
public class Legend {

    public enum LegendType {
        SELECTED,
        OTHER,
        ALLEGIANT_EXTRA,
        GIANT,
        LEGROOM,
        ECONOMY,
        UNAVAILABLE,
        EXIT
    }

    private final LegendType type;
    private final String description;
    private final int imageView;

    public Legend(LegendType type, String description, int imageView) {
        this.type = type;
        this.description = description;
        this.imageView = imageView;
    }

    public LegendType getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }

    public int getImageView() {
        return imageView;
    }
}
