/*
 * Base AsyncTask for database writes. When it finishes on the main thread, it marks its loader's
 * content changed, but only when that loader is a TimelineLoader, so a started loader reloads.
 */
package com.jalvono.allegiant.cards.loaders;

import android.content.Loader;
import android.os.AsyncTask;

public abstract class DatabaseTask<T1, T2, T3> extends AsyncTask <T1, T2, T3> {

	private Loader<?> loader;
	
	public DatabaseTask(Loader<?> loader) {
		super();
		this.loader = loader;
	}

	@Override
	public void onPostExecute(T3 param) {
		if(loader instanceof TimelineLoader) {
			loader.onContentChanged();
		}
	}
	
}
