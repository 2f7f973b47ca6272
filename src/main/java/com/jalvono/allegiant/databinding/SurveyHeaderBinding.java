/*
 * Exposes the survey_header layout's ImageView together with its LinearLayout root. inflate builds
 * the tree detached, adds it to the parent only when asked and passes it to bind. bind throws a
 * NullPointerException naming the ID if the image view is missing.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvono.allegiant.R;

public final class SurveyHeaderBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView surveyIcon;

  private SurveyHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView surveyIcon) {
    this.rootView = rootView;
    this.surveyIcon = surveyIcon;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent may be true only with a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.survey_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyHeaderBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID for the error below.
    int id;
    missingId: {
      id = R.id.surveyIcon;
      ImageView surveyIcon = ViewBindings.findChildViewById(rootView, id);
      if (surveyIcon == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new SurveyHeaderBinding((LinearLayout) rootView, surveyIcon);
    }
    // Only surveyIcon is looked up, so this message can name only that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
