/*
 * Binds one applied hotel-filter chip to three variables: its position in the list, the filter
 * item and the filter view model. Each setter stores its value, sets a dirty bit under the lock
 * and requests a rebind. executeBindings then takes and clears the bits and updates only the views
 * whose inputs changed. Position picks the chip's style, and the filter item supplies the text
 * through setCustomText. A click on either the inner layout or the delete icon asks the view model
 * to remove the current filter item.
 */
package com.jalvono.allegiant.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.generated.callback.OnClickListener;
import com.jalvono.allegiant.modules.flightbooking.hotels.hotelfilters.HotelFilterViewModel;
import com.jalvono.allegiant.modules.flightbooking.hotels.hotelfilters.HotelFiltersFragmentKt;
import com.jalvono.allegiant.modules.flightbooking.models.HotelFilterNameCount;

public class HotelFiltersAppliedInnerItemBindingImpl extends HotelFiltersAppliedInnerItemBinding implements OnClickListener.Listener {

    /**
     * Both tables are null because the layout has no included layouts and no views that are found
     * only by id. mapBindings fills four slots: 0 is the card root, 1 the inner layout, 2 the name
     * text and 3 the delete icon.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final MaterialCardView mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    /**
     * Both listeners are created once in the constructor and route to _internalCallbackOnClick.
     * Source id 2 belongs to the delete icon and source id 1 to the inner layout.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    /**
     * Dirty bits are 1 for position, 2 for the filter item, 4 for the view model and 8 for a full
     * rebind. Outside the constructor, the field is read and written only inside
     * synchronized(this).
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public HotelFiltersAppliedInnerItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private HotelFiltersAppliedInnerItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (ImageView) bindings[3], (TextView) bindings[2]);
        // Every bit is set at first; invalidateAll below narrows the flags to 8, which still
        // matches each mask in executeBindings.
        this.mDirtyFlags = -1;
        // Clears the tag that mapBindings used to find this view.
        this.deleteIcon.setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nameText.setTag(null);
        setRootTag(view);
        this.mCallback64 = new OnClickListener(this, 2);
        this.mCallback63 = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Stores the value, marks bit 1 and notifies, then leaves the view update to executeBindings
     * through requestRebind. The other two setters use the same sequence.
     */
    public void setPosition(@Nullable Integer position) {
        this.mPosition = position;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    public void setHotelFilterItemNameCount(@Nullable HotelFilterNameCount hotelFilterNameCount) {
        this.mHotelFilterItemNameCount = hotelFilterNameCount;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.hotelFilterItemNameCount);
        super.requestRebind();
    }

    /**
     * Bit 4 is in no mask in executeBindings, so a new view model changes no view. The click
     * handler reads mViewModel at the moment of the click.
     */
    public void setViewModel(@Nullable HotelFilterViewModel hotelFilterViewModel) {
        this.mViewModel = hotelFilterViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Both sources do the same thing: they read the fields at click time, skip the call when no
     * view model is set, and pass the filter item on even if it is null.
     */
    public void _internalCallbackOnClick(int sourceId, @Nullable View view) {
        if (sourceId == 1) {
            HotelFilterNameCount hotelFilterNameCount = this.mHotelFilterItemNameCount;
            HotelFilterViewModel hotelFilterViewModel = this.mViewModel;
            if (hotelFilterViewModel != null) {
                hotelFilterViewModel.removeFilterItem(hotelFilterNameCount);
            }
        } else if (sourceId == 2) {
            HotelFilterNameCount hotelFilterNameCount2 = this.mHotelFilterItemNameCount;
            HotelFilterViewModel hotelFilterViewModel2 = this.mViewModel;
            if (hotelFilterViewModel2 != null) {
                hotelFilterViewModel2.removeFilterItem(hotelFilterNameCount2);
            }
        }
    }

    public void executeBindings() {
        long dirtyFlags;
        String filterName;
        String filterType;
        int backgroundColor;
        int deleteIconVisibility;
        // Taking the snapshot and resetting the flags in one locked step means a setter that runs
        // afterwards sets its bit again and gets its own rebind.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Integer position = this.mPosition;
        HotelFilterNameCount hotelFilterNameCount = this.mHotelFilterItemNameCount;
        float nameTextSize = 0.0f;
        // 9 is position (1) plus full rebind (8). After setPosition(2) the flags are 1, so
        // isFirstPosition is false: the icon becomes VISIBLE, the background takes the
        // billing_address_fragment_002b color and the text uses the 045f dimension.
        long positionDirtyFlags = 9 & dirtyFlags;
        if (positionDirtyFlags != 0) {
            // safeUnbox turns a null position into 0, so a null position is styled like the first
            // item: icon GONE, white background and the other text dimension.
            boolean isFirstPosition = ViewDataBinding.safeUnbox(position) == 0;
            if (positionDirtyFlags != 0) {
                dirtyFlags = isFirstPosition ? dirtyFlags | 672 : dirtyFlags | 336;
            }
            nameTextSize = this.nameText.getResources().getDimension(isFirstPosition ? R.dimen.hotel_filters_applied_inner_item_0460 : R.dimen.hotel_filters_applied_inner_item_045f);
            deleteIconVisibility = isFirstPosition ? View.GONE : View.VISIBLE;
            backgroundColor = ViewDataBinding.getColorFromResource(this.mboundView1, isFirstPosition ? android.R.color.white : R.color.billing_address_fragment_002b);
        } else {
            // These zeros are never applied, because the same mask 9 guards the view updates
            // below.
            deleteIconVisibility = 0;
            backgroundColor = 0;
        }
        // 10 is filter item (2) plus full rebind (8). With no item, name and type stay null and
        // are passed to setCustomText as null.
        long filterItemDirtyFlags = dirtyFlags & 10;
        if (filterItemDirtyFlags != 0) {
            if (hotelFilterNameCount != null) {
                filterType = hotelFilterNameCount.getFilterType();
                filterName = hotelFilterNameCount.getName();
            } else {
                filterName = null;
                filterType = null;
            }
        } else {
            filterName = null;
            filterType = null;
        }
        // Only a full rebind carries bit 8, so the listeners are attached after construction or
        // invalidateAll, not on each variable change.
        if ((8 & dirtyFlags) != 0) {
            this.deleteIcon.setOnClickListener(this.mCallback64);
            this.mboundView1.setOnClickListener(this.mCallback63);
        }
        if ((dirtyFlags & 9) != 0) {
            this.deleteIcon.setVisibility(deleteIconVisibility);
            // A new ColorDrawable is built each time the position-driven styling reruns.
            this.mboundView1.setBackground(new ColorDrawable(backgroundColor));
            // getDimension returns pixels.
            this.nameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, nameTextSize);
        }
        if (filterItemDirtyFlags != 0) {
            HotelFiltersFragmentKt.setCustomText(this.nameText, filterName, filterType);
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is set, including bits that setters have set since the
            // last executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced by 8. Bit 8 satisfies
            // masks 9 and 10 as well as the listener step.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    /**
     * Returns false for a variable id this layout does not declare. A value of the wrong type
     * fails its cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.position == variableId) {
            setPosition((Integer) variable);
            return true;
        } else if (BR.hotelFilterItemNameCount == variableId) {
            setHotelFilterItemNameCount((HotelFilterNameCount) variable);
            return true;
        } else if (BR.viewModel == variableId) {
            setViewModel((HotelFilterViewModel) variable);
            return true;
        } else {
            return false;
        }
    }
}
