package com.jalvono.allegiant;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.C_2;
import com.airbnb.epoxy.D_2;
import com.airbnb.epoxy.I_2;
import com.airbnb.epoxy.M_2;
import com.airbnb.epoxy.W_2;
import com.airbnb.epoxy.Z_2;
import com.airbnb.epoxy.a0_2;
import com.airbnb.epoxy.b0_2;
import com.airbnb.epoxy.l_2;
import com.airbnb.epoxy.m_2;
import com.airbnb.epoxy.u_2;
import com.airbnb.epoxy.y_2;

/**
 * Row model holding one headerText. Every setter that changes state calls onMutation() before
 * writing the field, and the pre-bind and post-bind checks fail if the model changed after it was
 * added. Any new setter should keep that first call.
 */
public class SectionHeaderRightBindingModel_
extends m_2
implements M_2,
SectionHeaderRightBindingModelBuilder {
    private W_2 onModelBoundListener_epoxyGeneratedModel;
    private Z_2 onModelUnboundListener_epoxyGeneratedModel;
    private a0_2 onModelVisibilityChangedListener_epoxyGeneratedModel;
    private b0_2 onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private String headerText;

    @Override
    public void addTo(u_2 controller) {
        // Adds the model to the controller first, then runs the debug validation against that same
        // controller.
        controller.addInternal(this);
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
        if (!super.equals(object)) {
            return false;
        }
        SectionHeaderRightBindingModel_ sectionHeaderRightBindingModel_ = (SectionHeaderRightBindingModel_) object;
        // Listeners count only by whether they are set, not by identity. Two models with different
        // non-null bound listeners are still equal. Only the bound and visibility-state listeners
        // are compared.
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (sectionHeaderRightBindingModel_.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (sectionHeaderRightBindingModel_.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Null-safe comparison, so two models with a null headerText are equal.
        return !(this.headerText != null ? !this.headerText.equals(sectionHeaderRightBindingModel_.headerText) : sectionHeaderRightBindingModel_.headerText != null);
    }

    @Override
    public void handlePostBind(Object object, int n) {
        this.handlePostBind((l_2) object, n);
    }

    @Override
    public void handlePreBind(I_2 holder, Object object, int n) {
        this.handlePreBind(holder, (l_2) object, n);
    }

    @Override
    public int hashCode() {
        // 961 is 31 squared. For example, with super.hashCode() of 1, a bound listener set, no
        // visibility-state listener and a null headerText: ((1*31+1)*961+0)*961 = 29552672. Larger
        // inputs wrap around in int arithmetic.
        int n = ((super.hashCode() * 31 + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 961
                + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 961;
        return n + (this.headerText != null ? this.headerText.hashCode() : 0);
    }

    public D_2 hide() {
        return hideModel();
    }

    public void onVisibilityChanged(float f, float f2, int n, int n2, l_2 holder) {
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding viewDataBinding) {
        // setVariable returns false when the layout has no variable with this id, and that is
        // treated as a hard error. The id 140 must match the one used in the two-argument overload
        // below.
        if (!viewDataBinding.setVariable(140, this.headerText)) {
            throw new IllegalStateException("The attribute headerText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    public D_2 show() {
        return showModel();
    }

    @Override
    public String toString() {
        return "SectionHeaderRightBindingModel_{headerText=" + this.headerText + "}" + super.toString();
    }

    public void unbind(y_2 holder) {
        this.unbind((l_2) holder);
    }

    public void handlePostBind(l_2 holder, int n) {
        // The bound listener runs before the check, so a listener that changes this model fails
        // the check that follows.
        if (this.onModelBoundListener_epoxyGeneratedModel != null) {
            this.onModelBoundListener_epoxyGeneratedModel.d(this, holder, n);
        }
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", n);
    }

    public void handlePreBind(I_2 viewHolder, l_2 holder, int n) {
        // Fails if any setter ran between addTo and binding.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", n);
    }

    @Override
    public SectionHeaderRightBindingModel_ headerText(String string) {
        // Must come before the assignment so the change is recorded.
        this.onMutation();
        this.headerText = string;
        return this;
    }

    public SectionHeaderRightBindingModel_ hideModel() {
        this.show(false);
        return this;
    }

    @Override
    public SectionHeaderRightBindingModel_ onBind(W_2 modelBoundListener) {
        this.onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = modelBoundListener;
        return this;
    }

    @Override
    public SectionHeaderRightBindingModel_ onUnbind(Z_2 modelUnboundListener) {
        this.onMutation();
        return this;
    }

    /**
     * These Object and y_2 overloads cast to l_2. A holder of any other type throws
     * ClassCastException.
     */
    public void onVisibilityStateChanged(int n, y_2 holder) {
        this.onVisibilityStateChanged(n, (l_2) holder);
    }

    @Override
    public SectionHeaderRightBindingModel_ reset() {
        // Clears this class's own fields before super.reset(). Only the fields that equals
        // compares are cleared.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.headerText = null;
        super.reset();
        return this;
    }

    @Override
    public void unbind(Object object) {
        this.unbind((l_2) object);
    }

    @Override
    public SectionHeaderRightBindingModel_ layout(int n) {
        super.layout(n);
        return this;
    }

    public void onVisibilityChanged(float f, float f2, int n, int n2, y_2 holder) {
        this.onVisibilityChanged(f, f2, n, n2, (l_2) holder);
    }

    @Override
    public void onVisibilityStateChanged(int n, Object object) {
        this.onVisibilityStateChanged(n, (l_2) object);
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding viewDataBinding, D_2 epoxyModel) {
        // With a previous model of another type, every variable is set again. Otherwise headerText
        // is rebound only when it changed, including changes to or from null. Here a false return
        // from setVariable is not checked.
        if (!(epoxyModel instanceof SectionHeaderRightBindingModel_)) {
            this.setDataBindingVariables(viewDataBinding);
            return;
        }
        SectionHeaderRightBindingModel_ sectionHeaderRightBindingModel_ = (SectionHeaderRightBindingModel_)epoxyModel;
        if (this.headerText != null ? !this.headerText.equals(sectionHeaderRightBindingModel_.headerText) : sectionHeaderRightBindingModel_.headerText != null) {
            viewDataBinding.setVariable(140, this.headerText);
        }
    }

    @Override
    public SectionHeaderRightBindingModel_ show(boolean visible) {
        super.show(visible);
        return this;
    }

    @Override
    public SectionHeaderRightBindingModel_ spanSizeOverride(C_2 spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public void unbind(l_2 holder) {
        super.unbind(holder);
    }

    public String headerText() {
        return this.headerText;
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int n, int n2, Object object) {
        this.onVisibilityChanged(f, f2, n, n2, (l_2) object);
    }

    public void onVisibilityStateChanged(int n, l_2 holder) {
        // With no visibility-state listener set, no callback is made.
        if (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            this.onModelVisibilityStateChangedListener_epoxyGeneratedModel.a(this, holder, n);
        }
    }

    /**
     * Returns this class's type so chaining keeps the concrete setters.
     */
    public SectionHeaderRightBindingModel_ showModel() {
        this.show(true);
        return this;
    }

    @Override
    public SectionHeaderRightBindingModel_ onVisibilityChanged(a0_2 modelVisibilityChangedListener) {
        this.onMutation();
        return this;
    }

    @Override
    public SectionHeaderRightBindingModel_ onVisibilityStateChanged(b0_2 modelVisibilityStateChangedListener) {
        this.onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = modelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public SectionHeaderRightBindingModel_ id(long l) {
        // Each id overload delegates to the base class and returns this for chaining.
        super.id(l);
        return this;
    }

    @Override
    public SectionHeaderRightBindingModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public SectionHeaderRightBindingModel_ id(long l, long l2) {
        super.id(l, l2);
        return this;
    }

    @Override
    public SectionHeaderRightBindingModel_ id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public SectionHeaderRightBindingModel_ id(CharSequence charSequence, CharSequence... charSequences) {
        super.id(charSequence, charSequences);
        return this;
    }

    @Override
    public SectionHeaderRightBindingModel_ id(CharSequence charSequence, long l) {
        super.id(charSequence, l);
        return this;
    }

    @Override
    public int getDefaultLayout() {
        // Default layout resource id. That layout must declare the variable set in
        // setDataBindingVariables, or binding throws.
        return 2131558920;
    }
}
