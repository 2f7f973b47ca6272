/*
 * Declares chainable setters for a data-binding Epoxy list item that shows a bullet point's text.
 * Each method returns the builder, so identity, layout, listeners, span sizing and text can be set
 * in one expression.
 */
package com.jalvono.allegiant;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface PetCabinBulletPointItemBindingModelBuilder {
  /**
   * The id overloads give Epoxy the identity it uses to match this item between list updates,
   * taken from numbers, text keys or both.
   */
  PetCabinBulletPointItemBindingModelBuilder id(long id);

  PetCabinBulletPointItemBindingModelBuilder id(long id1, long id2);

  PetCabinBulletPointItemBindingModelBuilder id(CharSequence key);

  PetCabinBulletPointItemBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

  PetCabinBulletPointItemBindingModelBuilder id(CharSequence key, long id);

  PetCabinBulletPointItemBindingModelBuilder id(Number... ids);

  /**
   * Takes an Android layout resource id for the item's view.
   */
  PetCabinBulletPointItemBindingModelBuilder layout(int layoutRes);

  /**
   * Listener setters receive the concrete model and its data-binding holder, so callbacks need no
   * casts.
   */
  PetCabinBulletPointItemBindingModelBuilder onBind(
      OnModelBoundListener<PetCabinBulletPointItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  PetCabinBulletPointItemBindingModelBuilder onUnbind(
      OnModelUnboundListener<PetCabinBulletPointItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  PetCabinBulletPointItemBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PetCabinBulletPointItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  PetCabinBulletPointItemBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PetCabinBulletPointItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  PetCabinBulletPointItemBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  /**
   * The only item-specific setter: the text on the bullet line.
   */
  PetCabinBulletPointItemBindingModelBuilder bulletText(String bulletText);
}
