/*
 * Injects four dependencies into a BagsAndExtrasFragment, each taken from its own Dagger Provider.
 * Nothing is fetched when the injector is built. injectMembers calls get() on every provider once
 * per injection and hands each value to a static setter. The base-class app field is filled
 * through BaseFragment_MembersInjector, and the three fragment fields through this class's own
 * setters. Two providers supply AllegiantApplication, one for the base field and one for this
 * fragment's field.
 */
package com.jalvono.allegiant.modules.flightbooking.bagsandextras;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.analytics.FirebaseHelper;
import com.jalvono.allegiant.lib.fragments.BaseFragment_MembersInjector;

public final class BagsAndExtrasFragment_MembersInjector implements MembersInjector {
    private final Provider allegiantApplicationProvider;
    private final Provider appProvider;
    private final Provider changedBagAjaxProvider;
    private final Provider firebaseHelperProvider;

    /**
     * Arguments bind by position as app, allegiantApplication, firebaseHelper, changedBagAjax,
     * which is not the order the fields are declared in, so callers must follow this order.
     */
    public BagsAndExtrasFragment_MembersInjector(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        this.appProvider = provider;
        this.allegiantApplicationProvider = provider2;
        this.firebaseHelperProvider = provider3;
        this.changedBagAjaxProvider = provider4;
    }

    public static MembersInjector create(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        return new BagsAndExtrasFragment_MembersInjector(provider, provider2, provider3, provider4);
    }

    public static void injectAllegiantApplication(BagsAndExtrasFragment bagsAndExtrasFragment, AllegiantApplication allegiantApplication) {
        bagsAndExtrasFragment.allegiantApplication = allegiantApplication;
    }

    public static void injectChangedBagAjax(BagsAndExtrasFragment bagsAndExtrasFragment, String str) {
        bagsAndExtrasFragment.changedBagAjax = str;
    }

    public static void injectFirebaseHelper(BagsAndExtrasFragment bagsAndExtrasFragment, FirebaseHelper firebaseHelper) {
        bagsAndExtrasFragment.firebaseHelper = firebaseHelper;
    }

    @Override
    public void injectMembers(Object obj) {
        injectMembers((BagsAndExtrasFragment) obj);
    }

    public void injectMembers(BagsAndExtrasFragment bagsAndExtrasFragment) {
        // The inherited field is set first, then the fragment's own fields, so the base-class part
        // is filled before the fragment's own fields.
        BaseFragment_MembersInjector.injectApp(bagsAndExtrasFragment, (AllegiantApplication) this.appProvider.get());
        injectAllegiantApplication(bagsAndExtrasFragment, (AllegiantApplication) this.allegiantApplicationProvider.get());
        injectFirebaseHelper(bagsAndExtrasFragment, (FirebaseHelper) this.firebaseHelperProvider.get());
        // The provider's value is cast to String, so a provider bound to any other type fails here
        // with ClassCastException.
        injectChangedBagAjax(bagsAndExtrasFragment, (String) this.changedBagAjaxProvider.get());
    }
}
