/*
 * Supplies the Epoxy model for the round-trip discount applied row. It stores a CharSequence text
 * plus four optional lifecycle listeners, binds the text to the layout's data-binding variable,
 * and forwards bind, unbind and visibility events to whichever listeners are set. Setters return
 * this and call onMutation first, which is Epoxy's check against changing a model after it has
 * been added. equals and hashCode cover the text and only whether each listener is present, and
 * they drive both diffing and the state checks around binding.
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

public class FlightRoundtripDiscountAppliedListItemBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, FlightRoundtripDiscountAppliedListItemBindingModelBuilder {
  private OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener onModelVisibilityChangedListener_epoxyGeneratedModel;
  private CharSequence text;

  @Override
  public int getDefaultLayout() {
    return R.layout.flight_roundtrip_discount_applied_list_item;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // After adding, the model registers for Epoxy's debug validation, which remembers its hashCode
    // here for the checks in handlePreBind and handlePostBind.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // This runs before binding: if any field feeding hashCode changed after addTo, Epoxy throws
    // with this message. Set every value before adding the model.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // The bound listener runs after the layout variables are set. The check after it also catches
    // a listener that changes the model during the callback.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding) {
    // setVariable returns false when the layout declares no variable for BR.text, so a layout
    // mismatch fails at once on a full bind.
    if(!dataBinding.setVariable(BR.text, text)) {
      throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> previousModel) {
    // If the holder last showed a model of another type, there is nothing to diff against, so
    // every variable is set through the one-argument overload.
    if (!(previousModel instanceof FlightRoundtripDiscountAppliedListItemBindingModel_)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    FlightRoundtripDiscountAppliedListItemBindingModel_ that = (FlightRoundtripDiscountAppliedListItemBindingModel_) previousModel;
    // Only rebind the text when it differs from the previously bound model
    if (text != null ? !text.equals(that.text) : that.text != null) {
      dataBinding.setVariable(BR.text, text);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // Base unbinding runs first, and only then is the optional unbind listener told.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FlightRoundtripDiscountAppliedListItemBindingModel_)) {
      return false;
    }
    // super.equals compares the base model's own state, such as id and layout, before the fields
    // declared here.
    if (!super.equals(o)) {
      return false;
    }
    FlightRoundtripDiscountAppliedListItemBindingModel_ that = (FlightRoundtripDiscountAppliedListItemBindingModel_) o;
    // Listeners are compared only by presence. Swapping one non-null listener for another leaves
    // the models equal and causes no rebind, and hashCode follows the same rule.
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
    // Text uses CharSequence.equals, so equal characters held in different CharSequence types may
    // still compare unequal.
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each listener adds 1 or 0 before the next multiply by 31. For example, setting only the
    // bound listener raises the result by 31^4 = 923521 (mod 2^32) over the same model with none,
    // because four more multiplies follow that step.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the text is printed, followed by the base model's string.
    return "FlightRoundtripDiscountAppliedListItemBindingModel_{" +
        "text=" + text +
        "}" + super.toString();
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,DataBindingEpoxyModel.DataBindingHolder holder) {
    // Visibility events are dropped unless a listener is set. The arguments are passed on
    // reordered, with this model first.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight,float percentVisibleWidth,int visibleHeight,int visibleWidth,DataBindingEpoxyModel.DataBindingHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
  }

  @Override
  public FlightRoundtripDiscountAppliedListItemBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FlightRoundtripDiscountAppliedListItemBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FlightRoundtripDiscountAppliedListItemBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FlightRoundtripDiscountAppliedListItemBindingModel_ id(CharSequence key, long id1) {
    super.id(key, id1);
    return this;
  }

  @Override
  public FlightRoundtripDiscountAppliedListItemBindingModel_ id(CharSequence key, CharSequence... id1) {
    super.id(key, id1);
    return this;
  }

  @Override
  public FlightRoundtripDiscountAppliedListItemBindingModel_ id(Number... attributeIds) {
    super.id(attributeIds);
    return this;
  }

  @Override
  public FlightRoundtripDiscountAppliedListItemBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FlightRoundtripDiscountAppliedListItemBindingModel_ onBind(OnModelBoundListener p) {
    // Each listener setter calls onMutation before storing, so setting one after the model is
    // added trips the same check as any other field change.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = p;
    return this;
  }

  @Override
  public FlightRoundtripDiscountAppliedListItemBindingModel_ onUnbind(OnModelUnboundListener p) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = p;
    return this;
  }

  @Override
  public FlightRoundtripDiscountAppliedListItemBindingModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener p) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = p;
    return this;
  }

  @Override
  public FlightRoundtripDiscountAppliedListItemBindingModel_ onVisibilityChanged(OnModelVisibilityChangedListener p) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = p;
    return this;
  }

  @Override
  public FlightRoundtripDiscountAppliedListItemBindingModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public FlightRoundtripDiscountAppliedListItemBindingModel_ text(CharSequence text) {
    // A null text is allowed. It binds as null, and equals treats two null texts as equal.
    onMutation();
    this.text = text;
    return this;
  }

  public CharSequence text() {
    return text;
  }

  @Override
  public FlightRoundtripDiscountAppliedListItemBindingModel_ reset() {
    // Every field declared here is cleared before super.reset restores the base state, so a reused
    // instance keeps no old text or listeners.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    text = null;
    super.reset();
    return this;
  }

  @Override
  public FlightRoundtripDiscountAppliedListItemBindingModel_ show() {
    // show() and hide() both go through show(boolean), so visibility is tracked only by the base
    // class.
    show(true);
    return this;
  }

  @Override
  public FlightRoundtripDiscountAppliedListItemBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FlightRoundtripDiscountAppliedListItemBindingModel_ hide() {
    show(false);
    return this;
  }
}
