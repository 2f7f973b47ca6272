package app.crypto.keys

import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.crypto.TSCryptographyManagerImp
import android.content.Context
import storage.KeyStorage

// Suspended state of loading the device key in the cryptography manager
class LoadDeviceKeyContinuation(
    val manager: TSCryptographyManagerImp
) {
    /**
     * Starts at 0, and the nullable fields keep the inputs, storage and alias while the load is
     * suspended.
     */
    var state = 0
    var context: Context? = null
    var moduleInfo: ITSModuleInfo? = null
    var keyStorage: KeyStorage? = null
    var alias: String? = null
    var result: Any? = null
}
