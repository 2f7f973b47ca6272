/*
 * Converts the AncillaryShopItem GraphQL fragment between an Apollo response and a data class
 * holding an enum type and two price lists. Reading starts at the companion invoke, which reads
 * typename and type and then builds each list entry through the nested classes' invoke. Each
 * nested class reads its own typename and hands the same reader to its Fragments class, which
 * reads the embedded price fragment. Writing mirrors this: each marshaller writes its fields in
 * RESPONSE_FIELDS order, and each entry writes its typename before its fragment. The traveler list
 * is read under the includeTravelerPricesBreakdown condition, so it and its entries are nullable.
 */
package com.jalvono.allegiant.fragment

import com.jalvono.allegiant.type.AncillaryShopItemType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.BooleanCondition
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Constructor parameter order matches the RESPONSE_FIELDS indexes that both invoke and marshaller
 * use.
 */
data class AncillaryShopItem(
  val __typename: String = "AncillaryShopItem",
  val type: AncillaryShopItemType,
  val pricesBreakdown: List<PricesBreakdown>,
  val travelerPricesBreakdown: List<TravelerPricesBreakdown?>?
) {
  fun marshaller() = object : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The enum goes out as its raw string, and invoke turns it back into the enum with
      // safeValueOf.
      writer.writeString(RESPONSE_FIELDS[1], type.rawValue)
      // The lambda skips writing entries when given a null list, but pricesBreakdown is non-null
      // here, so every entry is written.
      writer.writeList(RESPONSE_FIELDS[2], pricesBreakdown) { list, listItemWriter ->
        if (list != null) {
          for (item in list) {
            listItemWriter.writeObject(item.marshaller())
          }
        }
      }
      // This list may be null as a whole.
      writer.writeList(RESPONSE_FIELDS[3], travelerPricesBreakdown) { list, listItemWriter ->
        if (list != null) {
          for (item in list) {
            // A null entry passes a null marshaller, so it still keeps its slot in the written
            // list.
            listItemWriter.writeObject(item?.marshaller())
          }
        }
      }
    }
  }

  /**
   * One entry of pricesBreakdown: a typename plus the fields of the AncillaryQuantityPrice
   * fragment.
   */
  data class PricesBreakdown(
    val __typename: String = "AncillaryQuantityPrice",
    val fragments: Fragments
  ) {
    fun marshaller() = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The fragment's fields go into the same writer, beside __typename rather than in a nested
        // object.
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val ancillaryQuantityPrice: AncillaryQuantityPrice
    ) {
      fun marshaller() = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeFragment(ancillaryQuantityPrice.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList())
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! turns a missing fragment into a NullPointerException instead of a null field.
          val ancillaryQuantityPrice = reader.readFragment<AncillaryQuantityPrice>(RESPONSE_FIELDS[0]) {
            com.jalvono.allegiant.fragment.AncillaryQuantityPrice.invoke(it)
          }!!

          return Fragments(ancillaryQuantityPrice)
        }

        fun Mapper() = ResponseFieldMapper<Fragments> {
          invoke(it)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
      )

      /**
       * Fragments.invoke receives this same reader, so the fragment fields are read from the same
       * response object as the typename.
       */
      operator fun invoke(reader: ResponseReader): PricesBreakdown = reader.run {
        PricesBreakdown(
          readString(RESPONSE_FIELDS[0])!!,
          Fragments.invoke(reader)
        )
      }

      fun Mapper() = ResponseFieldMapper<PricesBreakdown> {
        invoke(it)
      }
    }
  }

  /**
   * Same shape as PricesBreakdown, but it wraps the TravelerAncillaryQuantityPrice fragment for
   * the traveler list.
   */
  data class TravelerPricesBreakdown(
    val __typename: String = "TravelerAncillaryQuantityPrice",
    val fragments: Fragments
  ) {
    fun marshaller() = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val travelerAncillaryQuantityPrice: TravelerAncillaryQuantityPrice
    ) {
      fun marshaller() = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          writer.writeFragment(travelerAncillaryQuantityPrice.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList())
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // A missing fragment fails here through !!, as in PricesBreakdown.
          val travelerAncillaryQuantityPrice =
            reader.readFragment<TravelerAncillaryQuantityPrice>(RESPONSE_FIELDS[0]) {
              com.jalvono.allegiant.fragment.TravelerAncillaryQuantityPrice.invoke(it)
            }!!

          return Fragments(travelerAncillaryQuantityPrice)
        }

        fun Mapper() = ResponseFieldMapper<Fragments> {
          invoke(it)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
      )

      operator fun invoke(reader: ResponseReader): TravelerPricesBreakdown = reader.run {
        TravelerPricesBreakdown(
          readString(RESPONSE_FIELDS[0])!!,
          Fragments.invoke(reader)
        )
      }

      fun Mapper() = ResponseFieldMapper<TravelerPricesBreakdown> {
        invoke(it)
      }
    }
  }

  companion object {
    /**
     * The dollar sign is escaped so the string holds the GraphQL variable reference literally
     * rather than a Kotlin template.
     */
    val FRAGMENT_DEFINITION: String = "fragment AncillaryShopItem on AncillaryShopItem {\n" +
      "  __typename\n" +
      "  type\n" +
      "  pricesBreakdown {\n" +
      "    __typename\n" +
      "    ...AncillaryQuantityPrice\n" +
      "  }\n" +
      "  travelerPricesBreakdown @include(if: \$includeTravelerPricesBreakdown) {\n" +
      "    __typename\n" +
      "    ...TravelerAncillaryQuantityPrice\n" +
      "  }\n" +
      "}"

    /**
     * Only travelerPricesBreakdown is optional, and it is the only field that carries the include
     * condition.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forEnum("type", "type", null, false, null),
      ResponseField.forList("pricesBreakdown", "pricesBreakdown", null, false, null),
      ResponseField.forList("travelerPricesBreakdown", "travelerPricesBreakdown", null, true,
        listOf(ResponseField.Condition.booleanCondition("includeTravelerPricesBreakdown", false)))
    )

    operator fun invoke(reader: ResponseReader): AncillaryShopItem = reader.run {
      AncillaryShopItem(
        readString(RESPONSE_FIELDS[0])!!,
        readString(RESPONSE_FIELDS[1])!!.let {
          // The enum is read as a plain string and converted, so the non-null check applies to the
          // raw string.
          AncillaryShopItemType.safeValueOf(it)
        },
        // The prices list is required, and so is each of its entries
        readList<PricesBreakdown>(RESPONSE_FIELDS[2]) {
          it.readObject<PricesBreakdown> {
            PricesBreakdown.invoke(it)
          }
        }!!.map { it!! },
        readList<TravelerPricesBreakdown>(RESPONSE_FIELDS[3]) {
          it.readObject<TravelerPricesBreakdown> {
            TravelerPricesBreakdown.invoke(it)
          }
        }
      )
    }

    /**
     * Wraps invoke for Apollo calls that expect a ResponseFieldMapper instead of a function.
     */
    fun Mapper() = ResponseFieldMapper<AncillaryShopItem> {
      invoke(it)
    }
  }
}
