/*
 * Holds the two values shown by the departing-flight carry-on header row, a departure text and the
 * bags-and-extras view model, and pushes them into the row's data-binding layout when Epoxy binds
 * it. Each setter calls onMutation, then records its value and returns this for chaining. Epoxy
 * later calls setDataBindingVariables, and when the previous model is of this class it rebinds
 * only what differs. The equals and hashCode pair decide whether Epoxy sees the row as changed:
 * the text is compared by value, while the view model and the four listeners count only by being
 * null or not. Bind, unbind and visibility callbacks forward to the optional listeners, and reset
 * clears every field back to null.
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
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel;

public class CarryOnDepartingFlightHeaderListItemBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, CarryOnDepartingFlightHeaderListItemBindingModelBuilder {
  /**
   * Each of the four listener fields is optional and stays null until its setter runs; the
   * matching callback checks for null and does nothing without one.
   */
  private OnModelBoundListener<CarryOnDepartingFlightHeaderListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CarryOnDepartingFlightHeaderListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CarryOnDepartingFlightHeaderListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CarryOnDepartingFlightHeaderListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  private String departtext;
  private BagsAndExtrasViewModel carryOnViewModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // super.addTo registers the model first; addWithDebugValidation then records it with the
    // controller for the later checks that detect changes made after adding.
    addWithDebugValidation(controller);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener receives the model, the holder and the state in that order, which differs
      // from this method's own parameter order.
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
  public void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no variable with that id. Throwing here
    // reports a layout that lacks departtext or carryOnViewModel on the first bind, rather than
    // silently skipping the value.
    if (!binding.setVariable(BR.departtext, departtext)) {
      throw new IllegalStateException("The attribute departtext was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.carryOnViewModel, carryOnViewModel)) {
      throw new IllegalStateException("The attribute carryOnViewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // Without a previous model of this same class there is nothing to compare against, so every
    // variable is set through the full overload above, including its missing-variable checks.
    if (!(previousModel instanceof CarryOnDepartingFlightHeaderListItemBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    CarryOnDepartingFlightHeaderListItemBindingModel_ that = (CarryOnDepartingFlightHeaderListItemBindingModel_) previousModel;
    // Example: a previous text of "Gate A" and a new text of "Gate B" sets departtext again, while
    // two nulls or two equal strings skip the call.
    if ((departtext != null ? !departtext.equals(that.departtext) : that.departtext != null)) {
      binding.setVariable(BR.departtext, departtext);
    }
    // The view model is compared only by nullness, matching equals. Swapping one non-null instance
    // for another leaves the binding as it was, while null to non-null, or the reverse, rebinds
    // it.
    if ((carryOnViewModel == null) != (that.carryOnViewModel == null)) {
      binding.setVariable(BR.carryOnViewModel, carryOnViewModel);
    }
  }

  @Override
  public CarryOnDepartingFlightHeaderListItemBindingModel_ id(long id) {
    // Each id overload defers to EpoxyModel and returns this typed as the concrete model, so
    // chained calls keep the full set of setters.
    super.id(id);
    return this;
  }

  @Override
  public CarryOnDepartingFlightHeaderListItemBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CarryOnDepartingFlightHeaderListItemBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CarryOnDepartingFlightHeaderListItemBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CarryOnDepartingFlightHeaderListItemBindingModel_ id(CharSequence key1,
      CharSequence... key2Args) {
    super.id(key1, key2Args);
    return this;
  }

  @Override
  public CarryOnDepartingFlightHeaderListItemBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CarryOnDepartingFlightHeaderListItemBindingModel_ carryOnViewModel(
      BagsAndExtrasViewModel carryOnViewModel) {
    // onMutation runs before the field changes, which lets Epoxy reject edits to a model already
    // added to a controller; every setter below follows the same order.
    onMutation();
    this.carryOnViewModel = carryOnViewModel;
    return this;
  }

  /**
   * Getter paired with the setter of the same name; it reads the field without calling onMutation.
   */
  public BagsAndExtrasViewModel carryOnViewModel() {
    return this.carryOnViewModel;
  }

  @Override
  public CarryOnDepartingFlightHeaderListItemBindingModel_ departtext(String departtext) {
    onMutation();
    this.departtext = departtext;
    return this;
  }

  public String departtext() {
    return this.departtext;
  }

  @Override
  public CarryOnDepartingFlightHeaderListItemBindingModel_ onBind(
      OnModelBoundListener<CarryOnDepartingFlightHeaderListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public CarryOnDepartingFlightHeaderListItemBindingModel_ onUnbind(
      OnModelUnboundListener<CarryOnDepartingFlightHeaderListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public CarryOnDepartingFlightHeaderListItemBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CarryOnDepartingFlightHeaderListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public CarryOnDepartingFlightHeaderListItemBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CarryOnDepartingFlightHeaderListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // The bound listener runs first and the state check runs after it, so a change made to this
    // model inside the listener is reported with the message below.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // Base unbinding runs before the listener is told, so the listener sees the holder after
    // Epoxy's own unbind work.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    // Before the row at position is bound, checks that the model's state still matches what it was
    // when added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CarryOnDepartingFlightHeaderListItemBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CarryOnDepartingFlightHeaderListItemBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CarryOnDepartingFlightHeaderListItemBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CarryOnDepartingFlightHeaderListItemBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public CarryOnDepartingFlightHeaderListItemBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CarryOnDepartingFlightHeaderListItemBindingModel_ reset() {
    // This class's fields are cleared before super.reset clears the base state; after reset,
    // binding would set null for both layout variables.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    departtext = null;
    carryOnViewModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CarryOnDepartingFlightHeaderListItemBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CarryOnDepartingFlightHeaderListItemBindingModel_ that = (CarryOnDepartingFlightHeaderListItemBindingModel_) o;
    // Listeners count only by presence. Two models with different non-null bound listeners still
    // compare equal, so swapping a listener alone does not mark the row as changed.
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
    if ((departtext != null ? !departtext.equals(that.departtext) : that.departtext != null)) {
      return false;
    }
    return (carryOnViewModel == null) == (that.carryOnViewModel == null);
  }

  @Override
  public int hashCode() {
    // Each field folds in as result = 31 * result + part, with the listeners and the view model
    // contributing 1 when set and 0 when null. Example: with super.hashCode() equal to 0 and only
    // the bound listener set, the first step gives 1 and the five further multiplications by 31
    // give 28629151.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (departtext != null ? departtext.hashCode() : 0);
    result = 31 * result + (carryOnViewModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints departtext and the view model's own toString, then appends the base model's
    // description.
    return "CarryOnDepartingFlightHeaderListItemBindingModel_{"
        + "departtext=" + departtext
        + ", "
        + "carryOnViewModel=" + carryOnViewModel
        + "}"
        + super.toString();
  }

  @Override
  public int getDefaultLayout() {
    // This layout is used when layout(int) is never called.
    return R.layout.carry_on_departing_flight_header_list_item;
  }
}
