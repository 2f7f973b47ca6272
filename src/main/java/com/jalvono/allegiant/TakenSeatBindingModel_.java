/*
 * Describes one taken-seat row for an Epoxy list. It holds a Traveler and a SeatMapViewModel,
 * pushes them into the seat_selection_item_taken_seat layout's binding variables, and relays bind,
 * unbind and visibility events to optional listeners. Each setter calls onMutation before writing
 * and returns the model so calls chain. addTo registers the model with debug validation, so the
 * pre-bind and post-bind checks can compare it against its state when it was added. equals and
 * hashCode cover both binding values but only whether each listener is set, and the two-argument
 * setDataBindingVariables uses the same per-field equality to skip rebinding values that have not
 * changed.
 */
package com.jalvono.allegiant;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.VisibilityState;
import com.jalvono.allegiant.modules.flightbooking.models.Traveler;
import com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap.SeatMapViewModel;

public class TakenSeatBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, TakenSeatBindingModelBuilder {
  /**
   * Listener fields stay null until set through the matching on... method; every dispatch method
   * checks for null, so an unset listener is simply skipped.
   */
  private OnModelBoundListener<TakenSeatBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TakenSeatBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TakenSeatBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TakenSeatBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bound to the layout's traveler variable; null is allowed and is passed to the binding as is.
   */
  private Traveler traveler;

  /**
   * Bound to the layout's seatMapViewModel variable; like traveler, it takes part in equals and
   * hashCode, so changing it makes the row count as changed.
   */
  private SeatMapViewModel seatMapViewModel;

  @LayoutRes
  @Override
  public int getDefaultLayout() {
    // Used unless layout(int) overrides it; the layout must declare both traveler and
    // seatMapViewModel variables, or the full bind throws.
    return R.layout.seat_selection_item_taken_seat;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Base registration happens first, then addWithDebugValidation records the model so that the
    // later validate calls can detect changes made after it was added.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public TakenSeatBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TakenSeatBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TakenSeatBindingModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Traveler Data binding variable.
   *
   * @param traveler Variable value
   * @return The model to chain calls
   */
  public TakenSeatBindingModel_ traveler(Traveler traveler) {
    // onMutation runs before the write so the base class can catch a change to a model that has
    // already been added to a controller.
    onMutation();
    this.traveler = traveler;
    return this;
  }

  /**
   * @return Traveler Data binding variable
   */
  public Traveler traveler() {
    return traveler;
  }

  /**
   * SeatMapViewModel Data binding variable.
   *
   * @param seatMapViewModel Variable value
   * @return The model to chain calls
   */
  public TakenSeatBindingModel_ seatMapViewModel(SeatMapViewModel seatMapViewModel) {
    onMutation();
    this.seatMapViewModel = seatMapViewModel;
    return this;
  }

  /**
   * @return SeatMapViewModel Data binding variable
   */
  public SeatMapViewModel seatMapViewModel() {
    return seatMapViewModel;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout has no variable with that id; this turns that case
    // into an exception naming the missing variable instead of a silent no-op.
    if (!binding.setVariable(BR.traveler, traveler)) {
      throw new IllegalStateException("The attribute traveler was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.seatMapViewModel, seatMapViewModel)) {
      throw new IllegalStateException("The attribute seatMapViewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * This method can be used in conjunction with {@link #setDataBindingVariables(ViewDataBinding)} to avoid
   * binding variables for values which have not changed since some previous model. If the previous
   * model is not of the same type then all variables are set.
   */
  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    // A previous model of any other type, including null, gets a full bind through the
    // one-argument overload, which also checks that both variables exist.
    if (!(previousModel instanceof TakenSeatBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    TakenSeatBindingModel_ that = (TakenSeatBindingModel_) previousModel;
    // A value is rebound only when it differs from the previous model's. A null/non-null change
    // binds, both null skips, and both non-null binds only if equals is false. For example, a
    // previous traveler of null and a new one set gives a rebind, while the same Traveler on both
    // gives none. Unlike the full bind, a false return from setVariable is ignored here.
    if ((traveler == null) != (that.traveler == null)) {
      binding.setVariable(BR.traveler, traveler);
    } else if (traveler != null) {
      if (!traveler.equals(that.traveler)) {
        binding.setVariable(BR.traveler, traveler);
      }
    }
    // Same three-way null and equals check, applied on its own to seatMapViewModel.
    if ((seatMapViewModel == null) != (that.seatMapViewModel == null)) {
      binding.setVariable(BR.seatMapViewModel, seatMapViewModel);
    } else if (seatMapViewModel != null) {
      if (!seatMapViewModel.equals(that.seatMapViewModel)) {
        binding.setVariable(BR.seatMapViewModel, seatMapViewModel);
      }
    }
  }

  public TakenSeatBindingModel_ onBind(OnModelBoundListener<TakenSeatBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // The listener runs after the view is bound; the validation that follows fails the bind if the
    // listener or anything else mutated the model during the call.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public TakenSeatBindingModel_ onUnbind(OnModelUnboundListener<TakenSeatBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object,
      int position) {
    // Checks the model against the state recorded when it was added, before any binding happens.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void onVisibilityStateChanged(@VisibilityState.Visibility int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
  }

  public TakenSeatBindingModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TakenSeatBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
  }

  public TakenSeatBindingModel_ onVisibilityChanged(OnModelVisibilityChangedListener<TakenSeatBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // Base unbind runs first, so the listener is called only after the base class has finished its
    // own unbind of the holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public TakenSeatBindingModel_ layout(@LayoutRes int layoutRes) {
    // These overrides only narrow the return type so chained calls keep the concrete model type;
    // the behavior is the base class's.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TakenSeatBindingModel_ spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TakenSeatBindingModel_ id(long id) {
    // Each id overload leaves it to the base class to derive the id from its arguments, and only
    // returns this.
    super.id(id);
    return this;
  }

  @Override
  public TakenSeatBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TakenSeatBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TakenSeatBindingModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TakenSeatBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TakenSeatBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TakenSeatBindingModel_ reset() {
    // Clears every listener and both binding values before the base reset, so none of them carry
    // over when the model is reused.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    traveler = null;
    seatMapViewModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof TakenSeatBindingModel_)) {
      return false;
    }
    // Base-class equality must hold before the fields of this class are compared.
    if (!super.equals(o)) {
      return false;
    }
    TakenSeatBindingModel_ that = (TakenSeatBindingModel_) o;
    // Listeners compare only by whether they are set. Two models with different non-null bound
    // listeners are still equal, so swapping one listener for another does not count as a change.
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
    // Binding values use their own equals, with two nulls counting as equal.
    if (traveler != null ? !traveler.equals(that.traveler) : that.traveler != null) {
      return false;
    }
    if (seatMapViewModel != null ? !seatMapViewModel.equals(that.seatMapViewModel) : that.seatMapViewModel != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Adds a 1 or 0 for each listener and each value's hashCode, over the same fields equals uses,
    // so equal models hash equally. For example, with only the bound listener set and both values
    // null, the listener steps add 1, 0, 0, 0 after the base hash and each value step adds 0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (traveler != null ? traveler.hashCode() : 0);
    result = 31 * result + (seatMapViewModel != null ? seatMapViewModel.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows only the two binding values, then appends the base class's string; the listeners are
    // left out.
    return "TakenSeatBindingModel_{" +
        "traveler=" + traveler +
        ", seatMapViewModel=" + seatMapViewModel +
        "}" + super.toString();
  }
}
