/*
 * Holds the rental days header's text, click listener and view model, plus optional lifecycle
 * listeners, and binds the three values to the header layout through Android data binding as an
 * Epoxy list model. Each setter calls onMutation before storing its field. addTo captures the
 * state that handlePreBind and handlePostBind later validate, and equals and hashCode decide what
 * counts as a change. A bind either sets all three variables, failing fast when the layout lacks
 * one, or, given a previous model of this class, sets only those whose comparison differs.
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
import com.jalvono.allegiant.modules.flightbooking.cars.CarsViewModel;
import com.jalvono.allegiant.modules.flightbooking.cars.ModifyClickListener;

/**
 * Epoxy data binding model for the rental days header of the cars screen.
 */
public class RentalDaysHeaderBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>, RentalDaysHeaderBindingModelBuilder {
    private OnModelBoundListener<RentalDaysHeaderBindingModel_, DataBindingHolder> onBindListener;
    private OnModelUnboundListener<RentalDaysHeaderBindingModel_, DataBindingHolder> onUnbindListener;
    private OnModelVisibilityChangedListener<RentalDaysHeaderBindingModel_, DataBindingHolder> onVisibilityChangedListener;
    private OnModelVisibilityStateChangedListener<RentalDaysHeaderBindingModel_, DataBindingHolder> onVisibilityStateChangedListener;
    /**
     * modifyEvent and viewModel are bound into the layout, but equals, hashCode and the partial
     * bind compare them only by presence.
     */
    private ModifyClickListener modifyEvent;
    /**
     * Compared and hashed by value; null is allowed.
     */
    private String totalRentalDays;
    private CarsViewModel viewModel;

    public void addTo(EpoxyController epoxyController) {
        // The model registers with the controller first, then addWithDebugValidation captures the
        // state that the later validateStateHasNotChangedSinceAdded calls compare against.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RentalDaysHeaderBindingModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        RentalDaysHeaderBindingModel_ rentalDaysHeaderBindingModel_ = (RentalDaysHeaderBindingModel_) o;
        // Presence-only checks: models with different non-null bind listeners, click listeners or
        // view models are still equal, and the unbind and visibility-changed listeners are not
        // compared at all.
        if ((this.onBindListener == null) != (rentalDaysHeaderBindingModel_.onBindListener == null)) {
            return false;
        }
        if ((this.onVisibilityStateChangedListener == null) != (rentalDaysHeaderBindingModel_.onVisibilityStateChangedListener == null)) {
            return false;
        }
        // Null-safe string comparison: two nulls match, one null does not, and otherwise
        // String.equals decides.
        String totalRentalDays = this.totalRentalDays;
        if (totalRentalDays != null) {
            if (!totalRentalDays.equals(rentalDaysHeaderBindingModel_.totalRentalDays)) {
                return false;
            }
        } else if (rentalDaysHeaderBindingModel_.totalRentalDays != null) {
            return false;
        }
        if ((this.modifyEvent == null) != (rentalDaysHeaderBindingModel_.modifyEvent == null)) {
            return false;
        }
        return (this.viewModel == null) == (rentalDaysHeaderBindingModel_.viewModel == null);
    }

    public int hashCode() {
        // Combines the fields in the order equals checks them. Example: base hash 0, no listeners,
        // null text, and both modifyEvent and viewModel set give (0*31+1)*31+1 = 32. With only
        // viewModel set the result is 1, so the two presence bits land in different positions.
        int hashCode = ((super.hashCode() * 31) + (this.onBindListener != null ? 1 : 0)) * 961;
        OnModelVisibilityStateChangedListener<RentalDaysHeaderBindingModel_, DataBindingHolder> modelVisibilityStateChangedListener = this.onVisibilityStateChangedListener;
        int result = (hashCode + (modelVisibilityStateChangedListener != null ? 1 : 0)) * 961;
        String totalRentalDays = this.totalRentalDays;
        return ((result + (totalRentalDays != null ? totalRentalDays.hashCode() : 0)) * 31 + (this.modifyEvent != null ? 1 : 0)) * 31 + (this.viewModel != null ? 1 : 0);
    }

