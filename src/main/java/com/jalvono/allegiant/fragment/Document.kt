/*
 * Converts a GraphQL Document fragment between a response and a Kotlin value. The companion's
 * invoke reads five fields through a ResponseReader, and marshaller writes them back, both by
 * index into RESPONSE_FIELDS. FRAGMENT_DEFINITION holds the query text whose selections match
 * those fields. Mapper wraps invoke so Apollo can build a Document from a response.
 */
package com.jalvono.allegiant.fragment

import com.jalvono.allegiant.type.CustomType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.apollographql.apollo.internal.response.RealResponseWriter
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import org.threeten.bp.LocalDate

data class Document(
  val __typename: String = "Document",
  val documentType: String,
  val documentNumber: String,
  val countryCode: String,
  val expirationDate: LocalDate
) {
  /**
   * The writer is cast to RealResponseWriter, so passing any other ResponseWriter implementation
   * fails with a ClassCastException when the marshaller runs.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    val realWriter = writer as RealResponseWriter
    realWriter.writeString(RESPONSE_FIELDS[0], this.__typename)
    realWriter.writeString(RESPONSE_FIELDS[1], this.documentType)
    realWriter.writeString(RESPONSE_FIELDS[2], this.documentNumber)
    realWriter.writeString(RESPONSE_FIELDS[3], this.countryCode)
    // The cast to CustomTypeField holds because index 4 is built with forCustomType, mapped to
    // CustomType.DATE.
    realWriter.writeCustom(RESPONSE_FIELDS[4] as CustomTypeField, this.expirationDate)
  }

  companion object {
    /**
     * invoke and marshaller share this index order, so reordering entries changes which property
     * each index reads and writes. Every entry is declared non-optional.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("documentType", "documentType", null, false, null),
        ResponseField.forString("documentNumber", "documentNumber", null, false, null),
        ResponseField.forString("countryCode", "countryCode", null, false, null),
        ResponseField.forCustomType("expirationDate", "expirationDate", null, false, CustomType.DATE, null)
    )

    val FRAGMENT_DEFINITION: String =
        """
            |fragment Document on Document {
        |  __typename
        |  documentType
        |  documentNumber
        |  countryCode
        |  expirationDate
        |}""".trimMargin()


    /**
     * Each field is force-unwrapped, so if any of the five is missing or null in the response,
     * this throws NullPointerException instead of returning a Document.
     */
    operator fun invoke(reader: ResponseReader): Document = reader.run {
      Document(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          documentType = readString(RESPONSE_FIELDS[1])!!,
          documentNumber = readString(RESPONSE_FIELDS[2])!!,
          countryCode = readString(RESPONSE_FIELDS[3])!!,
          expirationDate = readCustomType<LocalDate>(RESPONSE_FIELDS[4] as CustomTypeField)!!
      )
    }

    fun Mapper(): ResponseFieldMapper<Document> = ResponseFieldMapper { invoke(it) }
  }
}
