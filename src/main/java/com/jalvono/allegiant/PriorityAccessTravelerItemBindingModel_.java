/*
 * Holds one row of a priority access traveler list for an Epoxy controller and pushes six values
 * (listener, checked flag, price, name, index, bundle flag) into the row's data-binding layout.
 * Each fluent setter reports the change through onMutation before writing, and the pre-bind and
 * post-bind checks compare that state with the state at add time. equals and hashCode drive
 * Epoxy's diffing, and the two-argument setDataBindingVariables uses the same comparisons to
 * rewrite only the layout variables that changed since the previous model. Optional bound, unbound
 * and visibility callbacks run around the base-class behavior.
 */
package com.jalvono.allegiant;

import androidx.annotation.LayoutRes;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.priorityaccessdialog.PriorityAccessTravelerSelectionListener;
import com.jalvono.allegiant.modules.flightbooking.models.MoneyTotal;

public class PriorityAccessTravelerItemBindingModel_ extends com.airbnb.epoxy.DataBindingEpoxyModel implements GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, PriorityAccessTravelerItemBindingModelBuilder {
  /**
   * These four callbacks count only by presence in equals and hashCode, so two models that hold
   * different callback instances still compare equal.
   */
  private OnModelBoundListener<PriorityAccessTravelerItemBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PriorityAccessTravelerItemBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PriorityAccessTravelerItemBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PriorityAccessTravelerItemBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Compared only by null or non-null, both in equals and in partial rebinding, so swapping one
   * non-null listener for another is not seen as a change.
   */
  private PriorityAccessTravelerSelectionListener listener;
  /**
   * The boxed value fields may be null, and a null is passed through to the layout variable as is.
   */
  private Boolean isChecked;
  private MoneyTotal price;
  private String name;
  private Integer index;
  private Boolean includedInBundle;

  public PriorityAccessTravelerItemBindingModel_() {
    super();
  }

