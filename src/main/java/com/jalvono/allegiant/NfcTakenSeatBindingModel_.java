/*
 * Describes one Epoxy list item that binds a Traveler and a SeatMapViewModel into a data-binding
 * layout. The builder-style setters call onMutation before storing a value, so Epoxy can detect a
 * change made after the model joined a controller; handlePreBind and handlePostBind run that check
 * around each bind. On rebind, the two-argument setDataBindingVariables compares against the
 * previous model and pushes only changed values. equals and hashCode cover both values and whether
 * each listener is set, so Epoxy's diffing treats adding or removing a listener as a change.
 */
package com.jalvono.allegiant;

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
import com.jalvono.allegiant.modules.flightbooking.models.Traveler;
import com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap.SeatMapViewModel;

/**
 * Every setter from the builder interface returns this with the concrete type, so calls can be
 * chained before addTo.
 */
public class NfcTakenSeatBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, NfcTakenSeatBindingModelBuilder {
  /**
   * Called in handlePostBind after each bind; null means no callback. Only whether it is set, not
   * which object it is, counts in equals and hashCode.
   */
  private OnModelBoundListener<NfcTakenSeatBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called from unbind after the base class has unbound the holder.
   */
  private OnModelUnboundListener<NfcTakenSeatBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Receives the integer visibility state forwarded by onVisibilityStateChanged.
   */
  private OnModelVisibilityStateChangedListener<NfcTakenSeatBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<NfcTakenSeatBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Passed to the layout as a binding variable; it may stay null, and null is then set on the
   * binding as is.
   */
  private Traveler traveler;

  private SeatMapViewModel seatMapViewModel;

  public NfcTakenSeatBindingModel_() {
  }

  @Override
  public void addTo(EpoxyController modelCollector) {
    // super.addTo registers the model with the controller, and addWithDebugValidation then lets
    // Epoxy check for later mutation of the added model.
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
  }

  @Override
  @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray", "UnnecessaryLocalVariable"})
  public void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout has no variable with that id, so a layout that
    // lacks either variable fails at bind time instead of silently showing nothing.
    if(!binding.setVariable(364, traveler)) throw new IllegalStateException("The attribute traveler was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    if(!binding.setVariable(315, seatMapViewModel)) throw new IllegalStateException("The attribute seatMapViewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
  }

  @Override
  @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray", "UnnecessaryLocalVariable"})
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> lastModel) {
    // With no earlier model of this class there is nothing to compare against, so both variables
    // are set through the full path.
    if (!(lastModel instanceof NfcTakenSeatBindingModel_)) {
      setDataBindingVariables(binding);
    } else {
      NfcTakenSeatBindingModel_ that = (NfcTakenSeatBindingModel_) lastModel;
      // Null-safe comparison: if both travelers are null nothing is set; if the new one is set and
      // the old one is null, or the two differ by equals, the binding gets the new value.
      if ((traveler != null ? !traveler.equals(that.traveler) : that.traveler != null)) {
        binding.setVariable(364, traveler);
      }
      // Same null-safe rule as for traveler; unchanged values are skipped to avoid needless
      // rebinding.
      if ((seatMapViewModel != null ? !seatMapViewModel.equals(that.seatMapViewModel) : that.seatMapViewModel != null)) {
        binding.setVariable(315, seatMapViewModel);
      }
    }
  }

  @Override
  public int getDefaultLayout() {
    // Layout inflated when no other layout was given through layout(int).
    return R.layout.seat_selection_item_letter_number_empty_seat;
  }

  @Override
  public NfcTakenSeatBindingModel_ hide() {
    ((EpoxyModel) this).show(false);
    return this;
  }

  @Override
  public NfcTakenSeatBindingModel_ show() {
    ((EpoxyModel) this).show(true);
    return this;
  }

  @Override
  public NfcTakenSeatBindingModel_ traveler(Traveler traveler) {
    // onMutation must run before the field changes so that Epoxy can reject the edit if the model
    // was already added to a controller.
    onMutation();
    this.traveler = traveler;
    return this;
  }

  public Traveler traveler() {
    return traveler;
  }

  @Override
  public NfcTakenSeatBindingModel_ seatMapViewModel(SeatMapViewModel seatMapViewModel) {
    // Same order as in traveler: check for a forbidden mutation first, then store.
    onMutation();
    this.seatMapViewModel = seatMapViewModel;
    return this;
  }

  public SeatMapViewModel seatMapViewModel() {
    return seatMapViewModel;
  }

  @Override
  public NfcTakenSeatBindingModel_ onBind(
      OnModelBoundListener<NfcTakenSeatBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // Listener setters also call onMutation because whether a listener is set is part of equals
    // and hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public NfcTakenSeatBindingModel_ onUnbind(
      OnModelUnboundListener<NfcTakenSeatBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public NfcTakenSeatBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NfcTakenSeatBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public NfcTakenSeatBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NfcTakenSeatBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder holder, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs first, so the validation below also catches a listener that mutates the
      // model during bind.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object,
      final int position) {
    // Catches changes made between addTo and binding, when the model must be treated as immutable.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base class unbinds the holder before the listener is told.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      DataBindingEpoxyModel.DataBindingHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
  }

  @Override
  public NfcTakenSeatBindingModel_ reset() {
    // Clears every field of this class; super.reset then clears the state held by the base model.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    traveler = null;
    seatMapViewModel = null;
    super.reset();
    return this;
  }

  @Override
  public NfcTakenSeatBindingModel_ layout(int layoutRes) {
    // These overrides call the base method and only narrow the return type so chaining keeps the
    // concrete class.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public NfcTakenSeatBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NfcTakenSeatBindingModel_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public NfcTakenSeatBindingModel_ id(long id) {
    // Each id overload passes its arguments to the matching base overload unchanged.
    super.id(id);
    return this;
  }

  @Override
  public NfcTakenSeatBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NfcTakenSeatBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NfcTakenSeatBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NfcTakenSeatBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public NfcTakenSeatBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public String toString() {
    // Lists both bound values, followed by the base model's own description.
    return "NfcTakenSeatBindingModel_{" +
        "traveler=" + traveler +
        ", seatMapViewModel=" + seatMapViewModel +
        "}" + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof NfcTakenSeatBindingModel_)) {
      return false;
    }
    // The base model's state must match before the fields of this class are compared.
    if (!super.equals(o)) {
      return false;
    }

    NfcTakenSeatBindingModel_ that = (NfcTakenSeatBindingModel_) o;

    // Only the presence of a listener is compared: two models that each hold a different non-null
    // bound listener still pass this check.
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
    // Null-safe value comparison, the same rule setDataBindingVariables uses to decide whether to
    // rebind.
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
    // Mirrors equals: each listener adds 1 if set and 0 if not, and null values add 0, so models
    // that are equal always hash alike.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Multiplying by 31 at each step makes the result depend on field order, so the same values in
    // different fields usually hash differently.
    result = 31 * result + (traveler != null ? traveler.hashCode() : 0);
    result = 31 * result + (seatMapViewModel != null ? seatMapViewModel.hashCode() : 0);
    return result;
  }
}
