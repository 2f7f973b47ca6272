/*
 * Binds the departing flight screen to a DepartingFlightViewModel. Setters and LiveData callbacks
 * record what changed as bits in mDirtyFlags and request a rebind. executeBindings then reads and
 * clears those bits and updates only the views that depend on them. The view model supplies the
 * disclaimer text and footer links. It also supplies the loading state, which swaps the flight
 * list for a progress bar, and the selected flight option, which decides whether the select button
 * is enabled. Clicks on that button come back through _internalCallbackOnClick to the view model,
 * while the flight booking view model and login flag are only stored.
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
import com.jalvono.allegiant.modules.flightbooking.results.departing.DepartingFlightViewModel
import androidx.databinding.adapters.TextViewBindingAdapter

/**
 * Implements OnClickListener.Listener so the select button's listener can route clicks back into
 * this binding.
 */
class DepartingFlightFragmentBindingImpl : DepartingFlightFragmentBinding, OnClickListener.Listener {
    private val mboundView0: ConstraintLayout
    /**
     * Built with source id 1; it is the only callback this binding creates.
     */
    private val mCallback164: View.OnClickListener
    /**
     * Starts with every bit set, but the constructor narrows it to 0x20 right away through
     * invalidateAll.
     */
    private var mDirtyFlags = -1L

    /**
     * The 12 is the size of the bindings array, so slots run 0 to 11; slots 5 to 11 are matched by
     * view id through sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds)
    )

    /**
     * The 2 passed to super is the number of observed fields, matching local ids 0 and 1 handled
     * in onFieldChange.
     */
    private constructor(
        bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
    ) : super(
        bindingComponent,
        root,
        2,
        bindings[10] as LinearLayout?,
        bindings[9] as RecyclerView?,
        bindings[11] as ImageView?,
        bindings[3] as LinkTextView?,
        bindings[1] as RecyclerView?,
        bindings[5] as Guideline?,
        bindings[4] as ProgressBar?,
        bindings[6] as Guideline?,
        bindings[2] as MaterialButton?,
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
        // Assigned before invalidateAll, so the first binding pass, which sees bit 0x20, has a
        // listener to attach.
        mCallback164 = OnClickListener(this, 1)
        invalidateAll()
    }


    /**
     * Replaces every pending bit with 0x20. Because 0x20 lies inside every mask in
     * executeBindings, the next pass recomputes all views and reattaches the click listener.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L
        }
        requestRebind()
    }

    /**
     * Reads under the same lock the writers use; any nonzero value counts as pending.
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
     * Returns false for ids this layout does not declare, so the caller knows the value was not
     * taken; a value of the wrong type fails in the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.flightBookingViewModel == variableId) {
            setFlightBookingViewModel(variable as FlightBookingViewModel?)
        } else if (BR.isLoggedIn == variableId) {
            setIsLoggedIn(variable as Boolean?)
        } else if (BR.departingFlightViewModel == variableId) {
            setDepartingFlightViewModel(variable as DepartingFlightViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Only stores the view model: no dirty bit is set, no rebind is requested, and executeBindings
     * here does not read it.
     */
    override fun setFlightBookingViewModel(FlightBookingViewModel: FlightBookingViewModel?) {
        mFlightBookingViewModel = FlightBookingViewModel
    }

    /**
     * Stored the same way as the flight booking view model, without a dirty bit or rebind.
     */
    override fun setIsLoggedIn(IsLoggedIn: Boolean?) {
        mIsLoggedIn = IsLoggedIn
    }

