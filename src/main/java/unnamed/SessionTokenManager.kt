package unnamed

import android.content.Context
import com.obridex.accountprotection.errors.TransmitSecurityAccountProtectionError
import com.ts.coresdk.errors.TransmitSecurityError

/**
 * Shared session token state; callbacks holds the listeners waiting for a result.
 */
object SessionTokenManager : ListProcessor {
    ///////////////////////////////////////////////////////////////////////////
    // Public Properties
    ///////////////////////////////////////////////////////////////////////////
    @JvmField
    var sessionToken = ""

    @JvmField
    var isPending: Boolean = false

    @JvmField
    val callbacks = ArrayList<CallbackReference>()



    ///////////////////////////////////////////////////////////////////////////
    // Public Interface
    ///////////////////////////////////////////////////////////////////////////
    @JvmStatic
    fun notifyFailure(error: TransmitSecurityAccountProtectionError) {
        // Cleared references are skipped, but the clear below still drops them, so each waiter is
        // told at most once. The fetch has ended, so the next request starts a new one.
        isPending = false
        for (ref in callbacks) {
            val callback = ref.callbackRef.get()
            if (callback != null) {
                callback.onFailed(error)
            }
        }
        callbacks.clear()
    }

    /**
     * Notifies all pending callbacks of a failure when the SDK enabled flag
     * changed and the SDK is now disabled.
     */
    override fun process(
        context: Context,
        keys: ArrayList<SdkConfigKey>
    ) {
        if (keys.contains(SdkConfigKey.SDKEnabled)) {
            if (!RiskIdSdkManager.getInstance(context).isEnabled) {
                notifyFailure(
                    TransmitSecurityAccountProtectionError.Disabled(
                        TransmitSecurityError.Disabled(
                            String.format("%s IS DISABLED", "TSAccountProtection")
                        )
                    )
                )
            }
        }
    }

}
