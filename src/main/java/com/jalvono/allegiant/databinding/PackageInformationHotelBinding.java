/*
 * Holds final references to the views of the package_information_hotel layout and a
 * PackageInfoViewModel slot that a subclass fills through setViewModel; the implementation below
 * reads that model's hotel details into these views. Instances come from the static inflate and
 * bind methods, whose plain overloads forward to deprecated ones with a null binding component, so
 * all of them reach ViewDataBinding with the package_information_hotel layout id.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.packageinfo.PackageInfoViewModel;

public abstract class PackageInformationHotelBinding extends ViewDataBinding {
    public final MaterialTextView ConfirmationNumber;

    public final MaterialTextView PhoneNumber;

    public final LinearLayout checkInOutLayout;

    public final MaterialTextView confirmationLabel;

    public final MaterialTextView disclaimerContent;

    public final MaterialTextView hotelAddress;

    public final MaterialTextView hotelName;

    public final MaterialTextView lengthOfStay;

    public final MaterialTextView lengthOfStayContent;

    public final MaterialTextView roomChildren;

    public final MaterialTextView roomCount;

    public final MaterialTextView roomGuest;

    public final MaterialTextView roomType;

    public final MaterialTextView roomTypeContent;

    public final LinearLayout roomsCountLayout;

    public final MaterialTextView roomsGuests;

    public final MaterialTextView titleHeader;

    /**
     * Written only by subclasses; the implementation below reads it once at the start of each
     * executeBindings pass.
     */
    protected PackageInfoViewModel mViewModel;

    /**
     * Each view argument is stored as given; the implementation passes 1 for _localFieldCount
     * because it observes a single LiveData.
     */
    public PackageInformationHotelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialTextView ConfirmationNumber, MaterialTextView PhoneNumber, LinearLayout checkInOutLayout,
            MaterialTextView confirmationLabel, MaterialTextView disclaimerContent, MaterialTextView hotelAddress,
            MaterialTextView hotelName, MaterialTextView lengthOfStay, MaterialTextView lengthOfStayContent,
            MaterialTextView roomChildren, MaterialTextView roomCount, MaterialTextView roomGuest,
            MaterialTextView roomType, MaterialTextView roomTypeContent, LinearLayout roomsCountLayout,
            MaterialTextView roomsGuests, MaterialTextView titleHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ConfirmationNumber = ConfirmationNumber;
        this.PhoneNumber = PhoneNumber;
        this.checkInOutLayout = checkInOutLayout;
        this.confirmationLabel = confirmationLabel;
        this.disclaimerContent = disclaimerContent;
        this.hotelAddress = hotelAddress;
        this.hotelName = hotelName;
        this.lengthOfStay = lengthOfStay;
        this.lengthOfStayContent = lengthOfStayContent;
        this.roomChildren = roomChildren;
        this.roomCount = roomCount;
        this.roomGuest = roomGuest;
        this.roomType = roomType;
        this.roomTypeContent = roomTypeContent;
        this.roomsCountLayout = roomsCountLayout;
        this.roomsGuests = roomsGuests;
        this.titleHeader = titleHeader;
    }

    /**
     * In the implementation below this stores the model and schedules a rebind, so the views
     * change only after executeBindings runs.
     */
    public abstract void setViewModel(PackageInfoViewModel viewModel);

    public PackageInfoViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Forwards with a null binding component; when attachToRoot is true the inflated layout is
     * added to root.
     */
    public static PackageInformationHotelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static PackageInformationHotelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        return (PackageInformationHotelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.package_information_hotel, root, attachToRoot, component);
    }

    /**
     * Inflates detached, with no parent; the caller must place getRoot() in a hierarchy.
     */
    public static PackageInformationHotelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @Deprecated
    public static PackageInformationHotelBinding inflate(LayoutInflater inflater, Object component) {
        return (PackageInformationHotelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.package_information_hotel, null, false, component);
    }

    /**
     * Wraps a view already inflated from package_information_hotel rather than creating a new one.
     */
    public static PackageInformationHotelBinding bind(View view) {
        return bind(view, null);
    }

    @Deprecated
    public static PackageInformationHotelBinding bind(View view, Object component) {
        // The cast throws ClassCastException if the binding built for this layout id is not a
        // PackageInformationHotelBinding subtype.
        return (PackageInformationHotelBinding)bind(component, view, R.layout.package_information_hotel);
    }
}
