/*
 * Describes one row of an Epoxy RecyclerView list, bound through the carry_on_list_item
 * data-binding layout with a traveler name, two carry-on flags and a selection listener. Each
 * setter calls onMutation before storing its value, so Epoxy can detect a change made after the
 * model was added to a controller. handlePreBind and handlePostBind then check that the state did
 * not move during binding. When a recycled view last showed a model of this class, the
 * two-argument setDataBindingVariables pushes only the fields that differ. equals and hashCode
 * compare the values but only the presence of listeners, and Epoxy's diffing uses them to decide
 * whether a row must be rebound.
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
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.CarryOnBagAutoCompleteTextView;

public class CarryOnListItemBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, CarryOnListItemBindingModelBuilder {
  /**
   * The four lifecycle listeners are optional and may stay null; equals and hashCode look only at
   * whether each is set, never at which instance it is.
   */
  private OnModelBoundListener<CarryOnListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CarryOnListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CarryOnListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CarryOnListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * The data fields below start as null, and reset returns them to null; the two flags are boxed
   * Booleans, so null is a third state passed to the layout as is.
   */
  private String travelerName;

  private Boolean isCarryOnIncluded;

  private Boolean isCarryOnSelected;

  private CarryOnBagAutoCompleteTextView.OnCarryOnItemSelectionChangedListener carryOnSelectionChangedListener;

  @Override
  public int getDefaultLayout() {
    // Used unless layout(int) sets another resource; the layout must declare all four data
    // variables bound below.
    return R.layout.carry_on_list_item;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, final int position) {
    // Runs before any views are filled and throws with this message if a setter ran after the
    // model was added, so a stale row is never drawn.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    return;
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, int position) {
    // The bound listener runs after the variables are set, so it sees populated views; the check
    // that follows catches a listener that mutates this model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout has no variable with that id, so a model and
    // layout that disagree fail on the first bind instead of leaving views blank.
    if(!binding.setVariable(BR.travelerName, this.travelerName)) throw new IllegalStateException("The attribute travelerName was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    if(!binding.setVariable(BR.isCarryOnIncluded, this.isCarryOnIncluded)) throw new IllegalStateException("The attribute isCarryOnIncluded was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    if(!binding.setVariable(BR.isCarryOnSelected, this.isCarryOnSelected)) throw new IllegalStateException("The attribute isCarryOnSelected was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    if(!binding.setVariable(BR.carryOnSelectionChangedListener, this.carryOnSelectionChangedListener)) throw new IllegalStateException("The attribute carryOnSelectionChangedListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
  }

  @Override
  public void addTo(EpoxyController controller) {
    // addWithDebugValidation runs after the model is in the controller; it gives the later
    // validate checks a reference point at add time.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public CarryOnListItemBindingModel_ show() {
    // show() and hide() both route through show(boolean), so visibility is kept in one place in
    // the superclass.
    show(true);
    return this;
  }

  @Override
  public CarryOnListItemBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CarryOnListItemBindingModel_ hide() {
    show(false);
    return this;
  }

  @Override
  public CarryOnListItemBindingModel_ travelerName(String travelerName) {
    // onMutation must come before the assignment so that a change to an already-added model is
    // reported before the field moves.
    onMutation();
    this.travelerName = travelerName;
    return this;
  }

  /**
   * Plain getters with no onMutation call, since reading does not change state.
   */
  public String travelerName() {
    return travelerName;
  }

  @Override
  public CarryOnListItemBindingModel_ isCarryOnIncluded(Boolean isCarryOnIncluded) {
    onMutation();
    this.isCarryOnIncluded = isCarryOnIncluded;
    return this;
  }

  public Boolean isCarryOnIncluded() {
    return isCarryOnIncluded;
  }

  @Override
  public CarryOnListItemBindingModel_ isCarryOnSelected(Boolean isCarryOnSelected) {
    onMutation();
    this.isCarryOnSelected = isCarryOnSelected;
    return this;
  }

  public Boolean isCarryOnSelected() {
    return isCarryOnSelected;
  }

  @Override
  public CarryOnListItemBindingModel_ carryOnSelectionChangedListener(CarryOnBagAutoCompleteTextView.OnCarryOnItemSelectionChangedListener carryOnSelectionChangedListener) {
    onMutation();
    this.carryOnSelectionChangedListener = carryOnSelectionChangedListener;
    return this;
  }

  public CarryOnBagAutoCompleteTextView.OnCarryOnItemSelectionChangedListener carryOnSelectionChangedListener() {
    return carryOnSelectionChangedListener;
  }

  @Override
  public CarryOnListItemBindingModel_ id(long id) {
    // The id overloads only forward and return this for chaining; the id is what Epoxy diffing
    // uses to match rows across updates.
    super.id(id);
    return this;
  }

  @Override
  public CarryOnListItemBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CarryOnListItemBindingModel_ id(CharSequence key1, CharSequence... other) {
    super.id(key1, other);
    return this;
  }

  @Override
  public CarryOnListItemBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CarryOnListItemBindingModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CarryOnListItemBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CarryOnListItemBindingModel_ layout(int layoutRes) {
    // A layout set here takes the place of getDefaultLayout for this model.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CarryOnListItemBindingModel_ onBind(OnModelBoundListener<CarryOnListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener) {
    onMutation();
    // Setting a listener counts as a mutation because its presence is part of equals and hashCode.
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public CarryOnListItemBindingModel_ onUnbind(OnModelUnboundListener<CarryOnListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public CarryOnListItemBindingModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CarryOnListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public CarryOnListItemBindingModel_ onVisibilityChanged(OnModelVisibilityChangedListener<CarryOnListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public CarryOnListItemBindingModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public CarryOnListItemBindingModel_ reset() {
    // Clears every field before super.reset, so a reused model carries no old traveler data or
    // callbacks.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    travelerName = null;
    isCarryOnIncluded = null;
    isCarryOnSelected = null;
    carryOnSelectionChangedListener = null;
    super.reset();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(final int visibilityState, final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
    // Visibility events are forwarded only when a listener is set; otherwise they are dropped.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
    }
  }

  @Override
  public void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth, final int visibleHeight,
      final int visibleWidth, final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
    // The superclass unbinds first, so the unbound listener runs after the views are released.
    super.unbind(dataBindingHolder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // instanceof is false for null and for other model classes, so either case falls back to a
    // full bind that also checks every variable exists.
    if (!(previousModel instanceof CarryOnListItemBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    CarryOnListItemBindingModel_ that = (CarryOnListItemBindingModel_) previousModel;
    // Null-safe comparison: if this name is null and the previous row had "Ann", the variable is
    // set to null; if both are null, nothing is written.
    if ((this.travelerName != null ? !(this.travelerName.equals(that.travelerName)) : that.travelerName != null)) {
      binding.setVariable(BR.travelerName, this.travelerName);
    }
    if ((this.isCarryOnIncluded != null ? !(this.isCarryOnIncluded.equals(that.isCarryOnIncluded)) : that.isCarryOnIncluded != null)) {
      binding.setVariable(BR.isCarryOnIncluded, this.isCarryOnIncluded);
    }
    if ((this.isCarryOnSelected != null ? !(this.isCarryOnSelected.equals(that.isCarryOnSelected)) : that.isCarryOnSelected != null)) {
      binding.setVariable(BR.isCarryOnSelected, this.isCarryOnSelected);
    }
    // The listener is rebound only when one side is null and the other is not; two different
    // non-null listeners are treated as unchanged here.
    if ((this.carryOnSelectionChangedListener == null) != (that.carryOnSelectionChangedListener == null)) {
      binding.setVariable(BR.carryOnSelectionChangedListener, this.carryOnSelectionChangedListener);
    }
  }

  @Override
  public String toString() {
    // The superclass text is appended, so the id and layout follow these fields in the output.
    return "CarryOnListItemBindingModel_{"
        + "travelerName=" + travelerName
        + ", isCarryOnIncluded=" + isCarryOnIncluded
        + ", isCarryOnSelected=" + isCarryOnSelected
        + ", carryOnSelectionChangedListener=" + carryOnSelectionChangedListener
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CarryOnListItemBindingModel_)) {
      return false;
    }
    // super.equals compares the base model state, such as id and layout, before the fields of this
    // class.
    if (!super.equals(o)) {
      return false;
    }
    CarryOnListItemBindingModel_ that = (CarryOnListItemBindingModel_) o;
    // Listeners are compared only by null or non-null, which matches the 1 or 0 that hashCode adds
    // for them.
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
    if ((travelerName != null ? !(travelerName.equals(that.travelerName)) : that.travelerName != null)) {
      return false;
    }
    if ((isCarryOnIncluded != null ? !(isCarryOnIncluded.equals(that.isCarryOnIncluded)) : that.isCarryOnIncluded != null)) {
      return false;
    }
    if ((isCarryOnSelected != null ? !(isCarryOnSelected.equals(that.isCarryOnSelected)) : that.isCarryOnSelected != null)) {
      return false;
    }
    if ((carryOnSelectionChangedListener == null) != (that.carryOnSelectionChangedListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals so that equal models hash alike: each field folds in as result * 31 plus its
    // part, for example a set onBind listener adds 1 and a null travelerName adds 0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (travelerName != null ? travelerName.hashCode() : 0);
    result = 31 * result + (isCarryOnIncluded != null ? isCarryOnIncluded.hashCode() : 0);
    result = 31 * result + (isCarryOnSelected != null ? isCarryOnSelected.hashCode() : 0);
    result = 31 * result + (carryOnSelectionChangedListener != null ? 1 : 0);
    return result;
  }
}
