package com.jalvono.allegiant.modules.flightbooking.reviewandpayment.voucherorpromocode;

import Z9.a_2;

import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo;

import n9.b;

public final class VoucherOrPromoCodeViewModel_MembersInjector implements b {
  private final a_2 flightBookingRepoProvider;

  public VoucherOrPromoCodeViewModel_MembersInjector(
      a_2 flightBookingRepoProvider) {
    this.flightBookingRepoProvider = flightBookingRepoProvider;
  }

  public static b create(
      a_2 flightBookingRepoProvider) {
    return new VoucherOrPromoCodeViewModel_MembersInjector(flightBookingRepoProvider);
  }

  public void injectMembers(Object instance) {
    // Takes Object; the cast throws ClassCastException for anything but a
    // VoucherOrPromoCodeViewModel.
    injectMembers((VoucherOrPromoCodeViewModel) instance);
  }

  public void injectMembers(VoucherOrPromoCodeViewModel instance) {
    injectFlightBookingRepo(instance, (FlightBookingRepo) flightBookingRepoProvider.get());
  }

  /**
   * Static, so callers can set the repo directly with no injector or provider.
   */
  public static void injectFlightBookingRepo(VoucherOrPromoCodeViewModel instance,
      FlightBookingRepo flightBookingRepo) {
    instance.flightBookingRepo = flightBookingRepo;
  }
}
