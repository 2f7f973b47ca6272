package app.crypto.keys

import android.content.Context
import com.ts.coresdk.crypto.TSCryptographyManagerImp

// Suspended state of loading a signing key in the cryptography manager
class LoadSignKeyContinuation(
    val manager: TSCryptographyManagerImp
) {
    var state = 0
    var context: Context? = null
    /**
     * These three are untyped, so readers must cast them back before use.
     */
    var moduleInfo: Any? = null
    var alias: Any? = null
    var keyData: Any? = null
    var biometric = false
    var result: Any? = null
}
