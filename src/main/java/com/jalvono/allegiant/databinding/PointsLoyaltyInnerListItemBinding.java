/*
 * Declares the binding surface for one row of the points loyalty history list. Static helpers
 * inflate or attach the points_loyalty_inner_list_item layout. The class exposes public handles to
 * twelve of its views and two bindable variables: a LoyaltyHistory entry and a nullable divider
 * flag. Writes go through abstract setters so the subclass can schedule the refresh, while the
 * getters simply return the stored value. The deprecated overloads take an explicit binding
 * component, and the plain ones pass DataBindingUtil's default.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.profile.models.LoyaltyHistory;

public abstract class PointsLoyaltyInnerListItemBinding extends ViewDataBinding {

    /**
     * Inflates through ViewDataBinding, which picks the concrete binding from the layout id.
     * Passing a parent with attachToRoot false applies the parent's layout params without adding
     * the view to it.
     */
    @Deprecated
    public static PointsLoyaltyInnerListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object bindingVariablesComponent) {
        return ViewDataBinding.<PointsLoyaltyInnerListItemBinding>inflateInternal(inflater, R.layout.points_loyalty_inner_list_item, root, attachToRoot, bindingVariablesComponent);
    }
    @Deprecated
    public static PointsLoyaltyInnerListItemBinding inflate(LayoutInflater inflater, @Nullable Object bindingVariablesComponent) {
        // With no parent, the root element's layout params are not applied and the row stays
        // detached.
        return ViewDataBinding.<PointsLoyaltyInnerListItemBinding>inflateInternal(inflater, R.layout.points_loyalty_inner_list_item, null, false, bindingVariablesComponent);
    }
    @Deprecated
    public static PointsLoyaltyInnerListItemBinding bind(@NonNull View view, @Nullable Object bindingVariablesComponent) {
        // The cast assumes the view was inflated from points_loyalty_inner_list_item.
        return (PointsLoyaltyInnerListItemBinding) ViewDataBinding.bind(bindingVariablesComponent, view, R.layout.points_loyalty_inner_list_item);
    }

    public static PointsLoyaltyInnerListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {

        // Delegates with DataBindingUtil's default component, which is null unless one was
        // installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PointsLoyaltyInnerListItemBinding inflate(LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PointsLoyaltyInnerListItemBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    // fields
    @SuppressWarnings("unused")
    public final android.widget.TextView balancePlaceHolder;
    @SuppressWarnings("unused")
    public final android.widget.TextView balanceValue;
    @SuppressWarnings("unused")
    public final android.widget.TextView dummyPlaceHolder;
    @SuppressWarnings("unused")
    public final android.widget.TextView dummyValue;
    @SuppressWarnings("unused")
    public final android.widget.TextView earnedPlaceHolder;
    @SuppressWarnings("unused")
    public final android.widget.TextView earnedValue;
    @SuppressWarnings("unused")
    public final android.widget.TextView monthDateText;
    @SuppressWarnings("unused")
    public final android.widget.TextView pointsDescription;
    @SuppressWarnings("unused")
    public final android.widget.LinearLayout pointsMonthYearHeader;
    @SuppressWarnings("unused")
    public final android.widget.TextView redeemedPlaceHolder;
    @SuppressWarnings("unused")
    public final android.widget.TextView redeemedValue;
    @SuppressWarnings("unused")
    public final android.widget.LinearLayout valuesLayout;
    // variables
    @Nullable
    protected LoyaltyHistory mLoyaltyHistoryItem;
    /**
     * A boxed Boolean, so it can be null. How null is shown is decided by the subclass.
     */
    @Nullable
    protected Boolean mShowDivider;

    /**
     * Stores views the subclass located in the inflated tree. The twelve views arrive
     * positionally, so the subclass must pass them in exactly this order or fields would point at
     * the wrong views. _localFieldCount tells the base class how many observable fields are
     * watched.
     */
    public PointsLoyaltyInnerListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView balancePlaceHolder
        , android.widget.TextView balanceValue
        , android.widget.TextView dummyPlaceHolder
        , android.widget.TextView dummyValue
        , android.widget.TextView earnedPlaceHolder
        , android.widget.TextView earnedValue
        , android.widget.TextView monthDateText
        , android.widget.TextView pointsDescription
        , android.widget.LinearLayout pointsMonthYearHeader
        , android.widget.TextView redeemedPlaceHolder
        , android.widget.TextView redeemedValue
        , android.widget.LinearLayout valuesLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.balancePlaceHolder = balancePlaceHolder;
        this.balanceValue = balanceValue;
        this.dummyPlaceHolder = dummyPlaceHolder;
        this.dummyValue = dummyValue;
        this.earnedPlaceHolder = earnedPlaceHolder;
        this.earnedValue = earnedValue;
        this.monthDateText = monthDateText;
        this.pointsDescription = pointsDescription;
        this.pointsMonthYearHeader = pointsMonthYearHeader;
        this.redeemedPlaceHolder = redeemedPlaceHolder;
        this.redeemedValue = redeemedValue;
        this.valuesLayout = valuesLayout;
    }
    //getters and setters
    public abstract void setLoyaltyHistoryItem(@Nullable LoyaltyHistory loyaltyHistoryItem);
    /**
     * Returns the last stored entry, which is null until one is set.
     */
    @Nullable
    public LoyaltyHistory getLoyaltyHistoryItem() {
        return mLoyaltyHistoryItem;
    }
    public abstract void setShowDivider(@Nullable Boolean showDivider);
    /**
     * Returns the flag as stored, which may be null even after a set.
     */
    @Nullable
    public Boolean getShowDivider() {
        return mShowDivider;
    }
}
