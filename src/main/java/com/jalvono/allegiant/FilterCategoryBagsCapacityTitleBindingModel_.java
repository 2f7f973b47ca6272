/*
 * Represents the bags-capacity title row of a car filter list, binding a single click callback
 * into the filter_category_bags_capacity_title layout through data binding. Setters call
 * onMutation and store their value, addTo records the model's state, and the bind hooks check that
 * state again before and after binding, so every setter must run before the model is added. The
 * callback is compared only by whether it is set, in equals, hashCode and the partial bind alike.
 * Optional listeners get bind, unbind and visibility callbacks.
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
import com.jalvono.allegiant.modules.flightbooking.cars.carfilter.CarFilterOptionListener;

/**
 * Implements the builder with covariant returns so a chain of calls keeps this concrete type.
 */
public class FilterCategoryBagsCapacityTitleBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, FilterCategoryBagsCapacityTitleBindingModelBuilder {
  /**
   * Callback for the layout variable expandLuggageCapacityClicked; compared only by null-ness, not
   * by identity or equals.
   */
  private CarFilterOptionListener expandLuggageCapacityClicked;

  /**
   * The four listener fields start null and are called only when set; equals and hashCode record
   * only whether each is null.
   */
  private OnModelBoundListener<FilterCategoryBagsCapacityTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<FilterCategoryBagsCapacityTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<FilterCategoryBagsCapacityTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<FilterCategoryBagsCapacityTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;


  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // Copied to a local so the null check and the call use the same reference.
    OnModelBoundListener<FilterCategoryBagsCapacityTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel = this.onModelBoundListener_epoxyGeneratedModel;
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    if (!binding.setVariable(BR.expandLuggageCapacityClicked, expandLuggageCapacityClicked)) {
      throw new IllegalStateException("The attribute expandLuggageCapacityClicked was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    if (!(previousModel instanceof FilterCategoryBagsCapacityTitleBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    FilterCategoryBagsCapacityTitleBindingModel_ that = (FilterCategoryBagsCapacityTitleBindingModel_) previousModel;
    // Rebinds only when the callback goes between null and set, matching how equals and hashCode
    // treat it; the result of setVariable is not checked here.
    if(((expandLuggageCapacityClicked == null) != (that.expandLuggageCapacityClicked == null))) {
      binding.setVariable(BR.expandLuggageCapacityClicked, expandLuggageCapacityClicked);
    }
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.filter_category_bags_capacity_title;
  }

  @Override
  public FilterCategoryBagsCapacityTitleBindingModel_ onBind(
      OnModelBoundListener<FilterCategoryBagsCapacityTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // Every setter calls onMutation before storing its value.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FilterCategoryBagsCapacityTitleBindingModel_ onUnbind(
      OnModelUnboundListener<FilterCategoryBagsCapacityTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FilterCategoryBagsCapacityTitleBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FilterCategoryBagsCapacityTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FilterCategoryBagsCapacityTitleBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FilterCategoryBagsCapacityTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public FilterCategoryBagsCapacityTitleBindingModel_ expandLuggageCapacityClicked(
      CarFilterOptionListener expandLuggageCapacityClicked) {
    onMutation();
    this.expandLuggageCapacityClicked = expandLuggageCapacityClicked;
    return this;
  }

  /**
   * Getters skip onMutation, so reading never counts as a change.
   */
  public CarFilterOptionListener expandLuggageCapacityClicked() {
    return expandLuggageCapacityClicked;
  }

  @Override
  public FilterCategoryBagsCapacityTitleBindingModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    expandLuggageCapacityClicked = null;
    super.reset();
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
    OnModelVisibilityStateChangedListener<FilterCategoryBagsCapacityTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public FilterCategoryBagsCapacityTitleBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FilterCategoryBagsCapacityTitleBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FilterCategoryBagsCapacityTitleBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FilterCategoryBagsCapacityTitleBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FilterCategoryBagsCapacityTitleBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public FilterCategoryBagsCapacityTitleBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public FilterCategoryBagsCapacityTitleBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FilterCategoryBagsCapacityTitleBindingModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public FilterCategoryBagsCapacityTitleBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public FilterCategoryBagsCapacityTitleBindingModel_ show() {
    show(true);
    return this;
  }

  public FilterCategoryBagsCapacityTitleBindingModel_ hide() {
    show(false);
    return this;
  }

  @Override
  public String toString() {
    return "FilterCategoryBagsCapacityTitleBindingModel_{"
        + "expandLuggageCapacityClicked=" + expandLuggageCapacityClicked
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof FilterCategoryBagsCapacityTitleBindingModel_)) return false;
    if (!super.equals(o)) return false;
    FilterCategoryBagsCapacityTitleBindingModel_ that = (FilterCategoryBagsCapacityTitleBindingModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((expandLuggageCapacityClicked == null) != (that.expandLuggageCapacityClicked == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener and the callback adds 1 if set, 0 if not, and int overflow
    // wraps. Example: base hash h, no listeners set and a callback set gives h·31^5 + 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (expandLuggageCapacityClicked != null ? 1 : 0);
    return result;
  }
}
