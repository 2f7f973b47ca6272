/*
 * Sends selectTravelerAncillaries for a list of traveler ancillary inputs plus an optional
 * includeAirportList flag. It reads back the order through the FindOrder fragment, together with
 * any refusal codes. The variables object ties both constructor properties to the document: the
 * list goes out as travelerAncillaries, and the flag is sent only when it is defined. Each other
 * declared variable is never sent, so it takes its document default, such as includeSeatMap true
 * and includeAircraft false. The reply goes through Data.invoke, SelectTravelerAncillaries.invoke
 * and Order.invoke, which hands its reader to Fragments.invoke for FindOrder; the marshallers
 * write the same shape back.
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
import com.apollographql.apollo.api.Input
import com.jalvono.allegiant.type.TravelerAncillaryInput
import com.jalvono.allegiant.type.SelectAncillariesError

/**
 * Changes the bags and extras of a booked trip (manage travel); answers with the order as the
 * FindOrder fragment reads it.
 */
data class UpdateTravelerAncillariesMutation(
  val ancillaryInputs: List<TravelerAncillaryInput>,
  val includeAirportList: Input<Boolean> = Input.absent()
) : Mutation<UpdateTravelerAncillariesMutation.Data, UpdateTravelerAncillariesMutation.Data, Operation.Variables> {
  /**
   * Rebuilt from the constructor properties; an Input left absent is not sent, so the default the
   * document declares applies.
   */
  @Transient
  private val variables = object : Operation.Variables() {
    // valueMap and marshaller must make the same choice about includeAirportList, or the two views
    // of the variables disagree.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      // Keyed travelerAncillaries to match $travelerAncillaries and the field argument's
      // variableName, not the property name.
      this["travelerAncillaries"] = ancillaryInputs
      // An absent Input leaves the key out, so the server applies the document default false; a
      // defined Input sends its value, which may be null.
      if (includeAirportList.defined) {
        this["includeAirportList"] = includeAirportList.value
      }
    }

    // Each input is written in order as an object through its own marshaller; an empty list still
    // goes out as [].
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeList("travelerAncillaries") { listItemWriter ->
        ancillaryInputs.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      // Same defined check as valueMap; a defined null value is written as null, not skipped.
      if (includeAirportList.defined) {
        writer.writeBoolean("includeAirportList", includeAirportList.value)
      }
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Root of reply parsing; Data.invoke reads the single top-level field.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data.invoke(it)
  }

  /**
   * Data is both the parsed and the wrapped type, so the value passes through unchanged.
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
   * Passing false, true puts the full query text in the body, without the persisted-query hash.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * autoPersistQueries adds the OPERATION_ID hash; withQueryDocument false drops the text, so the
   * server must already hold it under that hash.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  data class Data(
    val selectTravelerAncillaries: SelectTravelerAncillaries?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], selectTravelerAncillaries?.marshaller())
    }

    companion object {
      /**
       * The argument refers to the travelerAncillaries variable by name, so its value comes from
       * variables() when resolved.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("selectTravelerAncillaries", "selectTravelerAncillaries", mapOf<String, Any>(
          "travelerAncillaries" to mapOf("kind" to "Variable", "variableName" to "travelerAncillaries")
        ), true, emptyList())
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // A null or missing selectTravelerAncillaries gives Data(null) without reading further.
        val selectTravelerAncillaries = readObject<SelectTravelerAncillaries>(RESPONSE_FIELDS[0]) { reader ->
          SelectTravelerAncillaries.invoke(reader)
        }
        Data(
          selectTravelerAncillaries = selectTravelerAncillaries
        )
      }
    }
  }

  /**
   * The reply field is selectTravelerAncillaries even though the operation is named
   * updateTravelerAncillaries; readers and writers use the field name.
   */
  data class SelectTravelerAncillaries(
    val __typename: String = "SelectTravelerAncillariesResponse",
    val order: Order?,
    val errors: List<SelectAncillariesError>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // A null order is written as a JSON null; the errors after it are written back by rawValue.
      writer.writeObject(RESPONSE_FIELDS[1], order?.marshaller())
      writer.writeList(RESPONSE_FIELDS[2], errors) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeString(it.rawValue) }
      }
    }

    companion object {
      /**
       * Indices 0 to 2 are shared by marshaller and invoke; only __typename is non-null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("order", "order", null, true, null),
        ResponseField.forList("errors", "errors", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<SelectTravelerAncillaries> = ResponseFieldMapper { invoke(it) }

      operator fun invoke(reader: ResponseReader): SelectTravelerAncillaries = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The fragment is read only when the order object is present; a null order stays null.
        val order = readObject<Order>(RESPONSE_FIELDS[1]) { reader ->
          Order.invoke(reader)
        }
        // A null list stays null; any element that comes out null makes map { it!! } throw for the
        // whole reply.
        val errors = readList<SelectAncillariesError>(RESPONSE_FIELDS[2]) { reader ->
          SelectAncillariesError.safeValueOf(reader.readString())
        }?.map { it!! }
        SelectTravelerAncillaries(__typename, order, errors)
      }
    }
  }

  /**
   * The order as the manage-travel FindOrder fragment reads it, reached through fragments.findOrder.
   */
  data class Order(
    val __typename: String = "Order",
    val fragments: Fragments
  ) {
    /**
     * __typename first, then the FindOrder fields on the same writer, so both end up in one order
     * object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val findOrder: com.jalvono.allegiant.fragment.FindOrder
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(findOrder.marshaller())
      }

      companion object {
        /**
         * No type conditions, so FindOrder is read for every Order object.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList())
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // Reads the fragment from the same object; findOrder!! throws if the fragment reader
          // gives back null.
          val findOrder = readFragment<com.jalvono.allegiant.fragment.FindOrder>(RESPONSE_FIELDS[0]) { reader ->
            com.jalvono.allegiant.fragment.FindOrder.invoke(reader)
          }
          Fragments(
            findOrder = findOrder!!
          )
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
      )

      fun Mapper(): ResponseFieldMapper<Order> = ResponseFieldMapper { invoke(it) }

      /**
       * __typename is read before the fragment; the !! below throws when it is missing.
       */
      operator fun invoke(reader: ResponseReader): Order = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])
        // Reuses this reader because the FindOrder fields sit directly in the order object, not
        // under a key of their own.
        val fragments = Fragments.invoke(this)
        Order(
          __typename = __typename!!,
          fragments = fragments
        )
      }
    }
  }

  companion object {
    /**
     * This hash stands for QUERY_DOCUMENT with the FindOrder text appended, used when the body is
     * built with auto-persisted queries.
     */
    const val OPERATION_ID: String = "76fce091860382f24ca2bc355000a683d9626bf2c3a7ea91a004b05cc4425f5d"

    /**
     * Selects the fields the callers read, then the fragments they spread.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      "mutation updateTravelerAncillaries(\$travelerAncillaries: [TravelerAncillaryInput!]!, \$includeAirportList: Boolean = false, \$includeAircraft: Boolean = false, \$includeAncillaryShop: Boolean = false, \$includeAncillaryShopOrderItem: Boolean = true, \$includeSsrsShop: Boolean = false, \$includeCustomerPhone: Boolean = false, \$includeSeatMap: Boolean = true, \$includeLoyalty: Boolean = true, \$includeAvailableSsrs: Boolean = true, \$qualifyingBundledAncillaries: Boolean = false, \$quotedPrices: Boolean = true, \$includeTravelerPricesBreakdown: Boolean = true, \$includeTravelerSeatPrices: Boolean = true) {\n" +
      "  selectTravelerAncillaries(travelerAncillaries: \$travelerAncillaries) {\n" +
      "    __typename\n" +
      "    order {\n" +
      "      __typename\n" +
      "      ...FindOrder\n" +
      "    }\n" +
      "    errors\n" +
      "  }\n" +
      "}\n" +
      OrderFragmentDocuments.FIND_ORDER
    )

    /**
     * Differs from the reply field name; it must match the mutation name in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "updateTravelerAncillaries"
    }
  }
}
