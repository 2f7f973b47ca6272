/*
 * Declares the typed handle for the showing_header layout: public references to its two text views
 * and three guidelines, plus four layout variables (a filter click listener, two counts and a
 * CarsViewModel). The getters are defined here, and the setters are left abstract for a subclass.
 * Static inflate and bind methods create or attach the binding through ViewDataBinding and cast
 * the result to this type.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.cars.CarsViewModel;
import com.jalvono.allegiant.modules.flightbooking.cars.FilterClickListener;

public abstract class ShowingHeaderBinding extends ViewDataBinding {


    /**
     * Assigned once in the constructor from the views found in the layout, and never reassigned
     * because they are final.
     */
    public final TextView filterText;
    public final Guideline leftGutter;
    public final Guideline middleGuideline;
    public final Guideline rightGutter;
    public final TextView showingText;


    /**
     * The getters return these fields as stored, so each is null until its setter has run.
     */
    protected FilterClickListener mFilterEvent;

    protected Integer mFilterSize;

    protected Integer mFilteredCarsArraySize;

    protected CarsViewModel mViewModel;
    public ShowingHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView filterText,
                                Guideline leftGutter, Guideline middleGuideline, Guideline rightGutter, TextView showingText
    ) {
        // _localFieldCount goes straight to ViewDataBinding, which uses it to size the observer
        // slots for observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.filterText = filterText;
        this.leftGutter = leftGutter;
        this.middleGuideline = middleGuideline;
        this.rightGutter = rightGutter;
        this.showingText = showingText;
    }
    public abstract void setFilterEvent(FilterClickListener filterEvent);
    public FilterClickListener getFilterEvent() {
        return mFilterEvent;
    }
    public abstract void setFilterSize(Integer filterSize);
    public Integer getFilterSize() {
        return mFilterSize;
    }
    public abstract void setFilteredCarsArraySize(Integer filteredCarsArraySize);
    public Integer getFilteredCarsArraySize() {
        return mFilteredCarsArraySize;
    }
    public abstract void setViewModel(CarsViewModel viewModel);
    public CarsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The overloads that are not deprecated pass a null component, so the library's default
     * binding component is used.
     */
    @NonNull
    public static ShowingHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    @Deprecated
    public static ShowingHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.showing_header and returns the binding the library
        // maps to that layout; the cast succeeds only if that binding extends this class.
        return (ShowingHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.showing_header, root, attachToRoot, component);
    }
    @NonNull
    public static ShowingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static ShowingHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the view is inflated detached and gets no
        // layout params from a parent.
        return (ShowingHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.showing_header, null, false, component);
    }

    public static ShowingHeaderBinding bind(@NonNull View view) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return bind(view, null);
    }
    @Deprecated
    public static ShowingHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view that is already inflated; the view is expected to be the root of a
        // showing_header layout.
        return (ShowingHeaderBinding) ViewDataBinding.bind(component, view, R.layout.showing_header);
    }
}
