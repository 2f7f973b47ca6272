/*
 * Describes one expandable receipt header row for an Epoxy list backed by Android data binding.
 * Callers set fee data, an expanded flag, a click listener and an item number through chainable
 * setters, then add the model to a controller. At bind time those four values are pushed into the
 * layout's binding variables, either all of them or only those that differ from the previously
 * bound model. equals and hashCode feed the list's change detection and the check that a model is
 * not altered after being added, so every setter calls onMutation first. reset clears all state so
 * the instance can be reused.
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
import com.jalvono.allegiant.modules.bookingconfirmation.FeesData;
import com.jalvono.allegiant.modules.bookingconfirmation.GovFeeHeaderClickListener;

public class BookingConfirmationReceiptExpandHeaderBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>, BookingConfirmationReceiptExpandHeaderBindingModelBuilder {
  /**
   * The bound, unbound and visibility callbacks are stored here and invoked from handlePostBind,
   * unbind and the two visibility methods. Any of them may stay null, in which case that event is
   * ignored.
   */
  private OnModelBoundListener<BookingConfirmationReceiptExpandHeaderBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BookingConfirmationReceiptExpandHeaderBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<BookingConfirmationReceiptExpandHeaderBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BookingConfirmationReceiptExpandHeaderBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * These four values mirror the layout's data variables of the same names and are written to the
   * binding in setDataBindingVariables.
   */
  private FeesData feeData;

  private Boolean isExpanded;

  private GovFeeHeaderClickListener onGovFeeHeaderClickListener;

  private Integer item;

  @Override
  public void addTo(EpoxyController controller) {
    // The base class adds the model first. The debug validation then records the model's state so
    // that validateStateHasNotChangedSinceAdded can later detect changes.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof BookingConfirmationReceiptExpandHeaderBindingModel_)) {
      return false;
    }
    // Base-class state such as the id is compared before this model's own fields.
    if (!super.equals(o)) {
      return false;
    }
    BookingConfirmationReceiptExpandHeaderBindingModel_ that = (BookingConfirmationReceiptExpandHeaderBindingModel_) o;
    // Listeners are compared only by whether each is set. Two models holding different lambda
    // instances with the same nullness therefore still count as equal.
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
    // Data fields use their own equals, with null equal only to null. If FeesData keeps Object's
    // identity equals, a new but identical instance compares unequal.
    if (feeData != null ? !feeData.equals(that.feeData) : that.feeData != null) {
      return false;
    }
    if (isExpanded != null ? !isExpanded.equals(that.isExpanded) : that.isExpanded != null) {
      return false;
    }
    if ((onGovFeeHeaderClickListener == null) != (that.onGovFeeHeaderClickListener == null)) {
      return false;
    }
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes each field into the base hash with the usual multiply-by-31 step, matching equals: a
    // listener adds 1 when set and 0 when not. For example, with every field null the result is
    // the base hash times 31 to the eighth power, wrapping in int arithmetic. Swapping one set
    // listener for another leaves the hash unchanged.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (feeData != null ? feeData.hashCode() : 0);
    result = 31 * result + (isExpanded != null ? isExpanded.hashCode() : 0);
    result = 31 * result + (onGovFeeHeaderClickListener != null ? 1 : 0);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Of the listeners, only the click listener is printed, through its own toString. The base
    // model's description follows the closing brace.
    return "BookingConfirmationReceiptExpandHeaderBindingModel_{"
        + "feeData=" + feeData
        + ", isExpanded=" + isExpanded
        + ", onGovFeeHeaderClickListener=" + onGovFeeHeaderClickListener
        + ", item=" + item
        + "}"
        + super.toString();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, DataBindingHolder data, final int position) {
    // Runs before binding and fails if the model's hash differs from the one recorded when it was
    // added, which catches a setter called after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // ViewDataBinding.setVariable returns false when the layout declares no variable for that id.
    // A layout missing any of the four variables therefore fails here on a full bind instead of
    // silently showing nothing.
    if (!binding.setVariable(BR.feeData, feeData)) {
      throw new IllegalStateException("The attribute feeData was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.isExpanded, isExpanded)) {
      throw new IllegalStateException("The attribute isExpanded was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.onGovFeeHeaderClickListener, onGovFeeHeaderClickListener)) {
      throw new IllegalStateException("The attribute onGovFeeHeaderClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.item, item)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding,
      EpoxyModel<?> previousModel) {
    // When the previous model is null or of another type, nothing is known about what the layout
    // already shows, so every variable is set.
    if (!(previousModel instanceof BookingConfirmationReceiptExpandHeaderBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    BookingConfirmationReceiptExpandHeaderBindingModel_ that = (BookingConfirmationReceiptExpandHeaderBindingModel_) previousModel;
    // Only variables whose values differ from the previous model are written, which limits binding
    // work to what changed. Unlike the full bind, a false return from setVariable is ignored here.
    if (feeData != null ? !feeData.equals(that.feeData) : that.feeData != null) {
      binding.setVariable(BR.feeData, feeData);
    }
    if (isExpanded != null ? !isExpanded.equals(that.isExpanded) : that.isExpanded != null) {
      binding.setVariable(BR.isExpanded, isExpanded);
    }
    // As in equals, the click listener counts as changed only when it moves between null and
    // non-null. When one set listener replaces another, the binding keeps the previous one.
    if ((onGovFeeHeaderClickListener == null) != (that.onGovFeeHeaderClickListener == null)) {
      binding.setVariable(BR.onGovFeeHeaderClickListener, onGovFeeHeaderClickListener);
    }
    if (item != null ? !item.equals(that.item) : that.item != null) {
      binding.setVariable(BR.item, item);
    }
  }

  @Override
  public BookingConfirmationReceiptExpandHeaderBindingModel_ id(long id) {
    // Each id overload forwards to the base model and returns this, so chains keep the concrete
    // type.
    super.id(id);
    return this;
  }

  @Override
  public BookingConfirmationReceiptExpandHeaderBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BookingConfirmationReceiptExpandHeaderBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BookingConfirmationReceiptExpandHeaderBindingModel_ id(CharSequence key1, long id1) {
    super.id(key1, id1);
    return this;
  }

  @Override
  public BookingConfirmationReceiptExpandHeaderBindingModel_ id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BookingConfirmationReceiptExpandHeaderBindingModel_ id(Number... keys) {
    super.id(keys);
    return this;
  }

  @Override
  public BookingConfirmationReceiptExpandHeaderBindingModel_ layout(int layoutRes) {
    // A layout set here replaces the one from getDefaultLayout for this instance only.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BookingConfirmationReceiptExpandHeaderBindingModel_ onBind(
      OnModelBoundListener<BookingConfirmationReceiptExpandHeaderBindingModel_, DataBindingHolder> listener) {
    // onMutation runs before the assignment, so a change to a model already added to a controller
    // can be rejected before any field is altered.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BookingConfirmationReceiptExpandHeaderBindingModel_ onUnbind(
      OnModelUnboundListener<BookingConfirmationReceiptExpandHeaderBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BookingConfirmationReceiptExpandHeaderBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BookingConfirmationReceiptExpandHeaderBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BookingConfirmationReceiptExpandHeaderBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BookingConfirmationReceiptExpandHeaderBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public BookingConfirmationReceiptExpandHeaderBindingModel_ feeData(FeesData feeData) {
    // Follows the same order as the listener setters. Null is stored as given and reaches the
    // layout as null.
    onMutation();
    this.feeData = feeData;
    return this;
  }

  /**
   * Getters return the stored reference without copying and do not call onMutation.
   */
  public FeesData feeData() {
    return feeData;
  }

  public BookingConfirmationReceiptExpandHeaderBindingModel_ isExpanded(Boolean isExpanded) {
    onMutation();
    this.isExpanded = isExpanded;
    return this;
  }

  public Boolean isExpanded() {
    return isExpanded;
  }

  public BookingConfirmationReceiptExpandHeaderBindingModel_ onGovFeeHeaderClickListener(
      GovFeeHeaderClickListener onGovFeeHeaderClickListener) {
    onMutation();
    this.onGovFeeHeaderClickListener = onGovFeeHeaderClickListener;
    return this;
  }

  public GovFeeHeaderClickListener onGovFeeHeaderClickListener() {
    return onGovFeeHeaderClickListener;
  }

  public BookingConfirmationReceiptExpandHeaderBindingModel_ item(Integer item) {
    onMutation();
    this.item = item;
    return this;
  }

  public Integer item() {
    return item;
  }

  @Override
  public BookingConfirmationReceiptExpandHeaderBindingModel_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public BookingConfirmationReceiptExpandHeaderBindingModel_ show() {
    // show() and hide() both route through show(boolean), so overriding that one method covers all
    // three.
    show(true);
    return this;
  }

  @Override
  public BookingConfirmationReceiptExpandHeaderBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BookingConfirmationReceiptExpandHeaderBindingModel_ hide() {
    show(false);
    return this;
  }

  @Override
  public int getDefaultLayout() {
    // Used whenever no layout was set explicitly through layout(int).
    return R.layout.booking_confirmation_receipt_expand_header;
  }

  @Override
  public void handlePostBind(final DataBindingHolder holder, int position) {
    // The bound callback runs after the variables are bound. The hash check that follows catches
    // the callback itself changing the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    // The base unbind runs before the unbound callback.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
    // visibilityState is passed through unchanged, but the callback takes its arguments in a
    // different order, with the holder before the state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Percentages and pixel sizes are forwarded as received, reordered so the holder comes
      // second.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
  }

  @Override
  public BookingConfirmationReceiptExpandHeaderBindingModel_ reset() {
    // Clears every field back to null before the base reset runs. A reset model then compares
    // equal to a fresh instance with the same base state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    feeData = null;
    isExpanded = null;
    onGovFeeHeaderClickListener = null;
    item = null;
    super.reset();
    return this;
  }
}
