/*
 * Writes a FlightBookingRepo into an already constructed VoucherOrPromoCodeViewModel, implementing
 * Dagger's MembersInjector. create and the constructor are equivalent ways to wrap the single
 * Provider it reads from.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment.voucherorpromocode;

import javax.inject.Provider;

import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

import dagger.MembersInjector;

public final class VoucherOrPromoCodeViewModel_MembersInjector implements MembersInjector {
  private final Provider flightBookingRepoProvider;

  public VoucherOrPromoCodeViewModel_MembersInjector(
      Provider flightBookingRepoProvider) {
    this.flightBookingRepoProvider = flightBookingRepoProvider;
  }

  public static MembersInjector create(
      Provider flightBookingRepoProvider) {
    return new VoucherOrPromoCodeViewModel_MembersInjector(flightBookingRepoProvider);
  }

  public void injectMembers(Object instance) {
    injectMembers((VoucherOrPromoCodeViewModel) instance);
  }

  public void injectMembers(VoucherOrPromoCodeViewModel instance) {
    // get() runs on every injection, so two view models injected by the same injector each receive
    // whatever the Provider yields at that moment, shared or not.
    injectFlightBookingRepo(instance, (FlightBookingRepo) flightBookingRepoProvider.get());
  }

  public static void injectFlightBookingRepo(VoucherOrPromoCodeViewModel instance,
      FlightBookingRepo flightBookingRepo) {
    instance.flightBookingRepo = flightBookingRepo;
  }
}
