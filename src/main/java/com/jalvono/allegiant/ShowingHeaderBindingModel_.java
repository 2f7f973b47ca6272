/*
 * Holds four values (two Integer values, a FilterClickListener and a CarsViewModel) for the
 * showing_header layout and pushes them into its data binding when Epoxy binds the row. Callers
 * set them with chained setters that each return the same model, then add the model to an
 * EpoxyController. Every setter calls onMutation first, so Epoxy can refuse changes made after the
 * model was added. equals and hashCode drive Epoxy's diffing and change checks: they compare the
 * Integers by value but the listener and view model only by whether they are set. On a rebind, the
 * two-argument setDataBindingVariables pushes only the values that differ from the previous model.
 */
package com.jalvono.allegiant;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.flightbooking.cars.CarsViewModel;
import com.jalvono.allegiant.modules.flightbooking.cars.FilterClickListener;

/**
 * Data binding Epoxy model for the showing header layout.
 */
public class ShowingHeaderBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ShowingHeaderBindingModelBuilder {
  /**
   * Optional lifecycle listeners. Null means the matching event is ignored, and equals and
   * hashCode count each one only by whether it is set.
   */
  private OnModelBoundListener<ShowingHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ShowingHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ShowingHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ShowingHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * The two Integer fields are compared by value, so changing either one makes the model unequal
   * to its previous version and gets it re-pushed to the binding.
   */
  private Integer filterSize;
  private Integer filteredCarsArraySize;
  /**
   * These two object fields are compared only by null-ness, so replacing one non-null instance
   * with another leaves the model equal to before.
   */
  private FilterClickListener filterEvent;
  private CarsViewModel viewModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the model is added, so the pre- and post-bind checks below have a recorded state
    // to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    // The unbound listener is called after the base class unbind, and only if one was set.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // Fails the bind if hashCode no longer matches the state recorded at addTo. For example, a
    // filterSize(4) call made after the model was added would change the hash and throw here.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // The listener runs before the check below, so a bound listener that changes the model is
    // caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ShowingHeaderBindingModel_)) {
      return false;
    }
    // Base-class state must match before the fields of this class are compared.
    if (!super.equals(o)) {
      return false;
    }
    ShowingHeaderBindingModel_ that = (ShowingHeaderBindingModel_) o;
    // Listeners are compared by presence only. Two models that each hold a different bound
    // listener are still equal, so swapping a listener alone is not a change to Epoxy's diff.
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
    // Null-safe value check: null and null are equal, null and 3 are unequal, and 3 and 3 are
    // equal.
    if (filterSize != null ? !filterSize.equals(that.filterSize) : that.filterSize != null) {
      return false;
    }
    if (filteredCarsArraySize != null ? !filteredCarsArraySize.equals(that.filteredCarsArraySize) : that.filteredCarsArraySize != null) {
      return false;
    }
    if ((filterEvent == null) != (that.filterEvent == null)) {
      return false;
    }
    if ((viewModel == null) != (that.viewModel == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Follows the same field rules as equals, so equal models hash alike. Example: with all
    // listeners null, filterSize 3 and the rest null, result after the listeners is h*31^4 (h
    // being the base hash), then h*31^5+3 after filterSize, since an Integer hashes to its value.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (filterSize != null ? filterSize.hashCode() : 0);
    result = 31 * result + (filteredCarsArraySize != null ? filteredCarsArraySize.hashCode() : 0);
    result = 31 * result + (filterEvent != null ? 1 : 0);
    result = 31 * result + (viewModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The base class's own toString is appended after the closing brace.
    return "ShowingHeaderBindingModel_{"
        + "filterSize=" + filterSize
        + ", filteredCarsArraySize=" + filteredCarsArraySize
        + ", filterEvent=" + filterEvent
        + ", viewModel=" + viewModel
        + "}"
        + super.toString();
  }

  // Binding variable ids: 119 filterSize, 120 filteredCarsArraySize, 118 filterEvent, 365 viewModel.
  @Override
  public void setDataBindingVariables(androidx.databinding.ViewDataBinding binding) {
    // setVariable returns false when the layout declares no variable for the id. Throwing turns a
    // layout/model mismatch into an error at the first full bind instead of a view that silently
    // stays unset.
    if(!binding.setVariable(BR.filterSize, filterSize))  {
      throw new IllegalStateException("The attribute filterSize was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if(!binding.setVariable(BR.filteredCarsArraySize, filteredCarsArraySize))  {
      throw new IllegalStateException("The attribute filteredCarsArraySize was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if(!binding.setVariable(BR.filterEvent, filterEvent))  {
      throw new IllegalStateException("The attribute filterEvent was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if(!binding.setVariable(BR.viewModel, viewModel))  {
      throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void setDataBindingVariables(androidx.databinding.ViewDataBinding binding, EpoxyModel<?> previousModel) {
    // With no previous model of this class there is nothing to diff, so all four values are pushed
    // through the checked path above.
    if (!(previousModel instanceof ShowingHeaderBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    ShowingHeaderBindingModel_ that = (ShowingHeaderBindingModel_) previousModel;
    // Only changed values are re-set. Example: previous filterSize 2 and this one 3 is pushed,
    // while filteredCarsArraySize 5 on both sides is skipped.
    if (filterSize != null ? !filterSize.equals(that.filterSize) : that.filterSize != null) {
      binding.setVariable(BR.filterSize, filterSize);
    }
    if (filteredCarsArraySize != null ? !filteredCarsArraySize.equals(that.filteredCarsArraySize) : that.filteredCarsArraySize != null) {
      binding.setVariable(BR.filteredCarsArraySize, filteredCarsArraySize);
    }
    // Follows the same rule as equals: the value is re-pushed only when exactly one side is null.
    // A different non-null filterEvent or viewModel is not pushed here.
    if ((filterEvent == null) != (that.filterEvent == null)) {
      binding.setVariable(BR.filterEvent, filterEvent);
    }
    if ((viewModel == null) != (that.viewModel == null)) {
      binding.setVariable(BR.viewModel, viewModel);
    }
  }

  @Override
  public int getDefaultLayout() {
    // This layout is used unless layout(int) sets another one.
    return R.layout.showing_header;
  }

  @Override
  public ShowingHeaderBindingModel_ onBind(OnModelBoundListener<ShowingHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // onMutation runs before the assignment, so a late change is refused before the field is
    // touched.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ShowingHeaderBindingModel_ onUnbind(OnModelUnboundListener<ShowingHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ShowingHeaderBindingModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ShowingHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ShowingHeaderBindingModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ShowingHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
  }

  @Override
  public ShowingHeaderBindingModel_ reset() {
    // Clears every field of this class to null and then the base state, returning the same model
    // for chaining.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    filterSize = null;
    filteredCarsArraySize = null;
    filterEvent = null;
    viewModel = null;
    super.reset();
    return this;
  }

  @Override
  public ShowingHeaderBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  public Integer filterSize() {
    // Plain getters; they do not call onMutation because they change nothing.
    return filterSize;
  }

  @Override
  public ShowingHeaderBindingModel_ filterSize(Integer filterSize) {
    // Same pattern as the listener setters: check for a late change, store the value, then return
    // this for chaining.
    onMutation();
    this.filterSize = filterSize;
    return this;
  }

  public Integer filteredCarsArraySize() {
    return filteredCarsArraySize;
  }

  @Override
  public ShowingHeaderBindingModel_ filteredCarsArraySize(
      Integer filteredCarsArraySize) {
    onMutation();
    this.filteredCarsArraySize = filteredCarsArraySize;
    return this;
  }

  public FilterClickListener filterEvent() {
    return filterEvent;
  }

  @Override
  public ShowingHeaderBindingModel_ filterEvent(FilterClickListener filterEvent) {
    onMutation();
    this.filterEvent = filterEvent;
    return this;
  }

  public CarsViewModel viewModel() {
    return viewModel;
  }

  @Override
  public ShowingHeaderBindingModel_ viewModel(CarsViewModel viewModel) {
    onMutation();
    this.viewModel = viewModel;
    return this;
  }

  @Override
  public ShowingHeaderBindingModel_ id(long id) {
    // Each id overload delegates to the base class and returns this class's type, so a chain can
    // still reach the setters above.
    super.id(id);
    return this;
  }

  @Override
  public ShowingHeaderBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ShowingHeaderBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ShowingHeaderBindingModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ShowingHeaderBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ShowingHeaderBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ShowingHeaderBindingModel_ show(boolean show) {
    // Visibility and span calls only delegate and narrow the return type for chaining, like the id
    // overloads.
    super.show(show);
    return this;
  }

  @Override
  public ShowingHeaderBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ShowingHeaderBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ShowingHeaderBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // The span callback is stored by the base class; this override only keeps the chain typed to
    // this model.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
