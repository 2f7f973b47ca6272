/*
 * Describes one header row of a RecyclerView list for the Epoxy library, and pushes its values
 * into the flight_select_header_list_item data-binding layout. Callers chain the setters, each of
 * which calls onMutation and returns this, and then add the model to an EpoxyController through
 * addTo. Epoxy uses equals and hashCode to tell whether the row changed. It then calls one of the
 * setDataBindingVariables overloads, which writes the fields into the binding as layout variables.
 * The handlePreBind, handlePostBind, unbind and visibility callbacks pass lifecycle events on to
 * the optional listeners.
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
import com.jalvono.allegiant.modules.flightbooking.models.FlightOption;
import com.jalvono.allegiant.modules.flightbooking.results.epoxy.EditFlightClickListener;
import com.jalvono.allegiant.modules.flightbooking.results.epoxy.MonthViewCalendarClick;

import org.threeten.bp.LocalDate;

/**
 * Generated file. Do not modify! 
 */
public class FlightSelectHeaderListItemBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, FlightSelectHeaderListItemBindingModelBuilder {
  /**
   * The four lifecycle listeners are optional. In equals and hashCode, only whether each one is
   * set counts, never which instance it is.
   */
  private OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Every value field may be null. A null is passed to the layout variable unchanged.
   */
  private LocalDate date;

  private String from;

  private String to;

  /**
   * The flags are boxed Booleans, so null stays a third state distinct from true and false. It is
   * also bound as null rather than as a default.
   */
  private Boolean editable;

  private Boolean shouldVisibleCurrentlyBooked;

  private Boolean shouldHideDefaultDate;

  /**
   * Both click listeners are compared by presence only. Swapping one non-null listener for another
   * leaves the model equal to its previous version.
   */
  private EditFlightClickListener editFlightEvent;

  private MonthViewCalendarClick monthViewCalendarClick;

