/*
 * Binds a booking-confirmation receipt screen to a ReceiptPaymentViewModel, filling the layout's
 * views with fare, fee, seat, bag, bundle, promotion, voucher and payment values. Eight LiveData
 * values from the view model are observed as local fields 0 to 7, and each one sets its own bit in
 * mDirtyFlags through onFieldChange; setViewModel sets 0x100 and invalidateAll sets 0x200.
 * executeBindings takes and clears those bits, re-reads only the values whose masks match, then
 * writes only the views those values affect. A click on the airline-fee row goes through
 * _internalCallbackOnClick back to the view model.
 */
package com.jalvono.allegiant.databinding;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import pricing.Money;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.jalvono.allegiant.adapters.DataBindingAdaptersKt;
import com.jalvono.allegiant.generated.callback.OnClickListener;
import com.jalvono.allegiant.modules.bookingconfirmation.ReceiptPaymentViewModel;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.ReviewBundleSectionViewState;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.ReviewFlightSectionViewState;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

public class BookingConfirmationReceiptPaymentFragmentBindingImpl extends BookingConfirmationReceiptPaymentFragmentBinding implements OnClickListener.Listener {

    /**
     * No other layouts are included, so the included-layout table is null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to their slots in the bindings
        // array, slots 25 to 38.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 25);
        sViewsWithIds.put(R.id.toolbarTitle, 26);
        sViewsWithIds.put(R.id.scrollView, 27);
        sViewsWithIds.put(R.id.flight_header, 28);
        sViewsWithIds.put(R.id.flight_sub_header_divider, 29);
        sViewsWithIds.put(R.id.seats_header_divider, 30);
        sViewsWithIds.put(R.id.bag_header_divider, 31);
        sViewsWithIds.put(R.id.bag_sub_header, 32);
        sViewsWithIds.put(R.id.subtotal, 33);
        sViewsWithIds.put(R.id.subtotal_divider, 34);
        sViewsWithIds.put(R.id.airline_fee_text, 35);
        sViewsWithIds.put(R.id.government_fees_recycler_view, 36);
        sViewsWithIds.put(R.id.total_container, 37);
        sViewsWithIds.put(R.id.trip_total, 38);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bound views without an id, each taken from the bindings slot matching its number, e.g.
     * mboundView13 comes from bindings[13].
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * The one click listener for the airline-fee row, created in the constructor with source id 1
     * and attached only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    /**
     * Bits 0x1 to 0x80 mark changed LiveData fields 0 to 7, 0x100 a new view model and 0x200 a
     * full rebind; higher bits are only ever set on the local copy inside executeBindings. The
     * constructor's invalidateAll call replaces the starting -1 with 0x200.
     */
    private long mDirtyFlags = -1L;

    public BookingConfirmationReceiptPaymentFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings to collect 39 views, slots 0 to 38, from the root, then passes the
        // array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private BookingConfirmationReceiptPaymentFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable local fields, matching ids 0 to 7 in onFieldChange;
        // the other arguments give each named view to the superclass by its bindings slot.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.view.View) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[29]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[36]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (android.view.View) bindings[20]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.view.View) bindings[34]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[22]
            );
        // Clears each bound view's tag once the view is held, and setRootTag then ties the root
        // view to this binding.
        this.airlineFeeCost.setTag(null);
        this.airlineFeeExpandButton.setTag(null);
        this.airlineFeeLayout.setTag(null);
        this.appliedPromoHeading.setTag(null);
        this.appliedVoucherHeading.setTag(null);
        this.bagHeader.setTag(null);
        this.bundleLayout.setTag(null);
        this.bundleLayoutHeaderDivider.setTag(null);
        this.flightHeaderDivider.setTag(null);
        this.flightSubHeader.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.payWithPayPal.setTag(null);
        this.promoVoucherDivider.setTag(null);
        this.promotionsRecyclerView.setTag(null);
        this.receiptHeader.setTag(null);
        this.seatsHeader.setTag(null);
        this.taxesRecyclerView.setTag(null);
        this.vouchersRecyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback62 = new OnClickListener(this, 1);
        // Runs the first pass with 0x200 set, so every view, including the click listener, is
        // written once.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than OR-ing into them, because every mask tested against the
     * incoming flags in executeBindings contains 0x200, so this bit alone covers all pending work.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the writers use; any set bit, including the
     * constructor's 0x200, means a pass is still due.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel; any other id leaves the binding unchanged and returns false,
     * telling the caller the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.jalvono.allegiant.modules.bookingconfirmation.ReceiptPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x100, which is in every block mask of executeBindings, so the next pass re-reads all
     * eight LiveData values from the new view model and re-registers observers on them.
     */
    @Override
    public void setViewModel(@Nullable com.jalvono.allegiant.modules.bookingconfirmation.ReceiptPaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Maps each observed field id to its bit: 0 balance due, 1 bundle section, 2 flight section, 3
     * promotions, 4 vouchers, 5 seat total, 6 total paid, 7 bags and extras; an unknown id returns
     * false and causes no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelBalanceDue((LiveData) object, fieldId);
        case 1 :
            return onChangeViewModelBundleSectionViewState((LiveData) object, fieldId);
        case 2 :
            return onChangeViewModelFlightSectionViewState((LiveData) object, fieldId);
        case 3 :
            return onChangeViewModelPromotions((LiveData) object, fieldId);
        case 4 :
            return onChangeViewModelVouchersList((LiveData) object, fieldId);
        case 5 :
            return onChangeViewModelAllTravelerSeatsTotalCost((LiveData) object, fieldId);
        case 6 :
            return onChangeViewModelTotalPaid((LiveData) object, fieldId);
        case 7 :
            return onChangeViewModelBagsAndExtrasTotalCost((LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Like the seven handlers below it, sets its bit and returns true only for BR._all, which is
     * how a LiveData value change arrives; any other field id leaves the flags alone.
     */
    private boolean onChangeViewModelBalanceDue(LiveData ViewModelBalanceDue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBundleSectionViewState(LiveData ViewModelBundleSectionViewState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlightSectionViewState(LiveData ViewModelFlightSectionViewState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPromotions(LiveData ViewModelPromotions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVouchersList(LiveData ViewModelVouchersList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllTravelerSeatsTotalCost(LiveData ViewModelAllTravelerSeatsTotalCost, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalPaid(LiveData ViewModelTotalPaid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBagsAndExtrasTotalCost(LiveData ViewModelBagsAndExtrasTotalCost, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the flags under the lock, so a change arriving while views are being
        // written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mViewModel once so every block in this pass uses the same instance even if
        // setViewModel runs meanwhile.
        ReceiptPaymentViewModel viewModel = mViewModel;
        int bundleVisibility = 0;
        String header = null;
        int roundTripDiscountVisibility = 0;
        int promotionsVisibility = 0;
        int vouchersVisibility = 0;
        String bagsAndExtrasPrice = null;
        int bagHeaderVisibility = 0;
        int taxesVisibility = 0;
        String flightHotelCarCost = null;
        String airLineFee = null;
        String bundleTotalCalculatedPriceText = null;
        int payWithPayPalVisibility = 0;
        boolean redirectedFromManageTravel = false;
        boolean airLineFeeExpanded = false;
        String subTotalWithBundleCost = null;
        String roundTripDiscount = null;
        int seatsHeaderVisibility = 0;
        String seatPrice = null;
        ReviewFlightSectionViewState flightSectionViewState = null;
        String balanceDue = null;
        String totalPaid = null;
        String paymentAmount = null;

        // 0x3ff covers the eight field bits plus 0x100 and 0x200; with none of them set there is
        // nothing to re-read and no view is written.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Runs for a bundle-section change (0x2), a new view model or a full rebind.
            if ((dirtyFlags & 0x302L) != 0) {
                LiveData viewModelBundleSectionViewState = null;
                ReviewBundleSectionViewState bundleSectionViewState = null;
                boolean hasBundle = false;

                if (viewModel != null) {
                    viewModelBundleSectionViewState = viewModel.getBundleSectionViewState();
                }
                // Points field 1 at whatever LiveData the view model now returns, so its later
                // value changes come back through onFieldChange with id 1.
                updateLiveDataRegistration(1, viewModelBundleSectionViewState);

                if (viewModelBundleSectionViewState != null) {
                    bundleSectionViewState = (ReviewBundleSectionViewState) viewModelBundleSectionViewState.getValue();
                }

                if (bundleSectionViewState != null) {
                    hasBundle = bundleSectionViewState.hasBundle();
                }
                // Records in the local flags which branch was taken; these bits live only for this
                // pass.
                if ((dirtyFlags & 0x302L) != 0) {
                    if (hasBundle) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // A missing view model, LiveData or value leaves hasBundle false, so the bundle
                // layout and its divider become GONE.
                bundleVisibility = hasBundle ? View.VISIBLE : View.GONE;
            }
            // 0x3a4 adds the seat bit 0x20 and bags bit 0x80 to the flight bit 0x4 because the
            // seat and bag blocks below need flightSectionViewState; e.g. a seat-total change
            // alone re-reads the flight value here but skips the 0x304 text block.
            if ((dirtyFlags & 0x3a4L) != 0) {
                LiveData viewModelFlightSectionViewState = null;

                if (viewModel != null) {
                    viewModelFlightSectionViewState = viewModel.getFlightSectionViewState();
                }
                updateLiveDataRegistration(2, viewModelFlightSectionViewState);

                if (viewModelFlightSectionViewState != null) {
                    flightSectionViewState = (ReviewFlightSectionViewState) viewModelFlightSectionViewState.getValue();
                }

                // The flight texts and flags are re-read only when the flight section itself, the
                // view model or everything changed.
                if ((dirtyFlags & 0x304L) != 0) {
                    boolean showRoundTripDiscount = false;

                    // With a null flight value all texts stay null and both flags false, so the
                    // discount rows and the taxes list are hidden.
                    if (flightSectionViewState != null) {
                        showRoundTripDiscount = flightSectionViewState.getShowRoundTripDiscount();
                        flightHotelCarCost = flightSectionViewState.getFlightHotelCarCost();
                        airLineFee = flightSectionViewState.getAirLineFee();
                        airLineFeeExpanded = flightSectionViewState.isAirLineFeeExpanded();
                        header = flightSectionViewState.getHeader(getRoot().getContext());
                        subTotalWithBundleCost = flightSectionViewState.getSubTotalWithBundleCost();
                        roundTripDiscount = flightSectionViewState.getRoundTripDiscount();
                    }
                    if ((dirtyFlags & 0x304L) != 0) {
                        if (showRoundTripDiscount) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }
                    if ((dirtyFlags & 0x304L) != 0) {
                        if (airLineFeeExpanded) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }

                    // A true round-trip flag shows the flight divider and sub-header; a true
                    // expanded flag shows the taxes list; false hides each with GONE.
                    roundTripDiscountVisibility = showRoundTripDiscount ? View.VISIBLE : View.GONE;
                    taxesVisibility = airLineFeeExpanded ? View.VISIBLE : View.GONE;
                }
            }
            // These come from plain view-model methods, not LiveData, so they are refreshed only
            // on 0x100 or 0x200, never by an observed value change.
            if ((dirtyFlags & 0x300L) != 0) {
                boolean payPalCompleted = false;
                Money bundleTotalCalculatedPrice = null;

                if (viewModel != null) {
                    payPalCompleted = viewModel.isPayPalCompleted();
                    bundleTotalCalculatedPrice = viewModel.getBundleTotalCalculatedPrice();
                }
                if ((dirtyFlags & 0x300L) != 0) {
                    if (payPalCompleted) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // A null price leaves the text null rather than calling toString on it.
                if (bundleTotalCalculatedPrice != null) {
                    bundleTotalCalculatedPriceText = bundleTotalCalculatedPrice.toString();
                }
                // the pay-with-PayPal row stays hidden whatever the PayPal state
                payWithPayPalVisibility = View.GONE;
            }
            if ((dirtyFlags & 0x308L) != 0) {
                LiveData viewModelPromotions = null;
                List promotions = null;

                if (viewModel != null) {
                    viewModelPromotions = viewModel.getPromotions();
                }
                updateLiveDataRegistration(3, viewModelPromotions);

                if (viewModelPromotions != null) {
                    promotions = (List) viewModelPromotions.getValue();
                }

                // A null list counts as size 0, so e.g. a list of 2 shows the heading and list,
                // while an empty or null list hides both.
                boolean hasPromotions = (promotions != null ? promotions.size() : 0) > 0;
                if ((dirtyFlags & 0x308L) != 0) {
                    if (hasPromotions) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                promotionsVisibility = hasPromotions ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x310L) != 0) {
                LiveData viewModelVouchersList = null;
                List vouchers = null;

                if (viewModel != null) {
                    viewModelVouchersList = viewModel.getVouchersList();
                }
                updateLiveDataRegistration(4, viewModelVouchersList);

                if (viewModelVouchersList != null) {
                    vouchers = (List) viewModelVouchersList.getValue();
                }

                // Same count rule as promotions: one voucher is enough to show the heading,
                // divider and list.
                boolean hasVouchers = (vouchers != null ? vouchers.size() : 0) > 0;
                if ((dirtyFlags & 0x310L) != 0) {
                    if (hasVouchers) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                vouchersVisibility = hasVouchers ? View.VISIBLE : View.GONE;
            }
            // 0x324 lies within 0x3a4, so whenever this block runs the flight block above has
            // already read flightSectionViewState.
            if ((dirtyFlags & 0x324L) != 0) {
                LiveData viewModelAllTravelerSeatsTotalCost = null;
                boolean seatGotPrice = false;

                if (viewModel != null) {
                    viewModelAllTravelerSeatsTotalCost = viewModel.getAllTravelerSeatsTotalCost();
                }
                updateLiveDataRegistration(5, viewModelAllTravelerSeatsTotalCost);

                // The seat LiveData itself, not its value, goes to the flight state, which derives
                // both the price text and whether a price exists; with no flight value they stay
                // null and false and the seats header is GONE.
                if (flightSectionViewState != null) {
                    seatPrice = flightSectionViewState.computeSeatPrice(getRoot().getContext(), viewModelAllTravelerSeatsTotalCost);
                    seatGotPrice = flightSectionViewState.doesSeatGotPrice(viewModelAllTravelerSeatsTotalCost);
                }
                if ((dirtyFlags & 0x324L) != 0) {
                    if (seatGotPrice) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                seatsHeaderVisibility = seatGotPrice ? View.VISIBLE : View.GONE;
            }
            // Mirrors the seat block for bags and extras, driven by field 7 and also within the
            // flight block's mask.
            if ((dirtyFlags & 0x384L) != 0) {
                LiveData viewModelBagsAndExtrasTotalCost = null;
                boolean bagAndExtrasGotPrice = false;

                if (viewModel != null) {
                    viewModelBagsAndExtrasTotalCost = viewModel.getBagsAndExtrasTotalCost();
                }
                updateLiveDataRegistration(7, viewModelBagsAndExtrasTotalCost);

                if (flightSectionViewState != null) {
                    bagAndExtrasGotPrice = flightSectionViewState.doesBagAndExtrasGotPrice(viewModelBagsAndExtrasTotalCost);
                    bagsAndExtrasPrice = flightSectionViewState.computeBagAndExtrasPrice(getRoot().getContext(), viewModelBagsAndExtrasTotalCost);
                }
                if ((dirtyFlags & 0x384L) != 0) {
                    if (bagAndExtrasGotPrice) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                bagHeaderVisibility = bagAndExtrasGotPrice ? View.VISIBLE : View.GONE;
            }
            // Reruns the payment choice when balance due (0x1), total paid (0x40), the view model
            // or everything changes.
            if ((dirtyFlags & 0x341L) != 0) {

                if (viewModel != null) {
                    redirectedFromManageTravel = viewModel.isRedirectedFromManageTravel();
                }
                if ((dirtyFlags & 0x341L) != 0) {
                    // 0x2000000 selects the balance-due read and 0x1000000 the total-paid read, so
                    // only one of those two LiveData values is read and re-registered in a pass.
                    if (redirectedFromManageTravel) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x2000000L) != 0) {
            LiveData viewModelBalanceDue = null;

            if (viewModel != null) {
                viewModelBalanceDue = viewModel.getBalanceDue();
            }
            updateLiveDataRegistration(0, viewModelBalanceDue);

            if (viewModelBalanceDue != null) {
                balanceDue = (String) viewModelBalanceDue.getValue();
            }
        }
        // With no view model, redirectedFromManageTravel stays false, so this total-paid branch
        // runs, registers field 6 with null and leaves the amount null.
        if ((dirtyFlags & 0x1000000L) != 0) {
            LiveData viewModelTotalPaid = null;

            if (viewModel != null) {
                viewModelTotalPaid = viewModel.getTotalPaid();
            }
            updateLiveDataRegistration(6, viewModelTotalPaid);

            if (viewModelTotalPaid != null) {
                totalPaid = (String) viewModelTotalPaid.getValue();
            }
        }
        if ((dirtyFlags & 0x341L) != 0) {
            // balance due when coming from manage travel, otherwise the total paid
            paymentAmount = redirectedFromManageTravel ? balanceDue : totalPaid;
        }
        // Write phase: each block writes only the views derived from values read under the same
        // mask above.
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.airlineFeeCost, airLineFee);
            DataBindingAdaptersKt.rotateIfExpanded(this.airlineFeeExpandButton, airLineFeeExpanded);
            this.flightHeaderDivider.setVisibility(roundTripDiscountVisibility);
            this.flightSubHeader.setVisibility(roundTripDiscountVisibility);
            TextViewBindingAdapter.setText(this.mboundView13, subTotalWithBundleCost);
            TextViewBindingAdapter.setText(this.mboundView2, flightHotelCarCost);
            TextViewBindingAdapter.setText(this.mboundView5, roundTripDiscount);
            TextViewBindingAdapter.setText(this.receiptHeader, header);
            this.taxesRecyclerView.setVisibility(taxesVisibility);
        }
        // The listener never changes, so it is attached only on a full rebind, not on later value
        // changes.
        if ((dirtyFlags & 0x200L) != 0) {
            this.airlineFeeLayout.setOnClickListener(mCallback62);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            this.appliedPromoHeading.setVisibility(promotionsVisibility);
            this.promotionsRecyclerView.setVisibility(promotionsVisibility);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            this.appliedVoucherHeading.setVisibility(vouchersVisibility);
            this.promoVoucherDivider.setVisibility(vouchersVisibility);
            this.vouchersRecyclerView.setVisibility(vouchersVisibility);
        }
        if ((dirtyFlags & 0x384L) != 0) {
            this.bagHeader.setVisibility(bagHeaderVisibility);
            TextViewBindingAdapter.setText(this.mboundView12, bagsAndExtrasPrice);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            this.bundleLayout.setVisibility(bundleVisibility);
            this.bundleLayoutHeaderDivider.setVisibility(bundleVisibility);
        }
        if ((dirtyFlags & 0x324L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, seatPrice);
            this.seatsHeader.setVisibility(seatsHeaderVisibility);
        }
        // Shows the amount chosen above; e.g. when redirected and balance due holds "25.00", this
        // text becomes "25.00" and total paid is not read.
        if ((dirtyFlags & 0x341L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView24, paymentAmount);
        }
        // Rewritten only on a new view model or full rebind, since both values come straight from
        // view-model methods.
        if ((dirtyFlags & 0x300L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, bundleTotalCalculatedPriceText);
            this.payWithPayPal.setVisibility(payWithPayPalVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.jalvono.allegiant.modules.bookingconfirmation.ReceiptPaymentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click before setViewModel, or after it is set to null, does nothing; sourceId is not
        // checked because only one callback, id 1, exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Any resulting change to the flight-section LiveData returns as bit 0x4, which
            // refreshes the fee button rotation and the taxes list visibility.
            viewModel.expandAirLineFees();
        }
    }
}
