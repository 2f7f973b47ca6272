/*
 * Declares the chained setter contract for the priority access card model, where every method
 * returns the builder so calls can be strung together before the model is added to a controller.
 * Besides the ids, layout and span size, it takes a view model, an extra, and String values for
 * edit, remove, addToCart, the title, the description, the total price, the for-only text, the
 * dollar and cent portions and perPerson. It also takes two Boolean flags and bind, unbind and
 * visibility listeners.
 */
package com.jalvono.allegiant;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.ExtraViewData;

/**
 * The listener methods are typed with BagsExtrasPriorityAccessCardBindingModel_, so their
 * callbacks receive that concrete model and a DataBindingHolder rather than this interface.
 */
public interface BagsExtrasPriorityAccessCardBindingModelBuilder {
  /**
   * The id overloads accept a single long, a pair of longs, a string key, a key plus a long, a key
   * plus further keys, or any number of Numbers, and all of them return the builder.
   */
  BagsExtrasPriorityAccessCardBindingModelBuilder id(long id);

  BagsExtrasPriorityAccessCardBindingModelBuilder id(long id1, long id2);

  BagsExtrasPriorityAccessCardBindingModelBuilder id(CharSequence key);

  BagsExtrasPriorityAccessCardBindingModelBuilder id(CharSequence key1, long id2);

  BagsExtrasPriorityAccessCardBindingModelBuilder id(CharSequence key1,
      CharSequence... key2s);

  BagsExtrasPriorityAccessCardBindingModelBuilder id(Number... ids);

  BagsExtrasPriorityAccessCardBindingModelBuilder layout(@LayoutRes int layoutRes);

  BagsExtrasPriorityAccessCardBindingModelBuilder viewmodel(BagsAndExtrasViewModel viewmodel);

  BagsExtrasPriorityAccessCardBindingModelBuilder extra(ExtraViewData extra);

  BagsExtrasPriorityAccessCardBindingModelBuilder edit(String edit);

  BagsExtrasPriorityAccessCardBindingModelBuilder remove(String remove);

  BagsExtrasPriorityAccessCardBindingModelBuilder addToCart(String addToCart);

  BagsExtrasPriorityAccessCardBindingModelBuilder priorityAccessTitle(String priorityAccessTitle);

  BagsExtrasPriorityAccessCardBindingModelBuilder cardDescription(String cardDescription);

  BagsExtrasPriorityAccessCardBindingModelBuilder totalPrice(String totalPrice);

  /**
   * postPurchasePriceLayout and allegiantExtraIncluded are boxed Booleans, so null can be passed
   * as well as true and false.
   */
  BagsExtrasPriorityAccessCardBindingModelBuilder postPurchasePriceLayout(Boolean postPurchasePriceLayout);

  BagsExtrasPriorityAccessCardBindingModelBuilder allegiantExtraIncluded(Boolean allegiantExtraIncluded);

  BagsExtrasPriorityAccessCardBindingModelBuilder forOnlyText(String forOnlyText);

  /**
   * The price is passed already split into dollar and cent strings, under the same setter names
   * the pet-in-cabin card uses.
   */
  BagsExtrasPriorityAccessCardBindingModelBuilder formattedDollarPortion(String formattedDollarPortion);

  BagsExtrasPriorityAccessCardBindingModelBuilder formattedCentPortion(String formattedCentPortion);

  BagsExtrasPriorityAccessCardBindingModelBuilder perPerson(String perPerson);

  BagsExtrasPriorityAccessCardBindingModelBuilder onBind(
      OnModelBoundListener<BagsExtrasPriorityAccessCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  BagsExtrasPriorityAccessCardBindingModelBuilder onUnbind(
      OnModelUnboundListener<BagsExtrasPriorityAccessCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  BagsExtrasPriorityAccessCardBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BagsExtrasPriorityAccessCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  BagsExtrasPriorityAccessCardBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BagsExtrasPriorityAccessCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  BagsExtrasPriorityAccessCardBindingModelBuilder spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback);
}
