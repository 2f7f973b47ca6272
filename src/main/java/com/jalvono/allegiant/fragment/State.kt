/*
 * Models the GraphQL State fragment as three required strings: __typename, name and code. The
 * companion invoke reads them from a ResponseReader in RESPONSE_FIELDS order, and Mapper wraps
 * invoke for the Apollo runtime. marshaller writes the same three values back to a
 * RealResponseWriter in the same order.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.internal.response.RealResponseWriter

data class State (
      val __typename: String = "State",
      val name: String,
      val code: String
) {
      fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                  override fun marshal(writer: ResponseWriter) {
                        // Throws ClassCastException for any ResponseWriter that is not a
                        // RealResponseWriter.
                        val responseWriter = writer as RealResponseWriter
                        responseWriter.writeString(RESPONSE_FIELDS[0], this@State.__typename)
                        responseWriter.writeString(RESPONSE_FIELDS[1], this@State.name)
                        responseWriter.writeString(RESPONSE_FIELDS[2], this@State.code)
                  }
            }
      }
      companion object {
            fun Mapper(): ResponseFieldMapper<State> = object : ResponseFieldMapper<State> {
                  override fun map(responseReader: ResponseReader): State = invoke(responseReader)
            }
            /**
             * Each field is a non-optional string with null arguments and conditions; its position
             * here is the index that both invoke and marshaller use.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                  ResponseField.forString("__typename", "__typename", null, false, null)
                  , ResponseField.forString("name", "name", null, false, null)
                  , ResponseField.forString("code", "code", null, false, null)
            )
            val FRAGMENT_DEFINITION: String = """fragment State on State {
             |  __typename
             |  name
             |  code
             |}"""
            .trimMargin()
            operator fun invoke(reader: ResponseReader): State {
                  // Each !! throws NullPointerException when the reader returns null, so a
                  // response missing any of the three fields fails here instead of producing a
                  // partial State.
                  val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                  val name = reader.readString(RESPONSE_FIELDS[1])!!
                  val code = reader.readString(RESPONSE_FIELDS[2])!!
                  // The __typename read from the response replaces the "State" default, so a
                  // response naming another type keeps that name.
                  return State(
                        __typename,
                        name,
                        code
                  )
            }
      }
}
