/*
 * Keeps the cancel-trip screen's views in step with a CancelTripViewModel and the
 * isAdWeatherAlertCancelFlow flag, using the bits of mDirtyFlags to record what changed since the
 * last pass. Setters and the onChange handlers only OR bits into that mask under the object's lock
 * and then ask for a rebind. executeBindings later takes and clears the mask in one locked step
 * and refreshes only the views whose bits are set. On each pass it re-reads the observable fields
 * and the loading LiveData from the current view model and re-registers listeners on them, so
 * their later changes come back through onFieldChange as new bits. After construction, every read
 * and write of mDirtyFlags happens inside synchronized(this).
 */
package com.jalvono.allegiant.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.adapters.DataBindingAdaptersKt;
import com.jalvono.allegiant.modules.options_menu.CancelTripViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Fills the view references declared by FragmentCancelTripBinding from the inflated layout and
 * supplies the variable setters, change handlers and refresh pass that the base type leaves open.
 */
public class FragmentCancelTripBindingImpl extends FragmentCancelTripBinding  {

    /**
     * No other layouts are included, so mapBindings has no included-layout slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to indexes in the bindings array that mapBindings returns; the ids below fill
     * slots 9 to 18, above slots 0 to 8, which hold the root and the eight views whose tags the
     * constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These views only need a field reference; the constructor does not clear their tags.
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.toolbarTitle, 10);
        sViewsWithIds.put(R.id.llcancel_flight, 11);
        sViewsWithIds.put(R.id.topLayout, 12);
        sViewsWithIds.put(R.id.parentlayout, 13);
        sViewsWithIds.put(R.id.info_icon, 14);
        sViewsWithIds.put(R.id.flight_info_layout, 15);
        sViewsWithIds.put(R.id.flight_info_title, 16);
        sViewsWithIds.put(R.id.conf_number, 17);
        sViewsWithIds.put(R.id.flights_review_epoxy_recycler, 18);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * mapBindings walks the view tree under root and returns a 19-element array, indexes 0 to 18,
     * which the private constructor unpacks into the base class fields.
     */
    public FragmentCancelTripBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentCancelTripBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 tells the base class how many observable slots to track, matching localFieldIds 0
        // to 7 in onFieldChange; each cast must match the view type found at that index, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the lookup tags on the views that were found by tag, including the root
        // RelativeLayout kept in mboundView0.
        this.cancelButton.setTag(null);
        this.dontCancelButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noCancelMessage.setTag(null);
        this.progressBar.setTag(null);
        this.refundAmountMessage.setTag(null);
        this.refundAmountTitle.setTag(null);
        this.titleText.setTag(null);
        this.yelloMessageBox.setTag(null);
        // Tags root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first pass has all its views and
        // refreshes each of them.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with only the invalidate-all bit. Every mask tested in
     * executeBindings includes 0x1000, so the next pass recomputes every value, re-registers every
     * observable and writes to every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit, including the invalidate-all bit, is still waiting for
     * executeBindings to clear it.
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
     * Routes a variable by its BR id to the matching typed setter. A value of the wrong type
     * throws ClassCastException from the cast, and an unknown id returns false with nothing
     * changed, so a caller can tell the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isCancelAllowed == variableId) {
            setIsCancelAllowed((Boolean) variable);
        }
        else if (BR.isAdWeatherAlertCancelFlow == variableId) {
            setIsAdWeatherAlertCancelFlow((Boolean) variable);
        }
        else if (BR.cancelTripViewModel == variableId) {
            setCancelTripViewModel((CancelTripViewModel) variable);
        }
        else if (BR.isCancelCompleted == variableId) {
            setIsCancelCompleted((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsCancelAllowed(@Nullable Boolean IsCancelAllowed) {
        this.mIsCancelAllowed = IsCancelAllowed;
    }
    @Override
    public void setIsAdWeatherAlertCancelFlow(@Nullable Boolean IsAdWeatherAlertCancelFlow) {
        this.mIsAdWeatherAlertCancelFlow = IsAdWeatherAlertCancelFlow;
        synchronized(this) {
            // Bit 0x200 drives only titleText's visibility in executeBindings.
            // notifyPropertyChanged tells outside listeners of this binding about the new value,
            // and requestRebind schedules the pass that applies it.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.isAdWeatherAlertCancelFlow);
        super.requestRebind();
    }
    @Override
    public void setCancelTripViewModel(@Nullable CancelTripViewModel CancelTripViewModel) {
        this.mCancelTripViewModel = CancelTripViewModel;
        synchronized(this) {
            // Bit 0x400 is part of every view-model mask (0x14ff and each 0x14xx), so a new view
            // model, or null, re-reads and re-registers all eight observables at once.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.cancelTripViewModel);
        super.requestRebind();
    }
    @Override
    public void setIsCancelCompleted(@Nullable Boolean IsCancelCompleted) {
        this.mIsCancelCompleted = IsCancelCompleted;
    }

    /**
     * localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
     * executeBindings, 0 to 7. Each case sets bit 1 << localFieldId, so case 3 sets 0x8. Any other
     * id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCancelTripViewModelGetYelloMessageBoxText((ObservableField) object, fieldId);
            case 1 :
                return onChangeCancelTripViewModelGetCancelTripTitle((ObservableField) object, fieldId);
            case 2 :
                return onChangeCancelTripViewModelIsRefundMessageVisible((ObservableField) object, fieldId);
            case 3 :
                return onChangeCancelTripViewModelGetCancelTripRefundMessage((ObservableField) object, fieldId);
            case 4 :
                return onChangeCancelTripViewModelIsCancelMessageVisible((ObservableField) object, fieldId);
            case 5 :
                return onChangeCancelTripViewModelIsCancelButtonsVisible((ObservableField) object, fieldId);
            case 6 :
                return onChangeCancelTripViewModelGetNoCancelMessageText((ObservableField) object, fieldId);
            case 7 :
                return onChangeCancelTripViewModelIsLoadingState((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A change is counted only when fieldId is BR._all, the id reported when the whole value
     * changes; any other fieldId returns false and leaves the views as they are. The handlers
     * after this one follow the same pattern, each with its own bit.
     */
    private boolean onChangeCancelTripViewModelGetYelloMessageBoxText(ObservableField CancelTripViewModelGetYelloMessageBoxText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCancelTripViewModelGetCancelTripTitle(ObservableField CancelTripViewModelGetCancelTripTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCancelTripViewModelIsRefundMessageVisible(ObservableField CancelTripViewModelIsRefundMessageVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCancelTripViewModelGetCancelTripRefundMessage(ObservableField CancelTripViewModelGetCancelTripRefundMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCancelTripViewModelIsCancelMessageVisible(ObservableField CancelTripViewModelIsCancelMessageVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCancelTripViewModelIsCancelButtonsVisible(ObservableField CancelTripViewModelIsCancelButtonsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCancelTripViewModelGetNoCancelMessageText(ObservableField CancelTripViewModelGetNoCancelMessageText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the loading LiveData, which is registered with updateLiveDataRegistration
     * rather than updateRegistration.
     */
    private boolean onChangeCancelTripViewModelIsLoadingState(LiveData<Boolean> CancelTripViewModelIsLoadingState, int fieldId) {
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
        // The mask is copied and zeroed inside the lock, so a change that arrives during this pass
        // sets fresh bits and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bound variables are copied to locals once, so the whole pass works from a single
        // view model even if a setter runs meanwhile.
        java.lang.Boolean isAdWeatherAlertCancelFlow = mIsAdWeatherAlertCancelFlow;
        boolean isAdWeatherAlertCancelFlowBoolean = false;
        com.jalvono.allegiant.modules.options_menu.CancelTripViewModel cancelTripViewModel = mCancelTripViewModel;
        // Each result starts at its default (null, false or 0) and is computed only when its bit
        // is set. The view writes at the end test the same masks, so a default is never pushed to
        // a view whose bit is clear.
        int isAdWeatherAlertCancelFlowViewGONEViewVISIBLE = 0;
        ObservableField<String> cancellationYelloMessageBoxText = null;
        String cancellationYelloMessageBoxTextGet = null;
        String cancellationYelloMessageBoxTextGetString = null;
        ObservableField<String> vMCancelTripTitle = null;
        String vMCancelTripTitleGet = null;
        String vMCancelTripTitleGetString = null;
        ObservableField<Boolean> isRefundMessageVisible = null;
        Boolean isRefundMessageVisibleGet = null;
        boolean isRefundMessageVisibleGetBoolean = false;
        int isRefundMessageVisibleViewVISIBLEViewGONE = 0;
        ObservableField<SpannableStringBuilder> cancelTripRefundMessage = null;
        SpannableStringBuilder cancelTripRefundMessageGet = null;
        ObservableField<Boolean> vMIsCancelMessageVisible = null;
        Boolean vMIsCancelMessageVisibleGet = null;
        boolean vMIsCancelMessageVisibleGetBoolean = false;
        int vMIsCancelMessageVisibleViewVISIBLEViewGONE = 0;
        ObservableField<Boolean> vMIsCancelButtonsVisible = null;
        Boolean vMIsCancelButtonsVisibleGet = null;
        boolean vMIsCancelButtonsVisibleGetBoolean = false;
        int vMIsCancelButtonsVisibleViewVISIBLEViewGONE = 0;
        ObservableField<String> vMGetNoCancelMessageText = null;
        String vMGetNoCancelMessageTextGet = null;
        String vMGetNoCancelMessageTextGetString = null;
        LiveData<Boolean> vMIsLoadingState = null;
        Boolean vMIsLoadingStateGetValue = null;
        boolean vMIsLoadingStateGetValueBoolean = false;
        boolean vMIsLoadingStateGetValueBooleanNot = false;
        int vMIsLoadingStateViewVISIBLEViewGONE = 0;

        // safeUnbox turns a null Boolean into false. The mapping is inverted compared with the
        // other flags: true hides titleText with GONE, while false or null leaves it VISIBLE.
        if ((dirtyFlags & 0x1200L) != 0) {

                // read isAdWeatherAlertCancelFlow
                isAdWeatherAlertCancelFlowBoolean = ViewDataBinding.safeUnbox(isAdWeatherAlertCancelFlow);
            if((dirtyFlags & 0x1200L) != 0) {
                if(isAdWeatherAlertCancelFlowBoolean) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read isAdWeatherAlertCancelFlow ? View.GONE : View.VISIBLE
                isAdWeatherAlertCancelFlowViewGONEViewVISIBLE = ((isAdWeatherAlertCancelFlowBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Entered when the view model was replaced, on invalidate-all, or when any of the eight
        // observed fields (0x1 to 0x80) reported a change; each inner block then checks its own
        // field's bit together with 0x1400.
        if ((dirtyFlags & 0x14ffL) != 0) {

            if ((dirtyFlags & 0x1401L) != 0) {
                    // With a null view model the field stays null, the registration in slot 0 is
                    // dropped, and a null text reaches yelloMessageBox at the end.
                    if(cancelTripViewModel != null) {
                        // read cancelTripViewModel.getYelloMessageBoxText
                        cancellationYelloMessageBoxText = cancelTripViewModel.getGetYelloMessageBoxText();
                    }


                    // Registering on every pass through this block means that when the view model
                    // is swapped, slot 0 moves from the old field to the new one, and changes to
                    // the old field no longer mark this binding dirty.
                    updateRegistration(0, cancellationYelloMessageBoxText);


                    if (cancellationYelloMessageBoxText != null) {
                        // read cancelTripViewModel.getYelloMessageBoxText.get()
                        cancellationYelloMessageBoxTextGet = cancellationYelloMessageBoxText.get();
                    }


                    if (cancellationYelloMessageBoxTextGet != null) {
                        // read cancelTripViewModel.getYelloMessageBoxText.get().toString()
                        cancellationYelloMessageBoxTextGetString = cancellationYelloMessageBoxTextGet.toString();
                    }
            }
            if ((dirtyFlags & 0x1402L) != 0) {
                    if(cancelTripViewModel != null) {
                        // read cancelTripViewModel.getCancelTripTitle
                        vMCancelTripTitle = cancelTripViewModel.getGetCancelTripTitle();
                    }


                    updateRegistration(1, vMCancelTripTitle);


                    if (vMCancelTripTitle != null) {
                        // read cancelTripViewModel.getCancelTripTitle.get()
                        vMCancelTripTitleGet = vMCancelTripTitle.get();
                    }


                    if (vMCancelTripTitleGet != null) {
                        // read cancelTripViewModel.getCancelTripTitle.get().toString()
                        vMCancelTripTitleGetString = vMCancelTripTitleGet.toString();
                    }
            }
            // Example: a null isRefundMessageVisible field, or one holding null, unboxes to false
            // and gives View.GONE for both refund views; true gives 0, which is View.VISIBLE.
            if ((dirtyFlags & 0x1404L) != 0) {
                    if(cancelTripViewModel != null) {
                        // read cancelTripViewModel.isRefundMessageVisible
                        isRefundMessageVisible = cancelTripViewModel.isRefundMessageVisible();
                    }


                    updateRegistration(2, isRefundMessageVisible);


                    if (isRefundMessageVisible != null) {
                        // read cancelTripViewModel.isRefundMessageVisible.get()
                        isRefundMessageVisibleGet = isRefundMessageVisible.get();
                    }


                    // read cancelTripViewModel.isRefundMessageVisible.get().booleanValue()
                    isRefundMessageVisibleGetBoolean = ViewDataBinding.safeUnbox(isRefundMessageVisibleGet);
                if((dirtyFlags & 0x1404L) != 0) {
                    if(isRefundMessageVisibleGetBoolean) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read isRefundMessageVisibleGet ? View.VISIBLE : View.GONE
                    isRefundMessageVisibleViewVISIBLEViewGONE = ((isRefundMessageVisibleGetBoolean) ? (0) : (android.view.View.GONE));
            }
            // Unlike the String fields, the refund message keeps its SpannableStringBuilder type
            // and is not turned into a String.
            if ((dirtyFlags & 0x1408L) != 0) {
                    if(cancelTripViewModel != null) {
                        // read cancelTripViewModel.getCancelTripRefundMessage
                        cancelTripRefundMessage = cancelTripViewModel.getGetCancelTripRefundMessage();
                    }


                    updateRegistration(3, cancelTripRefundMessage);


                    if (cancelTripRefundMessage != null) {
                        // read cancelTripViewModel.getCancelTripRefundMessage.get()
                        cancelTripRefundMessageGet = cancelTripRefundMessage.get();
                    }
            }
            if ((dirtyFlags & 0x1410L) != 0) {
                    if(cancelTripViewModel != null) {
                        // read cancelTripViewModel.isCancelMessageVisible
                        vMIsCancelMessageVisible = cancelTripViewModel.isCancelMessageVisible();
                    }


                    updateRegistration(4, vMIsCancelMessageVisible);


                    if (vMIsCancelMessageVisible != null) {
                        // read cancelTripViewModel.isCancelMessageVisible.get()
                        vMIsCancelMessageVisibleGet = vMIsCancelMessageVisible.get();
                    }


                    // read cancelTripViewModel.isCancelMessageVisible.get().booleanValue()
                    vMIsCancelMessageVisibleGetBoolean = ViewDataBinding.safeUnbox(vMIsCancelMessageVisibleGet);
                if((dirtyFlags & 0x1410L) != 0) {
                    if(vMIsCancelMessageVisibleGetBoolean) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read vMIsCancelMessageVisibleGet ? View.VISIBLE : View.GONE
                    vMIsCancelMessageVisibleViewVISIBLEViewGONE = ((vMIsCancelMessageVisibleGetBoolean) ? (0) : (android.view.View.GONE));
            }
            // One visibility value serves both cancelButton and dontCancelButton, so the two
            // always show or hide together.
            if ((dirtyFlags & 0x1420L) != 0) {
                    if(cancelTripViewModel != null) {
                        // read cancelTripViewModel.isCancelButtonsVisible
                        vMIsCancelButtonsVisible = cancelTripViewModel.isCancelButtonsVisible();
                    }


                    updateRegistration(5, vMIsCancelButtonsVisible);


                    if (vMIsCancelButtonsVisible != null) {
                        // read cancelTripViewModel.isCancelButtonsVisible.get()
                        vMIsCancelButtonsVisibleGet = vMIsCancelButtonsVisible.get();
                    }


                    // read cancelTripViewModel.isCancelButtonsVisible.get().booleanValue()
                    vMIsCancelButtonsVisibleGetBoolean = ViewDataBinding.safeUnbox(vMIsCancelButtonsVisibleGet);
                if((dirtyFlags & 0x1420L) != 0) {
                    if(vMIsCancelButtonsVisibleGetBoolean) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read vMIsCancelButtonsVisibleGet ? View.VISIBLE : View.GONE
                    vMIsCancelButtonsVisibleViewVISIBLEViewGONE = ((vMIsCancelButtonsVisibleGetBoolean) ? (0) : (android.view.View.GONE));
            }
            // Slot 6 holds the no-cancel text while slot 4 holds the same view's visibility; each
            // has its own bit, so a text change does not touch visibility and the reverse.
            if ((dirtyFlags & 0x1440L) != 0) {
                    if(cancelTripViewModel != null) {
                        // read cancelTripViewModel.getNoCancelMessageText
                        vMGetNoCancelMessageText = cancelTripViewModel.getGetNoCancelMessageText();
                    }


                    updateRegistration(6, vMGetNoCancelMessageText);


                    if (vMGetNoCancelMessageText != null) {
                        // read cancelTripViewModel.getNoCancelMessageText.get()
                        vMGetNoCancelMessageTextGet = vMGetNoCancelMessageText.get();
                    }


                    if (vMGetNoCancelMessageTextGet != null) {
                        // read cancelTripViewModel.getNoCancelMessageText.get().toString()
                        vMGetNoCancelMessageTextGetString = vMGetNoCancelMessageTextGet.toString();
                    }
            }
            // Example: isLoadingState holding true disables both buttons and shows the progress
            // bar; a null view model, a null LiveData or a null value gives enabled buttons and a
            // GONE progress bar.
            if ((dirtyFlags & 0x1480L) != 0) {
                    if(cancelTripViewModel != null) {
                        // read cancelTripViewModel.isLoadingState
                        vMIsLoadingState = cancelTripViewModel.isLoadingState();
                    }


                    // Slot 7 uses the LiveData registration path; value updates arrive in
                    // onFieldChange as case 7.
                    updateLiveDataRegistration(7, vMIsLoadingState);


                    if (vMIsLoadingState != null) {
                        // read cancelTripViewModel.isLoadingState.getValue()
                        vMIsLoadingStateGetValue = vMIsLoadingState.getValue();
                    }


                    // read cancelTripViewModel.isLoadingState.getValue().booleanValue()
                    vMIsLoadingStateGetValueBoolean = ViewDataBinding.safeUnbox(vMIsLoadingStateGetValue);
                if((dirtyFlags & 0x1480L) != 0) {
                    if(vMIsLoadingStateGetValueBoolean) {
                            dirtyFlags |= 0x440000L;
                    }
                    else {
                            dirtyFlags |= 0x220000L;
                    }
                }


                    // read !vMIsLoadingStateGetValue
                    vMIsLoadingStateGetValueBooleanNot = !vMIsLoadingStateGetValueBoolean;
                    // read vMIsLoadingStateGetValue ? View.VISIBLE : View.GONE
                    vMIsLoadingStateViewVISIBLEViewGONE = ((vMIsLoadingStateGetValueBoolean) ? (0) : (android.view.View.GONE));
            }
        }
        // Enabled state follows loading, not the buttons-visible field, so while loading the
        // buttons can be visible yet disabled.
        if ((dirtyFlags & 0x1480L) != 0) {

            this.cancelButton.setEnabled(vMIsLoadingStateGetValueBooleanNot);
            this.dontCancelButton.setEnabled(vMIsLoadingStateGetValueBooleanNot);
            this.progressBar.setVisibility(vMIsLoadingStateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1420L) != 0) {

            this.cancelButton.setVisibility(vMIsCancelButtonsVisibleViewVISIBLEViewGONE);
            this.dontCancelButton.setVisibility(vMIsCancelButtonsVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1410L) != 0) {

            this.noCancelMessage.setVisibility(vMIsCancelMessageVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1440L) != 0) {

            // TextViewBindingAdapter.setText leaves the view unchanged when the new text equals
            // the current one; a null text clears it.
            TextViewBindingAdapter.setText(this.noCancelMessage, vMGetNoCancelMessageTextGetString);
        }
        if ((dirtyFlags & 0x1404L) != 0) {

            this.refundAmountMessage.setVisibility(isRefundMessageVisibleViewVISIBLEViewGONE);
            this.refundAmountTitle.setVisibility(isRefundMessageVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1408L) != 0) {

            // loadSpanString receives the span text as it is, including null when the view model
            // or the field is missing.
            DataBindingAdaptersKt.loadSpanString(this.refundAmountMessage, cancelTripRefundMessageGet);
        }
        if ((dirtyFlags & 0x1200L) != 0) {

            this.titleText.setVisibility(isAdWeatherAlertCancelFlowViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1402L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, vMCancelTripTitleGetString);
        }
        // Each text write sits behind its own mask, so a change to one field reaches only its own
        // view, while the invalidate-all bit 0x1000 in every mask forces all of them.
        if ((dirtyFlags & 0x1401L) != 0) {

            TextViewBindingAdapter.setText(this.yelloMessageBox, cancellationYelloMessageBoxTextGetString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        bits 0-7: observed fields of cancelTripViewModel
        bit 9 (0x200L): isAdWeatherAlertCancelFlow
        bit 10 (0x400L): cancelTripViewModel
        bit 12 (0x1000L): invalidate all
        higher bits: branches taken by the visibility and enabled values
    flag mapping end*/
}
