/*
 * Converts a GeoPoint fragment, made of a __typename plus a required latitude and longitude,
 * between an Apollo response and a Kotlin value. The companion's invoke reads the three entries of
 * RESPONSE_FIELDS by index, and marshaller writes them back in the same order. The array, the
 * FRAGMENT_DEFINITION text and both methods must therefore agree on positions. equals and hashCode
 * treat the coordinates through Double.compareTo and Double.hashCode rather than ==.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.internal.response.RealResponseWriter

data class GeoPoint(
  val __typename: String = "GeoPoint",
  val latitude: Double,
  val longitude: Double
) {
  /**
   * The writer must be a RealResponseWriter, or the cast throws ClassCastException.
   */
  fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
      val responseWriter = writer as RealResponseWriter
      responseWriter.writeString(RESPONSE_FIELDS[0], __typename)
      responseWriter.writeDouble(RESPONSE_FIELDS[1], latitude)
      responseWriter.writeDouble(RESPONSE_FIELDS[2], longitude)
    }
  }

  override fun toString(): String {
    val result = StringBuilder()
    result.append("GeoPoint(")
    result.append("__typename=$__typename, ")
    result.append("latitude=$latitude, ")
    result.append("longitude=$longitude")
    result.append(")")
    return result.toString()
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is GeoPoint) {
      return false
    }
    if (__typename != other.__typename) {
      return false
    }
    // compareTo differs from == at the edges: two NaN latitudes compare as 0 and so count as
    // equal, while 0.0 and -0.0 compare as non-zero and count as different. This matches
    // Double.hashCode, which also separates 0.0 from -0.0.
    if (latitude.compareTo(other.latitude) != 0) {
      return false
    }
    if (longitude.compareTo(other.longitude) != 0) {
      return false
    }

    return true
  }

  /**
   * Computes (31 * __typename.hashCode() + latitude.hashCode()) * 31 + longitude.hashCode(); the
   * first h *= 31 acts on zero and changes nothing.
   */
  override fun hashCode(): Int {
    var h = 0
    h *= 31
    h += __typename.hashCode()
    h *= 31
    h += latitude.hashCode()
    h *= 31
    h += longitude.hashCode()

    return h
  }

  companion object {
    val FRAGMENT_DEFINITION: String = "fragment GeoPoint on GeoPoint {\n" +
        "  __typename\n" +
        "  latitude\n" +
        "  longitude\n" +
        "}"

    /**
     * All three fields are marked non-optional, which is why invoke applies !! to each read.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forDouble("latitude", "latitude", null, false, null),
      ResponseField.forDouble("longitude", "longitude", null, false, null)
    )

    fun Mapper(): ResponseFieldMapper<GeoPoint> = object : ResponseFieldMapper<GeoPoint> {
      override fun map(responseReader: ResponseReader): GeoPoint = invoke(responseReader)
    }

    /**
     * Reads in index order; if the response lacks any field or has it as null, the matching !!
     * throws NullPointerException instead of building a partial point.
     */
    fun invoke(reader: ResponseReader): GeoPoint {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val latitude = reader.readDouble(RESPONSE_FIELDS[1])!!
      val longitude = reader.readDouble(RESPONSE_FIELDS[2])!!
      return GeoPoint(
        __typename = __typename,
        latitude = latitude,
        longitude = longitude
      )
    }
  }
}
