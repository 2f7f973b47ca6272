/*
 * Maps a stored payment card GraphQL fragment between Apollo's response reader and writer and
 * Kotlin data classes. Reading starts at the companion invoke, which reads each field by its
 * position in RESPONSE_FIELDS and hands the nested billing address to BillingAddress.invoke, which
 * in turn reads the Address fragment through Fragments.invoke. Writing runs the other way through
 * the marshaller methods. Each RESPONSE_FIELDS index must stay in step with both the reader and
 * the marshaller that use it.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.jalvono.allegiant.type.CustomType

data class StoredCard(
  val __typename: String = "StoredCard",
  val id: String?,
  val primary: Boolean?,
  val code: Any?,
  val token: String?,
  val fullName: String?,
  val expireMonth: Int?,
  val expireYear: Int?,
  val expired: Boolean?,
  val billingAddress: BillingAddress?
) {
  /**
   * Writes the fields in the same index order that invoke reads them. When billingAddress is null,
   * the safe call passes a null marshaller to writeObject.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeString(RESPONSE_FIELDS[1], id)
    writer.writeBoolean(RESPONSE_FIELDS[2], primary)
    // The cast is needed because writeCustom takes a CustomTypeField. It holds because index 3 is
    // built with forCustomType.
    writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, code)
    writer.writeString(RESPONSE_FIELDS[4], token)
    writer.writeString(RESPONSE_FIELDS[5], fullName)
    writer.writeInt(RESPONSE_FIELDS[6], expireMonth)
    writer.writeInt(RESPONSE_FIELDS[7], expireYear)
    writer.writeBoolean(RESPONSE_FIELDS[8], expired)
    writer.writeObject(RESPONSE_FIELDS[9], billingAddress?.marshaller())
  }

  /**
   * Holds the billing address selection, which is its own __typename plus the Address fragment
   * carried in Fragments.
   */
  data class BillingAddress(
    val __typename: String = "Address",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment writes into the same writer, so its fields land flat in the billing address
      // object rather than nested under a key.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val address: Address
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(address.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = kotlin.arrayOf(
            ResponseField.forFragment("__typename", "__typename", null))

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! makes a missing Address fragment fail with a NullPointerException rather than
          // build a Fragments without an address.
          return Fragments(
              address = reader.readFragment<Address>(RESPONSE_FIELDS[0]) { reader ->
              Address.invoke(reader)
            }!!)
        }

        fun `Mapper`(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          Fragments.invoke(reader)
        }
      }
    }

    companion object {
      /**
       * Both entries describe __typename, but only index 0 is read by invoke and written by
       * marshaller.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = kotlin.arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null))

      /**
       * Fragments reads from the same reader, so the type name and the Address fields come from
       * one address object.
       */
      operator fun invoke(reader: ResponseReader): BillingAddress {
        return BillingAddress(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            fragments = BillingAddress.Fragments.invoke(reader))
      }

      fun `Mapper`(): ResponseFieldMapper<BillingAddress> = ResponseFieldMapper { reader ->
        BillingAddress.invoke(reader)
      }
    }
  }

  companion object {
    /**
     * The fragment's GraphQL text. Its selection order matches the RESPONSE_FIELDS entries below.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment StoredCard on StoredCard {\n  __typename\n  id\n  primary\n  code\n  token\n  fullName\n  expireMonth\n  expireYear\n  expired\n  billingAddress {\n    __typename\n    ...Address\n  }\n}"

    /**
     * The boolean argument marks a field optional. Only __typename is false, which matches the
     * constructor, where every other property is nullable.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = kotlin.arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("id", "id", null, true, null),
        ResponseField.forBoolean("primary", "primary", null, true, null),
        ResponseField.forCustomType("code", "code", null, true, CustomType.CARDTYPECODE, null),
        ResponseField.forString("token", "token", null, true, null),
        ResponseField.forString("fullName", "fullName", null, true, null),
        ResponseField.forInt("expireMonth", "expireMonth", null, true, null),
        ResponseField.forInt("expireYear", "expireYear", null, true, null),
        ResponseField.forBoolean("expired", "expired", null, true, null),
        ResponseField.forObject("billingAddress", "billingAddress", null, true, null))

    /**
     * Nullable fields take whatever the reader returns. Only __typename is forced with !!, so a
     * response lacking it throws.
     */
    operator fun invoke(reader: ResponseReader): StoredCard {
      return StoredCard(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readString(RESPONSE_FIELDS[1]),
          primary = reader.readBoolean(RESPONSE_FIELDS[2]),
          code = reader.readCustomType<Any>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField),
          token = reader.readString(RESPONSE_FIELDS[4]),
          fullName = reader.readString(RESPONSE_FIELDS[5]),
          expireMonth = reader.readInt(RESPONSE_FIELDS[6]),
          expireYear = reader.readInt(RESPONSE_FIELDS[7]),
          expired = reader.readBoolean(RESPONSE_FIELDS[8]),
          billingAddress = reader.readObject<BillingAddress>(RESPONSE_FIELDS[9]) { reader ->
          BillingAddress.invoke(reader)
        })
    }

    /**
     * Wraps invoke so it can be passed where Apollo expects a ResponseFieldMapper.
     */
    fun `Mapper`(): ResponseFieldMapper<StoredCard> = ResponseFieldMapper { reader ->
      StoredCard.invoke(reader)
    }
  }
}
