/*
 * Delivers a stored hotel-list load result to a HotelRepositoryViewModel. When run, id 0 passes
 * the pair to the plain list load's handleResult, and any other id passes it to the offset load's
 * handleResult, so one class serves both loads.
 */
package com.jalvono.allegiant.modules.hotelsold;

import android.util.Pair;

public final class HotelListLoadRunnable implements Runnable {
  // Selects whether the plain or the offset hotel list load result is handled.
  public final int id;

  public final HotelRepositoryViewModel model;

  public final Pair pair;

  public HotelListLoadRunnable(HotelRepositoryViewModel model, Pair pair, int id) {
    this.id = id;
    this.model = model;

    this.pair = pair;
  }

  @Override
  public final void run() {
    switch (id) {
      case 0: {
        HotelRepositoryViewModel$loadHotelList$1.handleResult(model, pair);
        break;
      }
      default: {
        HotelRepositoryViewModel$loadHotelListOffset$1.handleResult(model, pair);
        break;
      }
    }
  }
}
