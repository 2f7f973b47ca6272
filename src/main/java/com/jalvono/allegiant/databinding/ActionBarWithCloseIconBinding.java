/*
 * Binds the action_bar_with_close_icon layout, a LinearLayout root holding eight required
 * children: four TextViews, three ImageViews and a nested LinearLayout. inflate builds the tree
 * detached, optionally adds it to the parent, and hands it to bind. bind resolves every child by
 * id and fails on the first one that is absent.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvono.allegiant.R;

public final class ActionBarWithCloseIconBinding {
  private final LinearLayout rootView;

  public final ImageView airportSep;

  public final TextView arrivalCode;

  public final ImageView closeIcon;

  public final TextView depatureCode;

  /**
   * Found by id inside the root, so this is a nested LinearLayout distinct from rootView.
   */
  public final LinearLayout headerTagLayout;

  public final ImageView space;

  public final TextView title;

  public final TextView titleEnd;

  private ActionBarWithCloseIconBinding(LinearLayout rootView, ImageView airportSep,
      TextView arrivalCode, ImageView closeIcon, TextView depatureCode,
      LinearLayout headerTagLayout, ImageView space, TextView title, TextView titleEnd) {
    this.rootView = rootView;
    this.airportSep = airportSep;
    this.arrivalCode = arrivalCode;
    this.closeIcon = closeIcon;
    this.depatureCode = depatureCode;
    this.headerTagLayout = headerTagLayout;
    this.space = space;
    this.title = title;
    this.titleEnd = titleEnd;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in the order airport_sep, arrival_code, close_icon, depature_code,
   * header_tag_layout, space, title, title_end. For example, if both close_icon and title are
   * absent, the message names close_icon, because the break happens there before title is ever
   * searched.
   */
  public static ActionBarWithCloseIconBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.airport_sep;
      ImageView airportSep = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (airportSep == null) {
        break missingId;
      }

      id = R.id.arrival_code;
      TextView arrivalCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (arrivalCode == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.depature_code;
      TextView depatureCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (depatureCode == null) {
        break missingId;
      }

      id = R.id.header_tag_layout;
      // Each result is cast to its field's declared type, so a view with the right id but a
      // different class throws ClassCastException here rather than the NullPointerException below.
      LinearLayout headerTagLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerTagLayout == null) {
        break missingId;
      }

      id = R.id.space;
      ImageView space = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_end;
      TextView titleEnd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleEnd == null) {
        break missingId;
      }

      // Every argument is non-null at this point, and the arguments must follow the constructor's
      // parameter order.
      return new ActionBarWithCloseIconBinding((LinearLayout) rootView, airportSep, arrivalCode,
          closeIcon, depatureCode, headerTagLayout, space, title, titleEnd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ActionBarWithCloseIconBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActionBarWithCloseIconBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToRoot) {
    // parent may be null only when attachToRoot is false, because addView is otherwise called on
    // it directly.
    View root = inflater.inflate(R.layout.action_bar_with_close_icon, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }
}
