/*
 * Holds one checkIn string for an Epoxy row and writes it into the row's data-binding layout as
 * the checkIn variable. A controller adds the model through addTo. At bind time handlePreBind
 * checks that nothing changed since the add, and the binding is filled by the full or the diffing
 * form of setDataBindingVariables. handlePostBind then runs the bound listener and checks again.
 * Every setter calls onMutation before writing, and equals and hashCode decide which state counts
 * as a change.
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

public class LayoutCheckinBusinessRulesBindingModel_ extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, LayoutCheckinBusinessRulesBindingModelBuilder {
  /**
   * Value for the layout's checkIn variable; null until set and again after reset.
   */
  private String checkIn;
  /**
   * Listener slots, where null means no callback; only the bound and visibility-state slots take
   * part in equals and hashCode, and only by whether they are set.
   */
  private OnModelBoundListener<LayoutCheckinBusinessRulesBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<LayoutCheckinBusinessRulesBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<LayoutCheckinBusinessRulesBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<LayoutCheckinBusinessRulesBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Layout resource used unless {@link #layout(int)} sets another one.
   */
  @Override
  public int getDefaultLayout() {
    return R.layout.layout_checkin_business_rules;
  }

  @Override
  public LayoutCheckinBusinessRulesBindingModel_ checkIn(String checkIn) {
    // onMutation runs before the field changes, so the base class sees the edit even when the
    // model is already in a controller.
    onMutation();
    this.checkIn = checkIn;
    return this;
  }

  public String checkIn() {
    return checkIn;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no checkIn variable, and that mismatch
    // between model and layout is raised at once rather than leaving the view unfilled.
    if (!binding.setVariable(BR.checkIn, checkIn)) {
          throw new IllegalStateException("The attribute checkIn was defined in your data binding"
              + " model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was"
              + " not found in the layout.");
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // With no previous model of this same class there is nothing to diff against, so every
    // variable is set through the full form.
    if (!(previousModel instanceof LayoutCheckinBusinessRulesBindingModel_)) {
          setDataBindingVariables(binding);
          return;
    }
    LayoutCheckinBusinessRulesBindingModel_ that = (LayoutCheckinBusinessRulesBindingModel_) previousModel;
    // The comparison is null-safe and pushes only a changed value. Previous "A" and current "A"
    // sets nothing, previous null and current "B" sets "B", and current null after "A" sets null.
    // Unlike the full form, this form does not check setVariable's result.
    if (checkIn != null ? !checkIn.equals(that.checkIn) : that.checkIn != null) {
          binding.setVariable(BR.checkIn, checkIn);
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object,
      final int position) {
    // Runs before the view is filled, so an edit made between add and bind is reported with this
    // message and the position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // The bound listener runs before the second check, so a listener that edits the model is
    // caught by it.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base unbind runs first, and the unbound listener follows only if one is set.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      DataBindingEpoxyModel.DataBindingHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
  }

  @Override
  public LayoutCheckinBusinessRulesBindingModel_ show() {
    // show() and hide() both go through show(boolean), so the visibility flag lives in the base
    // class; each returns this for chaining.
    show(true);
    return this;
  }

  @Override
  public LayoutCheckinBusinessRulesBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LayoutCheckinBusinessRulesBindingModel_ hide() {
    show(false);
    return this;
  }

  @Override
  public LayoutCheckinBusinessRulesBindingModel_ onBind(
      OnModelBoundListener<LayoutCheckinBusinessRulesBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // Setting a listener counts as a mutation just like setting data.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LayoutCheckinBusinessRulesBindingModel_ onUnbind(
      OnModelUnboundListener<LayoutCheckinBusinessRulesBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LayoutCheckinBusinessRulesBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LayoutCheckinBusinessRulesBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LayoutCheckinBusinessRulesBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LayoutCheckinBusinessRulesBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LayoutCheckinBusinessRulesBindingModel_ reset() {
    // Clears every listener slot and checkIn before the base reset, then returns the same
    // instance.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
     checkIn = null;
    super.reset();
    return this;
  }

  @Override
  public String toString() {
    return "LayoutCheckinBusinessRulesBindingModel_{" +
        "checkIn=" + checkIn +
        "}" + super.toString();
  }

  @Override
  public boolean equals(Object o) {
        // Listeners count only by presence. Two models with different non-null bound listeners are
        // equal, but one with a bound listener and one without are not. checkIn is compared
        // null-safely.
        if (o == this) {
      return true;
    }
        if (!(o instanceof LayoutCheckinBusinessRulesBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LayoutCheckinBusinessRulesBindingModel_ that = (LayoutCheckinBusinessRulesBindingModel_) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
        }
    if (checkIn != null ? !checkIn.equals(that.checkIn) : that.checkIn != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Take a base hash of 0, a bound listener set, no visibility-state listener and a null
    // checkIn. Then 31*0+1 = 1, 961*1+0 = 961, and 961*961+0 = 923521.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // the unbound and visibility-changed listener slots count as zero, as equals ignores them
    result = 31 * 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * 31 * result + (checkIn != null ? checkIn.hashCode() : 0);
    return result;
  }

  @Override
  public LayoutCheckinBusinessRulesBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // This and the overrides below only delegate to the base class and return this, so chains keep
    // this model's type.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public LayoutCheckinBusinessRulesBindingModel_ id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LayoutCheckinBusinessRulesBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LayoutCheckinBusinessRulesBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LayoutCheckinBusinessRulesBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LayoutCheckinBusinessRulesBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LayoutCheckinBusinessRulesBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LayoutCheckinBusinessRulesBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
