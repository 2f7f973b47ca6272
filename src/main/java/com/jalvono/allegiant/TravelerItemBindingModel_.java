/*
 * Epoxy model for one traveler row in seat selection. It binds the
 * seat_selection_item_traveler_item layout through Android data binding and pushes three variables
 * into it: the traveler view data, the card view data and the seat selection view model. Fluent
 * setters store each value after calling onMutation, so Epoxy can catch changes made once the
 * model is added to a controller. Around each bind, handlePreBind runs before the variables are
 * set and handlePostBind after. equals and hashCode cover the three variables but only whether
 * each listener is set, which is what Epoxy's diffing compares.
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
import com.jalvono.allegiant.modules.flightbooking.seatselection.SeatSelectionCardViewData;
import com.jalvono.allegiant.modules.flightbooking.seatselection.SeatSelectionTravelerViewData;
import com.jalvono.allegiant.modules.flightbooking.seatselection.SeatSelectionViewModel;

public class TravelerItemBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, TravelerItemBindingModelBuilder {
  /**
   * Optional callbacks, null until set through onBind, onUnbind, onVisibilityChanged or
   * onVisibilityStateChanged; each is invoked only when non-null.
   */
  private OnModelBoundListener<TravelerItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TravelerItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TravelerItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TravelerItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Layout variables; any of them may be null, and null is passed to the binding unchanged.
   */
  private SeatSelectionTravelerViewData seatSelectionViewData;

  private SeatSelectionCardViewData seatSelectionCardViewData;

  private SeatSelectionViewModel seatSelectionViewModel;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo registers the model first. addWithDebugValidation then records its state so
    // validateStateHasNotChangedSinceAdded can later detect mutations.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray", "MismatchedQueryAndUpdateOfCollection"})
  public void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no variable for that BR id. The model
    // then throws instead of leaving the view silently unbound.
    if (!binding.setVariable(BR.seatSelectionViewData, seatSelectionViewData)) {
      throw new IllegalStateException("The attribute seatSelectionViewData was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.seatSelectionCardViewData, seatSelectionCardViewData)) {
      throw new IllegalStateException("The attribute seatSelectionCardViewData was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.seatSelectionViewModel, seatSelectionViewModel)) {
      throw new IllegalStateException("The attribute seatSelectionViewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  @SuppressWarnings("rawtypes")
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // With no previous model of this exact type to compare against, all three variables are set in
    // full. This also runs the missing-variable checks.
    if (!(previousModel instanceof TravelerItemBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    TravelerItemBindingModel_ that = (TravelerItemBindingModel_) previousModel;
    // Only variables that differ from the previously bound model are rebound.
    if (seatSelectionViewData != null ? !seatSelectionViewData.equals(that.seatSelectionViewData) : that.seatSelectionViewData != null) {
      binding.setVariable(BR.seatSelectionViewData, seatSelectionViewData);
    }
    // For example, if only the card view data differs from the previous model, only
    // BR.seatSelectionCardViewData is rebound and the other two layout variables keep their
    // current values.
    if (seatSelectionCardViewData != null ? !seatSelectionCardViewData.equals(that.seatSelectionCardViewData) : that.seatSelectionCardViewData != null) {
      binding.setVariable(BR.seatSelectionCardViewData, seatSelectionCardViewData);
    }
    if (seatSelectionViewModel != null ? !seatSelectionViewModel.equals(that.seatSelectionViewModel) : that.seatSelectionViewModel != null) {
      binding.setVariable(BR.seatSelectionViewModel, seatSelectionViewModel);
    }
  }

  @Override
  public int getDefaultLayout() {
    // Used when layout() is not called; whichever layout is used must declare all three variables
    // or the full bind throws.
    return R.layout.seat_selection_item_traveler_item;
  }

  @Override
  public TravelerItemBindingModel_ id(long id) {
    // Each id overload forwards to the base model and returns this with the concrete type, so
    // chained calls can still reach the seat selection setters.
    super.id(id);
    return this;
  }

  @Override
  public TravelerItemBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TravelerItemBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TravelerItemBindingModel_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public TravelerItemBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TravelerItemBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TravelerItemBindingModel_ layout(int layoutRes) {
    // A replacement layout must declare the same three data variables as the default one.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TravelerItemBindingModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TravelerItemBindingModel_ show() {
    // show() and hide() both delegate to show(boolean), which forwards to the base model.
    show(true);
    return this;
  }

  @Override
  public TravelerItemBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TravelerItemBindingModel_ hide() {
    show(false);
    return this;
  }

  @Override
  public TravelerItemBindingModel_ onBind(
      OnModelBoundListener<TravelerItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // onMutation runs before the field is written, giving Epoxy a chance to flag a change made
    // after the model was added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TravelerItemBindingModel_ onUnbind(
      OnModelUnboundListener<TravelerItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TravelerItemBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TravelerItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TravelerItemBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TravelerItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TravelerItemBindingModel_ seatSelectionViewData(
      SeatSelectionTravelerViewData seatSelectionViewData) {
    // Same pattern as the listener setters: mutation check first, then assignment; null is
    // accepted.
    onMutation();
    this.seatSelectionViewData = seatSelectionViewData;
    return this;
  }

  /**
   * The getters read the field without any mutation check.
   */
  public SeatSelectionTravelerViewData seatSelectionViewData() {
    return seatSelectionViewData;
  }

  @Override
  public TravelerItemBindingModel_ seatSelectionCardViewData(
      SeatSelectionCardViewData seatSelectionCardViewData) {
    onMutation();
    this.seatSelectionCardViewData = seatSelectionCardViewData;
    return this;
  }

  public SeatSelectionCardViewData seatSelectionCardViewData() {
    return seatSelectionCardViewData;
  }

  @Override
  public TravelerItemBindingModel_ seatSelectionViewModel(
      SeatSelectionViewModel seatSelectionViewModel) {
    onMutation();
    this.seatSelectionViewModel = seatSelectionViewModel;
    return this;
  }

  public SeatSelectionViewModel seatSelectionViewModel() {
    return seatSelectionViewModel;
  }

  @Override
  public TravelerItemBindingModel_ reset() {
    // Clears all four listeners and all three variables. super.reset() then
    // restores the base model state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    seatSelectionViewData = null;
    seatSelectionCardViewData = null;
    seatSelectionViewModel = null;
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    // Compares against the state recorded in addTo, so a setter called between adding and binding
    // raises an error with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    // The bound listener runs first; the validation after it then catches changes made by the bind
    // or by the listener itself.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
    // The visibility state is forwarded only when a listener is set; nothing else happens here.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The listener runs before the base model's own visibility handling.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // The base unbind runs first, so the unbound listener is notified after the holder has been
    // released by the base model.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public String toString() {
    // Lists only the three variables; listeners are left out and the base model's text is
    // appended.
    return "TravelerItemBindingModel_{" +
        "seatSelectionViewData=" + seatSelectionViewData +
        ", seatSelectionCardViewData=" + seatSelectionCardViewData +
        ", seatSelectionViewModel=" + seatSelectionViewModel +
        "}" + super.toString();
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listeners add only 1 or 0 by presence. For example, two models with equal data, each holding
    // a different onBind listener instance, both add 1 here and get the same hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Data variables use their own hashCode, with 0 for null, matching the null-safe comparisons
    // in equals.
    result = 31 * result + (seatSelectionViewData != null ? seatSelectionViewData.hashCode() : 0);
    result = 31 * result + (seatSelectionCardViewData != null ? seatSelectionCardViewData.hashCode() : 0);
    result = 31 * result + (seatSelectionViewModel != null ? seatSelectionViewModel.hashCode() : 0);
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof TravelerItemBindingModel_)) {
      return false;
    }
    // The base model fields must match before the fields of this class are compared.
    if (!super.equals(o)) {
      return false;
    }
    TravelerItemBindingModel_ that = (TravelerItemBindingModel_) o;
    // Mirrors hashCode: listeners match when both are null or both are set, whatever instances
    // they are.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Null-safe comparison, the same test that setDataBindingVariables uses to decide whether to
    // rebind.
    if (seatSelectionViewData != null ? !seatSelectionViewData.equals(that.seatSelectionViewData) : that.seatSelectionViewData != null) {
      return false;
    }
    if (seatSelectionCardViewData != null ? !seatSelectionCardViewData.equals(that.seatSelectionCardViewData) : that.seatSelectionCardViewData != null) {
      return false;
    }
    if (seatSelectionViewModel != null ? !seatSelectionViewModel.equals(that.seatSelectionViewModel) : that.seatSelectionViewModel != null) {
      return false;
    }
    return true;
  }
}
