/*
 * Wraps one inflated account-edit layout and holds direct references to its nine required child
 * views, so callers reach them without repeated lookups. Both inflate overloads inflate the layout
 * and pass its root to bind. bind finds every child by ID and checks that each one exists before
 * it builds the instance through the private constructor. The root must be a RelativeLayout, and a
 * missing child stops binding with a NullPointerException that names the absent ID.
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

import com.jalvono.allegiant.R;

public final class FragmentEditAccountinfoActivityLayoutBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dateOfBirth;

  @NonNull
  public final TextView dateOfBirthLabel;

  @NonNull
  public final AppCompatButton editButton;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final EditText firstNameInput;

  @NonNull
  public final TextView firstNameLabel;

  @NonNull
  public final EditText lastNameInput;

  @NonNull
  public final TextView lastNameLabel;

  /**
   * Private, so instances come only from bind, and only after all nine views have been found
   * non-null.
   */
  private FragmentEditAccountinfoActivityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dateOfBirth, @NonNull TextView dateOfBirthLabel,
      @NonNull AppCompatButton editButton, @NonNull EditText emailInput,
      @NonNull TextView emailLabel, @NonNull EditText firstNameInput,
      @NonNull TextView firstNameLabel, @NonNull EditText lastNameInput,
      @NonNull TextView lastNameLabel) {
    this.rootView = rootView;
    this.dateOfBirth = dateOfBirth;
    this.dateOfBirthLabel = dateOfBirthLabel;
    this.editButton = editButton;
    this.emailInput = emailInput;
    this.emailLabel = emailLabel;
    this.firstNameInput = firstNameInput;
    this.firstNameLabel = firstNameLabel;
    this.lastNameInput = lastNameInput;
    this.lastNameLabel = lastNameLabel;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditAccountinfoActivityLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not built from any parent, and the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditAccountinfoActivityLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because inflating with attachToRoot true would return the parent
    // rather than the layout's own root, and bind would then search the wrong view; the parent is
    // still passed so the inflater can build layout params for the root.
    View root = inflater.inflate(R.layout.fragment_edit_accountinfo_activity_layout, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditAccountinfoActivityLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child view in turn; the first one missing is reported by its ID.
    int id;
    // Any failed lookup jumps straight past the block, while the success path returns from inside
    // it, so reaching the code after the block always means a view was missing.
    missingId: {
      // id is updated before each lookup so that after a break it holds the failing ID; if
      // emailInput is absent, id equals R.id.emailInput when the block is left.
      id = R.id.dateOfBirth;
      TextView dateOfBirth = ViewBindings.findChildViewById(rootView, R.id.dateOfBirth);
      if (dateOfBirth == null) {
        break missingId;
      }

      id = R.id.dateOfBirthLabel;
      TextView dateOfBirthLabel = ViewBindings.findChildViewById(rootView, R.id.dateOfBirthLabel);
      if (dateOfBirthLabel == null) {
        break missingId;
      }

      id = R.id.edit_button;
      AppCompatButton editButton = ViewBindings.findChildViewById(rootView, R.id.edit_button);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.emailInput;
      EditText emailInput = ViewBindings.findChildViewById(rootView, R.id.emailInput);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.emailLabel;
      TextView emailLabel = ViewBindings.findChildViewById(rootView, R.id.emailLabel);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.firstNameInput;
      EditText firstNameInput = ViewBindings.findChildViewById(rootView, R.id.firstNameInput);
      if (firstNameInput == null) {
        break missingId;
      }

      id = R.id.firstNameLabel;
      TextView firstNameLabel = ViewBindings.findChildViewById(rootView, R.id.firstNameLabel);
      if (firstNameLabel == null) {
        break missingId;
      }

      id = R.id.lastNameInput;
      EditText lastNameInput = ViewBindings.findChildViewById(rootView, R.id.lastNameInput);
      if (lastNameInput == null) {
        break missingId;
      }

      id = R.id.lastNameLabel;
      TextView lastNameLabel = ViewBindings.findChildViewById(rootView, R.id.lastNameLabel);
      if (lastNameLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentEditAccountinfoActivityLayoutBinding((RelativeLayout) rootView, dateOfBirth,
          dateOfBirthLabel, editButton, emailInput, emailLabel, firstNameInput, firstNameLabel,
          lastNameInput, lastNameLabel);
    }
    // getResourceName returns the full package:type/entry name, so a missing emailInput yields a
    // message ending in ":id/emailInput".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
