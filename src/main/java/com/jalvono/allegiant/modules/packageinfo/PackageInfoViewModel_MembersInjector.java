/*
 * Dagger members injector that fills three fields of a PackageInfoViewModel after construction.
 * Two values are written through the static injectors of the order view model's injector, which
 * accept this instance, and the third through this class's own static method. The providers are
 * asked again on every injectMembers call, so whether instances are shared depends on how they are
 * scoped. Both helper providers have the same type, so their position in the constructor decides
 * which value lands in which field.
 */
package com.jalvono.allegiant.modules.packageinfo;

import javax.inject.Provider;

import com.jalvono.allegiant.analytics.FirebaseHelper;
import com.jalvono.allegiant.modules.flightbooking.order.OrderViewModel_MembersInjector;
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

import dagger.MembersInjector;

public final class PackageInfoViewModel_MembersInjector implements MembersInjector<PackageInfoViewModel> {
    private final Provider<FlightBookingRepo> flightBookingRepoProvider;
    private final Provider<FirebaseHelper> firebaseHelperProvider;
    private final Provider<FirebaseHelper> firebsHelperProvider;

    /**
     * Argument order is repository, then the provider for firebsHelper, then the one for
     * firebaseHelper; this differs from the field declaration order, so callers must follow this
     * signature.
     */
    public PackageInfoViewModel_MembersInjector(Provider<FlightBookingRepo> flightBookingRepoProvider, Provider<FirebaseHelper> firebsHelperProvider, Provider<FirebaseHelper> firebaseHelperProvider) {
        this.flightBookingRepoProvider = flightBookingRepoProvider;
        this.firebsHelperProvider = firebsHelperProvider;
        this.firebaseHelperProvider = firebaseHelperProvider;
    }

    public static MembersInjector<PackageInfoViewModel> create(Provider<FlightBookingRepo> flightBookingRepoProvider, Provider<FirebaseHelper> firebsHelperProvider, Provider<FirebaseHelper> firebaseHelperProvider) {
        return new PackageInfoViewModel_MembersInjector(flightBookingRepoProvider, firebsHelperProvider, firebaseHelperProvider);
    }

    @Override
    public void injectMembers(PackageInfoViewModel instance) {
        OrderViewModel_MembersInjector.injectFlightBookingRepo(instance, (FlightBookingRepo) this.flightBookingRepoProvider.get());
        OrderViewModel_MembersInjector.injectFirebsHelper(instance, (FirebaseHelper) this.firebsHelperProvider.get());
        // Runs last, so this field is written after the other two.
        injectFirebaseHelper(instance, (FirebaseHelper) this.firebaseHelperProvider.get());
    }

    /**
     * A plain field write with no null check; it can also be called directly to set the helper on
     * an instance built by hand, for example in a test.
     */
    public static void injectFirebaseHelper(PackageInfoViewModel instance, FirebaseHelper firebaseHelper) {
        instance.firebaseHelper = firebaseHelper;
    }
}
