/*
 * Gives typed access to the views of the golf-bag card layout and holds its two binding variables,
 * a MoneyTotal price and a BagsAndExtrasViewModel. The constructor receives each view already
 * located by the caller and keeps it in a public final field. Every static bind and inflate
 * overload ends in ViewDataBinding's bind or inflateInternal with
 * R.layout.bags_extras_golf_bag_card and casts the result to this type. The setters are abstract
 * and implemented by a subclass, while the getters read the protected fields that subclass writes.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel;
import com.jalvono.allegiant.modules.flightbooking.models.MoneyTotal;

public abstract class BagsExtrasGolfBagCardBinding extends ViewDataBinding {
  public final Guideline buttonGuideline;

  public final ImageView cardIcon;

  public final TextView cardTitle;

  public final MaterialButton checkoutButton;

  public final TextView discountBlueCost;

  public final TextView forOnlyText;

  public final Guideline leftGutter;

  public final TextView originalCost;

  public final TextView perBagText;

  public final Guideline rightGutter;

  public final LinearLayout titleLayout;

  /**
   * Holds the value the subclass's setPrice last stored; null until a price is set, and getPrice
   * returns it as is.
   */
  protected MoneyTotal mPrice;

  protected BagsAndExtrasViewModel mViewmodel;

  public BagsExtrasGolfBagCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline buttonGuideline, ImageView cardIcon, TextView cardTitle,
      MaterialButton checkoutButton, TextView discountBlueCost, TextView forOnlyText,
      Guideline leftGutter, TextView originalCost, TextView perBagText, Guideline rightGutter,
      LinearLayout titleLayout) {
    // _localFieldCount tells the base class how many observable fields it tracks. The views are
    // assigned strictly by parameter position, and several share a type, so two swapped arguments
    // of the same type would still compile but fill the wrong fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonGuideline = buttonGuideline;
    this.cardIcon = cardIcon;
    this.cardTitle = cardTitle;
    this.checkoutButton = checkoutButton;
    this.discountBlueCost = discountBlueCost;
    this.forOnlyText = forOnlyText;
    this.leftGutter = leftGutter;
    this.originalCost = originalCost;
    this.perBagText = perBagText;
    this.rightGutter = rightGutter;
    this.titleLayout = titleLayout;
  }

  public abstract void setPrice(MoneyTotal price);

  public MoneyTotal getPrice() {
    return mPrice;
  }

  public abstract void setViewmodel(BagsAndExtrasViewModel viewmodel);

  public BagsAndExtrasViewModel getViewmodel() {
    return mViewmodel;
  }

  @Deprecated
  public static BagsExtrasGolfBagCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding that ViewDataBinding.bind finds or creates for this layout id
    // is an instance of this class.
    return (BagsExtrasGolfBagCardBinding)bind(component, view, R.layout.bags_extras_golf_bag_card);
  }

  @Deprecated
  public static BagsExtrasGolfBagCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and becomes the parent only when attachToRoot is true.
    return (BagsExtrasGolfBagCardBinding)inflateInternal(inflater, R.layout.bags_extras_golf_bag_card, root, attachToRoot, component);
  }

  @NonNull
  public static BagsExtrasGolfBagCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the mapper makes sure DataBindingUtil is initialized
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // No two-argument ViewGroup overload exists, so this null resolves to the (LayoutInflater,
    // Object) overload below, giving a detached view with no component.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static BagsExtrasGolfBagCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a view tree itself.
    return (BagsExtrasGolfBagCardBinding)inflateInternal(inflater, R.layout.bags_extras_golf_bag_card, null, false, component);
  }

  @NonNull
  public static BagsExtrasGolfBagCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // Passes a null component to the deprecated four-argument form, which does the inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static BagsExtrasGolfBagCardBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // The null resolves to bind(View, Object), so the view is bound with no component.
    return bind(view, null);
  }
}
