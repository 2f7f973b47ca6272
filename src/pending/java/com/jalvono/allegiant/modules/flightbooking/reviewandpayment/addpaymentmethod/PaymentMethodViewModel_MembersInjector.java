package com.jalvono.allegiant.modules.flightbooking.reviewandpayment.addpaymentmethod;

import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

import Z9.a_2;

import n9.b;

/**
 * Fills the booking repo and the assets base URL. Unlike the review-and-payment injector, this one
 * sets the repo through its own method rather than the order injector.
 */
public final class PaymentMethodViewModel_MembersInjector implements b<PaymentMethodViewModel> {
    private final a_2<FlightBookingRepo> flightBookingRepoProvider;
    private final a_2<String> assetsBaseUrlProvider;

    public PaymentMethodViewModel_MembersInjector(a_2<FlightBookingRepo> flightBookingRepoProvider, a_2<String> assetsBaseUrlProvider) {
        this.flightBookingRepoProvider = flightBookingRepoProvider;
        this.assetsBaseUrlProvider = assetsBaseUrlProvider;
    }

    public static b<PaymentMethodViewModel> create(a_2<FlightBookingRepo> flightBookingRepoProvider, a_2<String> assetsBaseUrlProvider) {
        return new PaymentMethodViewModel_MembersInjector(flightBookingRepoProvider, assetsBaseUrlProvider);
    }

    @Override
    public void injectMembers(PaymentMethodViewModel instance) {
        injectFlightBookingRepo(instance, this.flightBookingRepoProvider.get());
        // Both fields are filled on every call, repo first. Neither assignment depends on the
        // other.
        injectAssetsBaseUrl(instance, this.assetsBaseUrlProvider.get());
    }

    public static void injectFlightBookingRepo(PaymentMethodViewModel instance, FlightBookingRepo flightBookingRepo) {
        instance.flightBookingRepo = flightBookingRepo;
    }

    public static void injectAssetsBaseUrl(PaymentMethodViewModel instance, String assetsBaseUrl) {
        instance.assetsBaseUrl = assetsBaseUrl;
    }
}
