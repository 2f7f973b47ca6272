/*
 * Dagger members injector that fills the AllegiantApplication fields of a ReviewAndPaymentFragment
 * from two providers. injectMembers first sets the inherited field through
 * BaseFragment_MembersInjector, then the fragment's own allegiantApplication field, calling get()
 * on each provider once per injection.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment;

import javax.inject.Provider;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.lib.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;

public final class ReviewAndPaymentFragment_MembersInjector implements MembersInjector<ReviewAndPaymentFragment> {
    /**
     * Feeds the field set through the base fragment's injector; allegiantApplicationProvider below
     * feeds the subclass field, and each is read on its own.
     */
    private final Provider<AllegiantApplication> appProvider;
    private final Provider<AllegiantApplication> allegiantApplicationProvider;

    public ReviewAndPaymentFragment_MembersInjector(Provider<AllegiantApplication> appProvider, Provider<AllegiantApplication> allegiantApplicationProvider) {
        this.appProvider = appProvider;
        this.allegiantApplicationProvider = allegiantApplicationProvider;
    }

    public static MembersInjector<ReviewAndPaymentFragment> create(Provider<AllegiantApplication> appProvider, Provider<AllegiantApplication> allegiantApplicationProvider) {
        return new ReviewAndPaymentFragment_MembersInjector(appProvider, allegiantApplicationProvider);
    }

    @Override
    public void injectMembers(ReviewAndPaymentFragment fragment) {
        BaseFragment_MembersInjector.injectApp(fragment, this.appProvider.get());
        injectAllegiantApplication(fragment, this.allegiantApplicationProvider.get());
    }

    /**
     * Being public and static, it can be called without an injector instance; it writes the field
     * directly, so allegiantApplication cannot be private.
     */
    public static void injectAllegiantApplication(ReviewAndPaymentFragment fragment, AllegiantApplication allegiantApplication) {
        fragment.allegiantApplication = allegiantApplication;
    }
}
