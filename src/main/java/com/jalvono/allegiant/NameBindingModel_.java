/*
 * Holds one traveler name for a list row and binds it into the seat_selection_item_name layout
 * through data binding. The caller sets travelerName and any listeners with chained setters and
 * adds the model to an EpoxyController. On bind the name is written into the layout's travelerName
 * variable, in full when there is no earlier model of this type and only when it has changed after
 * that. equals and hashCode weigh the name and whether two of the listeners are set, which decides
 * whether a rebuilt row counts as changed, and setters call onMutation so edits after adding are
 * caught by the bind checks.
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

public class NameBindingModel_ extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingHolder>, NameBindingModelBuilder {
  /**
   * Null until set; each callback site checks for null and skips an unset listener.
   */
  private OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The traveler's name.
   */
  private String travelerName;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers with the controller first, then records the model's state so the bind checks can
    // spot later changes.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof NameBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    NameBindingModel_ that = (NameBindingModel_) o;
    // Listeners count only by whether they are set, so fresh lambdas on each build still give
    // equal models; the unbound and visibility-changed listeners are not compared.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // The name is compared with String.equals, and a null name equals only another null name.
    if (travelerName != null ? !travelerName.equals(that.travelerName) : that.travelerName != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same fields and rules as equals, so equal models hash alike. Example: with no
    // listeners and a null name, the result is super.hashCode() times 31, then 961, then 961,
    // wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // 961 = 31 * 31: each step also folds in a constant zero term
    result = 961 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 961 * result + (travelerName != null ? travelerName.hashCode() : 0);
    return result;
  }

  // Data binding variable travelerName
  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // A false return means the layout has no travelerName variable, which stops binding with an
    // exception.
    if (!binding.setVariable(BR.travelerName, travelerName)) {
      throw new IllegalStateException("The attribute travelerName was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // Without a previous model of this type there is nothing to diff against, so the name is bound
    // in full.
    if (!(previousModel instanceof NameBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    NameBindingModel_ that = (NameBindingModel_) previousModel;
    // The name is pushed only when it differs from the previous one; the setVariable result is not
    // checked on this path.
    if (travelerName != null ? !travelerName.equals(that.travelerName) : that.travelerName != null) {
      binding.setVariable(BR.travelerName, travelerName);
    }
  }

  @Override
  public int getDefaultLayout() {
    // Layout resource id
    return R.layout.seat_selection_item_name;
  }

  @Override
  public void handlePostBind(DataBindingHolder holder, int position) {
    // The listener runs before the check, so a listener that edits the model during binding is
    // caught straight after.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingHolder objectToBind, int position) {
    // Fails if any setter ran between adding the model and binding it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    // The superclass unbind runs before the unbound listener is told.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
  }

  @Override
  public NameBindingModel_ reset() {
    // Clears the listeners and name, then the superclass state, and returns this instance for
    // reuse.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    travelerName = null;
    super.reset();
    return this;
  }

  @Override
  public NameBindingModel_ id(long id) {
    // Each id overload forwards to the superclass and returns this typed model so chained calls
    // keep the travelerName setter in reach.
    super.id(id);
    return this;
  }

  @Override
  public NameBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NameBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NameBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NameBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public NameBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public NameBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public NameBindingModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public NameBindingModel_ show() {
    // show() and hide() both route through show(boolean).
    show(true);
    return this;
  }

  @Override
  public NameBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NameBindingModel_ hide() {
    show(false);
    return this;
  }

  /**
   * Sets the traveler's name.
   *
   * @param travelerName The traveler's name.
   */
  public NameBindingModel_ travelerName(String travelerName) {
    // onMutation runs before the assignment, so a change made after the model was added is
    // detected.
    onMutation();
    this.travelerName = travelerName;
    return this;
  }

  /**
   * The traveler's name.
   */
  public String travelerName() {
    return travelerName;
  }

  @Override
  public NameBindingModel_ onBind(
      OnModelBoundListener onModelBoundListener) {
    // Listener setters are treated as mutations too, since the bound and visibility-state
    // listeners take part in equals.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public NameBindingModel_ onUnbind(
      OnModelUnboundListener onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public NameBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public NameBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public String toString() {
    // Shows the name, then appends the superclass description.
    return "NameBindingModel_{travelerName=" + travelerName + "}" + super.toString();
  }

}
