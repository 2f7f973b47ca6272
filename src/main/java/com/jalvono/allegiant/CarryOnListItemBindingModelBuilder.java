/*
 * Declares the chainable setters for a per-traveler carry-on row: the traveler name, whether a
 * carry-on is selected or included, and a listener for selection changes, alongside the usual id,
 * layout, span size and lifecycle listeners. Every method returns the builder, so one expression
 * can configure a row. The listener types refer to CarryOnListItemBindingModel_, so callbacks
 * receive that concrete model.
 */
package com.jalvono.allegiant;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.CarryOnBagAutoCompleteTextView;

public interface CarryOnListItemBindingModelBuilder {

  CarryOnListItemBindingModelBuilder id(long id);

  CarryOnListItemBindingModelBuilder id(long id1, long id2);

  CarryOnListItemBindingModelBuilder id(CharSequence key);

  CarryOnListItemBindingModelBuilder id(Number... ids);

  CarryOnListItemBindingModelBuilder id(CharSequence key, long id);

  /**
   * Starts the id from one text key and adds any further keys, so a row can be keyed by several
   * strings.
   */
  CarryOnListItemBindingModelBuilder id(CharSequence key1, CharSequence... key2Args);

  CarryOnListItemBindingModelBuilder layout(int layoutRes);

  CarryOnListItemBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * This setter and isCarryOnIncluded below take a boxed Boolean, so null is accepted as a value
   * distinct from true and false.
   */
  CarryOnListItemBindingModelBuilder isCarryOnSelected(Boolean isCarryOnSelected);

  CarryOnListItemBindingModelBuilder travelerName(String travelerName);

  CarryOnListItemBindingModelBuilder isCarryOnIncluded(Boolean isCarryOnIncluded);

  /**
   * The callback type is nested in CarryOnBagAutoCompleteTextView; this setter only accepts it for
   * the row and returns the builder.
   */
  CarryOnListItemBindingModelBuilder carryOnSelectionChangedListener(
      CarryOnBagAutoCompleteTextView.OnCarryOnItemSelectionChangedListener carryOnSelectionChangedListener);

  CarryOnListItemBindingModelBuilder onBind(
      OnModelBoundListener<CarryOnListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

  CarryOnListItemBindingModelBuilder onUnbind(
      OnModelUnboundListener<CarryOnListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

  CarryOnListItemBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CarryOnListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

  CarryOnListItemBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CarryOnListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);
}
