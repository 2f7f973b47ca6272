/*
 * Declares the data-binding holder for the SSR layout: nine typed view fields plus a bindable
 * view-model slot whose setter an implementing subclass supplies. The static inflate and bind
 * entry points all resolve to ViewDataBinding helpers with the fragment_ssr layout id, using the
 * default binding component unless one is passed in. Because this class is abstract, every object
 * those helpers return is a subclass instance whose constructor has filled the view fields.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvetra.algtskrcommon.views.LinkTextView;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.ssr.TravelerSsrViewModel;

public abstract class FragmentSsrBinding extends ViewDataBinding {
    @NonNull
    public final LinkTextView faqTextView;

    @NonNull
    public final LinearLayout itemWrapperLayout;

    @NonNull
    public final TextView nextStepsText;

    @NonNull
    public final LinkTextView noteBody;

    @NonNull
    public final TextView noteHeader;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView ssrHeader;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

    /**
     * Written by the subclass's setViewModel and read by getViewModel; it stays null until a view
     * model is set.
     */
    @Bindable
    protected TravelerSsrViewModel mViewModel;

    /**
     * The local field count goes to ViewDataBinding, which uses it to size its tracking of
     * observable fields; the subclass supplies the views in this parameter order.
     */
    public FragmentSsrBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinkTextView faqTextView, LinearLayout itemWrapperLayout, TextView nextStepsText,
            LinkTextView noteBody, TextView noteHeader, RecyclerView recyclerView,
            TextView ssrHeader, Toolbar toolbar, TextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.faqTextView = faqTextView;
        this.itemWrapperLayout = itemWrapperLayout;
        this.nextStepsText = nextStepsText;
        this.noteBody = noteBody;
        this.noteHeader = noteHeader;
        this.recyclerView = recyclerView;
        this.ssrHeader = ssrHeader;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * Abstract, so whether setting a view model stores it, marks it dirty or requests a rebind is
     * decided by the implementing subclass.
     */
    public abstract void setViewModel(@Nullable TravelerSsrViewModel viewModel);

    @Nullable
    public TravelerSsrViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSsrBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the process-wide default component from DataBindingUtil, which may be null
        // when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSsrBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller adds the root to a container
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSsrBinding bind(@NonNull View view) {
        // Binds to an already inflated view instead of inflating, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSsrBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_ssr into root and creates the binding for the
        // result in one step.
        return ViewDataBinding.<FragmentSsrBinding>inflateInternal(inflater, R.layout.fragment_ssr, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentSsrBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as above with a null parent and attach fixed to false.
        return ViewDataBinding.<FragmentSsrBinding>inflateInternal(inflater, R.layout.fragment_ssr, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentSsrBinding bind(@NonNull View view, @Nullable Object component) {
        // The helper returns a plain ViewDataBinding, so the result is cast to this type.
        return (FragmentSsrBinding)bind(component, view, R.layout.fragment_ssr);
    }
}
