/*
 * Converts a GraphQL CustomerOrders fragment between Apollo responses and Kotlin objects:
 * invoke(reader) builds the object tree from a response, and marshaller() writes the same tree
 * back out. Each class keeps a private RESPONSE_FIELDS array, and reading and writing both use it
 * by index, so an entry's position must match in both directions. List, TripDays and UpcomingTrip
 * each read their __typename and then pass the same reader to a Fragments class, which parses the
 * shared fields with the OrderSummary or top-level TripDays mapper. The list is required, while
 * tripDays and upcomingTrip may be null.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Inside this class the nested class List shadows the standard List, so the list property has to
 * name kotlin.collections.List explicitly.
 */
data class CustomerOrders (
  val __typename: String = "CustomerOrders",
  val list: kotlin.collections.List<List>,
  val tripDays: TripDays?,
  val upcomingTrip: UpcomingTrip?
) {
  fun marshaller() = ResponseFieldMarshaller {
    it.writeString(RESPONSE_FIELDS[0], __typename)
    // The writer hands the list in as nullable, so the ?. guard writes no elements for a null
    // value; each element is written as a nested object through its own marshaller.
    it.writeList(RESPONSE_FIELDS[1], list) { value, listItemWriter -> value?.forEach{
      listItemWriter.writeObject(it.marshaller())
    } }
    // A null tripDays gives a null marshaller here, which fits the nullable flag on
    // RESPONSE_FIELDS[2]; upcomingTrip below follows the same rule.
    it.writeObject(RESPONSE_FIELDS[2], tripDays?.marshaller())
    it.writeObject(RESPONSE_FIELDS[3], upcomingTrip?.marshaller())
  }

  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forList("list", "list", null, false, null),
      ResponseField.forObject("tripDays", "tripDays", null, true, null),
      ResponseField.forObject("upcomingTrip", "upcomingTrip", null, true, null)
    )
    /**
     * GraphQL text of this fragment; it spreads OrderSummary and TripDays, so those fragment
     * definitions must sit beside it in any operation that uses it.
     */
    val FRAGMENT_DEFINITION: String = "fragment CustomerOrders on CustomerOrders {\n" +
        "  __typename\n" +
        "  list {\n" +
        "    __typename\n" +
        "    ...OrderSummary\n" +
        "  }\n" +
        "  tripDays {\n" +
        "    __typename\n" +
        "    ...TripDays\n" +
        "  }\n" +
        "  upcomingTrip {\n" +
        "    __typename\n" +
        "    ...OrderSummary\n" +
        "  }\n" +
        "}"

    /**
     * Wraps invoke in the ResponseFieldMapper interface so Apollo can call it as a mapper.
     */
    fun Mapper() = ResponseFieldMapper { invoke(it) }

    operator fun invoke(reader: ResponseReader): CustomerOrders{
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // Both !! assertions make a missing list or a null element throw NullPointerException
      // instead of giving a partial result; for example, a list of three orders with one null
      // fails as a whole.
      val list = reader.readList(RESPONSE_FIELDS[1]) { it.readObject { List.invoke(it) } }!!.map {
        it!!
      }
      // Unlike list, a missing tripDays simply leaves the property null.
      val tripDays = reader.readObject<TripDays>(RESPONSE_FIELDS[2]) {
        TripDays(it)
      }
      val upcomingTrip = reader.readObject<UpcomingTrip>(RESPONSE_FIELDS[3]) {
        UpcomingTrip(it)
      }
      return CustomerOrders(__typename, list, tripDays, upcomingTrip)
    }
  }

  data class List(
    val __typename: String = "OrderSummary",
    val fragments: Fragments
  ) {
    fun marshaller() = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // Fragment fields go at the same level as __typename, not under a nested key, which mirrors
      // how invoke reads them from the same reader.
      fragments.marshaller().marshal(it)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
      fun Mapper() = ResponseFieldMapper { invoke(it) }

      operator fun invoke(reader: ResponseReader): List{
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The fragment is read from the same reader as the enclosing object
        val fragments = Fragments.invoke(reader)
        return List(__typename,fragments)
      }
    }

    data class Fragments(
      val orderSummary: OrderSummary
    ) {
      fun marshaller() = ResponseFieldMarshaller {
        // writeFragment merges the OrderSummary fields into the object currently being written.
        it.writeFragment(orderSummary.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )
        fun Mapper() = ResponseFieldMapper { invoke(it) }

        operator fun invoke(reader: ResponseReader): Fragments{
          // Because of the !!, an object that lacks OrderSummary fragment data throws here.
          val orderSummary =  reader.readFragment(RESPONSE_FIELDS[0]) { OrderSummary.invoke(it) }!!
          return Fragments(orderSummary)
        }
      }
    }
  }

  data class TripDays(
    val __typename: String = "TripDays",
    val fragments: Fragments
  ) {
    fun marshaller() = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(it)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
      fun Mapper() = ResponseFieldMapper{ invoke(it) }

      operator fun invoke(reader: ResponseReader): TripDays {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // As in List, the TripDays fragment is parsed from the reader that is already on this
        // object.
        val fragments = Fragments.invoke(reader)
        return TripDays(__typename, fragments)
      }
    }

    /**
     * The property type is fully qualified because the enclosing nested TripDays would otherwise
     * shadow the top-level TripDays fragment class.
     */
    data class Fragments(
      val tripDays: com.jalvono.allegiant.fragment.TripDays
    ) {
      fun marshaller() = ResponseFieldMarshaller {
        it.writeFragment(tripDays.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )
        fun Mapper() = ResponseFieldMapper{ invoke(it) }
        operator fun invoke(reader: ResponseReader): Fragments {
          val tripDays = reader.readFragment(RESPONSE_FIELDS[0]) { com.jalvono.allegiant.fragment.TripDays.invoke(it) }!!
          return Fragments(tripDays)
        }
      }
    }
  }

  /**
   * Has the same shape as List and holds the single nullable upcoming trip.
   */
  data class UpcomingTrip(
    val __typename: String = "OrderSummary",
    val fragments: Fragments
  ) {
    fun marshaller() = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(it)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )
      fun Mapper() = ResponseFieldMapper { invoke(it) }
      operator fun invoke(reader: ResponseReader): UpcomingTrip {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return UpcomingTrip(__typename, fragments)
      }
    }

    data class Fragments(
      val orderSummary: OrderSummary
    ) {
      fun marshaller() = ResponseFieldMarshaller {
        it.writeFragment(orderSummary.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )
        fun Mapper() = ResponseFieldMapper{ invoke(it) }

        operator fun invoke(reader: ResponseReader): Fragments {
          // A missing OrderSummary fragment throws NullPointerException here, which propagates out
          // of CustomerOrders.invoke and fails the whole read.
          val orderSummary = reader.readFragment(RESPONSE_FIELDS[0]){ OrderSummary.invoke(it) }!!
          return Fragments(orderSummary)
        }
      }
    }
  }
}
