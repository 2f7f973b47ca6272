/*
 * Describes one data-bound row of the round-trip discount list. It holds a text value and a click
 * listener, writes both into the row layout's variables on bind, and forwards bind, unbind and
 * visibility callbacks to optional listeners. Setters chain by returning the model, and each one
 * calls onMutation before it writes. equals and hashCode compare text by value but compare the
 * event and the bound and visibility-state listeners only by whether they are set. The diffing
 * bind uses the same rule to pick which layout variables to update. Callers fill the fields and
 * then add the model to a controller; later bind checks flag any change made after that.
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
import com.jalvono.allegiant.modules.flightbooking.results.epoxy.RoundTripDiscountClickListener;

/**
 * Return types narrowed to this class keep a chain of calls on the concrete model rather than on
 * the builder or base type.
 */
public class FlightRoundtripDiscountListItemBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, FlightRoundtripDiscountListItemBindingModelBuilder {

    /**
     * Optional callbacks, each null until its setter runs and cleared again by reset. Only the
     * bound and visibility-state ones take part in equals and hashCode, and only by whether they
     * are set.
     */
    private OnModelBoundListener<FlightRoundtripDiscountListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<FlightRoundtripDiscountListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<FlightRoundtripDiscountListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<FlightRoundtripDiscountListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    /**
     * Written to the layout's text variable; compared by value in equals, hashCode and the diffing
     * bind.
     */
    private CharSequence text;
    /**
     * Written to the layout's event variable. Only its presence counts in equals, hashCode and the
     * diffing bind, so replacing one non-null listener with another leaves all three results
     * unchanged.
     */
    private RoundTripDiscountClickListener event;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after the base add, so the model is already in the controller when its state is
        // recorded for the later validateStateHasNotChangedSinceAdded checks.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FlightRoundtripDiscountListItemBindingModel_)) {
            return false;
        }
        // The base class compares its own state first; a mismatch there ends the check before any
        // field here is read.
        if (!super.equals(o)) {
            return false;
        }
        FlightRoundtripDiscountListItemBindingModel_ that = (FlightRoundtripDiscountListItemBindingModel_) o;
        // Listeners count by presence only: two models holding different bound listener instances
        // still pass this step.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Null-safe value comparison: two null texts match, while a null text and a non-null text
        // do not.
        if (text != null ? !text.equals(that.text) : that.text != null) {
            return false;
        }
        return (event == null) == (that.event == null);
    }

    @Override
    public int hashCode() {
        // 31 * 31 steps over the unbound and visibility-changed listeners, which are not counted
        int result = super.hashCode();
        // Worked case with a base hash of 0, only a bound listener set and text null: 31*0+1 = 1,
        // then 961*1+0 = 961, then 961*961+0 = 923521, then 31*923521+0 = 28629151. Larger values
        // wrap on int overflow.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * 31 * result + (text != null ? text.hashCode() : 0);
        result = 31 * result + (event != null ? 1 : 0);
        return result;
    }

    @Override
    public int getDefaultLayout() {
        // Layout used when layout(int) has not chosen another one.
        return R.layout.flight_roundtrip_discount_list_item;
    }

    @Override
    public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder holder, final int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        // Runs after the bound listener, so a field the listener changes during bind is caught
        // here.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder, final DataBindingEpoxyModel.DataBindingHolder holder, final int position) {
        // Checked before any variable is written, so a setter call made after the model was added
        // is flagged before the row shows stale or mixed data.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public FlightRoundtripDiscountListItemBindingModel_ event(RoundTripDiscountClickListener event) {
        // onMutation runs before the field is written, so the base class can check the change
        // while the old value is still in place.
        onMutation();
        this.event = event;
        return this;
    }

    @Override
    public FlightRoundtripDiscountListItemBindingModel_ hide() {
        // hide and show both route through show(boolean), which keeps the visibility flag in the
        // base class.
        show(false);
        return this;
    }

    @Override
    public FlightRoundtripDiscountListItemBindingModel_ show() {
        show(true);
        return this;
    }

    @Override
    public FlightRoundtripDiscountListItemBindingModel_ onBind(OnModelBoundListener<FlightRoundtripDiscountListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public FlightRoundtripDiscountListItemBindingModel_ onUnbind(OnModelUnboundListener<FlightRoundtripDiscountListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public FlightRoundtripDiscountListItemBindingModel_ onVisibilityChanged(OnModelVisibilityChangedListener<FlightRoundtripDiscountListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public FlightRoundtripDiscountListItemBindingModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FlightRoundtripDiscountListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public FlightRoundtripDiscountListItemBindingModel_ reset() {
        // Clears every field, including the unbound and visibility-changed listeners that equals
        // ignores, and then lets the base class clear its own state. The same instance can then be
        // filled again from scratch.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        text = null;
        event = null;
        super.reset();
        return this;
    }

    @Override
    public FlightRoundtripDiscountListItemBindingModel_ text(CharSequence text) {
        onMutation();
        this.text = text;
        return this;
    }

    @Override
    public void unbind(final DataBindingEpoxyModel.DataBindingHolder object) {
        // The base unbind runs first, and the unbound listener is then called with the same
        // holder.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public FlightRoundtripDiscountListItemBindingModel_ layout(int arg0) {
        // Only narrows the return type for chaining; the base class stores the layout id.
        super.layout(arg0);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
        // Does nothing when no listener is set. Otherwise the four measurements are passed on in
        // the listener's argument order, with the model and holder placed ahead of them.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final DataBindingEpoxyModel.DataBindingHolder holder) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            // Does nothing when no listener is set; the state value is passed last, after the
            // model and holder.
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
    }

    @Override
    public FlightRoundtripDiscountListItemBindingModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public FlightRoundtripDiscountListItemBindingModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Read-only accessor for the listener that the layout receives as its event variable.
     */
    public RoundTripDiscountClickListener event() {
        return this.event;
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable returns false when the layout has no variable with this id, and that is
        // turned into an exception. Because text is written first, a missing text variable stops
        // event from being written at all.
        if (!binding.setVariable(BR.text, text)) {
            throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

        if (!binding.setVariable(BR.event, event)) {
            throw new IllegalStateException("The attribute event was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

    }

    @Override
    public void setDataBindingVariables(final ViewDataBinding binding, final EpoxyModel<?> previousModel_DoNotUseUseOnlyForDiffing) {
        // A null or different-type previous model fails instanceof, so the whole row is bound as
        // on a first bind.
        if (!(previousModel_DoNotUseUseOnlyForDiffing instanceof FlightRoundtripDiscountListItemBindingModel_)) {
            setDataBindingVariables(binding);
            return;
        }
        FlightRoundtripDiscountListItemBindingModel_ that = (FlightRoundtripDiscountListItemBindingModel_) previousModel_DoNotUseUseOnlyForDiffing;
        // Only values that differ from the previous model are written here, and the return value
        // of setVariable is not checked on this path.
        if (text != null ? !text.equals(that.text) : that.text != null) {
            binding.setVariable(BR.text, text);
        }

        // Compared by presence only, so a new non-null listener that replaces an old non-null one
        // is not written.
        if ((event == null) != (that.event == null)) {
            binding.setVariable(BR.event, event);
        }

    }

    @Override
    public FlightRoundtripDiscountListItemBindingModel_ id(long arg0) {
        // Each id overload passes straight to the base class and returns this for chaining.
        super.id(arg0);
        return this;
    }

    @Override
    public FlightRoundtripDiscountListItemBindingModel_ id(Number... arg0) {
        super.id(arg0);
        return this;
    }

    @Override
    public FlightRoundtripDiscountListItemBindingModel_ id(long arg0, long arg1) {
        super.id(arg0, arg1);
        return this;
    }

    @Override
    public FlightRoundtripDiscountListItemBindingModel_ id(CharSequence arg0) {
        super.id(arg0);
        return this;
    }

    @Override
    public FlightRoundtripDiscountListItemBindingModel_ id(CharSequence arg0, CharSequence... arg1) {
        super.id(arg0, arg1);
        return this;
    }

    @Override
    public FlightRoundtripDiscountListItemBindingModel_ id(CharSequence arg0, long arg1) {
        super.id(arg0, arg1);
        return this;
    }

    public CharSequence text() {
        return this.text;
    }

    @Override
    public String toString() {
        // Lists text and event, then appends the base class string.
        return "FlightRoundtripDiscountListItemBindingModel_{"
                + "text=" + text
                + ", event=" + event
                + "}" + super.toString();
    }
}
