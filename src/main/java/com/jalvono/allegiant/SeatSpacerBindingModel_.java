/*
 * Carries one nullable Float height into its layout's spacerHeight binding variable for an Epoxy
 * list row. Setters call onMutation and return this for chaining, and after addTo, handlePreBind
 * and handlePostBind check that the model has not changed. equals and hashCode use the height and
 * whether the bound and visibility-state listeners are set. The two-argument
 * setDataBindingVariables reuses that height test to skip rebinding when the height is unchanged,
 * and optional listeners are called from the matching lifecycle methods.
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

public class SeatSpacerBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, SeatSpacerBindingModelBuilder {
  /**
   * Invoked in handlePostBind before the post-bind check; equals counts it only by whether it is
   * set.
   */
  private OnModelBoundListener<SeatSpacerBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Invoked after the base class unbinds the holder; not part of equals or hashCode.
   */
  private OnModelUnboundListener<SeatSpacerBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SeatSpacerBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SeatSpacerBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Null until set and again after reset. Float.equals compares bit patterns, so 0.0f and -0.0f
   * count as different heights, while NaN matches NaN.
   */
  private Float spacerHeight;

  public SeatSpacerBindingModel_() {
  }

  /**
   * Adds the model, then registers it for the debug validation that the pre-bind and post-bind
   * checks compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Checks base state first, then listener presence, then the height by value.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SeatSpacerBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SeatSpacerBindingModel_ that = (SeatSpacerBindingModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (spacerHeight != null ? !spacerHeight.equals(that.spacerHeight) : that.spacerHeight != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: a base hash of 0, no listeners and a height of 1.0f give 0 at each step and then
    // Float.hashCode(1.0f), its bit pattern 1065353216.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // the unbound and visibility-changed listeners are left out, as in equals, so each only adds a factor of 31
    result = 31 * 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * 31 * result + (spacerHeight != null ? spacerHeight.hashCode() : 0);
    return result;
  }

  /**
   * Throws when the layout has no spacerHeight variable, because setVariable returns false for an
   * unknown BR id.
   */
  @Override
  public void setDataBindingVariables(ViewDataBinding binder) {
    if (!binder.setVariable(BR.spacerHeight, spacerHeight)) {
      throw new IllegalStateException("The attribute spacerHeight was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * A previous model of another type forces a full bind; otherwise the height is set only when it
   * differs, and setVariable's result is not checked.
   */
  @Override
  public void setDataBindingVariables(ViewDataBinding binder, EpoxyModel<?> previousModel) {
    if (!(previousModel instanceof SeatSpacerBindingModel_)) {
      setDataBindingVariables(binder);
      return;
    }
    SeatSpacerBindingModel_ that = (SeatSpacerBindingModel_) previousModel;
    if (spacerHeight != null ? !spacerHeight.equals(that.spacerHeight) : that.spacerHeight != null) {
      binder.setVariable(BR.spacerHeight, spacerHeight);
    }
  }

  /**
   * Used unless layout(int) overrides it, and the chosen layout must declare spacerHeight.
   */
  @Override
  public int getDefaultLayout() {
    return R.layout.seat_selection_item_seat_spacer;
  }

  /**
   * Listener setters call onMutation first, so changing a listener after adding is reported like a
   * field change.
   */
  @Override
  public SeatSpacerBindingModel_ onBind(
      OnModelBoundListener<SeatSpacerBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SeatSpacerBindingModel_ onUnbind(
      OnModelUnboundListener<SeatSpacerBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SeatSpacerBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SeatSpacerBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SeatSpacerBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SeatSpacerBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Does nothing without a listener; otherwise it forwards the model, holder and state.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
  }

  public Float spacerHeight() {
    return spacerHeight;
  }

  /**
   * onMutation runs before the write; null is accepted and clears the height.
   */
  @Override
  public SeatSpacerBindingModel_ spacerHeight(Float spacerHeight) {
    onMutation();
    this.spacerHeight = spacerHeight;
    return this;
  }

  /**
   * The id, show, hide, spanSizeOverride and layout overrides delegate to the base model and only
   * narrow the return type for chaining.
   */
  @Override
  public SeatSpacerBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SeatSpacerBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SeatSpacerBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SeatSpacerBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SeatSpacerBindingModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SeatSpacerBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SeatSpacerBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SeatSpacerBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SeatSpacerBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SeatSpacerBindingModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SeatSpacerBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * Clears the listeners and height before the base class resets its own state.
   */
  @Override
  public SeatSpacerBindingModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    spacerHeight = null;
    super.reset();
    return this;
  }

  /**
   * Before binding, fails with this message and the position if the model changed since addTo.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the second check, so changes it makes to this model are caught.
   */
  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Shows the height, then the base model's own description.
   */
  @Override
  public String toString() {
    return "SeatSpacerBindingModel_{"
        + "spacerHeight=" + spacerHeight
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // The listener is told only after the base class has unbound the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }
}
