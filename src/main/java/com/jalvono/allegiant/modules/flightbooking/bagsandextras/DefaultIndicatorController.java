/*
 * Builds and recolors a page indicator. newInstance must run first, because initialize and
 * selectPosition use the container without a null check; the two color setters only skip
 * repainting until the container exists. initialize clears and rebuilds the dots, then selects the
 * first one. selectPosition stores the position so that a later color change can repaint with it.
 * A count of zero leaves an empty row.
 */
package com.jalvono.allegiant.modules.flightbooking.bagsandextras;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Row of round dots under the extras carousel: one dot per page, the selected page's dot in the
 * selected color and the others in the unselected color.
 */
public class DefaultIndicatorController implements IndicatorController {
    private LinearLayout container;
    private int selectedColor = Color.DKGRAY;
    private int unselectedColor = Color.LTGRAY;
    private int selectedPosition = 0;

    @Override
    public View newInstance(Context context) {
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        container.setGravity(Gravity.CENTER);
        return container;
    }

    @Override
    public void initialize(int count) {
        container.removeAllViews();
        float density = container.getResources().getDisplayMetrics().density;
        // Dot sizes are dp turned into pixels: at density 2.75, 8 dp rounds to 22 px and 4 dp to
        // 11 px.
        int size = Math.round(8 * density);
        int margin = Math.round(4 * density);
        for (int i = 0; i < count; i++) {
            View dot = new View(container.getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            dot.setBackground(shape);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(margin, margin, margin, margin);
            container.addView(dot, params);
        }
        selectPosition(0);
    }

    @Override
    public void selectPosition(int position) {
        // A position outside 0 to count minus 1 paints every dot in the unselected color but is
        // still kept. The cast below relies on each child carrying the GradientDrawable that
        // initialize set.
        selectedPosition = position;
        for (int i = 0; i < container.getChildCount(); i++) {
            GradientDrawable shape = (GradientDrawable) container.getChildAt(i).getBackground();
            shape.setColor(i == position ? selectedColor : unselectedColor);
        }
    }

    @Override
    public void setSelectedIndicatorColor(int color) {
        selectedColor = color;
        if (container != null) selectPosition(selectedPosition);
    }

    @Override
    public void setUnselectedIndicatorColor(int color) {
        unselectedColor = color;
        if (container != null) selectPosition(selectedPosition);
    }
}
