/*
 * Maps one GraphQL TravelInsuranceQuote fragment between Apollo response readers and writers. Each
 * class keeps a private RESPONSE_FIELDS array in its companion. The companion invoke reads fields
 * by index into the data class, and marshaller writes the same fields back in the same index
 * order. Nested objects recurse: the quote reads and writes its FeatureSegment list and
 * ContentDetails, and ContentDetails does the same for its Option list. FRAGMENT_DEFINITION holds
 * the query text these arrays mirror, so a field added to one must be added to the others at the
 * matching index.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.jalvono.allegiant.type.CustomType
import com.jalvono.allegiant.type.TravelInsuranceQuoteOptionType
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter
import pricing.Money
import com.apollographql.apollo.internal.response.RealResponseWriter

/**
 * __typename defaults to the schema type name, but instances built by invoke take whatever the
 * response carries. totalPrice is held as Money through the MONEY custom scalar, and the two
 * nullable fields are null when the reader returns null for them.
 */
data class TravelInsuranceQuote(
  val __typename: String = "TravelInsuranceQuote",
  val quoteId: String,
  val totalPrice: Money,
  val featureSegments: List<FeatureSegment>?,
  val contentDetails: ContentDetails?
) {
  /**
   * The writer is cast to RealResponseWriter, so passing any other ResponseWriter implementation
   * fails with ClassCastException before anything is written. Fields are written in index order 0
   * to 4 of the outer RESPONSE_FIELDS.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        val realWriter = writer as RealResponseWriter
        realWriter.writeString(RESPONSE_FIELDS[0], __typename)
        realWriter.writeString(RESPONSE_FIELDS[1], quoteId)
        // writeCustom needs a CustomTypeField, and index 2 is declared with forCustomType, so this
        // cast holds only while the array order is kept.
        realWriter.writeCustom(RESPONSE_FIELDS[2] as CustomTypeField, totalPrice)
        // A null featureSegments list reaches the lambda as null and writes no items. Each segment
        // is written through its own marshaller, the same way
        // TravelInsuranceQuoteFeatureSegmentListWriter does it.
        realWriter.writeList(RESPONSE_FIELDS[3], featureSegments) { value, listItemWriter ->
            value?.forEach { listItemWriter.writeObject(it.marshaller()) }
        }
        // When contentDetails is null, null is passed instead of a marshaller, so no nested object
        // is written for it.
        realWriter.writeObject(RESPONSE_FIELDS[4], contentDetails?.marshaller())
    }

  /**
   * One entry of the quote's feature segment list; expirationDate is kept as the raw response
   * string, with no date parsing.
   */
  data class FeatureSegment(
    val __typename: String = "FeatureSegmentResponse",
    val code: String,
    val alternatives: List<String>?,
    val expirationDate: String
  ) {
    companion object {
        /**
         * Inside FeatureSegment this name resolves to this companion's array, not the outer one,
         * so index 2 here is alternatives rather than totalPrice.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("code", "code", null, false, null),
            ResponseField.forList("alternatives", "alternatives", null, true, null),
            ResponseField.forString("expirationDate", "expirationDate", null, false, null)
        )

        /**
         * Wraps invoke so the class can be handed to Apollo APIs that take a ResponseFieldMapper.
         */
        fun Mapper(): ResponseFieldMapper<FeatureSegment> = ResponseFieldMapper { invoke(it) }

        /**
         * Every non-null field uses !!, so a response missing code or expirationDate throws
         * NullPointerException. alternatives may be null as a whole, but a null entry inside it
         * also throws; for example ["A", null] fails on the second item.
         */
        operator fun invoke(reader: ResponseReader): FeatureSegment = FeatureSegment(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                code = reader.readString(RESPONSE_FIELDS[1])!!,
                alternatives = reader.readList(RESPONSE_FIELDS[2]) { listReader -> listReader.readString() }?.map
                    { `item` ->
                    `item`!!
                },
                expirationDate = reader.readString(RESPONSE_FIELDS[3])!!
            )
    }

    /**
     * Marshaller that writes this object to a response writer.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        val realWriter = writer as RealResponseWriter
        realWriter.writeString(RESPONSE_FIELDS[0], __typename)
        realWriter.writeString(RESPONSE_FIELDS[1], code)
        // A null alternatives list writes no entries, matching the nullable flag given to forList
        // at index 2.
        realWriter.writeList(RESPONSE_FIELDS[2], alternatives) { `list`, listItemWriter ->
                if (`list` != null) {
                    for (`item` in `list`) {
                        listItemWriter.writeString(`item`)
                    }
                }
            }
        realWriter.writeString(RESPONSE_FIELDS[3], expirationDate)
    }
  }

  /**
   * By nullability, only header and options must be present; the other text fields and
   * disclaimerUri may be null.
   */
  data class ContentDetails(
    val __typename: String = "TravelInsuranceQuoteContentDetails",
    val header: String,
    val intro: String?,
    val body: String?,
    val callToAction: String?,
    val footer: String?,
    val disclaimer: String?,
    val options: List<Option>,
    val disclaimerUri: Any?
  ) {
    companion object {
        /**
         * Index 8 is declared as the custom URI scalar, which is why both invoke and marshaller
         * cast it to CustomTypeField.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("header", "header", null, false, null),
            ResponseField.forString("intro", "intro", null, true, null),
            ResponseField.forString("body", "body", null, true, null),
            ResponseField.forString("callToAction", "callToAction", null, true, null),
            ResponseField.forString("footer", "footer", null, true, null),
            ResponseField.forString("disclaimer", "disclaimer", null, true, null),
            ResponseField.forList("options", "options", null, false, null),
            ResponseField.forCustomType("disclaimerUri", "disclaimerUri", null, true, CustomType.URI, null)
        )

        fun Mapper(): ResponseFieldMapper<ContentDetails> = ResponseFieldMapper { invoke(it) }

        /**
         * options is non-nullable, so a missing list throws at the !! on the list itself, and a
         * null option inside it throws at the per-item !!. disclaimerUri is typed Any?, so callers
         * must cast it to whatever type the reader returns for the URI scalar.
         */
        operator fun invoke(reader: ResponseReader): ContentDetails = ContentDetails(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                header = reader.readString(RESPONSE_FIELDS[1])!!,
                intro = reader.readString(RESPONSE_FIELDS[2]),
                body = reader.readString(RESPONSE_FIELDS[3]),
                callToAction = reader.readString(RESPONSE_FIELDS[4]),
                footer = reader.readString(RESPONSE_FIELDS[5]),
                disclaimer = reader.readString(RESPONSE_FIELDS[6]),
                options = reader.readList(RESPONSE_FIELDS[7]) { listReader -> listReader.readObject { Option.invoke(it) } }!!.map
                    { `item` -> `item`!! },
                disclaimerUri = reader.readCustomType(RESPONSE_FIELDS[8] as CustomTypeField)
            )
    }

    /**
     * Marshaller that writes this object to a response writer.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        val realWriter = writer as RealResponseWriter
        realWriter.writeString(RESPONSE_FIELDS[0], __typename)
        realWriter.writeString(RESPONSE_FIELDS[1], header)
        realWriter.writeString(RESPONSE_FIELDS[2], intro)
        realWriter.writeString(RESPONSE_FIELDS[3], body)
        realWriter.writeString(RESPONSE_FIELDS[4], callToAction)
        realWriter.writeString(RESPONSE_FIELDS[5], footer)
        realWriter.writeString(RESPONSE_FIELDS[6], disclaimer)
        // Each option is written as a nested object through its own marshaller. The null check
        // only satisfies the lambda's nullable parameter, since options itself is non-null.
        realWriter.writeList(RESPONSE_FIELDS[7], options) { `list`, listItemWriter ->
                if (`list` != null) {
                    for (`item` in `list`) {
                        listItemWriter.writeObject(`item`.marshaller())
                    }
                }
            }
        realWriter.writeCustom(RESPONSE_FIELDS[8] as CustomTypeField, disclaimerUri)
    }
  }

  /**
   * type holds the enum form of the option type, and it is read from and written to the response
   * as a plain string.
   */
  data class Option(
    val __typename: String = "TravelInsuranceQuoteOption",
    val text: String,
    val value: String,
    val type: TravelInsuranceQuoteOptionType
  ) {
      companion object {
          private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forString("text", "text", null, false, null),
              ResponseField.forString("value", "value", null, false, null),
              ResponseField.forEnum("type", "type", null, false, null)
          )

          fun Mapper(): ResponseFieldMapper<Option> = ResponseFieldMapper { invoke(it) }

          /**
           * The type field arrives as a string and is converted with
           * TravelInsuranceQuoteOptionType.safeValueOf. A missing value throws at the !! before
           * any conversion.
           */
          operator fun invoke(reader: ResponseReader): Option = Option(
                  __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                  text = reader.readString(RESPONSE_FIELDS[1])!!,
                  value = reader.readString(RESPONSE_FIELDS[2])!!,
                  type = reader.readString(RESPONSE_FIELDS[3])!!.let {
              TravelInsuranceQuoteOptionType.safeValueOf(it) }
              )
      }

      /**
       * Marshaller that writes this object to a response writer.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          val realWriter = writer as RealResponseWriter
          realWriter.writeString(RESPONSE_FIELDS[0], __typename)
          realWriter.writeString(RESPONSE_FIELDS[1], text)
          realWriter.writeString(RESPONSE_FIELDS[2], value)
          // The enum is written back as its rawValue string, the counterpart of the safeValueOf
          // conversion in invoke.
          realWriter.writeString(RESPONSE_FIELDS[3], type.rawValue)
      }
  }

  companion object {
    /**
     * invoke and marshaller address these entries by index 0 to 4, so reordering them shifts every
     * read and write.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("quoteId", "quoteId", null, false, null),
        ResponseField.forCustomType("totalPrice", "totalPrice", null, false, CustomType.MONEY, null),
        ResponseField.forList("featureSegments", "featureSegments", null, true, null),
        ResponseField.forObject("contentDetails", "contentDetails", null, true, null)
    )

    /**
     * Query text for this fragment. Its selection must list the same fields as the RESPONSE_FIELDS
     * arrays here and in each nested class.
     */
    val FRAGMENT_DEFINITION: String = "fragment TravelInsuranceQuote on TravelInsuranceQuote {\n" +
          "  __typename\n" +
          "  quoteId\n" +
          "  totalPrice\n" +
          "  featureSegments {\n" +
          "    __typename\n" +
          "    code\n" +
          "    alternatives\n" +
          "    expirationDate\n" +
          "  }\n" +
          "  contentDetails {\n" +
          "    __typename\n" +
          "    header\n" +
          "    intro\n" +
          "    body\n" +
          "    callToAction\n" +
          "    footer\n" +
          "    disclaimer\n" +
          "    options {\n" +
          "      __typename\n" +
          "      text\n" +
          "      value\n" +
          "      type\n" +
          "    }\n" +
          "    disclaimerUri\n" +
          "  }\n" +
          "}"

    fun Mapper(): ResponseFieldMapper<TravelInsuranceQuote> = ResponseFieldMapper { invoke(it) }

    /**
     * totalPrice must be present and is read as Money through the MONEY custom type.
     * featureSegments may be null, but any null segment inside it throws at !!. contentDetails is
     * built by ContentDetails.invoke only when the nested object is present.
     */
    operator fun invoke(reader: ResponseReader): TravelInsuranceQuote = TravelInsuranceQuote(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            quoteId = reader.readString(RESPONSE_FIELDS[1])!!,
            totalPrice = reader.readCustomType<Money>(RESPONSE_FIELDS[2] as CustomTypeField)!!,
            featureSegments = reader.readList(RESPONSE_FIELDS[3]) { listReader -> listReader.readObject { FeatureSegment.invoke(it) } }?.map { `item` -> `item`!! },
            contentDetails = reader.readObject<ContentDetails>(RESPONSE_FIELDS[4]) { reader ->
              ContentDetails.invoke(reader) }
        )
  }
}
