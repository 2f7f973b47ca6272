/*
 * Gives typed access to a room card's views: a room number label, adult and child labels with
 * their StepperViews, a child LinearLayout and two Guidelines. It declares no bindable variables,
 * so it carries view references only. Every inflate and bind overload resolves to ViewDataBinding
 * with R.layout.room_select_layout, using DataBindingUtil's default component when none is passed.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvetra.algtskrcommon.views.StepperView;
import com.jalvono.allegiant.R;

/**
 * A room and guest selection UI element.
 *
 */
public abstract class RoomSelectLayoutBinding extends ViewDataBinding {
  /**
   * Number of adults guests per room
   */
  @NonNull
  public final StepperView adultStepper;

  @NonNull
  public final TextView adultsLabel;

  @NonNull
  public final LinearLayout childExpansionZone;

  @NonNull
  public final TextView childLabel;

  /**
   * Number of child guests per room
   */
  @NonNull
  public final StepperView childStepper;

  /**
   * A Guideline only positions other views in a ConstraintLayout and draws nothing itself.
   */
  @NonNull
  public final Guideline guidelineleft;

  @NonNull
  public final Guideline guidelineright;

  /**
   * Text View which represents the room number
   */
  @NonNull
  public final TextView roomNumber;

  /**
   * The views arrive in parameter order; several share a type (two StepperViews, two Guidelines,
   * four TextViews), so swapped arguments would compile and wire the wrong view.
   */
  public RoomSelectLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StepperView adultStepper, TextView adultsLabel, LinearLayout childExpansionZone,
      TextView childLabel, StepperView childStepper, Guideline guidelineleft,
      Guideline guidelineright, TextView roomNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adultStepper = adultStepper;
    this.adultsLabel = adultsLabel;
    this.childExpansionZone = childExpansionZone;
    this.childLabel = childLabel;
    this.childStepper = childStepper;
    this.guidelineleft = guidelineleft;
    this.guidelineright = guidelineright;
    this.roomNumber = roomNumber;
  }

  @NonNull
  public static RoomSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RoomSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated card under root, which must then be non-null.
    return ViewDataBinding.<RoomSelectLayoutBinding>inflateInternal(inflater, R.layout.room_select_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RoomSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoomSelectLayoutBinding>inflateInternal(inflater, R.layout.room_select_layout, null, false, component);
  }

  public static RoomSelectLayoutBinding bind(@NonNull View view) {
    // The view must come from room_select_layout, or the cast in bind(view, component) fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomSelectLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (RoomSelectLayoutBinding)bind(component, view, R.layout.room_select_layout);
  }
}
