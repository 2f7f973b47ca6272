/*
 * Binds FlightStatusDepartureDateFragment to its layout with ButterKnife. The constructor fills
 * the fragment's recyclerView field and sends debounced clicks on the back-to-search view to
 * backToSearch. unbind reverses both, so afterwards neither the fragment nor the view hierarchy is
 * referenced from here.
 */
package com.jalvono.allegiant.modules.flightstatus;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvono.allegiant.R;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

public final class FlightStatusDepartureDateFragment_ViewBinding implements Unbinder {
  private FlightStatusDepartureDateFragment target;

  private View backToSearchView;

  public FlightStatusDepartureDateFragment_ViewBinding(FlightStatusDepartureDateFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws at bind time if the id is missing or the view is not a FastScrollRecyclerView, so a
    // layout mismatch fails early.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", FastScrollRecyclerView.class);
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
    // Copied to a local so the fragment's field can still be cleared after this.target is nulled,
    // which marks the binding as spent.
    FlightStatusDepartureDateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // The listener is removed before the reference is dropped, so the view no longer holds a
    // listener that points back to the fragment.
    backToSearchView.setOnClickListener(null);
    backToSearchView = null;
  }
}
