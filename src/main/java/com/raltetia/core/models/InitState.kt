/*
 * Four states an initialisation can be in; nothing here enforces their order.
 */
package com.raltetia.core.models

internal enum class InitState {
    INIT_NOT_STARTED,
    INIT_IN_PROGRESS,
    INIT_SUCCESS,
    INIT_FAILED,
}
