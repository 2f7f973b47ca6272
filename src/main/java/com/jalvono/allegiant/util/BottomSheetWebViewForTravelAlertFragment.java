/*
 * Shows a web page in a bottom sheet dialog. newInstance stores the URL in the fragment's
 * arguments. onCreateView reads it back, loads it into the WebView with JavaScript on, and wires
 * the close button to dismiss the sheet.
 */
package com.jalvono.allegiant.util;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jalvono.allegiant.R;

/**
 * A bottom sheet that shows the travel alerts page of the given URL in a WebView, with a close
 * button.
 */
public class BottomSheetWebViewForTravelAlertFragment extends BottomSheetDialogFragment {

    /**
     * This key is shared by newInstance and onCreateView. Keeping the URL in the arguments lets a
     * fragment that the system re-creates load the same page again.
     */
    private static final String ARG_URL = "url";

    public static BottomSheetWebViewForTravelAlertFragment newInstance(String url) {
        BottomSheetWebViewForTravelAlertFragment fragment = new BottomSheetWebViewForTravelAlertFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    /** The close button's click: dismisses the sheet. */
    public static void onViewClick(BottomSheetWebViewForTravelAlertFragment fragment, View view) {
        fragment.dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_web_view_travel_alert, container, false);
        WebView webView = view.findViewById(R.id.travel_alert_web_view);
        // A plain WebViewClient makes links load inside this WebView instead of opening in another
        // app.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        // With no arguments or no URL, nothing is loaded and the sheet still opens with an empty
        // WebView.
        String url = getArguments() != null ? getArguments().getString(ARG_URL) : null;
        if (url != null) {
            webView.loadUrl(url);
        }
        view.findViewById(R.id.travel_alert_close).setOnClickListener(v -> onViewClick(this, v));
        return view;
    }
}
