/*
 * Declares the chained setters for the government fees item model, each returning the builder so
 * calls can be strung together: the two layout values, the id, layout and span-size options of the
 * base model, and the four lifecycle listeners.
 */
package com.jalvono.allegiant;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.flightbooking.order.OrderViewModel;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.TaxOrGovernmentFeeViewState;

public interface GovernmentFeesItemBindingModelBuilder {

  /**
   * In GovernmentFeesItemBindingModel_, this view model is compared only by being null or not.
   */
  GovernmentFeesItemBindingModelBuilder orderViewModel(OrderViewModel orderViewModel);

  /**
   * The fee state is compared with its equals() when deciding whether to rebind or treat two
   * models as equal.
   */
  GovernmentFeesItemBindingModelBuilder fee(TaxOrGovernmentFeeViewState fee);

  /**
   * The id overloads take a number, two numbers, keys, or a key with a number. The implementation
   * delegates each to the base model and returns itself.
   */
  GovernmentFeesItemBindingModelBuilder id(long id);

  GovernmentFeesItemBindingModelBuilder id(long id1, long id2);

  GovernmentFeesItemBindingModelBuilder id(CharSequence key);

  GovernmentFeesItemBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

  GovernmentFeesItemBindingModelBuilder id(CharSequence key, long id);

  GovernmentFeesItemBindingModelBuilder id(Number... numbers);

  GovernmentFeesItemBindingModelBuilder layout(int layoutRes);

  GovernmentFeesItemBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  /**
   * Listener types name GovernmentFeesItemBindingModel_, so callbacks receive the concrete model
   * with its orderViewModel and fee getters.
   */
  GovernmentFeesItemBindingModelBuilder onBind(
      OnModelBoundListener<GovernmentFeesItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

  GovernmentFeesItemBindingModelBuilder onUnbind(
      OnModelUnboundListener<GovernmentFeesItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

  GovernmentFeesItemBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GovernmentFeesItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

  GovernmentFeesItemBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<GovernmentFeesItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);
}
