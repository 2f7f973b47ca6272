/*
 * Holds final references to each view of the package_information_fragment layout, two bindings for
 * its car and hotel sections, and a slot for the PackageInfoViewModel that feeds them. Callers get
 * an instance from a static inflate method, which creates the layout, or from bind, which wraps a
 * view that already exists. Every view field is set once in the constructor and never changes;
 * only mViewModel is left for a subclass to assign through the abstract setViewModel. The plain
 * overloads forward to the deprecated ones with a null binding component, so every path ends in
 * ViewDataBinding with the same layout id.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.packageinfo.PackageInfoViewModel;

public abstract class PackageInformationFragmentBinding extends ViewDataBinding {
    public final ImageView bundleLogo;

    public final LinearLayout departureDate;

    public final ImageView flightLogo;

    public final AppCompatImageView fragmentPackageInfoActionBack;

    public final MaterialTextView fragmentPackageInfoDepartingTitle;

    public final RecyclerView fragmentPackageInfoDepartingTravelerList;

    public final MaterialTextView fragmentPackageInfoDepartureDestination;

    public final MaterialTextView fragmentPackageInfoDepartureEndTime;

    public final MaterialTextView fragmentPackageInfoDepartureSrc;

    public final MaterialTextView fragmentPackageInfoFlightNumber;

    public final MaterialTextView fragmentPackageInfoFlightOperatedDetails;

    public final MaterialTextView fragmentPackageInfoFlightTitle;

    public final Guideline fragmentPackageInfoGuideline;

    public final MaterialTextView fragmentPackageInfoHeaderTitle;

    public final AppCompatImageView fragmentPackageInfoNextDayIcon;

    public final MaterialTextView fragmentPackageInfoNextDayTitle;

    public final MaterialTextView fragmentPackageInfoReturnDestination;

    public final MaterialTextView fragmentPackageInfoReturnEndTime;

    public final MaterialTextView fragmentPackageInfoReturnSrc;

    public final RecyclerView fragmentPackageInfoReturnTravelerList;

    public final MaterialTextView fragmentPackageInfoReturningFlightNumber;

    public final MaterialTextView fragmentPackageInfoReturningFlightOperatedDetails;

    public final AppCompatImageView fragmentPackageInfoReturningNextDayIcon;

    public final MaterialTextView fragmentPackageInfoReturningNextDayTitle;

    public final MaterialTextView fragmentPackageInfoReturningTitle;

    public final AppCompatImageView fragmentPackageInfoReturningVivaFlightLogo;

    /**
     * ConstraintLayout Group: a visibility change on it applies to every view it references, so
     * the round-trip views can be shown or hidden with one call.
     */
    public final Group fragmentPackageInfoRoundTripDetails;

    public final View fragmentPackageInfoTravelerListDivider;

    public final View fragmentPackageInfoTravelerListDividerCars;

    public final AppCompatImageView fragmentPackageInfoVivaFlightLogo;

    /**
     * Binding object for the car section; its views are reached through this object rather than as
     * fields of this class.
     */
    public final PackageInformationCarBinding packageInformationCars;

    /**
     * Hotel section binding, declared below; it keeps its own mViewModel, separate from the one
     * here, and its texts are read from that one.
     */
    public final PackageInformationHotelBinding packageInformationHotel;

    public final ImageView returnBundleLogo;

    public final ImageView returnFlightLogo;

    public final LinearLayout returningDate;

    /**
     * Null until a subclass assigns it; this class only reads it, in getViewModel.
     */
    protected PackageInfoViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable values the subclass tracks; every
     * other argument is a view already found in _root and is stored as given in the matching final
     * field.
     */
    public PackageInformationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bundleLogo,
            LinearLayout departureDate, ImageView flightLogo, AppCompatImageView fragmentPackageInfoActionBack,
            MaterialTextView fragmentPackageInfoDepartingTitle, RecyclerView fragmentPackageInfoDepartingTravelerList,
            MaterialTextView fragmentPackageInfoDepartureDestination,
            MaterialTextView fragmentPackageInfoDepartureEndTime, MaterialTextView fragmentPackageInfoDepartureSrc,
            MaterialTextView fragmentPackageInfoFlightNumber, MaterialTextView fragmentPackageInfoFlightOperatedDetails,
            MaterialTextView fragmentPackageInfoFlightTitle, Guideline fragmentPackageInfoGuideline,
            MaterialTextView fragmentPackageInfoHeaderTitle, AppCompatImageView fragmentPackageInfoNextDayIcon,
            MaterialTextView fragmentPackageInfoNextDayTitle, MaterialTextView fragmentPackageInfoReturnDestination,
            MaterialTextView fragmentPackageInfoReturnEndTime, MaterialTextView fragmentPackageInfoReturnSrc,
            RecyclerView fragmentPackageInfoReturnTravelerList,
            MaterialTextView fragmentPackageInfoReturningFlightNumber,
            MaterialTextView fragmentPackageInfoReturningFlightOperatedDetails,
            AppCompatImageView fragmentPackageInfoReturningNextDayIcon,
            MaterialTextView fragmentPackageInfoReturningNextDayTitle,
            MaterialTextView fragmentPackageInfoReturningTitle,
            AppCompatImageView fragmentPackageInfoReturningVivaFlightLogo, Group fragmentPackageInfoRoundTripDetails,
            View fragmentPackageInfoTravelerListDivider, View fragmentPackageInfoTravelerListDividerCars,
            AppCompatImageView fragmentPackageInfoVivaFlightLogo, PackageInformationCarBinding packageInformationCars,
            PackageInformationHotelBinding packageInformationHotel, ImageView returnBundleLogo,
            ImageView returnFlightLogo, LinearLayout returningDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bundleLogo = bundleLogo;
        this.departureDate = departureDate;
        this.flightLogo = flightLogo;
        this.fragmentPackageInfoActionBack = fragmentPackageInfoActionBack;
        this.fragmentPackageInfoDepartingTitle = fragmentPackageInfoDepartingTitle;
        this.fragmentPackageInfoDepartingTravelerList = fragmentPackageInfoDepartingTravelerList;
        this.fragmentPackageInfoDepartureDestination = fragmentPackageInfoDepartureDestination;
        this.fragmentPackageInfoDepartureEndTime = fragmentPackageInfoDepartureEndTime;
        this.fragmentPackageInfoDepartureSrc = fragmentPackageInfoDepartureSrc;
        this.fragmentPackageInfoFlightNumber = fragmentPackageInfoFlightNumber;
        this.fragmentPackageInfoFlightOperatedDetails = fragmentPackageInfoFlightOperatedDetails;
        this.fragmentPackageInfoFlightTitle = fragmentPackageInfoFlightTitle;
        this.fragmentPackageInfoGuideline = fragmentPackageInfoGuideline;
        this.fragmentPackageInfoHeaderTitle = fragmentPackageInfoHeaderTitle;
        this.fragmentPackageInfoNextDayIcon = fragmentPackageInfoNextDayIcon;
        this.fragmentPackageInfoNextDayTitle = fragmentPackageInfoNextDayTitle;
        this.fragmentPackageInfoReturnDestination = fragmentPackageInfoReturnDestination;
        this.fragmentPackageInfoReturnEndTime = fragmentPackageInfoReturnEndTime;
        this.fragmentPackageInfoReturnSrc = fragmentPackageInfoReturnSrc;
        this.fragmentPackageInfoReturnTravelerList = fragmentPackageInfoReturnTravelerList;
        this.fragmentPackageInfoReturningFlightNumber = fragmentPackageInfoReturningFlightNumber;
        this.fragmentPackageInfoReturningFlightOperatedDetails = fragmentPackageInfoReturningFlightOperatedDetails;
        this.fragmentPackageInfoReturningNextDayIcon = fragmentPackageInfoReturningNextDayIcon;
        this.fragmentPackageInfoReturningNextDayTitle = fragmentPackageInfoReturningNextDayTitle;
        this.fragmentPackageInfoReturningTitle = fragmentPackageInfoReturningTitle;
        this.fragmentPackageInfoReturningVivaFlightLogo = fragmentPackageInfoReturningVivaFlightLogo;
        this.fragmentPackageInfoRoundTripDetails = fragmentPackageInfoRoundTripDetails;
        this.fragmentPackageInfoTravelerListDivider = fragmentPackageInfoTravelerListDivider;
        this.fragmentPackageInfoTravelerListDividerCars = fragmentPackageInfoTravelerListDividerCars;
        this.fragmentPackageInfoVivaFlightLogo = fragmentPackageInfoVivaFlightLogo;
        this.packageInformationCars = packageInformationCars;
        this.packageInformationHotel = packageInformationHotel;
        this.returnBundleLogo = returnBundleLogo;
        this.returnFlightLogo = returnFlightLogo;
        this.returningDate = returningDate;
    }

    /**
     * Concrete subclasses store the model here; in the hotel implementation below the same method
     * also marks the binding dirty and requests a rebind instead of updating views at once.
     */
    public abstract void setViewModel(PackageInfoViewModel viewModel);

    /**
     * Returns the last stored model, or null before any was set.
     */
    public PackageInfoViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Forwards with a null binding component; root supplies layout parameters and, when
     * attachToRoot is true, becomes the parent of the inflated view.
     */
    public static PackageInformationFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static PackageInformationFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        // The cast assumes the binding built for this layout id is a
        // PackageInformationFragmentBinding subtype; any other type would throw
        // ClassCastException.
        return (PackageInformationFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.package_information_fragment, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the view is inflated detached and the caller must add getRoot() to a
     * hierarchy itself.
     */
    public static PackageInformationFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @Deprecated
    public static PackageInformationFragmentBinding inflate(LayoutInflater inflater, Object component) {
        // Passing null and false means the layout's root is inflated without any parent layout
        // parameters.
        return (PackageInformationFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.package_information_fragment, null, false, component);
    }

    /**
     * Wraps a view already inflated from package_information_fragment instead of inflating a new
     * one.
     */
    public static PackageInformationFragmentBinding bind(View view) {
        return bind(view, null);
    }

    @Deprecated
    public static PackageInformationFragmentBinding bind(View view, Object component) {
        // Uses the same layout id as inflate, so both the inflate and bind paths yield the same
        // binding type for this layout.
        return (PackageInformationFragmentBinding)bind(component, view, R.layout.package_information_fragment);
    }
}
