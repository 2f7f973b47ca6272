/*
 * Describes one data-bound list row for Epoxy that carries flight data, a click listener and a
 * nullable flag into the routes_flight_item layout's binding variables. Callers chain the setters,
 * and each setter calls onMutation before writing so Epoxy's validation can catch edits made after
 * the model was added to a controller. handlePreBind and handlePostBind repeat that check around
 * binding. equals and hashCode drive list diffing, and the two-argument setDataBindingVariables
 * reuses the same comparisons to rebind only the variables whose values differ from the model the
 * view showed before. Optional bind, unbind and visibility listeners are stored here and called
 * from the matching lifecycle methods.
 */
package com.jalvono.allegiant;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.jalvono.allegiant.modules.flightbooking.canceltrip.FlightListViewData;

/**
 * Implements the builder interface, so controller code can configure it through chained calls that
 * each return this model.
 */
public class RoutesFlightItemBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, RoutesFlightItemBindingModelBuilder {
  /**
   * Called from handlePostBind before the post-bind check; equals counts it only by whether it is
   * set.
   */
  private OnModelBoundListener<RoutesFlightItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called from unbind after the base class has unbound the holder; not part of equals.
   */
  private OnModelUnboundListener<RoutesFlightItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Forwarded from onVisibilityChanged; not part of equals.
   */
  private OnModelVisibilityChangedListener<RoutesFlightItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Forwarded from onVisibilityStateChanged; equals counts it only by whether it is set.
   */
  private OnModelVisibilityStateChangedListener<RoutesFlightItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Bound to the layout variable flightListViewData and compared with its own equals, both for
   * model equality and for partial rebinding.
   */
  private FlightListViewData flightListViewData;

  /**
   * Bound to the layout's click variable. It is set directly or wrapped from an
   * OnModelClickListener, and it is compared only as set or unset.
   */
  private View.OnClickListener click;

  /**
   * Boxed so it can be null, which is its value on a fresh or reset model; null and false count as
   * different values for equals and for rebinding.
   */
  private Boolean isAdWeatherAlertCancelFlow;

  public RoutesFlightItemBindingModel_() {
  }

  /**
   * Wraps a model-aware listener into a plain View.OnClickListener so it fits the same click field
   * the layout binds; null clears the field instead of being wrapped.
   */
  @Override
  public RoutesFlightItemBindingModel_ click(
      final OnModelClickListener<RoutesFlightItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> clickListener) {
    onMutation();
    if (clickListener == null) {
      this.click = null;
    } else {
      this.click = new WrappedEpoxyModelClickListener(clickListener);
    }
    return this;
  }

