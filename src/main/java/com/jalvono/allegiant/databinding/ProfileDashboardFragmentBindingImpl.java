/*
 * Keeps the views of a profile dashboard layout in step with a DashboardViewModel. On each rebind
 * it reads the model's LiveData values and click listeners and writes them into text views,
 * buttons, images and container visibilities. Each observed LiveData owns one slot from 0 to 26
 * and one bit in mDirtyFlags. The onChange handlers set that bit when a value changes, and
 * executeBindings takes and clears the whole mask under a lock, then refreshes only the views
 * whose bits are set. Bit 27 (new view model) and bit 28 (full invalidation) are in every mask, so
 * either one recomputes everything, and the included account-details binding is forwarded owner,
 * invalidation and execution.
 */
package com.jalvono.allegiant.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.profile.dashboard.DashboardViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Fills in the view fields declared by ProfileDashboardFragmentBinding and binds them to a
 * DashboardViewModel. Callers set a lifecycle owner and a view model. From then on, value changes
 * come in through onFieldChange as dirty bits and are applied in executeBindings.
 */
public class ProfileDashboardFragmentBindingImpl extends ProfileDashboardFragmentBinding  {

    /**
     * Describes where included layouts land in the bindings array. It is sized to the same 55
     * slots that mapBindings fills in the public constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(55);
    /**
     * Maps resource ids to bindings-array slots 31 to 54 for views that carry no bound value, so
     * mapBindings can find them by id and the private constructor can pass them to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The three arrays used in the next call are read in parallel: one layout name, one slot
        // and one layout resource. Adding an include means growing all three together.
        String[] includeLayoutNames = {"dashboard_account_details"};
        // The include found inside the view at slot 1 gets its binding stored in slot 30. That
        // slot is the only entry the private constructor casts to DashboardAccountDetailsBinding.
        sIncludes.setIncludes(1, includeLayoutNames, new int[]{30}, new int[]{R.layout.dashboard_account_details});
        // Slot numbers continue from 31, after the include's slot 30, and end at 54, the last
        // index of the 55-entry array. Adding a view here means raising every 55 and adding its
        // cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arriveSourceCityPillLabelText, 31);
        sViewsWithIds.put(R.id.loadingLayout, 32);
        sViewsWithIds.put(R.id.barrier, 33);
        sViewsWithIds.put(R.id.contactUsMonitor, 34);
        sViewsWithIds.put(R.id.departArriveVerticalSplit, 35);
        sViewsWithIds.put(R.id.departureDateBottomSeparator, 36);
        sViewsWithIds.put(R.id.departSocialButtonsGroup, 37);
        sViewsWithIds.put(R.id.fakeGradientShape, 38);
        sViewsWithIds.put(R.id.signUpButtonText, 39);
        sViewsWithIds.put(R.id.symbolImageView, 40);
        sViewsWithIds.put(R.id.returnSymbolImageView, 41);
        sViewsWithIds.put(R.id.departureDateTextView, 42);
        sViewsWithIds.put(R.id.baseline_form, 43);
        sViewsWithIds.put(R.id.returnArriveSourceCityPillLabelText, 44);
        sViewsWithIds.put(R.id.returnDepartDestinationCityPillLabelText, 45);
        sViewsWithIds.put(R.id.allegiantBundleFromTextView, 46);
        sViewsWithIds.put(R.id.BundleNameTextView, 47);
        sViewsWithIds.put(R.id.bundleAirCheckedBagsText, 48);
        sViewsWithIds.put(R.id.bundleBaggageStatusText, 49);
        sViewsWithIds.put(R.id.bundleFareSaleText, 50);
        sViewsWithIds.put(R.id.BundleSeatsText, 51);
        sViewsWithIds.put(R.id.bundleServiceFareCreditText, 52);
        sViewsWithIds.put(R.id.continueToSearchFlights, 53);
        sViewsWithIds.put(R.id.loadingProgressBar, 54);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Container held only by this class. Its visibility follows noUpcomingTripsVisibility.
     */
    @NonNull
    private final LinearLayout mboundView2;
    /**
     * Container held only by this class. Its visibility follows tripsVisibility.
     */
    @NonNull
    private final ConstraintLayout mboundView4;
    /**
     * One bit per dependency, as listed below; a set bit means the views depending on it must be
     * refreshed on the next pass. It starts with every bit set, but the constructor's closing
     * invalidateAll overwrites it with bit 28 alone, which still forces a full first pass because
     * bit 28 is in every mask. Every method that reads or writes it does so inside
     * synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.returnArriveTime
        flag 1 (0x2L): viewModel.departCheckInEnabled
        flag 2 (0x4L): viewModel.departFlightNumber
        flag 3 (0x8L): viewModel.departCity
        flag 4 (0x10L): viewModel.tripsVisibility
        flag 5 (0x20L): viewModel.originCityName
        flag 6 (0x40L): viewModel.confirmationId
        flag 7 (0x80L): viewModel.returnDepartTime
        flag 8 (0x100L): viewModel.returnArriveCity
        flag 9 (0x200L): viewModel.returnDepartDay
        flag 10 (0x400L): viewModel.returnDepartFlightNumber
        flag 11 (0x800L): viewModel.departureDate
        flag 12 (0x1000L): viewModel.destinationCityName
        flag 13 (0x2000L): viewModel.departMonth
        flag 14 (0x4000L): viewModel.returnDepartCity
        flag 15 (0x8000L): viewModel.iconBackground
        flag 16 (0x10000L): viewModel.returnVisibility
        flag 17 (0x20000L): viewModel.returnDepartMonth
        flag 18 (0x40000L): viewModel.departVisibility
        flag 19 (0x80000L): viewModel.departTime
        flag 20 (0x100000L): viewModel.arriveCity
        flag 21 (0x200000L): viewModel.bundleIcon
        flag 22 (0x400000L): accountInfoLayout
        flag 23 (0x800000L): viewModel.departDay
        flag 24 (0x1000000L): viewModel.returnCheckInEnabled
        flag 25 (0x2000000L): viewModel.arriveTime
        flag 26 (0x4000000L): viewModel.noUpcomingTripsVisibility
        flag 27 (0x8000000L): viewModel
        flag 28 (0x10000000L): null
    flag mapping end*/

