package com.jalvono.allegiant.modules.bookingconfirmation;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.analytics.FirebaseHelper;
import com.jalvono.allegiant.lib.fragments.BaseFragment_MembersInjector;

import n9.b;

import Z9.a_2;

/**
 * Same shape as the ConditionsFragment injector, but for ReceiptPaymentFragment.
 */
public final class ReceiptPaymentFragment_MembersInjector implements b {
    private final a_2 appProvider;

    private final a_2 firebaseHelperProvider;

    public ReceiptPaymentFragment_MembersInjector(a_2 appProvider, a_2 firebaseHelperProvider) {
        this.appProvider = appProvider;
        this.firebaseHelperProvider = firebaseHelperProvider;
    }

    public void injectMembers(Object o) {
        this.injectMembers((ReceiptPaymentFragment) o);
    }

    public static b create(a_2 appProvider, a_2 firebaseHelperProvider) {
        return new ReceiptPaymentFragment_MembersInjector(appProvider, firebaseHelperProvider);
    }

    /**
     * The base app field is set first, then firebaseHelper. Each provider is queried once per
     * call.
     */
    public void injectMembers(ReceiptPaymentFragment instance) {
        BaseFragment_MembersInjector.injectApp(instance, (AllegiantApplication) this.appProvider.get());
        injectFirebaseHelper(instance, (FirebaseHelper) this.firebaseHelperProvider.get());
    }

    public static void injectFirebaseHelper(ReceiptPaymentFragment instance, FirebaseHelper firebaseHelper) {
        instance.firebaseHelper = firebaseHelper;
    }
}
