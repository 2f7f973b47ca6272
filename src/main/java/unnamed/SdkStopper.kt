/*
 * Lets an initializer stop the SDK. stopSDK drops the caller's key from InitializerRegistry and,
 * once the registry is empty, pauses RiskIdSdkManager. It broadcasts an SDKEnabled config change
 * to ConfigurationDataListenerBR only if pausing changed the enabled state.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import utils.putConfigKeys
import com.obridex.accountprotection.TSAccountProtectionExtensionInterface
import com.obridex.accountprotection.collection.configuration.broadcasts.ConfigurationDataListenerBR
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.obridex.accountprotection.stopsdk.StopSDKInterface
import com.ts.coresdk.TSLog

class SdkStopper(val context: Context) : StopSDKInterface,
    TSAccountProtectionExtensionInterface {

    /**
     * Removes the calling initializer; when none remain, pauses the SDK and
     * broadcasts the change of the enabled flag.
     */
    override fun stopSDK() {
        // The caller is read from a fixed stack frame depth, so removal works only when this class
        // name yields the same key that generateKey produced from config.caller at init.
        val caller = Thread.currentThread().stackTrace[3].className
        InitializerRegistry.initializers.remove(InitializerRegistry.generateKey(caller))

        val manager = RiskIdSdkManager.getInstance(context)
        val appContext = manager.appContext
        if (InitializerRegistry.initializers.size == 0) {
            val sdkEnableBeforeChange = manager.isEnabled
            manager.paused = true
            // If the SDK was already disabled before pausing, isEnabled does not change and no
            // broadcast is sent.
            if (manager.isEnabled != sdkEnableBeforeChange) {
                val keysList: ArrayList<SdkConfigKey> = arrayListOf(SdkConfigKey.SDKEnabled)
                try {
                    // Create a new Intent to broadcast to configUpdated and attach the keys extras to it.
                    val broadCastCBIntent = Intent(appContext, ConfigurationDataListenerBR::class.java)
                    broadCastCBIntent.setAction("configurationUpdated")
                    if (keysList != null) {
                        val extras: Bundle = Bundle()
                        extras.putConfigKeys(keysList)
                        broadCastCBIntent.putExtras(extras)
                    }
                    // Broadcast the Intent.
                    appContext.sendBroadcast(broadCastCBIntent)
                } catch (error: Throwable) {
                    // Broadcast failures are swallowed, and one without a message is not logged at
                    // all.
                    val message = error.message
                    if (message != null) {
                        TSLog.e(appContext, TSModuleInfoRiskIDImp, message, error)
                    }
                }
            }
        }
    }
}
