/*
 * Describes one list item for the pet-in-cabin card. It holds a view model, an extra's data and a
 * price split into dollar and cent strings, and pushes them into the layout's data-binding
 * variables when Epoxy binds the item. Every setter calls onMutation() before writing and returns
 * the model so calls can be chained. The pre- and post-bind hooks check that the state has not
 * moved since the model was added to a controller. Binding sets all four variables, or, when the
 * previously bound model was of this same class, only those that differ; equals and hashCode feed
 * Epoxy's diffing.
 */
package com.jalvono.allegiant;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.ExtraViewData;

/**
 * EpoxyModel that binds the pet-in-cabin card layout through data binding.
 */
public class BagsExtrasPetInCabinCardBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>, BagsExtrasPetInCabinCardBindingModelBuilder {

  /**
   * Optional callbacks; each stays null until its on... setter is called, and every use site
   * checks for null before calling it.
   */
  private OnModelBoundListener<BagsExtrasPetInCabinCardBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BagsExtrasPetInCabinCardBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<BagsExtrasPetInCabinCardBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<BagsExtrasPetInCabinCardBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bound to the layout variable viewmodel; in equals, hashCode and the partial rebind only
   * whether it is null counts, never its contents.
   */
  private BagsAndExtrasViewModel viewmodel;
  /**
   * Compared with equals, so the diff and rebind logic rely on ExtraViewData's own equals and
   * hashCode.
   */
  private ExtraViewData extra;
  /**
   * The price as two preformatted strings; nothing here splits or checks them, and null is passed
   * to the layout as it is.
   */
  private String formattedDollarPortion;
  private String formattedCentPortion;

  /**
   * Layout used when no other resource has been given through layout(int).
   */
  @Override
  public int getDefaultLayout() {
    return R.layout.bags_extras_pet_in_cabin_card;
  }

