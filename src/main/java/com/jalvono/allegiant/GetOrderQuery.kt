/*
 * Describes a GraphQL read of an order for the Apollo client: it supplies the document, name and
 * operation id, composes the request body and parses the response into Data. Parsing runs
 * Data.invoke, which reads the optional order object through Order.invoke. That reads __typename
 * and then, from the same reader, the Order fragment into fragments.order. The marshallers walk
 * the same tree in the other direction, writing the typename first and then the fragment's fields.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.Query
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

/**
 * Reads the order being built (the one the transaction id header names), as the shared Order
 * fragment reads it.
 */
class GetOrderQuery : Query<GetOrderQuery.Data, GetOrderQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * No variables are sent, so the document's three declared variables take their defaults: false,
   * true and false.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data.invoke(it)
  }

  /**
   * Data is both the raw and the wrapped type, so wrapping returns it unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer, so both inputs go through the same parser.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * The overloads without an adapter argument use ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Includes the query document and does not request automatic persisted queries. Only the
   * three-argument overload lets a caller change either choice.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  data class Data(
    val order: Order?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], order?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("order", "order", emptyMap(), true, emptyList())
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }

      /**
       * An absent or null order gives Data(order = null); the lambda runs only for a present
       * object.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val order = readObject<Order>(RESPONSE_FIELDS[0]) { reader ->
          Order.invoke(reader)
        }
        Data(
          order = order
        )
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
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment's fields are written at this same level, not nested, mirroring how invoke
      // reads them.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val order: com.jalvono.allegiant.fragment.Order
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(order.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList())
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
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

      /**
       * The fragment is read from the same reader as __typename, because its fields sit in the
       * same object. A fragment read that yields null fails at the !! in Fragments.invoke with a
       * NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): Order = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])
        val fragments = Fragments.invoke(this)
        Order(
          __typename = __typename!!,
          fragments = fragments
        )
      }
    }
  }

  /**
   * Constants shared by every instance. The document is the getOrder query followed by the Order
   * fragment text from OrderFragmentDocuments, minified once.
   */
  companion object {
    const val OPERATION_ID: String = "cb8e6e390ada06feccd3b24f7d0ced3a22ee9f09b16a856aec791f9dd2ce8973"

    /**
     * Selects the fields the callers read, then the fragments they spread.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      "query getOrder(\$includeTravelerPricesBreakdown: Boolean = false, \$includeAircraft: Boolean = true, \$includeTravelerSeatPrices: Boolean = false) {\n" +
      "  order {\n" +
      "    __typename\n" +
      "    ...Order\n" +
      "  }\n" +
      "}\n" +
      OrderFragmentDocuments.ORDER
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "getOrder"
    }
  }
}
