/*
 * Binds content_ktn_update, whose root is a NestedScrollView. bind resolves five required children
 * in a fixed order: ktn_buttons, ktn_continue_btn, ktn_skip_btn, mainLayout and separator_line3.
 * It throws a NullPointerException naming the first child that is absent. The inflate overloads
 * inflate the layout and hand the root to bind; getRoot returns that NestedScrollView.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.jalvono.allegiant.R;

public final class ContentKtnUpdateBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout ktnButtons;

  @NonNull
  public final Button ktnContinueBtn;

  @NonNull
  public final AppCompatButton ktnSkipBtn;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final View separatorLine3;

  /**
   * Private, so instances exist only after bind has found all five views.
   */
  private ContentKtnUpdateBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout ktnButtons, @NonNull Button ktnContinueBtn,
      @NonNull AppCompatButton ktnSkipBtn, @NonNull LinearLayout mainLayout,
      @NonNull View separatorLine3) {
    this.rootView = rootView;
    this.ktnButtons = ktnButtons;
    this.ktnContinueBtn = ktnContinueBtn;
    this.ktnSkipBtn = ktnSkipBtn;
    this.mainLayout = mainLayout;
    this.separatorLine3 = separatorLine3;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentKtnUpdateBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so the failure path can report which view was missing.
    int id;
    // A break from this labeled block skips the constructor call and falls through to the
    // exception.
    missingId: {
      id = R.id.ktn_buttons;
      LinearLayout ktnButtons = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ktn_buttons);
      if (ktnButtons == null) {
        break missingId;
      }

      id = R.id.ktn_continue_btn;
      Button ktnContinueBtn = (Button) ViewBindings.findChildViewById(rootView, R.id.ktn_continue_btn);
      if (ktnContinueBtn == null) {
        break missingId;
      }

      id = R.id.ktn_skip_btn;
      // The skip button is cast to AppCompatButton while the continue button is a plain Button, so
      // the skip view in the layout must be an AppCompatButton or a subclass, or this throws
      // ClassCastException.
      AppCompatButton ktnSkipBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.ktn_skip_btn);
      if (ktnSkipBtn == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.mainLayout);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.separator_line3;
      // No cast, so any view type with this id satisfies the lookup.
      View separatorLine3 = ViewBindings.findChildViewById(rootView, R.id.separator_line3);
      if (separatorLine3 == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView; a different root type throws ClassCastException.
      return new ContentKtnUpdateBinding((NestedScrollView) rootView, ktnButtons, ktnContinueBtn,
          ktnSkipBtn, mainLayout, separatorLine3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name, such as one ending in id/ktn_skip_btn.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ContentKtnUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentKtnUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attachment happens only through addView below; with
    // attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.content_ktn_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The fresh tree still goes through bind's required-view checks.
    return bind(root);
  }
}
