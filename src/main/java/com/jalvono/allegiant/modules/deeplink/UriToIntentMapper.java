/*
 * Turns a link's URI into a MainActivity intent and starts it. dispatchIntent reads the URI from
 * the incoming intent, and mapWebLink picks a handler by a substring of the path. Each handler
 * reads query parameters or path segments and returns null when required values are empty;
 * otherwise it asks IntentHelper for the intent. A null at any step means nothing is started.
 */
package com.jalvono.allegiant.modules.deeplink;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

public class UriToIntentMapper {
    private static final String TAG = "UriToIntentMapper";

    private Context mContext;
    private IntentHelper mIntents;

    public UriToIntentMapper(Context context, IntentHelper intents) {
        mContext = context;
        mIntents = intents;
    }

    /**
     * Does nothing when the intent has no data URI or when no handler builds an intent.
     */
    public void dispatchIntent(Intent intent) {
        Uri data = intent.getData();
        Log.i("here ", "got the url ");
        if (data != null) {
            Intent newIntent = mapWebLink(data);
            if (newIntent != null) {
                mContext.startActivity(newIntent);
            }
        }
    }

    /**
     * The checks run in order and the first substring match wins. For example, "/resetpassword"
     * does not contain "/reset-password", so the two forms reach different handlers. A path that
     * matches none of them gives null.
     */
    private Intent mapWebLink(Uri data) {
        String path = data.getPath();
        if (path.contains("/allegiant-mobile-app")) {
            return getDataForAddItn(data);
        } else if (path.contains("/reset-password")) {
            return getDataForPasswordReset(data);
        }
        else if (path.contains("/resetpassword")){
            return getDataForAddLink(data);
        }
        else if (path.contains("/login")){
            return getDataForLoginLink(data);
        }

        return null;
    }

    private Intent getDataForAddItn(Uri data) {
        String firstName = data.getQueryParameter("firstName");
        String lastName = data.getQueryParameter("lastName");
        String confirmationCode = data.getQueryParameter("confirmationNumber");

        // If any of the critical search fields are null or empty then log this condition and
        // exit without doing anything.
        if (TextUtils.isEmpty(firstName) || TextUtils.isEmpty(lastName) || TextUtils.isEmpty(confirmationCode)) {
            Log.d(TAG, "Either first name, last name or conf code is empty. Ignoring the data");
            return null;
        }

        return mIntents.newMainActivityIntentForAddItn(mContext, firstName, lastName, confirmationCode);
    }

    /**
     * Handles "/resetpassword" links, which carry code and error as query parameters.
     */
    private Intent getDataForAddLink(Uri data) {
        String code = data.getQueryParameter("code");
        String error = data.getQueryParameter("error");
        if (data.getPath().contains("code") && TextUtils.isEmpty(code)) {
            Log.d(TAG, "Code is empty.Ignoring the Data");
            return null;
        }

        if (data.getPath().contains("error") && TextUtils.isEmpty(error)) {
            Log.d(TAG, "Error is empty. Ignoring the data");
            return null;
        }

        // Either value may still be null here, and both are passed on unchanged.
        return mIntents.newMainActivityIntentForCode(mContext, code, error);
    }
    /**
     * Same checks as getDataForAddLink, plus an optional emailUpdated parameter that is passed
     * through without any check.
     */
    private Intent getDataForLoginLink(Uri data) {
        String code = data.getQueryParameter("code");
        String error = data.getQueryParameter("error");
        String emailUpdated = data.getQueryParameter("emailUpdated");
        if (data.getPath().contains("code") && TextUtils.isEmpty(code)) {
            Log.d(TAG, "Code is empty.Ignoring the Data");
            return null;
        }

        if (data.getPath().contains("error") && TextUtils.isEmpty(error)) {
            Log.d(TAG, "Error is empty. Ignoring the data");
            return null;
        }

        return mIntents.newMainActivityIntentForLogin(mContext, code, error,emailUpdated);
    }
    /**
     * Reads its values from path segments, not query parameters. Splitting
     * "/reset-password/42/abc/999" gives "", "reset-password", "42", "abc" and "999", because the
     * leading slash yields an empty first element. So at least five elements are needed, userId,
     * token and timestamp sit at indexes 2, 3 and 4, and any later segments are ignored.
     */
    private Intent getDataForPasswordReset(Uri data) {
        String[] parts = data.getPath().split("/");
        if ((parts.length < 5)) {
            Log.d(TAG, "Either token or userId code is null. Ignoring the data");
            return null;
        }

        String userId = parts[2];
        String token = parts[3];
        String timestamp = parts[4];

        // An empty segment still counts toward the length, so each value is checked again;
        // "/reset-password//abc/999" gives an empty userId and is rejected here.
        if (TextUtils.isEmpty(timestamp) || TextUtils.isEmpty(userId) || TextUtils.isEmpty(token)) {
            Log.d(TAG, "Either token, userId or timeStamp  is empty. Ignoring the data");
            return null;
        }

        return mIntents.newMainActivityIntentForResetPasswordItn(mContext, userId, token, timestamp);
    }


}
