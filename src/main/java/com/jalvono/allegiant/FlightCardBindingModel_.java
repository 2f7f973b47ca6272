/*
 * Holds the values for one seat-selection flight card and writes them into the card layout's data
 * binding variables when Epoxy binds it. A full bind sets all six variables and fails loudly if
 * the layout lacks one. A bind against a previous model of the same type sets only the variables
 * whose values changed. Each setter calls onMutation before writing, and addTo, handlePreBind and
 * handlePostBind check that the model stayed unchanged from being added through the end of
 * binding. Optional listeners receive bind, unbind and visibility events, and equals and hashCode
 * cover the values plus whether each listener is set.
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
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel;
import com.jalvono.allegiant.modules.flightbooking.seatselection.SeatSelectionCardViewData;
import com.jalvono.allegiant.modules.flightbooking.seatselection.SeatSelectionViewModel;

/**
 * Implementing the builder interface with narrowed return types lets callers chain setters and
 * still hold a FlightCardBindingModel_. GeneratedModel supplies the handlePreBind and
 * handlePostBind hooks that Epoxy calls around binding.
 */
public class FlightCardBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, FlightCardBindingModelBuilder {
    /**
     * Optional lifecycle listeners; each stays null until its setter is called, and a null one is
     * simply skipped when its event fires.
     */
    private OnModelBoundListener<FlightCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<FlightCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<FlightCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<FlightCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Values bound into the card layout; any of them may be null, in which case the matching
     * layout variable is set to null.
     */
    private SeatSelectionCardViewData seatSelectionCardViewData;
    private SeatSelectionViewModel seatSelectionViewModel;
    private FlightBookingViewModel flightBookingViewModel;
    private CharSequence basicIncludeText;
    private CharSequence bonusIncludeText;
    private CharSequence totalIncludeText;

    // Layout resource id of the flight card
    @Override
    public int getDefaultLayout() {
        return R.layout.seat_selection_item_flight_card;
    }

