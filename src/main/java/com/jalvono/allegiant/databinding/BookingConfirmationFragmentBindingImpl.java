/*
 * Binds a booking confirmation screen to a BookingConfirmationViewModel, a TravellerRealIdData and
 * two mandatory-notice values, and sends clicks on eleven views to view-model methods. Setters and
 * LiveData change handlers only set bits in mDirtyFlags under the object lock and request a
 * rebind. executeBindings copies and clears the flags, recomputes just the values whose bits are
 * set, and writes them to the views. Bits 0 to 27 stand for observed LiveData fields, bits 28 to
 * 31 for the four variables, and bit 32 for a full refresh, which every mask on those source bits
 * also includes.
 */
package com.jalvono.allegiant.databinding;

import com.jalvono.allegiant.BR;
import com.jalvono.allegiant.R;
import pricing.Money;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.jalvono.allegiant.adapters.DataBindingAdaptersKt;
import com.jalvono.allegiant.generated.callback.OnClickListener;
import com.jalvono.allegiant.modules.bookingconfirmation.BookingConfirmationFragmentKt;
import com.jalvono.allegiant.modules.bookingconfirmation.BookingConfirmationViewModel;
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState;
import com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails.HotelDetailsFragmentKt;
import com.jalvono.allegiant.modules.flightbooking.models.ConfirmationPageTranslations;
import com.jalvono.allegiant.modules.flightbooking.models.FlightOption;
import com.jalvono.allegiant.modules.flightbooking.models.TravellerRealIdData;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.ReviewBundleSectionViewState;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.ReviewFlightSectionViewState;
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.TravelerViewDataKt;
import com.raltetia.roktsdk.Widget;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Implements the click-callback Listener so that each of the eleven OnClickListener wrappers built
 * in the constructor can call back into this binding with its own source id.
 * _internalCallbackOnClick then turns that id into a view-model call.
 */
