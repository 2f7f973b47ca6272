/*
 * Velocity resource loader that serves templates either from the Android asset store or from the
 * local file system, choosing the source by the template name's prefix. commonInit reads the
 * Resources object and package name from the engine's properties, so it must run before any
 * lookup. Timestamps are fixed, so the engine never sees a template as changed.
 */
package com.jalvono.allegiant.lib.util.velocity;

import org.apache.commons.collections.ExtendedProperties;

import android.content.res.Resources;

import com.jalvono.allegiant.util.SafeLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import org.apache.velocity.runtime.RuntimeServices;
import org.apache.velocity.runtime.resource.Resource;
import org.apache.velocity.runtime.resource.loader.FileResourceLoader;

public class AndroidFileResourceLoader extends FileResourceLoader {
	private Resources resources;
	private String packageName;

	@Override
	public void commonInit(RuntimeServices rs, ExtendedProperties configuration) {
		super.commonInit(rs, configuration);
		// The Resources and package name arrive as engine properties under these keys, which
		// AndroidVelocityEngine sets; if a key is absent the field stays null.
		resources = (Resources) rs.getProperty("android.content.res.Resources");
		packageName = (String) rs.getProperty("packageName");
	}

	@Override
	public long getLastModified(Resource resource) {
		// A constant zero, together with isSourceModified returning false, means a cached template
		// is never reloaded.
		return 0;
	}

	@Override
	public InputStream getResourceStream(String templateFile) {
		InputStream result = null;

		File file = new File(templateFile);
		if (templateFile.startsWith("file:///android_asset/")) {
			result = null;
			String assetFileName = templateFile.substring("file:///android_asset/".length());
			try {
				result = resources.getAssets().open(assetFileName);
			} catch (FileNotFoundException fnf) {
				SafeLogger.e("AndroidFileResourceLoader","Could not load templateFile: " + templateFile + ", error: " + fnf.getMessage());
			} catch (IOException e) {
				SafeLogger.e("AndroidFileResourceLoader","Could not load templateFile: " + templateFile + ", error: " + e.getMessage());
			}
		} else {

			try {
				return new FileInputStream(file);
			} catch (FileNotFoundException fnf) {
				SafeLogger.e("AndroidFileResourceLoader","Could not load templateFile: " + file + ", error: " + fnf.getMessage());
			}
		}

		return result;
	}

	@Override
	public boolean isSourceModified(Resource resource) {
		return false;
	}

	@Override
	public boolean resourceExists(String name) {
		// Existence is decided by whether a raw resource with this name exists in the package;
		// getIdentifier returns 0 when none is found.
		return resources.getIdentifier(name, "raw", packageName) != 0;
	}
}
