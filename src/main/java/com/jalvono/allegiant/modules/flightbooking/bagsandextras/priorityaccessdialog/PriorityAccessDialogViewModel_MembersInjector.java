/*
 * Fills the application field of a PriorityAccessDialogViewModel using Dagger's MembersInjector
 * contract. The provider is kept from construction, and injectMembers calls get() on it once per
 * call and passes the result to injectApplication.
 */
package com.jalvono.allegiant.modules.flightbooking.bagsandextras.priorityaccessdialog;

import com.jalvono.allegiant.AllegiantApplication;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PriorityAccessDialogViewModel_MembersInjector implements MembersInjector<PriorityAccessDialogViewModel> {
  private final Provider<AllegiantApplication> applicationProvider;

  public PriorityAccessDialogViewModel_MembersInjector(
      Provider<AllegiantApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<PriorityAccessDialogViewModel> create(
      Provider<AllegiantApplication> applicationProvider) {
    return new PriorityAccessDialogViewModel_MembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(PriorityAccessDialogViewModel instance) {
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectApplication(PriorityAccessDialogViewModel instance,
      AllegiantApplication application) {
    // The value is assigned as given, so a null from the provider leaves the field null.
    instance.application = application;
  }
}
