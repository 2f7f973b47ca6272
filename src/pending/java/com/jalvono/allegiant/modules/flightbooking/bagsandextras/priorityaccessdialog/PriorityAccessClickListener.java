/*
 * Handles clicks for a PriorityAccessDialogFragment. Kind 0 calls dismiss on it, and every other
 * kind passes the fragment and the clicked view to the static onViewCreatedFirstClick.
 */
package com.jalvono.allegiant.modules.flightbooking.bagsandextras.priorityaccessdialog;

import android.view.View;

public final class PriorityAccessClickListener implements View.OnClickListener {
    // Selects which of the fragment's click handlers is called.
    public final int kind;
    public final PriorityAccessDialogFragment fragment;

    /**
     * Argument order is fragment first, then kind, and the kind cannot change once the listener is
     * built.
     */
    public PriorityAccessClickListener(PriorityAccessDialogFragment priorityAccessDialogFragment, int kind) {
        this.kind = kind;
        this.fragment = priorityAccessDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.fragment.dismiss();
                return;
            default:
                PriorityAccessDialogFragment.onViewCreatedFirstClick(this.fragment, view);
                return;
        }
    }
}
