/*
 * Represents the seat-selection helper row of a list. It carries a SeatSelectionViewModel into a
 * data-binding layout and relays bind, unbind and visibility events to optional listeners.
 * Configuration goes through chained setters that call onMutation before storing a value. After
 * addTo registers the model, handlePreBind and handlePostBind verify that the state reflected in
 * equals and hashCode is unchanged. On a rebind against an older model of this class,
 * setDataBindingVariables writes the view model only when it differs, and reset clears all state
 * back to null.
 */
package com.jalvono.allegiant;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.jalvono.allegiant.modules.flightbooking.seatselection.SeatSelectionViewModel;

public class SelectSeatsHelperBindingModel_
extends DataBindingEpoxyModel
implements GeneratedModel,
SelectSeatsHelperBindingModelBuilder {
    /**
     * The unbind and visibility-changed listeners play no part in equals or hashCode. The other
     * two count only as present or absent.
     */
    private OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private SeatSelectionViewModel seatSelectionViewModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Comes after the parent registration; it turns on the state checks that the two bind
        // hooks perform later.
        this.addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof SelectSeatsHelperBindingModel_)) {
            return false;
        }
        if (!super.equals(object)) {
            return false;
        }
        SelectSeatsHelperBindingModel_ selectSeatsHelperBindingModel_ = (SelectSeatsHelperBindingModel_) object;
        // Two models differ if one has a bound listener and the other has none, whatever the
        // listener instances are.
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (selectSeatsHelperBindingModel_.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (selectSeatsHelperBindingModel_.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Equality of the view model is delegated to SeatSelectionViewModel.equals, with two nulls
        // counting as equal.
        return !(this.seatSelectionViewModel != null ? !this.seatSelectionViewModel.equals(selectSeatsHelperBindingModel_.seatSelectionViewModel) : selectSeatsHelperBindingModel_.seatSelectionViewModel != null);
    }

    @Override
    public void handlePostBind(Object object, int position) {
        this.handlePostBind((DataBindingHolder) object, position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
        // Narrows the holder to DataBindingHolder; a holder of another type makes the cast throw.
        this.handlePreBind(holder, (DataBindingHolder) object, position);
    }

    @Override
    public int hashCode() {
        // Worked case: with parent hash 1, both tracked listeners set and a null view model, n =
        // ((1*31+1)*961+1)*961 = 29553633 and the result is the same. Larger values overflow and
        // wrap as int arithmetic does.
        int n = ((super.hashCode() * 31 + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 961
                + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 961;
        return n + (this.seatSelectionViewModel != null ? this.seatSelectionViewModel.hashCode() : 0);
    }

    public EpoxyModel hide() {
        return hideModel();
    }

    /**
     * Does nothing when no visibility-changed listener is set; otherwise the four measurements go
     * to it together with this model and the holder.
     */
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingHolder holder) {
        if (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            this.onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding viewDataBinding) {
        // A false return means the layout has no variable with this id, which is thrown as an
        // error. The id BR.seatSelectionViewModel must match the two-argument overload below.
        if (!viewDataBinding.setVariable(BR.seatSelectionViewModel, this.seatSelectionViewModel)) {
            throw new IllegalStateException("The attribute seatSelectionViewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    public EpoxyModel show() {
        return showModel();
    }

    @Override
    public String toString() {
        return "SelectSeatsHelperBindingModel_{seatSelectionViewModel=" + this.seatSelectionViewModel + "}" + super.toString();
    }


    public void handlePostBind(DataBindingHolder holder, int position) {
        // The bound listener is told first; any change it makes to this model is then caught by
        // the check on the next line.
        if (this.onModelBoundListener_epoxyGeneratedModel != null) {
            this.onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingHolder holder, int position) {
        // Guards the window between addTo and binding, with a message naming that window.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public SelectSeatsHelperBindingModel_ hideModel() {
        // show(false) is the shared path for both hide() and hideModel().
        this.show(false);
        return this;
    }

    @Override
    public SelectSeatsHelperBindingModel_ onBind(OnModelBoundListener modelBoundListener) {
        // Recording the mutation before storing the listener lets the parent object to changes on
        // a model that is already in use.
        this.onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = modelBoundListener;
        return this;
    }

    @Override
    public SelectSeatsHelperBindingModel_ onUnbind(OnModelUnboundListener modelUnboundListener) {
        this.onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = modelUnboundListener;
        return this;
    }


    @Override
    public SelectSeatsHelperBindingModel_ reset() {
        // Every listener and the view model become null first, then the parent resets its own
        // fields.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.seatSelectionViewModel = null;
        super.reset();
        return this;
    }

    @Override
    public SelectSeatsHelperBindingModel_ seatSelectionViewModel(SeatSelectionViewModel seatSelectionViewModel) {
        // onMutation precedes the store, as in the other setters of this class.
        this.onMutation();
        this.seatSelectionViewModel = seatSelectionViewModel;
        return this;
    }


    @Override
    public SelectSeatsHelperBindingModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }



    @Override
    public void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel epoxyModel) {
        // Without a previous model of this class there is nothing to compare against, so the
        // checked overload binds the view model and throws if the layout lacks the variable.
        if (!(epoxyModel instanceof SelectSeatsHelperBindingModel_)) {
            this.setDataBindingVariables(viewDataBinding);
            return;
        }
        SelectSeatsHelperBindingModel_ selectSeatsHelperBindingModel_ = (SelectSeatsHelperBindingModel_)epoxyModel;
        // Rebinds only on change. If the old and new models hold equal view models, nothing is
        // set; if the old one is null and the new one is not, the variable is written.
        if (this.seatSelectionViewModel != null ? !this.seatSelectionViewModel.equals(selectSeatsHelperBindingModel_.seatSelectionViewModel) : selectSeatsHelperBindingModel_.seatSelectionViewModel != null) {
            viewDataBinding.setVariable(BR.seatSelectionViewModel, this.seatSelectionViewModel);
        }
    }

    @Override
    public SelectSeatsHelperBindingModel_ show(boolean visible) {
        super.show(visible);
        return this;
    }

    @Override
    public SelectSeatsHelperBindingModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public void unbind(DataBindingHolder holder) {
        // The listener hears about the unbind only after the parent has finished its own unbind
        // work.
        super.unbind(holder);
        if (this.onModelUnboundListener_epoxyGeneratedModel != null) {
            this.onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }


    /**
     * The visibility state passes straight through to the listener when one is set; otherwise the
     * call has no effect.
     */
    public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
        if (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            this.onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
    }

    /**
     * Returns the stored view model, or null before the setter runs and after reset.
     */
    public SeatSelectionViewModel seatSelectionViewModel() {
        return this.seatSelectionViewModel;
    }

    public SelectSeatsHelperBindingModel_ showModel() {
        this.show(true);
        return this;
    }

    @Override
    public SelectSeatsHelperBindingModel_ onVisibilityChanged(OnModelVisibilityChangedListener modelVisibilityChangedListener) {
        this.onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = modelVisibilityChangedListener;
        return this;
    }

    @Override
    public SelectSeatsHelperBindingModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener modelVisibilityStateChangedListener) {
        this.onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = modelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public SelectSeatsHelperBindingModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SelectSeatsHelperBindingModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public SelectSeatsHelperBindingModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SelectSeatsHelperBindingModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SelectSeatsHelperBindingModel_ id(CharSequence charSequence, CharSequence... charSequences) {
        super.id(charSequence, charSequences);
        return this;
    }

    @Override
    public SelectSeatsHelperBindingModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public int getDefaultLayout() {
        // Default layout unless layout(int) overrides it. It must declare a seatSelectionViewModel
        // variable, or a full bind throws IllegalStateException.
        return R.layout.seat_selection_item_select_seats_helper;
    }
}
