/*
 * Declares a fluent builder for an Epoxy data-binding model of one payment-method row. Every
 * method returns the builder itself, so id, layout, listener and data setters can be chained in a
 * single expression.
 */
package com.jalvono.allegiant;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.PaymentMethodItemViewState;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.selectpaymentmethod.PaymentMethodSelected;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.selectpaymentmethod.SelectPaymentMethodViewModel;

/**
 * A builder interface for creating payment method item binding models.
 */
public interface PaymentMethodItemBindingModelBuilder {

  /**
   * The six id overloads are different ways to key the row. Epoxy uses a model's id to match rows
   * across rebuilds, so each row should get a distinct id.
   */
  PaymentMethodItemBindingModelBuilder id(long id);
  PaymentMethodItemBindingModelBuilder id(long id1, long id2);
  PaymentMethodItemBindingModelBuilder id(CharSequence key);
  PaymentMethodItemBindingModelBuilder id(CharSequence key1, CharSequence... keyN);
  PaymentMethodItemBindingModelBuilder id(CharSequence key, long id);
  PaymentMethodItemBindingModelBuilder id(Number... keyPieces);
  PaymentMethodItemBindingModelBuilder layout(int layoutRes);
  /**
   * The listener types are parameterized with PaymentMethodItemBindingModel_ and
   * DataBindingHolder, so each callback receives the concrete model and its data-binding holder.
   */
  PaymentMethodItemBindingModelBuilder onBind(OnModelBoundListener<PaymentMethodItemBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onBind);
  PaymentMethodItemBindingModelBuilder onUnbind(OnModelUnboundListener<PaymentMethodItemBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onUnbind);
  PaymentMethodItemBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PaymentMethodItemBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChanged);
  PaymentMethodItemBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PaymentMethodItemBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onVisibilityChanged);
  PaymentMethodItemBindingModelBuilder paymentMethod(PaymentMethodItemViewState paymentMethod);

  PaymentMethodItemBindingModelBuilder viewModel(SelectPaymentMethodViewModel viewModel);

  PaymentMethodItemBindingModelBuilder selectListener(PaymentMethodSelected selectListener);

  PaymentMethodItemBindingModelBuilder index(int index);

  /**
   * The selected, isPaidByPaypal and isCvvVisible flags are boxed Boolean rather than boolean, so
   * null can be passed as well as true or false.
   */
  PaymentMethodItemBindingModelBuilder selected(Boolean selected);

  PaymentMethodItemBindingModelBuilder isPaidByPaypal(Boolean isPaidByPaypal);

  PaymentMethodItemBindingModelBuilder isCvvVisible(Boolean isCvvVisible);

  /**
   * Epoxy calls this callback to decide how many grid columns the row spans.
   */
  PaymentMethodItemBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

}
