/*
 * Binds the returning flight screen to a ReturningFlightViewModel. Setters and LiveData callbacks
 * set bits in mDirtyFlags and request a rebind, and executeBindings reads and clears them and
 * updates only the affected views. Observed slot 0 is the view model's loading state, which swaps
 * the flight list for a progress bar, and slot 1 is the selected flight option, which decides
 * whether the select button is enabled. The view model also supplies the disclaimer text and
 * footer links and receives select-button clicks. The flight booking view model and login flag are
 * only stored.
 */
package com.jalvono.allegiant.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import app.ui.LinkItem
import com.jalvono.allegiant.BR
import com.jalvono.allegiant.R
import com.syvetra.algtskrcommon.views.LinkTextView
import com.google.android.material.button.MaterialButton
import com.jalvono.allegiant.generated.callback.OnClickListener
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel
import com.jalvono.allegiant.modules.flightbooking.results.returning.ReturningFlightViewModel
import androidx.databinding.adapters.TextViewBindingAdapter

/**
 * Implements OnClickListener.Listener so the select button's listener can call back into this
 * binding.
 */
class ReturningFlightFragmentBindingImpl : ReturningFlightFragmentBinding, OnClickListener.Listener {
    private val mboundView0: ConstraintLayout
    /**
     * Created with source id 1; it is the only callback here.
     */
    private val mCallback228: View.OnClickListener
    /**
     * Starts with every bit set, but the constructor narrows it to 0x20 through invalidateAll.
     */
    private var mDirtyFlags = -1L

    /**
     * Builds a 12-slot bindings array; slots 5 to 11 are matched by view id through sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds)
    )

    /**
     * The 2 passed to super is the count of observed fields, matching local ids 0 and 1 in
     * onFieldChange.
     */
    private constructor(
        bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
    ) : super(
        bindingComponent,
        root,
        2,
        bindings[10] as LinearLayout?,
        bindings[9] as RecyclerView?,
        bindings[3] as LinkTextView?,
        bindings[2] as RecyclerView?,
        bindings[5] as Guideline?,
        bindings[4] as ProgressBar?,
        bindings[11] as ImageView?,
        bindings[6] as Guideline?,
        bindings[1] as MaterialButton?,
        bindings[7] as Toolbar?,
        bindings[8] as TextView?
    ) {
        // Tags are cleared once mapBindings has matched these views into their slots.
        disclaimer.tag = null
        flightPickerRecyclerView.tag = null
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.tag = null
        progressBar.tag = null
        selectFlightButton.tag = null
        setRootTag(root)
        // Assigned before invalidateAll, so the first pass, which sees 0x20, has a listener to
        // attach.
        mCallback228 = OnClickListener(this, 1)
        invalidateAll()
    }

    /**
     * 0x20 lies inside every mask in executeBindings, so a full invalidation recomputes all views
     * and reattaches the click listener.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L
        }
        requestRebind()
    }

    /**
     * Checked under the same lock the writers use; any nonzero value means a pass is pending.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Unknown ids return false so the caller knows the value was not taken; a wrong value type
     * fails in the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.returningFlightViewModel == variableId) {
            setReturningFlightViewModel(variable as ReturningFlightViewModel?)
        } else if (BR.flightBookingViewModel == variableId) {
            setFlightBookingViewModel(variable as FlightBookingViewModel?)
        } else if (BR.isLoggedIn == variableId) {
            setIsLoggedIn(variable as Boolean?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Only stores the value: no dirty bit, no rebind, and executeBindings here does not read it.
     */
    override fun setFlightBookingViewModel(FlightBookingViewModel: FlightBookingViewModel?) {
        mFlightBookingViewModel = FlightBookingViewModel
    }

    /**
     * Stored like the flight booking view model, without a dirty bit or rebind.
     */
    override fun setIsLoggedIn(IsLoggedIn: Boolean?) {
        mIsLoggedIn = IsLoggedIn
    }

    override fun setReturningFlightViewModel(
        ReturningFlightViewModel: ReturningFlightViewModel?
    ) {
        mReturningFlightViewModel = ReturningFlightViewModel
        // Bit 0x4 falls inside masks 0x24, 0x25 and 0x26, so a new view model refreshes the
        // disclaimer, the loading views and the button, and re-registers both observers.
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(BR.returningFlightViewModel)
        super.requestRebind()
    }

    /**
     * Slot 0 is the loading state and slot 1 the selected option, matching the
     * updateLiveDataRegistration calls; other slots are ignored.
     */
    public override fun onFieldChange(
        localFieldId: Int, `object`: Any?, fieldId: Int
    ): Boolean {
        return when (localFieldId) {
            0 -> onChangeReturningFlightViewModelIsLoadingState(`object` as LiveData<*>?, fieldId)
            1 -> onChangeReturningFlightViewModelSelectedFlightOptionData(`object` as LiveData<*>?, fieldId)
            else -> false
        }
    }

