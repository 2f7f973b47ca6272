/*
 * Declares the chainable setters for a points pagination row: ids, layout, a PointsPagination
 * value, a PointsViewModel, four lifecycle and visibility listeners, and span size. Each returns
 * the builder type so calls can be chained, and the listeners are typed to
 * PointsPaginationListItemBindingModel_ with a data-binding holder, so callbacks receive that
 * concrete model.
 */
package com.jalvono.allegiant;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.profile.models.PointsPagination;
import com.jalvono.allegiant.modules.profile.points.PointsViewModel;

/**
 * A builder interface to generate {@link PointsPaginationListItemBindingModel_ PointsPaginationListItemBindingModel_}.
 */
public interface PointsPaginationListItemBindingModelBuilder {
  /**
   * Every id overload sets the row's identity, which Epoxy's diffing uses to match rows across
   * list updates.
   */
  PointsPaginationListItemBindingModelBuilder id(long id);

  /**
   * Two longs are combined into one id, useful when a row is keyed by a pair of numbers.
   */
  PointsPaginationListItemBindingModelBuilder id(long id1, long id2);

  PointsPaginationListItemBindingModelBuilder id(CharSequence key);

  PointsPaginationListItemBindingModelBuilder id(CharSequence key, long id);

  PointsPaginationListItemBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Varargs form accepts several numbers of any Number type as one composite identity.
   */
  PointsPaginationListItemBindingModelBuilder id(Number... ids);

  PointsPaginationListItemBindingModelBuilder layout(int layoutRes);

  PointsPaginationListItemBindingModelBuilder onBind(OnModelBoundListener<PointsPaginationListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  PointsPaginationListItemBindingModelBuilder onUnbind(OnModelUnboundListener<PointsPaginationListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  PointsPaginationListItemBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PointsPaginationListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  PointsPaginationListItemBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PointsPaginationListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Supplies the pagination data that the row displays.
   */
  PointsPaginationListItemBindingModelBuilder pointsPagination(PointsPagination pointsPagination);

  /**
   * Takes the PointsViewModel itself rather than a value derived from it, alongside the pagination
   * data.
   */
  PointsPaginationListItemBindingModelBuilder pointsViewModel(PointsViewModel pointsViewModel);

  /**
   * Lets a grid layout give this row a custom span instead of the default.
   */
  PointsPaginationListItemBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
