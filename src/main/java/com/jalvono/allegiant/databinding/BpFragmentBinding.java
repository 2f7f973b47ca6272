/*
 * Declares the abstract data-binding class for the bp_fragment layout. It holds a typed, final,
 * non-null reference to each view the layout exposes by ID, plus one bindable
 * BoardingPassViewModel. A subclass passes the views in through the constructor and implements
 * setBoardingPassViewModel. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the bp_fragment layout ID, and
 * those library calls produce the concrete binding through the data binding mapper.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.checkin.activity.BoardingPassViewModel;
import com.jalvono.allegiant.modules.checkin.util.AutoResizeTextView;

/**
 * Abstract because setBoardingPassViewModel is left to a subclass; this class only holds the views
 * and never writes to them.
 */
public abstract class BpFragmentBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so a binding instance always
   * points at one inflated tree.
   */
  @NonNull
  public final AppCompatImageView airportSep;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView bpImage;

  @NonNull
  public final MaterialTextView carryOnHeaderTxt;

  @NonNull
  public final MaterialTextView confText;

  @NonNull
  public final LinearLayout confirmContainer;

  @NonNull
  public final LinearLayout confirmationLayout;

  @NonNull
  public final MaterialTextView confirmationNumber;

  @NonNull
  public final MaterialTextView departureLocation;

  @NonNull
  public final MaterialTextView departureLocationFull;

  @NonNull
  public final MaterialTextView destinationLocation;

  @NonNull
  public final MaterialTextView destinationLocationFull;

  @NonNull
  public final RelativeLayout flightBannerLayout;

  @NonNull
  public final LinearLayout flightCancel;

  @NonNull
  public final MaterialTextView flightCancelText;

  @NonNull
  public final MaterialTextView flightDatetime;

  @NonNull
  public final MaterialTextView flightNumberValue;

  @NonNull
  public final MaterialTextView gateTitle;

  @NonNull
  public final MaterialTextView gateValue;

  @NonNull
  public final LinearLayout greyedOutLayout;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final RelativeLayout headerLayout;

  /**
   * imagesOverBP and imagesOverBPLayout are two separate LinearLayout references despite their
   * similar names.
   */
  @NonNull
  public final LinearLayout imagesOverBP;

  @NonNull
  public final LinearLayout imagesOverBPLayout;

  @NonNull
  public final ImageView logo;

  /**
   * nrsaCheck, travelerName and travelerSrcDest are typed as AutoResizeTextView from the checkin
   * util package rather than MaterialTextView, so text set on them goes through that class.
   */
  @NonNull
  public final AutoResizeTextView nrsaCheck;

  /**
   * This parent is a RelativeLayout inside the inflated layout, not the ViewGroup passed to
   * inflate as root.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final LinearLayout passangerContainer;

  @NonNull
  public final ImageView preCheck;

  @NonNull
  public final ConstraintLayout qrLayout;

  @NonNull
  public final LinearLayout seatLayout;

  @NonNull
  public final MaterialTextView seatValue;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final TableLayout secondTable;

  @NonNull
  public final LinearLayout seqContainer;

  @NonNull
  public final MaterialTextView seqText;

  @NonNull
  public final MaterialTextView sequenceNumber;

  @NonNull
  public final MaterialTextView southTerminal;

  @NonNull
  public final ConstraintLayout ssrContainer;

  @NonNull
  public final ImageView ssrIcon;

  @NonNull
  public final MaterialTextView ssrListView;

  @NonNull
  public final MaterialTextView ssrTitle;

  @NonNull
  public final RelativeLayout ssrsLayout;

  @NonNull
  public final LinearLayout terminalContainer;

  @NonNull
  public final AutoResizeTextView travelerName;

  @NonNull
  public final AutoResizeTextView travelerSrcDest;

  @NonNull
  public final MaterialTextView travellingDate;

  @NonNull
  public final LinearLayout zoneLayout;

  @NonNull
  public final TableRow zoneRow;

  @NonNull
  public final MaterialTextView zoneValue;

  @Bindable
  protected BoardingPassViewModel mBoardingPassViewModel;

  /**
   * Views arrive positionally in the same order as the fields, so swapping two arguments of the
   * same type compiles but binds the wrong view. _localFieldCount is the number of observable
   * fields the subclass tracks, and it goes straight to ViewDataBinding.
   */
  public BpFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView airportSep, View bottomDivider, ImageView bpImage,
      MaterialTextView carryOnHeaderTxt, MaterialTextView confText, LinearLayout confirmContainer,
      LinearLayout confirmationLayout, MaterialTextView confirmationNumber,
      MaterialTextView departureLocation, MaterialTextView departureLocationFull,
      MaterialTextView destinationLocation, MaterialTextView destinationLocationFull,
      RelativeLayout flightBannerLayout, LinearLayout flightCancel,
      MaterialTextView flightCancelText, MaterialTextView flightDatetime,
      MaterialTextView flightNumberValue, MaterialTextView gateTitle, MaterialTextView gateValue,
      LinearLayout greyedOutLayout, LinearLayout headerContainer, View headerDivider,
      RelativeLayout headerLayout, LinearLayout imagesOverBP, LinearLayout imagesOverBPLayout,
      ImageView logo, AutoResizeTextView nrsaCheck, RelativeLayout parent,
      LinearLayout passangerContainer, ImageView preCheck, ConstraintLayout qrLayout,
      LinearLayout seatLayout, MaterialTextView seatValue, LinearLayout secondRow,
      TableLayout secondTable, LinearLayout seqContainer, MaterialTextView seqText,
      MaterialTextView sequenceNumber, MaterialTextView southTerminal,
      ConstraintLayout ssrContainer, ImageView ssrIcon, MaterialTextView ssrListView,
      MaterialTextView ssrTitle, RelativeLayout ssrsLayout, LinearLayout terminalContainer,
      AutoResizeTextView travelerName, AutoResizeTextView travelerSrcDest,
      MaterialTextView travellingDate, LinearLayout zoneLayout, TableRow zoneRow,
      MaterialTextView zoneValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.airportSep = airportSep;
    this.bottomDivider = bottomDivider;
    this.bpImage = bpImage;
    this.carryOnHeaderTxt = carryOnHeaderTxt;
    this.confText = confText;
    this.confirmContainer = confirmContainer;
    this.confirmationLayout = confirmationLayout;
    this.confirmationNumber = confirmationNumber;
    this.departureLocation = departureLocation;
    this.departureLocationFull = departureLocationFull;
    this.destinationLocation = destinationLocation;
    this.destinationLocationFull = destinationLocationFull;
    this.flightBannerLayout = flightBannerLayout;
    this.flightCancel = flightCancel;
    this.flightCancelText = flightCancelText;
    this.flightDatetime = flightDatetime;
    this.flightNumberValue = flightNumberValue;
    this.gateTitle = gateTitle;
    this.gateValue = gateValue;
    this.greyedOutLayout = greyedOutLayout;
    this.headerContainer = headerContainer;
    this.headerDivider = headerDivider;
    this.headerLayout = headerLayout;
    this.imagesOverBP = imagesOverBP;
    this.imagesOverBPLayout = imagesOverBPLayout;
    this.logo = logo;
    this.nrsaCheck = nrsaCheck;
    this.parent = parent;
    this.passangerContainer = passangerContainer;
    this.preCheck = preCheck;
    this.qrLayout = qrLayout;
    this.seatLayout = seatLayout;
    this.seatValue = seatValue;
    this.secondRow = secondRow;
    this.secondTable = secondTable;
    this.seqContainer = seqContainer;
    this.seqText = seqText;
    this.sequenceNumber = sequenceNumber;
    this.southTerminal = southTerminal;
    this.ssrContainer = ssrContainer;
    this.ssrIcon = ssrIcon;
    this.ssrListView = ssrListView;
    this.ssrTitle = ssrTitle;
    this.ssrsLayout = ssrsLayout;
    this.terminalContainer = terminalContainer;
    this.travelerName = travelerName;
    this.travelerSrcDest = travelerSrcDest;
    this.travellingDate = travellingDate;
    this.zoneLayout = zoneLayout;
    this.zoneRow = zoneRow;
    this.zoneValue = zoneValue;
  }

  /**
   * Subclasses implement this; the base class only exposes the stored value through the getter
   * below.
   */
  public abstract void setBoardingPassViewModel(@Nullable BoardingPassViewModel boardingPassViewModel);

  @Nullable
  public BoardingPassViewModel getBoardingPassViewModel() {
    // Returns whatever the last setter stored, or null if none has run.
    return mBoardingPassViewModel;
  }

  @NonNull
  public static BpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // Resolves to the (LayoutInflater, Object) overload with a null component, so the view is
    // inflated with no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static BpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // Forwards to the deprecated overload with a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static BpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates bp_fragment into root, attaching it when attachToRoot is true, and
    // returns the binding built for it.
    return ViewDataBinding.<BpFragmentBinding>inflateInternal(inflater, R.layout.bp_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with no parent and attachToRoot false.
    return ViewDataBinding.<BpFragmentBinding>inflateInternal(inflater, R.layout.bp_fragment, null, false, component);
  }

  public static BpFragmentBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // Delegates with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static BpFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind(Object, View, int), not the overload above, because the
    // argument order differs; the cast assumes the view was inflated from bp_fragment.
    return (BpFragmentBinding)bind(component, view, R.layout.bp_fragment);
  }
}
