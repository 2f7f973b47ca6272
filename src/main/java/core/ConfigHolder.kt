package core

import android.content.Context
import unnamed.RiskIdSdkManager

/**
 * Holds the one RiskIdSdkManager of the process; the first context given creates it (its
 * application context is kept), later ones are ignored.
 */
class ConfigHolder {

    fun managerFor(context: Context): RiskIdSdkManager {
        RiskIdSdkManager.INSTANCE?.let { return it }
        return synchronized(this) {
            RiskIdSdkManager.INSTANCE ?: RiskIdSdkManager(context).also { RiskIdSdkManager.INSTANCE = it }
        }
    }
}
