/*
 * Intent extra keys shared by the journey updater service and its helper: the result callback, the
 * request parameters bundle and the echoed original intent.
 */
package com.jalvono.allegiant.modules.checkin.api;

public interface MyJourneyUpdaterServiceContract {

    public static final String SERVICE_CALLBACK_EXTRA = "mn.aug.restfulandroid.service.SERVICE_CALLBACK";
    public static final String EXTRA_REQUEST_PARAMETERS = "mn.aug.restfulandroid.service.REQUEST_PARAMS_EXTRA";
    public static final String ORIGINAL_INTENT_EXTRA = "mn.aug.restfulandroid.service.ORIGINAL_INTENT_EXTRA";

}
