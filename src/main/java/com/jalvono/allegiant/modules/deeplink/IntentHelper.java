/*
 * Builds the intents that open MainActivity from links, with one factory per link kind. Each
 * intent carries FLAG_ACTIVITY_CLEAR_TOP, so an existing MainActivity in the task is brought
 * forward with the activities above it cleared. The link data goes in as one extra: a parcelable
 * passenger under JOURNEY, or a Bundle under UPDATE_PSWD_BUNDLE or LOGIN_FRAGMENT_BUNDLE. The key
 * constants are public so other classes can use the same names.
 */
package com.jalvono.allegiant.modules.deeplink;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

import com.jalvono.allegiant.modules.checkin.activity.MainActivity;
import com.jalvono.allegiant.modules.checkin.model.json.JsonJourneyParam;

public class IntentHelper {
    public static final String TOKEN = "token";
    public static final String USERID = "userId";
    public static final String JOURNEY = "journey";
    public static final String RESET_PASSWORD_BUNDLE = "reset_password_bundle";
    public static final String UPDATE_PSWD_BUNDLE = "update_pswd_bundle";
    public static final String LOGIN_FRAGMENT_BUNDLE = "login_bundle";

    public Intent newMainActivityIntentForAddItn(Context context, String firstName, String lastName, String confirmationCode) {
        Intent i = new Intent(context, MainActivity.class);
        JsonJourneyParam.Passenger journey = new JsonJourneyParam.Passenger(firstName, lastName, confirmationCode);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The cast selects the Parcelable overload of putExtra; the passenger holds the first
        // name, last name and confirmation code.
        i.putExtra(JOURNEY, (android.os.Parcelable) journey);
        return i;
    }

    public Intent newMainActivityIntentForResetPasswordItn(Context context, String userId, String token, String timestamp) {
        Intent i = new Intent(context, MainActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle bundle = BundleKt.bundleOf(new Pair<>("allegiantUserId", userId), new Pair<>("timeStamp", token));
        bundle.putString("code", timestamp);
        // This bundle uses the same extra key as the intent built by newMainActivityIntentForCode.
        i.putExtra(UPDATE_PSWD_BUNDLE, bundle);
        return i;
    }

    public Intent newMainActivityIntentForCode(Context context, String code, String error) {
        Intent i = new Intent(context, MainActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Null values are stored as null entries, so the keys are present even when the link
        // lacked those parameters.
        Bundle bundle = BundleKt.bundleOf(new Pair<>("code", code), new Pair<>("error", error));
        i.putExtra(UPDATE_PSWD_BUNDLE, bundle);
        return i;
    }

    public Intent newMainActivityIntentForLogin(Context context, String code, String error,String emailUpdated) {
        Intent i = new Intent(context, MainActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle bundle = BundleKt.bundleOf(new Pair<>("code", code), new Pair<>("error", error));
        // emailUpdated is added after the bundle is built and may be null when the link leaves it
        // out.
        bundle.putString("emailUpdated",emailUpdated);
        i.putExtra(LOGIN_FRAGMENT_BUNDLE, bundle);
        return i;
    }
}