    private fun onChangeReturningFlightViewModelIsLoadingState(
        returningFlightViewModelIsLoadingState: LiveData<*>?, fieldId: Int
    ): Boolean {
        // Only BR._all marks bit 0x1; returning true asks the base class for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeReturningFlightViewModelSelectedFlightOptionData(
        returningFlightViewModelSelectedFlightOptionData: LiveData<*>?, fieldId: Int
    ): Boolean {
        // Same rule, marking bit 0x2 for the selected option.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    // Dirty flag bits: 0x1 loading state, 0x2 selected flight option, 0x4 view model, 0x20 everything
    public override fun executeBindings() {
        // Snapshot and clear under the lock so changes arriving mid-pass are kept for the next
        // pass.
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val returningFlightViewModel = mReturningFlightViewModel
        var returningFlightViewModelGetFooterLinks: List<LinkItem>? = null
        var disclaimerText: String? = null
        var recyclerViewVisibility = 0
        var progressBarVisibility = 0
        // true while no flight option has been selected
        var selectedFlightOptionIsNull = false
        // 0x27 covers every input bit. Example: a selection change alone gives 0x2, so only the
        // 0x26 block below runs.
        if ((dirtyFlags and 0x27L) != 0L) {
            if ((dirtyFlags and 0x24L) != 0L) {
                var isRedirectedFromManageTravel = false
                // With no view model, the links stay null and the flag stays false, so the
                // returning_flight_fragment_0331 string is shown.
                if (returningFlightViewModel != null) {
                    returningFlightViewModelGetFooterLinks =
                        returningFlightViewModel.getFooterLinks(root.context)
                    isRedirectedFromManageTravel = returningFlightViewModel.isRedirectedFromManageTravel
                }
                dirtyFlags = dirtyFlags or if (isRedirectedFromManageTravel) 128L else 64L
                disclaimerText =
                    if (isRedirectedFromManageTravel) disclaimer.resources.getString(R.string.returning_flight_fragment_0332)
                    else disclaimer.resources.getString(R.string.returning_flight_fragment_0331)
            }
            if ((dirtyFlags and 0x25L) != 0L) {
                val returningFlightViewModelIsLoadingState = returningFlightViewModel?.isLoadingState
                // Re-registering each pass moves the observer to the current view model's
                // LiveData, or drops it when there is none.
                updateLiveDataRegistration(0, returningFlightViewModelIsLoadingState)
                // safeUnbox maps a null value to false. Example: true gives the progress bar
                // VISIBLE and the list GONE.
                val isLoading = ViewDataBinding.safeUnbox(returningFlightViewModelIsLoadingState?.value)
                dirtyFlags = dirtyFlags or if (isLoading) 10240L else 5120L
                progressBarVisibility = if (isLoading) View.VISIBLE else View.GONE
                recyclerViewVisibility = if (isLoading) View.GONE else View.VISIBLE
            }
            if ((dirtyFlags and 0x26L) != 0L) {
                val returningFlightViewModelSelectedFlightOptionData =
                    returningFlightViewModel?.selectedFlightOptionData
                updateLiveDataRegistration(1, returningFlightViewModelSelectedFlightOptionData)
                // A null view model, a null LiveData or a null value all count as no selection.
                selectedFlightOptionIsNull = returningFlightViewModelSelectedFlightOptionData?.value == null
                // Bit 0x100 is set only when an option exists, and it gates the same-flight check
                // below.
                dirtyFlags = dirtyFlags or if (selectedFlightOptionIsNull) 0x200L else 0x100L
            }
        }
        // Example: with an option selected, hasUserSelectedSameFlightForManageTravel() returning
        // false gives true, and returning true gives false.
        val userChangedFlight = if ((dirtyFlags and 0x100L) != 0L)
            !(returningFlightViewModel?.hasUserSelectedSameFlightForManageTravel() ?: false) else false
        val selectedFlightOptionDirty = 0x26L and dirtyFlags
        // Enabled only when the option bits changed and an option exists; otherwise false, and the
        // button is written only under the same 0x26 condition.
        val selectFlightButtonEnabled =
            if (selectedFlightOptionDirty != 0L && !selectedFlightOptionIsNull) userChangedFlight else false
        // Each view is written only under the mask that computed its value, leaving the other
        // views as they are.
        if ((0x24L and dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(disclaimer, disclaimerText)
            disclaimer.applyLinks(returningFlightViewModelGetFooterLinks)
        }
        if ((dirtyFlags and 0x25L) != 0L) {
            flightPickerRecyclerView.visibility = recyclerViewVisibility
            progressBar.visibility = progressBarVisibility
        }
        // A loading-state change alone (0x1) leaves the button's enabled state untouched.
        if (selectedFlightOptionDirty != 0L) {
            selectFlightButton.isEnabled = selectFlightButtonEnabled
        }
        // Only invalidateAll sets 0x20, so the listener is attached on the first pass and after
        // each full invalidation.
        if ((dirtyFlags and 0x20L) != 0L) {
            selectFlightButton.setOnClickListener(mCallback228)
        }
    }

    // callback impls
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // sourceId is not checked; without a view model, the click is dropped.
        val returningFlightViewModel = mReturningFlightViewModel
        returningFlightViewModel?.selectFlightButtonClick()
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps each view id to its bindings slot, matching the casts in the private constructor.
         */
        private val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.leftGutter, 5)
            sViewsWithIds.put(R.id.rightGutter, 6)
            sViewsWithIds.put(R.id.toolbar, 7)
            sViewsWithIds.put(R.id.toolbarTitle, 8)
            sViewsWithIds.put(R.id.day_and_price_recycler_view, 9)
            sViewsWithIds.put(R.id.always_points_promo_layout, 10)
            sViewsWithIds.put(R.id.ret_always_points_icon, 11)
        }
    }
}
