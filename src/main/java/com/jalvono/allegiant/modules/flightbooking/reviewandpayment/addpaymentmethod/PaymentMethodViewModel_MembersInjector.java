/*
 * Dagger members injector that sets the flight-booking repository and the assets base URL on a
 * PaymentMethodViewModel, reading each provider once per injectMembers call, repository first.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment.addpaymentmethod;

import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PaymentMethodViewModel_MembersInjector implements MembersInjector<PaymentMethodViewModel> {
    private final Provider<FlightBookingRepo> flightBookingRepoProvider;
    /**
     * Supplies a bare String; the component's binding decides which string arrives, and it is
     * stored unchanged.
     */
    private final Provider<String> assetsBaseUrlProvider;

    public PaymentMethodViewModel_MembersInjector(Provider<FlightBookingRepo> flightBookingRepoProvider, Provider<String> assetsBaseUrlProvider) {
        this.flightBookingRepoProvider = flightBookingRepoProvider;
        this.assetsBaseUrlProvider = assetsBaseUrlProvider;
    }

    public static MembersInjector<PaymentMethodViewModel> create(Provider<FlightBookingRepo> flightBookingRepoProvider, Provider<String> assetsBaseUrlProvider) {
        return new PaymentMethodViewModel_MembersInjector(flightBookingRepoProvider, assetsBaseUrlProvider);
    }

    @Override
    public void injectMembers(PaymentMethodViewModel instance) {
        injectFlightBookingRepo(instance, this.flightBookingRepoProvider.get());
        injectAssetsBaseUrl(instance, this.assetsBaseUrlProvider.get());
    }

    /**
     * Public static setters let other injectors fill a view model's fields without an instance of
     * this class; they write the fields directly, so those fields cannot be private.
     */
    public static void injectFlightBookingRepo(PaymentMethodViewModel instance, FlightBookingRepo flightBookingRepo) {
        instance.flightBookingRepo = flightBookingRepo;
    }

    public static void injectAssetsBaseUrl(PaymentMethodViewModel instance, String assetsBaseUrl) {
        instance.assetsBaseUrl = assetsBaseUrl;
    }
}
