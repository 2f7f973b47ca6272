/*
 * Binds the legend_dialog layout. inflate creates the view tree, and bind finds the seatTypeList
 * ListView, selectButton and title under the LinearLayout root, building an instance only if all
 * three exist. A missing view makes bind throw NullPointerException naming the first absent ID in
 * lookup order.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvono.allegiant.R;

public final class LegendDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView seatTypeList;

  @NonNull
  public final Button selectButton;

  @NonNull
  public final TextView title;

  private LegendDialogBinding(@NonNull LinearLayout rootView, @NonNull ListView seatTypeList,
      @NonNull Button selectButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.seatTypeList = seatTypeList;
    this.selectButton = selectButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegendDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegendDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root for bind. parent only
    // supplies layout params, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.legend_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegendDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the throw after this block. The return inside is reached only
    // when all three views are found.
    missingId: {
      id = R.id.seatTypeList;
      ListView seatTypeList = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (seatTypeList == null) {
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

      return new LegendDialogBinding((LinearLayout) rootView, seatTypeList, selectButton, title);
    }
    // Example: if only title is missing, id is still R.id.title, and the message ends with its
    // full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
