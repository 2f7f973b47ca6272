/*
 * Binds the action_bar_layout layout: inflate creates the view tree unattached, and bind checks
 * that the single required TextView with id title exists before wrapping it and the LinearLayout
 * root.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvono.allegiant.R;

public final class ActionBarLayoutBinding {
  private final LinearLayout rootView;

  public final TextView title;

  private ActionBarLayoutBinding(LinearLayout rootView, TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With one required view, the labeled block either returns the binding or falls through with id
   * still set to R.id.title, which getResourceName turns into the name shown in the
   * NullPointerException.
   */
  public static ActionBarLayoutBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActionBarLayoutBinding((LinearLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ActionBarLayoutBinding inflate(LayoutInflater inflater) {
    // Passing a null parent and false means the root is inflated without layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  public static ActionBarLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToRoot) {
    View root = inflater.inflate(R.layout.action_bar_layout, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }
}
