/*
 * Holds the data for one amenity row in an Epoxy list and pushes it into the amenity_list_item
 * layout through data binding. Callers set the view model, name, icon and optional listeners
 * through chained setters, and each of those setters calls onMutation before writing. On bind,
 * either all three variables are set or, when the previous model for the same view is given, only
 * the ones that changed. equals and hashCode feed Epoxy's diffing and weigh the listeners and view
 * model by presence only, the two strings by value.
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
import com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails.HotelDetailsViewModel;

@SuppressWarnings("unchecked")
public class AmenityListItemBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, AmenityListItemBindingModelBuilder {
  /**
   * Only whether this is null matters to equals, hashCode and the partial rebind; which view model
   * it is does not.
   */
  private HotelDetailsViewModel viewModel;
  private String amenityName;
  private String amenityIcon;

  /**
   * Optional callbacks; when one is null the matching event makes no call.
   */
  private OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Lets the base model note the controller it was added to, which the
    // validateStateHasNotChangedSinceAdded checks in the bind hooks rely on.
    addWithDebugValidation(controller);
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.amenity_list_item;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no variable with that id, so a mismatch
    // between this model and the layout fails on the first full bind with an
    // IllegalStateException.
    if (!binding.setVariable(BR.viewModel, viewModel)) {
      throw new IllegalStateException("The attribute viewModel was defined in your data binding "
          + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.amenityName, amenityName)) {
      throw new IllegalStateException("The attribute amenityName was defined in your data binding "
          + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.amenityIcon, amenityIcon)) {
      throw new IllegalStateException("The attribute amenityIcon was defined in your data binding "
          + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // Without a previous model of this type there is nothing to compare, so every variable is set
    // in full.
    if (!(previousModel instanceof AmenityListItemBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    AmenityListItemBindingModel_ that = (AmenityListItemBindingModel_) previousModel;
    // Only a switch between null and non-null re-sets viewModel; replacing one non-null view model
    // with another keeps the one already in the binding.
    if ((viewModel == null) != (that.viewModel == null)) {
      binding.setVariable(BR.viewModel, viewModel);
    }
    // Strings are compared by value with null matching null, so a name going from "Pool" to "Pool"
    // skips the call, while "Pool" to null sets it.
    if (amenityName != null ? !amenityName.equals(that.amenityName) : that.amenityName != null) {
      binding.setVariable(BR.amenityName, amenityName);
    }
    if (amenityIcon != null ? !amenityIcon.equals(that.amenityIcon) : that.amenityIcon != null) {
      binding.setVariable(BR.amenityIcon, amenityIcon);
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder bindingHolder, final int position) {
    // Runs before binding and fails if the model was changed after being added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder bindingHolder, final int position) {
    // The bound listener runs first, so the check that follows also catches changes the listener
    // makes to the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, bindingHolder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder bindingHolder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, bindingHolder, visibilityState);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleTop, int visibleBottom, DataBindingEpoxyModel.DataBindingHolder bindingHolder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, bindingHolder, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder bindingHolder) {
    // The base unbind completes before the unbound listener is told.
    super.unbind(bindingHolder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, bindingHolder);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof AmenityListItemBindingModel_)) return false;
    // The base model's own state must match before the fields below are compared.
    if (!super.equals(o)) return false;

    AmenityListItemBindingModel_ that = (AmenityListItemBindingModel_) o;

    // Listeners count only by whether they are set, so two models holding different non-null bound
    // listeners are equal, and a fresh lambda on each build does not by itself make the row look
    // changed.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if ((viewModel == null) != (that.viewModel == null)) return false;
    if (amenityName != null ? !amenityName.equals(that.amenityName) : that.amenityName != null) return false;
    if (amenityIcon != null ? !amenityIcon.equals(that.amenityIcon) : that.amenityIcon != null) return false;

    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener and the view model add 1 if set and 0 if not, matching equals; with only
    // amenityName "Pool" set and r the value after the listener steps, the last three steps give
    // ((r*31)*31 + "Pool".hashCode())*31.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (viewModel != null ? 1 : 0);
    result = 31 * result + (amenityName != null ? amenityName.hashCode() : 0);
    result = 31 * result + (amenityIcon != null ? amenityIcon.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Leaves the listeners out; the base model's text follows the closing brace.
    return "AmenityListItemBindingModel_{" +
        "viewModel=" + viewModel +
        ", amenityName=" + amenityName +
        ", amenityIcon=" + amenityIcon +
        "}" + super.toString();
  }

  @Override
  public AmenityListItemBindingModel_ viewModel(HotelDetailsViewModel viewModel) {
    // Each setter calls onMutation before its field write, giving the base model the chance to
    // check that the model may still be changed.
    onMutation();
    this.viewModel = viewModel;
    return this;
  }

  public HotelDetailsViewModel viewModel() {
    return viewModel;
  }

  @Override
  public AmenityListItemBindingModel_ amenityName(String amenityName) {
    onMutation();
    this.amenityName = amenityName;
    return this;
  }

  public String amenityName() {
    return amenityName;
  }

  @Override
  public AmenityListItemBindingModel_ amenityIcon(String amenityIcon) {
    onMutation();
    this.amenityIcon = amenityIcon;
    return this;
  }

  public String amenityIcon() {
    return amenityIcon;
  }

  @Override
  public AmenityListItemBindingModel_ onBind(OnModelBoundListener listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AmenityListItemBindingModel_ onUnbind(OnModelUnboundListener listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AmenityListItemBindingModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AmenityListItemBindingModel_ onVisibilityChanged(OnModelVisibilityChangedListener listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AmenityListItemBindingModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    viewModel = null;
    amenityName = null;
    amenityIcon = null;
    super.reset();
    return this;
  }

  /**
   * The id, layout and span overrides only narrow the return type to this class so a chain keeps
   * access to the setters above.
   */
  @Override
  public AmenityListItemBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AmenityListItemBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AmenityListItemBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AmenityListItemBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AmenityListItemBindingModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public AmenityListItemBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AmenityListItemBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AmenityListItemBindingModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public AmenityListItemBindingModel_ show() {
    // show() and hide() both go through show(boolean), so overriding that one method covers all
    // three.
    show(true);
    return this;
  }

  @Override
  public AmenityListItemBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AmenityListItemBindingModel_ hide() {
    show(false);
    return this;
  }
}
