/*
 * Binds a package-information screen to a PackageInfoViewModel, turning its flight, bundle,
 * booking and order LiveData into text, drawables and visibility on the departing and returning
 * flight sections and on two included hotel and car layouts. Each observed source owns one bit of
 * mDirtyFlags, and setViewModel and invalidateAll own two more. Every change sets its bit and
 * requests a rebind. executeBindings then takes and clears the bits under a lock, re-reads only
 * the affected properties, re-registers each LiveData under its local id so later changes come
 * back through onFieldChange, writes the views and finally runs the two included bindings.
 */
package com.jalvono.allegiant.databinding;


import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.generated.callback.OnClickListener;
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.ReviewBundleSectionViewState;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.ReviewFlightSectionViewState;
import com.jalvono.allegiant.modules.packageinfo.PackageInfoViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Implements OnClickListener.Listener so the single click callback built in the constructor has
 * this object as its listener and ends in _internalCallbackOnClick; all view state lives in
 * mDirtyFlags and the view references passed to the superclass.
 */
public class PackageInformationFragmentBindingImpl extends PackageInformationFragmentBinding implements OnClickListener.Listener {

    /**
     * Sized 37 to match the slot count given to mapBindings; it records which slots are filled by
     * included layouts rather than by plain views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(37);
    /**
     * Maps layout view ids to binding slots 29 through 36, the views that are located by id rather
     * than through a binding tag; none of them is written in executeBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    // views
    private final ConstraintLayout mboundView0;
    /**
     * Slot 3 is the container named as the parent of the two included layouts in the static block,
     * so it has to be kept as a bound view even though nothing is ever set on it beyond its tag.
     */
    private final ConstraintLayout mboundView3;
    // listeners
    private final View.OnClickListener mCallback56;
    // runtime flags
    private long mDirtyFlags = -1L;

    static {
        // The layout names, the slot numbers and the resource ids are matched by position: the
        // hotel layout goes to slot 27 and the car layout to slot 28. All three arrays must keep
        // the same length and order, or mapBindings would put a binding into the wrong slot and
        // the constructor's casts would fail.
        String[] layouts = {"package_information_hotel", "package_information_car"};
        // Index 3 is the parent slot whose children include these layouts, which is why
        // mboundView3 is a ConstraintLayout slot rather than an included binding.
        sIncludes.setIncludes(3, layouts, new int[]{27, 28}, new int[]{R.layout.package_information_hotel, R.layout.package_information_car});
        // Built after sIncludes inside the same static block, so both tables are complete before
        // any constructor can pass them to mapBindings.
        sViewsWithIds = new SparseIntArray();
        // The slot numbers 29 to 36 continue right after the included slots 27 and 28, and all
        // stay below 37; a new entry needs a free slot and a matching cast in the private
        // constructor.
        sViewsWithIds.put(R.id.fragment_package_info_departing_title, 29);
        sViewsWithIds.put(R.id.flight_logo, 30);
        sViewsWithIds.put(R.id.departure_date, 31);
        sViewsWithIds.put(R.id.fragment_package_info_departing_traveler_list, 32);
        sViewsWithIds.put(R.id.return_flight_logo, 33);
        sViewsWithIds.put(R.id.returning_date, 34);
        sViewsWithIds.put(R.id.fragment_package_info_return_traveler_list, 35);
        sViewsWithIds.put(R.id.fragment_package_info_guideline, 36);
    }

    /**
     * mapBindings walks the inflated root and fills an array of 37 entries using sIncludes and
     * sViewsWithIds; the private constructor then picks each view out of that array by its slot
     * number.
     */
    public PackageInformationFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    /**
     * Receives the filled slot array. Every cast below depends on the slot numbers from
     * mapBindings, so a layout change that moves a view has to be reflected here.
     */
    private PackageInformationFragmentBindingImpl(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        // The 14 is the count of local observable ids, 0 through 13, which matches the cases in
        // onFieldChange and the ids given to updateLiveDataRegistration. The arguments after it
        // are views from the slot array in the order the superclass constructor expects, including
        // the included car binding from slot 28 and the hotel binding from slot 27.
        super(
            bindingComponent,
            root,
            14,
            (android.widget.ImageView) bindings[5],
            (android.widget.LinearLayout) bindings[31],
            (android.widget.ImageView) bindings[30],
            (androidx.appcompat.widget.AppCompatImageView) bindings[1],
            (com.google.android.material.textview.MaterialTextView) bindings[29],
            (androidx.recyclerview.widget.RecyclerView) bindings[32],
            (com.google.android.material.textview.MaterialTextView) bindings[7],
            (com.google.android.material.textview.MaterialTextView) bindings[11],
            (com.google.android.material.textview.MaterialTextView) bindings[6],
            (com.google.android.material.textview.MaterialTextView) bindings[8],
            (com.google.android.material.textview.MaterialTextView) bindings[9],
            (com.google.android.material.textview.MaterialTextView) bindings[4],
            (androidx.constraintlayout.widget.Guideline) bindings[36],
            (com.google.android.material.textview.MaterialTextView) bindings[2],
            (androidx.appcompat.widget.AppCompatImageView) bindings[12],
            (com.google.android.material.textview.MaterialTextView) bindings[13],
            (com.google.android.material.textview.MaterialTextView) bindings[17],
            (com.google.android.material.textview.MaterialTextView) bindings[21],
            (com.google.android.material.textview.MaterialTextView) bindings[16],
            (androidx.recyclerview.widget.RecyclerView) bindings[35],
            (com.google.android.material.textview.MaterialTextView) bindings[18],
            (com.google.android.material.textview.MaterialTextView) bindings[19],
            (androidx.appcompat.widget.AppCompatImageView) bindings[22],
            (com.google.android.material.textview.MaterialTextView) bindings[23],
            (com.google.android.material.textview.MaterialTextView) bindings[14],
            (androidx.appcompat.widget.AppCompatImageView) bindings[20],
            (androidx.constraintlayout.widget.Group) bindings[26],
            (android.view.View) bindings[24],
            (android.view.View) bindings[25],
            (androidx.appcompat.widget.AppCompatImageView) bindings[10],
            (com.jalvono.allegiant.databinding.PackageInformationCarBinding) bindings[28],
            (com.jalvono.allegiant.databinding.PackageInformationHotelBinding) bindings[27],
            (android.widget.ImageView) bindings[15],
            (android.widget.ImageView) bindings[33],
            (android.widget.LinearLayout) bindings[34]);
        // Each bound view's tag is reset to null once mapBindings has found it, so the view no
        // longer carries the binding marker it was located by.
        bundleLogo.setTag(null);
        fragmentPackageInfoActionBack.setTag(null);
        fragmentPackageInfoDepartureDestination.setTag(null);
        fragmentPackageInfoDepartureEndTime.setTag(null);
        fragmentPackageInfoDepartureSrc.setTag(null);
        fragmentPackageInfoFlightNumber.setTag(null);
        fragmentPackageInfoFlightOperatedDetails.setTag(null);
        fragmentPackageInfoFlightTitle.setTag(null);
        fragmentPackageInfoHeaderTitle.setTag(null);
        fragmentPackageInfoNextDayIcon.setTag(null);
        fragmentPackageInfoNextDayTitle.setTag(null);
        fragmentPackageInfoReturnDestination.setTag(null);
        fragmentPackageInfoReturnEndTime.setTag(null);
        fragmentPackageInfoReturnSrc.setTag(null);
        fragmentPackageInfoReturningFlightNumber.setTag(null);
        fragmentPackageInfoReturningFlightOperatedDetails.setTag(null);
        fragmentPackageInfoReturningNextDayIcon.setTag(null);
        fragmentPackageInfoReturningNextDayTitle.setTag(null);
        fragmentPackageInfoReturningTitle.setTag(null);
        fragmentPackageInfoReturningVivaFlightLogo.setTag(null);
        fragmentPackageInfoRoundTripDetails.setTag(null);
        fragmentPackageInfoTravelerListDivider.setTag(null);
        fragmentPackageInfoTravelerListDividerCars.setTag(null);
        fragmentPackageInfoVivaFlightLogo.setTag(null);
        // Slot 0 is the root ConstraintLayout; like mboundView3 it is held only so its tag can be
        // cleared.
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView3 = (ConstraintLayout) bindings[3];
        mboundView3.setTag(null);
        // Registers the included bindings as children of this one; this must happen before
        // invalidateAll below, which calls invalidateAll on both of them.
        setContainedBinding(packageInformationCars);
        setContainedBinding(packageInformationHotel);
        returnBundleLogo.setTag(null);
        // Links the root view to this binding so the binding can later be retrieved from the view.
        setRootTag(root);
        // listeners
        mCallback56 = new OnClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings computes and writes every value,
        // and invalidates both included bindings.
        invalidateAll();
    }

