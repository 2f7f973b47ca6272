/*
 * Describes one unavailable-seat row for an Epoxy list. It holds a Traveler and a
 * SeatSelectionViewModel, writes both into a data-binding layout on bind, and forwards bind,
 * unbind and visibility events to optional listeners. Chained setters call onMutation so the base
 * class can reject edits made after the model was added to a controller. equals and hashCode cover
 * the two data fields and whether the bound and visibility-state listeners are set, so diffing can
 * tell when a row needs rebinding. When rebinding over an earlier model of this type, only changed
 * variables are written.
 */
package com.jalvono.allegiant;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.flightbooking.models.Traveler;
import com.jalvono.allegiant.modules.flightbooking.seatselection.SeatSelectionViewModel;

/**
 * Every setter returns this concrete class rather than the builder interface, so chained calls
 * keep access to members such as traveler() and seatSelectionViewModel().
 */
public class UnavailableSeatBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel, UnavailableSeatBindingModelBuilder {
    /**
     * Each listener stays null until set, is called only when non-null, and is cleared again by
     * reset.
     */
    private OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    /**
     * Either data field may be null, and null is passed to the layout as is.
     */
    private Traveler traveler;
    private SeatSelectionViewModel seatSelectionViewModel;

    @Override
    public void addTo(EpoxyController modelAddTarget) {
        // The base class registers the model first; the next call records its state so that the
        // pre-bind and post-bind checks can detect later changes.
        super.addTo(modelAddTarget);
        addWithDebugValidation(modelAddTarget);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UnavailableSeatBindingModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        UnavailableSeatBindingModel_ that = (UnavailableSeatBindingModel_) obj;
        // Only the presence of a listener is compared, not which one, so swapping one lambda for
        // another leaves two models equal; the unbind and visibility-changed listeners are not
        // compared at all.
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Null-safe comparison: two null travelers match, but a null and a non-null one do not.
        if (this.traveler != null) {
            if (!this.traveler.equals(that.traveler)) {
                return false;
            }
        } else if (that.traveler != null) {
            return false;
        }
        if (this.seatSelectionViewModel != null) {
            return this.seatSelectionViewModel.equals(that.seatSelectionViewModel);
        }
        if (that.seatSelectionViewModel != null) {
            return false;
        }
        return true;
    }

