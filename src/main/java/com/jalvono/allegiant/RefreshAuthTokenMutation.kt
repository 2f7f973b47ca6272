/*
 * Builds an Apollo GraphQL request that trades a RefreshAuthTokenInput for a new token, and turns
 * the server's reply back into typed objects. The input is exposed as the single variable
 * oldTokenDetails, and the request body is built from the minified QUERY_DOCUMENT. Replies go
 * through SimpleOperationResponseParser, which uses Data.Mapper and then descends into
 * RefreshAuthToken and Viewer. Each of those types reads and writes its fields by index into its
 * own RESPONSE_FIELDS array, so parsing and marshalling share one field layout per type. Every
 * parse and composeRequestBody overload ends in one fully parameterized call, with
 * ScalarTypeAdapters.DEFAULT filled in where the caller gives no adapters.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.Mutation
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
import com.jalvono.allegiant.type.CustomType
import com.jalvono.allegiant.type.RefreshAuthTokenError
import com.jalvono.allegiant.type.RefreshAuthTokenInput
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Mutation that exchanges the old token details for a new authorization token.
 */
data class RefreshAuthTokenMutation(val oldTokenDetails: RefreshAuthTokenInput) :
    Mutation<RefreshAuthTokenMutation.Data, RefreshAuthTokenMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The single key must equal the $oldTokenDetails variable declared in QUERY_DOCUMENT; renaming
    // only one side breaks the binding.
    public override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply { 
      put("oldTokenDetails", this@RefreshAuthTokenMutation.oldTokenDetails) 
    }


    // The input is written as a nested object through its own marshaller, so RefreshAuthTokenInput
    // decides which of its fields are sent.
    public override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { 
      it.writeObject("oldTokenDetails", this@RefreshAuthTokenMutation.oldTokenDetails.marshaller()) 
    }

  }

  override fun variables(): Operation.Variables = variables

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is both the raw and the wrapped type in the Mutation parameters, so no conversion is
   * needed.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  override fun name(): OperationName = OPERATION_NAME

  override fun operationId(): String = OPERATION_ID

  /**
   * This overload and the next both fix autoPersistQueries to false and withQueryDocument to true,
   * so the full query text is always sent; only the three-argument overload lets the caller change
   * these.
   */
  @Suppress("DEPRECATION")
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  @Suppress("DEPRECATION")
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * A ByteString is copied into an okio Buffer and then handed to the BufferedSource overload,
   * which does the real parsing.
   */
  @Suppress("DEPRECATION")
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  @Suppress("DEPRECATION")
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  @Suppress("DEPRECATION")
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * The parser gets this operation so it can call responseFieldMapper() and map the "data" object
   * into Data.
   */
  @Suppress("DEPRECATION")
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  data class Data(val refreshAuthToken: RefreshAuthToken) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], refreshAuthToken.marshaller())
    }

    companion object {
      /**
       * The argument map records oldTokenDetails as a reference to the variable of that name
       * rather than a literal value; false marks the field as non-nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("refreshAuthToken", "refreshAuthToken",
          mapOf<String, Any>("oldTokenDetails" to mapOf<String, Any>("kind" to "Variable",
          "variableName" to "oldTokenDetails")), false, emptyList())
      )

      /**
       * A new mapper object is made on each call, and it only forwards to invoke.
       */
      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = invoke(responseReader)
      }

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // The field is declared non-nullable, so a null refreshAuthToken in the reply throws a
        // NullPointerException instead of producing a Data.
        val refreshAuthToken = readObject<RefreshAuthToken>(RESPONSE_FIELDS[0]) { reader ->
          RefreshAuthToken.invoke(reader)
        }!!
        Data(
            refreshAuthToken = refreshAuthToken
        )
      }
    }
  }

  /**
   * Result of the refresh: the viewer, the new token with its expiry, and any errors.
   */
  data class RefreshAuthToken(
    val __typename: String = "RefreshAuthTokenResponse",
    val viewer: Viewer?,
    /**
     * The new authorization token.
     */
    val token: String?,
    /**
     * The timestamp of when the new token expires.
     */
    val tokenExpiryTimestamp: String?,
    val errors: List<RefreshAuthTokenError>
  ) {
    /**
     * Fields are written in the same index order as RESPONSE_FIELDS; a null viewer is written as a
     * null object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], viewer?.marshaller())
      writer.writeString(RESPONSE_FIELDS[2], token)
      writer.writeString(RESPONSE_FIELDS[3], tokenExpiryTimestamp)
      // Each error enum is written back as its rawValue string, the same form that invoke reads.
      writer.writeList(RESPONSE_FIELDS[4], errors) { value, listItemWriter ->
        value?.forEach { value -> listItemWriter.writeString(value.rawValue)
            }
      }
    }

    companion object {
      /**
       * Only __typename and errors are non-nullable here, which matches the !! used for exactly
       * those two fields in invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("viewer", "viewer", null, true, null),
          ResponseField.forString("token", "token", null, true, null),
          ResponseField.forString("tokenExpiryTimestamp", "tokenExpiryTimestamp", null, true, null),
          ResponseField.forList("errors", "errors", null, false, null)
      )

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<RefreshAuthToken> = object : ResponseFieldMapper<RefreshAuthToken> {
        override fun map(responseReader: ResponseReader): RefreshAuthToken = invoke(responseReader)
      }

      operator fun invoke(reader: ResponseReader): RefreshAuthToken = reader.run {
        // Because invoke always passes the value it reads, the constructor default
        // "RefreshAuthTokenResponse" only applies to objects built by hand.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val viewer = readObject<Viewer>(RESPONSE_FIELDS[1]) { reader ->
          Viewer.invoke(reader)
        }
        val token = readString(RESPONSE_FIELDS[2])
        val tokenExpiryTimestamp = readString(RESPONSE_FIELDS[3])
        // Each string goes through safeValueOf, then both the list and every element are forced
        // non-null; a missing list, or an element that is null after conversion, throws a
        // NullPointerException.
        val errors = readList<RefreshAuthTokenError>(RESPONSE_FIELDS[4]) { reader ->
          val value = reader.readString()
          RefreshAuthTokenError.safeValueOf(value)
        }!!.map { it!! }
        RefreshAuthToken(
            __typename = __typename,
            viewer = viewer,
            token = token,
            tokenExpiryTimestamp = tokenExpiryTimestamp,
            errors = errors
        )
      }
    }
  }

  data class Viewer(
    val __typename: String = "Customer",
    /**
     * The customer's ID.
     */
    val id: String,
    /**
     * The customer's first name.
     */
    val firstName: String,
    /**
     * Whether the viewer has to create a new password.
     */
    val forceResetPassword: Boolean?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // id is the custom scalar CustomType.ID, so it is written through the scalar adapters by way
      // of a CustomTypeField cast.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], firstName)
      writer.writeBoolean(RESPONSE_FIELDS[3], forceResetPassword)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forString("firstName", "firstName", null, false, null),
          ResponseField.forBoolean("forceResetPassword", "forceResetPassword", null, true, null)
      )

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Viewer> = object : ResponseFieldMapper<Viewer> {
        override fun map(responseReader: ResponseReader): Viewer = invoke(responseReader)
      }

      operator fun invoke(reader: ResponseReader): Viewer = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Reading it as String needs the registered adapter for CustomType.ID to yield a String; a
        // missing id throws, as does a missing firstName below.
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val firstName = readString(RESPONSE_FIELDS[2])!!
        // forceResetPassword is the only nullable field of Viewer and stays null when the server
        // sends none.
        val forceResetPassword = readBoolean(RESPONSE_FIELDS[3])
        Viewer(
            __typename = __typename,
            id = id,
            firstName = firstName,
            forceResetPassword = forceResetPassword
        )
      }
    }
  }

  companion object {
    /**
     * A fixed identifier returned by operationId().
     */
    const val OPERATION_ID: String = "ab5ec12fae7f7c45e21ae2e15a6ca11547de3eac614e8e8f21301d41032a51ab"

    /**
     * ${'$'} puts a literal dollar sign into the raw string, which Kotlin would otherwise read as
     * a template. The text is trimmed and minified before use, and every selected field must match
     * a name in the RESPONSE_FIELDS arrays above.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        mutation refreshAuthToken(${'$'}oldTokenDetails: RefreshAuthTokenInput!) {
          refreshAuthToken(oldTokenDetails: ${'$'}oldTokenDetails) {
            __typename
            viewer {
              __typename
              id
              firstName
              forceResetPassword
            }
            token
            tokenExpiryTimestamp
            errors
          }
        }
        """.trimIndent())

    /**
     * The name must match the operation name "refreshAuthToken" declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "refreshAuthToken"
    }
  }
}
