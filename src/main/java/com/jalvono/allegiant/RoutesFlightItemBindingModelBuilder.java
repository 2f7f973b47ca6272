package com.jalvono.allegiant;

import android.view.View;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.flightbooking.canceltrip.FlightListViewData;

/**
 * Builder for the epoxy model of a flight list item in the cancel trip flow.
 */
public interface RoutesFlightItemBindingModelBuilder {

  /**
   * @param spanSizeCallback A callback used to dynamically modify the number of spans this model takes up.
   * @see EpoxyModel#spanSizeOverride
   */
  RoutesFlightItemBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * @param id A stable ID for the model
   * @see EpoxyModel#id(long)
   */
  RoutesFlightItemBindingModelBuilder id(long id);

  /**
   * @param id   A stable, unique ID for the model. You can use a 0 for the second number if you you only need to
   *             ensure uniqueness for this model's id among models of the same type. (Assuming there are no subclasses)
   * @param _ids A secondary ID used in the hash code. You can set it to 0 if you don't need it.
   * @see EpoxyModel#id(long, long)
   */
  RoutesFlightItemBindingModelBuilder id(long id, long _ids);

  /**
   * @param key A String key that will be converted to a long hash id for the model. It should be unique within the
   *            controller.
   * @see EpoxyModel#id(CharSequence)
   */
  RoutesFlightItemBindingModelBuilder id(CharSequence key);

  /**
   * @param key           A String key that will be converted to a long hash.
   *                      It should be unique within the controller.
   * @param extraReserved Additional keys to use for hashing, if needed.
   * @see EpoxyModel#id(CharSequence, CharSequence...)
   */
  RoutesFlightItemBindingModelBuilder id(CharSequence key,
      CharSequence... extraReserved);

  /**
   * @param key     A String key that will be converted to a long hash. It should be unique within the controller.
   * @param _reserved A secondary id to use in the hash code for the model
   * @see EpoxyModel#id(CharSequence, long)
   */
  RoutesFlightItemBindingModelBuilder id(CharSequence key, long _reserved);

  /**
   * @param ids Hash all of the ids together to create the id for this model.
   */
  RoutesFlightItemBindingModelBuilder id(Number... ids);

  /**
   * @param layoutRes The custom layout resource to use for this model.
   */
  RoutesFlightItemBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Called after the flight item is bound, with the model, its holder and the adapter position.
   * Returns this builder for chaining.
   */
  RoutesFlightItemBindingModelBuilder onBind(
      OnModelBoundListener<RoutesFlightItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Called when the flight item's view is unbound or recycled. Pair it with the bound listener for
   * any setup that needs undoing.
   */
  RoutesFlightItemBindingModelBuilder onUnbind(
      OnModelUnboundListener<RoutesFlightItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Gets visible share and pixel size. It needs a visibility tracker on the RecyclerView, or it
   * never fires.
   */
  RoutesFlightItemBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RoutesFlightItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Gets a visibility state constant instead of sizes. It has the same tracker requirement as the
   * sized visibility callback.
   */
  RoutesFlightItemBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RoutesFlightItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Add a click listener to the model.
   */
  RoutesFlightItemBindingModelBuilder click(
      View.OnClickListener listener);

  /**
   * Add a click listener to the model.
   */
  RoutesFlightItemBindingModelBuilder click(
      OnModelClickListener<RoutesFlightItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * @param flightListViewData Data to present in list item
   */
  RoutesFlightItemBindingModelBuilder flightListViewData(
      FlightListViewData flightListViewData);

  /**
   * @param isAdWeatherAlertCancelFlow Whether the item is shown in the weather alert cancel flow
   */
  RoutesFlightItemBindingModelBuilder isAdWeatherAlertCancelFlow(
      Boolean isAdWeatherAlertCancelFlow);
}
