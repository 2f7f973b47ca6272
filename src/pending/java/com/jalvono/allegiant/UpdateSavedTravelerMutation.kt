package com.jalvono.allegiant

import api.ApolloResponse
import api.FieldType
import api.Operation
import api.OperationData
import api.OperationName
import api.ResponseField
import api.ScalarTypeAdapters
import api.Variables
import bytes.io.BufferedSource
import bytes.io.ByteString
import com.jalvono.allegiant.type.UpdateSavedTravelerInput
import mapping.InputFieldMarshaller
import mapping.Marshaller
import mapping.ResponseFieldMapper
import mapping.ResponseReader
import output.RealResponseWriter
import query.DocumentMinifier
import request.RequestBodyComposer
import api.response.ListItemWriterImpl

data class UpdateSavedTravelerMutation(val traveler: UpdateSavedTravelerInput): Operation<UpdateSavedTravelerMutation.Data> {
  /**
   * Kept out of Java serialization of this data class; only traveler is part of its state.
   */
  @Transient
  private val variables: Variables = object: Variables {
    override fun valueMap(): Map<String, Any?> {
      // The key "traveler" must match $traveler in QUERY_DOCUMENT and the variableName in Data's
      // response field arguments, or the server sees no input.
      val linkedHashMap: LinkedHashMap<String, Any?> = LinkedHashMap<String, Any?>()
      linkedHashMap.put("traveler", traveler)
      return linkedHashMap
    }

    // The input object serializes itself under the same "traveler" key used in valueMap().
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeObject("traveler", traveler.marshaller())
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun operationId(): String = OPERATION_ID

  override fun variables(): Variables = variables

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object: ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
  }

  /**
   * Data is the operation's result as-is, with no further wrapping.
   */
  override fun wrapData(data: Data): Data = data 

  /**
   * Overloads without an adapter argument fall back to ScalarTypeAdapters.CUSTOM.
   */
  fun parse(byteString: ByteString): ApolloResponse<Data> = parse(byteString, ScalarTypeAdapters.CUSTOM)

  fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> {
    val source: BufferedSource = com.j256.ormlite.dao.a_2.f(byteString, "byteString", scalarTypeAdapters,
        "scalarTypeAdapters", byteString)
    return parse(source = source, scalarTypeAdapters = scalarTypeAdapters)
  }

  fun parse(source: BufferedSource): ApolloResponse<Data> = parse(source, ScalarTypeAdapters.CUSTOM)

  fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> =
      android.support.v4.media.session.a_2.Y(source, this, scalarTypeAdapters)

  fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.CUSTOM)

  /**
   * This default never uses automatic persisted queries and always sends the full query text.
   */
  fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = RequestBodyComposer.compose(operation = this,
      autoPersistQueries = false, withQueryDocument = true, scalarTypeAdapters = scalarTypeAdapters)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters,
  ): ByteString = RequestBodyComposer.compose(operation = this, autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument, scalarTypeAdapters = scalarTypeAdapters)

  data class Data(
    val updateSavedTraveler: UpdateSavedTraveler,
  ): OperationData {
    fun marshaller(): Marshaller = Marshaller { writer ->
      (writer as RealResponseWriter).writeObject(RESPONSE_FIELDS[0], updateSavedTraveler.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField(
          type = FieldType.OBJECT,
          responseName = "updateSavedTraveler",
          fieldName = "updateSavedTraveler",
          arguments = mapOf<String, Any>("traveler" to mapOf<String, Any>("kind" to "Variable",
              "variableName" to "traveler"
          )),
          optional = false,
          conditions = emptyList()
        )
      )

      fun invoke(reader: ResponseReader): Data {
        // The field is declared non-optional, so a null updateSavedTraveler in the response throws
        // NullPointerException rather than yielding a Data.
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
    fun marshaller(): Marshaller = Marshaller { writer ->
      (writer as RealResponseWriter).writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], savedTravelers) { list, listItemWriter ->
        list?.forEach { (listItemWriter as ListItemWriterImpl).writeObject(it.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField(FieldType.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField(
          type = FieldType.LIST,
          responseName = "savedTravelers",
          fieldName = "savedTravelers",
          arguments = emptyMap(),
          optional = true,
          conditions = emptyList()
        )
      )

      fun invoke(reader: ResponseReader): UpdateSavedTraveler {
        // A missing __typename throws; the default in the constructor applies only when building
        // the object by hand.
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
    fun marshaller(): Marshaller = Marshaller { writer ->
      (writer as RealResponseWriter).writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment writes into the same writer right after __typename, keeping the fragment's
      // fields flat in this object as the ...SavedTraveler spread does.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField(FieldType.STRING, "__typename", "__typename", emptyMap(), false, emptyList()), 
        ResponseField(FieldType.STRING, "__typename", "__typename", emptyMap(), false, emptyList())
      )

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
      fun marshaller(): Marshaller = Marshaller { writer ->
        (writer as RealResponseWriter).writeFragment(savedTraveler.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField(
            type = FieldType.FRAGMENT,
            responseName = "__typename",
            fieldName = "__typename",
            arguments = emptyMap(),
            optional = false,
            conditions = emptyList()
          )
        )

        fun invoke(reader: ResponseReader): Fragments {
          // A missing fragment result throws, so every SavedTraveler in the list must carry the
          // fragment's fields.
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
     * Minified once when the class loads. The selection set, including both fragments, must stay
     * in step with the RESPONSE_FIELDS arrays and the fragment classes, or parsing reads fields
     * that were never requested.
     */
    val QUERY_DOCUMENT: String = DocumentMinifier.minify("mutation updateSavedTraveler(\$traveler: UpdateSavedTravelerInput!) {\n" +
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

    const val OPERATION_ID: String =
        "874b01df800e384a1147168a0d8237cade9e281ea8f4edeef39ceb95bfeb51c7"

    /**
     * Must equal the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "updateSavedTraveler"
    }
  }
}
