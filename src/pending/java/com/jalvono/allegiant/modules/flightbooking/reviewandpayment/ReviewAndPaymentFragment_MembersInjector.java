package com.jalvono.allegiant.modules.flightbooking.reviewandpayment;

import Z9.a_2;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.lib.fragments.BaseFragment_MembersInjector;

import n9.b;

/**
 * Fills both injected fields on the fragment. Both providers yield AllegiantApplication but feed
 * different fields.
 */
public final class ReviewAndPaymentFragment_MembersInjector implements b<ReviewAndPaymentFragment> {
    private final a_2<AllegiantApplication> appProvider;
    private final a_2<AllegiantApplication> allegiantApplicationProvider;

    public ReviewAndPaymentFragment_MembersInjector(a_2<AllegiantApplication> appProvider, a_2<AllegiantApplication> allegiantApplicationProvider) {
        this.appProvider = appProvider;
        this.allegiantApplicationProvider = allegiantApplicationProvider;
    }

    /**
     * Wraps the two providers so that injection happens later, when injectMembers is called.
     */
    public static b<ReviewAndPaymentFragment> create(a_2<AllegiantApplication> appProvider, a_2<AllegiantApplication> allegiantApplicationProvider) {
        return new ReviewAndPaymentFragment_MembersInjector(appProvider, allegiantApplicationProvider);
    }

    @Override
    public void injectMembers(ReviewAndPaymentFragment fragment) {
        // Sets the inherited field through the base injector first, then the fragment's own field.
        BaseFragment_MembersInjector.injectApp(fragment, this.appProvider.get());
        injectAllegiantApplication(fragment, this.allegiantApplicationProvider.get());
    }

    /**
     * Static, so other code can set this field without an injector instance.
     */
    public static void injectAllegiantApplication(ReviewAndPaymentFragment fragment, AllegiantApplication allegiantApplication) {
        fragment.allegiantApplication = allegiantApplication;
    }
}
