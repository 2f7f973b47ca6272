/*
 * Observes two kinds of updates for KtnFragment and hands each one to a static fragment handler,
 * together with the traveler list and data source captured at construction. Kind 0 expects the new
 * value to be a List; any other kind expects a ResultWrapper.
 */
package com.jalvono.allegiant.modules.options_menu.fragment;

import androidx.lifecycle.Observer;

import com.jalvono.allegiant.cards.database.TravelerDataSource;
import com.jalvono.allegiant.core.ResultWrapper;

import java.util.ArrayList;
import java.util.List;

public final class KtnDataObserver implements Observer {
    // selects which fragment callback the observed value is forwarded to
    public final int kind;
    public final KtnFragment fragment;
    public final List travelers;
    public final TravelerDataSource dataSource;

    public KtnDataObserver(KtnFragment fragment, List travelers, TravelerDataSource dataSource, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.travelers = travelers;
        this.dataSource = dataSource;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                // Every update receives the same captured traveler list, so changes a handler
                // makes to it carry over to later calls.
                KtnFragment.onTravelerListChanged(this.fragment, this.travelers, this.dataSource, (List) value);
                return;
            default:
                // The captured list is cast to ArrayList here, so building this kind with another
                // List type fails with ClassCastException on the first update.
                KtnFragment.onTravelerResult(this.fragment, (ArrayList) this.travelers, this.dataSource, (ResultWrapper) value);
                return;
        }
    }
}
