/*
 * Holds typed references to the views of the booking_confirmation_fragment layout, plus four
 * layout variables: a mandatory-notice flag, the notice text, traveller Real ID data and the
 * screen's view model. The static inflate and bind methods pass that layout id to ViewDataBinding,
 * which creates the concrete binding and hands each view to the constructor. The constructor
 * stores each view in a final field. Variable setters are abstract, so a subclass decides how a
 * new value reaches the views. The getters only read the protected fields back.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.bookingconfirmation.BookingConfirmationViewModel;
import com.jalvono.allegiant.modules.flightbooking.models.TravellerRealIdData;
import com.raltetia.roktsdk.Widget;

/**
 * Data-Binding class to interact with Views in `booking_confirmation_fragment` layout.
 */
public abstract class BookingConfirmationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout DepartureSection;

  @NonNull
  public final MaterialTextView ReturningFlightNum;

  @NonNull
  public final MaterialTextView ReturningOperatedBy;

  @NonNull
  public final ShapeableImageView ReturningOperatedByLogo;

  @NonNull
  public final ConstraintLayout ReturningSection;

  @NonNull
  public final ImageView allwaysIcon;

  @NonNull
  public final TextView alwaysPtsFromPurchase;

  @NonNull
  public final TextView alwaysPtsFromPurchaseVal;

  @NonNull
  public final TextView appliedAfterSomeHoursLater;

  @NonNull
  public final TextView arrival;

  /**
   * Fields typed as plain View offer callers only the base View API, such as setVisibility, with
   * no widget-specific methods.
   */
  @NonNull
  public final View bonusPointTotalPointDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView bundleLogo;

  @NonNull
  public final MaterialButton checkInButton;

  @NonNull
  public final MaterialButton claimMyPoints;

  /**
   * A Guideline is a ConstraintLayout positioning helper that is never drawn. It is exposed like
   * any other view, so calling code can move it, for example with setGuidelinePercent, and shift
   * every view constrained to it.
   */
  @NonNull
  public final Guideline claimPointsInfoGuideline;

  @NonNull
  public final ConstraintLayout claimPointsLayout;

  @NonNull
  public final TextView claimYourPoints;

  @NonNull
  public final View cnfFlightInfoBottomDivider;

  @NonNull
  public final TextView confirmationBookingMessage;

  @NonNull
  public final ConstraintLayout confirmationConditions;

  @NonNull
  public final TextView confirmationMessage;

  @NonNull
  public final TextView confirmationNumber;

  @NonNull
  public final ConstraintLayout confirmationPayments;

  @NonNull
  public final TextView confirmationUser;

  @NonNull
  public final ShapeableImageView departOperatedByLogo;

  @NonNull
  public final MaterialTextView departingDateTime;

  @NonNull
  public final MaterialTextView departingFlightLabel;

  @NonNull
  public final MaterialTextView departingFlightNum;

  @NonNull
  public final MaterialTextView departingOperatedBy;

  @NonNull
  public final TextView departure;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView existingMailIcon;

  @NonNull
  public final TextView existingMailMessage;

  @NonNull
  public final View flightInfoBottomDivider;

  @NonNull
  public final View flightInfoDivider;

  @NonNull
  public final Guideline flightInfoGuideline;

  @NonNull
  public final ConstraintLayout flightInformation;

  @NonNull
  public final ImageView flightLogo;

  @NonNull
  public final TextView flightPaymentInfo;

  @NonNull
  public final TextView flightPrice;

  @NonNull
  public final TextView flightTravelersNumber;

  @NonNull
  public final MaterialTextView fragmentConfirmationActionElectronicInvoiceClick;

  @NonNull
  public final MaterialTextView fragmentConfirmationActionUploadResidencyDocClick;

  @NonNull
  public final TextView itsNotTooLate;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final MaterialButton manageFlightButton;

  @NonNull
  public final MaterialTextView message;

  @NonNull
  public final TextView newMemberBonusPoints;

  @NonNull
  public final TextView newMemberBonusPointsVal;

  @NonNull
  public final ImageView pointsIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView reSendEmailApiMessage;

  @NonNull
  public final MaterialButton reSendEmailButton;

  @NonNull
  public final ConstraintLayout realId;

  @NonNull
  public final MaterialTextView realIdTitle;

  @NonNull
  public final TextView receiveEmailTextClaimMyPoints;

  @NonNull
  public final ConstraintLayout resendEmailLayout;

  @NonNull
  public final ConstraintLayout resendExistingEmailLayout;

  @NonNull
  public final TextView returningArrival;

  @NonNull
  public final ImageView returningBundleLogo;

  @NonNull
  public final MaterialTextView returningDateTime;

  @NonNull
  public final TextView returningDeparture;

  @NonNull
  public final MaterialTextView returningFlightLabel;

  @NonNull
  public final ImageView returningFlightLogo;

  @NonNull
  public final View returningSectionInfoDivider;

  /**
   * The only field typed from the imported SDK package. Its behaviour comes from that library's
   * Widget class, not from anything in this binding.
   */
  @NonNull
  public final Widget roktWidget;

  @NonNull
  public final ConstraintLayout rootBookingConfirmation;

  @NonNull
  public final TextView thankYouForYourInterest;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView totalPoints;

  @NonNull
  public final TextView totalPointsval;

  @NonNull
  public final ConstraintLayout travelInsurance;

  @NonNull
  public final View travelInsuranceDivider;

  @NonNull
  public final TextView travelInsuranceMessage;

  @NonNull
  public final TextView travelInsurancePrice;

  @NonNull
  public final TextView travelInsuranceTitle;

  @NonNull
  public final MaterialButton travelInsuranceViewMyPolicyButton;

  @NonNull
  public final MaterialTextView tvMandatoryNotice;

  /**
   * This variable is primitive, so it reads false until a setter assigns it. Unlike the three
   * object variables below it, it can never be null.
   */
  @Bindable
  protected boolean mIsMandatoryNoticeShown;

  /**
   * Null until a setter runs, and a setter may pass null again later. Any code reading it through
   * the getter must handle null.
   */
  @Bindable
  protected String mMandatoryNoticeText;

  @Bindable
  protected TravellerRealIdData mRealIdData;

  /**
   * Held as a plain reference that the binding neither creates nor clears. getViewModel returns
   * whatever was last stored, or null.
   */
  @Bindable
  protected BookingConfirmationViewModel mViewModel;

  /**
   * The first three arguments go straight to ViewDataBinding: the binding component, the root view
   * and _localFieldCount, the number of observable slots a subclass may register. The views follow
   * in field order. Many share a type such as TextView or View, so swapping two arguments still
   * compiles but wires each field to the wrong view.
   */
  public BookingConfirmationFragmentBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull ConstraintLayout DepartureSection,
      @NonNull MaterialTextView ReturningFlightNum, @NonNull MaterialTextView ReturningOperatedBy,
      @NonNull ShapeableImageView ReturningOperatedByLogo,
      @NonNull ConstraintLayout ReturningSection, @NonNull ImageView allwaysIcon,
      @NonNull TextView alwaysPtsFromPurchase, @NonNull TextView alwaysPtsFromPurchaseVal,
      @NonNull TextView appliedAfterSomeHoursLater, @NonNull TextView arrival,
      @NonNull View bonusPointTotalPointDivider, @NonNull View bottomDivider,
      @NonNull ImageView bundleLogo, @NonNull MaterialButton checkInButton,
      @NonNull MaterialButton claimMyPoints, @NonNull Guideline claimPointsInfoGuideline,
      @NonNull ConstraintLayout claimPointsLayout, @NonNull TextView claimYourPoints,
      @NonNull View cnfFlightInfoBottomDivider, @NonNull TextView confirmationBookingMessage,
      @NonNull ConstraintLayout confirmationConditions, @NonNull TextView confirmationMessage,
      @NonNull TextView confirmationNumber, @NonNull ConstraintLayout confirmationPayments,
      @NonNull TextView confirmationUser, @NonNull ShapeableImageView departOperatedByLogo,
      @NonNull MaterialTextView departingDateTime,
      @NonNull MaterialTextView departingFlightLabel, @NonNull MaterialTextView departingFlightNum,
      @NonNull MaterialTextView departingOperatedBy, @NonNull TextView departure,
      @NonNull View divider, @NonNull ImageView existingMailIcon,
      @NonNull TextView existingMailMessage, @NonNull View flightInfoBottomDivider,
      @NonNull View flightInfoDivider, @NonNull Guideline flightInfoGuideline,
      @NonNull ConstraintLayout flightInformation, @NonNull ImageView flightLogo,
      @NonNull TextView flightPaymentInfo, @NonNull TextView flightPrice,
      @NonNull TextView flightTravelersNumber,
      @NonNull MaterialTextView fragmentConfirmationActionElectronicInvoiceClick,
      @NonNull MaterialTextView fragmentConfirmationActionUploadResidencyDocClick,
      @NonNull TextView itsNotTooLate, @NonNull ImageView logo,
      @NonNull MaterialButton manageFlightButton, @NonNull MaterialTextView message,
      @NonNull TextView newMemberBonusPoints, @NonNull TextView newMemberBonusPointsVal,
      @NonNull ImageView pointsIcon, @NonNull ProgressBar progressBar,
      @NonNull TextView reSendEmailApiMessage, @NonNull MaterialButton reSendEmailButton,
      @NonNull ConstraintLayout realId, @NonNull MaterialTextView realIdTitle,
      @NonNull TextView receiveEmailTextClaimMyPoints,
      @NonNull ConstraintLayout resendEmailLayout,
      @NonNull ConstraintLayout resendExistingEmailLayout, @NonNull TextView returningArrival,
      @NonNull ImageView returningBundleLogo, @NonNull MaterialTextView returningDateTime,
      @NonNull TextView returningDeparture, @NonNull MaterialTextView returningFlightLabel,
      @NonNull ImageView returningFlightLogo, @NonNull View returningSectionInfoDivider,
      @NonNull Widget roktWidget, @NonNull ConstraintLayout rootBookingConfirmation,
      @NonNull TextView thankYouForYourInterest, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull View topDivider, @NonNull TextView totalPoints,
      @NonNull TextView totalPointsval, @NonNull ConstraintLayout travelInsurance,
      @NonNull View travelInsuranceDivider, @NonNull TextView travelInsuranceMessage,
      @NonNull TextView travelInsurancePrice, @NonNull TextView travelInsuranceTitle,
      @NonNull MaterialButton travelInsuranceViewMyPolicyButton,
      @NonNull MaterialTextView tvMandatoryNotice) {
    // The superclass must be set up before any field assignment. Because the fields are final,
    // this constructor is the only place they can receive their views.
    super(_bindingComponent, _root, _localFieldCount);
    this.DepartureSection = DepartureSection;
    this.ReturningFlightNum = ReturningFlightNum;
    this.ReturningOperatedBy = ReturningOperatedBy;
    this.ReturningOperatedByLogo = ReturningOperatedByLogo;
    this.ReturningSection = ReturningSection;
    this.allwaysIcon = allwaysIcon;
    this.alwaysPtsFromPurchase = alwaysPtsFromPurchase;
    this.alwaysPtsFromPurchaseVal = alwaysPtsFromPurchaseVal;
    this.appliedAfterSomeHoursLater = appliedAfterSomeHoursLater;
    this.arrival = arrival;
    this.bonusPointTotalPointDivider = bonusPointTotalPointDivider;
    this.bottomDivider = bottomDivider;
    this.bundleLogo = bundleLogo;
    this.checkInButton = checkInButton;
    this.claimMyPoints = claimMyPoints;
    this.claimPointsInfoGuideline = claimPointsInfoGuideline;
    this.claimPointsLayout = claimPointsLayout;
    this.claimYourPoints = claimYourPoints;
    this.cnfFlightInfoBottomDivider = cnfFlightInfoBottomDivider;
    this.confirmationBookingMessage = confirmationBookingMessage;
    this.confirmationConditions = confirmationConditions;
    this.confirmationMessage = confirmationMessage;
    this.confirmationNumber = confirmationNumber;
    this.confirmationPayments = confirmationPayments;
    this.confirmationUser = confirmationUser;
    this.departOperatedByLogo = departOperatedByLogo;
    this.departingDateTime = departingDateTime;
    this.departingFlightLabel = departingFlightLabel;
    this.departingFlightNum = departingFlightNum;
    this.departingOperatedBy = departingOperatedBy;
    this.departure = departure;
    this.divider = divider;
    this.existingMailIcon = existingMailIcon;
    this.existingMailMessage = existingMailMessage;
    this.flightInfoBottomDivider = flightInfoBottomDivider;
    this.flightInfoDivider = flightInfoDivider;
    this.flightInfoGuideline = flightInfoGuideline;
    this.flightInformation = flightInformation;
    this.flightLogo = flightLogo;
    this.flightPaymentInfo = flightPaymentInfo;
    this.flightPrice = flightPrice;
    this.flightTravelersNumber = flightTravelersNumber;
    this.fragmentConfirmationActionElectronicInvoiceClick = fragmentConfirmationActionElectronicInvoiceClick;
    this.fragmentConfirmationActionUploadResidencyDocClick = fragmentConfirmationActionUploadResidencyDocClick;
    this.itsNotTooLate = itsNotTooLate;
    this.logo = logo;
    this.manageFlightButton = manageFlightButton;
    this.message = message;
    this.newMemberBonusPoints = newMemberBonusPoints;
    this.newMemberBonusPointsVal = newMemberBonusPointsVal;
    this.pointsIcon = pointsIcon;
    this.progressBar = progressBar;
    this.reSendEmailApiMessage = reSendEmailApiMessage;
    this.reSendEmailButton = reSendEmailButton;
    this.realId = realId;
    this.realIdTitle = realIdTitle;
    this.receiveEmailTextClaimMyPoints = receiveEmailTextClaimMyPoints;
    this.resendEmailLayout = resendEmailLayout;
    this.resendExistingEmailLayout = resendExistingEmailLayout;
    this.returningArrival = returningArrival;
    this.returningBundleLogo = returningBundleLogo;
    this.returningDateTime = returningDateTime;
    this.returningDeparture = returningDeparture;
    this.returningFlightLabel = returningFlightLabel;
    this.returningFlightLogo = returningFlightLogo;
    this.returningSectionInfoDivider = returningSectionInfoDivider;
    this.roktWidget = roktWidget;
    this.rootBookingConfirmation = rootBookingConfirmation;
    this.thankYouForYourInterest = thankYouForYourInterest;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.topDivider = topDivider;
    this.totalPoints = totalPoints;
    this.totalPointsval = totalPointsval;
    this.travelInsurance = travelInsurance;
    this.travelInsuranceDivider = travelInsuranceDivider;
    this.travelInsuranceMessage = travelInsuranceMessage;
    this.travelInsurancePrice = travelInsurancePrice;
    this.travelInsuranceTitle = travelInsuranceTitle;
    this.travelInsuranceViewMyPolicyButton = travelInsuranceViewMyPolicyButton;
    this.tvMandatoryNotice = tvMandatoryNotice;
  }

  /**
   * Reads the field with no locking, so it reflects whatever the subclass setter last stored. If a
   * setter never assigns mIsMandatoryNoticeShown, this keeps returning false.
   */
  public boolean getIsMandatoryNoticeShown() {
    return mIsMandatoryNoticeShown;
  }

  /**
   * Each concrete binding supplies this. The same split holds for the other three variables: the
   * getter reads the protected field, and the abstract setter decides how the value is stored and
   * how the views refresh.
   */
  public abstract void setIsMandatoryNoticeShown(boolean isMandatoryNoticeShown);

  @Nullable
  public String getMandatoryNoticeText() {
    return mMandatoryNoticeText;
  }

  public abstract void setMandatoryNoticeText(@Nullable String mandatoryNoticeText);

  @Nullable
  public TravellerRealIdData getRealIdData() {
    return mRealIdData;
  }

  public abstract void setRealIdData(@Nullable TravellerRealIdData realIdData);

  @Nullable
  public BookingConfirmationViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable BookingConfirmationViewModel viewModel);

  /**
   * Supplies DataBindingUtil.getDefaultComponent(), which stays null unless the app installed a
   * default component, and forwards to the four-argument form.
   */
  @NonNull
  public static BookingConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates booking_confirmation_fragment through ViewDataBinding.inflateInternal. root provides
   * layout parameters for the inflated root, and with attachToRoot true the new view is also added
   * to root. A null root with attachToRoot true has no parent to attach to.
   */
  @NonNull
  @Deprecated
  public static BookingConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BookingConfirmationFragmentBinding>inflateInternal(inflater, R.layout.booking_confirmation_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout parameters declared on the layout's root element are not
   * applied until the view is attached elsewhere.
   */
  @NonNull
  public static BookingConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BookingConfirmationFragmentBinding>inflateInternal(inflater, R.layout.booking_confirmation_fragment, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating a new one. The view should come from
   * booking_confirmation_fragment, because the layout id passed on is what selects the binding
   * class.
   */
  public static BookingConfirmationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookingConfirmationFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library returns a ViewDataBinding looked up by layout id, and the cast narrows it to
    // this type.
    return (BookingConfirmationFragmentBinding) ViewDataBinding.bind(component, view, R.layout.booking_confirmation_fragment);
  }
}
