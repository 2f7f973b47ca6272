/*
 * Wires one ButterKnife click handler for FlightStatusAirportsListFragment. The constructor finds
 * the back-to-search view and sends its debounced clicks to backToSearch, and unbind detaches that
 * listener and drops both references.
 */
package com.jalvono.allegiant.modules.flightstatus;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvono.allegiant.R;

public class FlightStatusAirportsListFragment_ViewBinding implements Unbinder {
  private FlightStatusAirportsListFragment target;

  private View backToSearchView;

  public FlightStatusAirportsListFragment_ViewBinding(FlightStatusAirportsListFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id; the description string only feeds that error
    // message.
    view = Utils.findRequiredView(source, R.id.back_to_search, "method 'backToSearch'");
    backToSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backToSearch();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    backToSearchView.setOnClickListener(null);
    backToSearchView = null;
  }
}
