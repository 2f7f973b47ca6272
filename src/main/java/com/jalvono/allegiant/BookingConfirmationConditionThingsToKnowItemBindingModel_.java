/*
 * Describes a things-to-know item row for an Epoxy list that shows a fixed data-binding layout and
 * carries no values of its own. Its only state is four optional lifecycle listeners, which the
 * bind, unbind and visibility callbacks invoke when set. Because nothing is bound, both
 * setDataBindingVariables methods leave the binding untouched. The equals and hashCode methods
 * depend on base state and on which listeners are present, so any two such rows with the same id
 * and listener presence compare equal. As in the header model, the setters call onMutation, and
 * the bind hooks check that nothing changed after the model was added.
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

public class BookingConfirmationConditionThingsToKnowItemBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, BookingConfirmationConditionThingsToKnowItemBindingModelBuilder {
  /**
   * Listener fields are optional; the equals and hashCode methods compare only whether each one is
   * set.
   */
  private OnModelBoundListener<BookingConfirmationConditionThingsToKnowItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BookingConfirmationConditionThingsToKnowItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<BookingConfirmationConditionThingsToKnowItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BookingConfirmationConditionThingsToKnowItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Follows the base addTo so the later state checks have the state captured when the model was
    // added.
    addWithDebugValidation(controller);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      DataBindingEpoxyModel.DataBindingHolder dataBinding) {
    // Visibility-state events are dropped when no listener is set.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBinding, visibilityState);
    }
  }

  /**
   * The model holds no values, so no binding variable is set and the layout needs to declare none.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding) {
  }

  @SuppressWarnings("unchecked")
  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
    // With a previous model of the same class there is nothing to diff, so the method returns
    // without touching the binding; any other previous model, including null, takes the empty full
    // bind.
    if (!(previousModel instanceof BookingConfirmationConditionThingsToKnowItemBindingModel_)) {
      setDataBindingVariables(dataBinding);
      return;
    }
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // The listener runs first, so any change it makes to the model is caught by the validation
    // that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    // Detects setter calls made after addTo but before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // The base unbind completes before the unbind listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      DataBindingEpoxyModel.DataBindingHolder object) {
    // Forwards the visibility figures unchanged, only when a listener is set.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
  }

  @Override
  public BookingConfirmationConditionThingsToKnowItemBindingModel_ onBind(
      OnModelBoundListener<BookingConfirmationConditionThingsToKnowItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener) {
    // Each listener setter calls onMutation before storing the listener and returns this for
    // chaining.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public BookingConfirmationConditionThingsToKnowItemBindingModel_ onUnbind(
      OnModelUnboundListener<BookingConfirmationConditionThingsToKnowItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public BookingConfirmationConditionThingsToKnowItemBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BookingConfirmationConditionThingsToKnowItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_;
    return this;
  }

  @Override
  public BookingConfirmationConditionThingsToKnowItemBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BookingConfirmationConditionThingsToKnowItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_;
    return this;
  }

  @Override
  public int getDefaultLayout() {
    // The layout used unless layout(int) overrides it; no binding variables are set on it.
    return R.layout.booking_confirmation_condition_things_to_know_item;
  }

  @Override
  public BookingConfirmationConditionThingsToKnowItemBindingModel_ id(long id) {
    // The id overloads delegate to the base class and return the concrete type so chaining
    // continues.
    super.id(id);
    return this;
  }

  @Override
  public BookingConfirmationConditionThingsToKnowItemBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BookingConfirmationConditionThingsToKnowItemBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BookingConfirmationConditionThingsToKnowItemBindingModel_ id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BookingConfirmationConditionThingsToKnowItemBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BookingConfirmationConditionThingsToKnowItemBindingModel_ id(
      Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BookingConfirmationConditionThingsToKnowItemBindingModel_ layout(
      int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BookingConfirmationConditionThingsToKnowItemBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public BookingConfirmationConditionThingsToKnowItemBindingModel_ show() {
    // show() and hide() both delegate to show(boolean).
    show(true);
    return this;
  }

  @Override
  public BookingConfirmationConditionThingsToKnowItemBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BookingConfirmationConditionThingsToKnowItemBindingModel_ hide() {
    show(false);
    return this;
  }

  @Override
  public BookingConfirmationConditionThingsToKnowItemBindingModel_ reset() {
    // Clears the four listeners before the base reset, since they are the only state this model
    // holds.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof BookingConfirmationConditionThingsToKnowItemBindingModel_)) {
      return false;
    }
    // After the identity and type checks, base state decides first, then listener presence.
    if (!super.equals(o)) {
      return false;
    }
    BookingConfirmationConditionThingsToKnowItemBindingModel_ that = (BookingConfirmationConditionThingsToKnowItemBindingModel_) o;
    // Two rows with different non-null bound listeners are still equal, so a diff treats them as
    // the same row.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // For example, with only the bound listener set, the total is super.hashCode() times 31, plus
    // 1, then times 31 three more times with 0 added each time.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The braces are empty because the model has no value fields; the base toString supplies the
    // rest.
    return "BookingConfirmationConditionThingsToKnowItemBindingModel_{"
        + "}"
        + super.toString();
  }
}
