/*
 * Holds one content string for a car promo list item and writes it into a data-binding layout.
 * Setters call onMutation before storing their value. equals and hashCode cover the string and
 * whether each lifecycle listener is set, and that state is rechecked before and after binding to
 * catch a model altered after it was added. Binding sets the content variable outright, or,
 * against an older model of this type, only when the string differs. Bind, unbind and visibility
 * callbacks are passed on to whichever listeners were registered.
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

public class CarPromoInnerItemBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
        CarPromoInnerItemBindingModelBuilder {
  /**
   * The listener fields may each be null. Only their presence, not their identity, affects equals
   * and hashCode.
   */
  private OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener onModelVisibilityChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private String content;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After the plain add, runs the base class's validation-aware add step with the same
    // controller.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CarPromoInnerItemBindingModel_)) {
      return false;
    }
    // Base class state is compared first, and a mismatch there stops the comparison.
    if (!super.equals(o)) {
      return false;
    }
    CarPromoInnerItemBindingModel_ that = (CarPromoInnerItemBindingModel_) o;
    // Two models with different listener instances still compare equal, as long as each listener
    // is set in both or null in both.
    if ((onModelBoundListener_epoxyGeneratedModel == null) !=
        (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) !=
        (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) !=
        (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) !=
        (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Two null contents are equal, while null against any non-null string is not.
    if (content != null ? !content.equals(that.content) : that.content != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each listener adds 1 if set and 0 if not, and content adds its own hash or 0. For example,
    // from base hash h with no listeners set, the first step gives 31h.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (content != null ? content.hashCode() : 0);
    return result;
  }

  @Override
  public int getDefaultLayout() {
    // This is the layout used unless layout() supplies a different resource.
    return R.layout.car_promo_inner_item;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // Throws when the layout has no data variable named content, because setVariable then returns
    // false.
    if(!binding.setVariable(BR.content, content)) {
      throw new IllegalStateException("The attribute content was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public String toString() {
    return "CarPromoInnerItemBindingModel_{"
        + "content=" + content
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // The bound listener runs before the recheck, so changes it makes during bind surface with the
    // bind-time message.
    OnModelBoundListener onModelBoundListener_epoxyGeneratedModel = this.onModelBoundListener_epoxyGeneratedModel;
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, int position) {
    // Confirms the state is unchanged since the model was added, catching setter calls made
    // between adding and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The id, layout, show and span overloads forward to the base class and return this typed as
   * this class, so chaining can continue with content().
   */
  @Override
  public CarPromoInnerItemBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CarPromoInnerItemBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CarPromoInnerItemBindingModel_ id(long id, long stableId) {
    super.id(id, stableId);
    return this;
  }

  @Override
  public CarPromoInnerItemBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CarPromoInnerItemBindingModel_ id(CharSequence key, long stableId) {
    super.id(key, stableId);
    return this;
  }

  @Override
  public CarPromoInnerItemBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CarPromoInnerItemBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CarPromoInnerItemBindingModel_ onBind(OnModelBoundListener onModelBoundListener) {
    // onMutation is called before the write, so the base class sees the change while the old value
    // is still in place.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public CarPromoInnerItemBindingModel_ onUnbind(OnModelUnboundListener onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public CarPromoInnerItemBindingModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public CarPromoInnerItemBindingModel_ onVisibilityChanged(OnModelVisibilityChangedListener onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The unbind listener is told only after the base class has finished unbinding.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public CarPromoInnerItemBindingModel_ content(String content) {
    onMutation();
    this.content = content;
    return this;
  }

  public String content() {
    return this.content;
  }

  @Override
  public CarPromoInnerItemBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public CarPromoInnerItemBindingModel_ show() {
    return show(true);
  }

  public CarPromoInnerItemBindingModel_ hide() {
    return show(false);
  }

  @Override
  public CarPromoInnerItemBindingModel_ reset() {
    // Nulls every field of this class, then lets the base class reset its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    content = null;
    super.reset();
    return this;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // If there is no older model of this type, the full binding path runs, including its
    // missing-variable check.
    if (!(previousModel instanceof CarPromoInnerItemBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    CarPromoInnerItemBindingModel_ that = (CarPromoInnerItemBindingModel_) previousModel;
    // Writes content only when it differs from the previous model's value, and the setVariable
    // result is ignored here. For example, going from null to a string sets it, while an equal
    // string skips the write.
    if (content != null ? !content.equals(that.content) : that.content != null) {binding.setVariable(BR.content, content);}
  }

  @Override
  public CarPromoInnerItemBindingModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight,
      float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
    // Hands the visible percentages and pixel sizes to the listener, if one is set, along with
    // this model and holder.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }

  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
    // Copies the field to a local, then notifies the state listener with this model, the holder
    // and the new visibility state.
    OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener_epoxyGeneratedModel = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
  }
}
