/*
 * Dagger MembersInjector that fills the @Inject firebaseHelper field of a
 * StoredPaymentPropertiesCall from a Provider. It lives in the same package so it can write that
 * package-private field directly.
 */
package com.jalvono.allegiant.handlers;

import com.jalvono.allegiant.analytics.FirebaseHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class StoredPaymentPropertiesCall_MembersInjector implements MembersInjector<StoredPaymentPropertiesCall> {
  private final Provider<FirebaseHelper> firebaseHelperProvider;

  public StoredPaymentPropertiesCall_MembersInjector(Provider<FirebaseHelper> firebaseHelperProvider) {
    this.firebaseHelperProvider = firebaseHelperProvider;
  }

  public static MembersInjector<StoredPaymentPropertiesCall> create(
      Provider<FirebaseHelper> firebaseHelperProvider) {
    return new StoredPaymentPropertiesCall_MembersInjector(firebaseHelperProvider);}

  @Override
  public void injectMembers(StoredPaymentPropertiesCall instance) {
    // Provider.get() is called on each injection, so the binding's scope decides whether instances
    // share one FirebaseHelper.
    injectFirebaseHelper(instance, firebaseHelperProvider.get());
  }

  public static void injectFirebaseHelper(StoredPaymentPropertiesCall instance,
      FirebaseHelper firebaseHelper) {
    instance.firebaseHelper = firebaseHelper;
  }
}
