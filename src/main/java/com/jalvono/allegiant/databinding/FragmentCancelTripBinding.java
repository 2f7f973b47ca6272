/*
 * Declares the typed view fields and bindable variables for the cancel-trip layout as an abstract
 * ViewDataBinding, leaving the variable setters to a subclass. The static inflate and bind methods
 * route into ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_cancel_trip, and cast the result to this type. The view model and three
 * Boolean flags sit in protected fields that the getters read. Nothing in this class assigns them,
 * so each getter returns null until other code does.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.options_menu.CancelTripViewModel;

/**
 * Abstract, so it cannot be constructed directly; instances come from the inflate and bind calls
 * below.
 */
public abstract class FragmentCancelTripBinding
        extends ViewDataBinding {

    /**
     * The view fields are final and assigned once in the constructor, which stores whatever it
     * receives without checks.
     */
    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView confNumber;

    @NonNull
    public final TextView dontCancelButton;

    @NonNull
    public final RelativeLayout flightInfoLayout;

    @NonNull
    public final TextView flightInfoTitle;

    @NonNull
    public final EpoxyRecyclerView flightsReviewEpoxyRecycler;

    @NonNull
    public final ImageView infoIcon;

    @NonNull
    public final LinearLayout llcancelFlight;

    @NonNull
    public final TextView noCancelMessage;

    @NonNull
    public final NestedScrollView parentlayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView refundAmountMessage;

    @NonNull
    public final TextView refundAmountTitle;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final TextView yelloMessageBox;

    @Nullable
    protected CancelTripViewModel mCancelTripViewModel;

    /**
     * Boxed Boolean rather than boolean, so each flag has three states: true, false and null for
     * unset.
     */
    @Nullable
    protected Boolean mIsAdWeatherAlertCancelFlow;

    @Nullable
    protected Boolean mIsCancelAllowed;

    @Nullable
    protected Boolean mIsCancelCompleted;

    /**
     * Passes _bindingComponent, _root and _localFieldCount unchanged to ViewDataBinding. It then
     * stores each view parameter in the field whose name matches it without the Param suffix.
     * Argument order must match the parameter order here, since many parameters share the TextView
     * type and a swap would still compile.
     */
    public FragmentCancelTripBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     TextView cancelButtonParam, TextView confNumberParam, TextView dontCancelButtonParam,
                                     RelativeLayout flightInfoLayoutParam, TextView flightInfoTitleParam,
                                     EpoxyRecyclerView flightsReviewEpoxyRecyclerParam,
                                     ImageView infoIconParam, LinearLayout llcancelFlightParam, TextView noCancelMessageParam,
                                     NestedScrollView parentlayoutParam, ProgressBar progressBarParam,
                                     TextView refundAmountMessageParam, TextView refundAmountTitleParam,
                                     TextView titleTextParam, Toolbar toolbarParam, TextView toolbarTitleParam,
                                     LinearLayout topLayoutParam, TextView yelloMessageBoxParam) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButtonParam;
        this.confNumber = confNumberParam;
        this.dontCancelButton = dontCancelButtonParam;
        this.flightInfoLayout = flightInfoLayoutParam;
        this.flightInfoTitle = flightInfoTitleParam;
        this.flightsReviewEpoxyRecycler = flightsReviewEpoxyRecyclerParam;
        this.infoIcon = infoIconParam;
        this.llcancelFlight = llcancelFlightParam;
        this.noCancelMessage = noCancelMessageParam;
        this.parentlayout = parentlayoutParam;
        this.progressBar = progressBarParam;
        this.refundAmountMessage = refundAmountMessageParam;
        this.refundAmountTitle = refundAmountTitleParam;
        this.titleText = titleTextParam;
        this.toolbar = toolbarParam;
        this.toolbarTitle = toolbarTitleParam;
        this.topLayout = topLayoutParam;
        this.yelloMessageBox = yelloMessageBoxParam;
    }

    /**
     * Equivalent to inflate(inflater, null): no parent, not attached, null binding component.
     */
    public static FragmentCancelTripBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl binderMapper = DataBindingUtil.sMapper;
        return FragmentCancelTripBinding.inflate(inflater, null);
    }

    @Deprecated
    public static FragmentCancelTripBinding inflate(LayoutInflater inflater,
        Object component) {
        // With a null parent and attach false, the root is left detached, and the caller must add
        // getRoot() to a container.
        return (FragmentCancelTripBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cancel_trip, null, false, component);
    }

    @Deprecated
    public static FragmentCancelTripBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachRoot,
        Object component) {
        return (FragmentCancelTripBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cancel_trip, root, attachRoot, component);
    }

    /**
     * Forwards to the deprecated overload with a null component.
     */
    public static FragmentCancelTripBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachRoot) {
        DataBinderMapperImpl binderMapper = DataBindingUtil.sMapper;
        return FragmentCancelTripBinding.inflate(inflater, root, attachRoot, null);
    }

    @Deprecated
    public static FragmentCancelTripBinding bind(View view, Object component) {
        // Looks up the binding by the layout id, so view is expected to be the root of a
        // fragment_cancel_trip layout.
        return (FragmentCancelTripBinding) ViewDataBinding.bind(component, view, R.layout.fragment_cancel_trip);
    }

    /**
     * The four setters are abstract here, so their effect on the fields and on view updates
     * depends on the subclass. The getters below read only the protected fields.
     */
    public abstract void setCancelTripViewModel(@Nullable CancelTripViewModel cancelTripViewModel);

    public abstract void setIsAdWeatherAlertCancelFlow(@Nullable Boolean isAdWeatherAlertCancelFlow);

    public abstract void setIsCancelAllowed(@Nullable Boolean isCancelAllowed);

    public abstract void setIsCancelCompleted(@Nullable Boolean isCancelCompleted);

    @Nullable
    public CancelTripViewModel getCancelTripViewModel() {
        return mCancelTripViewModel;
    }

    @Nullable
    public Boolean getIsAdWeatherAlertCancelFlow() {
        return mIsAdWeatherAlertCancelFlow;
    }

    @Nullable
    public Boolean getIsCancelAllowed() {
        return mIsCancelAllowed;
    }

    @Nullable
    public Boolean getIsCancelCompleted() {
        return mIsCancelCompleted;
    }

    /**
     * Two-argument bind with a null component.
     */
    public static FragmentCancelTripBinding bind(View view) {
        DataBinderMapperImpl binderMapper = DataBindingUtil.sMapper;
        return FragmentCancelTripBinding.bind(view, null);
    }
}
