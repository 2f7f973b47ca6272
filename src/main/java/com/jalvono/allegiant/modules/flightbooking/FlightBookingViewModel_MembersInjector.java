/*
 * Dagger member injector for FlightBookingViewModel. It stores providers for the booking
 * repository, an assets base URL string and the country repository, and injectMembers reads one
 * value from each and assigns the matching field on the view model. The static inject methods each
 * write a single field, so they can also be called on their own with ready values.
 */
package com.jalvono.allegiant.modules.flightbooking;

import javax.inject.Provider;

import com.jalvono.allegiant.modules.flightbooking.repo.CountryRepository;
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

import dagger.MembersInjector;

// helps with injecting dependencies into an existing instance of the member
public final class FlightBookingViewModel_MembersInjector implements MembersInjector<FlightBookingViewModel> {
    private final Provider<FlightBookingRepo> flightBookingRepoProvider;
    private final Provider<String> assetsBaseUrlProvider;
    private final Provider<CountryRepository> countryRepositoryProvider;

    /**
     * The fields are assigned in a different order from the parameters; that has no effect,
     * because each provider goes to its own field.
     */
    public FlightBookingViewModel_MembersInjector(Provider<FlightBookingRepo> flightBookingRepoProvider,Provider<String> assetsBaseUrlProvider,Provider<CountryRepository> countryRepositoryProvider) {
        this.flightBookingRepoProvider = flightBookingRepoProvider;
        this.countryRepositoryProvider = countryRepositoryProvider;
        this.assetsBaseUrlProvider=assetsBaseUrlProvider;
    }

    public static MembersInjector<FlightBookingViewModel> create(Provider<FlightBookingRepo> flightBookingRepoProvider,Provider<String> assetsBaseUrlProvider, Provider<CountryRepository> countryRepositoryProvider) {
        // create passes its arguments through in the same order the constructor declares them.
        return new FlightBookingViewModel_MembersInjector(flightBookingRepoProvider,assetsBaseUrlProvider, countryRepositoryProvider);
    }

    @Override
    public void injectMembers(FlightBookingViewModel instance) {
        // Each get() happens here, at injection time. The three assignments touch separate fields,
        // so their order does not change the result.
        injectFlightBookingRepo(instance, flightBookingRepoProvider.get());
        injectAssetsBaseUrl(instance, assetsBaseUrlProvider.get());
        injectCountryRepository(instance, countryRepositoryProvider.get());
    }

    public static void injectFlightBookingRepo(FlightBookingViewModel instance, FlightBookingRepo flightBookingRepo) {
        instance.flightBookingRepo = flightBookingRepo;
    }

    public static void injectCountryRepository(FlightBookingViewModel instance, CountryRepository countryRepository) {
        instance.countryRepository = countryRepository;
    }

    public static void injectAssetsBaseUrl(FlightBookingViewModel instance, String assetsBaseUrl) {
        instance.assetsBaseUrl = assetsBaseUrl;
    }
}
