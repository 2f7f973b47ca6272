/*
 * Login page on the shared WebView fragment base: it loads deals/login.html, bridges page scripts
 * through LoginJSInterface and supplies no fetched data. updateData is empty, and both the content
 * Uri and base data are null.
 */
package com.jalvono.allegiant.modules.deals.fragment;

import android.net.Uri;
import android.os.Bundle;

import com.jalvono.allegiant.jsinterfaces.LoginJSInterface;
import com.jalvono.allegiant.lib.fragments.AbstractWebviewFragment;
import com.jalvono.allegiant.lib.jsinterfaces.AbstractJSInterface;
import com.jalvono.allegiant.modules.deals.activity.LoginFragmentActivity;

public class LoginFragment extends AbstractWebviewFragment<LoginFragmentActivity> {

    private String mUserData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set to "" on each creation and never changed here, so loadData always returns an empty
        // string.
        mUserData = "";
    }

    @Override
    public String loadData() {
        return mUserData;
    }

    @Override
    public void updateData() {
    }

    @Override
    public String getFilename() {
        return "deals/login.html";
    }

    @Override
    public Uri getContentUri() {
        return null;
    }

    @Override
    public AbstractJSInterface<LoginFragmentActivity> getJSInterface() {
        return new LoginJSInterface(getActivity());
    }

    @Override
    public String getBaseData() {
        return null;
    }

}
