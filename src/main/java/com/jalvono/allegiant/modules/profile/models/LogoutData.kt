/*
 * Nests one non-null Logout under the logout field, and LogoutRes wraps this in turn.
 */
package com.jalvono.allegiant.modules.profile.models

data class LogoutData(val logout: Logout)