  /**
   * Adds this model to the given controller.
   */
  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo runs before addWithDebugValidation, and the later
    // validateStateHasNotChangedSinceAdded checks look for changes made after this point.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder dataBinding,
      final int position) {
    // Runs before the layout variables are set and fails if a setter changed this model after it
    // was added, reporting the given position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DataBindingHolder object, int position) {
    // The bound listener runs before the second check, so a listener that changes this model is
    // caught as well.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object,  position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    // The base unbind runs first, and the listener is told only afterwards.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no variable of that name; all four are
    // required, so a layout missing any one of them throws here on the first full bind.
    if (!binding.setVariable(BR.viewmodel, viewmodel)) {
      throw new IllegalStateException("The attribute viewmodel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.extra, extra)) {
      throw new IllegalStateException("The attribute extra was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.formattedDollarPortion, formattedDollarPortion)) {
      throw new IllegalStateException("The attribute formattedDollarPortion was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.formattedCentPortion, formattedCentPortion)) {
      throw new IllegalStateException("The attribute formattedCentPortion was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding,
      EpoxyModel<?> previouslyBoundModel) {
    // Any other model type, or null, gets the full four-variable bind, including its checks for
    // missing variables.
    if (!(previouslyBoundModel instanceof BagsExtrasPetInCabinCardBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    BagsExtrasPetInCabinCardBindingModel_ that = (BagsExtrasPetInCabinCardBindingModel_) previouslyBoundModel;
    // Only variables that differ from the previously bound model are set again
    if ((viewmodel == null) != (that.viewmodel == null)) {
      binding.setVariable(BR.viewmodel, viewmodel);
    }
    // Null-safe comparison: when extra is null here and in that, the set is skipped; when only one
    // side is null, it is set.
    if (extra != null ? !extra.equals(that.extra) : that.extra != null) {
      binding.setVariable(BR.extra, extra);
    }
    if (formattedDollarPortion != null ? !formattedDollarPortion.equals(that.formattedDollarPortion) : that.formattedDollarPortion != null) {
      binding.setVariable(BR.formattedDollarPortion, formattedDollarPortion);
    }
    if (formattedCentPortion != null ? !formattedCentPortion.equals(that.formattedCentPortion) : that.formattedCentPortion != null) {
      binding.setVariable(BR.formattedCentPortion, formattedCentPortion);
    }
  }

  /**
   * Each setter calls onMutation() before storing the value, so the base model can flag a change
   * made after the model was added; null is accepted and clears the value.
   */
  public BagsExtrasPetInCabinCardBindingModel_ viewmodel(
      BagsAndExtrasViewModel viewmodel) {
    onMutation();
    this.viewmodel = viewmodel;
    return this;
  }

  public BagsAndExtrasViewModel viewmodel() {
    return viewmodel;
  }

  public BagsExtrasPetInCabinCardBindingModel_ extra(ExtraViewData extra) {
    onMutation();
    this.extra = extra;
    return this;
  }

  public ExtraViewData extra() {
    return extra;
  }

  public BagsExtrasPetInCabinCardBindingModel_ formattedDollarPortion(
      String formattedDollarPortion) {
    onMutation();
    this.formattedDollarPortion = formattedDollarPortion;
    return this;
  }

  public String formattedDollarPortion() {
    return formattedDollarPortion;
  }

  public BagsExtrasPetInCabinCardBindingModel_ formattedCentPortion(
      String formattedCentPortion) {
    onMutation();
    this.formattedCentPortion = formattedCentPortion;
    return this;
  }

  public String formattedCentPortion() {
    return formattedCentPortion;
  }

  /**
   * The listener setters also go through onMutation(), since whether the bound and
   * visibility-state listeners are set takes part in equals and hashCode.
   */
  @Override
  public BagsExtrasPetInCabinCardBindingModel_ onBind(
      OnModelBoundListener<BagsExtrasPetInCabinCardBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BagsExtrasPetInCabinCardBindingModel_ onUnbind(
      OnModelUnboundListener<BagsExtrasPetInCabinCardBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BagsExtrasPetInCabinCardBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BagsExtrasPetInCabinCardBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BagsExtrasPetInCabinCardBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BagsExtrasPetInCabinCardBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Called by Epoxy's visibility tracking; it does nothing unless a listener was set through
   * onVisibilityChanged.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder,  visibilityState);
    }
  }

  /**
   * Clears every field of this class before the base reset, so the model can be configured again
   * from an empty state.
   */
  @Override
  public BagsExtrasPetInCabinCardBindingModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    viewmodel = null;
    extra = null;
    formattedDollarPortion = null;
    formattedCentPortion = null;
    super.reset();
    return this;
  }

  /**
   * These overrides only narrow the return type, so chained calls keep access to this class's
   * setters.
   */
  @Override
  public BagsExtrasPetInCabinCardBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BagsExtrasPetInCabinCardBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BagsExtrasPetInCabinCardBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public BagsExtrasPetInCabinCardBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BagsExtrasPetInCabinCardBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BagsExtrasPetInCabinCardBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BagsExtrasPetInCabinCardBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BagsExtrasPetInCabinCardBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BagsExtrasPetInCabinCardBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BagsExtrasPetInCabinCardBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public BagsExtrasPetInCabinCardBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * Checks the base fields first, then only whether the bound and visibility-state listeners are
   * set, whether viewmodel is null, and the contents of the other three fields. For example, two
   * models holding different non-null view models with equal extra and price strings compare
   * equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BagsExtrasPetInCabinCardBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BagsExtrasPetInCabinCardBindingModel_ that = (BagsExtrasPetInCabinCardBindingModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((viewmodel == null) != (that.viewmodel == null)) {
      return false;
    }
    if (extra != null ? !extra.equals(that.extra) : that.extra != null) {
      return false;
    }
    if (formattedDollarPortion != null ? !formattedDollarPortion.equals(that.formattedDollarPortion) : that.formattedDollarPortion != null) {
      return false;
    }
    if (formattedCentPortion != null ? !formattedCentPortion.equals(that.formattedCentPortion) : that.formattedCentPortion != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: the listeners and viewmodel add only 0 or 1. With base hash h and only the
    // bound listener set, the next line gives 31h + 1, which the line after multiplies by 961 (31
    // * 31) before adding 0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // The unbound and visibility-changed listeners are not counted and each add only a factor of 31
    result = 31 * 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * 31 * result + (viewmodel != null ? 1 : 0);
    result = 31 * result + (extra != null ? extra.hashCode() : 0);
    result = 31 * result + (formattedDollarPortion != null ? formattedDollarPortion.hashCode() : 0);
    result = 31 * result + (formattedCentPortion != null ? formattedCentPortion.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the four data fields but none of the listeners, followed by the base class's own text.
    return "BagsExtrasPetInCabinCardBindingModel_{"
        + "viewmodel=" + viewmodel
        + ", extra=" + extra
        + ", formattedDollarPortion=" + formattedDollarPortion
        + ", formattedCentPortion=" + formattedCentPortion
        + "}"
        + super.toString();
  }
}
