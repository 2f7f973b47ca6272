package com.jalvono.allegiant.modules.profile.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.lib.fragments.BaseFragment
import com.jalvono.allegiant.modules.checkin.util.FirebaseStorageSharedPreferences

import javax.inject.Inject

import retrofit2.Retrofit

/**
 * The account dashboard: the mobile site's page shown in a WebView. The host activity reads
 * webView to step back through the page history.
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
        webView.loadUrl(FirebaseStorageSharedPreferences.getMdotBaseUrl())
        return webView
    }
}
