/*
 * Turns the three row variables into view state for bundles_list_item, using a bit mask of dirty
 * flags so that each pass updates only the views whose inputs changed. Setters store a value, set
 * its flag and request a rebind. executeBindings later takes and clears the flags, derives the
 * enabled state, text, tint colours and icon URL, and applies them to the views. Bit 0x8 marks a
 * full refresh and is set by invalidateAll, which the constructor calls, so the first pass writes
 * every view.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;

public class BundlesListItemBindingImpl extends BundlesListItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two guideline ids take slots 5 and 6 of the bindings array; slots 0 to 4 hold the
        // root and the views the layout marks for binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_guideline, 5);
        sViewsWithIds.put(R.id.end_guideline, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated tree once and fills a 7-slot array, which the private
     * constructor then casts slot by slot.
     */
    public BundlesListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BundlesListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero locally observed fields are passed, which matches onFieldChange below. Slots are
        // reordered into the base constructor's order; for example, endGuideline comes from slot 6
        // and itemCheckmark comes from slot 4.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            );
        // Clears the tags that were used to find these views during mapping.
        this.itemCheckmark.setTag(null);
        this.itemIcon.setTag(null);
        this.itemInfoIcon.setTag(null);
        this.itemName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-refresh flag so that the first pass fills every view even if no variable
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any pending flags are replaced, and because
                // 0x8 is part of every mask tested in executeBindings, nothing is skipped.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports true while any flag is set, which is after a setter or invalidateAll and until
     * executeBindings takes the flags.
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
     * Dispatches on BR ids. An unknown id returns false so the caller can tell the layout has no
     * such variable, while a known id given an object of the wrong type fails in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bundles == variableId) {
            setBundles((com.jalvono.allegiant.modules.flightbooking.bundles.BundleItemViewData) variable);
        }
        else if (BR.flightBookingViewModel == variableId) {
            setFlightBookingViewModel((com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jalvono.allegiant.modules.flightbooking.bundles.BundlesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0x1, so the next pass rebuilds the text, enabled state, tints, checkmark and icon
     * URL.
     */
    @Override
    public void setBundles(@Nullable com.jalvono.allegiant.modules.flightbooking.bundles.BundleItemViewData Bundles) {
        this.mBundles = Bundles;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's bundles property; this is separate from the view
        // refresh requested on the next line.
        notifyPropertyChanged(BR.bundles);
        super.requestRebind();
    }
    @Override
    public void setFlightBookingViewModel(@Nullable com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel FlightBookingViewModel) {
        this.mFlightBookingViewModel = FlightBookingViewModel;
        synchronized(this) {
            // Flag 0x2 only falls inside the 0xb mask. For example, dirty 0x2 gives 0x2 & 0xb =
            // 0x2, so the icon URL is rebuilt, but 0x2 & 0x9 = 0, so text, tint and visibility
            // stay as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.flightBookingViewModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.jalvono.allegiant.modules.flightbooking.bundles.BundlesViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so there is never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter that runs during this pass
        // sets fresh flags and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvono.allegiant.modules.flightbooking.bundles.BundleItemViewData bundles = mBundles;
        boolean bundlesEnabled = false;
        int itemCheckmarkVisibleIfTrue = 0;
        int itemInfoIconTintTintColor = 0;
        java.lang.String itemNameGetBundlesFeatureName = null;
        com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel flightBookingViewModel = mFlightBookingViewModel;
        int itemIconTintTintColor = 0;
        java.lang.String flightBookingViewModelGetFullAssetUrlBundlesGetFeatureIconUrl = null;
        java.lang.String bundlesGetFeatureIconUrl = null;

        // 0xb combines bundles (0x1), flightBookingViewModel (0x2) and full refresh (0x8); the
        // icon URL depends on both variables.
        if ((dirtyFlags & 0xbL) != 0) {


            // 0x9 combines bundles and full refresh, which are the only inputs to the enabled
            // state, name, visibility and tints.
            if ((dirtyFlags & 0x9L) != 0) {

                // When the row is null, bundlesEnabled stays false and the name stays null, so the
                // row gets the disabled tint and an invisible checkmark.
                if (bundles != null) {
                    // read bundles.enabled
                    bundlesEnabled = bundles.getEnabled();
                    // read bundles.featureName
                    itemNameGetBundlesFeatureName = bundles.getFeatureName();
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(bundlesEnabled) {
                            dirtyFlags |= 0x2a0L;
                    }
                    else {
                            dirtyFlags |= 0x150L;
                    }
                }


                // tint colour for the enabled or disabled state
                itemInfoIconTintTintColor = ((bundlesEnabled) ? (getColorFromResource(itemInfoIcon, R.color.hotels_view_map_fragment_0065)) : (getColorFromResource(itemInfoIcon, R.color.airport_list_fragment_00af)));
                // read bundlesEnabled ? View.VISIBLE : View.INVISIBLE
                itemCheckmarkVisibleIfTrue = ((bundlesEnabled) ? (View.VISIBLE) : (View.INVISIBLE));
                // tint colour for the enabled or disabled state
                itemIconTintTintColor = ((bundlesEnabled) ? (getColorFromResource(itemIcon, R.color.hotels_view_map_fragment_0065)) : (getColorFromResource(itemIcon, R.color.airport_list_fragment_00af)));
            }


            // The icon path is read again here because this branch also runs when only
            // flightBookingViewModel has changed.
            if (bundles != null) {
                // read bundles.getFeatureIconUrl()
                bundlesGetFeatureIconUrl = bundles.getFeatureIconUrl();
            }

            // If the view model is null, the full URL stays null and setImageUrl receives null.
            if (flightBookingViewModel != null) {
                // read flightBookingViewModel.getFullAssetUrl(bundlesGetFeatureIconUrl)
                flightBookingViewModelGetFullAssetUrlBundlesGetFeatureIconUrl = flightBookingViewModel.getFullAssetUrl(bundlesGetFeatureIconUrl);
            }
        }
        // Uses the same 0x9 mask as above, so these writes run only when the values computed in
        // that branch are current.
        if ((dirtyFlags & 0x9L) != 0) {

            this.itemCheckmark.setVisibility(itemCheckmarkVisibleIfTrue);
            this.itemInfoIcon.setEnabled(bundlesEnabled);
            this.itemName.setEnabled(bundlesEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemName, itemNameGetBundlesFeatureName);
            // ImageView.setImageTintList exists only from API 21, so older devices skip both tints
            // and keep the drawables untinted.
            if (getBuildSdkInt() >= 21) {

                this.itemIcon.setImageTintList(android.content.res.ColorStateList.valueOf(itemIconTintTintColor));
                this.itemInfoIcon.setImageTintList(android.content.res.ColorStateList.valueOf(itemInfoIconTintTintColor));
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Runs on 0x2 alone as well as on 0x1 or 0x8, since the full URL needs both the row's
            // icon path and the view model.
            com.jalvono.allegiant.adapters.DataBindingAdaptersKt.setImageUrl(this.itemIcon, flightBookingViewModelGetFullAssetUrlBundlesGetFeatureIconUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bundles
        flag 1 (0x2L): flightBookingViewModel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
