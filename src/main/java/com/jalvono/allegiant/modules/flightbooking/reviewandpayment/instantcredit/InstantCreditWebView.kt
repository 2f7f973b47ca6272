/*
 * Hosts an instant-credit application in a WebView inside the flight booking flow and turns the
 * page's messages into native actions. When the view is created, loadWebViewUrl sets up the
 * WebView, sends the launch payload with a POST and registers a JavaScript bridge. The bridge
 * handles messages only while the current page shares scheme, host and port with the launch URL. A
 * download message saves and opens a PDF, and a close message records whether the application was
 * approved and leaves the screen. View-model events drive the back, forward and reload controls,
 * the refresh and exit dialogs, and the loading spinner.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment.instantcredit

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Base64
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.core.GenericCustomDialogObserver
import com.jalvono.allegiant.core.GenericStringCustomDialogObserver
import com.jalvono.allegiant.core.NavigationObserver
import com.jalvono.allegiant.databinding.InstantcreditWebviewBinding
import com.jalvono.allegiant.lib.fragments.BaseFragment
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel
import java.io.File
import java.io.FileOutputStream

/**
 * dataBinding is lateinit and is assigned in onCreateView, so every helper that touches the
 * WebView must run after that point.
 */
class InstantCreditWebView : BaseFragment() {
    private val instantCreditViewModel: InstantCreditViewModel by viewModels()
    private val flightBookingViewModel: FlightBookingViewModel by activityViewModels()
    lateinit var dataBinding: InstantcreditWebviewBinding

    /**
     * Written on the UI thread in onPageStarted and read on the JavaScript bridge thread in
     * postMessage, so it is volatile to make the latest page URL visible across those threads.
     */
    @Volatile
    private var currentPageUrl: String? = null

    private fun isLaunchOrigin(pageUrl: String?, launchUrl: String): Boolean {
        if (pageUrl == null) return false
        val page = Uri.parse(pageUrl)
        val launch = Uri.parse(launchUrl)
        // Uri.getPort is -1 when no port is written, so an implicit port and an explicit one
        // compare as different.
        return page.host != null &&
                page.scheme.equals(launch.scheme, ignoreCase = true) &&
                page.host.equals(launch.host, ignoreCase = true) &&
                page.port == launch.port
    }

    /**
     * shouldOverrideUrlLoading uses these as substrings. The first three are whole addresses,
     * while APPLICATION_STATUS_CENTER matches any URL that contains that path fragment.
     */
    companion object {

        val WEB_SITE_FEEDBACK = "https://secure.opinionlab.com/ccc01/comment_card_d.asp"
        val PRIVACY_AND_SECURITY = "https://www.bankofamerica.com/privacy/overview.go"
        val EQUAL_HOUSING_LENDER = "https://www.bankofamerica.com/help/equalhousing_popup.go"
        val APPLICATION_STATUS_CENTER = "application-status"

    }

