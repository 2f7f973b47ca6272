/*
 * Relays group-expand events from an expandable list to the special services fragment, adding the
 * list view itself so the handler gets the list as well as the group position.
 */
package com.jalvono.allegiant.modules.options_menu.fragment;

import android.widget.ExpandableListView;

public final class SpecialServicesGroupExpandListener implements ExpandableListView.OnGroupExpandListener {
    public final SpecialServicesFragment fragment;
    public final ExpandableListView listView;

    public SpecialServicesGroupExpandListener(SpecialServicesFragment specialServicesFragment, ExpandableListView expandableListView) {
        this.fragment = specialServicesFragment;
        this.listView = expandableListView;
    }

    @Override
    public final void onGroupExpand(int i) {
        // The group position is passed through unchanged, exactly as the list reports it.
        this.fragment.onGroupExpanded(this.listView, i);
    }
}
