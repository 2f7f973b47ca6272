/*
 * Represents one Epoxy list row that shows a trip extra with the traveler info state, binding both
 * into the extras_review_tripflex_item layout through data binding. Setters call onMutation and
 * store their value. addTo records the model's state, and at bind time the base class calls
 * setDataBindingVariables, which either pushes every variable or, given the previous model, only
 * the ones that changed. Pre- and post-bind checks compare the current state with the recorded
 * one, so all setters must run before the model is added. Optional listeners get bind, unbind and
 * visibility callbacks, and equals and hashCode drive Epoxy's diffing.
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
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.TravelerInfoViewState;

/**
 * Implements the builder with covariant returns, so a chain of calls keeps this concrete type and
 * its extra getters.
 */
public class ExtrasReviewTripflexItemBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ExtrasReviewTripflexItemBindingModelBuilder {
  /**
   * Value for the layout variable extra; compared with equals when diffing and when rebinding.
   */
  private TravelerInfoViewState.TripExtraViewState extra;

  /**
   * The four listener fields start null and are called only when set; equals and hashCode record
   * only whether each one is null, not which listener it is.
   */
  private OnModelBoundListener<ExtrasReviewTripflexItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ExtrasReviewTripflexItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ExtrasReviewTripflexItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ExtrasReviewTripflexItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Value for the layout variable travelerInfoState; compared with equals, like extra.
   */
  private TravelerInfoViewState travelerInfoState;


  /**
   * super.addTo runs first, then addWithDebugValidation records the state that handlePreBind and
   * handlePostBind later check against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // Copied to a local so the null check and the call use the same reference.
    OnModelBoundListener<ExtrasReviewTripflexItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel = this.onModelBoundListener_epoxyGeneratedModel;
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
    if (!binding.setVariable(BR.extra, extra)) {
      throw new IllegalStateException("The attribute extra was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.travelerInfoState, travelerInfoState)) {
      throw new IllegalStateException("The attribute travelerInfoState was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    if (!(previousModel instanceof ExtrasReviewTripflexItemBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    ExtrasReviewTripflexItemBindingModel_ that = (ExtrasReviewTripflexItemBindingModel_) previousModel;
    // Null-safe comparison: the variable is pushed only when the values differ, e.g. a previous
    // null extra and a new non-null one rebinds, two equal extras do not. Unlike the full bind,
    // the result of setVariable is not checked here.
    if (extra != null ? !extra.equals(that.extra) : that.extra != null) {
      binding.setVariable(BR.extra, extra);
    }
    // Tested independently of extra, so either variable, both or neither may be pushed.
    if (travelerInfoState != null ? !travelerInfoState.equals(that.travelerInfoState) : that.travelerInfoState != null) {
      binding.setVariable(BR.travelerInfoState, travelerInfoState);
    }
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.extras_review_tripflex_item;
  }

  @Override
  public ExtrasReviewTripflexItemBindingModel_ onBind(
      OnModelBoundListener<ExtrasReviewTripflexItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // Every setter calls onMutation before storing. A listener change alters hashCode only when it
    // goes between null and non-null, which is the only listener change the bind checks can
    // detect.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ExtrasReviewTripflexItemBindingModel_ onUnbind(
      OnModelUnboundListener<ExtrasReviewTripflexItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ExtrasReviewTripflexItemBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ExtrasReviewTripflexItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ExtrasReviewTripflexItemBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ExtrasReviewTripflexItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Null is accepted and is bound into the layout as null.
   */
  public ExtrasReviewTripflexItemBindingModel_ travelerInfoState(TravelerInfoViewState travelerInfoState) {
    onMutation();
    this.travelerInfoState = travelerInfoState;
    return this;
  }

  /**
   * Getters skip onMutation, so reading never counts as a change.
   */
  public TravelerInfoViewState travelerInfoState() {
    return travelerInfoState;
  }

  public ExtrasReviewTripflexItemBindingModel_ extra(TravelerInfoViewState.TripExtraViewState extra) {
    onMutation();
    this.extra = extra;
    return this;
  }

  public TravelerInfoViewState.TripExtraViewState extra() {
    return extra;
  }

  @Override
  public ExtrasReviewTripflexItemBindingModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    extra = null;
    travelerInfoState = null;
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
    OnModelVisibilityStateChangedListener<ExtrasReviewTripflexItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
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
  public ExtrasReviewTripflexItemBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ExtrasReviewTripflexItemBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ExtrasReviewTripflexItemBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ExtrasReviewTripflexItemBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ExtrasReviewTripflexItemBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ExtrasReviewTripflexItemBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ExtrasReviewTripflexItemBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ExtrasReviewTripflexItemBindingModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public ExtrasReviewTripflexItemBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public ExtrasReviewTripflexItemBindingModel_ show() {
    show(true);
    return this;
  }

  public ExtrasReviewTripflexItemBindingModel_ hide() {
    show(false);
    return this;
  }

  @Override
  public String toString() {
    return "ExtrasReviewTripflexItemBindingModel_{"
        + "extra=" + extra
        + ", travelerInfoState=" + travelerInfoState
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ExtrasReviewTripflexItemBindingModel_)) return false;
    if (!super.equals(o)) return false;
    ExtrasReviewTripflexItemBindingModel_ that = (ExtrasReviewTripflexItemBindingModel_) o;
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
    if (extra != null ? !extra.equals(that.extra) : that.extra != null) {
      return false;
    }
    if (travelerInfoState != null ? !travelerInfoState.equals(that.travelerInfoState) : that.travelerInfoState != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 if set, 0 if not, and int overflow wraps. Example: base
    // hash h, only the bound listener set and both data fields null gives (31h+1)·31^5.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (extra != null ? extra.hashCode() : 0);
    result = 31 * result + (travelerInfoState != null ? travelerInfoState.hashCode() : 0);
    return result;
  }
}