    /**
     * Sets all six layout variables in a fixed order. ViewDataBinding.setVariable returns false
     * when the layout declares no variable with that id, so the layout must declare all six. The
     * first missing one throws IllegalStateException, and the variables after it are left unset.
     */
    @Override
    public void setDataBindingVariables(ViewDataBinding binding) {
        if (!binding.setVariable(BR.seatSelectionCardViewData, seatSelectionCardViewData)) {
            throw new IllegalStateException("The attribute seatSelectionCardViewData was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.seatSelectionViewModel, seatSelectionViewModel)) {
            throw new IllegalStateException("The attribute seatSelectionViewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.flightBookingViewModel, flightBookingViewModel)) {
            throw new IllegalStateException("The attribute flightBookingViewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.basicIncludeText, basicIncludeText)) {
            throw new IllegalStateException("The attribute basicIncludeText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.bonusIncludeText, bonusIncludeText)) {
            throw new IllegalStateException("The attribute bonusIncludeText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.totalIncludeText, totalIncludeText)) {
            throw new IllegalStateException("The attribute totalIncludeText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /**
     * Used when Epoxy supplies the model previously bound to the view. A previous model that is
     * null or of another type falls back to the full set above; otherwise each variable is set
     * only when its value differs from the previous model's. Unlike the full set, this path
     * ignores the setVariable result and never throws. Example: previous basicIncludeText "Seat"
     * and new "Seat" are equal, so that variable is skipped, while a new value of "Aisle" would be
     * set.
     */
    @Override
    public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        if (!(previousModel instanceof FlightCardBindingModel_)) {
            setDataBindingVariables(binding);
            return;
        }
        FlightCardBindingModel_ that = (FlightCardBindingModel_) previousModel;
        // The null-ness comparison comes first so that the equals call below only runs on a
        // non-null value. When both sides are null nothing is set, and the same pattern repeats
        // for the other five variables.
        if ((seatSelectionCardViewData == null)!=(that.seatSelectionCardViewData == null)) {
            binding.setVariable(BR.seatSelectionCardViewData, seatSelectionCardViewData);
        } else if(seatSelectionCardViewData != null && !seatSelectionCardViewData.equals(that.seatSelectionCardViewData)) {
            binding.setVariable(BR.seatSelectionCardViewData, seatSelectionCardViewData);
        }
        if ((seatSelectionViewModel == null)!=(that.seatSelectionViewModel == null)) {
            binding.setVariable(BR.seatSelectionViewModel, seatSelectionViewModel);
        } else if(seatSelectionViewModel != null && !seatSelectionViewModel.equals(that.seatSelectionViewModel)) {
            binding.setVariable(BR.seatSelectionViewModel, seatSelectionViewModel);
        }
        if ((flightBookingViewModel == null)!=(that.flightBookingViewModel == null)) {
            binding.setVariable(BR.flightBookingViewModel, flightBookingViewModel);
        } else if(flightBookingViewModel != null && !flightBookingViewModel.equals(that.flightBookingViewModel)) {
            binding.setVariable(BR.flightBookingViewModel, flightBookingViewModel);
        }
        if ((basicIncludeText == null)!=(that.basicIncludeText == null)) {
            binding.setVariable(BR.basicIncludeText, basicIncludeText);
        } else if(basicIncludeText != null && !basicIncludeText.equals(that.basicIncludeText)) {
            binding.setVariable(BR.basicIncludeText, basicIncludeText);
        }
        if ((bonusIncludeText == null)!=(that.bonusIncludeText == null)) {
            binding.setVariable(BR.bonusIncludeText, bonusIncludeText);
        } else if(bonusIncludeText != null && !bonusIncludeText.equals(that.bonusIncludeText)) {
            binding.setVariable(BR.bonusIncludeText, bonusIncludeText);
        }
        if ((totalIncludeText == null)!=(that.totalIncludeText == null)) {
            binding.setVariable(BR.totalIncludeText, totalIncludeText);
        } else if(totalIncludeText != null && !totalIncludeText.equals(that.totalIncludeText)) {
            binding.setVariable(BR.totalIncludeText, totalIncludeText);
        }
    }

    /**
     * Calling onMutation before the write lets Epoxy flag a change made after the model was added
     * to a controller, and returning this keeps the chain going. The other five value setters
     * follow the same pattern.
     */
    public FlightCardBindingModel_ seatSelectionCardViewData(SeatSelectionCardViewData seatSelectionCardViewData) {
        onMutation();
        this.seatSelectionCardViewData = seatSelectionCardViewData;
        return this;
    }

    /**
     * Plain getter with no mutation check; it returns null when the value was never set or after
     * reset.
     */
    public SeatSelectionCardViewData seatSelectionCardViewData() {
        return seatSelectionCardViewData;
    }

    public FlightCardBindingModel_ seatSelectionViewModel(SeatSelectionViewModel seatSelectionViewModel) {
        onMutation();
        this.seatSelectionViewModel = seatSelectionViewModel;
        return this;
    }

    public SeatSelectionViewModel seatSelectionViewModel() {
        return seatSelectionViewModel;
    }

    public FlightCardBindingModel_ flightBookingViewModel(FlightBookingViewModel flightBookingViewModel) {
        onMutation();
        this.flightBookingViewModel = flightBookingViewModel;
        return this;
    }

    public FlightBookingViewModel flightBookingViewModel() {
        return flightBookingViewModel;
    }

    public FlightCardBindingModel_ basicIncludeText(CharSequence basicIncludeText) {
        onMutation();
        this.basicIncludeText = basicIncludeText;
        return this;
    }

    public CharSequence basicIncludeText() {
        return basicIncludeText;
    }

    public FlightCardBindingModel_ bonusIncludeText(CharSequence bonusIncludeText) {
        onMutation();
        this.bonusIncludeText = bonusIncludeText;
        return this;
    }

    public CharSequence bonusIncludeText() {
        return bonusIncludeText;
    }

    public FlightCardBindingModel_ totalIncludeText(CharSequence totalIncludeText) {
        onMutation();
        this.totalIncludeText = totalIncludeText;
        return this;
    }

    public CharSequence totalIncludeText() {
        return totalIncludeText;
    }

    /**
     * The model is added first, then addWithDebugValidation records its state, which gives the
     * later pre-bind and post-bind checks a baseline to compare against.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Runs before the variables are written. If the model changed after addTo, the check fails
     * with a message naming that window, and position identifies the item.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder dataBinding, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The bound listener runs before the second check, so a listener that changes the model is
     * caught here with the during-bind message instead of going unnoticed.
     */
    @Override
    public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder dataBinding, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBinding, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Clears every listener and value before the superclass clears its own state, leaving the
     * instance as if newly built. Returning this lets a reset model be filled again in one chain.
     */
    @Override
    public FlightCardBindingModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        seatSelectionCardViewData = null;
        seatSelectionViewModel = null;
        flightBookingViewModel = null;
        basicIncludeText = null;
        bonusIncludeText = null;
        totalIncludeText = null;
        super.reset();
        return this;
    }

    /**
     * Passing null removes the listener. onMutation runs first, as in the value setters, because
     * listener presence counts in equals and hashCode.
     */
    public FlightCardBindingModel_ onBind(OnModelBoundListener<FlightCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    public FlightCardBindingModel_ onUnbind(OnModelUnboundListener<FlightCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    public FlightCardBindingModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FlightCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    public FlightCardBindingModel_ onVisibilityChanged(OnModelVisibilityChangedListener<FlightCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Superclass unbinding runs before the listener, so the listener is called after the base
     * model's own unbind work.
     */
    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder dataBinding) {
        super.unbind(dataBinding);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBinding);
        }
    }

    /**
     * Forwarded only when a listener is set; the listener gets the model and holder first and the
     * state value last.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder dataBinding) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBinding, visibilityState);
        }
    }

    /**
     * Same forwarding as above for the size-based visibility callback, with all four measurements
     * passed through in their original order.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder dataBinding) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBinding, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
    }

    /**
     * Each id overload defers to the EpoxyModel overload and returns this, so the concrete type
     * survives chaining. layout and spanSizeOverride below work the same way.
     */
    @Override
    public FlightCardBindingModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public FlightCardBindingModel_ id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public FlightCardBindingModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public FlightCardBindingModel_ id(CharSequence key, long id2) {
        super.id(key, id2);
        return this;
    }

    @Override
    public FlightCardBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public FlightCardBindingModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public FlightCardBindingModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public FlightCardBindingModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * show, show(boolean) and hide change visibility through the superclass and likewise return
     * this.
     */
    @Override
    public FlightCardBindingModel_ show() {
        super.show();
        return this;
    }

    @Override
    public FlightCardBindingModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public FlightCardBindingModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Equality that Epoxy uses to decide whether a card changed: same type, equal superclass
     * state, the same listeners present or absent, and equal values. Listeners are compared only
     * by presence, so two models with equal values and different non-null bound listeners are
     * equal, and swapping the listener does not count as a change.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FlightCardBindingModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        FlightCardBindingModel_ that = (FlightCardBindingModel_) o;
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
        // A null field equals only a null field; otherwise the field's own equals decides. For the
        // text fields, that result depends on the CharSequence type used.
        if (seatSelectionCardViewData != null ? !seatSelectionCardViewData.equals(that.seatSelectionCardViewData) : that.seatSelectionCardViewData != null) {
            return false;
        }
        if (seatSelectionViewModel != null ? !seatSelectionViewModel.equals(that.seatSelectionViewModel) : that.seatSelectionViewModel != null) {
            return false;
        }
        if (flightBookingViewModel != null ? !flightBookingViewModel.equals(that.flightBookingViewModel) : that.flightBookingViewModel != null) {
            return false;
        }
        if (basicIncludeText != null ? !basicIncludeText.equals(that.basicIncludeText) : that.basicIncludeText != null) {
            return false;
        }
        if (bonusIncludeText != null ? !bonusIncludeText.equals(that.bonusIncludeText) : that.bonusIncludeText != null) {
            return false;
        }
        if (totalIncludeText != null ? !totalIncludeText.equals(that.totalIncludeText) : that.totalIncludeText != null) {
            return false;
        }

        return true;
    }

    /**
     * Mirrors equals using the 31-multiplier fold: each listener adds 1 if set or 0 if not, and
     * each value adds its hashCode or 0 for null. Example: with every field null, the result is
     * the superclass hash times 31 ten times; setting only the bound listener adds 31 to the ninth
     * power to that.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (seatSelectionCardViewData != null ? seatSelectionCardViewData.hashCode() : 0);
        result = 31 * result + (seatSelectionViewModel != null ? seatSelectionViewModel.hashCode() : 0);
        result = 31 * result + (flightBookingViewModel != null ? flightBookingViewModel.hashCode() : 0);
        result = 31 * result + (basicIncludeText != null ? basicIncludeText.hashCode() : 0);
        result = 31 * result + (bonusIncludeText != null ? bonusIncludeText.hashCode() : 0);
        result = 31 * result + (totalIncludeText != null ? totalIncludeText.hashCode() : 0);
        return result;
    }

    /**
     * Lists the six values but not the listeners, then appends the superclass text.
     */
    @Override
    public String toString() {
        return "FlightCardBindingModel_{" +
                "seatSelectionCardViewData=" + seatSelectionCardViewData +
                ", seatSelectionViewModel=" + seatSelectionViewModel +
                ", flightBookingViewModel=" + flightBookingViewModel +
                ", basicIncludeText=" + basicIncludeText +
                ", bonusIncludeText=" + bonusIncludeText +
                ", totalIncludeText=" + totalIncludeText +
                "}" + super.toString();
    }
}
