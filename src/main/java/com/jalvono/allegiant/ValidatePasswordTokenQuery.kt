/*
 * Defines an Apollo GraphQL query that sends one string token to the server's
 * validatePasswordToken field and turns the JSON reply into typed Kotlin objects. The query
 * instance gives Apollo its variables, document text and name. Parsing runs the response through
 * SimpleOperationResponseParser, which uses Data.Mapper to read ValidatePasswordToken and its
 * optional Customer. Each nested type keeps a RESPONSE_FIELDS array whose positions are shared by
 * its reader and its marshaller, so both must index the same entries. composeRequestBody goes the
 * other way, serializing the query and its token variable into a request body.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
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
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class ValidatePasswordTokenQuery(
  val token: String
) : Query<ValidatePasswordTokenQuery.Data, ValidatePasswordTokenQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data serves as both the raw and the wrapped type parameter, so the parsed data passes through
   * unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      Data.Mapper()

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new okio Buffer so that the BufferedSource overload does the actual
   * parsing.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * The overloads without adapters use ScalarTypeAdapters.DEFAULT; the byte-string one then chains
   * through the buffer copy above.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The false and true arguments fill autoPersistQueries and withQueryDocument, as the
   * three-argument overload's parameter names show, so the full query text is included without
   * automatic persisted queries.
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
  ): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
        result["token"] = token
      return result
    }

    // Writes the same single "token" key that valueMap exposes, matching $token in QUERY_DOCUMENT.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      it.writeString("token", token)
      }
    }

  data class Data(
    val validatePasswordToken: ValidatePasswordToken
  ) : Operation.Data {

    /**
     * Writes the nested object under RESPONSE_FIELDS[0] and delegates its contents to
     * ValidatePasswordToken's own marshaller.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer -> writer.writeObject(RESPONSE_FIELDS[0], validatePasswordToken.marshaller())
    }

    companion object {
      /**
       * The argument map tells Apollo that the field's token argument takes its value from the
       * operation variable named token, not from a literal.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("validatePasswordToken", "validatePasswordToken", mapOf("token" to mapOf("kind" to
            "Variable", "variableName" to "token")) , false, emptyList())
      )

    /**
     * The !! throws a NullPointerException if validatePasswordToken is absent, since the field is
     * declared non-optional (false).
     */
    operator fun invoke(reader: ResponseReader): Data {
      return Data(
        reader.readObject<ValidatePasswordToken>(RESPONSE_FIELDS[0], { reader -> ValidatePasswordToken.invoke(reader) }
)!!      )
    }

    fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader -> invoke(reader)
    }
    }
  }

  data class ValidatePasswordToken(
    val customer: Customer?,
    val errors: List<com.jalvono.allegiant.type.ResetPasswordError>,
    val __typename: String = "ValidatePasswordResult"
  ) {
    /**
     * When customer is null, a null marshaller is passed for the field. Each error is written as
     * its rawValue string.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], customer?.marshaller())
      writer.writeList(RESPONSE_FIELDS[1], errors, { list, listItemWriter -> list?.forEach { listItemWriter.writeString(it.rawValue) } })
      writer.writeString(RESPONSE_FIELDS[2], __typename)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("customer", "customer", null, true, emptyList()),
        ResponseField.forList("errors", "errors", null, false, emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, emptyList())
      )

    /**
     * Reads the three fields in RESPONSE_FIELDS order, and each string in errors goes through
     * ResetPasswordError.safeValueOf. The errors list and each of its elements must be non-null,
     * and __typename must be present, or !! throws.
     */
    operator fun invoke(reader: ResponseReader): ValidatePasswordToken {
      return ValidatePasswordToken(
        reader.readObject<Customer>(RESPONSE_FIELDS[0], { reader -> Customer.invoke(reader) }
),
        reader.readList<com.jalvono.allegiant.type.ResetPasswordError>(RESPONSE_FIELDS[1], { reader ->
            com.jalvono.allegiant.type.ResetPasswordError.safeValueOf(reader.readString()) }
)!!.map { it!! },
        reader.readString(RESPONSE_FIELDS[2])!!
      )
    }

    fun Mapper(): ResponseFieldMapper<ValidatePasswordToken> = ResponseFieldMapper { reader -> invoke(reader)
    }
    }
  }

  data class Customer(
    val id: String,
    val __typename: String = "Customer"
  ) {
    /**
     * id is written as the ID custom scalar, so the cast to CustomTypeField depends on entry 0
     * being built with forCustomType below.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer -> writer.writeCustom(RESPONSE_FIELDS[0] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[1], __typename)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, emptyList())
      )

    /**
     * readCustomType reads id as a String through the scalar adapters. A missing id or __typename
     * throws on !!.
     */
    operator fun invoke(reader: ResponseReader): Customer {
      return Customer(
        reader.readCustomType<String>(RESPONSE_FIELDS[0] as ResponseField.CustomTypeField)!!,
        reader.readString(RESPONSE_FIELDS[1])!!
      )
    }

    fun Mapper(): ResponseFieldMapper<Customer> = ResponseFieldMapper { reader -> invoke(reader)
    }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "40bb5eab3d0564217982c488e93d85019af5668905891993ec128f5742986a9b"

    /**
     * The multi-line query is minified once, when the companion object is initialized. The dollar
     * signs are escaped so that Kotlin does not treat $token as string interpolation.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query validatePasswordToken(\$token: String!) {\n" +
            "  validatePasswordToken(token: \$token) {\n" +
            "    customer {\n" +
            "      id\n" +
            "      __typename\n" +
            "    }\n" +
            "    errors\n" +
            "    __typename\n" +
            "  }\n" +
            "}"
    )

    /**
     * Supplies the operation name that name() returns.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "validatePasswordToken"
    }
  }
}
