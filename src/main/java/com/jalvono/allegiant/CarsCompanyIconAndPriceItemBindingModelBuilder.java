/*
 * Declares chaining setters for a car company icon and price list item: ids, layout, span size,
 * four lifecycle and visibility listeners, several string fields and a CarsViewModel. Each method
 * returns the builder type, so calls can be chained one after another.
 */
package com.jalvono.allegiant;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.flightbooking.cars.CarsViewModel;

public interface CarsCompanyIconAndPriceItemBindingModelBuilder {

  /**
   * The six id overloads form the model's identity from numbers, strings or a mix of the two.
   */
  CarsCompanyIconAndPriceItemBindingModelBuilder id(long id);

  CarsCompanyIconAndPriceItemBindingModelBuilder id(long id1, long id2);

  CarsCompanyIconAndPriceItemBindingModelBuilder id(CharSequence key);

  CarsCompanyIconAndPriceItemBindingModelBuilder id(CharSequence key, long id);

  CarsCompanyIconAndPriceItemBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

  CarsCompanyIconAndPriceItemBindingModelBuilder id(Number... ids);

  CarsCompanyIconAndPriceItemBindingModelBuilder layout(@LayoutRes int view);

  /**
   * The listener types are parameterized on CarsCompanyIconAndPriceItemBindingModel_, so callbacks
   * receive that concrete model together with its data-binding holder.
   */
  CarsCompanyIconAndPriceItemBindingModelBuilder onBind(
       OnModelBoundListener<CarsCompanyIconAndPriceItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> indexListener);

  CarsCompanyIconAndPriceItemBindingModelBuilder onUnbind(
       OnModelUnboundListener<CarsCompanyIconAndPriceItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> indexListener);

  CarsCompanyIconAndPriceItemBindingModelBuilder onVisibilityStateChanged(
       OnModelVisibilityStateChangedListener<CarsCompanyIconAndPriceItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> indexListener);

  CarsCompanyIconAndPriceItemBindingModelBuilder onVisibilityChanged(
       OnModelVisibilityChangedListener<CarsCompanyIconAndPriceItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> indexListener);

  CarsCompanyIconAndPriceItemBindingModelBuilder spanSizeOverride(
       EpoxyModel.SpanSizeOverrideCallback spanSizeGenerator);

  /**
   * The capacity, type and prices are taken as ready-made strings, so any formatting has to happen
   * before they are passed in.
   */
  CarsCompanyIconAndPriceItemBindingModelBuilder carCapacity(String carCapacity);

  CarsCompanyIconAndPriceItemBindingModelBuilder carType(String carType);

  CarsCompanyIconAndPriceItemBindingModelBuilder totalPrice(String totalPrice);

  CarsCompanyIconAndPriceItemBindingModelBuilder offerPrice(String offerPrice);

  CarsCompanyIconAndPriceItemBindingModelBuilder companyUrl(String companyUrl);

  CarsCompanyIconAndPriceItemBindingModelBuilder carsViewModel(CarsViewModel carsViewModel);
}
