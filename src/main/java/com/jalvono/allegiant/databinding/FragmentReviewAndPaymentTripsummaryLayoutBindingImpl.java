/*
 * Binds a review-and-payment view model to a tree of 117 views by keeping a set of dirty bits in
 * mDirtyFlags, guarded by synchronized(this), and clearing them in one pass of executeBindings.
 * The two setters and every observed LiveData change set a bit and ask for a rebind. The pass then
 * reads all nine LiveData sources from the view model, registers observers on them in slots 0 to
 * 8, and copies their current values into texts and visibilities. Click listeners go in only on a
 * pass that carries the 0x800 bit, and each one looks up the bound view model only when the view
 * is pressed.
 */
package com.jalvono.allegiant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.ReviewAndPaymentViewModel;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.ReviewBundleSectionViewState;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.ReviewCarSectionViewState;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.ReviewFlightSectionViewState;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.ReviewHotelSectionViewState;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.ReviewTravelerSectionViewState;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.SummaryLoyaltyPoints;

/**
 * Binding for the trip summary section included in the review-and-payment screen. The
 * including binding creates this one from its include slot and runs it in its own pass.
 * Binds from the review-and-payment view model as the cart's binding does from the cart view
 * model: the trip total and the flight, traveler, bundle, hotel and car sections (texts, shown
 * and expanded parts) and the sections' expand and edit controls; the Trip total row and its arrow
 * fold the sections away and open them again, and the hotel's stay dates stand in its check-in rows.
 */
