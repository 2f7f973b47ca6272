/*
 * Dagger members injector for ForgotPasswordFragment that writes the base-fragment field through
 * BaseFragment_MembersInjector and then the fragment's own allegiantApplication field. Each field
 * has its own AllegiantApplication provider, stored at construction. On each injectMembers call,
 * both providers are asked once, in that order, and the results are assigned without checks.
 */
package com.jalvono.allegiant.modules.profile.forgot;

import javax.inject.Provider;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.lib.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;

public final class ForgotPasswordFragment_MembersInjector implements MembersInjector<ForgotPasswordFragment> {
  /**
   * Source for the field set by BaseFragment_MembersInjector.injectApp.
   */
  private final Provider<AllegiantApplication> appProvider;

  private final Provider<AllegiantApplication> allegiantApplicationProvider;

  /**
   * Parameters are positional and of the same type, so their order alone decides which provider
   * feeds which field.
   */
  public ForgotPasswordFragment_MembersInjector(Provider<AllegiantApplication> appProvider,
      Provider<AllegiantApplication> allegiantApplicationProvider) {
    this.appProvider = appProvider;
    this.allegiantApplicationProvider = allegiantApplicationProvider;
  }

  public static MembersInjector<ForgotPasswordFragment> create(
      Provider<AllegiantApplication> appProvider,
      Provider<AllegiantApplication> allegiantApplicationProvider) {
    return new ForgotPasswordFragment_MembersInjector(appProvider, allegiantApplicationProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordFragment instance) {
    BaseFragment_MembersInjector.injectApp(instance, appProvider.get());
    // Runs after the base injection, so a throwing appProvider leaves this field unset.
    injectAllegiantApplication(instance, allegiantApplicationProvider.get());
  }

  public static void injectAllegiantApplication(ForgotPasswordFragment instance,
      AllegiantApplication allegiantApplication) {
    instance.allegiantApplication = allegiantApplication;
  }
}
