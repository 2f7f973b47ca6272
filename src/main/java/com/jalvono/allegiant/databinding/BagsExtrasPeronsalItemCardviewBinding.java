/*
 * Exposes the nine id-bearing views of the personal-item card layout as public final fields and
 * holds one binding variable, a BagsAndExtrasViewModel. The constructor only stores the views it
 * is given. A subclass implements setViewmodel and writes mViewmodel, which getViewmodel returns.
 * Each static bind and inflate overload ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.bags_extras_peronsal_item_cardview and casts the returned binding to this type.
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
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel;

public abstract class BagsExtrasPeronsalItemCardviewBinding extends ViewDataBinding {
  public final LinearLayout blueHeaderLayout;

  public final LinearLayout includedLayout;

  public final TextView includedTitle;

  public final ImageView personItemIcon;

  public final TextView personalItemDescription;

  public final TextView personalItemDescriptionOne;

  public final TextView personalItemSize;

  public final TextView personalItemTitle;

  public final ImageView yellowCheckIcon;

  /**
   * Holds whatever the subclass's setViewmodel stored; null until set.
   */
  protected BagsAndExtrasViewModel mViewmodel;

  public BagsExtrasPeronsalItemCardviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout blueHeaderLayout, LinearLayout includedLayout,
      TextView includedTitle, ImageView personItemIcon, TextView personalItemDescription,
      TextView personalItemDescriptionOne, TextView personalItemSize, TextView personalItemTitle,
      ImageView yellowCheckIcon) {
    // Fields are filled by parameter position. Several parameters are TextViews or LinearLayouts,
    // so swapping two of them at a call site compiles but binds the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.blueHeaderLayout = blueHeaderLayout;
    this.includedLayout = includedLayout;
    this.includedTitle = includedTitle;
    this.personItemIcon = personItemIcon;
    this.personalItemDescription = personalItemDescription;
    this.personalItemDescriptionOne = personalItemDescriptionOne;
    this.personalItemSize = personalItemSize;
    this.personalItemTitle = personalItemTitle;
    this.yellowCheckIcon = yellowCheckIcon;
  }

  public abstract void setViewmodel(BagsAndExtrasViewModel viewmodel);

  public BagsAndExtrasViewModel getViewmodel() {
    return mViewmodel;
  }

  @Deprecated
  public static BagsExtrasPeronsalItemCardviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout; component may be null.
    return (BagsExtrasPeronsalItemCardviewBinding)bind(component, view, R.layout.bags_extras_peronsal_item_cardview);
  }

  @Deprecated
  public static BagsExtrasPeronsalItemCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true; otherwise root only supplies
    // layout parameters.
    return (BagsExtrasPeronsalItemCardviewBinding)inflateInternal(inflater, R.layout.bags_extras_peronsal_item_cardview, root, attachToRoot, component);
  }

  @NonNull
  public static BagsExtrasPeronsalItemCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the mapper makes sure DataBindingUtil is initialized
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // The null matches only the (LayoutInflater, Object) overload, giving a detached view with no
    // component.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static BagsExtrasPeronsalItemCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the returned root
    // itself.
    return (BagsExtrasPeronsalItemCardviewBinding)inflateInternal(inflater, R.layout.bags_extras_peronsal_item_cardview, null, false, component);
  }

  @NonNull
  public static BagsExtrasPeronsalItemCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // Forwards with a null component to the deprecated overload that calls inflateInternal.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static BagsExtrasPeronsalItemCardviewBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // Resolves to bind(View, Object) with no component.
    return bind(view, null);
  }
}
