/*
 * Replaces a named bundle directory under a base path with the contents of a zip stream, staging
 * the data in a temporary sibling so the old content is only removed after extraction succeeds.
 * saveZipBundle unzips into the staging directory through the injected Unzipper, deletes the
 * current directory, renames the staging one into its place and checks that the result exists. IO
 * failures along the way are rethrown as AllegiantException, and the finally block tries to delete
 * the staging directory whatever happens.
 */
package com.jalvono.allegiant.lib.data;

import android.content.ContentResolver;

import com.google.inject.Inject;
import com.jalvono.allegiant.annotation.DataStorePathUri;
import com.jalvono.allegiant.lib.util.URIUtil;
import com.jalvono.allegiant.restservices.AllegiantException;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.zip.ZipInputStream;

import org.apache.commons.io.FileUtils;

public class DefaultDataStore implements DataStore {
	private Unzipper unzipper;
	private URI path;
	private ContentResolver contentResolver;

	@Inject
	public DefaultDataStore(ContentResolver contentResolver, Unzipper unzipper, @DataStorePathUri URI path) {
		this.unzipper = unzipper;
		this.path = path;
		this.contentResolver = contentResolver;
	}

	@Override
	public void saveZipBundle(ZipInputStream dataBundle, String directoryName) throws AllegiantException {
		// For a base URI B and the name html, the bundle lives at B/html and the staging copy at
		// B/tmphtml; new File(URI) accepts only absolute file URIs.
		File bundleDirectory = new File(createNewURI(path, directoryName));
		File tmpBundleDirectory = new File(createTmpDirectory(path, directoryName));

		try {
			// An unzip failure throws AllegiantException here, before removeDirectory runs, so the
			// existing bundle is left in place.
			unzipBundle(dataBundle, tmpBundleDirectory);
			removeDirectory(bundleDirectory);
			renameDirectoryTo(tmpBundleDirectory, bundleDirectory);
			// renameTo reports failure only through its boolean result, which is ignored, so this
			// existence check is what turns a failed rename into an IOException.
			if (!bundleDirectory.exists()) {
				throw new IOException("Failed to rename " + tmpBundleDirectory + " to " + bundleDirectory);
			}
		} catch (IOException e) {
			e.printStackTrace();
			throw new AllegiantException("Failed to delete " + bundleDirectory + ": " + e.getMessage());
		} finally {
			// After a successful rename the staging path no longer exists and this does nothing;
			// after a failure it removes the partial extraction.
			cleanUp(tmpBundleDirectory);
		}
	}

	private void unzipBundle(ZipInputStream zis, File file) throws AllegiantException {
		try {
			createDirectory(file);
		} catch (IOException e) {
			throw new AllegiantException("An error occurred while preparing the data: " + e.getMessage());
		}

		try {
			unzipper.unzip(zis, file);
		} catch (IOException e) {
			throw new AllegiantException("Error occurred while unzipping the data: " + e.getMessage());
		}
	}

	protected void createDirectory(File file) throws IOException {
		if (!file.exists()) {
			file.mkdirs();
		}
	}

	private URI createNewURI(URI path, String addon) {
		String finalPath = path + "/" + addon;
		return URIUtil.createURI(finalPath);
	}

	private URI createTmpDirectory(URI path, String tmpFileName) throws AllegiantException {
		// The name is tmp joined directly to the bundle name, making a sibling of the final
		// directory under the same base.
		URI fileURI = URIUtil.createURI(path + "/" + "tmp" + tmpFileName);
		File file = new File(fileURI);
		// A staging directory left from an earlier run is deleted rather than reused; unzipBundle
		// then recreates it empty through createDirectory.
		if (file.exists()) {
			try {
				FileUtils.deleteDirectory(new File(fileURI));
			} catch (IOException e) {
				throw new AllegiantException("Failed to delete directory "
						+ fileURI + ": " + e.getMessage());
			}
		} else {
			file.mkdirs();
		}

		return fileURI;
	}

	private void removeDirectory(File file) throws IOException {
		if (file.exists()) {
			FileUtils.deleteDirectory(file);
		}
	}

	private void renameDirectoryTo(File file, File newName) {
		file.renameTo(newName);
	}

	private void cleanUp(File file) {
		try {
			removeDirectory(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
