/*
 * Connects ScheduledResultFragment to its inflated layout with ButterKnife. The constructor looks
 * up sixteen views by id and stores them in the fragment's fields. It then attaches debounced
 * click listeners that call searchAgain and backToSearch, and keeps those two views so unbind can
 * detach them. unbind nulls every assigned field and listener, so the fragment must not use these
 * fields until a new binding is made.
 */
package com.jalvono.allegiant.modules.flightstatus;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvono.allegiant.R;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

public final class ScheduledResultFragment_ViewBinding implements Unbinder {
  private ScheduledResultFragment target;

  /**
   * Held only so unbind can remove the listener; the fragment has no field of its own for this
   * view.
   */
  private View searchAgainView;

  private View backToSearchView;

  public ScheduledResultFragment_ViewBinding(ScheduledResultFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, naming the field, if the id is missing or the view
    // has the wrong class, so the whole binding stops at the first bad id.
    target.departureCode = Utils.findRequiredViewAsType(source, R.id.departureCode, "field 'departureCode'", TextView.class);
    target.departureName = Utils.findRequiredViewAsType(source, R.id.departureName, "field 'departureName'", TextView.class);
    target.arrivalCode = Utils.findRequiredViewAsType(source, R.id.arrivalCode, "field 'arrivalCode'", TextView.class);
    target.arrivalName = Utils.findRequiredViewAsType(source, R.id.arrivalName, "field 'arrivalName'", TextView.class);
    // The map buttons are bound only as TextViews; this binding attaches no listener to them.
    target.departureMapButton = Utils.findRequiredViewAsType(source, R.id.departureMapButton, "field 'departureMapButton'", TextView.class);
    target.arrivalMapButton = Utils.findRequiredViewAsType(source, R.id.arrivalMapButton, "field 'arrivalMapButton'", TextView.class);
    target.dayName = Utils.findRequiredViewAsType(source, R.id.day_name, "field 'dayName'", TextView.class);
    target.tvDayDisplay = Utils.findRequiredViewAsType(source, R.id.tv_day_display, "field 'tvDayDisplay'", TextView.class);
    target.leftArrowButton = Utils.findRequiredViewAsType(source, R.id.left_arrow_button, "field 'leftArrowButton'", ImageView.class);
    target.rightArrowButton = Utils.findRequiredViewAsType(source, R.id.right_arrow_button, "field 'rightArrowButton'", ImageView.class);
    target.tvNoFlightErrorMessage = Utils.findRequiredViewAsType(source, R.id.tvNoFlightErrorMessage, "field 'tvNoFlightErrorMessage'", TextView.class);
    target.noFlightLayout = Utils.findRequiredViewAsType(source, R.id.no_flight_error, "field 'noFlightLayout'", ConstraintLayout.class);
    // The field name differs from its id, flights_available_divider, so renaming either side must
    // keep this pairing.
    target.flightAvailableLayout = Utils.findRequiredViewAsType(source, R.id.flights_available_divider, "field 'flightAvailableLayout'", ConstraintLayout.class);
    target.last_updated = Utils.findRequiredViewAsType(source, R.id.last_updated, "field 'last_updated'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", FastScrollRecyclerView.class);
    // swipeRefreshLayout is looked up under the pullToRefresh id, another place where field name
    // and id differ.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pullToRefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tvSearchAgain, "method 'searchAgain'");
    searchAgainView = view;
    // DebouncingOnClickListener ignores further clicks, on this or any other debounced view, until
    // the main thread runs the reset it posts, so a rapid double tap calls searchAgain once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.searchAgain();
      }
    });
    // The local view variable is reused, which is why the first view was copied into
    // searchAgainView before this lookup.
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
    // Copied locally before this.target is cleared so the resets below still reach the fragment.
    ScheduledResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset here; a field added to one side must be added to
    // the other.
    target.departureCode = null;
    target.departureName = null;
    target.arrivalCode = null;
    target.arrivalName = null;
    target.departureMapButton = null;
    target.arrivalMapButton = null;
    target.dayName = null;
    target.tvDayDisplay = null;
    target.leftArrowButton = null;
    target.rightArrowButton = null;
    target.tvNoFlightErrorMessage = null;
    target.noFlightLayout = null;
    target.flightAvailableLayout = null;
    target.last_updated = null;
    target.listView = null;
    target.swipeRefreshLayout = null;

    // Listeners are removed before the references are dropped, so the views stop holding anonymous
    // listeners that point to the fragment.
    searchAgainView.setOnClickListener(null);
    searchAgainView = null;
    backToSearchView.setOnClickListener(null);
    backToSearchView = null;
  }
}
