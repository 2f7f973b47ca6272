/*
 * Runs the background init steps in a fixed order: loads runtime params, optionally disables
 * interaction collection, registers the caller in InitializerRegistry, saves user details, then
 * starts Risk ID config loading. SdkStopper.stopSDK later removes the registry entry added here,
 * and the SDK pauses only once no entries remain. A failure while disabling collection is logged
 * and rethrown, so the later steps, registration included, do not run.
 */
package unnamed

import android.content.Context
import app.init.AccountProtectionInitializer
import com.obridex.accountprotection.collection.dynamic.TSDynamicCollectionManager
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.obridex.accountprotection.userdetails.TSRuntimeParamsManager
import com.ts.coresdk.TSLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Background initialization phase: runtime params, interaction collector,
 * initializer tracking, user details and the Risk ID configuration manager.
 */
suspend fun backgroundInitTask(
    initializer: AccountProtectionInitializer,
    context: Context,
    config: SDKInitializationConfig
) {
    TSLog.d(context, TSModuleInfoRiskIDImp, "Executing background initialization phase")

    // Initialize runtime params manager in background
    TSRuntimeParamsManager.init(context)
    TSLog.d(context, TSModuleInfoRiskIDImp, "Runtime params manager initialized")

    // Disable interaction type collection if requested
    if (config.isInteractionTypeDisabled) {
        try {
            if (TSDynamicCollectionManager.instance == null) {
                // The collection manager is created lazily here so the disabled flag can be set on
                // the shared instance before anything else uses it.
                TSDynamicCollectionManager.instance = TSDynamicCollectionManager(context)
            }
            TSDynamicCollectionManager.instance!!.isDisabled = true
            TSLog.d(context, TSModuleInfoRiskIDImp, "Interaction collector disabled by user")
        } catch (e: Exception) {
            TSLog.e(context, TSModuleInfoRiskIDImp, "Failed to disable interaction collector", e)
            throw e
        }
    }

    // Add initializer to tracking list
    InitializerRegistry.initializers.add(InitializerRegistry.generateKey(config.caller))
    TSLog.d(context, TSModuleInfoRiskIDImp, "Initializer added")

    // Save user details
    AccountProtectionInitializer.saveUserDetails(
        context,
        config.baseUrl,
        config.clientID,
        config.userID
    )
    TSLog.d(context, TSModuleInfoRiskIDImp, "User details saved")

    val riskIdManager = RiskIdSdkManager.getInstance(context)

    // Initialize risk config in background
    GlobalScope.launch(Dispatchers.IO) {
        // The launched job is not awaited, so this function and the log lines below finish while
        // initRiskConfig may still be running; the coroutine's own scope is passed to it.
        riskIdManager.initRiskConfig(this)
    }
    TSLog.d(context, TSModuleInfoRiskIDImp, "Risk ID configuration manager initialized")

    TSLog.d(context, TSModuleInfoRiskIDImp, "Background initialization phase completed")
}
