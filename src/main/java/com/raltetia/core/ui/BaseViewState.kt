package com.raltetia.core.ui

/**
 * What a screen shows: nothing yet, its model, or an error.
 */
sealed class BaseViewState<out T> {
    data object Empty : BaseViewState<Nothing>()
    data class Success<T>(val model: T) : BaseViewState<T>()
    data class Error(val error: Throwable?) : BaseViewState<Nothing>()
}
