/*
 * Fills a ShareItineraryViewModel's three injected fields, a Retrofit instance, a
 * FlightBookingRepo and a FirebaseHelper, from matching providers. create and the constructor keep
 * the providers in that order. injectMembers reads each provider once and passes the value to a
 * static setter that writes the view model field directly, with no base-class setter involved.
 */
package com.jalvono.allegiant.modules.bookingconfirmation.shareitinerarydialog;

import javax.inject.Provider;

import com.jalvono.allegiant.analytics.FirebaseHelper;
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

import dagger.MembersInjector;

import retrofit2.Retrofit;

public final class ShareItineraryViewModel_MembersInjector implements MembersInjector {
    private final Provider retrofitProvider;

    private final Provider flightBookingRepoProvider;

    private final Provider firebaseHelperProvider;

    public ShareItineraryViewModel_MembersInjector(Provider retrofitProvider, Provider flightBookingRepoProvider, Provider firebaseHelperProvider) {
        this.retrofitProvider = retrofitProvider;
        this.flightBookingRepoProvider = flightBookingRepoProvider;
        this.firebaseHelperProvider = firebaseHelperProvider;
    }

    public static MembersInjector create(Provider retrofitProvider, Provider flightBookingRepoProvider, Provider firebaseHelperProvider) {
        return new ShareItineraryViewModel_MembersInjector(retrofitProvider, flightBookingRepoProvider, firebaseHelperProvider);
    }

    /**
     * Untyped MembersInjector entry; it casts and forwards to the typed overload, throwing
     * ClassCastException for other types.
     */
    public void injectMembers(Object o) {
        this.injectMembers((ShareItineraryViewModel) o);
    }

    /**
     * Fields are set in this order, so a provider that throws leaves the later fields unset on the
     * view model.
     */
    public void injectMembers(ShareItineraryViewModel shareItinerarymodel) {
        injectRetrofit(shareItinerarymodel, (Retrofit) retrofitProvider.get());
        injectFlightBookingRepo(shareItinerarymodel, (FlightBookingRepo) flightBookingRepoProvider.get());
        injectFirebaseHelper(shareItinerarymodel, (FirebaseHelper) firebaseHelperProvider.get());
    }

    public static void injectRetrofit(ShareItineraryViewModel instance, Retrofit retrofit) {
        instance.retrofit = retrofit;
    }

    public static void injectFlightBookingRepo(ShareItineraryViewModel instance, FlightBookingRepo flightBookingRepo) {
        instance.flightBookingRepo = flightBookingRepo;
    }

    public static void injectFirebaseHelper(ShareItineraryViewModel instance, FirebaseHelper firebaseHelper) {
        instance.firebaseHelper = firebaseHelper;
    }

}
