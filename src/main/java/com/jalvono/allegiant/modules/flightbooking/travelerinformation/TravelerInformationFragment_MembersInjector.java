/*
 * Fills the two injected fields of a TravelerInformationFragment from the providers it holds since
 * construction. A call to injectMembers casts the target, then sets the app reference through
 * BaseFragment_MembersInjector.injectApp and the repo through injectFlightBookingRepo, in that
 * order. Each provider's get() is called once per injection.
 */
package com.jalvono.allegiant.modules.flightbooking.travelerinformation;

import javax.inject.Provider;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.lib.fragments.BaseFragment_MembersInjector;
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

import dagger.MembersInjector;

public final class TravelerInformationFragment_MembersInjector implements MembersInjector {
    private final Provider appProvider;
    private final Provider flightBookingRepoProvider;

    public TravelerInformationFragment_MembersInjector(Provider appProvider, Provider flightBookingRepoProvider) {
        this.appProvider = appProvider;
        this.flightBookingRepoProvider = flightBookingRepoProvider;
    }

    public static MembersInjector create(Provider appProvider, Provider flightBookingRepoProvider) {
        return new TravelerInformationFragment_MembersInjector(appProvider, flightBookingRepoProvider);
    }

    /**
     * Writes only the repo field, so it can be called on its own without the providers; a null
     * argument is stored as given.
     */
    public static void injectFlightBookingRepo(TravelerInformationFragment instance, FlightBookingRepo flightBookingRepo) {
        instance.flightBookingRepo = flightBookingRepo;
    }

    @Override
    public void injectMembers(Object o) {
        // The cast means passing anything other than a TravelerInformationFragment throws
        // ClassCastException before any field is set.
        injectMembers((TravelerInformationFragment) o);
    }

    public void injectMembers(TravelerInformationFragment instance) {
        // The inherited app field is set before the fragment's own repo field.
        BaseFragment_MembersInjector.injectApp(instance, (AllegiantApplication) appProvider.get());
        injectFlightBookingRepo(instance, (FlightBookingRepo) flightBookingRepoProvider.get());
    }
}
