/*
 * Describes the traveler-information header row for an Epoxy list. It carries a single
 * TravellerRealIdData value into the traveler_information_header_list_item layout's binding
 * variable, and forwards bind, unbind and visibility events to listeners when they are set.
 * Setters call onMutation first and return the model for chaining. addTo, together with the
 * pre-bind and post-bind validation calls, detects changes made after the model was added. equals
 * and hashCode cover the data value and the set/unset state of each listener, and the diffing
 * setDataBindingVariables reuses that value equality to avoid rebinding an unchanged value.
 */
package com.jalvono.allegiant;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.VisibilityState;
import com.jalvono.allegiant.modules.flightbooking.models.TravellerRealIdData;

public class TravelerInformationHeaderListItemBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, TravelerInformationHeaderListItemBindingModelBuilder {
  /**
   * Each listener stays null until its on... setter is called; the dispatch methods check for
   * null, so nothing is invoked when a listener is unset.
   */
  private OnModelBoundListener<TravelerInformationHeaderListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TravelerInformationHeaderListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TravelerInformationHeaderListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TravelerInformationHeaderListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * The only binding variable; it may be null and takes part in equals, hashCode and toString.
   */
  private TravellerRealIdData travellerRealIdData;

  @LayoutRes
  @Override
  public int getDefaultLayout() {
    // Default layout; it must declare a travellerRealIdData variable, or the one-argument
    // setDataBindingVariables throws.
    return R.layout.traveler_information_header_list_item;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base registration runs before addWithDebugValidation, which records the model so later
    // validation can tell whether it changed after being added.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public TravelerInformationHeaderListItemBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TravelerInformationHeaderListItemBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TravelerInformationHeaderListItemBindingModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * TravellerRealIdData binding variable.
   *
   * @param travellerRealIdData Variable value
   * @return The model to chain calls
   */
  public TravelerInformationHeaderListItemBindingModel_ travellerRealIdData(
      TravellerRealIdData travellerRealIdData) {
    // onMutation is called before the field is written, so the base class can reject or flag a
    // change to a model that is already added.
    onMutation();
    this.travellerRealIdData = travellerRealIdData;
    return this;
  }

  /**
   * @return TravellerRealIdData binding variable
   */
  public TravellerRealIdData travellerRealIdData() {
    return travellerRealIdData;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // A false return means the layout has no variable with this id; the exception names the
    // missing attribute instead of letting the bind silently do nothing.
    if (!binding.setVariable(BR.travellerRealIdData, travellerRealIdData)) {
      throw new IllegalStateException("The attribute travellerRealIdData was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * This method can be used in conjunction with {@link #setDataBindingVariables(ViewDataBinding)} to avoid
   * binding variables for values which have not changed since some previous model. If the previous
   * model is not of the same type then all variables are set.
   */
  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    // If the previous model is null or of another type there is nothing to compare against, so
    // every variable is set through the full, checked bind.
    if (!(previousModel instanceof TravelerInformationHeaderListItemBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    TravelerInformationHeaderListItemBindingModel_ that = (TravelerInformationHeaderListItemBindingModel_) previousModel;
    // This single ternary is the null-and-equals test. It rebinds when exactly one side is null,
    // or when both are non-null and unequal; two nulls or equal values leave the binding
    // untouched. For example, with previous data X, new data equal to X skips the call, while new
    // data of null binds null. A false return is not checked here.
    if (travellerRealIdData != null ? !travellerRealIdData.equals(that.travellerRealIdData) : that.travellerRealIdData != null) {
      binding.setVariable(BR.travellerRealIdData, travellerRealIdData);
    }
  }

  public TravelerInformationHeaderListItemBindingModel_ onBind(
      OnModelBoundListener<TravelerInformationHeaderListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // The bound listener runs after binding, and the validation after it fails if the model was
    // mutated during the bind, including by the listener itself.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public TravelerInformationHeaderListItemBindingModel_ onUnbind(
      OnModelUnboundListener<TravelerInformationHeaderListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object,
      int position) {
    // Runs before binding to confirm that the model still matches the state recorded when it was
    // added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void onVisibilityStateChanged(@VisibilityState.Visibility int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
    // Passes the visibility state through unchanged, reordering the arguments so the model comes
    // first.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
  }

  public TravelerInformationHeaderListItemBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TravelerInformationHeaderListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
    // Dispatches only if a listener was set through onVisibilityChanged(listener).
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
  }

  public TravelerInformationHeaderListItemBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TravelerInformationHeaderListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // Base unbind finishes before the unbound listener is told, so the listener runs after the
    // holder's base unbind.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public TravelerInformationHeaderListItemBindingModel_ layout(@LayoutRes int layoutRes) {
    // These overrides delegate to the base class and exist only so chained calls return this
    // concrete model type.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TravelerInformationHeaderListItemBindingModel_ spanSizeOverride(
      @Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TravelerInformationHeaderListItemBindingModel_ id(long id) {
    // The id overloads leave it to the base class to build the id from their arguments and just
    // return this for chaining.
    super.id(id);
    return this;
  }

  @Override
  public TravelerInformationHeaderListItemBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TravelerInformationHeaderListItemBindingModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TravelerInformationHeaderListItemBindingModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TravelerInformationHeaderListItemBindingModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TravelerInformationHeaderListItemBindingModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TravelerInformationHeaderListItemBindingModel_ reset() {
    // All listeners and the data value are cleared before the base reset, so a reused model
    // carries none of its earlier settings.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    travellerRealIdData = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof TravelerInformationHeaderListItemBindingModel_)) {
      return false;
    }
    // The base-class comparison must pass before the fields of this class are checked.
    if (!super.equals(o)) {
      return false;
    }
    TravelerInformationHeaderListItemBindingModel_ that = (TravelerInformationHeaderListItemBindingModel_) o;
    // Listeners are compared only by being set or unset, not by identity, so replacing one
    // non-null listener with another keeps the models equal.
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
    // The data value uses its own equals, and two nulls count as equal.
    if (travellerRealIdData != null ? !travellerRealIdData.equals(that.travellerRealIdData) : that.travellerRealIdData != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, with each listener counting as 1 or 0. For example, with all
    // four listeners unset and null data, each of the five steps multiplies by 31 and adds 0,
    // giving the base hash times 28629151 (31 to the fifth power), with int overflow wrapping.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (travellerRealIdData != null ? travellerRealIdData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows only the data value, followed by the base class's string; the listeners are omitted.
    return "TravelerInformationHeaderListItemBindingModel_{" +
        "travellerRealIdData=" + travellerRealIdData +
        "}" + super.toString();
  }
}
