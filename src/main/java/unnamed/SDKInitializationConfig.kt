/*
 * Carries init inputs; caller keys the initializer registry, and the flag disables interaction
 * collection.
 */
package unnamed

import com.obridex.accountprotection.TSInitSDKConfiguration

data class SDKInitializationConfig(
    val caller: String,
    val baseUrl: String?,
    val clientID: String,
    val userID: String?,
    val configuration: TSInitSDKConfiguration?,
    val isInteractionTypeDisabled: Boolean
)
