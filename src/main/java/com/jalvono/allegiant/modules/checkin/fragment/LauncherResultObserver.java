/*
 * Lifecycle observer that casts each emitted value to ResultWrapper and hands it to the launcher
 * fragment. Selector 0 shows the travel advisory result, and any other selector shows the travel
 * insurance translations.
 */
package com.jalvono.allegiant.modules.checkin.fragment;

import androidx.lifecycle.Observer;

import com.jalvono.allegiant.core.ResultWrapper;

public final class LauncherResultObserver implements Observer {
    public final int selector;
    public final LauncherFragment fragment;

    public LauncherResultObserver(LauncherFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (selector) {
            case 0: {
                // A non-ResultWrapper value throws ClassCastException at this cast, while null
                // passes through to the fragment.
                fragment.showTravelAdvisoryResult((ResultWrapper) value);
                return;
            }
            default: {
                fragment.showTravelInsuranceTranslations((ResultWrapper) value);
                return;
            }
        }
    }
}
