/*
 * Declares the data-binding contract for the drop-off header layout: public references to the
 * location and pickup text views, the clickable modify icon and three guidelines. It also declares
 * four bound variables: drop-off location, modify click listener, pickup date-and-time text and
 * cars view model. A concrete subclass fills the views through the constructor and implements the
 * abstract setters, while the getters only return the stored values. The static inflate and bind
 * factories resolve to ViewDataBinding helpers keyed by R.layout.drop_off_header.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.cars.CarsViewModel;
import com.jalvono.allegiant.modules.flightbooking.cars.ModifyClickListener;

public abstract class DropOffHeaderBinding extends ViewDataBinding {
  public final TextView dropOffLocation;

  public final Guideline leftGutter;

  public final Guideline middleGuideline;

  public final ImageView modifyClickableText;

  public final TextView pickupHeader;

  public final TextView pickupTimeDate;

  public final Guideline rightGutter;

  /**
   * Written only by the subclass setters and null until set.
   */
  protected String mDropOffLocation;

  protected ModifyClickListener mModifyEvent;

  protected String mPickupDateAndTime;

  protected CarsViewModel mViewModel;

  /**
   * Receives views the subclass has already located and stores them as they are.
   */
  public DropOffHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dropOffLocation, Guideline leftGutter, Guideline middleGuideline,
      ImageView modifyClickableText, TextView pickupHeader, TextView pickupTimeDate,
      Guideline rightGutter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropOffLocation = dropOffLocation;
    this.leftGutter = leftGutter;
    this.middleGuideline = middleGuideline;
    this.modifyClickableText = modifyClickableText;
    this.pickupHeader = pickupHeader;
    this.pickupTimeDate = pickupTimeDate;
    this.rightGutter = rightGutter;
  }

  public abstract void setDropOffLocation(@Nullable String dropOffLocation);

  @Nullable
  public String getDropOffLocation() {
    return mDropOffLocation;
  }

  public abstract void setModifyEvent(@Nullable ModifyClickListener modifyEvent);

  @Nullable
  public ModifyClickListener getModifyEvent() {
    return mModifyEvent;
  }

  public abstract void setPickupDateAndTime(@Nullable String pickupDateAndTime);

  @Nullable
  public String getPickupDateAndTime() {
    return mPickupDateAndTime;
  }

  public abstract void setViewModel(@Nullable CarsViewModel viewModel);

  @Nullable
  public CarsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DropOffHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DropOffHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults to the shared binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DropOffHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates drop_off_header under the given parent and returns its binding.
    return ViewDataBinding.<DropOffHeaderBinding>inflateInternal(inflater, R.layout.drop_off_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DropOffHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller places the root.
    return ViewDataBinding.<DropOffHeaderBinding>inflateInternal(inflater, R.layout.drop_off_header, null, false, component);
  }

  public static DropOffHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DropOffHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an existing root view of this layout.
    return (DropOffHeaderBinding)bind(component, view, R.layout.drop_off_header);
  }
}
