/*
 * Sends the updateLastCompletedStep mutation with its one required stepInfo input and turns the
 * reply into Data. The variables object writes stepInfo into the request body that
 * composeRequestBody builds from QUERY_DOCUMENT and OPERATION_NAME. The parse methods pass the
 * reply to SimpleOperationResponseParser, which reads it through responseFieldMapper into Data and
 * then UpdateLastCompletedStep. Each marshaller walks the same RESPONSE_FIELDS entries, in the
 * same order, as the reader beside it, so a field added to the document must be added to both at
 * the same index.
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
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import com.jalvono.allegiant.type.ManageTravelStepInfoInput
import com.jalvono.allegiant.type.LastStepCompletedError

/**
 * Records the manage-travel step the customer has just left and the one they go to next.
 */
data class UpdateLastCompletedStepMutation(
  val stepInfo: ManageTravelStepInfoInput
) : Mutation<UpdateLastCompletedStepMutation.Data, UpdateLastCompletedStepMutation.Data, Operation.Variables> {
  /**
   * Rebuilt from the constructor properties; an Input left absent is not sent, so the default the
   * document declares applies.
   */
  @Transient
  private val variables = object : Operation.Variables() {
    // The key must stay "stepInfo": the response field's argument map looks the variable up by
    // that name, and the document declares $stepInfo.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["stepInfo"] = stepInfo
    }

    // stepInfo is non-null, so the object is written on every call, matching the
    // ManageTravelStepInfoInput! declaration.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeObject("stepInfo", stepInfo.marshaller())
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Parsing starts at the reply root through Data.invoke; Data.Mapper() builds the same mapper.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data.invoke(it)
  }

  /**
   * Data is both the parsed and the wrapped type, so the value is returned as is, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer so parsing goes through the BufferedSource overload.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passing false, true puts the full query text in the body and no persisted-query hash.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * With autoPersistQueries true the body carries the hash from operationId; with
   * withQueryDocument false the text is left out, so the server must already know that hash.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  data class Data(
    val updateLastCompletedStep: UpdateLastCompletedStep?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], updateLastCompletedStep?.marshaller())
    }

    companion object {
      /**
       * Nullable, with no conditions; the argument refers to the stepInfo variable instead of a
       * fixed value, so it is filled in from variables().
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("updateLastCompletedStep", "updateLastCompletedStep", mapOf<String, Any>(
          "stepInfo" to mapOf("kind" to "Variable", "variableName" to "stepInfo")
        ), true, emptyList())
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }

      /**
       * A null or missing updateLastCompletedStep gives Data(null) without calling the nested
       * reader.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val updateLastCompletedStep = readObject<UpdateLastCompletedStep>(RESPONSE_FIELDS[0]) { reader ->
          UpdateLastCompletedStep.invoke(reader)
        }
        Data(
          updateLastCompletedStep = updateLastCompletedStep
        )
      }
    }
  }

  /**
   * The __typename default applies only when the class is built in code; the reader always passes
   * the string it read.
   */
  data class UpdateLastCompletedStep(
    val __typename: String = "LastStepCompletedResponse",
    val result: Boolean?,
    val errors: List<LastStepCompletedError>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], result)
      // Each enum is written back by rawValue, the same string the reader hands to safeValueOf; a
      // null list is written as null.
      writer.writeList(RESPONSE_FIELDS[2], errors) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeString(it.rawValue) }
      }
    }

    companion object {
      /**
       * Indices 0 to 2 are shared by marshaller and invoke; only __typename is declared non-null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forBoolean("result", "result", null, true, null),
        ResponseField.forList("errors", "errors", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<UpdateLastCompletedStep> = ResponseFieldMapper { invoke(it) }

      operator fun invoke(reader: ResponseReader): UpdateLastCompletedStep = reader.run {
        // Throws when the reply lacks __typename, since the field is declared non-null.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val result = readBoolean(RESPONSE_FIELDS[1])
        // A null errors list stays null, but if any element comes out null, map { it!! } throws
        // for the whole reply.
        val errors = readList<LastStepCompletedError>(RESPONSE_FIELDS[2]) { reader ->
          LastStepCompletedError.safeValueOf(reader.readString())
        }?.map { it!! }
        UpdateLastCompletedStep(__typename, result, errors)
      }
    }
  }

  companion object {
    /**
     * This hash goes in the body in place of the query text when composeRequestBody is asked to
     * auto-persist queries.
     */
    const val OPERATION_ID: String = "1c077530c339e52a14d0a4677418275d89fef4fc99050d2b427363a01f7527a0"

    /**
     * Selects the fields the callers read.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      "mutation updateLastCompletedStep(\$stepInfo: ManageTravelStepInfoInput!) {\n" +
      "  updateLastCompletedStep(stepInfo: \$stepInfo) {\n" +
      "    __typename\n" +
      "    result\n" +
      "    errors\n" +
      "  }\n" +
      "}\n"
    )

    /**
     * Sent as the operation name; it matches the mutation name in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "updateLastCompletedStep"
    }
  }
}
