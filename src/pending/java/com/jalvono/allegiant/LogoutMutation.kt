package com.jalvono.allegiant

import android.support.v4.media.session.ResponseParser
import bytes.io.BufferedSource
import bytes.io.ByteString
import com.j256.ormlite.dao.UiHelpers
import graphql.ApolloResponse
import graphql.FieldType2
import graphql.Mutation
import graphql.Operation
import graphql.OperationData
import graphql.OperationName
import graphql.ResponseField
import graphql.ScalarTypeAdapters
import graphql.Variables
import mapping.Marshaller
import mapping.ResponseFieldMapper
import mapping.ResponseReader
import mapping.ResponseWriter
import output.RealResponseWriter
import queries.ResponseFieldFactory
import requests.RequestBodyComposer

/**
 * Both type parameters are Data, so parsed data is handed back without conversion and wrapData can
 * return its argument unchanged.
 */
public class LogoutMutation : Mutation<LogoutMutation.Data, LogoutMutation.Data, Variables> {
  public data class Data(
    public val logout: Logout,
  ) : OperationData {
    public override fun marshaller(): Marshaller = object : Marshaller {
      override fun marshal(writer: ResponseWriter) {
        (writer as RealResponseWriter).writeObject(RESPONSE_FIELDS[0], logout.marshaller())
      }
    }

    public companion object {
      /**
       * The false flag marks logout as non-null. The name must match the field in QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField(
            FieldType2.OBJECT,
            "logout",
            "logout",
            emptyMap(),
            false,
            emptyList()
        )
      )

      public operator fun invoke(reader: ResponseReader): Data {
        // Because the field is non-null, a missing or null logout throws here instead of building
        // Data.
        val logout = reader.readObject<Logout>(RESPONSE_FIELDS[0]) { reader ->
          Logout.invoke(reader)
        }!!

        return Data(
          logout = logout
        )
      }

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
      /**
       * Reads and writes address these by index (0 = result, 1 = __typename). Reordering them
       * means updating both sides.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField(
            FieldType2.BOOLEAN,
            "result",
            "result",
            emptyMap(),
            true,
            emptyList()
        ), 
        ResponseField(FieldType2.STRING, "__typename", "__typename", emptyMap(), false, emptyList())
      )

      public operator fun invoke(reader: ResponseReader): Logout {
        // result is declared nullable, so a null from the server is kept as null.
        val result = reader.readBoolean(RESPONSE_FIELDS[0])

        // __typename is non-null, so its absence throws NullPointerException.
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

    public fun marshaller(): Marshaller = object : Marshaller {
      override fun marshal(writer: ResponseWriter) {
        val realWriter = writer as RealResponseWriter
        realWriter.writeBoolean(RESPONSE_FIELDS[0], result)
        realWriter.writeString(RESPONSE_FIELDS[1], __typename)
      }
    }
  }

  public companion object {
    public const val OPERATION_ID: String =
        "7de4facd9b3e218315e2119b0a62a31535bf8cd20d09e537978648ab3e441627"

    /**
     * Field names here must stay in step with the RESPONSE_FIELDS arrays above.
     */
    public val QUERY_DOCUMENT: String = ResponseFieldFactory.minify(
        "mutation logout {\n  logout {\n    result\n    __typename\n  }\n}")

    public val OPERATION_NAME: OperationName = object : OperationName {
      public override fun name(): String = "logout"
    }
  }

  public override fun operationId(): String = OPERATION_ID

  public override fun queryDocument(): String = QUERY_DOCUMENT

  public override fun wrapData(data: Data?): Data? = data

  /**
   * The mutation takes no arguments, so the shared empty variables object is sent.
   */
  public override fun variables(): Variables = Operation.EMPTY_VARIABLES

  public override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
      }

  public override fun name(): OperationName = OPERATION_NAME

  /**
   * Defaults: automatic persisted queries off and query document included, matching the parameter
   * order of the three-argument overload.
   */
  public override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      RequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  public override fun composeRequestBody(): ByteString = RequestBodyComposer.compose(this, false, true,
      ScalarTypeAdapters.DEFAULT)

  public override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters,
  ): ByteString = RequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  public override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      ApolloResponse<Data> = ResponseParser.parse(source, this, scalarTypeAdapters)

  public override fun parse(source: BufferedSource): ApolloResponse<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  public override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      ApolloResponse<Data> {
    // Checks both arguments and wraps the bytes in a readable source
    val source = UiHelpers.bufferOf(byteString, "byteString", scalarTypeAdapters,
        "scalarTypeAdapters", byteString)
    return parse(source, scalarTypeAdapters)
  }

  public override fun parse(byteString: ByteString): ApolloResponse<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)
}
