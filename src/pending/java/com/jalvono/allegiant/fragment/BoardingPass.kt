package com.jalvono.allegiant.fragment

import fields.ResponseFieldFactory
import response.ResponseField
import api.Marshaller
import api.ResponseFieldMapper
import api.ResponseReader
import output.RealResponseWriter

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
  fun marshaller(): Marshaller = Marshaller { writer ->
    val realWriter = writer as RealResponseWriter
    // Writes follow the array's index order, the same order invoke reads them in.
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
     * Indices are positional: marshaller and invoke address entries by number, so reordering or
     * inserting here shifts every read and write.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseFieldFactory.forString("__typename", "__typename", false),
      ResponseFieldFactory.forString("barCode", "barCode", true),
      ResponseFieldFactory.forString("boardingZone", "boardingZone", true),
      ResponseFieldFactory.forBoolean("preCheckIndicator", "preCheckIndicator", true),
      ResponseFieldFactory.forString("departureGate", "departureGate", true),
      ResponseFieldFactory.forString("seatNumber", "seatNumber", true),
      ResponseFieldFactory.forString("boardingSequence", "boardingSequence", true),
      ResponseFieldFactory.forBoolean("exitRowSeat", "exitRowSeat", true),
      ResponseFieldFactory.forBoolean("selecteeIndicator", "selecteeIndicator", true)
    )

    /**
     * trimMargin strips everything up to each '|', leaving the query text; its field list must
     * match RESPONSE_FIELDS.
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
      // __typename is the only field declared non-null in RESPONSE_FIELDS, so a missing value
      // throws here instead of building a pass.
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
     * Wraps invoke so callers needing a ResponseFieldMapper get the same parsing.
     */
    fun Mapper(): ResponseFieldMapper<BoardingPass> = ResponseFieldMapper { invoke(it) }
  }
}
