// Stand-in for the SurveyMonkey Android SDK's SurveyMonkey (com.surveymonkey:surveymonkey-android-sdk, not served by Maven Central): the members the app calls.
package com.surveymonkey.surveymonkeyandroidsdk;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.json.JSONObject;

import java.util.Iterator;

/**
 * Opens a feedback survey, given by its collector hash, for a result: the survey page with the
 * custom variables as query parameters.
 */
public class SurveyMonkey {

    private static final String SURVEY_BASE_URL = "https://www.surveymonkey.com/r/";

    public void startSMFeedbackActivityForResult(Activity activity, int requestCode, String surveyHash,
                                                 JSONObject customVariables) {
        Uri.Builder uri = Uri.parse(SURVEY_BASE_URL + surveyHash).buildUpon();
        if (customVariables != null) {
            Iterator<String> keys = customVariables.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                uri.appendQueryParameter(key, customVariables.optString(key));
            }
        }
        activity.startActivityForResult(new Intent(Intent.ACTION_VIEW, uri.build()), requestCode);
    }
}
