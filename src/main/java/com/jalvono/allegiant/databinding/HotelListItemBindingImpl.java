/*
 * Binds one hotel row. The dirty bits are 1 for the handler, 4 for the row and 8 for a full
 * rebind, and setBlurb only stores its value. executeBindings reads and clears the bits under the
 * lock. A changed row refreshes the address, average price, blurb and name texts from the
 * GetHotelsQuery.List, and a changed handler is put on the search button. The image, rating,
 * discount and nightly label views are held for callers but are not bound here.
 */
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
     * Views that have an id but no binding expression, mapped to fixed slots 6 to 9 so that
     * mapBindings can place them.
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
        // Ten slots: 0 is the card root, 1 name, 2 address, 3 blurb, 4 average price, 5 search
        // button, and 6 to 9 come from the table above.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private HotelListItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[8], (ImageView) bindings[6], (TextView) bindings[1], (TextView) bindings[9], (RatingBar) bindings[7], (Button) bindings[5]);
        // Every bit is set at first, until invalidateAll narrows the flags to 8.
        this.mDirtyFlags = -1;
        // Only views found through their binding tags get the tag cleared; the id-only views in
        // slots 6 to 9 are left alone.
        this.address.setTag(null);
        this.avgprice.setTag(null);
        this.blurb.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.searchHotelButton.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Stores the value without setting a dirty bit or requesting a rebind.
     */
    public void setBlurb(@Nullable String blurb) {
        this.mBlurb = blurb;
    }

    /**
     * Sets bit 1, so the new listener reaches the button at the next executeBindings.
     */
    public void setHandler(@Nullable View.OnClickListener onClickListener) {
        this.mHandler = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    public void setViewmodel(@Nullable GetHotelsQuery.List list) {
        this.mViewmodel = list;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void executeBindings() {
        long dirtyFlags;
        String address;
        String name;
        Object dailyAverageRate;
        String descriptionText;
        String description;
        String avgPriceText;
        GetHotelsQuery.Prices prices;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener handler = this.mHandler;
        GetHotelsQuery.List list = this.mViewmodel;
        // 9 is handler (1) plus full rebind (8); 12 is row (4) plus full rebind (8).
        long handlerDirtyFlags = 9 & dirtyFlags;
        long viewmodelDirtyFlags = dirtyFlags & 12;
        if (viewmodelDirtyFlags != 0) {
            // A null row leaves all four texts null, and setting them clears those views.
            if (list != null) {
                address = list.getAddress();
                name = list.getName();
                description = list.getDescription();
                prices = list.getPrices();
            } else {
                address = null;
                name = null;
                prices = null;
                description = null;
            }
            if (description != null) {
                descriptionText = description.toString();
            } else {
                descriptionText = null;
            }
            if (prices != null) {
                // When the row or its prices are missing, the daily rate stays null and is passed to the
                // format string as it is.
                dailyAverageRate = prices.getDailyAverageRate();
            } else {
                dailyAverageRate = null;
            }
            // The daily rate is the only format argument for the price string.
            avgPriceText = this.avgprice.getResources().getString(R.string.hotel_list_item_05cc, new Object[]{dailyAverageRate});
        } else {
            avgPriceText = null;
            descriptionText = null;
            name = null;
            address = null;
        }
        if (viewmodelDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.address, address);
            TextViewBindingAdapter.setText(this.avgprice, avgPriceText);
            // The blurb view shows the row's description, not mBlurb.
            TextViewBindingAdapter.setText(this.blurb, descriptionText);
            TextViewBindingAdapter.setText(this.name, name);
        }
        if (handlerDirtyFlags != 0) {
            // A null handler removes any listener from the button.
            this.searchHotelButton.setOnClickListener(handler);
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
            // Assigns 8, which replaces pending bits and satisfies both mask 9 and mask 12.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    /**
     * Returns true for the handler, blurb and viewmodel ids and false for any other id. A value of
     * the wrong type fails its cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.handler == variableId) {
            setHandler((View.OnClickListener) variable);
            return true;
        } else if (BR.blurb == variableId) {
            setBlurb((String) variable);
            return true;
        } else {
            boolean variableSet = BR.viewmodel == variableId;
            if (variableSet) {
                setViewmodel((GetHotelsQuery.List) variable);
            }
            return variableSet;
        }
    }
}
