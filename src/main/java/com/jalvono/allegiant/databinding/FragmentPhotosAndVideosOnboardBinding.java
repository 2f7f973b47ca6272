/*
 * Wraps the photos-and-videos layout, whose ConstraintLayout root holds one TextView. inflate
 * builds the tree from R.layout.fragment_photos_and_videos_onboard and passes it to bind. bind
 * finds the text view by R.id.textView and either returns a binding or throws a
 * NullPointerException naming that ID.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalvono.allegiant.R;

public final class FragmentPhotosAndVideosOnboardBinding {
  private final ConstraintLayout rootView;

  public final TextView textView;

  private FragmentPhotosAndVideosOnboardBinding(ConstraintLayout rootView, TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  public View getRoot() {
    return getRootLayout();
  }

  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  public static FragmentPhotosAndVideosOnboardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPhotosAndVideosOnboardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_photos_and_videos_onboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPhotosAndVideosOnboardBinding bind(View rootView) {
    // Leaves the block if the view is missing; id then holds its ID.
    int id;
    missingId: {
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise the cast throws ClassCastException.
      return new FragmentPhotosAndVideosOnboardBinding((ConstraintLayout) rootView, textView);
    }
    // Reached only when the text view is absent, so id here is always R.id.textView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
