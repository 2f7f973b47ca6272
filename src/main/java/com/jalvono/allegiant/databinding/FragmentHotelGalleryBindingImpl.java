/*
 * Binds GalleryViewModel to the gallery screen by observing four of its LiveData values. The image
 * count string goes to the count text, the thumbnail string goes to setImageUrl, and the
 * firstIndex and lastIndex booleans pick the tints of the left and right arrows. Arrow clicks call
 * onLeftClick or onRightClick. A LiveData change reaches onFieldChange, which sets one bit in
 * mDirtyFlags. A rebind then runs executeBindings, which reads only the values whose bits are set
 * and updates only their views. setViewModel's bit 0x10 and invalidateAll's 0x20 fall inside every
 * value mask, so either one refreshes everything.
 */
package com.jalvono.allegiant.databinding;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.adapters.DataBindingAdaptersKt;
import com.jalvono.allegiant.generated.callback.OnClickListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentHotelGalleryBindingImpl extends FragmentHotelGalleryBinding implements com.jalvono.allegiant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is a slot in the bindings array, found by id. Slots 0 to 4 hold the root,
        // thumbnail, left arrow, count text and right arrow, which are found by tag.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.toolbarTitle, 6);
        sViewsWithIds.put(R.id.fragmentGalleryActionClose, 7);
        sViewsWithIds.put(R.id.fragmentGalleryAllImageList, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback201;
    private final View.OnClickListener mCallback202;

    public FragmentHotelGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array: the root, four tagged views and four views found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentHotelGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves LiveData slots 0 to 3, which updateLiveDataRegistration fills and
        // onFieldChange dispatches on.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // These tags only located the views during mapping and are cleared once the fields hold
        // them.
        this.fragmentGalleryImageCount.setTag(null);
        this.fragmentGalleryImageThumbnail.setTag(null);
        this.fragmentGalleryLeft.setTag(null);
        this.fragmentGalleryRight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback201 = new OnClickListener(this, 1);
        mCallback202 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment resets the flags to 0x20. That bit lies inside 0x31, 0x32, 0x34
                // and 0x38, so the next pass rereads every value and also attaches the click
                // listeners.
                mDirtyFlags = 0x20L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.jalvono.allegiant.modules.flightbooking.hotels.gallery.GalleryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalvono.allegiant.modules.flightbooking.hotels.gallery.GalleryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every value mask, so all four LiveData are fetched again from the new
            // model and re-registered in their slots.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is lastIndex, 1
        // firstIndex, 2 imageCountLiveData and 3 thumbnailImage. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLastIndex((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelFirstIndex((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelImageCountLiveData((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelThumbnailImage((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLastIndex(androidx.lifecycle.LiveData ViewModelLastIndex, int fieldId) {
        // Only a whole-value change (BR._all) dirties the binding. Returning true tells the caller
        // that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 reaches the right arrow tint through mask 0x31.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstIndex(androidx.lifecycle.LiveData ViewModelFirstIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 reaches the left arrow tint through mask 0x32.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageCountLiveData(androidx.lifecycle.LiveData ViewModelImageCountLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 reaches the count text through mask 0x34.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThumbnailImage(androidx.lifecycle.LiveData ViewModelThumbnailImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 reaches the thumbnail through mask 0x38.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock means a change that arrives mid-pass sets fresh
            // bits and triggers another pass.
            mDirtyFlags = 0;
        }
        // The model is read once, so every branch below works with the same instance.
        com.jalvono.allegiant.modules.flightbooking.hotels.gallery.GalleryViewModel viewModel = mViewModel;
        // These defaults are used only when their block is skipped. Each one is applied under the
        // same mask that computes it, so a default tint is never applied.
        int fragmentGalleryLeftTint = 0;
        int fragmentGalleryRightTint = 0;
        java.lang.String viewModelImageCountLiveDataGetValue = null;
        java.lang.String viewModelThumbnailImageGetValue = null;

        // 0x3f covers all six input bits. If none is set, every value read is skipped.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                androidx.lifecycle.LiveData viewModelLastIndex = null;
                if (viewModel != null) {
                    // read viewModel.lastIndex
                    viewModelLastIndex = viewModel.getLastIndex();
                }
                // Registering, even with null, replaces what slot 0 observed before. After a model
                // swap, the old model's lastIndex no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelLastIndex);
                // safeUnbox turns a missing model, a missing LiveData or an unset value into
                // false.
                boolean viewModelLastIndexGetValue = safeUnbox((viewModelLastIndex != null) ? (java.lang.Boolean) viewModelLastIndex.getValue() : null);
                if ((dirtyFlags & 0x31L) != 0) {
                    if(viewModelLastIndexGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // For example, lastIndex true gives color hotels_view_map_fragment_00bc, while
                // false or null gives fragment_hotel_gallery_0035. Both are resolved through the
                // right arrow view.
                fragmentGalleryRightTint = ((viewModelLastIndexGetValue) ? (getColorFromResource(fragmentGalleryRight, R.color.hotels_view_map_fragment_00bc)) : (getColorFromResource(fragmentGalleryRight, R.color.fragment_hotel_gallery_0035)));
            }
            if ((dirtyFlags & 0x32L) != 0) {
                androidx.lifecycle.LiveData viewModelFirstIndex = null;
                if (viewModel != null) {
                    // read viewModel.firstIndex
                    viewModelFirstIndex = viewModel.getFirstIndex();
                }
                updateLiveDataRegistration(1, viewModelFirstIndex);
                boolean viewModelFirstIndexGetValue = safeUnbox((viewModelFirstIndex != null) ? (java.lang.Boolean) viewModelFirstIndex.getValue() : null);
                if ((dirtyFlags & 0x32L) != 0) {
                    if(viewModelFirstIndexGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // The same rule applies with firstIndex: true gives hotels_view_map_fragment_00bc,
                // while false or null gives fragment_hotel_gallery_0035.
                fragmentGalleryLeftTint = ((viewModelFirstIndexGetValue) ? (getColorFromResource(fragmentGalleryLeft, R.color.hotels_view_map_fragment_00bc)) : (getColorFromResource(fragmentGalleryLeft, R.color.fragment_hotel_gallery_0035)));
            }
            if ((dirtyFlags & 0x34L) != 0) {
                androidx.lifecycle.LiveData viewModelImageCountLiveData = null;
                if (viewModel != null) {
                    // read viewModel.imageCountLiveData
                    viewModelImageCountLiveData = viewModel.getImageCountLiveData();
                }
                updateLiveDataRegistration(2, viewModelImageCountLiveData);
                // With no model or no LiveData, the string stays null and the count text is set to
                // null.
                if (viewModelImageCountLiveData != null) {
                    viewModelImageCountLiveDataGetValue = (java.lang.String) viewModelImageCountLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                androidx.lifecycle.LiveData viewModelThumbnailImage = null;
                if (viewModel != null) {
                    // read viewModel.thumbnailImage
                    viewModelThumbnailImage = viewModel.getThumbnailImage();
                }
                updateLiveDataRegistration(3, viewModelThumbnailImage);
                // Without a LiveData, setImageUrl receives null.
                if (viewModelThumbnailImage != null) {
                    viewModelThumbnailImageGetValue = (java.lang.String) viewModelThumbnailImage.getValue();
                }
            }
        }
        // Each view update uses the same mask as its read above. A view is touched only when its
        // own LiveData changed, the model changed, or invalidateAll ran.
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.fragmentGalleryImageCount, viewModelImageCountLiveDataGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            DataBindingAdaptersKt.setImageUrl(this.fragmentGalleryImageThumbnail, viewModelThumbnailImageGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listeners do not depend on the model, which is read at click time, so they are
            // set only on full invalidation.
            this.fragmentGalleryLeft.setOnClickListener(mCallback201);
            this.fragmentGalleryRight.setOnClickListener(mCallback202);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // ImageView.setImageTintList exists from API 21, so on older devices the arrows keep
            // their layout tint.
            if(getBuildSdkInt() >= 21) {

                this.fragmentGalleryLeft.setImageTintList(ColorStateList.valueOf(fragmentGalleryLeftTint));
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            if(getBuildSdkInt() >= 21) {

                this.fragmentGalleryRight.setImageTintList(ColorStateList.valueOf(fragmentGalleryRightTint));
            }
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 is the left arrow
        // and 2 the right. Other ids do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.jalvono.allegiant.modules.flightbooking.hotels.gallery.GalleryViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click made before a model is set is dropped.
                if (viewModelJavaLangObjectNull) {


                    viewModel.onLeftClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.jalvono.allegiant.modules.flightbooking.hotels.gallery.GalleryViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // As with the left arrow, nothing happens without a model.
                if (viewModelJavaLangObjectNull) {


                    viewModel.onRightClick();
                }
                break;
            }
        }
    }
    // dirty flags: 0x1L viewModel.lastIndex, 0x2L viewModel.firstIndex, 0x4L viewModel.imageCountLiveData,
    // 0x8L viewModel.thumbnailImage, 0x10L viewModel, 0x20L set by invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
