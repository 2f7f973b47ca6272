/*
 * Converts the RefundPolicy GraphQL fragment between response data and an immutable Kotlin value.
 * The companion's RESPONSE_FIELDS array is shared by marshaller and invoke, and both index it the
 * same way, so written and read fields line up. Mapper wraps invoke for parsing.
 * FRAGMENT_DEFINITION holds the query text that selects the same three fields.
 */
package com.jalvono.allegiant.fragment

import com.jalvono.allegiant.type.RefundPolicyType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

// GraphQL fragment RefundPolicy.
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RemoveRedundantQualifierName", "FunctionName", "ObjectPropertyName", "UnnecessaryVariable",
    "FunCountOverall"
)
data class RefundPolicy(
    val __typename: String = "RefundPolicy",
    val name: RefundPolicyType?,
    val description: String?
) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The enum is written as its rawValue string, and a null name writes null, which the
        // nullable field declaration permits.
        writer.writeString(RESPONSE_FIELDS[1], name?.rawValue)
        writer.writeString(RESPONSE_FIELDS[2], description)
    }

    companion object {
        /**
         * Index 0 is __typename, 1 is name and 2 is description, so a reordering here must be
         * matched in every index used by marshaller and invoke.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forEnum("name", "name", null, true, null),
            ResponseField.forString("description", "description", null, true, null)
        )

        /**
         * __typename is declared non-nullable, so the !! throws if the response lacks it.
         */
        operator fun invoke(reader: ResponseReader): RefundPolicy = run {
            RefundPolicy(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                name = reader.readString(RESPONSE_FIELDS[1])?.let {
                    // safeValueOf runs only when a string is present, so a missing name stays
                    // null.
                    RefundPolicyType.safeValueOf(it)
                },
                description = reader.readString(RESPONSE_FIELDS[2])
            )
        }

        /**
         * Each call builds a new mapper that delegates to the companion invoke.
         */
        fun Mapper(): ResponseFieldMapper<RefundPolicy> =
            ResponseFieldMapper() { invoke(it) }

        val FRAGMENT_DEFINITION: String =
            "fragment RefundPolicy on RefundPolicy {\n" +
                "  __typename\n" +
                "  name\n" +
                "  description\n" +
                "}"
    }
}
