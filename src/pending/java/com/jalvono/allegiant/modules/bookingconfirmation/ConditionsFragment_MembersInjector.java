package com.jalvono.allegiant.modules.bookingconfirmation;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.analytics.FirebaseHelper;
import com.jalvono.allegiant.lib.fragments.BaseFragment_MembersInjector;

import n9.b;

import Z9.a_2;

/**
 * Fills a ConditionsFragment: the app field through BaseFragment_MembersInjector, then its own
 * firebaseHelper.
 */
public final class ConditionsFragment_MembersInjector implements b {

    private final a_2 firebaseHelperProvider;

    public ConditionsFragment_MembersInjector(a_2 appProvider, a_2 firebaseHelperProvider) {
        this.appProvider = appProvider;
        this.firebaseHelperProvider = firebaseHelperProvider;
    }

    public void injectMembers(Object o) {
        this.injectMembers((ConditionsFragment) o);
    }

    private final a_2 appProvider;

    public static b create(a_2 appProvider, a_2 firebaseHelperProvider) {
        return new ConditionsFragment_MembersInjector(appProvider, firebaseHelperProvider);
    }

    public void injectMembers(ConditionsFragment instance) {
        BaseFragment_MembersInjector.injectApp(instance, (AllegiantApplication) this.appProvider.get());
        injectFirebaseHelper(instance, (FirebaseHelper) this.firebaseHelperProvider.get());
    }

    /**
     * Static, so one field can be set without building an injector. The value is stored as given,
     * null included.
     */
    public static void injectFirebaseHelper(ConditionsFragment instance, FirebaseHelper firebaseHelper) {

        instance.firebaseHelper = firebaseHelper;
    }
}
