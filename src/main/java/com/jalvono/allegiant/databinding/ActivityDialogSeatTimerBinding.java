/*
 * Binds the activity_dialog_seat_timer layout, a LinearLayout root holding a title TextView, a
 * passengers ListView, and cancel and select Buttons. inflate builds the tree without attaching
 * it, adds it to the parent on request, and passes it to bind. bind must find all four children by
 * id before it creates the binding.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvono.allegiant.R;

public final class ActivityDialogSeatTimerBinding {
  private final LinearLayout rootView;

  /**
   * Views are public final fields set only by the private constructor, so a binding keeps the same
   * view instances for its whole lifetime.
   */
  public final Button cancelButton;

  public final ListView listViewPassengers;

  public final Button selectButton;

  public final TextView title;

  private ActivityDialogSeatTimerBinding(LinearLayout rootView, Button cancelButton,
      ListView listViewPassengers, Button selectButton, TextView title) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.listViewPassengers = listViewPassengers;
    this.selectButton = selectButton;
    this.title = title;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Checks run in the order cancelButton, listViewPassengers, selectButton, title. A layout
   * lacking both listViewPassengers and title reports listViewPassengers, and getResourceName
   * gives that id's full resource name for the message.
   */
  public static ActivityDialogSeatTimerBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancelButton;
      Button cancelButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.listViewPassengers;
      ListView listViewPassengers = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (listViewPassengers == null) {
        break missingId;
      }

      id = R.id.selectButton;
      Button selectButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityDialogSeatTimerBinding((LinearLayout) rootView, cancelButton,
          listViewPassengers, selectButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ActivityDialogSeatTimerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityDialogSeatTimerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToRoot) {
    // When attachToRoot is false the parent only provides layout params and may be null.
    View root = inflater.inflate(R.layout.activity_dialog_seat_timer, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }
}
