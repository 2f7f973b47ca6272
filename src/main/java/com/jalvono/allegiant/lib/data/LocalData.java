/*
 * Serves the images bundle from the app's packaged raw resources instead of the network, and
 * decides whether a bundle is needed by comparing hash strings also packaged as raw resources with
 * the hashes held in Metadata. The `should...` checks only read the Metadata hashes.
 * `downloadImagesBundle` reads the whole raw bundle into memory, and only then writes the packaged
 * images hash back to Metadata. After that write, `shouldDownloadNewImagesBundle` returns false
 * until either hash changes.
 */
package com.jalvono.allegiant.lib.data;

import android.content.Context;
import android.util.Log;

import com.google.inject.Inject;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.lib.util.ResourcesUtil;
import com.jalvono.allegiant.restservices.AllegiantException;

import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.io.IOUtils;

public class LocalData implements Data
{
   private Context   context;
   private Metadata  metaData;

   @Inject
   public LocalData(Context context, Metadata metaData)
   {
      this.context = context;
      this.metaData = metaData;
   }

   public boolean shouldDownloadNewHtmlBundle() throws AllegiantException
   {
      String localFileHash = getHtmlHash();
      String currentFileHash = metaData.getHtmlBundleHash();

      // Any mismatch means a download is due. With SharedPrefsMetadata an unset hash reads as an
      // empty string, so it differs from any non-empty packaged hash.
      return !localFileHash.equals(currentFileHash);
   }

   public boolean shouldDownloadNewImagesBundle() throws AllegiantException
   {
      String localFileHash = getImagesHash();
      String currentFileHash = metaData.getImagesBundleHash();

      return !localFileHash.equals(currentFileHash);
   }

   public byte[] downloadImagesBundle() throws AllegiantException
   {
      byte[] data = null;
      InputStream is = context.getResources().openRawResource(R.raw.images_bundle);

      if (is != null)
      {
         try
         {
            data = IOUtils.toByteArray(is);
         }
         catch (IOException e)
         {
            Log.e(getClass().getSimpleName(), "Failed to create byte[] from image bundle InputStream: " + e.getMessage());
            throw new AllegiantException(e.getMessage());
         }
         finally
         {
            // Closing in finally releases the resource stream whether the copy succeeds or an
            // IOException is rethrown.
            IOUtils.closeQuietly(is);
         }
      }

      // The hash is recorded only after the bytes were read. A failed read throws before this
      // point, leaving the stored hash unchanged.
      if (data != null)
      {
         setImagesHashToMetaData();
      }

      return data;
   }

   protected void setHtmlHashToMetaData()
   {
      String fileHash = getHtmlHash();
      metaData.setHtmlBundleHash(fileHash);
   }

   protected void setImagesHashToMetaData()
   {
      String fileHash = getImagesHash();
      metaData.setImagesBundleHash(fileHash);
   }

   protected String getImagesHash()
   {
      return ResourcesUtil.getRawResourceAsString(context, R.raw.imageshash);
   }

   protected String getHtmlHash()
   {
      return ResourcesUtil.getRawResourceAsString(context, R.raw.htmlhash);
   }
}
