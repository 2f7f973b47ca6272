/*
 * Holds direct references to the three views of the ad_list_item layout and supplies the static
 * entry points that create a binding for it. The inflate and bind overloads without a binding
 * component read DataBindingUtil.sMapper, then delegate to the deprecated overloads with a null
 * component. Those overloads either inflate R.layout.ad_list_item through
 * ViewDataBinding.inflateInternal or attach to a view that already exists. The view fields are
 * final and are assigned once in the constructor, which a concrete subclass calls after it has
 * located the views.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import com.jalvono.allegiant.R;

public abstract class AdListItemBinding extends ViewDataBinding {

  public final TextView adContent;

  public final ImageView adImage;

  public final TextView adTitle;

  /**
   * _localFieldCount is passed on to ViewDataBinding as the number of observable fields the
   * binding tracks; the concrete binding in this package passes 0.
   */
  public AdListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adContent, ImageView adImage, TextView adTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContent = adContent;
    this.adImage = adImage;
    this.adTitle = adTitle;
  }

  @NonNull
  public static AdListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure the binding utility class is initialized
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static AdListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the root view comes back unattached and gets no layout parameters
    // from a container.
    return ViewDataBinding.<AdListItemBinding>inflateInternal(inflater, R.layout.ad_list_item, null, false, bindingComponent);
  }

  @NonNull
  public static AdListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static AdListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<AdListItemBinding>inflateInternal(inflater, R.layout.ad_list_item, root, attachToRoot, bindingComponent);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  public static AdListItemBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return bind(view, null);
  }

  @Deprecated
  public static AdListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (AdListItemBinding)bind(bindingComponent, view, R.layout.ad_list_item);
  }
}
