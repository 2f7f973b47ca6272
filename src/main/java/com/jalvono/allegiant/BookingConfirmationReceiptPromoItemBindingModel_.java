/*
 * Describes one promotion row of the booking confirmation receipt to an Epoxy controller. It holds
 * three strings (title, status and content) and pushes them into the layout's data binding
 * variables of the same names. Each chaining setter calls onMutation before storing its value. A
 * controller adds the model through addTo, and on bind the library runs handlePreBind, then one of
 * the setDataBindingVariables overloads, then handlePostBind. equals and hashCode cover the
 * strings and whether two of the four listeners are set, so they decide both whether the row
 * counts as changed and what the debug checks can notice.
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

/**
 * Epoxy data binding model for one promotion row of the booking confirmation receipt.
 */
public class BookingConfirmationReceiptPromoItemBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>, BookingConfirmationReceiptPromoItemBindingModelBuilder {
    /**
     * Each listener is called only when it is set. Only onBindListener and
     * onVisibilityStateChangedListener take part in equals and hashCode, and only as set or unset.
     */
    private OnModelBoundListener<BookingConfirmationReceiptPromoItemBindingModel_, DataBindingHolder> onBindListener;
    private OnModelUnboundListener<BookingConfirmationReceiptPromoItemBindingModel_, DataBindingHolder> onUnbindListener;
    private OnModelVisibilityStateChangedListener<BookingConfirmationReceiptPromoItemBindingModel_, DataBindingHolder> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<BookingConfirmationReceiptPromoItemBindingModel_, DataBindingHolder> onVisibilityChangedListener;
    /**
     * May be null. Null reaches the layout variable as null and counts as equal to another null in
     * equals and in the partial bind.
     */
    private String promoTitle;
    private String promoStatus;
    private String promoContent;

    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // Runs after super.addTo, so the model is already in the controller. The state it records
        // is what the pre-bind and post-bind checks compare against.
        addWithDebugValidation(epoxyController);
    }

    /**
     * Used only when no layout was set through layout(int).
     */
    public int getDefaultLayout() {
        // layout/booking_confirmation_receipt_promo_item
        return R.layout.booking_confirmation_receipt_promo_item;
    }

    /**
     * Full bind, which sets all three variables. setVariable returns false when the layout
     * declares no variable with that BR id, and that becomes an IllegalStateException naming the
     * attribute, so removing a variable from the layout fails on the first bind.
     */
    public void setDataBindingVariables(ViewDataBinding viewDataBinding) {
        if (!viewDataBinding.setVariable(BR.promoTitle, this.promoTitle)) {
            throw new IllegalStateException("The attribute promoTitle was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.setVariable(BR.promoStatus, this.promoStatus)) {
            throw new IllegalStateException("The attribute promoStatus was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!viewDataBinding.setVariable(BR.promoContent, this.promoContent)) {
            throw new IllegalStateException("The attribute promoContent was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /**
     * Rebinds against the model previously bound to this view. A previous model of another class
     * gives no baseline, so the full path sets everything. Otherwise only strings that differ are
     * set, with null equal to null. Example: title "A" over "A" sets nothing, while "A" over null
     * sets "A".
     */
    public void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel<?> epoxyModel) {
        if (!(epoxyModel instanceof BookingConfirmationReceiptPromoItemBindingModel_)) {
            setDataBindingVariables(viewDataBinding);
            return;
        }
        BookingConfirmationReceiptPromoItemBindingModel_ that = (BookingConfirmationReceiptPromoItemBindingModel_) epoxyModel;
        if (promoTitle != null ? !promoTitle.equals(that.promoTitle) : that.promoTitle != null) {
            viewDataBinding.setVariable(BR.promoTitle, this.promoTitle);
        }
        if (promoStatus != null ? !promoStatus.equals(that.promoStatus) : that.promoStatus != null) {
            viewDataBinding.setVariable(BR.promoStatus, this.promoStatus);
        }
        if (promoContent != null ? !promoContent.equals(that.promoContent) : that.promoContent != null) {
            viewDataBinding.setVariable(BR.promoContent, this.promoContent);
        }
    }

    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, DataBindingHolder dataBindingHolder, int position) {
        // Fails with this message when a setter ran after addTo but before this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public void handlePostBind(DataBindingHolder dataBindingHolder, int position) {
        // The bound listener runs before the second check, so a setter called from inside the
        // listener is reported as a change during the bind call.
        if (this.onBindListener != null) {
            this.onBindListener.onModelBound(this, dataBindingHolder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Forwards the library's visibility callbacks to the listener when one is set; with none set,
     * the call does nothing.
     */
    public void onVisibilityStateChanged(int visibilityState, DataBindingHolder dataBindingHolder) {
        if (this.onVisibilityStateChangedListener != null) {
            this.onVisibilityStateChangedListener.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
        }
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingHolder dataBindingHolder) {
        if (this.onVisibilityChangedListener != null) {
            this.onVisibilityChangedListener.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
    }

    public void unbind(DataBindingHolder dataBindingHolder) {
        // The unbind listener is told only after the base class has finished unbinding the holder.
        super.unbind(dataBindingHolder);
        if (this.onUnbindListener != null) {
            this.onUnbindListener.onModelUnbound(this, dataBindingHolder);
        }
    }

    public BookingConfirmationReceiptPromoItemBindingModel_ promoTitle(String promoTitle) {
        onMutation();
        this.promoTitle = promoTitle;
        return this;
    }

    public String promoTitle() {
        return this.promoTitle;
    }

    public BookingConfirmationReceiptPromoItemBindingModel_ promoStatus(String promoStatus) {
        onMutation();
        this.promoStatus = promoStatus;
        return this;
    }

    public String promoStatus() {
        return this.promoStatus;
    }

    public BookingConfirmationReceiptPromoItemBindingModel_ promoContent(String promoContent) {
        onMutation();
        this.promoContent = promoContent;
        return this;
    }

    public String promoContent() {
        return this.promoContent;
    }

    /**
     * Because only presence is compared, replacing one non-null bound listener with another leaves
     * equals and hashCode unchanged.
     */
    public BookingConfirmationReceiptPromoItemBindingModel_ onBind(OnModelBoundListener<BookingConfirmationReceiptPromoItemBindingModel_, DataBindingHolder> modelBoundListener) {
        onMutation();
        this.onBindListener = modelBoundListener;
        return this;
    }

    /**
     * The unbind listener is left out of equals and hashCode, so setting or clearing it never
     * makes two models differ.
     */
    public BookingConfirmationReceiptPromoItemBindingModel_ onUnbind(OnModelUnboundListener<BookingConfirmationReceiptPromoItemBindingModel_, DataBindingHolder> modelUnboundListener) {
        onMutation();
        this.onUnbindListener = modelUnboundListener;
        return this;
    }

    public BookingConfirmationReceiptPromoItemBindingModel_ onVisibilityChanged(OnModelVisibilityChangedListener<BookingConfirmationReceiptPromoItemBindingModel_, DataBindingHolder> modelVisibilityChangedListener) {
        onMutation();
        this.onVisibilityChangedListener = modelVisibilityChangedListener;
        return this;
    }

    public BookingConfirmationReceiptPromoItemBindingModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BookingConfirmationReceiptPromoItemBindingModel_, DataBindingHolder> modelVisibilityStateChangedListener) {
        onMutation();
        this.onVisibilityStateChangedListener = modelVisibilityStateChangedListener;
        return this;
    }

    /**
     * This override and the ones below only narrow the return type to this class, so a chain keeps
     * access to promoTitle and the other setters. The base class does the work.
     */
    public BookingConfirmationReceiptPromoItemBindingModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public BookingConfirmationReceiptPromoItemBindingModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    public BookingConfirmationReceiptPromoItemBindingModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * Clears every listener and string, then runs the base reset. Unlike the setters, it does not
     * call onMutation.
     */
    public BookingConfirmationReceiptPromoItemBindingModel_ reset() {
        this.onBindListener = null;
        this.onUnbindListener = null;
        this.onVisibilityStateChangedListener = null;
        this.onVisibilityChangedListener = null;

        this.promoTitle = null;
        this.promoStatus = null;
        this.promoContent = null;
        super.reset();
        return this;
    }

    public BookingConfirmationReceiptPromoItemBindingModel_ id(long id) {
        super.id(id);
        return this;
    }

    public BookingConfirmationReceiptPromoItemBindingModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    public BookingConfirmationReceiptPromoItemBindingModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public BookingConfirmationReceiptPromoItemBindingModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public BookingConfirmationReceiptPromoItemBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    public BookingConfirmationReceiptPromoItemBindingModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // A model of another class, or one whose base-class state differs, is unequal before any
        // field here is checked.
        if (!(o instanceof BookingConfirmationReceiptPromoItemBindingModel_) || !super.equals(o)) {
            return false;
        }
        BookingConfirmationReceiptPromoItemBindingModel_ that = (BookingConfirmationReceiptPromoItemBindingModel_) o;
        if ((this.onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        if ((this.onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if (promoTitle != null ? !promoTitle.equals(that.promoTitle) : that.promoTitle != null) {
            return false;
        }
        if (promoStatus != null ? !promoStatus.equals(that.promoStatus) : that.promoStatus != null) {
            return false;
        }
        if (promoContent != null ? !promoContent.equals(that.promoContent) : that.promoContent != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Uses the same fields as equals, so equal models hash alike. Example: with base hash h, a
        // bound listener set, no visibility-state listener and all strings null, the result is
        // 31^4 × (31h + 1), wrapping silently on int overflow.
        int result = super.hashCode();
        result = 31 * result + (this.onBindListener != null ? 1 : 0);
        result = 31 * result + (this.onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (promoTitle != null ? promoTitle.hashCode() : 0);
        result = 31 * result + (promoStatus != null ? promoStatus.hashCode() : 0);
        result = 31 * result + (promoContent != null ? promoContent.hashCode() : 0);
        return result;
    }

    public String toString() {
        // Null strings print as the text null, and the base class's description follows the
        // closing brace.
        return "BookingConfirmationReceiptPromoItemBindingModel_{promoTitle=" + promoTitle + ", promoStatus=" + promoStatus + ", promoContent=" + promoContent + "}" + super.toString();
    }
}
