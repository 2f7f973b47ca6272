/*
 * Declares a chainable setter contract for an Epoxy data-binding list item that shows hotel policy
 * text, where each call returns the builder so calls can be chained. A caller sets an id and
 * optionally a layout, attaches lifecycle listeners, fills the string fields and may override the
 * grid span.
 */
package com.jalvono.allegiant;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface HotelPolicyBindingModelBuilder {

  /**
   * Epoxy uses this id to match models across rebuilds, so it must stay stable and unique among
   * sibling models; the overloads below build one id from numbers, strings or a mix.
   */
  HotelPolicyBindingModelBuilder id(long id);

  HotelPolicyBindingModelBuilder id(long id1, long id2);

  HotelPolicyBindingModelBuilder id(CharSequence key);

  HotelPolicyBindingModelBuilder id(CharSequence key1, long id2);

  HotelPolicyBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

  HotelPolicyBindingModelBuilder id(Number... ids);

  /**
   * The annotation marks the argument as a layout resource id, so lint flags other integers.
   */
  HotelPolicyBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The listener receives the concrete model type and the data-binding holder, not a base type.
   */
  HotelPolicyBindingModelBuilder onBind(OnModelBoundListener<HotelPolicyBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  HotelPolicyBindingModelBuilder onUnbind(OnModelUnboundListener<HotelPolicyBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  HotelPolicyBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<HotelPolicyBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  HotelPolicyBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HotelPolicyBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  HotelPolicyBindingModelBuilder title(String title);

  HotelPolicyBindingModelBuilder description(String description);

  HotelPolicyBindingModelBuilder checkInValue(String checkInValue);

  HotelPolicyBindingModelBuilder checkOutValue(String checkOutValue);

  HotelPolicyBindingModelBuilder checkInAge(String checkInAge);

  HotelPolicyBindingModelBuilder resortFeeApplicableHeading(String resortFeeApplicableHeading);

  HotelPolicyBindingModelBuilder resortFeeApplicable(String resortFeeApplicable);

  HotelPolicyBindingModelBuilder resortFeeApplicableIncludes(String resortFeeApplicableIncludes);

  HotelPolicyBindingModelBuilder parkingApplicable(String parkingApplicable);

  HotelPolicyBindingModelBuilder parkingIncludesHeading(String parkingIncludesHeading);

  HotelPolicyBindingModelBuilder parkingApplicableIncludes(String parkingApplicableIncludes);

  /**
   * The callback decides how many grid columns this item spans.
   */
  HotelPolicyBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
