/*
 * Dagger members injector that sets six fields on a ReviewAndPaymentViewModel from six providers.
 * The flight-booking repo and the Firebase helper are set through OrderViewModel_MembersInjector's
 * static methods, and the other four through this class's own static setters. injectMembers calls
 * get() on each provider once per call, in a fixed order.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment;

import javax.inject.Provider;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.analytics.FirebaseHelper;
import com.jalvono.allegiant.modules.flightbooking.order.OrderViewModel_MembersInjector;
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;
import com.jalvono.allegiant.modules.flightbooking.repo.PaymentProtectionRepository;

import dagger.MembersInjector;

public final class ReviewAndPaymentViewModel_MembersInjector implements MembersInjector<ReviewAndPaymentViewModel> {
    private final Provider<FlightBookingRepo> flightBookingRepoProvider;
    private final Provider<FirebaseHelper> firebsHelperProvider;
    /**
     * Two AllegiantApplication providers feed two separate fields, allegiantApplication and
     * application, and each get() is made independently.
     */
    private final Provider<AllegiantApplication> allegiantApplicationProvider;
    /**
     * The String comes from whatever binding the component supplies; this class only passes it
     * through unchanged.
     */
    private final Provider<String> assetsBaseUrlProvider;
    private final Provider<PaymentProtectionRepository> paymentProtectionRepositoryProvider;
    private final Provider<AllegiantApplication> applicationProvider;

    public ReviewAndPaymentViewModel_MembersInjector(Provider<FlightBookingRepo> flightBookingRepoProvider, Provider<FirebaseHelper> firebsHelperProvider, Provider<AllegiantApplication> allegiantApplicationProvider, Provider<String> assetsBaseUrlProvider, Provider<PaymentProtectionRepository> paymentProtectionRepositoryProvider, Provider<AllegiantApplication> applicationProvider) {
        this.flightBookingRepoProvider = flightBookingRepoProvider;
        this.firebsHelperProvider = firebsHelperProvider;
        this.allegiantApplicationProvider = allegiantApplicationProvider;
        this.assetsBaseUrlProvider = assetsBaseUrlProvider;
        this.paymentProtectionRepositoryProvider = paymentProtectionRepositoryProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MembersInjector<ReviewAndPaymentViewModel> create(Provider<FlightBookingRepo> flightBookingRepoProvider, Provider<FirebaseHelper> firebsHelperProvider, Provider<AllegiantApplication> allegiantApplicationProvider, Provider<String> assetsBaseUrlProvider, Provider<PaymentProtectionRepository> paymentProtectionRepositoryProvider, Provider<AllegiantApplication> applicationProvider) {
        return new ReviewAndPaymentViewModel_MembersInjector(flightBookingRepoProvider, firebsHelperProvider, allegiantApplicationProvider, assetsBaseUrlProvider, paymentProtectionRepositoryProvider, applicationProvider);
    }

    /**
     * The steps run in sequence with no catch, so if one provider's get() throws, the fields after
     * it stay unset.
     */
    public void injectMembers(ReviewAndPaymentViewModel instance) {
        // These two setters belong to the parent view model's injector, so
        // ReviewAndPaymentViewModel must be assignable to the type they accept.
        OrderViewModel_MembersInjector.injectFlightBookingRepo(instance, this.flightBookingRepoProvider.get());
        OrderViewModel_MembersInjector.injectFirebsHelper(instance, this.firebsHelperProvider.get());
        injectAllegiantApplication(instance, this.allegiantApplicationProvider.get());
        injectAssetsBaseUrl(instance, this.assetsBaseUrlProvider.get());
        injectPaymentProtectionRepository(instance, this.paymentProtectionRepositoryProvider.get());
        injectApplication(instance, this.applicationProvider.get());
    }

    /**
     * Public and static, so they can be called without an injector instance; each writes its field
     * directly, so these fields cannot be private.
     */
    public static void injectAllegiantApplication(ReviewAndPaymentViewModel instance, AllegiantApplication allegiantApplication) {
        instance.allegiantApplication = allegiantApplication;
    }

    /**
     * No check is made on the string: whatever the provider returns, null included, is stored as
     * is.
     */
    public static void injectAssetsBaseUrl(ReviewAndPaymentViewModel instance, String assetsBaseUrl) {
        instance.assetsBaseUrl = assetsBaseUrl;
    }

    public static void injectPaymentProtectionRepository(ReviewAndPaymentViewModel instance, PaymentProtectionRepository paymentProtectionRepository) {
        instance.paymentProtectionRepository = paymentProtectionRepository;
    }

    public static void injectApplication(ReviewAndPaymentViewModel instance, AllegiantApplication application) {
        instance.application = application;
    }
}
