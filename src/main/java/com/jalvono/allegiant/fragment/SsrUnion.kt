/*
 * Holds the GraphQL SsrUnion fragment as a type name plus two optional nested fragments,
 * SsrWithAllowedPax and SsrGroup. Reading goes through the companion invoke, which takes
 * __typename from the ResponseReader and then hands the same reader to Fragments.invoke. Writing
 * runs the other way through marshaller, which writes __typename and then delegates to the
 * Fragments marshaller. Mapper wraps invoke so the Apollo runtime can build instances, and
 * FRAGMENT_DEFINITION carries the query text this model mirrors.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.internal.response.RealResponseWriter

/**
 * The default type name applies only when an instance is built directly; invoke always passes the
 * value read from the response.
 */
data class SsrUnion (
      val __typename: String = "SsrUnion",
      val fragments: Fragments
) {
      fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                  override fun marshal(writer: ResponseWriter) {
                        // The cast throws ClassCastException if the writer passed in is any other
                        // ResponseWriter implementation.
                        val responseWriter = writer as RealResponseWriter
                        // Writes descriptor 0, the same one invoke reads, so a write followed by a
                        // read keeps __typename unchanged.
                        responseWriter.writeString(RESPONSE_FIELDS[0], this@SsrUnion.__typename)
                        // Fragment data goes into the same writer after the type name, matching
                        // the read order in invoke.
                        fragments.marshaller().marshal(responseWriter)
                  }
            }
      }
      companion object {
            fun Mapper(): ResponseFieldMapper<SsrUnion> = object : ResponseFieldMapper<SsrUnion> {
                  override fun map(responseReader: ResponseReader): SsrUnion = invoke(responseReader)
            }
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                  ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
                  , ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )
            /**
             * trimMargin strips each line's leading whitespace up to and including the bar, so "
             * |  __typename" becomes "  __typename".
             */
            val FRAGMENT_DEFINITION: String = """fragment SsrUnion on SsrUnion {
             |  __typename
             |  ...SsrWithAllowedPax
             |  ...SsrGroup
             |}"""
            .trimMargin()
            operator fun invoke(reader: ResponseReader): SsrUnion {
                  // The !! turns a missing type name into a NullPointerException, so the reader
                  // must supply a non-null __typename.
                  val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                  // Fragments reads from the same reader, so both fragments come from the object
                  // that supplied __typename.
                  val fragments = Fragments(reader)
                  return SsrUnion(
                        __typename,
                        fragments
                  )
            }
      }
      /**
       * Both fields are nullable; each holds a value only when the reader yields that fragment.
       */
      data class Fragments (
            val ssrWithAllowedPax: SsrWithAllowedPax?,
            val ssrGroup: SsrGroup?
      ) {
            fun marshaller(): ResponseFieldMarshaller {
                  return object : ResponseFieldMarshaller {
                        override fun marshal(writer: ResponseWriter) {
                              val responseWriter = writer as RealResponseWriter
                              // The safe call passes null to writeFragment when a fragment is
                              // absent instead of building a marshaller for it.
                              responseWriter.writeFragment(this@Fragments.ssrWithAllowedPax?.marshaller())
                              responseWriter.writeFragment(this@Fragments.ssrGroup?.marshaller())
                        }
                  }
            }
            companion object {
                  fun Mapper(): ResponseFieldMapper<Fragments> = object : ResponseFieldMapper<Fragments> {
                        override fun map(responseReader: ResponseReader): Fragments = invoke(responseReader)
                  }
                  /**
                   * Entry 0 carries the type condition ["Ssr"] and entry 1 carries ["SsrGroup"];
                   * each index used in invoke must stay paired with its fragment class.
                   */
                  private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf(*arrayOf("Ssr")))) ?: emptyList())
                        , ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf(*arrayOf("SsrGroup")))) ?: emptyList())
                  )
                  operator fun invoke(reader: ResponseReader): Fragments {
                        // The lambda's reader parameter shadows the outer one and is the reader
                        // that readFragment passes for the nested fragment.
                        val ssrWithAllowedPax = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
                              SsrWithAllowedPax(reader)
                        }
                        val ssrGroup = reader.readFragment(RESPONSE_FIELDS[1]) { reader -> SsrGroup(reader) }
                        return Fragments(
                              ssrWithAllowedPax,
                              ssrGroup
                        )
                  }
            }
      }
}
