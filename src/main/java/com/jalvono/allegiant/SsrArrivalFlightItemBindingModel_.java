/*
 * Describes one Epoxy list row that inflates the ssr_arrival_flight_item layout and sends two
 * FlightLocation values, departureAirport and returnAirport, into it through data binding. Callers
 * set values with chained setters and add the model to an EpoxyController. Epoxy then runs
 * handlePreBind, one of the setDataBindingVariables methods and handlePostBind for each bind. The
 * airports and the optional lifecycle and visibility listeners are held in instance fields. equals
 * and hashCode over those fields decide whether a rebind is needed and let the base class spot
 * edits made after the model was added.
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
import com.jalvono.allegiant.modules.flightbooking.models.FlightLocation;

public class SsrArrivalFlightItemBindingModel_ extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, SsrArrivalFlightItemBindingModelBuilder {
  /**
   * Optional callback run from handlePostBind after each bind, and null when none is set. equals
   * and hashCode look only at whether it is set, not at which listener it is.
   */
  private OnModelBoundListener<SsrArrivalFlightItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional callback run from unbind once the base class has finished its own unbind.
   */
  private OnModelUnboundListener<SsrArrivalFlightItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Receives state changes forwarded by onVisibilityStateChanged. It stays null unless it is set
   * through the matching builder method.
   */
  private OnModelVisibilityStateChangedListener<SsrArrivalFlightItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SsrArrivalFlightItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Values bound to the layout variables with the same names. null is allowed and is handed to the
   * binding unchanged.
   */
  private FlightLocation departureAirport;

  private FlightLocation returnAirport;

  /**
   * Layout inflated when no other has been chosen through layout(int).
   */
  @Override
  public int getDefaultLayout() {
    return R.layout.ssr_arrival_flight_item;
  }

  /**
   * Adds the model and then records it for the debug checks. Later
   * validateStateHasNotChangedSinceAdded calls compare against the state captured here, so setters
   * must not run after this.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Full bind for a fresh view or one last bound to another model type. setVariable returns false
   * when the layout declares no variable with that BR id, and that is treated as a hard error
   * rather than skipped.
   */
  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding) {
    if (!dataBinding.setVariable(BR.departureAirport, departureAirport)) {
      throw new IllegalStateException("The attribute departureAirport was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.returnAirport, returnAirport)) {
      throw new IllegalStateException("The attribute returnAirport was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Partial rebind for a view that last showed previousModel. If that was another type there is
   * nothing to compare, so every variable is set. Otherwise only changed values are pushed, and
   * two nulls count as equal. For example, the same departureAirport with a new returnAirport sets
   * returnAirport alone. Unlike the full bind, a false return from setVariable is ignored here.
   */
  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding,
      EpoxyModel previousModel) {
    if (!(previousModel instanceof SsrArrivalFlightItemBindingModel_)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    SsrArrivalFlightItemBindingModel_ that = (SsrArrivalFlightItemBindingModel_) previousModel;
    if (departureAirport != null ? !departureAirport.equals(that.departureAirport) : that.departureAirport != null) {
      dataBinding.setVariable(BR.departureAirport, departureAirport);
    }
    if (returnAirport != null ? !returnAirport.equals(that.returnAirport) : that.returnAirport != null) {
      dataBinding.setVariable(BR.returnAirport, returnAirport);
    }
  }

  /**
   * onMutation runs before the field is written, so the base class can catch a change made after
   * the model was added to a controller.
   */
  @Override
  public SsrArrivalFlightItemBindingModel_ onBind(
      OnModelBoundListener<SsrArrivalFlightItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SsrArrivalFlightItemBindingModel_ onUnbind(
      OnModelUnboundListener<SsrArrivalFlightItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Only stores the listener; it fires from onVisibilityStateChanged(int, holder) below.
   */
  @Override
  public SsrArrivalFlightItemBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SsrArrivalFlightItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SsrArrivalFlightItemBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SsrArrivalFlightItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Passes this model and the holder first, then the visible height and width percentages and the
   * top and left offsets. Does nothing when no listener is set.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleTop, int visibleLeft, DataBindingEpoxyModel.DataBindingHolder dataBinding) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBinding, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleLeft);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      DataBindingEpoxyModel.DataBindingHolder dataBinding) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBinding, visibilityState);
    }
  }

  /**
   * Like every setter here, calls onMutation before writing and returns this so calls can be
   * chained.
   */
  @Override
  public SsrArrivalFlightItemBindingModel_ departureAirport(FlightLocation departureAirport) {
    onMutation();
    this.departureAirport = departureAirport;
    return this;
  }

  public FlightLocation departureAirport() {
    return departureAirport;
  }

  @Override
  public SsrArrivalFlightItemBindingModel_ returnAirport(FlightLocation returnAirport) {
    onMutation();
    this.returnAirport = returnAirport;
    return this;
  }

  public FlightLocation returnAirport() {
    return returnAirport;
  }

  /**
   * The id overloads delegate to the base class and narrow the return type so chained calls keep
   * this class's setters in reach.
   */
  @Override
  public SsrArrivalFlightItemBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SsrArrivalFlightItemBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SsrArrivalFlightItemBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SsrArrivalFlightItemBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SsrArrivalFlightItemBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SsrArrivalFlightItemBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SsrArrivalFlightItemBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * show() and hide() are shorthand for show(true) and show(false).
   */
  @Override
  public SsrArrivalFlightItemBindingModel_ show() {
    show(true);
    return this;
  }

  @Override
  public SsrArrivalFlightItemBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SsrArrivalFlightItemBindingModel_ hide() {
    show(false);
    return this;
  }

  @Override
  public SsrArrivalFlightItemBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public String toString() {
    return "SsrArrivalFlightItemBindingModel_{" +
        "departureAirport=" + departureAirport +
        ", returnAirport=" + returnAirport +
        "}" + super.toString();
  }

  /**
   * Runs the bound listener before the state check. A listener that changes this model during the
   * bind therefore triggers the "changed during the bind call" error.
   */
  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Before binding, checks that nothing has changed since addTo; holder, object and position serve
   * only that check.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The listener is called after the base unbind has run.
   */
  @Override
  public void unbind(final DataBindingEpoxyModel.DataBindingHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Diffing depends on this: models with equal fields are treated as showing the same content.
   * Listeners count only by whether each is set, so replacing one listener with another never
   * makes models differ, but adding or removing one does. Airports compare with
   * FlightLocation.equals, and two nulls are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SsrArrivalFlightItemBindingModel_)) return false;
    if (!super.equals(o)) return false;
    SsrArrivalFlightItemBindingModel_ that = (SsrArrivalFlightItemBindingModel_) o;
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
    if (departureAirport != null ? !departureAirport.equals(that.departureAirport) : that.departureAirport != null) {
      return false;
    }
    if (returnAirport != null ? !returnAirport.equals(that.returnAirport) : that.returnAirport != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals: each listener adds 1 or 0 and each airport adds its own hash, folded in with
   * the multiply-by-31 step. Take a base hash of 0, only the bound listener set and both airports
   * null: the steps give 1, 31, 961, 29791, 923521, 28629151.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (departureAirport != null ? departureAirport.hashCode() : 0);
    result = 31 * result + (returnAirport != null ? returnAirport.hashCode() : 0);
    return result;
  }

  /**
   * Returns the model to its empty state: all four listeners and both airports become null before
   * the base class clears its own fields.
   */
  @Override
  public SsrArrivalFlightItemBindingModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    departureAirport = null;
    returnAirport = null;
    super.reset();
    return this;
  }
}
