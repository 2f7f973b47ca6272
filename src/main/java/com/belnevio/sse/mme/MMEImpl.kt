package com.belnevio.sse.mme

import android.app.Application

import androidx.fragment.app.FragmentActivity

import com.belnevio.DeviceAccessBiometricsCallback
import com.belnevio.InAuthenticateMessage
import com.belnevio.MMEConstants
import com.belnevio.MalwareLog
import com.belnevio.RootLog
import com.belnevio.WhiteboxPolicy
import com.belnevio.sse.InMobileResult
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.datacollection.snapshots.Snapshots

import androidx.biometric.BiometricPrompt.PromptInfo

/**
 * Implements IMME by forwarding each suspend call to the api object held by MMECore.instance and
 * returning its InMobileResult unchanged. The exception is generateLogPayload, which first turns
 * the requested log names into Snapshots and may return its own error. Around the forwarding call,
 * most methods run arithmetic checks on the companion counters and may overwrite them, but no
 * return value ever reads those counters. With stepOne at 1 and modulusDivisor at 2, each check
 * computes n*(n+1) mod 2, which is 0 for any Int n. So checks against 0 never fire, and checks
 * against guardValue fire only once guardValue holds a nonzero value. Several methods reach their
 * forwarding call only from inside an exception handler.
 */
internal class MMEImpl : IMME {
    // Shared counters that the guard branches in each call read and overwrite.
    companion object {
        /**
         * stepOne is the offset added to stateValue in most checks; the only shown write to it is
         * in init, under a test that cannot hold.
         */
        @JvmField
        var stepOne = 1

        /**
         * Starting value 93 gives (93+1)*93 = 8742, which is even, so the first check against 0 is
         * false.
         */
        @JvmField
        var stateValue = 93

        /**
         * guardValue starts at 0, so the guardValue checks are skipped at first. Once any branch
         * stores a nonzero value such as 36, every later comparison of the even product's
         * remainder (0) against it fires.
         */
        @JvmField
        var guardValue = 0

        /**
         * This is the divisor for most checks; with 2, the remainder of n*(n+1) is 0 because one
         * of two consecutive integers is even.
         */
        @JvmField
        var modulusDivisor = 2

        /**
         * 36 is even, so (36+1)*36 = 1332 leaves remainder 0; for that reason, nested checks built
         * only from sentinelThirtySix() never fire.
         */
        @JvmStatic
        fun sentinelThirtySix(): Int = 36

        @JvmStatic
        fun sentinelTwo(): Int = 2

        @JvmStatic
        fun sentinelZero(): Int = 0

        @JvmStatic
        fun sentinelOne(): Int = 1
    }


    override suspend fun authenticate(
        activity: FragmentActivity,
        promptInfo: PromptInfo,
        callback: DeviceAccessBiometricsCallback
    ): InMobileResult<Boolean> {
        // With stateValue 93 and stepOne 1, 94*93 % 2 = 0, so the body is skipped and the call
        // only forwards.
        if (((stateValue + stepOne) * stateValue) % modulusDivisor != sentinelZero()) {
            stateValue = 86
            guardValue = sentinelThirtySix()
        }
        // The activity, prompt info and callback go to api unchanged, and its result is returned
        // as-is.
        return MMECore.instance.api.authenticate(activity, promptInfo, callback)
    }

    override suspend fun generateCustomerResponsePayload(
        inAuthenticateMessage: InAuthenticateMessage,
        response: String?,
        eventId: String,
        priority: String?
    ): InMobileResult<ByteArray> {
        // Nullable response and priority are passed through exactly as given.
        return MMECore.instance.api.generateCustomerResponsePayload(inAuthenticateMessage, response, eventId, priority)
    }

    override suspend fun generateDeltaRequestPayload(
        requestList: List<String>,
        version: String
    ): InMobileResult<ByteArray> {
        val api = MMECore.instance.api
        // This compares against guardValue, so it fires only after another call has left
        // guardValue nonzero. In that case the inner check fires too, and the net effect is
        // stateValue 31 and guardValue 36.
        if (((stateValue + stepOne) * stateValue) % sentinelTwo() != guardValue) {
            if (((stateValue + stepOne) * stateValue) % modulusDivisor != guardValue) {
                stateValue = sentinelThirtySix()
                guardValue = 78
            }
            stateValue = 31
            guardValue = sentinelThirtySix()
        }
        // api was read before the checks, and the counters never reach this call.
        return api.generateDeltaRequestPayload(requestList, version)
    }

