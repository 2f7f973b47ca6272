/*
 * Binds the views of the wheelchair assistance item layout to typed fields so callers reach them
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated root to bind. Both paths end in bind, which looks up each
 * child by ID and builds the object only once every lookup has succeeded. The root is a
 * LinearLayout kept private and returned by getRoot, while the child views are public final fields
 * fixed at construction.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvono.allegiant.R;

public final class WheelchairAssistanceItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final RadioButton dryBatteryRadio;

  @NonNull
  public final CheckBox immobileRadio;

  @NonNull
  public final RadioButton lithiumRadio;

  @NonNull
  public final RadioButton manualRadio;

  @NonNull
  public final RadioButton noneRadio;

  @NonNull
  public final RadioButton noneScooterRadio;

  @NonNull
  public final RadioButton rampRadio;

  @NonNull
  public final RadioButton toFromRadio;

  @NonNull
  public final RadioButton wetRadio;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found in the view tree.
   */
  private WheelchairAssistanceItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View divider, @NonNull RadioButton dryBatteryRadio, @NonNull CheckBox immobileRadio,
      @NonNull RadioButton lithiumRadio, @NonNull RadioButton manualRadio,
      @NonNull RadioButton noneRadio, @NonNull RadioButton noneScooterRadio,
      @NonNull RadioButton rampRadio, @NonNull RadioButton toFromRadio,
      @NonNull RadioButton wetRadio) {
    this.rootView = rootView;
    this.divider = divider;
    this.dryBatteryRadio = dryBatteryRadio;
    this.immobileRadio = immobileRadio;
    this.lithiumRadio = lithiumRadio;
    this.manualRadio = manualRadio;
    this.noneRadio = noneRadio;
    this.noneScooterRadio = noneScooterRadio;
    this.rampRadio = rampRadio;
    this.toFromRadio = toFromRadio;
    this.wetRadio = wetRadio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WheelchairAssistanceItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelchairAssistanceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view afterwards, so the inflated root
    // rather than the parent is what gets bound. When attachToParent is true the parent must not
    // be null, or addView throws.
    View root = inflater.inflate(R.layout.wheelchair_assistance_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelchairAssistanceItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID that
    // failed, so the code after the block can name it. A complete set of views returns from inside
    // the block.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dryBatteryRadio;
      RadioButton dryBatteryRadio = ViewBindings.findChildViewById(rootView, id);
      if (dryBatteryRadio == null) {
        break missingId;
      }

      id = R.id.immobileRadio;
      CheckBox immobileRadio = ViewBindings.findChildViewById(rootView, id);
      if (immobileRadio == null) {
        break missingId;
      }

      id = R.id.lithiumRadio;
      RadioButton lithiumRadio = ViewBindings.findChildViewById(rootView, id);
      if (lithiumRadio == null) {
        break missingId;
      }

      id = R.id.manualRadio;
      RadioButton manualRadio = ViewBindings.findChildViewById(rootView, id);
      if (manualRadio == null) {
        break missingId;
      }

      id = R.id.noneRadio;
      RadioButton noneRadio = ViewBindings.findChildViewById(rootView, id);
      if (noneRadio == null) {
        break missingId;
      }

      id = R.id.noneScooterRadio;
      RadioButton noneScooterRadio = ViewBindings.findChildViewById(rootView, id);
      if (noneScooterRadio == null) {
        break missingId;
      }

      id = R.id.rampRadio;
      RadioButton rampRadio = ViewBindings.findChildViewById(rootView, id);
      if (rampRadio == null) {
        break missingId;
      }

      id = R.id.toFromRadio;
      RadioButton toFromRadio = ViewBindings.findChildViewById(rootView, id);
      if (toFromRadio == null) {
        break missingId;
      }

      id = R.id.wetRadio;
      RadioButton wetRadio = ViewBindings.findChildViewById(rootView, id);
      if (wetRadio == null) {
        break missingId;
      }

      // The cast assumes the root passed in is a LinearLayout; any other view type makes this
      // throw ClassCastException.
      return new WheelchairAssistanceItemLayoutBinding((LinearLayout) rootView, divider,
          dryBatteryRadio, immobileRadio, lithiumRadio, manualRadio, noneRadio, noneScooterRadio,
          rampRadio, toFromRadio, wetRadio);
    }
    // Reached only when a lookup returned null. getResourceName turns the stored ID into its
    // resource name for the message, so a failure at the fifth lookup reports the manualRadio ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
