/*
 * Binds the fourteen TextViews of an important-notices layout to the strings and spanned texts in
 * the view model's confirmation-page translations, which are held in a LiveData. Setting the view
 * model or calling invalidateAll sets bits in mDirtyFlags and schedules a rebind. executeBindings
 * later takes and clears those bits under the object lock, reads the LiveData's current value and
 * writes every text into its view. The LiveData is registered as observed field 0, so each new
 * translations value comes back through onFieldChange, sets bit 0 and triggers another pass. Link
 * handling on three views is applied only on passes where the invalidateAll bit is set.
 */
package com.jalvono.allegiant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.jalvono.allegiant.BR;

public class BookingConfirmationConditionImportantNoticesItemBindingImpl extends BookingConfirmationConditionImportantNoticesItemBinding  {

    /**
     * Both lookup tables are null, which tells mapBindings there are no included layouts and no
     * views to locate by id alone.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Public entry point. mapBindings walks the root view and fills a 15-slot array, with slot 0
     * for the root ConstraintLayout and slots 1 to 14 for the TextViews. The private constructor
     * then unpacks that array.
     */
    public BookingConfirmationConditionImportantNoticesItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private BookingConfirmationConditionImportantNoticesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because exactly one observable is tracked: the translations
        // LiveData, which is index 0 in onFieldChange and updateLiveDataRegistration. Slots are
        // not in field order; for example, baggages takes slot 2 and baggagesTitle takes slot 1.
        // Each cast must therefore match the layout's numbering.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Each view's tag is reset to null once the view is held in its field.
        this.baggages.setTag(null);
        this.baggagesTitle.setTag(null);
        this.flights.setTag(null);
        this.flightsTitle.setTag(null);
        this.hotel.setTag(null);
        this.hotelTitle.setTag(null);
        // The root layout has no public field; it is kept here only so its tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.more.setTag(null);
        this.moreFillOut.setTag(null);
        this.terms.setTag(null);
        this.termsTitle.setTag(null);
        this.tickets.setTag(null);
        this.ticketsTitle.setTag(null);
        this.titleTravelInsurance.setTag(null);
        this.travelInsurance.setTag(null);
        // setRootTag links the root view back to this binding, so a later lookup on the same view
        // finds this instance.
        setRootTag(root);
        // This call must come after every field is assigned, because the scheduled executeBindings
        // reads all of them.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with flag 2 alone (0x4) and schedules a rebind. 0x4 lies inside
     * the 0x7 mask, so the next pass refreshes every text. It also reruns the link-movement setup,
     * which only this flag enables.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit means a change has not yet been consumed by executeBindings. The read uses
     * the same lock as the setters and executeBindings.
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
     * Accepts only the viewModel id. Any other id changes nothing and returns false, telling the
     * caller the variable was not handled. A value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.jalvono.allegiant.modules.bookingconfirmation.BookingConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, sets flag 1 (0x2) and schedules a rebind. Null is allowed: the next
     * pass then finds no LiveData, drops the observer and writes null into all fourteen views.
     */
    @Override
    public void setViewModel(@Nullable com.jalvono.allegiant.modules.bookingconfirmation.BookingConfirmationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Sends change callbacks from observed field 0, the translations LiveData, to its handler. Any
     * other local field id returns false, which requests no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConfirmationPageTranslations((androidx.lifecycle.LiveData<com.jalvono.allegiant.modules.flightbooking.models.ConfirmationPageTranslations>) object, fieldId);
        }
        return false;
    }
    /**
     * Only the whole-object id BR._all sets flag 0 and returns true, which asks the base class for
     * a rebind. Any other field id is ignored.
     */
    private boolean onChangeViewModelConfirmationPageTranslations(androidx.lifecycle.LiveData<com.jalvono.allegiant.modules.flightbooking.models.ConfirmationPageTranslations> ViewModelConfirmationPageTranslations, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits in one locked step. A change that arrives while this pass
     * runs sets fresh bits and gets its own pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null. A missing link in the chain (no view model, no LiveData, or
        // no current value) therefore ends in null texts rather than stale ones.
        com.jalvono.allegiant.modules.bookingconfirmation.BookingConfirmationViewModel viewModel = mViewModel;
        java.lang.String viewModelConfirmationPageTranslationsImportantNoticesOverbookingTitle = null;
        java.lang.String viewModelConfirmationPageTranslationsImportantNoticesOverbookingContent = null;
        java.lang.String viewModelConfirmationPageTranslationsImportantNoticesBaggageLiabilityTitle = null;
        java.lang.String viewModelConfirmationPageTranslationsImportantNoticesHotelsPackageContent = null;
        java.lang.String viewModelConfirmationPageTranslationsImportantNoticesIncorporatedTermsTitle = null;
        java.lang.String viewModelConfirmationPageTranslationsImportantNoticesIncorporatedTermsContent = null;
        android.text.Spanned viewModelConfirmationPageTranslationsImportantNoticesAddressSpanned = null;
        java.lang.String viewModelConfirmationPageTranslationsImportantNoticesHotelPackageTitle = null;
        android.text.Spanned viewModelConfirmationPageTranslationsImportantNoticesFeedbackSpanned = null;
        java.lang.String viewModelConfirmationPageTranslationsImportantNoticesTravelInsuranceTitle = null;
        android.text.Spanned viewModelConfirmationPageTranslationsImportantNoticesETicketExpirationContentSpanned = null;
        java.lang.String viewModelConfirmationPageTranslationsImportantNoticesTravelInsuranceContent = null;
        androidx.lifecycle.LiveData<com.jalvono.allegiant.modules.flightbooking.models.ConfirmationPageTranslations> viewModelConfirmationPageTranslations = null;
        com.jalvono.allegiant.modules.flightbooking.models.ConfirmationPageTranslations viewModelConfirmationPageTranslationsGetValue = null;
        java.lang.String viewModelConfirmationPageTranslationsImportantNoticesBaggageLiabilityContent = null;
        java.lang.String viewModelConfirmationPageTranslationsImportantNoticesETicketExpirationTitle = null;

        // The 0x7 mask covers all three flags, so a new view model, a new translations value or a
        // full invalidation each re-read the whole chain. There is no bit per text, so one changed
        // string causes all fourteen to be re-read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.confirmationPageTranslations
                    viewModelConfirmationPageTranslations = viewModel.getConfirmationPageTranslations();
                }
                // Runs even when the LiveData is null. It moves the observer from any earlier
                // LiveData to the current one, or drops it, so a replaced view model no longer
                // drives this binding.
                updateLiveDataRegistration(0, viewModelConfirmationPageTranslations);


                // getValue returns what the LiveData holds right now, which can be null before its
                // first value. Later values arrive through the registration above and
                // onFieldChange.
                if (viewModelConfirmationPageTranslations != null) {
                    // read viewModel.confirmationPageTranslations.getValue()
                    viewModelConfirmationPageTranslationsGetValue = viewModelConfirmationPageTranslations.getValue();
                }


                // Three of these values are Spanned rather than String.
                // TextViewBindingAdapter.setText takes any CharSequence, so both kinds go through
                // the same setter below.
                if (viewModelConfirmationPageTranslationsGetValue != null) {
                    // read viewModel.confirmationPageTranslations.getValue().importantNoticesOverbookingTitle()
                    viewModelConfirmationPageTranslationsImportantNoticesOverbookingTitle = viewModelConfirmationPageTranslationsGetValue.importantNoticesOverbookingTitle();
                    // read viewModel.confirmationPageTranslations.getValue().importantNoticesFeedbackSpanned()
                    viewModelConfirmationPageTranslationsImportantNoticesFeedbackSpanned = viewModelConfirmationPageTranslationsGetValue.importantNoticesFeedbackSpanned();
                    // read viewModel.confirmationPageTranslations.getValue().importantNoticesOverbookingContent()
                    viewModelConfirmationPageTranslationsImportantNoticesOverbookingContent = viewModelConfirmationPageTranslationsGetValue.importantNoticesOverbookingContent();
                    // read viewModel.confirmationPageTranslations.getValue().importantNoticesBaggageLiabilityTitle()
                    viewModelConfirmationPageTranslationsImportantNoticesBaggageLiabilityTitle = viewModelConfirmationPageTranslationsGetValue.importantNoticesBaggageLiabilityTitle();
                    // read viewModel.confirmationPageTranslations.getValue().importantNoticesIncorporatedTermsTitle()
                    viewModelConfirmationPageTranslationsImportantNoticesIncorporatedTermsTitle = viewModelConfirmationPageTranslationsGetValue.importantNoticesIncorporatedTermsTitle();
                    // read viewModel.confirmationPageTranslations.getValue().importantNoticesHotelsPackageContent()
                    viewModelConfirmationPageTranslationsImportantNoticesHotelsPackageContent = viewModelConfirmationPageTranslationsGetValue.importantNoticesHotelsPackageContent();
                    // read viewModel.confirmationPageTranslations.getValue().importantNoticesAddressSpanned()
                    viewModelConfirmationPageTranslationsImportantNoticesAddressSpanned = viewModelConfirmationPageTranslationsGetValue.importantNoticesAddressSpanned();
                    // read viewModel.confirmationPageTranslations.getValue().importantNoticesETicketExpirationContentSpanned()
                    viewModelConfirmationPageTranslationsImportantNoticesETicketExpirationContentSpanned = viewModelConfirmationPageTranslationsGetValue.importantNoticesETicketExpirationContentSpanned();
                    // read viewModel.confirmationPageTranslations.getValue().importantNoticesIncorporatedTermsContent()
                    viewModelConfirmationPageTranslationsImportantNoticesIncorporatedTermsContent = viewModelConfirmationPageTranslationsGetValue.importantNoticesIncorporatedTermsContent();
                    // read viewModel.confirmationPageTranslations.getValue().importantNoticesTravelInsuranceTitle()
                    viewModelConfirmationPageTranslationsImportantNoticesTravelInsuranceTitle = viewModelConfirmationPageTranslationsGetValue.importantNoticesTravelInsuranceTitle();
                    // read viewModel.confirmationPageTranslations.getValue().importantNoticesETicketExpirationTitle()
                    viewModelConfirmationPageTranslationsImportantNoticesETicketExpirationTitle = viewModelConfirmationPageTranslationsGetValue.importantNoticesETicketExpirationTitle();
                    // read viewModel.confirmationPageTranslations.getValue().importantNoticesBaggageLiabilityContent()
                    viewModelConfirmationPageTranslationsImportantNoticesBaggageLiabilityContent = viewModelConfirmationPageTranslationsGetValue.importantNoticesBaggageLiabilityContent();
                    // read viewModel.confirmationPageTranslations.getValue().importantNoticesHotelPackageTitle()
                    viewModelConfirmationPageTranslationsImportantNoticesHotelPackageTitle = viewModelConfirmationPageTranslationsGetValue.importantNoticesHotelPackageTitle();
                    // read viewModel.confirmationPageTranslations.getValue().importantNoticesTravelInsuranceContent()
                    viewModelConfirmationPageTranslationsImportantNoticesTravelInsuranceContent = viewModelConfirmationPageTranslationsGetValue.importantNoticesTravelInsuranceContent();
                }
        }
        // Uses the same mask as the read block, so texts are written exactly when they were
        // re-read. TextViewBindingAdapter.setText skips a view whose text already equals the new
        // value, so rewriting all fourteen costs little when only one changed.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.baggages, viewModelConfirmationPageTranslationsImportantNoticesBaggageLiabilityContent);
            TextViewBindingAdapter.setText(this.baggagesTitle, viewModelConfirmationPageTranslationsImportantNoticesBaggageLiabilityTitle);
            TextViewBindingAdapter.setText(this.flights, viewModelConfirmationPageTranslationsImportantNoticesOverbookingContent);
            TextViewBindingAdapter.setText(this.flightsTitle, viewModelConfirmationPageTranslationsImportantNoticesOverbookingTitle);
            TextViewBindingAdapter.setText(this.hotel, viewModelConfirmationPageTranslationsImportantNoticesHotelsPackageContent);
            TextViewBindingAdapter.setText(this.hotelTitle, viewModelConfirmationPageTranslationsImportantNoticesHotelPackageTitle);
            TextViewBindingAdapter.setText(this.more, viewModelConfirmationPageTranslationsImportantNoticesAddressSpanned);
            TextViewBindingAdapter.setText(this.moreFillOut, viewModelConfirmationPageTranslationsImportantNoticesFeedbackSpanned);
            TextViewBindingAdapter.setText(this.terms, viewModelConfirmationPageTranslationsImportantNoticesIncorporatedTermsContent);
            TextViewBindingAdapter.setText(this.termsTitle, viewModelConfirmationPageTranslationsImportantNoticesIncorporatedTermsTitle);
            TextViewBindingAdapter.setText(this.tickets, viewModelConfirmationPageTranslationsImportantNoticesETicketExpirationContentSpanned);
            TextViewBindingAdapter.setText(this.ticketsTitle, viewModelConfirmationPageTranslationsImportantNoticesETicketExpirationTitle);
            TextViewBindingAdapter.setText(this.titleTravelInsurance, viewModelConfirmationPageTranslationsImportantNoticesTravelInsuranceTitle);
            TextViewBindingAdapter.setText(this.travelInsurance, viewModelConfirmationPageTranslationsImportantNoticesTravelInsuranceContent);
        }
        // Only flag 2 passes this test, and only invalidateAll sets it. The link-movement setup
        // for moreFillOut, terms and tickets therefore runs once per full invalidation. For
        // example, setViewModel alone sets 0x2, which refreshes the texts but skips this block.
        if ((dirtyFlags & 0x4L) != 0) {
            com.jalvono.allegiant.adapters.DataBindingAdaptersKt.useLinkMovementMethod(this.moreFillOut, true);
            com.jalvono.allegiant.adapters.DataBindingAdaptersKt.useLinkMovementMethod(this.terms, true);
            com.jalvono.allegiant.adapters.DataBindingAdaptersKt.useLinkMovementMethod(this.tickets, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.confirmationPageTranslations
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
