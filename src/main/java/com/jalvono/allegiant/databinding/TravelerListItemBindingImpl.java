/*
 * Concrete binding for the traveler list row: it keeps a bit mask of which bound values changed
 * and, on each binding pass, copies traveler data and view model results into the row's views.
 * Each setter stores its value, sets one dirty bit and schedules a rebind. executeBindings then
 * snapshots and clears the mask and updates only the views whose inputs changed; bit 0x10 forces
 * every group. Three click listeners, created once, route taps on the inner layout, the decrement
 * button and the increment button into _internalCallbackOnClick, which forwards them to the view
 * model using the values current at tap time.
 */
package com.jalvono.allegiant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;

public class TravelerListItemBindingImpl extends TravelerListItemBinding implements com.jalvono.allegiant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the guideline is found by its id; it lands in slot 8 of the bindings array, and the
        // other views fill slots 0 through 7.
        sViewsWithIds.put(R.id.traveler_guideline, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Inner layout that serves as the tap target for callback id 1, the more-information action.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback259;
    private final android.view.View.OnClickListener mCallback258;
    private final android.view.View.OnClickListener mCallback260;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = -1L;

    public TravelerListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of nine slots, one for each bound or id-mapped view in the
        // inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TravelerListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order fixes which view each field gets: 6 counter, 5 decrement, 2 header, 7
        // increment, 4 notice icon, 3 subtitle and 8 guideline; slots 0 and 1 are the two layouts
        // kept locally.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            );
        // Tags are cleared once the views are found, since the array already holds every
        // reference.
        this.counter.setTag(null);
        this.decrement.setTag(null);
        this.headerTextview.setTag(null);
        this.increment.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.noticeIcon.setTag(null);
        this.subtitleTextview.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback259 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 2);
        // Source ids: 1 goes to the inner layout for more info, 2 to decrement and 3 to increment,
        // matching the switch in _internalCallbackOnClick.
        mCallback258 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 1);
        mCallback260 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty and schedules the first pass, so a fresh row gets its listeners
        // and initial texts even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings (0x19, 0x11, 0x12, 0x14 and
                // 0x10 itself), so setting just this bit refreshes every view and reinstalls the
                // listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a setter or invalidateAll ran since the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id. An unknown id returns false and changes nothing, and a value of the
     * wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.travelers == variableId) {
            setTravelers((com.jalvono.allegiant.modules.flightbooking.travelerquantity.TravelersViewData) variable);
        }
        else if (BR.decrementButtonContentDescription == variableId) {
            setDecrementButtonContentDescription((java.lang.String) variable);
        }
        else if (BR.plusButtonContentDescription == variableId) {
            setPlusButtonContentDescription((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jalvono.allegiant.modules.flightbooking.travelerquantity.TravelersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTravelers(@Nullable com.jalvono.allegiant.modules.flightbooking.travelerquantity.TravelersViewData Travelers) {
        // The field is written before the dirty bit is set, so a pass that sees bit 0x1 also sees
        // the new value.
        this.mTravelers = Travelers;
        synchronized(this) {
            // Bit 0x1 feeds masks 0x11 and 0x19: counter, button states, notice icon, header and
            // subtitle.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.travelers);
        super.requestRebind();
    }
    public void setDecrementButtonContentDescription(@Nullable java.lang.String DecrementButtonContentDescription) {
        this.mDecrementButtonContentDescription = DecrementButtonContentDescription;
        synchronized(this) {
            // Bit 0x2 refreshes only the decrement button's content description, through mask
            // 0x12.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.decrementButtonContentDescription);
        super.requestRebind();
    }
    public void setPlusButtonContentDescription(@Nullable java.lang.String PlusButtonContentDescription) {
        this.mPlusButtonContentDescription = PlusButtonContentDescription;
        synchronized(this) {
            // Bit 0x4 refreshes only the increment button's content description, through mask
            // 0x14.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.plusButtonContentDescription);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.jalvono.allegiant.modules.flightbooking.travelerquantity.TravelersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 appears only in mask 0x19, so a new view model recomputes the header and
            // subtitle but leaves the counter and buttons untouched.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding observes no fields (its local field count is 0), so
        // no field change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the same lock the setters use; a setter that runs after
            // this point sets its bit again and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.jalvono.allegiant.modules.flightbooking.travelerquantity.TravelersViewData travelers = mTravelers;
        java.lang.String decrementButtonContentDescription = mDecrementButtonContentDescription;
        java.lang.String plusButtonContentDescription = mPlusButtonContentDescription;
        com.jalvono.allegiant.modules.flightbooking.travelerquantity.TravelersViewModel viewModel = mViewModel;
        java.lang.String travelersCount = null;
        java.lang.String viewModelGetHeaderInfoRootGetContext = null;
        int viewModelGetSubTitleInfoRootGetContext = 0;
        boolean travelersRemoveEnabled = false;
        boolean travelersGetAddEnabled = false;
        java.lang.String headerTextviewText = null;
        boolean travelersShowInfo = false;
        int decrementAndroidEnabledTravelersRemoveEnabled0 = 0;
        int noticeIconAndroidVisibleTravelersShowInfo8Travelers = 0;
        int travelersGetCount = 0;

        // Header and subtitle depend on both travelers and viewModel, so this block runs for bit
        // 0x1, 0x8 or 0x10.
        if ((dirtyFlags & 0x19L) != 0) {


            // Traveler fields are read only for bit 0x1 or 0x10. After a change to the view model
            // alone these locals keep their defaults, and that is harmless because the block that
            // applies them uses the same 0x11 mask.
            if ((dirtyFlags & 0x11L) != 0) {
                    // With null travelers the defaults stay: the count 0 shows as "0", both
                    // buttons are disabled and the notice icon is GONE.
                    if (travelers != null) {
                        // read travelers.removeEnabled
                        travelersRemoveEnabled = travelers.getRemoveEnabled();
                        // read travelers.showInfo
                        travelersShowInfo = travelers.getShowInfo();
                        travelersGetAddEnabled = travelers.getAddEnabled();
                        // read travelers.count
                        travelersGetCount = travelers.getCount();
                    }
                if((dirtyFlags & 0x11L) != 0) {
                    if(travelersShowInfo) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read Integer.toString(travelers.count)
                    travelersCount = java.lang.Integer.toString(travelersGetCount);

                    // read (travelers.showInfo) ? View.VISIBLE : View.GONE
                    noticeIconAndroidVisibleTravelersShowInfo8Travelers = ((travelersShowInfo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (travelers.removeEnabled) ? true : false
                    decrementAndroidEnabledTravelersRemoveEnabled0 = ((travelersRemoveEnabled) ? (true) : (false)) ? 1 : 0;
            }
            // Both calls receive travelers even when it is null; with a null view model the header
            // text stays null.
            if (viewModel != null) {
                // read viewModel.getHeaderInfo(travelers, root.getContext())
                viewModelGetHeaderInfoRootGetContext = viewModel.getHeaderInfo(travelers, getRoot().getContext());
                // read viewModel.getSubTitleInfo(travelers, root.getContext())
                viewModelGetSubTitleInfoRootGetContext = viewModel.getSubTitleInfo(travelers, getRoot().getContext());
            }


                headerTextviewText = viewModelGetHeaderInfoRootGetContext;
        }
        // Example: travelers with count 3, removeEnabled true, addEnabled false and showInfo false
        // gives counter "3", decrement enabled, increment disabled and the notice icon GONE.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.counter, travelersCount);

            this.decrement.setEnabled(decrementAndroidEnabledTravelersRemoveEnabled0 != 0);
            this.increment.setEnabled(travelersGetAddEnabled);
            this.noticeIcon.setVisibility(noticeIconAndroidVisibleTravelersShowInfo8Travelers);
        }
        // Applied only for bit 0x2 or 0x10; the API 4 check is met on any platform level androidx
        // can run on.
        if ((dirtyFlags & 0x12L) != 0) {
            // content descriptions need API 4
            if(getBuildSdkInt() >= 4) {

                this.decrement.setContentDescription(decrementButtonContentDescription);
            }
        }
        // Listeners are attached only on a full invalidation. They read mViewModel and mTravelers
        // when tapped, so later setter calls need not reattach them.
        if ((dirtyFlags & 0x10L) != 0) {

            this.decrement.setOnClickListener(mCallback259);
            this.increment.setOnClickListener(mCallback260);
            this.mboundView1.setOnClickListener(mCallback258);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerTextview, headerTextviewText);
            // getSubTitleInfo returns an int, which TextView.setText(int) treats as a string
            // resource id.
            this.subtitleTextview.setText(viewModelGetSubTitleInfoRootGetContext);
        }
        // The increment description is applied for bit 0x4 or 0x10.
        if ((dirtyFlags & 0x14L) != 0) {
            if(getBuildSdkInt() >= 4) {

                this.increment.setContentDescription(plusButtonContentDescription);
            }
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads the current fields instead of values captured at bind time, so a tap
        // uses whatever view model and traveler data were set last.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.jalvono.allegiant.modules.flightbooking.travelerquantity.TravelersViewModel viewModel = mViewModel;
                // travelers
                com.jalvono.allegiant.modules.flightbooking.travelerquantity.TravelersViewData travelers = mTravelers;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Taps are ignored while no view model is set; travelers is passed on even when it
                // is null.
                if (viewModelJavaLangObjectNull) {




                    viewModel.moreInfoClicked(travelers, getRoot().getContext());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // ViewModel
                com.jalvono.allegiant.modules.flightbooking.travelerquantity.TravelersViewModel ViewModel = mViewModel;
                // Travelers
                com.jalvono.allegiant.modules.flightbooking.travelerquantity.TravelersViewData Travelers = mTravelers;
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;



                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {




                    // The decrement tap passes false as the second argument; the increment case
                    // below passes true.
                    ViewModel.updateTravelers(Travelers, false, getRoot().getContext());
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;
                // ViewModel
                com.jalvono.allegiant.modules.flightbooking.travelerquantity.TravelersViewModel ViewModel = mViewModel;
                // Travelers
                com.jalvono.allegiant.modules.flightbooking.travelerquantity.TravelersViewData Travelers = mTravelers;



                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {




                    // The increment tap is the only path that passes true to updateTravelers.
                    ViewModel.updateTravelers(Travelers, true, getRoot().getContext());
                }
                break;
            }
        }
    }
}
