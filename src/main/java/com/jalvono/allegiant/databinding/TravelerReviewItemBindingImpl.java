/*
 * Binds one traveler's row in the order review. Setters for the traveler, the screen number and
 * the order view model set a dirty bit and request a rebind, while the two label setters only
 * store their value. executeBindings takes a snapshot of the flags and computes three independent
 * groups: traveler texts and visibilities under 0x21, edit-control visibility under 0x22, and the
 * extras list under 0x25, which needs both the traveler and the view model. It then applies each
 * group under the same mask. The three edit listeners are attached only on a full rebind, and they
 * read the view model and labels when the click happens.
 */
package com.jalvono.allegiant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState;
import com.jalvono.allegiant.modules.flightbooking.cart.CartFragmentKt;

/**
 * Binds traveler_review_item: the traveler's name and total, the seats, bags and extras sections
 * with each flight's line and cost (a flight's line only where the traveler has one), the extras
 * list, and the edit controls, which call the order view model's edits. The seats edit is shown
 * from the seat selection screen on, the bags and extras edits from the bags screen on, and all of
 * them on review and pay (screen number 0). Dirty bits: 0x1 traveler, 0x2 screenNumber, 0x4
 * orderViewModel, 0x8 addBags, 0x10 addExtras, 0x20 full rebind.
 */
