/*
 * Declares the typed binding for the fragment_more_information layout. Public final fields hold
 * the layout's views, and the static bind and inflate entry points hand a root view or an inflater
 * to ViewDataBinding, which builds the layout's concrete binding and returns it cast to this type.
 * The overloads without a component forward with a null component. The view model lives in a
 * protected field that the subclass writes in setMoreInformationViewModel, so
 * getMoreInformationViewModel returns null until that setter has run.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails.moreinfo.MoreInformationViewModel;

public abstract class FragmentMoreInformationBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView fragmentMoreInformationActionClose;

    @NonNull
    public final MaterialTextView fragmentMoreInformationContent;

    @NonNull
    public final ConstraintLayout fragmentMoreInformationParent;

    @NonNull
    public final MaterialTextView fragmentMoreInformationTitle;

    @NonNull
    public final Guideline fragmentTotalBreakdownGuidelineEnd;

    @NonNull
    public final Guideline fragmentTotalBreakdownGuidelineStart;

    @NonNull
    public final FrameLayout rootFragmentMoreInformation;

    protected MoreInformationViewModel mMoreInformationViewModel;

    /**
     * The subclass calls this with views taken from its mapBindings array. _localFieldCount is the
     * number of observables it tracks, which is 1 there, for the moreInfo LiveData.
     */
    public FragmentMoreInformationBinding(Object _bindingComponent, View view, int _localFieldCount, AppCompatImageView fragmentMoreInformationActionClose, MaterialTextView fragmentMoreInformationContent, ConstraintLayout fragmentMoreInformationParent, MaterialTextView fragmentMoreInformationTitle, Guideline fragmentTotalBreakdownGuidelineEnd, Guideline fragmentTotalBreakdownGuidelineStart, FrameLayout rootFragmentMoreInformation) {
        super(_bindingComponent, view, _localFieldCount);
        this.fragmentMoreInformationActionClose = fragmentMoreInformationActionClose;
        this.fragmentMoreInformationContent = fragmentMoreInformationContent;
        this.fragmentMoreInformationParent = fragmentMoreInformationParent;
        this.fragmentMoreInformationTitle = fragmentMoreInformationTitle;
        this.fragmentTotalBreakdownGuidelineEnd = fragmentTotalBreakdownGuidelineEnd;
        this.fragmentTotalBreakdownGuidelineStart = fragmentTotalBreakdownGuidelineStart;
        this.rootFragmentMoreInformation = rootFragmentMoreInformation;
    }

    /**
     * Binds an existing view, which must be the root of fragment_more_information. It forwards
     * with a null component to the deprecated two-argument bind.
     */
    public static FragmentMoreInformationBinding bind(@NonNull View view) {
        DataBinderMapperImpl dataBinderMapperImpl = DataBindingUtil.sMapper;
        return bind(view, (Object) null);
    }

    /**
     * Inflates with no DataBindingComponent. When attachToParent is true, the root is attached to
     * viewGroup.
     */
    @NonNull
    public static FragmentMoreInformationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        DataBinderMapperImpl dataBinderMapperImpl = DataBindingUtil.sMapper;
        return inflate(layoutInflater, viewGroup, attachToParent, (Object) null);
    }

    /**
     * Returns the model last passed to setMoreInformationViewModel. This is null before the first
     * call or after a call with null.
     */
    @Nullable
    public MoreInformationViewModel getMoreInformationViewModel() {
        return this.mMoreInformationViewModel;
    }

    /**
     * The implementation stores the model, sets a dirty bit and requests a rebind, so the views
     * change on the next binding pass and not during this call.
     */
    public abstract void setMoreInformationViewModel(@Nullable MoreInformationViewModel moreInformationViewModel);

    @Deprecated
    public static FragmentMoreInformationBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind uses the data binding mapper to build the binding class for this
        // layout id over view. The cast holds because that class extends this one.
        return (FragmentMoreInformationBinding) ViewDataBinding.bind(component, view, R.layout.fragment_more_information);
    }

    @Deprecated
    @NonNull
    public static FragmentMoreInformationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // Inflation and binding happen in one step. attachToRoot is passed through unchanged, and
        // component may be null.
        return (FragmentMoreInformationBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_more_information, viewGroup, attachToRoot, component);
    }

    @NonNull
    public static FragmentMoreInformationBinding inflate(@NonNull LayoutInflater layoutInflater) {
        DataBinderMapperImpl dataBinderMapperImpl = DataBindingUtil.sMapper;
        // Passes no parent, so the returned root is detached and has no layout parameters from a
        // parent.
        return inflate(layoutInflater, (Object) null);
    }

    @Deprecated
    @NonNull
    public static FragmentMoreInformationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // A null parent with attachToRoot false means the root is never added to a view group
        // here.
        return (FragmentMoreInformationBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_more_information, null, false, component);
    }
}
