/*
 * Velocity resource loader that treats each template name as a URL and streams its content over a
 * URLConnection. It reads the same engine properties in commonInit as the file loader, and its
 * fixed timestamps mean a fetched template is never considered modified.
 */
package com.jalvono.allegiant.lib.util.velocity;


import org.apache.commons.collections.ExtendedProperties;

import android.content.res.Resources;
import android.util.Log;

import com.jalvono.allegiant.util.CrashLoggingHelper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import org.apache.velocity.runtime.RuntimeServices;
import org.apache.velocity.runtime.resource.Resource;
import org.apache.velocity.runtime.resource.loader.FileResourceLoader;

public class AndroidURLResourceLoader extends FileResourceLoader {
	private Resources resources;
	private String packageName;

	@Override
	public void commonInit(RuntimeServices rs, ExtendedProperties configuration) {
		super.commonInit(rs, configuration);
		resources = (Resources) rs.getProperty("android.content.res.Resources");
		packageName = (String) rs.getProperty("packageName");
	}

	@Override
	public long getLastModified(Resource resource) {
		return 0;
	}

	@Override
	public InputStream getResourceStream(String URL) {
		InputStream is = null;
		try {
			// A malformed name raises MalformedURLException, a subclass of IOException, so it is
			// caught below in the same way as a connection failure.
			URL url = new URL(URL);
			URLConnection urlCon = url.openConnection();

			is = urlCon.getInputStream();
		} catch (IOException e) {
			// Failures are logged and reported to the crash helper, and null is returned instead
			// of an exception.
			Log.e("AndroidUrl", e.getMessage());
			CrashLoggingHelper.logHandledException(e);
		}

		return is;
	}

	@Override
	public boolean isSourceModified(Resource resource) {
		return false;
	}

	@Override
	public boolean resourceExists(String name) {
		return resources.getIdentifier(name, "raw", packageName) != 0;
	}

}
