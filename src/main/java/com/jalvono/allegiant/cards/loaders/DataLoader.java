/*
 * Loads a value of type E off the main thread through the platform's AsyncTaskLoader and keeps the
 * last delivered result in mLastData. Subclasses supply the work in buildTimeline, which
 * loadInBackground calls. deliverResult passes non-null data on only while the loader is started.
 * A null result, or TimelineLoader.canLoadInBackground being false, makes it wait 100 ms and force
 * another load instead. onStartLoading replays the cached result and reloads when content changed
 * or nothing is cached; onReset stops loading and clears the cache.
 */
package com.jalvono.allegiant.cards.loaders;

import android.content.AsyncTaskLoader;
import android.content.Context;
import android.util.Log;

/**
 *  Abstract Data Loader
 * 
 * @param <E> type of the loaded data
 */
public abstract class DataLoader<E> extends AsyncTaskLoader<E> {
	/**
	 * Last result that reached the else branch of deliverResult; replayed by onStartLoading and
	 * cleared by onReset.
	 */
	private E mLastData = null;

	public DataLoader(Context ctx) {
		super(ctx);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.content.Loader#deliverResult(java.lang.Object)
	 */
	@Override
	public void deliverResult(E data) {
		// TimelineLoader.buildTimeline returns null while a write task holds the shared flag, so
		// rather than deliver that, this waits 100 ms and starts a new load to let the write
		// finish first.
		if (data == null || !TimelineLoader.canLoadInBackground) {
			try {
				Thread.sleep(100);
				forceLoad();
			} catch (InterruptedException e) {
				Log.d("DataLoader", "Current thread was interrupted.");
				// Restores the interrupt status that Thread.sleep cleared, so code further up the
				// stack can still see it.
				Thread.currentThread().interrupt();
			}
		} else {
			mLastData = data;
			if (isStarted()) {
				super.deliverResult(data);
			}
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.content.AsyncTaskLoader#loadInBackground()
	 */
	@Override
	public E loadInBackground() {
		return buildTimeline();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.content.AsyncTaskLoader#onCanceled(java.lang.Object)
	 */
	@Override
	public void onCanceled(E data) {
		super.onCanceled(data);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.content.Loader#onReset()
	 */
	@Override
	public void onReset() {
		super.onReset();
		onStopLoading();
		if (mLastData != null) {
			mLastData = null;
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.content.Loader#onStartLoading()
	 */
	@Override
	public void onStartLoading() {
		if (mLastData != null) {
			deliverResult(mLastData);
		}
		// Reloads when the content-changed flag was set, for example by
		// DatabaseTask.onPostExecute, or when there is no cached result yet.
		if (takeContentChanged() || mLastData == null) {
			forceLoad();
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.content.Loader#onStopLoading()
	 */
	@Override
	public void onStopLoading() {
		cancelLoad();
		super.onStopLoading();
	}

	public abstract E buildTimeline();
}
