/*
 * Retrofit interface that POSTs a list of CrashLog entries as the JSON body to crash/devicelogs
 * and expects no response body.
 */
package com.jalvono.allegiant.restservices;

import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.CrashLog;

import java.util.List;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CrashLogsRestService {
    @POST("crash/devicelogs")
    Call<Void> logCrashReports(@Body List<CrashLog> crashLogList);
}