  /**
   * Unlike the listeners, this option is compared with FlightOption.equals in both equality and
   * partial rebinding.
   */
  private FlightOption selectedFlightOption;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FlightSelectHeaderListItemBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    FlightSelectHeaderListItemBindingModel_ that = (FlightSelectHeaderListItemBindingModel_) o;
    // A listener differs only when one side has it and the other does not, so a changed lambda
    // alone does not mark the row as changed.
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
    // Null-safe comparison: two nulls match, while a null against a non-null value does not match.
    if ((date != null ? !date.equals(that.date) : that.date != null)) {
      return false;
    }
    if ((from != null ? !from.equals(that.from) : that.from != null)) {
      return false;
    }
    if ((to != null ? !to.equals(that.to) : that.to != null)) {
      return false;
    }
    if ((editable != null ? !editable.equals(that.editable) : that.editable != null)) {
      return false;
    }
    if ((shouldVisibleCurrentlyBooked != null ? !shouldVisibleCurrentlyBooked.equals(that.shouldVisibleCurrentlyBooked) : that.shouldVisibleCurrentlyBooked != null)) {
      return false;
    }
    if ((shouldHideDefaultDate != null ? !shouldHideDefaultDate.equals(that.shouldHideDefaultDate) : that.shouldHideDefaultDate != null)) {
      return false;
    }
    // The click listeners get the same presence-only comparison as the lifecycle listeners.
    if ((editFlightEvent == null) != (that.editFlightEvent == null)) {
      return false;
    }
    if ((monthViewCalendarClick == null) != (that.monthViewCalendarClick == null)) {
      return false;
    }
    if ((selectedFlightOption != null ? !selectedFlightOption.equals(that.selectedFlightOption) : that.selectedFlightOption != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field, so equal models always hash alike. Each listener contributes
    // 1 if set and 0 if unset. Each value contributes its own hash, or 0 when null, and the
    // running total is multiplied by 31 at each step.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (date != null ? date.hashCode() : 0);
    _result = 31 * _result + (from != null ? from.hashCode() : 0);
    _result = 31 * _result + (to != null ? to.hashCode() : 0);
    _result = 31 * _result + (editable != null ? editable.hashCode() : 0);
    _result = 31 * _result + (shouldVisibleCurrentlyBooked != null ? shouldVisibleCurrentlyBooked.hashCode() : 0);
    _result = 31 * _result + (shouldHideDefaultDate != null ? shouldHideDefaultDate.hashCode() : 0);
    _result = 31 * _result + (editFlightEvent != null ? 1 : 0);
    _result = 31 * _result + (monthViewCalendarClick != null ? 1 : 0);
    _result = 31 * _result + (selectedFlightOption != null ? selectedFlightOption.hashCode() : 0);
    return _result;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    if (!binding.setVariable(BR.date, date)) {
      throw new IllegalStateException("The attribute date was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
     }
    if (!binding.setVariable(BR.from, from)) {
      throw new IllegalStateException("The attribute from was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
     }
    if (!binding.setVariable(BR.to, to)) {
      throw new IllegalStateException("The attribute to was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
     }
    if (!binding.setVariable(BR.editable, editable)) {
      throw new IllegalStateException("The attribute editable was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
     }
    if (!binding.setVariable(BR.shouldVisibleCurrentlyBooked, shouldVisibleCurrentlyBooked)) {
      throw new IllegalStateException("The attribute shouldVisibleCurrentlyBooked was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
     }
    if (!binding.setVariable(BR.shouldHideDefaultDate, shouldHideDefaultDate)) {
      throw new IllegalStateException("The attribute shouldHideDefaultDate was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
     }
    if (!binding.setVariable(BR.editFlightEvent, editFlightEvent)) {
      throw new IllegalStateException("The attribute editFlightEvent was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
     }
    if (!binding.setVariable(BR.monthViewCalendarClick, monthViewCalendarClick)) {
      throw new IllegalStateException("The attribute monthViewCalendarClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
     }
    if (!binding.setVariable(BR.selectedFlightOption, selectedFlightOption)) {
      throw new IllegalStateException("The attribute selectedFlightOption was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
     }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding,
      EpoxyModel<?> previousModel) {
    if (!(previousModel instanceof FlightSelectHeaderListItemBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    FlightSelectHeaderListItemBindingModel_ that = (FlightSelectHeaderListItemBindingModel_) previousModel;
    // Same null-safe test as equals. For example, a previous date of null and a new non-null date
    // counts as a change, so it is rebound.
    if ((date != null ? !date.equals(that.date) : that.date != null)) {
      binding.setVariable(BR.date, date);

    }
    if ((from != null ? !from.equals(that.from) : that.from != null)) {
      binding.setVariable(BR.from, from);

    }
    if ((to != null ? !to.equals(that.to) : that.to != null)) {
      binding.setVariable(BR.to, to);

    }
    if ((editable != null ? !editable.equals(that.editable) : that.editable != null)) {
      binding.setVariable(BR.editable, editable);

    }
    if ((shouldVisibleCurrentlyBooked != null ? !shouldVisibleCurrentlyBooked.equals(that.shouldVisibleCurrentlyBooked) : that.shouldVisibleCurrentlyBooked != null)) {
      binding.setVariable(BR.shouldVisibleCurrentlyBooked, shouldVisibleCurrentlyBooked);

    }
    if ((shouldHideDefaultDate != null ? !shouldHideDefaultDate.equals(that.shouldHideDefaultDate) : that.shouldHideDefaultDate != null)) {
      binding.setVariable(BR.shouldHideDefaultDate, shouldHideDefaultDate);

    }
    // Rebound only when the listener goes from unset to set or back. A different non-null listener
    // does not trigger setVariable here.
    if ((editFlightEvent == null) != (that.editFlightEvent == null)) {
      binding.setVariable(BR.editFlightEvent, editFlightEvent);
    }
    if ((monthViewCalendarClick == null) != (that.monthViewCalendarClick == null)) {
      binding.setVariable(BR.monthViewCalendarClick, monthViewCalendarClick);
    }
    if ((selectedFlightOption != null ? !selectedFlightOption.equals(that.selectedFlightOption) : that.selectedFlightOption != null)) {
      binding.setVariable(BR.selectedFlightOption, selectedFlightOption);

    }
  }

  @Override
  public FlightSelectHeaderListItemBindingModel_ onBind(
      OnModelBoundListener listener) {
    // As in every setter here, onMutation is called before the field changes, so the base class
    // sees the edit. Returning this allows chained calls.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FlightSelectHeaderListItemBindingModel_ onUnbind(
      OnModelUnboundListener listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FlightSelectHeaderListItemBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FlightSelectHeaderListItemBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Accepts null. The value reaches the layout only at the next bind.
   */
  public FlightSelectHeaderListItemBindingModel_ date(LocalDate date) {
    onMutation();
    this.date = date;
    return this;
  }

  public LocalDate date() {
    return date;
  }

  public FlightSelectHeaderListItemBindingModel_ from(String from) {
    onMutation();
    this.from = from;
    return this;
  }

  public String from() {
    return from;
  }

  public FlightSelectHeaderListItemBindingModel_ to(String to) {
    onMutation();
    this.to = to;
    return this;
  }

  public String to() {
    return to;
  }

  /**
   * Passing null clears the flag to the unset state rather than to false.
   */
  public FlightSelectHeaderListItemBindingModel_ editable(Boolean editable) {
    onMutation();
    this.editable = editable;
    return this;
  }

  public Boolean editable() {
    return editable;
  }

  public FlightSelectHeaderListItemBindingModel_ shouldVisibleCurrentlyBooked(
      Boolean shouldVisibleCurrentlyBooked) {
    onMutation();
    this.shouldVisibleCurrentlyBooked = shouldVisibleCurrentlyBooked;
    return this;
  }

  public Boolean shouldVisibleCurrentlyBooked() {
    return shouldVisibleCurrentlyBooked;
  }

  public FlightSelectHeaderListItemBindingModel_ shouldHideDefaultDate(Boolean shouldHideDefaultDate) {
    onMutation();
    this.shouldHideDefaultDate = shouldHideDefaultDate;
    return this;
  }

  public Boolean shouldHideDefaultDate() {
    return shouldHideDefaultDate;
  }

  /**
   * Its identity is not part of equality, so setting a new non-null listener alone does not make
   * Epoxy treat the row as changed.
   */
  public FlightSelectHeaderListItemBindingModel_ editFlightEvent(
      EditFlightClickListener editFlightEvent) {
    onMutation();
    this.editFlightEvent = editFlightEvent;
    return this;
  }

  public EditFlightClickListener editFlightEvent() {
    return editFlightEvent;
  }

  public FlightSelectHeaderListItemBindingModel_ monthViewCalendarClick(
      MonthViewCalendarClick monthViewCalendarClick) {
    onMutation();
    this.monthViewCalendarClick = monthViewCalendarClick;
    return this;
  }

  public MonthViewCalendarClick monthViewCalendarClick() {
    return monthViewCalendarClick;
  }

  public FlightSelectHeaderListItemBindingModel_ selectedFlightOption(
      FlightOption selectedFlightOption) {
    onMutation();
    this.selectedFlightOption = selectedFlightOption;
    return this;
  }

  public FlightOption selectedFlightOption() {
    return selectedFlightOption;
  }

  @Override
  public FlightSelectHeaderListItemBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FlightSelectHeaderListItemBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FlightSelectHeaderListItemBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FlightSelectHeaderListItemBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FlightSelectHeaderListItemBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public FlightSelectHeaderListItemBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public FlightSelectHeaderListItemBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.flight_select_header_list_item;
  }

  /**
   * Both shortcuts delegate to show(boolean) with true or false.
   */
  public FlightSelectHeaderListItemBindingModel_ show() {
    return show(true);
  }

  public FlightSelectHeaderListItemBindingModel_ hide() {
    return show(false);
  }

  @Override
  public FlightSelectHeaderListItemBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FlightSelectHeaderListItemBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public FlightSelectHeaderListItemBindingModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    date = null;
    from = null;
    to = null;
    editable = null;
    shouldVisibleCurrentlyBooked = null;
    shouldHideDefaultDate = null;
    editFlightEvent = null;
    monthViewCalendarClick = null;
    selectedFlightOption = null;
    super.reset();
    return this;
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Forwards to the listener only if one is set. The argument order changes: the model and holder
   * come first, then the height and width percentages, then the pixel sizes.
   */
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
  }

  /**
   * Forwards the visibility state to the listener only if one is set, with the model and holder
   * placed before the state.
   */
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
  }

  @Override
  public String toString() {
    return "FlightSelectHeaderListItemBindingModel_{"
        + "date=" + date
        + ", from=" + from
        + ", to=" + to
        + ", editable=" + editable
        + ", shouldVisibleCurrentlyBooked=" + shouldVisibleCurrentlyBooked
        + ", shouldHideDefaultDate=" + shouldHideDefaultDate
        + ", editFlightEvent=" + editFlightEvent
        + ", monthViewCalendarClick=" + monthViewCalendarClick
        + ", selectedFlightOption=" + selectedFlightOption
        + "}"
        + super.toString();
  }
}
