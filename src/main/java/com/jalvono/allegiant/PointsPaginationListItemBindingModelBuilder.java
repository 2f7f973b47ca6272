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
   * As in the other row builders, the id identifies this row across list updates and must be
   * unique within its controller.
   */
  PointsPaginationListItemBindingModelBuilder id(long param0);

  PointsPaginationListItemBindingModelBuilder id(long param0, long param1);

  PointsPaginationListItemBindingModelBuilder id(CharSequence param0);

  PointsPaginationListItemBindingModelBuilder id(CharSequence param0, long param1);

  PointsPaginationListItemBindingModelBuilder id(CharSequence param0, CharSequence... param1);

  PointsPaginationListItemBindingModelBuilder id(Number... param0);

  /**
   * Replaces the row's default layout. Each call returns the builder so it can be chained in any
   * order.
   */
  PointsPaginationListItemBindingModelBuilder layout(int param0);

  PointsPaginationListItemBindingModelBuilder onBind(OnModelBoundListener<PointsPaginationListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> param0);

  PointsPaginationListItemBindingModelBuilder onUnbind(OnModelUnboundListener<PointsPaginationListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> param0);

  PointsPaginationListItemBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PointsPaginationListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> param0);

  PointsPaginationListItemBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PointsPaginationListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> param0);

  /**
   * pointsPagination and pointsViewModel are the only row-specific inputs. Set both before the
   * model is added to a controller.
   */
  PointsPaginationListItemBindingModelBuilder pointsPagination(PointsPagination param0);

  PointsPaginationListItemBindingModelBuilder pointsViewModel(PointsViewModel param0);

  PointsPaginationListItemBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback param0);
}
