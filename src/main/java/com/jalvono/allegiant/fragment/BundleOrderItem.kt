/*
 * Converts the BundleOrderItem GraphQL fragment between Apollo response readers or writers and
 * Kotlin data classes. Parsing starts at the top-level companion invoke, which reads the scalar
 * fields and then the bundle and price objects. Each of those reads its own __typename and hands
 * the same reader to its Fragments holder, which builds the shared FlightBundleAncillary or
 * MoneyTotal fragment. Writing follows the same path through the marshallers, using the
 * RESPONSE_FIELDS indexes in the same order, so the arrays and the marshallers must stay in step.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.jalvono.allegiant.type.CustomType

data class BundleOrderItem(
  val __typename: String = "BundleOrderItem",
  val id: String,
  val flightId: String,
  val bundle: Bundle,
  val price: Price
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // writeCustom takes a CustomTypeField, but the array is typed as plain ResponseField, so the
    // cast is needed; index 1 is built with forCustomType, which makes the cast succeed.
    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
    writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, flightId)
    writer.writeObject(RESPONSE_FIELDS[3], bundle.marshaller())
    writer.writeObject(RESPONSE_FIELDS[4], price.marshaller())
  }

  data class Bundle(
    val __typename: String = "FlightBundleAncillary",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment is written into this same writer rather than as a nested object, so its
      // fields sit beside __typename at the bundle level.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val flightBundleAncillary: FlightBundleAncillary
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(flightBundleAncillary.marshaller())
      }

      companion object {
        /**
         * A single fragment-spread entry is used only to locate the FlightBundleAncillary fields;
         * the !! below means a missing fragment fails parsing instead of yielding null.
         */
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          flightBundleAncillary = reader.readFragment(RESPONSE_FIELDS[0]) { FlightBundleAncillary(it) }!!
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper<Fragments> { invoke(it) }
      }
    }

    companion object {
      /**
       * Both entries describe __typename, and only index 0 is read or written by this class.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Fragments.invoke gets the same reader, so the fragment's fields are read from the bundle
       * object itself, not from a child object.
       */
      operator fun invoke(reader: ResponseReader): Bundle = Bundle(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments.invoke(reader)
      )

      fun Mapper(): ResponseFieldMapper<Bundle> = ResponseFieldMapper<Bundle> { invoke(it) }
    }
  }

  data class Price(
    val __typename: String = "MoneyTotal",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val moneyTotal: MoneyTotal
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(moneyTotal.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          moneyTotal = reader.readFragment(RESPONSE_FIELDS[0]) { MoneyTotal(it) }!!
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper<Fragments> { invoke(it) }
      }
    }

    companion object {
      /**
       * Like Bundle's array, this holds two identical __typename entries, and only index 0 is
       * used.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Price = Price(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments.invoke(reader)
      )

      fun Mapper(): ResponseFieldMapper<Price> = ResponseFieldMapper<Price> { invoke(it) }
    }
  }

  companion object {
    /**
     * trimMargin removes everything up to and including each leading '|', which leaves the plain
     * fragment text; the selections listed here match the RESPONSE_FIELDS entries below.
     */
    val FRAGMENT_DEFINITION: String = """
        |fragment BundleOrderItem on BundleOrderItem {
        |  __typename
        |  id
        |  flightId
        |  bundle {
        |    __typename
        |    ...FlightBundleAncillary
        |  }
        |  price {
        |    __typename
        |    ...MoneyTotal
        |  }
        |}
        """.trimMargin()

    /**
     * Index order is 0 __typename, 1 id, 2 flightId, 3 bundle, 4 price, and both invoke and
     * marshaller depend on it; the false argument marks every field as non-optional.
     */
    private val RESPONSE_FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
      ResponseField.forCustomType("flightId", "flightId", null, false, CustomType.ID, null),
      ResponseField.forObject("bundle", "bundle", null, false, null),
      ResponseField.forObject("price", "price", null, false, null)
    )

    /**
     * Each !! throws a NullPointerException when the response leaves that field null, so a partial
     * payload fails as a whole.
     */
    operator fun invoke(reader: ResponseReader): BundleOrderItem = BundleOrderItem(
      __typename = reader.readString(RESPONSE_FIELDS[0])!!,
      id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
      flightId = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!,
      bundle = reader.readObject(RESPONSE_FIELDS[3]) { reader ->
        Bundle.invoke(reader)
      }!!,
      price = reader.readObject(RESPONSE_FIELDS[4]) { reader ->
        Price.invoke(reader)
      }!!
    )

    /**
     * Wraps invoke so that Apollo APIs expecting a ResponseFieldMapper can build this fragment.
     */
    fun Mapper(): ResponseFieldMapper<BundleOrderItem> = ResponseFieldMapper<BundleOrderItem> {
        invoke(it) }
  }
}
