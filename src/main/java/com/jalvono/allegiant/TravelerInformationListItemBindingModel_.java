/*
 * Epoxy list model that binds one entry of the traveler information list to its data-binding
 * layout through four layout variables: traveler data, a position, the screen's view model and an
 * add/edit string. A controller builds it with chained setters, and each setter calls onMutation
 * so Epoxy can detect changes made after addTo. Binding checks before and after that the state has
 * not changed since the model was added. When a holder is reused, the two-argument
 * setDataBindingVariables compares against the previous model and pushes only the variables that
 * differ. equals and hashCode drive Epoxy's diffing, and they treat the view model and the four
 * listeners by presence only.
 */
package com.jalvono.allegiant;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.TravelerInformationViewModel;
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.TravelerViewData;

/**
 * Generated file. Do not modify! 
 */
public class TravelerInformationListItemBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>, TravelerInformationListItemBindingModelBuilder {
  /**
   * Optional lifecycle and visibility callbacks; each stays null until its setter runs, and each
   * is invoked only when non-null.
   */
  private OnModelBoundListener<TravelerInformationListItemBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TravelerInformationListItemBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TravelerInformationListItemBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TravelerInformationListItemBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  /**
   * Values handed to the layout as data-binding variables of the same names; any of them may be
   * null.
   */
  private TravelerViewData travelerViewData;
  private Integer position;
  private TravelerInformationViewModel viewModel;
  private String addEdit;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model's current state with the controller so the later validation calls can
    // detect a mutation made after adding.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder dataBindingModel,
      final int position) {
    // Runs before any variable is set, so a setter called after addTo is reported here instead of
    // showing stale data.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingHolder dataBindingModel, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs after the layout variables are set, and the check below then catches any
      // change the listener made to the model.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingModel, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    // Superclass unbinding happens before the listener is told.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final DataBindingHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DataBindingHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no variable with that id, so a layout
    // missing any of the four variables fails fast with IllegalStateException instead of silently
    // rendering nothing.
    if (!binding.setVariable(BR.travelerViewData, travelerViewData)) {
      throw new IllegalStateException("The attribute travelerViewData was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.position, position)) {
      throw new IllegalStateException("The attribute position was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.viewModel, viewModel)) {
      throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.addEdit, addEdit)) {
      throw new IllegalStateException("The attribute addEdit was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding,
      final EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare against, so every variable is set
    // and checked as in a full bind.
    if (!(previousModel instanceof TravelerInformationListItemBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    TravelerInformationListItemBindingModel_ that = (TravelerInformationListItemBindingModel_) previousModel;
    // Null-safe comparison pushes a variable only when it differs from the previous model's value;
    // for example, the same travelerViewData with position 2 before and 3 now sets only position.
    // Unlike the full bind, return values are ignored here.
    if (travelerViewData != null ? !travelerViewData.equals(that.travelerViewData) : that.travelerViewData != null) {
      binding.setVariable(BR.travelerViewData, travelerViewData);
    }
    if (position != null ? !position.equals(that.position) : that.position != null) {
      binding.setVariable(BR.position, position);
    }
    // The view model is compared by presence only, so replacing one non-null instance with another
    // does not rebind it; it is set only when it appears or disappears.
    if ((viewModel == null) != (that.viewModel == null)) {
      binding.setVariable(BR.viewModel, viewModel);
    }
    if (addEdit != null ? !addEdit.equals(that.addEdit) : that.addEdit != null) {
      binding.setVariable(BR.addEdit, addEdit);
    }
  }

  @Override
  public TravelerInformationListItemBindingModel_ id(long id) {
    // Each id overload delegates to the superclass and returns this, so a call chain keeps this
    // concrete type.
    super.id(id);
    return this;
  }

  @Override
  public TravelerInformationListItemBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TravelerInformationListItemBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TravelerInformationListItemBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TravelerInformationListItemBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TravelerInformationListItemBindingModel_ id(CharSequence key, CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public TravelerInformationListItemBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TravelerInformationListItemBindingModel_ onBind(
      OnModelBoundListener<TravelerInformationListItemBindingModel_, DataBindingHolder> listener) {
    // onMutation runs before the write so Epoxy can report a change made after the model was
    // added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TravelerInformationListItemBindingModel_ onUnbind(
      OnModelUnboundListener<TravelerInformationListItemBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TravelerInformationListItemBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TravelerInformationListItemBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TravelerInformationListItemBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TravelerInformationListItemBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The four binding-value setters follow the same pattern: flag the mutation, store the value,
   * return this. Each matching no-argument method only reads the field.
   */
  @Override
  public TravelerInformationListItemBindingModel_ travelerViewData(TravelerViewData travelerViewData) {
    onMutation();
    this.travelerViewData = travelerViewData;
    return this;
  }

  public TravelerViewData travelerViewData() {
    return travelerViewData;
  }

  @Override
  public TravelerInformationListItemBindingModel_ position(Integer position) {
    onMutation();
    this.position = position;
    return this;
  }

  public Integer position() {
    return position;
  }

  @Override
  public TravelerInformationListItemBindingModel_ viewModel(TravelerInformationViewModel viewModel) {
    onMutation();
    this.viewModel = viewModel;
    return this;
  }

  public TravelerInformationViewModel viewModel() {
    return viewModel;
  }

  @Override
  public TravelerInformationListItemBindingModel_ addEdit(String addEdit) {
    onMutation();
    this.addEdit = addEdit;
    return this;
  }

  public String addEdit() {
    return addEdit;
  }

  @Override
  public TravelerInformationListItemBindingModel_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public TravelerInformationListItemBindingModel_ show() {
    // show() and hide() are shorthands for show(true) and show(false).
    show(true);
    return this;
  }

  @Override
  public TravelerInformationListItemBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TravelerInformationListItemBindingModel_ hide() {
    show(false);
    return this;
  }

  @Override
  public TravelerInformationListItemBindingModel_ reset() {
    // Clears all listeners and binding values before the superclass resets its own state, which
    // returns the model to its unset form.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    travelerViewData = null;
    position = null;
    viewModel = null;
    addEdit = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TravelerInformationListItemBindingModel_)) {
      return false;
    }
    // Superclass state, such as id and layout, must also match before the fields here are
    // compared.
    if (!super.equals(o)) {
      return false;
    }
    TravelerInformationListItemBindingModel_ that = (TravelerInformationListItemBindingModel_) o;
    // Listeners count only by being set or not, so two models holding different listener instances
    // compare equal as long as both have one.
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
    if (travelerViewData != null ? !travelerViewData.equals(that.travelerViewData) : that.travelerViewData != null) {
      return false;
    }
    if (position != null ? !position.equals(that.position) : that.position != null) {
      return false;
    }
    if ((viewModel == null) != (that.viewModel == null)) {
      return false;
    }
    if (addEdit != null ? !addEdit.equals(that.addEdit) : that.addEdit != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each field folds in as result = 31 * result + term, with 1 or 0 for presence-only fields.
    // This keeps hashCode consistent with equals: two models that differ only in which non-null
    // view model they hold get the same hash.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (travelerViewData != null ? travelerViewData.hashCode() : 0);
    result = 31 * result + (position != null ? position.hashCode() : 0);
    result = 31 * result + (viewModel != null ? 1 : 0);
    result = 31 * result + (addEdit != null ? addEdit.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text, and the superclass description is appended after the
    // closing brace.
    return "TravelerInformationListItemBindingModel_{"
        + "travelerViewData=" + travelerViewData
        + ", position=" + position
        + ", viewModel=" + viewModel
        + ", addEdit=" + addEdit
        + "}"
        + super.toString();
  }

  @Override
  public int getDefaultLayout() {
    // Layout resource this model uses unless layout(int) sets another.
    return R.layout.traveler_information_list_item;
  }
}
