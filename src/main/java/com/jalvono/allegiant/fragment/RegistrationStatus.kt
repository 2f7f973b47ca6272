/*
 * Converts the RegistrationStatus GraphQL fragment between response data and an immutable Kotlin
 * value. marshaller and invoke both index the shared RESPONSE_FIELDS array, handling __typename,
 * two required booleans and an optional list of error enums in that order. Mapper exposes invoke
 * as a ResponseFieldMapper. FRAGMENT_DEFINITION carries the matching selection text.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.jalvono.allegiant.type.RegisterCustomerError
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

// GraphQL fragment RegistrationStatus.
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RemoveRedundantQualifierName", "FunctionName", "ObjectPropertyName", "UnnecessaryVariable",
    "FunCountOverall"
)
data class RegistrationStatus(
    val __typename: String = "RegistrationStatus",
    val optedInForRegistration: Boolean,
    val isRegistered: Boolean,
    val errors: List<RegisterCustomerError>?
) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeBoolean(RESPONSE_FIELDS[1], optedInForRegistration)
        writer.writeBoolean(RESPONSE_FIELDS[2], isRegistered)
        // Each error is written as its rawValue string, and the value?. guard writes no items if
        // the lambda receives null.
        writer.writeList(RESPONSE_FIELDS[3], errors) { value, listItemWriter ->
            value?.forEach { value ->
                listItemWriter.writeString(value.rawValue)
            }
        }
    }

    companion object {
        /**
         * Index 3 is the only nullable field here, matching errors. Indices 1 and 2 are
         * non-nullable, matching the Boolean properties.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forBoolean("optedInForRegistration", "optedInForRegistration", null, false, null),
            ResponseField.forBoolean("isRegistered", "isRegistered", null, false, null),
            ResponseField.forList("errors", "errors", null, true, null)
        )

        /**
         * Required fields are read with !!, so a missing __typename or boolean throws a
         * NullPointerException instead of taking a default.
         */
        operator fun invoke(reader: ResponseReader): RegistrationStatus = run {
            // Each error string passes through safeValueOf, and map { it!! } throws if any element
            // comes back null, so a present list never holds nulls. An absent list stays null.
            RegistrationStatus(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                optedInForRegistration = reader.readBoolean(RESPONSE_FIELDS[1])!!,
                isRegistered = reader.readBoolean(RESPONSE_FIELDS[2])!!,
                errors = reader.readList(RESPONSE_FIELDS[3]) { reader ->
                    RegisterCustomerError.safeValueOf(reader.readString())
                }?.map { it!! }
            )
        }

        /**
         * Each call builds a new mapper that delegates to the companion invoke.
         */
        fun Mapper(): ResponseFieldMapper<RegistrationStatus> =
            ResponseFieldMapper() { invoke(it) }

        /**
         * The selected fields must match RESPONSE_FIELDS, since invoke expects each of them in the
         * response.
         */
        val FRAGMENT_DEFINITION: String =
            "fragment RegistrationStatus on RegistrationStatus {\n" +
                "  __typename\n" +
                "  optedInForRegistration\n" +
                "  isRegistered\n" +
                "  errors\n" +
                "}"
    }
}
