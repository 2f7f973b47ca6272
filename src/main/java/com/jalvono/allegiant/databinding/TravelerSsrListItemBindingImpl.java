/*
 * Binds seven values to a list row made of a checkbox, an FAQ text view and the root LinearLayout.
 * Each setter stores a value, sets one bit in mDirtyFlags and requests a rebind; executeBindings
 * takes and clears those bits under the lock and rewrites only views whose inputs changed, with
 * 0x80 forcing all of them. The checkbox gets the checked state and the title as its label. The
 * FAQ view gets linkified FAQ text and is shown only when that text is non-null and the box is
 * checked. Code, flight id, traveler id and listener are handed together to
 * SsrViewDataKt.ssrListItem on the row.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.ssr.SsrSelectionListener;
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.ssr.SsrViewDataKt;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TravelerSsrListItemBindingImpl extends TravelerSsrListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No id-based slots are registered, so all three views are found through the layout.
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 checked, 0x2 code, 0x4 title, 0x8 flightId, 0x10 faq, 0x20 listener, 0x40
     * travelerId, 0x80 all. Bits 0x100 to 0x800 are set only on the local copy inside
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public TravelerSsrListItemBindingImpl(
        @NonNull DataBindingComponent bindingComponent,
        @NonNull View root
    ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TravelerSsrListItemBindingImpl(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        // Slot 0 is the root row layout, slot 1 the checkbox and slot 2 the FAQ view.
        super(bindingComponent, root, 0, (MaterialCheckBox) bindings[1], (TextView) bindings[2], (LinearLayout) bindings[0]);
        this.checkBox.setTag(null);
        this.faqTextView.setTag(null);
        this.travelerSsrListItemLinearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is part of every mask in executeBindings, so this alone rewrites every view on
            // the next pass.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.checked == variableId) {
            setChecked((Boolean) variable);
        } else if (BR.code == variableId) {
            setCode((String) variable);
        } else if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.flightId == variableId) {
            setFlightId((String) variable);
        } else if (BR.faq == variableId) {
            setFaq((String) variable);
        } else if (BR.ssrSelectionListener == variableId) {
            setSsrSelectionListener((SsrSelectionListener) variable);
        } else if (BR.travelerId == variableId) {
            setTravelerId((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChecked(@Nullable Boolean Checked) {
        this.mChecked = Checked;
        synchronized (this) {
            // The checked bit feeds both the checkbox state and the FAQ view's visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }

    @Override
    public void setCode(@Nullable String Code) {
        this.mCode = Code;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.code);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setFlightId(@Nullable String FlightId) {
        this.mFlightId = FlightId;
        synchronized (this) {
            // flightId, code, listener and travelerId share one update: any of their bits reruns
            // ssrListItem with all four current values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.flightId);
        super.requestRebind();
    }

    @Override
    public void setFaq(@Nullable String Faq) {
        this.mFaq = Faq;
        synchronized (this) {
            // The faq bit refreshes both the FAQ text and its visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.faq);
        super.requestRebind();
    }

    @Override
    public void setSsrSelectionListener(@Nullable SsrSelectionListener SsrSelectionListener) {
        this.mSsrSelectionListener = SsrSelectionListener;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.ssrSelectionListener);
        super.requestRebind();
    }

    @Override
    public void setTravelerId(@Nullable String TravelerId) {
        this.mTravelerId = TravelerId;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.travelerId);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean checked = this.mChecked;
        String code = this.mCode;
        String title = this.mTitle;
        String flightId = this.mFlightId;
        String faq = this.mFaq;
        SsrSelectionListener ssrSelectionListener = this.mSsrSelectionListener;
        String travelerId = this.mTravelerId;
        // Defaults to 0, but it is only applied under mask 0x91, and under that same mask it is
        // always recomputed first.
        int faqFaqTextViewGONEFaqTextViewVISIBLE = 0;
        boolean checkedDfaqNotNull = false;
        boolean safeUnboxChecked = false;
        long dirtyFlagsTrimmed;
        // A null checked unboxes to false.
        if ((dirtyFlags & 0x81L) != 0) {
            safeUnboxChecked = ViewDataBinding.safeUnbox(checked);
        }
        // 0x91 is checked, faq or all: the two inputs of the FAQ visibility.
        dirtyFlagsTrimmed = dirtyFlags & 0x91L;
        if (dirtyFlagsTrimmed != 0) {
            checkedDfaqNotNull = faq != null;
            if (dirtyFlagsTrimmed != 0) {
                if (checkedDfaqNotNull) {
                    // 0x200 or 0x100 records, for this pass only, whether faq is non-null; these
                    // bits are never written back to mDirtyFlags.
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        }
        // Needed when only faq changed: with flags 0x10 the unbox at the top is skipped, so
        // without this a checked row given new FAQ text would compute false and hide it.
        if ((dirtyFlags & 0x200L) != 0) {
            safeUnboxChecked = ViewDataBinding.safeUnbox(checked);
        }
        dirtyFlagsTrimmed = dirtyFlags & 0x91L;
        // Example: faq "x" with checked true gives visibility 0 (View.VISIBLE); faq null with
        // checked true, or faq "x" with checked null, gives 8 (View.GONE).
        if (dirtyFlagsTrimmed != 0) {
            // Narrows "faq is non-null" to "faq is non-null and checked"; when faq is null,
            // checked is not consulted at all.
            if (checkedDfaqNotNull) {
                checkedDfaqNotNull = safeUnboxChecked;
            }
            if (dirtyFlagsTrimmed != 0) {
                if (checkedDfaqNotNull) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            // (faq != null && checked) ? View.VISIBLE : View.GONE
            faqFaqTextViewGONEFaqTextViewVISIBLE = checkedDfaqNotNull ? 0x0 : 0x8;
        }
        if ((dirtyFlags & 0x81L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, safeUnboxChecked);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // The title is the checkbox's own label; no separate title view exists in this row.
            TextViewBindingAdapter.setText(this.checkBox, title);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // The FAQ text is set before its visibility, and both run when faq alone changed.
            SsrViewDataKt.setSsrLinkify(this.faqTextView, faq);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            this.faqTextView.setVisibility(faqFaqTextViewGONEFaqTextViewVISIBLE);
        }
        if ((dirtyFlags & 0xeaL) != 0) {
            // 0xea covers code, flightId, listener, travelerId and all; all four current values
            // are passed even when only one of them changed.
            SsrViewDataKt.ssrListItem(this.travelerSsrListItemLinearLayout, code, flightId, travelerId, ssrSelectionListener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change is never reported as handled.
        return false;
    }
}
