/*
 * Describes one list item for the drop_off_header layout in an Epoxy list. It holds a drop-off
 * location, a pickup date-and-time string, a ModifyClickListener, a CarsViewModel and four
 * optional lifecycle listeners. A controller receives the model through addTo, and binding then
 * pushes the four values into the layout's data-binding variables. It pushes either all of them or
 * only those that differ from the previously bound model. equals and hashCode decide what counts
 * as a change, both for diffing and for the pre- and post-bind checks that the model was not
 * altered after being added. Setters call onMutation before writing and return this so calls
 * chain.
 */
package com.jalvono.allegiant;

import androidx.annotation.LayoutRes;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.flightbooking.cars.CarsViewModel;
import com.jalvono.allegiant.modules.flightbooking.cars.ModifyClickListener;

public class DropOffHeaderBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>, DropOffHeaderBindingModelBuilder {
  /**
   * The four listener fields are null until set and are invoked only when non-null; equals and
   * hashCode look only at whether each one is set, not at which instance it holds.
   */
  private OnModelBoundListener<DropOffHeaderBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DropOffHeaderBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<DropOffHeaderBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<DropOffHeaderBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * These are the values bound into the layout; the two strings compare by value, while
   * modifyEvent and viewModel compare only by whether they are null.
   */
  private String dropOffLocation;
  private String pickupDateAndTime;
  private ModifyClickListener modifyEvent;
  private CarsViewModel viewModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base add so that the model's state at add time is recorded, giving
    // handlePreBind and handlePostBind something to compare against when they call
    // validateStateHasNotChangedSinceAdded.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DropOffHeaderBindingModel_)) {
      return false;
    }
    // Base-class state such as id and layout must already match before the fields declared here
    // are compared.
    if (!super.equals(o)) {
      return false;
    }
    DropOffHeaderBindingModel_ that = (DropOffHeaderBindingModel_) o;
    // Listeners compare by presence only, so swapping the bound listener for another non-null
    // instance leaves the two models equal, and the swap alone is not seen as a change.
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
    // This is a null-safe value check: two nulls count as equal, while exactly one null counts as
    // different.
    if (dropOffLocation != null ? !dropOffLocation.equals(that.dropOffLocation) : that.dropOffLocation != null) {
      return false;
    }
    if (pickupDateAndTime != null ? !pickupDateAndTime.equals(that.pickupDateAndTime) : that.pickupDateAndTime != null) {
      return false;
    }
    // modifyEvent and viewModel follow the same presence-only rule as the listeners.
    if ((modifyEvent == null) != (that.modifyEvent == null)) {
      return false;
    }
    if ((viewModel == null) != (that.viewModel == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals so that equal models hash alike: presence-only fields add 1 or 0, and the
    // strings add their own hash. For example, with only the bound listener set, its step yields
    // 31 * super.hashCode() + 1, whichever listener instance it is.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (dropOffLocation != null ? dropOffLocation.hashCode() : 0);
    result = 31 * result + (pickupDateAndTime != null ? pickupDateAndTime.hashCode() : 0);
    result = 31 * result + (modifyEvent != null ? 1 : 0);
    result = 31 * result + (viewModel != null ? 1 : 0);
    return result;
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.drop_off_header;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // A full bind sets all four variables in this order. If setVariable returns false, the layout
    // declares no variable for that id; the bind then stops with IllegalStateException, and any
    // variables after it stay unset.
    if (!binding.setVariable(BR.dropOffLocation, dropOffLocation)) {
      throw new IllegalStateException("The attribute dropOffLocation was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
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
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to diff against, so every variable is set
    // through the full bind, including its missing-variable checks.
    if (!(previousModel instanceof DropOffHeaderBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    DropOffHeaderBindingModel_ that = (DropOffHeaderBindingModel_) previousModel;
    // Only changed values are pushed, and the setVariable result is not checked on this path. For
    // example, if the previous dropOffLocation was "Airport A" and the new one is "Airport B",
    // with pickupDateAndTime unchanged, only BR.dropOffLocation is set.
    if (dropOffLocation != null ? !dropOffLocation.equals(that.dropOffLocation) : that.dropOffLocation != null) {
      binding.setVariable(BR.dropOffLocation, dropOffLocation);
    }
    if (pickupDateAndTime != null ? !pickupDateAndTime.equals(that.pickupDateAndTime) : that.pickupDateAndTime != null) {
      binding.setVariable(BR.pickupDateAndTime, pickupDateAndTime);
    }
    // Rebinding follows the presence-only equality: the variable is set only when one side is null
    // and the other is not, so a different non-null instance leaves the binding holding the
    // earlier object.
    if ((modifyEvent == null) != (that.modifyEvent == null)) {
      binding.setVariable(BR.modifyEvent, modifyEvent);
    }
    if ((viewModel == null) != (that.viewModel == null)) {
      binding.setVariable(BR.viewModel, viewModel);
    }
  }

  @Override
  public String toString() {
    // Lists only the four bound values followed by the base description; the listeners are left
    // out.
    return "DropOffHeaderBindingModel_{" +
        "dropOffLocation=" + dropOffLocation +
        ", pickupDateAndTime=" + pickupDateAndTime +
        ", modifyEvent=" + modifyEvent +
        ", viewModel=" + viewModel +
        "}" + super.toString();
  }

  @Override
  public void unbind(DataBindingHolder object) {
    // Base unbinding runs first, and only then is the optional unbound listener told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Each id overload forwards to the base class and returns this typed model, so id calls can
   * chain with the setters below.
   */
  @Override
  public DropOffHeaderBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DropOffHeaderBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DropOffHeaderBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DropOffHeaderBindingModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public DropOffHeaderBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DropOffHeaderBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Replaces the layout from getDefaultLayout; the replacement still needs all four data
   * variables, or a full bind throws.
   */
  @Override
  public DropOffHeaderBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * show() and hide() both route through show(boolean).
   */
  @Override
  public DropOffHeaderBindingModel_ show() {
    show(true);
    return this;
  }

  @Override
  public DropOffHeaderBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DropOffHeaderBindingModel_ hide() {
    show(false);
    return this;
  }

  @Override
  public DropOffHeaderBindingModel_ onBind(
      OnModelBoundListener<DropOffHeaderBindingModel_, DataBindingHolder> onModelBoundListener) {
    // onMutation runs before the field is written, so the base model sees the change while the old
    // value is still in place, including a change made after the model was added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public DropOffHeaderBindingModel_ onUnbind(
      OnModelUnboundListener<DropOffHeaderBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DropOffHeaderBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DropOffHeaderBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DropOffHeaderBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DropOffHeaderBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public DropOffHeaderBindingModel_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  /**
   * Each bound value has a plain getter and a chaining setter; only the setters call onMutation.
   */
  public String dropOffLocation() {
    return dropOffLocation;
  }

  @Override
  public DropOffHeaderBindingModel_ dropOffLocation(String dropOffLocation) {
    onMutation();
    this.dropOffLocation = dropOffLocation;
    return this;
  }

  public String pickupDateAndTime() {
    return pickupDateAndTime;
  }

  @Override
  public DropOffHeaderBindingModel_ pickupDateAndTime(String pickupDateAndTime) {
    onMutation();
    this.pickupDateAndTime = pickupDateAndTime;
    return this;
  }

  public ModifyClickListener modifyEvent() {
    return modifyEvent;
  }

  @Override
  public DropOffHeaderBindingModel_ modifyEvent(ModifyClickListener modifyEvent) {
    onMutation();
    this.modifyEvent = modifyEvent;
    return this;
  }

  public CarsViewModel viewModel() {
    return viewModel;
  }

  @Override
  public DropOffHeaderBindingModel_ viewModel(CarsViewModel viewModel) {
    onMutation();
    this.viewModel = viewModel;
    return this;
  }

  /**
   * The bound listener runs before the state check. A listener that changes anything equals and
   * hashCode look at therefore fails with "The model was changed during the bind call."
   */
  public void handlePostBind(final DataBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder object,
      final int position) {
    // Before binding, checks that nothing hashCode covers changed between addTo and this bind; a
    // setter called on an already added model is caught here.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public DropOffHeaderBindingModel_ reset() {
    // Every field, listeners included, goes back to null before the base reset clears the
    // inherited state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    dropOffLocation = null;
    pickupDateAndTime = null;
    modifyEvent = null;
    viewModel = null;
    super.reset();
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingHolder object) {
    // Visibility events are forwarded only when a listener is set; otherwise they are dropped.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
  }
}
