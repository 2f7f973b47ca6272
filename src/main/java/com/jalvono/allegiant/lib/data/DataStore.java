/*
 * Contract for writing a zip stream's contents into a named directory, with failures reported as
 * AllegiantException.
 */
package com.jalvono.allegiant.lib.data;

import com.jalvono.allegiant.restservices.AllegiantException;

import java.util.zip.ZipInputStream;

public interface DataStore {
	void saveZipBundle(ZipInputStream dataBundle, String toDirectory) throws AllegiantException;
}
