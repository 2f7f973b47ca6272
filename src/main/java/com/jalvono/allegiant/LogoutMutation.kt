/*
 * Defines a GraphQL mutation with no variables for the Apollo client. The mutation asks the server
 * for a logout object that holds a nullable boolean result and its type name. Requests are built
 * by passing this operation to OperationRequestBodyComposer. Responses go through
 * SimpleOperationResponseParser, which uses responseFieldMapper to build Data, and Data hands the
 * nested object to Logout. Data and Logout each keep a RESPONSE_FIELDS array that their reader and
 * marshaller index by position, so reads, writes and array order must stay in step.
 */
package com.jalvono.allegiant

import okio.Buffer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.ResponseField
import okio.BufferedSource
import okio.ByteString
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.internal.response.RealResponseWriter

public class LogoutMutation : Mutation<LogoutMutation.Data, LogoutMutation.Data, Operation.Variables> {
  public data class Data(
    public val logout: Logout,
  ) : Operation.Data {
    public override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        (writer as RealResponseWriter).writeObject(RESPONSE_FIELDS[0], logout.marshaller())
      }
    }

    public companion object {
      /**
       * The false argument marks logout as non-nullable, which matches the !! on read below.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("logout", "logout", emptyMap(), false, emptyList())
      )

      public operator fun invoke(reader: ResponseReader): Data {
        // readObject gives a nested reader to Logout.invoke. A null or missing logout makes the !!
        // throw NullPointerException instead of building a Data.
        val logout = reader.readObject<Logout>(RESPONSE_FIELDS[0]) { reader ->
          Logout.invoke(reader)
        }!!

        return Data(
          logout = logout
        )
      }

      /**
       * Builds the same mapping that the operation's responseFieldMapper() returns.
       */
      public fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
      }
    }
  }

  public data class Logout(
    public val result: Boolean?,
    public val __typename: String = "LogoutResponse",
  ) {

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forBoolean("result", "result", emptyMap(), true, emptyList()), 
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
      )

      public operator fun invoke(reader: ResponseReader): Logout {
        // A null result is kept as null and not treated as an error.
        val result = reader.readBoolean(RESPONSE_FIELDS[0])

        // A missing __typename throws here, which matches its non-nullable field.
        val __typename = reader.readString(RESPONSE_FIELDS[1])!!

        return Logout(
          result = result,
          __typename = __typename
        )
      }

      public fun Mapper(): ResponseFieldMapper<Logout> = object : ResponseFieldMapper<Logout> {
        override fun map(responseReader: ResponseReader): Logout = Logout.invoke(responseReader)
      }
    }

    public fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        // The cast works as in Data's marshaller. Fields are written in the same order as
        // RESPONSE_FIELDS.
        val realWriter = writer as RealResponseWriter
        realWriter.writeBoolean(RESPONSE_FIELDS[0], result)
        realWriter.writeString(RESPONSE_FIELDS[1], __typename)
      }
    }
  }

  public companion object {
    /**
     * This fixed identifier is what operationId() returns. It is a constant and is not computed
     * from QUERY_DOCUMENT at runtime.
     */
    public const val OPERATION_ID: String =
        "7de4facd9b3e218315e2119b0a62a31535bf8cd20d09e537978648ab3e441627"

    /**
     * The document is minified once, when the companion object initialises, so queryDocument()
     * returns the same string on every call.
     */
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "mutation logout {\n  logout {\n    result\n    __typename\n  }\n}")

    public val OPERATION_NAME: OperationName = object : OperationName {
      public override fun name(): String = "logout"
    }
  }

  public override fun operationId(): String = OPERATION_ID

  public override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is both the raw and the wrapped type, so no conversion is needed.
   */
  public override fun wrapData(data: Data?): Data? = data

  public override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  public override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
      }

  public override fun name(): OperationName = OPERATION_NAME

  /**
   * The arguments false and true turn off automatic persisted queries and include the query
   * document, in the parameter order of the three-argument overload below.
   */
  public override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  public override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true,
      ScalarTypeAdapters.DEFAULT)

  public override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters,
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  public override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  public override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  public override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> {
    // Checks both arguments and wraps the bytes in a readable source
    val source = Buffer().write(byteString)
    // Delegating to the BufferedSource overload means byte and stream input share one parsing
    // path.
    return parse(source, scalarTypeAdapters)
  }

  public override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)
}
