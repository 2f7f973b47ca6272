/*
 * Binds the seat selection review screen to two view models. A SeatSelectionViewModel supplies the
 * bundle banner, the seat total price, the loading state and the skip and save actions. A
 * FlightBookingViewModel supplies the booking state and turns the bundle icon path into a full
 * URL. Setters and LiveData change callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes those bits, recomputes only the values whose inputs changed, and
 * pushes them to the views. Clicks on the skip and save buttons come back through
 * _internalCallbackOnClick, which calls the seat view model with the current selected route flight
 * id.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.adapters.DataBindingAdaptersKt;
import com.jalvono.allegiant.core.NonNullLiveData;
import com.jalvono.allegiant.generated.callback.OnClickListener;
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState;
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel;
import com.jalvono.allegiant.modules.flightbooking.models.BundleOrderItem;
import com.jalvono.allegiant.modules.flightbooking.models.BundledAncillary;
import com.jalvono.allegiant.modules.flightbooking.seatselection.BundleOrderItemViewData;
import com.jalvono.allegiant.modules.flightbooking.seatselection.SeatSelectionReviewFragmentKt;
import com.jalvono.allegiant.modules.flightbooking.seatselection.SeatSelectionViewData;
import com.jalvono.allegiant.modules.flightbooking.seatselection.SeatSelectionViewModel;
import com.jalvono.allegiant.util.ImageTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class SeatSelectionReviewFragmentBindingImpl extends SeatSelectionReviewFragmentBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views looked up by resource id rather than by binding tag, placed in slots 10 to 14 of the
     * bindings array; no value computed in executeBindings is written to any of them.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.toolbarTitle, 11);
        sViewsWithIds.put(R.id.seat_review_epoxy_recycler, 12);
        sViewsWithIds.put(R.id.seats_total_layout, 13);
        sViewsWithIds.put(R.id.pay_later_message_view, 14);
    }

    /**
     * Pending-change bits: 0x1 seat selection data, 0x2 loading state, 0x4 flight booking state,
     * 0x8 bundle data, 0x10 seat view model, 0x20 route flight id, 0x40 flight booking view model,
     * 0x80 full invalidation. Higher bits are only added to the local copy inside executeBindings,
     * where they chain conditional lookups. The starting value of -1 marks everything dirty until
     * the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback235;
    private final View.OnClickListener mCallback236;

    public SeatSelectionReviewFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 is the size of the bindings array: tagged views in slots 0 to 9 plus the five
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SeatSelectionReviewFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, ids 0 to 3, which are the same ids passed to
        // updateLiveDataRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 4
            , (ImageView) bindings[2]
            , (ImageTextView) bindings[3]
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[14]
            , (ProgressBar) bindings[9]
            , (MaterialButton) bindings[8]
            , (EpoxyRecyclerView) bindings[12]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[13]
            , (TextView) bindings[6]
            , (MaterialButton) bindings[7]
            , (Toolbar) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            );
        // The tags only served to place these views in the bindings array, so they are cleared
        // once the views are held in fields.
        this.bundleIcon.setTag(null);
        this.bundleMessage.setTag(null);
        this.includedInBundleBanner.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.saveSeatsButton.setTag(null);
        this.seatTotalPrice.setTag(null);
        this.seatsTotalTextview.setTag(null);
        this.skipSeatsButton.setTag(null);
        this.totalPriceTextview.setTag(null);
        setRootTag(root);
        // listeners
        mCallback235 = new OnClickListener(this, 1);
        mCallback236 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask tested in executeBindings, so this single bit makes
                // the next pass recompute every value and reattach the click listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit, from a setter, a LiveData callback or invalidateAll, has
            // not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.seatSelectionViewModel == variableId) {
            setSeatSelectionViewModel((SeatSelectionViewModel) variable);
        }
        else if (BR.selectedRouteFlightId == variableId) {
            setSelectedRouteFlightId((String) variable);
        }
        else if (BR.flightBookingViewModel == variableId) {
            setFlightBookingViewModel((FlightBookingViewModel) variable);
        }
        else {
            // Returning false tells the caller that this layout declares no variable with that id,
            // and nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSeatSelectionViewModel(SeatSelectionViewModel SeatSelectionViewModel) {
        // The field is written before the dirty bit is set, so a pass triggered by this change
        // reads the new model.
        this.mSeatSelectionViewModel = SeatSelectionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.seatSelectionViewModel);
        super.requestRebind();
    }
    @Override
    public void setSelectedRouteFlightId(String SelectedRouteFlightId) {
        // Bit 0x20 is part of no mask in executeBindings, so no view is redrawn for it; the id is
        // read only when a button is clicked.
        this.mSelectedRouteFlightId = SelectedRouteFlightId;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.selectedRouteFlightId);
        super.requestRebind();
    }
    @Override
    public void setFlightBookingViewModel(FlightBookingViewModel FlightBookingViewModel) {
        this.mFlightBookingViewModel = FlightBookingViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.flightBookingViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 seat data, 1 loading, 2
        // booking state, 3 bundle data. An unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeSeatSelectionViewModelSeatSelectionData((LiveData) object, fieldId);
            case 1 :
                return onChangeSeatSelectionViewModelIsLoadingState((LiveData) object, fieldId);
            case 2 :
                return onChangeFlightBookingViewModelFlightBookingState((NonNullLiveData<FlightBookingState>) object, fieldId);
            case 3 :
                return onChangeSeatSelectionViewModelBundleData((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSeatSelectionViewModelSeatSelectionData(LiveData SeatSelectionViewModelSeatSelectionData, int fieldId) {
        // Only a whole-value change (BR._all) marks the seat data dirty; returning true asks the
        // binding to rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSeatSelectionViewModelIsLoadingState(LiveData SeatSelectionViewModelIsLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlightBookingViewModelFlightBookingState(NonNullLiveData<FlightBookingState> FlightBookingViewModelFlightBookingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSeatSelectionViewModelBundleData(LiveData SeatSelectionViewModelBundleData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep the same model instances in use for the whole pass even if a setter
        // runs meanwhile.
        SeatSelectionViewModel seatSelectionViewModel = mSeatSelectionViewModel;
        FlightBookingViewModel flightBookingViewModel = mFlightBookingViewModel;
        int goneVisibility = View.GONE;
        FlightBookingState flightBookingStateValue = null;
        CharSequence formattedBundleBannerText;
        FlightBookingState seatSelectionBookingState;
        boolean makeChanges;
        String seatsTotalPrice;
        int progressBarVisibility;
        boolean saveSeatsEnabled;
        String bundleIconPath;
        int selectedBundleColor;
        // 0xdb covers every input that the values in this block depend on; if none changed, the
        // defaults in the else branch are used and the matching view updates below are skipped.
        if ((0xdbL & dirtyFlags) != 0L) {
            long seatViewModelFlags = dirtyFlags & 0x90L;
            if (seatViewModelFlags != 0L) {
                // With no seat view model the banner text is null, the color is 0 and makeChanges
                // is false.
                if (seatSelectionViewModel != null) {
                    formattedBundleBannerText = seatSelectionViewModel.getFormattedBundleBannerText(getRoot()
                            .getContext());
                    selectedBundleColor = seatSelectionViewModel.getSelectedBundleColor();
                    seatSelectionBookingState = seatSelectionViewModel.get_flightBookingState();
                } else {
                    selectedBundleColor = 0;
                    formattedBundleBannerText = null;
                    seatSelectionBookingState = null;
                }
                if (seatSelectionBookingState != null) {
                    makeChanges = seatSelectionBookingState.getMakeChanges();
                } else {
                    makeChanges = false;
                }
                if (seatViewModelFlags != 0L) {
                    if (makeChanges) {
                        // The bits added here select which later branches run. In make-changes
                        // mode the manage-travel and eswap lookups below are skipped; otherwise
                        // bits 0x100000 and 0x400 turn them on.
                        dirtyFlags |= 0x200800L;
                    } else {
                        dirtyFlags |= 0x100400L;
                    }
                }
            } else {
                selectedBundleColor = 0;
                makeChanges = false;
                formattedBundleBannerText = null;
                seatSelectionBookingState = null;
            }
            if ((dirtyFlags & 0x91L) != 0L) {
                LiveData seatSelectionData;
                if (seatSelectionViewModel != null) {
                    seatSelectionData = seatSelectionViewModel.getSeatSelectionData();
                } else {
                    seatSelectionData = null;
                }
                // Registration follows whichever LiveData the current model returns, so replacing
                // the model moves observation to the new source under the same slot.
                updateLiveDataRegistration(0, seatSelectionData);
                SeatSelectionViewData seatSelectionViewData;
                if (seatSelectionData != null) {
                    seatSelectionViewData = (SeatSelectionViewData) seatSelectionData.getValue();
                } else {
                    seatSelectionViewData = null;
                }
                // If the data or its value is null, the total price text is null and
                // seatTotalPrice is set to no text.
                if (seatSelectionViewData != null) {
                    seatsTotalPrice = seatSelectionViewData.getSeatsTotalPrice(getRoot().getContext());
                } else {
                    seatsTotalPrice = null;
                }
            } else {
                seatsTotalPrice = null;
            }
            long loadingStateFlags = dirtyFlags & 0x92L;
            if (loadingStateFlags != 0L) {
                LiveData loadingState;
                if (seatSelectionViewModel != null) {
                    loadingState = seatSelectionViewModel.isLoadingState();
                } else {
                    loadingState = null;
                }
                // Slot 1 ties changes of the loading LiveData to bit 0x2. For example, a true
                // value sets 0x2; the next pass passes the 0x92 test, shows the spinner and
                // disables save, and skips blocks whose masks lack 0x2.
                updateLiveDataRegistration(1, loadingState);
                boolean isLoading = ViewDataBinding.safeUnbox(loadingState != null ? (Boolean) loadingState.getValue() : null);
                if (loadingStateFlags != 0L) {
                    dirtyFlags |= isLoading ? 512L : 256L;
                }
                // The spinner shows and save is disabled while loading; safeUnbox turns a missing
                // value into false, so no value counts as not loading.
                progressBarVisibility = isLoading ? View.VISIBLE : View.GONE;
                saveSeatsEnabled = ViewDataBinding.safeUnbox(Boolean.valueOf(!isLoading));
            } else {
                // These defaults are never applied, because the view update for them at the end
                // tests the same 0x92 mask.
                progressBarVisibility = 0;
                saveSeatsEnabled = false;
            }
            // The icon path is read through bundle data, order item, bundle and icon; a null at
            // any step leaves the path null.
            if ((dirtyFlags & 0xd8L) != 0L) {
                LiveData bundleData;
                if (seatSelectionViewModel != null) {
                    bundleData = seatSelectionViewModel.getBundleData();
                } else {
                    bundleData = null;
                }
                updateLiveDataRegistration(3, bundleData);
                BundleOrderItemViewData bundleViewData;
                if (bundleData != null) {
                    bundleViewData = (BundleOrderItemViewData) bundleData.getValue();
                } else {
                    bundleViewData = null;
                }
                BundleOrderItem bundleOrderItem;
                if (bundleViewData != null) {
                    bundleOrderItem = bundleViewData.getBundleOrderItem();
                } else {
                    bundleOrderItem = null;
                }
                BundledAncillary bundle;
                if (bundleOrderItem != null) {
                    bundle = bundleOrderItem.getBundle();
                } else {
                    bundle = null;
                }
                if (bundle != null) {
                    bundleIconPath = bundle.getIcon();
                } else {
                    bundleIconPath = null;
                }
            } else {
                bundleIconPath = null;
            }
        } else {
            seatsTotalPrice = null;
            formattedBundleBannerText = null;
            bundleIconPath = null;
            seatSelectionBookingState = null;
            progressBarVisibility = 0;
            saveSeatsEnabled = false;
            selectedBundleColor = 0;
            makeChanges = false;
        }
        String bundleIconUrl;
        int totalPriceVisibility;
        int seatsTotalVisibility;
        if ((dirtyFlags & 0xdcL) != 0L) {
            // The flight booking view model resolves the icon path into a full URL. Without it, or
            // when no icon input changed, the URL is null.
            bundleIconUrl = (dirtyFlags & 0xd8L) != 0L && flightBookingViewModel != null
                    ? flightBookingViewModel.getFullAssetUrl(bundleIconPath) : null;
            long bookingStateFlags = dirtyFlags & 0xc4L;
            if (bookingStateFlags != 0L) {
                NonNullLiveData<FlightBookingState> flightBookingState;
                if (flightBookingViewModel != null) {
                    flightBookingState = flightBookingViewModel.getFlightBookingState();
                } else {
                    flightBookingState = null;
                }
                // Slot 2 ties the flight booking state LiveData to bit 0x4.
                updateLiveDataRegistration(2, flightBookingState);
                if (flightBookingState != null) {
                    flightBookingStateValue = flightBookingState.getValue();
                }
                boolean bookingEswapChanges;
                // A missing booking state counts as no eswap changes.
                if (flightBookingStateValue != null) {
                    bookingEswapChanges = flightBookingStateValue.getEswapChanges();
                } else {
                    bookingEswapChanges = false;
                }
                if (bookingStateFlags != 0L) {
                    dirtyFlags |= bookingEswapChanges ? 34078720L : 17039360L;
                }
                // Exactly one of the two total views is visible: with eswap changes the total
                // price view shows and the seats total view hides; otherwise the reverse.
                totalPriceVisibility = bookingEswapChanges ? View.VISIBLE : View.GONE;
                seatsTotalVisibility = bookingEswapChanges ? View.GONE : View.VISIBLE;
            } else {
                seatsTotalVisibility = 0;
                totalPriceVisibility = 0;
            }
        } else {
            bundleIconUrl = null;
            seatsTotalVisibility = 0;
            totalPriceVisibility = 0;
        }
        boolean redirectedFromManageTravel;
        boolean eswapChanges;
        // Reached only when makeChanges was false, because only that case added bits 0x100000 and
        // 0x400.
        if ((dirtyFlags & 0x100400L) != 0L) {
            if (seatSelectionViewModel != null) {
                seatSelectionBookingState = seatSelectionViewModel.get_flightBookingState();
            }
            if ((dirtyFlags & 0x400L) != 0L) {
                if (seatSelectionBookingState != null) {
                    redirectedFromManageTravel = seatSelectionBookingState.isRedirectedFromManageTravel();
                } else {
                    redirectedFromManageTravel = false;
                }
                if ((dirtyFlags & 0x1400L) != 0L) {
                    // Bit 0x20000 records that the booking came from manage travel, which is the
                    // only case where the bundle query below runs.
                    if (redirectedFromManageTravel) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
            } else {
                redirectedFromManageTravel = false;
            }
            long eswapFlags = dirtyFlags & 0x100000L;
            if (eswapFlags != 0L) {
                if (seatSelectionBookingState != null) {
                    eswapChanges = seatSelectionBookingState.getEswapChanges();
                } else {
                    eswapChanges = false;
                }
                if (eswapFlags != 0L) {
                    // Bit 0x1000 marks the case with no eswap changes; the block that follows
                    // re-reads the manage-travel flag for it.
                    if (eswapChanges) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x404000L) != 0L) {
                    if (eswapChanges) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
            } else {
                eswapChanges = false;
            }
        } else {
            redirectedFromManageTravel = false;
            eswapChanges = false;
        }
        if ((dirtyFlags & 0x1000L) != 0L) {
            if (seatSelectionViewModel != null) {
                seatSelectionBookingState = seatSelectionViewModel.get_flightBookingState();
            }
            if (seatSelectionBookingState != null) {
                redirectedFromManageTravel = seatSelectionBookingState.isRedirectedFromManageTravel();
            }
            if ((dirtyFlags & 0x1400L) != 0L) {
                if (redirectedFromManageTravel) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        }
        boolean hasBundleWithIncludedSeats;
        // The view model is asked about bundled seats only when the manage-travel bit is set;
        // otherwise the value stays false.
        if ((dirtyFlags & 0x20000L) != 0L && seatSelectionViewModel != null) {
            hasBundleWithIncludedSeats = seatSelectionViewModel.hasBundleWithIncludedSeats();
        } else {
            hasBundleWithIncludedSeats = false;
        }
        if ((dirtyFlags & 0x1400L) != 0L) {
            // Bundled seats count only for bookings that came from manage travel, so the value is
            // forced false otherwise.
            if (!redirectedFromManageTravel) {
                hasBundleWithIncludedSeats = false;
            }
            if ((dirtyFlags & 0x1000L) != 0L) {
                dirtyFlags |= hasBundleWithIncludedSeats ? 32768L : 16384L;
            }
            if ((dirtyFlags & 0x400L) != 0L) {
                dirtyFlags |= hasBundleWithIncludedSeats ? 8388608L : 4194304L;
            }
        } else {
            hasBundleWithIncludedSeats = false;
        }
        int eswapVisibility;
        // eswapVisibility starts as the skip button's visibility based only on eswap changes: GONE
        // when there are changes, VISIBLE when there are none.
        if ((dirtyFlags & 0x404000L) != 0L) {
            if (seatSelectionBookingState != null) {
                eswapChanges = seatSelectionBookingState.getEswapChanges();
            }
            if ((dirtyFlags & 0x100000L) != 0L) {
                if (eswapChanges) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x404000L) != 0L) {
                if (eswapChanges) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            if (eswapChanges) {
                eswapVisibility = View.GONE;
            } else {
                eswapVisibility = View.VISIBLE;
            }
        } else {
            eswapVisibility = 0;
        }
        float saveSeatsMarginBottom = 0.0F;
        float eswapMarginBottom = (dirtyFlags & 0x1000L) != 0L
                ? hasBundleWithIncludedSeats ? saveSeatsButton.getResources().getDimension(R.dimen.seat_selection_review_fragment_00b7) : eswapVisibility : 0.0F;
        if ((dirtyFlags & 0x400L) != 0L) {
            // With bundled seats on a manage-travel booking, the skip button hides even without
            // eswap changes.
            if (hasBundleWithIncludedSeats) {
                eswapVisibility = View.GONE;
            }
        } else {
            eswapVisibility = 0;
        }
        long viewModelFlags = dirtyFlags & 0x90L;
        // When makeChanges is true the skip button is GONE and the save button always gets the
        // extra bottom margin. Otherwise both follow one rule: the skip button hides and the
        // margin applies if there are eswap changes, or if the booking came from manage travel
        // with seats already in a bundle.
        int skipSeatsVisibility = viewModelFlags != 0L ? !makeChanges ? eswapVisibility : goneVisibility : 0;
        // With eswap changes the save button gets the extra bottom margin from the shared
        // dimension resource; bit 0x100000 is set only when makeChanges is false.
        if ((dirtyFlags & 0x100000L) != 0L) {
            if (eswapChanges) {
                eswapMarginBottom = saveSeatsButton.getResources().getDimension(R.dimen.seat_selection_review_fragment_00b7);
            }
        } else {
            eswapMarginBottom = 0.0F;
        }
        if (viewModelFlags != 0L) {
            // In make-changes mode the margin is always the dimension; otherwise it is the
            // eswap-based value worked out above.
            saveSeatsMarginBottom = makeChanges ? saveSeatsButton.getResources().getDimension(R.dimen.seat_selection_review_fragment_00b7) : eswapMarginBottom;
        }
        // batch finished

        if ((dirtyFlags & 0xd8L) != 0L) {
            // Each view update below tests the same mask that guarded the computation of its
            // value, so a view is only touched when one of its inputs changed.
            DataBindingAdaptersKt.setImageUrl(this.bundleIcon, bundleIconUrl);
        }
        if (viewModelFlags != 0L) {
            TextViewBindingAdapter.setText(this.bundleMessage, formattedBundleBannerText);
            // The seat view model's selected bundle color is applied to the banner through a
            // layout-specific adapter.
            SeatSelectionReviewFragmentKt.setBundleColor(this.includedInBundleBanner, selectedBundleColor);
            DataBindingAdaptersKt.setLayoutMarginBottom(this.saveSeatsButton, saveSeatsMarginBottom);
            this.skipSeatsButton.setVisibility(skipSeatsVisibility);
        }
        if ((dirtyFlags & 0x92L) != 0L) {
            this.progressBar.setVisibility(progressBarVisibility);
            this.saveSeatsButton.setEnabled(saveSeatsEnabled);
        }
        if ((dirtyFlags & 0x80L) != 0L) {
            // The listener objects are created once in the constructor, so they are only
            // reattached on a full invalidation.
            this.saveSeatsButton.setOnClickListener(mCallback236);
            this.skipSeatsButton.setOnClickListener(mCallback235);
        }
        if ((dirtyFlags & 0x91L) != 0L) {
            // Bit 0x1 (seat data), 0x10 (model) or 0x80 (invalidate) refreshes the total price
            // text.
            TextViewBindingAdapter.setText(this.seatTotalPrice, seatsTotalPrice);
        }
        if ((dirtyFlags & 0xc4L) != 0L) {
            this.seatsTotalTextview.setVisibility(seatsTotalVisibility);
            this.totalPriceTextview.setVisibility(totalPriceVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        boolean mSeatSelectionViewModelJavaLangObjectNull = false;
        // The model and flight id are read when the click happens, so a click uses whatever was
        // set most recently.
        String mSelectedRouteFlightId = this.mSelectedRouteFlightId;
        SeatSelectionViewModel mSeatSelectionViewModel = this.mSeatSelectionViewModel;

        switch(sourceId) {
            case 1: {
                // A click with no seat view model set does nothing; the flight id is passed
                // through as is, even if null.
                mSeatSelectionViewModelJavaLangObjectNull = (mSeatSelectionViewModel) != (null);
                if (mSeatSelectionViewModelJavaLangObjectNull) {
                    mSeatSelectionViewModel.skipSeats(mSelectedRouteFlightId);
                }
                break;
            }
            case 2: {
                mSeatSelectionViewModelJavaLangObjectNull = (mSeatSelectionViewModel) != (null);
                if (mSeatSelectionViewModelJavaLangObjectNull) {
                    mSeatSelectionViewModel.saveSeats(mSelectedRouteFlightId);
                }
                break;
            }
        }
    }
}