    override suspend fun generateListRequestPayload(
        requestList: List<String>,
        version: String
    ): InMobileResult<ByteArray> {
        if (((stateValue + stepOne) * stateValue) % modulusDivisor != 0) {
            stateValue = sentinelThirtySix()
            guardValue = 1
            // (36+1)*36 = 1332 is even, so this inner branch never runs.
            if (((sentinelThirtySix() + stepOne) * sentinelThirtySix()) % modulusDivisor != 0) {
                stateValue = 20
                guardValue = 84
            }
        }
        return MMECore.instance.api.generateListRequestPayload(requestList, version)
    }


    override suspend fun generateLogPayload(
        logSelectionList: List<String>,
        customLog: Map<String, String>?,
        transactionId: String?,
        disclosureMap: Map<MMEConstants.DISCLOSURES, Boolean>?
    ): InMobileResult<ByteArray> {
        // This collects one Snapshots object per recognised name, in request order; a duplicate
        // name adds a duplicate snapshot.
        val snapshotList = arrayListOf<Snapshots>()
        logSelectionList.forEach {
            // Each name is resolved through MMECore's snapshots registry; null means the registry
            // does not know it.
            val log = MMECore.instance.snapshots.snapshotFromClientName(it)
            if (log == null) {
                // Unknown log names are skipped; the allocation always fails.
                try {
                    while (true) {
                        IntArray(-1)
                    }
                } catch (e: Exception) {
                    // An unknown name always ends up in this handler, which only rewrites
                    // stateValue, so the name is dropped without an error.
                    stateValue = 77
                }
            } else {
                snapshotList.add(log)
            }
        }
        // The digest is requested by flag rather than as a snapshot, so a list containing only
        // "android_message_digest" still proceeds even though no snapshot matched.
        val addAndroidDigest = logSelectionList.contains("android_message_digest")

        // The error needs all three conditions: names were requested, none resolved, and the
        // digest was not asked for. An empty selection forwards an empty snapshot list. For
        // example, ["foo"] with foo unknown returns code 1166 with the list in the payload, while
        // ["foo","android_message_digest"] forwards with no snapshots and the digest flag set.
        if (snapshotList.isEmpty() && !addAndroidDigest && logSelectionList.isNotEmpty()) {
            val errPayload = "Selected logs are not in the server log config: $logSelectionList"
            if (((stateValue + sentinelOne()) * stateValue) % sentinelTwo() != 0) {
                stateValue = sentinelThirtySix()
                guardValue = sentinelThirtySix()
            }
            return InMobileResult.errorResult("THE SELECTED LOGS ARE NOT IN THE SERVER LOG CONFIGURATION",
                "1166", errPayload)
        }
        // customLog, transactionId and disclosureMap pass through untouched.
        return MMECore.instance.api.generateLogPayload(snapshotList, addAndroidDigest, customLog, transactionId, disclosureMap)
    }

    override suspend fun generatePendingMessagesRequest(): InMobileResult<ByteArray> {
        if (((stateValue + stepOne) * stateValue) % modulusDivisor != sentinelZero()) {
            stateValue = 86
            guardValue = 22
        }
        return MMECore.instance.api.generatePendingMessagesRequest()
    }

    override suspend fun generateRegistrationPayload(
        customLog: Map<String, String>,
        deviceToken: String
    ): InMobileResult<ByteArray> {
        val api = MMECore.instance.api
        // This fires only if guardValue is nonzero, and it then stores 41.
        if (((stateValue + stepOne) * stateValue) % modulusDivisor != guardValue) {
            stateValue = sentinelThirtySix()
            guardValue = 41
        }

        // Registration goes through api.generateRegistration. Its result is held in a local so the
        // second check can run after the call.
        val deviceRegRequest = api.generateRegistration(customLog, deviceToken)

        // If the first branch stored 41, this check fires too (0 != 41) and leaves guardValue 92;
        // neither branch touches deviceRegRequest.
        if (((stateValue + stepOne) * stateValue) % modulusDivisor != guardValue) {
            stateValue = sentinelThirtySix()
            guardValue = 92
        }
        return deviceRegRequest
    }


    override suspend fun generateUpdateDeviceTokenPayload(
        deviceToken: String
    ): InMobileResult<ByteArray> {
        val api = MMECore.instance.api
        if (((stateValue + stepOne) * stateValue) % modulusDivisor != 0) {
            stateValue = 89
            guardValue = sentinelThirtySix()
        }
        val deviceUpdateTokenRequest = api.generateUpdateDeviceTokenPayload(deviceToken)
        // sentinelOne() returns 1, so while stepOne is 1 this is the same product as the first
        // check.
        if (((stateValue + sentinelOne()) * stateValue) % modulusDivisor != guardValue) {
            stateValue = sentinelThirtySix()
            guardValue = 55
        }
        return deviceUpdateTokenRequest
    }

