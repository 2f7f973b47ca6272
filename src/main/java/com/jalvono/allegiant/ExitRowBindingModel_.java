/*
 * Describes one exit-row cell in the seat-selection list, carrying two Boolean flags, isRightExit
 * and isAvailable, plus four optional lifecycle listeners. A controller takes the model through
 * addTo. Binding then pushes both flags into the seat_selection_item_exit_row layout, either all
 * at once or only the flags that changed from the previously bound model. equals and hashCode
 * compare the flags by value and the listeners by presence, and the pre- and post-bind checks rely
 * on that hash staying fixed after the add.
 */
package com.jalvono.allegiant;

import androidx.annotation.LayoutRes;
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

public class ExitRowBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>, ExitRowBindingModelBuilder {
  /**
   * Each listener is optional and fires only when non-null; equality counts only whether it is
   * set.
   */
  private OnModelBoundListener<ExitRowBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ExitRowBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ExitRowBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ExitRowBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * The flags are boxed, so each can be null, true or false; null is bound as null and differs
   * from false in equals.
   */
  private Boolean isRightExit;
  private Boolean isAvailable;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the add-time state after the base add so that the later bind checks can detect
    // mutation.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ExitRowBindingModel_)) {
      return false;
    }
    // Base state such as id and layout must match before the flags are compared.
    if (!super.equals(o)) {
      return false;
    }
    ExitRowBindingModel_ that = (ExitRowBindingModel_) o;
    // Listener instances never affect equality, only their presence, so replacing one listener
    // with another is not treated as a change.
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
    // The flags compare null-safely by value: null equals only null.
    if (isRightExit != null ? !isRightExit.equals(that.isRightExit) : that.isRightExit != null) {
      return false;
    }
    if (isAvailable != null ? !isAvailable.equals(that.isAvailable) : that.isAvailable != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Follows equals: listeners add 1 or 0 and the flags add Boolean.hashCode, which is 1231 for
    // true and 1237 for false. For example, flipping isRightExit from true to false raises that
    // step by 6, and after the final multiply by 31 the total differs by 186.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (isRightExit != null ? isRightExit.hashCode() : 0);
    result = 31 * result + (isAvailable != null ? isAvailable.hashCode() : 0);
    return result;
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.seat_selection_item_exit_row;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // Both flags must exist as variables in the layout. Otherwise the full bind throws
    // IllegalStateException, and if isRightExit is the one missing, isAvailable is never set.
    if (!binding.setVariable(BR.isRightExit, isRightExit)) {
      throw new IllegalStateException("The attribute isRightExit was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.isAvailable, isAvailable)) {
      throw new IllegalStateException("The attribute isAvailable was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another class cannot be diffed, so both flags are set through the
    // checked full bind.
    if (!(previousModel instanceof ExitRowBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    ExitRowBindingModel_ that = (ExitRowBindingModel_) previousModel;
    // Only flags that differ from the previous model are set, and setVariable results are ignored
    // here. For example, if the previous model had isRightExit true and isAvailable false, and the
    // new one has true and true, only BR.isAvailable is set.
    if (isRightExit != null ? !isRightExit.equals(that.isRightExit) : that.isRightExit != null) {
      binding.setVariable(BR.isRightExit, isRightExit);
    }
    if (isAvailable != null ? !isAvailable.equals(that.isAvailable) : that.isAvailable != null) {
      binding.setVariable(BR.isAvailable, isAvailable);
    }
  }

  @Override
  public String toString() {
    // Shows the two flags, then the base description; listeners are omitted.
    return "ExitRowBindingModel_{" +
        "isRightExit=" + isRightExit +
        ", isAvailable=" + isAvailable +
        "}" + super.toString();
  }

  @Override
  public void unbind(DataBindingHolder object) {
    // The base unbind runs before the optional unbound listener.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * The id overloads delegate to the base class and return this typed model for chaining.
   */
  @Override
  public ExitRowBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ExitRowBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ExitRowBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ExitRowBindingModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public ExitRowBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ExitRowBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Replaces the default seat_selection_item_exit_row layout; any replacement must still declare
   * both flag variables.
   */
  @Override
  public ExitRowBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * show() and hide() delegate to show(boolean) with true and false.
   */
  @Override
  public ExitRowBindingModel_ show() {
    show(true);
    return this;
  }

  @Override
  public ExitRowBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ExitRowBindingModel_ hide() {
    show(false);
    return this;
  }

  @Override
  public ExitRowBindingModel_ onBind(
      OnModelBoundListener<ExitRowBindingModel_, DataBindingHolder> onModelBoundListener) {
    // onMutation precedes every write, letting the base model note changes to a model that has
    // already been added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public ExitRowBindingModel_ onUnbind(
      OnModelUnboundListener<ExitRowBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ExitRowBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ExitRowBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ExitRowBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ExitRowBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public ExitRowBindingModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  /**
   * Getters read without calling onMutation; only the chaining setters do.
   */
  public Boolean isRightExit() {
    return isRightExit;
  }

  @Override
  public ExitRowBindingModel_ isRightExit(Boolean isRightExit) {
    onMutation();
    this.isRightExit = isRightExit;
    return this;
  }

  public Boolean isAvailable() {
    return isAvailable;
  }

  @Override
  public ExitRowBindingModel_ isAvailable(Boolean isAvailable) {
    onMutation();
    this.isAvailable = isAvailable;
    return this;
  }

  /**
   * The bound listener runs first, then the check, so a listener that flips a flag or sets a
   * listener fails with "The model was changed during the bind call."
   */
  public void handlePostBind(final DataBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder object,
      final int position) {
    // Catches any change to hashed state made between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ExitRowBindingModel_ reset() {
    // All fields return to null before the base reset runs.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    isRightExit = null;
    isAvailable = null;
    super.reset();
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingHolder object) {
    // Visibility changes are passed on only if a listener is set.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder object) {
    // State changes are likewise forwarded only to a listener that is set.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
  }
}
