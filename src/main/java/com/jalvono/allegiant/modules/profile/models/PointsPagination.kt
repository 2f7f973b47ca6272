/*
 * One page-number label whose selected flag is a var, so it can change after construction.
 */
package com.jalvono.allegiant.modules.profile.models

data class PointsPagination(
    val pageNumber: String,
    var selected: Boolean
)
