/*
 * Inflates the policy layout and points its web view at the content URL from
 * FirebaseStorageSharedPreferences, read again each time the view is created.
 */
package com.jalvono.allegiant.modules.checkin.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.jalvono.allegiant.databinding.PrivacyPolicyFragmentBinding
import com.jalvono.allegiant.modules.checkin.util.FirebaseStorageSharedPreferences

/**
 * Shows the privacy policy page (the configured content URL) in a web view.
 */
class PrivacyPolicy : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = PrivacyPolicyFragmentBinding.inflate(inflater, container, false)
        // A plain WebViewClient keeps link navigation inside this web view instead of handing each
        // link to another app.
        binding.myWebView.webViewClient = WebViewClient()
        binding.myWebView.loadUrl(FirebaseStorageSharedPreferences.getContentUrl())
        return binding.root
    }
}
