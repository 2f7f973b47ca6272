/*
 * Fills the oldHotelsRepository field of a HotelRepositoryViewModel through a Dagger
 * MembersInjector. The injector keeps a Provider from construction. On each injectMembers call it
 * asks the Provider for a repository and passes it to the static setter. Other code can also call
 * that setter directly to assign a chosen repository.
 */
package com.jalvono.allegiant.modules.hotelsold;

import javax.inject.Provider;

import com.jalvono.allegiant.cards.database.OldHotelsRepository;

import dagger.MembersInjector;

public final class HotelRepositoryViewModel_MembersInjector implements MembersInjector<HotelRepositoryViewModel> {
  private final Provider<OldHotelsRepository> oldHotelsRepositoryProvider;

  public HotelRepositoryViewModel_MembersInjector(
      Provider<OldHotelsRepository> oldHotelsRepositoryProvider) {
    this.oldHotelsRepositoryProvider = oldHotelsRepositoryProvider;
  }

  public static MembersInjector<HotelRepositoryViewModel> create(
      Provider<OldHotelsRepository> oldHotelsRepositoryProvider) {
    return new HotelRepositoryViewModel_MembersInjector(oldHotelsRepositoryProvider);
  }

  public static void injectOldHotelsRepository(HotelRepositoryViewModel instance,
      OldHotelsRepository oldHotelsRepository) {
    instance.oldHotelsRepository = oldHotelsRepository;
  }

  @Override
  public void injectMembers(HotelRepositoryViewModel instance) {
    // Each injection calls get() again, so whether view models share one repository depends on the
    // provider's scope.
    injectOldHotelsRepository(instance, oldHotelsRepositoryProvider.get());
  }
}
