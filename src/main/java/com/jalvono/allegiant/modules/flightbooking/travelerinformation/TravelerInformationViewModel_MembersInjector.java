/*
 * Fills a TravelerInformationViewModel's firebaseHelper and flightBookingRepo fields from two
 * providers kept since construction. The static create builds an instance, and injectMembers uses
 * it: first the helper, then the repo, each fetched with one get() call per injection. The two
 * static inject methods each set a single field and need no injector instance, so either field can
 * be set alone.
 */
package com.jalvono.allegiant.modules.flightbooking.travelerinformation;

import javax.inject.Provider;

import com.jalvono.allegiant.analytics.FirebaseHelper;
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

import dagger.MembersInjector;

public final class TravelerInformationViewModel_MembersInjector implements MembersInjector {
    private final Provider firebaseHelperProvider;
    private final Provider flightBookingRepoProvider;

    public TravelerInformationViewModel_MembersInjector(Provider firebaseHelperProvider, Provider flightBookingRepoProvider) {
        this.firebaseHelperProvider = firebaseHelperProvider;
        this.flightBookingRepoProvider = flightBookingRepoProvider;
    }

    public static MembersInjector create(Provider firebaseHelperProvider, Provider flightBookingRepoProvider) {
        return new TravelerInformationViewModel_MembersInjector(firebaseHelperProvider, flightBookingRepoProvider);
    }

    public static void injectFirebaseHelper(TravelerInformationViewModel instance, FirebaseHelper firebaseHelper) {
        instance.firebaseHelper = firebaseHelper;
    }

    public static void injectFlightBookingRepo(TravelerInformationViewModel instance, FlightBookingRepo flightBookingRepo) {
        instance.flightBookingRepo = flightBookingRepo;
    }

    @Override
    public void injectMembers(Object o) {
        // Casts the untyped target; any object that is not a TravelerInformationViewModel causes a
        // ClassCastException and leaves both fields untouched.
        injectMembers((TravelerInformationViewModel) o);
    }

    public void injectMembers(TravelerInformationViewModel instance) {
        // The provider values are cast from Object; a value of the wrong type fails here, before
        // the repo is injected.
        injectFirebaseHelper(instance, (FirebaseHelper) firebaseHelperProvider.get());
        injectFlightBookingRepo(instance, (FlightBookingRepo) flightBookingRepoProvider.get());
    }
}
