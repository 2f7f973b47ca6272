/*
 * Holds one String of promo text and binds it to the content variable of the
 * hotel_promo_inner_item layout, for an item in a list built by an EpoxyController. Each setter
 * calls onMutation before writing a field and returns this, so the model is configured in one
 * chain before addTo. Once the model is added, checks before and after binding compare it with its
 * state at add time. On a full bind the text is written and a layout without that variable throws;
 * on a diff bind it is written only when it differs from the previous model's text.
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

public class HotelPromoInnerItemBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, HotelPromoInnerItemBindingModelBuilder {
  /**
   * The four listener fields stay null until they are set through the setters below, and reset
   * clears them. When a field is null, the matching callback does nothing.
   */
  private OnModelBoundListener<HotelPromoInnerItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<HotelPromoInnerItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<HotelPromoInnerItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<HotelPromoInnerItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Text written to the layout's content variable. null is accepted and passed to the binding
   * unchanged.
   */
  private String content;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Debug validation runs after the base add, so it applies to a model that is already in the
    // controller.
    addWithDebugValidation(controller);
  }

  @Override
  public int getDefaultLayout() {
    // This resource is used unless layout(int) has set another one.
    return R.layout.hotel_promo_inner_item;
  }

  @Override
  public HotelPromoInnerItemBindingModel_ content(String content) {
    // onMutation runs before the write so the base class can check that the model may still be
    // changed.
    onMutation();
    this.content = content;
    return this;
  }

  public String content() {
    return content;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object,
      int position) {
    // Before the view is bound, this confirms the model still matches its state when it was added;
    // the position goes into the error message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // The bound listener runs once the variables are set. The same check then runs again, so any
    // change made during binding, including one made by the listener, is reported.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public HotelPromoInnerItemBindingModel_ onBind(
      OnModelBoundListener<HotelPromoInnerItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel) {
    // Setting or replacing a listener affects equals and hashCode only when it switches between
    // null and non-null, because those methods look only at whether a listener is present.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public HotelPromoInnerItemBindingModel_ onUnbind(
      OnModelUnboundListener<HotelPromoInnerItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public HotelPromoInnerItemBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HotelPromoInnerItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public HotelPromoInnerItemBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HotelPromoInnerItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final DataBindingEpoxyModel.DataBindingHolder object) {
    // Visibility events are forwarded only when a listener is set; the model does no visibility
    // handling of its own.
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
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no variable with the BR.content id, and
    // that case becomes an exception naming the missing attribute.
    if (!binding.setVariable(BR.content, content)) {
      throw new IllegalStateException("The attribute content was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }


  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare against, so the full path writes
    // the variable and keeps the missing-variable check.
    if (!(previousModel instanceof HotelPromoInnerItemBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    HotelPromoInnerItemBindingModel_ that = (HotelPromoInnerItemBindingModel_) previousModel;
    // The comparison is null-safe. null against null skips the write, "Sale" against null writes
    // "Sale", and "Sale" against "Sale" skips. On this path the result of setVariable is not
    // checked.
    if (content == null ? that.content != null : !content.equals(that.content)) {
      binding.setVariable(BR.content, content);
    }
  }

  @Override
  public HotelPromoInnerItemBindingModel_ reset() {
    // The four listener fields and the data are cleared before the base defaults are restored.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    content = null;
    // super.reset() comes last so the base model's own settings are restored once this model's
    // fields are null.
    super.reset();
    return this;
  }

  @Override
  public HotelPromoInnerItemBindingModel_ show() {
    // show() and hide() both go through show(boolean), so that one method decides visibility for
    // all three.
    show(true);
    return this;
  }

  @Override
  public HotelPromoInnerItemBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HotelPromoInnerItemBindingModel_ hide() {
    show(false);
    return this;
  }

  @Override
  public HotelPromoInnerItemBindingModel_ layout(@LayoutRes int layoutRes) {
    // This override and the ones after it only call the base method and return this as the
    // concrete type, so a chain can continue with content or the listener setters.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HotelPromoInnerItemBindingModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public HotelPromoInnerItemBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HotelPromoInnerItemBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HotelPromoInnerItemBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HotelPromoInnerItemBindingModel_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public HotelPromoInnerItemBindingModel_ id(Number... _epoxyIdHashCodes) {
    super.id(_epoxyIdHashCodes);
    return this;
  }

  @Override
  public HotelPromoInnerItemBindingModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public String toString() {
    // Prints content before the base description; for example, it prints content=null when no text
    // was set.
    return "HotelPromoInnerItemBindingModel_{" +
        "content=" + content +
        "}" + super.toString();
  }

  @SuppressWarnings("BooleanMethodIsAlwaysInverted")
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // instanceof rejects null and every other model type before any base fields are compared.
    if (!(o instanceof HotelPromoInnerItemBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HotelPromoInnerItemBindingModel_ that = (HotelPromoInnerItemBindingModel_) o;
    // Listeners are compared only by whether each one is set. Two models holding different
    // non-null bound listeners are still equal, so swapping one lambda for another does not count
    // as a change.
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
    // content is the only field compared by value, and the comparison is null-safe.
    if (content != null ? !content.equals(that.content) : that.content != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 in wrapping int arithmetic and adds 1 or 0 for a listener, then
    // the content hash. With only a bound listener set and content null, the result is h·31^5 +
    // 31^4, where h is super.hashCode() and 31^4 is 923521.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (content != null ? content.hashCode() : 0);
    return result;
  }
}
