/*
 * Serves as one click listener for five screens. kind 0 to 3 pick the static handlers on
 * TimelineActivity, CarousalAdapter, CarsVendorAdapter and PaginationListAdapter, and any other
 * kind goes to SelectCreditCardFragment. Each handler receives the target cast to its type, the
 * stored position and the clicked view. A mismatched kind and target throws ClassCastException
 * when the view is clicked.
 */
package com.jalvono.allegiant.cards.activity;

import android.view.View;

import com.jalvono.allegiant.modules.checkin.fragment.CarousalAdapter;
import com.jalvono.allegiant.modules.flightbooking.cars.CarsVendorAdapter;
import com.jalvono.allegiant.modules.flightbooking.hotels.PaginationListAdapter;
import com.jalvono.allegiant.modules.upsell.fragment.SelectCreditCardFragment;

// ClickRouter — shared click listener; kind selects which handler receives the click.
// Each switch arm delegates to the original inline lambda body, preserving call semantics.
public final class ClickRouter implements View.OnClickListener {
    public final int kind;
    public final Object target;
    /**
     * Captured once at construction, so the listener always reports this position even if its row
     * later moves.
     */
    public final int position;

    /**
     * The arguments arrive as position, kind, target, which is not the field order, and two of
     * them are ints. Passing kind as position still compiles but picks the wrong handler.
     */
    public ClickRouter(int position, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    public final void onClick(View view) {
        switch (kind) {
            case 0:
                TimelineActivity.onIndicatorClick((TimelineActivity) target, position, view);
                return;
            case 1:
                CarousalAdapter.onPromoItemClick((CarousalAdapter) target, position, view);
                return;
            case 2:
                CarsVendorAdapter.onSelectCarClick((CarsVendorAdapter) target, position, view);
                return;
            case 3:
                PaginationListAdapter.handlePageClick((PaginationListAdapter) target, position, view);
                return;
            // Reached for kind 4 and any other value outside 0 to 3.
            default:
                SelectCreditCardFragment.onCreditCardSelected((SelectCreditCardFragment) target, position, view);
                return;
        }
    }
}
