/*
 * Fills a BookingConfirmationViewModel's injected fields from four providers. injectMembers first
 * reuses OrderViewModel_MembersInjector's static setters for the repository and firebsHelper
 * fields, then sets this class's own firebaseHelper and assetsBaseUrl fields. Each provider's get
 * is called once per injectMembers call, so whether two view models share an instance depends on
 * how each provider is bound.
 */
package com.jalvono.allegiant.modules.bookingconfirmation;

import com.jalvono.allegiant.analytics.FirebaseHelper;
import com.jalvono.allegiant.modules.flightbooking.order.OrderViewModel_MembersInjector;
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingConfirmationViewModel_MembersInjector implements MembersInjector {

    private final Provider firebaseHelperProvider;

    private final Provider assetsBaseUrlProvider;

    /**
     * Parameter order must match create's. firebsHelperProvider and firebaseHelperProvider both
     * supply a FirebaseHelper, and because all four are raw Providers, swapping any two compiles
     * and only fails, or silently mixes values, at injection time.
     */
    public BookingConfirmationViewModel_MembersInjector(Provider flightBookingRepoProvider, Provider firebsHelperProvider, Provider firebaseHelperProvider, Provider assetsBaseUrlProvider) {
        this.flightBookingRepoProvider = flightBookingRepoProvider;
        this.firebsHelperProvider = firebsHelperProvider;
        this.firebaseHelperProvider = firebaseHelperProvider;
        this.assetsBaseUrlProvider = assetsBaseUrlProvider;
    }

    public void injectMembers(Object o) {
        this.injectMembers((BookingConfirmationViewModel) o);
    }

    private final Provider flightBookingRepoProvider;

    private final Provider firebsHelperProvider;

    public static MembersInjector create(Provider flightBookingRepoProvider, Provider firebsHelperProvider, Provider firebaseHelperProvider, Provider assetsBaseUrlProvider) {
        return new BookingConfirmationViewModel_MembersInjector(flightBookingRepoProvider, firebsHelperProvider, firebaseHelperProvider , assetsBaseUrlProvider);
    }

    /**
     * Passing this instance to OrderViewModel_MembersInjector's setters compiles only if it is
     * assignable to the type those setters take. The two FirebaseHelper fields get separate get
     * calls, so they may hold different objects.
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
