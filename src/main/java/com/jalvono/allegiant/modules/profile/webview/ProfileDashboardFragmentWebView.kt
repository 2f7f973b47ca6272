package com.jalvono.allegiant.modules.profile.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient

import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.lib.fragments.BaseFragment
import com.jalvono.allegiant.modules.checkin.activity.MainActivity

import javax.inject.Inject

import retrofit2.Retrofit

/**
 * The account dashboard: the web site's account page (under the injected assets address) shown in
 * a WebView, signed in with the user's session token as a cookie, plus the claim-points cookie when
 * the caller asks for it. The host activity reads webView to step back through the page history.
 */
class ProfileDashboardFragmentWebView : BaseFragment() {

    /**
     * Implemented by the activity that hosts this screen.
     */
    interface ProfileWebView {
        fun isFromProfile(fromProfile: Boolean?)
    }

    @Inject
    lateinit var retrofit: Retrofit

    @Inject
    lateinit var allegiantApplication: AllegiantApplication

    @Inject
    lateinit var assetsBaseUrl: String

    lateinit var webView: WebView

    init {
        AllegiantApplication.component().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        webView = WebView(requireContext())
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = WebViewClient()
        val accountPage = assetsBaseUrl + "my-account"
        val cookies = CookieManager.getInstance()
        cookies.setCookie(accountPage, "authToken=" + allegiantApplication.accessToken)
        cookies.setCookie(accountPage, "claimPoints=" + (arguments?.getBoolean("SET_CLAIM_POINTS_COOKIE") ?: false))
        (activity as? ProfileWebView)?.isFromProfile(true)
        (activity as? MainActivity)?.apply {
            fakeActionBar?.visibility = View.VISIBLE
            titleText?.text = getString(R.string.my_account)
        }
        webView.loadUrl(accountPage)
        return webView
    }
}
