/*
 * Wraps optional refund policy text; not being a data class, it compares by identity.
 */
package com.jalvono.allegiant.modules.flightbooking.models

class RefundPolicy(val description: String?)
