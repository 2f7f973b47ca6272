/*
 * Converts one GraphQL fragment result for a trip-flex shop item between Apollo's response reader
 * and writer and Kotlin data classes. Reading starts at the companion invoke, which reads the
 * scalar fields by index from RESPONSE_FIELDS and builds each pricesBreakdown entry through
 * PricesBreakdown.invoke. That in turn reads the embedded AncillaryQuantityPrice through
 * Fragments.invoke. Writing runs the same chain through the nested marshaller methods and
 * PricesBreakdownListWriter. Each RESPONSE_FIELDS array is used by position, so its order must
 * match the read and write calls.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.jalvono.allegiant.type.AncillaryShopItemType
import com.jalvono.allegiant.type.CustomType

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
data class AncillaryShopItemTripFlex(
  val __typename: String = "AncillaryShopItemInterface",
  @Deprecated("The Ancillary type is redundant in favour of the __typeName meta field")
  val type: AncillaryShopItemType,
  val flightId: String,
  val travelerId: String,
  val pricesBreakdown: List<PricesBreakdown>
) {
  /**
   * Writes the fields in RESPONSE_FIELDS order: the enum as its rawValue string, and flightId and
   * travelerId as CustomType.ID values.
   */
  fun marshaller(): ResponseFieldMarshaller =
      ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], type.rawValue)
        writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, flightId)
        writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, travelerId)
        writer.writeList(RESPONSE_FIELDS[4], pricesBreakdown, PricesBreakdownListWriter)
      }

  data class PricesBreakdown(
    val __typename: String = "AncillaryQuantityPrice",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename, then has Fragments write the embedded fragment into the same writer
     * rather than as a nested object field.
     */
    fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          fragments.marshaller().marshal(writer)
        }

    data class Fragments(
      val ancillaryQuantityPrice: AncillaryQuantityPrice
    ) {
      fun marshaller(): ResponseFieldMarshaller =
          ResponseFieldMarshaller { writer ->
            writer.writeFragment(ancillaryQuantityPrice.marshaller())
          }

      companion object {
        /**
         * This is a single fragment entry, which Fragments.invoke reads at index 0.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> =  arrayOf(
           ResponseField.forFragment("__typename", "__typename", null)
         )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
            this(responseReader)
        }
       operator fun invoke(reader: ResponseReader): Fragments {
        // If the reader returns no fragment, the !! throws a NullPointerException, so one
        // breakdown without AncillaryQuantityPrice data fails the whole parse.
        val ancillaryQuantityPrice =  reader.readFragment<AncillaryQuantityPrice>(RESPONSE_FIELDS[0]) { fragmentReader -> AncillaryQuantityPrice.invoke(fragmentReader) }!!

        return Fragments(
         ancillaryQuantityPrice = ancillaryQuantityPrice
        )
       }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> =  arrayOf(
         ResponseField.forString("__typename", "__typename", null, false, null),
         ResponseField.forString("__typename", "__typename", null, false, null)
         )

      fun Mapper(): ResponseFieldMapper<PricesBreakdown> = ResponseFieldMapper { responseReader ->
            this(responseReader)
      }
      operator fun invoke(reader: ResponseReader): PricesBreakdown {
        val __typename =  reader.readString(RESPONSE_FIELDS[0])!!

        // Fragments reads from this object's own reader, not a child reader, because the
        // fragment's fields sit in the same response object as __typename.
        val fragments = PricesBreakdown.Fragments.invoke(reader)


        return PricesBreakdown(
          __typename = __typename, 
          fragments = fragments
        )
      }
    }
  }

  companion object {
    /**
     * This is the GraphQL text of the fragment; its fields match RESPONSE_FIELDS, and the spread
     * ...AncillaryQuantityPrice corresponds to the Fragments class.
     */
    val FRAGMENT_DEFINITION: String = "fragment AncillaryShopItemTripFlex on AncillaryShopItemInterface {\n  __typename\n  type\n  flightId\n  travelerId\n  pricesBreakdown {\n    __typename\n    ...AncillaryQuantityPrice\n  }\n}"

    private val RESPONSE_FIELDS: Array<ResponseField> =  arrayOf(
       ResponseField.forString("__typename", "__typename", null, false, null),
       ResponseField.forEnum("type", "type", null, false, null),
       ResponseField.forCustomType("flightId", "flightId", null, false, CustomType.ID, null),
       ResponseField.forCustomType("travelerId", "travelerId", null, false, CustomType.ID, null),
       ResponseField.forList("pricesBreakdown", "pricesBreakdown", null, false, null)
       )

    fun Mapper(): ResponseFieldMapper<AncillaryShopItemTripFlex> = ResponseFieldMapper { responseReader ->
          this(responseReader)
    }
    operator fun invoke(reader: ResponseReader): AncillaryShopItemTripFlex {
      val __typename =  reader.readString(RESPONSE_FIELDS[0])!!
      // The enum is read as a plain string and becomes an AncillaryShopItemType only at
      // construction, through safeValueOf.
      val type =  reader.readString(RESPONSE_FIELDS[1])!!
      val flightId =  reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
      val travelerId =  reader.readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!
      // Each item is read as an object by PricesBreakdown.invoke; a null list or a null element
      // throws through !!, so the result never holds nulls.
      val pricesBreakdown =  reader.readList<PricesBreakdown>(RESPONSE_FIELDS[4]) { itemReader -> itemReader.readObject<PricesBreakdown> { objectReader -> PricesBreakdown.invoke(objectReader) } }!!.map { it!! }

      return AncillaryShopItemTripFlex(
        __typename = __typename, 
        type = AncillaryShopItemType.safeValueOf(type), 
        flightId = flightId, 
        travelerId = travelerId, 
        pricesBreakdown = pricesBreakdown
      )
    }
  }
}
