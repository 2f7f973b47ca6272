/*
 * Backs one row of an Epoxy list with a data-binding layout whose single variable is a
 * CarFilterOptionListener. Callers configure the model through chained setters, and the listener
 * setters each call onMutation() before writing their field. The controller then adds the model,
 * checks it before and after binding, and pushes the listener into the binding through
 * setDataBindingVariables. Four optional listeners stored here are invoked from the bind, unbind
 * and visibility hooks when set. Equality and hashing look only at whether certain fields are
 * null, the same test that decides when a rebind re-sends the variable.
 */
package com.jalvono.allegiant;

import androidx.annotation.LayoutRes;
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
import com.jalvono.allegiant.modules.flightbooking.cars.carfilter.CarFilterOptionListener;

public class FilterCategoryCarTypeTitleBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, FilterCategoryCarTypeTitleBindingModelBuilder {
  private OnModelBoundListener<FilterCategoryCarTypeTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<FilterCategoryCarTypeTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<FilterCategoryCarTypeTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<FilterCategoryCarTypeTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * The only value passed to the layout; null is allowed and is written to the binding as is.
   */
  private CarFilterOptionListener expandFilterOptionClick;
  public FilterCategoryCarTypeTitleBindingModel_(){
  }
  
  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final DataBindingEpoxyModel.DataBindingHolder holder, final int position) {
    // Runs before the layout is bound; the base-class check uses this message to report a model
    // that was changed after the controller added it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // The bound listener runs before the second check, so a listener that changes this model
    // during binding is reported by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      DataBindingEpoxyModel.DataBindingHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding) {
    // setVariable reports false when the inflated layout has no variable with this id; that case
    // throws IllegalStateException so the missing variable is not silently ignored.
    if (!dataBinding.setVariable(BR.expandFilterOptionClick, expandFilterOptionClick)) {
      throw new IllegalStateException("The attribute expandFilterOptionClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding,
      EpoxyModel previousModel) {
    // With no previous model of this class to compare against, the variable is written through the
    // full path, including its missing-variable check.
    if (!(previousModel instanceof FilterCategoryCarTypeTitleBindingModel_)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    FilterCategoryCarTypeTitleBindingModel_ that = (FilterCategoryCarTypeTitleBindingModel_) previousModel;
    // Only a switch between null and non-null re-sends the variable here, the same test that
    // equals applies to this field.
    if ((expandFilterOptionClick == null) != (that.expandFilterOptionClick == null)) {
      dataBinding.setVariable(BR.expandFilterOptionClick, expandFilterOptionClick);
    }
  }

  @Override
  public int getDefaultLayout() {
    // This layout is inflated unless layout(int) sets another; whichever layout is used must
    // declare the expandFilterOptionClick variable or binding throws.
    return R.layout.filter_category_car_type_title;
  }

  @Override
  public FilterCategoryCarTypeTitleBindingModel_ onBind(
      OnModelBoundListener<FilterCategoryCarTypeTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // onMutation() comes before the write, so if the base class throws on the change, the stored
    // listener is left unchanged.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FilterCategoryCarTypeTitleBindingModel_ onUnbind(
      OnModelUnboundListener<FilterCategoryCarTypeTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FilterCategoryCarTypeTitleBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FilterCategoryCarTypeTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FilterCategoryCarTypeTitleBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FilterCategoryCarTypeTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base class adds the model first; the debug validation then runs against the same
    // controller.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @SuppressWarnings({"unchecked", "UnnecessaryTemporaryOnConversionFromString"})
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Listeners are compared only by null-ness, so two models holding different non-null listeners
    // are equal, and the unbound and visibility-changed listeners are not compared at all.
    if (!(o instanceof FilterCategoryCarTypeTitleBindingModel_)) return false;
    if (!super.equals(o)) return false;
    FilterCategoryCarTypeTitleBindingModel_ that = (FilterCategoryCarTypeTitleBindingModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((expandFilterOptionClick == null) != (that.expandFilterOptionClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each flag adds 1 when its field is set. With super.hashCode() of 0, bound listener set,
    // visibility-state listener null and click listener set: 31*0+1=1, then 961*1+0=961, then
    // 961*961+1=923522; larger bases wrap around on int overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 961 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 961 * result + (expandFilterOptionClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the click listener is shown, with the base class's own text appended after the closing
    // brace.
    return "FilterCategoryCarTypeTitleBindingModel_{" +
        "expandFilterOptionClick=" + expandFilterOptionClick +
        "}" + super.toString();
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base unbind runs first; the unbound listener is called afterwards and only when one was
    // set.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public FilterCategoryCarTypeTitleBindingModel_ id(long id) {
    // Each id overload sets the id through the base class and returns this model, so chained calls
    // keep the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public FilterCategoryCarTypeTitleBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FilterCategoryCarTypeTitleBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FilterCategoryCarTypeTitleBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public FilterCategoryCarTypeTitleBindingModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public FilterCategoryCarTypeTitleBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FilterCategoryCarTypeTitleBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  public FilterCategoryCarTypeTitleBindingModel_ expandFilterOptionClick(
      CarFilterOptionListener expandFilterOptionClick) {
    // Records a change before storing the listener, as the other setters do; null is accepted and
    // clears it.
    onMutation();
    this.expandFilterOptionClick = expandFilterOptionClick;
    return this;
  }

  /**
   * Getter with no side effects; returns whatever was last set, or null after reset().
   */
  public CarFilterOptionListener expandFilterOptionClick() {
    return expandFilterOptionClick;
  }

  @Override
  public FilterCategoryCarTypeTitleBindingModel_ spanSizeOverride(
      @androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public FilterCategoryCarTypeTitleBindingModel_ show() {
    // show() and hide() both route through show(boolean), so only that method reaches the base
    // class.
    show(true);
    return this;
  }

  @Override
  public FilterCategoryCarTypeTitleBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FilterCategoryCarTypeTitleBindingModel_ hide() {
    show(false);
    return this;
  }

  @Override
  public FilterCategoryCarTypeTitleBindingModel_ reset() {
    // Clears every field this class owns before the base class resets its own state, returning the
    // model to its freshly constructed values.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    expandFilterOptionClick = null;
    super.reset();
    return this;
  }
}
