/*
 * Holds one extras review row, a trip extra and a traveler info state plus optional bind, unbind
 * and visibility listeners, and writes both values into a data-binding layout. Setters call
 * onMutation before they store anything. Binding writes both variables, or only those that differ
 * when the previous model has this class, and then runs the bound listener before checking that
 * the model was not changed. Equality and hashing cover the base state, the two values and whether
 * each listener is set, so the equals of the two view state types decides what counts as a changed
 * row.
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
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.TravelerInfoViewState;

public class ExtrasReviewItemBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel, ExtrasReviewItemBindingModelBuilder {
    /**
     * Optional listeners; a null field means the matching bind, unbind or visibility event is not
     * forwarded.
     */
    private OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Values written into the layout's extra and travelerInfoState variables; either may be null.
     */
    private TravelerInfoViewState.TripExtraViewState extra;
    private TravelerInfoViewState travelerInfoState;

    @Override
    public void addTo(EpoxyController epoxyController) {
        // Base registration runs before the debug validation step, and both use the same
        // controller.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public ExtrasReviewItemBindingModel_ show() {
        return show(true);
    }

    @Override
    public ExtrasReviewItemBindingModel_ hide() {
        // Hiding delegates to show(false), so a single override handles visibility and returns
        // this type.
        return show(false);
    }

    @Override
    public ExtrasReviewItemBindingModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding binder) {
        // A false return means the layout has no variable with this id, and the row fails with
        // IllegalStateException instead of showing empty. Extra is checked first, so a missing
        // extra variable leaves travelerInfoState unset.
        if (!binder.setVariable(BR.extra, extra)) {
            throw new IllegalStateException(
                "The attribute extra was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }

        if (!binder.setVariable(BR.travelerInfoState, travelerInfoState)) {
            throw new IllegalStateException(
                "The attribute travelerInfoState was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding binder,
            EpoxyModel previousModel) {
        // Without a previous model of this class, including null, every variable is written
        // through the full bind.
        if (!(previousModel instanceof ExtrasReviewItemBindingModel_)) {
            setDataBindingVariables(binder);
            return;
        }

        ExtrasReviewItemBindingModel_ that = (ExtrasReviewItemBindingModel_) previousModel;
        // Each value is compared with the previous model's through its own equals and written only
        // if it differs. Example: the same extra and a new, unequal travelerInfoState means only
        // travelerInfoState is set; a value going from non-null to null is written as null.
        if (extra != null ? !extra.equals(that.extra) : that.extra != null) {
            binder.setVariable(BR.extra, extra);
        }

        if (travelerInfoState != null ? !travelerInfoState.equals(that.travelerInfoState) : that.travelerInfoState != null) {
            binder.setVariable(BR.travelerInfoState, travelerInfoState);
        }
    }

    @Override
    public int getDefaultLayout() {
        // Resource used when layout(int) has not set another one.
        return R.layout.extras_review_item;
    }

    @Override
    public ExtrasReviewItemBindingModel_ onBind(
            OnModelBoundListener onModelBoundListener) {
        // onMutation is called before the field changes so that the base model sees every change,
        // including one made after the model was added to a controller.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public ExtrasReviewItemBindingModel_ onUnbind(
            OnModelUnboundListener onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public ExtrasReviewItemBindingModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public ExtrasReviewItemBindingModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder binding) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            // The arguments are reordered for the listener: model and holder first, then
            // percentages and pixel sizes.
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, binding, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder binding) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, binding, visibilityState);
        }
    }

    @Override
    public ExtrasReviewItemBindingModel_ extra(TravelerInfoViewState.TripExtraViewState extra) {
        // Stores the reference as given; the value is written to the layout only at bind time.
        onMutation();
        this.extra = extra;
        return this;
    }

    public TravelerInfoViewState.TripExtraViewState extra() {
        return extra;
    }

    @Override
    public ExtrasReviewItemBindingModel_ travelerInfoState(TravelerInfoViewState travelerInfoState) {
        onMutation();
        this.travelerInfoState = travelerInfoState;
        return this;
    }

    public TravelerInfoViewState travelerInfoState() {
        return travelerInfoState;
    }

    @Override
    public ExtrasReviewItemBindingModel_ reset() {
        // Clears listeners and values before the base reset, so a reused instance starts without
        // stale state.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        extra = null;
        travelerInfoState = null;
        super.reset();
        return this;
    }

    @Override
    public void handlePostBind(Object holder, int position) {
        // Both bridging overloads cast to DataBindingHolder; a holder of any other type throws
        // ClassCastException.
        handlePostBind((DataBindingEpoxyModel.DataBindingHolder) holder, position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object dataBinding, int position) {
        handlePreBind(holder, (DataBindingEpoxyModel.DataBindingHolder) dataBinding, position);
    }

    public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // The listener runs before the state check, so changes the listener makes to this model
        // during binding are reported with the given position.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded(
            "The model was changed during the bind call.", position);
    }

    public void handlePreBind(final EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder dataBinding,
            final int position) {
        // Checks, before any binding work, that the model still matches its state when it was
        // added to the controller.
        validateStateHasNotChangedSinceAdded(
            "The model was changed between being added to the controller and being bound.",
            position);
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder dataBinding) {
        // The unbound listener is called only after the base unbind has completed.
        super.unbind(dataBinding);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBinding);
        }
    }

    @Override
    public ExtrasReviewItemBindingModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public ExtrasReviewItemBindingModel_ id(long id) {
        // Every id, layout and span size override passes to the base model and returns this, so
        // builder chains keep this class as their type.
        super.id(id);
        return this;
    }

    @Override
    public ExtrasReviewItemBindingModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ExtrasReviewItemBindingModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ExtrasReviewItemBindingModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ExtrasReviewItemBindingModel_ id(CharSequence key1, CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    @Override
    public ExtrasReviewItemBindingModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ExtrasReviewItemBindingModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ExtrasReviewItemBindingModel_)) return false;
        if (!super.equals(o)) return false;

        ExtrasReviewItemBindingModel_ that = (ExtrasReviewItemBindingModel_) o;

        // Listeners are compared only by whether they are set, so two models that differ only in
        // which non-null listener they hold are equal.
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
        // The view state values are compared with their own equals; a null on one side and a value
        // on the other counts as different.
        if (extra != null ? !extra.equals(that.extra) : that.extra != null) {
            return false;
        }
        if (travelerInfoState != null ? !travelerInfoState.equals(that.travelerInfoState) : that.travelerInfoState != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Matches equals: each set listener adds 1, each value adds its hash or 0, and the running
        // total is multiplied by 31 at each step with int wraparound. Example: base hash h, only
        // the bound listener set and both values null gives h times 31 to the sixth power plus
        // 28629151, which is 31 to the fifth.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (extra != null ? extra.hashCode() : 0);
        result = 31 * result + (travelerInfoState != null ? travelerInfoState.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints both view state values through their own toString, followed by the base model's
        // text.
        return "ExtrasReviewItemBindingModel_{" +
            "extra=" + extra +
            ", travelerInfoState=" + travelerInfoState +
            "}" + super.toString();
    }
}
