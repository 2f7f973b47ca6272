/*
 * Holds typed references to the RelativeLayout root of the edit_contact_info_layout resource and
 * sixteen views inside it: a label, input and wrapper layout for address, city and zip code, a
 * label, spinner and wrapper for country and state, and a button. Both inflate overloads funnel
 * into bind, which looks up each view by id and builds the object only when every lookup succeeds.
 * Otherwise it throws a NullPointerException naming the first id it could not find. The references
 * are final and fixed at bind time.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalvono.allegiant.R;

public final class EditContactInfoLayoutBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText addressInput;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final TextInputLayout addressLayout;

  @NonNull
  public final TextInputEditText cityInput;

  @NonNull
  public final TextInputLayout cityInputLayout;

  @NonNull
  public final TextView cityLabel;

  @NonNull
  public final Spinner countryInput;

  @NonNull
  public final TextView countryNameLabel;

  @NonNull
  public final TextInputLayout countryNameLayout;

  @NonNull
  public final AppCompatButton registerBtn;

  @NonNull
  public final Spinner stateInput;

  @NonNull
  public final TextView stateNameLabel;

  @NonNull
  public final TextInputLayout stateNameLayout;

  @NonNull
  public final TextInputEditText zipCodeInput;

  @NonNull
  public final TextView zipCodeLabel;

  @NonNull
  public final TextInputLayout zipCodeLayout;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private EditContactInfoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText addressInput, @NonNull TextView addressLabel,
      @NonNull TextInputLayout addressLayout, @NonNull TextInputEditText cityInput,
      @NonNull TextInputLayout cityInputLayout, @NonNull TextView cityLabel,
      @NonNull Spinner countryInput, @NonNull TextView countryNameLabel,
      @NonNull TextInputLayout countryNameLayout, @NonNull AppCompatButton registerBtn,
      @NonNull Spinner stateInput, @NonNull TextView stateNameLabel,
      @NonNull TextInputLayout stateNameLayout, @NonNull TextInputEditText zipCodeInput,
      @NonNull TextView zipCodeLabel, @NonNull TextInputLayout zipCodeLayout) {
    this.rootView = rootView;
    this.addressInput = addressInput;
    this.addressLabel = addressLabel;
    this.addressLayout = addressLayout;
    this.cityInput = cityInput;
    this.cityInputLayout = cityInputLayout;
    this.cityLabel = cityLabel;
    this.countryInput = countryInput;
    this.countryNameLabel = countryNameLabel;
    this.countryNameLayout = countryNameLayout;
    this.registerBtn = registerBtn;
    this.stateInput = stateInput;
    this.stateNameLabel = stateNameLabel;
    this.stateNameLayout = stateNameLayout;
    this.zipCodeInput = zipCodeInput;
    this.zipCodeLabel = zipCodeLabel;
    this.zipCodeLayout = zipCodeLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditContactInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout_ attributes on the root are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditContactInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout_ attributes are resolved against it, but always with
    // attachToRoot false, so inflate returns the layout's own root rather than parent; attaching
    // is done afterwards by addView.
    View root = inflater.inflate(R.layout.edit_contact_info_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditContactInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with break,
    // skipping the remaining lookups and the constructor call.
    missingId: {
      // id is assigned before each lookup so that, on break, it still holds the id that was not
      // found; for example, if cityInput is absent the block exits with id equal to
      // R.id.cityInput, and the three address views already found are discarded.
      id = R.id.addressInput;
      // findChildViewById searches the children of rootView rather than rootView itself; the cast
      // assumes the view with this id is a TextInputEditText, and any other widget type throws a
      // ClassCastException.
      TextInputEditText addressInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      id = R.id.addressLabel;
      TextView addressLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addressLabel == null) {
        break missingId;
      }

      id = R.id.addressLayout;
      TextInputLayout addressLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.cityInput;
      TextInputEditText cityInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (cityInput == null) {
        break missingId;
      }

      id = R.id.cityInputLayout;
      TextInputLayout cityInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (cityInputLayout == null) {
        break missingId;
      }

      id = R.id.cityLabel;
      TextView cityLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cityLabel == null) {
        break missingId;
      }

      id = R.id.countryInput;
      Spinner countryInput = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (countryInput == null) {
        break missingId;
      }

      id = R.id.countryNameLabel;
      TextView countryNameLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countryNameLabel == null) {
        break missingId;
      }

      id = R.id.countryNameLayout;
      TextInputLayout countryNameLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (countryNameLayout == null) {
        break missingId;
      }

      // Lookups run in the same order as the fields, so the first missing view in that order is
      // the one reported.
      id = R.id.registerBtn;
      AppCompatButton registerBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.stateInput;
      Spinner stateInput = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (stateInput == null) {
        break missingId;
      }

      id = R.id.stateNameLabel;
      TextView stateNameLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stateNameLabel == null) {
        break missingId;
      }

      id = R.id.stateNameLayout;
      TextInputLayout stateNameLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateNameLayout == null) {
        break missingId;
      }

      id = R.id.zipCodeInput;
      TextInputEditText zipCodeInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (zipCodeInput == null) {
        break missingId;
      }

      id = R.id.zipCodeLabel;
      TextView zipCodeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zipCodeLabel == null) {
        break missingId;
      }

      id = R.id.zipCodeLayout;
      TextInputLayout zipCodeLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (zipCodeLayout == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null, which is what lets every field be
      // annotated NonNull.
      return new EditContactInfoLayoutBinding((RelativeLayout) rootView, addressInput, addressLabel,
          addressLayout, cityInput, cityInputLayout, cityLabel, countryInput, countryNameLabel,
          countryNameLayout, registerBtn, stateInput, stateNameLabel, stateNameLayout, zipCodeInput,
          zipCodeLabel, zipCodeLayout);
    }
    // getResourceName turns the numeric id into its full resource name for a readable message; it
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
