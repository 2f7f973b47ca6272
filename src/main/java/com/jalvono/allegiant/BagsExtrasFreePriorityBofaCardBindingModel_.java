/*
 * Describes one card in an Airbnb Epoxy list: setters are chained, and the card is bound to the
 * bags_extras_free_priority_bofa_card layout through four data binding variables (a view model, an
 * extra, and dollar and cent strings). Each setter calls onMutation before writing, and the pre-
 * and post-bind hooks check that the model was not changed after it was added to a controller.
 * equals and hashCode drive Epoxy's diffing: the extra and both strings count by value, while the
 * view model and the four listeners count only by whether they are set. The two-argument
 * setDataBindingVariables uses the same comparisons to push only the variables that changed.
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
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.ExtraViewData;

public class BagsExtrasFreePriorityBofaCardBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, BagsExtrasFreePriorityBofaCardBindingModelBuilder {
  /**
   * Optional callback run after each bind. Like the other three listeners, only its presence
   * counts in equals and hashCode, so swapping one non-null listener for another does not look
   * like a change.
   */
  private OnModelBoundListener<BagsExtrasFreePriorityBofaCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener;

  private OnModelUnboundListener<BagsExtrasFreePriorityBofaCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<BagsExtrasFreePriorityBofaCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<BagsExtrasFreePriorityBofaCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener;

  /**
   * Compared only by nullness in equals, hashCode and the partial rebind. Replacing one non-null
   * view model with another leaves the model equal and is not pushed to a view that is already
   * bound.
   */
  private BagsAndExtrasViewModel viewmodel;

  /**
   * Compared with its own equals and hashCode, so those methods of ExtraViewData decide whether
   * the card counts as changed and is rebound.
   */
  private ExtraViewData extra;

  /**
   * The dollar and cent parts of a price are kept as two strings, compared by value, and handed to
   * the layout as two separate variables.
   */
  private String formattedDollarPortion;

  private String formattedCentPortion;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registration with the controller happens first, so the debug validation then runs against a
    // model that is already added.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BagsExtrasFreePriorityBofaCardBindingModel_)) {
      return false;
    }
    // The base comparison runs first, so ids and other base state must match before these fields
    // are examined.
    if (!super.equals(o)) {
      return false;
    }
    BagsExtrasFreePriorityBofaCardBindingModel_ that = (BagsExtrasFreePriorityBofaCardBindingModel_) o;
    // Presence-only check: two models that each hold a different non-null bound listener pass it.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    if ((viewmodel == null) != (that.viewmodel == null)) {
      return false;
    }
    // Null-safe value comparison: both null counts as equal, and exactly one null counts as
    // different.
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
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    if (onModelBoundListener != null) {
      // The listener runs before the check, so a listener that calls a setter here makes the
      // validation below report a change made during the bind.
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    // Runs before any variable is set, catching setter calls made after the model was added but
    // before it reached the screen.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public int hashCode() {
    // Mirrors equals, so equal models always hash alike. Listeners and the view model add 1 if set
    // and 0 if not; for example, a bound listener alone makes the first step 31 * base + 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (viewmodel != null ? 1 : 0);
    result = 31 * result + (extra != null ? extra.hashCode() : 0);
    result = 31 * result + (formattedDollarPortion != null ? formattedDollarPortion.hashCode() : 0);
    result = 31 * result + (formattedCentPortion != null ? formattedCentPortion.hashCode() : 0);
    return result;
  }

  @Override
  public EpoxyModel<DataBindingEpoxyModel.DataBindingHolder> hide() {
    return hideModel();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding viewDataBinding) {
    // Variables are set in a fixed order. A false return from setVariable means the layout lacks
    // that variable; it throws at once and leaves the later variables unset.
    if (!viewDataBinding.setVariable(BR.viewmodel, viewmodel)) {
      throw new IllegalStateException("The attribute viewmodel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!viewDataBinding.setVariable(BR.extra, extra)) {
      throw new IllegalStateException("The attribute extra was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!viewDataBinding.setVariable(BR.formattedDollarPortion, formattedDollarPortion)) {
      throw new IllegalStateException("The attribute formattedDollarPortion was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!viewDataBinding.setVariable(BR.formattedCentPortion, formattedCentPortion)) {
      throw new IllegalStateException("The attribute formattedCentPortion was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  // Only the variables that differ from the previously bound model are set again.
  @Override
  public void setDataBindingVariables(ViewDataBinding viewDataBinding,
      EpoxyModel previouslyBoundModel) {
    // Any other model type, or null, gives nothing to compare against, so every variable is set
    // through the strict path above.
    if (!(previouslyBoundModel instanceof BagsExtrasFreePriorityBofaCardBindingModel_)) {
      setDataBindingVariables(viewDataBinding);
      return;
    }
    BagsExtrasFreePriorityBofaCardBindingModel_ that = (BagsExtrasFreePriorityBofaCardBindingModel_) previouslyBoundModel;
    // Unlike the full path, setVariable results are ignored here, so a missing layout variable
    // raises nothing. The view model is pushed only when its nullness changes, matching equals.
    if ((viewmodel == null) != (that.viewmodel == null)) {
      viewDataBinding.setVariable(BR.viewmodel, viewmodel);
    }
    if (extra != null ? !extra.equals(that.extra) : that.extra != null) {
      viewDataBinding.setVariable(BR.extra, extra);
    }
    if (formattedDollarPortion != null ? !formattedDollarPortion.equals(that.formattedDollarPortion) : that.formattedDollarPortion != null) {
      viewDataBinding.setVariable(BR.formattedDollarPortion, formattedDollarPortion);
    }
    if (formattedCentPortion != null ? !formattedCentPortion.equals(that.formattedCentPortion) : that.formattedCentPortion != null) {
      viewDataBinding.setVariable(BR.formattedCentPortion, formattedCentPortion);
    }
  }

  @Override
  public EpoxyModel<DataBindingEpoxyModel.DataBindingHolder> show() {
    return showModel();
  }

  @Override
  public String toString() {
    // Listeners are left out, and the base class description is appended after the closing brace.
    return "BagsExtrasFreePriorityBofaCardBindingModel_{"
        + "viewmodel=" + viewmodel
        + ", extra=" + extra
        + ", formattedDollarPortion=" + formattedDollarPortion
        + ", formattedCentPortion=" + formattedCentPortion
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // Base unbinding finishes before the listener is told.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public BagsExtrasFreePriorityBofaCardBindingModel_ extra(ExtraViewData extra) {
    // Every setter first calls onMutation, which lets the Epoxy base class reject edits to a model
    // already added to a controller.
    onMutation();
    this.extra = extra;
    return this;
  }

  public ExtraViewData extra() {
    return this.extra;
  }

  @Override
  public BagsExtrasFreePriorityBofaCardBindingModel_ formattedCentPortion(
      String formattedCentPortion) {
    onMutation();
    this.formattedCentPortion = formattedCentPortion;
    return this;
  }

  public String formattedCentPortion() {
    return this.formattedCentPortion;
  }

  @Override
  public BagsExtrasFreePriorityBofaCardBindingModel_ formattedDollarPortion(
      String formattedDollarPortion) {
    onMutation();
    this.formattedDollarPortion = formattedDollarPortion;
    return this;
  }

  public String formattedDollarPortion() {
    return this.formattedDollarPortion;
  }

  @Override
  public int getDefaultLayout() {
    // Used when no layout has been set through layout(int).
    return R.layout.bags_extras_free_priority_bofa_card;
  }

  public BagsExtrasFreePriorityBofaCardBindingModel_ hideModel() {
    // Both hide and showModel store visibility through show(boolean) and return this instance, so
    // the hidden or shown state stays part of the chain.
    show(false);
    return this;
  }

  @Override
  public BagsExtrasFreePriorityBofaCardBindingModel_ onBind(
      OnModelBoundListener<BagsExtrasFreePriorityBofaCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public BagsExtrasFreePriorityBofaCardBindingModel_ onUnbind(
      OnModelUnboundListener<BagsExtrasFreePriorityBofaCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public BagsExtrasFreePriorityBofaCardBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BagsExtrasFreePriorityBofaCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public BagsExtrasFreePriorityBofaCardBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BagsExtrasFreePriorityBofaCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
  }

  @Override
  public BagsExtrasFreePriorityBofaCardBindingModel_ reset() {
    // Every field returns to null before the base reset, including the listeners, so callbacks
    // must be set again after a reset.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    viewmodel = null;
    extra = null;
    formattedDollarPortion = null;
    formattedCentPortion = null;
    super.reset();
    return this;
  }

  public BagsExtrasFreePriorityBofaCardBindingModel_ showModel() {
    show(true);
    return this;
  }

  @Override
  public BagsExtrasFreePriorityBofaCardBindingModel_ viewmodel(BagsAndExtrasViewModel viewmodel) {
    onMutation();
    this.viewmodel = viewmodel;
    return this;
  }

  public BagsAndExtrasViewModel viewmodel() {
    return this.viewmodel;
  }

  @Override
  public BagsExtrasFreePriorityBofaCardBindingModel_ id(long id) {
    // The id overloads only forward to the base class and narrow the return type, so chained calls
    // keep this class's own setters.
    super.id(id);
    return this;
  }

  @Override
  public BagsExtrasFreePriorityBofaCardBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BagsExtrasFreePriorityBofaCardBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BagsExtrasFreePriorityBofaCardBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BagsExtrasFreePriorityBofaCardBindingModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public BagsExtrasFreePriorityBofaCardBindingModel_ id(CharSequence key1, long id1) {
    super.id(key1, id1);
    return this;
  }

  @Override
  public BagsExtrasFreePriorityBofaCardBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BagsExtrasFreePriorityBofaCardBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BagsExtrasFreePriorityBofaCardBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }
}
