/*
 * Describes one Epoxy list item whose layout is filled through Android data binding from two
 * values, a Traveler and a SeatSelectionViewModel. Callers configure it with chained setters, each
 * of which calls onMutation() before storing its value, and then add it to an EpoxyController.
 * When it binds, setDataBindingVariables pushes both values into the layout's binding. It pushes
 * only the changed ones when the previous model has the same class. The optional bound, unbound
 * and visibility listeners are invoked from the matching lifecycle hooks. equals and hashCode
 * decide whether the list sees the item as changed.
 */
package com.jalvono.allegiant;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.flightbooking.models.Traveler;
import com.jalvono.allegiant.modules.flightbooking.seatselection.SeatSelectionViewModel;

public class UnavailableGreySeatBindingModel_ extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingHolder>, UnavailableGreySeatBindingModelBuilder {
  /**
   * For each of the four listener fields, equals and hashCode look only at whether it is set.
   * Swapping one non-null listener for another therefore leaves the model equal.
   */
  private OnModelBoundListener<UnavailableGreySeatBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<UnavailableGreySeatBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<UnavailableGreySeatBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<UnavailableGreySeatBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * The two data values sent to the binding. They are compared with their own equals, so they
   * decide whether a rebind happens.
   */
  private Traveler traveler;

  private SeatSelectionViewModel seatSelectionViewModel;

  @Override
  public void addTo(EpoxyController modelList) {
    super.addTo(modelList);
    // Records the model's current state after it joins the controller. The validation calls in the
    // bind hooks compare against that record.
    addWithDebugValidation(modelList);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingHolder object, int position) {
    // Runs before binding, so a setter called after addTo fails here rather than showing stale
    // data.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DataBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the second validation. A listener that changes this model
      // is caught by the check on the next line.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof UnavailableGreySeatBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    UnavailableGreySeatBindingModel_ that = (UnavailableGreySeatBindingModel_) o;
    // Compares only null-ness for listeners. Two models that each have some bound listener pass
    // this test whatever the listeners are.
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
    // Null-safe comparison. Both null counts as equal, and one null against one set counts as
    // different.
    if (traveler != null ? !traveler.equals(that.traveler) : that.traveler != null) {
      return false;
    }
    if (seatSelectionViewModel != null ? !seatSelectionViewModel.equals(that.seatSelectionViewModel) : that.seatSelectionViewModel != null) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals, with a 1 or 0 for each listener and the value hash for each data field.
    // Models that are equal therefore hash alike, which the debug validation relies on.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (traveler != null ? traveler.hashCode() : 0);
    result = 31 * result + (seatSelectionViewModel != null ? seatSelectionViewModel.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the data fields. Listeners are left out, and the superclass text is appended
    // after the closing brace.
    return "UnavailableGreySeatBindingModel_{"
        + "traveler=" + traveler
        + ", seatSelectionViewModel=" + seatSelectionViewModel
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(DataBindingHolder object) {
    // The superclass unbind runs first, and only after it is done is the unbound listener told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public int getDefaultLayout() {
    // Used when no layout(int) call has set a different resource.
    return R.layout.seat_selection_review_fragment;
  }

  @Override
  public UnavailableGreySeatBindingModel_ onBind(
      OnModelBoundListener<UnavailableGreySeatBindingModel_, DataBindingHolder> listener) {
    // onMutation is called before the field changes, so a change made after the model was added is
    // reported before any state is altered. The same order holds in every setter below.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public UnavailableGreySeatBindingModel_ onUnbind(
      OnModelUnboundListener<UnavailableGreySeatBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public UnavailableGreySeatBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UnavailableGreySeatBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder object) {
    // Forwards the state to the listener with the argument order swapped, as model, holder, state.
    // Nothing happens when no listener is set.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int offsetPx, int currentHeight, DataBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, offsetPx, currentHeight);
    }
  }

  @Override
  public UnavailableGreySeatBindingModel_ traveler(Traveler traveler) {
    onMutation();
    this.traveler = traveler;
    return this;
  }

  public Traveler traveler() {
    return traveler;
  }

  @Override
  public UnavailableGreySeatBindingModel_ seatSelectionViewModel(
      SeatSelectionViewModel seatSelectionViewModel) {
    onMutation();
    this.seatSelectionViewModel = seatSelectionViewModel;
    return this;
  }

  public SeatSelectionViewModel seatSelectionViewModel() {
    return seatSelectionViewModel;
  }

  @Override
  public UnavailableGreySeatBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<UnavailableGreySeatBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // The variable ids are fixed integers. A false return means the inflated layout declares no
    // such variable, and that is treated as a configuration error.
    if (!binding.setVariable(364, traveler)) {
      throw new IllegalStateException("The attribute traveler was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(322, seatSelectionViewModel)) {
      throw new IllegalStateException("The attribute seatSelectionViewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding,
      EpoxyModel<?> previousModel) {
    // Without a previous model of this exact class there is nothing to diff against, so every
    // variable is set.
    if (!(previousModel instanceof UnavailableGreySeatBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    UnavailableGreySeatBindingModel_ that = (UnavailableGreySeatBindingModel_) previousModel;
    // Only changed values are rebound. For example, if the previous model had the same traveler
    // but a different view model, only variable 322 is set. Unlike the full path, a false return
    // from setVariable is ignored here.
    if (traveler != null ? !traveler.equals(that.traveler) : that.traveler != null) {
      binding.setVariable(364, traveler);
    }
    if (seatSelectionViewModel != null ? !seatSelectionViewModel.equals(that.seatSelectionViewModel) : that.seatSelectionViewModel != null) {
      binding.setVariable(322, seatSelectionViewModel);
    }
  }

  @Override
  public UnavailableGreySeatBindingModel_ id(long id) {
    // Each id overload delegates to the superclass and returns this, so the id can be set inside a
    // chain.
    super.id(id);
    return this;
  }

  @Override
  public UnavailableGreySeatBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public UnavailableGreySeatBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public UnavailableGreySeatBindingModel_ id(CharSequence key1, long id1) {
    super.id(key1, id1);
    return this;
  }

  @Override
  public UnavailableGreySeatBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public UnavailableGreySeatBindingModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public UnavailableGreySeatBindingModel_ layout(int layoutRes) {
    // Overrides the resource returned by getDefaultLayout for this instance.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public UnavailableGreySeatBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public UnavailableGreySeatBindingModel_ show() {
    // show() and hide() both go through show(boolean). They are shorthand for true and false.
    show(true);
    return this;
  }

  @Override
  public UnavailableGreySeatBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public UnavailableGreySeatBindingModel_ hide() {
    show(false);
    return this;
  }

  @Override
  public UnavailableGreySeatBindingModel_ reset() {
    // Clears every listener and data field before the superclass resets its own state. Afterwards
    // the model matches a new instance of this class.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    traveler = null;
    seatSelectionViewModel = null;
    super.reset();
    return this;
  }
}
