/*
 * Hands the context and config to AccountProtectionInitializer.initializeMainThread and returns
 * when that call returns.
 */
package unnamed

import android.content.Context
import app.init.AccountProtectionInitializer

suspend fun saveUserDetailsTask(
    initializer: AccountProtectionInitializer,
    context: Context,
    config: SDKInitializationConfig
) {
    AccountProtectionInitializer.initializeMainThread(
        context,
        config
    )
}
