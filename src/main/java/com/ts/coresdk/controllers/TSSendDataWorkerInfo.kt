package com.ts.coresdk.controllers

import androidx.annotation.Keep
import androidx.work.Worker

/**
 * Carries info about the Worker class that is used inside the TSSDK system
 *
 * @param worker The Worker class
 * @param keyForWorker The key used by the worker implementation, if any
 */

@Keep
data class TSSendDataWorkerInfo(
    val worker: Class<out Worker>,
    val keyForWorker: String?
)
