/*
 * Describes one header row of an Epoxy list bound through Android data binding. Callers chain
 * setters for isExpanded, item, a HeaderClickListener and optional bind, unbind and visibility
 * listeners, then add the model to an EpoxyController. When a view is bound,
 * setDataBindingVariables copies the three values into the layout's binding, either all of them or
 * only those that differ from the previously bound model. equals and hashCode compare values by
 * content but listeners only by whether they are set. Each setter calls onMutation before writing,
 * and the pre- and post-bind hooks check that the model did not change after it was added.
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
import com.jalvono.allegiant.modules.bookingconfirmation.HeaderClickListener;

/**
 * Data-binding Epoxy model for the important notices header.
 */
public class BookingConfirmationConditionImportantNoticesHeaderBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>, BookingConfirmationConditionImportantNoticesHeaderBindingModelBuilder {
  /**
   * For the listeners, equals and hashCode look only at whether each
   * one is set.
   */
  private OnModelBoundListener<BookingConfirmationConditionImportantNoticesHeaderBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BookingConfirmationConditionImportantNoticesHeaderBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<BookingConfirmationConditionImportantNoticesHeaderBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BookingConfirmationConditionImportantNoticesHeaderBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Passed to the layout exactly as stored, including null; equals treats two nulls as equal but
   * null and FALSE as different.
   */
  private Boolean isExpanded;

  /**
   * Compared with Integer.equals, so two separately boxed 7s count as equal.
   */
  private Integer item;

  /**
   * Only its presence takes part in equals, hashCode and partial rebinding.
   */
  private HeaderClickListener onHeaderClickListener;

  @Override
  public void addTo(EpoxyController controller) {
    // The base add comes first, then the debug validation on the same controller; any later setter
    // call is then reported by onMutation or by the bind-time checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof BookingConfirmationConditionImportantNoticesHeaderBindingModel_)) {
      return false;
    }
    // The base model's own fields, such as id and layout, must match before this class's fields
    // are checked.
    if (!super.equals(o)) {
      return false;
    }
    BookingConfirmationConditionImportantNoticesHeaderBindingModel_ that = (BookingConfirmationConditionImportantNoticesHeaderBindingModel_) o;
    // Only null versus non-null counts, so two models holding different listener objects are equal
    // and swapping one lambda for another does not count as a change.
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
    // Null-safe comparison: null against null matches, and null against FALSE returns false.
    if (this.isExpanded != null ? !this.isExpanded.equals(that.isExpanded) : that.isExpanded != null) {
      return false;
    }
    if (this.item != null ? !this.item.equals(that.item) : that.item != null) {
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
    // Mirrors equals: each listener adds 1 or 0, never its own hash. With every other field null,
    // item 3 adds 3 * 31 = 93 to the base term, because only the listener step follows it.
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
    // The four bind and visibility listeners are left out; only the three layout values and the
    // base description appear.
    return "BookingConfirmationConditionImportantNoticesHeaderBindingModel_{"
        + "isExpanded=" + isExpanded
        + ", item=" + item
        + ", onHeaderClickListener=" + onHeaderClickListener
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final DataBindingHolder object,
      int position) {
    // The bound listener runs before the check, so a listener that calls a setter on this model is
    // reported as a change during the bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder,
      final DataBindingHolder object, final int position) {
    // Runs before any binding variables are written, so a change made between addTo and binding
    // fails here.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public int getDefaultLayout() {
    // Used unless layout(int) sets another resource.
    return R.layout.booking_confirmation_condition_important_notices_header;
  }

  @Override
  public BookingConfirmationConditionImportantNoticesHeaderBindingModel_ isExpanded(
      Boolean isExpanded) {
    // onMutation runs before the field is written, so a rejected change leaves the old value in
    // place.
    onMutation();
    this.isExpanded = isExpanded;
    return this;
  }

  public Boolean isExpanded() {
    return this.isExpanded;
  }

  @Override
  public BookingConfirmationConditionImportantNoticesHeaderBindingModel_ item(Integer item) {
    onMutation();
    this.item = item;
    return this;
  }

  public Integer item() {
    return this.item;
  }

  @Override
  public BookingConfirmationConditionImportantNoticesHeaderBindingModel_ onHeaderClickListener(
      HeaderClickListener onHeaderClickListener) {
    onMutation();
    this.onHeaderClickListener = onHeaderClickListener;
    return this;
  }

