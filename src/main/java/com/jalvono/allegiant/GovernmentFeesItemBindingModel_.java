/*
 * Epoxy model for one government fees item row, holding an order view model and a tax-or-fee state
 * that it writes into the row layout's data binding. Fluent setters store values and call
 * onMutation(), addTo records the model with its controller, and the bind hooks check the model
 * was not changed afterwards. Rebinding from a previous model of the same class sets only the
 * variables judged changed: the view model by null-ness, the fee by equals(). equals and hashCode
 * follow the same rules and count the four listeners only by whether they are set.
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
import com.jalvono.allegiant.modules.flightbooking.order.OrderViewModel;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.TaxOrGovernmentFeeViewState;

public class GovernmentFeesItemBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, GovernmentFeesItemBindingModelBuilder {
  private OnModelBoundListener<GovernmentFeesItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<GovernmentFeesItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<GovernmentFeesItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<GovernmentFeesItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Compared only by null-ness throughout this class, so swapping one non-null OrderViewModel for
   * another is not a change for diffing or rebinding.
   */
  private OrderViewModel orderViewModel;

  /**
   * Compared through its own equals() and hashCode(), which decide whether two fee rows match and
   * whether the fee variable is set again.
   */
  private TaxOrGovernmentFeeViewState fee;

  public GovernmentFeesItemBindingModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo adds the model first. addWithDebugValidation then records its state for the
    // checks in handlePreBind and handlePostBind.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  // 228 and 116 are the layout's data binding variable ids
  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding) {
    // A layout without a matching variable makes setVariable return false, which becomes an
    // IllegalStateException. orderViewModel is checked first, so if it is missing, fee is never
    // set.
    if (!dataBinding.setVariable(BR.orderViewModel, orderViewModel)) {
      throw new IllegalStateException("The attribute orderViewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.fee, fee)) {
      throw new IllegalStateException("The attribute fee was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  @SuppressWarnings("EqualsReplaceableByObjectsCall")
  public void setDataBindingVariables(ViewDataBinding dataBinding,
      EpoxyModel<?> previousModel) {
    // A previous model of another class cannot be compared field by field, so both variables go
    // through the checked full bind.
    if (!(previousModel instanceof GovernmentFeesItemBindingModel_)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    GovernmentFeesItemBindingModel_ that = (GovernmentFeesItemBindingModel_) previousModel;
    // setVariable's result is not checked here. The view model is set only when exactly one of the
    // two models has it null.
    if ((this.orderViewModel == null) != (that.orderViewModel == null)) {
      dataBinding.setVariable(BR.orderViewModel, orderViewModel);
    }
    // Example: a previous fee F1 and a current F2 with F1.equals(F2) true skip the call; null on
    // only one side sets it.
    if (this.fee != null ? !this.fee.equals(that.fee) : that.fee != null) {
      dataBinding.setVariable(BR.fee, fee);
    }
  }

  @Override
  public int getDefaultLayout() {
    // Default layout unless layout() overrides it; it must declare both orderViewModel and fee.
    return R.layout.government_fees_item;
  }

  @Override
  public GovernmentFeesItemBindingModel_ orderViewModel(OrderViewModel orderViewModel) {
    // onMutation() precedes each property and listener assignment, so Epoxy can flag changes to a
    // model already added to a controller.
    onMutation();
    this.orderViewModel = orderViewModel;
    return this;
  }

  public OrderViewModel orderViewModel() {
    return orderViewModel;
  }

  @Override
  public GovernmentFeesItemBindingModel_ fee(TaxOrGovernmentFeeViewState fee) {
    onMutation();
    this.fee = fee;
    return this;
  }

  public TaxOrGovernmentFeeViewState fee() {
    return fee;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    // Fails before binding if the model's state differs from what was recorded in addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object,
      final int position) {
    // The listener runs before the check, so a listener that mutates the model is reported.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public GovernmentFeesItemBindingModel_ onBind(
      OnModelBoundListener<GovernmentFeesItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public GovernmentFeesItemBindingModel_ onUnbind(
      OnModelUnboundListener<GovernmentFeesItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public GovernmentFeesItemBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GovernmentFeesItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      DataBindingEpoxyModel.DataBindingHolder object) {
    // Only forwards the state when a listener is set.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
  }

  @Override
  public GovernmentFeesItemBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<GovernmentFeesItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
    // Only the listener, if set, receives the measurements; no superclass call follows here.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
  }

  @Override
  public GovernmentFeesItemBindingModel_ reset() {
    // Clears listeners and both properties before super.reset(), leaving them null as in a fresh
    // instance.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.orderViewModel = null;
    this.fee = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // super.unbind runs first, then the unbound listener, if set, gets the same holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public GovernmentFeesItemBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GovernmentFeesItemBindingModel_ id(Number... numbers) {
    super.id(numbers);
    return this;
  }

  @Override
  public GovernmentFeesItemBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GovernmentFeesItemBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GovernmentFeesItemBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public GovernmentFeesItemBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public GovernmentFeesItemBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public GovernmentFeesItemBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GovernmentFeesItemBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public GovernmentFeesItemBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public GovernmentFeesItemBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public String toString() {
    // The base model's toString() follows the closing brace.
    return "GovernmentFeesItemBindingModel_{"
        + "orderViewModel=" + orderViewModel
        + ", fee=" + fee
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    // Identity returns true at once. Otherwise the other object must be this type and pass
    // super.equals. Listeners and orderViewModel then count only by being set, while fee is
    // compared by value.
    if (this == o) {
      return true;
    }
    if (!(o instanceof GovernmentFeesItemBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    GovernmentFeesItemBindingModel_ that = (GovernmentFeesItemBindingModel_) o;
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
    if ((orderViewModel == null) != (that.orderViewModel == null)) {
      return false;
    }
    if (fee != null ? !fee.equals(that.fee) : that.fee != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Matches equals: each listener and orderViewModel adds 1 or 0, and fee adds its own hash. For
    // example, from a base hash h with every field null, the result is h times 31 six times,
    // wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (orderViewModel == null ? 0 : 1);
    result = 31 * result + (fee != null ? fee.hashCode() : 0);
    return result;
  }
}
