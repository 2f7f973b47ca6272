/*
 * Describes one row of an Epoxy list that is drawn with the pickup_drop_off_airport_header
 * data-binding layout and carries a single String, pickupLocation, into that layout's variable of
 * the same name. Callers chain setters on it and add it to an EpoxyController through addTo. The
 * list then calls handlePreBind, one of the setDataBindingVariables overloads, handlePostBind and
 * finally unbind. Four optional listeners are held in fields and called back with this model at
 * those points and on visibility changes. equals and hashCode cover the text and whether two of
 * the listeners are set, and Epoxy compares models with them to decide whether the row changed.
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

public class PickupDropOffAirportHeaderBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, PickupDropOffAirportHeaderBindingModelBuilder {
  /**
   * Each listener field stays null until its setter is called and is put back to null by reset;
   * every callback site checks for null first.
   */
  private OnModelBoundListener<PickupDropOffAirportHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PickupDropOffAirportHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PickupDropOffAirportHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PickupDropOffAirportHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * May be null; null is passed to the binding as is and counts as equal to another null.
   */
  private String pickupLocation;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records this model's state with the controller after the base add, giving the checks in
    // handlePreBind and handlePostBind something to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object,
                            final int position) {
    // Throws with this message if a setter changed the model after addTo, so the view never shows
    // values the controller did not record.
    validateStateHasNotChangedSinceAdded(
        "The model was changed between being added to the controller and being bound."
        , position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    // The bound listener runs before the check below, so a listener that changes this model makes
    // that check fail.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // Base unbind runs first, then the unbound listener gets the same holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout has no variable with this id; that is turned into
    // an IllegalStateException instead of leaving the text unset without notice.
    if (!binding.setVariable(BR.pickupLocation, pickupLocation)) {
      throw new IllegalStateException("The attribute pickupLocation was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    // A previous model of another type, or null, leaves nothing to compare with, so the full bind
    // above runs.
    if (!(previousModel instanceof PickupDropOffAirportHeaderBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    PickupDropOffAirportHeaderBindingModel_ that = (PickupDropOffAirportHeaderBindingModel_) previousModel;
    // Only a changed text is pushed, compared by equals with two nulls equal: previous "abc" and
    // current "abc" skips setVariable, previous null and current "abc" calls it. This path does
    // not check setVariable's return.
    if ((pickupLocation != null ? !pickupLocation.equals(that.pickupLocation) : that.pickupLocation != null)) {
      binding.setVariable(BR.pickupLocation, pickupLocation);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
    // Forwards the state to the listener if one is set; nothing happens otherwise.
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
  public PickupDropOffAirportHeaderBindingModel_ onBind(
      OnModelBoundListener<PickupDropOffAirportHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // onMutation runs before the field is written so the base class can vet the change first; like
    // every setter here it returns this for chaining.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PickupDropOffAirportHeaderBindingModel_ onUnbind(
      OnModelUnboundListener<PickupDropOffAirportHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PickupDropOffAirportHeaderBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PickupDropOffAirportHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PickupDropOffAirportHeaderBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PickupDropOffAirportHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PickupDropOffAirportHeaderBindingModel_ pickupLocation(String pickupLocation) {
    onMutation();
    // The text feeds equals and hashCode, so setting it after addTo makes the state checks at bind
    // time fail.
    this.pickupLocation = pickupLocation;
    return this;
  }

  public String pickupLocation() {
    return pickupLocation;
  }

  @Override
  public PickupDropOffAirportHeaderBindingModel_ reset() {
    // Clears all four listeners and the text before handing over to the base reset, so a reused
    // model keeps none of its old values here.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    pickupLocation = null;
    super.reset();
    return this;
  }

  @Override
  public PickupDropOffAirportHeaderBindingModel_ layout(int layoutRes) {
    // Overrides getDefaultLayout's resource; returning this keeps chains typed to this class.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PickupDropOffAirportHeaderBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PickupDropOffAirportHeaderBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PickupDropOffAirportHeaderBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PickupDropOffAirportHeaderBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  /**
   * Each id overload hands its arguments to the base id of the same shape and returns this model.
   */
  @Override
  public PickupDropOffAirportHeaderBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PickupDropOffAirportHeaderBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PickupDropOffAirportHeaderBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PickupDropOffAirportHeaderBindingModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public PickupDropOffAirportHeaderBindingModel_ id(CharSequence id, CharSequence... otherIds) {
    super.id(id, otherIds);
    return this;
  }

  @Override
  public PickupDropOffAirportHeaderBindingModel_ id(CharSequence id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Other types never match, and the base fields must match before the ones here are compared.
    if (!(o instanceof PickupDropOffAirportHeaderBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PickupDropOffAirportHeaderBindingModel_ that = (PickupDropOffAirportHeaderBindingModel_) o;
    // Listeners are compared only by presence, so two models holding different non-null bound
    // listeners are equal; the unbound and visibility-changed listeners are not compared.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((pickupLocation != null ? !pickupLocation.equals(that.pickupLocation) : that.pickupLocation != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Example with a base hash of 0, only a bound listener set and no text: result is 1 here, then
    // 961 * 1 = 961, then 961 * 961 = 923521.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // The unbound and visibility-changed listener slots hash to 0, as equals ignores them
    result = 31 * 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * 31 * result + (pickupLocation != null ? pickupLocation.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the text, followed by the base model's own string; listeners are left out.
    return "PickupDropOffAirportHeaderBindingModel_{" +
        "pickupLocation=" + pickupLocation +
        "}" + super.toString();
  }

  @Override
  public int getDefaultLayout() {
    // Resource used when layout(int) was never called.
    return R.layout.pickup_drop_off_airport_header;
  }
}
