package com.jalvono.allegiant;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link HotelFilterListInnerRadioItemBindingModel_}.
 *
 */
public interface HotelFilterListInnerRadioItemBindingModelBuilder {
  /**
   * Set an id to make this model stable across changes.
   */
  HotelFilterListInnerRadioItemBindingModelBuilder id(long id);

  /**
   * @see #id(long)
   */
  HotelFilterListInnerRadioItemBindingModelBuilder id(long id1, long id2);

  /**
   * @see #id(long)
   */
  HotelFilterListInnerRadioItemBindingModelBuilder id(@Nullable Number... ids);

  /**
   * @see #id(long)
   */
  HotelFilterListInnerRadioItemBindingModelBuilder id(CharSequence key);

  /**
   * @see #id(long)
   */
  HotelFilterListInnerRadioItemBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * @see #id(long)
   */
  HotelFilterListInnerRadioItemBindingModelBuilder id(CharSequence key, long id);

  /** The view that should represent the model. */
  HotelFilterListInnerRadioItemBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Sets a listener that receives this model, its holder and its adapter position after binding.
   */
  HotelFilterListInnerRadioItemBindingModelBuilder onBind(
      OnModelBoundListener listener
  );

  /**
   * Each listener setter returns the builder, so calls can be chained with the id and layout
   * setters.
   */
  HotelFilterListInnerRadioItemBindingModelBuilder onUnbind(
      OnModelUnboundListener listener
  );

  HotelFilterListInnerRadioItemBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener listener
  );

  /**
   * Sets a listener that receives the model, its holder and the new visibility state whenever that
   * state changes.
   */
  HotelFilterListInnerRadioItemBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener listener
  );

  /**
   * Override the size in a grid (span) that this model should take in a grid.
   */
  HotelFilterListInnerRadioItemBindingModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