  @Override
  public int getDefaultLayout() {
    // Used as the row layout unless layout(int) sets another resource.
    return R.layout.priority_access_traveler_item;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder dataBinding, final int position) {
    // Runs before any layout variable is written, so a model changed after being added to the
    // controller fails here instead of binding stale data.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout has no variable with this id, so a layout missing
    // any of the six variables fails on the first bind with an IllegalStateException rather than
    // silently showing nothing.
    if (!binding.setVariable(BR.listener, listener)) {
      throw new IllegalStateException("The attribute listener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.isChecked, isChecked)) {
      throw new IllegalStateException("The attribute isChecked was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.price, price)) {
      throw new IllegalStateException("The attribute price was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.name, name)) {
      throw new IllegalStateException("The attribute name was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.index, index)) {
      throw new IllegalStateException("The attribute index was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.includedInBundle, includedInBundle)) {
      throw new IllegalStateException("The attribute includedInBundle was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void handlePostBind(final com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder dataBinding, final int position) {
    // The bound callback runs before the check below, so a callback that changes this model is
    // caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBinding, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base add comes first, then the debug validation records this model against the
    // controller.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // Without a previous model of this same class there is nothing to compare against, so every
    // variable is written in full.
    if (!(previousModel instanceof PriorityAccessTravelerItemBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    PriorityAccessTravelerItemBindingModel_ that = (PriorityAccessTravelerItemBindingModel_) previousModel;
    // Only a change between null and non-null rewrites the listener; if the previous model held
    // listener A and this one holds B, both non-null, the binding keeps A.
    if ((listener == null) != (that.listener == null)) {
      binding.setVariable(BR.listener, listener);
    }
    // Null-safe comparison: two nulls count as equal, one null and one value count as a change,
    // otherwise equals decides.
    if (isChecked != null ? !isChecked.equals(that.isChecked) : that.isChecked != null) {
      binding.setVariable(BR.isChecked, isChecked);
    }
    // Relies on MoneyTotal.equals; if it compares by identity, an equal-valued new instance still
    // triggers a rewrite.
    if (price != null ? !price.equals(that.price) : that.price != null) {
      binding.setVariable(BR.price, price);
    }
    if (name != null ? !name.equals(that.name) : that.name != null) {
      binding.setVariable(BR.name, name);
    }
    if (index != null ? !index.equals(that.index) : that.index != null) {
      binding.setVariable(BR.index, index);
    }
    if (includedInBundle != null ? !includedInBundle.equals(that.includedInBundle) : that.includedInBundle != null) {
      binding.setVariable(BR.includedInBundle, includedInBundle);
    }
  }

  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    // Base unbinding runs first, so the callback sees the holder after the base class has finished
    // with it.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof PriorityAccessTravelerItemBindingModel_)) return false;
    // The base class is compared first, so two models differing in any base-class state are
    // unequal before any field here is checked.
    if (!super.equals(o)) return false;
    PriorityAccessTravelerItemBindingModel_ that = (PriorityAccessTravelerItemBindingModel_) o;
    // The callbacks and the listener are compared only by presence, matching hashCode, which adds
    // just 1 or 0 for each of them.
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
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    if (isChecked != null ? !isChecked.equals(that.isChecked) : that.isChecked != null) {
      return false;
    }
    if (price != null ? !price.equals(that.price) : that.price != null) {
      return false;
    }
    if (name != null ? !name.equals(that.name) : that.name != null) {
      return false;
    }
    if (index != null ? !index.equals(that.index) : that.index != null) {
      return false;
    }
    if (includedInBundle != null ? !includedInBundle.equals(that.includedInBundle) : that.includedInBundle != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds one field's part; a null field adds 0 and a present
    // callback adds 1, so equal models always hash alike. For example, with base hash h and only
    // the bound callback set, the value after the first step is 31h + 1. Integer overflow simply
    // wraps.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + (isChecked != null ? isChecked.hashCode() : 0);
    result = 31 * result + (price != null ? price.hashCode() : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (index != null ? index.hashCode() : 0);
    result = 31 * result + (includedInBundle != null ? includedInBundle.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The callbacks and the listener's presence rule are not shown; the listener is printed
    // through its own toString.
    return "PriorityAccessTravelerItemBindingModel_{"
        + "listener=" + listener
        + ", isChecked=" + isChecked
        + ", price=" + price
        + ", name=" + name
        + ", index=" + index
        + ", includedInBundle=" + includedInBundle
        + "}"
        + super.toString();
  }

  @Override
  public PriorityAccessTravelerItemBindingModel_ listener(
      PriorityAccessTravelerSelectionListener listener) {
    // The change is reported to the base class before the field is written, which is what the
    // add-time and bind-time checks depend on.
    onMutation();
    this.listener = listener;
    return this;
  }

  /**
   * The getters only read and never call onMutation, so they can be used freely during binding.
   */
  public PriorityAccessTravelerSelectionListener listener() {
    return listener;
  }

  @Override
  public PriorityAccessTravelerItemBindingModel_ isChecked(Boolean isChecked) {
    onMutation();
    this.isChecked = isChecked;
    return this;
  }

  public Boolean isChecked() {
    return isChecked;
  }

  @Override
  public PriorityAccessTravelerItemBindingModel_ price(MoneyTotal price) {
    onMutation();
    this.price = price;
    return this;
  }

  public MoneyTotal price() {
    return price;
  }

  @Override
  public PriorityAccessTravelerItemBindingModel_ name(String name) {
    onMutation();
    this.name = name;
    return this;
  }

  public String name() {
    return name;
  }

  @Override
  public PriorityAccessTravelerItemBindingModel_ index(Integer index) {
    onMutation();
    this.index = index;
    return this;
  }

  public Integer index() {
    return index;
  }

  @Override
  public PriorityAccessTravelerItemBindingModel_ includedInBundle(Boolean includedInBundle) {
    onMutation();
    this.includedInBundle = includedInBundle;
    return this;
  }

  public Boolean includedInBundle() {
    return includedInBundle;
  }

  @Override
  public PriorityAccessTravelerItemBindingModel_ onBind(
      OnModelBoundListener<PriorityAccessTravelerItemBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel) {
    // Callbacks also go through onMutation because their presence is part of equals.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public PriorityAccessTravelerItemBindingModel_ onUnbind(
      OnModelUnboundListener<PriorityAccessTravelerItemBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public PriorityAccessTravelerItemBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PriorityAccessTravelerItemBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public PriorityAccessTravelerItemBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PriorityAccessTravelerItemBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
    // The model's own callback fires before the base class handles the change; nothing here
    // filters by the percentages, so each change that reaches this method is passed on.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PriorityAccessTravelerItemBindingModel_ layout(@LayoutRes int layoutRes) {
    // The base setter already stores the layout; the override exists only so the chain keeps this
    // class as its type.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PriorityAccessTravelerItemBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PriorityAccessTravelerItemBindingModel_ show(boolean show) {
    // Passing false has the same effect as hide(); the return value lets calls keep chaining.
    super.show(show);
    return this;
  }

  @Override
  public PriorityAccessTravelerItemBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PriorityAccessTravelerItemBindingModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  /**
   * Each id overload passes its arguments unchanged to the base class, which turns them into the
   * model id used for diffing.
   */
  @Override
  public PriorityAccessTravelerItemBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PriorityAccessTravelerItemBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PriorityAccessTravelerItemBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PriorityAccessTravelerItemBindingModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public PriorityAccessTravelerItemBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PriorityAccessTravelerItemBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PriorityAccessTravelerItemBindingModel_ reset() {
    // Every own field, callbacks included, returns to null before the base reset, so a reset model
    // binds nulls into all six layout variables unless set again.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    listener = null;
    isChecked = null;
    price = null;
    name = null;
    index = null;
    includedInBundle = null;
    super.reset();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
    // As with the other visibility method, the own callback runs first and the base class is
    // called regardless.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }
}
