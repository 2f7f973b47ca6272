/*
 * Holds a GraphQL error result with a type name, title and message, and converts it to and from
 * Apollo response data. The companion's invoke reads the three strings from a ResponseReader,
 * Mapper wraps invoke for Apollo, and marshaller writes the strings back out. Both directions
 * index one shared RESPONSE_FIELDS array, so the order of that array decides which value lands in
 * which field.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UNCHECKED_CAST", "JoinDeclarationAndAssignment", "USELESS_CAST", "RedundantExplicitType",
    "LocalVariableName", "RedundantSetter", "PublicApiImplicitType", "WeakerAccess")

data class Error(
  val __typename: String = "Error",
  val title: String,
  val message: String
) {
  /**
   * Writes the fields in the same index order that invoke reads them, so an Error that is
   * marshalled and then read back comes out equal.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(Error.RESPONSE_FIELDS[0], this.__typename)
    writer.writeString(Error.RESPONSE_FIELDS[1], this.title)
    writer.writeString(Error.RESPONSE_FIELDS[2], this.message)
  }

  companion object {
    val FRAGMENT_DEFINITION: String = """
        fragment Error on Error {
          __typename
          title
          message
        }""".trimIndent()

    operator fun invoke(reader: ResponseReader): Error {
      // Each read is forced with !!, so a null or missing field throws a NullPointerException
      // instead of producing a partly filled Error.
      val __typename = reader.readString(Error.RESPONSE_FIELDS[0])!!
      val title = reader.readString(Error.RESPONSE_FIELDS[1])!!
      val message = reader.readString(Error.RESPONSE_FIELDS[2])!!
      return Error(__typename, title, message)
    }

    fun Mapper(): ResponseFieldMapper<Error> = ResponseFieldMapper { invoke(it) }

    /**
     * Index 0 is __typename, 1 is title and 2 is message. Reordering this array without also
     * changing invoke and marshaller would swap the values between fields.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("title", "title", null, false, null),
      ResponseField.forString("message", "message", null, false, null)
    )
  }
}
