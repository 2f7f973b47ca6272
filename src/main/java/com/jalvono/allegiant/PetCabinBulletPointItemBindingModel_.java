/*
 * Describes one list row for an Epoxy controller: it pushes a single nullable string into a
 * data-binding layout and passes bind, unbind and visibility events on to optional listeners.
 * Every fluent setter calls onMutation before it writes a field. The bind hooks then check that
 * the model's state has not changed since the model was added. When a previous model of this class
 * is given, only a changed text is written to the binding. equals and hashCode use the text but
 * only whether each listener is set, not which listener it is.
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

public class PetCabinBulletPointItemBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, PetCabinBulletPointItemBindingModelBuilder {
  /**
   * Each of the four listener fields stays null until its setter is called; a null field means
   * that callback is skipped.
   */
  private OnModelBoundListener<PetCabinBulletPointItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PetCabinBulletPointItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PetCabinBulletPointItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PetCabinBulletPointItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * The text may be null, and null is passed to the binding unchanged.
   */
  private String bulletText;

  @Override
  public int getDefaultLayout() {
    return R.layout.pet_cabin_bullet_point_item;
  }

  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    // Runs after the superclass has added the model, so the state checked later in the bind hooks
    // is the state the model had once it was in the controller.
    addWithDebugValidation(modelCollector);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder controller, final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder,
      final int position) {
    // Runs before any variables are written, so a change made between adding and binding is
    // reported before the view shows stale data.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the second check, so a listener that changes this model
      // during the bind is caught by that check.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The superclass unbinds first, so the listener sees the holder after the superclass has
    // unbound it.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }

  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the inflated layout declares no variable with id 42; failing
    // fast here keeps a layout mismatch from silently showing an empty row.
    if (!binding.setVariable(42, bulletText)) {
      throw new IllegalStateException("The attribute bulletText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // With no previous model of this class, such as on a first bind or after a row of another
    // type, nothing can be compared, so every variable is set.
    if (!(previousModel instanceof PetCabinBulletPointItemBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    PetCabinBulletPointItemBindingModel_ that = (PetCabinBulletPointItemBindingModel_) previousModel;
    // The text went from null to non-null or back, for example from null to "Crate size", so the
    // view must be updated.
    if ((bulletText == null) != (that.bulletText == null)) {
      binding.setVariable(42, this.bulletText);
    }
    else if (bulletText != null && !bulletText.equals(that.bulletText)) {
      binding.setVariable(42, this.bulletText);
    }
  }

  @Override
  public PetCabinBulletPointItemBindingModel_ bulletText(String bulletText) {
    // onMutation comes before the assignment, so a change to a model that is already added is
    // checked before the field changes.
    onMutation();
    this.bulletText = bulletText;
    return this;
  }

  /**
   * This read-only getter does not call onMutation because it changes nothing.
   */
  public String bulletText() {
    return bulletText;
  }

  @Override
  public PetCabinBulletPointItemBindingModel_ onBind(
      OnModelBoundListener<PetCabinBulletPointItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PetCabinBulletPointItemBindingModel_ onUnbind(
      OnModelUnboundListener<PetCabinBulletPointItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  
  public PetCabinBulletPointItemBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PetCabinBulletPointItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  
  public PetCabinBulletPointItemBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PetCabinBulletPointItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PetCabinBulletPointItemBindingModel_ reset() {
    // Clears every field this class adds before the superclass resets its own state, so a reused
    // model keeps no listener or text.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    bulletText = null;
    super.reset();
    return this;
  }

  /**
   * Each of these overrides only calls the superclass and returns this as the concrete type, so
   * chained builder calls keep access to bulletText and the listener setters.
   */
  @Override
  public PetCabinBulletPointItemBindingModel_ layout(int arg0) {
    super.layout(arg0);
    return this;
  }

  @Override
  public PetCabinBulletPointItemBindingModel_ show() {
    // show() is the same as show(true), and hide() is the same as show(false).
    show(true);
    return this;
  }

  @Override
  public PetCabinBulletPointItemBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PetCabinBulletPointItemBindingModel_ hide() {
    show(false);
    return this;
  }

  @Override
  public PetCabinBulletPointItemBindingModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public PetCabinBulletPointItemBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PetCabinBulletPointItemBindingModel_ id(Number... ids) {
    // The id overloads hand their arguments to the superclass, which turns them into the model's
    // id.
    super.id(ids);
    return this;
  }

  @Override
  public PetCabinBulletPointItemBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PetCabinBulletPointItemBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PetCabinBulletPointItemBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PetCabinBulletPointItemBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public String toString() {
    return "PetCabinBulletPointItemBindingModel_{"
        + "bulletText=" + bulletText
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    // The superclass comparison runs before the fields are compared, so models with different ids
    // or layouts are unequal even when their text matches.
    if (this == o) return true;
    if (!(o instanceof PetCabinBulletPointItemBindingModel_)) return false;
    if (!super.equals(o)) return false;
    PetCabinBulletPointItemBindingModel_ that = (PetCabinBulletPointItemBindingModel_) o;
    // Only whether each listener is set is compared. Two models with different listener lambdas
    // but the same text are therefore equal and are not rebound.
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
    // Null-safe comparison: two null texts are equal, and null against "x" is unequal.
    if (bulletText != null ? !bulletText.equals(that.bulletText) : that.bulletText != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds only 1 or 0, which matches equals. For example, with a superclass hash h,
    // all listeners null and a null text, the result is h*31^5.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (bulletText != null ? bulletText.hashCode() : 0);
    return result;
  }
}
