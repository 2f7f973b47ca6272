/*
 * Fills the injected fields of a HotelDetailsFragment from two providers. The app object is
 * written through the base fragment's shared static setter, then the FirebaseHelper through this
 * class's own setter. The untyped injectMembers casts its argument and delegates, so passing any
 * other object type fails with ClassCastException.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails;

import javax.inject.Provider;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.analytics.FirebaseHelper;
import com.jalvono.allegiant.lib.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;

public final class HotelDetailsFragment_MembersInjector implements MembersInjector {
  private final Provider appProvider;

  private final Provider firebaseHelperProvider;

  public HotelDetailsFragment_MembersInjector(Provider appProvider,
      Provider firebaseHelperProvider) {
    this.appProvider = appProvider;
    this.firebaseHelperProvider = firebaseHelperProvider;
  }

  public static MembersInjector create(
      Provider appProvider,
      Provider firebaseHelperProvider) {
    return new HotelDetailsFragment_MembersInjector(appProvider, firebaseHelperProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((HotelDetailsFragment) instance);
  }

  public void injectMembers(HotelDetailsFragment instance) {
    // The base-class field is set first, then the subclass field, and each provider is read once
    // per injection.
    BaseFragment_MembersInjector.injectApp(instance, (AllegiantApplication) appProvider.get());
    injectFirebaseHelper(instance, (FirebaseHelper) firebaseHelperProvider.get());
  }

  public static void injectFirebaseHelper(HotelDetailsFragment instance,
      FirebaseHelper firebaseHelper) {
    instance.firebaseHelper = firebaseHelper;
  }
}
