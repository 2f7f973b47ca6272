/*
 * Holds one loyalty-history row for an Epoxy list as two bound values, the LoyaltyHistory item and
 * the divider flag, plus four optional listeners. Each value and listener setter calls
 * onMutation() before storing, so the base class can detect changes made after the model was added
 * to a controller. On bind, setDataBindingVariables pushes both values into the layout's data
 * variables, or on a rebind pushes only those that differ from the previous model. equals and
 * hashCode compare the two values and only whether each listener is set, which Epoxy's diffing
 * uses to decide if a row changed, and reset clears everything.
 */
package com.jalvono.allegiant;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.profile.models.LoyaltyHistory;

/**
 * Serves as both the model and its own builder, so every setter returns this with the concrete
 * type to keep chains typed.
 */
public class PointsLoyaltyInnerListItemBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, PointsLoyaltyInnerListItemBindingModelBuilder {
  /**
   * Compared with equals both in diffing and in partial rebinds, so LoyaltyHistory's own equals
   * decides whether a changed item redraws.
   */
  private LoyaltyHistory loyaltyHistoryItem;

  /**
   * Null, TRUE and FALSE are distinct: a null is bound as null rather than false and is unequal to
   * FALSE in equals.
   */
  private Boolean showDivider;

  /**
   * For all four listener fields only null versus non-null takes part in equals and hashCode, so
   * replacing one listener with another does not count as a model change.
   */
  private OnModelBoundListener<PointsLoyaltyInnerListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PointsLoyaltyInnerListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PointsLoyaltyInnerListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PointsLoyaltyInnerListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  @Override
  public int getDefaultLayout() {
    // Used unless layout(int) sets another; whichever layout is used must declare data variables
    // showDivider and loyaltyHistoryItem or the full bind throws.
    return R.layout.points_loyalty_inner_list_item;
  }

  @Override
  public void addTo(EpoxyController modelList) {
    super.addTo(modelList);
    // Registers the model for debug validation after the base add, which the two
    // validateStateHasNotChangedSinceAdded checks on the bind path compare against.
    addWithDebugValidation(modelList);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // Fails before binding with this message if a setter changed the model after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs first and the model is validated after it, so a listener that
      // mutates the model is reported as a change during bind.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PointsLoyaltyInnerListItemBindingModel_)) {
      return false;
    }
    // Base-class state must already match before any of this model's own fields are compared.
    if (!super.equals(o)) {
      return false;
    }
    PointsLoyaltyInnerListItemBindingModel_ that = (PointsLoyaltyInnerListItemBindingModel_) o;
    // Only null-ness is compared: two models each holding a different non-null bound listener are
    // still equal here.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Null-safe comparison where null matches only null, e.g. null versus FALSE returns false.
    if (showDivider != null ? !showDivider.equals(that.showDivider) : that.showDivider != null) {
      return false;
    }
    if (loyaltyHistoryItem != null ? !loyaltyHistoryItem.equals(that.loyaltyHistoryItem) : that.loyaltyHistoryItem != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching equals' null-ness test so equal models always hash
    // alike; two models with different non-null bound listeners both add 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (showDivider != null ? showDivider.hashCode() : 0);
    result = 31 * result + (loyaltyHistoryItem != null ? loyaltyHistoryItem.hashCode() : 0);
    return result;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout has no variable for that BR id, so a layout
    // lacking showDivider or loyaltyHistoryItem fails here instead of showing nothing.
    if (!binding.setVariable(BR.showDivider, showDivider)) {
      throw new IllegalStateException("The attribute showDivider was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.loyaltyHistoryItem, loyaltyHistoryItem)) {
      throw new IllegalStateException("The attribute loyaltyHistoryItem was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> diffModel) {
    // Without a previous model of this same class to compare against, every variable is bound as
    // in a full bind.
    if (!(diffModel instanceof PointsLoyaltyInnerListItemBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    PointsLoyaltyInnerListItemBindingModel_ that = (PointsLoyaltyInnerListItemBindingModel_) diffModel;
    // Partial rebind sets a variable only when it differs from the previous model, e.g. switching
    // showDivider from TRUE to FALSE with the same item updates just the divider.
    if (showDivider != null ? !showDivider.equals(that.showDivider) : that.showDivider != null) {
      binding.setVariable(BR.showDivider, showDivider);
    }
    if (loyaltyHistoryItem != null ? !loyaltyHistoryItem.equals(that.loyaltyHistoryItem) : that.loyaltyHistoryItem != null) {
      binding.setVariable(BR.loyaltyHistoryItem, loyaltyHistoryItem);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The model's own listener is told of the new state before the base class handles it.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PointsLoyaltyInnerListItemBindingModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PointsLoyaltyInnerListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    // onMutation runs before the field is replaced so a change to an already added model is
    // detected; the other listener and value setters below follow the same order.
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // As with visibility state, the model's listener is notified before the base class handler.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PointsLoyaltyInnerListItemBindingModel_ onBind(OnModelBoundListener<PointsLoyaltyInnerListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public PointsLoyaltyInnerListItemBindingModel_ onVisibilityChanged(OnModelVisibilityChangedListener<PointsLoyaltyInnerListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public PointsLoyaltyInnerListItemBindingModel_ onUnbind(OnModelUnboundListener<PointsLoyaltyInnerListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // Unlike bind, the base unbind runs first and the unbound listener is called after it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public PointsLoyaltyInnerListItemBindingModel_ showDivider(Boolean showDivider) {
    onMutation();
    this.showDivider = showDivider;
    return this;
  }

  /**
   * Returns the stored flag, possibly null, and does not call onMutation.
   */
  public Boolean showDivider() {
    return showDivider;
  }

  @Override
  public PointsLoyaltyInnerListItemBindingModel_ loyaltyHistoryItem(LoyaltyHistory loyaltyHistoryItem) {
    onMutation();
    this.loyaltyHistoryItem = loyaltyHistoryItem;
    return this;
  }

  public LoyaltyHistory loyaltyHistoryItem() {
    return loyaltyHistoryItem;
  }

  @Override
  public PointsLoyaltyInnerListItemBindingModel_ id(long id) {
    // The id, layout and span overrides delegate to the base class and only narrow the return type
    // so chained calls keep this model's own setters.
    super.id(id);
    return this;
  }

  @Override
  public PointsLoyaltyInnerListItemBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PointsLoyaltyInnerListItemBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PointsLoyaltyInnerListItemBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PointsLoyaltyInnerListItemBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PointsLoyaltyInnerListItemBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PointsLoyaltyInnerListItemBindingModel_ layout(int layoutRes) {
    // Replaces getDefaultLayout for this instance; the full bind still requires both data
    // variables in the new layout.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PointsLoyaltyInnerListItemBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public PointsLoyaltyInnerListItemBindingModel_ show() {
    // show, show(boolean) and hide change only the base visibility state and return this for
    // chaining.
    super.show();
    return this;
  }

  @Override
  public PointsLoyaltyInnerListItemBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PointsLoyaltyInnerListItemBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PointsLoyaltyInnerListItemBindingModel_ reset() {
    // Nulls all six local fields without calling onMutation, then lets the base class reset its
    // own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    showDivider = null;
    loyaltyHistoryItem = null;
    super.reset();
    return this;
  }
}
