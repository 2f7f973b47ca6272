/*
 * Describes one receipt row of the booking confirmation screen as a list model whose view is
 * filled by data binding. The chainable setters store a fee view state, an item number, an
 * expanded flag, a view model, a header click listener and optional lifecycle listeners. Each
 * setter calls onMutation before writing, and the pre-bind and post-bind checks report any change
 * made after the model was added to a controller. When bound, setDataBindingVariables pushes the
 * stored values into the layout's binding. When a previous model is given, only the values that
 * differ are pushed again.
 */
package com.jalvono.allegiant;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.bookingconfirmation.BookingConfirmationViewModel;
import com.jalvono.allegiant.modules.bookingconfirmation.HeaderClickListener;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.TaxOrGovernmentFeeViewState;

public class BookingConfirmationReceiptItemBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel, BookingConfirmationReceiptItemBindingModelBuilder {
    /**
     * Fee shown by the row; null is allowed and is passed to the binding as null.
     */
    private TaxOrGovernmentFeeViewState fee;
    /**
     * Boxed so that "unset" (null) stays distinct from zero in equals, hashCode and the binding.
     */
    private Integer item;
    /**
     * Boxed for the same reason; a null flag compares equal only to another null flag.
     */
    private Boolean isExpanded;
    private OnModelBoundListener onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private HeaderClickListener onHeaderClickListener;
    private BookingConfirmationViewModel viewModel;

    @Override
    public void addTo(EpoxyController controller) {
        // The base class adds the model first; the debug validation then runs against the model as
        // it was added.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        // Listeners and the view model are compared only by whether they are set, not by identity.
        // Two rows holding different listener instances are therefore equal, so a rebuilt list
        // with fresh lambdas does not count as changed. The unbound and visibility-changed
        // listeners take no part in the comparison.
        if (o == this) {
            return true;
        }
        if (!(o instanceof BookingConfirmationReceiptItemBindingModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        BookingConfirmationReceiptItemBindingModel_ that = (BookingConfirmationReceiptItemBindingModel_) o;
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) || (this.viewModel == null) != (that.viewModel == null)) {
            return false;
        }
        Boolean expanded = this.isExpanded;
        // Value fields use null-aware equals. A null flag equals only a null flag, so a null flag
        // and false differ.
        if (expanded == null ? that.isExpanded != null : !expanded.equals(that.isExpanded)) {
            return false;
        }
        if ((this.onHeaderClickListener == null) != (that.onHeaderClickListener == null)) {
            return false;
        }
        Integer itemValue = this.item;
        if (itemValue == null ? that.item != null : !itemValue.equals(that.item)) {
            return false;
        }
        TaxOrGovernmentFeeViewState thisFee = this.fee;
        TaxOrGovernmentFeeViewState otherFee = that.fee;
        // The fee is compared last with its own equals, so a fee change alone makes the models
        // unequal.
        return thisFee == null ? otherFee == null : thisFee.equals(otherFee);
    }

