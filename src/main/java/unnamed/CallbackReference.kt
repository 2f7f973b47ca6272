/*
 * Wraps a session-token callback in a SoftReference so a list of waiters does not keep the
 * listener strongly reachable, while equals compares the wrapped callbacks.
 */
package unnamed

import com.obridex.accountprotection.userdetails.ISessionTokenCallback
import java.lang.ref.SoftReference

class CallbackReference(listener: ISessionTokenCallback) {
    ///////////////////////////////////////////////////////////////////////////
    // Properties
    ///////////////////////////////////////////////////////////////////////////
    val callbackRef: SoftReference<ISessionTokenCallback>

    ///////////////////////////////////////////////////////////////////////////
    // Public Interface
    ///////////////////////////////////////////////////////////////////////////
    override fun equals(obj: Any?): Boolean {
        if (obj is CallbackReference) {
            // Once either referent has been cleared the wrapper equals nothing, itself included,
            // so removal from a list by equality can no longer find it.
            val callback = callbackRef.get() ?: return false
            val otherCallback = obj.callbackRef.get() ?: return false
            return callback == otherCallback
        }
        return false
    }

    // Constant hash: equality depends only on the referenced callbacks
    override fun hashCode(): Int {
        // A constant value keeps hashCode consistent with equals whatever state the referents are
        // in.
        return 1
    }

    ///////////////////////////////////////////////////////////////////////////
    // Init
    ///////////////////////////////////////////////////////////////////////////
    init {
        callbackRef = SoftReference<ISessionTokenCallback>(listener)
    }
}
