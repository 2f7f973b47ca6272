package app.crypto.keys

import android.content.Context
import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.TSLog
import com.ts.coresdk.crypto.TSCryptographyManagerImp
import com.ts.coresdk.crypto.api.ICryptographyCallback
import com.ts.coresdk.crypto.api.KeyPairActionResult
import crypto.keys.errors.InternalError

@Suppress("unused")
class LoadDeviceKeyLambda(
    private val context: Context,
    private val moduleInfo: ITSModuleInfo,
    private val callback: ICryptographyCallback
) {
    suspend operator fun invoke() {
        // Catches every Throwable, so a failure is logged and reaches the callback as an
        // InternalError instead of propagating, with a null message made empty.
        try {
            val result = TSCryptographyManagerImp.loadDeviceKeySuspend(context, moduleInfo)
            callback.onFetchKeyPair(result)
        } catch (t: Throwable) {
            TSLog.e(context, moduleInfo, "Couldn't load device key - ${t.message ?: ""}", t)
            callback.onFetchKeyPair(
                KeyPairActionResult.Error(
                    InternalError(
                        t.message ?: "", t
                    )
                )
            )
        }
    }
}
