/*
 * Pairs a required program id with an optional name and status.
 */
package com.jalvono.allegiant.modules.flightbooking.models

data class CustomerProgram(
        val id: String,
        val name: String?,
        val statusId: String?,
        val statusName: String?)
