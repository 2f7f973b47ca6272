package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails.HotelDetailsFragmentKt;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Hides the title or description whenever its text is null or empty. A present description is
 * rendered through setMarkDownText.
 */
public class HotelInformationItemBindingImpl extends HotelInformationItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Dirty bits: 1 title, 2 description, 4 full rebind.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public HotelInformationItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private HotelInformationItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (TextView) objArr[2], (TextView) objArr[1]);
        // All bits start set. invalidateAll then narrows this to 4, which overlaps both masks 5
        // and 6.
        this.mDirtyFlags = -1;
        this.description.setTag((Object) null);
        this.mboundView0 = (ConstraintLayout) objArr[0];
        this.mboundView0.setTag((Object) null);
        this.title.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    public void setTitle(@Nullable String str) {
        this.mTitle = str;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    public void setDescription(@Nullable String str) {
        this.mDescription = str;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }

    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public void executeBindings() {
        long j;
        String str;
        char c;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String str3 = this.mTitle;
        String str4 = this.mDescription;
        // Mask 5 means the title bit (1) or a full rebind (4).
        long j2 = 5 & j;
        boolean z2 = false;
        char c2 = 8;
        if (j2 != 0) {
            // A null title counts as length 0, so both null and "" hide the view.
            boolean z3 = ((str3 != null ? str3.length() : 0) == 0 ? 1 : 0) == 1;
            if (j2 != 0) {
                j |= z3 ? 64 : 32;
            }
            // '\b' is char 8, the same value as View.GONE. It is passed to setVisibility below.
            c = z3 ? '\b' : 0;
        } else {
            str3 = null;
            c = 0;
        }
        // Mask 6 means the description bit (2) or a full rebind (4).
        long j3 = j & 6;
        if (j3 != 0) {
            if ((str4 != null ? str4.length() : 0) == 0) {
                z2 = true;
            }
            if (j3 != 0) {
                j = z2 ? j | 16 : j | 8;
            }
            if (!z2) {
                c2 = 0;
            }
            str = str4;
        } else {
            str = null;
            c2 = 0;
        }
        // When the description is empty it is still passed to setMarkDownText before the view is
        // hidden.
        if ((j & 6) != 0) {
            HotelDetailsFragmentKt.setMarkDownText(this.description, str);
            this.description.setVisibility(c2);
        }
        if ((j & 5) != 0) {
            TextViewBindingAdapter.setText(this.title, str3);
            this.title.setVisibility(c);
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
            // 4 hits both masks, so the title and the description are both rebound.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean setVariable(int i, @Nullable Object obj) {
        if (BR.title == i) {
            setTitle((String) obj);
            return true;
        } else if (BR.description != i) {
            return false;
        } else {
            setDescription((String) obj);
            return true;
        }
    }
}
