/*
 * Describes an Epoxy RecyclerView row that inflates hotel_filter_list_inner_radio_item through
 * data binding and carries no data values, only four nullable listeners. Callers configure it
 * through chaining setters; the listener setters first call onMutation so later changes can be
 * detected. The stored listeners are fired from bind, unbind and the two visibility callbacks.
 * Epoxy calls addTo, then handlePreBind, then handlePostBind, and state recorded at add time is
 * rechecked at each bind step. equals and hashCode, used by diffing, look only at whether two of
 * the listeners are present.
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

/**
 * Setters override the builder methods with this concrete return type, so a chain keeps access to
 * methods like showInternal.
 */
public class HotelFilterListInnerRadioItemBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, HotelFilterListInnerRadioItemBindingModelBuilder {
  /**
   * A null listener means no callback. Each firing site below tests for null first.
   */
  private OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // Attaches to the controller via super.addTo, then stores a snapshot of the model's state that
    // handlePreBind and handlePostBind compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    // Fails if anything in the model changed after addTo, before the view is bound. The position
    // helps locate the row.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // The listener runs before validation, so any change it makes to the model during binding is
    // reported.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public EpoxyModel hide() {
    return hideInternal();
  }

  /**
   * hide() delegates here; both set shown to false, but this one returns the concrete type for
   * further chaining.
   */
  public HotelFilterListInnerRadioItemBindingModel_ hideInternal() {
    show(false);
    return this;
  }

  @Override
  public EpoxyModel show() {
    return showInternal();
  }

  public HotelFilterListInnerRadioItemBindingModel_ showInternal() {
    show(true);
    return this;
  }

  /**
   * Binds nothing, since the class has no values for the layout's variables.
   */
  @Override
  public void setDataBindingVariables(ViewDataBinding viewDataBinding) {
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding viewDataBinding,
      EpoxyModel<?> previousModel) {
    // A previous model of the same class cannot hold different values, so nothing is rebound. Any
    // other previous model, or null, triggers the full setter.
    if (!(previousModel instanceof HotelFilterListInnerRadioItemBindingModel_)) {
      setDataBindingVariables(viewDataBinding);
    }
  }

  @Override
  public HotelFilterListInnerRadioItemBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener listener) {
    // onMutation must come before the field write so validation can reject a change on a model
    // already added, leaving the old listener in place.
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HotelFilterListInnerRadioItemBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The id overloads only forward to EpoxyModel and return this. Stable ids across rebuilds let
   * diffing keep matching rows.
   */
  @Override
  public HotelFilterListInnerRadioItemBindingModel_ id(@androidx.annotation.Nullable Number... _epoxyIdHashCodes) {
    super.id(_epoxyIdHashCodes);
    return this;
  }

  @Override
  public HotelFilterListInnerRadioItemBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HotelFilterListInnerRadioItemBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HotelFilterListInnerRadioItemBindingModel_ id(long idHash1, long idHash2) {
    super.id(idHash1, idHash2);
    return this;
  }

  @Override
  public HotelFilterListInnerRadioItemBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public HotelFilterListInnerRadioItemBindingModel_ id(@androidx.annotation.Nullable CharSequence key,
      long identifier) {
    super.id(key, identifier);
    return this;
  }

  /**
   * Overrides the layout from getDefaultLayout for this model only.
   */
  @Override
  public HotelFilterListInnerRadioItemBindingModel_ layout(@androidx.annotation.LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HotelFilterListInnerRadioItemBindingModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public HotelFilterListInnerRadioItemBindingModel_ onBind(
      OnModelBoundListener listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HotelFilterListInnerRadioItemBindingModel_ onUnbind(
      OnModelUnboundListener listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HotelFilterListInnerRadioItemBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.hotel_filter_list_inner_radio_item;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // The base unbind runs before the listener, so the listener sees the holder after that work is
    // done.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public HotelFilterListInnerRadioItemBindingModel_ reset() {
    // Clears every listener before the base reset, so a model reused after reset carries no old
    // callbacks.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @SuppressWarnings({
      "unchecked",
      "checkstyle:EmptyBlock"
  })
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      DataBindingEpoxyModel.DataBindingHolder object) {
    // Passes the state value, the holder and this model to the listener unchanged.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
  }

  @SuppressWarnings({
      "unchecked",
      "checkstyle:EmptyBlock"
  })
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
    // Hands the visible percentages and pixel sizes straight to the listener, or does nothing when
    // none is set.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof HotelFilterListInnerRadioItemBindingModel_)) {
      return false;
    }
    // The base comparison covers the model's shared state, such as the id, and must pass before
    // the listener flags are compared.
    if (!super.equals(o)) {
      return false;
    }
    HotelFilterListInnerRadioItemBindingModel_ that = (HotelFilterListInnerRadioItemBindingModel_) o;
    // Only presence matters, so two different listener instances still compare equal. The unbound
    // and visibility-changed listeners are ignored.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    return (onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)
        == (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null);
  }

  @Override
  public int hashCode() {
    // Mirrors equals with two 0-or-1 flags. Example: super.hashCode() 7, bound listener unset and
    // visibility-state listener set give ((7*31+0)*961+1)*31 = 208538*31 = 6464678. Overflow
    // wraps.
    return ((super.hashCode() * 31 + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 961
        + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31;
  }

  @Override
  public String toString() {
    // Nothing appears between the braces because there are no attributes; the base model's text is
    // appended.
    return "HotelFilterListInnerRadioItemBindingModel_{"
        + "}"
        + super.toString();
  }
}
