package com.belnevio.sse.core.api

import com.belnevio.sse.InMobileResult
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.datacollection.sources.DataSources
import com.belnevio.sse.datacollection.sources.values.MalwareValues
import com.belnevio.sse.utilities.RootDetection
import kotlinx.coroutines.CoroutineScope

// This class is used to get sigfile version on the device
internal class SigFileVersionLambda(private val name:String) {

    // This method is invoked when we call get files version
    suspend operator fun invoke(scope: CoroutineScope?): InMobileResult<String> {
        val returnValue : String

        // MW_SIG and ROOT_SIG are read from live sources and returned at once. The other four
        // names only choose a storage key read below.
        when(name){

            // Return Malware sigfile version
            "MW_SIG" -> {
                // The value is cast as String?, so a null version still gives a successful result
                // with a null value.
                return InMobileResult(true, MMECore.instance
                        .dataSources[DataSources.MALWARE]
                        .get(MalwareValues.SIGFILE_VERSION) as String?)
            }

            // Return Root detection sigfile version
            "ROOT_SIG" -> {
                return InMobileResult(true,RootDetection.sigFileVersion)
            }

            // Return Remote Malware sigfile version
            "REMOTE_MW_SIG" -> {
                returnValue = "remoteMwSigVersion"
            }

            // Return Remote Root detection sigfile version
            "REMOTE_ROOT_SIG" -> {
                returnValue = "remoteRootSigVersion"
            }

            // Return log configuration list version
            "LOG_CONFIG" -> {
                returnValue = "logConfigListVersion"
            }

            // Return Remote log configuration version
            "REMOTE_LOG_CONFIG" -> {
                returnValue = "remoteLogConfigVersion"
            }

            else -> {
                // Any name not listed above gives error 1241 instead of reading storage.
                return InMobileResult.errorResult(
                        "MISSING_SIGFILE",
                        "1241",
                        "Could not find a valid sigfile"
                )
            }
        }

        // Get sigFile version from storage
        val sigVersion = MMECore.instance
                .storage
                .getPlainText(returnValue)
        // Whatever getPlainText returns is wrapped as a success.
        return InMobileResult(true,sigVersion)
    }
}
