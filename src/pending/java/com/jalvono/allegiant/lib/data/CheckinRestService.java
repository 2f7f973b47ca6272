/*
 * Sends one JSON HTTP request per call to executeHttpRequest and turns the reply into either the
 * response body or an exception. executeHttpRequest picks the method through createHttpRequest,
 * gets a client from getNewHttpClient, attaches the body for POST and PUT, and compares the status
 * with the code the caller expects. A 5xx reply is turned into an exception built from the
 * response headers, and any other unexpected status becomes a generic AllegiantException. The last
 * response is kept in the httpResponse field, which getHttpResponse returns.
 */
package com.jalvono.allegiant.lib.data;

import android.text.TextUtils;
import android.util.Log;

import com.jalvono.allegiant.lib.restservices.AllegiantException;
import com.jalvono.allegiant.lib.restservices.AllegiantMobileApiException;
import com.jalvono.allegiant.modules.deals.model.HttpMessage;
import com.jalvono.allegiant.util.JsonUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.Socket;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

import org.apache.commons.io.IOUtils;
import org.apache.http.HttpEntityEnclosingRequest;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.SingleClientConnManager;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;

public class CheckinRestService {
	private static final String LOG_TAG = CheckinRestService.class.getSimpleName();

	/**
	 * Method codes passed to executeHttpRequest; each value is also the index of its name in
	 * requestTypes, e.g. requestTypes[HTTP_REQUEST_PUT] is PUT.
	 */
	public static final int HTTP_REQUEST_GET = 0;

	public static final int HTTP_REQUEST_POST = 1;

	public static final int HTTP_REQUEST_PUT = 2;

    public static final String[] requestTypes = {"GET", "POST", "PUT"};

    /**
     * The one user-facing text used for every generic failure; the specific cause goes only to the
     * log.
     */
    private static final String DEFAULT_ERROR_MESSAGE = "We are unable to process your request at this time. Please try again later.";

    /**
     * Package-private and replaced by each successful execute, so overlapping requests on one
     * instance replace each other's value.
     */
    HttpResponse httpResponse = null;

    public CheckinRestService() {
    }

    /**
     * TLS socket factory whose two createSocket overrides take sockets from its own SSLContext
     * rather than from the truststore given to the superclass. The field initializer runs before
     * the constructor body and can throw NoSuchAlgorithmException, which the constructor declares.
     */
    public class MySSLSocketFactory extends SSLSocketFactory {
        SSLContext sslContext = SSLContext.getInstance("TLS");

        public MySSLSocketFactory(KeyStore truststore) throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException, UnrecoverableKeyException {
            super(truststore);

            // Use the platform's default trust managers
            sslContext.init(null, null, null);
        }

        @Override
        public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException, UnknownHostException {
            SSLSocket sslSocket = (SSLSocket) sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
            // Because this override does not call the superclass, it checks the hostname itself
            // with the verifier set in getNewHttpClient; verify throws an SSLException on a
            // mismatch before the socket is returned.
            getHostnameVerifier().verify(host, sslSocket);
            return sslSocket;
        }

        @Override
        public Socket createSocket() throws IOException {
            return sslContext.getSocketFactory().createSocket();
        }
    }

