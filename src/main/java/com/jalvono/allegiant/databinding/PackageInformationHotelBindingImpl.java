/*
 * Fills the hotel section views from the hotelDetailsInfo LiveData of a PackageInfoViewModel and
 * keeps them current as that LiveData changes. State flows through the bit set mDirtyFlags:
 * setViewModel, invalidateAll and the LiveData change callback each set a bit and request a
 * rebind, and executeBindings later takes and clears the bits under a lock, moves the observer
 * onto the model's current LiveData, and writes every text plus the children row's visibility.
 * Views that have an expression are located by their layout tags, the rest through sViewsWithIds.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.textview.MaterialTextView;
import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.packageinfo.PackageInfoViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class PackageInformationHotelBindingImpl extends PackageInformationHotelBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots 13 to 19 for views that have an id but no expression; slot 0 is
        // the root and slots 1 to 12 are the views with expressions, found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_header, 13);
        sViewsWithIds.put(R.id.confirmation_label, 14);
        sViewsWithIds.put(R.id.check_in_out_layout, 15);
        sViewsWithIds.put(R.id.rooms_guests, 16);
        sViewsWithIds.put(R.id.rooms_count_layout, 17);
        sViewsWithIds.put(R.id.room_type, 18);
        sViewsWithIds.put(R.id.length_of_stay, 19);
    }

    /**
     * The root and the two date views have no public field in the base class, so they are held
     * here; mboundView5 gets the check-in date and mboundView6 the check-out date.
     */
    private final ConstraintLayout mboundView0;

    private final MaterialTextView mboundView5;

    private final MaterialTextView mboundView6;


    /**
     * Starts with every bit set so hasPendingBindings is true until invalidateAll in the
     * constructor narrows it; bit 0x1 means the hotel LiveData changed, 0x2 a new view model, 0x4
     * a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public PackageInformationHotelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 20-slot array covers every index used by the tags and by sViewsWithIds, 0 through
        // 19.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private PackageInformationHotelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed values, the hotelDetailsInfo LiveData at local field 0. Slot
        // order must match the base constructor's parameters: bindings[4] becomes
        // ConfirmationNumber, bindings[3] PhoneNumber, bindings[1] hotelName.
        super(bindingComponent, root, 1
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[3]
            , (LinearLayout) bindings[15]
            , (MaterialTextView) bindings[14]
            , (MaterialTextView) bindings[12]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[1]
            , (MaterialTextView) bindings[19]
            , (MaterialTextView) bindings[11]
            , (MaterialTextView) bindings[9]
            , (MaterialTextView) bindings[7]
            , (MaterialTextView) bindings[8]
            , (MaterialTextView) bindings[18]
            , (MaterialTextView) bindings[10]
            , (LinearLayout) bindings[17]
            , (MaterialTextView) bindings[16]
            , (MaterialTextView) bindings[13]
            );
        // Clears the tags that marked expression views for mapBindings, now that each view is held
        // in a field.
        this.ConfirmationNumber.setTag(null);
        this.PhoneNumber.setTag(null);
        this.disclaimerContent.setTag(null);
        this.hotelAddress.setTag(null);
        this.hotelName.setTag(null);
        this.lengthOfStayContent.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (MaterialTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (MaterialTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.roomChildren.setTag(null);
        this.roomCount.setTag(null);
        this.roomGuest.setTag(null);
        this.roomTypeContent.setTag(null);
        // Stores this binding on root so it can later be found from the view itself.
        setRootTag(root);
        // Schedules the first pass, so views fill in even before a view model is set, with null
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone suffices because executeBindings treats any
                // bit in 0x7 as a reason to refresh every view.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the field, and again after any
            // setter call or LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled; any other id returns false and changes nothing. A non-null
        // value of another type makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((PackageInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(PackageInfoViewModel ViewModel) {
        // Written outside the lock; executeBindings copies mViewModel into a local once, so a
        // single pass works from one model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged informs listeners on this binding; requestRebind defers the view
        // updates to a later executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered in executeBindings; no other local fields
        // exist, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHotelDetailsInfo((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHotelDetailsInfo(LiveData ViewModelHotelDetailsInfo, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == BR._all) {
            // A LiveData change is reported as BR._all, so each new value lands here; returning
            // true tells the framework to request a rebind.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshotting and clearing under the lock means a change arriving mid-pass sets fresh
        // bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts null, so a missing view model, LiveData or LiveData value blanks
        // every text view.
        java.lang.String viewModelHotelDetailsInfoAdultsCount = null;
        boolean getterVisibilityBooleanViewModelGetHotelChildCountGoneVisible = false;
        java.lang.String viewModelHotelDetailsInfoCheckOutDate = null;
        java.lang.String viewModelHotelDetailsInfoRoomsCount = null;
        LiveData viewModelHotelDetailsInfo = null;
        PackageInfoViewModel.HotelDetailsInfo viewModelHotelDetailsInfoValue = null;
        java.lang.String viewModelHotelDetailsInfoChildrenCount = null;
        java.lang.String getterViewModelGetHotelChildCount = null;
        java.lang.String viewModelHotelDetailsInfoConfirmationNumber = null;
        java.lang.String viewModelHotelDetailsInfoPhoneNumber = null;
        java.lang.String viewModelHotelDetailsInfoCheckInDate = null;
        // The default 0 equals View.VISIBLE, which roomChildren keeps when childrenCount is null.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelGetHotelChildCount = 0;
        java.lang.String viewModelHotelDetailsInfoHotelDisclaimerText = null;
        java.lang.String viewModelHotelDetailsInfoRoomType = null;
        java.lang.String viewModelHotelDetailsInfoHotelAddress = null;
        java.lang.String viewModelHotelDetailsInfoHotelName = null;
        java.lang.String viewModelHotelDetailsInfoStayLength = null;
        com.jalvono.allegiant.modules.packageinfo.PackageInfoViewModel viewModel = mViewModel;

        // Any of the three bits triggers a full reread of every value; nothing is updated field by
        // field.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.hotelDetailsInfo
                    viewModelHotelDetailsInfo = viewModel.getHotelDetailsInfo();
                }
                // Moves the observer for local field 0 onto the current LiveData; with null it
                // drops the old observation, so a replaced or cleared view model stops driving
                // these views.
                updateLiveDataRegistration(0, viewModelHotelDetailsInfo);


                // A LiveData that has not yet received a value returns null, leaving every string
                // below null.
                if (viewModelHotelDetailsInfo != null) {
                    // read viewModel.hotelDetailsInfo.getValue()
                    viewModelHotelDetailsInfoValue = (PackageInfoViewModel.HotelDetailsInfo) viewModelHotelDetailsInfo.getValue();
                }


                if (viewModelHotelDetailsInfoValue != null) {
                    // read viewModel.hotelDetailsInfo.getValue().adultsCount
                    viewModelHotelDetailsInfoAdultsCount = viewModelHotelDetailsInfoValue.getAdultsCount();
                    // read viewModel.hotelDetailsInfo.getValue().hotelDisclaimerText
                    viewModelHotelDetailsInfoHotelDisclaimerText = viewModelHotelDetailsInfoValue.getHotelDisclaimerText();
                    // read viewModel.hotelDetailsInfo.getValue().checkOutDate
                    viewModelHotelDetailsInfoCheckOutDate = viewModelHotelDetailsInfoValue.getCheckOutDate();
                    // read viewModel.hotelDetailsInfo.getValue().roomsCount
                    viewModelHotelDetailsInfoRoomsCount = viewModelHotelDetailsInfoValue.getRoomsCount();
                    // read viewModel.hotelDetailsInfo.getValue().childrenCount
                    viewModelHotelDetailsInfoChildrenCount = viewModelHotelDetailsInfoValue.getChildrenCount();
                    // read viewModel.hotelDetailsInfo.getValue().roomType
                    viewModelHotelDetailsInfoRoomType = viewModelHotelDetailsInfoValue.getRoomType();
                    // read viewModel.hotelDetailsInfo.getValue().hotelAddress
                    viewModelHotelDetailsInfoHotelAddress = viewModelHotelDetailsInfoValue.getHotelAddress();
                    // read viewModel.hotelDetailsInfo.getValue().customerPhoneNumber
                    viewModelHotelDetailsInfoPhoneNumber = viewModelHotelDetailsInfoValue.getCustomerPhoneNumber();
                    // read viewModel.hotelDetailsInfo.getValue().hotelName
                    viewModelHotelDetailsInfoHotelName = viewModelHotelDetailsInfoValue.getHotelName();
                    // read viewModel.hotelDetailsInfo.getValue().stayLength
                    viewModelHotelDetailsInfoStayLength = viewModelHotelDetailsInfoValue.getStayLength();
                    // read viewModel.hotelDetailsInfo.getValue().orderConfirmationNumber
                    viewModelHotelDetailsInfoConfirmationNumber = viewModelHotelDetailsInfoValue.getOrderConfirmationNumber();
                    // read viewModel.hotelDetailsInfo.getValue().checkInDate
                    viewModelHotelDetailsInfoCheckInDate = viewModelHotelDetailsInfoValue.getCheckInDate();
                }

            // read viewModel.hotelDetailsInfo.getValue().childrenCount
            getterViewModelGetHotelChildCount = viewModelHotelDetailsInfoChildrenCount;

            // For childrenCount "" the row becomes View.GONE; for "2" it becomes View.VISIBLE.
            if (getterViewModelGetHotelChildCount != null) {



                // read viewModel.hotelDetailsInfo.getValue().childrenCount.isEmpty()
                getterVisibilityBooleanViewModelGetHotelChildCountGoneVisible = getterViewModelGetHotelChildCount.isEmpty();
                // These bits go only into the local copy and record which visibility branch was
                // taken; the field mDirtyFlags is not touched.
                if((dirtyFlags & 0x7L) != 0) {
                    if(getterVisibilityBooleanViewModelGetHotelChildCountGoneVisible) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }






                // childrenCount.isEmpty() ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxViewModelGetHotelChildCount = (getterVisibilityBooleanViewModelGetHotelChildCountGoneVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
        }
        // Each pass writes every bound view; roomChildren gets its text before its visibility.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.ConfirmationNumber, viewModelHotelDetailsInfoConfirmationNumber);
            TextViewBindingAdapter.setText(this.PhoneNumber, viewModelHotelDetailsInfoPhoneNumber);
            TextViewBindingAdapter.setText(this.disclaimerContent, viewModelHotelDetailsInfoHotelDisclaimerText);
            TextViewBindingAdapter.setText(this.hotelAddress, viewModelHotelDetailsInfoHotelAddress);
            TextViewBindingAdapter.setText(this.hotelName, viewModelHotelDetailsInfoHotelName);
            TextViewBindingAdapter.setText(this.lengthOfStayContent, viewModelHotelDetailsInfoStayLength);
            // The check-in and check-out dates go to the two private views, which have no public
            // field.
            TextViewBindingAdapter.setText(this.mboundView5, viewModelHotelDetailsInfoCheckInDate);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelHotelDetailsInfoCheckOutDate);
            TextViewBindingAdapter.setText(this.roomChildren, viewModelHotelDetailsInfoChildrenCount);
            this.roomChildren.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelGetHotelChildCount);
            TextViewBindingAdapter.setText(this.roomCount, viewModelHotelDetailsInfoRoomsCount);
            // roomGuest shows the adults count, while the children count went to roomChildren
            // above.
            TextViewBindingAdapter.setText(this.roomGuest, viewModelHotelDetailsInfoAdultsCount);
            TextViewBindingAdapter.setText(this.roomTypeContent, viewModelHotelDetailsInfoRoomType);
        }
    }
}
