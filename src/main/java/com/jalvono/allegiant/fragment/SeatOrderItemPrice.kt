/*
 * Converts the SeatOrderItemPrice GraphQL fragment between Apollo response readers and a Kotlin
 * value. The companion's invoke reads fields in the order of RESPONSE_FIELDS, and marshaller
 * writes them back in that same order. Both nested objects, taxes and taxesIncludedInBundle, have
 * one shape: a __typename string plus a Fragments holder for the shared Taxes fragment. That
 * fragment is read from and written into the same object, not under a nested key. Equality and
 * hashing cover every field, so prices parsed from identical responses compare equal.
 */
package com.jalvono.allegiant.fragment

import pricing.Money

import com.apollographql.apollo.api.ResponseField


import com.jalvono.allegiant.type.CustomType

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * subtotal arrives as the MONEY custom scalar and is turned into Money by the client's registered
 * adapter for that type. taxesIncludedInBundle is the only property allowed to be null.
 */
data class SeatOrderItemPrice(
  val __typename: String = "SeatOrderItemPrice",
  val subtotal: Money,
  val taxes: Taxes,
  val taxesIncludedInBundle: TaxesIncludedInBundle?
) {
  /**
   * Writes fields in the index order that invoke reads them. A null taxesIncludedInBundle passes
   * null to writeObject instead of a marshaller.
   */
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      // The cast is needed because RESPONSE_FIELDS is typed as plain ResponseField, and index 1
      // was built with forCustomType, so the cast holds.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this.subtotal)
      writer.writeObject(RESPONSE_FIELDS[2], this.taxes.marshaller())
      writer.writeObject(RESPONSE_FIELDS[3], this.taxesIncludedInBundle?.marshaller())
    }
  }

  data class Taxes(
    val __typename: String = "Taxes",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this.__typename)
        // Fragment fields go into the current writer, not under a new key, which matches how
        // Fragments.invoke reads them from the same reader.
        this.fragments.marshaller().marshal(writer)
      }
    }

    override fun toString(): String {
      return "Taxes(__typename=$__typename, fragments=$fragments)"
    }

    /**
     * Combines the two hashes with 31: typename hash h and fragments hash f give h*31+f. It must
     * compare the same fields as equals.
     */
    override fun hashCode(): Int = (__typename.hashCode() * 31 + fragments.hashCode())

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Taxes) {
        return false
      }
      val that = other

      if (this.__typename != that.__typename) {
        return false
      }
      if (this.fragments != that.fragments) {
        return false
      }

      return true
    }

    data class Fragments(
      val taxes: com.jalvono.allegiant.fragment.Taxes
    ) {
      /**
       * writeFragment gives the Taxes fragment's marshaller the current writer, so its fields sit
       * beside __typename in one object.
       */
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(this.taxes.marshaller())
        }
      }

      override fun toString(): String {
        return "Fragments(taxes=$taxes)"
      }

      override fun hashCode(): Int = (taxes.hashCode())

      override fun equals(other: Any?): Boolean {
        if (this === other) {
          return true
        }
        if (other !is Fragments) {
          return false
        }
        val that = other

        if (this.taxes != that.taxes) {
          return false
        }

        return true
      }

      companion object {
        /**
         * A fragment entry keyed on __typename, which the reader uses to hand the current object
         * to the fragment's parser.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", emptyList()))

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { reader -> invoke(reader) }
        }

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! turns a null fragment result into a NullPointerException, so parsing fails
          // rather than building a holder with no tax data.
          return Fragments(taxes = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
              com.jalvono.allegiant.fragment.Taxes.invoke(reader) }!!)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()), ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()))

      fun Mapper(): ResponseFieldMapper<Taxes> {
        return ResponseFieldMapper { reader -> invoke(reader) }
      }

      operator fun invoke(reader: ResponseReader): Taxes {
        // Reads the required __typename first and then parses the fragment from the same reader. A
        // missing typename throws at !!.
        return Taxes(__typename = reader.readString(RESPONSE_FIELDS[0])!!, fragments = Fragments.invoke(reader))
      }
    }
  }

  /**
   * Same shape and read path as Taxes. Its default typename is also "Taxes", the GraphQL type this
   * field returns.
   */
  data class TaxesIncludedInBundle(
    val __typename: String = "Taxes",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this.__typename)
        this.fragments.marshaller().marshal(writer)
      }
    }

    override fun toString(): String {
      return "TaxesIncludedInBundle(__typename=$__typename, fragments=$fragments)"
    }

    override fun hashCode(): Int = (__typename.hashCode() * 31 + fragments.hashCode())

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is TaxesIncludedInBundle) {
        return false
      }
      val that = other

      if (this.__typename != that.__typename) {
        return false
      }
      if (this.fragments != that.fragments) {
        return false
      }

      return true
    }

    data class Fragments(
      val taxes: com.jalvono.allegiant.fragment.Taxes
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(this.taxes.marshaller())
        }
      }

      override fun toString(): String {
        return "Fragments(taxes=$taxes)"
      }

      override fun hashCode(): Int = (taxes.hashCode())

      override fun equals(other: Any?): Boolean {
        if (this === other) {
          return true
        }
        if (other !is Fragments) {
          return false
        }
        val that = other

        if (this.taxes != that.taxes) {
          return false
        }

        return true
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", emptyList()))

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { reader -> invoke(reader) }
        }

        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(taxes = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
              com.jalvono.allegiant.fragment.Taxes.invoke(reader) }!!)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()), ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()))

      fun Mapper(): ResponseFieldMapper<TaxesIncludedInBundle> {
        return ResponseFieldMapper { reader -> invoke(reader) }
      }

      operator fun invoke(reader: ResponseReader): TaxesIncludedInBundle {
        return TaxesIncludedInBundle(__typename = reader.readString(RESPONSE_FIELDS[0])!!, fragments =
            Fragments.invoke(reader))
      }
    }
  }

  override fun toString(): String {
    return "SeatOrderItemPrice(__typename=$__typename, subtotal=$subtotal, taxes=$taxes, taxesIncludedInBundle=$taxesIncludedInBundle)"
  }

  /**
   * The nullable property uses Kotlin's Any?.hashCode, which gives 0 for null. For example, hashes
   * a, b, c and a null bundle give ((a*31+b)*31+c)*31+0.
   */
  override fun hashCode(): Int = (((__typename.hashCode() * 31 + subtotal.hashCode()) * 31 +
      taxes.hashCode()) * 31 + taxesIncludedInBundle.hashCode())

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is SeatOrderItemPrice) {
      return false
    }
    val that = other

    if (this.__typename != that.__typename) {
      return false
    }
    if (this.subtotal != that.subtotal) {
      return false
    }
    if (this.taxes != that.taxes) {
      return false
    }
    if (this.taxesIncludedInBundle != that.taxesIncludedInBundle) {
      return false
    }

    return true
  }

  companion object {
    /**
     * Index order here fixes both read and write order. Only the last entry is marked optional
     * (true), matching the one nullable property; subtotal carries CustomType.MONEY so the reader
     * picks the Money adapter.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forCustomType("subtotal", "subtotal", null, false, CustomType.MONEY, null), ResponseField.forObject("taxes", "taxes", null, false, null),
        ResponseField.forObject("taxesIncludedInBundle", "taxesIncludedInBundle", null, true, null))

    /**
     * GraphQL text for this fragment, with trimMargin stripping each line up to its bar. Because
     * it spreads ...Taxes twice, any query using it must also include the Taxes fragment
     * definition.
     */
    val FRAGMENT_DEFINITION: String = """
        |fragment SeatOrderItemPrice on SeatOrderItemPrice {
        |  __typename
        |  subtotal
        |  taxes {
        |    __typename
        |    ...Taxes
        |  }
        |  taxesIncludedInBundle {
        |    __typename
        |    ...Taxes
        |  }
        |}
        """.trimMargin()

    /**
     * Wraps invoke for Apollo APIs that expect a ResponseFieldMapper rather than a direct call.
     */
    fun Mapper(): ResponseFieldMapper<SeatOrderItemPrice> {
      return ResponseFieldMapper { reader -> invoke(reader) }
    }

    /**
     * Required fields use !!, so a response missing __typename, subtotal or taxes throws
     * NullPointerException. taxesIncludedInBundle is passed through as read, so an absent or null
     * object leaves it null.
     */
    operator fun invoke(reader: ResponseReader): SeatOrderItemPrice {
      return SeatOrderItemPrice(__typename = reader.readString(RESPONSE_FIELDS[0])!!, subtotal =
          reader.readCustomType<Money>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!, taxes =
          reader.readObject(RESPONSE_FIELDS[2]) { reader -> Taxes.invoke(reader) }!!, taxesIncludedInBundle =
          reader.readObject(RESPONSE_FIELDS[3]) { reader -> TaxesIncludedInBundle.invoke(reader)
          }
      )
    }
  }
}
