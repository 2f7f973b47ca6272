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
 * Same chainable setters as SeatsSectionBindingModelBuilder, but typed to
 * SeatsSectionSplitBindingModel_ so chains and listeners keep that type.
 */
public interface SeatsSectionSplitBindingModelBuilder {

  /**
   * The id overloads differ only in how the id is formed. Items in one list need distinct ids for
   * diffing to match them across rebuilds.
   */
  SeatsSectionSplitBindingModelBuilder id(long id);

  SeatsSectionSplitBindingModelBuilder id(long id1, long id2);

  SeatsSectionSplitBindingModelBuilder id(CharSequence key);

  SeatsSectionSplitBindingModelBuilder id(CharSequence key, long id);

  SeatsSectionSplitBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

  SeatsSectionSplitBindingModelBuilder id(Number... ids);

  /**
   * A replacement layout must provide the data variables that the property setters below are bound
   * to.
   */
  SeatsSectionSplitBindingModelBuilder layout(int layoutRes);

  /**
   * Listener types name the split model, so a listener written for SeatsSectionBindingModel_ does
   * not fit here.
   */
  SeatsSectionSplitBindingModelBuilder onBind(OnModelBoundListener<SeatsSectionSplitBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  SeatsSectionSplitBindingModelBuilder onUnbind(OnModelUnboundListener<SeatsSectionSplitBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  SeatsSectionSplitBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SeatsSectionSplitBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  SeatsSectionSplitBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SeatsSectionSplitBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Set the header on the model. This will be bound to the `header` property in the layout file
   * associated with this model.
   *
   * @param header Argument that will be stored and compared in the model.
   * @return This model instance.
   */
  SeatsSectionSplitBindingModelBuilder header(String header);

  /**
   * Set the seat rows on the model. This will be bound to the `seatRows` property in the layout
   * file associated with this model.
   *
   * @param seatRows Argument that will be stored and compared in the model.
   * @return This model instance.
   */
  SeatsSectionSplitBindingModelBuilder seatRows(List<SeatRow> seatRows);

  /**
   * Set the longest row on the model. This will be bound to the `longestRow` property in the layout
   * file associated with this model.
   *
   * @param longestRow Argument that will be stored and compared in the model.
   * @return This model instance.
   */
  SeatsSectionSplitBindingModelBuilder longestRow(Integer longestRow);

  /**
   * Set the is outgoing on the model. This will be bound to the `isOutgoing` property in the layout
   * file associated with this model.
   *
   * @param isOutgoing Argument that will be stored and compared in the model.
   * @return This model instance.
   */
  SeatsSectionSplitBindingModelBuilder isOutgoing(Boolean isOutgoing);

  /**
   * Set the seat map view model on the model. This will be bound to the `seatMapViewModel` property
   * in the layout file associated with this model.
   *
   * @param seatMapViewModel Argument that will be stored and compared in the model.
   * @return This model instance.
   */
  SeatsSectionSplitBindingModelBuilder seatMapViewModel(SeatMapViewModel seatMapViewModel);

  /**
   * Lets the grid span depend on the total span count and the item's position, instead of using
   * the default.
   */
  SeatsSectionSplitBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
