package com.jalvono.allegiant.modules.deals.service.rest;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.Gson;
import com.google.inject.Inject;
import com.google.inject.name.Named;
import com.jalvono.allegiant.lib.restservices.AllegiantException;
import com.jalvono.allegiant.lib.restservices.AllegiantMobileApiException;
import com.jalvono.allegiant.modules.checkin.data.restservice.HttpResponseMessageList;
import com.jalvono.allegiant.modules.deals.constant.HttpRequestType;
import com.jalvono.allegiant.util.JsonUtil;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.http.HttpResponse;

import roboguice.RoboGuice;
import roboguice.inject.RoboInjector;

/**
 * Base for deals API tasks. It injects the service URL, builds a GET URL from requestParameters
 * and deserializes the JSON reply with Gson.
 */
abstract class RestServiceTaskNg<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {

    //region class members

    private static final String LOG_TAG = RestServiceTaskNg.class.getSimpleName();
    @Inject
    @Named("deals-rest-services-url")
    String dealsRestServiceUrl;
    final String RESOURCE_URL;
    Map<String, Object> requestParameters = new HashMap<String, Object>();
    Context mContext;
    public ProgressDialog mProgressDialog;
    String message;
    String developerMessage;
    String errorMessages;
    String code;

    //endregion

    //region ctor

    public RestServiceTaskNg(Context context, String url) {
        Log.v(LOG_TAG, "RestServiceTaskNg()");
        RoboInjector injector = RoboGuice.getInjector(context);
        // Injection must come before RESOURCE_URL is built, or the URL would start with "null".
        injector.injectMembersWithoutViews(this);
        mContext = context;
        mProgressDialog = new ProgressDialog(context);
        mProgressDialog.setCancelable(false);
        // For example, the base URL plus "category/". A null path appends the text "null".
        RESOURCE_URL = dealsRestServiceUrl + url;
    }

    //endregion

    //region HTTP service call implementation

    /**
     * This is the main network data retrieval method for all calls to the Deals Mobile API -
     * since the logic doesnt change, this base class handles the logic and lets the calling
     * class worry about its only concern: what type of DTO are we expecting to receive
     *
     * @param type the type the response is deserialized into
     * @param test flag passed through to the HTTP request
     * @return the expected dto, or null if the call failed or was cancelled
     */
    protected Result downloadData(Type type, boolean test) {
        RestServiceWrapper checkinRestService = new RestServiceWrapper();
        Result dto = null;
        String httpResponseString;

        try {
            Log.v(LOG_TAG, HttpRequestType.GET + " " + RESOURCE_URL + formatRequestParameters());
            // Expects status 200, with two 30000 ms limits of 30 s each.
            httpResponseString = checkinRestService.executeHttpRequest(HttpRequestType.GET, RESOURCE_URL + formatRequestParameters(), 200, null, 30000, 30000, test);

            // A cancelled task discards the response and returns null.
            if (isCancelled()) {
                return null;
            }

            if (httpResponseString != null) {
                Log.d(LOG_TAG, httpResponseString);
                dto = new Gson().fromJson(httpResponseString, type);
            }
        }
        catch (AllegiantMobileApiException e) {
            // Error details from the response are kept in message, developerMessage, errorMessages
            // and code.
            extractErrorMessages(checkinRestService);
            e.printStackTrace();
        } catch (AllegiantException e) {
            extractErrorMessages(checkinRestService);
            e.printStackTrace();
        } catch (Exception e) {
            // Any other failure also yields null.
            e.printStackTrace();
        }
        return dto;
    }

    protected Result downloadData(Type type) {
        return downloadData(type, false);
    }

    /**
     * Turns the map of requestParameters into a well-formed request string that can be
     * appended to the method url
     *
     * @return the formatted list of requestParameters ready to be executed as part of the server call
     */
    private String formatRequestParameters() {
        String formattedRequestString = null;

        // requestParameters is set at declaration, so this only matters if a subclass clears it.
        if (requestParameters == null) {
            return "";
        }

        // Always starts with "?", so an empty map gives the URL followed by "?".
        formattedRequestString = "?";
        Set<String> keys = requestParameters.keySet();
        Iterator<String> itr = keys.iterator();
        String key;
        Object value;

        try {
            // HashMap iteration order is unspecified, so parameter order can vary between runs.
            if (itr.hasNext()) {
                key = itr.next();
                value = requestParameters.get(key);
                if (value != null) {
                    // Only values are UTF-8 encoded, via toString(). Keys are sent as written.
                    // Null values are skipped.
                    formattedRequestString += key + "=" + URLEncoder.encode(value.toString(), "UTF-8");
                }
            }

            while (itr.hasNext()) {
                key = itr.next();
                value = requestParameters.get(key);
                if (value != null) {
                    formattedRequestString += "&" + key + "=" + URLEncoder.encode(value.toString(), "UTF-8");
                }
            }

        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported on Java, so this is not expected to be reached.
            throw new RuntimeException(e);
        }

        // spaces are encoded as %20 manually
        formattedRequestString = formattedRequestString.replace("+", "%20");

        return formattedRequestString;
    }

    //endregion

    //region ExtractErrorMessages

    private void extractErrorMessages(RestServiceWrapper checkinRestService) {
        // Error details are read only from the "message" response header, which holds a JSON
        // message list.
        HttpResponse httpResponse = checkinRestService.getHttpResponse();
        if (httpResponse != null) {
            Gson gson = new Gson();

            // If there was an error, the message list should be in the header, so needs to be extracted
            message = JsonUtil.extractJsonFromHttpResponseHeaders(httpResponse, "message");

            // Generate the error message List from the JSON retrieved in the method above
            HttpResponseMessageList httpResponseMessageList = gson.fromJson(message, HttpResponseMessageList.class);

            if (httpResponseMessageList != null) {
                // Only the first entry of the list is kept, and it replaces the raw header JSON in
                // message.
                message = httpResponseMessageList.getMessage(0);
                developerMessage = httpResponseMessageList.getDeveloperMessage(0);
                errorMessages = httpResponseMessageList.getErrorMessage(0);
                code = httpResponseMessageList.getCode(0);
            }
        }
    }

    //endregion

    protected abstract void onPreExecute();

    protected abstract void onPostExecute(Result result);

}
