package com.jalvono.network;

import android.content.Context;
import android.net.NetworkInfo;

/**
 * Connectivity checks that take a Context per call and keep no state.
 */
public interface NetworkConnectivity {

	/**
	 * Accepted values for networkStatusId. ANY means mobile or wifi; an id outside 0 to 2 matches
	 * no branch in the implementation.
	 */
	public final int NETWORK_CONNECTIVITY_ANY = 0;
	public final int NETWORK_CONNECTIVITY_WIFI = 1;
	public final int NETWORK_CONNECTIVITY_MOBILE = 2;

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
	boolean isNetworkConnectivityAvailable(Context context, int networkStatusId);
	
	/**
	 * Returns the active network connection state
	 * 
	 * @param context
	 * @return state - null or an State enum value
	 */
	NetworkInfo.State getNetworkActiveConnectionState(Context context);
	
	/**
	 * Tells if device has an active network connection 
	 * 
	 * @param context
	 * @return boolean - true or false
	 */
	boolean isNetworkActiveConnectionStateConnected(Context context);

}
