package app.crypto.keys

import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.crypto.TSCryptographyManagerImp

// Suspended state of the key generation in the cryptography manager
class GenerateKeyContinuation(
    val manager: TSCryptographyManagerImp
) {
    var moduleInfo: ITSModuleInfo? = null
    var result: Any? = null
    /**
     * Starts at 0 for a fresh call, and result holds the value last resumed with.
     */
    var state = 0
}
