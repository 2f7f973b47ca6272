/*
 * Describes one list row bound through Android data binding to the
 * traveler_ssr_additional_info_list_item layout, carrying two strings and a TextWatcher into
 * layout variables. Fluent setters store the values and return the same instance for chaining. The
 * controller then adds the model, binds it to a holder and later unbinds it, firing the optional
 * bound, unbound and visibility listeners along the way. equals and hashCode compare the watcher
 * and the listeners only by whether they are set, and they decide when two instances count as
 * having the same content.
 */
package com.jalvono.allegiant;

import android.text.TextWatcher;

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
 * Each setter calls onMutation() before writing, so the fields are meant to be filled before the
 * model is added to a controller and left alone afterwards; the pre-bind and post-bind checks test
 * that.
 */
public class TravelerSsrAdditionalInfoListItemBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, TravelerSsrAdditionalInfoListItemBindingModelBuilder {
  /**
   * Optional callbacks, where null means none is registered; only whether each is null or set
   * takes part in equals and hashCode.
   */
  private OnModelBoundListener<TravelerSsrAdditionalInfoListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TravelerSsrAdditionalInfoListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TravelerSsrAdditionalInfoListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TravelerSsrAdditionalInfoListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  /**
   * Passed to the layout's additionalInfo variable; null is allowed and is handled in equals,
   * hashCode and the partial rebind.
   */
  private String additionalInfo;
  private String additionalInfoLinkText;
  /**
   * Compared only by whether it is null, so two rows with different non-null watchers are equal
   * and share a hash code.
   */
  private TextWatcher additionalInfoTextWatcher;

