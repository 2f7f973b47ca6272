/*
 * Epoxy model that binds one gallery list item layout through data binding, carrying a view model,
 * an image string and an integer index. Chained setters store values and call onMutation(), and
 * addTo records the model with a controller. The two setDataBindingVariables overloads push the
 * values into the layout's binding; the second sets only the values that differ from the
 * previously bound model. handlePreBind and handlePostBind check that nothing changed after the
 * model was added. equals and hashCode, used in Epoxy's diffing, compare the listeners and the
 * view model only by whether they are set, and the image and index by value.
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
import com.jalvono.allegiant.modules.flightbooking.hotels.gallery.GalleryViewModel;

public class GalleryListItemBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, GalleryListItemBindingModelBuilder {
  /**
   * Optional callbacks, set through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged. Each stays null until set and is cleared again by reset().
   */
  private OnModelBoundListener<GalleryListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<GalleryListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<GalleryListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<GalleryListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Compared only by being null or not in equals, hashCode and the diffing bind, so replacing one
   * non-null view model with another does not count as a change.
   */
  private GalleryViewModel viewModel;

  /**
   * Compared with equals(), so a different String object with the same characters counts as
   * unchanged.
   */
  private String galleryImage;

  /**
   * Boxed so it can be null. Null against a value is a change; two equal values are not.
   */
  private Integer galleryIndex;

  public GalleryListItemBindingModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo places the model in the controller first. addWithDebugValidation then records
    // its state, so the later validateStateHasNotChangedSinceAdded calls have something to compare
    // against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  // 365, 135 and 136 are the layout's data binding variable ids
  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding) {
    // setVariable returns false when the layout declares no variable for that id, and that is
    // turned into an exception. The checks run in order, so a missing viewModel means galleryImage
    // and galleryIndex are never set.
    if (!dataBinding.setVariable(BR.viewModel, viewModel)) {
      throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.galleryImage, galleryImage)) {
      throw new IllegalStateException("The attribute galleryImage was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.galleryIndex, galleryIndex)) {
      throw new IllegalStateException("The attribute galleryIndex was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  @SuppressWarnings("EqualsReplaceableByObjectsCall")
  public void setDataBindingVariables(ViewDataBinding dataBinding,
      EpoxyModel<?> previousModel) {
    // A previous model of another class gives nothing to compare, so every variable is set through
    // the full overload, including its missing-variable checks.
    if (!(previousModel instanceof GalleryListItemBindingModel_)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    GalleryListItemBindingModel_ that = (GalleryListItemBindingModel_) previousModel;
    // Unlike the full overload, setVariable's return value is not checked here. The view model is
    // set only when exactly one of the two models has it null; two different non-null view models
    // skip the call.
    if ((this.viewModel == null) != (that.viewModel == null)) {
      dataBinding.setVariable(BR.viewModel, viewModel);
    }
    // Null-safe comparison. For example, null before and "a" now, or "a" before and "b" now, both
    // set the variable, while "a" and "a" skip the call.
    if (this.galleryImage != null ? !this.galleryImage.equals(that.galleryImage) : that.galleryImage != null) {
      dataBinding.setVariable(BR.galleryImage, galleryImage);
    }
    // Same rule through Integer.equals: 3 before and 3 now skips the call, even when the two
    // Integer objects are distinct.
    if (this.galleryIndex != null ? !this.galleryIndex.equals(that.galleryIndex) : that.galleryIndex != null) {
      dataBinding.setVariable(BR.galleryIndex, galleryIndex);
    }
  }

  @Override
  public int getDefaultLayout() {
    // Layout used unless layout() sets another. It must declare all three variables, or the full
    // bind throws.
    return R.layout.gallery_list_item;
  }

  @Override
  public GalleryListItemBindingModel_ viewModel(GalleryViewModel viewModel) {
    // onMutation() runs before the assignment, as in each property and listener setter in this
    // class, so Epoxy can report a change made to a model already added to a controller.
    onMutation();
    this.viewModel = viewModel;
    return this;
  }

  public GalleryViewModel viewModel() {
    return viewModel;
  }

  @Override
  public GalleryListItemBindingModel_ galleryImage(String galleryImage) {
    onMutation();
    this.galleryImage = galleryImage;
    return this;
  }

  public String galleryImage() {
    return galleryImage;
  }

  @Override
  public GalleryListItemBindingModel_ galleryIndex(Integer galleryIndex) {
    onMutation();
    this.galleryIndex = galleryIndex;
    return this;
  }

  public Integer galleryIndex() {
    return galleryIndex;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    // Runs before binding and fails if the model's state changed since addTo. The adapter position
    // is passed for the message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object,
      final int position) {
    // The bound listener runs before the second check, so a listener that changes the model is
    // caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public GalleryListItemBindingModel_ onBind(
      OnModelBoundListener<GalleryListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public GalleryListItemBindingModel_ onUnbind(
      OnModelUnboundListener<GalleryListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public GalleryListItemBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GalleryListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      DataBindingEpoxyModel.DataBindingHolder object) {
    // Forwards the state only when a listener is set; otherwise nothing happens.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
  }

  @Override
  public GalleryListItemBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<GalleryListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
    // The listener sees the measurements first, then super.onVisibilityChanged receives the same
    // four values.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public GalleryListItemBindingModel_ reset() {
    // Clears the listeners and the three properties before super.reset(), leaving these fields
    // null as in a new instance.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.viewModel = null;
    this.galleryImage = null;
    this.galleryIndex = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // super.unbind runs first, then the unbound listener, if set, is called with the same holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public GalleryListItemBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GalleryListItemBindingModel_ id(Number... numbers) {
    super.id(numbers);
    return this;
  }

  @Override
  public GalleryListItemBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GalleryListItemBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GalleryListItemBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public GalleryListItemBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public GalleryListItemBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public GalleryListItemBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GalleryListItemBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public GalleryListItemBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public GalleryListItemBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public String toString() {
    // super.toString() is appended after the closing brace, so base-model details follow the three
    // properties.
    return "GalleryListItemBindingModel_{"
        + "viewModel=" + viewModel
        + ", galleryImage=" + galleryImage
        + ", galleryIndex=" + galleryIndex
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    // Identity short-circuits to true. Otherwise the other object must be this type and pass
    // super.equals before the field checks.
    if (this == o) {
      return true;
    }
    if (!(o instanceof GalleryListItemBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    GalleryListItemBindingModel_ that = (GalleryListItemBindingModel_) o;
    // Listeners count only by being set or not, so two models with different non-null listeners
    // are still equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((viewModel == null) != (that.viewModel == null)) {
      return false;
    }
    // galleryImage and galleryIndex are the only fields compared by value.
    if (galleryImage != null ? !galleryImage.equals(that.galleryImage) : that.galleryImage != null) {
      return false;
    }
    if (galleryIndex != null ? !galleryIndex.equals(that.galleryIndex) : that.galleryIndex != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener and the view model adds 1 if set and 0 if not, and the image
    // and index add their own hashes. For example, from a base hash h with every field null, the
    // result is h multiplied by 31 seven times, wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (viewModel == null ? 0 : 1);
    result = 31 * result + (galleryImage != null ? galleryImage.hashCode() : 0);
    result = 31 * result + (galleryIndex != null ? galleryIndex.hashCode() : 0);
    return result;
  }
}
