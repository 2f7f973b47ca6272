/*
 * Reads one flight order item from an Apollo ResponseReader into plain classes; no code here
 * writes data back. The companion invoke reads each top-level field through its own __typelock
 * descriptor and hands nested objects and list items to the nested classes' invoke functions.
 * BalanceDue, AvailableSsr and the two ancillary variants read __typename and then pass the same
 * reader to a Fragments class that reads the spread fragment. Flight and Price read only plain
 * scalar fields. Each Mapper wraps the matching invoke for code that expects a
 * ResponseFieldMapper.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Apart from __typename, every property is nullable, so a response that omits or nulls them still
 * builds an instance. journeyTravelerIds also allows null entries.
 */
class FlightOrderItemForFindOrder(
  val __typename: String,
  val flight: Flight?,
  val status: String?,
  val passengerId: Int?,
  val journeyTravelerIds: List<Int?>?,
  val price: Price?,
  val cancellable: Boolean?,
  val referenceNumber: String?,
  val isConnectingFlight: Boolean?,
  val repriceFareDiff: Double?,
  val isCompleted: Boolean?,
  val availableSsrs: List<AvailableSsr>?,
  val isEligibleForSeatSelection: Boolean?,
  val balanceDue: BalanceDue?,
  val ancillariesShop: List<AncillariesShop>?,
) {
  /**
   * Every Flight field is read as a plain string, times and dates included. Five of them
   * (__typename, id, departureCityId, arrivalCityId and duration) are required and throw at their
   * !! when null.
   */
  class Flight(
    val __typename: String,
    val id: String,
    val departure: String?,
    val arrival: String?,
    val departureTimeUtc: String?,
    val arrivalTimeUtc: String?,
    val departureCityId: String,
    val arrivalCityId: String,
    val duration: String,
    val arrivalDisplayDate: String?,
    val connectingAirport: String?,
    val departureTimeZone: String?,
    val arrivalTimeZone: String?,
    val arrivalDateDetails: String?,
    val arrivalDisplayName: String?,
    val departureDisplayDate: String?,
    val departureDisplayName: String?,
    val departureCityName: String?,
    val arrivalCityName: String?,
  ) {
    companion object {
      /**
       * Calls the reader once per property, in constructor-argument order. The descriptors it uses
       * are companion properties that are set up when the companion is first loaded, so they are
       * ready before this function runs.
       */
      operator fun invoke(reader: ResponseReader): Flight {
        return Flight(
           __typename = reader.readString(__typelockTypeName)!!,
           id = reader.readString(__typelockId)!!,
           departure = reader.readString(__typelockDeparture),
           arrival = reader.readString(__typelockArrival),
           departureTimeUtc = reader.readString(__typelockDepartureTimeUtc),
           arrivalTimeUtc = reader.readString(__typelockArrivalTimeUtc),
           departureCityId = reader.readString(__typelockDepartureCityId)!!,
           arrivalCityId = reader.readString(__typelockArrivalCityId)!!,
           duration = reader.readString(__typelockDuration)!!,
           arrivalDisplayDate = reader.readString(__typelockArrivalDisplayDate),
           connectingAirport = reader.readString(__typelockConnectingAirport),
           departureTimeZone = reader.readString(__typelockDepartureTimeZone),
           arrivalTimeZone = reader.readString(__typelockArrivalTimeZone),
           arrivalDateDetails = reader.readString(__typelockArrivalDateDetails),
           arrivalDisplayName = reader.readString(__typelockArrivalDisplayName),
           departureDisplayDate = reader.readString(__typelockDepartureDisplayDate),
           departureDisplayName = reader.readString(__typelockDepartureDisplayName),
           departureCityName = reader.readString(__typelockDepartureCityName),
           arrivalCityName = reader.readString(__typelockArrivalCityName))
      }

      /**
       * Each descriptor pairs a response key with its nullability flag. This flag is false and the
       * matching read uses !!, so the flag and the !! must be changed together.
       */
      val __typelockTypeName = ResponseField.forString("__typename", "__typename", null, false,
          null)

      val __typelockId = ResponseField.forString("id", "id", null, false, null)

      /**
       * Optional descriptor, matching the nullable departure property and the read without !!.
       */
      val __typelockDeparture = ResponseField.forString("departure", "departure", null, true, null)

      val __typelockArrival = ResponseField.forString("arrival", "arrival", null, true, null)

      val __typelockDepartureTimeUtc = ResponseField.forString("departureTimeUtc",
          "departureTimeUtc", null, true, null)

      val __typelockArrivalTimeUtc = ResponseField.forString("arrivalTimeUtc", "arrivalTimeUtc",
          null, true, null)

      /**
       * Required descriptor, matching the !! on departureCityId in invoke.
       */
      val __typelockDepartureCityId = ResponseField.forString("departureCityId", "departureCityId",
          null, false, null)

      val __typelockArrivalCityId = ResponseField.forString("arrivalCityId", "arrivalCityId", null,
          false, null)

      val __typelockDuration = ResponseField.forString("duration", "duration", null, false, null)

      val __typelockArrivalDisplayDate = ResponseField.forString("arrivalDisplayDate",
          "arrivalDisplayDate", null, true, null)

      val __typelockConnectingAirport = ResponseField.forString("connectingAirport",
          "connectingAirport", null, true, null)

      val __typelockDepartureTimeZone = ResponseField.forString("departureTimeZone",
          "departureTimeZone", null, true, null)

      val __typelockArrivalTimeZone = ResponseField.forString("arrivalTimeZone", "arrivalTimeZone",
          null, true, null)

      val __typelockArrivalDateDetails = ResponseField.forString("arrivalDateDetails",
          "arrivalDateDetails", null, true, null)

      val __typelockArrivalDisplayName = ResponseField.forString("arrivalDisplayName",
          "arrivalDisplayName", null, true, null)

      val __typelockDepartureDisplayDate = ResponseField.forString("departureDisplayDate",
          "departureDisplayDate", null, true, null)

      val __typelockDepartureDisplayName = ResponseField.forString("departureDisplayName",
          "departureDisplayName", null, true, null)

      val __typelockDepartureCityName = ResponseField.forString("departureCityName",
          "departureCityName", null, true, null)

      val __typelockArrivalCityName = ResponseField.forString("arrivalCityName", "arrivalCityName",
          null, true, null)
    }
  }

  /**
   * Price amounts, baseFare and totalFareAmount among them, arrive as strings, so callers must
   * parse them before doing any arithmetic. Only __typename is required.
   */
  class Price(
    val __typename: String,
    val passengerType: String?,
    val baseFare: String?,
    val totalFees: String?,
    val totalTaxes: String?,
    val totalAnciliaryFees: String?,
    val totalFareAmount: String?,
    val avlAncillaries: String?,
  ) {
    companion object {
      /**
       * Reads every amount with readString and no !!, so a missing amount leaves that property
       * null.
       */
      operator fun invoke(reader: ResponseReader): Price {
        return Price(
           __typename = reader.readString(__typelockTypeName)!!,
           passengerType = reader.readString(__typelockPassengerType),
           baseFare = reader.readString(__typelockBaseFare),
           totalFees = reader.readString(__typelockTotalFees),
           totalTaxes = reader.readString(__typelockTotalTaxes),
           totalAnciliaryFees = reader.readString(__typelockTotalAnciliaryFees),
           totalFareAmount = reader.readString(__typelockTotalFareAmount),
           avlAncillaries = reader.readString(__typelockAvlAncillaries))
      }

      val __typelockTypeName = ResponseField.forString("__typename", "__typename", null, false,
          null)

      val __typelockPassengerType = ResponseField.forString("passengerType", "passengerType", null,
          true, null)

      val __typelockBaseFare = ResponseField.forString("baseFare", "baseFare", null, true, null)

      val __typelockTotalFees = ResponseField.forString("totalFees", "totalFees", null, true, null)

      val __typelockTotalTaxes = ResponseField.forString("totalTaxes", "totalTaxes", null, true,
          null)

      val __typelockTotalAnciliaryFees = ResponseField.forString("totalAnciliaryFees",
          "totalAnciliaryFees", null, true, null)

      val __typelockTotalFareAmount = ResponseField.forString("totalFareAmount", "totalFareAmount",
          null, true, null)

      val __typelockAvlAncillaries = ResponseField.forString("avlAncillaries", "avlAncillaries",
          null, true, null)
    }
  }

  /**
   * Reads the object's own balanceDue string and the ItemBalanceDue fragment from the same reader,
   * so both describe one response object.
   */
  class BalanceDue(
    val __typename: String,
    val balanceDue: String?,
    val fragments: Fragments,
  ) {
    companion object {
      /**
       * invoke(it) resolves to the companion's operator invoke, so the mapper and a direct
       * BalanceDue(reader) call build the same result.
       */
      fun Mapper(): ResponseFieldMapper<BalanceDue> = ResponseFieldMapper.invoke { invoke(it) }

      operator fun invoke(reader: ResponseReader): BalanceDue {
        return BalanceDue(
           __typename = reader.readString(__typelockTypeName)!!,
           balanceDue = reader.readString(__typelockBalanceDue),
           fragments = Fragments(reader))
      }

      val __typelockTypeName = ResponseField.forString("__typename", "__typename", null, false,
          null)

      val __typelockBalanceDue = ResponseField.forString("balanceDue", "balanceDue", null, true,
          null)
    }

    /**
     * Holds the spread ItemBalanceDue fragment. It is built by the outer invoke through
     * Fragments(reader), which uses the same reader.
     */
    class Fragments(
      val itemBalanceDue: ItemBalanceDue,
    ) {
      companion object {
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { invoke(it) }

        /**
         * The fragment is required: a null result from readFragment throws at the !!.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          return reader.run {
            val itemBalanceDue = readFragment<ItemBalanceDue>(__typelockItemBalanceDue) { reader ->
              ItemBalanceDue(reader)
            }!!
            Fragments(
               itemBalanceDue = itemBalanceDue)
          }
        }

        /**
         * A null condition list means the fragment is read whatever the concrete type is.
         */
        val __typelockItemBalanceDue = ResponseField.forFragment("__typename", "__typename", null)
      }
    }
  }

  /**
   * Element of availableSsrs, made of __typename plus the required Ssr fragment.
   */
  class AvailableSsr(
    val __typename: String,
    val fragments: Fragments,
  ) {
    companion object {
      fun Mapper(): ResponseFieldMapper<AvailableSsr> = ResponseFieldMapper.invoke { invoke(it) }

      operator fun invoke(reader: ResponseReader): AvailableSsr {
        return AvailableSsr(
           __typename = reader.readString(__typelockTypeName)!!,
           fragments = Fragments(reader))
      }

      val __typelockTypeName = ResponseField.forString("__typename", "__typename", null, false,
          null)
    }

    /**
     * Holds the Ssr fragment that is read from the element's own reader.
     */
    class Fragments(
      val ssr: Ssr,
    ) {
      companion object {
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { invoke(it) }

        operator fun invoke(reader: ResponseReader): Fragments {
          return reader.run {
            // The !! fails the element read when the Ssr fragment is null.
            val ssr = readFragment<Ssr>(__typelockSsr) { reader ->
              Ssr(reader)
            }!!
            Fragments(
               ssr = ssr)
          }
        }

        val __typelockSsr = ResponseField.forFragment("__typename", "__typename", null)
      }
    }
  }

  /**
   * One ancillariesShop element, with one property for each concrete type it can have.
   */
  class AncillariesShop(
    val __typename: String,
    val asAncillaryShopItem: AsAncillaryShopItem?,
    val asTripflexAncillaryShopItem: AsTripflexAncillaryShopItem?,
  ) {
    companion object {
      fun Mapper(): ResponseFieldMapper<AncillariesShop> = ResponseFieldMapper.invoke { invoke(it) }

      operator fun invoke(reader: ResponseReader): AncillariesShop {
        return reader.run {
          val __typename = readString(__typelockTypeName)!!
          // Each variant is read only when the concrete type matches its condition, else it stays null.
          val asAncillaryShopItem = readFragment<AsAncillaryShopItem>(
              __typelockAsAncillaryShopItem) { reader ->
            AsAncillaryShopItem(reader)
          }
          val asTripflexAncillaryShopItem = readFragment<AsTripflexAncillaryShopItem>(
              __typelockAsTripflexAncillaryShopItem) { reader ->
            AsTripflexAncillaryShopItem(reader)
          }
          AncillariesShop(
             __typename = __typename,
             asAncillaryShopItem = asAncillaryShopItem,
             asTripflexAncillaryShopItem = asTripflexAncillaryShopItem)
        }
      }

      val __typelockTypeName = ResponseField.forString("__typename", "__typename", null, false,
          null)

      /**
       * Each variant's type condition names one type. For example, an element whose __typename is
       * AncillaryShopItem fills only asAncillaryShopItem.
       */
      val __typelockAsAncillaryShopItem = ResponseField.forFragment("__typename", "__typename",
          listOf(ResponseField.Condition.typeCondition(arrayOf("AncillaryShopItem"))))

      val __typelockAsTripflexAncillaryShopItem = ResponseField.forFragment("__typename",
          "__typename",
          listOf(ResponseField.Condition.typeCondition(arrayOf("TripflexAncillaryShopItem"))))
    }
  }

  /**
   * Variant for AncillaryShopItem elements, carrying the AncillaryShopItem fragment.
   */
  class AsAncillaryShopItem(
    val __typename: String,
    val fragments: Fragments,
  ) {
    companion object {
      fun Mapper(): ResponseFieldMapper<AsAncillaryShopItem> =
          ResponseFieldMapper.invoke { invoke(it) }

      operator fun invoke(reader: ResponseReader): AsAncillaryShopItem {
        return AsAncillaryShopItem(
           __typename = reader.readString(__typelockTypeName)!!,
           fragments = Fragments(reader))
      }

      val __typelockTypeName = ResponseField.forString("__typename", "__typename", null, false,
          null)
    }

    /**
     * Holds the required AncillaryShopItem fragment. Its descriptor has no condition, because the
     * outer variant was already chosen by type.
     */
    class Fragments(
      val ancillaryShopItem: AncillaryShopItem,
    ) {
      companion object {
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { invoke(it) }

        operator fun invoke(reader: ResponseReader): Fragments {
          return reader.run {
            // The !! means a null fragment fails the whole variant read.
            val ancillaryShopItem = readFragment<AncillaryShopItem>(
                __typelockAncillaryShopItem) { reader ->
              AncillaryShopItem(reader)
            }!!
            Fragments(
               ancillaryShopItem = ancillaryShopItem)
          }
        }

        val __typelockAncillaryShopItem = ResponseField.forFragment("__typename", "__typename",
            null)
      }
    }
  }

  /**
   * Variant for TripflexAncillaryShopItem elements. Its fragment is required and is read without a
   * type condition.
   */
  class AsTripflexAncillaryShopItem(
    val __typename: String,
    val fragments: Fragments,
  ) {
    companion object {
      fun Mapper(): ResponseFieldMapper<AsTripflexAncillaryShopItem> =
          ResponseFieldMapper.invoke { invoke(it) }

      operator fun invoke(reader: ResponseReader): AsTripflexAncillaryShopItem {
        return AsTripflexAncillaryShopItem(
           __typename = reader.readString(__typelockTypeName)!!,
           fragments = Fragments(reader))
      }

      val __typelockTypeName = ResponseField.forString("__typename", "__typename", null, false,
          null)
    }

    /**
     * ancillaryShopItemTripFlex is non-null, so a variant is built only when its fragment reads
     * successfully.
     */
    class Fragments(
      val ancillaryShopItemTripFlex: AncillaryShopItemTripFlex,
    ) {
      companion object {
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { invoke(it) }

        operator fun invoke(reader: ResponseReader): Fragments {
          return reader.run {
            // A null fragment result throws at the !! rather than building a variant without data.
            val ancillaryShopItemTripFlex = readFragment<AncillaryShopItemTripFlex>(
                __typelockAncillaryShopItemTripFlex) { reader ->
              AncillaryShopItemTripFlex(reader)
            }!!
            Fragments(
               ancillaryShopItemTripFlex = ancillaryShopItemTripFlex)
          }
        }

        val __typelockAncillaryShopItemTripFlex = ResponseField.forFragment("__typename",
            "__typename", null)
      }
    }
  }

  companion object {
    fun Mapper(): ResponseFieldMapper<FlightOrderItemForFindOrder> =
        ResponseFieldMapper.invoke { invoke(it) }

    /**
     * reader.run sends each readX call to the same reader. Fields are read one at a time in this
     * order and assembled into the item at the end.
     */
    operator fun invoke(reader: ResponseReader): FlightOrderItemForFindOrder {
      return reader.run {
        val __typename = readString(__typelockTypeName)!!
        // flight is optional, so a null or missing object gives a null Flight and the nested
        // invoke is not called.
        val flight = readObject<Flight>(__typelockFlight) { reader ->
          Flight(reader)
        }
        val status = readString(__typelockStatus)
        val passengerId = readInt(__typelockPassengerId)
        // Elements are read with readInt() and kept nullable, so [3, null] becomes a list holding
        // a null instead of throwing.
        val journeyTravelerIds = readList<Int>(__typelockJourneyTravelerIds) { reader ->
          reader.readInt()
        }
        val price = readObject<Price>(__typelockPrice) { reader ->
          Price(reader)
        }
        val cancellable = readBoolean(__typelockCancellable)
        val referenceNumber = readString(__typelockReferenceNumber)
        val isConnectingFlight = readBoolean(__typelockIsConnectingFlight)
        // repriceFareDiff is the only Double field, matched by the forDouble descriptor.
        val repriceFareDiff = readDouble(__typelockRepriceFareDiff)
        val isCompleted = readBoolean(__typelockIsCompleted)
        // A null list stays null, but any null element throws at it!!.
        val availableSsrs = readList<AvailableSsr>(__typelockAvailableSsrs) { reader ->
          reader.readObject<AvailableSsr> { reader ->
            AvailableSsr(reader)
          }
        }?.map { it!! }
        val isEligibleForSeatSelection = readBoolean(__typelockIsEligibleForSeatSelection)
        val balanceDue = readObject<BalanceDue>(__typelockBalanceDue) { reader ->
          BalanceDue(reader)
        }
        // Follows the same rule as availableSsrs: a null list is allowed and null elements are
        // rejected. The variant choice happens inside AncillariesShop.
        val ancillariesShop = readList<AncillariesShop>(__typelockAncillariesShop) { reader ->
          reader.readObject<AncillariesShop> { reader ->
            AncillariesShop(reader)
          }
        }?.map { it!! }
        // Builds the item from the values read above, in the constructor's parameter order.
        FlightOrderItemForFindOrder(
           __typename = __typename,
           flight = flight,
           status = status,
           passengerId = passengerId,
           journeyTravelerIds = journeyTravelerIds,
           price = price,
           cancellable = cancellable,
           referenceNumber = referenceNumber,
           isConnectingFlight = isConnectingFlight,
           repriceFareDiff = repriceFareDiff,
           isCompleted = isCompleted,
           availableSsrs = availableSsrs,
           isEligibleForSeatSelection = isEligibleForSeatSelection,
           balanceDue = balanceDue,
           ancillariesShop = ancillariesShop)
      }
    }

    /**
     * Top-level descriptors. All of them except __typename are marked optional, matching the
     * nullable properties they fill.
     */
    val __typelockTypeName = ResponseField.forString("__typename", "__typename", null, false, null)

    /**
     * forObject with the optional flag, so readObject may return null for flight.
     */
    val __typelockFlight = ResponseField.forObject("flight", "flight", null, true, null)

    val __typelockStatus = ResponseField.forString("status", "status", null, true, null)

    val __typelockPassengerId = ResponseField.forInt("passengerId", "passengerId", null, true, null)

    /**
     * The list descriptor gives no element type; the lambda in invoke decides that each element is
     * read as an Int.
     */
    val __typelockJourneyTravelerIds = ResponseField.forList("journeyTravelerIds",
        "journeyTravelerIds", null, true, null)

    val __typelockPrice = ResponseField.forObject("price", "price", null, true, null)

    val __typelockCancellable = ResponseField.forBoolean("cancellable", "cancellable", null, true,
        null)

    val __typelockReferenceNumber = ResponseField.forString("referenceNumber", "referenceNumber",
        null, true, null)

    val __typelockIsConnectingFlight = ResponseField.forBoolean("isConnectingFlight",
        "isConnectingFlight", null, true, null)

    val __typelockRepriceFareDiff = ResponseField.forDouble("repriceFareDiff", "repriceFareDiff",
        null, true, null)

    val __typelockIsCompleted = ResponseField.forBoolean("isCompleted", "isCompleted", null, true,
        null)

    /**
     * There is no include condition, so availableSsrs is read whenever the server sends it.
     */
    val __typelockAvailableSsrs = ResponseField.forList("availableSsrs", "availableSsrs", null,
        true, null)

    val __typelockIsEligibleForSeatSelection = ResponseField.forBoolean("isEligibleForSeatSelection",
        "isEligibleForSeatSelection", null, true, null)

    val __typelockBalanceDue = ResponseField.forObject("balanceDue", "balanceDue", null, true, null)

    /**
     * The list descriptor has no condition. The type conditions that pick each element's variant
     * live in AncillariesShop's own descriptors.
     */
    val __typelockAncillariesShop = ResponseField.forList("ancillariesShop", "ancillariesShop",
        null, true, null)
  }
}
