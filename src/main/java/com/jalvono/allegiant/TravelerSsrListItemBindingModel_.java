/*
 * Describes one list row for an Epoxy controller, bound through Android data binding to the
 * traveler_ssr_list_item layout. The row carries seven values: code, flightId, travelerId, title,
 * faq, checked and ssrSelectionListener. Chained setters store each value after calling
 * onMutation. The same fields feed equals, hashCode and the diff-aware setDataBindingVariables
 * overload, so Epoxy can tell whether a row changed and push only the changed values into the
 * layout. Optional bound, unbound and visibility listeners are called at the matching points of
 * the row's lifecycle, and reset puts every field back to null.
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
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.ssr.SsrSelectionListener;

/**
 * Every setter returns this, so calls can be chained, and each one satisfies the builder
 * interface's return type.
 */
public class TravelerSsrListItemBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, TravelerSsrListItemBindingModelBuilder {
  /**
   * Optional lifecycle callbacks, where null means nothing is called. In equals and hashCode only
   * whether the bound and visibility-state listeners are set counts, not which object they are.
   */
  private OnModelBoundListener<TravelerSsrListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TravelerSsrListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TravelerSsrListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TravelerSsrListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Row data handed to the layout's data variables. Any of these may be null, and null is passed
   * to the binding unchanged.
   */
  private String code;

  private String flightId;

  private String travelerId;

  private String title;

  private String faq;

  /**
   * Boxed, so it has three states: null, false and true. Under equals, null and false count as
   * different values.
   */
  private Boolean checked;

  /**
   * Compared only by whether it is set, so replacing one non-null listener with another does not
   * make two models unequal.
   */
  private SsrSelectionListener ssrSelectionListener;