    /**
     * Timeouts are in milliseconds. expectedResponse is the only status code treated as success,
     * e.g. 200 for a GET, so any other code, even 201, ends in an exception.
     */
    public String executeHttpRequest(final int messageType, final String uri, final int expectedResponse, final String data, final int timeoutConnection, final int timeoutSocket)
            throws AllegiantMobileApiException, AllegiantException
    {
        String responseBody = null;

        HttpParams httpParameters = new BasicHttpParams();

        SchemeRegistry schemeRegistry = new SchemeRegistry();
        schemeRegistry.register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));
        schemeRegistry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));

        SingleClientConnManager singleManager = new SingleClientConnManager(httpParameters, schemeRegistry);
        ThreadSafeClientConnManager threadSafeManager = new ThreadSafeClientConnManager(httpParameters, schemeRegistry);

        HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);

        // The caller's timeouts are applied to this client's own parameters, which are the ones
        // its connections use.
        HttpClient httpClient = getNewHttpClient();
        HttpConnectionParams.setConnectionTimeout(httpClient.getParams(), timeoutConnection);
        HttpConnectionParams.setSoTimeout(httpClient.getParams(), timeoutSocket);
        // Throws IllegalArgumentException for a messageType other than 0, 1 or 2.
        HttpRequestBase httpRequest = createHttpRequest(messageType, uri);

        httpRequest.addHeader("Content-Type", "application/json");
        httpRequest.addHeader("Accept", "application/json");

        if (data != null) {
            // Only POST and PUT requests can carry an entity, so data passed with a GET is
            // dropped.
            if (HttpEntityEnclosingRequest.class.isInstance(httpRequest)) {
                try {
                    StringEntity entity = new StringEntity(data);
                    entity.setContentType("application/json");
                    ((HttpEntityEnclosingRequest) httpRequest).setEntity(entity);
                } catch (UnsupportedEncodingException e) {
                    // The log records the data itself, while the caller only sees the generic
                    // message.
                    Log.e(LOG_TAG, "Error creating StringEntity with data '" + data + "'", e);
                    throw new AllegiantException(DEFAULT_ERROR_MESSAGE);
                }
            }
        }

        // Perform http request
        try {
            // ClientProtocolException and SocketException are both IOException subclasses, so they
            // have to be caught before IOException. All three end with the generic message and
            // leave httpResponse holding the previous value.
            httpResponse = httpClient.execute(httpRequest);
        } catch (ClientProtocolException e) {
            Log.e(LOG_TAG, "Error occurred while executing http request: ClientProtocolException", e);
            throw new AllegiantException(DEFAULT_ERROR_MESSAGE);
        } catch (SocketException e) {
            Log.e(LOG_TAG, "Error occurred while executing http request: SocketException", e);
            throw new AllegiantException(DEFAULT_ERROR_MESSAGE);
        } catch (IOException e) {
            Log.e(LOG_TAG, "Error occurred while executing http request to URI " + uri + ": IOException", e);
            throw new AllegiantException(DEFAULT_ERROR_MESSAGE);
        }

        // Evaluate response and throw an appropriate error when necessary
        if (httpResponse != null) {
            int responseCode = httpResponse.getStatusLine().getStatusCode();
            // Success needs an exact match; IOUtils.toString then reads the entity using the
            // platform default charset.
            if (responseCode == expectedResponse) {
                // Extract json from InputStream
                try {
                    InputStream is = httpResponse.getEntity().getContent();
                    responseBody = IOUtils.toString(is);
                } catch (IllegalStateException e) {
                    Log.e(LOG_TAG, "Error occurred while converting InputStream to String", e);
                    throw new AllegiantException(DEFAULT_ERROR_MESSAGE);
                } catch (IOException e) {
                    Log.e(LOG_TAG, "Error occurred while converting InputStream to String", e);
                    throw new AllegiantException(DEFAULT_ERROR_MESSAGE);
                }
            } else {
                // Server errors such as 503 are read from the first header named message; when
                // that header is missing, the [0] index throws and the catch passes the response
                // to throwAllegiantMobileApiException instead.
                if ((responseCode >= 500) && (responseCode < 600)) {

                    Log.w(LOG_TAG, "|URI:" + uri + "|DefaultAllegiantException Response Code:" + responseCode);

                    try {
                        // Strips the message: [ prefix and every closing bracket from the header's
                        // string form to build the HttpMessage, while the exception below carries
                        // the unstripped string.
                        HttpMessage msg = new HttpMessage((httpResponse.getHeaders("message")[0]).toString().replace("message: [", "").replace("]", ""));
                        throw new AllegiantException((httpResponse.getHeaders("message")[0]).toString());
                    } catch (Exception e) {
                        throwAllegiantMobileApiException(httpResponse);
                    }

                } else {
                    // Every other mismatch, e.g. 404 or an unexpected 2xx, logs the errorMessage
                    // field from the headers and throws the generic error.
                    String errorMessage = JsonUtil.extractJsonFromHttpResponseHeaders(httpResponse, "errorMessage");

                    Log.w(LOG_TAG, "|URI:" + uri + "|DefaultAllegiantException Response Code:" + responseCode + "|Err:"+ errorMessage+ "|");

                    throw new AllegiantException(DEFAULT_ERROR_MESSAGE);
                }
            }
        }

        return responseBody;
    }

    /**
     * Maps the method codes to Apache request objects for the same URI string, so an unknown code
     * throws before any network work happens.
     */
    private HttpRequestBase createHttpRequest(int messageType, String uri) {
        HttpRequestBase httpRequestBase = null;

        switch (messageType) {
            case HTTP_REQUEST_GET: {
                httpRequestBase = new HttpGet(uri);

                break;
            }

            case HTTP_REQUEST_POST: {
                httpRequestBase = new HttpPost(uri);

                break;
            }

            case HTTP_REQUEST_PUT: {
                httpRequestBase = new HttpPut(uri);

                break;
            }

            default: {
                throw new IllegalArgumentException("Unsupported messageType id '" + messageType + "'");
            }
        }

        return httpRequestBase;
    }


    /**
     * Builds a client that uses MySSLSocketFactory with the platform default trust managers,
     * checks hostnames with the browser-compatible verifier, speaks HTTP/1.1 with UTF-8 content
     * and pools connections in a ThreadSafeClientConnManager. The key store is loaded empty and
     * handed to the factory constructor, but the factory's sockets come from its own context. If
     * any step throws, a plain DefaultHttpClient with library defaults is returned, so this method
     * never returns null.
     */
    public HttpClient getNewHttpClient() {
        DefaultHttpClient httpClient = null;

        try {
            KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
            trustStore.load(null, null);

            SSLSocketFactory sf = new MySSLSocketFactory(trustStore);
            sf.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);

            HttpParams params = new BasicHttpParams();
            HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
            HttpProtocolParams.setContentCharset(params, "UTF-8");

            SchemeRegistry registry = new SchemeRegistry();
            registry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
            registry.register(new Scheme("https", sf, 443));

            ClientConnectionManager ccm = new ThreadSafeClientConnManager(params, registry);

            httpClient = new DefaultHttpClient(ccm, params);
        } catch (Exception e) {
            httpClient = new DefaultHttpClient();
        }

        return httpClient;
    }

    /**
     * Attempt to create and throw a specific AllegiantMobileApiException from the error headers of the response,
     * falling back to an AllegiantException.
     *
     * @param resp
     * @throws AllegiantMobileApiException
     */
    protected void throwAllegiantMobileApiException(final HttpResponse resp) throws AllegiantMobileApiException, AllegiantException {
        // Header fields are checked in priority order. If errorMessage is non-empty it becomes the
        // AllegiantMobileApiException text; otherwise a non-empty message is used, so with only
        // message set the exception carries that message. A developerMessage is only logged, and
        // every remaining case throws the generic AllegiantException, so this method never returns
        // normally.
        String errorMessage = JsonUtil.extractJsonFromHttpResponseHeaders(resp, "errorMessage");
        String message = JsonUtil.extractJsonFromHttpResponseHeaders(resp, "message");
        String developerMessage = JsonUtil.extractJsonFromHttpResponseHeaders(resp, "developerMessage");

        if (!TextUtils.isEmpty(errorMessage)) {
            Log.w(LOG_TAG + ">AllegiantMobileApiException: ", errorMessage + "|errMsg:" + message + "|" + errorMessage);

            throw new AllegiantMobileApiException(errorMessage);
        } else if (!TextUtils.isEmpty(message)) {
            Log.w(LOG_TAG + ">DefaultAllegiantException: ", errorMessage + "|msg:" + message + "|" + message);

            throw new AllegiantMobileApiException(message);
        } else if (!TextUtils.isEmpty(developerMessage)) {
            Log.w(LOG_TAG + ">DefaultAllegiantException: ", errorMessage + "|DevMsg:" + message + "|" + developerMessage);
        }

        throw new AllegiantException(DEFAULT_ERROR_MESSAGE);
    }

	/**
	 * Returns the response from the most recent successful execute, or null before the first one.
	 */
	public HttpResponse getHttpResponse() {
		return httpResponse;
	}
}
