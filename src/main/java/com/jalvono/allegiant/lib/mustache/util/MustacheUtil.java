package com.jalvono.allegiant.lib.mustache.util;

import android.annotation.SuppressLint;
import android.content.res.AssetManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.jalvono.allegiant.util.CrashLoggingHelper;
import com.samskivert.mustache.Mustache;
import com.samskivert.mustache.Template;

import java.io.InputStreamReader;
import java.io.Reader;

/**
 * Renders Mustache templates from the APK assets into a web view.
 */
public final class MustacheUtil {

	private static final String ASSET_BASE_URL = "file:///android_asset/";

	private MustacheUtil() {
	}

	/**
	 * Sets the web view up for the rendered pages: JavaScript and DOM storage on.
	 */
	@SuppressLint("SetJavaScriptEnabled")
	public static void tweakWebView(WebView webView) {
		if (webView == null) {
			return;
		}
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setDomStorageEnabled(true);
	}

	/**
	 * Renders the template filePath + fileName from the assets with the given data; partials are
	 * read from the same folder. The page is loaded with that folder as its base URL, so relative
	 * links to scripts, styles and images resolve inside the assets.
	 */
	public static void displayMustachePage(AssetManager assets, WebView webView, String filePath, String fileName,
										   Object data) {
		if (webView == null) {
			return;
		}
		try (Reader reader = new InputStreamReader(assets.open(filePath + fileName), "UTF-8")) {
			Template template = Mustache.compiler()
					.withLoader(new MustacheAndroidAssetLoader(assets, filePath))
					.defaultValue("")
					.compile(reader);
			String html = template.execute(data);
			webView.loadDataWithBaseURL(ASSET_BASE_URL + filePath, html, "text/html", "UTF-8", null);
		} catch (Exception e) {
			CrashLoggingHelper.logHandledException(e);
		}
	}
}
