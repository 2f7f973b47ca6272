/*
 * Turns a failed Retrofit response into a ServerException. getServerException chooses a source
 * from the HTTP status: 4xx codes parse the error body as one JSON object, and any other code
 * reads a JSON array from a response header and keeps its first element. Neither path throws on a
 * parse error; each logs the error, reports it as handled, and falls back to
 * ServerException.getDefaultServerException, so the result is never null.
 */
package com.jalvono.allegiant.restservices;

import okhttp3.ResponseBody;

import android.util.Log;

import com.jalvono.allegiant.restservices.model.ServerException;
import com.jalvono.allegiant.util.CrashLoggingHelper;

import retrofit2.Response;

import com.google.gson.Gson;

public class RestCallsUtils {
    public static ServerException getServerException(Response response){
        ServerException exception = null;


        int statusCode = response.raw().code();
        // Example: 404 reads the body, while 500 or 302 read the headers.
        if (statusCode >= 400 && statusCode < 500){
            exception = RestCallsUtils.getServerExceptionFromBody(response.errorBody());
        }else{
            exception = RestCallsUtils.getServerExceptionFromHeader(response);
        }
        return exception;
    }

    /**
     * Get ServerException from the response body
     */
    private static ServerException getServerExceptionFromBody(ResponseBody body) {
        ServerException exception = null;
        try {
            Gson gson = new Gson();
            // A null body throws inside the try, which leaves exception null and leads to the
            // default exception.
            exception = gson.fromJson(body.string(), ServerException.class);
        } catch (Exception e) {
            // In case the error parsing has issues.
            Log.d(RestCallsUtils.class.getName(),e.getMessage());
            CrashLoggingHelper.logHandledException(e);
        }

        if (exception == null) {
            exception = ServerException.getDefaultServerException();
        }
        return exception;
    }

    /**
     * Get ServerException from the header "message" or from the header "errorMessage"
     */
    private static ServerException getServerExceptionFromHeader(Response response) {
        ServerException exception = null;

        String message = response.raw().headers().get("message");
        okhttp3.Response r = response.raw();
        // some message are manipulate as errorMessage
        if(r.headers().get("errorMessage")!=null) {
            message = r.headers().get("errorMessage");
        }
        if (message != null) {
            Gson gson = new Gson();
            try {
                ServerException[] exceptions = gson.fromJson(
                        message, ServerException[].class);
                // An empty array, or JSON null, leaves exception null, so the default is used.
                if(exceptions != null && exceptions.length>0){
                    exception = exceptions[0];
                }
            } catch (Exception e) {
                // In case the error parsing has issues.
                Log.d(RestCallsUtils.class.getName(),e.getMessage());
                CrashLoggingHelper.logHandledException(e);
            }
        }
        if (exception == null) {
            exception = ServerException.getDefaultServerException();
        }
        return exception;
    }
}
