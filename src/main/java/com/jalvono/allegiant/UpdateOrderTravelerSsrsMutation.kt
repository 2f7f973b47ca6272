/*
 * Sends updateOrderTravelerSsrs with the travelers' SSR selection and reads back the updated order
 * and any refusal codes. The constructor list is sent under the variable name ssrs. The document's
 * three other variables are never sent, so the server uses their declared defaults:
 * includeAircraft true, the two price flags false. The reply goes from
 * SimpleOperationResponseParser through Data.invoke to UpdateOrderTravelerSsrs.invoke and
 * Order.invoke. Order.invoke reads __typename and hands the same reader to Fragments.invoke, so
 * the shared Order fragment parses the rest of that object. The marshallers follow the same path
 * field by field when the reply is written back out.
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
import com.jalvono.allegiant.type.SsrInput
import com.jalvono.allegiant.type.UpdateOrderTravelerSsrsError

/**
 * Sets the special service requests of the travelers of the order being built; answers with the
 * updated order and the reasons any request was refused.
 */
data class UpdateOrderTravelerSsrsMutation(
  val ssrSelection: List<SsrInput>
) : Mutation<UpdateOrderTravelerSsrsMutation.Data, UpdateOrderTravelerSsrsMutation.Data, Operation.Variables> {
  /**
   * Rebuilt from the constructor properties; an Input left absent is not sent, so the default the
   * document declares applies.
   */
  @Transient
  private val variables = object : Operation.Variables() {
    // Keyed "ssrs", not by the property name; the document's $ssrs, this key and the field
    // argument's variableName must all agree.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["ssrs"] = ssrSelection
    }

    // Writes each item in list order as an object through its own marshaller; an empty list is
    // still written, as [].
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeList("ssrs") { listItemWriter ->
        ssrSelection.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Root of reply parsing; Data.invoke reads the one top-level field.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data.invoke(it)
  }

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
   * The body always carries the full query text and no persisted-query hash.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * autoPersistQueries adds the OPERATION_ID hash; withQueryDocument false drops the text, so the
   * server must already hold it by that hash.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  data class Data(
    val updateOrderTravelerSsrs: UpdateOrderTravelerSsrs?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], updateOrderTravelerSsrs?.marshaller())
    }

    companion object {
      /**
       * The argument points at the ssrs variable by name instead of holding a value, so it is
       * resolved from variables().
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("updateOrderTravelerSsrs", "updateOrderTravelerSsrs", mapOf<String, Any>(
          "ssrs" to mapOf("kind" to "Variable", "variableName" to "ssrs")
        ), true, emptyList())
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        // A null or missing updateOrderTravelerSsrs gives Data(null) and skips the nested reader.
        val updateOrderTravelerSsrs = readObject<UpdateOrderTravelerSsrs>(RESPONSE_FIELDS[0]) { reader ->
          UpdateOrderTravelerSsrs.invoke(reader)
        }
        Data(
          updateOrderTravelerSsrs = updateOrderTravelerSsrs
        )
      }
    }
  }

  data class UpdateOrderTravelerSsrs(
    val __typename: String = "UpdateOrderTravelerSsrsResponse",
    val order: Order?,
    val errors: List<UpdateOrderTravelerSsrsError>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // A null order is written as a JSON null, not left out.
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

      fun Mapper(): ResponseFieldMapper<UpdateOrderTravelerSsrs> = ResponseFieldMapper { invoke(it) }

      operator fun invoke(reader: ResponseReader): UpdateOrderTravelerSsrs = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // A null order skips Order.invoke, so the fragment is read only when the object is
        // present.
        val order = readObject<Order>(RESPONSE_FIELDS[1]) { reader ->
          Order.invoke(reader)
        }
        // A null list stays null; any element that comes out null makes map { it!! } throw.
        val errors = readList<UpdateOrderTravelerSsrsError>(RESPONSE_FIELDS[2]) { reader ->
          UpdateOrderTravelerSsrsError.safeValueOf(reader.readString())
        }?.map { it!! }
        UpdateOrderTravelerSsrs(__typename, order, errors)
      }
    }
  }

  /**
   * The order as the shared Order fragment reads it, reached through fragments.order.
   */
  data class Order(
    val __typename: String = "Order",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename, then lets the fragment write its fields onto the same writer, so they
     * land beside __typename in one object instead of being nested.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val order: com.jalvono.allegiant.fragment.Order
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(order.marshaller())
      }

      companion object {
        /**
         * forFragment with no type conditions, so the fragment is read for every Order object.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList())
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          // Reads the fragment from the same JSON object; order!! throws if the fragment reader
          // gives back null.
          val order = readFragment<com.jalvono.allegiant.fragment.Order>(RESPONSE_FIELDS[0]) { reader ->
            com.jalvono.allegiant.fragment.Order.invoke(reader)
          }
          Fragments(
            order = order!!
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

      operator fun invoke(reader: ResponseReader): Order = reader.run {
        // __typename is read first; the !! below throws if it is missing.
        val __typename = readString(RESPONSE_FIELDS[0])
        // Passes this same reader instead of a nested one, because the fragment's fields sit in
        // the order object itself.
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
     * This hash stands for QUERY_DOCUMENT, fragment text included, when the body is built with
     * auto-persisted queries.
     */
    const val OPERATION_ID: String = "34349604d141fa76c973866dd3b8603d34dedc70a31b9c1478ecdcd8792d3d23"

    /**
     * Selects the fields the callers read, then the fragments they spread.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      "mutation updateOrderTravelerSsrs(\$ssrs: [SsrInput!]!, \$includeTravelerPricesBreakdown: Boolean = false, \$includeAircraft: Boolean = true, \$includeTravelerSeatPrices: Boolean = false) {\n" +
      "  updateOrderTravelerSsrs(ssrs: \$ssrs) {\n" +
      "    __typename\n" +
      "    order {\n" +
      "      __typename\n" +
      "      ...Order\n" +
      "    }\n" +
      "    errors\n" +
      "  }\n" +
      "}\n" +
      OrderFragmentDocuments.ORDER
    )

    /**
     * Sent as the operation name; it matches the mutation name in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "updateOrderTravelerSsrs"
    }
  }
}
