/*
 * Fills a ConditionsFragment's injected fields from two providers. injectMembers sets the
 * application through BaseFragment_MembersInjector.injectApp first, then the fragment's own
 * firebaseHelper via injectFirebaseHelper. Each provider is read once per call.
 */
package com.jalvono.allegiant.modules.bookingconfirmation;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.analytics.FirebaseHelper;
import com.jalvono.allegiant.lib.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConditionsFragment_MembersInjector implements MembersInjector {

    private final Provider firebaseHelperProvider;

    public ConditionsFragment_MembersInjector(Provider appProvider, Provider firebaseHelperProvider) {
        this.appProvider = appProvider;
        this.firebaseHelperProvider = firebaseHelperProvider;
    }

    public void injectMembers(Object o) {
        this.injectMembers((ConditionsFragment) o);
    }

    private final Provider appProvider;

    public static MembersInjector create(Provider appProvider, Provider firebaseHelperProvider) {
        return new ConditionsFragment_MembersInjector(appProvider, firebaseHelperProvider);
    }

    /**
     * The app field is set through BaseFragment_MembersInjector rather than a setter here, because
     * that setter takes the base fragment type. A provider that throws on get stops injection
     * before the following field is set.
     */
    public void injectMembers(ConditionsFragment instance) {
        BaseFragment_MembersInjector.injectApp(instance, (AllegiantApplication) this.appProvider.get());
        injectFirebaseHelper(instance, (FirebaseHelper) this.firebaseHelperProvider.get());
    }

    public static void injectFirebaseHelper(ConditionsFragment instance, FirebaseHelper firebaseHelper) {

        instance.firebaseHelper = firebaseHelper;
    }
}