    @Override
    public void handlePostBind(Object holder, int position) {
        // Bridge from the untyped callback to the typed overload below.
        handlePostBind((DataBindingEpoxyModel.DataBindingHolder) holder, position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, Object holder, int position) {
        handlePreBind(viewHolder, (DataBindingEpoxyModel.DataBindingHolder) holder, position);
    }

    @Override
    public int hashCode() {
        // Mirrors equals: each reference field adds 1 or 0 by null-ness, and the value fields add
        // their own hash. For example, with the bound listener set and every other field null, the
        // first step gives (super.hashCode() * 31 + 1) * 961. Models that are equal under equals
        // therefore always hash the same.
        int hashCode = (((super.hashCode() * 31 + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 961
                + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 961
                + (this.viewModel != null ? 1 : 0)) * 31;
        hashCode = ((hashCode + (this.isExpanded != null ? this.isExpanded.hashCode() : 0)) * 31
                + (this.onHeaderClickListener != null ? 1 : 0)) * 31;
        hashCode = (hashCode + (this.item != null ? this.item.hashCode() : 0)) * 31;
        return hashCode + (this.fee != null ? this.fee.hashCode() : 0);
    }

    /**
     * Same as show(false), returning the model for chaining.
     */
    public EpoxyModel hide() {
        return hideInternal();
    }

    /**
     * Passes visibility changes to the visibility-changed listener, if one is set.
     */
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            // The listener receives the model and holder first, then the percentages and pixel
            // sizes. That is a different order from this method's own parameters.
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
    }

    // The numbers are the data binding variable ids of the layout.
    @Override
    public void setDataBindingVariables(ViewDataBinding binding) {
        // The else-if chain sets the variables in a fixed order and stops at the first one the
        // layout does not declare. setVariable returns false in that case, and the exception names
        // the missing variable.
        if (!binding.setVariable(BR.viewModel, this.viewModel)) {
            throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!binding.setVariable(BR.isExpanded, this.isExpanded)) {
            throw new IllegalStateException("The attribute isExpanded was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!binding.setVariable(BR.onHeaderClickListener, this.onHeaderClickListener)) {
            throw new IllegalStateException("The attribute onHeaderClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!binding.setVariable(BR.item, this.item)) {
            throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!binding.setVariable(BR.fee, this.fee)) {
            throw new IllegalStateException("The attribute fee was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    public EpoxyModel show() {
        return showInternal();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BookingConfirmationReceiptItemBindingModel_{viewModel=");
        sb.append(this.viewModel);
        sb.append(", isExpanded=");
        sb.append(this.isExpanded);
        sb.append(", onHeaderClickListener=");
        sb.append(this.onHeaderClickListener);
        sb.append(", item=");
        sb.append(this.item);
        sb.append(", fee=");
        sb.append(this.fee);
        sb.append("}");
        // The base class's fields follow after the closing brace.
        sb.append(super.toString());
        return sb.toString();
    }


    @Override
    public BookingConfirmationReceiptItemBindingModel_ fee(TaxOrGovernmentFeeViewState fee) {
        // Every setter calls onMutation before writing, so a change made after the model was added
        // can be caught by the bind-time checks.
        onMutation();
        this.fee = fee;
        return this;
    }

    public TaxOrGovernmentFeeViewState fee() {
        return this.fee;
    }

    @Override
    public int getDefaultLayout() {
        // Used when no layout was chosen through layout(int).
        return R.layout.booking_confirmation_receipt_item;
    }

    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        OnModelBoundListener boundListener = this.onModelBoundListener_epoxyGeneratedModel;
        if (boundListener != null) {
            // The bound listener runs before the check, so a listener that mutates the model fails
            // the post-bind check.
            boundListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // Catches setter calls made after addTo but before the view was bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public BookingConfirmationReceiptItemBindingModel_ hideInternal() {
        // show(false) keeps the model in the list but marks it as not shown.
        show(false);
        return this;
    }

    @Override
    public BookingConfirmationReceiptItemBindingModel_ isExpanded(Boolean isExpanded) {
        onMutation();
        this.isExpanded = isExpanded;
        return this;
    }

    public Boolean isExpanded() {
        return this.isExpanded;
    }

    @Override
    public BookingConfirmationReceiptItemBindingModel_ item(Integer item) {
        onMutation();
        this.item = item;
        return this;
    }

    public Integer item() {
        return this.item;
    }

    @Override
    public BookingConfirmationReceiptItemBindingModel_ onBind(OnModelBoundListener listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public BookingConfirmationReceiptItemBindingModel_ onHeaderClickListener(HeaderClickListener headerClickListener) {
        onMutation();
        this.onHeaderClickListener = headerClickListener;
        return this;
    }

    public HeaderClickListener onHeaderClickListener() {
        return this.onHeaderClickListener;
    }

    @Override
    public BookingConfirmationReceiptItemBindingModel_ onUnbind(OnModelUnboundListener listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }



    public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
        OnModelVisibilityStateChangedListener stateChangedListener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (stateChangedListener != null) {
            stateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
        }
    }

    @Override
    public BookingConfirmationReceiptItemBindingModel_ reset() {
        // Clears every field, including the listeners that equals ignores, and then lets the base
        // class reset its own state. Reuse of the instance starts from a blank model.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.viewModel = null;
        this.isExpanded = null;
        this.onHeaderClickListener = null;
        this.item = null;
        this.fee = null;
        super.reset();
        return this;
    }


    @Override
    public BookingConfirmationReceiptItemBindingModel_ viewModel(BookingConfirmationViewModel bookingConfirmationViewModel) {
        onMutation();
        this.viewModel = bookingConfirmationViewModel;
        return this;
    }

    public BookingConfirmationViewModel viewModel() {
        return this.viewModel;
    }

    @Override
    public BookingConfirmationReceiptItemBindingModel_ layout(int layoutRes) {
        // Overridden only to narrow the return type so chained calls keep this class.
        super.layout(layoutRes);
        return this;
    }



    @Override
    public BookingConfirmationReceiptItemBindingModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public BookingConfirmationReceiptItemBindingModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        // The base class unbinds first, so the listener sees the holder after that unbinding.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    public BookingConfirmationReceiptItemBindingModel_ showInternal() {
        // Counterpart of hideInternal; makes the row visible again.
        show(true);
        return this;
    }

    @Override
    public BookingConfirmationReceiptItemBindingModel_ onVisibilityChanged(OnModelVisibilityChangedListener listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public BookingConfirmationReceiptItemBindingModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public BookingConfirmationReceiptItemBindingModel_ id(long id) {
        // Each id overload defers to the base class and returns this for chaining.
        super.id(id);
        return this;
    }

    @Override
    public BookingConfirmationReceiptItemBindingModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public BookingConfirmationReceiptItemBindingModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public BookingConfirmationReceiptItemBindingModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public BookingConfirmationReceiptItemBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public BookingConfirmationReceiptItemBindingModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // A previous model of another type gives no baseline for comparison, so every variable is
        // set in full. That path also keeps the missing-variable checks.
        if (!(previousModel instanceof BookingConfirmationReceiptItemBindingModel_)) {
            setDataBindingVariables(binding);
            return;
        }
        BookingConfirmationReceiptItemBindingModel_ that = (BookingConfirmationReceiptItemBindingModel_) previousModel;
        // Follows equals: the view model and the header listener are pushed again only when their
        // null-ness changes. Replacing one non-null instance with another leaves the old one
        // bound.
        if ((this.viewModel == null) != (that.viewModel == null)) {
            binding.setVariable(BR.viewModel, this.viewModel);
        }
        Boolean expanded = this.isExpanded;
        // Value fields are pushed again only when they differ. For example, a previous isExpanded
        // of false and a current one of true rebinds only that variable.
        if (expanded == null ? that.isExpanded != null : !expanded.equals(that.isExpanded)) {
            binding.setVariable(BR.isExpanded, this.isExpanded);
        }
        if ((this.onHeaderClickListener == null) != (that.onHeaderClickListener == null)) {
            binding.setVariable(BR.onHeaderClickListener, this.onHeaderClickListener);
        }
        Integer itemValue = this.item;
        if (itemValue == null ? that.item != null : !itemValue.equals(that.item)) {
            binding.setVariable(BR.item, this.item);
        }
        TaxOrGovernmentFeeViewState thisFee = this.fee;
        TaxOrGovernmentFeeViewState otherFee = that.fee;
        // The return value of setVariable is not checked on this path. A missing variable is
        // reported only by the full bind.
        if (thisFee == null ? otherFee != null : !thisFee.equals(otherFee)) {
            binding.setVariable(BR.fee, this.fee);
        }
    }
}
