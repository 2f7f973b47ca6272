/*
 * Describes one hotel filter row in an Epoxy list, bound to the hotel_filter_list_item layout
 * through Android data binding. Setters for three binding values and four lifecycle listeners each
 * call onMutation, store the value and return this so calls can chain. The pre-bind and post-bind
 * hooks check that nothing changed after the model was added to a controller. During binding,
 * setDataBindingVariables pushes the three values into the layout, either all of them or, when a
 * previous model is given, only those that differ. equals and hashCode compare the filter model by
 * value, but the listeners, view model and adapter only by whether they are null, and this decides
 * when Epoxy treats the row as changed.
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
import com.jalvono.allegiant.modules.flightbooking.hotels.hotelfilters.HotelFilterInnerItemAdapter;
import com.jalvono.allegiant.modules.flightbooking.hotels.hotelfilters.HotelFilterViewModel;
import com.jalvono.allegiant.modules.flightbooking.models.HotelFiltersCustomModel;

public class HotelFilterListItemBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, HotelFilterListItemBindingModelBuilder {

  /**
   * Each listener field stays null until its matching on... setter runs, and every callback below
   * skips a null listener.
   */
  private OnModelBoundListener<HotelFilterListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<HotelFilterListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<HotelFilterListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<HotelFilterListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Compared with equals() in equals, hashCode and the diffing rebind, so its content, not its
   * identity, decides whether the row counts as changed.
   */
  private HotelFiltersCustomModel hotelFilterCustomModel_HotelFiltersCustomModel;
  /**
   * Only null versus non-null is compared for this field and the adapter, so replacing one
   * non-null instance with another leaves two models equal.
   */
  private HotelFilterViewModel viewModel_HotelFilterViewModel;
  private HotelFilterInnerItemAdapter innerItemsAdapter_HotelFilterInnerItemAdapter;

  public HotelFilterListItemBindingModel_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo runs first, then addWithDebugValidation, which is what lets
    // validateStateHasNotChangedSinceAdded compare the model's later state against its state when
    // added.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public HotelFilterListItemBindingModel_ hotelFilterCustomModel(HotelFiltersCustomModel hotelFilterCustomModel) {
    // onMutation must run before the write, so Epoxy can reject changes to a model that is already
    // added to a controller; the same pattern guards every setter here.
    onMutation();
    this.hotelFilterCustomModel_HotelFiltersCustomModel = hotelFilterCustomModel;
    return this;
  }



  @Override
  public HotelFilterListItemBindingModel_ viewModel(HotelFilterViewModel viewModel) {
    onMutation();
    this.viewModel_HotelFilterViewModel = viewModel;
    return this;
  }


  @Override
  public HotelFilterListItemBindingModel_ innerItemsAdapter(HotelFilterInnerItemAdapter innerItemsAdapter) {
    onMutation();
    this.innerItemsAdapter_HotelFilterInnerItemAdapter = innerItemsAdapter;
    return this;
  }




  /**
   * Only the listener's presence enters equals and hashCode, so swapping one listener for another
   * does not by itself mark the row changed.
   */
  @Override
  public HotelFilterListItemBindingModel_ onBind(
      OnModelBoundListener<HotelFilterListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public HotelFilterListItemBindingModel_ onUnbind(
      OnModelUnboundListener<HotelFilterListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public HotelFilterListItemBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HotelFilterListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public HotelFilterListItemBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HotelFilterListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding) {
    // setVariable returns false when the layout declares no variable with that BR id, and each
    // such mismatch is thrown instead of ignored; the three variables are set in order, so a
    // failure on a later one leaves the earlier ones already set.
    if (!dataBinding.setVariable(BR.hotelFilterCustomModel, hotelFilterCustomModel_HotelFiltersCustomModel)) {
      throw new IllegalStateException("The attribute hotelFilterCustomModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.viewModel, viewModel_HotelFilterViewModel)) {
      throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

    if (!dataBinding.setVariable(BR.innerItemsAdapter, innerItemsAdapter_HotelFilterInnerItemAdapter)) {
      throw new IllegalStateException("The attribute innerItemsAdapter was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

  }

  /**
   * Each id overload delegates to the base model and only narrows the return type so that chained
   * calls keep this class.
   */
  @Override
  public HotelFilterListItemBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HotelFilterListItemBindingModel_ id(Number... other) {
    super.id(other);
    return this;
  }

  @Override
  public HotelFilterListItemBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HotelFilterListItemBindingModel_ id(CharSequence other) {
    super.id(other);
    return this;
  }

  @Override
  public HotelFilterListItemBindingModel_ id(CharSequence other, CharSequence... otherGroupIds) {
    super.id(other, otherGroupIds);
    return this;
  }

  @Override
  public HotelFilterListItemBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * A null callback is accepted, as the annotation allows, and is passed straight to the base
   * model.
   */
  @Override
  public HotelFilterListItemBindingModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // The bound listener fires before validation, so a listener that changes the model during the
    // bind makes the check below throw with the bind-call message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final DataBindingEpoxyModel.DataBindingHolder holder, final int position) {

    // Runs before the layout is bound and throws if any setter changed the model after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(final DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base unbind runs first, so the listener is told only after the holder has been released.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final DataBindingEpoxyModel.DataBindingHolder holder) {
    // Note the argument order: the listener receives the model, then the holder, then the state
    // code.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DataBindingEpoxyModel.DataBindingHolder holder) {
    // The four measurements are passed on unchanged, with the model and holder placed in front of
    // them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
  }

  @Override
  public HotelFilterListItemBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HotelFilterListItemBindingModel_ show() {
    // show() and hide() both route through show(boolean), so any override of that method covers
    // all three.
    return show(true);
  }

  @Override
  public HotelFilterListItemBindingModel_ hide() {
    return show(false);
  }

  @Override
  public HotelFilterListItemBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof HotelFilterListItemBindingModel_)) {
      return false;
    }
    // The base comparison runs before any field of this class is read, so models that differ in
    // base state are unequal whatever their binding values.
    if (!super.equals(o)) {
      return false;
    }
    HotelFilterListItemBindingModel_ that = (HotelFilterListItemBindingModel_) o;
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
    // Null-safe value comparison: two null filter models are equal, and a null filter model never
    // equals a non-null one.
    if (hotelFilterCustomModel_HotelFiltersCustomModel != null ? !hotelFilterCustomModel_HotelFiltersCustomModel.equals(that.hotelFilterCustomModel_HotelFiltersCustomModel) : that.hotelFilterCustomModel_HotelFiltersCustomModel != null) {
      return false;
    }
    if ((viewModel_HotelFilterViewModel == null) != (that.viewModel_HotelFilterViewModel ==  null)) {
      return false;
    }

    if ((innerItemsAdapter_HotelFilterInnerItemAdapter == null) != (that.innerItemsAdapter_HotelFilterInnerItemAdapter ==  null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field so that equal models always hash alike: each presence-only
    // field adds 1 or 0, and the filter model adds its own hashCode or 0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (hotelFilterCustomModel_HotelFiltersCustomModel != null ? hotelFilterCustomModel_HotelFiltersCustomModel.hashCode() : 0);
    result = 31 * result + (viewModel_HotelFilterViewModel != null ? 1 : 0);
    result = 31 * result + (innerItemsAdapter_HotelFilterInnerItemAdapter != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text, and the base model's string is appended after the
    // closing brace.
    return "HotelFilterListItemBindingModel_{" +
        "hotelFilterCustomModel=" + hotelFilterCustomModel_HotelFiltersCustomModel +
        ", viewModel=" + viewModel_HotelFilterViewModel +

        ", innerItemsAdapter=" + innerItemsAdapter_HotelFilterInnerItemAdapter +
        "}" + super.toString();
  }

  @Override
  public int getDefaultLayout() {
    // Used as the layout whenever layout() has not been called with another resource.
    return R.layout.hotel_filter_list_item;
  }
  @Override
  public HotelFilterListItemBindingModel_ reset() {
    // All seven fields are cleared before super.reset, which brings the model back to the state of
    // a freshly constructed one.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    hotelFilterCustomModel_HotelFiltersCustomModel = null;
    viewModel_HotelFilterViewModel = null;

    innerItemsAdapter_HotelFilterInnerItemAdapter = null;
    super.reset();
    return this;
  }

  /**
   * The getters read the fields directly and call no onMutation, so reading is allowed at any
   * time.
   */
  public HotelFiltersCustomModel hotelFilterCustomModel() {
    return hotelFilterCustomModel_HotelFiltersCustomModel;
  }
  public HotelFilterViewModel viewModel() {
    return viewModel_HotelFilterViewModel;
  }

  public HotelFilterInnerItemAdapter innerItemsAdapter() {
    return innerItemsAdapter_HotelFilterInnerItemAdapter;
  }

  // Rebinds only the variables that differ from the previously bound model.
  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding,
      EpoxyModel<?> previouslyBuiltModel) {
    // A missing or differently typed previous model falls back to the full bind, including its
    // mismatch exceptions; this diffing branch ignores what setVariable returns.
    if(!(previouslyBuiltModel instanceof HotelFilterListItemBindingModel_)) {
      setDataBindingVariables(dataBinding);
    } else {
      HotelFilterListItemBindingModel_ that = (HotelFilterListItemBindingModel_) previouslyBuiltModel;
      if (hotelFilterCustomModel_HotelFiltersCustomModel != null ? !hotelFilterCustomModel_HotelFiltersCustomModel.equals(that.hotelFilterCustomModel_HotelFiltersCustomModel) : that.hotelFilterCustomModel_HotelFiltersCustomModel != null) {
        dataBinding.setVariable(BR.hotelFilterCustomModel, hotelFilterCustomModel_HotelFiltersCustomModel);
      }
      // The view model and adapter use the same null-only test as equals, so here a different
      // non-null instance does not trigger setVariable.
      if ((viewModel_HotelFilterViewModel == null) != (that.viewModel_HotelFilterViewModel ==  null)) {
        dataBinding.setVariable(BR.viewModel, viewModel_HotelFilterViewModel);
      }

      if ((innerItemsAdapter_HotelFilterInnerItemAdapter == null) != (that.innerItemsAdapter_HotelFilterInnerItemAdapter ==  null)) {
        dataBinding.setVariable(BR.innerItemsAdapter, innerItemsAdapter_HotelFilterInnerItemAdapter);
      }
    }
  }
}
