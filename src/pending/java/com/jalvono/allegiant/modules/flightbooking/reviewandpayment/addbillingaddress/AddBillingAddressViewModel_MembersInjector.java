package com.jalvono.allegiant.modules.flightbooking.reviewandpayment.addbillingaddress;

import com.jalvono.allegiant.modules.flightbooking.repo.CountryRepository;

import Z9.a_2;

import n9.b;

/**
 * Fills the single country repository field on the view model.
 */
public final class AddBillingAddressViewModel_MembersInjector implements b<AddBillingAddressViewModel> {
    private final a_2<CountryRepository> countryRepositoryProvider;

    public AddBillingAddressViewModel_MembersInjector(a_2<CountryRepository> countryRepositoryProvider) {
        this.countryRepositoryProvider = countryRepositoryProvider;
    }

    public static b<AddBillingAddressViewModel> create(a_2<CountryRepository> countryRepositoryProvider) {
        return new AddBillingAddressViewModel_MembersInjector(countryRepositoryProvider);
    }

    @Override
    public void injectMembers(AddBillingAddressViewModel instance) {
        // The provider is read on every injectMembers call, and its result is assigned unchanged.
        injectCountryRepository(instance, this.countryRepositoryProvider.get());
    }

    /**
     * Static, so the field can be set directly without a provider or an injector instance.
     */
    public static void injectCountryRepository(AddBillingAddressViewModel instance, CountryRepository countryRepository) {
        instance.countryRepository = countryRepository;
    }
}
