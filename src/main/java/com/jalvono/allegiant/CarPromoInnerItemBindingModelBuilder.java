/*
 * Declares the chainable setters for a car promo list item. Every call returns the builder, so id,
 * layout, lifecycle listener and span calls can be combined in one expression. Its only data value
 * is a content string.
 */
package com.jalvono.allegiant;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface CarPromoInnerItemBindingModelBuilder {
  CarPromoInnerItemBindingModelBuilder id(long id);

  CarPromoInnerItemBindingModelBuilder id(long id, long stableIds);

  CarPromoInnerItemBindingModelBuilder id(CharSequence key);

  CarPromoInnerItemBindingModelBuilder id(CharSequence key, long stableIds);

  CarPromoInnerItemBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Forms the id from any number of numeric parts.
   */
  CarPromoInnerItemBindingModelBuilder id(Number... ids);

  CarPromoInnerItemBindingModelBuilder layout(int layoutRes);

  CarPromoInnerItemBindingModelBuilder onBind(OnModelBoundListener onModelBoundListener);

  CarPromoInnerItemBindingModelBuilder onUnbind(OnModelUnboundListener onModelUnboundListener);

  CarPromoInnerItemBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener);

  CarPromoInnerItemBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener onModelVisibilityChangedListener);

  /**
   * Sets the single text value this item carries into its layout.
   */
  CarPromoInnerItemBindingModelBuilder content(String content);

  CarPromoInnerItemBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
