/*
 * Binds a footer list item that has one LinkTextView inside a FrameLayout. setText and setLinks
 * store their value, mark their own bit in mDirtyFlags and request a rebind. executeBindings then
 * pushes the text and links into the view. Nothing is observed, so new values reach the view only
 * through these setters or invalidateAll.
 */
package com.jalvono.allegiant.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.ui.LinkItem
import com.jalvono.allegiant.BR
import com.syvetra.algtskrcommon.views.LinkTextView
import androidx.databinding.adapters.TextViewBindingAdapter

class FlightSelectFooterListItemTypeTwoBindingImpl : FlightSelectFooterListItemTypeTwoBinding {
    private val mboundView0: FrameLayout
    private var mDirtyFlags = -1L

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds)
    )

    /**
     * Zero observed fields are declared, which is why onFieldChange returns false; slot 0 is the
     * root FrameLayout and slot 1 is the link view.
     */
    private constructor(
        bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
    ) : super(bindingComponent, root, 0, bindings[1] as LinkTextView?) {
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.tag = null
        selectFlightsLinkFooter.tag = null
        setRootTag(root)
        // Narrows the initial all-ones flags to 0x4 and schedules the first pass.
        invalidateAll()
    }


    /**
     * 0x4 falls inside both masks 0x5 and 0x6, so a full invalidation rewrites both the text and
     * the links.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (BR.text == variableId) {
            setText(variable as String?)
        } else {
            // Ids other than BR.text and BR.links return false.
            if (BR.links != variableId) {
                return false
            }
            setLinks(variable as List<LinkItem>?)
        }
        return true
    }

    override fun setText(Text: String?) {
        mText = Text
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.text)
        super.requestRebind()
    }

    override fun setLinks(Links: List<LinkItem>?) {
        mLinks = Links
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.links)
        super.requestRebind()
    }

    public override fun onFieldChange(
        localFieldId: Int, `object`: Any?, fieldId: Int
    ): Boolean {
        return false
    }

    // Dirty flag bits: 0x1 text, 0x2 links, 0x4 everything
    public override fun executeBindings() {
        // Snapshot and clear under the lock, so a setter racing with this pass sets bits for the
        // next one.
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val mText = this.mText
        val mLinks = this.mLinks
        // Example: after setLinks alone the flags are 0x2, so only applyLinks runs and the text
        // stays as it was.
        if ((dirtyFlags and 0x5L) != 0L) {
            TextViewBindingAdapter.setText(selectFlightsLinkFooter, mText)
        }
        if ((dirtyFlags and 0x6L) != 0L) {
            selectFlightsLinkFooter.applyLinks(mLinks)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * No view is mapped by id here; mapBindings fills both slots without this table.
         */
        private val sViewsWithIds: SparseIntArray? = null
    }
}
