package com.jalvono.allegiant.lib.fragments;

import android.annotation.TargetApi;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.inject.Inject;
import com.google.inject.name.Named;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.lib.activities.BaseFragmentActivity;
import com.jalvono.allegiant.util.JsonUtil;
import com.jalvono.allegiant.util.LoggerManager;

import java.net.URI;
import java.net.URL;

public abstract class AbstractWebviewFragment<T extends BaseFragmentActivity> extends BaseFragment {

    private static final String LOG_TAG = AbstractWebviewFragment.class.getSimpleName();

    @Inject
    @Named("deals-rest-services-url")
    protected String dealsRestServiceUrl;

    public static enum eHtmlLoadingMode {
        eHLMFromAssetsFile,
        eHLMFromStandardFile,
        eHLMFromData
    }

    protected eHtmlLoadingMode mHtmlLoadingMode = eHtmlLoadingMode.eHLMFromAssetsFile;
    /**
     * The webView that is hosting the page.
     */
    protected WebView webview = null;

    private ContentObserver mContentObserver;

    protected final Handler mHandler = new Handler();

    private Thread initialFragmentWebDataLoadingThread;

    /**
     * True if the webview finished building and it is ready to
     * receive messages. False otherwise.
     */
    private Boolean webViewInitializedAndReady;

    /**
     * Guards the webview and data readiness flags.
     */
    protected final Object mWebViewStateLock = new Object();


    /**
     * True if the initial data that this web page needs to render
     * is in hand. False otherwise.
     */
    protected Boolean initialWebViewDataReady;

    public URL url;

    public void setHtmlLoadingMode(eHtmlLoadingMode HtmlLoadingMode) {
        mHtmlLoadingMode = HtmlLoadingMode;
    }

    abstract public Object getJSInterface();

    protected void initializeWebView() {
    }

    public String getRelativeHtmlPath(){
        return "";
    }

    public String getFilename(){
        return "";
    }

    public String getSubPath(){
        return "";
    }

    public String getCompleteHtmlFilePath(){
        return "";
    }

    protected String getHtmlData(){
        return "";
    }

    /**
     * Method to be overridden by subclasses when it is required to get
     * called after the {@link ContentObserver#onChange(boolean)} has been called
     * and data has been updated. This method is called by the default implementation
     * of {@link ContentObserver#onChange(boolean)} in this Fragment.
     *
     * @param selfChange
     */
    protected void contentObserverOnChange(boolean selfChange) {
        LoggerManager.log(LOG_TAG, "ContentObserver onChange(" + selfChange + ")");
        updateDataAndView();
    }

    public abstract void updateData();

    public abstract String getBaseData();

    public abstract String loadData();

