/*
 * Binds the hotel-details layout to a HotelDetailsViewModel: it reads the view model's LiveData
 * values and writes hotel text, image, rating, visibilities and tab-button colors into the views,
 * and sends six button clicks back to view-model actions. Each of the eight observed LiveData
 * slots owns one bit of mDirtyFlags (0x1 to 0x80), the view-model variable owns 0x100 and a full
 * refresh owns 0x200. Change callbacks and the setter only set bits and request a rebind.
 * executeBindings then takes and clears those bits, recomputes just the values whose bits are set,
 * re-registers the observers and writes the affected views. Click handlers read the view model at
 * click time, so a click with no view model set does nothing.
 */
package com.jalvono.allegiant.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.adapters.DataBindingAdaptersKt;
import com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails.HotelDetailsViewModel;
import com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails.HotelInformationData;
import com.jalvono.allegiant.modules.flightbooking.models.HotelImage;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * The class implements OnClickListener.Listener, so the six per-view click wrappers, each built
 * with its own numeric source id, all end up in _internalCallbackOnClick.
 */
public class FragmentHotelDetailsBindingImpl extends FragmentHotelDetailsBinding implements com.jalvono.allegiant.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get slots 16 to 25, after the bound
        // views in 0 to 15, so the constructor can cast every view out of the same array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hotel_toolbar, 16);
        sViewsWithIds.put(R.id.hotel_toolbar_title, 17);
        sViewsWithIds.put(R.id.hotel_list_container, 18);
        sViewsWithIds.put(R.id.hotel_description, 19);
        sViewsWithIds.put(R.id.hotel_amenities_recycler_view, 20);
        sViewsWithIds.put(R.id.bottom_line, 21);
        sViewsWithIds.put(R.id.amenities_amp, 22);
        sViewsWithIds.put(R.id.hotel_container, 23);
        sViewsWithIds.put(R.id.bottom_checkbox_accept_fee, 24);
        sViewsWithIds.put(R.id.collapsing_toolbar_bottom_line, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Unnamed container whose visibility follows isLayoutVisible (bit 0x40).
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Unnamed container whose background drawable switches on the slot 2 isSkrHotel value.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    // listeners
    private final View.OnClickListener mCallback136;
    /**
     * The source id given to each wrapper picks its branch in _internalCallbackOnClick: 134 is id
     * 1, 135 is 2, 136 is 3, 137 is 4, 138 is 5 and 139 is 6.
     */
    private final View.OnClickListener mCallback137;
    private final View.OnClickListener mCallback134;
    private final View.OnClickListener mCallback135;
    private final View.OnClickListener mCallback138;
    private final View.OnClickListener mCallback139;
    // binding methods for variables
    private boolean onChangeHotelDetailsViewModelContinueButtonState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> object, int fieldId) {
        // Only a change reported with BR._all sets bit 0x2 for continueButtonState. Any other
        // field id returns false, which tells the caller that no rebind is needed.
        if (fieldId == com.jalvono.allegiant.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
                    return true;
        }
        return false;
    }
    private boolean onChangeHotelDetailsViewModelRemoveRoomButtonState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> object, int fieldId) {
        // Sets bit 0x8, which gates only the remove-from-cart button's visibility.
        if (fieldId == com.jalvono.allegiant.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
                    return true;
        }
        return false;
    }
    private boolean onChangeHotelDetailsViewModelIsSkrHotel(androidx.lifecycle.LiveData<java.lang.Boolean> object, int fieldId) {
        // Slot 2 bit 0x4 drives the hotel name color, the logo and backdrop visibility, and the
        // container background.
        if (fieldId == com.jalvono.allegiant.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
                    return true;
        }
        return false;
    }
    private boolean onChangeHotelDetailsViewModelIsSkrHotel1(androidx.lifecycle.LiveData<java.lang.Boolean> object, int fieldId) {
        // Slot 4 observes the same isSkrHotel() getter as slot 2, but under bit 0x10, which feeds
        // the tab-button colors instead of the name styling.
        if (fieldId == com.jalvono.allegiant.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
                    return true;
        }
        return false;
    }
    private boolean onChangeHotelDetailsViewModelHotelInformation(androidx.lifecycle.MutableLiveData<com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails.HotelInformationData> object, int fieldId) {
        // Bit 0x1 recomputes the name, address, rating, image URL and gallery icon together,
        // because they all come from the one HotelInformationData value.
        if (fieldId == com.jalvono.allegiant.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
                    return true;
        }
        return false;
    }
    private boolean onChangeHotelDetailsViewModelHotelInfoTabClicked(androidx.lifecycle.LiveData<java.lang.Boolean> object, int fieldId) {
        // Bit 0x20 marks the tab selection. Together with slot 4 it forms mask 0x330 for the tab
        // colors.
        if (fieldId == com.jalvono.allegiant.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
                    return true;
        }
        return false;
    }
    private boolean onChangeHotelDetailsViewModelIsLayoutVisible(androidx.lifecycle.LiveData<java.lang.Boolean> object, int fieldId) {
        // Bit 0x40 affects only mboundView1's visibility.
        if (fieldId == com.jalvono.allegiant.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
                    return true;
        }
        return false;
    }
    private boolean onChangeHotelDetailsViewModelIsLoadingState(androidx.lifecycle.LiveData<java.lang.Boolean> object, int fieldId) {
        // Bit 0x80 toggles the progress bar and the bottom container in opposite directions.
        if (fieldId == com.jalvono.allegiant.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
                    return true;
        }
        return false;
    }

    /**
     * mapBindings walks the root's view tree into a 26-slot array: tagged bound views fill 0 to
     * 15, and the ids listed in sViewsWithIds fill 16 to 25.
     */
    public FragmentHotelDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private FragmentHotelDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of LiveData observer slots and matches localFieldId 0 to 7 in
        // onFieldChange. The casts must follow the super constructor's parameter order, so
        // changing a view's type in the layout means changing its cast here.
        super(bindingComponent, root, 8
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (android.widget.RatingBar) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.actionRoomsContinue.setTag(null);
        this.galleryIcon.setTag(null);
        this.hotelAddress.setTag(null);
        this.hotelDetailsProgressBar.setTag(null);
        this.hotelImage.setTag(null);
        this.hotelName.setTag(null);
        this.logoSkr.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.rating.setTag(null);
        this.removeFromCartButton.setTag(null);
        this.roomBottomContainer.setTag(null);
        this.roomInformationButton.setTag(null);
        this.roomRatesButton.setTag(null);
        this.skrBg.setTag(null);
        // Tags the root with this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback136 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 3);
        // The wrappers are created once and attached only on a full refresh, so the same listener
        // objects stay in place across every rebind.
        mCallback137 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 4);
        mCallback134 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 1);
        mCallback135 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 2);
        mCallback138 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 5);
        mCallback139 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 6);
        // Schedules the first pass with every value still unread.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x200 alone is enough, because every block mask in
                // executeBindings includes it, so everything is recomputed and the listeners are
                // attached.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still queued. executeBindings resets the field to zero
            // when it takes the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.hotelDetailsViewModel is accepted. Any other id returns false and leaves the
        // binding untouched.
        boolean variableSet = true;
        if (BR.hotelDetailsViewModel == variableId) {
            setHotelDetailsViewModel((com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails.HotelDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHotelDetailsViewModel(@Nullable com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails.HotelDetailsViewModel HotelDetailsViewModel) {
        // Bit 0x100 is in every block mask, so setting a new view model, or null, re-reads every
        // value and moves each observer. With null, visibilities become GONE, texts null and the
        // rating 0, and the bottom container turns VISIBLE because loading reads as false.
        this.mHotelDetailsViewModel = HotelDetailsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // notifyPropertyChanged tells observers of this binding about the new variable, and
        // requestRebind schedules the pass that reads it.
        notifyPropertyChanged(BR.hotelDetailsViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings.
        // An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHotelDetailsViewModelHotelInformation((androidx.lifecycle.MutableLiveData<com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails.HotelInformationData>) object, fieldId);
            case 1 :
                return onChangeHotelDetailsViewModelContinueButtonState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeHotelDetailsViewModelIsSkrHotel((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeHotelDetailsViewModelRemoveRoomButtonState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeHotelDetailsViewModelIsSkrHotel1((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeHotelDetailsViewModelHotelInfoTabClicked((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeHotelDetailsViewModelIsLayoutVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeHotelDetailsViewModelIsLoadingState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and the field is cleared inside one lock. A LiveData change that
        // lands during this pass therefore sets a fresh bit and schedules another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once and every block uses this local, so a setter call made during the
        // pass takes effect only in the next pass.
        HotelDetailsViewModel hotelDetailsViewModel = mHotelDetailsViewModel;
        // A local keeps its default only when its block is skipped, and in that case the matching
        // view write below is skipped too.
        float hotelRating = 0f;
        String hotelNameText = null;
        String hotelImageUrl = null;
        String hotelAddressText = null;
        Drawable skrHotelBackground = null;
        int galleryIconVisibility = 0;
        int continueButtonVisibility = 0;
        int hotelNameColor = 0;
        int skrHotelVisibility = 0;
        int removeRoomButtonVisibility = 0;
        int layoutVisibility = 0;
        int progressBarVisibility = 0;
        int bottomContainerVisibility = 0;
        // These two LiveData references and their values are shared between the tab block and the
        // fallback block, which re-reads them when it runs.
        LiveData<Boolean> hotelDetailsViewModelIsSkrHotel1 = null;
        LiveData<Boolean> hotelDetailsViewModelHotelInfoTabClicked = null;
        Boolean isSkrHotelValue = null;
        Boolean hotelInfoTabClickedValue = null;
        boolean isSkrHotel = false;
        boolean hotelInfoTabClicked = false;
        boolean skrHotelInfoTabSelected = false;

        // 0x3ff is the union of the ten input bits: the eight LiveData slots, the view model
        // (0x100) and full refresh (0x200).
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Each block mask is its slot bit plus 0x100 and 0x200. Here 0x301 means the hotel
            // information changed, the view model changed, or everything is being refreshed.
            if ((dirtyFlags & 0x301L) != 0) {
                LiveData<HotelInformationData> hotelDetailsViewModelHotelInformation = null;
                HotelInformationData hotelInformationValue = null;
                List<HotelImage> hotelGallery = null;

                if (hotelDetailsViewModel != null) {
                    // read hotelDetailsViewModel.hotelInformation
                    hotelDetailsViewModelHotelInformation = hotelDetailsViewModel.getHotelInformation();
                }
                // Re-registers slot 0 on whatever LiveData the current view model returns. Passing
                // null removes the observer, so a cleared view model stops further updates.
                updateLiveDataRegistration(0, hotelDetailsViewModelHotelInformation);

                if (hotelDetailsViewModelHotelInformation != null) {
                    // read hotelDetailsViewModel.hotelInformation.getValue()
                    hotelInformationValue = hotelDetailsViewModelHotelInformation.getValue();
                }

                // When the value is null, the name, address and image URL stay null and the rating
                // stays 0, and the write block applies them as they are.
                if (hotelInformationValue != null) {
                    hotelNameText = hotelInformationValue.getHotelName();
                    hotelRating = hotelInformationValue.getHotelRating();
                    hotelAddressText = hotelInformationValue.getHotelAddress();
                    hotelGallery = hotelInformationValue.getHotelGallery();
                    hotelImageUrl = hotelInformationValue.getHotelImage();
                }

                // the gallery icon is only shown when there is more than one image
                boolean hasSeveralImages = (hotelGallery != null ? hotelGallery.size() : 0) > 1;
                // Branch bits above 0x3ff are set only on this local copy and are never stored
                // back into mDirtyFlags.
                if ((dirtyFlags & 0x301L) != 0) {
                    if (hasSeveralImages) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
                // For example, a gallery of 3 images gives 3 > 1 and VISIBLE, while a single image
                // or a null list gives GONE.
                galleryIconVisibility = hasSeveralImages ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x302L) != 0) {
                LiveData<Boolean> hotelDetailsViewModelContinueButtonState = null;

                if (hotelDetailsViewModel != null) {
                    // read hotelDetailsViewModel.continueButtonState
                    hotelDetailsViewModelContinueButtonState = hotelDetailsViewModel.getContinueButtonState();
                }
                updateLiveDataRegistration(1, hotelDetailsViewModelContinueButtonState);

                // safeUnbox turns a null LiveData or a null value into false, so a missing state
                // hides the continue button.
                boolean continueButtonState = ViewDataBinding.safeUnbox(hotelDetailsViewModelContinueButtonState != null ? hotelDetailsViewModelContinueButtonState.getValue() : null);
                if ((dirtyFlags & 0x302L) != 0) {
                    if (continueButtonState) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                continueButtonVisibility = continueButtonState ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x304L) != 0) {
                LiveData<Boolean> hotelDetailsViewModelIsSkrHotel = null;

                if (hotelDetailsViewModel != null) {
                    // read hotelDetailsViewModel.isSkrHotel
                    hotelDetailsViewModelIsSkrHotel = hotelDetailsViewModel.isSkrHotel();
                }
                updateLiveDataRegistration(2, hotelDetailsViewModelIsSkrHotel);

                // A null or unset skr flag counts as false and selects the second resource of each
                // pair below.
                boolean skrHotel = ViewDataBinding.safeUnbox(hotelDetailsViewModelIsSkrHotel != null ? hotelDetailsViewModelIsSkrHotel.getValue() : null);
                if ((dirtyFlags & 0x304L) != 0) {
                    if (skrHotel) {
                            dirtyFlags |= 0x2200080000000L;
                    }
                    else {
                            dirtyFlags |= 0x1100040000000L;
                    }
                }
                // The name color and the container background are each picked from a resource pair
                // by the same flag. The write block applies them together with the logo and
                // backdrop visibility.
                hotelNameColor = skrHotel ? ViewDataBinding.getColorFromResource(this.hotelName, R.color.fragment_hotel_details_044d) : ViewDataBinding.getColorFromResource(this.hotelName, R.color.bags_and_extras_view_model_0022);
                skrHotelVisibility = skrHotel ? View.VISIBLE : View.GONE;
                // The drawable is resolved through mboundView6's context, so it follows that
                // view's theme.
                skrHotelBackground = AppCompatResources.getDrawable(mboundView6.getContext(), skrHotel ? R.drawable.fragment_hotel_details_0324 : R.drawable.rooms_list_item_014e);
            }
            if ((dirtyFlags & 0x308L) != 0) {
                LiveData<Boolean> hotelDetailsViewModelRemoveRoomButtonState = null;

                if (hotelDetailsViewModel != null) {
                    // read hotelDetailsViewModel.removeRoomButtonState
                    hotelDetailsViewModelRemoveRoomButtonState = hotelDetailsViewModel.getRemoveRoomButtonState();
                }
                updateLiveDataRegistration(3, hotelDetailsViewModelRemoveRoomButtonState);

                // A null state counts as false, which hides the remove-from-cart button.
                boolean removeRoomButtonState = ViewDataBinding.safeUnbox(hotelDetailsViewModelRemoveRoomButtonState != null ? hotelDetailsViewModelRemoveRoomButtonState.getValue() : null);
                if ((dirtyFlags & 0x308L) != 0) {
                    if (removeRoomButtonState) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                removeRoomButtonVisibility = removeRoomButtonState ? View.VISIBLE : View.GONE;
            }
            // 0x330 covers slots 4 and 5, the view model and full refresh. The tab colors depend
            // on both the skr flag and the tab selection, so a change in either one recomputes all
            // four color values.
            if ((dirtyFlags & 0x330L) != 0) {

                if (hotelDetailsViewModel != null) {
                    // read hotelDetailsViewModel.isSkrHotel
                    hotelDetailsViewModelIsSkrHotel1 = hotelDetailsViewModel.isSkrHotel();
                    // read hotelDetailsViewModel.hotelInfoTabClicked
                    hotelDetailsViewModelHotelInfoTabClicked = hotelDetailsViewModel.getHotelInfoTabClicked();
                }
                // Both slots are re-registered before their values are read, so each later change
                // to either flag schedules a new pass through bits 0x10 or 0x20.
                updateLiveDataRegistration(4, hotelDetailsViewModelIsSkrHotel1);
                updateLiveDataRegistration(5, hotelDetailsViewModelHotelInfoTabClicked);

                if (hotelDetailsViewModelIsSkrHotel1 != null) {
                    isSkrHotelValue = hotelDetailsViewModelIsSkrHotel1.getValue();
                }
                if (hotelDetailsViewModelHotelInfoTabClicked != null) {
                    hotelInfoTabClickedValue = hotelDetailsViewModelHotelInfoTabClicked.getValue();
                }
                isSkrHotel = ViewDataBinding.safeUnbox(isSkrHotelValue);
                hotelInfoTabClicked = ViewDataBinding.safeUnbox(hotelInfoTabClickedValue);
                // This is case 1 of four: information tab selected on a skr hotel. Its true side
                // sets no bit that a later block tests, so only the overrides further down apply.
                // Its false side sets four gates, 0x400000000000, 0x10000, 0x4000000 and
                // 0x1000000000, one for each color value.
                skrHotelInfoTabSelected = hotelInfoTabClicked & isSkrHotel;
                if ((dirtyFlags & 0x330L) != 0) {
                    if (skrHotelInfoTabSelected) {
                            dirtyFlags |= 0x802008020000L;
                    }
                    else {
                            dirtyFlags |= 0x401004010000L;
                    }
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                LiveData<Boolean> hotelDetailsViewModelIsLayoutVisible = null;

                if (hotelDetailsViewModel != null) {
                    // read hotelDetailsViewModel.isLayoutVisible
                    hotelDetailsViewModelIsLayoutVisible = hotelDetailsViewModel.isLayoutVisible();
                }
                updateLiveDataRegistration(6, hotelDetailsViewModelIsLayoutVisible);

                // A null visibility state counts as false and gives GONE.
                boolean layoutVisible = ViewDataBinding.safeUnbox(hotelDetailsViewModelIsLayoutVisible != null ? hotelDetailsViewModelIsLayoutVisible.getValue() : null);
                if ((dirtyFlags & 0x340L) != 0) {
                    if (layoutVisible) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                layoutVisibility = layoutVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x380L) != 0) {
                LiveData<Boolean> hotelDetailsViewModelIsLoadingState = null;

                if (hotelDetailsViewModel != null) {
                    // read hotelDetailsViewModel.isLoadingState
                    hotelDetailsViewModelIsLoadingState = hotelDetailsViewModel.isLoadingState();
                }
                updateLiveDataRegistration(7, hotelDetailsViewModelIsLoadingState);

                // Both visibilities derive from one flag, so the progress bar and the bottom
                // container are never visible at the same time.
                boolean loadingState = ViewDataBinding.safeUnbox(hotelDetailsViewModelIsLoadingState != null ? hotelDetailsViewModelIsLoadingState.getValue() : null);
                if ((dirtyFlags & 0x380L) != 0) {
                    if (loadingState) {
                            dirtyFlags |= 0x800200000L;
                    }
                    else {
                            dirtyFlags |= 0x400100000L;
                    }
                }
                progressBarVisibility = loadingState ? View.VISIBLE : View.GONE;
                bottomContainerVisibility = loadingState ? View.GONE : View.VISIBLE;
            }
        }

        boolean infoTabSelectedNotSkrHotel = false;
        // This block runs only when case 1 was false. It re-reads both flags and re-registers
        // slots 4 and 5, then computes case 2: information tab selected on a non-skr hotel.
        if ((dirtyFlags & 0x401004010000L) != 0) {

            if (hotelDetailsViewModel != null) {
                hotelDetailsViewModelIsSkrHotel1 = hotelDetailsViewModel.isSkrHotel();
                hotelDetailsViewModelHotelInfoTabClicked = hotelDetailsViewModel.getHotelInfoTabClicked();
            }
            updateLiveDataRegistration(4, hotelDetailsViewModelIsSkrHotel1);
            updateLiveDataRegistration(5, hotelDetailsViewModelHotelInfoTabClicked);

            if (hotelDetailsViewModelIsSkrHotel1 != null) {
                isSkrHotelValue = hotelDetailsViewModelIsSkrHotel1.getValue();
            }
            if (hotelDetailsViewModelHotelInfoTabClicked != null) {
                hotelInfoTabClickedValue = hotelDetailsViewModelHotelInfoTabClicked.getValue();
            }
            isSkrHotel = ViewDataBinding.safeUnbox(isSkrHotelValue);
            hotelInfoTabClicked = ViewDataBinding.safeUnbox(hotelInfoTabClickedValue);
            infoTabSelectedNotSkrHotel = hotelInfoTabClicked & !isSkrHotel;
            // Gate 0x400000000000 guards roomInfoTint. Its false side, 0x400000, asks the
            // rates-tab block for the value.
            if ((dirtyFlags & 0x400000000000L) != 0) {
                if (infoTabSelectedNotSkrHotel) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            // Gate 0x10000 guards roomRatesTint. Its false side is 0x1000000.
            if ((dirtyFlags & 0x10000L) != 0) {
                if (infoTabSelectedNotSkrHotel) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            // Gate 0x4000000 guards roomInfoTextColor. Its false side is 0x4000000000.
            if ((dirtyFlags & 0x4000000L) != 0) {
                if (infoTabSelectedNotSkrHotel) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
            }
            // Gate 0x1000000000 guards roomRatesTextColor. Its false side is 0x4000000000000.
            if ((dirtyFlags & 0x1000000000L) != 0) {
                if (infoTabSelectedNotSkrHotel) {
                        dirtyFlags |= 0x8000000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000000L;
                }
            }
        }

        int roomInfoTint = 0;
        int roomRatesTint = 0;
        int roomInfoTextColor = 0;
        int roomRatesTextColor = 0;
        // This block is entered only when cases 1 and 2 are both false, which means the rates tab
        // is selected. It reuses the flags read by the fallback block, which always runs first on
        // this path.
        if ((dirtyFlags & 0x4004001400000L) != 0) {
            // This splits the rates-tab path into case 3 (skr hotel) and case 4 (non-skr hotel).
            boolean ratesTabSelectedSkrHotel = !hotelInfoTabClicked & isSkrHotel;
            if ((dirtyFlags & 0x4000000000L) != 0) {
                if (ratesTabSelectedSkrHotel) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x400000L) != 0) {
                if (ratesTabSelectedSkrHotel) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x1000000L) != 0) {
                if (ratesTabSelectedSkrHotel) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            if ((dirtyFlags & 0x4000000000000L) != 0) {
                if (ratesTabSelectedSkrHotel) {
                        dirtyFlags |= 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000L;
                }
            }
            // With the rates tab selected, the information button's text color is the same for skr
            // and non-skr hotels.
            if ((dirtyFlags & 0x4000000000L) != 0) {
                roomInfoTextColor = ViewDataBinding.getColorFromResource(this.roomInformationButton, R.color.routes_flight_item_0449);
            }
            if ((dirtyFlags & 0x400000L) != 0) {
                // For example, with the tab flag false and skr false (case 4), roomInfoTint gets
                // fragment_hotel_details_00cf and roomRatesTint gets
                // bags_and_extras_view_model_0022. Case 2 hands the same two resources to the
                // opposite buttons, so selecting a tab swaps the pair.
                roomInfoTint = ratesTabSelectedSkrHotel ? ViewDataBinding.getColorFromResource(this.roomInformationButton, R.color.hotels_view_map_fragment_0432) : ViewDataBinding.getColorFromResource(this.roomInformationButton, R.color.fragment_hotel_details_00cf);
            }
            if ((dirtyFlags & 0x1000000L) != 0) {
                roomRatesTint = ViewDataBinding.getColorFromResource(this.roomRatesButton, ratesTabSelectedSkrHotel ? R.color.hotels_view_map_fragment_0431 : R.color.bags_and_extras_view_model_0022);
            }
            if ((dirtyFlags & 0x4000000000000L) != 0) {
                // In case 3 the rates button takes the text color that case 1 gives the
                // information button, which mirrors the skr palette between the two tabs.
                roomRatesTextColor = ratesTabSelectedSkrHotel ? ViewDataBinding.getColorFromResource(this.roomRatesButton, R.color.seat_map_native_fragment_0034) : ViewDataBinding.getColorFromResource(this.roomRatesButton, R.color.bundle_utils_0466);
            }
        }
        // On the true side of the gate, case 2 supplies the value. On the false side, the value
        // from the rates-tab block above is kept. With no gate set, as in case 1, the value
        // becomes 0.
        if ((dirtyFlags & 0x400000000000L) != 0) {
            if (infoTabSelectedNotSkrHotel) {
                roomInfoTint = ViewDataBinding.getColorFromResource(this.roomInformationButton, R.color.bags_and_extras_view_model_0022);
            }
        }
        else {
            roomInfoTint = 0;
        }
        // The same pattern for the rates button's tint: case 2 supplies it, otherwise it comes
        // from the rates-tab block, otherwise it is 0.
        if ((dirtyFlags & 0x10000L) != 0) {
            if (infoTabSelectedNotSkrHotel) {
                roomRatesTint = ViewDataBinding.getColorFromResource(this.roomRatesButton, R.color.fragment_hotel_details_00cf);
            }
        }
        else {
            roomRatesTint = 0;
        }
        // The same pattern for the information button's text color.
        if ((dirtyFlags & 0x4000000L) != 0) {
            if (infoTabSelectedNotSkrHotel) {
                roomInfoTextColor = ViewDataBinding.getColorFromResource(this.roomInformationButton, R.color.bundle_utils_0466);
            }
        }
        else {
            roomInfoTextColor = 0;
        }
        // The same pattern for the rates button's text color.
        if ((dirtyFlags & 0x1000000000L) != 0) {
            if (infoTabSelectedNotSkrHotel) {
                roomRatesTextColor = ViewDataBinding.getColorFromResource(this.roomRatesButton, R.color.routes_flight_item_0449);
            }
        }
        else {
            roomRatesTextColor = 0;
        }

        int roomInfoButtonTint;
        // Case 1 overrides three values directly. roomInfoButtonTint carries the information
        // button's tint for all four cases, and in case 1 it cannot use roomInfoTint because that
        // was zeroed above.
        if ((dirtyFlags & 0x330L) != 0) {
            if (skrHotelInfoTabSelected) {
                roomRatesTint = ViewDataBinding.getColorFromResource(this.roomRatesButton, R.color.hotels_view_map_fragment_0432);
            }
            if (skrHotelInfoTabSelected) {
                roomInfoTextColor = ViewDataBinding.getColorFromResource(this.roomInformationButton, R.color.seat_map_native_fragment_0034);
            }
            if (skrHotelInfoTabSelected) {
                roomRatesTextColor = ViewDataBinding.getColorFromResource(this.roomRatesButton, R.color.routes_flight_item_0449);
            }
            roomInfoButtonTint = skrHotelInfoTabSelected ? ViewDataBinding.getColorFromResource(this.roomInformationButton, R.color.hotels_view_map_fragment_0431) : roomInfoTint;
        }
        else {
            // Without 0x330 the tab buttons are not written below, so these zeros are never
            // applied.
            roomRatesTextColor = 0;
            roomInfoButtonTint = 0;
            roomInfoTextColor = 0;
            roomRatesTint = 0;
        }

        // Listeners are attached only on a full refresh. A later view-model change needs no
        // reattachment, because each handler reads mHotelDetailsViewModel when it is clicked.
        if ((dirtyFlags & 0x200L) != 0) {
            // Button-to-id mapping: continue is 6, gallery icon is 2, hotel image is 1, remove is
            // 5, information tab is 4 and rates tab is 3.
            this.actionRoomsContinue.setOnClickListener(mCallback139);
            this.galleryIcon.setOnClickListener(mCallback135);
            this.hotelImage.setOnClickListener(mCallback134);
            this.removeFromCartButton.setOnClickListener(mCallback138);
            this.roomInformationButton.setOnClickListener(mCallback137);
            this.roomRatesButton.setOnClickListener(mCallback136);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            this.actionRoomsContinue.setVisibility(continueButtonVisibility);
        }
        // All five hotel-information writes share the 0x301 gate, so they always update together.
        if ((dirtyFlags & 0x301L) != 0) {
            this.galleryIcon.setVisibility(galleryIconVisibility);
            TextViewBindingAdapter.setText(this.hotelAddress, hotelAddressText);
            // setImageUrl receives the URL as read, null included.
            DataBindingAdaptersKt.setImageUrl(this.hotelImage, hotelImageUrl);
            TextViewBindingAdapter.setText(this.hotelName, hotelNameText);
            RatingBar hotelRatingBar = this.rating;
            // setRating is skipped when the bar already shows this value.
            if (hotelRatingBar.getRating() != hotelRating) {
                hotelRatingBar.setRating(hotelRating);
            }
        }
        if ((dirtyFlags & 0x380L) != 0) {
            this.hotelDetailsProgressBar.setVisibility(progressBarVisibility);
            this.roomBottomContainer.setVisibility(bottomContainerVisibility);
        }
        // The skr styling is written as a group, and the logo and backdrop share one visibility
        // value.
        if ((dirtyFlags & 0x304L) != 0) {
            this.hotelName.setTextColor(hotelNameColor);
            this.logoSkr.setVisibility(skrHotelVisibility);
            this.mboundView6.setBackground(skrHotelBackground);
            this.skrBg.setVisibility(skrHotelVisibility);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            this.mboundView1.setVisibility(layoutVisibility);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            this.removeFromCartButton.setVisibility(removeRoomButtonVisibility);
        }
        // setBackgroundTintList exists on View only from API 21, so older builds receive only the
        // text colors.
        if ((dirtyFlags & 0x330L) != 0) {

                // api target 21
                if (ViewDataBinding.getBuildSdkInt() >= 21) {

                    // ColorStateList.valueOf applies one color to every state, so the tint does
                    // not change when the button is pressed or disabled.
                    this.roomInformationButton.setBackgroundTintList(ColorStateList.valueOf(roomInfoButtonTint));
                    this.roomRatesButton.setBackgroundTintList(ColorStateList.valueOf(roomRatesTint));
                }
                this.roomInformationButton.setTextColor(roomInfoTextColor);
                this.roomRatesButton.setTextColor(roomRatesTextColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each click wrapper in the constructor.
        switch(sourceId) {
            // The hotel image passes the current gallery list, even a null one, to
            // showHotelGallery. Nothing happens if the view model, its hotelInformation LiveData
            // or that LiveData's value is null.
            case 1: {
                // hotelDetailsViewModel
                com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails.HotelDetailsViewModel hotelDetailsViewModel = mHotelDetailsViewModel;
                // hotelDetailsViewModel != null
                boolean hotelDetailsViewModelJavaLangObjectNull = false;



                hotelDetailsViewModelJavaLangObjectNull = (hotelDetailsViewModel) != (null);
                if (hotelDetailsViewModelJavaLangObjectNull) {
                    LiveData<HotelInformationData> hotelDetailsViewModelHotelInformation = hotelDetailsViewModel.getHotelInformation();
                    if (hotelDetailsViewModelHotelInformation != null) {
                        HotelInformationData hotelInformationValue = hotelDetailsViewModelHotelInformation.getValue();
                        if (hotelInformationValue != null) {
                            hotelDetailsViewModel.showHotelGallery(hotelInformationValue.getHotelGallery());
                        }
                    }
                }
                break;
            }
            // The gallery icon does the same work as id 1.
            case 2: {
                // hotelDetailsViewModel
                com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails.HotelDetailsViewModel hotelDetailsViewModel = mHotelDetailsViewModel;
                // hotelDetailsViewModel != null
                boolean hotelDetailsViewModelJavaLangObjectNull = false;



                hotelDetailsViewModelJavaLangObjectNull = (hotelDetailsViewModel) != (null);
                if (hotelDetailsViewModelJavaLangObjectNull) {
                    LiveData<HotelInformationData> hotelDetailsViewModelHotelInformation = hotelDetailsViewModel.getHotelInformation();
                    if (hotelDetailsViewModelHotelInformation != null) {
                        HotelInformationData hotelInformationValue = hotelDetailsViewModelHotelInformation.getValue();
                        if (hotelInformationValue != null) {
                            hotelDetailsViewModel.showHotelGallery(hotelInformationValue.getHotelGallery());
                        }
                    }
                }
                break;
            }
            // The rates tab button passes false to hotelInformationTabClicked. The tab colors
            // follow hotelInfoTabClicked, which is observed in slot 5.
            case 3: {
                // hotelDetailsViewModel
                com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails.HotelDetailsViewModel hotelDetailsViewModel = mHotelDetailsViewModel;
                // hotelDetailsViewModel != null
                boolean hotelDetailsViewModelJavaLangObjectNull = false;



                hotelDetailsViewModelJavaLangObjectNull = (hotelDetailsViewModel) != (null);
                if (hotelDetailsViewModelJavaLangObjectNull) {




                    hotelDetailsViewModel.hotelInformationTabClicked(false);
                }
                break;
            }
            // The information tab button passes true. Any change in hotelInfoTabClicked recolors
            // both tab buttons through mask 0x330.
            case 4: {
                // hotelDetailsViewModel
                com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails.HotelDetailsViewModel hotelDetailsViewModel = mHotelDetailsViewModel;
                // hotelDetailsViewModel != null
                boolean hotelDetailsViewModelJavaLangObjectNull = false;



                hotelDetailsViewModelJavaLangObjectNull = (hotelDetailsViewModel) != (null);
                if (hotelDetailsViewModelJavaLangObjectNull) {




                    hotelDetailsViewModel.hotelInformationTabClicked(true);
                }
                break;
            }
            // Remove-from-cart handler. It does nothing while no view model is set.
            case 5: {
                // hotelDetailsViewModel
                com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails.HotelDetailsViewModel hotelDetailsViewModel = mHotelDetailsViewModel;
                // hotelDetailsViewModel != null
                boolean hotelDetailsViewModelJavaLangObjectNull = false;



                hotelDetailsViewModelJavaLangObjectNull = (hotelDetailsViewModel) != (null);
                if (hotelDetailsViewModelJavaLangObjectNull) {


                    hotelDetailsViewModel.onClickRemoveButton();
                }
                break;
            }
            // Continue handler. It does nothing while no view model is set.
            case 6: {
                // hotelDetailsViewModel
                com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails.HotelDetailsViewModel hotelDetailsViewModel = mHotelDetailsViewModel;
                // hotelDetailsViewModel != null
                boolean hotelDetailsViewModelJavaLangObjectNull = false;



                hotelDetailsViewModelJavaLangObjectNull = (hotelDetailsViewModel) != (null);
                if (hotelDetailsViewModelJavaLangObjectNull) {


                    hotelDetailsViewModel.clickOnContinueAction();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
