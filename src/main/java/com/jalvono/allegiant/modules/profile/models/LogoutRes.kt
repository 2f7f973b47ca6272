/*
 * Top of the logout nesting: data holds LogoutData, and its logout field holds the Logout result.
 */
package com.jalvono.allegiant.modules.profile.models

data class LogoutRes(val data: LogoutData)
