/*
 * Fetches bundles and bundle-change checks from a REST service whose base URL is injected. Both
 * checks send a HEAD request and compare the `FileHash` response header with the hash kept in
 * Metadata. Each check stores a changed remote hash at once, before any bundle is fetched.
 * `downloadImagesBundle` sends a GET for the images bundle and reads the body into memory. The
 * private helpers wrap `URL` and `HttpURLConnection` calls so that checked I/O failures leave as
 * AllegiantException, and malformed URLs or request methods leave as IllegalArgumentException.
 */
package com.jalvono.allegiant.lib.data;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.inject.Inject;
import com.google.inject.name.Named;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.restservices.AllegiantException;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLConnection;

import org.apache.commons.io.IOUtils;

public class RestData implements Data
{
   private static final String LOG_TAG = RestData.class.getSimpleName();

   private Context             context;
   private Metadata            metadata;
   /**
    * Request paths are appended directly to this URL's string form, so it needs a trailing slash.
    * A base ending in `/svc/` gives `/svc/bundle/images`, while `/svc` would give
    * `/svcbundle/images`.
    */
   private URL                 resetServicesUrl;

   @Inject
   public RestData(Context context, Metadata metadata, @Named("checkin-rest-services-url") URL resetServicesUrl)
   {
      this.context = context;
      this.metadata = metadata;
      this.resetServicesUrl = resetServicesUrl;
   }

   @Override
   public byte[] downloadImagesBundle() throws AllegiantException
   {
      byte[] data = null;

      URL url = createURL(resetServicesUrl + "bundle/images");
      HttpURLConnection httpUrlConnection = createUrlConnection(url);
      // The 4000 ms connect and 5000 ms read timeouts apply to this GET. A timeout surfaces as the
      // IOException that `getResponseCode` or `getByteArray` turns into AllegiantException.
      setConnectionTimeout(httpUrlConnection, 4000);
      setReadTimeout(httpUrlConnection, 5000);
      int responseCode = getResponseCode(httpUrlConnection);
      // A 200 response returns bytes only if it carries a positive Content-Length. A 204 falls
      // through and returns null, and every other code throws.
      if(responseCode == HttpURLConnection.HTTP_OK)
      {
         // A 200 without a Content-Length header, or with "0", is treated as empty, and the method
         // returns null without reading.
         if (hasContentData(httpUrlConnection))
         {
            InputStream inputStream = getInputStream(httpUrlConnection);
            try
            {
               data = getByteArray(inputStream);
            }
            finally
            {
               IOUtils.closeQuietly(inputStream);
               httpUrlConnection.disconnect();
            }
         }
      }
      else if(responseCode != HttpURLConnection.HTTP_NO_CONTENT)
      {
         String message = context.getString(R.string.error_unexpected_server_return_code);
         Log.w(LOG_TAG, "The request failed with an unexpected server error code " + responseCode);
         throw new AllegiantException(message);
      }

      return data;
   }
   
   /**
    * The FileHash response header is compared with the stored hash to determine if the bundle has changed.
    * A changed hash is stored.
    * @param connection - the response from the url has headers that include the filehash
    * @param type - enum for the bundle type hash we want (IMAGES | HTML)
    * @return true if the remote hash is present and differs from the stored one
    */
   private boolean isFileHashDifferent(URLConnection connection, TYPE type)
   {
      boolean fileHashIsDifferent = false;
      String remoteFileHash = connection.getHeaderField("FileHash");
      String currentFileHash = getTypeHash(type);

      // A missing or empty header counts as unchanged, and the stored hash is left as it was.
      if (!TextUtils.isEmpty(remoteFileHash) && !remoteFileHash.equals(currentFileHash))
      {
         fileHashIsDifferent = true;
         // Storing the remote hash during the check means a second check for the same hash returns
         // false even if no download took place in between.
         setTypeHash(type, remoteFileHash);
      }
      
      return fileHashIsDifferent;
   }

   /**
    * Selects which of the two Metadata hashes `getTypeHash` and `setTypeHash` read or write.
    */
   public static enum TYPE
   {
      HTML,
      IMAGES
   };
   
   private String getTypeHash(TYPE type)
   {
      String hash;
      switch(type)
      {
         case HTML:
            hash = metadata.getHtmlBundleHash();
            break;
         case IMAGES:
            hash = metadata.getImagesBundleHash();
            break;
         // Unreachable with the two current constants. It throws if a constant is added without a
         // matching case.
         default:
            throw new IllegalArgumentException("Unsupported type: " + type);
      }

      return hash;
   }
   
   private void setTypeHash(TYPE type, String hash)
   {
      switch(type)
      {
         case HTML:
            metadata.setHtmlBundleHash(hash);
            break;
         case IMAGES:
            metadata.setImagesBundleHash(hash);
            break;
         default:
            throw new IllegalArgumentException("Unsupported type: " + type);
      }
   }
   
