/*
 * Base map screen that sets up a custom title bar, a network connectivity helper and a binding to
 * DealsService. onCreate requests the title feature before setting any content, as Android
 * requires. The service is bound in onStart and unbound in onStop, and mDealsService is filled
 * only once onServiceConnected runs, so it is null until then. onHomeClick and onMyDealsClick are
 * click handlers for the title bar buttons.
 */
package com.jalvono.allegiant.maps;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.view.Window;

import com.google.android.maps.MapActivity;
import com.jalvono.allegiant.HomeFragmentActivity;
import com.jalvono.allegiant.MyDealsFragmentActivity;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.service.DealsService;
import com.jalvono.network.NetworkConnectivity;
import com.jalvono.network.NetworkConnectivityImpl;

public class BaseMapActivity extends MapActivity {
	protected NetworkConnectivity mNetworkConnectivity;
	protected boolean mCustomTitleBarSupported;
	protected DealsService mDealsService;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView; the returned flag records whether the custom title can
		// be installed below.
		mCustomTitleBarSupported = requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.empty_layout);
		mNetworkConnectivity = new NetworkConnectivityImpl();
		if (mCustomTitleBarSupported) {
			// Installs the title bar layout only after setContentView, and only when the feature
			// request succeeded.
			getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.title_bar_layout);
		}
	}

	/**
	 * MapActivity requires this; no route is ever drawn on these maps.
	 */
	@Override
	protected boolean isRouteDisplayed() {
		return false;
	}

	@Override
	public void onStart() {
		super.onStart();
		// bind to the deals service
		final Intent serviceIntent = new Intent(this, DealsService.class);
		// BIND_AUTO_CREATE starts the service if needed; the binding is paired with the unbind in
		// onStop.
		bindService(serviceIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
	}

	@Override
	public void onStop() {
		super.onStop();
		// The connection is created with the object, so this holds unless a subclass sets it to
		// null.
		if (mServiceConnection != null) {
			unbindService(mServiceConnection);
		}
	}

	protected ServiceConnection mServiceConnection = new ServiceConnection() {
		public void onServiceDisconnected(ComponentName name) {
		}

		public void onServiceConnected(ComponentName name, IBinder service) {
			// Assignment happens asynchronously after binding, which is why callers cannot rely on
			// mDealsService right after onStart.
			mDealsService = ((DealsService.DealsBinder) service).getService();
		}
	};

	/**
	 * onClick to call HomeFragmentActivity
	 */
	public void onHomeClick(View view) {
		Intent intent = new Intent(getApplicationContext(), HomeFragmentActivity.class);
		// CLEAR_TOP finishes any activities above an existing home screen in the back stack
		// instead of stacking another one.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}

	/**
	 * onClick to call MyDealsFragmentActivity
	 */
	public void onMyDealsClick(View view) {
		Intent intent = new Intent(getApplicationContext(), MyDealsFragmentActivity.class);
		startActivity(intent);
	}
}
