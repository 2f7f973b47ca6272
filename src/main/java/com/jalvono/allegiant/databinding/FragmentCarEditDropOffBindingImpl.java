/*
 * Connects the drop-off edit view model to the views. Two date strings go into the pickup and
 * drop-off date buttons, two LocalDateTime values go into the time selectors through setupPicker,
 * and a loading LiveData sets the progress bar's visibility; clicks on the date buttons open the
 * view model's date dialogs. Each source has a bit in mDirtyFlags, and setViewModel, invalidateAll
 * and the field-change handlers set bits and request a rebind. executeBindings then takes and
 * clears the bits and refreshes only the views whose mask matches, re-registering observable slots
 * 0 to 4 so a new view model replaces the old listeners.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.generated.callback.OnClickListener;
import com.jalvono.allegiant.modules.flightbooking.cars.CarEditDropOffViewModel;
import com.jalvono.allegiant.modules.flightbooking.cars.CarsEditPickupTimeSelector;
import com.jalvono.allegiant.modules.flightbooking.cars.CarsEditPickupTimeSelectorKt;

import androidx.databinding.adapters.TextViewBindingAdapter;

import org.threeten.bp.LocalDateTime;

/**
 * Also serves as the click target for both OnClickListener wrappers, which call back with their
 * source id.
 */