   @Override
   public boolean shouldDownloadNewHtmlBundle()  throws AllegiantException
   {
      URL url = createURL(resetServicesUrl + "bundle/html");
      HttpURLConnection connection = createUrlConnection(url);
      setConnectionTimeout(connection, 4000);
      // HEAD asks only for headers, so the `FileHash` header can be read without transferring the
      // bundle.
      setRequestMethod(connection, "HEAD");

      int responseCode = getResponseCode(connection);
      // Unlike the download, this check accepts only 200, so even a 204 throws.
      if(responseCode != HttpURLConnection.HTTP_OK)
      {
         String message = context.getString(R.string.error_unexpected_server_return_code);
         Log.w(LOG_TAG, "The request failed with an unexpected server error code " + responseCode);
         throw new AllegiantException(message);
      }

      return isFileHashDifferent(connection, TYPE.HTML);
   }

   @Override
   public boolean shouldDownloadNewImagesBundle()  throws AllegiantException
   {
      // This uses the same resource path as `downloadImagesBundle`, so the checked hash describes
      // the bundle that GET would return.
      URL url = createURL(resetServicesUrl + "bundle/images");
      HttpURLConnection connection = createUrlConnection(url);
      setConnectionTimeout(connection, 4000);
      setRequestMethod(connection, "HEAD");

      int responseCode = getResponseCode(connection);
      if(responseCode != HttpURLConnection.HTTP_OK)
      {
         String message = context.getString(R.string.error_unexpected_server_return_code);
         Log.w(LOG_TAG, "The request failed with an unexpected server error code " + responseCode);
         throw new AllegiantException(message);
      }

      return isFileHashDifferent(connection, TYPE.IMAGES);
   }

   /**
    * A malformed address becomes an unchecked IllegalArgumentException, which handlers for
    * AllegiantException do not catch.
    */
   private URL createURL(String urlString)
   {
      URL url;
      try
      {
         url = new URL(urlString);
      }
      catch (MalformedURLException e)
      {
         throw new IllegalArgumentException("Wrongly formed url: " + urlString);
      }

      return url;
   }

   /**
    * `openConnection` only creates the connection object. The network is first contacted when the
    * response code is requested.
    */
   private HttpURLConnection createUrlConnection(URL url) throws AllegiantException
   {
      HttpURLConnection connection;
      try
      {
         connection = (HttpURLConnection) url.openConnection();
      }
      catch (IOException e)
      {
         Log.e(LOG_TAG, "Failed to open UrlConnection to '" + url + "'");
         throw new AllegiantException(e.getMessage());
      }

      return connection;
   }

   /**
    * `setRequestMethod` throws ProtocolException for an unknown method or once the connection is
    * established, so it has to run before `getResponseCode`.
    */
   private void setRequestMethod(HttpURLConnection connection, String requestMethod)
   {
      try
      {
         connection.setRequestMethod(requestMethod);
      }
      catch (ProtocolException e)
      {
         throw new IllegalArgumentException("Invalid request method: " + requestMethod);
      }
   }

   private void setConnectionTimeout(HttpURLConnection connection, int timeout)
   {
      connection.setConnectTimeout(timeout);
   }

   private void setReadTimeout(HttpURLConnection connection, int timeout)
   {
      connection.setReadTimeout(timeout);
   }

   /**
    * Asking for the code sends the request and waits for the status line, so connection failures
    * and timeouts appear here as AllegiantException.
    */
   private int getResponseCode(HttpURLConnection connection) throws AllegiantException
   {
      int responseCode;
      try {
         responseCode = connection.getResponseCode();
      }
      catch (IOException e) {
         Log.e(LOG_TAG, "Failed to get the response code");
         throw new AllegiantException(e.getMessage());
      }

      return responseCode;
   }

   private InputStream getInputStream(HttpURLConnection connection) throws AllegiantException
   {
      InputStream inputStream;
      try
      {
         inputStream = connection.getInputStream();
      }
      catch (IOException e)
      {
         Log.e(LOG_TAG, "Failed to open InputStream from HttpConnection '" + connection.getURL() + "'");
         throw new AllegiantException(e.getMessage());
      }

      return inputStream;
   }

   private byte[] getByteArray(InputStream inputStream) throws AllegiantException
   {
      byte[] data;
      try
      {
         data = IOUtils.toByteArray(inputStream);
      }
      catch (IOException e)
      {
         Log.e(LOG_TAG, "Failed to convert InputStream to byte array");
         throw new AllegiantException(e.getMessage());
      }

      return data;
   }

   /**
    * For example, a header of "1024" gives true, while "0" or a missing header gives false. A
    * non-numeric value makes `Integer.valueOf` throw NumberFormatException.
    */
   private boolean hasContentData(URLConnection connection)
   {
      boolean hasContentData = false;
      String contentLength = connection.getHeaderField("Content-Length");
      if (!TextUtils.isEmpty(contentLength))
      {
         hasContentData = (Integer.valueOf(contentLength) > 0) ? true : false;
      }

      return hasContentData;
   }
}
