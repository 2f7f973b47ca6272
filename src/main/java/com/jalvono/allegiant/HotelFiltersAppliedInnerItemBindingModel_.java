/*
 * Describes one Epoxy list row whose layout is filled through Android data binding. It binds three
 * values: a position, a HotelFilterNameCount item and a HotelFilterViewModel. Controller code sets
 * these through chained setters and then calls addTo; a full bind writes every value into the
 * layout's binding variables, while a rebind against an earlier model of this class writes only
 * the values that differ. Setters call onMutation, and the bind hooks compare the current state
 * with the state recorded at addTo, so a model should be complete before it is added. equals and
 * hashCode tell the controller whether the row changed.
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
import com.jalvono.allegiant.modules.flightbooking.hotels.hotelfilters.HotelFilterViewModel;
import com.jalvono.allegiant.modules.flightbooking.models.HotelFilterNameCount;

/**
 * Implements the builder interface so controller code can chain calls; each override of a base
 * method returns this, typed as this class rather than the base model.
 */
public class HotelFiltersAppliedInnerItemBindingModel_ extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, HotelFiltersAppliedInnerItemBindingModelBuilder {
  /**
   * The four listener fields are only invoked from the bind, unbind and visibility hooks below,
   * and equals and hashCode look only at whether each one is set.
   */
  private OnModelBoundListener<HotelFiltersAppliedInnerItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<HotelFiltersAppliedInnerItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<HotelFiltersAppliedInnerItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<HotelFiltersAppliedInnerItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Boxed so it can be null, both before any setter runs and after reset; a null value is passed
   * to the binding unchanged.
   */
  private Integer position;

  private HotelFilterNameCount hotelFilterItemNameCount;

  /**
   * Compared only by whether it is null, in equals, hashCode and the partial rebind, never through
   * its own equals.
   */
  private HotelFilterViewModel viewModel;

  @Override
  public void addTo(EpoxyController modelGroup) {
    super.addTo(modelGroup);
    // super.addTo hands the model to the controller, and addWithDebugValidation then records its
    // state so that later setter calls and the bind-time checks can detect changes.
    addWithDebugValidation(modelGroup);
  }

  // Layout resource id of the item
  @Override
  public int getDefaultLayout() {
    return R.layout.hotel_filters_applied_inner_item;
  }

