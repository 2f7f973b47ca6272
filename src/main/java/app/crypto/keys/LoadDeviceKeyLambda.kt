package app.crypto.keys

import android.content.Context
import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.TSLog
import com.ts.coresdk.crypto.TSCryptographyManagerImp
import com.ts.coresdk.crypto.api.ICryptographyCallback
import com.ts.coresdk.crypto.api.KeyPairActionResult
import kotlin.coroutines.cancellation.CancellationException
import crypto.keys.errors.InternalError

@Suppress("unused")
class LoadDeviceKeyLambda(
    private val context: Context,
    private val moduleInfo: ITSModuleInfo,
    private val callback: ICryptographyCallback
) {
    suspend operator fun invoke() {
        // Catches every Throwable from the load except cancellation, so a failure is logged and reaches the callback as an
        // InternalError instead of propagating, with a null message made empty.
        val result = try {
            TSCryptographyManagerImp.loadDeviceKeySuspend(context, moduleInfo)
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            TSLog.e(context, moduleInfo, "Couldn't load device key - ${t.message ?: ""}", t)
            callback.onFetchKeyPair(
                KeyPairActionResult.Error(
                    InternalError(
                        t.message ?: "", t
                    )
                )
            )
            return
        }
        callback.onFetchKeyPair(result)
    }
}
