/*
 * Fills the fields of a SpecialServicesFragment from four Dagger providers. injectMembers calls
 * get on each provider in turn and assigns the results: first the base fragment's app field
 * through BaseFragment_MembersInjector, then application and the contact-us and FAQ URL strings.
 * The static inject methods each set one field and can also be called on their own.
 */
package com.jalvono.allegiant.modules.options_menu.fragment;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.lib.fragments.BaseFragment_MembersInjector;

public final class SpecialServicesFragment_MembersInjector implements MembersInjector {
  private final Provider appProvider;
  
  private final Provider applicationProvider;
  
  private final Provider contactUsUrlProvider;
  
  private final Provider mdotFaqsUrlProvider;
  
  public SpecialServicesFragment_MembersInjector(Provider appProvider, Provider applicationProvider, Provider contactUsUrlProvider, Provider mdotFaqsUrlProvider) {
    this.appProvider = appProvider;
    this.applicationProvider = applicationProvider;
    this.contactUsUrlProvider = contactUsUrlProvider;
    this.mdotFaqsUrlProvider = mdotFaqsUrlProvider;
  }
  
  /**
   * Static factory that does the same as the constructor, keeping the providers in the same order.
   */
  public static MembersInjector create(Provider appProvider, Provider applicationProvider, Provider contactUsUrlProvider, Provider mdotFaqsUrlProvider) {
    return new SpecialServicesFragment_MembersInjector(appProvider, applicationProvider, contactUsUrlProvider, mdotFaqsUrlProvider);
  }
  
  public static void injectApplication(SpecialServicesFragment instance, AllegiantApplication application) {
    instance.application = application;
  }
  
  public static void injectContactUsUrl(SpecialServicesFragment instance, String contactUsUrl) {
    instance.contactUsUrl = contactUsUrl;
  }
  
  public static void injectMdotFaqsUrl(SpecialServicesFragment instance, String mdotFaqsUrl) {
    instance.mdotFaqsUrl = mdotFaqsUrl;
  }
  
  /**
   * Untyped entry point from the raw MembersInjector interface; a non-SpecialServicesFragment
   * argument fails the cast with ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((SpecialServicesFragment)instance);
  }
  
  public final void injectMembers(SpecialServicesFragment instance) {
    // Each provider is asked for a value on every injection, and a value of the wrong type fails
    // its cast here before the later fields are set.
    BaseFragment_MembersInjector.injectApp(instance, (AllegiantApplication)this.appProvider.get());
    injectApplication(instance, (AllegiantApplication)this.applicationProvider.get());
    injectContactUsUrl(instance, (String)this.contactUsUrlProvider.get());
    injectMdotFaqsUrl(instance, (String)this.mdotFaqsUrlProvider.get());
  }
}
