/*
 * Converts a bundle-ancillaries offer object between Apollo's response reader and writer, in both
 * directions. Reading starts at the companion invoke functions. The top level reads its type name,
 * an optional saved-price object, an optional enum taken from its raw string, and a required item
 * list. Each nested object reads its own type name, then hands the same reader to a Fragments
 * holder, which builds a MoneyTotal or FlightBundleAncillary from the fragment spread. The
 * marshaller closures write the same fields back in the same order, and FRAGMENT_DEFINITION holds
 * the matching query text.
 */
package com.jalvono.allegiant.fragment

import com.jalvono.allegiant.type.MaxSavedPriceForType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

data class FlightBundleAncillariesOffer(
  val `__typename`: String = "FlightBundleAncillariesOffer",
  val maxSavedPrice: MaxSavedPrice?,
  val maxSavedPriceFor: MaxSavedPriceForType?,
  val list: kotlin.collections.List<List>
) {
  /**
   * Fields are written by index into RESPONSE_FIELDS, so that array's order must match the order
   * used here and in invoke. A null maxSavedPrice or maxSavedPriceFor is written as null.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], this@FlightBundleAncillariesOffer.`__typename`)
    writer.writeObject(RESPONSE_FIELDS[1], this@FlightBundleAncillariesOffer.maxSavedPrice?.marshaller())
    writer.writeString(RESPONSE_FIELDS[2], this@FlightBundleAncillariesOffer.maxSavedPriceFor?.rawValue)
    // Each item is written through its own marshaller, so its fragment fields are emitted inside
    // that item's object.
    writer.writeList(RESPONSE_FIELDS[3], this@FlightBundleAncillariesOffer.list) { list, listItemWriter ->
      list?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
  }

  /**
   * Wraps the saved-price object, whose single fragment spread holds the MoneyTotal data.
   */
  data class MaxSavedPrice(
    val `__typename`: String = "MoneyTotal",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@MaxSavedPrice.`__typename`)
      // The fragment is written into the same writer as __typename, so MoneyTotal's fields land at
      // this object's level and are not nested under a separate key.
      this@MaxSavedPrice.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val moneyTotal: MoneyTotal
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(moneyTotal.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList())
        )

        /**
         * The trailing !! makes a missing MoneyTotal fragment throw a NullPointerException instead
         * of returning a partial object.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val moneyTotal = reader.readFragment<MoneyTotal>(RESPONSE_FIELDS[0]) {
            MoneyTotal.invoke(it)
          }!!
          return Fragments(moneyTotal)
        }

        /**
         * Wraps invoke so that Apollo calls taking a ResponseFieldMapper can build this type; the
         * other Mapper functions follow the same pattern.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments.invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
      )

      operator fun invoke(reader: ResponseReader): MaxSavedPrice {
        // The type name is required, so an absent value throws.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The same reader is passed on, so the fragment is read from the same object level as
        // __typename.
        val fragments = Fragments.invoke(reader)
        return MaxSavedPrice(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<MaxSavedPrice> = ResponseFieldMapper { MaxSavedPrice.invoke(it) }
    }
  }

  /**
   * Holds one item of the offer's list, backed by a FlightBundleAncillary fragment.
   */
  data class List(
    val `__typename`: String = "FlightBundleAncillary",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@List.`__typename`)
      this@List.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val flightBundleAncillary: com.jalvono.allegiant.fragment.FlightBundleAncillary
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(flightBundleAncillary.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList())
        )

        /**
         * Like the MoneyTotal holder, this throws if the fragment cannot be read.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val flightBundleAncillary =
              reader.readFragment<com.jalvono.allegiant.fragment.FlightBundleAncillary>(RESPONSE_FIELDS[0]) {
                com.jalvono.allegiant.fragment.FlightBundleAncillary.invoke(it)
              }!!
          return Fragments(flightBundleAncillary)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments.invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
      )

      operator fun invoke(reader: ResponseReader): List {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return List(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<List> = ResponseFieldMapper { List.invoke(it) }
    }
  }

  companion object {
    /**
     * The nullable flag is true for maxSavedPrice and maxSavedPriceFor and false for __typename
     * and list. This matches which values invoke accepts as null and which it forces with !!.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forObject("maxSavedPrice", "maxSavedPrice", null, true, null),
      ResponseField.forEnum("maxSavedPriceFor", "maxSavedPriceFor", null, true, null),
      ResponseField.forList("list", "list", null, false, null)
    )

    /**
     * trimMargin removes everything up to and including each leading '|'. The spreads
     * ...MoneyTotal and ...FlightBundleAncillary correspond to the two Fragments holders.
     */
    val FRAGMENT_DEFINITION: String = """
        |fragment FlightBundleAncillariesOffer on FlightBundleAncillariesOffer {
        |  __typename
        |  maxSavedPrice {
        |    __typename
        |    ...MoneyTotal
        |  }
        |  maxSavedPriceFor
        |  list {
        |    __typename
        |    ...FlightBundleAncillary
        |  }
        |}
        """.trimMargin()

    operator fun invoke(reader: ResponseReader): FlightBundleAncillariesOffer {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val maxSavedPrice = reader.readObject<MaxSavedPrice>(RESPONSE_FIELDS[1]) {
        MaxSavedPrice.invoke(it)
      }
      // A null raw string yields a null enum; otherwise the string goes to
      // MaxSavedPriceForType.safeValueOf.
      val maxSavedPriceFor =
          reader.readString(RESPONSE_FIELDS[2])?.let { MaxSavedPriceForType.safeValueOf(it) }
      // Every item of the list must be present; a missing one fails the read.
      val list = reader.readList<List>(RESPONSE_FIELDS[3]) {
        // Each element gets its own nested reader, which List.invoke consumes. If the list itself
        // is null, the outer !! throws.
        it.readObject<List> {
          List.invoke(it)
        }
      }!!.map { it!! }
      return FlightBundleAncillariesOffer(__typename, maxSavedPrice, maxSavedPriceFor, list)
    }

    fun Mapper(): ResponseFieldMapper<FlightBundleAncillariesOffer> =
        ResponseFieldMapper { FlightBundleAncillariesOffer.invoke(it) }
  }
}
