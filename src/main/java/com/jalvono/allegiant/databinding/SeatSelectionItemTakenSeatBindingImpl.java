/*
 * Keeps a taken-seat item in step with its traveler and seat-map view model, and forwards card
 * clicks to the view model. Each setter stores its value, sets one bit in mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits under the same lock, then refreshes
 * the traveler number text and the check mark. The click listener is created once in the
 * constructor and attached on the first full bind. At click time it reads the current fields
 * rather than values captured at bind time.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.adapters.DataBindingAdaptersKt;
import com.jalvono.allegiant.generated.callback.OnClickListener;
import com.jalvono.allegiant.modules.flightbooking.models.Traveler;
import com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap.SeatMapViewModel;

public class SeatSelectionItemTakenSeatBindingImpl extends SeatSelectionItemTakenSeatBinding implements OnClickListener.Listener {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the check mark is looked up by id. It lands in slot 2 of the three-slot bindings
        // array that mapBindings fills, and the private constructor casts it back to ImageView
        // from that slot.
        sViewsWithIds.put(R.id.checkmark_icon, 2);
    }

    // views
    private final MaterialCardView cardView;

    private final View.OnClickListener seatClickListener;

    /**
     * Bits: 0x1 means the view model changed, 0x2 the traveler changed, and 0x4 asks for a full
     * rebind. The constructor's invalidateAll replaces the starting -1 with 0x4 before any binding
     * runs.
     */
    private long mDirtyFlags = -1L;

    public SeatSelectionItemTakenSeatBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SeatSelectionItemTakenSeatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[1]
        );
        this.cardView = (MaterialCardView) bindings[0];
        // Once the card and the number text have been mapped into the array, their binding tags
        // are cleared.
        this.cardView.setTag(null);
        this.travelerNumberTextview.setTag(null);
        setRootTag(root);
        // listeners
        seatClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit, which is the only bit that makes executeBindings
            // attach the click listener.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.seatMapViewModel == variableId) {
            setSeatMapViewModel((SeatMapViewModel) variable);
        } else if (BR.traveler == variableId) {
            setTraveler((Traveler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSeatMapViewModel(SeatMapViewModel SeatMapViewModel) {
        this.mSeatMapViewModel = SeatMapViewModel;
        synchronized (this) {
            // Setting a new view model marks it dirty even if the same object is passed again, so
            // each call costs a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.seatMapViewModel);
        super.requestRebind();
    }

    @Override
    public void setTraveler(Traveler Traveler) {
        this.mTraveler = Traveler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.traveler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false. The constructor declares zero local fields, so there is no
        // observed field whose change could dirty this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SeatMapViewModel seatMapViewModel = mSeatMapViewModel;
        Traveler traveler = mTraveler;

        String travelerSelectedIdSeatMapViewModelSelectedTravelerId = null;
        // 0x7 covers all three bits, so any change rereads the selected traveler id. With a null
        // view model the id stays null.
        if ((dirtyFlags & 0x7L) != 0) {
            if (seatMapViewModel != null) {
                // read seatMapViewModel.selectedTravelerId
                travelerSelectedIdSeatMapViewModelSelectedTravelerId = seatMapViewModel.getSelectedTravelerId();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only a full rebind reattaches the listener; changing the traveler or the view model
            // alone leaves the existing one in place.
            this.cardView.setOnClickListener(seatClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The number text and the check mark are refreshed together from the same traveler and
            // selected id. For example, traveler id "T2" with selected id "T2" shows the icon,
            // while a different or null selected id hides it. A null traveler hides it without its
            // id being read.
            DataBindingAdaptersKt.setTextAndVisibilityOfTakenSeat(this.travelerNumberTextview, traveler, travelerSelectedIdSeatMapViewModelSelectedTravelerId);
            // the check mark marks the selected traveler's own seat only
            this.checkmarkIcon.setVisibility(traveler != null && traveler.getId().equals(travelerSelectedIdSeatMapViewModelSelectedTravelerId) ? View.VISIBLE : View.GONE);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        SeatMapViewModel seatMapViewModel = mSeatMapViewModel;
        Traveler traveler = mTraveler;
        // seatMapViewModel != null
        boolean seatMapViewModelJavaLangObjectNull = false;

        seatMapViewModelJavaLangObjectNull = (seatMapViewModel) != (null);
        if (seatMapViewModelJavaLangObjectNull) {
            // The traveler is passed exactly as bound, even when null. If no view model has been
            // set, the click does nothing at all.
            seatMapViewModel.scrollToTravelerOrDeselect(traveler);
        }
    }
}
