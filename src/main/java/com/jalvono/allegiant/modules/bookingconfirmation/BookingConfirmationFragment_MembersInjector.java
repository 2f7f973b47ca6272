/*
 * Fills the injected fields of a BookingConfirmationFragment through Dagger's MembersInjector
 * contract. create stores two providers, and injectMembers takes one value from each and writes it
 * into the fragment. The application goes through BaseFragment_MembersInjector.injectApp, while
 * the URL string is written straight into the fragment's vivaURL field by injectVivaURL.
 */
package com.jalvono.allegiant.modules.bookingconfirmation;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.lib.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingConfirmationFragment_MembersInjector implements MembersInjector {
    private final Provider appProvider;

    private final Provider vivaURLProvider;

    public BookingConfirmationFragment_MembersInjector(Provider appProvider, Provider vivaURLProvider) {
        this.appProvider = appProvider;
        this.vivaURLProvider = vivaURLProvider;
    }

    /**
     * Untyped entry point; an argument that is not a BookingConfirmationFragment fails with
     * ClassCastException before any field is set.
     */
    public void injectMembers(Object o) {
        this.injectMembers((BookingConfirmationFragment) o);
    }

    public static MembersInjector create(Provider appProvider, Provider vivaURLProvider) {
        return new BookingConfirmationFragment_MembersInjector(appProvider, vivaURLProvider);
    }

    public void injectMembers(BookingConfirmationFragment instance) {
        BaseFragment_MembersInjector.injectApp(instance, (AllegiantApplication) this.appProvider.get());
        injectVivaURL(instance, (String) this.vivaURLProvider.get());
    }

    public static void injectVivaURL(BookingConfirmationFragment instance, String vivaURL) {
        instance.vivaURL = vivaURL;
    }
}
