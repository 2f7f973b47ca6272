/*
 * Declares a page indicator that is sized by a count, creates its View from a Context, highlights
 * one position and takes selected and unselected colors.
 */
package com.jalvono.allegiant.modules.flightbooking.bagsandextras;

import android.content.Context;
import android.view.View;

public interface IndicatorController {
    void initialize(int count);

    View newInstance(Context context);

    void selectPosition(int position);

    void setSelectedIndicatorColor(int color);

    void setUnselectedIndicatorColor(int color);
}
