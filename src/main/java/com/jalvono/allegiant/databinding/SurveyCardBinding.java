/*
 * Holds direct references to the survey_card layout's LinearLayout root, its CardView and two
 * plain View separators. Both inflate overloads inflate without attaching, add the root to the
 * parent only when asked, and then call bind. bind looks up each required child in turn and throws
 * on the first one that is missing. All fields are final and set once in the private constructor.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.jalvono.allegiant.R;

public final class SurveyCardBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView surveyCard;

  @NonNull
  public final View surveyLineBottom;

  @NonNull
  public final View surveyLineUp;

  private SurveyCardBinding(@NonNull LinearLayout rootView, @NonNull CardView surveyCard,
      @NonNull View surveyLineBottom, @NonNull View surveyLineUp) {
    this.rootView = rootView;
    this.surveyCard = surveyCard;
    this.surveyLineBottom = surveyLineBottom;
    this.surveyLineUp = surveyLineUp;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back unattached and the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent may be true only when parent is non-null, because addView is then called on
    // it.
    View root = inflater.inflate(R.layout.survey_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyCardBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID for the error below.
    int id;
    missingId: {
      id = R.id.surveyCard;
      // Lookups stop at the first absent view. For example, if surveyLineBottom is missing, id
      // holds its ID and surveyLineUp is never searched.
      CardView surveyCard = ViewBindings.findChildViewById(rootView, id);
      if (surveyCard == null) {
        break missingId;
      }

      id = R.id.surveyLineBottom;
      View surveyLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (surveyLineBottom == null) {
        break missingId;
      }

      id = R.id.surveyLineUp;
      View surveyLineUp = ViewBindings.findChildViewById(rootView, id);
      if (surveyLineUp == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. A different root type fails with ClassCastException
      // rather than the missing-view error.
      return new SurveyCardBinding((LinearLayout) rootView, surveyCard, surveyLineBottom,
          surveyLineUp);
    }
    // The message carries the resource name of the failed ID rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
