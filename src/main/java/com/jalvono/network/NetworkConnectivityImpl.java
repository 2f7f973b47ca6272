package com.jalvono.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkConnectivityImpl implements NetworkConnectivity {

	/**
	 * Tells if device is connected to a network by using a specific connection
	 * type. If NETWORK_CONNECTIVITY_ANY is passed as param then it will check
	 * if any networks are connected.
	 * 
	 * @param context
	 * @param networkStatusId
	 *            - value of NETWORK_CONNECTIVITY_ANY, NETWORK_CONNECTIVITY_WIFI
	 *            or NETWORK_CONNECTIVITY_MOBILE
	 * @return true or false
	 */
	@Override
	public boolean isNetworkConnectivityAvailable(Context context,
			int networkStatusId) {
		boolean networkStatusAvailable = false;
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo mobileNetworkInfo = cm
				.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		NetworkInfo wifiNetworkInfo = cm
				.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

		// ANY is true when either mobile or wifi is connected. Other network types are not
		// checked.
		if (networkStatusId == NETWORK_CONNECTIVITY_ANY) {
			if (mobileNetworkInfo != null && mobileNetworkInfo.isConnected()) {
				networkStatusAvailable = true;
			} else if (wifiNetworkInfo != null
					&& wifiNetworkInfo.isConnected()) {
				networkStatusAvailable = true;
			}
		} else {
			// A null NetworkInfo, when the device lacks that type, leaves the result false. An id
			// other than 0, 1 or 2 also returns false.
			if (mobileNetworkInfo != null
					&& networkStatusId == NETWORK_CONNECTIVITY_MOBILE) {
				networkStatusAvailable = mobileNetworkInfo.isConnected();
			}
			if (wifiNetworkInfo != null
					&& networkStatusId == NETWORK_CONNECTIVITY_WIFI) {
				networkStatusAvailable = wifiNetworkInfo.isConnected();
			}
		}

		return networkStatusAvailable;
	}
	
	/**
	 * Returns null when there is no active network.
	 */
	public NetworkInfo.State getNetworkActiveConnectionState(Context context) {
		NetworkInfo.State state = null;
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = cm
				.getActiveNetworkInfo();
		if (networkInfo != null) {
			state = networkInfo.getState();

		}
		return state;
	}
	
	/**
	 * False when there is no active network or its state is anything but CONNECTED, for example
	 * CONNECTING.
	 */
	public boolean isNetworkActiveConnectionStateConnected(Context context) {
		boolean stateConnected = false;
		NetworkInfo.State state = getNetworkActiveConnectionState(context);
		if(state != null) {
			if(state == NetworkInfo.State.CONNECTED) {
				stateConnected = true;
			}
		}
		return stateConnected;
	}
}
