package com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap.bindingadapters;

import com.airbnb.epoxy.EpoxyModel;

/**
 * Answers each span-size request with the span fixed at construction (position), as the seat map
 * recyclers' span overrides do; selector names which of the four overrides it stands for.
 */
public final class SeatMapSpanSizeLookup implements EpoxyModel.SpanSizeOverrideCallback {
    public final int selector;
    public final int position;

    /**
     * Takes position first, then selector. Both are int, so swapping them at a call site still
     * compiles but picks the wrong function.
     */
    public SeatMapSpanSizeLookup(int position, int selector) {
        this.selector = selector;
        this.position = position;
    }

    @Override
    public final int getSpanSize(int maxSpanSize, int i, int number) {
        switch (selector) {
            case 0:
                return position;
            case 1:
                return position;
            case 2:
                return position;
            // Any selector other than 0, 1 or 2, negatives included, ends up here.
            default:
                return position;
        }
    }
}
