/*
 * Maps one GraphQL `OrderCustomer` fragment between Apollo response data and immutable Kotlin data
 * classes, in both directions. Each class pairs a private positional `RESPONSE_FIELDS` array with
 * an `invoke(reader)` that reads fields by index and a `marshaller()` that writes them back under
 * the same entries. The nested `BillingAddress`, `Phone` and `RegistrationStatus` classes each
 * read their own `__typename` and then hand the same reader to a `Fragments` wrapper. That wrapper
 * builds the matching fragment class of this package. `FRAGMENT_DEFINITION` holds the GraphQL
 * selection that these fields mirror.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.jalvono.allegiant.type.CustomType

/**
 * `firstName`, `lastName`, `email` and `phone` are non-null and their fields are marked
 * non-optional (`false`). `billingAddress` and `registrationStatus` are nullable, matching the
 * `true` optional flag on their entries.
 */
data class OrderCustomer(
  val __typename: String = "OrderCustomer",
  val firstName: String,
  val lastName: String,
  val email: String,
  val billingAddress: BillingAddress?,
  val phone: Phone,
  val registrationStatus: RegistrationStatus?
) {
  /**
   * Each write uses the `RESPONSE_FIELDS` entry at the same index that `invoke` reads, so
   * reordering the array without updating both sides pairs values with the wrong field names.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeString(RESPONSE_FIELDS[1], firstName)
    writer.writeString(RESPONSE_FIELDS[2], lastName)
    // `writeCustom` takes a `CustomTypeField`, and the cast succeeds because entry 3 is built with
    // `forCustomType` for the `EMAILADDRESS` scalar.
    writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, email)
    // When `billingAddress` is null, a null marshaller is passed, so the optional field is written
    // as null rather than skipped.
    writer.writeObject(RESPONSE_FIELDS[4], billingAddress?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[5], phone.marshaller())
    writer.writeObject(RESPONSE_FIELDS[6], registrationStatus?.marshaller())
  }

  companion object {
    /**
     * Wraps `invoke` in the `ResponseFieldMapper` interface, for callers that expect a mapper
     * object instead of a function.
     */
    fun Mapper(): ResponseFieldMapper<OrderCustomer> = ResponseFieldMapper { invoke(it) }

    /**
     * Reads fields in array order. Each `!!` turns a missing or null required value into a
     * `NullPointerException` rather than a partially built object.
     */
    operator fun invoke(reader: ResponseReader): OrderCustomer {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val firstName = reader.readString(RESPONSE_FIELDS[1])!!
      val lastName = reader.readString(RESPONSE_FIELDS[2])!!
      val email = reader.readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!
      // There is no `!!` here, so an absent or null `billingAddress` simply yields null. The same
      // holds for `registrationStatus`.
      val billingAddress = reader.readObject<BillingAddress>(RESPONSE_FIELDS[4]) { reader ->
        BillingAddress(reader)
      }
      // `phone` is required, so a null result from `readObject` fails here.
      val phone = reader.readObject<Phone>(RESPONSE_FIELDS[5]) { reader ->
        Phone(reader)
      }!!
      val registrationStatus = reader.readObject<RegistrationStatus>(RESPONSE_FIELDS[6]) { reader ->
        RegistrationStatus(reader)
      }
      return OrderCustomer(
        __typename = __typename,
        firstName = firstName,
        lastName = lastName,
        email = email,
        billingAddress = billingAddress,
        phone = phone,
        registrationStatus = registrationStatus
      )
    }

    /**
     * Each nested object selects `__typename` and then spreads a named fragment, which lines up
     * with the `Fragments` wrapper in each nested class.
     */
    val FRAGMENT_DEFINITION: String = "fragment OrderCustomer on OrderCustomer {\n" +
        "  __typename\n" +
        "  firstName\n" +
        "  lastName\n" +
        "  email\n" +
        "  billingAddress {\n" +
        "    __typename\n" +
        "    ...Address\n" +
        "  }\n" +
        "  phone {\n" +
        "    __typename\n" +
        "    ...Phone\n" +
        "  }\n" +
        "  registrationStatus {\n" +
        "    __typename\n" +
        "    ...RegistrationStatus\n" +
        "  }\n" +
        "}"

    /**
     * The arguments are response name, schema field name, field arguments (none), optional flag
     * and conditions (none). Entries are reached only by index.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("firstName", "firstName", null, false, null),
        ResponseField.forString("lastName", "lastName", null, false, null),
        ResponseField.forCustomType("email", "email", null, false, CustomType.EMAILADDRESS, null),
        ResponseField.forObject("billingAddress", "billingAddress", null, true, null),
        ResponseField.forObject("phone", "phone", null, false, null),
        ResponseField.forObject("registrationStatus", "registrationStatus", null, true, null)
    )
  }

  /**
   * The default `__typename` is the schema type `Address`, not the Kotlin class name.
   */
  data class BillingAddress(
    val __typename: String = "Address",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment is written through the same writer, so its fields land beside `__typename` at
      // this object's level rather than under a nested key.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      fun Mapper(): ResponseFieldMapper<BillingAddress> = ResponseFieldMapper { invoke(it) }

      operator fun invoke(reader: ResponseReader): BillingAddress {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // `Fragments` reads from the same reader after `__typename`, because the spread fragment's
        // fields sit in the same response object.
        val fragments = Fragments(reader)
        return BillingAddress(
          __typename = __typename,
          fragments = fragments
        )
      }

      /**
       * Only index 0 is read and written by this class.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }

    data class Fragments(
      val address: Address
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(address.marshaller())
      }

      companion object {
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }

        operator fun invoke(reader: ResponseReader): Fragments {
          // `readFragment` is keyed on the `__typename` fragment entry. The `!!` makes a null
          // result throw instead of producing a `Fragments` without an address.
          val address = reader.readFragment<Address>(RESPONSE_FIELDS[0]) { reader -> Address(reader) }!!
          return Fragments(
            address = address
          )
        }

        /**
         * `forFragment` takes a response name, a field name and conditions, and the conditions
         * here are null.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )
      }
    }
  }

  /**
   * Follows the same read/write pattern as `BillingAddress`, with a default `__typename` of
   * `Phone`.
   */
  data class Phone(
    val __typename: String = "Phone",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      fun Mapper(): ResponseFieldMapper<Phone> = ResponseFieldMapper { invoke(it) }

      operator fun invoke(reader: ResponseReader): Phone {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Same order as the outer reader: `__typename` first, then the spread fragment from the
        // same object.
        val fragments = Fragments(reader)
        return Phone(
          __typename = __typename,
          fragments = fragments
        )
      }

      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }

    /**
     * The property type is fully qualified because this nested `Phone` class would otherwise
     * shadow the package-level `Phone` fragment class.
     */
    data class Fragments(
      val phone: com.jalvono.allegiant.fragment.Phone
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(phone.marshaller())
      }

      companion object {
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }

        operator fun invoke(reader: ResponseReader): Fragments {
          val phone = reader.readFragment<com.jalvono.allegiant.fragment.Phone>(RESPONSE_FIELDS[0]) { reader -> com.jalvono.allegiant.fragment.Phone(reader) }!!
          return Fragments(
            phone = phone
          )
        }

        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )
      }
    }
  }

  /**
   * Same structure again: `__typename` plus a `Fragments` wrapper around the package-level
   * `RegistrationStatus` fragment.
   */
  data class RegistrationStatus(
    val __typename: String = "RegistrationStatus",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      fun Mapper(): ResponseFieldMapper<RegistrationStatus> = ResponseFieldMapper { invoke(it) }

      /**
       * A response object that has this field but no usable fragment data fails in
       * `Fragments(reader)` through its `!!`.
       */
      operator fun invoke(reader: ResponseReader): RegistrationStatus {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return RegistrationStatus(
          __typename = __typename,
          fragments = fragments
        )
      }

      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )
    }

    /**
     * Fully qualified for the same reason as in `Phone`: the enclosing nested class shares the
     * fragment class's simple name.
     */
    data class Fragments(
      val registrationStatus: com.jalvono.allegiant.fragment.RegistrationStatus
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(registrationStatus.marshaller())
      }

      companion object {
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }

        operator fun invoke(reader: ResponseReader): Fragments {
          val registrationStatus = reader.readFragment<com.jalvono.allegiant.fragment.RegistrationStatus>(RESPONSE_FIELDS[0]) { reader -> com.jalvono.allegiant.fragment.RegistrationStatus(reader) }!!
          return Fragments(
            registrationStatus = registrationStatus
          )
        }

        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )
      }
    }
  }
}
