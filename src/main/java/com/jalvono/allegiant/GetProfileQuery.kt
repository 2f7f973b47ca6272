/*
 * Describes a GraphQL read of the customer profile for the Apollo client, with no variables.
 * Parsing enters Data.invoke, which reads the optional viewer through Customer.invoke.
 * Customer.invoke reads the scalar fields by their position in RESPONSE_FIELDS, maps the enum
 * strings and the date, and hands the phone and address objects to Phone.invoke and
 * Address.invoke. Each of those reads __typename and then its shared fragment from the same
 * reader. Every marshaller writes the same fields back at the same indices, so an entry's position
 * in RESPONSE_FIELDS ties its reader and writer together.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import com.jalvono.allegiant.type.CustomType
import com.jalvono.allegiant.type.Gender
import com.jalvono.allegiant.type.NameSuffix
import org.threeten.bp.LocalDate

/**
 * Reads the signed-in customer's profile (the customer the authorization header names).
 */
class GetProfileQuery : Query<GetProfileQuery.Data, GetProfileQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data.invoke(it)
  }

  /**
   * Data serves as both the raw and the wrapped type, so it is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio Buffer and reuses the BufferedSource parser.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * The overloads without an adapter argument pass ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The request carries the query document and does not request automatic persisted queries. The
   * three-argument overload exposes both choices.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  data class Data(
    val viewer: Customer?
  ) : Operation.Data {
    // Writes null for an absent viewer; otherwise it writes the customer's own marshaller output.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], viewer?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("viewer", "viewer", emptyMap(), true, emptyList())
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }

      /**
       * An absent or null viewer yields Data(viewer = null), and Customer.invoke is not called.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val viewer = readObject<Customer>(RESPONSE_FIELDS[0]) { reader ->
          Customer.invoke(reader)
        }
        Data(
          viewer = viewer
        )
      }
    }
  }

  /**
   * The signed-in customer's personal details, contact phone and billing address.
   */
  data class Customer(
    val __typename: String = "Customer",
    val firstName: String?,
    val middleName: String?,
    val lastName: String?,
    val suffix: NameSuffix?,
    val gender: Gender?,
    val dateOfBirth: LocalDate?,
    val email: String?,
    val phone: Phone?,
    val address: Address?
  ) {
    /**
     * Writes each field at the index Customer.invoke reads it from. Enums are written as their
     * rawValue strings, or null when unset.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], firstName)
      writer.writeString(RESPONSE_FIELDS[2], middleName)
      writer.writeString(RESPONSE_FIELDS[3], lastName)
      writer.writeString(RESPONSE_FIELDS[4], suffix?.rawValue)
      writer.writeString(RESPONSE_FIELDS[5], gender?.rawValue)
      // The cast is needed because writeCustom takes a CustomTypeField, and entry 6 was built with
      // forCustomType.
      writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, dateOfBirth)
      writer.writeString(RESPONSE_FIELDS[7], email)
      writer.writeObject(RESPONSE_FIELDS[8], phone?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[9], address?.marshaller())
    }

    companion object {
      /**
       * email, phone and address are aliases of primaryEmailAddress, primaryPhoneNumber and
       * billingAddress, as the document selects them.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("firstName", "firstName", null, true, null),
        ResponseField.forString("middleName", "middleName", null, true, null),
        ResponseField.forString("lastName", "lastName", null, true, null),
        ResponseField.forEnum("suffix", "suffix", null, true, null),
        ResponseField.forEnum("gender", "gender", null, true, null),
        ResponseField.forCustomType("dateOfBirth", "dateOfBirth", null, true, CustomType.DATE, null),
        ResponseField.forString("email", "primaryEmailAddress", null, true, null),
        ResponseField.forObject("phone", "primaryPhoneNumber", null, true, null),
        ResponseField.forObject("address", "billingAddress", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Customer> = ResponseFieldMapper { invoke(it) }

      /**
       * Enums go through safeValueOf only for non-null strings, so a null suffix or gender stays
       * null. dateOfBirth becomes a LocalDate through the adapter for CustomType.DATE in the
       * adapters the query was parsed with.
       */
      operator fun invoke(reader: ResponseReader): Customer = reader.run {
        // Only __typename must be present, and the !! throws a NullPointerException otherwise.
        // Every other field may be null.
        Customer(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          firstName = readString(RESPONSE_FIELDS[1]),
          middleName = readString(RESPONSE_FIELDS[2]),
          lastName = readString(RESPONSE_FIELDS[3]),
          suffix = readString(RESPONSE_FIELDS[4])?.let { NameSuffix.safeValueOf(it) },
          gender = readString(RESPONSE_FIELDS[5])?.let { Gender.safeValueOf(it) },
          dateOfBirth = readCustomType<LocalDate>(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField),
          email = readString(RESPONSE_FIELDS[7]),
          phone = readObject<Phone>(RESPONSE_FIELDS[8]) { reader -> Phone.invoke(reader) },
          address = readObject<Address>(RESPONSE_FIELDS[9]) { reader -> Address.invoke(reader) }
        )
      }
    }
  }

  /**
   * The customer's primary phone, read through the shared Phone fragment.
   */
  data class Phone(
    val __typename: String = "Phone",
    val fragments: Fragments
  ) {
    /**
     * Writes the typename, then the Phone fragment's fields at the same level from which invoke
     * reads them.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val phone: com.jalvono.allegiant.fragment.Phone
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(phone.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList())
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }

        /**
         * The fragment must be present; a null result fails at the !! with a NullPointerException.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val phone = readFragment<com.jalvono.allegiant.fragment.Phone>(RESPONSE_FIELDS[0]) { reader ->
            com.jalvono.allegiant.fragment.Phone.invoke(reader)
          }
          Fragments(
            phone = phone!!
          )
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
      )

      fun Mapper(): ResponseFieldMapper<Phone> = ResponseFieldMapper { invoke(it) }

      /**
       * Reads __typename first and then passes the same reader on, because the fragment's fields
       * live in this same object.
       */
      operator fun invoke(reader: ResponseReader): Phone = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])
        val fragments = Fragments.invoke(this)
        Phone(
          __typename = __typename!!,
          fragments = fragments
        )
      }
    }
  }

  /**
   * The customer's billing address, read through the shared Address fragment.
   */
  data class Address(
    val __typename: String = "Address",
    val fragments: Fragments
  ) {
    /**
     * Same layout as Phone: the typename, then the Address fragment's fields flattened into this
     * object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val address: com.jalvono.allegiant.fragment.Address
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(address.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList())
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }

        /**
         * As with Phone, a missing Address fragment fails at the !!.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val address = readFragment<com.jalvono.allegiant.fragment.Address>(RESPONSE_FIELDS[0]) { reader ->
            com.jalvono.allegiant.fragment.Address.invoke(reader)
          }
          Fragments(
            address = address!!
          )
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
      )

      fun Mapper(): ResponseFieldMapper<Address> = ResponseFieldMapper { invoke(it) }

      /**
       * Same two steps as Phone.invoke: the typename, then the fragment from this reader.
       */
      operator fun invoke(reader: ResponseReader): Address = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])
        val fragments = Fragments.invoke(this)
        Address(
          __typename = __typename!!,
          fragments = fragments
        )
      }
    }
  }

  /**
   * Constants shared by all instances. The document carries the definition of each fragment it
   * spreads: Phone and Address under viewer, State under Address, and Country under Address, which
   * spreads State again. State is defined once and serves both spreads.
   */
  companion object {
    const val OPERATION_ID: String = "f9f4537628d79a903c8218cbfd6493fb3f1916ecb4520e7e703abb1ea59b0ca3"

    /**
     * Selects the fields the callers read, then the fragments they spread.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      "query getProfile {\n" +
      "  viewer {\n" +
      "    __typename\n" +
      "    firstName\n" +
      "    middleName\n" +
      "    lastName\n" +
      "    suffix\n" +
      "    gender\n" +
      "    dateOfBirth\n" +
      "    email: primaryEmailAddress\n" +
      "    phone: primaryPhoneNumber {\n" +
      "      __typename\n" +
      "      ...Phone\n" +
      "    }\n" +
      "    address: billingAddress {\n" +
      "      __typename\n" +
      "      ...Address\n" +
      "    }\n" +
      "  }\n" +
      "}\n" +
      "fragment Phone on Phone {\n" +
      "  __typename\n" +
      "  number\n" +
      "  type\n" +
      "  countryPrefix\n" +
      "  country {\n" +
      "    __typename\n" +
      "    name\n" +
      "    code\n" +
      "    phonePrefixCode\n" +
      "  }\n" +
      "}\n" +
      "fragment Address on Address {\n" +
      "  __typename\n" +
      "  line1\n" +
      "  line2\n" +
      "  city\n" +
      "  state {\n" +
      "    __typename\n" +
      "    ...State\n" +
      "  }\n" +
      "  postalCode\n" +
      "  country {\n" +
      "    __typename\n" +
      "    ...Country\n" +
      "  }\n" +
      "}\n" +
      "fragment State on State {\n" +
      "  __typename\n" +
      "  name\n" +
      "  code\n" +
      "}\n" +
      "fragment Country on Country {\n" +
      "  __typename\n" +
      "  name\n" +
      "  code\n" +
      "  phonePrefixCode\n" +
      "  states {\n" +
      "    __typename\n" +
      "    ...State\n" +
      "  }\n" +
      "}\n"
    )

    /**
     * The name returned by name(), matching the operation name declared in the document.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "getProfile"
    }
  }
}