  /**
   * Register this model with the Epoxy controller.
   */
  @Override
  public void addTo(EpoxyController controller) {
    // The base registration runs first, then addWithDebugValidation, whose checks the pre-bind and
    // post-bind steps rely on.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public int getDefaultLayout() {
    // Used when no layout(int) override has been set on the model.
    return R.layout.traveler_ssr_additional_info_list_item;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // Runs before the variables are written and checks that the model has not changed since it was
    // added to the controller, putting the position in the message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // The bound listener runs after the variables are set, so the second check after it also
    // catches a listener that changes the model during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no variable with that id, so on a full
    // bind a layout that drops any of the three variables fails here with IllegalStateException.
    if (!binding.setVariable(BR.additionalInfo, additionalInfo)) {
      throw new IllegalStateException("The attribute additionalInfo was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.additionalInfoLinkText, additionalInfoLinkText)) {
      throw new IllegalStateException("The attribute additionalInfoLinkText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.additionalInfoTextWatcher, additionalInfoTextWatcher)) {
      throw new IllegalStateException("The attribute additionalInfoTextWatcher was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Only rebinds the variables that differ from the previously bound model.
   */
  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    // A previous model of another type, or null, has no comparable fields, so every variable is
    // written through the checked full bind.
    if (!(previousModel instanceof TravelerSsrAdditionalInfoListItemBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    TravelerSsrAdditionalInfoListItemBindingModel_ that = (TravelerSsrAdditionalInfoListItemBindingModel_) previousModel;
    // Each string is written only when it differs by equals, with two nulls counting as equal; for
    // example, previous "A" and new "A" skips the write, while previous null and new "B" writes
    // "B".
    if (additionalInfo != null ? !additionalInfo.equals(that.additionalInfo) : that.additionalInfo != null) {
      binding.setVariable(BR.additionalInfo, additionalInfo);
    }
    if (additionalInfoLinkText != null ? !additionalInfoLinkText.equals(that.additionalInfoLinkText) : that.additionalInfoLinkText != null) {
      binding.setVariable(BR.additionalInfoLinkText, additionalInfoLinkText);
    }
    // The watcher is rewritten only when it goes from null to set or back; with two non-null
    // watchers, the layout keeps the one bound earlier.
    if ((additionalInfoTextWatcher == null) != (that.additionalInfoTextWatcher == null)) {
      binding.setVariable(BR.additionalInfoTextWatcher, additionalInfoTextWatcher);
    }
  }

  @Override
  public void onVisibilityStateChanged(final int visibilityState,
      final DataBindingEpoxyModel.DataBindingHolder object) {
    // Forwards to the registered listener if there is one, passing this model first and the
    // visibility state last.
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
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof TravelerSsrAdditionalInfoListItemBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TravelerSsrAdditionalInfoListItemBindingModel_ that = (TravelerSsrAdditionalInfoListItemBindingModel_) o;
    // Listeners are compared only by whether each is set, so swapping one non-null listener for
    // another leaves the models equal.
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
    if (additionalInfo != null ? !additionalInfo.equals(that.additionalInfo) : that.additionalInfo != null) {
      return false;
    }
    if (additionalInfoLinkText != null ? !additionalInfoLinkText.equals(that.additionalInfoLinkText) : that.additionalInfoLinkText != null) {
      return false;
    }
    if ((additionalInfoTextWatcher == null) != (that.additionalInfoTextWatcher == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Mirrors equals: listeners and the watcher add 1 when set and 0 when null. With all seven
    // fields null except the watcher, each step multiplies by 31 and only the last adds 1, giving
    // super.hashCode() * 31^7 + 1, with int overflow wrapping.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (additionalInfo != null ? additionalInfo.hashCode() : 0);
    _result = 31 * _result + (additionalInfoLinkText != null ? additionalInfoLinkText.hashCode() : 0);
    _result = 31 * _result + (additionalInfoTextWatcher != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Lists the three bound values, then appends the base class text; the watcher prints through
    // its own toString.
    return "TravelerSsrAdditionalInfoListItemBindingModel_{"
        + "additionalInfo=" + additionalInfo
        + ", additionalInfoLinkText=" + additionalInfoLinkText
        + ", additionalInfoTextWatcher=" + additionalInfoTextWatcher
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // The listener is told only after the base unbind has finished.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public String additionalInfo() {
    return additionalInfo;
  }

  @Override
  public TravelerSsrAdditionalInfoListItemBindingModel_ additionalInfo(String additionalInfo) {
    // onMutation() runs before the write so the controller's state checks can flag a change to a
    // model that has already been added; the same instance is returned for chaining.
    onMutation();
    this.additionalInfo = additionalInfo;
    return this;
  }

  public String additionalInfoLinkText() {
    return additionalInfoLinkText;
  }

  @Override
  public TravelerSsrAdditionalInfoListItemBindingModel_ additionalInfoLinkText(
      String additionalInfoLinkText) {
    onMutation();
    this.additionalInfoLinkText = additionalInfoLinkText;
    return this;
  }

  public TextWatcher additionalInfoTextWatcher() {
    return additionalInfoTextWatcher;
  }

  @Override
  public TravelerSsrAdditionalInfoListItemBindingModel_ additionalInfoTextWatcher(
      TextWatcher additionalInfoTextWatcher) {
    onMutation();
    this.additionalInfoTextWatcher = additionalInfoTextWatcher;
    return this;
  }

  @Override
  public TravelerSsrAdditionalInfoListItemBindingModel_ id(long id) {
    // Each id overload delegates to the base class and returns this type, so the chain keeps
    // access to this model's setters.
    super.id(id);
    return this;
  }

  @Override
  public TravelerSsrAdditionalInfoListItemBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TravelerSsrAdditionalInfoListItemBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TravelerSsrAdditionalInfoListItemBindingModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TravelerSsrAdditionalInfoListItemBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TravelerSsrAdditionalInfoListItemBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TravelerSsrAdditionalInfoListItemBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TravelerSsrAdditionalInfoListItemBindingModel_ onBind(
      OnModelBoundListener<TravelerSsrAdditionalInfoListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TravelerSsrAdditionalInfoListItemBindingModel_ onUnbind(
      OnModelUnboundListener<TravelerSsrAdditionalInfoListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TravelerSsrAdditionalInfoListItemBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TravelerSsrAdditionalInfoListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TravelerSsrAdditionalInfoListItemBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TravelerSsrAdditionalInfoListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TravelerSsrAdditionalInfoListItemBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public TravelerSsrAdditionalInfoListItemBindingModel_ show() {
    // show() and hide() both go through show(boolean), so all three end in the base show(boolean).
    show(true);
    return this;
  }

  @Override
  public TravelerSsrAdditionalInfoListItemBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TravelerSsrAdditionalInfoListItemBindingModel_ hide() {
    show(false);
    return this;
  }

  @Override
  public TravelerSsrAdditionalInfoListItemBindingModel_ reset() {
    // Returns every field of this class to null, then lets the base class reset its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    additionalInfo = null;
    additionalInfoLinkText = null;
    additionalInfoTextWatcher = null;
    super.reset();
    return this;
  }
}