public class BookingConfirmationFragmentBindingImpl extends BookingConfirmationFragmentBinding implements com.jalvono.allegiant.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Maps view ids to slots 49 to 81 of the 82-slot array that mapBindings fills. Slots 0 to
        // 48 are not listed here. They are found through their tags, and the constructor clears
        // the tag on each of them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rokt_widget, 49);
        sViewsWithIds.put(R.id.toolbar, 50);
        sViewsWithIds.put(R.id.toolbarTitle, 51);
        sViewsWithIds.put(R.id.logo, 52);
        sViewsWithIds.put(R.id.existing_mail_icon, 53);
        sViewsWithIds.put(R.id.existing_mail_message, 54);
        sViewsWithIds.put(R.id.allways_icon, 55);
        sViewsWithIds.put(R.id.thank_you_for_your_interest, 56);
        sViewsWithIds.put(R.id.receive_email_text_claim_my_points, 57);
        sViewsWithIds.put(R.id.re_send_email_api_message, 58);
        sViewsWithIds.put(R.id.applied_after_some_hours_later, 59);
        sViewsWithIds.put(R.id.points_icon, 60);
        sViewsWithIds.put(R.id.its_not_too_late, 61);
        sViewsWithIds.put(R.id.always_pts_from_purchase, 62);
        sViewsWithIds.put(R.id.always_pts_from_purchase_val, 63);
        sViewsWithIds.put(R.id.new_member_bonus_points, 64);
        sViewsWithIds.put(R.id.new_member_bonus_points_val, 65);
        sViewsWithIds.put(R.id.bonus_point_total_point_divider, 66);
        sViewsWithIds.put(R.id.total_points, 67);
        sViewsWithIds.put(R.id.total_pointsval, 68);
        sViewsWithIds.put(R.id.claim_points_info_guideline, 69);
        sViewsWithIds.put(R.id.real_id_title, 70);
        sViewsWithIds.put(R.id.flight_info_divider, 71);
        sViewsWithIds.put(R.id.flight_info_guideline, 72);
        sViewsWithIds.put(R.id.flight_logo, 73);
        sViewsWithIds.put(R.id.departing_flight_label, 74);
        sViewsWithIds.put(R.id.returning_flight_logo, 75);
        sViewsWithIds.put(R.id.returning_flight_label, 76);
        sViewsWithIds.put(R.id.flight_info_bottom_divider, 77);
        sViewsWithIds.put(R.id.travel_insurance_divider, 78);
        sViewsWithIds.put(R.id.cnf_flight_info_bottom_divider, 79);
        sViewsWithIds.put(R.id.divider, 80);
        sViewsWithIds.put(R.id.bottom_divider, 81);
    }

    // views
    private final com.google.android.material.textview.MaterialTextView statusView;
    /**
     * Each wrapper's source id is its field number minus 149. For example, mCallback150 carries id
     * 1 and mCallback160 carries id 11. The ids, not the field names, select the case in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback152;
    private final android.view.View.OnClickListener mCallback153;
    private final android.view.View.OnClickListener mCallback150;
    private final android.view.View.OnClickListener mCallback151;
    private final android.view.View.OnClickListener mCallback156;
    private final android.view.View.OnClickListener mCallback157;
    private final android.view.View.OnClickListener mCallback154;
    private final android.view.View.OnClickListener mCallback155;
    private final android.view.View.OnClickListener mCallback158;
    private final android.view.View.OnClickListener mCallback159;
    private final android.view.View.OnClickListener mCallback160;

    // dirty flags marking which bindings must be re-evaluated
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * No setter or change handler sets bits in this second word, so after invalidateAll it holds
     * zero. executeBindings uses a local copy, dirtyFlags1, to record branch outcomes such as
     * which booking message path was taken. Like mDirtyFlags, its all-ones start value is
     * overwritten when the constructor calls invalidateAll.
     */
    private long mDirtyFlags_1 = 0xffffffffffffffffL;

    /**
     * Collects 82 views under root: slots 49 to 81 by the ids in sViewsWithIds and the rest by
     * their tags. It then hands the array to the private constructor, which casts each slot to its
     * view type.
     */
    public BookingConfirmationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 82, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 28 to the superclass as the number of observed fields, matching local field ids 0 to
     * 27 in onFieldChange, along with the views that become superclass fields. It then clears the
     * tags of slots 0 to 48, builds the click wrappers, and ends with invalidateAll so the first
     * executeBindings does a full refresh.
     */
    private BookingConfirmationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 28
            , (ConstraintLayout) bindings[15]
            , (MaterialTextView) bindings[28]
            , (MaterialTextView) bindings[30]
            , (ShapeableImageView) bindings[31]
            , (ConstraintLayout) bindings[24]
            , (ImageView) bindings[55]
            , (TextView) bindings[62]
            , (TextView) bindings[63]
            , (TextView) bindings[59]
            , (TextView) bindings[17]
            , (View) bindings[66]
            , (View) bindings[81]
            , (ImageView) bindings[20]
            , (MaterialButton) bindings[38]
            , (MaterialButton) bindings[12]
            , (Guideline) bindings[69]
            , (ConstraintLayout) bindings[10]
            , (TextView) bindings[11]
            , (View) bindings[79]
            , (TextView) bindings[6]
            , (ConstraintLayout) bindings[48]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[47]
            , (TextView) bindings[3]
            , (ShapeableImageView) bindings[22]
            , (MaterialTextView) bindings[18]
            , (MaterialTextView) bindings[74]
            , (MaterialTextView) bindings[19]
            , (MaterialTextView) bindings[21]
            , (TextView) bindings[16]
            , (View) bindings[80]
            , (ImageView) bindings[53]
            , (TextView) bindings[54]
            , (View) bindings[77]
            , (View) bindings[71]
            , (Guideline) bindings[72]
            , (ConstraintLayout) bindings[45]
            , (ImageView) bindings[73]
            , (TextView) bindings[34]
            , (TextView) bindings[33]
            , (TextView) bindings[32]
            , (MaterialTextView) bindings[36]
            , (MaterialTextView) bindings[4]
            , (TextView) bindings[61]
            , (ImageView) bindings[52]
            , (MaterialButton) bindings[37]
            , (MaterialTextView) bindings[14]
            , (TextView) bindings[64]
            , (TextView) bindings[65]
            , (ImageView) bindings[60]
            , (ProgressBar) bindings[1]
            , (TextView) bindings[58]
            , (MaterialButton) bindings[9]
            , (ConstraintLayout) bindings[13]
            , (MaterialTextView) bindings[70]
            , (TextView) bindings[57]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[7]
            , (TextView) bindings[26]
            , (ImageView) bindings[29]
            , (MaterialTextView) bindings[27]
            , (TextView) bindings[25]
            , (MaterialTextView) bindings[76]
            , (ImageView) bindings[75]
            , (View) bindings[23]
            , (Widget) bindings[49]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[56]
            , (Toolbar) bindings[50]
            , (TextView) bindings[51]
            , (View) bindings[44]
            , (TextView) bindings[67]
            , (TextView) bindings[68]
            , (ConstraintLayout) bindings[39]
            , (View) bindings[78]
            , (TextView) bindings[42]
            , (TextView) bindings[41]
            , (TextView) bindings[40]
            , (MaterialButton) bindings[43]
            , (MaterialTextView) bindings[35]
            );
        this.DepartureSection.setTag(null);
        this.ReturningFlightNum.setTag(null);
        this.ReturningOperatedBy.setTag(null);
        this.ReturningOperatedByLogo.setTag(null);
        this.ReturningSection.setTag(null);
        this.arrival.setTag(null);
        this.bundleLogo.setTag(null);
        this.checkInButton.setTag(null);
        this.claimMyPoints.setTag(null);
        this.claimPointsLayout.setTag(null);
        this.claimYourPoints.setTag(null);
        this.confirmationBookingMessage.setTag(null);
        this.confirmationConditions.setTag(null);
        this.confirmationMessage.setTag(null);
        this.confirmationNumber.setTag(null);
        this.confirmationPayments.setTag(null);
        this.confirmationUser.setTag(null);
        this.departOperatedByLogo.setTag(null);
        this.departingDateTime.setTag(null);
        this.departingFlightNum.setTag(null);
        this.departingOperatedBy.setTag(null);
        this.departure.setTag(null);
        this.flightInformation.setTag(null);
        this.flightPaymentInfo.setTag(null);
        this.flightPrice.setTag(null);
        this.flightTravelersNumber.setTag(null);
        this.fragmentConfirmationActionElectronicInvoiceClick.setTag(null);
        this.fragmentConfirmationActionUploadResidencyDocClick.setTag(null);
        this.manageFlightButton.setTag(null);
        // The slot 46 view is not among the views given to the superclass, so it is cast and kept
        // in the private statusView field. executeBindings writes the booking-type label into it
        // and reads that label from statusView's own resources.
        this.statusView = (com.google.android.material.textview.MaterialTextView) bindings[46];
        this.statusView.setTag(null);
        this.message.setTag(null);
        this.progressBar.setTag(null);
        this.reSendEmailButton.setTag(null);
        this.realId.setTag(null);
        this.resendEmailLayout.setTag(null);
        this.resendExistingEmailLayout.setTag(null);
        this.returningArrival.setTag(null);
        this.returningBundleLogo.setTag(null);
        this.returningDateTime.setTag(null);
        this.returningDeparture.setTag(null);
        this.returningSectionInfoDivider.setTag(null);
        this.rootBookingConfirmation.setTag(null);
        this.topDivider.setTag(null);
        this.travelInsurance.setTag(null);
        this.travelInsuranceMessage.setTag(null);
        this.travelInsurancePrice.setTag(null);
        this.travelInsuranceTitle.setTag(null);
        this.travelInsuranceViewMyPolicyButton.setTag(null);
        this.tvMandatoryNotice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback152 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 3);
        // Wrappers are created before invalidateAll runs at the end of the constructor. The first
        // binding pass attaches them to their views under the bit-32-only block.
        mCallback153 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 4);
        mCallback150 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 1);
        mCallback151 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 2);
        mCallback156 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 7);
        mCallback157 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 8);
        mCallback154 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 5);
        mCallback155 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 6);
        mCallback158 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 9);
        mCallback159 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 10);
        mCallback160 = new com.jalvono.allegiant.generated.callback.OnClickListener(this, 11);
        // Leaves only bit 32 set. The first executeBindings therefore evaluates every block,
        // including the one that attaches the click listeners and the link movement method.
        invalidateAll();
    }

    /**
     * Overwrites both words instead of OR-ing into them, because bit 32 alone already selects
     * every source-keyed block in executeBindings, so pending individual bits would add nothing.
     * The rebind is requested after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100000000L;
                mDirtyFlags_1 = 0x0L;
        }
        requestRebind();
    }

    /**
     * Reports pending work when either flag word is nonzero. Both are read under the same lock
     * that the setters and executeBindings use, so a bit set by a setter is seen here or has
     * already been consumed by a pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable id to its typed setter and returns false for any id it does not bind,
     * changing nothing. A value of the wrong type fails its cast. For isMandatoryNoticeShown, a
     * null value fails when the Boolean is unboxed for the boolean setter.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.mandatoryNoticeText == variableId) {
            setMandatoryNoticeText((java.lang.String) variable);
        }
        else if (BR.isMandatoryNoticeShown == variableId) {
            setIsMandatoryNoticeShown((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jalvono.allegiant.modules.bookingconfirmation.BookingConfirmationViewModel) variable);
        }
        else if (BR.realIdData == variableId) {
            setRealIdData((com.jalvono.allegiant.modules.flightbooking.models.TravellerRealIdData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Writes the field before setting bit 28, so the pass that clears the bit reads the new text.
     * Bit 28 reaches only the markdown write of tvMandatoryNotice. The notice's visibility is
     * driven by bit 29 and the payment-info rule instead.
     */
    @Override
    public void setMandatoryNoticeText(java.lang.String MandatoryNoticeText) {
        this.mMandatoryNoticeText = MandatoryNoticeText;
        synchronized(this) {
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(BR.mandatoryNoticeText);
        super.requestRebind();
    }
    /**
     * Sets bit 29. In executeBindings this bit reaches the notice visibility. When the notice is
     * shown, it also reaches the recomputation of paymentInfoVisibility, which the notice copies.
     */
    @Override
    public void setIsMandatoryNoticeShown(boolean IsMandatoryNoticeShown) {
        this.mIsMandatoryNoticeShown = IsMandatoryNoticeShown;
        synchronized(this) {
            mDirtyFlags |= 0x20000000L;
        }
        notifyPropertyChanged(BR.isMandatoryNoticeShown);
        super.requestRebind();
    }
    /**
     * Sets bit 30, which appears in every mask except those for realIdData, the notice text and
     * the listeners. A new view model therefore re-reads and re-registers all of its LiveData and
     * recomputes the values that come from plain method calls.
     */
    @Override
    public void setViewModel(com.jalvono.allegiant.modules.bookingconfirmation.BookingConfirmationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Sets bit 31, which only the real-ID message block tests (mask 0x180000000). A new
     * TravellerRealIdData therefore touches nothing but the message view.
     */
    @Override
    public void setRealIdData(com.jalvono.allegiant.modules.flightbooking.models.TravellerRealIdData RealIdData) {
        this.mRealIdData = RealIdData;
        synchronized(this) {
            mDirtyFlags |= 0x80000000L;
        }
        notifyPropertyChanged(BR.realIdData);
        super.requestRebind();
    }

    /**
     * Maps each local field id to its handler. The id is the first argument given to
     * updateLiveDataRegistration in executeBindings. Ids outside 0 to 27 return false. The
     * LiveData casts match what executeBindings registers under each id.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReSendEmailUiDisplay((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelConfirmationEmail((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelDepartingDateTime((LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelReturningDateTime((LiveData) object, fieldId);
            case 4 :
                return onChangeViewModelIsPackageBooked((LiveData) object, fieldId);
            case 5 :
                return onChangeViewModelIsRoundTrip((LiveData) object, fieldId);
            case 6 :
                return onChangeViewModelReturningBundleSectionViewState((LiveData) object, fieldId);
            case 7 :
                return onChangeViewModelConfirmationPageTranslations((LiveData) object, fieldId);
            case 8 :
                return onChangeViewModelFlightSectionViewState((LiveData) object, fieldId);
            case 9 :
                return onChangeViewModelClaimPoints((LiveData) object, fieldId);
            case 10 :
                return onChangeViewModelDepartingFlightId((LiveData) object, fieldId);
            case 11 :
                return onChangeViewModelDisableReSendEMailButton((LiveData) object, fieldId);
            case 12 :
                return onChangeViewModelReturningFlightId((LiveData) object, fieldId);
            case 13 :
                return onChangeViewModelDeparture((LiveData) object, fieldId);
            case 14 :
                return onChangeViewModelReSendExistingEmailUiDisplay((LiveData) object, fieldId);
            case 15 :
                return onChangeViewModelConfirmationUser((LiveData) object, fieldId);
            case 16 :
                return onChangeViewModelTravelInsuranceCost((LiveData) object, fieldId);
            case 17 :
                return onChangeViewModelClaimMyPointsUiDisplay((LiveData) object, fieldId);
            case 18 :
                return onChangeViewModelArrival((LiveData) object, fieldId);
            case 19 :
                return onChangeViewModelIsLoadingState((LiveData) object, fieldId);
            case 20 :
                return onChangeViewModelConfirmationNumber((LiveData) object, fieldId);
            case 21 :
                return onChangeViewModelDepartingBundleSectionViewState((LiveData) object, fieldId);
            case 22 :
                return onChangeViewModelIsInterNationalBooking((LiveData) object, fieldId);
            case 23 :
                return onChangeViewModelCanCheckIn((LiveData) object, fieldId);
            case 24 :
                return onChangeViewModelTotalPaid((LiveData) object, fieldId);
            case 25 :
                return onChangeViewModelIsUploadDocVisible((LiveData) object, fieldId);
            case 26 :
                return onChangeViewModelBookingDate((LiveData) object, fieldId);
            case 27 :
                return onChangeViewModelIsRealIDAvailable((LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows one pattern. Only a fieldId equal to BR._all sets its bit, which
     * is 1 shifted left by the local field id (id 0 gives 0x1, id 27 gives 0x8000000), and returns
     * true. Any other fieldId leaves the flags untouched and returns false. The LiveData argument
     * is ignored because executeBindings reads its current value.
     */
    private boolean onChangeViewModelReSendEmailUiDisplay(LiveData ViewModelReSendEmailUiDisplay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 re-runs the redirected-from-manage-travel check and the booking message choice. The
     * email value itself is read only on the non-redirected path.
     */
    private boolean onChangeViewModelConfirmationEmail(LiveData ViewModelConfirmationEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDepartingDateTime(LiveData ViewModelDepartingDateTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReturningDateTime(LiveData ViewModelReturningDateTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPackageBooked(LiveData ViewModelIsPackageBooked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRoundTrip(LiveData ViewModelIsRoundTrip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReturningBundleSectionViewState(LiveData ViewModelReturningBundleSectionViewState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmationPageTranslations(LiveData ViewModelConfirmationPageTranslations, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 re-runs the returning bundle tier block. The flight section value is re-read only
     * when that tier comes out above zero.
     */
    private boolean onChangeViewModelFlightSectionViewState(LiveData ViewModelFlightSectionViewState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClaimPoints(LiveData ViewModelClaimPoints, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDepartingFlightId(LiveData ViewModelDepartingFlightId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisableReSendEMailButton(LiveData ViewModelDisableReSendEMailButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReturningFlightId(LiveData ViewModelReturningFlightId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeparture(LiveData ViewModelDeparture, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReSendExistingEmailUiDisplay(LiveData ViewModelReSendExistingEmailUiDisplay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 shares a block with the booking date bit 0x4000000. A change to either LiveData
     * reformats the whole confirmationUser line.
     */
    private boolean onChangeViewModelConfirmationUser(LiveData ViewModelConfirmationUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTravelInsuranceCost(LiveData ViewModelTravelInsuranceCost, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClaimMyPointsUiDisplay(LiveData ViewModelClaimMyPointsUiDisplay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelArrival(LiveData ViewModelArrival, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 re-evaluates only the progress bar visibility.
     */
    private boolean onChangeViewModelIsLoadingState(LiveData ViewModelIsLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmationNumber(LiveData ViewModelConfirmationNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDepartingBundleSectionViewState(LiveData ViewModelDepartingBundleSectionViewState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsInterNationalBooking(LiveData ViewModelIsInterNationalBooking, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanCheckIn(LiveData ViewModelCanCheckIn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalPaid(LiveData ViewModelTotalPaid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUploadDocVisible(LiveData ViewModelIsUploadDocVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Shares the confirmationUser block, so a booking-date change rebuilds the line from both
     * current values.
     */
    private boolean onChangeViewModelBookingDate(LiveData ViewModelBookingDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRealIDAvailable(LiveData ViewModelIsRealIDAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flag words are copied and zeroed inside one lock, so a change that arrives during this
     * pass sets fresh bits and triggers another pass instead of being lost. The four variables are
     * then read into locals once. Values are computed first and written to views afterwards, with
     * each write guarded by a mask like the one used for its computation.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags1 = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        java.lang.String mandatoryNoticeText = mMandatoryNoticeText;
        boolean isMandatoryNoticeShown = mIsMandatoryNoticeShown;
        BookingConfirmationViewModel viewModel = mViewModel;
        TravellerRealIdData realIdData = mRealIdData;

        // Records whether the notice is shown as bit 44 or bit 43. Bit 44 later forces
        // paymentInfoVisibility to be recomputed, because the shown notice copies it. For example,
        // if only setIsMandatoryNoticeShown(true) ran, the flags hold 0x20000000. This mask
        // matches, bit 44 is set, the big view-model block is skipped, and the bit 44 block
        // supplies the visibility.
        if ((dirtyFlags & 0x160000000L) != 0) {
            if (isMandatoryNoticeShown) {
                dirtyFlags |= 0x100000000000L;
            } else {
                dirtyFlags |= 0x80000000000L;
            }
        }

        // Locals keep their null, 0 or false defaults when their block is skipped or the view
        // model is null. Because 0 equals View.VISIBLE, a skipped visibility block leaves VISIBLE,
        // but the matching view write is skipped under the same mask. With a null view model,
        // every Boolean flag unboxes to false and its layout becomes GONE.
        java.lang.String claimPointsValue = null;
        int realIdVisibility = 0;
        int resendEmailVisibility = 0;
        int departureSectionVisibility = 0;
        Drawable departingBundleDrawable = null;
        java.lang.String returningDateTimeValue = null;
        java.lang.String confirmationMessageText = null;
        java.lang.String returningBundleName = null;
        Spanned travelInsuranceMessageText = null;
        java.lang.String travelInsuranceButtonLabel = null;
        java.lang.String travelInsuranceLabel = null;
        boolean disableReSendEmailButtonValue = false;
        int resendExistingEmailVisibility = 0;
        int travelInsuranceVisibility = 0;
        int claimPointsVisibility = 0;
        int progressBarVisibility = 0;
        java.lang.String confirmationNumberText = null;
        java.lang.String travelInsurancePriceText = null;
        int checkInVisibility = 0;
        java.lang.String totalPaidValue = null;
        java.lang.String departingDateTimeValue = null;
        int bundleLogoVisibility = 0;
        FlightBookingState flightBookingState = null;
        boolean hasReturningBundleTier = false;
        FlightOption departingFlightOption = null;
        boolean departingFlightOptionMissing = false;
        java.lang.String confirmationUserText = null;
        java.lang.String bookingTypeText = null;
        int uploadDocVisibility = 0;
        boolean notRoundTrip = false;
        java.lang.String bookingDetailsString = null;
        int topDividerVisibility = 0;
        int confirmationPaymentsVisibility = 0;
        boolean redirectedFromManageTravel = false;
        java.lang.String paymentInfoText = null;
        Drawable returningBundleDrawable = null;
        java.lang.String departingFlightIdValue = null;
        java.lang.String departingBundleName = null;
        int paymentInfoVisibility = 0;
        int returningSectionVisibility = 0;
        java.lang.String returningFlightIdValue = null;
        int internationalVisibility = 0;
        java.lang.String arrivalValue = null;
        java.lang.String departureValue = null;

        // Everything read from the view model sits inside this mask: any LiveData bit, bit 30 or
        // bit 32. Each inner block fetches its LiveData, registers it under its local field id so
        // that onFieldChange hears of later changes, and reads the current value.
        if ((dirtyFlags & 0x14fffffffL) != 0) {
            if ((dirtyFlags & 0x140000001L) != 0) {
                LiveData reSendEmailUiDisplay = null;
                if (viewModel != null) {
                    reSendEmailUiDisplay = viewModel.getReSendEmailUiDisplay();
                }
                updateLiveDataRegistration(0, reSendEmailUiDisplay);
                // safeUnbox turns a missing LiveData or a null value into false, so the
                // resend-email layout stays GONE until the value is true.
                boolean showResendEmail = ViewDataBinding.safeUnbox(reSendEmailUiDisplay != null ? (java.lang.Boolean) reSendEmailUiDisplay.getValue() : null);
                if ((dirtyFlags & 0x140000001L) != 0) {
                    if (showResendEmail) {
                        dirtyFlags1 |= 0x40000L;
                    } else {
                        dirtyFlags1 |= 0x20000L;
                    }
                }
                resendEmailVisibility = showResendEmail ? View.VISIBLE : View.GONE;
            }
            // The date string is copied as is. A null LiveData or value leaves the departing date
            // text null.
            if ((dirtyFlags & 0x140000004L) != 0) {
                LiveData departingDateTimeData = null;
                if (viewModel != null) {
                    departingDateTimeData = viewModel.getDepartingDateTime();
                }
                updateLiveDataRegistration(2, departingDateTimeData);
                if (departingDateTimeData != null) {
                    departingDateTimeValue = (java.lang.String) departingDateTimeData.getValue();
                }
            }
            // getFlightBookingState is a plain getter, not LiveData, so it is not observed. This
            // block runs on the flight section bit 0x100, bit 30 or bit 32. A null state or a null
            // returning tier unboxes to 0, which makes hasReturningBundleTier false.
            if ((dirtyFlags & 0x140000100L) != 0) {
                if (viewModel != null) {
                    flightBookingState = viewModel.getFlightBookingState();
                }
                hasReturningBundleTier = ViewDataBinding.safeUnbox(flightBookingState != null ? flightBookingState.getReturningBundleTier() : null) > 0;
                if ((dirtyFlags & 0x140000100L) != 0) {
                    if (hasReturningBundleTier) {
                        // Bit 58 marks a positive returning tier. Later it makes the pass read
                        // getFlightSectionViewState, so that LiveData is registered only while the
                        // tier is above zero.
                        dirtyFlags |= 0x400000000000000L;
                    } else {
                        dirtyFlags |= 0x200000000000000L;
                    }
                }
                // The departing values refresh only on bit 30 or 32, not on a flight section
                // change. The departing section is hidden when getDepartingFlightOption returns
                // null. The departing bundle logo shows only for a tier above 0: a tier of 2 gives
                // VISIBLE, while 0 or null gives GONE.
                if ((dirtyFlags & 0x140000000L) != 0) {
                    java.lang.Integer departingBundleTier = null;
                    if (flightBookingState != null) {
                        departingBundleTier = flightBookingState.getDepartingBundleTier();
                        departingFlightOption = flightBookingState.getDepartingFlightOption();
                    }
                    int departingTier = ViewDataBinding.safeUnbox(departingBundleTier);
                    departingFlightOptionMissing = departingFlightOption == null;
                    if ((dirtyFlags & 0x140000000L) != 0) {
                        if (departingFlightOptionMissing) {
                            dirtyFlags1 |= 0x400L;
                        } else {
                            dirtyFlags1 |= 0x200L;
                        }
                    }
                    boolean hasDepartingBundleTier = departingTier > 0;
                    departureSectionVisibility = departingFlightOptionMissing ? View.GONE : View.VISIBLE;
                    if ((dirtyFlags & 0x140000000L) != 0) {
                        if (hasDepartingBundleTier) {
                            dirtyFlags |= 0x1000000000000000L;
                        } else {
                            dirtyFlags |= 0x800000000000000L;
                        }
                    }
                    bundleLogoVisibility = hasDepartingBundleTier ? View.VISIBLE : View.GONE;
                }
            }
            // The returning date is copied as is. A null LiveData or value clears the text.
            if ((dirtyFlags & 0x140000008L) != 0) {
                LiveData returningDateTimeData = null;
                if (viewModel != null) {
                    returningDateTimeData = viewModel.getReturningDateTime();
                }
                updateLiveDataRegistration(3, returningDateTimeData);
                if (returningDateTimeData != null) {
                    returningDateTimeValue = (java.lang.String) returningDateTimeData.getValue();
                }
            }
            // A true package flag selects string booking_confirmation_fragment_052b for
            // statusView. False or null selects booking_confirmation_fragment_0324. Both are
            // looked up through statusView's resources.
            if ((dirtyFlags & 0x140000010L) != 0) {
                LiveData packageBookedData = null;
                if (viewModel != null) {
                    packageBookedData = viewModel.isPackageBooked();
                }
                updateLiveDataRegistration(4, packageBookedData);
                boolean packageBooked = ViewDataBinding.safeUnbox(packageBookedData != null ? (java.lang.Boolean) packageBookedData.getValue() : null);
                if ((dirtyFlags & 0x140000010L) != 0) {
                    if (packageBooked) {
                        dirtyFlags1 |= 0x4L;
                    } else {
                        dirtyFlags1 |= 0x2L;
                    }
                }
                if (packageBooked) {
                    bookingTypeText = statusView.getResources().getString(R.string.booking_confirmation_fragment_052b);
                } else {
                    bookingTypeText = statusView.getResources().getString(R.string.booking_confirmation_fragment_0324);
                }
            }
            // roundTrip drives the returning section visibility and also notRoundTrip, which feeds
            // the divider rule. When roundTrip is true, bit 51 is set so that
            // departingFlightOptionMissing is recomputed later. The divider needs that value only
            // for round trips.
            if ((dirtyFlags & 0x140000020L) != 0) {
                LiveData roundTripData = null;
                if (viewModel != null) {
                    roundTripData = viewModel.isRoundTrip();
                }
                updateLiveDataRegistration(5, roundTripData);
                boolean roundTrip = ViewDataBinding.safeUnbox(roundTripData != null ? (java.lang.Boolean) roundTripData.getValue() : null);
                if ((dirtyFlags & 0x140000020L) != 0) {
                    if (roundTrip) {
                        dirtyFlags |= 0x40000000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000000L;
                    }
                }
                notRoundTrip = !roundTrip;
                returningSectionVisibility = roundTrip ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x140000020L) != 0) {
                    if (!roundTrip) {
                        dirtyFlags |= 0x10000000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000000L;
                    }
                }
            }
            // These values come from plain view-model calls that receive the root view's context,
            // not from LiveData. They refresh only on bit 30 or 32, so a change inside the view
            // model reaches these views only through setViewModel or invalidateAll. A redirected
            // booking hides confirmationPayments and makes topDivider INVISIBLE, which keeps its
            // space, rather than GONE.
            if ((dirtyFlags & 0x140000000L) != 0) {
                boolean redirected = false;
                if (viewModel != null) {
                    departingBundleDrawable = viewModel.departingSelectedBundleTier(getRoot().getContext());
                    paymentInfoText = viewModel.setPaymentInfo(getRoot().getContext());
                    redirected = viewModel.isRedirectedFromManageTravel();
                    returningBundleDrawable = viewModel.returningSelectedBundleTier(getRoot().getContext());
                    bookingDetailsString = viewModel.getBookingDetailsString(getRoot().getContext());
                }
                if ((dirtyFlags & 0x140000000L) != 0) {
                    if (redirected) {
                        dirtyFlags |= 0x4000000000000000L;
                        dirtyFlags1 |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000000000000000L;
                        dirtyFlags1 |= 0x2000L;
                    }
                }
                confirmationPaymentsVisibility = redirected ? View.GONE : View.VISIBLE;
                topDividerVisibility = redirected ? View.INVISIBLE : View.VISIBLE;
            }
            // Runs on the confirmation email bit too. The redirected flag chooses the booking
            // message path: dirtyFlags1 bit 0x40 leads to the balance-due or refund text, and bit
            // 0x20 leads to the email text. The choice is remade each time this block runs.
            if ((dirtyFlags & 0x140000002L) != 0) {
                if (viewModel != null) {
                    redirectedFromManageTravel = viewModel.isRedirectedFromManageTravel();
                }
                if ((dirtyFlags & 0x140000000L) != 0) {
                    if (redirectedFromManageTravel) {
                        dirtyFlags |= 0x1000000000000L;
                    } else {
                        dirtyFlags |= 0x800000000000L;
                    }
                }
                if ((dirtyFlags & 0x140000002L) != 0) {
                    if (redirectedFromManageTravel) {
                        dirtyFlags1 |= 0x40L;
                    } else {
                        dirtyFlags1 |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x100140000000L) != 0) {
                    if (redirectedFromManageTravel) {
                        dirtyFlags1 |= 0x100L;
                    } else {
                        dirtyFlags1 |= 0x80L;
                    }
                }
                // The confirmation message (resource 0212 when redirected, 0211 otherwise) and
                // paymentInfoVisibility depend only on the redirected flag. They are recomputed
                // under bit 30 or 32 and not on an email change.
                if ((dirtyFlags & 0x140000000L) != 0) {
                    if (redirectedFromManageTravel) {
                        confirmationMessageText = confirmationMessage.getResources().getString(R.string.booking_confirmation_fragment_0212);
                    } else {
                        confirmationMessageText = confirmationMessage.getResources().getString(R.string.booking_confirmation_fragment_0211);
                    }
                    paymentInfoVisibility = redirectedFromManageTravel ? View.GONE : View.VISIBLE;
                }
            }
            // Only the bundle name is taken from the returning bundle state. It becomes the
            // returning bundle logo's content description, and a null state leaves it null.
            if ((dirtyFlags & 0x140000040L) != 0) {
                LiveData returningBundleSectionViewState = null;
                if (viewModel != null) {
                    returningBundleSectionViewState = viewModel.getReturningBundleSectionViewState();
                }
                updateLiveDataRegistration(6, returningBundleSectionViewState);
                ReviewBundleSectionViewState returningBundleState = null;
                if (returningBundleSectionViewState != null) {
                    returningBundleState = (ReviewBundleSectionViewState) returningBundleSectionViewState.getValue();
                }
                if (returningBundleState != null) {
                    returningBundleName = returningBundleState.getBundleName();
                }
            }
            // All three translation strings come from one ConfirmationPageTranslations value. If
            // the LiveData or its value is null, the insurance title, message and button texts are
            // all set to null.
            if ((dirtyFlags & 0x140000080L) != 0) {
                LiveData confirmationPageTranslations = null;
                if (viewModel != null) {
                    confirmationPageTranslations = viewModel.getConfirmationPageTranslations();
                }
                updateLiveDataRegistration(7, confirmationPageTranslations);
                ConfirmationPageTranslations translations = null;
                if (confirmationPageTranslations != null) {
                    translations = (ConfirmationPageTranslations) confirmationPageTranslations.getValue();
                }
                if (translations != null) {
                    travelInsuranceLabel = translations.travelInsuranceLabel();
                    travelInsuranceMessageText = translations.travelInsuranceConfirmationMessageSpanned();
                    travelInsuranceButtonLabel = translations.travelInsuranceViewPlanButtonLabel();
                }
            }
            // The raw claim-points string is passed to
            // BookingConfirmationFragmentKt.setClaimMyPoints, which renders it into
            // claimYourPoints.
            if ((dirtyFlags & 0x140000200L) != 0) {
                LiveData claimPoints = null;
                if (viewModel != null) {
                    claimPoints = viewModel.getClaimPoints();
                }
                updateLiveDataRegistration(9, claimPoints);
                if (claimPoints != null) {
                    claimPointsValue = (java.lang.String) claimPoints.getValue();
                }
            }
            if ((dirtyFlags & 0x140000400L) != 0) {
                LiveData departingFlightId = null;
                if (viewModel != null) {
                    departingFlightId = viewModel.getDepartingFlightId();
                }
                updateLiveDataRegistration(10, departingFlightId);
                if (departingFlightId != null) {
                    departingFlightIdValue = (java.lang.String) departingFlightId.getValue();
                }
            }
            // A null view model, LiveData or value unboxes to false.
            if ((dirtyFlags & 0x140000800L) != 0) {
                LiveData disableReSendEMailButton = null;
                if (viewModel != null) {
                    disableReSendEMailButton = viewModel.getDisableReSendEMailButton();
                }
                updateLiveDataRegistration(11, disableReSendEMailButton);
                disableReSendEmailButtonValue = ViewDataBinding.safeUnbox(disableReSendEMailButton != null ? (java.lang.Boolean) disableReSendEMailButton.getValue() : null);
            }
            // The returning flight id is written to ReturningFlightNum as given.
            if ((dirtyFlags & 0x140001000L) != 0) {
                LiveData returningFlightId = null;
                if (viewModel != null) {
                    returningFlightId = viewModel.getReturningFlightId();
                }
                updateLiveDataRegistration(12, returningFlightId);
                if (returningFlightId != null) {
                    returningFlightIdValue = (java.lang.String) returningFlightId.getValue();
                }
            }
            // The departure value fills two views: the outbound departure and the return leg's
            // arrival.
            if ((dirtyFlags & 0x140002000L) != 0) {
                LiveData departureData = null;
                if (viewModel != null) {
                    departureData = viewModel.getDeparture();
                }
                updateLiveDataRegistration(13, departureData);
                if (departureData != null) {
                    departureValue = (java.lang.String) departureData.getValue();
                }
            }
            // The existing-email layout shows only for a true value. Null counts as false and
            // gives GONE.
            if ((dirtyFlags & 0x140004000L) != 0) {
                LiveData reSendExistingEmailUiDisplay = null;
                if (viewModel != null) {
                    reSendExistingEmailUiDisplay = viewModel.getReSendExistingEmailUiDisplay();
                }
                updateLiveDataRegistration(14, reSendExistingEmailUiDisplay);
                boolean showResendExistingEmail = ViewDataBinding.safeUnbox(reSendExistingEmailUiDisplay != null ? (java.lang.Boolean) reSendExistingEmailUiDisplay.getValue() : null);
                if ((dirtyFlags & 0x140004000L) != 0) {
                    if (showResendExistingEmail) {
                        dirtyFlags |= 0x400000000000L;
                    } else {
                        dirtyFlags |= 0x200000000000L;
                    }
                }
                resendExistingEmailVisibility = showResendExistingEmail ? View.VISIBLE : View.GONE;
            }
            // Both LiveData are registered together, under ids 15 and 26, and either value may be
            // null. They are passed unchanged as the two format arguments of resource 021a, using
            // the root view's context.
            if ((dirtyFlags & 0x144008000L) != 0) {
                LiveData confirmationUserData = null;
                LiveData bookingDate = null;
                if (viewModel != null) {
                    confirmationUserData = viewModel.getConfirmationUser();
                    bookingDate = viewModel.getBookingDate();
                }
                updateLiveDataRegistration(15, confirmationUserData);
                updateLiveDataRegistration(26, bookingDate);
                java.lang.String userValue = confirmationUserData != null ? (java.lang.String) confirmationUserData.getValue() : null;
                java.lang.String bookingDateValue = bookingDate != null ? (java.lang.String) bookingDate.getValue() : null;
                confirmationUserText = getRoot().getContext().getString(R.string.booking_confirmation_fragment_021a, userValue, bookingDateValue);
            }
            // A non-null Money cost shows the insurance section and prints the cost through
            // toString. A null LiveData or cost hides the section and clears the price text.
            if ((dirtyFlags & 0x140010000L) != 0) {
                LiveData travelInsuranceCost = null;
                if (viewModel != null) {
                    travelInsuranceCost = viewModel.getTravelInsuranceCost();
                }
                updateLiveDataRegistration(16, travelInsuranceCost);
                Money travelInsuranceCostValue = null;
                if (travelInsuranceCost != null) {
                    travelInsuranceCostValue = (Money) travelInsuranceCost.getValue();
                }
                if (travelInsuranceCostValue != null) {
                    travelInsurancePriceText = travelInsuranceCostValue.toString();
                }
                boolean hasTravelInsurance = travelInsuranceCostValue != null;
                if ((dirtyFlags & 0x140010000L) != 0) {
                    if (hasTravelInsurance) {
                        dirtyFlags1 |= 0x10L;
                    } else {
                        dirtyFlags1 |= 0x8L;
                    }
                }
                travelInsuranceVisibility = hasTravelInsurance ? View.VISIBLE : View.GONE;
            }
            // The claim-points layout shows only when the LiveData holds true.
            if ((dirtyFlags & 0x140020000L) != 0) {
                LiveData claimMyPointsUiDisplay = null;
                if (viewModel != null) {
                    claimMyPointsUiDisplay = viewModel.getClaimMyPointsUiDisplay();
                }
                updateLiveDataRegistration(17, claimMyPointsUiDisplay);
                boolean showClaimPoints = ViewDataBinding.safeUnbox(claimMyPointsUiDisplay != null ? (java.lang.Boolean) claimMyPointsUiDisplay.getValue() : null);
                if ((dirtyFlags & 0x140020000L) != 0) {
                    if (showClaimPoints) {
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
                claimPointsVisibility = showClaimPoints ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x140040000L) != 0) {
                LiveData arrivalData = null;
                if (viewModel != null) {
                    arrivalData = viewModel.getArrival();
                }
                updateLiveDataRegistration(18, arrivalData);
                if (arrivalData != null) {
                    arrivalValue = (java.lang.String) arrivalData.getValue();
                }
            }
            // The null check here gives the same result as safeUnbox elsewhere: a missing or null
            // loading value means not loading, so the progress bar is GONE.
            if ((dirtyFlags & 0x140080000L) != 0) {
                LiveData loadingState = null;
                if (viewModel != null) {
                    loadingState = viewModel.isLoadingState();
                }
                updateLiveDataRegistration(19, loadingState);
                java.lang.Boolean loadingValue = null;
                if (loadingState != null) {
                    loadingValue = (java.lang.Boolean) loadingState.getValue();
                }
                boolean loading = false;
                if (loadingValue != null) {
                    loading = loadingValue;
                }
                if ((dirtyFlags & 0x140080000L) != 0) {
                    if (loading) {
                        dirtyFlags |= 0x100000000000000L;
                    } else {
                        dirtyFlags |= 0x80000000000000L;
                    }
                }
                progressBarVisibility = loading ? View.VISIBLE : View.GONE;
            }
            // The confirmation number, possibly null, is the single format argument of resource
            // 0213.
            if ((dirtyFlags & 0x140100000L) != 0) {
                LiveData confirmationNumberData = null;
                if (viewModel != null) {
                    confirmationNumberData = viewModel.getConfirmationNumber();
                }
                updateLiveDataRegistration(20, confirmationNumberData);
                java.lang.String numberValue = confirmationNumberData != null ? (java.lang.String) confirmationNumberData.getValue() : null;
                confirmationNumberText = getRoot().getContext().getString(R.string.booking_confirmation_fragment_0213, numberValue);
            }
            // Only the bundle name is used. It becomes the departing bundle logo's content
            // description.
            if ((dirtyFlags & 0x140200000L) != 0) {
                LiveData departingBundleSectionViewState = null;
                if (viewModel != null) {
                    departingBundleSectionViewState = viewModel.getDepartingBundleSectionViewState();
                }
                updateLiveDataRegistration(21, departingBundleSectionViewState);
                ReviewBundleSectionViewState departingBundleState = null;
                if (departingBundleSectionViewState != null) {
                    departingBundleState = (ReviewBundleSectionViewState) departingBundleSectionViewState.getValue();
                }
                if (departingBundleState != null) {
                    departingBundleName = departingBundleState.getBundleName();
                }
            }
            // One international flag controls five views together; see the write for the
            // international bit below.
            if ((dirtyFlags & 0x140400000L) != 0) {
                LiveData interNationalBooking = null;
                if (viewModel != null) {
                    interNationalBooking = viewModel.isInterNationalBooking();
                }
                updateLiveDataRegistration(22, interNationalBooking);
                boolean international = ViewDataBinding.safeUnbox(interNationalBooking != null ? (java.lang.Boolean) interNationalBooking.getValue() : null);
                if ((dirtyFlags & 0x140400000L) != 0) {
                    if (international) {
                        dirtyFlags |= 0x4000000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000000L;
                    }
                }
                internationalVisibility = international ? View.VISIBLE : View.GONE;
            }
            // The check-in button shows only when the LiveData holds true.
            if ((dirtyFlags & 0x140800000L) != 0) {
                LiveData canCheckIn = null;
                if (viewModel != null) {
                    canCheckIn = viewModel.getCanCheckIn();
                }
                updateLiveDataRegistration(23, canCheckIn);
                boolean checkInAllowed = ViewDataBinding.safeUnbox(canCheckIn != null ? (java.lang.Boolean) canCheckIn.getValue() : null);
                if ((dirtyFlags & 0x140800000L) != 0) {
                    if (checkInAllowed) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
                checkInVisibility = checkInAllowed ? View.VISIBLE : View.GONE;
            }
            // The total paid string becomes flightPrice's text. Its visibility follows
            // paymentInfoVisibility in a separate write.
            if ((dirtyFlags & 0x141000000L) != 0) {
                LiveData totalPaid = null;
                if (viewModel != null) {
                    totalPaid = viewModel.getTotalPaid();
                }
                updateLiveDataRegistration(24, totalPaid);
                if (totalPaid != null) {
                    totalPaidValue = (java.lang.String) totalPaid.getValue();
                }
            }
            // The upload-residency-document action shows only when the LiveData holds true.
            if ((dirtyFlags & 0x142000000L) != 0) {
                LiveData uploadDocVisible = null;
                if (viewModel != null) {
                    uploadDocVisible = viewModel.isUploadDocVisible();
                }
                updateLiveDataRegistration(25, uploadDocVisible);
                boolean showUploadDoc = ViewDataBinding.safeUnbox(uploadDocVisible != null ? (java.lang.Boolean) uploadDocVisible.getValue() : null);
                if ((dirtyFlags & 0x142000000L) != 0) {
                    if (showUploadDoc) {
                        dirtyFlags1 |= 0x1000L;
                    } else {
                        dirtyFlags1 |= 0x800L;
                    }
                }
                uploadDocVisibility = showUploadDoc ? View.VISIBLE : View.GONE;
            }
            // The real-ID section shows only when the LiveData holds true. This is separate from
            // the message visibility, which depends on realIdData's content.
            if ((dirtyFlags & 0x148000000L) != 0) {
                LiveData realIDAvailable = null;
                if (viewModel != null) {
                    realIDAvailable = viewModel.isRealIDAvailable();
                }
                updateLiveDataRegistration(27, realIDAvailable);
                boolean showRealId = ViewDataBinding.safeUnbox(realIDAvailable != null ? (java.lang.Boolean) realIDAvailable.getValue() : null);
                if ((dirtyFlags & 0x148000000L) != 0) {
                    if (showRealId) {
                        dirtyFlags1 |= 0x10000L;
                    } else {
                        dirtyFlags1 |= 0x8000L;
                    }
                }
                realIdVisibility = showRealId ? View.VISIBLE : View.GONE;
            }
        }

        java.lang.String realIdContent = null;
        int messageVisibility = 0;
        // The message is hidden only for non-null empty content. For example, content "" gives
        // GONE, while null content leaves contentEmpty false and gives VISIBLE with null text.
        if ((dirtyFlags & 0x180000000L) != 0) {
            if (realIdData != null) {
                realIdContent = realIdData.getContent();
            }
            boolean contentEmpty = false;
            if (realIdContent != null) {
                contentEmpty = realIdContent.isEmpty();
            }
            if ((dirtyFlags & 0x180000000L) != 0) {
                if (contentEmpty) {
                    dirtyFlags |= 0x40000000000L;
                } else {
                    dirtyFlags |= 0x20000000000L;
                }
            }
            messageVisibility = contentEmpty ? View.GONE : View.VISIBLE;
        }

        boolean hasReturningFlight = false;
        // A second stage that runs only for branch bits set above. Each block evaluates something
        // the first stage deferred: bit 51 for a round trip, bit 44 for a shown notice, and bit 58
        // for a positive returning tier.
        if ((dirtyFlags & 0x408100000000000L) != 0) {
            if ((dirtyFlags & 0x8000000000000L) != 0) {
                if (viewModel != null) {
                    flightBookingState = viewModel.getFlightBookingState();
                }
                // When the state is null, the earlier departingFlightOption local is used instead.
                // That local is null unless an earlier block read it from a non-null state, so a
                // missing state counts as a missing option.
                departingFlightOptionMissing = (flightBookingState != null ? flightBookingState.getDepartingFlightOption() : departingFlightOption) == null;
                if ((dirtyFlags & 0x140000000L) != 0) {
                    if (departingFlightOptionMissing) {
                        dirtyFlags1 |= 0x400L;
                    } else {
                        dirtyFlags1 |= 0x200L;
                    }
                }
            }
            // Recomputes paymentInfoVisibility even when bit 30 is clear, because the shown notice
            // copies it. A redirected booking gives GONE and any other gives VISIBLE.
            if ((dirtyFlags & 0x100000000000L) != 0) {
                if (viewModel != null) {
                    redirectedFromManageTravel = viewModel.isRedirectedFromManageTravel();
                }
                if ((dirtyFlags & 0x140000000L) != 0) {
                    if (redirectedFromManageTravel) {
                        dirtyFlags |= 0x1000000000000L;
                    } else {
                        dirtyFlags |= 0x800000000000L;
                    }
                }
                if ((dirtyFlags & 0x140000002L) != 0) {
                    if (redirectedFromManageTravel) {
                        dirtyFlags1 |= 0x40L;
                    } else {
                        dirtyFlags1 |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x100140000000L) != 0) {
                    if (redirectedFromManageTravel) {
                        dirtyFlags1 |= 0x100L;
                    } else {
                        dirtyFlags1 |= 0x80L;
                    }
                }
                paymentInfoVisibility = redirectedFromManageTravel ? View.GONE : View.VISIBLE;
            }
            // The flight section LiveData is registered here only when the returning tier is
            // positive. If the section or its value is null, hasReturningFlight stays false.
            if ((dirtyFlags & 0x400000000000000L) != 0) {
                LiveData flightSectionViewState = null;
                if (viewModel != null) {
                    flightSectionViewState = viewModel.getFlightSectionViewState();
                }
                updateLiveDataRegistration(8, flightSectionViewState);
                ReviewFlightSectionViewState flightSection = null;
                if (flightSectionViewState != null) {
                    flightSection = (ReviewFlightSectionViewState) flightSectionViewState.getValue();
                }
                if (flightSection != null) {
                    hasReturningFlight = flightSection.getHasReturningFlight();
                }
            }
        }

        // the notice follows the payment info visibility while it is shown
        int mandatoryNoticeVisibility = 0;
        // For example, a shown notice with a redirected booking gives GONE, and a shown notice
        // otherwise gives VISIBLE. A hidden notice is GONE regardless of the payment-info state.
        if ((dirtyFlags & 0x160000000L) != 0) {
            mandatoryNoticeVisibility = isMandatoryNoticeShown ? paymentInfoVisibility : View.GONE;
        }

        // The divider is hidden for a one-way trip or when there is no departing option. For
        // example, a round trip with a departing option shows it, while a one-way trip hides it
        // without consulting the option.
        int returningDividerVisibility = 0;
        if ((dirtyFlags & 0x140000020L) != 0) {
            boolean hideReturningDivider = notRoundTrip || departingFlightOptionMissing;
            if ((dirtyFlags & 0x140000020L) != 0) {
                if (hideReturningDivider) {
                    dirtyFlags |= 0x10000000000L;
                } else {
                    dirtyFlags |= 0x8000000000L;
                }
            }
            returningDividerVisibility = hideReturningDivider ? View.GONE : View.VISIBLE;
        }

        // Both conditions are needed. A tier of 1 with a flight section that reports no returning
        // flight gives GONE. A tier of 0 never sets bit 58, so hasReturningFlight stays false and
        // the result is GONE.
        int returningBundleLogoVisibility = 0;
        if ((dirtyFlags & 0x140000100L) != 0) {
            boolean showReturningBundleLogo = hasReturningBundleTier && hasReturningFlight;
            if ((dirtyFlags & 0x140000100L) != 0) {
                if (showReturningBundleLogo) {
                    dirtyFlags |= 0x4000000000L;
                } else {
                    dirtyFlags |= 0x2000000000L;
                }
            }
            returningBundleLogoVisibility = showReturningBundleLogo ? View.VISIBLE : View.GONE;
        }

        // Only the booking-message path bits from the redirected check lead here. On the
        // redirected path, isBalanceDueZeroOrNegative decides the text: true sets dirtyFlags1 bit
        // 0x1 for the refund description, and false sets bit 63 of dirtyFlags for the balance-due
        // text.
        boolean balanceDueZeroOrNegative = false;
        java.lang.String confirmationEmailText = null;
        if ((dirtyFlags1 & 0x60L) != 0) {
            if ((dirtyFlags1 & 0x40L) != 0) {
                if (viewModel != null) {
                    balanceDueZeroOrNegative = viewModel.isBalanceDueZeroOrNegative();
                }
                if ((dirtyFlags1 & 0x40L) != 0) {
                    if (balanceDueZeroOrNegative) {
                        dirtyFlags1 |= 0x1L;
                    } else {
                        dirtyFlags |= 0x8000000000000000L;
                    }
                }
            }
            // The email LiveData is registered, under id 1, only on the non-redirected path. It is
            // formatted into resource 020c, with a null email passed through unchanged.
            if ((dirtyFlags1 & 0x20L) != 0) {
                LiveData confirmationEmail = null;
                if (viewModel != null) {
                    confirmationEmail = viewModel.getConfirmationEmail();
                }
                updateLiveDataRegistration(1, confirmationEmail);
                java.lang.String emailValue = confirmationEmail != null ? (java.lang.String) confirmationEmail.getValue() : null;
                confirmationEmailText = getRoot().getContext().getString(R.string.booking_confirmation_fragment_020c, emailValue);
            }
        }

        java.lang.String balanceDueText = null;
        // A positive balance is formatted into resource 020d from getBalanceDueForPositive. A null
        // view model passes null as the argument.
        if ((dirtyFlags & 0x8000000000000000L) != 0) {
            Money balanceDue = viewModel != null ? viewModel.getBalanceDueForPositive() : null;
            balanceDueText = getRoot().getContext().getString(R.string.booking_confirmation_fragment_020d, balanceDue);
        }
        // The refund description is fetched only on the zero-or-negative path and only with a view
        // model present. Otherwise it stays null.
        java.lang.String refundDescription = (dirtyFlags1 & 0x1L) != 0 && viewModel != null
                ? viewModel.getRefundDescription(getRoot().getContext()) : null;
        // On the redirected path, a zero or negative balance replaces the balance text with the
        // refund description, and a positive balance keeps the formatted amount. On the other path
        // balanceDueText is null, and the booking message takes the email text instead.
        if ((dirtyFlags1 & 0x40L) != 0) {
            if (balanceDueZeroOrNegative) {
                balanceDueText = refundDescription;
            }
        } else {
            balanceDueText = null;
        }
        java.lang.String bookingMessageText = null;
        // Redirected bookings show the balance or refund text, and others show the confirmation
        // email line. This is recomputed whenever the email bit, bit 30 or bit 32 is set.
        if ((dirtyFlags & 0x140000002L) != 0) {
            bookingMessageText = redirectedFromManageTravel ? balanceDueText : confirmationEmailText;
        }

        // Writes the plain-call values together. flightPrice shares paymentInfoVisibility with
        // flightPaymentInfo, while its text comes from the totalPaid LiveData in a separate write.
        if ((dirtyFlags & 0x140000000L) != 0) {
            this.DepartureSection.setVisibility(departureSectionVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.bundleLogo, departingBundleDrawable);
            this.bundleLogo.setVisibility(bundleLogoVisibility);
            TextViewBindingAdapter.setText(this.confirmationMessage, confirmationMessageText);
            this.confirmationPayments.setVisibility(confirmationPaymentsVisibility);
            TextViewBindingAdapter.setText(this.flightPaymentInfo, paymentInfoText);
            this.flightPaymentInfo.setVisibility(paymentInfoVisibility);
            this.flightPrice.setVisibility(paymentInfoVisibility);
            TextViewBindingAdapter.setText(this.flightTravelersNumber, bookingDetailsString);
            ImageViewBindingAdapter.setImageDrawable(this.returningBundleLogo, returningBundleDrawable);
            this.topDivider.setVisibility(topDividerVisibility);
        }
        if ((dirtyFlags & 0x140001000L) != 0) {
            TextViewBindingAdapter.setText(this.ReturningFlightNum, returningFlightIdValue);
        }
        // One international flag shows or hides both operated-by labels, both operated-by logos
        // and the electronic invoice action.
        if ((dirtyFlags & 0x140400000L) != 0) {
            this.ReturningOperatedBy.setVisibility(internationalVisibility);
            this.ReturningOperatedByLogo.setVisibility(internationalVisibility);
            this.departOperatedByLogo.setVisibility(internationalVisibility);
            this.departingOperatedBy.setVisibility(internationalVisibility);
            this.fragmentConfirmationActionElectronicInvoiceClick.setVisibility(internationalVisibility);
        }
        if ((dirtyFlags & 0x140000020L) != 0) {
            this.ReturningSection.setVisibility(returningSectionVisibility);
            this.returningSectionInfoDivider.setVisibility(returningDividerVisibility);
        }
        // The outbound arrival also fills the return leg's departure, so the return section shows
        // the same airports reversed.
        if ((dirtyFlags & 0x140040000L) != 0) {
            TextViewBindingAdapter.setText(this.arrival, arrivalValue);
            TextViewBindingAdapter.setText(this.returningDeparture, arrivalValue);
        }
        if ((dirtyFlags & 0x140200000L) != 0 && ViewDataBinding.getBuildSdkInt() >= 4) {
            this.bundleLogo.setContentDescription(departingBundleName);
        }
        // Only bit 32 enters this mask, so this block runs only on the full refresh from
        // invalidateAll. Re-attaching is not needed later, because each wrapper reaches the view
        // model only when clicked.
        if ((dirtyFlags & 0x100000000L) != 0) {
            this.checkInButton.setOnClickListener(this.mCallback156);
            this.claimMyPoints.setOnClickListener(this.mCallback153);
            this.confirmationConditions.setOnClickListener(this.mCallback160);
            this.confirmationNumber.setOnClickListener(this.mCallback151);
            this.confirmationPayments.setOnClickListener(this.mCallback159);
            this.flightInformation.setOnClickListener(this.mCallback158);
            this.fragmentConfirmationActionElectronicInvoiceClick.setOnClickListener(this.mCallback154);
            this.fragmentConfirmationActionUploadResidencyDocClick.setOnClickListener(this.mCallback150);
            this.manageFlightButton.setOnClickListener(this.mCallback155);
            this.reSendEmailButton.setOnClickListener(this.mCallback152);
            // useLinkMovementMethod is applied to travelInsuranceMessage once, here, rather than
            // each time its spanned text is replaced.
            DataBindingAdaptersKt.useLinkMovementMethod(this.travelInsuranceMessage, true);
            this.travelInsuranceViewMyPolicyButton.setOnClickListener(this.mCallback157);
        }
        if ((dirtyFlags & 0x140800000L) != 0) {
            this.checkInButton.setVisibility(checkInVisibility);
        }
        if ((dirtyFlags & 0x140020000L) != 0) {
            this.claimPointsLayout.setVisibility(claimPointsVisibility);
        }
        if ((dirtyFlags & 0x140000200L) != 0) {
            // setClaimMyPoints receives the string even when it is null, and formats the
            // claimYourPoints view itself.
            BookingConfirmationFragmentKt.setClaimMyPoints(this.claimYourPoints, claimPointsValue);
        }
        // Written whenever the booking message was recomputed, including on a confirmation email
        // change.
        if ((dirtyFlags & 0x140000002L) != 0) {
            TextViewBindingAdapter.setText(this.confirmationBookingMessage, bookingMessageText);
        }
        if ((dirtyFlags & 0x140100000L) != 0) {
            TextViewBindingAdapter.setText(this.confirmationNumber, confirmationNumberText);
        }
        if ((dirtyFlags & 0x144008000L) != 0) {
            TextViewBindingAdapter.setText(this.confirmationUser, confirmationUserText);
        }
        if ((dirtyFlags & 0x140000004L) != 0) {
            TextViewBindingAdapter.setText(this.departingDateTime, departingDateTimeValue);
        }
        if ((dirtyFlags & 0x140000400L) != 0) {
            TextViewBindingAdapter.setText(this.departingFlightNum, departingFlightIdValue);
        }
        if ((dirtyFlags & 0x140002000L) != 0) {
            TextViewBindingAdapter.setText(this.departure, departureValue);
            TextViewBindingAdapter.setText(this.returningArrival, departureValue);
        }
        if ((dirtyFlags & 0x141000000L) != 0) {
            TextViewBindingAdapter.setText(this.flightPrice, totalPaidValue);
        }
        if ((dirtyFlags & 0x142000000L) != 0) {
            this.fragmentConfirmationActionUploadResidencyDocClick.setVisibility(uploadDocVisibility);
        }
        if ((dirtyFlags & 0x140000010L) != 0) {
            // Takes the label chosen by the package flag.
            TextViewBindingAdapter.setText(this.statusView, bookingTypeText);
        }
        // The real-ID content is set as HTML text through TravelerViewDataKt.setHtmlTextValue,
        // together with the visibility derived from its emptiness.
        if ((dirtyFlags & 0x180000000L) != 0) {
            TravelerViewDataKt.setHtmlTextValue(this.message, realIdContent);
            this.message.setVisibility(messageVisibility);
        }
        if ((dirtyFlags & 0x140080000L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x140000800L) != 0) {
            // The enabled state is the LiveData value as given. A null view model, LiveData or
            // value unboxes to false and disables the button.
            this.reSendEmailButton.setEnabled(disableReSendEmailButtonValue);
        }
        if ((dirtyFlags & 0x148000000L) != 0) {
            this.realId.setVisibility(realIdVisibility);
        }
        if ((dirtyFlags & 0x140000001L) != 0) {
            this.resendEmailLayout.setVisibility(resendEmailVisibility);
        }
        if ((dirtyFlags & 0x140004000L) != 0) {
            this.resendExistingEmailLayout.setVisibility(resendExistingEmailVisibility);
        }
        // The content description is set only when ViewDataBinding.getBuildSdkInt() is at least 4.
        if ((dirtyFlags & 0x140000040L) != 0 && ViewDataBinding.getBuildSdkInt() >= 4) {
            this.returningBundleLogo.setContentDescription(returningBundleName);
        }
        if ((dirtyFlags & 0x140000100L) != 0) {
            this.returningBundleLogo.setVisibility(returningBundleLogoVisibility);
        }
        if ((dirtyFlags & 0x140000008L) != 0) {
            TextViewBindingAdapter.setText(this.returningDateTime, returningDateTimeValue);
        }
        if ((dirtyFlags & 0x140010000L) != 0) {
            this.travelInsurance.setVisibility(travelInsuranceVisibility);
            TextViewBindingAdapter.setText(this.travelInsurancePrice, travelInsurancePriceText);
        }
        if ((dirtyFlags & 0x140000080L) != 0) {
            TextViewBindingAdapter.setText(this.travelInsuranceMessage, travelInsuranceMessageText);
            TextViewBindingAdapter.setText(this.travelInsuranceTitle, travelInsuranceLabel);
            TextViewBindingAdapter.setText(this.travelInsuranceViewMyPolicyButton, travelInsuranceButtonLabel);
        }
        // Only bit 28 or 32 reaches this write, so changing isMandatoryNoticeShown alters the
        // notice's visibility without re-rendering its markdown.
        if ((dirtyFlags & 0x110000000L) != 0) {
            HotelDetailsFragmentKt.setMarkDownText(this.tvMandatoryNotice, mandatoryNoticeText);
        }
        if ((dirtyFlags & 0x160000000L) != 0) {
            this.tvMandatoryNotice.setVisibility(mandatoryNoticeVisibility);
        }
    }

    /**
     * Receives the source id given to each wrapper in the constructor. Each case copies mViewModel
     * into a local once and does nothing when it is null, so a click before setViewModel is
     * ignored. Ids 2 and 6 both call onManagerTravelClicked: id 2 is attached to
     * confirmationNumber and id 6 to manageFlightButton.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                BookingConfirmationViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Id 1 comes from fragmentConfirmationActionUploadResidencyDocClick and passes
                    // the root view's context.
                    viewModel.uploadResidencyDoc(getRoot().getContext());
                }
                return;
            }
            case 2: {
                // localize variables for thread safety
                BookingConfirmationViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onManagerTravelClicked();
                }
                return;
            }
            case 3: {
                // localize variables for thread safety
                BookingConfirmationViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Id 3 comes from reSendEmailButton. Its enabled state is set from
                    // getDisableReSendEMailButton in executeBindings.
                    viewModel.reSendingEmailAPI();
                }
                return;
            }
            case 4: {
                // localize variables for thread safety
                BookingConfirmationViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Id 4 comes from claimMyPoints and passes string 01ac, read from that view's
                    // resources.
                    viewModel.claimMyPointsClicked(claimMyPoints.getResources().getString(R.string.booking_confirmation_fragment_01ac));
                }
                return;
            }
            case 5: {
                // localize variables for thread safety
                BookingConfirmationViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Id 5 comes from the electronic invoice action, which is visible only for
                    // international bookings.
                    viewModel.downloadInvoice(getRoot().getContext());
                }
                return;
            }
            case 6: {
                // localize variables for thread safety
                BookingConfirmationViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onManagerTravelClicked();
                }
                return;
            }
            case 7: {
                // localize variables for thread safety
                BookingConfirmationViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Id 7 comes from checkInButton, which is visible only when getCanCheckIn
                    // holds true.
                    viewModel.onCheckInClicked();
                }
                return;
            }
            case 8: {
                // localize variables for thread safety
                BookingConfirmationViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Id 8 comes from travelInsuranceViewMyPolicyButton and passes the root view's
                    // context.
                    viewModel.viewMyPlanClick(getRoot().getContext());
                }
                return;
            }
            case 9: {
                // localize variables for thread safety
                BookingConfirmationViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Id 9 comes from flightInformation and passes string 0324, the same resource
                    // that statusView shows for a non-package booking.
                    viewModel.onFlightSelectionClicked(flightInformation.getResources().getString(R.string.booking_confirmation_fragment_0324));
                }
                return;
            }
            case 10: {
                // localize variables for thread safety
                BookingConfirmationViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Id 10 comes from confirmationPayments, which is GONE for bookings redirected
                    // from manage travel.
                    viewModel.onPaymentsClicked(confirmationPayments.getResources().getString(R.string.booking_confirmation_fragment_00da));
                }
                return;
            }
            case 11: {
                // localize variables for thread safety
                BookingConfirmationViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Id 11 comes from confirmationConditions and passes string 00d8, read from
                    // that view's resources.
                    viewModel.onConditionsClicked(confirmationConditions.getResources().getString(R.string.booking_confirmation_fragment_00d8));
                }
                return;
            }
            // Any other source id is ignored. Only ids 1 to 11 are created in the constructor.
            default:
                return;
        }
    }
}
