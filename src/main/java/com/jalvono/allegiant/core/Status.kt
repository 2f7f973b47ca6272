/*
 * Three states, one assigned by each ResultWrapper companion factory.
 */
package com.jalvono.allegiant.core

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
