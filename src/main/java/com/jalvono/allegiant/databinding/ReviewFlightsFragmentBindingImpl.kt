/*
 * Binds the review-flights layout to a ReviewFlightsViewModel. The loading LiveData shows the
 * progress bar, and the select button is enabled only while the screen is not loading. The footer
 * links go into the disclaimer, and a tap on the button calls selectSeatsClicked. Setters and
 * change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits and updates just the views they cover: 0x1 for a loading change, 0x2 for a
 * new review model, 0x8 for a full invalidation.
 */
package com.jalvono.allegiant.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.syvetra.algtskrcommon.views.LinkTextView
import com.google.android.material.button.MaterialButton
import com.jalvono.allegiant.BR
import com.jalvono.allegiant.R
import com.jalvono.allegiant.generated.callback.OnClickListener
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel
import com.jalvono.allegiant.modules.flightbooking.results.review.ReviewFlightsViewModel
import app.ui.LinkItem

class ReviewFlightsFragmentBindingImpl : ReviewFlightsFragmentBinding,
    OnClickListener.Listener {
    // Listener Stub Implementations
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // localize variables for thread safety
        // reviewFlightViewModel
        val reviewFlightViewModel = mReviewFlightViewModel
        reviewFlightViewModel?.selectSeatsClicked()
    }

    private var mDirtyFlags = (-1).toLong()

    private val mboundView0: ConstraintLayout

    private val mCallback161: View.OnClickListener

    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent, view,
        ViewDataBinding.mapBindings(
            bindingComponent, view, 9, sIncludes, sViewsWithIds
        )
    )

    /**
     * Slots 0 to 3 hold views found through their layout tags, and slots 4 to 8 hold the views
     * listed in sViewsWithIds. The 1 passed to super is the number of observed fields, here the
     * single loading LiveData.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
        bindingComponent, root, 1,
        bindings[2] as LinkTextView?,
        bindings[8] as RecyclerView?,
        bindings[4] as Guideline?,
        bindings[3] as ProgressBar?,
        bindings[5] as Guideline?,
        bindings[1] as MaterialButton?,
        bindings[6] as Toolbar?,
        bindings[7] as TextView?
    ) {
        this.disclaimer.tag = null
        this.mboundView0 = bindings[0] as ConstraintLayout
        this.mboundView0.tag = null
        this.progressBar.tag = null
        this.selectFlightButton.tag = null
        setRootTag(root)
        // Id 1 is what _internalCallbackOnClick receives as sourceId. The listener is attached in
        // executeBindings, not here.
        mCallback161 = OnClickListener(this, 1)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0.toLong()) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. 0x8 lies inside both the 0xb and 0xa masks in
            // executeBindings, so every binding is recomputed and the click listener is set again.
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.reviewFlightViewModel == variableId) {
            setReviewFlightViewModel(
                variable as ReviewFlightsViewModel?
            )
        } else if (BR.viewModel == variableId) {
            setViewModel(
                variable as FlightBookingViewModel?
            )
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun onFieldChange(
        localFieldId: Int, `object`: Any?, fieldId: Int
    ): Boolean {
        when (localFieldId) {
            LOCAL_FIELD_REVIEW_FLIGHT_VIEW_MODEL_ISLOADING_STATE -> {
                return onChangeReviewFlightViewModelIsLoadingState(`object` as LiveData<Boolean>?, fieldId)
            }
        }
        return false
    }

    private fun onChangeReviewFlightViewModelIsLoadingState(ReviewFlightViewModelIsLoadingState: LiveData<Boolean>?, fieldId: Int): Boolean {
        // LiveData reports every change as BR._all, and only that marks bit 0x1. Returning true
        // tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    override fun setReviewFlightViewModel(
        ReviewFlightViewModel: ReviewFlightsViewModel?
    ) {
        mReviewFlightViewModel = ReviewFlightViewModel
        synchronized(this) {
            // Bit 0x2 refreshes both the loading views and the footer links, since both read from
            // this model.
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.reviewFlightViewModel)
        super.requestRebind()
    }

    override fun setViewModel(ViewModel: FlightBookingViewModel?) {
        mViewModel = ViewModel
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // Taking and zeroing the flags in one locked step matters. A change that arrives while the
        // views update sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        // localize variables for thread safety
        // reviewFlightViewModel
        val reviewFlightViewModel = mReviewFlightViewModel
        // reviewFlightViewModel.footerLinks
        var reviewFlightViewModelFooterLinks: List<LinkItem>? = null
        // reviewFlightViewModel.isLoadingState.getValue() ? View.VISIBLE : View.GONE
        var reviewFlightViewModelIsLoadingStateBooleanViewVISIBLEViewGONE = 0
        // !(reviewFlightViewModel.isLoadingState.getValue())
        var reviewFlightViewModelJavaLangBooleanFalse = false

        if (dirtyFlags and 0xbL != 0L) {
            // read reviewFlightViewModel.isLoadingState
            val reviewFlightViewModelIsLoadingState: LiveData<Boolean>? = reviewFlightViewModel?.isLoadingState

            // Moves the observer from any previous LiveData to the current one. With a null model,
            // nothing stays observed.
            updateLiveDataRegistration(LOCAL_FIELD_REVIEW_FLIGHT_VIEW_MODEL_ISLOADING_STATE, reviewFlightViewModelIsLoadingState)

            // read reviewFlightViewModel.isLoadingState.getValue()
            val reviewFlightViewModelIsLoadingStateGetValue = ViewDataBinding.safeUnbox(reviewFlightViewModelIsLoadingState?.value)
            if (dirtyFlags and 0xbL != 0L) {
                if (reviewFlightViewModelIsLoadingStateGetValue) {
                    dirtyFlags = dirtyFlags or 0x20L
                } else {
                    dirtyFlags = dirtyFlags or 0x10L
                }
            }

            reviewFlightViewModelIsLoadingStateBooleanViewVISIBLEViewGONE = if (reviewFlightViewModelIsLoadingStateGetValue) View.VISIBLE else View.GONE
            reviewFlightViewModelJavaLangBooleanFalse = ViewDataBinding.safeUnbox(!reviewFlightViewModelIsLoadingStateGetValue)

            // Mask 0xa leaves out 0x1, so a loading change alone does not rebuild the footer
            // links. With a null model, applyLinks receives null.
            if (dirtyFlags and 0xaL != 0L && reviewFlightViewModel != null) {
                // read reviewFlightViewModel.footerLinks
                reviewFlightViewModelFooterLinks = reviewFlightViewModel.getFooterLinks(root.context)
            }
        }
        if (dirtyFlags and 0xaL != 0L) {
            disclaimer.applyLinks(reviewFlightViewModelFooterLinks)
        }
        if (dirtyFlags and 0xbL != 0L) {
            progressBar.setVisibility(reviewFlightViewModelIsLoadingStateBooleanViewVISIBLEViewGONE)
            selectFlightButton.setEnabled(reviewFlightViewModelJavaLangBooleanFalse)
        }
        // Only a full invalidation sets 0x8, so the listener is set after construction rather than
        // on every rebind.
        if (dirtyFlags and 0x8L != 0L) {
            this.selectFlightButton.setOnClickListener(mCallback161)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps the layout ids of views that have no binding expression to their slot in the
         * bindings array.
         */
        private val sViewsWithIds: SparseIntArray
        private val LOCAL_FIELD_REVIEW_FLIGHT_VIEW_MODEL_ISLOADING_STATE = 0

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.leftGutter, 4)
            sViewsWithIds.put(R.id.rightGutter, 5)
            sViewsWithIds.put(R.id.toolbar, 6)
            sViewsWithIds.put(R.id.toolbar_title, 7)
            sViewsWithIds.put(R.id.flight_results_fragment, 8)
        }
    }
}
