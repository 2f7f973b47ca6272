/*
 * Maps one FlightTraveler GraphQL fragment between an Apollo response and an immutable Kotlin
 * value, in both directions. The companion's invoke reads the four fields in RESPONSE_FIELDS order
 * into a FlightTraveler. For boardingPass it goes down into the nested BoardingPass, which hands
 * its body to its Fragments holder and on to the separate BoardingPass fragment class. marshaller
 * walks the same path back out to a writer. Each level keeps its own private RESPONSE_FIELDS
 * array, and readers and writers use fixed indexes into it, so the array order, the
 * FRAGMENT_DEFINITION text and the index-based calls must stay in step.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.jalvono.allegiant.type.CustomType
import com.jalvono.allegiant.type.TravelerStatus
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.internal.response.RealResponseWriter

/**
 * Holds the parsed fragment; only __typename is non-null, and it defaults to the type name, so
 * code building one by hand need not pass it.
 */
data class FlightTraveler(
  val __typename: String = "FlightTraveler",
  val id: String?,
  val status: TravelerStatus?,
  val boardingPass: BoardingPass?
) {
  /**
   * Writes the fields back in RESPONSE_FIELDS index order; the writer must be a RealResponseWriter
   * or the cast throws ClassCastException.
   */
  fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
      val responseWriter = writer as RealResponseWriter
      responseWriter.writeString(RESPONSE_FIELDS[0], __typename)
      // id goes through the custom-type path declared with CustomType.ID in RESPONSE_FIELDS[1];
      // the cast throws if that entry is ever changed to a non-custom field.
      responseWriter.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      // The enum is written as its rawValue string, and a null status writes null.
      responseWriter.writeString(RESPONSE_FIELDS[2], status?.rawValue)
      // A null boardingPass passes a null marshaller, so the object field is written as null.
      responseWriter.writeObject(RESPONSE_FIELDS[3], boardingPass?.marshaller())
    }
  }

  override fun toString(): String {
    val result = StringBuilder()
    result.append("FlightTraveler(")
    result.append("__typename=$__typename, ")
    result.append("id=$id, ")
    result.append("status=$status, ")
    result.append("boardingPass=$boardingPass")
    result.append(")")
    return result.toString()
  }

  /**
   * Checks each property in turn and returns false at the first difference; it must stay in step
   * with hashCode so that equal travelers hash alike.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is FlightTraveler) {
      return false
    }
    if (__typename != other.__typename) {
      return false
    }
    if (id != other.id) {
      return false
    }
    if (status != other.status) {
      return false
    }
    if (boardingPass != other.boardingPass) {
      return false
    }

    return true
  }

  /**
   * Folds the fields as h = 31*h + fieldHash starting from 0, with null fields counting as 0; for
   * example, with id, status and boardingPass all null the result is __typename.hashCode() * 31 *
   * 31 * 31.
   */
  override fun hashCode(): Int {
    var h = 0
    h *= 31
    h += __typename.hashCode()
    h *= 31
    h += id?.hashCode() ?: 0
    h *= 31
    h += status?.hashCode() ?: 0
    h *= 31
    h += boardingPass?.hashCode() ?: 0

    return h
  }

  /**
   * Nested selection for the boardingPass field: it carries only __typename and leaves the rest of
   * the data to the BoardingPass fragment through Fragments.
   */
  data class BoardingPass(
    val __typename: String = "BoardingPass",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        val responseWriter = writer as RealResponseWriter
        responseWriter.writeString(RESPONSE_FIELDS[0], __typename)
        // The fragment's fields are written through the same writer right after __typename.
        fragments.marshaller().marshal(responseWriter)
      }
    }

    override fun toString(): String {
      val result = StringBuilder()
      result.append("BoardingPass(")
      result.append("__typename=$__typename, ")
      result.append("fragments=$fragments")
      result.append(")")
      return result.toString()
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is BoardingPass) {
        return false
      }
      if (__typename != other.__typename) {
        return false
      }
      if (fragments != other.fragments) {
        return false
      }

      return true
    }

    override fun hashCode(): Int {
      var h = 0
      h *= 31
      h += __typename.hashCode()
      h *= 31
      h += fragments.hashCode()

      return h
    }

    data class Fragments(
      val boardingPass: com.jalvono.allegiant.fragment.BoardingPass
    ) {
      /**
       * Delegates to writeFragment with the shared BoardingPass fragment's marshaller, which again
       * needs a RealResponseWriter.
       */
      fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          (writer as RealResponseWriter).writeFragment(boardingPass.marshaller())
        }
      }

      override fun toString(): String {
        val result = StringBuilder()
        result.append("Fragments(")
        result.append("boardingPass=$boardingPass")
        result.append(")")
        return result.toString()
      }

      companion object {
        /**
         * Single fragment entry that invoke below uses to read the shared fragment from the same
         * reader.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList())
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = object : ResponseFieldMapper<Fragments> {
          override fun map(responseReader: ResponseReader): Fragments = invoke(responseReader)
        }

        /**
         * Reads the shared fragment from the current reader; the !! throws NullPointerException
         * when the reader yields no fragment, so a boarding pass cannot be built without its
         * fragment data.
         */
        fun invoke(reader: ResponseReader): Fragments {
          val boardingPass = reader.readFragment(RESPONSE_FIELDS[0]) {
            com.jalvono.allegiant.fragment.BoardingPass.invoke(it)
          }
          return Fragments(
            boardingPass = boardingPass!!
          )
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
      )

      fun Mapper(): ResponseFieldMapper<BoardingPass> = object : ResponseFieldMapper<BoardingPass> {
        override fun map(responseReader: ResponseReader): BoardingPass = invoke(responseReader)
      }

      /**
       * Reads __typename first and then the fragment from the same reader, so both come from one
       * response object; a missing __typename makes !! throw NullPointerException.
       */
      fun invoke(reader: ResponseReader): BoardingPass {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return BoardingPass(
          __typename = __typename,
          fragments = fragments
        )
      }
    }
  }

  companion object {
    /**
     * Query text for this fragment; it spreads ...BoardingPass, so GraphQL needs that fragment's
     * definition in any document that uses this one.
     */
    val FRAGMENT_DEFINITION: String = "fragment FlightTraveler on FlightTraveler {\n" +
        "  __typename\n" +
        "  id\n" +
        "  status\n" +
        "  boardingPass {\n" +
        "    __typename\n" +
        "    ...BoardingPass\n" +
        "  }\n" +
        "}"

    /**
     * __typename is required while id, status and boardingPass are optional, which matches the
     * nullable properties and the single !! in invoke.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null),
      ResponseField.forEnum("status", "status", null, true, null),
      ResponseField.forObject("boardingPass", "boardingPass", null, true, null)
    )

    /**
     * Wraps invoke so the parser can be passed wherever Apollo expects a ResponseFieldMapper.
     */
    fun Mapper(): ResponseFieldMapper<FlightTraveler> = object : ResponseFieldMapper<FlightTraveler> {
      override fun map(responseReader: ResponseReader): FlightTraveler = invoke(responseReader)
    }

    /**
     * Reads the four fields in index order; only __typename is required, and each nullable field
     * stays null when the response has no value for it.
     */
    fun invoke(reader: ResponseReader): FlightTraveler {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val id = reader.readCustomType(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField) as String?
      val status = reader.readString(RESPONSE_FIELDS[2])?.let { TravelerStatus.safeValueOf(it) }
      // The nested object is parsed by BoardingPass.invoke on the reader that readObject supplies
      // for it.
      val boardingPass = reader.readObject(RESPONSE_FIELDS[3]) { BoardingPass.invoke(it) }
      return FlightTraveler(
        __typename = __typename,
        id = id,
        status = status,
        boardingPass = boardingPass
      )
    }
  }
}
