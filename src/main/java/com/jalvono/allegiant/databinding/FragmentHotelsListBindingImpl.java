/*
 * Binds a hotels list screen's views to a HotelsViewModel through Android data binding. The
 * constructor maps the inflated layout into 32 view slots, registers the two included bindings,
 * builds six click listeners and marks everything dirty. Setting the view model, or a change in
 * one of five observed LiveData, ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose mask matches, re-registering
 * each LiveData it reads so that later values start another pass. Clicks come back through
 * _internalCallbackOnClick, which routes each listener id to a view-model method.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.generated.callback.OnClickListener;
import com.jalvono.allegiant.modules.flightbooking.hotels.HotelsViewModel;

import androidx.appcompat.content.res.AppCompatResources;

public class FragmentHotelsListBindingImpl extends FragmentHotelsListBinding implements com.jalvono.allegiant.generated.callback.OnClickListener.Listener {

    /**
     * Describes the layouts included inside this one; mapBindings reads it to put each included
     * binding in its slot.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 32 is the total number of slots in the bindings array, the same count the public
        // constructor passes to mapBindings.
        sIncludes = new IncludedLayouts(32);
        String[] includeLayoutsDescription = new String[] {"hotels_list_item_skr", "hotel_search_filter_total"};
        int[] includeLayoutsValues = new int[] {R.layout.hotels_list_item_skr, R.layout.hotel_search_filter_total};
        // The two included layouts sit inside the element at slot 1 and land at slots 13 and 14,
        // which the private constructor casts to HotelsListItemSkrBinding and
        // HotelSearchFilterTotalBinding; the three arrays are matched by position.
        sIncludes.setIncludes(1, includeLayoutsDescription, new int[]{13 , 14}, includeLayoutsValues);
        // Views found by resource id rather than by binding tag take slots 15 to 31; no bound
        // expression touches them, and they are only handed to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.toolbarTitle, 16);
        sViewsWithIds.put(R.id.nested_scroll_view, 17);
        sViewsWithIds.put(R.id.leftGutter, 18);
        sViewsWithIds.put(R.id.rightGutter, 19);
        sViewsWithIds.put(R.id.fragment_hotels_list_0663, 20);
        sViewsWithIds.put(R.id.fragment_hotels_list_0592, 21);
        sViewsWithIds.put(R.id.list_view_0594, 22);
        sViewsWithIds.put(R.id.fragment_hotels_list_0596, 23);
        sViewsWithIds.put(R.id.fragment_hotels_list_0667, 24);
        sViewsWithIds.put(R.id.fragment_hotels_list_0665, 25);
        sViewsWithIds.put(R.id.fragment_hotels_list_0666, 26);
        sViewsWithIds.put(R.id.fragment_hotels_list_0662, 27);
        sViewsWithIds.put(R.id.footer_text, 28);
        sViewsWithIds.put(R.id.fragment_hotels_list_0813, 29);
        sViewsWithIds.put(R.id.bottom_buttons, 30);
        sViewsWithIds.put(R.id.center_line, 31);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener checkoutCallback;
    @Nullable
    private final android.view.View.OnClickListener continueCallback;
    @Nullable
    private final android.view.View.OnClickListener removeFromCartCallback;
    @Nullable
    private final android.view.View.OnClickListener modifyCallback;
    @Nullable
    private final android.view.View.OnClickListener leftArrowCallback;
    @Nullable
    private final android.view.View.OnClickListener rightArrowCallback;

    /**
     * mapBindings walks the inflated root once and fills a 32-slot array with views and included
     * bindings, which the private constructor then casts into the typed fields.
     */
    public FragmentHotelsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentHotelsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 observed local fields: the two included bindings (0, 1) and five LiveData of the
        // view model (2 to 5, and 6 for the sunseeker card's visibility).
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[28]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.view.View) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[29]
            , (android.widget.ProgressBar) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (HotelsListItemSkrBinding) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (HotelSearchFilterTotalBinding) bindings[14]
            );
        // Clearing each tag removes the binding markers mapBindings used to find the bound views.
        this.checkoutButton.setTag(null);
        this.continueButton.setTag(null);
        this.disclaimerText.setTag(null);
        this.fragmentHotelListActionModify.setTag(null);
        this.fragmentHotelListCheckInDate.setTag(null);
        this.fragmentHotelListCheckOutDate.setTag(null);
        this.fragmentHotelListDetails.setTag(null);
        this.leftArrowPagination.setTag(null);
        // Slot 0 is the root FrameLayout of the layout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.removeFromCartButton.setTag(null);
        this.rightArrowPagination.setTag(null);
        // Registering the included bindings ties them to this binding, so their whole-binding
        // changes reach onFieldChange as local fields 0 and 1.
        setContainedBinding(this.sunseekerView);
        setContainedBinding(this.totalFilterLayout);
        setRootTag(root);
        // listeners
        checkoutCallback = new OnClickListener(this, 1);
        continueCallback = new OnClickListener(this, 2);
        removeFromCartCallback = new OnClickListener(this, 3);
        modifyCallback = new OnClickListener(this, 4);
        leftArrowCallback = new OnClickListener(this, 5);
        rightArrowCallback = new OnClickListener(this, 6);
        // Sets the full-invalidation bit so the first executeBindings pass fills every view and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x80, so one pass refreshes all views.
                // The assignment replaces the initial -1 instead of adding to it.
                mDirtyFlags = 0x80L;
        }
        // The included bindings keep their own dirty flags, so they are invalidated separately.
        sunseekerView.invalidateAll();
        totalFilterLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending when this binding has any dirty bit or either included binding does. The
        // read is locked because every writer of mDirtyFlags locks on this too.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sunseekerView.hasPendingBindings()) {
            return true;
        }
        if (totalFilterLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the hotelsViewModel variable is known, and any other id returns false. A value of
        // the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.hotelsViewModel == variableId) {
            setHotelsViewModel((HotelsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHotelsViewModel(@Nullable HotelsViewModel HotelsViewModel) {
        // The field is written before the dirty bit, so the rebind that follows reads the new
        // model. Bit 0x40 matches every LiveData mask in executeBindings, so all five LiveData are
        // read again and re-registered against the new model. The click listeners are not
        // reattached, because they read the model only at click time.
        this.mHotelsViewModel = HotelsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.hotelsViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to both included bindings so that their LiveData observers follow
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        sunseekerView.setLifecycleOwner(lifecycleOwner);
        totalFilterLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to setContainedBinding or updateLiveDataRegistration, and
        // each slot maps to its own dirty bit as listed in the flag mapping below. Slot 6 jumps to
        // 0x100 because 0x40 and 0x80 are already taken.
        switch (localFieldId) {
            case 0 :
                return onChangeSunseekerView((HotelsListItemSkrBinding) object, fieldId);
            case 1 :
                return onChangeTotalFilterLayout((HotelSearchFilterTotalBinding) object, fieldId);
            case 2 :
                return onChangeLiveData(0x4L, fieldId);
            case 3 :
                return onChangeLiveData(0x8L, fieldId);
            case 4 :
                return onChangeLiveData(0x10L, fieldId);
            case 5 :
                return onChangeLiveData(0x20L, fieldId);
            case 6 :
                return onChangeLiveData(0x100L, fieldId);
        }
        // An unknown slot reports no change, so no rebind is requested.
        return false;
    }
    private boolean onChangeSunseekerView(HotelsListItemSkrBinding SunseekerView, int fieldId) {
        // Only a whole-binding notification sets the bit. No mask in executeBindings tests 0x1, so
        // the bit only causes a pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTotalFilterLayout(HotelSearchFilterTotalBinding TotalFilterLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    // A LiveData change arrives as fieldId 0 and marks the bit of its slot.
    private boolean onChangeLiveData(long flag, int fieldId) {
        // Returning true is what makes the caller request a rebind; any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass works on one instance.
        HotelsViewModel hotelsViewModel = mHotelsViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> hotelsViewModelIsSelectedHotelInCart = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> hotelsViewModelIsLoadingState = null;
        androidx.lifecycle.LiveData<java.lang.String> hotelsViewModelCheckInDate = null;
        androidx.lifecycle.LiveData<java.lang.String> hotelsViewModelCheckOutDate = null;
        boolean selectedHotelInCart = false;
        int continueButtonVisibility = 0;
        int checkoutButtonVisibility = 0;
        boolean loadingState = false;
        int progressBarVisibility = 0;
        java.lang.String checkInDateText = null;
        java.lang.String checkOutDateText = null;

        // Mask 0xc4 is bits 0x80, 0x40 and 0x4: a full invalidation, a new model, or a change in
        // isSelectedHotelInCart. The masks below follow the same pattern, each with its own
        // LiveData bit.
        if ((dirtyFlags & 0xc4L) != 0) {
            if (hotelsViewModel != null) {
                hotelsViewModelIsSelectedHotelInCart = hotelsViewModel.isSelectedHotelInCart();
            }
            // Registering slot 2 with the current LiveData observes it for later changes. With no
            // model the LiveData is null, and the slot's old observer is dropped.
            updateLiveDataRegistration(2, hotelsViewModelIsSelectedHotelInCart);
            // safeUnbox turns a null LiveData or a null value into false, so with no model the
            // cart counts as empty: checkout VISIBLE, continue and remove GONE.
            selectedHotelInCart = ViewDataBinding.safeUnbox(hotelsViewModelIsSelectedHotelInCart != null ? hotelsViewModelIsSelectedHotelInCart.getValue() : null);
            // continue and remove buttons show once the hotel is in the cart; checkout shows
            // until then
            continueButtonVisibility = selectedHotelInCart ? View.VISIBLE : View.GONE;
            // With true, continue and remove become VISIBLE and checkout becomes INVISIBLE, which
            // keeps its space in the layout, unlike the GONE used for the other two.
            checkoutButtonVisibility = selectedHotelInCart ? View.INVISIBLE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            if (hotelsViewModel != null) {
                hotelsViewModelIsLoadingState = hotelsViewModel.isLoadingState();
            }
            updateLiveDataRegistration(3, hotelsViewModelIsLoadingState);
            loadingState = ViewDataBinding.safeUnbox(hotelsViewModelIsLoadingState != null ? hotelsViewModelIsLoadingState.getValue() : null);
            // A null or unset loading value unboxes to false, which hides the progress bar and,
            // further down, enables the three buttons.
            progressBarVisibility = loadingState ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            if (hotelsViewModel != null) {
                hotelsViewModelCheckInDate = hotelsViewModel.getCheckInDate();
            }
            updateLiveDataRegistration(4, hotelsViewModelCheckInDate);
            // Without a model or a value the date text stays null, and the view is given null
            // text.
            if (hotelsViewModelCheckInDate != null) {
                checkInDateText = hotelsViewModelCheckInDate.getValue();
            }
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            if (hotelsViewModel != null) {
                hotelsViewModelCheckOutDate = hotelsViewModel.getCheckOutDate();
            }
            updateLiveDataRegistration(5, hotelsViewModelCheckOutDate);
            if (hotelsViewModelCheckOutDate != null) {
                checkOutDateText = hotelsViewModelCheckOutDate.getValue();
            }
        }

        // Views are written only after every value is computed, and each write block uses the same
        // mask as the block that computed its value.
        if ((dirtyFlags & 0xc4L) != 0) {
            this.checkoutButton.setVisibility(checkoutButtonVisibility);
            this.continueButton.setVisibility(continueButtonVisibility);
            this.removeFromCartButton.setVisibility(continueButtonVisibility);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // Buttons are disabled exactly while loading.
            this.checkoutButton.setEnabled(!loadingState);
            this.continueButton.setEnabled(!loadingState);
            this.progressBar.setVisibility(progressBarVisibility);
            this.removeFromCartButton.setEnabled(!loadingState);
        }
        // Only a full invalidation reattaches the listeners. They read mHotelsViewModel when
        // clicked, so a new model needs no reattach.
        if ((dirtyFlags & 0x80L) != 0) {
            this.checkoutButton.setOnClickListener(checkoutCallback);
            this.continueButton.setOnClickListener(continueCallback);
            this.fragmentHotelListActionModify.setOnClickListener(modifyCallback);
            this.leftArrowPagination.setOnClickListener(leftArrowCallback);
            this.removeFromCartButton.setOnClickListener(removeFromCartCallback);
            this.rightArrowPagination.setOnClickListener(rightArrowCallback);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.fragmentHotelListCheckInDate, checkInDateText);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.fragmentHotelListCheckOutDate, checkOutDateText);
        }
        // 0x1c0 joins the sunseeker bit 0x100 with the model bit and the full-invalidation bit.
        // Unlike the blocks above, this one reads, registers and applies in one step.
        if ((dirtyFlags & 0x1c0L) != 0) {
            // the sunseeker card shows only while the list has a sunseeker hotel
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> sunseekerVisible = hotelsViewModel != null ? hotelsViewModel.isSunseekerVisible() : null;
            updateLiveDataRegistration(6, sunseekerVisible);
            // Visibility is set on the included layout's root view; a null or false value gives
            // GONE.
            this.sunseekerView.getRoot().setVisibility(ViewDataBinding.safeUnbox(sunseekerVisible != null ? sunseekerVisible.getValue() : null) ? View.VISIBLE : View.GONE);
        }
        // The included bindings run their own pending bindings after this one, which is how a
        // change flagged by bit 0x1 or 0x2 reaches their views.
        executeBindingsOn(sunseekerView);
        executeBindingsOn(totalFilterLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        HotelsViewModel hotelsViewModel = mHotelsViewModel;
        // A click with no view model is ignored.
        if (hotelsViewModel == null) {
            return;
        }
        // sourceId is the id given to each OnClickListener in the constructor: 1 checkout (calls
        // skipHotelsClicked), 2 continue, 3 remove from cart, 4 modify, 5 left arrow, 6 right
        // arrow. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                hotelsViewModel.skipHotelsClicked();
                break;
            }
            case 2: {
                hotelsViewModel.clickOnContinueAction();
                break;
            }
            case 3: {
                hotelsViewModel.onClickRemoveButton();
                break;
            }
            case 4: {
                // The modify view's text is read when the click happens, so the model gets
                // whatever the view shows at that moment.
                hotelsViewModel.goToModifyStayPage(fragmentHotelListActionModify.getText().toString());
                break;
            }
            case 5: {
                hotelsViewModel.performPreviousAction();
                break;
            }
            case 6: {
                hotelsViewModel.performNextAction();
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): sunseekerView
        flag 1 (0x2L): totalFilterLayout
        flag 2 (0x4L): hotelsViewModel.isSelectedHotelInCart
        flag 3 (0x8L): hotelsViewModel.isLoadingState
        flag 4 (0x10L): hotelsViewModel.checkInDate
        flag 5 (0x20L): hotelsViewModel.checkOutDate
        flag 6 (0x40L): hotelsViewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): hotelsViewModel.isSunseekerVisible
    flag mapping end*/
}
