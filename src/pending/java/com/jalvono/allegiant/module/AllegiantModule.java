/*
 * Guice module that wires the app's data layer on top of BaseModule's bindings. It binds a
 * data-store directory URI, maps the data interfaces to their default implementations, attaches
 * providers for the database helper, check-in services and Gson, and requests static injection for
 * two utility classes. The Context given to the constructor supplies both the files directory for
 * that URI and the shared preferences read by useLocalData.
 */
package com.jalvono.allegiant.module;

import android.content.Context;

import com.google.gson.Gson;
import com.jalvono.allegiant.annotation.DataStorePathUri;
import com.jalvono.allegiant.lib.data.CheckinRestService;
import com.jalvono.allegiant.lib.data.CheckinRestServiceProvider;
import com.jalvono.allegiant.lib.data.Data;
import com.jalvono.allegiant.lib.data.DataFetcher;
import com.jalvono.allegiant.lib.data.DataManager;
import com.jalvono.allegiant.lib.data.DataStore;
import com.jalvono.allegiant.lib.data.DefaultDataFetcher;
import com.jalvono.allegiant.lib.data.DefaultDataManager;
import com.jalvono.allegiant.lib.data.DefaultDataStore;
import com.jalvono.allegiant.lib.data.DefaultUnzipper;
import com.jalvono.allegiant.lib.data.LocalData;
import com.jalvono.allegiant.lib.data.Metadata;
import com.jalvono.allegiant.lib.data.SharedPrefsMetadata;
import com.jalvono.allegiant.lib.data.Unzipper;
import com.jalvono.allegiant.modules.checkin.api.MyJourneyUpdaterServiceHelper;
import com.jalvono.allegiant.modules.checkin.api.MyJourneyUpdaterServiceHelperProvider;
import com.jalvono.allegiant.modules.checkin.data.DatabaseHelper;
import com.jalvono.allegiant.modules.deals.ormlite.util.OrmLiteUtil;
import com.jalvono.allegiant.modules.deals.util.DealFilterUtil;

import java.net.URI;
import java.net.URISyntaxException;

public class AllegiantModule extends BaseModule {

	private Context context;

	public AllegiantModule(final Context context) {
		this.context = context;
	}

	@Override
	protected void configure() {
		// BaseModule's bindings are registered first; the ones below are added after them.
		super.configure();
		URI dataStorePath = getDataStoreFilesDirectory();
		bind(URI.class).annotatedWith(DataStorePathUri.class).toInstance(dataStorePath);
		bind(Data.class).to(LocalData.class);
		bind(Metadata.class).to(SharedPrefsMetadata.class);
		bind(DataManager.class).to(DefaultDataManager.class);
		bind(DataStore.class).to(DefaultDataStore.class);
		bind(DataFetcher.class).to(DefaultDataFetcher.class);
		bind(Unzipper.class).to(DefaultUnzipper.class);
		// Provider bindings without a scope call get() on each injection, so, for example, every
		// injected Gson is a new instance.
		bind(DatabaseHelper.class).toProvider(DatabaseHelperProvider.class);
		bind(CheckinRestService.class).toProvider(CheckinRestServiceProvider.class);
		bind(MyJourneyUpdaterServiceHelper.class).toProvider(MyJourneyUpdaterServiceHelperProvider.class);
		bind(Gson.class).toProvider(GsonProvider.class);
		
		// Guice fills the static @Inject members of these classes when the injector is created.
		requestStaticInjection(DealFilterUtil.class);
        requestStaticInjection(OrmLiteUtil.class);
	}

	protected URI getDataStoreFilesDirectory() {
		StringBuilder buffer = new StringBuilder();
      	buffer.append("file://");
      	buffer.append(context.getFilesDir().toString());
      	buffer.append("/website/");
      	
      	URI uri = null;
      	try {
      		uri = new URI(buffer.toString());
      	} catch (URISyntaxException e) {
  	    	throw new IllegalArgumentException("Invalid URI format: " + buffer.toString());
      	}
      	
		return uri;
	}

	/**
	 * Returns true when the use_local_data preference is false or absent, and false only when it
	 * is stored as true.
	 */
	protected boolean useLocalData() {
		boolean successfullyInstalled = context.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE).getBoolean("use_local_data", false);
		return !successfullyInstalled;
	}

}
