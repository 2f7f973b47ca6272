/*
 * Epoxy model that binds a promo-or-voucher view state and its view model into the voucher_item
 * layout through data binding. Its builder-style setters record each change through onMutation and
 * return this, so calls can be chained. The four listener fields are fired from the matching bind,
 * unbind and visibility callbacks. Binding sets both variables, or, given a previous model of this
 * class, sets only the ones that differ. equals and hashCode use the same field rules as that
 * partial rebind, and the pre-bind and post-bind hooks check that the model was not altered after
 * it was added.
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
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.PromoOrVoucherItemViewState;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.voucherorpromocode.VoucherOrPromoCodeViewModel;

/**
 * Generated data binding {@link EpoxyModel} for a promo code or voucher item.
 */
public class VoucherItemBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, VoucherItemBindingModelBuilder {

  /**
   * These listeners are set by onBind, onUnbind, onVisibilityStateChanged and onVisibilityChanged,
   * and reset clears them; equals and hashCode only check whether each one is set, not which
   * listener it is.
   */
  private OnModelBoundListener<VoucherItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<VoucherItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<VoucherItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<VoucherItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Compared with its own equals both for diffing and for partial rebinding, so that equals
   * decides whether a change reaches the view.
   */
  private PromoOrVoucherItemViewState promoOrVoucher;
  /**
   * Compared only by whether it is null, both in equals/hashCode and when deciding what to rebind.
   */
  private VoucherOrPromoCodeViewModel promoVoucherViewModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base call attaches the model to the controller; the debug step then records the model's
    // state, which the pre-bind and post-bind validation later compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }


  @Override
  public VoucherItemBindingModel_ onBind(OnModelBoundListener<VoucherItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // onMutation runs before the assignment so Epoxy can flag a change to a model that is already
    // added to a controller; every setter below follows the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public VoucherItemBindingModel_ onUnbind(OnModelUnboundListener<VoucherItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public VoucherItemBindingModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<VoucherItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public VoucherItemBindingModel_ onVisibilityChanged(OnModelVisibilityChangedListener<VoucherItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // 253 and 258 are the binding ids of promoOrVoucher and promoVoucherViewModel
    if (!binding.setVariable(BR.promoOrVoucher, promoOrVoucher)) {
      throw new IllegalStateException("The attribute promoOrVoucher was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.promoVoucherViewModel, promoVoucherViewModel)) {
      throw new IllegalStateException("The attribute promoVoucherViewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Any other kind of previous model gets a full bind. For a previous model of this class, only
   * the differing variables are set: with equal promoOrVoucher values and both view models
   * non-null, nothing is set, even if the view model instances differ.
   */
  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    if (!(previousModel instanceof VoucherItemBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    VoucherItemBindingModel_ that = (VoucherItemBindingModel_) previousModel;
    // Only rebind the variables that changed since the previous model
    if (promoOrVoucher != null ? !promoOrVoucher.equals(that.promoOrVoucher) : that.promoOrVoucher != null) {
      binding.setVariable(BR.promoOrVoucher, promoOrVoucher);
    }
    // Only a switch between null and non-null rebinds the view model, matching how equals treats
    // this field.
    if ((promoVoucherViewModel == null) != (that.promoVoucherViewModel == null)) {
      binding.setVariable(BR.promoVoucherViewModel, promoVoucherViewModel);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base unbind runs first, and only then does the listener receive this model and the
    // holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int newState, DataBindingEpoxyModel.DataBindingHolder view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener gets the model and the view first, with the new state after them.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, newState);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleWidth, int visibleHeight, DataBindingEpoxyModel.DataBindingHolder view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The four measurements are passed through unchanged, after the model and the view.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight);
    }
  }

  public PromoOrVoucherItemViewState promoOrVoucher() {
    return promoOrVoucher;
  }

  public VoucherOrPromoCodeViewModel promoVoucherViewModel() {
    return promoVoucherViewModel;
  }

  @Override
  public VoucherItemBindingModel_ reset() {
    // Clears every listener and both variables before the base reset, so a reused model carries
    // nothing from its earlier use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.promoOrVoucher = null;
    this.promoVoucherViewModel = null;
    super.reset();
    return this;
  }

  @Override
  public int getDefaultLayout() {
    // Layout resource of the voucher item
    return R.layout.voucher_item;
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // The bound listener runs before validation, so a listener that changes the model during bind
    // is reported at the given position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public VoucherItemBindingModel_ promoOrVoucher(PromoOrVoucherItemViewState promoOrVoucher) {
    onMutation();
    this.promoOrVoucher = promoOrVoucher;
    return this;
  }

  @Override
  public VoucherItemBindingModel_ promoVoucherViewModel(VoucherOrPromoCodeViewModel promoVoucherViewModel) {
    onMutation();
    this.promoVoucherViewModel = promoVoucherViewModel;
    return this;
  }

  @Override
  public VoucherItemBindingModel_ id(long id) {
    // Each id, layout and spanSizeOverride overload only narrows the return type, so chained calls
    // keep this class.
    super.id(id);
    return this;
  }

  @Override
  public VoucherItemBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public VoucherItemBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public VoucherItemBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public VoucherItemBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public VoucherItemBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public VoucherItemBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public VoucherItemBindingModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public VoucherItemBindingModel_ show() {
    // show() and hide() both go through show(boolean), so that one method decides visibility for
    // all three.
    show(true);
    return this;
  }

  @Override
  public VoucherItemBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public VoucherItemBindingModel_ hide() {
    show(false);
    return this;
  }

  @Override
  public String toString() {
    // This model's two variables come first, followed by the base description.
    return "VoucherItemBindingModel_{"
        + "promoOrVoucher=" + promoOrVoucher
        + ", promoVoucherViewModel=" + promoVoucherViewModel
        + "}" 
        + super.toString();
  }
  /**
   * Agrees with hashCode field by field: the listeners and the view model count only as present or
   * absent, and promoOrVoucher by value. So two models with equal promoOrVoucher values and
   * different non-null view models are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof VoucherItemBindingModel_)) return false;
    if (!super.equals(o)) return false;
    VoucherItemBindingModel_ that = (VoucherItemBindingModel_) o;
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
    if (promoOrVoucher != null ? !promoOrVoucher.equals(that.promoOrVoucher) : that.promoOrVoucher != null) {
      return false;
    }
    if ((promoVoucherViewModel == null) != (that.promoVoucherViewModel == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each presence flag adds 1 or 0 after multiplying by 31. For example, with base hash h, only
    // the bound listener and the view model set, and promoOrVoucher null, the result is
    // (31h+1)·31^5+1, wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (promoOrVoucher != null ? promoOrVoucher.hashCode() : 0);
    result = 31 * result + (promoVoucherViewModel != null ? 1 : 0);
    return result;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder dataBinding, final int position) {
    // Runs before binding and reports a model that was altered between being added to the
    // controller and being bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }
}
