/*
 * Holds the values for one row of a data-binding list item in an Epoxy RecyclerView and writes
 * them into the layout's binding variables. A controller adds the model through addTo. Before and
 * after each bind, the model checks that its state has not changed since it was added. Each field
 * and listener setter calls onMutation first, so a change made after adding is caught there. On
 * bind, setDataBindingVariables writes all eight variables, or only the changed ones when the
 * previous model has the same class. Optional lifecycle listeners are stored by fluent setters and
 * called from the matching hooks, while equals and hashCode let Epoxy diff models by value.
 */
package com.jalvono.allegiant;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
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

public class TravelerSsrSubListItemBindingModel_ extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
        TravelerSsrSubListItemBindingModelBuilder {
  /**
   * Each of the four listener fields stays null until its setter runs, and reset sets it back to
   * null. The callbacks check for null before calling it. equals and hashCode look only at whether
   * a listener is set, not at which instance it is.
   */
  private OnModelBoundListener<TravelerSsrSubListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TravelerSsrSubListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TravelerSsrSubListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TravelerSsrSubListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The data fields are nullable wrappers. They stay null until set and after reset, and the bind
   * passes null to the layout unchanged.
   */
  private String code;

  private String flightId;

  private String travelerId;

  private String description;

  private Boolean isChecked;

  private Boolean isFirstItem;

  private Boolean isLastItem;

  /**
   * Compared only by presence, in equals, hashCode and the partial bind.
   */
  private SsrSelectionListener ssrSelectionListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DataBindingEpoxyModel.DataBindingHolder dataBinding, final int position) {
    // Throws if any setter ran after the model was added, because the controller's diff would no
    // longer match what is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder dataBinding, final int position) {
    // The bound listener runs before the check below, so a listener that changes the model during
    // binding is also caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound( this, dataBinding, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TravelerSsrSubListItemBindingModel_ onBind(
          OnModelBoundListener<TravelerSsrSubListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // onMutation must run before the assignment so that setting a listener after adding is
    // detected. Passing null clears the listener.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TravelerSsrSubListItemBindingModel_ onUnbind(
          OnModelUnboundListener<TravelerSsrSubListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TravelerSsrSubListItemBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TravelerSsrSubListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TravelerSsrSubListItemBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TravelerSsrSubListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Forwards to the stored listener with the arguments reordered to model, holder and state.
   * Nothing happens when no listener is set.
   */
  @Override
  public void onVisibilityStateChanged(final int visibilityState,
      final DataBindingEpoxyModel.DataBindingHolder dataBinding) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
       onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged( this, dataBinding, visibilityState);
    }
  }

  @Override
  public void onVisibilityChanged(final float percentVisibleHeight,
      final float percentVisibleWidth, final int visibleHeight, final int visibleWidth,
      final DataBindingEpoxyModel.DataBindingHolder dataBinding) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBinding, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
  }

  /**
   * setVariable returns false when the layout declares no variable with that BR id. Every one of
   * the eight variables is required, so a layout missing any of them fails on the first full bind
   * with IllegalStateException. The order of the checks sets which missing variable is reported
   * first.
   */
  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding) {
    if (!dataBinding.setVariable(BR.code, this.code)) {
      throw new IllegalStateException("The attribute code was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.flightId, this.flightId)) {
      throw new IllegalStateException("The attribute flightId was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.travelerId, this.travelerId)) {
      throw new IllegalStateException("The attribute travelerId was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.description, this.description)) {
      throw new IllegalStateException("The attribute description was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.isChecked, this.isChecked)) {
      throw new IllegalStateException("The attribute isChecked was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.isFirstItem, this.isFirstItem)) {
      throw new IllegalStateException("The attribute isFirstItem was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.isLastItem, this.isLastItem)) {
      throw new IllegalStateException("The attribute isLastItem was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.ssrSelectionListener, this.ssrSelectionListener)) {
      throw new IllegalStateException("The attribute ssrSelectionListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
    // A null or different-class previous model cannot be diffed, so all variables are written
    // instead.
    if (!(previousModel instanceof TravelerSsrSubListItemBindingModel_)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    // Only changed variables are rewritten, and their setVariable results are not checked. For
    // example, if the previous model had isChecked false and this one has true, with the other
    // values equal, only BR.isChecked is set.
    TravelerSsrSubListItemBindingModel_ that = (TravelerSsrSubListItemBindingModel_) previousModel;
    // A value counts as changed when exactly one side is null, or when both are non-null and
    // equals returns false. Two nulls count as unchanged.
    if ((this.code == null) != (that.code == null) || (this.code != null && !this.code.equals(that.code))) {
      dataBinding.setVariable(BR.code, this.code);
    }
    if ((this.flightId == null) != (that.flightId == null) || (this.flightId != null && !this.flightId.equals(that.flightId))) {
      dataBinding.setVariable(BR.flightId, this.flightId);
    }
    if ((this.travelerId == null) != (that.travelerId == null) || (this.travelerId != null && !this.travelerId.equals(that.travelerId))) {
      dataBinding.setVariable(BR.travelerId, this.travelerId);
    }
    if ((this.description == null) != (that.description == null) || (this.description != null && !this.description.equals(that.description))) {
      dataBinding.setVariable(BR.description, this.description);
    }
    if ((this.isChecked == null) != (that.isChecked == null) || (this.isChecked != null && !this.isChecked.equals(that.isChecked))) {
      dataBinding.setVariable(BR.isChecked, this.isChecked);
    }
    if ((this.isFirstItem == null) != (that.isFirstItem == null) || (this.isFirstItem != null && !this.isFirstItem.equals(that.isFirstItem))) {
      dataBinding.setVariable(BR.isFirstItem, this.isFirstItem);
    }
    if ((this.isLastItem == null) != (that.isLastItem == null) || (this.isLastItem != null && !this.isLastItem.equals(that.isLastItem))) {
      dataBinding.setVariable(BR.isLastItem, this.isLastItem);
    }
    // Only a change between null and non-null rewrites this variable. If one non-null listener is
    // replaced by another, setVariable is not called here.
    if ((this.ssrSelectionListener == null) != (that.ssrSelectionListener == null)) {
      dataBinding.setVariable(BR.ssrSelectionListener, this.ssrSelectionListener);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder dataBinding) {
    // The base unbind runs before the unbound listener is told.
    super.unbind(dataBinding);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBinding);
    }
  }

  @Override
  public TravelerSsrSubListItemBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TravelerSsrSubListItemBindingModel_ show() {
    return show(true);
  }

  @Override
  public TravelerSsrSubListItemBindingModel_ hide() {
    return show(false);
  }

  @Override
  public TravelerSsrSubListItemBindingModel_ code(String code) {
    onMutation();
    this.code = code;
    return this;
  }

  public String code() {
    return this.code;
  }

  @Override
  public TravelerSsrSubListItemBindingModel_ flightId(String flightId) {
    onMutation();
    this.flightId = flightId;
    return this;
  }

  public String flightId() {
    return this.flightId;
  }

  @Override
  public TravelerSsrSubListItemBindingModel_ travelerId(String travelerId) {
    onMutation();
    this.travelerId = travelerId;
    return this;
  }

  public String travelerId() {
    return this.travelerId;
  }

  @Override
  public TravelerSsrSubListItemBindingModel_ description(String description) {
    onMutation();
    this.description = description;
    return this;
  }

  public String description() {
    return this.description;
  }

  @Override
  public TravelerSsrSubListItemBindingModel_ isChecked(Boolean isChecked) {
    onMutation();
    this.isChecked = isChecked;
    return this;
  }

  public Boolean isChecked() {
    return this.isChecked;
  }

  @Override
  public TravelerSsrSubListItemBindingModel_ isFirstItem(Boolean isFirstItem) {
    onMutation();
    this.isFirstItem = isFirstItem;
    return this;
  }

  public Boolean isFirstItem() {
    return this.isFirstItem;
  }

  @Override
  public TravelerSsrSubListItemBindingModel_ isLastItem(Boolean isLastItem) {
    onMutation();
    this.isLastItem = isLastItem;
    return this;
  }

  public Boolean isLastItem() {
    return this.isLastItem;
  }

  @Override
  public TravelerSsrSubListItemBindingModel_ ssrSelectionListener(
      SsrSelectionListener ssrSelectionListener) {
    onMutation();
    this.ssrSelectionListener = ssrSelectionListener;
    return this;
  }

  public SsrSelectionListener ssrSelectionListener() {
    return this.ssrSelectionListener;
  }

  @Override
  public TravelerSsrSubListItemBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TravelerSsrSubListItemBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TravelerSsrSubListItemBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TravelerSsrSubListItemBindingModel_ id(CharSequence key1, CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public TravelerSsrSubListItemBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TravelerSsrSubListItemBindingModel_ id(Number... hashCodes) {
    super.id(hashCodes);
    return this;
  }

  @Override
  public TravelerSsrSubListItemBindingModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TravelerSsrSubListItemBindingModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public TravelerSsrSubListItemBindingModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.code = null;
    this.flightId = null;
    this.travelerId = null;
    this.description = null;
    this.isChecked = null;
    this.isFirstItem = null;
    this.isLastItem = null;
    this.ssrSelectionListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TravelerSsrSubListItemBindingModel_)) return false;
    // Base-class equality is checked first and returns early. The remaining checks compare
    // listeners by presence, the seven value fields with equals, where two nulls match, and
    // ssrSelectionListener by presence.
    if (!super.equals(o)) return false;
    TravelerSsrSubListItemBindingModel_ that = (TravelerSsrSubListItemBindingModel_) o;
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
    if (code != null ? !code.equals(that.code) : that.code != null) {
      return false;
    }
    if (flightId != null ? !flightId.equals(that.flightId) : that.flightId != null) {
      return false;
    }
    if (travelerId != null ? !travelerId.equals(that.travelerId) : that.travelerId != null) {
      return false;
    }
    if (description != null ? !description.equals(that.description) : that.description != null) {
      return false;
    }
    if (isChecked != null ? !isChecked.equals(that.isChecked) : that.isChecked != null) {
      return false;
    }
    if (isFirstItem != null ? !isFirstItem.equals(that.isFirstItem) : that.isFirstItem != null) {
      return false;
    }
    if (isLastItem != null ? !isLastItem.equals(that.isLastItem) : that.isLastItem != null) {
      return false;
    }
    if ((ssrSelectionListener == null) != (that.ssrSelectionListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, each folded in as result times 31 plus its part. A listener
    // adds 1 if set and 0 if not, so two models holding different non-null listeners still hash
    // alike, as equals requires.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (code != null ? code.hashCode() : 0);
    result = 31 * result + (flightId != null ? flightId.hashCode() : 0);
    result = 31 * result + (travelerId != null ? travelerId.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + (isChecked != null ? isChecked.hashCode() : 0);
    result = 31 * result + (isFirstItem != null ? isFirstItem.hashCode() : 0);
    result = 31 * result + (isLastItem != null ? isLastItem.hashCode() : 0);
    result = 31 * result + (ssrSelectionListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four lifecycle listeners are left out. ssrSelectionListener is printed through its own
    // toString, and the base-class description is appended after the closing brace.
    return "TravelerSsrSubListItemBindingModel_{"
        + "code=" + code
        + ", flightId=" + flightId
        + ", travelerId=" + travelerId
        + ", description=" + description
        + ", isChecked=" + isChecked
        + ", isFirstItem=" + isFirstItem
        + ", isLastItem=" + isLastItem
        + ", ssrSelectionListener=" + ssrSelectionListener
        + "}"
        + super.toString();
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.traveler_ssr_sub_list_item;
  }
}
