/*
 * Holds typed references to the views of the fragment_add_saved_traveler layout so callers can
 * reach them without id lookups. The static bind and inflate overloads all funnel into
 * ViewDataBinding's bind or inflateInternal with that layout id. Those calls build the concrete
 * subclass, which fills the fields through the constructor. The layout declares no binding
 * variables, so the class exposes only views and has no getters or setters for models.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import com.jalvono.allegiant.R;

/**
 * Abstract so the data binding runtime can return the concrete subclass that maps the layout's
 * views into the constructor arguments.
 */
public abstract class FragmentAddSavedTravelerBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier4;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView dateOfBirthView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final View dividerEnd;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final EditText firstEditText;

  @NonNull
  public final TextView firstNameLabel;

  @NonNull
  public final TextView genderView;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final EditText ktnEditText;

  @NonNull
  public final EditText lastEditText;

  @NonNull
  public final TextView lastLabel;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final EditText midleEditText;

  @NonNull
  public final TextView midleLabel;

  @NonNull
  public final EditText mobileNumerEditText;

  @NonNull
  public final TextView redressLabel;

  @NonNull
  public final EditText redressNumberEditText;

  @NonNull
  public final LinearLayout removeLayout;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView suffixView;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView updateMessage;

  /**
   * Takes the views in a fixed order that the subclass must match argument for argument. Swapping
   * two views of the same type would still compile but would wire the wrong widget to the field.
   */
  public FragmentAddSavedTravelerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier4, Button cancelButton, TextView dateOfBirthView, View divider1, View divider2,
      View divider4, View divider5, View divider6, View dividerEnd, View dividerTop,
      EditText emailEditText, EditText firstEditText, TextView firstNameLabel, TextView genderView,
      Guideline guideline2, ImageView imageView2, EditText ktnEditText, EditText lastEditText,
      TextView lastLabel, ConstraintLayout mainLayout, EditText midleEditText, TextView midleLabel,
      EditText mobileNumerEditText, TextView redressLabel, EditText redressNumberEditText,
      LinearLayout removeLayout, Button saveButton, TextView suffixView, TextView textView11,
      TextView textView12, TextView textView13, TextView textView15, TextView textView16,
      TextView textView9, TextView updateMessage) {
    // _localFieldCount tells the base class how many observable fields it must track for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier4 = barrier4;
    this.cancelButton = cancelButton;
    this.dateOfBirthView = dateOfBirthView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.dividerEnd = dividerEnd;
    this.dividerTop = dividerTop;
    this.emailEditText = emailEditText;
    this.firstEditText = firstEditText;
    this.firstNameLabel = firstNameLabel;
    this.genderView = genderView;
    this.guideline2 = guideline2;
    this.imageView2 = imageView2;
    this.ktnEditText = ktnEditText;
    this.lastEditText = lastEditText;
    this.lastLabel = lastLabel;
    this.mainLayout = mainLayout;
    this.midleEditText = midleEditText;
    this.midleLabel = midleLabel;
    this.mobileNumerEditText = mobileNumerEditText;
    this.redressLabel = redressLabel;
    this.redressNumberEditText = redressNumberEditText;
    this.removeLayout = removeLayout;
    this.saveButton = saveButton;
    this.suffixView = suffixView;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView9 = textView9;
    this.updateMessage = updateMessage;
  }

  /**
   * Binds an already inflated view with no binding component by delegating to the deprecated
   * two-argument overload.
   */
  public static FragmentAddSavedTravelerBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  /**
   * Passes a null component. Whether the view is added to parent is left to inflateInternal and
   * attachToParent.
   */
  @NonNull
  public static FragmentAddSavedTravelerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  public static FragmentAddSavedTravelerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base result. ViewDataBinding.bind resolves the subclass from the layout id, so the
    // cast holds only when view was inflated from fragment_add_saved_traveler.
    return (FragmentAddSavedTravelerBinding) bind(component, view, R.layout.fragment_add_saved_traveler);
  }

  @Deprecated
  public static FragmentAddSavedTravelerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate overload ends here or at the two-argument overload below, and both pass the
    // same layout id.
    return (FragmentAddSavedTravelerBinding) inflateInternal(inflater, R.layout.fragment_add_saved_traveler, parent, attachToParent, component);
  }

  /**
   * Inflates detached: the parent is null and nothing is attached, so the caller must add
   * getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentAddSavedTravelerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentAddSavedTravelerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToParent false.
    return (FragmentAddSavedTravelerBinding) inflateInternal(inflater, R.layout.fragment_add_saved_traveler, null, false, component);
  }
}
