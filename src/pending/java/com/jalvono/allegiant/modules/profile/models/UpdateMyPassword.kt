package com.jalvono.allegiant.modules.profile.models

import java.util.ArrayList

import u7.b

/**
 * Every property has a default, so a no-argument constructor also exists; errors starts empty.
 */
data class UpdateMyPassword(
        @b("__typename") var _typename: String? = null,
        @b("result") var result: Boolean? = null,
        @b("errors") var errors: ArrayList<String> = arrayListOf()
)
