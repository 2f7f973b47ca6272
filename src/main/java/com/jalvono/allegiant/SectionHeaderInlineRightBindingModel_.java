/*
 * Backs one list row for an Epoxy controller that binds a single string into a layout through
 * Android data binding. The setters from SectionHeaderInlineRightBindingModelBuilder store the
 * text or a listener after calling onMutation(). addTo registers the model, and the pre-bind and
 * post-bind checks then compare it with its state at that point. equals and hashCode let a diff
 * skip rebinding an unchanged row, and setDataBindingVariables with a previous model rewrites the
 * text only when it differs. unbind and the visibility callbacks pass events on to listeners that
 * have been set.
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

public class SectionHeaderInlineRightBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>, SectionHeaderInlineRightBindingModelBuilder {
  /**
   * Each listener field is null unless its setter was given a listener; reset() clears all four.
   */
  private OnModelBoundListener<SectionHeaderInlineRightBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SectionHeaderInlineRightBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SectionHeaderInlineRightBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SectionHeaderInlineRightBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Bound into the layout; may be null, and null counts as equal only to null.
   */
  private String headerText;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Called after the base add so that later validation has a recorded state to compare the model
    // with.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SectionHeaderInlineRightBindingModel_)) return false;
    if (!super.equals(o)) return false;
    SectionHeaderInlineRightBindingModel_ that = (SectionHeaderInlineRightBindingModel_) o;
    // Only the presence of each listener matters here, so two models whose text matches and whose
    // listeners are all set to different instances are still equal and are not rebound.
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
    if (headerText != null ? !headerText.equals(that.headerText) : that.headerText != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    // Example: with super.hashCode() = h and only the visibility-state listener set, this 1 is
    // multiplied by 31 twice more, giving 31^5·h + 961 + the text hash, compared with 31^5·h + the
    // text hash when no listener is set.
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (headerText != null ? headerText.hashCode() : 0);
    return result;
  }

  @Override
  public SectionHeaderInlineRightBindingModel_ hide() {
    show(false);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleWidth, int visibleHeight, DataBindingHolder dataBindingHolder) {
    // The listener is notified before the base class records the change.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight, dataBindingHolder);
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding) {
    // A false result means the layout has no variable with this id, so the bind throws instead of
    // silently leaving the view unset.
    if (!dataBinding.setVariable(142, headerText)) {
      throw new IllegalStateException("The attribute headerText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public SectionHeaderInlineRightBindingModel_ show() {
    show(true);
    return this;
  }

  @Override
  public String toString() {
    // The text is printed first, followed by the base class's own description.
    return "SectionHeaderInlineRightBindingModel_{" +
        "headerText=" + headerText +
        "}" + super.toString();
  }

  @Override
  public void handlePostBind(DataBindingHolder object, int position) {
    // The validation runs after the listener, so any model change the listener makes is also
    // reported.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingHolder object, int position) {
    // Catches a setter call made after addTo but before this bind, which would make the earlier
    // diff wrong.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public SectionHeaderInlineRightBindingModel_ headerText(String headerText) {
    // Calling onMutation() before the write lets a change to a model already added to a controller
    // be caught before the field changes.
    onMutation();
    this.headerText = headerText;
    return this;
  }

  @Override
  public SectionHeaderInlineRightBindingModel_ onBind(OnModelBoundListener<SectionHeaderInlineRightBindingModel_, DataBindingHolder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public SectionHeaderInlineRightBindingModel_ onUnbind(OnModelUnboundListener<SectionHeaderInlineRightBindingModel_, DataBindingHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public SectionHeaderInlineRightBindingModel_ reset() {
    // Every listener and the text go back to null before the base reset, so a recycled model
    // starts from nothing.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.headerText = null;
    super.reset();
    return this;
  }

  @Override
  public SectionHeaderInlineRightBindingModel_ layout(@LayoutRes int arg0) {
    // Forwards to the base class and returns this to keep chaining on the concrete type.
    super.layout(arg0);
    return this;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding,
      EpoxyModel<?> previousModel) {
    // Without a previous model of this class there is nothing to diff, so the full bind sets every
    // variable.
    if (!(previousModel instanceof SectionHeaderInlineRightBindingModel_)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    SectionHeaderInlineRightBindingModel_ that = (SectionHeaderInlineRightBindingModel_) previousModel;
    // Examples: "Row B" following "Row A" is rewritten, null following null is skipped, and "Row
    // B" following null is written. The result of setVariable is not checked on this path.
    if (headerText != null ? !headerText.equals(that.headerText) : that.headerText != null) {
      dataBinding.setVariable(142, this.headerText);
    }
  }

  @Override
  public SectionHeaderInlineRightBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SectionHeaderInlineRightBindingModel_ spanSizeOverride(
      @Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    // The unbound listener runs after the base unbind finishes.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * Plain read that skips onMutation(), so it never triggers the change checks.
   */
  public String headerText() {
    return headerText;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder dataBindingHolder) {
    // Base handling comes first, then the listener, which is the opposite of the order used in
    // onVisibilityChanged.
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
    }
  }

  @Override
  public SectionHeaderInlineRightBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SectionHeaderInlineRightBindingModel_, DataBindingHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public SectionHeaderInlineRightBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SectionHeaderInlineRightBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  /**
   * Like the other id overloads, this passes the keys straight to the base class and returns this
   * model.
   */
  @Override
  public SectionHeaderInlineRightBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SectionHeaderInlineRightBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SectionHeaderInlineRightBindingModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SectionHeaderInlineRightBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SectionHeaderInlineRightBindingModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SectionHeaderInlineRightBindingModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public int getDefaultLayout() {
    // Layout used unless layout() supplies another; it needs the variable that
    // setDataBindingVariables writes, or the first full bind throws.
    return R.layout.seat_selection_item_section_header_left;
  }
}
