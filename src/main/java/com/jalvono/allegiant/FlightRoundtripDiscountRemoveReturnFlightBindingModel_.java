/*
 * Describes one data-bound row that offers to remove the return flight from a round-trip discount.
 * It carries a single view model, writes it into the layout's viewModel variable on bind, and
 * forwards bind, unbind and visibility callbacks to optional listeners. Each setter calls
 * onMutation before writing and returns the model for chaining. equals and hashCode look only at
 * whether the view model and the bound and visibility-state listeners are set, never at which
 * instances they are. The diffing bind rewrites the variable only when that presence changes. Once
 * the model is added to a controller, bind-time checks flag later changes.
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
import com.jalvono.allegiant.modules.flightbooking.results.returning.ReturningFlightViewModel;

public class FlightRoundtripDiscountRemoveReturnFlightBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, FlightRoundtripDiscountRemoveReturnFlightBindingModelBuilder {

    /**
     * Optional callbacks, each null until set and cleared by reset. Of these, equals and hashCode
     * look only at whether the bound and visibility-state listeners are present.
     */
    private OnModelBoundListener<FlightRoundtripDiscountRemoveReturnFlightBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<FlightRoundtripDiscountRemoveReturnFlightBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<FlightRoundtripDiscountRemoveReturnFlightBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<FlightRoundtripDiscountRemoveReturnFlightBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    /**
     * Only its presence counts in equals, hashCode and the diffing bind, so swapping one non-null
     * view model for another leaves all three unchanged.
     */
    private ReturningFlightViewModel viewModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after the base add so the state recorded for the later
        // validateStateHasNotChangedSinceAdded checks belongs to a model already in the
        // controller.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FlightRoundtripDiscountRemoveReturnFlightBindingModel_)) {
            return false;
        }
        // The base class compares its own state first; a mismatch there returns before any field
        // here is read.
        if (!super.equals(o)) {
            return false;
        }
        FlightRoundtripDiscountRemoveReturnFlightBindingModel_ that = (FlightRoundtripDiscountRemoveReturnFlightBindingModel_) o;
        // Presence-only check: two different bound listener instances still pass this step.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // True when both view models are null or both are non-null, whatever the instances are.
        return (viewModel == null) == (that.viewModel == null);
    }

    @Override
    public int hashCode() {
        // 31 * 31 steps over the unbound and visibility-changed listeners, which are not counted
        int result = super.hashCode();
        // Worked case with a base hash of 0, a bound listener and a view model set: 31*0+1 = 1,
        // then 961*1+0 = 961, then 961*961+1 = 923522. Larger values wrap on int overflow.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * 31 * result + (viewModel != null ? 1 : 0);
        return result;
    }

    @Override
    public int getDefaultLayout() {
        // Layout used when layout(int) has not chosen another one.
        return R.layout.flight_roundtrip_discount_remove_return_flight;
    }

    @Override
    public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder holder, final int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        // Runs after the bound listener, so a change the listener makes to this model during bind
        // is caught.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder, final DataBindingEpoxyModel.DataBindingHolder holder, final int position) {
        // Checked before binding, so a setter call made after the model was added is flagged
        // before anything is written to the layout.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public FlightRoundtripDiscountRemoveReturnFlightBindingModel_ hide() {
        // Both visibility shortcuts route through show(boolean), which keeps the flag in the base
        // class.
        show(false);
        return this;
    }

    @Override
    public FlightRoundtripDiscountRemoveReturnFlightBindingModel_ show() {
        show(true);
        return this;
    }

    @Override
    public FlightRoundtripDiscountRemoveReturnFlightBindingModel_ onBind(OnModelBoundListener<FlightRoundtripDiscountRemoveReturnFlightBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener) {
        // Each setter calls onMutation before writing, so the base class can check the change
        // while the old value is still stored.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public FlightRoundtripDiscountRemoveReturnFlightBindingModel_ onUnbind(OnModelUnboundListener<FlightRoundtripDiscountRemoveReturnFlightBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public FlightRoundtripDiscountRemoveReturnFlightBindingModel_ onVisibilityChanged(OnModelVisibilityChangedListener<FlightRoundtripDiscountRemoveReturnFlightBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public FlightRoundtripDiscountRemoveReturnFlightBindingModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FlightRoundtripDiscountRemoveReturnFlightBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public FlightRoundtripDiscountRemoveReturnFlightBindingModel_ reset() {
        // Clears all five fields, including the two listeners that equals ignores, and then resets
        // the base class so the instance can be filled again.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        viewModel = null;
        super.reset();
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
    public FlightRoundtripDiscountRemoveReturnFlightBindingModel_ viewModel(ReturningFlightViewModel viewModel) {
        // Stored for the next bind; an already bound row only changes when a diffing bind sees its
        // presence change.
        onMutation();
        this.viewModel = viewModel;
        return this;
    }

    @Override
    public FlightRoundtripDiscountRemoveReturnFlightBindingModel_ layout(int arg0) {
        // Only narrows the return type for chaining; the base class keeps the layout id.
        super.layout(arg0);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
        // Does nothing without a listener. Otherwise the measurements are passed on after the
        // model and holder.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final DataBindingEpoxyModel.DataBindingHolder holder) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            // Does nothing without a listener; the visibility state is passed last.
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
    }

    @Override
    public FlightRoundtripDiscountRemoveReturnFlightBindingModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public FlightRoundtripDiscountRemoveReturnFlightBindingModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Read-only accessor for the value written to the layout's viewModel variable.
     */
    public ReturningFlightViewModel viewModel() {
        return this.viewModel;
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable returns false when the layout declares no viewModel variable, and that is
        // turned into an exception on a full bind.
        if (!binding.setVariable(BR.viewModel, viewModel)) {
            throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

    }

    @Override
    public void setDataBindingVariables(final ViewDataBinding binding, final EpoxyModel<?> previousModel_DoNotUseUseOnlyForDiffing) {
        // A null or different-type previous model fails instanceof, so the row is bound in full as
        // on a first bind.
        if (!(previousModel_DoNotUseUseOnlyForDiffing instanceof FlightRoundtripDiscountRemoveReturnFlightBindingModel_)) {
            setDataBindingVariables(binding);
            return;
        }
        FlightRoundtripDiscountRemoveReturnFlightBindingModel_ that = (FlightRoundtripDiscountRemoveReturnFlightBindingModel_) previousModel_DoNotUseUseOnlyForDiffing;
        // Writes the variable only when the view model goes from null to set or back. Replacing
        // one non-null view model with another does not write it, and the return value is not
        // checked on this path.
        if ((viewModel == null) != (that.viewModel == null)) {
            binding.setVariable(BR.viewModel, viewModel);
        }

    }

    @Override
    public FlightRoundtripDiscountRemoveReturnFlightBindingModel_ id(long arg0) {
        // Each id overload passes its arguments to the base class unchanged and returns this for
        // chaining.
        super.id(arg0);
        return this;
    }

    @Override
    public FlightRoundtripDiscountRemoveReturnFlightBindingModel_ id(Number... arg0) {
        super.id(arg0);
        return this;
    }

    @Override
    public FlightRoundtripDiscountRemoveReturnFlightBindingModel_ id(long arg0, long arg1) {
        super.id(arg0, arg1);
        return this;
    }

    @Override
    public FlightRoundtripDiscountRemoveReturnFlightBindingModel_ id(CharSequence arg0) {
        super.id(arg0);
        return this;
    }

    @Override
    public FlightRoundtripDiscountRemoveReturnFlightBindingModel_ id(CharSequence arg0, CharSequence... arg1) {
        super.id(arg0, arg1);
        return this;
    }

    @Override
    public FlightRoundtripDiscountRemoveReturnFlightBindingModel_ id(CharSequence arg0, long arg1) {
        super.id(arg0, arg1);
        return this;
    }

    @Override
    public String toString() {
        // Shows only the view model, then appends the base class string.
        return "FlightRoundtripDiscountRemoveReturnFlightBindingModel_{"
                + "viewModel=" + viewModel
                + "}" + super.toString();
    }
}
