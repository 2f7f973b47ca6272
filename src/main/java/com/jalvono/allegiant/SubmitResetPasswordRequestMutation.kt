/*
 * Defines a GraphQL mutation for the Apollo client that sends one email variable and models the
 * typed response to a password-reset request. Outgoing, the variables object writes the email into
 * the request, and every composeRequestBody overload passes the work to
 * OperationRequestBodyComposer. Incoming, every parse overload ends in
 * SimpleOperationResponseParser, which builds Data through responseFieldMapper, and Data reads the
 * nested SubmitResetPasswordRequest. The marshallers go the other way, writing fields in the same
 * index order the readers use.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.Mutation
import okio.Buffer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import okio.BufferedSource
import okio.ByteString
import com.jalvono.allegiant.type.SubmitResetPasswordRequestError
import java.io.IOException
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter
import com.apollographql.apollo.internal.response.RealResponseWriter
import kotlin.jvm.Transient

/**
 * The email is the only constructor value, so data-class equality and hashing depend on it alone.
 */
data class SubmitResetPasswordRequestMutation(
  val email: String
) : Mutation<SubmitResetPasswordRequestMutation.Data, SubmitResetPasswordRequestMutation.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // LinkedHashMap keeps insertion order, and here it holds the single key "email".
    override fun valueMap(): Map<String, Any> = LinkedHashMap<String, Any>().apply {
          this["email"] = this@SubmitResetPasswordRequestMutation.email
        }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
          it.writeString("email", email)
        }
      }

  override fun variables(): Operation.Variables = variables

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data(it)
  }

  /**
   * Data is both the parsed type and the wrapped type, so it is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * This overload and the one without arguments pass false for autoPersistQueries and true for
   * withQueryDocument, so the full query text goes into the body.
   */
  @Throws(IOException::class)
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * The bytes are wrapped in an okio Buffer so that both input kinds take the same BufferedSource
   * path.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString),
          scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  data class SubmitResetPasswordRequest(
    /**
     * Result of attempting reset password request
     */
    val result: Boolean,
    /**
     * Errors resulted in the attempt to reset password
     */
    val errors: List<SubmitResetPasswordRequestError>,
    val __typename: String = "SubmitResetPasswordRequestResponse"
  ) {
    // The writer is cast to RealResponseWriter, so any other ResponseWriter implementation fails
    // with ClassCastException; each error is written as its rawValue string.
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      val writer = it as RealResponseWriter
      writer.writeBoolean(RESPONSE_FIELDS[0], result)
      writer.writeList(RESPONSE_FIELDS[1], errors) { value, listItemWriter ->
        value?.forEach { item ->
          listItemWriter.writeString(item.rawValue)
        }
      }
      writer.writeString(RESPONSE_FIELDS[2], __typename)
    }

    companion object {
      fun Mapper(): ResponseFieldMapper<SubmitResetPasswordRequest> = ResponseFieldMapper {
            SubmitResetPasswordRequest(it)
          }

      /**
       * Indexes 0 to 2 (result, errors, __typename) are shared by the marshaller and invoke, so
       * reordering this array breaks both.
       */
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forBoolean("result", "result", null, false, null),
            ResponseField.forList("errors", "errors", null,
          false, null), ResponseField.forString("__typename", "__typename", null, false, null))

      /**
       * Every field is required: a null result, list, list item or typename throws
       * NullPointerException through !!. A list of two strings yields two error values in the same
       * order.
       */
      operator fun invoke(reader: ResponseReader): SubmitResetPasswordRequest = SubmitResetPasswordRequest(reader.readBoolean(RESPONSE_FIELDS[0])!!, reader.readList(RESPONSE_FIELDS[1]) { SubmitResetPasswordRequestError.safeValueOf(it.readString()) }!!.map { it!! }, reader.readString(RESPONSE_FIELDS[2])!!)
    }
  }

  data class Data(
    /**
     * Submit a reset password request
     */
    val submitResetPasswordRequest: SubmitResetPasswordRequest
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      (it as RealResponseWriter).writeObject(RESPONSE_FIELDS[0], submitResetPasswordRequest.marshaller())
    }

    companion object {
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
            Data(it)
          }

      /**
       * The arguments map binds the field's email argument to the operation variable named
       * "email".
       */
      private val RESPONSE_FIELDS = arrayOf(ResponseField.forObject("submitResetPasswordRequest", "submitResetPasswordRequest", mapOf("email" to mapOf("kind" to "Variable", "variableName" to "email")), false, emptyList()))

      /**
       * The nested object is read with its own reader, and a null object throws
       * NullPointerException through !!.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
            reader.readObject(RESPONSE_FIELDS[0]) {
              SubmitResetPasswordRequest(it)
            }!!)
    }
  }

  companion object {
    /**
     * Returned by operationId().
     */
    const val OPERATION_ID: String = "f886237bdc4401be848c92e5519b8ae04f967be31799a1eb21d98f92caf63929"

    /**
     * Minified once, when the companion initializes. trimMargin strips the "|" prefixes, and
     * ${'$'} emits a literal dollar sign instead of starting a Kotlin template.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |mutation submitResetPasswordRequest(${'$'}email: String!) {
          |  submitResetPasswordRequest(email: ${'$'}email) {
          |    result
          |    errors
          |    __typename
          |  }
          |}
          """.trimMargin()
        )

    /**
     * Returned by name(), and the same as the mutation name in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "submitResetPasswordRequest"
    }
  }
}
