/*
 * Shows the item and price of a pricing.PriceDetail in two TextViews. setData stores the object,
 * sets bit 0x1 and requests a rebind. invalidateAll sets 0x2, and the constructor calls it after
 * mapping three slots. When either bit is set, executeBindings reads both strings from the held
 * object, or uses null if none is held, and writes them.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public final class LabelBinding extends ViewDataBinding {

    /**
     * Read once per pass in executeBindings. Changes inside the object are not observed; only a
     * new setData call marks it dirty.
     */
    public pricing.PriceDetail data;
    public long mDirtyFlags = -1;
    public final android.widget.TextView mboundView1;
    public final android.widget.TextView mboundView2;
    public LabelBinding(View root) {
        // Passes no layout-id map; 3 is the size of the bindings array, for the root and the two
        // text views.
        this(root, mapBindings(null, root, 3, null, null));
    }

    private LabelBinding(View root, Object[] bindings) {
        super((androidx.databinding.DataBindingComponent)null, root, 0
        );
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (211 == variableId) {
            setData((pricing.PriceDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final void setData(pricing.PriceDetail Data) {
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPrice = null;
        java.lang.String dataItem = null;
        pricing.PriceDetail data = this.data;

        // With data null both strings stay null, and the two views are still written, with null,
        // rather than skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.price
                    dataPrice = data.getPrice();
                    // read data.item
                    dataItem = data.getItem();
                }
        }
        // This is the same 0x3 mask as above, covering a new PriceDetail (0x1) and invalidateAll
        // (0x2). Example: after setData the flags are 0x1, 0x1 & 0x3 is nonzero, and the item goes
        // to mboundView1 and the price to mboundView2.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataPrice);
        }
    }
}