  @Override
  public void addTo(EpoxyController addTarget) {
    // The add call comes first, then addWithDebugValidation records the model's state so the
    // validate calls in handlePreBind and handlePostBind can detect later changes.
    super.addTo(addTarget);
    addWithDebugValidation(addTarget);
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.traveler_ssr_list_item;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // Runs before the view is bound and reports a change made between adding the model and binding
    // it, using the current position in the message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // The bound listener runs before the check below, so a listener that changes this model during
    // the bind is caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  @SuppressWarnings({"unchecked", "EqualsReplaceableByObjectsCall"})
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TravelerSsrListItemBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TravelerSsrListItemBindingModel_ that = (TravelerSsrListItemBindingModel_) o;
    // Listeners are compared by presence only. For example, two rows with equal data, each with a
    // different non-null bound listener, are still equal. The unbound and visibility-changed
    // listeners are not compared at all.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Null-safe comparison: two nulls match, while a null and a non-null value never match.
    if (code != null ? !code.equals(that.code) : that.code != null) {
      return false;
    }
    if (flightId != null ? !flightId.equals(that.flightId) : that.flightId != null) {
      return false;
    }
    if (travelerId != null ? !travelerId.equals(that.travelerId) : that.travelerId != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (faq != null ? !faq.equals(that.faq) : that.faq != null) {
      return false;
    }
    if (checked != null ? !checked.equals(that.checked) : that.checked != null) {
      return false;
    }
    if ((ssrSelectionListener == null) != (that.ssrSelectionListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field with the usual 31 multiplier. A set listener adds 1 and an
    // unset one adds 0, and the fields are combined in the same order equals checks them.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // the unbound listener is left out, as in equals, so it adds 0
    result = 31 * result;
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // the visibility-changed listener is left out, as in equals, so it adds 0
    result = 31 * result;
    // A null string adds 0, so a row whose code is null hashes the same as any other row whose
    // fields all match apart from that null.
    result = 31 * result + (code != null ? code.hashCode() : 0);
    result = 31 * result + (flightId != null ? flightId.hashCode() : 0);
    result = 31 * result + (travelerId != null ? travelerId.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (faq != null ? faq.hashCode() : 0);
    result = 31 * result + (checked != null ? checked.hashCode() : 0);
    result = 31 * result + (ssrSelectionListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The superclass text is appended after the closing brace, and the listener is printed with
    // its own toString.
    return "TravelerSsrListItemBindingModel_{"
        + "code=" + code
        + ", flightId=" + flightId
        + ", travelerId=" + travelerId
        + ", title=" + title
        + ", faq=" + faq
        + ", checked=" + checked
        + ", ssrSelectionListener=" + ssrSelectionListener
        + "}"
        + super.toString();
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no variable for that id. The first
    // missing variable throws, so variables after it are not set.
    if (!binding.setVariable(BR.code, code)) {
      throw new IllegalStateException("The attribute code was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.flightId, flightId)) {
      throw new IllegalStateException("The attribute flightId was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.travelerId, travelerId)) {
      throw new IllegalStateException("The attribute travelerId was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.title, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.faq, faq)) {
      throw new IllegalStateException("The attribute faq was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.checked, checked)) {
      throw new IllegalStateException("The attribute checked was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.ssrSelectionListener, ssrSelectionListener)) {
      throw new IllegalStateException("The attribute ssrSelectionListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> lastModel) {
    // A previous model of another type, or a null one, fails instanceof, so the row falls back to
    // a full bind that sets and checks every variable.
    if (!(lastModel instanceof TravelerSsrListItemBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    TravelerSsrListItemBindingModel_ that = (TravelerSsrListItemBindingModel_) lastModel;
    // Only values that differ from the previous model are written. For example, if only checked
    // went from false to true, a single setVariable call runs.
    if (code != null ? !code.equals(that.code) : that.code != null) {
      binding.setVariable(BR.code, code);
    }
    if (flightId != null ? !flightId.equals(that.flightId) : that.flightId != null) {
      binding.setVariable(BR.flightId, flightId);
    }
    if (travelerId != null ? !travelerId.equals(that.travelerId) : that.travelerId != null) {
      binding.setVariable(BR.travelerId, travelerId);
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      binding.setVariable(BR.title, title);
    }
    if (faq != null ? !faq.equals(that.faq) : that.faq != null) {
      binding.setVariable(BR.faq, faq);
    }
    if (checked != null ? !checked.equals(that.checked) : that.checked != null) {
      binding.setVariable(BR.checked, checked);
    }
    // The listener is rewritten only when it changes between null and non-null, which matches how
    // equals treats it.
    if ((ssrSelectionListener == null) != (that.ssrSelectionListener == null)) {
      binding.setVariable(BR.ssrSelectionListener, ssrSelectionListener);
    }
  }

  @Override
  public TravelerSsrListItemBindingModel_ reset() {
    // Every listener and data field is cleared before the superclass reset, and the model is
    // returned for reuse.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    code = null;
    flightId = null;
    travelerId = null;
    title = null;
    faq = null;
    checked = null;
    ssrSelectionListener = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The superclass unbind finishes first, then the unbound listener is called with the same
    // holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
    // The listener gets this model and the holder first, followed by the four visibility values in
    // the order they arrive here.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
    // Called only when a visibility-state listener is set; the state value is passed through
    // unchanged.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
  }

  @Override
  public TravelerSsrListItemBindingModel_ layout(int layoutRes) {
    // Replaces the layout from getDefaultLayout for this model only.
    super.layout(layoutRes);
    return this;
  }

  public TravelerSsrListItemBindingModel_ code(String code) {
    // onMutation runs before the field is written, so a change that Epoxy rejects leaves the old
    // value in place.
    onMutation();
    this.code = code;
    return this;
  }

  public String code() {
    return code;
  }

  public TravelerSsrListItemBindingModel_ flightId(String flightId) {
    onMutation();
    this.flightId = flightId;
    return this;
  }

  public String flightId() {
    return flightId;
  }

  public TravelerSsrListItemBindingModel_ travelerId(String travelerId) {
    onMutation();
    this.travelerId = travelerId;
    return this;
  }

  public String travelerId() {
    return travelerId;
  }

  public TravelerSsrListItemBindingModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  public TravelerSsrListItemBindingModel_ faq(String faq) {
    onMutation();
    this.faq = faq;
    return this;
  }

  public String faq() {
    return faq;
  }

  public TravelerSsrListItemBindingModel_ checked(Boolean checked) {
    // Accepts null as well as true and false, and null reaches the layout's checked variable as
    // is.
    onMutation();
    this.checked = checked;
    return this;
  }

  public Boolean checked() {
    return checked;
  }

  public TravelerSsrListItemBindingModel_ ssrSelectionListener(
      SsrSelectionListener ssrSelectionListener) {
    onMutation();
    this.ssrSelectionListener = ssrSelectionListener;
    return this;
  }

  public SsrSelectionListener ssrSelectionListener() {
    return ssrSelectionListener;
  }

  @Override
  public TravelerSsrListItemBindingModel_ onBind(
      OnModelBoundListener<TravelerSsrListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // Setting a listener counts as a mutation. Going from null to non-null here also changes
    // equals and hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TravelerSsrListItemBindingModel_ onUnbind(
      OnModelUnboundListener<TravelerSsrListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    // This listener is left out of equals and hashCode, so setting it alone does not make the row
    // look changed to a diff.
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TravelerSsrListItemBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TravelerSsrListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TravelerSsrListItemBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TravelerSsrListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TravelerSsrListItemBindingModel_ id(long id) {
    // Each id overload hands the key to the superclass and returns this typed as this class, so
    // chaining keeps the row type.
    super.id(id);
    return this;
  }

  @Override
  public TravelerSsrListItemBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TravelerSsrListItemBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TravelerSsrListItemBindingModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TravelerSsrListItemBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TravelerSsrListItemBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TravelerSsrListItemBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TravelerSsrListItemBindingModel_ show() {
    show(true);
    return this;
  }

  @Override
  public TravelerSsrListItemBindingModel_ hide() {
    show(false);
    return this;
  }

  @Override
  public TravelerSsrListItemBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    // The callback lets the row choose its own span in a grid and is passed to the superclass
    // unchanged.
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }
}
