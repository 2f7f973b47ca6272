/*
 * Declares the data-binding holder for the traveler-information layout: a progress bar, a recycler
 * view, a button, a toolbar and its title, plus a bindable view-model slot. The getter reads a
 * protected field that only the implementing subclass's setter writes. All inflate and bind
 * overloads resolve to ViewDataBinding helpers with the fragment_traveler_information layout id,
 * using DataBindingUtil's default component unless one is passed. Because this class is abstract,
 * every object they return is a subclass instance that has filled the fields.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.TravelerInformationViewModel;

public abstract class FragmentTravelerInformationBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialButton selectFlightButton;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

    /**
     * Null until the subclass's setViewModel stores a value; getViewModel returns it as is.
     */
    @Bindable
    protected TravelerInformationViewModel mViewModel;

    /**
     * The subclass passes the views in this parameter order, and the local field count goes to
     * ViewDataBinding to size its observable-field tracking.
     */
    public FragmentTravelerInformationBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ProgressBar progressBar, RecyclerView recyclerView,
            MaterialButton selectFlightButton, Toolbar toolbar, TextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.selectFlightButton = selectFlightButton;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * Abstract, so whether setting a view model requests a rebind depends on the implementing
     * subclass.
     */
    public abstract void setViewModel(@Nullable TravelerInformationViewModel viewModel);

    @Nullable
    public TravelerInformationViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentTravelerInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, which may be null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTravelerInformationBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller must add the returned root to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTravelerInformationBinding bind(@NonNull View view) {
        // Binds an existing view rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTravelerInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root and creates the binding for the result in
        // one call.
        return ViewDataBinding.<FragmentTravelerInformationBinding>inflateInternal(inflater, R.layout.fragment_traveler_information, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentTravelerInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as above with a null parent and attach fixed to false.
        return ViewDataBinding.<FragmentTravelerInformationBinding>inflateInternal(inflater, R.layout.fragment_traveler_information, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentTravelerInformationBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The helper returns a plain ViewDataBinding, so the result is cast to this type.
        return (FragmentTravelerInformationBinding)bind(component, view, R.layout.fragment_traveler_information);
    }
}
