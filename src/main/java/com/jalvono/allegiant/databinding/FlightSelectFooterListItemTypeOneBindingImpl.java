/*
 * Pushes one nullable string into the footer's text view inside a frame root. setText or
 * setVariable stores the string, marks a dirty bit and requests a rebind; executeBindings later
 * snapshots and clears the bits and writes the text.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.jalvono.allegiant.BR;

public class FlightSelectFooterListItemTypeOneBindingImpl extends FlightSelectFooterListItemTypeOneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 means the text changed and bit 2 means rebind everything; mask 3 in executeBindings
     * reacts to either one.
     */
    private long mDirtyFlags;
    @NonNull
    private final FrameLayout mboundView0;

    public FlightSelectFooterListItemTypeOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the frame root and index 1 is the footer text view
        // handed to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FlightSelectFooterListItemTypeOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 0, (TextView)bindings[1]);
        // Overwritten by invalidateAll below, which leaves only bit 2, and that is still enough to
        // make the first pass write the text.
        this.mDirtyFlags = -1L;
        this.mboundView0 = ((FrameLayout)bindings[0]);
        this.mboundView0.setTag(null);
        this.selectFlightsLinkFooter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings()
    {
        long dirtyFlags = 0L;
        synchronized (this)
        {
            // Snapshot and reset happen under the lock, so a setText arriving after the reset
            // marks a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String text = this.mText;
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.selectFlightsLinkFooter, text);
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // The base was given zero observable fields, so nothing reaching this method triggers a
        // rebind.
        return false;
    }

    @Override
    public void setText(@Nullable String text)
    {
        this.mText = text;
        synchronized (this)
        {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        if (BR.text == variableId)
        {
            setText((String)variable);
            return true;
        }
        return false;
    }
}