    /**
     * Opens the link URL delivered by requestFocusNodeHref in an external browser
     */
    private val mHandler = object : Handler(Looper.getMainLooper()) {
        // The Handler runs on the main looper, so starting the browser activity happens on the UI
        // thread.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // requestFocusNodeHref puts the link address in the message bundle under "url". A
            // missing key means nothing is opened.
            msg.data.getString("url")?.let { url ->
                val openUrl = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(openUrl)
            }
        }
    }

    /**
     * Asks the application component for injection as soon as the fragment is constructed, before
     * any lifecycle callback runs.
     */
    init {
        AllegiantApplication.component().inject(this)
    }

    /**
     * The canGoBack check means a back control press on the first page does nothing.
     */
    private fun loadBackwardUrl() {
        if (dataBinding.iceWebView.canGoBack()) {
            dataBinding.iceWebView.goBack()
        }
    }

    private fun loadExternalBrowser(url:String) : Boolean{
        val openUrl = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(openUrl)
        return true
    }

    private fun loadForwardUrl() {
        if (dataBinding.iceWebView.canGoForward()) {
            dataBinding.iceWebView.goForward()
        }
    }

    /**
     * Called once from onViewCreated. It resets the WebView, installs both clients, posts the
     * launch request, adds the bridge and registers the back and refresh handlers.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun loadWebViewUrl() {
        dataBinding.progressBar.visibility = View.VISIBLE
        dataBinding.iceWebView.invalidate()
        // Clearing the cache and history means that back navigation and cached content cannot
        // reach pages from an earlier session.
        dataBinding.iceWebView.clearCache(true)
        dataBinding.iceWebView.clearHistory()
        dataBinding.iceWebView.settings.apply {
            this.javaScriptEnabled = true
            this.domStorageEnabled = true
            // Multiple-window support is what makes the WebView call onCreateWindow for
            // target=_blank links and window.open, which the chrome client below handles.
            this.setSupportMultipleWindows(true)
        }


        dataBinding.iceWebView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // Records the URL of every page as it starts loading, so later bridge messages can
                // be checked against the page that is actually showing.
                currentPageUrl = url
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Hides both the progress bar and the swipe refresh spinner once any page
                // finishes. This ends the refresh that the pull-to-refresh dialog starts.
                dataBinding.progressBar.visibility = View.GONE
                dataBinding.swipeContainer.post { dataBinding.swipeContainer.isRefreshing = false }
                // After every page load, the injected script fires a synthetic click on the
                // element with id returnApplication, if the page has one.
                view?.loadUrl("javascript:(function(){l=document.getElementById('returnApplication');e=document.createEvent('HTMLEvents');e.initEvent('click',true,true);l.dispatchEvent(e);})()");
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // The default WebViewClient implementation forwards the request URL to the String
                // overload below, so both paths share the same routing.
                return super.shouldOverrideUrlLoading(view, request)
            }

            // Returning true from loadExternalBrowser tells the WebView not to load the URL
            // itself, because an external app handles it.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url != null && url.contains(WEB_SITE_FEEDBACK)) {
                    return loadExternalBrowser(url);
                }
                if (url != null && url.contains(PRIVACY_AND_SECURITY)) {
                    return loadExternalBrowser(url);
                }
                if (url != null && url.contains(EQUAL_HOUSING_LENDER)) {
                    return loadExternalBrowser(url);
                }
                if (url != null && url.contains(APPLICATION_STATUS_CENTER)) {
                    return loadExternalBrowser(url);
                }

                // URLs that match no rule load inside the WebView as usual.
                return super.shouldOverrideUrlLoading(view, url)
            }


        }

        /**
         * Handles links that request a new window by opening them in an external browser.
         */
        dataBinding.iceWebView.webChromeClient = object : WebChromeClient() {
            override fun onCreateWindow(
                view: WebView?,
                isDialog: Boolean,
                isUserGesture: Boolean,
                resultMsg: Message?
            ): Boolean {
                // The hit test describes the element that was last touched, which is taken to be
                // the link that asked for the new window.
                val href = view?.hitTestResult
                href?.let {
                    // For an image inside a link, getExtra gives the image source, so the link
                    // address is fetched asynchronously through mHandler instead.
                    if (it.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                        val msg = Message()
                        msg.target = mHandler
                        view?.requestFocusNodeHref(msg)
                    } else {
                        // For other hit types, getExtra holds the link URL directly, and a null
                        // value opens nothing.
                        val url = href.getExtra();
                        if (url != null) {
                            val openUrl = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            startActivity(openUrl)
                        }
                    }
                }

                // Returning false means no new WebView window is created, so the page's request
                // for a new window goes no further than the external browser.
                return false;
            }
        }

        // The payload is encoded as UTF-8 bytes and sent as the POST body to the launch URL.
        dataBinding.iceWebView.postUrl(
            InstantCreditWebViewArgs.fromBundle(requireArguments()).urlToLaunch,
            InstantCreditWebViewArgs.fromBundle(requireArguments()).payLoadToBoFA.toByteArray()
        )

        val launchUrl = InstantCreditWebViewArgs.fromBundle(requireArguments()).urlToLaunch

        // Pages reach this object as window.instantCredit. Its methods run on a WebView background
        // thread, not on the UI thread.
        dataBinding.iceWebView.addJavascriptInterface(object : InstantCreditWebViewJSInterface() {
            @JavascriptInterface
            override fun postMessage(messageObject: String?) {
                // Messages are dropped unless the page that is showing shares scheme, host and
                // port with the launch URL.
                if (!isLaunchOrigin(currentPageUrl, launchUrl)) {
                    return
                }
                messageObject?.let {
                    // A null message, or JSON that parses to null, is ignored. The action string
                    // chooses between the download branch and the close branch, and any other
                    // action does nothing.
                    Gson().fromJson(it, InstantCreditWebCallback::class.java)
                        ?.let { webcallback ->

                            val action = webcallback.action

                            // Handles PDF generation and download.
                            // The agreement PDF arrives in base64; it is decoded, saved to the
                            // app's files directory and opened through the FileProvider
                            if (action == Action.Download.action) {
                                webcallback.value?.let { agreement ->
                                    if (agreement.isNotBlank()) {
                                        if (agreement.length > 0) {
                                            try {
                                                // openFileOutput with MODE_PRIVATE overwrites any
                                                // earlier agreement.pdf in the app's files
                                                // directory.
                                                webcallback.value?.let { agreement ->
                                                    val stream: FileOutputStream =
                                                        requireContext().openFileOutput(
                                                            "agreement.pdf",
                                                            Context.MODE_PRIVATE
                                                        )
                                                    // Base64.decode throws IllegalArgumentException on
                                                    // bad input. The catch below handles it and prints
                                                    // it.
                                                    val bytes: ByteArray =
                                                        Base64.decode(agreement, Base64.DEFAULT)
                                                    stream.write(bytes)
                                                    stream.flush()
                                                    stream.close()
                                                }
                                            } catch (e: Exception) {
                                                println(e)
                                            }

                                            val pdf = File(requireContext().filesDir, "agreement.pdf")
                                            // The authority and the files directory path must
                                            // match a FileProvider configuration, otherwise
                                            // getUriForFile throws.
                                            val uri: Uri = FileProvider.getUriForFile(
                                                requireContext(),
                                                "com.jalvono.allegiant.provider",
                                                pdf
                                            )
                                            val intent = Intent(Intent.ACTION_VIEW)
                                            intent.setDataAndType(uri, "application/pdf")
                                            // The read grant lets the viewer app open the content
                                            // URI, even though the file itself is private to this
                                            // app.
                                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                                            // If no installed app can show PDFs, a short toast
                                            // appears instead of a crash.
                                            try {
                                                requireContext().startActivity(intent)
                                            } catch (e: ActivityNotFoundException) {
                                                Toast.makeText(
                                                    requireContext(),
                                                    "No Application Available to View PDF",
                                                    Toast.LENGTH_SHORT
                                                ).show()
                                            }
                                        }
                                    }

                                }
                            } else if (action == Action.CloseWebView.action) {
                                // Only the Approved status sets the flag to true. Submitted,
                                // Cancelled, Unknown and any other name all close the screen with
                                // false.
                                when (webcallback.name) {
                                    Status.Approved.statusName -> nativeCallback(true)
                                    Status.Submitted.statusName -> nativeCallback()
                                    Status.Cancelled.statusName -> nativeCallback()
                                    Status.Unknown.statusName -> nativeCallback()
                                    else -> nativeCallback()
                                }
                            }
                        }
                }

            }

        }, "instantCredit")


        // The callback is tied to the view lifecycle, so it is removed with the view. While it is
        // active, the system back gesture shows the exit dialog instead of leaving.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                instantCreditViewModel.triggerPullTOExitDialog()
            }
        })
        // A pull gesture does not reload right away. refreshWebView first asks for confirmation.
        dataBinding.swipeContainer.setOnRefreshListener {
            refreshWebView()
        }
    }
    /**
     * Stops the spinner at once and asks the view model to show the refresh dialog. The spinner
     * comes back only if the reload is confirmed.
     */
    private fun refreshWebView(){
        dataBinding.swipeContainer.post { dataBinding.swipeContainer.isRefreshing = false }
        instantCreditViewModel.triggerPullTORefreshDialog()
    }

    /**
     * Stores the approval flag on the shared booking state before going back, so the previous
     * screen can read it. The flag is set straight on the current state value.
     */
    private fun nativeCallback(approved:Boolean = false) {
        flightBookingViewModel.flightBookingState.value.approvedICEFlow =
            approved
        // It is called from the bridge thread, so navigation is moved to the UI thread. The
        // isAdded and destination checks skip navigation once the fragment is detached.
        activity?.runOnUiThread {
            if (isAdded && findNavController().currentDestination != null) {
                findNavController().navigateUp()
            }
        }
    }

    internal fun reLoadUrl() {
        dataBinding.iceWebView.reload()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.instantcredit_webview,
            container,
            false
        )
        // Ties the binding's LiveData observation to the view lifecycle, not to the fragment's
        // lifecycle.
        dataBinding.lifecycleOwner = viewLifecycleOwner

        dataBinding.viewModel = instantCreditViewModel
        setupToolbar(dataBinding.toolbar, getString(R.string.instant_credit), false)
        return dataBinding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                findNavController().navigateUp()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is set up from the current booking state before the page starts loading.
        instantCreditViewModel.setUp(flightBookingViewModel.flightBookingState.value)

        loadWebViewUrl()


        instantCreditViewModel.performClick.observe(viewLifecycleOwner, Observer {
            performClickEvent(it);
        })

        // The first callback shows the spinner and reloads the page, which onPageFinished later
        // clears. The second callback leaves the screen.
        instantCreditViewModel.pullToRefresh.observe(
            viewLifecycleOwner,
            GenericStringCustomDialogObserver(
                requireContext(),
                {
                    dataBinding.swipeContainer.post {
                        dataBinding.swipeContainer.isRefreshing = true
                        reLoadUrl()
                    }
                },
                {
                    findNavController().navigateUp()
                })
        )

        // The first callback keeps the user on the page. The second navigates up.
        instantCreditViewModel.pullToExit.observe(
            viewLifecycleOwner,
            GenericStringCustomDialogObserver(
                requireContext(),
                {
                },
                {
                    findNavController().navigateUp()
                })
        )

        instantCreditViewModel.isLoadingState.observe(viewLifecycleOwner, Observer { state ->
            dataBinding.progressBar.visibility = if (state) View.VISIBLE else View.GONE

        })

        instantCreditViewModel.noInternetCustomDialogEvent.observe(
            viewLifecycleOwner,
            GenericCustomDialogObserver(
                requireContext(),
                {},
                {}
            )

        )
        // The second callback goes through activity back handling, which this fragment's back
        // callback intercepts while it is active.
        instantCreditViewModel.errorCustomDialogEvent.observe(
            viewLifecycleOwner,
            GenericStringCustomDialogObserver(
                requireContext(),
                { activity?.finish() },
                { activity?.onBackPressed() })
        )

        // On each approval event, the token name and token from the navigation arguments are
        // passed to the booking view model.
        instantCreditViewModel.approvedIceCreditCard.observe(viewLifecycleOwner,{
            flightBookingViewModel.accessCCDetails(
                InstantCreditWebViewArgs.fromBundle(requireArguments()).tokenName,
                InstantCreditWebViewArgs.fromBundle(requireArguments()).token
            )
        })


        instantCreditViewModel.navigationEvent.observe(
            viewLifecycleOwner,
            NavigationObserver(findNavController())
        )
    }

    /**
     * Enum values other than FORWARD, BACKWARD and RELOAD are ignored.
     */
    fun performClickEvent(controller: InstantCreditViewModel.WebViewControls) {
        when (controller) {
            InstantCreditViewModel.WebViewControls.FORWARD -> loadForwardUrl()
            InstantCreditViewModel.WebViewControls.BACKWARD -> loadBackwardUrl()
            InstantCreditViewModel.WebViewControls.RELOAD -> reLoadUrl()
            else -> {}
        }
    }
}
