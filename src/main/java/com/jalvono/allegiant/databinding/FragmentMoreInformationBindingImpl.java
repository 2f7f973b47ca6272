/*
 * Implements the more-information binding. It maps the layout's eight views, observes the view
 * model's moreInfo LiveData, and pushes its text plus promotion-dependent close icon, card
 * background and title color onto the views. Setters, LiveData callbacks and invalidateAll only
 * set bits in mDirtyFlags under the object lock and request a rebind. executeBindings later takes
 * and clears those bits and rewrites only the views whose inputs changed. The constructor maps the
 * views, clears their tags and forces a full first pass.
 */
package com.jalvono.allegiant.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.textview.MaterialTextView;
import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails.moreinfo.MoreInformationViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public class FragmentMoreInformationBindingImpl extends FragmentMoreInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Bit 0: live data changed, bit 1: view model changed, bit 2: full rebind requested
    private long mDirtyFlags;

    /**
     * The card in slot 1 has no public field. executeBindings sets its background.
     */
    @NonNull
    private final CardView mboundView1;

    static {
        sViewsWithIds.put(R.id.fragment_more_information_parent, 5);
        sViewsWithIds.put(R.id.fragment_total_breakdown_guideline_start, 6);
        sViewsWithIds.put(R.id.fragment_total_breakdown_guideline_end, 7);
    }

    @Override
    public void executeBindings() {
        LiveData moreInfoLiveData;
        long dirtyFlags;
        int titleTextColor;
        boolean sunseekerPromotion;
        String moreInfoText;
        Drawable cardBackground;
        Drawable closeIcon;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means a change that arrives
            // mid-pass sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MoreInformationViewModel moreInformationViewModel = this.mMoreInformationViewModel;
        // The mask 7 covers bits 0 to 2, so any pending change rereads the LiveData.
        if ((dirtyFlags & 7) != 0) {
            if (moreInformationViewModel != null) {
                moreInfoLiveData = moreInformationViewModel.getMoreInfoLiveData();
            } else {
                moreInfoLiveData = null;
            }
            // Registers the current LiveData as local field 0, replacing any earlier registration,
            // so its later emissions reach onFieldChange. Passing null drops the observation when
            // there is no model.
            updateLiveDataRegistration(0, moreInfoLiveData);
            if (moreInfoLiveData != null) {
                moreInfoText = (String) moreInfoLiveData.getValue();
            } else {
                moreInfoText = null;
            }
            // The mask 6 selects bits 1 and 2, so only a new model or a full rebind recomputes the
            // styling. A bare LiveData change gives flags = 1 and 1 & 6 = 0, which leaves the
            // icon, background and color as they were.
            long viewModelDirtyFlags = dirtyFlags & 6;
            if (viewModelDirtyFlags != 0) {
                if (moreInformationViewModel != null) {
                    sunseekerPromotion = moreInformationViewModel.getSunseekerPromotion();
                } else {
                    // With no model, the non-promotion drawables and color are chosen.
                    sunseekerPromotion = false;
                }
                if (viewModelDirtyFlags != 0) {
                    if (sunseekerPromotion) {
                        dirtyFlags |= 336;
                    } else {
                        dirtyFlags |= 168;
                    }
                }
                if (sunseekerPromotion) {
                    closeIcon = AppCompatResources.getDrawable(this.fragmentMoreInformationActionClose.getContext(), R.drawable.fragment_more_information_015b);
                } else {
                    closeIcon = AppCompatResources.getDrawable(this.fragmentMoreInformationActionClose.getContext(), R.drawable.fragment_more_information_015a);
                }
                if (sunseekerPromotion) {
                    cardBackground = AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.fragment_more_information_0321);
                } else {
                    cardBackground = AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.fragment_more_information_0154);
                }
                if (sunseekerPromotion) {
                    titleTextColor = getColorFromResource(this.fragmentMoreInformationTitle, R.color.routes_flight_item_0449);
                } else {
                    titleTextColor = getColorFromResource(this.fragmentMoreInformationTitle, R.color.bags_and_extras_view_model_0022);
                }
            } else {
                // These are placeholders. They are never applied, because the apply step below
                // tests the same mask 6.
                titleTextColor = 0;
                closeIcon = null;
                cardBackground = null;
            }
        } else {
            closeIcon = null;
            titleTextColor = 0;
            cardBackground = null;
            moreInfoText = null;
        }
        // Uses the same mask as the computation above, so these setters run exactly when fresh
        // values were produced.
        if ((dirtyFlags & 6) != 0) {
            this.fragmentMoreInformationActionClose.setImageDrawable(closeIcon);
            this.fragmentMoreInformationTitle.setTextColor(titleTextColor);
            this.mboundView1.setBackground(cardBackground);
        }
        if ((dirtyFlags & 7) != 0) {
            // Runs for any dirty bit. Null text is passed when the model, its LiveData or the
            // LiveData's value is null.
            TextViewBindingAdapter.setText(this.fragmentMoreInformationContent, moreInfoText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the -1 set during construction.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed object: the moreInfo LiveData registered in
        // executeBindings.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeMoreInformationViewModelMoreInfoLiveData((LiveData) object, fieldId);
    }

    private boolean onChangeMoreInformationViewModelMoreInfoLiveData(LiveData moreInfoLiveData, int fieldId) {
        // Only a change reported with BR._all marks bit 0. Returning true lets ViewDataBinding
        // schedule a rebind.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Bit 2 alone still passes both the 7 and 6 masks, so
            // every bound view is rewritten.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void setMoreInformationViewModel(@Nullable MoreInformationViewModel moreInformationViewModel) {
        // The field is written before the flag and the rebind request, so the scheduled pass reads
        // the new model and registers its LiveData.
        this.mMoreInformationViewModel = moreInformationViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // setVariable accepts the same id.
        notifyPropertyChanged(BR.moreInformationViewModel);
        // Requesting a rebind rather than binding immediately lets several changes collapse into
        // one executeBindings pass.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was not taken.
        if (BR.moreInformationViewModel != variableId) {
            return false;
        }
        setMoreInformationViewModel((MoreInformationViewModel) variable);
        return true;
    }

    public FragmentMoreInformationBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The number 8 is the count of view slots. Slots 0 to 4 are tagged views, and slots 5 to 7
        // come from sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private FragmentMoreInformationBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot order here: 0 root frame, 2 close icon, 4 content, 5 parent, 3 title, 7 end
        // guideline, 6 start guideline. The localFieldCount of 1 reserves the single LiveData
        // slot.
        super(dataBindingComponent, view, 1, (AppCompatImageView) bindings[2], (MaterialTextView) bindings[4], (ConstraintLayout) bindings[5], (MaterialTextView) bindings[3], (Guideline) bindings[7], (Guideline) bindings[6], (FrameLayout) bindings[0]);
        // The value -1 sets every bit. invalidateAll below then replaces it with bit 2 alone and
        // schedules the first pass.
        this.mDirtyFlags = -1;
        // Clears the per-view tags once mapBindings has located the views.
        this.fragmentMoreInformationActionClose.setTag(null);
        this.fragmentMoreInformationContent.setTag(null);
        this.fragmentMoreInformationTitle.setTag(null);
        this.mboundView1 = (CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.rootFragmentMoreInformation.setTag(null);
        // Tags the root with this binding so that DataBindingUtil.getBinding on the root returns
        // this object.
        setRootTag(view);
        invalidateAll();
    }
}
