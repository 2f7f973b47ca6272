/*
 * Sets a TravelerInformationEditViewModel's firebaseHelper and flightBookingRepo fields from two
 * providers captured at construction. The injectMembers method casts its target, then calls
 * injectFirebaseHelper and injectFlightBookingRepo in that order, asking each provider for a value
 * once per call. The static setters assign a single field directly, so they need no injector
 * instance.
 */
package com.jalvono.allegiant.modules.flightbooking.travelerinformation.edit;

import javax.inject.Provider;

import com.jalvono.allegiant.analytics.FirebaseHelper;
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

public final class TravelerInformationEditViewModel_MembersInjector implements dagger.MembersInjector {
    private final Provider firebaseHelperProvider;
    private final Provider flightBookingRepoProvider;

    public TravelerInformationEditViewModel_MembersInjector(Provider firebaseHelperProvider, Provider flightBookingRepoProvider) {
        this.firebaseHelperProvider = firebaseHelperProvider;
        this.flightBookingRepoProvider = flightBookingRepoProvider;
    }

    public static dagger.MembersInjector create(Provider firebaseHelperProvider, Provider flightBookingRepoProvider) {
        return new TravelerInformationEditViewModel_MembersInjector(firebaseHelperProvider, flightBookingRepoProvider);
    }

    public static void injectFirebaseHelper(TravelerInformationEditViewModel instance, FirebaseHelper firebaseHelper) {
        instance.firebaseHelper = firebaseHelper;
    }

    public static void injectFlightBookingRepo(TravelerInformationEditViewModel instance, FlightBookingRepo flightBookingRepo) {
        instance.flightBookingRepo = flightBookingRepo;
    }

    @Override
    public void injectMembers(Object o) {
        // A non-matching target throws ClassCastException here, and neither field is written.
        injectMembers((TravelerInformationEditViewModel) o);
    }

    public void injectMembers(TravelerInformationEditViewModel instance) {
        // The helper is set first; if its provider's value fails the cast, the repo field is not
        // reached.
        injectFirebaseHelper(instance, (FirebaseHelper) firebaseHelperProvider.get());
        injectFlightBookingRepo(instance, (FlightBookingRepo) flightBookingRepoProvider.get());
    }
}
