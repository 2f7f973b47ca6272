package com.jalvono.allegiant.modules.flightbooking.hotels.modifystay;

import Z9.a_2;

import com.jalvono.allegiant.analytics.FirebaseHelper;

import n9.b;

/**
 * Fills the firebaseHelper field of an already built ModifyStayViewModel. The instance is not
 * constructed here.
 */
public final class ModifyStayViewModel_MembersInjector implements b<ModifyStayViewModel> {
  private final a_2<FirebaseHelper> firebaseHelperProvider;

  public ModifyStayViewModel_MembersInjector(a_2<FirebaseHelper> firebaseHelperProvider) {
    this.firebaseHelperProvider = firebaseHelperProvider;
  }

  public static b<ModifyStayViewModel> create(
      a_2<FirebaseHelper> firebaseHelperProvider) {
    return new ModifyStayViewModel_MembersInjector(firebaseHelperProvider);
  }

  @Override
  public void injectMembers(ModifyStayViewModel instance) {
    // The provider is read on every call, so injecting twice reassigns the field.
    injectFirebaseHelper(instance, firebaseHelperProvider.get());
  }

  public static void injectFirebaseHelper(ModifyStayViewModel instance,
      FirebaseHelper firebaseHelper) {
    // This class writes the field directly, so firebaseHelper cannot be private. There is no null
    // check, and null is stored as given.
    instance.firebaseHelper = firebaseHelper;
  }
}
