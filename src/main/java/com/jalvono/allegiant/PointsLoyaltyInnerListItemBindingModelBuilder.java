package com.jalvono.allegiant;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.profile.models.LoyaltyHistory;

/**
 * A builder interface to generate {@link PointsLoyaltyInnerListItemBindingModel_ PointsLoyaltyInnerListItemBindingModel_}.
 */
public interface PointsLoyaltyInnerListItemBindingModelBuilder {
  /**
   * Every id overload sets the identity Epoxy uses to match this row across list updates, so ids
   * must be distinct within one controller.
   */
  PointsLoyaltyInnerListItemBindingModelBuilder id(long param0);

  PointsLoyaltyInnerListItemBindingModelBuilder id(long param0, long param1);

  PointsLoyaltyInnerListItemBindingModelBuilder id(CharSequence param0);

  PointsLoyaltyInnerListItemBindingModelBuilder id(CharSequence param0, long param1);

  PointsLoyaltyInnerListItemBindingModelBuilder id(CharSequence param0, CharSequence... param1);

  PointsLoyaltyInnerListItemBindingModelBuilder id(Number... param0);

  /**
   * Replaces the default layout. The layout must declare showDivider and loyaltyHistoryItem as
   * data variables, or a full bind throws IllegalStateException.
   */
  PointsLoyaltyInnerListItemBindingModelBuilder layout(int param0);

  PointsLoyaltyInnerListItemBindingModelBuilder loyaltyHistoryItem(LoyaltyHistory param0);

  PointsLoyaltyInnerListItemBindingModelBuilder onBind(OnModelBoundListener<PointsLoyaltyInnerListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> param0);

  PointsLoyaltyInnerListItemBindingModelBuilder onUnbind(OnModelUnboundListener<PointsLoyaltyInnerListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> param0);

  PointsLoyaltyInnerListItemBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PointsLoyaltyInnerListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> param0);

  PointsLoyaltyInnerListItemBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PointsLoyaltyInnerListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> param0);

  /**
   * Boxed, so null is accepted and passed to the layout as is.
   */
  PointsLoyaltyInnerListItemBindingModelBuilder showDivider(Boolean param0);

  PointsLoyaltyInnerListItemBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback param0);
}
