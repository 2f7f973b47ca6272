package com.jalvono.allegiant.modules.bookingconfirmation;

import com.jalvono.allegiant.analytics.FirebaseHelper;
import com.jalvono.allegiant.modules.flightbooking.order.OrderViewModel_MembersInjector;
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

import n9.b;

import Z9.a_2;

/**
 * Sets fields handled by OrderViewModel_MembersInjector and fields of BookingConfirmationViewModel
 * itself on one instance.
 */
public final class BookingConfirmationViewModel_MembersInjector implements b {

    private final a_2 firebaseHelperProvider;

    private final a_2 assetsBaseUrlProvider;

    /**
     * Argument order matters: firebsHelperProvider and firebaseHelperProvider are cast to the same
     * FirebaseHelper type, so swapping them compiles but fills the other field.
     */
    public BookingConfirmationViewModel_MembersInjector(a_2 flightBookingRepoProvider, a_2 firebsHelperProvider, a_2 firebaseHelperProvider, a_2 assetsBaseUrlProvider) {
        this.flightBookingRepoProvider = flightBookingRepoProvider;
        this.firebsHelperProvider = firebsHelperProvider;
        this.firebaseHelperProvider = firebaseHelperProvider;
        this.assetsBaseUrlProvider = assetsBaseUrlProvider;
    }

    public void injectMembers(Object o) {
        this.injectMembers((BookingConfirmationViewModel) o);
    }

    private final a_2 flightBookingRepoProvider;

    private final a_2 firebsHelperProvider;

    public static b create(a_2 flightBookingRepoProvider, a_2 firebsHelperProvider, a_2 firebaseHelperProvider, a_2 assetsBaseUrlProvider) {
        return new BookingConfirmationViewModel_MembersInjector(flightBookingRepoProvider, firebsHelperProvider, firebaseHelperProvider , assetsBaseUrlProvider);
    }

    /**
     * The first two steps go through OrderViewModel_MembersInjector and the last two through this
     * class. Two separate FirebaseHelper fields are filled from two separate providers.
     */
    public void injectMembers(BookingConfirmationViewModel instance) {
        OrderViewModel_MembersInjector.injectFlightBookingRepo(instance, (FlightBookingRepo) this.flightBookingRepoProvider.get());
        OrderViewModel_MembersInjector.injectFirebsHelper(instance, (FirebaseHelper) this.firebsHelperProvider.get());
        injectFirebaseHelper(instance, (FirebaseHelper) this.firebaseHelperProvider.get());
        injectAssetsBaseUrl(instance, (String) this.assetsBaseUrlProvider.get());
    }

    public static void injectFirebaseHelper(BookingConfirmationViewModel instance, FirebaseHelper firebaseHelper) {
        instance.firebaseHelper = firebaseHelper;
    }

    public static void injectAssetsBaseUrl(BookingConfirmationViewModel instance, String assetsBaseUrl) {
        instance.assetsBaseUrl = assetsBaseUrl;
    }

}
