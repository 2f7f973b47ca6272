/*
 * Runs as a WorkManager worker. It reads the JSON string under the input key modulesInfo and
 * passes it through d_2. It then decodes each item of the result with JsonStringConvertor into
 * SendDataWorkerModuleInfo. For each decoded item, it asks the shared uploader to upload with no
 * new entries and no module info, plus a LogPayload. That payload is built from the item's
 * subsystem, tenant, version and endpoint ignore list.
 */
package com.ts.coresdk.logger.worker

import android.content.Context

import androidx.annotation.Keep
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.ts.coresdk.JsonStringConvertor

import datasync.SendDataWorkerModuleInfo

import events.EventHolder

import logupload.LogPayload

import r8.d_2

@Keep
class LogUploadWorker(appContext: Context, params: WorkerParameters) :
    Worker(appContext, params) {

    companion object

    override fun doWork(): Result {
        // If the modulesInfo key is missing, all uploading is skipped and the work still reports
        // success.
        inputData.getString("modulesInfo")?.let { modulesResponseJson ->
            (try {
                d_2.k0(modulesResponseJson).d()
            } catch (e: Throwable) {
                // Any Throwable from the d_2 call becomes null, so unreadable input ends the work
                // quietly instead of failing it.
                null
            })?.let { response ->
                response.a.forEach { module ->
                    JsonStringConvertor.fromJson<SendDataWorkerModuleInfo>(module.i())?.let { schedulerInfo ->
                        EventHolder.getInstance(applicationContext).uploader.upload(
                            emptyList(),
                            null,
                            LogPayload(
                                subSystem = schedulerInfo.subSystem,
                                tenantId = schedulerInfo.tenantId,
                                version = schedulerInfo.version,
                                endpointIgnoreList = schedulerInfo.endpointIgnoreList
                            )
                        )
                    }
                }
            }
        }
        // This is the only return, so every run that finishes without throwing counts as success
        // and is not retried.
        return Result.success()
    }
}
