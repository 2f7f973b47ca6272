/*
 * Declares the chained setters for the Epoxy data-binding model of the free priority card; every
 * method returns the builder itself, so calls can follow one another in a single expression. The
 * id overloads give the model its identity, layout picks the layout resource, and
 * formattedDollarPortion, formattedCentPortion, extra and viewmodel supply values whose names
 * match ids in BR. The onBind, onUnbind and visibility methods register listeners typed on
 * BagsExtrasFreePriorityBofaCardBindingModel_ together with a DataBindingHolder.
 */
package com.jalvono.allegiant;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.ExtraViewData;

/**
 * Builder for the Epoxy model that shows a free priority extra card.
 */
public interface BagsExtrasFreePriorityBofaCardBindingModelBuilder {
  BagsExtrasFreePriorityBofaCardBindingModelBuilder id(long id);

  BagsExtrasFreePriorityBofaCardBindingModelBuilder id(long id1, long id2);

  BagsExtrasFreePriorityBofaCardBindingModelBuilder id(CharSequence key);

  BagsExtrasFreePriorityBofaCardBindingModelBuilder id(CharSequence key1, long id);

  /**
   * With CharSequence keys the first key is a required parameter, so this overload always receives
   * at least one key; the Number varargs overload below has no such required first value.
   */
  BagsExtrasFreePriorityBofaCardBindingModelBuilder id(CharSequence key1, CharSequence... keys);

  BagsExtrasFreePriorityBofaCardBindingModelBuilder id(Number... ids);

  BagsExtrasFreePriorityBofaCardBindingModelBuilder layout(int layoutRes);

  BagsExtrasFreePriorityBofaCardBindingModelBuilder formattedDollarPortion(String formattedDollarPortion);

  BagsExtrasFreePriorityBofaCardBindingModelBuilder formattedCentPortion(String formattedCentPortion);

  BagsExtrasFreePriorityBofaCardBindingModelBuilder extra(ExtraViewData extra);

  BagsExtrasFreePriorityBofaCardBindingModelBuilder viewmodel(BagsAndExtrasViewModel viewmodel);

  BagsExtrasFreePriorityBofaCardBindingModelBuilder onBind(OnModelBoundListener<BagsExtrasFreePriorityBofaCardBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener);

  BagsExtrasFreePriorityBofaCardBindingModelBuilder onUnbind(OnModelUnboundListener<BagsExtrasFreePriorityBofaCardBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener);

  BagsExtrasFreePriorityBofaCardBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BagsExtrasFreePriorityBofaCardBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener);

  BagsExtrasFreePriorityBofaCardBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BagsExtrasFreePriorityBofaCardBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * spanSizeOverride takes an EpoxyModel callback that decides how many grid spans this model
   * occupies.
   */
  BagsExtrasFreePriorityBofaCardBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback callback);
}