    @Override
    public void handlePostBind(Object holder, int position) {
        handlePostBind((DataBindingHolder) holder, position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object holder, int position) {
        handlePreBind(epoxyViewHolder, (DataBindingHolder) holder, position);
    }

    @Override
    public int hashCode() {
        int i = 0;
        // 961 is 31 squared. Example: super.hashCode() of 2, with a bound listener set and every
        // other field null, gives (2*31+1)*961*961 = 58,181,823 at this point.
        int hashCode = ((((super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 961) + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 961;
        if (this.traveler != null) {
            i = this.traveler.hashCode();
        }
        // Continuing the example, (58,181,823 + 0) * 31 = 1,803,636,513, and adding 0 for the view
        // model leaves that result; larger values wrap in int arithmetic.
        hashCode = (hashCode + i) * 31;
        return hashCode + (this.seatSelectionViewModel != null ? this.seatSelectionViewModel.hashCode() : 0);
    }

    public EpoxyModel hide() {
        return hideModel();
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingHolder dataBindingHolder) {
        if (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            this.onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding viewDataBinding) {
        // setVariable returns false when the layout declares no variable with that BR id. traveler
        // is checked first, so if it is missing the exception is thrown before
        // seatSelectionViewModel is set.
        if (!viewDataBinding.setVariable(BR.traveler, this.traveler)) {
            throw new IllegalStateException("The attribute traveler was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!viewDataBinding.setVariable(BR.seatSelectionViewModel, this.seatSelectionViewModel)) {
            throw new IllegalStateException("The attribute seatSelectionViewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    public EpoxyModel show() {
        return showModel();
    }

    @Override
    public String toString() {
        return "UnavailableSeatBindingModel_{traveler=" + this.traveler + ", seatSelectionViewModel=" + this.seatSelectionViewModel + "}" + super.toString();
    }


    /**
     * The listener runs before the state check, so a listener that changes this model makes the
     * check fail with the "changed during the bind call" message.
     */
    public void handlePostBind(DataBindingHolder dataBindingHolder, int position) {
        if (this.onModelBoundListener_epoxyGeneratedModel != null) {
            this.onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingHolder dataBindingHolder, int position) {
        // Compares the current state with the state recorded in addTo; a failure here means a
        // setter ran after the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public UnavailableSeatBindingModel_ hideModel() {
        ((EpoxyModel) this).show(false);
        return this;
    }

    @Override
    public UnavailableSeatBindingModel_ onBind(OnModelBoundListener modelBoundListener) {
        // onMutation runs before the assignment, so a rejected change leaves the field as it was.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = modelBoundListener;
        return this;
    }

    @Override
    public UnavailableSeatBindingModel_ onUnbind(OnModelUnboundListener modelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = modelUnboundListener;
        return this;
    }


    @Override
    public UnavailableSeatBindingModel_ reset() {
        // All of this class's fields are cleared before the base class resets its own state.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.traveler = null;
        this.seatSelectionViewModel = null;
        super.reset();
        return this;
    }

    @Override
    public UnavailableSeatBindingModel_ seatSelectionViewModel(SeatSelectionViewModel seatSelectionViewModel) {
        onMutation();
        this.seatSelectionViewModel = seatSelectionViewModel;
        return this;
    }

    @Override
    public UnavailableSeatBindingModel_ traveler(Traveler traveler) {
        onMutation();
        this.traveler = traveler;
        return this;
    }


    @Override
    public UnavailableSeatBindingModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }



    @Override
    public UnavailableSeatBindingModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public UnavailableSeatBindingModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public void unbind(DataBindingHolder dataBindingHolder) {
        // The base class unbinds first, and only then is the unbind listener called with the same
        // holder.
        super.unbind(dataBindingHolder);
        if (this.onModelUnboundListener_epoxyGeneratedModel != null) {
            this.onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
        }
    }


    public void onVisibilityStateChanged(int visibilityState, DataBindingHolder dataBindingHolder) {
        if (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            this.onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
        }
    }

    /**
     * The getters only read fields and do not call onMutation, so they are allowed after the model
     * is added.
     */
    public SeatSelectionViewModel seatSelectionViewModel() {
        return this.seatSelectionViewModel;
    }

    public UnavailableSeatBindingModel_ showModel() {
        ((EpoxyModel) this).show(true);
        return this;
    }

    public Traveler traveler() {
        return this.traveler;
    }

    @Override
    public UnavailableSeatBindingModel_ onVisibilityChanged(OnModelVisibilityChangedListener modelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = modelVisibilityChangedListener;
        return this;
    }

    // Rebinds only the variables that differ from the previously bound model
    @Override
    public void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel previouslyBoundModel) {
        // Falls back to setting every variable, with the missing-variable checks, when the earlier
        // model is not of this type, which includes null.
        if (!(previouslyBoundModel instanceof UnavailableSeatBindingModel_)) {
            setDataBindingVariables(viewDataBinding);
            return;
        }
        UnavailableSeatBindingModel_ that = (UnavailableSeatBindingModel_) previouslyBoundModel;
        // Each variable is written only when it differs from the earlier model's value, using the
        // same null rules as equals, and the setVariable result is not checked here. Example: if
        // only traveler changed, one setVariable call is made and the view model stays as bound.
        if (this.traveler != null) {
            if (!this.traveler.equals(that.traveler)) {
                viewDataBinding.setVariable(BR.traveler, this.traveler);
            }
        } else if (that.traveler != null) {
            viewDataBinding.setVariable(BR.traveler, this.traveler);
        }
        if (this.seatSelectionViewModel != null) {
            if (!this.seatSelectionViewModel.equals(that.seatSelectionViewModel)) {
                viewDataBinding.setVariable(BR.seatSelectionViewModel, this.seatSelectionViewModel);
            }
        } else if (that.seatSelectionViewModel != null) {
            viewDataBinding.setVariable(BR.seatSelectionViewModel, this.seatSelectionViewModel);
        }
    }

    @Override
    public UnavailableSeatBindingModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener modelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = modelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public UnavailableSeatBindingModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public UnavailableSeatBindingModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public UnavailableSeatBindingModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public UnavailableSeatBindingModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public UnavailableSeatBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public UnavailableSeatBindingModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public int getDefaultLayout() {
        // Used as the layout unless layout(int) sets another resource.
        return R.layout.seat_selection_item_unavailable_seat;
    }
}
