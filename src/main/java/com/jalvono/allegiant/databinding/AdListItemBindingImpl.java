/*
 * Concrete binding for ad_list_item that locates its views and keeps only a dirty-flag word,
 * because executeBindings writes nothing to the views. The public constructor has
 * ViewDataBinding.mapBindings walk the root and fill a four-slot array, and the private
 * constructor hands the typed views to the base class. invalidateAll sets the flags,
 * executeBindings clears them, and hasPendingBindings reports whether a pass is still owed.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.jalvono.allegiant.R;

public class AdListItemBindingImpl extends AdListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id maps to its slot in the bindings array; slot 0 is the CardView root, so
        // mapBindings is asked for 4 slots.
        sViewsWithIds.put(R.id.ad_image, 1);
        sViewsWithIds.put(R.id.ad_title, 2);
        sViewsWithIds.put(R.id.ad_content, 3);
    }
    // views
    @NonNull
    private final CardView mboundView0;

    private long mDirtyFlags = -1L;
    public AdListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root
    ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes views in its own parameter order, so slots 3, 1 and 2 become
        // adContent, adImage and adTitle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (CardView) bindings[0];
        // The root's tag is cleared after mapping, then setRootTag records this binding on the
        // root view so it can be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
