package com.jalvono.allegiant.modules.deals.model

/**
 * The user's credentials: sent as the login body (userName, password) and returned by the login
 * call with the token and session fields filled in.
 */
class CredentialsDetails(
    var userName: String?,
    var password: String?
) {
    var accessToken: String? = null
    var tokenExpiryTimestamp: String? = null
    var allegiantUserId: Long = 0
    var authSessionId: String? = null
    var authSessionExpiryTimestamp: String? = null
}
