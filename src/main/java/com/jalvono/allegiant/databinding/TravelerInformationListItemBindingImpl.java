/*
 * Concrete binding for one traveler row inside a CardView. It fills the name text, the edit label
 * and the image visibility from TravelerViewData's traveler, and the count label from the traveler
 * type and the row position. It routes taps on edit to the view model. Setters OR bits into
 * mDirtyFlags and request a rebind. executeBindings clears the bits under a lock and updates only
 * the views whose masks match: 0x14 covers view data or initial binding, 0x16 adds position, and
 * 0x10 alone attaches the click listener once. The view model is read only when a click arrives,
 * so its bit drives no view update during binding.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.generated.callback.OnClickListener;
import com.jalvono.allegiant.modules.flightbooking.models.Traveler;
import com.jalvono.allegiant.modules.flightbooking.models.TravelerType;
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.TravelerInformationViewModel;
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.TravelerViewData;
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.TravelerViewDataKt;
import com.jalvono.allegiant.type.NameSuffix;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class TravelerInformationListItemBindingImpl extends TravelerInformationListItemBinding implements com.jalvono.allegiant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // button2 has an ID but no binding expression, so it is found by ID and placed in slot 5,
        // not through a binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jalvono.allegiant.R.id.button2, 5);
    }
    // views
    @NonNull
    private final CardView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public TravelerInformationListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the CardView root, 1 the count label, 2 the image, 3 the name, 4 the
        // edit text and 5 button2, which is the order the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TravelerInformationListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[5]
            , (TextView) bindings[4]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        // Clears the binding tags on the tagged views. button2 is skipped because it was located
        // by ID, not by tag.
        this.edit.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTextView.setTag(null);
        this.travelerCountLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the initial bit is set. It satisfies all three masks in executeBindings, so
                // the first pass fills every view.
                mDirtyFlags = 0x10L;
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
        if (BR.addEdit == variableId) {
            setAddEdit((String) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.travelerViewData == variableId) {
            setTravelerViewData((TravelerViewData) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((TravelerInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddEdit(@Nullable String AddEdit) {
        this.mAddEdit = AddEdit;
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Position affects only the count label: 0x2 is inside the 0x16 mask but not the 0x14
            // one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setTravelerViewData(@Nullable TravelerViewData travelerViewData) {
        this.mTravelerViewData = travelerViewData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.travelerViewData);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable TravelerInformationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The view model bit matches none of the masks in executeBindings. The new value takes
            // effect through the click handler, which reads mViewModel when the tap happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags atomically, so a setter running during binding leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer position = mPosition;
        TravelerViewData travelerViewData = mTravelerViewData;
        int imageViewVisibility = 0;
        NameSuffix travelerSuffix = null;
        String editText = null;
        int androidxDatabindingViewDataBindingSafeUnboxPosition;
        TravelerType travelerTravelerType;
        String travelerLastName;
        String travelerFirstName;

        // For example, setPosition(2) alone gives flags 0x2. This block runs with position 2, but
        // the 0x14 branch is skipped, so only the count label is updated.
        if ((dirtyFlags & 0x16L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(position)
                androidxDatabindingViewDataBindingSafeUnboxPosition = androidx.databinding.ViewDataBinding.safeUnbox(position);

                // read travelerViewData.travelerType
                travelerTravelerType = travelerViewData != null ? travelerViewData.getTravelerType() : null;

            if ((dirtyFlags & 0x14L) != 0) {
                Traveler traveler;
                if (travelerViewData != null) {
                    // read travelerViewData.traveler
                    traveler = travelerViewData.getTraveler();
                }
                else {
                    traveler = null;
                }

                boolean travelerComplete;
                // A null view data or a null traveler is treated as incomplete, with null name
                // parts.
                if (traveler != null) {
                    travelerSuffix = traveler.getSuffix();
                    travelerLastName = traveler.getLastName();
                    travelerFirstName = traveler.getFirstName();
                    travelerComplete = traveler.isComplete();
                }
                else {
                    travelerComplete = false;
                    travelerLastName = null;
                    travelerFirstName = null;
                }
                if((dirtyFlags & 0x14L) != 0) {
                    if(travelerComplete) {
                            dirtyFlags |= 0x140L;
                    }
                    else {
                            dirtyFlags |= 0xa0L;
                    }
                }

                // A complete traveler gets one string resource on edit and keeps the image
                // visible. An incomplete or missing traveler gets the other string and the image
                // set to GONE.
                editText = travelerComplete ? this.edit.getResources().getString(R.string.traveler_information_list_item_02ad) : this.edit.getResources().getString(R.string.traveler_information_list_item_0051);
                // the image is only shown for a complete traveler
                if (!travelerComplete) {
                    imageViewVisibility = View.GONE;
                }
            }
            else {
                travelerFirstName = null;
                travelerSuffix = null;
                travelerLastName = null;
            }
        }
        else {
            androidxDatabindingViewDataBindingSafeUnboxPosition = 0;
            travelerFirstName = null;
            travelerSuffix = null;
            travelerTravelerType = null;
            travelerLastName = null;
        }

        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.edit, editText);
            this.imageView.setVisibility(imageViewVisibility);
            TravelerViewDataKt.setTravelerName(this.nameTextView, travelerFirstName, travelerLastName, travelerSuffix);
        }
        // Only the initial pass sets the listener; later data changes reuse the same callback
        // object.
        if ((dirtyFlags & 0x10L) != 0) {
            this.edit.setOnClickListener(mCallback14);
        }
        // The label is recomputed when either the position or the view data changes, since it
        // combines the traveler type with the position.
        if ((dirtyFlags & 0x16L) != 0) {
            TravelerViewDataKt.setTravelerTypeLabel(this.travelerCountLabel, travelerTravelerType, androidxDatabindingViewDataBindingSafeUnboxPosition);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        Integer position = mPosition;
        // viewModel
        TravelerInformationViewModel viewModel = mViewModel;
        // travelerViewData
        TravelerViewData travelerViewData = mTravelerViewData;

        // Fields are copied into locals first. The event is sent only when the view model, the
        // view data and its traveler are all present; otherwise the tap does nothing.
        if (viewModel != null && travelerViewData != null) {
            // read travelerViewData.traveler
            Traveler traveler = travelerViewData.getTraveler();

            if (traveler != null) {
                // read travelerViewData.traveler.isComplete
                boolean travelerComplete = traveler.isComplete();
                // Passes the boxed position, which may be null, together with the traveler's
                // completeness as read at click time.
                viewModel.onEditEvent(position, travelerComplete);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addEdit
        flag 1 (0x2L): position
        flag 2 (0x4L): travelerViewData
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): initial binding
    flag mapping end*/
}