public class FragmentCarEditDropOffBindingImpl extends FragmentCarEditDropOffBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the ids of views that no expression touches to slots 6 to 11 of the bindings array; slot
   * 0 (the root) and slots 1 to 5 (the views with bound expressions) are found by mapBindings
   * without this table.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 6);
    sViewsWithIds.put(R.id.toolbarTitle, 7);
    sViewsWithIds.put(R.id.leftGutter, 8);
    sViewsWithIds.put(R.id.rightGutter, 9);
    sViewsWithIds.put(R.id.pickupText, 10);
    sViewsWithIds.put(R.id.dropOffText, 11);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // listeners
  @Nullable
  private final View.OnClickListener mCallback43;
  /**
   * Source id 1, attached to dropOffDateButton; mCallback43 above has source id 2 and goes on
   * pickupDateButton.
   */
  @Nullable
  private final View.OnClickListener mCallback42;

  /**
   * 12 is the size of the bindings array: the root plus the eleven views the base class exposes.
   */
  public FragmentCarEditDropOffBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentCarEditDropOffBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The array indices here must agree with sViewsWithIds and the layout's tags, or a cast fails
    // or the wrong view lands in a field; several fields share a type, so a swap may not fail at
    // all.
    super(bindingComponent, root, 5
        , (AppCompatButton) bindings[3]
        , (TextView) bindings[11]
        , (CarsEditPickupTimeSelector) bindings[2]
        , (Guideline) bindings[8]
        , (AppCompatButton) bindings[4]
        , (TextView) bindings[10]
        , (CarsEditPickupTimeSelector) bindings[1]
        , (ProgressBar) bindings[5]
        , (Guideline) bindings[9]
        , (Toolbar) bindings[6]
        , (TextView) bindings[7]
        );
    this.dropOffDateButton.setTag(null);
    this.dropOffTimeButton.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.pickupDateButton.setTag(null);
    this.pickupTimeButton.setTag(null);
    this.progressBar.setTag(null);
    // Stores this binding on the root view so it can later be looked up from that view.
    setRootTag(root);
    // listeners
    mCallback43 = new OnClickListener(this, 2);
    mCallback42 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: each mask in executeBindings includes 0x80, so this single bit
        // refreshes every view and reattaches the click listeners.
        mDirtyFlags = 0x80L;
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
    // Returns false for an id this binding does not declare, so the caller can tell the value was
    // ignored.
    if (BR.carTypeCarDetails == variableId) {
      setCarTypeCarDetails((String) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((CarEditDropOffViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setCarTypeCarDetails(@Nullable String CarTypeCarDetails) {
    this.mCarTypeCarDetails = CarTypeCarDetails;
  }
  @Override
  public void setViewModel(@Nullable CarEditDropOffViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x40 is in every per-field mask, so the next pass re-reads all five view-model
        // fields and moves each registration from the old model's observables to the new one's.
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration in executeBindings: 0 pickup string, 1
    // drop-off time, 2 loading state, 3 drop-off string, 4 pickup time. Returning true makes the
    // base class schedule a rebind.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelPickupLocalDateTimeString((ObservableField) object, fieldId);
        case 1 :
            return onChangeViewModelDropOffLocalDateTime((ObservableField) object, fieldId);
        case 2 :
            return onChangeViewModelIsLoadingState((LiveData<Boolean>) object, fieldId);
        case 3 :
            return onChangeViewModelDropOffLocalDateTimeString((ObservableField) object, fieldId);
        case 4 :
            return onChangeViewModelPickupDateLocalDateTime((ObservableField) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelPickupLocalDateTimeString(ObservableField ViewModelPickupLocalDateTimeString, int fieldId) {
    // ObservableField.set reports its change with BR._all, so ordinary updates pass this test; any
    // other field id returns false and causes no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDropOffLocalDateTime(ObservableField ViewModelDropOffLocalDateTime, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsLoadingState(LiveData<Boolean> ViewModelIsLoadingState, int fieldId) {
    // LiveData changes arrive here only while the binding has a lifecycle owner; without one, the
    // loading state is not observed.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDropOffLocalDateTimeString(ObservableField ViewModelDropOffLocalDateTimeString, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPickupDateLocalDateTime(ObservableField ViewModelPickupDateLocalDateTime, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshotting and clearing under the lock means a change landing during this pass sets fresh
    // bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String javaLangStringGetPickupLocalDateTimeString = null;
    java.lang.String viewModelGetDropOffLocalDateTimeStringGetValue = null;
    LocalDateTime viewModelPickupDateLocalDateTimeGetValue = null;
    CarEditDropOffViewModel viewModel = mViewModel;
    LocalDateTime viewModelDropOffLocalDateTimeGetValue = null;
    LiveData<Boolean> viewModelIsLoadingState = null;
    ObservableField viewModelDropOffLocalDateTimeString = null;
    ObservableField viewModelDropOffLocalDateTime = null;
    ObservableField viewModelPickupLocalDateTimeString = null;
    ObservableField viewModelPickupDateLocalDateTime = null;
    java.lang.Boolean viewModelIsLoadingStateGetValue = null;
    boolean viewModelIsLoadingStateGetValueBoxed = false;
    int viewModelIsLoadingProgressBarAndroidViewVISIBLEViewGONE = 0;

    if ((dirtyFlags & 0xdfL) != 0) {

        // Mask 0xc1 is pickup string (0x1) plus view model (0x40) plus full rebind (0x80). A set
        // on the pickup string alone gives 0x1, which passes here but fails 0xc2, 0xc4, 0xc8 and
        // 0xd0, so only pickupDateButton's text is rewritten.
        if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pickupLocalDateTimeString
                        viewModelPickupLocalDateTimeString = viewModel.getPickupLocalDateTimeString();
                    }
            // Runs even when the view model is null: registering null drops the listener on the
            // previous observable, so an old model can no longer mark this binding dirty.
            updateRegistration(0, viewModelPickupLocalDateTimeString);

                if(viewModelPickupLocalDateTimeString != null) {
                        // read viewModel.pickupLocalDateTimeString.value
                        javaLangStringGetPickupLocalDateTimeString = (String) viewModelPickupLocalDateTimeString.get();
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dropOffLocalDateTime
                        viewModelDropOffLocalDateTime = viewModel.getDropOffLocalDateTime();
                    }
            updateRegistration(1, viewModelDropOffLocalDateTime);

                    if (viewModelDropOffLocalDateTime != null) {
                        // read viewModel.dropOffLocalDateTime.value
                        viewModelDropOffLocalDateTimeGetValue = (LocalDateTime) viewModelDropOffLocalDateTime.get();
                    }
        }
        if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoadingState
                        viewModelIsLoadingState = viewModel.isLoadingState();
                    }
            // Uses the LiveData form of registration, which observes through the lifecycle owner
            // rather than a property callback.
            updateLiveDataRegistration(2, viewModelIsLoadingState);

                    if (viewModelIsLoadingState != null) {
                        // read viewModel.isLoadingState.getValue()
                        viewModelIsLoadingStateGetValue = viewModelIsLoadingState.getValue();
                    }
            // if LiveData is null non-null unboxed value is false
            viewModelIsLoadingStateGetValueBoxed = safeUnbox(viewModelIsLoadingStateGetValue);
            if((dirtyFlags & 0xc4L) != 0) {
                if(viewModelIsLoadingStateGetValueBoxed) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // progress bar is visible only while loading
                viewModelIsLoadingProgressBarAndroidViewVISIBLEViewGONE = ((viewModelIsLoadingStateGetValueBoxed) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dropOffLocalDateTimeString
                        viewModelDropOffLocalDateTimeString = viewModel.getDropOffLocalDateTimeString();
                    }
            updateRegistration(3, viewModelDropOffLocalDateTimeString);

                    if (viewModelDropOffLocalDateTimeString != null) {
                        // read viewModel.dropOffLocalDateTimeString.value
                        viewModelGetDropOffLocalDateTimeStringGetValue = (String) viewModelDropOffLocalDateTimeString.get();
                    }
        }
        if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pickupDateLocalDateTime
                        viewModelPickupDateLocalDateTime = viewModel.getPickupDateLocalDateTime();
                    }
            updateRegistration(4, viewModelPickupDateLocalDateTime);

            if(viewModelPickupDateLocalDateTime != null) {
                        // read viewModel.pickupDateLocalDateTime.value
                        viewModelPickupDateLocalDateTimeGetValue = (LocalDateTime) viewModelPickupDateLocalDateTime.get();
            }
        }
    }
    if ((dirtyFlags & 0xc8L) != 0) {
        TextViewBindingAdapter.setText(this.dropOffDateButton, viewModelGetDropOffLocalDateTimeStringGetValue);
    }
    // Set only on a full rebind; the callbacks read mViewModel at click time, so swapping the view
    // model needs no reattach.
    if ((dirtyFlags & 0x80L) != 0) {
        this.dropOffDateButton.setOnClickListener(mCallback42);
        this.pickupDateButton.setOnClickListener(mCallback43);
    }
    if ((dirtyFlags & 0xc2L) != 0) {
        CarsEditPickupTimeSelectorKt.setupPicker(this.dropOffTimeButton, viewModelDropOffLocalDateTimeGetValue);
    }
    if ((dirtyFlags & 0xc1L) != 0) {
        TextViewBindingAdapter.setText(this.pickupDateButton, javaLangStringGetPickupLocalDateTimeString);
    }
    if ((dirtyFlags & 0xd0L) != 0) {
        CarsEditPickupTimeSelectorKt.setupPicker(this.pickupTimeButton, viewModelPickupDateLocalDateTimeGetValue);
    }
    if ((dirtyFlags & 0xc4L) != 0) {
        this.progressBar.setVisibility(viewModelIsLoadingProgressBarAndroidViewVISIBLEViewGONE);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // sourceId is the id given to each OnClickListener in the constructor: 2 for the pickup date
    // button, 1 for the drop-off date button.
    switch(sourceId) {
      case 2: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        CarEditDropOffViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // The dialog gets the root view's context; a click before any view model is set does
            // nothing.
            viewModel.showPickupDateDialog(getRoot().getContext());
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        CarEditDropOffViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.showDropOffDateDialog(getRoot().getContext());
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.pickupLocalDateTimeString
      flag 1 (0x2L): viewModel.dropOffLocalDateTime
      flag 2 (0x4L): viewModel.isLoadingState
      flag 3 (0x8L): viewModel.dropOffLocalDateTimeString
      flag 4 (0x10L): viewModel.pickupDateLocalDateTime
      flag 6 (0x40L): viewModel
      flag 7 (0x80L): full rebind, sets the click listeners
      flag 8 (0x100L): isLoadingState is false, progress bar GONE
      flag 9 (0x200L): isLoadingState is true, progress bar VISIBLE
    flag mapping end*/
}
