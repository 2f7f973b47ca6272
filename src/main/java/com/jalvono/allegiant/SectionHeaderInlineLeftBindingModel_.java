/*
 * Describes one list row for an Epoxy controller that shows a single string through Android data
 * binding. Chained setters store the text or a listener, and each calls onMutation() first. addTo
 * registers the model with a controller. When Epoxy binds a view, handlePreBind checks that the
 * model is unchanged, setDataBindingVariables pushes headerText into the layout, and
 * handlePostBind runs the bound listener and checks again. equals and hashCode decide whether a
 * diff rebinds the row. unbind and the two visibility callbacks forward events to whichever
 * listeners are set.
 */
package com.jalvono.allegiant;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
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

public class SectionHeaderInlineLeftBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>, SectionHeaderInlineLeftBindingModelBuilder {
  /**
   * Optional callbacks for bind, unbind and the two visibility events; each stays null until its
   * setter is called and goes back to null in reset().
   */
  private OnModelBoundListener<SectionHeaderInlineLeftBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SectionHeaderInlineLeftBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SectionHeaderInlineLeftBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SectionHeaderInlineLeftBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Text bound into the layout; null is allowed, and equals, hashCode and both binding methods
   * treat null as a value of its own.
   */
  private String headerText;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base add so the controller can later compare the model with its state at this
    // point; the validate calls in handlePreBind and handlePostBind rely on this.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SectionHeaderInlineLeftBindingModel_)) return false;
    if (!super.equals(o)) return false;
    SectionHeaderInlineLeftBindingModel_ that = (SectionHeaderInlineLeftBindingModel_) o;
    // Listeners are compared only by whether they are set, not by instance, so swapping one lambda
    // for another keeps the models equal and causes no rebind, while setting or clearing one does.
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
    if (headerText != null ? !headerText.equals(that.headerText) : that.headerText != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Example with super.hashCode() = h and only the bound listener set: this 1 is multiplied by
    // 31 four more times, so the result is 31^5·h + 923521 + the text hash, against 31^5·h + the
    // text hash with no listener set (int arithmetic wraps).
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (headerText != null ? headerText.hashCode() : 0);
    return result;
  }

  @Override
  public SectionHeaderInlineLeftBindingModel_ hide() {
    show(false);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleWidth, int visibleHeight, DataBindingHolder dataBindingHolder) {
    // The user listener sees the change before the base class handles it; onVisibilityStateChanged
    // below uses the reverse order.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight, dataBindingHolder);
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding) {
    // setVariable returns false when the layout declares no variable with this id, so a layout
    // without that variable fails here on the first full bind rather than showing stale content.
    if (!dataBinding.setVariable(142, headerText)) {
      throw new IllegalStateException("The attribute headerText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public SectionHeaderInlineLeftBindingModel_ show() {
    show(true);
    return this;
  }

  @Override
  public String toString() {
    // Only headerText is listed here; the base class's own description is appended after the
    // closing brace.
    return "SectionHeaderInlineLeftBindingModel_{" +
        "headerText=" + headerText +
        "}" + super.toString();
  }

  @Override
  public void handlePostBind(DataBindingHolder object, int position) {
    // The listener runs before the second check, so a bound listener that changes this model makes
    // the check below fail.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingHolder object, int position) {
    // Fails if a setter ran between addTo and binding, since the diff already computed for this
    // model would no longer match it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public SectionHeaderInlineLeftBindingModel_ headerText(String headerText) {
    // onMutation() runs before the assignment so that a change to a model already added to a
    // controller is caught before it takes effect.
    onMutation();
    this.headerText = headerText;
    return this;
  }

  @Override
  public SectionHeaderInlineLeftBindingModel_ onBind(OnModelBoundListener<SectionHeaderInlineLeftBindingModel_, DataBindingHolder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public SectionHeaderInlineLeftBindingModel_ onUnbind(OnModelUnboundListener<SectionHeaderInlineLeftBindingModel_, DataBindingHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public SectionHeaderInlineLeftBindingModel_ reset() {
    // A reused instance keeps nothing from its earlier use: the text and every listener go back to
    // null before the base reset runs.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.headerText = null;
    super.reset();
    return this;
  }

  @Override
  public SectionHeaderInlineLeftBindingModel_ layout(@LayoutRes int arg0) {
    // Forwards to the base class and returns this, so chained calls keep the concrete type; show,
    // spanSizeOverride and the id overloads follow the same pattern.
    super.layout(arg0);
    return this;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding,
      EpoxyModel<?> previousModel) {
    // A previous model of another type gives no state to diff against, so every variable is set as
    // on a first bind.
    if (!(previousModel instanceof SectionHeaderInlineLeftBindingModel_)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    SectionHeaderInlineLeftBindingModel_ that = (SectionHeaderInlineLeftBindingModel_) previousModel;
    // Only changed text is pushed: "Row A" after "Row A" makes no call, and null after "Row A"
    // sets null. This path ignores the result of setVariable, so only the one-argument method
    // reports a missing variable.
    if (headerText != null ? !headerText.equals(that.headerText) : that.headerText != null) {
      dataBinding.setVariable(142, this.headerText);
    }
  }

  @Override
  public SectionHeaderInlineLeftBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SectionHeaderInlineLeftBindingModel_ spanSizeOverride(
      @Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    // The base unbind runs first, and only then does the unbound listener, if any, receive this
    // model and the holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * Reads the text without calling onMutation(), so it may be called at any point, even after the
   * model is added.
   */
  public String headerText() {
    return headerText;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder dataBindingHolder) {
    // The base class handles the new state before the listener, if any, is told.
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
    }
  }

  @Override
  public SectionHeaderInlineLeftBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SectionHeaderInlineLeftBindingModel_, DataBindingHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public SectionHeaderInlineLeftBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SectionHeaderInlineLeftBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public SectionHeaderInlineLeftBindingModel_ id(long id) {
    // The long, number, string and mixed id forms all pass their keys to the base id logic
    // unchanged.
    super.id(id);
    return this;
  }

  @Override
  public SectionHeaderInlineLeftBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SectionHeaderInlineLeftBindingModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SectionHeaderInlineLeftBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SectionHeaderInlineLeftBindingModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SectionHeaderInlineLeftBindingModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public int getDefaultLayout() {
    // Layout used when layout() has not been called on this model; it must declare the variable
    // that setDataBindingVariables sets, or the first full bind throws.
    return R.layout.seat_selection_item_seats_section_split;
  }
}
