/*
 * Holds typed references to the views of the hotel list layout, fragment_hotels_list, including
 * two included layouts kept as bindings, along with the HotelsViewModel that the layout's
 * expressions read. Callers get an instance through the static inflate or bind factories, which
 * pass the layout id to ViewDataBinding so it can build this layout's concrete subclass. The view
 * fields are fixed in the constructor, and the view model is supplied afterwards through the
 * abstract setter, which that subclass implements.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.hotels.HotelsViewModel;

public abstract class FragmentHotelsListBinding extends ViewDataBinding {

	@NonNull
    public final ConstraintLayout bottomButtons;

	/**
	 * Guidelines only position other views in a ConstraintLayout and draw nothing themselves.
	 */
	@NonNull
    public final Guideline centerLine;

	@NonNull
    public final MaterialButton checkoutButton;

	@NonNull
    public final MaterialButton continueButton;

	@NonNull
    public final MaterialTextView disclaimerText;

	@NonNull
    public final MaterialTextView footerText;

	@NonNull
    public final MaterialTextView fragmentHotelListActionModify;

	/**
	 * This field is typed as a plain View, so only View methods are available without a cast.
	 */
	@NonNull
    public final View fragmentHotelListCheckDetailsBg;

	@NonNull
    public final MaterialTextView fragmentHotelListCheckInDate;

	@NonNull
    public final MaterialTextView fragmentHotelListCheckInTitle;

	@NonNull
    public final MaterialTextView fragmentHotelListCheckOutDate;

	@NonNull
    public final MaterialTextView fragmentHotelListCheckOutTitle;

	@NonNull
    public final MaterialTextView fragmentHotelListDetails;

	@NonNull
    public final ConstraintLayout hotelsBottomLayout;

	/**
	 * This layout holds three separate RecyclerViews, and each needs its own adapter before it
	 * shows any rows.
	 */
	@NonNull
    public final RecyclerView hotelsDestinationAdvertRecyclerView;

	@NonNull
    public final ConstraintLayout hotelsPaginationLayout;

	@NonNull
    public final RecyclerView hotelsPaginationRecyclerView;

	@NonNull
    public final RecyclerView hotelsRecyclerView;

	@NonNull
    public final ImageView leftArrowPagination;

	@NonNull
    public final Guideline leftGutter;

	@NonNull
    public final NestedScrollView nestedScrollView;

	@NonNull
    public final MaterialTextView noHotelsErrorMessage;

	@NonNull
    public final ProgressBar progressBar;

	@NonNull
    public final MaterialButton removeFromCartButton;

	@NonNull
    public final ImageView rightArrowPagination;

	@NonNull
    public final Guideline rightGutter;

	/**
	 * sunseekerView and totalFilterLayout are bindings of included layouts, so their views are
	 * reached through getRoot() or their own fields.
	 */
	@NonNull
    public final HotelsListItemSkrBinding sunseekerView;

	@NonNull
    public final Toolbar toolbar;

	@NonNull
    public final MaterialTextView toolbarTitle;

	@NonNull
    public final HotelSearchFilterTotalBinding totalFilterLayout;

    @Bindable
    protected HotelsViewModel mHotelsViewModel;

    /**
     * Each argument is assigned once, by position. The caller's order must match this list,
     * because the types alone cannot catch two swapped MaterialTextView or RecyclerView arguments.
     */
    public FragmentHotelsListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout bottomButtons, Guideline centerLine, MaterialButton checkoutButton
        , MaterialButton continueButton, MaterialTextView disclaimerText
        , MaterialTextView footerText, MaterialTextView fragmentHotelListActionModify
        , View fragmentHotelListCheckDetailsBg, MaterialTextView fragmentHotelListCheckInDate
        , MaterialTextView fragmentHotelListCheckInTitle
        , MaterialTextView fragmentHotelListCheckOutDate
        , MaterialTextView fragmentHotelListCheckOutTitle
        , MaterialTextView fragmentHotelListDetails, ConstraintLayout hotelsBottomLayout
        , RecyclerView hotelsDestinationAdvertRecyclerView
        , ConstraintLayout hotelsPaginationLayout, RecyclerView hotelsPaginationRecyclerView
        , RecyclerView hotelsRecyclerView, ImageView leftArrowPagination, Guideline leftGutter
        , NestedScrollView nestedScrollView, MaterialTextView noHotelsErrorMessage
        , ProgressBar progressBar, MaterialButton removeFromCartButton
        , ImageView rightArrowPagination, Guideline rightGutter
        , HotelsListItemSkrBinding sunseekerView, Toolbar toolbar, MaterialTextView toolbarTitle
        , HotelSearchFilterTotalBinding totalFilterLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomButtons = bottomButtons;
        this.centerLine = centerLine;
        this.checkoutButton = checkoutButton;
        this.continueButton = continueButton;
        this.disclaimerText = disclaimerText;
        this.footerText = footerText;
        this.fragmentHotelListActionModify = fragmentHotelListActionModify;
        this.fragmentHotelListCheckDetailsBg = fragmentHotelListCheckDetailsBg;
        this.fragmentHotelListCheckInDate = fragmentHotelListCheckInDate;
        this.fragmentHotelListCheckInTitle = fragmentHotelListCheckInTitle;
        this.fragmentHotelListCheckOutDate = fragmentHotelListCheckOutDate;
        this.fragmentHotelListCheckOutTitle = fragmentHotelListCheckOutTitle;
        this.fragmentHotelListDetails = fragmentHotelListDetails;
        this.hotelsBottomLayout = hotelsBottomLayout;
        this.hotelsDestinationAdvertRecyclerView = hotelsDestinationAdvertRecyclerView;
        this.hotelsPaginationLayout = hotelsPaginationLayout;
        this.hotelsPaginationRecyclerView = hotelsPaginationRecyclerView;
        this.hotelsRecyclerView = hotelsRecyclerView;
        this.leftArrowPagination = leftArrowPagination;
        this.leftGutter = leftGutter;
        this.nestedScrollView = nestedScrollView;
        this.noHotelsErrorMessage = noHotelsErrorMessage;
        this.progressBar = progressBar;
        this.removeFromCartButton = removeFromCartButton;
        this.rightArrowPagination = rightArrowPagination;
        this.rightGutter = rightGutter;
        this.sunseekerView = sunseekerView;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.totalFilterLayout = totalFilterLayout;
    }

    /**
     * This is abstract so the layout-specific subclass can flag its state for rebinding as well as
     * store the value.
     */
    public abstract void setHotelsViewModel(@Nullable HotelsViewModel hotelsViewModel);

    @Nullable
    public HotelsViewModel getHotelsViewModel() {
        return mHotelsViewModel;
    }

	@NonNull
    public static FragmentHotelsListBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
        // reading the mapper initializes its holder class
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Forwards with a null component to the overload that calls inflateInternal.
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
	@NonNull
    public static FragmentHotelsListBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; with false and a non-null
        // root, root only supplies layout params.
        return ((FragmentHotelsListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hotels_list, root, attachToRoot, component));
    }

	@NonNull
    public static FragmentHotelsListBinding inflate(@NonNull LayoutInflater inflater) {
        // reading the mapper initializes its holder class
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // No parent is passed, so the layout's root params are not applied and nothing is
        // attached.
        return inflate(inflater, null);
    }
    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
	@NonNull
    @Deprecated
    public static FragmentHotelsListBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
        // Same as the four-argument form with root null and attachToRoot false.
        return ((FragmentHotelsListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hotels_list, null, false, component));
    }

	@NonNull
    public static FragmentHotelsListBinding bind(@NonNull View view) {
        // reading the mapper initializes its holder class
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Forwards with a null component to the overload that calls ViewDataBinding.bind.
        return bind(view, null);
    }
    /**
     * This version is deprecated. Use {@link #bind(View)} 
     */
    @Deprecated
	@NonNull
    public static FragmentHotelsListBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an already inflated fragment_hotels_list tree. The result is
        // cast to this type because the layout id selects its subclass.
        return ((FragmentHotelsListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_hotels_list));
    }

}
