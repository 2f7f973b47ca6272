/*
 * Binds the notice_footer_layout layout, whose LinearLayout root must contain a TextView with ID
 * notice_footer_text. Instances come only from bind, reached directly or through either inflate
 * overload. bind throws a NullPointerException naming the ID if that TextView is missing, so
 * noticeFooterText is never null.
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

public final class NoticeFooterLayoutBinding {
  @NonNull
  public final TextView noticeFooterText;

  @NonNull
  private final LinearLayout rootView;

  private NoticeFooterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noticeFooterText) {
    this.rootView = rootView;
    this.noticeFooterText = noticeFooterText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeFooterLayoutBinding bind(@NonNull View rootView) {
    TextView noticeFooterText = (TextView) ViewBindings.findChildViewById(rootView, R.id.notice_footer_text);
    if (noticeFooterText == null) {
      int id = R.id.notice_footer_text;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Casting rootView assumes it is the layout's LinearLayout root; passing a child view instead
    // throws ClassCastException.
    return new NoticeFooterLayoutBinding((LinearLayout) rootView, noticeFooterText);
  }

  @NonNull
  public static NoticeFooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false and added to parent only afterwards, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.notice_footer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
