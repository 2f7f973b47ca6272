/*
 * Binds the exit-row confirmation layout, a LinearLayout holding title, qualification, regulation,
 * move-seats and confirmation texts around a requirements list. It is used on its own through
 * inflate or bind, and as the nested section that another binding wraps by calling bind on the
 * included root. bind fetches the six children in alphabetical order of field name and builds the
 * holder only when all are present.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvono.allegiant.R;

public final class DialogExitRowConfirmationBinding {

  private final LinearLayout rootView;

  public final TextView confirmationText;

  public final TextView moveSeatsText;

  public final TextView qualifyText;

  public final TextView regulationsText;

  /**
   * Only the list view is held here; this class sets no adapter on it.
   */
  public final RecyclerView requirementsRecycler;

  public final TextView titleText;

  private DialogExitRowConfirmationBinding(LinearLayout rootView, TextView confirmationText,
      TextView moveSeatsText, TextView qualifyText, TextView regulationsText,
      RecyclerView requirementsRecycler, TextView titleText) {
    this.rootView = rootView;
    this.confirmationText = confirmationText;
    this.moveSeatsText = moveSeatsText;
    this.qualifyText = qualifyText;
    this.regulationsText = regulationsText;
    this.requirementsRecycler = requirementsRecycler;
    this.titleText = titleText;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public LinearLayout getRootLayout() {
    return rootView;
  }

  public static DialogExitRowConfirmationBinding bind(View rootView) {
    // On the first required child that is missing, report its resource name.
    int id;
    // For example, if qualifyText is absent, confirmationText and moveSeatsText are found first,
    // id becomes R.id.qualifyText, the break skips the return, and the message names qualifyText's
    // resource.
    missingId: {
      id = R.id.confirmationText;
      TextView confirmationText = (TextView) ViewBindings.findChildViewById(rootView, R.id.confirmationText);
      if (confirmationText == null) {
        break missingId;
      }

      id = R.id.moveSeatsText;
      TextView moveSeatsText = (TextView) ViewBindings.findChildViewById(rootView, R.id.moveSeatsText);
      if (moveSeatsText == null) {
        break missingId;
      }

      id = R.id.qualifyText;
      TextView qualifyText = (TextView) ViewBindings.findChildViewById(rootView, R.id.qualifyText);
      if (qualifyText == null) {
        break missingId;
      }

      id = R.id.regulationsText;
      TextView regulationsText = (TextView) ViewBindings.findChildViewById(rootView, R.id.regulationsText);
      if (regulationsText == null) {
        break missingId;
      }

      id = R.id.requirementsRecycler;
      // A view with this ID that is not a RecyclerView fails here with ClassCastException rather
      // than reaching the missing-view path.
      RecyclerView requirementsRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.requirementsRecycler);
      if (requirementsRecycler == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleText);
      if (titleText == null) {
        break missingId;
      }

      // Fails with ClassCastException when the bound root is not a LinearLayout, which also
      // applies when bind is called on an included view.
      return new DialogExitRowConfirmationBinding((LinearLayout) rootView, confirmationText,
          moveSeatsText, qualifyText, regulationsText, requirementsRecycler, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static DialogExitRowConfirmationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogExitRowConfirmationBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Parent only supplies layout params during inflation; attaching happens below, so bind always
    // receives the inflated root itself.
    View root = inflater.inflate(R.layout.dialog_exit_row_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
