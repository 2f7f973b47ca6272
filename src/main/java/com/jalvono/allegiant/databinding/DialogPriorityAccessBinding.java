/*
 * Declares the data-binding contract for the priority-access dialog layout: public references to
 * its add button, close icon, warning text, price and title text, list and title container, plus
 * three bound variables (price, priority-access view model, travelers). The constructor only
 * stores views that a concrete subclass has already located. The setters are abstract, so that
 * subclass decides which changes schedule a rebind. The static inflate and bind factories all end
 * in ViewDataBinding helpers keyed by R.layout.dialog_priority_access, which return the concrete
 * binding for that layout.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.priorityaccessdialog.PriorityAccessDialogViewModel;
import com.jalvono.allegiant.modules.flightbooking.models.MoneyTotal;
import com.jalvono.allegiant.modules.flightbooking.travelerquantity.TravelersViewData;

public abstract class DialogPriorityAccessBinding extends ViewDataBinding {
  public final Button addButton;

  public final ImageView closePicIcon;

  public final MaterialTextView petInCabinWarning;

  public final TextView picPrice;

  public final TextView picTitle;

  public final RecyclerView recyclerView;

  public final FrameLayout titleText;

  /**
   * Backing fields for the bound variables. Only the subclass setters write them, and the getters
   * below just return them, so each stays null until its setter runs.
   */
  protected MoneyTotal mPrice;

  protected PriorityAccessDialogViewModel mPriorityAccess;

  protected TravelersViewData mTravelers;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observable
   * registrations from it.
   */
  public DialogPriorityAccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addButton, ImageView closePicIcon, MaterialTextView petInCabinWarning, TextView picPrice,
      TextView picTitle, RecyclerView recyclerView, FrameLayout titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.closePicIcon = closePicIcon;
    this.petInCabinWarning = petInCabinWarning;
    this.picPrice = picPrice;
    this.picTitle = picTitle;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  public abstract void setPrice(@Nullable MoneyTotal price);

  @Nullable
  public MoneyTotal getPrice() {
    return mPrice;
  }

  public abstract void setPriorityAccess(@Nullable PriorityAccessDialogViewModel priorityAccess);

  @Nullable
  public PriorityAccessDialogViewModel getPriorityAccess() {
    return mPriorityAccess;
  }

  public abstract void setTravelers(@Nullable TravelersViewData travelers);

  @Nullable
  public TravelersViewData getTravelers() {
    return mTravelers;
  }

  @NonNull
  public static DialogPriorityAccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component, so binding adapters supplied that way apply
    // here too.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPriorityAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPriorityAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and attach flag and returns the
    // binding created for it.
    return ViewDataBinding.<DialogPriorityAccessBinding>inflateInternal(inflater, R.layout.dialog_priority_access, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogPriorityAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view somewhere
    // itself.
    return ViewDataBinding.<DialogPriorityAccessBinding>inflateInternal(inflater, R.layout.dialog_priority_access, null, false, component);
  }

  public static DialogPriorityAccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPriorityAccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view by this layout id. The cast expects the view to
    // come from dialog_priority_access.
    return (DialogPriorityAccessBinding)bind(component, view, R.layout.dialog_priority_access);
  }
}
