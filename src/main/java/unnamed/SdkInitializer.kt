/*
 * Starts the SDK from values supplied by the caller. initialize() packs them into an
 * SDKInitializationConfig and runs the AccountProtectionInitializer synchronously. It then passes
 * the same bootstrapper, the application context and the config to backgroundInitTask on an IO
 * coroutine. initialize() logs and swallows errors from the synchronous step or from launching. An
 * exception thrown inside the coroutine goes to the new scope and is not caught by these try
 * blocks.
 */
package unnamed

import android.content.Context
import app.init.AccountProtectionInitializer
import com.obridex.accountprotection.TSInitSDKConfiguration
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.TSLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Handles SDK initialization by building the configuration and starting the SDK.
 *
 * @param context Context whose application context is used for initialization
 */
internal class SdkInitializer(context: Context) {

    /**
     * Stored once, and every log call and both init phases use this context instead of the one
     * passed in.
     */
    val appContext: Context = context.applicationContext
    private val bootstrapper: AccountProtectionInitializer = AccountProtectionInitializer()

    /**
     * Main SDK initialization flow - builds the configuration and starts initialization.
     */
    fun initialize(
        caller: String,
        environment: String?,
        clientID: String,
        domain: String?,
        configuration: TSInitSDKConfiguration?,
        enableRiskAssessment: Boolean
    ) {
        val context = appContext
        TSLog.d(context, TSModuleInfoRiskIDImp, "init controller user api")

        // Built once and shared by the synchronous and background phases.
        val initConfig = SDKInitializationConfig(
            caller,
            environment,
            clientID,
            domain,
            configuration,
            enableRiskAssessment
        )

        val bootstrap = bootstrapper
        TSLog.d(context, TSModuleInfoRiskIDImp, "Starting SDK initialization")

        try {
            bootstrap.initialize(context, initConfig)

            // Reached only if bootstrap.initialize returns without throwing.
            performSdkStartup(bootstrap, context, initConfig)

        } catch (e: Exception) {
            TSLog.e(context, TSModuleInfoRiskIDImp, "SDK initialization failed", e)
        }
    }

    /**
     * Starts the background initialization phase.
     */
    private fun performSdkStartup(
        bootstrap: AccountProtectionInitializer,
        context: Context,
        config: SDKInitializationConfig
    ) {
        try {

            // Start SDK initialization in background coroutine
            CoroutineScope(Dispatchers.IO).launch {
                backgroundInitTask(bootstrap, context, config)
            }

        } catch (e: Exception) {
            TSLog.e(context, TSModuleInfoRiskIDImp, "Background initialization phase failed", e)
            // Rethrown, so initialize() logs it again as an overall failure.
            throw e
        }
    }
}
