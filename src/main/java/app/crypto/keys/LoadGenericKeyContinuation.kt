/*
 * Plain mutable holder tied to one manager; every field except state starts as null, state starts
 * at 0, and the class sets nothing itself.
 */
package app.crypto.keys

import android.content.Context
import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.crypto.TSCryptographyManagerImp
import com.ts.coresdk.crypto.logic.TSKeypairData
import storage.KeyStorage

// Suspended state of loading a generic key in the cryptography manager
class LoadGenericKeyContinuation(
    val manager: TSCryptographyManagerImp
) {
    var result: Any? = null
    var state = 0
    var context: Context? = null
    var moduleInfo: ITSModuleInfo? = null
    var alias: String? = null
    var keyPair: TSKeypairData? = null
    /**
     * Typed TSKeypairData, the same as keyPair.
     */
    var publicKey: TSKeypairData? = null
    var keyStorage: KeyStorage? = null
}
