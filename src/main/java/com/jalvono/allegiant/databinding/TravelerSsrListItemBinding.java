package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.ssr.SsrSelectionListener;

/**
 * Base binding for the traveler_ssr_list_item layout. The protected fields hold the last values
 * given to the abstract setters; the subclass stores them and schedules the view update.
 */
public abstract class TravelerSsrListItemBinding extends ViewDataBinding {

    /**
     * The three views are fixed at construction and never reassigned.
     */
    public final MaterialCheckBox checkBox;
    public final TextView faqTextView;
    public final LinearLayout travelerSsrListItemLinearLayout;
    protected Boolean mChecked;
    protected String mCode;
    protected String mFaq;
    protected String mFlightId;
    protected SsrSelectionListener mSsrSelectionListener;
    protected String mTitle;
    protected String mTravelerId;

    public TravelerSsrListItemBinding(
        Object _bindingComponent,
        View root,
        int localFieldCount,
        MaterialCheckBox checkBox,
        TextView faqTextView,
        LinearLayout travelerSsrListItemLinearLayout
    ) {
        super(_bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.faqTextView = faqTextView;
        this.travelerSsrListItemLinearLayout = travelerSsrListItemLinearLayout;
    }

    /**
     * Binds a view already inflated from this layout, with no DataBindingComponent.
     */
    @NonNull
    public static TravelerSsrListItemBinding bind(@NonNull View view) {
        // reading the mapper makes sure its holder class is initialized
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return bind(view, null);
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     * @param view The root view of the layout.
     * @param bindingComponent The DataBindingComponent for this bind operation, often null.
     * @return The binding of the associated layout file.
     */
    @Deprecated
    @NonNull
    public static TravelerSsrListItemBinding bind(
        @NonNull View view,
        @Nullable Object bindingComponent
    ) {
        // The cast holds only if the layout id resolves to a binding of this type.
        return (TravelerSsrListItemBinding) ViewDataBinding
            .bind(bindingComponent, view, R.layout.traveler_ssr_list_item);
    }

    /**
     * With attachToRoot false the view comes back unattached; root, when given, only supplies
     * layout parameters.
     */
    @NonNull
    public static TravelerSsrListItemBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot
    ) {
        // reading the mapper makes sure its holder class is initialized
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param root The root viewgroup to pass for the layout inflation.
     * @param attachToRoot Whether to attach to the passed root viewgroup during inflating.
     * @param bindingComponent The DataBindingComponent for this inflate operation, often null.
     * @return The inflated result of the associated layout file.
     */
    @Deprecated
    @NonNull
    public static TravelerSsrListItemBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object bindingComponent
    ) {
        return (TravelerSsrListItemBinding) ViewDataBinding
            .inflateInternal(inflater, R.layout.traveler_ssr_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TravelerSsrListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // reading the mapper makes sure its holder class is initialized
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static TravelerSsrListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent: the root view gets no parent layout parameters and the caller must add it to
        // a hierarchy.
        return (TravelerSsrListItemBinding) ViewDataBinding
            .inflateInternal(inflater, R.layout.traveler_ssr_list_item, null, false, bindingComponent);
    }

    /**
     * Null until setChecked is called; the implementation treats null as unchecked.
     */
    public Boolean getChecked() {
        return this.mChecked;
    }

    /**
     * Implementations must store the value and mark it dirty, so that the next binding pass
     * applies it.
     */
    public abstract void setChecked(@Nullable Boolean Checked);

    public String getCode() {
        return this.mCode;
    }

    public abstract void setCode(@Nullable String Code);

    public String getFaq() {
        return this.mFaq;
    }

    public abstract void setFaq(@Nullable String Faq);

    public String getFlightId() {
        return this.mFlightId;
    }

    public abstract void setFlightId(@Nullable String FlightId);

    /**
     * Null until set; the same value is passed with code, flightId and travelerId when the row's
     * handler is built.
     */
    public SsrSelectionListener getSsrSelectionListener() {
        return this.mSsrSelectionListener;
    }

    public abstract void setSsrSelectionListener(@Nullable SsrSelectionListener SsrSelectionListener);

    public String getTitle() {
        return this.mTitle;
    }

    public abstract void setTitle(@Nullable String Title);

    public String getTravelerId() {
        return this.mTravelerId;
    }

    public abstract void setTravelerId(@Nullable String TravelerId);
}
