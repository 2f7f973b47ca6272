/*
 * Contract for registering a listener that is told whether a data update succeeded or failed with
 * an AllegiantException.
 */
package com.jalvono.allegiant.lib.data;

import com.jalvono.allegiant.restservices.AllegiantException;

public interface DataManager {
	public interface DataManagerListener {

		void onUpdateDataFailed(AllegiantException e);

		void onUpdateDataSuccessful();
	}

	public void setListener(DataManagerListener listener);
}
