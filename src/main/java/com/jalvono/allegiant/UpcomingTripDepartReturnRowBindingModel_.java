/*
 * Describes one upcoming-trip row for an Epoxy list: it holds eight display strings and a
 * TripsViewModel reference, and pushes them into the row's data-binding layout as variables when
 * bound. Fluent setters fill the model before it is added to an EpoxyController, and each setter
 * calls onMutation first so the base class can flag changes made after adding. The adapter calls
 * handlePreBind before binding and handlePostBind after, and both compare the current hashCode
 * with the one recorded in addTo. equals and hashCode drive list diffing and count the listeners
 * and tripsViewModel only as present or absent.
 */
package com.jalvono.allegiant;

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
import com.jalvono.allegiant.modules.profile.trips.TripsViewModel;

/**
 * Implements the row's builder interface, so callers can hold the narrower builder type while
 * every setter still returns this concrete class.
 */
public class UpcomingTripDepartReturnRowBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>, UpcomingTripDepartReturnRowBindingModelBuilder {
  /**
   * Optional callbacks that stay null until set; each is called only when non-null, and equality
   * checks only whether it is set.
   */
  private OnModelBoundListener<UpcomingTripDepartReturnRowBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<UpcomingTripDepartReturnRowBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<UpcomingTripDepartReturnRowBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<UpcomingTripDepartReturnRowBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Display strings bound to the layout variables of the same names; any may be null, and null is
   * bound as is.
   */
  private String departDay;

  private String departTime;

  private String departCity;

  private String arriveCity;

  private String arriveTime;

  private String departFlightNumber;

  private String departMonth;

  private String depart;

  /**
   * Only its presence counts in equals and hashCode, so swapping one non-null instance for another
   * changes neither the model's identity nor the partial bind.
   */
  private TripsViewModel tripsViewModel;

  /**
   * Registers with the controller, then records the model's state so the checks in handlePreBind
   * and handlePostBind can detect later changes.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public int getDefaultLayout() {
    // layout resource id of the row
    return R.layout.upcoming_trip_depart_return_row;
  }

  /**
   * Runs before binding; with debug validation on, it throws if the hashCode now differs from the
   * one recorded at addTo, meaning a field changed after the model was added.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder dataBindingHolder, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Partial bind used when the view last showed model m: only variables whose values differ are
   * set. Example: previous departDay "14" and new "14" is skipped, while departTime "08:10"
   * against "09:45" sets BR.departTime.
   */
  @Override
  public void setDataBindingVariables(ViewDataBinding v, EpoxyModel<?> m) {
    // A model of another type shares no state to compare with, so every variable is set through
    // the full overload, which also checks that each one exists.
    if (!(m instanceof UpcomingTripDepartReturnRowBindingModel_)) {
      setDataBindingVariables(v);
      return;
    }
    UpcomingTripDepartReturnRowBindingModel_ that = (UpcomingTripDepartReturnRowBindingModel_) m;
    // Null-safe comparison: the variable is set when exactly one side is null, or both are
    // non-null and not equal.
    if (departDay == null ? that.departDay != null : !departDay.equals(that.departDay)) {
          v.setVariable(BR.departDay, departDay);
    }
    if (departTime == null ? that.departTime != null : !departTime.equals(that.departTime)) {
          v.setVariable(BR.departTime, departTime);
    }
    if (departCity == null ? that.departCity != null : !departCity.equals(that.departCity)) {
          v.setVariable(BR.departCity, departCity);
    }
    if (arriveCity == null ? that.arriveCity != null : !arriveCity.equals(that.arriveCity)) {
          v.setVariable(BR.arriveCity, arriveCity);
    }
    if (arriveTime == null ? that.arriveTime != null : !arriveTime.equals(that.arriveTime)) {
          v.setVariable(BR.arriveTime, arriveTime);
    }
    if (departFlightNumber == null ? that.departFlightNumber != null : !departFlightNumber.equals(that.departFlightNumber)) {
          v.setVariable(BR.departFlightNumber, departFlightNumber);
    }
    if (departMonth == null ? that.departMonth != null : !departMonth.equals(that.departMonth)) {
          v.setVariable(BR.departMonth, departMonth);
    }
    if (depart == null ? that.depart != null : !depart.equals(that.depart)) {
          v.setVariable(BR.depart, depart);
    }
    // Compared by nullness only, the same as in equals, so a different non-null view model is not
    // pushed again here.
    if ((tripsViewModel == null) != (that.tripsViewModel == null)) {
          v.setVariable(BR.tripsViewModel, tripsViewModel);
    }
  }

