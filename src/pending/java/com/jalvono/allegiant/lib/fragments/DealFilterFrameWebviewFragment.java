/*
 * Adds a deal filter panel above the inherited webview behaviour: onCreateView inflates a layout
 * with a filter frame, places a DealFilterFragment in it as a child fragment, and then binds and
 * loads the webview exactly as the base class does.
 */
package com.jalvono.allegiant.lib.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.inject.Inject;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.deals.fragment.DealFilterFragment;
import com.jalvono.allegiant.modules.deals.util.DealFilterUtil;

public abstract class DealFilterFrameWebviewFragment extends AbstractWebviewFragment {

    @Inject
    DealFilterUtil dealFilterUtil;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.webview_filter_frame, container, false);

        //Create the Filter Deal Fragment.
        FragmentTransaction dealFilterFT = getChildFragmentManager().beginTransaction();
        // The tag "webview_filter" lets the child manager find the filter fragment later, and
        // replace keeps the container to a single filter.
        dealFilterFT.replace(R.id.deal_filter, Fragment.instantiate(
                getActivity(), DealFilterFragment.class.getName()), "webview_filter");
        dealFilterFT.commit();

        // setup GUI
        webview = (WebView) v.findViewById(R.id.webView);
        // webview must be assigned first, because configureAndLoadWebview dereferences it.
        configureAndLoadWebview();

        return v;
    }
}
