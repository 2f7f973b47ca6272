/*
 * Lists the request codes; each constant's code string equals its name.
 */
package com.jalvono.allegiant.modules.flightbooking.models

enum class SsrCode(val code: String) {
    CHLD("CHLD"),
    INFT("INFT"),
    OTHS("OTHS"),
    BULK("BULK"),
    PETC("PETC")
}