  /**
   * Sets all nine variables in a fixed order. setVariable returns false when the layout declares
   * no variable with that id, and that becomes an IllegalStateException, so the layout must
   * declare all nine and the first missing one stops the bind.
   */
  @Override
  public void setDataBindingVariables(ViewDataBinding v) {
    if(!v.setVariable(BR.departDay, departDay)) {
          throw new IllegalStateException("The attribute departDay was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      }
    if(!v.setVariable(BR.departTime, departTime)) {
          throw new IllegalStateException("The attribute departTime was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      }
    if(!v.setVariable(BR.departCity, departCity)) {
          throw new IllegalStateException("The attribute departCity was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      }
    if(!v.setVariable(BR.arriveCity, arriveCity)) {
          throw new IllegalStateException("The attribute arriveCity was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      }
    if(!v.setVariable(BR.arriveTime, arriveTime)) {
          throw new IllegalStateException("The attribute arriveTime was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      }
    if(!v.setVariable(BR.departFlightNumber, departFlightNumber)) {
          throw new IllegalStateException("The attribute departFlightNumber was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      }
    if(!v.setVariable(BR.departMonth, departMonth)) {
          throw new IllegalStateException("The attribute departMonth was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      }
    if(!v.setVariable(BR.depart, depart)) {
          throw new IllegalStateException("The attribute depart was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      }
    if(!v.setVariable(BR.tripsViewModel, tripsViewModel)) {
          throw new IllegalStateException("The attribute tripsViewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      }
  }

  /**
   * The bound listener runs before the state check, so a change made to the model inside the
   * listener is caught as well as one made during binding.
   */
  @Override
  public void handlePostBind(final DataBindingHolder dataBindingHolder, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Forwards visibility-state events to the optional listener; no base call is made.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder dataBindingHolder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
    }
  }

  /**
   * The listener is told first, then the base class handles the same values.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
        int visibleHeight, int visibleWidth, DataBindingHolder dataBindingHolder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  /**
   * Base unbinding finishes before the unbound listener is notified.
   */
  @Override
  public void unbind(final DataBindingHolder dataBindingHolder) {
    super.unbind(dataBindingHolder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
    }
  }

  /**
   * Every value setter follows one pattern: onMutation before assigning, then return this so calls
   * chain. Calling one after the model has been added lets onMutation report the change.
   */
  @Override
  public UpcomingTripDepartReturnRowBindingModel_ departDay(String departDay) {
    onMutation();
    this.departDay = departDay;
    return this;
  }

  /**
   * Plain getters that return the stored value and skip the mutation check.
   */
  public String departDay() {
    return departDay;
  }

  @Override
  public UpcomingTripDepartReturnRowBindingModel_ departTime(String departTime) {
    onMutation();
    this.departTime = departTime;
    return this;
  }

  public String departTime() {
    return departTime;
  }

  @Override
  public UpcomingTripDepartReturnRowBindingModel_ departCity(String departCity) {
    onMutation();
    this.departCity = departCity;
    return this;
  }

  public String departCity() {
    return departCity;
  }

  @Override
  public UpcomingTripDepartReturnRowBindingModel_ arriveCity(String arriveCity) {
    onMutation();
    this.arriveCity = arriveCity;
    return this;
  }

  public String arriveCity() {
    return arriveCity;
  }

  @Override
  public UpcomingTripDepartReturnRowBindingModel_ arriveTime(String arriveTime) {
    onMutation();
    this.arriveTime = arriveTime;
    return this;
  }

  public String arriveTime() {
    return arriveTime;
  }

  @Override
  public UpcomingTripDepartReturnRowBindingModel_ departFlightNumber(String departFlightNumber) {
    onMutation();
    this.departFlightNumber = departFlightNumber;
    return this;
  }

  public String departFlightNumber() {
    return departFlightNumber;
  }

  @Override
  public UpcomingTripDepartReturnRowBindingModel_ departMonth(String departMonth) {
    onMutation();
    this.departMonth = departMonth;
    return this;
  }

  public String departMonth() {
    return departMonth;
  }

  @Override
  public UpcomingTripDepartReturnRowBindingModel_ depart(String depart) {
    onMutation();
    this.depart = depart;
    return this;
  }

  public String depart() {
    return depart;
  }

  /**
   * Stored by reference; only whether it is null affects equals, hashCode and the partial bind.
   */
  @Override
  public UpcomingTripDepartReturnRowBindingModel_ tripsViewModel(
      TripsViewModel tripsViewModel) {
    onMutation();
    this.tripsViewModel = tripsViewModel;
    return this;
  }

  public TripsViewModel tripsViewModel() {
    return tripsViewModel;
  }

  /**
   * The id overloads delegate to the base and return this type, so a chain keeps access to the row
   * setters; the id is what matches this row across rebuilds.
   */
  @Override
  public UpcomingTripDepartReturnRowBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public UpcomingTripDepartReturnRowBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public UpcomingTripDepartReturnRowBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public UpcomingTripDepartReturnRowBindingModel_ id(CharSequence key,
      CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public UpcomingTripDepartReturnRowBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public UpcomingTripDepartReturnRowBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Replaces getDefaultLayout for this model; the layout given must still declare all nine
   * variables or setDataBindingVariables throws.
   */
  @Override
  public UpcomingTripDepartReturnRowBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * Listener setters call onMutation too, because whether a listener is set feeds hashCode, so
   * going from null to non-null changes equality.
   */
  @Override
  public UpcomingTripDepartReturnRowBindingModel_ onBind(
      OnModelBoundListener<UpcomingTripDepartReturnRowBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public UpcomingTripDepartReturnRowBindingModel_ onUnbind(
      OnModelUnboundListener<UpcomingTripDepartReturnRowBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public UpcomingTripDepartReturnRowBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UpcomingTripDepartReturnRowBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public UpcomingTripDepartReturnRowBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<UpcomingTripDepartReturnRowBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Sets visibility on the base model; show() and hide() below both route through it.
   */
  @Override
  public UpcomingTripDepartReturnRowBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public UpcomingTripDepartReturnRowBindingModel_ spanSizeOverride(
      SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  /**
   * Clears the listeners and all nine values to null, then super.reset clears base state, which
   * leaves a blank model ready for reuse.
   */
  @Override
  public UpcomingTripDepartReturnRowBindingModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.departDay = null;
    this.departTime = null;
    this.departCity = null;
    this.arriveCity = null;
    this.arriveTime = null;
    this.departFlightNumber = null;
    this.departMonth = null;
    this.depart = null;
    this.tripsViewModel = null;
    super.reset();
    return this;
  }

  @Override
  public UpcomingTripDepartReturnRowBindingModel_ show() {
    show(true);
    return this;
  }

  @Override
  public UpcomingTripDepartReturnRowBindingModel_ hide() {
    show(false);
    return this;
  }

  /**
   * Prints the nine values, then appends the base description; the listeners are left out.
   */
  @Override
  public String toString() {
    return "UpcomingTripDepartReturnRowBindingModel_{"
        + "departDay=" + departDay
        + ", "
        + "departTime=" + departTime
        + ", "
        + "departCity=" + departCity
        + ", "
        + "arriveCity=" + arriveCity
        + ", "
        + "arriveTime=" + arriveTime
        + ", "
        + "departFlightNumber=" + departFlightNumber
        + ", "
        + "departMonth=" + departMonth
        + ", "
        + "depart=" + depart
        + ", "
        + "tripsViewModel=" + tripsViewModel
        + "}"
        + super.toString();
  }

  /**
   * Diffing uses this to decide whether a row needs rebinding. Strings compare by value, while
   * listeners and tripsViewModel compare only by nullness, so two models with different listener
   * instances but the same strings are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof UpcomingTripDepartReturnRowBindingModel_)) {
      return false;
    }
    // Base state must match before any field here is compared.
    if (!super.equals(o)) {
      return false;
    }
    UpcomingTripDepartReturnRowBindingModel_ that = (UpcomingTripDepartReturnRowBindingModel_) o;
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
    if (departDay != null ? !departDay.equals(that.departDay) : that.departDay != null) {
      return false;
    }
    if (departTime != null ? !departTime.equals(that.departTime) : that.departTime != null) {
      return false;
    }
    if (departCity != null ? !departCity.equals(that.departCity) : that.departCity != null) {
      return false;
    }
    if (arriveCity != null ? !arriveCity.equals(that.arriveCity) : that.arriveCity != null) {
      return false;
    }
    if (arriveTime != null ? !arriveTime.equals(that.arriveTime) : that.arriveTime != null) {
      return false;
    }
    if (departFlightNumber != null ? !departFlightNumber.equals(that.departFlightNumber) : that.departFlightNumber != null) {
      return false;
    }
    if (departMonth != null ? !departMonth.equals(that.departMonth) : that.departMonth != null) {
      return false;
    }
    if (depart != null ? !depart.equals(that.depart) : that.depart != null) {
      return false;
    }
    if ((tripsViewModel == null) != (that.tripsViewModel == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals: each listener and tripsViewModel adds 1 if set and 0 if not, and each string
   * adds its hash or 0. Every step multiplies by 31 and then adds, so starting from r with only
   * the bound listener set, the four listener steps give 923521·r + 29791; int overflow just
   * wraps.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (departDay != null ? departDay.hashCode() : 0);
    result = 31 * result + (departTime != null ? departTime.hashCode() : 0);
    result = 31 * result + (departCity != null ? departCity.hashCode() : 0);
    result = 31 * result + (arriveCity != null ? arriveCity.hashCode() : 0);
    result = 31 * result + (arriveTime != null ? arriveTime.hashCode() : 0);
    result = 31 * result + (departFlightNumber != null ? departFlightNumber.hashCode() : 0);
    result = 31 * result + (departMonth != null ? departMonth.hashCode() : 0);
    result = 31 * result + (depart != null ? depart.hashCode() : 0);
    result = 31 * result + (tripsViewModel != null ? 1 : 0);
    return result;
  }
}
