/*
 * Holds the views of my_web_view_layout, a ConstraintLayout root with a WebView and a ProgressBar.
 * inflate creates the layout and bind looks up each child by id, failing with a
 * NullPointerException that names the first id not found.
 */
package com.jalvono.allegiant.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalvono.allegiant.R;

public final class MyWebViewLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final WebView myWebView;

    @NonNull
    public final ProgressBar progressBar;

    private MyWebViewLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull WebView myWebView,
            @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.myWebView = myWebView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyWebViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyWebViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false and adding the view by hand keeps root as the layout's own
        // view, which bind needs; a null parent with attachToParent true fails with
        // NullPointerException.
        View root = inflater.inflate(R.layout.my_web_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyWebViewLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id holds the last id tried, so breaking out of the block reports exactly the missing
        // view.
        missingId: {
            id = R.id.my_web_view;
            WebView myWebView = (WebView) ViewBindings.findChildViewById(rootView, id);
            if (myWebView == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The root itself is cast, so bind accepts only a ConstraintLayout root.
            return new MyWebViewLayoutBinding((ConstraintLayout) rootView, myWebView, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
