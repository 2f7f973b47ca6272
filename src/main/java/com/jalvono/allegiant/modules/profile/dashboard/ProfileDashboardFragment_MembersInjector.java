/*
 * Dagger members injector for ProfileDashboardFragment that fills one field handled by
 * BaseFragment_MembersInjector and one declared on this fragment. Two separate
 * AllegiantApplication providers are kept, one per field, so each field gets whatever its own
 * provider returns. injectMembers first delegates to injectApp, then sets allegiantApplication
 * through the static setter below.
 */
package com.jalvono.allegiant.modules.profile.dashboard;

import javax.inject.Provider;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.lib.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;

public final class ProfileDashboardFragment_MembersInjector implements MembersInjector<ProfileDashboardFragment> {
  /**
   * Feeds the field written by BaseFragment_MembersInjector.injectApp.
   */
  private final Provider<AllegiantApplication> appProvider;

  private final Provider<AllegiantApplication> allegiantApplicationProvider;

  /**
   * Both parameters share a type, so swapping them compiles but wires each provider to the other
   * field.
   */
  public ProfileDashboardFragment_MembersInjector(Provider<AllegiantApplication> appProvider,
      Provider<AllegiantApplication> allegiantApplicationProvider) {
    this.appProvider = appProvider;
    this.allegiantApplicationProvider = allegiantApplicationProvider;
  }

  public static MembersInjector<ProfileDashboardFragment> create(
      Provider<AllegiantApplication> appProvider,
      Provider<AllegiantApplication> allegiantApplicationProvider) {
    return new ProfileDashboardFragment_MembersInjector(appProvider, allegiantApplicationProvider);
  }

  @Override
  public void injectMembers(ProfileDashboardFragment instance) {
    // The inherited field is filled before the fragment's own one.
    BaseFragment_MembersInjector.injectApp(instance, appProvider.get());
    injectAllegiantApplication(instance, allegiantApplicationProvider.get());
  }

  public static void injectAllegiantApplication(ProfileDashboardFragment instance,
      AllegiantApplication allegiantApplication) {
    instance.allegiantApplication = allegiantApplication;
  }
}
