/*
 * Sends a GraphQL mutation that carries one authorization input and turns the reply into a tree of
 * immutable data classes. A request body is built from the query document, the variables and the
 * operation ID. The reply is parsed by starting at Data.Mapper, which reads the mutation result,
 * its optional credit details and the fragment held in those details, in that order. Each
 * marshaller walks the same tree the other way, writing it back through a RealResponseWriter.
 * Within each type, the reader and the marshaller must use the same index into that type's
 * RESPONSE_FIELDS array.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.Mutation
import okio.Buffer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter
import okio.BufferedSource
import okio.ByteString
import com.jalvono.allegiant.type.AccessInstantCreditDetailsError
import com.jalvono.allegiant.type.InstantCreditAuthorizationInput
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ScalarTypeAdapters
import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.internal.response.RealResponseWriter

/**
 * Equality and hashing come only from auth, so two mutations built from equal inputs compare
 * equal.
 */
data class AccessInstantCreditDetailsMutation(
  val auth: InstantCreditAuthorizationInput
) : Mutation<AccessInstantCreditDetailsMutation.Data, AccessInstantCreditDetailsMutation.Data, Operation.Variables> {
  /**
   * The backing field is marked transient, so Java serialization skips it; the object only
   * captures auth, which the class already holds.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The key "auth" must match the $auth variable declared in QUERY_DOCUMENT, or the server
    // receives an unbound variable.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("auth", auth)
    }

    // The input is written as a nested object by its own marshaller rather than as a scalar.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      it.writeObject("auth", auth.marshaller())
    }
  }

  /**
   * Data is both the raw and the wrapped type, so no conversion is needed.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun operationId(): String = OPERATION_ID

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The other two overloads forward here with autoPersistQueries false and withQueryDocument true,
   * so by default the full document text is sent.
   */
  @Throws(IOException::class)
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument:
      Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this,
      autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * This is the root of the parse chain: Data, then AccessInstantCreditDetails, then
   * InstantCreditDetails, then Fragments.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  /**
   * Each parse overload ends up here; those without adapters use ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The bytes are written into a new Buffer so that the BufferedSource overload can read them.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  data class Data(
    val accessInstantCreditDetails: AccessInstantCreditDetails
  ) : Operation.Data {
    companion object {
      /**
       * The argument map binds this field's auth argument to the operation variable named auth,
       * and false marks the field as non-nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("accessInstantCreditDetails", "accessInstantCreditDetails", mapOf("auth" to mapOf("kind" to "Variable", "variableName" to "auth")), false, emptyList())
      )

      operator fun invoke(reader: ResponseReader): Data {
        // A null value for this non-null field ends parsing with a NullPointerException.
        val accessInstantCreditDetails = reader.readObject<AccessInstantCreditDetails>(Data.RESPONSE_FIELDS[0]) { reader ->
          AccessInstantCreditDetails.invoke(reader)
        }!!
        return Data(accessInstantCreditDetails)
      }

      fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader) = Data(responseReader)
      }
    }

    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      // Any writer that is not a RealResponseWriter causes a ClassCastException here.
      val __writer = it as RealResponseWriter
      __writer.writeObject(Data.RESPONSE_FIELDS[0], accessInstantCreditDetails.marshaller())
    }
  }

  data class AccessInstantCreditDetails(
    val __typename: String = "AccessInstantCreditDetailsResponse",
    val instantCreditDetails: InstantCreditDetails?,
    val errors: List<AccessInstantCreditDetailsError>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      val __writer = it as RealResponseWriter
      __writer.writeString(AccessInstantCreditDetails.RESPONSE_FIELDS[0], __typename)
      __writer.writeObject(AccessInstantCreditDetails.RESPONSE_FIELDS[1], instantCreditDetails?.marshaller())
      // Each error is written as its enum's rawValue, the same string form that the reader maps
      // back through safeValueOf.
      __writer.writeList(AccessInstantCreditDetails.RESPONSE_FIELDS[2], errors) { value, listItemWriter ->
          value?.forEach { listItemWriter.writeString((it as AccessInstantCreditDetailsError).rawValue) }
      }
    }

    companion object {
      /**
       * Index 0 is the type name, index 1 is the nullable details object and index 2 is the
       * required errors list.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("instantCreditDetails", "instantCreditDetails", null, true, null),
        ResponseField.forList("errors", "errors", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AccessInstantCreditDetails {
        val __typename = reader.readString(AccessInstantCreditDetails.RESPONSE_FIELDS[0])!!
        // A null or missing instantCreditDetails stays null, since that field is declared
        // nullable.
        val instantCreditDetails = reader.readObject<InstantCreditDetails>(RESPONSE_FIELDS[1]) { reader ->
          InstantCreditDetails.invoke(reader)
        }
        // Each string goes through safeValueOf; a null list or a null item throws a
        // NullPointerException through the !! calls.
        val errors = reader.readList(AccessInstantCreditDetails.RESPONSE_FIELDS[2]) { reader ->
          reader.readString().let { AccessInstantCreditDetailsError.Companion.safeValueOf(it) }
        }!!.map { it!! }
        return AccessInstantCreditDetails(__typename, instantCreditDetails, errors)
      }

      fun Mapper(): ResponseFieldMapper<AccessInstantCreditDetails> = object :
          ResponseFieldMapper<AccessInstantCreditDetails> {
        override fun map(responseReader: ResponseReader) = AccessInstantCreditDetails(responseReader)
      }
    }
  }

  data class InstantCreditDetails(
    val __typename: String = "InstantCreditDetails",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      val __writer = it as RealResponseWriter
      __writer.writeString(InstantCreditDetails.RESPONSE_FIELDS[0], __typename)
      // The fragment is written to the same writer rather than to a nested object, so its fields
      // sit next to __typename in one JSON object.
      fragments.marshaller().marshal(__writer)
    }

    /**
     * Holds the InstantCreditDetails fragment read from the same response object.
     */
    data class Fragments(
      val instantCreditDetails: com.jalvono.allegiant.fragment.InstantCreditDetails
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        val __writer = it as RealResponseWriter
        __writer.writeFragment(instantCreditDetails.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList())
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The fragment is read from the same response object as its parent, keyed on __typename,
          // so no extra nesting level is consumed.
          val instantCreditDetails = reader.readFragment<com.jalvono.allegiant.fragment.InstantCreditDetails>(RESPONSE_FIELDS[0]) { reader ->
            com.jalvono.allegiant.fragment.InstantCreditDetails.invoke(reader)
          }!!
          return Fragments(instantCreditDetails)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = object : ResponseFieldMapper<Fragments> {
          override fun map(responseReader: ResponseReader) = Fragments(responseReader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
      )

      /**
       * The same reader is passed to Fragments after __typename is read, so both levels read from
       * one JSON object.
       */
      operator fun invoke(reader: ResponseReader): InstantCreditDetails {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!

        val fragments: Fragments = Fragments(reader)

        return InstantCreditDetails(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<InstantCreditDetails> = object :
          ResponseFieldMapper<InstantCreditDetails> {
        override fun map(responseReader: ResponseReader) = InstantCreditDetails(responseReader)
      }
    }
  }

  companion object {
    /**
     * Fixed identifier returned by operationId() and handed to the request body composer.
     */
    const val OPERATION_ID: String = "8963d8a76518d851264d8b5313f82b50decdaf37b2ba7663d07fd9b330903cf8"

    /**
     * trimMargin removes the leading "|" margins, ${'$'} yields a literal dollar sign, and minify
     * shortens the text before sending; both fragment definitions must stay here because the
     * response readers expect their fields.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        |mutation accessInstantCreditDetails(${'$'}auth: InstantCreditAuthorizationInput!) {
        |  accessInstantCreditDetails(auth: ${'$'}auth) {
        |    __typename
        |    instantCreditDetails {
        |      __typename
        |      ...InstantCreditDetails
        |    }
        |    errors
        |  }
        |}
        |fragment InstantCreditDetails on InstantCreditDetails {
        |  __typename
        |  available
        |  limitError
        |  tokenName
        |  token
        |  cardDetails {
        |    __typename
        |    ...InstantCreditCardInfo
        |  }
        |}
        |fragment InstantCreditCardInfo on InstantCreditCardInfo {
        |  __typename
        |  firstName
        |  middleName
        |  lastName
        |  expireMonth
        |  expireYear
        |  lastFourDigits
        |}
        """.trimMargin())

    /**
     * Must match the operation name declared in the mutation line of QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "accessInstantCreditDetails"
    }
  }
}
