/*
 * Binds a section layout rooted at a RelativeLayout that holds two AppCompatButtons, a
 * LinearLayout and a hint TextView, all required. Callers either inflate through one of the two
 * inflate overloads or pass an existing view to bind, and both paths end in the same lookup chain.
 * The chain checks the four ids in a fixed order and stops at the first missing one. A returned
 * binding therefore has every field non-null, with the root exposed through getRoot.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.jalvono.allegiant.R;

public final class ReviewCheckinChangesSectionBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton checkInBtn;

  @NonNull
  public final LinearLayout llnonRevMessage;

  @NonNull
  public final AppCompatButton makeChangesBtn;

  @NonNull
  public final TextView makeChangesHintTxt;

  private ReviewCheckinChangesSectionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton checkInBtn, @NonNull LinearLayout llnonRevMessage,
      @NonNull AppCompatButton makeChangesBtn, @NonNull TextView makeChangesHintTxt) {
    this.rootView = rootView;
    this.checkInBtn = checkInBtn;
    this.llnonRevMessage = llnonRevMessage;
    this.makeChangesBtn = makeChangesBtn;
    this.makeChangesHintTxt = makeChangesHintTxt;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewCheckinChangesSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the section with no parent and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewCheckinChangesSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; attachToParent true requires a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.review_checkin_changes_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewCheckinChangesSectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in the order check_in_btn, llnonRevMessage, make_changes_btn,
    // make_changes_hint_txt; if both the first and third ids are absent, only check_in_btn is
    // reported, because the first break wins.
    missingId: {
      id = R.id.check_in_btn;
      // findChildViewById searches the views below rootView, so an id carried by the root itself
      // is not matched.
      AppCompatButton checkInBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (checkInBtn == null) {
        break missingId;
      }

      id = R.id.llnonRevMessage;
      LinearLayout llnonRevMessage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llnonRevMessage == null) {
        break missingId;
      }

      id = R.id.make_changes_btn;
      AppCompatButton makeChangesBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (makeChangesBtn == null) {
        break missingId;
      }

      id = R.id.make_changes_hint_txt;
      TextView makeChangesHintTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (makeChangesHintTxt == null) {
        break missingId;
      }

      // The root cast is reached only after all four lookups succeed, so a root that is not a
      // RelativeLayout fails here with ClassCastException.
      return new ReviewCheckinChangesSectionBinding((RelativeLayout) rootView, checkInBtn,
          llnonRevMessage, makeChangesBtn, makeChangesHintTxt);
    }
    // The message names the id assigned just before the break, that is, the one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