  /**
   * Adds the model first, then registers it for the debug validation that
   * validateStateHasNotChangedSinceAdded later checks against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Models are equal when the base state and each listed field match; listeners count only by
   * presence, so two different non-null click listeners do not make models unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RoutesFlightItemBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RoutesFlightItemBindingModel_ that = (RoutesFlightItemBindingModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Null-safe comparison: two nulls match, while one null and one value do not.
    if (flightListViewData != null ? !flightListViewData.equals(that.flightListViewData) : that.flightListViewData != null) {
      return false;
    }
    if ((click == null) != (that.click == null)) {
      return false;
    }
    if (isAdWeatherAlertCancelFlow != null ? !isAdWeatherAlertCancelFlow.equals(that.isAdWeatherAlertCancelFlow) : that.isAdWeatherAlertCancelFlow != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes the same fields that equals checks, so equal models hash equally. For example, a base
    // hash of 0 with only the bound listener set gives 1, then 961, 923521, 28629151 and 887503681
    // after the later steps.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // the unbound and visibility-changed listeners are left out, as in equals, so each only adds a factor of 31
    result = 31 * 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * 31 * result + (flightListViewData != null ? flightListViewData.hashCode() : 0);
    result = 31 * result + (click != null ? 1 : 0);
    result = 31 * result + (isAdWeatherAlertCancelFlow != null ? isAdWeatherAlertCancelFlow.hashCode() : 0);
    return result;
  }

  /**
   * Full bind: setVariable returns false when the layout declares no variable with that BR id, and
   * each such miss throws. The layout must therefore declare all three variables.
   */
  @Override
  public void setDataBindingVariables(ViewDataBinding binder) {
    if (!binder.setVariable(BR.flightListViewData, flightListViewData)) {
      throw new IllegalStateException("The attribute flightListViewData was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binder.setVariable(BR.click, click)) {
      throw new IllegalStateException("The attribute click was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binder.setVariable(BR.isAdWeatherAlertCancelFlow, isAdWeatherAlertCancelFlow)) {
      throw new IllegalStateException("The attribute isAdWeatherAlertCancelFlow was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Rebinding path for a view that last showed previousModel. If that model is another type, every
   * variable is set; otherwise only changed ones are set, using the same tests as equals, and
   * setVariable's result is not checked.
   */
  @Override
  public void setDataBindingVariables(ViewDataBinding binder, EpoxyModel<?> previousModel) {
    if (!(previousModel instanceof RoutesFlightItemBindingModel_)) {
      setDataBindingVariables(binder);
      return;
    }
    RoutesFlightItemBindingModel_ that = (RoutesFlightItemBindingModel_) previousModel;
    // Example: old data A and new data null takes the second branch, finds A non-null, and pushes
    // null into the binding.
    if (flightListViewData != null ? !flightListViewData.equals(that.flightListViewData) : that.flightListViewData != null) {
      binder.setVariable(BR.flightListViewData, flightListViewData);
    }
    // Only a switch between set and unset pushes the listener.
    if ((click == null) != (that.click == null)) {
      binder.setVariable(BR.click, click);
    }
    if (isAdWeatherAlertCancelFlow != null ? !isAdWeatherAlertCancelFlow.equals(that.isAdWeatherAlertCancelFlow) : that.isAdWeatherAlertCancelFlow != null) {
      binder.setVariable(BR.isAdWeatherAlertCancelFlow, isAdWeatherAlertCancelFlow);
    }
  }

  /**
   * Used unless layout(int) overrides it, and the chosen layout must declare the three bound
   * variables.
   */
  @Override
  public int getDefaultLayout() {
    return R.layout.routes_flight_item;
  }

  /**
   * Each listener setter calls onMutation before writing, so a listener change after adding counts
   * like any other field change.
   */
  @Override
  public RoutesFlightItemBindingModel_ onBind(
      OnModelBoundListener<RoutesFlightItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RoutesFlightItemBindingModel_ onUnbind(
      OnModelUnboundListener<RoutesFlightItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RoutesFlightItemBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RoutesFlightItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RoutesFlightItemBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RoutesFlightItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Does nothing when no listener is set; otherwise it passes the model, holder and state in the
   * listener's own argument order.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
  }

  /**
   * Getters only read the field and never call onMutation.
   */
  public FlightListViewData flightListViewData() {
    return flightListViewData;
  }

  /**
   * onMutation runs before the write, so a change made after adding is reported rather than
   * silently bound.
   */
  @Override
  public RoutesFlightItemBindingModel_ flightListViewData(FlightListViewData flightListViewData) {
    onMutation();
    this.flightListViewData = flightListViewData;
    return this;
  }

  public Boolean isAdWeatherAlertCancelFlow() {
    return isAdWeatherAlertCancelFlow;
  }

  @Override
  public RoutesFlightItemBindingModel_ isAdWeatherAlertCancelFlow(Boolean isAdWeatherAlertCancelFlow) {
    onMutation();
    this.isAdWeatherAlertCancelFlow = isAdWeatherAlertCancelFlow;
    return this;
  }

  public View.OnClickListener click() {
    return click;
  }

  @Override
  public RoutesFlightItemBindingModel_ click(View.OnClickListener click) {
    onMutation();
    this.click = click;
    return this;
  }

  /**
   * The id, show, hide, spanSizeOverride and layout overrides delegate to the base model and only
   * narrow the return type, so chains keep this class's setters.
   */
  @Override
  public RoutesFlightItemBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RoutesFlightItemBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RoutesFlightItemBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RoutesFlightItemBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RoutesFlightItemBindingModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public RoutesFlightItemBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RoutesFlightItemBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RoutesFlightItemBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RoutesFlightItemBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public RoutesFlightItemBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public RoutesFlightItemBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * Nulls every listener and bound field, then lets the base class clear its own state, so the
   * model compares like a freshly built one.
   */
  @Override
  public RoutesFlightItemBindingModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    flightListViewData = null;
    click = null;
    isAdWeatherAlertCancelFlow = null;
    super.reset();
    return this;
  }

  /**
   * Before binding, fails with this message and the adapter position if any field changed since
   * addTo.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Runs the bound listener first and then checks again, so a listener that changes this model
   * during the bind callback is also caught.
   */
  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Lists the three bound fields, then appends the base model's own description.
   */
  @Override
  public String toString() {
    return "RoutesFlightItemBindingModel_{"
        + "flightListViewData=" + flightListViewData
        + ", click=" + click
        + ", isAdWeatherAlertCancelFlow=" + isAdWeatherAlertCancelFlow
        + "}"
        + super.toString();
  }

  /**
   * The listener runs only after the base class has unbound the holder.
   */
  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }
}
