/*
 * Velocity loader that looks up templates as raw Android resources by name and opens them as
 * streams.
 */
package com.jalvono.allegiant.lib.util.velocity;

import org.apache.commons.collections.ExtendedProperties;

import android.content.res.Resources;

import com.jalvono.allegiant.util.SafeLogger;

import java.io.InputStream;

import org.apache.velocity.runtime.RuntimeServices;
import org.apache.velocity.runtime.resource.Resource;
import org.apache.velocity.runtime.resource.loader.ResourceLoader;

/**
 * Velocity resource loader that reads templates from the app's raw resources, by resource name.
 */
public class AndroidRawResourceLoader extends ResourceLoader {
	private Resources resources;
	private String packageName;

	@Override
	public void init(ExtendedProperties configuration) {
	}

	@Override
	public void commonInit(RuntimeServices rs, ExtendedProperties configuration) {
		super.commonInit(rs, configuration);
		resources = (Resources) rs.getProperty("android.content.res.Resources");
		// Both values come from runtime properties, which must be set on the engine before it
		// initialises, or the lookups below hit a null reference.
		packageName = (String) rs.getProperty("packageName");
	}

	@Override
	public long getLastModified(Resource resource) {
		// With a fixed 0 here and false from isSourceModified, templates are always reported as
		// unchanged.
		return 0;
	}

	@Override
	public InputStream getResourceStream(String templateName) {
		int id = resources.getIdentifier(templateName, "raw", packageName);
		// getIdentifier returns 0 when no raw resource has that name, and in that case the caller
		// gets null.
		if (id == 0) {
			SafeLogger.e("AndroidRawResourceLoader", "Could not load template: " + templateName);
			return null;
		}
		return resources.openRawResource(id);
	}

	@Override
	public boolean isSourceModified(Resource resource) {
		return false;
	}

	@Override
	public boolean resourceExists(String templateName) {
		return resources.getIdentifier(templateName, "raw", packageName) != 0;
	}
}
