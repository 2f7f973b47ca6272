/*
 * Connects ConfirmationFragment's annotated view fields to views in the inflated layout and routes
 * search button clicks to its searchButton method. The constructor looks up each required view by
 * id and casts it to the declared type; unbind reverses the work and can run only once.
 */
package com.jalvono.allegiant.modules.checkin.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvono.allegiant.R;

public class ConfirmationFragment_ViewBinding implements Unbinder {
  private ConfirmationFragment target;

  /**
   * Keeps the search button view so unbind can remove the click listener it installs.
   */
  private View view7f0a0a50;

  public ConfirmationFragment_ViewBinding(final ConfirmationFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an error naming the field description when the id is absent or
    // the view has the wrong type.
    target.firstNameInput = Utils.findRequiredViewAsType(source, R.id.firstNameInput, "field 'firstNameInput'", EditText.class);
    target.lastNameInput = Utils.castView(Utils.findRequiredView(source, R.id.lastNameInput, "field 'lastNameInput'"), R.id.lastNameInput, "field 'lastNameInput'", EditText.class);
    target.confirmationInput = Utils.castView(Utils.findRequiredView(source, R.id.confirmationInput, "field 'confirmationInput'"), R.id.confirmationInput, "field 'confirmationInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.searchButton, "field 'searchButton' and method 'searchButton'");
    target.searchButton = Utils.castView(view, R.id.searchButton, "field 'searchButton'", Button.class);
    view7f0a0a50 = view;
    // The debouncing listener ignores repeat clicks delivered before the main thread resets it, so
    // a quick double tap calls searchButton once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchButton();
      }
    });
    target.errorBox = Utils.castView(Utils.findRequiredView(source, R.id.error_alert, "field 'errorBox'"), R.id.error_alert, "field 'errorBox'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ConfirmationFragment target = this.target;
    // A second unbind throws; the target is nulled first so that check holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstNameInput = null;
    target.lastNameInput = null;
    target.confirmationInput = null;
    target.searchButton = null;
    target.errorBox = null;

    // The anonymous listener captures the fragment, so removing it releases that reference from
    // the button.
    view7f0a0a50.setOnClickListener(null);
    view7f0a0a50 = null;
  }
}
