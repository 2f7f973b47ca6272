/*
 * Sets the firebaseHelper field of a ModifyStayViewModel that already exists, taking the value
 * from a stored Provider. The constructor and create only keep the Provider, and nothing is
 * fetched until injectMembers runs.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels.modifystay;

import javax.inject.Provider;

import com.jalvono.allegiant.analytics.FirebaseHelper;

import dagger.MembersInjector;

public final class ModifyStayViewModel_MembersInjector implements MembersInjector<ModifyStayViewModel> {
  private final Provider<FirebaseHelper> firebaseHelperProvider;

  public ModifyStayViewModel_MembersInjector(Provider<FirebaseHelper> firebaseHelperProvider) {
    this.firebaseHelperProvider = firebaseHelperProvider;
  }

  public static MembersInjector<ModifyStayViewModel> create(
      Provider<FirebaseHelper> firebaseHelperProvider) {
    return new ModifyStayViewModel_MembersInjector(firebaseHelperProvider);
  }

  @Override
  public void injectMembers(ModifyStayViewModel instance) {
    // get() is evaluated before the assignment, so with a null instance the Provider is still
    // queried and the write then throws NullPointerException.
    injectFirebaseHelper(instance, firebaseHelperProvider.get());
  }

  public static void injectFirebaseHelper(ModifyStayViewModel instance,
      FirebaseHelper firebaseHelper) {
    instance.firebaseHelper = firebaseHelper;
  }
}
