/*
 * Holds direct references to the views of the annotation card layout. The views are found once by
 * id rather than through data binding, so nothing here updates on its own. inflate creates the
 * layout and hands it to bind, which resolves each required child. The first missing child stops
 * the lookup and raises an exception naming that child's resource id.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvono.allegiant.R;

public final class AnnotationCardBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout annotationView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView text;

  @NonNull
  public final View upperLine;

  private AnnotationCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout annotationView, @NonNull View bottomLine,
      @NonNull RelativeLayout content, @NonNull ImageView imageView, @NonNull TextView text,
      @NonNull View upperLine) {
    this.rootView = rootView;
    this.annotationView = annotationView;
    this.bottomLine = bottomLine;
    this.content = content;
    this.imageView = imageView;
    this.text = text;
    this.upperLine = upperLine;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnotationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnotationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view manually, so root is the card itself
    // rather than the parent, which LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.annotation_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnotationCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so a break out of this block leaves id holding
    // the child that was missing.
    missingId: {
      // The root itself is the annotation view, so the same object fills both the rootView and
      // annotationView fields.
      LinearLayout annotationView = (LinearLayout) rootView;
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.upperLine;
      View upperLine = ViewBindings.findChildViewById(rootView, id);
      if (upperLine == null) {
        break missingId;
      }

      // Reached only when all five children were found.
      return new AnnotationCardBinding(annotationView, annotationView, bottomLine, content,
          imageView, text, upperLine);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
