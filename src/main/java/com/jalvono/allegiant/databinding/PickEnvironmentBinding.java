/*
 * Holds direct references to the six views of the pick_environment layout and creates them either
 * by inflating the layout or by binding an existing view. inflate always inflates without
 * attaching, optionally adds the root to the parent itself, and then hands off to bind. bind looks
 * up each required child by id in a fixed order and builds the binding only when all of them are
 * found; otherwise it throws with the resource name of the first id that is missing.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalvono.allegiant.R;

/**
 * Every field is final and assigned once in the private constructor, so a binding always holds all
 * six views or is never created.
 */
public final class PickEnvironmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button doneBtn;

  @NonNull
  public final RadioGroup environmentSelectGroup;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvEnvironmentPicker;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView versionNumberIdentifier;

  private PickEnvironmentBinding(@NonNull ConstraintLayout rootView, @NonNull Button doneBtn,
      @NonNull RadioGroup environmentSelectGroup, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvEnvironmentPicker, @NonNull LinearLayout toolbar,
      @NonNull TextView versionNumberIdentifier) {
    this.rootView = rootView;
    this.doneBtn = doneBtn;
    this.environmentSelectGroup = environmentSelectGroup;
    this.progressBar = progressBar;
    this.rvEnvironmentPicker = rvEnvironmentPicker;
    this.toolbar = toolbar;
    this.versionNumberIdentifier = versionNumberIdentifier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root is the ConstraintLayout that bind was given, cast at construction.
    return rootView;
  }

  @NonNull
  public static PickEnvironmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps the inflated view
    // itself as root, so bind receives the layout's top view and not the parent.
    View root = inflater.inflate(R.layout.pick_environment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickEnvironmentBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it still names the view that was not
    // found.
    int id;
    // Any break from this labelled block skips the constructor and falls through to the throw
    // below.
    missingId: {
      id = R.id.doneBtn;
      Button doneBtn = (Button) ViewBindings.findChildViewById(rootView, R.id.doneBtn);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.environmentSelectGroup;
      RadioGroup environmentSelectGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, R.id.environmentSelectGroup);
      if (environmentSelectGroup == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvEnvironmentPicker;
      RecyclerView rvEnvironmentPicker = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvEnvironmentPicker);
      if (rvEnvironmentPicker == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.versionNumberIdentifier;
      TextView versionNumberIdentifier = (TextView) ViewBindings.findChildViewById(rootView, R.id.versionNumberIdentifier);
      if (versionNumberIdentifier == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other view type fails at this cast.
      return new PickEnvironmentBinding((ConstraintLayout) rootView, doneBtn,
          environmentSelectGroup, progressBar, rvEnvironmentPicker, toolbar, versionNumberIdentifier);
    }
    // Example: if doneBtn is found but environmentSelectGroup is not, id still holds
    // R.id.environmentSelectGroup, and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
