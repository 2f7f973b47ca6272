/*
 * Describes one RecyclerView row for the Epoxy library that inflates the
 * hotel_filter_list_inner_checkbox_item layout through data binding. The model holds no bound
 * values, only four optional listeners. Each listener setter calls onMutation before storing, and
 * the bind, unbind and visibility callbacks fire the stored listeners. Epoxy drives the order:
 * addTo registers the model and records its state, handlePreBind and handlePostBind check that
 * state is unchanged, and equals and hashCode tell Epoxy's diffing whether a row must be rebound.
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

/**
 * The chaining setters return this class rather than the builder interface, so a chain can still
 * reach class-only methods such as hideInternal.
 */
public class HotelFilterListInnerCheckboxItemBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, HotelFilterListInnerCheckboxItemBindingModelBuilder {
  /**
   * Each listener field stays null until its setter is called, and every callback below checks for
   * null before firing, so an unset listener is skipped.
   */
  private OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo must run first to attach the model to the controller. addWithDebugValidation
    // then records the model's state, so later checks can detect a change made after adding.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    // Runs before the view is bound. If the model changed since addTo recorded its state, the
    // check fails, and the message and position identify the row.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // The bound listener fires before the second check, so a listener that changes this model
    // during binding is caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public EpoxyModel hide() {
    return hideInternal();
  }

  /**
   * Does the same as hide() but returns this class rather than EpoxyModel, so the caller can keep
   * chaining the class's own setters.
   */
  public HotelFilterListInnerCheckboxItemBindingModel_ hideInternal() {
    show(false);
    return this;
  }

  @Override
  public EpoxyModel show() {
    return showInternal();
  }

  public HotelFilterListInnerCheckboxItemBindingModel_ showInternal() {
    show(true);
    return this;
  }

  /**
   * Sets no variables, because the class holds no values to bind.
   */
  @Override
  public void setDataBindingVariables(ViewDataBinding viewDataBinding) {
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding viewDataBinding,
      EpoxyModel<?> previousModel) {
    // When the previous model was of this same class, nothing can differ, so binding is skipped.
    // Any other previous model, including null, falls through to the full setter.
    if (!(previousModel instanceof HotelFilterListInnerCheckboxItemBindingModel_)) {
      setDataBindingVariables(viewDataBinding);
    }
  }

  @Override
  public HotelFilterListInnerCheckboxItemBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener listener) {
    // onMutation comes before the assignment so Epoxy's validation can reject a change to a model
    // already added to a controller before the old listener is replaced.
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HotelFilterListInnerCheckboxItemBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Each id overload forwards to EpoxyModel to derive the row id and returns this for chaining.
   * The id must come out the same on every rebuild for diffing to match rows.
   */
  @Override
  public HotelFilterListInnerCheckboxItemBindingModel_ id(@androidx.annotation.Nullable Number... _epoxyIdHashCodes) {
    super.id(_epoxyIdHashCodes);
    return this;
  }

  @Override
  public HotelFilterListInnerCheckboxItemBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HotelFilterListInnerCheckboxItemBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HotelFilterListInnerCheckboxItemBindingModel_ id(long idHash1, long idHash2) {
    super.id(idHash1, idHash2);
    return this;
  }

  @Override
  public HotelFilterListInnerCheckboxItemBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public HotelFilterListInnerCheckboxItemBindingModel_ id(@androidx.annotation.Nullable CharSequence key,
      long identifier) {
    super.id(key, identifier);
    return this;
  }

  @Override
  public HotelFilterListInnerCheckboxItemBindingModel_ layout(@androidx.annotation.LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HotelFilterListInnerCheckboxItemBindingModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public HotelFilterListInnerCheckboxItemBindingModel_ onBind(
      OnModelBoundListener listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HotelFilterListInnerCheckboxItemBindingModel_ onUnbind(
      OnModelUnboundListener listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HotelFilterListInnerCheckboxItemBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.hotel_filter_list_inner_checkbox_item;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // super.unbind runs first, so the unbound listener is called after the base class has finished
    // its own unbind work.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public HotelFilterListInnerCheckboxItemBindingModel_ reset() {
    // All four listeners are cleared before super.reset() restores the base state, so a reused
    // model fires no stale callbacks.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @SuppressWarnings({
      "unchecked",
      "checkstyle:EmptyBlock"
  })
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      DataBindingEpoxyModel.DataBindingHolder object) {
    // The visibility state value is passed unchanged to the listener, together with this model and
    // the holder.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
  }

  @SuppressWarnings({
      "unchecked",
      "checkstyle:EmptyBlock"
  })
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
    // Forwards the visible fractions and pixel sizes unchanged. With no listener set, the call
    // does nothing.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof HotelFilterListInnerCheckboxItemBindingModel_)) {
      return false;
    }
    // super.equals compares the base state, such as the id, before this class's own fields are
    // checked.
    if (!super.equals(o)) {
      return false;
    }
    HotelFilterListInnerCheckboxItemBindingModel_ that = (HotelFilterListInnerCheckboxItemBindingModel_) o;
    // Listeners compare only by whether they are set, not by identity, so a new lambda on each
    // rebuild is not a change. The unbound and visibility-changed listeners take no part at all.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    return (onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)
        == (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null);
  }

  @Override
  public int hashCode() {
    // Folds in the same two set-or-unset flags as equals. Example: super.hashCode() 10, bound
    // listener set and visibility-state listener unset give ((10*31+1)*961+0)*31 = 9265001.
    // Overflow simply wraps.
    return ((super.hashCode() * 31 + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 961
        + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31;
  }

  @Override
  public String toString() {
    // The braces are empty because the class has no attributes of its own; the base model's text
    // follows them.
    return "HotelFilterListInnerCheckboxItemBindingModel_{"
        + "}"
        + super.toString();
  }
}
