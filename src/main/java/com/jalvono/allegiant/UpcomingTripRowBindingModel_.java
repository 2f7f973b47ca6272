/*
 * Describes one row of an upcoming-trips list for an Epoxy controller, carrying the row's city
 * names, dates, times, flight numbers, visibility flags, check-in state, icons, click listeners
 * and view model. Callers set values through the chained setters, then call addTo so the
 * controller holds the model. When the row is shown, one of the two setDataBindingVariables
 * methods pushes the values into the layout's data-binding variables, with handlePreBind and
 * handlePostBind checking that nothing changed since the model was added. The equals and hashCode
 * methods decide whether the list diff sees a row as changed. Strings, Booleans and styles count
 * by value there; drawables, listeners and the view model count only by whether they are set.
 */
package com.jalvono.allegiant;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;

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
import com.jalvono.allegiant.modules.profile.trips.TripsViewModel;
import com.jalvono.allegiant.modules.profile.trips.listeners.DepartCheckInClickListener;
import com.jalvono.allegiant.modules.profile.trips.listeners.ManageMyTrip;
import com.jalvono.allegiant.modules.profile.trips.listeners.ReturnCheckInClickListener;

/**
 * Every field starts null and returns to null in reset. Each setter calls onMutation before
 * writing and returns this, so calls can be chained. The same field set, with the same
 * value-or-presence rule per field, is used by equals, hashCode and the diffing bind, so a new
 * field has to be added to all three and to reset to keep them in step.
 */
public class UpcomingTripRowBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, UpcomingTripRowBindingModelBuilder {
  /**
   * The string fields are pushed unchanged into layout variables of the same names and compared by
   * String.equals, so "Mon" and "mon" count as different rows while two nulls count as equal.
   */
  private String originCityName;

  private String destinationCityName;

  private String confirmationId;

  private String departureDate;

  private String departDay;

  private String departTime;

  private String departCity;

  private String arriveCity;

  private String arriveTime;

  private String departFlightNumber;

  private String departMonth;

  private String returnDepartDay;

  private String returnDepartTime;

  private String returnDepartCity;

  private String returnArriveCity;

  private String returnArriveTime;

  private String returnDepartFlightNumber;

  private String returnDepartMonth;

  /**
   * The flags are boxed Booleans, so besides true and false they can hold null, which is what the
   * layout receives until a setter runs. A null flag differs from false in equals and in the
   * diffing bind.
   */
  private Boolean tripsVisibility;

  private Boolean departVisibility;

  private Boolean returnVisibility;

  private Boolean departCheckInEnabled;

  private Boolean returnCheckInEnabled;

  /**
   * Drawables take part in equals, hashCode and the diffing bind only by being null or not. Two
   * rows with different non-null icons therefore compare equal.
   */
  private Drawable bundleIcon;

  private Drawable iconBackground;

  /**
   * The Paint.Style values are enum constants, so equality here means the same constant, for
   * example FILL against STROKE.
   */
  private Paint.Style departCheckInButtonStyle;

  private Paint.Style returnCheckInButtonStyle;

  /**
   * Compared by value like the other Booleans, so flipping it from false to true makes the row
   * unequal and rebinds that variable.
   */
  private Boolean noUpcomingTripsVisibility;

  /**
   * The click listeners are compared only by presence. Swapping one non-null listener for another
   * changes neither equals nor hashCode.
   */
  private DepartCheckInClickListener departCheckInClick;

  private ManageMyTrip manageMyTripsClick;

  private ReturnCheckInClickListener returnCheckInClick;

  /**
   * Counted only by presence in equals, hashCode and the diffing bind, like the listeners.
   */
  private TripsViewModel tripsViewModel;

  /**
   * Set through onBind and called from handlePostBind after the layout variables have been
   * written.
   */
  private OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;

  /**
   * Set through onUnbind and called from unbind after the base class has run its unbind.
   */
  private OnModelUnboundListener onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Set through onVisibilityStateChanged(listener) and called before the base class hears about
   * the new visibility state.
   */
  private OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Set through onVisibilityChanged(listener) and receives the visible fractions and pixel sizes
   * before the base class does.
   */
  private OnModelVisibilityChangedListener onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The base addTo runs first and attaches the model to the controller. The validation call then
   * records the model's state, which handlePreBind and handlePostBind later compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Used unless layout(int) has set a different layout on the model.
   */
  @Override
  public int getDefaultLayout() {
    return R.layout.upcoming_trip_row;
  }

