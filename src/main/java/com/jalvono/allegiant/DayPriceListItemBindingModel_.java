/*
 * Holds the values for one day-and-price list row and writes them into a data-binding layout shown
 * by an Epoxy controller. Callers chain the setters, then call addTo. Each setter first calls
 * onMutation, which lets the base model catch changes made after the model was added. At bind
 * time, handlePreBind checks that the state is unchanged. One of the setDataBindingVariables
 * overloads then copies the fields into the layout, and handlePostBind runs the bound listener.
 * equals and hashCode cover the data fields and whether each listener is set, so list diffing
 * treats a change in any of them as a changed row.
 */
package com.jalvono.allegiant;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.jalvono.allegiant.modules.flightbooking.models.FlightOption;
import com.jalvono.allegiant.modules.flightbooking.results.DayAndPriceViewData;
import com.jalvono.allegiant.modules.flightbooking.results.epoxy.DayCardClickListener;

/**
 * Implements the builder interface with covariant return types, so every chained call keeps
 * returning this concrete model.
 */
public class DayPriceListItemBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>, DayPriceListItemBindingModelBuilder {
    private String date;
    private DayAndPriceViewData dayAndPrice;
    /**
     * Compared only by whether it is null, in equals, hashCode and the diffing bind, so swapping
     * one non-null listener for another does not count as a change.
     */
    private DayCardClickListener event;
    /**
     * Primitive, so it starts at 0 and reset sets it back to 0 rather than to null.
     */
    private int index;

    public DayPriceListItemBindingModel_() {
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the model's state at add time, which the later
        // validateStateHasNotChangedSinceAdded checks compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public DayPriceListItemBindingModel_ date(String date) {
        // onMutation runs before the write so the base model can reject or flag the change while
        // the old value is still in place.
        onMutation();
        this.date = date;
        return this;
    }

    @Override
    public DayPriceListItemBindingModel_ dayAndPrice(DayAndPriceViewData dayAndPrice) {
        onMutation();
        this.dayAndPrice = dayAndPrice;
        return this;
    }
    private FlightOption selectedFlightOption;
    /**
     * Boxed, so null is a third state apart from true and false, and it is passed to the layout as
     * is.
     */
    private Boolean shouldShowBookedLabel;

    @Override
    public DayPriceListItemBindingModel_ event(DayCardClickListener event) {
        onMutation();
        this.event = event;
        return this;
    }

    @Override
    public DayPriceListItemBindingModel_ index(int index) {
        onMutation();
        this.index = index;
        return this;
    }

    @Override
    public DayPriceListItemBindingModel_ selectedFlightOption(FlightOption selectedFlightOption) {
        onMutation();
        this.selectedFlightOption = selectedFlightOption;
        return this;
    }

    @Override
    public DayPriceListItemBindingModel_ shouldShowBookedLabel(Boolean shouldShowBookedLabel) {
        onMutation();
        this.shouldShowBookedLabel = shouldShowBookedLabel;
        return this;
    }
    /**
     * The four listener slots take part in equals and hashCode only by being set or unset.
     */
    private OnModelBoundListener<DayPriceListItemBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<DayPriceListItemBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<DayPriceListItemBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<DayPriceListItemBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Getters return the stored references directly, with no copy.
     */
    public int index() {
        return index;
    }

    @Nullable
    public String date() {
        return date;
    }

    @Nullable
    public DayAndPriceViewData dayAndPrice() {
        return dayAndPrice;
    }

    @Nullable
    public FlightOption selectedFlightOption() {
        return selectedFlightOption;
    }

    @Nullable
    public Boolean shouldShowBookedLabel() {
        return shouldShowBookedLabel;
    }

    @Nullable
    public DayCardClickListener event() {
        return event;
    }

