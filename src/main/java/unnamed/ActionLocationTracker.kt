/*
 * Builds an "action" InteractionEvent for a named user action and returns it without sending it.
 * trackAction first uses the location config's mode to decide whether to fetch a location through
 * the shared TSLocationManager. Any fetch failure is turned into a LocationData that carries the
 * error message. It then nests EventData objects for the action options, the transaction with its
 * payee and payer, and the location under the event's data. Custom attributes are attached last,
 * to the event itself rather than to its data.
 */
package unnamed

import android.content.Context
import com.obridex.accountprotection.api.ActionEventOptions
import com.obridex.accountprotection.api.TransactionData
import com.obridex.accountprotection.collection.datamanagement.location.LocationFetchStrategy
import com.obridex.accountprotection.collection.datamanagement.location.TSLocationCollectionMode
import com.obridex.accountprotection.collection.datamanagement.location.TSLocationConfig
import com.obridex.accountprotection.collection.datamanagement.location.LocationFetchPolicy
import com.obridex.accountprotection.collection.datamanagement.location.LocationFetchStrategyMapper
import com.obridex.accountprotection.collection.datamanagement.location.TSLocationManager
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.TSLog

internal object ActionLocationTracker {
    suspend fun trackAction(
        context: Context,
        actionName: String,
        actionOptions: ActionEventOptions?,
        transactionData: TransactionData?,
        customAttributes: Map<String, Any?>?,
        locationConfig: TSLocationConfig?
    ): InteractionEvent {
        // A null config gives a null mode, which takes the disabled branch below.
        val collectionMode = locationConfig?.mode

        // Check if location collection should be triggered based on configuration
        val locationData = when (collectionMode) {
            is TSLocationCollectionMode.LastKnown,
            is TSLocationCollectionMode.ForceLastKnown,
            is TSLocationCollectionMode.ForceCurrent,
            is TSLocationCollectionMode.Default -> {
                // Get the shared location service instance
                val riskIDManager = TSLocationManager.getInstance(context)
                // When the manager reports location as disabled, there is no fetch and no error
                // record, so the event gets no locationData key.
                if (!riskIDManager.isLocationDisabled()) {
                    try {
                        // Fetch location
                        val fetchStrategy: LocationFetchStrategy = LocationFetchStrategyMapper().toFetchStrategy(collectionMode)!!
                        val fetchPolicy = LocationFetchPolicy(context, actionName, fetchStrategy)

                        TSLog.d(
                            context,
                            TSModuleInfoRiskIDImp,
                            "[location]: Trigger action location collection for action: $actionName, " +
                                    "with interval: ${fetchPolicy.getFetchStrategy().value} minutes, timeout: ${fetchPolicy.getTimestamp()} ms"
                        )

                        // getOrThrow rethrows a failed Result so that it reaches the catch below;
                        // a successful result may still hold a null location.
                        val location = riskIDManager.fetcher.fetchLocation(fetchPolicy).getOrThrow()

                        // Validity only decides whether this debug line is written; a null or
                        // invalid location is still returned unchanged.
                        if (location?.isValid() == true) {
                            TSLog.d(
                                context,
                                TSModuleInfoRiskIDImp,
                                "[location]: Location sent successfully (triggerAction): $location"
                            )
                        }
                        location
                    } catch (e: Exception) {
                        // The error record is stamped with the time of the failure, and its
                        // message may be null if the exception carries none.
                        LocationData(recordedAt = System.currentTimeMillis(), error = e.message)
                    }
                } else {
                    null
                }
            }

            // Together with the four modes above, this makes the when exhaustive, so a null config
            // or the Disable mode skips collection.
            TSLocationCollectionMode.Disable, null -> {
                TSLog.d(
                    context,
                    TSModuleInfoRiskIDImp,
                    "[location]: Trigger action location collection is disabled"
                )
                null
            }
        }
        // Taken after any location fetch, so the event time can be later than the action by the
        // length of the fetch.
        val timestamp = System.currentTimeMillis()
        val data = EventData().apply {
            putIfNotEmpty("action_type", actionName)
            actionOptions?.let {
                putIfNotEmpty("reference_user_id", it.referenceUserId)
                putIfNotEmpty("correlation_id", it.correlationId)
                putIfNotEmpty("claimed_user_id", it.claimUserId)
            }

            transactionData?.let { transaction ->
                val amount = transaction.amount
                val currency = transaction.currency
                val transactionDate = transaction.transactionDate
                val reason = transaction.reason

                val payee = transaction.payee
                val payeeJsonObject = EventData().apply {
                    putIfNotEmpty("name", payee.name)
                    putIfNotEmpty("bankIdentifier", payee.bankIdentifier)
                    putIfNotEmpty("branchIdentifier", payee.branchIdentifier)
                    putIfNotEmpty("accountNumber", payee.accountNumber)
                }

                val payer = transaction.payer
                // Unlike the payee, the payer object carries no bankIdentifier key.
                val payerJsonObject = EventData().apply {
                    putIfNotEmpty("name", payer.name)
                    putIfNotEmpty("branchIdentifier", payer.branchIdentifier)
                    putIfNotEmpty("accountNumber", payer.accountNumber)
                }

                val transactionDataJsonObject = EventData().apply {
                    // putIfNotNull takes the value first and the key second, the reverse order of
                    // putIfNotEmpty.
                    putIfNotNull(amount, "amount")
                    putIfNotEmpty("currency", currency)
                    putIfNotEmpty("reason", reason)
                    putIfNotNull(transactionDate, "transactionDate")
                    putIfNotNull(payeeJsonObject, "payee")
                    putIfNotNull(payerJsonObject, "payer")
                }

                putIfNotNull(transactionDataJsonObject, "transactionData")
            }

            // The location is wrapped in its own EventData and nested under "locationData".
            locationData?.let { putIfNotNull(EventData(it), "locationData") }
        }
        val interactionEvent = InteractionEvent("action", timestamp, data)
        // Custom attributes go on the event itself, next to its data, not inside it; each entry is
        // passed to putIfNotNull with its value first.
        if (!customAttributes.isNullOrEmpty()) {
            val customAttributesJsonObject = EventData()
            customAttributes.forEach { (key, value) ->
                customAttributesJsonObject.putIfNotNull(value, key)
            }
            interactionEvent.putIfNotNull(customAttributesJsonObject, "customAttributes")
        }
        return interactionEvent
    }
}
