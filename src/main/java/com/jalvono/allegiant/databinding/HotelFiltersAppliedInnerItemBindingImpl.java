package com.jalvono.allegiant.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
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

/**
 * Binds one applied hotel filter. Tapping either the card body or the delete icon removes this
 * filter through the view model.
 */
public class HotelFiltersAppliedInnerItemBindingImpl extends HotelFiltersAppliedInnerItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final MaterialCardView mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    /**
     * Dirty bits: 1 position, 2 filter item, 4 view model, 8 full rebind. A value of 8 overlaps
     * both masks used below (9 and 10), so one full rebind refreshes everything.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public HotelFiltersAppliedInnerItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private HotelFiltersAppliedInnerItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ImageView) objArr[3], (TextView) objArr[2]);
        // All bits start set. invalidateAll then narrows this to 8, which still makes the first
        // pass bind every view.
        this.mDirtyFlags = -1;
        this.deleteIcon.setTag((Object) null);
        this.mboundView0 = (MaterialCardView) objArr[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (ConstraintLayout) objArr[1];
        this.mboundView1.setTag((Object) null);
        this.nameText.setTag((Object) null);
        setRootTag(view);
        // The ids 2 and 1 come back in _internalCallbackOnClick: 2 is the delete icon and 1 is the
        // card body.
        this.mCallback64 = new OnClickListener(this, 2);
        this.mCallback63 = new OnClickListener(this, 1);
        invalidateAll();
    }

    public void setPosition(@Nullable Integer num) {
        this.mPosition = num;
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
     * Bit 4 is recorded, but executeBindings tests no mask containing it. The click handler reads
     * mViewModel when the click happens, so a new view model takes effect without rebinding.
     */
    public void setViewModel(@Nullable HotelFilterViewModel hotelFilterViewModel) {
        this.mViewModel = hotelFilterViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /**
     * Both ids do the same thing. With no view model the click is dropped. A null filter item is
     * passed on as it is.
     */
    public void _internalCallbackOnClick(int i, @Nullable View view) {
        if (i == 1) {
            HotelFilterNameCount hotelFilterNameCount = this.mHotelFilterItemNameCount;
            HotelFilterViewModel hotelFilterViewModel = this.mViewModel;
            if (hotelFilterViewModel != null) {
                hotelFilterViewModel.removeFilterItem(hotelFilterNameCount);
            }
        } else if (i == 2) {
            HotelFilterNameCount hotelFilterNameCount2 = this.mHotelFilterItemNameCount;
            HotelFilterViewModel hotelFilterViewModel2 = this.mViewModel;
            if (hotelFilterViewModel2 != null) {
                hotelFilterViewModel2.removeFilterItem(hotelFilterNameCount2);
            }
        }
    }

    public void executeBindings() {
        long j;
        float f;
        String str;
        String str2;
        int i;
        int i2;
        // Read and clear the flags under the lock. A setter that runs during binding then marks
        // its work for the next pass instead of losing it.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Integer num = this.mPosition;
        HotelFilterNameCount hotelFilterNameCount = this.mHotelFilterItemNameCount;
        float f2 = 0.0f;
        // Mask 9 means the position bit (1) or a full rebind (8).
        long j2 = 9 & j;
        if (j2 != 0) {
            // safeUnbox turns a null position into 0, so a null position is styled like the first
            // item: icon GONE (8), white background and the other text dimension.
            boolean z = ViewDataBinding.safeUnbox(num) == 0;
            if (j2 != 0) {
                // These extra bits go only into the local copy and nothing later reads them.
                j = z ? j | 672 : j | 336;
            }
            f2 = this.nameText.getResources().getDimension(z ? R.dimen.hotel_filters_applied_inner_item_0460 : R.dimen.hotel_filters_applied_inner_item_045f);
            i2 = z ? 8 : 0;
            i = ViewDataBinding.getColorFromResource(this.mboundView1, z ? android.R.color.white : R.color.billing_address_fragment_002b);
        } else {
            i2 = 0;
            i = 0;
        }
        // Mask 10 means the filter item bit (2) or a full rebind (8).
        long j3 = j & 10;
        if (j3 != 0) {
            if (hotelFilterNameCount != null) {
                str2 = hotelFilterNameCount.getFilterType();
                str = hotelFilterNameCount.getName();
            } else {
                str = null;
                str2 = null;
            }
            f = f2;
        } else {
            f = f2;
            str = null;
            str2 = null;
        }
        // The callbacks are final, so they are attached only on a full rebind.
        if ((8 & j) != 0) {
            this.deleteIcon.setOnClickListener(this.mCallback64);
            this.mboundView1.setOnClickListener(this.mCallback63);
        }
        if ((j & 9) != 0) {
            this.deleteIcon.setVisibility(i2);
            this.mboundView1.setBackground(new ColorDrawable(i));
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, which matches getDimension returning pixels.
            this.nameText.setTextSize(0, f);
        }
        if (j3 != 0) {
            HotelFiltersFragmentKt.setCustomText(this.nameText, str, str2);
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    public boolean setVariable(int i, @Nullable Object obj) {
        if (BR.position == i) {
            setPosition((Integer) obj);
            return true;
        } else if (BR.hotelFilterItemNameCount == i) {
            setHotelFilterItemNameCount((HotelFilterNameCount) obj);
            return true;
        } else if (BR.viewModel == i) {
            setViewModel((HotelFilterViewModel) obj);
            return true;
        } else {
            return false;
        }
    }
}
