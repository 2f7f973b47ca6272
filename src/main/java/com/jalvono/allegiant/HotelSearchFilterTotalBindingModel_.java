/*
 * Binds one HotelsViewModel to the viewModel variable of the hotel_search_filter_total layout, for
 * an item in an EpoxyController's list. Each setter calls onMutation and returns this, so the
 * model is configured in one chain before addTo; checks around binding compare the model with its
 * state at add time. A full bind writes the view model and throws if the layout lacks the
 * variable, while a diff bind writes again only when the view model appears or disappears. equals
 * and hashCode look only at whether the view model and each listener are set, never at their
 * values.
 */
package com.jalvono.allegiant;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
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
import com.jalvono.allegiant.modules.flightbooking.hotels.HotelsViewModel;

public class HotelSearchFilterTotalBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, HotelSearchFilterTotalBindingModelBuilder {
  /**
   * The four listener fields stay null until set through the setters below, and reset clears them;
   * a null field turns the matching callback into a no-op.
   */
  private OnModelBoundListener<HotelSearchFilterTotalBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<HotelSearchFilterTotalBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<HotelSearchFilterTotalBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<HotelSearchFilterTotalBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Stored by reference and handed to the binding. Its identity and contents play no part in
   * equals or hashCode; only whether it is null matters.
   */
  private HotelsViewModel viewModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Debug validation follows the base add, so it applies to a model already held by the
    // controller.
    addWithDebugValidation(controller);
  }

  @Override
  public int getDefaultLayout() {
    // This is the default resource for the item; layout(int) can substitute another.
    return R.layout.hotel_search_filter_total;
  }

  @Override
  public HotelSearchFilterTotalBindingModel_ viewModel(
      @SuppressWarnings("unused") HotelsViewModel viewModel) {
    // onMutation runs before the field is written so the base class can check that the model may
    // still change.
    onMutation();
    this.viewModel = viewModel;
    return this;
  }

  public HotelsViewModel viewModel() {
    return viewModel;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object,
      int position) {
    // Before binding, this confirms the model has not changed since it was added; the position is
    // included in the error text.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // The bound listener runs after the variable is written. The check that follows then reports
    // any change made during binding, including one made by the listener.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public HotelSearchFilterTotalBindingModel_ onBind(
      OnModelBoundListener<HotelSearchFilterTotalBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel) {
    // Replacing one non-null listener with another leaves equals and hashCode unchanged, since
    // both look only at whether a listener is present.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public HotelSearchFilterTotalBindingModel_ onUnbind(
      OnModelUnboundListener<HotelSearchFilterTotalBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public HotelSearchFilterTotalBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HotelSearchFilterTotalBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public HotelSearchFilterTotalBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HotelSearchFilterTotalBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final DataBindingEpoxyModel.DataBindingHolder object) {
    // Visibility events reach a listener only when one is set; otherwise they are dropped.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
  }

  @Override
  public void unbind(final DataBindingEpoxyModel.DataBindingHolder object) {
    // The unbound listener is told after the base unbind, and only if one was set.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout has no BR.viewModel variable, and that case throws
    // instead of leaving the view unbound.
    if (!binding.setVariable(BR.viewModel, viewModel)) {
      throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }


  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another type cannot be compared, so the full path writes the variable
    // and keeps the missing-variable check.
    if (!(previousModel instanceof HotelSearchFilterTotalBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    HotelSearchFilterTotalBindingModel_ that = (HotelSearchFilterTotalBindingModel_) previousModel;
    // A write happens only when null-ness differs. Old null and new set writes the view model, old
    // set and new null writes null, and two different non-null view models write nothing, which
    // matches equals. The result of setVariable is not checked here.
    if ((viewModel == null) != (that.viewModel == null)) {
      binding.setVariable(BR.viewModel, viewModel);
    }
  }

  @Override
  public HotelSearchFilterTotalBindingModel_ reset() {
    // The four listener fields and the data are cleared before the base defaults are restored.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    viewModel = null;
    // super.reset() runs after this model's fields are null, so the base model's own settings are
    // restored last.
    super.reset();
    return this;
  }

  @Override
  public HotelSearchFilterTotalBindingModel_ show() {
    // show() and hide() both go through show(boolean), so visibility is decided in one place.
    show(true);
    return this;
  }

  @Override
  public HotelSearchFilterTotalBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HotelSearchFilterTotalBindingModel_ hide() {
    show(false);
    return this;
  }

  @Override
  public HotelSearchFilterTotalBindingModel_ layout(@LayoutRes int layoutRes) {
    // This override and the ones below only call the base method and return this as the concrete
    // type, so a chain can continue with viewModel or the listener setters.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HotelSearchFilterTotalBindingModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public HotelSearchFilterTotalBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HotelSearchFilterTotalBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HotelSearchFilterTotalBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HotelSearchFilterTotalBindingModel_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public HotelSearchFilterTotalBindingModel_ id(Number... _epoxyIdHashCodes) {
    super.id(_epoxyIdHashCodes);
    return this;
  }

  @Override
  public HotelSearchFilterTotalBindingModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public String toString() {
    // Prints the view model through its own toString, such as viewModel=null when none is set,
    // followed by the base description.
    return "HotelSearchFilterTotalBindingModel_{" +
        "viewModel=" + viewModel +
        "}" + super.toString();
  }

  @SuppressWarnings("BooleanMethodIsAlwaysInverted")
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // instanceof rejects null and other model types before the base comparison runs.
    if (!(o instanceof HotelSearchFilterTotalBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HotelSearchFilterTotalBindingModel_ that = (HotelSearchFilterTotalBindingModel_) o;
    // Each listener counts only as present or absent, so two models with different non-null
    // listeners of the same kind are equal.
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
    // Two models holding different non-null HotelsViewModel instances are equal here, because only
    // presence is compared.
    if ((viewModel == null) != (that.viewModel == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each field adds 1 if set and 0 if not, and each step multiplies by 31 in wrapping int
    // arithmetic. With only viewModel set, the result is h·31^5 + 1, where h is super.hashCode()
    // and 31^5 is 28629151.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (viewModel != null ? 1 : 0);
    return result;
  }
}