    public abstract Uri getContentUri();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webViewInitializedAndReady = false;
        initialWebViewDataReady = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.basic_webview_fragment, container, false);

        // setup GUI
        webview = (WebView) v.findViewById(R.id.webView);
        configureAndLoadWebview();

        return v;
    }

    public void onDestroyView() {
        super.onDestroyView();
        /**
         * Detach the clients so the page stops calling back into native code
         */
        try {
            synchronized (mWebViewStateLock) {
                webViewInitializedAndReady = false;
            }
            webview.setWebViewClient(null);
            webview.setWebChromeClient(null);
            webview = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onStart() {
        super.onStart();
        if (getContentUri() != null)
            registerContentObserver();
    }

    public void onStop() {
        super.onStop();
        unregisterContentObserver();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!initialWebViewDataReady && initialFragmentWebDataLoadingThread == null) {
            prepareInitialWebViewData();
        }
    }

    public void pushErrorsToWebview(final String errors) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (webview != null) {
                    webview.loadUrl("javascript:renderErrors(" + errors + ");");
                }
            }
        });
    }


    protected boolean isInitialized() {
        return webViewInitializedAndReady;
    }

    /**
     * Method used to register a content observer that will load the
     * data into the webview when the data is available. Subclasses
     * should override this method to provide their on implementation
     * if required. Default implementation uses the result of
     * {@link #getContentUri()} to provide the Uri which we are going
     * to monitor and relies on {@link #contentObserverOnChange(boolean)}
     * to do the pushing of data into the web view.
     * <p/>
     * When no content observer is registered(because the result of {@link #getContentUri()} equals null)
     * then webview content is going to be initialized using the result of a call to {@link #loadData()}.
     * Subclasses don't need to perform this procedure as the default behavior takes care of that.
     */
    protected void registerContentObserver() {
        if (mContentObserver != null)
            throw new IllegalStateException("ContentObserver already exists. Please check the state of your Fragment");
        mContentObserver = new ContentObserver(new Handler()) {
            public void onChange(boolean selfChange) {
                super.onChange(selfChange);
                contentObserverOnChange(selfChange);
            }
        };
        getActivity().getContentResolver().registerContentObserver(getContentUri(), false, mContentObserver);
    }

    /**
     * This method must be invoked when data has changed so relevant data
     * is going to be reloaded.
     */
    protected void updateDataAndView() {
        updateData();
        initialWebViewDataReady = true;
        synchronized (mWebViewStateLock) {
            // if the webview has already been initialized, their content
            // needs to be refreshed
            if (webViewInitializedAndReady) {
                pushDataToWebview();
            }
        }
    }

    protected void unregisterContentObserver() {
        if (mContentObserver != null) {
            getActivity().getContentResolver().unregisterContentObserver(mContentObserver);
            mContentObserver = null;
        }
    }

    /**
     * Pushes the result of {@link #loadData()} into the web page by calling
     * its nativeRequest JavaScript function, once the initial data is ready.
     */
    public void pushDataToWebview() {
        synchronized (mWebViewStateLock) {
            // if the data is not ready, webview is not ready either
            // because it doesn't matter, we should wait until data
            // is ready to continue
            if (initialWebViewDataReady) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        LoggerManager.log(LOG_TAG, "pushDataToWebview: " + getFilename());
                        String baseData = getBaseData();
                        String dataRequest = "";
                        if( TextUtils.isEmpty(baseData) )
                            dataRequest = JsonUtil.wrapNativeRequest(loadData());
                        else
                            dataRequest = JsonUtil.wrapNativeRequest(loadData(),baseData);
                        Log.d(LOG_TAG, "dataRequest: " + dataRequest);
                        if (webview != null) {
                            webview.loadUrl("javascript:nativeRequest(" + dataRequest + ");");
                        }
                    }
                });
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    protected void configureAndLoadWebview() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
            webview.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
        }
        webview.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setSavePassword(false);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setDomStorageEnabled(true);

        webSettings.setUseWideViewPort(true);

        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.d(LOG_TAG, "onPageFinished: " + getFilename());
                synchronized (mWebViewStateLock) {
                    pushDataToWebview();
                    webViewInitializedAndReady = true;
                }
            }
        });

        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onConsoleMessage(String message, int lineNumber, String sourceID) {
                Log.v(LOG_TAG, "invoked: onConsoleMessage() - " + sourceID + ":" + lineNumber + " - " + message);
                super.onConsoleMessage(message, lineNumber, sourceID);
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage cm) {
                Log.v(LOG_TAG, cm.message() + " -- From line "
                        + cm.lineNumber() + " of "
                        + cm.sourceId());
                return true;
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });
        webview.addJavascriptInterface(getJSInterface(), "allegiant");

        switch (mHtmlLoadingMode) {
            case eHLMFromAssetsFile:
                webview.loadUrl(getBasePath() + getFilename());
                break;
            case eHLMFromStandardFile:
                webview.loadUrl(getCompleteHtmlFilePath());
                break;
            case eHLMFromData:
                String htmlheader = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>";
                String basePath= getBasePath().toString();
                webview.loadDataWithBaseURL(basePath,htmlheader+getHtmlData(), "text/html", "UTF-8", basePath);
                break;
        }

        webview.setBackgroundColor(0);

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
            webview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    private void prepareInitialWebViewData(){
        initialFragmentWebDataLoadingThread = new Thread(new Runnable() {
            @Override
            public void run() {
                updateDataAndView();
                initialFragmentWebDataLoadingThread = null;
            }
        });
        initialFragmentWebDataLoadingThread.start();
    }

    protected URI getBasePath(){
        return URI.create("file:///android_asset/webcontent/");
    }
}
