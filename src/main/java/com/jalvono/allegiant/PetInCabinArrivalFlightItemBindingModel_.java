/*
 * An Epoxy list item model that binds two FlightLocation values, departureAirport and
 * returnAirport, into the pet_in_cabin_arrival_flight_item layout through Android data binding.
 * Callers chain the setters and any optional listeners, then add the model to an EpoxyController.
 * addTo records the model's state at that moment, and handlePreBind and handlePostBind later check
 * that nothing has changed since. On bind, setDataBindingVariables pushes the airports into the
 * binding: all of them, or, when a previous model of this class is given, only those that differ.
 * equals and hashCode cover both airports and whether each listener is set, so they drive Epoxy's
 * diffing and the change checks.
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
import com.jalvono.allegiant.modules.flightbooking.models.FlightLocation;

public class PetInCabinArrivalFlightItemBindingModel_ extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, PetInCabinArrivalFlightItemBindingModelBuilder {
  /**
   * Optional callback that handlePostBind runs after each bind. Only whether it is set counts in
   * equals and hashCode, not which listener it is.
   */
  private OnModelBoundListener<PetInCabinArrivalFlightItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional callback that unbind runs after the base class's unbind has finished.
   */
  private OnModelUnboundListener<PetInCabinArrivalFlightItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Optional visibility-state callback. While it is null, onVisibilityStateChanged events are
   * dropped.
   */
  private OnModelVisibilityStateChangedListener<PetInCabinArrivalFlightItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Optional callback for visible size and percentage changes. While it is null, those events are
   * dropped.
   */
  private OnModelVisibilityChangedListener<PetInCabinArrivalFlightItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Value for the layout variable BR.departureAirport. It may be null, and null is passed to the
   * binding as is.
   */
  private FlightLocation departureAirport;

  /**
   * Value for the layout variable BR.returnAirport. Null is allowed, as with departureAirport.
   */
  private FlightLocation returnAirport;


  public PetInCabinArrivalFlightItemBindingModel_ departureAirport(FlightLocation departureAirport) {
    // onMutation runs before the field is written, so the base class can catch a change made after
    // the model was added to a controller.
    onMutation();
    this.departureAirport = departureAirport;
    return this;
  }

  public FlightLocation departureAirport() {
    return this.departureAirport;
  }

  public PetInCabinArrivalFlightItemBindingModel_ returnAirport(FlightLocation returnAirport) {
    onMutation();
    this.returnAirport = returnAirport;
    return this;
  }

  public FlightLocation returnAirport() {
    return this.returnAirport;
  }

  @Override
  public int getDefaultLayout() {
    // Epoxy uses this resource unless layout(int) has set a different one.
    return R.layout.pet_in_cabin_arrival_flight_item;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Calling addWithDebugValidation after addTo records the model's state when it is added. The
    // validate calls in handlePreBind and handlePostBind compare against that record, so a setter
    // called after this point is reported at bind time.
    super.addTo(controller);
    super.addWithDebugValidation(controller);
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no variable with that id. A layout
    // missing either airport variable therefore fails on its first full bind with an
    // IllegalStateException.
    if (!binding.setVariable(BR.departureAirport, departureAirport)) {
      throw new IllegalStateException("The attribute departureAirport was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.returnAirport, returnAirport)) {
      throw new IllegalStateException("The attribute returnAirport was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    // A previous model that is null or of another class cannot be compared field by field, so
    // every variable is set in full.
    if (!(previousModel instanceof PetInCabinArrivalFlightItemBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    PetInCabinArrivalFlightItemBindingModel_ that = (PetInCabinArrivalFlightItemBindingModel_) previousModel;
    // Null-safe comparison: a variable is rebound only when it differs from the previous model's
    // value. Example: the previous model had departure A and return null, and this one has
    // departure A and return B, so only BR.returnAirport is set.
    if (departureAirport != null ? !departureAirport.equals(that.departureAirport) : that.departureAirport != null) {
      binding.setVariable(BR.departureAirport, departureAirport);
    }
    if (returnAirport != null ? !returnAirport.equals(that.returnAirport) : that.returnAirport != null) {
      binding.setVariable(BR.returnAirport, returnAirport);
    }
  }

  @Override
  public PetInCabinArrivalFlightItemBindingModel_ onBind(
      OnModelBoundListener<PetInCabinArrivalFlightItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // The listener runs before the check below. A listener that calls a setter on this model
    // changes its hashCode and triggers "changed during the bind call".
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PetInCabinArrivalFlightItemBindingModel_ onUnbind(
      OnModelUnboundListener<PetInCabinArrivalFlightItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object,
      final int position) {
    // Runs before binding, so a setter called between addTo and bind is caught here.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public PetInCabinArrivalFlightItemBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PetInCabinArrivalFlightItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
  }

  @Override
  public PetInCabinArrivalFlightItemBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PetInCabinArrivalFlightItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // The base class unbinds first, and only then is the unbound listener told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // instanceof rejects null and any other model class. super.equals then compares the fields
    // held by the base model.
    if (!(o instanceof PetInCabinArrivalFlightItemBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PetInCabinArrivalFlightItemBindingModel_ that = (PetInCabinArrivalFlightItemBindingModel_) o;
    // Listeners are compared only by whether they are set. Swapping one non-null listener for
    // another leaves the models equal, so that swap alone does not count as a change.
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
    if (departureAirport != null ? !departureAirport.equals(that.departureAirport) : that.departureAirport != null) {
      return false;
    }
    if (returnAirport != null ? !returnAirport.equals(that.returnAirport) : that.returnAirport != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Each listener adds 1 or 0, matching equals. Example: with base hash h, only the bound
    // listener set and both airports null, the result is h*31^6 + 31^5, that is h*887503681 +
    // 28629151. Int overflow wraps silently.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (departureAirport != null ? departureAirport.hashCode() : 0);
    _result = 31 * _result + (returnAirport != null ? returnAirport.hashCode() : 0);
    return _result;
  }

  @Override
  public PetInCabinArrivalFlightItemBindingModel_ reset() {
    // Every field of this class goes back to null before the base reset, so a reused model carries
    // no old airports or listeners.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    departureAirport = null;
    returnAirport = null;
    super.reset();
    return this;
  }

  @Override
  public PetInCabinArrivalFlightItemBindingModel_ layout(int arg0) {
    // These overrides only call the base method and return this. That keeps the concrete type for
    // chaining and for the builder interface.
    super.layout(arg0);
    return this;
  }

  @Override
  public PetInCabinArrivalFlightItemBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public PetInCabinArrivalFlightItemBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PetInCabinArrivalFlightItemBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PetInCabinArrivalFlightItemBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PetInCabinArrivalFlightItemBindingModel_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public PetInCabinArrivalFlightItemBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PetInCabinArrivalFlightItemBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PetInCabinArrivalFlightItemBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PetInCabinArrivalFlightItemBindingModel_ id(Number... otherIds) {
    super.id(otherIds);
    return this;
  }

  @Override
  public PetInCabinArrivalFlightItemBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public String toString() {
    // Lists both airports, followed by the base model's own string.
    return "PetInCabinArrivalFlightItemBindingModel_{"
        + "departureAirport=" + departureAirport
        + ", " + "returnAirport=" + returnAirport
        + "}"
        + super.toString();
  }
}
