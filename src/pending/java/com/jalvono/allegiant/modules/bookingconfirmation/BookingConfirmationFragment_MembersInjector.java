package com.jalvono.allegiant.modules.bookingconfirmation;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.lib.fragments.BaseFragment_MembersInjector;

import n9.b;

import Z9.a_2;

/**
 * Fills the fields of a BookingConfirmationFragment from the two providers passed at construction.
 */
public final class BookingConfirmationFragment_MembersInjector implements b {
    private final a_2 appProvider;

    private final a_2 vivaURLProvider;

    public BookingConfirmationFragment_MembersInjector(a_2 appProvider, a_2 vivaURLProvider) {
        this.appProvider = appProvider;
        this.vivaURLProvider = vivaURLProvider;
    }

    public void injectMembers(Object o) {
        this.injectMembers((BookingConfirmationFragment) o);
    }

    public static b create(a_2 appProvider, a_2 vivaURLProvider) {
        return new BookingConfirmationFragment_MembersInjector(appProvider, vivaURLProvider);
    }

    /**
     * The base-class app field goes in first through BaseFragment_MembersInjector, then this
     * class's own vivaURL. Each call asks both providers again.
     */
    public void injectMembers(BookingConfirmationFragment instance) {
        BaseFragment_MembersInjector.injectApp(instance, (AllegiantApplication) this.appProvider.get());
        injectVivaURL(instance, (String) this.vivaURLProvider.get());
    }

    public static void injectVivaURL(BookingConfirmationFragment instance, String vivaURL) {
        instance.vivaURL = vivaURL;
    }
}
