/*
 * Shows a web page whose address and optional title arrive as the "url" and "title" intent extras,
 * with JavaScript enabled. Back first walks the WebView's history and leaves the activity only
 * when no history is left. A load error shows a short toast and then triggers that same back
 * handling.
 */
package com.jalvono.allegiant.lib.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvono.allegiant.R;

public class WebViewActivity extends BaseActivity
{
	private WebView webView;
	
	@Override
	public void onBackPressed() {
		if (webView.canGoBack())
		{
			webView.goBack();
		}
		else
		{
			super.onBackPressed();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_web_view);

		webView = (WebView) findViewById(R.id.wv_content);
		webView.setWebViewClient(new WebViewClient()
		{
			@Override
			public void onReceivedError(WebView view, int errorCode, String description,
					String failingUrl)
			{
				Toast.makeText(WebViewActivity.this, "Please check your internet connectivity and try again.",
						Toast.LENGTH_SHORT).show();
				// Goes back within the page history if possible; otherwise falls through to the
				// base back behaviour.
				onBackPressed();
			}
		});
		final String url = getIntent().getStringExtra("url");
		String title = getIntent().getStringExtra("title");
		// A non-empty title is written into the check-in title view; otherwise that view's text is
		// left unchanged.
		if (!TextUtils.isEmpty(title))
		{
			getSupportActionBar().v();
			TextView tv = (TextView) findViewById(R.id.checkin_title_textview);
			tv.setText(title);
		}
		else
		{
			getSupportActionBar().f();
		}
		
		webView.getSettings().setJavaScriptEnabled(true);
		webView.loadUrl(url);
	}
}
