/*
 * Holds one SummaryPromo and optional lifecycle listeners, and binds the promo into the promos
 * summary item layout through Android data binding as an Epoxy list model. Each setter calls
 * onMutation before storing its field. addTo captures the model's state, and handlePreBind and
 * handlePostBind later check that this state has not changed. On bind, setDataBindingVariables
 * pushes promo into the layout: it does so fully, or, when the previous model is of this class,
 * only if the promo differs. The bind, unbind and visibility callbacks forward to whichever
 * listeners are set, and equals and hashCode decide what counts as a change.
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
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.SummaryPromo;

/**
 * Epoxy data binding model that binds a {@link SummaryPromo} to the promo summary item layout.
 */
public class PromosSummaryItemBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>, PromosSummaryItemBindingModelBuilder {
    /**
     * Listener fields stay null until set; each callback checks for null first, so an unset
     * listener means that event is ignored.
     */
    private OnModelBoundListener<PromosSummaryItemBindingModel_, DataBindingHolder> onBindListener;
    private OnModelUnboundListener<PromosSummaryItemBindingModel_, DataBindingHolder> onUnbindListener;
    private OnModelVisibilityChangedListener<PromosSummaryItemBindingModel_, DataBindingHolder> onVisibilityChangedListener;
    private OnModelVisibilityStateChangedListener<PromosSummaryItemBindingModel_, DataBindingHolder> onVisibilityStateChangedListener;
    /**
     * The only value bound into the layout; null is allowed and is passed to setVariable as it is.
     */
    private SummaryPromo promo;