  // Binding variable ids: 244 = position, 145 = hotelFilterItemNameCount, 365 = viewModel
  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no variable with that id, so a missing
    // variable fails at once with an exception instead of leaving the view unbound; the checks run
    // in order, so a missing position stops the other two from being set.
    if (!binding.setVariable(BR.position, position)) {
      throw new IllegalStateException("The attribute position was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.hotelFilterItemNameCount, hotelFilterItemNameCount)) {
      throw new IllegalStateException("The attribute hotelFilterItemNameCount was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.viewModel, viewModel)) {
      throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare against, so every variable is set
    // in full.
    if (!(previousModel instanceof HotelFiltersAppliedInnerItemBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    HotelFiltersAppliedInnerItemBindingModel_ that = (HotelFiltersAppliedInnerItemBindingModel_) previousModel;
    // Null-safe comparison: a variable is written only when the old and new values differ, e.g.
    // old position 2 and new 3 writes 3, while both null skips it; unlike the full bind, the
    // result of setVariable is not checked here.
    if ((position != null ? !position.equals(that.position) : that.position != null)) {
      binding.setVariable(BR.position, position);
    }
    if ((hotelFilterItemNameCount != null ? !hotelFilterItemNameCount.equals(that.hotelFilterItemNameCount) : that.hotelFilterItemNameCount != null)) {
      binding.setVariable(BR.hotelFilterItemNameCount, hotelFilterItemNameCount);
    }
    // Only a switch between null and non-null rewrites viewModel; replacing one non-null view
    // model with another keeps the instance the binding already holds.
    if ((viewModel == null) != (that.viewModel == null)) {
      binding.setVariable(BR.viewModel, viewModel);
    }
  }

  /**
   * Each id overload delegates to the base model, which sets the id Epoxy uses to match this row
   * across builds, and returns this so chaining keeps this class's type.
   */
  @Override
  public HotelFiltersAppliedInnerItemBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HotelFiltersAppliedInnerItemBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HotelFiltersAppliedInnerItemBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HotelFiltersAppliedInnerItemBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public HotelFiltersAppliedInnerItemBindingModel_ id(CharSequence kye, long id) {
    super.id(kye, id);
    return this;
  }

  @Override
  public HotelFiltersAppliedInnerItemBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HotelFiltersAppliedInnerItemBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  public HotelFiltersAppliedInnerItemBindingModel_ position(Integer position) {
    // Every setter calls onMutation before assigning, so a change made after the model was added
    // to a controller is reported there instead of slipping past the diff.
    onMutation();
    this.position = position;
    return this;
  }

  public Integer position() {
    return position;
  }

  public HotelFiltersAppliedInnerItemBindingModel_ hotelFilterItemNameCount(
      HotelFilterNameCount hotelFilterItemNameCount) {
    onMutation();
    this.hotelFilterItemNameCount = hotelFilterItemNameCount;
    return this;
  }

  public HotelFilterNameCount hotelFilterItemNameCount() {
    return hotelFilterItemNameCount;
  }

  public HotelFiltersAppliedInnerItemBindingModel_ viewModel(HotelFilterViewModel viewModel) {
    onMutation();
    this.viewModel = viewModel;
    return this;
  }

  public HotelFilterViewModel viewModel() {
    return viewModel;
  }

  @Override
  public HotelFiltersAppliedInnerItemBindingModel_ onBind(
      OnModelBoundListener<HotelFiltersAppliedInnerItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel) {
    // Registering a listener counts as a mutation too, because whether each listener is set feeds
    // into equals and hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public HotelFiltersAppliedInnerItemBindingModel_ onUnbind(
      OnModelUnboundListener<HotelFiltersAppliedInnerItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public HotelFiltersAppliedInnerItemBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HotelFiltersAppliedInnerItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public HotelFiltersAppliedInnerItemBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HotelFiltersAppliedInnerItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  /**
   * show, hide and show(boolean) set the base model's visibility flag and return this for
   * chaining.
   */
  @Override
  public HotelFiltersAppliedInnerItemBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HotelFiltersAppliedInnerItemBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public HotelFiltersAppliedInnerItemBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HotelFiltersAppliedInnerItemBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    // Fails if the state no longer matches what addTo recorded, which catches setters called
    // between adding the model and binding it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    // The bound listener runs first and the state check follows, so a listener that changes this
    // model during binding is reported.
    if (this.onModelBoundListener_epoxyGeneratedModel != null) {
      this.onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // The base unbind runs before the listener is told, so the listener sees the row already
    // unbound.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
    // Visibility callbacks are forwarded unchanged to the listener when one is set, and ignored
    // otherwise.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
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
  public HotelFiltersAppliedInnerItemBindingModel_ reset() {
    // Clears every listener and attribute back to null before the base reset, so a reused model
    // carries nothing over from its earlier values.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    position = null;
    hotelFilterItemNameCount = null;
    viewModel = null;
    super.reset();
    return this;
  }

  @Override
  public String toString() {
    return "HotelFiltersAppliedInnerItemBindingModel_{"
        + "position=" + position
        + ", hotelFilterItemNameCount=" + hotelFilterItemNameCount
        + ", viewModel=" + viewModel
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    // Models are equal only when the base state matches, each listener is set in both or in
    // neither, position and the name-count item are equal by equals, and viewModel is null in both
    // or non-null in both.
    if (this == o) return true;
    if (!(o instanceof HotelFiltersAppliedInnerItemBindingModel_)) return false;
    if (!super.equals(o)) return false;
    HotelFiltersAppliedInnerItemBindingModel_ that = (HotelFiltersAppliedInnerItemBindingModel_) o;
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
    if (position != null ? !position.equals(that.position) : that.position != null) {
      return false;
    }
    if (hotelFilterItemNameCount != null ? !hotelFilterItemNameCount.equals(that.hotelFilterItemNameCount) : that.hotelFilterItemNameCount != null) {
      return false;
    }
    if ((viewModel == null) != (that.viewModel == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step computes result = 31 * result + part, where listeners and viewModel contribute 1
    // if set and 0 if not; from a base hash of 0 with only the bound listener set, the steps give
    // 1, 31, 961, 29791, 923521, 28629151 and 887503681, and larger values wrap around in int
    // arithmetic.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (position != null ? position.hashCode() : 0);
    result = 31 * result + (hotelFilterItemNameCount != null ? hotelFilterItemNameCount.hashCode() : 0);
    result = 31 * result + (viewModel != null ? 1 : 0);
    return result;
  }
}
