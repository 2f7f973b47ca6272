/*
 * Wraps one section of a seat map as an Epoxy item backed by a data-binding layout, holding a
 * header, seat rows, longestRow, isOutgoing and a SeatMapViewModel. Chained setters record values
 * and call onMutation, and addTo registers the model and records its state so that handlePreBind
 * and handlePostBind can detect later changes. On binding, setDataBindingVariables copies the five
 * values into the layout's variables, either all at once or only those that differ from the
 * previously bound model. equals and hashCode cover the five values plus whether each of the four
 * listeners is set, and the list diffing relies on them to decide whether an item changed.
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
import com.jalvono.allegiant.modules.flightbooking.models.SeatRow;
import com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap.SeatMapViewModel;

import java.util.List;

public class NfcSeatsSectionBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, NfcSeatsSectionBindingModelBuilder {
  /**
   * Listener slots stay null until set. Each callback below checks for null before calling, and
   * equals and hashCode look only at whether a slot is filled, not at which listener it holds.
   */
  private OnModelBoundListener<NfcSeatsSectionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<NfcSeatsSectionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<NfcSeatsSectionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<NfcSeatsSectionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bound values; any of them may be null, and null is passed into the layout unchanged.
   */
  private String header;

  private List<SeatRow> seatRows;

  private Integer longestRow;

  private Boolean isOutgoing;

  private SeatMapViewModel seatMapViewModel;

  public NfcSeatsSectionBindingModel_() {
  }

  @Override
  public void addTo(EpoxyController modelCollector) {
    // After super.addTo collects the model, addWithDebugValidation records its state as the
    // baseline that the validateStateHasNotChangedSinceAdded calls in handlePreBind and
    // handlePostBind compare against.
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
  }

  /**
   * Full bind: pushes all five values into the binding. ViewDataBinding.setVariable returns false
   * when the layout declares no matching variable, so a layout missing any of them fails with
   * IllegalStateException. The checks run in order, so the values before the missing one are
   * already set when it throws.
   */
  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding) {
    if (!dataBinding.setVariable(141, header)) {
      throw new IllegalStateException("The attribute header was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(317, seatRows)) {
      throw new IllegalStateException("The attribute seatRows was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(208, longestRow)) {
      throw new IllegalStateException("The attribute longestRow was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(186, isOutgoing)) {
      throw new IllegalStateException("The attribute isOutgoing was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(315, seatMapViewModel)) {
      throw new IllegalStateException("The attribute seatMapViewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Partial bind, used when a view is rebound with a previous model. If that model is of another
   * type, nothing can be compared and the full bind above sets every value. Otherwise only fields
   * whose values differ are written. For example, if only isOutgoing went from TRUE to FALSE, that
   * is the only variable set. Unlike in the full bind, the result of setVariable is not checked
   * here.
   */
  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding,
      EpoxyModel<?> previousModel) {
    if(!(previousModel instanceof NfcSeatsSectionBindingModel_)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    NfcSeatsSectionBindingModel_ that = (NfcSeatsSectionBindingModel_) previousModel;
    // This is a null-safe comparison. Two nulls count as equal, and a change from a value to null,
    // or from null to a value, is written.
    if ((this.header != null ? !this.header.equals(that.header) : that.header != null)) {
      dataBinding.setVariable(141, header);
    }
    if ((this.seatRows != null ? !this.seatRows.equals(that.seatRows) : that.seatRows != null)) {
      dataBinding.setVariable(317, seatRows);
    }
    if ((this.longestRow != null ? !this.longestRow.equals(that.longestRow) : that.longestRow != null)) {
      dataBinding.setVariable(208, longestRow);
    }
    if ((this.isOutgoing != null ? !this.isOutgoing.equals(that.isOutgoing) : that.isOutgoing != null)) {
      dataBinding.setVariable(186, isOutgoing);
    }
    if ((this.seatMapViewModel != null ? !this.seatMapViewModel.equals(that.seatMapViewModel) : that.seatMapViewModel != null)) {
      dataBinding.setVariable(315, seatMapViewModel);
    }
  }

  /**
   * This layout is used when layout(int) has not supplied another resource.
   */
  @Override
  public int getDefaultLayout() {
    return R.layout.seat_selection_item_flight_card;
  }

  /**
   * Each id overload delegates to the base model and returns this typed as this class, so a chain
   * keeps access to the setters below.
   */
  @Override
  public NfcSeatsSectionBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NfcSeatsSectionBindingModel_ id(Number... idNumbers) {
    super.id(idNumbers);
    return this;
  }

  @Override
  public NfcSeatsSectionBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NfcSeatsSectionBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NfcSeatsSectionBindingModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public NfcSeatsSectionBindingModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  /**
   * Each listener setter calls onMutation first, letting the library flag changes to a model
   * already added to a controller. It then stores the listener, replacing any earlier one; passing
   * null clears it.
   */
  @Override
  public NfcSeatsSectionBindingModel_ onBind(
      OnModelBoundListener<NfcSeatsSectionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public NfcSeatsSectionBindingModel_ onUnbind(
      OnModelUnboundListener<NfcSeatsSectionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public NfcSeatsSectionBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NfcSeatsSectionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public NfcSeatsSectionBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NfcSeatsSectionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  /**
   * Forwards the values to the listener with the model first and the holder second, an argument
   * order different from the one this method receives. Without a listener, visibility events are
   * dropped.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder dataBinding) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBinding, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      DataBindingEpoxyModel.DataBindingHolder dataBinding) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBinding, visibilityState);
    }
  }

  /**
   * Overrides getDefaultLayout for this instance only. The chosen layout still needs all five
   * variables, or the full bind throws.
   */
  @Override
  public NfcSeatsSectionBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * Passes the callback to the base model, which uses it in place of the default span size when
   * items are laid out in a grid.
   */
  @Override
  public NfcSeatsSectionBindingModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  /**
   * show() and hide() both route through show(boolean), so only that overload reaches the base
   * class.
   */
  @Override
  public NfcSeatsSectionBindingModel_ show() {
    show(true);
    return this;
  }

  @Override
  public NfcSeatsSectionBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NfcSeatsSectionBindingModel_ hide() {
    show(false);
    return this;
  }

  /**
   * Getter and chained-setter pairs. Each setter calls onMutation before assigning so validation
   * sees the change, and it stores the value as given.
   */
  public String header() {
    return header;
  }

  public NfcSeatsSectionBindingModel_ header(String header) {
    onMutation();
    this.header = header;
    return this;
  }

  public List<SeatRow> seatRows() {
    return seatRows;
  }

  /**
   * The list is kept by reference. Changing its contents later bypasses onMutation, but it still
   * changes equals and hashCode, because they compare list contents.
   */
  public NfcSeatsSectionBindingModel_ seatRows(List<SeatRow> seatRows) {
    onMutation();
    this.seatRows = seatRows;
    return this;
  }

  public Integer longestRow() {
    return longestRow;
  }

  public NfcSeatsSectionBindingModel_ longestRow(Integer longestRow) {
    onMutation();
    this.longestRow = longestRow;
    return this;
  }

  public Boolean isOutgoing() {
    return isOutgoing;
  }

  public NfcSeatsSectionBindingModel_ isOutgoing(Boolean isOutgoing) {
    onMutation();
    this.isOutgoing = isOutgoing;
    return this;
  }

  public SeatMapViewModel seatMapViewModel() {
    return seatMapViewModel;
  }

  public NfcSeatsSectionBindingModel_ seatMapViewModel(SeatMapViewModel seatMapViewModel) {
    onMutation();
    this.seatMapViewModel = seatMapViewModel;
    return this;
  }

  /**
   * The bound listener runs before the validation check. A listener that changes the model during
   * binding is therefore reported with the message about a change during the bind call.
   */
  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Runs before binding. Any setter called between addTo and this point is reported by validation
   * with the message below.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The base unbind runs first and the listener second, so the listener sees the holder after the
   * base class has finished with it.
   */
  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Lists the five bound values but none of the listeners, followed by the base model's own text.
   */
  @Override
  public String toString() {
    return "NfcSeatsSectionBindingModel_{"
        + "header=" + header
        + ", seatRows=" + seatRows
        + ", longestRow=" + longestRow
        + ", isOutgoing=" + isOutgoing
        + ", seatMapViewModel=" + seatMapViewModel
        + "}"
        + super.toString();
  }

  /**
   * Listeners are compared only by presence. Two models with different but non-null onBind
   * listeners are still equal, so swapping one listener for another does not by itself make the
   * models differ. super.equals covers the base model's own state.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof also rejects null, so equals(null) returns false.
    if (!(o instanceof NfcSeatsSectionBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    NfcSeatsSectionBindingModel_ that = (NfcSeatsSectionBindingModel_) o;
    if (((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if ((header != null ? !header.equals(that.header) : that.header != null)) {
      return false;
    }
    if ((seatRows != null ? !seatRows.equals(that.seatRows) : that.seatRows != null)) {
      return false;
    }
    if ((longestRow != null ? !longestRow.equals(that.longestRow) : that.longestRow != null)) {
      return false;
    }
    if ((isOutgoing != null ? !isOutgoing.equals(that.isOutgoing) : that.isOutgoing != null)) {
      return false;
    }
    if ((seatMapViewModel != null ? !seatMapViewModel.equals(that.seatMapViewModel) : that.seatMapViewModel != null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals. Each listener adds 1 if set and 0 if not, each value adds its own hash or 0
   * for null, and each step is folded in with the multiplier 31. For example, with base hash h,
   * only onBind set and all values null, the result is (31*h+1)*31^8, which is 31^9*h + 31^8 in
   * int arithmetic that may wrap.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (header != null ? header.hashCode() : 0);
    result = 31 * result + (seatRows != null ? seatRows.hashCode() : 0);
    result = 31 * result + (longestRow != null ? longestRow.hashCode() : 0);
    result = 31 * result + (isOutgoing != null ? isOutgoing.hashCode() : 0);
    result = 31 * result + (seatMapViewModel != null ? seatMapViewModel.hashCode() : 0);
    return result;
  }

  /**
   * Nulls every listener and value in this class, then lets the base class clear its own state
   * before returning the same instance.
   */
  @Override
  public NfcSeatsSectionBindingModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    header = null;
    seatRows = null;
    longestRow = null;
    isOutgoing = null;
    seatMapViewModel = null;
    super.reset();
    return this;
  }
}
