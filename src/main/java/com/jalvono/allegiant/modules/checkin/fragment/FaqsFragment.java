/*
 * Shows the FAQ page in a WebView. The URL is the host activity's FAQ base URL with a parameter
 * string resource appended. Links exactly equal to that base URL load inside the view, and any
 * other http or https link opens in an external activity. The host activity's progress dialog is
 * shown before loading and hidden when the page finishes or fails. The activity field is set in
 * onCreateView and read later by onActivityCreated and, through getHostActivity, by the
 * WebViewClient callbacks.
 */
package com.jalvono.allegiant.modules.checkin.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.lib.activities.BaseActivity;

public class FaqsFragment extends Fragment {

    private static final String GA_FAQS_CATEGORY = "Additional Information";
    private static final String GA_FAQS_ACTION = "tapped";
    private static final String GA_FAQS_LABEL = "FAQs";
    private Unbinder bind;
    /**
     * Assigned in onCreateView; onActivityCreated depends on it because the lifecycle runs that
     * callback afterwards.
     */
    private BaseActivity activity;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only sets the screen name; no hit is sent here.
        activity.getAllegiantApplication()
                .getDefaultTracker()
                .setScreenName("Frequently Asked Questions");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.webview_wrapper, container, false);
        bind = ButterKnife.bind(this, rootView);
        activity = (BaseActivity) getActivity();
        final AlertDialog bldr = new AlertDialog.Builder(activity).create();
        bldr.setTitle(getString(R.string.cancel));
        bldr.setMessage(getString(R.string.cancel_checkin_msg));

        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        // Uses cached content when present, even if stale, and goes to the network otherwise.
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // Stays visible until onPageFinished or onReceivedError hides it.
        activity.showProgressDialog(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The match must be exact. A link to the base URL plus "#top" is not equal, so it
                // falls through and opens externally.
                if (url != null && url.equals(getHostActivity(FaqsFragment.this).getMdotFaqsUrl())) {
                    return false;
                } else if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                    // Returning true stops the WebView from loading the link itself. Schemes other
                    // than http and https reach the final return false and are left to the
                    // WebView.
                    view.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                    return true;
                }
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                getHostActivity(FaqsFragment.this).showProgressDialog(false);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // The progress dialog is hidden after an error as well, so it cannot stay on
                // screen after a failed load.
                Toast.makeText(getHostActivity(FaqsFragment.this), "Please check your internet connectivity and try again.", Toast.LENGTH_SHORT)
                        .show();
                getHostActivity(FaqsFragment.this).showProgressDialog(false);
            }
        });
        TextView title = (TextView) rootView.findViewById(R.id.titleBarText);
        title.setText(R.string.ab_details_faqs);
        activity.getSupportActionBar().show();
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        // JavaScript is enabled for the loaded page.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(createFAQURL());

        return rootView;
    }

    public String createFAQURL() {
        // The resource string is appended directly, so any query separator must be part of that
        // string.
        return activity.getMdotFaqsUrl() + getResources().getString(R.string.faq_url_paramaters);
    }

    /**
     * Static accessor that lets the anonymous WebViewClient read the private activity field.
     */
    public static BaseActivity getHostActivity(FaqsFragment fragment) {
        return fragment.activity;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        bind.unbind();
    }
}
