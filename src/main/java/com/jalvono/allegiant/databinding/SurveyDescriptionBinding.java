/*
 * Exposes the survey_description layout's single TextView alongside its LinearLayout root. inflate
 * builds the tree detached, adds it to the parent only on request and hands it to bind. bind
 * throws a NullPointerException naming the ID if the text view is absent.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvono.allegiant.R;

public final class SurveyDescriptionBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView surveyDescription;

  private SurveyDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView surveyDescription) {
    this.rootView = rootView;
    this.surveyDescription = surveyDescription;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and the XML layout params that a parent
    // would resolve are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent may be true only with a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.survey_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyDescriptionBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID for the error below.
    int id;
    missingId: {
      id = R.id.surveyDescription;
      TextView surveyDescription = ViewBindings.findChildViewById(rootView, id);
      if (surveyDescription == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new SurveyDescriptionBinding((LinearLayout) rootView, surveyDescription);
    }
    // Reached only when the single lookup failed, so the message always names surveyDescription's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
