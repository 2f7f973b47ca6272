/*
 * The constructor finds the web view in the inflated source and stores it on the fragment. unbind
 * later clears that field and this binder's fragment reference.
 */
package com.jalvono.allegiant.modules.checkin.fragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvono.allegiant.R;

/**
 * Binds FaqsFragment's web view. Only the first unbind call releases it.
 */
public class FaqsFragment_ViewBinding implements Unbinder {
    private FaqsFragment target;

    public FaqsFragment_ViewBinding(FaqsFragment target, View source) {
        this.target = target;

        // Throws IllegalStateException if the layout has no view with this id or the view is not a
        // WebView.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        FaqsFragment target = this.target;
        // A second unbind call throws, because the fragment reference was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        else {
            this.target = null;
            target.webView = null;
        }
    }
}
