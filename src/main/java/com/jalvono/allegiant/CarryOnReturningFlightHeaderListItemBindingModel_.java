/*
 * Holds a return text string and a BagsAndExtrasViewModel for one Epoxy list row and pushes both
 * into the carry_on_returning_flight_header_list_item data-binding layout when the row is bound.
 * Callers fill it through chaining setters, each of which calls onMutation first. addTo then
 * registers it with a controller, and the pre-bind and post-bind hooks check that its state has
 * not changed since. On a rebind, the two-argument setDataBindingVariables re-sends only the
 * values that differ from the previously bound model. Optional listeners hear of binding,
 * unbinding and visibility changes, and equals and hashCode count each listener only as present or
 * absent.
 */
package com.jalvono.allegiant;

import androidx.annotation.LayoutRes;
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
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel;

public class CarryOnReturningFlightHeaderListItemBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, CarryOnReturningFlightHeaderListItemBindingModelBuilder {

  /**
   * Each optional callback stays null until it is set through its chaining method, and a null
   * callback means the matching event is not reported.
   */
  private OnModelBoundListener<CarryOnReturningFlightHeaderListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CarryOnReturningFlightHeaderListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CarryOnReturningFlightHeaderListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CarryOnReturningFlightHeaderListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Both values go into layout variables of the same name, and reset sets both back to null.
   */
  private String returnText;
  private BagsAndExtrasViewModel carryOnViewModel;

  public CarryOnReturningFlightHeaderListItemBindingModel_() {
  }

  @Override
  public void addTo(EpoxyController modelAddTarget) {
    super.addTo(modelAddTarget);
    // After the base class adds the model, addWithDebugValidation lets the controller keep a
    // record of the model so the bind hooks can compare against it later.
    addWithDebugValidation(modelAddTarget);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder controller, final DataBindingEpoxyModel.DataBindingHolder view,
      final int position) {
    // Runs before the layout variables are set, so calling a setter such as returnText(String)
    // after addTo without rebuilding makes this check fail with the message given.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the "
        + "controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder view, int position) {
    // The bound listener runs after the variables are set, and the state check comes after it, so
    // a listener that changes this model triggers the second message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binder) {
    // setVariable returns false when the layout declares no variable with that id, and that is
    // turned into an IllegalStateException instead of leaving the row silently blank.
    if (!binder.setVariable(BR.returnText, returnText)) {
      throw new IllegalStateException("The attribute returnText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binder.setVariable(BR.carryOnViewModel, carryOnViewModel)) {
      throw new IllegalStateException("The attribute carryOnViewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binder,
      EpoxyModel<?> otherDataBindingEpoxyModel) {
    // A previous model of another type has no fields to compare, so every variable is set in full.
    if (!(otherDataBindingEpoxyModel instanceof CarryOnReturningFlightHeaderListItemBindingModel_)) {
      setDataBindingVariables(binder);
      return;
    }
    CarryOnReturningFlightHeaderListItemBindingModel_ that = (CarryOnReturningFlightHeaderListItemBindingModel_) otherDataBindingEpoxyModel;
    // Only changed text is re-sent: an old "Return" and a new "Return" skip the call, while a
    // change to other text or to null sends it.
    if (returnText != null ? !returnText.equals(that.returnText) : that.returnText != null) {
      binder.setVariable(BR.returnText, this.returnText);
    }
    // The view model is compared only by being null or not, so replacing one non-null view model
    // with another sends nothing here.
    if ((carryOnViewModel == null) != (that.carryOnViewModel == null)) {
      binder.setVariable(BR.carryOnViewModel, this.carryOnViewModel);
    }
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.carry_on_returning_flight_header_list_item;
  }

  @Override
  public CarryOnReturningFlightHeaderListItemBindingModel_ onBind(
      OnModelBoundListener<CarryOnReturningFlightHeaderListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel) {
    // onMutation runs before each assignment so the base class can catch a change made after the
    // model was added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public CarryOnReturningFlightHeaderListItemBindingModel_ onUnbind(
      OnModelUnboundListener<CarryOnReturningFlightHeaderListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public CarryOnReturningFlightHeaderListItemBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CarryOnReturningFlightHeaderListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public CarryOnReturningFlightHeaderListItemBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CarryOnReturningFlightHeaderListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder view) {
    // The base unbind runs first, and then the unbound listener receives the view.
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
  }

  public String returnText() {
    return returnText;
  }

  @Override
  public CarryOnReturningFlightHeaderListItemBindingModel_ returnText(String returnText) {
    onMutation();
    this.returnText = returnText;
    return this;
  }

  public BagsAndExtrasViewModel carryOnViewModel() {
    return carryOnViewModel;
  }

  @Override
  public CarryOnReturningFlightHeaderListItemBindingModel_ carryOnViewModel(
      BagsAndExtrasViewModel carryOnViewModel) {
    onMutation();
    this.carryOnViewModel = carryOnViewModel;
    return this;
  }

  @Override
  public CarryOnReturningFlightHeaderListItemBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CarryOnReturningFlightHeaderListItemBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CarryOnReturningFlightHeaderListItemBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CarryOnReturningFlightHeaderListItemBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CarryOnReturningFlightHeaderListItemBindingModel_ id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CarryOnReturningFlightHeaderListItemBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CarryOnReturningFlightHeaderListItemBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CarryOnReturningFlightHeaderListItemBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public CarryOnReturningFlightHeaderListItemBindingModel_ show() {
    // show() and hide() both go through show(boolean), so visibility lives only in the base class.
    show(true);
    return this;
  }

  @Override
  public CarryOnReturningFlightHeaderListItemBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CarryOnReturningFlightHeaderListItemBindingModel_ hide() {
    show(false);
    return this;
  }

  @Override
  public CarryOnReturningFlightHeaderListItemBindingModel_ reset() {
    // Every field of this class is cleared before super.reset clears the base state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    returnText = null;
    carryOnViewModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CarryOnReturningFlightHeaderListItemBindingModel_)) return false;
    if (!super.equals(o)) return false;
    CarryOnReturningFlightHeaderListItemBindingModel_ that = (CarryOnReturningFlightHeaderListItemBindingModel_) o;
    // Listeners count only as present or absent, so two models with different non-null listeners
    // still compare equal, and the same holds for carryOnViewModel.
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
    if (returnText != null ? !returnText.equals(that.returnText) : that.returnText != null) {
      return false;
    }
    if ((carryOnViewModel == null) != (that.carryOnViewModel == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener and the view model add 1 when set and 0 when null, matching equals. For
    // example, with only a bound listener set, this step gives 31 * super.hashCode() + 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (returnText != null ? returnText.hashCode() : 0);
    result = 31 * result + (carryOnViewModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The listeners are left out, and the base class string is appended after the closing brace.
    return "CarryOnReturningFlightHeaderListItemBindingModel_{"
        + "returnText=" + returnText
        + ", carryOnViewModel=" + carryOnViewModel
        + "}"
        + super.toString();
  }
}
