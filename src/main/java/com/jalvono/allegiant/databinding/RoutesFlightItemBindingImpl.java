/*
 * Binds one flight row. A FlightListViewData supplies the route name, flight time, selection,
 * enabled and flown states, and a Boolean weather-alert cancel flag and a click listener complete
 * the inputs. Each setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the instance lock, derives colors,
 * visibility and an arrow drawable, and writes only to views whose inputs changed. Bit 0x8 means a
 * full refresh; invalidateAll sets it, so the first pass writes every view.
 */
package com.jalvono.allegiant.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.adapters.ViewBindingAdapter;

import androidx.appcompat.content.res.AppCompatResources;
import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;

public class RoutesFlightItemBindingImpl extends RoutesFlightItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so mapBindings has no included layouts and no id-only views to
        // map.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public RoutesFlightItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five binding slots, indices 0 to 4, which the private constructor casts to the
        // root LinearLayout, the RelativeLayout, two TextViews and the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RoutesFlightItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0, so no observable fields are watched. Slots 2 and 3 become the
        // inherited flightRoute and flightTime.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Each mapped view's tag is cleared before setRootTag links this binding to the root view.
        this.flightRoute.setTag(null);
        this.flightTime.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes all views before any variable is set.
        // With null data that gives null texts, a visible time view, the routes_flight_item_00d1
        // background, 0449 text colors, the 00e2 arrow and clickable false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing them. Only the full-refresh bit 0x8 is left, and
        // every mask in executeBindings (0x9, 0xb, 0xd) includes it.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x8 from invalidateAll, means executeBindings still has work
            // to do; there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the value
        // was ignored. A value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.flightListViewData == variableId) {
            setFlightListViewData((com.jalvono.allegiant.modules.flightbooking.canceltrip.FlightListViewData) variable);
        }
        else if (BR.isAdWeatherAlertCancelFlow == variableId) {
            setIsAdWeatherAlertCancelFlow((java.lang.Boolean) variable);
        }
        else if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFlightListViewData(@Nullable com.jalvono.allegiant.modules.flightbooking.canceltrip.FlightListViewData FlightListViewData) {
        // The field is written outside the lock and the bit inside it. Bit 0x1 is in masks 0x9,
        // 0xb and 0xd, so a new data object refreshes every view.
        this.mFlightListViewData = FlightListViewData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.flightListViewData);
        super.requestRebind();
    }
    public void setIsAdWeatherAlertCancelFlow(@Nullable java.lang.Boolean IsAdWeatherAlertCancelFlow) {
        // Bit 0x2 is only in mask 0xb, so this change refreshes just the two text colors. A null
        // value unboxes as false.
        this.mIsAdWeatherAlertCancelFlow = IsAdWeatherAlertCancelFlow;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isAdWeatherAlertCancelFlow);
        super.requestRebind();
    }
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // Bit 0x4 is only in mask 0xd, which reapplies the listener and its clickable flag.
        // isEnabled is still read inside the 0xd block, so the flag stays current even though 0x9
        // is clear.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change can ever trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags in one locked step, so a setter running during this pass
        // sets fresh bits for the next pass and nothing is lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are read into locals once. Every derived value starts at its default, so a null
        // FlightListViewData yields null texts and false states.
        com.jalvono.allegiant.modules.flightbooking.canceltrip.FlightListViewData flightListViewData = mFlightListViewData;
        int flightListViewDataIsSelectedViewColorPrimaryViewColorSelectorViewColorSelector = 0;
        java.lang.String flightListViewDataFlightTime = null;
        boolean flightListViewDataEnabled = false;
        boolean flightListViewDataIsSelected = false;
        boolean flightListViewDataFlightTimeEmpty = false;
        int flightListViewDataFlightTimeEmptyViewGONEViewVISIBLE = 0;
        boolean isAdWeatherAlertCancelFlow = false;
        java.lang.Boolean isAdWeatherAlertCancelFlow1 = mIsAdWeatherAlertCancelFlow;
        java.lang.String flightListViewDataRouteName = null;
        boolean isAdWeatherAlertCancelFlowFlightListViewDataDisabled = false;
        android.view.View.OnClickListener click = mClick;
        boolean flightListViewDataIsFlightFlown = false;
        int flightListViewDataIsFlightFlownViewColorGreyViewColorWhite = 0;
        int flightListViewDataIsFlightFlownViewColorGreyViewColorWhit1 = 0;
        android.graphics.drawable.Drawable roundIconflightListViewDataIsSelectedViewDrawableRoundArrow = null;

        // Mask 0xd (data, click or full refresh) covers all work that reads FlightListViewData.
        // Bits above 0x8 are set only in the local copy, to record which branch each boolean took.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {

                // With null data these reads are skipped and the defaults stand: no time, not
                // selected, no route name.
                if (flightListViewData != null) {
                    // read flightListViewData.flightTime
                    flightListViewDataFlightTime = flightListViewData.getFlightTime();
                    // read flightListViewData.isSelected
                    flightListViewDataIsSelected = flightListViewData.isSelected();
                    // read flightListViewData.routeName
                    flightListViewDataRouteName = flightListViewData.getRouteName();
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(flightListViewDataIsSelected) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x8000L) != 0) {
                    if(flightListViewDataIsSelected) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                // Only an empty time string hides the view. A null time leaves
                // flightListViewDataFlightTimeEmpty false, so the view stays VISIBLE with no text.
                if (flightListViewDataFlightTime != null) {
                    // read flightListViewData.flightTime.equals("")
                    flightListViewDataFlightTimeEmpty = flightListViewDataFlightTime.equals("");
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(flightListViewDataFlightTimeEmpty) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // The background color is resolved against mboundView1: routes_flight_item_0456
                // when selected, routes_flight_item_00d1 otherwise.
                if (flightListViewDataIsSelected) {
                    flightListViewDataIsSelectedViewColorPrimaryViewColorSelectorViewColorSelector = getColorFromResource(mboundView1, R.color.routes_flight_item_0456);
                }
                else {
                    flightListViewDataIsSelectedViewColorPrimaryViewColorSelectorViewColorSelector = getColorFromResource(mboundView1, R.color.routes_flight_item_00d1);
                }
                if (flightListViewDataFlightTimeEmpty) {
                    flightListViewDataFlightTimeEmptyViewGONEViewVISIBLE = android.view.View.GONE;
                }
                else {
                    flightListViewDataFlightTimeEmptyViewGONEViewVISIBLE = android.view.View.VISIBLE;
                }
            }
                // isEnabled is read under 0xd, not only 0x9, because the final setOnClick call
                // needs it even when only the click listener changed.
                if (flightListViewData != null) {
                    // read flightListViewData.isEnabled
                    flightListViewDataEnabled = flightListViewData.isEnabled();
                }
            // Bit 0x8000 records an enabled row. The selection-based arrow drawable is loaded only
            // when this bit is set.
            if((dirtyFlags & 0x9L) != 0) {
                if(flightListViewDataEnabled) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // Mask 0xb covers the data, the weather flag or a full refresh. safeUnbox turns a null
        // flag into false; bit 0x20 then marks the flag true and 0x10 marks it false.
        if ((dirtyFlags & 0xbL) != 0) {

                // read isAdWeatherAlertCancelFlow
                isAdWeatherAlertCancelFlow = safeUnbox(isAdWeatherAlertCancelFlow1);
            if((dirtyFlags & 0xbL) != 0) {
                if(isAdWeatherAlertCancelFlow) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // A row counts as disabled only when the flag is true, and then exactly when isEnabled is
        // false. isEnabled is read again here because this block can run without the 0xd block,
        // for example when only the weather flag changed.
        if ((dirtyFlags & 0x20L) != 0) {

                if (flightListViewData != null) {
                    // read flightListViewData.isEnabled
                    flightListViewDataEnabled = flightListViewData.isEnabled();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(flightListViewDataEnabled) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                isAdWeatherAlertCancelFlowFlightListViewDataDisabled = !flightListViewDataEnabled;
        }
        // When the flag is false the disabled result is forced to false. Bits 0x280 mark the
        // disabled case and 0x140 the normal case; 0x40 and 0x100 then drive the time and route
        // colors separately.
        if ((dirtyFlags & 0xbL) != 0) {
                if (!isAdWeatherAlertCancelFlow) {
                    isAdWeatherAlertCancelFlowFlightListViewDataDisabled = false;
                }
            if((dirtyFlags & 0xbL) != 0) {
                if(isAdWeatherAlertCancelFlowFlightListViewDataDisabled) {
                        dirtyFlags |= 0x280L;
                }
                else {
                        dirtyFlags |= 0x140L;
                }
            }
        }
        else {
                isAdWeatherAlertCancelFlowFlightListViewDataDisabled = false;
        }
        // In the normal case the text colors follow isFlightFlown, each resolved against its own
        // view. Flown gives routes_flight_item_00bd and not flown gives 0449; for example, flag
        // false and flown true gives 00bd on both views.
        if ((dirtyFlags & 0x140L) != 0) {

                if (flightListViewData != null) {
                    // read flightListViewData.isFlightFlown
                    flightListViewDataIsFlightFlown = flightListViewData.isFlightFlown();
                }
            if((dirtyFlags & 0x40L) != 0) {
                if(flightListViewDataIsFlightFlown) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x100L) != 0) {
                if(flightListViewDataIsFlightFlown) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
                if((dirtyFlags & 0x40L) != 0) {
                    if (flightListViewDataIsFlightFlown) {
                            flightListViewDataIsFlightFlownViewColorGreyViewColorWhite = getColorFromResource(flightTime, R.color.routes_flight_item_00bd);
                    }
                    else {
                            flightListViewDataIsFlightFlownViewColorGreyViewColorWhite = getColorFromResource(flightTime, R.color.routes_flight_item_0449);
                    }
                }
                if((dirtyFlags & 0x100L) != 0) {
                    if (flightListViewDataIsFlightFlown) {
                            flightListViewDataIsFlightFlownViewColorGreyViewColorWhit1 = getColorFromResource(flightRoute, R.color.routes_flight_item_00bd);
                    }
                    else {
                            flightListViewDataIsFlightFlownViewColorGreyViewColorWhit1 = getColorFromResource(flightRoute, R.color.routes_flight_item_0449);
                    }
                }
        }
        // An enabled row picks its arrow by selection: routes_flight_item_00e1 when selected, 00e4
        // when not.
        if ((dirtyFlags & 0x8000L) != 0) {

                if (flightListViewDataIsSelected) {
                    roundIconflightListViewDataIsSelectedViewDrawableRoundArrow = AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.routes_flight_item_00e1);
                }
                else {
                    roundIconflightListViewDataIsSelectedViewDrawableRoundArrow = AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.routes_flight_item_00e4);
                }
        }
        // A disabled row gets 00bd on both text colors whatever its flown state. For example, flag
        // true and isEnabled false gives 00bd text, and below, the 00e2 arrow.
        if ((dirtyFlags & 0xbL) != 0) {

                if (isAdWeatherAlertCancelFlowFlightListViewDataDisabled) {
                    flightListViewDataIsFlightFlownViewColorGreyViewColorWhite = getColorFromResource(flightTime, R.color.routes_flight_item_00bd);
                }
                if (isAdWeatherAlertCancelFlowFlightListViewDataDisabled) {
                    flightListViewDataIsFlightFlownViewColorGreyViewColorWhit1 = getColorFromResource(flightRoute, R.color.routes_flight_item_00bd);
                }
        }
        // A row that is not enabled gets the 00e2 arrow, which replaces the null left when 0x8000
        // was never set.
        if ((dirtyFlags & 0x9L) != 0) {

                if (!flightListViewDataEnabled) {
                    roundIconflightListViewDataIsSelectedViewDrawableRoundArrow = AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.routes_flight_item_00e2);
                }
        }
            // View writes are grouped by the same masks, so each view is touched only when one of
            // its inputs changed.
            if ((dirtyFlags & 0x9L) != 0) {

                TextViewBindingAdapter.setText(this.flightRoute, flightListViewDataRouteName);
                TextViewBindingAdapter.setText(this.flightTime, flightListViewDataFlightTime);
                this.flightTime.setVisibility(flightListViewDataFlightTimeEmptyViewGONEViewVISIBLE);
                // A new ColorDrawable wraps the resolved color on each data refresh.
                this.mboundView1.setBackground(new ColorDrawable(flightListViewDataIsSelectedViewColorPrimaryViewColorSelectorViewColorSelector));
                this.mboundView4.setImageDrawable(roundIconflightListViewDataIsSelectedViewDrawableRoundArrow);
            }
            if ((dirtyFlags & 0xbL) != 0) {

                this.flightRoute.setTextColor(flightListViewDataIsFlightFlownViewColorGreyViewColorWhit1);
                this.flightTime.setTextColor(flightListViewDataIsFlightFlownViewColorGreyViewColorWhite);
            }
            // The listener is always passed, and the row's clickability follows isEnabled.
            if ((dirtyFlags & 0xdL) != 0) {

                ViewBindingAdapter.setOnClick(this.mboundView1, click, flightListViewDataEnabled);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): flightListViewData
        flag 1 (0x2L): isAdWeatherAlertCancelFlow
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