  public HeaderClickListener onHeaderClickListener() {
    return this.onHeaderClickListener;
  }

  /**
   * The id overloads only delegate and narrow the return type, so chaining keeps the concrete
   * model type.
   */
  @Override
  public BookingConfirmationConditionImportantNoticesHeaderBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BookingConfirmationConditionImportantNoticesHeaderBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BookingConfirmationConditionImportantNoticesHeaderBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BookingConfirmationConditionImportantNoticesHeaderBindingModel_ id(CharSequence key1,
      long id1) {
    super.id(key1, id1);
    return this;
  }

  @Override
  public BookingConfirmationConditionImportantNoticesHeaderBindingModel_ id(CharSequence key1,
      CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public BookingConfirmationConditionImportantNoticesHeaderBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BookingConfirmationConditionImportantNoticesHeaderBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BookingConfirmationConditionImportantNoticesHeaderBindingModel_ show() {
    // show() and hide() both route through show(boolean), so the visibility logic sits in one
    // place.
    show(true);
    return this;
  }

  @Override
  public BookingConfirmationConditionImportantNoticesHeaderBindingModel_ hide() {
    show(false);
    return this;
  }

  @Override
  public BookingConfirmationConditionImportantNoticesHeaderBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BookingConfirmationConditionImportantNoticesHeaderBindingModel_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public BookingConfirmationConditionImportantNoticesHeaderBindingModel_ onBind(
      OnModelBoundListener<BookingConfirmationConditionImportantNoticesHeaderBindingModel_, DataBindingHolder> onModelBoundListener_) {
    // Listener setters also go through onMutation, although equals sees only whether each one is
    // set.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_;
    return this;
  }

  @Override
  public BookingConfirmationConditionImportantNoticesHeaderBindingModel_ onUnbind(
      OnModelUnboundListener<BookingConfirmationConditionImportantNoticesHeaderBindingModel_, DataBindingHolder> onModelUnboundListener_) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_;
    return this;
  }

  @Override
  public BookingConfirmationConditionImportantNoticesHeaderBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BookingConfirmationConditionImportantNoticesHeaderBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_;
    return this;
  }

  @Override
  public BookingConfirmationConditionImportantNoticesHeaderBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BookingConfirmationConditionImportantNoticesHeaderBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_;
    return this;
  }

  @Override
  public void unbind(DataBindingHolder object) {
    // The base unbind runs first, then the listener, which still receives the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      DataBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // Arguments are reordered for the listener: model, holder, then the state value.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      DataBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The four measurements are forwarded unchanged with this model and the holder.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no such variable. The checks run in
    // order, so if item is missing, isExpanded has already been written before the exception.
    if (!binding.setVariable(BR.isExpanded, isExpanded)) {
      throw new IllegalStateException("The attribute isExpanded was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.item, item)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.onHeaderClickListener, onHeaderClickListener)) {
      throw new IllegalStateException("The attribute onHeaderClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another type, or null, fails instanceof and gets a full bind of all
    // three values.
    if (!(previousModel instanceof BookingConfirmationConditionImportantNoticesHeaderBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    BookingConfirmationConditionImportantNoticesHeaderBindingModel_ that = (BookingConfirmationConditionImportantNoticesHeaderBindingModel_) previousModel;
    // Only changed values are pushed. For example, isExpanded TRUE to FALSE with item 2 both times
    // writes isExpanded alone.
    if (this.isExpanded != null ? !this.isExpanded.equals(that.isExpanded) : that.isExpanded != null) {
      binding.setVariable(BR.isExpanded, isExpanded);
    }
    if (this.item != null ? !this.item.equals(that.item) : that.item != null) {
      binding.setVariable(BR.item, item);
    }
    // The listener is written only when its presence changes; a new non-null listener replacing
    // another keeps whatever the binding already holds.
    if ((onHeaderClickListener == null) != (that.onHeaderClickListener == null)) {
      binding.setVariable(BR.onHeaderClickListener, onHeaderClickListener);
    }
  }

  @Override
  public BookingConfirmationConditionImportantNoticesHeaderBindingModel_ reset() {
    // All seven fields are cleared before the base reset, so a reused model starts with no values
    // and no listeners.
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
}
