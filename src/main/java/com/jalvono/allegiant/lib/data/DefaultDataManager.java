/*
 * Holds the fetcher, store and listener that a data update needs. The injected constructor leaves
 * the listener null until setListener is called, while the second constructor supplies all three
 * at once.
 */
package com.jalvono.allegiant.lib.data;

import com.google.inject.Inject;

public class DefaultDataManager implements DataManager {
    private DataFetcher dataFetcher;
    private DataStore dataStore;
    private DataManagerListener listener;
    private Thread thread;

    @Inject
    public DefaultDataManager(DataFetcher dataFetcher, DataStore dataStore) {
        this.dataFetcher = dataFetcher;
        this.dataStore = dataStore;
    }

    public DefaultDataManager(DataFetcher dataFetcher, DataStore dataStore, DataManagerListener listener) {
        this.dataFetcher = dataFetcher;
        this.dataStore = dataStore;
        this.listener = listener;
    }

	@Override
	public void setListener(DataManagerListener listener) {
		this.listener = listener;
	}
}
