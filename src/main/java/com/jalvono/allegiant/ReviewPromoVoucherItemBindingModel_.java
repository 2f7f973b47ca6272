/*
 * Implements a data-bound Epoxy list item for a promo or voucher row: it stores a
 * PromoOrVoucherItemViewState, a ReviewAndPaymentViewModel and an isPaidByPaypal flag, and writes
 * them into the review_promo_voucher_item layout's binding variables. Setters call onMutation
 * before assigning, addTo records the model's state, and the pre- and post-bind hooks check that
 * state again, so the model must be fully set up before it is added to a controller. equals and
 * hashCode drive the list diff; on rebinding, setDataBindingVariables with a previous model only
 * pushes the variables whose comparison differs. Four optional listeners relay bind, unbind and
 * visibility events.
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
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.ReviewAndPaymentViewModel;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.PromoOrVoucherItemViewState;

/**
 * GeneratedModel supplies the pre- and post-bind hooks. The builder interface supplies the
 * chainable setters, which here return the concrete type.
 */
public class ReviewPromoVoucherItemBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
        ReviewPromoVoucherItemBindingModelBuilder {
    /**
     * The four listener fields are optional. equals and hashCode look only at whether each one is
     * set, not at which listener it is.
     */
    private OnModelBoundListener<ReviewPromoVoucherItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ReviewPromoVoucherItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ReviewPromoVoucherItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ReviewPromoVoucherItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private PromoOrVoucherItemViewState promoOrVoucher;
    /**
     * Compared only by nullness in equals, hashCode and the diff rebind. Replacing one non-null
     * view model with another does not count as a change.
     */
    private ReviewAndPaymentViewModel reviewPromoVoucherPaymentViewModel;
    private Boolean isPaidByPaypal;

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, final int position) {
        // Runs before the layout is bound. It throws if the state recorded by addTo no longer
        // matches, for example when a setter ran after the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // The bound listener runs before the second check, so a listener that changes the model
        // during bind is caught by it.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public int getDefaultLayout() {
        // Used whenever layout(int) has not set a different resource.
        return R.layout.review_promo_voucher_item;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The base call registers the model first. addWithDebugValidation then records its state,
        // which later checks compare against, so the order matters.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable returns false when the layout declares no variable with that id. The check
        // runs in order, so a missing promoOrVoucher throws before the other two are set.
        if (!binding.setVariable(BR.promoOrVoucher, promoOrVoucher)) {
            throw new IllegalStateException("The attribute promoOrVoucher was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.reviewPromoVoucherPaymentViewModel, reviewPromoVoucherPaymentViewModel)) {
            throw new IllegalStateException("The attribute reviewPromoVoucherPaymentViewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BR.isPaidByPaypal, isPaidByPaypal)) {
            throw new IllegalStateException("The attribute isPaidByPaypal was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @SuppressWarnings({ "unchecked", "RedundantCast" })
    public ReviewPromoVoucherItemBindingModel_ id(long id) {
        super.id(id);
        return this;
    }

    @SuppressWarnings({ "unchecked", "RedundantCast" })
    public ReviewPromoVoucherItemBindingModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @SuppressWarnings({ "unchecked", "RedundantCast" })
    public ReviewPromoVoucherItemBindingModel_ id(long arg0, long arg1) {
        super.id(arg0, arg1);
        return this;
    }

    @SuppressWarnings({ "unchecked", "RedundantCast" })
    public ReviewPromoVoucherItemBindingModel_ id(CharSequence arg0) {
        super.id(arg0);
        return this;
    }

    @SuppressWarnings({ "unchecked", "RedundantCast" })
    public ReviewPromoVoucherItemBindingModel_ id(CharSequence arg0, CharSequence... arg1) {
        super.id(arg0, arg1);
        return this;
    }

    @SuppressWarnings({ "unchecked", "RedundantCast" })
    public ReviewPromoVoucherItemBindingModel_ id(CharSequence arg0, long arg1) {
        super.id(arg0, arg1);
        return this;
    }

    @SuppressWarnings({ "unchecked", "RedundantCast" })
    public ReviewPromoVoucherItemBindingModel_ layout(int arg0) {
        super.layout(arg0);
        return this;
    }

    public ReviewPromoVoucherItemBindingModel_ onBind(OnModelBoundListener<ReviewPromoVoucherItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> arg0) {
        // onMutation runs before the assignment so the base model can reject changes made after
        // the model was added to a controller.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = arg0;
        return this;
    }

    @SuppressWarnings({ "unchecked", "RedundantCast" })
    public ReviewPromoVoucherItemBindingModel_ onUnbind(OnModelUnboundListener<ReviewPromoVoucherItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> arg0) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = arg0;
        return this;
    }

    @SuppressWarnings({ "unchecked", "RedundantCast" })
    public ReviewPromoVoucherItemBindingModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ReviewPromoVoucherItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> arg0) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = arg0;
        return this;
    }

    @SuppressWarnings({ "unchecked", "RedundantCast" })
    public ReviewPromoVoucherItemBindingModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ReviewPromoVoucherItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> arg0) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = arg0;
        return this;
    }

    @SuppressWarnings({ "unchecked", "RedundantCast" })
    public ReviewPromoVoucherItemBindingModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg0) {
        super.spanSizeOverride(arg0);
        return this;
    }

    public ReviewPromoVoucherItemBindingModel_ promoOrVoucher(PromoOrVoucherItemViewState promoOrVoucher) {
        // null is accepted and is passed to the layout as is. equals treats two nulls as equal.
        onMutation();
        this.promoOrVoucher = promoOrVoucher;
        return this;
    }

    public PromoOrVoucherItemViewState promoOrVoucher() {
        return promoOrVoucher;
    }

    public ReviewPromoVoucherItemBindingModel_ reviewPromoVoucherPaymentViewModel(ReviewAndPaymentViewModel reviewPromoVoucherPaymentViewModel) {
        onMutation();
        this.reviewPromoVoucherPaymentViewModel = reviewPromoVoucherPaymentViewModel;
        return this;
    }

    public ReviewAndPaymentViewModel reviewPromoVoucherPaymentViewModel() {
        return reviewPromoVoucherPaymentViewModel;
    }

    /**
     * The setter and getter share one name, told apart by their arguments, like the other bound
     * values.
     */
    public ReviewPromoVoucherItemBindingModel_ isPaidByPaypal(Boolean isPaidByPaypal) {
        onMutation();
        this.isPaidByPaypal = isPaidByPaypal;
        return this;
    }

    public Boolean isPaidByPaypal() {
        return isPaidByPaypal;
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        // Base unbind runs before the unbound listener, so the listener sees the holder after the
        // base cleanup.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public ReviewPromoVoucherItemBindingModel_ show() {
        // show and hide both route through show(boolean). They are overridden only so the chain
        // returns this concrete type.
        show(true);
        return this;
    }

    @Override
    public ReviewPromoVoucherItemBindingModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ReviewPromoVoucherItemBindingModel_ hide() {
        show(false);
        return this;
    }

    @Override
    public ReviewPromoVoucherItemBindingModel_ reset() {
        // Clears every listener and bound value to null before the base reset, so a reused model
        // carries nothing from its earlier use.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        promoOrVoucher = null;
        reviewPromoVoucherPaymentViewModel = null;
        isPaidByPaypal = null;
        super.reset();
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
        // Forwards the visibility state unchanged. Nothing happens when no listener is set.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
        // Any other model type, or a null previous model, falls back to a full bind, which also
        // applies the missing-variable checks. The partial path below ignores setVariable's
        // result.
        if (!(previousModel instanceof ReviewPromoVoucherItemBindingModel_)) {
            setDataBindingVariables(binding);
            return;
        }
        ReviewPromoVoucherItemBindingModel_ that = (ReviewPromoVoucherItemBindingModel_) previousModel;
        // Null-safe comparison. If the current value is null, it rebinds only when the previous
        // value was non-null. Example: previous A and current A, nothing is set; previous A and
        // current B, B is set.
        if ((promoOrVoucher != null ? !promoOrVoucher.equals(that.promoOrVoucher) : that.promoOrVoucher != null)) {
            binding.setVariable(BR.promoOrVoucher, promoOrVoucher);
        }
        // Rebinds only when one side is null and the other is not. Previous view model V1 and
        // current V2, both non-null, leaves the binding unchanged.
        if ((reviewPromoVoucherPaymentViewModel == null) != (that.reviewPromoVoucherPaymentViewModel == null)) {
            binding.setVariable(BR.reviewPromoVoucherPaymentViewModel, reviewPromoVoucherPaymentViewModel);
        }
        // Example: previous TRUE and current FALSE sets FALSE. Previous null and current null
        // skips the call.
        if ((isPaidByPaypal != null ? !isPaidByPaypal.equals(that.isPaidByPaypal) : that.isPaidByPaypal != null)) {
            binding.setVariable(BR.isPaidByPaypal, isPaidByPaypal);
        }
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
    }

    @Override
    public String toString() {
        // Appends the base model's own string after the three bound values.
        return "ReviewPromoVoucherItemBindingModel_{"
                +"promoOrVoucher=" + promoOrVoucher
                +", reviewPromoVoucherPaymentViewModel=" + reviewPromoVoucherPaymentViewModel
                +", isPaidByPaypal=" + isPaidByPaypal
                +"}"
                +super.toString();
    }

    @Override
    @SuppressWarnings({ "unchecked", "RedundantCast" })
    public boolean equals(Object o) {
        if (this == o) return true;
        // Type and base-model equality are checked before any field, so a model of another class
        // is never equal to this one.
        if (!(o instanceof ReviewPromoVoucherItemBindingModel_)) return false;
        if (!super.equals(o)) return false;
        ReviewPromoVoucherItemBindingModel_ that = (ReviewPromoVoucherItemBindingModel_) o;
        // Listeners count only by presence. Two models with different non-null bound listeners are
        // still equal.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // promoOrVoucher and isPaidByPaypal use full equals, so a content change in either marks
        // the model as changed.
        if ((promoOrVoucher != null ? !promoOrVoucher.equals(that.promoOrVoucher) : that.promoOrVoucher != null)) {
            return false;
        }
        if ((reviewPromoVoucherPaymentViewModel == null) != (that.reviewPromoVoucherPaymentViewModel == null)) {
            return false;
        }
        if ((isPaidByPaypal != null ? !isPaidByPaypal.equals(that.isPaidByPaypal) : that.isPaidByPaypal != null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds each part with multiplier 31 in fixed order. Int overflow wraps silently. Example:
        // base hash b and only promoOrVoucher set with hash h gives b·31^7 + h·31^2.
        int result = super.hashCode();
        // The listener terms run bound, unbound, state-changed, visibility-changed, which differs
        // from the order in equals. Both still use only presence, so equal models hash alike.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (promoOrVoucher != null ? promoOrVoucher.hashCode() : 0);
        // Contributes 0 or 1 to match equals, which looks only at whether the view model is
        // present.
        result = 31 * result + (reviewPromoVoucherPaymentViewModel == null ? 0 : 1);
        result = 31 * result + (isPaidByPaypal == null ? 0 : isPaidByPaypal.hashCode());
        return result;
    }

}
