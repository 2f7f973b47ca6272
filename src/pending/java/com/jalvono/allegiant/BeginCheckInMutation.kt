package com.jalvono.allegiant

import c3.C_2
import c3.D_2
import c3.E_2
import c3.F_2
import c3.K_2
import c3.s_2
import c3.t_2
import c3.v_2
import c3.x_2
import c3.z_2
import com.jalvono.allegiant.fragment.CheckInFlightOrderItem
import com.jalvono.allegiant.type.BeginCheckInInput
import com.jalvono.allegiant.type.CheckinError
import com.jalvono.allegiant.type.CustomType
import com.jalvono.allegiant.type.OrderStatusType
import e3.c_2
import e3.g_2
import e3.k_2
import e3.n_2
import e3.o_2
import e3.p_2
import java.io.IOException

/**
 * Mutation that begins check-in and returns the transaction, the order and any errors.
 */
data class BeginCheckInMutation(val beginCheckInInput: BeginCheckInInput) :
    s_2<BeginCheckInMutation.Data, BeginCheckInMutation.Data, v_2> {

  /**
   * Marked transient so Java serialization skips it. Its methods read beginCheckInInput on each
   * call.
   */
  @Transient
  private val variables = object : v_2 {
        // This key must match the variable name declared in QUERY_DOCUMENT.
        override fun valueMap(): Map<String, Any> = mutableMapOf(
            "beginCheckInInput" to beginCheckInInput)

        override fun marshaller(): c_2 = object : c_2 {
            override fun marshal(writer: g_2) =
                writer.j("beginCheckInInput", beginCheckInInput.marshaller())
        }
    }

  /**
   * Defaults to no auto-persisted query and includes the query document.
   */
  @Throws(IOException::class)
  override fun composeRequestBody(): Oa.l_2 = Ia.l_2.o(this, false, true, K_2.c)

  @Throws(IOException::class)
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters:
      K_2): Oa.l_2 =
      Ia.l_2.o(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun composeRequestBody(scalarTypeAdapters: K_2): Oa.l_2 =
      Ia.l_2.o(this, false, true, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: Oa.l_2): z_2<Data> = parse(byteString,
      K_2.c)

  @Throws(IOException::class)
  override fun parse(byteString: Oa.l_2, scalarTypeAdapters: K_2): z_2<Data> {

      return parse(com.j256.ormlite.dao.a_2.f(byteString, "byteString", scalarTypeAdapters, "scalarTypeAdapters",
          byteString), scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun parse(source: Oa.k_2): z_2<Data> = parse(source, K_2.c)

  @Throws(IOException::class)
  override fun parse(source: Oa.k_2, scalarTypeAdapters: K_2): z_2<Data> =
      android.support.v4.media.session.a_2.Y(source, this, scalarTypeAdapters)

  override fun name(): x_2 = OPERATION_NAME

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): v_2 = variables

  override fun responseFieldMapper(): k_2<Data> = object : k_2<Data> {
      override fun map(responseReader: n_2): Data = Data.invoke(responseReader)
  }

  /**
   * Data serves as both the parsed and the wrapped type, so it is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(val beginCheckIn: BeginCheckIn) : t_2 {
    companion object {
      /**
       * The "Variable" argument binds the field's beginCheckInInput argument to the operation
       * variable of the same name. It must match the key in valueMap() and $beginCheckInInput in
       * QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS: Array<F_2> = arrayOf(F_2(
          D_2.OBJECT,
          "beginCheckIn",
          "beginCheckIn",
          mapOf("beginCheckInInput" to mapOf(
            "kind" to "Variable",
            "variableName" to "beginCheckInInput")),
          false,
          listOf()))

      fun Mapper(): k_2<Data> = object : k_2<Data> {
        override fun map(responseReader: n_2): Data = Data.invoke(responseReader)
      }

      /**
       * Throws a NullPointerException if beginCheckIn is missing, since the field is declared
       * non-null.
       */
      operator fun invoke(reader: n_2): Data =
          Data(reader.e<BeginCheckIn>(RESPONSE_FIELDS[0]) { reader ->
          BeginCheckIn.invoke(reader)
        }!!)
    }

    override fun marshaller(): e3.l_2 = object : e3.l_2 {
      override fun marshal(writer: p_2) {
        (writer as f8.c_2).d0(RESPONSE_FIELDS[0], beginCheckIn.marshaller())
      }
    }
  }

  /**
   * Represents a response to the BeginCheckIn mutation.
   */
  data class BeginCheckIn(val __typename: String = "BeginCheckInResponse",
      val transactionId: String,
      /**
       * A representation of the order being checked in.
       */
      val order: Order?,
      /**
       * A list of errors that occurred while processing the check-in.
       */
      val errors: List<CheckinError>) {
    fun marshaller(): e3.l_2 = object : e3.l_2 {
      override fun marshal(writer: p_2) {
        val responseWriter = writer as f8.c_2
        // Fields are written in RESPONSE_FIELDS order, matching the selection order in
        // QUERY_DOCUMENT.
        responseWriter.e0(RESPONSE_FIELDS[0], __typename)
        responseWriter.e0(RESPONSE_FIELDS[1], transactionId)
        responseWriter.d0(RESPONSE_FIELDS[2], order?.marshaller())
        responseWriter.c0(RESPONSE_FIELDS[3], errors) { value: List<CheckinError>?, listItemWriter: o_2 ->
          if (value != null) {
            // Errors are written as their raw enum values, and a null list adds no entries.
            for (errors_item in value) {
              (listItemWriter as s3.c_2).c(errors_item.rawValue)
            }
          }
        }
      }
    }

    companion object {
      /**
       * Indices here are shared by marshaller() and invoke(), so reordering the array changes
       * which field each index reads and writes.
       */
      private val RESPONSE_FIELDS: Array<F_2> = arrayOf(
          a.a_2.A("__typename", "__typename", false),
          a.a_2.A("transactionId", "transactionId", false),
          a.a_2.z("order", "order", null, true, null),
          a.a_2.y("errors", "errors", null, false, null))

      fun Mapper(): k_2<BeginCheckIn> = object : k_2<BeginCheckIn> {
        override fun map(responseReader: n_2): BeginCheckIn = BeginCheckIn.invoke(responseReader)
      }

      /**
       * Throws a NullPointerException if __typename, transactionId, the errors list or any entry
       * in it is null. Order is the only field allowed to be null.
       */
      operator fun invoke(reader: n_2): BeginCheckIn =
          BeginCheckIn(reader.a(RESPONSE_FIELDS[0])!!, reader.a(RESPONSE_FIELDS[1])!!,
          reader.e<Order>(RESPONSE_FIELDS[2]) { reader ->
          Order.invoke(reader)
        }, reader.f<CheckinError>(RESPONSE_FIELDS[3]) { reader ->
          CheckinError.safeValueOf(reader.a())
        }!!.map { it!! })
    }
  }

  /**
   * Representation of the flight order-in-progress.
   */
  data class Order(val __typename: String = "Order",
      /**
       * The unique identifier of the flight order.
       */
      val orderNumber: String,
      /**
       * The status of the flight order.
       */
      val status: OrderStatusType,
      /**
       * The items of the order.
       */
      val items: List<Item>) {
    fun marshaller(): e3.l_2 = object : e3.l_2 {
      override fun marshal(writer: p_2) {
        val responseWriter = writer as f8.c_2
        responseWriter.e0(RESPONSE_FIELDS[0], __typename)
        // Order number goes through the custom-type write path because its field is declared with
        // CustomType.ID, while status is written as its rawValue string.
        responseWriter.Y(RESPONSE_FIELDS[1] as C_2, orderNumber)
        responseWriter.e0(RESPONSE_FIELDS[2], status.rawValue)
        responseWriter.c0(RESPONSE_FIELDS[3], items) { value: List<Item>?, listItemWriter: o_2 ->
          value?.forEach {
            (listItemWriter as s3.c_2).b(it.marshaller())
          }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<F_2> = arrayOf(
          a.a_2.A("__typename", "__typename", false),
          a.a_2.t("orderNumber", "orderNumber", false, CustomType.ID),
          a.a_2.v("status", "status", false),
          a.a_2.y("items", "items", null, false, null))

      fun Mapper(): k_2<Order> = object : k_2<Order> {
        override fun map(responseReader: n_2): Order = Order.invoke(responseReader)
      }

      /**
       * Order number is read through the CustomType.ID field. Status arrives as a raw string and
       * goes through OrderStatusType.safeValueOf. A null items list or a null item throws.
       */
      operator fun invoke(reader: n_2): Order =
          Order(reader.a(RESPONSE_FIELDS[0])!!, reader.g<String>(RESPONSE_FIELDS[1] as C_2)!!,
          OrderStatusType.Companion.safeValueOf(reader.a(RESPONSE_FIELDS[2])!!),
          reader.f<Item>(RESPONSE_FIELDS[3]) { reader ->
          reader.c<Item> { reader ->
            Item.invoke(reader)
          }
        }!!.map { it!! })
    }
  }

  data class Item(val __typename: String = "OrderItem", val fragments: Fragments) {
    fun marshaller(): e3.l_2 = object : e3.l_2 {
      override fun marshal(writer: p_2) {
        val responseWriter = writer as f8.c_2
        responseWriter.e0(RESPONSE_FIELDS[0], __typename)
        // Fragment fields go into this item's own writer, mirroring how they were read.
        fragments.marshaller().marshal(responseWriter)
      }
    }

    data class Fragments(val checkInFlightOrderItem: CheckInFlightOrderItem?) {
      fun marshaller(): e3.l_2 = object : e3.l_2 {
        override fun marshal(writer: p_2) {
          (writer as f8.c_2).a0(checkInFlightOrderItem?.marshaller())
        }
      }

      companion object {
        // Fragment field that only applies to items of type FlightOrderItem
        private val RESPONSE_FIELDS: Array<F_2> = arrayOf(F_2(
            D_2.FRAGMENT,
            "__typename",
            "__typename",
            mapOf(),
            false,
            listOf(E_2(listOf(*arrayOf("FlightOrderItem"))))))

        fun Mapper(): k_2<Fragments> = object : k_2<Fragments> {
          override fun map(responseReader: n_2): Fragments = Fragments.invoke(responseReader)
        }

        /**
         * The result stays nullable because the fragment is conditional on the item type.
         */
        operator fun invoke(reader: n_2): Fragments =
            Fragments(reader.h<CheckInFlightOrderItem>(RESPONSE_FIELDS[0]) { reader ->
            CheckInFlightOrderItem.invoke(reader)
          })
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<F_2> = arrayOf(F_2(
          D_2.STRING,
          "__typename",
          "__typename",
          mapOf(),
          false,
          listOf()), F_2(
          D_2.STRING,
          "__typename",
          "__typename",
          mapOf(),
          false,
          listOf()))

      fun Mapper(): k_2<Item> = object : k_2<Item> {
        override fun map(responseReader: n_2): Item = Item.invoke(responseReader)
      }

      /**
       * Reads __typename first, then passes the same reader to Fragments, because fragment fields
       * sit on the item itself rather than in a nested object.
       */
      operator fun invoke(reader: n_2): Item =
          Item(reader.a(RESPONSE_FIELDS[0])!!, Fragments.invoke(reader))
    }
  }

  companion object {
    const val OPERATION_ID: String = "c8e4a98eb5dcafb1b321e22b421ddb5d754df1c94b7a510af789aa6d922621ed"

    /**
     * The selections here must stay in step with the RESPONSE_FIELDS arrays. The
     * CheckInFlightOrderItem fragment applies only on FlightOrderItem, the same type named in the
     * Fragments condition.
     */
    val QUERY_DOCUMENT: String = a.a_2.P("mutation beginCheckIn(\$beginCheckInInput: BeginCheckInInput!) {\n"
        + "  beginCheckIn(beginCheckInInput: \$beginCheckInInput) {\n"
        + "    __typename\n"
        + "    transactionId\n"
        + "    order {\n"
        + "      __typename\n"
        + "      orderNumber\n"
        + "      status\n"
        + "      items {\n"
        + "        __typename\n"
        + "        ...CheckInFlightOrderItem\n"
        + "      }\n"
        + "    }\n"
        + "    errors\n"
        + "  }\n"
        + "}\n"
        + "fragment CheckInFlightOrderItem on FlightOrderItem {\n"
        + "  __typename\n"
        + "  id\n"
        + "  journeyId\n"
        + "}")

    val OPERATION_NAME: x_2 = object : x_2 {
      override fun name(): String = "beginCheckIn"
    }
  }
}
