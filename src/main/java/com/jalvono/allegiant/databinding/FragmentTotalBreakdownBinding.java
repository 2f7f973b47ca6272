/*
 * Declares the data-binding holder for the fragment_total_breakdown layout. It exposes thirty-one
 * typed view fields for the package, seats, taxes, promo, fee and due-today rows, and five
 * bindable variables: four nullable Integer styling values and a TotalBreakdownViewModel. Each
 * variable has a concrete getter that reads a protected field and an abstract setter that an
 * implementing subclass supplies, so values reach the layout only through that subclass. The
 * inflate and bind overloads resolve to ViewDataBinding helpers with this layout id and the
 * default binding component unless one is given.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.hotels.totalpopup.TotalBreakdownViewModel;

public abstract class FragmentTotalBreakdownBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView MandatoryFee;

    @NonNull
    public final MaterialTextView dueAtHotelLabel;

    @NonNull
    public final MaterialTextView feeCollected;

    @NonNull
    public final MaterialTextView feeCollectedValue;

    @NonNull
    public final AppCompatImageView fragmentTotalBreakdownActionClose;

    @NonNull
    public final MaterialButton fragmentTotalBreakdownActionRoomRates;

    @NonNull
    public final ConstraintLayout fragmentTotalBreakdownContent;

    /**
     * Dividers are held as plain View, so any view type may carry these ids without a cast
     * failing.
     */
    @NonNull
    public final View fragmentTotalBreakdownFeeDivider;

    /**
     * Guideline views only position other children inside their ConstraintLayout and draw nothing.
     */
    @NonNull
    public final Guideline fragmentTotalBreakdownGuidelineEnd;

    @NonNull
    public final Guideline fragmentTotalBreakdownGuidelineStart;

    @NonNull
    public final MaterialTextView fragmentTotalBreakdownHotelTitle;

    @NonNull
    public final View fragmentTotalBreakdownPackageDivider;

    @NonNull
    public final MaterialTextView fragmentTotalBreakdownPackageTitle;

    @NonNull
    public final MaterialTextView fragmentTotalBreakdownPackageValue;

    @NonNull
    public final MaterialTextView fragmentTotalBreakdownPromoAvailableText;

    @NonNull
    public final View fragmentTotalBreakdownPromoDivider;

    @NonNull
    public final MaterialTextView fragmentTotalBreakdownPromoTitle;

    @NonNull
    public final View fragmentTotalBreakdownSeatsDivider;

    @NonNull
    public final MaterialTextView fragmentTotalBreakdownSeatsTitle;

    @NonNull
    public final MaterialTextView fragmentTotalBreakdownSeatsValue;

    @NonNull
    public final View fragmentTotalBreakdownTaxesDivider;

    @NonNull
    public final MaterialTextView fragmentTotalBreakdownTaxesTitle;

    @NonNull
    public final MaterialTextView fragmentTotalBreakdownTaxesValue;

    @NonNull
    public final View fragmentTotalBreakdownTotalBackground;

    @NonNull
    public final MaterialTextView fragmentTotalBreakdownTotalPackageTitle;

    @NonNull
    public final MaterialTextView fragmentTotalBreakdownTotalPackageValue;

    /**
     * Shown and hidden by the caller; this class holds only the reference.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final FrameLayout rootFragmentTotalBreakdown;

    @NonNull
    public final ConstraintLayout totalDueToday;

    @NonNull
    public final MaterialTextView totalDueTodayLabel;

    @NonNull
    public final MaterialTextView totalDueTodayValue;

    /**
     * The four styling variables are boxed Integers, so null means not set, and code that unboxes
     * them must check for null first.
     */
    @Bindable
    protected Integer mBackground;

    @Bindable
    protected Integer mBackgroundTint;

    @Bindable
    protected Integer mStrokeColor;

    @Bindable
    protected Integer mTextColor;

    /**
     * Read through getTotalBreakdownViewModel and written only by the subclass's setter; it is
     * null until set.
     */
    @Bindable
    protected TotalBreakdownViewModel mTotalBreakdownViewModel;

    /**
     * Arguments are assigned one to one, in the order the parameters are declared. Many share the
     * MaterialTextView or View type, so swapping two of them in a subclass call still compiles but
     * wires the wrong view to a field.
     */
    public FragmentTotalBreakdownBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialTextView MandatoryFee, MaterialTextView dueAtHotelLabel,
            MaterialTextView feeCollected, MaterialTextView feeCollectedValue,
            AppCompatImageView fragmentTotalBreakdownActionClose,
            MaterialButton fragmentTotalBreakdownActionRoomRates,
            ConstraintLayout fragmentTotalBreakdownContent, View fragmentTotalBreakdownFeeDivider,
            Guideline fragmentTotalBreakdownGuidelineEnd,
            Guideline fragmentTotalBreakdownGuidelineStart,
            MaterialTextView fragmentTotalBreakdownHotelTitle,
            View fragmentTotalBreakdownPackageDivider,
            MaterialTextView fragmentTotalBreakdownPackageTitle,
            MaterialTextView fragmentTotalBreakdownPackageValue,
            MaterialTextView fragmentTotalBreakdownPromoAvailableText,
            View fragmentTotalBreakdownPromoDivider,
            MaterialTextView fragmentTotalBreakdownPromoTitle,
            View fragmentTotalBreakdownSeatsDivider,
            MaterialTextView fragmentTotalBreakdownSeatsTitle,
            MaterialTextView fragmentTotalBreakdownSeatsValue,
            View fragmentTotalBreakdownTaxesDivider,
            MaterialTextView fragmentTotalBreakdownTaxesTitle,
            MaterialTextView fragmentTotalBreakdownTaxesValue,
            View fragmentTotalBreakdownTotalBackground,
            MaterialTextView fragmentTotalBreakdownTotalPackageTitle,
            MaterialTextView fragmentTotalBreakdownTotalPackageValue, ProgressBar progressBar,
            FrameLayout rootFragmentTotalBreakdown, ConstraintLayout totalDueToday,
            MaterialTextView totalDueTodayLabel, MaterialTextView totalDueTodayValue) {
        // The local field count is passed to ViewDataBinding, which uses it to size its tracking
        // of observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.MandatoryFee = MandatoryFee;
        this.dueAtHotelLabel = dueAtHotelLabel;
        this.feeCollected = feeCollected;
        this.feeCollectedValue = feeCollectedValue;
        this.fragmentTotalBreakdownActionClose = fragmentTotalBreakdownActionClose;
        this.fragmentTotalBreakdownActionRoomRates = fragmentTotalBreakdownActionRoomRates;
        this.fragmentTotalBreakdownContent = fragmentTotalBreakdownContent;
        this.fragmentTotalBreakdownFeeDivider = fragmentTotalBreakdownFeeDivider;
        this.fragmentTotalBreakdownGuidelineEnd = fragmentTotalBreakdownGuidelineEnd;
        this.fragmentTotalBreakdownGuidelineStart = fragmentTotalBreakdownGuidelineStart;
        this.fragmentTotalBreakdownHotelTitle = fragmentTotalBreakdownHotelTitle;
        this.fragmentTotalBreakdownPackageDivider = fragmentTotalBreakdownPackageDivider;
        this.fragmentTotalBreakdownPackageTitle = fragmentTotalBreakdownPackageTitle;
        this.fragmentTotalBreakdownPackageValue = fragmentTotalBreakdownPackageValue;
        this.fragmentTotalBreakdownPromoAvailableText = fragmentTotalBreakdownPromoAvailableText;
        this.fragmentTotalBreakdownPromoDivider = fragmentTotalBreakdownPromoDivider;
        this.fragmentTotalBreakdownPromoTitle = fragmentTotalBreakdownPromoTitle;
        this.fragmentTotalBreakdownSeatsDivider = fragmentTotalBreakdownSeatsDivider;
        this.fragmentTotalBreakdownSeatsTitle = fragmentTotalBreakdownSeatsTitle;
        this.fragmentTotalBreakdownSeatsValue = fragmentTotalBreakdownSeatsValue;
        this.fragmentTotalBreakdownTaxesDivider = fragmentTotalBreakdownTaxesDivider;
        this.fragmentTotalBreakdownTaxesTitle = fragmentTotalBreakdownTaxesTitle;
        this.fragmentTotalBreakdownTaxesValue = fragmentTotalBreakdownTaxesValue;
        this.fragmentTotalBreakdownTotalBackground = fragmentTotalBreakdownTotalBackground;
        this.fragmentTotalBreakdownTotalPackageTitle = fragmentTotalBreakdownTotalPackageTitle;
        this.fragmentTotalBreakdownTotalPackageValue = fragmentTotalBreakdownTotalPackageValue;
        this.progressBar = progressBar;
        this.rootFragmentTotalBreakdown = rootFragmentTotalBreakdown;
        this.totalDueToday = totalDueToday;
        this.totalDueTodayLabel = totalDueTodayLabel;
        this.totalDueTodayValue = totalDueTodayValue;
    }

    /**
     * Abstract, like the other four setters; whether a new value is stored, marked dirty or
     * triggers a rebind is up to the implementing subclass.
     */
    public abstract void setTotalBreakdownViewModel(@Nullable TotalBreakdownViewModel totalBreakdownViewModel);

    @Nullable
    public TotalBreakdownViewModel getTotalBreakdownViewModel() {
        return mTotalBreakdownViewModel;
    }

    public abstract void setStrokeColor(@Nullable Integer strokeColor);

    /**
     * Each of these getters returns the value last stored by its setter, or null if none has been
     * stored.
     */
    @Nullable
    public Integer getStrokeColor() {
        return mStrokeColor;
    }

    public abstract void setBackgroundTint(@Nullable Integer backgroundTint);

    @Nullable
    public Integer getBackgroundTint() {
        return mBackgroundTint;
    }

    public abstract void setTextColor(@Nullable Integer textColor);

    @Nullable
    public Integer getTextColor() {
        return mTextColor;
    }

    public abstract void setBackground(@Nullable Integer background);

    @Nullable
    public Integer getBackground() {
        return mBackground;
    }

    @NonNull
    public static FragmentTotalBreakdownBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component, which may be null when none has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTotalBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, leaving the caller to add the root to a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTotalBreakdownBinding bind(@NonNull View view) {
        // Binds to an already inflated view instead of inflating one, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTotalBreakdownBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_total_breakdown into root and creates the
        // matching binding for the result.
        return ViewDataBinding.<FragmentTotalBreakdownBinding>inflateInternal(inflater, R.layout.fragment_total_breakdown, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentTotalBreakdownBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as above with a null parent and attach fixed to false.
        return ViewDataBinding.<FragmentTotalBreakdownBinding>inflateInternal(inflater, R.layout.fragment_total_breakdown, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentTotalBreakdownBinding bind(@NonNull View view, @Nullable Object component) {
        // The helper returns a plain ViewDataBinding, hence the cast to this type.
        return (FragmentTotalBreakdownBinding)bind(component, view, R.layout.fragment_total_breakdown);
    }
}
