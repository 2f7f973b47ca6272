/*
 * Shows one seat of a seat map as an Epoxy data-binding model. A caller chains setters for a Seat,
 * a SeatMapViewModel and optional bind, unbind and visibility listeners, then adds the model to an
 * EpoxyController. On bind, the two values are written into the layout's binding variables, either
 * all at once or, when a previous model of this type is given, only the ones that differ. Every
 * setter calls onMutation before writing, and handlePreBind and handlePostBind check that state
 * has not changed since the model was added. equals and hashCode use the two values but only
 * whether each listener is set.
 */
package com.jalvono.allegiant;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.jalvono.allegiant.modules.flightbooking.models.Seat;
import com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap.SeatMapViewModel;

public class AvailableNfcSeatBindingModel_ extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, AvailableNfcSeatBindingModelBuilder {
  /**
   * Each listener field stays null until its setter runs, and reset nulls it again; only its
   * presence, never its identity, takes part in equals and hashCode.
   */
  private OnModelBoundListener<AvailableNfcSeatBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<AvailableNfcSeatBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<AvailableNfcSeatBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AvailableNfcSeatBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * These two values are the only ones written into the layout. Either may be null, and null is
   * passed to setVariable unchanged.
   */
  private Seat seat;

  private SeatMapViewModel seatMapViewModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Adding through addWithDebugValidation gives the later validateStateHasNotChangedSinceAdded
    // checks a reference state from the moment of adding.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {return true;}
    if (!(o instanceof AvailableNfcSeatBindingModel_)) {return false;}
    // Base-class state must match before the fields below are compared.
    if (!super.equals(o)) {return false;}
    AvailableNfcSeatBindingModel_ that = (AvailableNfcSeatBindingModel_) o;
    // Listeners are compared by null-ness only, so two models holding different listener instances
    // still count as equal, and swapping a listener alone does not make a diff rebind the view.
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
    // Null-safe comparison: both null counts as equal, and exactly one null as different.
    if (seat != null ? !seat.equals(that.seat) : that.seat != null) {
      return false;
    }
    if (seatMapViewModel != null ? !seatMapViewModel.equals(that.seatMapViewModel) : that.seatMapViewModel != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals, so a set listener adds 1 and an unset one adds 0. With every field here
    // null, the result is super.hashCode() times 887503681 (31^6), wrapping in int arithmetic.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (seat != null ? seat.hashCode() : 0);
    result = 31 * result + (seatMapViewModel != null ? seatMapViewModel.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the two bound values are printed, and the base model's own string follows the closing
    // brace.
    return "AvailableNfcSeatBindingModel_{"
        + "seat=" + seat
        + ", seatMapViewModel=" + seatMapViewModel
        + "}"
        + super.toString();
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // 314 and 315 are the binding variable ids of seat and seatMapViewModel
    if (!binding.setVariable(314, seat)) {
      throw new IllegalStateException("The attribute seat was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(315, seatMapViewModel)) {
      throw new IllegalStateException("The attribute seatMapViewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public int getDefaultLayout() {
    // layout resource id
    return R.layout.seat_map_adapter_01fb;
  }

  @Override
  public AvailableNfcSeatBindingModel_ onBind(
      OnModelBoundListener<AvailableNfcSeatBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // onMutation runs before the field changes, so the base class can detect a change made after
    // the model was added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AvailableNfcSeatBindingModel_ onUnbind(
      OnModelUnboundListener<AvailableNfcSeatBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AvailableNfcSeatBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AvailableNfcSeatBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AvailableNfcSeatBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AvailableNfcSeatBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AvailableNfcSeatBindingModel_ seat(Seat seat) {
    onMutation();
    this.seat = seat;
    return this;
  }

  /**
   * The getters do not call onMutation, because they leave state unchanged.
   */
  public Seat seat() {
    return this.seat;
  }

  @Override
  public AvailableNfcSeatBindingModel_ seatMapViewModel(SeatMapViewModel seatMapViewModel) {
    onMutation();
    this.seatMapViewModel = seatMapViewModel;
    return this;
  }

  public SeatMapViewModel seatMapViewModel() {
    return this.seatMapViewModel;
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // The bound listener runs before the check, so a listener that modifies this model during the
    // callback triggers the "changed during the bind call" error.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder,
      DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // Runs before any binding variable is set and catches changes made between adding and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public AvailableNfcSeatBindingModel_ show() {
    // show() and hide() both go through show(boolean), so any visibility handling in the base
    // class applies to both.
    show(true);
    return this;
  }

  @Override
  public AvailableNfcSeatBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AvailableNfcSeatBindingModel_ hide() {
    show(false);
    return this;
  }

  @Override
  public AvailableNfcSeatBindingModel_ reset() {
    // Every field of this model is nulled before super.reset clears base state, returning the
    // model to its freshly built state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    seat = null;
    seatMapViewModel = null;
    super.reset();
    return this;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding,
      EpoxyModel previousModel) {
    // A previous model of another type, or null, gets a full bind, including the checks that throw
    // on missing variables.
    if (!(previousModel instanceof AvailableNfcSeatBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    AvailableNfcSeatBindingModel_ that = (AvailableNfcSeatBindingModel_) previousModel;
    // Only changed variables are written. For example, with an equal seat but a different view
    // model, only variable 315 is set. The return value of setVariable is not checked on this
    // path.
    if (seat != null ? !seat.equals(that.seat) : that.seat != null) {
      binding.setVariable(314, seat);
    }
    if (seatMapViewModel != null ? !seatMapViewModel.equals(that.seatMapViewModel) : that.seatMapViewModel != null) {
      binding.setVariable(315, seatMapViewModel);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      DataBindingEpoxyModel.DataBindingHolder object) {
    // Visibility events are forwarded only if a listener was set; otherwise the call does nothing.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // Base unbinding happens first, so the unbound listener sees the holder after it has been
    // released.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public AvailableNfcSeatBindingModel_ layout(int layoutRes) {
    // These overrides only delegate to the base class and return this, so a chain of calls keeps
    // the concrete model type.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AvailableNfcSeatBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public AvailableNfcSeatBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AvailableNfcSeatBindingModel_ id(Number... ids) {
    // All id overloads hand their keys to the base class, which turns them into the model's single
    // long id.
    super.id(ids);
    return this;
  }

  @Override
  public AvailableNfcSeatBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AvailableNfcSeatBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AvailableNfcSeatBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AvailableNfcSeatBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