public class TravelerReviewItemBindingImpl extends TravelerReviewItemBinding implements com.jalvono.allegiant.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no id lookup are needed, so both tables stay null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view carries a binding_N tag, so none has to be found by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * The ids 1, 2 and 3 given to these listeners must match the case labels in
     * _internalCallbackOnClick: 1 is the seats edit button, 2 the bags edit icon and 3 the extras
     * edit control.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public TravelerReviewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root; slots 1–42 hold the views tagged binding_1 to binding_42.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * The views go to the parent in slot order 1 to 42. The 0 passed with them is the observable
     * field count, matching the empty switch in onFieldChange.
     */
    private TravelerReviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.view.View) bindings[33]
            , (androidx.constraintlayout.widget.Guideline) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.LinearLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            );
        // Slot 0 is the root FrameLayout, and only this class holds a field for it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears each binding tag that mapBindings used to find the views, so none stays on a view
        // after setup.
        this.bagsBoundOne.setTag(null);
        this.bagsBoundOneCarryon.setTag(null);
        this.bagsBoundOneCarryonCost.setTag(null);
        this.bagsBoundOneChecked.setTag(null);
        this.bagsBoundOneCheckedCost.setTag(null);
        this.bagsBoundTwo.setTag(null);
        this.bagsBoundTwoCarryon.setTag(null);
        this.bagsBoundTwoCarryonCost.setTag(null);
        this.bagsBoundTwoChecked.setTag(null);
        this.bagsBoundTwoCheckedCost.setTag(null);
        this.bagsDivider.setTag(null);
        this.bagsGuideline.setTag(null);
        this.bagsHeader.setTag(null);
        this.bagsIcon.setTag(null);
        this.bagsLayout.setTag(null);
        this.bagsTotalCost.setTag(null);
        this.editBagsIcon.setTag(null);
        this.editSeatsButton.setTag(null);
        this.extrasDivider.setTag(null);
        this.extrasEdit.setTag(null);
        this.extrasGuideline.setTag(null);
        this.extrasHeader.setTag(null);
        this.extrasIcon.setTag(null);
        this.extrasLayout.setTag(null);
        this.extrasRecycler.setTag(null);
        this.extrasTotalCost.setTag(null);
        this.seatsBoundOne.setTag(null);
        this.seatsBoundOneCost.setTag(null);
        this.seatsBoundOneLocationText.setTag(null);
        this.seatsBoundTwo.setTag(null);
        this.seatsBoundTwoCost.setTag(null);
        this.seatsBoundTwoLocation.setTag(null);
        this.seatsDivider.setTag(null);
        this.seatsGuideline.setTag(null);
        this.seatsHeader.setTag(null);
        this.seatsIcon.setTag(null);
        this.seatsLayout.setTag(null);
        this.seatsTotalCostText.setTag(null);
        this.travelerInfoLayout.setTag(null);
        this.travelerNameLayout.setTag(null);
        this.travelerNameText.setTag(null);
        this.travelerTotalCostText.setTag(null);
        // Registers this binding on the root, so later data binding lookups of the root return
        // this instance.
        setRootTag(root);
        // listeners
        mCallback2 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 1);
        // Called last, after the callbacks exist, so the first full pass attaches real listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the all-ones starting value of mDirtyFlags with 0x20,
                // the one bit every guard mask in executeBindings includes.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings runs, and again after any
            // setter that sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id is checked against the BR constants for this layout. A value of the wrong type
        // for a known id fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.addBags == variableId) {
            setAddBags((java.lang.String) variable);
        }
        else if (BR.addExtras == variableId) {
            setAddExtras((java.lang.String) variable);
        }
        else if (BR.orderViewModel == variableId) {
            setOrderViewModel((com.jalvono.allegiant.modules.flightbooking.order.OrderViewModel) variable);
        }
        else if (BR.screenNumber == variableId) {
            setScreenNumber((java.lang.Integer) variable);
        }
        else if (BR.traveler == variableId) {
            setTraveler((com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.TravelerInfoViewState) variable);
        }
        else {
            // Returns false for an id this layout does not use, so generic callers can offer
            // variables without error.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This setter and setAddExtras set no dirty bit and request no rebind. Changing a label leaves
     * the views as they are, and the edit press reads the new value when it happens.
     */
    @Override
    public void setAddBags(@Nullable java.lang.String AddBags) {
        // Read only by the bags edit press, which is handed the label as the ancillary type.
        this.mAddBags = AddBags;
    }

    @Override
    public void setAddExtras(@Nullable java.lang.String AddExtras) {
        // Read only by the extras edit press, which is handed the label as the ancillary type.
        this.mAddExtras = AddExtras;
    }

    @Override
    public void setOrderViewModel(@Nullable com.jalvono.allegiant.modules.flightbooking.order.OrderViewModel OrderViewModel) {
        // The value is stored before the bit is set, so a rebind that sees the bit also reads the
        // new value. The other two setters below follow the same order.
        this.mOrderViewModel = OrderViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.orderViewModel);
        super.requestRebind();
    }

    @Override
    public void setScreenNumber(@Nullable java.lang.Integer ScreenNumber) {
        // The screen number affects only the edit controls' visibility, through the 0x22 group.
        this.mScreenNumber = ScreenNumber;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.screenNumber);
        super.requestRebind();
    }

    @Override
    public void setTraveler(@Nullable com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.TravelerInfoViewState Traveler) {
        // The traveler feeds the 0x21 group of texts and visibilities and, together with the view
        // model, the 0x25 extras group.
        this.mTraveler = Traveler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.traveler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always returns false and never triggers a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are read and cleared under the lock, so a setter that runs during this pass
        // leaves its bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, so the whole pass works from one consistent set of values.
        com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.TravelerInfoViewState traveler = mTraveler;
        java.lang.Integer screenNumber = mScreenNumber;
        com.jalvono.allegiant.modules.flightbooking.order.OrderViewModel orderViewModel = mOrderViewModel;
        // The defaults matter with a null traveler. Texts stay null, and the has-flag visibilities
        // stay 0, which equals View.VISIBLE. The bag text visibilities still become GONE, because
        // TextUtils.isEmpty(null) is true.
        java.lang.String travelerTravelerName = null;
        java.lang.String travelerTravelerTotal = null;
        java.lang.String travelerSeatsTotalCost = null;
        java.lang.String travelerDepartingFlight = null;
        java.lang.String travelerReturningFlight = null;
        java.lang.String travelerDepartingSeatLocation = null;
        java.lang.String travelerReturningSeatLocation = null;
        java.lang.String travelerBasicDepartingSeatPrice = null;
        java.lang.String travelerBasicReturningSeatPrice = null;
        java.lang.String travelerBagsTotalCost = null;
        java.lang.String travelerDepartingCarryOns = null;
        java.lang.String travelerDepartingCarryOnCost = null;
        java.lang.String travelerDepartingChecked = null;
        java.lang.String travelerDepartingCheckedCost = null;
        java.lang.String travelerReturningCarryOns = null;
        java.lang.String travelerReturningCarryOnCost = null;
        java.lang.String travelerReturningChecked = null;
        java.lang.String travelerReturningCheckedCost = null;
        java.lang.String travelerExtrasTotalCost = null;
        java.util.List<com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.TravelerInfoViewState.TripExtraViewState> travelerExtras = null;
        int travelerHasDepartFlightViewVISIBLEViewGONE = 0;
        int travelerHasReturnFlightViewVISIBLEViewGONE = 0;
        int travelerHasSelectedDepartingSeatViewVISIBLEViewGONE = 0;
        int travelerHasSelectedReturningSeatViewVISIBLEViewGONE = 0;
        int travelerHasSelectedDepartBagsViewVISIBLEViewGONE = 0;
        int travelerHasSelectedReturnBagsViewVISIBLEViewGONE = 0;
        int travelerDepartingCarryOnsEmptyViewGONEViewVISIBLE = 0;
        int travelerDepartingCheckedEmptyViewGONEViewVISIBLE = 0;
        int travelerReturningCarryOnsEmptyViewGONEViewVISIBLE = 0;
        int travelerReturningCheckedEmptyViewGONEViewVISIBLE = 0;
        int travelerHasSelectedExtrasViewVISIBLEViewGONE = 0;
        int screenNumberSeatsEditViewVISIBLEViewGONE = 0;
        int screenNumberBagsEditViewVISIBLEViewGONE = 0;
        FlightBookingState orderViewModelFlightBookingState = null;

        // The guard 0x21 is the traveler bit plus full refresh. All of these values are computed
        // in one block.
        if ((dirtyFlags & 0x21L) != 0) {

                // Every getter is called only on a non-null traveler. The flight texts take the
                // root's context.
                if (traveler != null) {
                    // read traveler.travelerName
                    travelerTravelerName = traveler.getTravelerName();
                    // read traveler.travelerTotal
                    travelerTravelerTotal = traveler.getTravelerTotal();
                    // read traveler.seatsTotalCost
                    travelerSeatsTotalCost = traveler.getSeatsTotalCost();
                    // read traveler.getDepartingFlight(context)
                    travelerDepartingFlight = traveler.getDepartingFlight(getRoot().getContext());
                    // read traveler.getReturningFlight(context)
                    travelerReturningFlight = traveler.getReturningFlight(getRoot().getContext());
                    // read traveler.departingSeatLocation
                    travelerDepartingSeatLocation = traveler.getDepartingSeatLocation();
                    // read traveler.returningSeatLocation
                    travelerReturningSeatLocation = traveler.getReturningSeatLocation();
                    // read traveler.basicDepartingSeatPrice
                    travelerBasicDepartingSeatPrice = traveler.getBasicDepartingSeatPrice();
                    // read traveler.basicReturningSeatPrice
                    travelerBasicReturningSeatPrice = traveler.getBasicReturningSeatPrice();
                    // read traveler.bagsTotalCost
                    travelerBagsTotalCost = traveler.getBagsTotalCost();
                    // read traveler.departingCarryOns
                    travelerDepartingCarryOns = traveler.getDepartingCarryOns();
                    // read traveler.departingCarryOnCost
                    travelerDepartingCarryOnCost = traveler.getDepartingCarryOnCost();
                    // read traveler.departingChecked
                    travelerDepartingChecked = traveler.getDepartingChecked();
                    // read traveler.departingCheckedCost
                    travelerDepartingCheckedCost = traveler.getDepartingCheckedCost();
                    // read traveler.returningCarryOns
                    travelerReturningCarryOns = traveler.getReturningCarryOns();
                    // read traveler.returningCarryOnCost
                    travelerReturningCarryOnCost = traveler.getReturningCarryOnCost();
                    // read traveler.returningChecked
                    travelerReturningChecked = traveler.getReturningChecked();
                    // read traveler.returningCheckedCost
                    travelerReturningCheckedCost = traveler.getReturningCheckedCost();
                    // read traveler.extrasTotalCost
                    travelerExtrasTotalCost = traveler.getExtrasTotalCost();
                    // read traveler.extras
                    travelerExtras = traveler.getExtras();
                    // read traveler.hasDepartFlight ? View.VISIBLE : View.GONE
                    travelerHasDepartFlightViewVISIBLEViewGONE = traveler.getHasDepartFlight() ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read traveler.hasReturnFlight ? View.VISIBLE : View.GONE
                    travelerHasReturnFlightViewVISIBLEViewGONE = traveler.getHasReturnFlight() ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read traveler.hasSelectedDepartingSeat ? View.VISIBLE : View.GONE
                    travelerHasSelectedDepartingSeatViewVISIBLEViewGONE = traveler.getHasSelectedDepartingSeat() ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read traveler.hasSelectedReturningSeat ? View.VISIBLE : View.GONE
                    travelerHasSelectedReturningSeatViewVISIBLEViewGONE = traveler.getHasSelectedReturningSeat() ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read traveler.hasSelectedDepartBags ? View.VISIBLE : View.GONE
                    travelerHasSelectedDepartBagsViewVISIBLEViewGONE = traveler.getHasSelectedDepartBags() ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read traveler.hasSelectedReturnBags ? View.VISIBLE : View.GONE
                    travelerHasSelectedReturnBagsViewVISIBLEViewGONE = traveler.getHasSelectedReturnBags() ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read traveler.hasSelectedExtras() ? View.VISIBLE : View.GONE
                    travelerHasSelectedExtrasViewVISIBLEViewGONE = traveler.hasSelectedExtras() ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                // read traveler.departingCarryOns.empty ? View.GONE : View.VISIBLE (a null text counts as empty)
                travelerDepartingCarryOnsEmptyViewGONEViewVISIBLE = android.text.TextUtils.isEmpty(travelerDepartingCarryOns) ? android.view.View.GONE : android.view.View.VISIBLE;
                // The same rule applies to departing checked bags, returning carry-ons and
                // returning checked bags: an empty or null label hides both the label and its
                // cost.
                travelerDepartingCheckedEmptyViewGONEViewVISIBLE = android.text.TextUtils.isEmpty(travelerDepartingChecked) ? android.view.View.GONE : android.view.View.VISIBLE;
                travelerReturningCarryOnsEmptyViewGONEViewVISIBLE = android.text.TextUtils.isEmpty(travelerReturningCarryOns) ? android.view.View.GONE : android.view.View.VISIBLE;
                travelerReturningCheckedEmptyViewGONEViewVISIBLE = android.text.TextUtils.isEmpty(travelerReturningChecked) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // The guard 0x22 is the screen number bit plus full refresh.
        if ((dirtyFlags & 0x22L) != 0) {

                // read screenNumber: 0 on review and pay, else the booking screen the cart was opened from
                int screenNumberUnbox = androidx.databinding.ViewDataBinding.safeUnbox(screenNumber);
                // read screenNumber == 0 || screenNumber >= SEAT_SELECTION ? View.VISIBLE : View.GONE
                screenNumberSeatsEditViewVISIBLEViewGONE = (screenNumberUnbox == FlightBookingState.ScreenNumber.DEFAULT.getNumber()
                        || screenNumberUnbox >= FlightBookingState.ScreenNumber.SEAT_SELECTION.getNumber()) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read screenNumber == 0 || screenNumber >= BAGS_EXTRAS ? View.VISIBLE : View.GONE
                screenNumberBagsEditViewVISIBLEViewGONE = (screenNumberUnbox == FlightBookingState.ScreenNumber.DEFAULT.getNumber()
                        || screenNumberUnbox >= FlightBookingState.ScreenNumber.BAGS_EXTRAS.getNumber()) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The guard 0x25 covers the traveler, the view model and full refresh. Extras are read
        // again here because this group also runs when only the view model changed and the 0x21
        // block was skipped.
        if ((dirtyFlags & 0x25L) != 0) {

                if (traveler != null) {
                    // read traveler.extras
                    travelerExtras = traveler.getExtras();
                }
                if (orderViewModel != null) {
                    // read orderViewModel.flightBookingState
                    orderViewModelFlightBookingState = orderViewModel.getFlightBookingState();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.travelerNameText, travelerTravelerName);
            // Cost texts go through the project's styled-text adapter, while names and flight
            // labels use the standard TextViewBindingAdapter.
            CartFragmentKt.bindStyledIncludedText(this.travelerTotalCostText, travelerTravelerTotal);
            CartFragmentKt.bindStyledIncludedText(this.seatsTotalCostText, travelerSeatsTotalCost);
            TextViewBindingAdapter.setText(this.seatsBoundOne, travelerDepartingFlight);
            // The flight label and seat location share the has-flight visibility, while the cost
            // uses the has-seat visibility. A traveler on a flight without a selected seat
            // therefore shows the label and location but no cost.
            this.seatsBoundOne.setVisibility(travelerHasDepartFlightViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.seatsBoundOneLocationText, travelerDepartingSeatLocation);
            this.seatsBoundOneLocationText.setVisibility(travelerHasDepartFlightViewVISIBLEViewGONE);
            CartFragmentKt.bindStyledIncludedText(this.seatsBoundOneCost, travelerBasicDepartingSeatPrice);
            this.seatsBoundOneCost.setVisibility(travelerHasSelectedDepartingSeatViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.seatsBoundTwo, travelerReturningFlight);
            this.seatsBoundTwo.setVisibility(travelerHasReturnFlightViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.seatsBoundTwoLocation, travelerReturningSeatLocation);
            this.seatsBoundTwoLocation.setVisibility(travelerHasReturnFlightViewVISIBLEViewGONE);
            CartFragmentKt.bindStyledIncludedText(this.seatsBoundTwoCost, travelerBasicReturningSeatPrice);
            this.seatsBoundTwoCost.setVisibility(travelerHasSelectedReturningSeatViewVISIBLEViewGONE);
            // The bags total cost is always set from the traveler. Individual bag rows are hidden
            // separately by the visibilities below.
            CartFragmentKt.bindStyledIncludedText(this.bagsTotalCost, travelerBagsTotalCost);
            // The bags rows reuse the same flight text as the seats rows, but they are shown only
            // when bags were selected on that flight.
            TextViewBindingAdapter.setText(this.bagsBoundOne, travelerDepartingFlight);
            this.bagsBoundOne.setVisibility(travelerHasSelectedDepartBagsViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.bagsBoundOneCarryon, travelerDepartingCarryOns);
            // The carry-on label and its cost share the label's emptiness test. For example, an
            // empty carry-on label hides the cost too, even when the cost text is not empty.
            this.bagsBoundOneCarryon.setVisibility(travelerDepartingCarryOnsEmptyViewGONEViewVISIBLE);
            CartFragmentKt.bindStyledIncludedText(this.bagsBoundOneCarryonCost, travelerDepartingCarryOnCost);
            this.bagsBoundOneCarryonCost.setVisibility(travelerDepartingCarryOnsEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.bagsBoundOneChecked, travelerDepartingChecked);
            this.bagsBoundOneChecked.setVisibility(travelerDepartingCheckedEmptyViewGONEViewVISIBLE);
            CartFragmentKt.bindStyledIncludedText(this.bagsBoundOneCheckedCost, travelerDepartingCheckedCost);
            this.bagsBoundOneCheckedCost.setVisibility(travelerDepartingCheckedEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.bagsBoundTwo, travelerReturningFlight);
            this.bagsBoundTwo.setVisibility(travelerHasSelectedReturnBagsViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.bagsBoundTwoCarryon, travelerReturningCarryOns);
            this.bagsBoundTwoCarryon.setVisibility(travelerReturningCarryOnsEmptyViewGONEViewVISIBLE);
            CartFragmentKt.bindStyledIncludedText(this.bagsBoundTwoCarryonCost, travelerReturningCarryOnCost);
            this.bagsBoundTwoCarryonCost.setVisibility(travelerReturningCarryOnsEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.bagsBoundTwoChecked, travelerReturningChecked);
            this.bagsBoundTwoChecked.setVisibility(travelerReturningCheckedEmptyViewGONEViewVISIBLE);
            CartFragmentKt.bindStyledIncludedText(this.bagsBoundTwoCheckedCost, travelerReturningCheckedCost);
            this.bagsBoundTwoCheckedCost.setVisibility(travelerReturningCheckedEmptyViewGONEViewVISIBLE);
            CartFragmentKt.bindStyledIncludedText(this.extrasTotalCost, travelerExtrasTotalCost);
            // Only the list's visibility is set here. Its rows are built in the 0x25 block below.
            this.extrasRecycler.setVisibility(travelerHasSelectedExtrasViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // api target 1

            this.editSeatsButton.setVisibility(screenNumberSeatsEditViewVISIBLEViewGONE);
            this.editBagsIcon.setVisibility(screenNumberBagsEditViewVISIBLEViewGONE);
            this.extrasEdit.setVisibility(screenNumberBagsEditViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // api target 1

            // The extras list is built from the traveler's extras, each flight's rows in the
            // booking's type order (CartFragmentKt.setExtras).
            if (travelerExtras != null && orderViewModelFlightBookingState != null) {
                // Reached only when both the extras and the booking state are non-null. Otherwise
                // the recycler keeps the rows from its last build.
                CartFragmentKt.setExtras(this.extrasRecycler, travelerExtras, traveler, orderViewModelFlightBookingState);
            }
        }
        // The listeners read the view model and labels at click time, so they are attached only on
        // a full rebind and need no refresh when a variable changes.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            this.editSeatsButton.setOnClickListener(mCallback1);
            this.editBagsIcon.setOnClickListener(mCallback2);
            this.extrasEdit.setOnClickListener(mCallback3);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every branch does nothing while no order view model is set.
        switch(sourceId) {
        // Case 1 is the seats edit button and calls editSeatsClicked with no arguments.
        case 1: {
            // orderViewModel
            com.jalvono.allegiant.modules.flightbooking.order.OrderViewModel orderViewModel = mOrderViewModel;
            // orderViewModel.editSeatsClicked()
            if (orderViewModel != null) {
                orderViewModel.editSeatsClicked();
            }
            break;
        }
        case 2: {
            // orderViewModel
            com.jalvono.allegiant.modules.flightbooking.order.OrderViewModel orderViewModel = mOrderViewModel;
            // addBags
            java.lang.String addBags = mAddBags;
            // orderViewModel.editBagsAndExtrasClicked(false, addBags); a row built without the label
            // (review and pay's zero-balance screen) hands on an empty one, which is tracked as
            // nothing but still opens the bags and extras screen
            if (orderViewModel != null) {
                // For bags the first argument is false, and the extras case below passes true. A
                // null label is replaced with an empty string before the call.
                orderViewModel.editBagsAndExtrasClicked(false, addBags != null ? addBags : "");
            }
            break;
        }
        case 3: {
            // orderViewModel
            com.jalvono.allegiant.modules.flightbooking.order.OrderViewModel orderViewModel = mOrderViewModel;
            // addExtras
            java.lang.String addExtras = mAddExtras;
            // orderViewModel.editBagsAndExtrasClicked(true, addExtras); a row built without the label
            // (review and pay's zero-balance screen) hands on an empty one, which is tracked as
            // nothing but still opens the bags and extras screen
            if (orderViewModel != null) {
                orderViewModel.editBagsAndExtrasClicked(true, addExtras != null ? addExtras : "");
            }
            break;
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): traveler
        flag 1 (0x2L): screenNumber
        flag 2 (0x4L): orderViewModel
        flag 3 (0x8L): addBags
        flag 4 (0x10L): addExtras
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