    public void handlePreBind(final EpoxyViewHolder holder,
            DataBindingHolder object, final int position) {
        // Fails if any field changed between addTo and this bind; position only labels the
        // message.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public void handlePostBind(final DataBindingHolder object,
            int position) {
        // The listener runs before the second check, so a listener that mutates this model makes
        // that check fail with the "during the bind call" message.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public DayPriceListItemBindingModel_ onBind(
        OnModelBoundListener<DayPriceListItemBindingModel_, DataBindingHolder>
            listener) {
        // Setting a listener counts as a mutation, because going from null to non-null changes
        // equals and hashCode.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public DayPriceListItemBindingModel_ onUnbind(
        OnModelUnboundListener<DayPriceListItemBindingModel_, DataBindingHolder>
            listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public DayPriceListItemBindingModel_ onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<DayPriceListItemBindingModel_, DataBindingHolder>
            listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public DayPriceListItemBindingModel_ onVisibilityChanged(
        OnModelVisibilityChangedListener<DayPriceListItemBindingModel_, DataBindingHolder>
            listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(DataBindingHolder object) {
        // Base unbind work happens first; the listener then sees a holder that is already unbound.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, @NonNull DataBindingHolder object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            // The listener takes the arguments in a different order, with the model and holder
            // before the state.
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight,
            float percentVisibleWidth, int visibleHeight, int visibleWidth,
            @NonNull DataBindingHolder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding dataBinding) {

        // setVariable returns false when the bound layout has no variable with that BR id. Each of
        // the six fields must therefore exist in the layout, and the first missing one throws.
        if (!dataBinding.setVariable(BR.index, index)) {
            throw new IllegalStateException("The attribute index was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

        if (!dataBinding.setVariable(BR.date, date)) {
            throw new IllegalStateException("The attribute date was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

        if (!dataBinding.setVariable(BR.dayAndPrice, dayAndPrice)) {
            throw new IllegalStateException("The attribute dayAndPrice was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

        if (!dataBinding.setVariable(BR.selectedFlightOption, selectedFlightOption)) {
            throw new IllegalStateException("The attribute selectedFlightOption was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

        if (!dataBinding.setVariable(BR.shouldShowBookedLabel, shouldShowBookedLabel)) {
            throw new IllegalStateException("The attribute shouldShowBookedLabel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

        if (!dataBinding.setVariable(BR.event, event)) {
            throw new IllegalStateException("The attribute event was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    // Only rebinds the variables that differ from the previously bound model.
    @Override
    public void setDataBindingVariables(ViewDataBinding dataBinding,
            EpoxyModel<?> previousModel) {
        // A null or different-typed previous model fails instanceof, so the code falls back to a
        // full bind of all six variables.
        if (!(previousModel instanceof DayPriceListItemBindingModel_)) {
            setDataBindingVariables(dataBinding);
            return;
        }
        DayPriceListItemBindingModel_ that = (DayPriceListItemBindingModel_) previousModel;

        // Example: a previous index of 3 and a new index of 3 make no call, while a new index of 4
        // calls setVariable once.
        if (index != that.index) {
            dataBinding.setVariable(BR.index, index);
        }

        // A variable is rebound when exactly one side is null, or when both are non-null and not
        // equal. Example: "Mon" after null rebinds, and null after null skips.
        if ((date == null) != (that.date == null)) {
            dataBinding.setVariable(BR.date, date);
        }
        else if (date != null && !date.equals(that.date)) {
            dataBinding.setVariable(BR.date, date);
        }

        if ((dayAndPrice == null) != (that.dayAndPrice == null)) {
            dataBinding.setVariable(BR.dayAndPrice, dayAndPrice);
        }
        else if (dayAndPrice != null && !dayAndPrice.equals(that.dayAndPrice)) {
            dataBinding.setVariable(BR.dayAndPrice, dayAndPrice);
        }

        if ((selectedFlightOption == null) != (that.selectedFlightOption == null)) {
            dataBinding.setVariable(BR.selectedFlightOption, selectedFlightOption);
        }
        else if (selectedFlightOption != null && !selectedFlightOption.equals(that.selectedFlightOption)) {
            dataBinding.setVariable(BR.selectedFlightOption, selectedFlightOption);
        }

        if ((shouldShowBookedLabel == null) != (that.shouldShowBookedLabel == null)) {
            dataBinding.setVariable(BR.shouldShowBookedLabel, shouldShowBookedLabel);
        }
        else if (shouldShowBookedLabel != null && !shouldShowBookedLabel.equals(that.shouldShowBookedLabel)) {
            dataBinding.setVariable(BR.shouldShowBookedLabel, shouldShowBookedLabel);
        }

        // Matches equals: only a flip between null and non-null pushes the listener, so a new
        // non-null listener that replaces an old one makes no setVariable call.
        if ((event == null) != (that.event == null)) {
            dataBinding.setVariable(BR.event, event);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof  DayPriceListItemBindingModel_ )) return false;
        // Base-model state must match before any field of this class is compared.
        if (!super.equals(o)) return false;

        DayPriceListItemBindingModel_ that = (DayPriceListItemBindingModel_) o;

        // Listeners are compared by presence only, never by identity or equals.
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
        if (index != that.index) {
            return false;
        }
        // Null-safe equality: two nulls are equal, and a null against a non-null is not.
        if (date != null ? !date.equals(that.date) : that.date != null) {
            return false;
        }
        if (dayAndPrice != null ? !dayAndPrice.equals(that.dayAndPrice) : that.dayAndPrice != null) {
            return false;
        }
        if (selectedFlightOption != null ? !selectedFlightOption.equals(that.selectedFlightOption) : that.selectedFlightOption != null) {
            return false;
        }
        if (shouldShowBookedLabel != null ? !shouldShowBookedLabel.equals(that.shouldShowBookedLabel) : that.shouldShowBookedLabel != null) {
            return false;
        }
        if ((event == null) != (that.event == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds in each value with the usual multiply-by-31 scheme, in the same order as equals.
        // Example: with only the bound listener set, the second step gives 31 * base + 1.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        // The primitive index is added directly; int overflow simply wraps.
        result = 31 * result + index;
        result = 31 * result + (date != null ? date.hashCode() : 0);
        result = 31 * result + (dayAndPrice != null ? dayAndPrice.hashCode() : 0);
        result = 31 * result + (selectedFlightOption != null ? selectedFlightOption.hashCode() : 0);
        result = 31 * result + (shouldShowBookedLabel != null ? shouldShowBookedLabel.hashCode() : 0);
        // The listener adds only 1 or 0, matching its null-only comparison in equals.
        result = 31 * result + (event != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Listeners are left out, and the base model's own text follows the closing brace.
        return "DayPriceListItemBindingModel_{" +
                "index=" + index +
                ", date=" + date +
                ", dayAndPrice=" + dayAndPrice +
                ", selectedFlightOption=" + selectedFlightOption +
                ", shouldShowBookedLabel=" + shouldShowBookedLabel +
                ", event=" + event +
                "}" + super.toString();
    }

    @Override
    public DayPriceListItemBindingModel_ reset() {
        // Clears every field of this class before the base reset, so the model ends up like a new
        // instance and ready to reuse.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        index = 0;
        date = null;
        dayAndPrice = null;
        selectedFlightOption = null;
        shouldShowBookedLabel = null;
        event = null;
        super.reset();
        return this;
    }

    @Override
    public DayPriceListItemBindingModel_ hide() {
        // hide and show both go through show(boolean), so the base class keeps a single visibility
        // flag.
        show(false);
        return this;
    }

    @Override
    public DayPriceListItemBindingModel_ show() {
        show(true);
        return this;
    }

    @Override
    public DayPriceListItemBindingModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * This and the overrides below only narrow the return type for chaining; the base class does
     * the work.
     */
    @Override
    public DayPriceListItemBindingModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public DayPriceListItemBindingModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public DayPriceListItemBindingModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public DayPriceListItemBindingModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public DayPriceListItemBindingModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public DayPriceListItemBindingModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public DayPriceListItemBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public DayPriceListItemBindingModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public int getDefaultLayout() {
        // Used when layout() is never called; the variables in setDataBindingVariables must exist
        // in this layout.
        return R.layout.day_price_list_item;
    }
}
