/*
 * Declares a fieldless event type whose instances carry no data.
 */
package com.jalvono.allegiant.modules.flightbooking

class TokenRefreshFailedEvent
