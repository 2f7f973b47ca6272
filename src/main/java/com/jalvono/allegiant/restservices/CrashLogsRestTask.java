/*
 * Sends crash log entries to the backend without blocking and logs the outcome. The constructor
 * has the application component inject the Retrofit field, so it is set before any send.
 * sendErrorToBackend wraps one error in a single-entry list and hands it to sendCrashLogs, which
 * enqueues the POST. Network failures go to logClientError; responses that are not successful are
 * turned into a ServerException by RestCallsUtils and passed to logErrorsFromServer.
 */
package com.jalvono.allegiant.restservices;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.CrashLog;
import com.jalvono.allegiant.restservices.model.ServerException;
import com.jalvono.allegiant.util.RestErrorLoggingHelper;
import com.jalvono.allegiant.util.SafeLogger;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class CrashLogsRestTask {
    private static final String LOG_TAG = "CrashLogsRestTask";
    Retrofit retrofit;

    public CrashLogsRestTask() {
        AllegiantApplication.component().inject(this);
    }

    public void sendCrashLogs(List<CrashLog> crashLogList) {
        // A new service proxy is created on every call.
        CrashLogsRestService service = retrofit.create(CrashLogsRestService.class);

        // enqueue returns at once and the callbacks run later, so callers get no result or error
        // back.
        service.logCrashReports(crashLogList).enqueue(new Callback<Void>() {
            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                RestErrorLoggingHelper.logClientError(call.request(), t.getMessage());
            }

            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    SafeLogger.d(LOG_TAG, "Successfully send crash logs to back-end");
                } else {
                    ServerException serverException = RestCallsUtils.getServerException(response);
                    RestErrorLoggingHelper.logErrorsFromServer(call.request(), serverException);
                }
            }
        });
    }

    public void sendErrorToBackend(String serverErrorCode, String message, String component) {
        List<CrashLog> crashLogList = new ArrayList<>();
        CrashLog crashLog = new CrashLog();
        crashLog.setServerErrorCode(serverErrorCode);
        crashLog.setMessage(message);
        crashLog.setComponent(component);
        // Every entry built here carries the fixed OS value ANDROID.
        crashLog.setDeviceOS("ANDROID");
        crashLogList.add(crashLog);
        sendCrashLogs(crashLogList);
    }
}
