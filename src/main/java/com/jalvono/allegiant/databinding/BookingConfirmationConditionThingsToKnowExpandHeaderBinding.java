/*
 * Declares an expandable things-to-know header binding with the same form as the seat-assignments
 * header. It holds two dividers, an expand icon and a thingsToKnow TextView, plus nullable
 * isExpanded, item and click-listener variables. Subclasses implement the three setters, and the
 * getters return the protected fields those setters write. Static inflate and bind methods target
 * the booking_confirmation_condition_things_to_know_expand_header layout. The default-component
 * overloads delegate to the deprecated ones.
 */
package com.jalvono.allegiant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BookingConfirmationConditionThingsToKnowExpandHeaderBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.ImageView expandIcon;
    @NonNull
    public final android.widget.TextView thingsToKnow;
    @NonNull
    public final android.view.View topDivider;
    /**
     * These fields are written by the subclass setters and read during its rebind. None is
     * guaranteed to be non-null, so readers must handle null.
     */
    protected java.lang.Boolean mIsExpanded;
    protected java.lang.Integer mItem;
    protected com.jalvono.allegiant.modules.bookingconfirmation.HeaderClickListener mOnHeaderClickListener;

    /**
     * The four views arrive already located by the subclass; this constructor only stores them
     * after the base class records the root.
     */
    public BookingConfirmationConditionThingsToKnowExpandHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View divider
        , android.widget.ImageView expandIcon
        , android.widget.TextView thingsToKnow
        , android.view.View topDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.expandIcon = expandIcon;
        this.thingsToKnow = thingsToKnow;
        this.topDivider = topDivider;
    }
    /**
     * Abstract: the subclass decides how a change is recorded and when the views update.
     */
    public abstract void setIsExpanded(@Nullable java.lang.Boolean isExpanded);
    @Nullable
    public java.lang.Boolean getIsExpanded() {
        return mIsExpanded;
    }
    public abstract void setItem(@Nullable java.lang.Integer item);
    @Nullable
    public java.lang.Integer getItem() {
        return mItem;
    }
    public abstract void setOnHeaderClickListener(@Nullable com.jalvono.allegiant.modules.bookingconfirmation.HeaderClickListener OnHeaderClickListener);
    @Nullable
    public com.jalvono.allegiant.modules.bookingconfirmation.HeaderClickListener getOnHeaderClickListener() {
        return mOnHeaderClickListener;
    }

    /**
     * When attachToRoot is true, the inflated header is added to root; when it is false, root only
     * supplies layout params.
     */
    @NonNull
    public static BookingConfirmationConditionThingsToKnowExpandHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BookingConfirmationConditionThingsToKnowExpandHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BookingConfirmationConditionThingsToKnowExpandHeaderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.jalvono.allegiant.R.layout.booking_confirmation_condition_things_to_know_expand_header, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and does not attach, so the caller must place the returned root in a
     * container.
     */
    @NonNull
    public static BookingConfirmationConditionThingsToKnowExpandHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BookingConfirmationConditionThingsToKnowExpandHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (BookingConfirmationConditionThingsToKnowExpandHeaderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.jalvono.allegiant.R.layout.booking_confirmation_condition_things_to_know_expand_header, null, false, component);
    }
    /**
     * Binds a view of this layout that is already inflated. A view from any other layout makes the
     * cast fail.
     */
    public static BookingConfirmationConditionThingsToKnowExpandHeaderBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BookingConfirmationConditionThingsToKnowExpandHeaderBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (BookingConfirmationConditionThingsToKnowExpandHeaderBinding)bind(component, view, com.jalvono.allegiant.R.layout.booking_confirmation_condition_things_to_know_expand_header);
    }
}