    public EpoxyModel<DataBindingHolder> hide() {
        // hide and show return this model through hideModel and showModel, which set the base
        // shown flag via show(boolean).
        return hideModel();
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingHolder dataBindingHolder) {
        // Forwards the percentages and pixel sizes unchanged, with this model and the holder
        // first.
        if (this.onVisibilityChangedListener != null) {
            this.onVisibilityChangedListener.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
    }

    /**
     * Full bind for a new view or a previous model of another class. setVariable returns false
     * when the layout has no variable with that id, and the first missing variable throws, so the
     * variables after it stay unset.
     */
    public void setDataBindingVariables(ViewDataBinding viewDataBinding) {
        // 342, 212 and 365 are the data binding variable ids of totalRentalDays, modifyEvent and viewModel
        if (!viewDataBinding.setVariable(BR.totalRentalDays, this.totalRentalDays)) {
            throw new IllegalStateException("The attribute totalRentalDays was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!viewDataBinding.setVariable(BR.modifyEvent, this.modifyEvent)) {
            throw new IllegalStateException("The attribute modifyEvent was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!viewDataBinding.setVariable(BR.viewModel, this.viewModel)) {
            throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    public EpoxyModel<DataBindingHolder> show() {
        return showModel();
    }

    public String toString() {
        // Prints the three bound values but none of the listeners.
        return "RentalDaysHeaderBindingModel_{totalRentalDays=" + this.totalRentalDays + ", modifyEvent=" + this.modifyEvent + ", viewModel=" + this.viewModel + "}" + super.toString();
    }

    public void handlePostBind(DataBindingHolder dataBindingHolder, int position) {
        // The bind listener runs before the state check, so any change it makes to this model is
        // reported for this position.
        OnModelBoundListener<RentalDaysHeaderBindingModel_, DataBindingHolder> modelBoundListener = this.onBindListener;
        if (modelBoundListener != null) {
            modelBoundListener.onModelBound(this, dataBindingHolder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingHolder dataBindingHolder, int position) {
        // Fails if a setter changed the model after addTo but before binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public RentalDaysHeaderBindingModel_ hideModel() {
        show(false);
        return this;
    }

    public RentalDaysHeaderBindingModel_ reset() {
        // Clears all seven fields of this class, then lets the base reset its own state, so a
        // reused model starts empty.
        this.onBindListener = null;
        this.onVisibilityStateChangedListener = null;
        this.onUnbindListener = null;
        this.onVisibilityChangedListener = null;
        this.totalRentalDays = null;
        this.modifyEvent = null;
        this.viewModel = null;
        super.reset();
        return this;
    }

    public RentalDaysHeaderBindingModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public void unbind(DataBindingHolder dataBindingHolder) {
        // The unbind listener is called only after the base unbind has run.
        super.unbind(dataBindingHolder);
        if (this.onUnbindListener != null) {
            this.onUnbindListener.onModelUnbound(this, dataBindingHolder);
        }
    }

    public ModifyClickListener modifyEvent() {
        return this.modifyEvent;
    }

    public void onVisibilityStateChanged(int visibilityState, DataBindingHolder dataBindingHolder) {
        OnModelVisibilityStateChangedListener<RentalDaysHeaderBindingModel_, DataBindingHolder> modelVisibilityStateChangedListener = this.onVisibilityStateChangedListener;
        if (modelVisibilityStateChangedListener != null) {
            modelVisibilityStateChangedListener.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
        }
    }

    public RentalDaysHeaderBindingModel_ showModel() {
        show(true);
        return this;
    }

    public String totalRentalDays() {
        return this.totalRentalDays;
    }

    public CarsViewModel viewModel() {
        return this.viewModel;
    }

    public RentalDaysHeaderBindingModel_ onBind(OnModelBoundListener<RentalDaysHeaderBindingModel_, DataBindingHolder> modelBoundListener) {
        // onMutation precedes the assignment here and in every setter below, which lets Epoxy
        // refuse edits once the model must stay unchanged.
        onMutation();
        this.onBindListener = modelBoundListener;
        return this;
    }

    public RentalDaysHeaderBindingModel_ onUnbind(OnModelUnboundListener<RentalDaysHeaderBindingModel_, DataBindingHolder> modelUnboundListener) {
        onMutation();
        this.onUnbindListener = modelUnboundListener;
        return this;
    }

    public RentalDaysHeaderBindingModel_ onVisibilityChanged(OnModelVisibilityChangedListener<RentalDaysHeaderBindingModel_, DataBindingHolder> modelVisibilityChangedListener) {
        onMutation();
        this.onVisibilityChangedListener = modelVisibilityChangedListener;
        return this;
    }

    public RentalDaysHeaderBindingModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RentalDaysHeaderBindingModel_, DataBindingHolder> modelVisibilityStateChangedListener) {
        onMutation();
        this.onVisibilityStateChangedListener = modelVisibilityStateChangedListener;
        return this;
    }

    public void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel<?> epoxyModel) {
        // A null or foreign previous model cannot be diffed, so everything is bound as in the full
        // bind, including its exceptions.
        if (!(epoxyModel instanceof RentalDaysHeaderBindingModel_)) {
            setDataBindingVariables(viewDataBinding);
            return;
        }
        RentalDaysHeaderBindingModel_ rentalDaysHeaderBindingModel_ = (RentalDaysHeaderBindingModel_) epoxyModel;
        // only rebind the variables that differ from the previously bound model
        String totalRentalDays = this.totalRentalDays;
        // Worked case: previous text "3" and this text "3" skip the call; previous null and this
        // "3", or the reverse, rebind.
        if (totalRentalDays != null) {
            if (!totalRentalDays.equals(rentalDaysHeaderBindingModel_.totalRentalDays)) {
                viewDataBinding.setVariable(BR.totalRentalDays, this.totalRentalDays);
            }
        } else if (rentalDaysHeaderBindingModel_.totalRentalDays != null) {
            viewDataBinding.setVariable(BR.totalRentalDays, this.totalRentalDays);
        }
        ModifyClickListener modifyClickListener = this.modifyEvent;
        // Rebinds when exactly one of the two click listeners is null, matching the presence-only
        // check in equals.
        if ((modifyClickListener == null) != (rentalDaysHeaderBindingModel_.modifyEvent == null)) {
            viewDataBinding.setVariable(BR.modifyEvent, modifyClickListener);
        }
        CarsViewModel carsViewModel = this.viewModel;
        // Applies the same presence rule as for modifyEvent, here to the view model.
        if ((carsViewModel == null) != (rentalDaysHeaderBindingModel_.viewModel == null)) {
            viewDataBinding.setVariable(BR.viewModel, carsViewModel);
        }
    }

    public RentalDaysHeaderBindingModel_ modifyEvent(ModifyClickListener modifyClickListener) {
        // Only whether this listener is null affects equals and hashCode.
        onMutation();
        this.modifyEvent = modifyClickListener;
        return this;
    }

    public RentalDaysHeaderBindingModel_ viewModel(CarsViewModel carsViewModel) {
        onMutation();
        this.viewModel = carsViewModel;
        return this;
    }

    public RentalDaysHeaderBindingModel_ show(boolean show) {
        // show(boolean), spanSizeOverride, layout and the id overloads only forward to the base
        // model and return this, so chained calls keep this class's type.
        super.show(show);
        return this;
    }

    public RentalDaysHeaderBindingModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    /**
     * Layout used when layout(int) was not called with another resource.
     */
    public int getDefaultLayout() {
        // layout resource id of the rental days header
        return R.layout.rental_days_header;
    }

    public RentalDaysHeaderBindingModel_ id(long id) {
        super.id(id);
        return this;
    }

    public RentalDaysHeaderBindingModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    public RentalDaysHeaderBindingModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public RentalDaysHeaderBindingModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public RentalDaysHeaderBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    public RentalDaysHeaderBindingModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    public RentalDaysHeaderBindingModel_ totalRentalDays(String totalRentalDays) {
        // Changes the value that equals, hashCode and the partial bind compare by content.
        onMutation();
        this.totalRentalDays = totalRentalDays;
        return this;
    }
}
