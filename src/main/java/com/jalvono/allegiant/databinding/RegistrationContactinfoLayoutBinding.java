/*
 * Gives typed access to the seventeen child views of the registration_contactinfo_layout, whose
 * root is a RelativeLayout. Callers get a binding either from an inflate overload, which inflates
 * the layout and passes its root to bind, or by calling bind on an existing tree. bind resolves
 * each field by id in a fixed order. For address, city, zip code, country and state it fetches an
 * input, a label and a wrapping TextInputLayout, and it also fetches two AppCompatButtons. The
 * first id that is not found ends the lookups and is reported by name, so a returned binding never
 * holds a missing view.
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

public final class RegistrationContactinfoLayoutBinding {
  /**
   * Private root, exposed through getRoot; it has to be a RelativeLayout because bind casts the
   * incoming view to that type.
   */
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

  /**
   * The country choice is a Spinner rather than a text input, yet it still has a separate
   * TextInputLayout, countryNameLayout, which bind requires as well.
   */
  @NonNull
  public final Spinner countryInput;

  @NonNull
  public final TextView countryNameLabel;

  @NonNull
  public final TextInputLayout countryNameLayout;

  /**
   * registerBtn and skipBtn are both AppCompatButton, so a plain Button under either id fails the
   * cast in bind.
   */
  @NonNull
  public final AppCompatButton registerBtn;

  @NonNull
  public final AppCompatButton skipBtn;

  /**
   * Like countryInput, the state choice is a Spinner, paired with stateNameLabel and
   * stateNameLayout.
   */
  @NonNull
  public final Spinner stateInput;

  @NonNull
  public final TextView stateNameLabel;

  @NonNull
  public final TextInputLayout stateNameLayout;

  /**
   * The zip code input is a TextInputEditText, so any format or length rules come from the layout
   * or from callers, not from this class.
   */
  @NonNull
  public final TextInputEditText zipCodeInput;

  @NonNull
  public final TextView zipCodeLabel;

  @NonNull
  public final TextInputLayout zipCodeLayout;

  private RegistrationContactinfoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText addressInput, @NonNull TextView addressLabel,
      @NonNull TextInputLayout addressLayout, @NonNull TextInputEditText cityInput,
      @NonNull TextInputLayout cityInputLayout, @NonNull TextView cityLabel,
      @NonNull Spinner countryInput, @NonNull TextView countryNameLabel,
      @NonNull TextInputLayout countryNameLayout, @NonNull AppCompatButton registerBtn,
      @NonNull AppCompatButton skipBtn, @NonNull Spinner stateInput,
      @NonNull TextView stateNameLabel, @NonNull TextInputLayout stateNameLayout,
      @NonNull TextInputEditText zipCodeInput, @NonNull TextView zipCodeLabel,
      @NonNull TextInputLayout zipCodeLayout) {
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
    this.skipBtn = skipBtn;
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

  /**
   * Inflates with no parent, which leaves the root unattached and without layout parameters from a
   * container.
   */
  @NonNull
  public static RegistrationContactinfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout's own root, which bind
   * requires. Attaching, when requested, is done afterwards with addView, which needs a non-null
   * parent.
   */
  @NonNull
  public static RegistrationContactinfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.registration_contactinfo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent view, or ClassCastException when a view
   * has another type than its field, for example a non-Spinner under countryInput.
   */
  @NonNull
  public static RegistrationContactinfoLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so a break from this block always leaves the id of the
    // view that failed. If addressLayout and zipCodeLayout are both missing, the exception names
    // addressLayout, because the address views are checked first.
    missingId: {
      id = R.id.addressInput;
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

      // This wrapper id is cityInputLayout, whereas the other wrappers are named addressLayout,
      // countryNameLayout, stateNameLayout and zipCodeLayout.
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
      // Cast to Spinner, unlike the text inputs around it; the same holds for stateInput below.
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

      id = R.id.registerBtn;
      AppCompatButton registerBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.skipBtn;
      AppCompatButton skipBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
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

      // Reached only when all seventeen lookups succeed; rootView must be a RelativeLayout or this
      // cast throws.
      return new RegistrationContactinfoLayoutBinding((RelativeLayout) rootView, addressInput,
          addressLabel, addressLayout, cityInput, cityInputLayout, cityLabel, countryInput,
          countryNameLabel, countryNameLayout, registerBtn, skipBtn, stateInput, stateNameLabel,
          stateNameLayout, zipCodeInput, zipCodeLabel, zipCodeLayout);
    }
    // Maps the numeric id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
