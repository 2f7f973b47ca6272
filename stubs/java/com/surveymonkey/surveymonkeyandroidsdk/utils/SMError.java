// Stand-in for the SurveyMonkey Android SDK's SMError (com.surveymonkey:surveymonkey-android-sdk, not served by Maven Central): the members the app calls.
package com.surveymonkey.surveymonkeyandroidsdk.utils;

import java.io.Serializable;

/** An error a survey run returns in its result intent: where it came from, its code and text. */
public class SMError implements Serializable {

    private final String domain;
    private final int errorCode;
    private final String description;

    public SMError(String domain, int errorCode, String description) {
        this.domain = domain;
        this.errorCode = errorCode;
        this.description = description;
    }

    public String getDomain() {
        return domain;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getDescription() {
        return description;
    }
}
