/*
 * Holds a password-update result with a type name, a success flag and error messages.
 */
package com.jalvono.allegiant.modules.profile.models

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

/**
 * Because every property has a default, the class also gets a no-argument constructor, and Gson
 * reads the JSON key "__typename" into _typename.
 */
data class UpdateMyPassword(
        @SerializedName("__typename") var _typename: String? = null,
        @SerializedName("result") var result: Boolean? = null,
        @SerializedName("errors") var errors: ArrayList<String> = arrayListOf()
)
