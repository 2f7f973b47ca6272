/*
 * Dagger member injector for FlightBookingActivity. Android creates activities itself, so their
 * dependencies are written into fields after creation. The injector keeps one provider for a
 * String URL and one for the application; injectMembers fetches a value from each and assigns the
 * matching field.
 */
package com.jalvono.allegiant.modules.flightbooking;

import javax.inject.Provider;

import com.jalvono.allegiant.AllegiantApplication;

import dagger.MembersInjector;

// helps with injecting dependencies into an existing instance of the member
public final class FlightBookingActivity_MembersInjector implements MembersInjector<FlightBookingActivity> {
    private final Provider<String> vivaURLProvider;
    private final Provider<AllegiantApplication> allegiantApplicationProvider;

    public FlightBookingActivity_MembersInjector(Provider<String> vivaURLProvider, Provider<AllegiantApplication> allegiantApplicationProvider) {
        this.vivaURLProvider = vivaURLProvider;
        this.allegiantApplicationProvider = allegiantApplicationProvider;
    }

    public static MembersInjector<FlightBookingActivity> create(Provider<String> vivaURLProvider, Provider<AllegiantApplication> allegiantApplicationProvider) {
        return new FlightBookingActivity_MembersInjector(vivaURLProvider, allegiantApplicationProvider);
    }

    @Override
    public void injectMembers(FlightBookingActivity instance) {
        // The URL is assigned before the application, and both values are fetched from their
        // providers at injection time.
        injectVivaURL(instance, vivaURLProvider.get());
        injectAllegiantApplication(instance, allegiantApplicationProvider.get());
    }

    /**
     * The static setters write the fields directly, which requires both activity fields to be
     * non-private.
     */
    public static void injectVivaURL(FlightBookingActivity instance, String vivaURL) {
        instance.vivaURL = vivaURL;
    }

    public static void injectAllegiantApplication(FlightBookingActivity instance, AllegiantApplication allegiantApplication) {
        instance.allegiantApplication = allegiantApplication;
    }
}
