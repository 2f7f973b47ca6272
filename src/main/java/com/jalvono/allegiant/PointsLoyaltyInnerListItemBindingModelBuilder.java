/*
 * Declares the chainable setters a caller uses to configure one loyalty-history row: its id,
 * layout, the LoyaltyHistory item, the divider flag, four lifecycle and visibility listeners, and
 * span size. Each method returns the builder type so calls can be chained, and
 * PointsLoyaltyInnerListItemBindingModel_ implements it by returning itself from each.
 */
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
  PointsLoyaltyInnerListItemBindingModelBuilder id(long id);

  /**
   * Both longs together form a single model id, so a row can be keyed by a pair such as a parent
   * and child position.
   */
  PointsLoyaltyInnerListItemBindingModelBuilder id(long id1, long id2);

  PointsLoyaltyInnerListItemBindingModelBuilder id(CharSequence key);

  PointsLoyaltyInnerListItemBindingModelBuilder id(CharSequence key, long id);

  /**
   * Varargs form lets several text keys identify one row when a single string is not unique.
   */
  PointsLoyaltyInnerListItemBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

  PointsLoyaltyInnerListItemBindingModelBuilder id(Number... ids);

  PointsLoyaltyInnerListItemBindingModelBuilder layout(int layoutRes);

  /**
   * This value is later pushed into the layout's loyaltyHistoryItem variable, and null is stored
   * and bound as is.
   */
  PointsLoyaltyInnerListItemBindingModelBuilder loyaltyHistoryItem(LoyaltyHistory loyaltyHistoryItem);

  PointsLoyaltyInnerListItemBindingModelBuilder onBind(OnModelBoundListener<PointsLoyaltyInnerListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  PointsLoyaltyInnerListItemBindingModelBuilder onUnbind(OnModelUnboundListener<PointsLoyaltyInnerListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  PointsLoyaltyInnerListItemBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PointsLoyaltyInnerListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  PointsLoyaltyInnerListItemBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PointsLoyaltyInnerListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Boxed Boolean, so null is a third state that the model's equals and partial rebind treat as
   * different from FALSE.
   */
  PointsLoyaltyInnerListItemBindingModelBuilder showDivider(Boolean showDivider);

  /**
   * Lets a grid layout give this row a span other than the default.
   */
  PointsLoyaltyInnerListItemBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
