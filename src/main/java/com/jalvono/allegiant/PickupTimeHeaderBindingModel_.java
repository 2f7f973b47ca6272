/*
 * Describes one row of an Epoxy list drawn with the pickup_time_header data-binding layout,
 * carrying two Strings, a ModifyClickListener and a CarsViewModel that it hands to the layout
 * variables of the same names. Callers set them through the chained
 * PickupTimeHeaderBindingModelBuilder methods and add the model with addTo. The list then calls
 * handlePreBind, setDataBindingVariables, handlePostBind and unbind over its life. The two Strings
 * are compared by value. In equals and hashCode the click listener, view model, bound listener and
 * visibility-state listener count only by whether they are null, and the partial rebind treats the
 * click listener and view model the same way.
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
import com.jalvono.allegiant.modules.flightbooking.cars.CarsViewModel;
import com.jalvono.allegiant.modules.flightbooking.cars.ModifyClickListener;

public class PickupTimeHeaderBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, PickupTimeHeaderBindingModelBuilder {
  /**
   * Optional callbacks, null until set and returned to null by reset; only the bound and
   * visibility-state ones take part in equals and hashCode.
   */
  private OnModelBoundListener<PickupTimeHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PickupTimeHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PickupTimeHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PickupTimeHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Both Strings may be null; equals and the partial rebind compare them by value, with two nulls
   * counting as equal.
   */
  private String pickupLocation;
  private String pickupDateAndTime;
  /**
   * Handed to the binding as objects; whenever two models are compared, only whether each is null
   * is looked at.
   */
  private ModifyClickListener modifyEvent;
  private CarsViewModel viewModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records this model's state with the controller after the base add; the pre- and post-bind
    // checks compare against it.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object,
                            final int position) {
    // Throws with this message when a setter ran between addTo and binding, since the model would
    // no longer match what the controller recorded.
    validateStateHasNotChangedSinceAdded(
        "The model was changed between being added to the controller and being bound."
        , position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    // Listener first, then the check, so a listener that mutates the model during bind is
    // reported.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // Base unbind first, then the unbound listener with the same holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // The four variables are set in this fixed order, and the first one the layout lacks stops the
    // bind with an IllegalStateException, leaving the later ones unset.
    if (!binding.setVariable(BR.pickupLocation, pickupLocation)) {
      throw new IllegalStateException("The attribute pickupLocation was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.pickupDateAndTime, pickupDateAndTime)) {
      throw new IllegalStateException("The attribute pickupDateAndTime was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.modifyEvent, modifyEvent)) {
      throw new IllegalStateException("The attribute modifyEvent was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.viewModel, viewModel)) {
      throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    // A previous model of another type, or null, gives no basis for comparison, so all four
    // variables are set with their checks.
    if (!(previousModel instanceof PickupTimeHeaderBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    PickupTimeHeaderBindingModel_ that = (PickupTimeHeaderBindingModel_) previousModel;
    // Strings are re-set only when they differ by equals; e.g. previous "10:00" and current
    // "10:30" re-sets pickupDateAndTime while an unchanged pickupLocation is skipped.
    if ((pickupLocation != null ? !pickupLocation.equals(that.pickupLocation) : that.pickupLocation != null)) {
      binding.setVariable(BR.pickupLocation, pickupLocation);
    }
    if ((pickupDateAndTime != null ? !pickupDateAndTime.equals(that.pickupDateAndTime) : that.pickupDateAndTime != null)) {
      binding.setVariable(BR.pickupDateAndTime, pickupDateAndTime);
    }
    // Here only a switch between null and non-null re-sets the variable: if the old and new
    // modifyEvent are both non-null, nothing is pushed even when they are different objects;
    // viewModel below follows the same rule.
    if ((modifyEvent == null) != (that.modifyEvent == null)) {
      binding.setVariable(BR.modifyEvent, modifyEvent);
    }
    if ((viewModel == null) != (that.viewModel == null)) {
      binding.setVariable(BR.viewModel, viewModel);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
    // Forwards the new state to the listener when one is set.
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
  public PickupTimeHeaderBindingModel_ onBind(
      OnModelBoundListener<PickupTimeHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // onMutation runs before each write so the base class can vet the change; every setter returns
    // this for chaining.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PickupTimeHeaderBindingModel_ onUnbind(
      OnModelUnboundListener<PickupTimeHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PickupTimeHeaderBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PickupTimeHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PickupTimeHeaderBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PickupTimeHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PickupTimeHeaderBindingModel_ pickupLocation(String pickupLocation) {
    onMutation();
    this.pickupLocation = pickupLocation;
    return this;
  }

  public String pickupLocation() {
    return pickupLocation;
  }

  @Override
  public PickupTimeHeaderBindingModel_ pickupDateAndTime(String pickupDateAndTime) {
    onMutation();
    this.pickupDateAndTime = pickupDateAndTime;
    return this;
  }

  public String pickupDateAndTime() {
    return pickupDateAndTime;
  }

  @Override
  public PickupTimeHeaderBindingModel_ modifyEvent(ModifyClickListener modifyEvent) {
    // Replacing one non-null listener with another leaves equals and hashCode unchanged, as only
    // its presence is compared.
    onMutation();
    this.modifyEvent = modifyEvent;
    return this;
  }

  public ModifyClickListener modifyEvent() {
    return modifyEvent;
  }

  @Override
  public PickupTimeHeaderBindingModel_ viewModel(CarsViewModel viewModel) {
    // Same presence-only rule as modifyEvent: swapping one non-null view model for another does
    // not change equals or hashCode.
    onMutation();
    this.viewModel = viewModel;
    return this;
  }

  public CarsViewModel viewModel() {
    return viewModel;
  }

  @Override
  public PickupTimeHeaderBindingModel_ reset() {
    // Clears all four listeners and the four bound values, then lets the base class reset its own
    // state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    pickupLocation = null;
    pickupDateAndTime = null;
    modifyEvent = null;
    viewModel = null;
    super.reset();
    return this;
  }

  @Override
  public PickupTimeHeaderBindingModel_ layout(int layoutRes) {
    // Overrides the resource from getDefaultLayout; returning this keeps chains typed to this
    // class.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PickupTimeHeaderBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PickupTimeHeaderBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PickupTimeHeaderBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PickupTimeHeaderBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public PickupTimeHeaderBindingModel_ id(long id) {
    // Each id overload forwards to the base id of the same shape and returns this model.
    super.id(id);
    return this;
  }

  @Override
  public PickupTimeHeaderBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PickupTimeHeaderBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PickupTimeHeaderBindingModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public PickupTimeHeaderBindingModel_ id(CharSequence id, CharSequence... otherIds) {
    super.id(id, otherIds);
    return this;
  }

  @Override
  public PickupTimeHeaderBindingModel_ id(CharSequence id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Other types never match; the base fields are checked before the ones declared here.
    if (!(o instanceof PickupTimeHeaderBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PickupTimeHeaderBindingModel_ that = (PickupTimeHeaderBindingModel_) o;
    // Listener presence only; the unbound and visibility-changed listeners are not compared.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((pickupLocation != null ? !pickupLocation.equals(that.pickupLocation) : that.pickupLocation != null)) {
      return false;
    }
    if ((pickupDateAndTime != null ? !pickupDateAndTime.equals(that.pickupDateAndTime) : that.pickupDateAndTime != null)) {
      return false;
    }
    if ((modifyEvent == null) != (that.modifyEvent == null)) {
      return false;
    }
    // True only when both view models are null or both are non-null.
    return (viewModel == null) == (that.viewModel == null);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // The unbound and visibility-changed listener slots always hash to 0
    result = 31 * 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * 31 * result + (pickupLocation != null ? pickupLocation.hashCode() : 0);
    // From here each step multiplies by 31 once. With base hash 0, only a bound listener set and
    // all else null, result is 923521 after the text step, then 28629151, then 887503681, then
    // wraps past the int range to 1742810335.
    result = 31 * result + (pickupDateAndTime != null ? pickupDateAndTime.hashCode() : 0);
    result = 31 * result + (modifyEvent != null ? 1 : 0);
    result = 31 * result + (viewModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the four bound values, the two objects through their own toString, followed by the
    // base string; listeners are left out.
    return "PickupTimeHeaderBindingModel_{" +
        "pickupLocation=" + pickupLocation +
        ", pickupDateAndTime=" + pickupDateAndTime +
        ", modifyEvent=" + modifyEvent +
        ", viewModel=" + viewModel +
        "}" + super.toString();
  }

  @Override
  public int getDefaultLayout() {
    // Resource used when layout(int) was never called.
    return R.layout.pickup_time_header;
  }
}
