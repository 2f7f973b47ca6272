/*
 * Concrete binding for the priority-access dialog: it locates the views, tracks what changed in a
 * bit set of dirty flags, and pushes values into the views when executeBindings runs. Setters and
 * observable callbacks only set flags and request a rebind. executeBindings later reads the flags
 * once, clears them, and updates only the views whose masks match. The pet-in-cabin warning
 * follows the view model's isHasChild observable boolean, which is registered as local field 0 so
 * its changes flow back through onFieldChange. The price text is set through a binding adapter.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;

public class DialogPriorityAccessBindingImpl extends DialogPriorityAccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by id get fixed slots 3 to 7 in the bindings array. Slots 0 to 2 are the
        // root, price and warning views, which mapBindings finds through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.pic_title, 4);
        sViewsWithIds.put(R.id.close_pic_icon, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.addButton, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogPriorityAccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 8 slots, one for each view this binding references.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogPriorityAccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the isHasChild observable that executeBindings watches in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.petInCabinWarning.setTag(null);
        this.picPrice.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view gets a value even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. Both masks in executeBindings include it, so the
                // warning and the price are both refreshed.
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.travelers == variableId) {
            setTravelers((com.jalvono.allegiant.modules.flightbooking.travelerquantity.TravelersViewData) variable);
        }
        else if (BR.priorityAccess == variableId) {
            setPriorityAccess((com.jalvono.allegiant.modules.flightbooking.bagsandextras.priorityaccessdialog.PriorityAccessDialogViewModel) variable);
        }
        else if (BR.price == variableId) {
            setPrice((com.jalvono.allegiant.modules.flightbooking.models.MoneyTotal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: no flag is set and no rebind is requested, since executeBindings
     * never reads travelers.
     */
    public void setTravelers(@Nullable com.jalvono.allegiant.modules.flightbooking.travelerquantity.TravelersViewData Travelers) {
        this.mTravelers = Travelers;
    }
    public void setPriorityAccess(@Nullable com.jalvono.allegiant.modules.flightbooking.bagsandextras.priorityaccessdialog.PriorityAccessDialogViewModel PriorityAccess) {
        this.mPriorityAccess = PriorityAccess;
        synchronized(this) {
            // Bit 0x4 marks the view model as changed, which re-evaluates the warning visibility
            // through mask 0x15.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.priorityAccess);
        super.requestRebind();
    }
    public void setPrice(@Nullable com.jalvono.allegiant.modules.flightbooking.models.MoneyTotal Price) {
        this.mPrice = Price;
        synchronized(this) {
            // Bit 0x8 marks the price as changed. Only the price adapter, under mask 0x18, depends
            // on it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.price);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the isHasChild observable registered in executeBindings.
                return onChangePriorityAccessIsHasChild((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePriorityAccessIsHasChild(androidx.databinding.ObservableBoolean PriorityAccessIsHasChild, int fieldId) {
        // Only an all-properties notification (BR._all) marks bit 0x1. Returning true tells the
        // framework a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives while
            // binding is in progress sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean priorityAccessIsHasChild = null;
        int priorityAccessIsHasChildViewVISIBLEViewGONE = 0;
        boolean priorityAccessIsHasChild1 = false;
        androidx.databinding.ObservableBoolean priorityAccessIsHasChild2 = null;
        com.jalvono.allegiant.modules.flightbooking.bagsandextras.priorityaccessdialog.PriorityAccessDialogViewModel priorityAccess = mPriorityAccess;
        com.jalvono.allegiant.modules.flightbooking.models.MoneyTotal price = mPrice;

        // 0x15 covers a full rebind (0x10), a new view model (0x4) and a change of the observable
        // (0x1).
        if ((dirtyFlags & 0x15L) != 0) {


                if (priorityAccess != null) {
                    // read priorityAccess.isHasChild
                    priorityAccessIsHasChild2 = priorityAccess.isHasChild();
                }
                // Registering slot 0 swaps the watched observable. A null view model registers
                // null, so nothing is watched.
                updateRegistration(0, priorityAccessIsHasChild2);


                // safeUnbox below turns a null Boolean into false. So a null view model, a null
                // observable or an unset value all give GONE, while true gives VISIBLE.
                if (priorityAccessIsHasChild2 != null) {
                    // read priorityAccess.isHasChild.get()
                    priorityAccessIsHasChild = priorityAccessIsHasChild2.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(priorityAccess.isHasChild.get())
                priorityAccessIsHasChild1 = androidx.databinding.ViewDataBinding.safeUnbox(priorityAccessIsHasChild);
            if((dirtyFlags & 0x15L) != 0) {
                if(priorityAccessIsHasChild1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(priorityAccess.isHasChild.get()) ? View.VISIBLE : View.GONE
                priorityAccessIsHasChildViewVISIBLEViewGONE = ((priorityAccessIsHasChild1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.petInCabinWarning.setVisibility(priorityAccessIsHasChildViewVISIBLEViewGONE);
        }
        // 0x18 covers a full rebind and a new price. The adapter receives the price even when it
        // is null.
        if ((dirtyFlags & 0x18L) != 0) {

            com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasBindingAdapterKt.setPriorityAccessPrice(this.picPrice, price);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
