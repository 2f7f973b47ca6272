/*
 * Declares the chainable setters through which callers configure a PickupTimeHeaderBindingModel_.
 * Each returns the builder, so calls such as id, pickupLocation and viewModel can be strung
 * together before the model is added to a controller. The four listener setters are typed to
 * PickupTimeHeaderBindingModel_, so callbacks receive that class rather than this interface.
 */
package com.jalvono.allegiant;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.flightbooking.cars.CarsViewModel;
import com.jalvono.allegiant.modules.flightbooking.cars.ModifyClickListener;

@SuppressWarnings({"unchecked", "deprecation", "WeakerAccess"})
public interface PickupTimeHeaderBindingModelBuilder {
  // Overloads let the id be given as a long, two longs, text, text plus a long, several texts or
  // several numbers; in the implementing class each forwards to the base id of the same shape.
  PickupTimeHeaderBindingModelBuilder id(long id);

  PickupTimeHeaderBindingModelBuilder id(long id1, long id2);

  PickupTimeHeaderBindingModelBuilder id(CharSequence id);

  PickupTimeHeaderBindingModelBuilder id(CharSequence id, long id2);

  PickupTimeHeaderBindingModelBuilder id(CharSequence id, CharSequence... otherIds);

  PickupTimeHeaderBindingModelBuilder id(Number... ids);

  PickupTimeHeaderBindingModelBuilder layout(int layoutRes);

  PickupTimeHeaderBindingModelBuilder onBind(
      OnModelBoundListener<PickupTimeHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  PickupTimeHeaderBindingModelBuilder onUnbind(
      OnModelUnboundListener<PickupTimeHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  PickupTimeHeaderBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PickupTimeHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  PickupTimeHeaderBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PickupTimeHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  PickupTimeHeaderBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback callback);

  // These four set the values the implementing class pushes into the layout variables of the same
  // names.
  PickupTimeHeaderBindingModelBuilder pickupLocation(String pickupLocation);

  PickupTimeHeaderBindingModelBuilder pickupDateAndTime(String pickupDateAndTime);

  PickupTimeHeaderBindingModelBuilder modifyEvent(ModifyClickListener modifyEvent);

  PickupTimeHeaderBindingModelBuilder viewModel(CarsViewModel viewModel);
}
