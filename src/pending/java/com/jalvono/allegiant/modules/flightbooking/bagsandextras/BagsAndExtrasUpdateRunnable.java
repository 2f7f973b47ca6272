/*
 * One Runnable class carries two deferred fragment updates, picked by the selector fixed at
 * construction. Both receive the same list, MoneyTotal and two strings. Selector 0 removes the
 * pet-in-cabin selections, and any other value runs the delayed-save step.
 */
package com.jalvono.allegiant.modules.flightbooking.bagsandextras;

import com.jalvono.allegiant.modules.flightbooking.models.MoneyTotal;

import java.util.ArrayList;
import java.util.List;

public final class BagsAndExtrasUpdateRunnable implements Runnable {
    public final int selector;
    public final BagsAndExtrasFragment fragment;
    public final String firstText;
    public final List list;
    public final String secondText;
    public final MoneyTotal total;

    public BagsAndExtrasUpdateRunnable(BagsAndExtrasFragment bagsAndExtrasFragment, List list, MoneyTotal moneyTotal, String firstText, String secondText, int selector) {
        this.selector = selector;
        this.fragment = bagsAndExtrasFragment;
        this.list = list;
        this.total = moneyTotal;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 0:
                // The list is cast to ArrayList only on this branch, so selector 0 needs an
                // ArrayList or it throws ClassCastException when run.
                BagsAndExtrasFragment.removePetInCabinSelections(this.fragment, (ArrayList) this.list, this.total, this.firstText, this.secondText);
                return;
            // The default branch passes the list uncast, so any List works here.
            default:
                BagsAndExtrasFragment$onViewCreated$8$onChanged$1.onSaveDelayed(this.fragment, this.list, this.total, this.firstText, this.secondText);
                return;
        }
    }
}
