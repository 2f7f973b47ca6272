/*
 * Declares the chaining setters for an exit-row seat model, covering its two Boolean flags, ids,
 * layout, lifecycle listeners and span size; each method returns the builder so calls can be
 * strung together.
 */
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
   * The flags take boxed Boolean, so null is accepted and kept distinct from false.
   */
  ExitRowBindingModelBuilder isRightExit(Boolean isRightExit);

  ExitRowBindingModelBuilder isAvailable(Boolean isAvailable);

  /**
   * The id overloads give several ways to form one identity; the implementing model forwards each
   * of them to its base class.
   */
  ExitRowBindingModelBuilder id(long id);

  ExitRowBindingModelBuilder id(long id1, long id2);

  ExitRowBindingModelBuilder id(CharSequence key);

  ExitRowBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ExitRowBindingModelBuilder id(CharSequence key, long id);

  ExitRowBindingModelBuilder id(Number... ids);

  ExitRowBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Listener types are tied to ExitRowBindingModel_, so callbacks receive that concrete model.
   */
  ExitRowBindingModelBuilder onBind(
      OnModelBoundListener<ExitRowBindingModel_, DataBindingHolder> listener);

  ExitRowBindingModelBuilder onUnbind(
      OnModelUnboundListener<ExitRowBindingModel_, DataBindingHolder> listener);

  ExitRowBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ExitRowBindingModel_, DataBindingHolder> listener);

  ExitRowBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ExitRowBindingModel_, DataBindingHolder> listener);

  ExitRowBindingModelBuilder spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback);
}
