/*
 * Holds the data for one car filter list item and pushes it into a data-binding layout. Each
 * setter calls onMutation before storing its value. equals and hashCode cover those values, so the
 * list can tell whether a row needs rebinding, and the same state is rechecked before and after
 * binding to catch a model changed after it was added. On bind, the three values go into the
 * layout's binding variables, either all at once or, when an older model of this type is given,
 * only those that differ. The listener fields are fired from the bind, unbind and visibility
 * callbacks.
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
import com.jalvono.allegiant.modules.flightbooking.cars.carfilter.CarOptionSelectedListener;

public class CarFilterItemBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
        CarFilterItemBindingModelBuilder {
  /**
   * Each of the four listener fields may be null. equals and hashCode look only at whether a
   * listener is set, not at which instance it is.
   */
  private OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener onModelVisibilityChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private String optionName;

  private CarOptionSelectedListener itemClicked;

  /**
   * Null, true and false are treated as three distinct states by equals, hashCode and the binding
   * diff.
   */
  private Boolean optionSelected;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After the plain add, runs the base class's validation-aware add step for the same
    // controller.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CarFilterItemBindingModel_)) {
      return false;
    }
    // Base class state is compared first, and any difference there ends the check.
    if (!super.equals(o)) {
      return false;
    }
    CarFilterItemBindingModel_ that = (CarFilterItemBindingModel_) o;
    // Listeners match when both are set or both are null, so passing a fresh callback instance on
    // every build does not by itself make two models differ.
    if ((onModelBoundListener_epoxyGeneratedModel == null) !=
        (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) !=
        (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) !=
        (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) !=
        (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (optionName != null ? !optionName.equals(that.optionName) : that.optionName != null) {
      return false;
    }
    // The click callback follows the same presence-only rule as the lifecycle listeners.
    if ((itemClicked == null) != (that.itemClicked == null)) {
      return false;
    }
    if (optionSelected != null ? !optionSelected.equals(that.optionSelected) : that.optionSelected != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: a listener adds 1 when set and 0 when null, while the name and the flag add
    // their own hash. For example, with base hash h and only onBind set, the first two steps give
    // 31h+1 and then 31(31h+1).
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (optionName != null ? optionName.hashCode() : 0);
    result = 31 * result + (itemClicked != null ? 1 : 0);
    result = 31 * result + (optionSelected != null ? optionSelected.hashCode() : 0);
    return result;
  }

  @Override
  public int getDefaultLayout() {
    // This is the layout used when layout() has not been called with another resource.
    return R.layout.car_filter_item;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // Each value goes into the layout variable of the same name. setVariable returns false when
    // the layout declares no such variable, and that case becomes an exception rather than a
    // silently empty row.
    if(!binding.setVariable(BR.optionName, optionName)) {
      throw new IllegalStateException("The attribute optionName was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if(!binding.setVariable(BR.itemClicked, itemClicked)) {
      throw new IllegalStateException("The attribute itemClicked was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if(!binding.setVariable(BR.optionSelected, optionSelected)) {
      throw new IllegalStateException("The attribute optionSelected was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public String toString() {
    return "CarFilterItemBindingModel_{"
        + "optionName=" + optionName
        + ", itemClicked=" + itemClicked
        + ", optionSelected=" + optionSelected
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // Runs the bound listener before the state recheck, so a listener that changes the model
    // during bind is reported with the bind-time message.
    OnModelBoundListener onModelBoundListener_epoxyGeneratedModel = this.onModelBoundListener_epoxyGeneratedModel;
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder dataBindingHolder,
      int position) {
    // Checks that the model's state still matches what it was when added, so a setter called
    // between adding and binding is caught here.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Each id and layout overload only forwards to the base class. It returns this with the narrower
   * type so that chained calls keep access to this model's own setters.
   */
  @Override
  public CarFilterItemBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CarFilterItemBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CarFilterItemBindingModel_ id(long id, long stableId) {
    super.id(id, stableId);
    return this;
  }

  @Override
  public CarFilterItemBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CarFilterItemBindingModel_ id(CharSequence key, long stableId) {
    super.id(key, stableId);
    return this;
  }

  @Override
  public CarFilterItemBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CarFilterItemBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CarFilterItemBindingModel_ onBind(OnModelBoundListener onModelBoundListener) {
    // onMutation runs before the field is written, so the base class can object to a change made
    // to a model already added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public CarFilterItemBindingModel_ onUnbind(OnModelUnboundListener onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public CarFilterItemBindingModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public CarFilterItemBindingModel_ onVisibilityChanged(OnModelVisibilityChangedListener onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base class unbinds first, and only then is the unbind listener told.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public CarFilterItemBindingModel_ optionName(String optionName) {
    onMutation();
    this.optionName = optionName;
    return this;
  }

  public String optionName() {
    return this.optionName;
  }

  @Override
  public CarFilterItemBindingModel_ itemClicked(CarOptionSelectedListener itemClicked) {
    onMutation();
    this.itemClicked = itemClicked;
    return this;
  }

  public CarOptionSelectedListener itemClicked() {
    return this.itemClicked;
  }

  @Override
  public CarFilterItemBindingModel_ optionSelected(Boolean optionSelected) {
    onMutation();
    this.optionSelected = optionSelected;
    return this;
  }

  public Boolean optionSelected() {
    return this.optionSelected;
  }

  @Override
  public CarFilterItemBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public CarFilterItemBindingModel_ show() {
    return show(true);
  }

  public CarFilterItemBindingModel_ hide() {
    return show(false);
  }

  @Override
  public CarFilterItemBindingModel_ reset() {
    // Clears every field of this class to null before the base class resets its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    optionName = null;
    itemClicked = null;
    optionSelected = null;
    super.reset();
    return this;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // Without an older model of this same type there is nothing to compare, so every variable is
    // set and checked as in the one-argument form.
    if (!(previousModel instanceof CarFilterItemBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    CarFilterItemBindingModel_ that = (CarFilterItemBindingModel_) previousModel;
    // Only values that differ from the previous model are written, and setVariable's result is not
    // checked on this path. For example, if only optionSelected went from false to true, just that
    // one variable is set.
    if (optionName != null ? !optionName.equals(that.optionName) : that.optionName != null) {binding.setVariable(BR.optionName, optionName);}
    // The click callback is written again only when it switches between null and set, which is the
    // same test that equals uses.
    if((itemClicked == null) != (that.itemClicked == null)) {
      binding.setVariable(BR.itemClicked, itemClicked);
    }
    if (optionSelected != null ? !optionSelected.equals(that.optionSelected) : that.optionSelected != null) {binding.setVariable(BR.optionSelected, optionSelected);}
  }

  @Override
  public CarFilterItemBindingModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight,
      float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
    // Passes the visible percentages and pixel sizes to the listener together with this model and
    // holder. Nothing happens when no listener is set.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }

  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
    // Reads the field into a local and calls the listener only if one is registered.
    OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener_epoxyGeneratedModel = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
  }
}
