/*
 * Declares the chainable setters for a car filter list item. Every call returns the builder, so
 * id, layout, listener and data calls can be strung together in any order before the item is
 * handed to a list controller. Besides the list library's own id, layout, span and lifecycle
 * hooks, it carries an option name, a selection flag and a click callback.
 */
package com.jalvono.allegiant;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.flightbooking.cars.carfilter.CarOptionSelectedListener;

public interface CarFilterItemBindingModelBuilder {
  CarFilterItemBindingModelBuilder id(long id);

  CarFilterItemBindingModelBuilder id(long id, long stableIds);

  CarFilterItemBindingModelBuilder id(CharSequence key);

  CarFilterItemBindingModelBuilder id(CharSequence key, long stableIds);

  /**
   * Takes one key plus any number of further keys that together form the item's id.
   */
  CarFilterItemBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

  CarFilterItemBindingModelBuilder id(Number... ids);

  CarFilterItemBindingModelBuilder layout(int layoutRes);

  CarFilterItemBindingModelBuilder onBind(OnModelBoundListener onModelBoundListener);

  CarFilterItemBindingModelBuilder onUnbind(OnModelUnboundListener onModelUnboundListener);

  CarFilterItemBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener);

  CarFilterItemBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener onModelVisibilityChangedListener);

  CarFilterItemBindingModelBuilder optionName(String optionName);

  CarFilterItemBindingModelBuilder itemClicked(CarOptionSelectedListener itemClicked);

  /**
   * This is a boxed Boolean, so null is a third state alongside true and false.
   */
  CarFilterItemBindingModelBuilder optionSelected(Boolean optionSelected);

  CarFilterItemBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
