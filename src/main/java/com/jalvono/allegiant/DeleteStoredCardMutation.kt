/*
 * Defines the GraphQL mutation that sends one stored card id to the server's deleteStoredCard
 * field and turns the reply into nested immutable data classes. The anonymous Variables object
 * supplies that id both as a map and through an input marshaller, and OperationRequestBodyComposer
 * builds the request body from it, the operation id and the query document. Responses go through
 * SimpleOperationResponseParser with this operation, and responseFieldMapper starts the read at
 * Data. From there Data, DeleteStoredCard, StoredCard and Fragments each read their fields through
 * their companion invoke, in the order of their RESPONSE_FIELDS arrays, and their marshallers
 * write the same fields back in that order.
 */
package com.jalvono.allegiant

import okio.Buffer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.BufferedSource
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.internal.response.RealResponseWriter
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter
import okio.ByteString
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import java.io.IOException

/**
 * Represents an GQL mutation operation.
 */
data class DeleteStoredCardMutation(
    val storedCardId: kotlin.String
) : Mutation<DeleteStoredCardMutation.Data, DeleteStoredCardMutation.Data, Operation.Variables> {
  /**
   * Declared in the class body rather than the constructor, so the data class's equals, hashCode
   * and copy ignore it; both members below read storedCardId from the enclosing instance each time
   * they run.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The key must equal the variable name $storedCardId declared in QUERY_DOCUMENT, or the server
    // would see the argument as unset.
    override fun valueMap(): Map<kotlin.String, Any?> = mutableMapOf<kotlin.String, Any?>().apply {
      this["storedCardId"] = this@DeleteStoredCardMutation.storedCardId
    }

    // Written with writeString to match the String! type the mutation declares for the variable.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      writer ->
      writer.writeString("storedCardId", this@DeleteStoredCardMutation.storedCardId)
    }
  }

  /**
   * A fixed constant shared by every instance, whatever the card id.
   */
  override fun operationId(): kotlin.String = OPERATION_ID

  override fun queryDocument(): kotlin.String = QUERY_DOCUMENT

  /**
   * The data type and the wrapped type are both Data here, so the value is passed through
   * unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * Each parsed response object is built through the Data companion invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
      Data(it) }

  override fun name(): OperationName = OPERATION_NAME

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new Buffer so ByteString input takes the same parsing path as a
   * stream.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Overloads without adapters pass ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The flags false, true mean no automatic persisted query and the full query document is
   * included in the body.
   */
  @Throws(IOException::class)
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller pick the flags; for example true, false would send the operation id in place
   * of the document text.
   */
  @Throws(IOException::class)
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Represent the result of the operation.
   */
  data class Data(
    val deleteStoredCard: DeleteStoredCard
  ) : Operation.Data {
    // The writer is cast to RealResponseWriter, so marshalling only works with that writer type.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      (writer as RealResponseWriter).writeObject(RESPONSE_FIELDS[0], deleteStoredCard.marshaller())
    }

    companion object {
      /**
       * One non-nullable object field whose storedCardId argument is bound to the operation
       * variable of the same name.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("deleteStoredCard", "deleteStoredCard", mapOf<kotlin.String, Any>(
              "storedCardId" to mapOf<kotlin.String, Any>(
                  "kind" to "Variable",
                  "variableName" to "storedCardId")), false, listOf())
        )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // The !! makes parsing throw a NullPointerException when the server returns null for
        // deleteStoredCard.
        val deleteStoredCard = readObject<DeleteStoredCard>(RESPONSE_FIELDS[0]) {
            DeleteStoredCard(it) }!!
        Data(
          deleteStoredCard = deleteStoredCard
        )
      }

      /**
       * Builds the same mapper as responseFieldMapper, for callers that only hold the Data type.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
          Data(it) }
    }
  }

  /**
   * Represents an object in a GraphQL Schema
   */
  data class DeleteStoredCard(
    val __typename: kotlin.String = "DeleteStoredCardResponse",
    val storedCards: List<StoredCard>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      (writer as RealResponseWriter).writeString(RESPONSE_FIELDS[0], __typename)
      // When storedCards is null, value?.forEach writes no items; otherwise each card writes
      // itself through its own marshaller.
      writer.writeList(RESPONSE_FIELDS[1], storedCards) { value, listItemWriter -> value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) } }
    }

    companion object {
      /**
       * storedCards is the one optional field here (true), while __typename must be present.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", emptyMap(), false, listOf()),
          ResponseField.forList("storedCards", "storedCards", emptyMap(), true, listOf())
        )

      operator fun invoke(reader: ResponseReader): DeleteStoredCard = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // A null list stays null, but each element is forced with !!, so a list containing a null
        // card throws during parsing.
        val storedCards = readList<StoredCard>(RESPONSE_FIELDS[1]) { listItemReader ->
            listItemReader.readObject<StoredCard> { StoredCard(it) } }?.map { it!! }
        DeleteStoredCard(
          __typename = __typename,
          storedCards = storedCards
        )
      }

      fun Mapper(): ResponseFieldMapper<DeleteStoredCard> = ResponseFieldMapper {
          invoke(it) }
    }
  }

  data class StoredCard(
    val __typename: kotlin.String = "StoredCard",
    val fragments: Fragments
  ) {
    /**
     * Writes the card's __typename, then lets the fragment write its fields on the same writer, so
     * they land flat in the same object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      writer ->
      (writer as RealResponseWriter).writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val storedCard: com.jalvono.allegiant.fragment.StoredCard
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        writer ->
        (writer as RealResponseWriter).writeFragment(storedCard.marshaller())
      }

      companion object {
        /**
         * A fragment entry keyed on __typename with an empty condition list.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", listOf()))

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // readFragment's result is forced non-null when Fragments is built below, so a missing
          // fragment throws.
          val storedCard = readFragment<com.jalvono.allegiant.fragment.StoredCard>(RESPONSE_FIELDS[0]) {
              com.jalvono.allegiant.fragment.StoredCard(it) }
          Fragments(
            storedCard = storedCard!!
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
            Fragments(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", emptyMap(), false, listOf()),
          ResponseField.forString("__typename", "__typename", emptyMap(), false, listOf())
        )

      /**
       * Only the first __typename entry is read directly; the fragment fields are read next from
       * the same reader.
       */
      operator fun invoke(reader: ResponseReader): StoredCard = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Uses the card's own reader rather than a nested one, so the fragment reads its fields
        // from the same JSON object as __typename.
        val fragments = StoredCard.Fragments.invoke(reader)
        StoredCard(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<StoredCard> = ResponseFieldMapper {
          invoke(it) }
    }
  }

  companion object {
    const val OPERATION_ID: kotlin.String =
        "23e52b5d43b5d6bd703ffccd21ba8c147547ccd5432e50f2cc175ca93047be9f"

    /**
     * Minified once when the companion loads; the text must also carry the StoredCard, Address,
     * State and Country fragment definitions, because the selection spreads them and the server
     * resolves spreads within the sent document.
     */
    val QUERY_DOCUMENT: kotlin.String = QueryDocumentMinifier.minify("mutation deleteStoredCard(\$storedCardId: String!) {\n" +
        "  deleteStoredCard(storedCardId: \$storedCardId) {\n" +
        "    __typename\n" +
        "    storedCards {\n" +
        "      __typename\n" +
        "      ...StoredCard\n" +
        "    }\n" +
        "  }\n" +
        "}\n" +
        "fragment StoredCard on StoredCard {\n" +
        "  __typename\n" +
        "  id\n" +
        "  primary\n" +
        "  code\n" +
        "  token\n" +
        "  fullName\n" +
        "  expireMonth\n" +
        "  expireYear\n" +
        "  expired\n" +
        "  billingAddress {\n" +
        "    __typename\n" +
        "    ...Address\n" +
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
        "}")

    /**
     * Returns the same name as the mutation declared in QUERY_DOCUMENT, which is what name()
     * reports.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): kotlin.String = "deleteStoredCard"
    }
  }
}
