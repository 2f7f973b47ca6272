/*
 * Turns one traveler's seat price from a GraphQL response into typed Kotlin objects and writes it
 * back out, using the Apollo response reader and writer API. Each class's companion invoke reads
 * fields in the order of its RESPONSE_FIELDS array. Each marshaller writes them in that same order
 * with the same indexes, so the array, the reader and the writer must change together. The
 * required taxes and the optional bundle taxes share one shape: a __typename string followed by a
 * Fragments holder that passes the tax details to the top-level Taxes fragment class. The Mapper
 * functions wrap invoke for callers that need a ResponseFieldMapper.
 */
package com.jalvono.allegiant.fragment

import com.jalvono.allegiant.type.CustomType
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.internal.response.RealResponseWriter
import pricing.Money

/**
 * Every field except taxesIncludedInBundle is non-null, and __typename defaults to the GraphQL
 * type name when an instance is built by hand.
 */
data class TravelerSeatPrice(
  val __typename: String = "TravelerFlightSeatPrice",
  val travelerId: String,
  val isUpgradePrice: Boolean,
  val subtotal: Money,
  val taxes: Taxes,
  val taxesIncludedInBundle: TaxesIncludedInBundle?,
  val total: Money
) {
  fun marshaller(): ResponseFieldMarshaller {
    return object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        // The cast makes marshal throw ClassCastException when given any other ResponseWriter
        // implementation; the nested marshallers cast the same way.
        val realWriter = writer as RealResponseWriter
        realWriter.writeString(RESPONSE_FIELDS[0], __typename)
        realWriter.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, travelerId)
        realWriter.writeBoolean(RESPONSE_FIELDS[2], isUpgradePrice)
        realWriter.writeCustom(RESPONSE_FIELDS[3] as CustomTypeField, subtotal)
        realWriter.writeObject(RESPONSE_FIELDS[4], taxes.marshaller())
        // When taxesIncludedInBundle is null, the safe call passes a null marshaller, so the
        // optional field is written as absent instead of failing.
        realWriter.writeObject(RESPONSE_FIELDS[5], taxesIncludedInBundle?.marshaller())
        realWriter.writeCustom(RESPONSE_FIELDS[6] as CustomTypeField, total)
      }
    }
  }

  /**
   * Mirrors the nested Taxes class field for field; within TravelerSeatPrice only the
   * taxesIncludedInBundle property uses this type.
   */
  data class TaxesIncludedInBundle(
    val __typename: String = "Taxes",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          val realWriter = writer as RealResponseWriter
          realWriter.writeString(RESPONSE_FIELDS[0], __typename)
          // The fragment data is written straight after __typename into the same writer, not as a
          // child object, which matches how invoke reads both from one reader.
          fragments.marshaller().marshal(realWriter)
        }
      }
    }

    /**
     * The property is fully qualified because, inside TravelerSeatPrice, the bare name Taxes
     * resolves to the nested class rather than the top-level fragment.
     */
    data class Fragments(
      val taxes: com.jalvono.allegiant.fragment.Taxes
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
            // writeFragment writes the top-level Taxes marshaller's fields at the current level,
            // the counterpart of readFragment in invoke below.
            val taxesMarshaller = taxes.marshaller()
            (writer as RealResponseWriter).writeFragment(taxesMarshaller)
          }
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList())
        )

        /**
         * readFragment passes the lambda a reader for the fragment, and the top-level Taxes parses
         * it; the !! turns a null result into a NullPointerException, so a missing tax fragment
         * stops the whole parse.
         */
        operator fun invoke(reader: ResponseReader): TaxesIncludedInBundle.Fragments {
          val taxes = reader.readFragment(RESPONSE_FIELDS[0]) {
            com.jalvono.allegiant.fragment.Taxes.invoke(it)
          }!!
          return Fragments(
            taxes = taxes
          )
        }

        fun `Mapper`(): ResponseFieldMapper<Fragments> {
          return object : ResponseFieldMapper<Fragments> {
            override fun map(responseReader: ResponseReader): Fragments {
              return Fragments.invoke(responseReader)
            }
          }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
      )

      /**
       * Reads __typename first, then passes the same reader to Fragments, which reads the tax
       * fields at this level rather than from a child object.
       */
      operator fun invoke(reader: ResponseReader): TaxesIncludedInBundle {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return TaxesIncludedInBundle(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun `Mapper`(): ResponseFieldMapper<TaxesIncludedInBundle> {
        return object : ResponseFieldMapper<TaxesIncludedInBundle> {
          override fun map(responseReader: ResponseReader): TaxesIncludedInBundle {
            return TaxesIncludedInBundle.invoke(responseReader)
          }
        }
      }
    }
  }

  data class Taxes(
    val __typename: String = "Taxes",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          val realWriter = writer as RealResponseWriter
          realWriter.writeString(RESPONSE_FIELDS[0], __typename)
          fragments.marshaller().marshal(realWriter)
        }
      }
    }

    data class Fragments(
      val taxes: com.jalvono.allegiant.fragment.Taxes
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return object : ResponseFieldMarshaller {
          override fun marshal(writer: ResponseWriter) {
            val taxesMarshaller = taxes.marshaller()
            (writer as RealResponseWriter).writeFragment(taxesMarshaller)
          }
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList())
        )

        /**
         * Works like the bundle-taxes Fragments.invoke: the top-level Taxes parser fills the
         * holder, and a null fragment throws.
         */
        operator fun invoke(reader: ResponseReader): TravelerSeatPrice.Taxes.Fragments {
          val taxes = reader.readFragment(RESPONSE_FIELDS[0]) {
            com.jalvono.allegiant.fragment.Taxes.invoke(it)
          }!!
          return Fragments(
            taxes = taxes
          )
        }

        fun `Mapper`(): ResponseFieldMapper<Fragments> {
          return object : ResponseFieldMapper<Fragments> {
            override fun map(responseReader: ResponseReader): Fragments {
              return Fragments.invoke(responseReader)
            }
          }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
      )

      operator fun invoke(reader: ResponseReader): TravelerSeatPrice.Taxes {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return TravelerSeatPrice.Taxes(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun `Mapper`(): ResponseFieldMapper<TravelerSeatPrice.Taxes> {
        return object : ResponseFieldMapper<TravelerSeatPrice.Taxes> {
          override fun map(responseReader: ResponseReader): TravelerSeatPrice.Taxes {
            return TravelerSeatPrice.Taxes.invoke(responseReader)
          }
        }
      }
    }
  }

  companion object {
    /**
     * GraphQL text of this fragment; its selection order matches RESPONSE_FIELDS, and both tax
     * selections spread the Taxes fragment that the nested Fragments classes read.
     */
    val FRAGMENT_DEFINITION: String = "fragment TravelerSeatPrice on TravelerFlightSeatPrice {\n  __typename\n  travelerId\n  isUpgradePrice\n  subtotal\n  taxes {\n    __typename\n    ...Taxes\n  }\n  taxesIncludedInBundle {\n    __typename\n    ...Taxes\n  }\n  total\n}"

    /**
     * invoke and marshaller share indexes 0 to 6; only index 5, taxesIncludedInBundle, passes true
     * as its fourth argument, marking it optional.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("travelerId", "travelerId", null, false, CustomType.ID, null),
      ResponseField.forBoolean("isUpgradePrice", "isUpgradePrice", null, false, null),
      ResponseField.forCustomType("subtotal", "subtotal", null, false, CustomType.MONEY, null),
      ResponseField.forObject("taxes", "taxes", null, false, null),
      ResponseField.forObject("taxesIncludedInBundle", "taxesIncludedInBundle", null, true, null),
      ResponseField.forCustomType("total", "total", null, false, CustomType.MONEY, null)
    )

    operator fun invoke(reader: ResponseReader): TravelerSeatPrice {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // travelerId is an ID custom type read as String, and subtotal and total are MONEY read as
      // Money; each !! throws if its value is null.
      val travelerId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as CustomTypeField)!!
      // Shared helper that reads the required boolean field.
      val isUpgradePrice = reader.readBoolean(RESPONSE_FIELDS[2])!!
      val subtotal = reader.readCustomType<Money>(RESPONSE_FIELDS[3] as CustomTypeField)!!
      // The lambda's reader parameter shadows the outer one and reads inside the taxes object;
      // because taxes is required, the !! throws if the object is missing.
      val taxes = reader.readObject(RESPONSE_FIELDS[4]) { reader ->
        Taxes.invoke(reader)
      }!!
      // No !! here: when the response has null for taxesIncludedInBundle, readObject returns null
      // and the property stays null.
      val taxesIncludedInBundle = reader.readObject(RESPONSE_FIELDS[5]) { reader ->
        TaxesIncludedInBundle.invoke(reader)
      }
      val total = reader.readCustomType<Money>(RESPONSE_FIELDS[6] as CustomTypeField)!!
      return TravelerSeatPrice(
        __typename = __typename,
        travelerId = travelerId,
        isUpgradePrice = isUpgradePrice,
        subtotal = subtotal,
        taxes = taxes,
        taxesIncludedInBundle = taxesIncludedInBundle,
        total = total
      )
    }

    /**
     * Wraps invoke in a ResponseFieldMapper, so parsing through the mapper and calling
     * TravelerSeatPrice(reader) directly give the same result.
     */
    fun `Mapper`(): ResponseFieldMapper<TravelerSeatPrice> {
      return object : ResponseFieldMapper<TravelerSeatPrice> {
        override fun map(responseReader: ResponseReader): TravelerSeatPrice {
          return TravelerSeatPrice.invoke(responseReader)
        }
      }
    }
  }
}
