package com.jalvono.allegiant;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.DecrementBagClickListener;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.IncrementBagClickListener;

/**
 * A builder interface for constructing checked bag list item binding models.
 */
public interface CheckedBagListItemBindingModelBuilder {
  /**
   * @param id The model id
   */
  CheckedBagListItemBindingModelBuilder id(long id);

  /**
   * Further id overloads taking two numbers, a string key, a key plus a number, several keys, or
   * several numbers. Each returns the builder for chaining.
   */
  CheckedBagListItemBindingModelBuilder id(long id1, long id2);

  CheckedBagListItemBindingModelBuilder id(CharSequence key);

  CheckedBagListItemBindingModelBuilder id(CharSequence key, long id);

  CheckedBagListItemBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * incrementEnabled and decrementEnabled below are boxed Booleans, so null can be passed as well
   * as true or false.
   */
  CheckedBagListItemBindingModelBuilder id(Number... ids);

  /**
   * Set the layout for this model.
   *
   * @param layoutRes The layout resource
   */
  CheckedBagListItemBindingModelBuilder layout(int layoutRes);

  /**
   * Model property
   */
  CheckedBagListItemBindingModelBuilder incrementEnabled(Boolean incrementEnabled);

  /**
   * Model property
   */
  CheckedBagListItemBindingModelBuilder viewModel(BagsAndExtrasViewModel viewModel);

  /**
   * Model property
   */
  CheckedBagListItemBindingModelBuilder travelerName(String travelerName);

  /**
   * Model property
   */
  CheckedBagListItemBindingModelBuilder numberOfBags(String numberOfBags);

  /**
   * Model property
   */
  CheckedBagListItemBindingModelBuilder decrementBagEvent(DecrementBagClickListener decrementBagEvent);

  /**
   * Model property
   */
  CheckedBagListItemBindingModelBuilder decrementEnabled(Boolean decrementEnabled);

  /**
   * Model property
   */
  CheckedBagListItemBindingModelBuilder incrementBagEvent(IncrementBagClickListener incrementBagEvent);

  /**
   * Listener setters, each returning the builder. Whether a given listener is kept is up to the
   * implementing model.
   */
  CheckedBagListItemBindingModelBuilder onBind(OnModelBoundListener listener);

  CheckedBagListItemBindingModelBuilder onUnbind(OnModelUnboundListener listener);

  CheckedBagListItemBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener listener);

  CheckedBagListItemBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener listener);

  /**
   * Set a callback to override the span size for this item.
   */
  CheckedBagListItemBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
