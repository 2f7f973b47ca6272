/*
 * Holds the index, the billing address state and the selection listener for one billing address
 * row, and pushes them into a data-binding layout when the list binds the row. Each setter calls
 * onMutation before storing its value, which lets Epoxy detect changes made after the model was
 * added to a controller. handlePreBind and handlePostBind repeat that check around binding, and
 * handlePostBind also fires the bound listener. setDataBindingVariables either does a full bind,
 * which fails on a missing layout variable, or, given a previous model of this class, re-sets only
 * the variables that differ. equals and hashCode follow the same comparison rules, so Epoxy's diff
 * and the partial rebind agree on what changed.
 */
package com.jalvono.allegiant;

import androidx.annotation.LayoutRes;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.BillingAddressItemViewState;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.selectbillingaddress.BillingAddressSelected;

import org.jetbrains.annotations.NotNull;

public class BillingAddressItemBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, BillingAddressItemBindingModelBuilder {
  /**
   * Compared with equals, both in equals and in the partial rebind, so the state class's own
   * equals decides whether the row is re-set.
   */
  private BillingAddressItemViewState billingAddress;
  /**
   * Value bound into the layout's index variable; it is 0 after reset.
   */
  private int index;
  /**
   * This and the next three lifecycle listeners are optional and are compared only by whether they
   * are set, never by instance.
   */
  private OnModelBoundListener<BillingAddressItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BillingAddressItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<BillingAddressItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<BillingAddressItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bound into the layout, but compared like the lifecycle listeners: by null-ness only.
   */
  private BillingAddressSelected selectListener;

  /**
   * Epoxy uses this layout unless layout(int) has set another one.
   */
  @Override
  @LayoutRes
  public int getDefaultLayout() {
    return R.layout.billing_address_item;
  }

  // region handlers
  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      final DataBindingHolder object, final int position) {
    // Runs before the variables are set, so a model changed after being added is caught before its
    // values reach the views.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingHolder object, int position) {
    // The bound listener runs after the variables are set, so it sees fully bound views. The check
    // that follows catches a listener that mutates the model during the bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(DataBindingHolder object) {
    // The base unbind runs first and the listener afterwards, so the listener sees the holder
    // after the base class has finished with it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      @NotNull DataBindingHolder object) {
    // Without a listener the state change is dropped; Epoxy calls this only while visibility
    // tracking is attached.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      @NotNull DataBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
  }
  // endregion handlers

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout has no variable of that name, and that becomes an
    // IllegalStateException here. So any layout passed to layout(int) must declare index,
    // billingAddress and selectListener.
    if (!binding.setVariable(BR.index, index)) {
      throw new IllegalStateException("The attribute index was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

    if (!binding.setVariable(BR.billingAddress, billingAddress)) {
      throw new IllegalStateException("The attribute billingAddress was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

    if (!binding.setVariable(BR.selectListener, selectListener)) {
      throw new IllegalStateException("The attribute selectListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another class offers nothing to compare against, so all three variables
    // are set through the full bind.
    if (!(previousModel instanceof BillingAddressItemBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    BillingAddressItemBindingModel_ that = (BillingAddressItemBindingModel_) previousModel;

    // Only changed values are re-set. For example, with a previous index of 2, a new index of 3,
    // equal billingAddress and both listeners non-null, only index is written to the binding, and
    // nothing is checked for a missing variable.
    if (index != that.index) {
      binding.setVariable(BR.index, index);
    }

    // Null-aware comparison: null against null is unchanged, null against a state (or a state
    // against null) is a change, and otherwise the state's own equals decides.
    if (billingAddress != null ? !billingAddress.equals(that.billingAddress) : that.billingAddress != null) {
      binding.setVariable(BR.billingAddress, billingAddress);
    }

    // The listener is re-set only when it goes from null to non-null or back, matching how equals
    // treats it.
    if ((selectListener == null) != (that.selectListener == null)) {
      binding.setVariable(BR.selectListener, selectListener);
    }
  }

  /**
   * Each id overload forwards to the base class and returns this with the concrete type, so
   * chained calls keep access to this class's setters.
   */
  @Override
  public BillingAddressItemBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BillingAddressItemBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BillingAddressItemBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BillingAddressItemBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BillingAddressItemBindingModel_ id(CharSequence key1, long id1) {
    super.id(key1, id1);
    return this;
  }

  @Override
  public BillingAddressItemBindingModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public BillingAddressItemBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * onMutation runs before the assignment, so if Epoxy rejects the change the field keeps its old
   * value.
   */
  @Override
  public BillingAddressItemBindingModel_ index(int index) {
    onMutation();
    this.index = index;
    return this;
  }

  /**
   * The no-argument getters only read the field and skip onMutation, so they can be called at any
   * time, including after the model was added.
   */
  public int index() {
    return index;
  }

  @Override
  public BillingAddressItemBindingModel_ billingAddress(BillingAddressItemViewState billingAddress) {
    onMutation();
    this.billingAddress = billingAddress;
    return this;
  }

  public BillingAddressItemViewState billingAddress() {
    return billingAddress;
  }

  @Override
  public BillingAddressItemBindingModel_ selectListener(
      BillingAddressSelected selectListener) {
    onMutation();
    this.selectListener = selectListener;
    return this;
  }

  public BillingAddressSelected selectListener() {
    return selectListener;
  }

  /**
   * Setting a listener counts as a mutation like any other field. Because equals and hashCode see
   * only its null-ness, adding or removing one changes how the model compares in the diff.
   */
  @Override
  public BillingAddressItemBindingModel_ onBind(
      OnModelBoundListener<BillingAddressItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BillingAddressItemBindingModel_ onUnbind(
      OnModelUnboundListener<BillingAddressItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BillingAddressItemBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BillingAddressItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BillingAddressItemBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BillingAddressItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * show, show(boolean) and hide forward to the base class and return this model type for
   * chaining.
   */
  @Override
  public BillingAddressItemBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BillingAddressItemBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BillingAddressItemBindingModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * The annotation allows a null callback.
   */
  @Override
  public BillingAddressItemBindingModel_ spanSizeOverride(
      @org.jetbrains.annotations.Nullable SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public BillingAddressItemBindingModel_ reset() {
    // Clears this class's fields before the base reset.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // 0 is the int default, so after reset the model matches a freshly constructed one for this
    // field.
    index = 0;
    billingAddress = null;
    selectListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof BillingAddressItemBindingModel_)) {
      return false;
    }
    // super.equals compares the base model state before this class's own fields are checked.
    if (!super.equals(o)) {
      return false;
    }
    BillingAddressItemBindingModel_ that = (BillingAddressItemBindingModel_) o;
    // Listeners compare by presence only, so two models with different non-null bound listeners
    // are equal if everything else matches.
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
    if (index != that.index) {
      return false;
    }
    if (billingAddress != null ? !billingAddress.equals(that.billingAddress) : that.billingAddress != null) {
      return false;
    }
    if ((selectListener == null) != (that.selectListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 or 0, index adds its own value and billingAddress adds
    // its hash. For example, two models that differ only in index, 3 versus 4, differ in hash by
    // 31 × 31 = 961, because two more fields are folded in after index.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + index;
    result = 31 * result + (billingAddress != null ? billingAddress.hashCode() : 0);
    result = 31 * result + (selectListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints index, billingAddress and selectListener followed by the base toString; the four
    // lifecycle listeners are not printed.
    return "BillingAddressItemBindingModel_{"
        + "index=" + index
        + ", billingAddress=" + billingAddress
        + ", selectListener=" + selectListener
        + "}"
        + super.toString();
  }
}
