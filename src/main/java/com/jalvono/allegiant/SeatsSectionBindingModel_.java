/*
 * Holds the data for one seat-map section (header text, seat rows, longest row, outgoing flag and
 * a SeatMapViewModel) as an Epoxy data-binding model and pushes those values into the
 * seat_selection_item_seats_section layout when bound. Setters follow one pattern: call
 * onMutation, store the value, return this for chaining. The controller calls addTo, then the
 * pre-bind check, either the full or the diff-based setDataBindingVariables, and then post-bind.
 * equals and hashCode decide whether Epoxy rebinds a row, so they must stay in step with each
 * other and with the bound fields.
 */
package com.jalvono.allegiant;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.flightbooking.models.SeatRow;
import com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap.SeatMapViewModel;

import java.util.List;

public class SeatsSectionBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>, SeatsSectionBindingModelBuilder {
  /**
   * Called from handlePostBind after the views are bound; equals and hashCode look only at whether
   * it is set, not at which listener it is.
   */
  private OnModelBoundListener<SeatsSectionBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Invoked after super.unbind; equals and hashCode ignore this slot, so swapping it never makes
   * two models differ.
   */
  private OnModelUnboundListener<SeatsSectionBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SeatsSectionBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SeatsSectionBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The five data fields start null and go back to null in reset; null is passed to the layout
   * unchanged.
   */
  private String header;

  /**
   * Compared with List.equals, so a new list with equal rows in the same order counts as unchanged
   * and is not re-pushed.
   */
  private List<SeatRow> seatRows;

  private Integer longestRow;

  private Boolean isOutgoing;

