/*
 * Declares the chainable setter interface for a single-car list item model: ids, layout, fifteen
 * data properties, four lifecycle listeners and a span-size callback. Every method returns the
 * builder, so calls can be strung together. Properties declared with boxed types such as Boolean
 * and Integer accept null.
 */
package com.jalvono.allegiant;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.flightbooking.cars.CarsVendorAdapter;
import com.jalvono.allegiant.modules.flightbooking.cars.CarsViewModel;
import com.jalvono.allegiant.modules.flightbooking.models.Vehicle;
import com.jalvono.allegiant.modules.flightbooking.models.VehicleShopItem;

/**
 * A builder interface for constructing single car item binding models.
 */
public interface CarsSingleCarItemBindingModelBuilder {
  /**
   * @param id The model id
   */
  CarsSingleCarItemBindingModelBuilder id(long id);

  /**
   * Forms one model id from two long values, for items keyed by a pair of numbers.
   */
  CarsSingleCarItemBindingModelBuilder id(long id1, long id2);

  /**
   * Uses a text key as the id source in place of a number.
   */
  CarsSingleCarItemBindingModelBuilder id(CharSequence key);

  /**
   * Combines a text key with a number to form the id.
   */
  CarsSingleCarItemBindingModelBuilder id(CharSequence key, long id);

  /**
   * Combines several text keys into one id.
   */
  CarsSingleCarItemBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Takes any count of numbers as the id source.
   */
  CarsSingleCarItemBindingModelBuilder id(Number... ids);

  /**
   * Set the layout for this model.
   *
   * @param layoutRes The layout resource
   */
  CarsSingleCarItemBindingModelBuilder layout(int layoutRes);

  /**
   * Model property
   */
  CarsSingleCarItemBindingModelBuilder vehicleShopItem(VehicleShopItem vehicleShopItem);

  /**
   * Model property
   */
  CarsSingleCarItemBindingModelBuilder companyadapterIncard(CarsVendorAdapter companyadapterIncard);

  /**
   * Model property
   */
  CarsSingleCarItemBindingModelBuilder vehicle(Vehicle vehicle);

  /**
   * Model property
   */
  CarsSingleCarItemBindingModelBuilder totalCarList(VehicleShopItem totalCarList);

  /**
   * Model property
   */
  CarsSingleCarItemBindingModelBuilder carCapacity(String carCapacity);

  /**
   * Model property
   */
  CarsSingleCarItemBindingModelBuilder promotionHeadingText(String promotionHeadingText);

  /**
   * Model property
   */
  CarsSingleCarItemBindingModelBuilder bagsCapacity(String bagsCapacity);

  /**
   * Model property
   */
  CarsSingleCarItemBindingModelBuilder carType(String carType);

  /**
   * Model property
   */
  CarsSingleCarItemBindingModelBuilder promoDisplayFlag(Boolean promoDisplayFlag);

  /**
   * Model property
   */
  CarsSingleCarItemBindingModelBuilder taxesNotIncluded(String taxesNotIncluded);

  /**
   * Model property
   */
  CarsSingleCarItemBindingModelBuilder position(Integer position);

  /**
   * Model property
   */
  CarsSingleCarItemBindingModelBuilder carsViewModel(CarsViewModel carsViewModel);

  /**
   * Model property
   */
  CarsSingleCarItemBindingModelBuilder hasMandatoryFee(Boolean hasMandatoryFee);

  /**
   * Model property
   */
  CarsSingleCarItemBindingModelBuilder isSelected(Boolean isSelected);

  /**
   * Model property
   */
  CarsSingleCarItemBindingModelBuilder carUrl(String carUrl);

  /**
   * The listener types are bound to CarsSingleCarItemBindingModel_ and its DataBindingHolder, so
   * callbacks receive the concrete model and holder without a cast.
   */
  CarsSingleCarItemBindingModelBuilder onBind(OnModelBoundListener<CarsSingleCarItemBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener);

  CarsSingleCarItemBindingModelBuilder onUnbind(OnModelUnboundListener<CarsSingleCarItemBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Of the two visibility hooks, this one reports the visible size and percentages, while the next
   * reports discrete visibility state changes.
   */
  CarsSingleCarItemBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CarsSingleCarItemBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener);

  CarsSingleCarItemBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CarsSingleCarItemBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Set a callback to override the span size for this item.
   */
  CarsSingleCarItemBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
