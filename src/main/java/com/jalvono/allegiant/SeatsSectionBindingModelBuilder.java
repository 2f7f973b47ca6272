package com.jalvono.allegiant;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.flightbooking.models.SeatRow;
import com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap.SeatMapViewModel;

import java.util.List;

/**
 * Chainable setters for a seat section list item: every method returns the builder, so one item
 * can be configured in a single expression.
 */
public interface SeatsSectionBindingModelBuilder {

  /**
   * The id overloads differ only in how the id is formed. Items in the same list need distinct
   * ids, or Epoxy cannot tell them apart when diffing.
   */
  SeatsSectionBindingModelBuilder id(long id);

  SeatsSectionBindingModelBuilder id(long id1, long id2);

  SeatsSectionBindingModelBuilder id(CharSequence key);

  SeatsSectionBindingModelBuilder id(CharSequence key, long id);

  SeatsSectionBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

  SeatsSectionBindingModelBuilder id(Number... ids);

  /**
   * Any layout used here must declare header, seatRows, longestRow, isOutgoing and
   * seatMapViewModel as data variables, or binding fails.
   */
  SeatsSectionBindingModelBuilder layout(int layoutRes);

  /**
   * Listener types name the concrete model, so callbacks receive SeatsSectionBindingModel_ without
   * a cast.
   */
  SeatsSectionBindingModelBuilder onBind(OnModelBoundListener<SeatsSectionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  SeatsSectionBindingModelBuilder onUnbind(OnModelUnboundListener<SeatsSectionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  SeatsSectionBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SeatsSectionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  SeatsSectionBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SeatsSectionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Set the header on the model. This will be bound to the `header` property in the layout file
   * associated with this model.
   *
   * @param header Argument that will be stored and compared in the model.
   * @return This model instance.
   */
  SeatsSectionBindingModelBuilder header(String header);

  /**
   * Set the seat rows on the model. This will be bound to the `seatRows` property in the layout
   * file associated with this model.
   *
   * @param seatRows Argument that will be stored and compared in the model.
   * @return This model instance.
   */
  SeatsSectionBindingModelBuilder seatRows(List<SeatRow> seatRows);

  /**
   * Set the longest row on the model. This will be bound to the `longestRow` property in the layout
   * file associated with this model.
   *
   * @param longestRow Argument that will be stored and compared in the model.
   * @return This model instance.
   */
  SeatsSectionBindingModelBuilder longestRow(Integer longestRow);

  /**
   * Set the is outgoing on the model. This will be bound to the `isOutgoing` property in the layout
   * file associated with this model.
   *
   * @param isOutgoing Argument that will be stored and compared in the model.
   * @return This model instance.
   */
  SeatsSectionBindingModelBuilder isOutgoing(Boolean isOutgoing);

  /**
   * Set the seat map view model on the model. This will be bound to the `seatMapViewModel` property
   * in the layout file associated with this model.
   *
   * @param seatMapViewModel Argument that will be stored and compared in the model.
   * @return This model instance.
   */
  SeatsSectionBindingModelBuilder seatMapViewModel(SeatMapViewModel seatMapViewModel);

  /**
   * Lets the grid span depend on the total span count and the item's position, instead of using
   * the default.
   */
  SeatsSectionBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
