/*
 * Binds a dialog layout rooted in a NestedScrollView that shows one traveler's name, reference and
 * seat details above an embedded exit-row confirmation section. bind resolves the included section
 * first and wraps it in its own binding, then resolves five text views and two dividers by ID in
 * declaration order. Any absent child ends the lookup and raises a NullPointerException naming
 * that child's resource. The inflate overloads share this path by inflating the layout and calling
 * bind.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.textview.MaterialTextView;
import com.jalvono.allegiant.R;

public final class DialogBoeingWarningBinding {

  private final NestedScrollView rootView;

  /**
   * Holds the nested binding rather than the raw included view; its fields reach the confirmation
   * texts and requirements list.
   */
  public final DialogExitRowConfirmationBinding layoutExitRow;

  public final MaterialTextView tvTravelerName;

  public final MaterialTextView tvTravelerRef;

  public final MaterialTextView tvTravelerSeat;

  public final MaterialTextView tvTravelerSeatDesc;

  public final MaterialTextView tvTravelerSeatType;

  /**
   * Both dividers are plain Views, so only their presence by ID is checked, not their class.
   */
  public final View viewDivider;

  public final View viewTravelerHeaderDivider;

  private DialogBoeingWarningBinding(NestedScrollView rootView,
      DialogExitRowConfirmationBinding layoutExitRow, MaterialTextView tvTravelerName,
      MaterialTextView tvTravelerRef, MaterialTextView tvTravelerSeat,
      MaterialTextView tvTravelerSeatDesc, MaterialTextView tvTravelerSeatType, View viewDivider,
      View viewTravelerHeaderDivider) {
    this.rootView = rootView;
    this.layoutExitRow = layoutExitRow;
    this.tvTravelerName = tvTravelerName;
    this.tvTravelerRef = tvTravelerRef;
    this.tvTravelerSeat = tvTravelerSeat;
    this.tvTravelerSeatDesc = tvTravelerSeatDesc;
    this.tvTravelerSeatType = tvTravelerSeatType;
    this.viewDivider = viewDivider;
    this.viewTravelerHeaderDivider = viewTravelerHeaderDivider;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public NestedScrollView getRootLayout() {
    return rootView;
  }

  public static DialogBoeingWarningBinding bind(View rootView) {
    // On the first required child that is missing, report its resource name.
    int id;
    missingId: {
      id = R.id.layoutExitRow;
      // The included section is found as a plain View under this root before any of its own
      // children are checked.
      View layoutExitRow = ViewBindings.findChildViewById(rootView, R.id.layoutExitRow);
      if (layoutExitRow == null) {
        break missingId;
      }
      // This nested bind can itself throw for a child missing inside the included section, naming
      // that inner ID, before any traveler field below is looked up; it also needs the included
      // root to be a LinearLayout.
      DialogExitRowConfirmationBinding binding_layoutExitRow = DialogExitRowConfirmationBinding.bind(layoutExitRow);

      id = R.id.tvTravelerName;
      MaterialTextView tvTravelerName = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvTravelerName);
      if (tvTravelerName == null) {
        break missingId;
      }

      id = R.id.tvTravelerRef;
      MaterialTextView tvTravelerRef = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvTravelerRef);
      if (tvTravelerRef == null) {
        break missingId;
      }

      id = R.id.tvTravelerSeat;
      MaterialTextView tvTravelerSeat = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvTravelerSeat);
      if (tvTravelerSeat == null) {
        break missingId;
      }

      id = R.id.tvTravelerSeatDesc;
      MaterialTextView tvTravelerSeatDesc = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvTravelerSeatDesc);
      if (tvTravelerSeatDesc == null) {
        break missingId;
      }

      id = R.id.tvTravelerSeatType;
      MaterialTextView tvTravelerSeatType = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvTravelerSeatType);
      if (tvTravelerSeatType == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, R.id.viewDivider);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewTravelerHeaderDivider;
      View viewTravelerHeaderDivider = ViewBindings.findChildViewById(rootView, R.id.viewTravelerHeaderDivider);
      if (viewTravelerHeaderDivider == null) {
        break missingId;
      }

      // All eight lookups have passed here; the root must be a NestedScrollView for this cast to
      // succeed.
      return new DialogBoeingWarningBinding((NestedScrollView) rootView, binding_layoutExitRow,
          tvTravelerName, tvTravelerRef, tvTravelerSeat, tvTravelerSeatDesc, tvTravelerSeatType,
          viewDivider, viewTravelerHeaderDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static DialogBoeingWarningBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogBoeingWarningBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached with parent only for layout params, then calls addView on request, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_boeing_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
