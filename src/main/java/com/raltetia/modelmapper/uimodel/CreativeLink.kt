/*
 * Pairs a link's URL with its title, and equality compares both.
 */
package com.raltetia.modelmapper.uimodel

internal data class CreativeLink(
    val url: String,
    val title: String
)
