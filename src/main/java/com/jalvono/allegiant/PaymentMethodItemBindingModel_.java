/*
 * Describes one payment-method row in an Epoxy list, bound to the payment_method_item data binding
 * layout. Callers configure it through chained setters, and each setter calls onMutation before it
 * writes. addTo records the model's state so that handlePreBind and handlePostBind can check the
 * model was not changed afterwards. At bind time, setDataBindingVariables pushes all seven values
 * into the layout, or only the changed ones when the previous model is of the same type; equals
 * and hashCode decide what counts as changed. Optional listeners fire on bind, unbind and
 * visibility events, and reset returns every field to its default.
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
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.PaymentMethodItemViewState;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.selectpaymentmethod.PaymentMethodSelected;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.selectpaymentmethod.SelectPaymentMethodViewModel;

public class PaymentMethodItemBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>, PaymentMethodItemBindingModelBuilder {
    /**
     * Each listener field is null until its setter is called. equals and hashCode look only at
     * whether the bound and visibility-state listeners are set, not at which instance they hold.
     */
    private OnModelBoundListener<PaymentMethodItemBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<PaymentMethodItemBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<PaymentMethodItemBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<PaymentMethodItemBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    /**
     * A primitive, so it defaults to 0, unlike the nullable Boolean flags below.
     */
    private int index;
    /**
     * Stays null until set and after reset, and a null is passed to the layout variable as is.
     */
    private Boolean isCvvVisible;
    private Boolean isPaidByPaypal;
    private Boolean selected;
    /**
     * Compared with its own equals, so that method decides whether a new value triggers a rebind.
     */
    private PaymentMethodItemViewState paymentMethod;
    /**
     * Only whether this is null affects equality and rebinding; replacing one non-null listener
     * with another is not treated as a change.
     */
    private PaymentMethodSelected selectListener;
    /**
     * Like selectListener, only its nullness is compared in equals, hashCode and the partial
     * rebind.
     */
    private SelectPaymentMethodViewModel viewModel;

    @Override
    public int getDefaultLayout() {
        // The layout must declare data variables for all seven bound values, or
        // setDataBindingVariables throws on the first one it lacks.
        return R.layout.payment_method_item;
    }

    public int index() {
        return this.index;
    }

    public Boolean isCvvVisible() {
        return this.isCvvVisible;
    }

    public Boolean isPaidByPaypal() {
        return this.isPaidByPaypal;
    }

    public PaymentMethodItemViewState paymentMethod() {
        return this.paymentMethod;
    }

    public PaymentMethodSelected selectListener() {
        return this.selectListener;
    }

    public Boolean selected() {
        return this.selected;
    }

    public SelectPaymentMethodViewModel viewModel() {
        return this.viewModel;
    }

    @Override
    public PaymentMethodItemBindingModel_ index(int index) {
        // onMutation runs before the write so Epoxy's check against changing a model already added
        // to a controller sees the attempt. Every setter below follows the same order.
        onMutation();
        this.index = index;
        return this;
    }

    @Override
    public PaymentMethodItemBindingModel_ isCvvVisible(Boolean isCvvVisible) {
        onMutation();
        this.isCvvVisible = isCvvVisible;
        return this;
    }

    @Override
    public PaymentMethodItemBindingModel_ isPaidByPaypal(Boolean isPaidByPaypal) {
        onMutation();
        this.isPaidByPaypal = isPaidByPaypal;
        return this;
    }

    @Override
    public PaymentMethodItemBindingModel_ onBind(OnModelBoundListener<PaymentMethodItemBindingModel_, DataBindingHolder> onModelBoundListener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public PaymentMethodItemBindingModel_ onUnbind(OnModelUnboundListener<PaymentMethodItemBindingModel_, DataBindingHolder> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public PaymentMethodItemBindingModel_ onVisibilityChanged(OnModelVisibilityChangedListener<PaymentMethodItemBindingModel_, DataBindingHolder> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public PaymentMethodItemBindingModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PaymentMethodItemBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public PaymentMethodItemBindingModel_ paymentMethod(PaymentMethodItemViewState paymentMethodItemViewState) {
        onMutation();
        this.paymentMethod = paymentMethodItemViewState;
        return this;
    }

    @Override
    public PaymentMethodItemBindingModel_ selectListener(PaymentMethodSelected paymentMethodSelected) {
        onMutation();
        this.selectListener = paymentMethodSelected;
        return this;
    }

    @Override
    public PaymentMethodItemBindingModel_ selected(Boolean selected) {
        onMutation();
        this.selected = selected;
        return this;
    }

    @Override
    public PaymentMethodItemBindingModel_ viewModel(SelectPaymentMethodViewModel selectPaymentMethodViewModel) {
        onMutation();
        this.viewModel = selectPaymentMethodViewModel;
        return this;
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        // addWithDebugValidation runs after super.addTo and records this model's hash.
        // handlePreBind and handlePostBind later compare against it, so hashCode must reflect the
        // bound state for that check to work.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingHolder dataBindingHolder) {
        // Does nothing when no visibility listener was set.
        if (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            this.onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingHolder dataBindingHolder) {
        // Copied into a local before the null check, then invoked only when set.
        OnModelVisibilityStateChangedListener<PaymentMethodItemBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
        }
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding viewDataBinding) {
        // setVariable returns false when the layout has no variable with that id. The chain stops
        // at the first failure and throws, so the variables after it are never set. For example,
        // if the layout lacks isPaidByPaypal, index and isCvvVisible are set and then the
        // exception is raised.
        if (!viewDataBinding.setVariable(BR.index, this.index)) {
            throw new IllegalStateException("The attribute index was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!viewDataBinding.setVariable(BR.isCvvVisible, this.isCvvVisible)) {
            throw new IllegalStateException("The attribute isCvvVisible was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!viewDataBinding.setVariable(BR.isPaidByPaypal, this.isPaidByPaypal)) {
            throw new IllegalStateException("The attribute isPaidByPaypal was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!viewDataBinding.setVariable(BR.selected, this.selected)) {
            throw new IllegalStateException("The attribute selected was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!viewDataBinding.setVariable(BR.viewModel, this.viewModel)) {
            throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!viewDataBinding.setVariable(BR.paymentMethod, this.paymentMethod)) {
            throw new IllegalStateException("The attribute paymentMethod was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!viewDataBinding.setVariable(BR.selectListener, this.selectListener)) {
            throw new IllegalStateException("The attribute selectListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public PaymentMethodItemBindingModel_ show() {
        // show and hide both delegate to show(boolean), which sets the base visibility flag and
        // returns this for chaining.
        show(true);
        return this;
    }

    @Override
    public PaymentMethodItemBindingModel_ hide() {
        show(false);
        return this;
    }

    @Override
    public PaymentMethodItemBindingModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public void unbind(DataBindingHolder dataBindingHolder) {
        // The base unbind runs first, then the unbound listener is invoked with the same holder if
        // one was set.
        super.unbind(dataBindingHolder);
        if (this.onModelUnboundListener_epoxyGeneratedModel != null) {
            this.onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
        }
    }

    @Override
    public PaymentMethodItemBindingModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public PaymentMethodItemBindingModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public void handlePostBind(DataBindingHolder dataBindingHolder, int position) {
        // The listener receives the adapter position the model was just bound at.
        OnModelBoundListener<PaymentMethodItemBindingModel_, DataBindingHolder> onModelBoundListener = this.onModelBoundListener_epoxyGeneratedModel;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, dataBindingHolder, position);
        }
        // Runs after the listener, so a bound listener that mutates this model makes this check
        // fail with the message shown.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public PaymentMethodItemBindingModel_ reset() {
        // Clears every listener and bound value, with index back to 0, before the base class
        // resets its own state.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.index = 0;
        this.isCvvVisible = null;
        this.isPaidByPaypal = null;
        this.selected = null;
        this.viewModel = null;
        this.paymentMethod = null;
        this.selectListener = null;
        super.reset();
        return this;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Fails on a different type or differing base-class state before any field is compared.
        if (!(obj instanceof PaymentMethodItemBindingModel_) || !super.equals(obj)) {
            return false;
        }
        PaymentMethodItemBindingModel_ paymentMethodItemBindingModel_ = (PaymentMethodItemBindingModel_) obj;
        // Listeners compare by presence only: two models with different non-null bound listeners
        // still pass this check.
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (paymentMethodItemBindingModel_.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // The visibility-state listener is compared by presence, and index by value.
        if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (paymentMethodItemBindingModel_.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) || this.index != paymentMethodItemBindingModel_.index) {
            return false;
        }
        Boolean isCvvVisible = this.isCvvVisible;
        // Null-safe comparison: both null counts as equal, and one null with one set does not.
        if (isCvvVisible == null ? paymentMethodItemBindingModel_.isCvvVisible != null : !isCvvVisible.equals(paymentMethodItemBindingModel_.isCvvVisible)) {
            return false;
        }
        Boolean isPaidByPaypal = this.isPaidByPaypal;
        if (isPaidByPaypal == null ? paymentMethodItemBindingModel_.isPaidByPaypal != null : !isPaidByPaypal.equals(paymentMethodItemBindingModel_.isPaidByPaypal)) {
            return false;
        }
        Boolean selected = this.selected;
        if (selected == null ? paymentMethodItemBindingModel_.selected != null : !selected.equals(paymentMethodItemBindingModel_.selected)) {
            return false;
        }
        // Only nullness is compared, so two different non-null view models count as equal here.
        if ((this.viewModel == null) != (paymentMethodItemBindingModel_.viewModel == null)) {
            return false;
        }
        PaymentMethodItemViewState paymentMethodItemViewState = this.paymentMethod;
        // A null paymentMethod equals only another null; otherwise its own equals decides.
        if (paymentMethodItemViewState == null ? paymentMethodItemBindingModel_.paymentMethod != null : !paymentMethodItemViewState.equals(paymentMethodItemBindingModel_.paymentMethod)) {
            return false;
        }
        // selectListener, like viewModel, contributes only whether it is set.
        return (this.selectListener == null) == (paymentMethodItemBindingModel_.selectListener == null);
    }

    // Rebinds only the variables that differ from the previously bound model.
    @Override
    public void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel previouslyBoundModel) {
        // When the previous model is absent or of another type, there is nothing to diff against,
        // so every variable is bound, including the checks that throw on missing layout variables.
        if (!(previouslyBoundModel instanceof PaymentMethodItemBindingModel_)) {
            setDataBindingVariables(viewDataBinding);
            return;
        }
        PaymentMethodItemBindingModel_ paymentMethodItemBindingModel_ = (PaymentMethodItemBindingModel_) previouslyBoundModel;
        int index = this.index;
        if (index != paymentMethodItemBindingModel_.index) {
            // Example: if the previous model had index 2 and this one has 3, only BR.index is set
            // here. Unlike the full bind, a false return from setVariable is ignored in this path.
            viewDataBinding.setVariable(BR.index, index);
        }
        Boolean isCvvVisible = this.isCvvVisible;
        if (isCvvVisible == null ? paymentMethodItemBindingModel_.isCvvVisible != null : !isCvvVisible.equals(paymentMethodItemBindingModel_.isCvvVisible)) {
            // The same null-safe test as equals, so a change from null to false triggers this set.
            viewDataBinding.setVariable(BR.isCvvVisible, this.isCvvVisible);
        }
        Boolean isPaidByPaypal = this.isPaidByPaypal;
        if (isPaidByPaypal == null ? paymentMethodItemBindingModel_.isPaidByPaypal != null : !isPaidByPaypal.equals(paymentMethodItemBindingModel_.isPaidByPaypal)) {
            viewDataBinding.setVariable(BR.isPaidByPaypal, this.isPaidByPaypal);
        }
        Boolean selected = this.selected;
        if (selected == null ? paymentMethodItemBindingModel_.selected != null : !selected.equals(paymentMethodItemBindingModel_.selected)) {
            viewDataBinding.setVariable(BR.selected, this.selected);
        }
        // Rebinds only when the view model goes from null to non-null or back. Replacing view
        // model A with a different view model B leaves the layout holding A.
        if ((this.viewModel == null) != (paymentMethodItemBindingModel_.viewModel == null)) {
            viewDataBinding.setVariable(BR.viewModel, this.viewModel);
        }
        PaymentMethodItemViewState paymentMethodItemViewState = this.paymentMethod;
        // Rebinds when paymentMethod's equals reports a difference, or when exactly one side is
        // null.
        if (paymentMethodItemViewState == null ? paymentMethodItemBindingModel_.paymentMethod != null : !paymentMethodItemViewState.equals(paymentMethodItemBindingModel_.paymentMethod)) {
            viewDataBinding.setVariable(BR.paymentMethod, this.paymentMethod);
        }
        if ((this.selectListener == null) != (paymentMethodItemBindingModel_.selectListener == null)) {
            // As with viewModel, only a change in whether a listener is set causes a rebind.
            viewDataBinding.setVariable(BR.selectListener, this.selectListener);
        }
    }

    public int hashCode() {
        int i = 0;
        // Folds the base hash with 1/0 presence flags for the bound and visibility-state listeners
        // and the raw index, multiplying by 31 between terms. Using presence flags here matches
        // equals, so models that are equal always produce the same hash.
        int hashCode = ((((((super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31 * 31) + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31 * 31) + this.index) * 31;
        Boolean isCvvVisible = this.isCvvVisible;
        // A null Boolean adds 0; otherwise Boolean.hashCode is used.
        int hashCode2 = (hashCode + (isCvvVisible != null ? isCvvVisible.hashCode() : 0)) * 31;
        Boolean isPaidByPaypal = this.isPaidByPaypal;
        int hashCode3 = (hashCode2 + (isPaidByPaypal != null ? isPaidByPaypal.hashCode() : 0)) * 31;
        Boolean selected = this.selected;
        PaymentMethodItemViewState paymentMethodItemViewState = this.paymentMethod;
        // viewModel adds 1 when set, matching its presence-only comparison in equals, while
        // paymentMethod adds its own hash.
        int hashCode4 = ((((hashCode3 + (selected != null ? selected.hashCode() : 0)) * 31) + (this.viewModel == null ? 0 : 1)) * 31) + (paymentMethodItemViewState != null ? paymentMethodItemViewState.hashCode() : 0);
        int i2 = hashCode4 * 31;
        // i stays 0 unless a select listener is set, so the last term is 1 or 0.
        if (this.selectListener != null) {
            i = 1;
        }
        return i2 + i;
    }

    @Override
    public PaymentMethodItemBindingModel_ id(long id) {
        // Each id overload passes its arguments to the base id handling and returns this so calls
        // can be chained.
        super.id(id);
        return this;
    }

    @Override
    public PaymentMethodItemBindingModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public PaymentMethodItemBindingModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public PaymentMethodItemBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public PaymentMethodItemBindingModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public PaymentMethodItemBindingModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    public String toString() {
        // Lists the seven bound values followed by the base description; listener fields are not
        // printed.
        return "PaymentMethodItemBindingModel_{index=" + this.index + ", isCvvVisible=" + this.isCvvVisible + ", isPaidByPaypal=" + this.isPaidByPaypal + ", selected=" + this.selected + ", viewModel=" + this.viewModel + ", paymentMethod=" + this.paymentMethod + ", selectListener=" + this.selectListener + "}" + super.toString();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingHolder dataBindingHolder, int position) {
        // Runs before binding, so any setter called after addTo and before this bind is reported
        // with this message.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }
}