  /**
   * Full bind, used when there is nothing to diff against. Each setVariable call returns false if
   * the inflated layout has no variable by that name, and the method then throws at once. Because
   * the checks run in order, a layout lacking departMonth would already have received
   * originCityName through departFlightNumber before the exception. Every field is written,
   * including nulls, drawables and listeners.
   */
  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    if (!binding.setVariable(BR.originCityName, originCityName)) {
      throw new IllegalStateException("The attribute originCityName was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.destinationCityName, destinationCityName)) {
      throw new IllegalStateException("The attribute destinationCityName was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.confirmationId, confirmationId)) {
      throw new IllegalStateException("The attribute confirmationId was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.departureDate, departureDate)) {
      throw new IllegalStateException("The attribute departureDate was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.departDay, departDay)) {
      throw new IllegalStateException("The attribute departDay was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.departTime, departTime)) {
      throw new IllegalStateException("The attribute departTime was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.departCity, departCity)) {
      throw new IllegalStateException("The attribute departCity was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.arriveCity, arriveCity)) {
      throw new IllegalStateException("The attribute arriveCity was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.arriveTime, arriveTime)) {
      throw new IllegalStateException("The attribute arriveTime was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.departFlightNumber, departFlightNumber)) {
      throw new IllegalStateException("The attribute departFlightNumber was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.departMonth, departMonth)) {
      throw new IllegalStateException("The attribute departMonth was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.returnDepartDay, returnDepartDay)) {
      throw new IllegalStateException("The attribute returnDepartDay was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.returnDepartTime, returnDepartTime)) {
      throw new IllegalStateException("The attribute returnDepartTime was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.returnDepartCity, returnDepartCity)) {
      throw new IllegalStateException("The attribute returnDepartCity was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.returnArriveCity, returnArriveCity)) {
      throw new IllegalStateException("The attribute returnArriveCity was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.returnArriveTime, returnArriveTime)) {
      throw new IllegalStateException("The attribute returnArriveTime was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.returnDepartFlightNumber, returnDepartFlightNumber)) {
      throw new IllegalStateException("The attribute returnDepartFlightNumber was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.returnDepartMonth, returnDepartMonth)) {
      throw new IllegalStateException("The attribute returnDepartMonth was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    // The boxed Booleans go in as they are, so a layout variable of primitive type sees whatever
    // data binding does with null.
    if (!binding.setVariable(BR.tripsVisibility, tripsVisibility)) {
      throw new IllegalStateException("The attribute tripsVisibility was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.departVisibility, departVisibility)) {
      throw new IllegalStateException("The attribute departVisibility was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.returnVisibility, returnVisibility)) {
      throw new IllegalStateException("The attribute returnVisibility was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.departCheckInEnabled, departCheckInEnabled)) {
      throw new IllegalStateException("The attribute departCheckInEnabled was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.returnCheckInEnabled, returnCheckInEnabled)) {
      throw new IllegalStateException("The attribute returnCheckInEnabled was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    // Drawables are always written here, while the diffing bind writes them only when their
    // presence changes.
    if (!binding.setVariable(BR.bundleIcon, bundleIcon)) {
      throw new IllegalStateException("The attribute bundleIcon was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.iconBackground, iconBackground)) {
      throw new IllegalStateException("The attribute iconBackground was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.departCheckInButtonStyle, departCheckInButtonStyle)) {
      throw new IllegalStateException("The attribute departCheckInButtonStyle was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.returnCheckInButtonStyle, returnCheckInButtonStyle)) {
      throw new IllegalStateException("The attribute returnCheckInButtonStyle was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.noUpcomingTripsVisibility, noUpcomingTripsVisibility)) {
      throw new IllegalStateException("The attribute noUpcomingTripsVisibility was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    // All three listeners and the view model are handed to the layout. The layout decides which
    // views use them.
    if (!binding.setVariable(BR.departCheckInClick, departCheckInClick)) {
      throw new IllegalStateException("The attribute departCheckInClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.manageMyTripsClick, manageMyTripsClick)) {
      throw new IllegalStateException("The attribute manageMyTripsClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.returnCheckInClick, returnCheckInClick)) {
      throw new IllegalStateException("The attribute returnCheckInClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.tripsViewModel, tripsViewModel)) {
      throw new IllegalStateException("The attribute tripsViewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * onMutation runs before the write so a change to a model already added to a controller is
   * reported, not silently applied. Returns this so setters can be chained.
   */
  public UpcomingTripRowBindingModel_ originCityName(String originCityName) {
    onMutation();
    this.originCityName = originCityName;
    return this;
  }

  /**
   * Returns the stored reference: null until the setter has run, and null again after reset.
   */
  public String originCityName() {
    return originCityName;
  }

  public UpcomingTripRowBindingModel_ destinationCityName(String destinationCityName) {
    onMutation();
    this.destinationCityName = destinationCityName;
    return this;
  }

  public String destinationCityName() {
    return destinationCityName;
  }

  public UpcomingTripRowBindingModel_ confirmationId(String confirmationId) {
    onMutation();
    this.confirmationId = confirmationId;
    return this;
  }

  public String confirmationId() {
    return confirmationId;
  }

  /**
   * departureDate is kept apart from departDay and departMonth. Each is its own layout variable
   * and its own field in equals.
   */
  public UpcomingTripRowBindingModel_ departureDate(String departureDate) {
    onMutation();
    this.departureDate = departureDate;
    return this;
  }

  public String departureDate() {
    return departureDate;
  }

  public UpcomingTripRowBindingModel_ departDay(String departDay) {
    onMutation();
    this.departDay = departDay;
    return this;
  }

  public String departDay() {
    return departDay;
  }

  public UpcomingTripRowBindingModel_ departTime(String departTime) {
    onMutation();
    this.departTime = departTime;
    return this;
  }

  public String departTime() {
    return departTime;
  }

  public UpcomingTripRowBindingModel_ departCity(String departCity) {
    onMutation();
    this.departCity = departCity;
    return this;
  }

  public String departCity() {
    return departCity;
  }

  public UpcomingTripRowBindingModel_ arriveCity(String arriveCity) {
    onMutation();
    this.arriveCity = arriveCity;
    return this;
  }

  public String arriveCity() {
    return arriveCity;
  }

  public UpcomingTripRowBindingModel_ arriveTime(String arriveTime) {
    onMutation();
    this.arriveTime = arriveTime;
    return this;
  }

  public String arriveTime() {
    return arriveTime;
  }

  public UpcomingTripRowBindingModel_ departFlightNumber(String departFlightNumber) {
    onMutation();
    this.departFlightNumber = departFlightNumber;
    return this;
  }

  public String departFlightNumber() {
    return departFlightNumber;
  }

  public UpcomingTripRowBindingModel_ departMonth(String departMonth) {
    onMutation();
    this.departMonth = departMonth;
    return this;
  }

  public String departMonth() {
    return departMonth;
  }

  /**
   * The return-leg fields mirror the departure-leg fields one to one, each bound to its own layout
   * variable.
   */
  public UpcomingTripRowBindingModel_ returnDepartDay(String returnDepartDay) {
    onMutation();
    this.returnDepartDay = returnDepartDay;
    return this;
  }

  public String returnDepartDay() {
    return returnDepartDay;
  }

  public UpcomingTripRowBindingModel_ returnDepartTime(String returnDepartTime) {
    onMutation();
    this.returnDepartTime = returnDepartTime;
    return this;
  }

  public String returnDepartTime() {
    return returnDepartTime;
  }

  public UpcomingTripRowBindingModel_ returnDepartCity(String returnDepartCity) {
    onMutation();
    this.returnDepartCity = returnDepartCity;
    return this;
  }

  public String returnDepartCity() {
    return returnDepartCity;
  }

  public UpcomingTripRowBindingModel_ returnArriveCity(String returnArriveCity) {
    onMutation();
    this.returnArriveCity = returnArriveCity;
    return this;
  }

  public String returnArriveCity() {
    return returnArriveCity;
  }

  public UpcomingTripRowBindingModel_ returnArriveTime(String returnArriveTime) {
    onMutation();
    this.returnArriveTime = returnArriveTime;
    return this;
  }

  public String returnArriveTime() {
    return returnArriveTime;
  }

  public UpcomingTripRowBindingModel_ returnDepartFlightNumber(
      String returnDepartFlightNumber) {
    onMutation();
    this.returnDepartFlightNumber = returnDepartFlightNumber;
    return this;
  }

  public String returnDepartFlightNumber() {
    return returnDepartFlightNumber;
  }

  public UpcomingTripRowBindingModel_ returnDepartMonth(String returnDepartMonth) {
    onMutation();
    this.returnDepartMonth = returnDepartMonth;
    return this;
  }

  public String returnDepartMonth() {
    return returnDepartMonth;
  }

  /**
   * Accepts null, which is stored as is and later passed to the layout, not turned into false.
   */
  public UpcomingTripRowBindingModel_ tripsVisibility(Boolean tripsVisibility) {
    onMutation();
    this.tripsVisibility = tripsVisibility;
    return this;
  }

  public Boolean tripsVisibility() {
    return tripsVisibility;
  }

  public UpcomingTripRowBindingModel_ departVisibility(Boolean departVisibility) {
    onMutation();
    this.departVisibility = departVisibility;
    return this;
  }

  public Boolean departVisibility() {
    return departVisibility;
  }

  public UpcomingTripRowBindingModel_ returnVisibility(Boolean returnVisibility) {
    onMutation();
    this.returnVisibility = returnVisibility;
    return this;
  }

  public Boolean returnVisibility() {
    return returnVisibility;
  }

  /**
   * Compared by value, so toggling check-in availability makes the row unequal and rebinds the
   * variable.
   */
  public UpcomingTripRowBindingModel_ departCheckInEnabled(Boolean departCheckInEnabled) {
    onMutation();
    this.departCheckInEnabled = departCheckInEnabled;
    return this;
  }

  public Boolean departCheckInEnabled() {
    return departCheckInEnabled;
  }

  public UpcomingTripRowBindingModel_ returnCheckInEnabled(Boolean returnCheckInEnabled) {
    onMutation();
    this.returnCheckInEnabled = returnCheckInEnabled;
    return this;
  }

  public Boolean returnCheckInEnabled() {
    return returnCheckInEnabled;
  }

  /**
   * Replacing one non-null drawable with another does not change equals or hashCode, so a
   * controller diff that sees no other change treats the row as unchanged.
   */
  public UpcomingTripRowBindingModel_ bundleIcon(Drawable bundleIcon) {
    onMutation();
    this.bundleIcon = bundleIcon;
    return this;
  }

  public Drawable bundleIcon() {
    return bundleIcon;
  }

  public UpcomingTripRowBindingModel_ iconBackground(Drawable iconBackground) {
    onMutation();
    this.iconBackground = iconBackground;
    return this;
  }

  public Drawable iconBackground() {
    return iconBackground;
  }

  /**
   * Takes a Paint.Style constant, compared by identity through equals, so switching FILL to STROKE
   * makes the rows unequal.
   */
  public UpcomingTripRowBindingModel_ departCheckInButtonStyle(
      Paint.Style departCheckInButtonStyle) {
    onMutation();
    this.departCheckInButtonStyle = departCheckInButtonStyle;
    return this;
  }

  public Paint.Style departCheckInButtonStyle() {
    return departCheckInButtonStyle;
  }

  public UpcomingTripRowBindingModel_ returnCheckInButtonStyle(
      Paint.Style returnCheckInButtonStyle) {
    onMutation();
    this.returnCheckInButtonStyle = returnCheckInButtonStyle;
    return this;
  }

  public Paint.Style returnCheckInButtonStyle() {
    return returnCheckInButtonStyle;
  }

  public UpcomingTripRowBindingModel_ noUpcomingTripsVisibility(
      Boolean noUpcomingTripsVisibility) {
    onMutation();
    this.noUpcomingTripsVisibility = noUpcomingTripsVisibility;
    return this;
  }

  public Boolean noUpcomingTripsVisibility() {
    return noUpcomingTripsVisibility;
  }

  /**
   * Only whether a listener is set affects equality, so replacing a listener with a new non-null
   * instance on each build does not by itself mark the row as changed.
   */
  public UpcomingTripRowBindingModel_ departCheckInClick(
      DepartCheckInClickListener departCheckInClick) {
    onMutation();
    this.departCheckInClick = departCheckInClick;
    return this;
  }

  public DepartCheckInClickListener departCheckInClick() {
    return departCheckInClick;
  }

  public UpcomingTripRowBindingModel_ manageMyTripsClick(ManageMyTrip manageMyTripsClick) {
    onMutation();
    this.manageMyTripsClick = manageMyTripsClick;
    return this;
  }

  public ManageMyTrip manageMyTripsClick() {
    return manageMyTripsClick;
  }

  public UpcomingTripRowBindingModel_ returnCheckInClick(
      ReturnCheckInClickListener returnCheckInClick) {
    onMutation();
    this.returnCheckInClick = returnCheckInClick;
    return this;
  }

  public ReturnCheckInClickListener returnCheckInClick() {
    return returnCheckInClick;
  }

  /**
   * Only presence counts in equality, like the listeners, so a different view-model instance alone
   * does not cause the row to rebind.
   */
  public UpcomingTripRowBindingModel_ tripsViewModel(TripsViewModel tripsViewModel) {
    onMutation();
    this.tripsViewModel = tripsViewModel;
    return this;
  }

  public TripsViewModel tripsViewModel() {
    return tripsViewModel;
  }

  /**
   * The listener is stored, not called here. handlePostBind calls it once the bind has written the
   * variables. Setting a listener also changes equals and hashCode, because they count its
   * presence.
   */
  @Override
  public UpcomingTripRowBindingModel_ onBind(OnModelBoundListener<UpcomingTripRowBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The stored listener is called from unbind after the base unbind has finished.
   */
  @Override
  public UpcomingTripRowBindingModel_ onUnbind(OnModelUnboundListener<UpcomingTripRowBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Called from onVisibilityStateChanged with the model, holder and state, before the base class
   * handles the same event.
   */
  @Override
  public UpcomingTripRowBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UpcomingTripRowBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Called from onVisibilityChanged with the percent and pixel sizes, before the base class sees
   * them.
   */
  @Override
  public UpcomingTripRowBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<UpcomingTripRowBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Runs before the variables are written. If the model was changed after addTo recorded its
   * state, the check fails with the given message and the position.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs first, and the check after it also catches a listener that changed the
   * model during the bind.
   */
  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * The custom listener sees the new state before the base implementation. A null listener skips
   * straight to the base call.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder dataBinding) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBinding, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBinding);
  }

  /**
   * Same order as the state callback: the listener first with all four measurements, then the base
   * class.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder dataBinding) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBinding, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBinding);
  }

  /**
   * The base unbind runs before the listener, so the listener is told only after the base class
   * has released the row.
   */
  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Each visibility override forwards to the base method and returns this typed as this class, so
   * chaining keeps access to the row's own setters.
   */
  @Override
  public UpcomingTripRowBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public UpcomingTripRowBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Like show(false), but through the base hide method, again returning this for chaining.
   */
  public UpcomingTripRowBindingModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * The callback is stored by the base class. Returning this keeps the chain going.
   */
  @Override
  public UpcomingTripRowBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  /**
   * Replaces the layout from getDefaultLayout, so any layout passed here must declare every
   * variable that the full bind writes, or that bind throws.
   */
  @Override
  public UpcomingTripRowBindingModel_ layout(int arg0) {
    super.layout(arg0);
    return this;
  }

  /**
   * Each id overload lets the base class turn its arguments into the model's id, then returns
   * this. A controller diff uses that id together with equals to match and compare rows.
   */
  @Override
  public UpcomingTripRowBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Varargs form: all given numbers go into one id, so id(1, 2) and id(2, 1) are passed on in
   * different orders.
   */
  @Override
  public UpcomingTripRowBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public UpcomingTripRowBindingModel_ id(long arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  /**
   * The CharSequence forms let a string key, such as a confirmation value, be used as the id.
   */
  @Override
  public UpcomingTripRowBindingModel_ id(CharSequence arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public UpcomingTripRowBindingModel_ id(CharSequence arg0, CharSequence... arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public UpcomingTripRowBindingModel_ id(CharSequence arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  /**
   * Diffing bind. If the previously bound model is some other class, it falls back to the full
   * bind and its checks. Otherwise it writes only changed variables and ignores the setVariable
   * results. For example, departTime "10:05" against "10:05" is skipped, while "10:05" against
   * null writes null.
   */
  @Override
  public void setDataBindingVariables(ViewDataBinding binding,
      EpoxyModel<?> previouslyBoundModel) {
    if (!(previouslyBoundModel instanceof UpcomingTripRowBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    // Only variables that differ from the previously bound model are set again.
    UpcomingTripRowBindingModel_ that = (UpcomingTripRowBindingModel_) previouslyBoundModel;
    if ((originCityName == null) != (that.originCityName == null) || (originCityName != null && !originCityName.equals(that.originCityName))) {
      binding.setVariable(BR.originCityName, originCityName);
    }
    if ((destinationCityName == null) != (that.destinationCityName == null) || (destinationCityName != null && !destinationCityName.equals(that.destinationCityName))) {
      binding.setVariable(BR.destinationCityName, destinationCityName);
    }
    if ((confirmationId == null) != (that.confirmationId == null) || (confirmationId != null && !confirmationId.equals(that.confirmationId))) {
      binding.setVariable(BR.confirmationId, confirmationId);
    }
    if ((departureDate == null) != (that.departureDate == null) || (departureDate != null && !departureDate.equals(that.departureDate))) {
      binding.setVariable(BR.departureDate, departureDate);
    }
    if ((departDay == null) != (that.departDay == null) || (departDay != null && !departDay.equals(that.departDay))) {
      binding.setVariable(BR.departDay, departDay);
    }
    if ((departTime == null) != (that.departTime == null) || (departTime != null && !departTime.equals(that.departTime))) {
      binding.setVariable(BR.departTime, departTime);
    }
    if ((departCity == null) != (that.departCity == null) || (departCity != null && !departCity.equals(that.departCity))) {
      binding.setVariable(BR.departCity, departCity);
    }
    if ((arriveCity == null) != (that.arriveCity == null) || (arriveCity != null && !arriveCity.equals(that.arriveCity))) {
      binding.setVariable(BR.arriveCity, arriveCity);
    }
    if ((arriveTime == null) != (that.arriveTime == null) || (arriveTime != null && !arriveTime.equals(that.arriveTime))) {
      binding.setVariable(BR.arriveTime, arriveTime);
    }
    if ((departFlightNumber == null) != (that.departFlightNumber == null) || (departFlightNumber != null && !departFlightNumber.equals(that.departFlightNumber))) {
      binding.setVariable(BR.departFlightNumber, departFlightNumber);
    }
    if ((departMonth == null) != (that.departMonth == null) || (departMonth != null && !departMonth.equals(that.departMonth))) {
      binding.setVariable(BR.departMonth, departMonth);
    }
    if ((returnDepartDay == null) != (that.returnDepartDay == null) || (returnDepartDay != null && !returnDepartDay.equals(that.returnDepartDay))) {
      binding.setVariable(BR.returnDepartDay, returnDepartDay);
    }
    if ((returnDepartTime == null) != (that.returnDepartTime == null) || (returnDepartTime != null && !returnDepartTime.equals(that.returnDepartTime))) {
      binding.setVariable(BR.returnDepartTime, returnDepartTime);
    }
    if ((returnDepartCity == null) != (that.returnDepartCity == null) || (returnDepartCity != null && !returnDepartCity.equals(that.returnDepartCity))) {
      binding.setVariable(BR.returnDepartCity, returnDepartCity);
    }
    if ((returnArriveCity == null) != (that.returnArriveCity == null) || (returnArriveCity != null && !returnArriveCity.equals(that.returnArriveCity))) {
      binding.setVariable(BR.returnArriveCity, returnArriveCity);
    }
    if ((returnArriveTime == null) != (that.returnArriveTime == null) || (returnArriveTime != null && !returnArriveTime.equals(that.returnArriveTime))) {
      binding.setVariable(BR.returnArriveTime, returnArriveTime);
    }
    if ((returnDepartFlightNumber == null) != (that.returnDepartFlightNumber == null) || (returnDepartFlightNumber != null && !returnDepartFlightNumber.equals(that.returnDepartFlightNumber))) {
      binding.setVariable(BR.returnDepartFlightNumber, returnDepartFlightNumber);
    }
    if ((returnDepartMonth == null) != (that.returnDepartMonth == null) || (returnDepartMonth != null && !returnDepartMonth.equals(that.returnDepartMonth))) {
      binding.setVariable(BR.returnDepartMonth, returnDepartMonth);
    }
    if ((tripsVisibility == null) != (that.tripsVisibility == null) || (tripsVisibility != null && !tripsVisibility.equals(that.tripsVisibility))) {
      binding.setVariable(BR.tripsVisibility, tripsVisibility);
    }
    if ((departVisibility == null) != (that.departVisibility == null) || (departVisibility != null && !departVisibility.equals(that.departVisibility))) {
      binding.setVariable(BR.departVisibility, departVisibility);
    }
    if ((returnVisibility == null) != (that.returnVisibility == null) || (returnVisibility != null && !returnVisibility.equals(that.returnVisibility))) {
      binding.setVariable(BR.returnVisibility, returnVisibility);
    }
    if ((departCheckInEnabled == null) != (that.departCheckInEnabled == null) || (departCheckInEnabled != null && !departCheckInEnabled.equals(that.departCheckInEnabled))) {
      binding.setVariable(BR.departCheckInEnabled, departCheckInEnabled);
    }
    if ((returnCheckInEnabled == null) != (that.returnCheckInEnabled == null) || (returnCheckInEnabled != null && !returnCheckInEnabled.equals(that.returnCheckInEnabled))) {
      binding.setVariable(BR.returnCheckInEnabled, returnCheckInEnabled);
    }
    // Only a null-to-non-null change or the reverse is written. A different non-null drawable
    // leaves the binding's current value in place.
    if ((bundleIcon == null) != (that.bundleIcon == null)) {
      binding.setVariable(BR.bundleIcon, bundleIcon);
    }
    if ((iconBackground == null) != (that.iconBackground == null)) {
      binding.setVariable(BR.iconBackground, iconBackground);
    }
    // Styles are compared with equals, so FILL against STROKE is written and FILL against FILL is
    // skipped.
    if ((departCheckInButtonStyle == null) != (that.departCheckInButtonStyle == null) || (departCheckInButtonStyle != null && !departCheckInButtonStyle.equals(that.departCheckInButtonStyle))) {
      binding.setVariable(BR.departCheckInButtonStyle, departCheckInButtonStyle);
    }
    if ((returnCheckInButtonStyle == null) != (that.returnCheckInButtonStyle == null) || (returnCheckInButtonStyle != null && !returnCheckInButtonStyle.equals(that.returnCheckInButtonStyle))) {
      binding.setVariable(BR.returnCheckInButtonStyle, returnCheckInButtonStyle);
    }
    if ((noUpcomingTripsVisibility == null) != (that.noUpcomingTripsVisibility == null) || (noUpcomingTripsVisibility != null && !noUpcomingTripsVisibility.equals(that.noUpcomingTripsVisibility))) {
      binding.setVariable(BR.noUpcomingTripsVisibility, noUpcomingTripsVisibility);
    }
    // Listeners and the view model follow the presence-only rule, matching how equals treats them.
    if ((departCheckInClick == null) != (that.departCheckInClick == null)) {
      binding.setVariable(BR.departCheckInClick, departCheckInClick);
    }
    if ((manageMyTripsClick == null) != (that.manageMyTripsClick == null)) {
      binding.setVariable(BR.manageMyTripsClick, manageMyTripsClick);
    }
    if ((returnCheckInClick == null) != (that.returnCheckInClick == null)) {
      binding.setVariable(BR.returnCheckInClick, returnCheckInClick);
    }
    if ((tripsViewModel == null) != (that.tripsViewModel == null)) {
      binding.setVariable(BR.tripsViewModel, tripsViewModel);
    }
  }

  /**
   * Clears the four callback listeners first, then every row field, and last lets the base class
   * reset its own state. Afterwards the getters return null and a full bind would push nulls into
   * every variable. Returns this so the model can be set up again.
   */
  @Override
  public UpcomingTripRowBindingModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.originCityName = null;
    this.destinationCityName = null;
    this.confirmationId = null;
    this.departureDate = null;
    this.departDay = null;
    this.departTime = null;
    this.departCity = null;
    this.arriveCity = null;
    this.arriveTime = null;
    this.departFlightNumber = null;
    this.departMonth = null;
    this.returnDepartDay = null;
    this.returnDepartTime = null;
    this.returnDepartCity = null;
    this.returnArriveCity = null;
    this.returnArriveTime = null;
    this.returnDepartFlightNumber = null;
    this.returnDepartMonth = null;
    this.tripsVisibility = null;
    this.departVisibility = null;
    this.returnVisibility = null;
    this.departCheckInEnabled = null;
    this.returnCheckInEnabled = null;
    this.bundleIcon = null;
    this.iconBackground = null;
    this.departCheckInButtonStyle = null;
    this.returnCheckInButtonStyle = null;
    this.noUpcomingTripsVisibility = null;
    this.departCheckInClick = null;
    this.manageMyTripsClick = null;
    this.returnCheckInClick = null;
    this.tripsViewModel = null;
    super.reset();
    return this;
  }

  /**
   * Returns early for the same instance or another class. Otherwise the base class compares its
   * own state first, and the per-field checks below return false at the first difference.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof UpcomingTripRowBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    // Listeners, drawables and the view model are only compared by presence.
    UpcomingTripRowBindingModel_ that = (UpcomingTripRowBindingModel_) o;
    // All four callback listeners count only by presence, so two models each with some bound
    // listener stay equal.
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
    // Strings compare by value with nulls matching only nulls. originCityName "LAS" against "LAS"
    // passes, "LAS" against null fails.
    if ((originCityName == null) != (that.originCityName == null) || (originCityName != null && !originCityName.equals(that.originCityName))) {
      return false;
    }
    if ((destinationCityName == null) != (that.destinationCityName == null) || (destinationCityName != null && !destinationCityName.equals(that.destinationCityName))) {
      return false;
    }
    if ((confirmationId == null) != (that.confirmationId == null) || (confirmationId != null && !confirmationId.equals(that.confirmationId))) {
      return false;
    }
    if ((departureDate == null) != (that.departureDate == null) || (departureDate != null && !departureDate.equals(that.departureDate))) {
      return false;
    }
    if ((departDay == null) != (that.departDay == null) || (departDay != null && !departDay.equals(that.departDay))) {
      return false;
    }
    if ((departTime == null) != (that.departTime == null) || (departTime != null && !departTime.equals(that.departTime))) {
      return false;
    }
    if ((departCity == null) != (that.departCity == null) || (departCity != null && !departCity.equals(that.departCity))) {
      return false;
    }
    if ((arriveCity == null) != (that.arriveCity == null) || (arriveCity != null && !arriveCity.equals(that.arriveCity))) {
      return false;
    }
    if ((arriveTime == null) != (that.arriveTime == null) || (arriveTime != null && !arriveTime.equals(that.arriveTime))) {
      return false;
    }
    if ((departFlightNumber == null) != (that.departFlightNumber == null) || (departFlightNumber != null && !departFlightNumber.equals(that.departFlightNumber))) {
      return false;
    }
    if ((departMonth == null) != (that.departMonth == null) || (departMonth != null && !departMonth.equals(that.departMonth))) {
      return false;
    }
    if ((returnDepartDay == null) != (that.returnDepartDay == null) || (returnDepartDay != null && !returnDepartDay.equals(that.returnDepartDay))) {
      return false;
    }
    if ((returnDepartTime == null) != (that.returnDepartTime == null) || (returnDepartTime != null && !returnDepartTime.equals(that.returnDepartTime))) {
      return false;
    }
    if ((returnDepartCity == null) != (that.returnDepartCity == null) || (returnDepartCity != null && !returnDepartCity.equals(that.returnDepartCity))) {
      return false;
    }
    if ((returnArriveCity == null) != (that.returnArriveCity == null) || (returnArriveCity != null && !returnArriveCity.equals(that.returnArriveCity))) {
      return false;
    }
    if ((returnArriveTime == null) != (that.returnArriveTime == null) || (returnArriveTime != null && !returnArriveTime.equals(that.returnArriveTime))) {
      return false;
    }
    if ((returnDepartFlightNumber == null) != (that.returnDepartFlightNumber == null) || (returnDepartFlightNumber != null && !returnDepartFlightNumber.equals(that.returnDepartFlightNumber))) {
      return false;
    }
    if ((returnDepartMonth == null) != (that.returnDepartMonth == null) || (returnDepartMonth != null && !returnDepartMonth.equals(that.returnDepartMonth))) {
      return false;
    }
    if ((tripsVisibility == null) != (that.tripsVisibility == null) || (tripsVisibility != null && !tripsVisibility.equals(that.tripsVisibility))) {
      return false;
    }
    if ((departVisibility == null) != (that.departVisibility == null) || (departVisibility != null && !departVisibility.equals(that.departVisibility))) {
      return false;
    }
    if ((returnVisibility == null) != (that.returnVisibility == null) || (returnVisibility != null && !returnVisibility.equals(that.returnVisibility))) {
      return false;
    }
    if ((departCheckInEnabled == null) != (that.departCheckInEnabled == null) || (departCheckInEnabled != null && !departCheckInEnabled.equals(that.departCheckInEnabled))) {
      return false;
    }
    if ((returnCheckInEnabled == null) != (that.returnCheckInEnabled == null) || (returnCheckInEnabled != null && !returnCheckInEnabled.equals(that.returnCheckInEnabled))) {
      return false;
    }
    // Icons count only by presence, matching the diffing bind.
    if ((bundleIcon == null) != (that.bundleIcon == null)) {
      return false;
    }
    if ((iconBackground == null) != (that.iconBackground == null)) {
      return false;
    }
    // Enum styles compare with equals, so only the same constant matches.
    if ((departCheckInButtonStyle == null) != (that.departCheckInButtonStyle == null) || (departCheckInButtonStyle != null && !departCheckInButtonStyle.equals(that.departCheckInButtonStyle))) {
      return false;
    }
    if ((returnCheckInButtonStyle == null) != (that.returnCheckInButtonStyle == null) || (returnCheckInButtonStyle != null && !returnCheckInButtonStyle.equals(that.returnCheckInButtonStyle))) {
      return false;
    }
    if ((noUpcomingTripsVisibility == null) != (that.noUpcomingTripsVisibility == null) || (noUpcomingTripsVisibility != null && !noUpcomingTripsVisibility.equals(that.noUpcomingTripsVisibility))) {
      return false;
    }
    if ((departCheckInClick == null) != (that.departCheckInClick == null)) {
      return false;
    }
    if ((manageMyTripsClick == null) != (that.manageMyTripsClick == null)) {
      return false;
    }
    if ((returnCheckInClick == null) != (that.returnCheckInClick == null)) {
      return false;
    }
    // The last check returns its result directly, so the row is equal only if the view model is
    // present in both or absent in both.
    return (tripsViewModel == null) == (that.tripsViewModel == null);
  }

  /**
   * Mirrors equals field by field, so equal models hash alike. Presence-only fields add 1 or 0,
   * and value fields add their own hashCode or 0 for null. Starting from base hash h with all 36
   * later terms zero, the result is h times 31 to the 36th, wrapping on int overflow. One term as
   * an example: from 5, a set bundleIcon gives 31 * 5 + 1 = 156.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listeners add only 1 when set. Two different non-null listeners give the same hash, just as
    // they pass equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (originCityName != null ? originCityName.hashCode() : 0);
    result = 31 * result + (destinationCityName != null ? destinationCityName.hashCode() : 0);
    result = 31 * result + (confirmationId != null ? confirmationId.hashCode() : 0);
    result = 31 * result + (departureDate != null ? departureDate.hashCode() : 0);
    result = 31 * result + (departDay != null ? departDay.hashCode() : 0);
    result = 31 * result + (departTime != null ? departTime.hashCode() : 0);
    result = 31 * result + (departCity != null ? departCity.hashCode() : 0);
    result = 31 * result + (arriveCity != null ? arriveCity.hashCode() : 0);
    result = 31 * result + (arriveTime != null ? arriveTime.hashCode() : 0);
    result = 31 * result + (departFlightNumber != null ? departFlightNumber.hashCode() : 0);
    result = 31 * result + (departMonth != null ? departMonth.hashCode() : 0);
    result = 31 * result + (returnDepartDay != null ? returnDepartDay.hashCode() : 0);
    result = 31 * result + (returnDepartTime != null ? returnDepartTime.hashCode() : 0);
    result = 31 * result + (returnDepartCity != null ? returnDepartCity.hashCode() : 0);
    result = 31 * result + (returnArriveCity != null ? returnArriveCity.hashCode() : 0);
    result = 31 * result + (returnArriveTime != null ? returnArriveTime.hashCode() : 0);
    result = 31 * result + (returnDepartFlightNumber != null ? returnDepartFlightNumber.hashCode() : 0);
    result = 31 * result + (returnDepartMonth != null ? returnDepartMonth.hashCode() : 0);
    // Boolean.hashCode differs for true and false, so flag changes show in the hash. A null flag
    // adds 0.
    result = 31 * result + (tripsVisibility != null ? tripsVisibility.hashCode() : 0);
    result = 31 * result + (departVisibility != null ? departVisibility.hashCode() : 0);
    result = 31 * result + (returnVisibility != null ? returnVisibility.hashCode() : 0);
    result = 31 * result + (departCheckInEnabled != null ? departCheckInEnabled.hashCode() : 0);
    result = 31 * result + (returnCheckInEnabled != null ? returnCheckInEnabled.hashCode() : 0);
    // As in equals, a drawable adds 1 when set and 0 when null. The drawable's own hash is not
    // used.
    result = 31 * result + (bundleIcon != null ? 1 : 0);
    result = 31 * result + (iconBackground != null ? 1 : 0);
    result = 31 * result + (departCheckInButtonStyle != null ? departCheckInButtonStyle.hashCode() : 0);
    result = 31 * result + (returnCheckInButtonStyle != null ? returnCheckInButtonStyle.hashCode() : 0);
    result = 31 * result + (noUpcomingTripsVisibility != null ? noUpcomingTripsVisibility.hashCode() : 0);
    result = 31 * result + (departCheckInClick != null ? 1 : 0);
    result = 31 * result + (manageMyTripsClick != null ? 1 : 0);
    result = 31 * result + (returnCheckInClick != null ? 1 : 0);
    result = 31 * result + (tripsViewModel != null ? 1 : 0);
    return result;
  }

  /**
   * Lists every row field, followed by the base class's text. Drawables, listeners and the view
   * model appear through their own toString, or as "null" when unset.
   */
  @Override
  public String toString() {
    return "UpcomingTripRowBindingModel_{"
        + "originCityName=" + originCityName
        + ", destinationCityName=" + destinationCityName
        + ", confirmationId=" + confirmationId
        + ", departureDate=" + departureDate
        + ", departDay=" + departDay
        + ", departTime=" + departTime
        + ", departCity=" + departCity
        + ", arriveCity=" + arriveCity
        + ", arriveTime=" + arriveTime
        + ", departFlightNumber=" + departFlightNumber
        + ", departMonth=" + departMonth
        + ", returnDepartDay=" + returnDepartDay
        + ", returnDepartTime=" + returnDepartTime
        + ", returnDepartCity=" + returnDepartCity
        + ", returnArriveCity=" + returnArriveCity
        + ", returnArriveTime=" + returnArriveTime
        + ", returnDepartFlightNumber=" + returnDepartFlightNumber
        + ", returnDepartMonth=" + returnDepartMonth
        + ", tripsVisibility=" + tripsVisibility
        + ", departVisibility=" + departVisibility
        + ", returnVisibility=" + returnVisibility
        + ", departCheckInEnabled=" + departCheckInEnabled
        + ", returnCheckInEnabled=" + returnCheckInEnabled
        + ", bundleIcon=" + bundleIcon
        + ", iconBackground=" + iconBackground
        + ", departCheckInButtonStyle=" + departCheckInButtonStyle
        + ", returnCheckInButtonStyle=" + returnCheckInButtonStyle
        + ", noUpcomingTripsVisibility=" + noUpcomingTripsVisibility
        + ", departCheckInClick=" + departCheckInClick
        + ", manageMyTripsClick=" + manageMyTripsClick
        + ", returnCheckInClick=" + returnCheckInClick
        + ", tripsViewModel=" + tripsViewModel
        + "}"
        + super.toString();
  }
}
