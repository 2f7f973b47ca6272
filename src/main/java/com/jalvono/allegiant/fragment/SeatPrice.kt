/*
 * Converts the SeatPrice GraphQL fragment between Apollo response readers and writers and Kotlin
 * data classes. Reading starts at the top-level invoke, which reads the typename, the subtotal as
 * a Money custom scalar, the required taxes object and the optional taxesIncludedInBundle object.
 * Each nested object reads its own typename and then hands the same reader to a Fragments holder
 * that builds the shared Taxes fragment. Writing mirrors this path: each marshaller writes its
 * fields in RESPONSE_FIELDS index order and passes nested objects their own marshallers.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.jalvono.allegiant.type.CustomType
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.internal.response.RealResponseWriter
import pricing.Money

data class SeatPrice(
  val __typename: String = "FlightSeatPrice",
  val subtotal: Money,
  val taxes: Taxes,
  val taxesIncludedInBundle: TaxesIncludedInBundle?
) {
  /**
   * Writes the four fields in the same index order that invoke reads them. When
   * taxesIncludedInBundle is null, a null marshaller is passed to writeObject.
   */
  fun marshaller() = object : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
      // The cast fails with ClassCastException if a ResponseWriter other than RealResponseWriter
      // is passed in.
      val realWriter = writer as RealResponseWriter
      realWriter.writeString(RESPONSE_FIELDS[0], this@SeatPrice.__typename)
      // The cast is required because writeCustom takes a CustomTypeField, and index 1 is built
      // with forCustomType.
      realWriter.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, this@SeatPrice.subtotal)
      realWriter.writeObject(RESPONSE_FIELDS[2], this@SeatPrice.taxes.marshaller())
      realWriter.writeObject(RESPONSE_FIELDS[3], this@SeatPrice.taxesIncludedInBundle?.marshaller())
    }
  }

  data class Taxes(
    val __typename: String = "Taxes",
    val fragments: Fragments
  ) {
    fun marshaller() = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        val realWriter = writer as RealResponseWriter
        realWriter.writeString(RESPONSE_FIELDS[0], this@Taxes.__typename)
        // The fragment's fields go into the same writer right after the typename, so they are not
        // nested under a separate key.
        this@Taxes.fragments.marshaller().marshal(realWriter)
      }
    }

    data class Fragments(
      val taxes: com.jalvono.allegiant.fragment.Taxes
    ) {
      /**
       * Writes the embedded Taxes fragment through writeFragment, using that fragment's own
       * marshaller.
       */
      fun marshaller() = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          (writer as RealResponseWriter).writeFragment(this@Fragments.taxes.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList())
        )

        /**
         * The !! turns a null fragment result into a NullPointerException, so every taxes object
         * must carry the Taxes fragment.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          Fragments(taxes = readFragment(RESPONSE_FIELDS[0]) { reader ->
            com.jalvono.allegiant.fragment.Taxes(reader) }!!
          )
        }

        fun Mapper() = object : ResponseFieldMapper<Fragments> {
          override fun map(responseReader: ResponseReader): Fragments =
              Fragments(responseReader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
      )

      operator fun invoke(reader: ResponseReader): Taxes = reader.run {
        // The typename is read first, and then Fragments reads from the same reader, so the
        // fragment's fields come from the same response object.
        Taxes(__typename = readString(RESPONSE_FIELDS[0])!!, fragments = Fragments(reader))
      }

      fun Mapper() = object : ResponseFieldMapper<Taxes> {
        override fun map(responseReader: ResponseReader): Taxes = Taxes(responseReader)
      }
    }
  }

  /**
   * Has the same shape and read/write steps as Taxes, but it backs the nullable
   * taxesIncludedInBundle field.
   */
  data class TaxesIncludedInBundle(
    val __typename: String = "Taxes",
    val fragments: Fragments
  ) {
    fun marshaller() = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        val realWriter = writer as RealResponseWriter
        realWriter.writeString(RESPONSE_FIELDS[0], this@TaxesIncludedInBundle.__typename)
        this@TaxesIncludedInBundle.fragments.marshaller().marshal(realWriter)
      }
    }

    data class Fragments(
      val taxes: com.jalvono.allegiant.fragment.Taxes
    ) {
      fun marshaller() = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          (writer as RealResponseWriter).writeFragment(this@Fragments.taxes.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList())
        )

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          Fragments(taxes = readFragment(RESPONSE_FIELDS[0]) { reader ->
            com.jalvono.allegiant.fragment.Taxes(reader) }!!
          )
        }

        fun Mapper() = object : ResponseFieldMapper<Fragments> {
          override fun map(responseReader: ResponseReader): Fragments =
              Fragments(responseReader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
      )

      operator fun invoke(reader: ResponseReader): TaxesIncludedInBundle = reader.run {
        // As in Taxes, the typename is required here, and the fragment is built from the same
        // reader.
        TaxesIncludedInBundle(__typename = readString(RESPONSE_FIELDS[0])!!,
            fragments = Fragments(reader))
      }

      fun Mapper() = object : ResponseFieldMapper<TaxesIncludedInBundle> {
        override fun map(responseReader: ResponseReader): TaxesIncludedInBundle =
            TaxesIncludedInBundle(responseReader)
      }
    }
  }

  companion object {
    /**
     * This is the fragment's query text. Both nested selections spread ...Taxes, which is why each
     * nested class holds a Fragments wrapper.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment SeatPrice on FlightSeatPrice {\n  __typename\n  subtotal\n  taxes {\n    __typename\n    ...Taxes\n  }\n  taxesIncludedInBundle {\n    __typename\n    ...Taxes\n  }\n}"

    /**
     * The array order fixes the indices 0 to 3 used by invoke and marshaller. Only
     * taxesIncludedInBundle is marked optional (true), and the other three fields are required.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("subtotal", "subtotal", null, false, CustomType.MONEY, null),
      ResponseField.forObject("taxes", "taxes", null, false, null),
      ResponseField.forObject("taxesIncludedInBundle", "taxesIncludedInBundle", null, true, null)
    )

    operator fun invoke(reader: ResponseReader): SeatPrice = reader.run {
      // The subtotal is read as Any and then cast to Money, so an adapter that returns another
      // type throws ClassCastException. The !! on typename, subtotal and taxes rejects a null
      // value in any required field.
      SeatPrice(__typename = readString(RESPONSE_FIELDS[0])!!, subtotal = readCustomType<Any>(RESPONSE_FIELDS[1] as
          CustomTypeField)!! as Money, taxes = readObject(RESPONSE_FIELDS[2]) { reader ->
        Taxes(reader) }!!, taxesIncludedInBundle = readObject(RESPONSE_FIELDS[3]) { reader ->
          TaxesIncludedInBundle(reader) })
    }

    /**
     * Wraps invoke so that Apollo APIs that expect a ResponseFieldMapper can build a SeatPrice.
     */
    fun Mapper() = object : ResponseFieldMapper<SeatPrice> {
      override fun map(responseReader: ResponseReader): SeatPrice = SeatPrice(responseReader)
    }
  }
}
