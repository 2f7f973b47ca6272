/*
 * Contract for writing the entries of a zip stream into a bundle directory, reporting failures as
 * IOException or AllegiantException.
 */
package com.jalvono.allegiant.lib.data;

import com.jalvono.allegiant.restservices.AllegiantException;

import java.io.File;
import java.io.IOException;
import java.util.zip.ZipInputStream;

public interface Unzipper
{
   void unzip(ZipInputStream zipStream, File bundleDir) throws IOException, AllegiantException;
}
