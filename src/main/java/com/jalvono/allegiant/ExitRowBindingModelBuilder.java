package com.jalvono.allegiant;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface implemented by {@link ExitRowBindingModel_}.
 */
public interface ExitRowBindingModelBuilder {
  /**
   * Each call returns the builder so calls chain. The Boolean parameters are boxed, so null is
   * accepted.
   */
  ExitRowBindingModelBuilder isRightExit(Boolean isRightExit);

  ExitRowBindingModelBuilder isAvailable(Boolean isAvailable);

  /**
   * These overloads build the model id from numbers or strings in different ways.
   */
  ExitRowBindingModelBuilder id(long p0);

  ExitRowBindingModelBuilder id(long p0, long p1);

  ExitRowBindingModelBuilder id(CharSequence p0);

  ExitRowBindingModelBuilder id(CharSequence p0, CharSequence... p1);

  ExitRowBindingModelBuilder id(CharSequence p0, long p1);

  ExitRowBindingModelBuilder id(Number... p0);

  ExitRowBindingModelBuilder layout(@LayoutRes int p0);

  /**
   * Listeners are typed to ExitRowBindingModel_, so callbacks receive the concrete model.
   */
  ExitRowBindingModelBuilder onBind(
      OnModelBoundListener<ExitRowBindingModel_, DataBindingHolder> p0);

  ExitRowBindingModelBuilder onUnbind(
      OnModelUnboundListener<ExitRowBindingModel_, DataBindingHolder> p0);

  ExitRowBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ExitRowBindingModel_, DataBindingHolder> p0);

  ExitRowBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ExitRowBindingModel_, DataBindingHolder> p0);

  ExitRowBindingModelBuilder spanSizeOverride(SpanSizeOverrideCallback p0);
}