  private SeatMapViewModel seatMapViewModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the state checked later by validateStateHasNotChangedSinceAdded in
    // handlePreBind and handlePostBind is the state at the moment of adding.
    addWithDebugValidation(controller);
  }

  @Override
  public SeatsSectionBindingModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SeatsSectionBindingModel_)) return false;
    // Base-class fields such as id, layout and shown state are compared first; the subclass checks
    // only run when those match.
    if (!super.equals(o)) return false;
    SeatsSectionBindingModel_ that = (SeatsSectionBindingModel_) o;
    // Only presence is compared: two models with different non-null bound listeners, such as a
    // fresh lambda each build, are equal and cause no rebind.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Null-safe comparison: both null is equal, one null is unequal, otherwise String.equals
    // decides.
    if (header != null ? !header.equals(that.header) : that.header != null) {
      return false;
    }
    if (seatRows != null ? !seatRows.equals(that.seatRows) : that.seatRows != null) {
      return false;
    }
    if (longestRow != null ? !longestRow.equals(that.longestRow) : that.longestRow != null) {
      return false;
    }
    if (isOutgoing != null ? !isOutgoing.equals(that.isOutgoing) : that.isOutgoing != null) {
      return false;
    }
    if (seatMapViewModel != null ? !seatMapViewModel.equals(that.seatMapViewModel) : that.seatMapViewModel != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals so equal models hash alike; each null field adds 0 and a set bound or
    // visibility-state listener adds 1 before later multiplications.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // the unbound and visibility-changed listener slots contribute 0, as equals ignores them
    result = 31 * 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * 31 * result + (header != null ? header.hashCode() : 0);
    result = 31 * result + (seatRows != null ? seatRows.hashCode() : 0);
    result = 31 * result + (longestRow != null ? longestRow.hashCode() : 0);
    result = 31 * result + (isOutgoing != null ? isOutgoing.hashCode() : 0);
    result = 31 * result + (seatMapViewModel != null ? seatMapViewModel.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the five data values; listeners are left out and the base model's description is
    // appended last.
    return "SeatsSectionBindingModel_{"
        + "header=" + header
        + ", seatRows=" + seatRows
        + ", longestRow=" + longestRow
        + ", isOutgoing=" + isOutgoing
        + ", seatMapViewModel=" + seatMapViewModel
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    // Base unbinding runs before the optional listener, so the listener sees the holder after the
    // base class has finished with it.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
    // Pure forwarding; with no listener set, visibility events are dropped.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, DataBindingHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no variable with that BR id; the full
    // bind throws so a renamed or missing layout variable fails on the first bind instead of
    // leaving the view blank.
    if (!binding.setVariable(BR.header, header)) {
      throw new IllegalStateException("The attribute header was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.seatRows, seatRows)) {
      throw new IllegalStateException("The attribute seatRows was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.longestRow, longestRow)) {
      throw new IllegalStateException("The attribute longestRow was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.isOutgoing, isOutgoing)) {
      throw new IllegalStateException("The attribute isOutgoing was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.seatMapViewModel, seatMapViewModel)) {
      throw new IllegalStateException("The attribute seatMapViewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public int getDefaultLayout() {
    // Used unless layout(int) sets another resource; that layout must declare all five variables
    // or the full bind throws.
    return R.layout.seat_selection_item_seats_section;
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModelWithSameId) {
    // Also catches a null previous model or one of another class, in which case every variable is
    // set from scratch.
    if (!(previousModelWithSameId instanceof SeatsSectionBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    SeatsSectionBindingModel_ that = (SeatsSectionBindingModel_) previousModelWithSameId;
    // Only changed values are pushed. Example: previous header "A", new header "A", seatRows
    // changed: only seatRows reaches the binding. Unlike the full bind, a false return is not
    // checked here.
    if (header != null ? !header.equals(that.header) : that.header != null) {
      binding.setVariable(BR.header, header);
    }
    if (seatRows != null ? !seatRows.equals(that.seatRows) : that.seatRows != null) {
      binding.setVariable(BR.seatRows, seatRows);
    }
    if (longestRow != null ? !longestRow.equals(that.longestRow) : that.longestRow != null) {
      binding.setVariable(BR.longestRow, longestRow);
    }
    if (isOutgoing != null ? !isOutgoing.equals(that.isOutgoing) : that.isOutgoing != null) {
      binding.setVariable(BR.isOutgoing, isOutgoing);
    }
    if (seatMapViewModel != null ? !seatMapViewModel.equals(that.seatMapViewModel) : that.seatMapViewModel != null) {
      binding.setVariable(BR.seatMapViewModel, seatMapViewModel);
    }
  }

  @Override
  public SeatsSectionBindingModel_ id(long id) {
    // Each id overload delegates to the base class and returns this typed as the concrete model so
    // chaining keeps the setters.
    super.id(id);
    return this;
  }

  @Override
  public SeatsSectionBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SeatsSectionBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SeatsSectionBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SeatsSectionBindingModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public SeatsSectionBindingModel_ id(CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  @Override
  public SeatsSectionBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SeatsSectionBindingModel_ onBind(OnModelBoundListener<SeatsSectionBindingModel_, DataBindingHolder> onModelBoundListener) {
    // onMutation comes before the write so the base class can reject a change made after the model
    // was added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public SeatsSectionBindingModel_ onUnbind(OnModelUnboundListener<SeatsSectionBindingModel_, DataBindingHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public SeatsSectionBindingModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SeatsSectionBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public SeatsSectionBindingModel_ onVisibilityChanged(OnModelVisibilityChangedListener<SeatsSectionBindingModel_, DataBindingHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public SeatsSectionBindingModel_ show(boolean show) {
    // Narrows the return type for chaining; hide and show below route through this method.
    super.show(show);
    return this;
  }

  @Override
  public SeatsSectionBindingModel_ header(String header) {
    onMutation();
    this.header = header;
    return this;
  }

  /**
   * Plain getter with no onMutation call, so reading never counts as a change.
   */
  public String header() {
    return header;
  }

  @Override
  public SeatsSectionBindingModel_ seatRows(List<SeatRow> seatRows) {
    onMutation();
    this.seatRows = seatRows;
    return this;
  }

  public List<SeatRow> seatRows() {
    return seatRows;
  }

  @Override
  public SeatsSectionBindingModel_ longestRow(Integer longestRow) {
    // Boxed Integer, so null is a distinct value from 0 both in equals and when bound.
    onMutation();
    this.longestRow = longestRow;
    return this;
  }

  public Integer longestRow() {
    return longestRow;
  }

  @Override
  public SeatsSectionBindingModel_ isOutgoing(Boolean isOutgoing) {
    // Boxed Boolean: null, TRUE and FALSE are three distinct states for equals and binding.
    onMutation();
    this.isOutgoing = isOutgoing;
    return this;
  }

  public Boolean isOutgoing() {
    return isOutgoing;
  }

  @Override
  public SeatsSectionBindingModel_ seatMapViewModel(SeatMapViewModel seatMapViewModel) {
    onMutation();
    // Compared with SeatMapViewModel.equals, so whether a new instance triggers a rebind depends
    // on that class's equals.
    this.seatMapViewModel = seatMapViewModel;
    return this;
  }

  public SeatMapViewModel seatMapViewModel() {
    return seatMapViewModel;
  }

  @Override
  public SeatsSectionBindingModel_ reset() {
    // All four listeners and five data fields are cleared before super.reset, leaving the model as
    // if newly built.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    header = null;
    seatRows = null;
    longestRow = null;
    isOutgoing = null;
    seatMapViewModel = null;
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingHolder objectToBind, int position) {
    // Fails with the given message, quoting the position, if a setter ran between addTo and this
    // bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DataBindingHolder objectToBind, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs after binding; the check that follows catches a listener that mutates
      // the model during bind.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, objectToBind, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SeatsSectionBindingModel_ hide() {
    // hide and show are shortcuts for show(false) and show(true).
    show(false);
    return this;
  }

  @Override
  public SeatsSectionBindingModel_ show() {
    show(true);
    return this;
  }
}
