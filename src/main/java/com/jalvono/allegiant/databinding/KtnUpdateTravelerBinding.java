/*
 * Gives typed, non-null access to ten child views of the ktn_update_traveler layout. Both inflate
 * overloads inflate that layout and pass its root to bind. bind looks up each child by ID in a
 * fixed order and builds an instance only when every lookup succeeds, so the first ID that fails
 * decides the error message. The instance only holds the views: it reads or writes no text, and
 * getRoot returns the LinearLayout that was handed to bind.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvono.allegiant.R;

public final class KtnUpdateTravelerBinding implements ViewBinding {
  /**
   * Root passed to bind. bind casts it to LinearLayout, so a root of another type makes bind throw
   * ClassCastException, and only after all ten lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editKtn;

  @NonNull
  public final EditText editRedressNumber;

  @NonNull
  public final LinearLayout informationLayout;

  @NonNull
  public final RelativeLayout ktnHeader;

  @NonNull
  public final TextView ktnInformation;

  @NonNull
  public final TextView redressInformation;

  @NonNull
  public final TextView redressNumber;

  @NonNull
  public final TextView travelerName;

  @NonNull
  public final TextView travelerNameText;

  @NonNull
  public final TextView travelerNumber;

  private KtnUpdateTravelerBinding(@NonNull LinearLayout rootView, @NonNull EditText editKtn,
      @NonNull EditText editRedressNumber, @NonNull LinearLayout informationLayout,
      @NonNull RelativeLayout ktnHeader, @NonNull TextView ktnInformation,
      @NonNull TextView redressInformation, @NonNull TextView redressNumber,
      @NonNull TextView travelerName, @NonNull TextView travelerNameText,
      @NonNull TextView travelerNumber) {
    this.rootView = rootView;
    this.editKtn = editKtn;
    this.editRedressNumber = editRedressNumber;
    this.informationLayout = informationLayout;
    this.ktnHeader = ktnHeader;
    this.ktnInformation = ktnInformation;
    this.redressInformation = redressInformation;
    this.redressNumber = redressNumber;
    this.travelerName = travelerName;
    this.travelerNameText = travelerNameText;
    this.travelerNumber = travelerNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KtnUpdateTravelerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KtnUpdateTravelerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so inflate returns the layout's own
    // root rather than parent, which is the view bind needs. parent only supplies layout params
    // here, and the attach is done by addView below.
    View root = inflater.inflate(R.layout.ktn_update_traveler, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call is made on null and throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KtnUpdateTravelerBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.edit_KTN;
      // A view that has this ID but another type fails the cast with ClassCastException instead of
      // breaking out.
      EditText editKtn = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editKtn == null) {
        break missingId;
      }

      id = R.id.edit_redress_number;
      EditText editRedressNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editRedressNumber == null) {
        break missingId;
      }

      id = R.id.informationLayout;
      LinearLayout informationLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (informationLayout == null) {
        break missingId;
      }

      id = R.id.ktn_header;
      RelativeLayout ktnHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (ktnHeader == null) {
        break missingId;
      }

      id = R.id.ktn_information;
      TextView ktnInformation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ktnInformation == null) {
        break missingId;
      }

      id = R.id.redressInformation;
      TextView redressInformation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (redressInformation == null) {
        break missingId;
      }

      id = R.id.redressNumber;
      TextView redressNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (redressNumber == null) {
        break missingId;
      }

      id = R.id.traveler_name;
      TextView travelerName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (travelerName == null) {
        break missingId;
      }

      id = R.id.travelerNameText;
      TextView travelerNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (travelerNameText == null) {
        break missingId;
      }

      id = R.id.traveler_number;
      TextView travelerNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (travelerNumber == null) {
        break missingId;
      }

      return new KtnUpdateTravelerBinding((LinearLayout) rootView, editKtn, editRedressNumber,
          informationLayout, ktnHeader, ktnInformation, redressInformation, redressNumber,
          travelerName, travelerNameText, travelerNumber);
    }
    // Example: if only redressInformation is absent, the first five lookups pass and id is still
    // R.id.redressInformation at the break. The message then ends with that ID's full resource
    // name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