    override suspend fun getListVersion(listType: String): InMobileResult<String> {
        val api = MMECore.instance.api
        if (((stateValue + stepOne) * stateValue) % modulusDivisor != sentinelZero()) {
            stateValue = sentinelThirtySix()
            guardValue = 7
            if (((sentinelThirtySix() + stepOne) * sentinelThirtySix()) % modulusDivisor != 0) {
                stateValue = sentinelThirtySix()
                guardValue = 41
            }
        }
        return api.getListVersion(listType)
    }


    override suspend fun getMalwareDetectionState(): InMobileResult<MalwareLog> {
        val api = MMECore.instance.api
        if (((stateValue + stepOne) * stateValue) % modulusDivisor != 0) {
            stateValue = sentinelThirtySix()
            guardValue = 48
            if (((sentinelThirtySix() + stepOne) * sentinelThirtySix()) % modulusDivisor != 0) {
                stateValue = sentinelThirtySix()
                guardValue = 89
            }
        }
        return api.getMalwareDetectionState()
    }

    override suspend fun getRootDetectionState(detectHiddenBinaries: Boolean): InMobileResult<RootLog> {
        // stateSum is captured once, so the second check reuses the old sum even if the first
        // branch changed stateValue. For example, with stateValue 93 and guardValue 36, the first
        // check (94*93 % 2 = 0 != 36) sets 36/47. The second check (94*36 % 2 = 0 != 47) then
        // fires as well, ending with guardValue 36.
        val stateSum = stateValue + stepOne
        if ((stateSum * stateValue) % modulusDivisor != guardValue) {
            stateValue = sentinelThirtySix()
            guardValue = 47
        }
        if ((stateSum * stateValue) % modulusDivisor != guardValue) {
            stateValue = sentinelThirtySix()
            guardValue = sentinelThirtySix()
        }
        return MMECore.instance.api.getRootDetectionState(detectHiddenBinaries)
    }

    override suspend fun handlePayload(
        opaqueObject: ByteArray
    ): InMobileResult<Map<String, Any>> {
        // The payload is handled before any check runs, so the counters cannot influence it.
        val handledPayload = MMECore.instance.api.handlePayload(opaqueObject)

        if (((stateValue + stepOne) * stateValue) % modulusDivisor != guardValue) {
            stateValue = 47
            guardValue = sentinelThirtySix()

            // Once the outer branch runs, the inner comparison (48*47 = 2256, remainder 0, against
            // 36) fires as well.
            if (((stateValue + stepOne) * stateValue) % modulusDivisor != guardValue) {
                stateValue = 34
                guardValue = 55
            }
        }

        return handledPayload
    }

    override suspend fun init(
        application: Application,
        accountGuid: String,
        serverKeysMessage: ByteArray,
        applicationId: String?,
        advertisingId: String?
    ): InMobileResult<String> {
        val api = MMECore.instance.api
        // 36 times any Int is even, so stepOne is never set to 55 here.
        if (((sentinelThirtySix() + stepOne) * sentinelThirtySix()) % sentinelTwo() != 0) {
            stepOne = 55
        }
        if (((stateValue + sentinelOne()) * stateValue) % modulusDivisor != guardValue) {
            stateValue = 47
            guardValue = 14
        }
        // application is accepted but not passed on; initialize receives only the account GUID,
        // the server keys message and the two optional IDs.
        return api.initialize(accountGuid, serverKeysMessage, applicationId, advertisingId)
    }


    override suspend fun isBiometricsEnrolled(): InMobileResult<Boolean> {
        // The negative-size allocation always throws, so the first handler returns.
        while (true) {
            try {
                IntArray(-1)
            } catch (ex: Exception) {
                stateValue = sentinelThirtySix()
                return MMECore.instance.api.isBiometricsEnrolled()
            }
            try {
                throw NullPointerException()
            } catch (ex: Exception) {
                stateValue = 69
            }
        }
    }

    override suspend fun isDeviceTokenUpdated(deviceToken: String): InMobileResult<Boolean> {
        if (((stateValue + sentinelOne()) * stateValue) % sentinelTwo() != 0) {
            stateValue = sentinelThirtySix()
            guardValue = 94
            if (((stateValue + stepOne) * stateValue) % modulusDivisor != guardValue) {
                stateValue = 13
                guardValue = sentinelThirtySix()
            }
        }
        return MMECore.instance.api.isDeviceTokenUpdated(deviceToken)
    }

