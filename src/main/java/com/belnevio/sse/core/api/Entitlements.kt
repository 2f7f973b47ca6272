package com.belnevio.sse.core.api

/**
 * Features the account may be entitled to, as the server's keys message lists them.
 */
enum class Entitlements {
    GDIS,
    INAUTHENTICATE,
    UBA
}
