/*
 * Holds a Boolean shouldShow and a String letterNumber for one Epoxy row and writes them into the
 * row's data-binding layout as variables of the same names. A controller adds the model through
 * addTo. At bind time handlePreBind checks that nothing changed since the add, and the binding is
 * filled by the full or the diffing form of setDataBindingVariables. handlePostBind then runs the
 * bound listener and checks again. Every setter calls onMutation first, and equals and hashCode
 * cover both values and whether two of the listeners are set.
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

public class LetterNumberEmptySeatBindingModel_ extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, LetterNumberEmptySeatBindingModelBuilder {
  /**
   * Boxed, so it may be null until set and again after reset; null is passed to the binding as is.
   */
  private Boolean shouldShow;
  private String letterNumber;
  /**
   * Listener slots, where null means no callback; only the bound and visibility-state slots take
   * part in equals and hashCode, and only by whether they are set.
   */
  private OnModelBoundListener<LetterNumberEmptySeatBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<LetterNumberEmptySeatBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<LetterNumberEmptySeatBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<LetterNumberEmptySeatBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Layout resource used unless {@link #layout(int)} sets another one.
   */
  @Override
  public int getDefaultLayout() {
    return R.layout.seat_selection_item_letter_number_empty_seat;
  }

  @Override
  public LetterNumberEmptySeatBindingModel_ shouldShow(Boolean shouldShow) {
    // onMutation runs before the field changes, so the base class sees the edit even when the
    // model is already in a controller.
    onMutation();
    this.shouldShow = shouldShow;
    return this;
  }

  public Boolean shouldShow() {
    return shouldShow;
  }

  @Override
  public LetterNumberEmptySeatBindingModel_ letterNumber(String letterNumber) {
    onMutation();
    this.letterNumber = letterNumber;
    return this;
  }

  public String letterNumber() {
    return letterNumber;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // Variables are set in order, shouldShow then letterNumber. If the layout lacks shouldShow,
    // the exception comes before letterNumber is touched.
    if (!binding.setVariable(BR.shouldShow, shouldShow)) {
          throw new IllegalStateException("The attribute shouldShow was defined in your data binding"
              + " model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was"
              + " not found in the layout.");
    }
    // setVariable returns false when the layout has no variable of this name, and that mismatch is
    // raised at once.
    if (!binding.setVariable(BR.letterNumber, letterNumber)) {
          throw new IllegalStateException("The attribute letterNumber was defined in your data binding"
              + " model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was"
              + " not found in the layout.");
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // With no previous model of this same class there is nothing to diff against, so both
    // variables are set through the full form.
    if (!(previousModel instanceof LetterNumberEmptySeatBindingModel_)) {
          setDataBindingVariables(binding);
          return;
    }
    LetterNumberEmptySeatBindingModel_ that = (LetterNumberEmptySeatBindingModel_) previousModel;
    // Each value is compared null-safely with the previous model's and pushed only when changed.
    // Previous TRUE and current TRUE skips it, while previous null and current FALSE pushes FALSE.
    // The setVariable result is not checked here.
    if (shouldShow != null ? !shouldShow.equals(that.shouldShow) : that.shouldShow != null) {
          binding.setVariable(BR.shouldShow, shouldShow);
    }
    if (letterNumber != null ? !letterNumber.equals(that.letterNumber) : that.letterNumber != null) {
          binding.setVariable(BR.letterNumber, letterNumber);
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object,
      final int position) {
    // Runs before the view is filled, so an edit made between add and bind is reported with this
    // message and the position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // The bound listener runs before the second check, so a listener that edits the model is
    // caught by it.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base unbind runs first, and the unbound listener follows only if one is set.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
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
  public LetterNumberEmptySeatBindingModel_ show() {
    // show() and hide() both go through show(boolean), so the visibility flag lives in the base
    // class; each returns this.
    show(true);
    return this;
  }

  @Override
  public LetterNumberEmptySeatBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LetterNumberEmptySeatBindingModel_ hide() {
    show(false);
    return this;
  }

  @Override
  public LetterNumberEmptySeatBindingModel_ onBind(
      OnModelBoundListener<LetterNumberEmptySeatBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // Setting a listener counts as a mutation just like setting data.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LetterNumberEmptySeatBindingModel_ onUnbind(
      OnModelUnboundListener<LetterNumberEmptySeatBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LetterNumberEmptySeatBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LetterNumberEmptySeatBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LetterNumberEmptySeatBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LetterNumberEmptySeatBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LetterNumberEmptySeatBindingModel_ reset() {
    // Clears all four listener slots and both data values before the base reset, then returns the
    // same instance.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
     shouldShow = null;
     letterNumber = null;
    super.reset();
    return this;
  }

  @Override
  public String toString() {
    return "LetterNumberEmptySeatBindingModel_{" +
        "shouldShow=" + shouldShow +
        ", letterNumber=" + letterNumber +
        "}" + super.toString();
  }

  @Override
  public boolean equals(Object o) {
        // Listeners count only by presence. Two models with different non-null bound listeners are
        // equal, but one with a bound listener and one without are not. Both data values are
        // compared null-safely.
        if (o == this) {
      return true;
    }
        if (!(o instanceof LetterNumberEmptySeatBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LetterNumberEmptySeatBindingModel_ that = (LetterNumberEmptySeatBindingModel_) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
        }
    if (shouldShow != null ? !shouldShow.equals(that.shouldShow) : that.shouldShow != null) {
      return false;
    }
    if (letterNumber != null ? !letterNumber.equals(that.letterNumber) : that.letterNumber != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Take a base hash of 0, no listeners, shouldShow TRUE and a null letterNumber. Then 31*0+0 =
    // 0, 961*0+0 = 0, then 961*0+1231 = 1231 (the hash of Boolean.TRUE), and 31*1231+0 = 38161.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // the unbound and visibility-changed listener slots always count as zero
    result = 31 * 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * 31 * result + (shouldShow != null ? shouldShow.hashCode() : 0);
    result = 31 * result + (letterNumber != null ? letterNumber.hashCode() : 0);
    return result;
  }

  @Override
  public LetterNumberEmptySeatBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // This and the overrides below only delegate to the base class and return this, so chains keep
    // this model's type.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public LetterNumberEmptySeatBindingModel_ id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LetterNumberEmptySeatBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LetterNumberEmptySeatBindingModel_ layout(int layoutRes) {
    // Replaces the default layout for this instance; the layout still has to declare both data
    // variables, or the full bind throws.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LetterNumberEmptySeatBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LetterNumberEmptySeatBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LetterNumberEmptySeatBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LetterNumberEmptySeatBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
