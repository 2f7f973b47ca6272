/*
 * Holds one country's dialing prefix, read by Gson from the JSON keys name, code and dial_code.
 */
package com.jalvono.allegiant.util

import com.google.gson.annotations.SerializedName

/**
 * Phone prefix of a country
 */
data class PhonePrefix(

  @SerializedName("name")
  val countryName: String,

  @SerializedName("code")
  val countryCode: String,

  @SerializedName("dial_code")
  val dialingCode: String,
) {

  /**
   * For example, countryCode "US" with dialingCode "+1" gives "US +1".
   */
  override fun toString(): String {
    return "$countryCode $dialingCode"
  }

  companion object {
    const val US_COUNTRY_CODE = "US"
    const val CA_COUNTRY_CODE = "CA"
    const val MX_COUNTRY_CODE = "MX"
  }

}