    /**
     * Reports work pending when this binding has any dirty bit or when either included binding has
     * its own pending work; the lock covers only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock because the included binding keeps its own flags; the hotel
        // binding is asked before the car binding, and the method stops at the first true.
        if (packageInformationHotel.hasPendingBindings()) {
            return true;
        }
        if (packageInformationCars.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    /**
     * Replaces the flags with 0x8000 instead of OR-ing it in. That bit is part of every mask
     * tested in executeBindings, so all derived values are recomputed and every view setter runs,
     * including the one-time click-listener setup.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x8000L;
        }
        // Both included bindings are invalidated too, so their own next pass rewrites all of their
        // views as well.
        packageInformationHotel.invalidateAll();
        packageInformationCars.invalidateAll();
        // Only schedules a pass; nothing is written to the views until executeBindings runs.
        requestRebind();
    }

    /**
     * Accepts only the viewModel variable id; any other id leaves the binding untouched and
     * returns false so the caller can tell the variable was not recognised.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PackageInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets bit 0x4000, which appears in every mask except the click-listener
     * one, so a new model recomputes every value but keeps the existing back-button listener,
     * which reads mViewModel only when it fires.
     */
    @Override
    public void setViewModel(PackageInfoViewModel ViewModel) {
        // The field is written outside the lock; only the flag update is synchronized, and
        // executeBindings reads mViewModel once into a local at the start of each pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Routes a change from one observed source to its handler by the local id it was registered
     * under in executeBindings or super. Ids 8 and 11 are both registered to isPackageBooked, one
     * for the header title and one for the flight title. An unknown id returns false, which means
     * the change did not affect this binding.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFlightSectionViewState((LiveData<ReviewFlightSectionViewState>) object, fieldId);
            case 1 :
                return onChangeViewModelDepartureInfo((MutableLiveData<PackageInfoViewModel.FlightInfo>) object, fieldId);
            case 2 :
                return onChangeViewModelReturningInfo((MutableLiveData<PackageInfoViewModel.FlightInfo>) object, fieldId);
            case 3 :
                return onChangeViewModelIsHotelOrder((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsReturningInternational((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsCarOrder((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsInternational((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelIsRoundTrip((MutableLiveData<Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelIsPackageBooked((MutableLiveData<Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelDepartingBundleSectionViewState((LiveData<ReviewBundleSectionViewState>) object, fieldId);
            case 10 :
                // Ids 10 and 12 are the included hotel and car bindings, not LiveData; their bits
                // are set here, but no mask in executeBindings reacts to them.
                return onChangePackageInformationHotel((PackageInformationHotelBinding) object, fieldId);
            case 11 :
                return onChangeViewModelIsPackageBooked1((MutableLiveData<Boolean>) object, fieldId);
            case 12 :
                return onChangePackageInformationCars((PackageInformationCarBinding) object, fieldId);
            case 13 :
                return onChangeViewModelReturningBundleSectionViewState((LiveData<ReviewBundleSectionViewState>) object, fieldId);
        }
        // Only reached for an id outside 0 to 13.
        return false;
    }
    /**
     * Every handler below follows one rule: only a fieldId of BR._all marks its bit and returns
     * true, any other field id is ignored and returns false. Bit 0x1 re-enters the
     * returning-bundle tier block (mask 0xc001), which in turn decides whether hasReturningFlight
     * is read and how the return bundle logo is shown.
     */
    private boolean onChangeViewModelFlightSectionViewState(LiveData<ReviewFlightSectionViewState> ViewModelFlightSectionViewState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 recomputes the departure source, destination, flight number, the combined date and
     * time text and the next-day icon and title visibility through mask 0xc002.
     */
    private boolean onChangeViewModelDepartureInfo(MutableLiveData<PackageInfoViewModel.FlightInfo> ViewModelDepartureInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the returning text fields through mask 0xc004 and the returning next-day
     * visibility through mask 0xc084.
     */
    private boolean onChangeViewModelReturningInfo(MutableLiveData<PackageInfoViewModel.FlightInfo> ViewModelReturningInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 recomputes the hotel divider and hotel include visibility through mask 0xc008.
     */
    private boolean onChangeViewModelIsHotelOrder(MutableLiveData<Boolean> ViewModelIsHotelOrder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 recomputes the returning operated-details text and returning logo visibility
     * through mask 0xc090, together with the round-trip value.
     */
    private boolean onChangeViewModelIsReturningInternational(MutableLiveData<Boolean> ViewModelIsReturningInternational, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 recomputes the car divider and car include visibility through mask 0xc020.
     */
    private boolean onChangeViewModelIsCarOrder(MutableLiveData<Boolean> ViewModelIsCarOrder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 recomputes the departing operated-details text and departing logo visibility
     * through mask 0xc040.
     */
    private boolean onChangeViewModelIsInternational(MutableLiveData<Boolean> ViewModelIsInternational, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 takes part in three masks: 0xc080 for the returning title and round-trip details,
     * 0xc084 for the returning next-day views and 0xc090 for the returning international views.
     */
    private boolean onChangeViewModelIsRoundTrip(MutableLiveData<Boolean> ViewModelIsRoundTrip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 belongs to the registration used for the header title text (mask 0xc100).
     */
    private boolean onChangeViewModelIsPackageBooked(MutableLiveData<Boolean> ViewModelIsPackageBooked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 refreshes the departing bundle name used as the bundle logo's content description
     * (mask 0xc200).
     */
    private boolean onChangeViewModelDepartingBundleSectionViewState(LiveData<ReviewBundleSectionViewState> ViewModelDepartingBundleSectionViewState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 is left out of the outer mask 0xebff, so it changes none of this class's values;
     * the hotel views are refreshed by executeBindingsOn at the end of each pass.
     */
    private boolean onChangePackageInformationHotel(PackageInformationHotelBinding PackageInformationHotel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 belongs to the second isPackageBooked registration, which controls the flight
     * title visibility (mask 0xc800).
     */
    private boolean onChangeViewModelIsPackageBooked1(MutableLiveData<Boolean> ViewModelIsPackageBooked1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000, like 0x400, is also outside 0xebff; only hasPendingBindings and the final
     * executeBindingsOn call for the car binding reflect it.
     */
    private boolean onChangePackageInformationCars(PackageInformationCarBinding PackageInformationCars, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 refreshes the returning bundle name used as the return bundle logo's content
     * description (mask 0xe000).
     */
    private boolean onChangeViewModelReturningBundleSectionViewState(LiveData<ReviewBundleSectionViewState> ViewModelReturningBundleSectionViewState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * The lifecycle owner is passed down so LiveData observed by the included hotel and car
     * bindings follows the same lifecycle as the LiveData observed here.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        packageInformationHotel.setLifecycleOwner(lifecycleOwner);
        packageInformationCars.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Runs in three stages: compute values for the dirty bits, combine them into the visibility
     * values that depend on more than one source, then write each view whose mask matches. Local
     * dirtyFlags also collects high marker bits that only live for this pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives while the
        // pass runs sets fresh bits in mDirtyFlags and triggers another pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one model; a null model yields null LiveData, and every
        // value falls back to null, false or 0.
        PackageInfoViewModel viewModel = mViewModel;
        int viewModelIsPackageBooked1VisibleGone;
        String viewModelReturningInfoDestination;
        int returningInternationalHiddenVisibility;
        String viewModelDepartureInfoSource;
        String viewModelIsPackageBookedHeaderTitle;
        boolean viewModelReturningSelectedBundleTierGreaterThan0;
        String viewModelReturningBundleName;
        boolean safeUnboxViewModelIsReturningInternational;
        int viewModelIsInternationalVisibleGone;
        String viewModelDepartureInfoJourneyDateSrcTime;
        Drawable viewModelReturningSelectedBundleTierDrawable;
        Drawable viewModelDepartingSelectedBundleTierDrawable;
        int viewModelDepartingSelectedBundleTierVisibleInvisible;
        String viewModelDepartureInfoDestination;
        String viewModelDepartingBundleName;
        boolean safeUnboxViewModelIsRoundTrip;
        Boolean viewModelIsRoundTripValue;
        boolean viewModelReturningInfoNotSameDay;
        String viewModelDepartureInfoFlightNumber;
        int viewModelDepartureInfoSameDayGoneVisible;
        LiveData<Boolean> viewModelIsRoundTrip;
        String viewModelReturningInfoFlightNumber;
        String viewModelReturningInfoJourneyDateDestTime;
        String viewModelReturningInfoSource;
        int viewModelIsRoundTripVisibleGone;
        int viewModelIsHotelOrderVisibleGone;
        int viewModelIsCarOrderVisibleGone;

        // 0xebff covers every bit except the two included-binding bits 0x400 and 0x1000. When only
        // those are dirty, the else branch assigns defaults, no view setter matches, and only the
        // included bindings are executed.
        if ((dirtyFlags & 0xebffL) != 0) {
            // Entered on a departureInfo change, a new model or a full rebind. Registering id 1
            // again here is what keeps the binding subscribed to the current departureInfo
            // LiveData.
            if ((dirtyFlags & 0xc002L) != 0) {
                // read viewModel.departureInfo
                LiveData<PackageInfoViewModel.FlightInfo> viewModelDepartureInfo = (viewModel != null) ? viewModel.getDepartureInfo() : null;
                // Passing null, as happens when the model is null, clears the registration for id
                // 1 so no further changes arrive through it.
                updateLiveDataRegistration(1, viewModelDepartureInfo);
                // read viewModel.departureInfo.getValue()
                PackageInfoViewModel.FlightInfo viewModelDepartureInfoValue = (viewModelDepartureInfo != null) ? viewModelDepartureInfo.getValue() : null;
                boolean viewModelDepartureInfoSameDay;
                String viewModelDepartureInfoJourneyDate;
                String viewModelDepartureInfoSrcTime;
                // A missing FlightInfo leaves every text null and isSameDay false.
                if (viewModelDepartureInfoValue != null) {
                    viewModelDepartureInfoSource = viewModelDepartureInfoValue.getSource();
                    viewModelDepartureInfoSameDay = viewModelDepartureInfoValue.isSameDay();
                    viewModelDepartureInfoDestination = viewModelDepartureInfoValue.getDestination();
                    viewModelDepartureInfoJourneyDate = viewModelDepartureInfoValue.getJourneyDate();
                    viewModelDepartureInfoSrcTime = viewModelDepartureInfoValue.getSrcTime();
                    viewModelDepartureInfoFlightNumber = viewModelDepartureInfoValue.getFlightNumber();
                }
                else {
                    viewModelDepartureInfoFlightNumber = null;
                    viewModelDepartureInfoSource = null;
                    viewModelDepartureInfoSameDay = false;
                    viewModelDepartureInfoDestination = null;
                    viewModelDepartureInfoJourneyDate = null;
                    viewModelDepartureInfoSrcTime = null;
                }
                // These marker bits record which side of isSameDay was taken; no later check in
                // this method reads them.
                if(viewModelDepartureInfoSameDay) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
                // read viewModel.departureInfo.getValue().isSameDay() ? View.GONE : View.VISIBLE
                viewModelDepartureInfoSameDayGoneVisible = viewModelDepartureInfoSameDay ? View.GONE : View.VISIBLE;
                // read journeyDate + ", " + srcTime
                viewModelDepartureInfoJourneyDateSrcTime = "" + String.valueOf(viewModelDepartureInfoJourneyDate) + ", " + String.valueOf(viewModelDepartureInfoSrcTime);
            }
            else {
                // Defaults used when departureInfo is not dirty; the matching setters at mask
                // 0xc002 are skipped in that case, so these values are never written to views.
                viewModelDepartureInfoSameDayGoneVisible = 0;
                viewModelDepartureInfoJourneyDateSrcTime = null;
                viewModelDepartureInfoFlightNumber = null;
                viewModelDepartureInfoSource = null;
                viewModelDepartureInfoDestination = null;
            }
            // Runs for a returningInfo change and also for an isRoundTrip change (0x80), because
            // the returning next-day visibility needs the not-same-day value as well as round
            // trip, even when only the round-trip flag changed.
            if ((dirtyFlags & 0xc084L) != 0) {
                // read viewModel.returningInfo
                LiveData<PackageInfoViewModel.FlightInfo> viewModelReturningInfo = (viewModel != null) ? viewModel.getReturningInfo() : null;
                updateLiveDataRegistration(2, viewModelReturningInfo);
                // read viewModel.returningInfo.getValue()
                PackageInfoViewModel.FlightInfo viewModelReturningInfoValue = (viewModelReturningInfo != null) ? viewModelReturningInfo.getValue() : null;

                // The returning texts are recomputed only when returningInfo itself, the model or
                // a full rebind is dirty, not on a round-trip change alone.
                if ((dirtyFlags & 0xc004L) != 0) {
                    String viewModelReturningInfoDestTime;
                    String viewModelReturningInfoJourneyDate;
                    if (viewModelReturningInfoValue != null) {
                        viewModelReturningInfoDestination = viewModelReturningInfoValue.getDestination();
                        viewModelReturningInfoDestTime = viewModelReturningInfoValue.getDestTime();
                        viewModelReturningInfoSource = viewModelReturningInfoValue.getSource();
                        viewModelReturningInfoFlightNumber = viewModelReturningInfoValue.getFlightNumber();
                        viewModelReturningInfoJourneyDate = viewModelReturningInfoValue.getJourneyDate();
                    }
                    else {
                        viewModelReturningInfoDestination = null;
                        viewModelReturningInfoDestTime = null;
                        viewModelReturningInfoSource = null;
                        viewModelReturningInfoFlightNumber = null;
                        viewModelReturningInfoJourneyDate = null;
                    }
                    // read journeyDate + ", " + destTime
                    viewModelReturningInfoJourneyDateDestTime = "" + String.valueOf(viewModelReturningInfoJourneyDate) + ", " + String.valueOf(viewModelReturningInfoDestTime);
                }
                else {
                    viewModelReturningInfoJourneyDateDestTime = null;
                    viewModelReturningInfoDestination = null;
                    viewModelReturningInfoSource = null;
                    viewModelReturningInfoFlightNumber = null;
                }
                // A null FlightInfo counts as not same day, so with round trip true the returning
                // next-day icon and title become visible.
                boolean viewModelReturningInfoSameDay;
                if (viewModelReturningInfoValue != null) {
                    // read viewModel.returningInfo.getValue().isSameDay()
                    viewModelReturningInfoSameDay = viewModelReturningInfoValue.isSameDay();
                }
                else {
                    viewModelReturningInfoSameDay = false;
                }
                // read !viewModel.returningInfo.getValue().isSameDay()
                viewModelReturningInfoNotSameDay = !viewModelReturningInfoSameDay;
                // 0x20000000 is read again after the batch: it makes the isRoundTrip read at
                // 0x8020000000 run, so the combined next-day check sees the real round-trip value
                // even when the isRoundTrip block itself did not run.
                if(viewModelReturningInfoNotSameDay) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            else {
                viewModelReturningInfoJourneyDateDestTime = null;
                viewModelReturningInfoNotSameDay = false;
                viewModelReturningInfoDestination = null;
                viewModelReturningInfoSource = null;
                viewModelReturningInfoFlightNumber = null;
            }
            // A null LiveData or null value unboxes to false, which hides the hotel divider and
            // the hotel include.
            if ((dirtyFlags & 0xc008L) != 0) {
                // read viewModel.isHotelOrder
                LiveData<Boolean> viewModelIsHotelOrder = (viewModel != null) ? viewModel.isHotelOrder() : null;
                updateLiveDataRegistration(3, viewModelIsHotelOrder);
                // read safeUnbox(viewModel.isHotelOrder.getValue())
                boolean safeUnboxViewModelIsHotelOrder = ViewDataBinding.safeUnbox(viewModelIsHotelOrder != null ? viewModelIsHotelOrder.getValue() : null);
                // Branch markers only; the visibility value below is what gets used.
                if(safeUnboxViewModelIsHotelOrder) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
                // read safeUnbox(viewModel.isHotelOrder.getValue()) ? View.VISIBLE : View.GONE
                viewModelIsHotelOrderVisibleGone = safeUnboxViewModelIsHotelOrder ? View.VISIBLE : View.GONE;
            }
            else {
                viewModelIsHotelOrderVisibleGone = 0;
            }
            // Only the returning-international flag is read here. The combined visibility is
            // worked out after the batch, once the round-trip value is known, and a true value
            // sets 0x8000000000 so the round-trip read there runs.
            if ((dirtyFlags & 0xc090L) != 0) {
                // read viewModel.isReturningInternational
                LiveData<Boolean> viewModelIsReturningInternational = (viewModel != null) ? viewModel.isReturningInternational() : null;
                updateLiveDataRegistration(4, viewModelIsReturningInternational);
                // read safeUnbox(viewModel.isReturningInternational.getValue())
                safeUnboxViewModelIsReturningInternational = ViewDataBinding.safeUnbox(viewModelIsReturningInternational != null ? viewModelIsReturningInternational.getValue() : null);
                if(safeUnboxViewModelIsReturningInternational) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
            }
            else {
                // False here means neither the flag block nor the combined check below it runs for
                // this pass.
                safeUnboxViewModelIsReturningInternational = false;
            }
            // Works like the hotel block: visible only when isCarOrder holds true, gone for false
            // or null.
            if ((dirtyFlags & 0xc020L) != 0) {
                // read viewModel.isCarOrder
                LiveData<Boolean> viewModelIsCarOrder = (viewModel != null) ? viewModel.isCarOrder() : null;
                updateLiveDataRegistration(5, viewModelIsCarOrder);
                // read safeUnbox(viewModel.isCarOrder.getValue())
                boolean safeUnboxViewModelIsCarOrder = ViewDataBinding.safeUnbox(viewModelIsCarOrder != null ? viewModelIsCarOrder.getValue() : null);
                if(safeUnboxViewModelIsCarOrder) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
                // read safeUnbox(viewModel.isCarOrder.getValue()) ? View.VISIBLE : View.GONE
                viewModelIsCarOrderVisibleGone = safeUnboxViewModelIsCarOrder ? View.VISIBLE : View.GONE;
            }
            else {
                viewModelIsCarOrderVisibleGone = 0;
            }
            // The departing operated-details text and flight logo depend on this flag alone,
            // unlike their returning counterparts, which also need round trip.
            if ((dirtyFlags & 0xc040L) != 0) {
                // read viewModel.isInternational
                LiveData<Boolean> viewModelIsInternational = (viewModel != null) ? viewModel.isInternational() : null;
                updateLiveDataRegistration(6, viewModelIsInternational);
                // read safeUnbox(viewModel.isInternational.getValue())
                boolean safeUnboxViewModelIsInternational = ViewDataBinding.safeUnbox(viewModelIsInternational != null ? viewModelIsInternational.getValue() : null);
                // read safeUnbox(viewModel.isInternational.getValue()) ? View.VISIBLE : View.GONE
                viewModelIsInternationalVisibleGone = safeUnboxViewModelIsInternational ? View.VISIBLE : View.GONE;
                if(safeUnboxViewModelIsInternational) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
            }
            else {
                viewModelIsInternationalVisibleGone = 0;
            }
            // flightBookingState is read directly and not registered, so tier changes are only
            // picked up when bit 0x1, the model bit or the full-rebind bit runs this block. A tier
            // above 0 sets 0x80000000000, which is what lets hasReturningFlight be read below. For
            // example, a tier of 2 gives true, while a null tier unboxes to 0 and gives false.
            if ((dirtyFlags & 0xc001L) != 0) {
                // read viewModel.flightBookingState
                FlightBookingState viewModelFlightBookingState = (viewModel != null) ? viewModel.getFlightBookingState() : null;
                // read safeUnbox(viewModel.flightBookingState.returningSelectedBundleTier) > 0
                viewModelReturningSelectedBundleTierGreaterThan0 = ViewDataBinding.safeUnbox(viewModelFlightBookingState != null ? viewModelFlightBookingState.getReturningSelectedBundleTier() : null) > 0;
                if(viewModelReturningSelectedBundleTierGreaterThan0) {
                        dirtyFlags |= 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000L;
                }
                // The departing tier is recomputed only on a new model or full rebind. INVISIBLE,
                // not GONE, keeps the bundle logo's layout space when the tier is 0 or null.
                if ((dirtyFlags & 0xc000L) != 0) {
                    // read safeUnbox(viewModel.flightBookingState.departingSelectedBundleTier) > 0
                    boolean viewModelDepartingSelectedBundleTierGreaterThan0 = ViewDataBinding.safeUnbox(viewModelFlightBookingState != null ? viewModelFlightBookingState.getDepartingSelectedBundleTier() : null) > 0;
                    if(viewModelDepartingSelectedBundleTierGreaterThan0) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                    // read safeUnbox(viewModel.flightBookingState.departingSelectedBundleTier) > 0 ? View.VISIBLE : View.INVISIBLE
                    viewModelDepartingSelectedBundleTierVisibleInvisible = viewModelDepartingSelectedBundleTierGreaterThan0 ? View.VISIBLE : View.INVISIBLE;
                }
                else {
                    // Left at 0 when only flightSectionViewState changed; the departing logo
                    // setter uses mask 0xc000 and is skipped in that case.
                    viewModelDepartingSelectedBundleTierVisibleInvisible = 0;
                }
            }
            else {
                viewModelDepartingSelectedBundleTierVisibleInvisible = 0;
                viewModelReturningSelectedBundleTierGreaterThan0 = false;
            }
            // The LiveData and its raw value are kept in outer locals because the second
            // round-trip read after the batch falls back to them when the model is null.
            if ((dirtyFlags & 0xc080L) != 0) {
                // read viewModel.isRoundTrip
                viewModelIsRoundTrip = (viewModel != null) ? viewModel.isRoundTrip() : null;
                updateLiveDataRegistration(7, viewModelIsRoundTrip);
                // read viewModel.isRoundTrip.getValue()
                viewModelIsRoundTripValue = (viewModelIsRoundTrip != null) ? viewModelIsRoundTrip.getValue() : null;
                // read safeUnbox(viewModel.isRoundTrip.getValue())
                safeUnboxViewModelIsRoundTrip = ViewDataBinding.safeUnbox(viewModelIsRoundTripValue);
                if(safeUnboxViewModelIsRoundTrip) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
                // read safeUnbox(viewModel.isRoundTrip.getValue()) ? View.VISIBLE : View.GONE
                viewModelIsRoundTripVisibleGone = safeUnboxViewModelIsRoundTrip ? View.VISIBLE : View.GONE;
            }
            else {
                // Round trip counts as false unless this block or the later read at 0x8020000000
                // sets it.
                viewModelIsRoundTrip = null;
                viewModelIsRoundTripValue = null;
                viewModelIsRoundTripVisibleGone = 0;
                safeUnboxViewModelIsRoundTrip = false;
            }
            // The header title comes from one of two string resources picked by the booked flag,
            // so a false or null value selects the second resource. Resources are taken from the
            // title view itself.
            if ((dirtyFlags & 0xc100L) != 0) {
                // read viewModel.isPackageBooked
                LiveData<Boolean> viewModelIsPackageBooked = (viewModel != null) ? viewModel.isPackageBooked() : null;
                updateLiveDataRegistration(8, viewModelIsPackageBooked);
                // read safeUnbox(viewModel.isPackageBooked.getValue())
                boolean safeUnboxViewModelIsPackageBooked = ViewDataBinding.safeUnbox(viewModelIsPackageBooked != null ? viewModelIsPackageBooked.getValue() : null);
                if(safeUnboxViewModelIsPackageBooked) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
                // header title depends on whether the package is already booked
                viewModelIsPackageBookedHeaderTitle = fragmentPackageInfoHeaderTitle.getResources().getString(safeUnboxViewModelIsPackageBooked ? R.string.booking_confirmation_fragment_052b : R.string.booking_confirmation_fragment_0324);
            }
            else {
                // Null only when this block is skipped, in which case the header title setter is
                // skipped as well.
                viewModelIsPackageBookedHeaderTitle = null;
            }
            // The bundle name is null when the LiveData or its value is missing, and that null
            // becomes the bundle logo's content description.
            if ((dirtyFlags & 0xc200L) != 0) {
                // read viewModel.departingBundleSectionViewState
                LiveData<ReviewBundleSectionViewState> viewModelDepartingBundleSectionViewState = (viewModel != null) ? viewModel.getDepartingBundleSectionViewState() : null;
                updateLiveDataRegistration(9, viewModelDepartingBundleSectionViewState);
                // read viewModel.departingBundleSectionViewState.getValue()
                ReviewBundleSectionViewState viewModelDepartingBundleSectionViewStateValue = (viewModelDepartingBundleSectionViewState != null) ? viewModelDepartingBundleSectionViewState.getValue() : null;
                // read viewModel.departingBundleSectionViewState.getValue().getBundleName()
                viewModelDepartingBundleName = (viewModelDepartingBundleSectionViewStateValue != null) ? viewModelDepartingBundleSectionViewStateValue.getBundleName() : null;
            }
            else {
                viewModelDepartingBundleName = null;
            }
            // A second registration of the same isPackageBooked, under id 11, decides the flight
            // title visibility; it is visible only when the value holds true.
            if ((dirtyFlags & 0xc800L) != 0) {
                // read viewModel.isPackageBooked
                LiveData<Boolean> viewModelIsPackageBooked1 = (viewModel != null) ? viewModel.isPackageBooked() : null;
                updateLiveDataRegistration(11, viewModelIsPackageBooked1);
                // read safeUnbox(viewModel.isPackageBooked.getValue())
                boolean safeUnboxViewModelIsPackageBooked1 = ViewDataBinding.safeUnbox(viewModelIsPackageBooked1 != null ? viewModelIsPackageBooked1.getValue() : null);
                // read safeUnbox(viewModel.isPackageBooked.getValue()) ? View.VISIBLE : View.GONE
                viewModelIsPackageBooked1VisibleGone = safeUnboxViewModelIsPackageBooked1 ? View.VISIBLE : View.GONE;
                if(safeUnboxViewModelIsPackageBooked1) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            else {
                viewModelIsPackageBooked1VisibleGone = 0;
            }
            // Both tier drawables come from the model using the root view's context, only on a new
            // model or full rebind and only when a model is set, so a changed tier will not swap a
            // drawable until one of those occurs.
            if ((dirtyFlags & 0xc000L) != 0 && viewModel != null) {
                // read viewModel.returningSelectedBundleTier(context)
                viewModelReturningSelectedBundleTierDrawable = viewModel.returningSelectedBundleTier(getRoot().getContext());
                // read viewModel.departingSelectedBundleTier(context)
                viewModelDepartingSelectedBundleTierDrawable = viewModel.departingSelectedBundleTier(getRoot().getContext());
            }
            else {
                viewModelReturningSelectedBundleTierDrawable = null;
                viewModelDepartingSelectedBundleTierDrawable = null;
            }
            // 0xe000 adds 0x2000, so a change to the returning bundle LiveData refreshes the
            // returning bundle name without recomputing the others.
            if ((dirtyFlags & 0xe000L) != 0) {
                // read viewModel.returningBundleSectionViewState
                LiveData<ReviewBundleSectionViewState> viewModelReturningBundleSectionViewState = (viewModel != null) ? viewModel.getReturningBundleSectionViewState() : null;
                updateLiveDataRegistration(13, viewModelReturningBundleSectionViewState);
                // read viewModel.returningBundleSectionViewState.getValue()
                ReviewBundleSectionViewState viewModelReturningBundleSectionViewStateValue = (viewModelReturningBundleSectionViewState != null) ? viewModelReturningBundleSectionViewState.getValue() : null;
                // read viewModel.returningBundleSectionViewState.getValue().getBundleName()
                viewModelReturningBundleName = (viewModelReturningBundleSectionViewStateValue != null) ? viewModelReturningBundleSectionViewStateValue.getBundleName() : null;
            }
            else {
                viewModelReturningBundleName = null;
            }
            // The value used by the returning international views when their combined check is
            // false; it is GONE on both branches.
            returningInternationalHiddenVisibility = View.GONE;
        }
        else {
            // Reached only when just the included-binding bits are dirty; every setter below is
            // then skipped, and these locals exist only so each one is definitely assigned.
            returningInternationalHiddenVisibility = View.GONE;
            viewModelReturningInfoSource = null;
            viewModelReturningInfoDestination = null;
            viewModelDepartingSelectedBundleTierVisibleInvisible = 0;
            viewModelDepartingBundleName = null;
            viewModelReturningSelectedBundleTierDrawable = null;
            viewModelDepartingSelectedBundleTierDrawable = null;
            viewModelIsPackageBooked1VisibleGone = 0;
            viewModelReturningInfoJourneyDateDestTime = null;
            viewModelDepartureInfoSameDayGoneVisible = 0;
            viewModelIsPackageBookedHeaderTitle = null;
            viewModelDepartureInfoJourneyDateSrcTime = null;
            viewModelDepartureInfoFlightNumber = null;
            viewModelDepartureInfoSource = null;
            viewModelIsInternationalVisibleGone = 0;
            viewModelDepartureInfoDestination = null;
            safeUnboxViewModelIsReturningInternational = false;
            viewModelIsRoundTrip = null;
            viewModelReturningInfoNotSameDay = false;
            viewModelReturningBundleName = null;
            viewModelIsCarOrderVisibleGone = 0;
            viewModelIsRoundTripValue = null;
            viewModelReturningSelectedBundleTierGreaterThan0 = false;
            viewModelIsHotelOrderVisibleGone = 0;
            safeUnboxViewModelIsRoundTrip = false;
            viewModelIsRoundTripVisibleGone = 0;
            viewModelReturningInfoFlightNumber = null;
        }
        // batch finished
        boolean viewModelFlightSectionViewStateHasReturningFlight;
        // Runs only when the returning tier was above 0, so flightSectionViewState is registered
        // and read only then; with a tier of 0 hasReturningFlight stays false and the return logo
        // is INVISIBLE whatever the flight state is.
        if ((dirtyFlags & 0x80000000000L) != 0) {
            // read viewModel.flightSectionViewState
            LiveData<ReviewFlightSectionViewState> viewModelFlightSectionViewState = (viewModel != null) ? viewModel.getFlightSectionViewState() : null;
            updateLiveDataRegistration(0, viewModelFlightSectionViewState);
            // read viewModel.flightSectionViewState.getValue()
            ReviewFlightSectionViewState viewModelFlightSectionViewStateValue = (viewModelFlightSectionViewState != null) ? viewModelFlightSectionViewState.getValue() : null;
            // read viewModel.flightSectionViewState.getValue().getHasReturningFlight()
            viewModelFlightSectionViewStateHasReturningFlight = (viewModelFlightSectionViewStateValue != null) ? viewModelFlightSectionViewStateValue.getHasReturningFlight() : false;
        }
        else {
            viewModelFlightSectionViewStateHasReturningFlight = false;
        }
        // Reads round trip again when returning is not same day or returning is international. For
        // example, if only returningInfo changed (bit 0x4), the 0xc080 block was skipped and left
        // round trip false; this read supplies the true value before the next-day check below uses
        // it.
        if ((dirtyFlags & 0x8020000000L) != 0) {
            // read viewModel.isRoundTrip
            LiveData<Boolean> viewModelIsRoundTrip1 = (viewModel != null) ? viewModel.isRoundTrip() : viewModelIsRoundTrip;
            // Registers under id 7 again so changes to the round-trip LiveData still arrive
            // through case 7. With a null model it falls back to the LiveData and value kept
            // earlier, which are null at that point too.
            updateLiveDataRegistration(7, viewModelIsRoundTrip1);
            // read safeUnbox(viewModel.isRoundTrip.getValue())
            safeUnboxViewModelIsRoundTrip = ViewDataBinding.safeUnbox(viewModelIsRoundTrip1 != null ? viewModelIsRoundTrip1.getValue() : viewModelIsRoundTripValue);
            // The round-trip markers are set again only when isRoundTrip's own block also ran in
            // this pass.
            if ((dirtyFlags & 0xc080L) != 0) {
                if(safeUnboxViewModelIsRoundTrip) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
        }
        int returningNextDayVisibility;
        // The returning next-day views are visible only when returning is not same day and round
        // trip is true. For example, not same day with round trip false gives false and GONE, and
        // not same day with round trip true gives VISIBLE.
        if ((dirtyFlags & 0xc084L) != 0) {
            // read !viewModel.returningInfo.getValue().isSameDay() && safeUnbox(viewModel.isRoundTrip.getValue())
            boolean returningNextDayShown = viewModelReturningInfoNotSameDay ? safeUnboxViewModelIsRoundTrip : false;
            if(returningNextDayShown) {
                    dirtyFlags |= 0x200000000L;
            }
            else {
                    dirtyFlags |= 0x100000000L;
            }
            returningNextDayVisibility = returningNextDayShown ? View.VISIBLE : View.GONE;
        }
        else {
            returningNextDayVisibility = 0;
        }
        int returningInternationalVisibility;
        // The returning international views show only when both the returning-international flag
        // and round trip are true; otherwise they take returningInternationalHiddenVisibility,
        // which is GONE.
        if ((dirtyFlags & 0xc090L) != 0) {
            // read safeUnbox(viewModel.isReturningInternational.getValue()) && safeUnbox(viewModel.isRoundTrip.getValue())
            boolean returningInternationalShown = safeUnboxViewModelIsReturningInternational ? safeUnboxViewModelIsRoundTrip : false;
            if(returningInternationalShown) {
                    dirtyFlags |= 0x8000000L;
            }
            else {
                    dirtyFlags |= 0x4000000L;
            }
            returningInternationalVisibility = returningInternationalShown ? View.VISIBLE : returningInternationalHiddenVisibility;
        }
        else {
            returningInternationalVisibility = 0;
        }
        int returnBundleLogoVisibility;
        // The return bundle logo needs a returning tier above 0 and a flight state reporting a
        // returning flight. For example, tier 1 with hasReturningFlight false gives INVISIBLE, and
        // tier 1 with true gives VISIBLE.
        if ((dirtyFlags & 0xc001L) != 0) {
            // read safeUnbox(viewModel.flightBookingState.returningSelectedBundleTier) > 0 && viewModel.flightSectionViewState.getValue().getHasReturningFlight()
            boolean returnBundleLogoShown = viewModelReturningSelectedBundleTierGreaterThan0 ? viewModelFlightSectionViewStateHasReturningFlight : false;
            if(returnBundleLogoShown) {
                    dirtyFlags |= 0x2000000000L;
            }
            else {
                    dirtyFlags |= 0x1000000000L;
            }
            // INVISIBLE rather than GONE, the same as the departing logo, so both logo slots keep
            // their space.
            returnBundleLogoVisibility = returnBundleLogoShown ? View.VISIBLE : View.INVISIBLE;
        }
        else {
            returnBundleLogoVisibility = 0;
        }
        // batch finished

        if ((dirtyFlags & 0xc200L) != 0 && ViewDataBinding.getBuildSdkInt() >= 4) {
            this.bundleLogo.setContentDescription(viewModelDepartingBundleName);
        }
        // Drawables and the departing logo's visibility are written together, only on a new model
        // or full rebind, matching the block at 663 that computed them.
        if ((dirtyFlags & 0xc000L) != 0) {
            this.bundleLogo.setImageDrawable(viewModelDepartingSelectedBundleTierDrawable);
            this.bundleLogo.setVisibility(viewModelDepartingSelectedBundleTierVisibleInvisible);
            this.returnBundleLogo.setImageDrawable(viewModelReturningSelectedBundleTierDrawable);
        }
        // Only the full-rebind bit attaches the back listener, so it is set once per
        // invalidateAll; a new model does not reattach it, because the callback looks up
        // mViewModel when it fires.
        if ((dirtyFlags & 0x8000L) != 0) {
                this.fragmentPackageInfoActionBack.setOnClickListener(mCallback56);
        }
        // TextViewBindingAdapter.setText is used instead of setting the text directly. The
        // end-time text is built with String.valueOf, so missing parts show as the word null, e.g.
        // journey date D and time T give "D, T".
        if ((dirtyFlags & 0xc002L) != 0) {
            TextViewBindingAdapter.setText(this.fragmentPackageInfoDepartureDestination, viewModelDepartureInfoDestination);
            TextViewBindingAdapter.setText(this.fragmentPackageInfoDepartureEndTime, viewModelDepartureInfoJourneyDateSrcTime);
            TextViewBindingAdapter.setText(this.fragmentPackageInfoDepartureSrc, viewModelDepartureInfoSource);
            TextViewBindingAdapter.setText(this.fragmentPackageInfoFlightNumber, viewModelDepartureInfoFlightNumber);
            // Icon and title share one value: GONE for a same-day departure, VISIBLE otherwise,
            // including when departureInfo has no value.
            this.fragmentPackageInfoNextDayIcon.setVisibility(viewModelDepartureInfoSameDayGoneVisible);
            this.fragmentPackageInfoNextDayTitle.setVisibility(viewModelDepartureInfoSameDayGoneVisible);
        }
        // Both departing international views follow isInternational alone.
        if ((dirtyFlags & 0xc040L) != 0) {
                this.fragmentPackageInfoFlightOperatedDetails.setVisibility(viewModelIsInternationalVisibleGone);
                this.fragmentPackageInfoVivaFlightLogo.setVisibility(viewModelIsInternationalVisibleGone);
        }
        // Driven by the id-11 registration of isPackageBooked, not the id-8 one used for the
        // header title.
        if ((dirtyFlags & 0xc800L) != 0) {
                this.fragmentPackageInfoFlightTitle.setVisibility(viewModelIsPackageBooked1VisibleGone);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
                TextViewBindingAdapter.setText(this.fragmentPackageInfoHeaderTitle, viewModelIsPackageBookedHeaderTitle);
        }
        // The returning end time combines journey date and destination time, while the departing
        // one uses the source time.
        if ((dirtyFlags & 0xc004L) != 0) {
                TextViewBindingAdapter.setText(this.fragmentPackageInfoReturnDestination, viewModelReturningInfoDestination);
                TextViewBindingAdapter.setText(this.fragmentPackageInfoReturnEndTime, viewModelReturningInfoJourneyDateDestTime);
                TextViewBindingAdapter.setText(this.fragmentPackageInfoReturnSrc, viewModelReturningInfoSource);
                TextViewBindingAdapter.setText(this.fragmentPackageInfoReturningFlightNumber, viewModelReturningInfoFlightNumber);
        }
        // Uses the combined international and round-trip value, so a one-way booking hides these
        // views even when the returning-international flag is true.
        if ((dirtyFlags & 0xc090L) != 0) {
            this.fragmentPackageInfoReturningFlightOperatedDetails.setVisibility(returningInternationalVisibility);
            this.fragmentPackageInfoReturningVivaFlightLogo.setVisibility(returningInternationalVisibility);
        }
        // Mask 0xc084 matches the block where the combined next-day value was computed, so the
        // value written here is always the one from this pass.
        if ((dirtyFlags & 0xc084L) != 0) {
                this.fragmentPackageInfoReturningNextDayIcon.setVisibility(returningNextDayVisibility);
                this.fragmentPackageInfoReturningNextDayTitle.setVisibility(returningNextDayVisibility);
        }
        // The returning title and round-trip details follow isRoundTrip alone.
        if ((dirtyFlags & 0xc080L) != 0) {
                this.fragmentPackageInfoReturningTitle.setVisibility(viewModelIsRoundTripVisibleGone);
                this.fragmentPackageInfoRoundTripDetails.setVisibility(viewModelIsRoundTripVisibleGone);
        }
        // The hotel divider and the whole included hotel layout are shown or hidden together
        // through the include's root view.
        if ((dirtyFlags & 0xc008L) != 0) {
                this.fragmentPackageInfoTravelerListDivider.setVisibility(viewModelIsHotelOrderVisibleGone);
                this.packageInformationHotel.getRoot().setVisibility(viewModelIsHotelOrderVisibleGone);
        }
        // The car divider and the included car layout are toggled together in the same way as the
        // hotel pair.
        if ((dirtyFlags & 0xc020L) != 0) {
                this.fragmentPackageInfoTravelerListDividerCars.setVisibility(viewModelIsCarOrderVisibleGone);
                this.packageInformationCars.getRoot().setVisibility(viewModelIsCarOrderVisibleGone);
        }
        // The return bundle logo's content description follows the returning bundle name under the
        // same SDK-level guard as the departing logo.
        if ((dirtyFlags & 0xe000L) != 0 && ViewDataBinding.getBuildSdkInt() >= 4) {
            this.returnBundleLogo.setContentDescription(viewModelReturningBundleName);
        }
        // Written separately from the return drawable because its visibility also reacts to
        // flightSectionViewState changes (bit 0x1), not only to a new model.
        if ((dirtyFlags & 0xc001L) != 0) {
                this.returnBundleLogo.setVisibility(returnBundleLogoVisibility);
        }
        // The included bindings are executed last, after this binding has set their roots'
        // visibility, and in every pass, even when none of this binding's own bits were dirty.
        ViewDataBinding.executeBindingsOn(packageInformationHotel);
        ViewDataBinding.executeBindingsOn(packageInformationCars);
    }

    /**
     * The only click callback, so sourceId is not checked. The model is read when the click
     * happens, so a click before any model is set, or after a null one, does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // viewModel.navigateBack()
        PackageInfoViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.navigateBack();
        }
    }

}
