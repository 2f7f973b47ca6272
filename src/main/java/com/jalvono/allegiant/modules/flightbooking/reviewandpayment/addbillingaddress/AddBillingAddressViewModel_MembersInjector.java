/*
 * Dagger members injector that sets the countryRepository field of an AddBillingAddressViewModel,
 * taking one value from the provider on each injectMembers call.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment.addbillingaddress;

import com.jalvono.allegiant.modules.flightbooking.repo.CountryRepository;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class AddBillingAddressViewModel_MembersInjector implements MembersInjector<AddBillingAddressViewModel> {
    private final Provider<CountryRepository> countryRepositoryProvider;

    public AddBillingAddressViewModel_MembersInjector(Provider<CountryRepository> countryRepositoryProvider) {
        this.countryRepositoryProvider = countryRepositoryProvider;
    }

    /**
     * Factory used in place of the constructor; it adds no caching, so each call builds a new
     * injector around the given provider.
     */
    public static MembersInjector<AddBillingAddressViewModel> create(Provider<CountryRepository> countryRepositoryProvider) {
        return new AddBillingAddressViewModel_MembersInjector(countryRepositoryProvider);
    }

    @Override
    public void injectMembers(AddBillingAddressViewModel instance) {
        injectCountryRepository(instance, this.countryRepositoryProvider.get());
    }

    /**
     * Writes the field directly, so countryRepository must be at least package-visible; a null
     * value is stored without a check.
     */
    public static void injectCountryRepository(AddBillingAddressViewModel instance, CountryRepository countryRepository) {
        instance.countryRepository = countryRepository;
    }
}
