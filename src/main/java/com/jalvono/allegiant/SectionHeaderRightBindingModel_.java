/*
 * Describes one header row of a list. It holds a header string plus optional lifecycle listeners,
 * writes the string into a data-binding layout on bind, and notifies the listeners around bind,
 * unbind and visibility events. Setters call onMutation first and return this, so the model is
 * configured by chaining before addTo hands it to a controller. The pre- and post-bind hooks then
 * check that the state covered by equals and hashCode has not moved since it was added. reset
 * returns every field to null.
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

public class SectionHeaderRightBindingModel_
extends DataBindingEpoxyModel
implements GeneratedModel,
SectionHeaderRightBindingModelBuilder {
    /**
     * Of these listeners, only the bound and visibility-state ones take part in equals and
     * hashCode, and only by being null or not. Swapping one listener instance for another
     * therefore does not make two models differ.
     */
    private OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private String headerText;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after the base registration and enables the checks that
        // validateStateHasNotChangedSinceAdded performs in the bind hooks below.
        this.addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof SectionHeaderRightBindingModel_)) {
            return false;
        }
        // The parent's own state is compared before any field of this class is looked at.
        if (!super.equals(object)) {
            return false;
        }
        SectionHeaderRightBindingModel_ sectionHeaderRightBindingModel_ = (SectionHeaderRightBindingModel_) object;
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (sectionHeaderRightBindingModel_.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (sectionHeaderRightBindingModel_.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Null-safe string comparison: two null headers are equal, a null and a non-null header
        // are not, and otherwise String.equals decides.
        return !(this.headerText != null ? !this.headerText.equals(sectionHeaderRightBindingModel_.headerText) : sectionHeaderRightBindingModel_.headerText != null);
    }

    @Override
    public void handlePostBind(Object object, int position) {
        // Bridges the untyped hook to the typed overload; the cast throws ClassCastException if a
        // holder of another type arrives.
        this.handlePostBind((DataBindingHolder) object, position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
        this.handlePreBind(holder, (DataBindingHolder) object, position);
    }

    @Override
    public int hashCode() {
        // Mixes in 1 or 0 for each tracked listener. For example, with a parent hash of 0, a bound
        // listener set, no visibility-state listener and a null header, n = ((0*31+1)*961+0)*961 =
        // 923521. Int arithmetic wraps silently on overflow.
        int n = ((super.hashCode() * 31 + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 961
                + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 961;
        return n + (this.headerText != null ? this.headerText.hashCode() : 0);
    }

    public EpoxyModel hide() {
        return hideModel();
    }

    /**
     * Passes the visible percentages and pixel sizes to the listener if one is set; with none set,
     * the event is dropped.
     */
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingHolder holder) {
        if (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            this.onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding viewDataBinding) {
        // setVariable returns false when the layout has no variable with this id, and that is
        // treated as a hard error. The id BR.headerText must match the one used in the two-argument
        // overload below.
        if (!viewDataBinding.setVariable(BR.headerText, this.headerText)) {
            throw new IllegalStateException("The attribute headerText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    public EpoxyModel show() {
        return showModel();
    }

    @Override
    public String toString() {
        return "SectionHeaderRightBindingModel_{headerText=" + this.headerText + "}" + super.toString();
    }


    public void handlePostBind(DataBindingHolder holder, int position) {
        // The listener runs before the check, so a listener that changes this model during the
        // bind is caught by the validation that follows.
        if (this.onModelBoundListener_epoxyGeneratedModel != null) {
            this.onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingHolder holder, int position) {
        // Catches changes made after addTo but before the view is bound; no listener is notified
        // here.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public SectionHeaderRightBindingModel_ headerText(String string) {
        // onMutation is called before the assignment so the parent can react to the change, for
        // instance by refusing it once the model belongs to a controller.
        this.onMutation();
        this.headerText = string;
        return this;
    }

    public SectionHeaderRightBindingModel_ hideModel() {
        // hide() and hideModel() both end in show(false).
        this.show(false);
        return this;
    }

    @Override
    public SectionHeaderRightBindingModel_ onBind(OnModelBoundListener modelBoundListener) {
        this.onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = modelBoundListener;
        return this;
    }

    @Override
    public SectionHeaderRightBindingModel_ onUnbind(OnModelUnboundListener modelUnboundListener) {
        this.onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = modelUnboundListener;
        return this;
    }


    @Override
    public SectionHeaderRightBindingModel_ reset() {
        // All four listeners and the header go back to null before the parent resets its own
        // state, so these fields match those of a newly constructed model.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.headerText = null;
        super.reset();
        return this;
    }


    @Override
    public SectionHeaderRightBindingModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }



    @Override
    public void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel epoxyModel) {
        // A previous model of another type gives no baseline to diff against, so the variable is
        // set through the checked one-argument overload.
        if (!(epoxyModel instanceof SectionHeaderRightBindingModel_)) {
            this.setDataBindingVariables(viewDataBinding);
            return;
        }
        SectionHeaderRightBindingModel_ sectionHeaderRightBindingModel_ = (SectionHeaderRightBindingModel_)epoxyModel;
        // Only a changed header is rebound. Previous "Row A" and current "Row A" sets nothing;
        // "Row A" then "Row B", or null then "Row B", updates the variable.
        if (this.headerText != null ? !this.headerText.equals(sectionHeaderRightBindingModel_.headerText) : sectionHeaderRightBindingModel_.headerText != null) {
            viewDataBinding.setVariable(BR.headerText, this.headerText);
        }
    }

    @Override
    public SectionHeaderRightBindingModel_ show(boolean visible) {
        super.show(visible);
        return this;
    }

    @Override
    public SectionHeaderRightBindingModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public void unbind(DataBindingHolder holder) {
        // The parent's unbind completes before the listener is told.
        super.unbind(holder);
        if (this.onModelUnboundListener_epoxyGeneratedModel != null) {
            this.onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    /**
     * Returns null until headerText(String) is called, and again after reset.
     */
    public String headerText() {
        return this.headerText;
    }


    /**
     * The state value reaches the listener unchanged when one is set.
     */
    public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
        if (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            this.onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
    }

    public SectionHeaderRightBindingModel_ showModel() {
        this.show(true);
        return this;
    }

    @Override
    public SectionHeaderRightBindingModel_ onVisibilityChanged(OnModelVisibilityChangedListener modelVisibilityChangedListener) {
        this.onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = modelVisibilityChangedListener;
        return this;
    }

    @Override
    public SectionHeaderRightBindingModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener modelVisibilityStateChangedListener) {
        this.onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = modelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public SectionHeaderRightBindingModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SectionHeaderRightBindingModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public SectionHeaderRightBindingModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SectionHeaderRightBindingModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SectionHeaderRightBindingModel_ id(CharSequence charSequence, CharSequence... charSequences) {
        super.id(charSequence, charSequences);
        return this;
    }

    @Override
    public SectionHeaderRightBindingModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public int getDefaultLayout() {
        // Used unless layout(int) sets another layout. That layout must declare a headerText
        // variable, or the one-argument setDataBindingVariables throws.
        return R.layout.seat_selection_item_section_header_right;
    }
}
