/*
 * Guice provider that builds a new MyJourneyUpdaterServiceHelper from the injected Context on each
 * get call, so helpers from separate calls never share pending-request state.
 */
package com.jalvono.allegiant.modules.checkin.api;

import android.content.Context;

import com.google.inject.Inject;
import com.google.inject.Provider;

public class MyJourneyUpdaterServiceHelperProvider implements Provider<MyJourneyUpdaterServiceHelper> {

    private Context context;

    @Inject
    public MyJourneyUpdaterServiceHelperProvider(Context context) {
        this.context = context;
    }

    @Override
    public MyJourneyUpdaterServiceHelper get() {
        return new MyJourneyUpdaterServiceHelper(context);
    }

}