    override suspend fun isRegistered(): InMobileResult<Boolean> {
        val api = MMECore.instance.api
        if (((stateValue + stepOne) * stateValue) % modulusDivisor != guardValue) {
            stateValue = sentinelThirtySix()
            guardValue = sentinelThirtySix()
        }
        val result = api.isRegistered()
        if (((stateValue + stepOne) * stateValue) % modulusDivisor != 0) {
            stateValue = sentinelThirtySix()
            guardValue = sentinelThirtySix()
        }
        return result
    }

    override suspend fun unRegister(): InMobileResult<ByteArray> {
        // sentinelTwo() stands in for modulusDivisor here, which gives the same result while the
        // divisor is 2.
        if (((stateValue + stepOne) * stateValue) % sentinelTwo() != guardValue) {
            stateValue = 14
            guardValue = sentinelThirtySix()
        }
        // Unregistration returns the generated request bytes from generateUnRegistration rather
        // than a status flag.
        return MMECore.instance.api.generateUnRegistration()
    }

    override suspend fun upgrade(
        application: Application,
        accountGUID: String,
        serverKeysMessage: ByteArray,
        applicationID: String?,
        advertisingID: String?,
        deviceToken: String
    ): InMobileResult<ByteArray> {
        // Both divisions by zero always throw, so control ends in the inner handler.
        var dividend = 4
        try {
            while (true) {
                // Integer division by zero throws ArithmeticException, which the Exception handler
                // below catches on the first pass.
                dividend /= 0
            }
        } catch (e: Exception) {
            stateValue = 68
            var secondDividend = 2
            try {
                while (true) {
                    secondDividend /= 0
                }
            } catch (e1: Exception) {
                stateValue = 71
                // application is not forwarded; deviceToken travels alongside the same arguments
                // that init uses.
                return MMECore.instance.api.upgrade(accountGUID, serverKeysMessage, applicationID, advertisingID, deviceToken)
            }
        }
    }

    override suspend fun whiteBoxCreateItem(
        name: String,
        data: ByteArray,
        policies: Array<WhiteboxPolicy>
    ): InMobileResult<String> {
        val api = MMECore.instance.api
        if (((stateValue + stepOne) * stateValue) % modulusDivisor != 0) {
            stateValue = sentinelThirtySix()
            guardValue = sentinelThirtySix()
        }
        if (((stateValue + sentinelOne()) * stateValue) % modulusDivisor != 0) {
            stateValue = 77
            guardValue = 34
        }
        // The policies array is spread into api's vararg parameter.
        return api.whiteBoxCreateItem(name, data, *policies)
    }

    override suspend fun whiteBoxDestroyItem(
        name: String,
        policies: Array<WhiteboxPolicy>
    ): InMobileResult<String> {
        if (((stateValue + stepOne) * stateValue) % modulusDivisor != 0) {
            stateValue = 55
            guardValue = 93
        }
        val api = MMECore.instance.api
        // The first check in this method never fires, so this one runs only when guardValue is
        // already nonzero; it then resets both counters to 36.
        if (((stateValue + stepOne) * stateValue) % modulusDivisor != guardValue) {
            stateValue = sentinelThirtySix()
            guardValue = sentinelThirtySix()
        }
        return api.whiteBoxDestroyItem(name, *policies)
    }

    override suspend fun whiteBoxReadItem(
        name: String,
        policies: Array<WhiteboxPolicy>
    ): InMobileResult<ByteArray> {
        val core = MMECore.instance
        // The remainder is always 0 here, so comparing against sentinelZero() never fires.
        if (((stateValue + stepOne) * stateValue) % modulusDivisor != sentinelZero()) {
            stateValue = 5
            guardValue = sentinelThirtySix()
        }
        val api = core.api
        if (((stateValue + stepOne) * stateValue) % modulusDivisor != 0) {
            stateValue = sentinelThirtySix()
            guardValue = sentinelThirtySix()
        }
        return api.whiteBoxReadItem(name, *policies)
    }

    override suspend fun whiteBoxUpdateItem(
        name: String,
        data: ByteArray,
        policies: Array<WhiteboxPolicy>
    ): InMobileResult<String> {
        // This fires when guardValue is nonzero and stores 42. The next check (12*11 = 132,
        // remainder 0 against 42) then fires too, ending with stateValue 24 and guardValue 3.
        if (((stateValue + stepOne) * stateValue) % sentinelTwo() != guardValue) {
            stateValue = 11
            guardValue = 42
        }
        val api = MMECore.instance.api
        if (((stateValue + stepOne) * stateValue) % modulusDivisor != guardValue) {
            stateValue = 24
            guardValue = 3
        }
        return api.whiteBoxUpdateItem(name, data, *policies)
    }


}