public class FragmentReviewAndPaymentTripsummaryLayoutBindingImpl extends FragmentReviewAndPaymentTripsummaryLayoutBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to expand into child
     * bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null means mapBindings collects views only through their binding tags, with no extra id-only
     * views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // the hotel's check-in and check-out dates, in the check-in rows
    @NonNull
    private final android.widget.TextView mboundView115;
    @NonNull
    private final android.widget.TextView mboundView116;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * 117 is the size of the slot array that mapBindings fills. Slot 0 is the root FrameLayout,
     * slots 1 to 114 go to the superclass fields and slots 115 and 116 are held by this class.
     */
    public FragmentReviewAndPaymentTripsummaryLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 117, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the slot array that mapBindings built and hands slots 1 to 114, in order, to the
     * generated superclass constructor, so each cast has to match the view type at that slot.
     */
    private FragmentReviewAndPaymentTripsummaryLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 observed local fields: the trip total, the five section view states, the points used (shown, value) and the summary's expanded state
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.view.View) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[40]
            , (android.widget.ImageView) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.LinearLayout) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (android.widget.ImageView) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.view.View) bindings[60]
            , (android.view.View) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (android.widget.ImageView) bindings[67]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[68]
            , (android.widget.TextView) bindings[69]
            , (android.view.View) bindings[70]
            , (android.widget.ImageView) bindings[71]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[72]
            , (android.widget.TextView) bindings[73]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[74]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[75]
            , (android.widget.TextView) bindings[76]
            , (androidx.constraintlayout.widget.Barrier) bindings[77]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[78]
            , (android.widget.ImageView) bindings[79]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[83]
            , (android.view.View) bindings[84]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[85]
            , (android.widget.TextView) bindings[86]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[87]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[89]
            , (android.widget.ImageView) bindings[90]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[92]
            , (android.widget.ImageView) bindings[93]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[94]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[98]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[99]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[100]
            , (android.view.View) bindings[101]
            , (android.widget.ImageView) bindings[102]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[103]
            , (android.widget.TextView) bindings[104]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[105]
            , (android.widget.TextView) bindings[106]
            , (android.widget.ImageView) bindings[107]
            , (android.widget.TextView) bindings[108]
            , (android.widget.TextView) bindings[109]
            , (android.widget.TextView) bindings[110]
            , (android.widget.TextView) bindings[111]
            , (android.widget.TextView) bindings[112]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[113]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[114]
            );
        // Clears the tag each bound view carried while mapBindings searched for it, so the view's
        // tag is free again once the binding holds a direct reference to it.
        this.airlineFeeCost.setTag(null);
        this.airlineFeeExpandButton.setTag(null);
        this.airlineFeeLayout.setTag(null);
        this.airlineFeeText.setTag(null);
        this.airportsDottedLine.setTag(null);
        this.appliedPromoHeading.setTag(null);
        this.bundleInfoLayout.setTag(null);
        this.bundleInfoText.setTag(null);
        this.bundleLogo.setTag(null);
        this.bundlesDivider.setTag(null);
        this.bundlesExpandButton.setTag(null);
        this.bundlesExpandLayout.setTag(null);
        this.bundlesHeader.setTag(null);
        this.bundlesHeaderLayout.setTag(null);
        this.bundlesTotalText.setTag(null);
        this.carCategoryText.setTag(null);
        this.carCheckInLayout.setTag(null);
        this.carDealerLogo.setTag(null);
        this.carDivider.setTag(null);
        this.carExpandButton.setTag(null);
        this.carExpandLayout.setTag(null);
        this.carHeader.setTag(null);
        this.carHeaderLayout.setTag(null);
        this.carInfoLayout.setTag(null);
        this.carResortFee.setTag(null);
        this.carResortFeeIcon.setTag(null);
        this.carTypeText.setTag(null);
        this.checkInLayout.setTag(null);
        this.chgCostText.setTag(null);
        this.chgDetailsLayout.setTag(null);
        this.chgDivider.setTag(null);
        this.chgExpandButton.setTag(null);
        this.chgHeader.setTag(null);
        this.chgHeaderLayout.setTag(null);
        this.chgLayout.setTag(null);
        this.chgText.setTag(null);
        this.chgTotalText.setTag(null);
        this.costDetailsLayout.setTag(null);
        this.costDivider.setTag(null);
        this.costDividerw.setTag(null);
        this.costExpandButton.setTag(null);
        this.costExpandLayout.setTag(null);
        this.costHeader.setTag(null);
        this.costHeaderLayout.setTag(null);
        this.costTotalText.setTag(null);
        this.departingAirportsText.setTag(null);
        this.departingDateText.setTag(null);
        this.departingFlightIcon.setTag(null);
        this.departureDetails.setTag(null);
        this.editBundlesButton.setTag(null);
        this.editCarButton.setTag(null);
        this.editFlightsButton.setTag(null);
        this.editHotelButton.setTag(null);
        this.editTravelersButton.setTag(null);
        this.expandedSummaryLayout.setTag(null);
        this.flightChangeFee.setTag(null);
        this.flightExpandButton.setTag(null);
        this.flightRoutesLayout.setTag(null);
        this.flightsDetailsDivider.setTag(null);
        this.flightsDivider.setTag(null);
        this.flightsExpandLayout.setTag(null);
        this.flightsHeader.setTag(null);
        this.flightsHeaderLayout.setTag(null);
        this.flightTotalText.setTag(null);
        this.governmentFeeLayout.setTag(null);
        this.governmentFeesCost.setTag(null);
        this.governmentFeesExpandButton.setTag(null);
        this.governmentFeesRecycler.setTag(null);
        this.governmentFeesText.setTag(null);
        this.hotelDivider.setTag(null);
        this.hotelExpandButton.setTag(null);
        this.hotelExpandLayout.setTag(null);
        this.hotelHeader.setTag(null);
        this.hotelHeaderLayout.setTag(null);
        this.hotelInfoLayout.setTag(null);
        this.hotelName.setTag(null);
        this.leftHalfPointsTextBarrier.setTag(null);
        this.loyaltyPointsUsedSummary.setTag(null);
        this.myallegiantPointsIconSummary.setTag(null);
        this.myallegiantPointsUsedSummaryDollarValue.setTag(null);
        this.myallegiantPointsUsedSummaryPointsValue.setTag(null);
        this.myallegiantPointsUsedSummaryTitle.setTag(null);
        this.promoCostText.setTag(null);
        this.promoDivider.setTag(null);
        this.promoLayout.setTag(null);
        this.promosRecycler.setTag(null);
        this.promoText.setTag(null);
        this.returningAirportsText.setTag(null);
        this.returningBundleInfoText.setTag(null);
        this.returningBundleLogo.setTag(null);
        this.returningDateText.setTag(null);
        this.returningDetails.setTag(null);
        this.returningFlightIcon.setTag(null);
        this.returningLayout.setTag(null);
        this.roomChildren.setTag(null);
        this.roomCount.setTag(null);
        this.roomGuest.setTag(null);
        this.roomName.setTag(null);
        this.taxesRecycler.setTag(null);
        this.travelerRecycler.setTag(null);
        this.travelersDivider.setTag(null);
        this.travelersExpandButton.setTag(null);
        this.travelersExpandLayout.setTag(null);
        this.travelersHeader.setTag(null);
        this.travelersHeaderLayout.setTag(null);
        this.travelersTotalText.setTag(null);
        this.tripExpandoIcon.setTag(null);
        this.tripFlexDefaultText.setTag(null);
        this.tripTotalCostText.setTag(null);
        this.tripTotalCostTextFooter.setTag(null);
        this.tripTotalHeaderText.setTag(null);
        this.tripTotalHeaderTextFooter.setTag(null);
        this.tripTotalLayout.setTag(null);
        this.tripTotalLayoutFooter.setTag(null);
        // Only the root and the two check-in texts are bound in this class; every other view is a
        // superclass field.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 115 and 116 take the hotel's check-in and check-out values in executeBindings.
        this.mboundView115 = (android.widget.TextView) bindings[115];
        this.mboundView115.setTag(null);
        this.mboundView116 = (android.widget.TextView) bindings[116];
        this.mboundView116.setTag(null);
        // Stores this binding on the root view, so that the root can be traced back to its binding
        // later.
        setRootTag(root);
        // The first pass is scheduled from here and carries bit 0x800, so the click listeners are
        // in place after the first frame even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any bits already pending. Nothing is lost,
                // because executeBindings rereads every LiveData on each pass, and 0x800 is the
                // one bit that pass tests.
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings for a later frame; views are not updated inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit at all counts, whether from a setter, a LiveData change or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Generic entry point for the including binding or a caller that only knows BR ids. Each
        // id is routed to its typed setter, and the value is cast to that setter's type.
        if (BR.flightBookingViewModel == variableId) {
            setFlightBookingViewModel((FlightBookingViewModel) variable);
        }
        else if (BR.reviewAndPaymentViewModel == variableId) {
            setReviewAndPaymentViewModel((ReviewAndPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller that this binding has no variable with that id, so the value
            // was ignored.
            return variableSet;
    }

    @Override
    public void setFlightBookingViewModel(@Nullable FlightBookingViewModel FlightBookingViewModel) {
        // The reference is stored before the bit is set, so the pass triggered below sees the new
        // value.
        this.mFlightBookingViewModel = FlightBookingViewModel;
        synchronized(this) {
            // Bit 9. Setting it makes a pass due; the pass itself never reads this view model.
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of the binding itself, which is separate from the view updates.
        notifyPropertyChanged(BR.flightBookingViewModel);
        super.requestRebind();
    }
    @Override
    public void setReviewAndPaymentViewModel(@Nullable ReviewAndPaymentViewModel ReviewAndPaymentViewModel) {
        // Held here, this view model is read once at the start of each pass and again by each
        // click listener when it fires.
        this.mReviewAndPaymentViewModel = ReviewAndPaymentViewModel;
        synchronized(this) {
            // Bit 10; for example, a value of 0x400 means only this view model has changed since
            // the last pass.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.reviewAndPaymentViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fields 0-5: tripTotal, flight, traveler, bundle, hotel and car section view states; 6-7: points used shown, value; 8: isSummaryExpanded
        if (fieldId == BR._all) {
            // Converts the registration slot into its flag bit. For example, a change to the
            // points value in slot 7 gives 1L << 7 = 0x80, and the hotel state in slot 4 gives
            // 0x10.
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            // Returning true reports the change as handled, and the data binding library then
            // requests a rebind.
            return true;
        }
        // Changes to a single property id are ignored; only whole-object changes mark a bit.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that the whole pass uses one view model. If it is null, every LiveData
        // below is null, and passing null to a registration stops observing that slot.
        ReviewAndPaymentViewModel vm = mReviewAndPaymentViewModel;
        // Several section getters take a Context, which they use to build their texts.
        android.content.Context context = getRoot().getContext();
        // The getters are called again on every pass, so a view model that returns a new LiveData
        // object gets the new object observed.
        LiveData<String> tripTotal = vm != null ? vm.getTripTotal() : null;
        LiveData<ReviewFlightSectionViewState> flightData = vm != null ? vm.getFlightSectionViewState() : null;
        LiveData<ReviewTravelerSectionViewState> travelerData = vm != null ? vm.getTravelerSectionViewState() : null;
        LiveData<ReviewBundleSectionViewState> bundleData = vm != null ? vm.getBundleSectionViewState() : null;
        LiveData<ReviewHotelSectionViewState> hotelData = vm != null ? vm.getHotelSectionViewState() : null;
        LiveData<ReviewCarSectionViewState> carData = vm != null ? vm.getCarSectionViewState() : null;
        // Each slot number here is the localFieldId that onFieldChange later receives, and it sets
        // the matching flag bit. Registering a different LiveData in a slot moves the observer to
        // the new one.
        updateLiveDataRegistration(0, tripTotal);
        updateLiveDataRegistration(1, flightData);
        updateLiveDataRegistration(2, travelerData);
        updateLiveDataRegistration(3, bundleData);
        updateLiveDataRegistration(4, hotelData);
        updateLiveDataRegistration(5, carData);
        // Slots 6 and 7 observe the points row: its visibility value and the points to show in it.
        LiveData<Integer> pointsShownData = vm != null ? vm.getLoyaltyPointsSummaryVisibility$app() : null;
        LiveData<SummaryLoyaltyPoints> pointsData = vm != null ? vm.getLoyaltyPoints$app() : null;
        updateLiveDataRegistration(6, pointsShownData);
        updateLiveDataRegistration(7, pointsData);
        LiveData<Boolean> summaryExpandedData = vm != null ? vm.isSummaryExpanded() : null;
        // Slot 8 drives the whole expanded summary and is the state that the Trip total row and
        // its arrow act on.
        updateLiveDataRegistration(8, summaryExpandedData);
        // the sections show until the first press folds them: expandSummary() takes an unset state as expanded
        Boolean summaryExpanded = summaryExpandedData != null ? summaryExpandedData.getValue() : null;
        this.expandedSummaryLayout.setVisibility(summaryExpanded == null || summaryExpanded ? View.VISIBLE : View.GONE);
        // The same total goes into both the header row and the footer row, so the two always
        // match.
        String tripTotalValue = tripTotal != null ? tripTotal.getValue() : null;
        TextViewBindingAdapter.setText(this.tripTotalCostText, tripTotalValue);
        TextViewBindingAdapter.setText(this.tripTotalCostTextFooter, tripTotalValue);
        // When the flight state is null, the flight views keep whatever they showed before; none
        // of them is cleared.
        ReviewFlightSectionViewState flight = flightData != null ? flightData.getValue() : null;
        if (flight != null) {
            TextViewBindingAdapter.setText(this.flightsHeader, flight.getHeader(context));
            TextViewBindingAdapter.setText(this.costTotalText, flight.getFlightHotelCarCost());
            TextViewBindingAdapter.setText(this.airlineFeeCost, flight.getAirLineFee());
            TextViewBindingAdapter.setText(this.governmentFeesCost, flight.getGovernmentFeesCost());
            TextViewBindingAdapter.setText(this.departingAirportsText, flight.getDepartingOriginAndDestinationCode());
            TextViewBindingAdapter.setText(this.departingDateText, flight.getDepartureDate(context));
            TextViewBindingAdapter.setText(this.departureDetails, flight.getDepartingFlights(context));
            // The returning row's visibility follows the flag every pass, but its texts are set
            // only while a return flight exists. When it is hidden, it keeps its earlier texts.
            this.returningLayout.setVisibility(flight.getHasReturningFlight() ? View.VISIBLE : View.GONE);
            if (flight.getHasReturningFlight()) {
                TextViewBindingAdapter.setText(this.returningAirportsText, flight.getReturningOriginAndDestinationCode());
                TextViewBindingAdapter.setText(this.returningDateText, flight.getReturnDate(context));
                TextViewBindingAdapter.setText(this.returningDetails, flight.getReturningFlights(context));
            }
            // Three separate expand flags control the route list, the cost breakdown and the
            // government fees list, so each one opens on its own.
            this.flightRoutesLayout.setVisibility(flight.isFlightSectionExpanded() ? View.VISIBLE : View.GONE);
            this.costExpandLayout.setVisibility(flight.isFlightInfoExpanded() ? View.VISIBLE : View.GONE);
            this.governmentFeesRecycler.setVisibility(flight.isGovernmentExpanded() ? View.VISIBLE : View.GONE);
            // Boolean.TRUE.equals treats a null flag the same as false, so the change-fee row
            // stays hidden until the state says true.
            this.chgLayout.setVisibility(Boolean.TRUE.equals(flight.getChangeFeeShouldVisible()) ? View.VISIBLE : View.GONE);
        }
        // With a null traveler state, the header, total and expand area stay as last bound.
        ReviewTravelerSectionViewState traveler = travelerData != null ? travelerData.getValue() : null;
        if (traveler != null) {
            TextViewBindingAdapter.setText(this.travelersHeader, traveler.getHeader(context));
            TextViewBindingAdapter.setText(this.travelersTotalText, traveler.getTravelersTotalCost());
            this.travelersExpandLayout.setVisibility(traveler.isTravelerSectionExpanded() ? View.VISIBLE : View.GONE);
        }
        ReviewBundleSectionViewState bundle = bundleData != null ? bundleData.getValue() : null;
        // The header is hidden both when the state is null and when it has no bundle. The expand
        // area is updated only when a state exists, and opens only if the state has a bundle and
        // is expanded.
        this.bundlesHeaderLayout.setVisibility(bundle != null && bundle.hasBundle() ? View.VISIBLE : View.GONE);
        if (bundle != null) {
            TextViewBindingAdapter.setText(this.bundlesTotalText, bundle.getBundleCost());
            TextViewBindingAdapter.setText(this.bundleInfoText, bundle.getFormattedBundleBannerText(context));
            this.bundlesExpandLayout.setVisibility(bundle.hasBundle() && bundle.isBundleSectionExpanded() ? View.VISIBLE : View.GONE);
        }
        ReviewHotelSectionViewState hotel = hotelData != null ? hotelData.getValue() : null;
        // Because of short-circuiting, isHotelSectionExpanded is called only on a non-null hotel
        // that is also visible, so a null state hides both the header and the expand area without
        // throwing.
        boolean hotelShown = hotel != null && hotel.isHotelSectionVisible();
        this.hotelHeaderLayout.setVisibility(hotelShown ? View.VISIBLE : View.GONE);
        this.hotelExpandLayout.setVisibility(hotelShown && hotel.isHotelSectionExpanded() ? View.VISIBLE : View.GONE);
        // The texts are filled even when the section is hidden, so they are ready when it becomes
        // visible.
        if (hotel != null) {
            TextViewBindingAdapter.setText(this.hotelName, hotel.getHotelName());
            TextViewBindingAdapter.setText(this.mboundView115, hotel.getCheckIN());
            TextViewBindingAdapter.setText(this.mboundView116, hotel.getCheckOUT());
            TextViewBindingAdapter.setText(this.roomName, hotel.getRoomName());
            // Room quantity, guest info and children count each go into their own row, as returned
            // by the state.
            TextViewBindingAdapter.setText(this.roomCount, hotel.getRoomQuantity());
            TextViewBindingAdapter.setText(this.roomGuest, hotel.getGuestInfo());
            TextViewBindingAdapter.setText(this.roomChildren, hotel.getChildrenCount());
        }
        ReviewCarSectionViewState car = carData != null ? carData.getValue() : null;
        // This follows the hotel pattern: a null or invisible car state hides the header and the
        // expand area, and the expanded flag is read only when the section is shown.
        boolean carShown = car != null && car.isCarSectionVisible();
        this.carHeaderLayout.setVisibility(carShown ? View.VISIBLE : View.GONE);
        this.carExpandLayout.setVisibility(carShown && car.isCarSectionExpanded() ? View.VISIBLE : View.GONE);
        if (car != null) {
            TextViewBindingAdapter.setText(this.carCategoryText, car.getCategory());
            TextViewBindingAdapter.setText(this.carTypeText, car.getType());
        }
        // the note of the fee due at the rental counter, with its icon, only when the car has one (the
        // car section comes with the order, after the view model has its booking state)
        boolean carFeeShown = carShown && vm != null && vm.displayMandatoryFeeIsThereForCars();
        // The icon and the note always share one visibility value, so neither can appear without
        // the other.
        this.carResortFeeIcon.setVisibility(carFeeShown ? View.VISIBLE : View.GONE);
        this.carResortFee.setVisibility(carFeeShown ? View.VISIBLE : View.GONE);
        if (carFeeShown) {
            // The note text goes through the hotel details' setMarkDownText helper instead of
            // plain setText, and it is written only while the note is visible.
            com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails.HotelDetailsFragmentKt.setMarkDownText(this.carResortFee, vm.displayMandatoryFeeTextForCars(context));
        }
        Integer pointsShown = pointsShownData != null ? pointsShownData.getValue() : null;
        // The stored Integer is used directly as the view's visibility constant: a value of
        // View.VISIBLE shows the row, and a null value hides it with View.GONE.
        this.loyaltyPointsUsedSummary.setVisibility(pointsShown != null ? pointsShown : View.GONE);
        SummaryLoyaltyPoints points = pointsData != null ? pointsData.getValue() : null;
        // With no points value yet, the two text fields keep their earlier content while the row's
        // visibility is still set from slot 6.
        if (points != null) {
            TextViewBindingAdapter.setText(this.myallegiantPointsUsedSummaryPointsValue, points.getPointsToUse(context));
            TextViewBindingAdapter.setText(this.myallegiantPointsUsedSummaryDollarValue, points.getPointsToUseMonetaryValue(context));
        }
        // Only passes that follow invalidateAll carry this bit. Setters and LiveData changes never
        // set it, so the listeners are installed once. A later view model swap needs no new
        // listeners, because each listener reads the field when it is clicked.
        if ((dirtyFlags & 0x800L) != 0) {
            // The row and its arrow run the same action, so a tap on either one changes
            // isSummaryExpanded. Slot 8 then reports the change and the expanded layout is shown
            // or hidden.
            onClick(this.tripTotalLayout, ReviewAndPaymentViewModel::expandSummary);
            onClick(this.tripExpandoIcon, ReviewAndPaymentViewModel::expandSummary);
            // Each expand button calls its own view model action. Any change this makes to a
            // section's state comes back through that section's LiveData slot and reaches the
            // views on the next pass.
            onClick(this.flightExpandButton, ReviewAndPaymentViewModel::expandFlightsSection);
            onClick(this.airlineFeeExpandButton, ReviewAndPaymentViewModel::expandAirLineFees);
            onClick(this.governmentFeesExpandButton, ReviewAndPaymentViewModel::expandGovernmentFees);
            onClick(this.chgExpandButton, ReviewAndPaymentViewModel::expandChgFeeSection);
            onClick(this.travelersExpandButton, ReviewAndPaymentViewModel::expandTravelersSection);
            onClick(this.bundlesExpandButton, ReviewAndPaymentViewModel::expandBundleSection);
            onClick(this.hotelExpandButton, ReviewAndPaymentViewModel::expandHotelSection);
            onClick(this.carExpandButton, ReviewAndPaymentViewModel::expandCarSection);
            // The edit buttons only hand the press to the view model; this binding does not change
            // any view for them.
            onClick(this.editFlightsButton, ReviewAndPaymentViewModel::onEditFlightClicked);
            onClick(this.editTravelersButton, ReviewAndPaymentViewModel::onEditTravelersClicked);
            onClick(this.editBundlesButton, ReviewAndPaymentViewModel::onEditBundleClicked);
            onClick(this.editHotelButton, ReviewAndPaymentViewModel::onEditHotels);
            onClick(this.editCarButton, ReviewAndPaymentViewModel::editCarsClicked);
        }
    }

    /** A click on the view runs the action on the review-and-payment view model bound at that time. */
    private void onClick(View view, java.util.function.Consumer<ReviewAndPaymentViewModel> action) {
        // Replaces any click listener the view had before, so calling this again on the same view
        // leaves only one action.
        view.setOnClickListener(v -> {
            // A press made while no view model is bound does nothing, and never reaches the action
            // with null.
            if (mReviewAndPaymentViewModel != null) action.accept(mReviewAndPaymentViewModel);
        });
    }
    /* flag mapping
        flag 0-5 (0x1L-0x20L): reviewAndPaymentViewModel.tripTotal and its flight, traveler, bundle, hotel and car section view states
        flag 6-7 (0x40L-0x80L): reviewAndPaymentViewModel.loyaltyPointsSummaryVisibility and loyaltyPoints
        flag 8 (0x100L): reviewAndPaymentViewModel.isSummaryExpanded
        flag 9 (0x200L): flightBookingViewModel
        flag 10 (0x400L): reviewAndPaymentViewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