    public ProfileDashboardFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills a 55-entry array. Slot 30 comes from the
        // include described by sIncludes and slots 31 to 54 from the ids in sViewsWithIds. The
        // private constructor then unpacks that array into fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }

    /**
     * Runs in two phases. First it reads every value whose bit (or bit 27/28) is set,
     * re-registering the LiveData it reads. Then it writes only those values to their views, and
     * finally lets the included binding execute.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask in one locked step means a change flagged by another
        // thread is either picked up by this pass or left set for the next one. It is never lost
        // between the read and the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass works against one instance. When
        // it is null, every getter below is skipped and the values keep the defaults declared
        // here.
        DashboardViewModel viewModel = mViewModel;
        // Defaults used when the model or its LiveData is null: strings stay null, booleans false,
        // and ints 0. View.setVisibility treats 0 as VISIBLE, so a null model leaves every
        // visibility-bound view shown, with empty text.
        boolean viewModelDepartCheckInEnabledGetValue = false;
        java.lang.String viewModelDepartFlightNumberGetValue = null;
        java.lang.String viewModelReturnArriveTimeGetValue = null;
        java.lang.String viewModelDepartCityGetValue = null;
        java.lang.String viewModelOriginCityNameGetValue = null;
        java.lang.String viewModelConfirmationIdGetValue = null;
        java.lang.String viewModelReturnDepartTimeGetValue = null;
        java.lang.String viewModelReturnArriveCityGetValue = null;
        java.lang.String viewModelReturnDepartDayGetValue = null;
        java.lang.String viewModelArriveTimeGetValue = null;
        View.OnClickListener viewModelOnDepartCheckInClicked = null;
        View.OnClickListener viewModelOnSearchDealsClick = null;
        View.OnClickListener viewModelOnMangeTripClick = null;
        java.lang.String viewModelReturnDepartFlightNumberGetValue = null;
        java.lang.String viewModelDestinationCityNameGetValue = null;
        java.lang.String viewModelReturnDepartCityGetValue = null;
        int viewModelReturnVisibilityGetValue = 0;
        java.lang.String viewModelReturnDepartMonthGetValue = null;
        int viewModelDepartVisibilityGetValue = 0;
        java.lang.String viewModelDepartTimeGetValue = null;
        java.lang.String viewModelArriveCityGetValue = null;
        Drawable viewModelBundleIconGetValue = null;
        java.lang.String viewModelDepartDayGetValue = null;
        boolean viewModelReturnCheckInEnabledGetValue = false;
        int viewModelNoUpcomingTripsVisibilityGetValue = 0;
        View.OnClickListener viewModelOnReturnCheckInClicked = null;
        int viewModelTripsVisibilityGetValue = 0;
        java.lang.String viewModelDepartureDateGetValue = null;
        java.lang.String viewModelDepartMonthGetValue = null;
        Drawable viewModelIconBackgroundGetValue = null;

        // 0x1fbfffff is bits 0 to 28 minus bit 22, the included layout's bit, which feeds no value
        // read here. Example: dirtyFlags 0x400000 gives 0x400000 & 0x1fbfffff = 0, and no write
        // block below matches either, so only executeBindingsOn at the end does work.
        if ((dirtyFlags & 0x1fbfffffL) != 0) {
            // Each block's mask is its own bit plus 0x18000000 (bit 27 for a new model, bit 28 for
            // invalidateAll). A block therefore runs when its LiveData changed, or when the model
            // was swapped or everything was invalidated. Example: returnArriveTime changing sets
            // 0x1, and 0x1 & 0x18000001 is non-zero.
            if ((dirtyFlags & 0x18000001L) != 0) {
                LiveData viewModelReturnArriveTime = null;
                if (viewModel != null) {
                    // read viewModel.returnArriveTime
                    viewModelReturnArriveTime = viewModel.getReturnArriveTime();
                }
                // Points observation slot 0 at the current LiveData, dropping the observer left on
                // any earlier instance; with a null model, passing null just unregisters the slot.
                // The slot number must match the onFieldChange case whose handler sets this
                // block's bit, or updates would mark the wrong view dirty.
                updateLiveDataRegistration(0, viewModelReturnArriveTime);
                // A model can hand back a null LiveData; the value then stays null and the bound
                // text is cleared.
                if (viewModelReturnArriveTime != null) {
                    viewModelReturnArriveTimeGetValue = (java.lang.String) viewModelReturnArriveTime.getValue();
                }
            }
            if ((dirtyFlags & 0x18000002L) != 0) {
                LiveData viewModelDepartCheckInEnabled = null;
                if (viewModel != null) {
                    // read viewModel.departCheckInEnabled
                    viewModelDepartCheckInEnabled = viewModel.getDepartCheckInEnabled();
                }
                updateLiveDataRegistration(1, viewModelDepartCheckInEnabled);
                // safeUnbox turns a null Boolean into false, whether it comes from a null model, a
                // null LiveData or a LiveData with no value yet. The depart check-in button is
                // therefore disabled until a true value arrives.
                viewModelDepartCheckInEnabledGetValue = ViewDataBinding.safeUnbox(viewModelDepartCheckInEnabled != null
                        ? (java.lang.Boolean) viewModelDepartCheckInEnabled.getValue() : null);
            }
            // Listeners are plain return values, not LiveData, so they are refreshed only when bit
            // 27 or 28 is set. If the model starts returning a different listener without being
            // set again, the views keep the old one. With a null model they stay null, and the
            // writes below clear the listeners.
            if ((dirtyFlags & 0x18000000L) != 0 && viewModel != null) {
                viewModelOnReturnCheckInClicked = viewModel.onReturnCheckInClicked();
                viewModelOnDepartCheckInClicked = viewModel.onDepartCheckInClicked();
                viewModelOnSearchDealsClick = viewModel.onSearchDealsClick();
                viewModelOnMangeTripClick = viewModel.onMangeTripClick();
            }
            if ((dirtyFlags & 0x18000004L) != 0) {
                LiveData viewModelDepartFlightNumber = null;
                if (viewModel != null) {
                    // read viewModel.departFlightNumber
                    viewModelDepartFlightNumber = viewModel.getDepartFlightNumber();
                }
                updateLiveDataRegistration(2, viewModelDepartFlightNumber);
                if (viewModelDepartFlightNumber != null) {
                    viewModelDepartFlightNumberGetValue = (java.lang.String) viewModelDepartFlightNumber.getValue();
                }
            }
            if ((dirtyFlags & 0x18000008L) != 0) {
                LiveData viewModelDepartCity = null;
                if (viewModel != null) {
                    // read viewModel.departCity
                    viewModelDepartCity = viewModel.getDepartCity();
                }
                updateLiveDataRegistration(3, viewModelDepartCity);
                if (viewModelDepartCity != null) {
                    viewModelDepartCityGetValue = (java.lang.String) viewModelDepartCity.getValue();
                }
            }
            if ((dirtyFlags & 0x18000010L) != 0) {
                LiveData viewModelTripsVisibility = null;
                if (viewModel != null) {
                    // read viewModel.tripsVisibility
                    viewModelTripsVisibility = viewModel.getTripsVisibility();
                }
                updateLiveDataRegistration(4, viewModelTripsVisibility);
                // A null Integer becomes 0, so with no value yet the mboundView4 container is
                // shown.
                viewModelTripsVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelTripsVisibility != null
                        ? (java.lang.Integer) viewModelTripsVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x18000020L) != 0) {
                LiveData viewModelOriginCityName = null;
                if (viewModel != null) {
                    // read viewModel.originCityName
                    viewModelOriginCityName = viewModel.getOriginCityName();
                }
                updateLiveDataRegistration(5, viewModelOriginCityName);
                if (viewModelOriginCityName != null) {
                    viewModelOriginCityNameGetValue = (java.lang.String) viewModelOriginCityName.getValue();
                }
            }
            if ((dirtyFlags & 0x18000040L) != 0) {
                LiveData viewModelConfirmationId = null;
                if (viewModel != null) {
                    // read viewModel.confirmationId
                    viewModelConfirmationId = viewModel.getConfirmationId();
                }
                updateLiveDataRegistration(6, viewModelConfirmationId);
                if (viewModelConfirmationId != null) {
                    viewModelConfirmationIdGetValue = (java.lang.String) viewModelConfirmationId.getValue();
                }
            }
            if ((dirtyFlags & 0x18000080L) != 0) {
                LiveData viewModelReturnDepartTime = null;
                if (viewModel != null) {
                    // read viewModel.returnDepartTime
                    viewModelReturnDepartTime = viewModel.getReturnDepartTime();
                }
                updateLiveDataRegistration(7, viewModelReturnDepartTime);
                if (viewModelReturnDepartTime != null) {
                    viewModelReturnDepartTimeGetValue = (java.lang.String) viewModelReturnDepartTime.getValue();
                }
            }
            if ((dirtyFlags & 0x18000100L) != 0) {
                LiveData viewModelReturnArriveCity = null;
                if (viewModel != null) {
                    // read viewModel.returnArriveCity
                    viewModelReturnArriveCity = viewModel.getReturnArriveCity();
                }
                updateLiveDataRegistration(8, viewModelReturnArriveCity);
                if (viewModelReturnArriveCity != null) {
                    viewModelReturnArriveCityGetValue = (java.lang.String) viewModelReturnArriveCity.getValue();
                }
            }
            if ((dirtyFlags & 0x18000200L) != 0) {
                LiveData viewModelReturnDepartDay = null;
                if (viewModel != null) {
                    // read viewModel.returnDepartDay
                    viewModelReturnDepartDay = viewModel.getReturnDepartDay();
                }
                updateLiveDataRegistration(9, viewModelReturnDepartDay);
                if (viewModelReturnDepartDay != null) {
                    viewModelReturnDepartDayGetValue = (java.lang.String) viewModelReturnDepartDay.getValue();
                }
            }
            if ((dirtyFlags & 0x18000400L) != 0) {
                LiveData viewModelReturnDepartFlightNumber = null;
                if (viewModel != null) {
                    // read viewModel.returnDepartFlightNumber
                    viewModelReturnDepartFlightNumber = viewModel.getReturnDepartFlightNumber();
                }
                updateLiveDataRegistration(10, viewModelReturnDepartFlightNumber);
                if (viewModelReturnDepartFlightNumber != null) {
                    viewModelReturnDepartFlightNumberGetValue = (java.lang.String) viewModelReturnDepartFlightNumber.getValue();
                }
            }
            if ((dirtyFlags & 0x18000800L) != 0) {
                LiveData viewModelDepartureDate = null;
                if (viewModel != null) {
                    // read viewModel.departureDate
                    viewModelDepartureDate = viewModel.getDepartureDate();
                }
                updateLiveDataRegistration(11, viewModelDepartureDate);
                if (viewModelDepartureDate != null) {
                    viewModelDepartureDateGetValue = (java.lang.String) viewModelDepartureDate.getValue();
                }
            }
            if ((dirtyFlags & 0x18001000L) != 0) {
                LiveData viewModelDestinationCityName = null;
                if (viewModel != null) {
                    // read viewModel.destinationCityName
                    viewModelDestinationCityName = viewModel.getDestinationCityName();
                }
                updateLiveDataRegistration(12, viewModelDestinationCityName);
                if (viewModelDestinationCityName != null) {
                    viewModelDestinationCityNameGetValue = (java.lang.String) viewModelDestinationCityName.getValue();
                }
            }
            if ((dirtyFlags & 0x18002000L) != 0) {
                LiveData viewModelDepartMonth = null;
                if (viewModel != null) {
                    // read viewModel.departMonth
                    viewModelDepartMonth = viewModel.getDepartMonth();
                }
                updateLiveDataRegistration(13, viewModelDepartMonth);
                if (viewModelDepartMonth != null) {
                    viewModelDepartMonthGetValue = (java.lang.String) viewModelDepartMonth.getValue();
                }
            }
            if ((dirtyFlags & 0x18004000L) != 0) {
                LiveData viewModelReturnDepartCity = null;
                if (viewModel != null) {
                    // read viewModel.returnDepartCity
                    viewModelReturnDepartCity = viewModel.getReturnDepartCity();
                }
                updateLiveDataRegistration(14, viewModelReturnDepartCity);
                if (viewModelReturnDepartCity != null) {
                    viewModelReturnDepartCityGetValue = (java.lang.String) viewModelReturnDepartCity.getValue();
                }
            }
            // Drawables come through LiveData like the strings. A value of any other type would
            // fail this block's cast with ClassCastException during the pass.
            if ((dirtyFlags & 0x18008000L) != 0) {
                LiveData viewModelIconBackground = null;
                if (viewModel != null) {
                    // read viewModel.iconBackground
                    viewModelIconBackground = viewModel.getIconBackground();
                }
                updateLiveDataRegistration(15, viewModelIconBackground);
                if (viewModelIconBackground != null) {
                    viewModelIconBackgroundGetValue = (Drawable) viewModelIconBackground.getValue();
                }
            }
            if ((dirtyFlags & 0x18010000L) != 0) {
                LiveData viewModelReturnVisibility = null;
                if (viewModel != null) {
                    // read viewModel.returnVisibility
                    viewModelReturnVisibility = viewModel.getReturnVisibility();
                }
                updateLiveDataRegistration(16, viewModelReturnVisibility);
                // Same unboxing as the other visibilities: with no value, includeReturn is shown
                // rather than hidden.
                viewModelReturnVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelReturnVisibility != null
                        ? (java.lang.Integer) viewModelReturnVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x18020000L) != 0) {
                LiveData viewModelReturnDepartMonth = null;
                if (viewModel != null) {
                    // read viewModel.returnDepartMonth
                    viewModelReturnDepartMonth = viewModel.getReturnDepartMonth();
                }
                updateLiveDataRegistration(17, viewModelReturnDepartMonth);
                if (viewModelReturnDepartMonth != null) {
                    viewModelReturnDepartMonthGetValue = (java.lang.String) viewModelReturnDepartMonth.getValue();
                }
            }
            if ((dirtyFlags & 0x18040000L) != 0) {
                LiveData viewModelDepartVisibility = null;
                if (viewModel != null) {
                    // read viewModel.departVisibility
                    viewModelDepartVisibility = viewModel.getDepartVisibility();
                }
                updateLiveDataRegistration(18, viewModelDepartVisibility);
                viewModelDepartVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelDepartVisibility != null
                        ? (java.lang.Integer) viewModelDepartVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x18080000L) != 0) {
                LiveData viewModelDepartTime = null;
                if (viewModel != null) {
                    // read viewModel.departTime
                    viewModelDepartTime = viewModel.getDepartTime();
                }
                updateLiveDataRegistration(19, viewModelDepartTime);
                if (viewModelDepartTime != null) {
                    viewModelDepartTimeGetValue = (java.lang.String) viewModelDepartTime.getValue();
                }
            }
            if ((dirtyFlags & 0x18100000L) != 0) {
                LiveData viewModelArriveCity = null;
                if (viewModel != null) {
                    // read viewModel.arriveCity
                    viewModelArriveCity = viewModel.getArriveCity();
                }
                updateLiveDataRegistration(20, viewModelArriveCity);
                if (viewModelArriveCity != null) {
                    viewModelArriveCityGetValue = (java.lang.String) viewModelArriveCity.getValue();
                }
            }
            if ((dirtyFlags & 0x18200000L) != 0) {
                LiveData viewModelBundleIcon = null;
                if (viewModel != null) {
                    // read viewModel.bundleIcon
                    viewModelBundleIcon = viewModel.getBundleIcon();
                }
                updateLiveDataRegistration(21, viewModelBundleIcon);
                if (viewModelBundleIcon != null) {
                    viewModelBundleIconGetValue = (Drawable) viewModelBundleIcon.getValue();
                }
            }
            if ((dirtyFlags & 0x18800000L) != 0) {
                LiveData viewModelDepartDay = null;
                if (viewModel != null) {
                    // read viewModel.departDay
                    viewModelDepartDay = viewModel.getDepartDay();
                }
                // Slot 22 is reserved for the included binding, so departDay takes slot 23 and the
                // numbering continues to 26.
                updateLiveDataRegistration(23, viewModelDepartDay);
                if (viewModelDepartDay != null) {
                    viewModelDepartDayGetValue = (java.lang.String) viewModelDepartDay.getValue();
                }
            }
            // The masks for bits 24 to 26 only look different because their own bit shares a hex
            // digit with bits 27 and 28. For example, 0x1000000 | 0x18000000 = 0x19000000.
            if ((dirtyFlags & 0x19000000L) != 0) {
                LiveData viewModelReturnCheckInEnabled = null;
                if (viewModel != null) {
                    // read viewModel.returnCheckInEnabled
                    viewModelReturnCheckInEnabled = viewModel.getReturnCheckInEnabled();
                }
                updateLiveDataRegistration(24, viewModelReturnCheckInEnabled);
                viewModelReturnCheckInEnabledGetValue = ViewDataBinding.safeUnbox(viewModelReturnCheckInEnabled != null
                        ? (java.lang.Boolean) viewModelReturnCheckInEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x1a000000L) != 0) {
                LiveData viewModelArriveTime = null;
                if (viewModel != null) {
                    // read viewModel.arriveTime
                    viewModelArriveTime = viewModel.getArriveTime();
                }
                updateLiveDataRegistration(25, viewModelArriveTime);
                if (viewModelArriveTime != null) {
                    viewModelArriveTimeGetValue = (java.lang.String) viewModelArriveTime.getValue();
                }
            }
            // 0x4000000 | 0x18000000 = 0x1c000000, the same mask that guards the mboundView2
            // visibility write below.
            if ((dirtyFlags & 0x1c000000L) != 0) {
                LiveData viewModelNoUpcomingTripsVisibility = null;
                if (viewModel != null) {
                    // read viewModel.noUpcomingTripsVisibility
                    viewModelNoUpcomingTripsVisibility = viewModel.getNoUpcomingTripsVisibility();
                }
                updateLiveDataRegistration(26, viewModelNoUpcomingTripsVisibility);
                viewModelNoUpcomingTripsVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelNoUpcomingTripsVisibility != null
                        ? (java.lang.Integer) viewModelNoUpcomingTripsVisibility.getValue() : null);
            }
        }
        // Writes start only after all reads are done, and each uses the same mask as the read that
        // produced its value. A view is therefore touched only when its value was recomputed in
        // this pass.
        if ((dirtyFlags & 0x18100000L) != 0) {
            TextViewBindingAdapter.setText(this.arriveCityText, viewModelArriveCityGetValue);
        }
        if ((dirtyFlags & 0x1a000000L) != 0) {
            TextViewBindingAdapter.setText(this.arriveTimeText, viewModelArriveTimeGetValue);
        }
        // Enabled state and listener for button12 sit in separate blocks. A change in
        // departCheckInEnabled (bit 1) updates only the enabled state and keeps the listener from
        // the last model change.
        if ((dirtyFlags & 0x18000002L) != 0) {
            this.button12.setEnabled(viewModelDepartCheckInEnabledGetValue);
        }
        // Runs only on a new model or a full invalidation. textView19 also gets a listener, so
        // tapping that text triggers onMangeTripClick's handler.
        if ((dirtyFlags & 0x18000000L) != 0) {
            this.button12.setOnClickListener(viewModelOnDepartCheckInClicked);
            this.returnButton12.setOnClickListener(viewModelOnReturnCheckInClicked);
            this.signUpButton.setOnClickListener(viewModelOnSearchDealsClick);
            this.textView19.setOnClickListener(viewModelOnMangeTripClick);
        }
        if ((dirtyFlags & 0x18000040L) != 0) {
            TextViewBindingAdapter.setText(this.confirmationIdText, viewModelConfirmationIdGetValue);
        }
        if ((dirtyFlags & 0x18000008L) != 0) {
            TextViewBindingAdapter.setText(this.departCityName, viewModelDepartCityGetValue);
        }
        if ((dirtyFlags & 0x18800000L) != 0) {
            TextViewBindingAdapter.setText(this.departDayText, viewModelDepartDayGetValue);
        }
        if ((dirtyFlags & 0x18000004L) != 0) {
            TextViewBindingAdapter.setText(this.departFlightNumber, viewModelDepartFlightNumberGetValue);
        }
        if ((dirtyFlags & 0x18002000L) != 0) {
            TextViewBindingAdapter.setText(this.departMonthText, viewModelDepartMonthGetValue);
        }
        if ((dirtyFlags & 0x18080000L) != 0) {
            TextViewBindingAdapter.setText(this.departTimeText, viewModelDepartTimeGetValue);
        }
        if ((dirtyFlags & 0x18000800L) != 0) {
            TextViewBindingAdapter.setText(this.departureDateText, viewModelDepartureDateGetValue);
        }
        // The icon background goes through setBackground, while the bundle icon below uses
        // setImageDrawable. A null Drawable clears the background or the image.
        if ((dirtyFlags & 0x18008000L) != 0) {
            this.imageView4.setBackground(viewModelIconBackgroundGetValue);
        }
        if ((dirtyFlags & 0x18200000L) != 0) {
            this.imageView8.setImageDrawable(viewModelBundleIconGetValue);
        }
        // include and includeReturn take separate visibility values, so the outbound and return
        // sections are toggled independently.
        if ((dirtyFlags & 0x18040000L) != 0) {
            this.include.setVisibility(viewModelDepartVisibilityGetValue);
        }
        if ((dirtyFlags & 0x18010000L) != 0) {
            this.includeReturn.setVisibility(viewModelReturnVisibilityGetValue);
        }
        // mboundView2 and mboundView4 take noUpcomingTripsVisibility and tripsVisibility
        // respectively. Nothing here ties the two values to each other.
        if ((dirtyFlags & 0x1c000000L) != 0) {
            this.mboundView2.setVisibility(viewModelNoUpcomingTripsVisibilityGetValue);
        }
        if ((dirtyFlags & 0x18000010L) != 0) {
            this.mboundView4.setVisibility(viewModelTripsVisibilityGetValue);
        }
        if ((dirtyFlags & 0x18000100L) != 0) {
            TextViewBindingAdapter.setText(this.returnArriveCityText, viewModelReturnArriveCityGetValue);
        }
        if ((dirtyFlags & 0x18000001L) != 0) {
            TextViewBindingAdapter.setText(this.returnArriveTimeText, viewModelReturnArriveTimeGetValue);
        }
        if ((dirtyFlags & 0x19000000L) != 0) {
            this.returnButton12.setEnabled(viewModelReturnCheckInEnabledGetValue);
        }
        if ((dirtyFlags & 0x18004000L) != 0) {
            TextViewBindingAdapter.setText(this.returnCityName, viewModelReturnDepartCityGetValue);
        }
        if ((dirtyFlags & 0x18000200L) != 0) {
            TextViewBindingAdapter.setText(this.returnDayText, viewModelReturnDepartDayGetValue);
        }
        if ((dirtyFlags & 0x18000400L) != 0) {
            TextViewBindingAdapter.setText(this.returnFlightNumber, viewModelReturnDepartFlightNumberGetValue);
        }
        if ((dirtyFlags & 0x18020000L) != 0) {
            TextViewBindingAdapter.setText(this.returnMonthText, viewModelReturnDepartMonthGetValue);
        }
        if ((dirtyFlags & 0x18000080L) != 0) {
            TextViewBindingAdapter.setText(this.returnTimeText, viewModelReturnDepartTimeGetValue);
        }
        if ((dirtyFlags & 0x18001000L) != 0) {
            TextViewBindingAdapter.setText(this.tripDestinationCityText, viewModelDestinationCityNameGetValue);
        }
        if ((dirtyFlags & 0x18000020L) != 0) {
            TextViewBindingAdapter.setText(this.tripSourceCityText, viewModelOriginCityNameGetValue);
        }
        // Runs on every pass, whatever the dirty bits. The included binding applies whatever it
        // has pending, and bit 22 in this binding is only cleared by the mask reset at the start.
        ViewDataBinding.executeBindingsOn(accountInfoLayout);
    }
    /**
     * Replaces the mask with bit 28 alone instead of OR-ing, which is enough because bit 28 is in
     * every block mask and so implies all the others. It then invalidates the include so its views
     * refresh too, and asks for a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000000L;
        }
        accountInfoLayout.invalidateAll();
        requestRebind();
    }
    /**
     * Returns true if any local bit is set, bit 22 included, or if the included binding has work
     * of its own. The lock is held only for the local read.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0)
                return true;
        }
        if (accountInfoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Forwards the same owner to the included binding, so both bindings observe under one
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        accountInfoLayout.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Called with the slot number a LiveData was registered under in executeBindings. Returning
     * true marks that a bit was set so a rebind can follow; unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
                // Each case casts to the observable type of its slot. Case 22 is the included
                // binding, not a view model value, so it casts to DashboardAccountDetailsBinding
                // instead of LiveData.
                case 0: return onChangeViewModelReturnArriveTime((LiveData) object, fieldId);
                case 1: return onChangeViewModelDepartCheckInEnabled((LiveData) object, fieldId);
                case 2: return onChangeViewModelDepartFlightNumber((LiveData) object, fieldId);
                case 3: return onChangeViewModelDepartCity((LiveData) object, fieldId);
                case 4: return onChangeViewModelTripsVisibility((LiveData) object, fieldId);
                case 5: return onChangeViewModelOriginCityName((LiveData) object, fieldId);
                case 6: return onChangeViewModelConfirmationId((LiveData) object, fieldId);
                case 7: return onChangeViewModelReturnDepartTime((LiveData) object, fieldId);
                case 8: return onChangeViewModelReturnArriveCity((LiveData) object, fieldId);
                case 9: return onChangeViewModelReturnDepartDay((LiveData) object, fieldId);
                case 10: return onChangeViewModelReturnDepartFlightNumber((LiveData) object, fieldId);
                case 11: return onChangeViewModelDepartureDate((LiveData) object, fieldId);
                case 12: return onChangeViewModelDestinationCityName((LiveData) object, fieldId);
                case 13: return onChangeViewModelDepartMonth((LiveData) object, fieldId);
                case 14: return onChangeViewModelReturnDepartCity((LiveData) object, fieldId);
                case 15: return onChangeViewModelIconBackground((LiveData) object, fieldId);
                case 16: return onChangeViewModelReturnVisibility((LiveData) object, fieldId);
                case 17: return onChangeViewModelReturnDepartMonth((LiveData) object, fieldId);
                case 18: return onChangeViewModelDepartVisibility((LiveData) object, fieldId);
                case 19: return onChangeViewModelDepartTime((LiveData) object, fieldId);
                case 20: return onChangeViewModelArriveCity((LiveData) object, fieldId);
                case 21: return onChangeViewModelBundleIcon((LiveData) object, fieldId);
                case 22: return onChangeAccountInfoLayout((DashboardAccountDetailsBinding) object, fieldId);
                case 23: return onChangeViewModelDepartDay((LiveData) object, fieldId);
                case 24: return onChangeViewModelReturnCheckInEnabled((LiveData) object, fieldId);
                case 25: return onChangeViewModelArriveTime((LiveData) object, fieldId);
                case 26: return onChangeViewModelNoUpcomingTripsVisibility((LiveData) object, fieldId);
        }
        return false;
    }
    // viewModel.returnArriveTime
    private boolean onChangeViewModelReturnArriveTime(LiveData ViewModelReturnArriveTime, int fieldId) {
        // BR._all is the only field id these handlers accept. Any other id returns false and marks
        // nothing dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0 (0x1) matches mask 0x18000001 only, so the next pass refreshes
                    // returnArriveTimeText and nothing else.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // viewModel.departCheckInEnabled
    private boolean onChangeViewModelDepartCheckInEnabled(LiveData ViewModelDepartCheckInEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 1 feeds only button12's enabled state, not its listener.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    // viewModel.departFlightNumber
    private boolean onChangeViewModelDepartFlightNumber(LiveData ViewModelDepartFlightNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    // viewModel.departCity
    private boolean onChangeViewModelDepartCity(LiveData ViewModelDepartCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    // viewModel.tripsVisibility
    private boolean onChangeViewModelTripsVisibility(LiveData ViewModelTripsVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 4 (0x10) reaches only the mboundView4 visibility write, through mask
                    // 0x18000010.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    // viewModel.originCityName
    private boolean onChangeViewModelOriginCityName(LiveData ViewModelOriginCityName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    // viewModel.confirmationId
    private boolean onChangeViewModelConfirmationId(LiveData ViewModelConfirmationId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    // viewModel.returnDepartTime
    private boolean onChangeViewModelReturnDepartTime(LiveData ViewModelReturnDepartTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    // viewModel.returnArriveCity
    private boolean onChangeViewModelReturnArriveCity(LiveData ViewModelReturnArriveCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    // viewModel.returnDepartDay
    private boolean onChangeViewModelReturnDepartDay(LiveData ViewModelReturnDepartDay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    // viewModel.returnDepartFlightNumber
    private boolean onChangeViewModelReturnDepartFlightNumber(LiveData ViewModelReturnDepartFlightNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    // viewModel.departureDate
    private boolean onChangeViewModelDepartureDate(LiveData ViewModelDepartureDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    // viewModel.destinationCityName
    private boolean onChangeViewModelDestinationCityName(LiveData ViewModelDestinationCityName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    // viewModel.departMonth
    private boolean onChangeViewModelDepartMonth(LiveData ViewModelDepartMonth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    // viewModel.returnDepartCity
    private boolean onChangeViewModelReturnDepartCity(LiveData ViewModelReturnDepartCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    // viewModel.iconBackground
    private boolean onChangeViewModelIconBackground(LiveData ViewModelIconBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 15 (0x8000) re-reads iconBackground and resets imageView4's background,
                    // through mask 0x18008000.
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    // viewModel.returnVisibility
    private boolean onChangeViewModelReturnVisibility(LiveData ViewModelReturnVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    // viewModel.returnDepartMonth
    private boolean onChangeViewModelReturnDepartMonth(LiveData ViewModelReturnDepartMonth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    // viewModel.departVisibility
    private boolean onChangeViewModelDepartVisibility(LiveData ViewModelDepartVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    // viewModel.departTime
    private boolean onChangeViewModelDepartTime(LiveData ViewModelDepartTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    // viewModel.arriveCity
    private boolean onChangeViewModelArriveCity(LiveData ViewModelArriveCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    // viewModel.bundleIcon
    private boolean onChangeViewModelBundleIcon(LiveData ViewModelBundleIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    // accountInfoLayout
    private boolean onChangeAccountInfoLayout(DashboardAccountDetailsBinding AccountInfoLayout, int fieldId) {
        // Reacts to the included binding itself rather than to a model value.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 22 is outside 0x1fbfffff and every write mask. Setting it makes
                    // hasPendingBindings report true and lets a pass run, where only
                    // executeBindingsOn on the include has an effect.
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    // viewModel.departDay
    private boolean onChangeViewModelDepartDay(LiveData ViewModelDepartDay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    // viewModel.returnCheckInEnabled
    private boolean onChangeViewModelReturnCheckInEnabled(LiveData ViewModelReturnCheckInEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1000000 matches mask 0x19000000, which re-reads returnCheckInEnabled and
                    // sets returnButton12's enabled state.
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    // viewModel.arriveTime
    private boolean onChangeViewModelArriveTime(LiveData ViewModelArriveTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    // viewModel.noUpcomingTripsVisibility
    private boolean onChangeViewModelNoUpcomingTripsVisibility(LiveData ViewModelNoUpcomingTripsVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x4000000 matches mask 0x1c000000, which updates only the mboundView2
                    // visibility.
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Generic entry point keyed by BR id. Only BR.viewModel is accepted; any other id returns
     * false and leaves the state untouched. An argument that is not a DashboardViewModel fails the
     * cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((DashboardViewModel) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setViewModel(@Nullable DashboardViewModel ViewModel) {
        // The field is assigned before bit 27 is set, so a pass that sees the bit reads the new
        // model. Null is accepted; the next pass then unregisters every LiveData slot and clears
        // the four listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        // Observers of this binding's viewModel property are told first. The rebind request then
        // schedules the pass that actually applies the new model to the views.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Unpacks the 55-entry array into the superclass fields, links the include, clears binding
     * tags, keeps the three views held only here, and forces a first full pass.
     */
    private ProfileDashboardFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 27 is the number of observation slots, 0 to 26, matching the cases in onFieldChange.
        // Each later argument casts one array entry to the type its superclass field expects, so a
        // view whose type changes in the layout makes the cast fail here at construction.
        super(bindingComponent, root, 27
            , (DashboardAccountDetailsBinding) bindings[30]
            , (TextView) bindings[35]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[53]
            , (Button) bindings[39]
            , (Button) bindings[15]
            , (Button) bindings[38]
            , (TextView) bindings[9]
            , (EpoxyRecyclerView) bindings[31]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[16]
            , (TextView) bindings[11]
            , (TextView) bindings[14]
            , (TextView) bindings[7]
            , (View) bindings[33]
            , (Guideline) bindings[42]
            , (View) bindings[28]
            , (ImageView) bindings[36]
            , (ImageView) bindings[29]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[19]
            , (TextView) bindings[34]
            , (ConstraintLayout) bindings[1]
            , (ProgressBar) bindings[54]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (Button) bindings[24]
            , (TextView) bindings[22]
            , (TextView) bindings[21]
            , (TextView) bindings[25]
            , (Guideline) bindings[48]
            , (TextView) bindings[20]
            , (TextView) bindings[46]
            , (TextView) bindings[47]
            , (TextView) bindings[49]
            , (TextView) bindings[50]
            , (TextView) bindings[51]
            , (TextView) bindings[23]
            , (Button) bindings[3]
            , (TextView) bindings[8]
            , (View) bindings[37]
            , (TextView) bindings[40]
            , (TextView) bindings[41]
            , (TextView) bindings[43]
            , (TextView) bindings[44]
            , (TextView) bindings[45]
            , (View) bindings[52]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[32]
            );
        // Links the included binding to this one, so rebind requests raised inside it are
        // forwarded here.
        setContainedBinding(this.accountInfoLayout);
        // mapBindings used these views' tags to locate them; now that they are held in fields, the
        // tags are cleared.
        this.arriveCityText.setTag(null);
        this.arriveTimeText.setTag(null);
        this.button12.setTag(null);
        this.confirmationIdText.setTag(null);
        this.departCityName.setTag(null);
        this.departDayText.setTag(null);
        this.departFlightNumber.setTag(null);
        this.departMonthText.setTag(null);
        this.departTimeText.setTag(null);
        this.departureDateText.setTag(null);
        this.imageView4.setTag(null);
        this.imageView8.setTag(null);
        this.include.setTag(null);
        this.includeReturn.setTag(null);
        // Slots 0, 2 and 4 have no superclass field, so this class keeps them itself. Slots 2 and
        // 4 are the containers whose visibility is bound.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.parentLayout.setTag(null);
        this.returnArriveCityText.setTag(null);
        this.returnArriveTimeText.setTag(null);
        this.returnButton12.setTag(null);
        this.returnCityName.setTag(null);
        this.returnDayText.setTag(null);
        this.returnFlightNumber.setTag(null);
        this.returnMonthText.setTag(null);
        this.returnTimeText.setTag(null);
        this.signUpButton.setTag(null);
        this.textView19.setTag(null);
        this.tripDestinationCityText.setTag(null);
        this.tripSourceCityText.setTag(null);
        // Marks root as belonging to this binding, so the binding can be looked up from the view.
        setRootTag(root);
        // Forces a first pass that binds every view, because bit 28 makes every block run. If no
        // model is set yet, all views receive the null, false and 0 defaults.
        invalidateAll();
    }
}
