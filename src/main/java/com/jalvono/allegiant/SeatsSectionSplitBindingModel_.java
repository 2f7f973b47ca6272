/*
 * Describes one seat-map section in an Epoxy list: it holds a header, seat rows, a longest-row
 * count, an outgoing flag and a SeatMapViewModel, and writes them into a data-binding layout as
 * variables of the same names. Setters call onMutation before storing a value and return the model
 * for chaining. addTo records the model's state, and the pre- and post-bind checks compare against
 * that record to catch later changes. On bind, setDataBindingVariables either writes every
 * variable, failing if the layout lacks one, or, given a previous model of this type, writes only
 * the values that differ. equals and hashCode cover the five values and only whether each listener
 * is set.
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
import com.jalvono.allegiant.modules.flightbooking.models.SeatRow;
import com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap.SeatMapViewModel;

import java.util.List;

/**
 * Implements SeatsSectionSplitBindingModelBuilder, so code typed to the builder gets the same
 * setters. Every setter and override here returns this concrete type so calls can be chained.
 */
public class SeatsSectionSplitBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>, SeatsSectionSplitBindingModelBuilder {
    /**
     * The four listener fields are optional: each is null until set and is called only when
     * non-null. equals and hashCode look only at whether each one is set, not at which instance it
     * holds.
     */
    private OnModelBoundListener<SeatsSectionSplitBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<SeatsSectionSplitBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<SeatsSectionSplitBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelUnboundListener<SeatsSectionSplitBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    /**
     * The five data fields map one to one onto layout variables of the same names through BR ids.
     * All start null and are written to the binding even when null.
     */
    private String header;
    private List<SeatRow> seatRows;
    private Integer longestRow;
    private Boolean isOutgoing;
    private SeatMapViewModel seatMapViewModel;

    @Override
    public int getDefaultLayout() {
        // Layout used when layout(int) has not chosen another one.
        return R.layout.seat_selection_item_seats_section_split;
    }

