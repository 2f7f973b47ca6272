/*
 * Describes one Epoxy data-binding card whose layout receives two variables, a view model and a
 * price. Each setter calls onMutation and returns the model, so calls can be chained while the
 * model is still being built. Once the model is added to a controller, the pre-bind and post-bind
 * hooks check that its state has not changed since the add. setDataBindingVariables pushes both
 * values into the layout binding, and its two-argument form rebinds only what differs from the
 * previous model. equals and hashCode, which Epoxy uses to diff models, compare the listeners and
 * the view model by null-ness only and the price by value.
 */
package com.jalvono.allegiant;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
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
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel;
import com.jalvono.allegiant.modules.flightbooking.models.MoneyTotal;

public class BagsExtrasGolfBagCardBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, BagsExtrasGolfBagCardBindingModelBuilder {
  /**
   * The four listener fields are optional and null when unset; equals and hashCode only look at
   * whether each one is set, never at which listener it is.
   */
  private OnModelBoundListener<BagsExtrasGolfBagCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BagsExtrasGolfBagCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<BagsExtrasGolfBagCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<BagsExtrasGolfBagCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Only the null-ness of this field takes part in equality and partial rebinding, so replacing
   * one non-null view model with another does not count as a change.
   */
  private BagsAndExtrasViewModel viewmodel;
  private MoneyTotal price;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The validating add records the model's state at add time, which handlePreBind and
    // handlePostBind later compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public BagsExtrasGolfBagCardBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BagsExtrasGolfBagCardBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BagsExtrasGolfBagCardBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BagsExtrasGolfBagCardBindingModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BagsExtrasGolfBagCardBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BagsExtrasGolfBagCardBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BagsExtrasGolfBagCardBindingModel_ viewmodel(BagsAndExtrasViewModel viewmodel) {
    // onMutation runs before the field is written, so a change to a model that is already added is
    // flagged before its state moves.
    onMutation();
    this.viewmodel = viewmodel;
    return this;
  }

  public BagsAndExtrasViewModel viewmodel() {
    return viewmodel;
  }

  @Override
  public BagsExtrasGolfBagCardBindingModel_ price(MoneyTotal price) {
    onMutation();
    this.price = price;
    return this;
  }

  public MoneyTotal price() {
    return price;
  }

  @Override
  public BagsExtrasGolfBagCardBindingModel_ onBind(
      OnModelBoundListener<BagsExtrasGolfBagCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BagsExtrasGolfBagCardBindingModel_ onUnbind(
      OnModelUnboundListener<BagsExtrasGolfBagCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BagsExtrasGolfBagCardBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BagsExtrasGolfBagCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BagsExtrasGolfBagCardBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BagsExtrasGolfBagCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // The base unbind runs first, so the unbound listener is called after the holder has been
    // released by the base class.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public BagsExtrasGolfBagCardBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BagsExtrasGolfBagCardBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BagsExtrasGolfBagCardBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // Fails if any setter changed the model after addTo, since the bound view would no longer
    // match the state that was diffed.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // The bound listener runs before the check, so a listener that mutates this model during bind
    // is also caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public int getDefaultLayout() {
    // Layout used unless layout(int) supplies another one; that layout must declare both the
    // viewmodel and price variables.
    return R.layout.bags_extras_golf_bag_card;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleWidth, int visibleHeight, DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight);
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout has no variable with that id, and that case throws
    // instead of leaving the card partly bound.
    if (!binding.setVariable(BR.viewmodel, viewmodel)) {
      throw new IllegalStateException("The attribute viewmodel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.price, price)) {
      throw new IllegalStateException("The attribute price was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public BagsExtrasGolfBagCardBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BagsExtrasGolfBagCardBindingModel_ spanSizeOverride(@Nullable
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // With no previous model of this same type to compare against, every variable is bound from
    // scratch.
    if (!(previousModel instanceof BagsExtrasGolfBagCardBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    BagsExtrasGolfBagCardBindingModel_ that = (BagsExtrasGolfBagCardBindingModel_) previousModel;
    // The view model is rebound only when exactly one side is null, for example when the previous
    // model had one and this one has none.
    if ((viewmodel == null) != (that.viewmodel == null)) {
      binding.setVariable(BR.viewmodel, viewmodel);
    }
    // The price is rebound when equals says it differs; if both prices are null or equal, the
    // binding keeps its current value.
    if (price != null ? !price.equals(that.price) : that.price != null) {
      binding.setVariable(BR.price, price);
    }
  }

  @Override
  public String toString() {
    return "BagsExtrasGolfBagCardBindingModel_{" +
        "viewmodel=" + viewmodel +
        ", price=" + price +
        "}" + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof BagsExtrasGolfBagCardBindingModel_)) return false;
    // Base-class state must match before the fields of this class are compared.
    if (!super.equals(o)) return false;
    BagsExtrasGolfBagCardBindingModel_ that = (BagsExtrasGolfBagCardBindingModel_) o;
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
    if ((viewmodel == null) != (that.viewmodel == null)) {
      return false;
    }
    if (price != null ? !price.equals(that.price) : that.price != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listeners and the view model add 1 or 0 so that the hash agrees with equals, which compares
    // them only by null-ness; two models holding different non-null listeners hash alike.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (viewmodel != null ? 1 : 0);
    // Only the price adds its own hash, which matches the value comparison in equals.
    result = 31 * result + (price != null ? price.hashCode() : 0);
    return result;
  }

  @Override
  public BagsExtrasGolfBagCardBindingModel_ reset() {
    // Every field of this class is cleared before the base reset, so the model ends up as if it
    // were newly created.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    viewmodel = null;
    price = null;
    super.reset();
    return this;
  }
}
