/*
 * Implements the gallery item: it shows galleryImage in hotelImage through setImageUrl and, on a
 * tap, passes galleryIndex to the view model's onGalleryClick. Setters set dirty bits and request
 * a rebind. executeBindings copies and clears those bits, and reloads the image only when
 * galleryImage (0x1) or a full refresh (0x8) is pending. The index and view model are read only at
 * click time.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.generated.callback.OnClickListener;

public class GalleryListItemBindingImpl extends GalleryListItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null means no views are found by id; the root and hotelImage are both found through
        // their layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback0;

    public GalleryListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the ConstraintLayout root and index 1 is hotelImage.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private GalleryListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.hotelImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new OnClickListener(this, 1);
        // Queues the first full pass so the image and click listener are applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only 0x8, which refreshes the image and the
                // listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for ids this layout does not declare; a value of the wrong type throws
     * ClassCastException in the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.galleryImage == variableId) {
            setGalleryImage((java.lang.String) variable);
        }
        else if (BR.galleryIndex == variableId) {
            setGalleryIndex((java.lang.Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jalvono.allegiant.modules.flightbooking.hotels.gallery.GalleryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGalleryImage(@Nullable java.lang.String GalleryImage) {
        this.mGalleryImage = GalleryImage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.galleryImage);
        super.requestRebind();
    }

    public void setGalleryIndex(@Nullable java.lang.Integer GalleryIndex) {
        this.mGalleryIndex = GalleryIndex;
        synchronized(this) {
            // Bit 0x2 requests a rebind, but executeBindings updates nothing for it; the new index
            // is used on the next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.galleryIndex);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.jalvono.allegiant.modules.flightbooking.hotels.gallery.GalleryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set meanwhile for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String galleryImage = mGalleryImage;
        // 0x9 is 0x1 (galleryImage) or 0x8 (full refresh); for example setGalleryIndex alone
        // leaves 0x2, and 0x2 & 0x9 is zero, so the image is not reloaded.
        if ((dirtyFlags & 0x9L) != 0) {

            // galleryImage is passed as is, including null.
            com.jalvono.allegiant.adapters.DataBindingAdaptersKt.setImageUrl(this.hotelImage, galleryImage);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full refresh, so the listener is set once rather than on each image
            // change.
            this.hotelImage.setOnClickListener(mCallback0);
        }
    }
    /**
     * sourceId is ignored since only one callback exists; galleryIndex is passed even when null,
     * but with no view model the tap is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // galleryIndex
        java.lang.Integer galleryIndex = mGalleryIndex;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.jalvono.allegiant.modules.flightbooking.hotels.gallery.GalleryViewModel viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onGalleryClick(galleryIndex);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): galleryImage
        flag 1 (0x2L): galleryIndex
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
