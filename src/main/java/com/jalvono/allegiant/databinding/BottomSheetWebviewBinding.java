/*
 * Wraps the bottom_sheet_webview layout and holds final references to its RelativeLayout root and
 * five child views, including a WebView and a progress bar. Callers either inflate the layout,
 * optionally attaching it to a parent, or bind an existing view tree. Both routes end in bind,
 * which looks up every child by ID and fails at once if one is absent.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvono.allegiant.R;

public final class BottomSheetWebviewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bottomSheetCloseButton;

  @NonNull
  public final View dragHandle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relativeLayoutTop;

  @NonNull
  public final WebView webview;

  private BottomSheetWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bottomSheetCloseButton, @NonNull View dragHandle,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout relativeLayoutTop,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.bottomSheetCloseButton = bottomSheetCloseButton;
    this.dragHandle = dragHandle;
    this.progressBar = progressBar;
    this.relativeLayoutTop = relativeLayoutTop;
    this.webview = webview;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the view is added by hand below; with attachToParent true,
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetWebviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so breaking out of this block leaves the ID of the
    // first missing view for the error message.
    missingId: {
      id = R.id.bottomSheetCloseButton;
      ImageView bottomSheetCloseButton = (ImageView) ViewBindings.findChildViewById(
          rootView, R.id.bottomSheetCloseButton);
      if (bottomSheetCloseButton == null) {
        break missingId;
      }

      id = R.id.dragHandle;
      View dragHandle = ViewBindings.findChildViewById(rootView, R.id.dragHandle);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView,
          R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.relativeLayoutTop;
      RelativeLayout relativeLayoutTop = (RelativeLayout) ViewBindings.findChildViewById(
          rootView, R.id.relativeLayoutTop);
      if (relativeLayoutTop == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = (WebView) ViewBindings.findChildViewById(rootView, R.id.webview);
      if (webview == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the view passed in is not a RelativeLayout.
      return new BottomSheetWebviewBinding((RelativeLayout) rootView, bottomSheetCloseButton,
          dragHandle, progressBar, relativeLayoutTop, webview);
    }
    // Turns the numeric ID into its resource name, so the exception names the missing view rather
    // than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