    override fun setDepartingFlightViewModel(
        DepartingFlightViewModel: DepartingFlightViewModel?
    ) {
        mDepartingFlightViewModel = DepartingFlightViewModel
        // Bit 0x10 falls inside masks 0x30, 0x31 and 0x32. A new view model therefore refreshes
        // the disclaimer, the selection and the loading views, and re-registers both LiveData
        // observers.
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(BR.departingFlightViewModel)
        super.requestRebind()
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 is the selected flight
     * option and 1 is the loading state; any other slot is ignored.
     */
    public override fun onFieldChange(
        localFieldId: Int, `object`: Any?, fieldId: Int
    ): Boolean {
        return when (localFieldId) {
            0 -> onChangeDepartingFlightViewModelSelectedFlightOptionData(
                `object` as LiveData<*>?,
                fieldId
            )
            1 -> onChangeDepartingFlightViewModelIsLoadingState(`object` as LiveData<*>?, fieldId)
            else -> false
        }
    }

    private fun onChangeDepartingFlightViewModelSelectedFlightOptionData(
        departingFlightViewModelSelectedFlightOptionData: LiveData<*>?, fieldId: Int
    ): Boolean {
        // Only BR._all marks bit 0x1; true tells the base class a rebind is needed, false leaves
        // the views untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeDepartingFlightViewModelIsLoadingState(
        departingFlightViewModelIsLoadingState: LiveData<*>?, fieldId: Int
    ): Boolean {
        // Same rule as the selected option, but marks bit 0x2 for the loading state.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    // Dirty flag bits: 0x1 selected flight option, 0x2 loading state, 0x10 view model, 0x20 everything
    public override fun executeBindings() {
        // Snapshot and clear under the lock, so a change arriving while views are being updated
        // sets bits for the next pass instead of being lost.
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val departingFlightViewModel = mDepartingFlightViewModel
        var departingFlightViewModelGetFooterLinks: List<LinkItem>? = null
        var disclaimerText: String? = null
        // true while no flight option has been selected
        var selectedFlightOptionIsNull = false
        var recyclerViewVisibility = 0
        var progressBarVisibility = 0
        // 0x33 covers every input bit. Example: a loading-state change alone gives 0x2, so only
        // the 0x32 block below runs.
        if ((dirtyFlags and 0x33L) != 0L) {
            if ((dirtyFlags and 0x30L) != 0L) {
                var isRedirectedFromManageTravel = false
                // With no view model, the footer links stay null and the flag stays false, so the
                // returning_flight_fragment_0331 string is shown.
                if (departingFlightViewModel != null) {
                    departingFlightViewModelGetFooterLinks =
                        departingFlightViewModel.getFooterLinks(root.context)
                    isRedirectedFromManageTravel = departingFlightViewModel.isRedirectedFromManageTravel
                }
                dirtyFlags = dirtyFlags or if (isRedirectedFromManageTravel) 512L else 256L
                disclaimerText =
                    if (isRedirectedFromManageTravel) disclaimer.resources.getString(R.string.returning_flight_fragment_0332)
                    else disclaimer.resources.getString(R.string.returning_flight_fragment_0331)
            }
            if ((dirtyFlags and 0x31L) != 0L) {
                val departingFlightViewModelSelectedFlightOptionData =
                    departingFlightViewModel?.selectedFlightOptionData
                // Re-registering on each pass moves the observer to whatever LiveData the current
                // view model exposes, or drops it when there is none.
                updateLiveDataRegistration(0, departingFlightViewModelSelectedFlightOptionData)
                // A null view model, a null LiveData and a null value all count as no selection.
                selectedFlightOptionIsNull = departingFlightViewModelSelectedFlightOptionData?.value == null
                // Bit 0x1000 is set only when an option exists, and it gates the same-flight check
                // below.
                dirtyFlags = dirtyFlags or if (selectedFlightOptionIsNull) 0x2000L else 0x1000L
            }
            if ((dirtyFlags and 0x32L) != 0L) {
                val departingFlightViewModelIsLoadingState = departingFlightViewModel?.isLoadingState
                updateLiveDataRegistration(1, departingFlightViewModelIsLoadingState)
                // safeUnbox turns a null value into false, so a missing loading state shows the
                // list. Example: a value of true gives the list GONE and the progress bar VISIBLE.
                val isLoading = ViewDataBinding.safeUnbox(departingFlightViewModelIsLoadingState?.value)
                dirtyFlags = dirtyFlags or if (isLoading) 2176L else 1088L
                recyclerViewVisibility = if (isLoading) View.GONE else View.VISIBLE
                progressBarVisibility = if (isLoading) View.VISIBLE else View.GONE
            }
        }
        // Example: with an option selected, hasUserSelectedSameFlightForManageTravel() returning
        // false gives true, and returning true gives false.
        var selectFlightButtonEnabled = if ((dirtyFlags and 0x1000L) != 0L)
            !(departingFlightViewModel?.hasUserSelectedSameFlightForManageTravel() ?: false) else false
        val selectedFlightOptionDirty = dirtyFlags and 0x31L
        // Forces false when no option is selected; when none of the option bits changed, the
        // button is not written at all below.
        if (selectedFlightOptionDirty == 0L || selectedFlightOptionIsNull) {
            selectFlightButtonEnabled = false
        }
        // Each view is written only under the mask that computed its value, so views whose inputs
        // did not change keep their current state.
        if ((dirtyFlags and 0x30L) != 0L) {
            TextViewBindingAdapter.setText(disclaimer, disclaimerText)
            disclaimer.applyLinks(departingFlightViewModelGetFooterLinks)
        }
        if ((dirtyFlags and 0x32L) != 0L) {
            flightPickerRecyclerView.visibility = recyclerViewVisibility
            progressBar.visibility = progressBarVisibility
        }
        // A loading-state change alone (0x2) leaves the button's enabled state as it was.
        if (selectedFlightOptionDirty != 0L) {
            selectFlightButton.isEnabled = selectFlightButtonEnabled
        }
        // Only invalidateAll sets 0x20, so the listener is attached on the first pass and after
        // each full invalidation.
        if ((dirtyFlags and 0x20L) != 0L) {
            selectFlightButton.setOnClickListener(mCallback164)
        }
    }

    // callback impls
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // sourceId is not checked; with no view model set, the click does nothing.
        val departingFlightViewModel = mDepartingFlightViewModel
        departingFlightViewModel?.selectFlightButtonClick()
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps each view id to its slot in the bindings array, matching the casts in the private
         * constructor.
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
            sViewsWithIds.put(R.id.dep_always_points_icon, 11)
        }
    }
}
