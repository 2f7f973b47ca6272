package com.jalvono.allegiant.modules.flightbooking.repo

import org.threeten.bp.LocalDateTime
import timber.log.Timber

/**
 * The repository's message logging: each call builds its message lazily and writes it through Timber.
 */
internal fun timeStamp(): String = LocalDateTime.now().toString()

internal fun logInfo(message: () -> String) = Timber.i(message())

internal fun logWarning(message: () -> String) = Timber.w(message())

internal fun logError(throwable: Throwable?, message: () -> String) = Timber.e(throwable, message())
