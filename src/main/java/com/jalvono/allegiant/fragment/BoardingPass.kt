/*
 * Models a GraphQL BoardingPass fragment and converts it to and from Apollo responses.
 * RESPONSE_FIELDS is the one shared table: the marshaller writes and invoke reads the same nine
 * entries by index, so both stay in step only while that order is kept. FRAGMENT_DEFINITION is the
 * matching query text, and Mapper lets Apollo build instances through invoke.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.internal.response.RealResponseWriter

/**
 * Every field except __typename is nullable, because the response may omit any of them.
 */
data class BoardingPass(
  val __typename: String = "BoardingPass",
  val barCode: String?,
  val boardingZone: String?,
  val preCheckIndicator: Boolean?,
  val departureGate: String?,
  val seatNumber: String?,
  val boardingSequence: String?,
  val exitRowSeat: Boolean?,
  val selecteeIndicator: Boolean?
) {
  /**
   * The writer is cast to RealResponseWriter, so any other ResponseWriter implementation fails the
   * cast with ClassCastException. Each write uses the index its field holds in RESPONSE_FIELDS.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    val realWriter = writer as RealResponseWriter
    realWriter.writeString(RESPONSE_FIELDS[0], __typename)
    realWriter.writeString(RESPONSE_FIELDS[1], barCode)
    realWriter.writeString(RESPONSE_FIELDS[2], boardingZone)
    realWriter.writeBoolean(RESPONSE_FIELDS[3], preCheckIndicator)
    realWriter.writeString(RESPONSE_FIELDS[4], departureGate)
    realWriter.writeString(RESPONSE_FIELDS[5], seatNumber)
    realWriter.writeString(RESPONSE_FIELDS[6], boardingSequence)
    realWriter.writeBoolean(RESPONSE_FIELDS[7], exitRowSeat)
    realWriter.writeBoolean(RESPONSE_FIELDS[8], selecteeIndicator)
  }

  companion object {
    /**
     * The fourth argument marks a field optional. Only __typename passes false here, which is why
     * invoke asserts it is non-null. Adding or reordering an entry means updating the indexes in
     * both marshaller and invoke.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("barCode", "barCode", null, true, null),
      ResponseField.forString("boardingZone", "boardingZone", null, true, null),
      ResponseField.forBoolean("preCheckIndicator", "preCheckIndicator", null, true, null),
      ResponseField.forString("departureGate", "departureGate", null, true, null),
      ResponseField.forString("seatNumber", "seatNumber", null, true, null),
      ResponseField.forString("boardingSequence", "boardingSequence", null, true, null),
      ResponseField.forBoolean("exitRowSeat", "exitRowSeat", null, true, null),
      ResponseField.forBoolean("selecteeIndicator", "selecteeIndicator", null, true, null)
    )

    /**
     * trimMargin strips each line up to and including its leading "|", which leaves plain GraphQL
     * text.
     */
    val FRAGMENT_DEFINITION: String =
        """fragment BoardingPass on BoardingPass {
          |  __typename
          |  barCode
          |  boardingZone
          |  preCheckIndicator
          |  departureGate
          |  seatNumber
          |  boardingSequence
          |  exitRowSeat
          |  selecteeIndicator
          |}""".trimMargin()

    operator fun invoke(reader: ResponseReader): BoardingPass = reader.run {
      // If __typename is missing, !! throws NullPointerException, so no instance is built.
      val __typename = readString(RESPONSE_FIELDS[0])!!
      val barCode = readString(RESPONSE_FIELDS[1])
      val boardingZone = readString(RESPONSE_FIELDS[2])
      val preCheckIndicator = readBoolean(RESPONSE_FIELDS[3])
      val departureGate = readString(RESPONSE_FIELDS[4])
      val seatNumber = readString(RESPONSE_FIELDS[5])
      val boardingSequence = readString(RESPONSE_FIELDS[6])
      val exitRowSeat = readBoolean(RESPONSE_FIELDS[7])
      val selecteeIndicator = readBoolean(RESPONSE_FIELDS[8])
      BoardingPass(
        __typename = __typename,
        barCode = barCode,
        boardingZone = boardingZone,
        preCheckIndicator = preCheckIndicator,
        departureGate = departureGate,
        seatNumber = seatNumber,
        boardingSequence = boardingSequence,
        exitRowSeat = exitRowSeat,
        selecteeIndicator = selecteeIndicator
      )
    }

    /**
     * Returns a fresh mapper on each call, and each mapper simply delegates to invoke.
     */
    fun Mapper(): ResponseFieldMapper<BoardingPass> = ResponseFieldMapper { invoke(it) }
  }
}
