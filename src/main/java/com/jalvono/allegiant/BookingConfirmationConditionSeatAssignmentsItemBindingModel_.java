/*
 * Models one seat-assignments row in an Epoxy list that is drawn from a fixed data-binding layout
 * and carries no data of its own; its only state is four optional listeners. A controller adds it
 * through addTo, which records its state. Binding then runs handlePreBind before the bind and
 * handlePostBind after it, and each hook checks that the model has not changed since it was added.
 * The listener setters call onMutation before storing. equals and hashCode look only at which
 * listeners are set, so two such rows compare the same whenever the same listener slots are
 * filled.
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

public class BookingConfirmationConditionSeatAssignmentsItemBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, BookingConfirmationConditionSeatAssignmentsItemBindingModelBuilder {
  /**
   * Each listener slot is null until its setter runs and is cleared again by reset; only whether
   * it is null takes part in equals and hashCode.
   */
  private OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener onModelVisibilityChangedListener_epoxyGeneratedModel;
  private OnModelUnboundListener onModelUnboundListener_epoxyGeneratedModel;
  
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at add time so the validate calls in the bind hooks can report a
    // model changed afterwards.
    addWithDebugValidation(controller);
  }

  /**
   * Sets no variables, so the layout gets nothing from this model; the two-argument overload below
   * relies on this method for a full bind.
   */
  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.booking_confirmation_condition_seat_assignments_item;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object,
      final int position) {
    // Runs before binding and fails if the model was changed between addTo and this bind, naming
    // the position in the message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object,
      final int position) {
    BookingConfirmationConditionSeatAssignmentsItemBindingModel_ that = this;
    // The bound listener runs first and the check follows, so a listener that changes this model
    // during the callback is caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(that, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Register a listener that will be called when this model is bound to a view.
   * 
   * @param listener The callback that will be run
   */
  @Override
  public BookingConfirmationConditionSeatAssignmentsItemBindingModel_ onBind(
      OnModelBoundListener listener) {
    // onMutation comes before the field write so the base class can object to a change made after
    // the model was added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // The base class's unbind work runs before the listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Records a mutation, then keeps the listener.
   */
  @Override
  public BookingConfirmationConditionSeatAssignmentsItemBindingModel_ onUnbind(
      OnModelUnboundListener listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // Argument order changes here: the listener receives the model and holder first, then the
      // state value.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
  }

  /**
   * Register a listener that will be called when this model's visibility changes.
   * 
   * @param listener The callback that will be run
   */
  @Override
  public BookingConfirmationConditionSeatAssignmentsItemBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Passes the four visibility measures on unchanged, after the model and holder.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
  }

  /**
   * Records a mutation, then keeps the listener.
   */
  @Override
  public BookingConfirmationConditionSeatAssignmentsItemBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BookingConfirmationConditionSeatAssignmentsItemBindingModel_ id(long id) {
    // Each id, layout, span and show overload only forwards to the base class and returns this, so
    // a chain of calls keeps the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public BookingConfirmationConditionSeatAssignmentsItemBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BookingConfirmationConditionSeatAssignmentsItemBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BookingConfirmationConditionSeatAssignmentsItemBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BookingConfirmationConditionSeatAssignmentsItemBindingModel_ id(CharSequence key,
      CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public BookingConfirmationConditionSeatAssignmentsItemBindingModel_ id(CharSequence key,
      long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BookingConfirmationConditionSeatAssignmentsItemBindingModel_ layout(
      int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BookingConfirmationConditionSeatAssignmentsItemBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public BookingConfirmationConditionSeatAssignmentsItemBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BookingConfirmationConditionSeatAssignmentsItemBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BookingConfirmationConditionSeatAssignmentsItemBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public BookingConfirmationConditionSeatAssignmentsItemBindingModel_ reset() {
    // Clears every listener slot, then lets the base class reset its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // When the previous model is of this class the rebind is skipped, since the one-argument
    // version sets nothing that could differ; any other previous model gets a full bind.
    if (!(previousModel instanceof BookingConfirmationConditionSeatAssignmentsItemBindingModel_)) {
      setDataBindingVariables(binding);
    }
  }

  @Override
  public String toString() {
    return "BookingConfirmationConditionSeatAssignmentsItemBindingModel_{"
        + "}" + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof BookingConfirmationConditionSeatAssignmentsItemBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BookingConfirmationConditionSeatAssignmentsItemBindingModel_ that = (BookingConfirmationConditionSeatAssignmentsItemBindingModel_) o;
    // Listeners are compared only by whether each is set, not by identity, so swapping one
    // non-null listener for another leaves two models equal.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each set listener adds 1 at its step: with base hash h and only the bound listener set, the
    // result is 31^4*h + 31^3 = 923521*h + 29791, with int overflow wrapping silently.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }
}
