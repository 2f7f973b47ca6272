/*
 * Concrete binding for the flight card. It looks up the thirteen views once, then keeps a bit set,
 * mDirtyFlags, recording which bound variables changed. Each setter stores its value, sets its bit
 * under the object lock, notifies property listeners and requests a rebind. executeBindings later
 * snapshots and clears the bits, reads only the variables and nested getters those bits call for,
 * and pushes text, visibility and the travelers list into the views. invalidateAll sets the
 * all-bindings bit, so the first pass after construction updates every view.
 */
package com.jalvono.allegiant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.models.Airport;
import com.jalvono.allegiant.modules.flightbooking.models.Flight;
import com.jalvono.allegiant.modules.flightbooking.seatselection.SeatSelectionReviewFragmentKt;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class SeatSelectionItemFlightCardBindingImpl extends SeatSelectionItemFlightCardBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Index 12 of the bindings array is kept for the airplane icon, which is located by its id
    // rather than by a binding tag.
    sViewsWithIds.put(R.id.airplane_icon, 12);
  }

  public SeatSelectionItemFlightCardBindingImpl(
    @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and returns an array of 13 slots, one for each view
    // the private constructor casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private SeatSelectionItemFlightCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The array indices must match the layout: 0 is the root card, 1 to 11 are the bound views,
    // and 12 is the airplane icon. A wrong index fails here with ClassCastException or silently
    // hands a field the wrong view.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[12]
        , (android.widget.TextView) bindings[3]
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        );
    // Clears the tags that mapBindings used to find these views. The airplane icon is skipped
    // because it was found by id instead.
    this.arrivingAirportCodeTextview.setTag(null);
    this.cardTopBanner.setTag(null);
    this.departingAirportCodeTextview.setTag(null);
    this.extraBonusIcon.setTag(null);
    this.extraBundleIcon.setTag(null);
    this.extraTotalIcon.setTag(null);
    this.flightDirectionTextview.setTag(null);
    this.llBundleCard.setTag(null);
    this.seatSelectionTravelersRecycler.setTag(null);
    this.tvBasicBundleInclude.setTag(null);
    this.tvBonusBundleInclude.setTag(null);
    this.tvTotalBundleInclude.setTag(null);
    // Associates this binding with the root view so the binding can later be retrieved from that
    // view.
    setRootTag(root);
    // Runs last so that every field is assigned before the first pass is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Uses plain assignment rather than OR, replacing the all-ones initial value with just 0x40.
      // Every mask in executeBindings (0x4a, 0x48, 0x44, 0x60, 0x41) includes 0x40, so this one
      // bit refreshes every view.
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.totalIncludeText == variableId) {
      setTotalIncludeText((java.lang.CharSequence) variable);
    }
    else if (BR.seatSelectionViewModel == variableId) {
      setSeatSelectionViewModel((com.jalvono.allegiant.modules.flightbooking.seatselection.SeatSelectionViewModel) variable);
    }
    else if (BR.basicIncludeText == variableId) {
      setBasicIncludeText((java.lang.CharSequence) variable);
    }
    else if (BR.seatSelectionCardViewData == variableId) {
      setSeatSelectionCardViewData((com.jalvono.allegiant.modules.flightbooking.seatselection.SeatSelectionCardViewData) variable);
    }
    else if (BR.flightBookingViewModel == variableId) {
      setFlightBookingViewModel((com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel) variable);
    }
    else if (BR.bonusIncludeText == variableId) {
      setBonusIncludeText((java.lang.CharSequence) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTotalIncludeText(@Nullable java.lang.CharSequence TotalIncludeText) {
    this.mTotalIncludeText = TotalIncludeText;
    synchronized(this) {
      // Bit 0x1 is tested only by mask 0x41, so changing the total text redraws just
      // tvTotalBundleInclude.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.totalIncludeText);
    super.requestRebind();
  }
  public void setSeatSelectionViewModel(@Nullable com.jalvono.allegiant.modules.flightbooking.seatselection.SeatSelectionViewModel SeatSelectionViewModel) {
    this.mSeatSelectionViewModel = SeatSelectionViewModel;
    synchronized(this) {
      // Bit 0x2 matches mask 0x4a but not 0x48. A new seat VM therefore re-reads travelers and
      // re-runs the recycler setup without touching airport codes or visibility.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.seatSelectionViewModel);
    super.requestRebind();
  }
  public void setBasicIncludeText(@Nullable java.lang.CharSequence BasicIncludeText) {
    this.mBasicIncludeText = BasicIncludeText;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.basicIncludeText);
    super.requestRebind();
  }
  public void setSeatSelectionCardViewData(@Nullable com.jalvono.allegiant.modules.flightbooking.seatselection.SeatSelectionCardViewData SeatSelectionCardViewData) {
    this.mSeatSelectionCardViewData = SeatSelectionCardViewData;
    synchronized(this) {
      // Bit 0x8 is in both 0x48 and 0x4a, so new card data refreshes the codes, the direction,
      // every visibility and the travelers list.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.seatSelectionCardViewData);
    super.requestRebind();
  }
  public void setFlightBookingViewModel(@Nullable com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel FlightBookingViewModel) {
    // Only the field is written: no dirty bit is set, no listener is notified and no rebind is
    // requested, because executeBindings never reads this variable.
    this.mFlightBookingViewModel = FlightBookingViewModel;
  }
  public void setBonusIncludeText(@Nullable java.lang.CharSequence BonusIncludeText) {
    this.mBonusIncludeText = BonusIncludeText;
    synchronized(this) {
      // Bit 0x20 matches only mask 0x60, which updates tvBonusBundleInclude's text.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.bonusIncludeText);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are snapshotted and cleared under the lock. A setter that runs during this pass
    // sets fresh bits and schedules another pass instead of having its change lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Fields are copied into locals once so that every view in this pass sees one consistent set
    // of values.
    java.lang.CharSequence totalIncludeText = mTotalIncludeText;
    com.jalvono.allegiant.modules.flightbooking.seatselection.SeatSelectionViewModel seatSelectionViewModel = mSeatSelectionViewModel;
    java.lang.CharSequence basicIncludeText = mBasicIncludeText;
    com.jalvono.allegiant.modules.flightbooking.seatselection.SeatSelectionCardViewData seatSelectionCardViewData = mSeatSelectionCardViewData;
    java.lang.CharSequence bonusIncludeText = mBonusIncludeText;
    java.lang.String seatSelectionCardViewDataFlightDestinationCode = null;
    java.lang.String seatSelectionCardViewDataFlightOriginCode = null;
    List travelers = null;
    int bundleCardVisibility = 0;
    int totalBundleVisibility = 0;
    int bonusBundleVisibility = 0;
    int basicBundleVisibility = 0;
    boolean seatSelectionCardViewDataVisibility = false;
    boolean seatSelectionCardViewDataShowTotalBundle = false;
    boolean seatSelectionCardViewDataShowBonusBundle = false;
    boolean seatSelectionCardViewDataShowBasicBundle = false;
    int seatSelectionCardViewDataFlightDirection = 0;
    Flight seatSelectionCardViewDataFlight = null;
    Airport seatSelectionCardViewDataFlightOrigin = null;
    Airport seatSelectionCardViewDataFlightDestination = null;

    if ((dirtyFlags & 0x4aL) != 0) {
        if ((dirtyFlags & 0x48L) != 0) {
            // With null card data, all four booleans stay false and the flight stays null. In that
            // case every bundle view becomes GONE below and both airport codes stay null.
            if (seatSelectionCardViewData != null) {
                // read seatSelectionCardViewData.visibility
                seatSelectionCardViewDataVisibility = seatSelectionCardViewData.getVisibility();
                // read seatSelectionCardViewData.showTotalBundle()
                seatSelectionCardViewDataShowTotalBundle = seatSelectionCardViewData.showTotalBundle();
                // read seatSelectionCardViewData.showBonusBundle()
                seatSelectionCardViewDataShowBonusBundle = seatSelectionCardViewData.showBonusBundle();
                // read seatSelectionCardViewData.flightDirection
                seatSelectionCardViewDataFlightDirection = seatSelectionCardViewData.getFlightDirection();
                // read seatSelectionCardViewData.showBasicBundle()
                seatSelectionCardViewDataShowBasicBundle = seatSelectionCardViewData.showBasicBundle();
                // read seatSelectionCardViewData.flight
                seatSelectionCardViewDataFlight = seatSelectionCardViewData.getFlight();
            }
            // Records the chosen branch in the local copy of the flags, as the flag mapping lists.
            // The visibility values themselves are computed after these checks.
            if((dirtyFlags & 0x48L) != 0) {
                if(seatSelectionCardViewDataVisibility) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x48L) != 0) {
                if(seatSelectionCardViewDataShowTotalBundle) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x48L) != 0) {
                if(seatSelectionCardViewDataShowBonusBundle) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x48L) != 0) {
                if(seatSelectionCardViewDataShowBasicBundle) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            // GONE removes a view from layout, so hidden bundle rows take no space. For example,
            // showBasicBundle() returning false sets both extraBundleIcon and tvBasicBundleInclude
            // to GONE.
            bundleCardVisibility = seatSelectionCardViewDataVisibility ? android.view.View.VISIBLE : android.view.View.GONE;
            totalBundleVisibility = seatSelectionCardViewDataShowTotalBundle ? android.view.View.VISIBLE : android.view.View.GONE;
            bonusBundleVisibility = seatSelectionCardViewDataShowBonusBundle ? android.view.View.VISIBLE : android.view.View.GONE;
            basicBundleVisibility = seatSelectionCardViewDataShowBasicBundle ? android.view.View.VISIBLE : android.view.View.GONE;
            // Each link in the chain is null-checked, so a missing flight, origin or destination
            // leaves the matching code null instead of throwing.
            if (seatSelectionCardViewDataFlight != null) {
                // read seatSelectionCardViewData.flight.origin
                seatSelectionCardViewDataFlightOrigin = seatSelectionCardViewDataFlight.getOrigin();
                // read seatSelectionCardViewData.flight.destination
                seatSelectionCardViewDataFlightDestination = seatSelectionCardViewDataFlight.getDestination();
            }
            if (seatSelectionCardViewDataFlightOrigin != null) {
                // read seatSelectionCardViewData.flight.origin.code
                seatSelectionCardViewDataFlightOriginCode = seatSelectionCardViewDataFlightOrigin.getCode();
            }
            if (seatSelectionCardViewDataFlightDestination != null) {
                // read seatSelectionCardViewData.flight.destination.code
                seatSelectionCardViewDataFlightDestinationCode = seatSelectionCardViewDataFlightDestination.getCode();
            }
        }
        // Read under mask 0x4a, so travelers are refreshed when either the card data or the seat
        // VM changes. Null card data passes a null list.
        if (seatSelectionCardViewData != null) {
            // read seatSelectionCardViewData.travelers
            travelers = seatSelectionCardViewData.getTravelers();
        }
    }
    if ((dirtyFlags & 0x48L) != 0) {
        // Every view in this block depends only on card data, which is why it is guarded by 0x48.
        TextViewBindingAdapter.setText(this.arrivingAirportCodeTextview, seatSelectionCardViewDataFlightDestinationCode);
        TextViewBindingAdapter.setText(this.departingAirportCodeTextview, seatSelectionCardViewDataFlightOriginCode);
        this.extraBonusIcon.setVisibility(bonusBundleVisibility);
        this.extraBundleIcon.setVisibility(basicBundleVisibility);
        this.extraTotalIcon.setVisibility(totalBundleVisibility);
        // TextView.setText(int) treats the direction value as a string resource id, not as literal
        // text.
        this.flightDirectionTextview.setText(seatSelectionCardViewDataFlightDirection);
        this.llBundleCard.setVisibility(bundleCardVisibility);
        this.tvBasicBundleInclude.setVisibility(basicBundleVisibility);
        this.tvBonusBundleInclude.setVisibility(bonusBundleVisibility);
        this.tvTotalBundleInclude.setVisibility(totalBundleVisibility);
    }
    if ((dirtyFlags & 0x4aL) != 0) {
        // Passes the travelers list together with the card data and the seat VM to the shared
        // helper. It runs under 0x4a, so a new seat VM on its own is enough to re-run it.
        SeatSelectionReviewFragmentKt.setupTravelerRecyclerView(this.seatSelectionTravelersRecycler, travelers, seatSelectionCardViewData, seatSelectionViewModel);
    }
    if ((dirtyFlags & 0x44L) != 0) {
        // tvBasicBundleInclude gets its visibility from card data but its text only from
        // basicIncludeText, so the two update independently.
        TextViewBindingAdapter.setText(this.tvBasicBundleInclude, basicIncludeText);
    }
    if ((dirtyFlags & 0x60L) != 0) {
        TextViewBindingAdapter.setText(this.tvBonusBundleInclude, bonusIncludeText);
    }
    if ((dirtyFlags & 0x41L) != 0) {
        TextViewBindingAdapter.setText(this.tvTotalBundleInclude, totalIncludeText);
    }
}
  /**
   * This all-ones initial value is overwritten by invalidateAll in the constructor before any pass
   * can run.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): totalIncludeText
      flag 1 (0x2L): seatSelectionViewModel
      flag 2 (0x4L): basicIncludeText
      flag 3 (0x8L): seatSelectionCardViewData
      flag 5 (0x20L): bonusIncludeText
      flag 6 (0x40L): all bindings (invalidateAll)
      flag 7 (0x80L): !seatSelectionCardViewData.showTotalBundle()
      flag 8 (0x100L): seatSelectionCardViewData.showTotalBundle()
      flag 9 (0x200L): !seatSelectionCardViewData.showBasicBundle()
      flag 10 (0x400L): seatSelectionCardViewData.showBasicBundle()
      flag 11 (0x800L): !seatSelectionCardViewData.visibility
      flag 12 (0x1000L): seatSelectionCardViewData.visibility
      flag 13 (0x2000L): !seatSelectionCardViewData.showBonusBundle()
      flag 14 (0x4000L): seatSelectionCardViewData.showBonusBundle()
    flag mapping end*/
}
