/*
 * Sends a click on a bundle row to one of two actions on its view holder, chosen when the listener
 * is built: kind 0 expands or collapses the bundle, and any other kind reports an add through the
 * holder's listener.
 */
package com.jalvono.allegiant.modules.flightbooking.results.flightsBundle;

import android.view.View;

import com.jalvono.allegiant.modules.flightbooking.models.Bundle;

public final class BundleClickListener implements View.OnClickListener {
  // Selects the handler: 0 for item clicks, anything else for add clicks.
  public final int kind;
  public final BaseBundleViewHolder holder;
  public final Bundle bundle;

  public BundleClickListener(BaseBundleViewHolder holder, Bundle bundle, int kind) {
    this.kind = kind;
    this.holder = holder;
    this.bundle = bundle;
  }

  @Override
  public final void onClick(View view) {
    switch (kind) {
      case 0:
        holder.toggleExpand(
            bundle);
        break;
      default:
        // The flight id and selected index are read from the holder when the click happens, not
        // when the listener is built.
        holder.getListener().onAddClicked(
            bundle,
            holder.getFlightId(), holder.getFlightSelectedIndex());
        break;
    }
  }
}