    public void addTo(EpoxyController epoxyController) {
        // The base add registers the model with the controller before addWithDebugValidation
        // captures the state that validateStateHasNotChangedSinceAdded compares against later.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PromosSummaryItemBindingModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        PromosSummaryItemBindingModel_ promosSummaryItemBindingModel_ = (PromosSummaryItemBindingModel_) o;
        // Listeners are compared only by whether they are set, so two models with different
        // non-null bind listeners are equal; the unbind and visibility-changed listeners are not
        // compared at all.
        if ((this.onBindListener == null) != (promosSummaryItemBindingModel_.onBindListener == null)) {
            return false;
        }
        if ((this.onVisibilityStateChangedListener == null) != (promosSummaryItemBindingModel_.onVisibilityStateChangedListener == null)) {
            return false;
        }
        // Null-safe comparison: two null promos match, one null does not, and otherwise
        // SummaryPromo.equals decides.
        SummaryPromo summaryPromo = this.promo;
        if (summaryPromo != null) {
            if (!summaryPromo.equals(promosSummaryItemBindingModel_.promo)) {
                return false;
            }
        } else if (promosSummaryItemBindingModel_.promo != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int i = 0;
        // Mixes the same fields that equals uses. Example: base hash 7, bind listener set, no
        // visibility-state listener and null promo give ((7*31+1)*961+0)*961+0 = 218*961*961 =
        // 201327578; larger values wrap silently in int arithmetic.
        int hashCode = ((super.hashCode() * 31 + (this.onBindListener != null ? 1 : 0)) * 961 + (this.onVisibilityStateChangedListener != null ? 1 : 0)) * 961;
        SummaryPromo summaryPromo = this.promo;
        if (summaryPromo != null) {
            i = summaryPromo.hashCode();
        }
        return hashCode + i;
    }

    public EpoxyModel<DataBindingHolder> hide() {
        // hide and show return this same model through hideModel and showModel, which only set the
        // base shown flag via show(boolean).
        return hideModel();
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingHolder dataBindingHolder) {
        if (this.onVisibilityChangedListener != null) {
            this.onVisibilityChangedListener.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
    }

    /**
     * Full bind, used for a fresh view or when the previous model is of another class. setVariable
     * returns false when the layout declares no such variable, and that result is turned into an
     * IllegalStateException instead of leaving the view unbound.
     */
    public void setDataBindingVariables(ViewDataBinding viewDataBinding) {
        // 250 is the data binding variable id of promo
        if (!viewDataBinding.setVariable(BR.promo, this.promo)) {
            throw new IllegalStateException("The attribute promo was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    public EpoxyModel<DataBindingHolder> show() {
        return showModel();
    }

    public String toString() {
        return "PromosSummaryItemBindingModel_{promo=" + this.promo + "}" + super.toString();
    }

    public void handlePostBind(DataBindingHolder dataBindingHolder, int position) {
        // The bind listener runs before the state check, so a listener that changes this model
        // during binding is reported with the given position.
        OnModelBoundListener<PromosSummaryItemBindingModel_, DataBindingHolder> modelBoundListener = this.onBindListener;
        if (modelBoundListener != null) {
            modelBoundListener.onModelBound(this, dataBindingHolder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingHolder dataBindingHolder, int position) {
        // Fails when a setter changed the model after addTo and before binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public PromosSummaryItemBindingModel_ hideModel() {
        show(false);
        return this;
    }

    public PromosSummaryItemBindingModel_ reset() {
        // Clears every field of this class, including the two listeners that equals ignores,
        // before the base reset clears its own state, so the model can be reused from scratch.
        this.onBindListener = null;
        this.onVisibilityStateChangedListener = null;
        this.onUnbindListener = null;
        this.onVisibilityChangedListener = null;
        this.promo = null;
        super.reset();
        return this;
    }

    public PromosSummaryItemBindingModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public void unbind(DataBindingHolder dataBindingHolder) {
        super.unbind(dataBindingHolder);
        if (this.onUnbindListener != null) {
            this.onUnbindListener.onModelUnbound(this, dataBindingHolder);
        }
    }

    public void onVisibilityStateChanged(int visibilityState, DataBindingHolder dataBindingHolder) {
        OnModelVisibilityStateChangedListener<PromosSummaryItemBindingModel_, DataBindingHolder> modelVisibilityStateChangedListener = this.onVisibilityStateChangedListener;
        if (modelVisibilityStateChangedListener != null) {
            modelVisibilityStateChangedListener.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
        }
    }

    public SummaryPromo promo() {
        return this.promo;
    }

    public PromosSummaryItemBindingModel_ showModel() {
        show(true);
        return this;
    }

    public PromosSummaryItemBindingModel_ onBind(OnModelBoundListener<PromosSummaryItemBindingModel_, DataBindingHolder> modelBoundListener) {
        // onMutation comes before the assignment so Epoxy can reject the edit once the model must
        // stay unchanged; every setter below keeps the same order.
        onMutation();
        this.onBindListener = modelBoundListener;
        return this;
    }

    public PromosSummaryItemBindingModel_ onUnbind(OnModelUnboundListener<PromosSummaryItemBindingModel_, DataBindingHolder> modelUnboundListener) {
        onMutation();
        this.onUnbindListener = modelUnboundListener;
        return this;
    }

    public PromosSummaryItemBindingModel_ onVisibilityChanged(OnModelVisibilityChangedListener<PromosSummaryItemBindingModel_, DataBindingHolder> modelVisibilityChangedListener) {
        onMutation();
        this.onVisibilityChangedListener = modelVisibilityChangedListener;
        return this;
    }

    public PromosSummaryItemBindingModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PromosSummaryItemBindingModel_, DataBindingHolder> modelVisibilityStateChangedListener) {
        onMutation();
        this.onVisibilityStateChangedListener = modelVisibilityStateChangedListener;
        return this;
    }

    public PromosSummaryItemBindingModel_ promo(SummaryPromo summaryPromo) {
        // A new promo changes hashCode, which the pre-bind and post-bind checks compare.
        onMutation();
        this.promo = summaryPromo;
        return this;
    }

    public void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel<?> epoxyModel) {
        // A previous model that is null or of another class cannot be diffed, so every variable is
        // bound as in the full bind.
        if (!(epoxyModel instanceof PromosSummaryItemBindingModel_)) {
            setDataBindingVariables(viewDataBinding);
            return;
        }
        PromosSummaryItemBindingModel_ promosSummaryItemBindingModel_ = (PromosSummaryItemBindingModel_) epoxyModel;
        SummaryPromo summaryPromo = this.promo;
        // only rebind the variable when it differs from the previously bound model
        if (summaryPromo != null ? !summaryPromo.equals(promosSummaryItemBindingModel_.promo) : promosSummaryItemBindingModel_.promo != null) {
            viewDataBinding.setVariable(BR.promo, this.promo);
        }
    }

    public PromosSummaryItemBindingModel_ show(boolean show) {
        // show(boolean), spanSizeOverride, layout and the id overloads only forward to the base
        // model and return this, so chained calls keep this class's type.
        super.show(show);
        return this;
    }

    public PromosSummaryItemBindingModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    /**
     * Layout used when layout(int) was not called with another resource.
     */
    public int getDefaultLayout() {
        // layout resource id of the promo summary item
        return R.layout.promos_summary_item;
    }

    public PromosSummaryItemBindingModel_ id(long id) {
        super.id(id);
        return this;
    }

    public PromosSummaryItemBindingModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    public PromosSummaryItemBindingModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public PromosSummaryItemBindingModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public PromosSummaryItemBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    public PromosSummaryItemBindingModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }
}
