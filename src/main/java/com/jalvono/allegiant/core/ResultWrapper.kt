/*
 * Pairs a Status with an optional payload, message and title. Each companion factory fixes the
 * status and leaves unused fields null, so only error sets message and title.
 */
package com.jalvono.allegiant.core

data class ResultWrapper<out T>(
    val status: Status,
    val data: T?,
    val message: String?,
    val title: String?
) {
    companion object {
        fun <T> success(data: T?): ResultWrapper<T> {
            return ResultWrapper(Status.SUCCESS, data, null, null)
        }

        fun <T> error(msg: String, data: T? = null, title: String? = null): ResultWrapper<T> {
            return ResultWrapper(Status.ERROR, data, msg, title)
        }

        fun <T> loading(data: T? = null): ResultWrapper<T> {
            return ResultWrapper(Status.LOADING, data, null, null)
        }
    }
}
