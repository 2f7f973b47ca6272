/*
 * Binds a boarding-pass layout to a BoardingPassViewModel, switching text colors, backgrounds and
 * images between a priority theme and a standard theme based on two observable Boolean flags.
 * Setting the view model, or a change in either ObservableField, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later snapshots and clears those bits, re-registers listeners
 * on the two fields and reads them. When any of the low four bits was set, it resolves the color
 * or drawable for each bound view in the chosen theme and applies them all in one pass. The
 * constructor maps the inflated views into slots, hands them to BpFragmentBinding, and ends with
 * invalidateAll so the first pass computes everything; dirty-flag access synchronizes on this.
 */
package com.jalvono.allegiant.databinding;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.checkin.activity.BoardingPassViewModel;
import com.jalvono.allegiant.modules.checkin.util.AutoResizeTextView;

import androidx.appcompat.content.res.AppCompatResources;

public class BpFragmentBindingImpl extends BpFragmentBinding  {

    /**
     * Null because the layout pulls in no included layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding-array slots 31 to 57 for views that carry an id but no bound
        // expression, so mapBindings can find them by id; slots 0 to 30 are the tagged views whose
        // tags are cleared in the constructor. For example, R.id.bp_image lands in slot 49, which
        // the constructor casts to ImageView and passes to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerLayout, 31);
        sViewsWithIds.put(R.id.header_container, 32);
        sViewsWithIds.put(R.id.flight_banner_layout, 33);
        sViewsWithIds.put(R.id.second_row, 34);
        sViewsWithIds.put(R.id.terminal_container, 35);
        sViewsWithIds.put(R.id.zone_layout, 36);
        sViewsWithIds.put(R.id.seat_layout, 37);
        sViewsWithIds.put(R.id.second_table, 38);
        sViewsWithIds.put(R.id.zone_row, 39);
        sViewsWithIds.put(R.id.passanger_container, 40);
        sViewsWithIds.put(R.id.ssrContainer, 41);
        sViewsWithIds.put(R.id.ssrs_layout, 42);
        sViewsWithIds.put(R.id.flight_cancel, 43);
        sViewsWithIds.put(R.id.images_over_bp, 44);
        sViewsWithIds.put(R.id.images_over_bp_layout, 45);
        sViewsWithIds.put(R.id.nrsa_check, 46);
        sViewsWithIds.put(R.id.pre_check, 47);
        sViewsWithIds.put(R.id.qr_layout, 48);
        sViewsWithIds.put(R.id.bp_image, 49);
        sViewsWithIds.put(R.id.confirmation_layout, 50);
        sViewsWithIds.put(R.id.confirm_container, 51);
        sViewsWithIds.put(R.id.conf_text, 52);
        sViewsWithIds.put(R.id.confirmation_number, 53);
        sViewsWithIds.put(R.id.seq_container, 54);
        sViewsWithIds.put(R.id.seq_text, 55);
        sViewsWithIds.put(R.id.sequence_number, 56);
        sViewsWithIds.put(R.id.greyed_out_layout, 57);
    }
    /**
     * Dirty bits read by executeBindings: 0x1 means the priority-boarding-added field changed, 0x2
     * the other priority field changed, 0x4 the view model was replaced, and 0x8 is set by
     * invalidateAll; the mask 0xf covers all four.
     */
    private long mDirtyFlags = -1L;
    /**
     * Second flag word; it is only ever set to zero here, but hasPendingBindings still checks it.
     */
    private long mDirtyFlags_1 = -1L;
    /**
     * Root view and bound text views without an id, so the superclass has no field for them; they
     * are kept here so their colors can be set.
     */
    private final ScrollView mboundView0;
    private final MaterialTextView mboundView14;
    private final MaterialTextView mboundView16;
    private final MaterialTextView mboundView18;
    private final MaterialTextView mboundView20;
    private final MaterialTextView mboundView22;
    private final MaterialTextView mboundView24;
    public BpFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Allocates 58 slots because the highest slot index used, in the id table and the tagged
        // views, is 57.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    private BpFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding watches, matching the registration
        // ids 0 and 1 used in executeBindings and dispatched in onFieldChange; each cast must
        // match the view type at that slot in the layout.
        super(bindingComponent, root, 2
            , (AppCompatImageView) bindings[11]
            , (View) bindings[30]
            , (ImageView) bindings[49]
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[52]
            , (LinearLayout) bindings[51]
            , (LinearLayout) bindings[50]
            , (MaterialTextView) bindings[53]
            , (MaterialTextView) bindings[10]
            , (MaterialTextView) bindings[9]
            , (MaterialTextView) bindings[13]
            , (MaterialTextView) bindings[12]
            , (RelativeLayout) bindings[33]
            , (LinearLayout) bindings[43]
            , (MaterialTextView) bindings[29]
            , (MaterialTextView) bindings[19]
            , (MaterialTextView) bindings[15]
            , (MaterialTextView) bindings[6]
            , (MaterialTextView) bindings[7]
            , (LinearLayout) bindings[57]
            , (LinearLayout) bindings[32]
            , (View) bindings[8]
            , (RelativeLayout) bindings[31]
            , (LinearLayout) bindings[44]
            , (LinearLayout) bindings[45]
            , (ImageView) bindings[2]
            , (AutoResizeTextView) bindings[46]
            , (RelativeLayout) bindings[1]
            , (LinearLayout) bindings[40]
            , (ImageView) bindings[47]
            , (ConstraintLayout) bindings[48]
            , (LinearLayout) bindings[37]
            , (MaterialTextView) bindings[23]
            , (LinearLayout) bindings[34]
            , (TableLayout) bindings[38]
            , (LinearLayout) bindings[54]
            , (MaterialTextView) bindings[55]
            , (MaterialTextView) bindings[56]
            , (MaterialTextView) bindings[17]
            , (ConstraintLayout) bindings[41]
            , (ImageView) bindings[28]
            , (MaterialTextView) bindings[27]
            , (MaterialTextView) bindings[26]
            , (RelativeLayout) bindings[42]
            , (LinearLayout) bindings[35]
            , (AutoResizeTextView) bindings[25]
            , (AutoResizeTextView) bindings[4]
            , (MaterialTextView) bindings[3]
            , (LinearLayout) bindings[36]
            , (TableRow) bindings[39]
            , (MaterialTextView) bindings[21]
            );
        // Clears the tag the layout used to mark each bound view for mapping, now that the view is
        // held in a field.
        this.airportSep.setTag(null);
        this.bottomDivider.setTag(null);
        this.carryOnHeaderTxt.setTag(null);
        this.departureLocation.setTag(null);
        this.departureLocationFull.setTag(null);
        this.destinationLocation.setTag(null);
        this.destinationLocationFull.setTag(null);
        this.flightCancelText.setTag(null);
        this.flightDatetime.setTag(null);
        this.flightNumberValue.setTag(null);
        this.gateTitle.setTag(null);
        this.gateValue.setTag(null);
        this.headerDivider.setTag(null);
        this.logo.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (MaterialTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (MaterialTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (MaterialTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView20 = (MaterialTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (MaterialTextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (MaterialTextView) bindings[24];
        this.mboundView24.setTag(null);
        this.parent.setTag(null);
        this.seatValue.setTag(null);
        this.southTerminal.setTag(null);
        this.ssrIcon.setTag(null);
        this.ssrListView.setTag(null);
        this.ssrTitle.setTag(null);
        this.travelerName.setTag(null);
        this.travelerSrcDest.setTag(null);
        this.travellingDate.setTag(null);
        this.zoneValue.setTag(null);
        // Associates this binding with the root view so the view can be bound later without
        // mapping it again.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings resolves every color and drawable
        // even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8L;
                mDirtyFlags_1 = 0L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.boardingPassViewModel == variableId) {
            setBoardingPassViewModel((BoardingPassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBoardingPassViewModel(BoardingPassViewModel BoardingPassViewModel) {
        this.mBoardingPassViewModel = BoardingPassViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.boardingPassViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBoardingPassViewModelIsPriorityBoardingAdded((ObservableField) object, fieldId);
            case 1 :
                return onChangeBoardingPassViewModelIsPriorityBoardingWithBofa((ObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * An ObservableField reports a value change as BR._all, so only that id marks bit 0x1;
     * returning true tells the base class to schedule a rebind.
     */
    private boolean onChangeBoardingPassViewModelIsPriorityBoardingAdded(ObservableField BoardingPassViewModelIsPriorityBoardingAdded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same handling as the field above, but for registration id 1 and bit 0x2.
     */
    private boolean onChangeBoardingPassViewModelIsPriorityBoardingWithBofa(ObservableField BoardingPassViewModelIsPriorityBoardingWithBofa, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving mid-pass sets fresh
        // bits and is picked up by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        BoardingPassViewModel boardingPassViewModel = mBoardingPassViewModel;
        long viewModelDirtyFlags = dirtyFlags & 0xfL;
        // Initialized here because the else branch at the end of the color block does not assign
        // it, and Java needs it definitely assigned before use.
        int flightDatetimeColor = 0;
        boolean boardingPassViewModelIsPriorityBoardingAddedOptInt;
        if (viewModelDirtyFlags != 0) {
            ObservableField boardingPassViewModelIsPriorityBoardingAdded;
            if (boardingPassViewModel != null) {
                boardingPassViewModelIsPriorityBoardingAdded = boardingPassViewModel.isPriorityBoardingAdded();
            } else {
                boardingPassViewModelIsPriorityBoardingAdded = null;
            }
            // Re-points listener slot 0 at the current view model's field; with a null view model
            // the slot is cleared, so a replaced view model's field stops triggering rebinds.
            updateRegistration(0, boardingPassViewModelIsPriorityBoardingAdded);
            // safeUnbox turns a null Boolean into false, so a missing view model or an unset field
            // means no priority boarding was added.
            boardingPassViewModelIsPriorityBoardingAddedOptInt = safeUnbox(boardingPassViewModelIsPriorityBoardingAdded != null ? (Boolean) boardingPassViewModelIsPriorityBoardingAdded.get() : null);
            if (viewModelDirtyFlags != 0) {
                if (boardingPassViewModelIsPriorityBoardingAddedOptInt) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
        } else {
            boardingPassViewModelIsPriorityBoardingAddedOptInt = false;
        }

        Boolean boardingPassViewModelIsPriorityBoardingWithBofaValue;
        ObservableField boardingPassViewModelIsPriorityBoardingWithBofa;
        boolean boardingPassViewModelIsPriorityBoardingWithBofaOptInt;
        // The second field is fetched, registered and read only when the first flag is false,
        // acting as a short-circuit OR. For example, with added true the second field is skipped
        // and its value stays false, yet the color flag below is still true.
        if ((dirtyFlags & 0x10000000L) != 0) {
            if (boardingPassViewModel != null) {
                boardingPassViewModelIsPriorityBoardingWithBofa = boardingPassViewModel.isPriorityBoardingWithBofa();
            } else {
                boardingPassViewModelIsPriorityBoardingWithBofa = null;
            }
            updateRegistration(1, boardingPassViewModelIsPriorityBoardingWithBofa);
            if (boardingPassViewModelIsPriorityBoardingWithBofa != null) {
                boardingPassViewModelIsPriorityBoardingWithBofaValue = (Boolean) boardingPassViewModelIsPriorityBoardingWithBofa.get();
            } else {
                boardingPassViewModelIsPriorityBoardingWithBofaValue = null;
            }
            boardingPassViewModelIsPriorityBoardingWithBofaOptInt = safeUnbox(boardingPassViewModelIsPriorityBoardingWithBofaValue);
        } else {
            // When skipped, the second flag defaults to false; the color block then relies on the
            // first flag being true.
            boardingPassViewModelIsPriorityBoardingWithBofaOptInt = false;
            boardingPassViewModelIsPriorityBoardingWithBofa = null;
            boardingPassViewModelIsPriorityBoardingWithBofaValue = null;
        }

        long colorDirtyFlags = dirtyFlags & 0xfL;
        int destinationLocationFullColor;
        int bottomDividerColor;
        int carryOnHeaderTxtColor;
        int travelerSrcDestColor;
        Drawable airportSepDrawable;
        int zoneValueColor;
        int ssrTitleColor;
        int southTerminalColor;
        int travellingDateColor;
        int mboundView24Color;
        int gateTitleColor;
        int mboundView16Color;
        int mboundView18Color;
        Drawable ssrIconDrawable;
        int departureLocationColor;
        int mboundView20Color;
        int departureLocationFullColor;
        int travelerNameColor;
        int gateValueColor;
        int headerDividerColor;
        int destinationLocationColor;
        boolean colorFlag;
        int mboundView22Color;
        int seatValueColor;
        int flightNumberValueColor;
        int ssrListViewColor;
        int flightCancelTextColor;
        Drawable logoDrawable;
        int mboundView14Color;
        // Picks one theme for the whole layout: colorFlag is true when either priority flag is
        // true. For example, added false and the second flag true gives true; both false gives
        // false.
        if (colorDirtyFlags != 0) {
            // Priority styling applies when either priority boarding flag is set.
            if (boardingPassViewModelIsPriorityBoardingAddedOptInt) {
                colorFlag = true;
            } else {
                colorFlag = boardingPassViewModelIsPriorityBoardingWithBofaOptInt;
            }
            if (colorDirtyFlags != 0) {
                // Records the chosen branch in the local flag copy only; these bits are never
                // written back to mDirtyFlags.
                dirtyFlags |= colorFlag ? -6148914691907605856L : 6148914690900972880L;
            }
            // Text views share one color pair, seat_map_native_fragment_0034 for priority and
            // bundle_utils_0466 otherwise, resolved through each view's own context.
            ssrListViewColor = colorFlag ? getColorFromResource(ssrListView, R.color.seat_map_native_fragment_0034)
                    : getColorFromResource(ssrListView, R.color.bundle_utils_0466);
            mboundView18Color = colorFlag ? getColorFromResource(mboundView18, R.color.seat_map_native_fragment_0034)
                    : getColorFromResource(mboundView18, R.color.bundle_utils_0466);
            travelerNameColor = colorFlag ? getColorFromResource(travelerName, R.color.seat_map_native_fragment_0034)
                    : getColorFromResource(travelerName, R.color.bundle_utils_0466);
            destinationLocationFullColor = colorFlag ? getColorFromResource(destinationLocationFull, R.color.seat_map_native_fragment_0034)
                    : getColorFromResource(destinationLocationFull, R.color.bundle_utils_0466);
            seatValueColor = colorFlag ? getColorFromResource(seatValue, R.color.seat_map_native_fragment_0034) : getColorFromResource(seatValue, R.color.bundle_utils_0466);
            // Both dividers use their own pair, bp_fragment_0031 or bp_fragment_0032, and are
            // later wrapped in a ColorDrawable rather than applied as text colors.
            bottomDividerColor = colorFlag ? getColorFromResource(bottomDivider, R.color.bp_fragment_0031)
                    : getColorFromResource(bottomDivider, R.color.bp_fragment_0032);
            // The icon, logo and airport separator each swap between two drawables by the same
            // flag, loaded with AppCompatResources.
            ssrIconDrawable = AppCompatResources.getDrawable(ssrIcon.getContext(), colorFlag ? R.drawable.bp_fragment_032b : R.drawable.bp_fragment_032c);
            if (colorFlag) {
                logoDrawable = AppCompatResources.getDrawable(logo.getContext(), R.drawable.bp_fragment_0231);
            } else {
                logoDrawable = AppCompatResources.getDrawable(logo.getContext(), R.drawable.bp_fragment_0230);
            }
            if (colorFlag) {
                mboundView20Color = getColorFromResource(mboundView20, R.color.seat_map_native_fragment_0034);
            } else {
                mboundView20Color = getColorFromResource(mboundView20, R.color.bundle_utils_0466);
            }
            if (colorFlag) {
                headerDividerColor = getColorFromResource(headerDivider, R.color.bp_fragment_0031);
            } else {
                headerDividerColor = getColorFromResource(headerDivider, R.color.bp_fragment_0032);
            }
            if (colorFlag) {
                gateValueColor = getColorFromResource(gateValue, R.color.seat_map_native_fragment_0034);
            } else {
                gateValueColor = getColorFromResource(gateValue, R.color.bundle_utils_0466);
            }
            if (colorFlag) {
                mboundView22Color = getColorFromResource(mboundView22, R.color.seat_map_native_fragment_0034);
            } else {
                mboundView22Color = getColorFromResource(mboundView22, R.color.bundle_utils_0466);
            }
            travelerSrcDestColor = colorFlag ? getColorFromResource(travelerSrcDest, R.color.seat_map_native_fragment_0034)
                    : getColorFromResource(travelerSrcDest, R.color.bundle_utils_0466);
            if (colorFlag) {
                mboundView14Color = getColorFromResource(mboundView14, R.color.seat_map_native_fragment_0034);
            } else {
                mboundView14Color = getColorFromResource(mboundView14, R.color.bundle_utils_0466);
            }
            if (colorFlag) {
                airportSepDrawable = AppCompatResources.getDrawable(airportSep.getContext(), R.drawable.bp_fragment_0160);
            } else {
                airportSepDrawable = AppCompatResources.getDrawable(airportSep.getContext(), R.drawable.bp_fragment_0165);
            }
            if (colorFlag) {
                zoneValueColor = getColorFromResource(zoneValue, R.color.seat_map_native_fragment_0034);
            } else {
                zoneValueColor = getColorFromResource(zoneValue, R.color.bundle_utils_0466);
            }
            if (colorFlag) {
                flightDatetimeColor = getColorFromResource(flightDatetime, R.color.seat_map_native_fragment_0034);
            } else {
                flightDatetimeColor = getColorFromResource(flightDatetime, R.color.bundle_utils_0466);
            }
            if (colorFlag) {
                destinationLocationColor = getColorFromResource(destinationLocation, R.color.seat_map_native_fragment_0034);
            } else {
                destinationLocationColor = getColorFromResource(destinationLocation, R.color.bundle_utils_0466);
            }
            if (colorFlag) {
                ssrTitleColor = getColorFromResource(ssrTitle, R.color.seat_map_native_fragment_0034);
            } else {
                ssrTitleColor = getColorFromResource(ssrTitle, R.color.bundle_utils_0466);
            }
            if (colorFlag) {
                southTerminalColor = getColorFromResource(southTerminal, R.color.seat_map_native_fragment_0034);
            } else {
                southTerminalColor = getColorFromResource(southTerminal, R.color.bundle_utils_0466);
            }
            if (colorFlag) {
                travellingDateColor = getColorFromResource(travellingDate, R.color.seat_map_native_fragment_0034);
            } else {
                travellingDateColor = getColorFromResource(travellingDate, R.color.bundle_utils_0466);
            }
            if (colorFlag) {
                departureLocationFullColor = getColorFromResource(departureLocationFull, R.color.seat_map_native_fragment_0034);
            } else {
                departureLocationFullColor = getColorFromResource(departureLocationFull, R.color.bundle_utils_0466);
            }
            // The cancel text keeps the same color in both themes.
            flightCancelTextColor = getColorFromResource(flightCancelText, R.color.bp_fragment_0451);
            if (colorFlag) {
                flightNumberValueColor = getColorFromResource(flightNumberValue, R.color.seat_map_native_fragment_0034);
            } else {
                flightNumberValueColor = getColorFromResource(flightNumberValue, R.color.bundle_utils_0466);
            }
            if (colorFlag) {
                mboundView24Color = getColorFromResource(mboundView24, R.color.seat_map_native_fragment_0034);
            } else {
                mboundView24Color = getColorFromResource(mboundView24, R.color.bundle_utils_0466);
            }
            if (colorFlag) {
                gateTitleColor = getColorFromResource(gateTitle, R.color.seat_map_native_fragment_0034);
            } else {
                gateTitleColor = getColorFromResource(gateTitle, R.color.bundle_utils_0466);
            }
            if (colorFlag) {
                mboundView16Color = getColorFromResource(mboundView16, R.color.seat_map_native_fragment_0034);
            } else {
                mboundView16Color = getColorFromResource(mboundView16, R.color.bundle_utils_0466);
            }
            if (colorFlag) {
                departureLocationColor = getColorFromResource(departureLocation, R.color.seat_map_native_fragment_0034);
            } else {
                departureLocationColor = getColorFromResource(departureLocation, R.color.bundle_utils_0466);
            }
            if (colorFlag) {
                carryOnHeaderTxtColor = getColorFromResource(carryOnHeaderTxt, R.color.seat_map_native_fragment_0034);
            } else {
                carryOnHeaderTxtColor = getColorFromResource(carryOnHeaderTxt, R.color.bundle_utils_0466);
            }
        } else {
            // Placeholder values only; the apply step uses the same 0xf mask, so these zeros and
            // nulls are never pushed to the views.
            carryOnHeaderTxtColor = 0;
            flightCancelTextColor = 0;
            departureLocationColor = 0;
            destinationLocationColor = 0;
            destinationLocationFullColor = 0;
            gateValueColor = 0;
            departureLocationFullColor = 0;
            gateTitleColor = 0;
            flightNumberValueColor = 0;
            headerDividerColor = 0;
            bottomDividerColor = 0;
            colorFlag = false;
            travelerSrcDestColor = 0;
            travelerNameColor = 0;
            ssrListViewColor = 0;
            southTerminalColor = 0;
            seatValueColor = 0;
            mboundView22Color = 0;
            mboundView20Color = 0;
            mboundView18Color = 0;
            mboundView16Color = 0;
            zoneValueColor = 0;
            ssrTitleColor = 0;
            travellingDateColor = 0;
            mboundView24Color = 0;
            logoDrawable = null;
            airportSepDrawable = null;
            ssrIconDrawable = null;
            mboundView14Color = 0;
        }

        // Starts true and is lowered below only when the color flag is false.
        boolean parentPriorityFlag;
        // When bit 0x100 is set, the second field is fetched, registered and read again, falling
        // back to the value read earlier if there is no view model.
        if ((dirtyFlags & 0x100L) != 0) {
            ObservableField boardingPassViewModelIsPriorityBoardingWithBofaOpt = boardingPassViewModel != null ? boardingPassViewModel.isPriorityBoardingWithBofa()
                    : boardingPassViewModelIsPriorityBoardingWithBofa;
            parentPriorityFlag = true;
            updateRegistration(1, boardingPassViewModelIsPriorityBoardingWithBofaOpt);
            boardingPassViewModelIsPriorityBoardingWithBofaOptInt = safeUnbox(boardingPassViewModelIsPriorityBoardingWithBofaOpt != null ? (Boolean) boardingPassViewModelIsPriorityBoardingWithBofaOpt.get() : boardingPassViewModelIsPriorityBoardingWithBofaValue);
        } else {
            parentPriorityFlag = true;
        }

        long parentDirtyFlags = dirtyFlags & 0xfL;
        Drawable parentDrawable;
        if (parentDirtyFlags != 0) {
            // Because colorFlag already covers the second flag, this leaves parentPriorityFlag
            // equal to colorFlag. For example, both flags false gives false and the parent gets
            // bp_fragment_0108; either flag true keeps it true and the parent gets
            // bp_fragment_0109.
            if (!colorFlag) {
                parentPriorityFlag = boardingPassViewModelIsPriorityBoardingWithBofaOptInt;
            }
            if (parentDirtyFlags != 0) {
                dirtyFlags |= parentPriorityFlag ? 134217728L : 67108864L;
            }
            Context parentContext;
            int parentDrawableId;
            if (parentPriorityFlag) {
                parentContext = parent.getContext();
                parentDrawableId = R.drawable.bp_fragment_0109;
            } else {
                parentContext = parent.getContext();
                parentDrawableId = R.drawable.bp_fragment_0108;
            }
            parentDrawable = AppCompatResources.getDrawable(parentContext, parentDrawableId);
        } else {
            parentDrawable = null;
        }

        // Skips all view writes when none of the four meaningful bits were set, so an empty pass
        // leaves the views untouched.
        if ((dirtyFlags & 0xfL) != 0) {
            this.airportSep.setBackground(airportSepDrawable);
            // A new ColorDrawable is created on each pass that reaches this block.
            this.bottomDivider.setBackground(new ColorDrawable(bottomDividerColor));
            this.carryOnHeaderTxt.setTextColor(carryOnHeaderTxtColor);
            this.departureLocation.setTextColor(departureLocationColor);
            this.departureLocationFull.setTextColor(departureLocationFullColor);
            this.destinationLocation.setTextColor(destinationLocationColor);
            this.destinationLocationFull.setTextColor(destinationLocationFullColor);
            this.flightCancelText.setTextColor(flightCancelTextColor);
            this.flightDatetime.setTextColor(flightDatetimeColor);
            this.flightNumberValue.setTextColor(flightNumberValueColor);
            this.gateTitle.setTextColor(gateTitleColor);
            this.gateValue.setTextColor(gateValueColor);
            this.headerDivider.setBackground(new ColorDrawable(headerDividerColor));
            this.logo.setImageDrawable(logoDrawable);
            this.mboundView14.setTextColor(mboundView14Color);
            this.mboundView16.setTextColor(mboundView16Color);
            this.mboundView18.setTextColor(mboundView18Color);
            this.mboundView20.setTextColor(mboundView20Color);
            this.mboundView22.setTextColor(mboundView22Color);
            this.mboundView24.setTextColor(mboundView24Color);
            // The parent container's background comes from the separate parent decision above,
            // which resolves to the same theme as the other views.
            this.parent.setBackground(parentDrawable);
            this.seatValue.setTextColor(seatValueColor);
            this.southTerminal.setTextColor(southTerminalColor);
            this.ssrIcon.setBackground(ssrIconDrawable);
            this.ssrListView.setTextColor(ssrListViewColor);
            this.ssrTitle.setTextColor(ssrTitleColor);
            this.travelerName.setTextColor(travelerNameColor);
            this.travelerSrcDest.setTextColor(travelerSrcDestColor);
            this.travellingDate.setTextColor(travellingDateColor);
            this.zoneValue.setTextColor(zoneValueColor);
        }
    }
}
