package com.jalvono.allegiant.fragment

import a.a_2
import c3.F_2
import e3.k_2
import e3.l_2
import e3.n_2
import e3.p_2
import f8.c_2

data class GeoPoint(
  val __typename: String = "GeoPoint",
  val latitude: Double,
  val longitude: Double
) {
  fun marshaller(): l_2 = object : l_2 {
    override fun marshal(writer: p_2) {
      val responseWriter = writer as c_2
      responseWriter.e0(RESPONSE_FIELDS[0], __typename)
      responseWriter.Z(RESPONSE_FIELDS[1], latitude)
      responseWriter.Z(RESPONSE_FIELDS[2], longitude)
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
    // compareTo rather than == keeps equals consistent with Double.hashCode: NaN equals NaN, and
    // 0.0 differs from -0.0.
    if (latitude.compareTo(other.latitude) != 0) {
      return false
    }
    if (longitude.compareTo(other.longitude) != 0) {
      return false
    }

    return true
  }

  /**
   * With hashes t, a, o of __typename, latitude and longitude, this gives (t*31 + a)*31 + o, and
   * Int overflow wraps.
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
     * marshaller and invoke use indices 0 to 2 by position, so reordering these entries means
     * updating both.
     */
    private val RESPONSE_FIELDS: Array<F_2> = arrayOf(
      a_2.A("__typename", "__typename", false),
      a_2.u("latitude", "latitude", false),
      a_2.u("longitude", "longitude", false)
    )

    fun Mapper(): k_2<GeoPoint> = object : k_2<GeoPoint> {
      override fun map(responseReader: n_2): GeoPoint = invoke(responseReader)
    }

    fun invoke(reader: n_2): GeoPoint {
      val __typename = reader.a(RESPONSE_FIELDS[0])!!
      // Both coordinates are required. A null read throws NullPointerException rather than
      // defaulting to 0.0.
      val latitude = reader.b(RESPONSE_FIELDS[1])!!
      val longitude = reader.b(RESPONSE_FIELDS[2])!!
      return GeoPoint(
        __typename = __typename,
        latitude = latitude,
        longitude = longitude
      )
    }
  }
}
