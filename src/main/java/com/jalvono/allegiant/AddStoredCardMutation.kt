/*
 * Describes one GraphQL mutation that adds a stored payment card with its billing address and
 * returns the stored cards. The two constructor inputs become the request variables, and
 * composeRequestBody passes the operation to the library composer, which combines QUERY_DOCUMENT,
 * the name and those variables into the body. Responses go through the parse overloads to
 * SimpleOperationResponseParser, which calls responseFieldMapper. Data, AddStoredCard, StoredCard
 * and Fragments then each read their own fields from the ResponseReader, nested in that order.
 * Their marshallers write the same fields back out in the same order.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.Mutation
import okio.Buffer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import okio.BufferedSource
import okio.ByteString
import com.jalvono.allegiant.type.AddStoredCardInput
import com.jalvono.allegiant.type.CustomerBillingInformationInput
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Both inputs are non-null, matching the ! on both variables in QUERY_DOCUMENT, and as a data
 * class two instances with equal inputs compare equal.
 */
data class AddStoredCardMutation(
  val storedCard: AddStoredCardInput,
  val billingAddress: CustomerBillingInformationInput
) : Mutation<AddStoredCardMutation.Data, AddStoredCardMutation.Data, Operation.Variables>{
  /**
   * Built once per instance and skipped by serialization. The keys in valueMap and marshaller must
   * match the $storedCard and $billingAddress names in the document and in Data's field arguments.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("storedCard", this@AddStoredCardMutation.storedCard)
      put("billingAddress", this@AddStoredCardMutation.billingAddress)
    }

    // Each input writes itself as a nested object through its own marshaller, so the shape of the
    // variables JSON comes from those input types.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      it.writeObject("storedCard", this@AddStoredCardMutation.storedCard.marshaller())
      it.writeObject("billingAddress", this@AddStoredCardMutation.billingAddress.marshaller())
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Passes false for autoPersistQueries and true for withQueryDocument, so the body carries the
   * full minified document.
   */
  @Throws(IOException::class)
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller set both flags that the other two overloads fix at false and true.
   */
  @Throws(IOException::class)
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  // Reads the byte string as a source and parses it.
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * All parse overloads end here, and the parser builds Data through responseFieldMapper.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Uses the default scalar adapters, so no custom scalar mappings apply.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Data is both the raw and the wrapped type here, so it is returned unchanged, null included.
   */
  override fun wrapData(data: Data?): Data? = data


  override fun variables(): Operation.Variables = variables

  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return ResponseFieldMapper { Data(it) }
  }

  companion object {
    /**
     * Returned unchanged by operationId().
     */
    const val OPERATION_ID: String =
        "8f867f891a3e6c6815112a962bea2e03e2ec4f621a7c69ecfa5572be6c2ea589"

    /**
     * Minified once, when the companion object is initialised. The StoredCard fragment pulls in
     * Address, which pulls in State and Country, and Country lists State again. Each field named
     * here needs a matching ResponseField in the class that reads it.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation addStoredCard(\$storedCard: AddStoredCardInput!, \$billingAddress: CustomerBillingInformationInput!) {\n"
        + "  addStoredCard(storedCard: \$storedCard, billingAddress: \$billingAddress) {\n"
        + "    __typename\n"
        + "    storedCards {\n"
        + "      __typename\n"
        + "      ...StoredCard\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment StoredCard on StoredCard {\n"
        + "  __typename\n"
        + "  id\n"
        + "  primary\n"
        + "  code\n"
        + "  token\n"
        + "  fullName\n"
        + "  expireMonth\n"
        + "  expireYear\n"
        + "  expired\n"
        + "  billingAddress {\n"
        + "    __typename\n"
        + "    ...Address\n"
        + "  }\n"
        + "}\n"
        + "fragment Address on Address {\n"
        + "  __typename\n"
        + "  line1\n"
        + "  line2\n"
        + "  city\n"
        + "  state {\n"
        + "    __typename\n"
        + "    ...State\n"
        + "  }\n"
        + "  postalCode\n"
        + "  country {\n"
        + "    __typename\n"
        + "    ...Country\n"
        + "  }\n"
        + "}\n"
        + "fragment State on State {\n"
        + "  __typename\n"
        + "  name\n"
        + "  code\n"
        + "}\n"
        + "fragment Country on Country {\n"
        + "  __typename\n"
        + "  name\n"
        + "  code\n"
        + "  phonePrefixCode\n"
        + "  states {\n"
        + "    __typename\n"
        + "    ...State\n"
        + "  }\n"
        + "}")

    /**
     * Matches the operation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "addStoredCard"
    }
  }

  data class Data(
    val addStoredCard: AddStoredCard
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], this@Data.addStoredCard.marshaller())
      }
    }

    companion object {
      /**
       * The arguments refer to the operation variables by name, so renaming a key in valueMap
       * without changing these maps breaks the link. The false marks addStoredCard as non-null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("addStoredCard", "addStoredCard", mapOf(
              "storedCard" to mapOf("kind" to "Variable", "variableName" to "storedCard"),
              "billingAddress" to mapOf("kind" to "Variable", "variableName" to "billingAddress")), false, emptyList())
        )

      /**
       * The !! turns a missing or null addStoredCard into a NullPointerException, so Data never
       * holds a null result.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val addStoredCard = readObject<AddStoredCard>(RESPONSE_FIELDS[0]) { reader ->
          AddStoredCard(reader)
        }!!
        Data(addStoredCard = addStoredCard)
      }

      /**
       * Gives the same mapping as responseFieldMapper() in the outer class.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }
    }
  }

  /**
   * The __typename default applies only when the class is built in code, because invoke always
   * passes the value read from the response.
   */
  data class AddStoredCard(
    val __typename: String = "AddStoredCardResponse",
    val storedCards: List<StoredCard>?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@AddStoredCard.__typename)
        // A null storedCards list reaches writeList as null, and value?.forEach then writes
        // nothing. Each card writes its own nested object through its marshaller.
        writer.writeList(RESPONSE_FIELDS[1], this@AddStoredCard.storedCards) { value, listItemWriter ->
          value?.forEach {
            val marshaller = it.marshaller()
            listItemWriter.writeObject(marshaller)
          }
        }
      }
    }

    companion object {
      /**
       * Index 0 is non-null and index 1 is nullable, which is why invoke forces only the typename
       * with !!.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forList("storedCards", "storedCards", emptyMap(), true, emptyList())
        )

      operator fun invoke(reader: ResponseReader): AddStoredCard = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The list itself may be null and stays null. The map below forces each element, so a null
        // entry inside a present list throws a NullPointerException.
        val storedCards = readList<StoredCard>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<StoredCard> { reader ->
            StoredCard(reader)
          }
        }?.map {
          it!!
        }
        AddStoredCard(__typename = __typename, storedCards = storedCards)
      }

      /**
       * Gives the same mapping as invoke, for callers that need a ResponseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<AddStoredCard> = ResponseFieldMapper { AddStoredCard(it) }
    }
  }

  /**
   * Holds only the typename and the fragment, because the card's fields live in the fragment type.
   */
  data class StoredCard(
    val __typename: String = "StoredCard",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@StoredCard.__typename)
        // The fragment writes into the same writer, so its fields appear beside __typename instead
        // of nested under a key.
        this@StoredCard.fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
        )

      /**
       * Reads __typename through RESPONSE_FIELDS[0] only, then passes the same reader to
       * Fragments, which reads the card fields from the same JSON object.
       */
      operator fun invoke(reader: ResponseReader): StoredCard = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        StoredCard(__typename = __typename, fragments = fragments)
      }

      fun Mapper(): ResponseFieldMapper<StoredCard> = ResponseFieldMapper { StoredCard(it) }
    }

    data class Fragments(
      val storedCard: com.jalvono.allegiant.fragment.StoredCard
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          val marshaller = this@Fragments.storedCard.marshaller()
          writer.writeFragment(marshaller)
        }
      }

      companion object {
        /**
         * A fragment spread keyed on __typename with an empty condition list, so the fragment is
         * read for every card object.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList())
          )

        /**
         * Reading is delegated to the fragment class's own invoke. The !! makes a missing fragment
         * throw a NullPointerException.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          val storedCard = readFragment<com.jalvono.allegiant.fragment.StoredCard>(
              RESPONSE_FIELDS[0]) { reader ->
            com.jalvono.allegiant.fragment.StoredCard.invoke(reader)
          }!!
          Fragments(storedCard = storedCard)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { Fragments(it) }
      }
    }
  }
}
