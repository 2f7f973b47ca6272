/*
 * Holds one seat and a seat-map view model for a single Epoxy list item and pushes both into the
 * data-binding layout for an available seat. A controller adds the model with addTo. The setters
 * call onMutation before they write, and handlePreBind and handlePostBind check that nothing
 * changed since the add. On a rebind, the two-argument setDataBindingVariables compares against
 * the previous model of this class and only resets variables whose values differ. equals and
 * hashCode cover the seat, the view model and whether each listener is set, so Epoxy's diffing
 * sees a change in any of these as a changed item.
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
import com.jalvono.allegiant.modules.flightbooking.models.Seat;
import com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap.SeatMapViewModel;

/**
 * Data binding Epoxy model that binds a {@link Seat} and its {@link SeatMapViewModel} to the layout
 * of an available seat.
 */
public class AvailableSeatBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, AvailableSeatBindingModelBuilder {
  /**
   * Only whether each listener is null takes part in equals and hashCode, so replacing one
   * non-null listener with another does not make the model differ.
   */
  private OnModelBoundListener<AvailableSeatBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<AvailableSeatBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<AvailableSeatBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<AvailableSeatBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Seat and seatMapViewModel are the two layout variables; both start null and reset clears them
   * again.
   */
  private Seat seat;
  private SeatMapViewModel seatMapViewModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The base add runs first, then the debug-validation step, which gives the later
    // validateStateHasNotChangedSinceAdded calls a state to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    // Runs before the views are bound, so a change made between adding and binding is reported
    // with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder holder,
      final int position) {
    // The bound listener runs before the second check, so a listener that mutates the model during
    // binding is reported right after it returns.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public int getDefaultLayout() {
    // Used unless layout(int) sets another resource.
    return com.jalvono.allegiant.R.layout.seat_selection_item_available_seat;
  }

  @Override
  public AvailableSeatBindingModel_ id(long id) {
    // Each id overload forwards to the base class and returns this typed model, so a chain of
    // builder calls keeps its type.
    super.id(id);
    return this;
  }

  @Override
  public AvailableSeatBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AvailableSeatBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AvailableSeatBindingModel_ id(java.lang.CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AvailableSeatBindingModel_ id(java.lang.CharSequence key, java.lang.CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AvailableSeatBindingModel_ id(java.lang.CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AvailableSeatBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AvailableSeatBindingModel_ onBind(
      OnModelBoundListener<AvailableSeatBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel) {
    // onMutation runs before the field is written, so the base class can react to a change made
    // after the model was added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public AvailableSeatBindingModel_ onUnbind(
      OnModelUnboundListener<AvailableSeatBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public AvailableSeatBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AvailableSeatBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public AvailableSeatBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AvailableSeatBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // Base unbinding happens first; the unbound listener then gets the same holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public AvailableSeatBindingModel_ reset() {
    // Clears every listener and both layout variables before the base reset, leaving the model as
    // if newly built.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.seat = null;
    this.seatMapViewModel = null;
    super.reset();
    return this;
  }

  public AvailableSeatBindingModel_ seat(Seat seat) {
    onMutation();
    this.seat = seat;
    return this;
  }

  public Seat seat() {
    return this.seat;
  }

  public AvailableSeatBindingModel_ seatMapViewModel(SeatMapViewModel seatMapViewModel) {
    onMutation();
    this.seatMapViewModel = seatMapViewModel;
    return this;
  }

  public SeatMapViewModel seatMapViewModel() {
    return this.seatMapViewModel;
  }

  @Override
  public void setDataBindingVariables(final ViewDataBinding variableSetter) {
    // setVariable returns false when the layout declares no variable with that id, and this is
    // thrown as an error, so the layout must declare both seat and seatMapViewModel.
    if (!variableSetter.setVariable(com.jalvono.allegiant.BR.seat, seat)) {
      throw new java.lang.IllegalStateException("The attribute seat was defined in your data bindin"
          + "g model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was "
          + "not found in the layout.");
    }
    if (!variableSetter.setVariable(com.jalvono.allegiant.BR.seatMapViewModel, seatMapViewModel)) {
      throw new java.lang.IllegalStateException("The attribute seatMapViewModel was defined in your"
          + " data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of "
          + "that name was not found in the layout.");
    }
  }

  @Override
  public void setDataBindingVariables(final ViewDataBinding variableSetter,
      final EpoxyModel<?> lastModel) {
    // A previous model of another class, or null, fails instanceof, so every variable is set in
    // full and nothing is compared.
    if (!(lastModel instanceof AvailableSeatBindingModel_)) {
      setDataBindingVariables(variableSetter);
      return;
    }
    final AvailableSeatBindingModel_ previousModel = (AvailableSeatBindingModel_) lastModel;
    // Null-safe change test: if both seats are null nothing is set; if the previous one held a
    // seat and this one holds null, null is set. Unlike the full path, the return value of
    // setVariable is not checked here.
    if ((seat == null) ? previousModel.seat != null : !seat.equals(previousModel.seat)) {
      variableSetter.setVariable(com.jalvono.allegiant.BR.seat, seat);
    }
    // The same test as for the seat, so an equal view model is not pushed into the binding again.
    if ((seatMapViewModel == null) ? previousModel.seatMapViewModel != null : !seatMapViewModel.equals(previousModel.seatMapViewModel)) {
      variableSetter.setVariable(com.jalvono.allegiant.BR.seatMapViewModel, seatMapViewModel);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      DataBindingEpoxyModel.DataBindingHolder holder) {
    // The visibility state goes only to the listener, when one is set; no base method is called
    // here.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The listener is called before the base implementation, with the same four measurements.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public AvailableSeatBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AvailableSeatBindingModel_ show() {
    // show() is show(true) and hide() is show(false), so all three go through the base
    // show(boolean).
    show(true);
    return this;
  }

  @Override
  public AvailableSeatBindingModel_ hide() {
    show(false);
    return this;
  }

  @Override
  public AvailableSeatBindingModel_ spanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public String toString() {
    // The two fields are listed first, followed by the base class's own string.
    return "AvailableSeatBindingModel_{"
        + "seat=" + seat
        + ", "
        + "seatMapViewModel=" + seatMapViewModel
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any other class, or null, is unequal before the fields are read.
    if (!(o instanceof AvailableSeatBindingModel_)) {
      return false;
    }
    // Base state such as id and layout must match before this class's fields are compared.
    if (!super.equals(o)) {
      return false;
    }
    AvailableSeatBindingModel_ that = (AvailableSeatBindingModel_) o;
    // Compares only whether each listener is present, matching the one-or-zero terms in hashCode,
    // so equal models always get equal hashes.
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
    // Relies on Seat.equals; two null seats count as equal.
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
    // Each step folds one term in as 31 × result + term, with int overflow wrapping. For example,
    // with base hash h, no listeners and both fields null, all six terms are 0, giving h × 31^6,
    // that is h × 887,503,681, wrapped to an int.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Null fields add 0, matching equals, which treats two nulls as equal.
    result = 31 * result + (seat != null ? seat.hashCode() : 0);
    result = 31 * result + (seatMapViewModel != null ? seatMapViewModel.hashCode() : 0);
    return result;
  }
}
