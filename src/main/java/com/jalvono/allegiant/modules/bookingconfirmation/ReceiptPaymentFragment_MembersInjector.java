/*
 * Fills a ReceiptPaymentFragment's injected fields from an application provider and a
 * FirebaseHelper provider. create builds the injector, and injectMembers reads each provider once.
 * It writes the application through BaseFragment_MembersInjector.injectApp before writing
 * firebaseHelper through this class's static setter.
 */
package com.jalvono.allegiant.modules.bookingconfirmation;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.analytics.FirebaseHelper;
import com.jalvono.allegiant.lib.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceiptPaymentFragment_MembersInjector implements MembersInjector {
    private final Provider appProvider;

    private final Provider firebaseHelperProvider;

    public ReceiptPaymentFragment_MembersInjector(Provider appProvider, Provider firebaseHelperProvider) {
        this.appProvider = appProvider;
        this.firebaseHelperProvider = firebaseHelperProvider;
    }

    /**
     * Object overload that casts and delegates; passing any other type throws ClassCastException
     * before any field is set.
     */
    public void injectMembers(Object o) {
        this.injectMembers((ReceiptPaymentFragment) o);
    }

    public static MembersInjector create(Provider appProvider, Provider firebaseHelperProvider) {
        return new ReceiptPaymentFragment_MembersInjector(appProvider, firebaseHelperProvider);
    }

    public void injectMembers(ReceiptPaymentFragment instance) {
        BaseFragment_MembersInjector.injectApp(instance, (AllegiantApplication) this.appProvider.get());
        injectFirebaseHelper(instance, (FirebaseHelper) this.firebaseHelperProvider.get());
    }

    public static void injectFirebaseHelper(ReceiptPaymentFragment instance, FirebaseHelper firebaseHelper) {
        instance.firebaseHelper = firebaseHelper;
    }
}
