package com.jalvono.allegiant.restservices;

import app.connection.Response2;
import app.connection.ResponseBody;

import android.util.Log;

import com.jalvono.allegiant.restservices.model.ServerException;
import com.jalvono.allegiant.util.CrashLoggingHelper;

import retrofit2.Response;

import json.ConnectionSpecs;

/**
 * Turns a failed Retrofit response into a ServerException and never returns null.
 */
public class RestCallsUtils {
    public static ServerException getServerException(Response response){
        ServerException exception = null;


        // A 404 is read from the body. A 500, or any code outside 400 to 499, is read from the
        // headers.
        int statusCode = response.rawResponse.code;
        if (statusCode >= 400 && statusCode < 500){
            exception = RestCallsUtils.getServerExceptionFromBody(response.errorBody);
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
            ConnectionSpecs gson = new ConnectionSpecs();
            // Any read or parse failure is caught and logged, and the default exception is used
            // instead.
            exception = gson.fromJson(ServerException.class, body.string());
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

        String message = response.rawResponse.headers.get("message");
        Response2 r = response.rawResponse;
        // some message are manipulate as errorMessage
        if(r.headers.get("errorMessage")!=null) {
            message = r.headers.get("errorMessage");
        }
        if (message != null) {
            ConnectionSpecs gson = new ConnectionSpecs();
            // The header must hold a JSON array. Only the first element is used, and an empty
            // array falls back to the default.
            ServerException[] exceptions = gson.fromJson(
                    ServerException[].class, message);
            if(exceptions.length>0){
                exception = exceptions[0];
            }
        }
        if (exception == null) {
            exception = ServerException.getDefaultServerException();
        }
        return exception;
    }
}
