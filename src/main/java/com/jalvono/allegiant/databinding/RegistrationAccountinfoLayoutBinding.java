/*
 * Gives typed access to the twelve views of the registration_accountinfo_layout, whose root is a
 * RelativeLayout. The inflate overloads create the view tree and pass its root to bind; bind can
 * also be called on a tree the caller inflated itself. bind resolves every field by id in
 * declaration order and stops at the first id it cannot find. It reports that id by name in a
 * NullPointerException, so a returned binding always has all twelve references set. The class
 * holds only these final references and keeps no other state.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalvono.allegiant.R;

public final class RegistrationAccountinfoLayoutBinding {
  /**
   * Private root reference, exposed through getRoot; it is a RelativeLayout because bind casts the
   * passed view to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final TextView dateOfBirthLabel;

  @NonNull
  public final TextView datePicker;

  /**
   * Unlike the plain EditText fields for first name, last name and password, the email field is a
   * material TextInputEditText, and it has its own TextInputLayout field below.
   */
  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextView emailLabel;

  /**
   * Filled from R.id.email_layout; it is looked up separately from emailInput, so both ids must
   * exist in the layout.
   */
  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final EditText firstNameInput;

  @NonNull
  public final TextView firstNameLabel;

  @NonNull
  public final EditText lastNameInput;

  @NonNull
  public final TextView lastNameLabel;

  /**
   * Filled from R.id.passInput, while its label comes from R.id.pass_label; the ids in this layout
   * mix camel case and underscores, so each id has to be matched exactly as written here.
   */
  @NonNull
  public final EditText passInput;

  @NonNull
  public final TextView passLabel;

  private RegistrationAccountinfoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton continueButton, @NonNull TextView dateOfBirthLabel,
      @NonNull TextView datePicker, @NonNull TextInputEditText emailInput,
      @NonNull TextView emailLabel, @NonNull TextInputLayout emailLayout,
      @NonNull EditText firstNameInput, @NonNull TextView firstNameLabel,
      @NonNull EditText lastNameInput, @NonNull TextView lastNameLabel, @NonNull EditText passInput,
      @NonNull TextView passLabel) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.dateOfBirthLabel = dateOfBirthLabel;
    this.datePicker = datePicker;
    this.emailInput = emailInput;
    this.emailLabel = emailLabel;
    this.emailLayout = emailLayout;
    this.firstNameInput = firstNameInput;
    this.firstNameLabel = firstNameLabel;
    this.lastNameInput = lastNameInput;
    this.lastNameLabel = lastNameLabel;
    this.passInput = passInput;
    this.passLabel = passLabel;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root receives no layout parameters from a container and
   * stays unattached.
   */
  @NonNull
  public static RegistrationAccountinfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches afterwards, because inflating with true would
   * return parent instead of the layout root that bind expects. When attachToParent is true a null
   * parent fails at addView.
   */
  @NonNull
  public static RegistrationAccountinfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.registration_accountinfo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts each found view to its field's type, so a view of another class under a listed id throws
   * ClassCastException rather than the NullPointerException below.
   */
  @NonNull
  public static RegistrationAccountinfoLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The labelled block lets every lookup exit to the same error path with id still naming the
    // view that was missing. If only date_picker is absent, the first two lookups succeed and the
    // exception names date_picker.
    missingId: {
      id = R.id.continue_button;
      AppCompatButton continueButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.date_of_birth_label;
      TextView dateOfBirthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthLabel == null) {
        break missingId;
      }

      id = R.id.date_picker;
      TextView datePicker = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.email_input;
      // Cast to TextInputEditText, which is stricter than the EditText casts used for the other
      // text inputs.
      TextInputEditText emailInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.email_label;
      TextView emailLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.email_layout;
      TextInputLayout emailLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.firstNameInput;
      EditText firstNameInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (firstNameInput == null) {
        break missingId;
      }

      id = R.id.firstNameLabel;
      TextView firstNameLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstNameLabel == null) {
        break missingId;
      }

      id = R.id.lastNameInput;
      EditText lastNameInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (lastNameInput == null) {
        break missingId;
      }

      id = R.id.lastNameLabel;
      TextView lastNameLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lastNameLabel == null) {
        break missingId;
      }

      id = R.id.passInput;
      EditText passInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (passInput == null) {
        break missingId;
      }

      id = R.id.pass_label;
      TextView passLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (passLabel == null) {
        break missingId;
      }

      // Reached only after all twelve lookups return non-null; the root must be a RelativeLayout
      // or this cast throws.
      return new RegistrationAccountinfoLayoutBinding((RelativeLayout) rootView, continueButton,
          dateOfBirthLabel, datePicker, emailInput, emailLabel, emailLayout, firstNameInput,
          firstNameLabel, lastNameInput, lastNameLabel, passInput, passLabel);
    }
    // Converts the numeric id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
