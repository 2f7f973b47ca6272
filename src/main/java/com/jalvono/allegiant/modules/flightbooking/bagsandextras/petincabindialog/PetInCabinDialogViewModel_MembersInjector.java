/*
 * Sets the application field of a PetInCabinDialogViewModel through Dagger's MembersInjector
 * interface. The constructor and the static create both just store the provider. Each
 * injectMembers call takes a fresh get() from it and hands the value to the static
 * injectApplication, which does the plain field write and can also be called directly.
 */
package com.jalvono.allegiant.modules.flightbooking.bagsandextras.petincabindialog;

import com.jalvono.allegiant.AllegiantApplication;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PetInCabinDialogViewModel_MembersInjector implements MembersInjector<PetInCabinDialogViewModel> {
  private final Provider<AllegiantApplication> applicationProvider;

  public PetInCabinDialogViewModel_MembersInjector(Provider<AllegiantApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<PetInCabinDialogViewModel> create(
      Provider<AllegiantApplication> applicationProvider) {
    return new PetInCabinDialogViewModel_MembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(PetInCabinDialogViewModel instance) {
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectApplication(PetInCabinDialogViewModel instance,
      AllegiantApplication application) {
    instance.application = application;
  }
}
