/*
 * Injects four dependencies into a BagsAndExtrasViewModel: the application, a FirebaseHelper, the
 * FlightBookingRepo and a showDetailsUrl string. The constructor and create only keep the
 * providers. injectMembers pulls one value from each provider per call and writes it through a
 * matching static setter, and those setters can also be used alone, for example when building the
 * view model by hand. No setter checks its argument, so a null from a provider is stored as is.
 */
package com.jalvono.allegiant.modules.flightbooking.bagsandextras;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.analytics.FirebaseHelper;
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

public final class BagsAndExtrasViewModel_MembersInjector implements MembersInjector {
    private final Provider applicationProvider;
    private final Provider firebaseHelperProvider;
    private final Provider flightBookingRepoProvider;
    private final Provider showDetailsUrlProvider;

    /**
     * Arguments bind by position to application, firebaseHelper, flightBookingRepo and
     * showDetailsUrl, so swapping two providers of different types only fails later, at a cast in
     * injectMembers.
     */
    public BagsAndExtrasViewModel_MembersInjector(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        this.applicationProvider = provider;
        this.firebaseHelperProvider = provider2;
        this.flightBookingRepoProvider = provider3;
        this.showDetailsUrlProvider = provider4;
    }

    public static MembersInjector create(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        return new BagsAndExtrasViewModel_MembersInjector(provider, provider2, provider3, provider4);
    }

    public static void injectApplication(BagsAndExtrasViewModel bagsAndExtrasViewModel, AllegiantApplication allegiantApplication) {
        bagsAndExtrasViewModel.application = allegiantApplication;
    }

    public static void injectFirebaseHelper(BagsAndExtrasViewModel bagsAndExtrasViewModel, FirebaseHelper firebaseHelper) {
        bagsAndExtrasViewModel.firebaseHelper = firebaseHelper;
    }

    public static void injectFlightBookingRepo(BagsAndExtrasViewModel bagsAndExtrasViewModel, FlightBookingRepo flightBookingRepo) {
        bagsAndExtrasViewModel.flightBookingRepo = flightBookingRepo;
    }

    /**
     * The URL is a bare String, so any provider that yields a String is accepted here, with no
     * check on its content.
     */
    public static void injectShowDetailsUrl(BagsAndExtrasViewModel bagsAndExtrasViewModel, String str) {
        bagsAndExtrasViewModel.showDetailsUrl = str;
    }

    @Override
    public void injectMembers(Object obj) {
        injectMembers((BagsAndExtrasViewModel) obj);
    }

    /**
     * Each get() runs on every injection, so whether two injected view models share an instance
     * depends on how each provider is scoped.
     */
    public void injectMembers(BagsAndExtrasViewModel bagsAndExtrasViewModel) {
        injectApplication(bagsAndExtrasViewModel, (AllegiantApplication) this.applicationProvider.get());
        injectFirebaseHelper(bagsAndExtrasViewModel, (FirebaseHelper) this.firebaseHelperProvider.get());
        injectFlightBookingRepo(bagsAndExtrasViewModel, (FlightBookingRepo) this.flightBookingRepoProvider.get());
        injectShowDetailsUrl(bagsAndExtrasViewModel, (String) this.showDetailsUrlProvider.get());
    }
}
