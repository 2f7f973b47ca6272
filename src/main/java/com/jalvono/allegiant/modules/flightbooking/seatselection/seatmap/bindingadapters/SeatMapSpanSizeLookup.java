package com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap.bindingadapters;

import com.airbnb.epoxy.C_2;

/**
 * Routes each span-size request to one of four seat map functions, fixed by selector at
 * construction; position is passed through unchanged.
 */
public final class SeatMapSpanSizeLookup implements C_2 {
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
    public final int a(int maxSpanSize, int i, int number) {
        switch (selector) {
            case 0:
                return LeftSeatMapRecyclerKt$setupLeftSeatMapRecycler$1.spanSize(position, maxSpanSize, i, number);
            case 1:
                return LeftSeatMapRecyclerKt$setupLeftSeatMapRecycler$1.rowSpanSize(position, maxSpanSize, i, number);
            case 2:
                return RightSeatMapRecyclerKt$setupRightSeatMapRecycler$1.rowSpanSize(position, maxSpanSize, i, number);
            // Any selector other than 0, 1 or 2, negatives included, ends up here.
            default:
                return RightSeatMapRecyclerKt$setupRightSeatMapRecycler$1.spanSize(position, maxSpanSize, i, number);
        }
    }
}
