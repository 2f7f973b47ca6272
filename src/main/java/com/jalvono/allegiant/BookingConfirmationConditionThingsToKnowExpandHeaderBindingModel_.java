/*
 * Describes one expandable header row for an Epoxy list backed by a data-binding layout. It holds
 * three values, isExpanded, item and onHeaderClickListener, plus four optional lifecycle
 * listeners, and every setter returns the model so calls can be chained. On bind,
 * setDataBindingVariables copies the values into the layout's binding variables, either all of
 * them or only those that differ from the previously bound model. The equals and hashCode methods
 * compare the values and whether each listener is set, which is how a diff decides that a row is
 * unchanged. The pre-bind and post-bind hooks check that the model was not changed after it was
 * added to a controller.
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
import com.jalvono.allegiant.modules.bookingconfirmation.HeaderClickListener;

public class BookingConfirmationConditionThingsToKnowExpandHeaderBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, BookingConfirmationConditionThingsToKnowExpandHeaderBindingModelBuilder {
  /**
   * Each of the four listener fields may be null, and a null listener means its callback is
   * skipped. The equals and hashCode methods look only at whether a listener is set, never at
   * which object it is.
   */
  private OnModelBoundListener<BookingConfirmationConditionThingsToKnowExpandHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BookingConfirmationConditionThingsToKnowExpandHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<BookingConfirmationConditionThingsToKnowExpandHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BookingConfirmationConditionThingsToKnowExpandHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Boxed, so null is allowed; null is passed to the binding as-is and is the value after reset.
   */
  private Boolean isExpanded;

  private Integer item;

  /**
   * Compared only by presence, so replacing one non-null listener with another leaves two models
   * equal.
   */
  private HeaderClickListener onHeaderClickListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base addTo so the later validateStateHasNotChangedSinceAdded checks have the
    // state the model had when it was added.
    addWithDebugValidation(controller);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      DataBindingEpoxyModel.DataBindingHolder dataBinding) {
    // No listener registered means visibility-state events are dropped silently.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBinding, visibilityState);
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding) {
    // setVariable returns false when the layout declares no variable with that id, so the layout
    // must declare all three variables. The first one missing throws, and the variables after it
    // are not set.
    if (!dataBinding.setVariable(BR.isExpanded, isExpanded)) {
      throw new IllegalStateException("The attribute isExpanded was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.item, item)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.onHeaderClickListener, onHeaderClickListener)) {
      throw new IllegalStateException("The attribute onHeaderClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
    // A null previous model also fails instanceof, so a first bind or a change of model type takes
    // the full path, which sets every variable and validates each one.
    if (!(previousModel instanceof BookingConfirmationConditionThingsToKnowExpandHeaderBindingModel_)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    BookingConfirmationConditionThingsToKnowExpandHeaderBindingModel_ that = (BookingConfirmationConditionThingsToKnowExpandHeaderBindingModel_) previousModel;
    // Null-safe comparison: previous TRUE and now FALSE pushes FALSE, both null pushes nothing,
    // and previous TRUE with now null pushes null. Return values are not checked here, because the
    // full bind has already checked the layout.
    if ((isExpanded != null ? !isExpanded.equals(that.isExpanded) : that.isExpanded != null)) {
      dataBinding.setVariable(BR.isExpanded, isExpanded);
    }
    if ((item != null ? !item.equals(that.item) : that.item != null)) {
      dataBinding.setVariable(BR.item, item);
    }
    // Pushed only when presence changes: if the previous model had listener A and this one has
    // listener B, the binding keeps A.
    if ((onHeaderClickListener == null) != (that.onHeaderClickListener == null)) {
      dataBinding.setVariable(BR.onHeaderClickListener, onHeaderClickListener);
    }
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before validation, so a change the listener makes to the model is
      // caught by the check below.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    // Catches setter calls made between addTo and this bind, such as a model changed after it was
    // handed to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // The base unbind runs before the listener, so the listener sees a holder that has already
    // been unbound.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
  }

  @Override
  public BookingConfirmationConditionThingsToKnowExpandHeaderBindingModel_ isExpanded(
      Boolean isExpanded) {
    // Every setter calls onMutation before writing, so Epoxy can flag a change made after the
    // model was added.
    onMutation();
    this.isExpanded = isExpanded;
    return this;
  }

  /**
   * Returns the stored reference as is, possibly null.
   */
  public Boolean isExpanded() {
    return isExpanded;
  }

  @Override
  public BookingConfirmationConditionThingsToKnowExpandHeaderBindingModel_ item(Integer item) {
    onMutation();
    this.item = item;
    return this;
  }

  public Integer item() {
    return item;
  }

  @Override
  public BookingConfirmationConditionThingsToKnowExpandHeaderBindingModel_ onHeaderClickListener(
      HeaderClickListener onHeaderClickListener) {
    onMutation();
    this.onHeaderClickListener = onHeaderClickListener;
    return this;
  }

  public HeaderClickListener onHeaderClickListener() {
    return onHeaderClickListener;
  }

  @Override
  public BookingConfirmationConditionThingsToKnowExpandHeaderBindingModel_ onBind(
      OnModelBoundListener<BookingConfirmationConditionThingsToKnowExpandHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public BookingConfirmationConditionThingsToKnowExpandHeaderBindingModel_ onUnbind(
      OnModelUnboundListener<BookingConfirmationConditionThingsToKnowExpandHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public BookingConfirmationConditionThingsToKnowExpandHeaderBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BookingConfirmationConditionThingsToKnowExpandHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_;
    return this;
  }

  @Override
  public BookingConfirmationConditionThingsToKnowExpandHeaderBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BookingConfirmationConditionThingsToKnowExpandHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_;
    return this;
  }

  @Override
  public int getDefaultLayout() {
    // The layout used unless layout(int) overrides it. It must declare the isExpanded, item and
    // onHeaderClickListener variables, or the full bind throws.
    return R.layout.booking_confirmation_condition_things_to_know_expand_header;
  }

  @Override
  public BookingConfirmationConditionThingsToKnowExpandHeaderBindingModel_ id(long id) {
    // Each id overload delegates to the base class and returns this typed as the concrete model,
    // so chaining keeps access to the setters above.
    super.id(id);
    return this;
  }

  @Override
  public BookingConfirmationConditionThingsToKnowExpandHeaderBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BookingConfirmationConditionThingsToKnowExpandHeaderBindingModel_ id(
      CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BookingConfirmationConditionThingsToKnowExpandHeaderBindingModel_ id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BookingConfirmationConditionThingsToKnowExpandHeaderBindingModel_ id(CharSequence key,
      long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BookingConfirmationConditionThingsToKnowExpandHeaderBindingModel_ id(
      Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BookingConfirmationConditionThingsToKnowExpandHeaderBindingModel_ layout(
      int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BookingConfirmationConditionThingsToKnowExpandHeaderBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public BookingConfirmationConditionThingsToKnowExpandHeaderBindingModel_ show() {
    // show() and hide() both route through show(boolean), so a change of visibility has one path.
    show(true);
    return this;
  }

  @Override
  public BookingConfirmationConditionThingsToKnowExpandHeaderBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BookingConfirmationConditionThingsToKnowExpandHeaderBindingModel_ hide() {
    show(false);
    return this;
  }

  @Override
  public BookingConfirmationConditionThingsToKnowExpandHeaderBindingModel_ reset() {
    // Clears the listeners and values here before the base reset, leaving a model equal to a newly
    // built one with the same base state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    isExpanded = null;
    item = null;
    onHeaderClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof BookingConfirmationConditionThingsToKnowExpandHeaderBindingModel_)) {
      return false;
    }
    // Base state is compared before the fields below, so models with different ids differ before
    // any value is examined.
    if (!super.equals(o)) {
      return false;
    }
    BookingConfirmationConditionThingsToKnowExpandHeaderBindingModel_ that = (BookingConfirmationConditionThingsToKnowExpandHeaderBindingModel_) o;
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
    // Value fields use equals with null handling: two null items are equal, while null and 0 are
    // not.
    if (isExpanded != null ? !isExpanded.equals(that.isExpanded) : that.isExpanded != null) {
      return false;
    }
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    if ((onHeaderClickListener == null) != (that.onHeaderClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 or 0, and the value fields add their own hash codes.
    // For example, isExpanded TRUE adds Boolean.TRUE.hashCode(), 1231, after the running total is
    // multiplied by 31.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (isExpanded != null ? isExpanded.hashCode() : 0);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    result = 31 * result + (onHeaderClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the three values followed by the base toString; the listener fields are left out.
    return "BookingConfirmationConditionThingsToKnowExpandHeaderBindingModel_{"
        + "isExpanded=" + isExpanded
        + ", item=" + item
        + ", onHeaderClickListener=" + onHeaderClickListener
        + "}"
        + super.toString();
  }
}
