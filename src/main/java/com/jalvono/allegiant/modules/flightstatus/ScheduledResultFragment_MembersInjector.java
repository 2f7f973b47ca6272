/*
 * Injects ScheduledResultFragment through Dagger's MembersInjector contract. The application
 * object goes through BaseFragment_MembersInjector.injectApp, so the base fragment's field is set
 * by the base class's own setter. The FirebaseHelper is written to the fragment's own field.
 */
package com.jalvono.allegiant.modules.flightstatus;

import javax.inject.Provider;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.analytics.FirebaseHelper;
import com.jalvono.allegiant.lib.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;

public final class ScheduledResultFragment_MembersInjector implements MembersInjector<ScheduledResultFragment> {
  private final Provider<AllegiantApplication> appProvider;

  private final Provider<FirebaseHelper> firebaseHelperProvider;

  public ScheduledResultFragment_MembersInjector(Provider<AllegiantApplication> appProvider,
      Provider<FirebaseHelper> firebaseHelperProvider) {
    this.appProvider = appProvider;
    this.firebaseHelperProvider = firebaseHelperProvider;
  }

  public static MembersInjector<ScheduledResultFragment> create(
      Provider<AllegiantApplication> appProvider,
      Provider<FirebaseHelper> firebaseHelperProvider) {
    return new ScheduledResultFragment_MembersInjector(appProvider, firebaseHelperProvider);
  }

  @Override
  public void injectMembers(ScheduledResultFragment instance) {
    // The inherited field is set first and then the fragment's own; both values come from fresh
    // get() calls on every injection.
    BaseFragment_MembersInjector.injectApp(instance, appProvider.get());
    injectFirebaseHelper(instance, firebaseHelperProvider.get());
  }

  public static void injectFirebaseHelper(ScheduledResultFragment instance,
      FirebaseHelper firebaseHelper) {
    // Writes the field directly with no null check, so the field must be visible from this
    // package.
    instance.firebaseHelper = firebaseHelper;
  }
}
