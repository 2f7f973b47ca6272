/*
 * Holds the views and variables for the tripflex review row, and offers static factories that
 * inflate or bind R.layout.extras_review_tripflex_item. A subclass supplies the two setters and
 * the view updates; the getters here return the protected fields as they currently stand.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.TravelerInfoViewState;

public abstract class ExtrasReviewTripflexItemBinding extends ViewDataBinding {
    /**
     * The subclass's setExtra writes this field, and its binding pass reads it.
     */
    @Bindable
    protected TravelerInfoViewState.TripExtraViewState mExtra;
    @Bindable
    protected TravelerInfoViewState mTravelerInfoState;
    @NonNull
    public final TextView bagsBoundOneCarryon;
    @NonNull
    public final TextView extraCost;
    @NonNull
    public final TextView extraText;

    /**
     * Stores the views that the subclass resolved from the inflated layout.
     */
    public ExtrasReviewTripflexItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView bagsBoundOneCarryon,
                                              TextView extraCost, TextView extraText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bagsBoundOneCarryon = bagsBoundOneCarryon;
        this.extraCost = extraCost;
        this.extraText = extraText;
    }

    public abstract void setExtra(@Nullable TravelerInfoViewState.TripExtraViewState extra);

    @Nullable
    public TravelerInfoViewState.TripExtraViewState getExtra() {
        return mExtra;
    }

    public abstract void setTravelerInfoState(@Nullable TravelerInfoViewState travelerInfoState);

    @Nullable
    public TravelerInfoViewState getTravelerInfoState() {
        return mTravelerInfoState;
    }

    @NonNull
    public static ExtrasReviewTripflexItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component; when attachToRoot is false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ExtrasReviewTripflexItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                          boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it, typed as
        // this class.
        return ViewDataBinding.<ExtrasReviewTripflexItemBinding>inflateInternal(inflater, R.layout.extras_review_tripflex_item, root, attachToRoot, component);
    }

    @NonNull
    public static ExtrasReviewTripflexItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ExtrasReviewTripflexItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned view is unattached and has no parent layout params.
        return ViewDataBinding.<ExtrasReviewTripflexItemBinding>inflateInternal(inflater, R.layout.extras_review_tripflex_item, null, false, component);
    }

    public static ExtrasReviewTripflexItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExtrasReviewTripflexItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view that was inflated from this same layout.
        return (ExtrasReviewTripflexItemBinding) bind(component, view, R.layout.extras_review_tripflex_item);
    }
}
