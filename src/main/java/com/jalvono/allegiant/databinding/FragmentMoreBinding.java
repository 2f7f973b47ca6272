/*
 * Declares the abstract binding for the fragment_more layout: it holds references to the menu
 * rows, debug table, progress bar, badge and log-out view, plus two bindable variables, a menu
 * description string and a MoreViewModel. A subclass supplies the setters and decides how values
 * reach views; the static inflate and bind helpers all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_more and cast the result to this type.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.checkin.fragment.MoreViewModel;

public abstract class FragmentMoreBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout badge;
    @NonNull
    public final TableLayout environmentDebugMenu;
    @NonNull
    public final TableRow environmentItem;
    @NonNull
    public final TableRow frequentlyAskedQuestions;
    @NonNull
    public final TableRow inFlightSalesMenu;
    @NonNull
    public final TableRow logoutItem;
    @NonNull
    public final TableLayout moreLayout;
    @NonNull
    public final TableRow openSourceLibraries;
    @NonNull
    public final TableRow photosAndVideosOnboard;
    @NonNull
    public final TableRow privacyPolicy;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TableRow removeTrip;
    @NonNull
    public final View viewLogOut;
    /**
     * Protected so the subclass setter can write it; getInFlightMenuDesc returns it unchanged.
     */
    @Bindable
    protected String mInFlightMenuDesc;

    @Bindable
    protected MoreViewModel mViewModel;

    /**
     * _localFieldCount is how many observable fields the subclass tracks; the views arrive already
     * looked up, in this parameter order.
     */
    public FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout badge
        , TableLayout environmentDebugMenu
        , TableRow environmentItem
        , TableRow frequentlyAskedQuestions
        , TableRow inFlightSalesMenu
        , TableRow logoutItem
        , TableLayout moreLayout
        , TableRow openSourceLibraries
        , TableRow photosAndVideosOnboard
        , TableRow privacyPolicy
        , ProgressBar progressBar
        , TableRow removeTrip
        , View viewLogOut
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badge = badge;
        this.environmentDebugMenu = environmentDebugMenu;
        this.environmentItem = environmentItem;
        this.frequentlyAskedQuestions = frequentlyAskedQuestions;
        this.inFlightSalesMenu = inFlightSalesMenu;
        this.logoutItem = logoutItem;
        this.moreLayout = moreLayout;
        this.openSourceLibraries = openSourceLibraries;
        this.photosAndVideosOnboard = photosAndVideosOnboard;
        this.privacyPolicy = privacyPolicy;
        this.progressBar = progressBar;
        this.removeTrip = removeTrip;
        this.viewLogOut = viewLogOut;
    }

    public abstract void setInFlightMenuDesc(@Nullable String InFlightMenuDesc);

    @Nullable
    public String getInFlightMenuDesc() {
        return mInFlightMenuDesc;
    }

    public abstract void setViewModel(@Nullable MoreViewModel ViewModel);

    @Nullable
    public MoreViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates to the component overload with a null component.
     */
    @NonNull
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // loads the data binding mapper before inflating
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * The cast assumes the binding created for R.layout.fragment_more is a FragmentMoreBinding.
     */
    @NonNull
    @Deprecated
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (FragmentMoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_more, root, attachToRoot, component);
    }

    /**
     * Passes a null parent, so the overload below inflates without attaching and the caller must
     * add the root view itself.
     */
    @NonNull
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return inflate(inflater, null);
    }

    /**
     * Always inflates with no parent and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentMoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_more, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_more instead of inflating a new one; delegates
     * with a null component.
     */
    public static FragmentMoreBinding bind(@NonNull View view) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return bind(view, null);
    }

    @Deprecated
    public static FragmentMoreBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMoreBinding)ViewDataBinding.bind(component, view, R.layout.fragment_more);
    }
}
