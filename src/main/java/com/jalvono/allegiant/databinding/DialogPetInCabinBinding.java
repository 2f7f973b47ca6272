/*
 * Declares the data-binding holder for the pet-in-cabin dialog: eleven views from the layout plus
 * three bound variables for traveler data, seat reselection and a money total. Subclasses
 * implement the three setters and decide what each change refreshes, while the getters only return
 * the last value stored in the protected fields. Static inflate and bind overloads fill in the
 * default binding component and hand the layout resource to ViewDataBinding, which returns the
 * matching concrete binding.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.models.MoneyTotal;
import com.jalvono.allegiant.modules.flightbooking.travelerquantity.TravelersViewData;

public abstract class DialogPetInCabinBinding extends ViewDataBinding {
  public final Button addButton;

  public final RelativeLayout addedLayout;

  public final ImageView closePicIcon;

  public final View horizontalLine;

  public final TextView mytextview1;

  public final TextView mytextview2;

  public final MaterialTextView petInCabinWarning;

  public final TextView picPrice;

  public final TextView picTitle;

  public final RecyclerView recyclerView;

  public final FrameLayout titleText;

  /**
   * Boxed, so it can be null until a value is set; the implementation unboxes null as false.
   */
  protected Boolean mIsSeatReSelectionNeeded;

  protected MoneyTotal mPrice;

  protected TravelersViewData mTravelers;

  /**
   * Each view argument arrives already resolved by the subclass's mapping step; this constructor
   * only stores them.
   */
  public DialogPetInCabinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addButton, RelativeLayout addedLayout, ImageView closePicIcon, View horizontalLine,
      TextView mytextview1, TextView mytextview2, MaterialTextView petInCabinWarning,
      TextView picPrice, TextView picTitle, RecyclerView recyclerView, FrameLayout titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.addedLayout = addedLayout;
    this.closePicIcon = closePicIcon;
    this.horizontalLine = horizontalLine;
    this.mytextview1 = mytextview1;
    this.mytextview2 = mytextview2;
    this.petInCabinWarning = petInCabinWarning;
    this.picPrice = picPrice;
    this.picTitle = picTitle;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  /**
   * Abstract so the implementation can pair storing the value with marking which bindings must
   * rerun.
   */
  public abstract void setIsSeatReSelectionNeeded(Boolean isSeatReSelectionNeeded);

  public Boolean getIsSeatReSelectionNeeded() {
    return mIsSeatReSelectionNeeded;
  }

  public abstract void setPrice(MoneyTotal price);

  public MoneyTotal getPrice() {
    return mPrice;
  }

  public abstract void setTravelers(TravelersViewData travelers);

  public TravelersViewData getTravelers() {
    return mTravelers;
  }

  /**
   * Without a component argument, these overloads use DataBindingUtil's default component before
   * delegating.
   */
  public static DialogPetInCabinBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogPetInCabinBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPetInCabinBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The layout resource here selects which concrete binding ViewDataBinding creates.
    return ViewDataBinding.<DialogPetInCabinBinding>inflateInternal(inflater, R.layout.dialog_pet_in_cabin, root, attachToRoot, component);
  }

  @Deprecated
  public static DialogPetInCabinBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<DialogPetInCabinBinding>inflateInternal(inflater, R.layout.dialog_pet_in_cabin, null, false, component);
  }

  public static DialogPetInCabinBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPetInCabinBinding bind(View view, Object component) {
    // Binds an existing view; the cast assumes that view was inflated from this layout.
    return (DialogPetInCabinBinding)bind(component, view, R.layout.dialog_pet_in_cabin);
  }
}
