package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.GetHotelsQuery;
import com.jalvono.allegiant.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class HotelListItemBindingImpl extends HotelListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no bindings get fixed slots 6 to 9 here, so mapBindings can place
     * them after the five bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final CardView mboundView0;
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.hotelimage, 6);
        sViewsWithIds.put(R.id.rating, 7);
        sViewsWithIds.put(R.id.discount, 8);
        sViewsWithIds.put(R.id.nighlyLabel, 9);
    }

    public HotelListItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 10 slots: root 0, bound views 1 to 5, and the id-only views 6 to 9.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private HotelListItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot map: 1 name, 2 address, 3 blurb, 4 avgprice, 5 button, 6 image, 7 rating, 8
        // discount, 9 nightly label.
        super(dataBindingComponent, view, 0, (TextView) objArr[2], (TextView) objArr[4], (TextView) objArr[3], (TextView) objArr[8], (ImageView) objArr[6], (TextView) objArr[1], (TextView) objArr[9], (RatingBar) objArr[7], (Button) objArr[5]);
        this.mDirtyFlags = -1;
        this.address.setTag((Object) null);
        this.avgprice.setTag((Object) null);
        this.blurb.setTag((Object) null);
        this.mboundView0 = (CardView) objArr[0];
        this.mboundView0.setTag((Object) null);
        this.name.setTag((Object) null);
        this.searchHotelButton.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    public void setBlurb(@Nullable String str) {
        this.mBlurb = str;
    }

    /**
     * Bit 1 marks the handler. It is applied under mask 9.
     */
    public void setHandler(@Nullable View.OnClickListener onClickListener) {
        this.mHandler = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    /**
     * Bit 4 marks the row. It is applied under mask 12.
     */
    public void setViewmodel(@Nullable GetHotelsQuery.List list) {
        this.mViewmodel = list;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public void executeBindings() {
        long j;
        View.OnClickListener onClickListener;
        String str;
        String str2;
        Object str3;
        String str4;
        String str5;
        String string;
        GetHotelsQuery.Prices prices;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener2 = this.mHandler;
        GetHotelsQuery.List list = this.mViewmodel;
        // Mask 9 means handler (1) or full rebind (8). Mask 12 means row (4) or full rebind (8).
        long j2 = 9 & j;
        long j3 = j & 12;
        if (j3 != 0) {
            if (list != null) {
                str = list.getAddress();
                str2 = list.getName();
                str5 = list.getDescription();
                prices = list.getPrices();
                onClickListener = onClickListener2;
            } else {
                onClickListener = onClickListener2;
                str = null;
                str2 = null;
                prices = null;
                str5 = null;
            }
            if (str5 != null) {
                str4 = str5.toString();
            } else {
                str4 = null;
            }
            if (prices != null) {
                // When the row or its prices are missing, str3 stays null and is passed to the
                // format string as it is.
                str3 = prices.getDailyAverageRate();
            } else {
                str3 = null;
            }
            // The average price text is formatted with the daily rate as its only argument.
            string = this.avgprice.getResources().getString(R.string.hotel_list_item_05cc, new Object[]{str3});
        } else {
            onClickListener = onClickListener2;
            string = null;
            str4 = null;
            str2 = null;
            str = null;
        }
        if (j3 != 0) {
            TextViewBindingAdapter.setText(this.address, str);
            TextViewBindingAdapter.setText(this.avgprice, string);
            TextViewBindingAdapter.setText(this.blurb, str4);
            TextViewBindingAdapter.setText(this.name, str2);
        }
        if (j2 != 0) {
            // A null handler is set as is, which clears the button's listener.
            this.searchHotelButton.setOnClickListener(onClickListener);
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
            // 8 overlaps both masks, so the text fields and the button listener are all refreshed.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    public boolean setVariable(int i, @Nullable Object obj) {
        if (BR.handler == i) {
            setHandler((View.OnClickListener) obj);
            return true;
        } else if (BR.blurb == i) {
            setBlurb((String) obj);
            return true;
        } else {
            // Returns whether the id matched, so the caller learns that this binding does not
            // handle an unknown variable.
            boolean z = BR.viewmodel == i;
            if (z) {
                setViewmodel((GetHotelsQuery.List) obj);
            }
            return z;
        }
    }
}
