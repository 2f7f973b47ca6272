/*
 * Keeps one infant-in-lap row in step with its variables. Each setter stores a value, sets one bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the lock and refreshes only the views whose inputs changed. The edit text gets a single click
 * listener, mCallback47, which forwards to _internalCallbackOnClick, and that method reads the
 * current listener and position at click time. setVariable maps BR ids onto the typed setters for
 * callers that bind by id.
 */
package com.jalvono.allegiant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;

public class InfantInLapInformationListItemBindingImpl extends InfantInLapInformationListItemBinding implements com.jalvono.allegiant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. button2 is found by its id and placed at slot 5 of the
        // bindings array, since no binding expression touches it.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.button2, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback47;

    public InfantInLapInformationListItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array from the root. Slot 0 is the CardView, slot 5 is
        // button2 through sViewsWithIds, and slots 1 to 4 are the views located through their
        // binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private InfantInLapInformationListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find these views. button2 was found by
        // id and has no tag to clear.
        this.edit.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTextView.setTag(null);
        this.travelerCountLabel.setTag(null);
        // Records this binding on the root view so that a later bind call on the same view can
        // return it.
        setRootTag(root);
        // listeners
        mCallback47 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback47 exists so that the first binding pass can attach it. The 0x40 bit
        // it sets is part of every mask in executeBindings, so that pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing them. 0x40 alone forces a full pass
                // because each test in executeBindings includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, because the layout has no child bindings to
            // ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for this layout's six variable ids. Any other id returns false and
        // changes nothing. A value of the wrong type makes the cast throw ClassCastException.
        if (BR.addEdit == variableId) {
            setAddEdit((java.lang.String) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.adultTravelerViewData == variableId) {
            setAdultTravelerViewData((com.jalvono.allegiant.modules.flightbooking.travelerinformation.TravelerViewData) variable);
        }
        else if (BR.infantInLapViewData == variableId) {
            setInfantInLapViewData((com.jalvono.allegiant.modules.flightbooking.travelerinformation.InfantInLapViewData) variable);
        }
        else if (BR.editInfantClicked == variableId) {
            setEditInfantClicked((com.jalvono.allegiant.modules.flightbooking.travelerinformation.InfantClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jalvono.allegiant.modules.flightbooking.travelerinformation.TravelerInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, set its bit under the lock, notify
     * property listeners, then request a rebind. The field is stored first so that the scheduled
     * pass reads the new value.
     */
    @Override
    public void setAddEdit(@Nullable java.lang.String Addedit) {
        this.mAddEdit = Addedit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.addEdit);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which drives only the traveler label. The click path reads mPosition directly.
     */
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setAdultTravelerViewData(@Nullable com.jalvono.allegiant.modules.flightbooking.travelerinformation.TravelerViewData AdultTravelerViewData) {
        this.mAdultTravelerViewData = AdultTravelerViewData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adultTravelerViewData);
        super.requestRebind();
    }
    @Override
    public void setInfantInLapViewData(@Nullable com.jalvono.allegiant.modules.flightbooking.travelerinformation.InfantInLapViewData InfantInLapViewData) {
        this.mInfantInLapViewData = InfantInLapViewData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.infantInLapViewData);
        super.requestRebind();
    }
    /**
     * Bit 0x10 appears in no mask in executeBindings. The click callback reads mEditInfantClicked
     * when a click happens, so a new listener takes effect without any view update.
     */
    @Override
    public void setEditInfantClicked(@Nullable com.jalvono.allegiant.modules.flightbooking.travelerinformation.InfantClickListener EditInfantClicked) {
        this.mEditInfantClicked = EditInfantClicked;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.editInfantClicked);
        super.requestRebind();
    }
    /**
     * Stores the value only, with no dirty bit, notification or rebind, because executeBindings
     * never reads mViewModel.
     */
    @Override
    public void setViewModel(@Nullable com.jalvono.allegiant.modules.flightbooking.travelerinformation.TravelerInformationViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, since it was built with a local field count of 0, so
        // every change notification is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step. A setter that runs during this pass
            // then sets bits for the next pass instead of having them wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local so that all uses within this pass see the same
        // value.
        java.lang.String addEdit = mAddEdit;
        java.lang.Integer position = mPosition;
        com.jalvono.allegiant.modules.flightbooking.travelerinformation.TravelerViewData adultTravelerViewData = mAdultTravelerViewData;
        com.jalvono.allegiant.modules.flightbooking.travelerinformation.InfantInLapViewData infantInLapViewData = mInfantInLapViewData;

        int position_int = 0;
        java.lang.String adultTravelerViewDataTravelerLastName = null;
        java.lang.String infantInLapViewDataAdultTravelerIdToString = null;
        boolean infantInLapViewDataIsInfantInLapComplete = false;
        com.jalvono.allegiant.modules.flightbooking.models.Traveler adultTravelerViewDataTraveler = null;
        com.jalvono.allegiant.type.NameSuffix adultTravelerViewDataTravelerSuffix = null;
        java.lang.String adultTravelerViewDataTravelerFirstName = null;
        java.lang.String infantInLapViewDataAdultTravelerId = null;
        int infantInLapViewDataIsInfantInLapCompleteViewVISIBLEViewGONE = 0;

        // 0x42 is position (0x2) or invalidateAll (0x40). safeUnbox turns a null position into 0.
        // For example, setPosition(2) alone leaves the flags at 0x2, so only this block and the
        // label update at the end run, with position_int equal to 2.
        if ((dirtyFlags & 0x42L) != 0) {
            position_int = androidx.databinding.ViewDataBinding.safeUnbox(position);
        }
        // 0x4c is adultTravelerViewData (0x4), infantInLapViewData (0x8) and invalidateAll. The
        // name depends on both objects, so a change to either one recomputes it. A null anywhere
        // along the chain leaves those name parts null, and they are passed on as null.
        if ((dirtyFlags & 0x4cL) != 0) {
            if (adultTravelerViewData != null) {
                adultTravelerViewDataTraveler = adultTravelerViewData.getTraveler();
            }
            if (infantInLapViewData != null) {
                infantInLapViewDataAdultTravelerId = infantInLapViewData.getAdultTravelerId();
            }
            if (adultTravelerViewDataTraveler != null) {
                adultTravelerViewDataTravelerLastName = adultTravelerViewDataTraveler.getLastName();
                adultTravelerViewDataTravelerSuffix = adultTravelerViewDataTraveler.getSuffix();
                adultTravelerViewDataTravelerFirstName = adultTravelerViewDataTraveler.getFirstName();
            }
            if (infantInLapViewDataAdultTravelerId != null) {
                infantInLapViewDataAdultTravelerIdToString = infantInLapViewDataAdultTravelerId.toString();
            }
            // Completion depends only on infantInLapViewData, so the narrower mask 0x48 skips this
            // work when only the adult changed. A null infantInLapViewData keeps the flag false,
            // which hides the icon.
            if ((dirtyFlags & 0x48L) != 0) {
                if (infantInLapViewData != null) {
                    infantInLapViewDataIsInfantInLapComplete = infantInLapViewData.isInfantInLapComplete();
                }
                if ((dirtyFlags & 0x48L) != 0) {
                    if (infantInLapViewDataIsInfantInLapComplete) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // the check icon is only shown once the infant's details are complete
                infantInLapViewDataIsInfantInLapCompleteViewVISIBLEViewGONE = infantInLapViewDataIsInfantInLapComplete ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }

        // 0x41 is addEdit or a full refresh. TextViewBindingAdapter.setText leaves the view alone
        // when the text is unchanged.
        if ((dirtyFlags & 0x41L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edit, addEdit);
        }
        // Attached only on a full refresh, because mCallback47 is created once and never replaced.
        if ((dirtyFlags & 0x40L) != 0) {
            this.edit.setOnClickListener(mCallback47);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.imageView.setVisibility(infantInLapViewDataIsInfantInLapCompleteViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            // Formatting the name from first name, last name, suffix and the adult id string is
            // left to setAdultTravelerName.
            com.jalvono.allegiant.modules.flightbooking.travelerinformation.TravelerViewDataKt.setAdultTravelerName(this.nameTextView, adultTravelerViewDataTravelerFirstName, adultTravelerViewDataTravelerLastName, adultTravelerViewDataTravelerSuffix, infantInLapViewDataAdultTravelerIdToString);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // The label text comes from setInfantTravelerTypeLabel, which receives the row's
            // unboxed position, with 0 when the position is null.
            com.jalvono.allegiant.modules.flightbooking.travelerinformation.TravelerViewDataKt.setInfantTravelerTypeLabel(this.travelerCountLabel, position_int);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.jalvono.allegiant.modules.flightbooking.travelerinformation.InfantClickListener presenter = mEditInfantClicked;
        // position
        java.lang.Integer position = mPosition;



        // sourceId is not checked because mCallback47 is this binding's only callback. With a null
        // listener the click is dropped. The position is the one stored at click time, even if no
        // rebind has run since, and null is passed through as is.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.onEditInfantClicked(position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addEdit
        flag 1 (0x2L): position
        flag 2 (0x4L): adultTravelerViewData
        flag 3 (0x8L): infantInLapViewData
        flag 4 (0x10L): editInfantClicked
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
