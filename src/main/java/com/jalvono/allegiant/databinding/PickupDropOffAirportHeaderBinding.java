package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;

import com.jalvono.allegiant.R;

/**
 * Base binding for pickup_drop_off_airport_header. The five views are fixed at construction. Only
 * the pickup location is a bindable variable.
 */
public abstract class PickupDropOffAirportHeaderBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView dropOffLocation;

  @NonNull
  public final Guideline leftGutter;

  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final TextView pickupHeader;

  @NonNull
  public final Guideline rightGutter;

  /**
   * The pickup location is written only through setPickupLocation and is null until set. No field
   * exists for a drop-off variable. dropOffLocation is a view.
   */
  protected String mPickupLocation;

  /**
   * The generated subclass passes the views it mapped from the layout. They are final and never
   * reassigned.
   */
  public PickupDropOffAirportHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dropOffLocation, Guideline leftGutter,
      Guideline middleGuideline, TextView pickupHeader, Guideline rightGutter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropOffLocation = dropOffLocation;
    this.leftGutter = leftGutter;
    this.middleGuideline = middleGuideline;
    this.pickupHeader = pickupHeader;
    this.rightGutter = rightGutter;
  }

  /**
   * Bind to root view of layout.
   * @param view The view with root tag for layout.
   * @return Inflated binding class.
   */
  @NonNull
  public static PickupDropOffAirportHeaderBinding bind(@NonNull View view) {
    // This uses the default component. The view must carry the root tag of
    // pickup_drop_off_airport_header.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind to root view of layout.
   * @param view The view with root tag for layout.
   * @param component The component for data binding.
   * @return Inflated binding class.
   */
  @Deprecated
  @NonNull
  public static PickupDropOffAirportHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this base type. The concrete class comes from the binding created for
    // this layout.
    return (PickupDropOffAirportHeaderBinding)bind(component, view, R.layout.pickup_drop_off_airport_header);
  }

  /**
   * Inflate view to ViewGroup root for binding layout.
   * @param inflater The LayoutInflater.
   * @param root The root view.
   * @param attachToRoot True if the child views are attached to root, false otherwise.
   * @return Inflated binding class.
   */
  @NonNull
  public static PickupDropOffAirportHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate view to ViewGroup root for binding layout.
   * @param inflater The LayoutInflater.
   * @param root The root view.
   * @param attachToRoot True if the child views are attached to root, false otherwise.
   * @param component The component for data binding.
   * @return Inflated binding class.
   */
  @Deprecated
  @NonNull
  public static PickupDropOffAirportHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step. With attachToRoot true, the header is added to root.
    return (PickupDropOffAirportHeaderBinding)inflateInternal(inflater, R.layout.pickup_drop_off_airport_header, root, attachToRoot, component);
  }

  /**
   * Inflate view for binding layout.
   * @param inflater The LayoutInflater.
   * @return Inflated binding class.
   */
  @NonNull
  public static PickupDropOffAirportHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate view for binding layout.
   * @param inflater The LayoutInflater.
   * @param component The component for data binding.
   * @return Inflated binding class.
   */
  @Deprecated
  @NonNull
  public static PickupDropOffAirportHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The header stays detached, so no parent layout params are applied.
    return (PickupDropOffAirportHeaderBinding)inflateInternal(inflater, R.layout.pickup_drop_off_airport_header, null, false, component);
  }

  /**
   * Setting the value does not change any view directly. The generated subclass decides when the
   * header text is refreshed.
   */
  public abstract void setPickupLocation(@Nullable String pickupLocation);

  @Nullable
  public String getPickupLocation() { return  mPickupLocation; }
}
