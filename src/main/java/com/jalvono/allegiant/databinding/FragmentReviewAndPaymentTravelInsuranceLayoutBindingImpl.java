/*
 * Binds the travel insurance card of the review and payment screen to a Quote and a
 * ReviewAndPaymentViewModel, filling in the disclaimer and footer text, the footer visibility and
 * a rewards line. Each setter stores its variable, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and refreshes only the view groups
 * they cover. The view model's mostRecentICEBannerData LiveData is observed as local field 0, so
 * its changes return through onFieldChange as another dirty bit. A click on textDisclaimerUri
 * reaches _internalCallbackOnClick, which forwards it to the view model's disclaimerClick.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentReviewAndPaymentTravelInsuranceLayoutBindingImpl extends FragmentReviewAndPaymentTravelInsuranceLayoutBinding implements com.jalvono.allegiant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 6, 7 and 8 are the views that have ids but no expressions, so mapBindings can
        // still place them in the bindings array passed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.travelInsuranceSeparatorTop, 6);
        sViewsWithIds.put(R.id.travelInsuranceSeparatorBottom, 7);
        sViewsWithIds.put(R.id.insurance_logo, 8);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback221;
    /**
     * Bit meanings: 0x1 is a LiveData change, 0x2 is quote, 0x4 is the view model and 0x8 is a
     * full refresh. The constructor's invalidateAll narrows this all-ones start value to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentReviewAndPaymentTravelInsuranceLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the total number of views collected into the bindings array, indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentReviewAndPaymentTravelInsuranceLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single slot 0 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (com.syvetra.algtskrcommon.views.LinkTextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.RadioGroup) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Clearing these tags removes the layout markers that mapBindings used to find the bound
        // views.
        this.textDisclaimer.setTag(null);
        this.textDisclaimerUri.setTag(null);
        this.textTravelInsuranceAllwaysRewards.setTag(null);
        this.travelInsurance.setTag(null);
        this.travelInsuranceViewReviewPeriod.setTag(null);
        this.travelInsuranceViewReviewPeriodText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback221 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x8 alone is enough for a full refresh, because the masks 0xa, 0xd and
                // 0x8 in executeBindings all contain that bit.
                mDirtyFlags = 0x8L;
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
        // Returns false for any variable id this layout does not declare, so the caller can tell
        // the variable was not applied.
        if (BR.quote == variableId) {
            setQuote((com.jalvono.allegiant.modules.flightbooking.models.Quote) variable);
        }
        else if (BR.reviewAndPaymentViewModel == variableId) {
            setReviewAndPaymentViewModel((com.jalvono.allegiant.modules.flightbooking.reviewandpayment.ReviewAndPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuote(@Nullable com.jalvono.allegiant.modules.flightbooking.models.Quote Quote) {
        this.mQuote = Quote;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.quote);
        // Setting only 0x2 refreshes just the quote views. In executeBindings, 0x2 & 0xa is
        // nonzero but 0x2 & 0xd is zero, so the banner texts and the click listener are left
        // alone.
        super.requestRebind();
    }
    @Override
    public void setReviewAndPaymentViewModel(@Nullable com.jalvono.allegiant.modules.flightbooking.reviewandpayment.ReviewAndPaymentViewModel ReviewAndPaymentViewModel) {
        this.mReviewAndPaymentViewModel = ReviewAndPaymentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.reviewAndPaymentViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field. Any other id returns false, and no rebind is
                // requested.
                return onChangeReviewAndPaymentViewModelMostRecentICEBannerData((LiveData
                ) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReviewAndPaymentViewModelMostRecentICEBannerData(LiveData
                             ReviewAndPaymentViewModelMostRecentICEBannerData, int fieldId) {
        // Only a whole-object change (BR._all) marks 0x1. Returning true lets the framework
        // schedule a rebind that refreshes the banner texts through mask 0xd.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during binding
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so one pass works with a consistent pair even if a
        // setter replaces them meanwhile.
        com.jalvono.allegiant.modules.flightbooking.models.Quote quote = mQuote;
        com.jalvono.allegiant.modules.flightbooking.reviewandpayment.ReviewAndPaymentViewModel reviewAndPaymentViewModel = mReviewAndPaymentViewModel;
        java.lang.String quoteContentDetailsDisclaimer = null;
        boolean quoteContentDetailsFooterIsNullOrEmpty = false;
        java.lang.String quoteContentDetailsFooter = null;
        androidx.lifecycle.LiveData
     reviewAndPaymentViewModelMostRecentICEBannerData = null;
        com.jalvono.allegiant.modules.flightbooking.models.ContentDetails quoteContentDetails = null;
        com.jalvono.allegiant.modules.flightbooking.results.PaymentPageTranslationsText reviewAndPaymentViewModelMostRecentICEBannerDataGetValue = null;
        int quoteContentDetailsFooterIsNullOrEmptyViewGONEViewVISIBLE = 0;
        java.lang.String reviewAndPaymentViewModelMostRecentICEBannerDataGetValueTravelInsuranceDisclaimer = null;
        android.text.Spanned reviewAndPaymentViewModelMostRecentICEBannerDataGetValueTravelInsuranceAllwaysRewardsSpanned = null;

        // Mask 0xa runs on a quote change or a full refresh.
        if ((dirtyFlags & 0xaL) != 0) {



                if (quote != null) {
                    // read quote.contentDetails
                    quoteContentDetails = quote.getContentDetails();
                }


                // If quote or its contentDetails is null, both texts stay null and
                // footerIsNullOrEmpty stays false. The footer views then end up VISIBLE with no
                // text rather than GONE.
                if (quoteContentDetails != null) {
                    // read quote.contentDetails.disclaimer
                    quoteContentDetailsDisclaimer = quoteContentDetails.getDisclaimer();
                    // read quote.contentDetails.footerIsNullOrEmpty()
                    quoteContentDetailsFooterIsNullOrEmpty = quoteContentDetails.footerIsNullOrEmpty();
                    // read quote.contentDetails.footer
                    quoteContentDetailsFooter = quoteContentDetails.getFooter();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(quoteContentDetailsFooterIsNullOrEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read quote.contentDetails.footerIsNullOrEmpty() ? View.GONE : View.VISIBLE
                quoteContentDetailsFooterIsNullOrEmptyViewGONEViewVISIBLE = ((quoteContentDetailsFooterIsNullOrEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0xd runs on a view model change, a LiveData change or a full refresh.
        if ((dirtyFlags & 0xdL) != 0) {



                if (reviewAndPaymentViewModel != null) {
                    // read reviewAndPaymentViewModel.getMostRecentICEBannerData()
                    reviewAndPaymentViewModelMostRecentICEBannerData = reviewAndPaymentViewModel.getMostRecentICEBannerData();
                }
            // This re-points the slot-0 observer at the LiveData just read, so replacing the view
            // model stops updates from the old LiveData. A null value leaves nothing observed.
            updateLiveDataRegistration(0, reviewAndPaymentViewModelMostRecentICEBannerData);


                // A LiveData that exists but holds no value yet yields a null
                // PaymentPageTranslationsText, so both banner texts are set to null.
                if (reviewAndPaymentViewModelMostRecentICEBannerData != null) {
                    // read reviewAndPaymentViewModel.getMostRecentICEBannerData().getValue()
                    reviewAndPaymentViewModelMostRecentICEBannerDataGetValue = (com.jalvono.allegiant.modules.flightbooking.results.PaymentPageTranslationsText) reviewAndPaymentViewModelMostRecentICEBannerData.getValue();
                }


                if (reviewAndPaymentViewModelMostRecentICEBannerDataGetValue != null) {
                    // read reviewAndPaymentViewModel.getMostRecentICEBannerData().getValue().travelInsuranceDisclaimer()
                    reviewAndPaymentViewModelMostRecentICEBannerDataGetValueTravelInsuranceDisclaimer = reviewAndPaymentViewModelMostRecentICEBannerDataGetValue.travelInsuranceDisclaimer();
                    // read reviewAndPaymentViewModel.getMostRecentICEBannerData().getValue().travelInsuranceAllwaysRewardsSpanned()
                    reviewAndPaymentViewModelMostRecentICEBannerDataGetValueTravelInsuranceAllwaysRewardsSpanned = reviewAndPaymentViewModelMostRecentICEBannerDataGetValue.travelInsuranceAllwaysRewardsSpanned();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.textDisclaimer, quoteContentDetailsDisclaimer);
            // The separator and the footer text share one visibility. A footer reported as null or
            // empty hides both together.
            this.travelInsuranceViewReviewPeriod.setVisibility(quoteContentDetailsFooterIsNullOrEmptyViewGONEViewVISIBLE);
            this.travelInsuranceViewReviewPeriodText.setVisibility(quoteContentDetailsFooterIsNullOrEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.travelInsuranceViewReviewPeriodText, quoteContentDetailsFooter);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.textDisclaimerUri, reviewAndPaymentViewModelMostRecentICEBannerDataGetValueTravelInsuranceDisclaimer);
            TextViewBindingAdapter.setText(this.textTravelInsuranceAllwaysRewards, reviewAndPaymentViewModelMostRecentICEBannerDataGetValueTravelInsuranceAllwaysRewardsSpanned);
        }
        // The listener is attached only on a full refresh, because mCallback221 is created once
        // and never changes afterward.
        if ((dirtyFlags & 0x8L) != 0) {

            this.textDisclaimerUri.setOnClickListener(mCallback221);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // reviewAndPaymentViewModel
        com.jalvono.allegiant.modules.flightbooking.reviewandpayment.ReviewAndPaymentViewModel reviewAndPaymentViewModel = mReviewAndPaymentViewModel;
        // reviewAndPaymentViewModel != null
        boolean reviewAndPaymentViewModelJavaLangObjectNull = false;



        // The view model is read once into a local. A click that arrives before a view model is
        // set, or after it is cleared to null, does nothing.
        reviewAndPaymentViewModelJavaLangObjectNull = (reviewAndPaymentViewModel) != (null);
        if (reviewAndPaymentViewModelJavaLangObjectNull) {


            // Passes the root view's context, so the view model's disclaimerClick receives the
            // context the layout was inflated in.
            reviewAndPaymentViewModel.disclaimerClick(getRoot().getContext());
        }
    }
}
