/*
 * Defines a GraphQL mutation that sends one UpdateSavedTravelerInput as the $traveler variable and
 * turns the reply into typed Kotlin objects. Requests come from composeRequestBody, which combines
 * the minified QUERY_DOCUMENT with the map built by the private variables object. Replies go
 * through SimpleOperationResponseParser, which uses responseFieldMapper to read Data, then
 * UpdateSavedTraveler, then each SavedTraveler and its Fragments, where each companion invoke
 * reads its own RESPONSE_FIELDS. The marshaller methods walk the same tree to write those objects
 * back out as response fields.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.Mutation
import okio.Buffer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.BufferedSource
import okio.ByteString
import com.jalvono.allegiant.type.UpdateSavedTravelerInput
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.internal.response.RealResponseWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

data class UpdateSavedTravelerMutation(val traveler: UpdateSavedTravelerInput): Mutation<UpdateSavedTravelerMutation.Data, UpdateSavedTravelerMutation.Data, Operation.Variables> {
  /**
   * Marked transient so Java serialization skips it; both the variable map and its marshaller read
   * traveler afresh on every call rather than caching anything.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      // A new map is built on each call, and its single key "traveler" must match the $traveler
      // name declared in QUERY_DOCUMENT, or the server sees the variable as missing.
      val linkedHashMap: LinkedHashMap<String, Any?> = LinkedHashMap<String, Any?>()
      linkedHashMap.put("traveler", traveler)
      return linkedHashMap
    }

    // The input object writes its own fields through traveler.marshaller(), so this marshaller
    // nests them under the "traveler" key.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeObject("traveler", traveler.marshaller())
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun operationId(): String = OPERATION_ID

  override fun variables(): Operation.Variables = variables

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object: ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
  }

  /**
   * Data is used both as the raw result type and as the wrapped type, so no conversion is needed
   * and the value is returned as is.
   */
  override fun wrapData(data: Data?): Data? = data 

  /**
   * Overloads without an adapter argument fall back to ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The bytes are copied into an okio Buffer so that the BufferedSource overload does the actual
   * parsing.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    val source: BufferedSource = Buffer().write(byteString)
    return parse(source = source, scalarTypeAdapters = scalarTypeAdapters)
  }

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * The parser is given this operation so it can call responseFieldMapper and map the "data"
   * object into Data.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * With these defaults the full document text is sent and automatic persisted queries are off.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(operation = this,
      autoPersistQueries = false, withQueryDocument = true, scalarTypeAdapters = scalarTypeAdapters)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters,
  ): ByteString = OperationRequestBodyComposer.compose(operation = this, autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument, scalarTypeAdapters = scalarTypeAdapters)

  data class Data(
    val updateSavedTraveler: UpdateSavedTraveler,
  ): Operation.Data {
    // The writer is cast to RealResponseWriter, so marshalling requires that implementation; any
    // other writer makes the cast throw.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      (writer as RealResponseWriter).writeObject(RESPONSE_FIELDS[0], updateSavedTraveler.marshaller())
    }

    companion object {
      /**
       * The argument is stored as a variable reference instead of a literal, so its value is
       * resolved from variables() when the field is read.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("updateSavedTraveler", "updateSavedTraveler", mapOf<String, Any>("traveler" to mapOf<String, Any>("kind" to "Variable",
              "variableName" to "traveler"
          )), false, emptyList())
      )

      /**
       * The field is declared non-optional, so a null updateSavedTraveler in the reply makes the
       * !! throw instead of producing a Data.
       */
      fun invoke(reader: ResponseReader): Data {
        val updateSavedTraveler: Any = reader.readObject(RESPONSE_FIELDS[0]) { reader ->
          UpdateSavedTraveler.invoke(reader)
        }!!
        return Data(updateSavedTraveler = updateSavedTraveler as UpdateSavedTraveler)
      }

      fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
      }
    }
  }

  data class UpdateSavedTraveler(
    val __typename: String = "UpdateSavedTravelerResponse",
    val savedTravelers: List<SavedTraveler>?,
  ) {
    /**
     * Writes __typename first and then the list, in the same order as RESPONSE_FIELDS. A null list
     * is passed through, and the list writer then has no items to write.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      (writer as RealResponseWriter).writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], savedTravelers) { list, listItemWriter ->
        list?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forList("savedTravelers", "savedTravelers", emptyMap(), true, emptyList())
      )

      /**
       * savedTravelers may be absent and then stays null. When present, each element must be
       * non-null, because the map with !! throws on the first null item.
       */
      fun invoke(reader: ResponseReader): UpdateSavedTraveler {
        val __typename: String = reader.readString(RESPONSE_FIELDS[0])!!
        return UpdateSavedTraveler(__typename = __typename,
            savedTravelers = reader.readList(RESPONSE_FIELDS[1]) { listItemReader -> listItemReader.readObject { reader -> SavedTraveler.invoke(reader) } }?.map { it!! }
            )
      }

      fun Mapper(): ResponseFieldMapper<UpdateSavedTraveler> = object : ResponseFieldMapper<UpdateSavedTraveler> {
        override fun map(responseReader: ResponseReader): UpdateSavedTraveler =
            UpdateSavedTraveler.invoke(responseReader)
      }
    }
  }

  data class SavedTraveler(
    val __typename: String = "SavedTraveler",
    val fragments: Fragments,
  ) {
    /**
     * Writes __typename, then lets Fragments write the fragment's fields into the same writer, so
     * all of them end up in one flat object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      (writer as RealResponseWriter).writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()), 
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
      )

      /**
       * __typename is read first, then Fragments.invoke reads from the same reader, so the
       * fragment's fields come from the same JSON object.
       */
      fun invoke(reader: ResponseReader): SavedTraveler =
          SavedTraveler(__typename = reader.readString(RESPONSE_FIELDS[0])!!, fragments = Fragments.invoke(reader))

      fun Mapper(): ResponseFieldMapper<SavedTraveler> = object : ResponseFieldMapper<SavedTraveler> {
        override fun map(responseReader: ResponseReader): SavedTraveler =
            SavedTraveler.invoke(responseReader)
      }
    }

    data class Fragments(
      val savedTraveler: com.jalvono.allegiant.fragment.SavedTraveler,
    ) {
      /**
       * writeFragment merges the fragment's own fields into the current object instead of nesting
       * them under a new key.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        (writer as RealResponseWriter).writeFragment(savedTraveler.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList())
        )

        /**
         * The fragment is read as a whole from the current object. A null result throws through
         * !!, so each SavedTraveler needs its fragment data.
         */
        fun invoke(reader: ResponseReader): Fragments {
          val savedTraveler: Any = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
            com.jalvono.allegiant.fragment.SavedTraveler.invoke(reader)
          }!!
          return Fragments(savedTraveler = savedTraveler as com.jalvono.allegiant.fragment.SavedTraveler)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = object : ResponseFieldMapper<Fragments> {
          override fun map(responseReader: ResponseReader): Fragments =
              Fragments.invoke(responseReader)
        }
      }
    }
  }

  companion object {
    /**
     * The \$ escapes keep a literal $traveler in the text. Minifying happens once, when the
     * companion is first used. Field names here must match the RESPONSE_FIELDS entries, and the
     * SavedTraveler and Phone fragments are included because the selections spread them.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation updateSavedTraveler(\$traveler: UpdateSavedTravelerInput!) {\n" +
        "  updateSavedTraveler(traveler: \$traveler) {\n" +
        "    __typename\n" +
        "    savedTravelers {\n" +
        "      __typename\n" +
        "      ...SavedTraveler\n" +
        "    }\n" +
        "  }\n" +
        "}\n" +
        "fragment SavedTraveler on SavedTraveler {\n" +
        "  __typename\n" +
        "  id\n" +
        "  firstName\n" +
        "  middleName\n" +
        "  lastName\n" +
        "  suffix\n" +
        "  gender\n" +
        "  dateOfBirth\n" +
        "  knownTravelerNumber\n" +
        "  redressNumber\n" +
        "  email\n" +
        "  phone {\n" +
        "    __typename\n" +
        "    ...Phone\n" +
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
        "}")

    /**
     * Returned unchanged by operationId(); the value is kept as an opaque identifier for this
     * operation.
     */
    const val OPERATION_ID: String =
        "874b01df800e384a1147168a0d8237cade9e281ea8f4edeef39ceb95bfeb51c7"

    /**
     * Returns the operation name from the document header, "updateSavedTraveler", which differs in
     * case from the class name.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "updateSavedTraveler"
    }
  }
}
