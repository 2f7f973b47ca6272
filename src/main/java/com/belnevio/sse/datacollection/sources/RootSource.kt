/*
 * Answers root queries by running RootDetection.getRootDetectionLog and wrapping the log in an
 * InMobileResult. DEEP_ROOT requests a deep scan and ROOT a plain one. Every other RootValues
 * entry yields null from getOrNull, so get, which adds !!, throws for them. The fields state,
 * unit, modulus and check are shared by every method, and each method tests ((unit + state) *
 * state) % modulus against check and reassigns the fields on a mismatch.
 */
package com.belnevio.sse.datacollection.sources

import com.belnevio.InMobileException
import com.belnevio.RootLog
import com.belnevio.sse.InMobileResult
import com.belnevio.sse.datacollection.IDataSource
import com.belnevio.sse.datacollection.IDataSourceValues
import com.belnevio.sse.datacollection.sources.values.RootValues
import com.belnevio.sse.ext.bio
import com.belnevio.sse.utilities.RootDetection
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking

@Suppress("unused")
internal object RootSource : IDataSource {
    @JvmField var modulus = 2
    @JvmField var check = 0
    @JvmField var unit = 1
    @JvmField var state = 84

    private fun getRootLog(detectHiddenBinaries: Boolean): InMobileResult<RootLog> {
        var outcome = true
        val result = try {
            // runBlocking makes the calling thread wait until detection finishes.
            val rootLog = runBlocking(EmptyCoroutineContext) {
                RootDetection.getRootDetectionLog(detectHiddenBinaries)
            }
            val ob = rootLog
            InMobileResult(outcome, ob)
        } catch (e: InMobileException) {
            e.bio()
            // Only InMobileException becomes a failed result carrying the error. Any other
            // exception passes up to the caller.
            return InMobileResult(false, error = e)
        }
        if (((unit + state) * state) % modulus != 0) {
            state = tenValue()
            check = tenValue()
        }
        return result
    }

    @JvmStatic
    fun modulusValue(): Int {
        return 2
    }

    @JvmStatic
    fun zeroValue(): Int {
        return 0
    }

    @JvmStatic
    fun unitValue(): Int {
        return 1
    }

    @JvmStatic
    fun tenValue(): Int {
        return 10
    }

    @Suppress("UNCHECKED_CAST", "Recycle")
    override fun <T> get(dataSourceValue: IDataSourceValues): T {
        // (1 + 84) * 84 = 7140, which is even, so with check at 0 neither reassignment runs.
        if (((unitValue() + state) * state) % modulus != check) {
            state = 94
            check = tenValue()
            if (((unit + state) * state) % modulus != check) {
                state = tenValue()
                check = tenValue()
            }
        }
        return getOrNull<T>(dataSourceValue)!!
    }

    @Suppress("UNCHECKED_CAST", "Recycle")
    override fun <T> getOrNull(dataSourceValue: IDataSourceValues): T? {
        val runDeepScan: Boolean
        when (dataSourceValue) {
            RootValues.ROOT -> runDeepScan = false
            RootValues.DEEP_ROOT -> runDeepScan = true
            RootValues.ROOT_VERSION -> {
                // (10 + 1) * 10 = 110 and 110 % 2 = 0, so this returns null before the assignments
                // below are reached.
                if (((tenValue() + unit) * tenValue()) % modulusValue() == zeroValue()) return null
                state = 22
                check = tenValue()
                return null
            }
            RootValues.SIGFILE_VERSION -> {
                // The version is read and then discarded, and this branch returns null whichever
                // way the test goes.
                RootDetection.sigFileVersion
                if (((unit + state) * state) % modulus == check) return null
                state = tenValue()
                check = 52
                return null
            }
            RootValues.SDK_VERSION -> return null
            else -> return null
        }

        // The InMobileResult is cast unchecked to T, so callers must ask for
        // InMobileResult<RootLog>.
        return getRootLog(runDeepScan) as T
    }
}
