package utils

import android.os.Bundle
import com.obridex.accountprotection.collection.configuration.broadcasts.ConfigurationDataListenerBR
import unnamed.SdkConfigKey

/**
 * Carries the changed configuration keys in the extras of the "configurationUpdated" broadcast,
 * by name.
 */
object BundleExtensions {
    @JvmStatic
    fun putConfigKeys(bundle: Bundle, keys: List<SdkConfigKey>) {
        bundle.putStringArrayList(ConfigurationDataListenerBR.DATA_CHANGED_LIST, ArrayList(keys.map { it.name }))
    }

    /** Null when the extras carry no keys; names this build does not know are skipped. */
    @JvmStatic
    fun readConfigKeys(bundle: Bundle): ArrayList<SdkConfigKey>? =
        bundle.getStringArrayList(ConfigurationDataListenerBR.DATA_CHANGED_LIST)?.mapNotNullTo(ArrayList()) { name ->
            SdkConfigKey.values().firstOrNull { it.name == name }
        }
}

fun Bundle.putConfigKeys(keys: List<SdkConfigKey>) = BundleExtensions.putConfigKeys(this, keys)
