package com.jalvono.allegiant;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails.HotelDetailsViewModel;
import com.jalvono.allegiant.modules.flightbooking.models.HotelRoom;

/**
 * Builder for the epoxy model of one room in a hotel's list of rooms.
 */
public interface RoomsListItemBindingModelBuilder {

  /**
   * @param spanSizeCallback A callback used to dynamically modify the number of spans this model
   *                         takes up.
   * @see EpoxyModel#spanSizeOverride
   */
  RoomsListItemBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * @param id A stable ID for the model
   * @see EpoxyModel#id(long)
   */
  RoomsListItemBindingModelBuilder id(long id);

  /**
   * @param id   A stable, unique ID for the model. You can use a 0 for the second number if you you
   *             only need to ensure uniqueness for this model's id among models of the same type.
   *             (Assuming there are no subclasses)
   * @param _ids A secondary ID used in the hash code. You can set it to 0 if you don't need it.
   * @see EpoxyModel#id(long, long)
   */
  RoomsListItemBindingModelBuilder id(long id, long _ids);

  /**
   * @param key A String key that will be converted to a long hash id for the model. It should be
   *            unique within the controller.
   * @see EpoxyModel#id(CharSequence)
   */
  RoomsListItemBindingModelBuilder id(CharSequence key);

  /**
   * @param key           A String key that will be converted to a long hash. It should be unique
   *                      within the controller.
   * @param extraReserved Additional keys to use for hashing, if needed.
   * @see EpoxyModel#id(CharSequence, CharSequence...)
   */
  RoomsListItemBindingModelBuilder id(CharSequence key,
      CharSequence... extraReserved);

  /**
   * @param key     A String key that will be converted to a long hash. It should be unique within
   *                the controller.
   * @param _reserved A secondary id to use in the hash code for the model
   * @see EpoxyModel#id(CharSequence, long)
   */
  RoomsListItemBindingModelBuilder id(CharSequence key, long _reserved);

  /**
   * @param ids Hash all of the ids together to create the id for this model.
   */
  RoomsListItemBindingModelBuilder id(Number... ids);

  /**
   * @param layoutRes The custom layout resource to use for this model.
   */
  RoomsListItemBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Registers a listener called each time a model built here is bound to a view, with the model,
   * its holder and the adapter position.
   */
  RoomsListItemBindingModelBuilder onBind(
      OnModelBoundListener<RoomsListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Registers a listener called when the view is unbound or recycled. Use it to release anything
   * taken in the bound listener.
   */
  RoomsListItemBindingModelBuilder onUnbind(
      OnModelUnboundListener<RoomsListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Visibility callbacks report the visible share and pixel size of the view. They fire only when
   * a visibility tracker is attached to the RecyclerView.
   */
  RoomsListItemBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RoomsListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Receives a visibility state constant rather than sizes. It has the same tracker requirement as
   * the sized visibility callback.
   */
  RoomsListItemBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RoomsListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * @param viewModel The hotel details view model
   */
  RoomsListItemBindingModelBuilder viewModel(HotelDetailsViewModel viewModel);

  /**
   * @param roomId Id of the room
   */
  RoomsListItemBindingModelBuilder roomId(String roomId);

  /**
   * @param roomName Name of the room
   */
  RoomsListItemBindingModelBuilder roomName(String roomName);

  /**
   * @param roomImageUrl Image url of the room
   */
  RoomsListItemBindingModelBuilder roomImageUrl(String roomImageUrl);

  /**
   * @param hotelRoom HotelRoom object containing details for this room
   */
  RoomsListItemBindingModelBuilder hotelRoom(HotelRoom hotelRoom);

  /**
   * @param roomIndex Index of the room
   */
  RoomsListItemBindingModelBuilder roomIndex(Integer roomIndex);

  /**
   * Boxed Boolean, so callers may pass null as well as true or false.
   */
  RoomsListItemBindingModelBuilder inOrder(Boolean inOrder);

  /**
   * Boxed Boolean, so callers may pass null as well as true or false.
   */
  RoomsListItemBindingModelBuilder isSkr(Boolean isSkr);

  /**
   * @param isSelected - {@code true} when the room is selected
   */
  RoomsListItemBindingModelBuilder isSelected(Boolean isSelected);

  /**
   * @param roomsAmenities Description of room amenities
   */
  RoomsListItemBindingModelBuilder roomsAmenities(String roomsAmenities);

  /**
   * @param promoText Promo text
   */
  RoomsListItemBindingModelBuilder promoText(String promoText);

  /**
   * @param perPersonPrice Price per person text
   */
  RoomsListItemBindingModelBuilder perPersonPrice(String perPersonPrice);

  /**
   * @param totalPackagePrice Total package price text
   */
  RoomsListItemBindingModelBuilder totalPackagePrice(String totalPackagePrice);

  /**
   * @param totalDueAtHotelCheckout Total due at hotel checkout text
   */
  RoomsListItemBindingModelBuilder totalDueAtHotelCheckout(String totalDueAtHotelCheckout);

  /**
   * @param packageDisplayText Package text to display
   */
  RoomsListItemBindingModelBuilder packageDisplayText(String packageDisplayText);

  /**
   * @param roomDescription Description of the room
   */
  RoomsListItemBindingModelBuilder roomDescription(String roomDescription);
}