    @Override
    public void handlePostBind(DataBindingHolder object, int position) {
        // The listener runs before the check below, so a listener that changes this model makes
        // that check fail with the during-bind message.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        // Compares the model's current state with the state recorded when it was added (see
        // addTo), so a setter call made during binding is reported here.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, DataBindingHolder object, int position) {
        // Runs before any variable is written, and catches changes made after the model was added
        // but before it is bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public void addTo(EpoxyController modelAddTarget) {
        super.addTo(modelAddTarget);
        // Records the state that the pre- and post-bind checks compare against; this runs after
        // super.addTo has attached the model to the controller.
        addWithDebugValidation(modelAddTarget);
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // A previous model of another type, or null, gives no baseline to diff against, so every
        // variable is written in full.
        if (!(previousModel instanceof SeatsSectionSplitBindingModel_)) {
            setDataBindingVariables(binding);
            return;
        }
        SeatsSectionSplitBindingModel_ that = (SeatsSectionSplitBindingModel_) previousModel;
        // Each field is written only when it differs from the previous model's value under a
        // null-aware equals. Example: previous longestRow 12 and current 12 skips the write;
        // current 14 writes 14; previous 12 and current null writes null.
        if ((header != null ? !header.equals(that.header) : that.header != null)) {
            binding.setVariable(BR.header, header);
        }
        // seatRows uses List.equals, so a different list holding equal elements in the same order
        // counts as unchanged and is not rewritten.
        if ((seatRows != null ? !seatRows.equals(that.seatRows) : that.seatRows != null)) {
            binding.setVariable(BR.seatRows, seatRows);
        }
        if ((longestRow != null ? !longestRow.equals(that.longestRow) : that.longestRow != null)) {
            binding.setVariable(BR.longestRow, longestRow);
        }
        if ((isOutgoing != null ? !isOutgoing.equals(that.isOutgoing) : that.isOutgoing != null)) {
            binding.setVariable(BR.isOutgoing, isOutgoing);
        }
        // Compared with SeatMapViewModel.equals, so whether a new instance counts as a change
        // depends on that class.
        if ((seatMapViewModel != null ? !seatMapViewModel.equals(that.seatMapViewModel) : that.seatMapViewModel != null)) {
            binding.setVariable(BR.seatMapViewModel, seatMapViewModel);
        }
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable returns false when the layout declares no variable with that id, and that
        // result is raised as an IllegalStateException. The checks run in field order, so the
        // first missing variable stops the later ones from being written.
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

    /**
     * Each data setter calls onMutation before assigning, which lets Epoxy flag a change to a
     * model already added to a controller, then returns this for chaining.
     */
    public SeatsSectionSplitBindingModel_ header(String header) {
        onMutation();
        this.header = header;
        return this;
    }

    public String header() {
        return header;
    }

    public SeatsSectionSplitBindingModel_ seatRows(List<SeatRow> seatRows) {
        onMutation();
        this.seatRows = seatRows;
        return this;
    }

    public List<SeatRow> seatRows() {
        return seatRows;
    }

    /**
     * longestRow is a boxed Integer, so null is a distinct value that is passed to the layout and
     * compared as such in equals.
     */
    public SeatsSectionSplitBindingModel_ longestRow(Integer longestRow) {
        onMutation();
        this.longestRow = longestRow;
        return this;
    }

    public Integer longestRow() {
        return longestRow;
    }

    /**
     * isOutgoing is a boxed Boolean, so null, true and false are three separate states for both
     * binding and equals.
     */
    public SeatsSectionSplitBindingModel_ isOutgoing(Boolean isOutgoing) {
        onMutation();
        this.isOutgoing = isOutgoing;
        return this;
    }

    public Boolean isOutgoing() {
        return isOutgoing;
    }

    public SeatsSectionSplitBindingModel_ seatMapViewModel(SeatMapViewModel seatMapViewModel) {
        onMutation();
        this.seatMapViewModel = seatMapViewModel;
        return this;
    }

    public SeatMapViewModel seatMapViewModel() {
        return seatMapViewModel;
    }

    @Override
    public SeatsSectionSplitBindingModel_ onBind(OnModelBoundListener<SeatsSectionSplitBindingModel_, DataBindingHolder> listener
    ) {
        // Listener setters also count as mutations, because whether a listener is set feeds equals
        // and hashCode.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public SeatsSectionSplitBindingModel_ onUnbind(OnModelUnboundListener<SeatsSectionSplitBindingModel_, DataBindingHolder> listener
    ) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public SeatsSectionSplitBindingModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<SeatsSectionSplitBindingModel_, DataBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public SeatsSectionSplitBindingModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<SeatsSectionSplitBindingModel_, DataBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public SeatsSectionSplitBindingModel_ reset() {
        // Clears every listener and data field back to null before the base reset, so a reused
        // model carries nothing over from its earlier use.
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

    @Override
    public void onVisibilityStateChanged(int newState, DataBindingHolder view) {
        // Passes this model and the holder first, then the state, in the order the listener
        // expects.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, newState);
        }
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleTopHeight, int visibleBottomHeight, DataBindingHolder view) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight,
                    percentVisibleWidth, visibleTopHeight, visibleBottomHeight);
        }
    }

    @Override
    public void unbind(DataBindingHolder view) {
        // The base unbind runs first; the unbound listener is then called with this model and the
        // same holder.
        super.unbind(view);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
        }
    }

    @Override
    public SeatsSectionSplitBindingModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public SeatsSectionSplitBindingModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public SeatsSectionSplitBindingModel_ show() {
        // show() and hide() both go through show(boolean), so an override of that method covers
        // all three.
        show(true);
        return this;
    }

    @Override
    public SeatsSectionSplitBindingModel_ hide() {
        show(false);
        return this;
    }

    @Override
    public SeatsSectionSplitBindingModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * Each id overload passes its arguments unchanged to the base id and only narrows the return
     * type for chaining.
     */
    @Override
    public SeatsSectionSplitBindingModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SeatsSectionSplitBindingModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public SeatsSectionSplitBindingModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SeatsSectionSplitBindingModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SeatsSectionSplitBindingModel_ id(CharSequence key1, CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public SeatsSectionSplitBindingModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public String toString() {
        // Appends the base model's own text after the five data fields; listeners are left out.
        return "SeatsSectionSplitBindingModel_{"
                + "header=" + header
                + ", seatRows=" + seatRows
                + ", longestRow=" + longestRow
                + ", isOutgoing=" + isOutgoing
                + ", seatMapViewModel=" + seatMapViewModel
                + "}"
                + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The instanceof test also lets subclasses through, and super.equals then compares the
        // base model's state.
        if (!(o instanceof SeatsSectionSplitBindingModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SeatsSectionSplitBindingModel_ that = (SeatsSectionSplitBindingModel_) o;
        // Listeners compare by presence only. Two models holding different non-null bound
        // listeners are still equal, so replacing one such listener alone does not make the model
        // differ.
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
        // Data fields use the same null-aware equals that setDataBindingVariables uses to decide
        // what to rewrite.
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
        // Folds in the same items that equals compares, multiplying by 31 at each step, with int
        // overflow wrapping; a listener adds 1 if set, else 0. Example: with base hash 0 and only
        // isOutgoing = TRUE (hash 1231), the result stays 0 until that step, becomes 1231, and the
        // final step gives 1231 * 31 = 38161.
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
}
