/*
 * Data-binding base for the menu_cart layout, exposing its two ImageViews and no bindable
 * variables. All static inflate and bind overloads funnel into ViewDataBinding with the menu_cart
 * layout id, differing only in parent, attachment and binding component. The views themselves are
 * supplied by a subclass constructor.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.R;

public abstract class MenuCartBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cartIcon;

  @NonNull
  public final ImageView itemsAvailableIcon;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the two icons arrive already located.
   */
  public MenuCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cartIcon, ImageView itemsAvailableIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartIcon = cartIcon;
    this.itemsAvailableIcon = itemsAvailableIcon;
  }

  @NonNull
  public static MenuCartBinding inflate(@NonNull LayoutInflater inflater) {
    // With one null argument this resolves to the component overload: no parent, no attachment and
    // no component.
    return inflate(inflater, null);
  }

  @NonNull
  public static MenuCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static MenuCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates menu_cart and returns its binding, typed here as MenuCartBinding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.menu_cart, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MenuCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.menu_cart, null, false, component);
  }

  public static MenuCartBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static MenuCartBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the protected ViewDataBinding.bind for the menu_cart layout id; the cast
    // matches because that layout id belongs to this binding type.
    return (MenuCartBinding)bind(component, view, R.layout.menu_cart);
  }
}
