/*
 * Fills a traveler row from three bound values and sends row clicks to the seat selection view
 * model. Each setter sets one bit of mDirtyFlags and requests a rebind. executeBindings copies and
 * clears the flags under the lock, then recomputes only the values whose inputs changed. The
 * content description depends on traveler and card data, while the texts and visibilities depend
 * on traveler data alone. The view model feeds no view: it is read only in
 * _internalCallbackOnClick, which chains null checks down to the traveler id before calling
 * selectTravelerSeat.
 */
package com.jalvono.allegiant.databinding;


import android.util.SparseIntArray;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.generated.callback.OnClickListener;
import com.jalvono.allegiant.modules.flightbooking.models.Flight;
import com.jalvono.allegiant.modules.flightbooking.models.Traveler;
import com.jalvono.allegiant.modules.flightbooking.seatselection.SeatSelectionCardViewData;
import com.jalvono.allegiant.modules.flightbooking.seatselection.SeatSelectionTravelerViewData;
import com.jalvono.allegiant.modules.flightbooking.seatselection.SeatSelectionViewModel;
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.TravelerViewData;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class SeatSelectionItemTravelerItemBindingImpl extends SeatSelectionItemTravelerItemBinding implements OnClickListener.Listener {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The TableLayout is the one view reached by id, and it takes slot 8. In the nine-slot
        // array that mapBindings fills, the root is slot 0 and the seven text views hold slots 1
        // to 7.
        sViewsWithIds.put(R.id.layout, 8);
    }

    // views
    private final ConstraintLayout constraintLayout;

    private final View.OnClickListener itemClickListener;

    /**
     * Bits: 0x1 means the view model changed, 0x2 the traveler view data, 0x4 the card view data,
     * and 0x8 asks for a full rebind. The starting -1 is replaced with 0x8 by the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public SeatSelectionItemTravelerItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots are asked for: the root, seven text views and the table. Every index cast in
        // the private constructor must be below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SeatSelectionItemTravelerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order does not follow slot order. The price text comes from slot 4, taxes 7,
        // count 1, header 2, type 3, seat number 5 and seat type 6. The base constructor then
        // stores each one in the matching final field.
        super(bindingComponent, root, 0, (TableLayout) bindings[8], (TextView) bindings[4]
                , (TextView) bindings[7], (TextView) bindings[1], (TextView) bindings[2]
                , (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[6]
        );
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.selectSeatTextview.setTag(null);
        this.taxesTextview.setTag(null);
        this.travelerItemCountTextview.setTag(null);
        this.travelerItemHeaderTextview.setTag(null);
        this.travelerItemTypeTextview.setTag(null);
        this.travelerSeatSelectedTextview.setTag(null);
        this.travelerSeatSelectedTypeTextview.setTag(null);
        // The root is tagged only after the child tags are cleared, so later lookups find the
        // binding through the root.
        setRootTag(root);
        // listeners
        itemClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 belongs to both masks used in executeBindings, 0xe and 0xa, so a full rebind
            // recomputes every value and also attaches the click listener.
            mDirtyFlags = 0x8L;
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
        // Any variable id other than the three handled leaves all state untouched and returns
        // false.
        boolean variableSet = true;
        if (BR.seatSelectionViewModel == variableId) {
            setSeatSelectionViewModel((SeatSelectionViewModel) variable);
        } else if (BR.seatSelectionViewData == variableId) {
            setSeatSelectionViewData((SeatSelectionTravelerViewData) variable);
        } else if (BR.seatSelectionCardViewData == variableId) {
            setSeatSelectionCardViewData((SeatSelectionCardViewData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSeatSelectionViewModel(SeatSelectionViewModel SeatSelectionViewModel) {
        this.mSeatSelectionViewModel = SeatSelectionViewModel;
        synchronized (this) {
            // This bit is in neither 0xe nor 0xa, so a new view model starts a rebind pass that
            // updates no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.seatSelectionViewModel);
        super.requestRebind();
    }

    @Override
    public void setSeatSelectionViewData(SeatSelectionTravelerViewData SeatSelectionViewData) {
        this.mSeatSelectionViewData = SeatSelectionViewData;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.seatSelectionViewData);
        super.requestRebind();
    }

    @Override
    public void setSeatSelectionCardViewData(SeatSelectionCardViewData SeatSelectionCardViewData) {
        this.mSeatSelectionCardViewData = SeatSelectionCardViewData;
        synchronized (this) {
            // The card data bit 0x4 reaches only the content description through mask 0xe. The
            // price, name and seat texts ignore it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.seatSelectionCardViewData);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false. The constructor passes zero local fields, so no observed field can
        // mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SeatSelectionTravelerViewData seatSelectionViewData = mSeatSelectionViewData;
        SeatSelectionCardViewData seatSelectionCardViewData = mSeatSelectionCardViewData;
        String contentDescription = null;
        String viewDataFormattedSelectionPrice = null;
        String viewDataFormattedTravelerLabelFirstLastName = null;
        String viewDataFormattedTravelerLabelInitials = null;
        String viewDataSeatType = null;
        String viewDataSeatNumber = null;
        String viewDataFormattedTravelerLabelType = null;
        int travelerItemTypeTextviewVisibility = 0;
        int travelerSeatSelectedTextviewVisibility = 0;
        int taxesTextviewVisibility = 0;

        // 0xe covers traveler view data, card data and a full rebind. For example, setting only
        // card data (0x4) enters here but skips the 0xa blocks, so only the content description is
        // recomputed.
        if ((dirtyFlags & 0xeL) != 0) {
            // read seatSelectionViewData.travelerViewData
            TravelerViewData viewData = seatSelectionViewData != null ? seatSelectionViewData.getTravelerViewData() : null;
            // read seatSelectionCardViewData.flight
            Flight seatSelectionCardViewDataFlight = seatSelectionCardViewData != null ? seatSelectionCardViewData.getFlight() : null;
            Traveler viewDataTraveler = null;
            if (viewData != null) {
                // read travelerViewData.traveler
                viewDataTraveler = viewData.getTraveler();
            }
            String seatSelectionCardViewDataFlightId = null;
            if (seatSelectionCardViewDataFlight != null) {
                // read seatSelectionCardViewData.flight.flightId
                seatSelectionCardViewDataFlightId = seatSelectionCardViewDataFlight.getFlightId();
            }

            // String concatenation turns a missing part into the text "null". First name "Ana"
            // with flight id "F1" gives "AnaF1", and a missing traveler gives "nullF1".
            contentDescription = "" + (viewDataTraveler != null ? viewDataTraveler.getFirstName() : null) + seatSelectionCardViewDataFlightId;

            // 0xa covers traveler view data and a full rebind, which are the only inputs the price
            // and tax values use.
            if ((dirtyFlags & 0xaL) != 0) {
                String viewDataTravelerId = null;
                if (viewDataTraveler != null) {
                    // read travelerViewData.traveler.id
                    viewDataTravelerId = viewDataTraveler.getId();
                }

                boolean viewDataTaxIncludedInSeatPriceStatus = false;
                if (seatSelectionViewData != null) {
                    // Price and tax status are both looked up by the traveler's id, which is null
                    // when the view data has no traveler. Both keep their defaults, null and
                    // false, when seatSelectionViewData itself is null.
                    viewDataFormattedSelectionPrice = seatSelectionViewData.getFormattedSelectionPrice(getRoot().getContext(), viewDataTravelerId);
                    viewDataTaxIncludedInSeatPriceStatus = seatSelectionViewData.getTaxIncludedInSeatPriceStatus(getRoot().getContext(), viewDataTravelerId);
                }

                if ((dirtyFlags & 0xaL) != 0) {
                    if (viewDataTaxIncludedInSeatPriceStatus) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // The taxes line shows only when the tax status is true. For example, null view
                // data leaves the status false and the line GONE.
                taxesTextviewVisibility = viewDataTaxIncludedInSeatPriceStatus ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0xaL) != 0) {
                boolean viewDataFormattedTravelerLabelTypeBoolean = false;
                boolean viewDataSeatPresent = false;

                if (seatSelectionViewData != null) {
                    // Each getter receives the root view's context. With null view data every text
                    // stays null and both flags stay false, which hides the type label and the
                    // seat number.
                    viewDataFormattedTravelerLabelTypeBoolean = seatSelectionViewData.getFormattedTravelerLabelTypeBoolean(getRoot().getContext());
                    viewDataFormattedTravelerLabelFirstLastName = seatSelectionViewData.getFormattedTravelerLabelFirstLastName(getRoot().getContext());
                    viewDataFormattedTravelerLabelInitials = seatSelectionViewData.getFormattedTravelerLabelInitials(getRoot().getContext());
                    viewDataSeatType = seatSelectionViewData.getSeatType(getRoot().getContext());
                    viewDataSeatNumber = seatSelectionViewData.getSeatNumber(getRoot().getContext());
                    viewDataFormattedTravelerLabelType = seatSelectionViewData.getFormattedTravelerLabelType(getRoot().getContext());
                    viewDataSeatPresent = seatSelectionViewData.getSeatPresent(getRoot().getContext());
                }

                if ((dirtyFlags & 0xaL) != 0) {
                    if (viewDataFormattedTravelerLabelTypeBoolean) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if (viewDataSeatPresent) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                // The label type flag controls only the type text's visibility; the seat flag
                // controls only the seat number's visibility.
                travelerItemTypeTextviewVisibility = viewDataFormattedTravelerLabelTypeBoolean ? View.VISIBLE : View.GONE;
                travelerSeatSelectedTextviewVisibility = viewDataSeatPresent ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // setContentDescription is called only when getBuildSdkInt() reports 4 or higher;
            // below that, the computed text is not applied.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.constraintLayout.setContentDescription(contentDescription);
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only a full rebind attaches the listener; later data changes keep the one already
            // set.
            this.constraintLayout.setOnClickListener(itemClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Every text and visibility in the row is written under the same 0xa mask, so one
            // change to traveler view data refreshes them all as a set.
            TextViewBindingAdapter.setText(this.selectSeatTextview, viewDataFormattedSelectionPrice);
            this.taxesTextview.setVisibility(taxesTextviewVisibility);
            TextViewBindingAdapter.setText(this.travelerItemCountTextview, viewDataFormattedTravelerLabelInitials);
            TextViewBindingAdapter.setText(this.travelerItemHeaderTextview, viewDataFormattedTravelerLabelFirstLastName);
            TextViewBindingAdapter.setText(this.travelerItemTypeTextview, viewDataFormattedTravelerLabelType);
            this.travelerItemTypeTextview.setVisibility(travelerItemTypeTextviewVisibility);
            TextViewBindingAdapter.setText(this.travelerSeatSelectedTextview, viewDataSeatNumber);
            this.travelerSeatSelectedTextview.setVisibility(travelerSeatSelectedTextviewVisibility);
            // Unlike the seat number, the seat type text gets no visibility change here and stays
            // visible even when no seat is present.
            TextViewBindingAdapter.setText(this.travelerSeatSelectedTypeTextview, viewDataSeatType);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // travelerViewData.traveler.id
        String viewDataTravelerTravelerId = null;
        SeatSelectionTravelerViewData seatSelectionViewData = mSeatSelectionViewData;
        SeatSelectionCardViewData seatSelectionCardViewData = mSeatSelectionCardViewData;
        // seatSelectionViewData.travelerViewData
        TravelerViewData viewDataTraveler = null;
        // seatSelectionViewModel != null
        boolean seatSelectionViewModelJavaLangObjectNull = false;
        // null check for the traveler view data and then for its traveler
        boolean viewDataTravelerJavaLangObjectNull = false;
        SeatSelectionViewModel seatSelectionViewModel = mSeatSelectionViewModel;
        // travelerViewData.traveler
        Traveler viewDataTravelerTraveler = null;
        // seatSelectionViewData != null
        boolean seatSelectionViewDataJavaLangObjectNull = false;
        // seatSelectionCardViewData != null
        boolean seatSelectionCardViewDataJavaLangObjectNull = false;

        seatSelectionViewModelJavaLangObjectNull = (seatSelectionViewModel) != (null);
        seatSelectionViewDataJavaLangObjectNull = (seatSelectionViewData) != (null);
        // A click acts only when each of these is present, in order: the view model and traveler
        // view data, then its TravelerViewData, then a Traveler, then card data. If any of them is
        // null, the click does nothing.
        if ((seatSelectionViewModelJavaLangObjectNull) && (seatSelectionViewDataJavaLangObjectNull)) {
            // read seatSelectionViewData.travelerViewData
            viewDataTraveler = seatSelectionViewData.getTravelerViewData();
            viewDataTravelerJavaLangObjectNull = (viewDataTraveler) != (null);
            if (viewDataTravelerJavaLangObjectNull) {
                // read travelerViewData.traveler
                viewDataTravelerTraveler = viewDataTraveler.getTraveler();
                viewDataTravelerJavaLangObjectNull = (viewDataTravelerTraveler) != (null);
                if (viewDataTravelerJavaLangObjectNull) {
                    // read travelerViewData.traveler.id
                    viewDataTravelerTravelerId = viewDataTravelerTraveler.getId();

                    seatSelectionCardViewDataJavaLangObjectNull = (seatSelectionCardViewData) != (null);
                    if (seatSelectionCardViewDataJavaLangObjectNull) {
                        // The flight is read from the card data at click time and is not
                        // null-checked; it is passed together with both data objects and the
                        // traveler id.
                        seatSelectionViewModel.selectTravelerSeat(viewDataTravelerTravelerId, seatSelectionCardViewData.getFlight(), seatSelectionViewData, seatSelectionCardViewData);
                    }
                }
            }
        }
    }
}
